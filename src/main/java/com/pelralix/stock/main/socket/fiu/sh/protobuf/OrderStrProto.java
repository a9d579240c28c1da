/*
 * Defines a protobuf message, OrderStr, with five string fields (protocol, code, time, bidlist,
 * asklist), along with the code that parses, serializes, compares and builds it. Every static
 * parseFrom and parseDelimitedFrom overload goes through the shared PARSER, which runs the
 * tag-reading constructor, and Builder.mergeFrom(CodedInputStream) reuses that same parser. A
 * Builder gathers field values, and buildPartial copies them into a new message whose values never
 * change afterwards. Each string field holds either a String or a UTF-8 ByteString and is
 * converted lazily, on first request, to the other form. The outer static block builds the
 * descriptor that getDescriptor and the reflective field accessor table depend on.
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
 * Holder class with a private constructor, so it is never instantiated. It only carries the nested
 * message types and the static descriptor state built at the bottom of the file.
 */
public final class OrderStrProto {
    private OrderStrProto() {
    }
    /**
     * Widens the full registry to its lite supertype and delegates, so both overloads do the same
     * work. Since the lite overload is empty, registering is a no-op for this message.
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
     * Read-only view shared by OrderStr and its Builder, so code that only reads can take either
     * one. Each field has a String getter and a ByteString getter for the same value.
     */
    public interface OrderStrOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>string protocol = 1;</code>
         */
        String getProtocol();
        /**
         * <code>string protocol = 1;</code>
         */
        ByteString
        getProtocolBytes();

        /**
         * <code>string code = 2;</code>
         */
        String getCode();
        /**
         * <code>string code = 2;</code>
         */
        ByteString
        getCodeBytes();

        /**
         * <code>string time = 3;</code>
         */
        String getTime();
        /**
         * <code>string time = 3;</code>
         */
        ByteString
        getTimeBytes();

        /**
         * <code>string asklist = 6;</code>
         */
        String getAsklist();
        /**
         * <code>string asklist = 6;</code>
         */
        ByteString
        getAsklistBytes();

