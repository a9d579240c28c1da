package com.pelralix.stock.main.socket.fiu.hk.pb;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class IndexQuoteOuterClass {
   private static com.google.protobuf.Descriptors.FileDescriptor descriptor =
      com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new java.lang.String[]{
         "\n\u0010IndexQuote.proto\"\u009e\u0007\n\nIndexQuote\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u0013\n\u0006symbol\u0018\u0002 \u0001(\tH\u0000\u0088\u0001\u0001\u0012\u0011\n\u0004name\u0018\u0003 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0011\n\u0004time\u0018\u0004 \u0001(\tH\u0002\u0088\u0001\u0001\u0012\u0011\n\u0004open\u0018\u0005 \u0001(\u0001H\u0003\u0088\u0001\u0001\u0012\u0011\n\u0004high\u0018\u0006 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u0010\n\u0003low\u0018\u0007 \u0001(\u0001H\u0005\u0088\u0001\u0001\u0012\u0012\n\u0005close\u0018\b \u0001(\u0001H\u0006\u0088\u0001\u0001\u0012\u0015\n\bpreClose\u0018\t \u0001(\u0001H\u0007\u0088\u0001\u0001\u0012\u0013\n\u0006volume\u0018\n \u0001(\u0004H\b\u0088\u0001\u0001\u0012\u0013\n\u0006amount\u0018\u000b \u0001(\u0001H\t\u0088\u0001\u0001\u0012\u0013\n\u0006change\u0018\f \u0001(\u0001H\n\u0088\u0001\u0001\u0012\u0017\n\nchangeRate\u0018\r \u0001(\u0001H\u000b\u0088\u0001\u0001\u0012\u0016\n\tamplitude\u0018\u000e \u0001(\u0001H\f\u0088\u0001\u0001\u0012\u0017\n\nweek52High\u0018\u000f \u0001(\u0001H\r\u0088\u0001\u0001\u0012\u0016\n\tweek52Low\u0018\u0010 \u0001(\u0001H\u000e\u0088\u0001\u0001\u0012\u0011\n\u0004rise\u0018\u0011 \u0001(\rH\u000f\u0088\u0001\u0001\u0012\u0011\n\u0004flat\u0018\u0012 \u0001(\rH\u0010\u0088\u0001\u0001\u0012\u0011\n\u0004fall\u0018\u0013 \u0001(\rH\u0011\u0088\u0001\u0001\u0012\u001d\n\u0010totalMarketValue\u0018\u0014 \u0001(\u0001H\u0012\u0088\u0001\u0001\u0012\u0013\n\u0006perTtm\u0018\u0015 \u0001(\u0001H\u0013\u0088\u0001\u0001\u0012\u0015\n\bavgPrice\u0018\u0016 \u0001(\u0001H\u0014\u0088\u0001\u0001\u0012#\n\u0016circulationMarketValue\u0018\u0017 \u0001(\u0001H\u0015\u0088\u0001\u0001\u0012\u0013\n\u0006perLyr\u0018\u0018 \u0001(\u0001H\u0016\u0088\u0001\u0001\u0012\u0019\n\fturnoverRate\u0018\u0019 \u0001(\u0001H\u0017\u0088\u0001\u0001\u0012\u0011\n\u0004last\u0018\u001a \u0001(\u0001H\u0018\u0088\u0001\u0001\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H\u0019\u0088\u0001\u0001B\t\n\u0007_symbolB\u0007\n\u0005_nameB\u0007\n\u0005_timeB\u0007\n\u0005_openB\u0007\n\u0005_highB\u0006\n\u0004_lowB\b\n\u0006_closeB\u000b\n\t_preCloseB\t\n\u0007_volumeB\t\n\u0007_amountB\t\n\u0007_changeB\r\n\u000b_changeRateB\f\n\n_amplitudeB\r\n\u000b_week52HighB\f\n\n_week52LowB\u0007\n\u0005_riseB\u0007\n\u0005_flatB\u0007\n\u0005_fallB\u0013\n\u0011_totalMarketValueB\t\n\u0007_perTtmB\u000b\n\t_avgPriceB\u0019\n\u0017_circulationMarketValueB\t\n\u0007_perLyrB\u000f\n\r_turnoverRateB\u0007\n\u0005_lastB\u000b\n\t_timeModeB)\n'com.huatong.stock.main.socket.fiu.hk.pbb\u0006proto3"
      }, new com.google.protobuf.Descriptors.FileDescriptor[0]);
   private static final com.google.protobuf.Descriptors.Descriptor internal_static_IndexQuote_descriptor = (com.google.protobuf.Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
   private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_IndexQuote_fieldAccessorTable;

   private IndexQuoteOuterClass() {
      super();
   }

   static com.google.protobuf.Descriptors.Descriptor internalGetDescriptor() {
      return internal_static_IndexQuote_descriptor;
   }

   static com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_IndexQuote_fieldAccessorTable;
   }

   public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
      registerAllExtensions((com.google.protobuf.ExtensionRegistryLite)registry);
   }

   public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
   }

   static {
      java.lang.String[] fieldNames = new java.lang.String[]{"Protocol", "Symbol", "Name", "Time", "Open", "High", "Low", "Close", "PreClose", "Volume", "Amount", "Change", "ChangeRate", "Amplitude", "Week52High", "Week52Low", "Rise", "Flat", "Fall", "TotalMarketValue", "PerTtm", "AvgPrice", "CirculationMarketValue", "PerLyr", "TurnoverRate", "Last", "TimeMode", "Symbol", "Name", "Time", "Open", "High", "Low", "Close", "PreClose", "Volume", "Amount", "Change", "ChangeRate", "Amplitude", "Week52High", "Week52Low", "Rise", "Flat", "Fall", "TotalMarketValue", "PerTtm", "AvgPrice", "CirculationMarketValue", "PerLyr", "TurnoverRate", "Last", "TimeMode"};
      internal_static_IndexQuote_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_IndexQuote_descriptor, fieldNames);
   }

   public static final class IndexQuote extends GeneratedMessageV3 implements IndexQuoteOuterClass.IndexQuoteOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int PROTOCOL_FIELD_NUMBER = 1;
      private volatile Object protocol_;
      public static final int SYMBOL_FIELD_NUMBER = 2;
      private volatile Object symbol_;
      public static final int NAME_FIELD_NUMBER = 3;
      private volatile Object name_;
      public static final int TIME_FIELD_NUMBER = 4;
      private volatile Object time_;
      public static final int OPEN_FIELD_NUMBER = 5;
      private double open_;
      public static final int HIGH_FIELD_NUMBER = 6;
      private double high_;
      public static final int LOW_FIELD_NUMBER = 7;
      private double low_;
      public static final int CLOSE_FIELD_NUMBER = 8;
      private double close_;
      public static final int PRECLOSE_FIELD_NUMBER = 9;
      private double preClose_;
      public static final int VOLUME_FIELD_NUMBER = 10;
      private long volume_;
      public static final int AMOUNT_FIELD_NUMBER = 11;
      private double amount_;
      public static final int CHANGE_FIELD_NUMBER = 12;
      private double change_;
      public static final int CHANGERATE_FIELD_NUMBER = 13;
      private double changeRate_;
      public static final int AMPLITUDE_FIELD_NUMBER = 14;
      private double amplitude_;
      public static final int WEEK52HIGH_FIELD_NUMBER = 15;
      private double week52High_;
      public static final int WEEK52LOW_FIELD_NUMBER = 16;
      private double week52Low_;
      public static final int RISE_FIELD_NUMBER = 17;
      private int rise_;
      public static final int FLAT_FIELD_NUMBER = 18;
      private int flat_;
      public static final int FALL_FIELD_NUMBER = 19;
      private int fall_;
      public static final int TOTALMARKETVALUE_FIELD_NUMBER = 20;
      private double totalMarketValue_;
      public static final int PERTTM_FIELD_NUMBER = 21;
      private double perTtm_;
      public static final int AVGPRICE_FIELD_NUMBER = 22;
      private double avgPrice_;
      public static final int CIRCULATIONMARKETVALUE_FIELD_NUMBER = 23;
      private double circulationMarketValue_;
      public static final int PERLYR_FIELD_NUMBER = 24;
      private double perLyr_;
      public static final int TURNOVERRATE_FIELD_NUMBER = 25;
      private double turnoverRate_;
      public static final int LAST_FIELD_NUMBER = 26;
      private double last_;
      public static final int TIMEMODE_FIELD_NUMBER = 100;
      private int timeMode_;
      private byte memoizedIsInitialized;
      private static final IndexQuoteOuterClass.IndexQuote DEFAULT_INSTANCE;
      private static final com.google.protobuf.Parser<IndexQuoteOuterClass.IndexQuote> PARSER;

      private IndexQuote(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = (byte)-1;
      }

      private IndexQuote() {
         this.memoizedIsInitialized = (byte)-1;
         this.protocol_ = "";
         this.symbol_ = "";
         this.name_ = "";
         this.time_ = "";
      }

      protected Object newInstance(com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter parameter) {
         return new IndexQuoteOuterClass.IndexQuote();
      }

      public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private IndexQuote(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFieldsBuilder = com.google.protobuf.UnknownFieldSet.newBuilder();
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  this.protocol_ = input.readStringRequireUtf8();
                  break;
               case 18:
                  String symbolValue = input.readStringRequireUtf8();
                  this.bitField0_ |= 1;
                  this.symbol_ = symbolValue;
                  break;
               case 26:
                  String nameValue = input.readStringRequireUtf8();
                  this.bitField0_ |= 2;
                  this.name_ = nameValue;
                  break;
               case 34:
                  String timeValue = input.readStringRequireUtf8();
                  this.bitField0_ |= 4;
                  this.time_ = timeValue;
                  break;
               case 41:
                  this.bitField0_ |= 8;
                  this.open_ = input.readDouble();
                  break;
               case 49:
                  this.bitField0_ |= 16;
                  this.high_ = input.readDouble();
                  break;
               case 57:
                  this.bitField0_ |= 32;
                  this.low_ = input.readDouble();
                  break;
               case 65:
                  this.bitField0_ |= 64;
                  this.close_ = input.readDouble();
                  break;
               case 73:
                  this.bitField0_ |= 128;
                  this.preClose_ = input.readDouble();
                  break;
               case 80:
                  this.bitField0_ |= 256;
                  this.volume_ = input.readUInt64();
                  break;
               case 89:
                  this.bitField0_ |= 512;
                  this.amount_ = input.readDouble();
                  break;
               case 97:
                  this.bitField0_ |= 1024;
                  this.change_ = input.readDouble();
                  break;
               case 105:
                  this.bitField0_ |= 2048;
                  this.changeRate_ = input.readDouble();
                  break;
               case 113:
                  this.bitField0_ |= 4096;
                  this.amplitude_ = input.readDouble();
                  break;
               case 121:
                  this.bitField0_ |= 8192;
                  this.week52High_ = input.readDouble();
                  break;
               case 129:
                  this.bitField0_ |= 16384;
                  this.week52Low_ = input.readDouble();
                  break;
               case 136:
                  this.bitField0_ |= 32768;
                  this.rise_ = input.readUInt32();
                  break;
               case 144:
                  this.bitField0_ |= 65536;
                  this.flat_ = input.readUInt32();
                  break;
               case 152:
                  this.bitField0_ |= 131072;
                  this.fall_ = input.readUInt32();
                  break;
               case 161:
                  this.bitField0_ |= 262144;
                  this.totalMarketValue_ = input.readDouble();
                  break;
               case 169:
                  this.bitField0_ |= 524288;
                  this.perTtm_ = input.readDouble();
                  break;
               case 177:
                  this.bitField0_ |= 1048576;
                  this.avgPrice_ = input.readDouble();
                  break;
               case 185:
                  this.bitField0_ |= 2097152;
                  this.circulationMarketValue_ = input.readDouble();
                  break;
               case 193:
                  this.bitField0_ |= 4194304;
                  this.perLyr_ = input.readDouble();
                  break;
               case 201:
                  this.bitField0_ |= 8388608;
                  this.turnoverRate_ = input.readDouble();
                  break;
               case 209:
                  this.bitField0_ |= 16777216;
                  this.last_ = input.readDouble();
                  break;
               case 800:
                  this.bitField0_ |= 33554432;
                  this.timeMode_ = input.readInt32();
                  break;
               default:
                  if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new com.google.protobuf.InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }

      }

      public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
         return IndexQuoteOuterClass.internalGetDescriptor();
      }

      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return IndexQuoteOuterClass.internalGetFieldAccessorTable().ensureFieldAccessorsInitialized(IndexQuoteOuterClass.IndexQuote.class, IndexQuoteOuterClass.IndexQuote.Builder.class);
      }

      public String getProtocol() {
         Object ref = this.protocol_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
            String value = bytes.toStringUtf8();
            this.protocol_ = value;
            return value;
         }
      }

      public com.google.protobuf.ByteString getProtocolBytes() {
         Object ref = this.protocol_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            this.protocol_ = bytes;
            return bytes;
         } else {
            return (com.google.protobuf.ByteString)ref;
         }
      }

      public boolean hasSymbol() {
         return (this.bitField0_ & 1) != 0;
      }

      public String getSymbol() {
         Object ref = this.symbol_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
            String value = bytes.toStringUtf8();
            this.symbol_ = value;
            return value;
         }
      }

      public com.google.protobuf.ByteString getSymbolBytes() {
         Object ref = this.symbol_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            this.symbol_ = bytes;
            return bytes;
         } else {
            return (com.google.protobuf.ByteString)ref;
         }
      }

      public boolean hasName() {
         return (this.bitField0_ & 2) != 0;
      }

      public String getName() {
         Object ref = this.name_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
            String value = bytes.toStringUtf8();
            this.name_ = value;
            return value;
         }
      }

      public com.google.protobuf.ByteString getNameBytes() {
         Object ref = this.name_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            this.name_ = bytes;
            return bytes;
         } else {
            return (com.google.protobuf.ByteString)ref;
         }
      }

      public boolean hasTime() {
         return (this.bitField0_ & 4) != 0;
      }

      public String getTime() {
         Object ref = this.time_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
            String value = bytes.toStringUtf8();
            this.time_ = value;
            return value;
         }
      }

      public com.google.protobuf.ByteString getTimeBytes() {
         Object ref = this.time_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            this.time_ = bytes;
            return bytes;
         } else {
            return (com.google.protobuf.ByteString)ref;
         }
      }

      public boolean hasOpen() {
         return (this.bitField0_ & 8) != 0;
      }

      public double getOpen() {
         return this.open_;
      }

      public boolean hasHigh() {
         return (this.bitField0_ & 16) != 0;
      }

      public double getHigh() {
         return this.high_;
      }

      public boolean hasLow() {
         return (this.bitField0_ & 32) != 0;
      }

      public double getLow() {
         return this.low_;
      }

      public boolean hasClose() {
         return (this.bitField0_ & 64) != 0;
      }

      public double getClose() {
         return this.close_;
      }

      public boolean hasPreClose() {
         return (this.bitField0_ & 128) != 0;
      }

      public double getPreClose() {
         return this.preClose_;
      }

      public boolean hasVolume() {
         return (this.bitField0_ & 256) != 0;
      }

      public long getVolume() {
         return this.volume_;
      }

      public boolean hasAmount() {
         return (this.bitField0_ & 512) != 0;
      }

      public double getAmount() {
         return this.amount_;
      }

      public boolean hasChange() {
         return (this.bitField0_ & 1024) != 0;
      }

      public double getChange() {
         return this.change_;
      }

      public boolean hasChangeRate() {
         return (this.bitField0_ & 2048) != 0;
      }

      public double getChangeRate() {
         return this.changeRate_;
      }

      public boolean hasAmplitude() {
         return (this.bitField0_ & 4096) != 0;
      }

      public double getAmplitude() {
         return this.amplitude_;
      }

      public boolean hasWeek52High() {
         return (this.bitField0_ & 8192) != 0;
      }

      public double getWeek52High() {
         return this.week52High_;
      }

      public boolean hasWeek52Low() {
         return (this.bitField0_ & 16384) != 0;
      }

      public double getWeek52Low() {
         return this.week52Low_;
      }

      public boolean hasRise() {
         return (this.bitField0_ & 32768) != 0;
      }

      public int getRise() {
         return this.rise_;
      }

      public boolean hasFlat() {
         return (this.bitField0_ & 65536) != 0;
      }

      public int getFlat() {
         return this.flat_;
      }

      public boolean hasFall() {
         return (this.bitField0_ & 131072) != 0;
      }

      public int getFall() {
         return this.fall_;
      }

      public boolean hasTotalMarketValue() {
         return (this.bitField0_ & 262144) != 0;
      }

      public double getTotalMarketValue() {
         return this.totalMarketValue_;
      }

      public boolean hasPerTtm() {
         return (this.bitField0_ & 524288) != 0;
      }

      public double getPerTtm() {
         return this.perTtm_;
      }

      public boolean hasAvgPrice() {
         return (this.bitField0_ & 1048576) != 0;
      }

      public double getAvgPrice() {
         return this.avgPrice_;
      }

      public boolean hasCirculationMarketValue() {
         return (this.bitField0_ & 2097152) != 0;
      }

      public double getCirculationMarketValue() {
         return this.circulationMarketValue_;
      }

      public boolean hasPerLyr() {
         return (this.bitField0_ & 4194304) != 0;
      }

      public double getPerLyr() {
         return this.perLyr_;
      }

      public boolean hasTurnoverRate() {
         return (this.bitField0_ & 8388608) != 0;
      }

      public double getTurnoverRate() {
         return this.turnoverRate_;
      }

      public boolean hasLast() {
         return (this.bitField0_ & 16777216) != 0;
      }

      public double getLast() {
         return this.last_;
      }

      public boolean hasTimeMode() {
         return (this.bitField0_ & 33554432) != 0;
      }

      public int getTimeMode() {
         return this.timeMode_;
      }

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

      public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
         if (!this.getProtocolBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.protocol_);
         }

         if ((this.bitField0_ & 1) != 0) {
            GeneratedMessageV3.writeString(output, 2, this.symbol_);
         }

         if ((this.bitField0_ & 2) != 0) {
            GeneratedMessageV3.writeString(output, 3, this.name_);
         }

         if ((this.bitField0_ & 4) != 0) {
            GeneratedMessageV3.writeString(output, 4, this.time_);
         }

         if ((this.bitField0_ & 8) != 0) {
            output.writeDouble(5, this.open_);
         }

         if ((this.bitField0_ & 16) != 0) {
            output.writeDouble(6, this.high_);
         }

         if ((this.bitField0_ & 32) != 0) {
            output.writeDouble(7, this.low_);
         }

         if ((this.bitField0_ & 64) != 0) {
            output.writeDouble(8, this.close_);
         }

         if ((this.bitField0_ & 128) != 0) {
            output.writeDouble(9, this.preClose_);
         }

         if ((this.bitField0_ & 256) != 0) {
            output.writeUInt64(10, this.volume_);
         }

         if ((this.bitField0_ & 512) != 0) {
            output.writeDouble(11, this.amount_);
         }

         if ((this.bitField0_ & 1024) != 0) {
            output.writeDouble(12, this.change_);
         }

         if ((this.bitField0_ & 2048) != 0) {
            output.writeDouble(13, this.changeRate_);
         }

         if ((this.bitField0_ & 4096) != 0) {
            output.writeDouble(14, this.amplitude_);
         }

         if ((this.bitField0_ & 8192) != 0) {
            output.writeDouble(15, this.week52High_);
         }

         if ((this.bitField0_ & 16384) != 0) {
            output.writeDouble(16, this.week52Low_);
         }

         if ((this.bitField0_ & 32768) != 0) {
            output.writeUInt32(17, this.rise_);
         }

         if ((this.bitField0_ & 65536) != 0) {
            output.writeUInt32(18, this.flat_);
         }

         if ((this.bitField0_ & 131072) != 0) {
            output.writeUInt32(19, this.fall_);
         }

         if ((this.bitField0_ & 262144) != 0) {
            output.writeDouble(20, this.totalMarketValue_);
         }

         if ((this.bitField0_ & 524288) != 0) {
            output.writeDouble(21, this.perTtm_);
         }

         if ((this.bitField0_ & 1048576) != 0) {
            output.writeDouble(22, this.avgPrice_);
         }

         if ((this.bitField0_ & 2097152) != 0) {
            output.writeDouble(23, this.circulationMarketValue_);
         }

         if ((this.bitField0_ & 4194304) != 0) {
            output.writeDouble(24, this.perLyr_);
         }

         if ((this.bitField0_ & 8388608) != 0) {
            output.writeDouble(25, this.turnoverRate_);
         }

         if ((this.bitField0_ & 16777216) != 0) {
            output.writeDouble(26, this.last_);
         }

         if ((this.bitField0_ & 33554432) != 0) {
            output.writeInt32(100, this.timeMode_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!this.getProtocolBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, this.protocol_);
            }

            if ((this.bitField0_ & 1) != 0) {
               size += GeneratedMessageV3.computeStringSize(2, this.symbol_);
            }

            if ((this.bitField0_ & 2) != 0) {
               size += GeneratedMessageV3.computeStringSize(3, this.name_);
            }

            if ((this.bitField0_ & 4) != 0) {
               size += GeneratedMessageV3.computeStringSize(4, this.time_);
            }

            if ((this.bitField0_ & 8) != 0) {
               size += CodedOutputStream.computeDoubleSize(5, this.open_);
            }

            if ((this.bitField0_ & 16) != 0) {
               size += CodedOutputStream.computeDoubleSize(6, this.high_);
            }

            if ((this.bitField0_ & 32) != 0) {
               size += CodedOutputStream.computeDoubleSize(7, this.low_);
            }

            if ((this.bitField0_ & 64) != 0) {
               size += CodedOutputStream.computeDoubleSize(8, this.close_);
            }

            if ((this.bitField0_ & 128) != 0) {
               size += CodedOutputStream.computeDoubleSize(9, this.preClose_);
            }

            if ((this.bitField0_ & 256) != 0) {
               size += CodedOutputStream.computeUInt64Size(10, this.volume_);
            }

            if ((this.bitField0_ & 512) != 0) {
               size += CodedOutputStream.computeDoubleSize(11, this.amount_);
            }

            if ((this.bitField0_ & 1024) != 0) {
               size += CodedOutputStream.computeDoubleSize(12, this.change_);
            }

            if ((this.bitField0_ & 2048) != 0) {
               size += CodedOutputStream.computeDoubleSize(13, this.changeRate_);
            }

            if ((this.bitField0_ & 4096) != 0) {
               size += CodedOutputStream.computeDoubleSize(14, this.amplitude_);
            }

            if ((this.bitField0_ & 8192) != 0) {
               size += CodedOutputStream.computeDoubleSize(15, this.week52High_);
            }

            if ((this.bitField0_ & 16384) != 0) {
               size += CodedOutputStream.computeDoubleSize(16, this.week52Low_);
            }

            if ((this.bitField0_ & 32768) != 0) {
               size += CodedOutputStream.computeUInt32Size(17, this.rise_);
            }

            if ((this.bitField0_ & 65536) != 0) {
               size += CodedOutputStream.computeUInt32Size(18, this.flat_);
            }

            if ((this.bitField0_ & 131072) != 0) {
               size += CodedOutputStream.computeUInt32Size(19, this.fall_);
            }

            if ((this.bitField0_ & 262144) != 0) {
               size += CodedOutputStream.computeDoubleSize(20, this.totalMarketValue_);
            }

            if ((this.bitField0_ & 524288) != 0) {
               size += CodedOutputStream.computeDoubleSize(21, this.perTtm_);
            }

            if ((this.bitField0_ & 1048576) != 0) {
               size += CodedOutputStream.computeDoubleSize(22, this.avgPrice_);
            }

            if ((this.bitField0_ & 2097152) != 0) {
               size += CodedOutputStream.computeDoubleSize(23, this.circulationMarketValue_);
            }

            if ((this.bitField0_ & 4194304) != 0) {
               size += CodedOutputStream.computeDoubleSize(24, this.perLyr_);
            }

            if ((this.bitField0_ & 8388608) != 0) {
               size += CodedOutputStream.computeDoubleSize(25, this.turnoverRate_);
            }

            if ((this.bitField0_ & 16777216) != 0) {
               size += CodedOutputStream.computeDoubleSize(26, this.last_);
            }

            if ((this.bitField0_ & 33554432) != 0) {
               size += CodedOutputStream.computeInt32Size(100, this.timeMode_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof IndexQuoteOuterClass.IndexQuote)) {
            return super.equals(obj);
         } else {
            IndexQuoteOuterClass.IndexQuote other = (IndexQuoteOuterClass.IndexQuote)obj;
            boolean result = true;
            result = result && this.getProtocol().equals(other.getProtocol());
            result = result && this.hasSymbol() == other.hasSymbol();
            if (this.hasSymbol()) {
               result = result && this.getSymbol().equals(other.getSymbol());
            }

            result = result && this.hasName() == other.hasName();
            if (this.hasName()) {
               result = result && this.getName().equals(other.getName());
            }

            result = result && this.hasTime() == other.hasTime();
            if (this.hasTime()) {
               result = result && this.getTime().equals(other.getTime());
            }

            result = result && this.hasOpen() == other.hasOpen();
            if (this.hasOpen()) {
               result = result && Double.doubleToLongBits(this.getOpen()) == Double.doubleToLongBits(other.getOpen());
            }

            result = result && this.hasHigh() == other.hasHigh();
            if (this.hasHigh()) {
               result = result && Double.doubleToLongBits(this.getHigh()) == Double.doubleToLongBits(other.getHigh());
            }

            result = result && this.hasLow() == other.hasLow();
            if (this.hasLow()) {
               result = result && Double.doubleToLongBits(this.getLow()) == Double.doubleToLongBits(other.getLow());
            }

            result = result && this.hasClose() == other.hasClose();
            if (this.hasClose()) {
               result = result && Double.doubleToLongBits(this.getClose()) == Double.doubleToLongBits(other.getClose());
            }

            result = result && this.hasPreClose() == other.hasPreClose();
            if (this.hasPreClose()) {
               result = result && Double.doubleToLongBits(this.getPreClose()) == Double.doubleToLongBits(other.getPreClose());
            }

            result = result && this.hasVolume() == other.hasVolume();
            if (this.hasVolume()) {
               result = result && this.getVolume() == other.getVolume();
            }

            result = result && this.hasAmount() == other.hasAmount();
            if (this.hasAmount()) {
               result = result && Double.doubleToLongBits(this.getAmount()) == Double.doubleToLongBits(other.getAmount());
            }

            result = result && this.hasChange() == other.hasChange();
            if (this.hasChange()) {
               result = result && Double.doubleToLongBits(this.getChange()) == Double.doubleToLongBits(other.getChange());
            }

            result = result && this.hasChangeRate() == other.hasChangeRate();
            if (this.hasChangeRate()) {
               result = result && Double.doubleToLongBits(this.getChangeRate()) == Double.doubleToLongBits(other.getChangeRate());
            }

            result = result && this.hasAmplitude() == other.hasAmplitude();
            if (this.hasAmplitude()) {
               result = result && Double.doubleToLongBits(this.getAmplitude()) == Double.doubleToLongBits(other.getAmplitude());
            }

            result = result && this.hasWeek52High() == other.hasWeek52High();
            if (this.hasWeek52High()) {
               result = result && Double.doubleToLongBits(this.getWeek52High()) == Double.doubleToLongBits(other.getWeek52High());
            }

            result = result && this.hasWeek52Low() == other.hasWeek52Low();
            if (this.hasWeek52Low()) {
               result = result && Double.doubleToLongBits(this.getWeek52Low()) == Double.doubleToLongBits(other.getWeek52Low());
            }

            result = result && this.hasRise() == other.hasRise();
            if (this.hasRise()) {
               result = result && this.getRise() == other.getRise();
            }

            result = result && this.hasFlat() == other.hasFlat();
            if (this.hasFlat()) {
               result = result && this.getFlat() == other.getFlat();
            }

            result = result && this.hasFall() == other.hasFall();
            if (this.hasFall()) {
               result = result && this.getFall() == other.getFall();
            }

            result = result && this.hasTotalMarketValue() == other.hasTotalMarketValue();
            if (this.hasTotalMarketValue()) {
               result = result && Double.doubleToLongBits(this.getTotalMarketValue()) == Double.doubleToLongBits(other.getTotalMarketValue());
            }

            result = result && this.hasPerTtm() == other.hasPerTtm();
            if (this.hasPerTtm()) {
               result = result && Double.doubleToLongBits(this.getPerTtm()) == Double.doubleToLongBits(other.getPerTtm());
            }

            result = result && this.hasAvgPrice() == other.hasAvgPrice();
            if (this.hasAvgPrice()) {
               result = result && Double.doubleToLongBits(this.getAvgPrice()) == Double.doubleToLongBits(other.getAvgPrice());
            }

            result = result && this.hasCirculationMarketValue() == other.hasCirculationMarketValue();
            if (this.hasCirculationMarketValue()) {
               result = result && Double.doubleToLongBits(this.getCirculationMarketValue()) == Double.doubleToLongBits(other.getCirculationMarketValue());
            }

            result = result && this.hasPerLyr() == other.hasPerLyr();
            if (this.hasPerLyr()) {
               result = result && Double.doubleToLongBits(this.getPerLyr()) == Double.doubleToLongBits(other.getPerLyr());
            }

            result = result && this.hasTurnoverRate() == other.hasTurnoverRate();
            if (this.hasTurnoverRate()) {
               result = result && Double.doubleToLongBits(this.getTurnoverRate()) == Double.doubleToLongBits(other.getTurnoverRate());
            }

            result = result && this.hasLast() == other.hasLast();
            if (this.hasLast()) {
               result = result && Double.doubleToLongBits(this.getLast()) == Double.doubleToLongBits(other.getLast());
            }

            result = result && this.hasTimeMode() == other.hasTimeMode();
            if (this.hasTimeMode()) {
               result = result && this.getTimeMode() == other.getTimeMode();
            }

            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 779 + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getProtocol().hashCode();
            if (this.hasSymbol()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getSymbol().hashCode();
            }

            if (this.hasName()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getName().hashCode();
            }

            if (this.hasTime()) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getTime().hashCode();
            }

            if (this.hasOpen()) {
               hash = 37 * hash + 5;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getOpen()));
            }

            if (this.hasHigh()) {
               hash = 37 * hash + 6;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getHigh()));
            }

            if (this.hasLow()) {
               hash = 37 * hash + 7;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getLow()));
            }

            if (this.hasClose()) {
               hash = 37 * hash + 8;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getClose()));
            }

            if (this.hasPreClose()) {
               hash = 37 * hash + 9;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getPreClose()));
            }

            if (this.hasVolume()) {
               hash = 37 * hash + 10;
               hash = 53 * hash + Internal.hashLong(this.getVolume());
            }

            if (this.hasAmount()) {
               hash = 37 * hash + 11;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getAmount()));
            }

            if (this.hasChange()) {
               hash = 37 * hash + 12;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getChange()));
            }

            if (this.hasChangeRate()) {
               hash = 37 * hash + 13;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getChangeRate()));
            }

            if (this.hasAmplitude()) {
               hash = 37 * hash + 14;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getAmplitude()));
            }

            if (this.hasWeek52High()) {
               hash = 37 * hash + 15;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getWeek52High()));
            }

            if (this.hasWeek52Low()) {
               hash = 37 * hash + 16;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getWeek52Low()));
            }

            if (this.hasRise()) {
               hash = 37 * hash + 17;
               hash = 53 * hash + this.getRise();
            }

            if (this.hasFlat()) {
               hash = 37 * hash + 18;
               hash = 53 * hash + this.getFlat();
            }

            if (this.hasFall()) {
               hash = 37 * hash + 19;
               hash = 53 * hash + this.getFall();
            }

            if (this.hasTotalMarketValue()) {
               hash = 37 * hash + 20;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getTotalMarketValue()));
            }

            if (this.hasPerTtm()) {
               hash = 37 * hash + 21;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getPerTtm()));
            }

            if (this.hasAvgPrice()) {
               hash = 37 * hash + 22;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getAvgPrice()));
            }

            if (this.hasCirculationMarketValue()) {
               hash = 37 * hash + 23;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getCirculationMarketValue()));
            }

            if (this.hasPerLyr()) {
               hash = 37 * hash + 24;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getPerLyr()));
            }

            if (this.hasTurnoverRate()) {
               hash = 37 * hash + 25;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getTurnoverRate()));
            }

            if (this.hasLast()) {
               hash = 37 * hash + 26;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getLast()));
            }

            if (this.hasTimeMode()) {
               hash = 37 * hash + 100;
               hash = 53 * hash + this.getTimeMode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static IndexQuoteOuterClass.IndexQuote parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static IndexQuoteOuterClass.IndexQuote parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static IndexQuoteOuterClass.IndexQuote parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static IndexQuoteOuterClass.IndexQuote parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static IndexQuoteOuterClass.IndexQuote parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static IndexQuoteOuterClass.IndexQuote parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static IndexQuoteOuterClass.IndexQuote parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static IndexQuoteOuterClass.IndexQuote parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static IndexQuoteOuterClass.IndexQuote parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static IndexQuoteOuterClass.IndexQuote parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static IndexQuoteOuterClass.IndexQuote parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static IndexQuoteOuterClass.IndexQuote parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public IndexQuoteOuterClass.IndexQuote.Builder newBuilderForType() {
         return newBuilder();
      }

      public static IndexQuoteOuterClass.IndexQuote.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static IndexQuoteOuterClass.IndexQuote.Builder newBuilder(IndexQuoteOuterClass.IndexQuote prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public IndexQuoteOuterClass.IndexQuote.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new IndexQuoteOuterClass.IndexQuote.Builder() : (new IndexQuoteOuterClass.IndexQuote.Builder()).mergeFrom(this);
      }

      protected IndexQuoteOuterClass.IndexQuote.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
         IndexQuoteOuterClass.IndexQuote.Builder builder = new IndexQuoteOuterClass.IndexQuote.Builder(parent);
         return builder;
      }

      public static IndexQuoteOuterClass.IndexQuote getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static com.google.protobuf.Parser<IndexQuoteOuterClass.IndexQuote> parser() {
         return PARSER;
      }

      public com.google.protobuf.Parser<IndexQuoteOuterClass.IndexQuote> getParserForType() {
         return PARSER;
      }

      public IndexQuoteOuterClass.IndexQuote getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      static void setProtocolField(IndexQuoteOuterClass.IndexQuote quote, Object value) {
         quote.protocol_ = value;
      }

      static void setSymbolField(IndexQuoteOuterClass.IndexQuote quote, Object value) {
         quote.symbol_ = value;
      }

      static void setBitField(IndexQuoteOuterClass.IndexQuote quote, int value) {
         quote.bitField0_ = value;
      }

      static void setNameField(IndexQuoteOuterClass.IndexQuote quote, Object value) {
         quote.name_ = value;
      }

      static void setTimeField(IndexQuoteOuterClass.IndexQuote quote, Object value) {
         quote.time_ = value;
      }

      static void setOpenField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.open_ = value;
      }

      static void setHighField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.high_ = value;
      }

      static void setLowField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.low_ = value;
      }

      static void setCloseField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.close_ = value;
      }

      static void setPreCloseField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.preClose_ = value;
      }

      static void setVolumeField(IndexQuoteOuterClass.IndexQuote quote, long value) {
         quote.volume_ = value;
      }

      static void setAmountField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.amount_ = value;
      }

      static void setChangeField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.change_ = value;
      }

      static void setChangeRateField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.changeRate_ = value;
      }

      static void setAmplitudeField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.amplitude_ = value;
      }

      static void setWeek52HighField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.week52High_ = value;
      }

      static void setWeek52LowField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.week52Low_ = value;
      }

      static void setRiseField(IndexQuoteOuterClass.IndexQuote quote, int value) {
         quote.rise_ = value;
      }

      static void setFlatField(IndexQuoteOuterClass.IndexQuote quote, int value) {
         quote.flat_ = value;
      }

      static void setFallField(IndexQuoteOuterClass.IndexQuote quote, int value) {
         quote.fall_ = value;
      }

      static void setTotalMarketValueField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.totalMarketValue_ = value;
      }

      static void setPerTtmField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.perTtm_ = value;
      }

      static void setAvgPriceField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.avgPrice_ = value;
      }

      static void setCirculationMarketValueField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.circulationMarketValue_ = value;
      }

      static void setPerLyrField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.perLyr_ = value;
      }

      static void setTurnoverRateField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.turnoverRate_ = value;
      }

      static void setLastField(IndexQuoteOuterClass.IndexQuote quote, double value) {
         quote.last_ = value;
      }

      static void setTimeModeField(IndexQuoteOuterClass.IndexQuote quote, int value) {
         quote.timeMode_ = value;
      }

      static Object getProtocolField(IndexQuoteOuterClass.IndexQuote quote) {
         return quote.protocol_;
      }

      static Object getSymbolField(IndexQuoteOuterClass.IndexQuote quote) {
         return quote.symbol_;
      }

      static Object getNameField(IndexQuoteOuterClass.IndexQuote quote) {
         return quote.name_;
      }

      static Object getTimeField(IndexQuoteOuterClass.IndexQuote quote) {
         return quote.time_;
      }

      static com.google.protobuf.Parser getParserInternal() {
         return PARSER;
      }

      static boolean alwaysUseFieldBuilders() {
         return GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      static void checkProtocolUtf8(com.google.protobuf.ByteString bytes) throws IllegalArgumentException {
         AbstractMessageLite.checkByteStringIsUtf8(bytes);
      }

      static void checkSymbolUtf8(com.google.protobuf.ByteString bytes) throws IllegalArgumentException {
         AbstractMessageLite.checkByteStringIsUtf8(bytes);
      }

      static void checkNameUtf8(com.google.protobuf.ByteString bytes) throws IllegalArgumentException {
         AbstractMessageLite.checkByteStringIsUtf8(bytes);
      }

      static void checkTimeUtf8(com.google.protobuf.ByteString bytes) throws IllegalArgumentException {
         AbstractMessageLite.checkByteStringIsUtf8(bytes);
      }

      static {
         DEFAULT_INSTANCE = new IndexQuoteOuterClass.IndexQuote();
         PARSER = new AbstractParser<IndexQuoteOuterClass.IndexQuote>() {
            public IndexQuoteOuterClass.IndexQuote parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
               return new IndexQuoteOuterClass.IndexQuote(input, extensionRegistry);
            }
         };
      }

      public static final class Builder extends GeneratedMessageV3.Builder<IndexQuoteOuterClass.IndexQuote.Builder> implements IndexQuoteOuterClass.IndexQuoteOrBuilder {
         private int bitField0_;
         private Object protocol_;
         private Object symbol_;
         private Object name_;
         private Object time_;
         private double open_;
         private double high_;
         private double low_;
         private double close_;
         private double preClose_;
         private long volume_;
         private double amount_;
         private double change_;
         private double changeRate_;
         private double amplitude_;
         private double week52High_;
         private double week52Low_;
         private int rise_;
         private int flat_;
         private int fall_;
         private double totalMarketValue_;
         private double perTtm_;
         private double avgPrice_;
         private double circulationMarketValue_;
         private double perLyr_;
         private double turnoverRate_;
         private double last_;
         private int timeMode_;

         public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return IndexQuoteOuterClass.internalGetDescriptor();
         }

         protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IndexQuoteOuterClass.internalGetFieldAccessorTable().ensureFieldAccessorsInitialized(IndexQuoteOuterClass.IndexQuote.class, IndexQuoteOuterClass.IndexQuote.Builder.class);
         }

         private Builder() {
            this.protocol_ = "";
            this.symbol_ = "";
            this.name_ = "";
            this.time_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.protocol_ = "";
            this.symbol_ = "";
            this.name_ = "";
            this.time_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            IndexQuoteOuterClass.IndexQuote.alwaysUseFieldBuilders();
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clear() {
            super.clear();
            this.protocol_ = "";
            this.symbol_ = "";
            this.bitField0_ &= -2;
            this.name_ = "";
            this.time_ = "";
            this.open_ = 0.0D;
            this.high_ = 0.0D;
            this.low_ = 0.0D;
            this.close_ = 0.0D;
            this.preClose_ = 0.0D;
            this.volume_ = 0L;
            this.amount_ = 0.0D;
            this.change_ = 0.0D;
            this.changeRate_ = 0.0D;
            this.amplitude_ = 0.0D;
            this.week52High_ = 0.0D;
            this.week52Low_ = 0.0D;
            this.rise_ = 0;
            this.flat_ = 0;
            this.fall_ = 0;
            this.totalMarketValue_ = 0.0D;
            this.perTtm_ = 0.0D;
            this.avgPrice_ = 0.0D;
            this.circulationMarketValue_ = 0.0D;
            this.perLyr_ = 0.0D;
            this.turnoverRate_ = 0.0D;
            this.last_ = 0.0D;
            this.timeMode_ = 0;
            this.bitField0_ &= -3;
            this.bitField0_ &= -5;
            this.bitField0_ &= -9;
            this.bitField0_ &= -17;
            this.bitField0_ &= -33;
            this.bitField0_ &= -65;
            this.bitField0_ &= -129;
            this.bitField0_ &= -257;
            this.bitField0_ &= -513;
            this.bitField0_ &= -1025;
            this.bitField0_ &= -2049;
            this.bitField0_ &= -4097;
            this.bitField0_ &= -8193;
            this.bitField0_ &= -16385;
            this.bitField0_ &= -32769;
            this.bitField0_ &= -65537;
            this.bitField0_ &= -131073;
            this.bitField0_ &= -262145;
            this.bitField0_ &= -524289;
            this.bitField0_ &= -1048577;
            this.bitField0_ &= -2097153;
            this.bitField0_ &= -4194305;
            this.bitField0_ &= -8388609;
            this.bitField0_ &= -16777217;
            this.bitField0_ &= -33554433;
            return this;
         }

         public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return IndexQuoteOuterClass.internalGetDescriptor();
         }

         public IndexQuoteOuterClass.IndexQuote getDefaultInstanceForType() {
            return IndexQuoteOuterClass.IndexQuote.getDefaultInstance();
         }

         public IndexQuoteOuterClass.IndexQuote build() {
            IndexQuoteOuterClass.IndexQuote result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public IndexQuoteOuterClass.IndexQuote buildPartial() {
            IndexQuoteOuterClass.IndexQuote result = new IndexQuoteOuterClass.IndexQuote(this);
            int fromBits = this.bitField0_;
            IndexQuoteOuterClass.IndexQuote.setProtocolField(result, this.protocol_);
            int toBits = 0;
            if ((fromBits & 1) != 0) {
               toBits |= 1;
            }

            IndexQuoteOuterClass.IndexQuote.setSymbolField(result, this.symbol_);
            if ((fromBits & 2) != 0) {
               toBits |= 2;
            }

            IndexQuoteOuterClass.IndexQuote.setNameField(result, this.name_);
            if ((fromBits & 4) != 0) {
               toBits |= 4;
            }

            IndexQuoteOuterClass.IndexQuote.setTimeField(result, this.time_);
            if ((fromBits & 8) != 0) {
               IndexQuoteOuterClass.IndexQuote.setOpenField(result, this.open_);
               toBits |= 8;
            }

            if ((fromBits & 16) != 0) {
               IndexQuoteOuterClass.IndexQuote.setHighField(result, this.high_);
               toBits |= 16;
            }

            if ((fromBits & 32) != 0) {
               IndexQuoteOuterClass.IndexQuote.setLowField(result, this.low_);
               toBits |= 32;
            }

            if ((fromBits & 64) != 0) {
               IndexQuoteOuterClass.IndexQuote.setCloseField(result, this.close_);
               toBits |= 64;
            }

            if ((fromBits & 128) != 0) {
               IndexQuoteOuterClass.IndexQuote.setPreCloseField(result, this.preClose_);
               toBits |= 128;
            }

            if ((fromBits & 256) != 0) {
               IndexQuoteOuterClass.IndexQuote.setVolumeField(result, this.volume_);
               toBits |= 256;
            }

            if ((fromBits & 512) != 0) {
               IndexQuoteOuterClass.IndexQuote.setAmountField(result, this.amount_);
               toBits |= 512;
            }

            if ((fromBits & 1024) != 0) {
               IndexQuoteOuterClass.IndexQuote.setChangeField(result, this.change_);
               toBits |= 1024;
            }

            if ((fromBits & 2048) != 0) {
               IndexQuoteOuterClass.IndexQuote.setChangeRateField(result, this.changeRate_);
               toBits |= 2048;
            }

            if ((fromBits & 4096) != 0) {
               IndexQuoteOuterClass.IndexQuote.setAmplitudeField(result, this.amplitude_);
               toBits |= 4096;
            }

            if ((fromBits & 8192) != 0) {
               IndexQuoteOuterClass.IndexQuote.setWeek52HighField(result, this.week52High_);
               toBits |= 8192;
            }

            if ((fromBits & 16384) != 0) {
               IndexQuoteOuterClass.IndexQuote.setWeek52LowField(result, this.week52Low_);
               toBits |= 16384;
            }

            if ((fromBits & 32768) != 0) {
               IndexQuoteOuterClass.IndexQuote.setRiseField(result, this.rise_);
               toBits |= 32768;
            }

            if ((fromBits & 65536) != 0) {
               IndexQuoteOuterClass.IndexQuote.setFlatField(result, this.flat_);
               toBits |= 65536;
            }

            if ((fromBits & 131072) != 0) {
               IndexQuoteOuterClass.IndexQuote.setFallField(result, this.fall_);
               toBits |= 131072;
            }

            if ((fromBits & 262144) != 0) {
               IndexQuoteOuterClass.IndexQuote.setTotalMarketValueField(result, this.totalMarketValue_);
               toBits |= 262144;
            }

            if ((fromBits & 524288) != 0) {
               IndexQuoteOuterClass.IndexQuote.setPerTtmField(result, this.perTtm_);
               toBits |= 524288;
            }

            if ((fromBits & 1048576) != 0) {
               IndexQuoteOuterClass.IndexQuote.setAvgPriceField(result, this.avgPrice_);
               toBits |= 1048576;
            }

            if ((fromBits & 2097152) != 0) {
               IndexQuoteOuterClass.IndexQuote.setCirculationMarketValueField(result, this.circulationMarketValue_);
               toBits |= 2097152;
            }

            if ((fromBits & 4194304) != 0) {
               IndexQuoteOuterClass.IndexQuote.setPerLyrField(result, this.perLyr_);
               toBits |= 4194304;
            }

            if ((fromBits & 8388608) != 0) {
               IndexQuoteOuterClass.IndexQuote.setTurnoverRateField(result, this.turnoverRate_);
               toBits |= 8388608;
            }

            if ((fromBits & 16777216) != 0) {
               IndexQuoteOuterClass.IndexQuote.setLastField(result, this.last_);
               toBits |= 16777216;
            }

            if ((fromBits & 33554432) != 0) {
               IndexQuoteOuterClass.IndexQuote.setTimeModeField(result, this.timeMode_);
               toBits |= 33554432;
            }

            IndexQuoteOuterClass.IndexQuote.setBitField(result, toBits);
            this.onBuilt();
            return result;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clone() {
            return super.clone();
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public IndexQuoteOuterClass.IndexQuote.Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public final IndexQuoteOuterClass.IndexQuote.Builder setUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final IndexQuoteOuterClass.IndexQuote.Builder mergeUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         public IndexQuoteOuterClass.IndexQuote.Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof IndexQuoteOuterClass.IndexQuote) {
               return this.mergeFrom((IndexQuoteOuterClass.IndexQuote)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public IndexQuoteOuterClass.IndexQuote.Builder mergeFrom(IndexQuoteOuterClass.IndexQuote other) {
            if (other == IndexQuoteOuterClass.IndexQuote.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getProtocol().isEmpty()) {
                  this.protocol_ = IndexQuoteOuterClass.IndexQuote.getProtocolField(other);
                  this.onChanged();
               }

               if (other.hasSymbol()) {
                  this.bitField0_ |= 1;
                  this.symbol_ = IndexQuoteOuterClass.IndexQuote.getSymbolField(other);
                  this.onChanged();
               }

               if (other.hasName()) {
                  this.bitField0_ |= 2;
                  this.name_ = IndexQuoteOuterClass.IndexQuote.getNameField(other);
                  this.onChanged();
               }

               if (other.hasTime()) {
                  this.bitField0_ |= 4;
                  this.time_ = IndexQuoteOuterClass.IndexQuote.getTimeField(other);
                  this.onChanged();
               }

               if (other.hasOpen()) {
                  this.setOpen(other.getOpen());
               }

               if (other.hasHigh()) {
                  this.setHigh(other.getHigh());
               }

               if (other.hasLow()) {
                  this.setLow(other.getLow());
               }

               if (other.hasClose()) {
                  this.setClose(other.getClose());
               }

               if (other.hasPreClose()) {
                  this.setPreClose(other.getPreClose());
               }

               if (other.hasVolume()) {
                  this.setVolume(other.getVolume());
               }

               if (other.hasAmount()) {
                  this.setAmount(other.getAmount());
               }

               if (other.hasChange()) {
                  this.setChange(other.getChange());
               }

               if (other.hasChangeRate()) {
                  this.setChangeRate(other.getChangeRate());
               }

               if (other.hasAmplitude()) {
                  this.setAmplitude(other.getAmplitude());
               }

               if (other.hasWeek52High()) {
                  this.setWeek52High(other.getWeek52High());
               }

               if (other.hasWeek52Low()) {
                  this.setWeek52Low(other.getWeek52Low());
               }

               if (other.hasRise()) {
                  this.setRise(other.getRise());
               }

               if (other.hasFlat()) {
                  this.setFlat(other.getFlat());
               }

               if (other.hasFall()) {
                  this.setFall(other.getFall());
               }

               if (other.hasTotalMarketValue()) {
                  this.setTotalMarketValue(other.getTotalMarketValue());
               }

               if (other.hasPerTtm()) {
                  this.setPerTtm(other.getPerTtm());
               }

               if (other.hasAvgPrice()) {
                  this.setAvgPrice(other.getAvgPrice());
               }

               if (other.hasCirculationMarketValue()) {
                  this.setCirculationMarketValue(other.getCirculationMarketValue());
               }

               if (other.hasPerLyr()) {
                  this.setPerLyr(other.getPerLyr());
               }

               if (other.hasTurnoverRate()) {
                  this.setTurnoverRate(other.getTurnoverRate());
               }

               if (other.hasLast()) {
                  this.setLast(other.getLast());
               }

               if (other.hasTimeMode()) {
                  this.setTimeMode(other.getTimeMode());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            IndexQuoteOuterClass.IndexQuote parsed = null;

            try {
               parsed = (IndexQuoteOuterClass.IndexQuote)IndexQuoteOuterClass.IndexQuote.getParserInternal().parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
               parsed = (IndexQuoteOuterClass.IndexQuote)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsed != null) {
                  this.mergeFrom(parsed);
               }

            }

            return this;
         }

         public String getProtocol() {
            Object ref = this.protocol_;
            if (!(ref instanceof String)) {
               com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
               String value = bytes.toStringUtf8();
               this.protocol_ = value;
               return value;
            } else {
               return (String)ref;
            }
         }

         public com.google.protobuf.ByteString getProtocolBytes() {
            Object ref = this.protocol_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
               this.protocol_ = bytes;
               return bytes;
            } else {
               return (com.google.protobuf.ByteString)ref;
            }
         }

         public boolean hasSymbol() {
            return (this.bitField0_ & 1) != 0;
         }

         public String getSymbol() {
            Object ref = this.symbol_;
            if (!(ref instanceof String)) {
               com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
               String value = bytes.toStringUtf8();
               this.symbol_ = value;
               return value;
            } else {
               return (String)ref;
            }
         }

         public com.google.protobuf.ByteString getSymbolBytes() {
            Object ref = this.symbol_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
               this.symbol_ = bytes;
               return bytes;
            } else {
               return (com.google.protobuf.ByteString)ref;
            }
         }

         public boolean hasName() {
            return (this.bitField0_ & 2) != 0;
         }

         public String getName() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
               com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
               String value = bytes.toStringUtf8();
               this.name_ = value;
               return value;
            } else {
               return (String)ref;
            }
         }

         public com.google.protobuf.ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
               this.name_ = bytes;
               return bytes;
            } else {
               return (com.google.protobuf.ByteString)ref;
            }
         }

         public boolean hasTime() {
            return (this.bitField0_ & 4) != 0;
         }

         public String getTime() {
            Object ref = this.time_;
            if (!(ref instanceof String)) {
               com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
               String value = bytes.toStringUtf8();
               this.time_ = value;
               return value;
            } else {
               return (String)ref;
            }
         }

         public com.google.protobuf.ByteString getTimeBytes() {
            Object ref = this.time_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
               this.time_ = bytes;
               return bytes;
            } else {
               return (com.google.protobuf.ByteString)ref;
            }
         }

         public boolean hasOpen() {
            return (this.bitField0_ & 8) != 0;
         }

         public double getOpen() {
            return this.open_;
         }

         public boolean hasHigh() {
            return (this.bitField0_ & 16) != 0;
         }

         public double getHigh() {
            return this.high_;
         }

         public boolean hasLow() {
            return (this.bitField0_ & 32) != 0;
         }

         public double getLow() {
            return this.low_;
         }

         public boolean hasClose() {
            return (this.bitField0_ & 64) != 0;
         }

         public double getClose() {
            return this.close_;
         }

         public boolean hasPreClose() {
            return (this.bitField0_ & 128) != 0;
         }

         public double getPreClose() {
            return this.preClose_;
         }

         public boolean hasVolume() {
            return (this.bitField0_ & 256) != 0;
         }

         public long getVolume() {
            return this.volume_;
         }

         public boolean hasAmount() {
            return (this.bitField0_ & 512) != 0;
         }

         public double getAmount() {
            return this.amount_;
         }

         public boolean hasChange() {
            return (this.bitField0_ & 1024) != 0;
         }

         public double getChange() {
            return this.change_;
         }

         public boolean hasChangeRate() {
            return (this.bitField0_ & 2048) != 0;
         }

         public double getChangeRate() {
            return this.changeRate_;
         }

         public boolean hasAmplitude() {
            return (this.bitField0_ & 4096) != 0;
         }

         public double getAmplitude() {
            return this.amplitude_;
         }

         public boolean hasWeek52High() {
            return (this.bitField0_ & 8192) != 0;
         }

         public double getWeek52High() {
            return this.week52High_;
         }

         public boolean hasWeek52Low() {
            return (this.bitField0_ & 16384) != 0;
         }

         public double getWeek52Low() {
            return this.week52Low_;
         }

         public boolean hasRise() {
            return (this.bitField0_ & 32768) != 0;
         }

         public int getRise() {
            return this.rise_;
         }

         public boolean hasFlat() {
            return (this.bitField0_ & 65536) != 0;
         }

         public int getFlat() {
            return this.flat_;
         }

         public boolean hasFall() {
            return (this.bitField0_ & 131072) != 0;
         }

         public int getFall() {
            return this.fall_;
         }

         public boolean hasTotalMarketValue() {
            return (this.bitField0_ & 262144) != 0;
         }

         public double getTotalMarketValue() {
            return this.totalMarketValue_;
         }

         public boolean hasPerTtm() {
            return (this.bitField0_ & 524288) != 0;
         }

         public double getPerTtm() {
            return this.perTtm_;
         }

         public boolean hasAvgPrice() {
            return (this.bitField0_ & 1048576) != 0;
         }

         public double getAvgPrice() {
            return this.avgPrice_;
         }

         public boolean hasCirculationMarketValue() {
            return (this.bitField0_ & 2097152) != 0;
         }

         public double getCirculationMarketValue() {
            return this.circulationMarketValue_;
         }

         public boolean hasPerLyr() {
            return (this.bitField0_ & 4194304) != 0;
         }

         public double getPerLyr() {
            return this.perLyr_;
         }

         public boolean hasTurnoverRate() {
            return (this.bitField0_ & 8388608) != 0;
         }

         public double getTurnoverRate() {
            return this.turnoverRate_;
         }

         public boolean hasLast() {
            return (this.bitField0_ & 16777216) != 0;
         }

         public double getLast() {
            return this.last_;
         }

         public boolean hasTimeMode() {
            return (this.bitField0_ & 33554432) != 0;
         }

         public int getTimeMode() {
            return this.timeMode_;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setProtocol(String value) {
            Objects.requireNonNull(value);
            this.protocol_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setProtocolBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            IndexQuoteOuterClass.IndexQuote.checkProtocolUtf8(value);
            this.protocol_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearProtocol() {
            this.protocol_ = IndexQuoteOuterClass.IndexQuote.getDefaultInstance().getProtocol();
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setSymbol(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 1;
            this.symbol_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setSymbolBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            IndexQuoteOuterClass.IndexQuote.checkSymbolUtf8(value);
            this.bitField0_ |= 1;
            this.symbol_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearSymbol() {
            this.bitField0_ &= -2;
            this.symbol_ = IndexQuoteOuterClass.IndexQuote.getDefaultInstance().getSymbol();
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setName(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.name_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setNameBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            IndexQuoteOuterClass.IndexQuote.checkNameUtf8(value);
            this.bitField0_ |= 2;
            this.name_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearName() {
            this.bitField0_ &= -3;
            this.name_ = IndexQuoteOuterClass.IndexQuote.getDefaultInstance().getName();
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setTime(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 4;
            this.time_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setTimeBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            IndexQuoteOuterClass.IndexQuote.checkTimeUtf8(value);
            this.bitField0_ |= 4;
            this.time_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearTime() {
            this.bitField0_ &= -5;
            this.time_ = IndexQuoteOuterClass.IndexQuote.getDefaultInstance().getTime();
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setOpen(double value) {
            this.bitField0_ |= 8;
            this.open_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearOpen() {
            this.bitField0_ &= -9;
            this.open_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setHigh(double value) {
            this.bitField0_ |= 16;
            this.high_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearHigh() {
            this.bitField0_ &= -17;
            this.high_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setLow(double value) {
            this.bitField0_ |= 32;
            this.low_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearLow() {
            this.bitField0_ &= -33;
            this.low_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setClose(double value) {
            this.bitField0_ |= 64;
            this.close_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearClose() {
            this.bitField0_ &= -65;
            this.close_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setPreClose(double value) {
            this.bitField0_ |= 128;
            this.preClose_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearPreClose() {
            this.bitField0_ &= -129;
            this.preClose_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setVolume(long value) {
            this.bitField0_ |= 256;
            this.volume_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearVolume() {
            this.bitField0_ &= -257;
            this.volume_ = 0L;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setAmount(double value) {
            this.bitField0_ |= 512;
            this.amount_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearAmount() {
            this.bitField0_ &= -513;
            this.amount_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setChange(double value) {
            this.bitField0_ |= 1024;
            this.change_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearChange() {
            this.bitField0_ &= -1025;
            this.change_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setChangeRate(double value) {
            this.bitField0_ |= 2048;
            this.changeRate_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearChangeRate() {
            this.bitField0_ &= -2049;
            this.changeRate_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setAmplitude(double value) {
            this.bitField0_ |= 4096;
            this.amplitude_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearAmplitude() {
            this.bitField0_ &= -4097;
            this.amplitude_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setWeek52High(double value) {
            this.bitField0_ |= 8192;
            this.week52High_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearWeek52High() {
            this.bitField0_ &= -8193;
            this.week52High_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setWeek52Low(double value) {
            this.bitField0_ |= 16384;
            this.week52Low_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearWeek52Low() {
            this.bitField0_ &= -16385;
            this.week52Low_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setRise(int value) {
            this.bitField0_ |= 32768;
            this.rise_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearRise() {
            this.bitField0_ &= -32769;
            this.rise_ = 0;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setFlat(int value) {
            this.bitField0_ |= 65536;
            this.flat_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearFlat() {
            this.bitField0_ &= -65537;
            this.flat_ = 0;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setFall(int value) {
            this.bitField0_ |= 131072;
            this.fall_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearFall() {
            this.bitField0_ &= -131073;
            this.fall_ = 0;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setTotalMarketValue(double value) {
            this.bitField0_ |= 262144;
            this.totalMarketValue_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearTotalMarketValue() {
            this.bitField0_ &= -262145;
            this.totalMarketValue_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setPerTtm(double value) {
            this.bitField0_ |= 524288;
            this.perTtm_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearPerTtm() {
            this.bitField0_ &= -524289;
            this.perTtm_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setAvgPrice(double value) {
            this.bitField0_ |= 1048576;
            this.avgPrice_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearAvgPrice() {
            this.bitField0_ &= -1048577;
            this.avgPrice_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setCirculationMarketValue(double value) {
            this.bitField0_ |= 2097152;
            this.circulationMarketValue_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearCirculationMarketValue() {
            this.bitField0_ &= -2097153;
            this.circulationMarketValue_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setPerLyr(double value) {
            this.bitField0_ |= 4194304;
            this.perLyr_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearPerLyr() {
            this.bitField0_ &= -4194305;
            this.perLyr_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setTurnoverRate(double value) {
            this.bitField0_ |= 8388608;
            this.turnoverRate_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearTurnoverRate() {
            this.bitField0_ &= -8388609;
            this.turnoverRate_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setLast(double value) {
            this.bitField0_ |= 16777216;
            this.last_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearLast() {
            this.bitField0_ &= -16777217;
            this.last_ = 0.0D;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder setTimeMode(int value) {
            this.bitField0_ |= 33554432;
            this.timeMode_ = value;
            this.onChanged();
            return this;
         }

         public IndexQuoteOuterClass.IndexQuote.Builder clearTimeMode() {
            this.bitField0_ &= -33554433;
            this.timeMode_ = 0;
            this.onChanged();
            return this;
         }
      }
   }

   public interface IndexQuoteOrBuilder extends MessageOrBuilder {
      String getProtocol();

      ByteString getProtocolBytes();

      boolean hasSymbol();

      String getSymbol();

      ByteString getSymbolBytes();

      boolean hasName();

      String getName();

      ByteString getNameBytes();

      boolean hasTime();

      String getTime();

      ByteString getTimeBytes();

      boolean hasOpen();

      double getOpen();

      boolean hasHigh();

      double getHigh();

      boolean hasLow();

      double getLow();

      boolean hasClose();

      double getClose();

      boolean hasPreClose();

      double getPreClose();

      boolean hasVolume();

      long getVolume();

      boolean hasAmount();

      double getAmount();

      boolean hasChange();

      double getChange();

      boolean hasChangeRate();

      double getChangeRate();

      boolean hasAmplitude();

      double getAmplitude();

      boolean hasWeek52High();

      double getWeek52High();

      boolean hasWeek52Low();

      double getWeek52Low();

      boolean hasRise();

      int getRise();

      boolean hasFlat();

      int getFlat();

      boolean hasFall();

      int getFall();

      boolean hasTotalMarketValue();

      double getTotalMarketValue();

      boolean hasPerTtm();

      double getPerTtm();

      boolean hasAvgPrice();

      double getAvgPrice();

      boolean hasCirculationMarketValue();

      double getCirculationMarketValue();

      boolean hasPerLyr();

      double getPerLyr();

      boolean hasTurnoverRate();

      double getTurnoverRate();

      boolean hasLast();

      double getLast();

      boolean hasTimeMode();

      int getTimeMode();
   }
}
