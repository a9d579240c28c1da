package com.pelralix.stock.main.socket.fiu.us.pb;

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

public final class KlineOuterClass {
    private static Descriptors.Descriptor internal_static_Kline_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_Kline_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private KlineOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u000bKline.proto\"\u0085\u0004\n\u0005Kline\u0012\u0010\n\bprotoco" +
                "l\u0018\u0001 \u0001(\t\u0012\u0011\n\u0004type\u0018\u0002 \u0001(\rH\u0000\u0088\u0001\u0001\u0012\u0017" +
                "\n\ncandleMode\u0018\u0003 \u0001(\rH\u0001\u0088\u0001\u0001\u0012\u0013\n\u0006symbol\u0018" +
                "\u0004 \u0001(\tH\u0002\u0088\u0001\u0001\u0012\u0011\n\u0004date\u0018\u0005 \u0001(\tH\u0003\u0088\u0001\u0001\u0012" +
                "\u0011\n\u0004open\u0018\u0006 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u0011\n\u0004high\u0018\u0007" +
                " \u0001(\u0001H\u0005\u0088\u0001\u0001\u0012\u0010\n\u0003low\u0018\b \u0001(\u0001H\u0006\u0088\u0001\u0001\u0012\u0012" +
                "\n\u0005close\u0018\t \u0001(\u0001H\u0007\u0088\u0001\u0001\u0012\u0015\n\bpreClose\u0018" +
                "\n \u0001(\u0001H\b\u0088\u0001\u0001\u0012\u0013\n\u0006change\u0018\u000b \u0001(\u0001H\t\u0088\u0001\u0001\u0012" +
                "\u0017\n\nchangeRate\u0018\f \u0001(\u0001H\n\u0088\u0001\u0001\u0012\u0013\n\u0006volum" +
                "e\u0018\r \u0001(\rH\u000b\u0088\u0001\u0001\u0012\u0013\n\u0006amount\u0018\u000e \u0001(\u0001H\f\u0088\u0001" +
                "\u0001\u0012\u0019\n\fturnoverRate\u0018\u000f \u0001(\u0001H\r\u0088\u0001\u0001\u0012\u0015" +
                "\n\btimeMode\u0018d \u0001(\u0005H\u000e\u0088\u0001\u0001B\u0007\n\u0005_typeB\r\n\u000b_c" +
                "andleModeB\t\n\u0007_symbolB\u0007\n\u0005_dateB\u0007\n\u0005_openB\u0007\n\u0005_hi" +
                "ghB\u0006\n\u0004_lowB\b\n\u0006_closeB\u000b\n\t_preCloseB\t\n\u0007_changeB\r" +
                "\n\u000b_changeRateB\t\n\u0007_volumeB\t\n\u0007_amountB\u000f\n\r_turnoverRa" +
                "teB\u000b\n\t_timeModeB*\n(com.pelralix.stock.main.sock" +
                "et.fiu.us.pbb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{});
        internal_static_Kline_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Kline_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Kline_descriptor,
                new String[]{"Protocol", "Type", "CandleMode", "Symbol", "Date", "Open", "High", "Low", "Close", "PreClose", "Change", "ChangeRate", "Volume", "Amount", "TurnoverRate", "TimeMode", "Type", "CandleMode", "Symbol", "Date", "Open", "High", "Low", "Close", "PreClose", "Change", "ChangeRate", "Volume", "Amount", "TurnoverRate", "TimeMode",});
    }

    /**
     * <pre>
     * 蜡烛图
     * </pre>
     * <p>
     * Protobuf type {@code Kline}
     */
    public static final class Kline extends GeneratedMessageV3 implements KlineOrBuilder {
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int CANDLEMODE_FIELD_NUMBER = 3;
        public static final int SYMBOL_FIELD_NUMBER = 4;
        public static final int DATE_FIELD_NUMBER = 5;
        public static final int OPEN_FIELD_NUMBER = 6;
        public static final int HIGH_FIELD_NUMBER = 7;
        public static final int LOW_FIELD_NUMBER = 8;
        public static final int CLOSE_FIELD_NUMBER = 9;
        public static final int PRECLOSE_FIELD_NUMBER = 10;
        public static final int CHANGE_FIELD_NUMBER = 11;
        public static final int CHANGERATE_FIELD_NUMBER = 12;
        public static final int VOLUME_FIELD_NUMBER = 13;
        public static final int AMOUNT_FIELD_NUMBER = 14;
        public static final int TURNOVERRATE_FIELD_NUMBER = 15;
        public static final int TIMEMODE_FIELD_NUMBER = 100;
        private static final long serialVersionUID = 0L;
        private static final Kline DEFAULT_INSTANCE = new Kline();
        private static final Parser<Kline> PARSER = new AbstractParser<Kline>() {
            @Override
            public Kline parsePartialFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Kline(input, extensionRegistry);
            }
        };
        /**
         * <code>string protocol = 1;</code>
         */
        private volatile Object protocol_;
        /**
         * <code>optional uint32 type = 2;</code>
         */
        private int type_;
        /**
         * <code>optional uint32 candleMode = 3;</code>
         */
        private int candleMode_;
        /**
         * <pre>
         * 股票代码
         * </pre>
         *
         * <code>optional string symbol = 4;</code>
         */
        private volatile Object symbol_;
        /**
         * <pre>
         * 蜡烛图数据时间
         * </pre>
         *
         * <code>optional string date = 5;</code>
         */
        private volatile Object date_;
        /**
         * <pre>
         * 开盘价
         * </pre>
         *
         * <code>optional double open = 6;</code>
         */
        private double open_;
        /**
         * <pre>
         * 最高价
         * </pre>
         *
         * <code>optional double high = 7;</code>
         */
        private double high_;
        /**
         * <pre>
         * 最低价
         * </pre>
         *
         * <code>optional double low = 8;</code>
         */
        private double low_;
        /**
         * <pre>
         * 收盘价
         * </pre>
         *
         * <code>optional double close = 9;</code>
         */
        private double close_;
        /**
         * <pre>
         * 昨收
         * </pre>
         *
         * <code>optional double preClose = 10;</code>
         */
        private double preClose_;
        /**
         * <pre>
         * 涨跌额
         * </pre>
         *
         * <code>optional double change = 11;</code>
         */
        private double change_;
        /**
         * <pre>
         * 涨跌幅
         * </pre>
         *
         * <code>optional double changeRate = 12;</code>
         */
        private double changeRate_;
        /**
         * <pre>
         * 成交量
         * </pre>
         *
         * <code>optional uint32 volume = 13;</code>
         */
        private int volume_;
        /**
         * <pre>
         * 成交额
         * </pre>
         *
         * <code>optional double amount = 14;</code>
         */
        private double amount_;
        /**
         * <pre>
         * 换手率
         * </pre>
         *
         * <code>optional double turnoverRate = 15;</code>
         */
        private double turnoverRate_;
        /**
         * <code>optional int32 timeMode = 100;</code>
         */
        private int timeMode_;
        private int bitField0_;
        private byte memoizedIsInitialized = -1;

        // Use Kline.newBuilder() to construct.
        private Kline(Builder builder) {
            super(builder);
        }

        private Kline() {
            protocol_ = "";
            symbol_ = "";
            date_ = "";
        }

        private Kline(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            protocol_ = s;
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000001;
                            type_ = input.readUInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000002;
                            candleMode_ = input.readUInt32();
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000004;
                            symbol_ = s;
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000008;
                            date_ = s;
                            break;
                        }
                        case 49: {
                            bitField0_ |= 0x00000010;
                            open_ = input.readDouble();
                            break;
                        }
                        case 57: {
                            bitField0_ |= 0x00000020;
                            high_ = input.readDouble();
                            break;
                        }
                        case 65: {
                            bitField0_ |= 0x00000040;
                            low_ = input.readDouble();
                            break;
                        }
                        case 73: {
                            bitField0_ |= 0x00000080;
                            close_ = input.readDouble();
                            break;
                        }
                        case 81: {
                            bitField0_ |= 0x00000100;
                            preClose_ = input.readDouble();
                            break;
                        }
                        case 89: {
                            bitField0_ |= 0x00000200;
                            change_ = input.readDouble();
                            break;
                        }
                        case 97: {
                            bitField0_ |= 0x00000400;
                            changeRate_ = input.readDouble();
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00000800;
                            volume_ = input.readUInt32();
                            break;
                        }
                        case 113: {
                            bitField0_ |= 0x00001000;
                            amount_ = input.readDouble();
                            break;
                        }
                        case 121: {
                            bitField0_ |= 0x00002000;
                            turnoverRate_ = input.readDouble();
                            break;
                        }
                        case 800: {
                            bitField0_ |= 0x00004000;
                            timeMode_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return KlineOuterClass.internal_static_Kline_descriptor;
        }

        public static Kline parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Kline parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Kline parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Kline parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Kline parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Kline parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Kline parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Kline parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Kline parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Kline parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Kline parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Kline parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Kline prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Kline getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Kline> parser() {
            return PARSER;
        }

        @Override
        public Parser<Kline> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return KlineOuterClass.internal_static_Kline_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Kline.class, Builder.class);
        }

        /**
         * <code>string protocol = 1;</code>
         */
        @Override
        public String getProtocol() {
            Object ref = protocol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                protocol_ = s;
                return s;
            }
        }

        /**
         * <code>string protocol = 1;</code>
         */
        @Override
        public ByteString getProtocolBytes() {
            Object ref = protocol_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                protocol_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>optional uint32 type = 2;</code>
         */
        @Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional uint32 type = 2;</code>
         */
        @Override
        public int getType() {
            return type_;
        }

        /**
         * <code>optional uint32 candleMode = 3;</code>
         */
        @Override
        public boolean hasCandleMode() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional uint32 candleMode = 3;</code>
         */
        @Override
        public int getCandleMode() {
            return candleMode_;
        }

        /**
         * <pre>
         * 股票代码
         * </pre>
         *
         * <code>optional string symbol = 4;</code>
         */
        @Override
        public boolean hasSymbol() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <pre>
         * 股票代码
         * </pre>
         *
         * <code>optional string symbol = 4;</code>
         */
        @Override
        public String getSymbol() {
            Object ref = symbol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                symbol_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 股票代码
         * </pre>
         *
         * <code>optional string symbol = 4;</code>
         */
        @Override
        public ByteString getSymbolBytes() {
            Object ref = symbol_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                symbol_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 蜡烛图数据时间
         * </pre>
         *
         * <code>optional string date = 5;</code>
         */
        @Override
        public boolean hasDate() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * <pre>
         * 蜡烛图数据时间
         * </pre>
         *
         * <code>optional string date = 5;</code>
         */
        @Override
        public String getDate() {
            Object ref = date_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                date_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 蜡烛图数据时间
         * </pre>
         *
         * <code>optional string date = 5;</code>
         */
        @Override
        public ByteString getDateBytes() {
            Object ref = date_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                date_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 开盘价
         * </pre>
         *
         * <code>optional double open = 6;</code>
         */
        @Override
        public boolean hasOpen() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        /**
         * <pre>
         * 开盘价
         * </pre>
         *
         * <code>optional double open = 6;</code>
         */
        @Override
        public double getOpen() {
            return open_;
        }

        /**
         * <pre>
         * 最高价
         * </pre>
         *
         * <code>optional double high = 7;</code>
         */
        @Override
        public boolean hasHigh() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        /**
         * <pre>
         * 最高价
         * </pre>
         *
         * <code>optional double high = 7;</code>
         */
        @Override
        public double getHigh() {
            return high_;
        }

        /**
         * <pre>
         * 最低价
         * </pre>
         *
         * <code>optional double low = 8;</code>
         */
        @Override
        public boolean hasLow() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        /**
         * <pre>
         * 最低价
         * </pre>
         *
         * <code>optional double low = 8;</code>
         */
        @Override
        public double getLow() {
            return low_;
        }

        /**
         * <pre>
         * 收盘价
         * </pre>
         *
         * <code>optional double close = 9;</code>
         */
        @Override
        public boolean hasClose() {
            return ((bitField0_ & 0x00000080) != 0);
        }

        /**
         * <pre>
         * 收盘价
         * </pre>
         *
         * <code>optional double close = 9;</code>
         */
        @Override
        public double getClose() {
            return close_;
        }

        /**
         * <pre>
         * 昨收
         * </pre>
         *
         * <code>optional double preClose = 10;</code>
         */
        @Override
        public boolean hasPreClose() {
            return ((bitField0_ & 0x00000100) != 0);
        }

        /**
         * <pre>
         * 昨收
         * </pre>
         *
         * <code>optional double preClose = 10;</code>
         */
        @Override
        public double getPreClose() {
            return preClose_;
        }

        /**
         * <pre>
         * 涨跌额
         * </pre>
         *
         * <code>optional double change = 11;</code>
         */
        @Override
        public boolean hasChange() {
            return ((bitField0_ & 0x00000200) != 0);
        }

        /**
         * <pre>
         * 涨跌额
         * </pre>
         *
         * <code>optional double change = 11;</code>
         */
        @Override
        public double getChange() {
            return change_;
        }

        /**
         * <pre>
         * 涨跌幅
         * </pre>
         *
         * <code>optional double changeRate = 12;</code>
         */
        @Override
        public boolean hasChangeRate() {
            return ((bitField0_ & 0x00000400) != 0);
        }

        /**
         * <pre>
         * 涨跌幅
         * </pre>
         *
         * <code>optional double changeRate = 12;</code>
         */
        @Override
        public double getChangeRate() {
            return changeRate_;
        }

        /**
         * <pre>
         * 成交量
         * </pre>
         *
         * <code>optional uint32 volume = 13;</code>
         */
        @Override
        public boolean hasVolume() {
            return ((bitField0_ & 0x00000800) != 0);
        }

        /**
         * <pre>
         * 成交量
         * </pre>
         *
         * <code>optional uint32 volume = 13;</code>
         */
        @Override
        public int getVolume() {
            return volume_;
        }

        /**
         * <pre>
         * 成交额
         * </pre>
         *
         * <code>optional double amount = 14;</code>
         */
        @Override
        public boolean hasAmount() {
            return ((bitField0_ & 0x00001000) != 0);
        }

        /**
         * <pre>
         * 成交额
         * </pre>
         *
         * <code>optional double amount = 14;</code>
         */
        @Override
        public double getAmount() {
            return amount_;
        }

        /**
         * <pre>
         * 换手率
         * </pre>
         *
         * <code>optional double turnoverRate = 15;</code>
         */
        @Override
        public boolean hasTurnoverRate() {
            return ((bitField0_ & 0x00002000) != 0);
        }

        /**
         * <pre>
         * 换手率
         * </pre>
         *
         * <code>optional double turnoverRate = 15;</code>
         */
        @Override
        public double getTurnoverRate() {
            return turnoverRate_;
        }

        /**
         * <code>optional int32 timeMode = 100;</code>
         */
        @Override
        public boolean hasTimeMode() {
            return ((bitField0_ & 0x00004000) != 0);
        }

        /**
         * <code>optional int32 timeMode = 100;</code>
         */
        @Override
        public int getTimeMode() {
            return timeMode_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getProtocolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, protocol_);
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeUInt32(2, type_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeUInt32(3, candleMode_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                GeneratedMessageV3.writeString(output, 4, symbol_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                GeneratedMessageV3.writeString(output, 5, date_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                output.writeDouble(6, open_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                output.writeDouble(7, high_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                output.writeDouble(8, low_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                output.writeDouble(9, close_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                output.writeDouble(10, preClose_);
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                output.writeDouble(11, change_);
            }
            if (((bitField0_ & 0x00000400) != 0)) {
                output.writeDouble(12, changeRate_);
            }
            if (((bitField0_ & 0x00000800) != 0)) {
                output.writeUInt32(13, volume_);
            }
            if (((bitField0_ & 0x00001000) != 0)) {
                output.writeDouble(14, amount_);
            }
            if (((bitField0_ & 0x00002000) != 0)) {
                output.writeDouble(15, turnoverRate_);
            }
            if (((bitField0_ & 0x00004000) != 0)) {
                output.writeInt32(100, timeMode_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getProtocolBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, protocol_);
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                size += CodedOutputStream
                        .computeUInt32Size(2, type_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += CodedOutputStream
                        .computeUInt32Size(3, candleMode_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += GeneratedMessageV3.computeStringSize(4, symbol_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += GeneratedMessageV3.computeStringSize(5, date_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(6, open_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(7, high_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(8, low_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(9, close_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(10, preClose_);
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(11, change_);
            }
            if (((bitField0_ & 0x00000400) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(12, changeRate_);
            }
            if (((bitField0_ & 0x00000800) != 0)) {
                size += CodedOutputStream
                        .computeUInt32Size(13, volume_);
            }
            if (((bitField0_ & 0x00001000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(14, amount_);
            }
            if (((bitField0_ & 0x00002000) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(15, turnoverRate_);
            }
            if (((bitField0_ & 0x00004000) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(100, timeMode_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Kline)) {
                return super.equals(obj);
            }
            Kline other = (Kline) obj;

            if (!getProtocol()
                    .equals(other.getProtocol())) {
                return false;
            }
            if (hasType() != other.hasType()) {
                return false;
            }
            if (hasType()) {
                if (getType() != other.getType()) {
                    return false;
                }
            }
            if (hasCandleMode() != other.hasCandleMode()) {
                return false;
            }
            if (hasCandleMode()) {
                if (getCandleMode() != other.getCandleMode()) {
                    return false;
                }
            }
            if (hasSymbol() != other.hasSymbol()) {
                return false;
            }
            if (hasSymbol()) {
                if (!getSymbol()
                        .equals(other.getSymbol())) {
                    return false;
                }
            }
            if (hasDate() != other.hasDate()) {
                return false;
            }
            if (hasDate()) {
                if (!getDate()
                        .equals(other.getDate())) {
                    return false;
                }
            }
            if (hasOpen() != other.hasOpen()) {
                return false;
            }
            if (hasOpen()) {
                if (Double.doubleToLongBits(getOpen())
                        != Double.doubleToLongBits(
                        other.getOpen())) {
                    return false;
                }
            }
            if (hasHigh() != other.hasHigh()) {
                return false;
            }
            if (hasHigh()) {
                if (Double.doubleToLongBits(getHigh())
                        != Double.doubleToLongBits(
                        other.getHigh())) {
                    return false;
                }
            }
            if (hasLow() != other.hasLow()) {
                return false;
            }
            if (hasLow()) {
                if (Double.doubleToLongBits(getLow())
                        != Double.doubleToLongBits(
                        other.getLow())) {
                    return false;
                }
            }
            if (hasClose() != other.hasClose()) {
                return false;
            }
            if (hasClose()) {
                if (Double.doubleToLongBits(getClose())
                        != Double.doubleToLongBits(
                        other.getClose())) {
                    return false;
                }
            }
            if (hasPreClose() != other.hasPreClose()) {
                return false;
            }
            if (hasPreClose()) {
                if (Double.doubleToLongBits(getPreClose())
                        != Double.doubleToLongBits(
                        other.getPreClose())) {
                    return false;
                }
            }
            if (hasChange() != other.hasChange()) {
                return false;
            }
            if (hasChange()) {
                if (Double.doubleToLongBits(getChange())
                        != Double.doubleToLongBits(
                        other.getChange())) {
                    return false;
                }
            }
            if (hasChangeRate() != other.hasChangeRate()) {
                return false;
            }
            if (hasChangeRate()) {
                if (Double.doubleToLongBits(getChangeRate())
                        != Double.doubleToLongBits(
                        other.getChangeRate())) {
                    return false;
                }
            }
            if (hasVolume() != other.hasVolume()) {
                return false;
            }
            if (hasVolume()) {
                if (getVolume()
                        != other.getVolume()) {
                    return false;
                }
            }
            if (hasAmount() != other.hasAmount()) {
                return false;
            }
            if (hasAmount()) {
                if (Double.doubleToLongBits(getAmount())
                        != Double.doubleToLongBits(
                        other.getAmount())) {
                    return false;
                }
            }
            if (hasTurnoverRate() != other.hasTurnoverRate()) {
                return false;
            }
            if (hasTurnoverRate()) {
                if (Double.doubleToLongBits(getTurnoverRate())
                        != Double.doubleToLongBits(
                        other.getTurnoverRate())) {
                    return false;
                }
            }
            if (hasTimeMode() != other.hasTimeMode()) {
                return false;
            }
            if (hasTimeMode()) {
                if (getTimeMode()
                        != other.getTimeMode()) {
                    return false;
                }
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + PROTOCOL_FIELD_NUMBER;
            hash = (53 * hash) + getProtocol().hashCode();
            if (hasType()) {
                hash = (37 * hash) + TYPE_FIELD_NUMBER;
                hash = (53 * hash) + getType();
            }
            if (hasCandleMode()) {
                hash = (37 * hash) + CANDLEMODE_FIELD_NUMBER;
                hash = (53 * hash) + getCandleMode();
            }
            if (hasSymbol()) {
                hash = (37 * hash) + SYMBOL_FIELD_NUMBER;
                hash = (53 * hash) + getSymbol().hashCode();
            }
            if (hasDate()) {
                hash = (37 * hash) + DATE_FIELD_NUMBER;
                hash = (53 * hash) + getDate().hashCode();
            }
            if (hasOpen()) {
                hash = (37 * hash) + OPEN_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getOpen()));
            }
            if (hasHigh()) {
                hash = (37 * hash) + HIGH_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getHigh()));
            }
            if (hasLow()) {
                hash = (37 * hash) + LOW_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getLow()));
            }
            if (hasClose()) {
                hash = (37 * hash) + CLOSE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getClose()));
            }
            if (hasPreClose()) {
                hash = (37 * hash) + PRECLOSE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPreClose()));
            }
            if (hasChange()) {
                hash = (37 * hash) + CHANGE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getChange()));
            }
            if (hasChangeRate()) {
                hash = (37 * hash) + CHANGERATE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getChangeRate()));
            }
            if (hasVolume()) {
                hash = (37 * hash) + VOLUME_FIELD_NUMBER;
                hash = (53 * hash) + getVolume();
            }
            if (hasAmount()) {
                hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getAmount()));
            }
            if (hasTurnoverRate()) {
                hash = (37 * hash) + TURNOVERRATE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getTurnoverRate()));
            }
            if (hasTimeMode()) {
                hash = (37 * hash) + TIMEMODE_FIELD_NUMBER;
                hash = (53 * hash) + getTimeMode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Kline getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new Kline();
        }

        /**
         * Protobuf type {@code Kline}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements KlineOrBuilder {
            private Object protocol_ = "";
            private int bitField0_;
            private int type_;
            private int candleMode_;
            private Object symbol_ = "";
            private Object date_ = "";
            private double open_;
            private double high_;
            private double low_;
            private double close_;
            private double preClose_;
            private double change_;
            private double changeRate_;
            private int volume_;
            private double amount_;
            private double turnoverRate_;
            private int timeMode_;

            // Construct using Kline.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor
            getDescriptor() {
                return KlineOuterClass.internal_static_Kline_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return KlineOuterClass.internal_static_Kline_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Kline.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                protocol_ = "";

                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                candleMode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                symbol_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                date_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                open_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000010);
                high_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000020);
                low_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000040);
                close_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000080);
                preClose_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000100);
                change_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000200);
                changeRate_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000400);
                volume_ = 0;
                bitField0_ = (bitField0_ & ~0x00000800);
                amount_ = 0D;
                bitField0_ = (bitField0_ & ~0x00001000);
                turnoverRate_ = 0D;
                bitField0_ = (bitField0_ & ~0x00002000);
                timeMode_ = 0;
                bitField0_ = (bitField0_ & ~0x00004000);
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return KlineOuterClass.internal_static_Kline_descriptor;
            }

            @Override
            public Kline getDefaultInstanceForType() {
                return Kline.getDefaultInstance();
            }

            @Override
            public Kline build() {
                Kline result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Kline buildPartial() {
                Kline result = new Kline(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.protocol_ = protocol_;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.type_ = type_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.candleMode_ = candleMode_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.symbol_ = symbol_;
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.date_ = date_;
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.open_ = open_;
                    to_bitField0_ |= 0x00000010;
                }
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    result.high_ = high_;
                    to_bitField0_ |= 0x00000020;
                }
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    result.low_ = low_;
                    to_bitField0_ |= 0x00000040;
                }
                if (((from_bitField0_ & 0x00000080) != 0)) {
                    result.close_ = close_;
                    to_bitField0_ |= 0x00000080;
                }
                if (((from_bitField0_ & 0x00000100) != 0)) {
                    result.preClose_ = preClose_;
                    to_bitField0_ |= 0x00000100;
                }
                if (((from_bitField0_ & 0x00000200) != 0)) {
                    result.change_ = change_;
                    to_bitField0_ |= 0x00000200;
                }
                if (((from_bitField0_ & 0x00000400) != 0)) {
                    result.changeRate_ = changeRate_;
                    to_bitField0_ |= 0x00000400;
                }
                if (((from_bitField0_ & 0x00000800) != 0)) {
                    result.volume_ = volume_;
                    to_bitField0_ |= 0x00000800;
                }
                if (((from_bitField0_ & 0x00001000) != 0)) {
                    result.amount_ = amount_;
                    to_bitField0_ |= 0x00001000;
                }
                if (((from_bitField0_ & 0x00002000) != 0)) {
                    result.turnoverRate_ = turnoverRate_;
                    to_bitField0_ |= 0x00002000;
                }
                if (((from_bitField0_ & 0x00004000) != 0)) {
                    result.timeMode_ = timeMode_;
                    to_bitField0_ |= 0x00004000;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Kline) {
                    return mergeFrom((Kline) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Kline other) {
                if (other == Kline.getDefaultInstance()) {
                    return this;
                }
                if (!other.getProtocol().isEmpty()) {
                    protocol_ = other.protocol_;
                    onChanged();
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasCandleMode()) {
                    setCandleMode(other.getCandleMode());
                }
                if (other.hasSymbol()) {
                    bitField0_ |= 0x00000004;
                    symbol_ = other.symbol_;
                    onChanged();
                }
                if (other.hasDate()) {
                    bitField0_ |= 0x00000008;
                    date_ = other.date_;
                    onChanged();
                }
                if (other.hasOpen()) {
                    setOpen(other.getOpen());
                }
                if (other.hasHigh()) {
                    setHigh(other.getHigh());
                }
                if (other.hasLow()) {
                    setLow(other.getLow());
                }
                if (other.hasClose()) {
                    setClose(other.getClose());
                }
                if (other.hasPreClose()) {
                    setPreClose(other.getPreClose());
                }
                if (other.hasChange()) {
                    setChange(other.getChange());
                }
                if (other.hasChangeRate()) {
                    setChangeRate(other.getChangeRate());
                }
                if (other.hasVolume()) {
                    setVolume(other.getVolume());
                }
                if (other.hasAmount()) {
                    setAmount(other.getAmount());
                }
                if (other.hasTurnoverRate()) {
                    setTurnoverRate(other.getTurnoverRate());
                }
                if (other.hasTimeMode()) {
                    setTimeMode(other.getTimeMode());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Kline parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Kline) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>string protocol = 1;</code>
             */
            @Override
            public String getProtocol() {
                Object ref = protocol_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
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
            public ByteString getProtocolBytes() {
                Object ref = protocol_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    protocol_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string protocol = 1;</code>
             */
            public Builder setProtocol(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                protocol_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string protocol = 1;</code>
             */
            public Builder clearProtocol() {

                protocol_ = getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            /**
             * <code>string protocol = 1;</code>
             */
            public Builder setProtocolBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                protocol_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint32 type = 2;</code>
             */
            @Override
            public boolean hasType() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            /**
             * <code>optional uint32 type = 2;</code>
             */
            @Override
            public int getType() {
                return type_;
            }

            /**
             * <code>optional uint32 type = 2;</code>
             */
            public Builder setType(int value) {
                bitField0_ |= 0x00000001;
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint32 type = 2;</code>
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint32 candleMode = 3;</code>
             */
            @Override
            public boolean hasCandleMode() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            /**
             * <code>optional uint32 candleMode = 3;</code>
             */
            @Override
            public int getCandleMode() {
                return candleMode_;
            }

            /**
             * <code>optional uint32 candleMode = 3;</code>
             */
            public Builder setCandleMode(int value) {
                bitField0_ |= 0x00000002;
                candleMode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint32 candleMode = 3;</code>
             */
            public Builder clearCandleMode() {
                bitField0_ = (bitField0_ & ~0x00000002);
                candleMode_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 股票代码
             * </pre>
             *
             * <code>optional string symbol = 4;</code>
             */
            @Override
            public boolean hasSymbol() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            /**
             * <pre>
             * 股票代码
             * </pre>
             *
             * <code>optional string symbol = 4;</code>
             */
            @Override
            public String getSymbol() {
                Object ref = symbol_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    symbol_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 股票代码
             * </pre>
             *
             * <code>optional string symbol = 4;</code>
             */
            @Override
            public ByteString getSymbolBytes() {
                Object ref = symbol_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    symbol_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <pre>
             * 股票代码
             * </pre>
             *
             * <code>optional string symbol = 4;</code>
             */
            public Builder setSymbol(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                symbol_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 股票代码
             * </pre>
             *
             * <code>optional string symbol = 4;</code>
             */
            public Builder clearSymbol() {
                bitField0_ = (bitField0_ & ~0x00000004);
                symbol_ = getDefaultInstance().getSymbol();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 股票代码
             * </pre>
             *
             * <code>optional string symbol = 4;</code>
             */
            public Builder setSymbolBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                bitField0_ |= 0x00000004;
                symbol_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 蜡烛图数据时间
             * </pre>
             *
             * <code>optional string date = 5;</code>
             */
            @Override
            public boolean hasDate() {
                return ((bitField0_ & 0x00000008) != 0);
            }

            /**
             * <pre>
             * 蜡烛图数据时间
             * </pre>
             *
             * <code>optional string date = 5;</code>
             */
            @Override
            public String getDate() {
                Object ref = date_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    date_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 蜡烛图数据时间
             * </pre>
             *
             * <code>optional string date = 5;</code>
             */
            @Override
            public ByteString getDateBytes() {
                Object ref = date_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    date_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <pre>
             * 蜡烛图数据时间
             * </pre>
             *
             * <code>optional string date = 5;</code>
             */
            public Builder setDate(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                date_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 蜡烛图数据时间
             * </pre>
             *
             * <code>optional string date = 5;</code>
             */
            public Builder clearDate() {
                bitField0_ = (bitField0_ & ~0x00000008);
                date_ = getDefaultInstance().getDate();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 蜡烛图数据时间
             * </pre>
             *
             * <code>optional string date = 5;</code>
             */
            public Builder setDateBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                bitField0_ |= 0x00000008;
                date_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 开盘价
             * </pre>
             *
             * <code>optional double open = 6;</code>
             */
            @Override
            public boolean hasOpen() {
                return ((bitField0_ & 0x00000010) != 0);
            }

            /**
             * <pre>
             * 开盘价
             * </pre>
             *
             * <code>optional double open = 6;</code>
             */
            @Override
            public double getOpen() {
                return open_;
            }

            /**
             * <pre>
             * 开盘价
             * </pre>
             *
             * <code>optional double open = 6;</code>
             */
            public Builder setOpen(double value) {
                bitField0_ |= 0x00000010;
                open_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 开盘价
             * </pre>
             *
             * <code>optional double open = 6;</code>
             */
            public Builder clearOpen() {
                bitField0_ = (bitField0_ & ~0x00000010);
                open_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 最高价
             * </pre>
             *
             * <code>optional double high = 7;</code>
             */
            @Override
            public boolean hasHigh() {
                return ((bitField0_ & 0x00000020) != 0);
            }

            /**
             * <pre>
             * 最高价
             * </pre>
             *
             * <code>optional double high = 7;</code>
             */
            @Override
            public double getHigh() {
                return high_;
            }

            /**
             * <pre>
             * 最高价
             * </pre>
             *
             * <code>optional double high = 7;</code>
             */
            public Builder setHigh(double value) {
                bitField0_ |= 0x00000020;
                high_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 最高价
             * </pre>
             *
             * <code>optional double high = 7;</code>
             */
            public Builder clearHigh() {
                bitField0_ = (bitField0_ & ~0x00000020);
                high_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 最低价
             * </pre>
             *
             * <code>optional double low = 8;</code>
             */
            @Override
            public boolean hasLow() {
                return ((bitField0_ & 0x00000040) != 0);
            }

            /**
             * <pre>
             * 最低价
             * </pre>
             *
             * <code>optional double low = 8;</code>
             */
            @Override
            public double getLow() {
                return low_;
            }

            /**
             * <pre>
             * 最低价
             * </pre>
             *
             * <code>optional double low = 8;</code>
             */
            public Builder setLow(double value) {
                bitField0_ |= 0x00000040;
                low_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 最低价
             * </pre>
             *
             * <code>optional double low = 8;</code>
             */
            public Builder clearLow() {
                bitField0_ = (bitField0_ & ~0x00000040);
                low_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 收盘价
             * </pre>
             *
             * <code>optional double close = 9;</code>
             */
            @Override
            public boolean hasClose() {
                return ((bitField0_ & 0x00000080) != 0);
            }

            /**
             * <pre>
             * 收盘价
             * </pre>
             *
             * <code>optional double close = 9;</code>
             */
            @Override
            public double getClose() {
                return close_;
            }

            /**
             * <pre>
             * 收盘价
             * </pre>
             *
             * <code>optional double close = 9;</code>
             */
            public Builder setClose(double value) {
                bitField0_ |= 0x00000080;
                close_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 收盘价
             * </pre>
             *
             * <code>optional double close = 9;</code>
             */
            public Builder clearClose() {
                bitField0_ = (bitField0_ & ~0x00000080);
                close_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 昨收
             * </pre>
             *
             * <code>optional double preClose = 10;</code>
             */
            @Override
            public boolean hasPreClose() {
                return ((bitField0_ & 0x00000100) != 0);
            }

            /**
             * <pre>
             * 昨收
             * </pre>
             *
             * <code>optional double preClose = 10;</code>
             */
            @Override
            public double getPreClose() {
                return preClose_;
            }

            /**
             * <pre>
             * 昨收
             * </pre>
             *
             * <code>optional double preClose = 10;</code>
             */
            public Builder setPreClose(double value) {
                bitField0_ |= 0x00000100;
                preClose_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 昨收
             * </pre>
             *
             * <code>optional double preClose = 10;</code>
             */
            public Builder clearPreClose() {
                bitField0_ = (bitField0_ & ~0x00000100);
                preClose_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 涨跌额
             * </pre>
             *
             * <code>optional double change = 11;</code>
             */
            @Override
            public boolean hasChange() {
                return ((bitField0_ & 0x00000200) != 0);
            }

            /**
             * <pre>
             * 涨跌额
             * </pre>
             *
             * <code>optional double change = 11;</code>
             */
            @Override
            public double getChange() {
                return change_;
            }

            /**
             * <pre>
             * 涨跌额
             * </pre>
             *
             * <code>optional double change = 11;</code>
             */
            public Builder setChange(double value) {
                bitField0_ |= 0x00000200;
                change_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 涨跌额
             * </pre>
             *
             * <code>optional double change = 11;</code>
             */
            public Builder clearChange() {
                bitField0_ = (bitField0_ & ~0x00000200);
                change_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 涨跌幅
             * </pre>
             *
             * <code>optional double changeRate = 12;</code>
             */
            @Override
            public boolean hasChangeRate() {
                return ((bitField0_ & 0x00000400) != 0);
            }

            /**
             * <pre>
             * 涨跌幅
             * </pre>
             *
             * <code>optional double changeRate = 12;</code>
             */
            @Override
            public double getChangeRate() {
                return changeRate_;
            }

            /**
             * <pre>
             * 涨跌幅
             * </pre>
             *
             * <code>optional double changeRate = 12;</code>
             */
            public Builder setChangeRate(double value) {
                bitField0_ |= 0x00000400;
                changeRate_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 涨跌幅
             * </pre>
             *
             * <code>optional double changeRate = 12;</code>
             */
            public Builder clearChangeRate() {
                bitField0_ = (bitField0_ & ~0x00000400);
                changeRate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 成交量
             * </pre>
             *
             * <code>optional uint32 volume = 13;</code>
             */
            @Override
            public boolean hasVolume() {
                return ((bitField0_ & 0x00000800) != 0);
            }

            /**
             * <pre>
             * 成交量
             * </pre>
             *
             * <code>optional uint32 volume = 13;</code>
             */
            @Override
            public int getVolume() {
                return volume_;
            }

            /**
             * <pre>
             * 成交量
             * </pre>
             *
             * <code>optional uint32 volume = 13;</code>
             */
            public Builder setVolume(int value) {
                bitField0_ |= 0x00000800;
                volume_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 成交量
             * </pre>
             *
             * <code>optional uint32 volume = 13;</code>
             */
            public Builder clearVolume() {
                bitField0_ = (bitField0_ & ~0x00000800);
                volume_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 成交额
             * </pre>
             *
             * <code>optional double amount = 14;</code>
             */
            @Override
            public boolean hasAmount() {
                return ((bitField0_ & 0x00001000) != 0);
            }

            /**
             * <pre>
             * 成交额
             * </pre>
             *
             * <code>optional double amount = 14;</code>
             */
            @Override
            public double getAmount() {
                return amount_;
            }

            /**
             * <pre>
             * 成交额
             * </pre>
             *
             * <code>optional double amount = 14;</code>
             */
            public Builder setAmount(double value) {
                bitField0_ |= 0x00001000;
                amount_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 成交额
             * </pre>
             *
             * <code>optional double amount = 14;</code>
             */
            public Builder clearAmount() {
                bitField0_ = (bitField0_ & ~0x00001000);
                amount_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 换手率
             * </pre>
             *
             * <code>optional double turnoverRate = 15;</code>
             */
            @Override
            public boolean hasTurnoverRate() {
                return ((bitField0_ & 0x00002000) != 0);
            }

            /**
             * <pre>
             * 换手率
             * </pre>
             *
             * <code>optional double turnoverRate = 15;</code>
             */
            @Override
            public double getTurnoverRate() {
                return turnoverRate_;
            }

            /**
             * <pre>
             * 换手率
             * </pre>
             *
             * <code>optional double turnoverRate = 15;</code>
             */
            public Builder setTurnoverRate(double value) {
                bitField0_ |= 0x00002000;
                turnoverRate_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 换手率
             * </pre>
             *
             * <code>optional double turnoverRate = 15;</code>
             */
            public Builder clearTurnoverRate() {
                bitField0_ = (bitField0_ & ~0x00002000);
                turnoverRate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 timeMode = 100;</code>
             */
            @Override
            public boolean hasTimeMode() {
                return ((bitField0_ & 0x00004000) != 0);
            }

            /**
             * <code>optional int32 timeMode = 100;</code>
             */
            @Override
            public int getTimeMode() {
                return timeMode_;
            }

            /**
             * <code>optional int32 timeMode = 100;</code>
             */
            public Builder setTimeMode(int value) {
                bitField0_ |= 0x00004000;
                timeMode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 timeMode = 100;</code>
             */
            public Builder clearTimeMode() {
                bitField0_ = (bitField0_ & ~0x00004000);
                timeMode_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.
                            UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.
                            UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

    }

    public interface KlineOrBuilder extends MessageOrBuilder {
        double getAmount();

        int getCandleMode();

        double getChange();

        double getChangeRate();

        double getClose();

        String getDate();

        ByteString getDateBytes();

        double getHigh();

        double getLow();

        double getOpen();

        double getPreClose();

        String getProtocol();

        ByteString getProtocolBytes();

        String getSymbol();

        ByteString getSymbolBytes();

        int getTimeMode();

        double getTurnoverRate();

        int getType();

        int getVolume();

        boolean hasAmount();

        boolean hasCandleMode();

        boolean hasChange();

        boolean hasChangeRate();

        boolean hasClose();

        boolean hasDate();

        boolean hasHigh();

        boolean hasLow();

        boolean hasOpen();

        boolean hasPreClose();

        boolean hasSymbol();

        boolean hasTimeMode();

        boolean hasTurnoverRate();

        boolean hasType();

        boolean hasVolume();
    }
}
