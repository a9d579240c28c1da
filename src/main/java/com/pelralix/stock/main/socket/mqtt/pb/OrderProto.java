/*
 * Defines two message types for the protocol-buffer wire format. The order message has the string
 * fields protocol, symbol and time, plus two repeated lists of item messages named asklist and
 * bidlist. The item message has the string fields price, volume and number. The outer class's
 * static block builds the file descriptor and the reflection accessor tables that both messages
 * look up. Each message is immutable once built: it is assembled through its nested Builder, or
 * decoded by its static PARSER, which drives Builder.mergeFrom over the tagged input and then
 * calls buildPartial.
 */
package com.pelralix.stock.main.socket.mqtt.pb;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the schema state shared by both messages and cannot be instantiated. The message classes
 * read their descriptors through the package-private getters below. Using either message type
 * therefore forces this class's static block to run first.
 */
public final class OrderProto {
    /**
     * Each of these four is assigned exactly once in the static block, and only after the file
     * descriptor exists, because both Descriptor values are looked up inside it.
     */
    private static final Descriptors.Descriptor internal_static_Order_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Order_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Item_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Item_fieldAccessorTable;
    /**
     * Not final, but the static block is its only writer, so after class initialization it always
     * holds the built file descriptor.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Casts to the lite registry and delegates, so both overloads share the one empty body. The
     * schema declares no extensions, so nothing is added to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {}

    /**
     * Private so that only the static members are ever used.
     */
    private OrderProto() {}

    /**
     * Package-private so that Order and its Builder can reach the descriptor without exposing the
     * field. Calling it first triggers this class's static initialization.
     */
    static Descriptors.Descriptor getOrderDescriptor() {
        return internal_static_Order_descriptor;
    }

    /**
     * The returned table may not yet be bound to accessor methods. Callers go through
     * ensureFieldAccessorsInitialized before reflective use, as internalGetFieldAccessorTable
     * does.
     */
    static GeneratedMessageV3.FieldAccessorTable getOrderFieldAccessorTable() {
        return internal_static_Order_fieldAccessorTable;
    }

