/*
 * Defines the wire schema and Java message class for a trade record: one plain string, protocol,
 * and ten optional fields holding symbol, name, time, price, volume, direction, session id, type,
 * ticker id and time mode. A static block builds a file descriptor from an embedded serialized
 * schema and binds a reflection accessor table to it, and Trade, its Builder and the shared PARSER
 * all refer back to those two objects. Bytes come in through the parseFrom overloads, which route
 * to PARSER and a private parsing constructor, and go out through writeTo. Builder collects values
 * and buildPartial copies them into a Trade that is not changed afterwards. Each optional field
 * owns one bit in bitField0_, and that bit decides what is written, counted, compared, hashed and
 * merged.
 */
package com.pelralix.stock.main.socket.fiu.us.pb;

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

/**
 * Holder class that cannot be instantiated; its static state is set up once when the class loads,
 * and Trade reaches the descriptor and accessor table only through it.
 */
public final class TradeOuterClass {

  /**
   * Assigned once by the static block below and afterwards only read, through getDescriptor().
   */
  private static Descriptors.FileDescriptor descriptor;
  /**
   * Descriptor of the Trade message, taken from the file descriptor once that has been built.
   */
  private static final Descriptors.Descriptor internal_static_Trade_descriptor;
  /**
   * Maps reflective calls such as setField or getField onto the typed getters and setters of Trade
   * and Builder.
   */
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Trade_fieldAccessorTable;

  private TradeOuterClass() {
  }

  /**
   * The schema declares no extensions, so the body adds nothing and a call has no effect on the
   * registry.
   */
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {

  }

