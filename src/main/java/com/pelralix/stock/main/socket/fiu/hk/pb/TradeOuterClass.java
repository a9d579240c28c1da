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

public final class TradeOuterClass {
	private static Descriptors.FileDescriptor descriptor;
	private static final Descriptors.Descriptor internal_static_Trade_descriptor;
	private static final GeneratedMessageV3.FieldAccessorTable internal_static_Trade_fieldAccessorTable;

	static {
		String[] descriptorData = { "\n\u000bTrade.proto\"\u00f3\u0002\n\u0005Trade\u0012\u0015\n\bprotocol\u0018\u0001 \u0001(\tH\0\u0088\u0001\u0001\u0012\u0013\n\u0006symbol\u0018\u0002 \u0001(\tH\u0001\u0088\u0001\u0001\u0012\u0011\n\u0004name\u0018\u0003 \u0001(\tH\u0002\u0088\u0001\u0001\u0012\u0011\n\u0004time\u0018\u0004 \u0001(\tH\u0003\u0088\u0001\u0001\u0012\u0015\n\btickerId\u0018\u0005 \u0001(\rH\u0004\u0088\u0001\u0001\u0012\u0012\n\u0005price\u0018\u0006 \u0001(\u0001H\u0005\u0088\u0001\u0001\u0012\u0013\n\u0006volume\u0018\u0007 \u0001(\rH\u0006\u0088\u0001\u0001\u0012\u0011\n\u0004type\u0018\b \u0001(\tH\u0007\u0088\u0001\u0001\u0012\u0017\n\ncancelFlag\u0018\t \u0001(\tH\b\u0088\u0001\u0001\u0012\u0016\n\tdirection\u0018\n \u0001(\tH\t\u0088\u0001\u0001\u0012\u0015\n\btimeMode\u0018d \u0001(\u0005H\n\u0088\u0001\u0001B\u000b\n\t_protocolB\t\n\u0007_symbolB\u0007\n\u0005_nameB\u0007\n\u0005_timeB\u000b\n\t_tickerIdB\b\n\u0006_priceB\t\n\u0007_volumeB\u0007\n\u0005_typeB\r\n\u000b_cancelFlagB\f\n\n_directionB\u000b\n\t_timeModeB)\n'com.example.stock.main.socket.fiu.hk.pbb\u0006proto3" };

		descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[0]);
		internal_static_Trade_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
		internal_static_Trade_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
				internal_static_Trade_descriptor, new String[] { "Protocol", "Symbol", "Name", "Time", "TickerId",
						"Price", "Volume", "Type", "CancelFlag", "Direction", "TimeMode", "Protocol", "Symbol",
						"Name", "Time", "TickerId", "Price", "Volume", "Type", "CancelFlag", "Direction",
						"TimeMode" });
	}

	private TradeOuterClass() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
		registerAllExtensions((ExtensionRegistryLite) registry);
	}

	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	public static final class Trade extends GeneratedMessageV3 implements TradeOrBuilder {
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
		public static final int TICKERID_FIELD_NUMBER = 5;
		private int tickerId_;
		public static final int PRICE_FIELD_NUMBER = 6;
		private double price_;
		public static final int VOLUME_FIELD_NUMBER = 7;
		private int volume_;
		public static final int TYPE_FIELD_NUMBER = 8;
		private volatile Object type_;
		public static final int CANCELFLAG_FIELD_NUMBER = 9;
		private volatile Object cancelFlag_;
		public static final int DIRECTION_FIELD_NUMBER = 10;
		private volatile Object direction_;
		public static final int TIMEMODE_FIELD_NUMBER = 100;
		private int timeMode_;
		private byte memoizedIsInitialized = -1;
		private static final Trade DEFAULT_INSTANCE = new Trade();
		private static final Parser<Trade> PARSER = new AbstractParser<Trade>() {
			public TradeOuterClass.Trade parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new TradeOuterClass.Trade(input, extensionRegistry);
			}
		};

		private Trade(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 10: {
						String s = input.readStringRequireUtf8();
						this.bitField0_ |= 0x1;
						this.protocol_ = s;
						break;
					}
					case 18: {
						String s = input.readStringRequireUtf8();
						this.bitField0_ |= 0x2;
						this.symbol_ = s;
						break;
					}
					case 26: {
						String s = input.readStringRequireUtf8();
						this.bitField0_ |= 0x4;
						this.name_ = s;
						break;
					}
					case 34: {
						String s = input.readStringRequireUtf8();
						this.bitField0_ |= 0x8;
						this.time_ = s;
						break;
					}
					case 40:
						this.bitField0_ |= 0x10;
						this.tickerId_ = input.readUInt32();
						break;
					case 49:
						this.bitField0_ |= 0x20;
						this.price_ = input.readDouble();
						break;
					case 56:
						this.bitField0_ |= 0x40;
						this.volume_ = input.readUInt32();
						break;
					case 66: {
						String s = input.readStringRequireUtf8();
						this.bitField0_ |= 0x80;
						this.type_ = s;
						break;
					}
					case 74: {
						String s = input.readStringRequireUtf8();
						this.bitField0_ |= 0x100;
						this.cancelFlag_ = s;
						break;
					}
					case 82: {
						String s = input.readStringRequireUtf8();
						this.bitField0_ |= 0x200;
						this.direction_ = s;
						break;
					}
					case 800:
						this.bitField0_ |= 0x400;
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
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		} 

		
		private Trade(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}
		private Trade() {
			this.protocol_ = "";
			this.symbol_ = "";
			this.name_ = "";
			this.time_ = "";
			this.type_ = "";
			this.cancelFlag_ = "";
			this.direction_ = "";
		}

		
		protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
			return new Trade();
		}

		
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return TradeOuterClass.internal_static_Trade_descriptor;
		}

		
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return TradeOuterClass.internal_static_Trade_fieldAccessorTable
					.ensureFieldAccessorsInitialized(Trade.class, Builder.class);
		}

		
		public boolean hasProtocol() {
			return ((this.bitField0_ & 0x1) != 0);
		}

		
		public String getProtocol() {
			Object ref = this.protocol_;
			if (ref instanceof String) {
				return (String) ref;
			}

			
			ByteString bs = (ByteString) ref;

			
			String s = bs.toStringUtf8();
			this.protocol_ = s;
			return s;
		}

		
		public ByteString getProtocolBytes() {
			Object ref = this.protocol_;

			
			if (ref instanceof String) {

				
				ByteString b = ByteString.copyFromUtf8((String) ref);

				
				this.protocol_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		
		public boolean hasSymbol() {
			return ((this.bitField0_ & 0x2) != 0);
		}

		
		public String getSymbol() {
			Object ref = this.symbol_;
			if (ref instanceof String) {
				return (String) ref;
			}

			
			ByteString bs = (ByteString) ref;

			
			String s = bs.toStringUtf8();
			this.symbol_ = s;
			return s;
		}

		
		public ByteString getSymbolBytes() {
			Object ref = this.symbol_;

			
			if (ref instanceof String) {

				
				ByteString b = ByteString.copyFromUtf8((String) ref);

				
				this.symbol_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		
		public boolean hasName() {
			return ((this.bitField0_ & 0x4) != 0);
		}

		
		public String getName() {
			Object ref = this.name_;
			if (ref instanceof String) {
				return (String) ref;
			}

			
			ByteString bs = (ByteString) ref;

			
			String s = bs.toStringUtf8();
			this.name_ = s;
			return s;
		}

		
		public ByteString getNameBytes() {
			Object ref = this.name_;

			
			if (ref instanceof String) {

				
				ByteString b = ByteString.copyFromUtf8((String) ref);

				
				this.name_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		
		public boolean hasTime() {
			return ((this.bitField0_ & 0x8) != 0);
		}

		
		public String getTime() {
			Object ref = this.time_;
			if (ref instanceof String) {
				return (String) ref;
			}

			
			ByteString bs = (ByteString) ref;

			
			String s = bs.toStringUtf8();
			this.time_ = s;
			return s;
		}

		
		public ByteString getTimeBytes() {
			Object ref = this.time_;

			
			if (ref instanceof String) {

				
				ByteString b = ByteString.copyFromUtf8((String) ref);

				
				this.time_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		
		public boolean hasTickerId() {
			return ((this.bitField0_ & 0x10) != 0);
		}

		
		public int getTickerId() {
			return this.tickerId_;
		}

		
		public boolean hasPrice() {
			return ((this.bitField0_ & 0x20) != 0);
		}

		
		public double getPrice() {
			return this.price_;
		}

		
		public boolean hasVolume() {
			return ((this.bitField0_ & 0x40) != 0);
		}

		
		public int getVolume() {
			return this.volume_;
		}

		
		public boolean hasType() {
			return ((this.bitField0_ & 0x80) != 0);
		}

		
		public String getType() {
			Object ref = this.type_;
			if (ref instanceof String) {
				return (String) ref;
			}

			
			ByteString bs = (ByteString) ref;

			
			String s = bs.toStringUtf8();
			this.type_ = s;
			return s;
		}

		
		public ByteString getTypeBytes() {
			Object ref = this.type_;

			
			if (ref instanceof String) {

				
				ByteString b = ByteString.copyFromUtf8((String) ref);

				
				this.type_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		
		public boolean hasCancelFlag() {
			return ((this.bitField0_ & 0x100) != 0);
		}

		
		public String getCancelFlag() {
			Object ref = this.cancelFlag_;
			if (ref instanceof String) {
				return (String) ref;
			}

			
			ByteString bs = (ByteString) ref;

			
			String s = bs.toStringUtf8();
			this.cancelFlag_ = s;
			return s;
		}

		
		public ByteString getCancelFlagBytes() {
			Object ref = this.cancelFlag_;

			
			if (ref instanceof String) {

				
				ByteString b = ByteString.copyFromUtf8((String) ref);

				
				this.cancelFlag_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		
		public boolean hasDirection() {
			return ((this.bitField0_ & 0x200) != 0);
		}

		
		public String getDirection() {
			Object ref = this.direction_;
			if (ref instanceof String) {
				return (String) ref;
			}

			
			ByteString bs = (ByteString) ref;

			
			String s = bs.toStringUtf8();
			this.direction_ = s;
			return s;
		}

		
		public ByteString getDirectionBytes() {
			Object ref = this.direction_;

			
			if (ref instanceof String) {

				
				ByteString b = ByteString.copyFromUtf8((String) ref);

				
				this.direction_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		
		public boolean hasTimeMode() {
			return ((this.bitField0_ & 0x400) != 0);
		}

		
		public int getTimeMode() {
			return this.timeMode_;
		}

		
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		
		public void writeTo(CodedOutputStream output) throws IOException {
			if ((this.bitField0_ & 0x1) != 0) {
				GeneratedMessageV3.writeString(output, 1, this.protocol_);
			}
			if ((this.bitField0_ & 0x2) != 0) {
				GeneratedMessageV3.writeString(output, 2, this.symbol_);
			}
			if ((this.bitField0_ & 0x4) != 0) {
				GeneratedMessageV3.writeString(output, 3, this.name_);
			}
			if ((this.bitField0_ & 0x8) != 0) {
				GeneratedMessageV3.writeString(output, 4, this.time_);
			}
			if ((this.bitField0_ & 0x10) != 0) {
				output.writeUInt32(5, this.tickerId_);
			}
			if ((this.bitField0_ & 0x20) != 0) {
				output.writeDouble(6, this.price_);
			}
			if ((this.bitField0_ & 0x40) != 0) {
				output.writeUInt32(7, this.volume_);
			}
			if ((this.bitField0_ & 0x80) != 0) {
				GeneratedMessageV3.writeString(output, 8, this.type_);
			}
			if ((this.bitField0_ & 0x100) != 0) {
				GeneratedMessageV3.writeString(output, 9, this.cancelFlag_);
			}
			if ((this.bitField0_ & 0x200) != 0) {
				GeneratedMessageV3.writeString(output, 10, this.direction_);
			}
			if ((this.bitField0_ & 0x400) != 0) {
				output.writeInt32(100, this.timeMode_);
			}
			this.unknownFields.writeTo(output);
		}

		
		public int getSerializedSize() {
			int size = this.memoizedSize;
			if (size != -1)
				return size;
			size = 0;
			if ((this.bitField0_ & 0x1) != 0) {
				size += GeneratedMessageV3.computeStringSize(1, this.protocol_);
			}
			if ((this.bitField0_ & 0x2) != 0) {
				size += GeneratedMessageV3.computeStringSize(2, this.symbol_);
			}
			if ((this.bitField0_ & 0x4) != 0) {
				size += GeneratedMessageV3.computeStringSize(3, this.name_);
			}
			if ((this.bitField0_ & 0x8) != 0) {
				size += GeneratedMessageV3.computeStringSize(4, this.time_);
			}
			if ((this.bitField0_ & 0x10) != 0) {
				size += CodedOutputStream.computeUInt32Size(5, this.tickerId_);
			}
			if ((this.bitField0_ & 0x20) != 0) {
				size += CodedOutputStream.computeDoubleSize(6, this.price_);
			}
			if ((this.bitField0_ & 0x40) != 0) {
				size += CodedOutputStream.computeUInt32Size(7, this.volume_);
			}
			if ((this.bitField0_ & 0x80) != 0) {
				size += GeneratedMessageV3.computeStringSize(8, this.type_);
			}
			if ((this.bitField0_ & 0x100) != 0) {
				size += GeneratedMessageV3.computeStringSize(9, this.cancelFlag_);
			}
			if ((this.bitField0_ & 0x200) != 0) {
				size += GeneratedMessageV3.computeStringSize(10, this.direction_);
			}
			if ((this.bitField0_ & 0x400) != 0) {
				size += CodedOutputStream.computeInt32Size(100, this.timeMode_);
			}
			size += this.unknownFields.getSerializedSize();
			this.memoizedSize = size;
			return size;
		}

		
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Trade)) {
				return super.equals(obj);
			}
			Trade other = (Trade) obj;

			if (hasProtocol() != other.hasProtocol())
				return false;
			if (hasProtocol() && !getProtocol().equals(other.getProtocol()))
				return false;
			if (hasSymbol() != other.hasSymbol())
				return false;
			if (hasSymbol() && !getSymbol().equals(other.getSymbol()))
				return false;
			if (hasName() != other.hasName())
				return false;
			if (hasName() && !getName().equals(other.getName()))
				return false;
			if (hasTime() != other.hasTime())
				return false;
			if (hasTime() && !getTime().equals(other.getTime()))
				return false;
			if (hasTickerId() != other.hasTickerId())
				return false;
			if (hasTickerId() && getTickerId() != other.getTickerId())
				return false;
			if (hasPrice() != other.hasPrice())
				return false;
			if (hasPrice() && Double.doubleToLongBits(getPrice()) != Double.doubleToLongBits(other.getPrice()))
				return false;
			if (hasVolume() != other.hasVolume())
				return false;
			if (hasVolume() && getVolume() != other.getVolume())
				return false;
			if (hasType() != other.hasType())
				return false;
			if (hasType() && !getType().equals(other.getType()))
				return false;
			if (hasCancelFlag() != other.hasCancelFlag())
				return false;
			if (hasCancelFlag() && !getCancelFlag().equals(other.getCancelFlag()))
				return false;
			if (hasDirection() != other.hasDirection())
				return false;
			if (hasDirection() && !getDirection().equals(other.getDirection()))
				return false;
			if (hasTimeMode() != other.hasTimeMode())
				return false;
			if (hasTimeMode() && getTimeMode() != other.getTimeMode()) {
				return false;
			}
			if (!this.unknownFields.equals(other.unknownFields))
				return false;
			return true;
		}

		
		public int hashCode() {
			if (this.memoizedHashCode != 0) {
				return this.memoizedHashCode;
			}
			int hash = 41;
			hash = 19 * hash + getDescriptor().hashCode();
			if (hasProtocol()) {
				hash = 37 * hash + 1;
				hash = 53 * hash + getProtocol().hashCode();
			}
			if (hasSymbol()) {
				hash = 37 * hash + 2;
				hash = 53 * hash + getSymbol().hashCode();
			}
			if (hasName()) {
				hash = 37 * hash + 3;
				hash = 53 * hash + getName().hashCode();
			}
			if (hasTime()) {
				hash = 37 * hash + 4;
				hash = 53 * hash + getTime().hashCode();
			}
			if (hasTickerId()) {
				hash = 37 * hash + 5;
				hash = 53 * hash + getTickerId();
			}
			if (hasPrice()) {
				hash = 37 * hash + 6;
				hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getPrice()));
			}
			if (hasVolume()) {
				hash = 37 * hash + 7;
				hash = 53 * hash + getVolume();
			}
			if (hasType()) {
				hash = 37 * hash + 8;
				hash = 53 * hash + getType().hashCode();
			}
			if (hasCancelFlag()) {
				hash = 37 * hash + 9;
				hash = 53 * hash + getCancelFlag().hashCode();
			}
			if (hasDirection()) {
				hash = 37 * hash + 10;
				hash = 53 * hash + getDirection().hashCode();
			}
			if (hasTimeMode()) {
				hash = 37 * hash + 100;
				hash = 53 * hash + getTimeMode();
			}
			hash = 29 * hash + this.unknownFields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}

		public static Trade parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
			return (Trade) PARSER.parseFrom(data);
		}

		public static Trade parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (Trade) PARSER.parseFrom(data, extensionRegistry);
		}

		public static Trade parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return (Trade) PARSER.parseFrom(data);
		}

		public static Trade parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (Trade) PARSER.parseFrom(data, extensionRegistry);
		}

		public static Trade parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return (Trade) PARSER.parseFrom(data);
		}

		public static Trade parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (Trade) PARSER.parseFrom(data, extensionRegistry);
		}

		public static Trade parseFrom(InputStream input) throws IOException {
			return (Trade) GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static Trade parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return (Trade) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static Trade parseDelimitedFrom(InputStream input) throws IOException {
			return (Trade) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static Trade parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (Trade) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static Trade parseFrom(CodedInputStream input) throws IOException {
			return (Trade) GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static Trade parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (Trade) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(Trade prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
		}

		
		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public static Trade getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<Trade> parser() {
			return PARSER;
		}

		public Parser<Trade> getParserForType() {
			return PARSER;
		}

		public Trade getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TradeOuterClass.TradeOrBuilder {
			private int bitField0_;
			private Object protocol_ = "";
			private Object symbol_ = "";
			private Object name_ = "";
			private Object time_ = "";
			private int tickerId_;
			private double price_;
			private int volume_;
			private Object type_ = "";
			private Object cancelFlag_ = "";
			private Object direction_ = "";
			private int timeMode_;

			public static final Descriptors.Descriptor getDescriptor() {
				return TradeOuterClass.internal_static_Trade_descriptor;
			}

			
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return TradeOuterClass.internal_static_Trade_fieldAccessorTable
						.ensureFieldAccessorsInitialized(TradeOuterClass.Trade.class,
								TradeOuterClass.Trade.Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			
			private Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				
			}

			
			public TradeOuterClass.Trade.Builder clear() {
				super.clear();
				this.protocol_ = "";
				this.bitField0_ &= 0xFFFFFFFE;
				this.symbol_ = "";
				this.name_ = "";
				this.time_ = "";
				this.tickerId_ = 0;
				this.price_ = 0.0D;
				this.volume_ = 0;
				this.type_ = "";
				this.cancelFlag_ = "";
				this.direction_ = "";
				this.timeMode_ = 0;
				
				this.bitField0_ = this.bitField0_ & 0xFFFFFFFD & 0xFFFFFFFB & 0xFFFFFFF7 & 0xFFFFFFEF & 0xFFFFFFDF
						& 0xFFFFFFBF & 0xFFFFFF7F & 0xFFFFFEFF & 0xFFFFFDFF & 0xFFFFFBFF;
				return this;
			}

			
			public Descriptors.Descriptor getDescriptorForType() {
				return TradeOuterClass.internal_static_Trade_descriptor;
			}

			
			public TradeOuterClass.Trade getDefaultInstanceForType() {
				return TradeOuterClass.Trade.getDefaultInstance();
			}

			
			public TradeOuterClass.Trade build() {
				TradeOuterClass.Trade result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			
			public TradeOuterClass.Trade buildPartial() {
				TradeOuterClass.Trade result = new TradeOuterClass.Trade(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x1) != 0) {
					to_bitField0_ |= 0x1;
				}
				result.protocol_ = this.protocol_;
				if ((from_bitField0_ & 0x2) != 0) {
					to_bitField0_ |= 0x2;
				}
				result.symbol_ = this.symbol_;
				if ((from_bitField0_ & 0x4) != 0) {
					to_bitField0_ |= 0x4;
				}
				result.name_ = this.name_;
				if ((from_bitField0_ & 0x8) != 0) {
					to_bitField0_ |= 0x8;
				}
				result.time_ = this.time_;
				if ((from_bitField0_ & 0x10) != 0) {
					result.tickerId_ = this.tickerId_;
					to_bitField0_ |= 0x10;
				}
				if ((from_bitField0_ & 0x20) != 0) {
					result.price_ = this.price_;
					to_bitField0_ |= 0x20;
				}
				if ((from_bitField0_ & 0x40) != 0) {
					result.volume_ = this.volume_;
					to_bitField0_ |= 0x40;
				}
				if ((from_bitField0_ & 0x80) != 0) {
					to_bitField0_ |= 0x80;
				}
				result.type_ = this.type_;
				if ((from_bitField0_ & 0x100) != 0) {
					to_bitField0_ |= 0x100;
				}
				result.cancelFlag_ = this.cancelFlag_;
				if ((from_bitField0_ & 0x200) != 0) {
					to_bitField0_ |= 0x200;
				}
				result.direction_ = this.direction_;
				if ((from_bitField0_ & 0x400) != 0) {
					result.timeMode_ = this.timeMode_;
					to_bitField0_ |= 0x400;
				}
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			
			public TradeOuterClass.Trade.Builder clone() {
				return super.clone();
			}

			public TradeOuterClass.Trade.Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			public TradeOuterClass.Trade.Builder clearField(Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			public TradeOuterClass.Trade.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
				return super.clearOneof(oneof);
			}

			public TradeOuterClass.Trade.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
					Object value) {
				return super.setRepeatedField(field, index, value);
			}

			public TradeOuterClass.Trade.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			public final TradeOuterClass.Trade.Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			public final TradeOuterClass.Trade.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			
			public TradeOuterClass.Trade.Builder mergeFrom(Message other) {
				if (other instanceof TradeOuterClass.Trade) {
					return mergeFrom((TradeOuterClass.Trade) other);
				}
				super.mergeFrom(other);
				return this;
			}

			public TradeOuterClass.Trade.Builder mergeFrom(TradeOuterClass.Trade other) {
				if (other == TradeOuterClass.Trade.getDefaultInstance())
					return this;
				if (other.hasProtocol()) {
					this.bitField0_ |= 0x1;
					this.protocol_ = other.protocol_;
					onChanged();
				}
				if (other.hasSymbol()) {
					this.bitField0_ |= 0x2;
					this.symbol_ = other.symbol_;
					onChanged();
				}
				if (other.hasName()) {
					this.bitField0_ |= 0x4;
					this.name_ = other.name_;
					onChanged();
				}
				if (other.hasTime()) {
					this.bitField0_ |= 0x8;
					this.time_ = other.time_;
					onChanged();
				}
				if (other.hasTickerId()) {
					setTickerId(other.getTickerId());
				}
				if (other.hasPrice()) {
					setPrice(other.getPrice());
				}
				if (other.hasVolume()) {
					setVolume(other.getVolume());
				}
				if (other.hasType()) {
					this.bitField0_ |= 0x80;
					this.type_ = other.type_;
					onChanged();
				}
				if (other.hasCancelFlag()) {
					this.bitField0_ |= 0x100;
					this.cancelFlag_ = other.cancelFlag_;
					onChanged();
				}
				if (other.hasDirection()) {
					this.bitField0_ |= 0x200;
					this.direction_ = other.direction_;
					onChanged();
				}
				if (other.hasTimeMode()) {
					setTimeMode(other.getTimeMode());
				}
				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			
			public TradeOuterClass.Trade.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				TradeOuterClass.Trade parsedMessage = null;
				try {
					parsedMessage = (TradeOuterClass.Trade) TradeOuterClass.Trade.PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (TradeOuterClass.Trade) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			
			public boolean hasProtocol() {
				return ((this.bitField0_ & 0x1) != 0);
			}

			
			public String getProtocol() {
				Object ref = this.protocol_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					this.protocol_ = s;
					return s;
				}
				return (String) ref;
			}

			
			public ByteString getProtocolBytes() {
				Object ref = this.protocol_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.protocol_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			
			public TradeOuterClass.Trade.Builder setProtocol(String value) {
				if (value == null)
					throw new NullPointerException();
				this.bitField0_ |= 0x1;
				this.protocol_ = value;
				onChanged();
				return this;
			}

			
			public TradeOuterClass.Trade.Builder clearProtocol() {
				this.bitField0_ &= 0xFFFFFFFE;
				this.protocol_ = TradeOuterClass.Trade.getDefaultInstance().getProtocol();
				onChanged();
				return this;
			}

			
			public TradeOuterClass.Trade.Builder setProtocolBytes(ByteString value) {
				if (value == null)
					throw new NullPointerException();
				AbstractMessageLite.checkByteStringIsUtf8(value);
				this.bitField0_ |= 0x1;
				this.protocol_ = value;
				onChanged();
				return this;
			}

			
			public boolean hasSymbol() {
				return ((this.bitField0_ & 0x2) != 0);
			}

			
			public String getSymbol() {
				Object ref = this.symbol_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					this.symbol_ = s;
					return s;
				}
				return (String) ref;
			}

			
			public ByteString getSymbolBytes() {
				Object ref = this.symbol_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.symbol_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			
			public TradeOuterClass.Trade.Builder setSymbol(String value) {
				if (value == null)
					throw new NullPointerException();
				this.bitField0_ |= 0x2;
				this.symbol_ = value;
				onChanged();
				return this;
			}

			
			public TradeOuterClass.Trade.Builder clearSymbol() {
				this.bitField0_ &= 0xFFFFFFFD;
				this.symbol_ = TradeOuterClass.Trade.getDefaultInstance().getSymbol();
				onChanged();
				return this;
			}

			
			public TradeOuterClass.Trade.Builder setSymbolBytes(ByteString value) {
				if (value == null)
					throw new NullPointerException();
				AbstractMessageLite.checkByteStringIsUtf8(value);
				this.bitField0_ |= 0x2;
				this.symbol_ = value;
				onChanged();
				return this;
			}

			
			public boolean hasName() {
				return ((this.bitField0_ & 0x4) != 0);
			}

			
			public String getName() {
				Object ref = this.name_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					this.name_ = s;
					return s;
				}
				return (String) ref;
			}

			
			public ByteString getNameBytes() {
				Object ref = this.name_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.name_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			
			public TradeOuterClass.Trade.Builder setName(String value) {
				if (value == null)
					throw new NullPointerException();
				this.bitField0_ |= 0x4;
				this.name_ = value;
				onChanged();
				return this;
			}

			
			public TradeOuterClass.Trade.Builder clearName() {
				this.bitField0_ &= 0xFFFFFFFB;
				this.name_ = TradeOuterClass.Trade.getDefaultInstance().getName();
				onChanged();
				return this;
			}

			
			public TradeOuterClass.Trade.Builder setNameBytes(ByteString value) {
				if (value == null)
					throw new NullPointerException();
				AbstractMessageLite.checkByteStringIsUtf8(value);
				this.bitField0_ |= 0x4;
				this.name_ = value;
				onChanged();
				return this;
			}

			
			public boolean hasTime() {
				return ((this.bitField0_ & 0x8) != 0);
			}

			
			public String getTime() {
				Object ref = this.time_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					this.time_ = s;
					return s;
				}
				return (String) ref;
			}

			
			public ByteString getTimeBytes() {
				Object ref = this.time_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.time_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			
			public TradeOuterClass.Trade.Builder setTime(String value) {
				if (value == null)
					throw new NullPointerException();
				this.bitField0_ |= 0x8;
				this.time_ = value;
				onChanged();
				return this;
			}

			
			public TradeOuterClass.Trade.Builder clearTime() {
				this.bitField0_ &= 0xFFFFFFF7;
				this.time_ = TradeOuterClass.Trade.getDefaultInstance().getTime();
				onChanged();
				return this;
			}

			
			public TradeOuterClass.Trade.Builder setTimeBytes(ByteString value) {
				if (value == null)
					throw new NullPointerException();
				AbstractMessageLite.checkByteStringIsUtf8(value);
				this.bitField0_ |= 0x8;
				this.time_ = value;
				onChanged();
				return this;
			}

			
			public boolean hasTickerId() {
				return ((this.bitField0_ & 0x10) != 0);
			}

			
			public int getTickerId() {
				return this.tickerId_;
			}

			
			public TradeOuterClass.Trade.Builder setTickerId(int value) {
				this.bitField0_ |= 0x10;
				this.tickerId_ = value;
				onChanged();
				return this;
			}

			public TradeOuterClass.Trade.Builder clearTickerId() {
				this.bitField0_ &= 0xFFFFFFEF;
				this.tickerId_ = 0;
				onChanged();
				return this;
			}

			
			public boolean hasPrice() {
				return ((this.bitField0_ & 0x20) != 0);
			}

			
			public double getPrice() {
				return this.price_;
			}

			
			public TradeOuterClass.Trade.Builder setPrice(double value) {
				this.bitField0_ |= 0x20;
				this.price_ = value;
				onChanged();
				return this;
			}

			public TradeOuterClass.Trade.Builder clearPrice() {
				this.bitField0_ &= 0xFFFFFFDF;
				this.price_ = 0.0D;
				onChanged();
				return this;
			}

			
			public boolean hasVolume() {
				return ((this.bitField0_ & 0x40) != 0);
			}

			
			public int getVolume() {
				return this.volume_;
			}

			
			public TradeOuterClass.Trade.Builder setVolume(int value) {
				this.bitField0_ |= 0x40;
				this.volume_ = value;
				onChanged();
				return this;
			}

			public TradeOuterClass.Trade.Builder clearVolume() {
				this.bitField0_ &= 0xFFFFFFBF;
				this.volume_ = 0;
				onChanged();
				return this;
			}

			
			public boolean hasType() {
				return ((this.bitField0_ & 0x80) != 0);
			}

			
			public String getType() {
				Object ref = this.type_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					this.type_ = s;
					return s;
				}
				return (String) ref;
			}

			
			public ByteString getTypeBytes() {
				Object ref = this.type_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.type_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			
			public TradeOuterClass.Trade.Builder setType(String value) {
				if (value == null)
					throw new NullPointerException();
				this.bitField0_ |= 0x80;
				this.type_ = value;
				onChanged();
				return this;
			}

			
			public TradeOuterClass.Trade.Builder clearType() {
				this.bitField0_ &= 0xFFFFFF7F;
				this.type_ = TradeOuterClass.Trade.getDefaultInstance().getType();
				onChanged();
				return this;
			}

			
			public TradeOuterClass.Trade.Builder setTypeBytes(ByteString value) {
				if (value == null)
					throw new NullPointerException();
				AbstractMessageLite.checkByteStringIsUtf8(value);
				this.bitField0_ |= 0x80;
				this.type_ = value;
				onChanged();
				return this;
			}

			
			public boolean hasCancelFlag() {
				return ((this.bitField0_ & 0x100) != 0);
			}

			
			public String getCancelFlag() {
				Object ref = this.cancelFlag_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					this.cancelFlag_ = s;
					return s;
				}
				return (String) ref;
			}

			
			public ByteString getCancelFlagBytes() {
				Object ref = this.cancelFlag_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.cancelFlag_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			
			public TradeOuterClass.Trade.Builder setCancelFlag(String value) {
				if (value == null)
					throw new NullPointerException();
				this.bitField0_ |= 0x100;
				this.cancelFlag_ = value;
				onChanged();
				return this;
			}

			
			public TradeOuterClass.Trade.Builder clearCancelFlag() {
				this.bitField0_ &= 0xFFFFFEFF;
				this.cancelFlag_ = TradeOuterClass.Trade.getDefaultInstance().getCancelFlag();
				onChanged();
				return this;
			}

			
			public TradeOuterClass.Trade.Builder setCancelFlagBytes(ByteString value) {
				if (value == null)
					throw new NullPointerException();
				AbstractMessageLite.checkByteStringIsUtf8(value);
				this.bitField0_ |= 0x100;
				this.cancelFlag_ = value;
				onChanged();
				return this;
			}

			
			public boolean hasDirection() {
				return ((this.bitField0_ & 0x200) != 0);
			}

			
			public String getDirection() {
				Object ref = this.direction_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					this.direction_ = s;
					return s;
				}
				return (String) ref;
			}

			
			public ByteString getDirectionBytes() {
				Object ref = this.direction_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.direction_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			
			public TradeOuterClass.Trade.Builder setDirection(String value) {
				if (value == null)
					throw new NullPointerException();
				this.bitField0_ |= 0x200;
				this.direction_ = value;
				onChanged();
				return this;
			}

			
			public TradeOuterClass.Trade.Builder clearDirection() {
				this.bitField0_ &= 0xFFFFFDFF;
				this.direction_ = TradeOuterClass.Trade.getDefaultInstance().getDirection();
				onChanged();
				return this;
			}

			
			public TradeOuterClass.Trade.Builder setDirectionBytes(ByteString value) {
				if (value == null)
					throw new NullPointerException();
				AbstractMessageLite.checkByteStringIsUtf8(value);
				this.bitField0_ |= 0x200;
				this.direction_ = value;
				onChanged();
				return this;
			}

			
			public boolean hasTimeMode() {
				return ((this.bitField0_ & 0x400) != 0);
			}

			
			public int getTimeMode() {
				return this.timeMode_;
			}

			
			public TradeOuterClass.Trade.Builder setTimeMode(int value) {
				this.bitField0_ |= 0x400;
				this.timeMode_ = value;
				onChanged();
				return this;
			}

			public TradeOuterClass.Trade.Builder clearTimeMode() {
				this.bitField0_ &= 0xFFFFFBFF;
				this.timeMode_ = 0;
				onChanged();
				return this;
			}

		}

	}

	public static interface TradeOrBuilder extends MessageOrBuilder {
		
		boolean hasProtocol();

		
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

		
		boolean hasTickerId();

		
		int getTickerId();

		
		boolean hasPrice();

		
		double getPrice();

		
		boolean hasVolume();

		
		int getVolume();

		
		boolean hasType();

		
		String getType();

		
		ByteString getTypeBytes();

		
		boolean hasCancelFlag();

		
		String getCancelFlag();

		
		ByteString getCancelFlagBytes();

		
		boolean hasDirection();

		
		String getDirection();

		
		ByteString getDirectionBytes();

		
		boolean hasTimeMode();

		
		int getTimeMode();
	}
}
