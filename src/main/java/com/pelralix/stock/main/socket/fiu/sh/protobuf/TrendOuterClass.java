package com.pelralix.stock.main.socket.fiu.sh.protobuf;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class TrendOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Trend_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Trend_fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\n" +
                        "\u000bTrend.proto\"\u00e9\u0002\n" +
                        "\u0005Trend\u0012\u0010\n" +
                        "\bprotocol\u0018\u0001 \u0001(\t\u0012\u0016\n" +
                        "\ttrendType\u0018\u0002 \u0001(\rH\u0000\u0088\u0001\u0001\u0012\u0013\n" +
                        "\u0006symbol\u0018\u0003 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0012\n" +
                        "\u0005price\u0018\u0004 \u0001(\u0001H\u0002\u0088\u0001\u0001\u0012\u0015\n" +
                        "\bavgPrice\u0018\u0005 \u0001(\u0001H\u0003\u0088\u0001\u0001\u0012\u0013\n" +
                        "\u0006change\u0018\u0006 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u0017\n" +
                        "\n" +
                        "changeRate\u0018\u0007 \u0001(\u0001H\u0005\u0088\u0001\u0001\u0012\u0013\n" +
                        "\u0006volume\u0018\b \u0001(\rH\u0006\u0088\u0001\u0001\u0012\u0013\n" +
                        "\u0006amount\u0018\t \u0001(\u0001H\u0007\u0088\u0001\u0001\u0012\u0011\n" +
                        "\u0004time\u0018\n" +
                        " \u0001(\tH\b\u0088\u0001\u0001\u0012\u0015\n" +
                        "\btimeMode\u0018d \u0001(\u0005H\t\u0088\u0001\u0001B\f\n" +
                        "\n" +
                        "_trendTypeB\t\n" +
                        "\u0007_symbolB\b\n" +
                        "\u0006_priceB\u000b\n" +
                        "\t_avgPriceB\t\n" +
                        "\u0007_changeB\r\n" +
                        "\u000b_changeRateB\t\n" +
                        "\u0007_volumeB\t\n" +
                        "\u0007_amountB\u0007\n" +
                        "\u0005_timeB\u000b\n" +
                        "\t_timeModeB*\n" +
                        "(com.pelralix.stock.main.socket.fiu.sh.pbb\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_Trend_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Trend_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Trend_descriptor, new String[]{"Protocol", "TrendType", "Symbol", "Price", "AvgPrice", "Change", "ChangeRate", "Volume", "Amount", "Time", "TimeMode", "TrendType", "Symbol", "Price", "AvgPrice", "Change", "ChangeRate", "Volume", "Amount", "Time", "TimeMode"});
    }

    static Descriptors.Descriptor getTrendDescriptor() {
        return internal_static_Trend_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getTrendFieldAccessorTable() {
        return internal_static_Trend_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public interface TrendOrBuilder extends MessageOrBuilder {
        double getAmount();

        double getAvgPrice();

        double getChange();

        double getChangeRate();

        double getPrice();

        String getProtocol();

        ByteString getProtocolBytes();

        String getSymbol();

        ByteString getSymbolBytes();

        String getTime();

        ByteString getTimeBytes();

        int getTimeMode();

        int getTrendType();

        int getVolume();

        boolean hasAmount();

        boolean hasAvgPrice();

        boolean hasChange();

        boolean hasChangeRate();

        boolean hasPrice();

        boolean hasSymbol();

        boolean hasTime();

        boolean hasTimeMode();

        boolean hasTrendType();

        boolean hasVolume();
    }

    private TrendOuterClass() {
    }

    public static final class Trend extends GeneratedMessageV3 implements TrendOrBuilder {
        public static final int AMOUNT_FIELD_NUMBER = 9;
        public static final int AVGPRICE_FIELD_NUMBER = 5;
        public static final int CHANGERATE_FIELD_NUMBER = 7;
        public static final int CHANGE_FIELD_NUMBER = 6;
        public static final int PRICE_FIELD_NUMBER = 4;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        public static final int SYMBOL_FIELD_NUMBER = 3;
        public static final int TIMEMODE_FIELD_NUMBER = 100;
        public static final int TIME_FIELD_NUMBER = 10;
        public static final int TRENDTYPE_FIELD_NUMBER = 2;
        public static final int VOLUME_FIELD_NUMBER = 8;
        private static final long serialVersionUID = 0;
        private static final Trend DEFAULT_INSTANCE = new Trend();
        private static final Parser<Trend> PARSER = new AbstractParser<Trend>() {
            public TrendOuterClass.Trend parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TrendOuterClass.Trend(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private double amount_;
        private double avgPrice_;
        private double change_;
        private double changeRate_;
        private double price_;
        private volatile Object protocol_;
        private volatile Object symbol_;
        private volatile Object time_;
        private int timeMode_;
        private byte memoizedIsInitialized;
        private int trendType_;
        private int volume_;

        private Trend(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Trend() {
            this.memoizedIsInitialized = -1;
            this.protocol_ = "";
            this.symbol_ = "";
            this.time_ = "";
        }

        static Object readProtocol(Trend instance) {
            return instance.protocol_;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Trend();
        }

        public static Parser<Trend> parser() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Trend(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldSetBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 10:
                            this.protocol_ = input.readStringRequireUtf8();
                            continue;
                        case 16:
                            this.bitField0_ |= 0x1;
                            this.trendType_ = input.readUInt32();
                            continue;
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 0x2;
                            this.symbol_ = s;
                            continue;
                        }
                        case 33:
                            this.bitField0_ |= 0x4;
                            this.price_ = input.readDouble();
                            continue;
                        case 41:
                            this.bitField0_ |= 0x8;
                            this.avgPrice_ = input.readDouble();
                            continue;
                        case 49:
                            this.bitField0_ |= 0x10;
                            this.change_ = input.readDouble();
                            continue;
                        case 57:
                            this.bitField0_ |= 0x20;
                            this.changeRate_ = input.readDouble();
                            continue;
                        case 64:
                            this.bitField0_ |= 0x40;
                            this.volume_ = input.readUInt32();
                            continue;
                        case 73:
                            this.bitField0_ |= 0x80;
                            this.amount_ = input.readDouble();
                            continue;
                        case 82: {
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 0x100;
                            this.time_ = s;
                            continue;
                        }
                        case 800:
                            this.bitField0_ |= 0x200;
                            this.timeMode_ = input.readInt32();
                            continue;
                    }
                    if (!parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldSetBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TrendOuterClass.getTrendDescriptor();
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TrendOuterClass.getTrendFieldAccessorTable().ensureFieldAccessorsInitialized(Trend.class, Builder.class);
        }

        public boolean hasTrendType() {
            return ((this.bitField0_ & 0x1) != 0);
        }

        public int getTrendType() {
            return this.trendType_;
        }

        public boolean hasSymbol() {
            return ((this.bitField0_ & 0x2) != 0);
        }

        public String getSymbol() {
            Object ref = this.symbol_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.symbol_ = s;
            return s;
        }

        public ByteString getSymbolBytes() {
            Object ref = this.symbol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.symbol_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasPrice() {
            return ((this.bitField0_ & 0x4) != 0);
        }

        public double getPrice() {
            return this.price_;
        }

        public boolean hasAvgPrice() {
            return ((this.bitField0_ & 0x8) != 0);
        }

        public double getAvgPrice() {
            return this.avgPrice_;
        }

        public boolean hasChange() {
            return ((this.bitField0_ & 0x10) != 0);
        }

        public double getChange() {
            return this.change_;
        }

        public boolean hasChangeRate() {
            return ((this.bitField0_ & 0x20) != 0);
        }

        public double getChangeRate() {
            return this.changeRate_;
        }

        public boolean hasVolume() {
            return ((this.bitField0_ & 0x40) != 0);
        }

        public int getVolume() {
            return this.volume_;
        }

        public boolean hasAmount() {
            return ((this.bitField0_ & 0x80) != 0);
        }

        public double getAmount() {
            return this.amount_;
        }

        public boolean hasTime() {
            return ((this.bitField0_ & 0x100) != 0);
        }

        public String getTime() {
            Object ref = this.time_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.time_ = s;
            return s;
        }

        public ByteString getTimeBytes() {
            Object ref = this.time_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.time_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasTimeMode() {
            return ((this.bitField0_ & 0x200) != 0);
        }

        public int getTimeMode() {
            return this.timeMode_;
        }

        public String getProtocol() {
            Object ref = this.protocol_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.protocol_ = s;
            return s;
        }

        public ByteString getProtocolBytes() {
            Object ref = this.protocol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.protocol_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getProtocolBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 1, this.protocol_);
            if ((this.bitField0_ & 0x1) != 0)
                output.writeUInt32(2, this.trendType_);
            if ((this.bitField0_ & 0x2) != 0)
                GeneratedMessageV3.writeString(output, 3, this.symbol_);
            if ((this.bitField0_ & 0x4) != 0)
                output.writeDouble(4, this.price_);
            if ((this.bitField0_ & 0x8) != 0)
                output.writeDouble(5, this.avgPrice_);
            if ((this.bitField0_ & 0x10) != 0)
                output.writeDouble(6, this.change_);
            if ((this.bitField0_ & 0x20) != 0)
                output.writeDouble(7, this.changeRate_);
            if ((this.bitField0_ & 0x40) != 0)
                output.writeUInt32(8, this.volume_);
            if ((this.bitField0_ & 0x80) != 0)
                output.writeDouble(9, this.amount_);
            if ((this.bitField0_ & 0x100) != 0)
                GeneratedMessageV3.writeString(output, 10, this.time_);
            if ((this.bitField0_ & 0x200) != 0)
                output.writeInt32(100, this.timeMode_);
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (!getProtocolBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(1, this.protocol_);
            if ((this.bitField0_ & 0x1) != 0)
                size += CodedOutputStream.computeUInt32Size(2, this.trendType_);
            if ((this.bitField0_ & 0x2) != 0)
                size += GeneratedMessageV3.computeStringSize(3, this.symbol_);
            if ((this.bitField0_ & 0x4) != 0)
                size += CodedOutputStream.computeDoubleSize(4, this.price_);
            if ((this.bitField0_ & 0x8) != 0)
                size += CodedOutputStream.computeDoubleSize(5, this.avgPrice_);
            if ((this.bitField0_ & 0x10) != 0)
                size += CodedOutputStream.computeDoubleSize(6, this.change_);
            if ((this.bitField0_ & 0x20) != 0)
                size += CodedOutputStream.computeDoubleSize(7, this.changeRate_);
            if ((this.bitField0_ & 0x40) != 0)
                size += CodedOutputStream.computeUInt32Size(8, this.volume_);
            if ((this.bitField0_ & 0x80) != 0)
                size += CodedOutputStream.computeDoubleSize(9, this.amount_);
            if ((this.bitField0_ & 0x100) != 0)
                size += GeneratedMessageV3.computeStringSize(10, this.time_);
            if ((this.bitField0_ & 0x200) != 0)
                size += CodedOutputStream.computeInt32Size(100, this.timeMode_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        static Object readSymbol(Trend instance) {
            return instance.symbol_;
        }

        static Object readTime(Trend instance) {
            return instance.time_;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getProtocol().hashCode();
            if (hasTrendType()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + getTrendType();
            }
            if (hasSymbol()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + getSymbol().hashCode();
            }
            if (hasPrice()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getPrice()));
            }
            if (hasAvgPrice()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getAvgPrice()));
            }
            if (hasChange()) {
                hash = 37 * hash + 6;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getChange()));
            }
            if (hasChangeRate()) {
                hash = 37 * hash + 7;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getChangeRate()));
            }
            if (hasVolume()) {
                hash = 37 * hash + 8;
                hash = 53 * hash + getVolume();
            }
            if (hasAmount()) {
                hash = 37 * hash + 9;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getAmount()));
            }
            if (hasTime()) {
                hash = 37 * hash + 10;
                hash = 53 * hash + getTime().hashCode();
            }
            if (hasTimeMode()) {
                hash = 37 * hash + 100;
                hash = 53 * hash + getTimeMode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static Trend parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        static void writeProtocol(Trend instance, Object x) {
            instance.protocol_ = x;
        }

        static void writeTrendType(Trend instance, int x) {
            instance.trendType_ = x;
        }

        static void writeSymbol(Trend instance, Object x) {
            instance.symbol_ = x;
        }

        static void writePrice(Trend instance, double x) {
            instance.price_ = x;
        }

        static void writeAvgPrice(Trend instance, double x) {
            instance.avgPrice_ = x;
        }

        static void writeChange(Trend instance, double x) {
            instance.change_ = x;
        }

        static void writeChangeRate(Trend instance, double x) {
            instance.changeRate_ = x;
        }

        static void writeVolume(Trend instance, int x) {
            instance.volume_ = x;
        }

        static void writeAmount(Trend instance, double x) {
            instance.amount_ = x;
        }

        static void writeTime(Trend instance, Object x) {
            instance.time_ = x;
        }

        static void writeTimeMode(Trend instance, int x) {
            instance.timeMode_ = x;
        }

        static void writeBitField0(Trend instance, int x) {
            instance.bitField0_ = x;
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof Trend))
                return super.equals(obj);
            Trend other = (Trend) obj;
            if (!getProtocol().equals(other.getProtocol()))
                return false;
            if (hasTrendType() != other.hasTrendType())
                return false;
            if (hasTrendType() &&
                    getTrendType() != other
                            .getTrendType())
                return false;
            if (hasSymbol() != other.hasSymbol())
                return false;
            if (hasSymbol() && !getSymbol().equals(other.getSymbol()))
                return false;
            if (hasPrice() != other.hasPrice())
                return false;
            if (hasPrice() &&
                    Double.doubleToLongBits(getPrice()) != Double.doubleToLongBits(other
                            .getPrice()))
                return false;
            if (hasAvgPrice() != other.hasAvgPrice())
                return false;
            if (hasAvgPrice() &&
                    Double.doubleToLongBits(getAvgPrice()) != Double.doubleToLongBits(other
                            .getAvgPrice()))
                return false;
            if (hasChange() != other.hasChange())
                return false;
            if (hasChange() &&
                    Double.doubleToLongBits(getChange()) != Double.doubleToLongBits(other
                            .getChange()))
                return false;
            if (hasChangeRate() != other.hasChangeRate())
                return false;
            if (hasChangeRate() &&
                    Double.doubleToLongBits(getChangeRate()) != Double.doubleToLongBits(other
                            .getChangeRate()))
                return false;
            if (hasVolume() != other.hasVolume())
                return false;
            if (hasVolume() &&
                    getVolume() != other
                            .getVolume())
                return false;
            if (hasAmount() != other.hasAmount())
                return false;
            if (hasAmount() &&
                    Double.doubleToLongBits(getAmount()) != Double.doubleToLongBits(other
                            .getAmount()))
                return false;
            if (hasTime() != other.hasTime())
                return false;
            if (hasTime() && !getTime().equals(other.getTime()))
                return false;
            if (hasTimeMode() != other.hasTimeMode())
                return false;
            if (hasTimeMode() &&
                    getTimeMode() != other
                            .getTimeMode())
                return false;
            return this.unknownFields.equals(other.unknownFields);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Trend getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public Parser<Trend> getParserForType() {
            return PARSER;
        }

        public Trend getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Trend prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static Trend parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Trend parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Trend parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Trend parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Trend parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Trend parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Trend parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Trend parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Trend parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Trend parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Trend parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TrendOuterClass.TrendOrBuilder {
            private int bitField0_;
            private double amount_;
            private double avgPrice_;
            private double change_;
            private double changeRate_;
            private double price_;
            private Object protocol_;
            private int trendType_;
            private Object symbol_;
            private Object time_;
            private int timeMode_;
            private int volume_;

            private Builder() {
                this.protocol_ = "";
                this.symbol_ = "";
                this.time_ = "";
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return TrendOuterClass.getTrendDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TrendOuterClass.getTrendFieldAccessorTable().ensureFieldAccessorsInitialized(TrendOuterClass.Trend.class, Builder.class);
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.protocol_ = "";
                this.symbol_ = "";
                this.time_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean isAlwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.trendType_ = 0;
                this.bitField0_ &= 0xFFFFFFFE;
                this.symbol_ = "";
                this.price_ = 0.0D;
                this.avgPrice_ = 0.0D;
                this.change_ = 0.0D;
                this.changeRate_ = 0.0D;
                this.volume_ = 0;
                this.amount_ = 0.0D;
                this.time_ = "";
                this.timeMode_ = 0;
                this.bitField0_ &= 0xFFFFFFFD;
                this.bitField0_ &= 0xFFFFFFFB;
                this.bitField0_ &= 0xFFFFFFF7;
                this.bitField0_ &= 0xFFFFFFEF;
                this.bitField0_ &= 0xFFFFFFDF;
                this.bitField0_ &= 0xFFFFFFBF;
                this.bitField0_ &= 0xFFFFFF7F;
                this.bitField0_ &= 0xFFFFFEFF;
                this.bitField0_ &= 0xFFFFFDFF;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return TrendOuterClass.getTrendDescriptor();
            }

            public TrendOuterClass.Trend getDefaultInstanceForType() {
                return TrendOuterClass.Trend.getDefaultInstance();
            }

            public TrendOuterClass.Trend build() {
                TrendOuterClass.Trend result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            public TrendOuterClass.Trend buildPartial() {
                TrendOuterClass.Trend result = new TrendOuterClass.Trend(this);
                int from_bitField0_ = this.bitField0_;
                TrendOuterClass.Trend.writeProtocol(result, this.protocol_);
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) != 0) {
                    TrendOuterClass.Trend.writeTrendType(result, this.trendType_);
                    to_bitField0_ |= 0x1;
                }
                if ((from_bitField0_ & 0x2) != 0)
                    to_bitField0_ |= 0x2;
                TrendOuterClass.Trend.writeSymbol(result, this.symbol_);
                if ((from_bitField0_ & 0x4) != 0) {
                    TrendOuterClass.Trend.writePrice(result, this.price_);
                    to_bitField0_ |= 0x4;
                }
                if ((from_bitField0_ & 0x8) != 0) {
                    TrendOuterClass.Trend.writeAvgPrice(result, this.avgPrice_);
                    to_bitField0_ |= 0x8;
                }
                if ((from_bitField0_ & 0x10) != 0) {
                    TrendOuterClass.Trend.writeChange(result, this.change_);
                    to_bitField0_ |= 0x10;
                }
                if ((from_bitField0_ & 0x20) != 0) {
                    TrendOuterClass.Trend.writeChangeRate(result, this.changeRate_);
                    to_bitField0_ |= 0x20;
                }
                if ((from_bitField0_ & 0x40) != 0) {
                    TrendOuterClass.Trend.writeVolume(result, this.volume_);
                    to_bitField0_ |= 0x40;
                }
                if ((from_bitField0_ & 0x80) != 0) {
                    TrendOuterClass.Trend.writeAmount(result, this.amount_);
                    to_bitField0_ |= 0x80;
                }
                if ((from_bitField0_ & 0x100) != 0)
                    to_bitField0_ |= 0x100;
                TrendOuterClass.Trend.writeTime(result, this.time_);
                if ((from_bitField0_ & 0x200) != 0) {
                    TrendOuterClass.Trend.writeTimeMode(result, this.timeMode_);
                    to_bitField0_ |= 0x200;
                }
                TrendOuterClass.Trend.writeBitField0(result, to_bitField0_);
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof TrendOuterClass.Trend)
                    return mergeFrom((TrendOuterClass.Trend) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(TrendOuterClass.Trend other) {
                if (other == TrendOuterClass.Trend.getDefaultInstance())
                    return this;
                if (!other.getProtocol().isEmpty()) {
                    this.protocol_ = TrendOuterClass.Trend.readProtocol(other);
                    onChanged();
                }
                if (other.hasTrendType())
                    setTrendType(other.getTrendType());
                if (other.hasSymbol()) {
                    this.bitField0_ |= 0x2;
                    this.symbol_ = TrendOuterClass.Trend.readSymbol(other);
                    onChanged();
                }
                if (other.hasPrice())
                    setPrice(other.getPrice());
                if (other.hasAvgPrice())
                    setAvgPrice(other.getAvgPrice());
                if (other.hasChange())
                    setChange(other.getChange());
                if (other.hasChangeRate())
                    setChangeRate(other.getChangeRate());
                if (other.hasVolume())
                    setVolume(other.getVolume());
                if (other.hasAmount())
                    setAmount(other.getAmount());
                if (other.hasTime()) {
                    this.bitField0_ |= 0x100;
                    this.time_ = TrendOuterClass.Trend.readTime(other);
                    onChanged();
                }
                if (other.hasTimeMode())
                    setTimeMode(other.getTimeMode());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TrendOuterClass.Trend parsedMessage = null;
                try {
                    parsedMessage = (TrendOuterClass.Trend) TrendOuterClass.Trend.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TrendOuterClass.Trend) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public boolean hasTrendType() {
                return ((this.bitField0_ & 0x1) != 0);
            }

            public int getTrendType() {
                return this.trendType_;
            }

            public Builder setTrendType(int value) {
                this.bitField0_ |= 0x1;
                this.trendType_ = value;
                onChanged();
                return this;
            }

            public Builder clearTrendType() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.trendType_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSymbol() {
                return ((this.bitField0_ & 0x2) != 0);
            }

            public String getSymbol() {
                Object ref = this.symbol_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.symbol_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getSymbolBytes() {
                Object ref = this.symbol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.symbol_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setSymbol(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 0x2;
                this.symbol_ = value;
                onChanged();
                return this;
            }

            public Builder clearSymbol() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.symbol_ = TrendOuterClass.Trend.getDefaultInstance().getSymbol();
                onChanged();
                return this;
            }

            public Builder setSymbolBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 0x2;
                this.symbol_ = value;
                onChanged();
                return this;
            }

            public boolean hasPrice() {
                return ((this.bitField0_ & 0x4) != 0);
            }

            public double getPrice() {
                return this.price_;
            }

            public Builder setPrice(double value) {
                this.bitField0_ |= 0x4;
                this.price_ = value;
                onChanged();
                return this;
            }

            public Builder clearPrice() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.price_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasAvgPrice() {
                return ((this.bitField0_ & 0x8) != 0);
            }

            public double getAvgPrice() {
                return this.avgPrice_;
            }

            public Builder setAvgPrice(double value) {
                this.bitField0_ |= 0x8;
                this.avgPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvgPrice() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.avgPrice_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasChange() {
                return ((this.bitField0_ & 0x10) != 0);
            }

            public double getChange() {
                return this.change_;
            }

            public Builder setChange(double value) {
                this.bitField0_ |= 0x10;
                this.change_ = value;
                onChanged();
                return this;
            }

            public Builder clearChange() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.change_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasChangeRate() {
                return ((this.bitField0_ & 0x20) != 0);
            }

            public double getChangeRate() {
                return this.changeRate_;
            }

            public Builder setChangeRate(double value) {
                this.bitField0_ |= 0x20;
                this.changeRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearChangeRate() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.changeRate_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasVolume() {
                return ((this.bitField0_ & 0x40) != 0);
            }

            public int getVolume() {
                return this.volume_;
            }

            public Builder setVolume(int value) {
                this.bitField0_ |= 0x40;
                this.volume_ = value;
                onChanged();
                return this;
            }

            public Builder clearVolume() {
                this.bitField0_ &= 0xFFFFFFBF;
                this.volume_ = 0;
                onChanged();
                return this;
            }

            public boolean hasAmount() {
                return ((this.bitField0_ & 0x80) != 0);
            }

            public double getAmount() {
                return this.amount_;
            }

            public Builder setAmount(double value) {
                this.bitField0_ |= 0x80;
                this.amount_ = value;
                onChanged();
                return this;
            }

            public Builder clearAmount() {
                this.bitField0_ &= 0xFFFFFF7F;
                this.amount_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasTime() {
                return ((this.bitField0_ & 0x100) != 0);
            }

            public String getTime() {
                Object ref = this.time_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.time_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTimeBytes() {
                Object ref = this.time_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.time_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTime(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 0x100;
                this.time_ = value;
                onChanged();
                return this;
            }

            public Builder clearTime() {
                this.bitField0_ &= 0xFFFFFEFF;
                this.time_ = TrendOuterClass.Trend.getDefaultInstance().getTime();
                onChanged();
                return this;
            }

            public Builder setTimeBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 0x100;
                this.time_ = value;
                onChanged();
                return this;
            }

            public boolean hasTimeMode() {
                return ((this.bitField0_ & 0x200) != 0);
            }

            public int getTimeMode() {
                return this.timeMode_;
            }

            public Builder setTimeMode(int value) {
                this.bitField0_ |= 0x200;
                this.timeMode_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeMode() {
                this.bitField0_ &= 0xFFFFFDFF;
                this.timeMode_ = 0;
                onChanged();
                return this;
            }

            public String getProtocol() {
                Object ref = this.protocol_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.protocol_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getProtocolBytes() {
                Object ref = this.protocol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.protocol_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setProtocol(String value) {
                Objects.requireNonNull(value);
                this.protocol_ = value;
                onChanged();
                return this;
            }

            public Builder clearProtocol() {
                this.protocol_ = TrendOuterClass.Trend.getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            public Builder setProtocolBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.protocol_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
