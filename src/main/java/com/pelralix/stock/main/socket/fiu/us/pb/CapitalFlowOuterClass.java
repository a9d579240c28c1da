package com.pelralix.stock.main.socket.fiu.us.pb;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class CapitalFlowOuterClass {
    private CapitalFlowOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public interface CapitalFlowOrBuilder extends MessageOrBuilder {
        double getCapitalBigFunds();

        double getCapitalLargeFunds();

        double getCapitalMidFunds();

        double getCapitalSmallFunds();

        String getDate();

        ByteString getDateBytes();

        String getProtocol();

        ByteString getProtocolBytes();

        String getSymbol();

        ByteString getSymbolBytes();

        int getTimeMode();

        double getTotalFunds();

        boolean hasCapitalBigFunds();

        boolean hasCapitalLargeFunds();

        boolean hasCapitalMidFunds();

        boolean hasCapitalSmallFunds();

        boolean hasDate();

        boolean hasSymbol();

        boolean hasTimeMode();

        boolean hasTotalFunds();
    }

    public static final class CapitalFlow extends GeneratedMessageV3 implements CapitalFlowOrBuilder {
        public static final int CAPITALBIGFUNDS_FIELD_NUMBER = 6;
        public static final int CAPITALLARGEFUNDS_FIELD_NUMBER = 5;
        public static final int CAPITALMIDFUNDS_FIELD_NUMBER = 7;
        public static final int CAPITALSMALLFUNDS_FIELD_NUMBER = 8;
        public static final int DATE_FIELD_NUMBER = 3;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        public static final int SYMBOL_FIELD_NUMBER = 2;
        public static final int TIMEMODE_FIELD_NUMBER = 100;
        public static final int TOTALFUNDS_FIELD_NUMBER = 4;
        private static final CapitalFlow DEFAULT_INSTANCE = new CapitalFlow();
        private static final Parser<CapitalFlow> PARSER = new AbstractParser<CapitalFlow>() {
            public CapitalFlow parsePartialFrom(CodedInputStream c, ExtensionRegistryLite e) throws InvalidProtocolBufferException {
                return new CapitalFlow(c, e);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private double capitalBigFunds_;
        private double capitalLargeFunds_;
        private double capitalMidFunds_;
        private double capitalSmallFunds_;
        private volatile Object date_;
        private byte memoizedIsInitialized;
        private volatile Object protocol_;
        private volatile Object symbol_;
        private int timeMode_;
        private double totalFunds_;

        private CapitalFlow(GeneratedMessageV3.Builder<?> retBuilder) {
            super(retBuilder);
            this.memoizedIsInitialized = -1;
        }

        private CapitalFlow() {
            this.memoizedIsInitialized = -1;
            this.protocol_ = "";
            this.symbol_ = "";
            this.date_ = "";
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CapitalFlow();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CapitalFlowOuterClass.internal_static_CapitalFlow_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CapitalFlowOuterClass.internal_static_CapitalFlow_fieldAccessorTable.ensureFieldAccessorsInitialized(CapitalFlow.class, Builder.class);
        }

        private CapitalFlow(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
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
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 1;
                            this.symbol_ = s;
                        } else if (tag == 26) {
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 2;
                            this.date_ = s;
                        } else if (tag == 33) {
                            this.bitField0_ |= 4;
                            this.totalFunds_ = input.readDouble();
                        } else if (tag == 41) {
                            this.bitField0_ |= 8;
                            this.capitalLargeFunds_ = input.readDouble();
                        } else if (tag == 49) {
                            this.bitField0_ |= 16;
                            this.capitalBigFunds_ = input.readDouble();
                        } else if (tag == 57) {
                            this.bitField0_ |= 32;
                            this.capitalMidFunds_ = input.readDouble();
                        } else if (tag == 65) {
                            this.bitField0_ |= 64;
                            this.capitalSmallFunds_ = input.readDouble();
                        } else if (tag == 800) {
                            this.bitField0_ |= 128;
                            this.timeMode_ = input.readInt32();
                        } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public String getProtocol() {
            Object ref = this.protocol_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.protocol_ = s;
            return s;
        }

        public ByteString getProtocolBytes() {
            Object ref = this.protocol_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.protocol_ = b;
            return b;
        }

        public boolean hasSymbol() {
            return (this.bitField0_ & 1) != 0;
        }

        public String getSymbol() {
            Object ref = this.symbol_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.symbol_ = s;
            return s;
        }

        public ByteString getSymbolBytes() {
            Object ref = this.symbol_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.symbol_ = b;
            return b;
        }

        public boolean hasDate() {
            return (this.bitField0_ & 2) != 0;
        }

        public String getDate() {
            Object ref = this.date_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.date_ = s;
            return s;
        }

        public ByteString getDateBytes() {
            Object ref = this.date_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.date_ = b;
            return b;
        }

        public boolean hasTotalFunds() {
            return (this.bitField0_ & 4) != 0;
        }

        public double getTotalFunds() {
            return this.totalFunds_;
        }

        public boolean hasCapitalLargeFunds() {
            return (this.bitField0_ & 8) != 0;
        }

        public double getCapitalLargeFunds() {
            return this.capitalLargeFunds_;
        }

        public boolean hasCapitalBigFunds() {
            return (this.bitField0_ & 16) != 0;
        }

        public double getCapitalBigFunds() {
            return this.capitalBigFunds_;
        }

        public boolean hasCapitalMidFunds() {
            return (this.bitField0_ & 32) != 0;
        }

        public double getCapitalMidFunds() {
            return this.capitalMidFunds_;
        }

        public boolean hasCapitalSmallFunds() {
            return (this.bitField0_ & 64) != 0;
        }

        public double getCapitalSmallFunds() {
            return this.capitalSmallFunds_;
        }

        public boolean hasTimeMode() {
            return (this.bitField0_ & 128) != 0;
        }

        public int getTimeMode() {
            return this.timeMode_;
        }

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
                GeneratedMessageV3.writeString(output, 1, this.protocol_);
            }
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 2, this.symbol_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 3, this.date_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeDouble(4, this.totalFunds_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeDouble(5, this.capitalLargeFunds_);
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeDouble(6, this.capitalBigFunds_);
            }
            if ((this.bitField0_ & 32) != 0) {
                output.writeDouble(7, this.capitalMidFunds_);
            }
            if ((this.bitField0_ & 64) != 0) {
                output.writeDouble(8, this.capitalSmallFunds_);
            }
            if ((this.bitField0_ & 128) != 0) {
                output.writeInt32(100, this.timeMode_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getProtocolBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.protocol_);
            }
            if ((this.bitField0_ & 1) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.symbol_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.date_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(4, this.totalFunds_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(5, this.capitalLargeFunds_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(6, this.capitalBigFunds_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(7, this.capitalMidFunds_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(8, this.capitalSmallFunds_);
            }
            if ((this.bitField0_ & 128) != 0) {
                size2 += CodedOutputStream.computeInt32Size(100, this.timeMode_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CapitalFlow)) {
                return super.equals(obj);
            }
            CapitalFlow other = (CapitalFlow) obj;
            if (!getProtocol().equals(other.getProtocol()) || hasSymbol() != other.hasSymbol()) {
                return false;
            }
            if ((hasSymbol() && !getSymbol().equals(other.getSymbol())) || hasDate() != other.hasDate()) {
                return false;
            }
            if ((hasDate() && !getDate().equals(other.getDate())) || hasTotalFunds() != other.hasTotalFunds()) {
                return false;
            }
            if ((hasTotalFunds() && Double.doubleToLongBits(getTotalFunds()) != Double.doubleToLongBits(other.getTotalFunds())) || hasCapitalLargeFunds() != other.hasCapitalLargeFunds()) {
                return false;
            }
            if ((hasCapitalLargeFunds() && Double.doubleToLongBits(getCapitalLargeFunds()) != Double.doubleToLongBits(other.getCapitalLargeFunds())) || hasCapitalBigFunds() != other.hasCapitalBigFunds()) {
                return false;
            }
            if ((hasCapitalBigFunds() && Double.doubleToLongBits(getCapitalBigFunds()) != Double.doubleToLongBits(other.getCapitalBigFunds())) || hasCapitalMidFunds() != other.hasCapitalMidFunds()) {
                return false;
            }
            if ((hasCapitalMidFunds() && Double.doubleToLongBits(getCapitalMidFunds()) != Double.doubleToLongBits(other.getCapitalMidFunds())) || hasCapitalSmallFunds() != other.hasCapitalSmallFunds()) {
                return false;
            }
            if ((hasCapitalSmallFunds() && Double.doubleToLongBits(getCapitalSmallFunds()) != Double.doubleToLongBits(other.getCapitalSmallFunds())) || hasTimeMode() != other.hasTimeMode()) {
                return false;
            }
            if ((!hasTimeMode() || getTimeMode() == other.getTimeMode()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getProtocol().hashCode();
            if (hasSymbol()) {
                hash = (((hash * 37) + 2) * 53) + getSymbol().hashCode();
            }
            if (hasDate()) {
                hash = (((hash * 37) + 3) * 53) + getDate().hashCode();
            }
            if (hasTotalFunds()) {
                hash = (((hash * 37) + 4) * 53) + Internal.hashLong(Double.doubleToLongBits(getTotalFunds()));
            }
            if (hasCapitalLargeFunds()) {
                hash = (((hash * 37) + 5) * 53) + Internal.hashLong(Double.doubleToLongBits(getCapitalLargeFunds()));
            }
            if (hasCapitalBigFunds()) {
                hash = (((hash * 37) + 6) * 53) + Internal.hashLong(Double.doubleToLongBits(getCapitalBigFunds()));
            }
            if (hasCapitalMidFunds()) {
                hash = (((hash * 37) + 7) * 53) + Internal.hashLong(Double.doubleToLongBits(getCapitalMidFunds()));
            }
            if (hasCapitalSmallFunds()) {
                hash = (((hash * 37) + 8) * 53) + Internal.hashLong(Double.doubleToLongBits(getCapitalSmallFunds()));
            }
            if (hasTimeMode()) {
                hash = (((hash * 37) + 100) * 53) + getTimeMode();
            }
            int hashCode = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static CapitalFlow parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (CapitalFlow) PARSER.parseFrom(data);
        }

        public static CapitalFlow parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CapitalFlow) PARSER.parseFrom(data, extensionRegistry);
        }

        public static CapitalFlow parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (CapitalFlow) PARSER.parseFrom(data);
        }

        public static CapitalFlow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CapitalFlow) PARSER.parseFrom(data, extensionRegistry);
        }

        public static CapitalFlow parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CapitalFlow) PARSER.parseFrom(data);
        }

        public static CapitalFlow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CapitalFlow) PARSER.parseFrom(data, extensionRegistry);
        }

        public static CapitalFlow parseFrom(InputStream input) throws IOException {
            return (CapitalFlow) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CapitalFlow parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CapitalFlow) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CapitalFlow parseDelimitedFrom(InputStream input) throws IOException {
            return (CapitalFlow) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CapitalFlow parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CapitalFlow) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CapitalFlow parseFrom(CodedInputStream input) throws IOException {
            return (CapitalFlow) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CapitalFlow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CapitalFlow) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CapitalFlow prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static CapitalFlow getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CapitalFlow> parser() {
            return PARSER;
        }

        public Parser<CapitalFlow> getParserForType() {
            return PARSER;
        }

        public CapitalFlow getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CapitalFlowOrBuilder {
            private int bitField0_;
            private double capitalBigFunds_;
            private double capitalLargeFunds_;
            private double capitalMidFunds_;
            private double capitalSmallFunds_;
            private Object date_;
            private Object protocol_;
            private Object symbol_;
            private int timeMode_;
            private double totalFunds_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CapitalFlowOuterClass.internal_static_CapitalFlow_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CapitalFlowOuterClass.internal_static_CapitalFlow_fieldAccessorTable.ensureFieldAccessorsInitialized(CapitalFlow.class, Builder.class);
            }

            private Builder() {
                this.protocol_ = "";
                this.symbol_ = "";
                this.date_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.protocol_ = "";
                this.symbol_ = "";
                this.date_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.symbol_ = "";
                this.bitField0_ &= -2;
                this.date_ = "";
                this.totalFunds_ = 0.0d;
                this.capitalLargeFunds_ = 0.0d;
                this.capitalBigFunds_ = 0.0d;
                this.capitalMidFunds_ = 0.0d;
                this.capitalSmallFunds_ = 0.0d;
                this.timeMode_ = 0;
                this.bitField0_ &= -3 & -5 & -9 & -17 & -33 & -65 & -129;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CapitalFlowOuterClass.internal_static_CapitalFlow_descriptor;
            }

            public CapitalFlow getDefaultInstanceForType() {
                return CapitalFlow.getDefaultInstance();
            }

            public CapitalFlow build() {
                CapitalFlow result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public CapitalFlow buildPartial() {
                CapitalFlow result = new CapitalFlow((GeneratedMessageV3.Builder<?>) this);
                int from_bitField0_ = this.bitField0_;
                result.protocol_ = this.protocol_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ = 0 | 1;
                }
                result.symbol_ = this.symbol_;
                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ |= 2;
                }
                result.date_ = this.date_;
                if ((from_bitField0_ & 4) != 0) {
                    result.totalFunds_ = this.totalFunds_;
                    to_bitField0_ |= 4;
                }
                if ((from_bitField0_ & 8) != 0) {
                    result.capitalLargeFunds_ = this.capitalLargeFunds_;
                    to_bitField0_ |= 8;
                }
                if ((from_bitField0_ & 16) != 0) {
                    result.capitalBigFunds_ = this.capitalBigFunds_;
                    to_bitField0_ |= 16;
                }
                if ((from_bitField0_ & 32) != 0) {
                    result.capitalMidFunds_ = this.capitalMidFunds_;
                    to_bitField0_ |= 32;
                }
                if ((from_bitField0_ & 64) != 0) {
                    result.capitalSmallFunds_ = this.capitalSmallFunds_;
                    to_bitField0_ |= 64;
                }
                if ((from_bitField0_ & 128) != 0) {
                    result.timeMode_ = this.timeMode_;
                    to_bitField0_ |= 128;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof CapitalFlow) {
                    return mergeFrom((CapitalFlow) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CapitalFlow other) {
                if (other == CapitalFlow.getDefaultInstance()) {
                    return this;
                }
                if (!other.getProtocol().isEmpty()) {
                    this.protocol_ = other.protocol_;
                    onChanged();
                }
                if (other.hasSymbol()) {
                    this.bitField0_ |= 1;
                    this.symbol_ = other.symbol_;
                    onChanged();
                }
                if (other.hasDate()) {
                    this.bitField0_ |= 2;
                    this.date_ = other.date_;
                    onChanged();
                }
                if (other.hasTotalFunds()) {
                    setTotalFunds(other.getTotalFunds());
                }
                if (other.hasCapitalLargeFunds()) {
                    setCapitalLargeFunds(other.getCapitalLargeFunds());
                }
                if (other.hasCapitalBigFunds()) {
                    setCapitalBigFunds(other.getCapitalBigFunds());
                }
                if (other.hasCapitalMidFunds()) {
                    setCapitalMidFunds(other.getCapitalMidFunds());
                }
                if (other.hasCapitalSmallFunds()) {
                    setCapitalSmallFunds(other.getCapitalSmallFunds());
                }
                if (other.hasTimeMode()) {
                    setTimeMode(other.getTimeMode());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CapitalFlow parsedMessage = null;
                CapitalFlow parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (CapitalFlow) CapitalFlow.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (CapitalFlow) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public boolean hasSymbol() {
                return (this.bitField0_ & 1) != 0;
            }

            public String getSymbol() {
                Object ref = this.symbol_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.symbol_ = s;
                return s;
            }

            public ByteString getSymbolBytes() {
                Object ref = this.symbol_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.symbol_ = b;
                return b;
            }

            public Builder setSymbol(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.symbol_ = value;
                onChanged();
                return this;
            }

            public Builder setSymbolBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 1;
                this.symbol_ = value;
                onChanged();
                return this;
            }

            public Builder clearSymbol() {
                this.bitField0_ &= -2;
                this.symbol_ = CapitalFlow.getDefaultInstance().getSymbol();
                onChanged();
                return this;
            }

            public boolean hasDate() {
                return (this.bitField0_ & 2) != 0;
            }

            public String getDate() {
                Object ref = this.date_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.date_ = s;
                return s;
            }

            public ByteString getDateBytes() {
                Object ref = this.date_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.date_ = b;
                return b;
            }

            public Builder setDate(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.date_ = value;
                onChanged();
                return this;
            }

            public Builder setDateBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 2;
                this.date_ = value;
                onChanged();
                return this;
            }

            public Builder clearDate() {
                this.bitField0_ &= -3;
                this.date_ = CapitalFlow.getDefaultInstance().getDate();
                onChanged();
                return this;
            }

            public boolean hasTotalFunds() {
                return (this.bitField0_ & 4) != 0;
            }

            public double getTotalFunds() {
                return this.totalFunds_;
            }

            public Builder setTotalFunds(double value) {
                this.bitField0_ |= 4;
                this.totalFunds_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotalFunds() {
                this.bitField0_ &= -5;
                this.totalFunds_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasCapitalLargeFunds() {
                return (this.bitField0_ & 8) != 0;
            }

            public double getCapitalLargeFunds() {
                return this.capitalLargeFunds_;
            }

            public Builder setCapitalLargeFunds(double value) {
                this.bitField0_ |= 8;
                this.capitalLargeFunds_ = value;
                onChanged();
                return this;
            }

            public Builder clearCapitalLargeFunds() {
                this.bitField0_ &= -9;
                this.capitalLargeFunds_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasCapitalBigFunds() {
                return (this.bitField0_ & 16) != 0;
            }

            public double getCapitalBigFunds() {
                return this.capitalBigFunds_;
            }

            public Builder setCapitalBigFunds(double value) {
                this.bitField0_ |= 16;
                this.capitalBigFunds_ = value;
                onChanged();
                return this;
            }

            public Builder clearCapitalBigFunds() {
                this.bitField0_ &= -17;
                this.capitalBigFunds_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasCapitalMidFunds() {
                return (this.bitField0_ & 32) != 0;
            }

            public double getCapitalMidFunds() {
                return this.capitalMidFunds_;
            }

            public Builder setCapitalMidFunds(double value) {
                this.bitField0_ |= 32;
                this.capitalMidFunds_ = value;
                onChanged();
                return this;
            }

            public Builder clearCapitalMidFunds() {
                this.bitField0_ &= -33;
                this.capitalMidFunds_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasCapitalSmallFunds() {
                return (this.bitField0_ & 64) != 0;
            }

            public double getCapitalSmallFunds() {
                return this.capitalSmallFunds_;
            }

            public Builder setCapitalSmallFunds(double value) {
                this.bitField0_ |= 64;
                this.capitalSmallFunds_ = value;
                onChanged();
                return this;
            }

            public Builder clearCapitalSmallFunds() {
                this.bitField0_ &= -65;
                this.capitalSmallFunds_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasTimeMode() {
                return (this.bitField0_ & 128) != 0;
            }

            public int getTimeMode() {
                return this.timeMode_;
            }

            public Builder setTimeMode(int value) {
                this.bitField0_ |= 128;
                this.timeMode_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeMode() {
                this.bitField0_ &= -129;
                this.timeMode_ = 0;
                onChanged();
                return this;
            }

            public String getProtocol() {
                Object ref = this.protocol_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.protocol_ = s;
                return s;
            }

            public ByteString getProtocolBytes() {
                Object ref = this.protocol_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.protocol_ = b;
                return b;
            }

            public Builder setProtocol(String value) {
                Objects.requireNonNull(value);
                this.protocol_ = value;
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

            public Builder clearProtocol() {
                this.protocol_ = CapitalFlow.getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }
        }
    }

    static Descriptors.Descriptor getCapitalFlowDescriptor() {
        return internal_static_CapitalFlow_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getCapitalFlowFieldAccessorTable() {
        return internal_static_CapitalFlow_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0011CapitalFlow.proto\"\u00f7\u0002\n\u000bCapitalFlow\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u0013\n\u0006symbol\u0018\u0002 \u0001(\tH\0\u0088\u0001\u0001\u0012\u0011\n\u0004date\u0018\u0003 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0017\n\ntotalFunds\u0018\u0004 \u0001(\u0001H\u0002\u0088\u0001\u0001\u0012\u001e\n\u0011capitalLargeFunds\u0018\u0005 \u0001(\u0001H\u0003\u0088\u0001\u0001\u0012\u001c\n\u000fcapitalBigFunds\u0018\u0006 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u001c\n\u000fcapitalMidFunds\u0018\u0007 \u0001(\u0001H\u0005\u0088\u0001\u0001\u0012\u001e\n\u0011capitalSmallFunds\u0018\b \u0001(\u0001H\u0006\u0088\u0001\u0001\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H\u0007\u0088\u0001\u0001B\t\n\u0007_symbolB\u0007\n\u0005_dateB\r\n\u000b_totalFundsB\u0014\n\u0012_capitalLargeFundsB\u0012\n\u0010_capitalBigFundsB\u0012\n\u0010_capitalMidFundsB\u0014\n\u0012_capitalSmallFundsB\u000b\n\t_timeModeB)\n'com.wbroker.stock.main.socket.fiu.us.pbb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    private static final Descriptors.Descriptor internal_static_CapitalFlow_descriptor = getDescriptor().getMessageTypes().get(0);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_CapitalFlow_fieldAccessorTable;

    static {
        String[] strArr = {"Protocol", "Symbol", "Date", "TotalFunds", "CapitalLargeFunds", "CapitalBigFunds", "CapitalMidFunds", "CapitalSmallFunds", "TimeMode", "Symbol", "Date", "TotalFunds", "CapitalLargeFunds", "CapitalBigFunds", "CapitalMidFunds", "CapitalSmallFunds", "TimeMode"};
        internal_static_CapitalFlow_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_CapitalFlow_descriptor, strArr);
    }
}
