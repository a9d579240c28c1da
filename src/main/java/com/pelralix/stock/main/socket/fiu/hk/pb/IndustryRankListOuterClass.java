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

public final class IndustryRankListOuterClass {
  private static final Descriptors.Descriptor internal_static_IndustryRankList_descriptor;

  private static final Descriptors.Descriptor internal_static_IndustryRank_descriptor;

  private static final GeneratedMessageV3.FieldAccessorTable internal_static_IndustryRankList_fieldAccessorTable;

  private static final GeneratedMessageV3.FieldAccessorTable internal_static_IndustryRank_fieldAccessorTable;

  private static Descriptors.FileDescriptor descriptor;

  private IndustryRankListOuterClass() {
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

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  static {
    String[] descriptorData = { "\n\u0016IndustryRankList.proto\"\u009b\u0001\n\u0010IndustryRankList\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u0011\n\u0004type\u0018\u0002 \u0001(\rH\0\u0088\u0001\u0001\u0012\u0010\n\u0003sum\u0018\u0003 \u0001(\rH\u0001\u0088\u0001\u0001\u0012\u001b\n\u0004list\u0018\u0004 \u0003(\u000b2\r.IndustryRank\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H\u0002\u0088\u0001\u0001B\u0007\n\u0005_typeB\u0006\n\u0004_sumB\u000b\n\t_timeMode\"\u00b6\u0002\n\fIndustryRank\u0012\u0013\n\u0006symbol\u0018\u0001 \u0001(\tH\0\u0088\u0001\u0001\u0012\u0011\n\u0004name\u0018\u0002 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0017\n\nchangeRate\u0018\u0003 \u0001(\u0001H\u0002\u0088\u0001\u0001\u0012\u0019\n\ftopStockName\u0018\u0004 \u0001(\tH\u0003\u0088\u0001\u0001\u0012\u001f\n\u0012topStockChangeRate\u0018\u0005 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u001b\n\u000etopStockChange\u0018\u0006 \u0001(\u0001H\u0005\u0088\u0001\u0001\u0012\u001b\n\u000etopStockSymbol\u0018\u0007 \u0001(\tH\u0006\u0088\u0001\u0001B\t\n\u0007_symbolB\u0007\n\u0005_nameB\r\n\u000b_changeRateB\u000f\n\r_topStockNameB\u0015\n\u0013_topStockChangeRateB\u0011\n\u000f_topStockChangeB\u0011\n\u000f_topStockSymbolB)\n'com.wbroker.stock.main.socket.fiu.hk.pbb\u0006proto3" };
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
    internal_static_IndustryRankList_descriptor = getDescriptor().getMessageTypes().get(0);
    String[] listFieldNames = { "Protocol", "Type", "Sum", "List", "TimeMode", "Type", "Sum", "TimeMode" };
    internal_static_IndustryRankList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_IndustryRankList_descriptor, listFieldNames);
    internal_static_IndustryRank_descriptor = getDescriptor().getMessageTypes().get(1);
    String[] rankFieldNames = { "Symbol", "Name", "ChangeRate", "TopStockName", "TopStockChangeRate", "TopStockChange", "TopStockSymbol", "Symbol", "Name", "ChangeRate", "TopStockName", "TopStockChangeRate", "TopStockChange", "TopStockSymbol" };
    internal_static_IndustryRank_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_IndustryRank_descriptor, rankFieldNames);
  }

  public static final class IndustryRankList extends GeneratedMessageV3 implements IndustryRankListOrBuilder {
    private static final long serialVersionUID = 0L;

    private int bitField0_;

    public static final int PROTOCOL_FIELD_NUMBER = 1;

    private volatile Object protocol_;

    public static final int TYPE_FIELD_NUMBER = 2;

    private int type_;

    public static final int SUM_FIELD_NUMBER = 3;

    private int sum_;

    public static final int LIST_FIELD_NUMBER = 4;

    private List<IndustryRankListOuterClass.IndustryRank> list_;

    public static final int TIMEMODE_FIELD_NUMBER = 100;

    private int timeMode_;

    private byte memoizedIsInitialized = -1;

    private IndustryRankList(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private IndustryRankList() {
      this.protocol_ = "";
      this.list_ = Collections.emptyList();
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new IndustryRankList();
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private IndustryRankList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null)
        throw new NullPointerException(); 
      int i = 0;
      UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int j = input.readTag();
          switch (j) {
            case 0:
              done = true;
              continue;
            case 10:
              this.protocol_ = input.readStringRequireUtf8();
              continue;
            case 16:
              this.bitField0_ |= 0x1;
              this.type_ = input.readUInt32();
              continue;
            case 24:
              this.bitField0_ |= 0x2;
              this.sum_ = input.readUInt32();
              continue;
            case 34:
              if ((i & 0x4) == 0) {
                this.list_ = new ArrayList<>();
                i |= 0x4;
              } 
              this.list_.add(input.readMessage(IndustryRankListOuterClass.IndustryRank.parser(), extensionRegistry));
              continue;
            case 800:
              this.bitField0_ |= 0x4;
              this.timeMode_ = input.readInt32();
              continue;
          } 
          if (!parseUnknownField(input, builder, extensionRegistry, j))
            done = true; 
        } 
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        if ((i & 0x4) != 0)
          this.list_ = Collections.unmodifiableList(this.list_); 
        this.unknownFields = builder.build();
        makeExtensionsImmutable();
      } 
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return IndustryRankListOuterClass.getIndustryRankListDescriptor();
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return IndustryRankListOuterClass.getIndustryRankListFieldAccessorTable().ensureFieldAccessorsInitialized(IndustryRankList.class, Builder.class);
    }

    public String getProtocol() {
      Object object = this.protocol_;
      if (object instanceof String)
        return (String)object; 
      ByteString byteString = (ByteString)object;
      String str = byteString.toStringUtf8();
      this.protocol_ = str;
      return str;
    }

    public ByteString getProtocolBytes() {
      Object object = this.protocol_;
      if (object instanceof String) {
        ByteString byteString = ByteString.copyFromUtf8((String)object);
        this.protocol_ = byteString;
        return byteString;
      } 
      return (ByteString)object;
    }

    public boolean hasType() {
      return ((this.bitField0_ & 0x1) != 0);
    }

    public int getType() {
      return this.type_;
    }

    public boolean hasSum() {
      return ((this.bitField0_ & 0x2) != 0);
    }

    public int getSum() {
      return this.sum_;
    }

    public List<IndustryRankListOuterClass.IndustryRank> getListList() {
      return this.list_;
    }

    public List<? extends IndustryRankListOuterClass.IndustryRankOrBuilder> getListOrBuilderList() {
      return this.list_;
    }

    public int getListCount() {
      return this.list_.size();
    }

    public IndustryRankListOuterClass.IndustryRank getList(int index) {
      return this.list_.get(index);
    }

    public IndustryRankListOuterClass.IndustryRankOrBuilder getListOrBuilder(int index) {
      return this.list_.get(index);
    }

    public boolean hasTimeMode() {
      return ((this.bitField0_ & 0x4) != 0);
    }

    public int getTimeMode() {
      return this.timeMode_;
    }

    public final boolean isInitialized() {
      byte b = this.memoizedIsInitialized;
      if (b == 1)
        return true; 
      if (b == 0)
        return false; 
      this.memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if (!getProtocolBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 1, this.protocol_); 
      if ((this.bitField0_ & 0x1) != 0)
        output.writeUInt32(2, this.type_); 
      if ((this.bitField0_ & 0x2) != 0)
        output.writeUInt32(3, this.sum_); 
      for (int b = 0; b < this.list_.size(); b++)
        output.writeMessage(4, this.list_.get(b)); 
      if ((this.bitField0_ & 0x4) != 0)
        output.writeInt32(100, this.timeMode_); 
      this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int i = this.memoizedSize;
      if (i != -1)
        return i; 
      i = 0;
      if (!getProtocolBytes().isEmpty())
        i += GeneratedMessageV3.computeStringSize(1, this.protocol_); 
      if ((this.bitField0_ & 0x1) != 0)
        i += CodedOutputStream.computeUInt32Size(2, this.type_); 
      if ((this.bitField0_ & 0x2) != 0)
        i += CodedOutputStream.computeUInt32Size(3, this.sum_); 
      for (int b = 0; b < this.list_.size(); b++)
        i += CodedOutputStream.computeMessageSize(4, this.list_.get(b)); 
      if ((this.bitField0_ & 0x4) != 0)
        i += CodedOutputStream.computeInt32Size(100, this.timeMode_); 
      i += this.unknownFields.getSerializedSize();
      this.memoizedSize = i;
      return i;
    }

    public boolean equals(Object obj) {
      if (obj == this)
        return true; 
      if (!(obj instanceof IndustryRankList))
        return super.equals(obj); 
      IndustryRankList industryRankList = (IndustryRankList)obj;
      if (!getProtocol().equals(industryRankList.getProtocol()))
        return false; 
      if (hasType() != industryRankList.hasType())
        return false; 
      if (hasType() && 
        getType() != industryRankList.getType())
        return false; 
      if (hasSum() != industryRankList.hasSum())
        return false; 
      if (hasSum() && 
        getSum() != industryRankList.getSum())
        return false; 
      if (!getListList().equals(industryRankList.getListList()))
        return false; 
      if (hasTimeMode() != industryRankList.hasTimeMode())
        return false; 
      if (hasTimeMode() && 
        getTimeMode() != industryRankList.getTimeMode())
        return false; 
      if (!this.unknownFields.equals(industryRankList.unknownFields))
        return false; 
      return true;
    }

    public int hashCode() {
      int i = this.memoizedHashCode;
      if (i != 0)
        return i; 
      i = 41;
      i = 19 * i + getDescriptor().hashCode();
      i = 37 * i + 1;
      i = 53 * i + getProtocol().hashCode();
      if (hasType()) {
        i = 37 * i + 2;
        i = 53 * i + getType();
      } 
      if (hasSum()) {
        i = 37 * i + 3;
        i = 53 * i + getSum();
      } 
      if (getListCount() > 0) {
        i = 37 * i + 4;
        i = 53 * i + getListList().hashCode();
      } 
      if (hasTimeMode()) {
        i = 37 * i + 100;
        i = 53 * i + getTimeMode();
      } 
      i = 29 * i + this.unknownFields.hashCode();
      this.memoizedHashCode = i;
      return i;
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

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(IndustryRankList prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    private static final IndustryRankList DEFAULT_INSTANCE = new IndustryRankList();

    private static final Parser<IndustryRankList> PARSER = new AbstractParser<IndustryRankList>() {
      public IndustryRankList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new IndustryRankList(input, extensionRegistry);
      }
    };

    public static IndustryRankList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<IndustryRankList> parser() {
      return PARSER;
    }

    public Parser<IndustryRankList> getParserForType() {
      return PARSER;
    }

    public IndustryRankList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IndustryRankListOuterClass.IndustryRankListOrBuilder {
      private int bitField0_;

      private Object protocol_;

      private int type_;

      private int sum_;

      private List<IndustryRankListOuterClass.IndustryRank> list_;

      private RepeatedFieldBuilderV3<IndustryRankListOuterClass.IndustryRank, IndustryRankListOuterClass.IndustryRank.Builder, IndustryRankListOuterClass.IndustryRankOrBuilder> listBuilder_;

      private int timeMode_;

      public static final Descriptors.Descriptor getDescriptor() {
        return IndustryRankListOuterClass.getIndustryRankListDescriptor();
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IndustryRankListOuterClass.getIndustryRankListFieldAccessorTable().ensureFieldAccessorsInitialized(IndustryRankListOuterClass.IndustryRankList.class, Builder.class);
      }

      private Builder() {
        this.protocol_ = "";
        this.list_ = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.protocol_ = "";
        this.list_ = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders)
          getListFieldBuilder(); 
      }

      public Builder clear() {
        super.clear();
        this.protocol_ = "";
        this.type_ = 0;
        this.bitField0_ &= 0xFFFFFFFE;
        this.sum_ = 0;
        this.bitField0_ &= 0xFFFFFFFD;
        if (this.listBuilder_ == null) {
          this.list_ = Collections.emptyList();
          this.bitField0_ &= 0xFFFFFFFB;
        } else {
          this.listBuilder_.clear();
        } 
        this.timeMode_ = 0;
        this.bitField0_ &= 0xFFFFFFF7;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return IndustryRankListOuterClass.getIndustryRankListDescriptor();
      }

      public IndustryRankListOuterClass.IndustryRankList getDefaultInstanceForType() {
        return IndustryRankListOuterClass.IndustryRankList.getDefaultInstance();
      }

      public IndustryRankListOuterClass.IndustryRankList build() {
        IndustryRankListOuterClass.IndustryRankList industryRankList = buildPartial();
        if (!industryRankList.isInitialized())
          throw newUninitializedMessageException(industryRankList); 
        return industryRankList;
      }

      public IndustryRankListOuterClass.IndustryRankList buildPartial() {
        IndustryRankList industryRankList = new IndustryRankList(this);
        int i = this.bitField0_;
        int j = 0;
        industryRankList.protocol_ = this.protocol_;
        int k = j;
        if ((i & 0x1) != 0) {
          industryRankList.type_ = this.type_;
          k = j | 0x1;
        } 
        j = k;
        if ((i & 0x2) != 0) {
          industryRankList.sum_ = this.sum_;
          j = k | 0x2;
        } 
        if (this.listBuilder_ == null) {
          if ((this.bitField0_ & 0x4) != 0) {
            this.list_ = Collections.unmodifiableList(this.list_);
            this.bitField0_ &= 0xFFFFFFFB;
          } 
          industryRankList.list_ = this.list_;
        } else {
          industryRankList.list_ = this.listBuilder_.build();
        } 
        k = j;
        if ((i & 0x8) != 0) {
          industryRankList.timeMode_ = this.timeMode_;
          k = j | 0x4;
        } 
        industryRankList.bitField0_ = k;
        onBuilt();
        return industryRankList;
      }

      public Builder clone() {
        return super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof IndustryRankListOuterClass.IndustryRankList)
          return mergeFrom((IndustryRankListOuterClass.IndustryRankList)other); 
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(IndustryRankListOuterClass.IndustryRankList other) {
        if (other == IndustryRankListOuterClass.IndustryRankList.getDefaultInstance())
          return this; 
        if (!other.getProtocol().isEmpty()) {
          this.protocol_ = other.protocol_;
          onChanged();
        } 
        if (other.hasType())
          setType(other.getType()); 
        if (other.hasSum())
          setSum(other.getSum()); 
        if (this.listBuilder_ == null) {
          if (!other.list_.isEmpty()) {
            if (this.list_.isEmpty()) {
              this.list_ = other.list_;
              this.bitField0_ &= 0xFFFFFFFB;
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
            this.bitField0_ &= 0xFFFFFFFB;
            this.listBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getListFieldBuilder() : null;
          } else {
            this.listBuilder_.addAllMessages(other.list_);
          } 
        } 
        if (other.hasTimeMode())
          setTimeMode(other.getTimeMode()); 
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        IndustryRankListOuterClass.IndustryRankList industryRankList = null;
        try {
          industryRankList = IndustryRankListOuterClass.IndustryRankList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          industryRankList = (IndustryRankListOuterClass.IndustryRankList)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (industryRankList != null)
            mergeFrom(industryRankList); 
        } 
        return this;
      }

      public String getProtocol() {
        Object object = this.protocol_;
        if (!(object instanceof String)) {
          ByteString byteString = (ByteString)object;
          String str = byteString.toStringUtf8();
          this.protocol_ = str;
          return str;
        } 
        return (String)object;
      }

      public ByteString getProtocolBytes() {
        Object object = this.protocol_;
        if (object instanceof String) {
          ByteString byteString = ByteString.copyFromUtf8((String)object);
          this.protocol_ = byteString;
          return byteString;
        } 
        return (ByteString)object;
      }

      public Builder setProtocol(String value) {
        if (value == null)
          throw new NullPointerException(); 
        this.protocol_ = value;
        onChanged();
        return this;
      }

      public Builder clearProtocol() {
        this.protocol_ = IndustryRankListOuterClass.IndustryRankList.getDefaultInstance().getProtocol();
        onChanged();
        return this;
      }

      public Builder setProtocolBytes(ByteString value) {
        if (value == null)
          throw new NullPointerException(); 
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.protocol_ = value;
        onChanged();
        return this;
      }

      public boolean hasType() {
        return ((this.bitField0_ & 0x1) != 0);
      }

      public int getType() {
        return this.type_;
      }

      public Builder setType(int value) {
        this.bitField0_ |= 0x1;
        this.type_ = value;
        onChanged();
        return this;
      }

      public Builder clearType() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.type_ = 0;
        onChanged();
        return this;
      }

      public boolean hasSum() {
        return ((this.bitField0_ & 0x2) != 0);
      }

      public int getSum() {
        return this.sum_;
      }

      public Builder setSum(int value) {
        this.bitField0_ |= 0x2;
        this.sum_ = value;
        onChanged();
        return this;
      }

      public Builder clearSum() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.sum_ = 0;
        onChanged();
        return this;
      }

      private void ensureListIsMutable() {
        if ((this.bitField0_ & 0x4) == 0) {
          this.list_ = new ArrayList<>(this.list_);
          this.bitField0_ |= 0x4;
        } 
      }

      public List<IndustryRankListOuterClass.IndustryRank> getListList() {
        if (this.listBuilder_ == null)
          return Collections.unmodifiableList(this.list_); 
        return this.listBuilder_.getMessageList();
      }

      public int getListCount() {
        if (this.listBuilder_ == null)
          return this.list_.size(); 
        return this.listBuilder_.getCount();
      }

      public IndustryRankListOuterClass.IndustryRank getList(int index) {
        if (this.listBuilder_ == null)
          return this.list_.get(index); 
        return this.listBuilder_.getMessage(index);
      }

      public Builder setList(int index, IndustryRankListOuterClass.IndustryRank value) {
        if (this.listBuilder_ == null) {
          if (value == null)
            throw new NullPointerException(); 
          ensureListIsMutable();
          this.list_.set(index, value);
          onChanged();
        } else {
          this.listBuilder_.setMessage(index, value);
        } 
        return this;
      }

      public Builder setList(int index, IndustryRankListOuterClass.IndustryRank.Builder builderForValue) {
        if (this.listBuilder_ == null) {
          ensureListIsMutable();
          this.list_.set(index, builderForValue.build());
          onChanged();
        } else {
          this.listBuilder_.setMessage(index, builderForValue.build());
        } 
        return this;
      }

      public Builder addList(IndustryRankListOuterClass.IndustryRank value) {
        if (this.listBuilder_ == null) {
          if (value == null)
            throw new NullPointerException(); 
          ensureListIsMutable();
          this.list_.add(value);
          onChanged();
        } else {
          this.listBuilder_.addMessage(value);
        } 
        return this;
      }

      public Builder addList(int index, IndustryRankListOuterClass.IndustryRank value) {
        if (this.listBuilder_ == null) {
          if (value == null)
            throw new NullPointerException(); 
          ensureListIsMutable();
          this.list_.add(index, value);
          onChanged();
        } else {
          this.listBuilder_.addMessage(index, value);
        } 
        return this;
      }

      public Builder addList(IndustryRankListOuterClass.IndustryRank.Builder builderForValue) {
        if (this.listBuilder_ == null) {
          ensureListIsMutable();
          this.list_.add(builderForValue.build());
          onChanged();
        } else {
          this.listBuilder_.addMessage(builderForValue.build());
        } 
        return this;
      }

      public Builder addList(int index, IndustryRankListOuterClass.IndustryRank.Builder builderForValue) {
        if (this.listBuilder_ == null) {
          ensureListIsMutable();
          this.list_.add(index, builderForValue.build());
          onChanged();
        } else {
          this.listBuilder_.addMessage(index, builderForValue.build());
        } 
        return this;
      }

      public Builder addAllList(Iterable<? extends IndustryRankListOuterClass.IndustryRank> values) {
        if (this.listBuilder_ == null) {
          ensureListIsMutable();
          AbstractMessageLite.Builder.addAll(values, this.list_);
          onChanged();
        } else {
          this.listBuilder_.addAllMessages(values);
        } 
        return this;
      }

      public Builder clearList() {
        if (this.listBuilder_ == null) {
          this.list_ = Collections.emptyList();
          this.bitField0_ &= 0xFFFFFFFB;
          onChanged();
        } else {
          this.listBuilder_.clear();
        } 
        return this;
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

      public IndustryRankListOuterClass.IndustryRank.Builder getListBuilder(int index) {
        return getListFieldBuilder().getBuilder(index);
      }

      public IndustryRankListOuterClass.IndustryRankOrBuilder getListOrBuilder(int index) {
        if (this.listBuilder_ == null)
          return this.list_.get(index); 
        return this.listBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends IndustryRankListOuterClass.IndustryRankOrBuilder> getListOrBuilderList() {
        if (this.listBuilder_ != null)
          return this.listBuilder_.getMessageOrBuilderList(); 
        return Collections.unmodifiableList(this.list_);
      }

      public IndustryRankListOuterClass.IndustryRank.Builder addListBuilder() {
        return getListFieldBuilder().addBuilder(IndustryRankListOuterClass.IndustryRank.getDefaultInstance());
      }

      public IndustryRankListOuterClass.IndustryRank.Builder addListBuilder(int index) {
        return getListFieldBuilder().addBuilder(index, IndustryRankListOuterClass.IndustryRank.getDefaultInstance());
      }

      public List<IndustryRankListOuterClass.IndustryRank.Builder> getListBuilderList() {
        return getListFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<IndustryRankListOuterClass.IndustryRank, IndustryRankListOuterClass.IndustryRank.Builder, IndustryRankListOuterClass.IndustryRankOrBuilder> getListFieldBuilder() {
        if (this.listBuilder_ == null) {
          this.listBuilder_ = new RepeatedFieldBuilderV3<>(this.list_, ((this.bitField0_ & 0x4) != 0), getParentForChildren(), isClean());
          this.list_ = null;
        } 
        return this.listBuilder_;
      }

      public boolean hasTimeMode() {
        return ((this.bitField0_ & 0x8) != 0);
      }

      public int getTimeMode() {
        return this.timeMode_;
      }

      public Builder setTimeMode(int value) {
        this.bitField0_ |= 0x8;
        this.timeMode_ = value;
        onChanged();
        return this;
      }

      public Builder clearTimeMode() {
        this.bitField0_ &= 0xFFFFFFF7;
        this.timeMode_ = 0;
        onChanged();
        return this;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return super.setUnknownFields(unknownFieldSet);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return super.mergeUnknownFields(unknownFieldSet);
      }
    }
  }

  public static final class IndustryRank extends GeneratedMessageV3 implements IndustryRankOrBuilder {
    private static final long serialVersionUID = 0L;

    private int bitField0_;

    public static final int SYMBOL_FIELD_NUMBER = 1;

    private volatile Object symbol_;

    public static final int NAME_FIELD_NUMBER = 2;

    private volatile Object name_;

    public static final int CHANGERATE_FIELD_NUMBER = 3;

    private double changeRate_;

    public static final int TOPSTOCKNAME_FIELD_NUMBER = 4;

    private volatile Object topStockName_;

    public static final int TOPSTOCKCHANGERATE_FIELD_NUMBER = 5;

    private double topStockChangeRate_;

    public static final int TOPSTOCKCHANGE_FIELD_NUMBER = 6;

    private double topStockChange_;

    public static final int TOPSTOCKSYMBOL_FIELD_NUMBER = 7;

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

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new IndustryRank();
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private IndustryRank(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null)
        throw new NullPointerException(); 
      UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int i = input.readTag();
          String str;
          switch (i) {
            case 0:
              done = true;
              continue;
            case 10:
              str = input.readStringRequireUtf8();
              this.bitField0_ |= 0x1;
              this.symbol_ = str;
              continue;
            case 18:
              str = input.readStringRequireUtf8();
              this.bitField0_ |= 0x2;
              this.name_ = str;
              continue;
            case 25:
              this.bitField0_ |= 0x4;
              this.changeRate_ = input.readDouble();
              continue;
            case 34:
              str = input.readStringRequireUtf8();
              this.bitField0_ |= 0x8;
              this.topStockName_ = str;
              continue;
            case 41:
              this.bitField0_ |= 0x10;
              this.topStockChangeRate_ = input.readDouble();
              continue;
            case 49:
              this.bitField0_ |= 0x20;
              this.topStockChange_ = input.readDouble();
              continue;
            case 58:
              str = input.readStringRequireUtf8();
              this.bitField0_ |= 0x40;
              this.topStockSymbol_ = str;
              continue;
          } 
          if (!parseUnknownField(input, builder, extensionRegistry, i))
            done = true; 
        } 
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = builder.build();
        makeExtensionsImmutable();
      } 
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return IndustryRankListOuterClass.getIndustryRankDescriptor();
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return IndustryRankListOuterClass.getIndustryRankFieldAccessorTable().ensureFieldAccessorsInitialized(IndustryRank.class, Builder.class);
    }

    public boolean hasSymbol() {
      return ((this.bitField0_ & 0x1) != 0);
    }

    public String getSymbol() {
      Object object = this.symbol_;
      if (object instanceof String)
        return (String)object; 
      ByteString byteString = (ByteString)object;
      String str = byteString.toStringUtf8();
      this.symbol_ = str;
      return str;
    }

    public ByteString getSymbolBytes() {
      Object object = this.symbol_;
      if (object instanceof String) {
        ByteString byteString = ByteString.copyFromUtf8((String)object);
        this.symbol_ = byteString;
        return byteString;
      } 
      return (ByteString)object;
    }

    public boolean hasName() {
      return ((this.bitField0_ & 0x2) != 0);
    }

    public String getName() {
      Object object = this.name_;
      if (object instanceof String)
        return (String)object; 
      ByteString byteString = (ByteString)object;
      String str = byteString.toStringUtf8();
      this.name_ = str;
      return str;
    }

    public ByteString getNameBytes() {
      Object object = this.name_;
      if (object instanceof String) {
        ByteString byteString = ByteString.copyFromUtf8((String)object);
        this.name_ = byteString;
        return byteString;
      } 
      return (ByteString)object;
    }

    public boolean hasChangeRate() {
      return ((this.bitField0_ & 0x4) != 0);
    }

    public double getChangeRate() {
      return this.changeRate_;
    }

    public boolean hasTopStockName() {
      return ((this.bitField0_ & 0x8) != 0);
    }

    public String getTopStockName() {
      Object object = this.topStockName_;
      if (object instanceof String)
        return (String)object; 
      ByteString byteString = (ByteString)object;
      String str = byteString.toStringUtf8();
      this.topStockName_ = str;
      return str;
    }

    public ByteString getTopStockNameBytes() {
      Object object = this.topStockName_;
      if (object instanceof String) {
        ByteString byteString = ByteString.copyFromUtf8((String)object);
        this.topStockName_ = byteString;
        return byteString;
      } 
      return (ByteString)object;
    }

    public boolean hasTopStockChangeRate() {
      return ((this.bitField0_ & 0x10) != 0);
    }

    public double getTopStockChangeRate() {
      return this.topStockChangeRate_;
    }

    public boolean hasTopStockChange() {
      return ((this.bitField0_ & 0x20) != 0);
    }

    public double getTopStockChange() {
      return this.topStockChange_;
    }

    public boolean hasTopStockSymbol() {
      return ((this.bitField0_ & 0x40) != 0);
    }

    public String getTopStockSymbol() {
      Object object = this.topStockSymbol_;
      if (object instanceof String)
        return (String)object; 
      ByteString byteString = (ByteString)object;
      String str = byteString.toStringUtf8();
      this.topStockSymbol_ = str;
      return str;
    }

    public ByteString getTopStockSymbolBytes() {
      Object object = this.topStockSymbol_;
      if (object instanceof String) {
        ByteString byteString = ByteString.copyFromUtf8((String)object);
        this.topStockSymbol_ = byteString;
        return byteString;
      } 
      return (ByteString)object;
    }

    public final boolean isInitialized() {
      byte b = this.memoizedIsInitialized;
      if (b == 1)
        return true; 
      if (b == 0)
        return false; 
      this.memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((this.bitField0_ & 0x1) != 0)
        GeneratedMessageV3.writeString(output, 1, this.symbol_); 
      if ((this.bitField0_ & 0x2) != 0)
        GeneratedMessageV3.writeString(output, 2, this.name_); 
      if ((this.bitField0_ & 0x4) != 0)
        output.writeDouble(3, this.changeRate_); 
      if ((this.bitField0_ & 0x8) != 0)
        GeneratedMessageV3.writeString(output, 4, this.topStockName_); 
      if ((this.bitField0_ & 0x10) != 0)
        output.writeDouble(5, this.topStockChangeRate_); 
      if ((this.bitField0_ & 0x20) != 0)
        output.writeDouble(6, this.topStockChange_); 
      if ((this.bitField0_ & 0x40) != 0)
        GeneratedMessageV3.writeString(output, 7, this.topStockSymbol_); 
      this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int i = this.memoizedSize;
      if (i != -1)
        return i; 
      i = 0;
      if ((this.bitField0_ & 0x1) != 0)
        i += GeneratedMessageV3.computeStringSize(1, this.symbol_); 
      if ((this.bitField0_ & 0x2) != 0)
        i += GeneratedMessageV3.computeStringSize(2, this.name_); 
      if ((this.bitField0_ & 0x4) != 0)
        i += CodedOutputStream.computeDoubleSize(3, this.changeRate_); 
      if ((this.bitField0_ & 0x8) != 0)
        i += GeneratedMessageV3.computeStringSize(4, this.topStockName_); 
      if ((this.bitField0_ & 0x10) != 0)
        i += CodedOutputStream.computeDoubleSize(5, this.topStockChangeRate_); 
      if ((this.bitField0_ & 0x20) != 0)
        i += CodedOutputStream.computeDoubleSize(6, this.topStockChange_); 
      if ((this.bitField0_ & 0x40) != 0)
        i += GeneratedMessageV3.computeStringSize(7, this.topStockSymbol_); 
      i += this.unknownFields.getSerializedSize();
      this.memoizedSize = i;
      return i;
    }

    public boolean equals(Object obj) {
      if (obj == this)
        return true; 
      if (!(obj instanceof IndustryRank))
        return super.equals(obj); 
      IndustryRank industryRank = (IndustryRank)obj;
      if (hasSymbol() != industryRank.hasSymbol())
        return false; 
      if (hasSymbol() && 
        !getSymbol().equals(industryRank.getSymbol()))
        return false; 
      if (hasName() != industryRank.hasName())
        return false; 
      if (hasName() && 
        !getName().equals(industryRank.getName()))
        return false; 
      if (hasChangeRate() != industryRank.hasChangeRate())
        return false; 
      if (hasChangeRate() && 
        Double.doubleToLongBits(getChangeRate()) != 
        Double.doubleToLongBits(industryRank.getChangeRate()))
        return false; 
      if (hasTopStockName() != industryRank.hasTopStockName())
        return false; 
      if (hasTopStockName() && 
        !getTopStockName().equals(industryRank.getTopStockName()))
        return false; 
      if (hasTopStockChangeRate() != industryRank.hasTopStockChangeRate())
        return false; 
      if (hasTopStockChangeRate() && 
        Double.doubleToLongBits(getTopStockChangeRate()) != 
        Double.doubleToLongBits(industryRank.getTopStockChangeRate()))
        return false; 
      if (hasTopStockChange() != industryRank.hasTopStockChange())
        return false; 
      if (hasTopStockChange() && 
        Double.doubleToLongBits(getTopStockChange()) != 
        Double.doubleToLongBits(industryRank.getTopStockChange()))
        return false; 
      if (hasTopStockSymbol() != industryRank.hasTopStockSymbol())
        return false; 
      if (hasTopStockSymbol() && 
        !getTopStockSymbol().equals(industryRank.getTopStockSymbol()))
        return false; 
      if (!this.unknownFields.equals(industryRank.unknownFields))
        return false; 
      return true;
    }

    public int hashCode() {
      int i = this.memoizedHashCode;
      if (i != 0)
        return i; 
      i = 41;
      i = 19 * i + getDescriptor().hashCode();
      if (hasSymbol()) {
        i = 37 * i + 1;
        i = 53 * i + getSymbol().hashCode();
      } 
      if (hasName()) {
        i = 37 * i + 2;
        i = 53 * i + getName().hashCode();
      } 
      if (hasChangeRate()) {
        i = 37 * i + 3;
        i = 53 * i + Internal.hashLong(
            Double.doubleToLongBits(getChangeRate()));
      } 
      if (hasTopStockName()) {
        i = 37 * i + 4;
        i = 53 * i + getTopStockName().hashCode();
      } 
      if (hasTopStockChangeRate()) {
        i = 37 * i + 5;
        i = 53 * i + Internal.hashLong(
            Double.doubleToLongBits(getTopStockChangeRate()));
      } 
      if (hasTopStockChange()) {
        i = 37 * i + 6;
        i = 53 * i + Internal.hashLong(
            Double.doubleToLongBits(getTopStockChange()));
      } 
      if (hasTopStockSymbol()) {
        i = 37 * i + 7;
        i = 53 * i + getTopStockSymbol().hashCode();
      } 
      i = 29 * i + this.unknownFields.hashCode();
      this.memoizedHashCode = i;
      return i;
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

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(IndustryRank prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    private static final IndustryRank DEFAULT_INSTANCE = new IndustryRank();

    private static final Parser<IndustryRank> PARSER = new AbstractParser<IndustryRank>() {
      public IndustryRank parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new IndustryRank(input, extensionRegistry);
      }
    };

    public static IndustryRank getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<IndustryRank> parser() {
      return PARSER;
    }

    public Parser<IndustryRank> getParserForType() {
      return PARSER;
    }

    public IndustryRank getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IndustryRankListOuterClass.IndustryRankOrBuilder {
      private int bitField0_;

      private Object symbol_;

      private Object name_;

      private double changeRate_;

      private Object topStockName_;

      private double topStockChangeRate_;

      private double topStockChange_;

      private Object topStockSymbol_;

      public static final Descriptors.Descriptor getDescriptor() {
        return IndustryRankListOuterClass.getIndustryRankDescriptor();
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IndustryRankListOuterClass.getIndustryRankFieldAccessorTable().ensureFieldAccessorsInitialized(IndustryRankListOuterClass.IndustryRank.class, Builder.class);
      }

      private Builder() {
        this.symbol_ = "";
        this.name_ = "";
        this.topStockName_ = "";
        this.topStockSymbol_ = "";
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.symbol_ = "";
        this.name_ = "";
        this.topStockName_ = "";
        this.topStockSymbol_ = "";
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders);
      }

      public Builder clear() {
        super.clear();
        this.symbol_ = "";
        this.bitField0_ &= 0xFFFFFFFE;
        this.name_ = "";
        this.bitField0_ &= 0xFFFFFFFD;
        this.changeRate_ = 0.0D;
        this.bitField0_ &= 0xFFFFFFFB;
        this.topStockName_ = "";
        this.bitField0_ &= 0xFFFFFFF7;
        this.topStockChangeRate_ = 0.0D;
        this.bitField0_ &= 0xFFFFFFEF;
        this.topStockChange_ = 0.0D;
        this.bitField0_ &= 0xFFFFFFDF;
        this.topStockSymbol_ = "";
        this.bitField0_ &= 0xFFFFFFBF;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return IndustryRankListOuterClass.getIndustryRankDescriptor();
      }

      public IndustryRankListOuterClass.IndustryRank getDefaultInstanceForType() {
        return IndustryRankListOuterClass.IndustryRank.getDefaultInstance();
      }

      public IndustryRankListOuterClass.IndustryRank build() {
        IndustryRankListOuterClass.IndustryRank industryRank = buildPartial();
        if (!industryRank.isInitialized())
          throw newUninitializedMessageException(industryRank); 
        return industryRank;
      }

      public IndustryRankListOuterClass.IndustryRank buildPartial() {
        IndustryRank industryRank = new IndustryRank(this);
        int i = this.bitField0_;
        int j = 0;
        int k = j;
        if ((i & 0x1) != 0)
          k = j | 0x1; 
        industryRank.symbol_ = this.symbol_;
        j = k;
        if ((i & 0x2) != 0)
          j = k | 0x2; 
        industryRank.name_ = this.name_;
        k = j;
        if ((i & 0x4) != 0) {
          industryRank.changeRate_ = this.changeRate_;
          k = j | 0x4;
        } 
        j = k;
        if ((i & 0x8) != 0)
          j = k | 0x8; 
        industryRank.topStockName_ = this.topStockName_;
        k = j;
        if ((i & 0x10) != 0) {
          industryRank.topStockChangeRate_ = this.topStockChangeRate_;
          k = j | 0x10;
        } 
        j = k;
        if ((i & 0x20) != 0) {
          industryRank.topStockChange_ = this.topStockChange_;
          j = k | 0x20;
        } 
        k = j;
        if ((i & 0x40) != 0)
          k = j | 0x40; 
        industryRank.topStockSymbol_ = this.topStockSymbol_;
        industryRank.bitField0_ = k;
        onBuilt();
        return industryRank;
      }

      public Builder clone() {
        return super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof IndustryRankListOuterClass.IndustryRank)
          return mergeFrom((IndustryRankListOuterClass.IndustryRank)other); 
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(IndustryRankListOuterClass.IndustryRank other) {
        if (other == IndustryRankListOuterClass.IndustryRank.getDefaultInstance())
          return this; 
        if (other.hasSymbol()) {
          this.bitField0_ |= 0x1;
          this.symbol_ = other.symbol_;
          onChanged();
        } 
        if (other.hasName()) {
          this.bitField0_ |= 0x2;
          this.name_ = other.name_;
          onChanged();
        } 
        if (other.hasChangeRate())
          setChangeRate(other.getChangeRate()); 
        if (other.hasTopStockName()) {
          this.bitField0_ |= 0x8;
          this.topStockName_ = other.topStockName_;
          onChanged();
        } 
        if (other.hasTopStockChangeRate())
          setTopStockChangeRate(other.getTopStockChangeRate()); 
        if (other.hasTopStockChange())
          setTopStockChange(other.getTopStockChange()); 
        if (other.hasTopStockSymbol()) {
          this.bitField0_ |= 0x40;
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
        IndustryRankListOuterClass.IndustryRank industryRank = null;
        try {
          industryRank = IndustryRankListOuterClass.IndustryRank.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          industryRank = (IndustryRankListOuterClass.IndustryRank)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (industryRank != null)
            mergeFrom(industryRank); 
        } 
        return this;
      }

      public boolean hasSymbol() {
        return ((this.bitField0_ & 0x1) != 0);
      }

      public String getSymbol() {
        Object object = this.symbol_;
        if (!(object instanceof String)) {
          ByteString byteString = (ByteString)object;
          String str = byteString.toStringUtf8();
          this.symbol_ = str;
          return str;
        } 
        return (String)object;
      }

      public ByteString getSymbolBytes() {
        Object object = this.symbol_;
        if (object instanceof String) {
          ByteString byteString = ByteString.copyFromUtf8((String)object);
          this.symbol_ = byteString;
          return byteString;
        } 
        return (ByteString)object;
      }

      public Builder setSymbol(String value) {
        if (value == null)
          throw new NullPointerException(); 
        this.bitField0_ |= 0x1;
        this.symbol_ = value;
        onChanged();
        return this;
      }

      public Builder clearSymbol() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.symbol_ = IndustryRankListOuterClass.IndustryRank.getDefaultInstance().getSymbol();
        onChanged();
        return this;
      }

      public Builder setSymbolBytes(ByteString value) {
        if (value == null)
          throw new NullPointerException(); 
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bitField0_ |= 0x1;
        this.symbol_ = value;
        onChanged();
        return this;
      }

      public boolean hasName() {
        return ((this.bitField0_ & 0x2) != 0);
      }

      public String getName() {
        Object object = this.name_;
        if (!(object instanceof String)) {
          ByteString byteString = (ByteString)object;
          String str = byteString.toStringUtf8();
          this.name_ = str;
          return str;
        } 
        return (String)object;
      }

      public ByteString getNameBytes() {
        Object object = this.name_;
        if (object instanceof String) {
          ByteString byteString = ByteString.copyFromUtf8((String)object);
          this.name_ = byteString;
          return byteString;
        } 
        return (ByteString)object;
      }

      public Builder setName(String value) {
        if (value == null)
          throw new NullPointerException(); 
        this.bitField0_ |= 0x2;
        this.name_ = value;
        onChanged();
        return this;
      }

      public Builder clearName() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.name_ = IndustryRankListOuterClass.IndustryRank.getDefaultInstance().getName();
        onChanged();
        return this;
      }

      public Builder setNameBytes(ByteString value) {
        if (value == null)
          throw new NullPointerException(); 
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bitField0_ |= 0x2;
        this.name_ = value;
        onChanged();
        return this;
      }

      public boolean hasChangeRate() {
        return ((this.bitField0_ & 0x4) != 0);
      }

      public double getChangeRate() {
        return this.changeRate_;
      }

      public Builder setChangeRate(double value) {
        this.bitField0_ |= 0x4;
        this.changeRate_ = value;
        onChanged();
        return this;
      }

      public Builder clearChangeRate() {
        this.bitField0_ &= 0xFFFFFFFB;
        this.changeRate_ = 0.0D;
        onChanged();
        return this;
      }

      public boolean hasTopStockName() {
        return ((this.bitField0_ & 0x8) != 0);
      }

      public String getTopStockName() {
        Object object = this.topStockName_;
        if (!(object instanceof String)) {
          ByteString byteString = (ByteString)object;
          String str = byteString.toStringUtf8();
          this.topStockName_ = str;
          return str;
        } 
        return (String)object;
      }

      public ByteString getTopStockNameBytes() {
        Object object = this.topStockName_;
        if (object instanceof String) {
          ByteString byteString = ByteString.copyFromUtf8((String)object);
          this.topStockName_ = byteString;
          return byteString;
        } 
        return (ByteString)object;
      }

      public Builder setTopStockName(String value) {
        if (value == null)
          throw new NullPointerException(); 
        this.bitField0_ |= 0x8;
        this.topStockName_ = value;
        onChanged();
        return this;
      }

      public Builder clearTopStockName() {
        this.bitField0_ &= 0xFFFFFFF7;
        this.topStockName_ = IndustryRankListOuterClass.IndustryRank.getDefaultInstance().getTopStockName();
        onChanged();
        return this;
      }

      public Builder setTopStockNameBytes(ByteString value) {
        if (value == null)
          throw new NullPointerException(); 
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bitField0_ |= 0x8;
        this.topStockName_ = value;
        onChanged();
        return this;
      }

      public boolean hasTopStockChangeRate() {
        return ((this.bitField0_ & 0x10) != 0);
      }

      public double getTopStockChangeRate() {
        return this.topStockChangeRate_;
      }

      public Builder setTopStockChangeRate(double value) {
        this.bitField0_ |= 0x10;
        this.topStockChangeRate_ = value;
        onChanged();
        return this;
      }

      public Builder clearTopStockChangeRate() {
        this.bitField0_ &= 0xFFFFFFEF;
        this.topStockChangeRate_ = 0.0D;
        onChanged();
        return this;
      }

      public boolean hasTopStockChange() {
        return ((this.bitField0_ & 0x20) != 0);
      }

      public double getTopStockChange() {
        return this.topStockChange_;
      }

      public Builder setTopStockChange(double value) {
        this.bitField0_ |= 0x20;
        this.topStockChange_ = value;
        onChanged();
        return this;
      }

      public Builder clearTopStockChange() {
        this.bitField0_ &= 0xFFFFFFDF;
        this.topStockChange_ = 0.0D;
        onChanged();
        return this;
      }

      public boolean hasTopStockSymbol() {
        return ((this.bitField0_ & 0x40) != 0);
      }

      public String getTopStockSymbol() {
        Object object = this.topStockSymbol_;
        if (!(object instanceof String)) {
          ByteString byteString = (ByteString)object;
          String str = byteString.toStringUtf8();
          this.topStockSymbol_ = str;
          return str;
        } 
        return (String)object;
      }

      public ByteString getTopStockSymbolBytes() {
        Object object = this.topStockSymbol_;
        if (object instanceof String) {
          ByteString byteString = ByteString.copyFromUtf8((String)object);
          this.topStockSymbol_ = byteString;
          return byteString;
        } 
        return (ByteString)object;
      }

      public Builder setTopStockSymbol(String value) {
        if (value == null)
          throw new NullPointerException(); 
        this.bitField0_ |= 0x40;
        this.topStockSymbol_ = value;
        onChanged();
        return this;
      }

      public Builder clearTopStockSymbol() {
        this.bitField0_ &= 0xFFFFFFBF;
        this.topStockSymbol_ = IndustryRankListOuterClass.IndustryRank.getDefaultInstance().getTopStockSymbol();
        onChanged();
        return this;
      }

      public Builder setTopStockSymbolBytes(ByteString value) {
        if (value == null)
          throw new NullPointerException(); 
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bitField0_ |= 0x40;
        this.topStockSymbol_ = value;
        onChanged();
        return this;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return super.setUnknownFields(unknownFieldSet);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return super.mergeUnknownFields(unknownFieldSet);
      }
    }
  }

  public static interface IndustryRankListOrBuilder extends MessageOrBuilder {
    String getProtocol();

    ByteString getProtocolBytes();

    boolean hasType();

    int getType();

    boolean hasSum();

    int getSum();

    List<IndustryRankListOuterClass.IndustryRank> getListList();

    IndustryRankListOuterClass.IndustryRank getList(int index);

    int getListCount();

    List<? extends IndustryRankListOuterClass.IndustryRankOrBuilder> getListOrBuilderList();

    IndustryRankListOuterClass.IndustryRankOrBuilder getListOrBuilder(int index);

    boolean hasTimeMode();

    int getTimeMode();
  }

  public static interface IndustryRankOrBuilder extends MessageOrBuilder {
    boolean hasSymbol();

    String getSymbol();

    ByteString getSymbolBytes();

    boolean hasName();

    String getName();

    ByteString getNameBytes();

    boolean hasChangeRate();

    double getChangeRate();

    boolean hasTopStockName();

    String getTopStockName();

    ByteString getTopStockNameBytes();

    boolean hasTopStockChangeRate();

    double getTopStockChangeRate();

    boolean hasTopStockChange();

    double getTopStockChange();

    boolean hasTopStockSymbol();

    String getTopStockSymbol();

    ByteString getTopStockSymbolBytes();
  }
}
