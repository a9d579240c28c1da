/*
 * Defines the Protocol Buffers schema and Java message type for one snapshot record with eighteen
 * fields: fifteen UTF-8 strings, two 64-bit integers and one 32-bit integer, numbered 1 to 17 and
 * 21. The static block turns a serialized schema into a file descriptor, and the message
 * descriptor and the reflective accessor table are taken from it for the nested Snap class and its
 * Builder. A Snap comes from Builder.build, from PARSER reading wire bytes through the private
 * stream constructor, or is the shared empty default instance, and its values do not change after
 * that. Each string field holds either a String or a ByteString and converts lazily to whichever
 * form a caller asks for. Serialization and size computation walk the fields in field-number order
 * and omit any field that holds an empty string or zero.
 */
package com.pelralix.stock.main.socket.fiu.sh.protobuf;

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

/**
 * Holder for the static schema objects shared by Snap and Builder; the private constructor below
 * means it is used only through its static members.
 */
public final class SnapProto {
  private SnapProto() {}

  /**
   * Returns the file descriptor assigned in the static block; every static initializer further
   * down reads it through this method.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned exactly once, by the static block that follows, which runs before the static field
   * initializers placed after it.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema split into string pieces that are joined by concatenation and decoded by
    // the library, so its bytes must stay exactly as written; any change to a field's name, number
    // or type here has to be matched by the parsing switch, the accessors and the accessor table.
    String[] descriptorData = {
      "\n\nSnap.proto\"\245\002\n\004Snap\022\020\n\010protocol\030\001 \001(\t\022\016" +
      "\n\006symbol\030\002 \001(\t\022\014\n\004name\030\003 \001(\t\022\014\n\004time\030\004 \001(\022" +
      "\022\020\n\010preclose\030\005 \001(\t\022\014\n\004last\030\006 \001(\t\022\014\n\004open\030" +
      "\007 \001(\t\022\014\n\004high\030\010 \001(\t\022\013\n\003low\030\t \001(\t\022\r\n\005close" +
      "\030\n \001(\t\022\020\n\010totalvol\030\013 \001(\003\022\023\n\013totalamount\030\014" +
      " \001(\t\022\016\n\006market\030\r \001(\t\022\r\n\005state\030\016 \001(\t\022\014\n\004ty" +
      "pe\030\017 \001(\005\022\021\n\tdirection\030\020 \001(\t\022\016\n\006mvalue\030\021 " +
      "\001(\t\022\020\n\010bookrate\030\025 \001(\tB4\n\'com.huatong.stock" +
      ".main.socket.fiu.sh.pbB\tSnapProtob\006proto" +
      "3"
    };
    // The empty dependency array means this schema imports no other schema file. The build has to
    // happen here, ahead of the field initializers below, because Java runs static initializers in
    // textual order and those initializers call getDescriptor.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
  }

  /**
   * The schema declares a single message type, so index 0 is Snap; this initializer relies on the
   * static block above having already set descriptor.
   */
  private static final Descriptors.Descriptor
    internal_static_Snap_descriptor = getDescriptor().getMessageTypes().get(0);
  /**
   * Package-private so that both Snap and its Builder reach the same descriptor instance.
   */
  static Descriptors.Descriptor getSnapDescriptor() {
    return internal_static_Snap_descriptor;
  }

