package com.pelralix.stock.main.socket.fiu.sh.protobuf;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class IndustryRankListOuterClass {
    private static final Descriptors.Descriptor internal_static_IndustryRankList_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_IndustryRankList_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_IndustryRank_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_IndustryRank_fieldAccessorTable;

    private static Descriptors.FileDescriptor descriptor;

    private IndustryRankListOuterClass() {
    }

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0016IndustryRankList.proto\"\u009b\u0001\n\u0010IndustryRankList\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u0011\n\u0004type\u0018\u0002 \u0001(\rH\u0000\u0088\u0001\u0001\u0012\u0010\n\u0003sum\u0018\u0003 \u0001(\rH\u0001\u0088\u0001\u0001\u0012\u001b\n\u0004list\u0018\u0004 \u0003(\u000b2\r.IndustryRank\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H\u0002\u0088\u0001\u0001B\u0007\n\u0005_typeB\u0006\n\u0004_sumB\u000b\n\t_timeMode\"\u00b6\u0002\n\fIndustryRank\u0012\u0013\n\u0006symbol\u0018\u0001 \u0001(\tH\u0000\u0088\u0001\u0001\u0012\u0011\n\u0004name\u0018\u0002 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0017\n\nchangeRate\u0018\u0003 \u0001(\u0001H\u0002\u0088\u0001\u0001\u0012\u0019\n\ftopStockName\u0018\u0004 \u0001(\tH\u0003\u0088\u0001\u0001\u0012\u001f\n\u0012topStockChangeRate\u0018\u0005 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u001b\n\u000etopStockChange\u0018\u0006 \u0001(\u0001H\u0005\u0088\u0001\u0001\u0012\u001b\n\u000etopStockSymbol\u0018\u0007 \u0001(\tH\u0006\u0088\u0001\u0001B\t\n\u0007_symbolB\u0007\n\u0005_nameB\r\n\u000b_changeRateB\u000f\n\r_topStockNameB\u0015\n\u0013_topStockChangeRateB\u0011\n\u000f_topStockChangeB\u0011\n\u000f_topStockSymbolB)\n'com.wbroker.stock.main.socket.fiu.sh.pbb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
        internal_static_IndustryRankList_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_IndustryRankList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_IndustryRankList_descriptor, new String[]{"Protocol", "Type", "Sum", "List", "TimeMode", "Type", "Sum", "TimeMode"});
        internal_static_IndustryRank_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_IndustryRank_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_IndustryRank_descriptor, new String[]{"Symbol", "Name", "ChangeRate", "TopStockName", "TopStockChangeRate", "TopStockChange", "TopStockSymbol", "Symbol", "Name", "ChangeRate", "TopStockName", "TopStockChangeRate", "TopStockChange", "TopStockSymbol"});
    }

    static Descriptors.Descriptor getIndustryRankListDescriptor() {
        return internal_static_IndustryRankList_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getIndustryRankListFieldAccessorTable() {
        return internal_static_IndustryRankList_fieldAccessorTable;
    }

    static Descriptors.Descriptor getIndustryRankDescriptor() {
        return internal_static_IndustryRank_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getIndustryRankFieldAccessorTable() {
        return internal_static_IndustryRank_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface IndustryRankOrBuilder extends MessageOrBuilder {
        double getChangeRate();

        String getName();

        ByteString getNameBytes();

        String getSymbol();

        ByteString getSymbolBytes();

        double getTopStockChange();

        double getTopStockChangeRate();

        String getTopStockName();

        ByteString getTopStockNameBytes();

        String getTopStockSymbol();

        ByteString getTopStockSymbolBytes();

        boolean hasChangeRate();

        boolean hasName();

        boolean hasSymbol();

        boolean hasTopStockChange();

        boolean hasTopStockChangeRate();

        boolean hasTopStockName();

        boolean hasTopStockSymbol();
    }

    public static final class IndustryRank extends GeneratedMessageV3 implements IndustryRankOrBuilder {
        public static final int CHANGERATE_FIELD_NUMBER = 3;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int SYMBOL_FIELD_NUMBER = 1;
        public static final int TOPSTOCKCHANGERATE_FIELD_NUMBER = 5;
        public static final int TOPSTOCKCHANGE_FIELD_NUMBER = 6;
        public static final int TOPSTOCKNAME_FIELD_NUMBER = 4;
        public static final int TOPSTOCKSYMBOL_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0;
        private static final IndustryRank DEFAULT_INSTANCE = new IndustryRank();
        private static final Parser<IndustryRank> PARSER = new AbstractParser<IndustryRank>() {
            public IndustryRank parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new IndustryRank(input, extensionRegistryLite);
            }
        };
        private double changeRate_;
        private int bitField0_;
        private volatile Object name_;
        private volatile Object symbol_;
        private volatile Object topStockName_;
        private double topStockChangeRate_;
        private double topStockChange_;
        private volatile Object topStockSymbol_;
        private byte memoizedIsInitialized = -1;

        private IndustryRank(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private IndustryRank() {
            this.symbol_ = "";
            this.name_ = "";
            this.topStockName_ = "";
            this.topStockSymbol_ = "";
        }

        private IndustryRank(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                String s = input.readStringRequireUtf8();
                                this.bitField0_ |= 1;
                                this.symbol_ = s;
                                continue;
                            } else if (tag == 18) {
                                String s2 = input.readStringRequireUtf8();
                                this.bitField0_ |= 2;
                                this.name_ = s2;
                                continue;
                            } else if (tag == 25) {
                                this.bitField0_ |= 4;
                                this.changeRate_ = input.readDouble();
                                continue;
                            } else if (tag == 34) {
                                String s3 = input.readStringRequireUtf8();
                                this.bitField0_ |= 8;
                                this.topStockName_ = s3;
                                continue;
                            } else if (tag == 41) {
                                this.bitField0_ |= 16;
                                this.topStockChangeRate_ = input.readDouble();
                                continue;
                            } else if (tag == 49) {
                                this.bitField0_ |= 32;
                                this.topStockChange_ = input.readDouble();
                                continue;
                            } else if (tag == 58) {
                                String s4 = input.readStringRequireUtf8();
                                this.bitField0_ |= 64;
                                this.topStockSymbol_ = s4;
                                continue;
                            } else if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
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
            return IndustryRankListOuterClass.getIndustryRankDescriptor();
        }

        public static IndustryRank parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IndustryRank parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IndustryRank parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IndustryRank parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IndustryRank parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IndustryRank parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IndustryRank parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IndustryRank parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static IndustryRank parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static IndustryRank parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static IndustryRank parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IndustryRank parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static IndustryRank getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<IndustryRank> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(IndustryRank prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public IndustryRank getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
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

        public boolean hasName() {
            return (this.bitField0_ & 2) != 0;
        }

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.name_ = s;
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
        }

        public boolean hasChangeRate() {
            return (this.bitField0_ & 4) != 0;
        }

        public double getChangeRate() {
            return this.changeRate_;
        }

        public boolean hasTopStockName() {
            return (this.bitField0_ & 8) != 0;
        }

        public String getTopStockName() {
            Object ref = this.topStockName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.topStockName_ = s;
            return s;
        }

        public ByteString getTopStockNameBytes() {
            Object ref = this.topStockName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.topStockName_ = b;
            return b;
        }

        public boolean hasTopStockChangeRate() {
            return (this.bitField0_ & 16) != 0;
        }

        public double getTopStockChangeRate() {
            return this.topStockChangeRate_;
        }

        public boolean hasTopStockChange() {
            return (this.bitField0_ & 32) != 0;
        }

        public double getTopStockChange() {
            return this.topStockChange_;
        }

        public boolean hasTopStockSymbol() {
            return (this.bitField0_ & 64) != 0;
        }

        public String getTopStockSymbol() {
            Object ref = this.topStockSymbol_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.topStockSymbol_ = s;
            return s;
        }

        public ByteString getTopStockSymbolBytes() {
            Object ref = this.topStockSymbol_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.topStockSymbol_ = b;
            return b;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new IndustryRank();
        }

        public Parser<IndustryRank> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IndustryRankListOuterClass.getIndustryRankFieldAccessorTable().ensureFieldAccessorsInitialized(IndustryRank.class, Builder.class);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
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

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = (this.bitField0_ & 1) != 0 ? 0 + GeneratedMessageV3.computeStringSize(1, this.symbol_) : 0;
            if ((this.bitField0_ & 2) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.name_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(3, this.changeRate_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.topStockName_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(5, this.topStockChangeRate_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(6, this.topStockChange_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(7, this.topStockSymbol_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, this.symbol_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, this.name_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeDouble(3, this.changeRate_);
            }
            if ((this.bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(output, 4, this.topStockName_);
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeDouble(5, this.topStockChangeRate_);
            }
            if ((this.bitField0_ & 32) != 0) {
                output.writeDouble(6, this.topStockChange_);
            }
            if ((this.bitField0_ & 64) != 0) {
                GeneratedMessageV3.writeString(output, 7, this.topStockSymbol_);
            }
            this.unknownFields.writeTo(output);
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IndustryRank)) {
                return super.equals(obj);
            }
            IndustryRank other = (IndustryRank) obj;
            if (hasSymbol() != other.hasSymbol()) {
                return false;
            }
            if ((!hasSymbol() || getSymbol().equals(other.getSymbol())) && hasName() == other.hasName()) {
                if (!hasName() || getName().equals(other.getName())) {
                    if (hasChangeRate() != other.hasChangeRate()) {
                        return false;
                    }
                    if ((hasChangeRate() && Double.doubleToLongBits(getChangeRate()) != Double.doubleToLongBits(other.getChangeRate())) || hasTopStockName() != other.hasTopStockName()) {
                        return false;
                    }
                    if ((!hasTopStockName() || getTopStockName().equals(other.getTopStockName())) && hasTopStockChangeRate() == other.hasTopStockChangeRate()) {
                        if ((!hasTopStockChangeRate() || Double.doubleToLongBits(getTopStockChangeRate()) == Double.doubleToLongBits(other.getTopStockChangeRate())) && hasTopStockChange() == other.hasTopStockChange()) {
                            if ((!hasTopStockChange() || Double.doubleToLongBits(getTopStockChange()) == Double.doubleToLongBits(other.getTopStockChange())) && hasTopStockSymbol() == other.hasTopStockSymbol()) {
                                return (!hasTopStockSymbol() || getTopStockSymbol().equals(other.getTopStockSymbol())) && this.unknownFields.equals(other.unknownFields);
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasSymbol()) {
                hash = (((hash * 37) + 1) * 53) + getSymbol().hashCode();
            }
            if (hasName()) {
                hash = (((hash * 37) + 2) * 53) + getName().hashCode();
            }
            if (hasChangeRate()) {
                hash = (((hash * 37) + 3) * 53) + Internal.hashLong(Double.doubleToLongBits(getChangeRate()));
            }
            if (hasTopStockName()) {
                hash = (((hash * 37) + 4) * 53) + getTopStockName().hashCode();
            }
            if (hasTopStockChangeRate()) {
                hash = (((hash * 37) + 5) * 53) + Internal.hashLong(Double.doubleToLongBits(getTopStockChangeRate()));
            }
            if (hasTopStockChange()) {
                hash = (((hash * 37) + 6) * 53) + Internal.hashLong(Double.doubleToLongBits(getTopStockChange()));
            }
            if (hasTopStockSymbol()) {
                hash = (((hash * 37) + 7) * 53) + getTopStockSymbol().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IndustryRankOrBuilder {
            private Object symbol_ = "";
            private Object name_ = "";
            private double changeRate_;
            private Object topStockName_ = "";
            private double topStockChangeRate_;
            private double topStockChange_;
            private Object topStockSymbol_ = "";
            private int bitField0_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return IndustryRankListOuterClass.getIndustryRankDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IndustryRankListOuterClass.getIndustryRankFieldAccessorTable().ensureFieldAccessorsInitialized(IndustryRank.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = IndustryRank.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.symbol_ = "";
                int i = this.bitField0_ & -2;
                this.name_ = "";
                this.changeRate_ = 0.0;
                this.topStockName_ = "";
                this.topStockChangeRate_ = 0.0;
                this.topStockChange_ = 0.0;
                this.topStockSymbol_ = "";
                this.bitField0_ = i & -3 & -5 & -9 & -17 & -33 & -65;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IndustryRankListOuterClass.getIndustryRankDescriptor();
            }

            public IndustryRank getDefaultInstanceForType() {
                return IndustryRank.getDefaultInstance();
            }

            public IndustryRank build() {
                IndustryRank result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public IndustryRank buildPartial() {
                IndustryRank result = new IndustryRank(this);
                int bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((bitField0_ & 1) != 0) {
                    to_bitField0_ = 0 | 1;
                }
                result.symbol_ = this.symbol_;
                if ((bitField0_ & 2) != 0) {
                    to_bitField0_ |= 2;
                }
                result.name_ = this.name_;
                if ((bitField0_ & 4) != 0) {
                    result.changeRate_ = this.changeRate_;
                    to_bitField0_ |= 4;
                }
                if ((bitField0_ & 8) != 0) {
                    to_bitField0_ |= 8;
                }
                result.topStockName_ = this.topStockName_;
                if ((bitField0_ & 16) != 0) {
                    result.topStockChangeRate_ = this.topStockChangeRate_;
                    to_bitField0_ |= 16;
                }
                if ((bitField0_ & 32) != 0) {
                    result.topStockChange_ = this.topStockChange_;
                    to_bitField0_ |= 32;
                }
                if ((bitField0_ & 64) != 0) {
                    to_bitField0_ |= 64;
                }
                result.topStockSymbol_ = this.topStockSymbol_;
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
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof IndustryRank) {
                    return mergeFrom((IndustryRank) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(IndustryRank other) {
                if (other == IndustryRank.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSymbol()) {
                    this.bitField0_ |= 1;
                    this.symbol_ = other.symbol_;
                    onChanged();
                }
                if (other.hasName()) {
                    this.bitField0_ |= 2;
                    this.name_ = other.name_;
                    onChanged();
                }
                if (other.hasChangeRate()) {
                    setChangeRate(other.getChangeRate());
                }
                if (other.hasTopStockName()) {
                    this.bitField0_ |= 8;
                    this.topStockName_ = other.topStockName_;
                    onChanged();
                }
                if (other.hasTopStockChangeRate()) {
                    setTopStockChangeRate(other.getTopStockChangeRate());
                }
                if (other.hasTopStockChange()) {
                    setTopStockChange(other.getTopStockChange());
                }
                if (other.hasTopStockSymbol()) {
                    this.bitField0_ |= 64;
                    this.topStockSymbol_ = other.topStockSymbol_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IndustryRank parsedMessage = null;
                IndustryRank parsedMessage2;
                try {
                    try {
                        parsedMessage2 = IndustryRank.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (IndustryRank) e.getUnfinishedMessage();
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
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.symbol_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSymbol() {
                this.bitField0_ &= -2;
                this.symbol_ = IndustryRank.getDefaultInstance().getSymbol();
                onChanged();
                return this;
            }

            public Builder setSymbolBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 1;
                    this.symbol_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasName() {
                return (this.bitField0_ & 2) != 0;
            }

            public String getName() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            }

            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }

            public Builder setName(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearName() {
                this.bitField0_ &= -3;
                this.name_ = IndustryRank.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasChangeRate() {
                return (this.bitField0_ & 4) != 0;
            }

            public double getChangeRate() {
                return this.changeRate_;
            }

            public Builder setChangeRate(double value) {
                this.bitField0_ |= 4;
                this.changeRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearChangeRate() {
                this.bitField0_ &= -5;
                this.changeRate_ = 0.0;
                onChanged();
                return this;
            }

            public boolean hasTopStockName() {
                return (this.bitField0_ & 8) != 0;
            }

            public String getTopStockName() {
                Object ref = this.topStockName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.topStockName_ = s;
                return s;
            }

            public ByteString getTopStockNameBytes() {
                Object ref = this.topStockName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.topStockName_ = b;
                return b;
            }

            public Builder setTopStockName(String value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.topStockName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearTopStockName() {
                this.bitField0_ &= -9;
                this.topStockName_ = IndustryRank.getDefaultInstance().getTopStockName();
                onChanged();
                return this;
            }

            public Builder setTopStockNameBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 8;
                    this.topStockName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasTopStockChangeRate() {
                return (this.bitField0_ & 16) != 0;
            }

            public double getTopStockChangeRate() {
                return this.topStockChangeRate_;
            }

            public Builder setTopStockChangeRate(double value) {
                this.bitField0_ |= 16;
                this.topStockChangeRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearTopStockChangeRate() {
                this.bitField0_ &= -17;
                this.topStockChangeRate_ = 0.0;
                onChanged();
                return this;
            }

            public boolean hasTopStockChange() {
                return (this.bitField0_ & 32) != 0;
            }

            public double getTopStockChange() {
                return this.topStockChange_;
            }

            public Builder setTopStockChange(double value) {
                this.bitField0_ |= 32;
                this.topStockChange_ = value;
                onChanged();
                return this;
            }

            public Builder clearTopStockChange() {
                this.bitField0_ &= -33;
                this.topStockChange_ = 0.0;
                onChanged();
                return this;
            }

            public boolean hasTopStockSymbol() {
                return (this.bitField0_ & 64) != 0;
            }

            public String getTopStockSymbol() {
                Object ref = this.topStockSymbol_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.topStockSymbol_ = s;
                return s;
            }

            public ByteString getTopStockSymbolBytes() {
                Object ref = this.topStockSymbol_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.topStockSymbol_ = b;
                return b;
            }

            public Builder setTopStockSymbol(String value) {
                if (value != null) {
                    this.bitField0_ |= 64;
                    this.topStockSymbol_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearTopStockSymbol() {
                this.bitField0_ &= -65;
                this.topStockSymbol_ = IndustryRank.getDefaultInstance().getTopStockSymbol();
                onChanged();
                return this;
            }

            public Builder setTopStockSymbolBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 64;
                    this.topStockSymbol_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }
        }
    }

    public interface IndustryRankListOrBuilder extends MessageOrBuilder {
        IndustryRank getList(int i);

        int getListCount();

        List<IndustryRank> getListList();

        IndustryRankOrBuilder getListOrBuilder(int i);

        List<? extends IndustryRankOrBuilder> getListOrBuilderList();

        String getProtocol();

        ByteString getProtocolBytes();

        int getSum();

        int getTimeMode();

        int getType();

        boolean hasSum();

        boolean hasTimeMode();

        boolean hasType();
    }

    public static final class IndustryRankList extends GeneratedMessageV3 implements IndustryRankListOrBuilder {
        public static final int LIST_FIELD_NUMBER = 4;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        public static final int SUM_FIELD_NUMBER = 3;
        public static final int TIMEMODE_FIELD_NUMBER = 100;
        public static final int TYPE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final IndustryRankList DEFAULT_INSTANCE = new IndustryRankList();
        private static final Parser<IndustryRankList> PARSER = new AbstractParser<IndustryRankList>() {
            public IndustryRankList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new IndustryRankList(input, extensionRegistryLite);
            }
        };
        private int bitField0_;
        private volatile Object protocol_ = "";
        private int type_;
        private int sum_;
        private List<IndustryRank> list_ = Collections.emptyList();
        private int timeMode_;
        private byte memoizedIsInitialized = -1;

        private IndustryRankList(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private IndustryRankList() {
        }

        private IndustryRankList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                // set once list_ has been replaced by a mutable list during parsing
                boolean listMutable = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    this.protocol_ = input.readStringRequireUtf8();
                                    continue;
                                } else if (tag == 16) {
                                    this.bitField0_ |= 1;
                                    this.type_ = input.readUInt32();
                                    continue;
                                } else if (tag == 24) {
                                    this.bitField0_ |= 2;
                                    this.sum_ = input.readUInt32();
                                    continue;
                                } else if (tag == 34) {
                                    if (!listMutable) {
                                        this.list_ = new ArrayList<>();
                                        listMutable = true;
                                    }
                                    this.list_.add(input.readMessage(IndustryRank.parser(), extensionRegistry));
                                    continue;
                                } else if (tag == 800) {
                                    this.bitField0_ |= 4;
                                    this.timeMode_ = input.readInt32();
                                    continue;
                                } else if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        if (listMutable) {
                            this.list_ = Collections.unmodifiableList(this.list_);
                        }
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                if (listMutable) {
                    this.list_ = Collections.unmodifiableList(this.list_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IndustryRankListOuterClass.getIndustryRankListDescriptor();
        }

        public static IndustryRankList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IndustryRankList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IndustryRankList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IndustryRankList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IndustryRankList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IndustryRankList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IndustryRankList parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IndustryRankList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static IndustryRankList parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static IndustryRankList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static IndustryRankList parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IndustryRankList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static IndustryRankList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<IndustryRankList> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(IndustryRankList prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public IndustryRankList getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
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

        public boolean hasType() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getType() {
            return this.type_;
        }

        public boolean hasSum() {
            return (this.bitField0_ & 2) != 0;
        }

        public int getSum() {
            return this.sum_;
        }

        public List<IndustryRank> getListList() {
            return this.list_;
        }

        public List<? extends IndustryRankOrBuilder> getListOrBuilderList() {
            return this.list_;
        }

        public int getListCount() {
            return this.list_.size();
        }

        public IndustryRank getList(int index) {
            return this.list_.get(index);
        }

        public IndustryRankOrBuilder getListOrBuilder(int index) {
            return this.list_.get(index);
        }

        public boolean hasTimeMode() {
            return (this.bitField0_ & 4) != 0;
        }

        public int getTimeMode() {
            return this.timeMode_;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new IndustryRankList();
        }

        public Parser<IndustryRankList> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IndustryRankListOuterClass.getIndustryRankListFieldAccessorTable().ensureFieldAccessorsInitialized(IndustryRankList.class, Builder.class);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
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
                size2 += CodedOutputStream.computeUInt32Size(2, this.type_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += CodedOutputStream.computeUInt32Size(3, this.sum_);
            }
            for (int i = 0; i < this.list_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(4, this.list_.get(i));
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += CodedOutputStream.computeInt32Size(100, this.timeMode_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getProtocolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.protocol_);
            }
            if ((this.bitField0_ & 1) != 0) {
                output.writeUInt32(2, this.type_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeUInt32(3, this.sum_);
            }
            for (int i = 0; i < this.list_.size(); i++) {
                output.writeMessage(4, this.list_.get(i));
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeInt32(100, this.timeMode_);
            }
            this.unknownFields.writeTo(output);
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IndustryRankList)) {
                return super.equals(obj);
            }
            IndustryRankList other = (IndustryRankList) obj;
            if (getProtocol().equals(other.getProtocol()) && hasType() == other.hasType()) {
                if ((hasType() && getType() != other.getType()) || hasSum() != other.hasSum()) {
                    return false;
                }
                if ((!hasSum() || getSum() == other.getSum()) && getListList().equals(other.getListList()) && hasTimeMode() == other.hasTimeMode()) {
                    return (!hasTimeMode() || getTimeMode() == other.getTimeMode()) && this.unknownFields.equals(other.unknownFields);
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (((779 + getDescriptor().hashCode()) * 37) + 1) * 53 + getProtocol().hashCode();
            if (hasType()) {
                hash = (((hash * 37) + 2) * 53) + getType();
            }
            if (hasSum()) {
                hash = (((hash * 37) + 3) * 53) + getSum();
            }
            if (getListCount() > 0) {
                hash = (((hash * 37) + 4) * 53) + getListList().hashCode();
            }
            if (hasTimeMode()) {
                hash = (((hash * 37) + 100) * 53) + getTimeMode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IndustryRankListOrBuilder {
            private List<IndustryRank> list_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> listBuilder_;
            private int bitField0_;
            private Object protocol_ = "";
            private int type_;
            private int sum_;
            private int timeMode_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return IndustryRankListOuterClass.getIndustryRankListDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IndustryRankListOuterClass.getIndustryRankListFieldAccessorTable().ensureFieldAccessorsInitialized(IndustryRankList.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (IndustryRankList.alwaysUseFieldBuilders) {
                    getListFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.type_ = 0;
                int i = this.bitField0_;
                this.bitField0_ = i & -2;
                this.sum_ = 0;
                this.bitField0_ = i & -2 & -3;
                RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                this.timeMode_ = 0;
                this.bitField0_ &= -9;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IndustryRankListOuterClass.getIndustryRankListDescriptor();
            }

            public IndustryRankList getDefaultInstanceForType() {
                return IndustryRankList.getDefaultInstance();
            }

            public IndustryRankList build() {
                IndustryRankList result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public IndustryRankList buildPartial() {
                IndustryRankList result = new IndustryRankList(this);
                int from_bitField0_ = this.bitField0_;
                result.protocol_ = this.protocol_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.type_ = this.type_;
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    result.sum_ = this.sum_;
                    to_bitField0_ |= 2;
                }
                RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 4) != 0) {
                        this.list_ = Collections.unmodifiableList(this.list_);
                        this.bitField0_ &= -5;
                    }
                    result.list_ = this.list_;
                } else {
                    result.list_ = repeatedFieldBuilderV3.build();
                }
                if ((from_bitField0_ & 8) != 0) {
                    result.timeMode_ = this.timeMode_;
                    to_bitField0_ |= 4;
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
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof IndustryRankList) {
                    return mergeFrom((IndustryRankList) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(IndustryRankList other) {
                if (other == IndustryRankList.getDefaultInstance()) {
                    return this;
                }
                if (!other.getProtocol().isEmpty()) {
                    this.protocol_ = other.protocol_;
                    onChanged();
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasSum()) {
                    setSum(other.getSum());
                }
                if (this.listBuilder_ == null) {
                    if (!other.list_.isEmpty()) {
                        if (this.list_.isEmpty()) {
                            this.list_ = other.list_;
                            this.bitField0_ &= -5;
                        } else {
                            ensureListIsMutable();
                            this.list_.addAll(other.list_);
                        }
                        onChanged();
                    }
                } else if (!other.list_.isEmpty()) {
                    if (this.listBuilder_.isEmpty()) {
                        this.listBuilder_.dispose();
                        RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = null;
                        this.listBuilder_ = null;
                        this.list_ = other.list_;
                        this.bitField0_ &= -5;
                        if (IndustryRankList.alwaysUseFieldBuilders) {
                            repeatedFieldBuilderV3 = getListFieldBuilder();
                        }
                        this.listBuilder_ = repeatedFieldBuilderV3;
                    } else {
                        this.listBuilder_.addAllMessages(other.list_);
                    }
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
                IndustryRankList parsedMessage = null;
                IndustryRankList parsedMessage2;
                try {
                    try {
                        parsedMessage2 = IndustryRankList.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (IndustryRankList) e.getUnfinishedMessage();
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
                if (value != null) {
                    this.protocol_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearProtocol() {
                this.protocol_ = IndustryRankList.getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            public Builder setProtocolBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.protocol_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasType() {
                return (this.bitField0_ & 1) != 0;
            }

            public int getType() {
                return this.type_;
            }

            public Builder setType(int value) {
                this.bitField0_ |= 1;
                this.type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.bitField0_ &= -2;
                this.type_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSum() {
                return (this.bitField0_ & 2) != 0;
            }

            public int getSum() {
                return this.sum_;
            }

            public Builder setSum(int value) {
                this.bitField0_ |= 2;
                this.sum_ = value;
                onChanged();
                return this;
            }

            public Builder clearSum() {
                this.bitField0_ &= -3;
                this.sum_ = 0;
                onChanged();
                return this;
            }

            private void ensureListIsMutable() {
                if ((this.bitField0_ & 4) == 0) {
                    this.list_ = new ArrayList<>(this.list_);
                    this.bitField0_ |= 4;
                }
            }

            public List<IndustryRank> getListList() {
                RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.list_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            public int getListCount() {
                RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.list_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            public IndustryRank getList(int index) {
                RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.list_.get(index);
                }
                return (IndustryRank) repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setList(int index, IndustryRank value) {
                RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureListIsMutable();
                        this.list_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setList(int index, IndustryRank.Builder builderForValue) {
                RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    this.list_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addList(IndustryRank value) {
                RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureListIsMutable();
                        this.list_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addList(int index, IndustryRank value) {
                RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureListIsMutable();
                        this.list_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addList(IndustryRank.Builder builderForValue) {
                RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    this.list_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addList(int index, IndustryRank.Builder builderForValue) {
                RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    this.list_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllList(Iterable<? extends IndustryRank> values) {
                RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.list_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearList() {
                RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeList(int index) {
                RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    this.list_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public IndustryRank.Builder getListBuilder(int index) {
                return (IndustryRank.Builder) getListFieldBuilder().getBuilder(index);
            }

            public IndustryRankOrBuilder getListOrBuilder(int index) {
                RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.list_.get(index);
                }
                return (IndustryRankOrBuilder) repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            public List<? extends IndustryRankOrBuilder> getListOrBuilderList() {
                RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.list_);
            }

            public IndustryRank.Builder addListBuilder() {
                return (IndustryRank.Builder) getListFieldBuilder().addBuilder(IndustryRank.getDefaultInstance());
            }

            public IndustryRank.Builder addListBuilder(int index) {
                return (IndustryRank.Builder) getListFieldBuilder().addBuilder(index, IndustryRank.getDefaultInstance());
            }

            public List<IndustryRank.Builder> getListBuilderList() {
                return getListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<IndustryRank, IndustryRank.Builder, IndustryRankOrBuilder> getListFieldBuilder() {
                if (this.listBuilder_ == null) {
                    this.listBuilder_ = new RepeatedFieldBuilderV3<>(this.list_, (this.bitField0_ & 4) != 0, getParentForChildren(), isClean());
                    this.list_ = null;
                }
                return this.listBuilder_;
            }

            public boolean hasTimeMode() {
                return (this.bitField0_ & 8) != 0;
            }

            public int getTimeMode() {
                return this.timeMode_;
            }

            public Builder setTimeMode(int value) {
                this.bitField0_ |= 8;
                this.timeMode_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeMode() {
                this.bitField0_ &= -9;
                this.timeMode_ = 0;
                onChanged();
                return this;
            }
        }
    }
}
