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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class CapitalFlowOuterClass {
	private CapitalFlowOuterClass() {
	}

	public static void registerAllExtensions(ExtensionRegistryLite paramExtensionRegistryLite) {
	}

	public static void registerAllExtensions(ExtensionRegistry paramExtensionRegistry) {
		registerAllExtensions((ExtensionRegistryLite) paramExtensionRegistry);
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	static Descriptors.Descriptor getCapitalFlowDescriptor() {
		return internal_static_CapitalFlow_descriptor;
	}

	static GeneratedMessageV3.FieldAccessorTable getCapitalFlowFieldAccessorTable() {
		return internal_static_CapitalFlow_fieldAccessorTable;
	}

	public static final class CapitalFlow extends GeneratedMessageV3 implements CapitalFlowOuterClass.CapitalFlowOrBuilder {
		private static final long serialVersionUID = 0L;

		private CapitalFlow(GeneratedMessageV3.Builder<?> paramBuilder) {
			super(paramBuilder);
		}

		private CapitalFlow() {
			this.protocol_ = "";
			this.symbol_ = "";
			this.date_ = "";
		}

		protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter paramUnusedPrivateParameter) {
			return new CapitalFlow();
		}

		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		private CapitalFlow(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
			this();
			Objects.requireNonNull(paramExtensionRegistryLite);
			UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
			int k = 0;
			try {
				while (k == 0) {
					int i = paramCodedInputStream.readTag();
					switch (i) {
					default:
						if (parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, i))
							continue;
						k = 1;
						break;
					case 0:
						k = 1;
						break;
					case 10:
						this.protocol_ = paramCodedInputStream.readStringRequireUtf8();
						break;
					case 18:
						String str3 = paramCodedInputStream.readStringRequireUtf8();
						this.bitField0_ |= 1;
						this.symbol_ = str3;
						break;
					case 26:
						String str2 = paramCodedInputStream.readStringRequireUtf8();
						this.bitField0_ |= 2;
						this.date_ = str2;
						break;
					case 33:
						this.bitField0_ |= 4;
						this.totalFunds_ = paramCodedInputStream.readDouble();
						break;
					case 41:
						this.bitField0_ |= 8;
						this.capitalLargeFunds_ = paramCodedInputStream.readDouble();
						break;
					case 49:
						this.bitField0_ |= 16;
						this.capitalBigFunds_ = paramCodedInputStream.readDouble();
						break;
					case 57:
						this.bitField0_ |= 32;
						this.capitalMidFunds_ = paramCodedInputStream.readDouble();
						break;
					case 65:
						this.bitField0_ |= 64;
						this.capitalSmallFunds_ = paramCodedInputStream.readDouble();
						break;
					case 800:
						this.bitField0_ |= 128;
						this.timeMode_ = paramCodedInputStream.readInt32();
					}
				}
			} catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
				throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
			} catch (IOException localIOException) {
				throw new InvalidProtocolBufferException(localIOException).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = localBuilder.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return CapitalFlowOuterClass.getCapitalFlowDescriptor();
		}

		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return CapitalFlowOuterClass.getCapitalFlowFieldAccessorTable().ensureFieldAccessorsInitialized(CapitalFlow.class,
					CapitalFlowOuterClass.CapitalFlow.Builder.class);
		}

		static Object rawDate(CapitalFlow paramCapitalFlow) {
			return paramCapitalFlow.date_;
		}

		static Object rawProtocol(CapitalFlow paramCapitalFlow) {
			return paramCapitalFlow.protocol_;
		}

		static Object rawSymbol(CapitalFlow paramCapitalFlow) {
			return paramCapitalFlow.symbol_;
		}

		static boolean useFieldBuilders() {
			return GeneratedMessageV3.alwaysUseFieldBuilders;
		}

		static void checkProtocolUtf8(ByteString paramByteString) throws IllegalArgumentException {
			AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
		}

		static void checkSymbolUtf8(ByteString paramByteString) throws IllegalArgumentException {
			AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
		}

		static void checkDateUtf8(ByteString paramByteString) throws IllegalArgumentException {
			AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
		}

		static void assignBitField0(CapitalFlow paramCapitalFlow, int paramInt) {
			paramCapitalFlow.bitField0_ = paramInt;
		}

		static void assignCapitalBigFunds(CapitalFlow paramCapitalFlow, double paramDouble) {
			paramCapitalFlow.capitalBigFunds_ = paramDouble;
		}

		static void assignCapitalLargeFunds(CapitalFlow paramCapitalFlow, double paramDouble) {
			paramCapitalFlow.capitalLargeFunds_ = paramDouble;
		}

		static void assignCapitalMidFunds(CapitalFlow paramCapitalFlow, double paramDouble) {
			paramCapitalFlow.capitalMidFunds_ = paramDouble;
		}

		static void assignCapitalSmallFunds(CapitalFlow paramCapitalFlow, double paramDouble) {
			paramCapitalFlow.capitalSmallFunds_ = paramDouble;
		}

		static void assignDate(CapitalFlow paramCapitalFlow, Object paramObject) {
			paramCapitalFlow.date_ = paramObject;
		}

		static void assignProtocol(CapitalFlow paramCapitalFlow, Object paramObject) {
			paramCapitalFlow.protocol_ = paramObject;
		}

		static void assignSymbol(CapitalFlow paramCapitalFlow, Object paramObject) {
			paramCapitalFlow.symbol_ = paramObject;
		}

		static void assignTimeMode(CapitalFlow paramCapitalFlow, int paramInt) {
			paramCapitalFlow.timeMode_ = paramInt;
		}

		static void assignTotalFunds(CapitalFlow paramCapitalFlow, double paramDouble) {
			paramCapitalFlow.totalFunds_ = paramDouble;
		}

		static Parser rawParser() {
			return PARSER;
		}

		private int bitField0_;
		public static final int PROTOCOL_FIELD_NUMBER = 1;
		private volatile Object protocol_;

		public String getProtocol() {
			Object localObject = this.protocol_;
			if ((localObject instanceof String))
				return (String) localObject;
			ByteString localByteString = (ByteString) localObject;
			String str = localByteString.toStringUtf8();
			this.protocol_ = str;
			return str;
		}

		public ByteString getProtocolBytes() {
			Object localObject = this.protocol_;
			if ((localObject instanceof String)) {
				ByteString localByteString = ByteString.copyFromUtf8((String) localObject);
				this.protocol_ = localByteString;
				return localByteString;
			}
			return (ByteString) localObject;
		}

		public static final int SYMBOL_FIELD_NUMBER = 2;
		private volatile Object symbol_;

		public boolean hasSymbol() {
			return (this.bitField0_ & 0x1) != 0;
		}

		public String getSymbol() {
			Object localObject = this.symbol_;
			if ((localObject instanceof String))
				return (String) localObject;
			ByteString localByteString = (ByteString) localObject;
			String str = localByteString.toStringUtf8();
			this.symbol_ = str;
			return str;
		}

		public ByteString getSymbolBytes() {
			Object localObject = this.symbol_;
			if ((localObject instanceof String)) {
				ByteString localByteString = ByteString.copyFromUtf8((String) localObject);
				this.symbol_ = localByteString;
				return localByteString;
			}
			return (ByteString) localObject;
		}

		public static final int DATE_FIELD_NUMBER = 3;
		private volatile Object date_;

		public boolean hasDate() {
			return (this.bitField0_ & 0x2) != 0;
		}

		public String getDate() {
			Object localObject = this.date_;
			if ((localObject instanceof String))
				return (String) localObject;
			ByteString localByteString = (ByteString) localObject;
			String str = localByteString.toStringUtf8();
			this.date_ = str;
			return str;
		}

		public ByteString getDateBytes() {
			Object localObject = this.date_;
			if ((localObject instanceof String)) {
				ByteString localByteString = ByteString.copyFromUtf8((String) localObject);
				this.date_ = localByteString;
				return localByteString;
			}
			return (ByteString) localObject;
		}

		public static final int TOTALFUNDS_FIELD_NUMBER = 4;
		private double totalFunds_;

		public boolean hasTotalFunds() {
			return (this.bitField0_ & 0x4) != 0;
		}

		public double getTotalFunds() {
			return this.totalFunds_;
		}

		public static final int CAPITALLARGEFUNDS_FIELD_NUMBER = 5;
		private double capitalLargeFunds_;

		public boolean hasCapitalLargeFunds() {
			return (this.bitField0_ & 0x8) != 0;
		}

		public double getCapitalLargeFunds() {
			return this.capitalLargeFunds_;
		}

		public static final int CAPITALBIGFUNDS_FIELD_NUMBER = 6;
		private double capitalBigFunds_;

		public boolean hasCapitalBigFunds() {
			return (this.bitField0_ & 0x10) != 0;
		}

		public double getCapitalBigFunds() {
			return this.capitalBigFunds_;
		}

		public static final int CAPITALMIDFUNDS_FIELD_NUMBER = 7;
		private double capitalMidFunds_;

		public boolean hasCapitalMidFunds() {
			return (this.bitField0_ & 0x20) != 0;
		}

		public double getCapitalMidFunds() {
			return this.capitalMidFunds_;
		}

		public static final int CAPITALSMALLFUNDS_FIELD_NUMBER = 8;
		private double capitalSmallFunds_;

		public boolean hasCapitalSmallFunds() {
			return (this.bitField0_ & 0x40) != 0;
		}

		public double getCapitalSmallFunds() {
			return this.capitalSmallFunds_;
		}

		public static final int TIMEMODE_FIELD_NUMBER = 100;
		private int timeMode_;

		public boolean hasTimeMode() {
			return (this.bitField0_ & 0x80) != 0;
		}

		public int getTimeMode() {
			return this.timeMode_;
		}

		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte b = this.memoizedIsInitialized;
			if (b == 1)
				return true;
			if (b == 0)
				return false;

			this.memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException {
			if (!getProtocolBytes().isEmpty())
				GeneratedMessageV3.writeString(paramCodedOutputStream, 1, this.protocol_);
			if ((this.bitField0_ & 0x1) != 0)
				GeneratedMessageV3.writeString(paramCodedOutputStream, 2, this.symbol_);
			if ((this.bitField0_ & 0x2) != 0)
				GeneratedMessageV3.writeString(paramCodedOutputStream, 3, this.date_);
			if ((this.bitField0_ & 0x4) != 0)
				paramCodedOutputStream.writeDouble(4, this.totalFunds_);
			if ((this.bitField0_ & 0x8) != 0)
				paramCodedOutputStream.writeDouble(5, this.capitalLargeFunds_);
			if ((this.bitField0_ & 0x10) != 0)
				paramCodedOutputStream.writeDouble(6, this.capitalBigFunds_);
			if ((this.bitField0_ & 0x20) != 0)
				paramCodedOutputStream.writeDouble(7, this.capitalMidFunds_);
			if ((this.bitField0_ & 0x40) != 0)
				paramCodedOutputStream.writeDouble(8, this.capitalSmallFunds_);
			if ((this.bitField0_ & 0x80) != 0)
				paramCodedOutputStream.writeInt32(100, this.timeMode_);
			this.unknownFields.writeTo(paramCodedOutputStream);
		}

		public int getSerializedSize() {
			int i = this.memoizedSize;
			if (i != -1)
				return i;

			i = 0;
			if (!getProtocolBytes().isEmpty())
				i += GeneratedMessageV3.computeStringSize(1, this.protocol_);
			if ((this.bitField0_ & 0x1) != 0)
				i += GeneratedMessageV3.computeStringSize(2, this.symbol_);
			if ((this.bitField0_ & 0x2) != 0)
				i += GeneratedMessageV3.computeStringSize(3, this.date_);
			if ((this.bitField0_ & 0x4) != 0)
				i += CodedOutputStream.computeDoubleSize(4, this.totalFunds_);
			if ((this.bitField0_ & 0x8) != 0)
				i += CodedOutputStream.computeDoubleSize(5, this.capitalLargeFunds_);
			if ((this.bitField0_ & 0x10) != 0)
				i += CodedOutputStream.computeDoubleSize(6, this.capitalBigFunds_);
			if ((this.bitField0_ & 0x20) != 0)
				i += CodedOutputStream.computeDoubleSize(7, this.capitalMidFunds_);
			if ((this.bitField0_ & 0x40) != 0)
				i += CodedOutputStream.computeDoubleSize(8, this.capitalSmallFunds_);
			if ((this.bitField0_ & 0x80) != 0)
				i += CodedOutputStream.computeInt32Size(100, this.timeMode_);
			i += this.unknownFields.getSerializedSize();
			this.memoizedSize = i;
			return i;
		}

		public boolean equals(Object paramObject) {
			if (paramObject == this)
				return true;
			if (!(paramObject instanceof CapitalFlow))
				return super.equals(paramObject);
			CapitalFlow localCapitalFlow = (CapitalFlow) paramObject;

			if (!getProtocol().equals(localCapitalFlow.getProtocol()))
				return false;
			if (hasSymbol() != localCapitalFlow.hasSymbol())
				return false;
			if ((hasSymbol()) && (!getSymbol().equals(localCapitalFlow.getSymbol())))
				return false;
			if (hasDate() != localCapitalFlow.hasDate())
				return false;
			if ((hasDate()) && (!getDate().equals(localCapitalFlow.getDate())))
				return false;
			if (hasTotalFunds() != localCapitalFlow.hasTotalFunds())
				return false;
			if ((hasTotalFunds()) && (Double.doubleToLongBits(getTotalFunds()) != Double.doubleToLongBits(localCapitalFlow.getTotalFunds())))
				return false;
			if (hasCapitalLargeFunds() != localCapitalFlow.hasCapitalLargeFunds())
				return false;
			if ((hasCapitalLargeFunds())
					&& (Double.doubleToLongBits(getCapitalLargeFunds()) != Double.doubleToLongBits(localCapitalFlow.getCapitalLargeFunds())))
				return false;
			if (hasCapitalBigFunds() != localCapitalFlow.hasCapitalBigFunds())
				return false;
			if ((hasCapitalBigFunds())
					&& (Double.doubleToLongBits(getCapitalBigFunds()) != Double.doubleToLongBits(localCapitalFlow.getCapitalBigFunds())))
				return false;
			if (hasCapitalMidFunds() != localCapitalFlow.hasCapitalMidFunds())
				return false;
			if ((hasCapitalMidFunds())
					&& (Double.doubleToLongBits(getCapitalMidFunds()) != Double.doubleToLongBits(localCapitalFlow.getCapitalMidFunds())))
				return false;
			if (hasCapitalSmallFunds() != localCapitalFlow.hasCapitalSmallFunds())
				return false;
			if ((hasCapitalSmallFunds())
					&& (Double.doubleToLongBits(getCapitalSmallFunds()) != Double.doubleToLongBits(localCapitalFlow.getCapitalSmallFunds())))
				return false;
			if (hasTimeMode() != localCapitalFlow.hasTimeMode())
				return false;
			if ((hasTimeMode()) && (getTimeMode() != localCapitalFlow.getTimeMode()))
				return false;
			if (!this.unknownFields.equals(localCapitalFlow.unknownFields))
				return false;

			return true;
		}

		public int hashCode() {
			if (this.memoizedHashCode != 0)
				return this.memoizedHashCode;
			int i = 779 + getDescriptor().hashCode();
			i = 37 * i + 1;
			i = 53 * i + getProtocol().hashCode();
			if (hasSymbol()) {
				i = 37 * i + 2;
				i = 53 * i + getSymbol().hashCode();
			}
			if (hasDate()) {
				i = 37 * i + 3;
				i = 53 * i + getDate().hashCode();
			}
			if (hasTotalFunds()) {
				i = 37 * i + 4;
				i = 53 * i + Internal.hashLong(Double.doubleToLongBits(getTotalFunds()));
			}
			if (hasCapitalLargeFunds()) {
				i = 37 * i + 5;
				i = 53 * i + Internal.hashLong(Double.doubleToLongBits(getCapitalLargeFunds()));
			}
			if (hasCapitalBigFunds()) {
				i = 37 * i + 6;
				i = 53 * i + Internal.hashLong(Double.doubleToLongBits(getCapitalBigFunds()));
			}
			if (hasCapitalMidFunds()) {
				i = 37 * i + 7;
				i = 53 * i + Internal.hashLong(Double.doubleToLongBits(getCapitalMidFunds()));
			}
			if (hasCapitalSmallFunds()) {
				i = 37 * i + 8;
				i = 53 * i + Internal.hashLong(Double.doubleToLongBits(getCapitalSmallFunds()));
			}
			if (hasTimeMode()) {
				i = 37 * i + 100;
				i = 53 * i + getTimeMode();
			}
			i = 29 * i + this.unknownFields.hashCode();
			this.memoizedHashCode = i;
			return i;
		}

		public static CapitalFlow parseFrom(ByteBuffer paramByteBuffer) throws InvalidProtocolBufferException {
			return (CapitalFlow) PARSER.parseFrom(paramByteBuffer);
		}

		public static CapitalFlow parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
			return (CapitalFlow) PARSER.parseFrom(paramByteBuffer, paramExtensionRegistryLite);
		}

		public static CapitalFlow parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException {
			return (CapitalFlow) PARSER.parseFrom(paramByteString);
		}

		public static CapitalFlow parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
			return (CapitalFlow) PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
		}

		public static CapitalFlow parseFrom(byte[] paramArrayOfByte) throws InvalidProtocolBufferException {
			return (CapitalFlow) PARSER.parseFrom(paramArrayOfByte);
		}

		public static CapitalFlow parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
			return (CapitalFlow) PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
		}

		public static CapitalFlow parseFrom(InputStream paramInputStream) throws IOException {
			return (CapitalFlow) GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream);
		}

		public static CapitalFlow parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
			return (CapitalFlow) GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
		}

		public static CapitalFlow parseDelimitedFrom(InputStream paramInputStream) throws IOException {
			return (CapitalFlow) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream);
		}

		public static CapitalFlow parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
				throws IOException {
			return (CapitalFlow) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
		}

		public static CapitalFlow parseFrom(CodedInputStream paramCodedInputStream) throws IOException {
			return (CapitalFlow) GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream);
		}

		public static CapitalFlow parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
				throws IOException {
			return (CapitalFlow) GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(CapitalFlow paramCapitalFlow) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(paramCapitalFlow);
		}

		public Builder toBuilder() {
			return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
		}

		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent) {
			Builder localBuilder = new Builder(paramBuilderParent);
			return localBuilder;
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

		private static final CapitalFlow DEFAULT_INSTANCE = new CapitalFlow();
		private static final Parser<CapitalFlow> PARSER;

		static {
			PARSER = new AbstractParser<CapitalFlow>() {
				public CapitalFlowOuterClass.CapitalFlow parsePartialFrom(CodedInputStream paramAnonymousCodedInputStream,
						ExtensionRegistryLite paramAnonymousExtensionRegistryLite) throws InvalidProtocolBufferException {
					return new CapitalFlowOuterClass.CapitalFlow(paramAnonymousCodedInputStream, paramAnonymousExtensionRegistryLite);
				}
			};
		}

		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CapitalFlowOuterClass.CapitalFlowOrBuilder {
			private int bitField0_;
			private Object protocol_;

			public static final Descriptors.Descriptor getDescriptor() {
				return CapitalFlowOuterClass.getCapitalFlowDescriptor();
			}

			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return CapitalFlowOuterClass.getCapitalFlowFieldAccessorTable().ensureFieldAccessorsInitialized(CapitalFlow.class, Builder.class);
			}

			private Builder() {
				this.protocol_ = "";
				this.symbol_ = "";
				this.date_ = "";

				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessageV3.BuilderParent paramBuilderParent) {
				super(paramBuilderParent);

				this.protocol_ = "";

				this.symbol_ = "";

				this.date_ = "";

				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				CapitalFlow.useFieldBuilders();
			}

			public Builder clear() {
				super.clear();
				this.protocol_ = "";

				this.symbol_ = "";
				this.bitField0_ &= -2;
				this.date_ = "";

				this.totalFunds_ = 0.0D;

				this.capitalLargeFunds_ = 0.0D;

				this.capitalBigFunds_ = 0.0D;

				this.capitalMidFunds_ = 0.0D;

				this.capitalSmallFunds_ = 0.0D;

				this.timeMode_ = 0;

				this.bitField0_ &= -3;
				this.bitField0_ &= -5;
				this.bitField0_ &= -9;
				this.bitField0_ &= -17;
				this.bitField0_ &= -33;
				this.bitField0_ &= -65;
				this.bitField0_ &= -129;
				return this;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return CapitalFlowOuterClass.getCapitalFlowDescriptor();
			}

			public CapitalFlowOuterClass.CapitalFlow getDefaultInstanceForType() {
				return CapitalFlowOuterClass.CapitalFlow.getDefaultInstance();
			}

			public CapitalFlowOuterClass.CapitalFlow build() {
				CapitalFlowOuterClass.CapitalFlow localCapitalFlow = buildPartial();
				if (!localCapitalFlow.isInitialized())
					throw newUninitializedMessageException(localCapitalFlow);
				return localCapitalFlow;
			}

			public CapitalFlowOuterClass.CapitalFlow buildPartial() {
				CapitalFlowOuterClass.CapitalFlow localCapitalFlow = new CapitalFlowOuterClass.CapitalFlow(this);
				int i = this.bitField0_;
				int j = 0;
				CapitalFlow.assignProtocol(localCapitalFlow, this.protocol_);
				if ((i & 0x1) != 0)
					j |= 1;
				CapitalFlow.assignSymbol(localCapitalFlow, this.symbol_);
				if ((i & 0x2) != 0)
					j |= 2;
				CapitalFlow.assignDate(localCapitalFlow, this.date_);
				if ((i & 0x4) != 0) {
					CapitalFlow.assignTotalFunds(localCapitalFlow, this.totalFunds_);
					j |= 4;
				}
				if ((i & 0x8) != 0) {
					CapitalFlow.assignCapitalLargeFunds(localCapitalFlow, this.capitalLargeFunds_);
					j |= 8;
				}
				if ((i & 0x10) != 0) {
					CapitalFlow.assignCapitalBigFunds(localCapitalFlow, this.capitalBigFunds_);
					j |= 16;
				}
				if ((i & 0x20) != 0) {
					CapitalFlow.assignCapitalMidFunds(localCapitalFlow, this.capitalMidFunds_);
					j |= 32;
				}
				if ((i & 0x40) != 0) {
					CapitalFlow.assignCapitalSmallFunds(localCapitalFlow, this.capitalSmallFunds_);
					j |= 64;
				}
				if ((i & 0x80) != 0) {
					CapitalFlow.assignTimeMode(localCapitalFlow, this.timeMode_);
					j |= 128;
				}
				CapitalFlow.assignBitField0(localCapitalFlow, j);
				onBuilt();
				return localCapitalFlow;
			}

			public Builder clone() {
				return ((Builder) super.clone());
			}

			public Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
				return ((Builder) super.setField(paramFieldDescriptor, paramObject));
			}

			public Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor) {
				return ((Builder) super.clearField(paramFieldDescriptor));
			}

			public Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor) {
				return ((Builder) super.clearOneof(paramOneofDescriptor));
			}

			public Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject) {
				return ((Builder) super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject));
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
				return ((Builder) super.addRepeatedField(paramFieldDescriptor, paramObject));
			}

			public final Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet) {
				return super.setUnknownFields(paramUnknownFieldSet);
			}

			public final Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet) {
				return super.mergeUnknownFields(paramUnknownFieldSet);
			}

			public Builder mergeFrom(Message paramMessage) {
				if ((paramMessage instanceof CapitalFlowOuterClass.CapitalFlow))
					return mergeFrom((CapitalFlowOuterClass.CapitalFlow) paramMessage);
				super.mergeFrom(paramMessage);
				return this;
			}

			public Builder mergeFrom(CapitalFlowOuterClass.CapitalFlow paramCapitalFlow) {
				if (paramCapitalFlow == CapitalFlowOuterClass.CapitalFlow.getDefaultInstance())
					return this;
				if (!paramCapitalFlow.getProtocol().isEmpty()) {
					this.protocol_ = CapitalFlowOuterClass.CapitalFlow.rawProtocol(paramCapitalFlow);
					onChanged();
				}
				if (paramCapitalFlow.hasSymbol()) {
					this.bitField0_ |= 1;
					this.symbol_ = CapitalFlowOuterClass.CapitalFlow.rawSymbol(paramCapitalFlow);
					onChanged();
				}
				if (paramCapitalFlow.hasDate()) {
					this.bitField0_ |= 2;
					this.date_ = CapitalFlowOuterClass.CapitalFlow.rawDate(paramCapitalFlow);
					onChanged();
				}
				if (paramCapitalFlow.hasTotalFunds())
					setTotalFunds(paramCapitalFlow.getTotalFunds());
				if (paramCapitalFlow.hasCapitalLargeFunds())
					setCapitalLargeFunds(paramCapitalFlow.getCapitalLargeFunds());
				if (paramCapitalFlow.hasCapitalBigFunds())
					setCapitalBigFunds(paramCapitalFlow.getCapitalBigFunds());
				if (paramCapitalFlow.hasCapitalMidFunds())
					setCapitalMidFunds(paramCapitalFlow.getCapitalMidFunds());
				if (paramCapitalFlow.hasCapitalSmallFunds())
					setCapitalSmallFunds(paramCapitalFlow.getCapitalSmallFunds());
				if (paramCapitalFlow.hasTimeMode())
					setTimeMode(paramCapitalFlow.getTimeMode());
				mergeUnknownFields(paramCapitalFlow.unknownFields);
				onChanged();
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
					throws IOException {
				CapitalFlowOuterClass.CapitalFlow localCapitalFlow = null;
				try {
					localCapitalFlow = (CapitalFlowOuterClass.CapitalFlow) CapitalFlowOuterClass.CapitalFlow.rawParser()
							.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
				} catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
					localCapitalFlow = (CapitalFlowOuterClass.CapitalFlow) localInvalidProtocolBufferException.getUnfinishedMessage();
					throw localInvalidProtocolBufferException.unwrapIOException();
				} finally {
					if (localCapitalFlow != null)
						mergeFrom(localCapitalFlow);
				}
				return this;
			}

			public String getProtocol() {
				Object localObject = this.protocol_;
				if (!(localObject instanceof String)) {
					ByteString localByteString = (ByteString) localObject;
					String str = localByteString.toStringUtf8();
					this.protocol_ = str;
					return str;
				}
				return (String) localObject;
			}

			public ByteString getProtocolBytes() {
				Object localObject = this.protocol_;
				if ((localObject instanceof String)) {
					ByteString localByteString = ByteString.copyFromUtf8((String) localObject);
					this.protocol_ = localByteString;
					return localByteString;
				}
				return (ByteString) localObject;
			}

			public Builder setProtocol(String paramString) {
				if (paramString == null)
					throw new NullPointerException();
				this.protocol_ = paramString;
				onChanged();
				return this;
			}

			public Builder setProtocolBytes(ByteString paramByteString) {
				if (paramByteString == null)
					throw new NullPointerException();
				CapitalFlow.checkProtocolUtf8(paramByteString);
				this.protocol_ = paramByteString;
				onChanged();
				return this;
			}

			public Builder clearProtocol() {
				this.protocol_ = CapitalFlow.getDefaultInstance().getProtocol();
				onChanged();
				return this;
			}

			private Object symbol_;

			public boolean hasSymbol() {
				return (this.bitField0_ & 0x1) != 0;
			}

			public String getSymbol() {
				Object localObject = this.symbol_;
				if (!(localObject instanceof String)) {
					ByteString localByteString = (ByteString) localObject;
					String str = localByteString.toStringUtf8();
					this.symbol_ = str;
					return str;
				}
				return (String) localObject;
			}

			public ByteString getSymbolBytes() {
				Object localObject = this.symbol_;
				if ((localObject instanceof String)) {
					ByteString localByteString = ByteString.copyFromUtf8((String) localObject);
					this.symbol_ = localByteString;
					return localByteString;
				}
				return (ByteString) localObject;
			}

			public Builder setSymbol(String paramString) {
				if (paramString == null)
					throw new NullPointerException();
				this.bitField0_ |= 1;
				this.symbol_ = paramString;
				onChanged();
				return this;
			}

			public Builder setSymbolBytes(ByteString paramByteString) {
				if (paramByteString == null)
					throw new NullPointerException();
				CapitalFlow.checkSymbolUtf8(paramByteString);
				this.bitField0_ |= 1;
				this.symbol_ = paramByteString;
				onChanged();
				return this;
			}

			public Builder clearSymbol() {
				this.bitField0_ &= -2;
				this.symbol_ = CapitalFlow.getDefaultInstance().getSymbol();
				onChanged();
				return this;
			}

			private Object date_;

			public boolean hasDate() {
				return (this.bitField0_ & 0x2) != 0;
			}

			public String getDate() {
				Object localObject = this.date_;
				if (!(localObject instanceof String)) {
					ByteString localByteString = (ByteString) localObject;
					String str = localByteString.toStringUtf8();
					this.date_ = str;
					return str;
				}
				return (String) localObject;
			}

			public ByteString getDateBytes() {
				Object localObject = this.date_;
				if ((localObject instanceof String)) {
					ByteString localByteString = ByteString.copyFromUtf8((String) localObject);
					this.date_ = localByteString;
					return localByteString;
				}
				return (ByteString) localObject;
			}

			public Builder setDate(String paramString) {
				if (paramString == null)
					throw new NullPointerException();
				this.bitField0_ |= 2;
				this.date_ = paramString;
				onChanged();
				return this;
			}

			public Builder setDateBytes(ByteString paramByteString) {
				if (paramByteString == null)
					throw new NullPointerException();
				CapitalFlow.checkDateUtf8(paramByteString);
				this.bitField0_ |= 2;
				this.date_ = paramByteString;
				onChanged();
				return this;
			}

			public Builder clearDate() {
				this.bitField0_ &= -3;
				this.date_ = CapitalFlow.getDefaultInstance().getDate();
				onChanged();
				return this;
			}

			private double totalFunds_;

			public boolean hasTotalFunds() {
				return (this.bitField0_ & 0x4) != 0;
			}

			public double getTotalFunds() {
				return this.totalFunds_;
			}

			public Builder setTotalFunds(double paramDouble) {
				this.bitField0_ |= 4;
				this.totalFunds_ = paramDouble;
				onChanged();
				return this;
			}

			public Builder clearTotalFunds() {
				this.bitField0_ &= -5;
				this.totalFunds_ = 0.0D;
				onChanged();
				return this;
			}

			private double capitalLargeFunds_;

			public boolean hasCapitalLargeFunds() {
				return (this.bitField0_ & 0x8) != 0;
			}

			public double getCapitalLargeFunds() {
				return this.capitalLargeFunds_;
			}

			public Builder setCapitalLargeFunds(double paramDouble) {
				this.bitField0_ |= 8;
				this.capitalLargeFunds_ = paramDouble;
				onChanged();
				return this;
			}

			public Builder clearCapitalLargeFunds() {
				this.bitField0_ &= -9;
				this.capitalLargeFunds_ = 0.0D;
				onChanged();
				return this;
			}

			private double capitalBigFunds_;

			public boolean hasCapitalBigFunds() {
				return (this.bitField0_ & 0x10) != 0;
			}

			public double getCapitalBigFunds() {
				return this.capitalBigFunds_;
			}

			public Builder setCapitalBigFunds(double paramDouble) {
				this.bitField0_ |= 16;
				this.capitalBigFunds_ = paramDouble;
				onChanged();
				return this;
			}

			public Builder clearCapitalBigFunds() {
				this.bitField0_ &= -17;
				this.capitalBigFunds_ = 0.0D;
				onChanged();
				return this;
			}

			private double capitalMidFunds_;

			public boolean hasCapitalMidFunds() {
				return (this.bitField0_ & 0x20) != 0;
			}

			public double getCapitalMidFunds() {
				return this.capitalMidFunds_;
			}

			public Builder setCapitalMidFunds(double paramDouble) {
				this.bitField0_ |= 32;
				this.capitalMidFunds_ = paramDouble;
				onChanged();
				return this;
			}

			public Builder clearCapitalMidFunds() {
				this.bitField0_ &= -33;
				this.capitalMidFunds_ = 0.0D;
				onChanged();
				return this;
			}

			private double capitalSmallFunds_;

			public boolean hasCapitalSmallFunds() {
				return (this.bitField0_ & 0x40) != 0;
			}

			public double getCapitalSmallFunds() {
				return this.capitalSmallFunds_;
			}

			public Builder setCapitalSmallFunds(double paramDouble) {
				this.bitField0_ |= 64;
				this.capitalSmallFunds_ = paramDouble;
				onChanged();
				return this;
			}

			public Builder clearCapitalSmallFunds() {
				this.bitField0_ &= -65;
				this.capitalSmallFunds_ = 0.0D;
				onChanged();
				return this;
			}

			private int timeMode_;

			public boolean hasTimeMode() {
				return (this.bitField0_ & 0x80) != 0;
			}

			public int getTimeMode() {
				return this.timeMode_;
			}

			public Builder setTimeMode(int paramInt) {
				this.bitField0_ |= 128;
				this.timeMode_ = paramInt;
				onChanged();
				return this;
			}

			public Builder clearTimeMode() {
				this.bitField0_ &= -129;
				this.timeMode_ = 0;
				onChanged();
				return this;
			}
		}
	}

	public static abstract interface CapitalFlowOrBuilder extends MessageOrBuilder {
		public abstract String getProtocol();

		public abstract ByteString getProtocolBytes();

		public abstract boolean hasSymbol();

		public abstract String getSymbol();

		public abstract ByteString getSymbolBytes();

		public abstract boolean hasDate();

		public abstract String getDate();

		public abstract ByteString getDateBytes();

		public abstract boolean hasTotalFunds();

		public abstract double getTotalFunds();

		public abstract boolean hasCapitalLargeFunds();

		public abstract double getCapitalLargeFunds();

		public abstract boolean hasCapitalBigFunds();

		public abstract double getCapitalBigFunds();

		public abstract boolean hasCapitalMidFunds();

		public abstract double getCapitalMidFunds();

		public abstract boolean hasCapitalSmallFunds();

		public abstract double getCapitalSmallFunds();

		public abstract boolean hasTimeMode();

		public abstract int getTimeMode();
	}

	// The file descriptor must be built before the message descriptor is looked up from it.
	private static Descriptors.FileDescriptor descriptor;

	static
	{
		descriptor =
			Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				new String[] { "\n\u0011CapitalFlow.proto\"\u00f7\u0002\n\u000bCapitalFlow\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u0013\n\u0006symbol\u0018\u0002 \u0001(\tH\0\u0088\u0001\u0001\u0012\u0011\n\u0004date\u0018\u0003 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0017\n\ntotalFunds\u0018\u0004 \u0001(\u0001H\u0002\u0088\u0001\u0001\u0012\u001e\n\u0011capitalLargeFunds\u0018\u0005 \u0001(\u0001H\u0003\u0088\u0001\u0001\u0012\u001c\n\u000fcapitalBigFunds\u0018\u0006 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u001c\n\u000fcapitalMidFunds\u0018\u0007 \u0001(\u0001H\u0005\u0088\u0001\u0001\u0012\u001e\n\u0011capitalSmallFunds\u0018\b \u0001(\u0001H\u0006\u0088\u0001\u0001\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H\u0007\u0088\u0001\u0001B\t\n\u0007_symbolB\u0007\n\u0005_dateB\r\n\u000b_totalFundsB\u0014\n\u0012_capitalLargeFundsB\u0012\n\u0010_capitalBigFundsB\u0012\n\u0010_capitalMidFundsB\u0014\n\u0012_capitalSmallFundsB\u000b\n\t_timeModeB)\n'com.wbroker.stock.main.socket.fiu.sh.pbb\u0006proto3" },
				new Descriptors.FileDescriptor[0]);
	}

	private static final Descriptors.Descriptor internal_static_CapitalFlow_descriptor =
		(Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
	private static final GeneratedMessageV3.FieldAccessorTable internal_static_CapitalFlow_fieldAccessorTable;

	static
	{
		internal_static_CapitalFlow_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_CapitalFlow_descriptor, new String[] { "Protocol", "Symbol", "Date", "TotalFunds", "CapitalLargeFunds", "CapitalBigFunds", "CapitalMidFunds", "CapitalSmallFunds", "TimeMode", "Symbol", "Date", "TotalFunds", "CapitalLargeFunds", "CapitalBigFunds", "CapitalMidFunds", "CapitalSmallFunds", "TimeMode" });
	}
}
