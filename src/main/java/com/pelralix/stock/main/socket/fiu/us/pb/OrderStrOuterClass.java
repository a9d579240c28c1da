/*
 * Defines the protobuf message OrderStr, which has three string fields (protocol, symbol, time),
 * ask and bid prices as doubles, ask and bid volumes as unsigned 32-bit values, and an int32
 * timeMode at field number 100. Every field except protocol tracks explicit presence in a bit
 * mask. Bytes come in through the static parse methods, which all funnel into PARSER and the
 * private stream constructor, or through Builder.mergeFrom. Messages are assembled by Builder
 * setters and buildPartial, and leave through writeTo, sized by getSerializedSize. The outer
 * class's static initializer builds the descriptor and field accessor table that the message and
 * builder fetch for reflective access and descriptor lookups.
 */
package com.pelralix.stock.main.socket.fiu.us.pb;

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

/**
 * Holds the file descriptor and the OrderStr accessor table; the private constructor keeps it from
 * being instantiated.
 */
public final class OrderStrOuterClass {

	/**
	 * Assigned once in the static initializer from the embedded serialized definition.
	 */
	private static Descriptors.FileDescriptor descriptor;

	/**
	 * Descriptor of the file's only message type, and the table that maps its field names to
	 * getters and setters for descriptor-based access.
	 */
	private static final Descriptors.Descriptor internal_static_OrderStr_descriptor;
	private static final GeneratedMessageV3.FieldAccessorTable internal_static_OrderStr_fieldAccessorTable;

