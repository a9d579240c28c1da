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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class SnapOuterClass {
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\nSnap.proto\"\u00a0\u0004\n\u0004Snap\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u0013\n\u0006symbol\u0018\u0002 \u0001(\tH\0\u0088\u0001\u0001\u0012\u0011\n\u0004time\u0018\u0003 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0015\n\bpreClose\u0018\u0004 \u0001(\u0001H\u0002\u0088\u0001\u0001\u0012\u0011\n\u0004open\u0018\u0005 \u0001(\u0001H\u0003\u0088\u0001\u0001\u0012\u0011\n\u0004high\u0018\u0006 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u0010\n\u0003low\u0018\u0007 \u0001(\u0001H\u0005\u0088\u0001\u0001\u0012\u0012\n\u0005close\u0018\b \u0001(\u0001H\u0006\u0088\u0001\u0001\u0012\u0011\n\u0004last\u0018\t \u0001(\u0001H\u0007\u0088\u0001\u0001\u0012\u0013\n\u0006volume\u0018\n \u0001(\u0004H\b\u0088\u0001\u0001\u0012\u0013\n\u0006amount\u0018\u000b \u0001(\u0001H\t\u0088\u0001\u0001\u0012\u0013\n\u0006change\u0018\f \u0001(\u0001H\n\u0088\u0001\u0001\u0012\u0017\n\nchangeRate\u0018\r \u0001(\u0001H\u000b\u0088\u0001\u0001\u0012\u0016\n\tamplitude\u0018\u000e \u0001(\u0001H\f\u0088\u0001\u0001\u0012\u0015\n\bavgPrice\u0018\u000f \u0001(\u0001H\r\u0088\u0001\u0001\u0012\u0016\n\tsessionId\u0018\u0010 \u0001(\u0005H\u000e\u0088\u0001\u0001\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H\u000f\u0088\u0001\u0001B\t\n\u0007_symbolB\u0007\n\u0005_timeB\u000b\n\t_preCloseB\u0007\n\u0005_openB\u0007\n\u0005_highB\u0006\n\u0004_lowB\b\n\u0006_closeB\u0007\n\u0005_lastB\t\n\u0007_volumeB\t\n\u0007_amountB\t\n\u0007_changeB\r\n\u000b_changeRateB\f\n\n_amplitudeB\u000b\n\t_avgPriceB\f\n\n_sessionIdB\u000b\n\t_timeModeB)\n'com.wbroker.stock.main.socket.fiu.us.pbb\u0006proto3"}, new com.google.protobuf.Descriptors.FileDescriptor[]{});
    private static final Descriptors.Descriptor internal_static_Snap_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Snap_fieldAccessorTable;
    static {
        internal_static_Snap_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Snap_descriptor, new String[]{"Protocol", "Symbol", "Time", "PreClose", "Open", "High", "Low", "Close", "Last", "Volume", "Amount", "Change", "ChangeRate", "Amplitude", "AvgPrice", "SessionId", "TimeMode", "Symbol", "Time", "PreClose", "Open", "High", "Low", "Close", "Last", "Volume", "Amount", "Change", "ChangeRate", "Amplitude", "AvgPrice", "SessionId", "TimeMode"});
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    static com.google.protobuf.Descriptors.Descriptor getSnapDescriptor() {
        return internal_static_Snap_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getSnapFieldAccessorTable() {
        return internal_static_Snap_fieldAccessorTable;
    }

    private SnapOuterClass() {
    }

    public interface SnapOrBuilder extends MessageOrBuilder {
        double getAmount();

        double getAmplitude();

        double getAvgPrice();

        double getChange();

        double getChangeRate();

        double getClose();

        double getHigh();

        double getLast();

        double getLow();

        double getOpen();

        double getPreClose();

        String getProtocol();

        ByteString getProtocolBytes();

        int getSessionId();

        String getSymbol();

        ByteString getSymbolBytes();

        String getTime();

        ByteString getTimeBytes();

        int getTimeMode();

        long getVolume();

        boolean hasAmount();

        boolean hasAmplitude();

        boolean hasAvgPrice();

        boolean hasChange();

        boolean hasChangeRate();

        boolean hasClose();

        boolean hasHigh();

        boolean hasLast();

        boolean hasLow();

        boolean hasOpen();

        boolean hasPreClose();

        boolean hasSessionId();

        boolean hasSymbol();

        boolean hasTime();

        boolean hasTimeMode();

        boolean hasVolume();
    }

    public static final class Snap extends GeneratedMessageV3 implements SnapOrBuilder {
        public static final int AMOUNT_FIELD_NUMBER = 11;
        public static final int AMPLITUDE_FIELD_NUMBER = 14;
        public static final int AVGPRICE_FIELD_NUMBER = 15;
        public static final int CHANGERATE_FIELD_NUMBER = 13;
        public static final int CHANGE_FIELD_NUMBER = 12;
        public static final int CLOSE_FIELD_NUMBER = 8;
        public static final int HIGH_FIELD_NUMBER = 6;
        public static final int LAST_FIELD_NUMBER = 9;
        public static final int LOW_FIELD_NUMBER = 7;
        public static final int OPEN_FIELD_NUMBER = 5;
        public static final int PRECLOSE_FIELD_NUMBER = 4;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        public static final int SESSIONID_FIELD_NUMBER = 16;
        public static final int SYMBOL_FIELD_NUMBER = 2;
        public static final int TIMEMODE_FIELD_NUMBER = 100;
        public static final int TIME_FIELD_NUMBER = 3;
        public static final int VOLUME_FIELD_NUMBER = 10;
        private static final long serialVersionUID = 0;
        private static final Snap DEFAULT_INSTANCE = new Snap();
        private static final com.google.protobuf.Parser<Snap> PARSER = new com.google.protobuf.AbstractParser<Snap>() {
            @Override
            public Snap parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Snap(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private double amount_;
        private double amplitude_;
        private double avgPrice_;
        private int bitField0_;
        private double changeRate_;
        private double change_;
        private double close_;
        private double high_;
        private double last_;
        private double low_;
        private double open_;
        private double preClose_;
        private volatile Object protocol_;
        private int sessionId_;
        private volatile Object symbol_;
        private int timeMode_;
        private volatile Object time_;
        private long volume_;

        private Snap(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Snap() {
            this.memoizedIsInitialized = -1;
            this.protocol_ = "";
            this.symbol_ = "";
            this.time_ = "";
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Snap();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Snap(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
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
                                String s2 = input.readStringRequireUtf8();
                                this.bitField0_ |= 2;
                                this.time_ = s2;
                                break;
                            case 33:
                                this.bitField0_ |= 4;
                                this.preClose_ = input.readDouble();
                                break;
                            case 41:
                                this.bitField0_ |= 8;
                                this.open_ = input.readDouble();
                                break;
                            case 49:
                                this.bitField0_ |= 16;
                                this.high_ = input.readDouble();
                                break;
                            case 57:
                                this.bitField0_ |= 32;
                                this.low_ = input.readDouble();
                                break;
                            case 65:
                                this.bitField0_ |= 64;
                                this.close_ = input.readDouble();
                                break;
                            case 73:
                                this.bitField0_ |= 128;
                                this.last_ = input.readDouble();
                                break;
                            case 80:
                                this.bitField0_ |= 256;
                                this.volume_ = input.readUInt64();
                                break;
                            case 89:
                                this.bitField0_ |= 512;
                                this.amount_ = input.readDouble();
                                break;
                            case 97:
                                this.bitField0_ |= 1024;
                                this.change_ = input.readDouble();
                                break;
                            case 105:
                                this.bitField0_ |= 2048;
                                this.changeRate_ = input.readDouble();
                                break;
                            case 113:
                                this.bitField0_ |= 4096;
                                this.amplitude_ = input.readDouble();
                                break;
                            case 121:
                                this.bitField0_ |= 8192;
                                this.avgPrice_ = input.readDouble();
                                break;
                            case 128:
                                this.bitField0_ |= 16384;
                                this.sessionId_ = input.readInt32();
                                break;
                            case 800:
                                this.bitField0_ |= 32768;
                                this.timeMode_ = input.readInt32();
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException ex) {
                        throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SnapOuterClass.getSnapDescriptor();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SnapOuterClass.getSnapFieldAccessorTable().ensureFieldAccessorsInitialized(Snap.class, Builder.class);
        }

        @Override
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

        @Override
        public ByteString getProtocolBytes() {
            Object ref = this.protocol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.protocol_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasSymbol() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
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

        @Override
        public ByteString getSymbolBytes() {
            Object ref = this.symbol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.symbol_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasTime() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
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

        @Override
        public ByteString getTimeBytes() {
            Object ref = this.time_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.time_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasPreClose() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public double getPreClose() {
            return this.preClose_;
        }

        @Override
        public boolean hasOpen() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public double getOpen() {
            return this.open_;
        }

        @Override
        public boolean hasHigh() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public double getHigh() {
            return this.high_;
        }

        @Override
        public boolean hasLow() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public double getLow() {
            return this.low_;
        }

        @Override
        public boolean hasClose() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public double getClose() {
            return this.close_;
        }

        @Override
        public boolean hasLast() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public double getLast() {
            return this.last_;
        }

        @Override
        public boolean hasVolume() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override
        public long getVolume() {
            return this.volume_;
        }

        @Override
        public boolean hasAmount() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override
        public double getAmount() {
            return this.amount_;
        }

        @Override
        public boolean hasChange() {
            return (this.bitField0_ & 1024) != 0;
        }

        @Override
        public double getChange() {
            return this.change_;
        }

        @Override
        public boolean hasChangeRate() {
            return (this.bitField0_ & 2048) != 0;
        }

        @Override
        public double getChangeRate() {
            return this.changeRate_;
        }

        @Override
        public boolean hasAmplitude() {
            return (this.bitField0_ & 4096) != 0;
        }

        @Override
        public double getAmplitude() {
            return this.amplitude_;
        }

        @Override
        public boolean hasAvgPrice() {
            return (this.bitField0_ & 8192) != 0;
        }

        @Override
        public double getAvgPrice() {
            return this.avgPrice_;
        }

        @Override
        public boolean hasSessionId() {
            return (this.bitField0_ & 16384) != 0;
        }

        @Override
        public int getSessionId() {
            return this.sessionId_;
        }

        @Override
        public boolean hasTimeMode() {
            return (this.bitField0_ & 32768) != 0;
        }

        @Override
        public int getTimeMode() {
            return this.timeMode_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getProtocolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.protocol_);
            }
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 2, this.symbol_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 3, this.time_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeDouble(4, this.preClose_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeDouble(5, this.open_);
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeDouble(6, this.high_);
            }
            if ((this.bitField0_ & 32) != 0) {
                output.writeDouble(7, this.low_);
            }
            if ((this.bitField0_ & 64) != 0) {
                output.writeDouble(8, this.close_);
            }
            if ((this.bitField0_ & 128) != 0) {
                output.writeDouble(9, this.last_);
            }
            if ((this.bitField0_ & 256) != 0) {
                output.writeUInt64(10, this.volume_);
            }
            if ((this.bitField0_ & 512) != 0) {
                output.writeDouble(11, this.amount_);
            }
            if ((this.bitField0_ & 1024) != 0) {
                output.writeDouble(12, this.change_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                output.writeDouble(13, this.changeRate_);
            }
            if ((this.bitField0_ & 4096) != 0) {
                output.writeDouble(14, this.amplitude_);
            }
            if ((this.bitField0_ & 8192) != 0) {
                output.writeDouble(15, this.avgPrice_);
            }
            if ((this.bitField0_ & 16384) != 0) {
                output.writeInt32(16, this.sessionId_);
            }
            if ((this.bitField0_ & 32768) != 0) {
                output.writeInt32(100, this.timeMode_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int total = 0;
            if (!getProtocolBytes().isEmpty()) {
                total = 0 + GeneratedMessageV3.computeStringSize(1, this.protocol_);
            }
            if ((this.bitField0_ & 1) != 0) {
                total += GeneratedMessageV3.computeStringSize(2, this.symbol_);
            }
            if ((this.bitField0_ & 2) != 0) {
                total += GeneratedMessageV3.computeStringSize(3, this.time_);
            }
            if ((this.bitField0_ & 4) != 0) {
                total += CodedOutputStream.computeDoubleSize(4, this.preClose_);
            }
            if ((this.bitField0_ & 8) != 0) {
                total += CodedOutputStream.computeDoubleSize(5, this.open_);
            }
            if ((this.bitField0_ & 16) != 0) {
                total += CodedOutputStream.computeDoubleSize(6, this.high_);
            }
            if ((this.bitField0_ & 32) != 0) {
                total += CodedOutputStream.computeDoubleSize(7, this.low_);
            }
            if ((this.bitField0_ & 64) != 0) {
                total += CodedOutputStream.computeDoubleSize(8, this.close_);
            }
            if ((this.bitField0_ & 128) != 0) {
                total += CodedOutputStream.computeDoubleSize(9, this.last_);
            }
            if ((this.bitField0_ & 256) != 0) {
                total += CodedOutputStream.computeUInt64Size(10, this.volume_);
            }
            if ((this.bitField0_ & 512) != 0) {
                total += CodedOutputStream.computeDoubleSize(11, this.amount_);
            }
            if ((this.bitField0_ & 1024) != 0) {
                total += CodedOutputStream.computeDoubleSize(12, this.change_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                total += CodedOutputStream.computeDoubleSize(13, this.changeRate_);
            }
            if ((this.bitField0_ & 4096) != 0) {
                total += CodedOutputStream.computeDoubleSize(14, this.amplitude_);
            }
            if ((this.bitField0_ & 8192) != 0) {
                total += CodedOutputStream.computeDoubleSize(15, this.avgPrice_);
            }
            if ((this.bitField0_ & 16384) != 0) {
                total += CodedOutputStream.computeInt32Size(16, this.sessionId_);
            }
            if ((this.bitField0_ & 32768) != 0) {
                total += CodedOutputStream.computeInt32Size(100, this.timeMode_);
            }
            int size = total + this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Snap)) {
                return super.equals(obj);
            }
            Snap other = (Snap) obj;
            if (!getProtocol().equals(other.getProtocol()) || hasSymbol() != other.hasSymbol()) {
                return false;
            }
            if ((hasSymbol() && !getSymbol().equals(other.getSymbol())) || hasTime() != other.hasTime()) {
                return false;
            }
            if ((hasTime() && !getTime().equals(other.getTime())) || hasPreClose() != other.hasPreClose()) {
                return false;
            }
            if ((hasPreClose() && Double.doubleToLongBits(getPreClose()) != Double.doubleToLongBits(other.getPreClose())) || hasOpen() != other.hasOpen()) {
                return false;
            }
            if ((hasOpen() && Double.doubleToLongBits(getOpen()) != Double.doubleToLongBits(other.getOpen())) || hasHigh() != other.hasHigh()) {
                return false;
            }
            if ((hasHigh() && Double.doubleToLongBits(getHigh()) != Double.doubleToLongBits(other.getHigh())) || hasLow() != other.hasLow()) {
                return false;
            }
            if ((hasLow() && Double.doubleToLongBits(getLow()) != Double.doubleToLongBits(other.getLow())) || hasClose() != other.hasClose()) {
                return false;
            }
            if ((hasClose() && Double.doubleToLongBits(getClose()) != Double.doubleToLongBits(other.getClose())) || hasLast() != other.hasLast()) {
                return false;
            }
            if ((hasLast() && Double.doubleToLongBits(getLast()) != Double.doubleToLongBits(other.getLast())) || hasVolume() != other.hasVolume()) {
                return false;
            }
            if ((hasVolume() && getVolume() != other.getVolume()) || hasAmount() != other.hasAmount()) {
                return false;
            }
            if ((hasAmount() && Double.doubleToLongBits(getAmount()) != Double.doubleToLongBits(other.getAmount())) || hasChange() != other.hasChange()) {
                return false;
            }
            if ((hasChange() && Double.doubleToLongBits(getChange()) != Double.doubleToLongBits(other.getChange())) || hasChangeRate() != other.hasChangeRate()) {
                return false;
            }
            if ((hasChangeRate() && Double.doubleToLongBits(getChangeRate()) != Double.doubleToLongBits(other.getChangeRate())) || hasAmplitude() != other.hasAmplitude()) {
                return false;
            }
            if ((hasAmplitude() && Double.doubleToLongBits(getAmplitude()) != Double.doubleToLongBits(other.getAmplitude())) || hasAvgPrice() != other.hasAvgPrice()) {
                return false;
            }
            if ((hasAvgPrice() && Double.doubleToLongBits(getAvgPrice()) != Double.doubleToLongBits(other.getAvgPrice())) || hasSessionId() != other.hasSessionId()) {
                return false;
            }
            if ((!hasSessionId() || getSessionId() == other.getSessionId()) && hasTimeMode() == other.hasTimeMode()) {
                return (!hasTimeMode() || getTimeMode() == other.getTimeMode()) && this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = (((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getProtocol().hashCode());
            if (hasSymbol()) {
                hash = (((hash * 37) + 2) * 53) + getSymbol().hashCode();
            }
            if (hasTime()) {
                hash = (((hash * 37) + 3) * 53) + getTime().hashCode();
            }
            if (hasPreClose()) {
                hash = (((hash * 37) + 4) * 53) + Internal.hashLong(Double.doubleToLongBits(getPreClose()));
            }
            if (hasOpen()) {
                hash = (((hash * 37) + 5) * 53) + Internal.hashLong(Double.doubleToLongBits(getOpen()));
            }
            if (hasHigh()) {
                hash = (((hash * 37) + 6) * 53) + Internal.hashLong(Double.doubleToLongBits(getHigh()));
            }
            if (hasLow()) {
                hash = (((hash * 37) + 7) * 53) + Internal.hashLong(Double.doubleToLongBits(getLow()));
            }
            if (hasClose()) {
                hash = (((hash * 37) + 8) * 53) + Internal.hashLong(Double.doubleToLongBits(getClose()));
            }
            if (hasLast()) {
                hash = (((hash * 37) + 9) * 53) + Internal.hashLong(Double.doubleToLongBits(getLast()));
            }
            if (hasVolume()) {
                hash = (((hash * 37) + 10) * 53) + Internal.hashLong(getVolume());
            }
            if (hasAmount()) {
                hash = (((hash * 37) + 11) * 53) + Internal.hashLong(Double.doubleToLongBits(getAmount()));
            }
            if (hasChange()) {
                hash = (((hash * 37) + 12) * 53) + Internal.hashLong(Double.doubleToLongBits(getChange()));
            }
            if (hasChangeRate()) {
                hash = (((hash * 37) + 13) * 53) + Internal.hashLong(Double.doubleToLongBits(getChangeRate()));
            }
            if (hasAmplitude()) {
                hash = (((hash * 37) + 14) * 53) + Internal.hashLong(Double.doubleToLongBits(getAmplitude()));
            }
            if (hasAvgPrice()) {
                hash = (((hash * 37) + 15) * 53) + Internal.hashLong(Double.doubleToLongBits(getAvgPrice()));
            }
            if (hasSessionId()) {
                hash = (((hash * 37) + 16) * 53) + getSessionId();
            }
            if (hasTimeMode()) {
                hash = (((hash * 37) + 100) * 53) + getTimeMode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static Snap parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Snap parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Snap parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Snap parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Snap parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Snap parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Snap parseFrom(InputStream input) throws IOException {
            return (Snap) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Snap parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Snap) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Snap parseDelimitedFrom(InputStream input) throws IOException {
            return (Snap) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Snap parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Snap) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Snap parseFrom(CodedInputStream input) throws IOException {
            return (Snap) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Snap parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Snap) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Snap snap) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(snap);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static Snap getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<Snap> parser() {
            return PARSER;
        }

        public com.google.protobuf.Parser<Snap> getParserForType() {
            return PARSER;
        }

        public Snap getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SnapOrBuilder {
            private double amount_;
            private double amplitude_;
            private double avgPrice_;
            private int bitField0_;
            private double changeRate_;
            private double change_;
            private double close_;
            private double high_;
            private double last_;
            private double low_;
            private double open_;
            private double preClose_;
            private Object protocol_;
            private int sessionId_;
            private Object symbol_;
            private int timeMode_;
            private Object time_;
            private long volume_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SnapOuterClass.getSnapDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SnapOuterClass.getSnapFieldAccessorTable().ensureFieldAccessorsInitialized(Snap.class, Builder.class);
            }

            private Builder() {
                this.protocol_ = "";
                this.symbol_ = "";
                this.time_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.protocol_ = "";
                this.symbol_ = "";
                this.time_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = Snap.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.symbol_ = "";
                int bits = this.bitField0_ & -2;
                this.bitField0_ = bits;
                this.time_ = "";
                this.preClose_ = 0.0d;
                this.open_ = 0.0d;
                this.high_ = 0.0d;
                this.low_ = 0.0d;
                this.close_ = 0.0d;
                this.last_ = 0.0d;
                this.volume_ = 0L;
                this.amount_ = 0.0d;
                this.change_ = 0.0d;
                this.changeRate_ = 0.0d;
                this.amplitude_ = 0.0d;
                this.avgPrice_ = 0.0d;
                this.sessionId_ = 0;
                this.timeMode_ = 0;
                this.bitField0_ = (-2) & bits & (-3) & (-5) & (-9) & (-17) & (-33) & (-65) & (-129) & (-257) & (-513) & (-1025) & (-2049) & (-4097) & (-8193) & (-16385) & (-32769);
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SnapOuterClass.getSnapDescriptor();
            }

            public Snap getDefaultInstanceForType() {
                return Snap.getDefaultInstance();
            }

            public Snap build() {
                Snap result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            public Snap buildPartial() {
                Snap result = new Snap(this);
                int from_bitField0_ = this.bitField0_;
                Snap.assignProtocol(result, this.protocol_);
                int to_bitField0_;
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ = 1;
                } else {
                    to_bitField0_ = 0;
                }
                Snap.assignSymbol(result, this.symbol_);
                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ |= 2;
                }
                Snap.assignTime(result, this.time_);
                if ((from_bitField0_ & 4) != 0) {
                    Snap.assignPreClose(result, this.preClose_);
                    to_bitField0_ |= 4;
                }
                if ((from_bitField0_ & 8) != 0) {
                    Snap.assignOpen(result, this.open_);
                    to_bitField0_ |= 8;
                }
                if ((from_bitField0_ & 16) != 0) {
                    Snap.assignHigh(result, this.high_);
                    to_bitField0_ |= 16;
                }
                if ((from_bitField0_ & 32) != 0) {
                    Snap.assignLow(result, this.low_);
                    to_bitField0_ |= 32;
                }
                if ((from_bitField0_ & 64) != 0) {
                    Snap.assignClose(result, this.close_);
                    to_bitField0_ |= 64;
                }
                if ((from_bitField0_ & 128) != 0) {
                    Snap.assignLast(result, this.last_);
                    to_bitField0_ |= 128;
                }
                if ((from_bitField0_ & 256) != 0) {
                    Snap.assignVolume(result, this.volume_);
                    to_bitField0_ |= 256;
                }
                if ((from_bitField0_ & 512) != 0) {
                    Snap.assignAmount(result, this.amount_);
                    to_bitField0_ |= 512;
                }
                if ((from_bitField0_ & 1024) != 0) {
                    Snap.assignChange(result, this.change_);
                    to_bitField0_ |= 1024;
                }
                if ((from_bitField0_ & 2048) != 0) {
                    Snap.assignChangeRate(result, this.changeRate_);
                    to_bitField0_ |= 2048;
                }
                if ((from_bitField0_ & 4096) != 0) {
                    Snap.assignAmplitude(result, this.amplitude_);
                    to_bitField0_ |= 4096;
                }
                if ((from_bitField0_ & 8192) != 0) {
                    Snap.assignAvgPrice(result, this.avgPrice_);
                    to_bitField0_ |= 8192;
                }
                if ((from_bitField0_ & 16384) != 0) {
                    Snap.assignSessionId(result, this.sessionId_);
                    to_bitField0_ |= 16384;
                }
                if ((from_bitField0_ & 32768) != 0) {
                    Snap.assignTimeMode(result, this.timeMode_);
                    to_bitField0_ |= 32768;
                }
                Snap.assignBitField(result, to_bitField0_);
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
                if (other instanceof Snap) {
                    return mergeFrom((Snap) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Snap other) {
                if (other == Snap.getDefaultInstance()) {
                    return this;
                }
                if (!other.getProtocol().isEmpty()) {
                    this.protocol_ = Snap.rawProtocol(other);
                    onChanged();
                }
                if (other.hasSymbol()) {
                    this.bitField0_ |= 1;
                    this.symbol_ = Snap.rawSymbol(other);
                    onChanged();
                }
                if (other.hasTime()) {
                    this.bitField0_ |= 2;
                    this.time_ = Snap.rawTime(other);
                    onChanged();
                }
                if (other.hasPreClose()) {
                    setPreClose(other.getPreClose());
                }
                if (other.hasOpen()) {
                    setOpen(other.getOpen());
                }
                if (other.hasHigh()) {
                    setHigh(other.getHigh());
                }
                if (other.hasLow()) {
                    setLow(other.getLow());
                }
                if (other.hasClose()) {
                    setClose(other.getClose());
                }
                if (other.hasLast()) {
                    setLast(other.getLast());
                }
                if (other.hasVolume()) {
                    setVolume(other.getVolume());
                }
                if (other.hasAmount()) {
                    setAmount(other.getAmount());
                }
                if (other.hasChange()) {
                    setChange(other.getChange());
                }
                if (other.hasChangeRate()) {
                    setChangeRate(other.getChangeRate());
                }
                if (other.hasAmplitude()) {
                    setAmplitude(other.getAmplitude());
                }
                if (other.hasAvgPrice()) {
                    setAvgPrice(other.getAvgPrice());
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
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
                Snap parsedMessage = null;
                Snap result;
                try {
                    try {
                        result = (Snap) Snap.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Snap) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            @Override
            public String getProtocol() {
                Object ref = this.protocol_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.protocol_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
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
                if (value == null) {
                    throw new NullPointerException();
                }
                this.protocol_ = value;
                onChanged();
                return this;
            }

            public Builder clearProtocol() {
                this.protocol_ = Snap.getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            public Builder setProtocolBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.protocol_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSymbol() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public String getSymbol() {
                Object ref = this.symbol_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.symbol_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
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
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.symbol_ = value;
                onChanged();
                return this;
            }

            public Builder clearSymbol() {
                this.bitField0_ &= -2;
                this.symbol_ = Snap.getDefaultInstance().getSymbol();
                onChanged();
                return this;
            }

            public Builder setSymbolBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 1;
                this.symbol_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTime() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public String getTime() {
                Object ref = this.time_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.time_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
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
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.time_ = value;
                onChanged();
                return this;
            }

            public Builder clearTime() {
                this.bitField0_ &= -3;
                this.time_ = Snap.getDefaultInstance().getTime();
                onChanged();
                return this;
            }

            public Builder setTimeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 2;
                this.time_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasPreClose() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public double getPreClose() {
                return this.preClose_;
            }

            public Builder setPreClose(double value) {
                this.bitField0_ |= 4;
                this.preClose_ = value;
                onChanged();
                return this;
            }

            public Builder clearPreClose() {
                this.bitField0_ &= -5;
                this.preClose_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasOpen() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public double getOpen() {
                return this.open_;
            }

            public Builder setOpen(double value) {
                this.bitField0_ |= 8;
                this.open_ = value;
                onChanged();
                return this;
            }

            public Builder clearOpen() {
                this.bitField0_ &= -9;
                this.open_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasHigh() {
                return (this.bitField0_ & 16) != 0;
            }

            @Override
            public double getHigh() {
                return this.high_;
            }

            public Builder setHigh(double value) {
                this.bitField0_ |= 16;
                this.high_ = value;
                onChanged();
                return this;
            }

            public Builder clearHigh() {
                this.bitField0_ &= -17;
                this.high_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasLow() {
                return (this.bitField0_ & 32) != 0;
            }

            @Override
            public double getLow() {
                return this.low_;
            }

            public Builder setLow(double value) {
                this.bitField0_ |= 32;
                this.low_ = value;
                onChanged();
                return this;
            }

            public Builder clearLow() {
                this.bitField0_ &= -33;
                this.low_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasClose() {
                return (this.bitField0_ & 64) != 0;
            }

            @Override
            public double getClose() {
                return this.close_;
            }

            public Builder setClose(double value) {
                this.bitField0_ |= 64;
                this.close_ = value;
                onChanged();
                return this;
            }

            public Builder clearClose() {
                this.bitField0_ &= -65;
                this.close_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasLast() {
                return (this.bitField0_ & 128) != 0;
            }

            @Override
            public double getLast() {
                return this.last_;
            }

            public Builder setLast(double value) {
                this.bitField0_ |= 128;
                this.last_ = value;
                onChanged();
                return this;
            }

            public Builder clearLast() {
                this.bitField0_ &= -129;
                this.last_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasVolume() {
                return (this.bitField0_ & 256) != 0;
            }

            @Override
            public long getVolume() {
                return this.volume_;
            }

            public Builder setVolume(long value) {
                this.bitField0_ |= 256;
                this.volume_ = value;
                onChanged();
                return this;
            }

            public Builder clearVolume() {
                this.bitField0_ &= -257;
                this.volume_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAmount() {
                return (this.bitField0_ & 512) != 0;
            }

            @Override
            public double getAmount() {
                return this.amount_;
            }

            public Builder setAmount(double value) {
                this.bitField0_ |= 512;
                this.amount_ = value;
                onChanged();
                return this;
            }

            public Builder clearAmount() {
                this.bitField0_ &= -513;
                this.amount_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasChange() {
                return (this.bitField0_ & 1024) != 0;
            }

            @Override
            public double getChange() {
                return this.change_;
            }

            public Builder setChange(double value) {
                this.bitField0_ |= 1024;
                this.change_ = value;
                onChanged();
                return this;
            }

            public Builder clearChange() {
                this.bitField0_ &= -1025;
                this.change_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasChangeRate() {
                return (this.bitField0_ & 2048) != 0;
            }

            @Override
            public double getChangeRate() {
                return this.changeRate_;
            }

            public Builder setChangeRate(double value) {
                this.bitField0_ |= 2048;
                this.changeRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearChangeRate() {
                this.bitField0_ &= -2049;
                this.changeRate_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAmplitude() {
                return (this.bitField0_ & 4096) != 0;
            }

            @Override
            public double getAmplitude() {
                return this.amplitude_;
            }

            public Builder setAmplitude(double value) {
                this.bitField0_ |= 4096;
                this.amplitude_ = value;
                onChanged();
                return this;
            }

            public Builder clearAmplitude() {
                this.bitField0_ &= -4097;
                this.amplitude_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAvgPrice() {
                return (this.bitField0_ & 8192) != 0;
            }

            @Override
            public double getAvgPrice() {
                return this.avgPrice_;
            }

            public Builder setAvgPrice(double value) {
                this.bitField0_ |= 8192;
                this.avgPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvgPrice() {
                this.bitField0_ &= -8193;
                this.avgPrice_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSessionId() {
                return (this.bitField0_ & 16384) != 0;
            }

            @Override
            public int getSessionId() {
                return this.sessionId_;
            }

            public Builder setSessionId(int value) {
                this.bitField0_ |= 16384;
                this.sessionId_ = value;
                onChanged();
                return this;
            }

            public Builder clearSessionId() {
                this.bitField0_ &= -16385;
                this.sessionId_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTimeMode() {
                return (this.bitField0_ & 32768) != 0;
            }

            @Override
            public int getTimeMode() {
                return this.timeMode_;
            }

            public Builder setTimeMode(int value) {
                this.bitField0_ |= 32768;
                this.timeMode_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeMode() {
                this.bitField0_ &= -32769;
                this.timeMode_ = 0;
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

        static Object rawProtocol(Snap snap) {
            return snap.protocol_;
        }

        static Object rawSymbol(Snap snap) {
            return snap.symbol_;
        }

        static Object rawTime(Snap snap) {
            return snap.time_;
        }

        static void assignProtocol(Snap snap, Object protocol) {
            snap.protocol_ = protocol;
        }

        static void assignSymbol(Snap snap, Object symbol) {
            snap.symbol_ = symbol;
        }

        static void assignTime(Snap snap, Object time) {
            snap.time_ = time;
        }

        static void assignPreClose(Snap snap, double preClose) {
            snap.preClose_ = preClose;
        }

        static void assignOpen(Snap snap, double open) {
            snap.open_ = open;
        }

        static void assignHigh(Snap snap, double high) {
            snap.high_ = high;
        }

        static void assignLow(Snap snap, double low) {
            snap.low_ = low;
        }

        static void assignClose(Snap snap, double close) {
            snap.close_ = close;
        }

        static void assignLast(Snap snap, double last) {
            snap.last_ = last;
        }

        static void assignVolume(Snap snap, long volume) {
            snap.volume_ = volume;
        }

        static void assignAmount(Snap snap, double amount) {
            snap.amount_ = amount;
        }

        static void assignChange(Snap snap, double change) {
            snap.change_ = change;
        }

        static void assignChangeRate(Snap snap, double changeRate) {
            snap.changeRate_ = changeRate;
        }

        static void assignAmplitude(Snap snap, double amplitude) {
            snap.amplitude_ = amplitude;
        }

        static void assignAvgPrice(Snap snap, double avgPrice) {
            snap.avgPrice_ = avgPrice;
        }

        static void assignSessionId(Snap snap, int sessionId) {
            snap.sessionId_ = sessionId;
        }

        static void assignTimeMode(Snap snap, int timeMode) {
            snap.timeMode_ = timeMode;
        }

        static void assignBitField(Snap snap, int bitField) {
            snap.bitField0_ = bitField;
        }
    }
}
