package com.pelralix.stock.main.socket.mqtt.pb;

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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class OrderEntrustStatusProto {

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_EntrustStatus_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_EntrustStatus_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_OrderEntrustStatus_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_OrderEntrustStatus_fieldAccessorTable;

    private OrderEntrustStatusProto() {
    }

    static Descriptors.Descriptor getEntrustStatusDescriptor() {
        return OrderEntrustStatusProto.internal_static_EntrustStatus_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getEntrustStatusFieldAccessorTable() {
        return OrderEntrustStatusProto.internal_static_EntrustStatus_fieldAccessorTable;
    }

    static Descriptors.Descriptor getOrderEntrustStatusDescriptor() {
        return OrderEntrustStatusProto.internal_static_OrderEntrustStatus_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getOrderEntrustStatusFieldAccessorTable() {
        return OrderEntrustStatusProto.internal_static_OrderEntrustStatus_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return OrderEntrustStatusProto.descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry){
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static {
        // Serialized descriptor of OrderEntrustStatus.proto
        String[] descriptorData = {"\n\u0018OrderEntrustStatus.proto\"I\n\u0012OrderEntrustStatus\u0012\u000e\n\u0006userId\u0018\u0001 \u0001(\t\u0012#\n\u000bentrustList\u0018\u0002 \u0003(\u000b2\u000e.EntrustStatus\"y\n\rEntrustStatus\u0012\u0011\n\tstockCode\u0018\u0001 \u0001(\t\u0012\u0019\n\u0011orderTxnReference\u0018\u0002 \u0001(\t\u0012\u0019\n\u0011entrustStatusCode\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006modify\u0018\u0004 \u0001(\b\u0012\u000f\n\u0007retreat\u0018\u0005 \u0001(\bBM\n2com.ctfex.service.guda.refinitiv.api.service.protoB\u0017OrderEntrustStatusProtob\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_OrderEntrustStatus_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_OrderEntrustStatus_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_OrderEntrustStatus_descriptor, new String[]{"UserId", "EntrustList"});
        internal_static_EntrustStatus_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_EntrustStatus_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_EntrustStatus_descriptor, new String[]{"StockCode", "OrderTxnReference", "EntrustStatusCode", "Modify", "Retreat"});
    }

    public interface EntrustStatusOrBuilder extends MessageOrBuilder {
        String getEntrustStatusCode();

        ByteString getEntrustStatusCodeBytes();

        boolean getModify();

        String getOrderTxnReference();

        ByteString getOrderTxnReferenceBytes();

        boolean getRetreat();

        String getStockCode();

        ByteString getStockCodeBytes();
    }

    public interface OrderEntrustStatusOrBuilder extends MessageOrBuilder {
        EntrustStatus getEntrustList(int i);

        int getEntrustListCount();

        List<EntrustStatus> getEntrustListList();

        EntrustStatusOrBuilder getEntrustListOrBuilder(int i);

        List<? extends EntrustStatusOrBuilder> getEntrustListOrBuilderList();

        String getUserId();

        ByteString getUserIdBytes();
    }

    public static final class OrderEntrustStatus extends GeneratedMessageV3 implements OrderEntrustStatusOrBuilder {
        public static final int ENTRUSTLIST_FIELD_NUMBER = 2;
        public static final int USERID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final OrderEntrustStatus DEFAULT_INSTANCE = new OrderEntrustStatus();
        private static final Parser<OrderEntrustStatus> PARSER = new AbstractParser<OrderEntrustStatus>() {
            @Override
            public OrderEntrustStatus parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OrderEntrustStatus(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private List<EntrustStatus> entrustList_;
        private volatile Object userId_;

        private OrderEntrustStatus(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private OrderEntrustStatus() {
            this.memoizedIsInitialized = (byte) -1;
            this.userId_ = "";
            this.entrustList_ = Collections.emptyList();
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OrderEntrustStatus();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private OrderEntrustStatus(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.userId_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (tag == 18) {
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.entrustList_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.entrustList_.add(input.readMessage(EntrustStatus.parser(), extensionRegistry));
                                continue;
                            }
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    if ((mutable_bitField0_ & 1) != 0) {
                        this.entrustList_ = Collections.unmodifiableList(this.entrustList_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            if ((mutable_bitField0_ & 1) != 0) {
                this.entrustList_ = Collections.unmodifiableList(this.entrustList_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OrderEntrustStatusProto.getOrderEntrustStatusDescriptor();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrderEntrustStatusProto.getOrderEntrustStatusFieldAccessorTable().ensureFieldAccessorsInitialized(OrderEntrustStatus.class, Builder.class);
        }

        @Override
        public String getUserId() {
            Object obj = this.userId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.userId_ = s;
            return s;
        }

        @Override
        public ByteString getUserIdBytes() {
            Object obj = this.userId_;
            if (obj instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) obj);
                this.userId_ = b;
                return b;
            }
            return (ByteString) obj;
        }

        @Override
        public List<EntrustStatus> getEntrustListList() {
            return this.entrustList_;
        }

        @Override
        public List<? extends EntrustStatusOrBuilder> getEntrustListOrBuilderList() {
            return this.entrustList_;
        }

        @Override
        public int getEntrustListCount() {
            return this.entrustList_.size();
        }

        @Override
        public EntrustStatus getEntrustList(int index) {
            return this.entrustList_.get(index);
        }

        @Override
        public EntrustStatusOrBuilder getEntrustListOrBuilder(int index) {
            return this.entrustList_.get(index);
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.userId_)) {
                GeneratedMessageV3.writeString(output, 1, this.userId_);
            }
            for (int i = 0; i < this.entrustList_.size(); i++) {
                output.writeMessage(2, this.entrustList_.get(i));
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
            if (!GeneratedMessageV3.isStringEmpty(this.userId_)) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.userId_);
            }
            for (int i = 0; i < this.entrustList_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.entrustList_.get(i));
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
            if (!(obj instanceof OrderEntrustStatus)) {
                return super.equals(obj);
            }
            OrderEntrustStatus other = (OrderEntrustStatus) obj;
            return getUserId().equals(other.getUserId()) && getEntrustListList().equals(other.getEntrustListList()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getUserId().hashCode();
            if (getEntrustListCount() > 0) {
                hash = (((hash * 37) + 2) * 53) + getEntrustListList().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static OrderEntrustStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderEntrustStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderEntrustStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderEntrustStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderEntrustStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderEntrustStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderEntrustStatus parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrderEntrustStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderEntrustStatus parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OrderEntrustStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderEntrustStatus parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrderEntrustStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OrderEntrustStatus prototype) {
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OrderEntrustStatusOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> entrustListBuilder_;
            private List<EntrustStatus> entrustList_;
            private Object userId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return OrderEntrustStatusProto.getOrderEntrustStatusDescriptor();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OrderEntrustStatusProto.getOrderEntrustStatusFieldAccessorTable().ensureFieldAccessorsInitialized(OrderEntrustStatus.class, Builder.class);
            }

            private Builder() {
                this.userId_ = "";
                this.entrustList_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.userId_ = "";
                this.entrustList_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getEntrustListFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.userId_ = "";
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.entrustList_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return OrderEntrustStatusProto.getOrderEntrustStatusDescriptor();
            }

            @Override
            public OrderEntrustStatus getDefaultInstanceForType() {
                return OrderEntrustStatus.getDefaultInstance();
            }

            @Override
            public OrderEntrustStatus build() {
                OrderEntrustStatus result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public OrderEntrustStatus buildPartial() {
                OrderEntrustStatus result = new OrderEntrustStatus(this);
                int i = this.bitField0_;
                result.userId_ = this.userId_;
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((i & 1) != 0) {
                        this.entrustList_ = Collections.unmodifiableList(this.entrustList_);
                        i &= -2;
                    }
                    result.entrustList_ = this.entrustList_;
                } else {
                    result.entrustList_ = repeatedFieldBuilderV3.build();
                }
                this.bitField0_ = i;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof OrderEntrustStatus) {
                    return mergeFrom((OrderEntrustStatus) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(OrderEntrustStatus other) {
                if (other == OrderEntrustStatus.getDefaultInstance()) {
                    return this;
                }
                if (!other.getUserId().isEmpty()) {
                    this.userId_ = other.userId_;
                    onChanged();
                }
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (!other.entrustList_.isEmpty()) {
                        if (this.entrustList_.isEmpty()) {
                            this.entrustList_ = other.entrustList_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureEntrustListIsMutable();
                            this.entrustList_.addAll(other.entrustList_);
                        }
                        onChanged();
                    }
                } else if (!other.entrustList_.isEmpty()) {
                    if (this.entrustListBuilder_.isEmpty()) {
                        this.entrustListBuilder_.dispose();
                        this.entrustListBuilder_ = null;
                        this.entrustList_ = other.entrustList_;
                        this.bitField0_ &= -2;
                        this.entrustListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getEntrustListFieldBuilder() : null;
                    } else {
                        this.entrustListBuilder_.addAllMessages(other.entrustList_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OrderEntrustStatus parsedMessage = null;
                try {
                    try {
                        OrderEntrustStatus parsedMessage2 = PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (OrderEntrustStatus) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw t;
                }
            }

            private void ensureEntrustListIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.entrustList_ = new ArrayList<>(this.entrustList_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public String getUserId() {
                Object ref = this.userId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.userId_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getUserIdBytes() {
                Object ref = this.userId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.userId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUserId(String value) {
                Objects.requireNonNull(value);
                this.userId_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserId() {
                this.userId_ = OrderEntrustStatus.getDefaultInstance().getUserId();
                onChanged();
                return this;
            }

            public Builder setUserIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.userId_ = value;
                onChanged();
                return this;
            }

            @Override
            public List<EntrustStatus> getEntrustListList() {
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.entrustList_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getEntrustListCount() {
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.entrustList_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public EntrustStatus getEntrustList(int index) {
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.entrustList_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setEntrustList(int index, EntrustStatus value) {
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureEntrustListIsMutable();
                    this.entrustList_.set(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setEntrustList(int index, EntrustStatus.Builder builderForValue) {
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureEntrustListIsMutable();
                    this.entrustList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addEntrustList(EntrustStatus value) {
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureEntrustListIsMutable();
                    this.entrustList_.add(value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addEntrustList(int index, EntrustStatus value) {
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureEntrustListIsMutable();
                    this.entrustList_.add(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addEntrustList(EntrustStatus.Builder builderForValue) {
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureEntrustListIsMutable();
                    this.entrustList_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addEntrustList(int index, EntrustStatus.Builder builderForValue) {
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureEntrustListIsMutable();
                    this.entrustList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllEntrustList(Iterable<? extends EntrustStatus> values) {
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureEntrustListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.entrustList_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearEntrustList() {
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.entrustList_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeEntrustList(int index) {
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureEntrustListIsMutable();
                    this.entrustList_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public EntrustStatus.Builder getEntrustListBuilder(int index) {
                return getEntrustListFieldBuilder().getBuilder(index);
            }

            @Override
            public EntrustStatusOrBuilder getEntrustListOrBuilder(int index) {
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.entrustList_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends EntrustStatusOrBuilder> getEntrustListOrBuilderList() {
                RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> repeatedFieldBuilderV3 = this.entrustListBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.entrustList_);
            }

            public EntrustStatus.Builder addEntrustListBuilder() {
                return getEntrustListFieldBuilder().addBuilder(EntrustStatus.getDefaultInstance());
            }

            public EntrustStatus.Builder addEntrustListBuilder(int index) {
                return getEntrustListFieldBuilder().addBuilder(index, EntrustStatus.getDefaultInstance());
            }

            public List<EntrustStatus.Builder> getEntrustListBuilderList() {
                return getEntrustListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<EntrustStatus, EntrustStatus.Builder, EntrustStatusOrBuilder> getEntrustListFieldBuilder() {
                if (this.entrustListBuilder_ == null) {
                    this.entrustListBuilder_ = new RepeatedFieldBuilderV3<>(this.entrustList_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.entrustList_ = null;
                }
                return this.entrustListBuilder_;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public static Parser<OrderEntrustStatus> parser() {
            return PARSER;
        }

        @Override
        public Parser<OrderEntrustStatus> getParserForType() {
            return PARSER;
        }

        @Override
        public OrderEntrustStatus getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static OrderEntrustStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class EntrustStatus extends GeneratedMessageV3 implements EntrustStatusOrBuilder {
        public static final int ENTRUSTSTATUSCODE_FIELD_NUMBER = 3;
        public static final int MODIFY_FIELD_NUMBER = 4;
        public static final int ORDERTXNREFERENCE_FIELD_NUMBER = 2;
        public static final int RETREAT_FIELD_NUMBER = 5;
        public static final int STOCKCODE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private volatile Object entrustStatusCode_;
        private boolean modify_;
        private byte memoizedIsInitialized;
        private volatile Object orderTxnReference_;
        private boolean retreat_;
        private volatile Object stockCode_;
        private static final EntrustStatus DEFAULT_INSTANCE = new EntrustStatus();
        private static final Parser<EntrustStatus> PARSER = new AbstractParser<EntrustStatus>() {
            @Override
            public EntrustStatus parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EntrustStatus(input, extensionRegistry);
            }
        };

        private EntrustStatus(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private EntrustStatus() {
            this.memoizedIsInitialized = (byte) -1;
            this.stockCode_ = "";
            this.orderTxnReference_ = "";
            this.entrustStatusCode_ = "";
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new EntrustStatus();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private EntrustStatus(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.stockCode_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (tag == 18) {
                                this.orderTxnReference_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (tag == 26) {
                                this.entrustStatusCode_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (tag == 32) {
                                this.modify_ = input.readBool();
                                continue;
                            }
                            if (tag == 40) {
                                this.retreat_ = input.readBool();
                                continue;
                            }
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OrderEntrustStatusProto.getEntrustStatusDescriptor();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrderEntrustStatusProto.getEntrustStatusFieldAccessorTable().ensureFieldAccessorsInitialized(EntrustStatus.class, Builder.class);
        }

        @Override
        public String getStockCode() {
            Object obj = this.stockCode_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.stockCode_ = s;
            return s;
        }

        @Override
        public ByteString getStockCodeBytes() {
            Object obj = this.stockCode_;
            if (obj instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) obj);
                this.stockCode_ = b;
                return b;
            }
            return (ByteString) obj;
        }

        @Override
        public String getOrderTxnReference() {
            Object obj = this.orderTxnReference_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.orderTxnReference_ = s;
            return s;
        }

        @Override
        public ByteString getOrderTxnReferenceBytes() {
            Object obj = this.orderTxnReference_;
            if (obj instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) obj);
                this.orderTxnReference_ = b;
                return b;
            }
            return (ByteString) obj;
        }

        @Override
        public String getEntrustStatusCode() {
            Object obj = this.entrustStatusCode_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.entrustStatusCode_ = s;
            return s;
        }

        @Override
        public ByteString getEntrustStatusCodeBytes() {
            Object obj = this.entrustStatusCode_;
            if (obj instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) obj);
                this.entrustStatusCode_ = b;
                return b;
            }
            return (ByteString) obj;
        }

        @Override
        public boolean getModify() {
            return this.modify_;
        }

        @Override
        public boolean getRetreat() {
            return this.retreat_;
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.stockCode_)) {
                GeneratedMessageV3.writeString(output, 1, this.stockCode_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.orderTxnReference_)) {
                GeneratedMessageV3.writeString(output, 2, this.orderTxnReference_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.entrustStatusCode_)) {
                GeneratedMessageV3.writeString(output, 3, this.entrustStatusCode_);
            }
            boolean modify = this.modify_;
            if (modify) {
                output.writeBool(4, modify);
            }
            boolean retreat = this.retreat_;
            if (retreat) {
                output.writeBool(5, retreat);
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
            if (!GeneratedMessageV3.isStringEmpty(this.stockCode_)) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.stockCode_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.orderTxnReference_)) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.orderTxnReference_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.entrustStatusCode_)) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.entrustStatusCode_);
            }
            boolean modify = this.modify_;
            if (modify) {
                size2 += CodedOutputStream.computeBoolSize(4, modify);
            }
            boolean retreat = this.retreat_;
            if (retreat) {
                size2 += CodedOutputStream.computeBoolSize(5, retreat);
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
            if (!(obj instanceof EntrustStatus)) {
                return super.equals(obj);
            }
            EntrustStatus other = (EntrustStatus) obj;
            return getStockCode().equals(other.getStockCode()) && getOrderTxnReference().equals(other.getOrderTxnReference()) && getEntrustStatusCode().equals(other.getEntrustStatusCode()) && getModify() == other.getModify() && getRetreat() == other.getRetreat() && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getStockCode().hashCode();
            hash = (((((((((((hash * 37) + 2) * 53) + getOrderTxnReference().hashCode()) * 37) + 3) * 53) + getEntrustStatusCode().hashCode()) * 37) + 4) * 53) + Internal.hashBoolean(getModify());
            hash = (((hash * 37) + 5) * 53) + Internal.hashBoolean(getRetreat());
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static EntrustStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EntrustStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EntrustStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EntrustStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EntrustStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EntrustStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EntrustStatus parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static EntrustStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static EntrustStatus parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static EntrustStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static EntrustStatus parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static EntrustStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(EntrustStatus prototype) {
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements EntrustStatusOrBuilder {
            private Object entrustStatusCode_;
            private boolean modify_;
            private Object orderTxnReference_;
            private boolean retreat_;
            private Object stockCode_;

            public static final Descriptors.Descriptor getDescriptor() {
                return OrderEntrustStatusProto.getEntrustStatusDescriptor();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OrderEntrustStatusProto.getEntrustStatusFieldAccessorTable().ensureFieldAccessorsInitialized(EntrustStatus.class, Builder.class);
            }

            private Builder() {
                this.stockCode_ = "";
                this.orderTxnReference_ = "";
                this.entrustStatusCode_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.stockCode_ = "";
                this.orderTxnReference_ = "";
                this.entrustStatusCode_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // This message has no nested message fields to initialize.
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.stockCode_ = "";
                this.orderTxnReference_ = "";
                this.entrustStatusCode_ = "";
                this.modify_ = false;
                this.retreat_ = false;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return OrderEntrustStatusProto.getEntrustStatusDescriptor();
            }

            @Override
            public EntrustStatus getDefaultInstanceForType() {
                return EntrustStatus.getDefaultInstance();
            }

            @Override
            public EntrustStatus build() {
                EntrustStatus result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public EntrustStatus buildPartial() {
                EntrustStatus result = new EntrustStatus(this);
                result.stockCode_ = this.stockCode_;
                result.orderTxnReference_ = this.orderTxnReference_;
                result.entrustStatusCode_ = this.entrustStatusCode_;
                result.modify_ = this.modify_;
                result.retreat_ = this.retreat_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof EntrustStatus) {
                    return mergeFrom((EntrustStatus) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(EntrustStatus other) {
                if (other == EntrustStatus.getDefaultInstance()) {
                    return this;
                }
                if (!other.getStockCode().isEmpty()) {
                    this.stockCode_ = other.stockCode_;
                    onChanged();
                }
                if (!other.getOrderTxnReference().isEmpty()) {
                    this.orderTxnReference_ = other.orderTxnReference_;
                    onChanged();
                }
                if (!other.getEntrustStatusCode().isEmpty()) {
                    this.entrustStatusCode_ = other.entrustStatusCode_;
                    onChanged();
                }
                if (other.getModify()) {
                    setModify(other.getModify());
                }
                if (other.getRetreat()) {
                    setRetreat(other.getRetreat());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                EntrustStatus parsedMessage = null;
                try {
                    try {
                        EntrustStatus parsedMessage2 = PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (EntrustStatus) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw t;
                }
            }

            @Override
            public String getStockCode() {
                Object ref = this.stockCode_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.stockCode_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getStockCodeBytes() {
                Object ref = this.stockCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.stockCode_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setStockCode(String value) {
                Objects.requireNonNull(value);
                this.stockCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearStockCode() {
                this.stockCode_ = EntrustStatus.getDefaultInstance().getStockCode();
                onChanged();
                return this;
            }

            public Builder setStockCodeBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.stockCode_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getOrderTxnReference() {
                Object ref = this.orderTxnReference_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.orderTxnReference_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getOrderTxnReferenceBytes() {
                Object ref = this.orderTxnReference_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.orderTxnReference_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setOrderTxnReference(String value) {
                Objects.requireNonNull(value);
                this.orderTxnReference_ = value;
                onChanged();
                return this;
            }

            public Builder clearOrderTxnReference() {
                this.orderTxnReference_ = EntrustStatus.getDefaultInstance().getOrderTxnReference();
                onChanged();
                return this;
            }

            public Builder setOrderTxnReferenceBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.orderTxnReference_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getEntrustStatusCode() {
                Object ref = this.entrustStatusCode_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.entrustStatusCode_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getEntrustStatusCodeBytes() {
                Object ref = this.entrustStatusCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.entrustStatusCode_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setEntrustStatusCode(String value) {
                Objects.requireNonNull(value);
                this.entrustStatusCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearEntrustStatusCode() {
                this.entrustStatusCode_ = EntrustStatus.getDefaultInstance().getEntrustStatusCode();
                onChanged();
                return this;
            }

            public Builder setEntrustStatusCodeBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.entrustStatusCode_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean getModify() {
                return this.modify_;
            }

            public Builder setModify(boolean value) {
                this.modify_ = value;
                onChanged();
                return this;
            }

            public Builder clearModify() {
                this.modify_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean getRetreat() {
                return this.retreat_;
            }

            public Builder setRetreat(boolean value) {
                this.retreat_ = value;
                onChanged();
                return this;
            }

            public Builder clearRetreat() {
                this.retreat_ = false;
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public static Parser<EntrustStatus> parser() {
            return PARSER;
        }

        @Override
        public Parser<EntrustStatus> getParserForType() {
            return PARSER;
        }

        @Override
        public EntrustStatus getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static EntrustStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
