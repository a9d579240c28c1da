package com.pelralix.stock.main.socket.fiu.us.pb_opt;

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
 * Holder for the Snapshot message, its builder and its descriptor; it cannot be instantiated.
 */
public final class SnapshotProto {
  private SnapshotProto() {}
  /**
   * This file declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Delegates to the lite overload, which is where registration would happen.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_Snapshot_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_Snapshot_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Builds the file descriptor from its serialized form when the class loads; the message
    // descriptor and accessor table below depend on it, so this assignment must come first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(new java.lang.String[] {
        "\n\016Snapshot.proto\"\330\003\n\010Snapshot\022\020\n\010proto" +
        "col\030\001 \001(\t\022\023\n\006symbol\030\002 \001(\tH\000\210\001\001\022\021\n\004time\030\003" +
        " \001(\003H\001\210\001\001\022\025\n\010preClose\030\004 \001(\001H\002\210\001\001\022\021\n\004ope" +
        "n\030\005 \001(\001H\003\210\001\001\022\021\n\004high\030\006 \001(\001H\004\210\001\001\022\020\n\003low\030" +
        "\007 \001(\001H\005\210\001\001\022\022\n\005close\030\010 \001(\001H\006\210\001\001\022\021\n\004last\030" +
        "\t \001(\001H\007\210\001\001\022\023\n\006volume\030\n \001(\004H\010\210\001\001\022\023\n\006amou" +
        "nt\030\013 \001(\001H\t\210\001\001\022\023\n\006change\030\014 \001(\001H\n\210\001\001\022\027\n\nch" +
        "angeRate\030\r \001(\001H\013\210\001\001\022\025\n\010position\030\016 \001(\001H\014\210" +
        "\001\001\022\025\n\010timeMode\030d \001(\005H\r\210\001\001B\t\n\007_symbolB\007\n" +
        "\005_timeB\013\n\t_preCloseB\007\n\005_openB\007\n\005_highB\006",
        "\n\004_lowB\010\n\006_closeB\007\n\005_lastB\t\n\007_volumeB\t\n\007" +
        "_amountB\t\n\007_changeB\r\n\013_changeRateB\013\n\t_po" +
        "sitionB\013\n\t_timeModeB4\n#com.fiu.data.ws." +
        "sdk.option.protobufB\rSnapshotProtob\006prot" +
        "o3"
      }, new com.google.protobuf.Descriptors.FileDescriptor[0]);
    // Snapshot is the message type at index 0 in this file.
    internal_static_Snapshot_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names must follow descriptor order: the 15 fields by field number, then one entry for each
    // of the 14 single-field oneofs that hold the proto3 optional fields, in the same order.
    // Adding or reordering a field means updating this list.
    internal_static_Snapshot_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_Snapshot_descriptor,
        new java.lang.String[] { "Protocol", "Symbol", "Time", "PreClose", "Open", "High", "Low", "Close", "Last", "Volume", "Amount", "Change", "ChangeRate", "Position", "TimeMode", "Symbol", "Time", "PreClose", "Open", "High", "Low", "Close", "Last", "Volume", "Amount", "Change", "ChangeRate", "Position", "TimeMode", });
  }

  /**
 * <pre>
 *Snapshot
 * </pre>
 *
 * Protobuf type {@code Snapshot}
 */
  public static final class Snapshot extends
      GeneratedMessageV3 implements
      SnapshotOrBuilder {
  /**
   * Fixed at 0 for serialization.
   */
  private static final long serialVersionUID = 0L;
    /**
     * Returns the stored String or ByteString as it is, so a merge can copy it without converting.
     */
    static Object getProtocolRaw(Snapshot snapshot) {
      return snapshot.protocol_;
    }

    static Object getSymbolRaw(Snapshot snapshot) {
      return snapshot.symbol_;
    }

    /**
     * Used by Builder.buildPartial to give a new message its presence bits; nothing here checks
     * the bits against which values were actually set.
     */
    static void setBitField0(Snapshot snapshot, int value) {
      snapshot.bitField0_ = value;
    }

    static void setProtocolField(Snapshot snapshot, Object value) {
      snapshot.protocol_ = value;
    }

    static void setSymbolField(Snapshot snapshot, Object value) {
      snapshot.symbol_ = value;
    }

    static void setTimeField(Snapshot snapshot, long value) {
      snapshot.time_ = value;
    }

    static void setPreCloseField(Snapshot snapshot, double value) {
      snapshot.preClose_ = value;
    }

    static void setOpenField(Snapshot snapshot, double value) {
      snapshot.open_ = value;
    }

    static void setHighField(Snapshot snapshot, double value) {
      snapshot.high_ = value;
    }

    static void setLowField(Snapshot snapshot, double value) {
      snapshot.low_ = value;
    }

    static void setCloseField(Snapshot snapshot, double value) {
      snapshot.close_ = value;
    }

    static void setLastField(Snapshot snapshot, double value) {
      snapshot.last_ = value;
    }

    static void setVolumeField(Snapshot snapshot, long value) {
      snapshot.volume_ = value;
    }

    static void setAmountField(Snapshot snapshot, double value) {
      snapshot.amount_ = value;
    }

    static void setChangeField(Snapshot snapshot, double value) {
      snapshot.change_ = value;
    }

    static void setChangeRateField(Snapshot snapshot, double value) {
      snapshot.changeRate_ = value;
    }

    static void setPositionField(Snapshot snapshot, double value) {
      snapshot.position_ = value;
    }

    static void setTimeModeField(Snapshot snapshot, int value) {
      snapshot.timeMode_ = value;
    }

  // Use Snapshot.newBuilder() to construct.
    private Snapshot(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used for the default instance and for parsing; numeric fields keep Java's zero defaults and
     * all presence bits start clear.
     */
    private Snapshot() {
      this.protocol_ = "";
      this.symbol_ = "";
    }

    /**
     * The superclass creates empty instances through this method, which uses the no-argument
     * constructor.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new Snapshot();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private Snapshot(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets both string fields to "" first, so a message whose input lacks them never returns
      // null from getProtocol or getSymbol.
      this();
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Each tag is the field number shifted left three bits, or'ed with the wire type. For
          // example 10 = (1 << 3) | 2 is field 1 as a length-delimited string, 24 = (3 << 3) | 0
          // is field 3 as a varint, and 33 = (4 << 3) | 1 is field 4 as a fixed 64-bit value. A
          // known field sent with a different wire type gets a different tag, so it falls through
          // to the default branch as an unknown field.
          switch (tag) {
            // readTag returns 0 when the input is exhausted, which ends the message normally.
            case 0:
              done = true;
              break;
            // protocol has no presence bit, so an empty value and a missing one look the same
            // after parsing. Bytes that are not valid UTF-8 make readStringRequireUtf8 throw,
            // which fails the whole parse.
            case 10: {
              this.protocol_ = input.readStringRequireUtf8();
              break;
            }
            // Unlike protocol, symbol sets bit 0x1, so hasSymbol can tell an explicitly sent empty
            // string from no value at all.
            case 18: {
              String s = input.readStringRequireUtf8();
              this.bitField0_ |= 0x00000001;
              this.symbol_ = s;
              break;
            }
            case 24: {
              this.bitField0_ |= 0x00000002;
              this.time_ = input.readInt64();
              break;
            }
            case 33: {
              this.bitField0_ |= 0x00000004;
              this.preClose_ = input.readDouble();
              break;
            }
            case 41: {
              this.bitField0_ |= 0x00000008;
              this.open_ = input.readDouble();
              break;
            }
            case 49: {
              this.bitField0_ |= 0x00000010;
              this.high_ = input.readDouble();
              break;
            }
            case 57: {
              this.bitField0_ |= 0x00000020;
              this.low_ = input.readDouble();
              break;
            }
            case 65: {
              this.bitField0_ |= 0x00000040;
              this.close_ = input.readDouble();
              break;
            }
            case 73: {
              this.bitField0_ |= 0x00000080;
              this.last_ = input.readDouble();
              break;
            }
            // Field 10 as a varint, 80 = 10 << 3. The value is read as unsigned 64 bits into a
            // signed long, so volumes of 2^63 and above come back negative and need
            // Long.toUnsignedString or similar for display.
            case 80: {
              this.bitField0_ |= 0x00000100;
              this.volume_ = input.readUInt64();
              break;
            }
            case 89: {
              this.bitField0_ |= 0x00000200;
              this.amount_ = input.readDouble();
              break;
            }
            case 97: {
              this.bitField0_ |= 0x00000400;
              this.change_ = input.readDouble();
              break;
            }
            case 105: {
              this.bitField0_ |= 0x00000800;
              this.changeRate_ = input.readDouble();
              break;
            }
            case 113: {
              this.bitField0_ |= 0x00001000;
              this.position_ = input.readDouble();
              break;
            }
            // Field 100 as a varint: (100 << 3) | 0 = 800. Renumbering timeMode means changing
            // this tag, TIMEMODE_FIELD_NUMBER, writeTo and getSerializedSize together.
            case 800: {
              this.bitField0_ |= 0x00002000;
              this.timeMode_ = input.readInt32();
              break;
            }
            // Unrecognised tags are kept in unknownFields so they survive a parse and re-serialise
            // round trip. parseUnknownField returns false on an end-group tag, which also ends
            // this message.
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
        // Attaching the partly filled message lets callers such as Builder.mergeFrom recover every
        // field read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped so every parse failure surfaces as
        // InvalidProtocolBufferException carrying the partial message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even a partial message carries the unknown fields
        // read up to that point.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return SnapshotProto.internal_static_Snapshot_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized resolves the reflective accessors on first use and returns
      // the same shared table afterwards.
      return SnapshotProto.internal_static_Snapshot_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Snapshot.class, Snapshot.Builder.class);
    }

    /**
     * Presence bits for the optional fields, one per field in field-number order: symbol 0x1, time
     * 0x2, preClose 0x4, open 0x8, high 0x10, low 0x20, close 0x40, last 0x80, volume 0x100,
     * amount 0x200, change 0x400, changeRate 0x800, position 0x1000, timeMode 0x2000. protocol has
     * no bit. The same masks appear in the parser, the has methods, writeTo, getSerializedSize,
     * buildPartial and the Builder, and must stay in step across all of them.
     */
    private int bitField0_;
    public static final int PROTOCOL_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString; each getter converts on demand and caches the
     * other form here. volatile so a form cached by one thread is seen whole by another.
     */
    private volatile Object protocol_;
    /**
   * <pre>
   *proto
   * </pre>
   *
   * <code>string protocol = 1;</code>
   * @return The protocol.
   */
    @Override
    public String getProtocol() {
      final Object ref = this.protocol_;
      if (ref instanceof String) {
        return (String) ref;
      }
        // Any value that is not a String is a ByteString here; the decoded form replaces it so
        // later calls skip decoding.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.protocol_ = s;
        return s;
    }
    /**
   * <pre>
   *proto
   * </pre>
   *
   * <code>string protocol = 1;</code>
   * @return The bytes for protocol.
   */
    @Override
    public ByteString
        getProtocolBytes() {
      final Object ref = this.protocol_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        this.protocol_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    public static final int SYMBOL_FIELD_NUMBER = 2;
    private volatile Object symbol_;
    /**
   * <pre>
   *实例名称
   * </pre>
   *
   * <code>optional string symbol = 2;</code>
   * @return Whether the symbol field is set.
   */
    @Override
    public boolean hasSymbol() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
   * <pre>
   *实例名称
   * </pre>
   *
   * <code>optional string symbol = 2;</code>
   * @return The symbol.
   */
    @Override
    public String getSymbol() {
      final Object ref = this.symbol_;
      if (ref instanceof String) {
        return (String) ref;
      }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.symbol_ = s;
        return s;
    }
    /**
   * <pre>
   *实例名称
   * </pre>
   *
   * <code>optional string symbol = 2;</code>
   * @return The bytes for symbol.
   */
    @Override
    public ByteString
        getSymbolBytes() {
      final Object ref = this.symbol_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        this.symbol_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    public static final int TIME_FIELD_NUMBER = 3;
    private long time_;
    /**
   * <pre>
   *快照时间戳
   * </pre>
   *
   * <code>optional int64 time = 3;</code>
   * @return Whether the time field is set.
   */
    @Override
    public boolean hasTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
   * <pre>
   *快照时间戳
   * </pre>
   *
   * <code>optional int64 time = 3;</code>
   * @return The time.
   */
    @Override
    public long getTime() {
      return time_;
    }

    public static final int PRECLOSE_FIELD_NUMBER = 4;
    private double preClose_;
    /**
   * <pre>
   *昨日收盘价
   * </pre>
   *
   * <code>optional double preClose = 4;</code>
   * @return Whether the preClose field is set.
   */
    @Override
    public boolean hasPreClose() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
   * <pre>
   *昨日收盘价
   * </pre>
   *
   * <code>optional double preClose = 4;</code>
   * @return The preClose.
   */
    @Override
    public double getPreClose() {
      return preClose_;
    }

    public static final int OPEN_FIELD_NUMBER = 5;
    private double open_;
    /**
   * <pre>
   *开盘价
   * </pre>
   *
   * <code>optional double open = 5;</code>
   * @return Whether the open field is set.
   */
    @Override
    public boolean hasOpen() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
   * <pre>
   *开盘价
   * </pre>
   *
   * <code>optional double open = 5;</code>
   * @return The open.
   */
    @Override
    public double getOpen() {
      return open_;
    }

    public static final int HIGH_FIELD_NUMBER = 6;
    private double high_;
    /**
   * <pre>
   *最高价
   * </pre>
   *
   * <code>optional double high = 6;</code>
   * @return Whether the high field is set.
   */
    @Override
    public boolean hasHigh() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
   * <pre>
   *最高价
   * </pre>
   *
   * <code>optional double high = 6;</code>
   * @return The high.
   */
    @Override
    public double getHigh() {
      return high_;
    }

    public static final int LOW_FIELD_NUMBER = 7;
    private double low_;
    /**
   * <pre>
   *最低价
   * </pre>
   *
   * <code>optional double low = 7;</code>
   * @return Whether the low field is set.
   */
    @Override
    public boolean hasLow() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
   * <pre>
   *最低价
   * </pre>
   *
   * <code>optional double low = 7;</code>
   * @return The low.
   */
    @Override
    public double getLow() {
      return low_;
    }

    public static final int CLOSE_FIELD_NUMBER = 8;
    private double close_;
    /**
   * <pre>
   *收盘价
   * </pre>
   *
   * <code>optional double close = 8;</code>
   * @return Whether the close field is set.
   */
    @Override
    public boolean hasClose() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
   * <pre>
   *收盘价
   * </pre>
   *
   * <code>optional double close = 8;</code>
   * @return The close.
   */
    @Override
    public double getClose() {
      return close_;
    }

    public static final int LAST_FIELD_NUMBER = 9;
    private double last_;
    /**
   * <pre>
   *最新成交价
   * </pre>
   *
   * <code>optional double last = 9;</code>
   * @return Whether the last field is set.
   */
    @Override
    public boolean hasLast() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
   * <pre>
   *最新成交价
   * </pre>
   *
   * <code>optional double last = 9;</code>
   * @return The last.
   */
    @Override
    public double getLast() {
      return last_;
    }

    public static final int VOLUME_FIELD_NUMBER = 10;
    private long volume_;
    /**
   * <pre>
   *成交量
   * </pre>
   *
   * <code>optional uint64 volume = 10;</code>
   * @return Whether the volume field is set.
   */
    @Override
    public boolean hasVolume() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
   * <pre>
   *成交量
   * </pre>
   *
   * <code>optional uint64 volume = 10;</code>
   * @return The volume.
   */
    @Override
    public long getVolume() {
      return volume_;
    }

    public static final int AMOUNT_FIELD_NUMBER = 11;
    private double amount_;
    /**
   * <pre>
   *成交额
   * </pre>
   *
   * <code>optional double amount = 11;</code>
   * @return Whether the amount field is set.
   */
    @Override
    public boolean hasAmount() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
   * <pre>
   *成交额
   * </pre>
   *
   * <code>optional double amount = 11;</code>
   * @return The amount.
   */
    @Override
    public double getAmount() {
      return amount_;
    }

    public static final int CHANGE_FIELD_NUMBER = 12;
    private double change_;
    /**
   * <pre>
   *涨跌额
   * </pre>
   *
   * <code>optional double change = 12;</code>
   * @return Whether the change field is set.
   */
    @Override
    public boolean hasChange() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
   * <pre>
   *涨跌额
   * </pre>
   *
   * <code>optional double change = 12;</code>
   * @return The change.
   */
    @Override
    public double getChange() {
      return change_;
    }

    public static final int CHANGERATE_FIELD_NUMBER = 13;
    private double changeRate_;
    /**
   * <pre>
   *涨跌比例
   * </pre>
   *
   * <code>optional double changeRate = 13;</code>
   * @return Whether the changeRate field is set.
   */
    @Override
    public boolean hasChangeRate() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
   * <pre>
   *涨跌比例
   * </pre>
   *
   * <code>optional double changeRate = 13;</code>
   * @return The changeRate.
   */
    @Override
    public double getChangeRate() {
      return changeRate_;
    }

    public static final int POSITION_FIELD_NUMBER = 14;
    private double position_;
    /**
   * <pre>
   *持仓量
   * </pre>
   *
   * <code>optional double position = 14;</code>
   * @return Whether the position field is set.
   */
    @Override
    public boolean hasPosition() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
   * <pre>
   *持仓量
   * </pre>
   *
   * <code>optional double position = 14;</code>
   * @return The position.
   */
    @Override
    public double getPosition() {
      return position_;
    }

    public static final int TIMEMODE_FIELD_NUMBER = 100;
    private int timeMode_;
    /**
   * <pre>
   *数据时段
   * </pre>
   *
   * <code>optional int32 timeMode = 100;</code>
   * @return Whether the timeMode field is set.
   */
    @Override
    public boolean hasTimeMode() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
   * <pre>
   *数据时段
   * </pre>
   *
   * <code>optional int32 timeMode = 100;</code>
   * @return The timeMode.
   */
    @Override
    public int getTimeMode() {
      return timeMode_;
    }

    /**
     * -1 means not yet checked, 0 false, 1 true. Snapshot has no required fields, so the check
     * always ends in true.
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

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // protocol is written only when non-empty, which matches its lack of a presence bit; an
      // empty protocol costs no bytes. The getProtocolBytes call also caches the encoded form used
      // by the write below.
      if (!getProtocolBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, this.protocol_);
      }
      if ((this.bitField0_ & 0x00000001) != 0) {
        GeneratedMessageV3.writeString(output, 2, this.symbol_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        output.writeInt64(3, this.time_);
      }
      if ((this.bitField0_ & 0x00000004) != 0) {
        output.writeDouble(4, this.preClose_);
      }
      if ((this.bitField0_ & 0x00000008) != 0) {
        output.writeDouble(5, this.open_);
      }
      if ((this.bitField0_ & 0x00000010) != 0) {
        output.writeDouble(6, this.high_);
      }
      if ((this.bitField0_ & 0x00000020) != 0) {
        output.writeDouble(7, this.low_);
      }
      if ((this.bitField0_ & 0x00000040) != 0) {
        output.writeDouble(8, this.close_);
      }
      if ((this.bitField0_ & 0x00000080) != 0) {
        output.writeDouble(9, this.last_);
      }
      if ((this.bitField0_ & 0x00000100) != 0) {
        output.writeUInt64(10, this.volume_);
      }
      if ((this.bitField0_ & 0x00000200) != 0) {
        output.writeDouble(11, this.amount_);
      }
      if ((this.bitField0_ & 0x00000400) != 0) {
        output.writeDouble(12, this.change_);
      }
      if ((this.bitField0_ & 0x00000800) != 0) {
        output.writeDouble(13, this.changeRate_);
      }
      if ((this.bitField0_ & 0x00001000) != 0) {
        output.writeDouble(14, this.position_);
      }
      if ((this.bitField0_ & 0x00002000) != 0) {
        output.writeInt32(100, this.timeMode_);
      }
      // Unknown fields go last, after the known ones in field-number order.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until first computed; the message is immutable, so the cached value
      // stays valid. Each condition below must mirror the one in writeTo, or the declared size and
      // the bytes written disagree.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getProtocolBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, this.protocol_);
      }
      if ((this.bitField0_ & 0x00000001) != 0) {
        size += GeneratedMessageV3.computeStringSize(2, this.symbol_);
      }
      if ((this.bitField0_ & 0x00000002) != 0) {
        size += CodedOutputStream
          .computeInt64Size(3, this.time_);
      }
      // Fields 4 to 14 have field numbers below 16, so each tag fits one byte; every present
      // double adds 1 + 8 = 9 bytes.
      if ((this.bitField0_ & 0x00000004) != 0) {
        size += CodedOutputStream
          .computeDoubleSize(4, this.preClose_);
      }
      if ((this.bitField0_ & 0x00000008) != 0) {
        size += CodedOutputStream
          .computeDoubleSize(5, this.open_);
      }
      if ((this.bitField0_ & 0x00000010) != 0) {
        size += CodedOutputStream
          .computeDoubleSize(6, this.high_);
      }
      if ((this.bitField0_ & 0x00000020) != 0) {
        size += CodedOutputStream
          .computeDoubleSize(7, this.low_);
      }
      if ((this.bitField0_ & 0x00000040) != 0) {
        size += CodedOutputStream
          .computeDoubleSize(8, this.close_);
      }
      if ((this.bitField0_ & 0x00000080) != 0) {
        size += CodedOutputStream
          .computeDoubleSize(9, this.last_);
      }
      if ((this.bitField0_ & 0x00000100) != 0) {
        size += CodedOutputStream
          .computeUInt64Size(10, this.volume_);
      }
      if ((this.bitField0_ & 0x00000200) != 0) {
        size += CodedOutputStream
          .computeDoubleSize(11, this.amount_);
      }
      if ((this.bitField0_ & 0x00000400) != 0) {
        size += CodedOutputStream
          .computeDoubleSize(12, this.change_);
      }
      if ((this.bitField0_ & 0x00000800) != 0) {
        size += CodedOutputStream
          .computeDoubleSize(13, this.changeRate_);
      }
      if ((this.bitField0_ & 0x00001000) != 0) {
        size += CodedOutputStream
          .computeDoubleSize(14, this.position_);
      }
      // Tag 800 takes two varint bytes, so timeMode costs 2 bytes plus its value; a negative int32
      // is sign-extended and takes 10 value bytes.
      if ((this.bitField0_ & 0x00002000) != 0) {
        size += CodedOutputStream
          .computeInt32Size(100, this.timeMode_);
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
      // Other message types fall back to the superclass comparison instead of returning false
      // outright.
      if (!(obj instanceof Snapshot)) {
        return super.equals(obj);
      }
      Snapshot other = (Snapshot) obj;

      if (!getProtocol()
          .equals(other.getProtocol())) return false;
      // Presence is compared before values, so an unset field and a field explicitly set to its
      // default value are not equal.
      if (hasSymbol() != other.hasSymbol()) return false;
      if (hasSymbol()) {
        if (!getSymbol()
            .equals(other.getSymbol())) return false;
      }
      if (hasTime() != other.hasTime()) return false;
      if (hasTime()) {
        if (getTime()
            != other.getTime()) return false;
      }
      if (hasPreClose() != other.hasPreClose()) return false;
      if (hasPreClose()) {
        // Comparing bit patterns makes NaN equal to NaN and 0.0 differ from -0.0, which keeps
        // equals consistent with hashCode.
        if (Double.doubleToLongBits(getPreClose())
            != Double.doubleToLongBits(
                other.getPreClose())) return false;
      }
      if (hasOpen() != other.hasOpen()) return false;
      if (hasOpen()) {
        if (Double.doubleToLongBits(getOpen())
            != Double.doubleToLongBits(
                other.getOpen())) return false;
      }
      if (hasHigh() != other.hasHigh()) return false;
      if (hasHigh()) {
        if (Double.doubleToLongBits(getHigh())
            != Double.doubleToLongBits(
                other.getHigh())) return false;
      }
      if (hasLow() != other.hasLow()) return false;
      if (hasLow()) {
        if (Double.doubleToLongBits(getLow())
            != Double.doubleToLongBits(
                other.getLow())) return false;
      }
      if (hasClose() != other.hasClose()) return false;
      if (hasClose()) {
        if (Double.doubleToLongBits(getClose())
            != Double.doubleToLongBits(
                other.getClose())) return false;
      }
      if (hasLast() != other.hasLast()) return false;
      if (hasLast()) {
        if (Double.doubleToLongBits(getLast())
            != Double.doubleToLongBits(
                other.getLast())) return false;
      }
      if (hasVolume() != other.hasVolume()) return false;
      if (hasVolume()) {
        if (getVolume()
            != other.getVolume()) return false;
      }
      if (hasAmount() != other.hasAmount()) return false;
      if (hasAmount()) {
        if (Double.doubleToLongBits(getAmount())
            != Double.doubleToLongBits(
                other.getAmount())) return false;
      }
      if (hasChange() != other.hasChange()) return false;
      if (hasChange()) {
        if (Double.doubleToLongBits(getChange())
            != Double.doubleToLongBits(
                other.getChange())) return false;
      }
      if (hasChangeRate() != other.hasChangeRate()) return false;
      if (hasChangeRate()) {
        if (Double.doubleToLongBits(getChangeRate())
            != Double.doubleToLongBits(
                other.getChangeRate())) return false;
      }
      if (hasPosition() != other.hasPosition()) return false;
      if (hasPosition()) {
        if (Double.doubleToLongBits(getPosition())
            != Double.doubleToLongBits(
                other.getPosition())) return false;
      }
      if (hasTimeMode() != other.hasTimeMode()) return false;
      if (hasTimeMode()) {
        if (getTimeMode()
            != other.getTimeMode()) return false;
      }
      // Unknown fields take part in equality, so two messages with the same known values but
      // different unrecognised data differ.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed; a hash that really comes out as 0 is simply recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes in the descriptor, then the number and value of each present field. Overflow wraps
      // silently, which is harmless for hashing. Absent fields contribute nothing, matching
      // equals.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + PROTOCOL_FIELD_NUMBER;
      hash = (53 * hash) + getProtocol().hashCode();
      if (hasSymbol()) {
        hash = (37 * hash) + SYMBOL_FIELD_NUMBER;
        hash = (53 * hash) + getSymbol().hashCode();
      }
      if (hasTime()) {
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getTime());
      }
      if (hasPreClose()) {
        hash = (37 * hash) + PRECLOSE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getPreClose()));
      }
      if (hasOpen()) {
        hash = (37 * hash) + OPEN_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getOpen()));
      }
      if (hasHigh()) {
        hash = (37 * hash) + HIGH_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getHigh()));
      }
      if (hasLow()) {
        hash = (37 * hash) + LOW_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getLow()));
      }
      if (hasClose()) {
        hash = (37 * hash) + CLOSE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getClose()));
      }
      if (hasLast()) {
        hash = (37 * hash) + LAST_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getLast()));
      }
      if (hasVolume()) {
        hash = (37 * hash) + VOLUME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getVolume());
      }
      if (hasAmount()) {
        hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getAmount()));
      }
      if (hasChange()) {
        hash = (37 * hash) + CHANGE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getChange()));
      }
      if (hasChangeRate()) {
        hash = (37 * hash) + CHANGERATE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getChangeRate()));
      }
      if (hasPosition()) {
        hash = (37 * hash) + POSITION_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getPosition()));
      }
      if (hasTimeMode()) {
        hash = (37 * hash) + TIMEMODE_FIELD_NUMBER;
        // int values are mixed in directly; longs and double bit patterns go through
        // Internal.hashLong.
        hash = (53 * hash) + getTimeMode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Snapshot parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Snapshot parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Snapshot parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Snapshot parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Snapshot parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Snapshot parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parse errors from the stream reach the caller as IOException.
     */
    public static Snapshot parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Snapshot parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message bytes, so several messages can follow one
     * another on the same stream.
     */
    public static Snapshot parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Snapshot parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Snapshot parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Snapshot parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and copies every field that is set in prototype.
     */
    public static Builder newBuilder(Snapshot prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so a fresh Builder skips a pointless merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The builder is tied to a parent builder so that its changes notify the parent.
      Builder builder = new Builder(parent);
      return builder;
    }
  /**
 * <pre>
 *Snapshot
 * </pre>
 *
 * Protobuf type {@code Snapshot}
 */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        SnapshotOrBuilder {
      private int bitField0_;

      public static final Descriptors.Descriptor
          getDescriptor() {
        return SnapshotProto.internal_static_Snapshot_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return SnapshotProto.internal_static_Snapshot_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Snapshot.class, Builder.class);
      }

      // Construct using Snapshot.newBuilder()
      private Builder() {

      }

      private Builder(
          BuilderParent parent) {
        super(parent);

      }
      @Override
      public Builder clear() {
        // Resets every value and all presence bits; the values match those of the default
        // instance.
        super.clear();
        bitField0_ = 0;
        protocol_ = "";
        symbol_ = "";
        time_ = 0L;
        preClose_ = 0D;
        open_ = 0D;
        high_ = 0D;
        low_ = 0D;
        close_ = 0D;
        last_ = 0D;
        volume_ = 0L;
        amount_ = 0D;
        change_ = 0D;
        changeRate_ = 0D;
        position_ = 0D;
        timeMode_ = 0;
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return SnapshotProto.internal_static_Snapshot_descriptor;
      }

      @Override
      public Snapshot getDefaultInstanceForType() {
        return Snapshot.getDefaultInstance();
      }

      @Override
      public Snapshot build() {
        Snapshot result = buildPartial();
        // isInitialized always returns true for Snapshot, so build never throws here.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Snapshot buildPartial() {
        // The Snapshot(Builder) constructor fills no fields; every value is copied in by the
        // static setters below, which do not touch presence bits, so setBitField0 at the end must
        // receive exactly the bits of the fields that were copied.
        Snapshot result = new Snapshot(this);
        int from_bitField0_ = bitField0_;
        // protocol is copied every time since it has no presence bit.
        Snapshot.setProtocolField(result, protocol_);
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        // symbol_ is copied whether or not bit 0x1 is set; only to_bitField0_ decides what
        // hasSymbol reports on the result.
        Snapshot.setSymbolField(result, symbol_);
        if (((from_bitField0_ & 0x00000002) != 0)) {
          Snapshot.setTimeField(result, time_);
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          Snapshot.setPreCloseField(result, preClose_);
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          Snapshot.setOpenField(result, open_);
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          Snapshot.setHighField(result, high_);
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          Snapshot.setLowField(result, low_);
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          Snapshot.setCloseField(result, close_);
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          Snapshot.setLastField(result, last_);
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          Snapshot.setVolumeField(result, volume_);
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          Snapshot.setAmountField(result, amount_);
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          Snapshot.setChangeField(result, change_);
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          Snapshot.setChangeRateField(result, changeRate_);
          to_bitField0_ |= 0x00000800;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          Snapshot.setPositionField(result, position_);
          to_bitField0_ |= 0x00001000;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          Snapshot.setTimeModeField(result, timeMode_);
          to_bitField0_ |= 0x00002000;
        }
        // Applied after all values, so the result's has methods match the fields copied above.
        Snapshot.setBitField0(result, to_bitField0_);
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
        // Messages of other types go through the reflective merge in the superclass.
        if (other instanceof Snapshot) {
          return mergeFrom((Snapshot)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Snapshot other) {
        // Merging the shared default instance changes nothing, so it returns at once; an equal but
        // distinct empty message still walks the checks below.
        if (other == Snapshot.getDefaultInstance()) return this;
        // An empty protocol in other is treated as absent and never overwrites a value already in
        // this builder.
        if (!other.getProtocol().isEmpty()) {
          // Takes the raw String or ByteString as it is, avoiding a conversion.
          protocol_ = Snapshot.getProtocolRaw(other);
          onChanged();
        }
        if (other.hasSymbol()) {
          bitField0_ |= 0x00000001;
          symbol_ = Snapshot.getSymbolRaw(other);
          onChanged();
        }
        // Only fields present in other overwrite this builder; fields absent there keep their
        // current values.
        if (other.hasTime()) {
          setTime(other.getTime());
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
        if (other.hasPosition()) {
          setPosition(other.getPosition());
        }
        if (other.hasTimeMode()) {
          setTimeMode(other.getTimeMode());
        }
        // Unknown fields from other are merged into this builder's set, not substituted for it.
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
        Snapshot parsedMessage = null;
        try {
          // parsePartialFrom skips the required-field check; Snapshot has no required fields in
          // any case.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the part read before the failure is still merged by the finally block
          // below, then the error is rethrown; unwrapIOException gives back the underlying
          // IOException when the error wrapped one.
          parsedMessage = (Snapshot) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // parsedMessage stays null only if the parse failed without a partial message attached.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private Object protocol_ = "";
    /**
   * <pre>
   *proto
   * </pre>
   *
   * <code>string protocol = 1;</code>
   * @return The protocol.
   */
      public String getProtocol() {
        Object ref = this.protocol_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          this.protocol_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
   * <pre>
   *proto
   * </pre>
   *
   * <code>string protocol = 1;</code>
   * @return The bytes for protocol.
   */
      public ByteString
          getProtocolBytes() {
        Object ref = this.protocol_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          this.protocol_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <pre>
   *proto
   * </pre>
   *
   * <code>string protocol = 1;</code>
   * @param value The protocol to set.
   * @return This builder for chaining.
   */
      public Builder setProtocol(
          String value) {
        // Null is rejected; use clearProtocol to go back to the default.
        if (value == null) {
    throw new NullPointerException();
  }
        
        // An empty string here means nothing is written for protocol on serialisation.
        protocol_ = value;
        onChanged();
        return this;
      }
      /**
   * <pre>
   *proto
   * </pre>
   *
   * <code>string protocol = 1;</code>
   * @return This builder for chaining.
   */
      public Builder clearProtocol() {
        
        // Resets to the default instance's protocol, which is "".
        protocol_ = getDefaultInstance().getProtocol();
        onChanged();
        return this;
      }
      /**
   * <pre>
   *proto
   * </pre>
   *
   * <code>string protocol = 1;</code>
   * @param value The bytes for protocol to set.
   * @return This builder for chaining.
   */
      public Builder setProtocolBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects byte strings that are not valid UTF-8, the same rule the parser enforces with
  // readStringRequireUtf8.
  checkByteStringIsUtf8(value);
        
        protocol_ = value;
        onChanged();
        return this;
      }

      private Object symbol_ = "";
    /**
   * <pre>
   *实例名称
   * </pre>
   *
   * <code>optional string symbol = 2;</code>
   * @return Whether the symbol field is set.
   */
      public boolean hasSymbol() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
   * <pre>
   *实例名称
   * </pre>
   *
   * <code>optional string symbol = 2;</code>
   * @return The symbol.
   */
      public String getSymbol() {
        Object ref = this.symbol_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          this.symbol_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
   * <pre>
   *实例名称
   * </pre>
   *
   * <code>optional string symbol = 2;</code>
   * @return The bytes for symbol.
   */
      public ByteString
          getSymbolBytes() {
        Object ref = this.symbol_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          this.symbol_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <pre>
   *实例名称
   * </pre>
   *
   * <code>optional string symbol = 2;</code>
   * @param value The symbol to set.
   * @return This builder for chaining.
   */
      public Builder setSymbol(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Setting symbol marks it present even when value is "", so it will be written.
  bitField0_ |= 0x00000001;
        symbol_ = value;
        onChanged();
        return this;
      }
      /**
   * <pre>
   *实例名称
   * </pre>
   *
   * <code>optional string symbol = 2;</code>
   * @return This builder for chaining.
   */
      public Builder clearSymbol() {
        // Clears the presence bit as well as the value, so hasSymbol reports false afterwards.
        bitField0_ = (bitField0_ & ~0x00000001);
        symbol_ = getDefaultInstance().getSymbol();
        onChanged();
        return this;
      }
      /**
   * <pre>
   *实例名称
   * </pre>
   *
   * <code>optional string symbol = 2;</code>
   * @param value The bytes for symbol to set.
   * @return This builder for chaining.
   */
      public Builder setSymbolBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
  bitField0_ |= 0x00000001;
        symbol_ = value;
        onChanged();
        return this;
      }

      private long time_ ;
    /**
   * <pre>
   *快照时间戳
   * </pre>
   *
   * <code>optional int64 time = 3;</code>
   * @return Whether the time field is set.
   */
      public boolean hasTime() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
   * <pre>
   *快照时间戳
   * </pre>
   *
   * <code>optional int64 time = 3;</code>
   * @return The time.
   */
      public long getTime() {
        return time_;
      }
      /**
   * <pre>
   *快照时间戳
   * </pre>
   *
   * <code>optional int64 time = 3;</code>
   * @param value The time to set.
   * @return This builder for chaining.
   */
      public Builder setTime(long value) {
        // Setting an optional field marks it present even when the value is 0, so it will be
        // written.
        bitField0_ |= 0x00000002;
        time_ = value;
        onChanged();
        return this;
      }
      /**
   * <pre>
   *快照时间戳
   * </pre>
   *
   * <code>optional int64 time = 3;</code>
   * @return This builder for chaining.
   */
      public Builder clearTime() {
        // Clearing drops the presence bit, so the field is left out of the output.
        bitField0_ = (bitField0_ & ~0x00000002);
        time_ = 0L;
        onChanged();
        return this;
      }

      private double preClose_ ;
    /**
   * <pre>
   *昨日收盘价
   * </pre>
   *
   * <code>optional double preClose = 4;</code>
   * @return Whether the preClose field is set.
   */
      public boolean hasPreClose() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
   * <pre>
   *昨日收盘价
   * </pre>
   *
   * <code>optional double preClose = 4;</code>
   * @return The preClose.
   */
      public double getPreClose() {
        return preClose_;
      }
      /**
   * <pre>
   *昨日收盘价
   * </pre>
   *
   * <code>optional double preClose = 4;</code>
   * @param value The preClose to set.
   * @return This builder for chaining.
   */
      public Builder setPreClose(double value) {
        bitField0_ |= 0x00000004;
        preClose_ = value;
        onChanged();
        return this;
      }
      /**
   * <pre>
   *昨日收盘价
   * </pre>
   *
   * <code>optional double preClose = 4;</code>
   * @return This builder for chaining.
   */
      public Builder clearPreClose() {
        bitField0_ = (bitField0_ & ~0x00000004);
        preClose_ = 0D;
        onChanged();
        return this;
      }

      private double open_ ;
    /**
   * <pre>
   *开盘价
   * </pre>
   *
   * <code>optional double open = 5;</code>
   * @return Whether the open field is set.
   */
      public boolean hasOpen() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
   * <pre>
   *开盘价
   * </pre>
   *
   * <code>optional double open = 5;</code>
   * @return The open.
   */
      public double getOpen() {
        return open_;
      }
      /**
   * <pre>
   *开盘价
   * </pre>
   *
   * <code>optional double open = 5;</code>
   * @param value The open to set.
   * @return This builder for chaining.
   */
      public Builder setOpen(double value) {
        bitField0_ |= 0x00000008;
        open_ = value;
        onChanged();
        return this;
      }
      /**
   * <pre>
   *开盘价
   * </pre>
   *
   * <code>optional double open = 5;</code>
   * @return This builder for chaining.
   */
      public Builder clearOpen() {
        bitField0_ = (bitField0_ & ~0x00000008);
        open_ = 0D;
        onChanged();
        return this;
      }

      private double high_ ;
    /**
   * <pre>
   *最高价
   * </pre>
   *
   * <code>optional double high = 6;</code>
   * @return Whether the high field is set.
   */
      public boolean hasHigh() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
   * <pre>
   *最高价
   * </pre>
   *
   * <code>optional double high = 6;</code>
   * @return The high.
   */
      public double getHigh() {
        return high_;
      }
      /**
   * <pre>
   *最高价
   * </pre>
   *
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
   * <pre>
   *最高价
   * </pre>
   *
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
   * <pre>
   *最低价
   * </pre>
   *
   * <code>optional double low = 7;</code>
   * @return Whether the low field is set.
   */
      public boolean hasLow() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
   * <pre>
   *最低价
   * </pre>
   *
   * <code>optional double low = 7;</code>
   * @return The low.
   */
      public double getLow() {
        return low_;
      }
      /**
   * <pre>
   *最低价
   * </pre>
   *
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
   * <pre>
   *最低价
   * </pre>
   *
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
   * <pre>
   *收盘价
   * </pre>
   *
   * <code>optional double close = 8;</code>
   * @return Whether the close field is set.
   */
      public boolean hasClose() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
   * <pre>
   *收盘价
   * </pre>
   *
   * <code>optional double close = 8;</code>
   * @return The close.
   */
      public double getClose() {
        return close_;
      }
      /**
   * <pre>
   *收盘价
   * </pre>
   *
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
   * <pre>
   *收盘价
   * </pre>
   *
   * <code>optional double close = 8;</code>
   * @return This builder for chaining.
   */
      public Builder clearClose() {
        bitField0_ = (bitField0_ & ~0x00000040);
        close_ = 0D;
        onChanged();
        return this;
      }

      private double last_ ;
    /**
   * <pre>
   *最新成交价
   * </pre>
   *
   * <code>optional double last = 9;</code>
   * @return Whether the last field is set.
   */
      public boolean hasLast() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
   * <pre>
   *最新成交价
   * </pre>
   *
   * <code>optional double last = 9;</code>
   * @return The last.
   */
      public double getLast() {
        return last_;
      }
      /**
   * <pre>
   *最新成交价
   * </pre>
   *
   * <code>optional double last = 9;</code>
   * @param value The last to set.
   * @return This builder for chaining.
   */
      public Builder setLast(double value) {
        bitField0_ |= 0x00000080;
        last_ = value;
        onChanged();
        return this;
      }
      /**
   * <pre>
   *最新成交价
   * </pre>
   *
   * <code>optional double last = 9;</code>
   * @return This builder for chaining.
   */
      public Builder clearLast() {
        bitField0_ = (bitField0_ & ~0x00000080);
        last_ = 0D;
        onChanged();
        return this;
      }

      private long volume_ ;
    /**
   * <pre>
   *成交量
   * </pre>
   *
   * <code>optional uint64 volume = 10;</code>
   * @return Whether the volume field is set.
   */
      public boolean hasVolume() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      /**
   * <pre>
   *成交量
   * </pre>
   *
   * <code>optional uint64 volume = 10;</code>
   * @return The volume.
   */
      public long getVolume() {
        return volume_;
      }
      /**
   * <pre>
   *成交量
   * </pre>
   *
   * <code>optional uint64 volume = 10;</code>
   * @param value The volume to set.
   * @return This builder for chaining.
   */
      public Builder setVolume(long value) {
        // The uint64 is carried in a signed long; values of 2^63 and above must be passed in their
        // negative two's-complement form.
        bitField0_ |= 0x00000100;
        volume_ = value;
        onChanged();
        return this;
      }
      /**
   * <pre>
   *成交量
   * </pre>
   *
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
   * <pre>
   *成交额
   * </pre>
   *
   * <code>optional double amount = 11;</code>
   * @return Whether the amount field is set.
   */
      public boolean hasAmount() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      /**
   * <pre>
   *成交额
   * </pre>
   *
   * <code>optional double amount = 11;</code>
   * @return The amount.
   */
      public double getAmount() {
        return amount_;
      }
      /**
   * <pre>
   *成交额
   * </pre>
   *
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
   * <pre>
   *成交额
   * </pre>
   *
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
   * <pre>
   *涨跌额
   * </pre>
   *
   * <code>optional double change = 12;</code>
   * @return Whether the change field is set.
   */
      public boolean hasChange() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      /**
   * <pre>
   *涨跌额
   * </pre>
   *
   * <code>optional double change = 12;</code>
   * @return The change.
   */
      public double getChange() {
        return change_;
      }
      /**
   * <pre>
   *涨跌额
   * </pre>
   *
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
   * <pre>
   *涨跌额
   * </pre>
   *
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
   * <pre>
   *涨跌比例
   * </pre>
   *
   * <code>optional double changeRate = 13;</code>
   * @return Whether the changeRate field is set.
   */
      public boolean hasChangeRate() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      /**
   * <pre>
   *涨跌比例
   * </pre>
   *
   * <code>optional double changeRate = 13;</code>
   * @return The changeRate.
   */
      public double getChangeRate() {
        return changeRate_;
      }
      /**
   * <pre>
   *涨跌比例
   * </pre>
   *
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
   * <pre>
   *涨跌比例
   * </pre>
   *
   * <code>optional double changeRate = 13;</code>
   * @return This builder for chaining.
   */
      public Builder clearChangeRate() {
        bitField0_ = (bitField0_ & ~0x00000800);
        changeRate_ = 0D;
        onChanged();
        return this;
      }

      private double position_ ;
    /**
   * <pre>
   *持仓量
   * </pre>
   *
   * <code>optional double position = 14;</code>
   * @return Whether the position field is set.
   */
      public boolean hasPosition() {
        return ((bitField0_ & 0x00001000) != 0);
      }
      /**
   * <pre>
   *持仓量
   * </pre>
   *
   * <code>optional double position = 14;</code>
   * @return The position.
   */
      public double getPosition() {
        return position_;
      }
      /**
   * <pre>
   *持仓量
   * </pre>
   *
   * <code>optional double position = 14;</code>
   * @param value The position to set.
   * @return This builder for chaining.
   */
      public Builder setPosition(double value) {
        bitField0_ |= 0x00001000;
        position_ = value;
        onChanged();
        return this;
      }
      /**
   * <pre>
   *持仓量
   * </pre>
   *
   * <code>optional double position = 14;</code>
   * @return This builder for chaining.
   */
      public Builder clearPosition() {
        bitField0_ = (bitField0_ & ~0x00001000);
        position_ = 0D;
        onChanged();
        return this;
      }

      private int timeMode_ ;
    /**
   * <pre>
   *数据时段
   * </pre>
   *
   * <code>optional int32 timeMode = 100;</code>
   * @return Whether the timeMode field is set.
   */
      public boolean hasTimeMode() {
        return ((bitField0_ & 0x00002000) != 0);
      }
      /**
   * <pre>
   *数据时段
   * </pre>
   *
   * <code>optional int32 timeMode = 100;</code>
   * @return The timeMode.
   */
      public int getTimeMode() {
        return timeMode_;
      }
      /**
   * <pre>
   *数据时段
   * </pre>
   *
   * <code>optional int32 timeMode = 100;</code>
   * @param value The timeMode to set.
   * @return This builder for chaining.
   */
      public Builder setTimeMode(int value) {
        bitField0_ |= 0x00002000;
        timeMode_ = value;
        onChanged();
        return this;
      }
      /**
   * <pre>
   *数据时段
   * </pre>
   *
   * <code>optional int32 timeMode = 100;</code>
   * @return This builder for chaining.
   */
      public Builder clearTimeMode() {
        bitField0_ = (bitField0_ & ~0x00002000);
        timeMode_ = 0;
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


  // @@protoc_insertion_point(builder_scope:Snapshot)
    }

    // @@protoc_insertion_point(class_scope:Snapshot)
    private static final Snapshot DEFAULT_INSTANCE;
    static {
      // The shared empty message: both strings "" and no presence bits set. newBuilder,
      // clearProtocol and clearSymbol take their defaults from it.
      DEFAULT_INSTANCE = new Snapshot();
    }

    public static Snapshot getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload ends up here; parsePartialFrom runs the stream constructor above.
     */
    private static final Parser<Snapshot>
        PARSER = new AbstractParser<Snapshot>() {
      @Override
      public Snapshot parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Snapshot(input, extensionRegistry);
      }
    };

    public static Parser<Snapshot> parser() {
      return PARSER;
    }

    @Override
    public Parser<Snapshot> getParserForType() {
      return PARSER;
    }

    @Override
    public Snapshot getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by Snapshot and its Builder, so code that only reads fields can accept
   * either.
   */
  public interface SnapshotOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Snapshot)
      MessageOrBuilder {

    /**
   * <pre>
   *proto
   * </pre>
   *
   * <code>string protocol = 1;</code>
   * @return The protocol.
   */
    String getProtocol();
    /**
   * <pre>
   *proto
   * </pre>
   *
   * <code>string protocol = 1;</code>
   * @return The bytes for protocol.
   */
    ByteString
        getProtocolBytes();

    /**
   * <pre>
   *实例名称
   * </pre>
   *
   * <code>optional string symbol = 2;</code>
   * @return Whether the symbol field is set.
   */
    boolean hasSymbol();
    /**
   * <pre>
   *实例名称
   * </pre>
   *
   * <code>optional string symbol = 2;</code>
   * @return The symbol.
   */
    String getSymbol();
    /**
   * <pre>
   *实例名称
   * </pre>
   *
   * <code>optional string symbol = 2;</code>
   * @return The bytes for symbol.
   */
    ByteString
        getSymbolBytes();

    /**
   * <pre>
   *快照时间戳
   * </pre>
   *
   * <code>optional int64 time = 3;</code>
   * @return Whether the time field is set.
   */
    boolean hasTime();
    /**
   * <pre>
   *快照时间戳
   * </pre>
   *
   * <code>optional int64 time = 3;</code>
   * @return The time.
   */
    long getTime();

    /**
   * <pre>
   *昨日收盘价
   * </pre>
   *
   * <code>optional double preClose = 4;</code>
   * @return Whether the preClose field is set.
   */
    boolean hasPreClose();
    /**
   * <pre>
   *昨日收盘价
   * </pre>
   *
   * <code>optional double preClose = 4;</code>
   * @return The preClose.
   */
    double getPreClose();

    /**
   * <pre>
   *开盘价
   * </pre>
   *
   * <code>optional double open = 5;</code>
   * @return Whether the open field is set.
   */
    boolean hasOpen();
    /**
   * <pre>
   *开盘价
   * </pre>
   *
   * <code>optional double open = 5;</code>
   * @return The open.
   */
    double getOpen();

    /**
   * <pre>
   *最高价
   * </pre>
   *
   * <code>optional double high = 6;</code>
   * @return Whether the high field is set.
   */
    boolean hasHigh();
    /**
   * <pre>
   *最高价
   * </pre>
   *
   * <code>optional double high = 6;</code>
   * @return The high.
   */
    double getHigh();

    /**
   * <pre>
   *最低价
   * </pre>
   *
   * <code>optional double low = 7;</code>
   * @return Whether the low field is set.
   */
    boolean hasLow();
    /**
   * <pre>
   *最低价
   * </pre>
   *
   * <code>optional double low = 7;</code>
   * @return The low.
   */
    double getLow();

    /**
   * <pre>
   *收盘价
   * </pre>
   *
   * <code>optional double close = 8;</code>
   * @return Whether the close field is set.
   */
    boolean hasClose();
    /**
   * <pre>
   *收盘价
   * </pre>
   *
   * <code>optional double close = 8;</code>
   * @return The close.
   */
    double getClose();

    /**
   * <pre>
   *最新成交价
   * </pre>
   *
   * <code>optional double last = 9;</code>
   * @return Whether the last field is set.
   */
    boolean hasLast();
    /**
   * <pre>
   *最新成交价
   * </pre>
   *
   * <code>optional double last = 9;</code>
   * @return The last.
   */
    double getLast();

    /**
   * <pre>
   *成交量
   * </pre>
   *
   * <code>optional uint64 volume = 10;</code>
   * @return Whether the volume field is set.
   */
    boolean hasVolume();
    /**
   * <pre>
   *成交量
   * </pre>
   *
   * <code>optional uint64 volume = 10;</code>
   * @return The volume.
   */
    long getVolume();

    /**
   * <pre>
   *成交额
   * </pre>
   *
   * <code>optional double amount = 11;</code>
   * @return Whether the amount field is set.
   */
    boolean hasAmount();
    /**
   * <pre>
   *成交额
   * </pre>
   *
   * <code>optional double amount = 11;</code>
   * @return The amount.
   */
    double getAmount();

    /**
   * <pre>
   *涨跌额
   * </pre>
   *
   * <code>optional double change = 12;</code>
   * @return Whether the change field is set.
   */
    boolean hasChange();
    /**
   * <pre>
   *涨跌额
   * </pre>
   *
   * <code>optional double change = 12;</code>
   * @return The change.
   */
    double getChange();

    /**
   * <pre>
   *涨跌比例
   * </pre>
   *
   * <code>optional double changeRate = 13;</code>
   * @return Whether the changeRate field is set.
   */
    boolean hasChangeRate();
    /**
   * <pre>
   *涨跌比例
   * </pre>
   *
   * <code>optional double changeRate = 13;</code>
   * @return The changeRate.
   */
    double getChangeRate();

    /**
   * <pre>
   *持仓量
   * </pre>
   *
   * <code>optional double position = 14;</code>
   * @return Whether the position field is set.
   */
    boolean hasPosition();
    /**
   * <pre>
   *持仓量
   * </pre>
   *
   * <code>optional double position = 14;</code>
   * @return The position.
   */
    double getPosition();

    /**
   * <pre>
   *数据时段
   * </pre>
   *
   * <code>optional int32 timeMode = 100;</code>
   * @return Whether the timeMode field is set.
   */
    boolean hasTimeMode();
    /**
   * <pre>
   *数据时段
   * </pre>
   *
   * <code>optional int32 timeMode = 100;</code>
   * @return The timeMode.
   */
    int getTimeMode();
  }
}