        /**
         * <code>string bidlist = 5;</code>
         */
        String getBidlist();
        /**
         * <code>string bidlist = 5;</code>
         */
        ByteString
        getBidlistBytes();
    }
    /**
     * Protobuf type {@code OrderStr}
     */
    public  static final class OrderStr extends
            GeneratedMessageV3 implements
            OrderStrOrBuilder {
        /**
         * Fixed serialization version for Java serialization of the message class.
         */
        private static final long serialVersionUID = 0L;
        // Use OrderStr.newBuilder() to construct.
        private OrderStr(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Sets every field to the empty string, which is the proto3 default. Both the default
         * instance and the parsing constructor start from this state.
         */
        private OrderStr() {
            protocol_ = "";
            code_ = "";
            time_ = "";
            asklist_ = "";
            bidlist_ = "";
        }

        /**
         * Called by the protobuf runtime when it needs a fresh empty instance; it returns a new
         * default-valued OrderStr rather than the shared default instance.
         */
        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new OrderStr();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parses one message from the stream by reading tags until the end of input. Later
         * occurrences of a known field overwrite earlier ones, and tags it does not recognise are
         * kept in unknownFields so they survive re-serialization.
         */
        private OrderStr(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry fails here with a NullPointerException before any bytes are read.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            // The loop ends on tag 0 (end of input) or when parseUnknownField reports a tag that
            // stops the message.
            boolean done = false;
            try {
            while (!done) {
                // A tag packs the field number and wire type as (field << 3) | wireType. All five
                // fields are length-delimited strings (wire type 2), so for example field 5 gives
                // 5*8+2 = 42.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, so a message with no bytes at all
                    // yields an instance where every field is empty.
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 (1*8+2). readStringRequireUtf8 rejects bytes that are not
                    // valid UTF-8 by throwing InvalidProtocolBufferException.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        protocol_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        code_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        time_ = s;
                        break;
                    }
                    // Tag 42 is field 5, which is stored into bidlist_. Field numbers, not
                    // declaration order, decide which field each tag fills.
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        bidlist_ = s;
                        break;
                    }
                    // Tag 50 is field 6 (6*8+2), which is stored into asklist_.
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        asklist_ = s;
                        break;
                    }
                    // Any other tag, including a known field number sent with a different wire
                    // type, goes through the generic unknown-field path.
                    default: {
                        if (!this.parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller such as
            // Builder.mergeFrom can recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped into the protobuf exception type, so callers of this
            // constructor only have to handle one checked exception type.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the unfinished message carried by an
            // exception still holds whatever unknown fields were read up to that point.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Returns the message descriptor that the outer static block filled in. Reflection, hashing
     * and the accessor table all key off it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return OrderStrProto.internal_static_OrderStr_descriptor;
    }

    /**
     * The accessor table is bound lazily, on first reflective use, to the getters and setters of
     * OrderStr and Builder.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return OrderStrProto.internal_static_OrderStr_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        OrderStr.class, Builder.class);
    }

    public static final int PROTOCOL_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. It is volatile so that the cached conversion written
     * by one thread is seen whole by others; both forms encode the same text.
     */
    private volatile Object protocol_;
    /**
     * <code>string protocol = 1;</code>
     */
    @Override
    public String getProtocol() {
        // Fast path: the value is already decoded, so the String is returned with no conversion.
        Object ref = protocol_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // The field still holds raw bytes from parsing. They are decoded once and the String
            // replaces the bytes, so later calls take the fast path.
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            protocol_ = s;
            return s;
        }
    }
    /**
     * <code>string protocol = 1;</code>
     */
    @Override
    public ByteString
    getProtocolBytes() {
        // Mirror of getProtocol: the UTF-8 bytes are encoded once and cached, which lets writeTo
        // and getSerializedSize reuse them without encoding again.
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
     * Field number 2 on the wire, used as a tag component and as a hash input.
     */
    public static final int CODE_FIELD_NUMBER = 2;
    private volatile Object code_;
    /**
     * <code>string code = 2;</code>
     */
    @Override
    public String getCode() {
        Object ref = code_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            code_ = s;
            return s;
        }
    }
    /**
     * <code>string code = 2;</code>
     */
    @Override
    public ByteString
    getCodeBytes() {
        Object ref = code_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            code_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 3 on the wire.
     */
    public static final int TIME_FIELD_NUMBER = 3;
    private volatile Object time_;
    /**
     * <code>string time = 3;</code>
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
     * <code>string time = 3;</code>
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

    /**
     * Field number 6 on the wire. It is higher than bidlist's even though asklist is declared
     * first.
     */
    public static final int ASKLIST_FIELD_NUMBER = 6;
    private volatile Object asklist_;
    /**
     * <code>string asklist = 6;</code>
     */
    @Override
    public String getAsklist() {
        Object ref = asklist_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            asklist_ = s;
            return s;
        }
    }
    /**
     * <code>string asklist = 6;</code>
     */
    @Override
    public ByteString
    getAsklistBytes() {
        Object ref = asklist_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            asklist_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 5 on the wire, so bidlist is written before asklist.
     */
    public static final int BIDLIST_FIELD_NUMBER = 5;
    private volatile Object bidlist_;
    /**
     * <code>string bidlist = 5;</code>
     */
    @Override
    public String getBidlist() {
        Object ref = bidlist_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            bidlist_ = s;
            return s;
        }
    }
    /**
     * <code>string bidlist = 5;</code>
     */
    @Override
    public ByteString
    getBidlistBytes() {
        Object ref = bidlist_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            bidlist_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Three-state cache: -1 means not yet checked, 1 means initialized, 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields, so the first check always stores 1 and every call returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order (1, 2, 3, 5, 6) and then any unknown fields.
     * An empty string is skipped because it equals the proto3 default.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // getProtocolBytes also caches the ByteString form in protocol_, so writeString then
        // receives bytes and does not encode the text a second time.
        if (!this.getProtocolBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.protocol_);
        }
        if (!this.getCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.code_);
        }
        if (!this.getTimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.time_);
        }
        if (!this.getBidlistBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.bidlist_);
        }
        if (!this.getAsklistBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, this.asklist_);
        }
        // Unknown fields captured during parsing are written back out, so re-serializing a parsed
        // message keeps data this class does not model.
        unknownFields.writeTo(output);
    }

    /**
     * Must add up exactly what writeTo emits. Each included string costs a tag, a length varint
     * and its bytes, and empty strings add nothing, matching writeTo.
     */
    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 to mean not computed. Because the message's values never
        // change after construction, the first result is cached and reused.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!this.getProtocolBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.protocol_);
        }
        if (!this.getCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.code_);
        }
        if (!this.getTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, this.time_);
        }
        if (!this.getBidlistBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, this.bidlist_);
        }
        if (!this.getAsklistBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, this.asklist_);
        }
        // Unknown fields are counted too, since writeTo writes them after the known fields.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares all five decoded strings and then the unknown fields. Two messages that differ only
     * in unknown data are therefore not equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects that are not an OrderStr are handed to the generic message equality in the
        // superclass.
        if (!(obj instanceof OrderStr)) {
            return super.equals(obj);
        }
        OrderStr other = (OrderStr) obj;

        // Comparing the decoded Strings means a copy holding bytes and a copy holding a String
        // compare equal when they encode the same text.
        if (!getProtocol()
                .equals(other.getProtocol())) return false;
        if (!getCode()
                .equals(other.getCode())) return false;
        if (!getTime()
                .equals(other.getTime())) return false;
        if (!getAsklist()
                .equals(other.getAsklist())) return false;
        if (!getBidlist()
                .equals(other.getBidlist())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Mixes the descriptor, each field number and each field value with fixed multipliers. This
     * stays consistent with equals because both use the same five values plus unknown fields.
     */
    @Override
    public int hashCode() {
        // A cached value of 0 is treated as not computed, so a message whose hash happens to come
        // out 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field contributes its field number and then its value. Swapping asklist and bidlist
        // text therefore changes the hash even though the two strings are the same.
        hash = (37 * hash) + PROTOCOL_FIELD_NUMBER;
        hash = (53 * hash) + getProtocol().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode().hashCode();
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + getTime().hashCode();
        hash = (37 * hash) + ASKLIST_FIELD_NUMBER;
        hash = (53 * hash) + getAsklist().hashCode();
        hash = (37 * hash) + BIDLIST_FIELD_NUMBER;
        hash = (53 * hash) + getBidlist().hashCode();
        // Unknown fields are folded in last, matching their role in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-array, ByteString and ByteBuffer overloads report bad input as
     * InvalidProtocolBufferException; each one expects the buffer to contain a single whole
     * message.
     */
    public static OrderStr parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static OrderStr parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OrderStr parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static OrderStr parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException, which reports underlying stream
     * failures as IOException rather than as a protobuf parse error.
     */
    public static OrderStr parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static OrderStr parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static OrderStr parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static OrderStr parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes. This lets several
     * messages share one stream when they were written with the matching delimited writer.
     */
    public static OrderStr parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static OrderStr parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from a CodedInputStream the caller has already set up. The stream's position and
     * limits are left as the caller configured them.
     */
    public static OrderStr parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static OrderStr parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Always starts from an empty builder, no matter what values this instance holds.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Every new builder starts from the default instance, so all fields begin as empty strings.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-empty fields into a fresh builder using the merge rules of
     * mergeFrom(OrderStr).
     */
    public static Builder newBuilder(OrderStr prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // For the default instance there is nothing to copy, so the merge is skipped. Any other
        // instance has its fields merged into a new builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested inside another builder. The parent is notified of changes
     * through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code OrderStr}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            OrderStrOrBuilder {
        /**
         * Same descriptor as the message's getDescriptor, which lets the builder offer reflective
         * access as well.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return OrderStrProto.internal_static_OrderStr_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return OrderStrProto.internal_static_OrderStr_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            OrderStr.class, Builder.class);
        }

        /**
         * Builders are created only through newBuilder, toBuilder or newBuilderForType, never
         * directly by outside code.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        /**
         * Resets every field to the empty string after the superclass clears the shared builder
         * state, such as unknown fields.
         */
        @Override
        public Builder clear() {
            super.clear();
            protocol_ = "";

            code_ = "";

            time_ = "";

            asklist_ = "";

            bidlist_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return OrderStrProto.internal_static_OrderStr_descriptor;
        }

        @Override
        public OrderStr getDefaultInstanceForType() {
            return OrderStr.getDefaultInstance();
        }

        /**
         * Builds the message and then checks it for missing required fields. With no required
         * fields here, the check always passes.
         */
        @Override
        public OrderStr build() {
            OrderStr result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Creates the message from this builder and copies each field reference as it stands,
         * whether String or ByteString. Text is not re-encoded or validated at this step.
         */
        @Override
        public OrderStr buildPartial() {
            OrderStr result = new OrderStr(this);
            result.protocol_ = protocol_;
            result.code_ = code_;
            result.time_ = time_;
            result.asklist_ = asklist_;
            result.bidlist_ = bidlist_;
            // Notifies the builder machinery that a message was produced, so a parent builder can
            // track the change.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        /**
         * The reflective mutators delegate to the generic implementation and only narrow the
         * return type to this Builder, so calls can be chained.
         */
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            super.setField(field, value);
            return this;
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            super.clearField(field);
            return this;
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            super.clearOneof(oneof);
            return this;
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            super.setRepeatedField(field, index, value);
            return this;
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            super.addRepeatedField(field, value);
            return this;
        }
        /**
         * An OrderStr argument takes the typed fast path. Any other message type goes through the
         * generic descriptor-based merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof OrderStr) {
                return mergeFrom((OrderStr)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merge rule: a field of other overwrites this builder's value only when that field is
         * non-empty. For example, with protocol "x" here and "" in other, protocol stays "x".
         * Unknown fields are combined.
         */
        public Builder mergeFrom(OrderStr other) {
            // Merging the default instance changes nothing, so the method returns early and skips
            // the onChanged notifications.
            if (other == OrderStr.getDefaultInstance()) return this;
            // The raw reference (String or ByteString) is copied, not the decoded text, so any
            // cached form is shared with other.
            if (!other.getProtocol().isEmpty()) {
                protocol_ = other.protocol_;
                onChanged();
            }
            if (!other.getCode().isEmpty()) {
                code_ = other.code_;
                onChanged();
            }
            if (!other.getTime().isEmpty()) {
                time_ = other.time_;
                onChanged();
            }
            if (!other.getAsklist().isEmpty()) {
                asklist_ = other.asklist_;
                onChanged();
            }
            if (!other.getBidlist().isEmpty()) {
                bidlist_ = other.bidlist_;
                onChanged();
            }
            // Unknown fields are merged and onChanged is called even when no known field was
            // copied.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Always true, because the message declares no required fields.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message and merges it. If parsing fails partway, the fields read so far
         * are still merged before the exception is rethrown.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            OrderStr parsedMessage = null;
            try {
                // parsePartialFrom runs the parsing constructor, which may throw with an
                // unfinished message attached.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the partly parsed message, then rethrows; unwrapIOException restores
                // the original IOException if one caused the failure.
                parsedMessage = (OrderStr) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // The finally block merges whatever was parsed, so after an exception the builder
                // already holds the fields that were read.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The builder's copy of the field, kept as String or ByteString just as in the message and
         * converted lazily by the getters below.
         */
        private Object protocol_ = "";
        /**
         * <code>string protocol = 1;</code>
         */
        @Override
        public String getProtocol() {
            // Bytes set through setProtocolBytes are decoded on the first read and cached as a
            // String.
            Object ref = protocol_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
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
        @Override
        public ByteString
        getProtocolBytes() {
            // Text is encoded once to UTF-8 and cached as bytes for later byte reads.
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
         */
        public Builder setProtocol(
                String value) {
            // A null value throws a NullPointerException. To reset the field, use clearProtocol,
            // which sets it to the empty string.
            Objects.requireNonNull(value);

            protocol_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string protocol = 1;</code>
         */
        public Builder clearProtocol() {

            // Resets to the default instance's value, which is the empty string.
            protocol_ = getDefaultInstance().getProtocol();
            onChanged();
            return this;
        }
        /**
         * <code>string protocol = 1;</code>
         */
        public Builder setProtocolBytes(
                ByteString value) {
            // Null is rejected first. The bytes are then checked so that the builder never holds
            // invalid UTF-8.
            Objects.requireNonNull(value);
            // Bytes that are not valid UTF-8 are rejected by an exception, and the field keeps its
            // previous value.
            checkByteStringIsUtf8(value);

            protocol_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder-side storage for field 2, handled the same way as protocol_.
         */
        private Object code_ = "";
        /**
         * <code>string code = 2;</code>
         */
        @Override
        public String getCode() {
            Object ref = code_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                code_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string code = 2;</code>
         */
        @Override
        public ByteString
        getCodeBytes() {
            Object ref = code_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                code_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string code = 2;</code>
         */
        public Builder setCode(
                String value) {
            // Null is rejected. An empty string is accepted; it is simply left out when the
            // message is serialized.
            Objects.requireNonNull(value);

            code_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string code = 2;</code>
         */
        public Builder clearCode() {

            // Resets to the default instance's value, the empty string.
            code_ = getDefaultInstance().getCode();
            onChanged();
            return this;
        }
        /**
         * <code>string code = 2;</code>
         */
        public Builder setCodeBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // The UTF-8 check runs before assignment, so a failed check leaves code_ unchanged.
            checkByteStringIsUtf8(value);

            code_ = value;
            onChanged();
            return this;
        }

        private Object time_ = "";
        /**
         * <code>string time = 3;</code>
         */
        @Override
        public String getTime() {
            Object ref = time_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                time_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string time = 3;</code>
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
        /**
         * <code>string time = 3;</code>
         */
        public Builder setTime(
                String value) {
            Objects.requireNonNull(value);

            time_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string time = 3;</code>
         */
        public Builder clearTime() {

            time_ = getDefaultInstance().getTime();
            onChanged();
            return this;
        }
        /**
         * <code>string time = 3;</code>
         */
        public Builder setTimeBytes(
                ByteString value) {
            // Null is rejected before the UTF-8 check on the next line.
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            time_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder-side storage for asklist, which is field 6 on the wire.
         */
        private Object asklist_ = "";
        /**
         * <code>string asklist = 6;</code>
         */
        @Override
        public String getAsklist() {
            Object ref = asklist_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                asklist_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string asklist = 6;</code>
         */
        @Override
        public ByteString
        getAsklistBytes() {
            Object ref = asklist_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                asklist_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string asklist = 6;</code>
         */
        public Builder setAsklist(
                String value) {
            // Null is rejected. Because an empty value is not written, clearing asklist and
            // setting it to "" serialize the same way.
            Objects.requireNonNull(value);

            asklist_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string asklist = 6;</code>
         */
        public Builder clearAsklist() {

            asklist_ = getDefaultInstance().getAsklist();
            onChanged();
            return this;
        }
        /**
         * <code>string asklist = 6;</code>
         */
        public Builder setAsklistBytes(
                ByteString value) {
            // Null is rejected, then the UTF-8 check runs, the same as in the other byte setters.
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            asklist_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder-side storage for bidlist, which is field 5 on the wire.
         */
        private Object bidlist_ = "";
        /**
         * <code>string bidlist = 5;</code>
         */
        @Override
        public String getBidlist() {
            Object ref = bidlist_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                bidlist_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string bidlist = 5;</code>
         */
        @Override
        public ByteString
        getBidlistBytes() {
            Object ref = bidlist_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bidlist_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string bidlist = 5;</code>
         */
        public Builder setBidlist(
                String value) {
            Objects.requireNonNull(value);

            bidlist_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string bidlist = 5;</code>
         */
        public Builder clearBidlist() {

            bidlist_ = getDefaultInstance().getBidlist();
            onChanged();
            return this;
        }
        /**
         * <code>string bidlist = 5;</code>
         */
        public Builder setBidlistBytes(
                ByteString value) {
            // Null is rejected and the bytes are checked for valid UTF-8 before they replace
            // bidlist_.
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            bidlist_ = value;
            onChanged();
            return this;
        }
        /**
         * Replaces the builder's unknown fields outright. mergeUnknownFields, by contrast,
         * combines them with those already present.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Adds the given unknown fields to those already held. mergeFrom(OrderStr) uses this to
         * carry over the other message's unknown data.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Shared instance with every field empty. It is used as the builder starting point, the merge
     * short-circuit and the source of clear values.
     */
    private static final OrderStr DEFAULT_INSTANCE;

    static {
        // Built with the no-argument constructor, so every string field is the empty string.
        DEFAULT_INSTANCE = new OrderStr();
    }

    public static OrderStr getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser. Every parse entry point and Builder.mergeFrom reach the parsing
     * constructor through it.
     */
    private static final Parser<OrderStr>
            PARSER = new AbstractParser<OrderStr>() {
        @Override
        public OrderStr parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // A new message is built straight from the stream; if parsing fails, the exception
            // carries the partly parsed instance.
            return new OrderStr(input, extensionRegistry);
        }
    };

    public static Parser<OrderStr> parser() {
        return PARSER;
    }

    /**
     * Instance-level access to the same shared parser, for code that holds only a message.
     */
    @Override
    public Parser<OrderStr> getParserForType() {
        return PARSER;
    }

    @Override
    public OrderStr getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}

/**
 * The message's descriptor, set once in the static block below and read by getDescriptor and the
 * accessor table.
 */
private static final Descriptors.Descriptor
        internal_static_OrderStr_descriptor;
/**
 * Maps the message's fields to their Java accessors for reflective use. It is bound to concrete
 * classes lazily in internalGetFieldAccessorTable.
 */
private static final
GeneratedMessageV3.FieldAccessorTable
        internal_static_OrderStr_fieldAccessorTable;

/**
 * Returns the file-level descriptor built in the static block; the message descriptor is taken
 * from it.
 */
public static Descriptors.FileDescriptor
getDescriptor() {
        return descriptor;
        }
private static  Descriptors.FileDescriptor
        descriptor;
        static {
        // Serialized file descriptor that holds the message definition. It is parsed at class
        // initialization, not interpreted by this code.
        String[] descriptorData = {
        "\n\016OrderStr.proto\"Z\n\010OrderStr\022\020\n\010protocol" +
        "\030\001 \001(\t\022\014\n\004code\030\002 \001(\t\022\014\n\004time\030\003 \001(\t\022\017\n" +
        "\007asklist\030\006 \001(\t\022\017\n\007bidlist\030\005 \001(\tB9\n(com" +
        ".pelralix.stock.main.socket.fiu.sh.pbB\rOr" +
        "derStrProtob\006proto3"
        };
        // Builds the file descriptor from the serialized data. The empty array means it depends on
        // no other descriptor files.
        descriptor = Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
        // The message descriptor is the first message type in the file descriptor, at index 0.
        internal_static_OrderStr_descriptor =
        getDescriptor().getMessageTypes().get(0);
        // Accessor name stems are matched to the descriptor's fields by position, so this list has
        // to follow the field order in the descriptor and spell the getter and setter names, such
        // as getProtocol and setProtocol.
        internal_static_OrderStr_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_OrderStr_descriptor,
        new String[] {
        "Protocol",
        "Code",
        "Time",
        "Asklist",
        "Bidlist",
        });
        }

}
