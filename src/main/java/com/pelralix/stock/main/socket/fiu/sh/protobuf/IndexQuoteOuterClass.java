package com.pelralix.stock.main.socket.fiu.sh.protobuf;

/**
 * Holds the IndexQuote message, its builder and the file descriptor. The private constructor means
 * only the static members are used.
 */
public final class IndexQuoteOuterClass {
  private IndexQuoteOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The full registry is a subtype of the lite one, so this call delegates. The lite overload's
    // body is empty, so the registry is left unchanged.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * A read-only view shared by IndexQuote and its Builder, so code can accept either one. For each
   * optional field, the has-method tells whether it was set, because the getter alone returns the
   * default in both cases. protocol has no has-method.
   */
  public interface IndexQuoteOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IndexQuote)
        com.google.protobuf.MessageOrBuilder {

    /**
     * <code>string protocol = 1;</code>
     */
    java.lang.String getProtocol();
    /**
     * <code>string protocol = 1;</code>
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
     * <code>optional string time = 4;</code>
     * @return Whether the time field is set.
     */
    boolean hasTime();
    /**
     * <code>optional string time = 4;</code>
     * @return The time.
     */
    java.lang.String getTime();
    /**
     * <code>optional string time = 4;</code>
     * @return The bytes for time.
     */
    com.google.protobuf.ByteString
        getTimeBytes();

    /**
     * <code>optional double open = 5;</code>
     * @return Whether the open field is set.
     */
    boolean hasOpen();
    /**
     * <code>optional double open = 5;</code>
     * @return The open.
     */
    double getOpen();

    /**
     * <code>optional double high = 6;</code>
     * @return Whether the high field is set.
     */
    boolean hasHigh();
    /**
     * <code>optional double high = 6;</code>
     * @return The high.
     */
    double getHigh();

    /**
     * <code>optional double low = 7;</code>
     * @return Whether the low field is set.
     */
    boolean hasLow();
    /**
     * <code>optional double low = 7;</code>
     * @return The low.
     */
    double getLow();

    /**
     * <code>optional double close = 8;</code>
     * @return Whether the close field is set.
     */
    boolean hasClose();
    /**
     * <code>optional double close = 8;</code>
     * @return The close.
     */
    double getClose();

    /**
     * <code>optional double preClose = 9;</code>
     * @return Whether the preClose field is set.
     */
    boolean hasPreClose();
    /**
     * <code>optional double preClose = 9;</code>
     * @return The preClose.
     */
    double getPreClose();

    /**
     * <code>optional uint64 volume = 10;</code>
     * @return Whether the volume field is set.
     */
    boolean hasVolume();
    /**
     * <code>optional uint64 volume = 10;</code>
     * @return The volume.
     */
    long getVolume();

    /**
     * <code>optional double amount = 11;</code>
     * @return Whether the amount field is set.
     */
    boolean hasAmount();
    /**
     * <code>optional double amount = 11;</code>
     * @return The amount.
     */
    double getAmount();

    /**
     * <code>optional double change = 12;</code>
     * @return Whether the change field is set.
     */
    boolean hasChange();
    /**
     * <code>optional double change = 12;</code>
     * @return The change.
     */
    double getChange();

    /**
     * <code>optional double changeRate = 13;</code>
     * @return Whether the changeRate field is set.
     */
    boolean hasChangeRate();
    /**
     * <code>optional double changeRate = 13;</code>
     * @return The changeRate.
     */
    double getChangeRate();

    /**
     * <code>optional double amplitude = 14;</code>
     * @return Whether the amplitude field is set.
     */
    boolean hasAmplitude();
    /**
     * <code>optional double amplitude = 14;</code>
     * @return The amplitude.
     */
    double getAmplitude();

    /**
     * <code>optional double week52High = 15;</code>
     * @return Whether the week52High field is set.
     */
    boolean hasWeek52High();
    /**
     * <code>optional double week52High = 15;</code>
     * @return The week52High.
     */
    double getWeek52High();

    /**
     * <code>optional double week52Low = 16;</code>
     * @return Whether the week52Low field is set.
     */
    boolean hasWeek52Low();
    /**
     * <code>optional double week52Low = 16;</code>
     * @return The week52Low.
     */
    double getWeek52Low();

    /**
     * <code>optional uint32 rise = 17;</code>
     * @return Whether the rise field is set.
     */
    boolean hasRise();
    /**
     * <code>optional uint32 rise = 17;</code>
     * @return The rise.
     */
    int getRise();

    /**
     * <code>optional uint32 flat = 18;</code>
     * @return Whether the flat field is set.
     */
    boolean hasFlat();
    /**
     * <code>optional uint32 flat = 18;</code>
     * @return The flat.
     */
    int getFlat();

    /**
     * <code>optional uint32 fall = 19;</code>
     * @return Whether the fall field is set.
     */
    boolean hasFall();
    /**
     * <code>optional uint32 fall = 19;</code>
     * @return The fall.
     */
    int getFall();

    /**
     * <code>optional double totalMarketValue = 20;</code>
     * @return Whether the totalMarketValue field is set.
     */
    boolean hasTotalMarketValue();
    /**
     * <code>optional double totalMarketValue = 20;</code>
     * @return The totalMarketValue.
     */
    double getTotalMarketValue();

    /**
     * <code>optional double perTtm = 21;</code>
     * @return Whether the perTtm field is set.
     */
    boolean hasPerTtm();
    /**
     * <code>optional double perTtm = 21;</code>
     * @return The perTtm.
     */
    double getPerTtm();

    /**
     * <code>optional double avgPrice = 22;</code>
     * @return Whether the avgPrice field is set.
     */
    boolean hasAvgPrice();
    /**
     * <code>optional double avgPrice = 22;</code>
     * @return The avgPrice.
     */
    double getAvgPrice();

    /**
     * <code>optional double circulationMarketValue = 23;</code>
     * @return Whether the circulationMarketValue field is set.
     */
    boolean hasCirculationMarketValue();
    /**
     * <code>optional double circulationMarketValue = 23;</code>
     * @return The circulationMarketValue.
     */
    double getCirculationMarketValue();

    /**
     * <code>optional double perLyr = 24;</code>
     * @return Whether the perLyr field is set.
     */
    boolean hasPerLyr();
    /**
     * <code>optional double perLyr = 24;</code>
     * @return The perLyr.
     */
    double getPerLyr();

    /**
     * <code>optional double turnoverRate = 25;</code>
     * @return Whether the turnoverRate field is set.
     */
    boolean hasTurnoverRate();
    /**
     * <code>optional double turnoverRate = 25;</code>
     * @return The turnoverRate.
     */
    double getTurnoverRate();

    /**
     * <code>optional double last = 26;</code>
     * @return Whether the last field is set.
     */
    boolean hasLast();
    /**
     * <code>optional double last = 26;</code>
     * @return The last.
     */
    double getLast();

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
   * Protobuf type {@code IndexQuote}
   */
  public static final class IndexQuote extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:IndexQuote)
      IndexQuoteOrBuilder {
  /**
   * A built IndexQuote never changes. The cached size, the cached hash and the lazy string forms
   * all rely on that.
   */
  private static final long serialVersionUID = 0L;
    // Use IndexQuote.newBuilder() to construct.
    private IndexQuote(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * String fields start non-null so the getters never see null. Numeric fields keep Java's zero
     * defaults.
     */
    private IndexQuote() {
      protocol_ = "";
      symbol_ = "";
      name_ = "";
      time_ = "";
    }

    /**
     * Returns a new empty message, separate from DEFAULT_INSTANCE.
     */
    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new IndexQuote();
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message, reading tags until the input ends or an end-group tag is met. A null
     * extensionRegistry is rejected before anything is read.
     */
    private IndexQuote(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Runs the no-arg constructor first so the string fields are non-null before any tag is
      // read.
      this();
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          // Each tag packs the field number and wire type as (number << 3) | type, so every case
          // label below follows from the schema. For example, 10 = (1 << 3) | 2 is the
          // length-delimited protocol string, 41 = (5 << 3) | 1 is the 8-byte open double, 80 =
          // (10 << 3) | 0 is the varint volume, and 800 = (100 << 3) | 0 is timeMode.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which completes the message.
            case 0:
              done = true;
              break;
            // protocol sets no presence bit. It has no has-method, and writeTo treats an empty
            // value the same as an absent one.
            case 10: {
              java.lang.String s = input.readStringRequireUtf8();

              protocol_ = s;
              break;
            }
            // From here on, every case sets the field's presence bit. So hasX() returns true even
            // when the value read equals the default, such as an explicitly sent empty symbol or a
            // price of 0.0. A field that appears twice keeps the later value.
            case 18: {
              java.lang.String s = input.readStringRequireUtf8();
              bitField0_ |= 0x00000001;
              symbol_ = s;
              break;
            }
            case 26: {
              java.lang.String s = input.readStringRequireUtf8();
              bitField0_ |= 0x00000002;
              name_ = s;
              break;
            }
            case 34: {
              java.lang.String s = input.readStringRequireUtf8();
              bitField0_ |= 0x00000004;
              time_ = s;
              break;
            }
            // The presence bit is set before readDouble. If the input ends in the middle of the
            // value, the unfinished message attached to the exception reports the field as present
            // but keeps its earlier value. That value is 0.0 unless the field already appeared
            // earlier in the input.
            case 41: {
              bitField0_ |= 0x00000008;
              open_ = input.readDouble();
              break;
            }
            case 49: {
              bitField0_ |= 0x00000010;
              high_ = input.readDouble();
              break;
            }
            case 57: {
              bitField0_ |= 0x00000020;
              low_ = input.readDouble();
              break;
            }
            case 65: {
              bitField0_ |= 0x00000040;
              close_ = input.readDouble();
              break;
            }
            case 73: {
              bitField0_ |= 0x00000080;
              preClose_ = input.readDouble();
              break;
            }
            // volume is unsigned 64-bit on the wire but held in a signed long. Counts at or above
            // 2^63 come back negative; 2^63 itself reads as Long.MIN_VALUE. Use Long's unsigned
            // helpers to compare or print it.
            case 80: {
              bitField0_ |= 0x00000100;
              volume_ = input.readUInt64();
              break;
            }
            case 89: {
              bitField0_ |= 0x00000200;
              amount_ = input.readDouble();
              break;
            }
            case 97: {
              bitField0_ |= 0x00000400;
              change_ = input.readDouble();
              break;
            }
            case 105: {
              bitField0_ |= 0x00000800;
              changeRate_ = input.readDouble();
              break;
            }
            case 113: {
              bitField0_ |= 0x00001000;
              amplitude_ = input.readDouble();
              break;
            }
            case 121: {
              bitField0_ |= 0x00002000;
              week52High_ = input.readDouble();
              break;
            }
            // Fields numbered 16 and above need a two-byte tag. (16 << 3) | 1 = 129 is over 127,
            // so its varint takes 2 bytes and the encoded double takes 10 bytes instead of 9.
            case 129: {
              bitField0_ |= 0x00004000;
              week52Low_ = input.readDouble();
              break;
            }
            // rise, flat and fall are unsigned 32-bit values held in an int. For example,
            // 3,000,000,000 reads back as -1,294,967,296. Use Integer.toUnsignedLong to widen
            // them.
            case 136: {
              bitField0_ |= 0x00008000;
              rise_ = input.readUInt32();
              break;
            }
            case 144: {
              bitField0_ |= 0x00010000;
              flat_ = input.readUInt32();
              break;
            }
            case 152: {
              bitField0_ |= 0x00020000;
              fall_ = input.readUInt32();
              break;
            }
            case 161: {
              bitField0_ |= 0x00040000;
              totalMarketValue_ = input.readDouble();
              break;
            }
            case 169: {
              bitField0_ |= 0x00080000;
              perTtm_ = input.readDouble();
              break;
            }
            case 177: {
              bitField0_ |= 0x00100000;
              avgPrice_ = input.readDouble();
              break;
            }
            case 185: {
              bitField0_ |= 0x00200000;
              circulationMarketValue_ = input.readDouble();
              break;
            }
            case 193: {
              bitField0_ |= 0x00400000;
              perLyr_ = input.readDouble();
              break;
            }
            case 201: {
              bitField0_ |= 0x00800000;
              turnoverRate_ = input.readDouble();
              break;
            }
            case 209: {
              bitField0_ |= 0x01000000;
              last_ = input.readDouble();
              break;
            }
            // timeMode is signed int32. A negative value is sign-extended to 64 bits on the wire,
            // so it costs 10 bytes plus its 2-byte tag.
            case 800: {
              bitField0_ |= 0x02000000;
              timeMode_ = input.readInt32();
              break;
            }
            // Any tag not listed here is kept in unknownFields rather than read into a field, and
            // writeTo emits it again. This includes a known field number sent with a different
            // wire type, such as field 5 sent as a varint with tag 40. parseUnknownField returns
            // false on an end-group tag, which also stops the loop.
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
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return IndexQuoteOuterClass.internal_static_IndexQuote_descriptor;
    }

    /**
     * Binds the reflective accessors on first use, looking up methods by the names listed in the
     * outer class's table.
     */
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IndexQuoteOuterClass.internal_static_IndexQuote_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote.class, com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote.Builder.class);
    }

    /**
     * One presence bit per optional field. symbol has 0x00000001, each following field has the
     * next bit up, and timeMode ends at 0x02000000 (bit 25). protocol has no bit. 26 of the 32
     * bits are in use.
     */
    private int bitField0_;
    public static final int PROTOCOL_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the ByteString it was parsed from. It is volatile so the lazy swap
     * done in the getters is visible to other threads sharing a built message.
     */
    private volatile java.lang.Object protocol_;
    /**
     * <code>string protocol = 1;</code>
     */
    public java.lang.String getProtocol() {
      // On the first String read, the stored bytes are decoded and the String is cached in place.
      // Another thread may see either form, but both hold the same text. Parsing already required
      // valid UTF-8, so this decode loses nothing.
      java.lang.Object ref = protocol_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        protocol_ = s;
        return s;
      }
    }
    /**
     * <code>string protocol = 1;</code>
     */
    public com.google.protobuf.ByteString
        getProtocolBytes() {
      // The reverse cache: a String is encoded once and the ByteString is kept. writeTo and
      // getSerializedSize then do not re-encode on every call.
      java.lang.Object ref = protocol_;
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
    private volatile java.lang.Object symbol_;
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
      java.lang.Object ref = symbol_;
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
    public com.google.protobuf.ByteString
        getSymbolBytes() {
      java.lang.Object ref = symbol_;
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
    private volatile java.lang.Object name_;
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
      java.lang.Object ref = name_;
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
    public com.google.protobuf.ByteString
        getNameBytes() {
      java.lang.Object ref = name_;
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

    public static final int TIME_FIELD_NUMBER = 4;
    private volatile java.lang.Object time_;
    /**
     * <code>optional string time = 4;</code>
     * @return Whether the time field is set.
     */
    public boolean hasTime() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string time = 4;</code>
     * @return The time.
     */
    public java.lang.String getTime() {
      java.lang.Object ref = time_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        time_ = s;
        return s;
      }
    }
    /**
     * <code>optional string time = 4;</code>
     * @return The bytes for time.
     */
    public com.google.protobuf.ByteString
        getTimeBytes() {
      java.lang.Object ref = time_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        time_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int OPEN_FIELD_NUMBER = 5;
    private double open_;
    /**
     * <code>optional double open = 5;</code>
     * @return Whether the open field is set.
     */
    public boolean hasOpen() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional double open = 5;</code>
     * @return The open.
     */
    public double getOpen() {
      return open_;
    }

    public static final int HIGH_FIELD_NUMBER = 6;
    private double high_;
    /**
     * <code>optional double high = 6;</code>
     * @return Whether the high field is set.
     */
    public boolean hasHigh() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional double high = 6;</code>
     * @return The high.
     */
    public double getHigh() {
      return high_;
    }

    public static final int LOW_FIELD_NUMBER = 7;
    private double low_;
    /**
     * <code>optional double low = 7;</code>
     * @return Whether the low field is set.
     */
    public boolean hasLow() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional double low = 7;</code>
     * @return The low.
     */
    public double getLow() {
      return low_;
    }

    public static final int CLOSE_FIELD_NUMBER = 8;
    private double close_;
    /**
     * <code>optional double close = 8;</code>
     * @return Whether the close field is set.
     */
    public boolean hasClose() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional double close = 8;</code>
     * @return The close.
     */
    public double getClose() {
      return close_;
    }

    public static final int PRECLOSE_FIELD_NUMBER = 9;
    private double preClose_;
    /**
     * <code>optional double preClose = 9;</code>
     * @return Whether the preClose field is set.
     */
    public boolean hasPreClose() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional double preClose = 9;</code>
     * @return The preClose.
     */
    public double getPreClose() {
      return preClose_;
    }

    public static final int VOLUME_FIELD_NUMBER = 10;
    private long volume_;
    /**
     * <code>optional uint64 volume = 10;</code>
     * @return Whether the volume field is set.
     */
    public boolean hasVolume() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional uint64 volume = 10;</code>
     * @return The volume.
     */
    public long getVolume() {
      return volume_;
    }

    public static final int AMOUNT_FIELD_NUMBER = 11;
    private double amount_;
    /**
     * <code>optional double amount = 11;</code>
     * @return Whether the amount field is set.
     */
    public boolean hasAmount() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional double amount = 11;</code>
     * @return The amount.
     */
    public double getAmount() {
      return amount_;
    }

    public static final int CHANGE_FIELD_NUMBER = 12;
    private double change_;
    /**
     * <code>optional double change = 12;</code>
     * @return Whether the change field is set.
     */
    public boolean hasChange() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional double change = 12;</code>
     * @return The change.
     */
    public double getChange() {
      return change_;
    }

    public static final int CHANGERATE_FIELD_NUMBER = 13;
    private double changeRate_;
    /**
     * <code>optional double changeRate = 13;</code>
     * @return Whether the changeRate field is set.
     */
    public boolean hasChangeRate() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional double changeRate = 13;</code>
     * @return The changeRate.
     */
    public double getChangeRate() {
      return changeRate_;
    }

    public static final int AMPLITUDE_FIELD_NUMBER = 14;
    private double amplitude_;
    /**
     * <code>optional double amplitude = 14;</code>
     * @return Whether the amplitude field is set.
     */
    public boolean hasAmplitude() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional double amplitude = 14;</code>
     * @return The amplitude.
     */
    public double getAmplitude() {
      return amplitude_;
    }

    public static final int WEEK52HIGH_FIELD_NUMBER = 15;
    private double week52High_;
    /**
     * <code>optional double week52High = 15;</code>
     * @return Whether the week52High field is set.
     */
    public boolean hasWeek52High() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>optional double week52High = 15;</code>
     * @return The week52High.
     */
    public double getWeek52High() {
      return week52High_;
    }

    public static final int WEEK52LOW_FIELD_NUMBER = 16;
    private double week52Low_;
    /**
     * <code>optional double week52Low = 16;</code>
     * @return Whether the week52Low field is set.
     */
    public boolean hasWeek52Low() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>optional double week52Low = 16;</code>
     * @return The week52Low.
     */
    public double getWeek52Low() {
      return week52Low_;
    }

    public static final int RISE_FIELD_NUMBER = 17;
    private int rise_;
    /**
     * <code>optional uint32 rise = 17;</code>
     * @return Whether the rise field is set.
     */
    public boolean hasRise() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>optional uint32 rise = 17;</code>
     * @return The rise.
     */
    public int getRise() {
      return rise_;
    }

    public static final int FLAT_FIELD_NUMBER = 18;
    private int flat_;
    /**
     * <code>optional uint32 flat = 18;</code>
     * @return Whether the flat field is set.
     */
    public boolean hasFlat() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <code>optional uint32 flat = 18;</code>
     * @return The flat.
     */
    public int getFlat() {
      return flat_;
    }

    public static final int FALL_FIELD_NUMBER = 19;
    private int fall_;
    /**
     * <code>optional uint32 fall = 19;</code>
     * @return Whether the fall field is set.
     */
    public boolean hasFall() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    /**
     * <code>optional uint32 fall = 19;</code>
     * @return The fall.
     */
    public int getFall() {
      return fall_;
    }

    public static final int TOTALMARKETVALUE_FIELD_NUMBER = 20;
    private double totalMarketValue_;
    /**
     * <code>optional double totalMarketValue = 20;</code>
     * @return Whether the totalMarketValue field is set.
     */
    public boolean hasTotalMarketValue() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    /**
     * <code>optional double totalMarketValue = 20;</code>
     * @return The totalMarketValue.
     */
    public double getTotalMarketValue() {
      return totalMarketValue_;
    }

    public static final int PERTTM_FIELD_NUMBER = 21;
    private double perTtm_;
    /**
     * <code>optional double perTtm = 21;</code>
     * @return Whether the perTtm field is set.
     */
    public boolean hasPerTtm() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    /**
     * <code>optional double perTtm = 21;</code>
     * @return The perTtm.
     */
    public double getPerTtm() {
      return perTtm_;
    }

    public static final int AVGPRICE_FIELD_NUMBER = 22;
    private double avgPrice_;
    /**
     * <code>optional double avgPrice = 22;</code>
     * @return Whether the avgPrice field is set.
     */
    public boolean hasAvgPrice() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    /**
     * <code>optional double avgPrice = 22;</code>
     * @return The avgPrice.
     */
    public double getAvgPrice() {
      return avgPrice_;
    }

    public static final int CIRCULATIONMARKETVALUE_FIELD_NUMBER = 23;
    private double circulationMarketValue_;
    /**
     * <code>optional double circulationMarketValue = 23;</code>
     * @return Whether the circulationMarketValue field is set.
     */
    public boolean hasCirculationMarketValue() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    /**
     * <code>optional double circulationMarketValue = 23;</code>
     * @return The circulationMarketValue.
     */
    public double getCirculationMarketValue() {
      return circulationMarketValue_;
    }

    public static final int PERLYR_FIELD_NUMBER = 24;
    private double perLyr_;
    /**
     * <code>optional double perLyr = 24;</code>
     * @return Whether the perLyr field is set.
     */
    public boolean hasPerLyr() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    /**
     * <code>optional double perLyr = 24;</code>
     * @return The perLyr.
     */
    public double getPerLyr() {
      return perLyr_;
    }

    public static final int TURNOVERRATE_FIELD_NUMBER = 25;
    private double turnoverRate_;
    /**
     * <code>optional double turnoverRate = 25;</code>
     * @return Whether the turnoverRate field is set.
     */
    public boolean hasTurnoverRate() {
      return ((bitField0_ & 0x00800000) != 0);
    }
    /**
     * <code>optional double turnoverRate = 25;</code>
     * @return The turnoverRate.
     */
    public double getTurnoverRate() {
      return turnoverRate_;
    }

    public static final int LAST_FIELD_NUMBER = 26;
    private double last_;
    /**
     * <code>optional double last = 26;</code>
     * @return Whether the last field is set.
     */
    public boolean hasLast() {
      return ((bitField0_ & 0x01000000) != 0);
    }
    /**
     * <code>optional double last = 26;</code>
     * @return The last.
     */
    public double getLast() {
      return last_;
    }

    public static final int TIMEMODE_FIELD_NUMBER = 100;
    private int timeMode_;
    /**
     * <code>optional int32 timeMode = 100;</code>
     * @return Whether the timeMode field is set.
     */
    public boolean hasTimeMode() {
      return ((bitField0_ & 0x02000000) != 0);
    }
    /**
     * <code>optional int32 timeMode = 100;</code>
     * @return The timeMode.
     */
    public int getTimeMode() {
      return timeMode_;
    }

    /**
     * -1 means the check has not run yet. No field is required, so once computed the answer is
     * always true.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // protocol has no presence bit, so it is written only when non-empty, and a receiver cannot
      // tell an empty protocol from a missing one. Calling getProtocolBytes here may replace the
      // cached String with its UTF-8 bytes.
      if (!getProtocolBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, protocol_);
      }
      // An optional field is written whenever its bit is set, even if its value is zero or empty.
      // Fields are emitted in ascending field number, with timeMode (100) last. These conditions
      // must stay in step with getSerializedSize, or the computed size will not match the bytes
      // written.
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
        output.writeDouble(5, open_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeDouble(6, high_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeDouble(7, low_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeDouble(8, close_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeDouble(9, preClose_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeUInt64(10, volume_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeDouble(11, amount_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeDouble(12, change_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeDouble(13, changeRate_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        output.writeDouble(14, amplitude_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        output.writeDouble(15, week52High_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        output.writeDouble(16, week52Low_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        output.writeUInt32(17, rise_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        output.writeUInt32(18, flat_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        output.writeUInt32(19, fall_);
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        output.writeDouble(20, totalMarketValue_);
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        output.writeDouble(21, perTtm_);
      }
      if (((bitField0_ & 0x00100000) != 0)) {
        output.writeDouble(22, avgPrice_);
      }
      if (((bitField0_ & 0x00200000) != 0)) {
        output.writeDouble(23, circulationMarketValue_);
      }
      if (((bitField0_ & 0x00400000) != 0)) {
        output.writeDouble(24, perLyr_);
      }
      if (((bitField0_ & 0x00800000) != 0)) {
        output.writeDouble(25, turnoverRate_);
      }
      if (((bitField0_ & 0x01000000) != 0)) {
        output.writeDouble(26, last_);
      }
      if (((bitField0_ & 0x02000000) != 0)) {
        output.writeInt32(100, timeMode_);
      }
      // Unknown fields go last. A message that is parsed and then written again keeps the data
      // this class does not recognise, placed after its own fields.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. Caching it for the life of the message works
      // only because a built message never changes.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getProtocolBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, protocol_);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, symbol_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, name_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, time_);
      }
      // For example, a double with a one-byte tag costs 9 bytes: 1 for the tag and 8 fixed. From
      // field 16 up the tag takes 2 bytes, making 10.
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(5, open_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, high_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, low_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(8, close_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(9, preClose_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(10, volume_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(11, amount_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(12, change_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(13, changeRate_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(14, amplitude_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(15, week52High_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(16, week52Low_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(17, rise_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(18, flat_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(19, fall_);
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(20, totalMarketValue_);
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(21, perTtm_);
      }
      if (((bitField0_ & 0x00100000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(22, avgPrice_);
      }
      if (((bitField0_ & 0x00200000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(23, circulationMarketValue_);
      }
      if (((bitField0_ & 0x00400000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(24, perLyr_);
      }
      if (((bitField0_ & 0x00800000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(25, turnoverRate_);
      }
      if (((bitField0_ & 0x01000000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(26, last_);
      }
      // Field 100 gives tag 800, which needs a 2-byte varint. A timeMode of 5 therefore costs 3
      // bytes, and a negative one costs 12.
      if (((bitField0_ & 0x02000000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(100, timeMode_);
      }
      // The unknown fields' size must be counted too, since writeTo emits them.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      // An argument that is not an IndexQuote is handed to the base class comparison.
      if (!(obj instanceof com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote)) {
        return super.equals(obj);
      }
      com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote other = (com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote) obj;

      // protocol is compared by value alone. For each optional field, presence is compared first,
      // so an unset field and one set to its default value are not equal.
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
      if (hasOpen() != other.hasOpen()) return false;
      if (hasOpen()) {
        // Doubles are compared by bit pattern. Two NaN values with the same bits are equal, while
        // 0.0 and -0.0 are not. hashCode uses the same bits, so equal messages still hash alike.
        if (java.lang.Double.doubleToLongBits(getOpen())
            != java.lang.Double.doubleToLongBits(
                other.getOpen())) return false;
      }
      if (hasHigh() != other.hasHigh()) return false;
      if (hasHigh()) {
        if (java.lang.Double.doubleToLongBits(getHigh())
            != java.lang.Double.doubleToLongBits(
                other.getHigh())) return false;
      }
      if (hasLow() != other.hasLow()) return false;
      if (hasLow()) {
        if (java.lang.Double.doubleToLongBits(getLow())
            != java.lang.Double.doubleToLongBits(
                other.getLow())) return false;
      }
      if (hasClose() != other.hasClose()) return false;
      if (hasClose()) {
        if (java.lang.Double.doubleToLongBits(getClose())
            != java.lang.Double.doubleToLongBits(
                other.getClose())) return false;
      }
      if (hasPreClose() != other.hasPreClose()) return false;
      if (hasPreClose()) {
        if (java.lang.Double.doubleToLongBits(getPreClose())
            != java.lang.Double.doubleToLongBits(
                other.getPreClose())) return false;
      }
      if (hasVolume() != other.hasVolume()) return false;
      if (hasVolume()) {
        if (getVolume()
            != other.getVolume()) return false;
      }
      if (hasAmount() != other.hasAmount()) return false;
      if (hasAmount()) {
        if (java.lang.Double.doubleToLongBits(getAmount())
            != java.lang.Double.doubleToLongBits(
                other.getAmount())) return false;
      }
      if (hasChange() != other.hasChange()) return false;
      if (hasChange()) {
        if (java.lang.Double.doubleToLongBits(getChange())
            != java.lang.Double.doubleToLongBits(
                other.getChange())) return false;
      }
      if (hasChangeRate() != other.hasChangeRate()) return false;
      if (hasChangeRate()) {
        if (java.lang.Double.doubleToLongBits(getChangeRate())
            != java.lang.Double.doubleToLongBits(
                other.getChangeRate())) return false;
      }
      if (hasAmplitude() != other.hasAmplitude()) return false;
      if (hasAmplitude()) {
        if (java.lang.Double.doubleToLongBits(getAmplitude())
            != java.lang.Double.doubleToLongBits(
                other.getAmplitude())) return false;
      }
      if (hasWeek52High() != other.hasWeek52High()) return false;
      if (hasWeek52High()) {
        if (java.lang.Double.doubleToLongBits(getWeek52High())
            != java.lang.Double.doubleToLongBits(
                other.getWeek52High())) return false;
      }
      if (hasWeek52Low() != other.hasWeek52Low()) return false;
      if (hasWeek52Low()) {
        if (java.lang.Double.doubleToLongBits(getWeek52Low())
            != java.lang.Double.doubleToLongBits(
                other.getWeek52Low())) return false;
      }
      if (hasRise() != other.hasRise()) return false;
      if (hasRise()) {
        if (getRise()
            != other.getRise()) return false;
      }
      if (hasFlat() != other.hasFlat()) return false;
      if (hasFlat()) {
        if (getFlat()
            != other.getFlat()) return false;
      }
      if (hasFall() != other.hasFall()) return false;
      if (hasFall()) {
        if (getFall()
            != other.getFall()) return false;
      }
      if (hasTotalMarketValue() != other.hasTotalMarketValue()) return false;
      if (hasTotalMarketValue()) {
        if (java.lang.Double.doubleToLongBits(getTotalMarketValue())
            != java.lang.Double.doubleToLongBits(
                other.getTotalMarketValue())) return false;
      }
      if (hasPerTtm() != other.hasPerTtm()) return false;
      if (hasPerTtm()) {
        if (java.lang.Double.doubleToLongBits(getPerTtm())
            != java.lang.Double.doubleToLongBits(
                other.getPerTtm())) return false;
      }
      if (hasAvgPrice() != other.hasAvgPrice()) return false;
      if (hasAvgPrice()) {
        if (java.lang.Double.doubleToLongBits(getAvgPrice())
            != java.lang.Double.doubleToLongBits(
                other.getAvgPrice())) return false;
      }
      if (hasCirculationMarketValue() != other.hasCirculationMarketValue()) return false;
      if (hasCirculationMarketValue()) {
        if (java.lang.Double.doubleToLongBits(getCirculationMarketValue())
            != java.lang.Double.doubleToLongBits(
                other.getCirculationMarketValue())) return false;
      }
      if (hasPerLyr() != other.hasPerLyr()) return false;
      if (hasPerLyr()) {
        if (java.lang.Double.doubleToLongBits(getPerLyr())
            != java.lang.Double.doubleToLongBits(
                other.getPerLyr())) return false;
      }
      if (hasTurnoverRate() != other.hasTurnoverRate()) return false;
      if (hasTurnoverRate()) {
        if (java.lang.Double.doubleToLongBits(getTurnoverRate())
            != java.lang.Double.doubleToLongBits(
                other.getTurnoverRate())) return false;
      }
      if (hasLast() != other.hasLast()) return false;
      if (hasLast()) {
        if (java.lang.Double.doubleToLongBits(getLast())
            != java.lang.Double.doubleToLongBits(
                other.getLast())) return false;
      }
      if (hasTimeMode() != other.hasTimeMode()) return false;
      if (hasTimeMode()) {
        if (getTimeMode()
            != other.getTimeMode()) return false;
      }
      // Unknown fields take part in equality. Two messages with the same known fields but
      // different unknown data are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // 0 means the hash has not been computed yet, so a message whose hash happens to be 0 is
      // rehashed on every call. The descriptor's hash is mixed in, so the value should not be
      // persisted or compared across processes.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Each present field adds its number and then its value, so the same value in two different
      // fields hashes differently. Unset optional fields add nothing.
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
      if (hasOpen()) {
        hash = (37 * hash) + OPEN_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getOpen()));
      }
      if (hasHigh()) {
        hash = (37 * hash) + HIGH_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getHigh()));
      }
      if (hasLow()) {
        hash = (37 * hash) + LOW_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getLow()));
      }
      if (hasClose()) {
        hash = (37 * hash) + CLOSE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getClose()));
      }
      if (hasPreClose()) {
        hash = (37 * hash) + PRECLOSE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getPreClose()));
      }
      if (hasVolume()) {
        hash = (37 * hash) + VOLUME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getVolume());
      }
      if (hasAmount()) {
        hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getAmount()));
      }
      if (hasChange()) {
        hash = (37 * hash) + CHANGE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getChange()));
      }
      if (hasChangeRate()) {
        hash = (37 * hash) + CHANGERATE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getChangeRate()));
      }
      if (hasAmplitude()) {
        hash = (37 * hash) + AMPLITUDE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getAmplitude()));
      }
      if (hasWeek52High()) {
        hash = (37 * hash) + WEEK52HIGH_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getWeek52High()));
      }
      if (hasWeek52Low()) {
        hash = (37 * hash) + WEEK52LOW_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getWeek52Low()));
      }
      if (hasRise()) {
        hash = (37 * hash) + RISE_FIELD_NUMBER;
        // rise, flat, fall and timeMode are added as raw ints. Doubles and volume first pass
        // through hashLong, which folds the two 32-bit halves together; for example, hashLong(1L
        // << 32) is 1.
        hash = (53 * hash) + getRise();
      }
      if (hasFlat()) {
        hash = (37 * hash) + FLAT_FIELD_NUMBER;
        hash = (53 * hash) + getFlat();
      }
      if (hasFall()) {
        hash = (37 * hash) + FALL_FIELD_NUMBER;
        hash = (53 * hash) + getFall();
      }
      if (hasTotalMarketValue()) {
        hash = (37 * hash) + TOTALMARKETVALUE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getTotalMarketValue()));
      }
      if (hasPerTtm()) {
        hash = (37 * hash) + PERTTM_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getPerTtm()));
      }
      if (hasAvgPrice()) {
        hash = (37 * hash) + AVGPRICE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getAvgPrice()));
      }
      if (hasCirculationMarketValue()) {
        hash = (37 * hash) + CIRCULATIONMARKETVALUE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getCirculationMarketValue()));
      }
      if (hasPerLyr()) {
        hash = (37 * hash) + PERLYR_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getPerLyr()));
      }
      if (hasTurnoverRate()) {
        hash = (37 * hash) + TURNOVERRATE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getTurnoverRate()));
      }
      if (hasLast()) {
        hash = (37 * hash) + LAST_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getLast()));
      }
      if (hasTimeMode()) {
        hash = (37 * hash) + TIMEMODE_FIELD_NUMBER;
        hash = (53 * hash) + getTimeMode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Throws InvalidProtocolBufferException on malformed input, including invalid UTF-8 in any
     * string field. The InputStream forms also report read failures as IOException.
     */
    public static com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message, as written by writeDelimitedTo. Returns null if
     * the stream is already at its end.
     */
    public static com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote prototype) {
      // Starts from the defaults and merges the prototype. Only the prototype's set optional
      // fields and a non-empty protocol carry over.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The shared default instance has nothing to copy, so it gets a fresh builder without a
      // merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder nested under a parent builder, which is told when this one changes.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code IndexQuote}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:IndexQuote)
        com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuoteOrBuilder {
      /**
       * The Builder keeps its own copy of every field plus its own presence bits. Nothing is
       * shared with a message until buildPartial copies the values across.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return IndexQuoteOuterClass.internal_static_IndexQuote_descriptor;
      }

      @java.lang.Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return IndexQuoteOuterClass.internal_static_IndexQuote_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote.class, com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote.Builder.class);
      }

      // Construct using com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * No field holds a nested message, so there are no sub-builders to create and the branch is
       * empty.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @java.lang.Override
      public Builder clear() {
        // Every field returns to its default and its presence bit is cleared. protocol has no bit,
        // so only its value is reset.
        super.clear();
        protocol_ = "";

        symbol_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        time_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        open_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000008);
        high_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000010);
        low_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000020);
        close_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000040);
        preClose_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000080);
        volume_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000100);
        amount_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000200);
        change_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000400);
        changeRate_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000800);
        amplitude_ = 0D;
        bitField0_ = (bitField0_ & ~0x00001000);
        week52High_ = 0D;
        bitField0_ = (bitField0_ & ~0x00002000);
        week52Low_ = 0D;
        bitField0_ = (bitField0_ & ~0x00004000);
        rise_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);
        flat_ = 0;
        bitField0_ = (bitField0_ & ~0x00010000);
        fall_ = 0;
        bitField0_ = (bitField0_ & ~0x00020000);
        totalMarketValue_ = 0D;
        bitField0_ = (bitField0_ & ~0x00040000);
        perTtm_ = 0D;
        bitField0_ = (bitField0_ & ~0x00080000);
        avgPrice_ = 0D;
        bitField0_ = (bitField0_ & ~0x00100000);
        circulationMarketValue_ = 0D;
        bitField0_ = (bitField0_ & ~0x00200000);
        perLyr_ = 0D;
        bitField0_ = (bitField0_ & ~0x00400000);
        turnoverRate_ = 0D;
        bitField0_ = (bitField0_ & ~0x00800000);
        last_ = 0D;
        bitField0_ = (bitField0_ & ~0x01000000);
        timeMode_ = 0;
        bitField0_ = (bitField0_ & ~0x02000000);
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return IndexQuoteOuterClass.internal_static_IndexQuote_descriptor;
      }

      @java.lang.Override
      public com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote getDefaultInstanceForType() {
        return com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote.getDefaultInstance();
      }

      @java.lang.Override
      public com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote build() {
        com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote result = buildPartial();
        // isInitialized is always true for this type, so build never throws here.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote buildPartial() {
        com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote result = new com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote(this);
        // Bits copy across one for one. String fields are copied whether or not they are set.
        // Numeric fields are copied only when their bit is set; the others stay at 0 in the
        // result.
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
          to_bitField0_ |= 0x00000004;
        }
        result.time_ = time_;
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.open_ = open_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.high_ = high_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.low_ = low_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.close_ = close_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.preClose_ = preClose_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.volume_ = volume_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.amount_ = amount_;
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.change_ = change_;
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.changeRate_ = changeRate_;
          to_bitField0_ |= 0x00000800;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.amplitude_ = amplitude_;
          to_bitField0_ |= 0x00001000;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          result.week52High_ = week52High_;
          to_bitField0_ |= 0x00002000;
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.week52Low_ = week52Low_;
          to_bitField0_ |= 0x00004000;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          result.rise_ = rise_;
          to_bitField0_ |= 0x00008000;
        }
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.flat_ = flat_;
          to_bitField0_ |= 0x00010000;
        }
        if (((from_bitField0_ & 0x00020000) != 0)) {
          result.fall_ = fall_;
          to_bitField0_ |= 0x00020000;
        }
        if (((from_bitField0_ & 0x00040000) != 0)) {
          result.totalMarketValue_ = totalMarketValue_;
          to_bitField0_ |= 0x00040000;
        }
        if (((from_bitField0_ & 0x00080000) != 0)) {
          result.perTtm_ = perTtm_;
          to_bitField0_ |= 0x00080000;
        }
        if (((from_bitField0_ & 0x00100000) != 0)) {
          result.avgPrice_ = avgPrice_;
          to_bitField0_ |= 0x00100000;
        }
        if (((from_bitField0_ & 0x00200000) != 0)) {
          result.circulationMarketValue_ = circulationMarketValue_;
          to_bitField0_ |= 0x00200000;
        }
        if (((from_bitField0_ & 0x00400000) != 0)) {
          result.perLyr_ = perLyr_;
          to_bitField0_ |= 0x00400000;
        }
        if (((from_bitField0_ & 0x00800000) != 0)) {
          result.turnoverRate_ = turnoverRate_;
          to_bitField0_ |= 0x00800000;
        }
        if (((from_bitField0_ & 0x01000000) != 0)) {
          result.last_ = last_;
          to_bitField0_ |= 0x01000000;
        }
        if (((from_bitField0_ & 0x02000000) != 0)) {
          result.timeMode_ = timeMode_;
          to_bitField0_ |= 0x02000000;
        }
        // The result's presence bits come only from this builder. Later changes to the builder do
        // not reach this message, since the copied strings and byte strings cannot be changed.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Another IndexQuote takes the typed path below. Any other message is handed to the base
       * class, which merges by descriptor.
       */
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote) {
          return mergeFrom((com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote.getDefaultInstance()) return this;
        // protocol is copied only when non-empty, so a merge never resets it to empty. Optional
        // fields are copied whenever other has them set, even at value 0, and overwrite this
        // builder's value.
        if (!other.getProtocol().isEmpty()) {
          // The raw field is copied as it stands, String or ByteString, without forcing a
          // conversion.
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
        if (other.hasTime()) {
          bitField0_ |= 0x00000004;
          time_ = other.time_;
          onChanged();
        }
        if (other.hasOpen()) {
          // Numeric fields go through the setters, which set the presence bit and call onChanged.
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
        if (other.hasPreClose()) {
          setPreClose(other.getPreClose());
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
        if (other.hasWeek52High()) {
          setWeek52High(other.getWeek52High());
        }
        if (other.hasWeek52Low()) {
          setWeek52Low(other.getWeek52Low());
        }
        if (other.hasRise()) {
          setRise(other.getRise());
        }
        if (other.hasFlat()) {
          setFlat(other.getFlat());
        }
        if (other.hasFall()) {
          setFall(other.getFall());
        }
        if (other.hasTotalMarketValue()) {
          setTotalMarketValue(other.getTotalMarketValue());
        }
        if (other.hasPerTtm()) {
          setPerTtm(other.getPerTtm());
        }
        if (other.hasAvgPrice()) {
          setAvgPrice(other.getAvgPrice());
        }
        if (other.hasCirculationMarketValue()) {
          setCirculationMarketValue(other.getCirculationMarketValue());
        }
        if (other.hasPerLyr()) {
          setPerLyr(other.getPerLyr());
        }
        if (other.hasTurnoverRate()) {
          setTurnoverRate(other.getTurnoverRate());
        }
        if (other.hasLast()) {
          setLast(other.getLast());
        }
        if (other.hasTimeMode()) {
          setTimeMode(other.getTimeMode());
        }
        // Unknown fields from other are added to this builder's own.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // On a parse error, the finally block still merges whatever was read before the failure
          // into this builder. The exception is then rethrown, with any wrapped IOException
          // unwrapped. A failed merge can therefore leave the builder partly updated.
          parsedMessage = (com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Uses the same bit layout as the message's bitField0_. buildPartial copies bits across
       * unchanged, so the two layouts must match.
       */
      private int bitField0_;

      private java.lang.Object protocol_ = "";
      /**
       * <code>string protocol = 1;</code>
       */
      public java.lang.String getProtocol() {
        // This is the same lazy conversion as in the message, but the builder field is not
        // volatile, so the swap is not published to other threads.
        java.lang.Object ref = protocol_;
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
       */
      public com.google.protobuf.ByteString
          getProtocolBytes() {
        java.lang.Object ref = protocol_;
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
       */
      public Builder setProtocol(
          java.lang.String value) {
        // null is rejected. Any other String is accepted, including an empty one, but an empty
        // protocol is not written out.
        if (value == null) {
    throw new NullPointerException();
  }
  
        protocol_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string protocol = 1;</code>
       */
      public Builder clearProtocol() {
        
        // Resets to the default instance's value. There is no presence bit to clear.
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
  // Bytes that are not valid UTF-8 are rejected with an exception here, so the later lazy decode
  // to String round-trips.
  checkByteStringIsUtf8(value);
        
        protocol_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object symbol_ = "";
      /**
       * <code>optional string symbol = 2;</code>
       * @return Whether the symbol field is set.
       */
      public boolean hasSymbol() {
        // Reflects only this builder's bits, not those of any message built from it earlier.
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional string symbol = 2;</code>
       * @return The symbol.
       */
      public java.lang.String getSymbol() {
        java.lang.Object ref = symbol_;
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
        java.lang.Object ref = symbol_;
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
  // Any non-null value, even an empty string, marks symbol as present, so it will be written and
  // hasSymbol() returns true.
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
        // Clears the bit and restores the default value, so hasSymbol() is false and getSymbol()
        // returns the default.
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
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        bitField0_ |= 0x00000001;
        symbol_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object name_ = "";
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
        java.lang.Object ref = name_;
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
        java.lang.Object ref = name_;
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

      private java.lang.Object time_ = "";
      /**
       * <code>optional string time = 4;</code>
       * @return Whether the time field is set.
       */
      public boolean hasTime() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional string time = 4;</code>
       * @return The time.
       */
      public java.lang.String getTime() {
        java.lang.Object ref = time_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          time_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string time = 4;</code>
       * @return The bytes for time.
       */
      public com.google.protobuf.ByteString
          getTimeBytes() {
        java.lang.Object ref = time_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          time_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string time = 4;</code>
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public Builder setTime(
          java.lang.String value) {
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
       * @return This builder for chaining.
       */
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000004);
        time_ = getDefaultInstance().getTime();
        onChanged();
        return this;
      }
      /**
       * <code>optional string time = 4;</code>
       * @param value The bytes for time to set.
       * @return This builder for chaining.
       */
      public Builder setTimeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        bitField0_ |= 0x00000004;
        time_ = value;
        onChanged();
        return this;
      }

      private double open_ ;
      /**
       * <code>optional double open = 5;</code>
       * @return Whether the open field is set.
       */
      @java.lang.Override
      public boolean hasOpen() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional double open = 5;</code>
       * @return The open.
       */
      @java.lang.Override
      public double getOpen() {
        return open_;
      }
      /**
       * <code>optional double open = 5;</code>
       * @param value The open to set.
       * @return This builder for chaining.
       */
      public Builder setOpen(double value) {
        // Setting 0.0 still marks the field as present, unlike protocol. Use clearOpen to make it
        // absent again.
        bitField0_ |= 0x00000008;
        open_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double open = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearOpen() {
        // Clears presence as well as the value, so writeTo skips the field entirely.
        bitField0_ = (bitField0_ & ~0x00000008);
        open_ = 0D;
        onChanged();
        return this;
      }

      private double high_ ;
      /**
       * <code>optional double high = 6;</code>
       * @return Whether the high field is set.
       */
      @java.lang.Override
      public boolean hasHigh() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional double high = 6;</code>
       * @return The high.
       */
      @java.lang.Override
      public double getHigh() {
        return high_;
      }
      /**
       * <code>optional double high = 6;</code>
       * @param value The high to set.
       * @return This builder for chaining.
       */
      public Builder setHigh(double value) {
        bitField0_ |= 0x00000010;
        high_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double high = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearHigh() {
        bitField0_ = (bitField0_ & ~0x00000010);
        high_ = 0D;
        onChanged();
        return this;
      }

      private double low_ ;
      /**
       * <code>optional double low = 7;</code>
       * @return Whether the low field is set.
       */
      @java.lang.Override
      public boolean hasLow() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional double low = 7;</code>
       * @return The low.
       */
      @java.lang.Override
      public double getLow() {
        return low_;
      }
      /**
       * <code>optional double low = 7;</code>
       * @param value The low to set.
       * @return This builder for chaining.
       */
      public Builder setLow(double value) {
        bitField0_ |= 0x00000020;
        low_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double low = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearLow() {
        bitField0_ = (bitField0_ & ~0x00000020);
        low_ = 0D;
        onChanged();
        return this;
      }

      private double close_ ;
      /**
       * <code>optional double close = 8;</code>
       * @return Whether the close field is set.
       */
      @java.lang.Override
      public boolean hasClose() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>optional double close = 8;</code>
       * @return The close.
       */
      @java.lang.Override
      public double getClose() {
        return close_;
      }
      /**
       * <code>optional double close = 8;</code>
       * @param value The close to set.
       * @return This builder for chaining.
       */
      public Builder setClose(double value) {
        bitField0_ |= 0x00000040;
        close_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double close = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearClose() {
        bitField0_ = (bitField0_ & ~0x00000040);
        close_ = 0D;
        onChanged();
        return this;
      }

      private double preClose_ ;
      /**
       * <code>optional double preClose = 9;</code>
       * @return Whether the preClose field is set.
       */
      @java.lang.Override
      public boolean hasPreClose() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       * <code>optional double preClose = 9;</code>
       * @return The preClose.
       */
      @java.lang.Override
      public double getPreClose() {
        return preClose_;
      }
      /**
       * <code>optional double preClose = 9;</code>
       * @param value The preClose to set.
       * @return This builder for chaining.
       */
      public Builder setPreClose(double value) {
        bitField0_ |= 0x00000080;
        preClose_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double preClose = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearPreClose() {
        bitField0_ = (bitField0_ & ~0x00000080);
        preClose_ = 0D;
        onChanged();
        return this;
      }

      private long volume_ ;
      /**
       * <code>optional uint64 volume = 10;</code>
       * @return Whether the volume field is set.
       */
      @java.lang.Override
      public boolean hasVolume() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      /**
       * <code>optional uint64 volume = 10;</code>
       * @return The volume.
       */
      @java.lang.Override
      public long getVolume() {
        return volume_;
      }
      /**
       * <code>optional uint64 volume = 10;</code>
       * @param value The volume to set.
       * @return This builder for chaining.
       */
      public Builder setVolume(long value) {
        // Accepts any long. A negative value goes out as the unsigned 64-bit number with the same
        // bits; for example, -1 becomes 2^64 - 1 and costs 10 bytes plus the tag.
        bitField0_ |= 0x00000100;
        volume_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint64 volume = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearVolume() {
        bitField0_ = (bitField0_ & ~0x00000100);
        volume_ = 0L;
        onChanged();
        return this;
      }

      private double amount_ ;
      /**
       * <code>optional double amount = 11;</code>
       * @return Whether the amount field is set.
       */
      @java.lang.Override
      public boolean hasAmount() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      /**
       * <code>optional double amount = 11;</code>
       * @return The amount.
       */
      @java.lang.Override
      public double getAmount() {
        return amount_;
      }
      /**
       * <code>optional double amount = 11;</code>
       * @param value The amount to set.
       * @return This builder for chaining.
       */
      public Builder setAmount(double value) {
        bitField0_ |= 0x00000200;
        amount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double amount = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearAmount() {
        bitField0_ = (bitField0_ & ~0x00000200);
        amount_ = 0D;
        onChanged();
        return this;
      }

      private double change_ ;
      /**
       * <code>optional double change = 12;</code>
       * @return Whether the change field is set.
       */
      @java.lang.Override
      public boolean hasChange() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      /**
       * <code>optional double change = 12;</code>
       * @return The change.
       */
      @java.lang.Override
      public double getChange() {
        return change_;
      }
      /**
       * <code>optional double change = 12;</code>
       * @param value The change to set.
       * @return This builder for chaining.
       */
      public Builder setChange(double value) {
        bitField0_ |= 0x00000400;
        change_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double change = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearChange() {
        bitField0_ = (bitField0_ & ~0x00000400);
        change_ = 0D;
        onChanged();
        return this;
      }

      private double changeRate_ ;
      /**
       * <code>optional double changeRate = 13;</code>
       * @return Whether the changeRate field is set.
       */
      @java.lang.Override
      public boolean hasChangeRate() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      /**
       * <code>optional double changeRate = 13;</code>
       * @return The changeRate.
       */
      @java.lang.Override
      public double getChangeRate() {
        return changeRate_;
      }
      /**
       * <code>optional double changeRate = 13;</code>
       * @param value The changeRate to set.
       * @return This builder for chaining.
       */
      public Builder setChangeRate(double value) {
        bitField0_ |= 0x00000800;
        changeRate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double changeRate = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearChangeRate() {
        bitField0_ = (bitField0_ & ~0x00000800);
        changeRate_ = 0D;
        onChanged();
        return this;
      }

      private double amplitude_ ;
      /**
       * <code>optional double amplitude = 14;</code>
       * @return Whether the amplitude field is set.
       */
      @java.lang.Override
      public boolean hasAmplitude() {
        return ((bitField0_ & 0x00001000) != 0);
      }
      /**
       * <code>optional double amplitude = 14;</code>
       * @return The amplitude.
       */
      @java.lang.Override
      public double getAmplitude() {
        return amplitude_;
      }
      /**
       * <code>optional double amplitude = 14;</code>
       * @param value The amplitude to set.
       * @return This builder for chaining.
       */
      public Builder setAmplitude(double value) {
        bitField0_ |= 0x00001000;
        amplitude_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double amplitude = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearAmplitude() {
        bitField0_ = (bitField0_ & ~0x00001000);
        amplitude_ = 0D;
        onChanged();
        return this;
      }

      private double week52High_ ;
      /**
       * <code>optional double week52High = 15;</code>
       * @return Whether the week52High field is set.
       */
      @java.lang.Override
      public boolean hasWeek52High() {
        return ((bitField0_ & 0x00002000) != 0);
      }
      /**
       * <code>optional double week52High = 15;</code>
       * @return The week52High.
       */
      @java.lang.Override
      public double getWeek52High() {
        return week52High_;
      }
      /**
       * <code>optional double week52High = 15;</code>
       * @param value The week52High to set.
       * @return This builder for chaining.
       */
      public Builder setWeek52High(double value) {
        bitField0_ |= 0x00002000;
        week52High_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double week52High = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearWeek52High() {
        bitField0_ = (bitField0_ & ~0x00002000);
        week52High_ = 0D;
        onChanged();
        return this;
      }

      private double week52Low_ ;
      /**
       * <code>optional double week52Low = 16;</code>
       * @return Whether the week52Low field is set.
       */
      @java.lang.Override
      public boolean hasWeek52Low() {
        return ((bitField0_ & 0x00004000) != 0);
      }
      /**
       * <code>optional double week52Low = 16;</code>
       * @return The week52Low.
       */
      @java.lang.Override
      public double getWeek52Low() {
        return week52Low_;
      }
      /**
       * <code>optional double week52Low = 16;</code>
       * @param value The week52Low to set.
       * @return This builder for chaining.
       */
      public Builder setWeek52Low(double value) {
        bitField0_ |= 0x00004000;
        week52Low_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double week52Low = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearWeek52Low() {
        bitField0_ = (bitField0_ & ~0x00004000);
        week52Low_ = 0D;
        onChanged();
        return this;
      }

      private int rise_ ;
      /**
       * <code>optional uint32 rise = 17;</code>
       * @return Whether the rise field is set.
       */
      @java.lang.Override
      public boolean hasRise() {
        return ((bitField0_ & 0x00008000) != 0);
      }
      /**
       * <code>optional uint32 rise = 17;</code>
       * @return The rise.
       */
      @java.lang.Override
      public int getRise() {
        return rise_;
      }
      /**
       * <code>optional uint32 rise = 17;</code>
       * @param value The rise to set.
       * @return This builder for chaining.
       */
      public Builder setRise(int value) {
        // Accepts any int. -1 goes out as 4,294,967,295, which takes a 5-byte varint plus the tag.
        bitField0_ |= 0x00008000;
        rise_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 rise = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearRise() {
        bitField0_ = (bitField0_ & ~0x00008000);
        rise_ = 0;
        onChanged();
        return this;
      }

      private int flat_ ;
      /**
       * <code>optional uint32 flat = 18;</code>
       * @return Whether the flat field is set.
       */
      @java.lang.Override
      public boolean hasFlat() {
        return ((bitField0_ & 0x00010000) != 0);
      }
      /**
       * <code>optional uint32 flat = 18;</code>
       * @return The flat.
       */
      @java.lang.Override
      public int getFlat() {
        return flat_;
      }
      /**
       * <code>optional uint32 flat = 18;</code>
       * @param value The flat to set.
       * @return This builder for chaining.
       */
      public Builder setFlat(int value) {
        bitField0_ |= 0x00010000;
        flat_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 flat = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearFlat() {
        bitField0_ = (bitField0_ & ~0x00010000);
        flat_ = 0;
        onChanged();
        return this;
      }

      private int fall_ ;
      /**
       * <code>optional uint32 fall = 19;</code>
       * @return Whether the fall field is set.
       */
      @java.lang.Override
      public boolean hasFall() {
        return ((bitField0_ & 0x00020000) != 0);
      }
      /**
       * <code>optional uint32 fall = 19;</code>
       * @return The fall.
       */
      @java.lang.Override
      public int getFall() {
        return fall_;
      }
      /**
       * <code>optional uint32 fall = 19;</code>
       * @param value The fall to set.
       * @return This builder for chaining.
       */
      public Builder setFall(int value) {
        bitField0_ |= 0x00020000;
        fall_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 fall = 19;</code>
       * @return This builder for chaining.
       */
      public Builder clearFall() {
        bitField0_ = (bitField0_ & ~0x00020000);
        fall_ = 0;
        onChanged();
        return this;
      }

      private double totalMarketValue_ ;
      /**
       * <code>optional double totalMarketValue = 20;</code>
       * @return Whether the totalMarketValue field is set.
       */
      @java.lang.Override
      public boolean hasTotalMarketValue() {
        return ((bitField0_ & 0x00040000) != 0);
      }
      /**
       * <code>optional double totalMarketValue = 20;</code>
       * @return The totalMarketValue.
       */
      @java.lang.Override
      public double getTotalMarketValue() {
        return totalMarketValue_;
      }
      /**
       * <code>optional double totalMarketValue = 20;</code>
       * @param value The totalMarketValue to set.
       * @return This builder for chaining.
       */
      public Builder setTotalMarketValue(double value) {
        bitField0_ |= 0x00040000;
        totalMarketValue_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double totalMarketValue = 20;</code>
       * @return This builder for chaining.
       */
      public Builder clearTotalMarketValue() {
        bitField0_ = (bitField0_ & ~0x00040000);
        totalMarketValue_ = 0D;
        onChanged();
        return this;
      }

      private double perTtm_ ;
      /**
       * <code>optional double perTtm = 21;</code>
       * @return Whether the perTtm field is set.
       */
      @java.lang.Override
      public boolean hasPerTtm() {
        return ((bitField0_ & 0x00080000) != 0);
      }
      /**
       * <code>optional double perTtm = 21;</code>
       * @return The perTtm.
       */
      @java.lang.Override
      public double getPerTtm() {
        return perTtm_;
      }
      /**
       * <code>optional double perTtm = 21;</code>
       * @param value The perTtm to set.
       * @return This builder for chaining.
       */
      public Builder setPerTtm(double value) {
        bitField0_ |= 0x00080000;
        perTtm_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double perTtm = 21;</code>
       * @return This builder for chaining.
       */
      public Builder clearPerTtm() {
        bitField0_ = (bitField0_ & ~0x00080000);
        perTtm_ = 0D;
        onChanged();
        return this;
      }

      private double avgPrice_ ;
      /**
       * <code>optional double avgPrice = 22;</code>
       * @return Whether the avgPrice field is set.
       */
      @java.lang.Override
      public boolean hasAvgPrice() {
        return ((bitField0_ & 0x00100000) != 0);
      }
      /**
       * <code>optional double avgPrice = 22;</code>
       * @return The avgPrice.
       */
      @java.lang.Override
      public double getAvgPrice() {
        return avgPrice_;
      }
      /**
       * <code>optional double avgPrice = 22;</code>
       * @param value The avgPrice to set.
       * @return This builder for chaining.
       */
      public Builder setAvgPrice(double value) {
        bitField0_ |= 0x00100000;
        avgPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double avgPrice = 22;</code>
       * @return This builder for chaining.
       */
      public Builder clearAvgPrice() {
        bitField0_ = (bitField0_ & ~0x00100000);
        avgPrice_ = 0D;
        onChanged();
        return this;
      }

      private double circulationMarketValue_ ;
      /**
       * <code>optional double circulationMarketValue = 23;</code>
       * @return Whether the circulationMarketValue field is set.
       */
      @java.lang.Override
      public boolean hasCirculationMarketValue() {
        return ((bitField0_ & 0x00200000) != 0);
      }
      /**
       * <code>optional double circulationMarketValue = 23;</code>
       * @return The circulationMarketValue.
       */
      @java.lang.Override
      public double getCirculationMarketValue() {
        return circulationMarketValue_;
      }
      /**
       * <code>optional double circulationMarketValue = 23;</code>
       * @param value The circulationMarketValue to set.
       * @return This builder for chaining.
       */
      public Builder setCirculationMarketValue(double value) {
        bitField0_ |= 0x00200000;
        circulationMarketValue_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double circulationMarketValue = 23;</code>
       * @return This builder for chaining.
       */
      public Builder clearCirculationMarketValue() {
        bitField0_ = (bitField0_ & ~0x00200000);
        circulationMarketValue_ = 0D;
        onChanged();
        return this;
      }

      private double perLyr_ ;
      /**
       * <code>optional double perLyr = 24;</code>
       * @return Whether the perLyr field is set.
       */
      @java.lang.Override
      public boolean hasPerLyr() {
        return ((bitField0_ & 0x00400000) != 0);
      }
      /**
       * <code>optional double perLyr = 24;</code>
       * @return The perLyr.
       */
      @java.lang.Override
      public double getPerLyr() {
        return perLyr_;
      }
      /**
       * <code>optional double perLyr = 24;</code>
       * @param value The perLyr to set.
       * @return This builder for chaining.
       */
      public Builder setPerLyr(double value) {
        bitField0_ |= 0x00400000;
        perLyr_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double perLyr = 24;</code>
       * @return This builder for chaining.
       */
      public Builder clearPerLyr() {
        bitField0_ = (bitField0_ & ~0x00400000);
        perLyr_ = 0D;
        onChanged();
        return this;
      }

      private double turnoverRate_ ;
      /**
       * <code>optional double turnoverRate = 25;</code>
       * @return Whether the turnoverRate field is set.
       */
      @java.lang.Override
      public boolean hasTurnoverRate() {
        return ((bitField0_ & 0x00800000) != 0);
      }
      /**
       * <code>optional double turnoverRate = 25;</code>
       * @return The turnoverRate.
       */
      @java.lang.Override
      public double getTurnoverRate() {
        return turnoverRate_;
      }
      /**
       * <code>optional double turnoverRate = 25;</code>
       * @param value The turnoverRate to set.
       * @return This builder for chaining.
       */
      public Builder setTurnoverRate(double value) {
        bitField0_ |= 0x00800000;
        turnoverRate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double turnoverRate = 25;</code>
       * @return This builder for chaining.
       */
      public Builder clearTurnoverRate() {
        bitField0_ = (bitField0_ & ~0x00800000);
        turnoverRate_ = 0D;
        onChanged();
        return this;
      }

      private double last_ ;
      /**
       * <code>optional double last = 26;</code>
       * @return Whether the last field is set.
       */
      @java.lang.Override
      public boolean hasLast() {
        return ((bitField0_ & 0x01000000) != 0);
      }
      /**
       * <code>optional double last = 26;</code>
       * @return The last.
       */
      @java.lang.Override
      public double getLast() {
        return last_;
      }
      /**
       * <code>optional double last = 26;</code>
       * @param value The last to set.
       * @return This builder for chaining.
       */
      public Builder setLast(double value) {
        bitField0_ |= 0x01000000;
        last_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double last = 26;</code>
       * @return This builder for chaining.
       */
      public Builder clearLast() {
        bitField0_ = (bitField0_ & ~0x01000000);
        last_ = 0D;
        onChanged();
        return this;
      }

      private int timeMode_ ;
      /**
       * <code>optional int32 timeMode = 100;</code>
       * @return Whether the timeMode field is set.
       */
      @java.lang.Override
      public boolean hasTimeMode() {
        return ((bitField0_ & 0x02000000) != 0);
      }
      /**
       * <code>optional int32 timeMode = 100;</code>
       * @return The timeMode.
       */
      @java.lang.Override
      public int getTimeMode() {
        return timeMode_;
      }
      /**
       * <code>optional int32 timeMode = 100;</code>
       * @param value The timeMode to set.
       * @return This builder for chaining.
       */
      public Builder setTimeMode(int value) {
        // Unlike rise, a negative value here is sign-extended, so -1 takes a 10-byte varint plus
        // the 2-byte tag.
        bitField0_ |= 0x02000000;
        timeMode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 timeMode = 100;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimeMode() {
        bitField0_ = (bitField0_ & ~0x02000000);
        timeMode_ = 0;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:IndexQuote)
    }

    // @@protoc_insertion_point(class_scope:IndexQuote)
    private static final com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote DEFAULT_INSTANCE;
    static {
      // The shared default has every field at its default and no bits set. newBuilder, toBuilder
      // and mergeFrom compare against it by identity.
      DEFAULT_INSTANCE = new com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote();
    }

    public static com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload goes through this parser. parsePartialFrom skips the initialization
     * check, which makes no difference here since no field is required.
     */
    private static final com.google.protobuf.Parser<IndexQuote>
        PARSER = new com.google.protobuf.AbstractParser<IndexQuote>() {
      @java.lang.Override
      public IndexQuote parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IndexQuote(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<IndexQuote> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<IndexQuote> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_IndexQuote_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_IndexQuote_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned once in the static block below and read through getDescriptor().
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized schema. Its content must agree with the field numbers, types and names used
    // throughout this class.
    java.lang.String[] descriptorData = {
      "\n\020IndexQuote.proto\"\236\007\n\nIndexQuote\022\020\n\010pro" +
      "tocol\030\001 \001(\t\022\023\n\006symbol\030\002 \001(\tH\000\210\001\001\022\021\n\004name" +
      "\030\003 \001(\tH\001\210\001\001\022\021\n\004time\030\004 \001(\tH\002\210\001\001\022\021\n\004open\030\005" +
      " \001(\001H\003\210\001\001\022\021\n\004high\030\006 \001(\001H\004\210\001\001\022\020\n\003low\030\007 \001(\001" +
      "H\005\210\001\001\022\022\n\005close\030\010 \001(\001H\006\210\001\001\022\025\n\010preClose\030\t \001" +
      "(\001H\007\210\001\001\022\023\n\006volume\030\n \001(\004H\010\210\001\001\022\023\n\006amount\030\013 " +
      "\001(\001H\t\210\001\001\022\023\n\006change\030\014 \001(\001H\n\210\001\001\022\027\n\nchangeRa" +
      "te\030\r \001(\001H\013\210\001\001\022\026\n\tamplitude\030\016 \001(\001H\014\210\001\001\022\027\n\n" +
      "week52High\030\017 \001(\001H\r\210\001\001\022\026\n\tweek52Low\030\020 \001(" +
      "\001H\016\210\001\001\022\021\n\004rise\030\021 \001(\rH\017\210\001\001\022\021\n\004flat\030\022 \001(\rH\020" +
      "\210\001\001\022\021\n\004fall\030\023 \001(\rH\021\210\001\001\022\035\n\020totalMarketValu" +
      "e\030\024 \001(\001H\022\210\001\001\022\023\n\006perTtm\030\025 \001(\001H\023\210\001\001\022\025\n\010avgPr" +
      "ice\030\026 \001(\001H\024\210\001\001\022#\n\026circulationMarketValue" +
      "\030\027 \001(\001H\025\210\001\001\022\023\n\006perLyr\030\030 \001(\001H\026\210\001\001\022\031\n\014turno" +
      "verRate\030\031 \001(\001H\027\210\001\001\022\021\n\004last\030\032 \001(\001H\030\210\001\001\022\025\n\b" +
      "timeMode\030d \001(\005H\031\210\001\001B\t\n\007_symbolB\007\n\005_nameB" +
      "\007\n\005_timeB\007\n\005_openB\007\n\005_highB\006\n\004_lowB\010\n\006_" +
      "closeB\013\n\t_preCloseB\t\n\007_volumeB\t\n\007_amount" +
      "B\t\n\007_changeB\r\n\013_changeRateB\f\n\n_amplitude" +
      "B\r\n\013_week52HighB\014\n\n_week52LowB\007\n\005_riseB" +
      "\007\n\005_flatB\007\n\005_fallB\023\n\021_totalMarketValueB\t" +
      "\n\007_perTtmB\013\n\t_avgPriceB\031\n\027_circulationMar" +
      "ketValueB\t\n\007_perLyrB\017\n\r_turnoverRateB\007\n\005_" +
      "lastB\013\n\t_timeModeB)\n\'com.example.stock.m" +
      "ain.socket.fiu.sh.pbb\006proto3"
    };
    // The schema is built with an empty dependency array, so no other file descriptors are
    // available to it.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Index 0 is taken as the IndexQuote type. Adding a message ahead of it in the schema would
    // shift this index.
    internal_static_IndexQuote_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Entries are matched to fields by position. The first 27 names follow field numbers 1 to 26
    // and then 100. The next 26 repeat every name except Protocol, one for each optional field.
    // Reflection finds the get, set, has and clear methods by these names. Renaming an accessor or
    // reordering this list therefore breaks setField, getField and related calls at runtime, not
    // at compile time.
    internal_static_IndexQuote_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_IndexQuote_descriptor,
        new java.lang.String[] { "Protocol", "Symbol", "Name", "Time", "Open", "High", "Low", "Close", "PreClose", "Volume", "Amount", "Change", "ChangeRate", "Amplitude", "Week52High", "Week52Low", "Rise", "Flat", "Fall", "TotalMarketValue", "PerTtm", "AvgPrice", "CirculationMarketValue", "PerLyr", "TurnoverRate", "Last", "TimeMode", "Symbol", "Name", "Time", "Open", "High", "Low", "Close", "PreClose", "Volume", "Amount", "Change", "ChangeRate", "Amplitude", "Week52High", "Week52Low", "Rise", "Flat", "Fall", "TotalMarketValue", "PerTtm", "AvgPrice", "CirculationMarketValue", "PerLyr", "TurnoverRate", "Last", "TimeMode", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
