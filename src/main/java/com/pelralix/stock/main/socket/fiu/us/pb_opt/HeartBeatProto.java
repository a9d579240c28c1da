package com.pelralix.stock.main.socket.fiu.us.pb_opt;

import com.google.protobuf.AbstractMessage;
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
    private HeartBeatProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static Descriptors.Descriptor getHeartBeatDescriptor() {
        return HeartBeatProto.internal_static_HeartBeat_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getHeartBeatAccessorTable() {
        return HeartBeatProto.internal_static_HeartBeat_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return HeartBeatProto.descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        HeartBeatProto.registerAllExtensions(((ExtensionRegistryLite)registry));
    }

    public static final class HeartBeat extends GeneratedMessageV3 implements HeartBeatOrBuilder {
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements HeartBeatOrBuilder {
            private Object msg_;
            private Object protocol_;

            private Builder() {
                this.protocol_ = "";
                this.msg_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.protocol_ = "";
                this.msg_ = "";
                this.maybeForceBuilderInitialization();
            }

            public Builder clearMsg() {
                this.msg_ = HeartBeat.getDefaultInstance().getMsg();
                this.onChanged();
                return this;
            }

            public Builder clearProtocol() {
                this.protocol_ = HeartBeat.getDefaultInstance().getProtocol();
                this.onChanged();
                return this;
            }

            @Override
            public String getMsg() {
                Object value = this.msg_;
                if(!(value instanceof String)) {
                    String s = ((ByteString)value).toStringUtf8();
                    this.msg_ = s;
                    return s;
                }
                return (String)value;
            }

            @Override
            public ByteString getMsgBytes() {
                Object value = this.msg_;
                if(value instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8(((String)value));
                    this.msg_ = bytes;
                    return bytes;
                }
                return (ByteString)value;
            }

            @Override
            public String getProtocol() {
                Object value = this.protocol_;
                if(!(value instanceof String)) {
                    String s = ((ByteString)value).toStringUtf8();
                    this.protocol_ = s;
                    return s;
                }
                return (String)value;
            }

            @Override
            public ByteString getProtocolBytes() {
                Object value = this.protocol_;
                if(value instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8(((String)value));
                    this.protocol_ = bytes;
                    return bytes;
                }
                return (ByteString)value;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HeartBeatProto.getHeartBeatAccessorTable().ensureFieldAccessorsInitialized(HeartBeat.class, Builder.class);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public HeartBeat build() {
                HeartBeat heartBeat = this.buildPartial();
                if(!heartBeat.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(heartBeat);
                }
                return heartBeat;
            }

            @Override
            public HeartBeat buildPartial() {
                HeartBeat heartBeat = new HeartBeat(this);
                HeartBeat.setProtocolValue(heartBeat, this.protocol_);
                HeartBeat.setMsgValue(heartBeat, this.msg_);
                this.onBuilt();
                return heartBeat;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.msg_ = "";
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public HeartBeat getDefaultInstanceForType() {
                return HeartBeat.getDefaultInstance();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return HeartBeatProto.getHeartBeatDescriptor();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return HeartBeatProto.getHeartBeatDescriptor();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            private void maybeForceBuilderInitialization() {
                if(GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder mergeFrom(Message other) {
                if(other instanceof HeartBeat) {
                    return this.mergeFrom(((HeartBeat)other));
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(HeartBeat heartBeat) {
                if(heartBeat == HeartBeat.getDefaultInstance()) {
                    return this;
                }
                if(!heartBeat.getProtocol().isEmpty()) {
                    this.protocol_ = HeartBeat.getProtocolValue(heartBeat);
                    this.onChanged();
                }
                if(!heartBeat.getMsg().isEmpty()) {
                    this.msg_ = HeartBeat.getMsgValue(heartBeat);
                    this.onChanged();
                }
                this.mergeUnknownFields(heartBeat.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                HeartBeat parsed;
                HeartBeat unfinished = null;
                try {
                    parsed = (HeartBeat)HeartBeat.getParserInstance().parsePartialFrom(input, extensionRegistry);
                }
                catch(InvalidProtocolBufferException e) {
                    try {
                        unfinished = (HeartBeat)e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                    catch(Throwable t) {
                        // keep whatever was read before the failure
                        if(unfinished != null) {
                            this.mergeFrom(unfinished);
                        }
                        throw t;
                    }
                }
                if(parsed != null) {
                    this.mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet fields) {
                return super.mergeUnknownFields(fields);
            }

            public Builder setMsg(String s) {
                Objects.requireNonNull(s);
                this.msg_ = s;
                this.onChanged();
                return this;
            }

            public Builder setMsgBytes(ByteString bytes) {
                Objects.requireNonNull(bytes);
                AbstractMessageLite.checkByteStringIsUtf8(bytes);
                this.msg_ = bytes;
                this.onChanged();
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder setProtocol(String s) {
                Objects.requireNonNull(s);
                this.protocol_ = s;
                this.onChanged();
                return this;
            }

            public Builder setProtocolBytes(ByteString bytes) {
                Objects.requireNonNull(bytes);
                AbstractMessageLite.checkByteStringIsUtf8(bytes);
                this.protocol_ = bytes;
                this.onChanged();
                return this;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet fields) {
                return super.setUnknownFields(fields);
            }
        }

        public static final int MSG_FIELD_NUMBER = 2;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        private static final HeartBeat DEFAULT_INSTANCE;
        private static final Parser<HeartBeat> PARSER;
        private static final long serialVersionUID = 0L;
        private volatile Object msg_;
        private byte memoizedIsInitialized;
        private volatile Object protocol_;

        static {
            DEFAULT_INSTANCE = new HeartBeat();
            PARSER = new AbstractParser<HeartBeat>() {
                @Override
                public HeartBeat parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new HeartBeat(input, extensionRegistry);
                }
            };
        }

        private HeartBeat() {
            this.memoizedIsInitialized = -1;
            this.protocol_ = "";
            this.msg_ = "";
        }

        private HeartBeat(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private HeartBeat(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int tag;
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while(!done) {
                try {
                    try {
                        tag = input.readTag();
                        switch(tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                this.protocol_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                this.msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                            }
                        }
                    }
                    catch(InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch(IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
                catch(Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }

        static Object getMsgValue(HeartBeat heartBeat) {
            return heartBeat.msg_;
        }

        static Object getProtocolValue(HeartBeat heartBeat) {
            return heartBeat.protocol_;
        }

        static void setMsgValue(HeartBeat heartBeat, Object msg_) {
            heartBeat.msg_ = msg_;
        }

        static void setProtocolValue(HeartBeat heartBeat, Object protocol_) {
            heartBeat.protocol_ = protocol_;
        }

        static Parser getParserInstance() {
            return HeartBeat.PARSER;
        }

        @Override
        public boolean equals(Object other) {
            if(other == this) {
                return true;
            }
            if(!(other instanceof HeartBeat)) {
                return super.equals(other);
            }
            return this.getProtocol().equals(((HeartBeat)other).getProtocol()) ? this.getMsg().equals(((HeartBeat)other).getMsg()) && this.unknownFields.equals(((HeartBeat)other).unknownFields) : false;
        }

        public static HeartBeat getDefaultInstance() {
            return HeartBeat.DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return HeartBeatProto.getHeartBeatDescriptor();
        }

        @Override
        public HeartBeat getDefaultInstanceForType() {
            return HeartBeat.DEFAULT_INSTANCE;
        }

        @Override
        public String getMsg() {
            Object value = this.msg_;
            if(!(value instanceof String)) {
                String s = ((ByteString)value).toStringUtf8();
                this.msg_ = s;
                return s;
            }
            return (String)value;
        }

        @Override
        public ByteString getMsgBytes() {
            Object value = this.msg_;
            if(value instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8(((String)value));
                this.msg_ = bytes;
                return bytes;
            }
            return (ByteString)value;
        }

        public static Parser<HeartBeat> parser() {
            return HeartBeat.PARSER;
        }

        @Override
        public Parser<HeartBeat> getParserForType() {
            return HeartBeat.PARSER;
        }

        @Override
        public String getProtocol() {
            Object value = this.protocol_;
            if(!(value instanceof String)) {
                String s = ((ByteString)value).toStringUtf8();
                this.protocol_ = s;
                return s;
            }
            return (String)value;
        }

        @Override
        public ByteString getProtocolBytes() {
            Object value = this.protocol_;
            if(value instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8(((String)value));
                this.protocol_ = bytes;
                return bytes;
            }
            return (ByteString)value;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            }
            size = 0;
            if(!this.getProtocolBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.protocol_);
            }
            if(!this.getMsgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.msg_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            if(this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = ((((0x30B + getDescriptor().hashCode()) * 37 + 1) * 53 + this.getProtocol().hashCode()) * 37 + 2) * 53 + this.getMsg().hashCode();
            this.memoizedHashCode = hash * 29 + this.unknownFields.hashCode();
            return this.memoizedHashCode;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HeartBeatProto.getHeartBeatAccessorTable().ensureFieldAccessorsInitialized(HeartBeat.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if(b == 1) {
                return true;
            }
            if(b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public static Builder newBuilder() {
            return HeartBeat.DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(HeartBeat heartBeat) {
            return HeartBeat.DEFAULT_INSTANCE.toBuilder().mergeFrom(heartBeat);
        }

        @Override
        public Builder newBuilderForType() {
            return HeartBeat.newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new HeartBeat();
        }

        public static HeartBeat parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(HeartBeat.PARSER, input);
        }

        public static HeartBeat parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(HeartBeat.PARSER, input, extensionRegistry);
        }

        public static HeartBeat parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return HeartBeat.PARSER.parseFrom(data);
        }

        public static HeartBeat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return HeartBeat.PARSER.parseFrom(data, extensionRegistry);
        }

        public static HeartBeat parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return HeartBeat.PARSER.parseFrom(data);
        }

        public static HeartBeat parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return HeartBeat.PARSER.parseFrom(data, extensionRegistry);
        }

        public static HeartBeat parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(HeartBeat.PARSER, input);
        }

        public static HeartBeat parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(HeartBeat.PARSER, input, extensionRegistry);
        }

        public static HeartBeat parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(HeartBeat.PARSER, input);
        }

        public static HeartBeat parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(HeartBeat.PARSER, input, extensionRegistry);
        }

        public static HeartBeat parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return HeartBeat.PARSER.parseFrom(data);
        }

        public static HeartBeat parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return HeartBeat.PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder toBuilder() {
            return this == HeartBeat.DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if(!this.getProtocolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.protocol_);
            }
            if(!this.getMsgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.msg_);
            }
            this.unknownFields.writeTo(output);
        }
    }

    public interface HeartBeatOrBuilder extends MessageOrBuilder {
        String getMsg();

        ByteString getMsgBytes();

        String getProtocol();

        ByteString getProtocolBytes();
    }

    private static Descriptors.Descriptor internal_static_HeartBeat_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_HeartBeat_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        HeartBeatProto.descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u000fHeartBeat.proto\"*\n\tHeartBeat\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u000b\n\u0003msg\u0018\u0002 \u0001(\tB5\n#com.fiu.data.ws.sdk.option.protobufB\u000eHeartBeatProtob\u0006proto3"}, new Descriptors.FileDescriptor[0]);
        HeartBeatProto.internal_static_HeartBeat_descriptor = HeartBeatProto.getDescriptor().getMessageTypes().get(0);
        HeartBeatProto.internal_static_HeartBeat_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(HeartBeatProto.internal_static_HeartBeat_descriptor, new String[]{"Protocol", "Msg"});
    }
}