    static Descriptors.Descriptor getItemDescriptor() {
        return internal_static_Item_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getItemFieldAccessorTable() {
        return internal_static_Item_fieldAccessorTable;
    }

    /**
     * Public entry point for reflection over the whole schema. The static block also calls it,
     * which is allowed because descriptor was assigned on the line before.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Holds the schema in serialized descriptor form. It is parsed as-is at class load, so any
        // edit must keep it a valid serialized descriptor whose messages and fields match the
        // accessor names and field numbers used throughout this class.
        String[] descriptorData = {"\n$src/main/resources/proto/Order.proto\"g\n\005Order\022\020\n\bprotocol\030\001 \001(\t\022\016\n\006symbol\030\002 \001(\t\022\f\n\004time\030\003 \001(\t\022\026\n\007asklist\030\004 \003(\0132\005.Item\022\026\n\007bidlist\030\005 \003(\0132\005.Item\"5\n\004Item\022\r\n\005price\030\001 \001(\t\022\016\n\006volume\030\002 \001(\t\022\016\n\006number\030\003 \001(\tB@\n2com.exmpl.service.feed.refinitiv.api.service.protoB\nOrderProtob\006proto3"};
        // Passes an empty dependency array because the schema imports nothing. If this build
        // fails, class initialization fails, and so does every later use of either message.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        // Index 0 is the first message declared in the schema, the order. Index 1 on the later
        // line is the item. Reordering messages in the schema would swap these indices.
        internal_static_Order_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        // The names are listed in field-number order (1 to 5). The accessor table derives
        // reflective method names such as getProtocol and setProtocol from them, so each name must
        // match an accessor below and the position of its field.
        String[] internal_static_Order_descriptor_descriptorData = {"Protocol", "Symbol", "Time", "Asklist", "Bidlist"};
        internal_static_Order_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Order_descriptor, internal_static_Order_descriptor_descriptorData);
        internal_static_Item_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
        // The same rule applies to the item: price, volume and number map to field numbers 1, 2
        // and 3, and to the getPrice, getVolume and getNumber style accessors.
        String[] internal_static_Item_descriptor_descriptorData = {"Price", "Volume", "Number"};
        internal_static_Item_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Item_descriptor, internal_static_Item_descriptor_descriptorData);
    }

    /**
     * Read-only view implemented by both the immutable Order and its Builder, so callers can
     * inspect either one through the same type.
     */
    public static interface OrderOrBuilder extends MessageOrBuilder {
        String getProtocol();

        ByteString getProtocolBytes();

        String getSymbol();

        ByteString getSymbolBytes();

        String getTime();

        ByteString getTimeBytes();

        /**
         * The index-taking accessors use List.get semantics, so an index outside 0 to count-1
         * throws IndexOutOfBoundsException.
         */
        List<OrderProto.Item> getAsklistList();

        OrderProto.Item getAsklist(int index);

        int getAsklistCount();

        /**
         * The OrBuilder variants let a Builder return live item builders while a built Order
         * returns plain items, both typed as ItemOrBuilder.
         */
        List<? extends OrderProto.ItemOrBuilder> getAsklistOrBuilderList();

        OrderProto.ItemOrBuilder getAsklistOrBuilder(int index);

        List<OrderProto.Item> getBidlistList();

        OrderProto.Item getBidlist(int index);

        int getBidlistCount();

        List<? extends OrderProto.ItemOrBuilder> getBidlistOrBuilderList();

        OrderProto.ItemOrBuilder getBidlistOrBuilder(int index);
    }

    /**
     * Immutable order message. After construction only the lazy String/ByteString caches and the
     * memoized size, hash and initialized flag change, and each of these is a pure function of the
     * field values.
     */
    public static final class Order extends GeneratedMessageV3 implements OrderProto.OrderOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Field numbers are combined into the wire tag as (number << 3) | 2 for length-delimited
         * data. For example, field 1 gives tag 10 and field 4 gives tag 34, which is what the
         * Builder's parse switch matches.
         */
        public static final int PROTOCOL_FIELD_NUMBER = 1;

        /**
         * Holds either a String or a ByteString holding the same UTF-8 text, depending on which
         * accessor ran last. It is volatile so another thread sees the cached conversion once it
         * has been written.
         */
        private volatile Object protocol_;

        public static final int SYMBOL_FIELD_NUMBER = 2;

        private volatile Object symbol_;

        public static final int TIME_FIELD_NUMBER = 3;

        private volatile Object time_;

        public static final int ASKLIST_FIELD_NUMBER = 4;

        /**
         * Set by the Builder at build time and returned directly by the list getters. The Builder
         * wraps its own list as unmodifiable before handing it over, or supplies an empty or
         * field-builder list.
         */
        private List<OrderProto.Item> asklist_;

        public static final int BIDLIST_FIELD_NUMBER = 5;

        private List<OrderProto.Item> bidlist_;

        /**
         * Three states: -1 means not computed yet, 1 means initialized, and 0 means not
         * initialized. isInitialized below only ever stores 1.
         */
        private byte memoizedIsInitialized;

        /**
         * Used by Builder.buildPartial, which assigns the list and string fields itself right
         * after this constructor returns.
         */
        private Order(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Used for DEFAULT_INSTANCE and newInstance. Empty strings and shared immutable empty
         * lists are the proto3 defaults, which writeTo skips entirely.
         */
        private Order() {
            this.memoizedIsInitialized = -1;
            this.protocol_ = "";
            this.symbol_ = "";
            this.time_ = "";
            this.asklist_ = Collections.emptyList();
            this.bidlist_ = Collections.emptyList();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OrderProto.getOrderDescriptor();
        }

        /**
         * ensureFieldAccessorsInitialized binds the reflective accessors on the first call and
         * returns the same table afterwards, so reflective get and set work without extra setup.
         */
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrderProto.getOrderFieldAccessorTable().ensureFieldAccessorsInitialized(OrderProto.Order.class, OrderProto.Order.Builder.class);
        }

        /**
         * When the field still holds parsed bytes, they are decoded once and the String is stored
         * back, so later calls return it without decoding. Parsing already rejected invalid UTF-8,
         * so the decode reflects the wire text.
         */
        public String getProtocol() {
            Object ref = this.protocol_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.protocol_ = s;
            return s;
        }

        /**
         * The reverse of getProtocol: the String is encoded once and the ByteString is cached.
         * Alternating calls between the two accessors therefore re-convert each time the form
         * flips.
         */
        public ByteString getProtocolBytes() {
            Object ref = this.protocol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.protocol_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public String getSymbol() {
            Object ref = this.symbol_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.symbol_ = s;
            return s;
        }

        public ByteString getSymbolBytes() {
            Object ref = this.symbol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.symbol_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * The time value is kept as plain text. Nothing here parses or checks its format, so its
         * meaning is left to callers.
         */
        public String getTime() {
            Object ref = this.time_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.time_ = s;
            return s;
        }

        public ByteString getTimeBytes() {
            Object ref = this.time_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.time_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Returns the stored list itself rather than a copy. It is the list the Builder handed
         * over, which was made unmodifiable or is empty.
         */
        public List<OrderProto.Item> getAsklistList() {
            return this.asklist_;
        }

        /**
         * The raw cast only widens the element type: every Item implements ItemOrBuilder, so the
         * same list can be exposed as ItemOrBuilder elements without copying.
         */
        public List<? extends OrderProto.ItemOrBuilder> getAsklistOrBuilderList() {
            return (List)this.asklist_;
        }

        public int getAsklistCount() {
            return this.asklist_.size();
        }

        public OrderProto.Item getAsklist(int index) {
            return this.asklist_.get(index);
        }

        public OrderProto.ItemOrBuilder getAsklistOrBuilder(int index) {
            return this.asklist_.get(index);
        }

        public List<OrderProto.Item> getBidlistList() {
            return this.bidlist_;
        }

        public List<? extends OrderProto.ItemOrBuilder> getBidlistOrBuilderList() {
            return (List)this.bidlist_;
        }

        /**
         * For an order parsed from input, the count equals the number of tag-42 entries that were
         * read, in wire order.
         */
        public int getBidlistCount() {
            return this.bidlist_.size();
        }

        public OrderProto.Item getBidlist(int index) {
            return this.bidlist_.get(index);
        }

        public OrderProto.ItemOrBuilder getBidlistOrBuilder(int index) {
            return this.bidlist_.get(index);
        }

        /**
         * Proto3 has no required fields, so the first call stores 1 and returns true. Every later
         * call returns the memoized true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in number order, 1 to 5. Empty strings are skipped because "" is the
         * default. Each list entry becomes its own length-delimited field 4 or 5, so an empty list
         * writes nothing. Unknown fields from parsing are appended last, so they survive a parse
         * and re-serialize round trip.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.protocol_))
                GeneratedMessageV3.writeString(output, 1, this.protocol_);
            if (!GeneratedMessageV3.isStringEmpty(this.symbol_))
                GeneratedMessageV3.writeString(output, 2, this.symbol_);
            if (!GeneratedMessageV3.isStringEmpty(this.time_))
                GeneratedMessageV3.writeString(output, 3, this.time_);
            for (int i = 0; i < this.asklist_.size(); i++)
                output.writeMessage(4, this.asklist_.get(i));
            for (int j = 0; j < this.bidlist_.size(); j++)
                output.writeMessage(5, this.bidlist_.get(j));
            getUnknownFields().writeTo(output);
        }

        /**
         * Memoized with -1 meaning not yet computed; this is safe to cache because the message is
         * immutable. It must count exactly what writeTo writes. For example, protocol "ab" alone
         * gives 1 tag byte, 1 length byte and 2 data bytes, for 4 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.protocol_))
                size += GeneratedMessageV3.computeStringSize(1, this.protocol_);
            if (!GeneratedMessageV3.isStringEmpty(this.symbol_))
                size += GeneratedMessageV3.computeStringSize(2, this.symbol_);
            if (!GeneratedMessageV3.isStringEmpty(this.time_))
                size += GeneratedMessageV3.computeStringSize(3, this.time_);
            for (int j = 0; j < this.asklist_.size(); j++)
                size += CodedOutputStream.computeMessageSize(4, this.asklist_.get(j));
            for (int k = 0; k < this.bidlist_.size(); k++)
                size += CodedOutputStream.computeMessageSize(5, this.bidlist_.get(k));
            size += getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Compares decoded strings, so a String form and a ByteString form of the same text are
         * equal. Lists are compared element by element in order, and unknown fields must match
         * too. A non-Order argument goes to the library's generic comparison.
         */
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof OrderProto.Order))
                return super.equals(obj);
            OrderProto.Order other = (OrderProto.Order)obj;
            if (!getProtocol().equals(other.getProtocol()))
                return false;
            if (!getSymbol().equals(other.getSymbol()))
                return false;
            if (!getTime().equals(other.getTime()))
                return false;
            if (!getAsklistList().equals(other.getAsklistList()))
                return false;
            if (!getBidlistList().equals(other.getBidlistList()))
                return false;
            if (!getUnknownFields().equals(other.getUnknownFields()))
                return false;
            return true;
        }

        /**
         * Memoized with 0 meaning not computed, so a message whose hash really is 0 recomputes it
         * on every call. Lists are mixed in only when non-empty, while strings always are. Equal
         * messages by equals() get equal hashes.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 779;
            hash = 37 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getProtocol().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + getSymbol().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + getTime().hashCode();
            if (getAsklistCount() > 0) {
                hash = 37 * hash + 4;
                hash = 53 * hash + getAsklistList().hashCode();
            }
            if (getBidlistCount() > 0) {
                hash = 37 * hash + 5;
                hash = 53 * hash + getBidlistList().hashCode();
            }
            hash = 29 * hash + getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload delegates to PARSER. The in-memory forms throw
         * InvalidProtocolBufferException on malformed or truncated data.
         */
        public static OrderProto.Order parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (OrderProto.Order)PARSER.parseFrom(data);
        }

