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

    private static Descriptors.Descriptor internal_static_Snap_descriptor;

    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_Snap_fieldAccessorTable;

    private static Descriptors.FileDescriptor descriptor;

    static {
        String descriptorData =
                "\n\nSnap.proto\"\u00d2\u0004\n\u0004Snap\u0012\u0010\n\bprotocol\u0018\u0001 " +
                        "\u0001(\t\u0012\u0013\n\u0006symbol\u0018\u0002 \u0001(\tH\u0000\u0088\u0001\u0001\u0012\u0011" +
                        "\n\u0004time\u0018\u0003 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0015\n\bpreClose\u0018\u0004" +
                        " \u0001(\u0001H\u0002\u0088\u0001\u0001\u0012\u0011\n\u0004open\u0018\u0005 \u0001(\u0001H\u0003\u0088\u0001\u0001" +
                        "\u0012\u0011\n\u0004high\u0018\u0006 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u0010\n\u0003low\u0018" +
                        "\u0007 \u0001(\u0001H\u0005\u0088\u0001\u0001\u0012\u0012\n\u0005close\u0018\b \u0001(\u0001H\u0006\u0088\u0001\u0001" +
                        "\u0012\u0011\n\u0004last\u0018\t \u0001(\u0001H\u0007\u0088\u0001\u0001\u0012\u0013\n\u0006volume\u0018" +
                        "\n \u0001(\u0004H\b\u0088\u0001\u0001\u0012\u0013\n\u0006amount\u0018\u000b \u0001(\u0001H\t\u0088" +
                        "\u0001\u0001\u0012\u0018\n\u000bshortShares\u0018\f \u0001(\u0001H\n\u0088\u0001\u0001\u0012" +
                        "\u001a\n\rshortTurnover\u0018\r \u0001(\u0001H\u000b\u0088\u0001\u0001\u0012\u0013\n\u0006change\u0018\u000e " +
                        "\u0001(\u0001H\f\u0088\u0001\u0001\u0012\u0017\n\nchangeRate\u0018\u000f \u0001(\u0001H\r\u0088\u0001" +
                        "\u0001\u0012\u0016\n\tamplitude\u0018\u0010 \u0001(\u0001H\u000e\u0088\u0001\u0001\u0012\u0015" +
                        "\n\bavgPrice\u0018\u0011 \u0001(\u0001H\u000f\u0088\u0001\u0001\u0012\u0015\n\btimeMode\u0018d" +
                        " \u0001(\u0005H\u0010\u0088\u0001\u0001B\t\n\u0007_symbolB\u0007\n\u0005_timeB\u000b\n\t_preCloseB\u0007\n\u0005_openB\u0007" +
                        "\n\u0005_highB\u0006\n\u0004_lowB\b\n\u0006_closeB\u0007\n\u0005_lastB\t\n\u0007_volumeB\t\n\u0007_amountB\u000e" +
                        "\n\f_shortSharesB\u0010\n\u000e_shortTurnoverB\t\n\u0007_changeB\r\n\u000b_changeRateB\f\n\n_amplitudeB\u000b" +
                        "\n\t_avgPriceB\u000b\n\t_timeModeB*\n(com.pelralix.stock.main.socket.fiu.hk.pbb\u0006proto3";
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { descriptorData }, new Descriptors.FileDescriptor[] {});
        internal_static_Snap_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Snap_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Snap_descriptor, new String[] { "Protocol", "Symbol", "Time", "PreClose", "Open", "High", "Low", "Close", "Last", "Volume", "Amount", "ShortShares", "ShortTurnover", "Change",
                        "ChangeRate", "Amplitude", "AvgPrice", "TimeMode", "Symbol", "Time", "PreClose", "Open", "High", "Low", "Close", "Last", "Volume", "Amount", "ShortShares", "ShortTurnover", "Change",
                        "ChangeRate", "Amplitude", "AvgPrice", "TimeMode" });
    }

    private SnapOuterClass() {
    }

    static Descriptors.Descriptor getSnapDescriptor() {
        return internal_static_Snap_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getSnapFieldAccessorTable() {
        return internal_static_Snap_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface SnapOrBuilder extends MessageOrBuilder {
        String getProtocol();

        ByteString getProtocolBytes();

        boolean hasSymbol();

        String getSymbol();

        ByteString getSymbolBytes();

        boolean hasTime();

        String getTime();

        ByteString getTimeBytes();

        boolean hasPreClose();

        double getPreClose();

        boolean hasOpen();

        double getOpen();

        boolean hasHigh();

        double getHigh();

        boolean hasLow();

        double getLow();

        boolean hasClose();

        double getClose();

        boolean hasLast();

        double getLast();

        boolean hasVolume();

        long getVolume();

        boolean hasAmount();

        double getAmount();

        boolean hasShortShares();

        double getShortShares();

        boolean hasShortTurnover();

        double getShortTurnover();

        boolean hasChange();

        double getChange();

        boolean hasChangeRate();

        double getChangeRate();

        boolean hasAmplitude();

        double getAmplitude();

        boolean hasAvgPrice();

        double getAvgPrice();

        boolean hasTimeMode();

        int getTimeMode();
    }

    public static final class Snap extends GeneratedMessageV3 implements SnapOrBuilder {
        public static final int PROTOCOL_FIELD_NUMBER = 1;

        public static final int SYMBOL_FIELD_NUMBER = 2;

        public static final int TIME_FIELD_NUMBER = 3;

        public static final int PRECLOSE_FIELD_NUMBER = 4;

        public static final int OPEN_FIELD_NUMBER = 5;

        public static final int HIGH_FIELD_NUMBER = 6;

        public static final int LOW_FIELD_NUMBER = 7;

        public static final int CLOSE_FIELD_NUMBER = 8;

        public static final int LAST_FIELD_NUMBER = 9;

        public static final int VOLUME_FIELD_NUMBER = 10;

        public static final int AMOUNT_FIELD_NUMBER = 11;

        public static final int SHORTSHARES_FIELD_NUMBER = 12;

        public static final int SHORTTURNOVER_FIELD_NUMBER = 13;

        public static final int CHANGE_FIELD_NUMBER = 14;

        public static final int CHANGERATE_FIELD_NUMBER = 15;

        public static final int AMPLITUDE_FIELD_NUMBER = 16;

        public static final int AVGPRICE_FIELD_NUMBER = 17;

        public static final int TIMEMODE_FIELD_NUMBER = 100;

        private static final long serialVersionUID = 0L;

        private int bitField0_;

        private volatile Object protocol_;

        private volatile Object symbol_;

        private volatile Object time_;

        private double preClose_;

        private double open_;

        private double high_;

        private double low_;

        private double close_;

        private double last_;

        private long volume_;

        private double amount_;

        private double shortShares_;

        private double shortTurnover_;

        private double change_;

        private double changeRate_;

        private double amplitude_;

        private double avgPrice_;

        private int timeMode_;

        private byte memoizedIsInitialized = -1;

        private Snap(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Snap() {
            this.protocol_ = "";
            this.symbol_ = "";
            this.time_ = "";
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Snap();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SnapOuterClass.getSnapDescriptor();
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SnapOuterClass.getSnapFieldAccessorTable().ensureFieldAccessorsInitialized(Snap.class, Builder.class);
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

        public boolean hasSymbol() {
            return ((this.bitField0_ & 0x1) != 0);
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

        public boolean hasTime() {
            return ((this.bitField0_ & 0x2) != 0);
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

        public boolean hasPreClose() {
            return ((this.bitField0_ & 0x4) != 0);
        }

        public double getPreClose() {
            return this.preClose_;
        }

        public boolean hasOpen() {
            return ((this.bitField0_ & 0x8) != 0);
        }

        public double getOpen() {
            return this.open_;
        }

        public boolean hasHigh() {
            return ((this.bitField0_ & 0x10) != 0);
        }

        public double getHigh() {
            return this.high_;
        }

        public boolean hasLow() {
            return ((this.bitField0_ & 0x20) != 0);
        }

        public double getLow() {
            return this.low_;
        }

        public boolean hasClose() {
            return ((this.bitField0_ & 0x40) != 0);
        }

        public double getClose() {
            return this.close_;
        }

        public boolean hasLast() {
            return ((this.bitField0_ & 0x80) != 0);
        }

        public double getLast() {
            return this.last_;
        }

        public boolean hasVolume() {
            return ((this.bitField0_ & 0x100) != 0);
        }

        public long getVolume() {
            return this.volume_;
        }

        public boolean hasAmount() {
            return ((this.bitField0_ & 0x200) != 0);
        }

        public double getAmount() {
            return this.amount_;
        }

        public boolean hasShortShares() {
            return ((this.bitField0_ & 0x400) != 0);
        }

        public double getShortShares() {
            return this.shortShares_;
        }

        public boolean hasShortTurnover() {
            return ((this.bitField0_ & 0x800) != 0);
        }

        public double getShortTurnover() {
            return this.shortTurnover_;
        }

        public boolean hasChange() {
            return ((this.bitField0_ & 0x1000) != 0);
        }

        public double getChange() {
            return this.change_;
        }

        public boolean hasChangeRate() {
            return ((this.bitField0_ & 0x2000) != 0);
        }

        public double getChangeRate() {
            return this.changeRate_;
        }

        public boolean hasAmplitude() {
            return ((this.bitField0_ & 0x4000) != 0);
        }

        public double getAmplitude() {
            return this.amplitude_;
        }

        public boolean hasAvgPrice() {
            return ((this.bitField0_ & 0x8000) != 0);
        }

        public double getAvgPrice() {
            return this.avgPrice_;
        }

        public boolean hasTimeMode() {
            return ((this.bitField0_ & 0x10000) != 0);
        }

        public int getTimeMode() {
            return this.timeMode_;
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
                GeneratedMessageV3.writeString(output, 2, this.symbol_);
            if ((this.bitField0_ & 0x2) != 0)
                GeneratedMessageV3.writeString(output, 3, this.time_);
            if ((this.bitField0_ & 0x4) != 0)
                output.writeDouble(4, this.preClose_);
            if ((this.bitField0_ & 0x8) != 0)
                output.writeDouble(5, this.open_);
            if ((this.bitField0_ & 0x10) != 0)
                output.writeDouble(6, this.high_);
            if ((this.bitField0_ & 0x20) != 0)
                output.writeDouble(7, this.low_);
            if ((this.bitField0_ & 0x40) != 0)
                output.writeDouble(8, this.close_);
            if ((this.bitField0_ & 0x80) != 0)
                output.writeDouble(9, this.last_);
            if ((this.bitField0_ & 0x100) != 0)
                output.writeUInt64(10, this.volume_);
            if ((this.bitField0_ & 0x200) != 0)
                output.writeDouble(11, this.amount_);
            if ((this.bitField0_ & 0x400) != 0)
                output.writeDouble(12, this.shortShares_);
            if ((this.bitField0_ & 0x800) != 0)
                output.writeDouble(13, this.shortTurnover_);
            if ((this.bitField0_ & 0x1000) != 0)
                output.writeDouble(14, this.change_);
            if ((this.bitField0_ & 0x2000) != 0)
                output.writeDouble(15, this.changeRate_);
            if ((this.bitField0_ & 0x4000) != 0)
                output.writeDouble(16, this.amplitude_);
            if ((this.bitField0_ & 0x8000) != 0)
                output.writeDouble(17, this.avgPrice_);
            if ((this.bitField0_ & 0x10000) != 0)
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
                size += GeneratedMessageV3.computeStringSize(2, this.symbol_);
            if ((this.bitField0_ & 0x2) != 0)
                size += GeneratedMessageV3.computeStringSize(3, this.time_);
            if ((this.bitField0_ & 0x4) != 0)
                size += CodedOutputStream.computeDoubleSize(4, this.preClose_);
            if ((this.bitField0_ & 0x8) != 0)
                size += CodedOutputStream.computeDoubleSize(5, this.open_);
            if ((this.bitField0_ & 0x10) != 0)
                size += CodedOutputStream.computeDoubleSize(6, this.high_);
            if ((this.bitField0_ & 0x20) != 0)
                size += CodedOutputStream.computeDoubleSize(7, this.low_);
            if ((this.bitField0_ & 0x40) != 0)
                size += CodedOutputStream.computeDoubleSize(8, this.close_);
            if ((this.bitField0_ & 0x80) != 0)
                size += CodedOutputStream.computeDoubleSize(9, this.last_);
            if ((this.bitField0_ & 0x100) != 0)
                size += CodedOutputStream.computeUInt64Size(10, this.volume_);
            if ((this.bitField0_ & 0x200) != 0)
                size += CodedOutputStream.computeDoubleSize(11, this.amount_);
            if ((this.bitField0_ & 0x400) != 0)
                size += CodedOutputStream.computeDoubleSize(12, this.shortShares_);
            if ((this.bitField0_ & 0x800) != 0)
                size += CodedOutputStream.computeDoubleSize(13, this.shortTurnover_);
            if ((this.bitField0_ & 0x1000) != 0)
                size += CodedOutputStream.computeDoubleSize(14, this.change_);
            if ((this.bitField0_ & 0x2000) != 0)
                size += CodedOutputStream.computeDoubleSize(15, this.changeRate_);
            if ((this.bitField0_ & 0x4000) != 0)
                size += CodedOutputStream.computeDoubleSize(16, this.amplitude_);
            if ((this.bitField0_ & 0x8000) != 0)
                size += CodedOutputStream.computeDoubleSize(17, this.avgPrice_);
            if ((this.bitField0_ & 0x10000) != 0)
                size += CodedOutputStream.computeInt32Size(100, this.timeMode_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof Snap))
                return super.equals(obj);
            Snap other = (Snap) obj;
            if (!getProtocol().equals(other.getProtocol()))
                return false;
            if (hasSymbol() != other.hasSymbol())
                return false;
            if (hasSymbol() && !getSymbol().equals(other.getSymbol()))
                return false;
            if (hasTime() != other.hasTime())
                return false;
            if (hasTime() && !getTime().equals(other.getTime()))
                return false;
            if (hasPreClose() != other.hasPreClose())
                return false;
            if (hasPreClose() && Double.doubleToLongBits(getPreClose()) != Double.doubleToLongBits(other.getPreClose()))
                return false;
            if (hasOpen() != other.hasOpen())
                return false;
            if (hasOpen() && Double.doubleToLongBits(getOpen()) != Double.doubleToLongBits(other.getOpen()))
                return false;
            if (hasHigh() != other.hasHigh())
                return false;
            if (hasHigh() && Double.doubleToLongBits(getHigh()) != Double.doubleToLongBits(other.getHigh()))
                return false;
            if (hasLow() != other.hasLow())
                return false;
            if (hasLow() && Double.doubleToLongBits(getLow()) != Double.doubleToLongBits(other.getLow()))
                return false;
            if (hasClose() != other.hasClose())
                return false;
            if (hasClose() && Double.doubleToLongBits(getClose()) != Double.doubleToLongBits(other.getClose()))
                return false;
            if (hasLast() != other.hasLast())
                return false;
            if (hasLast() && Double.doubleToLongBits(getLast()) != Double.doubleToLongBits(other.getLast()))
                return false;
            if (hasVolume() != other.hasVolume())
                return false;
            if (hasVolume() && getVolume() != other.getVolume())
                return false;
            if (hasAmount() != other.hasAmount())
                return false;
            if (hasAmount() && Double.doubleToLongBits(getAmount()) != Double.doubleToLongBits(other.getAmount()))
                return false;
            if (hasShortShares() != other.hasShortShares())
                return false;
            if (hasShortShares() && Double.doubleToLongBits(getShortShares()) != Double.doubleToLongBits(other.getShortShares()))
                return false;
            if (hasShortTurnover() != other.hasShortTurnover())
                return false;
            if (hasShortTurnover() && Double.doubleToLongBits(getShortTurnover()) != Double.doubleToLongBits(other.getShortTurnover()))
                return false;
            if (hasChange() != other.hasChange())
                return false;
            if (hasChange() && Double.doubleToLongBits(getChange()) != Double.doubleToLongBits(other.getChange()))
                return false;
            if (hasChangeRate() != other.hasChangeRate())
                return false;
            if (hasChangeRate() && Double.doubleToLongBits(getChangeRate()) != Double.doubleToLongBits(other.getChangeRate()))
                return false;
            if (hasAmplitude() != other.hasAmplitude())
                return false;
            if (hasAmplitude() && Double.doubleToLongBits(getAmplitude()) != Double.doubleToLongBits(other.getAmplitude()))
                return false;
            if (hasAvgPrice() != other.hasAvgPrice())
                return false;
            if (hasAvgPrice() && Double.doubleToLongBits(getAvgPrice()) != Double.doubleToLongBits(other.getAvgPrice()))
                return false;
            if (hasTimeMode() != other.hasTimeMode())
                return false;
            if (hasTimeMode() && getTimeMode() != other.getTimeMode())
                return false;
            if (!this.unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getProtocol().hashCode();
            if (hasSymbol()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + getSymbol().hashCode();
            }
            if (hasTime()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + getTime().hashCode();
            }
            if (hasPreClose()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getPreClose()));
            }
            if (hasOpen()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getOpen()));
            }
            if (hasHigh()) {
                hash = 37 * hash + 6;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getHigh()));
            }
            if (hasLow()) {
                hash = 37 * hash + 7;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getLow()));
            }
            if (hasClose()) {
                hash = 37 * hash + 8;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getClose()));
            }
            if (hasLast()) {
                hash = 37 * hash + 9;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getLast()));
            }
            if (hasVolume()) {
                hash = 37 * hash + 10;
                hash = 53 * hash + Internal.hashLong(getVolume());
            }
            if (hasAmount()) {
                hash = 37 * hash + 11;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getAmount()));
            }
            if (hasShortShares()) {
                hash = 37 * hash + 12;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getShortShares()));
            }
            if (hasShortTurnover()) {
                hash = 37 * hash + 13;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getShortTurnover()));
            }
            if (hasChange()) {
                hash = 37 * hash + 14;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getChange()));
            }
            if (hasChangeRate()) {
                hash = 37 * hash + 15;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getChangeRate()));
            }
            if (hasAmplitude()) {
                hash = 37 * hash + 16;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getAmplitude()));
            }
            if (hasAvgPrice()) {
                hash = 37 * hash + 17;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getAvgPrice()));
            }
            if (hasTimeMode()) {
                hash = 37 * hash + 100;
                hash = 53 * hash + getTimeMode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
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
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Snap parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Snap parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Snap parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Snap parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Snap parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Snap prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Snap getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Snap DEFAULT_INSTANCE = new Snap();

        public static Parser<Snap> parser() {
            return PARSER;
        }

        private static final Parser<Snap> PARSER = new AbstractParser<Snap>() {
            public SnapOuterClass.Snap parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SnapOuterClass.Snap(input, extensionRegistry);
            }
        };

        public Parser<Snap> getParserForType() {
            return PARSER;
        }

        public Snap getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private Snap(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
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
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 0x1;
                            this.symbol_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 0x2;
                            this.time_ = s;
                            break;
                        }
                        case 33:
                            this.bitField0_ |= 0x4;
                            this.preClose_ = input.readDouble();
                            break;
                        case 41:
                            this.bitField0_ |= 0x8;
                            this.open_ = input.readDouble();
                            break;
                        case 49:
                            this.bitField0_ |= 0x10;
                            this.high_ = input.readDouble();
                            break;
                        case 57:
                            this.bitField0_ |= 0x20;
                            this.low_ = input.readDouble();
                            break;
                        case 65:
                            this.bitField0_ |= 0x40;
                            this.close_ = input.readDouble();
                            break;
                        case 73:
                            this.bitField0_ |= 0x80;
                            this.last_ = input.readDouble();
                            break;
                        case 80:
                            this.bitField0_ |= 0x100;
                            this.volume_ = input.readUInt64();
                            break;
                        case 89:
                            this.bitField0_ |= 0x200;
                            this.amount_ = input.readDouble();
                            break;
                        case 97:
                            this.bitField0_ |= 0x400;
                            this.shortShares_ = input.readDouble();
                            break;
                        case 105:
                            this.bitField0_ |= 0x800;
                            this.shortTurnover_ = input.readDouble();
                            break;
                        case 113:
                            this.bitField0_ |= 0x1000;
                            this.change_ = input.readDouble();
                            break;
                        case 121:
                            this.bitField0_ |= 0x2000;
                            this.changeRate_ = input.readDouble();
                            break;
                        case 129:
                            this.bitField0_ |= 0x4000;
                            this.amplitude_ = input.readDouble();
                            break;
                        case 137:
                            this.bitField0_ |= 0x8000;
                            this.avgPrice_ = input.readDouble();
                            break;
                        case 800:
                            this.bitField0_ |= 0x10000;
                            this.timeMode_ = input.readInt32();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e))
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SnapOuterClass.SnapOrBuilder {
            private int bitField0_;

            private Object protocol_ = "";

            private Object symbol_ = "";

            private Object time_ = "";

            private double preClose_;

            private double open_;

            private double high_;

            private double low_;

            private double close_;

            private double last_;

            private long volume_;

            private double amount_;

            private double shortShares_;

            private double shortTurnover_;

            private double change_;

            private double changeRate_;

            private double amplitude_;

            private double avgPrice_;

            private int timeMode_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SnapOuterClass.getSnapDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SnapOuterClass.getSnapFieldAccessorTable().ensureFieldAccessorsInitialized(SnapOuterClass.Snap.class,
                        Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SnapOuterClass.Snap.alwaysUseFieldBuilders)
                    ;
            }

            public Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.symbol_ = "";
                this.bitField0_ &= 0xFFFFFFFE;
                this.time_ = "";
                this.preClose_ = 0.0D;
                this.open_ = 0.0D;
                this.high_ = 0.0D;
                this.low_ = 0.0D;
                this.close_ = 0.0D;
                this.last_ = 0.0D;
                this.volume_ = 0L;
                this.amount_ = 0.0D;
                this.shortShares_ = 0.0D;
                this.shortTurnover_ = 0.0D;
                this.change_ = 0.0D;
                this.changeRate_ = 0.0D;
                this.amplitude_ = 0.0D;
                this.avgPrice_ = 0.0D;
                this.timeMode_ = 0;
                this.bitField0_ &= 0xFFFE0001;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SnapOuterClass.getSnapDescriptor();
            }

            public Snap getDefaultInstanceForType() {
                return SnapOuterClass.Snap.getDefaultInstance();
            }

            public SnapOuterClass.Snap build() {
                SnapOuterClass.Snap result = buildPartial();
                if (!result.isInitialized())
                    throw GeneratedMessageV3.Builder.newUninitializedMessageException(result);
                return result;
            }

            public SnapOuterClass.Snap buildPartial() {
                SnapOuterClass.Snap result = new SnapOuterClass.Snap(this);
                int bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                result.protocol_ = this.protocol_;
                if ((bitField0_ & 0x1) != 0)
                    to_bitField0_ |= 0x1;
                result.symbol_ = this.symbol_;
                if ((bitField0_ & 0x2) != 0)
                    to_bitField0_ |= 0x2;
                result.time_ = this.time_;
                if ((bitField0_ & 0x4) != 0) {
                    result.preClose_ = this.preClose_;
                    to_bitField0_ |= 0x4;
                }
                if ((bitField0_ & 0x8) != 0) {
                    result.open_ = this.open_;
                    to_bitField0_ |= 0x8;
                }
                if ((bitField0_ & 0x10) != 0) {
                    result.high_ = this.high_;
                    to_bitField0_ |= 0x10;
                }
                if ((bitField0_ & 0x20) != 0) {
                    result.low_ = this.low_;
                    to_bitField0_ |= 0x20;
                }
                if ((bitField0_ & 0x40) != 0) {
                    result.close_ = this.close_;
                    to_bitField0_ |= 0x40;
                }
                if ((bitField0_ & 0x80) != 0) {
                    result.last_ = this.last_;
                    to_bitField0_ |= 0x80;
                }
                if ((bitField0_ & 0x100) != 0) {
                    result.volume_ = this.volume_;
                    to_bitField0_ |= 0x100;
                }
                if ((bitField0_ & 0x200) != 0) {
                    result.amount_ = this.amount_;
                    to_bitField0_ |= 0x200;
                }
                if ((bitField0_ & 0x400) != 0) {
                    result.shortShares_ = this.shortShares_;
                    to_bitField0_ |= 0x400;
                }
                if ((bitField0_ & 0x800) != 0) {
                    result.shortTurnover_ = this.shortTurnover_;
                    to_bitField0_ |= 0x800;
                }
                if ((bitField0_ & 0x1000) != 0) {
                    result.change_ = this.change_;
                    to_bitField0_ |= 0x1000;
                }
                if ((bitField0_ & 0x2000) != 0) {
                    result.changeRate_ = this.changeRate_;
                    to_bitField0_ |= 0x2000;
                }
                if ((bitField0_ & 0x4000) != 0) {
                    result.amplitude_ = this.amplitude_;
                    to_bitField0_ |= 0x4000;
                }
                if ((bitField0_ & 0x8000) != 0) {
                    result.avgPrice_ = this.avgPrice_;
                    to_bitField0_ |= 0x8000;
                }
                if ((bitField0_ & 0x10000) != 0) {
                    result.timeMode_ = this.timeMode_;
                    to_bitField0_ |= 0x10000;
                }
                result.bitField0_ = to_bitField0_;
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

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SnapOuterClass.Snap)
                    return mergeFrom((SnapOuterClass.Snap) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(SnapOuterClass.Snap other) {
                if (other == SnapOuterClass.Snap.getDefaultInstance())
                    return this;
                if (!other.getProtocol().isEmpty()) {
                    this.protocol_ = other.protocol_;
                    onChanged();
                }
                if (other.hasSymbol()) {
                    this.bitField0_ |= 0x1;
                    this.symbol_ = other.symbol_;
                    onChanged();
                }
                if (other.hasTime()) {
                    this.bitField0_ |= 0x2;
                    this.time_ = other.time_;
                    onChanged();
                }
                if (other.hasPreClose())
                    setPreClose(other.getPreClose());
                if (other.hasOpen())
                    setOpen(other.getOpen());
                if (other.hasHigh())
                    setHigh(other.getHigh());
                if (other.hasLow())
                    setLow(other.getLow());
                if (other.hasClose())
                    setClose(other.getClose());
                if (other.hasLast())
                    setLast(other.getLast());
                if (other.hasVolume())
                    setVolume(other.getVolume());
                if (other.hasAmount())
                    setAmount(other.getAmount());
                if (other.hasShortShares())
                    setShortShares(other.getShortShares());
                if (other.hasShortTurnover())
                    setShortTurnover(other.getShortTurnover());
                if (other.hasChange())
                    setChange(other.getChange());
                if (other.hasChangeRate())
                    setChangeRate(other.getChangeRate());
                if (other.hasAmplitude())
                    setAmplitude(other.getAmplitude());
                if (other.hasAvgPrice())
                    setAvgPrice(other.getAvgPrice());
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
                SnapOuterClass.Snap parsedMessage = null;
                try {
                    parsedMessage = SnapOuterClass.Snap.parser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SnapOuterClass.Snap) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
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
                if (value == null)
                    throw new NullPointerException();
                this.protocol_ = value;
                onChanged();
                return this;
            }

            public Builder setProtocolBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.protocol_ = value;
                onChanged();
                return this;
            }

            public Builder clearProtocol() {
                this.protocol_ = SnapOuterClass.Snap.getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            public boolean hasSymbol() {
                return ((this.bitField0_ & 0x1) != 0);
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
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x1;
                this.symbol_ = value;
                onChanged();
                return this;
            }

            public Builder clearSymbol() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.symbol_ = SnapOuterClass.Snap.getDefaultInstance().getSymbol();
                onChanged();
                return this;
            }

            public Builder setSymbolBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 0x1;
                this.symbol_ = value;
                onChanged();
                return this;
            }

            public boolean hasTime() {
                return ((this.bitField0_ & 0x2) != 0);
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
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x2;
                this.time_ = value;
                onChanged();
                return this;
            }

            public Builder clearTime() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.time_ = SnapOuterClass.Snap.getDefaultInstance().getTime();
                onChanged();
                return this;
            }

            public Builder setTimeBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 0x2;
                this.time_ = value;
                onChanged();
                return this;
            }

            public boolean hasPreClose() {
                return ((this.bitField0_ & 0x4) != 0);
            }

            public double getPreClose() {
                return this.preClose_;
            }

            public Builder setPreClose(double value) {
                this.bitField0_ |= 0x4;
                this.preClose_ = value;
                onChanged();
                return this;
            }

            public Builder clearPreClose() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.preClose_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasOpen() {
                return ((this.bitField0_ & 0x8) != 0);
            }

            public double getOpen() {
                return this.open_;
            }

            public Builder setOpen(double value) {
                this.bitField0_ |= 0x8;
                this.open_ = value;
                onChanged();
                return this;
            }

            public Builder clearOpen() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.open_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasHigh() {
                return ((this.bitField0_ & 0x10) != 0);
            }

            public double getHigh() {
                return this.high_;
            }

            public Builder setHigh(double value) {
                this.bitField0_ |= 0x10;
                this.high_ = value;
                onChanged();
                return this;
            }

            public Builder clearHigh() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.high_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasLow() {
                return ((this.bitField0_ & 0x20) != 0);
            }

            public double getLow() {
                return this.low_;
            }

            public Builder setLow(double value) {
                this.bitField0_ |= 0x20;
                this.low_ = value;
                onChanged();
                return this;
            }

            public Builder clearLow() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.low_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasClose() {
                return ((this.bitField0_ & 0x40) != 0);
            }

            public double getClose() {
                return this.close_;
            }

            public Builder setClose(double value) {
                this.bitField0_ |= 0x40;
                this.close_ = value;
                onChanged();
                return this;
            }

            public Builder clearClose() {
                this.bitField0_ &= 0xFFFFFFBF;
                this.close_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasLast() {
                return ((this.bitField0_ & 0x80) != 0);
            }

            public double getLast() {
                return this.last_;
            }

            public Builder setLast(double value) {
                this.bitField0_ |= 0x80;
                this.last_ = value;
                onChanged();
                return this;
            }

            public Builder clearLast() {
                this.bitField0_ &= 0xFFFFFF7F;
                this.last_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasVolume() {
                return ((this.bitField0_ & 0x100) != 0);
            }

            public long getVolume() {
                return this.volume_;
            }

            public Builder setVolume(long value) {
                this.bitField0_ |= 0x100;
                this.volume_ = value;
                onChanged();
                return this;
            }

            public Builder clearVolume() {
                this.bitField0_ &= 0xFFFFFEFF;
                this.volume_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasAmount() {
                return ((this.bitField0_ & 0x200) != 0);
            }

            public double getAmount() {
                return this.amount_;
            }

            public Builder setAmount(double value) {
                this.bitField0_ |= 0x200;
                this.amount_ = value;
                onChanged();
                return this;
            }

            public Builder clearAmount() {
                this.bitField0_ &= 0xFFFFFDFF;
                this.amount_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasShortShares() {
                return ((this.bitField0_ & 0x400) != 0);
            }

            public double getShortShares() {
                return this.shortShares_;
            }

            public Builder setShortShares(double value) {
                this.bitField0_ |= 0x400;
                this.shortShares_ = value;
                onChanged();
                return this;
            }

            public Builder clearShortShares() {
                this.bitField0_ &= 0xFFFFFBFF;
                this.shortShares_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasShortTurnover() {
                return ((this.bitField0_ & 0x800) != 0);
            }

            public double getShortTurnover() {
                return this.shortTurnover_;
            }

            public Builder setShortTurnover(double value) {
                this.bitField0_ |= 0x800;
                this.shortTurnover_ = value;
                onChanged();
                return this;
            }

            public Builder clearShortTurnover() {
                this.bitField0_ &= 0xFFFFF7FF;
                this.shortTurnover_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasChange() {
                return ((this.bitField0_ & 0x1000) != 0);
            }

            public double getChange() {
                return this.change_;
            }

            public Builder setChange(double value) {
                this.bitField0_ |= 0x1000;
                this.change_ = value;
                onChanged();
                return this;
            }

            public Builder clearChange() {
                this.bitField0_ &= 0xFFFFEFFF;
                this.change_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasChangeRate() {
                return ((this.bitField0_ & 0x2000) != 0);
            }

            public double getChangeRate() {
                return this.changeRate_;
            }

            public Builder setChangeRate(double value) {
                this.bitField0_ |= 0x2000;
                this.changeRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearChangeRate() {
                this.bitField0_ &= 0xFFFFDFFF;
                this.changeRate_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasAmplitude() {
                return ((this.bitField0_ & 0x4000) != 0);
            }

            public double getAmplitude() {
                return this.amplitude_;
            }

            public Builder setAmplitude(double value) {
                this.bitField0_ |= 0x4000;
                this.amplitude_ = value;
                onChanged();
                return this;
            }

            public Builder clearAmplitude() {
                this.bitField0_ &= 0xFFFFBFFF;
                this.amplitude_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasAvgPrice() {
                return ((this.bitField0_ & 0x8000) != 0);
            }

            public double getAvgPrice() {
                return this.avgPrice_;
            }

            public Builder setAvgPrice(double value) {
                this.bitField0_ |= 0x8000;
                this.avgPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvgPrice() {
                this.bitField0_ &= 0xFFFF7FFF;
                this.avgPrice_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasTimeMode() {
                return ((this.bitField0_ & 0x10000) != 0);
            }

            public int getTimeMode() {
                return this.timeMode_;
            }

            public Builder setTimeMode(int value) {
                this.bitField0_ |= 0x10000;
                this.timeMode_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeMode() {
                this.bitField0_ &= 0xFFFEFFFF;
                this.timeMode_ = 0;
                onChanged();
                return this;
            }
        }
    }
}
