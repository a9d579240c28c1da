/*
 * Defines Snap, a flat message of nineteen string fields, together with the code that builds it,
 * encodes it to the protocol buffer wire format and decodes it back. The outer class's static
 * block builds the file descriptor once from an embedded serialized schema. From that it derives
 * the message descriptor and the reflection table that Snap and its Builder both read. Callers
 * fill a Builder through setters, merges or parsing, and buildPartial copies every field whose
 * presence bit is set into a new Snap; every parseFrom overload goes through the shared PARSER,
 * which drives the Builder's tag loop. Each string field is stored as an Object holding either a
 * String or a UTF-8 ByteString, and the getters switch and cache that form on demand. Empty
 * strings count as unset: they are skipped when writing, when sizing and when merging one Snap
 * into another.
 */
package com.pelralix.stock.main.socket.mqtt.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Holder whose static fields own the schema descriptor and the accessor table. Snap reaches them
 * through the package-private getters near the end of the file, so the first request for Snap's
 * descriptor forces this class's static block to run.
 */
public final class SnapshotProto {
    /**
     * Private, and nothing in the file calls it, so no instance of the holder is made; every
     * member is static or nested.
     */
    private SnapshotProto() {}
    /**
     * The body is empty, so the registry is returned to the caller unchanged; this file adds no
     * extensions to it.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Full-registry overload; it forwards to the lite overload above, so it too leaves the
     * registry untouched.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // ExtensionRegistry extends ExtensionRegistryLite, so this cast cannot fail. Its only job
        // is to pick the other overload; without it the call would resolve to this method and
        // recurse forever.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only contract implemented by both Snap and Snap.Builder, so code that only reads fields
     * can accept a finished message or a builder in progress. Each field comes in two forms: a
     * decoded String and the UTF-8 ByteString that is written to the wire. An unset field reads as
     * an empty string in both forms.
     */
    public interface SnapOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>string protocol = 1;</code>
         * @return The protocol.
         */
        String getProtocol();
        /**
         * <code>string protocol = 1;</code>
         * @return The bytes for protocol.
         */
        com.google.protobuf.ByteString
        getProtocolBytes();

        /**
         * <code>string symbol = 2;</code>
         * @return The symbol.
         */
        String getSymbol();
        /**
         * <code>string symbol = 2;</code>
         * @return The bytes for symbol.
         */
        com.google.protobuf.ByteString
        getSymbolBytes();

        /**
         * <code>string name = 3;</code>
         * @return The name.
         */
        String getName();
        /**
         * <code>string name = 3;</code>
         * @return The bytes for name.
         */
        com.google.protobuf.ByteString
        getNameBytes();

        /**
         * <code>string time = 4;</code>
         * @return The time.
         */
        String getTime();
        /**
         * <code>string time = 4;</code>
         * @return The bytes for time.
         */
        com.google.protobuf.ByteString
        getTimeBytes();

        /**
         * <code>string preclose = 5;</code>
         * @return The preclose.
         */
        String getPreclose();
        /**
         * <code>string preclose = 5;</code>
         * @return The bytes for preclose.
         */
        com.google.protobuf.ByteString
        getPrecloseBytes();

        /**
         * <code>string open = 6;</code>
         * @return The open.
         */
        String getOpen();
        /**
         * <code>string open = 6;</code>
         * @return The bytes for open.
         */
        com.google.protobuf.ByteString
        getOpenBytes();

        /**
         * <code>string high = 7;</code>
         * @return The high.
         */
        String getHigh();
        /**
         * <code>string high = 7;</code>
         * @return The bytes for high.
         */
        com.google.protobuf.ByteString
        getHighBytes();

        /**
         * <code>string low = 8;</code>
         * @return The low.
         */
        String getLow();
        /**
         * <code>string low = 8;</code>
         * @return The bytes for low.
         */
        com.google.protobuf.ByteString
        getLowBytes();

        /**
         * <code>string close = 9;</code>
         * @return The close.
         */
        String getClose();
        /**
         * <code>string close = 9;</code>
         * @return The bytes for close.
         */
        com.google.protobuf.ByteString
        getCloseBytes();

        /**
         * <code>string last = 10;</code>
         * @return The last.
         */
        String getLast();
        /**
         * <code>string last = 10;</code>
         * @return The bytes for last.
         */
        com.google.protobuf.ByteString
        getLastBytes();

        /**
         * <code>string avgPrice = 11;</code>
         * @return The avgPrice.
         */
        String getAvgPrice();
        /**
         * <code>string avgPrice = 11;</code>
         * @return The bytes for avgPrice.
         */
        com.google.protobuf.ByteString
        getAvgPriceBytes();

        /**
         * <code>string volume = 12;</code>
         * @return The volume.
         */
        String getVolume();
        /**
         * <code>string volume = 12;</code>
         * @return The bytes for volume.
         */
        com.google.protobuf.ByteString
        getVolumeBytes();

        /**
         * <code>string amount = 13;</code>
         * @return The amount.
         */
        String getAmount();
        /**
         * <code>string amount = 13;</code>
         * @return The bytes for amount.
         */
        com.google.protobuf.ByteString
        getAmountBytes();

        /**
         * <code>string shortShares = 14;</code>
         * @return The shortShares.
         */
        String getShortShares();
        /**
         * <code>string shortShares = 14;</code>
         * @return The bytes for shortShares.
         */
        com.google.protobuf.ByteString
        getShortSharesBytes();

        /**
         * <code>string shortTurnover = 15;</code>
         * @return The shortTurnover.
         */
        String getShortTurnover();
        /**
         * <code>string shortTurnover = 15;</code>
         * @return The bytes for shortTurnover.
         */
        com.google.protobuf.ByteString
        getShortTurnoverBytes();

        /**
         * <code>string change = 16;</code>
         * @return The change.
         */
        String getChange();
        /**
         * <code>string change = 16;</code>
         * @return The bytes for change.
         */
        com.google.protobuf.ByteString
        getChangeBytes();

        /**
         * <code>string changrate = 17;</code>
         * @return The changrate.
         */
        String getChangrate();
        /**
         * <code>string changrate = 17;</code>
         * @return The bytes for changrate.
         */
        com.google.protobuf.ByteString
        getChangrateBytes();

        /**
         * <code>string amplitude = 18;</code>
         * @return The amplitude.
         */
        String getAmplitude();
        /**
         * <code>string amplitude = 18;</code>
         * @return The bytes for amplitude.
         */
        com.google.protobuf.ByteString
        getAmplitudeBytes();