  /**
   * Maps each field, in the descriptor's field order, to a capitalized name that the library joins
   * with get, set, clear and similar prefixes to find methods by reflection; the array order and
   * spelling must match the fields and the method names, or generic access such as setField fails.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_Snap_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_Snap_descriptor,
        new String[] { "Protocol", "Symbol", "Name", "Time", "Preclose", "Last", "Open", "High", "Low", "Close", "Totalvol", "Totalamount", "Market", "State", "Type", "Direction", "Mvalue", "Bookrate"});
  /**
   * Shared by Snap and Builder; each calls ensureFieldAccessorsInitialized on it so the reflective
   * lookup is done on first use.
   */
  static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
    return internal_static_Snap_fieldAccessorTable;
  }

  /**
   * The schema declares no extensions, so this overload only forwards to the lite overload, whose
   * body is empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code Snap}
   */
  public static final class Snap extends
      GeneratedMessageV3 implements
      SnapOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Snap.newBuilder() to construct.
    private Snap(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets every string field to the empty string, the proto3 default, while the numeric fields
     * keep Java's zero; the default instance and the parsing constructor both start here, so no
     * string getter ever meets null.
     */
    private Snap() {
      protocol_ = "";
      symbol_ = "";
      name_ = "";
      preclose_ = "";
      last_ = "";
      open_ = "";
      high_ = "";
      low_ = "";
      close_ = "";
      totalamount_ = "";
      market_ = "";
      state_ = "";
      direction_ = "";
      mvalue_ = "";
      bookrate_ = "";
    }

    /**
     * Lets the library make a fresh empty Snap without reflection; the parameter only selects this
     * overload.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new Snap();
    }

    /**
     * Returns the tags the parser did not recognise, so they survive a parse and reserialize round
     * trip through writeTo.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }
    /**
     * Reads tag and value pairs until the end of input and stores each known field directly, so a
     * field absent from the input keeps the default set by this(). Known fields are matched by
     * their full tag, meaning field number and wire type together.
     */
    private Snap(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the empty defaults so fields missing from the input read as empty or zero
      // rather than null.
      this();
      // Fails with NullPointerException on a null registry before any input is read.
      Objects.requireNonNull(extensionRegistry);
      // Collects every tag the switch does not handle; it becomes this message's unknownFields in
      // the finally block.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop through case 0. Every other
          // tag is the field number shifted left three bits, OR the wire type; protocol is field 1
          // with the length-delimited type 2, giving (1 << 3) | 2 = 10.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // If a field appears more than once, the later value overwrites the earlier one.
            // readStringRequireUtf8 throws InvalidProtocolBufferException for bytes that are not
            // valid UTF-8, so a parsed string field always holds decodable text.
            case 10: {
              protocol_ = input.readStringRequireUtf8();
              break;
            }
            // Field 2 with wire type 2 gives (2 << 3) | 2 = 18.
            case 18: {
              symbol_ = input.readStringRequireUtf8();
              break;
            }
            case 26: {
              name_ = input.readStringRequireUtf8();
              break;
            }
            // Tag 32 is field 4 with the varint type 0, (4 << 3) | 0. readSInt64 undoes ZigZag
            // encoding, so a wire value of 5 becomes -3 and a wire value of 4 becomes 2.
            case 32: {
              time_ = input.readSInt64();
              break;
            }
            // Fields 5 to 10 follow the same rule as the other strings: tags 42, 50, 58, 66, 74
            // and 82 are (n << 3) | 2 for n from 5 to 10.
            case 42: {
              preclose_ = input.readStringRequireUtf8();
              break;
            }
            case 50: {
              last_ = input.readStringRequireUtf8();
              break;
            }
            case 58: {
              open_ = input.readStringRequireUtf8();
              break;
            }
            case 66: {
              high_ = input.readStringRequireUtf8();
              break;
            }
            case 74: {
              low_ = input.readStringRequireUtf8();
              break;
            }
            case 82: {
              close_ = input.readStringRequireUtf8();
              break;
            }
            // Tag 88 is field 11 as a plain varint; readInt64 treats the value as two's
            // complement, so a negative volume arrives as a ten-byte varint.
            case 88: {
              totalvol_ = input.readInt64();
              break;
            }
            // Fields 12, 13 and 14 are strings under tags 98, 106 and 114, each (n << 3) | 2.
            case 98: {
              totalamount_ = input.readStringRequireUtf8();
              break;
            }
            case 106: {
              market_ = input.readStringRequireUtf8();
              break;
            }
            case 114: {
              state_ = input.readStringRequireUtf8();
              break;
            }
            // Tag 120 is field 15 as a varint; readInt32 keeps the low 32 bits of what it reads.
            case 120: {
              type_ = input.readInt32();
              break;
            }
            // Field 16 gives (16 << 3) | 2 = 130, the first tag here too large for a one-byte
            // varint; readTag still returns it as a single int.
            case 130: {
              direction_ = input.readStringRequireUtf8();
              break;
            }
            case 138: {
              mvalue_ = input.readStringRequireUtf8();
              break;
            }
            // Field 21 gives (21 << 3) | 2 = 170; field numbers 18 to 20 have no case and fall to
            // default as unknown fields.
            case 170: {
              bookrate_ = input.readStringRequireUtf8();
              break;
            }
            // Any other tag, including a known field number sent with a different wire type, is
            // stored in unknownFields; parseUnknownField returns false on an end-group tag, and
            // that stops the loop.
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
        // Attaching this partly filled message lets a caller such as Builder.mergeFrom keep the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped so callers see one exception type, again carrying the
        // partial message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even an unfinished message carries the unknown fields
        // seen so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Same descriptor as SnapProto.getSnapDescriptor, exposed on the message type for callers.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return SnapProto.getSnapDescriptor();
    }

    /**
     * Binds the field accessors to Snap and Builder on the first call and returns the same table
     * afterwards; generic reflective reads such as getField go through it.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return SnapProto.getFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              Snap.class, Builder.class);
    }

    /**
     * Field number constants are used by hashCode and match the tags handled in the parsing
     * switch.
     */
    public static final int PROTOCOL_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. getProtocol and getProtocolBytes each replace
     * it with the form they return, so repeated calls in the same form convert nothing; both forms
     * stand for the same text, so a reader on another thread sees the same value whichever form it
     * finds.
     */
    private volatile Object protocol_;
    /**
     * <code>string protocol = 1;</code>
     * @return The protocol.
     */
    @Override
    public String getProtocol() {
      Object ref = protocol_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        protocol_ = s;
        return s;
      }
    }
    /**
     * <code>string protocol = 1;</code>
     * @return The bytes for protocol.
     */
    @Override
    public ByteString
        getProtocolBytes() {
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
    /**
     * Same String or ByteString caching as protocol_; the parser stores it under tag 18.
     */
    private volatile Object symbol_;
    /**
     * <code>string symbol = 2;</code>
     * @return The symbol.
     */
    @Override
    public String getSymbol() {
      // Decodes the cached bytes on first use, as getProtocol does.
      Object ref = symbol_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        symbol_ = s;
        return s;
      }
    }
    /**
     * <code>string symbol = 2;</code>
     * @return The bytes for symbol.
     */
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
    /**
     * Same two-form storage as the other string fields; tag 26, since (3 << 3) | 2 = 26.
     */
    private volatile Object name_;
    /**
     * <code>string name = 3;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      }
    }
    /**
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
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

    /**
     * Declared as sint64, so writeSInt64 ZigZag-encodes it: 0 becomes 0, -1 becomes 1, 1 becomes 2
     * and -2 becomes 3, which keeps small negative values short on the wire.
     */
    public static final int TIME_FIELD_NUMBER = 4;
    /**
     * Defaults to 0, and writeTo skips 0, so a parsed message cannot tell a time sent as 0 from
     * one that was absent.
     */
    private long time_;
    /**
     * <code>sint64 time = 4;</code>
     * @return The time.
     */
    @Override
    public long getTime() {
      return time_;
    }

    public static final int PRECLOSE_FIELD_NUMBER = 5;
    /**
     * Field 5; cached in two forms like the other string fields.
     */
    private volatile Object preclose_;
    /**
     * <code>string preclose = 5;</code>
     * @return The preclose.
     */
    @Override
    public String getPreclose() {
      Object ref = preclose_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        preclose_ = s;
        return s;
      }
    }
    /**
     * <code>string preclose = 5;</code>
     * @return The bytes for preclose.
     */
    @Override
    public ByteString
        getPrecloseBytes() {
      Object ref = preclose_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        preclose_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int LAST_FIELD_NUMBER = 6;
    /**
     * Field 6 under tag 50; an empty value is not written and reads back as empty.
     */
    private volatile Object last_;
    /**
     * <code>string last = 6;</code>
     * @return The last.
     */
    @Override
    public String getLast() {
      Object ref = last_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        last_ = s;
        return s;
      }
    }
    /**
     * <code>string last = 6;</code>
     * @return The bytes for last.
     */
    @Override
    public ByteString
        getLastBytes() {
      Object ref = last_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        last_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int OPEN_FIELD_NUMBER = 7;
    /**
     * Field 7 under tag 58; same lazy conversion as protocol_.
     */
    private volatile Object open_;
    /**
     * <code>string open = 7;</code>
     * @return The open.
     */
    @Override
    public String getOpen() {
      Object ref = open_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        open_ = s;
        return s;
      }
    }
    /**
     * <code>string open = 7;</code>
     * @return The bytes for open.
     */
    @Override
    public ByteString
        getOpenBytes() {
      Object ref = open_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        open_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int HIGH_FIELD_NUMBER = 8;
    /**
     * Field 8 under tag 66.
     */
    private volatile Object high_;
    /**
     * <code>string high = 8;</code>
     * @return The high.
     */
    @Override
    public String getHigh() {
      Object ref = high_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        high_ = s;
        return s;
      }
    }
    /**
     * <code>string high = 8;</code>
     * @return The bytes for high.
     */
    @Override
    public ByteString
        getHighBytes() {
      Object ref = high_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        high_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int LOW_FIELD_NUMBER = 9;
    /**
     * Field 9 under tag 74.
     */
    private volatile Object low_;
    /**
     * <code>string low = 9;</code>
     * @return The low.
     */
    @Override
    public String getLow() {
      Object ref = low_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        low_ = s;
        return s;
      }
    }
    /**
     * <code>string low = 9;</code>
     * @return The bytes for low.
     */
    @Override
    public ByteString
        getLowBytes() {
      Object ref = low_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        low_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CLOSE_FIELD_NUMBER = 10;
    /**
     * Field 10 under tag 82, the last one-byte string tag before the numeric field 11.
     */
    private volatile Object close_;
    /**
     * <code>string close = 10;</code>
     * @return The close.
     */
    @Override
    public String getClose() {
      Object ref = close_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        close_ = s;
        return s;
      }
    }
    /**
     * <code>string close = 10;</code>
     * @return The bytes for close.
     */
    @Override
    public ByteString
        getCloseBytes() {
      Object ref = close_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        close_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Declared as int64 and written as a plain varint, so 300 takes two value bytes
     * (computeInt64Size gives 1 tag byte plus 2 = 3) while any negative value takes ten.
     */
    public static final int TOTALVOL_FIELD_NUMBER = 11;
    /**
     * Stays 0 unless a nonzero value is parsed or built in; 0 is not written.
     */
    private long totalvol_;
    /**
     * <code>int64 totalvol = 11;</code>
     * @return The totalvol.
     */
    @Override
    public long getTotalvol() {
      return totalvol_;
    }

    public static final int TOTALAMOUNT_FIELD_NUMBER = 12;
    /**
     * Field 12 under tag 98; held as text in the same two forms as the other strings.
     */
    private volatile Object totalamount_;
    /**
     * <code>string totalamount = 12;</code>
     * @return The totalamount.
     */
    @Override
    public String getTotalamount() {
      Object ref = totalamount_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        totalamount_ = s;
        return s;
      }
    }
    /**
     * <code>string totalamount = 12;</code>
     * @return The bytes for totalamount.
     */
    @Override
    public ByteString
        getTotalamountBytes() {
      Object ref = totalamount_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        totalamount_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MARKET_FIELD_NUMBER = 13;
    /**
     * Field 13 under tag 106.
     */
    private volatile Object market_;
    /**
     * <code>string market = 13;</code>
     * @return The market.
     */
    @Override
    public String getMarket() {
      Object ref = market_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        market_ = s;
        return s;
      }
    }
    /**
     * <code>string market = 13;</code>
     * @return The bytes for market.
     */
    @Override
    public ByteString
        getMarketBytes() {
      Object ref = market_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        market_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int STATE_FIELD_NUMBER = 14;
    /**
     * Field 14 under tag 114.
     */
    private volatile Object state_;
    /**
     * <code>string state = 14;</code>
     * @return The state.
     */
    @Override
    public String getState() {
      Object ref = state_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        state_ = s;
        return s;
      }
    }
    /**
     * <code>string state = 14;</code>
     * @return The bytes for state.
     */
    @Override
    public ByteString
        getStateBytes() {
      Object ref = state_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        state_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Declared as int32; a negative value is sign-extended to 64 bits on the wire and takes ten
     * bytes, while 1 takes one, giving a two-byte field with tag 120.
     */
    public static final int TYPE_FIELD_NUMBER = 15;
    /**
     * Defaults to 0 and is skipped by writeTo when 0.
     */
    private int type_;
    /**
     * <code>int32 type = 15;</code>
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }

    /**
     * Field numbers 16 and above need a two-byte tag, so computeStringSize(16, "B") is 2 tag bytes
     * + 1 length byte + 1 data byte = 4.
     */
    public static final int DIRECTION_FIELD_NUMBER = 16;
    /**
     * Same two-form storage as the other strings, read under tag 130.
     */
    private volatile Object direction_;
    /**
     * <code>string direction = 16;</code>
     * @return The direction.
     */
    @Override
    public String getDirection() {
      Object ref = direction_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        direction_ = s;
        return s;
      }
    }
    /**
     * <code>string direction = 16;</code>
     * @return The bytes for direction.
     */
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

    public static final int MVALUE_FIELD_NUMBER = 17;
    /**
     * Field 17 under tag 138, also a two-byte tag.
     */
    private volatile Object mvalue_;
    /**
     * <code>string mvalue = 17;</code>
     * @return The mvalue.
     */
    @Override
    public String getMvalue() {
      Object ref = mvalue_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        mvalue_ = s;
        return s;
      }
    }
    /**
     * <code>string mvalue = 17;</code>
     * @return The bytes for mvalue.
     */
    @Override
    public ByteString
        getMvalueBytes() {
      Object ref = mvalue_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        mvalue_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Field 21; numbers 18 to 20 are not used by this message, and a value sent under them is kept
     * only as an unknown field.
     */
    public static final int BOOKRATE_FIELD_NUMBER = 21;
    /**
     * Read under tag 170 and written last among the known fields.
     */
    private volatile Object bookrate_;
    /**
     * <code>string bookrate = 21;</code>
     * @return The bookrate.
     */
    @Override
    public String getBookrate() {
      Object ref = bookrate_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        bookrate_ = s;
        return s;
      }
    }
    /**
     * <code>string bookrate = 21;</code>
     * @return The bytes for bookrate.
     */
    @Override
    public ByteString
        getBookrateBytes() {
      Object ref = bookrate_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        bookrate_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Cache of isInitialized: -1 means not yet computed, 1 true, 0 false; the schema has no
     * required fields, and this class only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Nothing to check, so the result is cached as true on the first call.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the known fields in ascending field-number order, the same order getSerializedSize
     * adds them, followed by the unknown fields. A string that is empty or a number equal to zero
     * is skipped, matching the proto3 default.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // getProtocolBytes converts and caches the field as a ByteString first, so the emptiness
      // check and writeString use the same bytes; an empty protocol is omitted entirely.
      if (!getProtocolBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, protocol_);
      }
      if (!getSymbolBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, symbol_);
      }
      if (!getNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, name_);
      }
      // A zero time is left out; see getTime.
      if (time_ != 0L) {
        output.writeSInt64(4, time_);
      }
      if (!getPrecloseBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, preclose_);
      }
      if (!getLastBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, last_);
      }
      if (!getOpenBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, open_);
      }
      if (!getHighBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 8, high_);
      }
      if (!getLowBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 9, low_);
      }
      if (!getCloseBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 10, close_);
      }
      // A zero volume is left out; nonzero values are written as a plain varint.
      if (totalvol_ != 0L) {
        output.writeInt64(11, totalvol_);
      }
      if (!getTotalamountBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 12, totalamount_);
      }
      if (!getMarketBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 13, market_);
      }
      if (!getStateBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 14, state_);
      }
      // A zero type is left out.
      if (type_ != 0) {
        output.writeInt32(15, type_);
      }
      // From here on the tags take two bytes each, which writeString handles from the field
      // number.
      if (!getDirectionBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 16, direction_);
      }
      if (!getMvalueBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 17, mvalue_);
      }
      if (!getBookrateBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 21, bookrate_);
      }
      // Unknown fields go after all known ones, so their position relative to known fields may
      // differ from the input they came from.
      unknownFields.writeTo(output);
    }

    /**
     * Sums the byte length writeTo will produce, with the same field order and skip rules. With
     * only protocol "ab" and time -1 set: protocol costs 1 tag + 1 length + 2 data = 4, time costs
     * 1 tag + 1 ZigZag byte = 2, total 6.
     */
    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1 in the base class; the values cannot change once the message
      // exists, so the first result is reused.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getProtocolBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, protocol_);
      }
      if (!getSymbolBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, symbol_);
      }
      if (!getNameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, name_);
      }
      if (time_ != 0L) {
        size += CodedOutputStream
          .computeSInt64Size(4, time_);
      }
      if (!getPrecloseBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, preclose_);
      }
      if (!getLastBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, last_);
      }
      if (!getOpenBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, open_);
      }
      if (!getHighBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(8, high_);
      }
      if (!getLowBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(9, low_);
      }
      if (!getCloseBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(10, close_);
      }
      if (totalvol_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(11, totalvol_);
      }
      if (!getTotalamountBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(12, totalamount_);
      }
      if (!getMarketBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(13, market_);
      }
      if (!getStateBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(14, state_);
      }
      if (type_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(15, type_);
      }
      if (!getDirectionBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(16, direction_);
      }
      if (!getMvalueBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(17, mvalue_);
      }
      if (!getBookrateBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(21, bookrate_);
      }
      // Unknown fields are counted too, so the total matches the bytes writeTo actually emits;
      // callers that size a buffer from this value depend on that.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two Snaps are equal when all eighteen field values and the unknown fields match. Strings are
     * compared through their String getters, so one message holding a field as ByteString and
     * another holding it as String still compare equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Any other object goes to the base class's generic comparison.
      if (!(obj instanceof Snap)) {
        return super.equals(obj);
      }
      Snap other = (Snap) obj;

      if (!getProtocol()
          .equals(other.getProtocol())) return false;
      if (!getSymbol()
          .equals(other.getSymbol())) return false;
      if (!getName()
          .equals(other.getName())) return false;
      // Numeric fields are compared directly as primitives.
      if (getTime()
          != other.getTime()) return false;
      if (!getPreclose()
          .equals(other.getPreclose())) return false;
      if (!getLast()
          .equals(other.getLast())) return false;
      if (!getOpen()
          .equals(other.getOpen())) return false;
      if (!getHigh()
          .equals(other.getHigh())) return false;
      if (!getLow()
          .equals(other.getLow())) return false;
      if (!getClose()
          .equals(other.getClose())) return false;
      if (getTotalvol()
          != other.getTotalvol()) return false;
      if (!getTotalamount()
          .equals(other.getTotalamount())) return false;
      if (!getMarket()
          .equals(other.getMarket())) return false;
      if (!getState()
          .equals(other.getState())) return false;
      if (getType()
          != other.getType()) return false;
      if (!getDirection()
          .equals(other.getDirection())) return false;
      if (!getMvalue()
          .equals(other.getMvalue())) return false;
      if (!getBookrate()
          .equals(other.getBookrate())) return false;
      // Unknown fields count, so messages that differ only in unrecognised tags are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Folds the descriptor and every field, paired with its field number, into one int: start at
     * 41, mix in the descriptor with 19, then for each field multiply by 37 and add the number,
     * multiply by 53 and add the value's hash, and finish with 29 and the unknown fields. It reads
     * the same values equals compares, so equal messages hash alike; int overflow just wraps.
     */
    @Override
    public int hashCode() {
      // memoizedHashCode is 0 until computed; a message whose hash happens to be 0 is recomputed
      // on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + PROTOCOL_FIELD_NUMBER;
      hash = (53 * hash) + getProtocol().hashCode();
      hash = (37 * hash) + SYMBOL_FIELD_NUMBER;
      hash = (53 * hash) + getSymbol().hashCode();
      hash = (37 * hash) + NAME_FIELD_NUMBER;
      hash = (53 * hash) + getName().hashCode();
      hash = (37 * hash) + TIME_FIELD_NUMBER;
      // Internal.hashLong folds the 64-bit value into an int by XOR of its high and low halves, so
      // 1L << 32 hashes to 1.
      hash = (53 * hash) + Internal.hashLong(
          getTime());
      hash = (37 * hash) + PRECLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getPreclose().hashCode();
      hash = (37 * hash) + LAST_FIELD_NUMBER;
      hash = (53 * hash) + getLast().hashCode();
      hash = (37 * hash) + OPEN_FIELD_NUMBER;
      hash = (53 * hash) + getOpen().hashCode();
      hash = (37 * hash) + HIGH_FIELD_NUMBER;
      hash = (53 * hash) + getHigh().hashCode();
      hash = (37 * hash) + LOW_FIELD_NUMBER;
      hash = (53 * hash) + getLow().hashCode();
      hash = (37 * hash) + CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getClose().hashCode();
      hash = (37 * hash) + TOTALVOL_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getTotalvol());
      hash = (37 * hash) + TOTALAMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + getTotalamount().hashCode();
      hash = (37 * hash) + MARKET_FIELD_NUMBER;
      hash = (53 * hash) + getMarket().hashCode();
      hash = (37 * hash) + STATE_FIELD_NUMBER;
      hash = (53 * hash) + getState().hashCode();
      hash = (37 * hash) + TYPE_FIELD_NUMBER;
      // The int32 field is its own hash.
      hash = (53 * hash) + getType();
      hash = (37 * hash) + DIRECTION_FIELD_NUMBER;
      hash = (53 * hash) + getDirection().hashCode();
      hash = (37 * hash) + MVALUE_FIELD_NUMBER;
      hash = (53 * hash) + getMvalue().hashCode();
      hash = (37 * hash) + BOOKRATE_FIELD_NUMBER;
      hash = (53 * hash) + getBookrate().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each byte-based overload hands the input to PARSER, which runs the stream constructor and
     * throws InvalidProtocolBufferException on malformed input.
     */
    public static Snap parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Snap parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Snap parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Snap parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Snap parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Snap parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads use parseWithIOException, which rethrows an underlying IOException as
     * is rather than wrapping it; the whole remaining stream is read as one message.
     */
    public static Snap parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Snap parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in a stream; returns null when the stream is already at its end.
     */
    public static Snap parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Snap parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from the coded stream until it reports end of input or reaches its current limit.
     */
    public static Snap parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Snap parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Same result as the static newBuilder, reached through the Message interface.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance's toBuilder returns a plain new Builder, so this gives an empty
     * builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges the prototype's non-default fields and unknown fields.
     */
    public static Builder newBuilder(Snap prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so it skips mergeFrom; any other instance is
     * copied into a new builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this builder sits inside a parent builder, so that changes here are reported to
     * the parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Snap}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        SnapOrBuilder {
      /**
       * Mutable counterpart of Snap holding its own copy of every field, starting from the empty
       * defaults; build and buildPartial copy the values into a new Snap, and the builder can keep
       * being changed afterwards.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return SnapProto.getSnapDescriptor();
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return SnapProto.getFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                Snap.class, Builder.class);
      }

      /**
       * Reached through newBuilder and toBuilder; there is no public constructor.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The body is empty because the message has no sub-message fields that would need nested
       * builders.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * The base clear resets the unknown fields; each field then returns to the empty string or
       * zero, the same values as the default instance.
       */
      @Override
      public Builder clear() {
        super.clear();
        protocol_ = "";

        symbol_ = "";

        name_ = "";

        time_ = 0L;

        preclose_ = "";

        last_ = "";

        open_ = "";

        high_ = "";

        low_ = "";

        close_ = "";

        totalvol_ = 0L;

        totalamount_ = "";

        market_ = "";

        state_ = "";

        type_ = 0;

        direction_ = "";

        mvalue_ = "";

        bookrate_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return SnapProto.getSnapDescriptor();
      }

      @Override
      public Snap getDefaultInstanceForType() {
        return Snap.getDefaultInstance();
      }

      /**
       * Snap's isInitialized has no required fields to check and returns true, so for this type
       * build behaves like buildPartial.
       */
      @Override
      public Snap build() {
        Snap result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies field references into a new Snap; each is an unchanging String or ByteString, so
       * sharing them between builder and message cannot leak later builder changes. onBuilt marks
       * the builder clean so the next change is reported to an attached parent.
       */
      @Override
      public Snap buildPartial() {
        Snap result = new Snap(this);
        result.protocol_ = protocol_;
        result.symbol_ = symbol_;
        result.name_ = name_;
        result.time_ = time_;
        result.preclose_ = preclose_;
        result.last_ = last_;
        result.open_ = open_;
        result.high_ = high_;
        result.low_ = low_;
        result.close_ = close_;
        result.totalvol_ = totalvol_;
        result.totalamount_ = totalamount_;
        result.market_ = market_;
        result.state_ = state_;
        result.type_ = type_;
        result.direction_ = direction_;
        result.mvalue_ = mvalue_;
        result.bookrate_ = bookrate_;
        onBuilt();
        return result;
      }

      /**
       * These overrides only forward to the base builder and narrow the return type to Builder so
       * calls can be chained.
       */
      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * Reflective setter; the base class finds the typed setter such as setProtocol through the
       * accessor table.
       */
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
      /**
       * A Snap takes the typed merge below; any other message goes to the base generic merge,
       * which accepts only a message with the same descriptor.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Snap) {
          return mergeFrom((Snap)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only fields of other that are non-empty or nonzero, so a merge can overwrite a
       * value but never reset one to empty. A builder with symbol "A" keeps "A" when merging a
       * Snap whose symbol is empty, and takes "B" from one whose symbol is "B". The raw field
       * object is copied as is, without converting between String and ByteString.
       */
      public Builder mergeFrom(Snap other) {
        // Merging the default instance changes nothing, so it returns without calling onChanged.
        if (other == Snap.getDefaultInstance()) return this;
        if (!other.getProtocol().isEmpty()) {
          protocol_ = other.protocol_;
          onChanged();
        }
        if (!other.getSymbol().isEmpty()) {
          symbol_ = other.symbol_;
          onChanged();
        }
        if (!other.getName().isEmpty()) {
          name_ = other.name_;
          onChanged();
        }
        // Numeric fields go through their setters, which call onChanged themselves.
        if (other.getTime() != 0L) {
          setTime(other.getTime());
        }
        if (!other.getPreclose().isEmpty()) {
          preclose_ = other.preclose_;
          onChanged();
        }
        if (!other.getLast().isEmpty()) {
          last_ = other.last_;
          onChanged();
        }
        if (!other.getOpen().isEmpty()) {
          open_ = other.open_;
          onChanged();
        }
        if (!other.getHigh().isEmpty()) {
          high_ = other.high_;
          onChanged();
        }
        if (!other.getLow().isEmpty()) {
          low_ = other.low_;
          onChanged();
        }
        if (!other.getClose().isEmpty()) {
          close_ = other.close_;
          onChanged();
        }
        if (other.getTotalvol() != 0L) {
          setTotalvol(other.getTotalvol());
        }
        if (!other.getTotalamount().isEmpty()) {
          totalamount_ = other.totalamount_;
          onChanged();
        }
        if (!other.getMarket().isEmpty()) {
          market_ = other.market_;
          onChanged();
        }
        if (!other.getState().isEmpty()) {
          state_ = other.state_;
          onChanged();
        }
        if (other.getType() != 0) {
          setType(other.getType());
        }
        if (!other.getDirection().isEmpty()) {
          direction_ = other.direction_;
          onChanged();
        }
        if (!other.getMvalue().isEmpty()) {
          mvalue_ = other.mvalue_;
          onChanged();
        }
        if (!other.getBookrate().isEmpty()) {
          bookrate_ = other.bookrate_;
          onChanged();
        }
        // Unknown fields from both sides are combined; onChanged then fires once more even if no
        // known field changed.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * No required fields, so a builder is always ready to build.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a complete message first and then merges it, so on success only fields present in
       * the input replace builder values. On failure the partial message taken from the exception
       * is still merged in the finally block before the underlying IOException is rethrown, so the
       * builder keeps whatever was read before the error.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Snap parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Snap) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Holds a String or ByteString like the message field, but is not volatile.
       */
      private Object protocol_ = "";
      /**
       * <code>string protocol = 1;</code>
       * @return The protocol.
       */
      public String getProtocol() {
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
      /**
       * <code>string protocol = 1;</code>
       * @return The bytes for protocol.
       */
      public ByteString
          getProtocolBytes() {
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
      /**
       * <code>string protocol = 1;</code>
       * @param value The protocol to set.
       * @return This builder for chaining.
       */
      public Builder setProtocol(
          String value) {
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
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        protocol_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of symbol, same two-form storage.
       */
      private Object symbol_ = "";
      /**
       * <code>string symbol = 2;</code>
       * @return The symbol.
       */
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
      /**
       * <code>string symbol = 2;</code>
       * @return The bytes for symbol.
       */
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
      /**
       * <code>string symbol = 2;</code>
       * @param value The symbol to set.
       * @return This builder for chaining.
       */
      public Builder setSymbol(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        symbol_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string symbol = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSymbol() {
        
        symbol_ = getDefaultInstance().getSymbol();
        onChanged();
        return this;
      }
      /**
       * <code>string symbol = 2;</code>
       * @param value The bytes for symbol to set.
       * @return This builder for chaining.
       */
      public Builder setSymbolBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        symbol_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of name.
       */
      private Object name_ = "";
      /**
       * <code>string name = 3;</code>
       * @return The name.
       */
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
      /**
       * <code>string name = 3;</code>
       * @return The bytes for name.
       */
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
      /**
       * <code>string name = 3;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string name = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * <code>string name = 3;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        name_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of time; any long is accepted, negatives included.
       */
      private long time_ ;
      /**
       * <code>sint64 time = 4;</code>
       * @return The time.
       */
      @Override
      public long getTime() {
        return time_;
      }
      /**
       * <code>sint64 time = 4;</code>
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public Builder setTime(long value) {
        
        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>sint64 time = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearTime() {
        
        time_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder copy of preclose.
       */
      private Object preclose_ = "";
      /**
       * <code>string preclose = 5;</code>
       * @return The preclose.
       */
      public String getPreclose() {
        Object ref = preclose_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          preclose_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string preclose = 5;</code>
       * @return The bytes for preclose.
       */
      public ByteString
          getPrecloseBytes() {
        Object ref = preclose_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          preclose_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string preclose = 5;</code>
       * @param value The preclose to set.
       * @return This builder for chaining.
       */
      public Builder setPreclose(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        preclose_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string preclose = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearPreclose() {
        
        preclose_ = getDefaultInstance().getPreclose();
        onChanged();
        return this;
      }
      /**
       * <code>string preclose = 5;</code>
       * @param value The bytes for preclose to set.
       * @return This builder for chaining.
       */
      public Builder setPrecloseBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        preclose_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of last.
       */
      private Object last_ = "";
      /**
       * <code>string last = 6;</code>
       * @return The last.
       */
      public String getLast() {
        Object ref = last_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          last_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string last = 6;</code>
       * @return The bytes for last.
       */
      public ByteString
          getLastBytes() {
        Object ref = last_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          last_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string last = 6;</code>
       * @param value The last to set.
       * @return This builder for chaining.
       */
      public Builder setLast(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        last_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string last = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearLast() {
        
        last_ = getDefaultInstance().getLast();
        onChanged();
        return this;
      }
      /**
       * <code>string last = 6;</code>
       * @param value The bytes for last to set.
       * @return This builder for chaining.
       */
      public Builder setLastBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        last_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of open.
       */
      private Object open_ = "";
      /**
       * <code>string open = 7;</code>
       * @return The open.
       */
      public String getOpen() {
        Object ref = open_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          open_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string open = 7;</code>
       * @return The bytes for open.
       */
      public ByteString
          getOpenBytes() {
        Object ref = open_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          open_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string open = 7;</code>
       * @param value The open to set.
       * @return This builder for chaining.
       */
      public Builder setOpen(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        open_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string open = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearOpen() {
        
        open_ = getDefaultInstance().getOpen();
        onChanged();
        return this;
      }
      /**
       * <code>string open = 7;</code>
       * @param value The bytes for open to set.
       * @return This builder for chaining.
       */
      public Builder setOpenBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        open_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of high.
       */
      private Object high_ = "";
      /**
       * <code>string high = 8;</code>
       * @return The high.
       */
      public String getHigh() {
        Object ref = high_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          high_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string high = 8;</code>
       * @return The bytes for high.
       */
      public ByteString
          getHighBytes() {
        Object ref = high_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          high_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string high = 8;</code>
       * @param value The high to set.
       * @return This builder for chaining.
       */
      public Builder setHigh(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        high_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string high = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearHigh() {
        
        high_ = getDefaultInstance().getHigh();
        onChanged();
        return this;
      }
      /**
       * <code>string high = 8;</code>
       * @param value The bytes for high to set.
       * @return This builder for chaining.
       */
      public Builder setHighBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        high_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of low.
       */
      private Object low_ = "";
      /**
       * <code>string low = 9;</code>
       * @return The low.
       */
      public String getLow() {
        Object ref = low_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          low_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string low = 9;</code>
       * @return The bytes for low.
       */
      public ByteString
          getLowBytes() {
        Object ref = low_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          low_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string low = 9;</code>
       * @param value The low to set.
       * @return This builder for chaining.
       */
      public Builder setLow(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        low_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string low = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearLow() {
        
        low_ = getDefaultInstance().getLow();
        onChanged();
        return this;
      }
      /**
       * <code>string low = 9;</code>
       * @param value The bytes for low to set.
       * @return This builder for chaining.
       */
      public Builder setLowBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        low_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of close.
       */
      private Object close_ = "";
      /**
       * <code>string close = 10;</code>
       * @return The close.
       */
      public String getClose() {
        Object ref = close_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          close_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string close = 10;</code>
       * @return The bytes for close.
       */
      public ByteString
          getCloseBytes() {
        Object ref = close_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          close_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string close = 10;</code>
       * @param value The close to set.
       * @return This builder for chaining.
       */
      public Builder setClose(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        close_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string close = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearClose() {
        
        close_ = getDefaultInstance().getClose();
        onChanged();
        return this;
      }
      /**
       * <code>string close = 10;</code>
       * @param value The bytes for close to set.
       * @return This builder for chaining.
       */
      public Builder setCloseBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        close_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of totalvol; any long is accepted, though negatives cost ten bytes on the
       * wire.
       */
      private long totalvol_ ;
      /**
       * <code>int64 totalvol = 11;</code>
       * @return The totalvol.
       */
      @Override
      public long getTotalvol() {
        return totalvol_;
      }
      /**
       * <code>int64 totalvol = 11;</code>
       * @param value The totalvol to set.
       * @return This builder for chaining.
       */
      public Builder setTotalvol(long value) {
        
        totalvol_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 totalvol = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearTotalvol() {
        
        totalvol_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder copy of totalamount, kept as text rather than a number.
       */
      private Object totalamount_ = "";
      /**
       * <code>string totalamount = 12;</code>
       * @return The totalamount.
       */
      public String getTotalamount() {
        Object ref = totalamount_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          totalamount_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string totalamount = 12;</code>
       * @return The bytes for totalamount.
       */
      public ByteString
          getTotalamountBytes() {
        Object ref = totalamount_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          totalamount_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string totalamount = 12;</code>
       * @param value The totalamount to set.
       * @return This builder for chaining.
       */
      public Builder setTotalamount(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        totalamount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string totalamount = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearTotalamount() {
        
        totalamount_ = getDefaultInstance().getTotalamount();
        onChanged();
        return this;
      }
      /**
       * <code>string totalamount = 12;</code>
       * @param value The bytes for totalamount to set.
       * @return This builder for chaining.
       */
      public Builder setTotalamountBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        totalamount_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of market.
       */
      private Object market_ = "";
      /**
       * <code>string market = 13;</code>
       * @return The market.
       */
      public String getMarket() {
        Object ref = market_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          market_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string market = 13;</code>
       * @return The bytes for market.
       */
      public ByteString
          getMarketBytes() {
        Object ref = market_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          market_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string market = 13;</code>
       * @param value The market to set.
       * @return This builder for chaining.
       */
      public Builder setMarket(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        market_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string market = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearMarket() {
        
        market_ = getDefaultInstance().getMarket();
        onChanged();
        return this;
      }
      /**
       * <code>string market = 13;</code>
       * @param value The bytes for market to set.
       * @return This builder for chaining.
       */
      public Builder setMarketBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        market_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of state.
       */
      private Object state_ = "";
      /**
       * <code>string state = 14;</code>
       * @return The state.
       */
      public String getState() {
        Object ref = state_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          state_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string state = 14;</code>
       * @return The bytes for state.
       */
      public ByteString
          getStateBytes() {
        Object ref = state_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          state_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string state = 14;</code>
       * @param value The state to set.
       * @return This builder for chaining.
       */
      public Builder setState(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        state_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string state = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearState() {
        
        state_ = getDefaultInstance().getState();
        onChanged();
        return this;
      }
      /**
       * <code>string state = 14;</code>
       * @param value The bytes for state to set.
       * @return This builder for chaining.
       */
      public Builder setStateBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        state_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of type.
       */
      private int type_ ;
      /**
       * <code>int32 type = 15;</code>
       * @return The type.
       */
      @Override
      public int getType() {
        return type_;
      }
      /**
       * <code>int32 type = 15;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 type = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        
        type_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of direction; serialized under a two-byte tag.
       */
      private Object direction_ = "";
      /**
       * <code>string direction = 16;</code>
       * @return The direction.
       */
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
      /**
       * <code>string direction = 16;</code>
       * @return The bytes for direction.
       */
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
      /**
       * <code>string direction = 16;</code>
       * @param value The direction to set.
       * @return This builder for chaining.
       */
      public Builder setDirection(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        direction_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string direction = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearDirection() {
        
        direction_ = getDefaultInstance().getDirection();
        onChanged();
        return this;
      }
      /**
       * <code>string direction = 16;</code>
       * @param value The bytes for direction to set.
       * @return This builder for chaining.
       */
      public Builder setDirectionBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        direction_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of mvalue.
       */
      private Object mvalue_ = "";
      /**
       * <code>string mvalue = 17;</code>
       * @return The mvalue.
       */
      public String getMvalue() {
        Object ref = mvalue_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          mvalue_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string mvalue = 17;</code>
       * @return The bytes for mvalue.
       */
      public ByteString
          getMvalueBytes() {
        Object ref = mvalue_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          mvalue_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string mvalue = 17;</code>
       * @param value The mvalue to set.
       * @return This builder for chaining.
       */
      public Builder setMvalue(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        mvalue_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string mvalue = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearMvalue() {
        
        mvalue_ = getDefaultInstance().getMvalue();
        onChanged();
        return this;
      }
      /**
       * <code>string mvalue = 17;</code>
       * @param value The bytes for mvalue to set.
       * @return This builder for chaining.
       */
      public Builder setMvalueBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        mvalue_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of bookrate, field 21.
       */
      private Object bookrate_ = "";
      /**
       * <code>string bookrate = 21;</code>
       * @return The bookrate.
       */
      public String getBookrate() {
        Object ref = bookrate_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          bookrate_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string bookrate = 21;</code>
       * @return The bytes for bookrate.
       */
      public ByteString
          getBookrateBytes() {
        Object ref = bookrate_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          bookrate_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string bookrate = 21;</code>
       * @param value The bookrate to set.
       * @return This builder for chaining.
       */
      public Builder setBookrate(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        bookrate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string bookrate = 21;</code>
       * @return This builder for chaining.
       */
      public Builder clearBookrate() {
        
        bookrate_ = getDefaultInstance().getBookrate();
        onChanged();
        return this;
      }
      /**
       * <code>string bookrate = 21;</code>
       * @param value The bytes for bookrate to set.
       * @return This builder for chaining.
       */
      public Builder setBookrateBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        bookrate_ = value;
        onChanged();
        return this;
      }
      /**
       * Both unknown-field methods are final and only forward to the base builder, narrowing the
       * return type.
       */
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

    /**
     * Shared empty message built once when Snap is loaded; clearX methods read their defaults from
     * it, and toBuilder and mergeFrom compare against it by identity.
     */
    private static final Snap DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Snap();
    }

    public static Snap getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload goes through this parser; parsePartialFrom runs the stream
     * constructor, and the base parser's parseFrom variants then check isInitialized, which holds
     * for every Snap.
     */
    private static final Parser<Snap>
        PARSER = new AbstractParser<Snap>() {
      @Override
      public Snap parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Snap(input, extensionRegistry);
      }
    };

    /**
     * Gives callers the shared parser for use with generic parsing utilities.
     */
    public static Parser<Snap> parser() {
      return PARSER;
    }

    @Override
    public Parser<Snap> getParserForType() {
      return PARSER;
    }

    @Override
    public Snap getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view implemented by both Snap and Builder, so code that only reads fields can accept
   * either; the getters are declared in alphabetical order, not field-number order.
   */
  public interface SnapOrBuilder extends MessageOrBuilder {
    String getBookrate();

    ByteString getBookrateBytes();

    String getClose();

    ByteString getCloseBytes();

    String getDirection();

    ByteString getDirectionBytes();

    String getHigh();

    ByteString getHighBytes();

    String getLast();

    ByteString getLastBytes();

    String getLow();

    ByteString getLowBytes();

    String getMarket();

    ByteString getMarketBytes();

    String getMvalue();

    ByteString getMvalueBytes();

    String getName();

    ByteString getNameBytes();

    String getOpen();

    ByteString getOpenBytes();

    String getPreclose();

    ByteString getPrecloseBytes();

    String getProtocol();

    ByteString getProtocolBytes();

    String getState();

    ByteString getStateBytes();

    String getSymbol();

    ByteString getSymbolBytes();

    /**
     * time and totalvol are the two 64-bit fields; type is the only 32-bit one.
     */
    long getTime();

    String getTotalamount();

    ByteString getTotalamountBytes();

    long getTotalvol();

    int getType();
  }

}
