package com.pelralix.stock.main.socket.fiu.hk.pb;

/**
 * Holds the descriptor for WarrantQuote.proto and the WarrantQuote message type. The private
 * constructor keeps it from being instantiated.
 */
public final class WarrantQuoteOuterClass {
  /**
   * Set once in the static block below and read by WarrantQuote and its Builder.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_WarrantQuote_descriptor;
  /**
   * Backs reflective field access on both the message and its Builder.
   */
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_WarrantQuote_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema for this file, split into string literals. Its field numbers, types and
    // names must agree with the tags in the parsing constructor and the numbers passed to writeTo
    // and getSerializedSize, or reflection and direct access will disagree.
    String[] descriptorData = {
      "\n\022WarrantQuote.proto\"\306\007\n\014WarrantQuote\022\020\n" +
      "\010protocol\030\001 \001(\t\022\023\n\006symbol\030\002 \001(\tH\000\210\001\001\022\021\n\004" +
      "name\030\003 \001(\tH\001\210\001\001\022\030\n\013outstanding\030\004 \001(\001H\002\210\001" +
      "\001\022\034\n\017outstandingRate\030\005 \001(\001H\003\210\001\001\022\031\n\014upper" +
      "Strikes\030\006 \001(\001H\004\210\001\001\022\031\n\flowerStrikes\030\007 \001(\001" +
      "H\005\210\001\001\022\025\n\010entPrice\030\010 \001(\001H\006\210\001\001\022\022\n\005delta\030\t " +
      "\001(\001H\007\210\001\001\022\024\n\007entRate\030\n \001(\001H\010\210\001\001\022\031\n\014maturit" +
      "yDate\030\013 \001(\tH\t\210\001\001\022\023\n\006strike\030\014 \001(\001H\n\210\001\001\022\030\n" +
      "\013gearingRate\030\r \001(\001H\013\210\001\001\022\034\n\017lastTradingDa" +
      "te\030\016 \001(\tH\014\210\001\001\022\026\n\tbreakeven\030\017 \001(\001H\r\210\001\001\022\024\n\007" +
      "lotSize\030\020 \001(\001H\016\210\001\001\022\032\n\rspotCallLevel\030\021 \001(\001H" +
      "\017\210\001\001\022\026\n\tmoneyness\030\022 \001(\001H\020\210\001\001\022\024\n\007premium\030\023" +
      " \001(\001H\021\210\001\001\022\017\n\002iv\030\024 \001(\001H\022\210\001\001\022\035\n\020effectiveGea" +
      "ring\030\025 \001(\001H\023\210\001\001\022\027\n\nstockOwner\030\026 \001(\tH\024\210\001\001" +
      "\022\033\n\016stockOwnerName\030\027 \001(\tH\025\210\001\001\022\025\n\010isInline" +
      "\030\030 \001(\005H\026\210\001\001\022\025\n\010timeMode\030d \001(\005H\027\210\001\001B\t\n\007_s" +
      "ymbolB\007\n\005_nameB\016\n\014_outstandingB\022\n\020_outst" +
      "andingRateB\017\n\r_upperStrikesB\017\n\r_lowerStr" +
      "ikesB\013\n\t_entPriceB\010\n\006_deltaB\n\n\010_entRateB" +
      "\017\n\r_maturityDateB\t\n\007_strikeB\016\n\f_gearing" +
      "RateB\022\n\020_lastTradingDateB\014\n\n_breakevenB\n" +
      "\n\010_lotSizeB\020\n\016_spotCallLevelB\014\n\n_moneyne" +
      "ssB\n\n\010_premiumB\005\n\003_ivB\023\n\021_effectiveGearin" +
      "gB\r\n\013_stockOwnerB\021\n\017_stockOwnerNameB\013\n\t_" +
      "isInlineB\013\n\t_timeModeB*\n(com.pelralix.sto" +
      "ck.main.socket.fiu.hk.pbb\006proto3"
    };
    // The empty dependency array means this schema imports no other files. This must run before
    // the two assignments below, which read message types from it.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Index 0 is the first message type in the file, which is WarrantQuote.
    internal_static_WarrantQuote_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the camel-case field names in declaration order, followed by the oneof names.
    // The second run, Symbol through TimeMode, names the synthetic oneof that each proto3 optional
    // field carries. The table matches these to the descriptor by position, so reordering either
    // list makes reflective getField and setField reach the wrong accessor.
    internal_static_WarrantQuote_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_WarrantQuote_descriptor,
        new String[] { "Protocol", "Symbol", "Name", "Outstanding", "OutstandingRate", "UpperStrikes", "LowerStrikes", "EntPrice", "Delta", "EntRate", "MaturityDate", "Strike", "GearingRate", "LastTradingDate", "Breakeven", "LotSize", "SpotCallLevel", "Moneyness", "Premium", "Iv", "EffectiveGearing", "StockOwner", "StockOwnerName", "IsInline", "TimeMode", "Symbol", "Name", "Outstanding", "OutstandingRate", "UpperStrikes", "LowerStrikes", "EntPrice", "Delta", "EntRate", "MaturityDate", "Strike", "GearingRate", "LastTradingDate", "Breakeven", "LotSize", "SpotCallLevel", "Moneyness", "Premium", "Iv", "EffectiveGearing", "StockOwner", "StockOwnerName", "IsInline", "TimeMode", });
  }

  /**
   * Only static members; never instantiated.
   */
  private WarrantQuoteOuterClass() {}

  /**
   * Forwards to the lite overload, which registers nothing because its body is empty.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by WarrantQuote and its Builder, so code can read either one without
   * building. For each optional field, hasX reports presence and getX returns the value, or "" or
   * 0 when it is absent.
   */
  public interface WarrantQuoteOrBuilder extends
           com.google.protobuf.MessageOrBuilder {

    /**
     * <code>string protocol = 1;</code>
     * @return The protocol.
     */
    java.lang.String getProtocol();
    /**
     * <code>string protocol = 1;</code>
     * @return The bytes for protocol.
     */
    com.google.protobuf.ByteString
        getProtocolBytes();

    /**
     * <code>optional string symbol = 2;</code>
     * @return Whether the symbol field is set.
     */
    boolean hasSymbol();
    /**
     * <code>optional string symbol = 2;</code>
     * @return The symbol.
     */
    java.lang.String getSymbol();
    /**
     * <code>optional string symbol = 2;</code>
     * @return The bytes for symbol.
     */
    com.google.protobuf.ByteString
        getSymbolBytes();

    /**
     * <code>optional string name = 3;</code>
     * @return Whether the name field is set.
     */
    boolean hasName();
    /**
     * <code>optional string name = 3;</code>
     * @return The name.
     */
    java.lang.String getName();
    /**
     * <code>optional string name = 3;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>optional double outstanding = 4;</code>
     * @return Whether the outstanding field is set.
     */
    boolean hasOutstanding();
    /**
     * <code>optional double outstanding = 4;</code>
     * @return The outstanding.
     */
    double getOutstanding();

    /**
     * <code>optional double outstandingRate = 5;</code>
     * @return Whether the outstandingRate field is set.
     */
    boolean hasOutstandingRate();
    /**
     * <code>optional double outstandingRate = 5;</code>
     * @return The outstandingRate.
     */
    double getOutstandingRate();

    /**
     * <code>optional double upperStrikes = 6;</code>
     * @return Whether the upperStrikes field is set.
     */
    boolean hasUpperStrikes();
    /**
     * <code>optional double upperStrikes = 6;</code>
     * @return The upperStrikes.
     */
    double getUpperStrikes();

    /**
     * <code>optional double lowerStrikes = 7;</code>
     * @return Whether the lowerStrikes field is set.
     */
    boolean hasLowerStrikes();
    /**
     * <code>optional double lowerStrikes = 7;</code>
     * @return The lowerStrikes.
     */
    double getLowerStrikes();

    /**
     * <code>optional double entPrice = 8;</code>
     * @return Whether the entPrice field is set.
     */
    boolean hasEntPrice();
    /**
     * <code>optional double entPrice = 8;</code>
     * @return The entPrice.
     */
    double getEntPrice();

    /**
     * <code>optional double delta = 9;</code>
     * @return Whether the delta field is set.
     */
    boolean hasDelta();
    /**
     * <code>optional double delta = 9;</code>
     * @return The delta.
     */
    double getDelta();

    /**
     * <code>optional double entRate = 10;</code>
     * @return Whether the entRate field is set.
     */
    boolean hasEntRate();
    /**
     * <code>optional double entRate = 10;</code>
     * @return The entRate.
     */
    double getEntRate();

    /**
     * <code>optional string maturityDate = 11;</code>
     * @return Whether the maturityDate field is set.
     */
    boolean hasMaturityDate();
    /**
     * <code>optional string maturityDate = 11;</code>
     * @return The maturityDate.
     */
    java.lang.String getMaturityDate();
    /**
     * <code>optional string maturityDate = 11;</code>
     * @return The bytes for maturityDate.
     */
    com.google.protobuf.ByteString
        getMaturityDateBytes();

    /**
     * <code>optional double strike = 12;</code>
     * @return Whether the strike field is set.
     */
    boolean hasStrike();
    /**
     * <code>optional double strike = 12;</code>
     * @return The strike.
     */
    double getStrike();

    /**
     * <code>optional double gearingRate = 13;</code>
     * @return Whether the gearingRate field is set.
     */
    boolean hasGearingRate();
    /**
     * <code>optional double gearingRate = 13;</code>
     * @return The gearingRate.
     */
    double getGearingRate();

    /**
     * <code>optional string lastTradingDate = 14;</code>
     * @return Whether the lastTradingDate field is set.
     */
    boolean hasLastTradingDate();
    /**
     * <code>optional string lastTradingDate = 14;</code>
     * @return The lastTradingDate.
     */
    java.lang.String getLastTradingDate();
    /**
     * <code>optional string lastTradingDate = 14;</code>
     * @return The bytes for lastTradingDate.
     */
    com.google.protobuf.ByteString
        getLastTradingDateBytes();

    /**
     * <code>optional double breakeven = 15;</code>
     * @return Whether the breakeven field is set.
     */
    boolean hasBreakeven();
    /**
     * <code>optional double breakeven = 15;</code>
     * @return The breakeven.
     */
    double getBreakeven();

    /**
     * <code>optional double lotSize = 16;</code>
     * @return Whether the lotSize field is set.
     */
    boolean hasLotSize();
    /**
     * <code>optional double lotSize = 16;</code>
     * @return The lotSize.
     */
    double getLotSize();

    /**
     * <code>optional double spotCallLevel = 17;</code>
     * @return Whether the spotCallLevel field is set.
     */
    boolean hasSpotCallLevel();
    /**
     * <code>optional double spotCallLevel = 17;</code>
     * @return The spotCallLevel.
     */
    double getSpotCallLevel();

    /**
     * <code>optional double moneyness = 18;</code>
     * @return Whether the moneyness field is set.
     */
    boolean hasMoneyness();
    /**
     * <code>optional double moneyness = 18;</code>
     * @return The moneyness.
     */
    double getMoneyness();

    /**
     * <code>optional double premium = 19;</code>
     * @return Whether the premium field is set.
     */
    boolean hasPremium();
    /**
     * <code>optional double premium = 19;</code>
     * @return The premium.
     */
    double getPremium();

    /**
     * <code>optional double iv = 20;</code>
     * @return Whether the iv field is set.
     */
    boolean hasIv();
    /**
     * <code>optional double iv = 20;</code>
     * @return The iv.
     */
    double getIv();

    /**
     * <code>optional double effectiveGearing = 21;</code>
     * @return Whether the effectiveGearing field is set.
     */
    boolean hasEffectiveGearing();
    /**
     * <code>optional double effectiveGearing = 21;</code>
     * @return The effectiveGearing.
     */
    double getEffectiveGearing();

    /**
     * <code>optional string stockOwner = 22;</code>
     * @return Whether the stockOwner field is set.
     */
    boolean hasStockOwner();
    /**
     * <code>optional string stockOwner = 22;</code>
     * @return The stockOwner.
     */
    java.lang.String getStockOwner();
    /**
     * <code>optional string stockOwner = 22;</code>
     * @return The bytes for stockOwner.
     */
    com.google.protobuf.ByteString
        getStockOwnerBytes();

    /**
     * <code>optional string stockOwnerName = 23;</code>
     * @return Whether the stockOwnerName field is set.
     */
    boolean hasStockOwnerName();
    /**
     * <code>optional string stockOwnerName = 23;</code>
     * @return The stockOwnerName.
     */
    java.lang.String getStockOwnerName();
    /**
     * <code>optional string stockOwnerName = 23;</code>
     * @return The bytes for stockOwnerName.
     */
    com.google.protobuf.ByteString
        getStockOwnerNameBytes();

    /**
     * <code>optional int32 isInline = 24;</code>
     * @return Whether the isInline field is set.
     */
    boolean hasIsInline();
    /**
     * <code>optional int32 isInline = 24;</code>
     * @return The isInline.
     */
    int getIsInline();

    /**
     * <code>optional int32 timeMode = 100;</code>
     * @return Whether the timeMode field is set.
     */
    boolean hasTimeMode();
    /**
     * <code>optional int32 timeMode = 100;</code>
     * @return The timeMode.
     */
    int getTimeMode();
  }
  /**
   * Protobuf type {@code WarrantQuote}
   */
  public  static final class WarrantQuote extends
      com.google.protobuf.GeneratedMessageV3 implements
      WarrantQuoteOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use WarrantQuote.newBuilder() to construct.
    private WarrantQuote(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Unknown fields come from the builder here; buildPartial fills the other fields afterwards.
      super(builder);
    }
    /**
     * Used by DEFAULT_INSTANCE, newInstance and the parsing constructor. String holders must start
     * as "" because the getters cast without null checks; doubles and ints already start at 0 by
     * Java rules.
     */
    private WarrantQuote() {
      protocol_ = "";
      symbol_ = "";
      name_ = "";
      maturityDate_ = "";
      lastTradingDate_ = "";
      stockOwner_ = "";
      stockOwnerName_ = "";
    }

    /**
     * Hook the library calls to create an empty instance. The parameter is never read.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new WarrantQuote();
    }

    /**
     * Fields with unrecognised tags, kept from parsing or carried over from the builder.
     */
    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private WarrantQuote(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // this() runs first, so every string field starts at "" and is never null when its tag is
      // absent from the input.
      this();
      // A null registry is rejected before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Unknown fields collect in a separate builder and are attached in the finally block.
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input. Every other tag packs the field number and
          // wire type as (number << 3) | type, which is the value each case below matches.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2, length-delimited (1 << 3 | 2). No presence bit
            // is set, so a protocol sent as "" cannot be told apart from one never sent.
            case 10: {
              // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException,
              // so a stored string field always holds valid text.
              java.lang.String s = input.readStringRequireUtf8();

              protocol_ = s;
              break;
            }
            // Tag 18 is field 2, length-delimited (2 << 3 | 2).
            case 18: {
              java.lang.String s = input.readStringRequireUtf8();
              // The same field may appear more than once. Each occurrence overwrites the value and
              // the bit simply stays set, so the last value on the wire wins.
              bitField0_ |= 0x00000001;
              symbol_ = s;
              break;
            }
            // Tag 26 is field 3, length-delimited (3 << 3 | 2).
            case 26: {
              java.lang.String s = input.readStringRequireUtf8();
              bitField0_ |= 0x00000002;
              name_ = s;
              break;
            }
            // Tag 33 is field 4 with wire type 1, the fixed 8-byte form every double uses (4 << 3
            // | 1 = 33). The following double cases step by 8 per field number.
            case 33: {
              bitField0_ |= 0x00000004;
              outstanding_ = input.readDouble();
              break;
            }
            // Tag 41 is field 5 (5 << 3 | 1).
            case 41: {
              bitField0_ |= 0x00000008;
              outstandingRate_ = input.readDouble();
              break;
            }
            case 49: {
              bitField0_ |= 0x00000010;
              upperStrikes_ = input.readDouble();
              break;
            }
            case 57: {
              bitField0_ |= 0x00000020;
              lowerStrikes_ = input.readDouble();
              break;
            }
            case 65: {
              bitField0_ |= 0x00000040;
              entPrice_ = input.readDouble();
              break;
            }
            case 73: {
              bitField0_ |= 0x00000080;
              delta_ = input.readDouble();
              break;
            }
            case 81: {
              bitField0_ |= 0x00000100;
              entRate_ = input.readDouble();
              break;
            }
            // Tag 90 is field 11, length-delimited (11 << 3 | 2).
            case 90: {
              java.lang.String s = input.readStringRequireUtf8();
              bitField0_ |= 0x00000200;
              maturityDate_ = s;
              break;
            }
            // Tag 97 is field 12 (12 << 3 | 1).
            case 97: {
              bitField0_ |= 0x00000400;
              strike_ = input.readDouble();
              break;
            }
            case 105: {
              bitField0_ |= 0x00000800;
              gearingRate_ = input.readDouble();
              break;
            }
            // Tag 114 is field 14, length-delimited (14 << 3 | 2).
            case 114: {
              java.lang.String s = input.readStringRequireUtf8();
              bitField0_ |= 0x00001000;
              lastTradingDate_ = s;
              break;
            }
            // Tag 121 is field 15 (15 << 3 | 1), the last tag that fits in a single varint byte.
            case 121: {
              bitField0_ |= 0x00002000;
              breakeven_ = input.readDouble();
              break;
            }
            // Tag 129 is field 16 (16 << 3 | 1). From here on every tag is 128 or more and takes
            // two bytes on the wire.
            case 129: {
              bitField0_ |= 0x00004000;
              lotSize_ = input.readDouble();
              break;
            }
            case 137: {
              bitField0_ |= 0x00008000;
              spotCallLevel_ = input.readDouble();
              break;
            }
            case 145: {
              bitField0_ |= 0x00010000;
              moneyness_ = input.readDouble();
              break;
            }
            case 153: {
              bitField0_ |= 0x00020000;
              premium_ = input.readDouble();
              break;
            }
            case 161: {
              bitField0_ |= 0x00040000;
              iv_ = input.readDouble();
              break;
            }
            case 169: {
              bitField0_ |= 0x00080000;
              effectiveGearing_ = input.readDouble();
              break;
            }
            // Tag 178 is field 22, length-delimited (22 << 3 | 2).
            case 178: {
              java.lang.String s = input.readStringRequireUtf8();
              bitField0_ |= 0x00100000;
              stockOwner_ = s;
              break;
            }
            // Tag 186 is field 23, length-delimited (23 << 3 | 2).
            case 186: {
              java.lang.String s = input.readStringRequireUtf8();
              bitField0_ |= 0x00200000;
              stockOwnerName_ = s;
              break;
            }
            // Tag 192 is field 24 with varint wire type (24 << 3 | 0).
            case 192: {
              bitField0_ |= 0x00400000;
              isInline_ = input.readInt32();
              break;
            }
            // Field 100 gives tag 800 (100 << 3 | 0). Any change to that number must be made here
            // and in writeTo and getSerializedSize together.
            case 800: {
              bitField0_ |= 0x00800000;
              timeMode_ = input.readInt32();
              break;
            }
            // Any other tag is kept in unknownFields rather than dropped, so it survives a later
            // writeTo. This includes a known field number that arrives with an unexpected wire
            // type, since the switch matches on the whole tag. parseUnknownField returns false for
            // an end-group tag, which ends the loop the same way as tag 0.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so callers such as Builder.mergeFrom can keep
        // whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other IO failure is wrapped, so this constructor only ever throws
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so an unfinished message handed out through the
        // exception still has its unknown fields set.
        this.unknownFields = unknownFields.build();
        // Sits in the finally block so that it also runs when parsing stops with an error.
        makeExtensionsImmutable();
      }
    }

    /**
     * The same descriptor the outer class holds, available without an instance.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return WarrantQuoteOuterClass.internal_static_WarrantQuote_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized fills the table lazily on first reflective use and binds it
     * to the message and Builder classes.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return WarrantQuoteOuterClass.internal_static_WarrantQuote_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WarrantQuote.class, Builder.class);
    }

    /**
     * One presence bit per optional field, in declaration order: symbol is 0x00000001, name
     * 0x00000002, and timeMode 0x00800000 (bit 23). That uses 24 of the 32 bits. The same layout
     * is used by the parsing constructor, writeTo, getSerializedSize, the has methods and the
     * Builder, so a bit moved in one place must move in all of them. protocol has no bit: it is a
     * plain proto3 field whose only presence signal is being non-empty.
     */
    private int bitField0_;
    public static final int PROTOCOL_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, and each getter caches the form it last produced. The
     * field is volatile so the cached value is visible across threads; a race only converts twice
     * to equal values.
     */
    private volatile Object protocol_;
    /**
     * <code>string protocol = 1;</code>
     * @return The protocol.
     */
    @Override
    public java.lang.String getProtocol() {
      // A ByteString reaches this field from the builder's setProtocolBytes or from an earlier
      // getProtocolBytes call. It is decoded once and the String replaces it.
      Object ref = protocol_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        // Every path that stores bytes has already checked them for UTF-8, through
        // readStringRequireUtf8 or checkByteStringIsUtf8.
        java.lang.String s = bs.toStringUtf8();
        protocol_ = s;
        return s;
      }
    }
    /**
     * <code>string protocol = 1;</code>
     * @return The bytes for protocol.
     */
    @Override
    public com.google.protobuf.ByteString
        getProtocolBytes() {
      // writeTo and getSerializedSize both call this for the emptiness check, so the cached
      // encoding avoids encoding twice.
      Object ref = protocol_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        protocol_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int SYMBOL_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString holder as protocol_. hasSymbol, not the value, tells whether the
     * field was sent, so an explicitly sent "" still counts as set.
     */
    private volatile Object symbol_;
    /**
     * <code>optional string symbol = 2;</code>
     * @return Whether the symbol field is set.
     */
    @Override
    public boolean hasSymbol() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string symbol = 2;</code>
     * @return The symbol.
     */
    @Override
    public java.lang.String getSymbol() {
      Object ref = symbol_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        symbol_ = s;
        return s;
      }
    }
    /**
     * <code>optional string symbol = 2;</code>
     * @return The bytes for symbol.
     */
    @Override
    public com.google.protobuf.ByteString
        getSymbolBytes() {
      Object ref = symbol_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        symbol_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int NAME_FIELD_NUMBER = 3;
    private volatile Object name_;
    /**
     * <code>optional string name = 3;</code>
     * @return Whether the name field is set.
     */
    @Override
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string name = 3;</code>
     * @return The name.
     */
    @Override
    public java.lang.String getName() {
      Object ref = name_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        name_ = s;
        return s;
      }
    }
    /**
     * <code>optional string name = 3;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int OUTSTANDING_FIELD_NUMBER = 4;
    /**
     * Stays 0 when absent. Only hasOutstanding tells an absent value from a sent 0.0; the same
     * holds for every double below.
     */
    private double outstanding_;
    /**
     * <code>optional double outstanding = 4;</code>
     * @return Whether the outstanding field is set.
     */
    @Override
    public boolean hasOutstanding() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional double outstanding = 4;</code>
     * @return The outstanding.
     */
    @Override
    public double getOutstanding() {
      return outstanding_;
    }

    public static final int OUTSTANDINGRATE_FIELD_NUMBER = 5;
    private double outstandingRate_;
    /**
     * <code>optional double outstandingRate = 5;</code>
     * @return Whether the outstandingRate field is set.
     */
    @Override
    public boolean hasOutstandingRate() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional double outstandingRate = 5;</code>
     * @return The outstandingRate.
     */
    @Override
    public double getOutstandingRate() {
      return outstandingRate_;
    }

    public static final int UPPERSTRIKES_FIELD_NUMBER = 6;
    private double upperStrikes_;
    /**
     * <code>optional double upperStrikes = 6;</code>
     * @return Whether the upperStrikes field is set.
     */
    @Override
    public boolean hasUpperStrikes() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional double upperStrikes = 6;</code>
     * @return The upperStrikes.
     */
    @Override
    public double getUpperStrikes() {
      return upperStrikes_;
    }

    public static final int LOWERSTRIKES_FIELD_NUMBER = 7;
    private double lowerStrikes_;
    /**
     * <code>optional double lowerStrikes = 7;</code>
     * @return Whether the lowerStrikes field is set.
     */
    @Override
    public boolean hasLowerStrikes() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional double lowerStrikes = 7;</code>
     * @return The lowerStrikes.
     */
    @Override
    public double getLowerStrikes() {
      return lowerStrikes_;
    }

    public static final int ENTPRICE_FIELD_NUMBER = 8;
    private double entPrice_;
    /**
     * <code>optional double entPrice = 8;</code>
     * @return Whether the entPrice field is set.
     */
    @Override
    public boolean hasEntPrice() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional double entPrice = 8;</code>
     * @return The entPrice.
     */
    @Override
    public double getEntPrice() {
      return entPrice_;
    }

    public static final int DELTA_FIELD_NUMBER = 9;
    private double delta_;
    /**
     * <code>optional double delta = 9;</code>
     * @return Whether the delta field is set.
     */
    @Override
    public boolean hasDelta() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional double delta = 9;</code>
     * @return The delta.
     */
    @Override
    public double getDelta() {
      return delta_;
    }

    public static final int ENTRATE_FIELD_NUMBER = 10;
    private double entRate_;
    /**
     * <code>optional double entRate = 10;</code>
     * @return Whether the entRate field is set.
     */
    @Override
    public boolean hasEntRate() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional double entRate = 10;</code>
     * @return The entRate.
     */
    @Override
    public double getEntRate() {
      return entRate_;
    }

    public static final int MATURITYDATE_FIELD_NUMBER = 11;
    private volatile Object maturityDate_;
    /**
     * <code>optional string maturityDate = 11;</code>
     * @return Whether the maturityDate field is set.
     */
    @Override
    public boolean hasMaturityDate() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional string maturityDate = 11;</code>
     * @return The maturityDate.
     */
    @Override
    public java.lang.String getMaturityDate() {
      Object ref = maturityDate_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        maturityDate_ = s;
        return s;
      }
    }
    /**
     * <code>optional string maturityDate = 11;</code>
     * @return The bytes for maturityDate.
     */
    @Override
    public com.google.protobuf.ByteString
        getMaturityDateBytes() {
      Object ref = maturityDate_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        maturityDate_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int STRIKE_FIELD_NUMBER = 12;
    private double strike_;
    /**
     * <code>optional double strike = 12;</code>
     * @return Whether the strike field is set.
     */
    @Override
    public boolean hasStrike() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional double strike = 12;</code>
     * @return The strike.
     */
    @Override
    public double getStrike() {
      return strike_;
    }

    public static final int GEARINGRATE_FIELD_NUMBER = 13;
    private double gearingRate_;
    /**
     * <code>optional double gearingRate = 13;</code>
     * @return Whether the gearingRate field is set.
     */
    @Override
    public boolean hasGearingRate() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional double gearingRate = 13;</code>
     * @return The gearingRate.
     */
    @Override
    public double getGearingRate() {
      return gearingRate_;
    }

    public static final int LASTTRADINGDATE_FIELD_NUMBER = 14;
    private volatile Object lastTradingDate_;
    /**
     * <code>optional string lastTradingDate = 14;</code>
     * @return Whether the lastTradingDate field is set.
     */
    @Override
    public boolean hasLastTradingDate() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional string lastTradingDate = 14;</code>
     * @return The lastTradingDate.
     */
    @Override
    public java.lang.String getLastTradingDate() {
      Object ref = lastTradingDate_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        lastTradingDate_ = s;
        return s;
      }
    }
    /**
     * <code>optional string lastTradingDate = 14;</code>
     * @return The bytes for lastTradingDate.
     */
    @Override
    public com.google.protobuf.ByteString
        getLastTradingDateBytes() {
      Object ref = lastTradingDate_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        lastTradingDate_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int BREAKEVEN_FIELD_NUMBER = 15;
    private double breakeven_;
    /**
     * <code>optional double breakeven = 15;</code>
     * @return Whether the breakeven field is set.
     */
    @Override
    public boolean hasBreakeven() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>optional double breakeven = 15;</code>
     * @return The breakeven.
     */
    @Override
    public double getBreakeven() {
      return breakeven_;
    }

    public static final int LOTSIZE_FIELD_NUMBER = 16;
    private double lotSize_;
    /**
     * <code>optional double lotSize = 16;</code>
     * @return Whether the lotSize field is set.
     */
    @Override
    public boolean hasLotSize() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>optional double lotSize = 16;</code>
     * @return The lotSize.
     */
    @Override
    public double getLotSize() {
      return lotSize_;
    }

    public static final int SPOTCALLLEVEL_FIELD_NUMBER = 17;
    private double spotCallLevel_;
    /**
     * <code>optional double spotCallLevel = 17;</code>
     * @return Whether the spotCallLevel field is set.
     */
    @Override
    public boolean hasSpotCallLevel() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>optional double spotCallLevel = 17;</code>
     * @return The spotCallLevel.
     */
    @Override
    public double getSpotCallLevel() {
      return spotCallLevel_;
    }

    public static final int MONEYNESS_FIELD_NUMBER = 18;
    private double moneyness_;
    /**
     * <code>optional double moneyness = 18;</code>
     * @return Whether the moneyness field is set.
     */
    @Override
    public boolean hasMoneyness() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <code>optional double moneyness = 18;</code>
     * @return The moneyness.
     */
    @Override
    public double getMoneyness() {
      return moneyness_;
    }

    public static final int PREMIUM_FIELD_NUMBER = 19;
    private double premium_;
    /**
     * <code>optional double premium = 19;</code>
     * @return Whether the premium field is set.
     */
    @Override
    public boolean hasPremium() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    /**
     * <code>optional double premium = 19;</code>
     * @return The premium.
     */
    @Override
    public double getPremium() {
      return premium_;
    }

    public static final int IV_FIELD_NUMBER = 20;
    private double iv_;
    /**
     * <code>optional double iv = 20;</code>
     * @return Whether the iv field is set.
     */
    @Override
    public boolean hasIv() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    /**
     * <code>optional double iv = 20;</code>
     * @return The iv.
     */
    @Override
    public double getIv() {
      return iv_;
    }

    public static final int EFFECTIVEGEARING_FIELD_NUMBER = 21;
    private double effectiveGearing_;
    /**
     * <code>optional double effectiveGearing = 21;</code>
     * @return Whether the effectiveGearing field is set.
     */
    @Override
    public boolean hasEffectiveGearing() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    /**
     * <code>optional double effectiveGearing = 21;</code>
     * @return The effectiveGearing.
     */
    @Override
    public double getEffectiveGearing() {
      return effectiveGearing_;
    }

    public static final int STOCKOWNER_FIELD_NUMBER = 22;
    private volatile Object stockOwner_;
    /**
     * <code>optional string stockOwner = 22;</code>
     * @return Whether the stockOwner field is set.
     */
    @Override
    public boolean hasStockOwner() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    /**
     * <code>optional string stockOwner = 22;</code>
     * @return The stockOwner.
     */
    @Override
    public java.lang.String getStockOwner() {
      Object ref = stockOwner_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        stockOwner_ = s;
        return s;
      }
    }
    /**
     * <code>optional string stockOwner = 22;</code>
     * @return The bytes for stockOwner.
     */
    @Override
    public com.google.protobuf.ByteString
        getStockOwnerBytes() {
      Object ref = stockOwner_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        stockOwner_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int STOCKOWNERNAME_FIELD_NUMBER = 23;
    private volatile Object stockOwnerName_;
    /**
     * <code>optional string stockOwnerName = 23;</code>
     * @return Whether the stockOwnerName field is set.
     */
    @Override
    public boolean hasStockOwnerName() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    /**
     * <code>optional string stockOwnerName = 23;</code>
     * @return The stockOwnerName.
     */
    @Override
    public java.lang.String getStockOwnerName() {
      Object ref = stockOwnerName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        stockOwnerName_ = s;
        return s;
      }
    }
    /**
     * <code>optional string stockOwnerName = 23;</code>
     * @return The bytes for stockOwnerName.
     */
    @Override
    public com.google.protobuf.ByteString
        getStockOwnerNameBytes() {
      Object ref = stockOwnerName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        stockOwnerName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ISINLINE_FIELD_NUMBER = 24;
    /**
     * An int32 on the wire, not a boolean. Any value, negatives included, round-trips unchanged.
     */
    private int isInline_;
    /**
     * <code>optional int32 isInline = 24;</code>
     * @return Whether the isInline field is set.
     */
    @Override
    public boolean hasIsInline() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    /**
     * <code>optional int32 isInline = 24;</code>
     * @return The isInline.
     */
    @Override
    public int getIsInline() {
      return isInline_;
    }

    public static final int TIMEMODE_FIELD_NUMBER = 100;
    /**
     * Number 100 leaves a gap after field 24, and its tag takes two bytes on the wire.
     */
    private int timeMode_;
    /**
     * <code>optional int32 timeMode = 100;</code>
     * @return Whether the timeMode field is set.
     */
    @Override
    public boolean hasTimeMode() {
      return ((bitField0_ & 0x00800000) != 0);
    }
    /**
     * <code>optional int32 timeMode = 100;</code>
     * @return The timeMode.
     */
    @Override
    public int getTimeMode() {
      return timeMode_;
    }

    /**
     * -1 means not yet computed, 0 means false, 1 means true. With no required fields the answer
     * is always true, so only 1 is ever stored.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields go out in ascending field-number order, with unknown fields last. getSerializedSize
     * must count exactly the same entries, because callers size buffers and length prefixes from
     * it.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // protocol is written only when non-empty, so "" never reaches the wire and reads back as
      // the default.
      if (!getProtocolBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, protocol_);
      }
      // An optional field is written whenever its bit is set, even when the value is "" or 0.0, so
      // presence survives a round trip.
      if (((bitField0_ & 0x00000001) != 0)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, symbol_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, name_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeDouble(4, outstanding_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeDouble(5, outstandingRate_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeDouble(6, upperStrikes_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeDouble(7, lowerStrikes_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeDouble(8, entPrice_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeDouble(9, delta_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeDouble(10, entRate_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 11, maturityDate_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeDouble(12, strike_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeDouble(13, gearingRate_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 14, lastTradingDate_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        output.writeDouble(15, breakeven_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        output.writeDouble(16, lotSize_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        output.writeDouble(17, spotCallLevel_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        output.writeDouble(18, moneyness_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        output.writeDouble(19, premium_);
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        output.writeDouble(20, iv_);
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        output.writeDouble(21, effectiveGearing_);
      }
      if (((bitField0_ & 0x00100000) != 0)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 22, stockOwner_);
      }
      if (((bitField0_ & 0x00200000) != 0)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 23, stockOwnerName_);
      }
      if (((bitField0_ & 0x00400000) != 0)) {
        output.writeInt32(24, isInline_);
      }
      // Tag 800 takes two varint bytes. A negative timeMode takes ten bytes for its value, because
      // int32 is sign-extended to 64 bits on the wire.
      if (((bitField0_ & 0x00800000) != 0)) {
        output.writeInt32(100, timeMode_);
      }
      // Unknown fields kept from parsing are written back after all known fields.
      unknownFields.writeTo(output);
    }

    /**
     * memoizedSize is -1 until the first call. After that the cached value is returned, which
     * holds because a built message never changes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getProtocolBytes().isEmpty()) {
        // A string costs its tag, a length varint and the UTF-8 bytes: "ABC" in field 1 costs 1 +
        // 1 + 3 = 5 bytes.
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, protocol_);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, symbol_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, name_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        // A double costs its tag plus 8 bytes: 9 bytes for fields 1 to 15, and 10 bytes from field
        // 16 on.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(4, outstanding_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(5, outstandingRate_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, upperStrikes_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, lowerStrikes_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(8, entPrice_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(9, delta_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(10, entRate_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(11, maturityDate_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(12, strike_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(13, gearingRate_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(14, lastTradingDate_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(15, breakeven_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        // Field 16 has a two-byte tag, so this entry is 2 + 8 = 10 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(16, lotSize_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(17, spotCallLevel_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(18, moneyness_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(19, premium_);
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(20, iv_);
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(21, effectiveGearing_);
      }
      if (((bitField0_ & 0x00100000) != 0)) {
        // Field 22 has a two-byte tag: "AB" costs 2 + 1 + 2 = 5 bytes.
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(22, stockOwner_);
      }
      if (((bitField0_ & 0x00200000) != 0)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(23, stockOwnerName_);
      }
      if (((bitField0_ & 0x00400000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(24, isInline_);
      }
      if (((bitField0_ & 0x00800000) != 0)) {
        // timeMode 5 costs 2 tag bytes plus 1 value byte, 3 in all. timeMode -1 costs 2 + 10 = 12.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(100, timeMode_);
      }
      // Must match the unknownFields.writeTo call that ends writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Equal only when presence matches for every optional field, so a field sent as 0.0 or ""
     * differs from one that was never sent.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof WarrantQuote)) {
        // Any other type is handed to the base comparison.
        return super.equals(obj);
      }
      WarrantQuote other = (WarrantQuote) obj;

      // protocol has no presence bit, so the values are compared directly and "" matches an absent
      // value.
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
      if (hasOutstanding() != other.hasOutstanding()) return false;
      if (hasOutstanding()) {
        // Doubles compare by bit pattern, so NaN equals NaN but 0.0 and -0.0 differ. hashCode
        // hashes the same bits, which keeps the two consistent.
        if (java.lang.Double.doubleToLongBits(getOutstanding())
            != java.lang.Double.doubleToLongBits(
                other.getOutstanding())) return false;
      }
      if (hasOutstandingRate() != other.hasOutstandingRate()) return false;
      if (hasOutstandingRate()) {
        if (java.lang.Double.doubleToLongBits(getOutstandingRate())
            != java.lang.Double.doubleToLongBits(
                other.getOutstandingRate())) return false;
      }
      if (hasUpperStrikes() != other.hasUpperStrikes()) return false;
      if (hasUpperStrikes()) {
        if (java.lang.Double.doubleToLongBits(getUpperStrikes())
            != java.lang.Double.doubleToLongBits(
                other.getUpperStrikes())) return false;
      }
      if (hasLowerStrikes() != other.hasLowerStrikes()) return false;
      if (hasLowerStrikes()) {
        if (java.lang.Double.doubleToLongBits(getLowerStrikes())
            != java.lang.Double.doubleToLongBits(
                other.getLowerStrikes())) return false;
      }
      if (hasEntPrice() != other.hasEntPrice()) return false;
      if (hasEntPrice()) {
        if (java.lang.Double.doubleToLongBits(getEntPrice())
            != java.lang.Double.doubleToLongBits(
                other.getEntPrice())) return false;
      }
      if (hasDelta() != other.hasDelta()) return false;
      if (hasDelta()) {
        if (java.lang.Double.doubleToLongBits(getDelta())
            != java.lang.Double.doubleToLongBits(
                other.getDelta())) return false;
      }
      if (hasEntRate() != other.hasEntRate()) return false;
      if (hasEntRate()) {
        if (java.lang.Double.doubleToLongBits(getEntRate())
            != java.lang.Double.doubleToLongBits(
                other.getEntRate())) return false;
      }
      if (hasMaturityDate() != other.hasMaturityDate()) return false;
      if (hasMaturityDate()) {
        if (!getMaturityDate()
            .equals(other.getMaturityDate())) return false;
      }
      if (hasStrike() != other.hasStrike()) return false;
      if (hasStrike()) {
        if (java.lang.Double.doubleToLongBits(getStrike())
            != java.lang.Double.doubleToLongBits(
                other.getStrike())) return false;
      }
      if (hasGearingRate() != other.hasGearingRate()) return false;
      if (hasGearingRate()) {
        if (java.lang.Double.doubleToLongBits(getGearingRate())
            != java.lang.Double.doubleToLongBits(
                other.getGearingRate())) return false;
      }
      if (hasLastTradingDate() != other.hasLastTradingDate()) return false;
      if (hasLastTradingDate()) {
        if (!getLastTradingDate()
            .equals(other.getLastTradingDate())) return false;
      }
      if (hasBreakeven() != other.hasBreakeven()) return false;
      if (hasBreakeven()) {
        if (java.lang.Double.doubleToLongBits(getBreakeven())
            != java.lang.Double.doubleToLongBits(
                other.getBreakeven())) return false;
      }
      if (hasLotSize() != other.hasLotSize()) return false;
      if (hasLotSize()) {
        if (java.lang.Double.doubleToLongBits(getLotSize())
            != java.lang.Double.doubleToLongBits(
                other.getLotSize())) return false;
      }
      if (hasSpotCallLevel() != other.hasSpotCallLevel()) return false;
      if (hasSpotCallLevel()) {
        if (java.lang.Double.doubleToLongBits(getSpotCallLevel())
            != java.lang.Double.doubleToLongBits(
                other.getSpotCallLevel())) return false;
      }
      if (hasMoneyness() != other.hasMoneyness()) return false;
      if (hasMoneyness()) {
        if (java.lang.Double.doubleToLongBits(getMoneyness())
            != java.lang.Double.doubleToLongBits(
                other.getMoneyness())) return false;
      }
      if (hasPremium() != other.hasPremium()) return false;
      if (hasPremium()) {
        if (java.lang.Double.doubleToLongBits(getPremium())
            != java.lang.Double.doubleToLongBits(
                other.getPremium())) return false;
      }
      if (hasIv() != other.hasIv()) return false;
      if (hasIv()) {
        if (java.lang.Double.doubleToLongBits(getIv())
            != java.lang.Double.doubleToLongBits(
                other.getIv())) return false;
      }
      if (hasEffectiveGearing() != other.hasEffectiveGearing()) return false;
      if (hasEffectiveGearing()) {
        if (java.lang.Double.doubleToLongBits(getEffectiveGearing())
            != java.lang.Double.doubleToLongBits(
                other.getEffectiveGearing())) return false;
      }
      if (hasStockOwner() != other.hasStockOwner()) return false;
      if (hasStockOwner()) {
        if (!getStockOwner()
            .equals(other.getStockOwner())) return false;
      }
      if (hasStockOwnerName() != other.hasStockOwnerName()) return false;
      if (hasStockOwnerName()) {
        if (!getStockOwnerName()
            .equals(other.getStockOwnerName())) return false;
      }
      if (hasIsInline() != other.hasIsInline()) return false;
      if (hasIsInline()) {
        if (getIsInline()
            != other.getIsInline()) return false;
      }
      if (hasTimeMode() != other.hasTimeMode()) return false;
      if (hasTimeMode()) {
        if (getTimeMode()
            != other.getTimeMode()) return false;
      }
      // Unknown fields take part, so messages with identical known fields can still be unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * 0 in memoizedHashCode means not yet computed. A hash that really comes out as 0 is
     * recomputed on every call, which is only slower.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // The descriptor hash seeds the result, so another message type with the same content hashes
      // differently. Each present field mixes in its number (times 37) before its value (times
      // 53), so the same value in different fields hashes differently.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // protocol is always mixed in, matching equals, which always compares it.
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
      if (hasOutstanding()) {
        hash = (37 * hash) + OUTSTANDING_FIELD_NUMBER;
        // Hashes the same bits that equals compares.
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getOutstanding()));
      }
      if (hasOutstandingRate()) {
        hash = (37 * hash) + OUTSTANDINGRATE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getOutstandingRate()));
      }
      if (hasUpperStrikes()) {
        hash = (37 * hash) + UPPERSTRIKES_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getUpperStrikes()));
      }
      if (hasLowerStrikes()) {
        hash = (37 * hash) + LOWERSTRIKES_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getLowerStrikes()));
      }
      if (hasEntPrice()) {
        hash = (37 * hash) + ENTPRICE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getEntPrice()));
      }
      if (hasDelta()) {
        hash = (37 * hash) + DELTA_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getDelta()));
      }
      if (hasEntRate()) {
        hash = (37 * hash) + ENTRATE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getEntRate()));
      }
      if (hasMaturityDate()) {
        hash = (37 * hash) + MATURITYDATE_FIELD_NUMBER;
        hash = (53 * hash) + getMaturityDate().hashCode();
      }
      if (hasStrike()) {
        hash = (37 * hash) + STRIKE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getStrike()));
      }
      if (hasGearingRate()) {
        hash = (37 * hash) + GEARINGRATE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getGearingRate()));
      }
      if (hasLastTradingDate()) {
        hash = (37 * hash) + LASTTRADINGDATE_FIELD_NUMBER;
        hash = (53 * hash) + getLastTradingDate().hashCode();
      }
      if (hasBreakeven()) {
        hash = (37 * hash) + BREAKEVEN_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getBreakeven()));
      }
      if (hasLotSize()) {
        hash = (37 * hash) + LOTSIZE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getLotSize()));
      }
      if (hasSpotCallLevel()) {
        hash = (37 * hash) + SPOTCALLLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getSpotCallLevel()));
      }
      if (hasMoneyness()) {
        hash = (37 * hash) + MONEYNESS_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getMoneyness()));
      }
      if (hasPremium()) {
        hash = (37 * hash) + PREMIUM_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getPremium()));
      }
      if (hasIv()) {
        hash = (37 * hash) + IV_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getIv()));
      }
      if (hasEffectiveGearing()) {
        hash = (37 * hash) + EFFECTIVEGEARING_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getEffectiveGearing()));
      }
      if (hasStockOwner()) {
        hash = (37 * hash) + STOCKOWNER_FIELD_NUMBER;
        hash = (53 * hash) + getStockOwner().hashCode();
      }
      if (hasStockOwnerName()) {
        hash = (37 * hash) + STOCKOWNERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getStockOwnerName().hashCode();
      }
      if (hasIsInline()) {
        hash = (37 * hash) + ISINLINE_FIELD_NUMBER;
        hash = (53 * hash) + getIsInline();
      }
      if (hasTimeMode()) {
        hash = (37 * hash) + TIMEMODE_FIELD_NUMBER;
        hash = (53 * hash) + getTimeMode();
      }
      // Unknown fields are included to match equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload ends in PARSER, which runs the parsing constructor. Byte-based
     * overloads throw InvalidProtocolBufferException on bad input.
     */
    public static WarrantQuote parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WarrantQuote parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WarrantQuote parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WarrantQuote parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WarrantQuote parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WarrantQuote parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WarrantQuote parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Stream overloads go through parseWithIOException, so a failure of the stream itself
      // surfaces as a plain IOException.
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static WarrantQuote parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message, as written by writeDelimitedTo. Returns
     * null when the stream is already at its end.
     */
    public static WarrantQuote parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static WarrantQuote parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static WarrantQuote parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static WarrantQuote parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * toBuilder on the default instance takes its fast path and returns a fresh Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WarrantQuote prototype) {
      // Present fields of prototype are copied over the defaults; see Builder.mergeFrom for the
      // rules.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The identity check on the shared default skips a merge that would copy nothing.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * A Builder with a parent reports its changes upward through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code WarrantQuote}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        WarrantQuoteOrBuilder {
      /**
       * The Builder is mutable and has no locking of its own. Its bitField0_ uses the same bit
       * positions as the message.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return WarrantQuoteOuterClass.internal_static_WarrantQuote_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return WarrantQuoteOuterClass.internal_static_WarrantQuote_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                WarrantQuote.class, Builder.class);
      }

      // Construct using WarrantQuote.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // The parent is told about changes through onChanged.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The body is empty because this message has no message-typed fields whose builders could be
       * created early.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every value and presence bit; super.clear also drops unknown fields. protocol is
       * reset to "" and has no bit to clear.
       */
      @Override
      public Builder clear() {
        super.clear();
        protocol_ = "";
        symbol_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        outstanding_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000004);
        outstandingRate_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000008);
        upperStrikes_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000010);
        lowerStrikes_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000020);
        entPrice_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000040);
        delta_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000080);
        entRate_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000100);
        maturityDate_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        strike_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000400);
        gearingRate_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000800);
        lastTradingDate_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        breakeven_ = 0D;
        bitField0_ = (bitField0_ & ~0x00002000);
        lotSize_ = 0D;
        bitField0_ = (bitField0_ & ~0x00004000);
        spotCallLevel_ = 0D;
        bitField0_ = (bitField0_ & ~0x00008000);
        moneyness_ = 0D;
        bitField0_ = (bitField0_ & ~0x00010000);
        premium_ = 0D;
        bitField0_ = (bitField0_ & ~0x00020000);
        iv_ = 0D;
        bitField0_ = (bitField0_ & ~0x00040000);
        effectiveGearing_ = 0D;
        bitField0_ = (bitField0_ & ~0x00080000);
        stockOwner_ = "";
        bitField0_ = (bitField0_ & ~0x00100000);
        stockOwnerName_ = "";
        bitField0_ = (bitField0_ & ~0x00200000);
        isInline_ = 0;
        bitField0_ = (bitField0_ & ~0x00400000);
        timeMode_ = 0;
        bitField0_ = (bitField0_ & ~0x00800000);
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return WarrantQuoteOuterClass.internal_static_WarrantQuote_descriptor;
      }

      @Override
      public WarrantQuote getDefaultInstanceForType() {
        return WarrantQuote.getDefaultInstance();
      }

      /**
       * isInitialized is always true for this type, so build never throws here and behaves like
       * buildPartial.
       */
      @Override
      public WarrantQuote build() {
        WarrantQuote result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies builder state into a new message without any validation. String holders are copied
       * whether or not their bit is set, because an unset builder string always holds "" from
       * clear, a clearX call or its initialiser. Doubles and ints are copied only when their bit
       * is set, so an unset one keeps the Java default 0 in the message.
       */
      @Override
      public WarrantQuote buildPartial() {
        WarrantQuote result = new WarrantQuote(this);
        // Builder and message use the same bit positions, so each set bit is carried over
        // unchanged into to_bitField0_.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.protocol_ = protocol_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.symbol_ = symbol_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.outstanding_ = outstanding_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.outstandingRate_ = outstandingRate_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.upperStrikes_ = upperStrikes_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.lowerStrikes_ = lowerStrikes_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.entPrice_ = entPrice_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.delta_ = delta_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.entRate_ = entRate_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          to_bitField0_ |= 0x00000200;
        }
        result.maturityDate_ = maturityDate_;
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.strike_ = strike_;
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.gearingRate_ = gearingRate_;
          to_bitField0_ |= 0x00000800;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          to_bitField0_ |= 0x00001000;
        }
        result.lastTradingDate_ = lastTradingDate_;
        if (((from_bitField0_ & 0x00002000) != 0)) {
          result.breakeven_ = breakeven_;
          to_bitField0_ |= 0x00002000;
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.lotSize_ = lotSize_;
          to_bitField0_ |= 0x00004000;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          result.spotCallLevel_ = spotCallLevel_;
          to_bitField0_ |= 0x00008000;
        }
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.moneyness_ = moneyness_;
          to_bitField0_ |= 0x00010000;
        }
        if (((from_bitField0_ & 0x00020000) != 0)) {
          result.premium_ = premium_;
          to_bitField0_ |= 0x00020000;
        }
        if (((from_bitField0_ & 0x00040000) != 0)) {
          result.iv_ = iv_;
          to_bitField0_ |= 0x00040000;
        }
        if (((from_bitField0_ & 0x00080000) != 0)) {
          result.effectiveGearing_ = effectiveGearing_;
          to_bitField0_ |= 0x00080000;
        }
        if (((from_bitField0_ & 0x00100000) != 0)) {
          to_bitField0_ |= 0x00100000;
        }
        result.stockOwner_ = stockOwner_;
        if (((from_bitField0_ & 0x00200000) != 0)) {
          to_bitField0_ |= 0x00200000;
        }
        result.stockOwnerName_ = stockOwnerName_;
        if (((from_bitField0_ & 0x00400000) != 0)) {
          result.isInline_ = isInline_;
          to_bitField0_ |= 0x00400000;
        }
        if (((from_bitField0_ & 0x00800000) != 0)) {
          result.timeMode_ = timeMode_;
          to_bitField0_ |= 0x00800000;
        }
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean, so the next setter reports a change to any parent builder
        // again.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * These overrides only narrow the return type to Builder for chaining; the base class does
       * the work.
       */
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * A WarrantQuote takes the typed path. Any other message merges reflectively through the
       * base class, which rejects a message of a different type.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof WarrantQuote) {
          return mergeFrom((WarrantQuote)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present optional fields in other overwrite this builder's values and absent ones leave
       * them untouched. protocol is copied only when non-empty, so a merge can never clear it.
       * Unknown fields are merged in, not replaced.
       */
      public Builder mergeFrom(WarrantQuote other) {
        // Merging the shared default changes nothing, so it returns at once.
        if (other == WarrantQuote.getDefaultInstance()) return this;
        if (!other.getProtocol().isEmpty()) {
          // Shares the other message's String or ByteString holder, both immutable. No null or
          // UTF-8 check is needed for a value taken from a built message.
          protocol_ = other.protocol_;
          onChanged();
        }
        if (other.hasSymbol()) {
          bitField0_ |= 0x00000001;
          symbol_ = other.symbol_;
          onChanged();
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000002;
          name_ = other.name_;
          onChanged();
        }
        if (other.hasOutstanding()) {
          // Doubles and ints go through their setters, which set the bit and call onChanged.
          setOutstanding(other.getOutstanding());
        }
        if (other.hasOutstandingRate()) {
          setOutstandingRate(other.getOutstandingRate());
        }
        if (other.hasUpperStrikes()) {
          setUpperStrikes(other.getUpperStrikes());
        }
        if (other.hasLowerStrikes()) {
          setLowerStrikes(other.getLowerStrikes());
        }
        if (other.hasEntPrice()) {
          setEntPrice(other.getEntPrice());
        }
        if (other.hasDelta()) {
          setDelta(other.getDelta());
        }
        if (other.hasEntRate()) {
          setEntRate(other.getEntRate());
        }
        if (other.hasMaturityDate()) {
          bitField0_ |= 0x00000200;
          maturityDate_ = other.maturityDate_;
          onChanged();
        }
        if (other.hasStrike()) {
          setStrike(other.getStrike());
        }
        if (other.hasGearingRate()) {
          setGearingRate(other.getGearingRate());
        }
        if (other.hasLastTradingDate()) {
          bitField0_ |= 0x00001000;
          lastTradingDate_ = other.lastTradingDate_;
          onChanged();
        }
        if (other.hasBreakeven()) {
          setBreakeven(other.getBreakeven());
        }
        if (other.hasLotSize()) {
          setLotSize(other.getLotSize());
        }
        if (other.hasSpotCallLevel()) {
          setSpotCallLevel(other.getSpotCallLevel());
        }
        if (other.hasMoneyness()) {
          setMoneyness(other.getMoneyness());
        }
        if (other.hasPremium()) {
          setPremium(other.getPremium());
        }
        if (other.hasIv()) {
          setIv(other.getIv());
        }
        if (other.hasEffectiveGearing()) {
          setEffectiveGearing(other.getEffectiveGearing());
        }
        if (other.hasStockOwner()) {
          bitField0_ |= 0x00100000;
          stockOwner_ = other.stockOwner_;
          onChanged();
        }
        if (other.hasStockOwnerName()) {
          bitField0_ |= 0x00200000;
          stockOwnerName_ = other.stockOwnerName_;
          onChanged();
        }
        if (other.hasIsInline()) {
          setIsInline(other.getIsInline());
        }
        if (other.hasTimeMode()) {
          setTimeMode(other.getTimeMode());
        }
        this.mergeUnknownFields(other.unknownFields);
        // Called even when no field changed.
        onChanged();
        return this;
      }

      /**
       * There are no required fields, so a builder in any state can be built.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * The whole input is parsed into a message first and then merged in. On a parse error,
       * whatever was read is still merged before the rethrow, so the builder can be left partly
       * updated.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        WarrantQuote parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (WarrantQuote) e.getUnfinishedMessage();
          // Rethrows the underlying IOException when that caused the failure, and the protobuf
          // exception otherwise.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_.
       */
      private int bitField0_;

      /**
       * Same String-or-ByteString holder as in the message, but not volatile. A builder shared
       * between threads needs outside locking.
       */
      private Object protocol_ = "";
      /**
       * <code>string protocol = 1;</code>
       * @return The protocol.
       */
      public java.lang.String getProtocol() {
        // Same caching as the message getter, with the branches in reverse order.
        Object ref = protocol_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          protocol_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string protocol = 1;</code>
       * @return The bytes for protocol.
       */
      public com.google.protobuf.ByteString
          getProtocolBytes() {
        Object ref = protocol_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          protocol_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string protocol = 1;</code>
       * @param value The protocol to set.
       * @return This builder for chaining.
       */
      public Builder setProtocol(
          java.lang.String value) {
        // null is rejected; use clearProtocol instead. "" is accepted but, with no presence bit,
        // is not written out.
        if (value == null) {
    throw new NullPointerException();
  }
  
        protocol_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string protocol = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearProtocol() {
        
        // The default instance's protocol is "", the same as a builder that was never set.
        protocol_ = getDefaultInstance().getProtocol();
        onChanged();
        return this;
      }
      /**
       * <code>string protocol = 1;</code>
       * @param value The bytes for protocol to set.
       * @return This builder for chaining.
       */
      public Builder setProtocolBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes must be valid UTF-8. Checking here lets the getters decode later without errors.
  checkByteStringIsUtf8(value);
        
        protocol_ = value;
        onChanged();
        return this;
      }

      private Object symbol_ = "";
      /**
       * <code>optional string symbol = 2;</code>
       * @return Whether the symbol field is set.
       */
      public boolean hasSymbol() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional string symbol = 2;</code>
       * @return The symbol.
       */
      public java.lang.String getSymbol() {
        Object ref = symbol_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          symbol_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string symbol = 2;</code>
       * @return The bytes for symbol.
       */
      public com.google.protobuf.ByteString
          getSymbolBytes() {
        Object ref = symbol_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          symbol_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string symbol = 2;</code>
       * @param value The symbol to set.
       * @return This builder for chaining.
       */
      public Builder setSymbol(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Any value, "" included, marks symbol as present.
  bitField0_ |= 0x00000001;
        symbol_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string symbol = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSymbol() {
        // Drops the bit and restores "", so the field is neither written nor compared.
        bitField0_ = (bitField0_ & ~0x00000001);
        symbol_ = getDefaultInstance().getSymbol();
        onChanged();
        return this;
      }
      /**
       * <code>optional string symbol = 2;</code>
       * @param value The bytes for symbol to set.
       * @return This builder for chaining.
       */
      public Builder setSymbolBytes(
          com.google.protobuf.ByteString value) {
        // null is rejected before the UTF-8 check runs.
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        bitField0_ |= 0x00000001;
        symbol_ = value;
        onChanged();
        return this;
      }

      private Object name_ = "";
      /**
       * <code>optional string name = 3;</code>
       * @return Whether the name field is set.
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional string name = 3;</code>
       * @return The name.
       */
      public java.lang.String getName() {
        Object ref = name_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string name = 3;</code>
       * @return The bytes for name.
       */
      public com.google.protobuf.ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          name_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string name = 3;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          java.lang.String value) {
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
       * @return This builder for chaining.
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string name = 3;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
      }

      private double outstanding_ ;
      /**
       * <code>optional double outstanding = 4;</code>
       * @return Whether the outstanding field is set.
       */
      @Override
      public boolean hasOutstanding() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional double outstanding = 4;</code>
       * @return The outstanding.
       */
      @Override
      public double getOutstanding() {
        return outstanding_;
      }
      /**
       * <code>optional double outstanding = 4;</code>
       * @param value The outstanding to set.
       * @return This builder for chaining.
       */
      public Builder setOutstanding(double value) {
        
        // Any double is accepted, NaN and infinities included, and the bit is set even for 0.0.
        // The value is written as its 8 raw bytes.
        bitField0_ |= 0x00000004;
        outstanding_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double outstanding = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearOutstanding() {
        // Clearing restores both the bit and 0, so a later buildPartial leaves the message value
        // at 0.
        bitField0_ = (bitField0_ & ~0x00000004);
        outstanding_ = 0D;
        onChanged();
        return this;
      }

      private double outstandingRate_ ;
      /**
       * <code>optional double outstandingRate = 5;</code>
       * @return Whether the outstandingRate field is set.
       */
      @Override
      public boolean hasOutstandingRate() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional double outstandingRate = 5;</code>
       * @return The outstandingRate.
       */
      @Override
      public double getOutstandingRate() {
        return outstandingRate_;
      }
      /**
       * <code>optional double outstandingRate = 5;</code>
       * @param value The outstandingRate to set.
       * @return This builder for chaining.
       */
      public Builder setOutstandingRate(double value) {
        
        bitField0_ |= 0x00000008;
        outstandingRate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double outstandingRate = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearOutstandingRate() {
        bitField0_ = (bitField0_ & ~0x00000008);
        outstandingRate_ = 0D;
        onChanged();
        return this;
      }

      private double upperStrikes_ ;
      /**
       * <code>optional double upperStrikes = 6;</code>
       * @return Whether the upperStrikes field is set.
       */
      @Override
      public boolean hasUpperStrikes() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional double upperStrikes = 6;</code>
       * @return The upperStrikes.
       */
      @Override
      public double getUpperStrikes() {
        return upperStrikes_;
      }
      /**
       * <code>optional double upperStrikes = 6;</code>
       * @param value The upperStrikes to set.
       * @return This builder for chaining.
       */
      public Builder setUpperStrikes(double value) {
        
        bitField0_ |= 0x00000010;
        upperStrikes_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double upperStrikes = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearUpperStrikes() {
        bitField0_ = (bitField0_ & ~0x00000010);
        upperStrikes_ = 0D;
        onChanged();
        return this;
      }

      private double lowerStrikes_ ;
      /**
       * <code>optional double lowerStrikes = 7;</code>
       * @return Whether the lowerStrikes field is set.
       */
      @Override
      public boolean hasLowerStrikes() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional double lowerStrikes = 7;</code>
       * @return The lowerStrikes.
       */
      @Override
      public double getLowerStrikes() {
        return lowerStrikes_;
      }
      /**
       * <code>optional double lowerStrikes = 7;</code>
       * @param value The lowerStrikes to set.
       * @return This builder for chaining.
       */
      public Builder setLowerStrikes(double value) {
        
        bitField0_ |= 0x00000020;
        lowerStrikes_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double lowerStrikes = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearLowerStrikes() {
        bitField0_ = (bitField0_ & ~0x00000020);
        lowerStrikes_ = 0D;
        onChanged();
        return this;
      }

      private double entPrice_ ;
      /**
       * <code>optional double entPrice = 8;</code>
       * @return Whether the entPrice field is set.
       */
      @Override
      public boolean hasEntPrice() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>optional double entPrice = 8;</code>
       * @return The entPrice.
       */
      @Override
      public double getEntPrice() {
        return entPrice_;
      }
      /**
       * <code>optional double entPrice = 8;</code>
       * @param value The entPrice to set.
       * @return This builder for chaining.
       */
      public Builder setEntPrice(double value) {
        
        bitField0_ |= 0x00000040;
        entPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double entPrice = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearEntPrice() {
        bitField0_ = (bitField0_ & ~0x00000040);
        entPrice_ = 0D;
        onChanged();
        return this;
      }

      private double delta_ ;
      /**
       * <code>optional double delta = 9;</code>
       * @return Whether the delta field is set.
       */
      @Override
      public boolean hasDelta() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       * <code>optional double delta = 9;</code>
       * @return The delta.
       */
      @Override
      public double getDelta() {
        return delta_;
      }
      /**
       * <code>optional double delta = 9;</code>
       * @param value The delta to set.
       * @return This builder for chaining.
       */
      public Builder setDelta(double value) {
        
        bitField0_ |= 0x00000080;
        delta_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double delta = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearDelta() {
        bitField0_ = (bitField0_ & ~0x00000080);
        delta_ = 0D;
        onChanged();
        return this;
      }

      private double entRate_ ;
      /**
       * <code>optional double entRate = 10;</code>
       * @return Whether the entRate field is set.
       */
      @Override
      public boolean hasEntRate() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      /**
       * <code>optional double entRate = 10;</code>
       * @return The entRate.
       */
      @Override
      public double getEntRate() {
        return entRate_;
      }
      /**
       * <code>optional double entRate = 10;</code>
       * @param value The entRate to set.
       * @return This builder for chaining.
       */
      public Builder setEntRate(double value) {
        
        bitField0_ |= 0x00000100;
        entRate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double entRate = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearEntRate() {
        bitField0_ = (bitField0_ & ~0x00000100);
        entRate_ = 0D;
        onChanged();
        return this;
      }

      private Object maturityDate_ = "";
      /**
       * <code>optional string maturityDate = 11;</code>
       * @return Whether the maturityDate field is set.
       */
      public boolean hasMaturityDate() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      /**
       * <code>optional string maturityDate = 11;</code>
       * @return The maturityDate.
       */
      public java.lang.String getMaturityDate() {
        Object ref = maturityDate_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          maturityDate_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string maturityDate = 11;</code>
       * @return The bytes for maturityDate.
       */
      public com.google.protobuf.ByteString
          getMaturityDateBytes() {
        Object ref = maturityDate_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          maturityDate_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string maturityDate = 11;</code>
       * @param value The maturityDate to set.
       * @return This builder for chaining.
       */
      public Builder setMaturityDate(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Same presence rule as symbol: once this bit is set, the value is written even when it is "".
  bitField0_ |= 0x00000200;
        maturityDate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string maturityDate = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaturityDate() {
        bitField0_ = (bitField0_ & ~0x00000200);
        maturityDate_ = getDefaultInstance().getMaturityDate();
        onChanged();
        return this;
      }
      /**
       * <code>optional string maturityDate = 11;</code>
       * @param value The bytes for maturityDate to set.
       * @return This builder for chaining.
       */
      public Builder setMaturityDateBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        bitField0_ |= 0x00000200;
        maturityDate_ = value;
        onChanged();
        return this;
      }

      private double strike_ ;
      /**
       * <code>optional double strike = 12;</code>
       * @return Whether the strike field is set.
       */
      @Override
      public boolean hasStrike() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      /**
       * <code>optional double strike = 12;</code>
       * @return The strike.
       */
      @Override
      public double getStrike() {
        return strike_;
      }
      /**
       * <code>optional double strike = 12;</code>
       * @param value The strike to set.
       * @return This builder for chaining.
       */
      public Builder setStrike(double value) {
        
        bitField0_ |= 0x00000400;
        strike_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double strike = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearStrike() {
        bitField0_ = (bitField0_ & ~0x00000400);
        strike_ = 0D;
        onChanged();
        return this;
      }

      private double gearingRate_ ;
      /**
       * <code>optional double gearingRate = 13;</code>
       * @return Whether the gearingRate field is set.
       */
      @Override
      public boolean hasGearingRate() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      /**
       * <code>optional double gearingRate = 13;</code>
       * @return The gearingRate.
       */
      @Override
      public double getGearingRate() {
        return gearingRate_;
      }
      /**
       * <code>optional double gearingRate = 13;</code>
       * @param value The gearingRate to set.
       * @return This builder for chaining.
       */
      public Builder setGearingRate(double value) {
        
        bitField0_ |= 0x00000800;
        gearingRate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double gearingRate = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearGearingRate() {
        bitField0_ = (bitField0_ & ~0x00000800);
        gearingRate_ = 0D;
        onChanged();
        return this;
      }

      private Object lastTradingDate_ = "";
      /**
       * <code>optional string lastTradingDate = 14;</code>
       * @return Whether the lastTradingDate field is set.
       */
      public boolean hasLastTradingDate() {
        return ((bitField0_ & 0x00001000) != 0);
      }
      /**
       * <code>optional string lastTradingDate = 14;</code>
       * @return The lastTradingDate.
       */
      public java.lang.String getLastTradingDate() {
        Object ref = lastTradingDate_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          lastTradingDate_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string lastTradingDate = 14;</code>
       * @return The bytes for lastTradingDate.
       */
      public com.google.protobuf.ByteString
          getLastTradingDateBytes() {
        Object ref = lastTradingDate_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          lastTradingDate_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string lastTradingDate = 14;</code>
       * @param value The lastTradingDate to set.
       * @return This builder for chaining.
       */
      public Builder setLastTradingDate(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        lastTradingDate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string lastTradingDate = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearLastTradingDate() {
        bitField0_ = (bitField0_ & ~0x00001000);
        lastTradingDate_ = getDefaultInstance().getLastTradingDate();
        onChanged();
        return this;
      }
      /**
       * <code>optional string lastTradingDate = 14;</code>
       * @param value The bytes for lastTradingDate to set.
       * @return This builder for chaining.
       */
      public Builder setLastTradingDateBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        bitField0_ |= 0x00001000;
        lastTradingDate_ = value;
        onChanged();
        return this;
      }

      private double breakeven_ ;
      /**
       * <code>optional double breakeven = 15;</code>
       * @return Whether the breakeven field is set.
       */
      @Override
      public boolean hasBreakeven() {
        return ((bitField0_ & 0x00002000) != 0);
      }
      /**
       * <code>optional double breakeven = 15;</code>
       * @return The breakeven.
       */
      @Override
      public double getBreakeven() {
        return breakeven_;
      }
      /**
       * <code>optional double breakeven = 15;</code>
       * @param value The breakeven to set.
       * @return This builder for chaining.
       */
      public Builder setBreakeven(double value) {
        
        bitField0_ |= 0x00002000;
        breakeven_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double breakeven = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearBreakeven() {
        bitField0_ = (bitField0_ & ~0x00002000);
        breakeven_ = 0D;
        onChanged();
        return this;
      }

      private double lotSize_ ;
      /**
       * <code>optional double lotSize = 16;</code>
       * @return Whether the lotSize field is set.
       */
      @Override
      public boolean hasLotSize() {
        return ((bitField0_ & 0x00004000) != 0);
      }
      /**
       * <code>optional double lotSize = 16;</code>
       * @return The lotSize.
       */
      @Override
      public double getLotSize() {
        return lotSize_;
      }
      /**
       * <code>optional double lotSize = 16;</code>
       * @param value The lotSize to set.
       * @return This builder for chaining.
       */
      public Builder setLotSize(double value) {
        
        bitField0_ |= 0x00004000;
        lotSize_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double lotSize = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearLotSize() {
        bitField0_ = (bitField0_ & ~0x00004000);
        lotSize_ = 0D;
        onChanged();
        return this;
      }

      private double spotCallLevel_ ;
      /**
       * <code>optional double spotCallLevel = 17;</code>
       * @return Whether the spotCallLevel field is set.
       */
      @Override
      public boolean hasSpotCallLevel() {
        return ((bitField0_ & 0x00008000) != 0);
      }
      /**
       * <code>optional double spotCallLevel = 17;</code>
       * @return The spotCallLevel.
       */
      @Override
      public double getSpotCallLevel() {
        return spotCallLevel_;
      }
      /**
       * <code>optional double spotCallLevel = 17;</code>
       * @param value The spotCallLevel to set.
       * @return This builder for chaining.
       */
      public Builder setSpotCallLevel(double value) {
        
        bitField0_ |= 0x00008000;
        spotCallLevel_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double spotCallLevel = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearSpotCallLevel() {
        bitField0_ = (bitField0_ & ~0x00008000);
        spotCallLevel_ = 0D;
        onChanged();
        return this;
      }

      private double moneyness_ ;
      /**
       * <code>optional double moneyness = 18;</code>
       * @return Whether the moneyness field is set.
       */
      @Override
      public boolean hasMoneyness() {
        return ((bitField0_ & 0x00010000) != 0);
      }
      /**
       * <code>optional double moneyness = 18;</code>
       * @return The moneyness.
       */
      @Override
      public double getMoneyness() {
        return moneyness_;
      }
      /**
       * <code>optional double moneyness = 18;</code>
       * @param value The moneyness to set.
       * @return This builder for chaining.
       */
      public Builder setMoneyness(double value) {
        
        bitField0_ |= 0x00010000;
        moneyness_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double moneyness = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearMoneyness() {
        bitField0_ = (bitField0_ & ~0x00010000);
        moneyness_ = 0D;
        onChanged();
        return this;
      }

      private double premium_ ;
      /**
       * <code>optional double premium = 19;</code>
       * @return Whether the premium field is set.
       */
      @Override
      public boolean hasPremium() {
        return ((bitField0_ & 0x00020000) != 0);
      }
      /**
       * <code>optional double premium = 19;</code>
       * @return The premium.
       */
      @Override
      public double getPremium() {
        return premium_;
      }
      /**
       * <code>optional double premium = 19;</code>
       * @param value The premium to set.
       * @return This builder for chaining.
       */
      public Builder setPremium(double value) {
        
        bitField0_ |= 0x00020000;
        premium_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double premium = 19;</code>
       * @return This builder for chaining.
       */
      public Builder clearPremium() {
        bitField0_ = (bitField0_ & ~0x00020000);
        premium_ = 0D;
        onChanged();
        return this;
      }

      private double iv_ ;
      /**
       * <code>optional double iv = 20;</code>
       * @return Whether the iv field is set.
       */
      @Override
      public boolean hasIv() {
        return ((bitField0_ & 0x00040000) != 0);
      }
      /**
       * <code>optional double iv = 20;</code>
       * @return The iv.
       */
      @Override
      public double getIv() {
        return iv_;
      }
      /**
       * <code>optional double iv = 20;</code>
       * @param value The iv to set.
       * @return This builder for chaining.
       */
      public Builder setIv(double value) {
        
        bitField0_ |= 0x00040000;
        iv_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double iv = 20;</code>
       * @return This builder for chaining.
       */
      public Builder clearIv() {
        bitField0_ = (bitField0_ & ~0x00040000);
        iv_ = 0D;
        onChanged();
        return this;
      }

      private double effectiveGearing_ ;
      /**
       * <code>optional double effectiveGearing = 21;</code>
       * @return Whether the effectiveGearing field is set.
       */
      @Override
      public boolean hasEffectiveGearing() {
        return ((bitField0_ & 0x00080000) != 0);
      }
      /**
       * <code>optional double effectiveGearing = 21;</code>
       * @return The effectiveGearing.
       */
      @Override
      public double getEffectiveGearing() {
        return effectiveGearing_;
      }
      /**
       * <code>optional double effectiveGearing = 21;</code>
       * @param value The effectiveGearing to set.
       * @return This builder for chaining.
       */
      public Builder setEffectiveGearing(double value) {
        
        bitField0_ |= 0x00080000;
        effectiveGearing_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double effectiveGearing = 21;</code>
       * @return This builder for chaining.
       */
      public Builder clearEffectiveGearing() {
        bitField0_ = (bitField0_ & ~0x00080000);
        effectiveGearing_ = 0D;
        onChanged();
        return this;
      }

      private Object stockOwner_ = "";
      /**
       * <code>optional string stockOwner = 22;</code>
       * @return Whether the stockOwner field is set.
       */
      public boolean hasStockOwner() {
        return ((bitField0_ & 0x00100000) != 0);
      }
      /**
       * <code>optional string stockOwner = 22;</code>
       * @return The stockOwner.
       */
      public java.lang.String getStockOwner() {
        Object ref = stockOwner_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          stockOwner_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string stockOwner = 22;</code>
       * @return The bytes for stockOwner.
       */
      public com.google.protobuf.ByteString
          getStockOwnerBytes() {
        Object ref = stockOwner_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          stockOwner_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string stockOwner = 22;</code>
       * @param value The stockOwner to set.
       * @return This builder for chaining.
       */
      public Builder setStockOwner(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00100000;
        stockOwner_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string stockOwner = 22;</code>
       * @return This builder for chaining.
       */
      public Builder clearStockOwner() {
        bitField0_ = (bitField0_ & ~0x00100000);
        stockOwner_ = getDefaultInstance().getStockOwner();
        onChanged();
        return this;
      }
      /**
       * <code>optional string stockOwner = 22;</code>
       * @param value The bytes for stockOwner to set.
       * @return This builder for chaining.
       */
      public Builder setStockOwnerBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        bitField0_ |= 0x00100000;
        stockOwner_ = value;
        onChanged();
        return this;
      }

      private Object stockOwnerName_ = "";
      /**
       * <code>optional string stockOwnerName = 23;</code>
       * @return Whether the stockOwnerName field is set.
       */
      public boolean hasStockOwnerName() {
        return ((bitField0_ & 0x00200000) != 0);
      }
      /**
       * <code>optional string stockOwnerName = 23;</code>
       * @return The stockOwnerName.
       */
      public java.lang.String getStockOwnerName() {
        Object ref = stockOwnerName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          stockOwnerName_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string stockOwnerName = 23;</code>
       * @return The bytes for stockOwnerName.
       */
      public com.google.protobuf.ByteString
          getStockOwnerNameBytes() {
        Object ref = stockOwnerName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          stockOwnerName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string stockOwnerName = 23;</code>
       * @param value The stockOwnerName to set.
       * @return This builder for chaining.
       */
      public Builder setStockOwnerName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00200000;
        stockOwnerName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string stockOwnerName = 23;</code>
       * @return This builder for chaining.
       */
      public Builder clearStockOwnerName() {
        bitField0_ = (bitField0_ & ~0x00200000);
        stockOwnerName_ = getDefaultInstance().getStockOwnerName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string stockOwnerName = 23;</code>
       * @param value The bytes for stockOwnerName to set.
       * @return This builder for chaining.
       */
      public Builder setStockOwnerNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        bitField0_ |= 0x00200000;
        stockOwnerName_ = value;
        onChanged();
        return this;
      }

      private int isInline_ ;
      /**
       * <code>optional int32 isInline = 24;</code>
       * @return Whether the isInline field is set.
       */
      @Override
      public boolean hasIsInline() {
        return ((bitField0_ & 0x00400000) != 0);
      }
      /**
       * <code>optional int32 isInline = 24;</code>
       * @return The isInline.
       */
      @Override
      public int getIsInline() {
        return isInline_;
      }
      /**
       * <code>optional int32 isInline = 24;</code>
       * @param value The isInline to set.
       * @return This builder for chaining.
       */
      public Builder setIsInline(int value) {
        
        // Any int32 is accepted; negatives cost ten value bytes on the wire.
        bitField0_ |= 0x00400000;
        isInline_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 isInline = 24;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsInline() {
        bitField0_ = (bitField0_ & ~0x00400000);
        isInline_ = 0;
        onChanged();
        return this;
      }

      private int timeMode_ ;
      /**
       * <code>optional int32 timeMode = 100;</code>
       * @return Whether the timeMode field is set.
       */
      @Override
      public boolean hasTimeMode() {
        return ((bitField0_ & 0x00800000) != 0);
      }
      /**
       * <code>optional int32 timeMode = 100;</code>
       * @return The timeMode.
       */
      @Override
      public int getTimeMode() {
        return timeMode_;
      }
      /**
       * <code>optional int32 timeMode = 100;</code>
       * @param value The timeMode to set.
       * @return This builder for chaining.
       */
      public Builder setTimeMode(int value) {
        
        bitField0_ |= 0x00800000;
        timeMode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 timeMode = 100;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimeMode() {
        bitField0_ = (bitField0_ & ~0x00800000);
        // Clears the bit and the value together, so the field is left out of writeTo, equals and
        // hashCode.
        timeMode_ = 0;
        onChanged();
        return this;
      }
      /**
       * Final, and passes straight to the base class.
       */
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Shared instance with every field unset. It is created in a static block, so
     * getDefaultInstance returns it from the first call on.
     */
    private static final WarrantQuote DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new WarrantQuote();
    }

    public static WarrantQuote getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse entry point ends here. parsePartialFrom skips the isInitialized check, which
     * makes no difference for this type. A failure carries the partly read message attached by the
     * parsing constructor.
     */
    private static final com.google.protobuf.Parser<WarrantQuote>
        PARSER = new com.google.protobuf.AbstractParser<WarrantQuote>() {
      @Override
      public WarrantQuote parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new WarrantQuote(input, extensionRegistry);
      }
    };

    /**
     * For code that needs the Parser object itself, for example to parse from a stream it manages.
     */
    public static com.google.protobuf.Parser<WarrantQuote> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<WarrantQuote> getParserForType() {
      return PARSER;
    }

    @Override
    public WarrantQuote getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }


}
