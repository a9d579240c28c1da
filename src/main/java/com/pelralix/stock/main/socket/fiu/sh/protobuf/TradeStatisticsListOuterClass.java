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

public final class TradeStatisticsListOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\u0019TradeStatisticsList.proto\"\u008b\u0001\n\u0013TradeStatisticsList\u0012\u0010\n\bprotocol\u0018\u0001 "
                    + "\u0001(\t\u0012\u0013\n\u0006symbol\u0018\u0002 \u0001(\tH\u0000\u0088\u0001\u0001\u0012\u001e\n\u0004list\u0018\u0003 \u0003(\u000b2\u0010.TradeStatis"
                    + "tics\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H\u0001\u0088\u0001\u0001B\t\n\u0007_symbolB\u000b\n\t_timeMode\"\u00f9"
                    + "\u0002\n\u000fTradeStatistics\u0012\u0012\n\u0005price\u0018\u0001 \u0001(\u0001H\u0000\u0088\u0001\u0001\u0012\u0016\n\tbuyVolume\u0018\u0002 \u0001(\u0001"
                    + "H\u0001\u0088\u0001\u0001\u0012\u0017\n\nsellVolume\u0018\u0003 \u0001(\u0001H\u0002\u0088\u0001\u0001\u0012\u001a\n\rneutralVolume\u0018\u0004 \u0001(\u0001H\u0003\u0088\u0001\u0001\u0012\u0013\n\u0006volume"
                    + "\u0018\u0005 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u0019\n\ftotalPercent\u0018\u0006 \u0001(\u0001H\u0005\u0088\u0001\u0001\u0012\u0017\n\nbuyPercent\u0018\u0007 \u0001(\u0001H\u0006\u0088\u0001"
                    + "\u0001\u0012\u0018\n\u000bsellPercent\u0018\b \u0001(\u0001H\u0007\u0088\u0001\u0001\u0012\u001b\n\u000eneutralPercent\u0018\t \u0001(\u0001H\b\u0088\u0001\u0001B\b\n\u0006_priceB\f\n\n_buyVolumeB\r\n\u000b"
                    + "_sellVolumeB\u0010\n\u000e_neutralVolumeB\t\n\u0007_volumeB\u000f\n\r_totalPercentB\r\n\u000b_buyPercentB\u000e\n\f_sellPercentB\u0011\n\u000f_neutralPercentB)\n'com."
                    + "example.stock.main.socket.fiu.sh.pb"
                    + "b\u0006proto3"}, new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_TradeStatisticsList_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_TradeStatisticsList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TradeStatisticsList_descriptor, new String[]{
            "Protocol", "Symbol", "List", "TimeMode", "Symbol", "TimeMode"});
    private static final Descriptors.Descriptor internal_static_TradeStatistics_descriptor = (Descriptors.Descriptor)getDescriptor()
            .getMessageTypes().get(1);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_TradeStatistics_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TradeStatistics_descriptor, new String[]{
            "Price", "BuyVolume", "SellVolume", "NeutralVolume", "Volume", "TotalPercent", "BuyPercent", "SellPercent", "NeutralPercent", "Price", "BuyVolume", "SellVolume", "NeutralVolume", "Volume", "TotalPercent", "BuyPercent", "SellPercent", "NeutralPercent"});

    private TradeStatisticsListOuterClass() {}

    static Descriptors.Descriptor getTradeStatisticsListDescriptor() { return internal_static_TradeStatisticsList_descriptor; }

    static GeneratedMessageV3.FieldAccessorTable getTradeStatisticsListFieldAccessorTable() { return internal_static_TradeStatisticsList_fieldAccessorTable; }

    static Descriptors.Descriptor getTradeStatisticsDescriptor() { return internal_static_TradeStatistics_descriptor; }

    static GeneratedMessageV3.FieldAccessorTable getTradeStatisticsFieldAccessorTable() { return internal_static_TradeStatistics_fieldAccessorTable; }

    public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }

    public static void registerAllExtensions(ExtensionRegistry registry) { registerAllExtensions((ExtensionRegistryLite) registry); }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static final class TradeStatistics extends GeneratedMessageV3 implements TradeStatisticsOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int PRICE_FIELD_NUMBER = 1;
        private double price_;
        public static final int BUYVOLUME_FIELD_NUMBER = 2;
        private double buyVolume_;
        public static final int SELLVOLUME_FIELD_NUMBER = 3;
        private double sellVolume_;
        public static final int NEUTRALVOLUME_FIELD_NUMBER = 4;
        private double neutralVolume_;
        public static final int VOLUME_FIELD_NUMBER = 5;
        private double volume_;
        public static final int TOTALPERCENT_FIELD_NUMBER = 6;
        private double totalPercent_;
        public static final int BUYPERCENT_FIELD_NUMBER = 7;
        private double buyPercent_;
        public static final int SELLPERCENT_FIELD_NUMBER = 8;
        private double sellPercent_;
        public static final int NEUTRALPERCENT_FIELD_NUMBER = 9;
        private double neutralPercent_;

        private byte memoizedIsInitialized = -1;

        private TradeStatistics(GeneratedMessageV3.Builder<?> builder) { super(builder); }

        private TradeStatistics() {}

        public static TradeStatistics.Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

        public static TradeStatistics parseDelimitedFrom(InputStream input) throws IOException { return (TradeStatistics) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input); }

        public static TradeStatistics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException { return (TradeStatistics)PARSER.parseFrom(data); }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TradeStatistics)) { return super.equals(obj); }
            TradeStatistics other = (TradeStatistics)obj;
            if (hasPrice() != other.hasPrice()) { return false; }
            if (hasPrice() && Double.doubleToLongBits(getPrice()) != Double.doubleToLongBits(other.getPrice())) { return false; }
            if (hasBuyVolume() != other.hasBuyVolume()) { return false; }
            if (hasBuyVolume() && Double.doubleToLongBits(getBuyVolume()) != Double.doubleToLongBits(other.getBuyVolume())) { return false; }
            if (hasSellVolume() != other.hasSellVolume()) { return false; }
            if (hasSellVolume() && Double.doubleToLongBits(getSellVolume()) != Double.doubleToLongBits(other.getSellVolume())) { return false; }
            if (hasNeutralVolume() != other.hasNeutralVolume()) { return false; }
            if (hasNeutralVolume() && Double.doubleToLongBits(getNeutralVolume()) != Double.doubleToLongBits(other.getNeutralVolume())) { return false; }
            if (hasVolume() != other.hasVolume()) { return false; }
            if (hasVolume() && Double.doubleToLongBits(getVolume()) != Double.doubleToLongBits(other.getVolume())) { return false; }
            if (hasTotalPercent() != other.hasTotalPercent()) { return false; }
            if (hasTotalPercent() && Double.doubleToLongBits(getTotalPercent()) != Double.doubleToLongBits(other.getTotalPercent())) { return false; }
            if (hasBuyPercent() != other.hasBuyPercent()) { return false; }
            if (hasBuyPercent() && Double.doubleToLongBits(getBuyPercent()) != Double.doubleToLongBits(other.getBuyPercent())) { return false; }
            if (hasSellPercent() != other.hasSellPercent()) { return false; }
            if (hasSellPercent() && Double.doubleToLongBits(getSellPercent()) != Double.doubleToLongBits(other.getSellPercent())) { return false; }
            if (hasNeutralPercent() != other.hasNeutralPercent()) { return false; }
            if (hasNeutralPercent() && Double.doubleToLongBits(getNeutralPercent()) != Double.doubleToLongBits(other.getNeutralPercent())) { return false; }
            if (!this.unknownFields.equals(other.unknownFields)) { return false; }
            return true;
        }

        @Override
        public boolean hasTotalPercent() { return ((this.bitField0_ & 0x20) != 0); }

        @Override
        public double getTotalPercent() { return this.totalPercent_; }

        @Override
        public boolean hasBuyPercent() { return ((this.bitField0_ & 0x40) != 0); }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) != 0) {
                size += CodedOutputStream.computeDoubleSize(1, this.price_);
            }
            if ((this.bitField0_ & 0x2) != 0) {
                size += CodedOutputStream.computeDoubleSize(2, this.buyVolume_);
            }
            if ((this.bitField0_ & 0x4) != 0) {
                size += CodedOutputStream.computeDoubleSize(3, this.sellVolume_);
            }
            if ((this.bitField0_ & 0x8) != 0) {
                size += CodedOutputStream.computeDoubleSize(4, this.neutralVolume_);
            }
            if ((this.bitField0_ & 0x10) != 0) {
                size += CodedOutputStream.computeDoubleSize(5, this.volume_);
            }
            if ((this.bitField0_ & 0x20) != 0) {
                size += CodedOutputStream.computeDoubleSize(6, this.totalPercent_);
            }
            if ((this.bitField0_ & 0x40) != 0) {
                size += CodedOutputStream.computeDoubleSize(7, this.buyPercent_);
            }
            if ((this.bitField0_ & 0x80) != 0) {
                size += CodedOutputStream.computeDoubleSize(8, this.sellPercent_);
            }
            if ((this.bitField0_ & 0x100) != 0) {
                size += CodedOutputStream.computeDoubleSize(9, this.neutralPercent_);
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
            hash = 19 * hash + getDescriptor().hashCode();
            if (hasPrice()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(
                        Double.doubleToLongBits(
                                getPrice()));
            }
            if (hasBuyVolume()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashLong(
                        Double.doubleToLongBits(
                                getBuyVolume()));
            }
            if (hasSellVolume()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + Internal.hashLong(
                        Double.doubleToLongBits(
                                getSellVolume()));
            }
            if (hasNeutralVolume()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + Internal.hashLong(
                        Double.doubleToLongBits(
                                getNeutralVolume()));
            }
            if (hasVolume()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashLong(
                        Double.doubleToLongBits(
                                getVolume()));
            }
            if (hasTotalPercent()) {
                hash = 37 * hash + 6;
                hash = 53 * hash + Internal.hashLong(
                        Double.doubleToLongBits(
                                getTotalPercent()));
            }
            if (hasBuyPercent()) {
                hash = 37 * hash + 7;
                hash = 53 * hash + Internal.hashLong(
                        Double.doubleToLongBits(
                                getBuyPercent()));
            }
            if (hasSellPercent()) {
                hash = 37 * hash + 8;
                hash = 53 * hash + Internal.hashLong(
                        Double.doubleToLongBits(
                                getSellPercent()));
            }
            if (hasNeutralPercent()) {
                hash = 37 * hash + 9;
                hash = 53 * hash + Internal.hashLong(
                        Double.doubleToLongBits(
                                getNeutralPercent()));
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TradeStatisticsListOuterClass.getTradeStatisticsFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(TradeStatistics.class, Builder.class);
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
            if ((this.bitField0_ & 0x1) != 0) {
                output.writeDouble(1, this.price_);
            }
            if ((this.bitField0_ & 0x2) != 0) {
                output.writeDouble(2, this.buyVolume_);
            }
            if ((this.bitField0_ & 0x4) != 0) {
                output.writeDouble(3, this.sellVolume_);
            }
            if ((this.bitField0_ & 0x8) != 0) {
                output.writeDouble(4, this.neutralVolume_);
            }
            if ((this.bitField0_ & 0x10) != 0) {
                output.writeDouble(5, this.volume_);
            }
            if ((this.bitField0_ & 0x20) != 0) {
                output.writeDouble(6, this.totalPercent_);
            }
            if ((this.bitField0_ & 0x40) != 0) {
                output.writeDouble(7, this.buyPercent_);
            }
            if ((this.bitField0_ & 0x80) != 0) {
                output.writeDouble(8, this.sellPercent_);
            }
            if ((this.bitField0_ & 0x100) != 0) {
                output.writeDouble(9, this.neutralPercent_);
            }
            this.unknownFields.writeTo(output);
        }

        public static Builder newBuilder(TradeStatistics prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }

        public static TradeStatistics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (TradeStatistics)PARSER.parseFrom(data, extensionRegistry); }

        @Override
        public TradeStatistics getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        public static TradeStatistics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return (TradeStatistics)
                GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry); }

        public static TradeStatistics parseFrom(ByteString data) throws InvalidProtocolBufferException { return (TradeStatistics)PARSER.parseFrom(data); }

        @Override
        public Builder toBuilder() { return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this); }

        public static TradeStatistics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (TradeStatistics)PARSER.parseFrom(data, extensionRegistry); }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }

        @Override
        public boolean hasNeutralPercent() { return ((this.bitField0_ & 0x100) != 0); }

        private TradeStatistics(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 9:
                            this.bitField0_ |= 1;
                            this.price_ = input.readDouble();
                            break;
                        case 17:
                            this.bitField0_ |= 2;
                            this.buyVolume_ = input.readDouble();
                            break;
                        case 25:
                            this.bitField0_ |= 4;
                            this.sellVolume_ = input.readDouble();
                            break;
                        case 33:
                            this.bitField0_ |= 8;
                            this.neutralVolume_ = input.readDouble();
                            break;
                        case 41:
                            this.bitField0_ |= 16;
                            this.volume_ = input.readDouble();
                            break;
                        case 49:
                            this.bitField0_ |= 32;
                            this.totalPercent_ = input.readDouble();
                            break;
                        case 57:
                            this.bitField0_ |= 64;
                            this.buyPercent_ = input.readDouble();
                            break;
                        case 65:
                            this.bitField0_ |= 128;
                            this.sellPercent_ = input.readDouble();
                            break;
                        case 73:
                            this.bitField0_ |= 256;
                            this.neutralPercent_ = input.readDouble();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e))
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static TradeStatistics parseFrom(byte[] data) throws InvalidProtocolBufferException { return (TradeStatistics)PARSER.parseFrom(data); }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

        public static TradeStatistics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (TradeStatistics)PARSER.parseFrom(data, extensionRegistry); }

        @Override
        public double getNeutralPercent() { return this.neutralPercent_; }

        public static TradeStatistics parseFrom(InputStream input) throws IOException { return (TradeStatistics) GeneratedMessageV3.parseWithIOException(PARSER, input); }

        public static TradeStatistics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return (TradeStatistics)
                GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry); }

        public static TradeStatistics parseFrom(CodedInputStream input) throws IOException { return (TradeStatistics) GeneratedMessageV3.parseWithIOException(PARSER, input); }

        @Override
        public double getPrice() { return this.price_; }

        public static TradeStatistics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return (TradeStatistics)
                GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry); }

        @Override
        public double getNeutralVolume() { return this.neutralVolume_; }

        @Override
        public double getBuyVolume() { return this.buyVolume_; }

        @Override
        public final UnknownFieldSet getUnknownFields() { return this.unknownFields; }

        @Override
        public boolean hasPrice() { return ((this.bitField0_ & 0x1) != 0); }

        @Override
        public boolean hasNeutralVolume() { return ((this.bitField0_ & 0x8) != 0); }

        @Override
        public double getBuyPercent() { return this.buyPercent_; }

        @Override
        public double getVolume() { return this.volume_; }

        @Override
        public boolean hasSellVolume() { return ((this.bitField0_ & 0x4) != 0); }

        @Override
        public boolean hasSellPercent() { return ((this.bitField0_ & 0x80) != 0); }

        @Override
        public double getSellVolume() { return this.sellVolume_; }

        @Override
        public boolean hasBuyVolume() { return ((this.bitField0_ & 0x2) != 0); }

        @Override
        public Parser<TradeStatistics> getParserForType() { return (Parser<TradeStatistics>) PARSER; }

        public static TradeStatistics getDefaultInstance() { return DEFAULT_INSTANCE; }

        public static final Descriptors.Descriptor getDescriptor() { return TradeStatisticsListOuterClass.getTradeStatisticsDescriptor(); }

        @Override
        public double getSellPercent() { return this.sellPercent_; }

        public static Parser<TradeStatistics> parser() { return PARSER; }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) { return new TradeStatistics(); }

        @Override
        public boolean hasVolume() { return ((this.bitField0_ & 0x10) != 0); }

        private static final TradeStatistics DEFAULT_INSTANCE = new TradeStatistics();
        private static final Parser<TradeStatistics> PARSER = new AbstractParser<TradeStatistics>() {
            @Override
            public TradeStatistics parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TradeStatistics(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TradeStatisticsOrBuilder {
            private int bitField0_;

            private double price_;

            private double buyVolume_;

            private double sellVolume_;

            private double neutralVolume_;

            private double volume_;

            private double totalPercent_;

            private double buyPercent_;

            private double sellPercent_;

            private double neutralPercent_;

            private Builder() { maybeForceBuilderInitialization(); }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // This message has no repeated message fields, so there is nothing to prepare.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public static final Descriptors.Descriptor getDescriptor() { return TradeStatisticsListOuterClass.getTradeStatisticsDescriptor(); }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TradeStatisticsListOuterClass.getTradeStatisticsFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(TradeStatistics.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() { return TradeStatisticsListOuterClass.getTradeStatisticsDescriptor(); }

            @Override
            public TradeStatistics getDefaultInstanceForType() { return TradeStatistics.getDefaultInstance(); }

            @Override
            public Builder clear() {
                super.clear();
                this.price_ = 0.0D;
                this.bitField0_ &= 0xFFFFFFFE;
                this.buyVolume_ = 0.0D;
                this.sellVolume_ = 0.0D;
                this.neutralVolume_ = 0.0D;
                this.volume_ = 0.0D;
                this.totalPercent_ = 0.0D;
                this.buyPercent_ = 0.0D;
                this.sellPercent_ = 0.0D;
                this.neutralPercent_ = 0.0D;
                this.bitField0_ &= 0xFFFFFFFD;
                this.bitField0_ &= 0xFFFFFFFB;
                this.bitField0_ &= 0xFFFFFFF7;
                this.bitField0_ &= 0xFFFFFFEF;
                this.bitField0_ &= 0xFFFFFFDF;
                this.bitField0_ &= 0xFFFFFFBF;
                this.bitField0_ &= 0xFFFFFF7F;
                this.bitField0_ &= 0xFFFFFEFF;
                return this;
            }

            @Override
            public TradeStatistics build() {
                TradeStatistics result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TradeStatistics buildPartial() {
                TradeStatistics result = new TradeStatistics((GeneratedMessageV3.Builder<?>)this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) != 0) {
                    result.price_ = this.price_;
                    to_bitField0_ |= 0x1;
                }

                if ((from_bitField0_ & 0x2) != 0) {
                    result.buyVolume_ = this.buyVolume_;
                    to_bitField0_ |= 0x2;
                }

                if ((from_bitField0_ & 0x4) != 0) {
                    result.sellVolume_ = this.sellVolume_;
                    to_bitField0_ |= 0x4;
                }

                if ((from_bitField0_ & 0x8) != 0) {
                    result.neutralVolume_ = this.neutralVolume_;
                    to_bitField0_ |= 0x8;
                }

                if ((from_bitField0_ & 0x10) != 0) {
                    result.volume_ = this.volume_;
                    to_bitField0_ |= 0x10;
                }

                if ((from_bitField0_ & 0x20) != 0) {
                    result.totalPercent_ = this.totalPercent_;
                    to_bitField0_ |= 0x20;
                }

                if ((from_bitField0_ & 0x40) != 0) {
                    result.buyPercent_ = this.buyPercent_;
                    to_bitField0_ |= 0x40;
                }

                if ((from_bitField0_ & 0x80) != 0) {
                    result.sellPercent_ = this.sellPercent_;
                    to_bitField0_ |= 0x80;
                }

                if ((from_bitField0_ & 0x100) != 0) {
                    result.neutralPercent_ = this.neutralPercent_;
                    to_bitField0_ |= 0x100;
                }

                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() { return (Builder)super.clone(); }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) { return (Builder)super.setField(field, value); }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) { return (Builder)super.clearField(field); }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) { return (Builder)super.clearOneof(oneof); }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) { return (Builder)super.setRepeatedField(field, index, value); }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) { return (Builder)super.addRepeatedField(field, value); }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TradeStatistics) { return mergeFrom((TradeStatistics)other); }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(TradeStatistics other) {
                if (other == TradeStatistics.getDefaultInstance()) { return this; }
                if (other.hasPrice()) { setPrice(other.getPrice()); }
                if (other.hasBuyVolume()) { setBuyVolume(other.getBuyVolume()); }
                if (other.hasSellVolume()) { setSellVolume(other.getSellVolume()); }
                if (other.hasNeutralVolume()) { setNeutralVolume(other.getNeutralVolume()); }
                if (other.hasVolume()) { setVolume(other.getVolume()); }
                if (other.hasTotalPercent()) { setTotalPercent(other.getTotalPercent()); }
                if (other.hasBuyPercent()) { setBuyPercent(other.getBuyPercent()); }
                if (other.hasSellPercent()) { setSellPercent(other.getSellPercent()); }
                if (other.hasNeutralPercent()) { setNeutralPercent(other.getNeutralPercent()); }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() { return true; }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TradeStatistics parsedMessage = null;
                try {
                    parsedMessage = (TradeStatistics)TradeStatistics.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TradeStatistics)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasPrice() { return ((this.bitField0_ & 0x1) != 0); }

            @Override
            public double getPrice() { return this.price_; }

            public Builder setPrice(double value) {
                this.bitField0_ |= 0x1;
                this.price_ = value;
                onChanged();
                return this;
            }

            public Builder clearPrice() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.price_ = 0.0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasBuyVolume() { return ((this.bitField0_ & 0x2) != 0); }

            @Override
            public double getBuyVolume() { return this.buyVolume_; }

            public Builder setBuyVolume(double value) {
                this.bitField0_ |= 0x2;
                this.buyVolume_ = value;
                onChanged();
                return this;
            }

            public Builder clearBuyVolume() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.buyVolume_ = 0.0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSellVolume() { return ((this.bitField0_ & 0x4) != 0); }

            @Override
            public double getSellVolume() { return this.sellVolume_; }

            public Builder setSellVolume(double value) {
                this.bitField0_ |= 0x4;
                this.sellVolume_ = value;
                onChanged();
                return this;
            }

            public Builder clearSellVolume() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.sellVolume_ = 0.0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasNeutralVolume() { return ((this.bitField0_ & 0x8) != 0); }

            @Override
            public double getNeutralVolume() { return this.neutralVolume_; }

            public Builder setNeutralVolume(double value) {
                this.bitField0_ |= 0x8;
                this.neutralVolume_ = value;
                onChanged();
                return this;
            }

            public Builder clearNeutralVolume() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.neutralVolume_ = 0.0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasVolume() { return ((this.bitField0_ & 0x10) != 0); }

            @Override
            public double getVolume() { return this.volume_; }

            public Builder setVolume(double value) {
                this.bitField0_ |= 0x10;
                this.volume_ = value;
                onChanged();
                return this;
            }

            public Builder clearVolume() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.volume_ = 0.0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTotalPercent() { return ((this.bitField0_ & 0x20) != 0); }

            @Override
            public double getTotalPercent() { return this.totalPercent_; }

            public Builder setTotalPercent(double value) {
                this.bitField0_ |= 0x20;
                this.totalPercent_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotalPercent() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.totalPercent_ = 0.0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasBuyPercent() { return ((this.bitField0_ & 0x40) != 0); }

            @Override
            public double getBuyPercent() { return this.buyPercent_; }

            public Builder setBuyPercent(double value) {
                this.bitField0_ |= 0x40;
                this.buyPercent_ = value;
                onChanged();
                return this;
            }

            public Builder clearBuyPercent() {
                this.bitField0_ &= 0xFFFFFFBF;
                this.buyPercent_ = 0.0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSellPercent() { return ((this.bitField0_ & 0x80) != 0); }

            @Override
            public double getSellPercent() { return this.sellPercent_; }

            public Builder setSellPercent(double value) {
                this.bitField0_ |= 0x80;
                this.sellPercent_ = value;
                onChanged();
                return this;
            }

            public Builder clearSellPercent() {
                this.bitField0_ &= 0xFFFFFF7F;
                this.sellPercent_ = 0.0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasNeutralPercent() { return ((this.bitField0_ & 0x100) != 0); }

            @Override
            public double getNeutralPercent() { return this.neutralPercent_; }

            public Builder setNeutralPercent(double value) {
                this.bitField0_ |= 0x100;
                this.neutralPercent_ = value;
                onChanged();
                return this;
            }

            public Builder clearNeutralPercent() {
                this.bitField0_ &= 0xFFFFFEFF;
                this.neutralPercent_ = 0.0D;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) { return (Builder)super.setUnknownFields(unknownFields); }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) { return (Builder)super.mergeUnknownFields(unknownFields); }
        }
    }

    public static final class TradeStatisticsList extends GeneratedMessageV3 implements TradeStatisticsListOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        private volatile Object protocol_;
        public static final int SYMBOL_FIELD_NUMBER = 2;
        private volatile Object symbol_;
        public static final int LIST_FIELD_NUMBER = 3;
        private List<TradeStatistics> list_;
        public static final int TIMEMODE_FIELD_NUMBER = 100;
        private int timeMode_;

        private int bitField0_;

        private byte memoizedIsInitialized = -1;

        private TradeStatisticsList(GeneratedMessageV3.Builder<?> builder) { super(builder); }

        private TradeStatisticsList() {
            this.protocol_ = "";
            this.symbol_ = "";
            this.list_ = Collections.emptyList();
        }

        public static TradeStatisticsList.Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

        public static TradeStatisticsList parseDelimitedFrom(InputStream input) throws IOException { return (TradeStatisticsList) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input); }

        public static TradeStatisticsList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException { return (TradeStatisticsList)PARSER.parseFrom(data); }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TradeStatisticsList)) { return super.equals(obj); }
            TradeStatisticsList other = (TradeStatisticsList)obj;
            if (!getProtocol().equals(other.getProtocol())) { return false; }
            if (hasSymbol() != other.hasSymbol()) { return false; }
            if (hasSymbol() && !getSymbol().equals(other.getSymbol())) { return false; }
            if (!getListList().equals(other.getListList())) { return false; }
            if (hasTimeMode() != other.hasTimeMode()) { return false; }
            if (hasTimeMode() && getTimeMode() != other
                    .getTimeMode()) { return false; }
            if (!this.unknownFields.equals(other.unknownFields)) { return false; }
            return true;
        }

        @Override
        public List<TradeStatistics> getListList() { return this.list_; }

        @Override
        public List<? extends TradeStatisticsOrBuilder> getListOrBuilderList() { return this.list_; }

        @Override
        public String getProtocol() {
            Object ref = this.protocol_;
            if (ref instanceof String) {
                return (String)ref;
            }
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.protocol_ = s;
            return s;
        }

        @Override
        public ByteString getProtocolBytes() {
            Object ref = this.protocol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.protocol_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        @Override
        public boolean hasTimeMode() { return ((this.bitField0_ & 0x2) != 0); }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!getProtocolBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.protocol_);
            }
            if ((this.bitField0_ & 0x1) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, this.symbol_);
            }
            for (int i = 0; i < this.list_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, this.list_.get(i));
            }
            if ((this.bitField0_ & 0x2) != 0) {
                size += CodedOutputStream.computeInt32Size(100, this.timeMode_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public String getSymbol() {
            Object ref = this.symbol_;
            if (ref instanceof String) {
                return (String)ref;
            }
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.symbol_ = s;
            return s;
        }

        @Override
        public ByteString getSymbolBytes() {
            Object ref = this.symbol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.symbol_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getProtocol().hashCode();
            if (hasSymbol()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + getSymbol().hashCode();
            }
            if (getListCount() > 0) {
                hash = 37 * hash + 3;
                hash = 53 * hash + getListList().hashCode();
            }
            if (hasTimeMode()) {
                hash = 37 * hash + 100;
                hash = 53 * hash + getTimeMode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TradeStatisticsListOuterClass.getTradeStatisticsListFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(TradeStatisticsList.class, Builder.class);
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
            if ((this.bitField0_ & 0x1) != 0) {
                GeneratedMessageV3.writeString(output, 2, this.symbol_);
            }
            for (int i = 0; i < this.list_.size(); i++) {
                output.writeMessage(3, this.list_.get(i));
            }
            if ((this.bitField0_ & 0x2) != 0) {
                output.writeInt32(100, this.timeMode_);
            }
            this.unknownFields.writeTo(output);
        }

        public static Builder newBuilder(TradeStatisticsList prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }

        public static TradeStatisticsList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (TradeStatisticsList)PARSER.parseFrom(data, extensionRegistry); }

        @Override
        public TradeStatisticsList getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        public static TradeStatisticsList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return (TradeStatisticsList)
                GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry); }

        public static TradeStatisticsList parseFrom(ByteString data) throws InvalidProtocolBufferException { return (TradeStatisticsList)PARSER.parseFrom(data); }

        @Override
        public Builder toBuilder() { return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this); }

        public static TradeStatisticsList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (TradeStatisticsList)PARSER.parseFrom(data, extensionRegistry); }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }

        public static TradeStatisticsList parseFrom(byte[] data) throws InvalidProtocolBufferException { return (TradeStatisticsList)PARSER.parseFrom(data); }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

        public static TradeStatisticsList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (TradeStatisticsList)PARSER.parseFrom(data, extensionRegistry); }

        public static TradeStatisticsList parseFrom(InputStream input) throws IOException { return (TradeStatisticsList) GeneratedMessageV3.parseWithIOException(PARSER, input); }

        private TradeStatisticsList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.protocol_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 1;
                            this.symbol_ = s;
                            break;
                        case 26:
                            if ((mutable_bitField0_ & 0x2) == 0) {
                                this.list_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x2;
                            }
                            this.list_.add(
                                    input.readMessage(TradeStatistics.parser(), extensionRegistry));
                            break;
                        case 800:
                            this.bitField0_ |= 2;
                            this.timeMode_ = input.readInt32();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e))
                        .setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x2) != 0) {
                    this.list_ = Collections.unmodifiableList(this.list_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static TradeStatisticsList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return (TradeStatisticsList)
                GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry); }

        public static TradeStatisticsList parseFrom(CodedInputStream input) throws IOException { return (TradeStatisticsList) GeneratedMessageV3.parseWithIOException(PARSER, input); }

        public static TradeStatisticsList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return (TradeStatisticsList)
                GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry); }

        @Override
        public final UnknownFieldSet getUnknownFields() { return this.unknownFields; }

        @Override
        public Parser<TradeStatisticsList> getParserForType() { return (Parser<TradeStatisticsList>) PARSER; }

        public static TradeStatisticsList getDefaultInstance() { return DEFAULT_INSTANCE; }

        public static final Descriptors.Descriptor getDescriptor() { return TradeStatisticsListOuterClass.getTradeStatisticsListDescriptor(); }

        public static Parser<TradeStatisticsList> parser() { return PARSER; }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) { return new TradeStatisticsList(); }

        private static final TradeStatisticsList DEFAULT_INSTANCE = new TradeStatisticsList();
        private static final Parser<TradeStatisticsList> PARSER = (Parser<TradeStatisticsList>)new AbstractParser<TradeStatisticsList>() {
            @Override
            public TradeStatisticsList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TradeStatisticsList(input, extensionRegistry);
            }
        };

        @Override
        public int getListCount() { return this.list_.size(); }

        @Override
        public int getTimeMode() { return this.timeMode_; }

        @Override
        public TradeStatistics getList(int index) { return this.list_.get(index); }

        @Override
        public boolean hasSymbol() { return ((this.bitField0_ & 0x1) != 0); }

        @Override
        public TradeStatisticsOrBuilder getListOrBuilder(int index) { return this.list_.get(index); }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TradeStatisticsListOrBuilder {
            private int bitField0_;

            private Object protocol_ = "";

            private Object symbol_ = "";

            private List<TradeStatistics> list_ = Collections.emptyList();

            private RepeatedFieldBuilderV3<TradeStatistics, TradeStatistics.Builder, TradeStatisticsOrBuilder> listBuilder_;

            private int timeMode_;

            private Builder() { maybeForceBuilderInitialization(); }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) { return (Builder)super.addRepeatedField(field, value); }

            public Builder setProtocol(String value) {
                Objects.requireNonNull(value);
                this.protocol_ = value;
                onChanged();
                return this;
            }

            public Builder setSymbolBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 0x1;
                this.symbol_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getListCount() {
                if (this.listBuilder_ == null) { return this.list_.size(); }
                return this.listBuilder_.getCount();
            }

            @Override
            public List<TradeStatistics> getListList() {
                if (this.listBuilder_ == null) { return Collections.unmodifiableList(this.list_); }
                return this.listBuilder_.getMessageList();
            }

            @Override
            public List<? extends TradeStatisticsOrBuilder> getListOrBuilderList() {
                if (this.listBuilder_ != null) { return this.listBuilder_.getMessageOrBuilderList(); }
                return Collections.unmodifiableList(this.list_);
            }

            @Override
            public String getSymbol() {
                Object ref = this.symbol_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.symbol_ = s;
                    return s;
                }
                return (String)ref;
            }

            @Override
            public TradeStatisticsList build() {
                TradeStatisticsList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) { return (Builder)super.setField(field, value); }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TradeStatisticsList) { return mergeFrom((TradeStatisticsList)other); }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public TradeStatisticsOrBuilder getListOrBuilder(int index) {
                if (this.listBuilder_ == null) { return this.list_.get(index); }
                return (TradeStatisticsOrBuilder)this.listBuilder_.getMessageOrBuilder(index);
            }

            private RepeatedFieldBuilderV3<TradeStatistics, TradeStatistics.Builder, TradeStatisticsOrBuilder> getListFieldBuilder() {
                if (this.listBuilder_ == null) {
                    this.listBuilder_ = new RepeatedFieldBuilderV3<>(this.list_, ((this.bitField0_ & 0x2) != 0), getParentForChildren(), isClean());

                    this.list_ = null;
                }
                return this.listBuilder_;
            }

            public Builder clearSymbol() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.symbol_ = TradeStatisticsList.getDefaultInstance().getSymbol();
                onChanged();
                return this;
            }

            public TradeStatistics.Builder getListBuilder(int index) { return getListFieldBuilder().getBuilder(index); }

            @Override
            public TradeStatisticsList buildPartial() {
                TradeStatisticsList result = new TradeStatisticsList((GeneratedMessageV3.Builder<?>)this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                result.protocol_ = this.protocol_;
                if ((from_bitField0_ & 0x1) != 0) { to_bitField0_ |= 0x1; }
                result.symbol_ = this.symbol_;
                if (this.listBuilder_ == null) {
                    if ((this.bitField0_ & 0x2) != 0) {
                        this.list_ = Collections.unmodifiableList(this.list_);
                        this.bitField0_ &= 0xFFFFFFFD;
                    }
                    result.list_ = this.list_;
                } else {
                    result.list_ = this.listBuilder_.build();
                }
                if ((from_bitField0_ & 0x4) != 0) {
                    result.timeMode_ = this.timeMode_;
                    to_bitField0_ |= 0x2;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clearProtocol() {
                this.protocol_ = TradeStatisticsList.getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() { return TradeStatisticsListOuterClass.getTradeStatisticsListDescriptor(); }

            public Builder setSymbol(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 0x1;
                this.symbol_ = value;
                onChanged();
                return this;
            }

            @Override
            public TradeStatistics getList(int index) {
                if (this.listBuilder_ == null) { return this.list_.get(index); }
                return (TradeStatistics)this.listBuilder_.getMessage(index);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) { getListFieldBuilder(); }
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) { return (Builder)super.clearField(field); }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) { return (Builder)super.clearOneof(oneof); }

            public Builder addAllList(Iterable<? extends TradeStatistics> values) {
                if (this.listBuilder_ == null) {
                    ensureListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.list_);
                    onChanged();
                } else {
                    this.listBuilder_.addAllMessages(values);
                }
                return this;
            }

            public TradeStatistics.Builder addListBuilder(int index) {
                return getListFieldBuilder().addBuilder(index,
                        TradeStatistics.getDefaultInstance());
            }

            public TradeStatistics.Builder addListBuilder() { return getListFieldBuilder().addBuilder(TradeStatistics.getDefaultInstance()); }

            @Override
            public Builder clear() {
                super.clear();
                this.protocol_ = "";

                this.symbol_ = "";
                this.bitField0_ &= 0xFFFFFFFE;
                if (this.listBuilder_ == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFD;
                } else {
                    this.listBuilder_.clear();
                }
                this.timeMode_ = 0;
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }

            public Builder clearTimeMode() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.timeMode_ = 0;
                onChanged();
                return this;
            }

            public List<TradeStatistics.Builder> getListBuilderList() { return getListFieldBuilder().getBuilderList(); }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) { return (Builder)super.setUnknownFields(unknownFields); }

            @Override
            public final boolean isInitialized() { return true; }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TradeStatisticsListOuterClass.getTradeStatisticsListFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(TradeStatisticsList.class, Builder.class);
            }

            public Builder removeList(int index) {
                if (this.listBuilder_ == null) {
                    ensureListIsMutable();
                    this.list_.remove(index);
                    onChanged();
                } else {
                    this.listBuilder_.remove(index);
                }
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) { return (Builder)super.setRepeatedField(field, index, value); }

            private void ensureListIsMutable() {
                if ((this.bitField0_ & 0x2) == 0) {
                    this.list_ = new ArrayList<>(this.list_);
                    this.bitField0_ |= 0x2;
                }
            }

            @Override
            public String getProtocol() {
                Object ref = this.protocol_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.protocol_ = s;
                    return s;
                }
                return (String)ref;
            }

            public Builder addList(int index, TradeStatistics value) {
                if (this.listBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureListIsMutable();
                    this.list_.add(index, value);
                    onChanged();
                } else {
                    this.listBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder setList(int index, TradeStatistics.Builder builderForValue) {
                if (this.listBuilder_ == null) {
                    ensureListIsMutable();
                    this.list_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.listBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            @Override
            public TradeStatisticsList getDefaultInstanceForType() { return TradeStatisticsList.getDefaultInstance(); }

            public Builder mergeFrom(TradeStatisticsList other) {
                if (other == TradeStatisticsList.getDefaultInstance()) { return this; }
                if (!other.getProtocol().isEmpty()) {
                    this.protocol_ = other.protocol_;
                    onChanged();
                }
                if (other.hasSymbol()) {
                    this.bitField0_ |= 0x1;
                    this.symbol_ = other.symbol_;
                    onChanged();
                }
                if (this.listBuilder_ == null) {
                    if (!other.list_.isEmpty()) {
                        if (this.list_.isEmpty()) {
                            this.list_ = other.list_;
                            this.bitField0_ &= 0xFFFFFFFD;
                        } else {
                            ensureListIsMutable();
                            this.list_.addAll(other.list_);
                        }
                        onChanged();
                    }
                } else if (!other.list_.isEmpty()) {
                    if (this.listBuilder_.isEmpty()) {
                        this.listBuilder_.dispose();
                        this.listBuilder_ = null;
                        this.list_ = other.list_;
                        this.bitField0_ &= 0xFFFFFFFD;
                        this
                                .listBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getListFieldBuilder() : null;
                    } else {
                        this.listBuilder_.addAllMessages(other.list_);
                    }
                }
                if (other.hasTimeMode()) { setTimeMode(other.getTimeMode()); }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public Builder setTimeMode(int value) {
                this.bitField0_ |= 0x4;
                this.timeMode_ = value;
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TradeStatisticsList parsedMessage = null;
                try {
                    parsedMessage = (TradeStatisticsList)TradeStatisticsList.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TradeStatisticsList)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasSymbol() { return ((this.bitField0_ & 0x1) != 0); }

            public static final Descriptors.Descriptor getDescriptor() { return TradeStatisticsListOuterClass.getTradeStatisticsListDescriptor(); }

            @Override
            public int getTimeMode() { return this.timeMode_; }

            @Override
            public boolean hasTimeMode() { return ((this.bitField0_ & 0x4) != 0); }

            @Override
            public ByteString getProtocolBytes() {
                Object ref = this.protocol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.protocol_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder clearList() {
                if (this.listBuilder_ == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFD;
                    onChanged();
                } else {
                    this.listBuilder_.clear();
                }
                return this;
            }

            @Override
            public ByteString getSymbolBytes() {
                Object ref = this.symbol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.symbol_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder addList(TradeStatistics value) {
                if (this.listBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureListIsMutable();
                    this.list_.add(value);
                    onChanged();
                } else {
                    this.listBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addList(TradeStatistics.Builder builderForValue) {
                if (this.listBuilder_ == null) {
                    ensureListIsMutable();
                    this.list_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.listBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addList(int index, TradeStatistics.Builder builderForValue) {
                if (this.listBuilder_ == null) {
                    ensureListIsMutable();
                    this.list_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.listBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) { return (Builder)super.mergeUnknownFields(unknownFields); }

            @Override
            public Builder clone() { return (Builder)super.clone(); }

            public Builder setList(int index, TradeStatistics value) {
                if (this.listBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureListIsMutable();
                    this.list_.set(index, value);
                    onChanged();
                } else {
                    this.listBuilder_.setMessage(index, value);
                }
                return this;
            }
        }
    }

    public static interface TradeStatisticsOrBuilder extends MessageOrBuilder {
        boolean hasPrice();

        double getPrice();

        boolean hasBuyVolume();

        double getBuyVolume();

        boolean hasSellVolume();

        double getSellVolume();

        boolean hasNeutralVolume();

        double getNeutralVolume();

        boolean hasVolume();

        double getVolume();

        boolean hasTotalPercent();

        double getTotalPercent();

        boolean hasBuyPercent();

        double getBuyPercent();

        boolean hasSellPercent();

        double getSellPercent();

        boolean hasNeutralPercent();

        double getNeutralPercent();
    }

    public static interface TradeStatisticsListOrBuilder extends MessageOrBuilder {
        String getProtocol();

        ByteString getProtocolBytes();

        boolean hasSymbol();

        String getSymbol();

        ByteString getSymbolBytes();

        List<TradeStatistics> getListList();

        TradeStatistics getList(int index);

        int getListCount();

        List<? extends TradeStatisticsListOuterClass.TradeStatisticsOrBuilder> getListOrBuilderList();

        TradeStatisticsListOuterClass.TradeStatisticsOrBuilder getListOrBuilder(int index);

        boolean hasTimeMode();

        int getTimeMode();
    }
}
