package com.pelralix.stock.main.socket.fiu.us.pb_opt;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class TrendProto {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u000bTrend.proto\"\u00af\u0001\n\u0005Trend\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006symbol\u0018\u0002 \u0001(\t\u0012\u0011\n\ttrendType\u0018\u0003 \u0001(\r\u0012\r\n\u0005price\u0018\u0004 \u0001(\u0001\u0012\u0010\n\bavgPrice\u0018\u0005 \u0001(\u0001\u0012\u000e\n\u0006change\u0018\u0006 \u0001(\u0001\u0012\u0012\n\nchangeRate\u0018\u0007 \u0001(\u0001\u0012\u000e\n\u0006volume\u0018\b \u0001(\r\u0012\u000e\n\u0006amount\u0018\t \u0001(\u0001\u0012\f\n\u0004time\u0018\n \u0001(\u0003B1\n#com.fiu.data.ws.sdk.option.protobufB\nTrendProtob\u0006proto3"},
            new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_Trend_descriptor = (Descriptors.Descriptor) getDescriptor()
            .getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Trend_fieldAccessorTable;

    static {
        String[] fieldNames = {"Protocol", "Symbol", "TrendType", "Price", "AvgPrice", "Change", "ChangeRate", "Volume",
                "Amount", "Time"};
        internal_static_Trend_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Trend_descriptor,
                fieldNames);
    }

    private TrendProto() {}

    static Descriptors.Descriptor getTrendDescriptor() {
        return internal_static_Trend_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
        return internal_static_Trend_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static final class Trend extends GeneratedMessageV3
            implements TrendOrBuilder {
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        public static final int TIME_FIELD_NUMBER = 10;
        public static final int TRENDTYPE_FIELD_NUMBER = 3;
        public static final int SYMBOL_FIELD_NUMBER = 2;
        public static final int PRICE_FIELD_NUMBER = 4;
        public static final int AVGPRICE_FIELD_NUMBER = 5;
        public static final int CHANGE_FIELD_NUMBER = 6;
        public static final int CHANGERATE_FIELD_NUMBER = 7;
        public static final int VOLUME_FIELD_NUMBER = 8;
        public static final int AMOUNT_FIELD_NUMBER = 9;
        private static final Parser<Trend> PARSER;
        private static final TrendProto.Trend DEFAULT_INSTANCE;
        private static final long serialVersionUID = 0L;

        static {
            PARSER = new AbstractParser<Trend>() {
                public TrendProto.Trend parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new TrendProto.Trend(input, extensionRegistry);
                }
            };
            DEFAULT_INSTANCE = new TrendProto.Trend();
        }

        private volatile Object protocol_;
        private volatile Object symbol_;
        private int trendType_;
        private double price_;
        private double avgPrice_;
        private double change_;
        private double changeRate_;
        private int volume_;
        private double amount_;
        private long time_;
        private byte memoizedIsInitialized;

        private Trend(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized =  -1;
        }

        private Trend() {
            this.memoizedIsInitialized =  -1;
            this.protocol_ = "";
            this.symbol_ = "";
        }

        static Object getRawProtocol(TrendProto.Trend trend) {
            return trend.protocol_;
        }

        static Object getRawSymbol(TrendProto.Trend trend) {
            return trend.symbol_;
        }

        static void setAmount10(TrendProto.Trend trend, double amount) {
            trend.amount_ = amount;
        }

        static void setAvgPrice8(TrendProto.Trend trend, double avgPrice) {
            trend.avgPrice_ = avgPrice;
        }

        static void setChangeRate15(TrendProto.Trend trend, double changeRate) {
            trend.changeRate_ = changeRate;
        }

        static void setChange10(TrendProto.Trend trend, double change) {
            trend.change_ = change;
        }

        static void setPrice9(TrendProto.Trend trend, double price) {
            trend.price_ = price;
        }

        static void setProtocol19(TrendProto.Trend trend, Object protocol) {
            trend.protocol_ = protocol;
        }

        static void setSymbol20(TrendProto.Trend trend, Object symbol) {
            trend.symbol_ = symbol;
        }

        static void setTime15(TrendProto.Trend trend, long time) {
            trend.time_ = time;
        }

        static void setTrendType4(TrendProto.Trend trend, int trendType) {
            trend.trendType_ = trendType;
        }

        static void setVolume15(TrendProto.Trend trend, int volume) {
            trend.volume_ = volume;
        }

        public static TrendProto.Trend.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TrendProto.Trend.Builder newBuilder(TrendProto.Trend prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TrendProto.Trend getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Trend> parser() {
            return PARSER;
        }

        public Parser<Trend> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static TrendProto.Trend parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (TrendProto.Trend) PARSER.parseFrom(data);
        }

        public static TrendProto.Trend parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TrendProto.Trend) PARSER.parseFrom(data, extensionRegistry);
        }

        public static TrendProto.Trend parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (TrendProto.Trend) PARSER.parseFrom(data);
        }

        public static TrendProto.Trend parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TrendProto.Trend) PARSER.parseFrom(data, extensionRegistry);
        }

        public static TrendProto.Trend parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (TrendProto.Trend) PARSER.parseFrom(data);
        }

        public static TrendProto.Trend parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TrendProto.Trend) PARSER.parseFrom(data, extensionRegistry);
        }

        public static TrendProto.Trend parseFrom(InputStream input) throws IOException {
            return (TrendProto.Trend) parseWithIOException(PARSER, input);
        }

        public static TrendProto.Trend parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TrendProto.Trend) parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TrendProto.Trend parseDelimitedFrom(InputStream input) throws IOException {
            return (TrendProto.Trend) parseDelimitedWithIOException(PARSER, input);
        }

        public static TrendProto.Trend parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TrendProto.Trend) parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TrendProto.Trend parseFrom(CodedInputStream input) throws IOException {
            return (TrendProto.Trend) parseWithIOException(PARSER, input);
        }

        public static TrendProto.Trend parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TrendProto.Trend) parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TrendProto.getTrendDescriptor();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return TrendProto.getFieldAccessorTable().ensureFieldAccessorsInitialized(TrendProto.Trend.class, TrendProto.Trend.Builder.class);
        }

        public String getProtocol() {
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

        public String getSymbol() {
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

        public int getTrendType() {
            return this.trendType_;
        }

        public double getPrice() {
            return this.price_;
        }

        public double getAvgPrice() {
            return this.avgPrice_;
        }

        public double getChange() {
            return this.change_;
        }

        public double getChangeRate() {
            return this.changeRate_;
        }

        public int getVolume() {
            return this.volume_;
        }

        public double getAmount() {
            return this.amount_;
        }

        public long getTime() {
            return this.time_;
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
                writeString(output, 1, this.protocol_);
            }

            if (!this.getSymbolBytes().isEmpty()) {
                writeString(output, 2, this.symbol_);
            }

            if (this.trendType_ != 0) {
                output.writeUInt32(3, this.trendType_);
            }

            if (this.price_ != 0.0) {
                output.writeDouble(4, this.price_);
            }

            if (this.avgPrice_ != 0.0) {
                output.writeDouble(5, this.avgPrice_);
            }

            if (this.change_ != 0.0) {
                output.writeDouble(6, this.change_);
            }

            if (this.changeRate_ != 0.0) {
                output.writeDouble(7, this.changeRate_);
            }

            if (this.volume_ != 0) {
                output.writeUInt32(8, this.volume_);
            }

            if (this.amount_ != 0.0) {
                output.writeDouble(9, this.amount_);
            }

            if (this.time_ != 0L) {
                output.writeInt64(10, this.time_);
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
                    size += computeStringSize(1, this.protocol_);
                }

                if (!this.getSymbolBytes().isEmpty()) {
                    size += computeStringSize(2, this.symbol_);
                }

                if (this.trendType_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(3, this.trendType_);
                }

                if (this.price_ != 0.0) {
                    size += CodedOutputStream.computeDoubleSize(4, this.price_);
                }

                if (this.avgPrice_ != 0.0) {
                    size += CodedOutputStream.computeDoubleSize(5, this.avgPrice_);
                }

                if (this.change_ != 0.0) {
                    size += CodedOutputStream.computeDoubleSize(6, this.change_);
                }

                if (this.changeRate_ != 0.0) {
                    size += CodedOutputStream.computeDoubleSize(7, this.changeRate_);
                }

                if (this.volume_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(8, this.volume_);
                }

                if (this.amount_ != 0.0) {
                    size += CodedOutputStream.computeDoubleSize(9, this.amount_);
                }

                if (this.time_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(10, this.time_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof TrendProto.Trend)) {
                return super.equals(obj);
            } else {
                TrendProto.Trend other = (TrendProto.Trend) obj;
                return this.getProtocol().equals(other.getProtocol()) && this.getSymbol().equals(other.getSymbol()) && this.getTrendType() == other.getTrendType() && Double.doubleToLongBits(this.getPrice()) == Double.doubleToLongBits(other.getPrice()) && Double.doubleToLongBits(this.getAvgPrice()) == Double.doubleToLongBits(other.getAvgPrice()) && Double.doubleToLongBits(this.getChange()) == Double.doubleToLongBits(other.getChange()) && Double.doubleToLongBits(this.getChangeRate()) == Double.doubleToLongBits(other.getChangeRate()) && this.getVolume() == other.getVolume() && Double.doubleToLongBits(this.getAmount()) == Double.doubleToLongBits(other.getAmount()) && this.getTime() == other.getTime() && this.unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getProtocol().hashCode();
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getSymbol().hashCode();
                hash = hash * 37 + 3;
                hash = hash * 53 + this.getTrendType();
                hash = hash * 37 + 4;
                hash = hash * 53 + Internal.hashLong(Double.doubleToLongBits(this.getPrice()));
                hash = hash * 37 + 5;
                hash = hash * 53 + Internal.hashLong(Double.doubleToLongBits(this.getAvgPrice()));
                hash = hash * 37 + 6;
                hash = hash * 53 + Internal.hashLong(Double.doubleToLongBits(this.getChange()));
                hash = hash * 37 + 7;
                hash = hash * 53 + Internal.hashLong(Double.doubleToLongBits(this.getChangeRate()));
                hash = hash * 37 + 8;
                hash = hash * 53 + this.getVolume();
                hash = hash * 37 + 9;
                hash = hash * 53 + Internal.hashLong(Double.doubleToLongBits(this.getAmount()));
                hash = hash * 37 + 10;
                hash = hash * 53 + Internal.hashLong(this.getTime());
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public TrendProto.Trend.Builder newBuilderForType() {
            return newBuilder();
        }

        protected TrendProto.Trend.Builder newBuilderForType(BuilderParent parent) {
            return new TrendProto.Trend.Builder(parent);
        }

        public TrendProto.Trend.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new TrendProto.Trend.Builder() : (new TrendProto.Trend.Builder()).mergeFrom(this);
        }

        public TrendProto.Trend getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        protected Object newInstance(UnusedPrivateParameter unused) {
            return new TrendProto.Trend();
        }

        private Trend(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (true) {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 10:
                                this.protocol_ = input.readStringRequireUtf8();
                                continue;
                            case 18:
                                this.symbol_ = input.readStringRequireUtf8();
                                continue;
                            case 24:
                                this.trendType_ = input.readUInt32();
                                continue;
                            case 33:
                                this.price_ = input.readDouble();
                                continue;
                            case 41:
                                this.avgPrice_ = input.readDouble();
                                continue;
                            case 49:
                                this.change_ = input.readDouble();
                                continue;
                            case 57:
                                this.changeRate_ = input.readDouble();
                                continue;
                            case 64:
                                this.volume_ = input.readUInt32();
                                continue;
                            case 73:
                                this.amount_ = input.readDouble();
                                continue;
                            case 80:
                                this.time_ = input.readInt64();
                                continue;
                            default:
                                if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }

                                done = true;
                        }
                    }

                    return;
                }
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                throw invalidProtocolBufferException.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<TrendProto.Trend.Builder>
                implements TrendProto.TrendOrBuilder {
            private Object protocol_;
            private Object symbol_;
            private int trendType_;
            private double price_;
            private double avgPrice_;
            private double change_;
            private double changeRate_;
            private int volume_;
            private double amount_;
            private long time_;

            public static final Descriptors.Descriptor getDescriptor() {
                return TrendProto.getTrendDescriptor();
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return TrendProto.getFieldAccessorTable().ensureFieldAccessorsInitialized(TrendProto.Trend.class, TrendProto.Trend.Builder.class);
            }

            private Builder() {
                this.protocol_ = "";
                this.symbol_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.protocol_ = "";
                this.symbol_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public TrendProto.Trend.Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.symbol_ = "";
                this.trendType_ = 0;
                this.price_ = 0.0;
                this.avgPrice_ = 0.0;
                this.change_ = 0.0;
                this.changeRate_ = 0.0;
                this.volume_ = 0;
                this.amount_ = 0.0;
                this.time_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return TrendProto.getTrendDescriptor();
            }

            public TrendProto.Trend getDefaultInstanceForType() {
                return TrendProto.Trend.getDefaultInstance();
            }

            public TrendProto.Trend build() {
                TrendProto.Trend result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public TrendProto.Trend buildPartial() {
                TrendProto.Trend result = new TrendProto.Trend(this);
                TrendProto.Trend.setProtocol19(result, this.protocol_);
                TrendProto.Trend.setSymbol20(result, this.symbol_);
                TrendProto.Trend.setTrendType4(result, this.trendType_);
                TrendProto.Trend.setPrice9(result, this.price_);
                TrendProto.Trend.setAvgPrice8(result, this.avgPrice_);
                TrendProto.Trend.setChange10(result, this.change_);
                TrendProto.Trend.setChangeRate15(result, this.changeRate_);
                TrendProto.Trend.setVolume15(result, this.volume_);
                TrendProto.Trend.setAmount10(result, this.amount_);
                TrendProto.Trend.setTime15(result, this.time_);
                this.onBuilt();
                return result;
            }

            public TrendProto.Trend.Builder clone() {
                return super.clone();
            }

            public TrendProto.Trend.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public TrendProto.Trend.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public TrendProto.Trend.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public TrendProto.Trend.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public TrendProto.Trend.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public TrendProto.Trend.Builder mergeFrom(Message other) {
                if (other instanceof TrendProto.Trend) {
                    return this.mergeFrom((TrendProto.Trend) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public TrendProto.Trend.Builder mergeFrom(TrendProto.Trend other) {
                if (other == TrendProto.Trend.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getProtocol().isEmpty()) {
                        this.protocol_ = TrendProto.Trend.getRawProtocol(other);
                        this.onChanged();
                    }

                    if (!other.getSymbol().isEmpty()) {
                        this.symbol_ = TrendProto.Trend.getRawSymbol(other);
                        this.onChanged();
                    }

                    if (other.getTrendType() != 0) {
                        this.setTrendType(other.getTrendType());
                    }

                    if (other.getPrice() != 0.0) {
                        this.setPrice(other.getPrice());
                    }

                    if (other.getAvgPrice() != 0.0) {
                        this.setAvgPrice(other.getAvgPrice());
                    }

                    if (other.getChange() != 0.0) {
                        this.setChange(other.getChange());
                    }

                    if (other.getChangeRate() != 0.0) {
                        this.setChangeRate(other.getChangeRate());
                    }

                    if (other.getVolume() != 0) {
                        this.setVolume(other.getVolume());
                    }

                    if (other.getAmount() != 0.0) {
                        this.setAmount(other.getAmount());
                    }

                    if (other.getTime() != 0L) {
                        this.setTime(other.getTime());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public TrendProto.Trend.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TrendProto.Trend parsedMessage = null;

                try {
                    parsedMessage = TrendProto.Trend.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TrendProto.Trend) e.getUnfinishedMessage();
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
                if (! (ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.protocol_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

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

            public TrendProto.Trend.Builder setProtocol(String value) {
                Objects.requireNonNull(value);
                this.protocol_ = value;
                this.onChanged();
                return this;
            }

            public TrendProto.Trend.Builder setProtocolBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.protocol_ = value;
                this.onChanged();
                return this;
            }

            public TrendProto.Trend.Builder clearProtocol() {
                this.protocol_ = TrendProto.Trend.getDefaultInstance().getProtocol();
                this.onChanged();
                return this;
            }

            public String getSymbol() {
                Object ref = this.symbol_;
                if (! (ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.symbol_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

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

            public TrendProto.Trend.Builder setSymbol(String value) {
                Objects.requireNonNull(value);
                this.symbol_ = value;
                this.onChanged();
                return this;
            }

            public TrendProto.Trend.Builder setSymbolBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.symbol_ = value;
                this.onChanged();
                return this;
            }

            public TrendProto.Trend.Builder clearSymbol() {
                this.symbol_ = TrendProto.Trend.getDefaultInstance().getSymbol();
                this.onChanged();
                return this;
            }

            public int getTrendType() {
                return this.trendType_;
            }

            public TrendProto.Trend.Builder setTrendType(int value) {
                this.trendType_ = value;
                this.onChanged();
                return this;
            }

            public TrendProto.Trend.Builder clearTrendType() {
                this.trendType_ = 0;
                this.onChanged();
                return this;
            }

            public double getPrice() {
                return this.price_;
            }

            public TrendProto.Trend.Builder setPrice(double value) {
                this.price_ = value;
                this.onChanged();
                return this;
            }

            public TrendProto.Trend.Builder clearPrice() {
                this.price_ = 0.0;
                this.onChanged();
                return this;
            }

            public double getAvgPrice() {
                return this.avgPrice_;
            }

            public TrendProto.Trend.Builder setAvgPrice(double value) {
                this.avgPrice_ = value;
                this.onChanged();
                return this;
            }

            public TrendProto.Trend.Builder clearAvgPrice() {
                this.avgPrice_ = 0.0;
                this.onChanged();
                return this;
            }

            public double getChange() {
                return this.change_;
            }

            public TrendProto.Trend.Builder setChange(double value) {
                this.change_ = value;
                this.onChanged();
                return this;
            }

            public TrendProto.Trend.Builder clearChange() {
                this.change_ = 0.0;
                this.onChanged();
                return this;
            }

            public double getChangeRate() {
                return this.changeRate_;
            }

            public TrendProto.Trend.Builder setChangeRate(double value) {
                this.changeRate_ = value;
                this.onChanged();
                return this;
            }

            public TrendProto.Trend.Builder clearChangeRate() {
                this.changeRate_ = 0.0;
                this.onChanged();
                return this;
            }

            public int getVolume() {
                return this.volume_;
            }

            public TrendProto.Trend.Builder setVolume(int value) {
                this.volume_ = value;
                this.onChanged();
                return this;
            }

            public TrendProto.Trend.Builder clearVolume() {
                this.volume_ = 0;
                this.onChanged();
                return this;
            }

            public double getAmount() {
                return this.amount_;
            }

            public TrendProto.Trend.Builder setAmount(double value) {
                this.amount_ = value;
                this.onChanged();
                return this;
            }

            public TrendProto.Trend.Builder clearAmount() {
                this.amount_ = 0.0;
                this.onChanged();
                return this;
            }

            public long getTime() {
                return this.time_;
            }

            public TrendProto.Trend.Builder setTime(long value) {
                this.time_ = value;
                this.onChanged();
                return this;
            }

            public TrendProto.Trend.Builder clearTime() {
                this.time_ = 0L;
                this.onChanged();
                return this;
            }

            public final TrendProto.Trend.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final TrendProto.Trend.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface TrendOrBuilder extends MessageOrBuilder {
        String getProtocol();

        ByteString getProtocolBytes();

        String getSymbol();

        ByteString getSymbolBytes();

        int getTrendType();

        double getPrice();

        double getAvgPrice();

        double getChange();

        double getChangeRate();

        int getVolume();

        double getAmount();

        long getTime();
    }
}
