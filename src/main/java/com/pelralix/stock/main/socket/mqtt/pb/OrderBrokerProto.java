/*
 * Defines two protocol buffer message types with their binary encoding, decoding and builders:
 * ItemBroker holds three strings (symbol, nameCn, nameEn), and OrderBroker holds three strings
 * (protocol, symbol, time) plus two repeated lists of ItemBroker called buy and sell. A built
 * message is not changed afterwards. Callers fill a nested Builder and call build(), or call
 * parseFrom, whose PARSER runs the Builder's tag-reading loop and then buildPartial(). The static
 * descriptors and field accessor tables at the top back the reflective API. Each message class
 * keeps one shared empty DEFAULT_INSTANCE, which new builders start from and which merge code
 * compares against by identity.
 */
package com.pelralix.stock.main.socket.mqtt.pb;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.RepeatedFieldBuilderV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the static schema objects and the two message types; the private constructor means it
 * is never instantiated, and every member is static.
 */
public final class OrderBrokerProto {
  private OrderBrokerProto() {}

  /**
   * Built from the serialized schema bytes below with an empty dependency array. It must stay
   * above the two message descriptors that follow, because their initializers call getDescriptor()
   * and static fields initialize in textual order; if it were moved lower they would read null and
   * fail during class loading.
   */
  private static Descriptors.FileDescriptor descriptor =
      Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(new String[] {"\n*src/main/resources/pro"
                      + "to/OrderBroker.proto\"r\n\013OrderBroker\022\020\n\010pr"
                      + "otocol\030\001 \001(\t\022\016\n\006symbol\030\002 \001(\t\022\014\n\004time\030\003 "
                      + "\001(\t\022\030\n\003buy\030\004 \003(\0132\013.ItemBroker\022\031\n\004sell\030\005 \003"
                      + "(\0132\013.ItemBroker\"<\n\nItemBroker\022\016\n\006symbol\030"
                      + "\001 \001(\t\022\016\n\006nameCn\030\002 \001(\t\022\016\n\006nameEn\030\003 \001(\tBF\n2"
                      + "com.ctfex.service.guda.refinitiv.api.ser"
                      + "vice.protoB\020OrderBrokerProtob\006proto3"
                }, new Descriptors.FileDescriptor[0]);
  /**
   * Index 0 of the file's message types is bound to OrderBroker here and index 1 to ItemBroker
   * below; the field accessor tables and every getDescriptor() in the message classes depend on
   * this pairing.
   */
  private static final com.google.protobuf.Descriptors.Descriptor internal_static_OrderBroker_descriptor =
      getDescriptor().getMessageTypes().get(0);
  /**
   * The camel-case names let the accessor table find getProtocol, setProtocol and the others by
   * reflection when ensureFieldAccessorsInitialized first runs; the order matches field numbers 1
   * through 5, so renaming an accessor method without changing this array breaks reflective get
   * and set.
   */
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_OrderBroker_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
      internal_static_OrderBroker_descriptor,
      new java.lang.String[] { "Protocol", "Symbol", "Time", "Buy", "Sell", });
  private static final com.google.protobuf.Descriptors.Descriptor internal_static_ItemBroker_descriptor =
      getDescriptor().getMessageTypes().get(1);
  /**
   * Same scheme for ItemBroker: Symbol, NameCn and NameEn pair with field numbers 1, 2 and 3 and
   * with the getter and setter names in ItemBroker and its Builder.
   */
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_ItemBroker_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
      internal_static_ItemBroker_descriptor,
      new java.lang.String[] { "Symbol", "NameCn", "NameEn", });

  /**
   * Returns the shared file descriptor; the two message descriptors above are taken from it by
   * index.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * The cast selects the Lite overload below rather than calling this method again, so the call
   * does not recurse.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * The body is empty, so any registry passed in is left unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  
  /**
   * Read view shared by ItemBroker and its Builder, so code can read either one through the same
   * type; each string field is offered both as a String and as its UTF-8 bytes.
   */
  public interface ItemBrokerOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    
    String getSymbol();
    
    ByteString getSymbolBytes();

    
    String getNameCn();
    
    ByteString getNameCnBytes();

    
    String getNameEn();
    
    ByteString getNameEnBytes();
  }
  
  /**
   * Immutable message with three string fields numbered 1 to 3. Each field is stored as either a
   * String or a ByteString and converted lazily on first access in the other form. Encoding skips
   * empty strings, so a field set to "" and a field never set encode the same.
   */
  public  static final class ItemBroker extends
      GeneratedMessageV3 implements
      ItemBrokerOrBuilder {
  private static final long serialVersionUID = 0L;
    
    /**
     * Used by buildPartial; the field initializers leave all three strings at "", and
     * buildPartial0 then overwrites only those fields whose bits are set in the builder.
     */
    private ItemBroker(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Produces the all-empty instance used for DEFAULT_INSTANCE and for newInstance.
     */
    private ItemBroker() {
      symbol_ = "";
      nameCn_ = "";
      nameEn_ = "";
    }

    /**
     * Lets the protobuf runtime create a blank instance; the parameter only marks the call as
     * internal and is not read.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
      return new ItemBroker();
    }

    /**
     * Same descriptor the Builder and the reflective accessors use, taken from index 1 of the
     * file's message types.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return OrderBrokerProto.internal_static_ItemBroker_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the table to this class and its Builder on first use;
     * later calls reuse the bound table.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OrderBrokerProto.internal_static_ItemBroker_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      ItemBroker.class, Builder.class);
    }

    /**
     * Field numbers are used here only for hashing; the wire tags in the parser and the writes in
     * writeTo encode the same numbers directly.
     */
    public static final int SYMBOL_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, depending on which form was last stored or requested.
     * It is volatile so that a cached conversion written by one thread is seen whole by others;
     * both forms carry the same text, so a lost race only repeats the conversion.
     */
    private volatile Object symbol_ = "";
    /**
     * A String is returned as is; a ByteString, as left by parsing, is decoded from UTF-8 once and
     * stored back so later calls skip decoding. For example, the bytes 0x41 0x42 become "AB" on
     * the first call and the cached "AB" after that.
     */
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
    /**
     * Inverse of getSymbol: a String is encoded to UTF-8 once and the ByteString replaces it in
     * the field, so repeated byte access does not re-encode.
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

    /**
     * Field 2; same String-or-ByteString storage as symbol_.
     */
    public static final int NAMECN_FIELD_NUMBER = 2;
    private volatile Object nameCn_ = "";
    /**
     * Decodes and caches exactly as getSymbol does, using nameCn_.
     */
    @Override
    public String getNameCn() {
      Object ref = nameCn_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        nameCn_ = s;
        return s;
      }
    }
    /**
     * Encodes and caches exactly as getSymbolBytes does, using nameCn_.
     */
    @Override
    public ByteString
        getNameCnBytes() {
      Object ref = nameCn_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        nameCn_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Field 3; same String-or-ByteString storage as symbol_.
     */
    public static final int NAMEEN_FIELD_NUMBER = 3;
    private volatile Object nameEn_ = "";
    /**
     * Decodes and caches exactly as getSymbol does, using nameEn_.
     */
    @Override
    public String getNameEn() {
      Object ref = nameEn_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        nameEn_ = s;
        return s;
      }
    }
    /**
     * Encodes and caches exactly as getSymbolBytes does, using nameEn_.
     */
    @Override
    public ByteString
        getNameEnBytes() {
      Object ref = nameEn_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        nameEn_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 means not yet checked, 1 true, 0 false. No field here is required, so the first call
     * stores 1 and every call returns true; 0 is never stored by this class.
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
     * Writes fields in ascending number order and skips each empty string, so an ItemBroker with
     * all fields empty and no unknown fields writes zero bytes. Unknown fields kept from parsing
     * are written last, so data this class does not model survives a parse and re-encode.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
      if (!isStringEmpty(symbol_)) {
        GeneratedMessageV3.writeString(output, 1, symbol_);
      }
      if (!isStringEmpty(nameCn_)) {
        GeneratedMessageV3.writeString(output, 2, nameCn_);
      }
      if (!isStringEmpty(nameEn_)) {
        GeneratedMessageV3.writeString(output, 3, nameEn_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * memoizedSize of -1 means not computed; caching is sound because the message does not change
     * after it is built. Worked example: only symbol set to "AB" gives computeStringSize(1, "AB")
     * = 1 tag byte (field 1, wire type 2, value 10) + 1 length byte + 2 data bytes = 4.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!isStringEmpty(symbol_)) {
        size += GeneratedMessageV3.computeStringSize(1, symbol_);
      }
      if (!isStringEmpty(nameCn_)) {
        size += GeneratedMessageV3.computeStringSize(2, nameCn_);
      }
      if (!isStringEmpty(nameEn_)) {
        size += GeneratedMessageV3.computeStringSize(3, nameEn_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Objects of another type fall back to super.equals. Fields are compared through their String
     * getters, so a field held as a ByteString equals one held as a String with the same text;
     * unknown fields must match too.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ItemBroker)) {
        return super.equals(obj);
      }
      ItemBroker other = (ItemBroker) obj;

      if (!getSymbol()
          .equals(other.getSymbol())) return false;
      if (!getNameCn()
          .equals(other.getNameCn())) return false;
      if (!getNameEn()
          .equals(other.getNameEn())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Mixes the descriptor, each field number and each field value with fixed multipliers. The
     * result is cached in memoizedHashCode, where 0 means not computed, so a hash that really is 0
     * is recomputed on every call. Field numbers are mixed in even when a string is empty.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + SYMBOL_FIELD_NUMBER;
      hash = (53 * hash) + getSymbol().hashCode();
      hash = (37 * hash) + NAMECN_FIELD_NUMBER;
      hash = (53 * hash) + getNameCn().hashCode();
      hash = (37 * hash) + NAMEEN_FIELD_NUMBER;
      hash = (53 * hash) + getNameEn().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * This parseFrom and each overload below delegate to PARSER; malformed bytes raise
     * InvalidProtocolBufferException instead of returning a partial message.
     */
    public static ItemBroker parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ItemBroker parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ItemBroker parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ItemBroker parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ItemBroker parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ItemBroker parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, so a failure of the stream itself reaches
     * the caller as an IOException rather than as a protobuf parse error.
     */
    public static ItemBroker parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static ItemBroker parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can sit
     * back to back in one stream; at a clean end of stream the library returns null instead of a
     * message.
     */
    public static ItemBroker parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static ItemBroker parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position until the end of input or an end-group tag, as the
     * Builder's tag loop decides.
     */
    public static ItemBroker parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static ItemBroker parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Instance form of newBuilder(), used by the reflective Message API.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() takes the identity branch of toBuilder, so the result is a
     * blank Builder with no merge work.
     */
    public static com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts blank and merges the prototype, so only its non-empty strings and its unknown fields
     * are copied.
     */
    public static com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder newBuilder(ItemBroker prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance gets a fresh Builder directly; any other instance is merged in, and
     * because merging skips empty strings those fields simply stay at "".
     */
    @Override
    public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder() : new com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder().mergeFrom(this);
    }

    /**
     * Creates a builder nested under a parent builder; its onChanged calls notify that parent.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable companion of ItemBroker. bitField0_ records which strings were assigned so
     * buildPartial0 copies only those; the builder carries no locking.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return OrderBrokerProto.internal_static_ItemBroker_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return OrderBrokerProto.internal_static_ItemBroker_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ItemBroker.class, Builder.class);
      }

      /**
       * Standalone builder with no parent; all strings start at "".
       */
      private Builder() {

      }

      /**
       * Nested builder; the parent receives change notifications through the base class.
       */
      private Builder(
          BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets the base state, every bit and every string, so buildPartial right after clear
       * yields a message equal to the default instance.
       */
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        symbol_ = "";

        nameCn_ = "";

        nameEn_ = "";

        return this;
      }

      /**
       * Same descriptor as ItemBroker.getDescriptor(), used by reflective callers holding a
       * Builder.
       */
      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return OrderBrokerProto.internal_static_ItemBroker_descriptor;
      }

      /**
       * The empty message this builder starts from; clear methods read their defaults from it.
       */
      @Override
      public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker getDefaultInstanceForType() {
        return com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.getDefaultInstance();
      }

      /**
       * isInitialized on ItemBroker always returns true, so this check never throws here and build
       * returns what buildPartial returns.
       */
      @Override
      public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker build() {
        com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The bit test skips buildPartial0 when nothing was set, leaving the new message at its ""
       * defaults; onBuilt lets the base class record that a message was produced.
       */
      @Override
      public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker buildPartial() {
        com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker result = new com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Copies each field whose bit is set. For example, after setSymbol and setNameEn bitField0_
       * is 0x1 | 0x4 = 0x5, so symbol_ and nameEn_ are copied while nameCn_ stays "". Values are
       * shared by reference; String and ByteString cannot be changed in place.
       */
      private void buildPartial0(com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.symbol_ = symbol_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.nameCn_ = nameCn_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.nameEn_ = nameEn_;
        }
      }

      /**
       * This override and the ones below only call the base class; they narrow the return type to
       * this Builder so calls can be chained.
       */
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
      /**
       * An ItemBroker takes the typed merge below; any other Message goes through the base class's
       * descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker) {
          return mergeFrom((com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the default instance changes nothing and returns early. Each non-empty string in
       * other overwrites this builder's value and sets its bit; an empty string in other never
       * clears a value already here. Example: this symbol "A", other symbol "" and nameCn "B"
       * gives symbol "A" and nameCn "B". The raw field is copied so its cached form is kept.
       */
      public Builder mergeFrom(com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker other) {
        if (other == com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.getDefaultInstance()) return this;
        if (!other.getSymbol().isEmpty()) {
          symbol_ = other.symbol_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (!other.getNameCn().isEmpty()) {
          nameCn_ = other.nameCn_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (!other.getNameEn().isEmpty()) {
          nameEn_ = other.nameEn_;
          bitField0_ |= 0x00000004;
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * With no required fields a builder can always be built.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until the input ends. A tag is field number times 8 plus wire type, so 10, 18
       * and 26 are fields 1, 2 and 3 with wire type 2 (length-delimited). A repeated tag
       * overwrites the earlier value, so the last occurrence wins. readStringRequireUtf8 rejects
       * invalid UTF-8.
       */
      @Override
      public Builder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws IOException {
        // A null registry is rejected before any input is consumed.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                // Tag 0 means the input is exhausted, which ends a top-level parse.
                done = true;
                break;
              case 10: {
                symbol_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                nameCn_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000002;
                break;
              }
              case 26: {
                nameEn_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000004;
                break;
              }
              default: {
                // Unknown tags are stored in the unknown-field set so they survive re-encoding;
                // parseUnknownField returns false on an end-group tag, which stops the loop.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Unwraps to the underlying IOException when the parse error came from the stream,
          // otherwise rethrows the parse error.
          throw e.unwrapIOException();
        } finally {
          // Runs on failure as well, so fields read before the error stay set and a parent builder
          // is still notified.
          onChanged();
        }
        return this;
      }
      /**
       * Bit 0x1 marks symbol_, 0x2 nameCn_ and 0x4 nameEn_ as assigned since the last clear.
       */
      private int bitField0_;

      /**
       * Holds a String or a ByteString like the message field; it is not volatile because the
       * builder carries no locking.
       */
      private Object symbol_ = "";
      
      /**
       * Same lazy decode-and-cache as the message's getSymbol, checked in the opposite branch
       * order.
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
       * Encodes a String to UTF-8 once and caches the bytes in symbol_.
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
       * Null is rejected; "" is accepted and sets the bit, but writeTo skips empty strings, so the
       * encoded message is the same as if symbol had never been set.
       */
      public Builder setSymbol(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        symbol_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      
      /**
       * Restores the default "" and clears bit 0x1, so buildPartial0 no longer copies symbol_.
       */
      public Builder clearSymbol() {
        symbol_ = getDefaultInstance().getSymbol();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      
      /**
       * checkByteStringIsUtf8 throws for bytes that are not valid UTF-8, so an invalid string
       * cannot reach the message; valid bytes are stored as is and decoded on the next getSymbol.
       */
      public Builder setSymbolBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        symbol_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * Field 2 of the builder, same storage as symbol_, tracked by bit 0x2.
       */
      private Object nameCn_ = "";
      
      /**
       * Same decode-and-cache as getSymbol, for nameCn_.
       */
      public String getNameCn() {
        Object ref = nameCn_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          nameCn_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Same encode-and-cache as getSymbolBytes, for nameCn_.
       */
      public ByteString
          getNameCnBytes() {
        Object ref = nameCn_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          nameCn_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Null is rejected; any other value, "" included, is stored and marks bit 0x2.
       */
      public Builder setNameCn(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        nameCn_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      
      /**
       * Restores "" and clears bit 0x2.
       */
      public Builder clearNameCn() {
        nameCn_ = getDefaultInstance().getNameCn();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      
      /**
       * Checks UTF-8 validity before storing, as setSymbolBytes does.
       */
      public Builder setNameCnBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        nameCn_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * Field 3 of the builder, same storage as symbol_, tracked by bit 0x4.
       */
      private Object nameEn_ = "";
      
      /**
       * Same decode-and-cache as getSymbol, for nameEn_.
       */
      public String getNameEn() {
        Object ref = nameEn_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          nameEn_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Same encode-and-cache as getSymbolBytes, for nameEn_.
       */
      public ByteString
          getNameEnBytes() {
        Object ref = nameEn_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          nameEn_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Null is rejected; any other value is stored and marks bit 0x4.
       */
      public Builder setNameEn(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        nameEn_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      
      /**
       * Restores "" and clears bit 0x4.
       */
      public Builder clearNameEn() {
        nameEn_ = getDefaultInstance().getNameEn();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      
      /**
       * Checks UTF-8 validity before storing, as setSymbolBytes does.
       */
      public Builder setNameEnBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        nameEn_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * Made final and passed straight to the base class, which replaces the whole unknown-field
       * set.
       */
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Passed to the base class, which combines the given set with the fields already held; the
       * typed mergeFrom uses it for other.unknownFields.
       */
      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      
    }

    
    /**
     * Shared empty message. mergeFrom and toBuilder compare against it by identity to skip work,
     * so it must stay a single instance.
     */
    private static final ItemBroker DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ItemBroker();
    }

    /**
     * Returns the shared empty message; it is the default returned by getters and the base that
     * builders are made from.
     */
    public static ItemBroker getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses by filling a fresh Builder. On any failure the exception carries buildPartial() of
     * whatever was read so far, which callers can fetch as the unfinished message; a plain
     * IOException is wrapped into InvalidProtocolBufferException.
     */
    private static final com.google.protobuf.Parser<ItemBroker>
        PARSER = new com.google.protobuf.AbstractParser<ItemBroker>() {
      @Override
      public ItemBroker parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        ItemBroker.Builder builder = ItemBroker.newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(
              e).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    /**
     * Same parser as PARSER; OrderBroker's tag loop passes it to readMessage for each buy and sell
     * entry.
     */
    public static com.google.protobuf.Parser<ItemBroker> parser() {
      return PARSER;
    }

    /**
     * Instance form of parser() for the Message API.
     */
    @Override
    public com.google.protobuf.Parser<ItemBroker> getParserForType() {
      return PARSER;
    }

    /**
     * Lets generic code reach the empty instance from any message.
     */
    @Override
    public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  
  /**
   * Read view shared by OrderBroker and its Builder: three strings offered as String or UTF-8
   * bytes, and the buy and sell lists offered as whole lists, by index, as counts, and as
   * OrBuilder views.
   */
  public interface OrderBrokerOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    
    String getProtocol();
    
    ByteString getProtocolBytes();

    
    String getSymbol();
    
    ByteString getSymbolBytes();

    
    String getTime();
    
    ByteString getTimeBytes();

    
    List<com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker>
        getBuyList();
    
    com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker getBuy(int index);
    
    int getBuyCount();
    
    List<? extends com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder>
        getBuyOrBuilderList();
    
    com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder getBuyOrBuilder(
        int index);

    
    List<com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker>
        getSellList();
    
    com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker getSell(int index);
    
    int getSellCount();
    
    List<? extends com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder>
        getSellOrBuilderList();
    
    com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder getSellOrBuilder(
        int index);
  }
  
  /**
   * Immutable message with strings protocol, symbol and time (fields 1 to 3) and repeated
   * ItemBroker lists buy and sell (fields 4 and 5). After buildPartial the lists are unmodifiable
   * views or builder-produced lists, so reading them cannot change the message.
   */
  public  static final class OrderBroker extends
      GeneratedMessageV3 implements OrderBrokerOrBuilder {
  private static final long serialVersionUID = 0L;
    
    /**
     * Used by buildPartial: the lists are assigned by buildPartialRepeatedFields and the strings
     * by buildPartial0 only where the builder's bits are set.
     */
    private OrderBroker(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Creates the default content: empty strings and shared empty lists.
     */
    private OrderBroker() {
      protocol_ = "";
      symbol_ = "";
      time_ = "";
      buy_ = Collections.emptyList();
      sell_ = Collections.emptyList();
    }

    /**
     * Lets the protobuf runtime create a blank instance; the parameter is not read.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
      return new OrderBroker();
    }

    /**
     * Same descriptor the Builder and accessor table use, index 0 of the file's message types.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return OrderBrokerProto.internal_static_OrderBroker_descriptor;
    }

    /**
     * Binds reflective accessors for all five fields on first use and reuses them afterwards.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OrderBrokerProto.internal_static_OrderBroker_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      OrderBroker.class, Builder.class);
    }

    /**
     * Field numbers are mixed into hashCode; the parser and writeTo encode them directly as tags
     * and field arguments.
     */
    public static final int PROTOCOL_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; volatile so a cached conversion is published whole to other
     * threads.
     */
    private volatile Object protocol_ = "";
    /**
     * Returns a String as is, or decodes a ByteString from UTF-8 once and caches the result.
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
    /**
     * Encodes a String to UTF-8 once and caches the ByteString in protocol_.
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
     * Field 2; same String-or-ByteString storage as protocol_.
     */
    private volatile Object symbol_ = "";
    /**
     * Decodes and caches as getProtocol does, using symbol_.
     */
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
    /**
     * Encodes and caches as getProtocolBytes does, using symbol_.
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

    public static final int TIME_FIELD_NUMBER = 3;
    /**
     * Field 3; same String-or-ByteString storage as protocol_.
     */
    private volatile Object time_ = "";
    /**
     * Decodes and caches as getProtocol does, using time_.
     */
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
    /**
     * Encodes and caches as getProtocolBytes does, using time_.
     */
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

    public static final int BUY_FIELD_NUMBER = 4;
    /**
     * Set either to an empty list or to the list produced by the builder at build time; it is not
     * modified after that.
     */
    private List<com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker> buy_;
    /**
     * Returns the stored list itself; after build it is an unmodifiable view or a list produced by
     * the field builder.
     */
    @Override
    public List<com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker> getBuyList() {
      return buy_;
    }
    /**
     * Same list as getBuyList; each ItemBroker also serves as its own OrBuilder view.
     */
    @Override
    public List<? extends com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder>
        getBuyOrBuilderList() {
      return buy_;
    }
    /**
     * Number of buy entries; 0 when none were parsed or added.
     */
    @Override
    public int getBuyCount() {
      return buy_.size();
    }
    /**
     * Index access into the stored list; an index outside 0 to count-1 throws
     * IndexOutOfBoundsException.
     */
    @Override
    public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker getBuy(int index) {
      return buy_.get(index);
    }
    @Override
    public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder getBuyOrBuilder(
        int index) {
      return buy_.get(index);
    }

    public static final int SELL_FIELD_NUMBER = 5;
    /**
     * Same handling as buy_, for field 5.
     */
    private List<com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker> sell_;
    /**
     * Returns the stored sell list itself.
     */
    @Override
    public List<com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker> getSellList() {
      return sell_;
    }
    @Override
    public List<? extends com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder>
        getSellOrBuilderList() {
      return sell_;
    }
    /**
     * Number of sell entries; 0 when none are present.
     */
    @Override
    public int getSellCount() {
      return sell_.size();
    }
    /**
     * Index access into the sell list; out-of-range indices throw IndexOutOfBoundsException.
     */
    @Override
    public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker getSell(int index) {
      return sell_.get(index);
    }
    @Override
    public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder getSellOrBuilder(
        int index) {
      return sell_.get(index);
    }

    /**
     * Same scheme as in ItemBroker: no required fields, so the first call stores 1 and every call
     * returns true.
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
     * Writes strings 1 to 3 when non-empty, then each buy item as its own length-delimited field 4
     * record in list order, then each sell item as field 5, then unknown fields. Two buy items
     * produce two separate field 4 records; an empty list writes nothing.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
      if (!isStringEmpty(protocol_)) {
        GeneratedMessageV3.writeString(output, 1, protocol_);
      }
      if (!isStringEmpty(symbol_)) {
        GeneratedMessageV3.writeString(output, 2, symbol_);
      }
      if (!isStringEmpty(time_)) {
        GeneratedMessageV3.writeString(output, 3, time_);
      }
      for (int i = 0; i < buy_.size(); i++) {
        output.writeMessage(4, buy_.get(i));
      }
      for (int i = 0; i < sell_.size(); i++) {
        output.writeMessage(5, sell_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached after the first call in memoizedSize. Each list item adds a tag byte, a varint length
     * and the item's own size: a buy item whose only field is symbol "AB" is 4 bytes, so it adds 1
     * + 1 + 4 = 6.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!isStringEmpty(protocol_)) {
        size += GeneratedMessageV3.computeStringSize(1, protocol_);
      }
      if (!isStringEmpty(symbol_)) {
        size += GeneratedMessageV3.computeStringSize(2, symbol_);
      }
      if (!isStringEmpty(time_)) {
        size += GeneratedMessageV3.computeStringSize(3, time_);
      }
      for (int i = 0; i < buy_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, buy_.get(i));
      }
      for (int i = 0; i < sell_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(5, sell_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares strings by decoded text and lists element by element in order, so the same items in
     * a different order are not equal; unknown fields must match too.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof OrderBroker)) {
        return super.equals(obj);
      }
      OrderBroker other = (OrderBroker) obj;

      if (!getProtocol()
          .equals(other.getProtocol())) return false;
      if (!getSymbol()
          .equals(other.getSymbol())) return false;
      if (!getTime()
          .equals(other.getTime())) return false;
      if (!getBuyList()
          .equals(other.getBuyList())) return false;
      if (!getSellList()
          .equals(other.getSellList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * String fields are always mixed in, but the buy and sell field numbers and lists only when
     * the list is non-empty, so empty lists leave the hash unchanged. As in ItemBroker, a cached
     * value of 0 reads as not computed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + PROTOCOL_FIELD_NUMBER;
      hash = (53 * hash) + getProtocol().hashCode();
      hash = (37 * hash) + SYMBOL_FIELD_NUMBER;
      hash = (53 * hash) + getSymbol().hashCode();
      hash = (37 * hash) + TIME_FIELD_NUMBER;
      hash = (53 * hash) + getTime().hashCode();
      if (getBuyCount() > 0) {
        hash = (37 * hash) + BUY_FIELD_NUMBER;
        hash = (53 * hash) + getBuyList().hashCode();
      }
      if (getSellCount() > 0) {
        hash = (37 * hash) + SELL_FIELD_NUMBER;
        hash = (53 * hash) + getSellList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * This parseFrom and each overload below delegate to PARSER; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static OrderBroker parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OrderBroker parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OrderBroker parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OrderBroker parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OrderBroker parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OrderBroker parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads let a failure of the stream itself reach the caller as an IOException.
     */
    public static OrderBroker parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static OrderBroker parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so messages can be framed
     * back to back in one stream; at a clean end of stream the library returns null.
     */
    public static OrderBroker parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static OrderBroker parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position until the end of input or an end-group tag.
     */
    public static OrderBroker parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static OrderBroker parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Instance form of newBuilder() for the reflective Message API.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Goes through the identity branch of toBuilder, giving a blank Builder without merging.
     */
    public static com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts blank and merges the prototype: non-empty strings are copied and its lists are
     * adopted or appended.
     */
    public static com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker.Builder newBuilder(OrderBroker prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * A non-default instance is merged into a fresh builder; since the builder's lists start
     * empty, mergeFrom adopts this message's lists by reference without copying them.
     */
    @Override
    public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker.Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker.Builder() : new com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker.Builder().mergeFrom(this);
    }

    /**
     * Creates a builder nested under a parent builder; changes are reported through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable companion of OrderBroker. Each list lives either in a plain List (buy_, sell_) or,
     * after any nested-builder accessor is used, in a RepeatedFieldBuilderV3 (buyBuilder_,
     * sellBuilder_); exactly one of the pair is in use. bitField0_ tracks which strings were set
     * and whether each plain list is owned by this builder.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBrokerOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return OrderBrokerProto.internal_static_OrderBroker_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return OrderBrokerProto.internal_static_OrderBroker_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        OrderBroker.class, Builder.class);
      }

      /**
       * Standalone builder: strings "", lists shared and empty, no field builders.
       */
      private Builder() {

      }

      /**
       * Nested builder whose changes are reported to the parent.
       */
      private Builder(
          BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets strings and bits. A list in plain mode goes back to the shared empty list, while
       * one in builder mode keeps its field builder and only empties it, so later calls still
       * route through that field builder.
       */
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        protocol_ = "";

        symbol_ = "";

        time_ = "";

        if (buyBuilder_ == null) {
          buy_ = Collections.emptyList();
        } else {
          buy_ = null;
          buyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (sellBuilder_ == null) {
          sell_ = Collections.emptyList();
        } else {
          sell_ = null;
          sellBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Same descriptor as OrderBroker.getDescriptor(), for reflective callers holding a Builder.
       */
      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return OrderBrokerProto.internal_static_OrderBroker_descriptor;
      }

      /**
       * The empty message this builder starts from; clear methods take their string defaults from
       * it.
       */
      @Override
      public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker getDefaultInstanceForType() {
        return com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker.getDefaultInstance();
      }

      /**
       * OrderBroker.isInitialized always returns true, so this check never throws here and build
       * returns what buildPartial returns.
       */
      @Override
      public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker build() {
        com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Lists are handed over first; that step clears bits 0x8 and 0x10, so the test that follows
       * is non-zero only when a string was set, and buildPartial0 is skipped otherwise.
       */
      @Override
      public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker buildPartial() {
        com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker result = new com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker(this);
        buildPartialRepeatedFields(result);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * In plain mode an owned list (bit set) is wrapped unmodifiable and the bit is cleared, so
       * the message and the builder now share it read-only; the next add or remove on the builder
       * first copies it through ensureBuyIsMutable and cannot change the built message. Example:
       * two addBuy calls, then build, then a third addBuy leaves the built message with 2 items
       * and the builder with 3. In builder mode the field builder produces the list.
       */
      private void buildPartialRepeatedFields(com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker result) {
        if (buyBuilder_ == null) {
          if (((bitField0_ & 0x00000008) != 0)) {
            buy_ = Collections.unmodifiableList(buy_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.buy_ = buy_;
        } else {
          result.buy_ = buyBuilder_.build();
        }
        if (sellBuilder_ == null) {
          if (((bitField0_ & 0x00000010) != 0)) {
            sell_ = Collections.unmodifiableList(sell_);
            bitField0_ = (bitField0_ & ~0x00000010);
          }
          result.sell_ = sell_;
        } else {
          result.sell_ = sellBuilder_.build();
        }
      }

      /**
       * Copies protocol_ (bit 0x1), symbol_ (0x2) and time_ (0x4) when set; unset fields keep ""
       * from the field initializers.
       */
      private void buildPartial0(com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.protocol_ = protocol_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.symbol_ = symbol_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.time_ = time_;
        }
      }

      /**
       * This override and the ones below only call the base class; they narrow the return type for
       * chaining.
       */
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
      /**
       * An OrderBroker takes the typed merge below; other messages use the base class's
       * descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker) {
          return mergeFrom((com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Non-empty strings overwrite and empty ones are ignored. Lists append: with buy [a] here
       * and [b, c] in other the result is [a, b, c]. When this builder's list is empty, other's
       * list is taken by reference with the owned bit cleared, so nothing is copied until the next
       * local change.
       */
      public Builder mergeFrom(com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker other) {
        if (other == com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker.getDefaultInstance()) return this;
        if (!other.getProtocol().isEmpty()) {
          protocol_ = other.protocol_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (!other.getSymbol().isEmpty()) {
          symbol_ = other.symbol_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (!other.getTime().isEmpty()) {
          time_ = other.time_;
          bitField0_ |= 0x00000004;
          onChanged();
        }
        // Plain mode: adopt other's list when empty here, else copy-on-write and append.
        if (buyBuilder_ == null) {
          if (!other.buy_.isEmpty()) {
            if (buy_.isEmpty()) {
              buy_ = other.buy_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureBuyIsMutable();
              buy_.addAll(other.buy_);
            }
            onChanged();
          }
        } else {
          // Builder mode: an empty field builder is dropped and other's list adopted in plain
          // form; a field builder is created again at once only when alwaysUseFieldBuilders is
          // set. A non-empty field builder appends other's items.
          if (!other.buy_.isEmpty()) {
            if (buyBuilder_.isEmpty()) {
              buyBuilder_.dispose();
              buyBuilder_ = null;
              buy_ = other.buy_;
              bitField0_ = (bitField0_ & ~0x00000008);
              buyBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getBuyFieldBuilder() : null;
            } else {
              buyBuilder_.addAllMessages(other.buy_);
            }
          }
        }
        // Same merge rules for sell, using bit 0x10 and sellBuilder_.
        if (sellBuilder_ == null) {
          if (!other.sell_.isEmpty()) {
            if (sell_.isEmpty()) {
              sell_ = other.sell_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              ensureSellIsMutable();
              sell_.addAll(other.sell_);
            }
            onChanged();
          }
        } else {
          if (!other.sell_.isEmpty()) {
            if (sellBuilder_.isEmpty()) {
              sellBuilder_.dispose();
              sellBuilder_ = null;
              sell_ = other.sell_;
              bitField0_ = (bitField0_ & ~0x00000010);
              sellBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getSellFieldBuilder() : null;
            } else {
              sellBuilder_.addAllMessages(other.sell_);
            }
          }
        }
        // Unknown fields from other are combined with those already here.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * No required fields, so a builder can always be built.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Tags 10, 18 and 26 are fields 1 to 3 with wire type 2, and 34 and 42 are fields 4 and 5 (4
       * times 8 plus 2, 5 times 8 plus 2). A repeated string tag overwrites the earlier value,
       * while each field 4 or 5 tag appends another ItemBroker, parsed by that class's parser from
       * the length-delimited bytes.
       */
      @Override
      public Builder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws IOException {
        // A null registry is rejected before reading, since nested readMessage calls pass it on.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                // Tag 0 marks the end of the input.
                done = true;
                break;
              case 10: {
                protocol_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                symbol_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000002;
                break;
              }
              case 26: {
                time_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000004;
                break;
              }
              case 34: {
                com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker m =
                    input.readMessage(
                        com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.parser(),
                        extensionRegistry);
                // Plain mode copies the list on first write; builder mode hands the item to the
                // field builder.
                if (buyBuilder_ == null) {
                  ensureBuyIsMutable();
                  buy_.add(m);
                } else {
                  buyBuilder_.addMessage(m);
                }
                break;
              }
              case 42: {
                com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker m =
                    input.readMessage(
                        com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.parser(),
                        extensionRegistry);
                // Same two paths for a sell entry.
                if (sellBuilder_ == null) {
                  ensureSellIsMutable();
                  sell_.add(m);
                } else {
                  sellBuilder_.addMessage(m);
                }
                break;
              }
              default: {
                // Unknown tags are kept for re-encoding; false from parseUnknownField (an
                // end-group tag) ends the loop.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Unwraps to the original IOException when the stream failed, otherwise rethrows the
          // parse error.
          throw e.unwrapIOException();
        } finally {
          // Runs on failure too, so entries parsed before the error remain in the builder and the
          // parent is notified.
          onChanged();
        }
        return this;
      }
      /**
       * Bits 0x1, 0x2 and 0x4 mark protocol_, symbol_ and time_ as set; 0x8 and 0x10 mean buy_ and
       * sell_ are private ArrayLists this builder may change in place.
       */
      private int bitField0_;

      /**
       * Holds a String or a ByteString, converted lazily like the message field.
       */
      private Object protocol_ = "";
      
      /**
       * Decodes a ByteString once and caches the String.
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
       * Encodes a String once and caches the ByteString.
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
       * Null is rejected; "" is accepted and sets bit 0x1 but writeTo omits it, so the encoding is
       * the same as unset.
       */
      public Builder setProtocol(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        protocol_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      
      /**
       * Restores "" and clears bit 0x1.
       */
      public Builder clearProtocol() {
        protocol_ = getDefaultInstance().getProtocol();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      
      /**
       * checkByteStringIsUtf8 throws for invalid UTF-8 before anything is stored.
       */
      public Builder setProtocolBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        protocol_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * Field 2 of the builder, same storage as protocol_, tracked by bit 0x2.
       */
      private Object symbol_ = "";
      
      /**
       * Same decode-and-cache as getProtocol, for symbol_.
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
       * Same encode-and-cache as getProtocolBytes, for symbol_.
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
       * Null is rejected; the value is stored and bit 0x2 set.
       */
      public Builder setSymbol(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        symbol_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      
      /**
       * Restores "" and clears bit 0x2.
       */
      public Builder clearSymbol() {
        symbol_ = getDefaultInstance().getSymbol();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      
      /**
       * Checks UTF-8 before storing, as setProtocolBytes does.
       */
      public Builder setSymbolBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        symbol_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * Field 3 of the builder, tracked by bit 0x4.
       */
      private Object time_ = "";
      
      /**
       * Same decode-and-cache as getProtocol, for time_.
       */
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
      /**
       * Same encode-and-cache as getProtocolBytes, for time_.
       */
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
      
      /**
       * Null is rejected; the value is stored and bit 0x4 set.
       */
      public Builder setTime(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        time_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      
      /**
       * Restores "" and clears bit 0x4.
       */
      public Builder clearTime() {
        time_ = getDefaultInstance().getTime();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      
      /**
       * Checks UTF-8 before storing, as setProtocolBytes does.
       */
      public Builder setTimeBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        time_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list, not owned by this builder; it becomes null once
       * buyBuilder_ takes over.
       */
      private List<com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker> buy_ =
        Collections.emptyList();
      /**
       * Copies the current list into a new ArrayList the first time it is changed and sets bit
       * 0x8, so a list adopted from a message or handed to a built message is never changed in
       * place. Later changes skip the copy while the bit stays set.
       */
      private void ensureBuyIsMutable() {
        if (!((bitField0_ & 0x00000008) != 0)) {
          buy_ = new ArrayList<com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker>(buy_);
          bitField0_ |= 0x00000008;
        }
      }

      /**
       * Null until getBuyBuilder, addBuyBuilder, getBuyBuilderList or a merge with
       * alwaysUseFieldBuilders set creates it; from then on every buy accessor routes through it.
       */
      private RepeatedFieldBuilderV3<
              com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder> buyBuilder_;

      
      /**
       * Plain mode returns an unmodifiable view of buy_; builder mode returns the field builder's
       * message list.
       */
      public List<com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker> getBuyList() {
        if (buyBuilder_ == null) {
          return Collections.unmodifiableList(buy_);
        } else {
          return buyBuilder_.getMessageList();
        }
      }
      
      /**
       * Counts from whichever store is active.
       */
      public int getBuyCount() {
        if (buyBuilder_ == null) {
          return buy_.size();
        } else {
          return buyBuilder_.getCount();
        }
      }
      
      /**
       * Reads from the active store; an index outside the list throws IndexOutOfBoundsException.
       */
      public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker getBuy(int index) {
        if (buyBuilder_ == null) {
          return buy_.get(index);
        } else {
          return buyBuilder_.getMessage(index);
        }
      }
      
      /**
       * In plain mode null is rejected before the list is copied or changed; the index must
       * already exist, since set does not grow the list.
       */
      public Builder setBuy(
          int index, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker value) {
        if (buyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBuyIsMutable();
          buy_.set(index, value);
          onChanged();
        } else {
          buyBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      /**
       * The given builder is built now, so later edits to it do not change the stored entry.
       */
      public Builder setBuy(
          int index, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder builderForValue) {
        if (buyBuilder_ == null) {
          ensureBuyIsMutable();
          buy_.set(index, builderForValue.build());
          onChanged();
        } else {
          buyBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Appends one entry; null is rejected in plain mode before the list is touched.
       */
      public Builder addBuy(com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker value) {
        if (buyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBuyIsMutable();
          buy_.add(value);
          onChanged();
        } else {
          buyBuilder_.addMessage(value);
        }
        return this;
      }
      
      /**
       * Inserts at index and shifts later entries; index may equal the count to append at the end.
       */
      public Builder addBuy(
          int index, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker value) {
        if (buyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBuyIsMutable();
          buy_.add(index, value);
          onChanged();
        } else {
          buyBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      /**
       * Builds the given builder immediately and appends the resulting message.
       */
      public Builder addBuy(
          com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder builderForValue) {
        if (buyBuilder_ == null) {
          ensureBuyIsMutable();
          buy_.add(builderForValue.build());
          onChanged();
        } else {
          buyBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      /**
       * Builds the given builder and inserts the result at index.
       */
      public Builder addBuy(
          int index, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder builderForValue) {
        if (buyBuilder_ == null) {
          ensureBuyIsMutable();
          buy_.add(index, builderForValue.build());
          onChanged();
        } else {
          buyBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Copies every element of values into buy_ after making it owned; in builder mode the field
       * builder receives them.
       */
      public Builder addAllBuy(
          Iterable<? extends com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker> values) {
        if (buyBuilder_ == null) {
          ensureBuyIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, buy_);
          onChanged();
        } else {
          buyBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      /**
       * Plain mode drops back to the shared empty list and clears ownership; builder mode empties
       * the field builder and stays in that mode.
       */
      public Builder clearBuy() {
        if (buyBuilder_ == null) {
          buy_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          buyBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Removes one entry and shifts later entries down; an out-of-range index throws.
       */
      public Builder removeBuy(int index) {
        if (buyBuilder_ == null) {
          ensureBuyIsMutable();
          buy_.remove(index);
          onChanged();
        } else {
          buyBuilder_.remove(index);
        }
        return this;
      }
      
      /**
       * Switches this builder to field-builder mode for buy and returns an editable builder for
       * the entry at index; edits to it show up in the next build.
       */
      public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder getBuyBuilder(
          int index) {
        return getBuyFieldBuilder().getBuilder(index);
      }
      
      /**
       * Returns the stored message in plain mode, or the live builder-or-message view in builder
       * mode.
       */
      public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder getBuyOrBuilder(
          int index) {
        if (buyBuilder_ == null) {
          return buy_.get(index);  } else {
          return buyBuilder_.getMessageOrBuilder(index);
        }
      }
      
      /**
       * Returns an unmodifiable view in plain mode, or the field builder's view list in builder
       * mode.
       */
      public List<? extends com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder>
           getBuyOrBuilderList() {
        if (buyBuilder_ != null) {
          return buyBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(buy_);
        }
      }
      
      /**
       * Switches to field-builder mode, appends a blank entry and returns its builder for filling
       * in.
       */
      public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder addBuyBuilder() {
        return getBuyFieldBuilder().addBuilder(
            com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.getDefaultInstance());
      }
      
      /**
       * Same as addBuyBuilder, but inserts the blank entry at index.
       */
      public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder addBuyBuilder(
          int index) {
        return getBuyFieldBuilder().addBuilder(
            index, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.getDefaultInstance());
      }
      
      /**
       * Switches to field-builder mode and returns the nested builders for all entries.
       */
      public List<com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder>
           getBuyBuilderList() {
        return getBuyFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder once, handing it the current list, whether that list is owned
       * (bit 0x8), the parent for change notices and isClean(); buy_ is then nulled so only one
       * store holds the entries.
       */
      private RepeatedFieldBuilderV3<
              com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder> 
          getBuyFieldBuilder() {
        if (buyBuilder_ == null) {
          buyBuilder_ = new RepeatedFieldBuilderV3<
                  com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder>(
                      buy_,
                      ((bitField0_ & 0x00000008) != 0),
                      getParentForChildren(),
                      isClean());
          buy_ = null;
        }
        return buyBuilder_;
      }

      /**
       * Same scheme as buy_: starts shared and empty, owned when bit 0x10 is set, null once
       * sellBuilder_ takes over.
       */
      private List<com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker> sell_ =
        Collections.emptyList();
      /**
       * Copies sell_ into a private ArrayList on first change and sets bit 0x10.
       */
      private void ensureSellIsMutable() {
        if (!((bitField0_ & 0x00000010) != 0)) {
          sell_ = new ArrayList<com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker>(sell_);
          bitField0_ |= 0x00000010;
        }
      }

      /**
       * Null until a nested-builder accessor for sell is used; afterwards it holds every sell
       * entry.
       */
      private RepeatedFieldBuilderV3<
              com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder> sellBuilder_;

      
      /**
       * Unmodifiable view in plain mode, the field builder's list otherwise.
       */
      public List<com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker> getSellList() {
        if (sellBuilder_ == null) {
          return Collections.unmodifiableList(sell_);
        } else {
          return sellBuilder_.getMessageList();
        }
      }
      
      /**
       * Counts from whichever sell store is active.
       */
      public int getSellCount() {
        if (sellBuilder_ == null) {
          return sell_.size();
        } else {
          return sellBuilder_.getCount();
        }
      }
      
      /**
       * Reads from the active store; out-of-range indices throw.
       */
      public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker getSell(int index) {
        if (sellBuilder_ == null) {
          return sell_.get(index);
        } else {
          return sellBuilder_.getMessage(index);
        }
      }
      
      /**
       * Null is rejected in plain mode; the index must already exist.
       */
      public Builder setSell(
          int index, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker value) {
        if (sellBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSellIsMutable();
          sell_.set(index, value);
          onChanged();
        } else {
          sellBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      /**
       * Builds the given builder now and stores the result at index.
       */
      public Builder setSell(
          int index, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder builderForValue) {
        if (sellBuilder_ == null) {
          ensureSellIsMutable();
          sell_.set(index, builderForValue.build());
          onChanged();
        } else {
          sellBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Appends one sell entry; null is rejected in plain mode.
       */
      public Builder addSell(com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker value) {
        if (sellBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSellIsMutable();
          sell_.add(value);
          onChanged();
        } else {
          sellBuilder_.addMessage(value);
        }
        return this;
      }
      
      /**
       * Inserts at index, shifting later entries; index may equal the count.
       */
      public Builder addSell(
          int index, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker value) {
        if (sellBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSellIsMutable();
          sell_.add(index, value);
          onChanged();
        } else {
          sellBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      /**
       * Builds the given builder and appends the result.
       */
      public Builder addSell(
          com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder builderForValue) {
        if (sellBuilder_ == null) {
          ensureSellIsMutable();
          sell_.add(builderForValue.build());
          onChanged();
        } else {
          sellBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      /**
       * Builds the given builder and inserts the result at index.
       */
      public Builder addSell(
          int index, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder builderForValue) {
        if (sellBuilder_ == null) {
          ensureSellIsMutable();
          sell_.add(index, builderForValue.build());
          onChanged();
        } else {
          sellBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Copies every element of values into the owned sell list, or passes them to the field
       * builder.
       */
      public Builder addAllSell(
          Iterable<? extends com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker> values) {
        if (sellBuilder_ == null) {
          ensureSellIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, sell_);
          onChanged();
        } else {
          sellBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      /**
       * Plain mode returns to the shared empty list and clears bit 0x10; builder mode only empties
       * the field builder.
       */
      public Builder clearSell() {
        if (sellBuilder_ == null) {
          sell_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
          onChanged();
        } else {
          sellBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Removes one entry and shifts the rest down; an out-of-range index throws.
       */
      public Builder removeSell(int index) {
        if (sellBuilder_ == null) {
          ensureSellIsMutable();
          sell_.remove(index);
          onChanged();
        } else {
          sellBuilder_.remove(index);
        }
        return this;
      }
      
      /**
       * Switches sell to field-builder mode and returns the editable builder at index.
       */
      public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder getSellBuilder(
          int index) {
        return getSellFieldBuilder().getBuilder(index);
      }
      
      /**
       * Stored message in plain mode, live view in builder mode.
       */
      public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder getSellOrBuilder(
          int index) {
        if (sellBuilder_ == null) {
          return sell_.get(index);  } else {
          return sellBuilder_.getMessageOrBuilder(index);
        }
      }
      
      /**
       * Unmodifiable view in plain mode, the field builder's view list otherwise.
       */
      public List<? extends com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder>
           getSellOrBuilderList() {
        if (sellBuilder_ != null) {
          return sellBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(sell_);
        }
      }
      
      /**
       * Switches to field-builder mode, appends a blank sell entry and returns its builder.
       */
      public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder addSellBuilder() {
        return getSellFieldBuilder().addBuilder(
            com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.getDefaultInstance());
      }
      
      /**
       * Inserts a blank sell entry at index and returns its builder.
       */
      public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder addSellBuilder(
          int index) {
        return getSellFieldBuilder().addBuilder(
            index, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.getDefaultInstance());
      }
      
      /**
       * Switches to field-builder mode and returns the nested builders for all sell entries.
       */
      public List<com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder>
           getSellBuilderList() {
        return getSellFieldBuilder().getBuilderList();
      }
      /**
       * Created once from the current sell_ and its ownership bit 0x10; sell_ is then nulled so
       * only the field builder holds the entries.
       */
      private RepeatedFieldBuilderV3<
              com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder> 
          getSellFieldBuilder() {
        if (sellBuilder_ == null) {
          sellBuilder_ = new RepeatedFieldBuilderV3<
                  com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBroker.Builder, com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.ItemBrokerOrBuilder>(
                      sell_,
                      ((bitField0_ & 0x00000010) != 0),
                      getParentForChildren(),
                      isClean());
          sell_ = null;
        }
        return sellBuilder_;
      }
      /**
       * Made final and passed to the base class, which replaces the whole unknown-field set.
       */
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Passed to the base class, which combines the given set with the fields already held.
       */
      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      
    }

    
    /**
     * Shared empty message compared by identity in mergeFrom and toBuilder; its lists are the
     * shared empty list.
     */
    private static final OrderBroker DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderBroker();
    }

    /**
     * Returns the shared empty message, the starting point for new builders.
     */
    public static OrderBroker getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses by filling a fresh Builder; on failure the thrown exception carries buildPartial() of
     * the entries read so far, and a plain IOException is wrapped into
     * InvalidProtocolBufferException.
     */
    private static final com.google.protobuf.Parser<OrderBroker>
        PARSER = new com.google.protobuf.AbstractParser<OrderBroker>() {
      @Override
      public OrderBroker parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        OrderBroker.Builder builder = OrderBroker.newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(
              e).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    /**
     * Same parser as PARSER, for callers that want a Parser object.
     */
    public static com.google.protobuf.Parser<OrderBroker> parser() {
      return PARSER;
    }

    /**
     * Instance form of parser() for the Message API.
     */
    @Override
    public com.google.protobuf.Parser<OrderBroker> getParserForType() {
      return PARSER;
    }

    /**
     * Lets generic code reach the empty OrderBroker from any instance.
     */
    @Override
    public com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto.OrderBroker getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  
}
