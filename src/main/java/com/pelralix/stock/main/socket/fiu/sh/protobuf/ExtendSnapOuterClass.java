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

public final class ExtendSnapOuterClass {
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ExtendSnap_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_ExtendSnap_descriptor;

    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized ExtendSnap.proto file descriptor
        String[] descriptorData = {"\n\u0010ExtendSnap.proto\"\u00ee\f\n\nExtendSnap\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u0013\n\u0006symbol\u0018\u0002 \u0001(\tH\0\u0088\u0001\u0001\u0012\u0011\n\u0004name\u0018\u0003 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0011\n\u0004time\u0018\u0004 \u0001(\tH\u0002\u0088\u0001\u0001\u0012\u0018\n\u000btotalShares\u0018\u0005 \u0001(\u0004H\u0003\u0088\u0001\u0001\u0012\u001d\n\u0010totalMarketValue\u0018\u0006 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u001e\n\u0011circulationShares\u0018\u0007 \u0001(\u0004H\u0005\u0088\u0001\u0001\u0012#\n\u0016circulationMarketValue\u0018\b \u0001(\u0001H\u0006\u0088\u0001\u0001\u0012\u0013\n\u0006epsLyr\u0018\t \u0001(\u0001H\u0007\u0088\u0001\u0001\u0012\u0013\n\u0006epsTtm\u0018\n \u0001(\u0001H\b\u0088\u0001\u0001\u0012\u0010\n\u0003nav\u0018\u000b \u0001(\u0001H\t\u0088\u0001\u0001\u0012\u0017\n\ntotalAsset\u0018\f \u0001(\u0001H\n\u0088\u0001\u0001\u0012\u001d\n\u0010totalLiabilities\u0018\r \u0001(\u0001H\u000b\u0088\u0001\u0001\u0012\u0013\n\u0006dpsLyr\u0018\u000e \u0001(\u0001H\f\u0088\u0001\u0001\u0012\u0013\n\u0006dpsTtm\u0018\u000f \u0001(\u0001H\r\u0088\u0001\u0001\u0012\u001c\n\u000fdividendRateLyr\u0018\u0010 \u0001(\u0001H\u000e\u0088\u0001\u0001\u0012\u001c\n\u000fdividendRateTtm\u0018\u0011 \u0001(\u0001H\u000f\u0088\u0001\u0001\u0012\u0013\n\u0006perLyr\u0018\u0012 \u0001(\u0001H\u0010\u0088\u0001\u0001\u0012\u0013\n\u0006perTtm\u0018\u0013 \u0001(\u0001H\u0011\u0088\u0001\u0001\u0012\u0018\n\u000bperForecast\u0018\u0014 \u0001(\u0001H\u0012\u0088\u0001\u0001\u0012\u0019\n\fturnoverRate\u0018\u0015 \u0001(\u0001H\u0013\u0088\u0001\u0001\u0012\u0017\n\nbidAskRate\u0018\u0016 \u0001(\u0001H\u0014\u0088\u0001\u0001\u0012\u0017\n\nbidAskDiff\u0018\u0017 \u0001(\u0001H\u0015\u0088\u0001\u0001\u0012\u0017\n\nvolumeRate\u0018\u0018 \u0001(\u0001H\u0016\u0088\u0001\u0001\u0012\u0017\n\nweek52High\u0018\u0019 \u0001(\u0001H\u0017\u0088\u0001\u0001\u0012\u0016\n\tweek52Low\u0018\u001a \u0001(\u0001H\u0018\u0088\u0001\u0001\u0012\u0018\n\u000bhistoryHigh\u0018\u001b \u0001(\u0001H\u0019\u0088\u0001\u0001\u0012\u0017\n\nhistoryLow\u0018\u001c \u0001(\u0001H\u001a\u0088\u0001\u0001\u0012\u0016\n\tnetProfit\u0018\u001d \u0001(\u0001H\u001b\u0088\u0001\u0001\u0012\u0010\n\u0003pbr\u0018\u001e \u0001(\u0001H\u001c\u0088\u0001\u0001\u0012\u0010\n\u0003peg\u0018\u001f \u0001(\u0001H\u001d\u0088\u0001\u0001\u0012\u0010\n\u0003roe\u0018  \u0001(\u0001H\u001e\u0088\u0001\u0001\u0012\u001c\n\u000fgrossProfitRate\u0018! \u0001(\u0001H\u001f\u0088\u0001\u0001\u0012\u0019\n\fprofitMargin\u0018\" \u0001(\u0001H \u0088\u0001\u0001\u0012\u0014\n\u0007premium\u0018# \u0001(\u0001H!\u0088\u0001\u0001\u0012\u001a\n\rffEpsReported\u0018$ \u0001(\u0001H\"\u0088\u0001\u0001\u0012\u0017\n\nunderlying\u0018% \u0001(\tH#\u0088\u0001\u0001\u0012\u001c\n\u000ftradingCurrency\u0018& \u0001(\tH$\u0088\u0001\u0001\u0012\u0014\n\u0007limitUp\u0018' \u0001(\u0001H%\u0088\u0001\u0001\u0012\u0016\n\tlimitDown\u0018( \u0001(\u0001H&\u0088\u0001\u0001\u0012\u0010\n\u0003ask\u0018) \u0001(\u0001H'\u0088\u0001\u0001\u0012\u0010\n\u0003bid\u0018* \u0001(\u0001H(\u0088\u0001\u0001\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H)\u0088\u0001\u0001B\t\n\u0007_symbolB\u0007\n\u0005_nameB\u0007\n\u0005_timeB\u000e\n\f_totalSharesB\u0013\n\u0011_totalMarketValueB\u0014\n\u0012_circulationSharesB\u0019\n\u0017_circulationMarketValueB\t\n\u0007_epsLyrB\t\n\u0007_epsTtmB\u0006\n\u0004_navB\r\n\u000b_totalAssetB\u0013\n\u0011_totalLiabilitiesB\t\n\u0007_dpsLyrB\t\n\u0007_dpsTtmB\u0012\n\u0010_dividendRateLyrB\u0012\n\u0010_dividendRateTtmB\t\n\u0007_perLyrB\t\n\u0007_perTtmB\u000e\n\f_perForecastB\u000f\n\r_turnoverRateB\r\n\u000b_bidAskRateB\r\n\u000b_bidAskDiffB\r\n\u000b_volumeRateB\r\n\u000b_week52HighB\f\n\n_week52LowB\u000e\n\f_historyHighB\r\n\u000b_historyLowB\f\n\n_netProfitB\u0006\n\u0004_pbrB\u0006\n\u0004_pegB\u0006\n\u0004_roeB\u0012\n\u0010_grossProfitRateB\u000f\n\r_profitMarginB\n\n\b_premiumB\u0010\n\u000e_ffEpsReportedB\r\n\u000b_underlyingB\u0012\n\u0010_tradingCurrencyB\n\n\b_limitUpB\f\n\n_limitDownB\u0006\n\u0004_askB\u0006\n\u0004_bidB\u000b\n\t_timeModeB)\n'com.example.stock.main.socket.fiu.sh.pbb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_ExtendSnap_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] internal_static_ExtendSnap_descriptorData = {
                "Protocol", "Symbol", "Name", "Time", "TotalShares", "TotalMarketValue", "CirculationShares",
                "CirculationMarketValue", "EpsLyr", "EpsTtm", "Nav", "TotalAsset", "TotalLiabilities", "DpsLyr",
                "DpsTtm", "DividendRateLyr", "DividendRateTtm", "PerLyr", "PerTtm", "PerForecast", "TurnoverRate",
                "BidAskRate", "BidAskDiff", "VolumeRate", "Week52High", "Week52Low", "HistoryHigh", "HistoryLow",
                "NetProfit", "Pbr", "Peg", "Roe", "GrossProfitRate", "ProfitMargin", "Premium", "FfEpsReported",
                "Underlying", "TradingCurrency", "LimitUp", "LimitDown", "Ask", "Bid", "TimeMode",
                "Symbol", "Name", "Time", "TotalShares", "TotalMarketValue", "CirculationShares",
                "CirculationMarketValue", "EpsLyr", "EpsTtm", "Nav", "TotalAsset", "TotalLiabilities", "DpsLyr",
                "DpsTtm", "DividendRateLyr", "DividendRateTtm", "PerLyr", "PerTtm", "PerForecast",
                "TurnoverRate", "BidAskRate", "BidAskDiff", "VolumeRate", "Week52High", "Week52Low",
                "HistoryHigh", "HistoryLow", "NetProfit", "Pbr", "Peg", "Roe", "GrossProfitRate",
                "ProfitMargin", "Premium", "FfEpsReported", "Underlying", "TradingCurrency",
                "LimitUp", "LimitDown", "Ask", "Bid", "TimeMode"};
        internal_static_ExtendSnap_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_ExtendSnap_descriptor, internal_static_ExtendSnap_descriptorData);
    }

    private ExtendSnapOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface ExtendSnapOrBuilder extends MessageOrBuilder {
        String getProtocol();

        ByteString getProtocolBytes();

        boolean hasSymbol();

        String getSymbol();

        ByteString getSymbolBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasTime();

        String getTime();

        ByteString getTimeBytes();

        boolean hasTotalShares();

        long getTotalShares();

        boolean hasTotalMarketValue();

        double getTotalMarketValue();

        boolean hasCirculationShares();

        long getCirculationShares();

        boolean hasCirculationMarketValue();

        double getCirculationMarketValue();

        boolean hasEpsLyr();

        double getEpsLyr();

        boolean hasEpsTtm();

        double getEpsTtm();

        boolean hasNav();

        double getNav();

        boolean hasTotalAsset();

        double getTotalAsset();

        boolean hasTotalLiabilities();

        double getTotalLiabilities();

        boolean hasDpsLyr();

        double getDpsLyr();

        boolean hasDpsTtm();

        double getDpsTtm();

        boolean hasDividendRateLyr();

        double getDividendRateLyr();

        boolean hasDividendRateTtm();

        double getDividendRateTtm();

        boolean hasPerLyr();

        double getPerLyr();

        boolean hasPerTtm();

        double getPerTtm();

        boolean hasPerForecast();

        double getPerForecast();

        boolean hasTurnoverRate();

        double getTurnoverRate();

        boolean hasBidAskRate();

        double getBidAskRate();

        boolean hasBidAskDiff();

        double getBidAskDiff();

        boolean hasVolumeRate();

        double getVolumeRate();

        boolean hasWeek52High();

        double getWeek52High();

        boolean hasWeek52Low();

        double getWeek52Low();

        boolean hasHistoryHigh();

        double getHistoryHigh();

        boolean hasHistoryLow();

        double getHistoryLow();

        boolean hasNetProfit();

        double getNetProfit();

        boolean hasPbr();

        double getPbr();

        boolean hasPeg();

        double getPeg();

        boolean hasRoe();

        double getRoe();

        boolean hasGrossProfitRate();

        double getGrossProfitRate();

        boolean hasProfitMargin();

        double getProfitMargin();

        boolean hasPremium();

        double getPremium();

        boolean hasFfEpsReported();

        double getFfEpsReported();

        boolean hasUnderlying();

        String getUnderlying();

        ByteString getUnderlyingBytes();

        boolean hasTradingCurrency();

        String getTradingCurrency();

        ByteString getTradingCurrencyBytes();

        boolean hasLimitUp();

        double getLimitUp();

        boolean hasLimitDown();

        double getLimitDown();

        boolean hasAsk();

        double getAsk();

        boolean hasBid();

        double getBid();

        boolean hasTimeMode();

        int getTimeMode();
    }

    public static final class ExtendSnap extends GeneratedMessageV3 implements ExtendSnapOrBuilder {
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        public static final int SYMBOL_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 3;
        public static final int TIME_FIELD_NUMBER = 4;
        public static final int TOTALSHARES_FIELD_NUMBER = 5;
        public static final int TOTALMARKETVALUE_FIELD_NUMBER = 6;
        public static final int CIRCULATIONSHARES_FIELD_NUMBER = 7;
        public static final int CIRCULATIONMARKETVALUE_FIELD_NUMBER = 8;
        public static final int EPSLYR_FIELD_NUMBER = 9;
        public static final int EPSTTM_FIELD_NUMBER = 10;
        public static final int NAV_FIELD_NUMBER = 11;
        public static final int TOTALASSET_FIELD_NUMBER = 12;
        public static final int TOTALLIABILITIES_FIELD_NUMBER = 13;
        public static final int DPSLYR_FIELD_NUMBER = 14;
        public static final int DPSTTM_FIELD_NUMBER = 15;
        public static final int DIVIDENDRATELYR_FIELD_NUMBER = 16;
        public static final int DIVIDENDRATETTM_FIELD_NUMBER = 17;
        public static final int PERLYR_FIELD_NUMBER = 18;
        public static final int PERTTM_FIELD_NUMBER = 19;
        public static final int PERFORECAST_FIELD_NUMBER = 20;
        public static final int TURNOVERRATE_FIELD_NUMBER = 21;
        public static final int BIDASKRATE_FIELD_NUMBER = 22;
        public static final int BIDASKDIFF_FIELD_NUMBER = 23;
        public static final int VOLUMERATE_FIELD_NUMBER = 24;
        public static final int WEEK52HIGH_FIELD_NUMBER = 25;
        public static final int WEEK52LOW_FIELD_NUMBER = 26;
        public static final int HISTORYHIGH_FIELD_NUMBER = 27;
        public static final int HISTORYLOW_FIELD_NUMBER = 28;
        public static final int NETPROFIT_FIELD_NUMBER = 29;
        public static final int PBR_FIELD_NUMBER = 30;
        public static final int PEG_FIELD_NUMBER = 31;
        public static final int ROE_FIELD_NUMBER = 32;
        public static final int GROSSPROFITRATE_FIELD_NUMBER = 33;
        public static final int PROFITMARGIN_FIELD_NUMBER = 34;
        public static final int PREMIUM_FIELD_NUMBER = 35;
        public static final int FFEPSREPORTED_FIELD_NUMBER = 36;
        public static final int UNDERLYING_FIELD_NUMBER = 37;
        public static final int TRADINGCURRENCY_FIELD_NUMBER = 38;
        public static final int LIMITUP_FIELD_NUMBER = 39;
        public static final int LIMITDOWN_FIELD_NUMBER = 40;
        public static final int ASK_FIELD_NUMBER = 41;
        public static final int BID_FIELD_NUMBER = 42;
        public static final int TIMEMODE_FIELD_NUMBER = 100;
        private static final long serialVersionUID = 0L;
        private static final ExtendSnap DEFAULT_INSTANCE = new ExtendSnap();
        private static final Parser<ExtendSnap> PARSER = new AbstractParser<ExtendSnap>() {
            public ExtendSnap parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ExtendSnap(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        private volatile Object protocol_;
        private volatile Object symbol_;
        private volatile Object name_;
        private volatile Object time_;
        private long totalShares_;
        private double totalMarketValue_;
        private long circulationShares_;
        private double circulationMarketValue_;
        private double epsLyr_;
        private double epsTtm_;
        private double nav_;
        private double totalAsset_;
        private double totalLiabilities_;
        private double dpsLyr_;
        private double dpsTtm_;
        private double dividendRateLyr_;
        private double dividendRateTtm_;
        private double perLyr_;
        private double perTtm_;
        private double perForecast_;
        private double turnoverRate_;
        private double bidAskRate_;
        private double bidAskDiff_;
        private double volumeRate_;
        private double week52High_;
        private double week52Low_;
        private double historyHigh_;
        private double historyLow_;
        private double netProfit_;
        private double pbr_;
        private double peg_;
        private double roe_;
        private double grossProfitRate_;
        private int bitField1_;
        private double profitMargin_;
        private double premium_;
        private double ffEpsReported_;
        private volatile Object underlying_;
        private volatile Object tradingCurrency_;
        private double limitUp_;
        private double limitDown_;
        private double ask_;
        private double bid_;
        private int timeMode_;

        private ExtendSnap(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ExtendSnap() {
            this.protocol_ = "";
            this.symbol_ = "";
            this.name_ = "";
            this.time_ = "";
            this.underlying_ = "";
            this.tradingCurrency_ = "";
        }

        public static ExtendSnap getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ExtendSnapOuterClass.internal_static_ExtendSnap_descriptor;
        }

        public static ExtendSnap parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExtendSnap parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExtendSnap parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExtendSnap parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExtendSnap parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExtendSnap parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExtendSnap parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ExtendSnap parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExtendSnap parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ExtendSnap parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExtendSnap parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ExtendSnap parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<ExtendSnap> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ExtendSnap prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExtendSnapOuterClass.internal_static_ExtendSnap_fieldAccessorTable.ensureFieldAccessorsInitialized(ExtendSnapOuterClass.ExtendSnap.class, Builder.class);
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ExtendSnap();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ExtendSnap(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 0x1;
                            this.symbol_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 0x2;
                            this.name_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 0x4;
                            this.time_ = s;
                            break;
                        }
                        case 40:
                            this.bitField0_ |= 0x8;
                            this.totalShares_ = input.readUInt64();
                            break;
                        case 49:
                            this.bitField0_ |= 0x10;
                            this.totalMarketValue_ = input.readDouble();
                            break;
                        case 56:
                            this.bitField0_ |= 0x20;
                            this.circulationShares_ = input.readUInt64();
                            break;
                        case 65:
                            this.bitField0_ |= 0x40;
                            this.circulationMarketValue_ = input.readDouble();
                            break;
                        case 73:
                            this.bitField0_ |= 0x80;
                            this.epsLyr_ = input.readDouble();
                            break;
                        case 81:
                            this.bitField0_ |= 0x100;
                            this.epsTtm_ = input.readDouble();
                            break;
                        case 89:
                            this.bitField0_ |= 0x200;
                            this.nav_ = input.readDouble();
                            break;
                        case 97:
                            this.bitField0_ |= 0x400;
                            this.totalAsset_ = input.readDouble();
                            break;
                        case 105:
                            this.bitField0_ |= 0x800;
                            this.totalLiabilities_ = input.readDouble();
                            break;
                        case 113:
                            this.bitField0_ |= 0x1000;
                            this.dpsLyr_ = input.readDouble();
                            break;
                        case 121:
                            this.bitField0_ |= 0x2000;
                            this.dpsTtm_ = input.readDouble();
                            break;
                        case 129:
                            this.bitField0_ |= 0x4000;
                            this.dividendRateLyr_ = input.readDouble();
                            break;
                        case 137:
                            this.bitField0_ |= 0x8000;
                            this.dividendRateTtm_ = input.readDouble();
                            break;
                        case 145:
                            this.bitField0_ |= 0x10000;
                            this.perLyr_ = input.readDouble();
                            break;
                        case 153:
                            this.bitField0_ |= 0x20000;
                            this.perTtm_ = input.readDouble();
                            break;
                        case 161:
                            this.bitField0_ |= 0x40000;
                            this.perForecast_ = input.readDouble();
                            break;
                        case 169:
                            this.bitField0_ |= 0x80000;
                            this.turnoverRate_ = input.readDouble();
                            break;
                        case 177:
                            this.bitField0_ |= 0x100000;
                            this.bidAskRate_ = input.readDouble();
                            break;
                        case 185:
                            this.bitField0_ |= 0x200000;
                            this.bidAskDiff_ = input.readDouble();
                            break;
                        case 193:
                            this.bitField0_ |= 0x400000;
                            this.volumeRate_ = input.readDouble();
                            break;
                        case 201:
                            this.bitField0_ |= 0x800000;
                            this.week52High_ = input.readDouble();
                            break;
                        case 209:
                            this.bitField0_ |= 0x1000000;
                            this.week52Low_ = input.readDouble();
                            break;
                        case 217:
                            this.bitField0_ |= 0x2000000;
                            this.historyHigh_ = input.readDouble();
                            break;
                        case 225:
                            this.bitField0_ |= 0x4000000;
                            this.historyLow_ = input.readDouble();
                            break;
                        case 233:
                            this.bitField0_ |= 0x8000000;
                            this.netProfit_ = input.readDouble();
                            break;
                        case 241:
                            this.bitField0_ |= 0x10000000;
                            this.pbr_ = input.readDouble();
                            break;
                        case 249:
                            this.bitField0_ |= 0x20000000;
                            this.peg_ = input.readDouble();
                            break;
                        case 257:
                            this.bitField0_ |= 0x40000000;
                            this.roe_ = input.readDouble();
                            break;
                        case 265:
                            this.bitField0_ |= Integer.MIN_VALUE;
                            this.grossProfitRate_ = input.readDouble();
                            break;
                        case 273:
                            this.bitField1_ |= 0x1;
                            this.profitMargin_ = input.readDouble();
                            break;
                        case 281:
                            this.bitField1_ |= 0x2;
                            this.premium_ = input.readDouble();
                            break;
                        case 289:
                            this.bitField1_ |= 0x4;
                            this.ffEpsReported_ = input.readDouble();
                            break;
                        case 298: {
                            String s = input.readStringRequireUtf8();
                            this.bitField1_ |= 0x8;
                            this.underlying_ = s;
                            break;
                        }
                        case 306: {
                            String s = input.readStringRequireUtf8();
                            this.bitField1_ |= 0x10;
                            this.tradingCurrency_ = s;
                            break;
                        }
                        case 313:
                            this.bitField1_ |= 0x20;
                            this.limitUp_ = input.readDouble();
                            break;
                        case 321:
                            this.bitField1_ |= 0x40;
                            this.limitDown_ = input.readDouble();
                            break;
                        case 329:
                            this.bitField1_ |= 0x80;
                            this.ask_ = input.readDouble();
                            break;
                        case 337:
                            this.bitField1_ |= 0x100;
                            this.bid_ = input.readDouble();
                            break;
                        case 800:
                            this.bitField1_ |= 0x200;
                            this.timeMode_ = input.readInt32();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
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

        public boolean hasName() {
            return ((this.bitField0_ & 0x2) != 0);
        }

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.name_ = s;
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasTime() {
            return ((this.bitField0_ & 0x4) != 0);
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

        public boolean hasTotalShares() {
            return ((this.bitField0_ & 0x8) != 0);
        }

        public long getTotalShares() {
            return this.totalShares_;
        }

        public boolean hasTotalMarketValue() {
            return ((this.bitField0_ & 0x10) != 0);
        }

        public double getTotalMarketValue() {
            return this.totalMarketValue_;
        }

        public boolean hasCirculationShares() {
            return ((this.bitField0_ & 0x20) != 0);
        }

        public long getCirculationShares() {
            return this.circulationShares_;
        }

        public boolean hasCirculationMarketValue() {
            return ((this.bitField0_ & 0x40) != 0);
        }

        public double getCirculationMarketValue() {
            return this.circulationMarketValue_;
        }

        public boolean hasEpsLyr() {
            return ((this.bitField0_ & 0x80) != 0);
        }

        public double getEpsLyr() {
            return this.epsLyr_;
        }

        public boolean hasEpsTtm() {
            return ((this.bitField0_ & 0x100) != 0);
        }

        public double getEpsTtm() {
            return this.epsTtm_;
        }

        public boolean hasNav() {
            return ((this.bitField0_ & 0x200) != 0);
        }

        public double getNav() {
            return this.nav_;
        }

        public boolean hasTotalAsset() {
            return ((this.bitField0_ & 0x400) != 0);
        }

        public double getTotalAsset() {
            return this.totalAsset_;
        }

        public boolean hasTotalLiabilities() {
            return ((this.bitField0_ & 0x800) != 0);
        }

        public double getTotalLiabilities() {
            return this.totalLiabilities_;
        }

        public boolean hasDpsLyr() {
            return ((this.bitField0_ & 0x1000) != 0);
        }

        public double getDpsLyr() {
            return this.dpsLyr_;
        }

        public boolean hasDpsTtm() {
            return ((this.bitField0_ & 0x2000) != 0);
        }

        public double getDpsTtm() {
            return this.dpsTtm_;
        }

        public boolean hasDividendRateLyr() {
            return ((this.bitField0_ & 0x4000) != 0);
        }

        public double getDividendRateLyr() {
            return this.dividendRateLyr_;
        }

        public boolean hasDividendRateTtm() {
            return ((this.bitField0_ & 0x8000) != 0);
        }

        public double getDividendRateTtm() {
            return this.dividendRateTtm_;
        }

        public boolean hasPerLyr() {
            return ((this.bitField0_ & 0x10000) != 0);
        }

        public double getPerLyr() {
            return this.perLyr_;
        }

        public boolean hasPerTtm() {
            return ((this.bitField0_ & 0x20000) != 0);
        }

        public double getPerTtm() {
            return this.perTtm_;
        }

        public boolean hasPerForecast() {
            return ((this.bitField0_ & 0x40000) != 0);
        }

        public double getPerForecast() {
            return this.perForecast_;
        }

        public boolean hasTurnoverRate() {
            return ((this.bitField0_ & 0x80000) != 0);
        }

        public double getTurnoverRate() {
            return this.turnoverRate_;
        }

        public boolean hasBidAskRate() {
            return ((this.bitField0_ & 0x100000) != 0);
        }

        public double getBidAskRate() {
            return this.bidAskRate_;
        }

        public boolean hasBidAskDiff() {
            return ((this.bitField0_ & 0x200000) != 0);
        }

        public double getBidAskDiff() {
            return this.bidAskDiff_;
        }

        public boolean hasVolumeRate() {
            return ((this.bitField0_ & 0x400000) != 0);
        }

        public double getVolumeRate() {
            return this.volumeRate_;
        }

        public boolean hasWeek52High() {
            return ((this.bitField0_ & 0x800000) != 0);
        }

        public double getWeek52High() {
            return this.week52High_;
        }

        public boolean hasWeek52Low() {
            return ((this.bitField0_ & 0x1000000) != 0);
        }

        public double getWeek52Low() {
            return this.week52Low_;
        }

        public boolean hasHistoryHigh() {
            return ((this.bitField0_ & 0x2000000) != 0);
        }

        public double getHistoryHigh() {
            return this.historyHigh_;
        }

        public boolean hasHistoryLow() {
            return ((this.bitField0_ & 0x4000000) != 0);
        }

        public double getHistoryLow() {
            return this.historyLow_;
        }

        public boolean hasNetProfit() {
            return ((this.bitField0_ & 0x8000000) != 0);
        }

        public double getNetProfit() {
            return this.netProfit_;
        }

        public boolean hasPbr() {
            return ((this.bitField0_ & 0x10000000) != 0);
        }

        public double getPbr() {
            return this.pbr_;
        }

        public boolean hasPeg() {
            return ((this.bitField0_ & 0x20000000) != 0);
        }

        public double getPeg() {
            return this.peg_;
        }

        public boolean hasRoe() {
            return ((this.bitField0_ & 0x40000000) != 0);
        }

        public double getRoe() {
            return this.roe_;
        }

        public boolean hasGrossProfitRate() {
            return ((this.bitField0_ & Integer.MIN_VALUE) != 0);
        }

        public double getGrossProfitRate() {
            return this.grossProfitRate_;
        }

        public boolean hasProfitMargin() {
            return ((this.bitField1_ & 0x1) != 0);
        }

        public double getProfitMargin() {
            return this.profitMargin_;
        }

        public boolean hasPremium() {
            return ((this.bitField1_ & 0x2) != 0);
        }

        public double getPremium() {
            return this.premium_;
        }

        public boolean hasFfEpsReported() {
            return ((this.bitField1_ & 0x4) != 0);
        }

        public double getFfEpsReported() {
            return this.ffEpsReported_;
        }

        public boolean hasUnderlying() {
            return ((this.bitField1_ & 0x8) != 0);
        }

        public String getUnderlying() {
            Object ref = this.underlying_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.underlying_ = s;
            return s;
        }

        public ByteString getUnderlyingBytes() {
            Object ref = this.underlying_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.underlying_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasTradingCurrency() {
            return ((this.bitField1_ & 0x10) != 0);
        }

        public String getTradingCurrency() {
            Object ref = this.tradingCurrency_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.tradingCurrency_ = s;
            return s;
        }

        public ByteString getTradingCurrencyBytes() {
            Object ref = this.tradingCurrency_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.tradingCurrency_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasLimitUp() {
            return ((this.bitField1_ & 0x20) != 0);
        }

        public double getLimitUp() {
            return this.limitUp_;
        }

        public boolean hasLimitDown() {
            return ((this.bitField1_ & 0x40) != 0);
        }

        public double getLimitDown() {
            return this.limitDown_;
        }

        public boolean hasAsk() {
            return ((this.bitField1_ & 0x80) != 0);
        }

        public double getAsk() {
            return this.ask_;
        }

        public boolean hasBid() {
            return ((this.bitField1_ & 0x100) != 0);
        }

        public double getBid() {
            return this.bid_;
        }

        public boolean hasTimeMode() {
            return ((this.bitField1_ & 0x200) != 0);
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
                GeneratedMessageV3.writeString(output, 3, this.name_);
            if ((this.bitField0_ & 0x4) != 0)
                GeneratedMessageV3.writeString(output, 4, this.time_);
            if ((this.bitField0_ & 0x8) != 0)
                output.writeUInt64(5, this.totalShares_);
            if ((this.bitField0_ & 0x10) != 0)
                output.writeDouble(6, this.totalMarketValue_);
            if ((this.bitField0_ & 0x20) != 0)
                output.writeUInt64(7, this.circulationShares_);
            if ((this.bitField0_ & 0x40) != 0)
                output.writeDouble(8, this.circulationMarketValue_);
            if ((this.bitField0_ & 0x80) != 0)
                output.writeDouble(9, this.epsLyr_);
            if ((this.bitField0_ & 0x100) != 0)
                output.writeDouble(10, this.epsTtm_);
            if ((this.bitField0_ & 0x200) != 0)
                output.writeDouble(11, this.nav_);
            if ((this.bitField0_ & 0x400) != 0)
                output.writeDouble(12, this.totalAsset_);
            if ((this.bitField0_ & 0x800) != 0)
                output.writeDouble(13, this.totalLiabilities_);
            if ((this.bitField0_ & 0x1000) != 0)
                output.writeDouble(14, this.dpsLyr_);
            if ((this.bitField0_ & 0x2000) != 0)
                output.writeDouble(15, this.dpsTtm_);
            if ((this.bitField0_ & 0x4000) != 0)
                output.writeDouble(16, this.dividendRateLyr_);
            if ((this.bitField0_ & 0x8000) != 0)
                output.writeDouble(17, this.dividendRateTtm_);
            if ((this.bitField0_ & 0x10000) != 0)
                output.writeDouble(18, this.perLyr_);
            if ((this.bitField0_ & 0x20000) != 0)
                output.writeDouble(19, this.perTtm_);
            if ((this.bitField0_ & 0x40000) != 0)
                output.writeDouble(20, this.perForecast_);
            if ((this.bitField0_ & 0x80000) != 0)
                output.writeDouble(21, this.turnoverRate_);
            if ((this.bitField0_ & 0x100000) != 0)
                output.writeDouble(22, this.bidAskRate_);
            if ((this.bitField0_ & 0x200000) != 0)
                output.writeDouble(23, this.bidAskDiff_);
            if ((this.bitField0_ & 0x400000) != 0)
                output.writeDouble(24, this.volumeRate_);
            if ((this.bitField0_ & 0x800000) != 0)
                output.writeDouble(25, this.week52High_);
            if ((this.bitField0_ & 0x1000000) != 0)
                output.writeDouble(26, this.week52Low_);
            if ((this.bitField0_ & 0x2000000) != 0)
                output.writeDouble(27, this.historyHigh_);
            if ((this.bitField0_ & 0x4000000) != 0)
                output.writeDouble(28, this.historyLow_);
            if ((this.bitField0_ & 0x8000000) != 0)
                output.writeDouble(29, this.netProfit_);
            if ((this.bitField0_ & 0x10000000) != 0)
                output.writeDouble(30, this.pbr_);
            if ((this.bitField0_ & 0x20000000) != 0)
                output.writeDouble(31, this.peg_);
            if ((this.bitField0_ & 0x40000000) != 0)
                output.writeDouble(32, this.roe_);
            if ((this.bitField0_ & Integer.MIN_VALUE) != 0)
                output.writeDouble(33, this.grossProfitRate_);
            if ((this.bitField1_ & 0x1) != 0)
                output.writeDouble(34, this.profitMargin_);
            if ((this.bitField1_ & 0x2) != 0)
                output.writeDouble(35, this.premium_);
            if ((this.bitField1_ & 0x4) != 0)
                output.writeDouble(36, this.ffEpsReported_);
            if ((this.bitField1_ & 0x8) != 0)
                GeneratedMessageV3.writeString(output, 37, this.underlying_);
            if ((this.bitField1_ & 0x10) != 0)
                GeneratedMessageV3.writeString(output, 38, this.tradingCurrency_);
            if ((this.bitField1_ & 0x20) != 0)
                output.writeDouble(39, this.limitUp_);
            if ((this.bitField1_ & 0x40) != 0)
                output.writeDouble(40, this.limitDown_);
            if ((this.bitField1_ & 0x80) != 0)
                output.writeDouble(41, this.ask_);
            if ((this.bitField1_ & 0x100) != 0)
                output.writeDouble(42, this.bid_);
            if ((this.bitField1_ & 0x200) != 0)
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
                size += GeneratedMessageV3.computeStringSize(3, this.name_);
            if ((this.bitField0_ & 0x4) != 0)
                size += GeneratedMessageV3.computeStringSize(4, this.time_);
            if ((this.bitField0_ & 0x8) != 0)
                size += CodedOutputStream.computeUInt64Size(5, this.totalShares_);
            if ((this.bitField0_ & 0x10) != 0)
                size += CodedOutputStream.computeDoubleSize(6, this.totalMarketValue_);
            if ((this.bitField0_ & 0x20) != 0)
                size += CodedOutputStream.computeUInt64Size(7, this.circulationShares_);
            if ((this.bitField0_ & 0x40) != 0)
                size += CodedOutputStream.computeDoubleSize(8, this.circulationMarketValue_);
            if ((this.bitField0_ & 0x80) != 0)
                size += CodedOutputStream.computeDoubleSize(9, this.epsLyr_);
            if ((this.bitField0_ & 0x100) != 0)
                size += CodedOutputStream.computeDoubleSize(10, this.epsTtm_);
            if ((this.bitField0_ & 0x200) != 0)
                size += CodedOutputStream.computeDoubleSize(11, this.nav_);
            if ((this.bitField0_ & 0x400) != 0)
                size += CodedOutputStream.computeDoubleSize(12, this.totalAsset_);
            if ((this.bitField0_ & 0x800) != 0)
                size += CodedOutputStream.computeDoubleSize(13, this.totalLiabilities_);
            if ((this.bitField0_ & 0x1000) != 0)
                size += CodedOutputStream.computeDoubleSize(14, this.dpsLyr_);
            if ((this.bitField0_ & 0x2000) != 0)
                size += CodedOutputStream.computeDoubleSize(15, this.dpsTtm_);
            if ((this.bitField0_ & 0x4000) != 0)
                size += CodedOutputStream.computeDoubleSize(16, this.dividendRateLyr_);
            if ((this.bitField0_ & 0x8000) != 0)
                size += CodedOutputStream.computeDoubleSize(17, this.dividendRateTtm_);
            if ((this.bitField0_ & 0x10000) != 0)
                size += CodedOutputStream.computeDoubleSize(18, this.perLyr_);
            if ((this.bitField0_ & 0x20000) != 0)
                size += CodedOutputStream.computeDoubleSize(19, this.perTtm_);
            if ((this.bitField0_ & 0x40000) != 0)
                size += CodedOutputStream.computeDoubleSize(20, this.perForecast_);
            if ((this.bitField0_ & 0x80000) != 0)
                size += CodedOutputStream.computeDoubleSize(21, this.turnoverRate_);
            if ((this.bitField0_ & 0x100000) != 0)
                size += CodedOutputStream.computeDoubleSize(22, this.bidAskRate_);
            if ((this.bitField0_ & 0x200000) != 0)
                size += CodedOutputStream.computeDoubleSize(23, this.bidAskDiff_);
            if ((this.bitField0_ & 0x400000) != 0)
                size += CodedOutputStream.computeDoubleSize(24, this.volumeRate_);
            if ((this.bitField0_ & 0x800000) != 0)
                size += CodedOutputStream.computeDoubleSize(25, this.week52High_);
            if ((this.bitField0_ & 0x1000000) != 0)
                size += CodedOutputStream.computeDoubleSize(26, this.week52Low_);
            if ((this.bitField0_ & 0x2000000) != 0)
                size += CodedOutputStream.computeDoubleSize(27, this.historyHigh_);
            if ((this.bitField0_ & 0x4000000) != 0)
                size += CodedOutputStream.computeDoubleSize(28, this.historyLow_);
            if ((this.bitField0_ & 0x8000000) != 0)
                size += CodedOutputStream.computeDoubleSize(29, this.netProfit_);
            if ((this.bitField0_ & 0x10000000) != 0)
                size += CodedOutputStream.computeDoubleSize(30, this.pbr_);
            if ((this.bitField0_ & 0x20000000) != 0)
                size += CodedOutputStream.computeDoubleSize(31, this.peg_);
            if ((this.bitField0_ & 0x40000000) != 0)
                size += CodedOutputStream.computeDoubleSize(32, this.roe_);
            if ((this.bitField0_ & Integer.MIN_VALUE) != 0)
                size += CodedOutputStream.computeDoubleSize(33, this.grossProfitRate_);
            if ((this.bitField1_ & 0x1) != 0)
                size += CodedOutputStream.computeDoubleSize(34, this.profitMargin_);
            if ((this.bitField1_ & 0x2) != 0)
                size += CodedOutputStream.computeDoubleSize(35, this.premium_);
            if ((this.bitField1_ & 0x4) != 0)
                size += CodedOutputStream.computeDoubleSize(36, this.ffEpsReported_);
            if ((this.bitField1_ & 0x8) != 0)
                size += GeneratedMessageV3.computeStringSize(37, this.underlying_);
            if ((this.bitField1_ & 0x10) != 0)
                size += GeneratedMessageV3.computeStringSize(38, this.tradingCurrency_);
            if ((this.bitField1_ & 0x20) != 0)
                size += CodedOutputStream.computeDoubleSize(39, this.limitUp_);
            if ((this.bitField1_ & 0x40) != 0)
                size += CodedOutputStream.computeDoubleSize(40, this.limitDown_);
            if ((this.bitField1_ & 0x80) != 0)
                size += CodedOutputStream.computeDoubleSize(41, this.ask_);
            if ((this.bitField1_ & 0x100) != 0)
                size += CodedOutputStream.computeDoubleSize(42, this.bid_);
            if ((this.bitField1_ & 0x200) != 0)
                size += CodedOutputStream.computeInt32Size(100, this.timeMode_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof ExtendSnap))
                return super.equals(obj);
            ExtendSnap other = (ExtendSnap) obj;
            if (!getProtocol().equals(other.getProtocol()))
                return false;
            if (hasSymbol() != other.hasSymbol())
                return false;
            if (hasSymbol() && !getSymbol().equals(other.getSymbol()))
                return false;
            if (hasName() != other.hasName())
                return false;
            if (hasName() && !getName().equals(other.getName()))
                return false;
            if (hasTime() != other.hasTime())
                return false;
            if (hasTime() && !getTime().equals(other.getTime()))
                return false;
            if (hasTotalShares() != other.hasTotalShares())
                return false;
            if (hasTotalShares() && getTotalShares() != other
                    .getTotalShares())
                return false;
            if (hasTotalMarketValue() != other.hasTotalMarketValue())
                return false;
            if (hasTotalMarketValue() && Double.doubleToLongBits(getTotalMarketValue()) != Double.doubleToLongBits(other.getTotalMarketValue()))
                return false;
            if (hasCirculationShares() != other.hasCirculationShares())
                return false;
            if (hasCirculationShares() && getCirculationShares() != other
                    .getCirculationShares())
                return false;
            if (hasCirculationMarketValue() != other.hasCirculationMarketValue())
                return false;
            if (hasCirculationMarketValue() && Double.doubleToLongBits(getCirculationMarketValue()) != Double.doubleToLongBits(other
                    .getCirculationMarketValue()))
                return false;
            if (hasEpsLyr() != other.hasEpsLyr())
                return false;
            if (hasEpsLyr() && Double.doubleToLongBits(getEpsLyr()) != Double.doubleToLongBits(other
                    .getEpsLyr()))
                return false;
            if (hasEpsTtm() != other.hasEpsTtm())
                return false;
            if (hasEpsTtm() && Double.doubleToLongBits(getEpsTtm()) != Double.doubleToLongBits(other
                    .getEpsTtm()))
                return false;
            if (hasNav() != other.hasNav())
                return false;
            if (hasNav() && Double.doubleToLongBits(getNav()) != Double.doubleToLongBits(other
                    .getNav()))
                return false;
            if (hasTotalAsset() != other.hasTotalAsset())
                return false;
            if (hasTotalAsset() && Double.doubleToLongBits(getTotalAsset()) != Double.doubleToLongBits(other
                    .getTotalAsset()))
                return false;
            if (hasTotalLiabilities() != other.hasTotalLiabilities())
                return false;
            if (hasTotalLiabilities() && Double.doubleToLongBits(getTotalLiabilities()) != Double.doubleToLongBits(other
                    .getTotalLiabilities()))
                return false;
            if (hasDpsLyr() != other.hasDpsLyr())
                return false;
            if (hasDpsLyr() && Double.doubleToLongBits(getDpsLyr()) != Double.doubleToLongBits(other
                    .getDpsLyr()))
                return false;
            if (hasDpsTtm() != other.hasDpsTtm())
                return false;
            if (hasDpsTtm() && Double.doubleToLongBits(getDpsTtm()) != Double.doubleToLongBits(other
                    .getDpsTtm()))
                return false;
            if (hasDividendRateLyr() != other.hasDividendRateLyr())
                return false;
            if (hasDividendRateLyr() && Double.doubleToLongBits(getDividendRateLyr()) != Double.doubleToLongBits(other
                    .getDividendRateLyr()))
                return false;
            if (hasDividendRateTtm() != other.hasDividendRateTtm())
                return false;
            if (hasDividendRateTtm() && Double.doubleToLongBits(getDividendRateTtm()) != Double.doubleToLongBits(other
                    .getDividendRateTtm()))
                return false;
            if (hasPerLyr() != other.hasPerLyr())
                return false;
            if (hasPerLyr() && Double.doubleToLongBits(getPerLyr()) != Double.doubleToLongBits(other
                    .getPerLyr()))
                return false;
            if (hasPerTtm() != other.hasPerTtm())
                return false;
            if (hasPerTtm() && Double.doubleToLongBits(getPerTtm()) != Double.doubleToLongBits(other
                    .getPerTtm()))
                return false;
            if (hasPerForecast() != other.hasPerForecast())
                return false;
            if (hasPerForecast() && Double.doubleToLongBits(getPerForecast()) != Double.doubleToLongBits(other
                    .getPerForecast()))
                return false;
            if (hasTurnoverRate() != other.hasTurnoverRate())
                return false;
            if (hasTurnoverRate() && Double.doubleToLongBits(getTurnoverRate()) != Double.doubleToLongBits(other
                    .getTurnoverRate()))
                return false;
            if (hasBidAskRate() != other.hasBidAskRate())
                return false;
            if (hasBidAskRate() && Double.doubleToLongBits(getBidAskRate()) != Double.doubleToLongBits(other
                    .getBidAskRate()))
                return false;
            if (hasBidAskDiff() != other.hasBidAskDiff())
                return false;
            if (hasBidAskDiff() && Double.doubleToLongBits(getBidAskDiff()) != Double.doubleToLongBits(other
                    .getBidAskDiff()))
                return false;
            if (hasVolumeRate() != other.hasVolumeRate())
                return false;
            if (hasVolumeRate() && Double.doubleToLongBits(getVolumeRate()) != Double.doubleToLongBits(other
                    .getVolumeRate()))
                return false;
            if (hasWeek52High() != other.hasWeek52High())
                return false;
            if (hasWeek52High() && Double.doubleToLongBits(getWeek52High()) != Double.doubleToLongBits(other
                    .getWeek52High()))
                return false;
            if (hasWeek52Low() != other.hasWeek52Low())
                return false;
            if (hasWeek52Low() && Double.doubleToLongBits(getWeek52Low()) != Double.doubleToLongBits(other
                    .getWeek52Low()))
                return false;
            if (hasHistoryHigh() != other.hasHistoryHigh())
                return false;
            if (hasHistoryHigh() && Double.doubleToLongBits(getHistoryHigh()) != Double.doubleToLongBits(other
                    .getHistoryHigh()))
                return false;
            if (hasHistoryLow() != other.hasHistoryLow())
                return false;
            if (hasHistoryLow() && Double.doubleToLongBits(getHistoryLow()) != Double.doubleToLongBits(other
                    .getHistoryLow()))
                return false;
            if (hasNetProfit() != other.hasNetProfit())
                return false;
            if (hasNetProfit() && Double.doubleToLongBits(getNetProfit()) != Double.doubleToLongBits(other
                    .getNetProfit()))
                return false;
            if (hasPbr() != other.hasPbr())
                return false;
            if (hasPbr() && Double.doubleToLongBits(getPbr()) != Double.doubleToLongBits(other
                    .getPbr()))
                return false;
            if (hasPeg() != other.hasPeg())
                return false;
            if (hasPeg() && Double.doubleToLongBits(getPeg()) != Double.doubleToLongBits(other
                    .getPeg()))
                return false;
            if (hasRoe() != other.hasRoe())
                return false;
            if (hasRoe() && Double.doubleToLongBits(getRoe()) != Double.doubleToLongBits(other
                    .getRoe()))
                return false;
            if (hasGrossProfitRate() != other.hasGrossProfitRate())
                return false;
            if (hasGrossProfitRate() && Double.doubleToLongBits(getGrossProfitRate()) != Double.doubleToLongBits(other
                    .getGrossProfitRate()))
                return false;
            if (hasProfitMargin() != other.hasProfitMargin())
                return false;
            if (hasProfitMargin() && Double.doubleToLongBits(getProfitMargin()) != Double.doubleToLongBits(other
                    .getProfitMargin()))
                return false;
            if (hasPremium() != other.hasPremium())
                return false;
            if (hasPremium() && Double.doubleToLongBits(getPremium()) != Double.doubleToLongBits(other
                    .getPremium()))
                return false;
            if (hasFfEpsReported() != other.hasFfEpsReported())
                return false;
            if (hasFfEpsReported() && Double.doubleToLongBits(getFfEpsReported()) != Double.doubleToLongBits(other
                    .getFfEpsReported()))
                return false;
            if (hasUnderlying() != other.hasUnderlying())
                return false;
            if (hasUnderlying() && !getUnderlying().equals(other
                    .getUnderlying()))
                return false;
            if (hasTradingCurrency() != other.hasTradingCurrency())
                return false;
            if (hasTradingCurrency() && !getTradingCurrency().equals(other
                    .getTradingCurrency()))
                return false;
            if (hasLimitUp() != other.hasLimitUp())
                return false;
            if (hasLimitUp() && Double.doubleToLongBits(getLimitUp()) != Double.doubleToLongBits(other
                    .getLimitUp()))
                return false;
            if (hasLimitDown() != other.hasLimitDown())
                return false;
            if (hasLimitDown() && Double.doubleToLongBits(getLimitDown()) != Double.doubleToLongBits(other
                    .getLimitDown()))
                return false;
            if (hasAsk() != other.hasAsk())
                return false;
            if (hasAsk() && Double.doubleToLongBits(getAsk()) != Double.doubleToLongBits(other
                    .getAsk()))
                return false;
            if (hasBid() != other.hasBid())
                return false;
            if (hasBid() && Double.doubleToLongBits(getBid()) != Double.doubleToLongBits(other
                    .getBid()))
                return false;
            if (hasTimeMode() != other.hasTimeMode())
                return false;
            if (hasTimeMode() && getTimeMode() != other
                    .getTimeMode())
                return false;
            return (this.unknownFields.equals(other.unknownFields));
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + PROTOCOL_FIELD_NUMBER;
            hash = 53 * hash + getProtocol().hashCode();
            if (hasSymbol()) {
                hash = 37 * hash + SYMBOL_FIELD_NUMBER;
                hash = 53 * hash + getSymbol().hashCode();
            }
            if (hasName()) {
                hash = 37 * hash + NAME_FIELD_NUMBER;
                hash = 53 * hash + getName().hashCode();
            }
            if (hasTime()) {
                hash = 37 * hash + TIME_FIELD_NUMBER;
                hash = 53 * hash + getTime().hashCode();
            }
            if (hasTotalShares()) {
                hash = 37 * hash + TOTALSHARES_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(getTotalShares());
            }
            if (hasTotalMarketValue()) {
                hash = 37 * hash + TOTALMARKETVALUE_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getTotalMarketValue()));
            }
            if (hasCirculationShares()) {
                hash = 37 * hash + CIRCULATIONSHARES_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(getCirculationShares());
            }
            if (hasCirculationMarketValue()) {
                hash = 37 * hash + CIRCULATIONMARKETVALUE_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getCirculationMarketValue()));
            }
            if (hasEpsLyr()) {
                hash = 37 * hash + EPSLYR_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getEpsLyr()));
            }
            if (hasEpsTtm()) {
                hash = 37 * hash + EPSTTM_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getEpsTtm()));
            }
            if (hasNav()) {
                hash = 37 * hash + NAV_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getNav()));
            }
            if (hasTotalAsset()) {
                hash = 37 * hash + TOTALASSET_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getTotalAsset()));
            }
            if (hasTotalLiabilities()) {
                hash = 37 * hash + TOTALLIABILITIES_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getTotalLiabilities()));
            }
            if (hasDpsLyr()) {
                hash = 37 * hash + DPSLYR_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getDpsLyr()));
            }
            if (hasDpsTtm()) {
                hash = 37 * hash + DPSTTM_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getDpsTtm()));
            }
            if (hasDividendRateLyr()) {
                hash = 37 * hash + DIVIDENDRATELYR_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getDividendRateLyr()));
            }
            if (hasDividendRateTtm()) {
                hash = 37 * hash + DIVIDENDRATETTM_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getDividendRateTtm()));
            }
            if (hasPerLyr()) {
                hash = 37 * hash + PERLYR_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getPerLyr()));
            }
            if (hasPerTtm()) {
                hash = 37 * hash + PERTTM_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getPerTtm()));
            }
            if (hasPerForecast()) {
                hash = 37 * hash + PERFORECAST_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getPerForecast()));
            }
            if (hasTurnoverRate()) {
                hash = 37 * hash + TURNOVERRATE_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getTurnoverRate()));
            }
            if (hasBidAskRate()) {
                hash = 37 * hash + BIDASKRATE_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getBidAskRate()));
            }
            if (hasBidAskDiff()) {
                hash = 37 * hash + BIDASKDIFF_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getBidAskDiff()));
            }
            if (hasVolumeRate()) {
                hash = 37 * hash + VOLUMERATE_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getVolumeRate()));
            }
            if (hasWeek52High()) {
                hash = 37 * hash + WEEK52HIGH_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getWeek52High()));
            }
            if (hasWeek52Low()) {
                hash = 37 * hash + WEEK52LOW_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getWeek52Low()));
            }
            if (hasHistoryHigh()) {
                hash = 37 * hash + HISTORYHIGH_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getHistoryHigh()));
            }
            if (hasHistoryLow()) {
                hash = 37 * hash + HISTORYLOW_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getHistoryLow()));
            }
            if (hasNetProfit()) {
                hash = 37 * hash + NETPROFIT_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getNetProfit()));
            }
            if (hasPbr()) {
                hash = 37 * hash + PBR_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getPbr()));
            }
            if (hasPeg()) {
                hash = 37 * hash + PEG_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getPeg()));
            }
            if (hasRoe()) {
                hash = 37 * hash + ROE_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getRoe()));
            }
            if (hasGrossProfitRate()) {
                hash = 37 * hash + GROSSPROFITRATE_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getGrossProfitRate()));
            }
            if (hasProfitMargin()) {
                hash = 37 * hash + PROFITMARGIN_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getProfitMargin()));
            }
            if (hasPremium()) {
                hash = 37 * hash + PREMIUM_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getPremium()));
            }
            if (hasFfEpsReported()) {
                hash = 37 * hash + FFEPSREPORTED_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getFfEpsReported()));
            }
            if (hasUnderlying()) {
                hash = 37 * hash + UNDERLYING_FIELD_NUMBER;
                hash = 53 * hash + getUnderlying().hashCode();
            }
            if (hasTradingCurrency()) {
                hash = 37 * hash + TRADINGCURRENCY_FIELD_NUMBER;
                hash = 53 * hash + getTradingCurrency().hashCode();
            }
            if (hasLimitUp()) {
                hash = 37 * hash + LIMITUP_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getLimitUp()));
            }
            if (hasLimitDown()) {
                hash = 37 * hash + LIMITDOWN_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getLimitDown()));
            }
            if (hasAsk()) {
                hash = 37 * hash + ASK_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getAsk()));
            }
            if (hasBid()) {
                hash = 37 * hash + BID_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getBid()));
            }
            if (hasTimeMode()) {
                hash = 37 * hash + TIMEMODE_FIELD_NUMBER;
                hash = 53 * hash + getTimeMode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public Parser<ExtendSnap> getParserForType() {
            return PARSER;
        }

        public ExtendSnap getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ExtendSnapOuterClass.ExtendSnapOrBuilder {
            private int bitField0_;

            private Object protocol_;

            private Object symbol_;

            private Object name_;

            private Object time_;

            private long totalShares_;

            private double totalMarketValue_;

            private long circulationShares_;

            private double circulationMarketValue_;

            private double epsLyr_;

            private double epsTtm_;

            private double nav_;

            private double totalAsset_;

            private double totalLiabilities_;

            private double dpsLyr_;

            private double dpsTtm_;

            private double dividendRateLyr_;

            private double dividendRateTtm_;

            private double perLyr_;

            private double perTtm_;

            private double perForecast_;

            private double turnoverRate_;

            private double bidAskRate_;

            private double bidAskDiff_;

            private double volumeRate_;

            private double week52High_;

            private double week52Low_;

            private double historyHigh_;

            private double historyLow_;

            private double netProfit_;

            private double pbr_;

            private double peg_;

            private double roe_;

            private double grossProfitRate_;

            private int bitField1_;

            private double profitMargin_;

            private double premium_;

            private double ffEpsReported_;

            private Object underlying_;

            private Object tradingCurrency_;

            private double limitUp_;

            private double limitDown_;

            private double ask_;

            private double bid_;

            private int timeMode_;

            private Builder() {
                this.protocol_ = "";
                this.symbol_ = "";
                this.name_ = "";
                this.time_ = "";
                this.underlying_ = "";
                this.tradingCurrency_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.protocol_ = "";
                this.symbol_ = "";
                this.name_ = "";
                this.time_ = "";
                this.underlying_ = "";
                this.tradingCurrency_ = "";
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ExtendSnapOuterClass.internal_static_ExtendSnap_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ExtendSnapOuterClass.internal_static_ExtendSnap_fieldAccessorTable.ensureFieldAccessorsInitialized(ExtendSnapOuterClass.ExtendSnap.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (ExtendSnapOuterClass.ExtendSnap.alwaysUseFieldBuilders);
            }

            public Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.symbol_ = "";
                this.bitField0_ &= 0xFFFFFFFE;
                this.name_ = "";
                this.time_ = "";
                this.totalShares_ = 0L;
                this.totalMarketValue_ = 0.0D;
                this.circulationShares_ = 0L;
                this.circulationMarketValue_ = 0.0D;
                this.epsLyr_ = 0.0D;
                this.epsTtm_ = 0.0D;
                this.nav_ = 0.0D;
                this.totalAsset_ = 0.0D;
                this.totalLiabilities_ = 0.0D;
                this.dpsLyr_ = 0.0D;
                this.dpsTtm_ = 0.0D;
                this.dividendRateLyr_ = 0.0D;
                this.dividendRateTtm_ = 0.0D;
                this.perLyr_ = 0.0D;
                this.perTtm_ = 0.0D;
                this.perForecast_ = 0.0D;
                this.turnoverRate_ = 0.0D;
                this.bidAskRate_ = 0.0D;
                this.bidAskDiff_ = 0.0D;
                this.volumeRate_ = 0.0D;
                this.week52High_ = 0.0D;
                this.week52Low_ = 0.0D;
                this.historyHigh_ = 0.0D;
                this.historyLow_ = 0.0D;
                this.netProfit_ = 0.0D;
                this.pbr_ = 0.0D;
                this.peg_ = 0.0D;
                this.roe_ = 0.0D;
                this.grossProfitRate_ = 0.0D;
                this.bitField0_ &= 0xFFFFFFFD;
                this.bitField0_ &= 0xFFFFFFFB;
                this.bitField0_ &= 0xFFFFFFF7;
                this.bitField0_ &= 0xFFFFFFEF;
                this.bitField0_ &= 0xFFFFFFDF;
                this.bitField0_ &= 0xFFFFFFBF;
                this.bitField0_ &= 0xFFFFFF7F;
                this.bitField0_ &= 0xFFFFFEFF;
                this.bitField0_ &= 0xFFFFFDFF;
                this.bitField0_ &= 0xFFFFFBFF;
                this.bitField0_ &= 0xFFFFF7FF;
                this.bitField0_ &= 0xFFFFEFFF;
                this.bitField0_ &= 0xFFFFDFFF;
                this.bitField0_ &= 0xFFFFBFFF;
                this.bitField0_ &= 0xFFFF7FFF;
                this.bitField0_ &= 0xFFFEFFFF;
                this.bitField0_ &= 0xFFFDFFFF;
                this.bitField0_ &= 0xFFFBFFFF;
                this.bitField0_ &= 0xFFF7FFFF;
                this.bitField0_ &= 0xFFEFFFFF;
                this.bitField0_ &= 0xFFDFFFFF;
                this.bitField0_ &= 0xFFBFFFFF;
                this.bitField0_ &= 0xFF7FFFFF;
                this.bitField0_ &= 0xFEFFFFFF;
                this.bitField0_ &= 0xFDFFFFFF;
                this.bitField0_ &= 0xFBFFFFFF;
                this.bitField0_ &= 0xF7FFFFFF;
                this.bitField0_ &= 0xEFFFFFFF;
                this.bitField0_ &= 0xDFFFFFFF;
                this.bitField0_ &= 0xBFFFFFFF;
                this.bitField0_ &= Integer.MAX_VALUE;
                this.profitMargin_ = 0.0D;
                this.bitField1_ &= 0xFFFFFFFE;
                this.premium_ = 0.0D;
                this.ffEpsReported_ = 0.0D;
                this.underlying_ = "";
                this.tradingCurrency_ = "";
                this.limitUp_ = 0.0D;
                this.limitDown_ = 0.0D;
                this.ask_ = 0.0D;
                this.bid_ = 0.0D;
                this.timeMode_ = 0;
                this.bitField1_ &= 0xFFFFFFFD;
                this.bitField1_ &= 0xFFFFFFFB;
                this.bitField1_ &= 0xFFFFFFF7;
                this.bitField1_ &= 0xFFFFFFEF;
                this.bitField1_ &= 0xFFFFFFDF;
                this.bitField1_ &= 0xFFFFFFBF;
                this.bitField1_ &= 0xFFFFFF7F;
                this.bitField1_ &= 0xFFFFFEFF;
                this.bitField1_ &= 0xFFFFFDFF;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ExtendSnapOuterClass.internal_static_ExtendSnap_descriptor;
            }

            public ExtendSnapOuterClass.ExtendSnap getDefaultInstanceForType() {
                return ExtendSnapOuterClass.ExtendSnap.getDefaultInstance();
            }

            public ExtendSnapOuterClass.ExtendSnap build() {
                ExtendSnapOuterClass.ExtendSnap result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            public ExtendSnapOuterClass.ExtendSnap buildPartial() {
                ExtendSnap result = new ExtendSnap(this);
                int bitField0_ = this.bitField0_;
                int bitField1_ = this.bitField1_;
                int to_bitField0_ = 0;
                int to_bitField1_ = 0;
                result.protocol_ = this.protocol_;
                if ((bitField0_ & 0x1) != 0)
                    to_bitField0_ |= 0x1;
                result.symbol_ = this.symbol_;
                if ((bitField0_ & 0x2) != 0)
                    to_bitField0_ |= 0x2;
                result.name_ = this.name_;
                if ((bitField0_ & 0x4) != 0)
                    to_bitField0_ |= 0x4;
                result.time_ = this.time_;
                if ((bitField0_ & 0x8) != 0) {
                    result.totalShares_ = this.totalShares_;
                    to_bitField0_ |= 0x8;
                }
                if ((bitField0_ & 0x10) != 0) {
                    result.totalMarketValue_ = this.totalMarketValue_;
                    to_bitField0_ |= 0x10;
                }
                if ((bitField0_ & 0x20) != 0) {
                    result.circulationShares_ = this.circulationShares_;
                    to_bitField0_ |= 0x20;
                }
                if ((bitField0_ & 0x40) != 0) {
                    result.circulationMarketValue_ = this.circulationMarketValue_;
                    to_bitField0_ |= 0x40;
                }
                if ((bitField0_ & 0x80) != 0) {
                    result.epsLyr_ = this.epsLyr_;
                    to_bitField0_ |= 0x80;
                }
                if ((bitField0_ & 0x100) != 0) {
                    result.epsTtm_ = this.epsTtm_;
                    to_bitField0_ |= 0x100;
                }
                if ((bitField0_ & 0x200) != 0) {
                    result.nav_ = this.nav_;
                    to_bitField0_ |= 0x200;
                }
                if ((bitField0_ & 0x400) != 0) {
                    result.totalAsset_ = this.totalAsset_;
                    to_bitField0_ |= 0x400;
                }
                if ((bitField0_ & 0x800) != 0) {
                    result.totalLiabilities_ = this.totalLiabilities_;
                    to_bitField0_ |= 0x800;
                }
                if ((bitField0_ & 0x1000) != 0) {
                    result.dpsLyr_ = this.dpsLyr_;
                    to_bitField0_ |= 0x1000;
                }
                if ((bitField0_ & 0x2000) != 0) {
                    result.dpsTtm_ = this.dpsTtm_;
                    to_bitField0_ |= 0x2000;
                }
                if ((bitField0_ & 0x4000) != 0) {
                    result.dividendRateLyr_ = this.dividendRateLyr_;
                    to_bitField0_ |= 0x4000;
                }
                if ((bitField0_ & 0x8000) != 0) {
                    result.dividendRateTtm_ = this.dividendRateTtm_;
                    to_bitField0_ |= 0x8000;
                }
                if ((bitField0_ & 0x10000) != 0) {
                    result.perLyr_ = this.perLyr_;
                    to_bitField0_ |= 0x10000;
                }
                if ((bitField0_ & 0x20000) != 0) {
                    result.perTtm_ = this.perTtm_;
                    to_bitField0_ |= 0x20000;
                }
                if ((bitField0_ & 0x40000) != 0) {
                    result.perForecast_ = this.perForecast_;
                    to_bitField0_ |= 0x40000;
                }
                if ((bitField0_ & 0x80000) != 0) {
                    result.turnoverRate_ = this.turnoverRate_;
                    to_bitField0_ |= 0x80000;
                }
                if ((bitField0_ & 0x100000) != 0) {
                    result.bidAskRate_ = this.bidAskRate_;
                    to_bitField0_ |= 0x100000;
                }
                if ((bitField0_ & 0x200000) != 0) {
                    result.bidAskDiff_ = this.bidAskDiff_;
                    to_bitField0_ |= 0x200000;
                }
                if ((bitField0_ & 0x400000) != 0) {
                    result.volumeRate_ = this.volumeRate_;
                    to_bitField0_ |= 0x400000;
                }
                if ((bitField0_ & 0x800000) != 0) {
                    result.week52High_ = this.week52High_;
                    to_bitField0_ |= 0x800000;
                }
                if ((bitField0_ & 0x1000000) != 0) {
                    result.week52Low_ = this.week52Low_;
                    to_bitField0_ |= 0x1000000;
                }
                if ((bitField0_ & 0x2000000) != 0) {
                    result.historyHigh_ = this.historyHigh_;
                    to_bitField0_ |= 0x2000000;
                }
                if ((bitField0_ & 0x4000000) != 0) {
                    result.historyLow_ = this.historyLow_;
                    to_bitField0_ |= 0x4000000;
                }
                if ((bitField0_ & 0x8000000) != 0) {
                    result.netProfit_ = this.netProfit_;
                    to_bitField0_ |= 0x8000000;
                }
                if ((bitField0_ & 0x10000000) != 0) {
                    result.pbr_ = this.pbr_;
                    to_bitField0_ |= 0x10000000;
                }
                if ((bitField0_ & 0x20000000) != 0) {
                    result.peg_ = this.peg_;
                    to_bitField0_ |= 0x20000000;
                }
                if ((bitField0_ & 0x40000000) != 0) {
                    result.roe_ = this.roe_;
                    to_bitField0_ |= 0x40000000;
                }
                if ((bitField0_ & Integer.MIN_VALUE) != 0) {
                    result.grossProfitRate_ = this.grossProfitRate_;
                    to_bitField0_ |= Integer.MIN_VALUE;
                }
                if ((bitField1_ & 0x1) != 0) {
                    result.profitMargin_ = this.profitMargin_;
                    to_bitField1_ |= 0x1;
                }
                if ((bitField1_ & 0x2) != 0) {
                    result.premium_ = this.premium_;
                    to_bitField1_ |= 0x2;
                }
                if ((bitField1_ & 0x4) != 0) {
                    result.ffEpsReported_ = this.ffEpsReported_;
                    to_bitField1_ |= 0x4;
                }
                if ((bitField1_ & 0x8) != 0)
                    to_bitField1_ |= 0x8;
                result.underlying_ = this.underlying_;
                if ((bitField1_ & 0x10) != 0)
                    to_bitField1_ |= 0x10;
                result.tradingCurrency_ = this.tradingCurrency_;
                if ((bitField1_ & 0x20) != 0) {
                    result.limitUp_ = this.limitUp_;
                    to_bitField1_ |= 0x20;
                }
                if ((bitField1_ & 0x40) != 0) {
                    result.limitDown_ = this.limitDown_;
                    to_bitField1_ |= 0x40;
                }
                if ((bitField1_ & 0x80) != 0) {
                    result.ask_ = this.ask_;
                    to_bitField1_ |= 0x80;
                }
                if ((bitField1_ & 0x100) != 0) {
                    result.bid_ = this.bid_;
                    to_bitField1_ |= 0x100;
                }
                if ((bitField1_ & 0x200) != 0) {
                    result.timeMode_ = this.timeMode_;
                    to_bitField1_ |= 0x200;
                }
                result.bitField0_ = to_bitField0_;
                result.bitField1_ = to_bitField1_;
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
                if (other instanceof ExtendSnapOuterClass.ExtendSnap)
                    return mergeFrom((ExtendSnapOuterClass.ExtendSnap) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ExtendSnapOuterClass.ExtendSnap other) {
                if (other == ExtendSnapOuterClass.ExtendSnap.getDefaultInstance())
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
                if (other.hasName()) {
                    this.bitField0_ |= 0x2;
                    this.name_ = other.name_;
                    onChanged();
                }
                if (other.hasTime()) {
                    this.bitField0_ |= 0x4;
                    this.time_ = other.time_;
                    onChanged();
                }
                if (other.hasTotalShares())
                    setTotalShares(other.getTotalShares());
                if (other.hasTotalMarketValue())
                    setTotalMarketValue(other.getTotalMarketValue());
                if (other.hasCirculationShares())
                    setCirculationShares(other.getCirculationShares());
                if (other.hasCirculationMarketValue())
                    setCirculationMarketValue(other.getCirculationMarketValue());
                if (other.hasEpsLyr())
                    setEpsLyr(other.getEpsLyr());
                if (other.hasEpsTtm())
                    setEpsTtm(other.getEpsTtm());
                if (other.hasNav())
                    setNav(other.getNav());
                if (other.hasTotalAsset())
                    setTotalAsset(other.getTotalAsset());
                if (other.hasTotalLiabilities())
                    setTotalLiabilities(other.getTotalLiabilities());
                if (other.hasDpsLyr())
                    setDpsLyr(other.getDpsLyr());
                if (other.hasDpsTtm())
                    setDpsTtm(other.getDpsTtm());
                if (other.hasDividendRateLyr())
                    setDividendRateLyr(other.getDividendRateLyr());
                if (other.hasDividendRateTtm())
                    setDividendRateTtm(other.getDividendRateTtm());
                if (other.hasPerLyr())
                    setPerLyr(other.getPerLyr());
                if (other.hasPerTtm())
                    setPerTtm(other.getPerTtm());
                if (other.hasPerForecast())
                    setPerForecast(other.getPerForecast());
                if (other.hasTurnoverRate())
                    setTurnoverRate(other.getTurnoverRate());
                if (other.hasBidAskRate())
                    setBidAskRate(other.getBidAskRate());
                if (other.hasBidAskDiff())
                    setBidAskDiff(other.getBidAskDiff());
                if (other.hasVolumeRate())
                    setVolumeRate(other.getVolumeRate());
                if (other.hasWeek52High())
                    setWeek52High(other.getWeek52High());
                if (other.hasWeek52Low())
                    setWeek52Low(other.getWeek52Low());
                if (other.hasHistoryHigh())
                    setHistoryHigh(other.getHistoryHigh());
                if (other.hasHistoryLow())
                    setHistoryLow(other.getHistoryLow());
                if (other.hasNetProfit())
                    setNetProfit(other.getNetProfit());
                if (other.hasPbr())
                    setPbr(other.getPbr());
                if (other.hasPeg())
                    setPeg(other.getPeg());
                if (other.hasRoe())
                    setRoe(other.getRoe());
                if (other.hasGrossProfitRate())
                    setGrossProfitRate(other.getGrossProfitRate());
                if (other.hasProfitMargin())
                    setProfitMargin(other.getProfitMargin());
                if (other.hasPremium())
                    setPremium(other.getPremium());
                if (other.hasFfEpsReported())
                    setFfEpsReported(other.getFfEpsReported());
                if (other.hasUnderlying()) {
                    this.bitField1_ |= 0x8;
                    this.underlying_ = other.underlying_;
                    onChanged();
                }
                if (other.hasTradingCurrency()) {
                    this.bitField1_ |= 0x10;
                    this.tradingCurrency_ = other.tradingCurrency_;
                    onChanged();
                }
                if (other.hasLimitUp())
                    setLimitUp(other.getLimitUp());
                if (other.hasLimitDown())
                    setLimitDown(other.getLimitDown());
                if (other.hasAsk())
                    setAsk(other.getAsk());
                if (other.hasBid())
                    setBid(other.getBid());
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
                ExtendSnapOuterClass.ExtendSnap parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ExtendSnapOuterClass.ExtendSnap) e.getUnfinishedMessage();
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
                return (String)ref;
            }

            public ByteString getProtocolBytes() {
                Object ref = this.protocol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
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

            public Builder clearProtocol() {
                this.protocol_ = ExtendSnapOuterClass.ExtendSnap.getDefaultInstance().getProtocol();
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
                return (String)ref;
            }

            public ByteString getSymbolBytes() {
                Object ref = this.symbol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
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
                this.symbol_ = ExtendSnapOuterClass.ExtendSnap.getDefaultInstance().getSymbol();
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

            public boolean hasName() {
                return ((this.bitField0_ & 0x2) != 0);
            }

            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.name_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.name_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setName(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x2;
                this.name_ = value;
                onChanged();
                return this;
            }

            public Builder clearName() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.name_ = ExtendSnapOuterClass.ExtendSnap.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 0x2;
                this.name_ = value;
                onChanged();
                return this;
            }

            public boolean hasTime() {
                return ((this.bitField0_ & 0x4) != 0);
            }

            public String getTime() {
                Object ref = this.time_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.time_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getTimeBytes() {
                Object ref = this.time_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.time_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTime(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x4;
                this.time_ = value;
                onChanged();
                return this;
            }

            public Builder clearTime() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.time_ = ExtendSnapOuterClass.ExtendSnap.getDefaultInstance().getTime();
                onChanged();
                return this;
            }

            public Builder setTimeBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 0x4;
                this.time_ = value;
                onChanged();
                return this;
            }

            public boolean hasTotalShares() {
                return ((this.bitField0_ & 0x8) != 0);
            }

            public long getTotalShares() {
                return this.totalShares_;
            }

            public Builder setTotalShares(long value) {
                this.bitField0_ |= 0x8;
                this.totalShares_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotalShares() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.totalShares_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasTotalMarketValue() {
                return ((this.bitField0_ & 0x10) != 0);
            }

            public double getTotalMarketValue() {
                return this.totalMarketValue_;
            }

            public Builder setTotalMarketValue(double value) {
                this.bitField0_ |= 0x10;
                this.totalMarketValue_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotalMarketValue() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.totalMarketValue_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasCirculationShares() {
                return ((this.bitField0_ & 0x20) != 0);
            }

            public long getCirculationShares() {
                return this.circulationShares_;
            }

            public Builder setCirculationShares(long value) {
                this.bitField0_ |= 0x20;
                this.circulationShares_ = value;
                onChanged();
                return this;
            }

            public Builder clearCirculationShares() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.circulationShares_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasCirculationMarketValue() {
                return ((this.bitField0_ & 0x40) != 0);
            }

            public double getCirculationMarketValue() {
                return this.circulationMarketValue_;
            }

            public Builder setCirculationMarketValue(double value) {
                this.bitField0_ |= 0x40;
                this.circulationMarketValue_ = value;
                onChanged();
                return this;
            }

            public Builder clearCirculationMarketValue() {
                this.bitField0_ &= 0xFFFFFFBF;
                this.circulationMarketValue_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasEpsLyr() {
                return ((this.bitField0_ & 0x80) != 0);
            }

            public double getEpsLyr() {
                return this.epsLyr_;
            }

            public Builder setEpsLyr(double value) {
                this.bitField0_ |= 0x80;
                this.epsLyr_ = value;
                onChanged();
                return this;
            }

            public Builder clearEpsLyr() {
                this.bitField0_ &= 0xFFFFFF7F;
                this.epsLyr_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasEpsTtm() {
                return ((this.bitField0_ & 0x100) != 0);
            }

            public double getEpsTtm() {
                return this.epsTtm_;
            }

            public Builder setEpsTtm(double value) {
                this.bitField0_ |= 0x100;
                this.epsTtm_ = value;
                onChanged();
                return this;
            }

            public Builder clearEpsTtm() {
                this.bitField0_ &= 0xFFFFFEFF;
                this.epsTtm_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasNav() {
                return ((this.bitField0_ & 0x200) != 0);
            }

            public double getNav() {
                return this.nav_;
            }

            public Builder setNav(double value) {
                this.bitField0_ |= 0x200;
                this.nav_ = value;
                onChanged();
                return this;
            }

            public Builder clearNav() {
                this.bitField0_ &= 0xFFFFFDFF;
                this.nav_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasTotalAsset() {
                return ((this.bitField0_ & 0x400) != 0);
            }

            public double getTotalAsset() {
                return this.totalAsset_;
            }

            public Builder setTotalAsset(double value) {
                this.bitField0_ |= 0x400;
                this.totalAsset_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotalAsset() {
                this.bitField0_ &= 0xFFFFFBFF;
                this.totalAsset_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasTotalLiabilities() {
                return ((this.bitField0_ & 0x800) != 0);
            }

            public double getTotalLiabilities() {
                return this.totalLiabilities_;
            }

            public Builder setTotalLiabilities(double value) {
                this.bitField0_ |= 0x800;
                this.totalLiabilities_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotalLiabilities() {
                this.bitField0_ &= 0xFFFFF7FF;
                this.totalLiabilities_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasDpsLyr() {
                return ((this.bitField0_ & 0x1000) != 0);
            }

            public double getDpsLyr() {
                return this.dpsLyr_;
            }

            public Builder setDpsLyr(double value) {
                this.bitField0_ |= 0x1000;
                this.dpsLyr_ = value;
                onChanged();
                return this;
            }

            public Builder clearDpsLyr() {
                this.bitField0_ &= 0xFFFFEFFF;
                this.dpsLyr_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasDpsTtm() {
                return ((this.bitField0_ & 0x2000) != 0);
            }

            public double getDpsTtm() {
                return this.dpsTtm_;
            }

            public Builder setDpsTtm(double value) {
                this.bitField0_ |= 0x2000;
                this.dpsTtm_ = value;
                onChanged();
                return this;
            }

            public Builder clearDpsTtm() {
                this.bitField0_ &= 0xFFFFDFFF;
                this.dpsTtm_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasDividendRateLyr() {
                return ((this.bitField0_ & 0x4000) != 0);
            }

            public double getDividendRateLyr() {
                return this.dividendRateLyr_;
            }

            public Builder setDividendRateLyr(double value) {
                this.bitField0_ |= 0x4000;
                this.dividendRateLyr_ = value;
                onChanged();
                return this;
            }

            public Builder clearDividendRateLyr() {
                this.bitField0_ &= 0xFFFFBFFF;
                this.dividendRateLyr_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasDividendRateTtm() {
                return ((this.bitField0_ & 0x8000) != 0);
            }

            public double getDividendRateTtm() {
                return this.dividendRateTtm_;
            }

            public Builder setDividendRateTtm(double value) {
                this.bitField0_ |= 0x8000;
                this.dividendRateTtm_ = value;
                onChanged();
                return this;
            }

            public Builder clearDividendRateTtm() {
                this.bitField0_ &= 0xFFFF7FFF;
                this.dividendRateTtm_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasPerLyr() {
                return ((this.bitField0_ & 0x10000) != 0);
            }

            public double getPerLyr() {
                return this.perLyr_;
            }

            public Builder setPerLyr(double value) {
                this.bitField0_ |= 0x10000;
                this.perLyr_ = value;
                onChanged();
                return this;
            }

            public Builder clearPerLyr() {
                this.bitField0_ &= 0xFFFEFFFF;
                this.perLyr_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasPerTtm() {
                return ((this.bitField0_ & 0x20000) != 0);
            }

            public double getPerTtm() {
                return this.perTtm_;
            }

            public Builder setPerTtm(double value) {
                this.bitField0_ |= 0x20000;
                this.perTtm_ = value;
                onChanged();
                return this;
            }

            public Builder clearPerTtm() {
                this.bitField0_ &= 0xFFFDFFFF;
                this.perTtm_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasPerForecast() {
                return ((this.bitField0_ & 0x40000) != 0);
            }

            public double getPerForecast() {
                return this.perForecast_;
            }

            public Builder setPerForecast(double value) {
                this.bitField0_ |= 0x40000;
                this.perForecast_ = value;
                onChanged();
                return this;
            }

            public Builder clearPerForecast() {
                this.bitField0_ &= 0xFFFBFFFF;
                this.perForecast_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasTurnoverRate() {
                return ((this.bitField0_ & 0x80000) != 0);
            }

            public double getTurnoverRate() {
                return this.turnoverRate_;
            }

            public Builder setTurnoverRate(double value) {
                this.bitField0_ |= 0x80000;
                this.turnoverRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearTurnoverRate() {
                this.bitField0_ &= 0xFFF7FFFF;
                this.turnoverRate_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasBidAskRate() {
                return ((this.bitField0_ & 0x100000) != 0);
            }

            public double getBidAskRate() {
                return this.bidAskRate_;
            }

            public Builder setBidAskRate(double value) {
                this.bitField0_ |= 0x100000;
                this.bidAskRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearBidAskRate() {
                this.bitField0_ &= 0xFFEFFFFF;
                this.bidAskRate_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasBidAskDiff() {
                return ((this.bitField0_ & 0x200000) != 0);
            }

            public double getBidAskDiff() {
                return this.bidAskDiff_;
            }

            public Builder setBidAskDiff(double value) {
                this.bitField0_ |= 0x200000;
                this.bidAskDiff_ = value;
                onChanged();
                return this;
            }

            public Builder clearBidAskDiff() {
                this.bitField0_ &= 0xFFDFFFFF;
                this.bidAskDiff_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasVolumeRate() {
                return ((this.bitField0_ & 0x400000) != 0);
            }

            public double getVolumeRate() {
                return this.volumeRate_;
            }

            public Builder setVolumeRate(double value) {
                this.bitField0_ |= 0x400000;
                this.volumeRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearVolumeRate() {
                this.bitField0_ &= 0xFFBFFFFF;
                this.volumeRate_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasWeek52High() {
                return ((this.bitField0_ & 0x800000) != 0);
            }

            public double getWeek52High() {
                return this.week52High_;
            }

            public Builder setWeek52High(double value) {
                this.bitField0_ |= 0x800000;
                this.week52High_ = value;
                onChanged();
                return this;
            }

            public Builder clearWeek52High() {
                this.bitField0_ &= 0xFF7FFFFF;
                this.week52High_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasWeek52Low() {
                return ((this.bitField0_ & 0x1000000) != 0);
            }

            public double getWeek52Low() {
                return this.week52Low_;
            }

            public Builder setWeek52Low(double value) {
                this.bitField0_ |= 0x1000000;
                this.week52Low_ = value;
                onChanged();
                return this;
            }

            public Builder clearWeek52Low() {
                this.bitField0_ &= 0xFEFFFFFF;
                this.week52Low_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasHistoryHigh() {
                return ((this.bitField0_ & 0x2000000) != 0);
            }

            public double getHistoryHigh() {
                return this.historyHigh_;
            }

            public Builder setHistoryHigh(double value) {
                this.bitField0_ |= 0x2000000;
                this.historyHigh_ = value;
                onChanged();
                return this;
            }

            public Builder clearHistoryHigh() {
                this.bitField0_ &= 0xFDFFFFFF;
                this.historyHigh_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasHistoryLow() {
                return ((this.bitField0_ & 0x4000000) != 0);
            }

            public double getHistoryLow() {
                return this.historyLow_;
            }

            public Builder setHistoryLow(double value) {
                this.bitField0_ |= 0x4000000;
                this.historyLow_ = value;
                onChanged();
                return this;
            }

            public Builder clearHistoryLow() {
                this.bitField0_ &= 0xFBFFFFFF;
                this.historyLow_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasNetProfit() {
                return ((this.bitField0_ & 0x8000000) != 0);
            }

            public double getNetProfit() {
                return this.netProfit_;
            }

            public Builder setNetProfit(double value) {
                this.bitField0_ |= 0x8000000;
                this.netProfit_ = value;
                onChanged();
                return this;
            }

            public Builder clearNetProfit() {
                this.bitField0_ &= 0xF7FFFFFF;
                this.netProfit_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasPbr() {
                return ((this.bitField0_ & 0x10000000) != 0);
            }

            public double getPbr() {
                return this.pbr_;
            }

            public Builder setPbr(double value) {
                this.bitField0_ |= 0x10000000;
                this.pbr_ = value;
                onChanged();
                return this;
            }

            public Builder clearPbr() {
                this.bitField0_ &= 0xEFFFFFFF;
                this.pbr_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasPeg() {
                return ((this.bitField0_ & 0x20000000) != 0);
            }

            public double getPeg() {
                return this.peg_;
            }

            public Builder setPeg(double value) {
                this.bitField0_ |= 0x20000000;
                this.peg_ = value;
                onChanged();
                return this;
            }

            public Builder clearPeg() {
                this.bitField0_ &= 0xDFFFFFFF;
                this.peg_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasRoe() {
                return ((this.bitField0_ & 0x40000000) != 0);
            }

            public double getRoe() {
                return this.roe_;
            }

            public Builder setRoe(double value) {
                this.bitField0_ |= 0x40000000;
                this.roe_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoe() {
                this.bitField0_ &= 0xBFFFFFFF;
                this.roe_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasGrossProfitRate() {
                return ((this.bitField0_ & Integer.MIN_VALUE) != 0);
            }

            public double getGrossProfitRate() {
                return this.grossProfitRate_;
            }

            public Builder setGrossProfitRate(double value) {
                this.bitField0_ |= Integer.MIN_VALUE;
                this.grossProfitRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearGrossProfitRate() {
                this.bitField0_ &= Integer.MAX_VALUE;
                this.grossProfitRate_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasProfitMargin() {
                return ((this.bitField1_ & 0x1) != 0);
            }

            public double getProfitMargin() {
                return this.profitMargin_;
            }

            public Builder setProfitMargin(double value) {
                this.bitField1_ |= 0x1;
                this.profitMargin_ = value;
                onChanged();
                return this;
            }

            public Builder clearProfitMargin() {
                this.bitField1_ &= 0xFFFFFFFE;
                this.profitMargin_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasPremium() {
                return ((this.bitField1_ & 0x2) != 0);
            }

            public double getPremium() {
                return this.premium_;
            }

            public Builder setPremium(double value) {
                this.bitField1_ |= 0x2;
                this.premium_ = value;
                onChanged();
                return this;
            }

            public Builder clearPremium() {
                this.bitField1_ &= 0xFFFFFFFD;
                this.premium_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasFfEpsReported() {
                return ((this.bitField1_ & 0x4) != 0);
            }

            public double getFfEpsReported() {
                return this.ffEpsReported_;
            }

            public Builder setFfEpsReported(double value) {
                this.bitField1_ |= 0x4;
                this.ffEpsReported_ = value;
                onChanged();
                return this;
            }

            public Builder clearFfEpsReported() {
                this.bitField1_ &= 0xFFFFFFFB;
                this.ffEpsReported_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasUnderlying() {
                return ((this.bitField1_ & 0x8) != 0);
            }

            public String getUnderlying() {
                Object ref = this.underlying_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.underlying_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getUnderlyingBytes() {
                Object ref = this.underlying_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.underlying_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUnderlying(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField1_ |= 0x8;
                this.underlying_ = value;
                onChanged();
                return this;
            }

            public Builder clearUnderlying() {
                this.bitField1_ &= 0xFFFFFFF7;
                this.underlying_ = ExtendSnapOuterClass.ExtendSnap.getDefaultInstance().getUnderlying();
                onChanged();
                return this;
            }

            public Builder setUnderlyingBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField1_ |= 0x8;
                this.underlying_ = value;
                onChanged();
                return this;
            }

            public boolean hasTradingCurrency() {
                return ((this.bitField1_ & 0x10) != 0);
            }

            public String getTradingCurrency() {
                Object ref = this.tradingCurrency_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.tradingCurrency_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getTradingCurrencyBytes() {
                Object ref = this.tradingCurrency_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.tradingCurrency_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTradingCurrency(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField1_ |= 0x10;
                this.tradingCurrency_ = value;
                onChanged();
                return this;
            }

            public Builder clearTradingCurrency() {
                this.bitField1_ &= 0xFFFFFFEF;
                this.tradingCurrency_ = ExtendSnapOuterClass.ExtendSnap.getDefaultInstance().getTradingCurrency();
                onChanged();
                return this;
            }

            public Builder setTradingCurrencyBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField1_ |= 0x10;
                this.tradingCurrency_ = value;
                onChanged();
                return this;
            }

            public boolean hasLimitUp() {
                return ((this.bitField1_ & 0x20) != 0);
            }

            public double getLimitUp() {
                return this.limitUp_;
            }

            public Builder setLimitUp(double value) {
                this.bitField1_ |= 0x20;
                this.limitUp_ = value;
                onChanged();
                return this;
            }

            public Builder clearLimitUp() {
                this.bitField1_ &= 0xFFFFFFDF;
                this.limitUp_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasLimitDown() {
                return ((this.bitField1_ & 0x40) != 0);
            }

            public double getLimitDown() {
                return this.limitDown_;
            }

            public Builder setLimitDown(double value) {
                this.bitField1_ |= 0x40;
                this.limitDown_ = value;
                onChanged();
                return this;
            }

            public Builder clearLimitDown() {
                this.bitField1_ &= 0xFFFFFFBF;
                this.limitDown_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasAsk() {
                return ((this.bitField1_ & 0x80) != 0);
            }

            public double getAsk() {
                return this.ask_;
            }

            public Builder setAsk(double value) {
                this.bitField1_ |= 0x80;
                this.ask_ = value;
                onChanged();
                return this;
            }

            public Builder clearAsk() {
                this.bitField1_ &= 0xFFFFFF7F;
                this.ask_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasBid() {
                return ((this.bitField1_ & 0x100) != 0);
            }

            public double getBid() {
                return this.bid_;
            }

            public Builder setBid(double value) {
                this.bitField1_ |= 0x100;
                this.bid_ = value;
                onChanged();
                return this;
            }

            public Builder clearBid() {
                this.bitField1_ &= 0xFFFFFEFF;
                this.bid_ = 0.0D;
                onChanged();
                return this;
            }

            public boolean hasTimeMode() {
                return ((this.bitField1_ & 0x200) != 0);
            }

            public int getTimeMode() {
                return this.timeMode_;
            }

            public Builder setTimeMode(int value) {
                this.bitField1_ |= 0x200;
                this.timeMode_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeMode() {
                this.bitField1_ &= 0xFFFFFDFF;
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
