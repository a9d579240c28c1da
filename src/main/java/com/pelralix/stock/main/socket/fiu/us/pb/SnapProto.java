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

public final class SnapProto {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\nSnap.proto\"\u0097\u0003\n\u0004Snap\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0003\u0012\u000e\n\u0006symbol\u0018\u0003 \u0001(\t\u0012\f\n\u0004time\u0018\u0004 \u0001(\t\u0012\u0010\n\bpreclose\u0018\u0005 \u0001(\t\u0012\u0011\n\tlastprice\u0018\u0006 \u0001(\t\u0012\f\n\u0004open\u0018\u0007 \u0001(\t\u0012\f\n\u0004high\u0018\b \u0001(\t\u0012\u000b\n\u0003low\u0018\t \u0001(\t\u0012\r\n\u0005close\u0018\n \u0001(\t\u0012\u0014\n\fallmarketvol\u0018\u000b \u0001(\u0003\u0012\u0016\n\u000elasttradeprice\u0018\f \u0001(\t\u0012\u0014\n\flasttradeqty\u0018\r \u0001(\u0012\u0012\u000e\n\u0006regsho\u0018\u000e \u0001(\u0005\u0012\r\n\u0005state\u0018\u000f \u0001(\t\u0012\u0011\n\tsessionid\u0018\u0010 \u0001(\u0005\u0012\u0010\n\btotalvol\u0018\u0011 \u0001(\u0003\u0012\u0013\n\u000btotalamount\u0018\u0012 \u0001(\t\u0012\u000e\n\u0006market\u0018\u0013 \u0001(\u0005\u0012\u0011\n\ttradetype\u0018\u0014 \u0001(\t\u0012\u0011\n\tdirection\u0018\u0015 \u0001(\u0011\u0012\u0011\n\tmarketVal\u0018\u0016 \u0001(\t\u0012\u0010\n\bturnRate\u0018\u0017 \u0001(\tB4\n'com.wbroker.stock.main.socket.fiu.us.pbB\tSnapProtob\u0006proto3"}, new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_Snap_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Snap_fieldAccessorTable;

    public static void registerAllExtensions(ExtensionRegistryLite registrar) {
    }

    public static void registerAllExtensions(ExtensionRegistry registrar) {
        registerAllExtensions((ExtensionRegistryLite) registrar);
    }

    static Descriptors.Descriptor getSnapDescriptor() {
        return internal_static_Snap_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getSnapFieldAccessorTable() {
        return internal_static_Snap_fieldAccessorTable;
    }

    public static final class Snap extends GeneratedMessageV3 implements SnapOrBuilder {
        public static final int ALLMARKETVOL_FIELD_NUMBER = 11;
        public static final int CLOSE_FIELD_NUMBER = 10;
        public static final int DIRECTION_FIELD_NUMBER = 21;
        public static final int HIGH_FIELD_NUMBER = 8;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int LASTPRICE_FIELD_NUMBER = 6;
        public static final int LASTTRADEPRICE_FIELD_NUMBER = 12;
        public static final int LASTTRADEQTY_FIELD_NUMBER = 13;
        public static final int LOW_FIELD_NUMBER = 9;
        public static final int MARKETVAL_FIELD_NUMBER = 22;
        public static final int MARKET_FIELD_NUMBER = 19;
        public static final int OPEN_FIELD_NUMBER = 7;
        public static final int PRECLOSE_FIELD_NUMBER = 5;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        public static final int REGSHO_FIELD_NUMBER = 14;
        public static final int SESSIONID_FIELD_NUMBER = 16;
        public static final int STATE_FIELD_NUMBER = 15;
        public static final int SYMBOL_FIELD_NUMBER = 3;
        public static final int TIME_FIELD_NUMBER = 4;
        public static final int TOTALAMOUNT_FIELD_NUMBER = 18;
        public static final int TOTALVOL_FIELD_NUMBER = 17;
        public static final int TRADETYPE_FIELD_NUMBER = 20;
        public static final int TURNRATE_FIELD_NUMBER = 23;
        private static final Snap DEFAULT_INSTANCE = new Snap();
        private static final Parser<Snap> PARSER = new AbstractParser<Snap>() {
            public Snap parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Snap(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private long allmarketvol_;
        private volatile Object close_;
        private int direction_;
        private volatile Object high_;
        private long id_;
        private volatile Object lastprice_;
        private volatile Object lasttradeprice_;
        private long lasttradeqty_;
        private volatile Object low_;
        private volatile Object marketVal_;
        private int market_;
        private volatile Object open_;
        private volatile Object preclose_;
        private volatile Object protocol_;
        private int regsho_;
        private int sessionid_;
        private volatile Object state_;
        private volatile Object symbol_;
        private volatile Object time_;
        private volatile Object totalamount_;
        private long totalvol_;
        private volatile Object tradetype_;
        private volatile Object turnRate_;

        private Snap(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Snap() {
            this.memoizedIsInitialized = -1;
            this.protocol_ = "";
            this.symbol_ = "";
            this.time_ = "";
            this.preclose_ = "";
            this.lastprice_ = "";
            this.open_ = "";
            this.high_ = "";
            this.low_ = "";
            this.close_ = "";
            this.lasttradeprice_ = "";
            this.state_ = "";
            this.totalamount_ = "";
            this.tradetype_ = "";
            this.marketVal_ = "";
            this.turnRate_ = "";
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Snap();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Snap(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 10:
                                this.protocol_ = input.readStringRequireUtf8();
                                continue;
                            case 16:
                                this.id_ = input.readInt64();
                                continue;
                            case 26:
                                this.symbol_ = input.readStringRequireUtf8();
                                continue;
                            case 34:
                                this.time_ = input.readStringRequireUtf8();
                                continue;
                            case 42:
                                this.preclose_ = input.readStringRequireUtf8();
                                continue;
                            case 50:
                                this.lastprice_ = input.readStringRequireUtf8();
                                continue;
                            case 58:
                                this.open_ = input.readStringRequireUtf8();
                                continue;
                            case 66:
                                this.high_ = input.readStringRequireUtf8();
                                continue;
                            case 74:
                                this.low_ = input.readStringRequireUtf8();
                                continue;
                            case 82:
                                this.close_ = input.readStringRequireUtf8();
                                continue;
                            case 88:
                                this.allmarketvol_ = input.readInt64();
                                continue;
                            case 98:
                                this.lasttradeprice_ = input.readStringRequireUtf8();
                                continue;
                            case 104:
                                this.lasttradeqty_ = input.readSInt64();
                                continue;
                            case 112:
                                this.regsho_ = input.readInt32();
                                continue;
                            case 122:
                                this.state_ = input.readStringRequireUtf8();
                                continue;
                            case 128:
                                this.sessionid_ = input.readInt32();
                                continue;
                            case 136:
                                this.totalvol_ = input.readInt64();
                                continue;
                            case 146:
                                this.totalamount_ = input.readStringRequireUtf8();
                                continue;
                            case 152:
                                this.market_ = input.readInt32();
                                continue;
                            case 162:
                                this.tradetype_ = input.readStringRequireUtf8();
                                continue;
                            case 168:
                                this.direction_ = input.readSInt32();
                                continue;
                            case 178:
                                this.marketVal_ = input.readStringRequireUtf8();
                                continue;
                            case 186:
                                this.turnRate_ = input.readStringRequireUtf8();
                                continue;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    continue;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SnapProto.getSnapDescriptor();
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SnapProto.getSnapFieldAccessorTable().ensureFieldAccessorsInitialized(Snap.class, Builder.class);
        }

        public String getProtocol() {
            Object ref = this.protocol_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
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

        public long getId() {
            return this.id_;
        }

        public String getSymbol() {
            Object ref = this.symbol_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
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

        public String getTime() {
            Object ref = this.time_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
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

        public String getPreclose() {
            Object ref = this.preclose_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.preclose_ = s;
            return s;
        }

        public ByteString getPrecloseBytes() {
            Object ref = this.preclose_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.preclose_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getLastprice() {
            Object ref = this.lastprice_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.lastprice_ = s;
            return s;
        }

        public ByteString getLastpriceBytes() {
            Object ref = this.lastprice_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.lastprice_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getOpen() {
            Object ref = this.open_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.open_ = s;
            return s;
        }

        public ByteString getOpenBytes() {
            Object ref = this.open_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.open_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getHigh() {
            Object ref = this.high_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.high_ = s;
            return s;
        }

        public ByteString getHighBytes() {
            Object ref = this.high_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.high_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getLow() {
            Object ref = this.low_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.low_ = s;
            return s;
        }

        public ByteString getLowBytes() {
            Object ref = this.low_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.low_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getClose() {
            Object ref = this.close_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.close_ = s;
            return s;
        }

        public ByteString getCloseBytes() {
            Object ref = this.close_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.close_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public long getAllmarketvol() {
            return this.allmarketvol_;
        }

        public String getLasttradeprice() {
            Object ref = this.lasttradeprice_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.lasttradeprice_ = s;
            return s;
        }

        public ByteString getLasttradepriceBytes() {
            Object ref = this.lasttradeprice_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.lasttradeprice_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public long getLasttradeqty() {
            return this.lasttradeqty_;
        }

        public int getRegsho() {
            return this.regsho_;
        }

        public String getState() {
            Object ref = this.state_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.state_ = s;
            return s;
        }

        public ByteString getStateBytes() {
            Object ref = this.state_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.state_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public int getSessionid() {
            return this.sessionid_;
        }

        public long getTotalvol() {
            return this.totalvol_;
        }

        public String getTotalamount() {
            Object ref = this.totalamount_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.totalamount_ = s;
            return s;
        }

        public ByteString getTotalamountBytes() {
            Object ref = this.totalamount_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.totalamount_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public int getMarket() {
            return this.market_;
        }

        public String getTradetype() {
            Object ref = this.tradetype_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.tradetype_ = s;
            return s;
        }

        public ByteString getTradetypeBytes() {
            Object ref = this.tradetype_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.tradetype_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public int getDirection() {
            return this.direction_;
        }

        public String getMarketVal() {
            Object ref = this.marketVal_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.marketVal_ = s;
            return s;
        }

        public ByteString getMarketValBytes() {
            Object ref = this.marketVal_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.marketVal_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getTurnRate() {
            Object ref = this.turnRate_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.turnRate_ = s;
            return s;
        }

        public ByteString getTurnRateBytes() {
            Object ref = this.turnRate_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.turnRate_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private byte memoizedIsInitialized;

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
            long j = this.id_;
            if (j != 0) {
                output.writeInt64(2, j);
            }
            if (!getSymbolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.symbol_);
            }
            if (!getTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.time_);
            }
            if (!getPrecloseBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.preclose_);
            }
            if (!getLastpriceBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.lastprice_);
            }
            if (!getOpenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.open_);
            }
            if (!getHighBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.high_);
            }
            if (!getLowBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, this.low_);
            }
            if (!getCloseBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, this.close_);
            }
            long j2 = this.allmarketvol_;
            if (j2 != 0) {
                output.writeInt64(11, j2);
            }
            if (!getLasttradepriceBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, this.lasttradeprice_);
            }
            long j3 = this.lasttradeqty_;
            if (j3 != 0) {
                output.writeSInt64(13, j3);
            }
            int i = this.regsho_;
            if (i != 0) {
                output.writeInt32(14, i);
            }
            if (!getStateBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 15, this.state_);
            }
            int i2 = this.sessionid_;
            if (i2 != 0) {
                output.writeInt32(16, i2);
            }
            long j4 = this.totalvol_;
            if (j4 != 0) {
                output.writeInt64(17, j4);
            }
            if (!getTotalamountBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 18, this.totalamount_);
            }
            int i3 = this.market_;
            if (i3 != 0) {
                output.writeInt32(19, i3);
            }
            if (!getTradetypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 20, this.tradetype_);
            }
            int i4 = this.direction_;
            if (i4 != 0) {
                output.writeSInt32(21, i4);
            }
            if (!getMarketValBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 22, this.marketVal_);
            }
            if (!getTurnRateBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 23, this.turnRate_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if (!getProtocolBytes().isEmpty()) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.protocol_);
            }
            long j = this.id_;
            if (j != 0) {
                size += CodedOutputStream.computeInt64Size(2, j);
            }
            if (!getSymbolBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.symbol_);
            }
            if (!getTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.time_);
            }
            if (!getPrecloseBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.preclose_);
            }
            if (!getLastpriceBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, this.lastprice_);
            }
            if (!getOpenBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, this.open_);
            }
            if (!getHighBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, this.high_);
            }
            if (!getLowBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, this.low_);
            }
            if (!getCloseBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, this.close_);
            }
            long j2 = this.allmarketvol_;
            if (j2 != 0) {
                size += CodedOutputStream.computeInt64Size(11, j2);
            }
            if (!getLasttradepriceBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, this.lasttradeprice_);
            }
            long j3 = this.lasttradeqty_;
            if (j3 != 0) {
                size += CodedOutputStream.computeSInt64Size(13, j3);
            }
            int i2 = this.regsho_;
            if (i2 != 0) {
                size += CodedOutputStream.computeInt32Size(14, i2);
            }
            if (!getStateBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(15, this.state_);
            }
            int i3 = this.sessionid_;
            if (i3 != 0) {
                size += CodedOutputStream.computeInt32Size(16, i3);
            }
            long j4 = this.totalvol_;
            if (j4 != 0) {
                size += CodedOutputStream.computeInt64Size(17, j4);
            }
            if (!getTotalamountBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(18, this.totalamount_);
            }
            int i4 = this.market_;
            if (i4 != 0) {
                size += CodedOutputStream.computeInt32Size(19, i4);
            }
            if (!getTradetypeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(20, this.tradetype_);
            }
            int i5 = this.direction_;
            if (i5 != 0) {
                size += CodedOutputStream.computeSInt32Size(21, i5);
            }
            if (!getMarketValBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(22, this.marketVal_);
            }
            if (!getTurnRateBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(23, this.turnRate_);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Snap)) {
                return super.equals(obj);
            }
            Snap other = (Snap) obj;
            if (!getProtocol().equals(other.getProtocol()) || getId() != other.getId() || !getSymbol().equals(other.getSymbol()) || !getTime().equals(other.getTime()) || !getPreclose().equals(other.getPreclose()) || !getLastprice().equals(other.getLastprice()) || !getOpen().equals(other.getOpen()) || !getHigh().equals(other.getHigh()) || !getLow().equals(other.getLow()) || !getClose().equals(other.getClose()) || getAllmarketvol() != other.getAllmarketvol() || !getLasttradeprice().equals(other.getLasttradeprice()) || getLasttradeqty() != other.getLasttradeqty() || getRegsho() != other.getRegsho() || !getState().equals(other.getState()) || getSessionid() != other.getSessionid() || getTotalvol() != other.getTotalvol() || !getTotalamount().equals(other.getTotalamount()) || getMarket() != other.getMarket() || !getTradetype().equals(other.getTradetype()) || getDirection() != other.getDirection() || !getMarketVal().equals(other.getMarketVal()) || !getTurnRate().equals(other.getTurnRate()) || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getProtocol().hashCode()) * 37) + 2) * 53) + Internal.hashLong(getId())) * 37) + 3) * 53) + getSymbol().hashCode()) * 37) + 4) * 53) + getTime().hashCode()) * 37) + 5) * 53) + getPreclose().hashCode()) * 37) + 6) * 53) + getLastprice().hashCode()) * 37) + 7) * 53) + getOpen().hashCode()) * 37) + 8) * 53) + getHigh().hashCode()) * 37) + 9) * 53) + getLow().hashCode()) * 37) + 10) * 53) + getClose().hashCode()) * 37) + 11) * 53) + Internal.hashLong(getAllmarketvol())) * 37) + 12) * 53) + getLasttradeprice().hashCode()) * 37) + 13) * 53) + Internal.hashLong(getLasttradeqty())) * 37) + 14) * 53) + getRegsho()) * 37) + 15) * 53) + getState().hashCode()) * 37) + 16) * 53) + getSessionid()) * 37) + 17) * 53) + Internal.hashLong(getTotalvol())) * 37) + 18) * 53) + getTotalamount().hashCode()) * 37) + 19) * 53) + getMarket()) * 37) + 20) * 53) + getTradetype().hashCode()) * 37) + 21) * 53) + getDirection()) * 37) + 22) * 53) + getMarketVal().hashCode()) * 37) + 23) * 53) + getTurnRate().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static Snap parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Snap) PARSER.parseFrom(data);
        }

        public static Snap parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Snap) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Snap parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Snap) PARSER.parseFrom(data);
        }

        public static Snap parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Snap) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Snap parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Snap) PARSER.parseFrom(data);
        }

        public static Snap parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Snap) PARSER.parseFrom(data, extensionRegistry);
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

        public static Builder newBuilder(Snap prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SnapOrBuilder {
            private long allmarketvol_;
            private int direction_;
            private long id_;
            private long lasttradeqty_;
            private int market_;
            private int regsho_;
            private int sessionid_;
            private long totalvol_;
            private Object protocol_;
            private Object symbol_;
            private Object time_;
            private Object preclose_;
            private Object lastprice_;
            private Object open_;
            private Object high_;
            private Object low_;
            private Object close_;
            private Object lasttradeprice_;
            private Object state_;
            private Object totalamount_;
            private Object tradetype_;
            private Object marketVal_;
            private Object turnRate_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SnapProto.getSnapDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SnapProto.getSnapFieldAccessorTable().ensureFieldAccessorsInitialized(Snap.class, Builder.class);
            }

            private Builder() {
                this.protocol_ = "";
                this.symbol_ = "";
                this.time_ = "";
                this.preclose_ = "";
                this.lastprice_ = "";
                this.open_ = "";
                this.high_ = "";
                this.low_ = "";
                this.close_ = "";
                this.lasttradeprice_ = "";
                this.state_ = "";
                this.totalamount_ = "";
                this.tradetype_ = "";
                this.marketVal_ = "";
                this.turnRate_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.protocol_ = "";
                this.symbol_ = "";
                this.time_ = "";
                this.preclose_ = "";
                this.lastprice_ = "";
                this.open_ = "";
                this.high_ = "";
                this.low_ = "";
                this.close_ = "";
                this.lasttradeprice_ = "";
                this.state_ = "";
                this.totalamount_ = "";
                this.tradetype_ = "";
                this.marketVal_ = "";
                this.turnRate_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = Snap.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.id_ = 0;
                this.symbol_ = "";
                this.time_ = "";
                this.preclose_ = "";
                this.lastprice_ = "";
                this.open_ = "";
                this.high_ = "";
                this.low_ = "";
                this.close_ = "";
                this.allmarketvol_ = 0;
                this.lasttradeprice_ = "";
                this.lasttradeqty_ = 0;
                this.regsho_ = 0;
                this.state_ = "";
                this.sessionid_ = 0;
                this.totalvol_ = 0;
                this.totalamount_ = "";
                this.market_ = 0;
                this.tradetype_ = "";
                this.direction_ = 0;
                this.marketVal_ = "";
                this.turnRate_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SnapProto.getSnapDescriptor();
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
                result.protocol_ = this.protocol_;
                result.id_ = this.id_;
                result.symbol_ = this.symbol_;
                result.time_ = this.time_;
                result.preclose_ = this.preclose_;
                result.lastprice_ = this.lastprice_;
                result.open_ = this.open_;
                result.high_ = this.high_;
                result.low_ = this.low_;
                result.close_ = this.close_;
                result.allmarketvol_ = this.allmarketvol_;
                result.lasttradeprice_ = this.lasttradeprice_;
                result.lasttradeqty_ = this.lasttradeqty_;
                result.regsho_ = this.regsho_;
                result.state_ = this.state_;
                result.sessionid_ = this.sessionid_;
                result.totalvol_ = this.totalvol_;
                result.totalamount_ = this.totalamount_;
                result.market_ = this.market_;
                result.tradetype_ = this.tradetype_;
                result.direction_ = this.direction_;
                result.marketVal_ = this.marketVal_;
                result.turnRate_ = this.turnRate_;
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
                    this.protocol_ = other.protocol_;
                    onChanged();
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (!other.getSymbol().isEmpty()) {
                    this.symbol_ = other.symbol_;
                    onChanged();
                }
                if (!other.getTime().isEmpty()) {
                    this.time_ = other.time_;
                    onChanged();
                }
                if (!other.getPreclose().isEmpty()) {
                    this.preclose_ = other.preclose_;
                    onChanged();
                }
                if (!other.getLastprice().isEmpty()) {
                    this.lastprice_ = other.lastprice_;
                    onChanged();
                }
                if (!other.getOpen().isEmpty()) {
                    this.open_ = other.open_;
                    onChanged();
                }
                if (!other.getHigh().isEmpty()) {
                    this.high_ = other.high_;
                    onChanged();
                }
                if (!other.getLow().isEmpty()) {
                    this.low_ = other.low_;
                    onChanged();
                }
                if (!other.getClose().isEmpty()) {
                    this.close_ = other.close_;
                    onChanged();
                }
                if (other.getAllmarketvol() != 0) {
                    setAllmarketvol(other.getAllmarketvol());
                }
                if (!other.getLasttradeprice().isEmpty()) {
                    this.lasttradeprice_ = other.lasttradeprice_;
                    onChanged();
                }
                if (other.getLasttradeqty() != 0) {
                    setLasttradeqty(other.getLasttradeqty());
                }
                if (other.getRegsho() != 0) {
                    setRegsho(other.getRegsho());
                }
                if (!other.getState().isEmpty()) {
                    this.state_ = other.state_;
                    onChanged();
                }
                if (other.getSessionid() != 0) {
                    setSessionid(other.getSessionid());
                }
                if (other.getTotalvol() != 0) {
                    setTotalvol(other.getTotalvol());
                }
                if (!other.getTotalamount().isEmpty()) {
                    this.totalamount_ = other.totalamount_;
                    onChanged();
                }
                if (other.getMarket() != 0) {
                    setMarket(other.getMarket());
                }
                if (!other.getTradetype().isEmpty()) {
                    this.tradetype_ = other.tradetype_;
                    onChanged();
                }
                if (other.getDirection() != 0) {
                    setDirection(other.getDirection());
                }
                if (!other.getMarketVal().isEmpty()) {
                    this.marketVal_ = other.marketVal_;
                    onChanged();
                }
                if (!other.getTurnRate().isEmpty()) {
                    this.turnRate_ = other.turnRate_;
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
                Snap parsedMessage = null;
                Snap parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (Snap) Snap.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Snap) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Keep whatever was parsed before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public String getProtocol() {
                Object ref = this.protocol_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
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

            public Builder setProtocol(String value) {
                Objects.requireNonNull(value);
                this.protocol_ = value;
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

            public Builder clearProtocol() {
                this.protocol_ = Snap.getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            public long getId() {
                return this.id_;
            }

            public Builder setId(long value) {
                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = 0;
                onChanged();
                return this;
            }

            public String getSymbol() {
                Object ref = this.symbol_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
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

            public Builder setSymbol(String value) {
                Objects.requireNonNull(value);
                this.symbol_ = value;
                onChanged();
                return this;
            }

            public Builder setSymbolBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.symbol_ = value;
                onChanged();
                return this;
            }

            public Builder clearSymbol() {
                this.symbol_ = Snap.getDefaultInstance().getSymbol();
                onChanged();
                return this;
            }

            public String getTime() {
                Object ref = this.time_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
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

            public Builder setTime(String value) {
                Objects.requireNonNull(value);
                this.time_ = value;
                onChanged();
                return this;
            }

            public Builder setTimeBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.time_ = value;
                onChanged();
                return this;
            }

            public Builder clearTime() {
                this.time_ = Snap.getDefaultInstance().getTime();
                onChanged();
                return this;
            }

            public String getPreclose() {
                Object ref = this.preclose_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.preclose_ = s;
                return s;
            }

            public ByteString getPrecloseBytes() {
                Object ref = this.preclose_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.preclose_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPreclose(String value) {
                Objects.requireNonNull(value);
                this.preclose_ = value;
                onChanged();
                return this;
            }

            public Builder setPrecloseBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.preclose_ = value;
                onChanged();
                return this;
            }

            public Builder clearPreclose() {
                this.preclose_ = Snap.getDefaultInstance().getPreclose();
                onChanged();
                return this;
            }

            public String getLastprice() {
                Object ref = this.lastprice_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.lastprice_ = s;
                return s;
            }

            public ByteString getLastpriceBytes() {
                Object ref = this.lastprice_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.lastprice_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLastprice(String value) {
                Objects.requireNonNull(value);
                this.lastprice_ = value;
                onChanged();
                return this;
            }

            public Builder setLastpriceBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.lastprice_ = value;
                onChanged();
                return this;
            }

            public Builder clearLastprice() {
                this.lastprice_ = Snap.getDefaultInstance().getLastprice();
                onChanged();
                return this;
            }

            public String getOpen() {
                Object ref = this.open_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.open_ = s;
                return s;
            }

            public ByteString getOpenBytes() {
                Object ref = this.open_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.open_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setOpen(String value) {
                Objects.requireNonNull(value);
                this.open_ = value;
                onChanged();
                return this;
            }

            public Builder setOpenBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.open_ = value;
                onChanged();
                return this;
            }

            public Builder clearOpen() {
                this.open_ = Snap.getDefaultInstance().getOpen();
                onChanged();
                return this;
            }

            public String getHigh() {
                Object ref = this.high_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.high_ = s;
                return s;
            }

            public ByteString getHighBytes() {
                Object ref = this.high_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.high_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setHigh(String value) {
                Objects.requireNonNull(value);
                this.high_ = value;
                onChanged();
                return this;
            }

            public Builder setHighBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.high_ = value;
                onChanged();
                return this;
            }

            public Builder clearHigh() {
                this.high_ = Snap.getDefaultInstance().getHigh();
                onChanged();
                return this;
            }

            public String getLow() {
                Object ref = this.low_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.low_ = s;
                return s;
            }

            public ByteString getLowBytes() {
                Object ref = this.low_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.low_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLow(String value) {
                Objects.requireNonNull(value);
                this.low_ = value;
                onChanged();
                return this;
            }

            public Builder setLowBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.low_ = value;
                onChanged();
                return this;
            }

            public Builder clearLow() {
                this.low_ = Snap.getDefaultInstance().getLow();
                onChanged();
                return this;
            }

            public String getClose() {
                Object ref = this.close_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.close_ = s;
                return s;
            }

            public ByteString getCloseBytes() {
                Object ref = this.close_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.close_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setClose(String value) {
                Objects.requireNonNull(value);
                this.close_ = value;
                onChanged();
                return this;
            }

            public Builder setCloseBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.close_ = value;
                onChanged();
                return this;
            }

            public Builder clearClose() {
                this.close_ = Snap.getDefaultInstance().getClose();
                onChanged();
                return this;
            }

            public long getAllmarketvol() {
                return this.allmarketvol_;
            }

            public Builder setAllmarketvol(long value) {
                this.allmarketvol_ = value;
                onChanged();
                return this;
            }

            public Builder clearAllmarketvol() {
                this.allmarketvol_ = 0;
                onChanged();
                return this;
            }

            public String getLasttradeprice() {
                Object ref = this.lasttradeprice_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.lasttradeprice_ = s;
                return s;
            }

            public ByteString getLasttradepriceBytes() {
                Object ref = this.lasttradeprice_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.lasttradeprice_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLasttradeprice(String value) {
                Objects.requireNonNull(value);
                this.lasttradeprice_ = value;
                onChanged();
                return this;
            }

            public Builder setLasttradepriceBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.lasttradeprice_ = value;
                onChanged();
                return this;
            }

            public Builder clearLasttradeprice() {
                this.lasttradeprice_ = Snap.getDefaultInstance().getLasttradeprice();
                onChanged();
                return this;
            }

            public long getLasttradeqty() {
                return this.lasttradeqty_;
            }

            public Builder setLasttradeqty(long value) {
                this.lasttradeqty_ = value;
                onChanged();
                return this;
            }

            public Builder clearLasttradeqty() {
                this.lasttradeqty_ = 0;
                onChanged();
                return this;
            }

            public int getRegsho() {
                return this.regsho_;
            }

            public Builder setRegsho(int value) {
                this.regsho_ = value;
                onChanged();
                return this;
            }

            public Builder clearRegsho() {
                this.regsho_ = 0;
                onChanged();
                return this;
            }

            public String getState() {
                Object ref = this.state_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.state_ = s;
                return s;
            }

            public ByteString getStateBytes() {
                Object ref = this.state_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.state_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setState(String value) {
                Objects.requireNonNull(value);
                this.state_ = value;
                onChanged();
                return this;
            }

            public Builder setStateBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.state_ = value;
                onChanged();
                return this;
            }

            public Builder clearState() {
                this.state_ = Snap.getDefaultInstance().getState();
                onChanged();
                return this;
            }

            public int getSessionid() {
                return this.sessionid_;
            }

            public Builder setSessionid(int value) {
                this.sessionid_ = value;
                onChanged();
                return this;
            }

            public Builder clearSessionid() {
                this.sessionid_ = 0;
                onChanged();
                return this;
            }

            public long getTotalvol() {
                return this.totalvol_;
            }

            public Builder setTotalvol(long value) {
                this.totalvol_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotalvol() {
                this.totalvol_ = 0;
                onChanged();
                return this;
            }

            public String getTotalamount() {
                Object ref = this.totalamount_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.totalamount_ = s;
                return s;
            }

            public ByteString getTotalamountBytes() {
                Object ref = this.totalamount_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.totalamount_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTotalamount(String value) {
                Objects.requireNonNull(value);
                this.totalamount_ = value;
                onChanged();
                return this;
            }

            public Builder setTotalamountBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.totalamount_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotalamount() {
                this.totalamount_ = Snap.getDefaultInstance().getTotalamount();
                onChanged();
                return this;
            }

            public int getMarket() {
                return this.market_;
            }

            public Builder setMarket(int value) {
                this.market_ = value;
                onChanged();
                return this;
            }

            public Builder clearMarket() {
                this.market_ = 0;
                onChanged();
                return this;
            }

            public String getTradetype() {
                Object ref = this.tradetype_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.tradetype_ = s;
                return s;
            }

            public ByteString getTradetypeBytes() {
                Object ref = this.tradetype_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.tradetype_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTradetype(String value) {
                Objects.requireNonNull(value);
                this.tradetype_ = value;
                onChanged();
                return this;
            }

            public Builder setTradetypeBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.tradetype_ = value;
                onChanged();
                return this;
            }

            public Builder clearTradetype() {
                this.tradetype_ = Snap.getDefaultInstance().getTradetype();
                onChanged();
                return this;
            }

            public int getDirection() {
                return this.direction_;
            }

            public Builder setDirection(int value) {
                this.direction_ = value;
                onChanged();
                return this;
            }

            public Builder clearDirection() {
                this.direction_ = 0;
                onChanged();
                return this;
            }

            public String getMarketVal() {
                Object ref = this.marketVal_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.marketVal_ = s;
                return s;
            }

            public ByteString getMarketValBytes() {
                Object ref = this.marketVal_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.marketVal_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMarketVal(String value) {
                Objects.requireNonNull(value);
                this.marketVal_ = value;
                onChanged();
                return this;
            }

            public Builder setMarketValBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.marketVal_ = value;
                onChanged();
                return this;
            }

            public Builder clearMarketVal() {
                this.marketVal_ = Snap.getDefaultInstance().getMarketVal();
                onChanged();
                return this;
            }

            public String getTurnRate() {
                Object ref = this.turnRate_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.turnRate_ = s;
                return s;
            }

            public ByteString getTurnRateBytes() {
                Object ref = this.turnRate_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.turnRate_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTurnRate(String value) {
                Objects.requireNonNull(value);
                this.turnRate_ = value;
                onChanged();
                return this;
            }

            public Builder setTurnRateBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.turnRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearTurnRate() {
                this.turnRate_ = Snap.getDefaultInstance().getTurnRate();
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

        public static Snap getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Snap> parser() {
            return PARSER;
        }

        public Parser<Snap> getParserForType() {
            return PARSER;
        }

        public Snap getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface SnapOrBuilder extends MessageOrBuilder {
        long getAllmarketvol();

        String getClose();

        ByteString getCloseBytes();

        int getDirection();

        String getHigh();

        ByteString getHighBytes();

        long getId();

        String getLastprice();

        ByteString getLastpriceBytes();

        String getLasttradeprice();

        ByteString getLasttradepriceBytes();

        long getLasttradeqty();

        String getLow();

        ByteString getLowBytes();

        int getMarket();

        String getMarketVal();

        ByteString getMarketValBytes();

        String getOpen();

        ByteString getOpenBytes();

        String getPreclose();

        ByteString getPrecloseBytes();

        String getProtocol();

        ByteString getProtocolBytes();

        int getRegsho();

        int getSessionid();

        String getState();

        ByteString getStateBytes();

        String getSymbol();

        ByteString getSymbolBytes();

        String getTime();

        ByteString getTimeBytes();

        String getTotalamount();

        ByteString getTotalamountBytes();

        long getTotalvol();

        String getTradetype();

        ByteString getTradetypeBytes();

        String getTurnRate();

        ByteString getTurnRateBytes();
    }

    static {
        Descriptors.Descriptor descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Snap_descriptor = descriptor;
        internal_static_Snap_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"Protocol", "Id", "Symbol", "Time", "Preclose", "Lastprice", "Open", "High", "Low", "Close", "Allmarketvol", "Lasttradeprice", "Lasttradeqty", "Regsho", "State", "Sessionid", "Totalvol", "Totalamount", "Market", "Tradetype", "Direction", "MarketVal", "TurnRate"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private SnapProto() {
    }
}