        /**
         * <code>string sessionId = 19;</code>
         * @return The sessionId.
         */
        String getSessionId();
        /**
         * <code>string sessionId = 19;</code>
         * @return The bytes for sessionId.
         */
        com.google.protobuf.ByteString
        getSessionIdBytes();
    }
    /**
     * Read-only to callers: it has no setters, and instances come only from Builder.buildPartial,
     * from the parser by way of a builder, or from the constructor that makes DEFAULT_INSTANCE and
     * newInstance results. After construction the only writes are the getters swapping a field
     * between its String and ByteString forms, plus the cached size, hash and initialization flag.
     */
    public static final class Snap extends
            GeneratedMessageV3 implements
            SnapOrBuilder {
        /**
         * Declared because GeneratedMessageV3 is Serializable; the value here is a constant zero.
         */
        private static final long serialVersionUID = 0L;
        // Use Snap.newBuilder() to construct.
        private Snap(GeneratedMessageV3.Builder<?> builder) {
            // The base constructor takes over the builder's unknown fields. This class's field
            // initializers then set every field to the empty string, and buildPartial0 afterwards
            // overwrites only the fields the builder flagged as set.
            super(builder);
        }
        /**
         * Builds the all-empty message used for DEFAULT_INSTANCE and returned by newInstance.
         * Every field starts as the empty String, so no getter ever has to decode bytes for it.
         */
        private Snap() {
            protocol_ = "";
            symbol_ = "";
            name_ = "";
            time_ = "";
            preclose_ = "";
            open_ = "";
            high_ = "";
            low_ = "";
            close_ = "";
            last_ = "";
            avgPrice_ = "";
            volume_ = "";
            amount_ = "";
            shortShares_ = "";
            shortTurnover_ = "";
            change_ = "";
            changrate_ = "";
            amplitude_ = "";
            sessionId_ = "";
        }

        /**
         * Hook the base class calls when it needs a blank instance of this type; it returns a new
         * message with all fields empty, not the shared DEFAULT_INSTANCE.
         */
        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new Snap();
        }

        /**
         * Returns the message descriptor held by the outer class. The first call triggers
         * SnapshotProto's static block, which builds the descriptor from the embedded schema.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SnapshotProto.getSnapDescriptor();
        }

        /**
         * Supplies the table that GeneratedMessageV3 uses for descriptor-driven calls such as
         * getField. ensureFieldAccessorsInitialized binds the property names to this class's and
         * Builder's methods on first use and returns the same table on every later call.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SnapshotProto.getSnapFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            Snap.class, Builder.class);
        }

        /**
         * On the wire this field's tag is (1 << 3) | 2 = 10, where 2 is the length-delimited wire
         * type; that is the value the Builder's parse loop matches. The constant is also mixed
         * into hashCode.
         */
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString and is never null: it starts as "", and every
         * other value comes from null-checked setters or from parsing. It is volatile so that a
         * form cached by one thread's getter is seen whole by other threads.
         */
        @SuppressWarnings("serial")
        private volatile Object protocol_ = "";
        /**
         * <code>string protocol = 1;</code>
         * @return The protocol.
         */
        @Override
        public String getProtocol() {
            // Reads the field once into a local, so the type test and the cast act on the same
            // object even if another thread swaps the cached form in between.
            Object ref = protocol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // Bytes are decoded from UTF-8 and the String replaces them in the field, so later
                // calls skip decoding until getProtocolBytes swaps the form back.
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                protocol_ = s;
                return s;
            }
        }
        /**
         * <code>string protocol = 1;</code>
         * @return The bytes for protocol.
         */
        @Override
        public ByteString
        getProtocolBytes() {
            // Inverse of getProtocol: a String is encoded to UTF-8 once and the ByteString is
            // cached in its place. Calling the two getters alternately converts every time; for a
            // field that starts as a String, getProtocol, then getProtocolBytes, then getProtocol
            // performs one encode and then one decode.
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

        /**
         * Tag (2 << 3) | 2 = 18. Like every tag for fields 1 through 15 it fits in a single varint
         * byte, because it is no larger than 127.
         */
        public static final int SYMBOL_FIELD_NUMBER = 2;
        @SuppressWarnings("serial")
        private volatile Object symbol_ = "";
        /**
         * <code>string symbol = 2;</code>
         * @return The symbol.
         */
        @Override
        public String getSymbol() {
            // Same lazy pattern as getProtocol: a String is returned as is, and a ByteString is
            // decoded once and cached.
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
        /**
         * <code>string symbol = 2;</code>
         * @return The bytes for symbol.
         */
        @Override
        public ByteString
        getSymbolBytes() {
            // Example: a symbol "AB" stored as a String becomes a two-byte ByteString here and
            // keeps that form until getSymbol is called.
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

        /**
         * Tag (3 << 3) | 2 = 26.
         */
        public static final int NAME_FIELD_NUMBER = 3;
        @SuppressWarnings("serial")
        private volatile Object name_ = "";
        /**
         * <code>string name = 3;</code>
         * @return The name.
         */
        @Override
        public String getName() {
            // String length and wire length can differ: a character that takes three bytes in
            // UTF-8 decodes to a single char, so a one-character name can still cost three bytes
            // on the wire.
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            }
        }
        /**
         * <code>string name = 3;</code>
         * @return The bytes for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            // writeTo and getSerializedSize accept either form of the field, so bytes cached here
            // are used directly when the message is written.
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag (4 << 3) | 2 = 34. The value is carried as plain text, and nothing in this class
         * parses or checks its format.
         */
        public static final int TIME_FIELD_NUMBER = 4;
        @SuppressWarnings("serial")
        private volatile Object time_ = "";
        /**
         * <code>string time = 4;</code>
         * @return The time.
         */
        @Override
        public String getTime() {
            // A field set through the builder's setTimeBytes arrives in the message as a
            // ByteString and is decoded on the first call to this getter.
            Object ref = time_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                time_ = s;
                return s;
            }
        }
        /**
         * <code>string time = 4;</code>
         * @return The bytes for time.
         */
        @Override
        public ByteString
        getTimeBytes() {
            // A message produced by parsing stores Strings, because readStringRequireUtf8 returns
            // decoded text, so the first call after parsing does the encoding.
            Object ref = time_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                time_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag (5 << 3) | 2 = 42. Like every field here it is a string, so numbers travel as text
         * exactly as sent, and no arithmetic or rounding happens in this class.
         */
        public static final int PRECLOSE_FIELD_NUMBER = 5;
        @SuppressWarnings("serial")
        private volatile Object preclose_ = "";
        /**
         * <code>string preclose = 5;</code>
         * @return The preclose.
         */
        @Override
        public String getPreclose() {
            // The volatile write publishes the decoded String. Two threads racing here may both
            // decode the same bytes, but either store leaves an equal value.
            Object ref = preclose_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                preclose_ = s;
                return s;
            }
        }
        /**
         * <code>string preclose = 5;</code>
         * @return The bytes for preclose.
         */
        @Override
        public ByteString
        getPrecloseBytes() {
            Object ref = preclose_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                preclose_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag (6 << 3) | 2 = 50.
         */
        public static final int OPEN_FIELD_NUMBER = 6;
        @SuppressWarnings("serial")
        private volatile Object open_ = "";
        /**
         * <code>string open = 6;</code>
         * @return The open.
         */
        @Override
        public String getOpen() {
            // Decoding cannot meet malformed input: parsing stores only text that passed
            // readStringRequireUtf8, and setOpenBytes rejects bytes that are not valid UTF-8.
            Object ref = open_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                open_ = s;
                return s;
            }
        }
        /**
         * <code>string open = 6;</code>
         * @return The bytes for open.
         */
        @Override
        public ByteString
        getOpenBytes() {
            Object ref = open_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                open_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag (7 << 3) | 2 = 58.
         */
        public static final int HIGH_FIELD_NUMBER = 7;
        @SuppressWarnings("serial")
        private volatile Object high_ = "";
        /**
         * <code>string high = 7;</code>
         * @return The high.
         */
        @Override
        public String getHigh() {
            Object ref = high_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                high_ = s;
                return s;
            }
        }
        /**
         * <code>string high = 7;</code>
         * @return The bytes for high.
         */
        @Override
        public ByteString
        getHighBytes() {
            // Returns the same cached ByteString on repeat calls until getHigh converts the field
            // back to a String.
            Object ref = high_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                high_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag (8 << 3) | 2 = 66.
         */
        public static final int LOW_FIELD_NUMBER = 8;
        @SuppressWarnings("serial")
        private volatile Object low_ = "";
        /**
         * <code>string low = 8;</code>
         * @return The low.
         */
        @Override
        public String getLow() {
            // An empty field is the empty String "", never null, so callers can call isEmpty on
            // the result without a null check.
            Object ref = low_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                low_ = s;
                return s;
            }
        }
        /**
         * <code>string low = 8;</code>
         * @return The bytes for low.
         */
        @Override
        public ByteString
        getLowBytes() {
            Object ref = low_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                low_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag (9 << 3) | 2 = 74.
         */
        public static final int CLOSE_FIELD_NUMBER = 9;
        @SuppressWarnings("serial")
        private volatile Object close_ = "";
        /**
         * <code>string close = 9;</code>
         * @return The close.
         */
        @Override
        public String getClose() {
            Object ref = close_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                close_ = s;
                return s;
            }
        }
        /**
         * <code>string close = 9;</code>
         * @return The bytes for close.
         */
        @Override
        public ByteString
        getCloseBytes() {
            // Encoding a String always succeeds; copyFromUtf8 encodes each char sequence as UTF-8,
            // and six ASCII characters become six bytes.
            Object ref = close_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                close_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag (10 << 3) | 2 = 82.
         */
        public static final int LAST_FIELD_NUMBER = 10;
        @SuppressWarnings("serial")
        private volatile Object last_ = "";
        /**
         * <code>string last = 10;</code>
         * @return The last.
         */
        @Override
        public String getLast() {
            // equals and hashCode reach this field through this getter, so comparing or hashing a
            // message can switch the field to its String form as a side effect.
            Object ref = last_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                last_ = s;
                return s;
            }
        }
        /**
         * <code>string last = 10;</code>
         * @return The bytes for last.
         */
        @Override
        public ByteString
        getLastBytes() {
            Object ref = last_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                last_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag (11 << 3) | 2 = 90.
         */
        public static final int AVGPRICE_FIELD_NUMBER = 11;
        @SuppressWarnings("serial")
        private volatile Object avgPrice_ = "";
        /**
         * <code>string avgPrice = 11;</code>
         * @return The avgPrice.
         */
        @Override
        public String getAvgPrice() {
            Object ref = avgPrice_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                avgPrice_ = s;
                return s;
            }
        }
        /**
         * <code>string avgPrice = 11;</code>
         * @return The bytes for avgPrice.
         */
        @Override
        public ByteString
        getAvgPriceBytes() {
            Object ref = avgPrice_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                avgPrice_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag (12 << 3) | 2 = 98.
         */
        public static final int VOLUME_FIELD_NUMBER = 12;
        @SuppressWarnings("serial")
        private volatile Object volume_ = "";
        /**
         * <code>string volume = 12;</code>
         * @return The volume.
         */
        @Override
        public String getVolume() {
            // Only the field's current form is cached. A value first read as bytes and then as
            // text has been converted once in each direction, and only the String is kept.
            Object ref = volume_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                volume_ = s;
                return s;
            }
        }
        /**
         * <code>string volume = 12;</code>
         * @return The bytes for volume.
         */
        @Override
        public ByteString
        getVolumeBytes() {
            Object ref = volume_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                volume_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag (13 << 3) | 2 = 106.
         */
        public static final int AMOUNT_FIELD_NUMBER = 13;
        @SuppressWarnings("serial")
        private volatile Object amount_ = "";
        /**
         * <code>string amount = 13;</code>
         * @return The amount.
         */
        @Override
        public String getAmount() {
            Object ref = amount_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                amount_ = s;
                return s;
            }
        }
        /**
         * <code>string amount = 13;</code>
         * @return The bytes for amount.
         */
        @Override
        public ByteString
        getAmountBytes() {
            Object ref = amount_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                amount_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag (14 << 3) | 2 = 114.
         */
        public static final int SHORTSHARES_FIELD_NUMBER = 14;
        @SuppressWarnings("serial")
        private volatile Object shortShares_ = "";
        /**
         * <code>string shortShares = 14;</code>
         * @return The shortShares.
         */
        @Override
        public String getShortShares() {
            Object ref = shortShares_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                shortShares_ = s;
                return s;
            }
        }
        /**
         * <code>string shortShares = 14;</code>
         * @return The bytes for shortShares.
         */
        @Override
        public ByteString
        getShortSharesBytes() {
            Object ref = shortShares_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                shortShares_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag (15 << 3) | 2 = 122, the largest tag in this message that still fits in one varint
         * byte.
         */
        public static final int SHORTTURNOVER_FIELD_NUMBER = 15;
        @SuppressWarnings("serial")
        private volatile Object shortTurnover_ = "";
        /**
         * <code>string shortTurnover = 15;</code>
         * @return The shortTurnover.
         */
        @Override
        public String getShortTurnover() {
            Object ref = shortTurnover_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                shortTurnover_ = s;
                return s;
            }
        }
        /**
         * <code>string shortTurnover = 15;</code>
         * @return The bytes for shortTurnover.
         */
        @Override
        public ByteString
        getShortTurnoverBytes() {
            Object ref = shortTurnover_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                shortTurnover_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag (16 << 3) | 2 = 130 is above 127, so from this field onward each tag takes two bytes
         * on the wire: 0x82 then 0x01.
         */
        public static final int CHANGE_FIELD_NUMBER = 16;
        @SuppressWarnings("serial")
        private volatile Object change_ = "";
        /**
         * <code>string change = 16;</code>
         * @return The change.
         */
        @Override
        public String getChange() {
            Object ref = change_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                change_ = s;
                return s;
            }
        }
        /**
         * <code>string change = 16;</code>
         * @return The bytes for change.
         */
        @Override
        public ByteString
        getChangeBytes() {
            Object ref = change_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                change_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag (17 << 3) | 2 = 138, sent as the two bytes 0x8A 0x01.
         */
        public static final int CHANGRATE_FIELD_NUMBER = 17;
        @SuppressWarnings("serial")
        private volatile Object changrate_ = "";
        /**
         * <code>string changrate = 17;</code>
         * @return The changrate.
         */
        @Override
        public String getChangrate() {
            Object ref = changrate_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                changrate_ = s;
                return s;
            }
        }
        /**
         * <code>string changrate = 17;</code>
         * @return The bytes for changrate.
         */
        @Override
        public ByteString
        getChangrateBytes() {
            Object ref = changrate_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                changrate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag (18 << 3) | 2 = 146, sent as the two bytes 0x92 0x01.
         */
        public static final int AMPLITUDE_FIELD_NUMBER = 18;
        @SuppressWarnings("serial")
        private volatile Object amplitude_ = "";
        /**
         * <code>string amplitude = 18;</code>
         * @return The amplitude.
         */
        @Override
        public String getAmplitude() {
            Object ref = amplitude_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                amplitude_ = s;
                return s;
            }
        }
        /**
         * <code>string amplitude = 18;</code>
         * @return The bytes for amplitude.
         */
        @Override
        public ByteString
        getAmplitudeBytes() {
            Object ref = amplitude_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                amplitude_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tag (19 << 3) | 2 = 154, sent as the two bytes 0x9A 0x01; it is the highest field number
         * in this message.
         */
        public static final int SESSIONID_FIELD_NUMBER = 19;
        @SuppressWarnings("serial")
        private volatile Object sessionId_ = "";
        /**
         * <code>string sessionId = 19;</code>
         * @return The sessionId.
         */
        @Override
        public String getSessionId() {
            // Same single-read pattern as the other getters; reading into a local matters because
            // the field is volatile and another thread may replace it between the check and the
            // cast.
            Object ref = sessionId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                sessionId_ = s;
                return s;
            }
        }
        /**
         * <code>string sessionId = 19;</code>
         * @return The bytes for sessionId.
         */
        @Override
        public ByteString
        getSessionIdBytes() {
            Object ref = sessionId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sessionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tri-state cache: -1 means not yet checked, 1 means initialized and 0 means not
         * initialized. The only assignment in this class stores 1, so the value goes from -1 to 1
         * on the first isInitialized call and stays there.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // With no required fields there is nothing to check, so the first call records 1 and
            // returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each non-empty field in ascending field-number order, then any unknown fields
         * kept from parsing. Empty strings are skipped because proto3 treats them as the default
         * value, so an all-empty Snap with no unknown fields encodes to zero bytes. The output
         * must agree byte for byte with getSerializedSize, since callers size their buffers from
         * that value before writing.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // isStringEmpty accepts either the String or the ByteString form, so this check does
            // not force a conversion of the field.
            if (!GeneratedMessageV3.isStringEmpty(protocol_)) {
                GeneratedMessageV3.writeString(output, 1, protocol_);
            }
            if (!GeneratedMessageV3.isStringEmpty(symbol_)) {
                GeneratedMessageV3.writeString(output, 2, symbol_);
            }
            if (!GeneratedMessageV3.isStringEmpty(name_)) {
                GeneratedMessageV3.writeString(output, 3, name_);
            }
            if (!GeneratedMessageV3.isStringEmpty(time_)) {
                GeneratedMessageV3.writeString(output, 4, time_);
            }
            if (!GeneratedMessageV3.isStringEmpty(preclose_)) {
                GeneratedMessageV3.writeString(output, 5, preclose_);
            }
            if (!GeneratedMessageV3.isStringEmpty(open_)) {
                GeneratedMessageV3.writeString(output, 6, open_);
            }
            if (!GeneratedMessageV3.isStringEmpty(high_)) {
                GeneratedMessageV3.writeString(output, 7, high_);
            }
            if (!GeneratedMessageV3.isStringEmpty(low_)) {
                GeneratedMessageV3.writeString(output, 8, low_);
            }
            if (!GeneratedMessageV3.isStringEmpty(close_)) {
                GeneratedMessageV3.writeString(output, 9, close_);
            }
            if (!GeneratedMessageV3.isStringEmpty(last_)) {
                GeneratedMessageV3.writeString(output, 10, last_);
            }
            if (!GeneratedMessageV3.isStringEmpty(avgPrice_)) {
                GeneratedMessageV3.writeString(output, 11, avgPrice_);
            }
            if (!GeneratedMessageV3.isStringEmpty(volume_)) {
                GeneratedMessageV3.writeString(output, 12, volume_);
            }
            if (!GeneratedMessageV3.isStringEmpty(amount_)) {
                GeneratedMessageV3.writeString(output, 13, amount_);
            }
            if (!GeneratedMessageV3.isStringEmpty(shortShares_)) {
                GeneratedMessageV3.writeString(output, 14, shortShares_);
            }
            if (!GeneratedMessageV3.isStringEmpty(shortTurnover_)) {
                GeneratedMessageV3.writeString(output, 15, shortTurnover_);
            }
            if (!GeneratedMessageV3.isStringEmpty(change_)) {
                GeneratedMessageV3.writeString(output, 16, change_);
            }
            if (!GeneratedMessageV3.isStringEmpty(changrate_)) {
                GeneratedMessageV3.writeString(output, 17, changrate_);
            }
            if (!GeneratedMessageV3.isStringEmpty(amplitude_)) {
                GeneratedMessageV3.writeString(output, 18, amplitude_);
            }
            if (!GeneratedMessageV3.isStringEmpty(sessionId_)) {
                GeneratedMessageV3.writeString(output, 19, sessionId_);
            }
            // Unknown fields go last. Fields whose numbers this class does not match, which
            // parseUnknownField kept during parsing, are written back out rather than dropped.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The base class starts memoizedSize at -1. Once the size is computed it is cached,
            // and no setter can change a built message's fields afterwards.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // computeStringSize counts the tag byte or bytes, the varint length prefix and the
            // UTF-8 bytes of the value. For example, a protocol value "v1" costs 1 + 1 + 2 = 4
            // bytes.
            if (!GeneratedMessageV3.isStringEmpty(protocol_)) {
                size += GeneratedMessageV3.computeStringSize(1, protocol_);
            }
            if (!GeneratedMessageV3.isStringEmpty(symbol_)) {
                size += GeneratedMessageV3.computeStringSize(2, symbol_);
            }
            if (!GeneratedMessageV3.isStringEmpty(name_)) {
                size += GeneratedMessageV3.computeStringSize(3, name_);
            }
            if (!GeneratedMessageV3.isStringEmpty(time_)) {
                size += GeneratedMessageV3.computeStringSize(4, time_);
            }
            if (!GeneratedMessageV3.isStringEmpty(preclose_)) {
                size += GeneratedMessageV3.computeStringSize(5, preclose_);
            }
            if (!GeneratedMessageV3.isStringEmpty(open_)) {
                size += GeneratedMessageV3.computeStringSize(6, open_);
            }
            if (!GeneratedMessageV3.isStringEmpty(high_)) {
                size += GeneratedMessageV3.computeStringSize(7, high_);
            }
            if (!GeneratedMessageV3.isStringEmpty(low_)) {
                size += GeneratedMessageV3.computeStringSize(8, low_);
            }
            if (!GeneratedMessageV3.isStringEmpty(close_)) {
                size += GeneratedMessageV3.computeStringSize(9, close_);
            }
            if (!GeneratedMessageV3.isStringEmpty(last_)) {
                size += GeneratedMessageV3.computeStringSize(10, last_);
            }
            if (!GeneratedMessageV3.isStringEmpty(avgPrice_)) {
                size += GeneratedMessageV3.computeStringSize(11, avgPrice_);
            }
            if (!GeneratedMessageV3.isStringEmpty(volume_)) {
                size += GeneratedMessageV3.computeStringSize(12, volume_);
            }
            if (!GeneratedMessageV3.isStringEmpty(amount_)) {
                size += GeneratedMessageV3.computeStringSize(13, amount_);
            }
            if (!GeneratedMessageV3.isStringEmpty(shortShares_)) {
                size += GeneratedMessageV3.computeStringSize(14, shortShares_);
            }
            if (!GeneratedMessageV3.isStringEmpty(shortTurnover_)) {
                size += GeneratedMessageV3.computeStringSize(15, shortTurnover_);
            }
            if (!GeneratedMessageV3.isStringEmpty(change_)) {
                // Fields 16 and up have two-byte tags, so a change value of "-0.5" costs 2 + 1 + 4
                // = 7 bytes.
                size += GeneratedMessageV3.computeStringSize(16, change_);
            }
            if (!GeneratedMessageV3.isStringEmpty(changrate_)) {
                size += GeneratedMessageV3.computeStringSize(17, changrate_);
            }
            if (!GeneratedMessageV3.isStringEmpty(amplitude_)) {
                size += GeneratedMessageV3.computeStringSize(18, amplitude_);
            }
            if (!GeneratedMessageV3.isStringEmpty(sessionId_)) {
                size += GeneratedMessageV3.computeStringSize(19, sessionId_);
            }
            // Unknown fields add their own encoded length, matching what writeTo emits after the
            // known fields.
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field by field on the decoded String values, so two messages are equal whether
         * a given field is cached as a String or as a ByteString.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Anything that is not a Snap, including null, goes to the base class comparison.
            if (!(obj instanceof Snap)) {
                return super.equals(obj);
            }
            Snap other = (Snap) obj;

            // Each comparison calls the getters on both messages, which may decode and cache
            // fields on either side as a side effect.
            if (!getProtocol()
                    .equals(other.getProtocol())) return false;
            if (!getSymbol()
                    .equals(other.getSymbol())) return false;
            if (!getName()
                    .equals(other.getName())) return false;
            if (!getTime()
                    .equals(other.getTime())) return false;
            if (!getPreclose()
                    .equals(other.getPreclose())) return false;
            if (!getOpen()
                    .equals(other.getOpen())) return false;
            if (!getHigh()
                    .equals(other.getHigh())) return false;
            if (!getLow()
                    .equals(other.getLow())) return false;
            if (!getClose()
                    .equals(other.getClose())) return false;
            if (!getLast()
                    .equals(other.getLast())) return false;
            if (!getAvgPrice()
                    .equals(other.getAvgPrice())) return false;
            if (!getVolume()
                    .equals(other.getVolume())) return false;
            if (!getAmount()
                    .equals(other.getAmount())) return false;
            if (!getShortShares()
                    .equals(other.getShortShares())) return false;
            if (!getShortTurnover()
                    .equals(other.getShortTurnover())) return false;
            if (!getChange()
                    .equals(other.getChange())) return false;
            if (!getChangrate()
                    .equals(other.getChangrate())) return false;
            if (!getAmplitude()
                    .equals(other.getAmplitude())) return false;
            if (!getSessionId()
                    .equals(other.getSessionId())) return false;
            // Unknown fields count as well: two messages with identical known fields but different
            // unknown data are not equal.
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Zero means not computed. A hash that happens to come out as 0 is therefore
            // recomputed on every call, though it always gives the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Seeds with 41 and mixes in the descriptor's hash. Then for each field it multiplies
            // the running value by 37 and adds the field number, and multiplies that by 53 and
            // adds the value's hash; int overflow simply wraps around. Empty fields still shift
            // the hash, and equal messages hold equal strings, so equal messages always get equal
            // hashes.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + PROTOCOL_FIELD_NUMBER;
            hash = (53 * hash) + getProtocol().hashCode();
            hash = (37 * hash) + SYMBOL_FIELD_NUMBER;
            hash = (53 * hash) + getSymbol().hashCode();
            hash = (37 * hash) + NAME_FIELD_NUMBER;
            hash = (53 * hash) + getName().hashCode();
            hash = (37 * hash) + TIME_FIELD_NUMBER;
            hash = (53 * hash) + getTime().hashCode();
            hash = (37 * hash) + PRECLOSE_FIELD_NUMBER;
            hash = (53 * hash) + getPreclose().hashCode();
            hash = (37 * hash) + OPEN_FIELD_NUMBER;
            hash = (53 * hash) + getOpen().hashCode();
            hash = (37 * hash) + HIGH_FIELD_NUMBER;
            hash = (53 * hash) + getHigh().hashCode();
            hash = (37 * hash) + LOW_FIELD_NUMBER;
            hash = (53 * hash) + getLow().hashCode();
            hash = (37 * hash) + CLOSE_FIELD_NUMBER;
            hash = (53 * hash) + getClose().hashCode();
            hash = (37 * hash) + LAST_FIELD_NUMBER;
            hash = (53 * hash) + getLast().hashCode();
            hash = (37 * hash) + AVGPRICE_FIELD_NUMBER;
            hash = (53 * hash) + getAvgPrice().hashCode();
            hash = (37 * hash) + VOLUME_FIELD_NUMBER;
            hash = (53 * hash) + getVolume().hashCode();
            hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getAmount().hashCode();
            hash = (37 * hash) + SHORTSHARES_FIELD_NUMBER;
            hash = (53 * hash) + getShortShares().hashCode();
            hash = (37 * hash) + SHORTTURNOVER_FIELD_NUMBER;
            hash = (53 * hash) + getShortTurnover().hashCode();
            hash = (37 * hash) + CHANGE_FIELD_NUMBER;
            hash = (53 * hash) + getChange().hashCode();
            hash = (37 * hash) + CHANGRATE_FIELD_NUMBER;
            hash = (53 * hash) + getChangrate().hashCode();
            hash = (37 * hash) + AMPLITUDE_FIELD_NUMBER;
            hash = (53 * hash) + getAmplitude().hashCode();
            hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
            hash = (53 * hash) + getSessionId().hashCode();
            // Unknown fields are mixed in with factor 29, matching their part in equals.
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every in-memory overload hands the data straight to PARSER. Malformed input, including a
         * string field that is not valid UTF-8, fails with InvalidProtocolBufferException.
         */
        public static Snap parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        /**
         * The registry is passed down to the Builder's mergeFrom, which throws
         * NullPointerException for a null registry before reading any input.
         */
        public static Snap parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * The ByteString overload reads from the given bytes directly, with no intermediate byte
         * array.
         */
        public static Snap parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Snap parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * A zero-length array parses to a message with every field empty, equal to the default
         * instance.
         */
        public static Snap parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Snap parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream overloads go through parseWithIOException, so a failed read surfaces as the
         * original IOException rather than wrapped in a parse exception.
         */
        public static Snap parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static Snap parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several Snaps can be
         * read back to back from one stream. It returns null if the stream is already at its end.
         */
        public static Snap parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }
        public static Snap parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * For a CodedInputStream the caller owns the stream's position and limits; parsing stops
         * at tag 0, the end of input.
         */
        public static Snap parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static Snap parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Every new builder comes from DEFAULT_INSTANCE.toBuilder(), which for the default
         * instance is a plain new Builder with all fields empty and no presence bits set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's non-empty fields into a fresh builder; empty fields stay unset,
         * because mergeFrom skips them.
         */
        public static Builder newBuilder(Snap prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The default instance has nothing to copy, so it gets an empty builder directly. Any
         * other message is merged in field by field.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder attached to a parent builder; onChanged calls made here notify that parent.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Mutable assembly area for a Snap. Every field has a presence bit in bitField0_, where
         * field n uses bit n - 1. Setters, merges and parsing set these bits, the clear methods
         * remove them, and buildPartial copies only the flagged fields. Builder fields are plain
         * rather than volatile, and nothing in the class synchronizes access to them.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SnapOrBuilder {
            /**
             * Same descriptor as Snap.getDescriptor, reachable from the builder type without a
             * message instance.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SnapshotProto.getSnapDescriptor();
            }

            /**
             * Same table Snap uses; registering both classes lets descriptor-driven setters on the
             * builder find methods such as setSymbol.
             */
            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SnapshotProto.getSnapFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(
                                Snap.class, Builder.class);
            }

            /**
             * Builder with no parent. Only toBuilder calls it, either directly or through
             * newBuilder.
             */
            private Builder() {

            }

            private Builder(
                    BuilderParent parent) {
                // The parent is kept by the base class, which forwards change notifications to it.
                super(parent);

            }
            /**
             * Returns the builder to its all-empty state. super.clear drops unknown fields,
             * zeroing bitField0_ removes every presence flag, and each field goes back to the
             * empty String, so building right after this gives a message equal to the default.
             */
            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                protocol_ = "";
                symbol_ = "";
                name_ = "";
                time_ = "";
                preclose_ = "";
                open_ = "";
                high_ = "";
                low_ = "";
                close_ = "";
                last_ = "";
                avgPrice_ = "";
                volume_ = "";
                amount_ = "";
                shortShares_ = "";
                shortTurnover_ = "";
                change_ = "";
                changrate_ = "";
                amplitude_ = "";
                sessionId_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SnapshotProto.getSnapDescriptor();
            }

            /**
             * Returns the shared empty Snap, the same object as Snap.getDefaultInstance().
             */
            @Override
            public Snap getDefaultInstanceForType() {
                return Snap.getDefaultInstance();
            }

            /**
             * buildPartial followed by the initialization check. Snap.isInitialized returns true,
             * so the check passes and this method does not throw.
             */
            @Override
            public Snap build() {
                Snap result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Snap buildPartial() {
                // String and ByteString values are immutable, so the new message can share the
                // builder's references; later builder changes leave it untouched.
                Snap result = new Snap(this);
                // With no bit set the copy step is skipped, and the message keeps the empty values
                // from its field initializers.
                if (bitField0_ != 0) { buildPartial0(result); }
                // Tells the base builder that a message has been produced from its current state.
                onBuilt();
                return result;
            }

            /**
             * Reads bitField0_ once and copies each flagged field's current Object, String or
             * ByteString, into the message without converting it. Example: after setSymbol("AB")
             * and setVolume("100") the bits are 0x2 | 0x800 = 0x802, so only symbol_ and volume_
             * are copied.
             */
            private void buildPartial0(Snap result) {
                int from_bitField0_ = bitField0_;
                // Bit 0x1 is field 1; each following test shifts the mask left by one bit.
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.protocol_ = protocol_;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.symbol_ = symbol_;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.name_ = name_;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.time_ = time_;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.preclose_ = preclose_;
                }
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    result.open_ = open_;
                }
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    result.high_ = high_;
                }
                if (((from_bitField0_ & 0x00000080) != 0)) {
                    result.low_ = low_;
                }
                if (((from_bitField0_ & 0x00000100) != 0)) {
                    result.close_ = close_;
                }
                if (((from_bitField0_ & 0x00000200) != 0)) {
                    result.last_ = last_;
                }
                if (((from_bitField0_ & 0x00000400) != 0)) {
                    result.avgPrice_ = avgPrice_;
                }
                if (((from_bitField0_ & 0x00000800) != 0)) {
                    result.volume_ = volume_;
                }
                if (((from_bitField0_ & 0x00001000) != 0)) {
                    result.amount_ = amount_;
                }
                if (((from_bitField0_ & 0x00002000) != 0)) {
                    result.shortShares_ = shortShares_;
                }
                if (((from_bitField0_ & 0x00004000) != 0)) {
                    result.shortTurnover_ = shortTurnover_;
                }
                if (((from_bitField0_ & 0x00008000) != 0)) {
                    result.change_ = change_;
                }
                if (((from_bitField0_ & 0x00010000) != 0)) {
                    result.changrate_ = changrate_;
                }
                if (((from_bitField0_ & 0x00020000) != 0)) {
                    result.amplitude_ = amplitude_;
                }
                // Highest mask used: 0x40000 = 1 << 18 for field 19. Bits 19 and above are never
                // set.
                if (((from_bitField0_ & 0x00040000) != 0)) {
                    result.sessionId_ = sessionId_;
                }
            }

            /**
             * This and the overrides down to addRepeatedField only call the base class; they
             * narrow the return type to Builder so chained calls keep the concrete type.
             */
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
                // A Snap takes the typed path below. Any other Message goes through the base
                // class's descriptor-driven merge.
                if (other instanceof Snap) {
                    return mergeFrom((Snap) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites a field only when the other message's value is non-empty, so a merge can
             * set or replace values but never clear one. For example, merging a Snap whose symbol
             * is "AB" and whose name is empty keeps this builder's existing name. The raw Object
             * is copied, so the cached form carries over as it is.
             */
            public Builder mergeFrom(Snap other) {
                // Identity check against the shared default, which has no fields or unknown data
                // to contribute.
                if (other == Snap.getDefaultInstance()) return this;
                // getProtocol may decode and cache in the other message first; the assignment then
                // copies that now-String value.
                if (!other.getProtocol().isEmpty()) {
                    protocol_ = other.protocol_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                if (!other.getSymbol().isEmpty()) {
                    symbol_ = other.symbol_;
                    bitField0_ |= 0x00000002;
                    onChanged();
                }
                if (!other.getName().isEmpty()) {
                    name_ = other.name_;
                    bitField0_ |= 0x00000004;
                    onChanged();
                }
                if (!other.getTime().isEmpty()) {
                    time_ = other.time_;
                    bitField0_ |= 0x00000008;
                    onChanged();
                }
                if (!other.getPreclose().isEmpty()) {
                    preclose_ = other.preclose_;
                    bitField0_ |= 0x00000010;
                    onChanged();
                }
                if (!other.getOpen().isEmpty()) {
                    open_ = other.open_;
                    bitField0_ |= 0x00000020;
                    onChanged();
                }
                if (!other.getHigh().isEmpty()) {
                    high_ = other.high_;
                    bitField0_ |= 0x00000040;
                    onChanged();
                }
                if (!other.getLow().isEmpty()) {
                    low_ = other.low_;
                    bitField0_ |= 0x00000080;
                    onChanged();
                }
                if (!other.getClose().isEmpty()) {
                    close_ = other.close_;
                    bitField0_ |= 0x00000100;
                    onChanged();
                }
                if (!other.getLast().isEmpty()) {
                    last_ = other.last_;
                    bitField0_ |= 0x00000200;
                    onChanged();
                }
                if (!other.getAvgPrice().isEmpty()) {
                    avgPrice_ = other.avgPrice_;
                    bitField0_ |= 0x00000400;
                    onChanged();
                }
                if (!other.getVolume().isEmpty()) {
                    volume_ = other.volume_;
                    bitField0_ |= 0x00000800;
                    onChanged();
                }
                if (!other.getAmount().isEmpty()) {
                    amount_ = other.amount_;
                    bitField0_ |= 0x00001000;
                    onChanged();
                }
                if (!other.getShortShares().isEmpty()) {
                    shortShares_ = other.shortShares_;
                    bitField0_ |= 0x00002000;
                    onChanged();
                }
                if (!other.getShortTurnover().isEmpty()) {
                    shortTurnover_ = other.shortTurnover_;
                    bitField0_ |= 0x00004000;
                    onChanged();
                }
                if (!other.getChange().isEmpty()) {
                    change_ = other.change_;
                    bitField0_ |= 0x00008000;
                    onChanged();
                }
                if (!other.getChangrate().isEmpty()) {
                    changrate_ = other.changrate_;
                    bitField0_ |= 0x00010000;
                    onChanged();
                }
                if (!other.getAmplitude().isEmpty()) {
                    amplitude_ = other.amplitude_;
                    bitField0_ |= 0x00020000;
                    onChanged();
                }
                if (!other.getSessionId().isEmpty()) {
                    sessionId_ = other.sessionId_;
                    bitField0_ |= 0x00040000;
                    onChanged();
                }
                // Unknown fields are merged in rather than replaced. The final onChanged runs even
                // when no known field changed.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * Returns true without any check because no field is required, which matches
             * Snap.isInitialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tags until readTag returns 0 at the end of input, or until parseUnknownField
             * reports an end-group tag. Each known tag is a field number shifted left by three,
             * combined with wire type 2. A field that appears twice keeps the later value. Any
             * other tag, including a known field number sent with a different wire type, is kept
             * as an unknown field.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry fails at once with NullPointerException, before any input is
                // consumed.
                Objects.requireNonNull(extensionRegistry);
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag yields 0 only at the end of the input or of a length limit,
                            // and field number 0 is not a valid tag, so 0 ends the loop.
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // malformed UTF-8, so every string stored by parsing decodes
                                // cleanly later.
                                protocol_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            case 18: {
                                symbol_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            case 26: {
                                name_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 26
                            case 34: {
                                time_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 34
                            case 42: {
                                preclose_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000010;
                                break;
                            } // case 42
                            case 50: {
                                open_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000020;
                                break;
                            } // case 50
                            case 58: {
                                high_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000040;
                                break;
                            } // case 58
                            case 66: {
                                low_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000080;
                                break;
                            } // case 66
                            case 74: {
                                close_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000100;
                                break;
                            } // case 74
                            case 82: {
                                last_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000200;
                                break;
                            } // case 82
                            case 90: {
                                avgPrice_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000400;
                                break;
                            } // case 90
                            case 98: {
                                volume_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000800;
                                break;
                            } // case 98
                            case 106: {
                                amount_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00001000;
                                break;
                            } // case 106
                            case 114: {
                                shortShares_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00002000;
                                break;
                            } // case 114
                            case 122: {
                                shortTurnover_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00004000;
                                break;
                            } // case 122
                            // This tag arrives as the two bytes 0x82 0x01, which readTag assembles
                            // into 130 before the switch.
                            case 130: {
                                change_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00008000;
                                break;
                            } // case 130
                            case 138: {
                                changrate_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00010000;
                                break;
                            } // case 138
                            case 146: {
                                amplitude_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00020000;
                                break;
                            } // case 146
                            case 154: {
                                sessionId_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00040000;
                                break;
                            } // case 154
                            default: {
                                // parseUnknownField stores the field in the builder's unknown set
                                // and returns true. It returns false for an end-group tag, which
                                // ends this message.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // Gives back the underlying IOException when the parse error wraps one;
                    // otherwise the parse exception itself is rethrown.
                    throw e.unwrapIOException();
                } finally {
                    // Runs whether parsing finished or failed, so a parent builder learns about
                    // fields that were already stored before an error.
                    onChanged();
                } // finally
                return this;
            }
            /**
             * Presence flags, one bit per field, with field n at 1 << (n - 1). A set bit means
             * buildPartial copies the field even when its value is the empty string; the result is
             * the same as leaving it unset.
             */
            private int bitField0_;

            /**
             * Builder copy of field 1. It uses the same String-or-ByteString scheme as the message
             * and starts as "".
             */
            private Object protocol_ = "";
            /**
             * <code>string protocol = 1;</code>
             * @return The protocol.
             */
            public String getProtocol() {
                // The type test is negated compared with the message getter, but the result is the
                // same: bytes are decoded and cached, and a String is returned as it is.
                Object ref = protocol_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    protocol_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string protocol = 1;</code>
             * @return The bytes for protocol.
             */
            public ByteString
            getProtocolBytes() {
                // Caches the encoded form in the builder. buildPartial0 then hands that ByteString
                // to the message, which can use it without encoding again.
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
            /**
             * <code>string protocol = 1;</code>
             * @param value The protocol to set.
             * @return This builder for chaining.
             */
            public Builder setProtocol(
                    String value) {
                // Rejects null up front so the field never holds null; the getters, merge and
                // writeTo all cast or test it on that assumption.
                if (value == null) { throw new NullPointerException(); }
                protocol_ = value;
                // Flags field 1 so buildPartial0 copies it; onChanged then tells any parent
                // builder.
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }
            /**
             * <code>string protocol = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearProtocol() {
                // Resets to the default instance's value, the empty string, and drops the presence
                // bit, so buildPartial0 leaves the message's own empty initializer in place.
                protocol_ = getDefaultInstance().getProtocol();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }
            /**
             * <code>string protocol = 1;</code>
             * @param value The bytes for protocol to set.
             * @return This builder for chaining.
             */
            public Builder setProtocolBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                // Rejects bytes that are not valid UTF-8, giving the same guarantee parsing gives,
                // so a later getProtocol never has to decode malformed data.
                checkByteStringIsUtf8(value);
                protocol_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * Field 2's builder slot; presence bit 0x2.
             */
            private Object symbol_ = "";
            /**
             * <code>string symbol = 2;</code>
             * @return The symbol.
             */
            public String getSymbol() {
                Object ref = symbol_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    symbol_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string symbol = 2;</code>
             * @return The bytes for symbol.
             */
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
            /**
             * <code>string symbol = 2;</code>
             * @param value The symbol to set.
             * @return This builder for chaining.
             */
            public Builder setSymbol(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                symbol_ = value;
                // Example: on a fresh builder, setSymbol("AB") turns bitField0_ from 0x0 into 0x2.
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }
            /**
             * <code>string symbol = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearSymbol() {
                symbol_ = getDefaultInstance().getSymbol();
                // Example: with bits 0x6 (symbol and name set), clearSymbol leaves 0x4, so only
                // name is still copied on build.
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }
            /**
             * <code>string symbol = 2;</code>
             * @param value The bytes for symbol to set.
             * @return This builder for chaining.
             */
            public Builder setSymbolBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                // The check runs before the assignment, so a rejected value leaves both the old
                // symbol and its presence bit unchanged.
                checkByteStringIsUtf8(value);
                symbol_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * Field 3's builder slot; presence bit 0x4.
             */
            private Object name_ = "";
            /**
             * <code>string name = 3;</code>
             * @return The name.
             */
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string name = 3;</code>
             * @return The bytes for name.
             */
            public ByteString
            getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string name = 3;</code>
             * @param value The name to set.
             * @return This builder for chaining.
             */
            public Builder setName(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                name_ = value;
                // Setting an empty string still sets bit 0x4; the built message's name is "" in
                // either case, and writeTo skips it.
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }
            /**
             * <code>string name = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearName() {
                name_ = getDefaultInstance().getName();
                // Clearing a field that was never set is harmless: the bit was already 0 and the
                // value already "".
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }
            /**
             * <code>string name = 3;</code>
             * @param value The bytes for name to set.
             * @return This builder for chaining.
             */
            public Builder setNameBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                name_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * Field 4's builder slot; presence bit 0x8.
             */
            private Object time_ = "";
            /**
             * <code>string time = 4;</code>
             * @return The time.
             */
            public String getTime() {
                Object ref = time_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    time_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string time = 4;</code>
             * @return The bytes for time.
             */
            public ByteString
            getTimeBytes() {
                Object ref = time_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    time_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string time = 4;</code>
             * @param value The time to set.
             * @return This builder for chaining.
             */
            public Builder setTime(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                time_ = value;
                // Flags 0x8. A later setTime replaces the stored value, and the bit simply stays
                // set.
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }
            /**
             * <code>string time = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearTime() {
                time_ = getDefaultInstance().getTime();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }
            /**
             * <code>string time = 4;</code>
             * @param value The bytes for time to set.
             * @return This builder for chaining.
             */
            public Builder setTimeBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                // Stores the ByteString as given; getTime decodes it on first use and caches the
                // String in its place.
                time_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * Field 5's builder slot; presence bit 0x10.
             */
            private Object preclose_ = "";
            /**
             * <code>string preclose = 5;</code>
             * @return The preclose.
             */
            public String getPreclose() {
                Object ref = preclose_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    preclose_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string preclose = 5;</code>
             * @return The bytes for preclose.
             */
            public ByteString
            getPrecloseBytes() {
                Object ref = preclose_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    preclose_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string preclose = 5;</code>
             * @param value The preclose to set.
             * @return This builder for chaining.
             */
            public Builder setPreclose(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                preclose_ = value;
                // Flags 0x10 for field 5.
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }
            /**
             * <code>string preclose = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearPreclose() {
                preclose_ = getDefaultInstance().getPreclose();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
                return this;
            }
            /**
             * <code>string preclose = 5;</code>
             * @param value The bytes for preclose to set.
             * @return This builder for chaining.
             */
            public Builder setPrecloseBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                preclose_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * Field 6's builder slot; presence bit 0x20.
             */
            private Object open_ = "";
            /**
             * <code>string open = 6;</code>
             * @return The open.
             */
            public String getOpen() {
                Object ref = open_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    open_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string open = 6;</code>
             * @return The bytes for open.
             */
            public ByteString
            getOpenBytes() {
                Object ref = open_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    open_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string open = 6;</code>
             * @param value The open to set.
             * @return This builder for chaining.
             */
            public Builder setOpen(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                open_ = value;
                // Flags 0x20. Together with the 0x10 from setPreclose, bitField0_ would read 0x30.
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }
            /**
             * <code>string open = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearOpen() {
                open_ = getDefaultInstance().getOpen();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
                return this;
            }
            /**
             * <code>string open = 6;</code>
             * @param value The bytes for open to set.
             * @return This builder for chaining.
             */
            public Builder setOpenBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                open_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            /**
             * Field 7's builder slot; presence bit 0x40.
             */
            private Object high_ = "";
            /**
             * <code>string high = 7;</code>
             * @return The high.
             */
            public String getHigh() {
                Object ref = high_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    high_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string high = 7;</code>
             * @return The bytes for high.
             */
            public ByteString
            getHighBytes() {
                Object ref = high_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    high_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string high = 7;</code>
             * @param value The high to set.
             * @return This builder for chaining.
             */
            public Builder setHigh(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                high_ = value;
                // Flags 0x40 for field 7.
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }
            /**
             * <code>string high = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearHigh() {
                high_ = getDefaultInstance().getHigh();
                bitField0_ = (bitField0_ & ~0x00000040);
                onChanged();
                return this;
            }
            /**
             * <code>string high = 7;</code>
             * @param value The bytes for high to set.
             * @return This builder for chaining.
             */
            public Builder setHighBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                high_ = value;
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }

            /**
             * Field 8's builder slot; presence bit 0x80, the top bit of the lowest byte.
             */
            private Object low_ = "";
            /**
             * <code>string low = 8;</code>
             * @return The low.
             */
            public String getLow() {
                Object ref = low_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    low_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string low = 8;</code>
             * @return The bytes for low.
             */
            public ByteString
            getLowBytes() {
                Object ref = low_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    low_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string low = 8;</code>
             * @param value The low to set.
             * @return This builder for chaining.
             */
            public Builder setLow(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                low_ = value;
                // Flags 0x80 for field 8.
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }
            /**
             * <code>string low = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearLow() {
                low_ = getDefaultInstance().getLow();
                bitField0_ = (bitField0_ & ~0x00000080);
                onChanged();
                return this;
            }
            /**
             * <code>string low = 8;</code>
             * @param value The bytes for low to set.
             * @return This builder for chaining.
             */
            public Builder setLowBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                low_ = value;
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }

            /**
             * Field 9's builder slot; presence bit 0x100.
             */
            private Object close_ = "";
            /**
             * <code>string close = 9;</code>
             * @return The close.
             */
            public String getClose() {
                Object ref = close_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    close_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string close = 9;</code>
             * @return The bytes for close.
             */
            public ByteString
            getCloseBytes() {
                Object ref = close_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    close_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string close = 9;</code>
             * @param value The close to set.
             * @return This builder for chaining.
             */
            public Builder setClose(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                close_ = value;
                // Flags 0x100 for field 9.
                bitField0_ |= 0x00000100;
                onChanged();
                return this;
            }
            /**
             * <code>string close = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearClose() {
                close_ = getDefaultInstance().getClose();
                bitField0_ = (bitField0_ & ~0x00000100);
                onChanged();
                return this;
            }
            /**
             * <code>string close = 9;</code>
             * @param value The bytes for close to set.
             * @return This builder for chaining.
             */
            public Builder setCloseBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                close_ = value;
                bitField0_ |= 0x00000100;
                onChanged();
                return this;
            }

            /**
             * Field 10's builder slot; presence bit 0x200.
             */
            private Object last_ = "";
            /**
             * <code>string last = 10;</code>
             * @return The last.
             */
            public String getLast() {
                Object ref = last_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    last_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string last = 10;</code>
             * @return The bytes for last.
             */
            public ByteString
            getLastBytes() {
                Object ref = last_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    last_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string last = 10;</code>
             * @param value The last to set.
             * @return This builder for chaining.
             */
            public Builder setLast(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                last_ = value;
                // Flags 0x200 for field 10.
                bitField0_ |= 0x00000200;
                onChanged();
                return this;
            }
            /**
             * <code>string last = 10;</code>
             * @return This builder for chaining.
             */
            public Builder clearLast() {
                last_ = getDefaultInstance().getLast();
                bitField0_ = (bitField0_ & ~0x00000200);
                onChanged();
                return this;
            }
            /**
             * <code>string last = 10;</code>
             * @param value The bytes for last to set.
             * @return This builder for chaining.
             */
            public Builder setLastBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                last_ = value;
                bitField0_ |= 0x00000200;
                onChanged();
                return this;
            }

            /**
             * Field 11's builder slot; presence bit 0x400.
             */
            private Object avgPrice_ = "";
            /**
             * <code>string avgPrice = 11;</code>
             * @return The avgPrice.
             */
            public String getAvgPrice() {
                Object ref = avgPrice_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    avgPrice_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string avgPrice = 11;</code>
             * @return The bytes for avgPrice.
             */
            public ByteString
            getAvgPriceBytes() {
                Object ref = avgPrice_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    avgPrice_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string avgPrice = 11;</code>
             * @param value The avgPrice to set.
             * @return This builder for chaining.
             */
            public Builder setAvgPrice(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                avgPrice_ = value;
                // Flags 0x400 for field 11.
                bitField0_ |= 0x00000400;
                onChanged();
                return this;
            }
            /**
             * <code>string avgPrice = 11;</code>
             * @return This builder for chaining.
             */
            public Builder clearAvgPrice() {
                avgPrice_ = getDefaultInstance().getAvgPrice();
                bitField0_ = (bitField0_ & ~0x00000400);
                onChanged();
                return this;
            }
            /**
             * <code>string avgPrice = 11;</code>
             * @param value The bytes for avgPrice to set.
             * @return This builder for chaining.
             */
            public Builder setAvgPriceBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                avgPrice_ = value;
                bitField0_ |= 0x00000400;
                onChanged();
                return this;
            }

            /**
             * Field 12's builder slot; presence bit 0x800.
             */
            private Object volume_ = "";
            /**
             * <code>string volume = 12;</code>
             * @return The volume.
             */
            public String getVolume() {
                Object ref = volume_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    volume_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string volume = 12;</code>
             * @return The bytes for volume.
             */
            public ByteString
            getVolumeBytes() {
                Object ref = volume_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    volume_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string volume = 12;</code>
             * @param value The volume to set.
             * @return This builder for chaining.
             */
            public Builder setVolume(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                volume_ = value;
                // Flags 0x800 for field 12.
                bitField0_ |= 0x00000800;
                onChanged();
                return this;
            }
            /**
             * <code>string volume = 12;</code>
             * @return This builder for chaining.
             */
            public Builder clearVolume() {
                volume_ = getDefaultInstance().getVolume();
                bitField0_ = (bitField0_ & ~0x00000800);
                onChanged();
                return this;
            }
            /**
             * <code>string volume = 12;</code>
             * @param value The bytes for volume to set.
             * @return This builder for chaining.
             */
            public Builder setVolumeBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                volume_ = value;
                bitField0_ |= 0x00000800;
                onChanged();
                return this;
            }

            /**
             * Field 13's builder slot; presence bit 0x1000.
             */
            private Object amount_ = "";
            /**
             * <code>string amount = 13;</code>
             * @return The amount.
             */
            public String getAmount() {
                Object ref = amount_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    amount_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string amount = 13;</code>
             * @return The bytes for amount.
             */
            public ByteString
            getAmountBytes() {
                Object ref = amount_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    amount_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string amount = 13;</code>
             * @param value The amount to set.
             * @return This builder for chaining.
             */
            public Builder setAmount(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                amount_ = value;
                // Flags 0x1000 for field 13.
                bitField0_ |= 0x00001000;
                onChanged();
                return this;
            }
            /**
             * <code>string amount = 13;</code>
             * @return This builder for chaining.
             */
            public Builder clearAmount() {
                amount_ = getDefaultInstance().getAmount();
                bitField0_ = (bitField0_ & ~0x00001000);
                onChanged();
                return this;
            }
            /**
             * <code>string amount = 13;</code>
             * @param value The bytes for amount to set.
             * @return This builder for chaining.
             */
            public Builder setAmountBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                amount_ = value;
                bitField0_ |= 0x00001000;
                onChanged();
                return this;
            }

            /**
             * Field 14's builder slot; presence bit 0x2000.
             */
            private Object shortShares_ = "";
            /**
             * <code>string shortShares = 14;</code>
             * @return The shortShares.
             */
            public String getShortShares() {
                Object ref = shortShares_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    shortShares_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string shortShares = 14;</code>
             * @return The bytes for shortShares.
             */
            public ByteString
            getShortSharesBytes() {
                Object ref = shortShares_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    shortShares_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string shortShares = 14;</code>
             * @param value The shortShares to set.
             * @return This builder for chaining.
             */
            public Builder setShortShares(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                shortShares_ = value;
                // Flags 0x2000 for field 14.
                bitField0_ |= 0x00002000;
                onChanged();
                return this;
            }
            /**
             * <code>string shortShares = 14;</code>
             * @return This builder for chaining.
             */
            public Builder clearShortShares() {
                shortShares_ = getDefaultInstance().getShortShares();
                bitField0_ = (bitField0_ & ~0x00002000);
                onChanged();
                return this;
            }
            /**
             * <code>string shortShares = 14;</code>
             * @param value The bytes for shortShares to set.
             * @return This builder for chaining.
             */
            public Builder setShortSharesBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                shortShares_ = value;
                bitField0_ |= 0x00002000;
                onChanged();
                return this;
            }

            /**
             * Field 15's builder slot; presence bit 0x4000.
             */
            private Object shortTurnover_ = "";
            /**
             * <code>string shortTurnover = 15;</code>
             * @return The shortTurnover.
             */
            public String getShortTurnover() {
                Object ref = shortTurnover_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    shortTurnover_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string shortTurnover = 15;</code>
             * @return The bytes for shortTurnover.
             */
            public ByteString
            getShortTurnoverBytes() {
                Object ref = shortTurnover_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    shortTurnover_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string shortTurnover = 15;</code>
             * @param value The shortTurnover to set.
             * @return This builder for chaining.
             */
            public Builder setShortTurnover(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                shortTurnover_ = value;
                // Flags 0x4000 for field 15.
                bitField0_ |= 0x00004000;
                onChanged();
                return this;
            }
            /**
             * <code>string shortTurnover = 15;</code>
             * @return This builder for chaining.
             */
            public Builder clearShortTurnover() {
                shortTurnover_ = getDefaultInstance().getShortTurnover();
                bitField0_ = (bitField0_ & ~0x00004000);
                onChanged();
                return this;
            }
            /**
             * <code>string shortTurnover = 15;</code>
             * @param value The bytes for shortTurnover to set.
             * @return This builder for chaining.
             */
            public Builder setShortTurnoverBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                shortTurnover_ = value;
                bitField0_ |= 0x00004000;
                onChanged();
                return this;
            }

            /**
             * Field 16's builder slot; presence bit 0x8000.
             */
            private Object change_ = "";
            /**
             * <code>string change = 16;</code>
             * @return The change.
             */
            public String getChange() {
                Object ref = change_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    change_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string change = 16;</code>
             * @return The bytes for change.
             */
            public ByteString
            getChangeBytes() {
                Object ref = change_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    change_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string change = 16;</code>
             * @param value The change to set.
             * @return This builder for chaining.
             */
            public Builder setChange(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                change_ = value;
                // Flags 0x8000 for field 16.
                bitField0_ |= 0x00008000;
                onChanged();
                return this;
            }
            /**
             * <code>string change = 16;</code>
             * @return This builder for chaining.
             */
            public Builder clearChange() {
                change_ = getDefaultInstance().getChange();
                bitField0_ = (bitField0_ & ~0x00008000);
                onChanged();
                return this;
            }
            /**
             * <code>string change = 16;</code>
             * @param value The bytes for change to set.
             * @return This builder for chaining.
             */
            public Builder setChangeBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                change_ = value;
                bitField0_ |= 0x00008000;
                onChanged();
                return this;
            }

            /**
             * Field 17's builder slot; presence bit 0x10000, the first bit above the low 16.
             */
            private Object changrate_ = "";
            /**
             * <code>string changrate = 17;</code>
             * @return The changrate.
             */
            public String getChangrate() {
                Object ref = changrate_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    changrate_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string changrate = 17;</code>
             * @return The bytes for changrate.
             */
            public ByteString
            getChangrateBytes() {
                Object ref = changrate_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    changrate_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string changrate = 17;</code>
             * @param value The changrate to set.
             * @return This builder for chaining.
             */
            public Builder setChangrate(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                changrate_ = value;
                // Flags 0x10000 for field 17.
                bitField0_ |= 0x00010000;
                onChanged();
                return this;
            }
            /**
             * <code>string changrate = 17;</code>
             * @return This builder for chaining.
             */
            public Builder clearChangrate() {
                changrate_ = getDefaultInstance().getChangrate();
                bitField0_ = (bitField0_ & ~0x00010000);
                onChanged();
                return this;
            }
            /**
             * <code>string changrate = 17;</code>
             * @param value The bytes for changrate to set.
             * @return This builder for chaining.
             */
            public Builder setChangrateBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                changrate_ = value;
                bitField0_ |= 0x00010000;
                onChanged();
                return this;
            }

            /**
             * Field 18's builder slot; presence bit 0x20000.
             */
            private Object amplitude_ = "";
            /**
             * <code>string amplitude = 18;</code>
             * @return The amplitude.
             */
            public String getAmplitude() {
                Object ref = amplitude_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    amplitude_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string amplitude = 18;</code>
             * @return The bytes for amplitude.
             */
            public ByteString
            getAmplitudeBytes() {
                Object ref = amplitude_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    amplitude_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string amplitude = 18;</code>
             * @param value The amplitude to set.
             * @return This builder for chaining.
             */
            public Builder setAmplitude(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                amplitude_ = value;
                // Flags 0x20000 for field 18.
                bitField0_ |= 0x00020000;
                onChanged();
                return this;
            }
            /**
             * <code>string amplitude = 18;</code>
             * @return This builder for chaining.
             */
            public Builder clearAmplitude() {
                amplitude_ = getDefaultInstance().getAmplitude();
                bitField0_ = (bitField0_ & ~0x00020000);
                onChanged();
                return this;
            }
            /**
             * <code>string amplitude = 18;</code>
             * @param value The bytes for amplitude to set.
             * @return This builder for chaining.
             */
            public Builder setAmplitudeBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                amplitude_ = value;
                bitField0_ |= 0x00020000;
                onChanged();
                return this;
            }

            /**
             * Field 19's builder slot; presence bit 0x40000, the highest flag in bitField0_.
             */
            private Object sessionId_ = "";
            /**
             * <code>string sessionId = 19;</code>
             * @return The sessionId.
             */
            public String getSessionId() {
                Object ref = sessionId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    sessionId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string sessionId = 19;</code>
             * @return The bytes for sessionId.
             */
            public ByteString
            getSessionIdBytes() {
                Object ref = sessionId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    sessionId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string sessionId = 19;</code>
             * @param value The sessionId to set.
             * @return This builder for chaining.
             */
            public Builder setSessionId(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                sessionId_ = value;
                // Flags 0x40000. With all nineteen setters called, bitField0_ reads 0x7FFFF.
                bitField0_ |= 0x00040000;
                onChanged();
                return this;
            }
            /**
             * <code>string sessionId = 19;</code>
             * @return This builder for chaining.
             */
            public Builder clearSessionId() {
                sessionId_ = getDefaultInstance().getSessionId();
                // Removes only bit 0x40000; for example 0x7FFFF becomes 0x3FFFF.
                bitField0_ = (bitField0_ & ~0x00040000);
                onChanged();
                return this;
            }
            /**
             * <code>string sessionId = 19;</code>
             * @param value The bytes for sessionId to set.
             * @return This builder for chaining.
             */
            public Builder setSessionIdBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                checkByteStringIsUtf8(value);
                sessionId_ = value;
                bitField0_ |= 0x00040000;
                onChanged();
                return this;
            }
            /**
             * This override and mergeUnknownFields below only forward to the base class; they
             * return Builder so chained calls keep the concrete type.
             */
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

        /**
         * Shared empty message created once in the static block below. toBuilder and mergeFrom
         * compare against it by identity, and the builders' clear methods read their empty values
         * from it.
         */
        private static final Snap DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Snap();
        }

        /**
         * Returns the same object on every call. Its fields are all empty, and it is what an input
         * with no known fields parses to in value, though not in identity.
         */
        public static Snap getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single parser behind every parseFrom overload, also returned by parser(). It keeps no
         * state between calls and makes a fresh builder for each parse.
         */
        private static final Parser<Snap>
                PARSER = new AbstractParser<Snap>() {
            @Override
            public Snap parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Snap.Builder builder = Snap.newBuilder();
                try {
                    // Fills the builder through the tag loop, so the UTF-8 checks and
                    // last-value-wins rules of that loop apply here too.
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The exception carries the partly filled message built from the fields read
                    // before the error, which callers can retrieve through getUnfinishedMessage.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converted so that callers see one checked exception type for every parse
                    // failure, again with the partial message attached.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Plain I/O errors are wrapped the same way.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // No initialization check happens here; the caller of parsePartialFrom decides
                // whether to check.
                return builder.buildPartial();
            }
        };

        /**
         * Exposes the shared parser, for example to read many messages with the same instance.
         */
        public static Parser<Snap> parser() {
            return PARSER;
        }

        @Override
        public Parser<Snap> getParserForType() {
            return PARSER;
        }

        @Override
        public Snap getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }
    /**
     * Assigned once in the static block below and final, so every reader after class
     * initialization sees the same descriptor.
     */
    private static final Descriptors.Descriptor
            snapDescriptor;
    /**
     * Reflection table built in the static block; the classes it binds to are attached later, on
     * the first ensureFieldAccessorsInitialized call.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            snapFieldAccessorTable;

    static Descriptors.Descriptor getSnapDescriptor() {
        return snapDescriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getSnapFieldAccessorTable() {
        return snapFieldAccessorTable;
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final, but written only in the static block below.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized schema held as string literals that the library converts back into bytes. Its
        // field names and numbers must stay in step with the hard-coded tags, bit masks and
        // property names in this file; otherwise descriptor-based access and the wire handling
        // would disagree.
        String[] descriptorData = {
                "\n\'src/main/resources/proto/Snapshot.pro" +
                        "to\"\303\002\n\004Snap\022\020\n\010protocol\030\001 \001(\t\022\016\n\006symb" +
                        "ol\030\002 \001(\t\022\014\n\004name\030\003 \001(\t\022\014\n\004time\030\004 \001(\t\022\020" +
                        "\n\010preclose\030\005 \001(\t\022\014\n\004open\030\006 \001(\t\022\014\n\004high\030" +
                        "\007 \001(\t\022\013\n\003low\030\010 \001(\t\022\r\n\005close\030\t \001(\t\022\014\n\004l" +
                        "ast\030\n \001(\t\022\020\n\010avgPrice\030\013 \001(\t\022\016\n\006volume\030\014" +
                        " \001(\t\022\016\n\006amount\030\r \001(\t\022\023\n\013shortShares\030\016 \001" +
                        "(\t\022\025\n\rshortTurnover\030\017 \001(\t\022\016\n\006change\030\020 \001" +
                        "(\t\022\021\n\tchangrate\030\021 \001(\t\022\021\n\tamplitude\030\022 \001" +
                        "(\t\022\021\n\tsessionId\030\023 \001(\tBC\n2com.ctfex.servi" +
                        "ce.guda.refinitiv.api.service.protoB\rSna" +
                        "pshotProtob\006proto3"
        };
        // Built with an empty dependency array, so this schema refers to no other descriptor
        // files.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        });
        // Takes message type 0 as the Snap descriptor; if the schema changed, this index would
        // have to keep pointing at Snap.
        snapDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // Property names listed in field-number order. The table pairs each name with the getter
        // and setter of the same name, for example "Symbol" with getSymbol and setSymbol, so the
        // order must match the descriptor's fields.
        snapFieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                snapDescriptor,
                new String[] { "Protocol", "Symbol", "Name", "Time", "Preclose", "Open", "High", "Low", "Close", "Last", "AvgPrice", "Volume", "Amount", "ShortShares", "ShortTurnover", "Change", "Changrate", "Amplitude", "SessionId", });
    }
}
