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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class MarketPremiumOuterClass {

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0013MarketPremium.proto\"\u00ed\u0007\n\rMarketPremium\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u0015\n\bhkSymbol\u0018\u0002 \u0001(\tH\0\u0088\u0001\u0001\u0012\u0013\n\u0006hkName\u0018\u0003 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0014\n\u0007hkPrice\u0018\u0004 \u0001(\u0001H\u0002\u0088\u0001\u0001\u0012\u0015\n\bhkChange\u0018\u0005 \u0001(\u0001H\u0003\u0088\u0001\u0001\u0012\u0019\n\fhkChangeRate\u0018\u0006 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u0015\n\bcnSymbol\u0018\u0007 \u0001(\tH\u0005\u0088\u0001\u0001\u0012\u0013\n\u0006cnName\u0018\b \u0001(\tH\u0006\u0088\u0001\u0001\u0012\u0014\n\u0007cnPrice\u0018\t \u0001(\u0001H\u0007\u0088\u0001\u0001\u0012\u0015\n\bcnChange\u0018\n \u0001(\u0001H\b\u0088\u0001\u0001\u0012\u0019\n\fcnChangeRate\u0018\u000b \u0001(\u0001H\t\u0088\u0001\u0001\u0012\u0019\n\fcnEquivPrice\u0018\f \u0001(\u0001H\n\u0088\u0001\u0001\u0012\u0018\n\u000bcnRelChange\u0018\r \u0001(\u0001H\u000b\u0088\u0001\u0001\u0012\u001c\n\u000fcnRelChangeRate\u0018\u000e \u0001(\u0001H\f\u0088\u0001\u0001\u0012\u001a\n\rahPremiumRate\u0018\u000f \u0001(\u0001H\r\u0088\u0001\u0001\u0012\u0015\n\busSymbol\u0018\u0010 \u0001(\tH\u000e\u0088\u0001\u0001\u0012\u0013\n\u0006usName\u0018\u0011 \u0001(\tH\u000f\u0088\u0001\u0001\u0012\u0014\n\u0007usPrice\u0018\u0012 \u0001(\u0001H\u0010\u0088\u0001\u0001\u0012\u0015\n\busChange\u0018\u0013 \u0001(\u0001H\u0011\u0088\u0001\u0001\u0012\u0019\n\fusChangeRate\u0018\u0014 \u0001(\u0001H\u0012\u0088\u0001\u0001\u0012\u0019\n\fusEquivPrice\u0018\u0015 \u0001(\u0001H\u0013\u0088\u0001\u0001\u0012\u0018\n\u000busRelChange\u0018\u0016 \u0001(\u0001H\u0014\u0088\u0001\u0001\u0012\u001c\n\u000fusRelChangeRate\u0018\u0017 \u0001(\u0001H\u0015\u0088\u0001\u0001\u0012\u0013\n\u0006symbol\u0018\u0018 \u0001(\tH\u0016\u0088\u0001\u0001\u0012\u0017\n\nusExchange\u0018\u0019 \u0001(\tH\u0017\u0088\u0001\u0001\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H\u0018\u0088\u0001\u0001B\u000b\n\t_hkSymbolB\t\n\u0007_hkNameB\n\n\b_hkPriceB\u000b\n\t_hkChangeB\u000f\n\r_hkChangeRateB\u000b\n\t_cnSymbolB\t\n\u0007_cnNameB\n\n\b_cnPriceB\u000b\n\t_cnChangeB\u000f\n\r_cnChangeRateB\u000f\n\r_cnEquivPriceB\u000e\n\f_cnRelChangeB\u0012\n\u0010_cnRelChangeRateB\u0010\n\u000e_ahPremiumRateB\u000b\n\t_usSymbolB\t\n\u0007_usNameB\n\n\b_usPriceB\u000b\n\t_usChangeB\u000f\n\r_usChangeRateB\u000f\n\r_usEquivPriceB\u000e\n\f_usRelChangeB\u0012\n\u0010_usRelChangeRateB\t\n\u0007_symbolB\r\n\u000b_usExchangeB\u000b\n\t_timeModeB)\n'com.wbroker.stock.main.socket.fiu.hk.pbb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_MarketPremium_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MarketPremium_fieldAccessorTable;

    static {
        internal_static_MarketPremium_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_MarketPremium_descriptor,
                new String[]{"Protocol", "HkSymbol", "HkName", "HkPrice", "HkChange", "HkChangeRate", "CnSymbol", "CnName",
                        "CnPrice", "CnChange", "CnChangeRate", "CnEquivPrice", "CnRelChange", "CnRelChangeRate",
                        "AhPremiumRate", "UsSymbol", "UsName", "UsPrice", "UsChange", "UsChangeRate", "UsEquivPrice",
                        "UsRelChange", "UsRelChangeRate", "Symbol", "UsExchange", "TimeMode", "HkSymbol", "HkName", "HkPrice",
                        "HkChange", "HkChangeRate", "CnSymbol", "CnName", "CnPrice", "CnChange", "CnChangeRate", "CnEquivPrice",
                        "CnRelChange", "CnRelChangeRate", "AhPremiumRate", "UsSymbol", "UsName", "UsPrice", "UsChange",
                        "UsChangeRate", "UsEquivPrice", "UsRelChange", "UsRelChangeRate", "Symbol", "UsExchange", "TimeMode"});
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private MarketPremiumOuterClass() {
    }

    public static final class MarketPremium extends GeneratedMessageV3 implements MarketPremiumOrBuilder {
        public static final int AHPREMIUMRATE_FIELD_NUMBER = 15;
        public static final int CNCHANGERATE_FIELD_NUMBER = 11;
        public static final int CNCHANGE_FIELD_NUMBER = 10;
        public static final int CNEQUIVPRICE_FIELD_NUMBER = 12;
        public static final int CNNAME_FIELD_NUMBER = 8;
        public static final int CNPRICE_FIELD_NUMBER = 9;
        public static final int CNRELCHANGERATE_FIELD_NUMBER = 14;
        public static final int CNRELCHANGE_FIELD_NUMBER = 13;
        public static final int CNSYMBOL_FIELD_NUMBER = 7;
        public static final int HKCHANGERATE_FIELD_NUMBER = 6;
        public static final int HKCHANGE_FIELD_NUMBER = 5;
        public static final int HKNAME_FIELD_NUMBER = 3;
        public static final int HKPRICE_FIELD_NUMBER = 4;
        public static final int HKSYMBOL_FIELD_NUMBER = 2;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        public static final int SYMBOL_FIELD_NUMBER = 24;
        public static final int TIMEMODE_FIELD_NUMBER = 100;
        public static final int USCHANGERATE_FIELD_NUMBER = 20;
        public static final int USCHANGE_FIELD_NUMBER = 19;
        public static final int USEQUIVPRICE_FIELD_NUMBER = 21;
        public static final int USEXCHANGE_FIELD_NUMBER = 25;
        public static final int USNAME_FIELD_NUMBER = 17;
        public static final int USPRICE_FIELD_NUMBER = 18;
        public static final int USRELCHANGERATE_FIELD_NUMBER = 23;
        public static final int USRELCHANGE_FIELD_NUMBER = 22;
        public static final int USSYMBOL_FIELD_NUMBER = 16;
        private static final MarketPremium DEFAULT_INSTANCE = new MarketPremium();
        private static final Parser<MarketPremium> PARSER = new AbstractParser<MarketPremium>() {
            @Override
            public MarketPremium parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MarketPremium(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private double ahPremiumRate_;
        private int bitField0_;
        private double cnChangeRate_;
        private double cnChange_;
        private double cnEquivPrice_;
        private volatile Object cnName_;
        private double cnPrice_;
        private double cnRelChangeRate_;
        private double cnRelChange_;
        private volatile Object cnSymbol_;
        private double hkChangeRate_;
        private double hkChange_;
        private volatile Object hkName_;
        private double hkPrice_;
        private volatile Object hkSymbol_;
        private byte memoizedIsInitialized;
        private volatile Object protocol_;
        private volatile Object symbol_;
        private int timeMode_;
        private double usChangeRate_;
        private double usChange_;
        private double usEquivPrice_;
        private volatile Object usExchange_;
        private volatile Object usName_;
        private double usPrice_;
        private double usRelChangeRate_;
        private double usRelChange_;
        private volatile Object usSymbol_;

        public static MarketPremium parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MarketPremium parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MarketPremium parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MarketPremium parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MarketPremium parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MarketPremium parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MarketPremium parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MarketPremium parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MarketPremium parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MarketPremium parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        private MarketPremium(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private MarketPremium() {
            this.memoizedIsInitialized = -1;
            this.protocol_ = "";
            this.hkSymbol_ = "";
            this.hkName_ = "";
            this.cnSymbol_ = "";
            this.cnName_ = "";
            this.usSymbol_ = "";
            this.usName_ = "";
            this.symbol_ = "";
            this.usExchange_ = "";
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new MarketPremium();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private MarketPremium(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.protocol_ = input.readStringRequireUtf8();
                            break;
                        case 18: {
                            String readStringRequireUtf8 = input.readStringRequireUtf8();
                            this.bitField0_ = 1 | this.bitField0_;
                            this.hkSymbol_ = readStringRequireUtf8;
                            break;
                        }
                        case 26: {
                            String readStringRequireUtf82 = input.readStringRequireUtf8();
                            this.bitField0_ |= 2;
                            this.hkName_ = readStringRequireUtf82;
                            break;
                        }
                        case 33:
                            this.bitField0_ |= 4;
                            this.hkPrice_ = input.readDouble();
                            break;
                        case 41:
                            this.bitField0_ |= 8;
                            this.hkChange_ = input.readDouble();
                            break;
                        case 49:
                            this.bitField0_ |= 16;
                            this.hkChangeRate_ = input.readDouble();
                            break;
                        case 58: {
                            String readStringRequireUtf83 = input.readStringRequireUtf8();
                            this.bitField0_ |= 32;
                            this.cnSymbol_ = readStringRequireUtf83;
                            break;
                        }
                        case 66: {
                            String readStringRequireUtf84 = input.readStringRequireUtf8();
                            this.bitField0_ |= 64;
                            this.cnName_ = readStringRequireUtf84;
                            break;
                        }
                        case 73:
                            this.bitField0_ |= 128;
                            this.cnPrice_ = input.readDouble();
                            break;
                        case 81:
                            this.bitField0_ |= 256;
                            this.cnChange_ = input.readDouble();
                            break;
                        case 89:
                            this.bitField0_ |= 512;
                            this.cnChangeRate_ = input.readDouble();
                            break;
                        case 97:
                            this.bitField0_ |= 1024;
                            this.cnEquivPrice_ = input.readDouble();
                            break;
                        case 105:
                            this.bitField0_ |= 2048;
                            this.cnRelChange_ = input.readDouble();
                            break;
                        case 113:
                            this.bitField0_ |= 4096;
                            this.cnRelChangeRate_ = input.readDouble();
                            break;
                        case 121:
                            this.bitField0_ |= 8192;
                            this.ahPremiumRate_ = input.readDouble();
                            break;
                        case 130: {
                            String readStringRequireUtf85 = input.readStringRequireUtf8();
                            this.bitField0_ |= 16384;
                            this.usSymbol_ = readStringRequireUtf85;
                            break;
                        }
                        case 138: {
                            String readStringRequireUtf86 = input.readStringRequireUtf8();
                            this.bitField0_ |= 32768;
                            this.usName_ = readStringRequireUtf86;
                            break;
                        }
                        case 145:
                            this.bitField0_ |= 65536;
                            this.usPrice_ = input.readDouble();
                            break;
                        case 153:
                            this.bitField0_ |= 131072;
                            this.usChange_ = input.readDouble();
                            break;
                        case 161:
                            this.bitField0_ |= 262144;
                            this.usChangeRate_ = input.readDouble();
                            break;
                        case 169:
                            this.bitField0_ |= 524288;
                            this.usEquivPrice_ = input.readDouble();
                            break;
                        case 177:
                            this.bitField0_ |= 1048576;
                            this.usRelChange_ = input.readDouble();
                            break;
                        case 185:
                            this.bitField0_ |= 2097152;
                            this.usRelChangeRate_ = input.readDouble();
                            break;
                        case 194: {
                            String readStringRequireUtf87 = input.readStringRequireUtf8();
                            this.bitField0_ |= 4194304;
                            this.symbol_ = readStringRequireUtf87;
                            break;
                        }
                        case 202: {
                            String readStringRequireUtf88 = input.readStringRequireUtf8();
                            this.bitField0_ |= 8388608;
                            this.usExchange_ = readStringRequireUtf88;
                            break;
                        }
                        case 800:
                            this.bitField0_ |= 16777216;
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
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MarketPremiumOuterClass.internalGetDescriptor();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MarketPremiumOuterClass.internalGetFieldAccessorTable3().ensureFieldAccessorsInitialized(MarketPremium.class, Builder.class);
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
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.protocol_ = b;
            return b;
        }

        @Override
        public boolean hasHkSymbol() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public String getHkSymbol() {
            Object ref = this.hkSymbol_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.hkSymbol_ = s;
            return s;
        }

        @Override
        public ByteString getHkSymbolBytes() {
            Object ref = this.hkSymbol_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.hkSymbol_ = b;
            return b;
        }

        @Override
        public boolean hasHkName() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getHkName() {
            Object ref = this.hkName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.hkName_ = s;
            return s;
        }

        @Override
        public ByteString getHkNameBytes() {
            Object ref = this.hkName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.hkName_ = b;
            return b;
        }

        @Override
        public boolean hasHkPrice() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public double getHkPrice() {
            return this.hkPrice_;
        }

        @Override
        public boolean hasHkChange() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public double getHkChange() {
            return this.hkChange_;
        }

        @Override
        public boolean hasHkChangeRate() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public double getHkChangeRate() {
            return this.hkChangeRate_;
        }

        @Override
        public boolean hasCnSymbol() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public String getCnSymbol() {
            Object ref = this.cnSymbol_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.cnSymbol_ = s;
            return s;
        }

        @Override
        public ByteString getCnSymbolBytes() {
            Object ref = this.cnSymbol_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.cnSymbol_ = b;
            return b;
        }

        @Override
        public boolean hasCnName() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public String getCnName() {
            Object ref = this.cnName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.cnName_ = s;
            return s;
        }

        @Override
        public ByteString getCnNameBytes() {
            Object ref = this.cnName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.cnName_ = b;
            return b;
        }

        @Override
        public boolean hasCnPrice() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public double getCnPrice() {
            return this.cnPrice_;
        }

        @Override
        public boolean hasCnChange() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override
        public double getCnChange() {
            return this.cnChange_;
        }

        @Override
        public boolean hasCnChangeRate() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override
        public double getCnChangeRate() {
            return this.cnChangeRate_;
        }

        @Override
        public boolean hasCnEquivPrice() {
            return (this.bitField0_ & 1024) != 0;
        }

        @Override
        public double getCnEquivPrice() {
            return this.cnEquivPrice_;
        }

        @Override
        public boolean hasCnRelChange() {
            return (this.bitField0_ & 2048) != 0;
        }

        @Override
        public double getCnRelChange() {
            return this.cnRelChange_;
        }

        @Override
        public boolean hasCnRelChangeRate() {
            return (this.bitField0_ & 4096) != 0;
        }

        @Override
        public double getCnRelChangeRate() {
            return this.cnRelChangeRate_;
        }

        @Override
        public boolean hasAhPremiumRate() {
            return (this.bitField0_ & 8192) != 0;
        }

        @Override
        public double getAhPremiumRate() {
            return this.ahPremiumRate_;
        }

        @Override
        public boolean hasUsSymbol() {
            return (this.bitField0_ & 16384) != 0;
        }

        @Override
        public String getUsSymbol() {
            Object ref = this.usSymbol_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.usSymbol_ = s;
            return s;
        }

        @Override
        public ByteString getUsSymbolBytes() {
            Object ref = this.usSymbol_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.usSymbol_ = b;
            return b;
        }

        @Override
        public boolean hasUsName() {
            return (this.bitField0_ & 32768) != 0;
        }

        @Override
        public String getUsName() {
            Object ref = this.usName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.usName_ = s;
            return s;
        }

        @Override
        public ByteString getUsNameBytes() {
            Object ref = this.usName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.usName_ = b;
            return b;
        }

        @Override
        public boolean hasUsPrice() {
            return (this.bitField0_ & 65536) != 0;
        }

        @Override
        public double getUsPrice() {
            return this.usPrice_;
        }

        @Override
        public boolean hasUsChange() {
            return (this.bitField0_ & 131072) != 0;
        }

        @Override
        public double getUsChange() {
            return this.usChange_;
        }

        @Override
        public boolean hasUsChangeRate() {
            return (this.bitField0_ & 262144) != 0;
        }

        @Override
        public double getUsChangeRate() {
            return this.usChangeRate_;
        }

        @Override
        public boolean hasUsEquivPrice() {
            return (this.bitField0_ & 524288) != 0;
        }

        @Override
        public double getUsEquivPrice() {
            return this.usEquivPrice_;
        }

        @Override
        public boolean hasUsRelChange() {
            return (this.bitField0_ & 1048576) != 0;
        }

        @Override
        public double getUsRelChange() {
            return this.usRelChange_;
        }

        @Override
        public boolean hasUsRelChangeRate() {
            return (this.bitField0_ & 2097152) != 0;
        }

        @Override
        public double getUsRelChangeRate() {
            return this.usRelChangeRate_;
        }

        @Override
        public boolean hasSymbol() {
            return (this.bitField0_ & 4194304) != 0;
        }

        @Override
        public String getSymbol() {
            Object ref = this.symbol_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.symbol_ = s;
            return s;
        }

        @Override
        public ByteString getSymbolBytes() {
            Object ref = this.symbol_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.symbol_ = b;
            return b;
        }

        @Override
        public boolean hasUsExchange() {
            return (this.bitField0_ & 8388608) != 0;
        }

        @Override
        public String getUsExchange() {
            Object ref = this.usExchange_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.usExchange_ = s;
            return s;
        }

        @Override
        public ByteString getUsExchangeBytes() {
            Object ref = this.usExchange_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.usExchange_ = b;
            return b;
        }

        @Override
        public boolean hasTimeMode() {
            return (this.bitField0_ & 16777216) != 0;
        }

        @Override
        public int getTimeMode() {
            return this.timeMode_;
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
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 2, this.hkSymbol_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 3, this.hkName_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeDouble(4, this.hkPrice_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeDouble(5, this.hkChange_);
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeDouble(6, this.hkChangeRate_);
            }
            if ((this.bitField0_ & 32) != 0) {
                GeneratedMessageV3.writeString(output, 7, this.cnSymbol_);
            }
            if ((this.bitField0_ & 64) != 0) {
                GeneratedMessageV3.writeString(output, 8, this.cnName_);
            }
            if ((this.bitField0_ & 128) != 0) {
                output.writeDouble(9, this.cnPrice_);
            }
            if ((this.bitField0_ & 256) != 0) {
                output.writeDouble(10, this.cnChange_);
            }
            if ((this.bitField0_ & 512) != 0) {
                output.writeDouble(11, this.cnChangeRate_);
            }
            if ((this.bitField0_ & 1024) != 0) {
                output.writeDouble(12, this.cnEquivPrice_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                output.writeDouble(13, this.cnRelChange_);
            }
            if ((this.bitField0_ & 4096) != 0) {
                output.writeDouble(14, this.cnRelChangeRate_);
            }
            if ((this.bitField0_ & 8192) != 0) {
                output.writeDouble(15, this.ahPremiumRate_);
            }
            if ((this.bitField0_ & 16384) != 0) {
                GeneratedMessageV3.writeString(output, 16, this.usSymbol_);
            }
            if ((this.bitField0_ & 32768) != 0) {
                GeneratedMessageV3.writeString(output, 17, this.usName_);
            }
            if ((this.bitField0_ & 65536) != 0) {
                output.writeDouble(18, this.usPrice_);
            }
            if ((this.bitField0_ & 131072) != 0) {
                output.writeDouble(19, this.usChange_);
            }
            if ((this.bitField0_ & 262144) != 0) {
                output.writeDouble(20, this.usChangeRate_);
            }
            if ((this.bitField0_ & 524288) != 0) {
                output.writeDouble(21, this.usEquivPrice_);
            }
            if ((this.bitField0_ & 1048576) != 0) {
                output.writeDouble(22, this.usRelChange_);
            }
            if ((this.bitField0_ & 2097152) != 0) {
                output.writeDouble(23, this.usRelChangeRate_);
            }
            if ((this.bitField0_ & 4194304) != 0) {
                GeneratedMessageV3.writeString(output, 24, this.symbol_);
            }
            if ((this.bitField0_ & 8388608) != 0) {
                GeneratedMessageV3.writeString(output, 25, this.usExchange_);
            }
            if ((this.bitField0_ & 16777216) != 0) {
                output.writeInt32(100, this.timeMode_);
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
            if ((this.bitField0_ & 1) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.hkSymbol_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.hkName_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(4, this.hkPrice_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(5, this.hkChange_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(6, this.hkChangeRate_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(7, this.cnSymbol_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(8, this.cnName_);
            }
            if ((this.bitField0_ & 128) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(9, this.cnPrice_);
            }
            if ((this.bitField0_ & 256) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(10, this.cnChange_);
            }
            if ((this.bitField0_ & 512) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(11, this.cnChangeRate_);
            }
            if ((this.bitField0_ & 1024) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(12, this.cnEquivPrice_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(13, this.cnRelChange_);
            }
            if ((this.bitField0_ & 4096) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(14, this.cnRelChangeRate_);
            }
            if ((this.bitField0_ & 8192) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(15, this.ahPremiumRate_);
            }
            if ((this.bitField0_ & 16384) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(16, this.usSymbol_);
            }
            if ((this.bitField0_ & 32768) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(17, this.usName_);
            }
            if ((this.bitField0_ & 65536) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(18, this.usPrice_);
            }
            if ((this.bitField0_ & 131072) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(19, this.usChange_);
            }
            if ((this.bitField0_ & 262144) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(20, this.usChangeRate_);
            }
            if ((this.bitField0_ & 524288) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(21, this.usEquivPrice_);
            }
            if ((this.bitField0_ & 1048576) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(22, this.usRelChange_);
            }
            if ((this.bitField0_ & 2097152) != 0) {
                size2 += CodedOutputStream.computeDoubleSize(23, this.usRelChangeRate_);
            }
            if ((this.bitField0_ & 4194304) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(24, this.symbol_);
            }
            if ((this.bitField0_ & 8388608) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(25, this.usExchange_);
            }
            if ((this.bitField0_ & 16777216) != 0) {
                size2 += CodedOutputStream.computeInt32Size(100, this.timeMode_);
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
            if (!(obj instanceof MarketPremium)) {
                return super.equals(obj);
            }
            MarketPremium other = (MarketPremium) obj;
            if (!getProtocol().equals(other.getProtocol()) || hasHkSymbol() != other.hasHkSymbol()) {
                return false;
            }
            if (hasHkSymbol() && !getHkSymbol().equals(other.getHkSymbol())) {
                return false;
            }
            if (hasHkName() != other.hasHkName()) {
                return false;
            }
            if (hasHkName() && !getHkName().equals(other.getHkName())) {
                return false;
            }
            if (hasHkPrice() != other.hasHkPrice()) {
                return false;
            }
            if (hasHkPrice() && Double.doubleToLongBits(getHkPrice()) != Double.doubleToLongBits(other.getHkPrice())) {
                return false;
            }
            if (hasHkChange() != other.hasHkChange()) {
                return false;
            }
            if (hasHkChange() && Double.doubleToLongBits(getHkChange()) != Double.doubleToLongBits(other.getHkChange())) {
                return false;
            }
            if (hasHkChangeRate() != other.hasHkChangeRate()) {
                return false;
            }
            if (hasHkChangeRate() && Double.doubleToLongBits(getHkChangeRate()) != Double.doubleToLongBits(other.getHkChangeRate())) {
                return false;
            }
            if (hasCnSymbol() != other.hasCnSymbol()) {
                return false;
            }
            if (hasCnSymbol() && !getCnSymbol().equals(other.getCnSymbol())) {
                return false;
            }
            if (hasCnName() != other.hasCnName()) {
                return false;
            }
            if (hasCnName() && !getCnName().equals(other.getCnName())) {
                return false;
            }
            if (hasCnPrice() != other.hasCnPrice()) {
                return false;
            }
            if (hasCnPrice() && Double.doubleToLongBits(getCnPrice()) != Double.doubleToLongBits(other.getCnPrice())) {
                return false;
            }
            if (hasCnChange() != other.hasCnChange()) {
                return false;
            }
            if (hasCnChange() && Double.doubleToLongBits(getCnChange()) != Double.doubleToLongBits(other.getCnChange())) {
                return false;
            }
            if (hasCnChangeRate() != other.hasCnChangeRate()) {
                return false;
            }
            if (hasCnChangeRate() && Double.doubleToLongBits(getCnChangeRate()) != Double.doubleToLongBits(other.getCnChangeRate())) {
                return false;
            }
            if (hasCnEquivPrice() != other.hasCnEquivPrice()) {
                return false;
            }
            if (hasCnEquivPrice() && Double.doubleToLongBits(getCnEquivPrice()) != Double.doubleToLongBits(other.getCnEquivPrice())) {
                return false;
            }
            if (hasCnRelChange() != other.hasCnRelChange()) {
                return false;
            }
            if (hasCnRelChange() && Double.doubleToLongBits(getCnRelChange()) != Double.doubleToLongBits(other.getCnRelChange())) {
                return false;
            }
            if (hasCnRelChangeRate() != other.hasCnRelChangeRate()) {
                return false;
            }
            if (hasCnRelChangeRate() && Double.doubleToLongBits(getCnRelChangeRate()) != Double.doubleToLongBits(other.getCnRelChangeRate())) {
                return false;
            }
            if (hasAhPremiumRate() != other.hasAhPremiumRate()) {
                return false;
            }
            if (hasAhPremiumRate() && Double.doubleToLongBits(getAhPremiumRate()) != Double.doubleToLongBits(other.getAhPremiumRate())) {
                return false;
            }
            if (hasUsSymbol() != other.hasUsSymbol()) {
                return false;
            }
            if (hasUsSymbol() && !getUsSymbol().equals(other.getUsSymbol())) {
                return false;
            }
            if (hasUsName() != other.hasUsName()) {
                return false;
            }
            if (hasUsName() && !getUsName().equals(other.getUsName())) {
                return false;
            }
            if (hasUsPrice() != other.hasUsPrice()) {
                return false;
            }
            if (hasUsPrice() && Double.doubleToLongBits(getUsPrice()) != Double.doubleToLongBits(other.getUsPrice())) {
                return false;
            }
            if (hasUsChange() != other.hasUsChange()) {
                return false;
            }
            if (hasUsChange() && Double.doubleToLongBits(getUsChange()) != Double.doubleToLongBits(other.getUsChange())) {
                return false;
            }
            if (hasUsChangeRate() != other.hasUsChangeRate()) {
                return false;
            }
            if (hasUsChangeRate() && Double.doubleToLongBits(getUsChangeRate()) != Double.doubleToLongBits(other.getUsChangeRate())) {
                return false;
            }
            if (hasUsEquivPrice() != other.hasUsEquivPrice()) {
                return false;
            }
            if (hasUsEquivPrice() && Double.doubleToLongBits(getUsEquivPrice()) != Double.doubleToLongBits(other.getUsEquivPrice())) {
                return false;
            }
            if (hasUsRelChange() != other.hasUsRelChange()) {
                return false;
            }
            if (hasUsRelChange() && Double.doubleToLongBits(getUsRelChange()) != Double.doubleToLongBits(other.getUsRelChange())) {
                return false;
            }
            if (hasUsRelChangeRate() != other.hasUsRelChangeRate()) {
                return false;
            }
            if (hasUsRelChangeRate() && Double.doubleToLongBits(getUsRelChangeRate()) != Double.doubleToLongBits(other.getUsRelChangeRate())) {
                return false;
            }
            if (hasSymbol() != other.hasSymbol()) {
                return false;
            }
            if (hasSymbol() && !getSymbol().equals(other.getSymbol())) {
                return false;
            }
            if (hasUsExchange() != other.hasUsExchange()) {
                return false;
            }
            if (hasUsExchange() && !getUsExchange().equals(other.getUsExchange())) {
                return false;
            }
            if (hasTimeMode() != other.hasTimeMode()) {
                return false;
            }
            if ((!hasTimeMode() || getTimeMode() == other.getTimeMode()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hash3 = this.memoizedHashCode;
            if (hash3 != 0) {
                return hash3;
            }
            int hash4 = (779 + getDescriptor().hashCode()) * 37;
            int hash5 = hash4 + 1;
            int hash6 = hash5 * 53;
            int hash7 = hash6 + getProtocol().hashCode();
            if (hasHkSymbol()) {
                int hash8 = (hash7 * 37) + 2;
                hash7 = (hash8 * 53) + getHkSymbol().hashCode();
            }
            if (hasHkName()) {
                int hash9 = (hash7 * 37) + 3;
                hash7 = (hash9 * 53) + getHkName().hashCode();
            }
            if (hasHkPrice()) {
                int hash10 = (hash7 * 37) + 4;
                double hkPrice = getHkPrice();
                hash7 = (hash10 * 53) + Internal.hashLong(Double.doubleToLongBits(hkPrice));
            }
            if (hasHkChange()) {
                int hash11 = (hash7 * 37) + 5;
                double hkChange = getHkChange();
                hash7 = (hash11 * 53) + Internal.hashLong(Double.doubleToLongBits(hkChange));
            }
            if (hasHkChangeRate()) {
                int hash12 = (hash7 * 37) + 6;
                double hkChangeRate = getHkChangeRate();
                hash7 = (hash12 * 53) + Internal.hashLong(Double.doubleToLongBits(hkChangeRate));
            }
            if (hasCnSymbol()) {
                int hash13 = (hash7 * 37) + 7;
                hash7 = (hash13 * 53) + getCnSymbol().hashCode();
            }
            if (hasCnName()) {
                int hash14 = (hash7 * 37) + 8;
                hash7 = (hash14 * 53) + getCnName().hashCode();
            }
            if (hasCnPrice()) {
                int hash15 = (hash7 * 37) + 9;
                double cnPrice = getCnPrice();
                hash7 = (hash15 * 53) + Internal.hashLong(Double.doubleToLongBits(cnPrice));
            }
            if (hasCnChange()) {
                int hash16 = (hash7 * 37) + 10;
                double cnChange = getCnChange();
                hash7 = (hash16 * 53) + Internal.hashLong(Double.doubleToLongBits(cnChange));
            }
            if (hasCnChangeRate()) {
                int hash17 = (hash7 * 37) + 11;
                double cnChangeRate = getCnChangeRate();
                hash7 = (hash17 * 53) + Internal.hashLong(Double.doubleToLongBits(cnChangeRate));
            }
            if (hasCnEquivPrice()) {
                int hash18 = (hash7 * 37) + 12;
                double cnEquivPrice = getCnEquivPrice();
                hash7 = (hash18 * 53) + Internal.hashLong(Double.doubleToLongBits(cnEquivPrice));
            }
            if (hasCnRelChange()) {
                int hash19 = (hash7 * 37) + 13;
                double cnRelChange = getCnRelChange();
                hash7 = (hash19 * 53) + Internal.hashLong(Double.doubleToLongBits(cnRelChange));
            }
            if (hasCnRelChangeRate()) {
                int hash20 = (hash7 * 37) + 14;
                double cnRelChangeRate = getCnRelChangeRate();
                hash7 = (hash20 * 53) + Internal.hashLong(Double.doubleToLongBits(cnRelChangeRate));
            }
            if (hasAhPremiumRate()) {
                int hash21 = (hash7 * 37) + 15;
                double ahPremiumRate = getAhPremiumRate();
                hash7 = (hash21 * 53) + Internal.hashLong(Double.doubleToLongBits(ahPremiumRate));
            }
            if (hasUsSymbol()) {
                int hash22 = (hash7 * 37) + 16;
                hash7 = (hash22 * 53) + getUsSymbol().hashCode();
            }
            if (hasUsName()) {
                int hash23 = (hash7 * 37) + 17;
                hash7 = (hash23 * 53) + getUsName().hashCode();
            }
            if (hasUsPrice()) {
                int hash24 = (hash7 * 37) + 18;
                double usPrice = getUsPrice();
                hash7 = (hash24 * 53) + Internal.hashLong(Double.doubleToLongBits(usPrice));
            }
            if (hasUsChange()) {
                int hash25 = (hash7 * 37) + 19;
                double usChange = getUsChange();
                hash7 = (hash25 * 53) + Internal.hashLong(Double.doubleToLongBits(usChange));
            }
            if (hasUsChangeRate()) {
                int hash26 = (hash7 * 37) + 20;
                double usChangeRate = getUsChangeRate();
                hash7 = (hash26 * 53) + Internal.hashLong(Double.doubleToLongBits(usChangeRate));
            }
            if (hasUsEquivPrice()) {
                int hash27 = (hash7 * 37) + 21;
                double usEquivPrice = getUsEquivPrice();
                hash7 = (hash27 * 53) + Internal.hashLong(Double.doubleToLongBits(usEquivPrice));
            }
            if (hasUsRelChange()) {
                int hash28 = (hash7 * 37) + 22;
                double usRelChange = getUsRelChange();
                hash7 = (hash28 * 53) + Internal.hashLong(Double.doubleToLongBits(usRelChange));
            }
            if (hasUsRelChangeRate()) {
                int hash29 = (hash7 * 37) + 23;
                double usRelChangeRate = getUsRelChangeRate();
                hash7 = (hash29 * 53) + Internal.hashLong(Double.doubleToLongBits(usRelChangeRate));
            }
            if (hasSymbol()) {
                hash7 = (((hash7 * 37) + 24) * 53) + getSymbol().hashCode();
            }
            if (hasUsExchange()) {
                hash7 = (((hash7 * 37) + 25) * 53) + getUsExchange().hashCode();
            }
            if (hasTimeMode()) {
                hash7 = (((hash7 * 37) + 100) * 53) + getTimeMode();
            }
            int hash30 = (hash7 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash30;
            return hash30;
        }

        public static MarketPremium parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MarketPremium parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MarketPremium prototype) {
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MarketPremiumOrBuilder {
            private double ahPremiumRate_;
            private int bitField0_;
            private double cnChangeRate_;
            private double cnChange_;
            private double cnEquivPrice_;
            private Object cnName_;
            private double cnPrice_;
            private double cnRelChangeRate_;
            private double cnRelChange_;
            private Object cnSymbol_;
            private double hkChangeRate_;
            private double hkChange_;
            private Object hkName_;
            private double hkPrice_;
            private Object hkSymbol_;
            private Object protocol_;
            private Object symbol_;
            private int timeMode_;
            private double usChangeRate_;
            private double usChange_;
            private double usEquivPrice_;
            private Object usExchange_;
            private Object usName_;
            private double usPrice_;
            private double usRelChangeRate_;
            private double usRelChange_;
            private Object usSymbol_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MarketPremiumOuterClass.internalGetDescriptor();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MarketPremiumOuterClass.internalGetFieldAccessorTable3().ensureFieldAccessorsInitialized(MarketPremium.class, Builder.class);
            }

            private Builder() {
                this.protocol_ = "";
                this.hkSymbol_ = "";
                this.hkName_ = "";
                this.cnSymbol_ = "";
                this.cnName_ = "";
                this.usSymbol_ = "";
                this.usName_ = "";
                this.symbol_ = "";
                this.usExchange_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.protocol_ = "";
                this.hkSymbol_ = "";
                this.hkName_ = "";
                this.cnSymbol_ = "";
                this.cnName_ = "";
                this.usSymbol_ = "";
                this.usName_ = "";
                this.symbol_ = "";
                this.usExchange_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.hkSymbol_ = "";
                int i = this.bitField0_ & -2;
                this.hkName_ = "";
                this.hkPrice_ = 0.0d;
                this.hkChange_ = 0.0d;
                this.hkChangeRate_ = 0.0d;
                this.cnSymbol_ = "";
                this.cnName_ = "";
                this.cnPrice_ = 0.0d;
                this.cnChange_ = 0.0d;
                this.cnChangeRate_ = 0.0d;
                this.cnEquivPrice_ = 0.0d;
                this.cnRelChange_ = 0.0d;
                this.cnRelChangeRate_ = 0.0d;
                this.ahPremiumRate_ = 0.0d;
                this.usSymbol_ = "";
                this.usName_ = "";
                this.usPrice_ = 0.0d;
                this.usChange_ = 0.0d;
                this.usChangeRate_ = 0.0d;
                this.usEquivPrice_ = 0.0d;
                this.usRelChange_ = 0.0d;
                this.usRelChangeRate_ = 0.0d;
                this.symbol_ = "";
                this.usExchange_ = "";
                this.timeMode_ = 0;
                this.bitField0_ = i & -3 & -5 & -9 & -17 & -33 & -65 & -129 & -257 & -513 & -1025 & -2049 & -4097 & -8193 & -16385 & -32769 & -65537 & -131073 & -262145 & -524289 & -1048577 & -2097153 & -4194305 & -8388609 & -16777217;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MarketPremiumOuterClass.internalGetDescriptor();
            }

            @Override
            public MarketPremium getDefaultInstanceForType() {
                return MarketPremium.getDefaultInstance();
            }

            @Override
            public MarketPremium build() {
                MarketPremium result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public MarketPremium buildPartial() {
                MarketPremium result = new MarketPremium(this);
                int from_bitField0_ = this.bitField0_;
                result.protocol_ = this.protocol_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ = 1;
                }
                result.hkSymbol_ = this.hkSymbol_;
                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ |= 2;
                }
                result.hkName_ = this.hkName_;
                if ((from_bitField0_ & 4) != 0) {
                    result.hkPrice_ = this.hkPrice_;
                    to_bitField0_ |= 4;
                }
                if ((from_bitField0_ & 8) != 0) {
                    result.hkChange_ = this.hkChange_;
                    to_bitField0_ |= 8;
                }
                if ((from_bitField0_ & 16) != 0) {
                    result.hkChangeRate_ = this.hkChangeRate_;
                    to_bitField0_ |= 16;
                }
                if ((from_bitField0_ & 32) != 0) {
                    to_bitField0_ |= 32;
                }
                result.cnSymbol_ = this.cnSymbol_;
                if ((from_bitField0_ & 64) != 0) {
                    to_bitField0_ |= 64;
                }
                result.cnName_ = this.cnName_;
                if ((from_bitField0_ & 128) != 0) {
                    result.cnPrice_ = this.cnPrice_;
                    to_bitField0_ |= 128;
                }
                if ((from_bitField0_ & 256) != 0) {
                    result.cnChange_ = this.cnChange_;
                    to_bitField0_ |= 256;
                }
                if ((from_bitField0_ & 512) != 0) {
                    result.cnChangeRate_ = this.cnChangeRate_;
                    to_bitField0_ |= 512;
                }
                if ((from_bitField0_ & 1024) != 0) {
                    result.cnEquivPrice_ = this.cnEquivPrice_;
                    to_bitField0_ |= 1024;
                }
                if ((from_bitField0_ & 2048) != 0) {
                    result.cnRelChange_ = this.cnRelChange_;
                    to_bitField0_ |= 2048;
                }
                if ((from_bitField0_ & 4096) != 0) {
                    result.cnRelChangeRate_ = this.cnRelChangeRate_;
                    to_bitField0_ |= 4096;
                }
                if ((from_bitField0_ & 8192) != 0) {
                    result.ahPremiumRate_ = this.ahPremiumRate_;
                    to_bitField0_ |= 8192;
                }
                if ((from_bitField0_ & 16384) != 0) {
                    to_bitField0_ |= 16384;
                }
                result.usSymbol_ = this.usSymbol_;
                if ((from_bitField0_ & 32768) != 0) {
                    to_bitField0_ |= 32768;
                }
                result.usName_ = this.usName_;
                if ((from_bitField0_ & 65536) != 0) {
                    result.usPrice_ = this.usPrice_;
                    to_bitField0_ |= 65536;
                }
                if ((from_bitField0_ & 131072) != 0) {
                    result.usChange_ = this.usChange_;
                    to_bitField0_ |= 131072;
                }
                if ((from_bitField0_ & 262144) != 0) {
                    result.usChangeRate_ = this.usChangeRate_;
                    to_bitField0_ |= 262144;
                }
                if ((from_bitField0_ & 524288) != 0) {
                    result.usEquivPrice_ = this.usEquivPrice_;
                    to_bitField0_ |= 524288;
                }
                if ((from_bitField0_ & 1048576) != 0) {
                    result.usRelChange_ = this.usRelChange_;
                    to_bitField0_ |= 1048576;
                }
                if ((from_bitField0_ & 2097152) != 0) {
                    result.usRelChangeRate_ = this.usRelChangeRate_;
                    to_bitField0_ |= 2097152;
                }
                if ((from_bitField0_ & 4194304) != 0) {
                    to_bitField0_ |= 4194304;
                }
                result.symbol_ = this.symbol_;
                if ((from_bitField0_ & 8388608) != 0) {
                    to_bitField0_ |= 8388608;
                }
                result.usExchange_ = this.usExchange_;
                if ((from_bitField0_ & 16777216) != 0) {
                    result.timeMode_ = this.timeMode_;
                    to_bitField0_ |= 16777216;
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
                if (other instanceof MarketPremium) {
                    return mergeFrom((MarketPremium) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(MarketPremium other) {
                if (other == MarketPremium.getDefaultInstance()) {
                    return this;
                }
                if (!other.getProtocol().isEmpty()) {
                    this.protocol_ = other.protocol_;
                    onChanged();
                }
                if (other.hasHkSymbol()) {
                    this.bitField0_ |= 1;
                    this.hkSymbol_ = other.hkSymbol_;
                    onChanged();
                }
                if (other.hasHkName()) {
                    this.bitField0_ |= 2;
                    this.hkName_ = other.hkName_;
                    onChanged();
                }
                if (other.hasHkPrice()) {
                    setHkPrice(other.getHkPrice());
                }
                if (other.hasHkChange()) {
                    setHkChange(other.getHkChange());
                }
                if (other.hasHkChangeRate()) {
                    setHkChangeRate(other.getHkChangeRate());
                }
                if (other.hasCnSymbol()) {
                    this.bitField0_ |= 32;
                    this.cnSymbol_ = other.cnSymbol_;
                    onChanged();
                }
                if (other.hasCnName()) {
                    this.bitField0_ |= 64;
                    this.cnName_ = other.cnName_;
                    onChanged();
                }
                if (other.hasCnPrice()) {
                    setCnPrice(other.getCnPrice());
                }
                if (other.hasCnChange()) {
                    setCnChange(other.getCnChange());
                }
                if (other.hasCnChangeRate()) {
                    setCnChangeRate(other.getCnChangeRate());
                }
                if (other.hasCnEquivPrice()) {
                    setCnEquivPrice(other.getCnEquivPrice());
                }
                if (other.hasCnRelChange()) {
                    setCnRelChange(other.getCnRelChange());
                }
                if (other.hasCnRelChangeRate()) {
                    setCnRelChangeRate(other.getCnRelChangeRate());
                }
                if (other.hasAhPremiumRate()) {
                    setAhPremiumRate(other.getAhPremiumRate());
                }
                if (other.hasUsSymbol()) {
                    this.bitField0_ |= 16384;
                    this.usSymbol_ = other.usSymbol_;
                    onChanged();
                }
                if (other.hasUsName()) {
                    this.bitField0_ |= 32768;
                    this.usName_ = other.usName_;
                    onChanged();
                }
                if (other.hasUsPrice()) {
                    setUsPrice(other.getUsPrice());
                }
                if (other.hasUsChange()) {
                    setUsChange(other.getUsChange());
                }
                if (other.hasUsChangeRate()) {
                    setUsChangeRate(other.getUsChangeRate());
                }
                if (other.hasUsEquivPrice()) {
                    setUsEquivPrice(other.getUsEquivPrice());
                }
                if (other.hasUsRelChange()) {
                    setUsRelChange(other.getUsRelChange());
                }
                if (other.hasUsRelChangeRate()) {
                    setUsRelChangeRate(other.getUsRelChangeRate());
                }
                if (other.hasSymbol()) {
                    this.bitField0_ |= 4194304;
                    this.symbol_ = other.symbol_;
                    onChanged();
                }
                if (other.hasUsExchange()) {
                    this.bitField0_ |= 8388608;
                    this.usExchange_ = other.usExchange_;
                    onChanged();
                }
                if (other.hasTimeMode()) {
                    setTimeMode(other.getTimeMode());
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
                MarketPremium parsedMessage = null;
                try {
                    parsedMessage = MarketPremium.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MarketPremium) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Whatever was parsed, even partially, is merged in.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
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

            public Builder clearProtocol() {
                this.protocol_ = MarketPremium.getDefaultInstance().getProtocol();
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
            public boolean hasHkSymbol() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public String getHkSymbol() {
                Object ref = this.hkSymbol_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.hkSymbol_ = s;
                return s;
            }

            @Override
            public ByteString getHkSymbolBytes() {
                Object ref = this.hkSymbol_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.hkSymbol_ = b;
                return b;
            }

            public Builder setHkSymbol(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.hkSymbol_ = value;
                onChanged();
                return this;
            }

            public Builder clearHkSymbol() {
                this.bitField0_ &= -2;
                this.hkSymbol_ = MarketPremium.getDefaultInstance().getHkSymbol();
                onChanged();
                return this;
            }

            public Builder setHkSymbolBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 1;
                this.hkSymbol_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasHkName() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public String getHkName() {
                Object ref = this.hkName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.hkName_ = s;
                return s;
            }

            @Override
            public ByteString getHkNameBytes() {
                Object ref = this.hkName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.hkName_ = b;
                return b;
            }

            public Builder setHkName(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.hkName_ = value;
                onChanged();
                return this;
            }

            public Builder clearHkName() {
                this.bitField0_ &= -3;
                this.hkName_ = MarketPremium.getDefaultInstance().getHkName();
                onChanged();
                return this;
            }

            public Builder setHkNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 2;
                this.hkName_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasHkPrice() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public double getHkPrice() {
                return this.hkPrice_;
            }

            public Builder setHkPrice(double value) {
                this.bitField0_ |= 4;
                this.hkPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearHkPrice() {
                this.bitField0_ &= -5;
                this.hkPrice_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasHkChange() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public double getHkChange() {
                return this.hkChange_;
            }

            public Builder setHkChange(double value) {
                this.bitField0_ |= 8;
                this.hkChange_ = value;
                onChanged();
                return this;
            }

            public Builder clearHkChange() {
                this.bitField0_ &= -9;
                this.hkChange_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasHkChangeRate() {
                return (this.bitField0_ & 16) != 0;
            }

            @Override
            public double getHkChangeRate() {
                return this.hkChangeRate_;
            }

            public Builder setHkChangeRate(double value) {
                this.bitField0_ |= 16;
                this.hkChangeRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearHkChangeRate() {
                this.bitField0_ &= -17;
                this.hkChangeRate_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCnSymbol() {
                return (this.bitField0_ & 32) != 0;
            }

            @Override
            public String getCnSymbol() {
                Object ref = this.cnSymbol_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.cnSymbol_ = s;
                return s;
            }

            @Override
            public ByteString getCnSymbolBytes() {
                Object ref = this.cnSymbol_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.cnSymbol_ = b;
                return b;
            }

            public Builder setCnSymbol(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 32;
                this.cnSymbol_ = value;
                onChanged();
                return this;
            }

            public Builder clearCnSymbol() {
                this.bitField0_ &= -33;
                this.cnSymbol_ = MarketPremium.getDefaultInstance().getCnSymbol();
                onChanged();
                return this;
            }

            public Builder setCnSymbolBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 32;
                this.cnSymbol_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCnName() {
                return (this.bitField0_ & 64) != 0;
            }

            @Override
            public String getCnName() {
                Object ref = this.cnName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.cnName_ = s;
                return s;
            }

            @Override
            public ByteString getCnNameBytes() {
                Object ref = this.cnName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.cnName_ = b;
                return b;
            }

            public Builder setCnName(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 64;
                this.cnName_ = value;
                onChanged();
                return this;
            }

            public Builder clearCnName() {
                this.bitField0_ &= -65;
                this.cnName_ = MarketPremium.getDefaultInstance().getCnName();
                onChanged();
                return this;
            }

            public Builder setCnNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 64;
                this.cnName_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCnPrice() {
                return (this.bitField0_ & 128) != 0;
            }

            @Override
            public double getCnPrice() {
                return this.cnPrice_;
            }

            public Builder setCnPrice(double value) {
                this.bitField0_ |= 128;
                this.cnPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearCnPrice() {
                this.bitField0_ &= -129;
                this.cnPrice_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCnChange() {
                return (this.bitField0_ & 256) != 0;
            }

            @Override
            public double getCnChange() {
                return this.cnChange_;
            }

            public Builder setCnChange(double value) {
                this.bitField0_ |= 256;
                this.cnChange_ = value;
                onChanged();
                return this;
            }

            public Builder clearCnChange() {
                this.bitField0_ &= -257;
                this.cnChange_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCnChangeRate() {
                return (this.bitField0_ & 512) != 0;
            }

            @Override
            public double getCnChangeRate() {
                return this.cnChangeRate_;
            }

            public Builder setCnChangeRate(double value) {
                this.bitField0_ |= 512;
                this.cnChangeRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearCnChangeRate() {
                this.bitField0_ &= -513;
                this.cnChangeRate_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCnEquivPrice() {
                return (this.bitField0_ & 1024) != 0;
            }

            @Override
            public double getCnEquivPrice() {
                return this.cnEquivPrice_;
            }

            public Builder setCnEquivPrice(double value) {
                this.bitField0_ |= 1024;
                this.cnEquivPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearCnEquivPrice() {
                this.bitField0_ &= -1025;
                this.cnEquivPrice_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCnRelChange() {
                return (this.bitField0_ & 2048) != 0;
            }

            @Override
            public double getCnRelChange() {
                return this.cnRelChange_;
            }

            public Builder setCnRelChange(double value) {
                this.bitField0_ |= 2048;
                this.cnRelChange_ = value;
                onChanged();
                return this;
            }

            public Builder clearCnRelChange() {
                this.bitField0_ &= -2049;
                this.cnRelChange_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCnRelChangeRate() {
                return (this.bitField0_ & 4096) != 0;
            }

            @Override
            public double getCnRelChangeRate() {
                return this.cnRelChangeRate_;
            }

            public Builder setCnRelChangeRate(double value) {
                this.bitField0_ |= 4096;
                this.cnRelChangeRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearCnRelChangeRate() {
                this.bitField0_ &= -4097;
                this.cnRelChangeRate_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAhPremiumRate() {
                return (this.bitField0_ & 8192) != 0;
            }

            @Override
            public double getAhPremiumRate() {
                return this.ahPremiumRate_;
            }

            public Builder setAhPremiumRate(double value) {
                this.bitField0_ |= 8192;
                this.ahPremiumRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearAhPremiumRate() {
                this.bitField0_ &= -8193;
                this.ahPremiumRate_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUsSymbol() {
                return (this.bitField0_ & 16384) != 0;
            }

            @Override
            public String getUsSymbol() {
                Object ref = this.usSymbol_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.usSymbol_ = s;
                return s;
            }

            @Override
            public ByteString getUsSymbolBytes() {
                Object ref = this.usSymbol_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.usSymbol_ = b;
                return b;
            }

            public Builder setUsSymbol(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 16384;
                this.usSymbol_ = value;
                onChanged();
                return this;
            }

            public Builder clearUsSymbol() {
                this.bitField0_ &= -16385;
                this.usSymbol_ = MarketPremium.getDefaultInstance().getUsSymbol();
                onChanged();
                return this;
            }

            public Builder setUsSymbolBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 16384;
                this.usSymbol_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUsName() {
                return (this.bitField0_ & 32768) != 0;
            }

            @Override
            public String getUsName() {
                Object ref = this.usName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.usName_ = s;
                return s;
            }

            @Override
            public ByteString getUsNameBytes() {
                Object ref = this.usName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.usName_ = b;
                return b;
            }

            public Builder setUsName(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 32768;
                this.usName_ = value;
                onChanged();
                return this;
            }

            public Builder clearUsName() {
                this.bitField0_ &= -32769;
                this.usName_ = MarketPremium.getDefaultInstance().getUsName();
                onChanged();
                return this;
            }

            public Builder setUsNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 32768;
                this.usName_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUsPrice() {
                return (this.bitField0_ & 65536) != 0;
            }

            @Override
            public double getUsPrice() {
                return this.usPrice_;
            }

            public Builder setUsPrice(double value) {
                this.bitField0_ |= 65536;
                this.usPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearUsPrice() {
                this.bitField0_ &= -65537;
                this.usPrice_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUsChange() {
                return (this.bitField0_ & 131072) != 0;
            }

            @Override
            public double getUsChange() {
                return this.usChange_;
            }

            public Builder setUsChange(double value) {
                this.bitField0_ |= 131072;
                this.usChange_ = value;
                onChanged();
                return this;
            }

            public Builder clearUsChange() {
                this.bitField0_ &= -131073;
                this.usChange_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUsChangeRate() {
                return (this.bitField0_ & 262144) != 0;
            }

            @Override
            public double getUsChangeRate() {
                return this.usChangeRate_;
            }

            public Builder setUsChangeRate(double value) {
                this.bitField0_ |= 262144;
                this.usChangeRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearUsChangeRate() {
                this.bitField0_ &= -262145;
                this.usChangeRate_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUsEquivPrice() {
                return (this.bitField0_ & 524288) != 0;
            }

            @Override
            public double getUsEquivPrice() {
                return this.usEquivPrice_;
            }

            public Builder setUsEquivPrice(double value) {
                this.bitField0_ |= 524288;
                this.usEquivPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearUsEquivPrice() {
                this.bitField0_ &= -524289;
                this.usEquivPrice_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUsRelChange() {
                return (this.bitField0_ & 1048576) != 0;
            }

            @Override
            public double getUsRelChange() {
                return this.usRelChange_;
            }

            public Builder setUsRelChange(double value) {
                this.bitField0_ |= 1048576;
                this.usRelChange_ = value;
                onChanged();
                return this;
            }

            public Builder clearUsRelChange() {
                this.bitField0_ &= -1048577;
                this.usRelChange_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUsRelChangeRate() {
                return (this.bitField0_ & 2097152) != 0;
            }

            @Override
            public double getUsRelChangeRate() {
                return this.usRelChangeRate_;
            }

            public Builder setUsRelChangeRate(double value) {
                this.bitField0_ |= 2097152;
                this.usRelChangeRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearUsRelChangeRate() {
                this.bitField0_ &= -2097153;
                this.usRelChangeRate_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSymbol() {
                return (this.bitField0_ & 4194304) != 0;
            }

            @Override
            public String getSymbol() {
                Object ref = this.symbol_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.symbol_ = s;
                return s;
            }

            @Override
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
                this.bitField0_ |= 4194304;
                this.symbol_ = value;
                onChanged();
                return this;
            }

            public Builder clearSymbol() {
                this.bitField0_ &= -4194305;
                this.symbol_ = MarketPremium.getDefaultInstance().getSymbol();
                onChanged();
                return this;
            }

            public Builder setSymbolBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 4194304;
                this.symbol_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUsExchange() {
                return (this.bitField0_ & 8388608) != 0;
            }

            @Override
            public String getUsExchange() {
                Object ref = this.usExchange_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.usExchange_ = s;
                return s;
            }

            @Override
            public ByteString getUsExchangeBytes() {
                Object ref = this.usExchange_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.usExchange_ = b;
                return b;
            }

            public Builder setUsExchange(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8388608;
                this.usExchange_ = value;
                onChanged();
                return this;
            }

            public Builder clearUsExchange() {
                this.bitField0_ &= -8388609;
                this.usExchange_ = MarketPremium.getDefaultInstance().getUsExchange();
                onChanged();
                return this;
            }

            public Builder setUsExchangeBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 8388608;
                this.usExchange_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTimeMode() {
                return (this.bitField0_ & 16777216) != 0;
            }

            @Override
            public int getTimeMode() {
                return this.timeMode_;
            }

            public Builder setTimeMode(int value) {
                this.bitField0_ |= 16777216;
                this.timeMode_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeMode() {
                this.bitField0_ &= -16777217;
                this.timeMode_ = 0;
                onChanged();
                return this;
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

        public static MarketPremium getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MarketPremium> parser() {
            return PARSER;
        }

        @Override
        public Parser<MarketPremium> getParserForType() {
            return PARSER;
        }

        @Override
        public MarketPremium getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    static GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable3() {
        return internal_static_MarketPremium_fieldAccessorTable;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface MarketPremiumOrBuilder extends MessageOrBuilder {
        double getAhPremiumRate();

        double getCnChange();

        double getCnChangeRate();

        double getCnEquivPrice();

        String getCnName();

        ByteString getCnNameBytes();

        double getCnPrice();

        double getCnRelChange();

        double getCnRelChangeRate();

        String getCnSymbol();

        ByteString getCnSymbolBytes();

        double getHkChange();

        double getHkChangeRate();

        String getHkName();

        ByteString getHkNameBytes();

        double getHkPrice();

        String getHkSymbol();

        ByteString getHkSymbolBytes();

        String getProtocol();

        ByteString getProtocolBytes();

        String getSymbol();

        ByteString getSymbolBytes();

        int getTimeMode();

        double getUsChange();

        double getUsChangeRate();

        double getUsEquivPrice();

        String getUsExchange();

        ByteString getUsExchangeBytes();

        String getUsName();

        ByteString getUsNameBytes();

        double getUsPrice();

        double getUsRelChange();

        double getUsRelChangeRate();

        String getUsSymbol();

        ByteString getUsSymbolBytes();

        boolean hasAhPremiumRate();

        boolean hasCnChange();

        boolean hasCnChangeRate();

        boolean hasCnEquivPrice();

        boolean hasCnName();

        boolean hasCnPrice();

        boolean hasCnRelChange();

        boolean hasCnRelChangeRate();

        boolean hasCnSymbol();

        boolean hasHkChange();

        boolean hasHkChangeRate();

        boolean hasHkName();

        boolean hasHkPrice();

        boolean hasHkSymbol();

        boolean hasSymbol();

        boolean hasTimeMode();

        boolean hasUsChange();

        boolean hasUsChangeRate();

        boolean hasUsEquivPrice();

        boolean hasUsExchange();

        boolean hasUsName();

        boolean hasUsPrice();

        boolean hasUsRelChange();

        boolean hasUsRelChangeRate();

        boolean hasUsSymbol();
    }

    static Descriptors.Descriptor internalGetDescriptor() {
        return internal_static_MarketPremium_descriptor;
    }
}
