package com.pelralix.stock.main.socket.fiu.hk.pb;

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

public final class OrderStrProto {
    private static final Descriptors.Descriptor internal_static_OrderStr_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_OrderStr_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u000eOrderStr.proto\"Z\n\bOrderStr\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\f\n\u0004code\u0018\u0002 \u0001(\t\u0012\f\n\u0004time\u0018\u0003 \u0001(\t\u0012\u000f\n\u0007asklist\u0018\u0004 \u0001(\t\u0012\u000f\n\u0007bidlist\u0018\u0005 \u0001(\tB)\n\u0018com.fiu.hk.base.model.pbB\rOrderStrProtob\u0006proto3"}, new Descriptors.FileDescriptor[0]);
        internal_static_OrderStr_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        String[] strArr = new String[]{"Protocol", "Code", "Time", "Asklist", "Bidlist"};
        internal_static_OrderStr_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_OrderStr_descriptor, strArr);
    }

    private OrderStrProto() {
    }

    static Descriptors.Descriptor getDescriptorInternal() {
        return internal_static_OrderStr_descriptor;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTableInternal() {
        return internal_static_OrderStr_fieldAccessorTable;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface OrderStrOrBuilder extends MessageOrBuilder {
        String getAsklist();

        ByteString getAsklistBytes();

        String getBidlist();

        ByteString getBidlistBytes();

        String getCode();

        ByteString getCodeBytes();

        String getProtocol();

        ByteString getProtocolBytes();

        String getTime();

        ByteString getTimeBytes();
    }

    public static final class OrderStr extends GeneratedMessageV3 implements OrderStrOrBuilder {
        public static final int ASKLIST_FIELD_NUMBER = 4;
        public static final int BIDLIST_FIELD_NUMBER = 5;
        public static final int CODE_FIELD_NUMBER = 2;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        public static final int TIME_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private static final OrderStr DEFAULT_INSTANCE = new OrderStr();
        private static final Parser<OrderStr> PARSER = new AbstractParser<OrderStr>() {
            @Override
            public OrderStr parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OrderStr(input, extensionRegistry);
            }
        };
        private volatile Object asklist_;
        private volatile Object bidlist_;
        private volatile Object code_;
        private byte memoizedIsInitialized;
        private volatile Object protocol_;
        private volatile Object time_;

        private OrderStr(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private OrderStr() {
            this.memoizedIsInitialized = -1;
            this.protocol_ = "";
            this.code_ = "";
            this.time_ = "";
            this.asklist_ = "";
            this.bidlist_ = "";
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OrderStr();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private OrderStr(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.protocol_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.code_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.time_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.asklist_ = input.readStringRequireUtf8();
                        } else if (tag == 42) {
                            this.bidlist_ = input.readStringRequireUtf8();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OrderStrProto.getDescriptorInternal();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrderStrProto.getFieldAccessorTableInternal().ensureFieldAccessorsInitialized(OrderStr.class, Builder.class);
        }

        @Override
        public String getProtocol() {
            Object ref = this.protocol_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.protocol_ = s;
            return s;
        }

        @Override
        public ByteString getProtocolBytes() {
            Object ref = this.protocol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.protocol_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getCode() {
            Object ref = this.code_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.code_ = s;
            return s;
        }

        @Override
        public ByteString getCodeBytes() {
            Object ref = this.code_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.code_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getTime() {
            Object ref = this.time_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.time_ = s;
            return s;
        }

        @Override
        public ByteString getTimeBytes() {
            Object ref = this.time_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.time_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getAsklist() {
            Object ref = this.asklist_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.asklist_ = s;
            return s;
        }

        @Override
        public ByteString getAsklistBytes() {
            Object ref = this.asklist_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.asklist_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getBidlist() {
            Object ref = this.bidlist_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.bidlist_ = s;
            return s;
        }

        @Override
        public ByteString getBidlistBytes() {
            Object ref = this.bidlist_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.bidlist_ = b;
                return b;
            }
            return (ByteString) ref;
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getProtocolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.protocol_);
            }
            if (!getCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.code_);
            }
            if (!getTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.time_);
            }
            if (!getAsklistBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.asklist_);
            }
            if (!getBidlistBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.bidlist_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getProtocolBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.protocol_);
            }
            if (!getCodeBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.code_);
            }
            if (!getTimeBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.time_);
            }
            if (!getAsklistBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.asklist_);
            }
            if (!getBidlistBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(5, this.bidlist_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OrderStr)) {
                return super.equals(obj);
            }
            OrderStr other = (OrderStr) obj;
            return getProtocol().equals(other.getProtocol()) && getCode().equals(other.getCode()) && getTime().equals(other.getTime()) && getAsklist().equals(other.getAsklist()) && getBidlist().equals(other.getBidlist()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((getDescriptor().hashCode() + 779) * 37) + 1;
            int hashCode = getProtocol().hashCode();
            int hashCode2 = (((((((((((((hashCode + (hash * 53)) * 37) + 2) * 53) + getCode().hashCode()) * 37) + 3) * 53) + getTime().hashCode()) * 37) + 4) * 53) + getAsklist().hashCode()) * 37;
            int hashCode3 = getBidlist().hashCode();
            int hash2 = (((hashCode2 + 5) * 53) + hashCode3) * 29;
            int hashCode4 = this.unknownFields.hashCode();
            this.memoizedHashCode = hash2 + hashCode4;
            return this.memoizedHashCode;
        }

        public static OrderStr parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderStr parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderStr parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderStr parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderStr parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderStr parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderStr parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrderStr parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderStr parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OrderStr parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderStr parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrderStr parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OrderStr prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OrderStrOrBuilder {
            private Object asklist_;
            private Object bidlist_;
            private Object code_;
            private Object protocol_;
            private Object time_;

            public static final Descriptors.Descriptor getDescriptor() {
                return OrderStrProto.getDescriptorInternal();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OrderStrProto.getFieldAccessorTableInternal().ensureFieldAccessorsInitialized(OrderStr.class, Builder.class);
            }

            private Builder() {
                this.protocol_ = "";
                this.code_ = "";
                this.time_ = "";
                this.asklist_ = "";
                this.bidlist_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.protocol_ = "";
                this.code_ = "";
                this.time_ = "";
                this.asklist_ = "";
                this.bidlist_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.code_ = "";
                this.time_ = "";
                this.asklist_ = "";
                this.bidlist_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return OrderStrProto.getDescriptorInternal();
            }

            @Override
            public OrderStr getDefaultInstanceForType() {
                return OrderStr.getDefaultInstance();
            }

            @Override
            public OrderStr build() {
                OrderStr result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public OrderStr buildPartial() {
                OrderStr result = new OrderStr(this);
                OrderStr.setProtocolRaw(result, this.protocol_);
                OrderStr.setCodeRaw(result, this.code_);
                OrderStr.setTimeRaw(result, this.time_);
                OrderStr.setAsklistRaw(result, this.asklist_);
                OrderStr.setBidlistRaw(result, this.bidlist_);
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof OrderStr) {
                    return mergeFrom((OrderStr) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(OrderStr other) {
                if (other == OrderStr.getDefaultInstance()) {
                    return this;
                }
                if (!other.getProtocol().isEmpty()) {
                    this.protocol_ = OrderStr.getProtocolRaw(other);
                    onChanged();
                }
                if (!other.getCode().isEmpty()) {
                    this.code_ = OrderStr.getCodeRaw(other);
                    onChanged();
                }
                if (!other.getTime().isEmpty()) {
                    this.time_ = OrderStr.getTimeRaw(other);
                    onChanged();
                }
                if (!other.getAsklist().isEmpty()) {
                    this.asklist_ = OrderStr.getAsklistRaw(other);
                    onChanged();
                }
                if (!other.getBidlist().isEmpty()) {
                    this.bidlist_ = OrderStr.getBidlistRaw(other);
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OrderStr parsedMessage = null;
                try {
                    parsedMessage = (OrderStr) OrderStr.internalParser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (OrderStr) e.getUnfinishedMessage();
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
                Object ref = this.protocol_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.protocol_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getProtocolBytes() {
                Object ref = this.protocol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.protocol_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setProtocol(String value) {
                Objects.requireNonNull(value);
                this.protocol_ = value;
                onChanged();
                return this;
            }

            public Builder clearProtocol() {
                this.protocol_ = OrderStr.getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            public Builder setProtocolBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.protocol_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getCode() {
                Object ref = this.code_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.code_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getCodeBytes() {
                Object ref = this.code_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.code_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCode(String value) {
                Objects.requireNonNull(value);
                this.code_ = value;
                onChanged();
                return this;
            }

            public Builder clearCode() {
                this.code_ = OrderStr.getDefaultInstance().getCode();
                onChanged();
                return this;
            }

            public Builder setCodeBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.code_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getTime() {
                Object ref = this.time_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.time_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getTimeBytes() {
                Object ref = this.time_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.time_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTime(String value) {
                Objects.requireNonNull(value);
                this.time_ = value;
                onChanged();
                return this;
            }

            public Builder clearTime() {
                this.time_ = OrderStr.getDefaultInstance().getTime();
                onChanged();
                return this;
            }

            public Builder setTimeBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.time_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getAsklist() {
                Object ref = this.asklist_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.asklist_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getAsklistBytes() {
                Object ref = this.asklist_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.asklist_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAsklist(String value) {
                Objects.requireNonNull(value);
                this.asklist_ = value;
                onChanged();
                return this;
            }

            public Builder clearAsklist() {
                this.asklist_ = OrderStr.getDefaultInstance().getAsklist();
                onChanged();
                return this;
            }

            public Builder setAsklistBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.asklist_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getBidlist() {
                Object ref = this.bidlist_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.bidlist_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getBidlistBytes() {
                Object ref = this.bidlist_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.bidlist_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setBidlist(String value) {
                Objects.requireNonNull(value);
                this.bidlist_ = value;
                onChanged();
                return this;
            }

            public Builder clearBidlist() {
                this.bidlist_ = OrderStr.getDefaultInstance().getBidlist();
                onChanged();
                return this;
            }

            public Builder setBidlistBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bidlist_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }

        static Object getAsklistRaw(OrderStr message) {
            return message.asklist_;
        }

        static Object getBidlistRaw(OrderStr message) {
            return message.bidlist_;
        }

        static Object getCodeRaw(OrderStr message) {
            return message.code_;
        }

        static Object getProtocolRaw(OrderStr message) {
            return message.protocol_;
        }

        static Object getTimeRaw(OrderStr message) {
            return message.time_;
        }

        static void setProtocolRaw(OrderStr message, Object value) {
            message.protocol_ = value;
        }

        static void setCodeRaw(OrderStr message, Object value) {
            message.code_ = value;
        }

        static void setTimeRaw(OrderStr message, Object value) {
            message.time_ = value;
        }

        static void setAsklistRaw(OrderStr message, Object value) {
            message.asklist_ = value;
        }

        static void setBidlistRaw(OrderStr message, Object value) {
            message.bidlist_ = value;
        }

        static Parser internalParser() {
            return PARSER;
        }

        public static OrderStr getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OrderStr> parser() {
            return PARSER;
        }

        @Override
        public Parser<OrderStr> getParserForType() {
            return PARSER;
        }

        @Override
        public OrderStr getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
}