        public static OrderProto.Order parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (OrderProto.Order)PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderProto.Order parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (OrderProto.Order)PARSER.parseFrom(data);
        }

        public static OrderProto.Order parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (OrderProto.Order)PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderProto.Order parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (OrderProto.Order)PARSER.parseFrom(data);
        }

        public static OrderProto.Order parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (OrderProto.Order)PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream forms go through parseWithIOException, so an I/O failure from the stream
         * surfaces as an IOException instead of being wrapped.
         */
        public static OrderProto.Order parseFrom(InputStream input) throws IOException {
            return (OrderProto.Order) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrderProto.Order parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (OrderProto.Order)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes. This lets several
         * orders be read one after another from one stream, when each was written with its length
         * in front.
         */
        public static OrderProto.Order parseDelimitedFrom(InputStream input) throws IOException {
            return (OrderProto.Order)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OrderProto.Order parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (OrderProto.Order)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderProto.Order parseFrom(CodedInputStream input) throws IOException {
            return (OrderProto.Order)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrderProto.Order parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (OrderProto.Order)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Converting the shared default instance returns a fresh empty Builder, because toBuilder
         * skips the merge for DEFAULT_INSTANCE.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and merges the prototype, so non-empty strings are copied and list contents
         * are shared until the builder next writes to a list.
         */
        public static Builder newBuilder(OrderProto.Order prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Identity is compared against the default instance because there is nothing to copy from
         * it. Any other instance is merged into a new Builder field by field.
         */
        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder())
                    .mergeFrom(this);
        }

        /**
         * Creates a builder tied to a parent builder, so edits made to it notify the parent
         * through onChanged.
         */
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static OrderProto.Order getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Order> parser() {
            return PARSER;
        }

        public Parser<Order> getParserForType() {
            return PARSER;
        }

        public OrderProto.Order getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Lets library code create an empty instance of this type through reflection without
         * calling the private constructor directly.
         */
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Order();
        }

        static {
            // DEFAULT_INSTANCE must exist before any parse runs, because the parser starts from
            // newBuilder(), which calls DEFAULT_INSTANCE.toBuilder().
            DEFAULT_INSTANCE = new Order();
            PARSER = new AbstractParser<Order>() {
                // Reads everything into a fresh builder. On any failure, whatever was read so far
                // is attached to the exception as the unfinished message, so a caller can inspect
                // a partial order. A plain IOException is wrapped so that this method throws only
                // InvalidProtocolBufferException.
                public OrderProto.Order parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    OrderProto.Order.Builder builder = OrderProto.Order.newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e))
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    // Uses buildPartial, so this step performs no initialized check; for this
                    // schema that check would always pass anyway.
                    return builder.buildPartial();
                }
            };
        }

        /**
         * The single shared all-default order. mergeFrom and toBuilder compare against it by
         * identity.
         */
        private static final OrderProto.Order DEFAULT_INSTANCE;

        private static final Parser<Order> PARSER;

        /**
         * Mutable assembler for Order. String fields are set directly. Each list is either a plain
         * list held here (list mode) or, after nested builders are first requested, a
         * RepeatedFieldBuilderV3 (builder mode).
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OrderProto.OrderOrBuilder {
            /**
             * Bits 0x1, 0x2 and 0x4 mark protocol, symbol and time as set, so buildPartial0 copies
             * them. Bit 0x8 marks asklist_ as a private ArrayList owned by this builder, and 0x10
             * does the same for bidlist_. A clear ownership bit means the list may be shared and
             * must be copied before writing.
             */
            private int bitField0_;

            private Object protocol_ = "";

            private Object symbol_ = "";

            private Object time_ = "";

            /**
             * Starts as the shared immutable empty list. It is null while asklistBuilder_ is
             * non-null, so every access must check asklistBuilder_ first.
             */
            private List<OrderProto.Item> asklist_ = Collections.emptyList();

            /**
             * Null in list mode. Once created by getAsklistFieldBuilder, it owns the list
             * contents, and every ask-list method takes its branch instead.
             */
            private RepeatedFieldBuilderV3<OrderProto.Item, OrderProto.Item.Builder, OrderProto.ItemOrBuilder> asklistBuilder_;

            private List<OrderProto.Item> bidlist_ = Collections.emptyList();

            private RepeatedFieldBuilderV3<OrderProto.Item, OrderProto.Item.Builder, OrderProto.ItemOrBuilder> bidlistBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return OrderProto.getOrderDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Same lazy binding as on Order, but registered with this Builder class, so
                // reflective setters reach the methods below.
                return OrderProto.getOrderFieldAccessorTable().ensureFieldAccessorsInitialized(OrderProto.Order.class, Builder.class);
            }

            private Builder() {}

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets every field to its default and drops all flag bits. A list in builder mode is
             * emptied in place and stays in builder mode, with the plain list nulled.
             */
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.protocol_ = "";
                this.symbol_ = "";
                this.time_ = "";
                if (this.asklistBuilder_ == null) {
                    this.asklist_ = Collections.emptyList();
                } else {
                    this.asklist_ = null;
                    this.asklistBuilder_.clear();
                }
                // 0xFFFFFFF7 is ~0x8, so only the asklist ownership bit is cleared. 0xFFFFFFEF on
                // the later line is ~0x10, for bidlist.
                this.bitField0_ &= 0xFFFFFFF7;
                if (this.bidlistBuilder_ == null) {
                    this.bidlist_ = Collections.emptyList();
                } else {
                    this.bidlist_ = null;
                    this.bidlistBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFEF;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return OrderProto.getOrderDescriptor();
            }

            public OrderProto.Order getDefaultInstanceForType() {
                return OrderProto.Order.getDefaultInstance();
            }

            /**
             * Order.isInitialized always returns true, so this check never throws here. build
             * behaves like buildPartial.
             */
            public OrderProto.Order build() {
                OrderProto.Order result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * Lists are handed over first, then the set string fields are copied only if some bit
             * remains, and then onBuilt notifies any parent. The builder stays usable, but the
             * lists it handed over are now shared with the result.
             */
            public OrderProto.Order buildPartial() {
                OrderProto.Order result = new OrderProto.Order(this);
                buildPartialRepeatedFields(result);
                if (this.bitField0_ != 0)
                    buildPartial0(result);
                onBuilt();
                return result;
            }

            /**
             * In list mode the owned list is wrapped as unmodifiable and its ownership bit is
             * cleared, so the next builder edit copies it first. For example, after adding two
             * items and building, a further addAsklist makes a new three-element list while the
             * built order keeps two.
             */
            private void buildPartialRepeatedFields(OrderProto.Order result) {
                if (this.asklistBuilder_ == null) {
                    if ((this.bitField0_ & 0x8) != 0) {
                        this.asklist_ = Collections.unmodifiableList(this.asklist_);
                        this.bitField0_ &= 0xFFFFFFF7;
                    }
                    result.asklist_ = this.asklist_;
                } else {
                    // In builder mode, the field builder produces the list of built items itself.
                    result.asklist_ = this.asklistBuilder_.build();
                }
                if (this.bidlistBuilder_ == null) {
                    if ((this.bitField0_ & 0x10) != 0) {
                        this.bidlist_ = Collections.unmodifiableList(this.bidlist_);
                        this.bitField0_ &= 0xFFFFFFEF;
                    }
                    result.bidlist_ = this.bidlist_;
                } else {
                    result.bidlist_ = this.bidlistBuilder_.build();
                }
            }

            /**
             * Copies only the string fields whose set-bits are on. 0x1 maps to protocol, 0x2 to
             * symbol and 0x4 to time.
             */
            private void buildPartial0(OrderProto.Order result) {
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 0x1) != 0)
                    result.protocol_ = this.protocol_;
                if ((from_bitField0_ & 0x2) != 0)
                    result.symbol_ = this.symbol_;
                if ((from_bitField0_ & 0x4) != 0)
                    result.time_ = this.time_;
            }

            /**
             * This override and the few after it only narrow the return type to Builder, so
             * chained calls keep the concrete type. All behaviour comes from the superclass.
             */
            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Takes the typed fast path for orders. Any other message goes through the
             * superclass's descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof OrderProto.Order)
                    return mergeFrom((OrderProto.Order)other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Returns at once for the default instance. Non-empty strings overwrite, but empty
             * ones never clear an existing value. Lists are appended. For example, with this
             * symbol "A" and the other's "", symbol stays "A"; asklists [x] and [y] merge to [x,
             * y].
             */
            public Builder mergeFrom(OrderProto.Order other) {
                if (other == OrderProto.Order.getDefaultInstance())
                    return this;
                if (!other.getProtocol().isEmpty()) {
                    // The raw field is copied, so whichever String or ByteString form the other
                    // holds is shared without conversion.
                    this.protocol_ = other.protocol_;
                    this.bitField0_ |= 0x1;
                    onChanged();
                }
                if (!other.getSymbol().isEmpty()) {
                    this.symbol_ = other.symbol_;
                    this.bitField0_ |= 0x2;
                    onChanged();
                }
                if (!other.getTime().isEmpty()) {
                    this.time_ = other.time_;
                    this.bitField0_ |= 0x4;
                    onChanged();
                }
                // When this list is empty, it adopts the other's immutable list and clears the
                // ownership bit, so no copy happens until the next write. Otherwise the list is
                // made owned and the other's items are appended.
                if (this.asklistBuilder_ == null) {
                    if (!other.asklist_.isEmpty()) {
                        if (this.asklist_.isEmpty()) {
                            this.asklist_ = other.asklist_;
                            this.bitField0_ &= 0xFFFFFFF7;
                        } else {
                            ensureAsklistIsMutable();
                            this.asklist_.addAll(other.asklist_);
                        }
                        onChanged();
                    }
                } else if (!other.asklist_.isEmpty()) {
                    // An empty field builder is disposed of and the other's list is adopted
                    // directly. A field builder is recreated only when the library flag
                    // alwaysUseFieldBuilders is set; otherwise this field returns to list mode.
                    if (this.asklistBuilder_.isEmpty()) {
                        this.asklistBuilder_.dispose();
                        this.asklistBuilder_ = null;
                        this.asklist_ = other.asklist_;
                        this.bitField0_ &= 0xFFFFFFF7;
                        this
                                .asklistBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getAsklistFieldBuilder() : null;
                    } else {
                        this.asklistBuilder_.addAllMessages(other.asklist_);
                    }
                }
                if (this.bidlistBuilder_ == null) {
                    if (!other.bidlist_.isEmpty()) {
                        if (this.bidlist_.isEmpty()) {
                            this.bidlist_ = other.bidlist_;
                            this.bitField0_ &= 0xFFFFFFEF;
                        } else {
                            ensureBidlistIsMutable();
                            this.bidlist_.addAll(other.bidlist_);
                        }
                        onChanged();
                    }
                } else if (!other.bidlist_.isEmpty()) {
                    if (this.bidlistBuilder_.isEmpty()) {
                        this.bidlistBuilder_.dispose();
                        this.bidlistBuilder_ = null;
                        this.bidlist_ = other.bidlist_;
                        this.bitField0_ &= 0xFFFFFFEF;
                        this
                                .bidlistBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getBidlistFieldBuilder() : null;
                    } else {
                        this.bidlistBuilder_.addAllMessages(other.bidlist_);
                    }
                }
                // Unknown fields from the other message are merged too, so they are kept through
                // toBuilder and newBuilder(prototype).
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Loops over tags until tag 0 (end of input) or an end-group tag. The tags are (field
             * << 3) | 2: 10, 18 and 26 are fields 1 to 3, and 34 and 42 are the two lists. A null
             * registry is rejected up front.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null)
                    throw new NullPointerException();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // readStringRequireUtf8 throws on invalid UTF-8, so every string
                                // stored here is valid text. A repeated tag for the same field
                                // overwrites the earlier value.
                                this.protocol_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 0x1;
                                break;
                            case 18:
                                this.symbol_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 0x2;
                                break;
                            case 26:
                                this.time_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 0x4;
                                break;
                            case 34:
                                // Each tag-34 occurrence parses one Item and appends it, so list
                                // entries accumulate in wire order. In list mode the list is made
                                // owned before the add.
                                OrderProto.Item m = input.readMessage(OrderProto.Item.parser(), extensionRegistry);
                                if (this.asklistBuilder_ == null) {
                                    ensureAsklistIsMutable();
                                    this.asklist_.add(m);
                                    break;
                                }
                                this.asklistBuilder_.addMessage(m);
                                break;
                            case 42:
                                // Same as for tag 34, but adds to the bid list with ownership bit
                                // 0x10.
                                OrderProto.Item bidItem = input.readMessage(OrderProto.Item.parser(), extensionRegistry);
                                if (this.bidlistBuilder_ == null) {
                                    ensureBidlistIsMutable();
                                    this.bidlist_.add(bidItem);
                                    break;
                                }
                                this.bidlistBuilder_.addMessage(bidItem);
                                break;
                            default:
                                // parseUnknownField keeps unrecognised fields in the unknown-field
                                // set and returns false on an end-group tag, which ends the loop.
                                if (parseUnknownField(input, extensionRegistry, tag))
                                    break;
                                done = true;
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Unwraps so that an underlying stream IOException reaches the caller as
                    // itself. The finally block still calls onChanged after a partial read, so a
                    // parent builder sees the fields read so far.
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            /**
             * Copy-on-write step: the first write after sharing copies the list into a new
             * ArrayList and sets 0x8, and later writes reuse that copy. It is only called in list
             * mode, where asklist_ is non-null.
             */
            private void ensureAsklistIsMutable() {
                if ((this.bitField0_ & 0x8) == 0) {
                    this.asklist_ = new ArrayList<>(this.asklist_);
                    this.bitField0_ |= 0x8;
                }
            }

            /**
             * Returns an unmodifiable view rather than a copy, so it reflects later edits to the
             * owned list until that list is replaced.
             */
            public List<OrderProto.Item> getAsklistList() {
                if (this.asklistBuilder_ == null)
                    return Collections.unmodifiableList(this.asklist_);
                return this.asklistBuilder_.getMessageList();
            }

            public int getAsklistCount() {
                if (this.asklistBuilder_ == null)
                    return this.asklist_.size();
                return this.asklistBuilder_.getCount();
            }

            public OrderProto.Item getAsklist(int index) {
                if (this.asklistBuilder_ == null)
                    return this.asklist_.get(index);
                return this.asklistBuilder_.getMessage(index);
            }

            /**
             * In list mode a null item is rejected with NullPointerException, and the index must
             * name an existing position. In builder mode the field builder handles the
             * replacement.
             */
            public Builder setAsklist(int index, OrderProto.Item value) {
                if (this.asklistBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureAsklistIsMutable();
                    this.asklist_.set(index, value);
                    onChanged();
                } else {
                    this.asklistBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the supplied builder immediately, so later changes to that builder are not
             * reflected in this list.
             */
            public Builder setAsklist(int index, OrderProto.Item.Builder builderForValue) {
                if (this.asklistBuilder_ == null) {
                    ensureAsklistIsMutable();
                    this.asklist_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.asklistBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAsklist(OrderProto.Item value) {
                if (this.asklistBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureAsklistIsMutable();
                    this.asklist_.add(value);
                    onChanged();
                } else {
                    this.asklistBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at the index and shifts later entries up by one. An index equal to the
             * current count appends.
             */
            public Builder addAsklist(int index, OrderProto.Item value) {
                if (this.asklistBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureAsklistIsMutable();
                    this.asklist_.add(index, value);
                    onChanged();
                } else {
                    this.asklistBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addAsklist(OrderProto.Item.Builder builderForValue) {
                if (this.asklistBuilder_ == null) {
                    ensureAsklistIsMutable();
                    this.asklist_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.asklistBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addAsklist(int index, OrderProto.Item.Builder builderForValue) {
                if (this.asklistBuilder_ == null) {
                    ensureAsklistIsMutable();
                    this.asklist_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.asklistBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Copies the elements of values into the owned list in iteration order. The Iterable
             * itself is not retained.
             */
            public Builder addAllAsklist(Iterable<? extends OrderProto.Item> values) {
                if (this.asklistBuilder_ == null) {
                    ensureAsklistIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.asklist_);
                    onChanged();
                } else {
                    this.asklistBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * In list mode this resets to the shared empty list and drops ownership. In builder
             * mode it empties the field builder and stays in builder mode.
             */
            public Builder clearAsklist() {
                if (this.asklistBuilder_ == null) {
                    this.asklist_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFF7;
                    onChanged();
                } else {
                    this.asklistBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the item and shifts later entries down, so any indices a caller holds past
             * this position become off by one.
             */
            public Builder removeAsklist(int index) {
                if (this.asklistBuilder_ == null) {
                    ensureAsklistIsMutable();
                    this.asklist_.remove(index);
                    onChanged();
                } else {
                    this.asklistBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches this field to builder mode permanently for this builder, and edits made
             * through the returned builder appear in later builds.
             */
            public OrderProto.Item.Builder getAsklistBuilder(int index) {
                return getAsklistFieldBuilder().getBuilder(index);
            }

            /**
             * In builder mode this may return a live item builder instead of a built item, so its
             * values can change with later edits.
             */
            public OrderProto.ItemOrBuilder getAsklistOrBuilder(int index) {
                if (this.asklistBuilder_ == null)
                    return this.asklist_.get(index);
                return this.asklistBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends OrderProto.ItemOrBuilder> getAsklistOrBuilderList() {
                if (this.asklistBuilder_ != null)
                    return this.asklistBuilder_.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.asklist_);
            }

            /**
             * Appends a new empty item builder, switching to builder mode, and returns it so the
             * caller can fill it in place.
             */
            public OrderProto.Item.Builder addAsklistBuilder() {
                return getAsklistFieldBuilder().addBuilder(OrderProto.Item.getDefaultInstance());
            }

            public OrderProto.Item.Builder addAsklistBuilder(int index) {
                return getAsklistFieldBuilder().addBuilder(index, OrderProto.Item.getDefaultInstance());
            }

            public List<OrderProto.Item.Builder> getAsklistBuilderList() {
                return getAsklistFieldBuilder().getBuilderList();
            }

            /**
             * Created lazily from the current list, together with whether that list is owned
             * (0x8), the parent link and the clean state. asklist_ is then nulled, so from here on
             * only the field builder holds the items.
             */
            private RepeatedFieldBuilderV3<OrderProto.Item, OrderProto.Item.Builder, OrderProto.ItemOrBuilder> getAsklistFieldBuilder() {
                if (this.asklistBuilder_ == null) {
                    this

                            .asklistBuilder_ = new RepeatedFieldBuilderV3(this.asklist_, ((this.bitField0_ & 0x8) != 0), getParentForChildren(), isClean());
                    this.asklist_ = null;
                }
                return this.asklistBuilder_;
            }

            /**
             * The same copy-on-write rule as ensureAsklistIsMutable, using ownership bit 0x10.
             */
            private void ensureBidlistIsMutable() {
                if ((this.bitField0_ & 0x10) == 0) {
                    this.bidlist_ = new ArrayList<>(this.bidlist_);
                    this.bitField0_ |= 0x10;
                }
            }

            public List<OrderProto.Item> getBidlistList() {
                if (this.bidlistBuilder_ == null)
                    return Collections.unmodifiableList(this.bidlist_);
                return this.bidlistBuilder_.getMessageList();
            }

            public int getBidlistCount() {
                if (this.bidlistBuilder_ == null)
                    return this.bidlist_.size();
                return this.bidlistBuilder_.getCount();
            }

            public OrderProto.Item getBidlist(int index) {
                if (this.bidlistBuilder_ == null)
                    return this.bidlist_.get(index);
                return this.bidlistBuilder_.getMessage(index);
            }

            public Builder setBidlist(int index, OrderProto.Item value) {
                if (this.bidlistBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureBidlistIsMutable();
                    this.bidlist_.set(index, value);
                    onChanged();
                } else {
                    this.bidlistBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setBidlist(int index, OrderProto.Item.Builder builderForValue) {
                if (this.bidlistBuilder_ == null) {
                    ensureBidlistIsMutable();
                    this.bidlist_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.bidlistBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addBidlist(OrderProto.Item value) {
                if (this.bidlistBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureBidlistIsMutable();
                    this.bidlist_.add(value);
                    onChanged();
                } else {
                    this.bidlistBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addBidlist(int index, OrderProto.Item value) {
                if (this.bidlistBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureBidlistIsMutable();
                    this.bidlist_.add(index, value);
                    onChanged();
                } else {
                    this.bidlistBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addBidlist(OrderProto.Item.Builder builderForValue) {
                if (this.bidlistBuilder_ == null) {
                    ensureBidlistIsMutable();
                    this.bidlist_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.bidlistBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addBidlist(int index, OrderProto.Item.Builder builderForValue) {
                if (this.bidlistBuilder_ == null) {
                    ensureBidlistIsMutable();
                    this.bidlist_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.bidlistBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllBidlist(Iterable<? extends OrderProto.Item> values) {
                if (this.bidlistBuilder_ == null) {
                    ensureBidlistIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.bidlist_);
                    onChanged();
                } else {
                    this.bidlistBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * The same reset as clearAsklist, dropping bit 0x10 in list mode.
             */
            public Builder clearBidlist() {
                if (this.bidlistBuilder_ == null) {
                    this.bidlist_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFEF;
                    onChanged();
                } else {
                    this.bidlistBuilder_.clear();
                }
                return this;
            }

            public Builder removeBidlist(int index) {
                if (this.bidlistBuilder_ == null) {
                    ensureBidlistIsMutable();
                    this.bidlist_.remove(index);
                    onChanged();
                } else {
                    this.bidlistBuilder_.remove(index);
                }
                return this;
            }

            public OrderProto.Item.Builder getBidlistBuilder(int index) {
                return getBidlistFieldBuilder().getBuilder(index);
            }

            public OrderProto.ItemOrBuilder getBidlistOrBuilder(int index) {
                if (this.bidlistBuilder_ == null)
                    return this.bidlist_.get(index);
                return this.bidlistBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends OrderProto.ItemOrBuilder> getBidlistOrBuilderList() {
                if (this.bidlistBuilder_ != null)
                    return this.bidlistBuilder_.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.bidlist_);
            }

            public OrderProto.Item.Builder addBidlistBuilder() {
                return getBidlistFieldBuilder().addBuilder(OrderProto.Item.getDefaultInstance());
            }

            public OrderProto.Item.Builder addBidlistBuilder(int index) {
                return getBidlistFieldBuilder().addBuilder(index, OrderProto.Item.getDefaultInstance());
            }

            public List<OrderProto.Item.Builder> getBidlistBuilderList() {
                return getBidlistFieldBuilder().getBuilderList();
            }

            /**
             * The same lazy switch to builder mode as getAsklistFieldBuilder, passing the 0x10
             * ownership flag and nulling bidlist_.
             */
            private RepeatedFieldBuilderV3<OrderProto.Item, OrderProto.Item.Builder, OrderProto.ItemOrBuilder> getBidlistFieldBuilder() {
                if (this.bidlistBuilder_ == null) {
                    this

                            .bidlistBuilder_ = new RepeatedFieldBuilderV3(this.bidlist_, ((this.bitField0_ & 0x10) != 0), getParentForChildren(), isClean());
                    this.bidlist_ = null;
                }
                return this.bidlistBuilder_;
            }

            /**
             * Final overrides that only fix the return type. They replace or merge the
             * unknown-field set that writeTo appends.
             */
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * The same lazy decode-and-cache as on Order, but applied to the builder's own field,
             * which is not volatile.
             */
            public String getProtocol() {
                Object ref = this.protocol_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.protocol_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getProtocolBytes() {
                Object ref = this.protocol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.protocol_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            /**
             * Rejects null and marks bit 0x1, so buildPartial0 copies the value. An empty string
             * is accepted but is then omitted by writeTo.
             */
            public Builder setProtocol(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.protocol_ = value;
                this.bitField0_ |= 0x1;
                onChanged();
                return this;
            }

            /**
             * Restores the default's empty string. 0xFFFFFFFE is ~0x1, so buildPartial0 no longer
             * copies this field.
             */
            public Builder clearProtocol() {
                this.protocol_ = OrderProto.Order.getDefaultInstance().getProtocol();
                this.bitField0_ &= 0xFFFFFFFE;
                onChanged();
                return this;
            }

            /**
             * Checks that the bytes are valid UTF-8 before storing them, so the later lazy decode
             * works on valid text.
             */
            public Builder setProtocolBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.protocol_ = value;
                this.bitField0_ |= 0x1;
                onChanged();
                return this;
            }

            public String getSymbol() {
                Object ref = this.symbol_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.symbol_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getSymbolBytes() {
                Object ref = this.symbol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.symbol_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setSymbol(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.symbol_ = value;
                this.bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            /**
             * 0xFFFFFFFD is ~0x2, so only the symbol bit is cleared.
             */
            public Builder clearSymbol() {
                this.symbol_ = OrderProto.Order.getDefaultInstance().getSymbol();
                this.bitField0_ &= 0xFFFFFFFD;
                onChanged();
                return this;
            }

            public Builder setSymbolBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.symbol_ = value;
                this.bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            public String getTime() {
                Object ref = this.time_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.time_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getTimeBytes() {
                Object ref = this.time_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.time_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            /**
             * Like setProtocol: the text is stored unchanged and not checked as a time format, and
             * bit 0x4 marks it for copying.
             */
            public Builder setTime(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.time_ = value;
                this.bitField0_ |= 0x4;
                onChanged();
                return this;
            }

            /**
             * 0xFFFFFFFB is ~0x4, so only the time bit is cleared.
             */
            public Builder clearTime() {
                this.time_ = OrderProto.Order.getDefaultInstance().getTime();
                this.bitField0_ &= 0xFFFFFFFB;
                onChanged();
                return this;
            }

            public Builder setTimeBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.time_ = value;
                this.bitField0_ |= 0x4;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by Item and Item.Builder, used for the entries of both order lists.
     */
    public static interface ItemOrBuilder extends MessageOrBuilder {
        String getPrice();

        ByteString getPriceBytes();

        String getVolume();

        ByteString getVolumeBytes();

        String getNumber();

        ByteString getNumberBytes();
    }

    /**
     * Immutable item message with three string fields and no nested messages, so it needs no list
     * bookkeeping.
     */
    public static final class Item extends GeneratedMessageV3 implements OrderProto.ItemOrBuilder {
        private static final long serialVersionUID = 0L;

        public static final int PRICE_FIELD_NUMBER = 1;

        /**
         * String or ByteString form of the price text, cached the same way as the order's strings.
         * The value is never parsed as a number here.
         */
        private volatile Object price_;

        public static final int VOLUME_FIELD_NUMBER = 2;

        private volatile Object volume_;

        public static final int NUMBER_FIELD_NUMBER = 3;

        private volatile Object number_;

        private byte memoizedIsInitialized;

        private Item(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Used for DEFAULT_INSTANCE and newInstance. All three fields start as "", which
         * serializes to nothing.
         */
        private Item() {
            this.memoizedIsInitialized = -1;
            this.price_ = "";
            this.volume_ = "";
            this.number_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OrderProto.getItemDescriptor();
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrderProto.getItemFieldAccessorTable().ensureFieldAccessorsInitialized(OrderProto.Item.class, OrderProto.Item.Builder.class);
        }

        /**
         * Decodes once and caches the String. The volume and number getters below follow the same
         * pattern.
         */
        public String getPrice() {
            Object ref = this.price_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.price_ = s;
            return s;
        }

        public ByteString getPriceBytes() {
            Object ref = this.price_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.price_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public String getVolume() {
            Object ref = this.volume_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.volume_ = s;
            return s;
        }

        public ByteString getVolumeBytes() {
            Object ref = this.volume_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.volume_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public String getNumber() {
            Object ref = this.number_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.number_ = s;
            return s;
        }

        public ByteString getNumberBytes() {
            Object ref = this.number_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.number_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * No required fields, so the first call memoizes 1 and the result is always true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Skips empty strings. For example, an item with only volume "5" writes tag 18, length 1
         * and one byte, for 3 bytes in all. An all-default item writes only its unknown fields,
         * which is nothing after a clean parse.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.price_))
                GeneratedMessageV3.writeString(output, 1, this.price_);
            if (!GeneratedMessageV3.isStringEmpty(this.volume_))
                GeneratedMessageV3.writeString(output, 2, this.volume_);
            if (!GeneratedMessageV3.isStringEmpty(this.number_))
                GeneratedMessageV3.writeString(output, 3, this.number_);
            getUnknownFields().writeTo(output);
        }

        /**
         * Memoized with -1 as not computed. For the volume-only example it returns 3, matching
         * writeTo byte for byte.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.price_))
                size += GeneratedMessageV3.computeStringSize(1, this.price_);
            if (!GeneratedMessageV3.isStringEmpty(this.volume_))
                size += GeneratedMessageV3.computeStringSize(2, this.volume_);
            if (!GeneratedMessageV3.isStringEmpty(this.number_))
                size += GeneratedMessageV3.computeStringSize(3, this.number_);
            size += getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Compares decoded text, so byte and String forms of the same value are equal. A price of
         * "1.0" and one of "1.00" differ because the comparison is on text.
         */
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof OrderProto.Item))
                return super.equals(obj);
            OrderProto.Item other = (OrderProto.Item)obj;
            if (!getPrice().equals(other.getPrice()))
                return false;
            if (!getVolume().equals(other.getVolume()))
                return false;
            if (!getNumber().equals(other.getNumber()))
                return false;
            if (!getUnknownFields().equals(other.getUnknownFields()))
                return false;
            return true;
        }

        /**
         * Mixes all three strings unconditionally and then the unknown fields. A stored 0 is
         * treated as not computed.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 779;
            hash = 37 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getPrice().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + getVolume().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + getNumber().hashCode();
            hash = 29 * hash + getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * All overloads delegate to PARSER, with the same exception rules as Order's parseFrom
         * methods.
         */
        public static OrderProto.Item parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (OrderProto.Item)PARSER.parseFrom(data);
        }

        public static OrderProto.Item parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (OrderProto.Item)PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderProto.Item parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (OrderProto.Item)PARSER.parseFrom(data);
        }

        public static OrderProto.Item parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (OrderProto.Item)PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderProto.Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (OrderProto.Item)PARSER.parseFrom(data);
        }

        public static OrderProto.Item parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (OrderProto.Item)PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderProto.Item parseFrom(InputStream input) throws IOException {
            return (OrderProto.Item)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrderProto.Item parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (OrderProto.Item)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderProto.Item parseDelimitedFrom(InputStream input) throws IOException {
            return (OrderProto.Item)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OrderProto.Item parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (OrderProto.Item)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderProto.Item parseFrom(CodedInputStream input) throws IOException {
            return (OrderProto.Item)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrderProto.Item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (OrderProto.Item)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a fresh empty builder derived from the shared default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OrderProto.Item prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Skips the merge for the default instance. Otherwise it copies non-empty fields into a
         * new builder.
         */
        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder())
                    .mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static OrderProto.Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Item> parser() {
            return PARSER;
        }

        public Parser<Item> getParserForType() {
            return PARSER;
        }

        public OrderProto.Item getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Item();
        }

        static {
            // Creates the default instance before the parser, because the parser's newBuilder()
            // needs DEFAULT_INSTANCE.
            DEFAULT_INSTANCE = new Item();
            PARSER = new AbstractParser<Item>() {
                // Also used by the order builder for each tag-34 and tag-42 entry. A failure
                // inside one entry carries that entry's partial item.
                public OrderProto.Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    OrderProto.Item.Builder builder = OrderProto.Item.newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e))
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };
        }

        private static final OrderProto.Item DEFAULT_INSTANCE;

        private static final Parser<Item> PARSER;

        /**
         * Mutable assembler for Item. Bits 0x1, 0x2 and 0x4 in bitField0_ mark price, volume and
         * number as set, so buildPartial0 copies them.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OrderProto.ItemOrBuilder {
            private int bitField0_;

            private Object price_ = "";

            private Object volume_ = "";

            private Object number_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return OrderProto.getItemDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OrderProto.getItemFieldAccessorTable().ensureFieldAccessorsInitialized(OrderProto.Item.class, Builder.class);
            }

            private Builder() {}

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets all three strings and every set-bit, so the next build copies nothing.
             */
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.price_ = "";
                this.volume_ = "";
                this.number_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return OrderProto.getItemDescriptor();
            }

            public OrderProto.Item getDefaultInstanceForType() {
                return OrderProto.Item.getDefaultInstance();
            }

            /**
             * Item.isInitialized always returns true, so this check never throws.
             */
            public OrderProto.Item build() {
                OrderProto.Item result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * Copies the set strings only if some bit is on, then notifies any parent through
             * onBuilt. The builder stays usable afterwards.
             */
            public OrderProto.Item buildPartial() {
                OrderProto.Item result = new OrderProto.Item(this);
                if (this.bitField0_ != 0)
                    buildPartial0(result);
                onBuilt();
                return result;
            }

            private void buildPartial0(OrderProto.Item result) {
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 0x1) != 0)
                    result.price_ = this.price_;
                if ((from_bitField0_ & 0x2) != 0)
                    result.volume_ = this.volume_;
                if ((from_bitField0_ & 0x4) != 0)
                    result.number_ = this.number_;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof OrderProto.Item)
                    return mergeFrom((OrderProto.Item)other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Non-empty fields of the other item overwrite this builder's values, and empty ones
             * leave them unchanged. Unknown fields are merged as well.
             */
            public Builder mergeFrom(OrderProto.Item other) {
                if (other == OrderProto.Item.getDefaultInstance())
                    return this;
                if (!other.getPrice().isEmpty()) {
                    this.price_ = other.price_;
                    this.bitField0_ |= 0x1;
                    onChanged();
                }
                if (!other.getVolume().isEmpty()) {
                    this.volume_ = other.volume_;
                    this.bitField0_ |= 0x2;
                    onChanged();
                }
                if (!other.getNumber().isEmpty()) {
                    this.number_ = other.number_;
                    this.bitField0_ |= 0x4;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Tags 10, 18 and 26 are fields 1 to 3 as length-delimited strings. Anything else is
             * kept as an unknown field until the end of input or an end-group tag.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null)
                    throw new NullPointerException();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.price_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 0x1;
                                break;
                            case 18:
                                this.volume_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 0x2;
                                break;
                            case 26:
                                this.number_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 0x4;
                                break;
                            default:
                                if (parseUnknownField(input, extensionRegistry, tag))
                                    break;
                                done = true;
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            public String getPrice() {
                Object ref = this.price_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.price_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getPriceBytes() {
                Object ref = this.price_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.price_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            /**
             * Rejects null and marks bit 0x1. The text is stored without numeric validation.
             */
            public Builder setPrice(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.price_ = value;
                this.bitField0_ |= 0x1;
                onChanged();
                return this;
            }

            /**
             * Restores "" and clears bit 0x1 using the mask ~0x1.
             */
            public Builder clearPrice() {
                this.price_ = OrderProto.Item.getDefaultInstance().getPrice();
                this.bitField0_ &= 0xFFFFFFFE;
                onChanged();
                return this;
            }

            /**
             * Validates the bytes as UTF-8 before storing them, matching what parsing requires.
             */
            public Builder setPriceBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.price_ = value;
                this.bitField0_ |= 0x1;
                onChanged();
                return this;
            }

            public String getVolume() {
                Object ref = this.volume_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.volume_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getVolumeBytes() {
                Object ref = this.volume_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.volume_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            /**
             * Rejects null and marks bit 0x2. An empty value is allowed but is not serialized.
             */
            public Builder setVolume(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.volume_ = value;
                this.bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            /**
             * Restores "" and clears bit 0x2 using the mask ~0x2.
             */
            public Builder clearVolume() {
                this.volume_ = OrderProto.Item.getDefaultInstance().getVolume();
                this.bitField0_ &= 0xFFFFFFFD;
                onChanged();
                return this;
            }

            public Builder setVolumeBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.volume_ = value;
                this.bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            public String getNumber() {
                Object ref = this.number_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.number_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getNumberBytes() {
                Object ref = this.number_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.number_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            /**
             * Rejects null and marks bit 0x4, so buildPartial0 copies the number.
             */
            public Builder setNumber(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.number_ = value;
                this.bitField0_ |= 0x4;
                onChanged();
                return this;
            }

            /**
             * Restores "" and clears bit 0x4 using the mask ~0x4.
             */
            public Builder clearNumber() {
                this.number_ = OrderProto.Item.getDefaultInstance().getNumber();
                this.bitField0_ &= 0xFFFFFFFB;
                onChanged();
                return this;
            }

            public Builder setNumberBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.number_ = value;
                this.bitField0_ |= 0x4;
                onChanged();
                return this;
            }

            /**
             * Only narrows the return type. The unknown-field set is what writeTo appends after
             * the known fields.
             */
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
