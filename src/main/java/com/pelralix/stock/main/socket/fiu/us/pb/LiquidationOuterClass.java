package com.pelralix.stock.main.socket.fiu.us.pb;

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

public final class LiquidationOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0011Liquidation.proto\"\u001f\n\u000bLiquidation\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\tB)\n'com.wbroker.stock.main.socket.fiu.us.pbb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_Liquidation_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Liquidation_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Liquidation_descriptor, new String[]{"Protocol"});

    private LiquidationOuterClass() {
    }

    static Descriptors.Descriptor getLiquidationDescriptor() {
        return internal_static_Liquidation_descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
        return internal_static_Liquidation_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface LiquidationOrBuilder extends MessageOrBuilder {
        String getProtocol();

        ByteString getProtocolBytes();
    }

    public static final class Liquidation extends GeneratedMessageV3 implements LiquidationOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        private volatile Object protocol_;
        private byte memoizedIsInitialized = -1;
        private static final Liquidation DEFAULT_INSTANCE = new Liquidation();
        private static final Parser<Liquidation> PARSER = new AbstractParser<Liquidation>() {
            @Override
            public Liquidation parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Liquidation(input, extensionRegistry);
            }
        };

        private Liquidation(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Liquidation() {
            this.protocol_ = "";
        }

        public static Descriptors.Descriptor getDescriptor() {
            return LiquidationOuterClass.getLiquidationDescriptor();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return LiquidationOuterClass.getFieldAccessorTable().ensureFieldAccessorsInitialized(Liquidation.class, Builder.class);
        }

        @Override
        public String getProtocol() {
            Object ref = this.protocol_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.protocol_ = s;
                return s;
            }
        }

        @Override
        public ByteString getProtocolBytes() {
            Object ref = this.protocol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.protocol_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getProtocolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.protocol_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getProtocolBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.protocol_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Liquidation)) {
                return super.equals(obj);
            } else {
                Liquidation other = (Liquidation)obj;
                if (!this.getProtocol().equals(other.getProtocol())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public int hashCode() {
            int hashCode = this.memoizedHashCode;
            if (hashCode != 0) {
                return hashCode;
            } else {
                hashCode = 779 + getDescriptor().hashCode();
                hashCode = 37 * hashCode + 1;
                hashCode = 53 * hashCode + this.getProtocol().hashCode();
                hashCode = 29 * hashCode + this.unknownFields.hashCode();
                this.memoizedHashCode = hashCode;
                return hashCode;
            }
        }

        public static Liquidation parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Liquidation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Liquidation parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Liquidation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Liquidation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Liquidation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Liquidation parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Liquidation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Liquidation parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Liquidation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Liquidation parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Liquidation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Liquidation.Builder newBuilderForType() {
            return newBuilder();
        }

        public static Liquidation.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Liquidation.Builder newBuilder(Liquidation prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Liquidation.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Liquidation.Builder() : (new Liquidation.Builder()).mergeFrom(this);
        }

        @Override
        protected Liquidation.Builder newBuilderForType(BuilderParent parent) {
            Liquidation.Builder builder = new Liquidation.Builder(parent);
            return builder;
        }

        public static Liquidation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Liquidation> parser() {
            return PARSER;
        }

        @Override
        public Parser<Liquidation> getParserForType() {
            return PARSER;
        }

        public Liquidation getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        static Object getRawProtocol(Liquidation liquidation) {
            return liquidation.protocol_;
        }

        static Parser getParser() {
            return PARSER;
        }

        private Liquidation(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        String s = input.readStringRequireUtf8();
                        this.protocol_ = s;
                    } else {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Liquidation();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Liquidation.Builder> implements LiquidationOrBuilder {
            private Object protocol_;

            public static Descriptors.Descriptor getDescriptor() {
                return LiquidationOuterClass.getLiquidationDescriptor();
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return LiquidationOuterClass.getFieldAccessorTable().ensureFieldAccessorsInitialized(Liquidation.class, Builder.class);
            }

            private Builder() {
                this.protocol_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.protocol_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Liquidation.Builder clear() {
                super.clear();
                this.protocol_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return LiquidationOuterClass.getLiquidationDescriptor();
            }

            public Liquidation getDefaultInstanceForType() {
                return Liquidation.getDefaultInstance();
            }

            public Liquidation build() {
                Liquidation result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Liquidation buildPartial() {
                Liquidation result = new Liquidation(this);
                result.protocol_ = this.protocol_;
                this.onBuilt();
                return result;
            }

            public Liquidation.Builder clone() {
                return super.clone();
            }

            public Liquidation.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Liquidation.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Liquidation.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Liquidation.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Liquidation.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Liquidation.Builder mergeFrom(Message other) {
                if (other instanceof Liquidation) {
                    return this.mergeFrom((Liquidation)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Liquidation.Builder mergeFrom(Liquidation other) {
                if (other == Liquidation.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getProtocol().isEmpty()) {
                        this.protocol_ = Liquidation.getRawProtocol(other);
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Liquidation.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Liquidation parsedMessage = null;

                try {
                    parsedMessage = (Liquidation)Liquidation.getParser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Liquidation)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public String getProtocol() {
                Object ref = this.protocol_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.protocol_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getProtocolBytes() {
                Object ref = this.protocol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.protocol_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Liquidation.Builder setProtocol(String value) {
                Objects.requireNonNull(value);
                this.protocol_ = value;
                this.onChanged();
                return this;
            }

            public Liquidation.Builder clearProtocol() {
                this.protocol_ = Liquidation.getDefaultInstance().getProtocol();
                this.onChanged();
                return this;
            }

            public Liquidation.Builder setProtocolBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.protocol_ = value;
                this.onChanged();
                return this;
            }

            public final Liquidation.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Liquidation.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
