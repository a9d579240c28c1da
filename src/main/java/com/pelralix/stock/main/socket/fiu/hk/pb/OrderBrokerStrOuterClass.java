package com.pelralix.stock.main.socket.fiu.hk.pb;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class OrderBrokerStrOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0014OrderBrokerStr.proto\"\u00a5\u0001\n\u000eOrderBrokerStr\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u0013\n\u0006symbol\u0018\u0002 \u0001(\tH\0\u0088\u0001\u0001\u0012\u001e\n\u0004sell\u0018\u0003 \u0001(\u000b2\u0010.OrderBrokerItem\u0012\u001d\n\u0003buy\u0018\u0004 \u0001(\u000b2\u0010.OrderBrokerItem\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H\u0001\u0088\u0001\u0001B\t\n\u0007_symbolB\u000b\n\t_timeMode\"D\n\u000fOrderBrokerItem\u0012\u0011\n\u0004time\u0018\u0001 \u0001(\tH\0\u0088\u0001\u0001\u0012\u0015\n\u0006detail\u0018\u0002 \u0003(\u000b2\u0005.ItemB\u0007\n\u0005_time\"B\n\u0004Item\u0012\u0013\n\u0006symbol\u0018\u0001 \u0001(\tH\0\u0088\u0001\u0001\u0012\u0011\n\u0004name\u0018\u0002 \u0001(\tH\u0001\u0088\u0001\u0001B\t\n\u0007_symbolB\u0007\n\u0005_nameB)\n'com.wbroker.stock.main.socket.fiu.hk.pbb\u0006proto3"},
            new Descriptors.FileDescriptor[0]);
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_Item_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_Item_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_OrderBrokerItem_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_OrderBrokerItem_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_OrderBrokerStr_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_OrderBrokerStr_fieldAccessorTable;

    static {
        internal_static_OrderBrokerStr_descriptor = getDescriptor().getMessageTypes()
            .get(0);
        internal_static_OrderBrokerStr_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_OrderBrokerStr_descriptor, new String[]{"Protocol", "Symbol", "Sell", "Buy", "TimeMode", "Symbol", "TimeMode"});
        internal_static_OrderBrokerItem_descriptor = getDescriptor().getMessageTypes()
            .get(1);
        internal_static_OrderBrokerItem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_OrderBrokerItem_descriptor, new String[]{"Time", "Detail", "Time"});
        internal_static_Item_descriptor = getDescriptor().getMessageTypes()
            .get(2);
        internal_static_Item_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Item_descriptor, new String[]{"Symbol", "Name", "Symbol", "Name"});
    }

    private OrderBrokerStrOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static Descriptors.Descriptor internalGetDescriptor() {
        return internal_static_OrderBrokerStr_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_OrderBrokerStr_fieldAccessorTable;
    }

    static Descriptors.Descriptor internalGetDescriptor0() {
        return internal_static_OrderBrokerItem_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable0() {
        return internal_static_OrderBrokerItem_fieldAccessorTable;
    }

    static Descriptors.Descriptor internalGetDescriptor1() {
        return internal_static_Item_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable1() {
        return internal_static_Item_fieldAccessorTable;
    }

    public interface ItemOrBuilder extends MessageOrBuilder {
        String getName();

        ByteString getNameBytes();

        String getSymbol();

        ByteString getSymbolBytes();

        boolean hasName();

        boolean hasSymbol();
    }

    public interface OrderBrokerItemOrBuilder extends MessageOrBuilder {
        Item getDetail(int i);

        int getDetailCount();

        List<Item> getDetailList();

        ItemOrBuilder getDetailOrBuilder(int i);

        List<? extends ItemOrBuilder> getDetailOrBuilderList();

        String getTime();

        ByteString getTimeBytes();

        boolean hasTime();
    }

    public interface OrderBrokerStrOrBuilder extends MessageOrBuilder {
        OrderBrokerItem getBuy();

        OrderBrokerItemOrBuilder getBuyOrBuilder();

        String getProtocol();

        ByteString getProtocolBytes();

        OrderBrokerItem getSell();

        OrderBrokerItemOrBuilder getSellOrBuilder();

        String getSymbol();

        ByteString getSymbolBytes();

        int getTimeMode();

        boolean hasBuy();

        boolean hasSell();

        boolean hasSymbol();

        boolean hasTimeMode();
    }

    public static final class Item extends GeneratedMessageV3 implements ItemOrBuilder {
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int SYMBOL_FIELD_NUMBER = 1;
        private static final Item DEFAULT_INSTANCE = new Item();
        private static final Parser<Item> PARSER = new AbstractParser<Item>() {
            public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Item(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private volatile Object name_;
        private byte memoizedIsInitialized;
        private volatile Object symbol_;

        private Item(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Item() {
            this.memoizedIsInitialized = -1;
            this.symbol_ = "";
            this.name_ = "";
        }

        private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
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
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 1;
                            this.symbol_ = s;
                            break;
                        case 18:
                            String s2 = input.readStringRequireUtf8();
                            this.bitField0_ |= 2;
                            this.name_ = s2;
                            break;
                        default:
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OrderBrokerStrOuterClass.internalGetDescriptor1();
        }

        public static Item parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Item parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Item parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Item parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Item parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Item parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Item parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Item parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Item parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Item parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Item prototype) {
            return DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Item> parser() {
            return PARSER;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrderBrokerStrOuterClass.internalGetFieldAccessorTable1()
                .ensureFieldAccessorsInitialized(Item.class, Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Item();
        }

        public boolean hasSymbol() {
            return (this.bitField0_ & 1) != 0;
        }

        public String getSymbol() {
            Object ref = this.symbol_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.symbol_ = s;
            return s;
        }

        public ByteString getSymbolBytes() {
            Object ref = this.symbol_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.symbol_ = b;
            return b;
        }

        public boolean hasName() {
            return (this.bitField0_ & 2) != 0;
        }

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.name_ = s;
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, this.symbol_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, this.name_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int i = 0;
            if ((this.bitField0_ & 1) != 0) {
                i = 0 + GeneratedMessageV3.computeStringSize(1, this.symbol_);
            }
            if ((this.bitField0_ & 2) != 0) {
                i += GeneratedMessageV3.computeStringSize(2, this.name_);
            }
            int size2 = i + this.unknownFields.getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return super.equals(obj);
            }
            Item other = (Item) obj;
            if (hasSymbol() != other.hasSymbol()) {
                return false;
            }
            if (hasSymbol() && !getSymbol().equals(other.getSymbol())) {
                return false;
            }
            if (hasName() != other.hasName()) {
                return false;
            }
            if (hasName() && !getName().equals(other.getName())) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasSymbol()) {
                hash = (((hash * 37) + 1) * 53) + getSymbol().hashCode();
            }
            if (hasName()) {
                hash = (((hash * 37) + 2) * 53) + getName().hashCode();
            }
            int hashCode = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Parser<Item> getParserForType() {
            return PARSER;
        }

        public Item getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ItemOrBuilder {
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OrderBrokerStrOuterClass.internalGetFieldAccessorTable1()
                    .ensureFieldAccessorsInitialized(Item.class, Builder.class);
            }

            private int bitField0_;
            private Object name_ = "";
            private Object symbol_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return OrderBrokerStrOuterClass.internalGetDescriptor1();
            }

            private void maybeForceBuilderInitialization() {
                // No message fields, so there are no nested builders to create.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.symbol_ = "";
                this.bitField0_ &= -2;
                this.name_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return OrderBrokerStrOuterClass.internalGetDescriptor1();
            }

            public Item getDefaultInstanceForType() {
                return Item.getDefaultInstance();
            }

            public Item build() {
                Item result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public Item buildPartial() {
                Item result = new Item(this);
                int to_bitField0_ = 0;
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ = 0 | 1;
                }
                result.symbol_ = this.symbol_;
                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ |= 2;
                }
                result.name_ = this.name_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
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
                if (other instanceof Item) {
                    return mergeFrom((Item) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Item other) {
                if (other == Item.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSymbol()) {
                    this.bitField0_ |= 1;
                    this.symbol_ = other.symbol_;
                    onChanged();
                }
                if (other.hasName()) {
                    this.bitField0_ |= 2;
                    this.name_ = other.name_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Item item = null;
                try {
                    item = Item.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    item = (Item) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (item != null) {
                        mergeFrom(item);
                    }
                }
            }

            public boolean hasSymbol() {
                return (this.bitField0_ & 1) != 0;
            }

            public String getSymbol() {
                Object ref = this.symbol_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.symbol_ = s;
                return s;
            }

            public ByteString getSymbolBytes() {
                Object ref = this.symbol_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.symbol_ = b;
                return b;
            }

            public Builder setSymbol(String value) {
                if (value != null) {
                    this.symbol_ = value;
                    this.bitField0_ |= 1;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSymbol() {
                this.bitField0_ &= -2;
                this.symbol_ = Item.getDefaultInstance()
                    .getSymbol();
                onChanged();
                return this;
            }

            public Builder setSymbolBytes(ByteString value) {
                if (value != null) {
                    Item.checkByteStringIsUtf8(value);
                    this.symbol_ = value;
                    this.bitField0_ |= 1;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasName() {
                return (this.bitField0_ & 2) != 0;
            }

            public String getName() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            }

            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }

            public Builder setName(String value) {
                if (value != null) {
                    this.name_ = value;
                    this.bitField0_ |= 2;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearName() {
                this.bitField0_ &= -3;
                this.name_ = Item.getDefaultInstance()
                    .getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                if (value != null) {
                    Item.checkByteStringIsUtf8(value);
                    this.name_ = value;
                    this.bitField0_ |= 2;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class OrderBrokerItem extends GeneratedMessageV3 implements OrderBrokerItemOrBuilder {
        public static final int DETAIL_FIELD_NUMBER = 2;
        public static final int TIME_FIELD_NUMBER = 1;
        private static final OrderBrokerItem DEFAULT_INSTANCE = new OrderBrokerItem();
        private static final Parser<OrderBrokerItem> PARSER = new AbstractParser<OrderBrokerItem>() {
            public OrderBrokerItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OrderBrokerItem(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private List<Item> detail_;
        private byte memoizedIsInitialized;
        private volatile Object time_;

        private OrderBrokerItem(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private OrderBrokerItem() {
            this.memoizedIsInitialized = -1;
            this.time_ = "";
            this.detail_ = Collections.emptyList();
        }

        private OrderBrokerItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Bit 2 marks that detail_ has been replaced by a mutable list while parsing.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 1;
                            this.time_ = s;
                            break;
                        case 18:
                            if ((mutable_bitField0_ & 2) == 0) {
                                this.detail_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }
                            this.detail_.add(input.readMessage(Item.parser(), extensionRegistry));
                            break;
                        default:
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 2) != 0) {
                    this.detail_ = Collections.unmodifiableList(this.detail_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OrderBrokerStrOuterClass.internalGetDescriptor0();
        }

        public static OrderBrokerItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderBrokerItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderBrokerItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderBrokerItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderBrokerItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderBrokerItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderBrokerItem parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrderBrokerItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderBrokerItem parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OrderBrokerItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderBrokerItem parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrderBrokerItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OrderBrokerItem prototype) {
            return DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static OrderBrokerItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OrderBrokerItem> parser() {
            return PARSER;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrderBrokerStrOuterClass.internalGetFieldAccessorTable0()
                .ensureFieldAccessorsInitialized(OrderBrokerItem.class, Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new OrderBrokerItem();
        }

        public boolean hasTime() {
            return (this.bitField0_ & 1) != 0;
        }

        public String getTime() {
            Object ref = this.time_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.time_ = s;
            return s;
        }

        public ByteString getTimeBytes() {
            Object ref = this.time_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.time_ = b;
            return b;
        }

        public List<Item> getDetailList() {
            return this.detail_;
        }

        public List<? extends ItemOrBuilder> getDetailOrBuilderList() {
            return this.detail_;
        }

        public int getDetailCount() {
            return this.detail_.size();
        }

        public Item getDetail(int index) {
            return this.detail_.get(index);
        }

        public ItemOrBuilder getDetailOrBuilder(int index) {
            return this.detail_.get(index);
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, this.time_);
            }
            for (int i = 0; i < this.detail_.size(); i++) {
                output.writeMessage(2, this.detail_.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int i = 0;
            if ((this.bitField0_ & 1) != 0) {
                i = 0 + GeneratedMessageV3.computeStringSize(1, this.time_);
            }
            for (int i2 = 0; i2 < this.detail_.size(); i2++) {
                i += CodedOutputStream.computeMessageSize(2, this.detail_.get(i2));
            }
            int size2 = i + this.unknownFields.getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OrderBrokerItem)) {
                return super.equals(obj);
            }
            OrderBrokerItem other = (OrderBrokerItem) obj;
            if (hasTime() != other.hasTime()) {
                return false;
            }
            if (hasTime() && !getTime().equals(other.getTime())) {
                return false;
            }
            if (getDetailList().equals(other.getDetailList())) {
                return this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasTime()) {
                hash = (((hash * 37) + 1) * 53) + getTime().hashCode();
            }
            if (getDetailCount() > 0) {
                hash = (((hash * 37) + 2) * 53) + getDetailList().hashCode();
            }
            int hashCode = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Parser<OrderBrokerItem> getParserForType() {
            return PARSER;
        }

        public OrderBrokerItem getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OrderBrokerItemOrBuilder {
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OrderBrokerStrOuterClass.internalGetFieldAccessorTable0()
                    .ensureFieldAccessorsInitialized(OrderBrokerItem.class, Builder.class);
            }

            private int bitField0_;
            private RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder_;
            private List<Item> detail_ = Collections.emptyList();
            private Object time_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return OrderBrokerStrOuterClass.internalGetDescriptor0();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getDetailFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                this.time_ = "";
                this.bitField0_ &= -2;
                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    this.detail_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    detailBuilder.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return OrderBrokerStrOuterClass.internalGetDescriptor0();
            }

            public OrderBrokerItem getDefaultInstanceForType() {
                return OrderBrokerItem.getDefaultInstance();
            }

            public OrderBrokerItem build() {
                OrderBrokerItem result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public OrderBrokerItem buildPartial() {
                OrderBrokerItem result = new OrderBrokerItem(this);
                int to_bitField0_ = 0;
                if ((this.bitField0_ & 1) != 0) {
                    to_bitField0_ = 0 | 1;
                }
                result.time_ = this.time_;
                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        this.detail_ = Collections.unmodifiableList(this.detail_);
                        this.bitField0_ &= -3;
                    }
                    result.detail_ = this.detail_;
                } else {
                    result.detail_ = detailBuilder.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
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
                if (other instanceof OrderBrokerItem) {
                    return mergeFrom((OrderBrokerItem) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(OrderBrokerItem other) {
                if (other == OrderBrokerItem.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTime()) {
                    this.bitField0_ |= 1;
                    this.time_ = other.time_;
                    onChanged();
                }
                if (this.detailBuilder_ == null) {
                    if (!other.detail_.isEmpty()) {
                        if (this.detail_.isEmpty()) {
                            this.detail_ = other.detail_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureDetailIsMutable();
                            this.detail_.addAll(other.detail_);
                        }
                        onChanged();
                    }
                } else if (!other.detail_.isEmpty()) {
                    if (this.detailBuilder_.isEmpty()) {
                        this.detailBuilder_.dispose();
                        this.detailBuilder_ = null;
                        this.detail_ = other.detail_;
                        this.bitField0_ &= -3;
                        this.detailBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getDetailFieldBuilder() : null;
                    } else {
                        this.detailBuilder_.addAllMessages(other.detail_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OrderBrokerItem orderBrokerItem = null;
                try {
                    orderBrokerItem = OrderBrokerItem.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    orderBrokerItem = (OrderBrokerItem) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (orderBrokerItem != null) {
                        mergeFrom(orderBrokerItem);
                    }
                }
            }

            public boolean hasTime() {
                return (this.bitField0_ & 1) != 0;
            }

            public String getTime() {
                Object ref = this.time_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.time_ = s;
                return s;
            }

            public ByteString getTimeBytes() {
                Object ref = this.time_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.time_ = b;
                return b;
            }

            public Builder setTime(String value) {
                if (value != null) {
                    this.time_ = value;
                    this.bitField0_ |= 1;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearTime() {
                this.bitField0_ &= -2;
                this.time_ = OrderBrokerItem.getDefaultInstance()
                    .getTime();
                onChanged();
                return this;
            }

            public Builder setTimeBytes(ByteString value) {
                if (value != null) {
                    OrderBrokerItem.checkByteStringIsUtf8(value);
                    this.time_ = value;
                    this.bitField0_ |= 1;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            private void ensureDetailIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.detail_ = new ArrayList<>(this.detail_);
                    this.bitField0_ |= 2;
                }
            }

            public List<Item> getDetailList() {
                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    return Collections.unmodifiableList(this.detail_);
                }
                return detailBuilder.getMessageList();
            }

            public int getDetailCount() {
                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    return this.detail_.size();
                }
                return detailBuilder.getCount();
            }

            public Item getDetail(int index) {
                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    return this.detail_.get(index);
                }
                return detailBuilder.getMessage(index);
            }

            public Builder setDetail(int index, Item value) {
                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    if (value != null) {
                        ensureDetailIsMutable();
                        this.detail_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    detailBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder setDetail(int index, Item.Builder builderForValue) {
                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    ensureDetailIsMutable();
                    this.detail_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    detailBuilder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addDetail(Item value) {
                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    if (value != null) {
                        ensureDetailIsMutable();
                        this.detail_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    detailBuilder.addMessage(value);
                }
                return this;
            }

            public Builder addDetail(int index, Item value) {
                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    if (value != null) {
                        ensureDetailIsMutable();
                        this.detail_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    detailBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addDetail(Item.Builder builderForValue) {
                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    ensureDetailIsMutable();
                    this.detail_.add(builderForValue.build());
                    onChanged();
                } else {
                    detailBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addDetail(int index, Item.Builder builderForValue) {
                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    ensureDetailIsMutable();
                    this.detail_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    detailBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllDetail(Iterable<? extends Item> values) {
                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    ensureDetailIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.detail_);
                    onChanged();
                } else {
                    detailBuilder.addAllMessages(values);
                }
                return this;
            }

            public Builder clearDetail() {
                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    this.detail_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    detailBuilder.clear();
                }
                return this;
            }

            public Builder removeDetail(int index) {
                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    ensureDetailIsMutable();
                    this.detail_.remove(index);
                    onChanged();
                } else {
                    detailBuilder.remove(index);
                }
                return this;
            }

            public Item.Builder getDetailBuilder(int index) {
                return getDetailFieldBuilder().getBuilder(index);
            }

            public ItemOrBuilder getDetailOrBuilder(int index) {
                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    return this.detail_.get(index);
                }
                return detailBuilder.getMessageOrBuilder(index);
            }

            public List<? extends ItemOrBuilder> getDetailOrBuilderList() {
                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder != null) {
                    return detailBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.detail_);
            }

            public Item.Builder addDetailBuilder() {
                return getDetailFieldBuilder().addBuilder(Item.getDefaultInstance());
            }

            public Item.Builder addDetailBuilder(int index) {
                return getDetailFieldBuilder().addBuilder(index, Item.getDefaultInstance());
            }

            public List<Item.Builder> getDetailBuilderList() {
                return getDetailFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> getDetailFieldBuilder() {
                if (this.detailBuilder_ == null) {
                    this.detailBuilder_ = new RepeatedFieldBuilderV3<>(this.detail_, (this.bitField0_ & 2) != 0, getParentForChildren(), isClean());
                    this.detail_ = null;
                }
                return this.detailBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class OrderBrokerStr extends GeneratedMessageV3 implements OrderBrokerStrOrBuilder {
        public static final int BUY_FIELD_NUMBER = 4;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        public static final int SELL_FIELD_NUMBER = 3;
        public static final int SYMBOL_FIELD_NUMBER = 2;
        public static final int TIMEMODE_FIELD_NUMBER = 100;
        private static final OrderBrokerStr DEFAULT_INSTANCE = new OrderBrokerStr();
        private static final Parser<OrderBrokerStr> PARSER = new AbstractParser<OrderBrokerStr>() {
            public OrderBrokerStr parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OrderBrokerStr(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private OrderBrokerItem buy_;
        private byte memoizedIsInitialized;
        private volatile Object protocol_;
        private OrderBrokerItem sell_;
        private int timeMode_;
        private volatile Object symbol_;

        private OrderBrokerStr(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private OrderBrokerStr() {
            this.memoizedIsInitialized = -1;
            this.protocol_ = "";
            this.symbol_ = "";
        }

        private OrderBrokerStr(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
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
                            this.protocol_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 1;
                            this.symbol_ = s;
                            break;
                        case 26:
                            OrderBrokerItem.Builder subBuilder = null;
                            if (this.sell_ != null) {
                                subBuilder = this.sell_.toBuilder();
                            }
                            this.sell_ = input.readMessage(OrderBrokerItem.parser(), extensionRegistry);
                            if (subBuilder == null) {
                                break;
                            } else {
                                subBuilder.mergeFrom(this.sell_);
                                this.sell_ = subBuilder.buildPartial();
                                break;
                            }
                        case 34:
                            OrderBrokerItem.Builder subBuilder2 = null;
                            if (this.buy_ != null) {
                                subBuilder2 = this.buy_.toBuilder();
                            }
                            this.buy_ = input.readMessage(OrderBrokerItem.parser(), extensionRegistry);
                            if (subBuilder2 == null) {
                                break;
                            } else {
                                subBuilder2.mergeFrom(this.buy_);
                                this.buy_ = subBuilder2.buildPartial();
                                break;
                            }
                        case 800:
                            this.bitField0_ |= 2;
                            this.timeMode_ = input.readInt32();
                            break;
                        default:
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OrderBrokerStrOuterClass.internalGetDescriptor();
        }

        public static OrderBrokerStr parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderBrokerStr parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderBrokerStr parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderBrokerStr parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderBrokerStr parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderBrokerStr parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderBrokerStr parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrderBrokerStr parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderBrokerStr parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OrderBrokerStr parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderBrokerStr parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrderBrokerStr parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OrderBrokerStr prototype) {
            return DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static OrderBrokerStr getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OrderBrokerStr> parser() {
            return PARSER;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrderBrokerStrOuterClass.internalGetFieldAccessorTable()
                .ensureFieldAccessorsInitialized(OrderBrokerStr.class, Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new OrderBrokerStr();
        }

        public String getProtocol() {
            Object ref = this.protocol_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.protocol_ = s;
            return s;
        }

        public ByteString getProtocolBytes() {
            Object ref = this.protocol_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.protocol_ = b;
            return b;
        }

        public boolean hasSymbol() {
            return (this.bitField0_ & 1) != 0;
        }

        public String getSymbol() {
            Object ref = this.symbol_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.symbol_ = s;
            return s;
        }

        public ByteString getSymbolBytes() {
            Object ref = this.symbol_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.symbol_ = b;
            return b;
        }

        public boolean hasSell() {
            return this.sell_ != null;
        }

        public OrderBrokerItem getSell() {
            return this.sell_ == null ? OrderBrokerItem.getDefaultInstance() : this.sell_;
        }

        public OrderBrokerItemOrBuilder getSellOrBuilder() {
            return getSell();
        }

        public boolean hasBuy() {
            return this.buy_ != null;
        }

        public OrderBrokerItem getBuy() {
            return this.buy_ == null ? OrderBrokerItem.getDefaultInstance() : this.buy_;
        }

        public OrderBrokerItemOrBuilder getBuyOrBuilder() {
            return getBuy();
        }

        public boolean hasTimeMode() {
            return (this.bitField0_ & 2) != 0;
        }

        public int getTimeMode() {
            return this.timeMode_;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getProtocolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.protocol_);
            }
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 2, this.symbol_);
            }
            if (this.sell_ != null) {
                output.writeMessage(3, getSell());
            }
            if (this.buy_ != null) {
                output.writeMessage(4, getBuy());
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeInt32(100, this.timeMode_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getProtocolBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.protocol_);
            }
            if ((this.bitField0_ & 1) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.symbol_);
            }
            if (this.sell_ != null) {
                size2 += CodedOutputStream.computeMessageSize(3, getSell());
            }
            if (this.buy_ != null) {
                size2 += CodedOutputStream.computeMessageSize(4, getBuy());
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += CodedOutputStream.computeInt32Size(100, this.timeMode_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OrderBrokerStr)) {
                return super.equals(obj);
            }
            OrderBrokerStr other = (OrderBrokerStr) obj;
            if (!getProtocol().equals(other.getProtocol())) {
                return false;
            }
            if (hasSymbol() != other.hasSymbol()) {
                return false;
            }
            if (hasSymbol() && !getSymbol().equals(other.getSymbol())) {
                return false;
            }
            if (hasSell() != other.hasSell()) {
                return false;
            }
            if (hasSell() && !getSell().equals(other.getSell())) {
                return false;
            }
            if (hasBuy() != other.hasBuy()) {
                return false;
            }
            if (hasBuy() && !getBuy().equals(other.getBuy())) {
                return false;
            }
            if (hasTimeMode() != other.hasTimeMode()) {
                return false;
            }
            if (hasTimeMode() && getTimeMode() != other.getTimeMode()) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            int hash2 = (((hash * 37) + 1) * 53) + getProtocol().hashCode();
            if (hasSymbol()) {
                hash2 = (((hash2 * 37) + 2) * 53) + getSymbol().hashCode();
            }
            if (hasSell()) {
                hash2 = (((hash2 * 37) + 3) * 53) + getSell().hashCode();
            }
            if (hasBuy()) {
                hash2 = (((hash2 * 37) + 4) * 53) + getBuy().hashCode();
            }
            if (hasTimeMode()) {
                hash2 = (((hash2 * 37) + 100) * 53) + getTimeMode();
            }
            int hashCode = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Parser<OrderBrokerStr> getParserForType() {
            return PARSER;
        }

        public OrderBrokerStr getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OrderBrokerStrOrBuilder {
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OrderBrokerStrOuterClass.internalGetFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(OrderBrokerStr.class, Builder.class);
            }

            private int bitField0_;
            private SingleFieldBuilderV3<OrderBrokerItem, OrderBrokerItem.Builder, OrderBrokerItemOrBuilder> buyBuilder_;
            private OrderBrokerItem buy_;
            private Object protocol_ = "";
            private SingleFieldBuilderV3<OrderBrokerItem, OrderBrokerItem.Builder, OrderBrokerItemOrBuilder> sellBuilder_;
            private OrderBrokerItem sell_;
            private int timeMode_;
            private Object symbol_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return OrderBrokerStrOuterClass.internalGetDescriptor();
            }

            private void maybeForceBuilderInitialization() {
                // Single message fields get their builders lazily.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.symbol_ = "";
                this.bitField0_ &= -2;
                if (this.sellBuilder_ == null) {
                    this.sell_ = null;
                } else {
                    this.sell_ = null;
                    this.sellBuilder_ = null;
                }
                if (this.buyBuilder_ == null) {
                    this.buy_ = null;
                } else {
                    this.buy_ = null;
                    this.buyBuilder_ = null;
                }
                this.timeMode_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return OrderBrokerStrOuterClass.internalGetDescriptor();
            }

            public OrderBrokerStr getDefaultInstanceForType() {
                return OrderBrokerStr.getDefaultInstance();
            }

            public OrderBrokerStr build() {
                OrderBrokerStr result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public OrderBrokerStr buildPartial() {
                OrderBrokerStr result = new OrderBrokerStr(this);
                int to_bitField0_ = 0;
                int from_bitField0_ = this.bitField0_;
                result.protocol_ = this.protocol_;
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ = 0 | 1;
                }
                result.symbol_ = this.symbol_;
                SingleFieldBuilderV3<OrderBrokerItem, OrderBrokerItem.Builder, OrderBrokerItemOrBuilder> sellBuilder = this.sellBuilder_;
                if (sellBuilder == null) {
                    result.sell_ = this.sell_;
                } else {
                    result.sell_ = sellBuilder.build();
                }
                SingleFieldBuilderV3<OrderBrokerItem, OrderBrokerItem.Builder, OrderBrokerItemOrBuilder> buyBuilder = this.buyBuilder_;
                if (buyBuilder == null) {
                    result.buy_ = this.buy_;
                } else {
                    result.buy_ = buyBuilder.build();
                }
                if ((from_bitField0_ & 2) != 0) {
                    result.timeMode_ = this.timeMode_;
                    to_bitField0_ |= 2;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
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
                if (other instanceof OrderBrokerStr) {
                    return mergeFrom((OrderBrokerStr) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(OrderBrokerStr other) {
                if (other == OrderBrokerStr.getDefaultInstance()) {
                    return this;
                }
                if (!other.getProtocol().isEmpty()) {
                    this.protocol_ = other.protocol_;
                    onChanged();
                }
                if (other.hasSymbol()) {
                    this.bitField0_ |= 1;
                    this.symbol_ = other.symbol_;
                    onChanged();
                }
                if (other.hasSell()) {
                    mergeSell(other.getSell());
                }
                if (other.hasBuy()) {
                    mergeBuy(other.getBuy());
                }
                if (other.hasTimeMode()) {
                    setTimeMode(other.getTimeMode());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OrderBrokerStr orderBrokerStr = null;
                try {
                    orderBrokerStr = OrderBrokerStr.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    orderBrokerStr = (OrderBrokerStr) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (orderBrokerStr != null) {
                        mergeFrom(orderBrokerStr);
                    }
                }
            }

            public String getProtocol() {
                Object ref = this.protocol_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.protocol_ = s;
                return s;
            }

            public ByteString getProtocolBytes() {
                Object ref = this.protocol_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.protocol_ = b;
                return b;
            }

            public Builder setProtocol(String value) {
                if (value != null) {
                    this.protocol_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearProtocol() {
                this.protocol_ = OrderBrokerStr.getDefaultInstance()
                    .getProtocol();
                onChanged();
                return this;
            }

            public Builder setProtocolBytes(ByteString value) {
                if (value != null) {
                    OrderBrokerStr.checkByteStringIsUtf8(value);
                    this.protocol_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasSymbol() {
                return (this.bitField0_ & 1) != 0;
            }

            public String getSymbol() {
                Object ref = this.symbol_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.symbol_ = s;
                return s;
            }

            public ByteString getSymbolBytes() {
                Object ref = this.symbol_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.symbol_ = b;
                return b;
            }

            public Builder setSymbol(String value) {
                if (value != null) {
                    this.symbol_ = value;
                    this.bitField0_ |= 1;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSymbol() {
                this.bitField0_ &= -2;
                this.symbol_ = OrderBrokerStr.getDefaultInstance()
                    .getSymbol();
                onChanged();
                return this;
            }

            public Builder setSymbolBytes(ByteString value) {
                if (value != null) {
                    OrderBrokerStr.checkByteStringIsUtf8(value);
                    this.symbol_ = value;
                    this.bitField0_ |= 1;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasSell() {
                return (this.sellBuilder_ != null || this.sell_ != null);
            }

            public OrderBrokerItem getSell() {
                SingleFieldBuilderV3<OrderBrokerItem, OrderBrokerItem.Builder, OrderBrokerItemOrBuilder> sellBuilder = this.sellBuilder_;
                if (sellBuilder == null) {
                    OrderBrokerItem sell = this.sell_;
                    return sell == null ? OrderBrokerItem.getDefaultInstance() : sell;
                } else {
                    return sellBuilder.getMessage();
                }
            }

            public Builder setSell(OrderBrokerItem value) {
                SingleFieldBuilderV3<OrderBrokerItem, OrderBrokerItem.Builder, OrderBrokerItemOrBuilder> sellBuilder = this.sellBuilder_;
                if (sellBuilder == null) {
                    if (value != null) {
                        this.sell_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    sellBuilder.setMessage(value);
                }
                return this;
            }

            public Builder setSell(OrderBrokerItem.Builder builderForValue) {
                SingleFieldBuilderV3<OrderBrokerItem, OrderBrokerItem.Builder, OrderBrokerItemOrBuilder> sellBuilder = this.sellBuilder_;
                if (sellBuilder == null) {
                    this.sell_ = builderForValue.build();
                    onChanged();
                } else {
                    sellBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeSell(OrderBrokerItem value) {
                SingleFieldBuilderV3<OrderBrokerItem, OrderBrokerItem.Builder, OrderBrokerItemOrBuilder> sellBuilder = this.sellBuilder_;
                if (sellBuilder == null) {
                    OrderBrokerItem sell = this.sell_;
                    if (sell != null) {
                        this.sell_ = OrderBrokerItem.newBuilder(sell)
                            .mergeFrom(value)
                            .buildPartial();
                    } else {
                        this.sell_ = value;
                    }
                    onChanged();
                } else {
                    sellBuilder.mergeFrom(value);
                }
                return this;
            }

            public Builder clearSell() {
                if (this.sellBuilder_ == null) {
                    this.sell_ = null;
                    onChanged();
                } else {
                    this.sell_ = null;
                    this.sellBuilder_ = null;
                }
                return this;
            }

            public OrderBrokerItem.Builder getSellBuilder() {
                onChanged();
                return getSellFieldBuilder().getBuilder();
            }

            public OrderBrokerItemOrBuilder getSellOrBuilder() {
                SingleFieldBuilderV3<OrderBrokerItem, OrderBrokerItem.Builder, OrderBrokerItemOrBuilder> sellBuilder = this.sellBuilder_;
                if (sellBuilder != null) {
                    return sellBuilder.getMessageOrBuilder();
                }
                OrderBrokerItem sell = this.sell_;
                return sell == null ? OrderBrokerItem.getDefaultInstance() : sell;
            }

            private SingleFieldBuilderV3<OrderBrokerItem, OrderBrokerItem.Builder, OrderBrokerItemOrBuilder> getSellFieldBuilder() {
                if (this.sellBuilder_ == null) {
                    this.sellBuilder_ = new SingleFieldBuilderV3<>(getSell(), getParentForChildren(), isClean());
                    this.sell_ = null;
                }
                return this.sellBuilder_;
            }

            public boolean hasBuy() {
                return (this.buyBuilder_ != null || this.buy_ != null);
            }

            public OrderBrokerItem getBuy() {
                SingleFieldBuilderV3<OrderBrokerItem, OrderBrokerItem.Builder, OrderBrokerItemOrBuilder> buyBuilder = this.buyBuilder_;
                if (buyBuilder == null) {
                    OrderBrokerItem buy = this.buy_;
                    return buy == null ? OrderBrokerItem.getDefaultInstance() : buy;
                } else {
                    return buyBuilder.getMessage();
                }
            }

            public Builder setBuy(OrderBrokerItem value) {
                SingleFieldBuilderV3<OrderBrokerItem, OrderBrokerItem.Builder, OrderBrokerItemOrBuilder> buyBuilder = this.buyBuilder_;
                if (buyBuilder == null) {
                    if (value != null) {
                        this.buy_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    buyBuilder.setMessage(value);
                }
                return this;
            }

            public Builder setBuy(OrderBrokerItem.Builder builderForValue) {
                SingleFieldBuilderV3<OrderBrokerItem, OrderBrokerItem.Builder, OrderBrokerItemOrBuilder> buyBuilder = this.buyBuilder_;
                if (buyBuilder == null) {
                    this.buy_ = builderForValue.build();
                    onChanged();
                } else {
                    buyBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeBuy(OrderBrokerItem value) {
                SingleFieldBuilderV3<OrderBrokerItem, OrderBrokerItem.Builder, OrderBrokerItemOrBuilder> buyBuilder = this.buyBuilder_;
                if (buyBuilder == null) {
                    OrderBrokerItem buy = this.buy_;
                    if (buy != null) {
                        this.buy_ = OrderBrokerItem.newBuilder(buy)
                            .mergeFrom(value)
                            .buildPartial();
                    } else {
                        this.buy_ = value;
                    }
                    onChanged();
                } else {
                    buyBuilder.mergeFrom(value);
                }
                return this;
            }

            public Builder clearBuy() {
                if (this.buyBuilder_ == null) {
                    this.buy_ = null;
                    onChanged();
                } else {
                    this.buy_ = null;
                    this.buyBuilder_ = null;
                }
                return this;
            }

            public OrderBrokerItem.Builder getBuyBuilder() {
                onChanged();
                return getBuyFieldBuilder().getBuilder();
            }

            public OrderBrokerItemOrBuilder getBuyOrBuilder() {
                SingleFieldBuilderV3<OrderBrokerItem, OrderBrokerItem.Builder, OrderBrokerItemOrBuilder> buyBuilder = this.buyBuilder_;
                if (buyBuilder != null) {
                    return buyBuilder.getMessageOrBuilder();
                }
                OrderBrokerItem buy = this.buy_;
                return buy == null ? OrderBrokerItem.getDefaultInstance() : buy;
            }

            private SingleFieldBuilderV3<OrderBrokerItem, OrderBrokerItem.Builder, OrderBrokerItemOrBuilder> getBuyFieldBuilder() {
                if (this.buyBuilder_ == null) {
                    this.buyBuilder_ = new SingleFieldBuilderV3<>(getBuy(), getParentForChildren(), isClean());
                    this.buy_ = null;
                }
                return this.buyBuilder_;
            }

            public boolean hasTimeMode() {
                return (this.bitField0_ & 2) != 0;
            }

            public int getTimeMode() {
                return this.timeMode_;
            }

            public Builder setTimeMode(int value) {
                this.bitField0_ |= 2;
                this.timeMode_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeMode() {
                this.bitField0_ &= -3;
                this.timeMode_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
