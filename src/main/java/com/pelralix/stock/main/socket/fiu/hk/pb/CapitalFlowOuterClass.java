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

public final class CapitalFlowOuterClass {
	private static Descriptors.Descriptor internal_static_CapitalFlow_descriptor;
	private static GeneratedMessageV3.FieldAccessorTable internal_static_CapitalFlow_fieldAccessorTable;
	private static Descriptors.FileDescriptor descriptor;
	static {
		descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
				"\n\u0011CapitalFlow.proto\"\u00f7\u0002\n\u000bCapitalFlow\u0012\u0010\n\bprotocol\u0018\u0001 \u0001(\t\u0012\u0013\n\u0006symbol\u0018\u0002 \u0001(\tH\0\u0088\u0001\u0001\u0012\u0011\n\u0004date\u0018\u0003 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0017\n\ntotalFunds\u0018\u0004 \u0001(\u0001H\u0002\u0088\u0001\u0001\u0012\u001e\n\u0011capitalLargeFunds\u0018\u0005 \u0001(\u0001H\u0003\u0088\u0001\u0001\u0012\u001c\n\u000fcapitalBigFunds\u0018\u0006 \u0001(\u0001H\u0004\u0088\u0001\u0001\u0012\u001c\n\u000fcapitalMidFunds\u0018\u0007 \u0001(\u0001H\u0005\u0088\u0001\u0001\u0012\u001e\n\u0011capitalSmallFunds\u0018\b \u0001(\u0001H\u0006\u0088\u0001\u0001\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H\u0007\u0088\u0001\u0001B\t\n\u0007_symbolB\u0007\n\u0005_dateB\r\n\u000b_totalFundsB\u0014\n\u0012_capitalLargeFundsB\u0012\n\u0010_capitalBigFundsB\u0012\n\u0010_capitalMidFundsB\u0014\n\u0012_capitalSmallFundsB\u000b\n\t_timeModeB)\n'com.wbroker.stock.main.socket.fiu.hk.pbb\u0006proto3" },
				new Descriptors.FileDescriptor[] {});
		internal_static_CapitalFlow_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
		internal_static_CapitalFlow_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
				internal_static_CapitalFlow_descriptor,
				new String[] { "Protocol", "Symbol", "Date", "TotalFunds", "CapitalLargeFunds", "CapitalBigFunds",
						"CapitalMidFunds", "CapitalSmallFunds", "TimeMode", "Symbol", "Date", "TotalFunds",
						"CapitalLargeFunds", "CapitalBigFunds", "CapitalMidFunds", "CapitalSmallFunds", "TimeMode", });
	}

	private CapitalFlowOuterClass() {
	}

	static Descriptors.Descriptor getCapitalFlowDescriptor() {
		return internal_static_CapitalFlow_descriptor;
	}

	static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
		return internal_static_CapitalFlow_fieldAccessorTable;
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
		registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
	}

	public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
	}

	public interface CapitalFlowOrBuilder extends MessageOrBuilder {
		String getProtocol();

		ByteString getProtocolBytes();

		boolean hasSymbol();

		String getSymbol();

		ByteString getSymbolBytes();

		boolean hasDate();

		String getDate();

		ByteString getDateBytes();

		boolean hasTotalFunds();

		double getTotalFunds();

		boolean hasCapitalLargeFunds();

		double getCapitalLargeFunds();

		boolean hasCapitalBigFunds();

		double getCapitalBigFunds();

		boolean hasCapitalMidFunds();

		double getCapitalMidFunds();

		boolean hasCapitalSmallFunds();

		double getCapitalSmallFunds();

		boolean hasTimeMode();

		int getTimeMode();
	}

	public static final class CapitalFlow extends GeneratedMessageV3 implements CapitalFlowOuterClass.CapitalFlowOrBuilder {
		private static final CapitalFlow DEFAULT_INSTANCE = new CapitalFlow();
		public static final int PROTOCOL_FIELD_NUMBER = 1;
		public static final int SYMBOL_FIELD_NUMBER = 2;
		public static final int DATE_FIELD_NUMBER = 3;
		public static final int TOTALFUNDS_FIELD_NUMBER = 4;
		public static final int CAPITALLARGEFUNDS_FIELD_NUMBER = 5;
		public static final int CAPITALBIGFUNDS_FIELD_NUMBER = 6;
		public static final int CAPITALMIDFUNDS_FIELD_NUMBER = 7;
		public static final int CAPITALSMALLFUNDS_FIELD_NUMBER = 8;
		public static final int TIMEMODE_FIELD_NUMBER = 100;
		private static final Parser<CapitalFlow> PARSER = new AbstractParser<CapitalFlow>() {
			@Override
			public CapitalFlow parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new CapitalFlow(input, extensionRegistry);
			}
		};
		private static final long serialVersionUID = 0L;
		private int bitField0_;
		private volatile Object protocol_;
		private volatile Object symbol_;
		private volatile Object date_;
		private double totalFunds_;
		private double capitalLargeFunds_;
		private double capitalBigFunds_;
		private double capitalMidFunds_;
		private double capitalSmallFunds_;
		private int timeMode_;
		private byte memoizedIsInitialized;

		private CapitalFlow(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
			memoizedIsInitialized = -1;
		}

		private CapitalFlow() {
			memoizedIsInitialized = -1;
			protocol_ = "";
			symbol_ = "";
			date_ = "";
		}

		private CapitalFlow(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			Objects.requireNonNull(extensionRegistry);
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			boolean done = false;
			try {
				while (!done) {
					int tag = input.readTag();
					if (tag != 0) {
						if (tag == 10) {
							protocol_ = input.readStringRequireUtf8();
							continue;
						}
						if (tag == 18) {
							String s = input.readStringRequireUtf8();
							bitField0_ |= 1;
							symbol_ = s;
							continue;
						}
						if (tag == 26) {
							String s = input.readStringRequireUtf8();
							bitField0_ |= 2;
							date_ = s;
							continue;
						}
						if (tag == 33) {
							bitField0_ |= 4;
							totalFunds_ = input.readDouble();
							continue;
						}
						if (tag == 41) {
							bitField0_ |= 8;
							capitalLargeFunds_ = input.readDouble();
							continue;
						}
						if (tag == 49) {
							bitField0_ |= 16;
							capitalBigFunds_ = input.readDouble();
							continue;
						}
						if (tag == 57) {
							bitField0_ |= 32;
							capitalMidFunds_ = input.readDouble();
							continue;
						}
						if (tag == 65) {
							bitField0_ |= 64;
							capitalSmallFunds_ = input.readDouble();
							continue;
						}
						if (tag == 800) {
							bitField0_ |= 128;
							timeMode_ = input.readInt32();
							continue;
						}
						if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							continue;
						}
					}
					done = true;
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

		static Object getDateField(CapitalFlow message) {
			return message.date_;
		}

		static Object getProtocolField(CapitalFlow message) {
			return message.protocol_;
		}

		static Object getSymbolField(CapitalFlow message) {
			return message.symbol_;
		}

		static void setBitField0(CapitalFlow message, int value) {
			message.bitField0_ = value;
		}

		static void setCapitalBigFunds2(CapitalFlow message, double value) {
			message.capitalBigFunds_ = value;
		}

		static void setCapitalLargeFunds2(CapitalFlow message, double value) {
			message.capitalLargeFunds_ = value;
		}

		static void setCapitalMidFunds2(CapitalFlow message, double value) {
			message.capitalMidFunds_ = value;
		}

		static void setCapitalSmallFunds2(CapitalFlow message, double value) {
			message.capitalSmallFunds_ = value;
		}

		static void setDateField(CapitalFlow message, Object value) {
			message.date_ = value;
		}

		static void setProtocolField(CapitalFlow message, Object value) {
			message.protocol_ = value;
		}

		static void setSymbolField(CapitalFlow message, Object value) {
			message.symbol_ = value;
		}

		static void setTimeMode2(CapitalFlow message, int value) {
			message.timeMode_ = value;
		}

		static void setTotalFunds2(CapitalFlow message, double value) {
			message.totalFunds_ = value;
		}

		public static CapitalFlowOuterClass.CapitalFlow getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return CapitalFlowOuterClass.getCapitalFlowDescriptor();
		}

		public static Parser<CapitalFlowOuterClass.CapitalFlow> parser() {
			return PARSER;
		}

		public static CapitalFlowOuterClass.CapitalFlow parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CapitalFlowOuterClass.CapitalFlow parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CapitalFlowOuterClass.CapitalFlow parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CapitalFlowOuterClass.CapitalFlow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CapitalFlowOuterClass.CapitalFlow parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CapitalFlowOuterClass.CapitalFlow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CapitalFlowOuterClass.CapitalFlow parseFrom(InputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static CapitalFlowOuterClass.CapitalFlow parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static CapitalFlowOuterClass.CapitalFlow parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static CapitalFlowOuterClass.CapitalFlow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static CapitalFlowOuterClass.CapitalFlow parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static CapitalFlowOuterClass.CapitalFlow parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(CapitalFlowOuterClass.CapitalFlow prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		public CapitalFlow getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public Parser<CapitalFlowOuterClass.CapitalFlow> getParserForType() {
			return PARSER;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return CapitalFlowOuterClass.getFieldAccessorTable().ensureFieldAccessorsInitialized(CapitalFlowOuterClass.CapitalFlow.class, Builder.class);
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		@Override
		public Builder toBuilder() {
			return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
		}

		@Override
		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new Builder(parent);
		}

		@Override
		public boolean equals(Object other) {
			if (other == this)
				return true;
			if (!(other instanceof CapitalFlowOuterClass.CapitalFlow)) {
				return super.equals(other);
			}
			CapitalFlowOuterClass.CapitalFlow o = (CapitalFlowOuterClass.CapitalFlow) other;
			if (!getProtocol().equals(o.getProtocol()))
				return false;
			if (hasSymbol() != o.hasSymbol())
				return false;
			if (hasSymbol() && !getSymbol().equals(o.getSymbol()))
				return false;
			if (hasDate() != o.hasDate())
				return false;
			if (hasDate() && !getDate().equals(o.getDate()))
				return false;
			if (hasTotalFunds() != o.hasTotalFunds())
				return false;
			if (hasTotalFunds() && Double.doubleToLongBits(getTotalFunds()) != Double.doubleToLongBits(o.getTotalFunds()))
				return false;
			if (hasCapitalLargeFunds() != o.hasCapitalLargeFunds())
				return false;
			if (hasCapitalLargeFunds() && Double.doubleToLongBits(getCapitalLargeFunds()) != Double.doubleToLongBits(o.getCapitalLargeFunds()))
				return false;
			if (hasCapitalBigFunds() != o.hasCapitalBigFunds())
				return false;
			if (hasCapitalBigFunds() && Double.doubleToLongBits(getCapitalBigFunds()) != Double.doubleToLongBits(o.getCapitalBigFunds()))
				return false;
			if (hasCapitalMidFunds() != o.hasCapitalMidFunds())
				return false;
			if (hasCapitalMidFunds() && Double.doubleToLongBits(getCapitalMidFunds()) != Double.doubleToLongBits(o.getCapitalMidFunds()))
				return false;
			if (hasCapitalSmallFunds() != o.hasCapitalSmallFunds())
				return false;
			if (hasCapitalSmallFunds() && Double.doubleToLongBits(getCapitalSmallFunds()) != Double.doubleToLongBits(o.getCapitalSmallFunds()))
				return false;
			if (hasTimeMode() != o.hasTimeMode())
				return false;
			if (hasTimeMode() && getTimeMode() != o.getTimeMode())
				return false;
			if (!unknownFields.equals(o.unknownFields))
				return false;
			return true;
		}

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			if (!getProtocolBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 1, protocol_);
			}
			if ((bitField0_ & 1) != 0) {
				GeneratedMessageV3.writeString(output, 2, symbol_);
			}
			if ((bitField0_ & 2) != 0) {
				GeneratedMessageV3.writeString(output, 3, date_);
			}
			if ((bitField0_ & 4) != 0) {
				output.writeDouble(4, totalFunds_);
			}
			if ((bitField0_ & 8) != 0) {
				output.writeDouble(5, capitalLargeFunds_);
			}
			if ((bitField0_ & 16) != 0) {
				output.writeDouble(6, capitalBigFunds_);
			}
			if ((bitField0_ & 32) != 0) {
				output.writeDouble(7, capitalMidFunds_);
			}
			if ((bitField0_ & 64) != 0) {
				output.writeDouble(8, capitalSmallFunds_);
			}
			if ((bitField0_ & 128) != 0) {
				output.writeInt32(100, timeMode_);
			}

			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			if (!getProtocolBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(1, protocol_);
			}
			if ((bitField0_ & 1) != 0) {
				size += GeneratedMessageV3.computeStringSize(2, symbol_);
			}
			if ((bitField0_ & 2) != 0) {
				size += GeneratedMessageV3.computeStringSize(3, date_);
			}
			if ((bitField0_ & 4) != 0) {
				size += CodedOutputStream.computeDoubleSize(4, totalFunds_);
			}
			if ((bitField0_ & 8) != 0) {
				size += CodedOutputStream.computeDoubleSize(5, capitalLargeFunds_);
			}
			if ((bitField0_ & 16) != 0) {
				size += CodedOutputStream.computeDoubleSize(6, capitalBigFunds_);
			}
			if ((bitField0_ & 32) != 0) {
				size += CodedOutputStream.computeDoubleSize(7, capitalMidFunds_);
			}
			if ((bitField0_ & 64) != 0) {
				size += CodedOutputStream.computeDoubleSize(8, capitalSmallFunds_);
			}
			if ((bitField0_ & 128) != 0) {
				size += CodedOutputStream.computeInt32Size(100, timeMode_);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@Override
		protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
			return new CapitalFlow();
		}

		@Override
		public String getProtocol() {
			Object ref = protocol_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				protocol_ = s;
				return s;
			}
		}

		@Override
		public ByteString getProtocolBytes() {
			Object ref = protocol_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				protocol_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		@Override
		public boolean hasSymbol() {
			return (bitField0_ & 1) != 0;
		}

		@Override
		public String getSymbol() {
			Object ref = symbol_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				symbol_ = s;
				return s;
			}
		}

		@Override
		public ByteString getSymbolBytes() {
			Object ref = symbol_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				symbol_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		@Override
		public boolean hasDate() {
			return (bitField0_ & 2) != 0;
		}

		@Override
		public String getDate() {
			Object ref = date_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				date_ = s;
				return s;
			}
		}

		@Override
		public ByteString getDateBytes() {
			Object ref = date_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				date_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		@Override
		public boolean hasTotalFunds() {
			return (bitField0_ & 4) != 0;
		}

		@Override
		public double getTotalFunds() {
			return totalFunds_;
		}

		@Override
		public boolean hasCapitalLargeFunds() {
			return (bitField0_ & 8) != 0;
		}

		@Override
		public double getCapitalLargeFunds() {
			return capitalLargeFunds_;
		}

		@Override
		public boolean hasCapitalBigFunds() {
			return (bitField0_ & 16) != 0;
		}

		@Override
		public double getCapitalBigFunds() {
			return capitalBigFunds_;
		}

		@Override
		public boolean hasCapitalMidFunds() {
			return (bitField0_ & 32) != 0;
		}

		@Override
		public double getCapitalMidFunds() {
			return capitalMidFunds_;
		}

		@Override
		public boolean hasCapitalSmallFunds() {
			return (bitField0_ & 64) != 0;
		}

		@Override
		public double getCapitalSmallFunds() {
			return capitalSmallFunds_;
		}

		@Override
		public boolean hasTimeMode() {
			return (bitField0_ & 128) != 0;
		}

		@Override
		public int getTimeMode() {
			return timeMode_;
		}

		@Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			hash = 19 * hash + getDescriptor().hashCode();
			hash = 37 * hash + PROTOCOL_FIELD_NUMBER;
			hash = 53 * hash + getProtocol().hashCode();
			if (hasSymbol()) {
				hash = 37 * hash + SYMBOL_FIELD_NUMBER;
				hash = 53 * hash + getSymbol().hashCode();
			}
			if (hasDate()) {
				hash = 37 * hash + DATE_FIELD_NUMBER;
				hash = 53 * hash + getDate().hashCode();
			}
			if (hasTotalFunds()) {
				hash = 37 * hash + TOTALFUNDS_FIELD_NUMBER;
				hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getTotalFunds()));
			}
			if (hasCapitalLargeFunds()) {
				hash = 37 * hash + CAPITALLARGEFUNDS_FIELD_NUMBER;
				hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getCapitalLargeFunds()));
			}
			if (hasCapitalBigFunds()) {
				hash = 37 * hash + CAPITALBIGFUNDS_FIELD_NUMBER;
				hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getCapitalBigFunds()));
			}
			if (hasCapitalMidFunds()) {
				hash = 37 * hash + CAPITALMIDFUNDS_FIELD_NUMBER;
				hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getCapitalMidFunds()));
			}
			if (hasCapitalSmallFunds()) {
				hash = 37 * hash + CAPITALSMALLFUNDS_FIELD_NUMBER;
				hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getCapitalSmallFunds()));
			}
			if (hasTimeMode()) {
				hash = 37 * hash + TIMEMODE_FIELD_NUMBER;
				hash = 53 * hash + getTimeMode();
			}
			hash = 29 * hash + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CapitalFlowOuterClass.CapitalFlowOrBuilder {
			private int bitField0_;
			private Object protocol_;
			private Object symbol_;
			private Object date_;
			private double totalFunds_;
			private double capitalLargeFunds_;
			private double capitalBigFunds_;
			private double capitalMidFunds_;
			private double capitalSmallFunds_;
			private int timeMode_;

			public static final Descriptors.Descriptor getDescriptor() {
				return CapitalFlowOuterClass.getCapitalFlowDescriptor();
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return CapitalFlowOuterClass.getFieldAccessorTable().ensureFieldAccessorsInitialized(CapitalFlowOuterClass.CapitalFlow.class, Builder.class);
			}

			private Builder() {
				protocol_ = "";
				symbol_ = "";
				date_ = "";

				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				protocol_ = "";
				symbol_ = "";
				date_ = "";

				maybeForceBuilderInitialization();
			}

			@Override
			public Builder clear() {
				super.clear();
				protocol_ = "";
				symbol_ = "";
				bitField0_ &= ~1;
				date_ = "";
				totalFunds_ = 0.0D;
				capitalLargeFunds_ = 0.0D;
				capitalBigFunds_ = 0.0D;
				capitalMidFunds_ = 0.0D;
				capitalSmallFunds_ = 0.0D;
				timeMode_ = 0;
				bitField0_ &= ~2 & ~4 & ~8 & ~16 & ~32 & ~64 & ~128;
				return this;
			}

			public CapitalFlowOuterClass.CapitalFlow getDefaultInstanceForType() {
				return CapitalFlowOuterClass.CapitalFlow.getDefaultInstance();
			}

			@Override
			public CapitalFlow build() {
				CapitalFlowOuterClass.CapitalFlow result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public CapitalFlowOuterClass.CapitalFlow buildPartial() {
				CapitalFlowOuterClass.CapitalFlow result = new CapitalFlowOuterClass.CapitalFlow((GeneratedMessageV3.Builder<?>) this);
				int fromBitField0_ = bitField0_;
				int to_bitField0_ = 0;
				CapitalFlowOuterClass.CapitalFlow.setProtocolField(result, protocol_);
				if ((fromBitField0_ & 1) != 0) {
					to_bitField0_ |= 1;
				}
				CapitalFlowOuterClass.CapitalFlow.setSymbolField(result, symbol_);
				if ((fromBitField0_ & 2) != 0) {
					to_bitField0_ |= 2;
				}
				CapitalFlowOuterClass.CapitalFlow.setDateField(result, date_);
				if ((fromBitField0_ & 4) != 0) {
					CapitalFlowOuterClass.CapitalFlow.setTotalFunds2(result, totalFunds_);
					to_bitField0_ |= 4;
				}
				if ((fromBitField0_ & 8) != 0) {
					CapitalFlowOuterClass.CapitalFlow.setCapitalLargeFunds2(result, capitalLargeFunds_);
					to_bitField0_ |= 8;
				}
				if ((fromBitField0_ & 16) != 0) {
					CapitalFlowOuterClass.CapitalFlow.setCapitalBigFunds2(result, capitalBigFunds_);
					to_bitField0_ |= 16;
				}
				if ((fromBitField0_ & 32) != 0) {
					CapitalFlowOuterClass.CapitalFlow.setCapitalMidFunds2(result, capitalMidFunds_);
					to_bitField0_ |= 32;
				}
				if ((fromBitField0_ & 64) != 0) {
					CapitalFlowOuterClass.CapitalFlow.setCapitalSmallFunds2(result, capitalSmallFunds_);
					to_bitField0_ |= 64;
				}
				if ((fromBitField0_ & 128) != 0) {
					CapitalFlowOuterClass.CapitalFlow.setTimeMode2(result, timeMode_);
					to_bitField0_ |= 128;
				}
				CapitalFlowOuterClass.CapitalFlow.setBitField0(result, to_bitField0_);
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
				if (other instanceof CapitalFlowOuterClass.CapitalFlow) {
					return mergeFrom((CapitalFlowOuterClass.CapitalFlow) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(CapitalFlowOuterClass.CapitalFlow other) {
				if (other == CapitalFlowOuterClass.CapitalFlow.getDefaultInstance())
					return this;
				if (!other.getProtocol().isEmpty()) {
					protocol_ = CapitalFlowOuterClass.CapitalFlow.getProtocolField(other);
					onChanged();
				}
				if (other.hasSymbol()) {
					bitField0_ |= 1;
					symbol_ = CapitalFlowOuterClass.CapitalFlow.getSymbolField(other);
					onChanged();
				}
				if (other.hasDate()) {
					bitField0_ |= 2;
					date_ = CapitalFlowOuterClass.CapitalFlow.getDateField(other);
					onChanged();
				}
				if (other.hasTotalFunds()) {
					setTotalFunds(other.getTotalFunds());
				}
				if (other.hasCapitalLargeFunds()) {
					setCapitalLargeFunds(other.getCapitalLargeFunds());
				}
				if (other.hasCapitalBigFunds()) {
					setCapitalBigFunds(other.getCapitalBigFunds());
				}
				if (other.hasCapitalMidFunds()) {
					setCapitalMidFunds(other.getCapitalMidFunds());
				}
				if (other.hasCapitalSmallFunds()) {
					setCapitalSmallFunds(other.getCapitalSmallFunds());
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
				CapitalFlowOuterClass.CapitalFlow parsedMessage = null;
				try {
					parsedMessage = CapitalFlowOuterClass.CapitalFlow.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (CapitalFlowOuterClass.CapitalFlow) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return CapitalFlowOuterClass.getCapitalFlowDescriptor();
			}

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

			public Builder setProtocol(String value) {
				Objects.requireNonNull(value);
				protocol_ = value;
				onChanged();
				return this;
			}

			@Override
			public ByteString getProtocolBytes() {
				Object ref = protocol_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					protocol_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setProtocolBytes(ByteString value) {
				Objects.requireNonNull(value);
				AbstractMessageLite.checkByteStringIsUtf8(value);

				protocol_ = value;
				onChanged();
				return this;
			}

			public Builder clearProtocol() {
				protocol_ = CapitalFlowOuterClass.CapitalFlow.getDefaultInstance().getProtocol();
				onChanged();
				return this;
			}

			@Override
			public boolean hasSymbol() {
				return (bitField0_ & 1) != 0;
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

			public Builder setSymbol(String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 1;
				symbol_ = value;
				onChanged();
				return this;
			}

			@Override
			public ByteString getSymbolBytes() {
				Object ref = symbol_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					symbol_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setSymbolBytes(ByteString value) {
				Objects.requireNonNull(value);
				AbstractMessageLite.checkByteStringIsUtf8(value);
				bitField0_ |= 1;
				symbol_ = value;
				onChanged();
				return this;
			}

			public Builder clearSymbol() {
				bitField0_ &= ~1;
				symbol_ = CapitalFlowOuterClass.CapitalFlow.getDefaultInstance().getSymbol();
				onChanged();
				return this;
			}

			@Override
			public boolean hasDate() {
				return (bitField0_ & 2) != 0;
			}

			@Override
			public String getDate() {
				Object ref = date_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					date_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public Builder setDate(String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 2;
				date_ = value;
				onChanged();
				return this;
			}

			@Override
			public ByteString getDateBytes() {
				Object ref = date_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					date_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setDateBytes(ByteString value) {
				Objects.requireNonNull(value);
				AbstractMessageLite.checkByteStringIsUtf8(value);
				bitField0_ |= 2;
				date_ = value;
				onChanged();
				return this;
			}

			public Builder clearDate() {
				bitField0_ &= ~2;
				date_ = CapitalFlowOuterClass.CapitalFlow.getDefaultInstance().getDate();
				onChanged();
				return this;
			}

			@Override
			public boolean hasTotalFunds() {
				return (bitField0_ & 4) != 0;
			}

			@Override
			public double getTotalFunds() {
				return totalFunds_;
			}

			public Builder setTotalFunds(double value) {
				bitField0_ |= 4;
				totalFunds_ = value;
				onChanged();
				return this;
			}

			public Builder clearTotalFunds() {
				bitField0_ &= ~4;
				totalFunds_ = 0.0D;
				onChanged();
				return this;
			}

			@Override
			public boolean hasCapitalLargeFunds() {
				return (bitField0_ & 8) != 0;
			}

			@Override
			public double getCapitalLargeFunds() {
				return capitalLargeFunds_;
			}

			public Builder setCapitalLargeFunds(double value) {
				bitField0_ |= 8;
				capitalLargeFunds_ = value;
				onChanged();
				return this;
			}

			public Builder clearCapitalLargeFunds() {
				bitField0_ &= ~8;
				capitalLargeFunds_ = 0.0D;
				onChanged();
				return this;
			}

			@Override
			public boolean hasCapitalBigFunds() {
				return (bitField0_ & 16) != 0;
			}

			@Override
			public double getCapitalBigFunds() {
				return capitalBigFunds_;
			}

			public Builder setCapitalBigFunds(double value) {
				bitField0_ |= 16;
				capitalBigFunds_ = value;
				onChanged();
				return this;
			}

			public Builder clearCapitalBigFunds() {
				bitField0_ &= ~16;
				capitalBigFunds_ = 0.0D;
				onChanged();
				return this;
			}

			@Override
			public boolean hasCapitalMidFunds() {
				return (bitField0_ & 32) != 0;
			}

			@Override
			public double getCapitalMidFunds() {
				return capitalMidFunds_;
			}

			public Builder setCapitalMidFunds(double value) {
				bitField0_ |= 32;
				capitalMidFunds_ = value;
				onChanged();
				return this;
			}

			public Builder clearCapitalMidFunds() {
				bitField0_ &= ~32;
				capitalMidFunds_ = 0.0D;
				onChanged();
				return this;
			}

			@Override
			public boolean hasCapitalSmallFunds() {
				return (bitField0_ & 64) != 0;
			}

			@Override
			public double getCapitalSmallFunds() {
				return capitalSmallFunds_;
			}

			public Builder setCapitalSmallFunds(double value) {
				bitField0_ |= 64;
				capitalSmallFunds_ = value;
				onChanged();
				return this;
			}

			public Builder clearCapitalSmallFunds() {
				bitField0_ &= ~64;
				capitalSmallFunds_ = 0.0D;
				onChanged();
				return this;
			}

			@Override
			public boolean hasTimeMode() {
				return (bitField0_ & 128) != 0;
			}

			@Override
			public int getTimeMode() {
				return timeMode_;
			}

			public Builder setTimeMode(int value) {
				bitField0_ |= 128;
				timeMode_ = value;
				onChanged();
				return this;
			}

			public Builder clearTimeMode() {
				bitField0_ &= ~128;
				timeMode_ = 0;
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

			private void maybeForceBuilderInitialization() {
			}
		}
	}
}
