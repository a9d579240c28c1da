/*
 * Defines the protocol-buffer message ExtendSnap: one plain string field, protocol, plus 35
 * optional string, uint64, double and int32 fields, with any unrecognised input kept as unknown
 * fields. The outer class parses the embedded file description once, in its static block, and
 * derives from it the message descriptor and the reflection accessor table that ExtendSnap and its
 * Builder both read. Bytes enter through the static parseFrom family, which all route to PARSER
 * and the stream-reading constructor. Values can also be collected in a Builder, whose
 * buildPartial copies them into a message that writeTo, getSerializedSize, equals and hashCode
 * then read. All of these consult the same presence bits: fields 2 to 33 in bitField0_, and fields
 * 34, 35 and 100 in bitField1_, with identical masks in the message and the Builder.
 */
package com.pelralix.stock.main.socket.fiu.us.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Holder for the file-level descriptor statics and the nested message types; it has no instance
 * state of its own.
 */
public final class ExtendSnapOuterClass {

    /**
     * Private so the class can only serve as a namespace for its statics and nested types.
     */
    private ExtendSnapOuterClass() {
    }

    /**
     * Assigned once in the static block below and afterwards only read through getDescriptor();
     * every other piece of metadata in this class is derived from it.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of the one message type in the file. ExtendSnap.getDescriptor and
     * Builder.getDescriptorForType both return this same object, so reflective code sees a single
     * identity for the type.
     */
    private static final Descriptors.Descriptor internal_static_ExtendSnap_descriptor;
    /**
     * Maps descriptor fields to the getter and setter methods of ExtendSnap and Builder.
     * Reflective calls such as getField, setField or clearField on either class go through this
     * table once it has been bound.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ExtendSnap_fieldAccessorTable;
    /**
     * Serialized file description, split into string pieces that internalBuildGeneratedFileFrom
     * joins and parses. Its field numbers, types and names must agree with the hand-written switch
     * cases, bit masks and accessor names below. If one side changes without the other, parsing,
     * reflection or the accessor table will disagree with the Java code.
     */
    private static final String[] descriptorData = {
                    "\n\020ExtendSnap.proto\"\360\n\n\nExtendSnap\022\020\n\bpr" +
                                    "otocol\030\001 \001(\t\022\023\n\006symbol\030\002 \001(\tH\000\210\001\001\022\021\n\004name" +
                                    "\030\003 \001(\tH\001\210\001\001\022\021\n\004time\030\004 \001(\tH\002\210\001\001\022\030\n\013totalS" +
                                    "hares\030\005 \001(\004H\003\210\001\001\022\035\n\020totalMarketValue\030\006 \001(" +
                                    "\001H\004\210\001\001\022\036\n\021circulationShares\030\007 \001(\004H\005\210\001\001\022#" +
                                    "\n\026circulationMarketValue\030\b \001(\001H\006\210\001\001\022\023\n\006ep" +
                                    "sLyr\030\t \001(\001H\007\210\001\001\022\023\n\006epsTtm\030\n \001(\001H\b\210\001\001\022\020\n" +
                                    "\003nav\030\013 \001(\001H\t\210\001\001\022\035\n\020totalLiabilities\030\f \001(\001H" +
                                    "\n\210\001\001\022\023\n\006dpsLyr\030\r \001(\001H\013\210\001\001\022\023\n\006dpsTtm\030\016 \001(" +
                                    "\001H\f\210\001\001\022\034\n\017dividendRateLyr\030\017 \001(\001H\r\210\001\001\022\034\n" +
                                    "\017dividendRateTtm\030\020 \001(\001H\016\210\001\001\022\023\n\006perLyr\030\021 \001(\001" +
                                    "H\017\210\001\001\022\023\n\006perTtm\030\022 \001(\001H\020\210\001\001\022\031\n\fturnoverRat" +
                                    "e\030\023 \001(\001H\021\210\001\001\022\027\n\nbidAskRate\030\024 \001(\001H\022\210\001\001\022\027\n\n" +
                                    "volumeRate\030\025 \001(\001H\023\210\001\001\022\027\n\nweek52High\030\026 \001(\001" +
                                    "H\024\210\001\001\022\026\n\tweek52Low\030\027 \001(\001H\025\210\001\001\022\030\n\013history" +
                                    "High\030\030 \001(\001H\026\210\001\001\022\027\n\nhistoryLow\030\031 \001(\001H\027\210\001\001\022" +
                                    "\026\n\tnetProfit\030\032 \001(\001H\030\210\001\001\022\020\n\003pbr\030\033 \001(\001H\031\210" +
                                    "\001\001\022\020\n\003peg\030\034 \001(\001H\032\210\001\001\022\020\n\003roe\030\035 \001(\001H\033\210\001\001\022\034\n" +
                                    "\017grossProfitRate\030\036 \001(\001H\034\210\001\001\022\031\n\fprofitMarg" +
                                    "in\030\037 \001(\001H\035\210\001\001\022\026\n\tsessionId\030  \001(\005H\036\210\001\001\022\024\n" +
                                    "\007premium\030! \001(\001H\037\210\001\001\022\034\n\017tradingCurrency\030\" " +
                                    "\001(\tH \210\001\001\022\027\n\nunderlying\030# \001(\tH!\210\001\001\022\025\n\btimeM" +
                                    "ode\030d \001(\005H\"\210\001\001B\t\n\007_symbolB\007\n\005_nameB\007\n\005_tim" +
                                    "eB\016\n\f_totalSharesB\023\n\021_totalMarketValueB\024\n\022" +
                                    "_circulationSharesB\031\n\027_circulationMarketVa" +
                                    "lueB\t\n\007_epsLyrB\t\n\007_epsTtmB\006\n\004_navB\023\n\021_tota" +
                                    "lLiabilitiesB\t\n\007_dpsLyrB\t\n\007_dpsTtmB\022\n\020_div" +
                                    "idendRateLyrB\022\n\020_dividendRateTtmB\t\n\007_perLy" +
                                    "rB\t\n\007_perTtmB\017\n\r_turnoverRateB\r\n\013_bidAskRa" +
                                    "teB\r\n\013_volumeRateB\r\n\013_week52HighB\f\n\n_week52" +
                                    "LowB\016\n\f_historyHighB\r\n\013_historyLowB\f\n\n_net" +
                                    "ProfitB\006\n\004_pbrB\006\n\004_pegB\006\n\004_roeB\022\n\020_grossPro" +
                                    "fitRateB\017\n\r_profitMarginB\f\n\n_sessionIdB\n\n" +
                                    "\b_premiumB\022\n\020_tradingCurrencyB\r\n\013_underlyin" +
                                    "gB\013\n\t_timeModeB*\n(com.pelralix.stock.main.s" +
                                    "ocket.fiu.us.pbb\006proto3"
    };
    static {
        // Builds the file descriptor from the serialized pieces. The empty array declares that
        // this file depends on no other descriptor file, so nothing else has to be loaded first.
        // This call must come before the two assignments below, because they read its result
        // through getDescriptor().
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        });
        // Takes the first message type in the file, which every piece of code in this class treats
        // as ExtendSnap.
        internal_static_ExtendSnap_descriptor = getDescriptor().getMessageTypes().get(0);
        // The name array pairs with the descriptor by position: the first 36 names correspond to
        // the fields in declaration order, from Protocol to TimeMode. The remaining 35 names
        // correspond to the descriptor's oneofs, one for each field that has a has-method, so
        // every field except Protocol. Reordering either run, or changing its length, breaks the
        // binding that ensureFieldAccessorsInitialized performs later.
        internal_static_ExtendSnap_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_ExtendSnap_descriptor,
                        new java.lang.String[] {"Protocol", "Symbol", "Name", "Time", "TotalShares", "TotalMarketValue",
                                        "CirculationShares", "CirculationMarketValue", "EpsLyr", "EpsTtm", "Nav",
                                        "TotalLiabilities", "DpsLyr", "DpsTtm", "DividendRateLyr", "DividendRateTtm",
                                        "PerLyr", "PerTtm", "TurnoverRate", "BidAskRate", "VolumeRate", "Week52High",
                                        "Week52Low", "HistoryHigh", "HistoryLow", "NetProfit", "Pbr", "Peg", "Roe",
                                        "GrossProfitRate", "ProfitMargin", "SessionId", "Premium", "TradingCurrency",
                                        "Underlying", "TimeMode", "Symbol", "Name", "Time", "TotalShares",
                                        "TotalMarketValue", "CirculationShares", "CirculationMarketValue", "EpsLyr",
                                        "EpsTtm", "Nav", "TotalLiabilities", "DpsLyr", "DpsTtm", "DividendRateLyr",
                                        "DividendRateTtm", "PerLyr", "PerTtm", "TurnoverRate", "BidAskRate",
                                        "VolumeRate", "Week52High", "Week52Low", "HistoryHigh", "HistoryLow",
                                        "NetProfit", "Pbr", "Peg", "Roe", "GrossProfitRate", "ProfitMargin",
                                        "SessionId", "Premium", "TradingCurrency", "Underlying", "TimeMode",});
    }

    /**
     * Returns the descriptor assigned in the static block. Any first access to this class runs
     * that block, so callers receive the built descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The file declares no extensions, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        // Casts the full registry to its lite form and delegates to the overload above, which adds
        // nothing.
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by ExtendSnap and its Builder, so code can read a finished message and
     * one still being built through one type. Each optional field has a has-method, which reports
     * its presence bit, and a getter, which returns the stored value or the type's zero ("" , 0 or
     * 0.0) when the field is unset. String fields also offer a Bytes getter that returns the UTF-8
     * form. protocol has no has-method: it counts as set only when it is not empty.
     */
    public interface ExtendSnapOrBuilder extends
                    com.google.protobuf.MessageOrBuilder {

        /**
         * <code>string protocol = 1;</code>
         */
        String getProtocol();

        /**
         * <code>string protocol = 1;</code>
         */
        com.google.protobuf.ByteString getProtocolBytes();

        /**
         * <code>optional string symbol = 2;</code>
         */
        boolean hasSymbol();

        /**
         * <code>optional string symbol = 2;</code>
         */
        String getSymbol();

        /**
         * <code>optional string symbol = 2;</code>
         */
        com.google.protobuf.ByteString getSymbolBytes();

        /**
         * <code>optional string name = 3;</code>
         */
        boolean hasName();

        /**
         * <code>optional string name = 3;</code>
         */
        String getName();

        /**
         * <code>optional string name = 3;</code>
         */
        com.google.protobuf.ByteString getNameBytes();

        /**
         * <code>optional string time = 4;</code>
         */
        boolean hasTime();

        /**
         * <code>optional string time = 4;</code>
         */
        String getTime();

        /**
         * <code>optional string time = 4;</code>
         */
        com.google.protobuf.ByteString getTimeBytes();

        /**
         * <code>optional uint64 totalShares = 5;</code>
         */
        boolean hasTotalShares();

        /**
         * <code>optional uint64 totalShares = 5;</code>
         */
        long getTotalShares();

        /**
         * <code>optional double totalMarketValue = 6;</code>
         */
        boolean hasTotalMarketValue();

        /**
         * <code>optional double totalMarketValue = 6;</code>
         */
        double getTotalMarketValue();

        /**
         * <code>optional uint64 circulationShares = 7;</code>
         */
        boolean hasCirculationShares();

        /**
         * <code>optional uint64 circulationShares = 7;</code>
         */
        long getCirculationShares();

        /**
         * <code>optional double circulationMarketValue = 8;</code>
         */
        boolean hasCirculationMarketValue();

        /**
         * <code>optional double circulationMarketValue = 8;</code>
         */
        double getCirculationMarketValue();

        /**
         * <code>optional double epsLyr = 9;</code>
         */
        boolean hasEpsLyr();

        /**
         * <code>optional double epsLyr = 9;</code>
         */
        double getEpsLyr();

        /**
         * <code>optional double epsTtm = 10;</code>
         */
        boolean hasEpsTtm();

        /**
         * <code>optional double epsTtm = 10;</code>
         */
        double getEpsTtm();

        /**
         * <code>optional double nav = 11;</code>
         */
        boolean hasNav();

        /**
         * <code>optional double nav = 11;</code>
         */
        double getNav();

        /**
         * <code>optional double totalLiabilities = 12;</code>
         */
        boolean hasTotalLiabilities();

        /**
         * <code>optional double totalLiabilities = 12;</code>
         */
        double getTotalLiabilities();

        /**
         * <code>optional double dpsLyr = 13;</code>
         */
        boolean hasDpsLyr();

        /**
         * <code>optional double dpsLyr = 13;</code>
         */
        double getDpsLyr();

        /**
         * <code>optional double dpsTtm = 14;</code>
         */
        boolean hasDpsTtm();

        /**
         * <code>optional double dpsTtm = 14;</code>
         */
        double getDpsTtm();

        /**
         * <code>optional double dividendRateLyr = 15;</code>
         */
        boolean hasDividendRateLyr();

        /**
         * <code>optional double dividendRateLyr = 15;</code>
         */
        double getDividendRateLyr();

        /**
         * <code>optional double dividendRateTtm = 16;</code>
         */
        boolean hasDividendRateTtm();

        /**
         * <code>optional double dividendRateTtm = 16;</code>
         */
        double getDividendRateTtm();

        /**
         * <code>optional double perLyr = 17;</code>
         */
        boolean hasPerLyr();

        /**
         * <code>optional double perLyr = 17;</code>
         */
        double getPerLyr();

        /**
         * <code>optional double perTtm = 18;</code>
         */
        boolean hasPerTtm();

        /**
         * <code>optional double perTtm = 18;</code>
         */
        double getPerTtm();

        /**
         * <code>optional double turnoverRate = 19;</code>
         */
        boolean hasTurnoverRate();

        /**
         * <code>optional double turnoverRate = 19;</code>
         */
        double getTurnoverRate();

        /**
         * <code>optional double bidAskRate = 20;</code>
         */
        boolean hasBidAskRate();

        /**
         * <code>optional double bidAskRate = 20;</code>
         */
        double getBidAskRate();

        /**
         * <code>optional double volumeRate = 21;</code>
         */
        boolean hasVolumeRate();

        /**
         * <code>optional double volumeRate = 21;</code>
         */
        double getVolumeRate();

        /**
         * <code>optional double week52High = 22;</code>
         */
        boolean hasWeek52High();

        /**
         * <code>optional double week52High = 22;</code>
         */
        double getWeek52High();

        /**
         * <code>optional double week52Low = 23;</code>
         */
        boolean hasWeek52Low();

        /**
         * <code>optional double week52Low = 23;</code>
         */
        double getWeek52Low();

        /**
         * <code>optional double historyHigh = 24;</code>
         */
        boolean hasHistoryHigh();

        /**
         * <code>optional double historyHigh = 24;</code>
         */
        double getHistoryHigh();

        /**
         * <code>optional double historyLow = 25;</code>
         */
        boolean hasHistoryLow();

        /**
         * <code>optional double historyLow = 25;</code>
         */
        double getHistoryLow();

        /**
         * <code>optional double netProfit = 26;</code>
         */
        boolean hasNetProfit();

        /**
         * <code>optional double netProfit = 26;</code>
         */
        double getNetProfit();

        /**
         * <code>optional double pbr = 27;</code>
         */
        boolean hasPbr();

        /**
         * <code>optional double pbr = 27;</code>
         */
        double getPbr();

        /**
         * <code>optional double peg = 28;</code>
         */
        boolean hasPeg();

        /**
         * <code>optional double peg = 28;</code>
         */
        double getPeg();

        /**
         * <code>optional double roe = 29;</code>
         */
        boolean hasRoe();

        /**
         * <code>optional double roe = 29;</code>
         */
        double getRoe();

        /**
         * <code>optional double grossProfitRate = 30;</code>
         */
        boolean hasGrossProfitRate();

        /**
         * <code>optional double grossProfitRate = 30;</code>
         */
        double getGrossProfitRate();

        /**
         * <code>optional double profitMargin = 31;</code>
         */
        boolean hasProfitMargin();

        /**
         * <code>optional double profitMargin = 31;</code>
         */
        double getProfitMargin();

        /**
         * <code>optional int32 sessionId = 32;</code>
         */
        boolean hasSessionId();

        /**
         * <code>optional int32 sessionId = 32;</code>
         */
        int getSessionId();

        /**
         * <code>optional double premium = 33;</code>
         */
        boolean hasPremium();

        /**
         * <code>optional double premium = 33;</code>
         */
        double getPremium();

        /**
         * <code>optional string tradingCurrency = 34;</code>
         */
        boolean hasTradingCurrency();

        /**
         * <code>optional string tradingCurrency = 34;</code>
         */
        String getTradingCurrency();

        /**
         * <code>optional string tradingCurrency = 34;</code>
         */
        com.google.protobuf.ByteString getTradingCurrencyBytes();

        /**
         * <code>optional string underlying = 35;</code>
         */
        boolean hasUnderlying();

        /**
         * <code>optional string underlying = 35;</code>
         */
        String getUnderlying();

        /**
         * <code>optional string underlying = 35;</code>
         */
        com.google.protobuf.ByteString getUnderlyingBytes();

        /**
         * <code>optional int32 timeMode = 100;</code>
         */
        boolean hasTimeMode();

        /**
         * <code>optional int32 timeMode = 100;</code>
         */
        int getTimeMode();
    }

    /**
     * Protobuf type {@code ExtendSnap}
     */
    public static final class ExtendSnap extends com.google.protobuf.GeneratedMessageV3 implements
                    ExtendSnapOrBuilder {
        /**
         * Serialization version for the java.io.Serializable support that the message inherits
         * through GeneratedMessageV3.
         */
        private static final long serialVersionUID = 0L;

        // Use ExtendSnap.newBuilder() to construct.
        private ExtendSnap(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            // The superclass constructor takes the builder's unknown fields. This constructor does
            // not run the no-argument one, so string fields start as null until buildPartial
            // assigns them.
            super(builder);
        }

        /**
         * Creates the empty state used for DEFAULT_INSTANCE, for newInstance, and as the starting
         * point of parsing. Every string field becomes "", numeric fields keep Java's 0 or 0.0,
         * and both bit words stay 0, so no optional field reports presence.
         */
        private ExtendSnap() {
            // String fields are typed Object so they can later hold either a String or a
            // ByteString. Starting them as the String "" lets the text getters return at once,
            // without decoding.
            protocol_ = "";
            symbol_ = "";
            name_ = "";
            time_ = "";
            tradingCurrency_ = "";
            underlying_ = "";
        }

        /**
         * Hook the protobuf runtime calls to create a blank instance. The parameter only
         * distinguishes the method signature and is ignored.
         */
        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new ExtendSnap();
        }

        /**
         * Returns the unknown fields captured during parsing, or taken over from a Builder.
         * writeTo writes them back out, and equals and hashCode both include them.
         */
        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads one message from the stream until readTag returns 0 or parseUnknownField returns
         * false. Each known tag stores its value and, for optional fields, sets the matching
         * presence bit. If a field number repeats, the last value wins. A tag with a known field
         * number but a different wire type falls to the default branch and is kept as an unknown
         * field, for example 41, which is field 5 with fixed64 encoding.
         */
        private ExtendSnap(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
            // Starts from empty strings and clear bits, so every field absent from the input reads
            // as its default.
            this();
            // A null registry is rejected before any bytes are consumed, even though this message
            // declares no extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects every tag this message does not recognise, so writeTo can emit it again
            // unchanged.
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
                            .newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input or of the current length limit,
                    // which ends the loop.
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // parseUnknownField copies the tag and its payload into unknownFields.
                            // A false return, which follows an end-group tag, also stops the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // 10 = field 1 << 3 | wire type 2 (length-delimited). protocol has no
                        // presence bit, so an empty string on the wire leaves it indistinguishable
                        // from an absent field.
                        case 10:
                            {
                                // readStringRequireUtf8 rejects invalid UTF-8 with
                                // InvalidProtocolBufferException instead of storing replacement
                                // characters.
                                protocol_ = input.readStringRequireUtf8();
                                break;
                            }
                        // 18 = field 2 << 3 | 2. The string is read into a local before bit 0x1 is
                        // set, so a failed read leaves hasSymbol false on the unfinished message.
                        case 18:
                            {
                                String s = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000001;
                                symbol_ = s;
                                break;
                            }
                        // 26 = field 3 << 3 | 2. name is read first, and then bit 0x2 is set.
                        case 26:
                            {
                                String s = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000002;
                                name_ = s;
                                break;
                            }
                        // 34 = field 4 << 3 | 2. time is kept as plain text, and its presence bit
                        // is 0x4.
                        case 34:
                            {
                                String s = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000004;
                                time_ = s;
                                break;
                            }
                        // 40 = field 5 << 3 | 0 (varint). Here the bit is set before the read, so
                        // after a failed read the unfinished message reports totalShares as
                        // present with value 0.
                        case 40:
                            {
                                bitField0_ |= 0x00000008;
                                // readUInt64 returns the raw 64 bits in a signed long, so 2^64 − 1
                                // on the wire arrives as -1.
                                totalShares_ = input.readUInt64();
                                break;
                            }
                        // 49 = field 6 << 3 | 1 (fixed64). Exactly 8 little-endian bytes are read
                        // as an IEEE 754 double, and the bit is 0x10.
                        case 49:
                            {
                                bitField0_ |= 0x00000010;
                                totalMarketValue_ = input.readDouble();
                                break;
                            }
                        // 56 = field 7 << 3 | 0. circulationShares is another unsigned varint
                        // stored in a long, and its bit is 0x20.
                        case 56:
                            {
                                bitField0_ |= 0x00000020;
                                circulationShares_ = input.readUInt64();
                                break;
                            }
                        // 65 = field 8 << 3 | 1. circulationMarketValue is a fixed 8-byte double,
                        // and its bit is 0x40.
                        case 65:
                            {
                                bitField0_ |= 0x00000040;
                                circulationMarketValue_ = input.readDouble();
                                break;
                            }
                        // 73 = 9 × 8 + 1. epsLyr sets bit 0x80, the last bit of the lowest byte of
                        // bitField0_.
                        case 73:
                            {
                                bitField0_ |= 0x00000080;
                                epsLyr_ = input.readDouble();
                                break;
                            }
                        // 81 = 10 × 8 + 1. epsTtm uses bit 0x100.
                        case 81:
                            {
                                bitField0_ |= 0x00000100;
                                epsTtm_ = input.readDouble();
                                break;
                            }
                        // 89 = 11 × 8 + 1. nav uses bit 0x200.
                        case 89:
                            {
                                bitField0_ |= 0x00000200;
                                nav_ = input.readDouble();
                                break;
                            }
                        // 97 = 12 × 8 + 1. totalLiabilities uses bit 0x400.
                        case 97:
                            {
                                bitField0_ |= 0x00000400;
                                totalLiabilities_ = input.readDouble();
                                break;
                            }
                        // 105 = 13 × 8 + 1. dpsLyr uses bit 0x800.
                        case 105:
                            {
                                bitField0_ |= 0x00000800;
                                dpsLyr_ = input.readDouble();
                                break;
                            }
                        // 113 = 14 × 8 + 1. dpsTtm uses bit 0x1000.
                        case 113:
                            {
                                bitField0_ |= 0x00001000;
                                dpsTtm_ = input.readDouble();
                                break;
                            }
                        // 121 = 15 × 8 + 1. This is the last double whose tag fits in one varint
                        // byte, and dividendRateLyr uses bit 0x2000.
                        case 121:
                            {
                                bitField0_ |= 0x00002000;
                                dividendRateLyr_ = input.readDouble();
                                break;
                            }
                        // 129 = 16 × 8 + 1. From field 16 on, every tag is at least 128 and so
                        // takes two varint bytes. dividendRateTtm uses bit 0x4000.
                        case 129:
                            {
                                bitField0_ |= 0x00004000;
                                dividendRateTtm_ = input.readDouble();
                                break;
                            }
                        // 137 = 17 × 8 + 1. perLyr uses bit 0x8000.
                        case 137:
                            {
                                bitField0_ |= 0x00008000;
                                perLyr_ = input.readDouble();
                                break;
                            }
                        // 145 = 18 × 8 + 1. perTtm uses bit 0x10000.
                        case 145:
                            {
                                bitField0_ |= 0x00010000;
                                perTtm_ = input.readDouble();
                                break;
                            }
                        // 153 = 19 × 8 + 1. turnoverRate uses bit 0x20000.
                        case 153:
                            {
                                bitField0_ |= 0x00020000;
                                turnoverRate_ = input.readDouble();
                                break;
                            }
                        // 161 = 20 × 8 + 1. bidAskRate uses bit 0x40000.
                        case 161:
                            {
                                bitField0_ |= 0x00040000;
                                bidAskRate_ = input.readDouble();
                                break;
                            }
                        // 169 = 21 × 8 + 1. volumeRate uses bit 0x80000.
                        case 169:
                            {
                                bitField0_ |= 0x00080000;
                                volumeRate_ = input.readDouble();
                                break;
                            }
                        // 177 = 22 × 8 + 1. week52High uses bit 0x100000.
                        case 177:
                            {
                                bitField0_ |= 0x00100000;
                                week52High_ = input.readDouble();
                                break;
                            }
                        // 185 = 23 × 8 + 1. week52Low uses bit 0x200000.
                        case 185:
                            {
                                bitField0_ |= 0x00200000;
                                week52Low_ = input.readDouble();
                                break;
                            }
                        // 193 = 24 × 8 + 1. historyHigh uses bit 0x400000.
                        case 193:
                            {
                                bitField0_ |= 0x00400000;
                                historyHigh_ = input.readDouble();
                                break;
                            }
                        // 201 = 25 × 8 + 1. historyLow uses bit 0x800000.
                        case 201:
                            {
                                bitField0_ |= 0x00800000;
                                historyLow_ = input.readDouble();
                                break;
                            }
                        // 209 = 26 × 8 + 1. netProfit uses bit 0x1000000.
                        case 209:
                            {
                                bitField0_ |= 0x01000000;
                                netProfit_ = input.readDouble();
                                break;
                            }
                        // 217 = 27 × 8 + 1. pbr uses bit 0x2000000.
                        case 217:
                            {
                                bitField0_ |= 0x02000000;
                                pbr_ = input.readDouble();
                                break;
                            }
                        // 225 = 28 × 8 + 1. peg uses bit 0x4000000.
                        case 225:
                            {
                                bitField0_ |= 0x04000000;
                                peg_ = input.readDouble();
                                break;
                            }
                        // 233 = 29 × 8 + 1. roe uses bit 0x8000000.
                        case 233:
                            {
                                bitField0_ |= 0x08000000;
                                roe_ = input.readDouble();
                                break;
                            }
                        // 241 = 30 × 8 + 1. grossProfitRate uses bit 0x10000000.
                        case 241:
                            {
                                bitField0_ |= 0x10000000;
                                grossProfitRate_ = input.readDouble();
                                break;
                            }
                        // 249 = 31 × 8 + 1. profitMargin uses bit 0x20000000.
                        case 249:
                            {
                                bitField0_ |= 0x20000000;
                                profitMargin_ = input.readDouble();
                                break;
                            }
                        // 256 = field 32 << 3 | 0. readInt32 reads a varint and keeps its low 32
                        // bits, so a negative sessionId arrives as a 10-byte varint. The bit is
                        // 0x40000000.
                        case 256:
                            {
                                bitField0_ |= 0x40000000;
                                sessionId_ = input.readInt32();
                                break;
                            }
                        // 265 = 33 × 8 + 1. premium takes 0x80000000, the sign bit of the int,
                        // which is why every presence test compares with != 0 rather than > 0.
                        case 265:
                            {
                                bitField0_ |= 0x80000000;
                                premium_ = input.readDouble();
                                break;
                            }
                        // 274 = field 34 << 3 | 2. bitField0_ is full after 32 optional fields, so
                        // presence moves to bitField1_, starting again at 0x1.
                        case 274:
                            {
                                String s = input.readStringRequireUtf8();
                                bitField1_ |= 0x00000001;
                                tradingCurrency_ = s;
                                break;
                            }
                        // 282 = field 35 << 3 | 2. underlying uses bit 0x2 of bitField1_.
                        case 282:
                            {
                                String s = input.readStringRequireUtf8();
                                bitField1_ |= 0x00000002;
                                underlying_ = s;
                                break;
                            }
                        // 800 = field 100 << 3 | 0. No case handles field numbers 36 to 99, so
                        // their tags reach the default branch and are kept as unknown fields.
                        // timeMode uses bit 0x4 of bitField1_.
                        case 800:
                            {
                                bitField1_ |= 0x00000004;
                                timeMode_ = input.readInt32();
                                break;
                            }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the error, so a caller such as
                // Builder.mergeFrom(CodedInputStream) can recover the fields read before the
                // failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped, so the constructor throws only
                // InvalidProtocolBufferException, again with the partial message attached.
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even the unfinished message carried by
                // an exception holds the unknown fields read so far.
                this.unknownFields = unknownFields.build();
                // Finishes the parse by freezing extension storage; this message declares no
                // extensions.
                makeExtensionsImmutable();
            }
        }

        /**
         * Static access to the message descriptor. Touching it forces ExtendSnapOuterClass to
         * initialize first, so the descriptor has already been built.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return ExtendSnapOuterClass.internal_static_ExtendSnap_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the shared table to the ExtendSnap and Builder
         * classes on first use; later calls return the same table.
         */
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ExtendSnapOuterClass.internal_static_ExtendSnap_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(ExtendSnap.class, Builder.class);
        }

        /**
         * Presence bits for optional fields 2 through 33. Field n uses bit n − 2, so symbol (2) is
         * 0x1 and premium (33) is 0x80000000. Only the parsing constructor and buildPartial assign
         * this word.
         */
        private int bitField0_;
        /**
         * Presence bits for the fields that did not fit in bitField0_: tradingCurrency is 0x1,
         * underlying is 0x2 and timeMode is 0x4. The higher bits stay unused.
         */
        private int bitField1_;
        /**
         * Field numbers exposed as constants. hashCode mixes each number in before the value, so
         * the same value in two different fields hashes differently.
         */
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a UTF-8 ByteString, and the getters swap in whichever form was
         * last requested. volatile makes the swapped reference visible to other threads reading
         * the same message.
         */
        private volatile Object protocol_;

        /**
         * <code>string protocol = 1;</code>
         */
        @Override
        public String getProtocol() {
            // Reads the field once into a local, so the instanceof test and the cast see the same
            // object even if another thread swaps the form in between.
            Object ref = protocol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // Anything that is not a String here is the ByteString form stored by parsing or
                // by a Builder.
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded text so later calls skip UTF-8 decoding. The bytes are
                // dropped, so a later getProtocolBytes encodes again.
                protocol_ = s;
                return s;
            }
        }

        /**
         * <code>string protocol = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString getProtocolBytes() {
            // Encodes the text once and keeps the resulting ByteString in protocol_. writeTo and
            // getSerializedSize then find bytes there, while a later getProtocol would turn it
            // back into a String.
            Object ref = protocol_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                protocol_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int SYMBOL_FIELD_NUMBER = 2;
        /**
         * Stays "" when symbol is absent. hasSymbol, not the content, tells an absent symbol apart
         * from one explicitly set to "".
         */
        private volatile Object symbol_;

        /**
         * <code>optional string symbol = 2;</code>
         */
        @Override
        public boolean hasSymbol() {
            // Bit 0x1 of bitField0_. It is set by parsing tag 18 or by copying a Builder whose
            // setSymbol or setSymbolBytes was called.
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional string symbol = 2;</code>
         */
        @Override
        public String getSymbol() {
            // Works like getProtocol: it returns the cached String, or decodes and caches the
            // ByteString form. It returns "" when the field is absent, so check hasSymbol first
            // when absence matters.
            Object ref = symbol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                symbol_ = s;
                return s;
            }
        }

        /**
         * <code>optional string symbol = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString getSymbolBytes() {
            // Mirror of getSymbol: it converts a String to UTF-8 bytes once and caches them. An
            // absent field yields a ByteString of length 0.
            Object ref = symbol_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                symbol_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int NAME_FIELD_NUMBER = 3;
        /**
         * Same dual String/ByteString storage as symbol_. Its presence is tracked by bit 0x2.
         */
        private volatile Object name_;

        /**
         * <code>optional string name = 3;</code>
         */
        @Override
        public boolean hasName() {
            // Bit 0x2 of bitField0_. It is set by tag 26 or by Builder.setName.
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional string name = 3;</code>
         */
        @Override
        public String getName() {
            // Returns the text form, decoding and caching it if the field currently holds bytes.
            // It returns "" when name is absent.
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            }
        }

        /**
         * <code>optional string name = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString getNameBytes() {
            // Returns the byte form, encoding and caching it if the field currently holds a
            // String.
            Object ref = name_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int TIME_FIELD_NUMBER = 4;
        /**
         * Held as text. Nothing in this class parses or validates its contents as a time value.
         */
        private volatile Object time_;

        /**
         * <code>optional string time = 4;</code>
         */
        @Override
        public boolean hasTime() {
            // Bit 0x4 of bitField0_, set by tag 34 or by Builder.setTime.
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <code>optional string time = 4;</code>
         */
        @Override
        public String getTime() {
            // Same decode-and-cache path as the other string getters. It returns "" when time is
            // absent.
            Object ref = time_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                time_ = s;
                return s;
            }
        }

        /**
         * <code>optional string time = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString getTimeBytes() {
            // Same encode-and-cache path. The cached bytes are what writeString later sends for
            // field 4.
            Object ref = time_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                time_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int TOTALSHARES_FIELD_NUMBER = 5;
        /**
         * uint64 on the wire, but a signed long here: values above Long.MAX_VALUE read as
         * negative. For example, 18446744073709551615 comes back as -1, and
         * Long.toUnsignedString(-1) gives the unsigned text again.
         */
        private long totalShares_;

        /**
         * <code>optional uint64 totalShares = 5;</code>
         */
        @Override
        public boolean hasTotalShares() {
            // Bit 0x8 of bitField0_, set by tag 40 or by Builder.setTotalShares.
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * <code>optional uint64 totalShares = 5;</code>
         */
        @Override
        public long getTotalShares() {
            // Returns 0 when the field is absent, the same as an explicit 0. hasTotalShares tells
            // the two apart.
            return totalShares_;
        }

        public static final int TOTALMARKETVALUE_FIELD_NUMBER = 6;
        /**
         * Stored as an IEEE double. Any bit pattern read from the wire, NaN included, is kept
         * unchanged.
         */
        private double totalMarketValue_;

        /**
         * <code>optional double totalMarketValue = 6;</code>
         */
        @Override
        public boolean hasTotalMarketValue() {
            // Bit 0x10 of bitField0_, set by tag 49.
            return ((bitField0_ & 0x00000010) != 0);
        }

        /**
         * <code>optional double totalMarketValue = 6;</code>
         */
        @Override
        public double getTotalMarketValue() {
            // Returns 0.0 when the field is absent.
            return totalMarketValue_;
        }

        public static final int CIRCULATIONSHARES_FIELD_NUMBER = 7;
        /**
         * Another uint64 held in a signed long, with the same wrap-around above Long.MAX_VALUE as
         * totalShares_.
         */
        private long circulationShares_;

        /**
         * <code>optional uint64 circulationShares = 7;</code>
         */
        @Override
        public boolean hasCirculationShares() {
            // Bit 0x20 of bitField0_, set by tag 56.
            return ((bitField0_ & 0x00000020) != 0);
        }

        /**
         * <code>optional uint64 circulationShares = 7;</code>
         */
        @Override
        public long getCirculationShares() {
            // Returns 0 when the field is absent; hasCirculationShares gives its presence.
            return circulationShares_;
        }

        public static final int CIRCULATIONMARKETVALUE_FIELD_NUMBER = 8;
        /**
         * Double value whose presence is tracked by bit 0x40.
         */
        private double circulationMarketValue_;

        /**
         * <code>optional double circulationMarketValue = 8;</code>
         */
        @Override
        public boolean hasCirculationMarketValue() {
            // Bit 0x40 of bitField0_, set by tag 65.
            return ((bitField0_ & 0x00000040) != 0);
        }

        /**
         * <code>optional double circulationMarketValue = 8;</code>
         */
        @Override
        public double getCirculationMarketValue() {
            return circulationMarketValue_;
        }

        public static final int EPSLYR_FIELD_NUMBER = 9;
        /**
         * Double value whose presence is tracked by bit 0x80.
         */
        private double epsLyr_;

        /**
         * <code>optional double epsLyr = 9;</code>
         */
        @Override
        public boolean hasEpsLyr() {
            // Bit 0x80 of bitField0_, set by tag 73.
            return ((bitField0_ & 0x00000080) != 0);
        }

        /**
         * <code>optional double epsLyr = 9;</code>
         */
        @Override
        public double getEpsLyr() {
            // Returns 0.0 when the field is absent, so a reading of 0.0 alone does not show that a
            // value was sent.
            return epsLyr_;
        }

        public static final int EPSTTM_FIELD_NUMBER = 10;
        /**
         * Double value whose presence is tracked by bit 0x100.
         */
        private double epsTtm_;

        /**
         * <code>optional double epsTtm = 10;</code>
         */
        @Override
        public boolean hasEpsTtm() {
            // Bit 0x100 of bitField0_, set by tag 81.
            return ((bitField0_ & 0x00000100) != 0);
        }

        /**
         * <code>optional double epsTtm = 10;</code>
         */
        @Override
        public double getEpsTtm() {
            return epsTtm_;
        }

        public static final int NAV_FIELD_NUMBER = 11;
        /**
         * Double value whose presence is tracked by bit 0x200.
         */
        private double nav_;

        /**
         * <code>optional double nav = 11;</code>
         */
        @Override
        public boolean hasNav() {
            // Bit 0x200 of bitField0_, set by tag 89.
            return ((bitField0_ & 0x00000200) != 0);
        }

        /**
         * <code>optional double nav = 11;</code>
         */
        @Override
        public double getNav() {
            return nav_;
        }

        public static final int TOTALLIABILITIES_FIELD_NUMBER = 12;
        /**
         * Double value whose presence is tracked by bit 0x400.
         */
        private double totalLiabilities_;

        /**
         * <code>optional double totalLiabilities = 12;</code>
         */
        @Override
        public boolean hasTotalLiabilities() {
            // Bit 0x400 of bitField0_, set by tag 97.
            return ((bitField0_ & 0x00000400) != 0);
        }

        /**
         * <code>optional double totalLiabilities = 12;</code>
         */
        @Override
        public double getTotalLiabilities() {
            return totalLiabilities_;
        }

        public static final int DPSLYR_FIELD_NUMBER = 13;
        /**
         * Double value whose presence is tracked by bit 0x800.
         */
        private double dpsLyr_;

        /**
         * <code>optional double dpsLyr = 13;</code>
         */
        @Override
        public boolean hasDpsLyr() {
            // Bit 0x800 of bitField0_, set by tag 105.
            return ((bitField0_ & 0x00000800) != 0);
        }

        /**
         * <code>optional double dpsLyr = 13;</code>
         */
        @Override
        public double getDpsLyr() {
            return dpsLyr_;
        }

        public static final int DPSTTM_FIELD_NUMBER = 14;
        /**
         * Double value whose presence is tracked by bit 0x1000.
         */
        private double dpsTtm_;

        /**
         * <code>optional double dpsTtm = 14;</code>
         */
        @Override
        public boolean hasDpsTtm() {
            // Bit 0x1000 of bitField0_, set by tag 113.
            return ((bitField0_ & 0x00001000) != 0);
        }

        /**
         * <code>optional double dpsTtm = 14;</code>
         */
        @Override
        public double getDpsTtm() {
            return dpsTtm_;
        }

        public static final int DIVIDENDRATELYR_FIELD_NUMBER = 15;
        /**
         * Double value whose presence is tracked by bit 0x2000.
         */
        private double dividendRateLyr_;

        /**
         * <code>optional double dividendRateLyr = 15;</code>
         */
        @Override
        public boolean hasDividendRateLyr() {
            // Bit 0x2000 of bitField0_, set by tag 121.
            return ((bitField0_ & 0x00002000) != 0);
        }

        /**
         * <code>optional double dividendRateLyr = 15;</code>
         */
        @Override
        public double getDividendRateLyr() {
            return dividendRateLyr_;
        }

        public static final int DIVIDENDRATETTM_FIELD_NUMBER = 16;
        /**
         * Double value whose presence is tracked by bit 0x4000; its tag is the first one to take
         * two bytes.
         */
        private double dividendRateTtm_;

        /**
         * <code>optional double dividendRateTtm = 16;</code>
         */
        @Override
        public boolean hasDividendRateTtm() {
            // Bit 0x4000 of bitField0_, set by tag 129.
            return ((bitField0_ & 0x00004000) != 0);
        }

        /**
         * <code>optional double dividendRateTtm = 16;</code>
         */
        @Override
        public double getDividendRateTtm() {
            return dividendRateTtm_;
        }

        public static final int PERLYR_FIELD_NUMBER = 17;
        /**
         * Double value whose presence is tracked by bit 0x8000.
         */
        private double perLyr_;

        /**
         * <code>optional double perLyr = 17;</code>
         */
        @Override
        public boolean hasPerLyr() {
            // Bit 0x8000 of bitField0_, set by tag 137.
            return ((bitField0_ & 0x00008000) != 0);
        }

        /**
         * <code>optional double perLyr = 17;</code>
         */
        @Override
        public double getPerLyr() {
            return perLyr_;
        }

        public static final int PERTTM_FIELD_NUMBER = 18;
        /**
         * Double value whose presence is tracked by bit 0x10000.
         */
        private double perTtm_;

        /**
         * <code>optional double perTtm = 18;</code>
         */
        @Override
        public boolean hasPerTtm() {
            // Bit 0x10000 of bitField0_, set by tag 145.
            return ((bitField0_ & 0x00010000) != 0);
        }

        /**
         * <code>optional double perTtm = 18;</code>
         */
        @Override
        public double getPerTtm() {
            return perTtm_;
        }

        public static final int TURNOVERRATE_FIELD_NUMBER = 19;
        /**
         * Double value whose presence is tracked by bit 0x20000.
         */
        private double turnoverRate_;

        /**
         * <code>optional double turnoverRate = 19;</code>
         */
        @Override
        public boolean hasTurnoverRate() {
            // Bit 0x20000 of bitField0_, set by tag 153.
            return ((bitField0_ & 0x00020000) != 0);
        }

        /**
         * <code>optional double turnoverRate = 19;</code>
         */
        @Override
        public double getTurnoverRate() {
            return turnoverRate_;
        }

        public static final int BIDASKRATE_FIELD_NUMBER = 20;
        /**
         * Double value whose presence is tracked by bit 0x40000.
         */
        private double bidAskRate_;

        /**
         * <code>optional double bidAskRate = 20;</code>
         */
        @Override
        public boolean hasBidAskRate() {
            // Bit 0x40000 of bitField0_, set by tag 161.
            return ((bitField0_ & 0x00040000) != 0);
        }

        /**
         * <code>optional double bidAskRate = 20;</code>
         */
        @Override
        public double getBidAskRate() {
            return bidAskRate_;
        }

        public static final int VOLUMERATE_FIELD_NUMBER = 21;
        /**
         * Double value whose presence is tracked by bit 0x80000.
         */
        private double volumeRate_;

        /**
         * <code>optional double volumeRate = 21;</code>
         */
        @Override
        public boolean hasVolumeRate() {
            // Bit 0x80000 of bitField0_, set by tag 169.
            return ((bitField0_ & 0x00080000) != 0);
        }

        /**
         * <code>optional double volumeRate = 21;</code>
         */
        @Override
        public double getVolumeRate() {
            return volumeRate_;
        }

        public static final int WEEK52HIGH_FIELD_NUMBER = 22;
        /**
         * Double value whose presence is tracked by bit 0x100000.
         */
        private double week52High_;

        /**
         * <code>optional double week52High = 22;</code>
         */
        @Override
        public boolean hasWeek52High() {
            // Bit 0x100000 of bitField0_, set by tag 177.
            return ((bitField0_ & 0x00100000) != 0);
        }

        /**
         * <code>optional double week52High = 22;</code>
         */
        @Override
        public double getWeek52High() {
            return week52High_;
        }

        public static final int WEEK52LOW_FIELD_NUMBER = 23;
        /**
         * Double value whose presence is tracked by bit 0x200000. Nothing here checks its ordering
         * against week52High_.
         */
        private double week52Low_;

        /**
         * <code>optional double week52Low = 23;</code>
         */
        @Override
        public boolean hasWeek52Low() {
            // Bit 0x200000 of bitField0_, set by tag 185.
            return ((bitField0_ & 0x00200000) != 0);
        }

        /**
         * <code>optional double week52Low = 23;</code>
         */
        @Override
        public double getWeek52Low() {
            return week52Low_;
        }

        public static final int HISTORYHIGH_FIELD_NUMBER = 24;
        /**
         * Double value whose presence is tracked by bit 0x400000.
         */
        private double historyHigh_;

        /**
         * <code>optional double historyHigh = 24;</code>
         */
        @Override
        public boolean hasHistoryHigh() {
            // Bit 0x400000 of bitField0_, set by tag 193.
            return ((bitField0_ & 0x00400000) != 0);
        }

        /**
         * <code>optional double historyHigh = 24;</code>
         */
        @Override
        public double getHistoryHigh() {
            return historyHigh_;
        }

        public static final int HISTORYLOW_FIELD_NUMBER = 25;
        /**
         * Double value whose presence is tracked by bit 0x800000. Nothing here checks it against
         * historyHigh_.
         */
        private double historyLow_;

        /**
         * <code>optional double historyLow = 25;</code>
         */
        @Override
        public boolean hasHistoryLow() {
            // Bit 0x800000 of bitField0_, set by tag 201.
            return ((bitField0_ & 0x00800000) != 0);
        }

        /**
         * <code>optional double historyLow = 25;</code>
         */
        @Override
        public double getHistoryLow() {
            return historyLow_;
        }

        public static final int NETPROFIT_FIELD_NUMBER = 26;
        /**
         * Double value whose presence is tracked by bit 0x1000000; negative values are stored
         * unchanged.
         */
        private double netProfit_;

        /**
         * <code>optional double netProfit = 26;</code>
         */
        @Override
        public boolean hasNetProfit() {
            // Bit 0x1000000 of bitField0_, set by tag 209.
            return ((bitField0_ & 0x01000000) != 0);
        }

        /**
         * <code>optional double netProfit = 26;</code>
         */
        @Override
        public double getNetProfit() {
            return netProfit_;
        }

        public static final int PBR_FIELD_NUMBER = 27;
        /**
         * Double value whose presence is tracked by bit 0x2000000.
         */
        private double pbr_;

        /**
         * <code>optional double pbr = 27;</code>
         */
        @Override
        public boolean hasPbr() {
            // Bit 0x2000000 of bitField0_, set by tag 217.
            return ((bitField0_ & 0x02000000) != 0);
        }

        /**
         * <code>optional double pbr = 27;</code>
         */
        @Override
        public double getPbr() {
            return pbr_;
        }

        public static final int PEG_FIELD_NUMBER = 28;
        /**
         * Double value whose presence is tracked by bit 0x4000000.
         */
        private double peg_;

        /**
         * <code>optional double peg = 28;</code>
         */
        @Override
        public boolean hasPeg() {
            // Bit 0x4000000 of bitField0_, set by tag 225.
            return ((bitField0_ & 0x04000000) != 0);
        }

        /**
         * <code>optional double peg = 28;</code>
         */
        @Override
        public double getPeg() {
            return peg_;
        }

        public static final int ROE_FIELD_NUMBER = 29;
        /**
         * Double value whose presence is tracked by bit 0x8000000.
         */
        private double roe_;

        /**
         * <code>optional double roe = 29;</code>
         */
        @Override
        public boolean hasRoe() {
            // Bit 0x8000000 of bitField0_, set by tag 233.
            return ((bitField0_ & 0x08000000) != 0);
        }

        /**
         * <code>optional double roe = 29;</code>
         */
        @Override
        public double getRoe() {
            return roe_;
        }

        public static final int GROSSPROFITRATE_FIELD_NUMBER = 30;
        /**
         * Double value whose presence is tracked by bit 0x10000000.
         */
        private double grossProfitRate_;

        /**
         * <code>optional double grossProfitRate = 30;</code>
         */
        @Override
        public boolean hasGrossProfitRate() {
            // Bit 0x10000000 of bitField0_, set by tag 241.
            return ((bitField0_ & 0x10000000) != 0);
        }

        /**
         * <code>optional double grossProfitRate = 30;</code>
         */
        @Override
        public double getGrossProfitRate() {
            return grossProfitRate_;
        }

        public static final int PROFITMARGIN_FIELD_NUMBER = 31;
        /**
         * Double value whose presence is tracked by bit 0x20000000.
         */
        private double profitMargin_;

        /**
         * <code>optional double profitMargin = 31;</code>
         */
        @Override
        public boolean hasProfitMargin() {
            // Bit 0x20000000 of bitField0_, set by tag 249.
            return ((bitField0_ & 0x20000000) != 0);
        }

        /**
         * <code>optional double profitMargin = 31;</code>
         */
        @Override
        public double getProfitMargin() {
            return profitMargin_;
        }

        public static final int SESSIONID_FIELD_NUMBER = 32;
        /**
         * Signed 32-bit value. On the wire, negatives take 10 bytes because int32 varints are
         * sign-extended to 64 bits.
         */
        private int sessionId_;

        /**
         * <code>optional int32 sessionId = 32;</code>
         */
        @Override
        public boolean hasSessionId() {
            // Bit 0x40000000 of bitField0_, set by tag 256.
            return ((bitField0_ & 0x40000000) != 0);
        }

        /**
         * <code>optional int32 sessionId = 32;</code>
         */
        @Override
        public int getSessionId() {
            // Returns 0 when the field is absent; hasSessionId tells an explicit 0 apart.
            return sessionId_;
        }

        public static final int PREMIUM_FIELD_NUMBER = 33;
        /**
         * Double value whose presence is tracked by the sign bit of bitField0_.
         */
        private double premium_;

        /**
         * <code>optional double premium = 33;</code>
         */
        @Override
        public boolean hasPremium() {
            // 0x80000000 is Integer.MIN_VALUE, so the masked result is negative when the bit is
            // set. Testing != 0 handles that, where > 0 would report the field as absent.
            return ((bitField0_ & 0x80000000) != 0);
        }

        /**
         * <code>optional double premium = 33;</code>
         */
        @Override
        public double getPremium() {
            return premium_;
        }

        public static final int TRADINGCURRENCY_FIELD_NUMBER = 34;
        /**
         * Dual-form string like the others, but its presence lives in bitField1_.
         */
        private volatile Object tradingCurrency_;

        /**
         * <code>optional string tradingCurrency = 34;</code>
         */
        @Override
        public boolean hasTradingCurrency() {
            // Bit 0x1 of bitField1_, set by tag 274 or by Builder.setTradingCurrency.
            return ((bitField1_ & 0x00000001) != 0);
        }

        /**
         * <code>optional string tradingCurrency = 34;</code>
         */
        @Override
        public String getTradingCurrency() {
            // Returns the text form, decoding and caching bytes on first use. It returns "" when
            // the field is absent.
            Object ref = tradingCurrency_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                tradingCurrency_ = s;
                return s;
            }
        }

        /**
         * <code>optional string tradingCurrency = 34;</code>
         */
        @Override
        public com.google.protobuf.ByteString getTradingCurrencyBytes() {
            // Returns the byte form, encoding and caching a String on first use.
            Object ref = tradingCurrency_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                tradingCurrency_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int UNDERLYING_FIELD_NUMBER = 35;
        /**
         * Dual-form string whose presence is tracked by bit 0x2 of bitField1_.
         */
        private volatile Object underlying_;

        /**
         * <code>optional string underlying = 35;</code>
         */
        @Override
        public boolean hasUnderlying() {
            // Bit 0x2 of bitField1_, set by tag 282.
            return ((bitField1_ & 0x00000002) != 0);
        }

        /**
         * <code>optional string underlying = 35;</code>
         */
        @Override
        public String getUnderlying() {
            // Same decode-and-cache logic as the other string getters. It returns "" when the
            // field is absent.
            Object ref = underlying_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                underlying_ = s;
                return s;
            }
        }

        /**
         * <code>optional string underlying = 35;</code>
         */
        @Override
        public com.google.protobuf.ByteString getUnderlyingBytes() {
            // Same encode-and-cache logic. The cached ByteString is what writeTo passes for field
            // 35.
            Object ref = underlying_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                underlying_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field number 100 leaves a gap after 35. The parser has no case for the numbers between,
         * so they end up among the unknown fields.
         */
        public static final int TIMEMODE_FIELD_NUMBER = 100;
        /**
         * Signed 32-bit value whose presence is tracked by bit 0x4 of bitField1_.
         */
        private int timeMode_;

        /**
         * <code>optional int32 timeMode = 100;</code>
         */
        @Override
        public boolean hasTimeMode() {
            // Bit 0x4 of bitField1_, set by tag 800.
            return ((bitField1_ & 0x00000004) != 0);
        }

        /**
         * <code>optional int32 timeMode = 100;</code>
         */
        @Override
        public int getTimeMode() {
            // Returns 0 when the field is absent.
            return timeMode_;
        }

        /**
         * -1 means not yet computed and 1 means initialized. isInitialized stores 1 on its first
         * call, because none of this message's fields is required.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * With no required fields to check, the first call records 1 and returns true, and later
         * calls return the cached value. Builder.build and the public parseFrom methods depend on
         * this answer.
         */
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

        /**
         * Writes the fields in ascending field-number order, then the unknown fields. Each
         * optional field is emitted only when its presence bit is set, even if its value is the
         * zero default. getSerializedSize must test exactly the same conditions, or the length it
         * reports will not match these bytes.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            // protocol is written only when it is not empty. Calling getProtocolBytes here also
            // caches the ByteString form, so writeString receives bytes rather than text to
            // encode.
            if (!getProtocolBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 1, protocol_);
            }
            // An optional string set to "" is still written, as tag 18 followed by length 0,
            // because presence comes from the bit and not from the content.
            if (((bitField0_ & 0x00000001) != 0)) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 2, symbol_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 3, name_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 4, time_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                // writeUInt64 writes the long's raw bits as a varint, so a negative long takes the
                // maximum of 10 bytes.
                output.writeUInt64(5, totalShares_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                // A double takes 8 bytes after its tag, whatever its value, including 0.0 and NaN.
                output.writeDouble(6, totalMarketValue_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                output.writeUInt64(7, circulationShares_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                output.writeDouble(8, circulationMarketValue_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                // Fields 9 to 15 each cost 1 tag byte plus 8 value bytes.
                output.writeDouble(9, epsLyr_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                output.writeDouble(10, epsTtm_);
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                output.writeDouble(11, nav_);
            }
            if (((bitField0_ & 0x00000400) != 0)) {
                output.writeDouble(12, totalLiabilities_);
            }
            if (((bitField0_ & 0x00000800) != 0)) {
                output.writeDouble(13, dpsLyr_);
            }
            if (((bitField0_ & 0x00001000) != 0)) {
                output.writeDouble(14, dpsTtm_);
            }
            if (((bitField0_ & 0x00002000) != 0)) {
                output.writeDouble(15, dividendRateLyr_);
            }
            if (((bitField0_ & 0x00004000) != 0)) {
                // From field 16 on, each double costs 2 tag bytes plus 8 value bytes.
                output.writeDouble(16, dividendRateTtm_);
            }
            if (((bitField0_ & 0x00008000) != 0)) {
                output.writeDouble(17, perLyr_);
            }
            if (((bitField0_ & 0x00010000) != 0)) {
                output.writeDouble(18, perTtm_);
            }
            if (((bitField0_ & 0x00020000) != 0)) {
                output.writeDouble(19, turnoverRate_);
            }
            if (((bitField0_ & 0x00040000) != 0)) {
                output.writeDouble(20, bidAskRate_);
            }
            if (((bitField0_ & 0x00080000) != 0)) {
                output.writeDouble(21, volumeRate_);
            }
            if (((bitField0_ & 0x00100000) != 0)) {
                output.writeDouble(22, week52High_);
            }
            if (((bitField0_ & 0x00200000) != 0)) {
                output.writeDouble(23, week52Low_);
            }
            if (((bitField0_ & 0x00400000) != 0)) {
                output.writeDouble(24, historyHigh_);
            }
            if (((bitField0_ & 0x00800000) != 0)) {
                output.writeDouble(25, historyLow_);
            }
            if (((bitField0_ & 0x01000000) != 0)) {
                output.writeDouble(26, netProfit_);
            }
            if (((bitField0_ & 0x02000000) != 0)) {
                output.writeDouble(27, pbr_);
            }
            if (((bitField0_ & 0x04000000) != 0)) {
                output.writeDouble(28, peg_);
            }
            if (((bitField0_ & 0x08000000) != 0)) {
                output.writeDouble(29, roe_);
            }
            if (((bitField0_ & 0x10000000) != 0)) {
                output.writeDouble(30, grossProfitRate_);
            }
            if (((bitField0_ & 0x20000000) != 0)) {
                output.writeDouble(31, profitMargin_);
            }
            if (((bitField0_ & 0x40000000) != 0)) {
                // writeInt32 sign-extends negatives, so sessionId -1 is written as a 10-byte
                // varint after its 2-byte tag.
                output.writeInt32(32, sessionId_);
            }
            if (((bitField0_ & 0x80000000) != 0)) {
                // The premium check uses the sign bit of bitField0_; != 0 still catches it.
                output.writeDouble(33, premium_);
            }
            // Fields 34 and 35 take their presence from bitField1_, not bitField0_.
            if (((bitField1_ & 0x00000001) != 0)) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 34, tradingCurrency_);
            }
            if (((bitField1_ & 0x00000002) != 0)) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 35, underlying_);
            }
            if (((bitField1_ & 0x00000004) != 0)) {
                // Field 100 has a two-byte tag (800 as a varint), followed by the int32 varint.
                output.writeInt32(100, timeMode_);
            }
            // Unknown fields go last, after all known fields, so their position relative to known
            // tags in the original input is not kept.
            unknownFields.writeTo(output);
        }

        /**
         * Computes the byte length writeTo will produce and caches it in memoizedSize, where -1
         * means not yet computed. The cache stays valid for the object's life because nothing
         * after construction changes a message's encoded content; the getters only swap String and
         * ByteString forms.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Example: protocol "ab" adds 1 tag byte, 1 length byte and 2 data bytes, a total of
            // 4. An empty protocol adds nothing.
            if (!getProtocolBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, protocol_);
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                // computeStringSize accepts the field in either form; a String is measured by its
                // UTF-8 length.
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, symbol_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, name_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, time_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                // computeUInt64Size counts varint bytes: totalShares 300 needs 2 bytes, plus 1 tag
                // byte, a total of 3. Any negative long needs 10.
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(5, totalShares_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                // Field 6 as a double costs 1 tag byte plus 8, a total of 9 bytes.
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(6, totalMarketValue_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(7, circulationShares_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(8, circulationMarketValue_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(9, epsLyr_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(10, epsTtm_);
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(11, nav_);
            }
            if (((bitField0_ & 0x00000400) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(12, totalLiabilities_);
            }
            if (((bitField0_ & 0x00000800) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(13, dpsLyr_);
            }
            if (((bitField0_ & 0x00001000) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(14, dpsTtm_);
            }
            if (((bitField0_ & 0x00002000) != 0)) {
                // Field 15 is still a one-byte tag (121), so it costs 9 bytes.
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(15, dividendRateLyr_);
            }
            if (((bitField0_ & 0x00004000) != 0)) {
                // Field 16's tag, 129, needs two varint bytes, so this double costs 10 bytes, as
                // do all doubles after it.
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(16, dividendRateTtm_);
            }
            if (((bitField0_ & 0x00008000) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(17, perLyr_);
            }
            if (((bitField0_ & 0x00010000) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(18, perTtm_);
            }
            if (((bitField0_ & 0x00020000) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(19, turnoverRate_);
            }
            if (((bitField0_ & 0x00040000) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(20, bidAskRate_);
            }
            if (((bitField0_ & 0x00080000) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(21, volumeRate_);
            }
            if (((bitField0_ & 0x00100000) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(22, week52High_);
            }
            if (((bitField0_ & 0x00200000) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(23, week52Low_);
            }
            if (((bitField0_ & 0x00400000) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(24, historyHigh_);
            }
            if (((bitField0_ & 0x00800000) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(25, historyLow_);
            }
            if (((bitField0_ & 0x01000000) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(26, netProfit_);
            }
            if (((bitField0_ & 0x02000000) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(27, pbr_);
            }
            if (((bitField0_ & 0x04000000) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(28, peg_);
            }
            if (((bitField0_ & 0x08000000) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(29, roe_);
            }
            if (((bitField0_ & 0x10000000) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(30, grossProfitRate_);
            }
            if (((bitField0_ & 0x20000000) != 0)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(31, profitMargin_);
            }
            if (((bitField0_ & 0x40000000) != 0)) {
                // sessionId's tag, 256, needs 2 bytes. A value of 5 adds 1 byte (3 in total),
                // while -1 adds 10 (12 in total).
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(32, sessionId_);
            }
            if (((bitField0_ & 0x80000000) != 0)) {
                // premium at field 33 costs 2 tag bytes plus 8, a total of 10.
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(33, premium_);
            }
            if (((bitField1_ & 0x00000001) != 0)) {
                // A string field above 15 pays 2 tag bytes, plus the length varint, plus the UTF-8
                // bytes.
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(34, tradingCurrency_);
            }
            if (((bitField1_ & 0x00000002) != 0)) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(35, underlying_);
            }
            if (((bitField1_ & 0x00000004) != 0)) {
                // timeMode costs 2 tag bytes plus the value's varint, for example 3 bytes for
                // timeMode 1.
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(100, timeMode_);
            }
            // Unknown fields are counted by their own serialized size, so the total matches what
            // writeTo emits.
            size += unknownFields.getSerializedSize();
            // Stores the result so later calls, such as writeDelimitedTo and the length prefix it
            // needs, skip the recount.
            memoizedSize = size;
            return size;
        }

        /**
         * Two messages are equal when they have the same protocol text, the same presence for each
         * optional field, equal values wherever a field is present, and equal unknown fields. The
         * values of absent fields are ignored, so a field that was cleared and one never set
         * compare equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects that are not ExtendSnap are handed to the superclass equals.
            if (!(obj instanceof ExtendSnap)) {
                return super.equals(obj);
            }
            ExtendSnap other = (ExtendSnap) obj;

            // protocol has no presence bit, so its text is compared directly, and "" on one side
            // equals an absent value on the other.
            if (!getProtocol().equals(other.getProtocol())) {
                return false;
            }
            // Presence must match first: symbol set to "" differs from symbol absent, even though
            // both getters return "".
            if (hasSymbol() != other.hasSymbol()) {
                return false;
            }
            if (hasSymbol()) {
                if (!getSymbol().equals(other.getSymbol())) {
                    return false;
                }
            }
            if (hasName() != other.hasName()) {
                return false;
            }
            if (hasName()) {
                if (!getName().equals(other.getName())) {
                    return false;
                }
            }
            if (hasTime() != other.hasTime()) {
                return false;
            }
            if (hasTime()) {
                if (!getTime().equals(other.getTime())) {
                    return false;
                }
            }
            if (hasTotalShares() != other.hasTotalShares()) {
                return false;
            }
            if (hasTotalShares()) {
                // uint64 values compare by their raw long bits, which gives the same result as
                // unsigned equality.
                if (getTotalShares() != other.getTotalShares()) {
                    return false;
                }
            }
            if (hasTotalMarketValue() != other.hasTotalMarketValue()) {
                return false;
            }
            if (hasTotalMarketValue()) {
                // Doubles are compared by bit pattern: NaN equals NaN, while 0.0 and -0.0 are
                // unequal, unlike with ==.
                if (Double.doubleToLongBits(getTotalMarketValue()) != Double.doubleToLongBits(other.getTotalMarketValue())) {
                    return false;
                }
            }
            if (hasCirculationShares() != other.hasCirculationShares()) {
                return false;
            }
            if (hasCirculationShares()) {
                if (getCirculationShares() != other.getCirculationShares()) {
                    return false;
                }
            }
            if (hasCirculationMarketValue() != other.hasCirculationMarketValue()) {
                return false;
            }
            if (hasCirculationMarketValue()) {
                // Same bit-pattern comparison; 1.0 and 1.0000000000000002 differ by one bit and so
                // compare unequal.
                if (Double.doubleToLongBits(
                                getCirculationMarketValue()) != Double.doubleToLongBits(other.getCirculationMarketValue())) {
                    return false;
                }
            }
            if (hasEpsLyr() != other.hasEpsLyr()) {
                return false;
            }
            if (hasEpsLyr()) {
                if (Double.doubleToLongBits(getEpsLyr()) != Double.doubleToLongBits(other.getEpsLyr())) {
                    return false;
                }
            }
            if (hasEpsTtm() != other.hasEpsTtm()) {
                return false;
            }
            if (hasEpsTtm()) {
                if (Double.doubleToLongBits(getEpsTtm()) != Double.doubleToLongBits(other.getEpsTtm())) {
                    return false;
                }
            }
            if (hasNav() != other.hasNav()) {
                return false;
            }
            if (hasNav()) {
                if (Double.doubleToLongBits(getNav()) != Double.doubleToLongBits(other.getNav())) {
                    return false;
                }
            }
            if (hasTotalLiabilities() != other.hasTotalLiabilities()) {
                return false;
            }
            if (hasTotalLiabilities()) {
                if (Double.doubleToLongBits(getTotalLiabilities()) != Double.doubleToLongBits(other.getTotalLiabilities())) {
                    return false;
                }
            }
            if (hasDpsLyr() != other.hasDpsLyr()) {
                return false;
            }
            if (hasDpsLyr()) {
                if (Double.doubleToLongBits(getDpsLyr()) != Double.doubleToLongBits(other.getDpsLyr())) {
                    return false;
                }
            }
            if (hasDpsTtm() != other.hasDpsTtm()) {
                return false;
            }
            if (hasDpsTtm()) {
                if (Double.doubleToLongBits(getDpsTtm()) != Double.doubleToLongBits(other.getDpsTtm())) {
                    return false;
                }
            }
            if (hasDividendRateLyr() != other.hasDividendRateLyr()) {
                return false;
            }
            if (hasDividendRateLyr()) {
                // Every double field below repeats the presence-then-bits check, so a NaN value
                // read from the wire still makes two copies compare equal.
                if (Double.doubleToLongBits(
                                getDividendRateLyr()) != Double.doubleToLongBits(other.getDividendRateLyr())) {
                    return false;
                }
            }
            if (hasDividendRateTtm() != other.hasDividendRateTtm()) {
                return false;
            }
            if (hasDividendRateTtm()) {
                if (Double.doubleToLongBits(
                                getDividendRateTtm()) != Double.doubleToLongBits(other.getDividendRateTtm())) {
                    return false;
                }
            }
            if (hasPerLyr() != other.hasPerLyr()) {
                return false;
            }
            if (hasPerLyr()) {
                if (Double.doubleToLongBits(getPerLyr()) != Double.doubleToLongBits(other.getPerLyr())) {
                    return false;
                }
            }
            if (hasPerTtm() != other.hasPerTtm()) {
                return false;
            }
            if (hasPerTtm()) {
                if (Double.doubleToLongBits(getPerTtm()) != Double.doubleToLongBits(other.getPerTtm())) {
                    return false;
                }
            }
            if (hasTurnoverRate() != other.hasTurnoverRate()) {
                return false;
            }
            if (hasTurnoverRate()) {
                if (Double.doubleToLongBits(getTurnoverRate()) != Double.doubleToLongBits(other.getTurnoverRate())) {
                    return false;
                }
            }
            if (hasBidAskRate() != other.hasBidAskRate()) {
                return false;
            }
            if (hasBidAskRate()) {
                if (Double.doubleToLongBits(getBidAskRate()) != Double.doubleToLongBits(other.getBidAskRate())) {
                    return false;
                }
            }
            if (hasVolumeRate() != other.hasVolumeRate()) {
                return false;
            }
            if (hasVolumeRate()) {
                if (Double.doubleToLongBits(getVolumeRate()) != Double.doubleToLongBits(other.getVolumeRate())) {
                    return false;
                }
            }
            if (hasWeek52High() != other.hasWeek52High()) {
                return false;
            }
            if (hasWeek52High()) {
                if (Double.doubleToLongBits(getWeek52High()) != Double.doubleToLongBits(other.getWeek52High())) {
                    return false;
                }
            }
            if (hasWeek52Low() != other.hasWeek52Low()) {
                return false;
            }
            if (hasWeek52Low()) {
                if (Double.doubleToLongBits(getWeek52Low()) != Double.doubleToLongBits(other.getWeek52Low())) {
                    return false;
                }
            }
            if (hasHistoryHigh() != other.hasHistoryHigh()) {
                return false;
            }
            if (hasHistoryHigh()) {
                if (Double.doubleToLongBits(getHistoryHigh()) != Double.doubleToLongBits(other.getHistoryHigh())) {
                    return false;
                }
            }
            if (hasHistoryLow() != other.hasHistoryLow()) {
                return false;
            }
            if (hasHistoryLow()) {
                if (Double.doubleToLongBits(getHistoryLow()) != Double.doubleToLongBits(other.getHistoryLow())) {
                    return false;
                }
            }
            if (hasNetProfit() != other.hasNetProfit()) {
                return false;
            }
            if (hasNetProfit()) {
                if (Double.doubleToLongBits(getNetProfit()) != Double.doubleToLongBits(other.getNetProfit())) {
                    return false;
                }
            }
            if (hasPbr() != other.hasPbr()) {
                return false;
            }
            if (hasPbr()) {
                if (Double.doubleToLongBits(getPbr()) != Double.doubleToLongBits(other.getPbr())) {
                    return false;
                }
            }
            if (hasPeg() != other.hasPeg()) {
                return false;
            }
            if (hasPeg()) {
                if (Double.doubleToLongBits(getPeg()) != Double.doubleToLongBits(other.getPeg())) {
                    return false;
                }
            }
            if (hasRoe() != other.hasRoe()) {
                return false;
            }
            if (hasRoe()) {
                if (Double.doubleToLongBits(getRoe()) != Double.doubleToLongBits(other.getRoe())) {
                    return false;
                }
            }
            if (hasGrossProfitRate() != other.hasGrossProfitRate()) {
                return false;
            }
            if (hasGrossProfitRate()) {
                if (Double.doubleToLongBits(getGrossProfitRate()) != Double.doubleToLongBits(other.getGrossProfitRate())) {
                    return false;
                }
            }
            if (hasProfitMargin() != other.hasProfitMargin()) {
                return false;
            }
            if (hasProfitMargin()) {
                if (Double.doubleToLongBits(getProfitMargin()) != Double.doubleToLongBits(other.getProfitMargin())) {
                    return false;
                }
            }
            if (hasSessionId() != other.hasSessionId()) {
                return false;
            }
            if (hasSessionId()) {
                // int32 values compare with plain ==.
                if (getSessionId() != other.getSessionId()) {
                    return false;
                }
            }
            if (hasPremium() != other.hasPremium()) {
                return false;
            }
            if (hasPremium()) {
                if (Double.doubleToLongBits(getPremium()) != Double.doubleToLongBits(other.getPremium())) {
                    return false;
                }
            }
            if (hasTradingCurrency() != other.hasTradingCurrency()) {
                return false;
            }
            if (hasTradingCurrency()) {
                // Text comparison through getTradingCurrency may decode and cache a ByteString on
                // both messages.
                if (!getTradingCurrency().equals(other.getTradingCurrency())) {
                    return false;
                }
            }
            if (hasUnderlying() != other.hasUnderlying()) {
                return false;
            }
            if (hasUnderlying()) {
                if (!getUnderlying().equals(other.getUnderlying())) {
                    return false;
                }
            }
            if (hasTimeMode() != other.hasTimeMode()) {
                return false;
            }
            if (hasTimeMode()) {
                // timeMode is the last known field compared, after which only the unknown fields
                // remain.
                if (getTimeMode() != other.getTimeMode()) {
                    return false;
                }
            }
            // Unknown fields must match too, so two messages that differ only in unrecognised tags
            // are not equal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the descriptor, the number and value of each field that counts as present, and
         * the unknown fields, then caches the result in memoizedHashCode. Because 0 marks not yet
         * computed, a message whose hash happens to be 0 recomputes it on every call. The fields
         * mixed in here are exactly those that equals compares, so equal messages hash alike.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Seeds with 41 and folds in the descriptor with factor 19. Each present field then
            // adds 37 × hash + field number and 53 × hash + value hash, with int overflow simply
            // wrapping.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + PROTOCOL_FIELD_NUMBER;
            // protocol is mixed in even when it is "", to agree with equals, which compares it
            // unconditionally.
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
                // Internal.hashLong folds the 64-bit value into an int as (int)(v ^ (v >>> 32));
                // for example, totalShares 1 hashes to 1.
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getTotalShares());
            }
            if (hasTotalMarketValue()) {
                hash = (37 * hash) + TOTALMARKETVALUE_FIELD_NUMBER;
                // Doubles hash through their bit pattern, matching the doubleToLongBits comparison
                // in equals, so NaN hashes the same each time.
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getTotalMarketValue()));
            }
            if (hasCirculationShares()) {
                hash = (37 * hash) + CIRCULATIONSHARES_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getCirculationShares());
            }
            if (hasCirculationMarketValue()) {
                hash = (37 * hash) + CIRCULATIONMARKETVALUE_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getCirculationMarketValue()));
            }
            if (hasEpsLyr()) {
                hash = (37 * hash) + EPSLYR_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getEpsLyr()));
            }
            if (hasEpsTtm()) {
                hash = (37 * hash) + EPSTTM_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getEpsTtm()));
            }
            if (hasNav()) {
                hash = (37 * hash) + NAV_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getNav()));
            }
            if (hasTotalLiabilities()) {
                hash = (37 * hash) + TOTALLIABILITIES_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getTotalLiabilities()));
            }
            if (hasDpsLyr()) {
                hash = (37 * hash) + DPSLYR_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getDpsLyr()));
            }
            if (hasDpsTtm()) {
                hash = (37 * hash) + DPSTTM_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getDpsTtm()));
            }
            if (hasDividendRateLyr()) {
                hash = (37 * hash) + DIVIDENDRATELYR_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getDividendRateLyr()));
            }
            if (hasDividendRateTtm()) {
                hash = (37 * hash) + DIVIDENDRATETTM_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getDividendRateTtm()));
            }
            if (hasPerLyr()) {
                hash = (37 * hash) + PERLYR_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getPerLyr()));
            }
            if (hasPerTtm()) {
                hash = (37 * hash) + PERTTM_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getPerTtm()));
            }
            if (hasTurnoverRate()) {
                hash = (37 * hash) + TURNOVERRATE_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getTurnoverRate()));
            }
            if (hasBidAskRate()) {
                hash = (37 * hash) + BIDASKRATE_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getBidAskRate()));
            }
            if (hasVolumeRate()) {
                hash = (37 * hash) + VOLUMERATE_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getVolumeRate()));
            }
            if (hasWeek52High()) {
                hash = (37 * hash) + WEEK52HIGH_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getWeek52High()));
            }
            if (hasWeek52Low()) {
                hash = (37 * hash) + WEEK52LOW_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getWeek52Low()));
            }
            if (hasHistoryHigh()) {
                hash = (37 * hash) + HISTORYHIGH_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getHistoryHigh()));
            }
            if (hasHistoryLow()) {
                hash = (37 * hash) + HISTORYLOW_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getHistoryLow()));
            }
            if (hasNetProfit()) {
                hash = (37 * hash) + NETPROFIT_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getNetProfit()));
            }
            if (hasPbr()) {
                hash = (37 * hash) + PBR_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getPbr()));
            }
            if (hasPeg()) {
                hash = (37 * hash) + PEG_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getPeg()));
            }
            if (hasRoe()) {
                hash = (37 * hash) + ROE_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getRoe()));
            }
            if (hasGrossProfitRate()) {
                hash = (37 * hash) + GROSSPROFITRATE_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getGrossProfitRate()));
            }
            if (hasProfitMargin()) {
                hash = (37 * hash) + PROFITMARGIN_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getProfitMargin()));
            }
            if (hasSessionId()) {
                hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
                // An int32 value is added as it is: sessionId 7 contributes 53 × hash + 7 after
                // its field number.
                hash = (53 * hash) + getSessionId();
            }
            if (hasPremium()) {
                hash = (37 * hash) + PREMIUM_FIELD_NUMBER;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                                Double.doubleToLongBits(getPremium()));
            }
            if (hasTradingCurrency()) {
                hash = (37 * hash) + TRADINGCURRENCY_FIELD_NUMBER;
                // String fields use String.hashCode on the decoded text, so a ByteString-held
                // value is decoded first.
                hash = (53 * hash) + getTradingCurrency().hashCode();
            }
            if (hasUnderlying()) {
                hash = (37 * hash) + UNDERLYING_FIELD_NUMBER;
                hash = (53 * hash) + getUnderlying().hashCode();
            }
            if (hasTimeMode()) {
                hash = (37 * hash) + TIMEMODE_FIELD_NUMBER;
                hash = (53 * hash) + getTimeMode();
            }
            // Unknown fields are folded in last with factor 29, because equals also compares them.
            hash = (29 * hash) + unknownFields.hashCode();
            // Caches the hash on the object; a later call returns it at once unless the value was
            // 0.
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom variant decodes one whole message through PARSER, which runs the stream
         * constructor and then checks isInitialized. Malformed input throws
         * InvalidProtocolBufferException.
         */
        public static ExtendSnap parseFrom(
                        java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExtendSnap parseFrom(
                        java.nio.ByteBuffer data,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
            // The registry reaches the parsing constructor, which only requires it to be non-null,
            // since the message declares no extensions.
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExtendSnap parseFrom(
                        com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses the full contents of the ByteString as one message.
            return PARSER.parseFrom(data);
        }

        public static ExtendSnap parseFrom(
                        com.google.protobuf.ByteString data,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExtendSnap parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses the whole array as one message; trailing bytes are read as more fields, not
            // ignored.
            return PARSER.parseFrom(data);
        }

        public static ExtendSnap parseFrom(
                        byte[] data,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
            // Same as the array overload, with a caller-supplied registry.
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExtendSnap parseFrom(java.io.InputStream input) throws java.io.IOException {
            // Reads to the end of the stream. parseWithIOException rethrows an IOException from
            // the stream itself, rather than the protobuf wrapper around it.
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ExtendSnap parseFrom(
                        java.io.InputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
            // Same as the overload above, with a caller-supplied registry.
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExtendSnap parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
            // Reads a varint length prefix first, then exactly that many bytes, so several
            // messages can be read in turn from one stream. It returns null if the stream is
            // already at its end.
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ExtendSnap parseDelimitedFrom(
                        java.io.InputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
            // Length-prefixed form with a caller-supplied registry.
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input,
                            extensionRegistry);
        }

        public static ExtendSnap parseFrom(
                        com.google.protobuf.CodedInputStream input) throws java.io.IOException {
            // Reads from the stream's current position up to its end or its current limit; the
            // caller owns the stream and sets its limits.
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ExtendSnap parseFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
            // Same as the overload above, with a caller-supplied registry.
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Hands back a fresh empty Builder through the static factory.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Starts from the default instance. toBuilder sees that it is DEFAULT_INSTANCE and
            // returns a fresh empty Builder without merging.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ExtendSnap prototype) {
            // Copies prototype's present fields, a non-empty protocol, and its unknown fields into
            // a new Builder. Later edits to the builder do not affect prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Skips the merge for the default instance, which would copy only empty state; any
            // other message is merged field by field.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            // Creates a Builder attached to parent, so that onChanged in this builder notifies
            // that parent.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code ExtendSnap}
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                        ExtendSnapOrBuilder {

            /**
             * Returns the same descriptor object as ExtendSnap.getDescriptor().
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return ExtendSnapOuterClass.internal_static_ExtendSnap_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the shared accessor table to both classes on first use, exactly as the
                // message's own override does.
                return ExtendSnapOuterClass.internal_static_ExtendSnap_fieldAccessorTable
                                .ensureFieldAccessorsInitialized(ExtendSnap.class, Builder.class);
            }

            // Construct using ExtendSnapOuterClass.ExtendSnap.newBuilder()
            private Builder() {
                // Starts with every field at its default and every presence bit clear.
                maybeForceBuilderInitialization();
            }

            private Builder(
                            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                // Records the parent that onChanged notifies, before the usual initialization hook
                // runs.
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Runs whatever alwaysUseFieldBuilders says; this message has no message-typed fields,
             * so the hook creates nothing.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // no message-typed fields, so there are no nested field builders to create
                }
            }

            /**
             * Resets every field to its default and clears every presence bit, after the
             * superclass has dropped the unknown fields. protocol has no bit, so resetting it to
             * "" is all it needs. Returns this for chaining.
             */
            @Override
            public Builder clear() {
                // The superclass clear discards the unknown fields and reports the change.
                super.clear();
                protocol_ = "";

                symbol_ = "";
                // Each value is reset alongside its bit, because buildPartial copies strings
                // without checking bits and would otherwise carry old text into the next message.
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                time_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                totalShares_ = 0L;
                // Numbers are reset to 0 as well, so getters read 0 after a clear even though
                // buildPartial would skip them anyway.
                bitField0_ = (bitField0_ & ~0x00000008);
                totalMarketValue_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000010);
                circulationShares_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                circulationMarketValue_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000040);
                epsLyr_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000080);
                epsTtm_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000100);
                nav_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000200);
                totalLiabilities_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000400);
                dpsLyr_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000800);
                dpsTtm_ = 0D;
                bitField0_ = (bitField0_ & ~0x00001000);
                dividendRateLyr_ = 0D;
                bitField0_ = (bitField0_ & ~0x00002000);
                dividendRateTtm_ = 0D;
                bitField0_ = (bitField0_ & ~0x00004000);
                perLyr_ = 0D;
                bitField0_ = (bitField0_ & ~0x00008000);
                perTtm_ = 0D;
                bitField0_ = (bitField0_ & ~0x00010000);
                turnoverRate_ = 0D;
                bitField0_ = (bitField0_ & ~0x00020000);
                bidAskRate_ = 0D;
                bitField0_ = (bitField0_ & ~0x00040000);
                volumeRate_ = 0D;
                bitField0_ = (bitField0_ & ~0x00080000);
                week52High_ = 0D;
                bitField0_ = (bitField0_ & ~0x00100000);
                week52Low_ = 0D;
                bitField0_ = (bitField0_ & ~0x00200000);
                historyHigh_ = 0D;
                bitField0_ = (bitField0_ & ~0x00400000);
                historyLow_ = 0D;
                bitField0_ = (bitField0_ & ~0x00800000);
                netProfit_ = 0D;
                bitField0_ = (bitField0_ & ~0x01000000);
                pbr_ = 0D;
                bitField0_ = (bitField0_ & ~0x02000000);
                peg_ = 0D;
                bitField0_ = (bitField0_ & ~0x04000000);
                roe_ = 0D;
                bitField0_ = (bitField0_ & ~0x08000000);
                grossProfitRate_ = 0D;
                bitField0_ = (bitField0_ & ~0x10000000);
                profitMargin_ = 0D;
                bitField0_ = (bitField0_ & ~0x20000000);
                sessionId_ = 0;
                // sessionId goes back to 0 and its bit 0x40000000 is cleared; & ~0x80000000 below
                // clears premium's sign-bit flag in the same way.
                bitField0_ = (bitField0_ & ~0x40000000);
                premium_ = 0D;
                bitField0_ = (bitField0_ & ~0x80000000);
                tradingCurrency_ = "";
                // Bits in bitField1_ are cleared separately, one each for fields 34, 35 and 100.
                bitField1_ = (bitField1_ & ~0x00000001);
                underlying_ = "";
                bitField1_ = (bitField1_ & ~0x00000002);
                timeMode_ = 0;
                bitField1_ = (bitField1_ & ~0x00000004);
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // Same descriptor as the message's, used for reflection on the builder.
                return ExtendSnapOuterClass.internal_static_ExtendSnap_descriptor;
            }

            @Override
            public ExtendSnap getDefaultInstanceForType() {
                // The shared empty message, with protocol "" and no optional field present.
                return ExtendSnap.getDefaultInstance();
            }

            @Override
            public ExtendSnap build() {
                // Calls buildPartial and then isInitialized, which returns true for ExtendSnap, so
                // the exception branch is not taken for this message.
                ExtendSnap result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ExtendSnap buildPartial() {
                // Copies the builder's state into a new message without validation. Strings are
                // copied whatever their bits, numbers only when their bit is set, and the bits are
                // rebuilt into to_bitField0_ and to_bitField1_. String and ByteString are
                // immutable, so later builder edits replace the builder's references and leave the
                // new message unchanged.
                ExtendSnap result = new ExtendSnap(this);
                // Local copies of the builder's bits are tested. The result's bits start at 0 and
                // gain only those found set.
                int from_bitField0_ = bitField0_;
                int from_bitField1_ = bitField1_;
                int to_bitField0_ = 0;
                int to_bitField1_ = 0;
                // protocol is copied unconditionally; it has no presence bit.
                result.protocol_ = protocol_;
                // The symbol bit test sits before the copy line after it, and the copy does not
                // depend on the bit. The builder holds "" for an unset string, while the message
                // constructor used here would leave the field null.
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.symbol_ = symbol_;
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.time_ = time_;
                // Numbers are copied only when present. An absent one stays at the Java default of
                // 0 in the new message, which equals the builder's cleared value.
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.totalShares_ = totalShares_;
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.totalMarketValue_ = totalMarketValue_;
                    to_bitField0_ |= 0x00000010;
                }
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    result.circulationShares_ = circulationShares_;
                    to_bitField0_ |= 0x00000020;
                }
                // The same copy-if-present pattern repeats for each number in bitField0_, bit by
                // bit, up to premium's 0x80000000.
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    result.circulationMarketValue_ = circulationMarketValue_;
                    to_bitField0_ |= 0x00000040;
                }
                if (((from_bitField0_ & 0x00000080) != 0)) {
                    result.epsLyr_ = epsLyr_;
                    to_bitField0_ |= 0x00000080;
                }
                if (((from_bitField0_ & 0x00000100) != 0)) {
                    result.epsTtm_ = epsTtm_;
                    to_bitField0_ |= 0x00000100;
                }
                if (((from_bitField0_ & 0x00000200) != 0)) {
                    result.nav_ = nav_;
                    to_bitField0_ |= 0x00000200;
                }
                if (((from_bitField0_ & 0x00000400) != 0)) {
                    result.totalLiabilities_ = totalLiabilities_;
                    to_bitField0_ |= 0x00000400;
                }
                if (((from_bitField0_ & 0x00000800) != 0)) {
                    result.dpsLyr_ = dpsLyr_;
                    to_bitField0_ |= 0x00000800;
                }
                if (((from_bitField0_ & 0x00001000) != 0)) {
                    result.dpsTtm_ = dpsTtm_;
                    to_bitField0_ |= 0x00001000;
                }
                if (((from_bitField0_ & 0x00002000) != 0)) {
                    result.dividendRateLyr_ = dividendRateLyr_;
                    to_bitField0_ |= 0x00002000;
                }
                if (((from_bitField0_ & 0x00004000) != 0)) {
                    result.dividendRateTtm_ = dividendRateTtm_;
                    to_bitField0_ |= 0x00004000;
                }
                if (((from_bitField0_ & 0x00008000) != 0)) {
                    result.perLyr_ = perLyr_;
                    to_bitField0_ |= 0x00008000;
                }
                if (((from_bitField0_ & 0x00010000) != 0)) {
                    result.perTtm_ = perTtm_;
                    to_bitField0_ |= 0x00010000;
                }
                if (((from_bitField0_ & 0x00020000) != 0)) {
                    result.turnoverRate_ = turnoverRate_;
                    to_bitField0_ |= 0x00020000;
                }
                if (((from_bitField0_ & 0x00040000) != 0)) {
                    result.bidAskRate_ = bidAskRate_;
                    to_bitField0_ |= 0x00040000;
                }
                if (((from_bitField0_ & 0x00080000) != 0)) {
                    result.volumeRate_ = volumeRate_;
                    to_bitField0_ |= 0x00080000;
                }
                if (((from_bitField0_ & 0x00100000) != 0)) {
                    result.week52High_ = week52High_;
                    to_bitField0_ |= 0x00100000;
                }
                if (((from_bitField0_ & 0x00200000) != 0)) {
                    result.week52Low_ = week52Low_;
                    to_bitField0_ |= 0x00200000;
                }
                if (((from_bitField0_ & 0x00400000) != 0)) {
                    result.historyHigh_ = historyHigh_;
                    to_bitField0_ |= 0x00400000;
                }
                if (((from_bitField0_ & 0x00800000) != 0)) {
                    result.historyLow_ = historyLow_;
                    to_bitField0_ |= 0x00800000;
                }
                if (((from_bitField0_ & 0x01000000) != 0)) {
                    result.netProfit_ = netProfit_;
                    to_bitField0_ |= 0x01000000;
                }
                if (((from_bitField0_ & 0x02000000) != 0)) {
                    result.pbr_ = pbr_;
                    to_bitField0_ |= 0x02000000;
                }
                if (((from_bitField0_ & 0x04000000) != 0)) {
                    result.peg_ = peg_;
                    to_bitField0_ |= 0x04000000;
                }
                if (((from_bitField0_ & 0x08000000) != 0)) {
                    result.roe_ = roe_;
                    to_bitField0_ |= 0x08000000;
                }
                if (((from_bitField0_ & 0x10000000) != 0)) {
                    result.grossProfitRate_ = grossProfitRate_;
                    to_bitField0_ |= 0x10000000;
                }
                if (((from_bitField0_ & 0x20000000) != 0)) {
                    result.profitMargin_ = profitMargin_;
                    to_bitField0_ |= 0x20000000;
                }
                if (((from_bitField0_ & 0x40000000) != 0)) {
                    result.sessionId_ = sessionId_;
                    to_bitField0_ |= 0x40000000;
                }
                // premium's test on the sign bit still works, because the result is compared with
                // != 0.
                if (((from_bitField0_ & 0x80000000) != 0)) {
                    result.premium_ = premium_;
                    to_bitField0_ |= 0x80000000;
                }
                // tradingCurrency and underlying follow the string pattern, taking their bits from
                // bitField1_.
                if (((from_bitField1_ & 0x00000001) != 0)) {
                    to_bitField1_ |= 0x00000001;
                }
                result.tradingCurrency_ = tradingCurrency_;
                if (((from_bitField1_ & 0x00000002) != 0)) {
                    to_bitField1_ |= 0x00000002;
                }
                result.underlying_ = underlying_;
                // timeMode is copied only when bit 0x4 of bitField1_ is set.
                if (((from_bitField1_ & 0x00000004) != 0)) {
                    result.timeMode_ = timeMode_;
                    to_bitField1_ |= 0x00000004;
                }
                // The rebuilt bit words are stored last, once every value is in place.
                result.bitField0_ = to_bitField0_;
                result.bitField1_ = to_bitField1_;
                // Lets the runtime's change tracking know that a message was built from this
                // builder.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Narrows the return type so chained calls keep the Builder type; the copy itself
                // is done by the superclass.
                return super.clone();
            }

            @Override
            public Builder setField(
                            Descriptors.FieldDescriptor field,
                            Object value) {
                // Reflective setter: the superclass finds the field's setter through the accessor
                // table, so setting field 2 this way also sets bit 0x1.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                            Descriptors.FieldDescriptor field) {
                // Reflective clear, dispatched through the accessor table to the matching clear
                // method.
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                            Descriptors.OneofDescriptor oneof) {
                // Reflective oneof clear; the names for it come from the second run of names in
                // the accessor table.
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                            Descriptors.FieldDescriptor field,
                            int index, Object value) {
                // None of this message's fields is repeated; the override only narrows the return
                // type.
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                            Descriptors.FieldDescriptor field,
                            Object value) {
                // Same return-type narrowing as the repeated setter above.
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Uses the typed merge for ExtendSnap. Any other message goes through the
                // superclass's reflective merge, which matches fields by descriptor.
                if (other instanceof ExtendSnap) {
                    return mergeFrom((ExtendSnap) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overlays other on this builder: fields that other reports present replace the
             * builder's values, absent ones leave them alone, and unknown fields are combined.
             * Example: the builder has symbol "A" and nav 1.5, and other has only nav 2.0; after
             * the merge, symbol is still "A" and nav is 2.0.
             */
            public Builder mergeFrom(ExtendSnap other) {
                // Merging the default instance would change nothing, so it returns early; the test
                // is by identity, not equals.
                if (other == ExtendSnap.getDefaultInstance()) {
                    return this;
                }
                // protocol is copied only when it is not empty, so an empty protocol in other
                // cannot erase the builder's value.
                if (!other.getProtocol().isEmpty()) {
                    // Copies the raw field, which may be a String or a ByteString, skipping a
                    // decode; other itself is not modified.
                    protocol_ = other.protocol_;
                    onChanged();
                }
                if (other.hasSymbol()) {
                    // Strings are merged by setting the bit and copying the raw object directly,
                    // rather than through setSymbol, which only accepts a String.
                    bitField0_ |= 0x00000001;
                    symbol_ = other.symbol_;
                    onChanged();
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasTime()) {
                    bitField0_ |= 0x00000004;
                    time_ = other.time_;
                    onChanged();
                }
                if (other.hasTotalShares()) {
                    // Numbers go through their setters, which set the bit and call onChanged each
                    // time.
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
                if (other.hasTurnoverRate()) {
                    setTurnoverRate(other.getTurnoverRate());
                }
                if (other.hasBidAskRate()) {
                    setBidAskRate(other.getBidAskRate());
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
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasPremium()) {
                    setPremium(other.getPremium());
                }
                if (other.hasTradingCurrency()) {
                    // tradingCurrency sets bit 0x1 in bitField1_ and copies the raw form, as the
                    // earlier strings do.
                    bitField1_ |= 0x00000001;
                    tradingCurrency_ = other.tradingCurrency_;
                    onChanged();
                }
                if (other.hasUnderlying()) {
                    // underlying sets bit 0x2 in bitField1_ in the same way.
                    bitField1_ |= 0x00000002;
                    underlying_ = other.underlying_;
                    onChanged();
                }
                if (other.hasTimeMode()) {
                    setTimeMode(other.getTimeMode());
                }
                // Unknown fields are merged rather than replaced: values under the same unknown
                // field number from both sides are combined.
                this.mergeUnknownFields(other.unknownFields);
                // Reports the change even if other contributed only unknown fields.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Returns true at once, matching the message: no field is required.
                return true;
            }

            /**
             * Parses a whole message from input and merges it into this builder. If parsing fails
             * partway, the fields read before the failure are still merged (in finally) before the
             * exception propagates, so the builder may hold a partial update.
             */
            @Override
            public Builder mergeFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws java.io.IOException {
                ExtendSnap parsedMessage = null;
                try {
                    // Uses parsePartialFrom, which skips the initialization check; the merged
                    // result is checked later, by build.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Recovers the partly filled message that the parsing constructor attached to
                    // the error.
                    parsedMessage = (ExtendSnap) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the original IOException when the failure came
                    // from the stream rather than from malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message's bitField0_; buildPartial copies the bits position
             * for position.
             */
            private int bitField0_;
            /**
             * Same layout as the message's bitField1_: 0x1 tradingCurrency, 0x2 underlying, 0x4
             * timeMode.
             */
            private int bitField1_;

            /**
             * Starts as the String "" and switches between String and ByteString as setters and
             * getters are used.
             */
            private Object protocol_ = "";

            /**
             * <code>string protocol = 1;</code>
             */
            public String getProtocol() {
                // The same decode-and-cache step as in the message getter, with the branches in
                // the opposite order.
                Object ref = protocol_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    protocol_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string protocol = 1;</code>
             */
            public com.google.protobuf.ByteString getProtocolBytes() {
                // Encodes a String once and caches the bytes in the builder.
                Object ref = protocol_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    protocol_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string protocol = 1;</code>
             */
            public Builder setProtocol(
                            String value) {
                // Null is rejected; pass "" or call clearProtocol to empty the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                // No bit is set, so setting "" makes protocol count as absent again when the
                // message is written.
                protocol_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string protocol = 1;</code>
             */
            public Builder clearProtocol() {

                // Takes "" from the default instance; the effect is the same as setProtocol("").
                protocol_ = getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            /**
             * <code>string protocol = 1;</code>
             */
            public Builder setProtocolBytes(
                            com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so
                // invalid bytes are refused before they reach the field.
                checkByteStringIsUtf8(value);

                protocol_ = value;
                onChanged();
                return this;
            }

            /**
             * Holds "" until set; hasSymbol, not this value, decides whether buildPartial marks
             * symbol as present.
             */
            private Object symbol_ = "";

            /**
             * <code>optional string symbol = 2;</code>
             */
            public boolean hasSymbol() {
                // Bit 0x1 of the builder's bitField0_, the same position it takes in the message.
                return ((bitField0_ & 0x00000001) != 0);
            }

            /**
             * <code>optional string symbol = 2;</code>
             */
            public String getSymbol() {
                // Decodes and caches a ByteString set through setSymbolBytes or copied by a merge.
                Object ref = symbol_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    symbol_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string symbol = 2;</code>
             */
            public com.google.protobuf.ByteString getSymbolBytes() {
                // Encodes and caches a String set through setSymbol.
                Object ref = symbol_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    symbol_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string symbol = 2;</code>
             */
            public Builder setSymbol(
                            String value) {
                // Null is rejected. Any other value, including "", marks the field present, so it
                // will be written as tag 18 with length 0.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                symbol_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string symbol = 2;</code>
             */
            public Builder clearSymbol() {
                // Clears the bit and resets the text to the default instance's value, "".
                bitField0_ = (bitField0_ & ~0x00000001);
                symbol_ = getDefaultInstance().getSymbol();
                onChanged();
                return this;
            }

            /**
             * <code>optional string symbol = 2;</code>
             */
            public Builder setSymbolBytes(
                            com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Checks the bytes for UTF-8 before setting bit 0x1, so a rejected value leaves
                // the field and its bit unchanged.
                checkByteStringIsUtf8(value);
                bitField0_ |= 0x00000001;
                symbol_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as ""; its presence is tracked by bit 0x2.
             */
            private Object name_ = "";

            /**
             * <code>optional string name = 3;</code>
             */
            public boolean hasName() {
                // Bit 0x2 of the builder's bitField0_.
                return ((bitField0_ & 0x00000002) != 0);
            }

            /**
             * <code>optional string name = 3;</code>
             */
            public String getName() {
                // Returns the text, decoding stored bytes once.
                Object ref = name_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string name = 3;</code>
             */
            public com.google.protobuf.ByteString getNameBytes() {
                // Returns the bytes, encoding stored text once.
                Object ref = name_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string name = 3;</code>
             */
            public Builder setName(
                            String value) {
                // Null is rejected, and any other value marks name present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string name = 3;</code>
             */
            public Builder clearName() {
                // Clears bit 0x2 and restores "".
                bitField0_ = (bitField0_ & ~0x00000002);
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             * <code>optional string name = 3;</code>
             */
            public Builder setNameBytes(
                            com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Validates UTF-8 before setting bit 0x2.
                checkByteStringIsUtf8(value);
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as ""; its presence is tracked by bit 0x4. The content is not checked as a
             * time value.
             */
            private Object time_ = "";

            /**
             * <code>optional string time = 4;</code>
             */
            public boolean hasTime() {
                // Bit 0x4 of the builder's bitField0_.
                return ((bitField0_ & 0x00000004) != 0);
            }

            /**
             * <code>optional string time = 4;</code>
             */
            public String getTime() {
                // Returns the text, decoding stored bytes once.
                Object ref = time_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    time_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string time = 4;</code>
             */
            public com.google.protobuf.ByteString getTimeBytes() {
                // Returns the bytes, encoding stored text once.
                Object ref = time_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    time_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string time = 4;</code>
             */
            public Builder setTime(
                            String value) {
                // Null is rejected; the string is stored without any format check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                time_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string time = 4;</code>
             */
            public Builder clearTime() {
                // Clears bit 0x4 and restores "".
                bitField0_ = (bitField0_ & ~0x00000004);
                time_ = getDefaultInstance().getTime();
                onChanged();
                return this;
            }

            /**
             * <code>optional string time = 4;</code>
             */
            public Builder setTimeBytes(
                            com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Validates UTF-8 before setting bit 0x4.
                checkByteStringIsUtf8(value);
                bitField0_ |= 0x00000004;
                time_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of the uint64 field, held as a signed long with the same wrap-around as
             * in the message.
             */
            private long totalShares_;

            /**
             * <code>optional uint64 totalShares = 5;</code>
             */
            public boolean hasTotalShares() {
                // Bit 0x8 of the builder's bitField0_.
                return ((bitField0_ & 0x00000008) != 0);
            }

            /**
             * <code>optional uint64 totalShares = 5;</code>
             */
            public long getTotalShares() {
                // Returns 0 until a value is set or merged in.
                return totalShares_;
            }

            /**
             * <code>optional uint64 totalShares = 5;</code>
             */
            public Builder setTotalShares(
                            long value) {
                // No range check: any long is accepted, and negatives encode as uint64 values
                // above Long.MAX_VALUE, for example -1 as 2^64 − 1.
                bitField0_ |= 0x00000008;
                totalShares_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint64 totalShares = 5;</code>
             */
            public Builder clearTotalShares() {
                // Clears bit 0x8 and zeroes the value, so the field disappears from the output
                // rather than being written as 0.
                bitField0_ = (bitField0_ & ~0x00000008);
                totalShares_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder copy of the double field 6.
             */
            private double totalMarketValue_;

            /**
             * <code>optional double totalMarketValue = 6;</code>
             */
            public boolean hasTotalMarketValue() {
                // Bit 0x10 of the builder's bitField0_.
                return ((bitField0_ & 0x00000010) != 0);
            }

            /**
             * <code>optional double totalMarketValue = 6;</code>
             */
            public double getTotalMarketValue() {
                // Returns 0.0 until a value is set or merged in.
                return totalMarketValue_;
            }

            /**
             * <code>optional double totalMarketValue = 6;</code>
             */
            public Builder setTotalMarketValue(
                            double value) {
                // NaN and infinities are accepted and stored as they are. Setting 0.0 still marks
                // the field present, so it is written as 9 bytes.
                bitField0_ |= 0x00000010;
                totalMarketValue_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double totalMarketValue = 6;</code>
             */
            public Builder clearTotalMarketValue() {
                // Clears bit 0x10 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00000010);
                totalMarketValue_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of uint64 field 7, held as a signed long.
             */
            private long circulationShares_;

            /**
             * <code>optional uint64 circulationShares = 7;</code>
             */
            public boolean hasCirculationShares() {
                // Bit 0x20 of the builder's bitField0_.
                return ((bitField0_ & 0x00000020) != 0);
            }

            /**
             * <code>optional uint64 circulationShares = 7;</code>
             */
            public long getCirculationShares() {
                return circulationShares_;
            }

            /**
             * <code>optional uint64 circulationShares = 7;</code>
             */
            public Builder setCirculationShares(
                            long value) {
                // Accepts any long, with no range check.
                bitField0_ |= 0x00000020;
                circulationShares_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint64 circulationShares = 7;</code>
             */
            public Builder clearCirculationShares() {
                // Clears bit 0x20 and resets the value to 0.
                bitField0_ = (bitField0_ & ~0x00000020);
                circulationShares_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 8.
             */
            private double circulationMarketValue_;

            /**
             * <code>optional double circulationMarketValue = 8;</code>
             */
            public boolean hasCirculationMarketValue() {
                // Bit 0x40 of the builder's bitField0_.
                return ((bitField0_ & 0x00000040) != 0);
            }

            /**
             * <code>optional double circulationMarketValue = 8;</code>
             */
            public double getCirculationMarketValue() {
                return circulationMarketValue_;
            }

            /**
             * <code>optional double circulationMarketValue = 8;</code>
             */
            public Builder setCirculationMarketValue(
                            double value) {
                // Marks the field present even for 0.0.
                bitField0_ |= 0x00000040;
                circulationMarketValue_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double circulationMarketValue = 8;</code>
             */
            public Builder clearCirculationMarketValue() {
                // Clears bit 0x40 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00000040);
                circulationMarketValue_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 9.
             */
            private double epsLyr_;

            /**
             * <code>optional double epsLyr = 9;</code>
             */
            public boolean hasEpsLyr() {
                // Bit 0x80 of the builder's bitField0_.
                return ((bitField0_ & 0x00000080) != 0);
            }

            /**
             * <code>optional double epsLyr = 9;</code>
             */
            public double getEpsLyr() {
                return epsLyr_;
            }

            /**
             * <code>optional double epsLyr = 9;</code>
             */
            public Builder setEpsLyr(
                            double value) {
                // Stores any double, with no range check.
                bitField0_ |= 0x00000080;
                epsLyr_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double epsLyr = 9;</code>
             */
            public Builder clearEpsLyr() {
                // Clears bit 0x80 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00000080);
                epsLyr_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 10.
             */
            private double epsTtm_;

            /**
             * <code>optional double epsTtm = 10;</code>
             */
            public boolean hasEpsTtm() {
                // Bit 0x100 of the builder's bitField0_.
                return ((bitField0_ & 0x00000100) != 0);
            }

            /**
             * <code>optional double epsTtm = 10;</code>
             */
            public double getEpsTtm() {
                return epsTtm_;
            }

            /**
             * <code>optional double epsTtm = 10;</code>
             */
            public Builder setEpsTtm(
                            double value) {
                // Marks epsTtm present; the value is stored unchanged.
                bitField0_ |= 0x00000100;
                epsTtm_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double epsTtm = 10;</code>
             */
            public Builder clearEpsTtm() {
                // Clears bit 0x100 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00000100);
                epsTtm_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 11.
             */
            private double nav_;

            /**
             * <code>optional double nav = 11;</code>
             */
            public boolean hasNav() {
                // Bit 0x200 of the builder's bitField0_.
                return ((bitField0_ & 0x00000200) != 0);
            }

            /**
             * <code>optional double nav = 11;</code>
             */
            public double getNav() {
                return nav_;
            }

            /**
             * <code>optional double nav = 11;</code>
             */
            public Builder setNav(
                            double value) {
                // Marks nav present even if the value is 0.0.
                bitField0_ |= 0x00000200;
                nav_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double nav = 11;</code>
             */
            public Builder clearNav() {
                // Clears bit 0x200 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00000200);
                nav_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 12.
             */
            private double totalLiabilities_;

            /**
             * <code>optional double totalLiabilities = 12;</code>
             */
            public boolean hasTotalLiabilities() {
                // Bit 0x400 of the builder's bitField0_.
                return ((bitField0_ & 0x00000400) != 0);
            }

            /**
             * <code>optional double totalLiabilities = 12;</code>
             */
            public double getTotalLiabilities() {
                return totalLiabilities_;
            }

            /**
             * <code>optional double totalLiabilities = 12;</code>
             */
            public Builder setTotalLiabilities(
                            double value) {
                // Stores the value unchanged, negative numbers included.
                bitField0_ |= 0x00000400;
                totalLiabilities_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double totalLiabilities = 12;</code>
             */
            public Builder clearTotalLiabilities() {
                // Clears bit 0x400 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00000400);
                totalLiabilities_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 13.
             */
            private double dpsLyr_;

            /**
             * <code>optional double dpsLyr = 13;</code>
             */
            public boolean hasDpsLyr() {
                // Bit 0x800 of the builder's bitField0_.
                return ((bitField0_ & 0x00000800) != 0);
            }

            /**
             * <code>optional double dpsLyr = 13;</code>
             */
            public double getDpsLyr() {
                return dpsLyr_;
            }

            /**
             * <code>optional double dpsLyr = 13;</code>
             */
            public Builder setDpsLyr(
                            double value) {
                // Marks dpsLyr present.
                bitField0_ |= 0x00000800;
                dpsLyr_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double dpsLyr = 13;</code>
             */
            public Builder clearDpsLyr() {
                // Clears bit 0x800 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00000800);
                dpsLyr_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 14.
             */
            private double dpsTtm_;

            /**
             * <code>optional double dpsTtm = 14;</code>
             */
            public boolean hasDpsTtm() {
                // Bit 0x1000 of the builder's bitField0_.
                return ((bitField0_ & 0x00001000) != 0);
            }

            /**
             * <code>optional double dpsTtm = 14;</code>
             */
            public double getDpsTtm() {
                return dpsTtm_;
            }

            /**
             * <code>optional double dpsTtm = 14;</code>
             */
            public Builder setDpsTtm(
                            double value) {
                // Marks dpsTtm present.
                bitField0_ |= 0x00001000;
                dpsTtm_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double dpsTtm = 14;</code>
             */
            public Builder clearDpsTtm() {
                // Clears bit 0x1000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00001000);
                dpsTtm_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 15, the last one with a one-byte tag.
             */
            private double dividendRateLyr_;

            /**
             * <code>optional double dividendRateLyr = 15;</code>
             */
            public boolean hasDividendRateLyr() {
                // Bit 0x2000 of the builder's bitField0_.
                return ((bitField0_ & 0x00002000) != 0);
            }

            /**
             * <code>optional double dividendRateLyr = 15;</code>
             */
            public double getDividendRateLyr() {
                return dividendRateLyr_;
            }

            /**
             * <code>optional double dividendRateLyr = 15;</code>
             */
            public Builder setDividendRateLyr(
                            double value) {
                // Marks dividendRateLyr present.
                bitField0_ |= 0x00002000;
                dividendRateLyr_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double dividendRateLyr = 15;</code>
             */
            public Builder clearDividendRateLyr() {
                // Clears bit 0x2000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00002000);
                dividendRateLyr_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 16, the first one with a two-byte tag.
             */
            private double dividendRateTtm_;

            /**
             * <code>optional double dividendRateTtm = 16;</code>
             */
            public boolean hasDividendRateTtm() {
                // Bit 0x4000 of the builder's bitField0_.
                return ((bitField0_ & 0x00004000) != 0);
            }

            /**
             * <code>optional double dividendRateTtm = 16;</code>
             */
            public double getDividendRateTtm() {
                return dividendRateTtm_;
            }

            /**
             * <code>optional double dividendRateTtm = 16;</code>
             */
            public Builder setDividendRateTtm(
                            double value) {
                // Marks dividendRateTtm present.
                bitField0_ |= 0x00004000;
                dividendRateTtm_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double dividendRateTtm = 16;</code>
             */
            public Builder clearDividendRateTtm() {
                // Clears bit 0x4000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00004000);
                dividendRateTtm_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 17.
             */
            private double perLyr_;

            /**
             * <code>optional double perLyr = 17;</code>
             */
            public boolean hasPerLyr() {
                // Bit 0x8000 of the builder's bitField0_.
                return ((bitField0_ & 0x00008000) != 0);
            }

            /**
             * <code>optional double perLyr = 17;</code>
             */
            public double getPerLyr() {
                return perLyr_;
            }

            /**
             * <code>optional double perLyr = 17;</code>
             */
            public Builder setPerLyr(
                            double value) {
                // Marks perLyr present.
                bitField0_ |= 0x00008000;
                perLyr_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double perLyr = 17;</code>
             */
            public Builder clearPerLyr() {
                // Clears bit 0x8000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00008000);
                perLyr_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 18.
             */
            private double perTtm_;

            /**
             * <code>optional double perTtm = 18;</code>
             */
            public boolean hasPerTtm() {
                // Bit 0x10000 of the builder's bitField0_.
                return ((bitField0_ & 0x00010000) != 0);
            }

            /**
             * <code>optional double perTtm = 18;</code>
             */
            public double getPerTtm() {
                return perTtm_;
            }

            /**
             * <code>optional double perTtm = 18;</code>
             */
            public Builder setPerTtm(
                            double value) {
                // Marks perTtm present.
                bitField0_ |= 0x00010000;
                perTtm_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double perTtm = 18;</code>
             */
            public Builder clearPerTtm() {
                // Clears bit 0x10000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00010000);
                perTtm_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 19.
             */
            private double turnoverRate_;

            /**
             * <code>optional double turnoverRate = 19;</code>
             */
            public boolean hasTurnoverRate() {
                // Bit 0x20000 of the builder's bitField0_.
                return ((bitField0_ & 0x00020000) != 0);
            }

            /**
             * <code>optional double turnoverRate = 19;</code>
             */
            public double getTurnoverRate() {
                return turnoverRate_;
            }

            /**
             * <code>optional double turnoverRate = 19;</code>
             */
            public Builder setTurnoverRate(
                            double value) {
                // Marks turnoverRate present.
                bitField0_ |= 0x00020000;
                turnoverRate_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double turnoverRate = 19;</code>
             */
            public Builder clearTurnoverRate() {
                // Clears bit 0x20000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00020000);
                turnoverRate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 20.
             */
            private double bidAskRate_;

            /**
             * <code>optional double bidAskRate = 20;</code>
             */
            public boolean hasBidAskRate() {
                // Bit 0x40000 of the builder's bitField0_.
                return ((bitField0_ & 0x00040000) != 0);
            }

            /**
             * <code>optional double bidAskRate = 20;</code>
             */
            public double getBidAskRate() {
                return bidAskRate_;
            }

            /**
             * <code>optional double bidAskRate = 20;</code>
             */
            public Builder setBidAskRate(
                            double value) {
                // Marks bidAskRate present.
                bitField0_ |= 0x00040000;
                bidAskRate_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double bidAskRate = 20;</code>
             */
            public Builder clearBidAskRate() {
                // Clears bit 0x40000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00040000);
                bidAskRate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 21.
             */
            private double volumeRate_;

            /**
             * <code>optional double volumeRate = 21;</code>
             */
            public boolean hasVolumeRate() {
                // Bit 0x80000 of the builder's bitField0_.
                return ((bitField0_ & 0x00080000) != 0);
            }

            /**
             * <code>optional double volumeRate = 21;</code>
             */
            public double getVolumeRate() {
                return volumeRate_;
            }

            /**
             * <code>optional double volumeRate = 21;</code>
             */
            public Builder setVolumeRate(
                            double value) {
                // Marks volumeRate present.
                bitField0_ |= 0x00080000;
                volumeRate_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double volumeRate = 21;</code>
             */
            public Builder clearVolumeRate() {
                // Clears bit 0x80000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00080000);
                volumeRate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 22.
             */
            private double week52High_;

            /**
             * <code>optional double week52High = 22;</code>
             */
            public boolean hasWeek52High() {
                // Bit 0x100000 of the builder's bitField0_.
                return ((bitField0_ & 0x00100000) != 0);
            }

            /**
             * <code>optional double week52High = 22;</code>
             */
            public double getWeek52High() {
                return week52High_;
            }

            /**
             * <code>optional double week52High = 22;</code>
             */
            public Builder setWeek52High(
                            double value) {
                // Stores the value without comparing it to week52Low.
                bitField0_ |= 0x00100000;
                week52High_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double week52High = 22;</code>
             */
            public Builder clearWeek52High() {
                // Clears bit 0x100000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00100000);
                week52High_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 23.
             */
            private double week52Low_;

            /**
             * <code>optional double week52Low = 23;</code>
             */
            public boolean hasWeek52Low() {
                // Bit 0x200000 of the builder's bitField0_.
                return ((bitField0_ & 0x00200000) != 0);
            }

            /**
             * <code>optional double week52Low = 23;</code>
             */
            public double getWeek52Low() {
                return week52Low_;
            }

            /**
             * <code>optional double week52Low = 23;</code>
             */
            public Builder setWeek52Low(
                            double value) {
                // Stores the value without comparing it to week52High.
                bitField0_ |= 0x00200000;
                week52Low_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double week52Low = 23;</code>
             */
            public Builder clearWeek52Low() {
                // Clears bit 0x200000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00200000);
                week52Low_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 24.
             */
            private double historyHigh_;

            /**
             * <code>optional double historyHigh = 24;</code>
             */
            public boolean hasHistoryHigh() {
                // Bit 0x400000 of the builder's bitField0_.
                return ((bitField0_ & 0x00400000) != 0);
            }

            /**
             * <code>optional double historyHigh = 24;</code>
             */
            public double getHistoryHigh() {
                return historyHigh_;
            }

            /**
             * <code>optional double historyHigh = 24;</code>
             */
            public Builder setHistoryHigh(
                            double value) {
                // Marks historyHigh present.
                bitField0_ |= 0x00400000;
                historyHigh_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double historyHigh = 24;</code>
             */
            public Builder clearHistoryHigh() {
                // Clears bit 0x400000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00400000);
                historyHigh_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 25.
             */
            private double historyLow_;

            /**
             * <code>optional double historyLow = 25;</code>
             */
            public boolean hasHistoryLow() {
                // Bit 0x800000 of the builder's bitField0_.
                return ((bitField0_ & 0x00800000) != 0);
            }

            /**
             * <code>optional double historyLow = 25;</code>
             */
            public double getHistoryLow() {
                return historyLow_;
            }

            /**
             * <code>optional double historyLow = 25;</code>
             */
            public Builder setHistoryLow(
                            double value) {
                // Marks historyLow present.
                bitField0_ |= 0x00800000;
                historyLow_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double historyLow = 25;</code>
             */
            public Builder clearHistoryLow() {
                // Clears bit 0x800000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x00800000);
                historyLow_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 26.
             */
            private double netProfit_;

            /**
             * <code>optional double netProfit = 26;</code>
             */
            public boolean hasNetProfit() {
                // Bit 0x1000000 of the builder's bitField0_.
                return ((bitField0_ & 0x01000000) != 0);
            }

            /**
             * <code>optional double netProfit = 26;</code>
             */
            public double getNetProfit() {
                return netProfit_;
            }

            /**
             * <code>optional double netProfit = 26;</code>
             */
            public Builder setNetProfit(
                            double value) {
                // Marks netProfit present; negative values are allowed.
                bitField0_ |= 0x01000000;
                netProfit_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double netProfit = 26;</code>
             */
            public Builder clearNetProfit() {
                // Clears bit 0x1000000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x01000000);
                netProfit_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 27.
             */
            private double pbr_;

            /**
             * <code>optional double pbr = 27;</code>
             */
            public boolean hasPbr() {
                // Bit 0x2000000 of the builder's bitField0_.
                return ((bitField0_ & 0x02000000) != 0);
            }

            /**
             * <code>optional double pbr = 27;</code>
             */
            public double getPbr() {
                return pbr_;
            }

            /**
             * <code>optional double pbr = 27;</code>
             */
            public Builder setPbr(
                            double value) {
                // Marks pbr present.
                bitField0_ |= 0x02000000;
                pbr_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double pbr = 27;</code>
             */
            public Builder clearPbr() {
                // Clears bit 0x2000000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x02000000);
                pbr_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 28.
             */
            private double peg_;

            /**
             * <code>optional double peg = 28;</code>
             */
            public boolean hasPeg() {
                // Bit 0x4000000 of the builder's bitField0_.
                return ((bitField0_ & 0x04000000) != 0);
            }

            /**
             * <code>optional double peg = 28;</code>
             */
            public double getPeg() {
                return peg_;
            }

            /**
             * <code>optional double peg = 28;</code>
             */
            public Builder setPeg(
                            double value) {
                // Marks peg present.
                bitField0_ |= 0x04000000;
                peg_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double peg = 28;</code>
             */
            public Builder clearPeg() {
                // Clears bit 0x4000000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x04000000);
                peg_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 29.
             */
            private double roe_;

            /**
             * <code>optional double roe = 29;</code>
             */
            public boolean hasRoe() {
                // Bit 0x8000000 of the builder's bitField0_.
                return ((bitField0_ & 0x08000000) != 0);
            }

            /**
             * <code>optional double roe = 29;</code>
             */
            public double getRoe() {
                return roe_;
            }

            /**
             * <code>optional double roe = 29;</code>
             */
            public Builder setRoe(
                            double value) {
                // Marks roe present.
                bitField0_ |= 0x08000000;
                roe_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double roe = 29;</code>
             */
            public Builder clearRoe() {
                // Clears bit 0x8000000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x08000000);
                roe_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 30.
             */
            private double grossProfitRate_;

            /**
             * <code>optional double grossProfitRate = 30;</code>
             */
            public boolean hasGrossProfitRate() {
                // Bit 0x10000000 of the builder's bitField0_.
                return ((bitField0_ & 0x10000000) != 0);
            }

            /**
             * <code>optional double grossProfitRate = 30;</code>
             */
            public double getGrossProfitRate() {
                return grossProfitRate_;
            }

            /**
             * <code>optional double grossProfitRate = 30;</code>
             */
            public Builder setGrossProfitRate(
                            double value) {
                // Marks grossProfitRate present.
                bitField0_ |= 0x10000000;
                grossProfitRate_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double grossProfitRate = 30;</code>
             */
            public Builder clearGrossProfitRate() {
                // Clears bit 0x10000000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x10000000);
                grossProfitRate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 31.
             */
            private double profitMargin_;

            /**
             * <code>optional double profitMargin = 31;</code>
             */
            public boolean hasProfitMargin() {
                // Bit 0x20000000 of the builder's bitField0_.
                return ((bitField0_ & 0x20000000) != 0);
            }

            /**
             * <code>optional double profitMargin = 31;</code>
             */
            public double getProfitMargin() {
                return profitMargin_;
            }

            /**
             * <code>optional double profitMargin = 31;</code>
             */
            public Builder setProfitMargin(
                            double value) {
                // Marks profitMargin present.
                bitField0_ |= 0x20000000;
                profitMargin_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double profitMargin = 31;</code>
             */
            public Builder clearProfitMargin() {
                // Clears bit 0x20000000 and resets the value to 0.0.
                bitField0_ = (bitField0_ & ~0x20000000);
                profitMargin_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of int32 field 32.
             */
            private int sessionId_;

            /**
             * <code>optional int32 sessionId = 32;</code>
             */
            public boolean hasSessionId() {
                // Bit 0x40000000 of the builder's bitField0_.
                return ((bitField0_ & 0x40000000) != 0);
            }

            /**
             * <code>optional int32 sessionId = 32;</code>
             */
            public int getSessionId() {
                return sessionId_;
            }

            /**
             * <code>optional int32 sessionId = 32;</code>
             */
            public Builder setSessionId(
                            int value) {
                // Any int is accepted; a negative value costs 10 bytes on the wire.
                bitField0_ |= 0x40000000;
                sessionId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 sessionId = 32;</code>
             */
            public Builder clearSessionId() {
                // Clears bit 0x40000000 and resets the value to 0.
                bitField0_ = (bitField0_ & ~0x40000000);
                sessionId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of double field 33, whose flag is the sign bit of bitField0_.
             */
            private double premium_;

            /**
             * <code>optional double premium = 33;</code>
             */
            public boolean hasPremium() {
                // The masked value is negative when the bit is set, so the != 0 test is what makes
                // this work.
                return ((bitField0_ & 0x80000000) != 0);
            }

            /**
             * <code>optional double premium = 33;</code>
             */
            public double getPremium() {
                return premium_;
            }

            /**
             * <code>optional double premium = 33;</code>
             */
            public Builder setPremium(
                            double value) {
                // ORing in 0x80000000 makes bitField0_ negative, which has no effect on the other
                // bits.
                bitField0_ |= 0x80000000;
                premium_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double premium = 33;</code>
             */
            public Builder clearPremium() {
                // ~0x80000000 is 0x7FFFFFFF, so the AND clears only premium's flag.
                bitField0_ = (bitField0_ & ~0x80000000);
                premium_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder copy of string field 34; its presence is tracked in bitField1_.
             */
            private Object tradingCurrency_ = "";

            /**
             * <code>optional string tradingCurrency = 34;</code>
             */
            public boolean hasTradingCurrency() {
                // Bit 0x1 of the builder's bitField1_.
                return ((bitField1_ & 0x00000001) != 0);
            }

            /**
             * <code>optional string tradingCurrency = 34;</code>
             */
            public String getTradingCurrency() {
                // Returns the text, decoding stored bytes once.
                Object ref = tradingCurrency_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    tradingCurrency_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string tradingCurrency = 34;</code>
             */
            public com.google.protobuf.ByteString getTradingCurrencyBytes() {
                // Returns the bytes, encoding stored text once.
                Object ref = tradingCurrency_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    tradingCurrency_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string tradingCurrency = 34;</code>
             */
            public Builder setTradingCurrency(
                            String value) {
                // Null is rejected; "" still marks the field present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000001;
                tradingCurrency_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string tradingCurrency = 34;</code>
             */
            public Builder clearTradingCurrency() {
                // Clears bit 0x1 of bitField1_ and restores "".
                bitField1_ = (bitField1_ & ~0x00000001);
                tradingCurrency_ = getDefaultInstance().getTradingCurrency();
                onChanged();
                return this;
            }

            /**
             * <code>optional string tradingCurrency = 34;</code>
             */
            public Builder setTradingCurrencyBytes(
                            com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Validates UTF-8 before setting bit 0x1 of bitField1_.
                checkByteStringIsUtf8(value);
                bitField1_ |= 0x00000001;
                tradingCurrency_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of string field 35; its presence is tracked by bit 0x2 of bitField1_.
             */
            private Object underlying_ = "";

            /**
             * <code>optional string underlying = 35;</code>
             */
            public boolean hasUnderlying() {
                // Bit 0x2 of the builder's bitField1_.
                return ((bitField1_ & 0x00000002) != 0);
            }

            /**
             * <code>optional string underlying = 35;</code>
             */
            public String getUnderlying() {
                // Returns the text, decoding stored bytes once.
                Object ref = underlying_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    underlying_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string underlying = 35;</code>
             */
            public com.google.protobuf.ByteString getUnderlyingBytes() {
                // Returns the bytes, encoding stored text once.
                Object ref = underlying_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    underlying_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string underlying = 35;</code>
             */
            public Builder setUnderlying(
                            String value) {
                // Null is rejected; any other value marks underlying present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000002;
                underlying_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string underlying = 35;</code>
             */
            public Builder clearUnderlying() {
                // Clears bit 0x2 of bitField1_ and restores "".
                bitField1_ = (bitField1_ & ~0x00000002);
                underlying_ = getDefaultInstance().getUnderlying();
                onChanged();
                return this;
            }

            /**
             * <code>optional string underlying = 35;</code>
             */
            public Builder setUnderlyingBytes(
                            com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Validates UTF-8 before setting bit 0x2 of bitField1_.
                checkByteStringIsUtf8(value);
                bitField1_ |= 0x00000002;
                underlying_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of int32 field 100.
             */
            private int timeMode_;

            /**
             * <code>optional int32 timeMode = 100;</code>
             */
            public boolean hasTimeMode() {
                // Bit 0x4 of the builder's bitField1_.
                return ((bitField1_ & 0x00000004) != 0);
            }

            /**
             * <code>optional int32 timeMode = 100;</code>
             */
            public int getTimeMode() {
                // Returns 0 until a value is set or merged in.
                return timeMode_;
            }

            /**
             * <code>optional int32 timeMode = 100;</code>
             */
            public Builder setTimeMode(
                            int value) {
                // Any int is accepted; it is written after the two-byte tag 800.
                bitField1_ |= 0x00000004;
                timeMode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 timeMode = 100;</code>
             */
            public Builder clearTimeMode() {
                // Clears bit 0x4 of bitField1_ and resets the value to 0.
                bitField1_ = (bitField1_ & ~0x00000004);
                timeMode_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                            final com.google.protobuf.UnknownFieldSet unknownFields) {
                // Replaces the builder's unknown fields wholesale; buildPartial hands them to the
                // message.
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                            final com.google.protobuf.UnknownFieldSet unknownFields) {
                // Combines the given unknown fields with those already held, instead of replacing
                // them.
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared empty message: protocol is "" and no optional field is present.
         * getDefaultInstance returns it, newBuilder starts from it, and mergeFrom and toBuilder
         * compare against it by identity.
         */
        private static final ExtendSnap DEFAULT_INSTANCE;
        static {
            // Created in the nested class's static initializer, before PARSER, using the
            // no-argument constructor so its strings are "".
            DEFAULT_INSTANCE = new ExtendSnap();
        }

        public static ExtendSnap getDefaultInstance() {
            // Returns the same object on every call; being empty, it is what getters fall back to
            // when clearing string fields.
            return DEFAULT_INSTANCE;
        }

        /**
         * Single parser shared by every parseFrom variant and by Builder.mergeFrom.
         * parsePartialFrom skips the initialization check, which the public parseFrom methods add
         * on top.
         */
        private static final com.google.protobuf.Parser<ExtendSnap> PARSER = new com.google.protobuf.AbstractParser<ExtendSnap>() {
            @Override
            public ExtendSnap parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                // Each call makes a new message through the stream-reading constructor; the parser
                // object holds no fields of its own.
                return new ExtendSnap(input, extensionRegistry);
            }
        };

        public static com.google.protobuf.Parser<ExtendSnap> parser() {
            // Exposes the shared parser for callers that work with Parser directly.
            return PARSER;
        }

        @Override
        public com.google.protobuf.Parser<ExtendSnap> getParserForType() {
            // Same parser, reached through an instance for generic code.
            return PARSER;
        }

        @Override
        public ExtendSnap getDefaultInstanceForType() {
            // Same shared empty message as getDefaultInstance().
            return DEFAULT_INSTANCE;
        }

    }
}
