package com.pelralix.stock.main.socket.fiu.sh.protobuf;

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

public final class OrderStrOuterClass {
    private static final Descriptors.Descriptor internal_static_OrderStr_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_OrderStr_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_OrderItem_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_OrderItem_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private OrderStrOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u000eOrderStr.proto\"\u00b6\u0001\n\bOrderStr\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u0011\n\u0004time\u0018\u0002 \u0001(\tH\u0000\u0088\u0001\u0001\u0012\u0013\n\u0006symbol\u0018\u0003 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u001b\n\u0007askList\u0018\u0004 \u0003(\u000b2\n.OrderItem\u0012\u001b\n\u0007bidList\u0018\u0005 \u0003(\u000b2\n.OrderItem\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H\u0002\u0088\u0001\u0001B\u0007\n\u0005_timeB\t\n\u0007_symbolB\u000b\n\t_timeMode\"I\n\tOrderItem\u0012\u0012\n\u0005price\u0018\u0001 \u0001(\u0001H\u0000\u0088\u0001\u0001\u0012\u0013\n\u0006volume\u0018\u0002 \u0001(\u0004H\u0001\u0088\u0001\u0001B\b\n\u0006_priceB\t\n\u0007_volumeB)\n'com.wbroker.stock.main.socket.fiu.sh.pbb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_OrderStr_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_OrderStr_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_OrderStr_descriptor, new String[]{"Protocol", "Time", "Symbol", "AskList", "BidList", "TimeMode", "Time", "Symbol", "TimeMode"});
        internal_static_OrderItem_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_OrderItem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_OrderItem_descriptor, new String[]{"Price", "Volume", "Price", "Volume"});
    }

    static Descriptors.Descriptor getOrderItemDescriptor() {
        return internal_static_OrderItem_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getOrderItemFieldAccessorTable() {
        return internal_static_OrderItem_fieldAccessorTable;
    }

    static Descriptors.Descriptor getOrderStrDescriptor() {
        return internal_static_OrderStr_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getOrderStrFieldAccessorTable() {
        return internal_static_OrderStr_fieldAccessorTable;
    }

    public interface OrderItemOrBuilder extends MessageOrBuilder {
        boolean hasPrice();

        double getPrice();

        boolean hasVolume();

        long getVolume();
    }

    public interface OrderStrOrBuilder extends MessageOrBuilder {
        String getProtocol();

        ByteString getProtocolBytes();

        boolean hasTime();

        String getTime();

        ByteString getTimeBytes();

        boolean hasSymbol();

        String getSymbol();

        ByteString getSymbolBytes();

        List<OrderItem> getAskListList();

        OrderItem getAskList(int index);

        int getAskListCount();

        List<? extends OrderItemOrBuilder> getAskListOrBuilderList();

        OrderItemOrBuilder getAskListOrBuilder(int index);

        List<OrderItem> getBidListList();

        OrderItem getBidList(int index);

        int getBidListCount();

        List<? extends OrderItemOrBuilder> getBidListOrBuilderList();

        OrderItemOrBuilder getBidListOrBuilder(int index);

        boolean hasTimeMode();

        int getTimeMode();
    }

    public static final class OrderItem extends GeneratedMessageV3 implements OrderStrOuterClass.OrderItemOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int PRICE_FIELD_NUMBER = 1;
        private double price_;
        public static final int VOLUME_FIELD_NUMBER = 2;
        private long volume_;
        private byte memoizedIsInitialized;
        private static final OrderItem DEFAULT_INSTANCE = new OrderItem();
        private static final Parser<OrderItem> PARSER = new AbstractParser<OrderItem>() {
            public OrderItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OrderItem(input, extensionRegistry);
            }
        };

        private OrderItem(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private OrderItem() {
            this.memoizedIsInitialized = -1;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OrderItem();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private OrderItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 9:
                            this.bitField0_ |= 1;
                            this.price_ = input.readDouble();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.volume_ = input.readUInt64();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OrderStrOuterClass.getOrderItemDescriptor();
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrderStrOuterClass.getOrderItemFieldAccessorTable().ensureFieldAccessorsInitialized(OrderItem.class, Builder.class);
        }

        public boolean hasPrice() {
            return (1 & this.bitField0_) != 0;
        }

        public double getPrice() {
            return this.price_;
        }

        public boolean hasVolume() {
            return (this.bitField0_ & 2) != 0;
        }

        public long getVolume() {
            return this.volume_;
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeDouble(1, this.price_);
            }

            if ((this.bitField0_ & 2) != 0) {
                output.writeUInt64(2, this.volume_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeDoubleSize(1, this.price_);
                }

                if ((this.bitField0_ & 2) != 0) {
                    size += CodedOutputStream.computeUInt64Size(2, this.volume_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof OrderItem)) {
                return super.equals(obj);
            } else {
                OrderItem other = (OrderItem) obj;
                if (this.hasPrice() != other.hasPrice()) {
                    return false;
                } else if (this.hasPrice() && Double.doubleToLongBits(this.getPrice()) != Double.doubleToLongBits(other.getPrice())) {
                    return false;
                } else if (this.hasVolume() != other.hasVolume()) {
                    return false;
                } else if (this.hasVolume() && this.getVolume() != other.getVolume()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                if (this.hasPrice()) {
                    hash = (37 * hash + 1) * 53 + Internal.hashLong(Double.doubleToLongBits(this.getPrice()));
                }

                if (this.hasVolume()) {
                    hash = (37 * hash + 2) * 53 + Internal.hashLong(this.getVolume());
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static OrderItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderItem parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrderItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderItem parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OrderItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderItem parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrderItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OrderItem prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static OrderItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OrderItem> parser() {
            return PARSER;
        }

        public Parser<OrderItem> getParserForType() {
            return PARSER;
        }

        public OrderItem getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        // Field accessors used by the builder.
        static void setPrice3(OrderItem item, double price) {
            item.price_ = price;
        }

        static void setVolume6(OrderItem item, long volume) {
            item.volume_ = volume;
        }

        static void setBitField0(OrderItem item, int bitField0) {
            item.bitField0_ = bitField0;
        }

        static Parser getParser() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OrderStrOuterClass.OrderItemOrBuilder {
            private int bitField0_;
            private double price_;
            private long volume_;

            public static final Descriptors.Descriptor getDescriptor() {
                return OrderStrOuterClass.getOrderItemDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OrderStrOuterClass.getOrderItemFieldAccessorTable().ensureFieldAccessorsInitialized(OrderItem.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.price_ = 0.0D;
                this.bitField0_ &= -2;
                this.volume_ = 0L;
                this.bitField0_ &= -3;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return OrderStrOuterClass.getOrderItemDescriptor();
            }

            public OrderItem getDefaultInstanceForType() {
                return OrderItem.getDefaultInstance();
            }

            public OrderItem build() {
                OrderItem result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public OrderItem buildPartial() {
                OrderItem result = new OrderItem(this);
                int fromBits = this.bitField0_;
                int toBits = 0;
                if ((fromBits & 1) != 0) {
                    OrderItem.setPrice3(result, this.price_);
                    toBits = 1;
                }

                if ((fromBits & 2) != 0) {
                    OrderItem.setVolume6(result, this.volume_);
                    toBits |= 2;
                }

                OrderItem.setBitField0(result, toBits);
                this.onBuilt();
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
                if (other instanceof OrderItem) {
                    return this.mergeFrom((OrderItem) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(OrderItem other) {
                if (other == OrderItem.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasPrice()) {
                        this.setPrice(other.getPrice());
                    }

                    if (other.hasVolume()) {
                        this.setVolume(other.getVolume());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OrderItem parsedMessage = null;

                try {
                    parsedMessage = (OrderItem) OrderItem.getParser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OrderItem) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasPrice() {
                return (this.bitField0_ & 1) != 0;
            }

            public double getPrice() {
                return this.price_;
            }

            public Builder setPrice(double value) {
                this.bitField0_ |= 1;
                this.price_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearPrice() {
                this.bitField0_ &= -2;
                this.price_ = 0.0D;
                this.onChanged();
                return this;
            }

            public boolean hasVolume() {
                return (this.bitField0_ & 2) != 0;
            }

            public long getVolume() {
                return this.volume_;
            }

            public Builder setVolume(long value) {
                this.bitField0_ |= 2;
                this.volume_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearVolume() {
                this.bitField0_ &= -3;
                this.volume_ = 0L;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class OrderStr extends GeneratedMessageV3 implements OrderStrOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        private volatile Object protocol_;
        public static final int TIME_FIELD_NUMBER = 2;
        private volatile Object time_;
        public static final int SYMBOL_FIELD_NUMBER = 3;
        private volatile Object symbol_;
        public static final int ASKLIST_FIELD_NUMBER = 4;
        private List<OrderItem> askList_;
        public static final int BIDLIST_FIELD_NUMBER = 5;
        private List<OrderItem> bidList_;
        public static final int TIMEMODE_FIELD_NUMBER = 100;
        private int timeMode_;
        private byte memoizedIsInitialized;
        private static final OrderStr DEFAULT_INSTANCE = new OrderStr();
        private static final Parser<OrderStr> PARSER = new AbstractParser<OrderStr>() {
            public OrderStr parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OrderStr(input, extensionRegistry);
            }
        };

        private OrderStr(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private OrderStr() {
            this.memoizedIsInitialized = -1;
            this.protocol_ = "";
            this.time_ = "";
            this.symbol_ = "";
            this.askList_ = Collections.emptyList();
            this.bidList_ = Collections.emptyList();
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OrderStr();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private OrderStr(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutableBits = 0;

            try {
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
                            String time = input.readStringRequireUtf8();
                            this.bitField0_ |= 1;
                            this.time_ = time;
                            break;
                        case 26:
                            String symbol = input.readStringRequireUtf8();
                            this.bitField0_ |= 2;
                            this.symbol_ = symbol;
                            break;
                        case 34:
                            if ((mutableBits & 4) == 0) {
                                this.askList_ = new ArrayList<>();
                                mutableBits |= 4;
                            }

                            this.askList_.add(input.readMessage(OrderItem.parser(), extensionRegistry));
                            break;
                        case 42:
                            if ((mutableBits & 8) == 0) {
                                this.bidList_ = new ArrayList<>();
                                mutableBits |= 8;
                            }

                            this.bidList_.add(input.readMessage(OrderItem.parser(), extensionRegistry));
                            break;
                        case 800:
                            this.bitField0_ |= 4;
                            this.timeMode_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutableBits & 4) != 0) {
                    this.askList_ = Collections.unmodifiableList(this.askList_);
                }

                if ((mutableBits & 8) != 0) {
                    this.bidList_ = Collections.unmodifiableList(this.bidList_);
                }

                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OrderStrOuterClass.getOrderStrDescriptor();
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrderStrOuterClass.getOrderStrFieldAccessorTable().ensureFieldAccessorsInitialized(OrderStr.class, Builder.class);
        }

        public String getProtocol() {
            Object ref = this.protocol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.protocol_ = value;
                return value;
            }
        }

        public ByteString getProtocolBytes() {
            Object ref = this.protocol_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.protocol_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasTime() {
            return (1 & this.bitField0_) != 0;
        }

        public String getTime() {
            Object ref = this.time_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.time_ = value;
                return value;
            }
        }

        public ByteString getTimeBytes() {
            Object ref = this.time_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.time_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasSymbol() {
            return (this.bitField0_ & 2) != 0;
        }

        public String getSymbol() {
            Object ref = this.symbol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.symbol_ = value;
                return value;
            }
        }

        public ByteString getSymbolBytes() {
            Object ref = this.symbol_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.symbol_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public List<OrderItem> getAskListList() {
            return this.askList_;
        }

        public List<? extends OrderItemOrBuilder> getAskListOrBuilderList() {
            return this.askList_;
        }

        public int getAskListCount() {
            return this.askList_.size();
        }

        public OrderItem getAskList(int index) {
            return this.askList_.get(index);
        }

        public OrderItemOrBuilder getAskListOrBuilder(int index) {
            return this.askList_.get(index);
        }

        public List<OrderItem> getBidListList() {
            return this.bidList_;
        }

        public List<? extends OrderItemOrBuilder> getBidListOrBuilderList() {
            return this.bidList_;
        }

        public int getBidListCount() {
            return this.bidList_.size();
        }

        public OrderItem getBidList(int index) {
            return this.bidList_.get(index);
        }

        public OrderItemOrBuilder getBidListOrBuilder(int index) {
            return this.bidList_.get(index);
        }

        public boolean hasTimeMode() {
            return (this.bitField0_ & 4) != 0;
        }

        public int getTimeMode() {
            return this.timeMode_;
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getProtocolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.protocol_);
            }

            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 2, this.time_);
            }

            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 3, this.symbol_);
            }

            int i;
            for (i = 0; i < this.askList_.size(); ++i) {
                output.writeMessage(4, this.askList_.get(i));
            }

            for (i = 0; i < this.bidList_.size(); ++i) {
                output.writeMessage(5, this.bidList_.get(i));
            }

            if ((this.bitField0_ & 4) != 0) {
                output.writeInt32(100, this.timeMode_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getProtocolBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.protocol_);
                }

                int i;
                if ((this.bitField0_ & 1) != 0) {
                    size += GeneratedMessageV3.computeStringSize(2, this.time_);
                }

                if ((this.bitField0_ & 2) != 0) {
                    size += GeneratedMessageV3.computeStringSize(3, this.symbol_);
                }

                for (i = 0; i < this.askList_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(4, this.askList_.get(i));
                }

                for (i = 0; i < this.bidList_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(5, this.bidList_.get(i));
                }

                if ((this.bitField0_ & 4) != 0) {
                    size += CodedOutputStream.computeInt32Size(100, this.timeMode_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof OrderStr)) {
                return super.equals(obj);
            } else {
                OrderStr other = (OrderStr) obj;
                if (!this.getProtocol().equals(other.getProtocol())) {
                    return false;
                } else if (this.hasTime() != other.hasTime()) {
                    return false;
                } else if (this.hasTime() && !this.getTime().equals(other.getTime())) {
                    return false;
                } else if (this.hasSymbol() != other.hasSymbol()) {
                    return false;
                } else if (this.hasSymbol() && !this.getSymbol().equals(other.getSymbol())) {
                    return false;
                } else if (!this.getAskListList().equals(other.getAskListList())) {
                    return false;
                } else if (!this.getBidListList().equals(other.getBidListList())) {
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

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getProtocol().hashCode();
                if (this.hasTime()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getTime().hashCode();
                }

                if (this.hasSymbol()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getSymbol().hashCode();
                }

                if (this.getAskListCount() > 0) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getAskListList().hashCode();
                }

                if (this.getBidListCount() > 0) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getBidListList().hashCode();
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

        public static OrderStr parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderStr parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderStr parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderStr parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderStr parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderStr parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderStr parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrderStr parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderStr parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OrderStr parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderStr parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrderStr parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OrderStr prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static OrderStr getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OrderStr> parser() {
            return PARSER;
        }

        public Parser<OrderStr> getParserForType() {
            return PARSER;
        }

        public OrderStr getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        // Field accessors used by the builder.
        static void setBitField0(OrderStr message, int bitField0) {
            message.bitField0_ = bitField0;
        }

        static void setProtocolField(OrderStr message, Object protocol) {
            message.protocol_ = protocol;
        }

        static void setTimeField(OrderStr message, Object time) {
            message.time_ = time;
        }

        static void setSymbolField(OrderStr message, Object symbol) {
            message.symbol_ = symbol;
        }

        static void setAskListField(OrderStr message, List askList) {
            message.askList_ = askList;
        }

        static void setBidListField(OrderStr message, List bidList) {
            message.bidList_ = bidList;
        }

        static void setTimeModeField(OrderStr message, int timeMode) {
            message.timeMode_ = timeMode;
        }

        static Object getProtocolField(OrderStr message) {
            return message.protocol_;
        }

        static Object getTimeField(OrderStr message) {
            return message.time_;
        }

        static Object getSymbolField(OrderStr message) {
            return message.symbol_;
        }

        static List getAskListField(OrderStr message) {
            return message.askList_;
        }

        static List getBidListField(OrderStr message) {
            return message.bidList_;
        }

        static Parser getParser() {
            return PARSER;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements OrderStrOuterClass.OrderStrOrBuilder {
            private int bitField0_;
            private Object protocol_;
            private Object time_;
            private Object symbol_;
            private List<OrderItem> askList_;
            private RepeatedFieldBuilderV3<OrderItem, OrderItem.Builder, OrderItemOrBuilder> askListBuilder_;
            private List<OrderItem> bidList_;
            private RepeatedFieldBuilderV3<OrderItem, OrderItem.Builder, OrderItemOrBuilder> bidListBuilder_;
            private int timeMode_;

            public static final Descriptors.Descriptor getDescriptor() {
                return OrderStrOuterClass.getOrderStrDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OrderStrOuterClass.getOrderStrFieldAccessorTable().ensureFieldAccessorsInitialized(OrderStr.class, Builder.class);
            }

            private Builder() {
                this.protocol_ = "";
                this.time_ = "";
                this.symbol_ = "";
                this.askList_ = Collections.emptyList();
                this.bidList_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.protocol_ = "";
                this.time_ = "";
                this.symbol_ = "";
                this.askList_ = Collections.emptyList();
                this.bidList_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getAskListFieldBuilder();
                    this.getBidListFieldBuilder();
                }

            }

            public Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.time_ = "";
                this.bitField0_ &= -2;
                this.symbol_ = "";
                this.bitField0_ &= -3;
                if (this.askListBuilder_ == null) {
                    this.askList_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                } else {
                    this.askListBuilder_.clear();
                }

                if (this.bidListBuilder_ == null) {
                    this.bidList_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                } else {
                    this.bidListBuilder_.clear();
                }

                this.timeMode_ = 0;
                this.bitField0_ &= -17;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return OrderStrOuterClass.getOrderStrDescriptor();
            }

            public OrderStr getDefaultInstanceForType() {
                return OrderStr.getDefaultInstance();
            }

            public OrderStr build() {
                OrderStr result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public OrderStr buildPartial() {
                OrderStr result = new OrderStr(this);
                int fromBits = this.bitField0_;
                int toBits = 0;
                OrderStr.setProtocolField(result, this.protocol_);
                if ((fromBits & 1) != 0) {
                    toBits |= 1;
                }

                OrderStr.setTimeField(result, this.time_);
                if ((fromBits & 2) != 0) {
                    toBits |= 2;
                }

                OrderStr.setSymbolField(result, this.symbol_);
                if (this.askListBuilder_ == null) {
                    if ((this.bitField0_ & 4) != 0) {
                        this.askList_ = Collections.unmodifiableList(this.askList_);
                        this.bitField0_ &= -5;
                    }

                    OrderStr.setAskListField(result, this.askList_);
                } else {
                    OrderStr.setAskListField(result, this.askListBuilder_.build());
                }

                if (this.bidListBuilder_ == null) {
                    if ((this.bitField0_ & 8) != 0) {
                        this.bidList_ = Collections.unmodifiableList(this.bidList_);
                        this.bitField0_ &= -9;
                    }

                    OrderStr.setBidListField(result, this.bidList_);
                } else {
                    OrderStr.setBidListField(result, this.bidListBuilder_.build());
                }

                if ((fromBits & 16) != 0) {
                    OrderStr.setTimeModeField(result, this.timeMode_);
                    toBits |= 4;
                }

                OrderStr.setBitField0(result, toBits);
                this.onBuilt();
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
                if (other instanceof OrderStr) {
                    return this.mergeFrom((OrderStr) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(OrderStr other) {
                if (other == OrderStr.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getProtocol().isEmpty()) {
                        this.protocol_ = OrderStr.getProtocolField(other);
                        this.onChanged();
                    }

                    if (other.hasTime()) {
                        this.bitField0_ |= 1;
                        this.time_ = OrderStr.getTimeField(other);
                        this.onChanged();
                    }

                    if (other.hasSymbol()) {
                        this.bitField0_ |= 2;
                        this.symbol_ = OrderStr.getSymbolField(other);
                        this.onChanged();
                    }

                    if (this.askListBuilder_ == null) {
                        if (!OrderStr.getAskListField(other).isEmpty()) {
                            if (this.askList_.isEmpty()) {
                                this.askList_ = OrderStr.getAskListField(other);
                                this.bitField0_ &= -5;
                            } else {
                                this.ensureAskListIsMutable();
                                this.askList_.addAll(OrderStr.getAskListField(other));
                            }

                            this.onChanged();
                        }
                    } else if (!OrderStr.getAskListField(other).isEmpty()) {
                        if (this.askListBuilder_.isEmpty()) {
                            this.askListBuilder_.dispose();
                            this.askListBuilder_ = null;
                            this.askList_ = OrderStr.getAskListField(other);
                            this.bitField0_ &= -5;
                            this.askListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getAskListFieldBuilder() : null;
                        } else {
                            this.askListBuilder_.addAllMessages(OrderStr.getAskListField(other));
                        }
                    }

                    if (this.bidListBuilder_ == null) {
                        if (!OrderStr.getBidListField(other).isEmpty()) {
                            if (this.bidList_.isEmpty()) {
                                this.bidList_ = OrderStr.getBidListField(other);
                                this.bitField0_ &= -9;
                            } else {
                                this.ensureBidListIsMutable();
                                this.bidList_.addAll(OrderStr.getBidListField(other));
                            }

                            this.onChanged();
                        }
                    } else if (!OrderStr.getBidListField(other).isEmpty()) {
                        if (this.bidListBuilder_.isEmpty()) {
                            this.bidListBuilder_.dispose();
                            this.bidListBuilder_ = null;
                            this.bidList_ = OrderStr.getBidListField(other);
                            this.bitField0_ &= -9;
                            this.bidListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getBidListFieldBuilder() : null;
                        } else {
                            this.bidListBuilder_.addAllMessages(OrderStr.getBidListField(other));
                        }
                    }

                    if (other.hasTimeMode()) {
                        this.setTimeMode(other.getTimeMode());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OrderStr parsedMessage = null;

                try {
                    parsedMessage = (OrderStr) OrderStr.getParser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OrderStr) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getProtocol() {
                Object ref = this.protocol_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    this.protocol_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getProtocolBytes() {
                Object ref = this.protocol_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.protocol_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setProtocol(String value) {
                Objects.requireNonNull(value);
                this.protocol_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearProtocol() {
                this.protocol_ = OrderStr.getDefaultInstance().getProtocol();
                this.onChanged();
                return this;
            }

            public Builder setProtocolBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.protocol_ = value;
                this.onChanged();
                return this;
            }

            public boolean hasTime() {
                return (this.bitField0_ & 1) != 0;
            }

            public String getTime() {
                Object ref = this.time_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    this.time_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTimeBytes() {
                Object ref = this.time_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.time_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setTime(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.time_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTime() {
                this.bitField0_ &= -2;
                this.time_ = OrderStr.getDefaultInstance().getTime();
                this.onChanged();
                return this;
            }

            public Builder setTimeBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 1;
                this.time_ = value;
                this.onChanged();
                return this;
            }

            public boolean hasSymbol() {
                return (this.bitField0_ & 2) != 0;
            }

            public String getSymbol() {
                Object ref = this.symbol_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    this.symbol_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSymbolBytes() {
                Object ref = this.symbol_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.symbol_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSymbol(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.symbol_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearSymbol() {
                this.bitField0_ &= -3;
                this.symbol_ = OrderStr.getDefaultInstance().getSymbol();
                this.onChanged();
                return this;
            }

            public Builder setSymbolBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 2;
                this.symbol_ = value;
                this.onChanged();
                return this;
            }

            private void ensureAskListIsMutable() {
                if ((this.bitField0_ & 4) == 0) {
                    this.askList_ = new ArrayList<>(this.askList_);
                    this.bitField0_ |= 4;
                }

            }

            public List<OrderItem> getAskListList() {
                return this.askListBuilder_ == null ? Collections.unmodifiableList(this.askList_) : this.askListBuilder_.getMessageList();
            }

            public int getAskListCount() {
                return this.askListBuilder_ == null ? this.askList_.size() : this.askListBuilder_.getCount();
            }

            public OrderItem getAskList(int index) {
                return this.askListBuilder_ == null ? this.askList_.get(index) : this.askListBuilder_.getMessage(index);
            }

            public Builder setAskList(int index, OrderItem value) {
                if (this.askListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureAskListIsMutable();
                    this.askList_.set(index, value);
                    this.onChanged();
                } else {
                    this.askListBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setAskList(int index, OrderItem.Builder builderForValue) {
                if (this.askListBuilder_ == null) {
                    this.ensureAskListIsMutable();
                    this.askList_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.askListBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAskList(OrderItem value) {
                if (this.askListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureAskListIsMutable();
                    this.askList_.add(value);
                    this.onChanged();
                } else {
                    this.askListBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addAskList(int index, OrderItem value) {
                if (this.askListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureAskListIsMutable();
                    this.askList_.add(index, value);
                    this.onChanged();
                } else {
                    this.askListBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addAskList(OrderItem.Builder builderForValue) {
                if (this.askListBuilder_ == null) {
                    this.ensureAskListIsMutable();
                    this.askList_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.askListBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addAskList(int index, OrderItem.Builder builderForValue) {
                if (this.askListBuilder_ == null) {
                    this.ensureAskListIsMutable();
                    this.askList_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.askListBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllAskList(Iterable<? extends OrderItem> values) {
                if (this.askListBuilder_ == null) {
                    this.ensureAskListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.askList_);
                    this.onChanged();
                } else {
                    this.askListBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearAskList() {
                if (this.askListBuilder_ == null) {
                    this.askList_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                    this.onChanged();
                } else {
                    this.askListBuilder_.clear();
                }

                return this;
            }

            public Builder removeAskList(int index) {
                if (this.askListBuilder_ == null) {
                    this.ensureAskListIsMutable();
                    this.askList_.remove(index);
                    this.onChanged();
                } else {
                    this.askListBuilder_.remove(index);
                }

                return this;
            }

            public OrderItem.Builder getAskListBuilder(int index) {
                return this.getAskListFieldBuilder().getBuilder(index);
            }

            public OrderItemOrBuilder getAskListOrBuilder(int index) {
                return this.askListBuilder_ == null ? this.askList_.get(index) : this.askListBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends OrderItemOrBuilder> getAskListOrBuilderList() {
                return this.askListBuilder_ != null ? this.askListBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.askList_);
            }

            public OrderItem.Builder addAskListBuilder() {
                return this.getAskListFieldBuilder().addBuilder(OrderItem.getDefaultInstance());
            }

            public OrderItem.Builder addAskListBuilder(int index) {
                return this.getAskListFieldBuilder().addBuilder(index, OrderItem.getDefaultInstance());
            }

            public List<OrderItem.Builder> getAskListBuilderList() {
                return this.getAskListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<OrderItem, OrderItem.Builder, OrderItemOrBuilder> getAskListFieldBuilder() {
                if (this.askListBuilder_ == null) {
                    this.askListBuilder_ = new RepeatedFieldBuilderV3<>(this.askList_, (this.bitField0_ & 4) != 0, this.getParentForChildren(), this.isClean());
                    this.askList_ = null;
                }

                return this.askListBuilder_;
            }

            private void ensureBidListIsMutable() {
                if ((this.bitField0_ & 8) == 0) {
                    this.bidList_ = new ArrayList<>(this.bidList_);
                    this.bitField0_ |= 8;
                }

            }

            public List<OrderItem> getBidListList() {
                return this.bidListBuilder_ == null ? Collections.unmodifiableList(this.bidList_) : this.bidListBuilder_.getMessageList();
            }

            public int getBidListCount() {
                return this.bidListBuilder_ == null ? this.bidList_.size() : this.bidListBuilder_.getCount();
            }

            public OrderItem getBidList(int index) {
                return this.bidListBuilder_ == null ? this.bidList_.get(index) : this.bidListBuilder_.getMessage(index);
            }

            public Builder setBidList(int index, OrderItem value) {
                if (this.bidListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureBidListIsMutable();
                    this.bidList_.set(index, value);
                    this.onChanged();
                } else {
                    this.bidListBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setBidList(int index, OrderItem.Builder builderForValue) {
                if (this.bidListBuilder_ == null) {
                    this.ensureBidListIsMutable();
                    this.bidList_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.bidListBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addBidList(OrderItem value) {
                if (this.bidListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureBidListIsMutable();
                    this.bidList_.add(value);
                    this.onChanged();
                } else {
                    this.bidListBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addBidList(int index, OrderItem value) {
                if (this.bidListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureBidListIsMutable();
                    this.bidList_.add(index, value);
                    this.onChanged();
                } else {
                    this.bidListBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addBidList(OrderItem.Builder builderForValue) {
                if (this.bidListBuilder_ == null) {
                    this.ensureBidListIsMutable();
                    this.bidList_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.bidListBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addBidList(int index, OrderItem.Builder builderForValue) {
                if (this.bidListBuilder_ == null) {
                    this.ensureBidListIsMutable();
                    this.bidList_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.bidListBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllBidList(Iterable<? extends OrderItem> values) {
                if (this.bidListBuilder_ == null) {
                    this.ensureBidListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.bidList_);
                    this.onChanged();
                } else {
                    this.bidListBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearBidList() {
                if (this.bidListBuilder_ == null) {
                    this.bidList_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                    this.onChanged();
                } else {
                    this.bidListBuilder_.clear();
                }

                return this;
            }

            public Builder removeBidList(int index) {
                if (this.bidListBuilder_ == null) {
                    this.ensureBidListIsMutable();
                    this.bidList_.remove(index);
                    this.onChanged();
                } else {
                    this.bidListBuilder_.remove(index);
                }

                return this;
            }

            public OrderItem.Builder getBidListBuilder(int index) {
                return this.getBidListFieldBuilder().getBuilder(index);
            }

            public OrderItemOrBuilder getBidListOrBuilder(int index) {
                return this.bidListBuilder_ == null ? this.bidList_.get(index) : this.bidListBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends OrderItemOrBuilder> getBidListOrBuilderList() {
                return this.bidListBuilder_ != null ? this.bidListBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.bidList_);
            }

            public OrderItem.Builder addBidListBuilder() {
                return this.getBidListFieldBuilder().addBuilder(OrderItem.getDefaultInstance());
            }

            public OrderItem.Builder addBidListBuilder(int index) {
                return this.getBidListFieldBuilder().addBuilder(index, OrderItem.getDefaultInstance());
            }

            public List<OrderItem.Builder> getBidListBuilderList() {
                return this.getBidListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<OrderItem, OrderItem.Builder, OrderItemOrBuilder> getBidListFieldBuilder() {
                if (this.bidListBuilder_ == null) {
                    this.bidListBuilder_ = new RepeatedFieldBuilderV3<>(this.bidList_, (this.bitField0_ & 8) != 0, this.getParentForChildren(), this.isClean());
                    this.bidList_ = null;
                }

                return this.bidListBuilder_;
            }

            public boolean hasTimeMode() {
                return (this.bitField0_ & 16) != 0;
            }

            public int getTimeMode() {
                return this.timeMode_;
            }

            public Builder setTimeMode(int value) {
                this.bitField0_ |= 16;
                this.timeMode_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTimeMode() {
                this.bitField0_ &= -17;
                this.timeMode_ = 0;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
