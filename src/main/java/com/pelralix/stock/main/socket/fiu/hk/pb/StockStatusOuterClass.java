/*
 * Defines a protobuf message with a text protocol field, an optional text symbol and three
 * optional unsigned 32-bit status codes. It also provides the immutable message class, its mutable
 * Builder and a shared parser. The first static block builds the file descriptor from embedded
 * serialized data, and the second picks its single message type and binds accessor names to it;
 * reflection-based members depend on both having run. Parsing goes from PARSER to the private
 * streaming constructor, which fills the fields and a presence bitmask. Serialization, size,
 * equality and hashing read that same bitmask, so only optional fields marked present are written
 * or compared.
 */
package com.pelralix.stock.main.socket.fiu.hk.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class StockStatusOuterClass {
  /**
   * Assigned once in the static block below and returned by getDescriptor(); the second static
   * block reads it, so the textual order of the two blocks matters.
   */
  private static Descriptors.FileDescriptor descriptor;

  static {
    // Serialized descriptor bytes held as Java string literals; they are passed as-is to the
    // library and must not be edited by hand, or the field numbers and types would no longer match
    // the parsing code below.
    String[] descriptorData = {
      "\n\021StockStatus.proto\"\301\001\n\013StockStatus\022\020\n\b"
      + "protocol\030\001 \001(\t\022\023\n\006symbol\030\002 \001(\tH\000\210\001\001\022\031\n"
      + "\014marketStatus\030\003 \001(\rH\001\210\001\001\022\033\n\016securityStat"
      + "us\030\004 \001(\rH\002\210\001\001\022\026\n\tipoStatus\030\005 \001(\rH\003\210\001\001B\t"
      + "\n\007_symbolB\017\n\r_marketStatusB\021\n\017_security"
      + "StatusB\f\n\n_ipoStatusB*\n(com.pelralix.sto"
      + "ck.main.socket.fiu.hk.pbb\006proto3"
    };

    // The empty array means the descriptor is built with no other proto files as dependencies.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
  }

  /**
   * The message type at index 0 of the file descriptor, shared by the message and Builder through
   * getInternalDescriptor().
   */
  private static final Descriptors.Descriptor internal_static_StockStatus_descriptor;

  /**
   * Reflection table shared by StockStatus and its Builder; its accessors are bound lazily by
   * ensureFieldAccessorsInitialized.
   */
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_StockStatus_fieldAccessorTable;

  static {
    internal_static_StockStatus_descriptor = getDescriptor().getMessageTypes().get(0);
    // The first five camel-case names map in order to the descriptor's fields and the last four to
    // its oneofs. The table looks up getX/setX/hasX methods by these names, so renaming an
    // accessor breaks reflection.
    String[] internal_static_StockStatus_fieldAccessorTableData = {
      "Protocol", "Symbol", "MarketStatus", "SecurityStatus", "IpoStatus", "Symbol", "MarketStatus", 
      "SecurityStatus", "IpoStatus"
    };
    internal_static_StockStatus_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
      internal_static_StockStatus_descriptor,
      internal_static_StockStatus_fieldAccessorTableData);
  }

  private StockStatusOuterClass() {
  }

  
  /**
   * Package-private hooks so the nested classes reach the private static descriptor and accessor
   * table.
   */
  static Descriptors.Descriptor
    getInternalDescriptor() {
    return internal_static_StockStatus_descriptor;
  }
  static GeneratedMessageV3.FieldAccessorTable
    getInternalFieldAccessorTable() {
    return internal_static_StockStatus_fieldAccessorTable;
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * Delegates to the lite overload, which registers nothing because the file declares no
   * extensions.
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
   * Read-only view shared by StockStatus and its Builder, so callers can read values without
   * knowing which one they hold. Each hasX method reports presence for an optional field; the
   * protocol field has no hasX, and an empty string counts as unset.
   */
  public interface StockStatusOrBuilder extends
      MessageOrBuilder {

    String getProtocol();
    ByteString
        getProtocolBytes();

    boolean hasSymbol();
    String getSymbol();
    ByteString
        getSymbolBytes();

    boolean hasMarketStatus();
    int getMarketStatus();

    boolean hasSecurityStatus();
    int getSecurityStatus();

    boolean hasIpoStatus();
    int getIpoStatus();
  }
  /**
   * Immutable message. The bitmask bitField0_ records presence: bit 0x1 symbol, 0x2 marketStatus,
   * 0x4 securityStatus, 0x8 ipoStatus. Text fields hold either a String or a ByteString and are
   * converted lazily on access.
   */
  public  static final class StockStatus extends
      GeneratedMessageV3 implements
      StockStatusOrBuilder {
    private static final long serialVersionUID = 0L;


    private StockStatus(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Gives both string fields the empty default, so getters never see null; DEFAULT_INSTANCE is
     * built through this constructor.
     */
    private StockStatus() {
      protocol_ = "";
      symbol_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new StockStatus();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one message from the stream until tag 0 (end of input) or an end-group tag. A field
     * that appears more than once keeps its last value.
     */
    private StockStatus(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        // Protobuf tags are (fieldNumber << 3) | wireType. For example, 10 = 1<<3|2 is field 1
        // length-delimited, 24 = 3<<3|0 is field 3 varint, and 40 = 5<<3|0 is field 5.
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8. The
              // protocol field sets no presence bit because it has none.
              String s = input.readStringRequireUtf8();

              protocol_ = s;
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();
              // Marks symbol present even if the decoded string is empty, so an explicitly sent ""
              // survives a round trip.
              bitField0_ |= 0x00000001;
              symbol_ = s;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000002;
              marketStatus_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000004;
              securityStatus_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000008;
              ipoStatus_ = input.readUInt32();
              break;
            }
            // Unrecognized tags are kept in unknownFields so they are written back out; a false
            // return means an end-group tag, which ends this message.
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
        // Attaches the partly filled message so callers such as Builder.mergeFrom can still
        // recover what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even an unfinished message carries the unknown
        // fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return StockStatusOuterClass.getInternalDescriptor();
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return StockStatusOuterClass.getInternalFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              StockStatus.class, Builder.class);
    }

    /**
     * Presence bits for the four optional fields; it is set only while parsing or in buildPartial.
     */
    private int bitField0_;
    public static final int PROTOCOL_FIELD_NUMBER = 1;
    /**
     * Volatile so that a String cached by one thread's lazy conversion is seen whole by other
     * threads; both forms represent the same value, so a race only repeats the conversion.
     */
    private volatile Object protocol_;

    @Override
    public String getProtocol() {
      // Decodes a ByteString once and caches the String, so later calls skip UTF-8 decoding.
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
      // The reverse cache: encodes the String once and stores the bytes, which writeTo and
      // getSerializedSize then reuse.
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
      // Returns true only for a symbol that was parsed or set, even when its value equals the
      // empty default.
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getSymbol() {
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

    public static final int MARKETSTATUS_FIELD_NUMBER = 3;
    private int marketStatus_;

    @Override
    public boolean hasMarketStatus() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public int getMarketStatus() {
      // Returns 0 when absent; use hasMarketStatus to tell an unset value from an explicit 0.
      return marketStatus_;
    }

    public static final int SECURITYSTATUS_FIELD_NUMBER = 4;
    private int securityStatus_;

    @Override
    public boolean hasSecurityStatus() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public int getSecurityStatus() {
      return securityStatus_;
    }

    public static final int IPOSTATUS_FIELD_NUMBER = 5;
    private int ipoStatus_;

    @Override
    public boolean hasIpoStatus() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public int getIpoStatus() {
      return ipoStatus_;
    }

    /**
     * Caches the answer: -1 means not yet computed, 1 true, 0 false. With no required fields, the
     * first call always stores 1.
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
      // The protocol field is written only when non-empty, since an empty value is its default and
      // is implied on the wire.
      if (!getProtocolBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, protocol_);
      }
      // Each optional field is written only if its presence bit is set, in field-number order,
      // followed by the preserved unknown fields.
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.writeString(output, 2, symbol_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeUInt32(3, marketStatus_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeUInt32(4, securityStatus_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeUInt32(5, ipoStatus_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until first computed; the cache is valid because the message is
      // immutable.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getProtocolBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, protocol_);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.computeStringSize(2, symbol_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        // For example, marketStatus 5 costs 2 bytes: 1 for tag 24 and 1 for the varint 5. Values
        // of 128 or more need an extra varint byte.
        size += CodedOutputStream
          .computeUInt32Size(3, marketStatus_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeUInt32Size(4, securityStatus_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeUInt32Size(5, ipoStatus_);
      }
      // Unknown fields count toward the size because writeTo emits them too.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof StockStatus)) {
        // For other Message types, the superclass compares by descriptor and field values.
        return super.equals(obj);
      }
      StockStatus other = (StockStatus) obj;

      if (!getProtocol()
          .equals(other.getProtocol())) return false;
      // Presence must match before values are compared, so an unset symbol differs from one
      // explicitly set to "".
      if (hasSymbol() != other.hasSymbol()) return false;
      if (hasSymbol()) {
        if (!getSymbol()
            .equals(other.getSymbol())) return false;
      }
      if (hasMarketStatus() != other.hasMarketStatus()) return false;
      if (hasMarketStatus()) {
        if (getMarketStatus()
            != other.getMarketStatus()) return false;
      }
      if (hasSecurityStatus() != other.hasSecurityStatus()) return false;
      if (hasSecurityStatus()) {
        if (getSecurityStatus()
            != other.getSecurityStatus()) return false;
      }
      if (hasIpoStatus() != other.hasIpoStatus()) return false;
      if (hasIpoStatus()) {
        if (getIpoStatus()
            != other.getIpoStatus()) return false;
      }
      // Messages with equal known fields but different preserved unknown fields are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 doubles as the "not computed" marker; a hash that really is 0 is simply recomputed each
      // time.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes in the descriptor, then each present field's number and value, with distinct primes,
      // so equal messages under equals always get equal hashes.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + PROTOCOL_FIELD_NUMBER;
      hash = (53 * hash) + getProtocol().hashCode();
      if (hasSymbol()) {
        hash = (37 * hash) + SYMBOL_FIELD_NUMBER;
        hash = (53 * hash) + getSymbol().hashCode();
      }
      if (hasMarketStatus()) {
        hash = (37 * hash) + MARKETSTATUS_FIELD_NUMBER;
        hash = (53 * hash) + getMarketStatus();
      }
      if (hasSecurityStatus()) {
        hash = (37 * hash) + SECURITYSTATUS_FIELD_NUMBER;
        hash = (53 * hash) + getSecurityStatus();
      }
      if (hasIpoStatus()) {
        hash = (37 * hash) + IPOSTATUS_FIELD_NUMBER;
        hash = (53 * hash) + getIpoStatus();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER to the streaming constructor. The byte-based
     * ones throw InvalidProtocolBufferException, and the stream-based ones also pass through
     * IOException.
     */
    public static StockStatus parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StockStatus parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StockStatus parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StockStatus parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StockStatus parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StockStatus parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StockStatus parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static StockStatus parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then a message of exactly that many bytes, so several
     * messages can share one stream.
     */
    public static StockStatus parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static StockStatus parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static StockStatus parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static StockStatus parseFrom(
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
      // Starts from the default instance, which gives an empty Builder with no fields present.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(StockStatus prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so merging is skipped; any other message is
      // merged field by field into a fresh Builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart with its own value fields and bitmask in the same bit layout as the
     * message. Setters mark presence, clear methods drop it, and buildPartial copies the current
     * state into a new immutable StockStatus.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        StockStatusOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return StockStatusOuterClass.getInternalDescriptor();
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return StockStatusOuterClass.getInternalFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                StockStatus.class, Builder.class);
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
        if (StockStatus.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to its default and clears all four presence bits, after the superclass
       * clears unknown fields.
       */
      @Override
      public Builder clear() {
        super.clear();
        protocol_ = "";

        symbol_ = "";
        // A local copy of the mask is updated step by step: 0xfffffffe clears bit 0x1, and the
        // masks below clear 0x2, 0x4 and 0x8. For example, 0xF becomes 0x0. Only the final value
        // is written back to the field.
        int bitField0_ = (this.bitField0_ & (0xfffffffe));

        marketStatus_ = 0;

        securityStatus_ = 0;

        ipoStatus_ = 0;

        bitField0_ = (bitField0_ & (0xfffffffd));
        bitField0_ = (bitField0_ & (0xfffffffb));
        bitField0_ = (bitField0_ & (0xfffffff7));
        this.bitField0_ = bitField0_;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return StockStatusOuterClass.getInternalDescriptor();
      }

      @Override
      public StockStatus getDefaultInstanceForType() {
        return StockStatus.getDefaultInstance();
      }

      @Override
      public StockStatus build() {
        // isInitialized always returns true here, so build never throws for this message type.
        StockStatus result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public StockStatus buildPartial() {
        // Copies only optional values whose presence bit is set, translating each bit into the
        // result's bitmask; absent ints keep the message's default 0.
        StockStatus result = new StockStatus(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // String fields are copied by reference as String or ByteString, since both are immutable;
        // symbol's value is copied even when absent, but its bit decides hasSymbol.
        result.protocol_ = protocol_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.symbol_ = symbol_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.marketStatus_ = marketStatus_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.securityStatus_ = securityStatus_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.ipoStatus_ = ipoStatus_;
          to_bitField0_ |= 0x00000008;
        }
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
        // Uses the typed merge for StockStatus and otherwise falls back to the reflection-based
        // merge.
        if (other instanceof StockStatus) {
          return mergeFrom((StockStatus)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(StockStatus other) {
        // Merging the default instance would change nothing, so the method returns early.
        if (other == StockStatus.getDefaultInstance()) return this;
        // Protocol is overwritten only by a non-empty value, and each optional field only when
        // present in the other message, so merging never clears existing values.
        if (!other.getProtocol().isEmpty()) {
          protocol_ = other.protocol_;
          onChanged();
        }
        if (other.hasSymbol()) {
          bitField0_ |= 0x00000001;
          symbol_ = other.symbol_;
          onChanged();
        }
        if (other.hasMarketStatus()) {
          setMarketStatus(other.getMarketStatus());
        }
        if (other.hasSecurityStatus()) {
          setSecurityStatus(other.getSecurityStatus());
        }
        if (other.hasIpoStatus()) {
          setIpoStatus(other.getIpoStatus());
        }
        // Unknown fields from the other message are merged in as well.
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
        // Parses a whole message and merges it, so fields that appear in the input replace the
        // Builder's current values.
        StockStatus parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Even on failure, whatever was parsed before the error is merged in the finally block
          // before the exception propagates.
          parsedMessage = (StockStatus) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Holds a String or ByteString like the message field; it is not volatile because a Builder
       * is not meant to be shared across threads.
       */
      private Object protocol_ = "";
      @Override
      public String getProtocol() {
        Object ref = protocol_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          protocol_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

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

      /**
       * Null is rejected. An empty string is allowed but will not be serialized, because protocol
       * carries no presence.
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

      public Builder clearProtocol() {
        // Restores the default instance's value, which is the empty string.
        protocol_ = getDefaultInstance().getProtocol();
        onChanged();
        return this;
      }

      public Builder setProtocolBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, so the field always holds text that parsing would
  // accept.
  checkByteStringIsUtf8(value);
        
        protocol_ = value;
        onChanged();
        return this;
      }

      private Object symbol_ = "";

      public boolean hasSymbol() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      public String getSymbol() {
        Object ref = symbol_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          symbol_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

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

      public Builder setSymbol(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Setting any value, including "", marks symbol present.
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
  checkByteStringIsUtf8(value);
        bitField0_ |= 0x00000001;
        symbol_ = value;
        onChanged();
        return this;
      }

      public Builder clearSymbol() {
        // Clears the presence bit first and then restores the default value, so hasSymbol becomes
        // false.
        bitField0_ = (bitField0_ & (0xfffffffe));
        symbol_ = getDefaultInstance().getSymbol();
        onChanged();
        return this;
      }

      private int marketStatus_ ;

      public boolean hasMarketStatus() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      public int getMarketStatus() {
        return marketStatus_;
      }

      /**
       * Sets presence along with the value, so an explicit 0 is still serialized.
       */
      public Builder setMarketStatus(int value) {
        bitField0_ |= 0x00000002;
        marketStatus_ = value;
        onChanged();
        return this;
      }

      /**
       * Clears bit 0x2 and resets the value to 0, so the field is left out of the next build.
       */
      public Builder clearMarketStatus() {
        bitField0_ = (bitField0_ & (0xfffffffd));
        marketStatus_ = 0;
        onChanged();
        return this;
      }

      private int securityStatus_ ;

      public boolean hasSecurityStatus() {
        return ((bitField0_ & 0x00000004) != 0);
      }

      public int getSecurityStatus() {
        return securityStatus_;
      }

      public Builder setSecurityStatus(int value) {
        bitField0_ |= 0x00000004;
        securityStatus_ = value;
        onChanged();
        return this;
      }

      public Builder clearSecurityStatus() {
        bitField0_ = (bitField0_ & (0xfffffffb));
        securityStatus_ = 0;
        onChanged();
        return this;
      }

      private int ipoStatus_ ;

      public boolean hasIpoStatus() {
        return ((bitField0_ & 0x00000008) != 0);
      }

      public int getIpoStatus() {
        return ipoStatus_;
      }

      public Builder setIpoStatus(int value) {
        bitField0_ |= 0x00000008;
        ipoStatus_ = value;
        onChanged();
        return this;
      }

      public Builder clearIpoStatus() {
        bitField0_ = (bitField0_ & (0xfffffff7));
        ipoStatus_ = 0;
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

    @Override
    public StockStatus getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty message, built with the no-arg constructor. It serves as the prototype for
     * newBuilder and as the identity check in toBuilder and mergeFrom.
     */
    private static final StockStatus DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new StockStatus();
    }

    public static StockStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }


    /**
     * A single stateless parser shared by every parseFrom variant and by Builder.mergeFrom.
     * parsePartialFrom skips the initialization check, which cannot fail for this type anyway.
     */
    private static final Parser<StockStatus> PARSER =
        new AbstractParser<StockStatus>() {
      @Override
      public StockStatus parsePartialFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new StockStatus(input, extensionRegistry);
      }
    };
    /**
     * Exposes the same PARSER instance for callers that need a Parser object, for example to parse
     * delimited streams themselves.
     */
    public static Parser<StockStatus> parser() {
      return PARSER;
    }

    @Override
    public Parser<StockStatus> getParserForType() {
      return PARSER;
    }
  }


}
