package com.pelralix.stock.main.socket.fiu.hk.pb;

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

public final class KlineOuterClass {
    private KlineOuterClass() {
    }

    static Descriptors.Descriptor getKlineDescriptor() {
        return internal_static_Kline_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getKlineFieldAccessorTable() {
        return internal_static_Kline_fieldAccessorTable;
    }

    private static Descriptors.Descriptor internal_static_Kline_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Kline_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] strArr = new String[]{"\n\u000bKline.proto\"\u0085\u0004\n\u0005Kline\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u0011\n\u0004type\u0018\u0002 \u0001(\rH\u0000\u0088\u0001\u0001\u0012\u0017\n\ncandleMode\u0018\u0003 \u0001(\rH\u0001\u0088\u0001\u0001\u0012\u0013\n\u0006symbol\u0018\u0004 \u0001(\tH\u0002\u0088\u0001\u0001\u0012\u0011\n\u0004date\u0018\u0005 \u0001(\tH\u0003\u0088\u0001\u0001\u0012\u0011\n\u0004open\u0018\u0006 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u0011\n\u0004high\u0018\u0007 \u0001(\u0001H\u0005\u0088\u0001\u0001\u0012\u0010\n\u0003low\u0018\b \u0001(\u0001H\u0006\u0088\u0001\u0001\u0012\u0012\n\u0005close\u0018\t \u0001(\u0001H\u0007\u0088\u0001\u0001\u0012\u0015\n\bpreClose\u0018\n \u0001(\u0001H\b\u0088\u0001\u0001\u0012\u0013\n\u0006change\u0018\u000b \u0001(\u0001H\t\u0088\u0001\u0001\u0012\u0017\n\nchangeRate\u0018\f \u0001(\u0001H\n\u0088\u0001\u0001\u0012\u0013\n\u0006volume\u0018\r \u0001(\rH\u000b\u0088\u0001\u0001\u0012\u0013\n\u0006amount\u0018\u000e \u0001(\u0001H\f\u0088\u0001\u0001\u0012\u0019\n\fturnoverRate\u0018\u000f \u0001(\u0001H\r\u0088\u0001\u0001\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H\u000e\u0088\u0001\u0001B\u0007\n\u0005_typeB\r\n\u000b_candleModeB\t\n\u0007_symbolB\u0007\n\u0005_dateB\u0007\n\u0005_openB\u0007\n\u0005_highB\u0006\n\u0004_lowB\b\n\u0006_closeB\u000b\n\t_preCloseB\t\n\u0007_changeB\r\n\u000b_changeRateB\t\n\u0007_volumeB\t\n\u0007_amountB\u000f\n\r_turnoverRateB\u000b\n\t_timeModeB)\n'com.wbroker.stock.main.socket.fiu.hk.pbb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(strArr,
                        new Descriptors.FileDescriptor[0]);
        internal_static_Kline_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Kline_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                getKlineDescriptor(),
                new String[]{"Protocol", "Type", "CandleMode", "Symbol",
                        "Date", "Open", "High", "Low", "Close", "PreClose",
                        "Change", "ChangeRate", "Volume", "Amount",
                        "TurnoverRate", "TimeMode", "Type", "CandleMode",
                        "Symbol", "Date", "Open", "High", "Low", "Close",
                        "PreClose", "Change", "ChangeRate", "Volume", "Amount",
                        "TurnoverRate", "TimeMode",});
    }

    public static final class Kline extends GeneratedMessageV3 implements KlineOrBuilder {
        private static final long serialVersionUID = 0;
        private int bitField0_;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        private volatile Object protocol_;
        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;
        public static final int CANDLEMODE_FIELD_NUMBER = 3;
        private int candleMode_;
        public static final int SYMBOL_FIELD_NUMBER = 4;
        private volatile Object symbol_;
        public static final int DATE_FIELD_NUMBER = 5;
        private volatile Object date_;
        public static final int OPEN_FIELD_NUMBER = 6;
        private double open_;
        public static final int HIGH_FIELD_NUMBER = 7;
        private double high_;
        public static final int LOW_FIELD_NUMBER = 8;
        private double low_;
        public static final int CLOSE_FIELD_NUMBER = 9;
        private double close_;
        public static final int PRECLOSE_FIELD_NUMBER = 10;
        private double preClose_;
        public static final int CHANGE_FIELD_NUMBER = 11;
        private double change_;
        public static final int CHANGERATE_FIELD_NUMBER = 12;
        private double changeRate_;
        public static final int VOLUME_FIELD_NUMBER = 13;
        private int volume_;
        public static final int AMOUNT_FIELD_NUMBER = 14;
        private double amount_;
        public static final int TURNOVERRATE_FIELD_NUMBER = 15;
        private double turnoverRate_;
        public static final int TIMEMODE_FIELD_NUMBER = 100;
        private int timeMode_;
        private byte memoizedIsInitialized;
        private static final Kline DEFAULT_INSTANCE = new Kline();
        private static final Parser<Kline> PARSER = new AbstractParser<Kline>() {
            public Kline parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Kline(input, extensionRegistry);
            }
        };

        private Kline(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = (byte) -1;
        }

        private Kline() {
            memoizedIsInitialized = (byte) -1;
            protocol_ = "";
            symbol_ = "";
            date_ = "";
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new Kline();
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private Kline(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistryLite != null) {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag != 10) {
                                if (readTag == 16) {
                                    bitField0_ = 1 | bitField0_;
                                    type_ = codedInputStream.readUInt32();
                                } else if (readTag == 24) {
                                    bitField0_ |= 2;
                                    candleMode_ = codedInputStream.readUInt32();
                                } else if (readTag != 34) {
                                    if (readTag != 42) {
                                        switch (readTag) {
                                            case 49:
                                                bitField0_ |= 16;
                                                open_ = codedInputStream.readDouble();
                                                break;
                                            case 57:
                                                bitField0_ |= 32;
                                                high_ = codedInputStream.readDouble();
                                                break;
                                            case 65:
                                                bitField0_ |= 64;
                                                low_ = codedInputStream.readDouble();
                                                break;
                                            case 73:
                                                bitField0_ |= 128;
                                                close_ = codedInputStream.readDouble();
                                                break;
                                            case 81:
                                                bitField0_ |= 256;
                                                preClose_ = codedInputStream.readDouble();
                                                break;
                                            case 89:
                                                bitField0_ |= 512;
                                                change_ = codedInputStream.readDouble();
                                                break;
                                            case 97:
                                                bitField0_ |= 1024;
                                                changeRate_ = codedInputStream.readDouble();
                                                break;
                                            case 104:
                                                bitField0_ |= 2048;
                                                volume_ = codedInputStream.readUInt32();
                                                break;
                                            case 113:
                                                bitField0_ |= 4096;
                                                amount_ = codedInputStream.readDouble();
                                                break;
                                            case 121:
                                                bitField0_ |= 8192;
                                                turnoverRate_ = codedInputStream.readDouble();
                                                break;
                                            default:
                                                switch (readTag) {
                                                    case 800:
                                                        bitField0_ |= 16384;
                                                        timeMode_ = codedInputStream.readInt32();
                                                        break;
                                                    default:
                                                        if (parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag))
                                                            break;
                                                        done = true;
                                                        break;
                                                }
                                                break;
                                        }
                                    } else {
                                        String value = codedInputStream.readStringRequireUtf8();
                                        this.bitField0_ = 8 | bitField0_;
                                        date_ = value;
                                    }
                                } else {
                                    String value = codedInputStream.readStringRequireUtf8();
                                    this.bitField0_ = 4 | bitField0_;
                                    symbol_ = value;
                                }
                            } else {
                                protocol_ = codedInputStream.readStringRequireUtf8();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable t) {
                        unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw t;
                    }
                }
                unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return KlineOuterClass.getKlineDescriptor();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return KlineOuterClass.getKlineFieldAccessorTable().ensureFieldAccessorsInitialized(Kline.class, Builder.class);
        }

        public String getProtocol() {
            Object obj = protocol_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            protocol_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getProtocolBytes() {
            Object obj = protocol_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            protocol_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public boolean hasType() {
            return (bitField0_ & 1) != 0;
        }

        public int getType() {
            return type_;
        }

        public boolean hasCandleMode() {
            return (bitField0_ & 2) != 0;
        }

        public int getCandleMode() {
            return candleMode_;
        }

        public boolean hasSymbol() {
            return (bitField0_ & 4) != 0;
        }

        public String getSymbol() {
            Object obj = symbol_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            symbol_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getSymbolBytes() {
            Object obj = symbol_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            symbol_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public boolean hasDate() {
            return (bitField0_ & 8) != 0;
        }

        public String getDate() {
            Object obj = date_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            date_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getDateBytes() {
            Object obj = date_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            date_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public boolean hasOpen() {
            return (bitField0_ & 16) != 0;
        }

        public double getOpen() {
            return open_;
        }

        public boolean hasHigh() {
            return (bitField0_ & 32) != 0;
        }

        public double getHigh() {
            return high_;
        }

        public boolean hasLow() {
            return (bitField0_ & 64) != 0;
        }

        public double getLow() {
            return low_;
        }

        public boolean hasClose() {
            return (bitField0_ & 128) != 0;
        }

        public double getClose() {
            return close_;
        }

        public boolean hasPreClose() {
            return (bitField0_ & 256) != 0;
        }

        public double getPreClose() {
            return preClose_;
        }

        public boolean hasChange() {
            return (bitField0_ & 512) != 0;
        }

        public double getChange() {
            return change_;
        }

        public boolean hasChangeRate() {
            return (bitField0_ & 1024) != 0;
        }

        public double getChangeRate() {
            return changeRate_;
        }

        public boolean hasVolume() {
            return (bitField0_ & 2048) != 0;
        }

        public int getVolume() {
            return volume_;
        }

        public boolean hasAmount() {
            return (bitField0_ & 4096) != 0;
        }

        public double getAmount() {
            return amount_;
        }

        public boolean hasTurnoverRate() {
            return (bitField0_ & 8192) != 0;
        }

        public double getTurnoverRate() {
            return turnoverRate_;
        }

        public boolean hasTimeMode() {
            return (bitField0_ & 16384) != 0;
        }

        public int getTimeMode() {
            return timeMode_;
        }

        public final boolean isInitialized() {
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = (byte) 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getProtocolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, protocol_);
            }
            if ((bitField0_ & 1) != 0) {
                codedOutputStream.writeUInt32(2, type_);
            }
            if ((bitField0_ & 2) != 0) {
                codedOutputStream.writeUInt32(3, candleMode_);
            }
            if ((bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 4, symbol_);
            }
            if ((bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, date_);
            }
            if ((bitField0_ & 16) != 0) {
                codedOutputStream.writeDouble(6, open_);
            }
            if ((bitField0_ & 32) != 0) {
                codedOutputStream.writeDouble(7, high_);
            }
            if ((bitField0_ & 64) != 0) {
                codedOutputStream.writeDouble(8, low_);
            }
            if ((bitField0_ & 128) != 0) {
                codedOutputStream.writeDouble(9, close_);
            }
            if ((bitField0_ & 256) != 0) {
                codedOutputStream.writeDouble(10, preClose_);
            }
            if ((bitField0_ & 512) != 0) {
                codedOutputStream.writeDouble(11, change_);
            }
            if ((bitField0_ & 1024) != 0) {
                codedOutputStream.writeDouble(12, changeRate_);
            }
            if ((bitField0_ & 2048) != 0) {
                codedOutputStream.writeUInt32(13, volume_);
            }
            if ((bitField0_ & 4096) != 0) {
                codedOutputStream.writeDouble(14, amount_);
            }
            if ((bitField0_ & 8192) != 0) {
                codedOutputStream.writeDouble(15, turnoverRate_);
            }
            if ((bitField0_ & 16384) != 0) {
                codedOutputStream.writeInt32(100, timeMode_);
            }
            unknownFields.writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int cached = memoizedSize;
            if (cached != -1) {
                return cached;
            }
            int size = 0;
            if (!getProtocolBytes().isEmpty()) {
                size = GeneratedMessageV3.computeStringSize(1, protocol_) + 0;
            }
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeUInt32Size(2, type_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeUInt32Size(3, candleMode_);
            }
            if ((bitField0_ & 4) != 0) {
                size += GeneratedMessageV3.computeStringSize(4, symbol_);
            }
            if ((bitField0_ & 8) != 0) {
                size += GeneratedMessageV3.computeStringSize(5, date_);
            }
            if ((bitField0_ & 16) != 0) {
                size += CodedOutputStream.computeDoubleSize(6, open_);
            }
            if ((bitField0_ & 32) != 0) {
                size += CodedOutputStream.computeDoubleSize(7, high_);
            }
            if ((bitField0_ & 64) != 0) {
                size += CodedOutputStream.computeDoubleSize(8, low_);
            }
            if ((bitField0_ & 128) != 0) {
                size += CodedOutputStream.computeDoubleSize(9, close_);
            }
            if ((bitField0_ & 256) != 0) {
                size += CodedOutputStream.computeDoubleSize(10, preClose_);
            }
            if ((bitField0_ & 512) != 0) {
                size += CodedOutputStream.computeDoubleSize(11, change_);
            }
            if ((bitField0_ & 1024) != 0) {
                size += CodedOutputStream.computeDoubleSize(12, changeRate_);
            }
            if ((bitField0_ & 2048) != 0) {
                size += CodedOutputStream.computeUInt32Size(13, volume_);
            }
            if ((bitField0_ & 4096) != 0) {
                size += CodedOutputStream.computeDoubleSize(14, amount_);
            }
            if ((bitField0_ & 8192) != 0) {
                size += CodedOutputStream.computeDoubleSize(15, turnoverRate_);
            }
            if ((bitField0_ & 16384) != 0) {
                size += CodedOutputStream.computeInt32Size(100, timeMode_);
            }
            int serializedSize = size + unknownFields.getSerializedSize();
            memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Kline)) {
                return super.equals(obj);
            }
            Kline kline = (Kline) obj;
            if (!getProtocol().equals(kline.getProtocol()) || hasType() != kline.hasType()) {
                return false;
            }
            if ((hasType() && getType() != kline.getType()) || hasCandleMode() != kline.hasCandleMode()) {
                return false;
            }
            if ((hasCandleMode() && getCandleMode() != kline.getCandleMode()) || hasSymbol() != kline.hasSymbol()) {
                return false;
            }
            if (hasSymbol() && !getSymbol().equals(kline.getSymbol())) {
                return false;
            }
            if (hasDate() != kline.hasDate()) {
                return false;
            }
            if ((hasDate() && !getDate().equals(kline.getDate())) || hasOpen() != kline.hasOpen()) {
                return false;
            }
            if ((hasOpen() && Double.doubleToLongBits(getOpen()) != Double.doubleToLongBits(kline.getOpen())) || hasHigh() != kline.hasHigh()) {
                return false;
            }
            if ((hasHigh() && Double.doubleToLongBits(getHigh()) != Double.doubleToLongBits(kline.getHigh())) || hasLow() != kline.hasLow()) {
                return false;
            }
            if ((hasLow() && Double.doubleToLongBits(getLow()) != Double.doubleToLongBits(kline.getLow())) || hasClose() != kline.hasClose()) {
                return false;
            }
            if ((hasClose() && Double.doubleToLongBits(getClose()) != Double.doubleToLongBits(kline.getClose())) || hasPreClose() != kline.hasPreClose()) {
                return false;
            }
            if ((hasPreClose() && Double.doubleToLongBits(getPreClose()) != Double.doubleToLongBits(kline.getPreClose())) || hasChange() != kline.hasChange()) {
                return false;
            }
            if ((hasChange() && Double.doubleToLongBits(getChange()) != Double.doubleToLongBits(kline.getChange())) || hasChangeRate() != kline.hasChangeRate()) {
                return false;
            }
            if ((hasChangeRate() && Double.doubleToLongBits(getChangeRate()) != Double.doubleToLongBits(kline.getChangeRate())) || hasVolume() != kline.hasVolume()) {
                return false;
            }
            if ((hasVolume() && getVolume() != kline.getVolume()) || hasAmount() != kline.hasAmount()) {
                return false;
            }
            if ((hasAmount() && Double.doubleToLongBits(getAmount()) != Double.doubleToLongBits(kline.getAmount())) || hasTurnoverRate() != kline.hasTurnoverRate()) {
                return false;
            }
            if ((!hasTurnoverRate() || Double.doubleToLongBits(getTurnoverRate()) == Double.doubleToLongBits(kline.getTurnoverRate())) && hasTimeMode() == kline.hasTimeMode()) {
                return (!hasTimeMode() || getTimeMode() == kline.getTimeMode()) && unknownFields.equals(kline.unknownFields);
            }
            return false;
        }

        public int hashCode() {
            int cached = memoizedHashCode;
            if (cached != 0) {
                return cached;
            }
            int descriptorHash = 779 + getDescriptor().hashCode();
            int hash = (((descriptorHash * 37) + 1) * 53) + getProtocol().hashCode();
            if (hasType()) {
                hash = (((hash * 37) + 2) * 53) + getType();
            }
            if (hasCandleMode()) {
                hash = (((hash * 37) + 3) * 53) + getCandleMode();
            }
            if (hasSymbol()) {
                hash = (((hash * 37) + 4) * 53) + getSymbol().hashCode();
            }
            if (hasDate()) {
                hash = (((hash * 37) + 5) * 53) + getDate().hashCode();
            }
            if (hasOpen()) {
                hash = (((hash * 37) + 6) * 53) + Internal.hashLong(Double.doubleToLongBits(getOpen()));
            }
            if (hasHigh()) {
                hash = (((hash * 37) + 7) * 53) + Internal.hashLong(Double.doubleToLongBits(getHigh()));
            }
            if (hasLow()) {
                hash = (((hash * 37) + 8) * 53) + Internal.hashLong(Double.doubleToLongBits(getLow()));
            }
            if (hasClose()) {
                hash = (((hash * 37) + 9) * 53) + Internal.hashLong(Double.doubleToLongBits(getClose()));
            }
            if (hasPreClose()) {
                hash = (((hash * 37) + 10) * 53) + Internal.hashLong(Double.doubleToLongBits(getPreClose()));
            }
            if (hasChange()) {
                hash = (((hash * 37) + 11) * 53) + Internal.hashLong(Double.doubleToLongBits(getChange()));
            }
            if (hasChangeRate()) {
                hash = (((hash * 37) + 12) * 53) + Internal.hashLong(Double.doubleToLongBits(getChangeRate()));
            }
            if (hasVolume()) {
                hash = (((hash * 37) + 13) * 53) + getVolume();
            }
            if (hasAmount()) {
                hash = (((hash * 37) + 14) * 53) + Internal.hashLong(Double.doubleToLongBits(getAmount()));
            }
            if (hasTurnoverRate()) {
                hash = (((hash * 37) + 15) * 53) + Internal.hashLong(Double.doubleToLongBits(getTurnoverRate()));
            }
            if (hasTimeMode()) {
                hash = (((hash * 37) + 100) * 53) + getTimeMode();
            }
            int result = (hash * 29) + unknownFields.hashCode();
            memoizedHashCode = result;
            return result;
        }

        public static Kline parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Kline parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static Kline parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Kline parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Kline parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static Kline parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static Kline parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static Kline parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Kline parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Kline parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Kline parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static Kline parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Kline kline) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(kline);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Kline getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements KlineOrBuilder {
            private int bitField0_;
            private double amount_;
            private int candleMode_;
            private double changeRate_;
            private double change_;
            private double close_;
            private Object date_;
            private double high_;
            private double low_;
            private double open_;
            private double preClose_;
            private Object protocol_;
            private Object symbol_;
            private int timeMode_;
            private double turnoverRate_;
            private int type_;
            private int volume_;

            public static final Descriptors.Descriptor getDescriptor() {
                return KlineOuterClass.getKlineDescriptor();
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return KlineOuterClass.getKlineFieldAccessorTable().ensureFieldAccessorsInitialized(Kline.class, Builder.class);
            }

            private Builder() {
                protocol_ = "";
                symbol_ = "";
                date_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                protocol_ = "";
                symbol_ = "";
                date_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                protocol_ = "";
                type_ = 0;
                int bits = this.bitField0_ & -2;
                candleMode_ = 0;
                symbol_ = "";
                date_ = "";
                open_ = 0.0d;
                high_ = 0.0d;
                low_ = 0.0d;
                close_ = 0.0d;
                preClose_ = 0.0d;
                change_ = 0.0d;
                changeRate_ = 0.0d;
                volume_ = 0;
                amount_ = 0.0d;
                turnoverRate_ = 0.0d;
                timeMode_ = 0;
                this.bitField0_ = bits & -3 & -5 & -9 & -17 & -33 & -65 & -129 & -257 & -513 & -1025 & -2049 & -4097 & -8193 & -16385;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return KlineOuterClass.getKlineDescriptor();
            }

            public Kline getDefaultInstanceForType() {
                return Kline.getDefaultInstance();
            }

            public Kline build() {
                Kline buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            public Kline buildPartial() {
                Kline kline = new Kline(this);
                int fromBits = this.bitField0_;
                kline.protocol_ = this.protocol_;
                int toBits = 0;
                if ((fromBits & 1) != 0) {
                    kline.type_ = this.type_;
                    toBits = 1;
                }
                if ((fromBits & 2) != 0) {
                    kline.candleMode_ = this.candleMode_;
                    toBits |= 2;
                }
                if ((fromBits & 4) != 0) {
                    toBits |= 4;
                }
                kline.symbol_ = this.symbol_;
                if ((fromBits & 8) != 0) {
                    toBits |= 8;
                }
                kline.date_ = this.date_;
                if ((fromBits & 16) != 0) {
                    kline.open_ = this.open_;
                    toBits |= 16;
                }
                if ((fromBits & 32) != 0) {
                    kline.high_ = this.high_;
                    toBits |= 32;
                }
                if ((fromBits & 64) != 0) {
                    kline.low_ = this.low_;
                    toBits |= 64;
                }
                if ((fromBits & 128) != 0) {
                    kline.close_ = this.close_;
                    toBits |= 128;
                }
                if ((fromBits & 256) != 0) {
                    kline.preClose_ = this.preClose_;
                    toBits |= 256;
                }
                if ((fromBits & 512) != 0) {
                    kline.change_ = this.change_;
                    toBits |= 512;
                }
                if ((fromBits & 1024) != 0) {
                    kline.changeRate_ = this.changeRate_;
                    toBits |= 1024;
                }
                if ((fromBits & 2048) != 0) {
                    kline.volume_ = this.volume_;
                    toBits |= 2048;
                }
                if ((fromBits & 4096) != 0) {
                    kline.amount_ = this.amount_;
                    toBits |= 4096;
                }
                if ((fromBits & 8192) != 0) {
                    kline.turnoverRate_ = this.turnoverRate_;
                    toBits |= 8192;
                }
                if ((fromBits & 16384) != 0) {
                    kline.timeMode_ = this.timeMode_;
                    toBits |= 16384;
                }
                kline.bitField0_ = toBits;
                onBuilt();
                return kline;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                return super.setRepeatedField(fieldDescriptor, index, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof Kline) {
                    return mergeFrom((Kline) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(Kline kline) {
                if (kline == Kline.getDefaultInstance()) {
                    return this;
                }
                if (!kline.getProtocol().isEmpty()) {
                    protocol_ = kline.protocol_;
                    onChanged();
                }
                if (kline.hasType()) {
                    setType(kline.getType());
                }
                if (kline.hasCandleMode()) {
                    setCandleMode(kline.getCandleMode());
                }
                if (kline.hasSymbol()) {
                    this.bitField0_ |= 4;
                    this.symbol_ = kline.symbol_;
                    onChanged();
                }
                if (kline.hasDate()) {
                    this.bitField0_ |= 8;
                    this.date_ = kline.date_;
                    onChanged();
                }
                if (kline.hasOpen()) {
                    setOpen(kline.getOpen());
                }
                if (kline.hasHigh()) {
                    setHigh(kline.getHigh());
                }
                if (kline.hasLow()) {
                    setLow(kline.getLow());
                }
                if (kline.hasClose()) {
                    setClose(kline.getClose());
                }
                if (kline.hasPreClose()) {
                    setPreClose(kline.getPreClose());
                }
                if (kline.hasChange()) {
                    setChange(kline.getChange());
                }
                if (kline.hasChangeRate()) {
                    setChangeRate(kline.getChangeRate());
                }
                if (kline.hasVolume()) {
                    setVolume(kline.getVolume());
                }
                if (kline.hasAmount()) {
                    setAmount(kline.getAmount());
                }
                if (kline.hasTurnoverRate()) {
                    setTurnoverRate(kline.getTurnoverRate());
                }
                if (kline.hasTimeMode()) {
                    setTimeMode(kline.getTimeMode());
                }
                mergeUnknownFields(kline.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Kline unfinished = null;
                Kline parsed;
                try {
                    try {
                        parsed = Kline.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (Kline) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    // keep whatever was read before the failure
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            public String getProtocol() {
                Object obj = protocol_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                protocol_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getProtocolBytes() {
                Object obj = protocol_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                protocol_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setProtocol(String value) {
                if (value != null) {
                    this.protocol_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setProtocolBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.protocol_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearProtocol() {
                this.protocol_ = Kline.getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            public boolean hasType() {
                return (this.bitField0_ & 1) != 0;
            }

            public int getType() {
                return this.type_;
            }

            public Builder setType(int value) {
                this.bitField0_ |= 1;
                this.type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.bitField0_ &= -2;
                this.type_ = 0;
                onChanged();
                return this;
            }

            public boolean hasCandleMode() {
                return (this.bitField0_ & 2) != 0;
            }

            public int getCandleMode() {
                return this.candleMode_;
            }

            public Builder setCandleMode(int value) {
                this.bitField0_ |= 2;
                this.candleMode_ = value;
                onChanged();
                return this;
            }

            public Builder clearCandleMode() {
                this.bitField0_ &= -3;
                this.candleMode_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSymbol() {
                return (this.bitField0_ & 4) != 0;
            }

            public String getSymbol() {
                Object obj = this.symbol_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.symbol_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getSymbolBytes() {
                Object obj = this.symbol_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.symbol_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setSymbol(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.symbol_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSymbolBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.bitField0_ |= 4;
                    this.symbol_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSymbol() {
                this.bitField0_ &= -5;
                this.symbol_ = Kline.getDefaultInstance().getSymbol();
                onChanged();
                return this;
            }

            public boolean hasDate() {
                return (this.bitField0_ & 8) != 0;
            }

            public String getDate() {
                Object obj = this.date_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.date_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getDateBytes() {
                Object obj = this.date_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.date_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setDate(String value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.date_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDateBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.bitField0_ |= 8;
                    this.date_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearDate() {
                this.bitField0_ &= -9;
                this.date_ = Kline.getDefaultInstance().getDate();
                onChanged();
                return this;
            }

            public boolean hasOpen() {
                return (this.bitField0_ & 16) != 0;
            }

            public double getOpen() {
                return this.open_;
            }

            public Builder setOpen(double value) {
                this.bitField0_ |= 16;
                this.open_ = value;
                onChanged();
                return this;
            }

            public Builder clearOpen() {
                this.bitField0_ &= -17;
                this.open_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasHigh() {
                return (this.bitField0_ & 32) != 0;
            }

            public double getHigh() {
                return this.high_;
            }

            public Builder setHigh(double value) {
                this.bitField0_ |= 32;
                this.high_ = value;
                onChanged();
                return this;
            }

            public Builder clearHigh() {
                this.bitField0_ &= -33;
                this.high_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasLow() {
                return (this.bitField0_ & 64) != 0;
            }

            public double getLow() {
                return this.low_;
            }

            public Builder setLow(double value) {
                this.bitField0_ |= 64;
                this.low_ = value;
                onChanged();
                return this;
            }

            public Builder clearLow() {
                this.bitField0_ &= -65;
                this.low_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasClose() {
                return (this.bitField0_ & 128) != 0;
            }

            public double getClose() {
                return this.close_;
            }

            public Builder setClose(double value) {
                this.bitField0_ |= 128;
                this.close_ = value;
                onChanged();
                return this;
            }

            public Builder clearClose() {
                this.bitField0_ &= -129;
                this.close_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasPreClose() {
                return (this.bitField0_ & 256) != 0;
            }

            public double getPreClose() {
                return this.preClose_;
            }

            public Builder setPreClose(double value) {
                this.bitField0_ |= 256;
                this.preClose_ = value;
                onChanged();
                return this;
            }

            public Builder clearPreClose() {
                this.bitField0_ &= -257;
                this.preClose_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasChange() {
                return (this.bitField0_ & 512) != 0;
            }

            public double getChange() {
                return this.change_;
            }

            public Builder setChange(double value) {
                this.bitField0_ |= 512;
                this.change_ = value;
                onChanged();
                return this;
            }

            public Builder clearChange() {
                this.bitField0_ &= -513;
                this.change_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasChangeRate() {
                return (this.bitField0_ & 1024) != 0;
            }

            public double getChangeRate() {
                return this.changeRate_;
            }

            public Builder setChangeRate(double value) {
                this.bitField0_ |= 1024;
                this.changeRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearChangeRate() {
                this.bitField0_ &= -1025;
                this.changeRate_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasVolume() {
                return (this.bitField0_ & 2048) != 0;
            }

            public int getVolume() {
                return this.volume_;
            }

            public Builder setVolume(int value) {
                this.bitField0_ |= 2048;
                this.volume_ = value;
                onChanged();
                return this;
            }

            public Builder clearVolume() {
                this.bitField0_ &= -2049;
                this.volume_ = 0;
                onChanged();
                return this;
            }

            public boolean hasAmount() {
                return (this.bitField0_ & 4096) != 0;
            }

            public double getAmount() {
                return this.amount_;
            }

            public Builder setAmount(double value) {
                this.bitField0_ |= 4096;
                this.amount_ = value;
                onChanged();
                return this;
            }

            public Builder clearAmount() {
                this.bitField0_ &= -4097;
                this.amount_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasTurnoverRate() {
                return (this.bitField0_ & 8192) != 0;
            }

            public double getTurnoverRate() {
                return this.turnoverRate_;
            }

            public Builder setTurnoverRate(double value) {
                this.bitField0_ |= 8192;
                this.turnoverRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearTurnoverRate() {
                this.bitField0_ &= -8193;
                this.turnoverRate_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasTimeMode() {
                return (this.bitField0_ & 16384) != 0;
            }

            public int getTimeMode() {
                return this.timeMode_;
            }

            public Builder setTimeMode(int value) {
                this.bitField0_ |= 16384;
                this.timeMode_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeMode() {
                this.bitField0_ &= -16385;
                this.timeMode_ = 0;
                onChanged();
                return this;
            }
        }

        public static Kline getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Kline> parser() {
            return PARSER;
        }

        public Parser<Kline> getParserForType() {
            return PARSER;
        }
    }

    public interface KlineOrBuilder extends MessageOrBuilder {
        double getAmount();

        int getCandleMode();

        double getChange();

        double getChangeRate();

        double getClose();

        String getDate();

        ByteString getDateBytes();

        double getHigh();

        double getLow();

        double getOpen();

        double getPreClose();

        String getProtocol();

        ByteString getProtocolBytes();

        String getSymbol();

        ByteString getSymbolBytes();

        int getTimeMode();

        double getTurnoverRate();

        int getType();

        int getVolume();

        boolean hasAmount();

        boolean hasCandleMode();

        boolean hasChange();

        boolean hasChangeRate();

        boolean hasClose();

        boolean hasDate();

        boolean hasHigh();

        boolean hasLow();

        boolean hasOpen();

        boolean hasPreClose();

        boolean hasSymbol();

        boolean hasTimeMode();

        boolean hasTurnoverRate();

        boolean hasType();

        boolean hasVolume();
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