	private OrderStrOuterClass() {
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/** Protobuf type {@code OrderStr} */
	public static final class OrderStr extends GeneratedMessageV3 implements OrderStrOrBuilder {

		/**
		 * Empty message: strings are "" and no presence bits are set. newBuilder starts from it,
		 * and mergeFrom(OrderStr) treats it as a no-op.
		 */
		private static final OrderStr DEFAULT_INSTANCE = new OrderStr();
		/**
		 * Every static parseFrom and parseDelimitedFrom overload ends here, which runs the stream
		 * constructor; the AbstractParser wrappers add the initialization check that
		 * parsePartialFrom skips.
		 */
		private static final Parser<OrderStr> PARSER = new AbstractParser<OrderStr>() {
			public OrderStr parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new OrderStr(input, extensionRegistry);
			}
		};
		/**
		 * Field numbers, which combine with a wire type into the tags the constructor switches on
		 * (tag = number << 3 | wire type). For example, askPrice 4 with wire type 1 (64-bit) gives
		 * tag 33.
		 */
		public static final int ASKPRICE_FIELD_NUMBER = 4;
		public static final int ASKVOLUME_FIELD_NUMBER = 5;
		public static final int BIDPRICE_FIELD_NUMBER = 6;
		public static final int BIDVOLUME_FIELD_NUMBER = 7;
		public static final int PROTOCOL_FIELD_NUMBER = 1;
		public static final int SYMBOL_FIELD_NUMBER = 2;
		public static final int TIMEMODE_FIELD_NUMBER = 100;
		public static final int TIME_FIELD_NUMBER = 3;
		private static final long serialVersionUID = 0L;
		/**
		 * Presence bits: 0x01 symbol, 0x02 time, 0x04 askPrice, 0x08 askVolume, 0x10 bidPrice,
		 * 0x20 bidVolume, 0x40 timeMode. Protocol has no bit and is treated as set only when
		 * non-empty.
		 */
		private int bitField0_;
		private double askPrice_;
		private int askVolume_;
		private int bidVolume_;
		private double bidPrice_;
		/**
		 * Each string field holds either a String or a UTF-8 ByteString. The getters convert
		 * lazily and store the converted form back, and volatile makes a replaced reference
		 * visible to other threads.
		 */
		private volatile Object protocol_;
		private volatile Object symbol_;
		private int timeMode_;
		private volatile Object time_;

		/**
		 * -1 means not yet computed, 1 means true, 0 means false.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * Used by buildPartial. This constructor leaves protocol_, symbol_ and time_ null, so
		 * buildPartial must set all three.
		 */
		private OrderStr(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		/** Use OrderStr.newBuilder() to construct. */
		private OrderStr() {
			protocol_ = "";
			symbol_ = "";
			time_ = "";
		}

		/**
		 * Reads tags until tag 0 (end of input) or until parseUnknownField returns false, which it
		 * does for an end-group tag. Unrecognised tags are kept in unknownFields so they
		 * round-trip. this() first sets the strings to "" so absent fields never stay null.
		 */
		private OrderStr(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			// A null registry throws NullPointerException before any byte is read.
			Objects.requireNonNull(extensionRegistry);
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
			      .newBuilder();
			boolean done = false;
			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						// Tag 10 is field 1 with wire type 2 (length-delimited). No bit is set
						// because protocol has implicit presence. readStringRequireUtf8 throws on
						// invalid UTF-8.
						case 10:
							Object ref = input.readStringRequireUtf8();

							protocol_ = ref;
							break;
						case 18:
							Object ref0 = input.readStringRequireUtf8();
							bitField0_ |= 0x00000001;
							symbol_ = ref0;
							break;
						case 26:
							Object ref1 = input.readStringRequireUtf8();
							bitField0_ |= 0x00000002;
							time_ = ref1;
							break;
						// Tag 33 is field 4 with wire type 1, a fixed 8-byte double.
						case 33: {
							bitField0_ |= 0x00000004;
							askPrice_ = input.readDouble();
							break;
						}
						// Tag 40 is field 5 with wire type 0 (varint). readUInt32 stores into an
						// int, so a value above 2147483647 reads as a negative Java int.
						case 40: {
							bitField0_ |= 0x00000008;
							askVolume_ = input.readUInt32();
							break;
						}
						case 49: {
							bitField0_ |= 0x00000010;
							bidPrice_ = input.readDouble();
							break;
						}
						case 56: {
							bitField0_ |= 0x00000020;
							bidVolume_ = input.readUInt32();
							break;
						}
						// Tag 800 is field 100 with wire type 0. Any field number above 15 needs a
						// two-byte tag varint.
						case 800: {
							bitField0_ |= 0x00000040;
							timeMode_ = input.readInt32();
							break;
						}

						default: {
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly filled message so Builder.mergeFrom(CodedInputStream) can
				// keep the fields read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Plain I/O errors are wrapped so callers see a single exception type that still
				// carries the unfinished message.
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Runs on success and failure alike, so the unfinished message attached to an
				// exception also has its unknown fields.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		@SuppressWarnings("IllegalRead")
		public static OrderStr getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return OrderStrOuterClass.getOrderStrDescriptor();
		}

		public static Parser<OrderStr> parser() {
			return PARSER;
		}

		/**
		 * Reads a varint length prefix, then exactly that many bytes. By library behavior it
		 * returns null when the stream is already at its end.
		 */
		public static OrderStr parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageV3
			      .parseDelimitedWithIOException(PARSER, input);
		}

		public static OrderStr parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static OrderStr parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static OrderStr parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3
			      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static OrderStr parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static OrderStr parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static OrderStr parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static OrderStr parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static OrderStr parseFrom(InputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static OrderStr parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static OrderStr parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static OrderStr parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static OrderStr.Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Copies the prototype's present fields into a fresh builder; the merge rules are those of
		 * Builder.mergeFrom(OrderStr).
		 */
		public static OrderStr.Builder newBuilder(OrderStr prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		public double getAskPrice() {
			return askPrice_;
		}

		public int getAskVolume() {
			return askVolume_;
		}

		public double getBidPrice() {
			return bidPrice_;
		}

		public int getBidVolume() {
			return bidVolume_;
		}

		public OrderStr getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		public Parser<OrderStr> getParserForType() {
			return PARSER;
		}

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * ensureFieldAccessorsInitialized binds the shared table to the message and builder
		 * classes on first use; later calls reuse it.
		 */
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return OrderStrOuterClass.getOrderStrFieldAccessorTable()
			      .ensureFieldAccessorsInitialized(OrderStr.class, OrderStr.Builder.class);
		}

		/**
		 * The first call after parsing decodes the stored ByteString and replaces it with the
		 * String, so later calls return the cached String.
		 */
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

		/**
		 * The reverse conversion: encodes the String as UTF-8 and caches the ByteString, which
		 * writeTo and getSerializedSize check for emptiness.
		 */
		public ByteString getProtocolBytes() {
			Object ref = protocol_;
			if (ref instanceof String) {
				ByteString b = ByteString
				      .copyFromUtf8((String) ref);
				protocol_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * memoizedSize of -1 means not yet computed; the result is cached because the message does
		 * not change after it is built. Example: with only askPrice set, the size is 1 tag byte
		 * plus 8 = 9. With only timeMode = 1 it is 2 tag bytes plus 1 = 3, and a negative timeMode
		 * takes a 10-byte varint, giving 12. The conditions must match writeTo, or a delimited
		 * length prefix would disagree with the bytes that follow.
		 */
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			// Protocol is counted only when non-empty, mirroring writeTo.
			if (!getProtocolBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(1, protocol_);
			}
			if ((bitField0_ & 0x00000001) != 0) {
				size += GeneratedMessageV3.computeStringSize(2, symbol_);
			}
			if ((bitField0_ & 0x00000002) != 0) {
				size += GeneratedMessageV3.computeStringSize(3, time_);
			}
			if ((bitField0_ & 0x00000004) != 0) {
				size += CodedOutputStream
				      .computeDoubleSize(4, askPrice_);
			}
			if ((bitField0_ & 0x00000008) != 0) {
				size += CodedOutputStream
				      .computeUInt32Size(5, askVolume_);
			}
			if ((bitField0_ & 0x00000010) != 0) {
				size += CodedOutputStream
				      .computeDoubleSize(6, bidPrice_);
			}
			if ((bitField0_ & 0x00000020) != 0) {
				size += CodedOutputStream
				      .computeUInt32Size(7, bidVolume_);
			}
			if ((bitField0_ & 0x00000040) != 0) {
				size += CodedOutputStream
				      .computeInt32Size(100, timeMode_);
			}
			// Unknown fields are counted because writeTo emits them too.
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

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

		public ByteString getSymbolBytes() {
			Object ref = symbol_;
			if (ref instanceof String) {
				ByteString b = ByteString
				      .copyFromUtf8((String) ref);
				symbol_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public int getTimeMode() {
			return timeMode_;
		}

		public String getTime() {
			Object ref = time_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				time_ = s;
				return s;
			}
		}

		public ByteString getTimeBytes() {
			Object ref = time_;
			if (ref instanceof String) {
				ByteString b = ByteString
				      .copyFromUtf8((String) ref);
				time_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Each has-method tests the bit listed at the bitField0_ declaration; there is no
		 * hasProtocol.
		 */
		public boolean hasAskPrice() {
			return (bitField0_ & 0x00000004) != 0;
		}

		public boolean hasAskVolume() {
			return (bitField0_ & 0x00000008) != 0;
		}

		public boolean hasBidPrice() {
			return (bitField0_ & 0x00000010) != 0;
		}

		public boolean hasBidVolume() {
			return (bitField0_ & 0x00000020) != 0;
		}

		public boolean hasSymbol() {
			return (bitField0_ & 0x00000001) != 0;
		}

		public boolean hasTime() {
			return (bitField0_ & 0x00000002) != 0;
		}

		public boolean hasTimeMode() {
			return (bitField0_ & 0x00000040) != 0;
		}

		/**
		 * A cached value of 0 means not computed, so a hash that comes out as 0 is recomputed on
		 * every call. The hash mixes in the descriptor, then each present field's number and value
		 * using multipliers 37 and 53. Protocol is always mixed in. Doubles go through their raw
		 * bits so that the hash agrees with equals.
		 */
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();
			hash = (37 * hash) + PROTOCOL_FIELD_NUMBER;
			hash = (53 * hash) + getProtocol().hashCode();
			if (hasSymbol()) {
				hash = (37 * hash) + SYMBOL_FIELD_NUMBER;
				hash = (53 * hash) + getSymbol().hashCode();
			}
			if (hasTime()) {
				hash = (37 * hash) + TIME_FIELD_NUMBER;
				hash = (53 * hash) + getTime().hashCode();
			}
			if (hasAskPrice()) {
				hash = (37 * hash) + ASKPRICE_FIELD_NUMBER;
				hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getAskPrice()));
			}
			if (hasAskVolume()) {
				hash = (37 * hash) + ASKVOLUME_FIELD_NUMBER;
				hash = (53 * hash) + getAskVolume();
			}
			if (hasBidPrice()) {
				hash = (37 * hash) + BIDPRICE_FIELD_NUMBER;
				hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getBidPrice()));
			}
			if (hasBidVolume()) {
				hash = (37 * hash) + BIDVOLUME_FIELD_NUMBER;
				hash = (53 * hash) + getBidVolume();
			}
			if (hasTimeMode()) {
				hash = (37 * hash) + TIMEMODE_FIELD_NUMBER;
				hash = (53 * hash) + getTimeMode();
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * Compares presence first, then values, then unknown fields. Any object that is not an
		 * OrderStr is passed to super.equals. Doubles are compared by bit pattern, so NaN equals
		 * NaN and 0.0 differs from -0.0, consistent with hashCode.
		 */
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof OrderStr)) {
				return super.equals(obj);
			}
			OrderStr other = (OrderStr) obj;

			if (!getProtocol()
			      .equals(other.getProtocol())) {
				return false;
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
			if (hasTime() != other.hasTime()) {
				return false;
			}
			if (hasTime()) {
				if (!getTime()
				      .equals(other.getTime())) {
					return false;
				}
			}
			if (hasAskPrice() != other.hasAskPrice()) {
				return false;
			}
			if (hasAskPrice()) {
				if (Double.doubleToLongBits(getAskPrice()) != Double.doubleToLongBits(other.getAskPrice())) {
					return false;
				}
			}
			if (hasAskVolume() != other.hasAskVolume()) {
				return false;
			}
			if (hasAskVolume()) {
				if (getAskVolume() != other.getAskVolume()) {
					return false;
				}
			}
			if (hasBidPrice() != other.hasBidPrice()) {
				return false;
			}
			if (hasBidPrice()) {
				if (Double.doubleToLongBits(getBidPrice()) != Double.doubleToLongBits(other.getBidPrice())) {
					return false;
				}
			}
			if (hasBidVolume() != other.hasBidVolume()) {
				return false;
			}
			if (hasBidVolume()) {
				if (getBidVolume() != other.getBidVolume()) {
					return false;
				}
			}
			if (hasTimeMode() != other.hasTimeMode()) {
				return false;
			}
			if (hasTimeMode()) {
				if (getTimeMode() != other.getTimeMode()) {
					return false;
				}
			}
			if (!unknownFields.equals(other.unknownFields)) {
				return false;
			}
			return true;
		}

		/**
		 * No field is required, so the first call stores 1 and every call returns true.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes fields in field-number order under the same conditions that getSerializedSize
		 * counts, with unknown fields appended last.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			if (!getProtocolBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 1, protocol_);
			}
			if ((bitField0_ & 0x00000001) != 0) {
				GeneratedMessageV3.writeString(output, 2, symbol_);
			}
			if ((bitField0_ & 0x00000002) != 0) {
				GeneratedMessageV3.writeString(output, 3, time_);
			}
			if ((bitField0_ & 0x00000004) != 0) {
				output.writeDouble(4, askPrice_);
			}
			if ((bitField0_ & 0x00000008) != 0) {
				output.writeUInt32(5, askVolume_);
			}
			if ((bitField0_ & 0x00000010) != 0) {
				output.writeDouble(6, bidPrice_);
			}
			if ((bitField0_ & 0x00000020) != 0) {
				output.writeUInt32(7, bidVolume_);
			}
			if ((bitField0_ & 0x00000040) != 0) {
				output.writeInt32(100, timeMode_);
			}
			unknownFields.writeTo(output);
		}

		/**
		 * The default instance gets a plain empty builder, which skips a merge that would copy
		 * nothing.
		 */
		@SuppressWarnings("IllegalRead")
		public OrderStr.Builder toBuilder() {
			return this == DEFAULT_INSTANCE
			      ? new OrderStr.Builder()
			      : new OrderStr.Builder().mergeFrom(this);
		}

		public OrderStr.Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Library hook for creating an empty instance without the public factories.
		 */
		protected Object newInstance(UnusedPrivateParameter unused) {
			return new OrderStr();
		}

		/**
		 * The builder is attached to a parent so that its onChanged calls reach that parent.
		 */
		protected OrderStr.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new OrderStr.Builder(parent);
		}

		/**
		 * Raw accessors pass the stored String or ByteString through without converting it.
		 * Builder.mergeFrom reads with them and buildPartial writes with them. setRawBitField
		 * replaces the whole presence mask.
		 */
		static Object getRawProtocol(OrderStr order) {
			return order.protocol_;
		}

		static Object getRawSymbol(OrderStr order) {
			return order.symbol_;
		}

		static Object getRawTime(OrderStr order) {
			return order.time_;
		}

		static void setRawAskPrice(OrderStr order, double askPrice) {
			order.askPrice_ = askPrice;
		}

		static void setRawAskVolume(OrderStr order, int askVolume) {
			order.askVolume_ = askVolume;
		}

		static void setRawBidPrice(OrderStr order, double bidPrice) {
			order.bidPrice_ = bidPrice;
		}

		static void setRawBidVolume(OrderStr order, int bidVolume) {
			order.bidVolume_ = bidVolume;
		}

		static void setRawBitField(OrderStr order, int bitField) {
			order.bitField0_ = bitField;
		}

		static void setRawProtocol(OrderStr order, Object protocol) {
			order.protocol_ = protocol;
		}

		static void setRawSymbol(OrderStr order, Object symbol) {
			order.symbol_ = symbol;
		}

		static void setRawTimeMode(OrderStr order, int timeMode) {
			order.timeMode_ = timeMode;
		}

		static void setRawTime(OrderStr order, Object time) {
			order.time_ = time;
		}

		/**
		 * Mutable counterpart with its own copy of every field and the same bit layout. Setters
		 * store a value and set its bit, clear methods reset the value and drop the bit, and
		 * buildPartial copies the state into a new message.
		 */
		public static final class Builder
		      extends
		         GeneratedMessageV3.Builder<OrderStr.Builder>
		      implements
		         OrderStrOrBuilder {

			private int bitField0_;
			private double askPrice_;
			private int askVolume_;
			private double bidPrice_;
			private int bidVolume_;
			/**
			 * Builder strings start as "", so the getters never meet null.
			 */
			private Object protocol_ = "";
			private Object symbol_ = "";
			private int timeMode_;
			private Object time_ = "";

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return OrderStrOuterClass.getOrderStrDescriptor();
			}

			/**
			 * Resets the value to 0 and drops the bit, so the field is left out of the next built
			 * message's output.
			 */
			public OrderStr.Builder clearAskPrice() {
				bitField0_ = (bitField0_ & ~0x00000004);
				askPrice_ = 0d;
				onChanged();
				return this;
			}

			public OrderStr.Builder clearAskVolume() {
				bitField0_ = (bitField0_ & ~0x00000008);
				askVolume_ = 0;
				onChanged();
				return this;
			}

			public OrderStr.Builder clearBidPrice() {
				bitField0_ = (bitField0_ & ~0x00000010);
				bidPrice_ = 0d;
				onChanged();
				return this;
			}

			public OrderStr.Builder clearBidVolume() {
				bitField0_ = (bitField0_ & ~0x00000020);
				bidVolume_ = 0;
				onChanged();
				return this;
			}

			/**
			 * Protocol has no bit; restoring the default's "" is enough to keep it off the wire.
			 */
			public OrderStr.Builder clearProtocol() {
				protocol_ = OrderStr.getDefaultInstance()
				      .getProtocol();
				onChanged();
				return this;
			}

			public OrderStr.Builder clearSymbol() {
				bitField0_ = (bitField0_ & ~0x00000001);
				symbol_ = OrderStr.getDefaultInstance()
				      .getSymbol();
				onChanged();
				return this;
			}

			public OrderStr.Builder clearTimeMode() {
				bitField0_ = (bitField0_ & ~0x00000040);
				timeMode_ = 0;
				onChanged();
				return this;
			}

			public OrderStr.Builder clearTime() {
				bitField0_ = (bitField0_ & ~0x00000002);
				time_ = OrderStr.getDefaultInstance()
				      .getTime();
				onChanged();
				return this;
			}

			public double getAskPrice() {
				return askPrice_;
			}

			public double getBidPrice() {
				return bidPrice_;
			}

			public int getAskVolume() {
				return askVolume_;
			}

			public int getBidVolume() {
				return bidVolume_;
			}

			/**
			 * Same lazy String/ByteString caching as the message getters, on the builder's own
			 * fields.
			 */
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

			public ByteString getProtocolBytes() {
				Object ref = protocol_;
				if (ref instanceof String) {
					ByteString b = ByteString
					      .copyFromUtf8((String) ref);
					protocol_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public int getTimeMode() {
				return timeMode_;
			}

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

			public ByteString getSymbolBytes() {
				Object ref = symbol_;
				if (ref instanceof String) {
					ByteString b = ByteString
					      .copyFromUtf8((String) ref);
					symbol_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public String getTime() {
				Object ref = time_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					time_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getTimeBytes() {
				Object ref = time_;
				if (ref instanceof String) {
					ByteString b = ByteString
					      .copyFromUtf8((String) ref);
					time_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public boolean hasAskPrice() {
				return (bitField0_ & 0x00000004) != 0;
			}

			public boolean hasAskVolume() {
				return (bitField0_ & 0x00000008) != 0;
			}

			public boolean hasBidPrice() {
				return (bitField0_ & 0x00000010) != 0;
			}

			public boolean hasBidVolume() {
				return (bitField0_ & 0x00000020) != 0;
			}

			public boolean hasSymbol() {
				return (bitField0_ & 0x00000001) != 0;
			}

			public boolean hasTime() {
				return (bitField0_ & 0x00000002) != 0;
			}

			public boolean hasTimeMode() {
				return (bitField0_ & 0x00000040) != 0;
			}

			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return OrderStrOuterClass.getOrderStrFieldAccessorTable()
				      .ensureFieldAccessorsInitialized(OrderStr.class, OrderStr.Builder.class);
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Numeric setters accept any value. Setting 0 still marks the field present, so the 0
			 * is serialized, unlike an empty protocol.
			 */
			public OrderStr.Builder setAskPrice(double value) {

				askPrice_ = value;
				bitField0_ |= 0x00000004;
				onChanged();
				return this;
			}

			public OrderStr.Builder setBidPrice(double value) {

				bidPrice_ = value;
				bitField0_ |= 0x00000010;
				onChanged();
				return this;
			}

			public OrderStr.Builder setAskVolume(int value) {

				askVolume_ = value;
				bitField0_ |= 0x00000008;
				onChanged();
				return this;
			}

			public OrderStr.Builder setBidVolume(int value) {

				bidVolume_ = value;
				bitField0_ |= 0x00000020;
				onChanged();
				return this;
			}

			/**
			 * Null throws NullPointerException. Setting "" has the same effect as clearProtocol,
			 * because protocol is written only when non-empty.
			 */
			public OrderStr.Builder setProtocol(String value) {
				Objects.requireNonNull(value);

				protocol_ = value;
				onChanged();
				return this;
			}

			/**
			 * checkByteStringIsUtf8 rejects invalid UTF-8 with IllegalArgumentException before
			 * anything is stored.
			 */
			public OrderStr.Builder setProtocolBytes(ByteString value) {
				Objects.requireNonNull(value);

				AbstractMessageLite.checkByteStringIsUtf8(value);
				protocol_ = value;
				onChanged();
				return this;
			}

			public OrderStr.Builder setTimeMode(int value) {

				timeMode_ = value;
				bitField0_ |= 0x00000040;
				onChanged();
				return this;
			}

			public OrderStr.Builder setSymbol(String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000001;

				symbol_ = value;
				onChanged();
				return this;
			}

			public OrderStr.Builder setSymbolBytes(ByteString value) {
				Objects.requireNonNull(value);

				AbstractMessageLite.checkByteStringIsUtf8(value);
				bitField0_ |= 0x00000001;
				symbol_ = value;
				onChanged();
				return this;
			}

			public OrderStr.Builder setTime(String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000002;

				time_ = value;
				onChanged();
				return this;
			}

			public OrderStr.Builder setTimeBytes(ByteString value) {
				Objects.requireNonNull(value);

				AbstractMessageLite.checkByteStringIsUtf8(value);
				bitField0_ |= 0x00000002;
				time_ = value;
				onChanged();
				return this;
			}

			/**
			 * Builds through buildPartial and then applies the initialization check, which this
			 * message's isInitialized always passes.
			 */
			public OrderStr build() {

				OrderStr result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage
					      .Builder
					      .newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * The strings are copied unconditionally because the builder-based message constructor
			 * leaves them null. Numbers are copied only when their bit is set, and otherwise stay
			 * at the Java default of 0. The bits are copied one by one into a fresh mask, which is
			 * stored last.
			 */
			public OrderStr buildPartial() {

				OrderStr result = new OrderStr(this);
				int from_bitField0_ = bitField0_;
				setRawProtocol(result, protocol_);
				int to_bitField0_ = 0x00000000;
				if ((from_bitField0_ & 0x00000001) != 0) {
					to_bitField0_ |= 0x00000001;
				}
				setRawSymbol(result, symbol_);
				if ((from_bitField0_ & 0x00000002) != 0) {
					to_bitField0_ |= 0x00000002;
				}
				setRawTime(result, time_);
				if ((from_bitField0_ & 0x00000004) != 0) {
					setRawAskPrice(result, askPrice_);
					to_bitField0_ |= 0x00000004;
				}
				if ((from_bitField0_ & 0x00000008) != 0) {
					setRawAskVolume(result, askVolume_);
					to_bitField0_ |= 0x00000008;
				}
				if ((from_bitField0_ & 0x00000010) != 0) {
					setRawBidPrice(result, bidPrice_);
					to_bitField0_ |= 0x00000010;
				}
				if ((from_bitField0_ & 0x00000020) != 0) {
					setRawBidVolume(result, bidVolume_);
					to_bitField0_ |= 0x00000020;
				}
				if ((from_bitField0_ & 0x00000040) != 0) {
					setRawTimeMode(result, timeMode_);
					to_bitField0_ |= 0x00000040;
				}
				setRawBitField(result, to_bitField0_);
				onBuilt();
				return result;
			}

			/**
			 * Resets every value and clears all seven bits; super.clear handles the state held by
			 * the base builder, such as unknown fields.
			 */
			public OrderStr.Builder clear() {
				super.clear();
				protocol_ = "";
				symbol_ = "";
				bitField0_ = (bitField0_ & ~0x00000001);
				time_ = "";
				askPrice_ = 0d;
				askVolume_ = 0;
				bidPrice_ = 0d;
				bidVolume_ = 0;
				timeMode_ = 0;
				bitField0_ = (bitField0_ & ~0x00000002);
				bitField0_ = (bitField0_ & ~0x00000004);
				bitField0_ = (bitField0_ & ~0x00000008);
				bitField0_ = (bitField0_ & ~0x00000010);
				bitField0_ = (bitField0_ & ~0x00000020);
				bitField0_ = (bitField0_ & ~0x00000040);
				return this;
			}

			/**
			 * The descriptor-based mutators below delegate to the base builder and only narrow the
			 * return type.
			 */
			public OrderStr.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
				return (Builder) super.addRepeatedField(field, value);
			}

			public OrderStr.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
				return (Builder) super.setField(field, value);
			}

			public OrderStr.Builder setRepeatedField(final Descriptors.FieldDescriptor field, int index,
					final Object value) {
				return (Builder) super.setRepeatedField(field, index, value);
			}

			public OrderStr.Builder clearField(final Descriptors.FieldDescriptor field) {
				return (Builder) super.clearField(field);
			}

			public OrderStr.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
				return (Builder) super.clearOneof(oneof);
			}

			public OrderStr.Builder clone() {
				return (Builder) super.clone();
			}

			public OrderStr getDefaultInstanceForType() {
				return OrderStr.getDefaultInstance();
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return OrderStrOuterClass.getOrderStrDescriptor();
			}

			/**
			 * An OrderStr takes the typed path; any other message goes through the base class's
			 * descriptor-based merge.
			 */
			public OrderStr.Builder mergeFrom(Message other) {
				if (other instanceof OrderStr) {
					return mergeFrom((OrderStr) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Present fields in other overwrite the builder's values, and absent ones leave them
			 * alone. For example, if the builder has symbol "A" and other has no symbol, "A" is
			 * kept. Protocol is copied only when non-empty, so an empty protocol cannot clear the
			 * builder's. Unknown fields are merged rather than replaced.
			 */
			public OrderStr.Builder mergeFrom(OrderStr other) {
				if (other == OrderStr.getDefaultInstance())
					return this;
				if (!other.getProtocol()
				      .isEmpty()) {
					protocol_ = getRawProtocol(other);
					onChanged();
				}
				if (other.hasSymbol()) {
					bitField0_ |= 0x00000001;
					symbol_ = getRawSymbol(other);
					onChanged();
				}
				if (other.hasTime()) {
					bitField0_ |= 0x00000002;
					time_ = getRawTime(other);
					onChanged();
				}
				if (other.hasAskPrice()) {
					setAskPrice(other.getAskPrice());
				}
				if (other.hasAskVolume()) {
					setAskVolume(other.getAskVolume());
				}
				if (other.hasBidPrice()) {
					setBidPrice(other.getBidPrice());
				}
				if (other.hasBidVolume()) {
					setBidVolume(other.getBidVolume());
				}
				if (other.hasTimeMode()) {
					setTimeMode(other.getTimeMode());
				}
				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			public final OrderStr.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
				return (Builder) super.mergeUnknownFields(unknownFields);
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			/**
			 * If parsing fails, the finally block merges whatever was read before the bad byte,
			 * and then the exception propagates. unwrapIOException rethrows the underlying
			 * IOException when one caused the failure.
			 */
			public OrderStr.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				OrderStr parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (OrderStr) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			public final OrderStr.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
				return (Builder) super.setUnknownFields(unknownFields);
			}
		}
	}

	/**
	 * Read-side view shared by OrderStr and its Builder, so code can read either one without
	 * building.
	 */
	public interface OrderStrOrBuilder extends MessageOrBuilder {
		double getAskPrice();

		int getAskVolume();

		double getBidPrice();

		int getBidVolume();

		String getProtocol();

		ByteString getProtocolBytes();

		String getSymbol();

		ByteString getSymbolBytes();

		int getTimeMode();

		String getTime();

		ByteString getTimeBytes();

		boolean hasAskPrice();

		boolean hasAskVolume();

		boolean hasBidPrice();

		boolean hasBidVolume();

		boolean hasSymbol();

		boolean hasTime();

		boolean hasTimeMode();
	}

	/**
	 * ExtensionRegistry extends the lite registry, so this overload delegates; the lite version
	 * registers nothing.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
		registerAllExtensions((ExtensionRegistryLite) registry);
	}

	public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {

	}

	static {
		// Builds the file descriptor from the embedded serialized definition with no dependency
		// files. It must run before the next two assignments, which read it through getDescriptor.
		descriptor = Descriptors.FileDescriptor
		      .internalBuildGeneratedFileFrom(new String[] {
		            "\n\016OrderStr.proto\"\220\002\n\010OrderStr\022\020\n\010protoco"
		                  + "l\030\001 \001(\t\022\023\n\006symbol\030\002 \001(\tH\000\210\001\001\022\021\n\004time\030\003 \001(\t"
		                  + "H\001\210\001\001\022\025\n\010askPrice\030\004 \001(\001H\002\210\001\001\022\026\n\taskVolume\030"
		                  + "\005 \001(\rH\003\210\001\001\022\025\n\010bidPrice\030\006 \001(\001H\004\210\001\001\022\026\n\tbidVol"
		                  + "ume\030\007 \001(\rH\005\210\001\001\022\025\n\010timeMode\030d \001(\005H\006\210\001\001B\t\n\007_s"
		                  + "ymbolB\007\n\005_timeB\013\n\t_askPriceB\f\n\n_askVolum"
		                  + "eB\013\n\t_bidPriceB\f\n\n_bidVolumeB\013\n\t_timeMode"
		                  + "B*\n(com.pelralix.stock.main.socket.fiu.us."
		                  + "pbb\006proto3"
		}, new Descriptors.FileDescriptor[] {

		});
		// Index 0 is the only message type defined in the file.
		internal_static_OrderStr_descriptor = getDescriptor()
		      .getMessageTypes()
		      .get(0);
		// The first eight names are the fields in the descriptor's order and derive the get, set,
		// has and clear method names the table looks up. The entries after the eighth are read as
		// oneof names.
		internal_static_OrderStr_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_OrderStr_descriptor,
		      new String[] {
		            "Protocol",
		            "Symbol",
		            "Time",
		            "AskPrice",
		            "AskVolume",
		            "BidPrice",
		            "BidVolume",
		            "TimeMode",
		            "Symbol",
		            "Time",
		            "AskPrice",
		            "AskVolume",
		            "BidPrice",
		            "BidVolume",
		            "TimeMode"
		      });

	}

	/**
	 * Package-level accessors through which OrderStr and its Builder reach the descriptor and
	 * table built in the static initializer.
	 */
	static Descriptors.Descriptor getOrderStrDescriptor() {
		return internal_static_OrderStr_descriptor;
	}

	static GeneratedMessageV3.FieldAccessorTable getOrderStrFieldAccessorTable() {
		return internal_static_OrderStr_fieldAccessorTable;
	}

}
