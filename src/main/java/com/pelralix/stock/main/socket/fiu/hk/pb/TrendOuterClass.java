package com.pelralix.stock.main.socket.fiu.hk.pb;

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

public final class TrendOuterClass {

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[]{
                    "\n\u000bTrend.proto\"\u00e9\u0002\n\u0005Trend\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u0016\n\ttrendType\u0018\u0002 \u0001(\rH\0\u0088\u0001\u0001\u0012\u0013\n\u0006symbol\u0018\u0003 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0012\n\u0005price\u0018\u0004 \u0001(\u0001H\u0002\u0088\u0001\u0001\u0012\u0015\n\bavgPrice\u0018\u0005 \u0001(\u0001H\u0003\u0088\u0001\u0001\u0012\u0013\n\u0006change\u0018\u0006 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u0017\n\nchangeRate\u0018\u0007 \u0001(\u0001H\u0005\u0088\u0001\u0001\u0012\u0013\n\u0006volume\u0018\b \u0001(\rH\u0006\u0088\u0001\u0001\u0012\u0013\n\u0006amount\u0018\t \u0001(\u0001H\u0007\u0088\u0001\u0001\u0012\u0011\n\u0004time\u0018\n \u0001(\tH\b\u0088\u0001\u0001\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H\t\u0088\u0001\u0001B\f\n\n_trendTypeB\t\n\u0007_symbolB\b\n\u0006_priceB\u000b\n\t_avgPriceB\t\n\u0007_changeB\r\n\u000b_changeRateB\t\n\u0007_volumeB\t\n\u0007_amountB\u0007\n\u0005_timeB\u000b\n\t_timeModeb\u0006proto3"
            }, new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor trendDescriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable trendFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            trendDescriptor, new String[]{
            "Protocol", "TrendType", "Symbol", "Price", "AvgPrice", "Change", "ChangeRate", "Volume", "Amount",
            "Time", "TimeMode", "TrendType", "Symbol", "Price", "AvgPrice", "Change", "ChangeRate", "Volume",
            "Amount", "Time", "TimeMode"
    });

    private TrendOuterClass() {
    }

    static Descriptors.Descriptor getTrendDescriptor() {
        return trendDescriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getTrendFieldAccessorTable() {
        return trendFieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class Trend extends GeneratedMessageV3 implements TrendOuterClass.TrendOrBuilder {
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        public static final int TRENDTYPE_FIELD_NUMBER = 2;
        public static final int SYMBOL_FIELD_NUMBER = 3;
        public static final int PRICE_FIELD_NUMBER = 4;
        public static final int AVGPRICE_FIELD_NUMBER = 5;
        public static final int CHANGE_FIELD_NUMBER = 6;
        public static final int CHANGERATE_FIELD_NUMBER = 7;
        public static final int VOLUME_FIELD_NUMBER = 8;
        public static final int AMOUNT_FIELD_NUMBER = 9;
        public static final int TIME_FIELD_NUMBER = 10;
        public static final int TIMEMODE_FIELD_NUMBER = 100;
        private static final long serialVersionUID = 0L;
        private static final TrendOuterClass.Trend DEFAULT_INSTANCE = new TrendOuterClass.Trend();
        private static final Parser<TrendOuterClass.Trend> PARSER = new AbstractParser<TrendOuterClass.Trend>() {
            public TrendOuterClass.Trend parsePartialFrom(CodedInputStream codedInputStream,
                                                          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TrendOuterClass.Trend(codedInputStream, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private volatile Object protocol_;
        private volatile Object symbol_;
        private volatile Object time_;
        private int bitField0_;
        private int timeMode_;
        private double amount_;
        private int volume_;
        private double changeRate_;
        private double change_;
        private double avgPrice_;
        private double price_;
        private int trendType_;

        private Trend(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Trend() {
            this.protocol_ = "";
            this.symbol_ = "";
            this.time_ = "";
        }

        private Trend(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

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
                        case 16:
                            this.bitField0_ |= 1;
                            this.trendType_ = input.readUInt32();
                            break;
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 2;
                            this.symbol_ = s;
                            break;
                        }
                        case 33:
                            this.bitField0_ |= 4;
                            this.price_ = input.readDouble();
                            break;
                        case 41:
                            this.bitField0_ |= 8;
                            this.avgPrice_ = input.readDouble();
                            break;
                        case 49:
                            this.bitField0_ |= 16;
                            this.change_ = input.readDouble();
                            break;
                        case 57:
                            this.bitField0_ |= 32;
                            this.changeRate_ = input.readDouble();
                            break;
                        case 64:
                            this.bitField0_ |= 64;
                            this.volume_ = input.readUInt32();
                            break;
                        case 73:
                            this.bitField0_ |= 128;
                            this.amount_ = input.readDouble();
                            break;
                        case 82: {
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 256;
                            this.time_ = s;
                            break;
                        }
                        case 800:
                            this.bitField0_ |= 512;
                            this.timeMode_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static TrendOuterClass.Trend.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TrendOuterClass.Trend getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static void setBitField0(TrendOuterClass.Trend instance, int bitField0) {
            instance.bitField0_ = bitField0;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TrendOuterClass.getTrendDescriptor();
        }

        static void setProtocolField(TrendOuterClass.Trend instance, Object protocol_) {
            instance.protocol_ = protocol_;
        }

        static void setTrendTypeField(TrendOuterClass.Trend instance, int trendType_) {
            instance.trendType_ = trendType_;
        }

        static void setSymbolField(TrendOuterClass.Trend instance, Object symbol_) {
            instance.symbol_ = symbol_;
        }

        static void setPriceField(TrendOuterClass.Trend instance, double price_) {
            instance.price_ = price_;
        }

        static void setAvgPriceField(TrendOuterClass.Trend instance, double avgPrice_) {
            instance.avgPrice_ = avgPrice_;
        }

        static void setChangeField(TrendOuterClass.Trend instance, double change_) {
            instance.change_ = change_;
        }

        static void setChangeRateField(TrendOuterClass.Trend instance, double changeRate_) {
            instance.changeRate_ = changeRate_;
        }

        static void setVolumeField(TrendOuterClass.Trend instance, int volume_) {
            instance.volume_ = volume_;
        }

        static void setAmountField(TrendOuterClass.Trend instance, double amount_) {
            instance.amount_ = amount_;
        }

        static void setTimeField(TrendOuterClass.Trend instance, Object time_) {
            instance.time_ = time_;
        }

        static void setTimeModeField(TrendOuterClass.Trend instance, int timeMode_) {
            instance.timeMode_ = timeMode_;
        }

        static Parser getParser() {
            return PARSER;
        }

        public static Parser<TrendOuterClass.Trend> parser() {
            return PARSER;
        }

        public static TrendOuterClass.Trend parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TrendOuterClass.Trend parseFrom(ByteBuffer data,
                                                      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TrendOuterClass.Trend parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TrendOuterClass.Trend parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TrendOuterClass.Trend parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TrendOuterClass.Trend parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TrendOuterClass.Trend parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TrendOuterClass.Trend parseFrom(InputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TrendOuterClass.Trend parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static TrendOuterClass.Trend parseDelimitedFrom(InputStream input,
                                                               ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TrendOuterClass.Trend parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TrendOuterClass.Trend parseFrom(CodedInputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TrendOuterClass.Trend.Builder newBuilder(TrendOuterClass.Trend prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        static Object readProtocol(TrendOuterClass.Trend instance) {
            return instance.protocol_;
        }

        static Object readSymbol(TrendOuterClass.Trend instance) {
            return instance.symbol_;
        }

        static Object readTime(TrendOuterClass.Trend instance) {
            return instance.time_;
        }

        public TrendOuterClass.Trend getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public TrendOuterClass.Trend.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new TrendOuterClass.Trend.Builder() : (new TrendOuterClass.Trend.Builder()).mergeFrom(this);
        }

        public TrendOuterClass.Trend.Builder newBuilderForType() {
            return newBuilder();
        }

        protected TrendOuterClass.Trend.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new TrendOuterClass.Trend.Builder(parent);
        }

        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new TrendOuterClass.Trend();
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

        public boolean hasTrendType() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getTrendType() {
            return this.trendType_;
        }

        public boolean hasSymbol() {
            return (this.bitField0_ & 2) != 0;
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

        public boolean hasPrice() {
            return (this.bitField0_ & 4) != 0;
        }

        public double getPrice() {
            return this.price_;
        }

        public boolean hasAvgPrice() {
            return (this.bitField0_ & 8) != 0;
        }

        public double getAvgPrice() {
            return this.avgPrice_;
        }

        public boolean hasChange() {
            return (this.bitField0_ & 16) != 0;
        }

        public double getChange() {
            return this.change_;
        }

        public boolean hasChangeRate() {
            return (this.bitField0_ & 32) != 0;
        }

        public double getChangeRate() {
            return this.changeRate_;
        }

        public boolean hasVolume() {
            return (this.bitField0_ & 64) != 0;
        }

        public int getVolume() {
            return this.volume_;
        }

        public boolean hasAmount() {
            return (this.bitField0_ & 128) != 0;
        }

        public double getAmount() {
            return this.amount_;
        }

        public boolean hasTime() {
            return (this.bitField0_ & 256) != 0;
        }

        public String getTime() {
            Object ref = this.time_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.time_ = s;
                return s;
            }
        }

        public ByteString getTimeBytes() {
            Object ref = this.time_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.time_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasTimeMode() {
            return (this.bitField0_ & 512) != 0;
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
                output.writeUInt32(2, this.trendType_);
            }

            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 3, this.symbol_);
            }

            if ((this.bitField0_ & 4) != 0) {
                output.writeDouble(4, this.price_);
            }

            if ((this.bitField0_ & 8) != 0) {
                output.writeDouble(5, this.avgPrice_);
            }

            if ((this.bitField0_ & 16) != 0) {
                output.writeDouble(6, this.change_);
            }

            if ((this.bitField0_ & 32) != 0) {
                output.writeDouble(7, this.changeRate_);
            }

            if ((this.bitField0_ & 64) != 0) {
                output.writeUInt32(8, this.volume_);
            }

            if ((this.bitField0_ & 128) != 0) {
                output.writeDouble(9, this.amount_);
            }

            if ((this.bitField0_ & 256) != 0) {
                GeneratedMessageV3.writeString(output, 10, this.time_);
            }

            if ((this.bitField0_ & 512) != 0) {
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

                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeUInt32Size(2, this.trendType_);
                }

                if ((this.bitField0_ & 2) != 0) {
                    size += GeneratedMessageV3.computeStringSize(3, this.symbol_);
                }

                if ((this.bitField0_ & 4) != 0) {
                    size += CodedOutputStream.computeDoubleSize(4, this.price_);
                }

                if ((this.bitField0_ & 8) != 0) {
                    size += CodedOutputStream.computeDoubleSize(5, this.avgPrice_);
                }

                if ((this.bitField0_ & 16) != 0) {
                    size += CodedOutputStream.computeDoubleSize(6, this.change_);
                }

                if ((this.bitField0_ & 32) != 0) {
                    size += CodedOutputStream.computeDoubleSize(7, this.changeRate_);
                }

                if ((this.bitField0_ & 64) != 0) {
                    size += CodedOutputStream.computeUInt32Size(8, this.volume_);
                }

                if ((this.bitField0_ & 128) != 0) {
                    size += CodedOutputStream.computeDoubleSize(9, this.amount_);
                }

                if ((this.bitField0_ & 256) != 0) {
                    size += GeneratedMessageV3.computeStringSize(10, this.time_);
                }

                if ((this.bitField0_ & 512) != 0) {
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
            } else if (!(obj instanceof TrendOuterClass.Trend)) {
                return super.equals(obj);
            } else {
                TrendOuterClass.Trend other = (TrendOuterClass.Trend) obj;
                if (!this.getProtocol().equals(other.getProtocol())) {
                    return false;
                } else if (this.hasTrendType() != other.hasTrendType()) {
                    return false;
                } else if (this.hasTrendType() && this.getTrendType() != other.getTrendType()) {
                    return false;
                } else if (this.hasSymbol() != other.hasSymbol()) {
                    return false;
                } else if (this.hasSymbol() && !this.getSymbol().equals(other.getSymbol())) {
                    return false;
                } else if (this.hasPrice() != other.hasPrice()) {
                    return false;
                } else if (this.hasPrice() && Double.doubleToLongBits(this.getPrice()) != Double.doubleToLongBits(other.getPrice())) {
                    return false;
                } else if (this.hasAvgPrice() != other.hasAvgPrice()) {
                    return false;
                } else if (this.hasAvgPrice() && Double.doubleToLongBits(this.getAvgPrice()) != Double.doubleToLongBits(other.getAvgPrice())) {
                    return false;
                } else if (this.hasChange() != other.hasChange()) {
                    return false;
                } else if (this.hasChange() && Double.doubleToLongBits(this.getChange()) != Double.doubleToLongBits(other.getChange())) {
                    return false;
                } else if (this.hasChangeRate() != other.hasChangeRate()) {
                    return false;
                } else if (this.hasChangeRate() && Double.doubleToLongBits(this.getChangeRate()) != Double.doubleToLongBits(other.getChangeRate())) {
                    return false;
                } else if (this.hasVolume() != other.hasVolume()) {
                    return false;
                } else if (this.hasVolume() && this.getVolume() != other.getVolume()) {
                    return false;
                } else if (this.hasAmount() != other.hasAmount()) {
                    return false;
                } else if (this.hasAmount() && Double.doubleToLongBits(this.getAmount()) != Double.doubleToLongBits(other.getAmount())) {
                    return false;
                } else if (this.hasTime() != other.hasTime()) {
                    return false;
                } else if (this.hasTime() && !this.getTime().equals(other.getTime())) {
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
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getProtocol().hashCode();
                if (this.hasTrendType()) {
                    hash = hash * 37 + 2;
                    hash = hash * 53 + this.getTrendType();
                }

                if (this.hasSymbol()) {
                    hash = hash * 37 + 3;
                    hash = hash * 53 + this.getSymbol().hashCode();
                }

                if (this.hasPrice()) {
                    hash = hash * 37 + 4;
                    hash = hash * 53 + Internal.hashLong(Double.doubleToLongBits(this.getPrice()));
                }

                if (this.hasAvgPrice()) {
                    hash = hash * 37 + 5;
                    hash = hash * 53 + Internal.hashLong(Double.doubleToLongBits(this.getAvgPrice()));
                }

                if (this.hasChange()) {
                    hash = hash * 37 + 6;
                    hash = hash * 53 + Internal.hashLong(Double.doubleToLongBits(this.getChange()));
                }

                if (this.hasChangeRate()) {
                    hash = hash * 37 + 7;
                    hash = hash * 53 + Internal.hashLong(Double.doubleToLongBits(this.getChangeRate()));
                }

                if (this.hasVolume()) {
                    hash = hash * 37 + 8;
                    hash = hash * 53 + this.getVolume();
                }

                if (this.hasAmount()) {
                    hash = hash * 37 + 9;
                    hash = hash * 53 + Internal.hashLong(Double.doubleToLongBits(this.getAmount()));
                }

                if (this.hasTime()) {
                    hash = hash * 37 + 10;
                    hash = hash * 53 + this.getTime().hashCode();
                }

                if (this.hasTimeMode()) {
                    hash = hash * 37 + 100;
                    hash = hash * 53 + this.getTimeMode();
                }

                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TrendOuterClass.getTrendFieldAccessorTable().ensureFieldAccessorsInitialized(TrendOuterClass.Trend.class, TrendOuterClass.Trend.Builder.class);
        }

        public Parser<TrendOuterClass.Trend> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<TrendOuterClass.Trend.Builder> implements TrendOuterClass.TrendOrBuilder {
            private int bitField0_;
            private Object protocol_;
            private int trendType_;
            private Object symbol_;
            private double price_;
            private double avgPrice_;
            private double change_;
            private double changeRate_;
            private int volume_;
            private double amount_;
            private Object time_;
            private int timeMode_;

            private Builder() {
                this.protocol_ = "";
                this.symbol_ = "";
                this.time_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.protocol_ = "";
                this.symbol_ = "";
                this.time_ = "";
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return TrendOuterClass.getTrendDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TrendOuterClass.getTrendFieldAccessorTable().ensureFieldAccessorsInitialized(TrendOuterClass.Trend.class, TrendOuterClass.Trend.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                // There are no nested message fields, so nothing needs to be created here.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public TrendOuterClass.Trend.Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.trendType_ = 0;
                this.bitField0_ &= -2;
                this.symbol_ = "";
                this.price_ = 0.0D;
                this.avgPrice_ = 0.0D;
                this.change_ = 0.0D;
                this.changeRate_ = 0.0D;
                this.volume_ = 0;
                this.amount_ = 0.0D;
                this.time_ = "";
                this.timeMode_ = 0;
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
                return TrendOuterClass.getTrendDescriptor();
            }

            public TrendOuterClass.Trend getDefaultInstanceForType() {
                return TrendOuterClass.Trend.getDefaultInstance();
            }

            public TrendOuterClass.Trend build() {
                TrendOuterClass.Trend result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public TrendOuterClass.Trend buildPartial() {
                TrendOuterClass.Trend result = new TrendOuterClass.Trend(this);
                int from_bitField0_ = this.bitField0_;
                TrendOuterClass.Trend.setProtocolField(result, this.protocol_);
                int to_bitField0_ = 0;
                int to_bitField0_1;
                if ((from_bitField0_ & 1) != 0) {
                    TrendOuterClass.Trend.setTrendTypeField(result, this.trendType_);
                    to_bitField0_1 = to_bitField0_ | 1;
                } else {
                    to_bitField0_1 = to_bitField0_;
                }

                to_bitField0_ = to_bitField0_1;
                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ = to_bitField0_1 | 2;
                }

                TrendOuterClass.Trend.setSymbolField(result, this.symbol_);
                if ((from_bitField0_ & 4) != 0) {
                    TrendOuterClass.Trend.setPriceField(result, this.price_);
                    to_bitField0_ |= 4;
                }

                if ((from_bitField0_ & 8) != 0) {
                    TrendOuterClass.Trend.setAvgPriceField(result, this.avgPrice_);
                    to_bitField0_ |= 8;
                }

                if ((from_bitField0_ & 16) != 0) {
                    TrendOuterClass.Trend.setChangeField(result, this.change_);
                    to_bitField0_ |= 16;
                }

                if ((from_bitField0_ & 32) != 0) {
                    TrendOuterClass.Trend.setChangeRateField(result, this.changeRate_);
                    to_bitField0_ |= 32;
                }

                if ((from_bitField0_ & 64) != 0) {
                    TrendOuterClass.Trend.setVolumeField(result, this.volume_);
                    to_bitField0_ |= 64;
                }

                if ((from_bitField0_ & 128) != 0) {
                    TrendOuterClass.Trend.setAmountField(result, this.amount_);
                    to_bitField0_ |= 128;
                }

                if ((from_bitField0_ & 256) != 0) {
                    to_bitField0_ |= 256;
                }

                TrendOuterClass.Trend.setTimeField(result, this.time_);
                if ((from_bitField0_ & 512) != 0) {
                    TrendOuterClass.Trend.setTimeModeField(result, this.timeMode_);
                    to_bitField0_ |= 512;
                }

                TrendOuterClass.Trend.setBitField0(result, to_bitField0_);
                this.onBuilt();
                return result;
            }

            public TrendOuterClass.Trend.Builder clone() {
                return (TrendOuterClass.Trend.Builder) super.clone();
            }

            public TrendOuterClass.Trend.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (TrendOuterClass.Trend.Builder) super.setField(field, value);
            }

            public TrendOuterClass.Trend.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (TrendOuterClass.Trend.Builder) super.clearField(field);
            }

            public TrendOuterClass.Trend.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (TrendOuterClass.Trend.Builder) super.clearOneof(oneof);
            }

            public TrendOuterClass.Trend.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (TrendOuterClass.Trend.Builder) super.setRepeatedField(field, index, value);
            }

            public TrendOuterClass.Trend.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (TrendOuterClass.Trend.Builder) super.addRepeatedField(field, value);
            }

            public final TrendOuterClass.Trend.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (TrendOuterClass.Trend.Builder) super.setUnknownFields(unknownFields);
            }

            public final TrendOuterClass.Trend.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (TrendOuterClass.Trend.Builder) super.mergeUnknownFields(unknownFields);
            }

            public TrendOuterClass.Trend.Builder mergeFrom(Message other) {
                if (other instanceof TrendOuterClass.Trend) {
                    return this.mergeFrom((TrendOuterClass.Trend) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public TrendOuterClass.Trend.Builder mergeFrom(TrendOuterClass.Trend other) {
                if (other == TrendOuterClass.Trend.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getProtocol().isEmpty()) {
                        this.protocol_ = TrendOuterClass.Trend.readProtocol(other);
                        this.onChanged();
                    }

                    if (other.hasTrendType()) {
                        this.setTrendType(other.getTrendType());
                    }

                    if (other.hasSymbol()) {
                        this.bitField0_ |= 2;
                        this.symbol_ = TrendOuterClass.Trend.readSymbol(other);
                        this.onChanged();
                    }

                    if (other.hasPrice()) {
                        this.setPrice(other.getPrice());
                    }

                    if (other.hasAvgPrice()) {
                        this.setAvgPrice(other.getAvgPrice());
                    }

                    if (other.hasChange()) {
                        this.setChange(other.getChange());
                    }

                    if (other.hasChangeRate()) {
                        this.setChangeRate(other.getChangeRate());
                    }

                    if (other.hasVolume()) {
                        this.setVolume(other.getVolume());
                    }

                    if (other.hasAmount()) {
                        this.setAmount(other.getAmount());
                    }

                    if (other.hasTime()) {
                        this.bitField0_ |= 256;
                        this.time_ = TrendOuterClass.Trend.readTime(other);
                        this.onChanged();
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

            public TrendOuterClass.Trend.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TrendOuterClass.Trend parsedMessage = null;

                try {
                    parsedMessage = (TrendOuterClass.Trend) TrendOuterClass.Trend.getParser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TrendOuterClass.Trend) e.getUnfinishedMessage();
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

            public Builder setProtocol(String value) {
                Objects.requireNonNull(value);
                this.protocol_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearProtocol() {
                this.protocol_ = TrendOuterClass.Trend.getDefaultInstance().getProtocol();
                this.onChanged();
                return this;
            }

            public Builder setProtocolBytes(ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);
                this.protocol_ = value;
                this.onChanged();
                return this;
            }

            public boolean hasTrendType() {
                return (this.bitField0_ & 1) != 0;
            }

            public int getTrendType() {
                return this.trendType_;
            }

            public Builder setTrendType(int value) {
                this.bitField0_ |= 1;
                this.trendType_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTrendType() {
                this.bitField0_ &= -2;
                this.trendType_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasSymbol() {
                return (this.bitField0_ & 2) != 0;
            }

            public String getSymbol() {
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

            public Builder setSymbol(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.symbol_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearSymbol() {
                this.bitField0_ &= -3;
                this.symbol_ = TrendOuterClass.Trend.getDefaultInstance().getSymbol();
                this.onChanged();
                return this;
            }

            public Builder setSymbolBytes(ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);
                this.bitField0_ |= 2;
                this.symbol_ = value;
                this.onChanged();
                return this;
            }

            public boolean hasPrice() {
                return (this.bitField0_ & 4) != 0;
            }

            public double getPrice() {
                return this.price_;
            }

            public TrendOuterClass.Trend.Builder setPrice(double value) {
                this.bitField0_ |= 4;
                this.price_ = value;
                this.onChanged();
                return this;
            }

            public TrendOuterClass.Trend.Builder clearPrice() {
                this.bitField0_ &= -5;
                this.price_ = 0.0D;
                this.onChanged();
                return this;
            }

            public boolean hasAvgPrice() {
                return (this.bitField0_ & 8) != 0;
            }

            public double getAvgPrice() {
                return this.avgPrice_;
            }

            public TrendOuterClass.Trend.Builder setAvgPrice(double value) {
                this.bitField0_ |= 8;
                this.avgPrice_ = value;
                this.onChanged();
                return this;
            }

            public TrendOuterClass.Trend.Builder clearAvgPrice() {
                this.bitField0_ &= -9;
                this.avgPrice_ = 0.0D;
                this.onChanged();
                return this;
            }

            public boolean hasChange() {
                return (this.bitField0_ & 16) != 0;
            }

            public double getChange() {
                return this.change_;
            }

            public TrendOuterClass.Trend.Builder setChange(double value) {
                this.bitField0_ |= 16;
                this.change_ = value;
                this.onChanged();
                return this;
            }

            public TrendOuterClass.Trend.Builder clearChange() {
                this.bitField0_ &= -17;
                this.change_ = 0.0D;
                this.onChanged();
                return this;
            }

            public boolean hasChangeRate() {
                return (this.bitField0_ & 32) != 0;
            }

            public double getChangeRate() {
                return this.changeRate_;
            }

            public TrendOuterClass.Trend.Builder setChangeRate(double value) {
                this.bitField0_ |= 32;
                this.changeRate_ = value;
                this.onChanged();
                return this;
            }

            public TrendOuterClass.Trend.Builder clearChangeRate() {
                this.bitField0_ &= -33;
                this.changeRate_ = 0.0D;
                this.onChanged();
                return this;
            }

            public boolean hasVolume() {
                return (this.bitField0_ & 64) != 0;
            }

            public int getVolume() {
                return this.volume_;
            }

            public Builder setVolume(int value) {
                this.bitField0_ |= 64;
                this.volume_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearVolume() {
                this.bitField0_ &= -65;
                this.volume_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasAmount() {
                return (this.bitField0_ & 128) != 0;
            }

            public double getAmount() {
                return this.amount_;
            }

            public Builder setAmount(double value) {
                this.bitField0_ |= 128;
                this.amount_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearAmount() {
                this.bitField0_ &= -129;
                this.amount_ = 0.0D;
                this.onChanged();
                return this;
            }

            public boolean hasTime() {
                return (this.bitField0_ & 256) != 0;
            }

            public String getTime() {
                Object ref = this.time_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.time_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTimeBytes() {
                Object ref = this.time_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.time_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setTime(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 256;
                this.time_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTime() {
                this.bitField0_ &= -257;
                this.time_ = TrendOuterClass.Trend.getDefaultInstance().getTime();
                this.onChanged();
                return this;
            }

            public Builder setTimeBytes(ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);
                this.bitField0_ |= 256;
                this.time_ = value;
                this.onChanged();
                return this;
            }

            public boolean hasTimeMode() {
                return (this.bitField0_ & 512) != 0;
            }

            public int getTimeMode() {
                return this.timeMode_;
            }

            public Builder setTimeMode(int value) {
                this.bitField0_ |= 512;
                this.timeMode_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTimeMode() {
                this.bitField0_ &= -513;
                this.timeMode_ = 0;
                this.onChanged();
                return this;
            }
        }
    }

    public interface TrendOrBuilder extends MessageOrBuilder {
        String getProtocol();

        ByteString getProtocolBytes();

        boolean hasTrendType();

        int getTrendType();

        boolean hasSymbol();

        String getSymbol();

        ByteString getSymbolBytes();

        boolean hasPrice();

        double getPrice();

        boolean hasAvgPrice();

        double getAvgPrice();

        boolean hasChange();

        double getChange();

        boolean hasChangeRate();

        double getChangeRate();

        boolean hasVolume();

        int getVolume();

        boolean hasAmount();

        double getAmount();

        boolean hasTime();

        String getTime();

        ByteString getTimeBytes();

        boolean hasTimeMode();

        int getTimeMode();
    }
}
