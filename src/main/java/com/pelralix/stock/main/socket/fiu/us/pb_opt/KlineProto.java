package com.pelralix.stock.main.socket.fiu.us.pb_opt;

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

public final class KlineProto {
  private KlineProto() {}
  static Descriptors.Descriptor
    internal_static_Kline_descriptor;
  static 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_Kline_fieldAccessorTable;
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n" + "\u000BKline.proto\"±\u0003\n\u0005Kline\u0012\u0010\n" + "\bprotocol\u0018\u0001 \u0001(\t\u0012\u0011\n" + "\u0004type\u0018\u0002 \u0001(\rH\u0000\u0088" + 
      "\u0001\u0001\u0012\u0013\n" + "\u0006symbol\u0018\u0003 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0011\n" + "\u0004open\u0018\u0004 \u0001(\u0001H\u0002\u0088\u0001\u0001\u0012\u0011\n" + 
      "\u0004high\u0018\u0005 \u0001(\u0001H\u0003\u0088\u0001\u0001\u0012\u0010\n" + "\u0003low\u0018\u0006 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u0012\n" + "\u0005close\u0018\u0007 \u0001(\u0001H\u0005" + 
      "\u0088\u0001\u0001\u0012\u0013\n" + "\u0006change\u0018\b \u0001(\u0001H\u0006\u0088\u0001\u0001\u0012\u0017\n" + "\n" + "changeRate\u0018\t \u0001(\u0001H\u0007\u0088\u0001\u0001\u0012\u0013\n" + "\u0006volume\u0018\n" + 
      " \u0001(\u0004H\b\u0088\u0001\u0001\u0012\u0013\n" + "\u0006amount\u0018\u000B \u0001(\u0001H\t\u0088\u0001\u0001\u0012\u0011\n" + "\u0004date\u0018\f \u0001(\u0003H\n" + "\u0088\u0001\u0001\u0012\u0015\n" + 
      "\bpreClose\u0018\r \u0001(\u0001H\u000B\u0088\u0001\u0001\u0012\u0015\n" + "\btimeMode\u0018d \u0001(\u0005H\f\u0088\u0001\u0001B\u0007\n" + "\u0005_typeB\t\n" + 
      "\u0007_symbolB\u0007\n" + "\u0005_openB\u0007\n" + "\u0005_highB\u0006\n" + "\u0004_lowB\b\n" + "\u0006_closeB\t\n" + 
      "\u0007_changeB\r\n" + "\u000B_changeRateB\t\n" + "\u0007_volumeB\t\n" + "\u0007_amountB\u0007\n" + 
      "\u0005_dateB\u000B\n" + "\t_preCloseB\u000B\n" + "\t_timeModeB1\n" + "#com.fiu.data.ws.sdk.option.protobufB\n" + 
      "KlineProtob\u0006proto3"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(
      descriptorData,
      new Descriptors.FileDescriptor[] { });
    internal_static_Kline_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_Kline_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_Kline_descriptor,
        new String[] { "Protocol", "Type", "Symbol", "Open", "High", "Low", "Close", "Change", "ChangeRate", "Volume", "Amount", "Date", "PreClose", "TimeMode", "Type", "Symbol", "Open", "High", "Low", "Close", "Change", "ChangeRate", "Volume", "Amount", "Date", "PreClose", "TimeMode",  });
  }
  public static final class Kline extends 
      GeneratedMessageV3 implements KlineOrBuilder {
    private static final long serialVersionUID = 0L;
    private Kline(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private Kline() {
      protocol_ = "";
      symbol_ = "";
    }
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new Kline();
    }
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }
    private Kline(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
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
              this.protocol_ = s;
              break;
            }
            case 16: {
              this.bitField0_ |= 0x00000001;
              this.type_ = input.readUInt32();
              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();
              this.bitField0_ |= 0x00000002;
              this.symbol_ = s;
              break;
            }
            case 33: {
              this.bitField0_ |= 0x00000004;
              this.open_ = input.readDouble();
              break;
            }
            case 41: {
              this.bitField0_ |= 0x00000008;
              this.high_ = input.readDouble();
              break;
            }
            case 49: {
              this.bitField0_ |= 0x00000010;
              this.low_ = input.readDouble();
              break;
            }
            case 57: {
              this.bitField0_ |= 0x00000020;
              this.close_ = input.readDouble();
              break;
            }
            case 65: {
              this.bitField0_ |= 0x00000040;
              this.change_ = input.readDouble();
              break;
            }
            case 73: {
              this.bitField0_ |= 0x00000080;
              this.changeRate_ = input.readDouble();
              break;
            }
            case 80: {
              this.bitField0_ |= 0x00000100;
              this.volume_ = input.readUInt64();
              break;
            }
            case 89: {
              this.bitField0_ |= 0x00000200;
              this.amount_ = input.readDouble();
              break;
            }
            case 96: {
              this.bitField0_ |= 0x00000400;
              this.date_ = input.readInt64();
              break;
            }
            case 105: {
              this.bitField0_ |= 0x00000800;
              this.preClose_ = input.readDouble();
              break;
            }
            case 800: {
              this.bitField0_ |= 0x00001000;
              this.timeMode_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return KlineProto.internal_static_Kline_descriptor;
    }
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return KlineProto.internal_static_Kline_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Kline.class, Kline.Builder.class);
    }
    private int bitField0_;
    public static final int PROTOCOL_FIELD_NUMBER = 1;
    private volatile Object protocol_;
    @Override
    public String getProtocol() {
      Object ref = protocol_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        protocol_ = s;
        return s;
      }
    }
    @Override
    public ByteString
        getProtocolBytes() {
      Object ref = protocol_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        protocol_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getType() {
      return type_;
    }
    public static final int SYMBOL_FIELD_NUMBER = 3;
    private volatile Object symbol_;
    @Override
    public boolean hasSymbol() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String getSymbol() {
      Object ref = symbol_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        symbol_ = s;
        return s;
      }
    }
    @Override
    public ByteString
        getSymbolBytes() {
      Object ref = symbol_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        symbol_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int OPEN_FIELD_NUMBER = 4;
    private double open_;
    @Override
    public boolean hasOpen() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public double getOpen() {
      return open_;
    }
    public static final int HIGH_FIELD_NUMBER = 5;
    private double high_;
    @Override
    public boolean hasHigh() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public double getHigh() {
      return high_;
    }
    public static final int LOW_FIELD_NUMBER = 6;
    private double low_;
    @Override
    public boolean hasLow() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public double getLow() {
      return low_;
    }
    public static final int CLOSE_FIELD_NUMBER = 7;
    private double close_;
    @Override
    public boolean hasClose() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public double getClose() {
      return close_;
    }
    public static final int CHANGE_FIELD_NUMBER = 8;
    private double change_;
    @Override
    public boolean hasChange() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public double getChange() {
      return change_;
    }
    public static final int CHANGERATE_FIELD_NUMBER = 9;
    private double changeRate_;
    @Override
    public boolean hasChangeRate() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public double getChangeRate() {
      return changeRate_;
    }
    public static final int VOLUME_FIELD_NUMBER = 10;
    private long volume_;
    @Override
    public boolean hasVolume() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
    public long getVolume() {
      return volume_;
    }
    public static final int AMOUNT_FIELD_NUMBER = 11;
    private double amount_;
    @Override
    public boolean hasAmount() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @Override
    public double getAmount() {
      return amount_;
    }
    public static final int DATE_FIELD_NUMBER = 12;
    private long date_;
    @Override
    public boolean hasDate() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @Override
    public long getDate() {
      return date_;
    }
    public static final int PRECLOSE_FIELD_NUMBER = 13;
    private double preClose_;
    @Override
    public boolean hasPreClose() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    @Override
    public double getPreClose() {
      return preClose_;
    }
    public static final int TIMEMODE_FIELD_NUMBER = 100;
    private int timeMode_;
    @Override
    public boolean hasTimeMode() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    @Override
    public int getTimeMode() {
      return timeMode_;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!getProtocolBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, this.protocol_);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeUInt32(2, this.type_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        GeneratedMessageV3.writeString(output, 3, this.symbol_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeDouble(4, this.open_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeDouble(5, this.high_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeDouble(6, this.low_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeDouble(7, this.close_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeDouble(8, this.change_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeDouble(9, this.changeRate_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeUInt64(10, this.volume_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeDouble(11, this.amount_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeInt64(12, this.date_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeDouble(13, this.preClose_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        output.writeInt32(100, this.timeMode_);
      }
      unknownFields.writeTo(output);
    }
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getProtocolBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, this.protocol_);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeUInt32Size(2, this.type_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessageV3.computeStringSize(3, this.symbol_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeDoubleSize(4, this.open_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeDoubleSize(5, this.high_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream
          .computeDoubleSize(6, this.low_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream
          .computeDoubleSize(7, this.close_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += CodedOutputStream
          .computeDoubleSize(8, this.change_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += CodedOutputStream
          .computeDoubleSize(9, this.changeRate_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += CodedOutputStream
          .computeUInt64Size(10, this.volume_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += CodedOutputStream
          .computeDoubleSize(11, this.amount_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(12, this.date_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += CodedOutputStream
          .computeDoubleSize(13, this.preClose_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(100, this.timeMode_);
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
          .equals(other.getProtocol())) return false;
      if (hasType() != other.hasType()) return false;
      if (hasType()) {
        if (getType()
            != other.getType()) return false;
      }
      if (hasSymbol() != other.hasSymbol()) return false;
      if (hasSymbol()) {
        if (!getSymbol()
            .equals(other.getSymbol())) return false;
      }
      if (hasOpen() != other.hasOpen()) return false;
      if (hasOpen()) {
        if (Double.doubleToLongBits(getOpen())
            != Double.doubleToLongBits(
                other.getOpen())) return false;
      }
      if (hasHigh() != other.hasHigh()) return false;
      if (hasHigh()) {
        if (Double.doubleToLongBits(getHigh())
            != Double.doubleToLongBits(
                other.getHigh())) return false;
      }
      if (hasLow() != other.hasLow()) return false;
      if (hasLow()) {
        if (Double.doubleToLongBits(getLow())
            != Double.doubleToLongBits(
                other.getLow())) return false;
      }
      if (hasClose() != other.hasClose()) return false;
      if (hasClose()) {
        if (Double.doubleToLongBits(getClose())
            != Double.doubleToLongBits(
                other.getClose())) return false;
      }
      if (hasChange() != other.hasChange()) return false;
      if (hasChange()) {
        if (Double.doubleToLongBits(getChange())
            != Double.doubleToLongBits(
                other.getChange())) return false;
      }
      if (hasChangeRate() != other.hasChangeRate()) return false;
      if (hasChangeRate()) {
        if (Double.doubleToLongBits(getChangeRate())
            != Double.doubleToLongBits(
                other.getChangeRate())) return false;
      }
      if (hasVolume() != other.hasVolume()) return false;
      if (hasVolume()) {
        if (getVolume()
            != other.getVolume()) return false;
      }
      if (hasAmount() != other.hasAmount()) return false;
      if (hasAmount()) {
        if (Double.doubleToLongBits(getAmount())
            != Double.doubleToLongBits(
                other.getAmount())) return false;
      }
      if (hasDate() != other.hasDate()) return false;
      if (hasDate()) {
        if (getDate()
            != other.getDate()) return false;
      }
      if (hasPreClose() != other.hasPreClose()) return false;
      if (hasPreClose()) {
        if (Double.doubleToLongBits(getPreClose())
            != Double.doubleToLongBits(
                other.getPreClose())) return false;
      }
      if (hasTimeMode() != other.hasTimeMode()) return false;
      if (hasTimeMode()) {
        if (getTimeMode()
            != other.getTimeMode()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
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
      if (hasSymbol()) {
        hash = (37 * hash) + SYMBOL_FIELD_NUMBER;
        hash = (53 * hash) + getSymbol().hashCode();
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
        hash = (53 * hash) + Internal.hashLong(
            getVolume());
      }
      if (hasAmount()) {
        hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getAmount()));
      }
      if (hasDate()) {
        hash = (37 * hash) + DATE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getDate());
      }
      if (hasPreClose()) {
        hash = (37 * hash) + PRECLOSE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getPreClose()));
      }
      if (hasTimeMode()) {
        hash = (37 * hash) + TIMEMODE_FIELD_NUMBER;
        hash = (53 * hash) + getTimeMode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    public static Kline parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Kline parseFrom(
        ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Kline parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Kline parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Kline parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Kline parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Kline parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Kline parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Kline parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Kline parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Kline parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Kline parseFrom(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Kline prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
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
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        KlineOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return KlineProto.internal_static_Kline_descriptor;
      }
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return KlineProto.internal_static_Kline_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Kline.class, Kline.Builder.class);
      }
      private Builder() {
        maybeForceBuilderInitialization();
      }
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        protocol_ = "";
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        symbol_ = "";
        open_ = 0D;
        high_ = 0D;
        low_ = 0D;
        close_ = 0D;
        change_ = 0D;
        changeRate_ = 0D;
        volume_ = 0L;
        amount_ = 0D;
        date_ = 0L;
        preClose_ = 0D;
        timeMode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        bitField0_ = (bitField0_ & ~0x00000004);
        bitField0_ = (bitField0_ & ~0x00000008);
        bitField0_ = (bitField0_ & ~0x00000010);
        bitField0_ = (bitField0_ & ~0x00000020);
        bitField0_ = (bitField0_ & ~0x00000040);
        bitField0_ = (bitField0_ & ~0x00000080);
        bitField0_ = (bitField0_ & ~0x00000100);
        bitField0_ = (bitField0_ & ~0x00000200);
        bitField0_ = (bitField0_ & ~0x00000400);
        bitField0_ = (bitField0_ & ~0x00000800);
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }
      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return KlineProto.internal_static_Kline_descriptor;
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
        result.protocol_ = protocol_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.type_ = type_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        result.symbol_ = symbol_;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.open_ = open_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.high_ = high_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.low_ = low_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.close_ = close_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.change_ = change_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.changeRate_ = changeRate_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.volume_ = volume_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.amount_ = amount_;
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.date_ = date_;
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.preClose_ = preClose_;
          to_bitField0_ |= 0x00000800;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.timeMode_ = timeMode_;
          to_bitField0_ |= 0x00001000;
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
          return mergeFrom((Kline)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      public Builder mergeFrom(Kline other) {
        if (other == Kline.getDefaultInstance()) return this;
        if (!other.getProtocol().isEmpty()) {
          protocol_ = other.protocol_;
          onChanged();
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasSymbol()) {
          bitField0_ |= 0x00000002;
          symbol_ = other.symbol_;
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
        if (other.hasDate()) {
          setDate(other.getDate());
        }
        if (other.hasPreClose()) {
          setPreClose(other.getPreClose());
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
      private int bitField0_;
      private Object protocol_ = "";
      @Override
      public String getProtocol() {
        Object ref = protocol_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          protocol_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString
          getProtocolBytes() {
        Object ref = protocol_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          protocol_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setProtocol(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        protocol_ = value;
        onChanged();
        return this;
      }
      public Builder clearProtocol() {
        
        protocol_ = getDefaultInstance().getProtocol();
        onChanged();
        return this;
      }
      public Builder setProtocolBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        protocol_ = value;
        onChanged();
        return this;
      }
      private int type_ ;
      @Override
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public int getType() {
        return type_;
      }
      public Builder setType(int value) {
        bitField0_ |= 0x00000001;
        type_ = value;
        onChanged();
        return this;
      }
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        onChanged();
        return this;
      }
      private Object symbol_ = "";
      @Override
      public boolean hasSymbol() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public String getSymbol() {
        Object ref = symbol_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          symbol_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString
          getSymbolBytes() {
        Object ref = symbol_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          symbol_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setSymbol(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        symbol_ = value;
        onChanged();
        return this;
      }
      public Builder clearSymbol() {
        bitField0_ = (bitField0_ & ~0x00000002);
        symbol_ = getDefaultInstance().getSymbol();
        onChanged();
        return this;
      }
      public Builder setSymbolBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        bitField0_ |= 0x00000002;
        symbol_ = value;
        onChanged();
        return this;
      }
      private double open_ ;
      @Override
      public boolean hasOpen() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @Override
      public double getOpen() {
        return open_;
      }
      public Builder setOpen(double value) {
        bitField0_ |= 0x00000004;
        open_ = value;
        onChanged();
        return this;
      }
      public Builder clearOpen() {
        bitField0_ = (bitField0_ & ~0x00000004);
        open_ = 0D;
        onChanged();
        return this;
      }
      private double high_ ;
      @Override
      public boolean hasHigh() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      @Override
      public double getHigh() {
        return high_;
      }
      public Builder setHigh(double value) {
        bitField0_ |= 0x00000008;
        high_ = value;
        onChanged();
        return this;
      }
      public Builder clearHigh() {
        bitField0_ = (bitField0_ & ~0x00000008);
        high_ = 0D;
        onChanged();
        return this;
      }
      private double low_ ;
      @Override
      public boolean hasLow() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      @Override
      public double getLow() {
        return low_;
      }
      public Builder setLow(double value) {
        bitField0_ |= 0x00000010;
        low_ = value;
        onChanged();
        return this;
      }
      public Builder clearLow() {
        bitField0_ = (bitField0_ & ~0x00000010);
        low_ = 0D;
        onChanged();
        return this;
      }
      private double close_ ;
      @Override
      public boolean hasClose() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      @Override
      public double getClose() {
        return close_;
      }
      public Builder setClose(double value) {
        bitField0_ |= 0x00000020;
        close_ = value;
        onChanged();
        return this;
      }
      public Builder clearClose() {
        bitField0_ = (bitField0_ & ~0x00000020);
        close_ = 0D;
        onChanged();
        return this;
      }
      private double change_ ;
      @Override
      public boolean hasChange() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      @Override
      public double getChange() {
        return change_;
      }
      public Builder setChange(double value) {
        bitField0_ |= 0x00000040;
        change_ = value;
        onChanged();
        return this;
      }
      public Builder clearChange() {
        bitField0_ = (bitField0_ & ~0x00000040);
        change_ = 0D;
        onChanged();
        return this;
      }
      private double changeRate_ ;
      @Override
      public boolean hasChangeRate() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      @Override
      public double getChangeRate() {
        return changeRate_;
      }
      public Builder setChangeRate(double value) {
        bitField0_ |= 0x00000080;
        changeRate_ = value;
        onChanged();
        return this;
      }
      public Builder clearChangeRate() {
        bitField0_ = (bitField0_ & ~0x00000080);
        changeRate_ = 0D;
        onChanged();
        return this;
      }
      private long volume_ ;
      @Override
      public boolean hasVolume() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      @Override
      public long getVolume() {
        return volume_;
      }
      public Builder setVolume(long value) {
        bitField0_ |= 0x00000100;
        volume_ = value;
        onChanged();
        return this;
      }
      public Builder clearVolume() {
        bitField0_ = (bitField0_ & ~0x00000100);
        volume_ = 0L;
        onChanged();
        return this;
      }
      private double amount_ ;
      @Override
      public boolean hasAmount() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      @Override
      public double getAmount() {
        return amount_;
      }
      public Builder setAmount(double value) {
        bitField0_ |= 0x00000200;
        amount_ = value;
        onChanged();
        return this;
      }
      public Builder clearAmount() {
        bitField0_ = (bitField0_ & ~0x00000200);
        amount_ = 0D;
        onChanged();
        return this;
      }
      private long date_ ;
      @Override
      public boolean hasDate() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      @Override
      public long getDate() {
        return date_;
      }
      public Builder setDate(long value) {
        bitField0_ |= 0x00000400;
        date_ = value;
        onChanged();
        return this;
      }
      public Builder clearDate() {
        bitField0_ = (bitField0_ & ~0x00000400);
        date_ = 0L;
        onChanged();
        return this;
      }
      private double preClose_ ;
      @Override
      public boolean hasPreClose() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      @Override
      public double getPreClose() {
        return preClose_;
      }
      public Builder setPreClose(double value) {
        bitField0_ |= 0x00000800;
        preClose_ = value;
        onChanged();
        return this;
      }
      public Builder clearPreClose() {
        bitField0_ = (bitField0_ & ~0x00000800);
        preClose_ = 0D;
        onChanged();
        return this;
      }
      private int timeMode_ ;
      @Override
      public boolean hasTimeMode() {
        return ((bitField0_ & 0x00001000) != 0);
      }
      @Override
      public int getTimeMode() {
        return timeMode_;
      }
      public Builder setTimeMode(int value) {
        bitField0_ |= 0x00001000;
        timeMode_ = value;
        onChanged();
        return this;
      }
      public Builder clearTimeMode() {
        bitField0_ = (bitField0_ & ~0x00001000);
        timeMode_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
    private static final Kline DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Kline();
    }
    public static Kline getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static final Parser<Kline>
        PARSER = new AbstractParser<Kline>() {
      @Override
      public Kline parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Kline(input, extensionRegistry);
      }
    };
    public static Parser<Kline> parser() {
      return PARSER;
    }
    @Override
    public Parser<Kline> getParserForType() {
      return PARSER;
    }
    @Override
    public Kline getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }
  public interface KlineOrBuilder extends 
      MessageOrBuilder {
    String getProtocol();
    ByteString
        getProtocolBytes();
    boolean hasType();
    int getType();
    boolean hasSymbol();
    String getSymbol();
    ByteString
        getSymbolBytes();
    boolean hasOpen();
    double getOpen();
    boolean hasHigh();
    double getHigh();
    boolean hasLow();
    double getLow();
    boolean hasClose();
    double getClose();
    boolean hasChange();
    double getChange();
    boolean hasChangeRate();
    double getChangeRate();
    boolean hasVolume();
    long getVolume();
    boolean hasAmount();
    double getAmount();
    boolean hasDate();
    long getDate();
    boolean hasPreClose();
    double getPreClose();
    boolean hasTimeMode();
    int getTimeMode();
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
}
