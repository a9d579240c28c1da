package com.pelralix.stock.main.socket.fiu.us.pb_opt;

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

public final class UnderlyingStatisticsProto {
    private static final Descriptors.Descriptor internal_static_UnderlyingStatistics_descriptor;
    private static Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_UnderlyingStatistics_fieldAccessorTable;

    private UnderlyingStatisticsProto() {
    }

    static Descriptors.Descriptor getInternalDescriptor() {
        return internal_static_UnderlyingStatistics_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getInternalFieldAccessorTable() {
        return internal_static_UnderlyingStatistics_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001aUnderlyingStatistics.proto\"\u00d0\u0001\n\u0014UnderlyingStatistics\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u0013\n\u0006symbol\u0018\u0002 \u0001(\tH\0\u0088\u0001\u0001\u0012\f\n\u0004time\u0018\u0003 \u0001(\u0003\u0012\u0019\n\fcallPosition\u0018\u0004 \u0001(\u0001H\u0001\u0088\u0001\u0001\u0012\u0018\n\u000bputPosition\u0018\u0005 \u0001(\u0001H\u0002\u0088\u0001\u0001\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H\u0003\u0088\u0001\u0001B\t\n\u0007_symbolB\u000f\n\r_callPositionB\u000e\n\f_putPositionB\u000b\n\t_timeModeB@\n#com.fiu.data.ws.sdk.option.protobufB\u0019UnderlyingStatisticsProtob\u0006proto3"}, new Descriptors.FileDescriptor[0]);
        descriptor = internalBuildGeneratedFileFrom;
        Descriptors.Descriptor messageDescriptor = internalBuildGeneratedFileFrom.getMessageTypes().get(0);
        internal_static_UnderlyingStatistics_descriptor = messageDescriptor;
        internal_static_UnderlyingStatistics_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]{"Protocol", "Symbol", "Time", "CallPosition", "PutPosition", "TimeMode", "Symbol", "CallPosition", "PutPosition", "TimeMode"});
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface UnderlyingStatisticsOrBuilder extends MessageOrBuilder {
        double getCallPosition();

        String getProtocol();

        ByteString getProtocolBytes();

        double getPutPosition();

        String getSymbol();

        ByteString getSymbolBytes();

        long getTime();

        int getTimeMode();

        boolean hasCallPosition();

        boolean hasPutPosition();

        boolean hasSymbol();

        boolean hasTimeMode();
    }

    public static final class UnderlyingStatistics extends GeneratedMessageV3 implements UnderlyingStatisticsOrBuilder {
        public static final int CALLPOSITION_FIELD_NUMBER = 4;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        public static final int PUTPOSITION_FIELD_NUMBER = 5;
        public static final int SYMBOL_FIELD_NUMBER = 2;
        public static final int TIMEMODE_FIELD_NUMBER = 100;
        public static final int TIME_FIELD_NUMBER = 3;
        private static final UnderlyingStatistics DEFAULT_INSTANCE = new UnderlyingStatistics();
        private static final Parser<UnderlyingStatistics> PARSER = new AbstractParser<UnderlyingStatistics>() {
            @Override
            public UnderlyingStatistics parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new UnderlyingStatistics(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private double callPosition_;
        private volatile Object protocol_;
        private double putPosition_;
        private volatile Object symbol_;
        private int timeMode_;
        private long time_;
        private byte memoizedIsInitialized = -1;

        private UnderlyingStatistics(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private UnderlyingStatistics() {
            this.protocol_ = "";
            this.symbol_ = "";
        }

        private UnderlyingStatistics(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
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
                        this.protocol_ = codedInputStream.readStringRequireUtf8();
                    } else if (readTag == 18) {
                        String readStringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                        this.bitField0_ |= 1;
                        this.symbol_ = readStringRequireUtf8;
                    } else if (readTag == 24) {
                        this.time_ = codedInputStream.readInt64();
                    } else if (readTag == 33) {
                        this.bitField0_ |= 2;
                        this.callPosition_ = codedInputStream.readDouble();
                    } else if (readTag == 41) {
                        this.bitField0_ |= 4;
                        this.putPosition_ = codedInputStream.readDouble();
                    } else if (readTag == 800) {
                        this.bitField0_ |= 8;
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
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new UnderlyingStatistics();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UnderlyingStatisticsProto.getInternalDescriptor();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return UnderlyingStatisticsProto.getInternalFieldAccessorTable().ensureFieldAccessorsInitialized(UnderlyingStatistics.class, Builder.class);
        }

        @Override
        public String getProtocol() {
            Object obj = this.protocol_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.protocol_ = stringUtf8;
            return stringUtf8;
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
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.symbol_ = stringUtf8;
            return stringUtf8;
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
        public long getTime() {
            return this.time_;
        }

        @Override
        public boolean hasCallPosition() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public double getCallPosition() {
            return this.callPosition_;
        }

        @Override
        public boolean hasPutPosition() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public double getPutPosition() {
            return this.putPosition_;
        }

        @Override
        public boolean hasTimeMode() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public int getTimeMode() {
            return this.timeMode_;
        }

        @Override
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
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
            long time = this.time_;
            if (time != 0) {
                codedOutputStream.writeInt64(3, time);
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeDouble(4, this.callPosition_);
            }
            if ((this.bitField0_ & 4) != 0) {
                codedOutputStream.writeDouble(5, this.putPosition_);
            }
            if ((this.bitField0_ & 8) != 0) {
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
            int computeStringSize = !getProtocolBytes().isEmpty() ? GeneratedMessageV3.computeStringSize(1, this.protocol_) + 0 : 0;
            if ((this.bitField0_ & 1) != 0) {
                computeStringSize += GeneratedMessageV3.computeStringSize(2, this.symbol_);
            }
            long time = this.time_;
            if (time != 0) {
                computeStringSize += CodedOutputStream.computeInt64Size(3, time);
            }
            if ((this.bitField0_ & 2) != 0) {
                computeStringSize += CodedOutputStream.computeDoubleSize(4, this.callPosition_);
            }
            if ((this.bitField0_ & 4) != 0) {
                computeStringSize += CodedOutputStream.computeDoubleSize(5, this.putPosition_);
            }
            if ((this.bitField0_ & 8) != 0) {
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
            if (!(obj instanceof UnderlyingStatistics)) {
                return super.equals(obj);
            }
            UnderlyingStatistics underlyingStatistics = (UnderlyingStatistics) obj;
            if (!getProtocol().equals(underlyingStatistics.getProtocol()) || hasSymbol() != underlyingStatistics.hasSymbol()) {
                return false;
            }
            if ((hasSymbol() && !getSymbol().equals(underlyingStatistics.getSymbol())) || getTime() != underlyingStatistics.getTime() || hasCallPosition() != underlyingStatistics.hasCallPosition()) {
                return false;
            }
            if ((hasCallPosition() && Double.doubleToLongBits(getCallPosition()) != Double.doubleToLongBits(underlyingStatistics.getCallPosition())) || hasPutPosition() != underlyingStatistics.hasPutPosition()) {
                return false;
            }
            if ((hasPutPosition() && Double.doubleToLongBits(getPutPosition()) != Double.doubleToLongBits(underlyingStatistics.getPutPosition())) || hasTimeMode() != underlyingStatistics.hasTimeMode()) {
                return false;
            }
            if ((!hasTimeMode() || getTimeMode() == underlyingStatistics.getTimeMode()) && this.unknownFields.equals(underlyingStatistics.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getProtocol().hashCode();
            if (hasSymbol()) {
                hashCode = (((hashCode * 37) + 2) * 53) + getSymbol().hashCode();
            }
            int hashLong = (((hashCode * 37) + 3) * 53) + Internal.hashLong(getTime());
            if (hasCallPosition()) {
                hashLong = (((hashLong * 37) + 4) * 53) + Internal.hashLong(Double.doubleToLongBits(getCallPosition()));
            }
            if (hasPutPosition()) {
                hashLong = (((hashLong * 37) + 5) * 53) + Internal.hashLong(Double.doubleToLongBits(getPutPosition()));
            }
            if (hasTimeMode()) {
                hashLong = (((hashLong * 37) + 100) * 53) + getTimeMode();
            }
            hashLong = (hashLong * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashLong;
            return hashLong;
        }

        public static UnderlyingStatistics parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static UnderlyingStatistics parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static UnderlyingStatistics parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static UnderlyingStatistics parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static UnderlyingStatistics parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static UnderlyingStatistics parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static UnderlyingStatistics parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static UnderlyingStatistics parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static UnderlyingStatistics parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static UnderlyingStatistics parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static UnderlyingStatistics parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static UnderlyingStatistics parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UnderlyingStatistics underlyingStatistics) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(underlyingStatistics);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UnderlyingStatisticsOrBuilder {
            private int bitField0_;
            private double callPosition_;
            private Object protocol_;
            private double putPosition_;
            private Object symbol_;
            private int timeMode_;
            private long time_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UnderlyingStatisticsProto.getInternalDescriptor();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return UnderlyingStatisticsProto.getInternalFieldAccessorTable().ensureFieldAccessorsInitialized(UnderlyingStatistics.class, Builder.class);
            }

            private Builder() {
                this.protocol_ = "";
                this.symbol_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.protocol_ = "";
                this.symbol_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = UnderlyingStatistics.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.protocol_ = "";
                this.symbol_ = "";
                int i = this.bitField0_ & -2;
                this.time_ = 0;
                this.callPosition_ = 0.0d;
                this.putPosition_ = 0.0d;
                this.timeMode_ = 0;
                this.bitField0_ = i & -3 & -5 & -9;
                return this;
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
                if (message instanceof UnderlyingStatistics) {
                    return mergeFrom((UnderlyingStatistics) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(UnderlyingStatistics underlyingStatistics) {
                if (underlyingStatistics == UnderlyingStatistics.getDefaultInstance()) {
                    return this;
                }
                if (!underlyingStatistics.getProtocol().isEmpty()) {
                    this.protocol_ = underlyingStatistics.protocol_;
                    onChanged();
                }
                if (underlyingStatistics.hasSymbol()) {
                    this.bitField0_ |= 1;
                    this.symbol_ = underlyingStatistics.symbol_;
                    onChanged();
                }
                if (underlyingStatistics.getTime() != 0) {
                    setTime(underlyingStatistics.getTime());
                }
                if (underlyingStatistics.hasCallPosition()) {
                    setCallPosition(underlyingStatistics.getCallPosition());
                }
                if (underlyingStatistics.hasPutPosition()) {
                    setPutPosition(underlyingStatistics.getPutPosition());
                }
                if (underlyingStatistics.hasTimeMode()) {
                    setTimeMode(underlyingStatistics.getTimeMode());
                }
                mergeUnknownFields(underlyingStatistics.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                UnderlyingStatistics underlyingStatistics = null;
                try {
                    underlyingStatistics = UnderlyingStatistics.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    underlyingStatistics = (UnderlyingStatistics) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (underlyingStatistics != null) {
                        mergeFrom(underlyingStatistics);
                    }
                }
                return this;
            }

            @Override
            public String getProtocol() {
                Object obj = this.protocol_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.protocol_ = stringUtf8;
                return stringUtf8;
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
                if (str != null) {
                    this.protocol_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearProtocol() {
                this.protocol_ = UnderlyingStatistics.getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            public Builder setProtocolBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.protocol_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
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
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.symbol_ = stringUtf8;
                return stringUtf8;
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
                if (str != null) {
                    this.bitField0_ |= 1;
                    this.symbol_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSymbol() {
                this.bitField0_ &= -2;
                this.symbol_ = UnderlyingStatistics.getDefaultInstance().getSymbol();
                onChanged();
                return this;
            }

            public Builder setSymbolBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.bitField0_ |= 1;
                    this.symbol_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public long getTime() {
                return this.time_;
            }

            public Builder setTime(long time) {
                this.time_ = time;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCallPosition() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public double getCallPosition() {
                return this.callPosition_;
            }

            public Builder setCallPosition(double value) {
                this.bitField0_ |= 2;
                this.callPosition_ = value;
                onChanged();
                return this;
            }

            public Builder clearCallPosition() {
                this.bitField0_ &= -3;
                this.callPosition_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasPutPosition() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public double getPutPosition() {
                return this.putPosition_;
            }

            public Builder setPutPosition(double value) {
                this.bitField0_ |= 4;
                this.putPosition_ = value;
                onChanged();
                return this;
            }

            public Builder clearPutPosition() {
                this.bitField0_ &= -5;
                this.putPosition_ = 0.0d;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTimeMode() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public int getTimeMode() {
                return this.timeMode_;
            }

            public Builder setTimeMode(int i) {
                this.bitField0_ |= 8;
                this.timeMode_ = i;
                onChanged();
                return this;
            }

            public Builder clearTimeMode() {
                this.bitField0_ &= -9;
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

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UnderlyingStatisticsProto.getInternalDescriptor();
            }

            @Override
            public UnderlyingStatistics getDefaultInstanceForType() {
                return UnderlyingStatistics.getDefaultInstance();
            }

            @Override
            public UnderlyingStatistics build() {
                UnderlyingStatistics buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public UnderlyingStatistics buildPartial() {
                int toBitField0;
                UnderlyingStatistics underlyingStatistics = new UnderlyingStatistics(this);
                int fromBitField0 = this.bitField0_;
                underlyingStatistics.protocol_ = this.protocol_;
                if ((fromBitField0 & 1) != 0) {
                    toBitField0 = 0 | 1;
                } else {
                    toBitField0 = 0;
                }
                underlyingStatistics.symbol_ = this.symbol_;
                underlyingStatistics.time_ = this.time_;
                if ((fromBitField0 & 2) != 0) {
                    underlyingStatistics.callPosition_ = this.callPosition_;
                    toBitField0 |= 2;
                }
                if ((fromBitField0 & 4) != 0) {
                    underlyingStatistics.putPosition_ = this.putPosition_;
                    toBitField0 |= 4;
                }
                if ((fromBitField0 & 8) != 0) {
                    underlyingStatistics.timeMode_ = this.timeMode_;
                    toBitField0 |= 8;
                }
                underlyingStatistics.bitField0_ = toBitField0;
                onBuilt();
                return underlyingStatistics;
            }
        }

        public static UnderlyingStatistics getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnderlyingStatistics> parser() {
            return PARSER;
        }

        @Override
        public Parser<UnderlyingStatistics> getParserForType() {
            return PARSER;
        }

        @Override
        public UnderlyingStatistics getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
}