  public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    // The cast selects the lite overload, so both forms end in the same empty registration.
    registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // Serialized schema that internalBuildGeneratedFileFrom parses into the file descriptor; the
    // escapes stand for raw bytes, so any edit must keep them a valid encoded descriptor or
    // building it fails while the class is loading.
    String[] descriptorData = {
        "\n\013Trade.proto\"\337\002\n\005Trade\022\020\n\010protocol\030\001"
            + " \001(\t\022\023\n\006symbol\030\002 \001(\tH\000\210\001\001\022\021\n\004name\030\003 \001"
            + "(\tH\001\210\001\001\022\021\n\004time\030\004 \001(\tH\002\210\001\001\022\022\n\005price\030"
            + "\005 \001(\001H\003\210\001\001\022\023\n\006volume\030\006 \001(\rH\004\210\001\001\022\026\n\tdir"
            + "ection\030\007 \001(\tH\005\210\001\001\022\026\n\tsessionId\030\010 \001(\005H\006"
            + "\210\001\001\022\021\n\004type\030\t \001(\tH\007\210\001\001\022\025\n\010tickerId\030\n "
            + "\001(\005H\010\210\001\001\022\025\n\010timeMode\030d \001(\005H\t\210\001\001B\t\n\007_sy"
            + "mbolB\007\n\005_nameB\007\n\005_timeB\010\n\006_priceB\t\n\007_vo"
            + "lumeB\014\n\n_directionB\014\n\n_sessionIdB\007\n\005_ty"
            + "peB\013\n\t_tickerIdB\013\n\t_timeModeB)\n\'com.wbr"
            + "oker.stock.main.socket.fiu.us.pbb\006proto3"
    };
    // The empty dependency array means this schema imports no other schema file.
    TradeOuterClass.descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        new Descriptors.FileDescriptor[]{
        });
    // Must run after the descriptor is assigned, because getDescriptor() returns that field; index
    // 0 is the first message type, which the Trade class reads through
    // internal_static_Trade_descriptor.
    internal_static_Trade_descriptor =
        getDescriptor().getMessageTypes().get(0);
    // Field names first, then the synthetic oneofs of the optional fields
    internal_static_Trade_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_Trade_descriptor,
        new String[]{"Protocol", "Symbol", "Name", "Time", "Price", "Volume", "Direction",
            "SessionId", "Type", "TickerId", "TimeMode", "Symbol", "Name", "Time", "Price",
            "Volume", "Direction", "SessionId", "Type", "TickerId", "TimeMode",});
  }


  /**
   * Read-only view implemented by both Trade and Builder, so values can be read from either
   * without building. For each optional field hasX reports presence, while getX returns the stored
   * value or the type default ("" or 0) when absent; protocol has no hasX because it carries no
   * presence bit.
   */
  public interface TradeOrBuilder extends
      MessageOrBuilder {

    String getProtocol();

    /**
     * Returns the UTF-8 bytes of the same value getProtocol returns as a String.
     */
    ByteString
        getProtocolBytes();

    boolean hasSymbol();

    String getSymbol();

    ByteString
        getSymbolBytes();

    boolean hasName();

    String getName();

    ByteString
        getNameBytes();

    boolean hasTime();

    String getTime();

    ByteString
        getTimeBytes();

    boolean hasPrice();

    double getPrice();

    boolean hasVolume();

    int getVolume();

    boolean hasDirection();

    String getDirection();

    ByteString
        getDirectionBytes();

    boolean hasSessionId();

    int getSessionId();

    boolean hasType();

    String getType();

    ByteString
        getTypeBytes();

    boolean hasTickerId();

    int getTickerId();

    boolean hasTimeMode();

    int getTimeMode();
  }

  /**
   * Protobuf type {@code Trade}
   */
  public static final class Trade extends
      GeneratedMessageV3 implements
      TradeOrBuilder {

    private static final long serialVersionUID = 0L;

    // Use Trade.newBuilder() to construct.
    private Trade(GeneratedMessageV3.Builder<?> builder) {
      // Only the base state is set here; buildPartial assigns every field and the presence bits
      // right after this constructor returns.
      super(builder);
    }

    /**
     * Sets all six string fields to "" so a fresh message, DEFAULT_INSTANCE included, reads as
     * empty instead of null; the numeric fields keep Java's zero defaults.
     */
    private Trade() {
      protocol_ = "";
      symbol_ = "";
      name_ = "";
      time_ = "";
      direction_ = "";
      type_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      // Hook through which the base class obtains a blank Trade with every field at its default.
      return new Trade();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      // Holds fields whose numbers this schema does not know, kept from parsing so that writeTo
      // can emit them again.
      return unknownFields;
    }

    /**
     * Parsing constructor, reached only through PARSER. It reads tags until the input ends; each
     * known tag stores its value and, for an optional field, sets that field's presence bit. A tag
     * is (fieldNumber << 3) | wireType, so 10 = (1 << 3) | 2 is the length-delimited protocol
     * string and 48 = (6 << 3) | 0 is the varint volume. A field that appears twice keeps the last
     * value read.
     */
    private Trade(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before anything is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which case 0 turns into the end of the
          // loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // readStringRequireUtf8 throws InvalidProtocolBufferException for bytes that are not
              // valid UTF-8, so one bad string aborts the whole parse.
              String s = input.readStringRequireUtf8();

              // No bit is set for protocol: without presence tracking, a value can only be told
              // apart from the default by being non-empty.
              protocol_ = s;
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();
              bitField0_ |= 0x00000001;
              symbol_ = s;
              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();
              bitField0_ |= 0x00000002;
              name_ = s;
              break;
            }
            case 34: {
              String s = input.readStringRequireUtf8();
              bitField0_ |= 0x00000004;
              time_ = s;
              break;
            }
            // 41 = (5 << 3) | 1, the 64-bit fixed wire type: price is read as eight little-endian
            // bytes.
            case 41: {
              bitField0_ |= 0x00000008;
              price_ = input.readDouble();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000010;
              // The unsigned 32-bit value lands in a Java int, so values above 2147483647 read
              // back negative, e.g. 4294967295 becomes -1; writeUInt32 turns the same int back
              // into the original unsigned value.
              volume_ = input.readUInt32();
              break;
            }
            case 58: {
              String s = input.readStringRequireUtf8();
              bitField0_ |= 0x00000020;
              direction_ = s;
              break;
            }
            case 64: {
              bitField0_ |= 0x00000040;
              // A negative int32 arrives as a ten-byte varint and is read back to the same
              // negative int.
              sessionId_ = input.readInt32();
              break;
            }
            case 74: {
              String s = input.readStringRequireUtf8();
              bitField0_ |= 0x00000080;
              type_ = s;
              break;
            }
            case 80: {
              bitField0_ |= 0x00000100;
              tickerId_ = input.readInt32();
              break;
            }
            // 800 = (100 << 3) | 0, the varint tag of field number 100; it takes two bytes on the
            // wire because 800 exceeds 127.
            case 800: {
              bitField0_ |= 0x00000200;
              timeMode_ = input.readInt32();
              break;
            }
            // Unrecognised tags are kept in unknownFields so a later writeTo emits them again;
            // parseUnknownField returns false only for an end-group tag, which then stops the
            // loop.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets Builder.mergeFrom recover the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped, so this constructor throws only
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so even an unfinished message carries the unknown
        // fields gathered so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      // The same descriptor the outer class built; being static, it can be read without an
      // instance.
      return TradeOuterClass.internal_static_Trade_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds on first use, matching the camel-case names in the
      // table to the getters and setters of Trade and Builder by reflection, so renaming one of
      // those methods breaks reflective access such as setField.
      return TradeOuterClass.internal_static_Trade_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Trade.class, Builder.class);
    }

    /**
     * Presence bits in field order: 0x1 symbol, 0x2 name, 0x4 time, 0x8 price, 0x10 volume, 0x20
     * direction, 0x40 sessionId, 0x80 type, 0x100 tickerId, 0x200 timeMode. Assigned only by the
     * parsing constructor and by buildPartial.
     */
    private int bitField0_;
    public static final int PROTOCOL_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the UTF-8 ByteString it came from; the getters replace it with
     * whichever form was asked for last, and volatile makes the replaced reference visible across
     * threads.
     */
    private volatile Object protocol_;

    /**
     * Decodes a ByteString once and caches the String in protocol_, so later calls skip the
     * decoding; for example, a parsed message decodes on its first getProtocol and returns the
     * cached String on the second.
     */
    @Override
    public String getProtocol() {
      Object ref = protocol_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        protocol_ = s;
        return s;
      }
    }

    @Override
    public ByteString
    getProtocolBytes() {
      // Works the other way: encodes a String to UTF-8 once and caches the ByteString, which
      // writeTo and getSerializedSize then reuse.
      Object ref = protocol_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        protocol_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SYMBOL_FIELD_NUMBER = 2;
    private volatile Object symbol_;

    @Override
    public boolean hasSymbol() {
      // Bit 0x1 is set only when symbol was on the wire or set in a builder; getSymbol returns ""
      // either way, so only this method tells an explicit empty symbol from an absent one.
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getSymbol() {
      // Same decode-and-cache scheme as getProtocol, applied to symbol_.
      Object ref = symbol_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        symbol_ = s;
        return s;
      }
    }

    @Override
    public ByteString
    getSymbolBytes() {
      Object ref = symbol_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        symbol_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int NAME_FIELD_NUMBER = 3;
    private volatile Object name_;

    @Override
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      }
    }

    @Override
    public ByteString
    getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TIME_FIELD_NUMBER = 4;
    private volatile Object time_;

    @Override
    public boolean hasTime() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public String getTime() {
      Object ref = time_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        time_ = s;
        return s;
      }
    }

    @Override
    public ByteString
    getTimeBytes() {
      Object ref = time_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        time_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PRICE_FIELD_NUMBER = 5;
    /**
     * Stored as a plain double with no lazy form; the bit 0x8 alone tells an explicit 0.0 from no
     * price.
     */
    private double price_;

    @Override
    public boolean hasPrice() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public double getPrice() {
      return price_;
    }

    public static final int VOLUME_FIELD_NUMBER = 6;
    private int volume_;

    @Override
    public boolean hasVolume() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    @Override
    public int getVolume() {
      // Returns the raw int, which is negative for unsigned values above 2147483647.
      return volume_;
    }

    public static final int DIRECTION_FIELD_NUMBER = 7;
    private volatile Object direction_;

    @Override
    public boolean hasDirection() {
      return ((bitField0_ & 0x00000020) != 0);
    }

    @Override
    public String getDirection() {
      Object ref = direction_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        direction_ = s;
        return s;
      }
    }

    @Override
    public ByteString
    getDirectionBytes() {
      Object ref = direction_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        direction_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SESSIONID_FIELD_NUMBER = 8;
    private int sessionId_;

    @Override
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000040) != 0);
    }

    @Override
    public int getSessionId() {
      return sessionId_;
    }

    public static final int TYPE_FIELD_NUMBER = 9;
    private volatile Object type_;

    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000080) != 0);
    }

    @Override
    public String getType() {
      Object ref = type_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        type_ = s;
        return s;
      }
    }

    @Override
    public ByteString
    getTypeBytes() {
      Object ref = type_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        type_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TICKERID_FIELD_NUMBER = 10;
    private int tickerId_;

    @Override
    public boolean hasTickerId() {
      return ((bitField0_ & 0x00000100) != 0);
    }

    @Override
    public int getTickerId() {
      return tickerId_;
    }

    /**
     * Field number 100 gives this field a two-byte tag, unlike the one-byte tags of fields 1 to
     * 10.
     */
    public static final int TIMEMODE_FIELD_NUMBER = 100;
    private int timeMode_;

    @Override
    public boolean hasTimeMode() {
      return ((bitField0_ & 0x00000200) != 0);
    }

    @Override
    public int getTimeMode() {
      return timeMode_;
    }

    /**
     * Cache for isInitialized: -1 not yet checked, 1 checked and complete; with no required fields
     * to check, the first call stores 1.
     */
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

    /**
     * Writes fields in field-number order, each only when present (protocol only when non-empty),
     * then the unknown fields, so a parsed message writes back with its unknown data. Example: a
     * Trade with protocol "" and only price set writes the tag byte 41 and eight value bytes, nine
     * bytes in total.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // getProtocolBytes also converts protocol_ to its cached ByteString, which writeString then
      // reuses.
      if (!getProtocolBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, protocol_);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.writeString(output, 2, symbol_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        GeneratedMessageV3.writeString(output, 3, name_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        GeneratedMessageV3.writeString(output, 4, time_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeDouble(5, price_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeUInt32(6, volume_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        GeneratedMessageV3.writeString(output, 7, direction_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeInt32(8, sessionId_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        GeneratedMessageV3.writeString(output, 9, type_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeInt32(10, tickerId_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeInt32(100, timeMode_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Uses exactly the conditions of writeTo so the count matches the bytes written; the result is
     * cached in memoizedSize, where -1 means not yet computed, and stays valid because a built
     * message's fields do not change.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (!getProtocolBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, protocol_);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.computeStringSize(2, symbol_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessageV3.computeStringSize(3, name_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += GeneratedMessageV3.computeStringSize(4, time_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        // One tag byte plus eight value bytes, so a present price always adds 9.
        size += CodedOutputStream.computeDoubleSize(5, price_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream.computeUInt32Size(6, volume_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += GeneratedMessageV3.computeStringSize(7, direction_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += CodedOutputStream.computeInt32Size(8, sessionId_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += GeneratedMessageV3.computeStringSize(9, type_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += CodedOutputStream.computeInt32Size(10, tickerId_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += CodedOutputStream.computeInt32Size(100, timeMode_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two Trades are equal when protocol matches, every optional field has the same presence, each
     * present field has an equal value and the unknown fields match; values of absent fields are
     * never compared.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Trade)) {
        // Objects that are not Trade instances fall back to the base class comparison.
        return super.equals(obj);
      }
      Trade other = (Trade) obj;

      if (!getProtocol()
          .equals(other.getProtocol())) {
        return false;
      }
      // Presence counts on its own: a symbol set to "" and an absent symbol make the messages
      // unequal.
      if (hasSymbol() != other.hasSymbol()) {
        return false;
      }
      if (hasSymbol()) {
        if (!getSymbol()
            .equals(other.getSymbol())) {
          return false;
        }
      }
      if (hasName() != other.hasName()) {
        return false;
      }
      if (hasName()) {
        if (!getName()
            .equals(other.getName())) {
          return false;
        }
      }
      if (hasTime() != other.hasTime()) {
        return false;
      }
      if (hasTime()) {
        if (!getTime()
            .equals(other.getTime())) {
          return false;
        }
      }
      if (hasPrice() != other.hasPrice()) {
        return false;
      }
      if (hasPrice()) {
        // Comparing bit patterns makes NaN equal to NaN and 0.0 differ from -0.0, matching how
        // hashCode treats price.
        if (Double.doubleToLongBits(getPrice())
            != Double.doubleToLongBits(
            other.getPrice())) {
          return false;
        }
      }
      if (hasVolume() != other.hasVolume()) {
        return false;
      }
      if (hasVolume()) {
        if (getVolume()
            != other.getVolume()) {
          return false;
        }
      }
      if (hasDirection() != other.hasDirection()) {
        return false;
      }
      if (hasDirection()) {
        if (!getDirection()
            .equals(other.getDirection())) {
          return false;
        }
      }
      if (hasSessionId() != other.hasSessionId()) {
        return false;
      }
      if (hasSessionId()) {
        if (getSessionId()
            != other.getSessionId()) {
          return false;
        }
      }
      if (hasType() != other.hasType()) {
        return false;
      }
      if (hasType()) {
        if (!getType()
            .equals(other.getType())) {
          return false;
        }
      }
      if (hasTickerId() != other.hasTickerId()) {
        return false;
      }
      if (hasTickerId()) {
        if (getTickerId()
            != other.getTickerId()) {
          return false;
        }
      }
      if (hasTimeMode() != other.hasTimeMode()) {
        return false;
      }
      if (hasTimeMode()) {
        if (getTimeMode()
            != other.getTimeMode()) {
          return false;
        }
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    /**
     * Computed once and stored in memoizedHashCode, where 0 means not yet computed, so a hash that
     * happens to be 0 is recomputed on every call. Each present field mixes in its number before
     * its value (37 * hash + number, then 53 * hash + value), so tickerId 5 and sessionId 5 give
     * different hashes.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the descriptor keeps this type apart from other message types that hold the same
      // values.
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getProtocol().hashCode();
      if (hasSymbol()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getSymbol().hashCode();
      }
      if (hasName()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasTime()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getTime().hashCode();
      }
      if (hasPrice()) {
        hash = (37 * hash) + 5;
        // Uses the same bit pattern as equals, so prices that compare equal also hash alike.
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getPrice()));
      }
      if (hasVolume()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getVolume();
      }
      if (hasDirection()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getDirection().hashCode();
      }
      if (hasSessionId()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getSessionId();
      }
      if (hasType()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getType().hashCode();
      }
      if (hasTickerId()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + getTickerId();
      }
      if (hasTimeMode()) {
        hash = (37 * hash) + 100;
        hash = (53 * hash) + getTimeMode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER and thus the parsing constructor; the overloads
     * for buffers, ByteString and arrays throw InvalidProtocolBufferException, the stream ones any
     * IOException.
     */
    public static Trade parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Trade parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Trade parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Trade parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Trade parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Trade parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Trade parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static Trade parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static Trade parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static Trade parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Trade parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static Trade parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      // Lets reflective code obtain a Builder of the right type without naming Trade.
      return newBuilder();
    }

    public static Builder newBuilder() {
      // toBuilder on the default instance hands back an empty Builder without a merge step.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Trade prototype) {
      // Starts empty and merges the prototype, so its present fields and a non-empty protocol are
      // copied.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      // Any other message is merged into a fresh Builder, so later edits to the builder never
      // reach this message.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent-linked form is used when this builder sits inside an enclosing builder;
      // onChanged then reports edits to that parent.
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Protobuf type {@code Trade}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        TradeOrBuilder {

      /**
       * Same bit layout as Trade.bitField0_; buildPartial copies the bits across one by one.
       */
      private int bitField0_;

      /**
       * Builder string fields start as "" and use the same String-or-ByteString scheme as Trade,
       * converted lazily by the getters.
       */
      private Object protocol_ = "";
      private Object symbol_ = "";
      private Object name_ = "";
      private Object time_ = "";
      private double price_;
      private int volume_;
      private Object direction_ = "";
      private int sessionId_;
      private Object type_ = "";
      private int tickerId_;
      private int timeMode_;

      public static final Descriptors.Descriptor
      getDescriptor() {
        return TradeOuterClass.internal_static_Trade_descriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return TradeOuterClass.internal_static_Trade_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Trade.class, Builder.class);
      }

      // Construct using TradeOuterClass.Trade.newBuilder()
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
        // After the base reset, every field returns to its default and every presence bit is
        // cleared, so a cleared builder builds a Trade equal to the default instance.
        super.clear();
        protocol_ = "";

        symbol_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        time_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        price_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000008);
        volume_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        direction_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        sessionId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        type_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        tickerId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        timeMode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return TradeOuterClass.internal_static_Trade_descriptor;
      }

      @Override
      public Trade getDefaultInstanceForType() {
        return Trade.getDefaultInstance();
      }

      @Override
      public Trade build() {
        // isInitialized always returns true for Trade, so the check never throws and build gives
        // the same result as buildPartial.
        Trade result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field into a new Trade and carries each presence bit across. String and
       * ByteString references are shared, not copied; numeric optionals are copied only when their
       * bit is set and stay 0 otherwise. Example: bitField0_ 0x9 (symbol and price set) yields a
       * Trade where hasSymbol and hasPrice are true and every other has-method is false.
       */
      @Override
      public Trade buildPartial() {
        Trade result = new Trade(this);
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
          result.price_ = price_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.volume_ = volume_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          to_bitField0_ |= 0x00000020;
        }
        result.direction_ = direction_;
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.sessionId_ = sessionId_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          to_bitField0_ |= 0x00000080;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.tickerId_ = tickerId_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.timeMode_ = timeMode_;
          to_bitField0_ |= 0x00000200;
        }
        // Assigned last, so the result's presence bits match exactly the fields marked present in
        // the builder.
        result.bitField0_ = to_bitField0_;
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
          int index, Object value) {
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
        // Trade instances take the typed merge below; any other message goes through the
        // descriptor-based merge in the base class.
        if (other instanceof Trade) {
          return mergeFrom((Trade) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present fields of other overwrite this builder's values and absent ones leave them
       * untouched, so a merge never clears a field; protocol is copied only when non-empty.
       * Merging the default instance returns at once, as it has nothing present. String fields
       * copy the raw reference, avoiding a decode.
       */
      public Builder mergeFrom(Trade other) {
        if (other == Trade.getDefaultInstance()) {
          return this;
        }
        if (!other.getProtocol().isEmpty()) {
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
        if (other.hasPrice()) {
          // Numeric fields go through their setters, which set the presence bit and call
          // onChanged.
          setPrice(other.getPrice());
        }
        if (other.hasVolume()) {
          setVolume(other.getVolume());
        }
        if (other.hasDirection()) {
          bitField0_ |= 0x00000020;
          direction_ = other.direction_;
          onChanged();
        }
        if (other.hasSessionId()) {
          setSessionId(other.getSessionId());
        }
        if (other.hasType()) {
          bitField0_ |= 0x00000080;
          type_ = other.type_;
          onChanged();
        }
        if (other.hasTickerId()) {
          setTickerId(other.getTickerId());
        }
        if (other.hasTimeMode()) {
          setTimeMode(other.getTimeMode());
        }
        // Unknown fields of other are merged with, not swapped for, those already held.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a separate message and merges it afterwards. On a parse error the unfinished
       * message taken from the exception is still merged in the finally block before the error is
       * rethrown, so the builder keeps every field read before the failure.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Trade parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Trade) e.getUnfinishedMessage();
          // unwrapIOException yields the underlying IOException when the failure came from I/O,
          // and the parse exception otherwise.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public String getProtocol() {
        // Same decode-and-cache scheme as Trade.getProtocol, applied to the builder's own field.
        Object ref = protocol_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          protocol_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getProtocolBytes() {
        Object ref = protocol_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          protocol_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setProtocol(
          String value) {
        // Null is rejected; "" is accepted but leads to no output, because writeTo skips an empty
        // protocol.
        if (value == null) {
          throw new NullPointerException();
        }

        protocol_ = value;
        onChanged();
        return this;
      }

      public Builder setProtocolBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before any builder state changes.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        protocol_ = value;
        onChanged();
        return this;
      }

      public Builder clearProtocol() {
        // Resets to the default instance's value, which is "".
        protocol_ = getDefaultInstance().getProtocol();
        onChanged();
        return this;
      }

      public boolean hasSymbol() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      public String getSymbol() {
        Object ref = symbol_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          symbol_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getSymbolBytes() {
        Object ref = symbol_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          symbol_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setSymbol(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Setting the bit even for "" makes hasSymbol true and causes the field to be written.
        bitField0_ |= 0x00000001;
        symbol_ = value;
        onChanged();
        return this;
      }

      public Builder setSymbolBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        bitField0_ |= 0x00000001;
        symbol_ = value;
        onChanged();
        return this;
      }

      public Builder clearSymbol() {
        // Clearing the bit as well as the value drops the field from the output entirely.
        bitField0_ = (bitField0_ & ~0x00000001);
        symbol_ = getDefaultInstance().getSymbol();
        onChanged();
        return this;
      }

      public boolean hasName() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setName(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
      }

      public Builder setNameBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
      }

      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }

      public boolean hasTime() {
        return ((bitField0_ & 0x00000004) != 0);
      }

      public String getTime() {
        Object ref = time_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          time_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getTimeBytes() {
        Object ref = time_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          time_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setTime(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        time_ = value;
        onChanged();
        return this;
      }

      public Builder setTimeBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        bitField0_ |= 0x00000004;
        time_ = value;
        onChanged();
        return this;
      }

      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000004);
        time_ = getDefaultInstance().getTime();
        onChanged();
        return this;
      }

      public boolean hasPrice() {
        return ((bitField0_ & 0x00000008) != 0);
      }

      public double getPrice() {
        return price_;
      }

      public Builder setPrice(double value) {
        // Any double is accepted, NaN included; the bit marks the field present whatever the
        // value.
        bitField0_ |= 0x00000008;
        price_ = value;
        onChanged();
        return this;
      }

      public Builder clearPrice() {
        bitField0_ = (bitField0_ & ~0x00000008);
        price_ = 0D;
        onChanged();
        return this;
      }

      public boolean hasVolume() {
        return ((bitField0_ & 0x00000010) != 0);
      }

      public int getVolume() {
        return volume_;
      }

      /**
       * Any int is accepted; a negative value is written as its unsigned 32-bit form, e.g. -1 as
       * 4294967295.
       */
      public Builder setVolume(int value) {
        bitField0_ |= 0x00000010;
        volume_ = value;
        onChanged();
        return this;
      }

      public Builder clearVolume() {
        bitField0_ = (bitField0_ & ~0x00000010);
        volume_ = 0;
        onChanged();
        return this;
      }

      public boolean hasDirection() {
        return ((bitField0_ & 0x00000020) != 0);
      }

      public String getDirection() {
        Object ref = direction_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          direction_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getDirectionBytes() {
        Object ref = direction_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          direction_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setDirection(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        direction_ = value;
        onChanged();
        return this;
      }

      public Builder setDirectionBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        bitField0_ |= 0x00000020;
        direction_ = value;
        onChanged();
        return this;
      }

      public Builder clearDirection() {
        bitField0_ = (bitField0_ & ~0x00000020);
        direction_ = getDefaultInstance().getDirection();
        onChanged();
        return this;
      }

      public boolean hasSessionId() {
        return ((bitField0_ & 0x00000040) != 0);
      }

      public int getSessionId() {
        return sessionId_;
      }

      /**
       * Negative ids are accepted and take ten bytes on the wire, which computeInt32Size includes
       * in the size.
       */
      public Builder setSessionId(int value) {
        bitField0_ |= 0x00000040;
        sessionId_ = value;
        onChanged();
        return this;
      }

      public Builder clearSessionId() {
        bitField0_ = (bitField0_ & ~0x00000040);
        sessionId_ = 0;
        onChanged();
        return this;
      }

      public boolean hasType() {
        return ((bitField0_ & 0x00000080) != 0);
      }

      public String getType() {
        Object ref = type_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          type_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getTypeBytes() {
        Object ref = type_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          type_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setType(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        type_ = value;
        onChanged();
        return this;
      }

      public Builder setTypeBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        bitField0_ |= 0x00000080;
        type_ = value;
        onChanged();
        return this;
      }

      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000080);
        type_ = getDefaultInstance().getType();
        onChanged();
        return this;
      }

      public boolean hasTickerId() {
        return ((bitField0_ & 0x00000100) != 0);
      }

      public int getTickerId() {
        return tickerId_;
      }

      public Builder setTickerId(int value) {
        bitField0_ |= 0x00000100;
        tickerId_ = value;
        onChanged();
        return this;
      }

      public Builder clearTickerId() {
        bitField0_ = (bitField0_ & ~0x00000100);
        tickerId_ = 0;
        onChanged();
        return this;
      }

      public boolean hasTimeMode() {
        return ((bitField0_ & 0x00000200) != 0);
      }

      public int getTimeMode() {
        return timeMode_;
      }

      public Builder setTimeMode(int value) {
        // Sets the tenth presence bit, 0x200, which writeTo checks before emitting field 100.
        bitField0_ |= 0x00000200;
        timeMode_ = value;
        onChanged();
        return this;
      }

      public Builder clearTimeMode() {
        bitField0_ = (bitField0_ & ~0x00000200);
        timeMode_ = 0;
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Overridden only to return Builder for call chaining; the work is done in the base class.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty Trade; toBuilder and mergeFrom compare against it by identity, so it must
     * remain the one instance getDefaultInstance returns.
     */
    private static final Trade DEFAULT_INSTANCE;

    static {
      // Built with the no-argument constructor, so all strings are "" and no presence bit is set.
      DEFAULT_INSTANCE = new Trade();
    }

    public static Trade getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser shared by the parseFrom overloads and Builder.mergeFrom; parsePartialFrom
     * skips the initialization check and passes the stream straight to the parsing constructor.
     */
    private static final Parser<Trade>
        PARSER = new AbstractParser<Trade>() {
      @Override
      public Trade parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Trade(input, extensionRegistry);
      }
    };

    public static Parser<Trade> parser() {
      // Exposes the same PARSER instance used internally, so external parsing follows the exact
      // same path.
      return PARSER;
    }

    @Override
    public Parser<Trade> getParserForType() {
      return PARSER;
    }

    @Override
    public Trade getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
}
