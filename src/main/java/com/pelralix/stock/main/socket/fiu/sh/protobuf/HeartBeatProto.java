package com.pelralix.stock.main.socket.fiu.sh.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

public final class HeartBeatProto {

    private static final Descriptors.Descriptor internal_static_HeartBeat_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_HeartBeat_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {

        String[] outerClassNameP2 = {"Protocol", "Msg"};

        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                new String[]{"\n\u000FHeartBeat.proto\"*\n\tHeartBeat\u0012\u0010\n\bprotocol" +
                        "\u0018\u0001 \u0001(\t\u0012\u000B\n\u0003msg\u0018\u0002 \u0001(\tB9\n'com.wbro" +
                        "ker.stock.main.socket.fiu.sh.pbB\u000EHeartBeatProtob\u0006proto3"}, new Descriptors.FileDescriptor[0]);

        internal_static_HeartBeat_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_HeartBeat_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_HeartBeat_descriptor, outerClassNameP2);

    }

    private HeartBeatProto() {
    }

    static Descriptors.Descriptor getHeartBeatDescriptor() {

        return internal_static_HeartBeat_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {

        return internal_static_HeartBeat_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {

        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {

        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {

    }

    public interface HeartBeatOrBuilder extends MessageOrBuilder {

        String getMsg();

        ByteString getMsgBytes();

        String getProtocol();

        ByteString getProtocolBytes();
    }

    /**
     * Protobuf type {@code HeartBeat}
     */
    public static final class HeartBeat extends GeneratedMessageV3 implements HeartBeatOrBuilder {

        public static final int MSG_FIELD_NUMBER = 2;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final HeartBeat DEFAULT_INSTANCE = new HeartBeat();
        private static final Parser<HeartBeat> PARSER = new AbstractParser<HeartBeat>() {

            public HeartBeat parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return new HeartBeat(input, extensionRegistry); }
        };
        private volatile Object msg;
        private byte memoizedIsInitialized = -1;
        private volatile Object protocol;

        private HeartBeat(GeneratedMessageV3.Builder<?> builder) {

            super(builder);
        }

        /**
         * Constructs a new Builder.
         *
         * @return A builder
         */
        public static HeartBeat.Builder newBuilder() {

            return DEFAULT_INSTANCE.toBuilder();
        }

        public static HeartBeat parseDelimitedFrom(InputStream input) throws IOException {

            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static HeartBeat parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {

            return PARSER.parseFrom(data);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HeartBeat)) {
                return super.equals(obj);
            }
            HeartBeat other = (HeartBeat) obj;

            if (!getProtocol().equals(other.getProtocol())) {
                return false;
            }
            if (!getMsg().equals(other.getMsg())) {
                return false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public String getMsg() {

            Object ref = this.msg;
            if (ref instanceof String) {
                return (String) ref;
            } else {


                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.msg = s;
                return s;
            }
        }

        public ByteString getMsgBytes() {

            Object ref = this.msg;
            if (ref instanceof String) {
                ByteString b =


                        ByteString.copyFromUtf8((String) ref);
                this.msg = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getProtocol() {

            Object ref = this.protocol;
            if (ref instanceof String) {
                return (String) ref;
            } else {


                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.protocol = s;
                return s;
            }
        }

        public ByteString getProtocolBytes() {

            Object ref = this.protocol;
            if (ref instanceof String) {
                ByteString b =


                        ByteString.copyFromUtf8((String) ref);
                this.protocol = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getSerializedSize() {

            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getProtocolBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.protocol);
            }
            if (!getMsgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.msg);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public int hashCode() {

            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();


            hash = (37 * hash) + 1;
            hash = (53 * hash) + getProtocol().hashCode();
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getMsg().hashCode();
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {

            return HeartBeatProto.getFieldAccessorTable().ensureFieldAccessorsInitialized(HeartBeat.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {

            if (!getProtocolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.protocol);
            }
            if (!getMsgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.msg);
            }
            this.unknownFields.writeTo(output);
        }

        public static Builder newBuilder(HeartBeat prototype) {

            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static HeartBeat parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {

            return PARSER.parseFrom(data, extensionRegistry);
        }

        private HeartBeat() {

            this.protocol = "";
            this.msg = "";
        }

        public static HeartBeat parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {

            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static HeartBeat parseFrom(ByteString data) throws InvalidProtocolBufferException {

            return PARSER.parseFrom(data);
        }

        public HeartBeat getDefaultInstanceForType() {

            return DEFAULT_INSTANCE;
        }

        public Builder toBuilder() {

            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static HeartBeat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {

            return PARSER.parseFrom(data, extensionRegistry);
        }

        public Builder newBuilderForType() {

            return newBuilder();
        }

        public static HeartBeat parseFrom(byte[] data) throws InvalidProtocolBufferException {

            return PARSER.parseFrom(data);
        }

        protected Builder newBuilderForType(BuilderParent parent) {

            return new Builder(parent);
        }

        public static HeartBeat parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {

            return PARSER.parseFrom(data, extensionRegistry);
        }

        private HeartBeat(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            this.protocol = input.readStringRequireUtf8();

                        } else if (tag == 18) {
                            this.msg = input.readStringRequireUtf8();

                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }

                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static HeartBeat parseFrom(InputStream input) throws IOException {

            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static HeartBeat parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {

            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HeartBeat parseFrom(CodedInputStream input) throws IOException {

            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static HeartBeat parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {

            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        static Object getMsgObject(HeartBeat that) {

            return that.msg;
        }

        static Object getProtocolObject(HeartBeat that) {

            return that.protocol;
        }

        static void setMsgObject(HeartBeat that, Object obj) {

            that.msg = obj;
        }

        static void setProtocolObject(HeartBeat that, Object obj) {

            that.protocol = obj;
        }

        static Parser getParser() {

            return PARSER;
        }

        public static HeartBeat getDefaultInstance() {

            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {

            return HeartBeatProto.getHeartBeatDescriptor();
        }

        public static Parser<HeartBeat> parser() {

            return PARSER;
        }

        public Parser<HeartBeat> getParserForType() {

            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {

            return this.unknownFields;
        }

        protected Object newInstance(UnusedPrivateParameter unused) {

            return new HeartBeat();
        }

        /**
         * Protobuf type {@code HeartBeat}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements HeartBeatOrBuilder {

            private Object msg;
            private Object protocol;

            private Builder() {

                this.protocol = "";
                this.msg = "";

                maybeForceBuilderInitialization();
            }

            /**
             * <code>optional string msg = 2;</code>
             */
            public Builder clearMsg() {

                this.msg = HeartBeat.getDefaultInstance().getMsg();
                onChanged();
                return this;
            }

            /**
             * <code>optional string protocol = 1;</code>
             */
            public Builder clearProtocol() {

                this.protocol = HeartBeat.getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            public static final Descriptors.Descriptor getDescriptor() {

                return HeartBeatProto.getHeartBeatDescriptor();
            }

            private void maybeForceBuilderInitialization() {

                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // no nested message fields to initialize
                }
            }

            public String getMsg() {

                Object ref = this.msg;
                if (!(ref instanceof String)) {


                    String s = ((ByteString) ref).toStringUtf8();
                    this.msg = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }


            public Descriptors.Descriptor getDescriptorForType() {

                return HeartBeatProto.getHeartBeatDescriptor();
            }

            public ByteString getMsgBytes() {

                Object ref = this.msg;
                if (ref instanceof String) {
                    ByteString b =


                            ByteString.copyFromUtf8((String) ref);
                    this.msg = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public String getProtocol() {

                Object ref = this.protocol;
                if (!(ref instanceof String)) {


                    String s = ((ByteString) ref).toStringUtf8();
                    this.protocol = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getProtocolBytes() {

                Object ref = this.protocol;
                if (ref instanceof String) {
                    ByteString b =


                            ByteString.copyFromUtf8((String) ref);
                    this.protocol = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {

                return HeartBeatProto.getFieldAccessorTable().ensureFieldAccessorsInitialized(HeartBeat.class, Builder.class);
            }

            public final boolean isInitialized() {

                return true;
            }

            /**
             * <code>optional string msg = 2;</code>
             */
            public Builder setMsg(String value) {


                Objects.requireNonNull(value);
                this.msg = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string msg = 2;</code>
             */
            public Builder setMsgBytes(ByteString value) {


                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.msg = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string protocol = 1;</code>
             */
            public Builder setProtocol(String value) {


                Objects.requireNonNull(value);
                this.protocol = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string protocol = 1;</code>
             */
            public Builder setProtocolBytes(ByteString value) {


                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.protocol = value;
                onChanged();
                return this;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {

                return (Builder) super.addRepeatedField(field, value);
            }

            public HeartBeat build() {

                HeartBeat result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw Builder.newUninitializedMessageException(result);
            }

            public HeartBeat buildPartial() {
                HeartBeat result = new HeartBeat(this);
                HeartBeat.setProtocolObject(result, this.protocol);
                HeartBeat.setMsgObject(result, this.msg);
                onBuilt();
                return result;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {

                return (Builder) super.clearField(field);
            }

            public HeartBeat getDefaultInstanceForType() {

                return HeartBeat.getDefaultInstance();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {

                return (Builder) super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {

                return (Builder) super.setRepeatedField(field, index, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {

                return (Builder) super.setUnknownFields(unknownFields);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {

                return (Builder) super.clearOneof(oneof);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {

                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            private Builder(BuilderParent parent) {
                super(parent);


                this.protocol = "";
                this.msg = "";

                maybeForceBuilderInitialization();
            }

            public Builder clear() {

                super.clear();
                this.protocol = "";
                this.msg = "";

                return this;
            }

            public Builder clone() {

                return (Builder) super.clone();
            }

            public Builder mergeFrom(Message other) {

                if (other instanceof HeartBeat) {
                    return mergeFrom((HeartBeat) other);
                }

                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(HeartBeat other) {


                if (other == HeartBeat.getDefaultInstance()) {
                    return this;
                }
                if (!other.getProtocol().isEmpty()) {

                    this.protocol = HeartBeat.getProtocolObject(other);
                    onChanged();
                }
                if (!other.getMsg().isEmpty()) {

                    this.msg = HeartBeat.getMsgObject(other);
                    onChanged();
                }

                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {

                HeartBeat parsedMessage = null;
                try {
                    parsedMessage = (HeartBeat) HeartBeat.getParser().parsePartialFrom(input, extensionRegistry);

                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HeartBeat) e.getUnfinishedMessage();
                    throw e.unwrapIOException();

                } finally {
                    // merges whatever was parsed, also a partial message on failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

    }
}
