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

public final class ExtendSnapOuterClass {

    private static Descriptors.FileDescriptor descriptor;

    private ExtendSnapOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static Descriptors.Descriptor getExtendSnapDescriptor() {
        return internal_static_ExtendSnap_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getExtendSnapFieldAccessorTable() {
        return internal_static_ExtendSnap_fieldAccessorTable;
    }

    public static final class ExtendSnap extends GeneratedMessageV3
            implements ExtendSnapOrBuilder {

        private static final long serialVersionUID = 0L;

        public static final Descriptors.Descriptor getDescriptor() {
            return ExtendSnapOuterClass.getExtendSnapDescriptor();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExtendSnapOuterClass.getExtendSnapFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            ExtendSnap.class, ExtendSnap.Builder.class);
        }

        private ExtendSnap(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ExtendSnap() {
            Protocol_ = "";
            Symbol_ = "";
            Name_ = "";
            Time_ = "";
            Underlying_ = "";
            TradingCurrency_ = "";
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ExtendSnap();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ExtendSnap(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            Protocol_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            Symbol_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000002;
                            Name_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000004;
                            Time_ = s;
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000008;
                            TotalShares_ = input.readUInt64();
                            break;
                        }
                        case 49: {
                            bitField0_ |= 0x00000010;
                            TotalMarketValue_ = input.readDouble();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000020;
                            CirculationShares_ = input.readUInt64();
                            break;
                        }
                        case 65: {
                            bitField0_ |= 0x00000040;
                            CirculationMarketValue_ = input.readDouble();
                            break;
                        }
                        case 73: {
                            bitField0_ |= 0x00000080;
                            EpsLyr_ = input.readDouble();
                            break;
                        }
                        case 81: {
                            bitField0_ |= 0x00000100;
                            EpsTtm_ = input.readDouble();
                            break;
                        }
                        case 89: {
                            bitField0_ |= 0x00000200;
                            Nav_ = input.readDouble();
                            break;
                        }
                        case 97: {
                            bitField0_ |= 0x00000400;
                            TotalAsset_ = input.readDouble();
                            break;
                        }
                        case 105: {
                            bitField0_ |= 0x00000800;
                            TotalLiabilities_ = input.readDouble();
                            break;
                        }
                        case 113: {
                            bitField0_ |= 0x00001000;
                            DpsLyr_ = input.readDouble();
                            break;
                        }
                        case 121: {
                            bitField0_ |= 0x00002000;
                            DpsTtm_ = input.readDouble();
                            break;
                        }
                        case 129: {
                            bitField0_ |= 0x00004000;
                            DividendRateLyr_ = input.readDouble();
                            break;
                        }
                        case 137: {
                            bitField0_ |= 0x00008000;
                            DividendRateTtm_ = input.readDouble();
                            break;
                        }
                        case 145: {
                            bitField0_ |= 0x00010000;
                            PerLyr_ = input.readDouble();
                            break;
                        }
                        case 153: {
                            bitField0_ |= 0x00020000;
                            PerTtm_ = input.readDouble();
                            break;
                        }
                        case 161: {
                            bitField0_ |= 0x00040000;
                            PerForecast_ = input.readDouble();
                            break;
                        }
                        case 169: {
                            bitField0_ |= 0x00080000;
                            TurnoverRate_ = input.readDouble();
                            break;
                        }
                        case 177: {
                            bitField0_ |= 0x00100000;
                            BidAskRate_ = input.readDouble();
                            break;
                        }
                        case 185: {
                            bitField0_ |= 0x00200000;
                            BidAskDiff_ = input.readDouble();
                            break;
                        }
                        case 193: {
                            bitField0_ |= 0x00400000;
                            VolumeRate_ = input.readDouble();
                            break;
                        }
                        case 201: {
                            bitField0_ |= 0x00800000;
                            Week52High_ = input.readDouble();
                            break;
                        }
                        case 209: {
                            bitField0_ |= 0x01000000;
                            Week52Low_ = input.readDouble();
                            break;
                        }
                        case 217: {
                            bitField0_ |= 0x02000000;
                            HistoryHigh_ = input.readDouble();
                            break;
                        }
                        case 225: {
                            bitField0_ |= 0x04000000;
                            HistoryLow_ = input.readDouble();
                            break;
                        }
                        case 233: {
                            bitField0_ |= 0x08000000;
                            NetProfit_ = input.readDouble();
                            break;
                        }
                        case 241: {
                            bitField0_ |= 0x10000000;
                            Pbr_ = input.readDouble();
                            break;
                        }
                        case 249: {
                            bitField0_ |= 0x20000000;
                            Peg_ = input.readDouble();
                            break;
                        }
                        case 257: {
                            bitField0_ |= 0x40000000;
                            Roe_ = input.readDouble();
                            break;
                        }
                        case 265: {
                            bitField0_ |= 0x80000000;
                            GrossProfitRate_ = input.readDouble();
                            break;
                        }
                        case 273: {
                            bitField1_ |= 0x00000001;
                            ProfitMargin_ = input.readDouble();
                            break;
                        }
                        case 281: {
                            bitField1_ |= 0x00000002;
                            Premium_ = input.readDouble();
                            break;
                        }
                        case 289: {
                            bitField1_ |= 0x00000004;
                            FfEpsReported_ = input.readDouble();
                            break;
                        }
                        case 298: {
                            String s = input.readStringRequireUtf8();
                            bitField1_ |= 0x00000008;
                            Underlying_ = s;
                            break;
                        }
                        case 306: {
                            String s = input.readStringRequireUtf8();
                            bitField1_ |= 0x00000010;
                            TradingCurrency_ = s;
                            break;
                        }
                        case 800: {
                            bitField1_ |= 0x00000020;
                            TimeMode_ = input.readInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        private int bitField0_;
        private int bitField1_;

        public static final int PROTOCOL_FIELD_NUMBER = 1;
        private volatile Object Protocol_;

        @Override
        public String getProtocol() {
            Object ref = Protocol_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            Protocol_ = s;
            return s;
        }

        @Override
        public ByteString getProtocolBytes() {
            Object ref = Protocol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                Protocol_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int SYMBOL_FIELD_NUMBER = 2;
        private volatile Object Symbol_;

        @Override
        public boolean hasSymbol() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public String getSymbol() {
            Object ref = Symbol_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            Symbol_ = s;
            return s;
        }

        @Override
        public ByteString getSymbolBytes() {
            Object ref = Symbol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                Symbol_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int NAME_FIELD_NUMBER = 3;
        private volatile Object Name_;

        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public String getName() {
            Object ref = Name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            Name_ = s;
            return s;
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = Name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                Name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int TIME_FIELD_NUMBER = 4;
        private volatile Object Time_;

        @Override
        public boolean hasTime() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public String getTime() {
            Object ref = Time_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            Time_ = s;
            return s;
        }

        @Override
        public ByteString getTimeBytes() {
            Object ref = Time_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                Time_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int TOTALSHARES_FIELD_NUMBER = 5;
        private long TotalShares_;

        @Override
        public boolean hasTotalShares() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public long getTotalShares() {
            return TotalShares_;
        }

        public static final int TOTALMARKETVALUE_FIELD_NUMBER = 6;
        private double TotalMarketValue_;

        @Override
        public boolean hasTotalMarketValue() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        @Override
        public double getTotalMarketValue() {
            return TotalMarketValue_;
        }

        public static final int CIRCULATIONSHARES_FIELD_NUMBER = 7;
        private long CirculationShares_;

        @Override
        public boolean hasCirculationShares() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        @Override
        public long getCirculationShares() {
            return CirculationShares_;
        }

        public static final int CIRCULATIONMARKETVALUE_FIELD_NUMBER = 8;
        private double CirculationMarketValue_;

        @Override
        public boolean hasCirculationMarketValue() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        @Override
        public double getCirculationMarketValue() {
            return CirculationMarketValue_;
        }

        public static final int EPSLYR_FIELD_NUMBER = 9;
        private double EpsLyr_;

        @Override
        public boolean hasEpsLyr() {
            return ((bitField0_ & 0x00000080) != 0);
        }

        @Override
        public double getEpsLyr() {
            return EpsLyr_;
        }

        public static final int EPSTTM_FIELD_NUMBER = 10;
        private double EpsTtm_;

        @Override
        public boolean hasEpsTtm() {
            return ((bitField0_ & 0x00000100) != 0);
        }

        @Override
        public double getEpsTtm() {
            return EpsTtm_;
        }

        public static final int NAV_FIELD_NUMBER = 11;
        private double Nav_;

        @Override
        public boolean hasNav() {
            return ((bitField0_ & 0x00000200) != 0);
        }

        @Override
        public double getNav() {
            return Nav_;
        }

        public static final int TOTALASSET_FIELD_NUMBER = 12;
        private double TotalAsset_;

        @Override
        public boolean hasTotalAsset() {
            return ((bitField0_ & 0x00000400) != 0);
        }

        @Override
        public double getTotalAsset() {
            return TotalAsset_;
        }

        public static final int TOTALLIABILITIES_FIELD_NUMBER = 13;
        private double TotalLiabilities_;

        @Override
        public boolean hasTotalLiabilities() {
            return ((bitField0_ & 0x00000800) != 0);
        }

        @Override
        public double getTotalLiabilities() {
            return TotalLiabilities_;
        }

        public static final int DPSLYR_FIELD_NUMBER = 14;
        private double DpsLyr_;

        @Override
        public boolean hasDpsLyr() {
            return ((bitField0_ & 0x00001000) != 0);
        }

        @Override
        public double getDpsLyr() {
            return DpsLyr_;
        }

        public static final int DPSTTM_FIELD_NUMBER = 15;
        private double DpsTtm_;

        @Override
        public boolean hasDpsTtm() {
            return ((bitField0_ & 0x00002000) != 0);
        }

        @Override
        public double getDpsTtm() {
            return DpsTtm_;
        }

        public static final int DIVIDENDRATELYR_FIELD_NUMBER = 16;
        private double DividendRateLyr_;

        @Override
        public boolean hasDividendRateLyr() {
            return ((bitField0_ & 0x00004000) != 0);
        }

        @Override
        public double getDividendRateLyr() {
            return DividendRateLyr_;
        }

        public static final int DIVIDENDRATETTM_FIELD_NUMBER = 17;
        private double DividendRateTtm_;

        @Override
        public boolean hasDividendRateTtm() {
            return ((bitField0_ & 0x00008000) != 0);
        }

        @Override
        public double getDividendRateTtm() {
            return DividendRateTtm_;
        }

        public static final int PERLYR_FIELD_NUMBER = 18;
        private double PerLyr_;

        @Override
        public boolean hasPerLyr() {
            return ((bitField0_ & 0x00010000) != 0);
        }

        @Override
        public double getPerLyr() {
            return PerLyr_;
        }

        public static final int PERTTM_FIELD_NUMBER = 19;
        private double PerTtm_;

        @Override
        public boolean hasPerTtm() {
            return ((bitField0_ & 0x00020000) != 0);
        }

        @Override
        public double getPerTtm() {
            return PerTtm_;
        }

        public static final int PERFORECAST_FIELD_NUMBER = 20;
        private double PerForecast_;

        @Override
        public boolean hasPerForecast() {
            return ((bitField0_ & 0x00040000) != 0);
        }

        @Override
        public double getPerForecast() {
            return PerForecast_;
        }

        public static final int TURNOVERRATE_FIELD_NUMBER = 21;
        private double TurnoverRate_;

        @Override
        public boolean hasTurnoverRate() {
            return ((bitField0_ & 0x00080000) != 0);
        }

        @Override
        public double getTurnoverRate() {
            return TurnoverRate_;
        }

        public static final int BIDASKRATE_FIELD_NUMBER = 22;
        private double BidAskRate_;

        @Override
        public boolean hasBidAskRate() {
            return ((bitField0_ & 0x00100000) != 0);
        }

        @Override
        public double getBidAskRate() {
            return BidAskRate_;
        }

        public static final int BIDASKDIFF_FIELD_NUMBER = 23;
        private double BidAskDiff_;

        @Override
        public boolean hasBidAskDiff() {
            return ((bitField0_ & 0x00200000) != 0);
        }

        @Override
        public double getBidAskDiff() {
            return BidAskDiff_;
        }

        public static final int VOLUMERATE_FIELD_NUMBER = 24;
        private double VolumeRate_;

        @Override
        public boolean hasVolumeRate() {
            return ((bitField0_ & 0x00400000) != 0);
        }

        @Override
        public double getVolumeRate() {
            return VolumeRate_;
        }

        public static final int WEEK52HIGH_FIELD_NUMBER = 25;
        private double Week52High_;

        @Override
        public boolean hasWeek52High() {
            return ((bitField0_ & 0x00800000) != 0);
        }

        @Override
        public double getWeek52High() {
            return Week52High_;
        }

        public static final int WEEK52LOW_FIELD_NUMBER = 26;
        private double Week52Low_;

        @Override
        public boolean hasWeek52Low() {
            return ((bitField0_ & 0x01000000) != 0);
        }

        @Override
        public double getWeek52Low() {
            return Week52Low_;
        }

        public static final int HISTORYHIGH_FIELD_NUMBER = 27;
        private double HistoryHigh_;

        @Override
        public boolean hasHistoryHigh() {
            return ((bitField0_ & 0x02000000) != 0);
        }

        @Override
        public double getHistoryHigh() {
            return HistoryHigh_;
        }

        public static final int HISTORYLOW_FIELD_NUMBER = 28;
        private double HistoryLow_;

        @Override
        public boolean hasHistoryLow() {
            return ((bitField0_ & 0x04000000) != 0);
        }

        @Override
        public double getHistoryLow() {
            return HistoryLow_;
        }

        public static final int NETPROFIT_FIELD_NUMBER = 29;
        private double NetProfit_;

        @Override
        public boolean hasNetProfit() {
            return ((bitField0_ & 0x08000000) != 0);
        }

        @Override
        public double getNetProfit() {
            return NetProfit_;
        }

        public static final int PBR_FIELD_NUMBER = 30;
        private double Pbr_;

        @Override
        public boolean hasPbr() {
            return ((bitField0_ & 0x10000000) != 0);
        }

        @Override
        public double getPbr() {
            return Pbr_;
        }

        public static final int PEG_FIELD_NUMBER = 31;
        private double Peg_;

        @Override
        public boolean hasPeg() {
            return ((bitField0_ & 0x20000000) != 0);
        }

        @Override
        public double getPeg() {
            return Peg_;
        }

        public static final int ROE_FIELD_NUMBER = 32;
        private double Roe_;

        @Override
        public boolean hasRoe() {
            return ((bitField0_ & 0x40000000) != 0);
        }

        @Override
        public double getRoe() {
            return Roe_;
        }

        public static final int GROSSPROFITRATE_FIELD_NUMBER = 33;
        private double GrossProfitRate_;

        @Override
        public boolean hasGrossProfitRate() {
            return ((bitField0_ & 0x80000000) != 0);
        }

        @Override
        public double getGrossProfitRate() {
            return GrossProfitRate_;
        }

        public static final int PROFITMARGIN_FIELD_NUMBER = 34;
        private double ProfitMargin_;

        @Override
        public boolean hasProfitMargin() {
            return ((bitField1_ & 0x00000001) != 0);
        }

        @Override
        public double getProfitMargin() {
            return ProfitMargin_;
        }

        public static final int PREMIUM_FIELD_NUMBER = 35;
        private double Premium_;

        @Override
        public boolean hasPremium() {
            return ((bitField1_ & 0x00000002) != 0);
        }

        @Override
        public double getPremium() {
            return Premium_;
        }

        public static final int FFEPSREPORTED_FIELD_NUMBER = 36;
        private double FfEpsReported_;

        @Override
        public boolean hasFfEpsReported() {
            return ((bitField1_ & 0x00000004) != 0);
        }

        @Override
        public double getFfEpsReported() {
            return FfEpsReported_;
        }

        public static final int UNDERLYING_FIELD_NUMBER = 37;

        private volatile Object Underlying_;

        @Override
        public boolean hasUnderlying() {
            return ((bitField1_ & 0x00000008) != 0);
        }

        @Override
        public String getUnderlying() {
            Object ref = Underlying_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            Underlying_ = s;
            return s;
        }

        @Override
        public ByteString getUnderlyingBytes() {
            Object ref = Underlying_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                Underlying_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int TRADINGCURRENCY_FIELD_NUMBER = 38;

        private volatile Object TradingCurrency_;

        @Override
        public boolean hasTradingCurrency() {
            return ((bitField1_ & 0x00000010) != 0);
        }

        @Override
        public String getTradingCurrency() {
            Object ref = TradingCurrency_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            TradingCurrency_ = s;
            return s;
        }

        @Override
        public ByteString getTradingCurrencyBytes() {
            Object ref = TradingCurrency_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                TradingCurrency_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int TIMEMODE_FIELD_NUMBER = 100;
        private int TimeMode_;

        @Override
        public boolean hasTimeMode() {
            return ((bitField1_ & 0x00000020) != 0);
        }

        @Override
        public int getTimeMode() {
            return TimeMode_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getProtocolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, Protocol_);
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                GeneratedMessageV3.writeString(output, 2, Symbol_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                GeneratedMessageV3.writeString(output, 3, Name_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                GeneratedMessageV3.writeString(output, 4, Time_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                output.writeUInt64(5, TotalShares_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                output.writeDouble(6, TotalMarketValue_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                output.writeUInt64(7, CirculationShares_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                output.writeDouble(8, CirculationMarketValue_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                output.writeDouble(9, EpsLyr_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                output.writeDouble(10, EpsTtm_);
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                output.writeDouble(11, Nav_);
            }
            if (((bitField0_ & 0x00000400) != 0)) {
                output.writeDouble(12, TotalAsset_);
            }
            if (((bitField0_ & 0x00000800) != 0)) {
                output.writeDouble(13, TotalLiabilities_);
            }
            if (((bitField0_ & 0x00001000) != 0)) {
                output.writeDouble(14, DpsLyr_);
            }
            if (((bitField0_ & 0x00002000) != 0)) {
                output.writeDouble(15, DpsTtm_);
            }
            if (((bitField0_ & 0x00004000) != 0)) {
                output.writeDouble(16, DividendRateLyr_);
            }
            if (((bitField0_ & 0x00008000) != 0)) {
                output.writeDouble(17, DividendRateTtm_);
            }
            if (((bitField0_ & 0x00010000) != 0)) {
                output.writeDouble(18, PerLyr_);
            }
            if (((bitField0_ & 0x00020000) != 0)) {
                output.writeDouble(19, PerTtm_);
            }
            if (((bitField0_ & 0x00040000) != 0)) {
                output.writeDouble(20, PerForecast_);
            }
            if (((bitField0_ & 0x00080000) != 0)) {
                output.writeDouble(21, TurnoverRate_);
            }
            if (((bitField0_ & 0x00100000) != 0)) {
                output.writeDouble(22, BidAskRate_);
            }
            if (((bitField0_ & 0x00200000) != 0)) {
                output.writeDouble(23, BidAskDiff_);
            }
            if (((bitField0_ & 0x00400000) != 0)) {
                output.writeDouble(24, VolumeRate_);
            }
            if (((bitField0_ & 0x00800000) != 0)) {
                output.writeDouble(25, Week52High_);
            }
            if (((bitField0_ & 0x01000000) != 0)) {
                output.writeDouble(26, Week52Low_);
            }
            if (((bitField0_ & 0x02000000) != 0)) {
                output.writeDouble(27, HistoryHigh_);
            }
            if (((bitField0_ & 0x04000000) != 0)) {
                output.writeDouble(28, HistoryLow_);
            }
            if (((bitField0_ & 0x08000000) != 0)) {
                output.writeDouble(29, NetProfit_);
            }
            if (((bitField0_ & 0x10000000) != 0)) {
                output.writeDouble(30, Pbr_);
            }
            if (((bitField0_ & 0x20000000) != 0)) {
                output.writeDouble(31, Peg_);
            }
            if (((bitField0_ & 0x40000000) != 0)) {
                output.writeDouble(32, Roe_);
            }
            if (((bitField0_ & 0x80000000) != 0)) {
                output.writeDouble(33, GrossProfitRate_);
            }
            if (((bitField1_ & 0x00000001) != 0)) {
                output.writeDouble(34, ProfitMargin_);
            }
            if (((bitField1_ & 0x00000002) != 0)) {
                output.writeDouble(35, Premium_);
            }
            if (((bitField1_ & 0x00000004) != 0)) {
                output.writeDouble(36, FfEpsReported_);
            }
            if (((bitField1_ & 0x00000008) != 0)) {
                GeneratedMessageV3.writeString(output, 37, Underlying_);
            }
            if (((bitField1_ & 0x00000010) != 0)) {
                GeneratedMessageV3.writeString(output, 38, TradingCurrency_);
            }
            if (((bitField1_ & 0x00000020) != 0)) {
                output.writeInt32(100, TimeMode_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getProtocolBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, Protocol_);
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                size += GeneratedMessageV3.computeStringSize(2, Symbol_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += GeneratedMessageV3.computeStringSize(3, Name_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += GeneratedMessageV3.computeStringSize(4, Time_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += CodedOutputStream
                        .computeUInt64Size(5, TotalShares_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(6, TotalMarketValue_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                size += CodedOutputStream
                        .computeUInt64Size(7, CirculationShares_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(8, CirculationMarketValue_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(9, EpsLyr_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(10, EpsTtm_);
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(11, Nav_);
            }
            if (((bitField0_ & 0x00000400) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(12, TotalAsset_);
            }
            if (((bitField0_ & 0x00000800) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(13, TotalLiabilities_);
            }
            if (((bitField0_ & 0x00001000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(14, DpsLyr_);
            }
            if (((bitField0_ & 0x00002000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(15, DpsTtm_);
            }
            if (((bitField0_ & 0x00004000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(16, DividendRateLyr_);
            }
            if (((bitField0_ & 0x00008000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(17, DividendRateTtm_);
            }
            if (((bitField0_ & 0x00010000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(18, PerLyr_);
            }
            if (((bitField0_ & 0x00020000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(19, PerTtm_);
            }
            if (((bitField0_ & 0x00040000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(20, PerForecast_);
            }
            if (((bitField0_ & 0x00080000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(21, TurnoverRate_);
            }
            if (((bitField0_ & 0x00100000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(22, BidAskRate_);
            }
            if (((bitField0_ & 0x00200000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(23, BidAskDiff_);
            }
            if (((bitField0_ & 0x00400000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(24, VolumeRate_);
            }
            if (((bitField0_ & 0x00800000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(25, Week52High_);
            }
            if (((bitField0_ & 0x01000000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(26, Week52Low_);
            }
            if (((bitField0_ & 0x02000000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(27, HistoryHigh_);
            }
            if (((bitField0_ & 0x04000000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(28, HistoryLow_);
            }
            if (((bitField0_ & 0x08000000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(29, NetProfit_);
            }
            if (((bitField0_ & 0x10000000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(30, Pbr_);
            }
            if (((bitField0_ & 0x20000000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(31, Peg_);
            }
            if (((bitField0_ & 0x40000000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(32, Roe_);
            }
            if (((bitField0_ & 0x80000000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(33, GrossProfitRate_);
            }
            if (((bitField1_ & 0x00000001) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(34, ProfitMargin_);
            }
            if (((bitField1_ & 0x00000002) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(35, Premium_);
            }
            if (((bitField1_ & 0x00000004) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(36, FfEpsReported_);
            }
            if (((bitField1_ & 0x00000008) != 0)) {
                size += GeneratedMessageV3.computeStringSize(37, Underlying_);
            }
            if (((bitField1_ & 0x00000010) != 0)) {
                size += GeneratedMessageV3.computeStringSize(38, TradingCurrency_);
            }
            if (((bitField1_ & 0x00000020) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(100, TimeMode_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ExtendSnap)) {
                return super.equals(obj);
            }
            ExtendSnap other = (ExtendSnap) obj;

            if (!getProtocol()
                    .equals(other.getProtocol())) return false;
            if (hasSymbol() != other.hasSymbol()) return false;
            if (hasSymbol()) {
                if (!getSymbol()
                        .equals(other.getSymbol())) return false;
            }
            if (hasName() != other.hasName()) return false;
            if (hasName()) {
                if (!getName()
                        .equals(other.getName())) return false;
            }
            if (hasTime() != other.hasTime()) return false;
            if (hasTime()) {
                if (!getTime()
                        .equals(other.getTime())) return false;
            }
            if (hasTotalShares() != other.hasTotalShares()) return false;
            if (hasTotalShares()) {
                if (getTotalShares()
                        != other.getTotalShares()) return false;
            }
            if (hasTotalMarketValue() != other.hasTotalMarketValue()) return false;
            if (hasTotalMarketValue()) {
                if (Double.doubleToLongBits(getTotalMarketValue())
                        != Double.doubleToLongBits(
                        other.getTotalMarketValue())) return false;
            }
            if (hasCirculationShares() != other.hasCirculationShares()) return false;
            if (hasCirculationShares()) {
                if (getCirculationShares()
                        != other.getCirculationShares()) return false;
            }
            if (hasCirculationMarketValue() != other.hasCirculationMarketValue()) return false;
            if (hasCirculationMarketValue()) {
                if (Double.doubleToLongBits(getCirculationMarketValue())
                        != Double.doubleToLongBits(
                        other.getCirculationMarketValue())) return false;
            }
            if (hasEpsLyr() != other.hasEpsLyr()) return false;
            if (hasEpsLyr()) {
                if (Double.doubleToLongBits(getEpsLyr())
                        != Double.doubleToLongBits(
                        other.getEpsLyr())) return false;
            }
            if (hasEpsTtm() != other.hasEpsTtm()) return false;
            if (hasEpsTtm()) {
                if (Double.doubleToLongBits(getEpsTtm())
                        != Double.doubleToLongBits(
                        other.getEpsTtm())) return false;
            }
            if (hasNav() != other.hasNav()) return false;
            if (hasNav()) {
                if (Double.doubleToLongBits(getNav())
                        != Double.doubleToLongBits(
                        other.getNav())) return false;
            }
            if (hasTotalAsset() != other.hasTotalAsset()) return false;
            if (hasTotalAsset()) {
                if (Double.doubleToLongBits(getTotalAsset())
                        != Double.doubleToLongBits(
                        other.getTotalAsset())) return false;
            }
            if (hasTotalLiabilities() != other.hasTotalLiabilities()) return false;
            if (hasTotalLiabilities()) {
                if (Double.doubleToLongBits(getTotalLiabilities())
                        != Double.doubleToLongBits(
                        other.getTotalLiabilities())) return false;
            }
            if (hasDpsLyr() != other.hasDpsLyr()) return false;
            if (hasDpsLyr()) {
                if (Double.doubleToLongBits(getDpsLyr())
                        != Double.doubleToLongBits(
                        other.getDpsLyr())) return false;
            }
            if (hasDpsTtm() != other.hasDpsTtm()) return false;
            if (hasDpsTtm()) {
                if (Double.doubleToLongBits(getDpsTtm())
                        != Double.doubleToLongBits(
                        other.getDpsTtm())) return false;
            }
            if (hasDividendRateLyr() != other.hasDividendRateLyr()) return false;
            if (hasDividendRateLyr()) {
                if (Double.doubleToLongBits(getDividendRateLyr())
                        != Double.doubleToLongBits(
                        other.getDividendRateLyr())) return false;
            }
            if (hasDividendRateTtm() != other.hasDividendRateTtm()) return false;
            if (hasDividendRateTtm()) {
                if (Double.doubleToLongBits(getDividendRateTtm())
                        != Double.doubleToLongBits(
                        other.getDividendRateTtm())) return false;
            }
            if (hasPerLyr() != other.hasPerLyr()) return false;
            if (hasPerLyr()) {
                if (Double.doubleToLongBits(getPerLyr())
                        != Double.doubleToLongBits(
                        other.getPerLyr())) return false;
            }
            if (hasPerTtm() != other.hasPerTtm()) return false;
            if (hasPerTtm()) {
                if (Double.doubleToLongBits(getPerTtm())
                        != Double.doubleToLongBits(
                        other.getPerTtm())) return false;
            }
            if (hasPerForecast() != other.hasPerForecast()) return false;
            if (hasPerForecast()) {
                if (Double.doubleToLongBits(getPerForecast())
                        != Double.doubleToLongBits(
                        other.getPerForecast())) return false;
            }
            if (hasTurnoverRate() != other.hasTurnoverRate()) return false;
            if (hasTurnoverRate()) {
                if (Double.doubleToLongBits(getTurnoverRate())
                        != Double.doubleToLongBits(
                        other.getTurnoverRate())) return false;
            }
            if (hasBidAskRate() != other.hasBidAskRate()) return false;
            if (hasBidAskRate()) {
                if (Double.doubleToLongBits(getBidAskRate())
                        != Double.doubleToLongBits(
                        other.getBidAskRate())) return false;
            }
            if (hasBidAskDiff() != other.hasBidAskDiff()) return false;
            if (hasBidAskDiff()) {
                if (Double.doubleToLongBits(getBidAskDiff())
                        != Double.doubleToLongBits(
                        other.getBidAskDiff())) return false;
            }
            if (hasVolumeRate() != other.hasVolumeRate()) return false;
            if (hasVolumeRate()) {
                if (Double.doubleToLongBits(getVolumeRate())
                        != Double.doubleToLongBits(
                        other.getVolumeRate())) return false;
            }
            if (hasWeek52High() != other.hasWeek52High()) return false;
            if (hasWeek52High()) {
                if (Double.doubleToLongBits(getWeek52High())
                        != Double.doubleToLongBits(
                        other.getWeek52High())) return false;
            }
            if (hasWeek52Low() != other.hasWeek52Low()) return false;
            if (hasWeek52Low()) {
                if (Double.doubleToLongBits(getWeek52Low())
                        != Double.doubleToLongBits(
                        other.getWeek52Low())) return false;
            }
            if (hasHistoryHigh() != other.hasHistoryHigh()) return false;
            if (hasHistoryHigh()) {
                if (Double.doubleToLongBits(getHistoryHigh())
                        != Double.doubleToLongBits(
                        other.getHistoryHigh())) return false;
            }
            if (hasHistoryLow() != other.hasHistoryLow()) return false;
            if (hasHistoryLow()) {
                if (Double.doubleToLongBits(getHistoryLow())
                        != Double.doubleToLongBits(
                        other.getHistoryLow())) return false;
            }
            if (hasNetProfit() != other.hasNetProfit()) return false;
            if (hasNetProfit()) {
                if (Double.doubleToLongBits(getNetProfit())
                        != Double.doubleToLongBits(
                        other.getNetProfit())) return false;
            }
            if (hasPbr() != other.hasPbr()) return false;
            if (hasPbr()) {
                if (Double.doubleToLongBits(getPbr())
                        != Double.doubleToLongBits(
                        other.getPbr())) return false;
            }
            if (hasPeg() != other.hasPeg()) return false;
            if (hasPeg()) {
                if (Double.doubleToLongBits(getPeg())
                        != Double.doubleToLongBits(
                        other.getPeg())) return false;
            }
            if (hasRoe() != other.hasRoe()) return false;
            if (hasRoe()) {
                if (Double.doubleToLongBits(getRoe())
                        != Double.doubleToLongBits(
                        other.getRoe())) return false;
            }
            if (hasGrossProfitRate() != other.hasGrossProfitRate()) return false;
            if (hasGrossProfitRate()) {
                if (Double.doubleToLongBits(getGrossProfitRate())
                        != Double.doubleToLongBits(
                        other.getGrossProfitRate())) return false;
            }
            if (hasProfitMargin() != other.hasProfitMargin()) return false;
            if (hasProfitMargin()) {
                if (Double.doubleToLongBits(getProfitMargin())
                        != Double.doubleToLongBits(
                        other.getProfitMargin())) return false;
            }
            if (hasPremium() != other.hasPremium()) return false;
            if (hasPremium()) {
                if (Double.doubleToLongBits(getPremium())
                        != Double.doubleToLongBits(
                        other.getPremium())) return false;
            }
            if (hasFfEpsReported() != other.hasFfEpsReported()) return false;
            if (hasFfEpsReported()) {
                if (Double.doubleToLongBits(getFfEpsReported())
                        != Double.doubleToLongBits(
                        other.getFfEpsReported())) return false;
            }
            if (hasUnderlying() != other.hasUnderlying()) return false;
            if (hasUnderlying()) {
                if (!getUnderlying()
                        .equals(other.getUnderlying())) return false;
            }
            if (hasTradingCurrency() != other.hasTradingCurrency()) return false;
            if (hasTradingCurrency()) {
                if (!getTradingCurrency()
                        .equals(other.getTradingCurrency())) return false;
            }
            if (hasTimeMode() != other.hasTimeMode()) return false;
            if (hasTimeMode()) {
                if (getTimeMode()
                        != other.getTimeMode()) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + PROTOCOL_FIELD_NUMBER;
            hash = (53 * hash) + getProtocol().hashCode();
            if (hasSymbol()) {
                hash = (37 * hash) + SYMBOL_FIELD_NUMBER;
                hash = (53 * hash) + getSymbol().hashCode();
            }
            if (hasName()) {
                hash = (37 * hash) + NAME_FIELD_NUMBER;
                hash = (53 * hash) + getName().hashCode();
            }
            if (hasTime()) {
                hash = (37 * hash) + TIME_FIELD_NUMBER;
                hash = (53 * hash) + getTime().hashCode();
            }
            if (hasTotalShares()) {
                hash = (37 * hash) + TOTALSHARES_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getTotalShares());
            }
            if (hasTotalMarketValue()) {
                hash = (37 * hash) + TOTALMARKETVALUE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getTotalMarketValue()));
            }
            if (hasCirculationShares()) {
                hash = (37 * hash) + CIRCULATIONSHARES_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getCirculationShares());
            }
            if (hasCirculationMarketValue()) {
                hash = (37 * hash) + CIRCULATIONMARKETVALUE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getCirculationMarketValue()));
            }
            if (hasEpsLyr()) {
                hash = (37 * hash) + EPSLYR_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getEpsLyr()));
            }
            if (hasEpsTtm()) {
                hash = (37 * hash) + EPSTTM_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getEpsTtm()));
            }
            if (hasNav()) {
                hash = (37 * hash) + NAV_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getNav()));
            }
            if (hasTotalAsset()) {
                hash = (37 * hash) + TOTALASSET_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getTotalAsset()));
            }
            if (hasTotalLiabilities()) {
                hash = (37 * hash) + TOTALLIABILITIES_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getTotalLiabilities()));
            }
            if (hasDpsLyr()) {
                hash = (37 * hash) + DPSLYR_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getDpsLyr()));
            }
            if (hasDpsTtm()) {
                hash = (37 * hash) + DPSTTM_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getDpsTtm()));
            }
            if (hasDividendRateLyr()) {
                hash = (37 * hash) + DIVIDENDRATELYR_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getDividendRateLyr()));
            }
            if (hasDividendRateTtm()) {
                hash = (37 * hash) + DIVIDENDRATETTM_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getDividendRateTtm()));
            }
            if (hasPerLyr()) {
                hash = (37 * hash) + PERLYR_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPerLyr()));
            }
            if (hasPerTtm()) {
                hash = (37 * hash) + PERTTM_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPerTtm()));
            }
            if (hasPerForecast()) {
                hash = (37 * hash) + PERFORECAST_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPerForecast()));
            }
            if (hasTurnoverRate()) {
                hash = (37 * hash) + TURNOVERRATE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getTurnoverRate()));
            }
            if (hasBidAskRate()) {
                hash = (37 * hash) + BIDASKRATE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getBidAskRate()));
            }
            if (hasBidAskDiff()) {
                hash = (37 * hash) + BIDASKDIFF_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getBidAskDiff()));
            }
            if (hasVolumeRate()) {
                hash = (37 * hash) + VOLUMERATE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getVolumeRate()));
            }
            if (hasWeek52High()) {
                hash = (37 * hash) + WEEK52HIGH_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getWeek52High()));
            }
            if (hasWeek52Low()) {
                hash = (37 * hash) + WEEK52LOW_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getWeek52Low()));
            }
            if (hasHistoryHigh()) {
                hash = (37 * hash) + HISTORYHIGH_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getHistoryHigh()));
            }
            if (hasHistoryLow()) {
                hash = (37 * hash) + HISTORYLOW_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getHistoryLow()));
            }
            if (hasNetProfit()) {
                hash = (37 * hash) + NETPROFIT_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getNetProfit()));
            }
            if (hasPbr()) {
                hash = (37 * hash) + PBR_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPbr()));
            }
            if (hasPeg()) {
                hash = (37 * hash) + PEG_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPeg()));
            }
            if (hasRoe()) {
                hash = (37 * hash) + ROE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getRoe()));
            }
            if (hasGrossProfitRate()) {
                hash = (37 * hash) + GROSSPROFITRATE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getGrossProfitRate()));
            }
            if (hasProfitMargin()) {
                hash = (37 * hash) + PROFITMARGIN_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getProfitMargin()));
            }
            if (hasPremium()) {
                hash = (37 * hash) + PREMIUM_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPremium()));
            }
            if (hasFfEpsReported()) {
                hash = (37 * hash) + FFEPSREPORTED_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getFfEpsReported()));
            }
            if (hasUnderlying()) {
                hash = (37 * hash) + UNDERLYING_FIELD_NUMBER;
                hash = (53 * hash) + getUnderlying().hashCode();
            }
            if (hasTradingCurrency()) {
                hash = (37 * hash) + TRADINGCURRENCY_FIELD_NUMBER;
                hash = (53 * hash) + getTradingCurrency().hashCode();
            }
            if (hasTimeMode()) {
                hash = (37 * hash) + TIMEMODE_FIELD_NUMBER;
                hash = (53 * hash) + getTimeMode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ExtendSnap parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExtendSnap parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExtendSnap parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExtendSnap parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExtendSnap parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExtendSnap parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExtendSnap parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ExtendSnap parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExtendSnap parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ExtendSnap parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExtendSnap parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ExtendSnap parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DefaultInstance.toBuilder();
        }

        public static Builder newBuilder(ExtendSnap prototype) {
            return DefaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DefaultInstance
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code ExtendSnap}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ExtendSnapOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                return ExtendSnapOuterClass.getExtendSnapDescriptor();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ExtendSnapOuterClass.getExtendSnapFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(
                                ExtendSnap.class, ExtendSnap.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();

                Protocol_ = "";
                Symbol_ = "";
                int bitField0_ = this.bitField0_ & ~0x00000001;
                Name_ = "";
                Time_ = "";
                TotalShares_ = 0L;
                TotalMarketValue_ = 0.0D;
                CirculationShares_ = 0L;
                CirculationMarketValue_ = 0.0D;
                EpsLyr_ = 0.0D;
                EpsTtm_ = 0.0D;
                Nav_ = 0.0D;
                TotalAsset_ = 0.0D;
                TotalLiabilities_ = 0.0D;
                DpsLyr_ = 0.0D;
                DpsTtm_ = 0.0D;
                DividendRateLyr_ = 0.0D;
                DividendRateTtm_ = 0.0D;
                PerLyr_ = 0.0D;
                PerTtm_ = 0.0D;
                PerForecast_ = 0.0D;
                TurnoverRate_ = 0.0D;
                BidAskRate_ = 0.0D;
                BidAskDiff_ = 0.0D;
                VolumeRate_ = 0.0D;
                Week52High_ = 0.0D;
                Week52Low_ = 0.0D;
                HistoryHigh_ = 0.0D;
                HistoryLow_ = 0.0D;
                NetProfit_ = 0.0D;
                Pbr_ = 0.0D;
                Peg_ = 0.0D;
                Roe_ = 0.0D;
                GrossProfitRate_ = 0.0D;
                bitField0_ = (bitField0_ & ~0x00000002);
                bitField0_ = (bitField0_ & ~0x00000004);
                bitField0_ = (bitField0_ & ~0x00000008);
                bitField0_ = (bitField0_ & ~0x00000010);
                bitField0_ = (bitField0_ & ~0x00000020);
                bitField0_ = (bitField0_ & ~0x00000040);
                bitField0_ = (bitField0_ & ~0x00000080);
                bitField0_ = (bitField0_ & ~0x00000100);
                bitField0_ = (bitField0_ & ~0x00000200);
                bitField0_ = (bitField0_ & ~0x00000400);
                bitField0_ = (bitField0_ & ~0x00000800);
                bitField0_ = (bitField0_ & ~0x00001000);
                bitField0_ = (bitField0_ & ~0x00002000);
                bitField0_ = (bitField0_ & ~0x00004000);
                bitField0_ = (bitField0_ & ~0x00008000);
                bitField0_ = (bitField0_ & ~0x00010000);
                bitField0_ = (bitField0_ & ~0x00020000);
                bitField0_ = (bitField0_ & ~0x00040000);
                bitField0_ = (bitField0_ & ~0x00080000);
                bitField0_ = (bitField0_ & ~0x00100000);
                bitField0_ = (bitField0_ & ~0x00200000);
                bitField0_ = (bitField0_ & ~0x00400000);
                bitField0_ = (bitField0_ & ~0x00800000);
                bitField0_ = (bitField0_ & ~0x01000000);
                bitField0_ = (bitField0_ & ~0x02000000);
                bitField0_ = (bitField0_ & ~0x04000000);
                bitField0_ = (bitField0_ & ~0x08000000);
                bitField0_ = (bitField0_ & ~0x10000000);
                bitField0_ = (bitField0_ & ~0x20000000);
                bitField0_ = (bitField0_ & ~0x40000000);
                bitField0_ = (bitField0_ & ~0x80000000);
                this.bitField0_ = bitField0_;
                ProfitMargin_ = 0.0D;
                int bitField1_ = this.bitField1_ & ~0x00000001;
                Premium_ = 0.0D;
                FfEpsReported_ = 0.0D;
                Underlying_ = "";
                TradingCurrency_ = "";
                TimeMode_ = 0;
                bitField1_ = (bitField1_ & ~0x00000002);
                bitField1_ = (bitField1_ & ~0x00000004);
                bitField1_ = (bitField1_ & ~0x00000008);
                bitField1_ = (bitField1_ & ~0x00000010);
                bitField1_ = (bitField1_ & ~0x00000020);
                this.bitField1_ = bitField1_;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ExtendSnapOuterClass.getExtendSnapDescriptor();
            }

            @Override
            public ExtendSnap getDefaultInstanceForType() {
                return ExtendSnap.getDefaultInstance();
            }

            @Override
            public ExtendSnap build() {
                ExtendSnap result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ExtendSnap buildPartial() {
                ExtendSnap result = new ExtendSnap(this);
                int bitField0_ = this.bitField0_;
                int bitField1_ = this.bitField1_;
                int to_bitField0_ = 0;
                int to_bitField1_ = 0;
                ExtendSnap.setProtocol2(result, Protocol_);
                if (((bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                ExtendSnap.setSymbol2(result, Symbol_);
                if (((bitField0_ & 0x00000002) != 0)) {
                    to_bitField0_ |= 0x00000002;
                }
                ExtendSnap.setName2(result, Name_);
                if (((bitField0_ & 0x00000004) != 0)) {
                    to_bitField0_ |= 0x00000004;
                }
                ExtendSnap.setTime2(result, Time_);
                if (((bitField0_ & 0x00000008) != 0)) {
                    ExtendSnap.setTotalShares2(result, TotalShares_);
                    to_bitField0_ |= 0x00000008;
                }
                if (((bitField0_ & 0x00000010) != 0)) {
                    ExtendSnap.setTotalMarketValue2(result, TotalMarketValue_);
                    to_bitField0_ |= 0x00000010;
                }
                if (((bitField0_ & 0x00000020) != 0)) {
                    ExtendSnap.setCirculationShares2(result, CirculationShares_);
                    to_bitField0_ |= 0x00000020;
                }
                if (((bitField0_ & 0x00000040) != 0)) {
                    ExtendSnap.setCirculationMarketValue2(result, CirculationMarketValue_);
                    to_bitField0_ |= 0x00000040;
                }
                if (((bitField0_ & 0x00000080) != 0)) {
                    ExtendSnap.setEpsLyr2(result, EpsLyr_);
                    to_bitField0_ |= 0x00000080;
                }
                if (((bitField0_ & 0x00000100) != 0)) {
                    ExtendSnap.setEpsTtm2(result, EpsTtm_);
                    to_bitField0_ |= 0x00000100;
                }
                if (((bitField0_ & 0x00000200) != 0)) {
                    ExtendSnap.setNav2(result, Nav_);
                    to_bitField0_ |= 0x00000200;
                }
                if (((bitField0_ & 0x00000400) != 0)) {
                    ExtendSnap.setTotalAsset2(result, TotalAsset_);
                    to_bitField0_ |= 0x00000400;
                }
                if (((bitField0_ & 0x00000800) != 0)) {
                    ExtendSnap.setTotalLiabilities2(result, TotalLiabilities_);
                    to_bitField0_ |= 0x00000800;
                }
                if (((bitField0_ & 0x00001000) != 0)) {
                    ExtendSnap.setDpsLyr2(result, DpsLyr_);
                    to_bitField0_ |= 0x00001000;
                }
                if (((bitField0_ & 0x00002000) != 0)) {
                    ExtendSnap.setDpsTtm2(result, DpsTtm_);
                    to_bitField0_ |= 0x00002000;
                }
                if (((bitField0_ & 0x00004000) != 0)) {
                    ExtendSnap.setDividendRateLyr2(result, DividendRateLyr_);
                    to_bitField0_ |= 0x00004000;
                }
                if (((bitField0_ & 0x00008000) != 0)) {
                    ExtendSnap.setDividendRateTtm2(result, DividendRateTtm_);
                    to_bitField0_ |= 0x00008000;
                }
                if (((bitField0_ & 0x00010000) != 0)) {
                    ExtendSnap.setPerLyr2(result, PerLyr_);
                    to_bitField0_ |= 0x00010000;
                }
                if (((bitField0_ & 0x00020000) != 0)) {
                    ExtendSnap.setPerTtm2(result, PerTtm_);
                    to_bitField0_ |= 0x00020000;
                }
                if (((bitField0_ & 0x00040000) != 0)) {
                    ExtendSnap.setPerForecast2(result, PerForecast_);
                    to_bitField0_ |= 0x00040000;
                }
                if (((bitField0_ & 0x00080000) != 0)) {
                    ExtendSnap.setTurnoverRate2(result, TurnoverRate_);
                    to_bitField0_ |= 0x00080000;
                }
                if (((bitField0_ & 0x00100000) != 0)) {
                    ExtendSnap.setBidAskRate2(result, BidAskRate_);
                    to_bitField0_ |= 0x00100000;
                }
                if (((bitField0_ & 0x00200000) != 0)) {
                    ExtendSnap.setBidAskDiff2(result, BidAskDiff_);
                    to_bitField0_ |= 0x00200000;
                }
                if (((bitField0_ & 0x00400000) != 0)) {
                    ExtendSnap.setVolumeRate2(result, VolumeRate_);
                    to_bitField0_ |= 0x00400000;
                }
                if (((bitField0_ & 0x00800000) != 0)) {
                    ExtendSnap.setWeek52High2(result, Week52High_);
                    to_bitField0_ |= 0x00800000;
                }
                if (((bitField0_ & 0x01000000) != 0)) {
                    ExtendSnap.setWeek52Low2(result, Week52Low_);
                    to_bitField0_ |= 0x01000000;
                }
                if (((bitField0_ & 0x02000000) != 0)) {
                    ExtendSnap.setHistoryHigh2(result, HistoryHigh_);
                    to_bitField0_ |= 0x02000000;
                }
                if (((bitField0_ & 0x04000000) != 0)) {
                    ExtendSnap.setHistoryLow2(result, HistoryLow_);
                    to_bitField0_ |= 0x04000000;
                }
                if (((bitField0_ & 0x08000000) != 0)) {
                    ExtendSnap.setNetProfit2(result, NetProfit_);
                    to_bitField0_ |= 0x08000000;
                }
                if (((bitField0_ & 0x10000000) != 0)) {
                    ExtendSnap.setPbr2(result, Pbr_);
                    to_bitField0_ |= 0x10000000;
                }
                if (((bitField0_ & 0x20000000) != 0)) {
                    ExtendSnap.setPeg2(result, Peg_);
                    to_bitField0_ |= 0x20000000;
                }
                if (((bitField0_ & 0x40000000) != 0)) {
                    ExtendSnap.setRoe2(result, Roe_);
                    to_bitField0_ |= 0x40000000;
                }
                if (((bitField0_ & 0x80000000) != 0)) {
                    ExtendSnap.setGrossProfitRate2(result, GrossProfitRate_);
                    to_bitField0_ |= 0x80000000;
                }
                if (((bitField1_ & 0x00000001) != 0)) {
                    ExtendSnap.setProfitMargin2(result, ProfitMargin_);
                    to_bitField1_ |= 0x00000001;
                }
                if (((bitField1_ & 0x00000002) != 0)) {
                    ExtendSnap.setPremium2(result, Premium_);
                    to_bitField1_ |= 0x00000002;
                }
                if (((bitField1_ & 0x00000004) != 0)) {
                    ExtendSnap.setFfEpsReported2(result, FfEpsReported_);
                    to_bitField1_ |= 0x00000004;
                }
                if (((bitField1_ & 0x00000008) != 0)) {
                    to_bitField1_ |= 0x00000008;
                }
                ExtendSnap.setUnderlying2(result, Underlying_);
                if (((bitField1_ & 0x00000010) != 0)) {
                    to_bitField1_ |= 0x00000010;
                }
                ExtendSnap.setTradingCurrency2(result, TradingCurrency_);
                if (((bitField1_ & 0x00000020) != 0)) {
                    ExtendSnap.setTimeMode3(result, TimeMode_);
                    to_bitField1_ |= 0x00000020;
                }
                ExtendSnap.setBitField0(result, to_bitField0_);
                ExtendSnap.setBitField1(result, to_bitField1_);
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ExtendSnap) {
                    return mergeFrom((ExtendSnap) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ExtendSnap other) {
                if (other == ExtendSnap.getDefaultInstance()) return this;
                if (!other.getProtocol()
                        .isEmpty()) {
                    Protocol_ = ExtendSnap.getProtocolField(other);
                    onChanged();
                }
                if (other.hasSymbol()) {
                    bitField0_ |= 0x00000001;
                    Symbol_ = ExtendSnap.getSymbolField(other);
                    onChanged();
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    Name_ = ExtendSnap.getNameField(other);
                    onChanged();
                }
                if (other.hasTime()) {
                    bitField0_ |= 0x00000004;
                    Time_ = ExtendSnap.getTimeField(other);
                    onChanged();
                }
                if (other.hasTotalShares()) {
                    setTotalShares(other.getTotalShares());
                }
                if (other.hasTotalMarketValue()) {
                    setTotalMarketValue(other.getTotalMarketValue());
                }
                if (other.hasCirculationShares()) {
                    setCirculationShares(other.getCirculationShares());
                }
                if (other.hasCirculationMarketValue()) {
                    setCirculationMarketValue(other.getCirculationMarketValue());
                }
                if (other.hasEpsLyr()) {
                    setEpsLyr(other.getEpsLyr());
                }
                if (other.hasEpsTtm()) {
                    setEpsTtm(other.getEpsTtm());
                }
                if (other.hasNav()) {
                    setNav(other.getNav());
                }
                if (other.hasTotalAsset()) {
                    setTotalAsset(other.getTotalAsset());
                }
                if (other.hasTotalLiabilities()) {
                    setTotalLiabilities(other.getTotalLiabilities());
                }
                if (other.hasDpsLyr()) {
                    setDpsLyr(other.getDpsLyr());
                }
                if (other.hasDpsTtm()) {
                    setDpsTtm(other.getDpsTtm());
                }
                if (other.hasDividendRateLyr()) {
                    setDividendRateLyr(other.getDividendRateLyr());
                }
                if (other.hasDividendRateTtm()) {
                    setDividendRateTtm(other.getDividendRateTtm());
                }
                if (other.hasPerLyr()) {
                    setPerLyr(other.getPerLyr());
                }
                if (other.hasPerTtm()) {
                    setPerTtm(other.getPerTtm());
                }
                if (other.hasPerForecast()) {
                    setPerForecast(other.getPerForecast());
                }
                if (other.hasTurnoverRate()) {
                    setTurnoverRate(other.getTurnoverRate());
                }
                if (other.hasBidAskRate()) {
                    setBidAskRate(other.getBidAskRate());
                }
                if (other.hasBidAskDiff()) {
                    setBidAskDiff(other.getBidAskDiff());
                }
                if (other.hasVolumeRate()) {
                    setVolumeRate(other.getVolumeRate());
                }
                if (other.hasWeek52High()) {
                    setWeek52High(other.getWeek52High());
                }
                if (other.hasWeek52Low()) {
                    setWeek52Low(other.getWeek52Low());
                }
                if (other.hasHistoryHigh()) {
                    setHistoryHigh(other.getHistoryHigh());
                }
                if (other.hasHistoryLow()) {
                    setHistoryLow(other.getHistoryLow());
                }
                if (other.hasNetProfit()) {
                    setNetProfit(other.getNetProfit());
                }
                if (other.hasPbr()) {
                    setPbr(other.getPbr());
                }
                if (other.hasPeg()) {
                    setPeg(other.getPeg());
                }
                if (other.hasRoe()) {
                    setRoe(other.getRoe());
                }
                if (other.hasGrossProfitRate()) {
                    setGrossProfitRate(other.getGrossProfitRate());
                }
                if (other.hasProfitMargin()) {
                    setProfitMargin(other.getProfitMargin());
                }
                if (other.hasPremium()) {
                    setPremium(other.getPremium());
                }
                if (other.hasFfEpsReported()) {
                    setFfEpsReported(other.getFfEpsReported());
                }
                if (other.hasUnderlying()) {
                    bitField1_ |= 0x00000008;
                    Underlying_ = ExtendSnap.getUnderlyingField(other);
                    onChanged();
                }
                if (other.hasTradingCurrency()) {
                    bitField1_ |= 0x00000010;
                    TradingCurrency_ = ExtendSnap.getTradingCurrencyField(other);
                    onChanged();
                }
                if (other.hasTimeMode()) {
                    setTimeMode(other.getTimeMode());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ExtendSnap parsedMessage = null;
                try {
                    parsedMessage = ExtendSnap.getParser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ExtendSnap) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;
            private int bitField1_;

            private Object Protocol_ = "";

            @Override
            public String getProtocol() {
                Object ref = Protocol_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    Protocol_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getProtocolBytes() {
                Object ref = Protocol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    Protocol_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setProtocol(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                Protocol_ = value;
                onChanged();
                return this;
            }

            public Builder clearProtocol() {

                Protocol_ = getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            public Builder setProtocolBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                Protocol_ = value;
                onChanged();
                return this;
            }

            private Object Symbol_ = "";

            @Override
            public boolean hasSymbol() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            @Override
            public String getSymbol() {
                Object ref = Symbol_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    Symbol_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getSymbolBytes() {
                Object ref = Symbol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    Symbol_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setSymbol(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                Symbol_ = value;
                onChanged();
                return this;
            }

            public Builder clearSymbol() {
                bitField0_ = (bitField0_ & ~0x00000001);

                Symbol_ = getDefaultInstance().getSymbol();
                onChanged();
                return this;
            }

            public Builder setSymbolBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                bitField0_ |= 0x00000001;
                Symbol_ = value;
                onChanged();
                return this;
            }

            private Object Name_ = "";

            @Override
            public boolean hasName() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public String getName() {
                Object ref = Name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    Name_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = Name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    Name_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                Name_ = value;
                onChanged();
                return this;
            }

            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000002);

                Name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                bitField0_ |= 0x00000002;
                Name_ = value;
                onChanged();
                return this;
            }

            private Object Time_ = "";

            @Override
            public boolean hasTime() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            @Override
            public String getTime() {
                Object ref = Time_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    Time_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getTimeBytes() {
                Object ref = Time_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    Time_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTime(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                Time_ = value;
                onChanged();
                return this;
            }

            public Builder clearTime() {
                bitField0_ = (bitField0_ & ~0x00000004);

                Time_ = getDefaultInstance().getTime();
                onChanged();
                return this;
            }

            public Builder setTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                bitField0_ |= 0x00000004;
                Time_ = value;
                onChanged();
                return this;
            }

            private long TotalShares_;

            @Override
            public boolean hasTotalShares() {
                return ((bitField0_ & 0x00000008) != 0);
            }

            @Override
            public long getTotalShares() {
                return TotalShares_;
            }

            public Builder setTotalShares(long value) {
                bitField0_ |= 0x00000008;
                TotalShares_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotalShares() {
                bitField0_ = (bitField0_ & ~0x00000008);
                TotalShares_ = 0L;
                onChanged();
                return this;
            }

            private double TotalMarketValue_;

            @Override
            public boolean hasTotalMarketValue() {
                return ((bitField0_ & 0x00000010) != 0);
            }

            @Override
            public double getTotalMarketValue() {
                return TotalMarketValue_;
            }

            public Builder setTotalMarketValue(double value) {
                bitField0_ |= 0x00000010;
                TotalMarketValue_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotalMarketValue() {
                bitField0_ = (bitField0_ & ~0x00000010);
                TotalMarketValue_ = 0.0D;
                onChanged();
                return this;
            }

            private long CirculationShares_;

            @Override
            public boolean hasCirculationShares() {
                return ((bitField0_ & 0x00000020) != 0);
            }

            @Override
            public long getCirculationShares() {
                return CirculationShares_;
            }

            public Builder setCirculationShares(long value) {
                bitField0_ |= 0x00000020;
                CirculationShares_ = value;
                onChanged();
                return this;
            }

            public Builder clearCirculationShares() {
                bitField0_ = (bitField0_ & ~0x00000020);
                CirculationShares_ = 0L;
                onChanged();
                return this;
            }

            private double CirculationMarketValue_;

            @Override
            public boolean hasCirculationMarketValue() {
                return ((bitField0_ & 0x00000040) != 0);
            }

            @Override
            public double getCirculationMarketValue() {
                return CirculationMarketValue_;
            }

            public Builder setCirculationMarketValue(double value) {
                bitField0_ |= 0x00000040;
                CirculationMarketValue_ = value;
                onChanged();
                return this;
            }

            public Builder clearCirculationMarketValue() {
                bitField0_ = (bitField0_ & ~0x00000040);
                CirculationMarketValue_ = 0.0D;
                onChanged();
                return this;
            }

            private double EpsLyr_;

            @Override
            public boolean hasEpsLyr() {
                return ((bitField0_ & 0x00000080) != 0);
            }

            @Override
            public double getEpsLyr() {
                return EpsLyr_;
            }

            public Builder setEpsLyr(double value) {
                bitField0_ |= 0x00000080;
                EpsLyr_ = value;
                onChanged();
                return this;
            }

            public Builder clearEpsLyr() {
                bitField0_ = (bitField0_ & ~0x00000080);
                EpsLyr_ = 0.0D;
                onChanged();
                return this;
            }

            private double EpsTtm_;

            @Override
            public boolean hasEpsTtm() {
                return ((bitField0_ & 0x00000100) != 0);
            }

            @Override
            public double getEpsTtm() {
                return EpsTtm_;
            }

            public Builder setEpsTtm(double value) {
                bitField0_ |= 0x00000100;
                EpsTtm_ = value;
                onChanged();
                return this;
            }

            public Builder clearEpsTtm() {
                bitField0_ = (bitField0_ & ~0x00000100);
                EpsTtm_ = 0.0D;
                onChanged();
                return this;
            }

            private double Nav_;

            @Override
            public boolean hasNav() {
                return ((bitField0_ & 0x00000200) != 0);
            }

            @Override
            public double getNav() {
                return Nav_;
            }

            public Builder setNav(double value) {
                bitField0_ |= 0x00000200;
                Nav_ = value;
                onChanged();
                return this;
            }

            public Builder clearNav() {
                bitField0_ = (bitField0_ & ~0x00000200);
                Nav_ = 0.0D;
                onChanged();
                return this;
            }

            private double TotalAsset_;

            @Override
            public boolean hasTotalAsset() {
                return ((bitField0_ & 0x00000400) != 0);
            }

            @Override
            public double getTotalAsset() {
                return TotalAsset_;
            }

            public Builder setTotalAsset(double value) {
                bitField0_ |= 0x00000400;
                TotalAsset_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotalAsset() {
                bitField0_ = (bitField0_ & ~0x00000400);
                TotalAsset_ = 0.0D;
                onChanged();
                return this;
            }

            private double TotalLiabilities_;

            @Override
            public boolean hasTotalLiabilities() {
                return ((bitField0_ & 0x00000800) != 0);
            }

            @Override
            public double getTotalLiabilities() {
                return TotalLiabilities_;
            }

            public Builder setTotalLiabilities(double value) {
                bitField0_ |= 0x00000800;
                TotalLiabilities_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotalLiabilities() {
                bitField0_ = (bitField0_ & ~0x00000800);
                TotalLiabilities_ = 0.0D;
                onChanged();
                return this;
            }

            private double DpsLyr_;

            @Override
            public boolean hasDpsLyr() {
                return ((bitField0_ & 0x00001000) != 0);
            }

            @Override
            public double getDpsLyr() {
                return DpsLyr_;
            }

            public Builder setDpsLyr(double value) {
                bitField0_ |= 0x00001000;
                DpsLyr_ = value;
                onChanged();
                return this;
            }

            public Builder clearDpsLyr() {
                bitField0_ = (bitField0_ & ~0x00001000);
                DpsLyr_ = 0.0D;
                onChanged();
                return this;
            }

            private double DpsTtm_;

            @Override
            public boolean hasDpsTtm() {
                return ((bitField0_ & 0x00002000) != 0);
            }

            @Override
            public double getDpsTtm() {
                return DpsTtm_;
            }

            public Builder setDpsTtm(double value) {
                bitField0_ |= 0x00002000;
                DpsTtm_ = value;
                onChanged();
                return this;
            }

            public Builder clearDpsTtm() {
                bitField0_ = (bitField0_ & ~0x00002000);
                DpsTtm_ = 0.0D;
                onChanged();
                return this;
            }

            private double DividendRateLyr_;

            @Override
            public boolean hasDividendRateLyr() {
                return ((bitField0_ & 0x00004000) != 0);
            }

            @Override
            public double getDividendRateLyr() {
                return DividendRateLyr_;
            }

            public Builder setDividendRateLyr(double value) {
                bitField0_ |= 0x00004000;
                DividendRateLyr_ = value;
                onChanged();
                return this;
            }

            public Builder clearDividendRateLyr() {
                bitField0_ = (bitField0_ & ~0x00004000);
                DividendRateLyr_ = 0.0D;
                onChanged();
                return this;
            }

            private double DividendRateTtm_;

            @Override
            public boolean hasDividendRateTtm() {
                return ((bitField0_ & 0x00008000) != 0);
            }

            @Override
            public double getDividendRateTtm() {
                return DividendRateTtm_;
            }

            public Builder setDividendRateTtm(double value) {
                bitField0_ |= 0x00008000;
                DividendRateTtm_ = value;
                onChanged();
                return this;
            }

            public Builder clearDividendRateTtm() {
                bitField0_ = (bitField0_ & ~0x00008000);
                DividendRateTtm_ = 0.0D;
                onChanged();
                return this;
            }

            private double PerLyr_;

            @Override
            public boolean hasPerLyr() {
                return ((bitField0_ & 0x00010000) != 0);
            }

            @Override
            public double getPerLyr() {
                return PerLyr_;
            }

            public Builder setPerLyr(double value) {
                bitField0_ |= 0x00010000;
                PerLyr_ = value;
                onChanged();
                return this;
            }

            public Builder clearPerLyr() {
                bitField0_ = (bitField0_ & ~0x00010000);
                PerLyr_ = 0.0D;
                onChanged();
                return this;
            }

            private double PerTtm_;

            @Override
            public boolean hasPerTtm() {
                return ((bitField0_ & 0x00020000) != 0);
            }

            @Override
            public double getPerTtm() {
                return PerTtm_;
            }

            public Builder setPerTtm(double value) {
                bitField0_ |= 0x00020000;
                PerTtm_ = value;
                onChanged();
                return this;
            }

            public Builder clearPerTtm() {
                bitField0_ = (bitField0_ & ~0x00020000);
                PerTtm_ = 0.0D;
                onChanged();
                return this;
            }

            private double PerForecast_;

            @Override
            public boolean hasPerForecast() {
                return ((bitField0_ & 0x00040000) != 0);
            }

            @Override
            public double getPerForecast() {
                return PerForecast_;
            }

            public Builder setPerForecast(double value) {
                bitField0_ |= 0x00040000;
                PerForecast_ = value;
                onChanged();
                return this;
            }

            public Builder clearPerForecast() {
                bitField0_ = (bitField0_ & ~0x00040000);
                PerForecast_ = 0.0D;
                onChanged();
                return this;
            }

            private double TurnoverRate_;

            @Override
            public boolean hasTurnoverRate() {
                return ((bitField0_ & 0x00080000) != 0);
            }

            @Override
            public double getTurnoverRate() {
                return TurnoverRate_;
            }

            public Builder setTurnoverRate(double value) {
                bitField0_ |= 0x00080000;
                TurnoverRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearTurnoverRate() {
                bitField0_ = (bitField0_ & ~0x00080000);
                TurnoverRate_ = 0.0D;
                onChanged();
                return this;
            }

            private double BidAskRate_;

            @Override
            public boolean hasBidAskRate() {
                return ((bitField0_ & 0x00100000) != 0);
            }

            @Override
            public double getBidAskRate() {
                return BidAskRate_;
            }

            public Builder setBidAskRate(double value) {
                bitField0_ |= 0x00100000;
                BidAskRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearBidAskRate() {
                bitField0_ = (bitField0_ & ~0x00100000);
                BidAskRate_ = 0.0D;
                onChanged();
                return this;
            }

            private double BidAskDiff_;

            @Override
            public boolean hasBidAskDiff() {
                return ((bitField0_ & 0x00200000) != 0);
            }

            @Override
            public double getBidAskDiff() {
                return BidAskDiff_;
            }

            public Builder setBidAskDiff(double value) {
                bitField0_ |= 0x00200000;
                BidAskDiff_ = value;
                onChanged();
                return this;
            }

            public Builder clearBidAskDiff() {
                bitField0_ = (bitField0_ & ~0x00200000);
                BidAskDiff_ = 0.0D;
                onChanged();
                return this;
            }

            private double VolumeRate_;

            @Override
            public boolean hasVolumeRate() {
                return ((bitField0_ & 0x00400000) != 0);
            }

            @Override
            public double getVolumeRate() {
                return VolumeRate_;
            }

            public Builder setVolumeRate(double value) {
                bitField0_ |= 0x00400000;
                VolumeRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearVolumeRate() {
                bitField0_ = (bitField0_ & ~0x00400000);
                VolumeRate_ = 0.0D;
                onChanged();
                return this;
            }

            private double Week52High_;

            @Override
            public boolean hasWeek52High() {
                return ((bitField0_ & 0x00800000) != 0);
            }

            @Override
            public double getWeek52High() {
                return Week52High_;
            }

            public Builder setWeek52High(double value) {
                bitField0_ |= 0x00800000;
                Week52High_ = value;
                onChanged();
                return this;
            }

            public Builder clearWeek52High() {
                bitField0_ = (bitField0_ & ~0x00800000);
                Week52High_ = 0.0D;
                onChanged();
                return this;
            }

            private double Week52Low_;

            @Override
            public boolean hasWeek52Low() {
                return ((bitField0_ & 0x01000000) != 0);
            }

            @Override
            public double getWeek52Low() {
                return Week52Low_;
            }

            public Builder setWeek52Low(double value) {
                bitField0_ |= 0x01000000;
                Week52Low_ = value;
                onChanged();
                return this;
            }

            public Builder clearWeek52Low() {
                bitField0_ = (bitField0_ & ~0x01000000);
                Week52Low_ = 0.0D;
                onChanged();
                return this;
            }

            private double HistoryHigh_;

            @Override
            public boolean hasHistoryHigh() {
                return ((bitField0_ & 0x02000000) != 0);
            }

            @Override
            public double getHistoryHigh() {
                return HistoryHigh_;
            }

            public Builder setHistoryHigh(double value) {
                bitField0_ |= 0x02000000;
                HistoryHigh_ = value;
                onChanged();
                return this;
            }

            public Builder clearHistoryHigh() {
                bitField0_ = (bitField0_ & ~0x02000000);
                HistoryHigh_ = 0.0D;
                onChanged();
                return this;
            }

            private double HistoryLow_;

            @Override
            public boolean hasHistoryLow() {
                return ((bitField0_ & 0x04000000) != 0);
            }

            @Override
            public double getHistoryLow() {
                return HistoryLow_;
            }

            public Builder setHistoryLow(double value) {
                bitField0_ |= 0x04000000;
                HistoryLow_ = value;
                onChanged();
                return this;
            }

            public Builder clearHistoryLow() {
                bitField0_ = (bitField0_ & ~0x04000000);
                HistoryLow_ = 0.0D;
                onChanged();
                return this;
            }

            private double NetProfit_;

            @Override
            public boolean hasNetProfit() {
                return ((bitField0_ & 0x08000000) != 0);
            }

            @Override
            public double getNetProfit() {
                return NetProfit_;
            }

            public Builder setNetProfit(double value) {
                bitField0_ |= 0x08000000;
                NetProfit_ = value;
                onChanged();
                return this;
            }

            public Builder clearNetProfit() {
                bitField0_ = (bitField0_ & ~0x08000000);
                NetProfit_ = 0.0D;
                onChanged();
                return this;
            }

            private double Pbr_;

            @Override
            public boolean hasPbr() {
                return ((bitField0_ & 0x10000000) != 0);
            }

            @Override
            public double getPbr() {
                return Pbr_;
            }

            public Builder setPbr(double value) {
                bitField0_ |= 0x10000000;
                Pbr_ = value;
                onChanged();
                return this;
            }

            public Builder clearPbr() {
                bitField0_ = (bitField0_ & ~0x10000000);
                Pbr_ = 0.0D;
                onChanged();
                return this;
            }

            private double Peg_;

            @Override
            public boolean hasPeg() {
                return ((bitField0_ & 0x20000000) != 0);
            }

            @Override
            public double getPeg() {
                return Peg_;
            }

            public Builder setPeg(double value) {
                bitField0_ |= 0x20000000;
                Peg_ = value;
                onChanged();
                return this;
            }

            public Builder clearPeg() {
                bitField0_ = (bitField0_ & ~0x20000000);
                Peg_ = 0.0D;
                onChanged();
                return this;
            }

            private double Roe_;

            @Override
            public boolean hasRoe() {
                return ((bitField0_ & 0x40000000) != 0);
            }

            @Override
            public double getRoe() {
                return Roe_;
            }

            public Builder setRoe(double value) {
                bitField0_ |= 0x40000000;
                Roe_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoe() {
                bitField0_ = (bitField0_ & ~0x40000000);
                Roe_ = 0.0D;
                onChanged();
                return this;
            }

            private double GrossProfitRate_;

            @Override
            public boolean hasGrossProfitRate() {
                return ((bitField0_ & 0x80000000) != 0);
            }

            @Override
            public double getGrossProfitRate() {
                return GrossProfitRate_;
            }

            public Builder setGrossProfitRate(double value) {
                bitField0_ |= 0x80000000;
                GrossProfitRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearGrossProfitRate() {
                bitField0_ = (bitField0_ & 0x7fffffff);
                GrossProfitRate_ = 0.0D;
                onChanged();
                return this;
            }

            private double ProfitMargin_;

            @Override
            public boolean hasProfitMargin() {
                return ((bitField1_ & 0x00000001) != 0);
            }

            @Override
            public double getProfitMargin() {
                return ProfitMargin_;
            }

            public Builder setProfitMargin(double value) {
                bitField1_ |= 0x00000001;
                ProfitMargin_ = value;
                onChanged();
                return this;
            }

            public Builder clearProfitMargin() {
                bitField1_ = (bitField1_ & ~0x00000001);
                ProfitMargin_ = 0.0D;
                onChanged();
                return this;
            }

            private double Premium_;

            @Override
            public boolean hasPremium() {
                return ((bitField1_ & 0x00000002) != 0);
            }

            @Override
            public double getPremium() {
                return Premium_;
            }

            public Builder setPremium(double value) {
                bitField1_ |= 0x00000002;
                Premium_ = value;
                onChanged();
                return this;
            }

            public Builder clearPremium() {
                bitField1_ = (bitField1_ & ~0x00000002);
                Premium_ = 0.0D;
                onChanged();
                return this;
            }

            private double FfEpsReported_;

            @Override
            public boolean hasFfEpsReported() {
                return ((bitField1_ & 0x00000004) != 0);
            }

            @Override
            public double getFfEpsReported() {
                return FfEpsReported_;
            }

            public Builder setFfEpsReported(double value) {
                bitField1_ |= 0x00000004;
                FfEpsReported_ = value;
                onChanged();
                return this;
            }

            public Builder clearFfEpsReported() {
                bitField1_ = (bitField1_ & ~0x00000004);
                FfEpsReported_ = 0.0D;
                onChanged();
                return this;
            }

            private Object Underlying_ = "";

            @Override
            public boolean hasUnderlying() {
                return ((bitField1_ & 0x00000008) != 0);
            }

            @Override
            public String getUnderlying() {
                Object ref = Underlying_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    Underlying_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getUnderlyingBytes() {
                Object ref = Underlying_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    Underlying_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUnderlying(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000008;
                Underlying_ = value;
                onChanged();
                return this;
            }

            public Builder clearUnderlying() {
                bitField1_ = (bitField1_ & ~0x00000008);

                Underlying_ = getDefaultInstance().getUnderlying();
                onChanged();
                return this;
            }

            public Builder setUnderlyingBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                bitField1_ |= 0x00000008;
                Underlying_ = value;
                onChanged();
                return this;
            }

            private Object TradingCurrency_ = "";

            @Override
            public boolean hasTradingCurrency() {
                return ((bitField1_ & 0x00000010) != 0);
            }

            @Override
            public String getTradingCurrency() {
                Object ref = TradingCurrency_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    TradingCurrency_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getTradingCurrencyBytes() {
                Object ref = TradingCurrency_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    TradingCurrency_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTradingCurrency(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000010;
                TradingCurrency_ = value;
                onChanged();
                return this;
            }

            public Builder clearTradingCurrency() {
                bitField1_ = (bitField1_ & ~0x00000010);

                TradingCurrency_ = getDefaultInstance().getTradingCurrency();
                onChanged();
                return this;
            }

            public Builder setTradingCurrencyBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                bitField1_ |= 0x00000010;
                TradingCurrency_ = value;
                onChanged();
                return this;
            }

            private int TimeMode_;

            @Override
            public boolean hasTimeMode() {
                return ((bitField1_ & 0x00000020) != 0);
            }

            @Override
            public int getTimeMode() {
                return TimeMode_;
            }

            public Builder setTimeMode(int value) {
                bitField1_ |= 0x00000020;
                TimeMode_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeMode() {
                bitField1_ = (bitField1_ & ~0x00000020);
                TimeMode_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        private static final ExtendSnap DefaultInstance;

        static {
            DefaultInstance = new ExtendSnap();
        }

        public static ExtendSnap getDefaultInstance() {
            return DefaultInstance;
        }

        private static final Parser<ExtendSnap>
                PARSER = new AbstractParser<ExtendSnap>() {
            @Override
            public ExtendSnap parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ExtendSnap(input, extensionRegistry);
            }
        };

        public static Parser<ExtendSnap> parser() {
            return PARSER;
        }

        @Override
        public Parser<ExtendSnap> getParserForType() {
            return PARSER;
        }

        @Override
        public ExtendSnap getDefaultInstanceForType() {
            return DefaultInstance;
        }

        static Parser<ExtendSnap> getParser() {
            return PARSER;
        }

        static Object getProtocolField(ExtendSnap instance) {
            return instance.Protocol_;
        }

        static Object getSymbolField(ExtendSnap instance) {
            return instance.Symbol_;
        }

        static Object getNameField(ExtendSnap instance) {
            return instance.Name_;
        }

        static Object getTimeField(ExtendSnap instance) {
            return instance.Time_;
        }

        static Object getUnderlyingField(ExtendSnap instance) {
            return instance.Underlying_;
        }

        static Object getTradingCurrencyField(ExtendSnap instance) {
            return instance.TradingCurrency_;
        }

        static void setBidAskDiff2(ExtendSnap instance, double value) {
            instance.BidAskDiff_ = value;
        }

        static void setBidAskRate2(ExtendSnap instance, double value) {
            instance.BidAskRate_ = value;
        }

        static void setBitField0(ExtendSnap instance, int value) {
            instance.bitField0_ = value;
        }

        static void setBitField1(ExtendSnap instance, int value) {
            instance.bitField1_ = value;
        }

        static void setCirculationMarketValue2(ExtendSnap instance, double value) {
            instance.CirculationMarketValue_ = value;
        }

        static void setCirculationShares2(ExtendSnap instance, long value) {
            instance.CirculationShares_ = value;
        }

        static void setDividendRateLyr2(ExtendSnap instance, double value) {
            instance.DividendRateLyr_ = value;
        }

        static void setDividendRateTtm2(ExtendSnap instance, double value) {
            instance.DividendRateTtm_ = value;
        }

        static void setDpsLyr2(ExtendSnap instance, double value) {
            instance.DpsLyr_ = value;
        }

        static void setDpsTtm2(ExtendSnap instance, double value) {
            instance.DpsTtm_ = value;
        }

        static void setEpsLyr2(ExtendSnap instance, double value) {
            instance.EpsLyr_ = value;
        }

        static void setEpsTtm2(ExtendSnap instance, double value) {
            instance.EpsTtm_ = value;
        }

        static void setFfEpsReported2(ExtendSnap instance, double value) {
            instance.FfEpsReported_ = value;
        }

        static void setGrossProfitRate2(ExtendSnap instance, double value) {
            instance.GrossProfitRate_ = value;
        }

        static void setHistoryHigh2(ExtendSnap instance, double value) {
            instance.HistoryHigh_ = value;
        }

        static void setHistoryLow2(ExtendSnap instance, double value) {
            instance.HistoryLow_ = value;
        }

        static void setName2(ExtendSnap instance, Object value) {
            instance.Name_ = value;
        }

        static void setNav2(ExtendSnap instance, double value) {
            instance.Nav_ = value;
        }

        static void setNetProfit2(ExtendSnap instance, double value) {
            instance.NetProfit_ = value;
        }

        static void setPbr2(ExtendSnap instance, double value) {
            instance.Pbr_ = value;
        }

        static void setPeg2(ExtendSnap instance, double value) {
            instance.Peg_ = value;
        }

        static void setPerForecast2(ExtendSnap instance, double value) {
            instance.PerForecast_ = value;
        }

        static void setPerLyr2(ExtendSnap instance, double value) {
            instance.PerLyr_ = value;
        }

        static void setPerTtm2(ExtendSnap instance, double value) {
            instance.PerTtm_ = value;
        }

        static void setPremium2(ExtendSnap instance, double value) {
            instance.Premium_ = value;
        }

        static void setProfitMargin2(ExtendSnap instance, double value) {
            instance.ProfitMargin_ = value;
        }

        static void setProtocol2(ExtendSnap instance, Object value) {
            instance.Protocol_ = value;
        }

        static void setRoe2(ExtendSnap instance, double value) {
            instance.Roe_ = value;
        }

        static void setSymbol2(ExtendSnap instance, Object value) {
            instance.Symbol_ = value;
        }

        static void setTimeMode3(ExtendSnap instance, int value) {
            instance.TimeMode_ = value;
        }

        static void setTime2(ExtendSnap instance, Object value) {
            instance.Time_ = value;
        }

        static void setTotalAsset2(ExtendSnap instance, double value) {
            instance.TotalAsset_ = value;
        }

        static void setTotalLiabilities2(ExtendSnap instance, double value) {
            instance.TotalLiabilities_ = value;
        }

        static void setTotalMarketValue2(ExtendSnap instance, double value) {
            instance.TotalMarketValue_ = value;
        }

        static void setTotalShares2(ExtendSnap instance, long value) {
            instance.TotalShares_ = value;
        }

        static void setTradingCurrency2(ExtendSnap instance, Object value) {
            instance.TradingCurrency_ = value;
        }

        static void setTurnoverRate2(ExtendSnap instance, double value) {
            instance.TurnoverRate_ = value;
        }

        static void setUnderlying2(ExtendSnap instance, Object value) {
            instance.Underlying_ = value;
        }

        static void setVolumeRate2(ExtendSnap instance, double value) {
            instance.VolumeRate_ = value;
        }

        static void setWeek52High2(ExtendSnap instance, double value) {
            instance.Week52High_ = value;
        }

        static void setWeek52Low2(ExtendSnap instance, double value) {
            instance.Week52Low_ = value;
        }
    }

    public interface ExtendSnapOrBuilder extends MessageOrBuilder {
        double getBidAskDiff();

        double getBidAskRate();

        double getCirculationMarketValue();

        long getCirculationShares();

        double getDividendRateLyr();

        double getDividendRateTtm();

        double getDpsLyr();

        double getDpsTtm();

        double getEpsLyr();

        double getEpsTtm();

        double getFfEpsReported();

        double getGrossProfitRate();

        double getHistoryHigh();

        double getHistoryLow();

        String getName();

        ByteString getNameBytes();

        double getNav();

        double getNetProfit();

        double getPbr();

        double getPeg();

        double getPerForecast();

        double getPerLyr();

        double getPerTtm();

        double getPremium();

        double getProfitMargin();

        String getProtocol();

        ByteString getProtocolBytes();

        double getRoe();

        String getSymbol();

        ByteString getSymbolBytes();

        String getTime();

        ByteString getTimeBytes();

        int getTimeMode();

        double getTotalAsset();

        double getTotalLiabilities();

        double getTotalMarketValue();

        long getTotalShares();

        String getTradingCurrency();

        ByteString getTradingCurrencyBytes();

        double getTurnoverRate();

        String getUnderlying();

        ByteString getUnderlyingBytes();

        double getVolumeRate();

        double getWeek52High();

        double getWeek52Low();

        boolean hasBidAskDiff();

        boolean hasBidAskRate();

        boolean hasCirculationMarketValue();

        boolean hasCirculationShares();

        boolean hasDividendRateLyr();

        boolean hasDividendRateTtm();

        boolean hasDpsLyr();

        boolean hasDpsTtm();

        boolean hasEpsLyr();

        boolean hasEpsTtm();

        boolean hasFfEpsReported();

        boolean hasGrossProfitRate();

        boolean hasHistoryHigh();

        boolean hasHistoryLow();

        boolean hasName();

        boolean hasNav();

        boolean hasNetProfit();

        boolean hasPbr();

        boolean hasPeg();

        boolean hasPerForecast();

        boolean hasPerLyr();

        boolean hasPerTtm();

        boolean hasPremium();

        boolean hasProfitMargin();

        boolean hasRoe();

        boolean hasSymbol();

        boolean hasTime();

        boolean hasTimeMode();

        boolean hasTotalAsset();

        boolean hasTotalLiabilities();

        boolean hasTotalMarketValue();

        boolean hasTotalShares();

        boolean hasTradingCurrency();

        boolean hasTurnoverRate();

        boolean hasUnderlying();

        boolean hasVolumeRate();

        boolean hasWeek52High();

        boolean hasWeek52Low();
    }


    private static final Descriptors.Descriptor internal_static_ExtendSnap_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_ExtendSnap_fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\n\u0010ExtendSnap.proto\"\u00f2\u000b\n\nExtendSnap\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u0013\n\u0006symbol\u0018\u0002 \u0001(\tH\0\u0088\u0001\u0001\u0012\u0011\n\u0004name\u0018\u0003 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0011\n\u0004time\u0018\u0004 \u0001(\tH\u0002\u0088\u0001\u0001\u0012\u0018\n\u000btotalShares\u0018\u0005 \u0001(\u0004H\u0003\u0088\u0001\u0001\u0012\u001d\n\u0010totalMarketValue\u0018\u0006 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u001e\n\u0011circulationShares\u0018\u0007 \u0001(\u0004H\u0005\u0088\u0001\u0001\u0012#\n\u0016circulationMarketValue\u0018\b \u0001(\u0001H\u0006\u0088\u0001\u0001\u0012\u0013\n\u0006epsLyr\u0018\t \u0001(\u0001H\u0007\u0088\u0001\u0001\u0012\u0013\n\u0006epsTtm\u0018\n \u0001(\u0001H\b\u0088\u0001\u0001\u0012\u0010\n\u0003nav\u0018\u000b \u0001(\u0001H\t\u0088\u0001\u0001\u0012\u0017\n\ntotalAsset\u0018\f \u0001(\u0001H\n\u0088\u0001\u0001\u0012\u001d\n\u0010totalLiabilities\u0018\r \u0001(\u0001H\u000b\u0088\u0001\u0001\u0012\u0013\n\u0006dpsLyr\u0018\u000e \u0001(\u0001H\f\u0088\u0001\u0001\u0012\u0013\n\u0006dpsTtm\u0018\u000f \u0001(\u0001H\r\u0088\u0001\u0001\u0012\u001c\n\u000fdividendRateLyr\u0018\u0010 \u0001(\u0001H\u000e\u0088\u0001\u0001\u0012\u001c\n\u000fdividendRateTtm\u0018\u0011 \u0001(\u0001H\u000f\u0088\u0001\u0001\u0012\u0013\n\u0006perLyr\u0018\u0012 \u0001(\u0001H\u0010\u0088\u0001\u0001\u0012\u0013\n\u0006perTtm\u0018\u0013 \u0001(\u0001H\u0011\u0088\u0001\u0001\u0012\u0018\n\u000bperForecast\u0018\u0014 \u0001(\u0001H\u0012\u0088\u0001\u0001\u0012\u0019\n\fturnoverRate\u0018\u0015 \u0001(\u0001H\u0013\u0088\u0001\u0001\u0012\u0017\n\nbidAskRate\u0018\u0016 \u0001(\u0001H\u0014\u0088\u0001\u0001\u0012\u0017\n\nbidAskDiff\u0018\u0017 \u0001(\u0001H\u0015\u0088\u0001\u0001\u0012\u0017\n\nvolumeRate\u0018\u0018 \u0001(\u0001H\u0016\u0088\u0001\u0001\u0012\u0017\n\nweek52High\u0018\u0019 \u0001(\u0001H\u0017\u0088\u0001\u0001\u0012\u0016\n\tweek52Low\u0018\u001a \u0001(\u0001H\u0018\u0088\u0001\u0001\u0012\u0018\n\u000bhistoryHigh\u0018\u001b \u0001(\u0001H\u0019\u0088\u0001\u0001\u0012\u0017\n\nhistoryLow\u0018\u001c \u0001(\u0001H\u001a\u0088\u0001\u0001\u0012\u0016\n\tnetProfit\u0018\u001d \u0001(\u0001H\u001b\u0088\u0001\u0001\u0012\u0010\n\u0003pbr\u0018\u001e \u0001(\u0001H\u001c\u0088\u0001\u0001\u0012\u0010\n\u0003peg\u0018\u001f \u0001(\u0001H\u001d\u0088\u0001\u0001\u0012\u0010\n\u0003roe\u0018  \u0001(\u0001H\u001e\u0088\u0001\u0001\u0012\u001c\n\u000fgrossProfitRate\u0018! \u0001(\u0001H\u001f\u0088\u0001\u0001\u0012\u0019\n\fprofitMargin\u0018\" \u0001(\u0001H \u0088\u0001\u0001\u0012\u0014\n\u0007premium\u0018# \u0001(\u0001H!\u0088\u0001\u0001\u0012\u001a\n\rffEpsReported\u0018$ \u0001(\u0001H\"\u0088\u0001\u0001\u0012\u0017\n\nunderlying\u0018% \u0001(\tH#\u0088\u0001\u0001\u0012\u001c\n\u000ftradingCurrency\u0018& \u0001(\tH$\u0088\u0001\u0001\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H%\u0088\u0001\u0001B\t\n\u0007_symbolB\u0007\n\u0005_nameB\u0007\n\u0005_timeB\u000e\n\f_totalSharesB\u0013\n\u0011_totalMarketValueB\u0014\n\u0012_circulationSharesB\u0019\n\u0017_circulationMarketValueB\t\n\u0007_epsLyrB\t\n\u0007_epsTtmB\u0006\n\u0004_navB\r\n\u000b_totalAssetB\u0013\n\u0011_totalLiabilitiesB\t\n\u0007_dpsLyrB\t\n\u0007_dpsTtmB\u0012\n\u0010_dividendRateLyrB\u0012\n\u0010_dividendRateTtmB\t\n\u0007_perLyrB\t\n\u0007_perTtmB\u000e\n\f_perForecastB\u000f\n\r_turnoverRateB\r\n\u000b_bidAskRateB\r\n\u000b_bidAskDiffB\r\n\u000b_volumeRateB\r\n\u000b_week52HighB\f\n\n_week52LowB\u000e\n\f_historyHighB\r\n\u000b_historyLowB\f\n\n_netProfitB\u0006\n\u0004_pbrB\u0006\n\u0004_pegB\u0006\n\u0004_roeB\u0012\n\u0010_grossProfitRateB\u000f\n\r_profitMarginB\n\n\b_premiumB\u0010\n\u000e_ffEpsReportedB\r\n\u000b_underlyingB\u0012\n\u0010_tradingCurrencyB\u000b\n\t_timeModeB)\n'com.wbroker.stock.main.socket.fiu.hk.pbb\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        internal_static_ExtendSnap_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_ExtendSnap_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ExtendSnap_descriptor,
                new String[]{"Protocol", "Symbol", "Name", "Time", "TotalShares", "TotalMarketValue", "CirculationShares", "CirculationMarketValue", "EpsLyr", "EpsTtm", "Nav", "TotalAsset", "TotalLiabilities", "DpsLyr", "DpsTtm", "DividendRateLyr", "DividendRateTtm", "PerLyr", "PerTtm", "PerForecast", "TurnoverRate", "BidAskRate", "BidAskDiff", "VolumeRate", "Week52High", "Week52Low", "HistoryHigh", "HistoryLow", "NetProfit", "Pbr", "Peg", "Roe", "GrossProfitRate", "ProfitMargin", "Premium", "FfEpsReported", "Underlying", "TradingCurrency", "TimeMode", "Symbol", "Name", "Time", "TotalShares", "TotalMarketValue", "CirculationShares", "CirculationMarketValue", "EpsLyr", "EpsTtm", "Nav", "TotalAsset", "TotalLiabilities", "DpsLyr", "DpsTtm", "DividendRateLyr", "DividendRateTtm", "PerLyr", "PerTtm", "PerForecast", "TurnoverRate", "BidAskRate", "BidAskDiff", "VolumeRate", "Week52High", "Week52Low", "HistoryHigh", "HistoryLow", "NetProfit", "Pbr", "Peg", "Roe", "GrossProfitRate", "ProfitMargin", "Premium", "FfEpsReported", "Underlying", "TradingCurrency", "TimeMode",});
    }


}
