/*
 * Defines the StockStatus protobuf message, which holds a protocol string, an optional symbol
 * string and optional unsigned market and security status codes. The outer class's static block
 * builds the file descriptor from its serialized form and from it derives the message descriptor
 * and reflection table that the message and its Builder both return. Bytes come in through the
 * parseFrom methods, which go through PARSER to the stream constructor; in code, values are set on
 * a Builder and turned into a message by build or buildPartial. The message and the Builder each
 * track the three optional fields as presence bits in bitField0_, while protocol counts as unset
 * whenever it is empty.
 */
package com.pelralix.stock.main.socket.fiu.sh.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holds the file-level descriptor and the StockStatus message; it cannot be instantiated because
 * its only constructor is private.
 */
public final class StockStatusOuterClass {
    private StockStatusOuterClass() {}
    /**
     * Message descriptor for StockStatus, taken from the file descriptor in the static block and
     * returned by both StockStatus and its Builder.
     */
    private static final Descriptors.Descriptor
            internal_static_StockStatus_descriptor;
    /**
     * Reflection table that binds descriptor fields to the StockStatus accessors by camel-case
     * name; the accessors themselves are resolved later, on first use.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_StockStatus_fieldAccessorTable;

    /**
     * Returns the file descriptor assigned once in the static block, which runs when the class is
     * first initialized.
     */
    public static Descriptors.FileDescriptor
            getDescriptor() {
        return descriptor;
    }
    /**
     * Built with an empty dependency array, so the file descriptor references no other proto file.
     */
    private static  Descriptors.FileDescriptor
            descriptor;
    static {String[] descriptorData = new String[]{"\n\021StockStatus.proto\"\233\001\n\013StockStatus\022\020\n\bprot"
            + "ocol\030\001 \001(\t\022\023\n\006symbol\030\002 \001(\tH\000\210\001\001\022\031\n\fmark"
            + "etStatus\030\003 \001(\rH\001\210\001\001\022\033\n\016securityStatus\030\004"
            + " \001(\rH\002\210\001\001B\t\n\007_symbolB\017\n\r_marketStatusB\021\n"
            + "\017_securityStatusB*\n(com.pelralix.stock.ma"
            + "in.socket.fiu.sh.pb"
            + "b\006proto3"};
        // Must run first, because the two assignments after it read getDescriptor() and would fail
        // on a null descriptor.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{});
        // StockStatus is read as message type 0 of the file.
        internal_static_StockStatus_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The seven names are matched in order against the descriptor's fields and then its
        // oneofs, so reordering or removing one would bind the wrong accessor.
        internal_static_StockStatus_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_StockStatus_descriptor,
                        new String[]{"Protocol", "Symbol", "MarketStatus", "SecurityStatus", "Symbol",
                                "MarketStatus", "SecurityStatus",});
    }

    /**
     * Narrows the registry to its lite type and delegates, so both overloads end up in the empty
     * method below.
     */
    public static void
    registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Registers nothing, so calling either overload has no effect.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    /**
     * Read-only view shared by StockStatus and its Builder, so code can read fields from either
     * one; only the three optional fields have has methods.
     */
    public interface StockStatusOrBuilder extends

            com.google.protobuf.MessageOrBuilder {
        /**
         * Never null; an unset protocol reads as the empty string.
         */
        String getProtocol();

        /**
         * UTF-8 bytes of protocol, for callers that write it without decoding.
         */
        ByteString
        getProtocolBytes();
        /**
         * True only when symbol was explicitly set or parsed, even if its value is the empty
         * string.
         */
        boolean hasSymbol();

        String getSymbol();

        ByteString
        getSymbolBytes();

        /**
         * Returns 0 when the field is unset; call hasMarketStatus to tell an explicit 0 from
         * absence.
         */
        int getMarketStatus();
        boolean hasMarketStatus();
        int getSecurityStatus();
        boolean hasSecurityStatus();
    }

    /**
     * Immutable once made: instances come only from the stream constructor, from
     * Builder.buildPartial or as DEFAULT_INSTANCE, and the memoized size and hash depend on that.
     */
    public static final class StockStatus extends GeneratedMessageV3 implements StockStatusOrBuilder {

        /**
         * Field numbers used in wire tags and mixed into hashCode; a tag is number << 3 | wire
         * type, for example 1 << 3 | 2 = 10 for protocol.
         */
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        public static final int SYMBOL_FIELD_NUMBER = 2;
        public static final int MARKETSTATUS_FIELD_NUMBER = 3;
        public static final int SECURITYSTATUS_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;

        /**
         * Shared empty message with both strings set to "" and no presence bits; toBuilder detects
         * it by identity.
         */
        private static final StockStatus DEFAULT_INSTANCE = new
                StockStatus();
        /**
         * Parses by running the stream constructor; parsePartialFrom skips the initialization
         * check, which has no effect here because isInitialized always returns true.
         */
        private static final Parser<StockStatus>
                PARSER = new AbstractParser<StockStatus>() {
            @Override
            public StockStatus parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new StockStatus(input, extensionRegistry);
            }
        };

        /**
         * -1 means not yet checked and 1 means initialized; no code here ever sets it to 0.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Holds either a String or a ByteString; the getters convert it to the requested form and
         * cache the result, and volatile makes the swapped reference visible to other threads.
         */
        private volatile Object protocol_;
        private volatile Object symbol_;
        /**
         * Presence bits: 0x1 for symbol, 0x2 for marketStatus, 0x4 for securityStatus; protocol
         * has no bit.
         */
        private int bitField0_;
        private int securityStatus_;
        private int marketStatus_;

        /**
         * Used only by buildPartial, which fills in every field itself right after this call.
         */
        private StockStatus(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Creates the empty message: the strings start as "" and the ints and presence bits as 0.
         */
        private StockStatus() {
            protocol_ = "";
            symbol_ = "";
        }

        /**
         * Reads tags until end of input, storing each known field and keeping unrecognized ones in
         * unknownFields; if a field appears twice, the later value overwrites the earlier one. For
         * example, the bytes 18, 3, 'X', '1', 'Y' read tag 18, set bit 0x1 and store symbol "X1Y".
         */
        private StockStatus(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry fails here, before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited; invalid UTF-8 throws instead of
                        // being stored.
                        case 10: {
                            protocol_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 18 is field 2; the presence bit is set only after the string has
                        // been read, so a failed read leaves the bit clear.
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            symbol_ = s;
                            break;
                        }
                        // Tag 24 is field 3 as a varint; a wire value above 2147483647 comes back
                        // as a negative int.
                        case 24: {
                            bitField0_ |= 0x00000002;
                            marketStatus_ = input.readUInt32();
                            break;
                        }
                        // Tag 32 is field 4, decoded the same way as field 3.
                        case 32: {
                            bitField0_ |= 0x00000004;
                            securityStatus_ = input.readUInt32();
                            break;
                        }
                        default: {
                            // Unknown tags are kept so they can be written out again; a false
                            // result means an end-group tag, which stops reading.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so that Builder.mergeFrom
                // can still merge whatever was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped so that callers see a single exception type that
                // still carries the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message has its unknown
                // fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Parser<StockStatus> parser() {
            return PARSER;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return StockStatusOuterClass.internal_static_StockStatus_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Accessor lookup happens once, on first use, and is shared by the message and the
            // Builder.
            return StockStatusOuterClass.internal_static_StockStatus_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StockStatus.class, StockStatus.Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Decodes a ByteString stored by getProtocolBytes or by a Builder's setProtocolBytes, then
         * caches the String so later calls skip the decoding.
         */
        public String getProtocol() {

            Object ref = protocol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                protocol_ = s;
                return s;
            }
        }

        /**
         * Encodes once and caches the bytes; writeTo and getSerializedSize call this to test for
         * an empty protocol, so after serializing, the field holds bytes.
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

        @Override
        public boolean hasSymbol() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Same String-or-ByteString caching as getProtocol, applied to symbol.
         */
        public String getSymbol() {

            Object ref = symbol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                symbol_ = s;
                return s;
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

        @Override
        public boolean hasMarketStatus() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public int getMarketStatus() {
            return marketStatus_;
        }

        @Override
        public boolean hasSecurityStatus() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public int getSecurityStatus() {
            return securityStatus_;
        }

        /**
         * No field is required, so the first call stores 1 and every call returns true.
         */
        @Override
        public final boolean
        isInitialized() {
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
         * Writes fields in field-number order, protocol only when it is non-empty and the others
         * only when their presence bit is set, then any unknown fields; a status explicitly set to
         * 0 is still written.
         */
        @Override
        public void
        writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (!getProtocolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, protocol_);
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                GeneratedMessageV3.writeString(output, 2, symbol_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeUInt32(3, marketStatus_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                output.writeUInt32(4, securityStatus_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1; because the message is immutable, the first computed size
            // is reused on later calls.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Example: protocol "ab" costs 1 tag byte + 1 length byte + 2 bytes = 4, and
            // marketStatus 5 costs 1 tag byte + 1 varint byte = 2, for a total of 6 when no other
            // fields are set.
            size = 0;
            if (!getProtocolBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, protocol_);
            }
            if (((bitField0_ & 0x00000001)
                    != 0)) {
                size += GeneratedMessageV3.computeStringSize(2, symbol_);
            }
            if (((bitField0_ & 0x00000002)
                    != 0)) {
                size += CodedOutputStream
                        .computeUInt32Size(3, marketStatus_);
            }
            if (((bitField0_ & 0x00000004)
                    != 0)) {
                size += CodedOutputStream
                        .computeUInt32Size(4, securityStatus_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Checks presence before value for each optional field, so an unset field and one set to 0
         * or "" compare unequal; protocol is compared by value only.
         */
        @Override
        public boolean
        equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StockStatus)) {
                // Objects that are not StockStatus are handed to the superclass comparison.
                return super.equals(obj);
            }
            StockStatus other = (StockStatus) obj;

            if (!getProtocol()
                    .equals(other.getProtocol())) {
                return false;
            }
            if (hasSymbol() != other.hasSymbol()) {
                return false;
            }
            if (hasSymbol()) {
                if (!getSymbol()
                        .equals(other.getSymbol())) {
                    return false;
                }
            }
            if (hasMarketStatus() != other.hasMarketStatus()) {
                return false;
            }
            if (hasMarketStatus()) {
                if (getMarketStatus() != other.getMarketStatus()) {
                    return false;
                }
            }
            if (hasSecurityStatus() != other.hasSecurityStatus()) {
                return false;
            }
            if (hasSecurityStatus()) {
                if (getSecurityStatus() != other.getSecurityStatus()) {
                    return false;
                }
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed, and the cached value is reused after that because the
            // message cannot change.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash =
                    (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + PROTOCOL_FIELD_NUMBER;
            // getProtocol decodes first, so the hash is the same whether protocol_ holds a String
            // or a ByteString.
            hash = (53 * hash) + getProtocol().hashCode();
            // Each set optional field adds its field number and then its value, so presence
            // affects the hash just as it affects equals.
            if (hasSymbol()) {
                hash = (37
                        * hash) + SYMBOL_FIELD_NUMBER;
                hash = (53 * hash) + getSymbol().hashCode();
            }
            if (hasMarketStatus()) {
                hash = (37
                        * hash) + MARKETSTATUS_FIELD_NUMBER;
                hash = (53 * hash) + getMarketStatus();
            }
            if (hasSecurityStatus()) {
                hash = (37
                        * hash) + SECURITYSTATUS_FIELD_NUMBER;
                hash = (53 * hash) + getSecurityStatus();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public StockStatus getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StockStatus>
        getParserForType() {
            return PARSER;
        }

        @Override
        public StockStatus.Builder newBuilderForType() {
            return newBuilder();
        }

        public static StockStatus.Builder newBuilder() {
            // Calls toBuilder on the default instance, which returns an empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static StockStatus.Builder
        newBuilder(StockStatus prototype) {
            // Starts from an empty Builder and copies every set field of prototype into it.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public StockStatus.Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh Builder; any other
            // message is merged into a new one.
            return this ==
                    DEFAULT_INSTANCE
                    ? new StockStatus.Builder() : new
                    StockStatus.Builder().mergeFrom(this);
        }

        /**
         * Used when this message is edited as a nested field, so that changes notify the parent
         * builder.
         */
        @Override
        protected StockStatus.Builder
        newBuilderForType(BuilderParent parent) {
            return new StockStatus.Builder(parent);
        }

        public static StockStatus
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parseFrom overload reads its whole input as a single message through PARSER.
         */
        public static StockStatus parseFrom(
                ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StockStatus parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StockStatus
        parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StockStatus
        parseFrom(com.google.protobuf.ByteString data,
                  ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StockStatus parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StockStatus parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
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
         * Reads a varint length prefix and then that many bytes, so several messages can share one
         * stream.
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
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static StockStatus parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Lets the library create empty instances reflectively; it returns a new message, not
         * DEFAULT_INSTANCE.
         */
        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new StockStatus();
        }

        /**
         * Holds values until buildPartial copies them into a new StockStatus; buildPartial does
         * not reset the Builder, so it stays usable afterwards.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<StockStatus.Builder> implements
                StockStatusOrBuilder {
            /**
             * Same String-or-ByteString scheme as the message field; buildPartial passes the
             * stored object along as is.
             */
            private Object protocol_ = "";
            private Object symbol_ = "";
            private int marketStatus_;
            private int securityStatus_;
            /**
             * Uses the same bit layout as the message: 0x1 symbol, 0x2 marketStatus, 0x4
             * securityStatus.
             */
            private int bitField0_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * The parent given here is notified through onChanged.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return StockStatusOuterClass.internal_static_StockStatus_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return StockStatusOuterClass.internal_static_StockStatus_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StockStatus.class, StockStatus.Builder.class);
            }

            private void
            maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field and presence bit, leaving the same state that newBuilder
             * produces.
             */
            @Override
            public StockStatus.Builder clear() {
                super.clear();
                protocol_ = "";
                symbol_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                marketStatus_ = 0;
                securityStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002 & ~0x00000004);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return StockStatusOuterClass.internal_static_StockStatus_descriptor;
            }

            @Override
            public StockStatus
            getDefaultInstanceForType() {
                return StockStatus.getDefaultInstance();
            }

            /**
             * Checks initialization before returning, but since isInitialized is always true here,
             * this behaves like buildPartial.
             */
            @Override
            public StockStatus build() {
                StockStatus result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies protocol and symbol unconditionally and the status ints only when their bit
             * is set, carrying each presence bit over one at a time into a fresh bitField0_.
             */
            @Override
            public StockStatus buildPartial() {
                StockStatus result = new StockStatus(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.protocol_ = protocol_;
                if (
                        ((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.symbol_ = symbol_;
                if (((from_bitField0_ & 0x00000002) !=
                        0)) {
                    result.marketStatus_ = marketStatus_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) !=
                        0)) {
                    result.securityStatus_ = securityStatus_;
                    to_bitField0_ |= 0x00000004;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public StockStatus.Builder clone() {
                return super.clone();
            }

            @Override
            public StockStatus.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public StockStatus.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public StockStatus.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public StockStatus.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public StockStatus.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge for a StockStatus and the superclass's reflective merge for any
             * other message type.
             */
            @Override
            public StockStatus.Builder mergeFrom(Message other) {
                if (other instanceof StockStatus) {
                    return mergeFrom((StockStatus) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Takes only the set fields of other: an empty protocol in other leaves this one
             * unchanged, unset optional fields are skipped, and unknown fields are merged in.
             */
            public StockStatus.Builder mergeFrom(StockStatus other) {
                if (other == StockStatus.getDefaultInstance()) {
                    return this;
                }
                if (!other.getProtocol().isEmpty()) {
                    // Copies the raw String or ByteString, which avoids a conversion.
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
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one message and merges it; on a parse error, finally merges the partial
             * message taken from the exception before the error propagates, so fields read before
             * the failure are kept.
             */
            @Override
            public StockStatus.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StockStatus parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StockStatus)
                            e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from the stream itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public String getProtocol() {

                Object ref = protocol_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    protocol_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null; setting "" is allowed, but then protocol counts as unset and is not
             * written.
             */
            public StockStatus.Builder
            setProtocol(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                protocol_ = value;
                onChanged();
                return this;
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
             * Rejects bytes that are not valid UTF-8, so getProtocol can always decode what is
             * stored.
             */
            public StockStatus.Builder
            setProtocolBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                protocol_ = value;
                onChanged();
                return this;
            }

            public StockStatus.Builder
            clearProtocol() {

                // Takes the default instance's value, which is "" from its constructor.
                protocol_ = getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            @Override
            public boolean hasSymbol() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            @Override
            public String getSymbol() {

                Object ref = symbol_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    symbol_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Sets the presence bit even for "", so an empty symbol is still written and reported
             * by hasSymbol.
             */
            public StockStatus.Builder
            setSymbol(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                symbol_ = value;
                onChanged();
                return this;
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

            /**
             * Checks UTF-8 validity like setProtocolBytes, and also marks symbol as present.
             */
            public StockStatus.Builder
            setSymbolBytes(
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

            /**
             * Clears the presence bit and restores "", so the symbol is no longer written.
             */
            public StockStatus.Builder
            clearSymbol() {
                bitField0_ = (bitField0_ & ~0x00000001);
                symbol_ =
                        getDefaultInstance().getSymbol();
                onChanged();
                return this;
            }

            @Override
            public boolean hasMarketStatus() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public int getMarketStatus() {
                return marketStatus_;
            }

            /**
             * Marks the field present, so 0 is written as an explicit value; a negative int is
             * written as its unsigned 32-bit form.
             */
            public StockStatus.Builder
            setMarketStatus(int value) {
                bitField0_ |= 0x00000002;
                marketStatus_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears presence and resets the value to 0, so getMarketStatus reads 0 afterwards.
             */
            public StockStatus.Builder
            clearMarketStatus() {
                bitField0_ = (bitField0_ & ~0x00000002);
                marketStatus_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSecurityStatus() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            @Override
            public int getSecurityStatus() {
                return securityStatus_;
            }

            /**
             * Marks the field present in the same way as setMarketStatus, using bit 0x4.
             */
            public StockStatus.Builder
            setSecurityStatus(int value) {
                bitField0_ |= 0x00000004;
                securityStatus_ = value;
                onChanged();
                return this;
            }

            public StockStatus.Builder
            clearSecurityStatus() {
                bitField0_ = (bitField0_ & ~0x00000004);
                securityStatus_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final StockStatus.Builder
            setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final StockStatus.Builder
            mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
