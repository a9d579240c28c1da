/*
 * Defines two protobuf messages for a ranked list of industries, with the code that parses them
 * from the protobuf wire format, writes them back and edits them through builders.
 * IndustryRankList carries a protocol string, three optional uint32 values, an optional int32
 * timeMode and a repeated list of IndustryRank entries. Each IndustryRank holds optional strings,
 * doubles and one uint32 about an industry and its top stock. The static block must build the
 * schema descriptor before any message is used, because reflection, the field accessor tables and
 * hashCode depend on it. Data enters through the static parseFrom methods or a Builder, lives in
 * immutable messages whose optional fields are tracked in bit masks, and leaves through writeTo,
 * while toBuilder and mergeFrom copy it back into a mutable Builder.
 */
package com.pelralix.stock.main.socket.fiu.us.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the shared schema descriptor and both message types; the private constructor below
 * keeps it from being instantiated, so everything here is reached through static members and
 * nested classes.
 */
public final class IndustryRankListOuterClass {
    private IndustryRankListOuterClass() {
    }

    /**
     * Assigned once in the static block from the serialized schema and returned by getDescriptor;
     * both message descriptors below are looked up from it, so it has to be built before them.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Schema of IndustryRankList, taken as message index 0 of the file descriptor; the message and
     * its Builder return it from getDescriptor and getDescriptorForType, and
     * IndustryRankList.hashCode mixes in its hash.
     */
    private static final Descriptors.Descriptor internal_static_IndustryRankList_descriptor;
    /**
     * Maps IndustryRankList fields to their getters and setters for reflective access such as
     * setField and clearField; it is bound to the concrete classes lazily by
     * ensureFieldAccessorsInitialized in internalGetFieldAccessorTable.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_IndustryRankList_fieldAccessorTable;
    /**
     * Schema of IndustryRank, message index 1 of the file descriptor; IndustryRank.hashCode starts
     * from its hash, so two messages of different types rarely collide.
     */
    private static final Descriptors.Descriptor internal_static_IndustryRank_descriptor;
    /**
     * Reflective accessor table for IndustryRank, bound to IndustryRank and IndustryRank.Builder
     * on first use in the same lazy way as the IndustryRankList table.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_IndustryRank_fieldAccessorTable;

    static {
        // Serialized IndustryRankList.proto file descriptor
        String[] descriptorData = {"\n\026IndustryRankList.proto\"\277\001\n\020IndustryRa" +
                "nkList\022\020\n\010protocol\030\001 \001(\t\022\021\n\004type\030\002 \001(\rH\000" +
                "\210\001\001\022\020\n\003sum\030\003 \001(\rH\001\210\001\001\022\025\n\010sortType\030\004 \001(\r" +
                "H\002\210\001\001\022\033\n\004list\030\005 \003(\0132\r.IndustryRank\022\025\n\010ti" +
                "meMode\030d \001(\005H\003\210\001\001B\007\n\005_typeB\006\n\004_sumB\013\n\t_so" +
                "rtTypeB\013\n\t_timeMode\"\230\003\n\014IndustryRank\022\023\n" +
                "\006symbol\030\001 \001(\tH\000\210\001\001\022\021\n\004name\030\002 \001(\tH\001\210\001\001\022\027" +
                "\n\nchangeRate\030\003 \001(\001H\002\210\001\001\022\031\n\014topStockName" +
                "\030\004 \001(\tH\003\210\001\001\022\037\n\022topStockChangeRate\030\005 \001(\001H" +
                "\004\210\001\001\022\033\n\016topStockChange\030\006 \001(\001H\005\210\001\001\022\033\n\016topS" +
                "tockSymbol\030\007 \001(\tH\006\210\001\001\022\021\n\004type\030\b \001(\tH\007\210\001" +
                "\001\022\030\n\013numericType\030\t \001(\rH\010\210\001\001\022\021\n\004last\030\n \001" +
                "(\001H\t\210\001\001B\t\n\007_symbolB\007\n\005_nameB\r\n\013_changeR" +
                "ateB\017\n\r_topStockNameB\025\n\023_topStockChangeR" +
                "ateB\021\n\017_topStockChangeB\021\n\017_topStockSymbol" +
                "B\007\n\005_typeB\016\n\f_numericTypeB\007\n\005_lastB*\n(co" +
                "m.pelralix.stock.main.socket.fiu.us.pbb\006p" +
                "roto3"};
        // The empty dependency array means the schema imports no other proto files; building here
        // also validates the serialized bytes, and a failure would surface as an error during
        // class initialization, making every class in this holder unusable.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{});
        // The indexes follow the order of message types in the schema, so index 0 has to stay
        // IndustryRankList and index 1 IndustryRank; swapping them would bind each class to the
        // other's field layout.
        internal_static_IndustryRankList_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are the camel-case field names in field-number order, followed by one entry
        // per oneof; the trailing Type, Sum, SortType and TimeMode name the oneofs that wrap each
        // proto3 optional field, which is why they appear twice and why protocol and List appear
        // once.
        internal_static_IndustryRankList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_IndustryRankList_descriptor,
                new String[]{"Protocol", "Type", "Sum", "SortType", "List", "TimeMode", "Type", "Sum", "SortType", "TimeMode",});
        internal_static_IndustryRank_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Same layout for IndustryRank: ten field names, then ten oneof names, since each of its
        // ten fields is declared optional and so is wrapped in its own oneof.
        internal_static_IndustryRank_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_IndustryRank_descriptor,
                new String[]{"Symbol", "Name", "ChangeRate", "TopStockName", "TopStockChangeRate", "TopStockChange", "TopStockSymbol", "Type", "NumericType", "Last", "Symbol", "Name", "ChangeRate", "TopStockName", "TopStockChangeRate", "TopStockChange", "TopStockSymbol", "Type", "NumericType", "Last",});
    }

    /**
     * Returns the file-level descriptor; callers use it to reach both message types and their
     * fields by reflection without going through the nested classes.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Forwards to the lite overload; the cast picks that overload rather than recursing into this
     * one.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty because the schema registers no extensions, so calling it leaves the
     * registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code IndustryRank}
     */
    public static final class IndustryRank extends GeneratedMessageV3 implements IndustryRankOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Field numbers as declared in the schema; each is the number encoded in the wire tag, for
         * example symbol is field 1 and is read under tag 10 = (1 << 3) | 2, where 2 is the
         * length-delimited wire type.
         */
        public static final int SYMBOL_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int CHANGERATE_FIELD_NUMBER = 3;
        public static final int TOPSTOCKNAME_FIELD_NUMBER = 4;
        public static final int TOPSTOCKCHANGERATE_FIELD_NUMBER = 5;
        public static final int TOPSTOCKCHANGE_FIELD_NUMBER = 6;
        public static final int TOPSTOCKSYMBOL_FIELD_NUMBER = 7;
        public static final int TYPE_FIELD_NUMBER = 8;
        public static final int NUMERICTYPE_FIELD_NUMBER = 9;
        public static final int LAST_FIELD_NUMBER = 10;
        /**
         * Shared empty message returned by getDefaultInstance; its strings are empty, its numbers
         * are 0 and its presence mask is 0, so every has method on it returns false. toBuilder and
         * Builder.mergeFrom compare against it by identity to skip work.
         */
        private static final IndustryRankListOuterClass.IndustryRank DEFAULT_INSTANCE = new IndustryRankListOuterClass.IndustryRank();
        /**
         * Parser behind every parseFrom and parseDelimitedFrom overload; parsePartialFrom
         * delegates to the stream-reading constructor, so all parsing paths end in that
         * constructor's tag loop. Builder.mergeFrom(CodedInputStream) also calls it directly.
         */
        private static final Parser<IndustryRank> PARSER = new AbstractParser<IndustryRank>() {
            public IndustryRankListOuterClass.IndustryRank parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new IndustryRankListOuterClass.IndustryRank(input, extensionRegistry);
            }
        };
        /**
         * Presence mask: bit 1 symbol, 2 name, 4 changeRate, 8 topStockName, 16
         * topStockChangeRate, 32 topStockChange, 64 topStockSymbol, 128 type, 256 numericType, 512
         * last. A bit is set when the field was read from the wire or set on a builder, and
         * writeTo emits only fields whose bit is set.
         */
        private int bitField0_;
        /**
         * Each string field holds either a String or a ByteString; the getters convert between the
         * two on demand and store the result back, and volatile makes that replaced reference
         * visible to other threads reading the same message.
         */
        private volatile Object symbol_;
        private volatile Object name_;
        /**
         * Doubles and the int need no such dual representation; they are stored as read and
         * default to 0.0 and 0 when absent.
         */
        private double changeRate_;
        private volatile Object topStockName_;
        private double topStockChangeRate_;
        private double topStockChange_;
        private volatile Object topStockSymbol_;
        private volatile Object type_;
        /**
         * Holds a uint32 in a Java int, so wire values above 2147483647 read back as negative
         * numbers; for example 4294967295 comes back as -1.
         */
        private int numericType_;
        private double last_;
        /**
         * Caches the answer of isInitialized: -1 means not yet checked, 1 means initialized, 0
         * means not.
         */
        private byte memoizedIsInitialized = -1;

        // Use IndustryRank.newBuilder() to construct.
        private IndustryRank(GeneratedMessageV3.Builder<?> builder) {
            // The superclass takes the builder's unknown fields; the named fields and the presence
            // mask are filled in afterwards by Builder.buildPartial, which holds the only call of
            // this constructor.
            super(builder);
        }

        /**
         * Produces an empty message with every string empty and every number 0; it backs
         * DEFAULT_INSTANCE, newInstance and the starting state of the parsing constructor, which
         * overwrites only the fields it reads.
         */
        private IndustryRank() {
            symbol_ = "";
            name_ = "";
            topStockName_ = "";
            topStockSymbol_ = "";
            type_ = "";
        }

        /**
         * Reads fields until tag 0 marks the end of input or an end-group tag stops the loop; a
         * field repeated on the wire keeps its last value, and unrecognized fields are collected
         * so writeTo can emit them again.
         */
        private IndustryRank(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Fails fast on a null registry even though no field of this message uses extensions.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type, so each case below pins both the
                    // field and its encoding; a known field sent with an unexpected wire type
                    // falls to default and is kept as an unknown field instead of filling the
                    // named field.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8, so a stored String is always a faithful decode of
                            // the wire bytes; the presence bit is set only after the read
                            // succeeds.
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 1;
                            this.symbol_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 2;
                            this.name_ = s;
                            break;
                        }
                        // Tag 25 = (3 << 3) | 1: field 3 as a fixed 64-bit value, read as an IEEE
                        // 754 double.
                        case 25:
                            this.bitField0_ |= 4;
                            this.changeRate_ = input.readDouble();
                            break;
                        case 34: {
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 8;
                            this.topStockName_ = s;
                            break;
                        }
                        // Tag 41 = (5 << 3) | 1 and tag 49 = (6 << 3) | 1 below: the two top-stock
                        // doubles, each a fixed eight bytes.
                        case 41:
                            this.bitField0_ |= 16;
                            this.topStockChangeRate_ = input.readDouble();
                            break;
                        case 49:
                            this.bitField0_ |= 32;
                            this.topStockChange_ = input.readDouble();
                            break;
                        case 58: {
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 64;
                            this.topStockSymbol_ = s;
                            break;
                        }
                        // Tag 66 = (8 << 3) | 2: type is a string in this message, unlike the
                        // uint32 type field of IndustryRankList.
                        case 66: {
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 128;
                            this.type_ = s;
                            break;
                        }
                        // Tag 72 = (9 << 3) | 0: a varint; readUInt32 keeps the low 32 bits as a
                        // signed Java int.
                        case 72:
                            this.bitField0_ |= 256;
                            this.numericType_ = input.readUInt32();
                            break;
                        // Tag 81 = (10 << 3) | 1: the 64-bit double for last.
                        case 81:
                            this.bitField0_ |= 512;
                            this.last_ = input.readDouble();
                            break;
                        default:
                            // parseUnknownField stores the field in unknownFields and returns
                            // true, or returns false for an end-group tag, which ends this
                            // message.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far to the exception, so Builder.mergeFrom can still
                // merge a partial result before the error propagates.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so callers see a single exception type that also
                // carries the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message has its unknown
                // fields sealed into an immutable set.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        /**
         * The byte-based parseFrom overloads forward to PARSER and throw
         * InvalidProtocolBufferException for malformed or truncated data; the registry variants
         * accept extensions, though this message declares none.
         */
        public static IndustryRankListOuterClass.IndustryRank parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IndustryRankListOuterClass.IndustryRank parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IndustryRankListOuterClass.IndustryRank parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IndustryRankListOuterClass.IndustryRank parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IndustryRankListOuterClass.IndustryRank parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IndustryRankListOuterClass.IndustryRank parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream-based overloads go through parseWithIOException, so a plain I/O failure reaches
         * the caller as an IOException rather than wrapped in InvalidProtocolBufferException; the
         * stream is read until its end.
         */
        public static IndustryRankListOuterClass.IndustryRank parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IndustryRankListOuterClass.IndustryRank parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * A CodedInputStream is read until end or an end-group tag, so a caller can parse this
         * message from the middle of a larger stream that it has limited to the message's length.
         */
        public static IndustryRankListOuterClass.IndustryRank parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IndustryRankListOuterClass.IndustryRank parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Lets generic library code parse this type through an instance without naming the class.
         */
        public Parser<IndustryRankListOuterClass.IndustryRank> getParserForType() {
            return PARSER;
        }

        public static IndustryRankListOuterClass.IndustryRank getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts from the default instance, which toBuilder turns into a fresh empty Builder
         * without a merge.
         */
        public static IndustryRankListOuterClass.IndustryRank.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every set field and the unknown fields of prototype into a fresh builder; the
         * prototype itself is not changed, being immutable.
         */
        public static IndustryRankListOuterClass.IndustryRank.Builder newBuilder(IndustryRankListOuterClass.IndustryRank prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<IndustryRankListOuterClass.IndustryRank> parser() {
            return PARSER;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_IndustryRank_descriptor;
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream; it returns null when the stream is already at
         * its end.
         */
        public static IndustryRankListOuterClass.IndustryRank parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static IndustryRankListOuterClass.IndustryRank parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Called by the library's reflection support to create an empty instance; the parameter
         * only selects this overload.
         */
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new IndustryRankListOuterClass.IndustryRank();
        }

        /**
         * Returns the fields the parser did not recognize; writeTo emits them after the known
         * fields, so they survive a parse and write round trip.
         */
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Binds the shared accessor table to this class and its Builder on first use; later calls
         * return the same table.
         */
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_IndustryRank_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    IndustryRankListOuterClass.IndustryRank.class, IndustryRankListOuterClass.IndustryRank.Builder.class);
        }

        /**
         * True only when bit 1 is set, which distinguishes an explicitly empty symbol from an
         * absent one; getSymbol returns an empty string in both cases.
         */
        public boolean hasSymbol() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * <code>optional string symbol = 1;</code>
         */
        public String getSymbol() {
            // Decodes a ByteString once and stores the String back, so later calls skip the UTF-8
            // decoding; the field may flip back to a ByteString if getSymbolBytes is called
            // afterwards.
            Object ref = this.symbol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.symbol_ = s;
                return s;
            }
        }

        /**
         * <code>optional string symbol = 1;</code>
         */
        public ByteString getSymbolBytes() {
            // The reverse cache: encodes the String to UTF-8 once and keeps the ByteString, which
            // writeTo and getSerializedSize can then use without encoding again.
            Object ref = this.symbol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.symbol_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 2 tracks name; like every optional field here, presence survives a write and parse
         * round trip even when the value equals the default.
         */
        public boolean hasName() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * <code>optional string name = 2;</code>
         */
        public String getName() {
            // Same caching as getSymbol; name_ holds whichever representation the last getter
            // produced.
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            }
        }

        /**
         * <code>optional string name = 2;</code>
         */
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 4; without it a changeRate of 0.0 could not be told apart from an unset one, since
         * getChangeRate returns 0.0 for both.
         */
        public boolean hasChangeRate() {
            return (this.bitField0_ & 4) != 0;
        }

        /**
         * <code>optional double changeRate = 3;</code>
         */
        public double getChangeRate() {
            return this.changeRate_;
        }

        /**
         * Bit 8 for topStockName.
         */
        public boolean hasTopStockName() {
            return (this.bitField0_ & 8) != 0;
        }

        /**
         * <code>optional string topStockName = 4;</code>
         */
        public String getTopStockName() {
            // Lazily decoded and cached like the other string fields, so a message read from the
            // wire pays for decoding only when a caller asks for the String.
            Object ref = this.topStockName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.topStockName_ = s;
                return s;
            }
        }

        /**
         * <code>optional string topStockName = 4;</code>
         */
        public ByteString getTopStockNameBytes() {
            Object ref = this.topStockName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.topStockName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 16 for topStockChangeRate; getTopStockChangeRate returns 0.0 when this is false.
         */
        public boolean hasTopStockChangeRate() {
            return (this.bitField0_ & 16) != 0;
        }

        /**
         * <code>optional double topStockChangeRate = 5;</code>
         */
        public double getTopStockChangeRate() {
            return this.topStockChangeRate_;
        }

        /**
         * Bit 32 for topStockChange.
         */
        public boolean hasTopStockChange() {
            return (this.bitField0_ & 32) != 0;
        }

        /**
         * <code>optional double topStockChange = 6;</code>
         */
        public double getTopStockChange() {
            return this.topStockChange_;
        }

        /**
         * Bit 64 for topStockSymbol.
         */
        public boolean hasTopStockSymbol() {
            return (this.bitField0_ & 64) != 0;
        }

        /**
         * <code>optional string topStockSymbol = 7;</code>
         */
        public String getTopStockSymbol() {
            Object ref = this.topStockSymbol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.topStockSymbol_ = s;
                return s;
            }
        }

        /**
         * <code>optional string topStockSymbol = 7;</code>
         */
        public ByteString getTopStockSymbolBytes() {
            Object ref = this.topStockSymbol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.topStockSymbol_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 128 for type.
         */
        public boolean hasType() {
            return (this.bitField0_ & 128) != 0;
        }

        /**
         * <code>optional string type = 8;</code>
         */
        public String getType() {
            Object ref = this.type_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.type_ = s;
                return s;
            }
        }

        /**
         * <code>optional string type = 8;</code>
         */
        public ByteString getTypeBytes() {
            Object ref = this.type_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.type_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 256 for numericType; getNumericType returns 0 when this is false.
         */
        public boolean hasNumericType() {
            return (this.bitField0_ & 256) != 0;
        }

        /**
         * <code>optional uint32 numericType = 9;</code>
         */
        public int getNumericType() {
            return this.numericType_;
        }

        /**
         * Bit 512 for last, the highest bit this mask uses.
         */
        public boolean hasLast() {
            return (this.bitField0_ & 512) != 0;
        }

        /**
         * <code>optional double last = 10;</code>
         */
        public double getLast() {
            return this.last_;
        }

        /**
         * No field of IndustryRank is checked, so the first call stores 1 and returns true, and
         * later calls return the cached value.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes set fields in ascending field-number order, then the unknown fields; an unset
         * field writes nothing, while a set field is written even when it holds 0.0 or an empty
         * string.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                // writeString accepts either representation held in the field, so no conversion is
                // forced here.
                GeneratedMessageV3.writeString(output, 1, this.symbol_);
            }

            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, this.name_);
            }

            if ((this.bitField0_ & 4) != 0) {
                // Each double costs 9 bytes: one tag byte for fields 1 to 15 plus a fixed 8-byte
                // value.
                output.writeDouble(3, this.changeRate_);
            }

            if ((this.bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(output, 4, this.topStockName_);
            }

            if ((this.bitField0_ & 16) != 0) {
                output.writeDouble(5, this.topStockChangeRate_);
            }

            if ((this.bitField0_ & 32) != 0) {
                output.writeDouble(6, this.topStockChange_);
            }

            if ((this.bitField0_ & 64) != 0) {
                GeneratedMessageV3.writeString(output, 7, this.topStockSymbol_);
            }

            if ((this.bitField0_ & 128) != 0) {
                GeneratedMessageV3.writeString(output, 8, this.type_);
            }

            if ((this.bitField0_ & 256) != 0) {
                // Written as the varint of the unsigned 32-bit value, so a negative Java int such
                // as -1 takes 5 bytes after the tag.
                output.writeUInt32(9, this.numericType_);
            }

            if ((this.bitField0_ & 512) != 0) {
                output.writeDouble(10, this.last_);
            }

            // Unknown fields go last, after all known fields, whatever their field numbers.
            this.unknownFields.writeTo(output);
        }

        /**
         * The size is computed once and cached in memoizedSize, where -1 means not yet computed;
         * caching holds because a built message does not change.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                // For a message with only a two-letter symbol and changeRate set, the total is 1
                // tag + 1 length + 2 bytes = 4 for symbol, plus 1 + 8 = 9 for changeRate, so 13
                // bytes.
                size = 0;
                if ((this.bitField0_ & 1) != 0) {
                    size += GeneratedMessageV3.computeStringSize(1, this.symbol_);
                }

                if ((this.bitField0_ & 2) != 0) {
                    size += GeneratedMessageV3.computeStringSize(2, this.name_);
                }

                if ((this.bitField0_ & 4) != 0) {
                    size += CodedOutputStream.computeDoubleSize(3, this.changeRate_);
                }

                if ((this.bitField0_ & 8) != 0) {
                    size += GeneratedMessageV3.computeStringSize(4, this.topStockName_);
                }

                if ((this.bitField0_ & 16) != 0) {
                    size += CodedOutputStream.computeDoubleSize(5, this.topStockChangeRate_);
                }

                if ((this.bitField0_ & 32) != 0) {
                    size += CodedOutputStream.computeDoubleSize(6, this.topStockChange_);
                }

                if ((this.bitField0_ & 64) != 0) {
                    size += GeneratedMessageV3.computeStringSize(7, this.topStockSymbol_);
                }

                if ((this.bitField0_ & 128) != 0) {
                    size += GeneratedMessageV3.computeStringSize(8, this.type_);
                }

                if ((this.bitField0_ & 256) != 0) {
                    // computeUInt32Size counts the tag plus 1 to 5 varint bytes; numericType 300
                    // adds 1 tag byte and 2 varint bytes.
                    size += CodedOutputStream.computeUInt32Size(9, this.numericType_);
                }

                if ((this.bitField0_ & 512) != 0) {
                    size += CodedOutputStream.computeDoubleSize(10, this.last_);
                }

                // Must match what writeTo emits exactly, because IndustryRankList writes this
                // number as the length prefix of each embedded entry.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Compares presence first and then value, field by field, so a field set to its default is
         * unequal to the same field left unset; unknown fields have to match as well.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof IndustryRankListOuterClass.IndustryRank)) {
                // Objects that are not IndustryRank go to the library's generic comparison.
                return super.equals(obj);
            } else {
                IndustryRankListOuterClass.IndustryRank other = (IndustryRankListOuterClass.IndustryRank) obj;
                if (this.hasSymbol() != other.hasSymbol()) {
                    return false;
                } else if (this.hasSymbol() && !this.getSymbol().equals(other.getSymbol())) {
                    return false;
                } else if (this.hasName() != other.hasName()) {
                    return false;
                } else if (this.hasName() && !this.getName().equals(other.getName())) {
                    return false;
                } else if (this.hasChangeRate() != other.hasChangeRate()) {
                    return false;
                } else if (this.hasChangeRate() && Double.doubleToLongBits(this.getChangeRate()) != Double.doubleToLongBits(other.getChangeRate())) {
                    return false;
                } else if (this.hasTopStockName() != other.hasTopStockName()) {
                    return false;
                } else if (this.hasTopStockName() && !this.getTopStockName().equals(other.getTopStockName())) {
                    return false;
                } else if (this.hasTopStockChangeRate() != other.hasTopStockChangeRate()) {
                    return false;
                } else if (this.hasTopStockChangeRate() && Double.doubleToLongBits(this.getTopStockChangeRate()) != Double.doubleToLongBits(other.getTopStockChangeRate())) {
                    return false;
                } else if (this.hasTopStockChange() != other.hasTopStockChange()) {
                    return false;
                } else if (this.hasTopStockChange() && Double.doubleToLongBits(this.getTopStockChange()) != Double.doubleToLongBits(other.getTopStockChange())) {
                    return false;
                } else if (this.hasTopStockSymbol() != other.hasTopStockSymbol()) {
                    return false;
                } else if (this.hasTopStockSymbol() && !this.getTopStockSymbol().equals(other.getTopStockSymbol())) {
                    return false;
                } else if (this.hasType() != other.hasType()) {
                    return false;
                } else if (this.hasType() && !this.getType().equals(other.getType())) {
                    return false;
                } else if (this.hasNumericType() != other.hasNumericType()) {
                    return false;
                } else if (this.hasNumericType() && this.getNumericType() != other.getNumericType()) {
                    return false;
                } else if (this.hasLast() != other.hasLast()) {
                    return false;
                } else if (this.hasLast() && Double.doubleToLongBits(this.getLast()) != Double.doubleToLongBits(other.getLast())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        /**
         * Cached in memoizedHashCode, where 0 means not yet computed; a hash that really comes out
         * as 0 is simply recomputed on each call.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                // Starts from 779 plus the descriptor hash; for each set field it folds in 37 *
                // hash + field number and then 53 * hash + value hash, so both which fields are
                // set and their values change the result, consistent with equals.
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                if (this.hasSymbol()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getSymbol().hashCode();
                }

                if (this.hasName()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getName().hashCode();
                }

                if (this.hasChangeRate()) {
                    hash = 37 * hash + 3;
                    // Hashes the double's bit pattern, matching the bit-pattern comparison in
                    // equals so equal messages hash equally.
                    hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getChangeRate()));
                }

                if (this.hasTopStockName()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getTopStockName().hashCode();
                }

                if (this.hasTopStockChangeRate()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getTopStockChangeRate()));
                }

                if (this.hasTopStockChange()) {
                    hash = 37 * hash + 6;
                    hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getTopStockChange()));
                }

                if (this.hasTopStockSymbol()) {
                    hash = 37 * hash + 7;
                    hash = 53 * hash + this.getTopStockSymbol().hashCode();
                }

                if (this.hasType()) {
                    hash = 37 * hash + 8;
                    hash = 53 * hash + this.getType().hashCode();
                }

                if (this.hasNumericType()) {
                    hash = 37 * hash + 9;
                    // The int is added as is; Internal.hashLong is needed only for the 64-bit
                    // double bit patterns.
                    hash = 53 * hash + this.getNumericType();
                }

                if (this.hasLast()) {
                    hash = 37 * hash + 10;
                    hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getLast()));
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Returns an empty builder, not one holding this message's values; toBuilder does the
         * copy.
         */
        public IndustryRankListOuterClass.IndustryRank.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder attached to a parent builder, so edits inside this nested builder
         * notify that parent through onChanged.
         */
        protected IndustryRankListOuterClass.IndustryRank.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new IndustryRankListOuterClass.IndustryRank.Builder(parent);
        }

        /**
         * Skips the merge for the default instance since it has nothing to copy; any other message
         * is copied field by field through Builder.mergeFrom.
         */
        public IndustryRankListOuterClass.IndustryRank.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new IndustryRankListOuterClass.IndustryRank.Builder() : (new IndustryRankListOuterClass.IndustryRank.Builder()).mergeFrom(this);
        }

        public IndustryRankListOuterClass.IndustryRank getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code IndustryRank}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<IndustryRankListOuterClass.IndustryRank.Builder> implements IndustryRankListOuterClass.IndustryRankOrBuilder {
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_IndustryRank_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        IndustryRankListOuterClass.IndustryRank.class, IndustryRankListOuterClass.IndustryRank.Builder.class);
            }

            /**
             * The builder's presence mask uses the same bit values as the message's mask, so
             * buildPartial carries each bit over unchanged.
             */
            private int bitField0_;
            private Object symbol_;
            private Object name_;
            private double changeRate_;
            private Object topStockName_;
            private double topStockChangeRate_;
            private double topStockChange_;
            private Object topStockSymbol_;
            private Object type_;
            private int numericType_;
            private double last_;

            // Construct using IndustryRank.newBuilder()
            private Builder() {
                // Strings start empty rather than null so the getters return an empty string for
                // unset fields; numbers keep Java's 0.0 and 0 defaults.
                this.symbol_ = "";
                this.name_ = "";
                this.topStockName_ = "";
                this.topStockSymbol_ = "";
                this.type_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                // The parent is notified of changes through onChanged, which is how an
                // IndustryRank builder held inside IndustryRankList's list field builder reports
                // edits.
                super(parent);
                this.symbol_ = "";
                this.name_ = "";
                this.topStockName_ = "";
                this.topStockSymbol_ = "";
                this.type_ = "";
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_IndustryRank_descriptor;
            }

            /**
             * IndustryRank has no message-typed fields, so there are no nested field builders to
             * create and the branch is empty.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to its default and clears all ten presence bits; super.clear also
             * drops the unknown fields.
             */
            public IndustryRankListOuterClass.IndustryRank.Builder clear() {
                super.clear();
                this.symbol_ = "";
                this.bitField0_ &= -2;
                this.name_ = "";
                this.changeRate_ = 0.0;
                this.topStockName_ = "";
                this.topStockChangeRate_ = 0.0;
                this.topStockChange_ = 0.0;
                this.topStockSymbol_ = "";
                this.type_ = "";
                this.numericType_ = 0;
                this.last_ = 0.0;
                // -2 is ~1, -3 is ~2, -5 is ~4 and so on up to -513 = ~512; each AND clears
                // exactly one presence bit.
                this.bitField0_ &= -2;
                this.bitField0_ &= -3;
                this.bitField0_ &= -5;
                this.bitField0_ &= -9;
                this.bitField0_ &= -17;
                this.bitField0_ &= -33;
                this.bitField0_ &= -65;
                this.bitField0_ &= -129;
                this.bitField0_ &= -257;
                this.bitField0_ &= -513;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_IndustryRank_descriptor;
            }

            public IndustryRankListOuterClass.IndustryRank getDefaultInstanceForType() {
                return IndustryRankListOuterClass.IndustryRank.getDefaultInstance();
            }

            /**
             * Throws if the built message reports itself uninitialized; IndustryRank has no field
             * that can fail that check.
             */
            public IndustryRankListOuterClass.IndustryRank build() {
                IndustryRankListOuterClass.IndustryRank result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies values into a new message and rebuilds the presence mask bit by bit; strings
             * are copied whatever their bit, numbers only when their bit is set, so an unset
             * number stays 0 in the result. The builder keeps its state and can build again.
             */
            public IndustryRankListOuterClass.IndustryRank buildPartial() {
                IndustryRankListOuterClass.IndustryRank result = new IndustryRankListOuterClass.IndustryRank(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ |= 1;
                }

                // The String or ByteString reference is shared with the message; both types are
                // immutable, so no copy is needed.
                result.symbol_ = this.symbol_;
                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ |= 2;
                }

                result.name_ = this.name_;
                if ((from_bitField0_ & 4) != 0) {
                    result.changeRate_ = this.changeRate_;
                    to_bitField0_ |= 4;
                }

                if ((from_bitField0_ & 8) != 0) {
                    to_bitField0_ |= 8;
                }

                result.topStockName_ = this.topStockName_;
                if ((from_bitField0_ & 16) != 0) {
                    result.topStockChangeRate_ = this.topStockChangeRate_;
                    to_bitField0_ |= 16;
                }

                if ((from_bitField0_ & 32) != 0) {
                    result.topStockChange_ = this.topStockChange_;
                    to_bitField0_ |= 32;
                }

                if ((from_bitField0_ & 64) != 0) {
                    to_bitField0_ |= 64;
                }

                result.topStockSymbol_ = this.topStockSymbol_;
                if ((from_bitField0_ & 128) != 0) {
                    to_bitField0_ |= 128;
                }

                result.type_ = this.type_;
                if ((from_bitField0_ & 256) != 0) {
                    result.numericType_ = this.numericType_;
                    to_bitField0_ |= 256;
                }

                if ((from_bitField0_ & 512) != 0) {
                    result.last_ = this.last_;
                    to_bitField0_ |= 512;
                }

                // Assigned in one step after all copies, so the mask matches the copied fields.
                result.bitField0_ = to_bitField0_;
                // onBuilt marks this builder clean, so a parent builder is notified again on the
                // next change.
                this.onBuilt();
                return result;
            }

            /**
             * These overrides only narrow the return type to this Builder so calls can be chained;
             * the work is done by the reflective base class through the field accessor table.
             */
            public IndustryRankListOuterClass.IndustryRank.Builder clone() {
                return (IndustryRankListOuterClass.IndustryRank.Builder) super.clone();
            }

            /**
             * setField goes through the accessor table, so it ends in the typed setters below,
             * including their null and UTF-8 checks.
             */
            public IndustryRankListOuterClass.IndustryRank.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (IndustryRankListOuterClass.IndustryRank.Builder) super.setField(field, value);
            }

            public IndustryRankListOuterClass.IndustryRank.Builder clearField(Descriptors.FieldDescriptor field) {
                return (IndustryRankListOuterClass.IndustryRank.Builder) super.clearField(field);
            }

            public IndustryRankListOuterClass.IndustryRank.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (IndustryRankListOuterClass.IndustryRank.Builder) super.clearOneof(oneof);
            }

            public IndustryRankListOuterClass.IndustryRank.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (IndustryRankListOuterClass.IndustryRank.Builder) super.setRepeatedField(field, index, value);
            }

            public IndustryRankListOuterClass.IndustryRank.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (IndustryRankListOuterClass.IndustryRank.Builder) super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge for IndustryRank values and the reflective, descriptor-based
             * merge for any other Message.
             */
            public IndustryRankListOuterClass.IndustryRank.Builder mergeFrom(Message other) {
                if (other instanceof IndustryRankListOuterClass.IndustryRank) {
                    return this.mergeFrom((IndustryRankListOuterClass.IndustryRank) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites each field the other message has set and leaves the rest untouched;
             * merging the default instance returns at once because it has nothing set.
             */
            public IndustryRankListOuterClass.IndustryRank.Builder mergeFrom(IndustryRankListOuterClass.IndustryRank other) {
                if (other == IndustryRankListOuterClass.IndustryRank.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasSymbol()) {
                        this.bitField0_ |= 1;
                        // Copies the raw stored reference and sets the bit directly, so a
                        // ByteString stays undecoded until a getter needs it.
                        this.symbol_ = other.symbol_;
                        this.onChanged();
                    }

                    if (other.hasName()) {
                        this.bitField0_ |= 2;
                        this.name_ = other.name_;
                        this.onChanged();
                    }

                    if (other.hasChangeRate()) {
                        // Numeric fields go through their setters, which set the same presence bit
                        // and call onChanged.
                        this.setChangeRate(other.getChangeRate());
                    }

                    if (other.hasTopStockName()) {
                        this.bitField0_ |= 8;
                        this.topStockName_ = other.topStockName_;
                        this.onChanged();
                    }

                    if (other.hasTopStockChangeRate()) {
                        this.setTopStockChangeRate(other.getTopStockChangeRate());
                    }

                    if (other.hasTopStockChange()) {
                        this.setTopStockChange(other.getTopStockChange());
                    }

                    if (other.hasTopStockSymbol()) {
                        this.bitField0_ |= 64;
                        this.topStockSymbol_ = other.topStockSymbol_;
                        this.onChanged();
                    }

                    if (other.hasType()) {
                        this.bitField0_ |= 128;
                        this.type_ = other.type_;
                        this.onChanged();
                    }

                    if (other.hasNumericType()) {
                        this.setNumericType(other.getNumericType());
                    }

                    if (other.hasLast()) {
                        this.setLast(other.getLast());
                    }

                    // Unknown fields are merged by field number rather than replaced.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * A builder reports initialized because every field of IndustryRank is optional, so
             * there is nothing to be missing.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it in; on a parse error the fields
             * read before it are still merged in the finally block, and then the underlying
             * IOException, if there was one, is rethrown.
             */
            public IndustryRankListOuterClass.IndustryRank.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IndustryRankListOuterClass.IndustryRank parsedMessage = null;

                try {
                    parsedMessage = (IndustryRankListOuterClass.IndustryRank) IndustryRankListOuterClass.IndustryRank.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message was attached by the parsing constructor, so it is
                    // non-null here and holds whatever fields were read.
                    parsedMessage = (IndustryRankListOuterClass.IndustryRank) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasSymbol() {
                return (this.bitField0_ & 1) != 0;
            }

            /**
             * <code>optional string symbol = 1;</code>
             */
            public String getSymbol() {
                // Same conversion as the message's getter with the branches swapped; the builder
                // field flips between String and ByteString in the same way.
                Object ref = this.symbol_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.symbol_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string symbol = 1;</code>
             */
            public ByteString getSymbolBytes() {
                Object ref = this.symbol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.symbol_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string symbol = 1;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder setSymbol(String value) {
                // Rejects null, since an absent value is expressed with clearSymbol, and sets bit
                // 1 even for an empty string so the field is still written.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.symbol_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * <code>optional string symbol = 1;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder clearSymbol() {
                // Clears bit 1 and restores the default instance's value, an empty string, so
                // getSymbol returns empty rather than null after a clear.
                this.bitField0_ &= -2;
                this.symbol_ = IndustryRankListOuterClass.IndustryRank.getDefaultInstance().getSymbol();
                this.onChanged();
                return this;
            }

            /**
             * <code>optional string symbol = 1;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder setSymbolBytes(ByteString value) {
                // Validates the bytes as UTF-8 before storing, so the lazy decode in getSymbol
                // does not meet malformed data; invalid input throws and leaves the builder
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 1;
                    this.symbol_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasName() {
                return (this.bitField0_ & 2) != 0;
            }

            /**
             * <code>optional string name = 2;</code>
             */
            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string name = 2;</code>
             */
            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string name = 2;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder setName(String value) {
                // Like setSymbol: null throws, and any other value, empty included, marks name as
                // present.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * <code>optional string name = 2;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder clearName() {
                // -3 is ~2, clearing only the name bit.
                this.bitField0_ &= -3;
                this.name_ = IndustryRankListOuterClass.IndustryRank.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            /**
             * <code>optional string name = 2;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    // Same UTF-8 check as setSymbolBytes, done before the presence bit is set.
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasChangeRate() {
                return (this.bitField0_ & 4) != 0;
            }

            /**
             * <code>optional double changeRate = 3;</code>
             */
            public double getChangeRate() {
                return this.changeRate_;
            }

            /**
             * <code>optional double changeRate = 3;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder setChangeRate(double value) {
                // Any double is accepted, including NaN and infinities; setting 0.0 still marks
                // the field present and so still writes it.
                this.bitField0_ |= 4;
                this.changeRate_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional double changeRate = 3;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder clearChangeRate() {
                // -5 is ~4; the value goes back to 0.0 and the field is no longer written.
                this.bitField0_ &= -5;
                this.changeRate_ = 0.0;
                this.onChanged();
                return this;
            }

            public boolean hasTopStockName() {
                return (this.bitField0_ & 8) != 0;
            }

            /**
             * <code>optional string topStockName = 4;</code>
             */
            public String getTopStockName() {
                Object ref = this.topStockName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.topStockName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string topStockName = 4;</code>
             */
            public ByteString getTopStockNameBytes() {
                Object ref = this.topStockName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.topStockName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string topStockName = 4;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder setTopStockName(String value) {
                // Null throws before anything changes, so a failed call leaves topStockName and
                // its bit as they were.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.topStockName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * <code>optional string topStockName = 4;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder clearTopStockName() {
                // -9 is ~8, clearing only the topStockName bit.
                this.bitField0_ &= -9;
                this.topStockName_ = IndustryRankListOuterClass.IndustryRank.getDefaultInstance().getTopStockName();
                this.onChanged();
                return this;
            }

            /**
             * <code>optional string topStockName = 4;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder setTopStockNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    // The ByteString is stored as given after the UTF-8 check; getTopStockName
                    // decodes it on first read.
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 8;
                    this.topStockName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasTopStockChangeRate() {
                return (this.bitField0_ & 16) != 0;
            }

            /**
             * <code>optional double topStockChangeRate = 5;</code>
             */
            public double getTopStockChangeRate() {
                return this.topStockChangeRate_;
            }

            /**
             * <code>optional double topStockChangeRate = 5;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder setTopStockChangeRate(double value) {
                // Bit 16; the value is stored as is, including NaN.
                this.bitField0_ |= 16;
                this.topStockChangeRate_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional double topStockChangeRate = 5;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder clearTopStockChangeRate() {
                // -17 is ~16.
                this.bitField0_ &= -17;
                this.topStockChangeRate_ = 0.0;
                this.onChanged();
                return this;
            }

            public boolean hasTopStockChange() {
                return (this.bitField0_ & 32) != 0;
            }

            /**
             * <code>optional double topStockChange = 6;</code>
             */
            public double getTopStockChange() {
                return this.topStockChange_;
            }

            /**
             * <code>optional double topStockChange = 6;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder setTopStockChange(double value) {
                // Bit 32 for topStockChange.
                this.bitField0_ |= 32;
                this.topStockChange_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional double topStockChange = 6;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder clearTopStockChange() {
                // -33 is ~32.
                this.bitField0_ &= -33;
                this.topStockChange_ = 0.0;
                this.onChanged();
                return this;
            }

            public boolean hasTopStockSymbol() {
                return (this.bitField0_ & 64) != 0;
            }

            /**
             * <code>optional string topStockSymbol = 7;</code>
             */
            public String getTopStockSymbol() {
                Object ref = this.topStockSymbol_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.topStockSymbol_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string topStockSymbol = 7;</code>
             */
            public ByteString getTopStockSymbolBytes() {
                Object ref = this.topStockSymbol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.topStockSymbol_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string topStockSymbol = 7;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder setTopStockSymbol(String value) {
                // Null throws; otherwise bit 64 is set and the builder's parent, if any, is told
                // of the change.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.topStockSymbol_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * <code>optional string topStockSymbol = 7;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder clearTopStockSymbol() {
                // -65 is ~64.
                this.bitField0_ &= -65;
                this.topStockSymbol_ = IndustryRankListOuterClass.IndustryRank.getDefaultInstance().getTopStockSymbol();
                this.onChanged();
                return this;
            }

            /**
             * <code>optional string topStockSymbol = 7;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder setTopStockSymbolBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    // Validated as UTF-8 like the other byte setters before bit 64 is set.
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 64;
                    this.topStockSymbol_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasType() {
                return (this.bitField0_ & 128) != 0;
            }

            /**
             * <code>optional string type = 8;</code>
             */
            public String getType() {
                Object ref = this.type_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.type_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string type = 8;</code>
             */
            public ByteString getTypeBytes() {
                Object ref = this.type_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.type_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string type = 8;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder setType(String value) {
                // Bit 128 for the string type field; null throws.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 128;
                    this.type_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * <code>optional string type = 8;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder clearType() {
                // -129 is ~128.
                this.bitField0_ &= -129;
                this.type_ = IndustryRankListOuterClass.IndustryRank.getDefaultInstance().getType();
                this.onChanged();
                return this;
            }

            /**
             * <code>optional string type = 8;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder setTypeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    // UTF-8 check first, then bit 128.
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 128;
                    this.type_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasNumericType() {
                return (this.bitField0_ & 256) != 0;
            }

            /**
             * <code>optional uint32 numericType = 9;</code>
             */
            public int getNumericType() {
                return this.numericType_;
            }

            /**
             * <code>optional uint32 numericType = 9;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder setNumericType(int value) {
                // Accepts any int; a negative value stands for a uint32 above 2147483647 and is
                // written as that unsigned value, taking 5 varint bytes.
                this.bitField0_ |= 256;
                this.numericType_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional uint32 numericType = 9;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder clearNumericType() {
                // -257 is ~256.
                this.bitField0_ &= -257;
                this.numericType_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasLast() {
                return (this.bitField0_ & 512) != 0;
            }

            /**
             * <code>optional double last = 10;</code>
             */
            public double getLast() {
                return this.last_;
            }

            /**
             * <code>optional double last = 10;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder setLast(double value) {
                // Bit 512 for last.
                this.bitField0_ |= 512;
                this.last_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional double last = 10;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder clearLast() {
                // -513 is ~512, the last of the ten presence bits.
                this.bitField0_ &= -513;
                this.last_ = 0.0;
                this.onChanged();
                return this;
            }

            /**
             * Replaces, rather than merges, the unknown fields carried into the next build.
             */
            public final IndustryRankListOuterClass.IndustryRank.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (IndustryRankListOuterClass.IndustryRank.Builder) super.setUnknownFields(unknownFields);
            }

            public final IndustryRankListOuterClass.IndustryRank.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (IndustryRankListOuterClass.IndustryRank.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code IndustryRankList}
     */
    public static final class IndustryRankList extends GeneratedMessageV3 implements IndustryRankListOuterClass.IndustryRankListOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Field numbers; timeMode uses 100, so its tag 800 = (100 << 3) | 0 needs a two-byte
         * varint, unlike fields 1 to 5, whose tags fit in one byte.
         */
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int SUM_FIELD_NUMBER = 3;
        public static final int SORTTYPE_FIELD_NUMBER = 4;
        public static final int LIST_FIELD_NUMBER = 5;
        public static final int TIMEMODE_FIELD_NUMBER = 100;
        /**
         * Shared empty message with an empty protocol, an empty list and no presence bits set.
         */
        private static final IndustryRankList DEFAULT_INSTANCE = new IndustryRankList();
        /**
         * Parser behind every parseFrom overload and behind Builder.mergeFrom(CodedInputStream);
         * it runs the stream-reading constructor below.
         */
        private static final Parser<IndustryRankList> PARSER = new AbstractParser<IndustryRankList>() {
            public IndustryRankList parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new IndustryRankList(input, extensionRegistry);
            }
        };
        /**
         * Message presence mask: 1 type, 2 sum, 4 sortType, 8 timeMode. protocol has no bit
         * because it is a plain proto3 string, and the list has none because an empty list is its
         * absence. The Builder numbers these bits differently; see Builder.buildPartial.
         */
        private int bitField0_;
        private volatile Object protocol_;
        private int type_;
        private int sum_;
        private int sortType_;
        /**
         * Immutable after construction: either the shared empty list or an unmodifiable wrapper
         * around the parsed or built entries.
         */
        private List<IndustryRankListOuterClass.IndustryRank> list_;
        private int timeMode_;
        /**
         * Unlike in IndustryRank, this cache is set to -1 in each constructor rather than at its
         * declaration.
         */
        private byte memoizedIsInitialized;

        // Use IndustryRankList.newBuilder() to construct.
        private IndustryRankList(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * The empty list is shared, not allocated, so empty messages cost no list object.
         */
        private IndustryRankList() {
            this.memoizedIsInitialized = -1;
            this.protocol_ = "";
            this.list_ = Collections.emptyList();
        }

        private IndustryRankList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            // Bit 8 of this local records whether list_ has been replaced by a fresh ArrayList
            // during this parse; it is separate from bitField0_, whose bit 8 means timeMode.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // protocol sets no presence bit: once read, an empty value looks the
                            // same as one never sent.
                            this.protocol_ = input.readStringRequireUtf8();
                            break;
                        case 16:
                            this.bitField0_ |= 1;
                            // Tags 16, 24 and 32 are fields 2, 3 and 4 with wire type 0, each a
                            // varint read as uint32 into a signed int.
                            this.type_ = input.readUInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 2;
                            this.sum_ = input.readUInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 4;
                            this.sortType_ = input.readUInt32();
                            break;
                        case 42:
                            // Allocates the list at the first entry only, so a message without
                            // entries keeps the shared empty list.
                            if ((mutable_bitField0_ & 8) == 0) {
                                this.list_ = new ArrayList<>();
                                mutable_bitField0_ |= 8;
                            }

                            // Each tag-42 record is one length-delimited IndustryRank, parsed by
                            // that type's own parser and limited to its length prefix; entries
                            // keep their wire order.
                            this.list_.add(input.readMessage(IndustryRank.parser(), extensionRegistry));
                            break;
                        // 800 = (100 << 3) | 0, a varint; readInt32 keeps it signed, so negative
                        // values round-trip.
                        case 800:
                            this.bitField0_ |= 8;
                            this.timeMode_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Wraps the list even on failure, so a partial message attached to the exception
                // is immutable too.
                if ((mutable_bitField0_ & 8) != 0) {
                    this.list_ = Collections.unmodifiableList(this.list_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Same forwarding as IndustryRank.parseFrom; malformed data, including a malformed
         * embedded entry, throws InvalidProtocolBufferException.
         */
        public static IndustryRankListOuterClass.IndustryRankList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IndustryRankListOuterClass.IndustryRankList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IndustryRankListOuterClass.IndustryRankList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IndustryRankListOuterClass.IndustryRankList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IndustryRankListOuterClass.IndustryRankList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IndustryRankListOuterClass.IndustryRankList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream forms report plain I/O failures as IOException through parseWithIOException.
         */
        public static IndustryRankListOuterClass.IndustryRankList parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IndustryRankListOuterClass.IndustryRankList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static IndustryRankListOuterClass.IndustryRankList parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IndustryRankListOuterClass.IndustryRankList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Parser<IndustryRankListOuterClass.IndustryRankList> getParserForType() {
            return PARSER;
        }

        public static IndustryRankListOuterClass.IndustryRankList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static IndustryRankListOuterClass.IndustryRankList.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static IndustryRankListOuterClass.IndustryRankList.Builder newBuilder(IndustryRankListOuterClass.IndustryRankList prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<IndustryRankListOuterClass.IndustryRankList> parser() {
            return PARSER;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_IndustryRankList_descriptor;
        }

        /**
         * Reads one varint length prefix and then that many bytes; it returns null when the stream
         * is already at its end.
         */
        public static IndustryRankListOuterClass.IndustryRankList parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static IndustryRankListOuterClass.IndustryRankList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new IndustryRankListOuterClass.IndustryRankList();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_IndustryRankList_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    IndustryRankListOuterClass.IndustryRankList.class, IndustryRankListOuterClass.IndustryRankList.Builder.class);
        }

        /**
         * <code>string protocol = 1;</code>
         */
        public String getProtocol() {
            // protocol uses the same String and ByteString caching as the IndustryRank string
            // getters.
            Object ref = this.protocol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.protocol_ = s;
                return s;
            }
        }

        /**
         * <code>string protocol = 1;</code>
         */
        public ByteString getProtocolBytes() {
            Object ref = this.protocol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.protocol_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 1 here and bit 1 in the Builder agree; the two layouts diverge only for timeMode.
         */
        public boolean hasType() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * <code>optional uint32 type = 2;</code>
         */
        public int getType() {
            return this.type_;
        }

        public boolean hasSum() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * <code>optional uint32 sum = 3;</code>
         */
        public int getSum() {
            return this.sum_;
        }

        public boolean hasSortType() {
            return (this.bitField0_ & 4) != 0;
        }

        /**
         * <code>optional uint32 sortType = 4;</code>
         */
        public int getSortType() {
            return this.sortType_;
        }

        /**
         * <code>repeated .IndustryRank list = 5;</code>
         */
        public List<IndustryRankListOuterClass.IndustryRank> getListList() {
            // Returns the stored unmodifiable list directly, so callers cannot add to it and no
            // copy is made.
            return this.list_;
        }

        /**
         * <code>repeated .IndustryRank list = 5;</code>
         */
        public List<? extends IndustryRankListOuterClass.IndustryRankOrBuilder> getListOrBuilderList() {
            // The same list seen through the OrBuilder interface, again without copying.
            return this.list_;
        }

        /**
         * <code>repeated .IndustryRank list = 5;</code>
         */
        public int getListCount() {
            // 0 for a message without entries, since list_ is then the shared empty list.
            return this.list_.size();
        }

        /**
         * <code>repeated .IndustryRank list = 5;</code>
         */
        public IndustryRankListOuterClass.IndustryRank getList(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getListCount() - 1.
            return this.list_.get(index);
        }

        /**
         * <code>repeated .IndustryRank list = 5;</code>
         */
        public IndustryRankListOuterClass.IndustryRankOrBuilder getListOrBuilder(int index) {
            return this.list_.get(index);
        }

        /**
         * Bit 8 in the message mask, which is bit 16 in the Builder's mask.
         */
        public boolean hasTimeMode() {
            return (this.bitField0_ & 8) != 0;
        }

        /**
         * <code>optional int32 timeMode = 100;</code>
         */
        public int getTimeMode() {
            return this.timeMode_;
        }

        /**
         * Neither this message nor IndustryRank has a field that could fail, so the first call
         * stores 1 and returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * protocol is written only when non-empty since it has no presence bit; each list entry
         * becomes its own field 5 record with a length prefix, in list order; timeMode follows the
         * list because field 100 has the highest number.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // getProtocolBytes may replace the stored String with its ByteString, which
            // writeString then writes directly.
            if (!this.getProtocolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.protocol_);
            }

            if ((this.bitField0_ & 1) != 0) {
                output.writeUInt32(2, this.type_);
            }

            if ((this.bitField0_ & 2) != 0) {
                output.writeUInt32(3, this.sum_);
            }

            if ((this.bitField0_ & 4) != 0) {
                output.writeUInt32(4, this.sortType_);
            }

            for (int i = 0; i < this.list_.size(); ++i) {
                // writeMessage asks the entry for its serialized size to write the length prefix,
                // which is why IndustryRank caches that size.
                output.writeMessage(5, this.list_.get(i));
            }

            if ((this.bitField0_ & 8) != 0) {
                output.writeInt32(100, this.timeMode_);
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize like IndustryRank's size; -1 means not yet computed.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Skipping an empty protocol mirrors writeTo, keeping the computed size equal to
                // the bytes written.
                if (!this.getProtocolBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.protocol_);
                }

                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeUInt32Size(2, this.type_);
                }

                if ((this.bitField0_ & 2) != 0) {
                    size += CodedOutputStream.computeUInt32Size(3, this.sum_);
                }

                if ((this.bitField0_ & 4) != 0) {
                    size += CodedOutputStream.computeUInt32Size(4, this.sortType_);
                }

                for (int i = 0; i < this.list_.size(); ++i) {
                    // computeMessageSize counts the tag byte, the length varint and the entry's
                    // own size; an entry of 13 bytes adds 1 + 1 + 13 = 15.
                    size += CodedOutputStream.computeMessageSize(5, this.list_.get(i));
                }

                if ((this.bitField0_ & 8) != 0) {
                    // A negative timeMode costs 2 tag bytes plus 10 varint bytes, because int32
                    // values are sign-extended to 64 bits on the wire.
                    size += CodedOutputStream.computeInt32Size(100, this.timeMode_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * protocol is compared by value with no presence check; the list is compared with
         * List.equals, which uses IndustryRank.equals element by element, so entry order matters.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof IndustryRankListOuterClass.IndustryRankList)) {
                return super.equals(obj);
            } else {
                IndustryRankListOuterClass.IndustryRankList other = (IndustryRankListOuterClass.IndustryRankList) obj;
                if (!this.getProtocol().equals(other.getProtocol())) {
                    return false;
                } else if (this.hasType() != other.hasType()) {
                    return false;
                } else if (this.hasType() && this.getType() != other.getType()) {
                    return false;
                } else if (this.hasSum() != other.hasSum()) {
                    return false;
                } else if (this.hasSum() && this.getSum() != other.getSum()) {
                    return false;
                } else if (this.hasSortType() != other.hasSortType()) {
                    return false;
                } else if (this.hasSortType() && this.getSortType() != other.getSortType()) {
                    return false;
                } else if (!this.getListList().equals(other.getListList())) {
                    return false;
                } else if (this.hasTimeMode() != other.hasTimeMode()) {
                    return false;
                } else if (this.hasTimeMode() && this.getTimeMode() != other.getTimeMode()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        /**
         * protocol is mixed in even when empty, while the list contributes only when it has
         * entries, matching how equals treats the two.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getProtocol().hashCode();
                if (this.hasType()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getType();
                }

                if (this.hasSum()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getSum();
                }

                if (this.hasSortType()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getSortType();
                }

                if (this.getListCount() > 0) {
                    hash = 37 * hash + 5;
                    // The list's hash combines its entries' hashes in order, so reordered entries
                    // give a different hash.
                    hash = 53 * hash + this.getListList().hashCode();
                }

                if (this.hasTimeMode()) {
                    hash = 37 * hash + 100;
                    hash = 53 * hash + this.getTimeMode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public IndustryRankListOuterClass.IndustryRankList.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Used when this message is nested in another builder, so edits reach that parent through
         * onChanged.
         */
        protected IndustryRankListOuterClass.IndustryRankList.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new IndustryRankListOuterClass.IndustryRankList.Builder(parent);
        }

        /**
         * The default instance gets a fresh builder without a merge; any other message is copied
         * in through Builder.mergeFrom.
         */
        public IndustryRankListOuterClass.IndustryRankList.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new IndustryRankListOuterClass.IndustryRankList.Builder() : (new IndustryRankListOuterClass.IndustryRankList.Builder()).mergeFrom(this);
        }

        public IndustryRankListOuterClass.IndustryRankList getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code IndustryRankList}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<IndustryRankListOuterClass.IndustryRankList.Builder> implements IndustryRankListOuterClass.IndustryRankListOrBuilder {
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_IndustryRankList_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        IndustryRankListOuterClass.IndustryRankList.class, IndustryRankListOuterClass.IndustryRankList.Builder.class);
            }

            /**
             * Builder mask: 1 type, 2 sum, 4 sortType, 8 list_ is a private mutable ArrayList, 16
             * timeMode. Bit 8 means ownership, not presence: while it is clear, list_ may be
             * shared with a built message and has to be copied before any change.
             */
            private int bitField0_;
            private Object protocol_;
            private int type_;
            private int sum_;
            private int sortType_;
            private List<IndustryRankListOuterClass.IndustryRank> list_;
            /**
             * Once created, this takes over the entries and list_ is set to null, so every list
             * method checks listBuilder_ first and uses whichever one holds the data.
             */
            private RepeatedFieldBuilderV3<IndustryRankListOuterClass.IndustryRank, IndustryRankListOuterClass.IndustryRank.Builder, IndustryRankListOuterClass.IndustryRankOrBuilder> listBuilder_;
            private int timeMode_;

            // Construct using IndustryRankList.newBuilder()
            private Builder() {
                // Starts with the shared empty list and ownership bit 8 clear, so the first added
                // entry allocates a private ArrayList.
                this.protocol_ = "";
                this.list_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.protocol_ = "";
                this.list_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_IndustryRankList_descriptor;
            }

            /**
             * Creates the list field builder at once when the library flag asks for it; otherwise
             * it is created by the first method that hands out nested builders.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getListFieldBuilder();
                }
            }

            /**
             * If the field builder exists it is cleared in place and kept; otherwise the list goes
             * back to the shared empty list and bit 8 is cleared.
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.type_ = 0;
                // -2, -3 and -5 clear the type, sum and sortType bits 1, 2 and 4.
                this.bitField0_ &= -2;
                this.sum_ = 0;
                this.sortType_ = 0;
                this.bitField0_ &= -3;
                this.bitField0_ &= -5;
                if (this.listBuilder_ == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                } else {
                    this.listBuilder_.clear();
                }

                this.timeMode_ = 0;
                // -17 is ~16, the timeMode bit in the builder's layout.
                this.bitField0_ &= -17;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_IndustryRankList_descriptor;
            }

            public IndustryRankListOuterClass.IndustryRankList getDefaultInstanceForType() {
                return IndustryRankListOuterClass.IndustryRankList.getDefaultInstance();
            }

            /**
             * Throws if the built message reports itself uninitialized, which no field of
             * IndustryRankList can cause.
             */
            public IndustryRankListOuterClass.IndustryRankList build() {
                IndustryRankListOuterClass.IndustryRankList result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Translates the builder's layout to the message's: bits 1, 2 and 4 copy straight
             * across, builder bit 16 for timeMode becomes message bit 8, and builder bit 8 is not
             * copied because it only means list ownership. A builder mask of 1 | 8 | 16 = 25
             * yields a message mask of 1 | 8 = 9.
             */
            public IndustryRankListOuterClass.IndustryRankList buildPartial() {
                IndustryRankListOuterClass.IndustryRankList result = new IndustryRankListOuterClass.IndustryRankList(this);
                int from_bitField0_ = this.bitField0_;
                // protocol is copied with no condition because it has no presence bit.
                result.protocol_ = this.protocol_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.type_ = this.type_;
                    to_bitField0_ |= 1;
                }

                if ((from_bitField0_ & 2) != 0) {
                    result.sum_ = this.sum_;
                    to_bitField0_ |= 2;
                }

                if ((from_bitField0_ & 4) != 0) {
                    result.sortType_ = this.sortType_;
                    to_bitField0_ |= 4;
                }

                if (this.listBuilder_ == null) {
                    if ((this.bitField0_ & 8) != 0) {
                        // Freezes the list and gives up ownership, so the built message and this
                        // builder share one unmodifiable list; a later edit in the builder copies
                        // it first through ensureListIsMutable.
                        this.list_ = Collections.unmodifiableList(this.list_);
                        this.bitField0_ &= -9;
                    }

                    result.list_ = this.list_;
                } else {
                    // The field builder produces a list of built entries for the message, building
                    // any nested builders at this point.
                    result.list_ = this.listBuilder_.build();
                }

                if ((from_bitField0_ & 16) != 0) {
                    result.timeMode_ = this.timeMode_;
                    // Builder bit 16 maps to message bit 8 here.
                    to_bitField0_ |= 8;
                }

                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public IndustryRankListOuterClass.IndustryRankList.Builder clone() {
                return (IndustryRankListOuterClass.IndustryRankList.Builder) super.clone();
            }

            public IndustryRankListOuterClass.IndustryRankList.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (IndustryRankListOuterClass.IndustryRankList.Builder) super.setField(field, value);
            }

            public IndustryRankListOuterClass.IndustryRankList.Builder clearField(Descriptors.FieldDescriptor field) {
                return (IndustryRankListOuterClass.IndustryRankList.Builder) super.clearField(field);
            }

            public IndustryRankListOuterClass.IndustryRankList.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (IndustryRankListOuterClass.IndustryRankList.Builder) super.clearOneof(oneof);
            }

            public IndustryRankListOuterClass.IndustryRankList.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (IndustryRankListOuterClass.IndustryRankList.Builder) super.setRepeatedField(field, index, value);
            }

            public IndustryRankListOuterClass.IndustryRankList.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (IndustryRankListOuterClass.IndustryRankList.Builder) super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge for IndustryRankList values and the reflective merge for any
             * other Message.
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder mergeFrom(Message other) {
                if (other instanceof IndustryRankListOuterClass.IndustryRankList) {
                    return this.mergeFrom((IndustryRankListOuterClass.IndustryRankList) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * protocol is overwritten only when the other's is non-empty, so a merge cannot clear
             * it; optional numbers are copied when set; list entries are appended after this
             * builder's own entries.
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder mergeFrom(IndustryRankListOuterClass.IndustryRankList other) {
                if (other == IndustryRankListOuterClass.IndustryRankList.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getProtocol().isEmpty()) {
                        this.protocol_ = other.protocol_;
                        this.onChanged();
                    }

                    if (other.hasType()) {
                        this.setType(other.getType());
                    }

                    if (other.hasSum()) {
                        this.setSum(other.getSum());
                    }

                    if (other.hasSortType()) {
                        this.setSortType(other.getSortType());
                    }

                    if (this.listBuilder_ == null) {
                        if (!other.list_.isEmpty()) {
                            if (this.list_.isEmpty()) {
                                // When this builder has no entries it adopts the other message's
                                // immutable list without copying and clears ownership bit 8, so
                                // the first later edit copies it.
                                this.list_ = other.list_;
                                this.bitField0_ &= -9;
                            } else {
                                // Otherwise list_ becomes a private ArrayList first, then the
                                // other's entries are appended.
                                this.ensureListIsMutable();
                                this.list_.addAll(other.list_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.list_.isEmpty()) {
                        if (this.listBuilder_.isEmpty()) {
                            // An empty field builder is disposed of and replaced by the other's
                            // list, which avoids wrapping each entry in a builder; it is created
                            // again here only if the library flag forces field builders.
                            this.listBuilder_.dispose();
                            this.listBuilder_ = null;
                            this.list_ = other.list_;
                            this.bitField0_ &= -9;
                            this.listBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getListFieldBuilder() : null;
                        } else {
                            // Appends the other's entries after the existing nested builders.
                            this.listBuilder_.addAllMessages(other.list_);
                        }
                    }

                    if (other.hasTimeMode()) {
                        this.setTimeMode(other.getTimeMode());
                    }

                    // Unknown fields are merged by field number, then onChanged notifies any
                    // parent once more.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full message and merges it in; on error, the entries and fields read before
             * the error are still merged in the finally block before the exception is rethrown.
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IndustryRankListOuterClass.IndustryRankList parsedMessage = null;

                try {
                    parsedMessage = (IndustryRankListOuterClass.IndustryRankList) IndustryRankListOuterClass.IndustryRankList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IndustryRankListOuterClass.IndustryRankList) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * <code>string protocol = 1;</code>
             */
            public String getProtocol() {
                Object ref = this.protocol_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.protocol_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string protocol = 1;</code>
             */
            public ByteString getProtocolBytes() {
                Object ref = this.protocol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.protocol_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string protocol = 1;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder setProtocol(String value) {
                // No presence bit to set: an empty string here counts as unset and is not written.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.protocol_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * <code>string protocol = 1;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder clearProtocol() {
                // Restores the default instance's empty protocol; with no presence bit, that is
                // all clearing means.
                this.protocol_ = IndustryRankListOuterClass.IndustryRankList.getDefaultInstance().getProtocol();
                this.onChanged();
                return this;
            }

            /**
             * <code>string protocol = 1;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder setProtocolBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    // UTF-8 is checked before storing, so getProtocol can decode the bytes later
                    // without error.
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.protocol_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasType() {
                return (this.bitField0_ & 1) != 0;
            }

            /**
             * <code>optional uint32 type = 2;</code>
             */
            public int getType() {
                return this.type_;
            }

            /**
             * <code>optional uint32 type = 2;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder setType(int value) {
                // Sets bit 1 even for 0, so type is written with value 0.
                this.bitField0_ |= 1;
                this.type_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional uint32 type = 2;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder clearType() {
                // -2 is ~1, the type bit.
                this.bitField0_ &= -2;
                this.type_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasSum() {
                return (this.bitField0_ & 2) != 0;
            }

            /**
             * <code>optional uint32 sum = 3;</code>
             */
            public int getSum() {
                return this.sum_;
            }

            /**
             * <code>optional uint32 sum = 3;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder setSum(int value) {
                // Bit 2 for sum; negative ints stand for uint32 values above 2147483647.
                this.bitField0_ |= 2;
                this.sum_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional uint32 sum = 3;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder clearSum() {
                // -3 is ~2, the sum bit.
                this.bitField0_ &= -3;
                this.sum_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasSortType() {
                return (this.bitField0_ & 4) != 0;
            }

            /**
             * <code>optional uint32 sortType = 4;</code>
             */
            public int getSortType() {
                return this.sortType_;
            }

            /**
             * <code>optional uint32 sortType = 4;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder setSortType(int value) {
                // Bit 4 for sortType.
                this.bitField0_ |= 4;
                this.sortType_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional uint32 sortType = 4;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder clearSortType() {
                // -5 is ~4, the sortType bit.
                this.bitField0_ &= -5;
                this.sortType_ = 0;
                this.onChanged();
                return this;
            }

            /**
             * Copies list_ into a new ArrayList the first time a change is needed while bit 8 is
             * clear, for example right after a build or after adopting another message's list;
             * with bit 8 set, list_ is already private and is changed in place.
             */
            private void ensureListIsMutable() {
                if ((this.bitField0_ & 8) == 0) {
                    this.list_ = new ArrayList<>(this.list_);
                    this.bitField0_ |= 8;
                }

            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public List<IndustryRankListOuterClass.IndustryRank> getListList() {
                // Returns an unmodifiable view of list_ so callers cannot change the builder
                // through it; with a field builder, its message list is returned instead.
                return this.listBuilder_ == null ? Collections.unmodifiableList(this.list_) : this.listBuilder_.getMessageList();
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public int getListCount() {
                // Counts whichever store currently holds the entries.
                return this.listBuilder_ == null ? this.list_.size() : this.listBuilder_.getCount();
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public IndustryRankListOuterClass.IndustryRank getList(int index) {
                return this.listBuilder_ == null ? this.list_.get(index) : this.listBuilder_.getMessage(index);
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder setList(int index, IndustryRankListOuterClass.IndustryRank value) {
                // Null is rejected on this path before ensureListIsMutable runs, so a failed call
                // leaves the list untouched; with a field builder the check is left to
                // RepeatedFieldBuilderV3.
                if (this.listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureListIsMutable();
                    this.list_.set(index, value);
                    this.onChanged();
                } else {
                    this.listBuilder_.setMessage(index, value);
                }

                return this;
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder setList(int index, IndustryRankListOuterClass.IndustryRank.Builder builderForValue) {
                if (this.listBuilder_ == null) {
                    this.ensureListIsMutable();
                    // builderForValue.build() takes a snapshot, so later edits to that nested
                    // builder do not reach this list.
                    this.list_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.listBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder addList(IndustryRankListOuterClass.IndustryRank value) {
                // Appends at the end; the presence of entries is simply a non-empty list, so no
                // bit is set beyond the ownership bit from ensureListIsMutable.
                if (this.listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureListIsMutable();
                    this.list_.add(value);
                    this.onChanged();
                } else {
                    this.listBuilder_.addMessage(value);
                }

                return this;
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder addList(int index, IndustryRankListOuterClass.IndustryRank value) {
                // Inserts before index; valid indexes are 0 to getListCount(), where
                // getListCount() itself appends.
                if (this.listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureListIsMutable();
                    this.list_.add(index, value);
                    this.onChanged();
                } else {
                    this.listBuilder_.addMessage(index, value);
                }

                return this;
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder addList(IndustryRankListOuterClass.IndustryRank.Builder builderForValue) {
                if (this.listBuilder_ == null) {
                    this.ensureListIsMutable();
                    this.list_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.listBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder addList(int index, IndustryRankListOuterClass.IndustryRank.Builder builderForValue) {
                if (this.listBuilder_ == null) {
                    this.ensureListIsMutable();
                    this.list_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.listBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder addAllList(Iterable<? extends IndustryRankListOuterClass.IndustryRank> values) {
                // AbstractMessageLite.Builder.addAll throws a NullPointerException for a null
                // element rather than storing it.
                if (this.listBuilder_ == null) {
                    this.ensureListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.list_);
                    this.onChanged();
                } else {
                    this.listBuilder_.addAllMessages(values);
                }

                return this;
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder clearList() {
                // Returns to the shared empty list and drops ownership, or clears the field
                // builder in place if one exists.
                if (this.listBuilder_ == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                    this.onChanged();
                } else {
                    this.listBuilder_.clear();
                }

                return this;
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder removeList(int index) {
                // Throws IndexOutOfBoundsException for an index outside the list; removing still
                // makes list_ private first.
                if (this.listBuilder_ == null) {
                    this.ensureListIsMutable();
                    this.list_.remove(index);
                    this.onChanged();
                } else {
                    this.listBuilder_.remove(index);
                }

                return this;
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder getListBuilder(int index) {
                // Switches this builder to field-builder mode for good; the returned nested
                // builder edits entry index in place, and its edits show up in the next build.
                return (IndustryRankListOuterClass.IndustryRank.Builder) this.getListFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public IndustryRankListOuterClass.IndustryRankOrBuilder getListOrBuilder(int index) {
                // Without a field builder the stored message itself is returned; with one, the
                // entry's builder may be returned instead.
                return this.listBuilder_ == null ? this.list_.get(index) : (IndustryRankListOuterClass.IndustryRankOrBuilder) this.listBuilder_.getMessageOrBuilder(index);
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public List<? extends IndustryRankListOuterClass.IndustryRankOrBuilder> getListOrBuilderList() {
                // An unmodifiable view when no field builder exists, otherwise the field builder's
                // list of messages or builders.
                return this.listBuilder_ != null ? this.listBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.list_);
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder addListBuilder() {
                // Appends an empty entry and returns its builder; the entry ends up with whatever
                // is set on that builder when this builder is built.
                return (IndustryRankListOuterClass.IndustryRank.Builder) this.getListFieldBuilder().addBuilder(IndustryRankListOuterClass.IndustryRank.getDefaultInstance());
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public IndustryRankListOuterClass.IndustryRank.Builder addListBuilder(int index) {
                return (IndustryRankListOuterClass.IndustryRank.Builder) this.getListFieldBuilder().addBuilder(index, IndustryRankListOuterClass.IndustryRank.getDefaultInstance());
            }

            /**
             * <code>repeated .IndustryRank list = 5;</code>
             */
            public List<IndustryRankListOuterClass.IndustryRank.Builder> getListBuilderList() {
                // Forces field-builder mode and returns a list of nested builders, one per entry.
                return this.getListFieldBuilder().getBuilderList();
            }

            /**
             * Hands list_ and its ownership bit to the new RepeatedFieldBuilderV3, which needs to
             * know whether it may modify that list or must copy it, then nulls list_ so only the
             * field builder holds the entries.
             */
            private RepeatedFieldBuilderV3<IndustryRankListOuterClass.IndustryRank, IndustryRankListOuterClass.IndustryRank.Builder, IndustryRankListOuterClass.IndustryRankOrBuilder> getListFieldBuilder() {
                if (this.listBuilder_ == null) {
                    this.listBuilder_ = new RepeatedFieldBuilderV3<>(this.list_, (this.bitField0_ & 8) != 0, this.getParentForChildren(), this.isClean());
                    this.list_ = null;
                }

                return this.listBuilder_;
            }

            public boolean hasTimeMode() {
                return (this.bitField0_ & 16) != 0;
            }

            /**
             * <code>optional int32 timeMode = 100;</code>
             */
            public int getTimeMode() {
                return this.timeMode_;
            }

            /**
             * <code>optional int32 timeMode = 100;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder setTimeMode(int value) {
                // Any int is allowed, including negatives, which cost 10 varint bytes on the wire;
                // this sets builder bit 16.
                this.bitField0_ |= 16;
                this.timeMode_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional int32 timeMode = 100;</code>
             */
            public IndustryRankListOuterClass.IndustryRankList.Builder clearTimeMode() {
                // -17 is ~16, the timeMode bit in the builder's layout.
                this.bitField0_ &= -17;
                this.timeMode_ = 0;
                this.onChanged();
                return this;
            }

            /**
             * Replaces the unknown fields carried into the next build.
             */
            public final IndustryRankListOuterClass.IndustryRankList.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (IndustryRankListOuterClass.IndustryRankList.Builder) super.setUnknownFields(unknownFields);
            }

            public final IndustryRankListOuterClass.IndustryRankList.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (IndustryRankListOuterClass.IndustryRankList.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read-only view shared by IndustryRank and its Builder, so code that only reads fields can
     * take a built message or a builder still being filled.
     */
    public interface IndustryRankOrBuilder extends MessageOrBuilder {
        /**
         * Each has method reports the presence bit; the matching getter returns the default, an
         * empty string, 0 or 0.0, when it is false.
         */
        boolean hasSymbol();

        String getSymbol();

        ByteString getSymbolBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasChangeRate();

        double getChangeRate();

        boolean hasTopStockName();

        String getTopStockName();

        ByteString getTopStockNameBytes();

        boolean hasTopStockChangeRate();

        double getTopStockChangeRate();

        boolean hasTopStockChange();

        double getTopStockChange();

        boolean hasTopStockSymbol();

        String getTopStockSymbol();

        ByteString getTopStockSymbolBytes();

        boolean hasType();

        String getType();

        ByteString getTypeBytes();

        boolean hasNumericType();

        int getNumericType();

        boolean hasLast();

        double getLast();
    }

    /**
     * Read-only view shared by IndustryRankList and its Builder; protocol has no has method
     * because it has no presence bit.
     */
    public interface IndustryRankListOrBuilder extends MessageOrBuilder {
        String getProtocol();

        ByteString getProtocolBytes();

        boolean hasType();

        int getType();

        boolean hasSum();

        int getSum();

        boolean hasSortType();

        int getSortType();

        /**
         * The list methods let a reader walk the entries whether the builder holds plain messages
         * or nested builders.
         */
        List<IndustryRank> getListList();

        IndustryRank getList(int index);

        int getListCount();

        List<? extends IndustryRankOrBuilder> getListOrBuilderList();

        IndustryRankOrBuilder getListOrBuilder(int index);

        boolean hasTimeMode();

        int getTimeMode();
    }
}
