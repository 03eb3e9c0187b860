/*
 * Holds circuit-breaker settings as protocol buffer messages: a CircuitBreakers message carries a
 * list of Thresholds, and each Thresholds carries a priority, several optional UInt32Value limits,
 * a flag and an optional nested RetryBudget. Each message type has a builder. Data reaches a
 * builder through its typed merge methods or through mergeFromStream, which reads wire tags into
 * the builder's fields. buildPartial then copies the builder's state into a new message, and the
 * message's fields are not written again after that. Messages cache their serialized size and hash
 * on first use. Each nested field in a builder is held in a plain slot or in a lazily created
 * field builder, and the code keeps only one of the two live.
 */
package io.grpc.xds.cluster;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.types.Percent;
import io.grpc.xds.messages.RoutingPriority;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Message whose only field, number 1, is a repeated list of Thresholds. Instances come from a
 * builder or from PARSER, and their fields are assigned only inside the builder's buildPartial.
 */
public final class CircuitBreakers extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Assigned once by buildPartial, either from the builder's own list or from its
     * RepeatedFieldBuilderV3. Instances made by the no-argument constructor hold the immutable
     * empty list instead.
     */
    private List<Thresholds> thresholds_;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not. isInitialized below only ever
     * stores 1, because no field here is required.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Used by buildPartial, which fills thresholds_ right after construction; super(builder) takes
     * the builder's unknown fields into the message.
     */
    private CircuitBreakers(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Starts from the empty list so that the getters, writeTo and getSerializedSize never meet a
     * null list.
     */
    private CircuitBreakers() {
        thresholds_ = Collections.emptyList();
    }

    /**
     * Returns a fresh empty message with the same content as DEFAULT_INSTANCE, but as a separate
     * object.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new CircuitBreakers();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Metadata.circuitBreakersDescriptor;
    }

    /**
     * Binds the descriptor's fields to this class and its builder for reflective access.
     * ensureFieldAccessorsInitialized does the binding on first call and returns the same table on
     * later calls.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Metadata.circuitBreakersFieldAccessorTable.ensureFieldAccessorsInitialized(
                CircuitBreakers.class, CircuitBreakers.CircuitBreakersBuilder.class);
    }

    public int getThresholdsCount() {
        return thresholds_.size();
    }
    /**
     * Returns the stored list without copying it, so callers see the same object on every call.
     */
    public List<Thresholds> getThresholdsList() {
        return thresholds_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * The cached byte lets repeated checks skip work. With no required fields, the first call
     * stores 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes each threshold as a length-delimited field 1 in list order, then writes the unknown
     * fields kept from parsing. A parse-then-write round trip therefore keeps fields this class
     * does not know about.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < thresholds_.size(); i++) {
            output.writeMessage(1, thresholds_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * memoizedSize of -1 means nothing is cached yet. The sum must cover exactly what writeTo
     * emits. Example: two thresholds whose bodies are 4 and 6 bytes each cost 1 tag byte and 1
     * length byte, giving 6 + 8 = 14 bytes, plus any unknown fields.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < thresholds_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, thresholds_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares the threshold lists element by element, then the unknown fields. An object of
     * another class goes to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CircuitBreakers)) {
            return super.equals(obj);
        }
        CircuitBreakers other = (CircuitBreakers) obj;

        if (!getThresholdsList()
                .equals(other.getThresholdsList())) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    /**
     * The result is cached in memoizedHashCode, where 0 means not computed. The list joins the
     * hash, after its field number 1, only when non-empty, so the empty message hashes from just
     * the descriptor and its unknown fields.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getThresholdsCount() > 0) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getThresholdsList().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }
    public static CircuitBreakers getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty message. Merge methods compare against it by identity to skip work, and
     * toBuilder returns a blank builder for it.
     */
    private static final CircuitBreakers DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CircuitBreakers();
    }

    @Override
    public CircuitBreakers getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    /**
     * Parses by filling a fresh builder through mergeFromStream. On any failure the thrown
     * exception carries whatever was read so far as the unfinished message. A plain IOException is
     * wrapped, so callers always get InvalidProtocolBufferException.
     */
    private static final Parser<CircuitBreakers> PARSER =
            new AbstractParser<CircuitBreakers>() {
        @Override
        public CircuitBreakers parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
            CircuitBreakersBuilder builder = newBuilder();
            try {
                builder.mergeFromStream(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the required-field check; build would add nothing here because no
            // field is required.
            return builder.buildPartial();
        }
    };

    @Override
    public Parser<CircuitBreakers> getParserForType() {
        return PARSER;
    }

    @Override
    public CircuitBreakers.CircuitBreakersBuilder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Goes through toBuilder on DEFAULT_INSTANCE, which returns a blank builder without merging
     * anything.
     */
    public static CircuitBreakers.CircuitBreakersBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's thresholds and unknown fields into a new builder. The thresholds list
     * is shared rather than copied until the builder first appends to it.
     */
    public static CircuitBreakers.CircuitBreakersBuilder newBuilderFrom(CircuitBreakers prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFromCircuitBreakers(prototype);
    }

    /**
     * Only a non-default message needs merging. The default instance has nothing to copy, so it
     * gets a blank builder.
     */
    @Override
    public CircuitBreakers.CircuitBreakersBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new CircuitBreakers.CircuitBreakersBuilder() : new CircuitBreakers.CircuitBreakersBuilder().mergeFromCircuitBreakers(this);
    }

    /**
     * Creates a builder attached to a parent, so that changes made through it reach the parent
     * through onChanged.
     */
    @Override
    protected CircuitBreakers.CircuitBreakersBuilder newBuilderForType(BuilderParent parent) {
        CircuitBreakers.CircuitBreakersBuilder builder = new CircuitBreakers.CircuitBreakersBuilder(parent);
        return builder;
    }
    /**
     * Mutable counterpart of CircuitBreakers. The thresholds live in the plain list thresholds
     * while thresholdsBuilder is null, and in thresholdsBuilder once it exists. Every path checks
     * thresholdsBuilder first to know which storage is live.
     */
    public static final class CircuitBreakersBuilder extends
            GeneratedMessageV3.Builder<CircuitBreakersBuilder> implements MessageOrBuilder {
        // Bit 0 is set while thresholds holds a private, mutable copy.
        private int bitField;
        /**
         * Live only while thresholdsBuilder is null. The list may be shared with a built message
         * or a merged source until ensureThresholdsIsMutable copies it.
         */
        private List<Thresholds> thresholds;
        /**
         * Created lazily by getThresholdsFieldBuilder. Once it is set it owns the thresholds, and
         * thresholds is null.
         */
        private RepeatedFieldBuilderV3<Thresholds, Thresholds.ThresholdsBuilder, MessageOrBuilder> thresholdsBuilder;

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Metadata.circuitBreakersFieldAccessorTable.ensureFieldAccessorsInitialized(
                    CircuitBreakers.class, CircuitBreakers.CircuitBreakersBuilder.class);
        }

        private CircuitBreakersBuilder() {
            thresholds = Collections.emptyList();
        }

        private CircuitBreakersBuilder(BuilderParent parent) {
            super(parent);
            thresholds = Collections.emptyList();
        }

        /**
         * Empties whichever storage is live; in the field-builder case the RepeatedFieldBuilderV3
         * is kept and cleared. Bit 0 is cleared because the empty list is immutable and must be
         * copied before any add.
         */
        @Override
        public CircuitBreakers.CircuitBreakersBuilder clear() {
            super.clear();
            if (thresholdsBuilder == null) {
                thresholds = Collections.emptyList();
            } else {
                thresholds = null;
                thresholdsBuilder.clear();
            }
            bitField = (bitField & ~0x00000001);
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Metadata.circuitBreakersDescriptor;
        }

        @Override
        public CircuitBreakers getDefaultInstanceForType() {
            return CircuitBreakers.getDefaultInstance();
        }

        /**
         * Adds the required-field check to buildPartial. For this message the check cannot fail,
         * because isInitialized always returns true.
         */
        @Override
        public CircuitBreakers build() {
            CircuitBreakers result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Hands the current list to the new message. If the builder owns a private list (bit 0
         * set), it wraps it as unmodifiable and gives up ownership by clearing bit 0, so the next
         * add copies it instead of changing the built message. Example: parsing adds two
         * thresholds and sets bit 0. buildPartial returns a message with those two. A third parsed
         * threshold then goes into a new three-element ArrayList, and the message still has two.
         */
        @Override
        public CircuitBreakers buildPartial() {
            CircuitBreakers result = new CircuitBreakers(this);
            int from_bitField = bitField;
            if (thresholdsBuilder == null) {
                if (((from_bitField & 0x00000001) != 0)) {
                    thresholds = Collections.unmodifiableList(thresholds);
                    bitField = (bitField & ~0x00000001);
                }
                result.thresholds_ = thresholds;
            } else {
                result.thresholds_ = thresholdsBuilder.build();
            }
            // Marks the builder clean, so the next change notifies an attached parent again.
            onBuilt();
            return result;
        }

        @Override
        public CircuitBreakers.CircuitBreakersBuilder clone() {
            return super.clone();
        }
        @Override
        public CircuitBreakers.CircuitBreakersBuilder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public CircuitBreakers.CircuitBreakersBuilder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public CircuitBreakers.CircuitBreakersBuilder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public CircuitBreakers.CircuitBreakersBuilder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public CircuitBreakers.CircuitBreakersBuilder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public CircuitBreakers.CircuitBreakersBuilder mergeFrom(Message other) {
            if (other instanceof CircuitBreakers) {
                return mergeFromCircuitBreakers((CircuitBreakers)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Appends other's thresholds after this builder's own and merges unknown fields. Merging
         * the default instance returns at once by identity. Example: this holds [a] and other
         * holds [b, c], so the result is [a, b, c]. If this held none, it adopts other's list
         * without copying it.
         */
        public CircuitBreakers.CircuitBreakersBuilder mergeFromCircuitBreakers(CircuitBreakers other) {
            if (other == CircuitBreakers.getDefaultInstance()) {
                return this;
            }
            if (thresholdsBuilder == null) {
                if (!other.thresholds_.isEmpty()) {
                    if (thresholds.isEmpty()) {
                        // Shares the other message's list. Clearing bit 0 marks the list as not
                        // owned, so any later add copies it first.
                        thresholds = other.thresholds_;
                        bitField = (bitField & ~0x00000001);
                    } else {
                        // A private copy is taken before appending, so that a list shared with a
                        // built message is left unchanged.
                        ensureThresholdsIsMutable();
                        thresholds.addAll(other.thresholds_);
                    }
                    onChanged();
                }
            } else {
                if (!other.thresholds_.isEmpty()) {
                    // With a field builder live but empty, the builder is disposed and replaced by
                    // the shared list, the same shortcut as the plain-list branch. A new field
                    // builder is made again only when alwaysUseFieldBuilders is set.
                    if (thresholdsBuilder.isEmpty()) {
                        thresholdsBuilder.dispose();
                        thresholdsBuilder = null;
                        thresholds = other.thresholds_;
                        bitField = (bitField & ~0x00000001);
                        thresholdsBuilder =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getThresholdsFieldBuilder() : null;
                    } else {
                        thresholdsBuilder.addAllMessages(other.thresholds_);
                    }
                }
            }
            // Unknown fields are merged on every non-default merge, including when other has no
            // thresholds.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * With no required fields, a builder is always complete.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public CircuitBreakers.CircuitBreakersBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                    throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        /**
         * Reads tags until readTag returns 0 at end of input, or until parseUnknownField rejects a
         * tag such as an end-group. Tag 10 is field 1 with wire type 2, (1 << 3) | 2, so each
         * occurrence parses one length-delimited Thresholds and appends it, and repeated
         * occurrences accumulate. Other tags are kept as unknown fields. onChanged runs in
         * finally, so a parent hears of the change even when parsing fails partway.
         */
        public CircuitBreakers.CircuitBreakersBuilder mergeFromStream(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                    throws IOException {
            // A null registry fails here, before any input is consumed.
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Thresholds m =
                                    input.readMessage(
                                            Thresholds.parser(),
                                            extensionRegistry);
                            // Appends to whichever storage is live; ensureThresholdsIsMutable
                            // first replaces a shared or immutable list with a private copy.
                            if (thresholdsBuilder == null) {
                                ensureThresholdsIsMutable();
                                thresholds.add(m);
                            } else {
                                thresholdsBuilder.addMessage(m);
                            }
                            break;
                        }
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Throws the underlying IOException when the protobuf layer wrapped one, so
                // callers see the original I/O failure.
                throw e.unwrapIOException();
            } finally {
                onChanged();
            }
            return this;
        }


        /**
         * Copies the list into a new ArrayList the first time it would change while not owned. Bit
         * 0 then stops later adds from copying again. The immutable empty list from the
         * constructor or clear becomes an empty ArrayList here.
         */
        private void ensureThresholdsIsMutable() {
            if ((bitField & 0x00000001) == 0) {
                thresholds = new ArrayList<Thresholds>(thresholds);
                bitField |= 0x00000001;
            }
        }

        /**
         * Moves the thresholds into a RepeatedFieldBuilderV3. It passes whether the list is
         * privately owned, plus the parent link and the clean flag, so change notices keep
         * flowing. thresholds is then nulled so that only the field builder holds the data.
         */
        private RepeatedFieldBuilderV3<Thresholds, Thresholds.ThresholdsBuilder, MessageOrBuilder> getThresholdsFieldBuilder() {
            if (thresholdsBuilder == null) {
                thresholdsBuilder = new RepeatedFieldBuilderV3<
                        Thresholds, Thresholds.ThresholdsBuilder, MessageOrBuilder>(
                        thresholds,
                        ((bitField & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                thresholds = null;
            }
            return thresholdsBuilder;
        }
        @Override
        public final CircuitBreakers.CircuitBreakersBuilder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final CircuitBreakers.CircuitBreakersBuilder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Message for one threshold set. Field 1 is a priority enum stored as its raw number; fields 2
     * to 5 and 7 are optional UInt32Value limits; field 6 is a boolean; field 8 is an optional
     * RetryBudget. Message fields use null for unset, which the has methods expose. The two scalar
     * fields have no presence and count as unset at their default.
     */
    public static final class Thresholds extends
            GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Kept as the raw wire number, so a number outside RoutingPriority survives parsing and
         * re-serialization.
         */
        private int priority_ = 0;
        /**
         * null means unset; the same holds for the other UInt32Value fields and for retryBudget_.
         */
        private UInt32Value maxConnections_;
        private UInt32Value maxPendingRequests_;
        private UInt32Value maxRequests_;
        private UInt32Value maxRetries_;
        private RetryBudget retryBudget_;
        /**
         * Has no presence: false is both the default and the unset state, and writeTo leaves it
         * out.
         */
        private boolean trackRemaining_ = false;
        private UInt32Value maxConnectionPools_;
        private byte memoizedIsInitialized = -1;
        private Thresholds(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        private Thresholds() {
            priority_ = 0;
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new Thresholds();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Metadata.thresholdsDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Metadata.thresholdsFieldAccessorTable.ensureFieldAccessorsInitialized(
                    Thresholds.class, Thresholds.ThresholdsBuilder.class);
        }

        /**
         * Returns the raw number, which may match no RoutingPriority constant.
         */
        public int getPriority() {
            return priority_;
        }

        /**
         * Tells an unset limit apart from one set to 0. getMaxConnections alone cannot, because it
         * returns the default instance, whose value is 0, when the field is unset.
         */
        public boolean hasMaxConnections() {
            return maxConnections_ != null;
        }
        /**
         * Never returns null. Callers that care whether the field was set must check
         * hasMaxConnections.
         */
        public UInt32Value getMaxConnections() {
            return maxConnections_ == null ? UInt32Value.getDefaultInstance() : maxConnections_;
        }

        public boolean hasMaxPendingRequests() {
            return maxPendingRequests_ != null;
        }
        public UInt32Value getMaxPendingRequests() {
            return maxPendingRequests_ == null ? UInt32Value.getDefaultInstance() : maxPendingRequests_;
        }

        public boolean hasMaxRequests() {
            return maxRequests_ != null;
        }
        public UInt32Value getMaxRequests() {
            return maxRequests_ == null ? UInt32Value.getDefaultInstance() : maxRequests_;
        }

        public boolean hasMaxRetries() {
            return maxRetries_ != null;
        }
        public UInt32Value getMaxRetries() {
            return maxRetries_ == null ? UInt32Value.getDefaultInstance() : maxRetries_;
        }

        /**
         * Presence of the nested budget; getRetryBudget returns an empty RetryBudget when this is
         * false.
         */
        public boolean hasRetryBudget() {
            return retryBudget_ != null;
        }
        public RetryBudget getRetryBudget() {
            return retryBudget_ == null ? RetryBudget.getDefaultInstance() : retryBudget_;
        }

        public boolean getTrackRemaining() {
            return trackRemaining_;
        }

        public boolean hasMaxConnectionPools() {
            return maxConnectionPools_ != null;
        }
        public UInt32Value getMaxConnectionPools() {
            return maxConnectionPools_ == null ? UInt32Value.getDefaultInstance() : maxConnectionPools_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Cached like the outer message's check; with no required fields it always ends at true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order, 1 through 8, which is why retryBudget_ (field 8)
         * comes after maxConnectionPools_ (field 7). Priority and trackRemaining are written only
         * when they differ from their defaults. Message fields are written whenever non-null, so a
         * limit set explicitly to 0 still produces bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Compared against the DEFAULT constant's number, so a priority equal to it adds no
            // bytes.
            if (priority_ != RoutingPriority.DEFAULT.getNumber()) {
                output.writeEnum(1, priority_);
            }
            if (maxConnections_ != null) {
                output.writeMessage(2, getMaxConnections());
            }
            if (maxPendingRequests_ != null) {
                output.writeMessage(3, getMaxPendingRequests());
            }
            if (maxRequests_ != null) {
                output.writeMessage(4, getMaxRequests());
            }
            if (maxRetries_ != null) {
                output.writeMessage(5, getMaxRetries());
            }
            if (trackRemaining_ != false) {
                output.writeBool(6, trackRemaining_);
            }
            if (maxConnectionPools_ != null) {
                output.writeMessage(7, getMaxConnectionPools());
            }
            if (retryBudget_ != null) {
                output.writeMessage(8, getRetryBudget());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Mirrors writeTo field by field, and the two must change together. Example: with only
         * trackRemaining set to true, computeBoolSize(6, true) is 1 tag byte plus 1 value byte, so
         * the total is 2 plus any unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (priority_ != RoutingPriority.DEFAULT.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, priority_);
            }
            if (maxConnections_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getMaxConnections());
            }
            if (maxPendingRequests_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getMaxPendingRequests());
            }
            if (maxRequests_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(4, getMaxRequests());
            }
            if (maxRetries_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(5, getMaxRetries());
            }
            if (trackRemaining_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(6, trackRemaining_);
            }
            if (maxConnectionPools_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(7, getMaxConnectionPools());
            }
            if (retryBudget_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(8, getRetryBudget());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares priority by raw number. Each message field is compared by presence first and
         * value second, so a limit unset on one side and set to 0 on the other makes the messages
         * unequal. trackRemaining and the unknown fields are compared last.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Thresholds)) {
                return super.equals(obj);
            }
            Thresholds other = (Thresholds) obj;

            if (priority_ != other.priority_) {
                return false;
            }
            if (hasMaxConnections() != other.hasMaxConnections()) {
                return false;
            }
            if (hasMaxConnections()) {
                if (!getMaxConnections()
                        .equals(other.getMaxConnections())) {
                    return false;
                }
            }
            if (hasMaxPendingRequests() != other.hasMaxPendingRequests()) {
                return false;
            }
            if (hasMaxPendingRequests()) {
                if (!getMaxPendingRequests()
                        .equals(other.getMaxPendingRequests())) {
                    return false;
                }
            }
            if (hasMaxRequests() != other.hasMaxRequests()) {
                return false;
            }
            if (hasMaxRequests()) {
                if (!getMaxRequests()
                        .equals(other.getMaxRequests())) {
                    return false;
                }
            }
            if (hasMaxRetries() != other.hasMaxRetries()) {
                return false;
            }
            if (hasMaxRetries()) {
                if (!getMaxRetries()
                        .equals(other.getMaxRetries())) {
                    return false;
                }
            }
            if (hasRetryBudget() != other.hasRetryBudget()) {
                return false;
            }
            if (hasRetryBudget()) {
                if (!getRetryBudget()
                        .equals(other.getRetryBudget())) {
                    return false;
                }
            }
            if (getTrackRemaining()
                    != other.getTrackRemaining()) {
                return false;
            }
            if (hasMaxConnectionPools() != other.hasMaxConnectionPools()) {
                return false;
            }
            if (hasMaxConnectionPools()) {
                if (!getMaxConnectionPools()
                        .equals(other.getMaxConnectionPools())) {
                    return false;
                }
            }
            if (!getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        /**
         * Cached like the outer hash. Priority and trackRemaining are always mixed in, each after
         * its field number, while message fields join only when present. The mixing order of
         * fields 5, 8, 6, 7 differs from the wire order; the hash only has to stay consistent with
         * itself and with equals.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + 1;
            hash = (53 * hash) + priority_;
            if (hasMaxConnections()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getMaxConnections().hashCode();
            }
            if (hasMaxPendingRequests()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getMaxPendingRequests().hashCode();
            }
            if (hasMaxRequests()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getMaxRequests().hashCode();
            }
            if (hasMaxRetries()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getMaxRetries().hashCode();
            }
            if (hasRetryBudget()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getRetryBudget().hashCode();
            }
            hash = (37 * hash) + 6;
            hash = (53 * hash) + Internal.hashBoolean(
                    getTrackRemaining());
            if (hasMaxConnectionPools()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getMaxConnectionPools().hashCode();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Thresholds getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared empty Thresholds. Merges compare against it by identity, and toBuilder gives it a
         * blank builder.
         */
        private static final Thresholds DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Thresholds();
        }

        @Override
        public Thresholds getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
        /**
         * Same partial-result error handling as the outer PARSER, built on a fresh
         * ThresholdsBuilder.
         */
        private static final Parser<Thresholds> PARSER =
                new AbstractParser<Thresholds>() {
            @Override
            public Thresholds parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                ThresholdsBuilder builder = newBuilder();
                try {
                    builder.mergeFromStream(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        /**
         * Used by the outer builder's mergeFromStream to read each length-delimited threshold.
         */
        public static Parser<Thresholds> parser() {
            return PARSER;
        }

        @Override
        public Parser<Thresholds> getParserForType() {
            return PARSER;
        }

        @Override
        public Thresholds.ThresholdsBuilder newBuilderForType() {
            return newBuilder();
        }
        public static Thresholds.ThresholdsBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Only a non-default message is merged into the new builder.
         */
        @Override
        public Thresholds.ThresholdsBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Thresholds.ThresholdsBuilder() : new Thresholds.ThresholdsBuilder().mergeFromThresholds(this);
        }

        @Override
        protected Thresholds.ThresholdsBuilder newBuilderForType(BuilderParent parent) {
            Thresholds.ThresholdsBuilder builder = new Thresholds.ThresholdsBuilder(parent);
            return builder;
        }
        /**
         * Mutable counterpart of Thresholds. Each message field has a plain slot and a lazily made
         * SingleFieldBuilderV3. While the field builder is null the plain slot is live; the
         * matching getXFieldBuilder moves the value into a new field builder and nulls the slot.
         * priority_ and trackRemaining_ are plain values only.
         */
        public static final class ThresholdsBuilder extends
                GeneratedMessageV3.Builder<ThresholdsBuilder> implements MessageOrBuilder {
            private int priority_ = 0;
            private UInt32Value maxConnections_;
            private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> maxConnectionsBuilder;
            private UInt32Value maxPendingRequests_;
            private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> maxPendingRequestsBuilder;
            private UInt32Value maxRequests_;
            private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> maxRequestsBuilder;
            private UInt32Value maxRetries_;
            private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> maxRetriesBuilder;
            private RetryBudget retryBudget_;
            private SingleFieldBuilderV3<RetryBudget, RetryBudget.RetryBudgetBuilder, MessageOrBuilder> retryBudgetBuilder;
            private boolean trackRemaining_ ;
            private UInt32Value maxConnectionPools_;
            private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> maxConnectionPoolsBuilder;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Metadata.thresholdsFieldAccessorTable.ensureFieldAccessorsInitialized(
                        Thresholds.class, Thresholds.ThresholdsBuilder.class);
            }

            private ThresholdsBuilder() {
            }

            private ThresholdsBuilder(BuilderParent parent) {
                super(parent);
            }

            /**
             * Drops both the plain value and any field builder for each message field, so the next
             * access starts from unset. Priority goes back to 0 and trackRemaining to false.
             */
            @Override
            public Thresholds.ThresholdsBuilder clear() {
                super.clear();
                priority_ = 0;
                if (maxConnectionsBuilder == null) {
                    maxConnections_ = null;
                } else {
                    maxConnections_ = null;
                    maxConnectionsBuilder = null;
                }
                if (maxPendingRequestsBuilder == null) {
                    maxPendingRequests_ = null;
                } else {
                    maxPendingRequests_ = null;
                    maxPendingRequestsBuilder = null;
                }
                if (maxRequestsBuilder == null) {
                    maxRequests_ = null;
                } else {
                    maxRequests_ = null;
                    maxRequestsBuilder = null;
                }
                if (maxRetriesBuilder == null) {
                    maxRetries_ = null;
                } else {
                    maxRetries_ = null;
                    maxRetriesBuilder = null;
                }
                if (retryBudgetBuilder == null) {
                    retryBudget_ = null;
                } else {
                    retryBudget_ = null;
                    retryBudgetBuilder = null;
                }
                trackRemaining_ = false;
                if (maxConnectionPoolsBuilder == null) {
                    maxConnectionPools_ = null;
                } else {
                    maxConnectionPools_ = null;
                    maxConnectionPoolsBuilder = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Metadata.thresholdsDescriptor;
            }

            @Override
            public Thresholds getDefaultInstanceForType() {
                return Thresholds.getDefaultInstance();
            }

            /**
             * The required-field check never fails for this message, so build returns what
             * buildPartial returns.
             */
            @Override
            public Thresholds build() {
                Thresholds result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field from whichever storage is live. A field builder always yields a
             * built message, even one created only by parsing an empty submessage, so that field
             * then reads as present. priority_ and trackRemaining_ are copied directly.
             */
            @Override
            public Thresholds buildPartial() {
                Thresholds result = new Thresholds(this);
                result.priority_ = priority_;
                if (maxConnectionsBuilder == null) {
                    result.maxConnections_ = maxConnections_;
                } else {
                    result.maxConnections_ = maxConnectionsBuilder.build();
                }
                if (maxPendingRequestsBuilder == null) {
                    result.maxPendingRequests_ = maxPendingRequests_;
                } else {
                    result.maxPendingRequests_ = maxPendingRequestsBuilder.build();
                }
                if (maxRequestsBuilder == null) {
                    result.maxRequests_ = maxRequests_;
                } else {
                    result.maxRequests_ = maxRequestsBuilder.build();
                }
                if (maxRetriesBuilder == null) {
                    result.maxRetries_ = maxRetries_;
                } else {
                    result.maxRetries_ = maxRetriesBuilder.build();
                }
                if (retryBudgetBuilder == null) {
                    result.retryBudget_ = retryBudget_;
                } else {
                    result.retryBudget_ = retryBudgetBuilder.build();
                }
                result.trackRemaining_ = trackRemaining_;
                if (maxConnectionPoolsBuilder == null) {
                    result.maxConnectionPools_ = maxConnectionPools_;
                } else {
                    result.maxConnectionPools_ = maxConnectionPoolsBuilder.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Thresholds.ThresholdsBuilder clone() {
                return super.clone();
            }
            @Override
            public Thresholds.ThresholdsBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public Thresholds.ThresholdsBuilder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public Thresholds.ThresholdsBuilder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public Thresholds.ThresholdsBuilder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public Thresholds.ThresholdsBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public Thresholds.ThresholdsBuilder mergeFrom(Message other) {
                if (other instanceof Thresholds) {
                    return mergeFromThresholds((Thresholds)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites priority only when other's is non-zero, and trackRemaining only when
             * other's is true. Each message field present in other is merged into this builder's
             * value, and unknown fields are merged. Fields absent in other keep their current
             * values. Example: this has priority 2 and other has priority 0, so priority stays 2.
             */
            public ThresholdsBuilder mergeFromThresholds(Thresholds other) {
                if (other == Thresholds.getDefaultInstance()) {
                    return this;
                }
                if (other.priority_ != 0) {
                    setPriority(other.getPriority());
                }
                if (other.hasMaxConnections()) {
                    mergeMaxConnections(other.getMaxConnections());
                }
                if (other.hasMaxPendingRequests()) {
                    mergeMaxPendingRequests(other.getMaxPendingRequests());
                }
                if (other.hasMaxRequests()) {
                    mergeMaxRequests(other.getMaxRequests());
                }
                if (other.hasMaxRetries()) {
                    mergeMaxRetries(other.getMaxRetries());
                }
                if (other.hasRetryBudget()) {
                    mergeRetryBudget(other.getRetryBudget());
                }
                if (other.getTrackRemaining() != false) {
                    setTrackRemaining(other.getTrackRemaining());
                }
                if (other.hasMaxConnectionPools()) {
                    mergeMaxConnectionPools(other.getMaxConnectionPools());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Thresholds.ThresholdsBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * Dispatches on tag = field number << 3 | wire type. 8 is field 1 as a varint; 18, 26,
             * 34, 42, 58 and 66 are fields 2, 3, 4, 5, 7 and 8 as length-delimited messages; 48 is
             * field 6 as a varint. Scalars are overwritten, so the last occurrence wins. Message
             * fields are parsed into the field's builder, so they merge with any earlier value.
             */
            public Thresholds.ThresholdsBuilder mergeFromStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                Objects.requireNonNull(extensionRegistry);
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // Stores the raw enum number without checking it against
                                // RoutingPriority.
                                priority_ = input.readEnum();

                                break;
                            }
                            case 18: {
                                // getMaxConnectionsFieldBuilder switches this field to builder
                                // storage, and readMessage merges the parsed bytes into that
                                // builder; the same pattern serves the other message cases.
                                input.readMessage(
                                        getMaxConnectionsFieldBuilder().getBuilder(),
                                        extensionRegistry);

                                break;
                            }
                            case 26: {
                                input.readMessage(
                                        getMaxPendingRequestsFieldBuilder().getBuilder(),
                                        extensionRegistry);

                                break;
                            }
                            case 34: {
                                input.readMessage(
                                        getMaxRequestsFieldBuilder().getBuilder(),
                                        extensionRegistry);

                                break;
                            }
                            case 42: {
                                input.readMessage(
                                        getMaxRetriesFieldBuilder().getBuilder(),
                                        extensionRegistry);

                                break;
                            }
                            case 48: {
                                trackRemaining_ = input.readBool();

                                break;
                            }
                            case 58: {
                                input.readMessage(
                                        getMaxConnectionPoolsFieldBuilder().getBuilder(),
                                        extensionRegistry);

                                break;
                            }
                            case 66: {
                                input.readMessage(
                                        getRetryBudgetFieldBuilder().getBuilder(),
                                        extensionRegistry);

                                break;
                            }
                            default: {
                                // A false return means an end-group tag, which ends this message's
                                // body.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    // Runs even on failure, so a parent learns of the fields read before the
                    // error.
                    onChanged();
                }
                return this;
            }

            @Override
            public final Thresholds.ThresholdsBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Thresholds.ThresholdsBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Accepts any int and does not check it against RoutingPriority.
             */
            public ThresholdsBuilder setPriority(int value) {
                priority_ = value;
                onChanged();
                return this;
            }

            /**
             * Reads whichever storage is live; an unset field yields the UInt32Value default
             * instance.
             */
            public UInt32Value getMaxConnections() {
                if (maxConnectionsBuilder == null) {
                    return maxConnections_ == null ? UInt32Value.getDefaultInstance() : maxConnections_;
                } else {
                    return maxConnectionsBuilder.getMessage();
                }
            }

            /**
             * With no current value, the argument is stored as is. Otherwise the two are merged
             * through a UInt32Value builder, where the argument's value wins unless it is 0.
             * Example: current 100 merged with 250 gives 250; current 100 merged with 0 stays 100.
             * When a field builder is live, the merge goes to it instead.
             */
            public ThresholdsBuilder mergeMaxConnections(UInt32Value value) {
                if (maxConnectionsBuilder == null) {
                    if (maxConnections_ != null) {
                        maxConnections_ = UInt32Value.newBuilder(maxConnections_).mergeFrom(value).buildPartial();
                    } else {
                        maxConnections_ = value;
                    }
                    onChanged();
                } else {
                    maxConnectionsBuilder.mergeFrom(value);
                }
                return this;
            }

            public UInt32Value getMaxPendingRequests() {
                if (maxPendingRequestsBuilder == null) {
                    return maxPendingRequests_ == null ? UInt32Value.getDefaultInstance() : maxPendingRequests_;
                } else {
                    return maxPendingRequestsBuilder.getMessage();
                }
            }

            /**
             * Same merge rule as mergeMaxConnections, applied to the pending-request limit.
             */
            public ThresholdsBuilder mergeMaxPendingRequests(UInt32Value value) {
                if (maxPendingRequestsBuilder == null) {
                    if (maxPendingRequests_ != null) {
                        maxPendingRequests_ = UInt32Value.newBuilder(maxPendingRequests_).mergeFrom(value).buildPartial();
                    } else {
                        maxPendingRequests_ = value;
                    }
                    onChanged();
                } else {
                    maxPendingRequestsBuilder.mergeFrom(value);
                }
                return this;
            }

            public UInt32Value getMaxRequests() {
                if (maxRequestsBuilder == null) {
                    return maxRequests_ == null ? UInt32Value.getDefaultInstance() : maxRequests_;
                } else {
                    return maxRequestsBuilder.getMessage();
                }
            }

            /**
             * Same merge rule as mergeMaxConnections, applied to the request limit.
             */
            public ThresholdsBuilder mergeMaxRequests(UInt32Value value) {
                if (maxRequestsBuilder == null) {
                    if (maxRequests_ != null) {
                        maxRequests_ = UInt32Value.newBuilder(maxRequests_).mergeFrom(value).buildPartial();
                    } else {
                        maxRequests_ = value;
                    }
                    onChanged();
                } else {
                    maxRequestsBuilder.mergeFrom(value);
                }
                return this;
            }

            public UInt32Value getMaxRetries() {
                if (maxRetriesBuilder == null) {
                    return maxRetries_ == null ? UInt32Value.getDefaultInstance() : maxRetries_;
                } else {
                    return maxRetriesBuilder.getMessage();
                }
            }

            /**
             * Same merge rule as mergeMaxConnections, applied to the retry limit.
             */
            public ThresholdsBuilder mergeMaxRetries(UInt32Value value) {
                if (maxRetriesBuilder == null) {
                    if (maxRetries_ != null) {
                        maxRetries_ = UInt32Value.newBuilder(maxRetries_).mergeFrom(value).buildPartial();
                    } else {
                        maxRetries_ = value;
                    }
                    onChanged();
                } else {
                    maxRetriesBuilder.mergeFrom(value);
                }
                return this;
            }

            public RetryBudget getRetryBudget() {
                if (retryBudgetBuilder == null) {
                    return retryBudget_ == null ? RetryBudget.getDefaultInstance() : retryBudget_;
                } else {
                    return retryBudgetBuilder.getMessage();
                }
            }

            /**
             * Merges through RetryBudget's own typed merge. A percent or minimum concurrency
             * present in value is merged into the current one, and one that is absent from value
             * is kept.
             */
            public ThresholdsBuilder mergeRetryBudget(RetryBudget value) {
                if (retryBudgetBuilder == null) {
                    if (retryBudget_ != null) {
                        retryBudget_ =
                                RetryBudget.newBuilderFrom(retryBudget_).mergeFromRetryBudget(value).buildPartial();
                    } else {
                        retryBudget_ = value;
                    }
                    onChanged();
                } else {
                    retryBudgetBuilder.mergeFrom(value);
                }
                return this;
            }

            /**
             * Any value is stored; only true makes the field appear on the wire.
             */
            public ThresholdsBuilder setTrackRemaining(boolean value) {
                trackRemaining_ = value;
                onChanged();
                return this;
            }

            public UInt32Value getMaxConnectionPools() {
                if (maxConnectionPoolsBuilder == null) {
                    return maxConnectionPools_ == null ? UInt32Value.getDefaultInstance() : maxConnectionPools_;
                } else {
                    return maxConnectionPoolsBuilder.getMessage();
                }
            }

            /**
             * Same merge rule as mergeMaxConnections, applied to the connection-pool limit.
             */
            public ThresholdsBuilder mergeMaxConnectionPools(UInt32Value value) {
                if (maxConnectionPoolsBuilder == null) {
                    if (maxConnectionPools_ != null) {
                        maxConnectionPools_ = UInt32Value.newBuilder(maxConnectionPools_).mergeFrom(value).buildPartial();
                    } else {
                        maxConnectionPools_ = value;
                    }
                    onChanged();
                } else {
                    maxConnectionPoolsBuilder.mergeFrom(value);
                }
                return this;
            }

            /**
             * Seeds the field builder with the current value, or the default instance if unset,
             * then nulls the plain slot so later reads and merges go through the builder. Calling
             * this makes the field present at the next buildPartial, because the builder always
             * builds a message.
             */
            private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
            getMaxConnectionsFieldBuilder() {
                if (maxConnectionsBuilder == null) {
                    maxConnectionsBuilder = new SingleFieldBuilderV3<>(
                            getMaxConnections(),
                            getParentForChildren(),
                            isClean());
                    maxConnections_ = null;
                }
                return maxConnectionsBuilder;
            }

            /**
             * Same switch to builder storage as getMaxConnectionsFieldBuilder, for the
             * pending-request limit.
             */
            private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
            getMaxPendingRequestsFieldBuilder() {
                if (maxPendingRequestsBuilder == null) {
                    maxPendingRequestsBuilder = new SingleFieldBuilderV3<>(
                            getMaxPendingRequests(),
                            getParentForChildren(),
                            isClean());
                    maxPendingRequests_ = null;
                }
                return maxPendingRequestsBuilder;
            }

            /**
             * Same switch to builder storage as getMaxConnectionsFieldBuilder, for the request
             * limit.
             */
            private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
            getMaxRequestsFieldBuilder() {
                if (maxRequestsBuilder == null) {
                    maxRequestsBuilder = new SingleFieldBuilderV3<>(
                            getMaxRequests(),
                            getParentForChildren(),
                            isClean());
                    maxRequests_ = null;
                }
                return maxRequestsBuilder;
            }

            /**
             * Same switch to builder storage as getMaxConnectionsFieldBuilder, for the retry
             * limit.
             */
            private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
            getMaxRetriesFieldBuilder() {
                if (maxRetriesBuilder == null) {
                    maxRetriesBuilder = new SingleFieldBuilderV3<>(
                            getMaxRetries(),
                            getParentForChildren(),
                            isClean());
                    maxRetries_ = null;
                }
                return maxRetriesBuilder;
            }

            /**
             * Same switch to builder storage, seeded with an empty RetryBudget when the field is
             * unset.
             */
            private SingleFieldBuilderV3<RetryBudget, RetryBudget.RetryBudgetBuilder, MessageOrBuilder>
            getRetryBudgetFieldBuilder() {
                if (retryBudgetBuilder == null) {
                    retryBudgetBuilder = new SingleFieldBuilderV3<>(
                            getRetryBudget(),
                            getParentForChildren(),
                            isClean());
                    retryBudget_ = null;
                }
                return retryBudgetBuilder;
            }

            /**
             * Same switch to builder storage as getMaxConnectionsFieldBuilder, for the
             * connection-pool limit.
             */
            private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
            getMaxConnectionPoolsFieldBuilder() {
                if (maxConnectionPoolsBuilder == null) {
                    maxConnectionPoolsBuilder = new SingleFieldBuilderV3<>(
                            getMaxConnectionPools(),
                            getParentForChildren(),
                            isClean());
                    maxConnectionPools_ = null;
                }
                return maxConnectionPoolsBuilder;
            }

        }
        /**
         * Message with two optional fields: a Percent at field 1 and a UInt32Value minimum retry
         * concurrency at field 2. null marks either one as unset.
         */
        public static final class RetryBudget extends
                GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private Percent percent_;
            private UInt32Value minRetryConcurrency_;
            private byte memoizedIsInitialized = -1;
            private RetryBudget(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }
            private RetryBudget() {
            }

            @Override
            @SuppressWarnings({"unused"})
            protected Object newInstance(
                    UnusedPrivateParameter unused) {
                return new RetryBudget();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Metadata.retryBudgetDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Metadata.retryBudgetFieldAccessorTable.ensureFieldAccessorsInitialized(
                        RetryBudget.class, RetryBudget.RetryBudgetBuilder.class);
            }

            /**
             * Separates an unset percent from a set but empty one; getPercent returns the Percent
             * default in both cases.
             */
            public boolean hasPercent() {
                return percent_ != null;
            }
            public Percent getPercent() {
                return percent_ == null ? Percent.getDefaultInstance() : percent_;
            }

            /**
             * Presence of the minimum concurrency; the getter returns a value of 0 when it is
             * unset.
             */
            public boolean hasMinRetryConcurrency() {
                return minRetryConcurrency_ != null;
            }
            public UInt32Value getMinRetryConcurrency() {
                return minRetryConcurrency_ == null ? UInt32Value.getDefaultInstance() : minRetryConcurrency_;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes each field only when present, in field-number order, followed by unknown
             * fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (percent_ != null) {
                    output.writeMessage(1, getPercent());
                }
                if (minRetryConcurrency_ != null) {
                    output.writeMessage(2, getMinRetryConcurrency());
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Example: with only minRetryConcurrency set to 0, the inner UInt32Value has an empty
             * body, so computeMessageSize(2, …) is 1 tag byte plus 1 length byte, giving 2.
             * Presence alone therefore costs bytes.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                if (percent_ != null) {
                    size += CodedOutputStream
                            .computeMessageSize(1, getPercent());
                }
                if (minRetryConcurrency_ != null) {
                    size += CodedOutputStream
                            .computeMessageSize(2, getMinRetryConcurrency());
                }
                size += getUnknownFields().getSerializedSize();
                memoizedSize = size;
                return size;
            }

            /**
             * Compares presence before value for both fields, then the unknown fields.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof RetryBudget)) {
                    return super.equals(obj);
                }
                RetryBudget other = (RetryBudget) obj;

                if (hasPercent() != other.hasPercent()) {
                    return false;
                }
                if (hasPercent()) {
                    if (!getPercent()
                            .equals(other.getPercent())) {
                        return false;
                    }
                }
                if (hasMinRetryConcurrency() != other.hasMinRetryConcurrency()) {
                    return false;
                }
                if (hasMinRetryConcurrency()) {
                    if (!getMinRetryConcurrency()
                            .equals(other.getMinRetryConcurrency())) {
                        return false;
                    }
                }
                if (!getUnknownFields().equals(other.getUnknownFields())) {
                    return false;
                }
                return true;
            }

            /**
             * Each field joins the hash after its field number, and only when present; the result
             * is cached with 0 meaning not computed.
             */
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasPercent()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getPercent().hashCode();
                }
                if (hasMinRetryConcurrency()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getMinRetryConcurrency().hashCode();
                }
                hash = (29 * hash) + getUnknownFields().hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            public static RetryBudget getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Shared empty RetryBudget, compared by identity in merges and special-cased in
             * toBuilder.
             */
            private static final RetryBudget DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new RetryBudget();
            }

            @Override
            public RetryBudget getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }
            /**
             * Same partial-result error handling as the other parsers, built on a fresh
             * RetryBudgetBuilder.
             */
            private static final Parser<RetryBudget> PARSER =
                    new AbstractParser<RetryBudget>() {
                @Override
                public RetryBudget parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                    RetryBudgetBuilder builder = newBuilder();
                    try {
                        builder.mergeFromStream(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };

            @Override
            public Parser<RetryBudget> getParserForType() {
                return PARSER;
            }

            @Override
            public RetryBudget.RetryBudgetBuilder newBuilderForType() {
                return newBuilder();
            }
            public static RetryBudget.RetryBudgetBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }
            /**
             * Used by ThresholdsBuilder.mergeRetryBudget to merge a new budget over an existing
             * one.
             */
            public static RetryBudget.RetryBudgetBuilder newBuilderFrom(RetryBudget prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFromRetryBudget(prototype);
            }

            @Override
            public RetryBudget.RetryBudgetBuilder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new RetryBudget.RetryBudgetBuilder() : new RetryBudget.RetryBudgetBuilder().mergeFromRetryBudget(this);
            }

            @Override
            protected RetryBudget.RetryBudgetBuilder newBuilderForType(BuilderParent parent) {
                RetryBudget.RetryBudgetBuilder builder = new RetryBudget.RetryBudgetBuilder(parent);
                return builder;
            }
            /**
             * Mutable counterpart of RetryBudget, using the same plain-slot or field-builder
             * scheme as ThresholdsBuilder.
             */
            public static final class RetryBudgetBuilder extends
                    GeneratedMessageV3.Builder<RetryBudgetBuilder> implements MessageOrBuilder {
                private Percent percent_;
                private SingleFieldBuilderV3<Percent, Percent.Builder, MessageOrBuilder> percentBuilder;
                private UInt32Value minRetryConcurrency_;
                private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> minRetryConcurrencyBuilder;

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return Metadata.retryBudgetFieldAccessorTable.ensureFieldAccessorsInitialized(
                            RetryBudget.class, RetryBudget.RetryBudgetBuilder.class);
                }

                private RetryBudgetBuilder() {
                }

                private RetryBudgetBuilder(BuilderParent parent) {
                    super(parent);
                }

                /**
                 * Drops both storages for each field, so both read as unset afterwards.
                 */
                @Override
                public RetryBudget.RetryBudgetBuilder clear() {
                    super.clear();
                    if (percentBuilder == null) {
                        percent_ = null;
                    } else {
                        percent_ = null;
                        percentBuilder = null;
                    }
                    if (minRetryConcurrencyBuilder == null) {
                        minRetryConcurrency_ = null;
                    } else {
                        minRetryConcurrency_ = null;
                        minRetryConcurrencyBuilder = null;
                    }
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return Metadata.retryBudgetDescriptor;
                }

                @Override
                public RetryBudget getDefaultInstanceForType() {
                    return RetryBudget.getDefaultInstance();
                }

                @Override
                public RetryBudget build() {
                    RetryBudget result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies each field from whichever storage is live. A field builder made during
                 * parsing yields a present field even for an empty submessage.
                 */
                @Override
                public RetryBudget buildPartial() {
                    RetryBudget result = new RetryBudget(this);
                    if (percentBuilder == null) {
                        result.percent_ = percent_;
                    } else {
                        result.percent_ = percentBuilder.build();
                    }
                    if (minRetryConcurrencyBuilder == null) {
                        result.minRetryConcurrency_ = minRetryConcurrency_;
                    } else {
                        result.minRetryConcurrency_ = minRetryConcurrencyBuilder.build();
                    }
                    onBuilt();
                    return result;
                }

                @Override
                public RetryBudget.RetryBudgetBuilder clone() {
                    return super.clone();
                }
                @Override
                public RetryBudget.RetryBudgetBuilder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }
                @Override
                public RetryBudget.RetryBudgetBuilder clearField(
                        Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }
                @Override
                public RetryBudget.RetryBudgetBuilder clearOneof(
                        Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }
                @Override
                public RetryBudget.RetryBudgetBuilder setRepeatedField(
                        Descriptors.FieldDescriptor field,
                        int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }
                @Override
                public RetryBudget.RetryBudgetBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }
                @Override
                public RetryBudget.RetryBudgetBuilder mergeFrom(Message other) {
                    if (other instanceof RetryBudget) {
                        return mergeFromRetryBudget((RetryBudget)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Merges each field present in other into this builder and leaves absent ones
                 * alone; merging the default instance returns at once.
                 */
                public RetryBudgetBuilder mergeFromRetryBudget(RetryBudget other) {
                    if (other == RetryBudget.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasPercent()) {
                        mergePercent(other.getPercent());
                    }
                    if (other.hasMinRetryConcurrency()) {
                        mergeMinRetryConcurrency(other.getMinRetryConcurrency());
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                    onChanged();
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public RetryBudget.RetryBudgetBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                    return mergeFromStream(input, extensionRegistry);
                }

                /**
                 * Tag 10 is field 1 and tag 18 is field 2, both length-delimited, and both are
                 * parsed into field builders, so repeats merge. Other tags are kept as unknown
                 * fields, and onChanged runs even on failure.
                 */
                public RetryBudget.RetryBudgetBuilder mergeFromStream(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                    Objects.requireNonNull(extensionRegistry);
                    boolean done = false;
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    input.readMessage(
                                            getPercentFieldBuilder().getBuilder(),
                                            extensionRegistry);

                                    break;
                                }
                                case 18: {
                                    input.readMessage(
                                            getMinRetryConcurrencyFieldBuilder().getBuilder(),
                                            extensionRegistry);

                                    break;
                                }
                                default: {
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    } finally {
                        onChanged();
                    }
                    return this;
                }

                @Override
                public final RetryBudget.RetryBudgetBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final RetryBudget.RetryBudgetBuilder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                public Percent getPercent() {
                    if (percentBuilder == null) {
                        return percent_ == null ? Percent.getDefaultInstance() : percent_;
                    } else {
                        return percentBuilder.getMessage();
                    }
                }

                /**
                 * With no current percent, value is stored as is; otherwise Percent's own merge
                 * combines the two. A live field builder receives the merge instead.
                 */
                public RetryBudgetBuilder mergePercent(Percent value) {
                    if (percentBuilder == null) {
                        if (percent_ != null) {
                            percent_ = Percent.newBuilder(percent_).mergeFrom(value).buildPartial();
                        } else {
                            percent_ = value;
                        }
                        onChanged();
                    } else {
                        percentBuilder.mergeFrom(value);
                    }
                    return this;
                }

                public UInt32Value getMinRetryConcurrency() {
                    if (minRetryConcurrencyBuilder == null) {
                        return minRetryConcurrency_ == null ? UInt32Value.getDefaultInstance() : minRetryConcurrency_;
                    } else {
                        return minRetryConcurrencyBuilder.getMessage();
                    }
                }

                /**
                 * Same rule as the UInt32Value merges in ThresholdsBuilder: the argument's value
                 * wins unless it is 0.
                 */
                public RetryBudgetBuilder mergeMinRetryConcurrency(UInt32Value value) {
                    if (minRetryConcurrencyBuilder == null) {
                        if (minRetryConcurrency_ != null) {
                            minRetryConcurrency_ = UInt32Value.newBuilder(minRetryConcurrency_).mergeFrom(value).buildPartial();
                        } else {
                            minRetryConcurrency_ = value;
                        }
                        onChanged();
                    } else {
                        minRetryConcurrencyBuilder.mergeFrom(value);
                    }
                    return this;
                }

                /**
                 * Seeds the builder with the current percent, or its default if unset, and nulls
                 * percent_, so the field is present at the next buildPartial.
                 */
                private SingleFieldBuilderV3<Percent, Percent.Builder, MessageOrBuilder>
                getPercentFieldBuilder() {
                    if (percentBuilder == null) {
                        percentBuilder = new SingleFieldBuilderV3<>(
                                getPercent(),
                                getParentForChildren(),
                                isClean());
                        percent_ = null;
                    }
                    return percentBuilder;
                }

                /**
                 * Same switch to builder storage for the minimum retry concurrency.
                 */
                private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
                getMinRetryConcurrencyFieldBuilder() {
                    if (minRetryConcurrencyBuilder == null) {
                        minRetryConcurrencyBuilder = new SingleFieldBuilderV3<>(
                                getMinRetryConcurrency(),
                                getParentForChildren(),
                                isClean());
                        minRetryConcurrency_ = null;
                    }
                    return minRetryConcurrencyBuilder;
                }
            }
        }
    }
}
