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

public final class BrokerRankingListOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_BrokerRankingList_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_BrokerRankingList_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_BrokerRanking_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_BrokerRanking_fieldAccessorTable;

    private BrokerRankingListOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class BrokerRankingList extends GeneratedMessageV3 implements BrokerRankingListOrBuilder {
        public static final int BUYLIST_FIELD_NUMBER = 3;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        public static final int SELLLIST_FIELD_NUMBER = 4;
        public static final int SYMBOL_FIELD_NUMBER = 2;
        public static final int TIMEMODE_FIELD_NUMBER = 100;
        public static final int UPDATETIME_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0;
        private List<BrokerRanking> buyList_;
        private int bitField0_;
        private int timeMode_;
        private byte memoizedIsInitialized;
        private volatile Object protocol_;
        private volatile Object symbol_;
        private List<BrokerRanking> sellList_;
        private volatile Object updateTime_;
        private static final BrokerRankingList DEFAULT_INSTANCE = new BrokerRankingList();
        private static final Parser<BrokerRankingList> PARSER = new AbstractParser<BrokerRankingList>() {
            @Override
            public BrokerRankingList parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new BrokerRankingList(codedInputStream, extensionRegistryLite);
            }
        };

        private BrokerRankingList(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private BrokerRankingList() {
            this.memoizedIsInitialized = -1;
            this.protocol_ = "";
            this.symbol_ = "";
            this.buyList_ = Collections.emptyList();
            this.sellList_ = Collections.emptyList();
            this.updateTime_ = "";
        }

        private BrokerRankingList(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // bit 2: buyList_ was replaced by a mutable list, bit 4: sellList_ was
            int mutableBits = 0;
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        this.protocol_ = codedInputStream.readStringRequireUtf8();
                    } else if (readTag == 18) {
                        String string = codedInputStream.readStringRequireUtf8();
                        this.bitField0_ |= 1;
                        this.symbol_ = string;
                    } else if (readTag == 26) {
                        if ((mutableBits & 2) == 0) {
                            this.buyList_ = new ArrayList<>();
                            mutableBits |= 2;
                        }
                        this.buyList_.add(codedInputStream.readMessage(BrokerRanking.parser(), extensionRegistryLite));
                    } else if (readTag == 34) {
                        if ((mutableBits & 4) == 0) {
                            this.sellList_ = new ArrayList<>();
                            mutableBits |= 4;
                        }
                        this.sellList_.add(codedInputStream.readMessage(BrokerRanking.parser(), extensionRegistryLite));
                    } else if (readTag == 42) {
                        String string = codedInputStream.readStringRequireUtf8();
                        this.bitField0_ |= 2;
                        this.updateTime_ = string;
                    } else if (readTag == 800) {
                        this.bitField0_ |= 4;
                        this.timeMode_ = codedInputStream.readInt32();
                    } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutableBits & 2) != 0) {
                    this.buyList_ = Collections.unmodifiableList(this.buyList_);
                }
                if ((mutableBits & 4) != 0) {
                    this.sellList_ = Collections.unmodifiableList(this.sellList_);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return BrokerRankingListOuterClass.internal_static_BrokerRankingList_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BrokerRankingListOuterClass.internal_static_BrokerRankingList_fieldAccessorTable.ensureFieldAccessorsInitialized(BrokerRankingList.class, Builder.class);
        }

        @Override
        public String getProtocol() {
            Object obj = this.protocol_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String string = ((ByteString) obj).toStringUtf8();
            this.protocol_ = string;
            return string;
        }

        @Override
        public ByteString getProtocolBytes() {
            Object obj = this.protocol_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.protocol_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean hasSymbol() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public String getSymbol() {
            Object obj = this.symbol_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String string = ((ByteString) obj).toStringUtf8();
            this.symbol_ = string;
            return string;
        }

        @Override
        public ByteString getSymbolBytes() {
            Object obj = this.symbol_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.symbol_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public List<BrokerRanking> getBuyListList() {
            return this.buyList_;
        }

        @Override
        public List<? extends BrokerRankingOrBuilder> getBuyListOrBuilderList() {
            return this.buyList_;
        }

        @Override
        public int getBuyListCount() {
            return this.buyList_.size();
        }

        @Override
        public BrokerRanking getBuyList(int i) {
            return this.buyList_.get(i);
        }

        @Override
        public BrokerRankingOrBuilder getBuyListOrBuilder(int i) {
            return this.buyList_.get(i);
        }

        @Override
        public List<BrokerRanking> getSellListList() {
            return this.sellList_;
        }

        @Override
        public List<? extends BrokerRankingOrBuilder> getSellListOrBuilderList() {
            return this.sellList_;
        }

        @Override
        public int getSellListCount() {
            return this.sellList_.size();
        }

        @Override
        public BrokerRanking getSellList(int i) {
            return this.sellList_.get(i);
        }

        @Override
        public BrokerRankingOrBuilder getSellListOrBuilder(int i) {
            return this.sellList_.get(i);
        }

        @Override
        public boolean hasUpdateTime() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getUpdateTime() {
            Object obj = this.updateTime_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String string = ((ByteString) obj).toStringUtf8();
            this.updateTime_ = string;
            return string;
        }

        @Override
        public ByteString getUpdateTimeBytes() {
            Object obj = this.updateTime_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.updateTime_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean hasTimeMode() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public int getTimeMode() {
            return this.timeMode_;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getProtocolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.protocol_);
            }
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.symbol_);
            }
            for (int i = 0; i < this.buyList_.size(); i++) {
                codedOutputStream.writeMessage(3, this.buyList_.get(i));
            }
            for (int i2 = 0; i2 < this.sellList_.size(); i2++) {
                codedOutputStream.writeMessage(4, this.sellList_.get(i2));
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, this.updateTime_);
            }
            if ((this.bitField0_ & 4) != 0) {
                codedOutputStream.writeInt32(100, this.timeMode_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int computeStringSize = getProtocolBytes().isEmpty() ? 0 : 0 + GeneratedMessageV3.computeStringSize(1, this.protocol_);
            if ((this.bitField0_ & 1) != 0) {
                computeStringSize += GeneratedMessageV3.computeStringSize(2, this.symbol_);
            }
            for (int i2 = 0; i2 < this.buyList_.size(); i2++) {
                computeStringSize += CodedOutputStream.computeMessageSize(3, this.buyList_.get(i2));
            }
            for (int i3 = 0; i3 < this.sellList_.size(); i3++) {
                computeStringSize += CodedOutputStream.computeMessageSize(4, this.sellList_.get(i3));
            }
            if ((this.bitField0_ & 2) != 0) {
                computeStringSize += GeneratedMessageV3.computeStringSize(5, this.updateTime_);
            }
            if ((this.bitField0_ & 4) != 0) {
                computeStringSize += CodedOutputStream.computeInt32Size(100, this.timeMode_);
            }
            int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BrokerRankingList)) {
                return super.equals(obj);
            }
            BrokerRankingList brokerRankingList = (BrokerRankingList) obj;
            return getProtocol().equals(brokerRankingList.getProtocol()) && hasSymbol() == brokerRankingList.hasSymbol() && (!hasSymbol() || getSymbol().equals(brokerRankingList.getSymbol())) && getBuyListList().equals(brokerRankingList.getBuyListList()) && getSellListList().equals(brokerRankingList.getSellListList()) && hasUpdateTime() == brokerRankingList.hasUpdateTime() && (!hasUpdateTime() || getUpdateTime().equals(brokerRankingList.getUpdateTime())) && hasTimeMode() == brokerRankingList.hasTimeMode() && (!hasTimeMode() || getTimeMode() == brokerRankingList.getTimeMode()) && this.unknownFields.equals(brokerRankingList.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = getProtocol().hashCode() + ((((getDescriptor().hashCode() + 779) * 37) + 1) * 53);
            if (hasSymbol()) {
                hashCode = (((hashCode * 37) + 2) * 53) + getSymbol().hashCode();
            }
            if (getBuyListCount() > 0) {
                hashCode = (((hashCode * 37) + 3) * 53) + getBuyListList().hashCode();
            }
            if (getSellListCount() > 0) {
                hashCode = (((hashCode * 37) + 4) * 53) + getSellListList().hashCode();
            }
            if (hasUpdateTime()) {
                hashCode = (((hashCode * 37) + 5) * 53) + getUpdateTime().hashCode();
            }
            if (hasTimeMode()) {
                hashCode = (((hashCode * 37) + 100) * 53) + getTimeMode();
            }
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public static BrokerRankingList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static BrokerRankingList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static BrokerRankingList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static BrokerRankingList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static BrokerRankingList parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static BrokerRankingList parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static BrokerRankingList parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static BrokerRankingList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static BrokerRankingList parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static BrokerRankingList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static BrokerRankingList parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static BrokerRankingList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BrokerRankingList brokerRankingList) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(brokerRankingList);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BrokerRankingListOrBuilder {
            private RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> buyListBuilder_;
            private int bitField0_;
            private RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> sellListBuilder_;
            private int timeMode_;
            private Object protocol_ = "";
            private Object symbol_ = "";
            private List<BrokerRanking> buyList_ = Collections.emptyList();
            private List<BrokerRanking> sellList_ = Collections.emptyList();
            private Object updateTime_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return BrokerRankingListOuterClass.internal_static_BrokerRankingList_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return BrokerRankingListOuterClass.internal_static_BrokerRankingList_fieldAccessorTable.ensureFieldAccessorsInitialized(BrokerRankingList.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getBuyListFieldBuilder();
                    getSellListFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.symbol_ = "";
                this.bitField0_ = this.bitField0_ & -2;
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.buyListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.buyList_ = Collections.emptyList();
                    this.bitField0_ = this.bitField0_ & -3;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV32 = this.sellListBuilder_;
                if (repeatedFieldBuilderV32 == null) {
                    this.sellList_ = Collections.emptyList();
                    this.bitField0_ = this.bitField0_ & -5;
                } else {
                    repeatedFieldBuilderV32.clear();
                }
                this.updateTime_ = "";
                this.bitField0_ = this.bitField0_ & -9;
                this.timeMode_ = 0;
                this.bitField0_ = this.bitField0_ & -17;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return BrokerRankingListOuterClass.internal_static_BrokerRankingList_descriptor;
            }

            @Override
            public BrokerRankingList getDefaultInstanceForType() {
                return BrokerRankingList.getDefaultInstance();
            }

            @Override
            public BrokerRankingList build() {
                BrokerRankingList buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public BrokerRankingList buildPartial() {
                BrokerRankingList brokerRankingList = new BrokerRankingList(this);
                int i = this.bitField0_;
                brokerRankingList.protocol_ = this.protocol_;
                int i2 = (i & 1) != 0 ? 1 : 0;
                brokerRankingList.symbol_ = this.symbol_;
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.buyListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        this.buyList_ = Collections.unmodifiableList(this.buyList_);
                        this.bitField0_ &= -3;
                    }
                    brokerRankingList.buyList_ = this.buyList_;
                } else {
                    brokerRankingList.buyList_ = repeatedFieldBuilderV3.build();
                }
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV32 = this.sellListBuilder_;
                if (repeatedFieldBuilderV32 == null) {
                    if ((this.bitField0_ & 4) != 0) {
                        this.sellList_ = Collections.unmodifiableList(this.sellList_);
                        this.bitField0_ &= -5;
                    }
                    brokerRankingList.sellList_ = this.sellList_;
                } else {
                    brokerRankingList.sellList_ = repeatedFieldBuilderV32.build();
                }
                if ((i & 8) != 0) {
                    i2 |= 2;
                }
                brokerRankingList.updateTime_ = this.updateTime_;
                if ((i & 16) != 0) {
                    brokerRankingList.timeMode_ = this.timeMode_;
                    i2 |= 4;
                }
                brokerRankingList.bitField0_ = i2;
                onBuilt();
                return brokerRankingList;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof BrokerRankingList) {
                    return mergeFrom((BrokerRankingList) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(BrokerRankingList brokerRankingList) {
                if (brokerRankingList == BrokerRankingList.getDefaultInstance()) {
                    return this;
                }
                if (!brokerRankingList.getProtocol().isEmpty()) {
                    this.protocol_ = brokerRankingList.protocol_;
                    onChanged();
                }
                if (brokerRankingList.hasSymbol()) {
                    this.bitField0_ |= 1;
                    this.symbol_ = brokerRankingList.symbol_;
                    onChanged();
                }
                if (this.buyListBuilder_ == null) {
                    if (!brokerRankingList.buyList_.isEmpty()) {
                        if (this.buyList_.isEmpty()) {
                            this.buyList_ = brokerRankingList.buyList_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureBuyListIsMutable();
                            this.buyList_.addAll(brokerRankingList.buyList_);
                        }
                        onChanged();
                    }
                } else if (!brokerRankingList.buyList_.isEmpty()) {
                    if (this.buyListBuilder_.isEmpty()) {
                        this.buyListBuilder_.dispose();
                        this.buyListBuilder_ = null;
                        this.buyList_ = brokerRankingList.buyList_;
                        this.bitField0_ &= -3;
                        this.buyListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getBuyListFieldBuilder() : null;
                    } else {
                        this.buyListBuilder_.addAllMessages(brokerRankingList.buyList_);
                    }
                }
                if (this.sellListBuilder_ == null) {
                    if (!brokerRankingList.sellList_.isEmpty()) {
                        if (this.sellList_.isEmpty()) {
                            this.sellList_ = brokerRankingList.sellList_;
                            this.bitField0_ &= -5;
                        } else {
                            ensureSellListIsMutable();
                            this.sellList_.addAll(brokerRankingList.sellList_);
                        }
                        onChanged();
                    }
                } else if (!brokerRankingList.sellList_.isEmpty()) {
                    if (this.sellListBuilder_.isEmpty()) {
                        this.sellListBuilder_.dispose();
                        this.sellListBuilder_ = null;
                        this.sellList_ = brokerRankingList.sellList_;
                        this.bitField0_ &= -5;
                        this.sellListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getSellListFieldBuilder() : null;
                    } else {
                        this.sellListBuilder_.addAllMessages(brokerRankingList.sellList_);
                    }
                }
                if (brokerRankingList.hasUpdateTime()) {
                    this.bitField0_ |= 8;
                    this.updateTime_ = brokerRankingList.updateTime_;
                    onChanged();
                }
                if (brokerRankingList.hasTimeMode()) {
                    setTimeMode(brokerRankingList.getTimeMode());
                }
                mergeUnknownFields(brokerRankingList.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                BrokerRankingList brokerRankingList = null;
                try {
                    brokerRankingList = BrokerRankingList.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    brokerRankingList = (BrokerRankingList) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (brokerRankingList != null) {
                        mergeFrom(brokerRankingList);
                    }
                }
                return this;
            }

            @Override
            public String getProtocol() {
                Object obj = this.protocol_;
                if (!(obj instanceof String)) {
                    String string = ((ByteString) obj).toStringUtf8();
                    this.protocol_ = string;
                    return string;
                }
                return (String) obj;
            }

            @Override
            public ByteString getProtocolBytes() {
                Object obj = this.protocol_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.protocol_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setProtocol(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.protocol_ = str;
                onChanged();
                return this;
            }

            public Builder clearProtocol() {
                this.protocol_ = BrokerRankingList.getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            public Builder setProtocolBytes(ByteString byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                BrokerRankingList.checkByteStringIsUtf8(byteString);
                this.protocol_ = byteString;
                onChanged();
                return this;
            }

            @Override // com.pelralix.stock.main.socket.fiu.hk.pb.BrokerRankingListOuterClass.BrokerRankingListOrBuilder
            public boolean hasSymbol() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public String getSymbol() {
                Object obj = this.symbol_;
                if (!(obj instanceof String)) {
                    String string = ((ByteString) obj).toStringUtf8();
                    this.symbol_ = string;
                    return string;
                }
                return (String) obj;
            }

            @Override
            public ByteString getSymbolBytes() {
                Object obj = this.symbol_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.symbol_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setSymbol(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.symbol_ = str;
                onChanged();
                return this;
            }

            public Builder clearSymbol() {
                this.bitField0_ &= -2;
                this.symbol_ = BrokerRankingList.getDefaultInstance().getSymbol();
                onChanged();
                return this;
            }

            public Builder setSymbolBytes(ByteString byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                BrokerRankingList.checkByteStringIsUtf8(byteString);
                this.bitField0_ |= 1;
                this.symbol_ = byteString;
                onChanged();
                return this;
            }

            private void ensureBuyListIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.buyList_ = new ArrayList<>(this.buyList_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public List<BrokerRanking> getBuyListList() {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.buyListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.buyList_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getBuyListCount() {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.buyListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.buyList_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public BrokerRanking getBuyList(int i) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.buyListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.buyList_.get(i);
                }
                return repeatedFieldBuilderV3.getMessage(i);
            }

            public Builder setBuyList(int i, BrokerRanking brokerRanking) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.buyListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (brokerRanking == null) {
                        throw new NullPointerException();
                    }
                    ensureBuyListIsMutable();
                    this.buyList_.set(i, brokerRanking);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, brokerRanking);
                }
                return this;
            }

            public Builder setBuyList(int i, BrokerRanking.Builder builder) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.buyListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureBuyListIsMutable();
                    this.buyList_.set(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, builder.build());
                }
                return this;
            }

            public Builder addBuyList(BrokerRanking brokerRanking) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.buyListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (brokerRanking == null) {
                        throw new NullPointerException();
                    }
                    ensureBuyListIsMutable();
                    this.buyList_.add(brokerRanking);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(brokerRanking);
                }
                return this;
            }

            public Builder addBuyList(int i, BrokerRanking brokerRanking) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.buyListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (brokerRanking == null) {
                        throw new NullPointerException();
                    }
                    ensureBuyListIsMutable();
                    this.buyList_.add(i, brokerRanking);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(i, brokerRanking);
                }
                return this;
            }

            public Builder addBuyList(BrokerRanking.Builder builder) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.buyListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureBuyListIsMutable();
                    this.buyList_.add(builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builder.build());
                }
                return this;
            }

            public Builder addBuyList(int i, BrokerRanking.Builder builder) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.buyListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureBuyListIsMutable();
                    this.buyList_.add(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(i, builder.build());
                }
                return this;
            }

            public Builder addAllBuyList(Iterable<? extends BrokerRanking> iterable) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.buyListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureBuyListIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.buyList_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(iterable);
                }
                return this;
            }

            public Builder clearBuyList() {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.buyListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.buyList_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeBuyList(int i) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.buyListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureBuyListIsMutable();
                    this.buyList_.remove(i);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(i);
                }
                return this;
            }

            public BrokerRanking.Builder getBuyListBuilder(int i) {
                return getBuyListFieldBuilder().getBuilder(i);
            }

            @Override
            public BrokerRankingOrBuilder getBuyListOrBuilder(int i) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.buyListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.buyList_.get(i);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(i);
            }

            @Override
            public List<? extends BrokerRankingOrBuilder> getBuyListOrBuilderList() {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.buyListBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.buyList_);
            }

            public BrokerRanking.Builder addBuyListBuilder() {
                return getBuyListFieldBuilder().addBuilder(BrokerRanking.getDefaultInstance());
            }

            public BrokerRanking.Builder addBuyListBuilder(int i) {
                return getBuyListFieldBuilder().addBuilder(i, BrokerRanking.getDefaultInstance());
            }

            public List<BrokerRanking.Builder> getBuyListBuilderList() {
                return getBuyListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> getBuyListFieldBuilder() {
                if (this.buyListBuilder_ == null) {
                    this.buyListBuilder_ = new RepeatedFieldBuilderV3<>(this.buyList_, (this.bitField0_ & 2) != 0, getParentForChildren(), isClean());
                    this.buyList_ = null;
                }
                return this.buyListBuilder_;
            }

            private void ensureSellListIsMutable() {
                if ((this.bitField0_ & 4) == 0) {
                    this.sellList_ = new ArrayList<>(this.sellList_);
                    this.bitField0_ |= 4;
                }
            }

            @Override
            public List<BrokerRanking> getSellListList() {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.sellListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.sellList_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getSellListCount() {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.sellListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.sellList_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public BrokerRanking getSellList(int i) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.sellListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.sellList_.get(i);
                }
                return repeatedFieldBuilderV3.getMessage(i);
            }

            public Builder setSellList(int i, BrokerRanking brokerRanking) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.sellListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (brokerRanking == null) {
                        throw new NullPointerException();
                    }
                    ensureSellListIsMutable();
                    this.sellList_.set(i, brokerRanking);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, brokerRanking);
                }
                return this;
            }

            public Builder setSellList(int i, BrokerRanking.Builder builder) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.sellListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureSellListIsMutable();
                    this.sellList_.set(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, builder.build());
                }
                return this;
            }

            public Builder addSellList(BrokerRanking brokerRanking) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.sellListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (brokerRanking == null) {
                        throw new NullPointerException();
                    }
                    ensureSellListIsMutable();
                    this.sellList_.add(brokerRanking);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(brokerRanking);
                }
                return this;
            }

            public Builder addSellList(int i, BrokerRanking brokerRanking) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.sellListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (brokerRanking == null) {
                        throw new NullPointerException();
                    }
                    ensureSellListIsMutable();
                    this.sellList_.add(i, brokerRanking);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(i, brokerRanking);
                }
                return this;
            }

            public Builder addSellList(BrokerRanking.Builder builder) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.sellListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureSellListIsMutable();
                    this.sellList_.add(builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builder.build());
                }
                return this;
            }

            public Builder addSellList(int i, BrokerRanking.Builder builder) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.sellListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureSellListIsMutable();
                    this.sellList_.add(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(i, builder.build());
                }
                return this;
            }

            public Builder addAllSellList(Iterable<? extends BrokerRanking> iterable) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.sellListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureSellListIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.sellList_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(iterable);
                }
                return this;
            }

            public Builder clearSellList() {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.sellListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.sellList_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeSellList(int i) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.sellListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureSellListIsMutable();
                    this.sellList_.remove(i);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(i);
                }
                return this;
            }

            public BrokerRanking.Builder getSellListBuilder(int i) {
                return getSellListFieldBuilder().getBuilder(i);
            }

            @Override
            public BrokerRankingOrBuilder getSellListOrBuilder(int i) {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.sellListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.sellList_.get(i);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(i);
            }

            @Override
            public List<? extends BrokerRankingOrBuilder> getSellListOrBuilderList() {
                RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> repeatedFieldBuilderV3 = this.sellListBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.sellList_);
            }

            public BrokerRanking.Builder addSellListBuilder() {
                return getSellListFieldBuilder().addBuilder(BrokerRanking.getDefaultInstance());
            }

            public BrokerRanking.Builder addSellListBuilder(int i) {
                return getSellListFieldBuilder().addBuilder(i, BrokerRanking.getDefaultInstance());
            }

            public List<BrokerRanking.Builder> getSellListBuilderList() {
                return getSellListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<BrokerRanking, BrokerRanking.Builder, BrokerRankingOrBuilder> getSellListFieldBuilder() {
                if (this.sellListBuilder_ == null) {
                    this.sellListBuilder_ = new RepeatedFieldBuilderV3<>(this.sellList_, (this.bitField0_ & 4) != 0, getParentForChildren(), isClean());
                    this.sellList_ = null;
                }
                return this.sellListBuilder_;
            }

            @Override
            public boolean hasUpdateTime() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public String getUpdateTime() {
                Object obj = this.updateTime_;
                if (!(obj instanceof String)) {
                    String string = ((ByteString) obj).toStringUtf8();
                    this.updateTime_ = string;
                    return string;
                }
                return (String) obj;
            }

            @Override
            public ByteString getUpdateTimeBytes() {
                Object obj = this.updateTime_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.updateTime_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setUpdateTime(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.updateTime_ = str;
                onChanged();
                return this;
            }

            public Builder clearUpdateTime() {
                this.bitField0_ &= -9;
                this.updateTime_ = BrokerRankingList.getDefaultInstance().getUpdateTime();
                onChanged();
                return this;
            }

            public Builder setUpdateTimeBytes(ByteString byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                BrokerRankingList.checkByteStringIsUtf8(byteString);
                this.bitField0_ |= 8;
                this.updateTime_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTimeMode() {
                return (this.bitField0_ & 16) != 0;
            }

            @Override
            public int getTimeMode() {
                return this.timeMode_;
            }

            public Builder setTimeMode(int i) {
                this.bitField0_ |= 16;
                this.timeMode_ = i;
                onChanged();
                return this;
            }

            public Builder clearTimeMode() {
                this.bitField0_ &= -17;
                this.timeMode_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new BrokerRankingList();
        }

        @Override
        public BrokerRankingList getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static BrokerRankingList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BrokerRankingList> parser() {
            return PARSER;
        }

        @Override
        public Parser<BrokerRankingList> getParserForType() {
            return PARSER;
        }
    }

    public interface BrokerRankingListOrBuilder extends MessageOrBuilder {
        BrokerRanking getBuyList(int i);

        int getBuyListCount();

        List<BrokerRanking> getBuyListList();

        BrokerRankingOrBuilder getBuyListOrBuilder(int i);

        List<? extends BrokerRankingOrBuilder> getBuyListOrBuilderList();

        String getProtocol();

        ByteString getProtocolBytes();

        BrokerRanking getSellList(int i);

        int getSellListCount();

        List<BrokerRanking> getSellListList();

        BrokerRankingOrBuilder getSellListOrBuilder(int i);

        List<? extends BrokerRankingOrBuilder> getSellListOrBuilderList();

        String getSymbol();

        ByteString getSymbolBytes();

        int getTimeMode();

        String getUpdateTime();

        ByteString getUpdateTimeBytes();

        boolean hasSymbol();

        boolean hasTimeMode();

        boolean hasUpdateTime();
    }

    public static final class BrokerRanking extends GeneratedMessageV3 implements BrokerRankingOrBuilder {
        public static final int AMOUNTRATIO_FIELD_NUMBER = 8;
        public static final int AMOUNT_FIELD_NUMBER = 7;
        public static final int AVGPRICE_FIELD_NUMBER = 4;
        public static final int BROKERID_FIELD_NUMBER = 1;
        public static final int BROKERNAME_FIELD_NUMBER = 2;
        public static final int NETVOLUME_FIELD_NUMBER = 3;
        public static final int VOLUMERATIO_FIELD_NUMBER = 6;
        public static final int VOLUME_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private double amountRatio_;
        private double amount_;
        private byte memoizedIsInitialized;
        private double avgPrice_;
        private volatile Object brokerId_;
        private volatile Object brokerName_;
        private double netVolume_;
        private double volumeRatio_;
        private double volume_;
        private static final BrokerRanking DEFAULT_INSTANCE = new BrokerRanking();
        private static final Parser<BrokerRanking> PARSER = new AbstractParser<BrokerRanking>() {
            @Override
            public BrokerRanking parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new BrokerRanking(codedInputStream, extensionRegistryLite);
            }
        };

        private BrokerRanking(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private BrokerRanking() {
            this.memoizedIsInitialized = -1;
            this.brokerId_ = "";
            this.brokerName_ = "";
        }

        private BrokerRanking(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        String string = codedInputStream.readStringRequireUtf8();
                        this.bitField0_ |= 1;
                        this.brokerId_ = string;
                    } else if (readTag == 18) {
                        String string = codedInputStream.readStringRequireUtf8();
                        this.bitField0_ |= 2;
                        this.brokerName_ = string;
                    } else if (readTag == 25) {
                        this.bitField0_ |= 4;
                        this.netVolume_ = codedInputStream.readDouble();
                    } else if (readTag == 33) {
                        this.bitField0_ |= 8;
                        this.avgPrice_ = codedInputStream.readDouble();
                    } else if (readTag == 41) {
                        this.bitField0_ |= 16;
                        this.volume_ = codedInputStream.readDouble();
                    } else if (readTag == 49) {
                        this.bitField0_ |= 32;
                        this.volumeRatio_ = codedInputStream.readDouble();
                    } else if (readTag == 57) {
                        this.bitField0_ |= 64;
                        this.amount_ = codedInputStream.readDouble();
                    } else if (readTag == 65) {
                        this.bitField0_ |= 128;
                        this.amountRatio_ = codedInputStream.readDouble();
                    } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return BrokerRankingListOuterClass.internal_static_BrokerRanking_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BrokerRankingListOuterClass.internal_static_BrokerRanking_fieldAccessorTable.ensureFieldAccessorsInitialized(BrokerRanking.class, Builder.class);
        }

        @Override
        public boolean hasBrokerId() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public String getBrokerId() {
            Object obj = this.brokerId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String string = ((ByteString) obj).toStringUtf8();
            this.brokerId_ = string;
            return string;
        }

        @Override
        public ByteString getBrokerIdBytes() {
            Object obj = this.brokerId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.brokerId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean hasBrokerName() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getBrokerName() {
            Object obj = this.brokerName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String string = ((ByteString) obj).toStringUtf8();
            this.brokerName_ = string;
            return string;
        }

        @Override
        public ByteString getBrokerNameBytes() {
            Object obj = this.brokerName_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.brokerName_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean hasNetVolume() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public double getNetVolume() {
            return this.netVolume_;
        }

        @Override
        public boolean hasAvgPrice() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public double getAvgPrice() {
            return this.avgPrice_;
        }

        @Override
        public boolean hasVolume() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public double getVolume() {
            return this.volume_;
        }

        @Override
        public boolean hasVolumeRatio() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public double getVolumeRatio() {
            return this.volumeRatio_;
        }

        @Override
        public boolean hasAmount() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public double getAmount() {
            return this.amount_;
        }

        @Override
        public boolean hasAmountRatio() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public double getAmountRatio() {
            return this.amountRatio_;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.brokerId_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.brokerName_);
            }
            if ((this.bitField0_ & 4) != 0) {
                codedOutputStream.writeDouble(3, this.netVolume_);
            }
            if ((this.bitField0_ & 8) != 0) {
                codedOutputStream.writeDouble(4, this.avgPrice_);
            }
            if ((this.bitField0_ & 16) != 0) {
                codedOutputStream.writeDouble(5, this.volume_);
            }
            if ((this.bitField0_ & 32) != 0) {
                codedOutputStream.writeDouble(6, this.volumeRatio_);
            }
            if ((this.bitField0_ & 64) != 0) {
                codedOutputStream.writeDouble(7, this.amount_);
            }
            if ((this.bitField0_ & 128) != 0) {
                codedOutputStream.writeDouble(8, this.amountRatio_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int computeStringSize = (this.bitField0_ & 1) != 0 ? 0 + GeneratedMessageV3.computeStringSize(1, this.brokerId_) : 0;
            if ((this.bitField0_ & 2) != 0) {
                computeStringSize += GeneratedMessageV3.computeStringSize(2, this.brokerName_);
            }
            if ((this.bitField0_ & 4) != 0) {
                computeStringSize += CodedOutputStream.computeDoubleSize(3, this.netVolume_);
            }
            if ((this.bitField0_ & 8) != 0) {
                computeStringSize += CodedOutputStream.computeDoubleSize(4, this.avgPrice_);
            }
            if ((this.bitField0_ & 16) != 0) {
                computeStringSize += CodedOutputStream.computeDoubleSize(5, this.volume_);
            }
            if ((this.bitField0_ & 32) != 0) {
                computeStringSize += CodedOutputStream.computeDoubleSize(6, this.volumeRatio_);
            }
            if ((this.bitField0_ & 64) != 0) {
                computeStringSize += CodedOutputStream.computeDoubleSize(7, this.amount_);
            }
            if ((this.bitField0_ & 128) != 0) {
                computeStringSize += CodedOutputStream.computeDoubleSize(8, this.amountRatio_);
            }
            int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BrokerRanking)) {
                return super.equals(obj);
            }
            BrokerRanking brokerRanking = (BrokerRanking) obj;
            if (hasBrokerId() == brokerRanking.hasBrokerId()) {
                if ((!hasBrokerId() || getBrokerId().equals(brokerRanking.getBrokerId())) && hasBrokerName() == brokerRanking.hasBrokerName()) {
                    if ((!hasBrokerName() || getBrokerName().equals(brokerRanking.getBrokerName())) && hasNetVolume() == brokerRanking.hasNetVolume()) {
                        if (!hasNetVolume() || Double.doubleToLongBits(getNetVolume()) == Double.doubleToLongBits(brokerRanking.getNetVolume())) {
                            if (hasAvgPrice() == brokerRanking.hasAvgPrice()) {
                                if (!hasAvgPrice() || Double.doubleToLongBits(getAvgPrice()) == Double.doubleToLongBits(brokerRanking.getAvgPrice())) {
                                    if (hasVolume() == brokerRanking.hasVolume()) {
                                        if (!hasVolume() || Double.doubleToLongBits(getVolume()) == Double.doubleToLongBits(brokerRanking.getVolume())) {
                                            if (hasVolumeRatio() == brokerRanking.hasVolumeRatio()) {
                                                if (!hasVolumeRatio() || Double.doubleToLongBits(getVolumeRatio()) == Double.doubleToLongBits(brokerRanking.getVolumeRatio())) {
                                                    if (hasAmount() == brokerRanking.hasAmount()) {
                                                        if (!hasAmount() || Double.doubleToLongBits(getAmount()) == Double.doubleToLongBits(brokerRanking.getAmount())) {
                                                            if (hasAmountRatio() == brokerRanking.hasAmountRatio()) {
                                                                if ((!hasAmountRatio() || Double.doubleToLongBits(getAmountRatio()) == Double.doubleToLongBits(brokerRanking.getAmountRatio())) && this.unknownFields.equals(brokerRanking.unknownFields)) {
                                                                    return true;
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
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = getDescriptor().hashCode() + 779;
            if (hasBrokerId()) {
                hashCode = (((hashCode * 37) + 1) * 53) + getBrokerId().hashCode();
            }
            if (hasBrokerName()) {
                hashCode = (((hashCode * 37) + 2) * 53) + getBrokerName().hashCode();
            }
            if (hasNetVolume()) {
                hashCode = (((hashCode * 37) + 3) * 53) + Internal.hashLong(Double.doubleToLongBits(getNetVolume()));
            }
            if (hasAvgPrice()) {
                hashCode = (((hashCode * 37) + 4) * 53) + Internal.hashLong(Double.doubleToLongBits(getAvgPrice()));
            }
            if (hasVolume()) {
                hashCode = (((hashCode * 37) + 5) * 53) + Internal.hashLong(Double.doubleToLongBits(getVolume()));
            }
            if (hasVolumeRatio()) {
                hashCode = (((hashCode * 37) + 6) * 53) + Internal.hashLong(Double.doubleToLongBits(getVolumeRatio()));
            }
            if (hasAmount()) {
                hashCode = (((hashCode * 37) + 7) * 53) + Internal.hashLong(Double.doubleToLongBits(getAmount()));
            }
            if (hasAmountRatio()) {
                hashCode = (((hashCode * 37) + 8) * 53) + Internal.hashLong(Double.doubleToLongBits(getAmountRatio()));
            }
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public static BrokerRanking parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static BrokerRanking parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static BrokerRanking parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static BrokerRanking parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static BrokerRanking parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static BrokerRanking parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static BrokerRanking parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static BrokerRanking parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static BrokerRanking parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static BrokerRanking parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static BrokerRanking parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static BrokerRanking parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BrokerRanking brokerRanking) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(brokerRanking);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BrokerRankingOrBuilder {
            private double amountRatio_;
            private double amount_;
            private double avgPrice_;
            private int bitField0_;
            private Object brokerId_ = "";
            private Object brokerName_ = "";
            private double netVolume_;
            private double volumeRatio_;
            private double volume_;

            public static final Descriptors.Descriptor getDescriptor() {
                return BrokerRankingListOuterClass.internal_static_BrokerRanking_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return BrokerRankingListOuterClass.internal_static_BrokerRanking_fieldAccessorTable.ensureFieldAccessorsInitialized(BrokerRanking.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.brokerId_ = "";
                this.bitField0_ &= -2;
                this.brokerName_ = "";
                this.bitField0_ &= -3;
                this.netVolume_ = 0.0;
                this.bitField0_ &= -5;
                this.avgPrice_ = 0.0;
                this.bitField0_ &= -9;
                this.volume_ = 0.0;
                this.bitField0_ &= -17;
                this.volumeRatio_ = 0.0;
                this.bitField0_ &= -33;
                this.amount_ = 0.0;
                this.bitField0_ &= -65;
                this.amountRatio_ = 0.0;
                this.bitField0_ &= -129;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return BrokerRankingListOuterClass.internal_static_BrokerRanking_descriptor;
            }

            @Override
            public BrokerRanking getDefaultInstanceForType() {
                return BrokerRanking.getDefaultInstance();
            }

            @Override
            public BrokerRanking build() {
                BrokerRanking buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public BrokerRanking buildPartial() {
                BrokerRanking brokerRanking = new BrokerRanking(this);
                int i = this.bitField0_;
                int i2 = 0;
                if ((i & 1) != 0) {
                    i2 = 0 | 1;
                }
                brokerRanking.brokerId_ = this.brokerId_;
                if ((i & 2) != 0) {
                    i2 |= 2;
                }
                brokerRanking.brokerName_ = this.brokerName_;
                if ((i & 4) != 0) {
                    brokerRanking.netVolume_ = this.netVolume_;
                    i2 |= 4;
                }
                if ((i & 8) != 0) {
                    brokerRanking.avgPrice_ = this.avgPrice_;
                    i2 |= 8;
                }
                if ((i & 16) != 0) {
                    brokerRanking.volume_ = this.volume_;
                    i2 |= 16;
                }
                if ((i & 32) != 0) {
                    brokerRanking.volumeRatio_ = this.volumeRatio_;
                    i2 |= 32;
                }
                if ((i & 64) != 0) {
                    brokerRanking.amount_ = this.amount_;
                    i2 |= 64;
                }
                if ((i & 128) != 0) {
                    brokerRanking.amountRatio_ = this.amountRatio_;
                    i2 |= 128;
                }
                brokerRanking.bitField0_ = i2;
                onBuilt();
                return brokerRanking;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof BrokerRanking) {
                    return mergeFrom((BrokerRanking) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(BrokerRanking brokerRanking) {
                if (brokerRanking == BrokerRanking.getDefaultInstance()) {
                    return this;
                }
                if (brokerRanking.hasBrokerId()) {
                    this.bitField0_ |= 1;
                    this.brokerId_ = brokerRanking.brokerId_;
                    onChanged();
                }
                if (brokerRanking.hasBrokerName()) {
                    this.bitField0_ |= 2;
                    this.brokerName_ = brokerRanking.brokerName_;
                    onChanged();
                }
                if (brokerRanking.hasNetVolume()) {
                    setNetVolume(brokerRanking.getNetVolume());
                }
                if (brokerRanking.hasAvgPrice()) {
                    setAvgPrice(brokerRanking.getAvgPrice());
                }
                if (brokerRanking.hasVolume()) {
                    setVolume(brokerRanking.getVolume());
                }
                if (brokerRanking.hasVolumeRatio()) {
                    setVolumeRatio(brokerRanking.getVolumeRatio());
                }
                if (brokerRanking.hasAmount()) {
                    setAmount(brokerRanking.getAmount());
                }
                if (brokerRanking.hasAmountRatio()) {
                    setAmountRatio(brokerRanking.getAmountRatio());
                }
                mergeUnknownFields(brokerRanking.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                BrokerRanking brokerRanking = null;
                try {
                    brokerRanking = BrokerRanking.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    brokerRanking = (BrokerRanking) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (brokerRanking != null) {
                        mergeFrom(brokerRanking);
                    }
                }
                return this;
            }

            @Override // com.pelralix.stock.main.socket.fiu.hk.pb.BrokerRankingListOuterClass.BrokerRankingOrBuilder
            public boolean hasBrokerId() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public String getBrokerId() {
                Object obj = this.brokerId_;
                if (!(obj instanceof String)) {
                    String string = ((ByteString) obj).toStringUtf8();
                    this.brokerId_ = string;
                    return string;
                }
                return (String) obj;
            }

            @Override
            public ByteString getBrokerIdBytes() {
                Object obj = this.brokerId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.brokerId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setBrokerId(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.brokerId_ = str;
                onChanged();
                return this;
            }

            public Builder clearBrokerId() {
                this.bitField0_ &= -2;
                this.brokerId_ = BrokerRanking.getDefaultInstance().getBrokerId();
                onChanged();
                return this;
            }

            public Builder setBrokerIdBytes(ByteString byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                BrokerRanking.checkByteStringIsUtf8(byteString);
                this.bitField0_ |= 1;
                this.brokerId_ = byteString;
                onChanged();
                return this;
            }

            @Override // com.pelralix.stock.main.socket.fiu.hk.pb.BrokerRankingListOuterClass.BrokerRankingOrBuilder
            public boolean hasBrokerName() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public String getBrokerName() {
                Object obj = this.brokerName_;
                if (!(obj instanceof String)) {
                    String string = ((ByteString) obj).toStringUtf8();
                    this.brokerName_ = string;
                    return string;
                }
                return (String) obj;
            }

            @Override
            public ByteString getBrokerNameBytes() {
                Object obj = this.brokerName_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.brokerName_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setBrokerName(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.brokerName_ = str;
                onChanged();
                return this;
            }

            public Builder clearBrokerName() {
                this.bitField0_ &= -3;
                this.brokerName_ = BrokerRanking.getDefaultInstance().getBrokerName();
                onChanged();
                return this;
            }

            public Builder setBrokerNameBytes(ByteString byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                BrokerRanking.checkByteStringIsUtf8(byteString);
                this.bitField0_ |= 2;
                this.brokerName_ = byteString;
                onChanged();
                return this;
            }

            @Override // com.pelralix.stock.main.socket.fiu.hk.pb.BrokerRankingListOuterClass.BrokerRankingOrBuilder
            public boolean hasNetVolume() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public double getNetVolume() {
                return this.netVolume_;
            }

            public Builder setNetVolume(double d) {
                this.bitField0_ |= 4;
                this.netVolume_ = d;
                onChanged();
                return this;
            }

            public Builder clearNetVolume() {
                this.bitField0_ &= -5;
                this.netVolume_ = 0.0;
                onChanged();
                return this;
            }

            @Override // com.pelralix.stock.main.socket.fiu.hk.pb.BrokerRankingListOuterClass.BrokerRankingOrBuilder
            public boolean hasAvgPrice() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public double getAvgPrice() {
                return this.avgPrice_;
            }

            public Builder setAvgPrice(double d) {
                this.bitField0_ |= 8;
                this.avgPrice_ = d;
                onChanged();
                return this;
            }

            public Builder clearAvgPrice() {
                this.bitField0_ &= -9;
                this.avgPrice_ = 0.0;
                onChanged();
                return this;
            }

            @Override // com.pelralix.stock.main.socket.fiu.hk.pb.BrokerRankingListOuterClass.BrokerRankingOrBuilder
            public boolean hasVolume() {
                return (this.bitField0_ & 16) != 0;
            }

            @Override
            public double getVolume() {
                return this.volume_;
            }

            public Builder setVolume(double d) {
                this.bitField0_ |= 16;
                this.volume_ = d;
                onChanged();
                return this;
            }

            public Builder clearVolume() {
                this.bitField0_ &= -17;
                this.volume_ = 0.0;
                onChanged();
                return this;
            }

            @Override // com.pelralix.stock.main.socket.fiu.hk.pb.BrokerRankingListOuterClass.BrokerRankingOrBuilder
            public boolean hasVolumeRatio() {
                return (this.bitField0_ & 32) != 0;
            }

            @Override
            public double getVolumeRatio() {
                return this.volumeRatio_;
            }

            public Builder setVolumeRatio(double d) {
                this.bitField0_ |= 32;
                this.volumeRatio_ = d;
                onChanged();
                return this;
            }

            public Builder clearVolumeRatio() {
                this.bitField0_ &= -33;
                this.volumeRatio_ = 0.0;
                onChanged();
                return this;
            }

            @Override // com.pelralix.stock.main.socket.fiu.hk.pb.BrokerRankingListOuterClass.BrokerRankingOrBuilder
            public boolean hasAmount() {
                return (this.bitField0_ & 64) != 0;
            }

            @Override
            public double getAmount() {
                return this.amount_;
            }

            public Builder setAmount(double d) {
                this.bitField0_ |= 64;
                this.amount_ = d;
                onChanged();
                return this;
            }

            public Builder clearAmount() {
                this.bitField0_ &= -65;
                this.amount_ = 0.0;
                onChanged();
                return this;
            }

            @Override // com.pelralix.stock.main.socket.fiu.hk.pb.BrokerRankingListOuterClass.BrokerRankingOrBuilder
            public boolean hasAmountRatio() {
                return (this.bitField0_ & 128) != 0;
            }

            @Override
            public double getAmountRatio() {
                return this.amountRatio_;
            }

            public Builder setAmountRatio(double d) {
                this.bitField0_ |= 128;
                this.amountRatio_ = d;
                onChanged();
                return this;
            }

            public Builder clearAmountRatio() {
                this.bitField0_ &= -129;
                this.amountRatio_ = 0.0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new BrokerRanking();
        }

        @Override
        public BrokerRanking getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static BrokerRanking getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BrokerRanking> parser() {
            return PARSER;
        }

        @Override
        public Parser<BrokerRanking> getParserForType() {
            return PARSER;
        }
    }

    public interface BrokerRankingOrBuilder extends MessageOrBuilder {
        double getAmount();

        double getAmountRatio();

        double getAvgPrice();

        String getBrokerId();

        ByteString getBrokerIdBytes();

        String getBrokerName();

        ByteString getBrokerNameBytes();

        double getNetVolume();

        double getVolume();

        double getVolumeRatio();

        boolean hasAmount();

        boolean hasAmountRatio();

        boolean hasAvgPrice();

        boolean hasBrokerId();

        boolean hasBrokerName();

        boolean hasNetVolume();

        boolean hasVolume();

        boolean hasVolumeRatio();
    }

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0017BrokerRankingList.proto\"\u00d4\u0001\n\u0011BrokerRankingList\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u0013\n\u0006symbol\u0018\u0002 \u0001(\tH\u0000\u0088\u0001\u0001\u0012\u001f\n\u0007buyList\u0018\u0003 \u0003(\u000b2\u000e.BrokerRanking\u0012 \n\bsellList\u0018\u0004 \u0003(\u000b2\u000e.BrokerRanking\u0012\u0017\n\nupdateTime\u0018\u0005 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H\u0002\u0088\u0001\u0001B\t\n\u0007_symbolB\r\n\u000b_updateTimeB\u000b\n\t_timeMode\"\u00b9\u0002\n\rBrokerRanking\u0012\u0015\n\bbrokerId\u0018\u0001 \u0001(\tH\u0000\u0088\u0001\u0001\u0012\u0017\n\nbrokerName\u0018\u0002 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0016\n\tnetVolume\u0018\u0003 \u0001(\u0001H\u0002\u0088\u0001\u0001\u0012\u0015\n\bavgPrice\u0018\u0004 \u0001(\u0001H\u0003\u0088\u0001\u0001\u0012\u0013\n\u0006volume\u0018\u0005 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u0018\n\u000bvolumeRatio\u0018\u0006 \u0001(\u0001H\u0005\u0088\u0001\u0001\u0012\u0013\n\u0006amount\u0018\u0007 \u0001(\u0001H\u0006\u0088\u0001\u0001\u0012\u0018\n\u000bamountRatio\u0018\b \u0001(\u0001H\u0007\u0088\u0001\u0001B\u000b\n\t_brokerIdB\r\n\u000b_brokerNameB\f\n\n_netVolumeB\u000b\n\t_avgPriceB\t\n\u0007_volumeB\u000e\n\f_volumeRatioB\t\n\u0007_amountB\u000e\n\f_amountRatioB)\n'com.wbroker.stock.main.socket.fiu.hk.pbb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        internal_static_BrokerRankingList_descriptor = descriptor2;
        internal_static_BrokerRankingList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"Protocol", "Symbol", "BuyList", "SellList", "UpdateTime", "TimeMode", "Symbol", "UpdateTime", "TimeMode"});
        Descriptors.Descriptor descriptor3 = getDescriptor().getMessageTypes().get(1);
        internal_static_BrokerRanking_descriptor = descriptor3;
        internal_static_BrokerRanking_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor3, new String[]{"BrokerId", "BrokerName", "NetVolume", "AvgPrice", "Volume", "VolumeRatio", "Amount", "AmountRatio", "BrokerId", "BrokerName", "NetVolume", "AvgPrice", "Volume", "VolumeRatio", "Amount", "AmountRatio"});
    }
}
