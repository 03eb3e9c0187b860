/*
 * Holds four optional message-valued settings, three Durations and one Percent, as an immutable
 * protocol buffer message, plus a mutable nested builder that creates it. Parsing goes through the
 * static parser, which feeds the wire bytes into a fresh builder's mergeFromStream and returns
 * buildPartial's result. toBuilder and newBuilderFrom go the other way by merging a message's set
 * fields into a new builder. Each field is present when its reference is non-null, and equals,
 * hashCode, getSerializedSize and writeTo all test presence before reading a value, so an unset
 * field and one set to its default are distinct.
 */
package io.grpc.xds.config3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.config6.Percent;

import java.io.IOException;
import java.util.Objects;

public final class TimeoutSettings extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Shared empty message with all four fields null, so every getter returns a default value and
     * every has-method returns false; newBuilder, toBuilder and mergeSettings compare against this
     * exact reference.
     */
    private static final TimeoutSettings defaultInstance = new TimeoutSettings();
    /**
     * Parses through a builder so that on any failure the thrown exception carries the fields read
     * so far, via buildPartial; UninitializedMessageException and plain IOException are converted
     * so callers see only InvalidProtocolBufferException.
     */
    private static final Parser<TimeoutSettings> parser = new AbstractParser<TimeoutSettings>() {
        @Override
        public TimeoutSettings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            TimeoutSettingsBuilder builder = TimeoutSettings.newBuilder();
            try {
                builder.mergeFromStream(input, extensionRegistry);
            } catch (InvalidProtocolBufferException throwable) {
                throw throwable.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException throwable1) {
                throw throwable1.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
            } catch (IOException throwable2) {
                throw new InvalidProtocolBufferException(throwable2)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial rather than build, so no initialization check happens here; the parser
            // base's parseFrom entry points run that check afterwards.
            return builder.buildPartial();
        }
    };

    /**
     * Each message field is null when unset; the getters substitute the type's default instance,
     * so presence must be read through the has-methods.
     */
    private Duration requestTimeout;
    private Percent typeConfig;
    private Duration idleTimeout;
    /**
     * -1 means not yet checked and 1 means initialized; see isInitialized.
     */
    private byte initializedState = -1;
    private Duration maxStreamDuration;

    private TimeoutSettings(GeneratedMessageV3.Builder<?> paramBuilder) {
        super(paramBuilder);
    }

    public static TimeoutSettings getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto3.timeoutSettingsDescriptor;
    }

    public static TimeoutSettingsBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Copies only what mergeSettings copies: the fields set on the argument plus its unknown
     * fields. A null argument passes the default-instance check and then fails with a
     * NullPointerException.
     */
    public static TimeoutSettingsBuilder newBuilderFrom(TimeoutSettings paramTimeoutSettings) {
        return defaultInstance
                .toBuilder()
                .mergeSettings(paramTimeoutSettings);
    }

    /**
     * Returns the default Duration when unset; use hasMaxStreamDuration to tell an unset field
     * from a zero Duration.
     */
    public Duration getMaxStreamDuration() {
        return this.maxStreamDuration == null ? Duration.getDefaultInstance() : this.maxStreamDuration;
    }

    /**
     * Compares presence before value for each field in field-number order, then the unknown
     * fields. For example, a message whose requestTimeout was set to Duration.getDefaultInstance()
     * is unequal to one where it was never set, even though getRequestTimeout returns an equal
     * default Duration for both. Objects of any other type go to the superclass comparison.
     */
    public boolean equals(Object object) {
        boolean bool;
        if (object == this) {
            return true;
        }

        if (!(object instanceof TimeoutSettings)) {
            return super.equals(object);
        }

        TimeoutSettings timeSettings = (TimeoutSettings) object;

        if (hasRequestTimeout() != timeSettings.hasRequestTimeout()) {
            return false;
        }

        if ((hasRequestTimeout()) && (!getRequestTimeout().equals(timeSettings.getRequestTimeout()))) {
            return false;
        }

        if (hasIdleTimeout() != timeSettings.hasIdleTimeout()) {
            return false;
        }

        if ((hasIdleTimeout()) && (!getIdleTimeout().equals(timeSettings.getIdleTimeout()))) {
            return false;
        }

        if (hasTypeConfig() != timeSettings.hasTypeConfig()) {
            return false;
        }

        if ((hasTypeConfig()) && (!getTypeConfig().equals(timeSettings.getTypeConfig()))) {
            return false;
        }

        if (hasMaxStreamDuration() != timeSettings.hasMaxStreamDuration()) {
            return false;
        }

        if ((hasMaxStreamDuration()) && (!getMaxStreamDuration().equals(timeSettings.getMaxStreamDuration()))) {
            return false;
        }

        if (!(getUnknownFields().equals(timeSettings.getUnknownFields()))) {
            return false;
        }
        bool = true;
        return bool;
    }

    public TimeoutSettings getDefaultInstanceForType() {
        return defaultInstance;
    }

    public Parser<TimeoutSettings> getParserForType() {
        return parser;
    }

    /**
     * Sums the encoded size of each present field under its field number 1 to 4, plus the unknown
     * fields, and caches the total in memoizedSize, where -1 means not yet computed. The cache
     * holds because a built message's fields are not reassigned. The fields counted here must
     * match those written by writeTo, or a length prefix computed from this size would not match
     * the bytes.
     */
    public int getSerializedSize() {
        int c = this.memoizedSize;
        if (c != -1) {
            return c;
        }
        c = 0;

        if (this.requestTimeout != null) {
            c += CodedOutputStream.computeMessageSize(1, getRequestTimeout());
        }
        if (this.idleTimeout != null) {
            c += CodedOutputStream.computeMessageSize(2, getIdleTimeout());
        }
        if (this.typeConfig != null) {
            c += CodedOutputStream.computeMessageSize(3, getTypeConfig());
        }
        if (this.maxStreamDuration != null) {
            c += CodedOutputStream.computeMessageSize(4, getMaxStreamDuration());
        }
        c += getUnknownFields().getSerializedSize();
        this.memoizedSize = c;
        return c;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public Duration getRequestTimeout() {
        return this.requestTimeout == null ? Duration.getDefaultInstance() : this.requestTimeout;
    }

    /**
     * Mixes the descriptor's hash, then for each present field its number and value hash, then the
     * unknown fields, so it agrees with equals on presence. The result is cached in
     * memoizedHashCode, where 0 means not computed; a message whose hash really is 0 is recomputed
     * on each call but still gets the same value.
     */
    public int hashCode() {
        int k = this.memoizedHashCode;
        if (k != 0) {
            return k;
        }
        int i = 779 + getDescriptor().hashCode();
        if (hasRequestTimeout()) {
            i = 37 * i + 1;
            i = 53 * i + getRequestTimeout().hashCode();
        }
        if (hasIdleTimeout()) {
            i = 37 * i + 2;
            i = 53 * i + getIdleTimeout().hashCode();
        }
        if (hasTypeConfig()) {
            i = 37 * i + 3;
            i = 53 * i + getTypeConfig().hashCode();
        }
        if (hasMaxStreamDuration()) {
            i = 37 * i + 4;
            i = 53 * i + getMaxStreamDuration().hashCode();
        }
        i = i * 29 + getUnknownFields().hashCode();
        this.memoizedHashCode = i;
        return i;
    }

    public Percent getTypeConfig() {
        return this.typeConfig == null ? Percent.getDefaultInstance() : this.typeConfig;
    }

    /**
     * Binds the descriptor's fields to the message and builder accessors used by reflection;
     * ensureFieldAccessorsInitialized does the binding on its first call and reuses it afterwards.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto3.timeoutSettingsFieldAccessorTable.ensureFieldAccessorsInitialized(
                TimeoutSettings.class, TimeoutSettingsBuilder.class);
    }

    /**
     * The first call stores 1 and returns true, since none of the four fields adds a check here;
     * later calls read the cached byte.
     */
    public final boolean isInitialized() {
        byte b = this.initializedState;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.initializedState = 1;
        return true;
    }

    public Duration getIdleTimeout() {
        return this.idleTimeout == null ? Duration.getDefaultInstance() : this.idleTimeout;
    }

    public boolean hasMaxStreamDuration() {
        return this.maxStreamDuration != null;
    }

    public boolean hasRequestTimeout() {
        return this.requestTimeout != null;
    }

    public boolean hasTypeConfig() {
        return this.typeConfig != null;
    }

    public boolean hasIdleTimeout() {
        return this.idleTimeout != null;
    }

    /**
     * Lets the library create an empty instance reflectively.
     */
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new TimeoutSettings();
    }

    public TimeoutSettingsBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder attached to a parent builder, so edits made in it are reported to that
     * parent.
     */
    protected TimeoutSettingsBuilder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new TimeoutSettingsBuilder(parent);
    }

    /**
     * The default instance maps to an empty builder without merging; any other message is merged
     * field by field, so set fields and unknown fields carry over and unset fields stay unset in
     * the builder.
     */
    public TimeoutSettingsBuilder toBuilder() {
        return this == defaultInstance
                ? new TimeoutSettingsBuilder()
                : new TimeoutSettingsBuilder()
                .mergeSettings(this);
    }

    /**
     * Writes present fields in ascending field number, then the unknown fields; its presence
     * checks mirror getSerializedSize so the reported size matches the bytes written.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (this.requestTimeout != null) {
            output.writeMessage(1, getRequestTimeout());
        }
        if (this.idleTimeout != null) {
            output.writeMessage(2, getIdleTimeout());
        }
        if (this.typeConfig != null) {
            output.writeMessage(3, getTypeConfig());
        }
        if (this.maxStreamDuration != null) {
            output.writeMessage(4, getMaxStreamDuration());
        }
        getUnknownFields().writeTo(output);
    }

    private TimeoutSettings() {
    }

    /**
     * Keeps each message field in one of two forms: a plain reference, or a SingleFieldBuilderV3
     * once a nested builder was requested. While the nested builder exists the plain reference is
     * null, and every getter, merge and buildPartial goes through the nested builder instead.
     */
    public static final class TimeoutSettingsBuilder extends GeneratedMessageV3.Builder
            implements MessageOrBuilder {
        private Duration requestTimeout;
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> requestTimeoutBuilder;
        private Duration idleTimeout;
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> idleTimeoutBuilder;
        private Percent typeConfig;
        private SingleFieldBuilderV3<Percent, Percent.PercentBuilder, MessageOrBuilder> typeConfigBuilder;
        private Duration maxStreamDuration;
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> maxStreamDurationBuilder;

        public final TimeoutSettingsBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return (TimeoutSettingsBuilder) super.setUnknownFields(unknownFields);
        }

        public TimeoutSettingsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (TimeoutSettingsBuilder) super.addRepeatedField(field, value);
        }

        /**
         * Runs buildPartial and then the message's initialization check, which returns true for
         * this type, so the result matches buildPartial.
         */
        public TimeoutSettings build() {
            TimeoutSettings timeoutSettings = buildPartial();
            if (!timeoutSettings.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(timeoutSettings);
            }
            return timeoutSettings;
        }

        /**
         * Copies each field from whichever form is active: the nested builder's built message if
         * one exists, otherwise the plain reference, which may be null and so leaves the field
         * unset. A nested builder yields a non-null message, so a field whose builder was
         * requested is present in the result even if nothing was written into it.
         */
        public TimeoutSettings buildPartial() {
            TimeoutSettings timeoutSettings = new TimeoutSettings(this);
            SingleFieldBuilderV3 singleFieldBuilderDuration1 = this.requestTimeoutBuilder;
            if (singleFieldBuilderDuration1 == null) {
                timeoutSettings.requestTimeout = this.requestTimeout;
            } else {
                timeoutSettings.requestTimeout = ((Duration) singleFieldBuilderDuration1.build());
            }
            SingleFieldBuilderV3 singleFieldBuilderDuration2 = this.idleTimeoutBuilder;
            if (singleFieldBuilderDuration2 == null) {
                timeoutSettings.idleTimeout = this.idleTimeout;
            } else {
                timeoutSettings.idleTimeout = ((Duration) singleFieldBuilderDuration2.build());
            }
            SingleFieldBuilderV3 singleFieldBuilderPercent = this.typeConfigBuilder;
            if (singleFieldBuilderPercent == null) {
                timeoutSettings.typeConfig = this.typeConfig;
            } else {
                timeoutSettings.typeConfig = ((Percent) singleFieldBuilderPercent.build());
            }
            SingleFieldBuilderV3 singleFieldBuilderDuration3 = this.maxStreamDurationBuilder;
            if (singleFieldBuilderDuration3 == null) {
                timeoutSettings.maxStreamDuration = this.maxStreamDuration;
            } else {
                timeoutSettings.maxStreamDuration = ((Duration) singleFieldBuilderDuration3.build());
            }
            // Lets the builder base mark itself clean, so the next change is reported again to a
            // parent builder.
            onBuilt();
            return timeoutSettings;
        }

        /**
         * Resets inherited state, including unknown fields, through super.clear, then drops both
         * forms of every field. The nested builders are discarded rather than cleared, so the next
         * request for one creates a fresh builder seeded with the default instance.
         */
        public TimeoutSettingsBuilder clearAllFields() {
            super.clear();
            if (this.requestTimeoutBuilder == null) {
                this.requestTimeout = null;
            } else {
                this.requestTimeout = null;
                this.requestTimeoutBuilder = null;
            }
            if (this.idleTimeoutBuilder == null) {
                this.idleTimeout = null;
            } else {
                this.idleTimeout = null;
                this.idleTimeoutBuilder = null;
            }
            if (this.typeConfigBuilder == null) {
                this.typeConfig = null;
            } else {
                this.typeConfig = null;
                this.typeConfigBuilder = null;
            }
            if (this.maxStreamDurationBuilder == null) {
                this.maxStreamDuration = null;
            } else {
                this.maxStreamDuration = null;
                this.maxStreamDurationBuilder = null;
            }
            return this;
        }

        public TimeoutSettingsBuilder clearField(Descriptors.FieldDescriptor field) {
            return (TimeoutSettingsBuilder) super.clearField(field);
        }

        public TimeoutSettingsBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (TimeoutSettingsBuilder) super.clearOneof(oneof);
        }

        public TimeoutSettingsBuilder clone() {
            return (TimeoutSettingsBuilder) super.clone();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return ConfigProto3.timeoutSettingsDescriptor;
        }

        /**
         * Reads from the nested builder when it exists, since the plain field is then null;
         * otherwise falls back to the default Duration when unset.
         */
        public Duration getMaxStreamDuration() {
            if (this.maxStreamDurationBuilder == null) {
                return this.maxStreamDuration == null ? Duration.getDefaultInstance() : this.maxStreamDuration;
            }
            return ((Duration) this.maxStreamDurationBuilder.getMessage());
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConfigProto3.timeoutSettingsFieldAccessorTable.ensureFieldAccessorsInitialized(
                    TimeoutSettings.class, TimeoutSettingsBuilder.class);
        }

        public TimeoutSettings getDefaultInstanceForType() {
            return TimeoutSettings.getDefaultInstance();
        }

        public Duration getRequestTimeout() {
            if (this.requestTimeoutBuilder == null) {
                return this.requestTimeout == null ? Duration.getDefaultInstance() : this.requestTimeout;
            }
            return ((Duration) this.requestTimeoutBuilder.getMessage());
        }

        public Percent getTypeConfig() {
            if (this.typeConfigBuilder == null) {
                return this.typeConfig == null ? Percent.getDefaultInstance() : this.typeConfig;
            }
            return ((Percent) this.typeConfigBuilder.getMessage());
        }

        /**
         * Returns true without checking the nested messages.
         */
        public final boolean isInitialized() {
            return true;
        }

        public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Library entry point; delegates to mergeFromStream so both paths share one tag loop.
            return mergeFromStream(input, extensionRegistry);
        }

        public Duration getIdleTimeout() {
            if (this.idleTimeoutBuilder == null) {
                return this.idleTimeout == null ? Duration.getDefaultInstance() : this.idleTimeout;
            }
            return ((Duration) this.idleTimeoutBuilder.getMessage());
        }

        /**
         * When unset, the argument is stored as is; when already set, the two are merged by a
         * Duration builder, where each non-zero field of the argument overwrites the stored one.
         * For example, stored 5 s and 100 ns merged with 2 s and 0 ns gives 2 s and 100 ns.
         */
        public TimeoutSettingsBuilder mergeMaxStreamDuration(Duration value) {
            if (this.maxStreamDurationBuilder == null) {
                if (this.maxStreamDuration != null) {
                    this.maxStreamDuration = Duration.newBuilder(this.maxStreamDuration).mergeFrom(value).buildPartial();
                } else {
                    this.maxStreamDuration = value;
                }
                // Notifies a parent builder, if any, of the change; in the nested-builder branch
                // SingleFieldBuilderV3 handles that itself.
                onChanged();
            } else {
                this.maxStreamDurationBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Reads tags until the end of input (tag 0) or an end-group tag, merging each known field
         * into its nested builder, so a field that appears twice in the input is merged rather
         * than replaced. A tag is the field number times 8 plus wire type 2 for length-delimited
         * messages, so 10, 18, 26 and 34 are fields 1 to 4.
         */
        public TimeoutSettingsBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry fails here with a NullPointerException before any bytes are read.
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                // Requesting the field builder switches the field to its nested
                                // form, so the parsed bytes merge into any value already present.
                                input.readMessage(
                                        getRequestTimeoutFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                break;
                            }
                            case 18: {
                                input.readMessage(
                                        getIdleTimeoutFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                break;
                            }
                            case 26: {
                                input.readMessage(
                                        getTypeConfigFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                break;
                            }
                            case 34: {
                                input.readMessage(
                                        getMaxStreamDurationFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                break;
                            }
                            default: {
                                // Unrecognized tags are kept in the unknown fields; a false result
                                // means an end-group tag, which ends this message.
                                if (super.parseUnknownField(input, extensionRegistry, tag)) {
                                    continue;
                                }
                                done = true;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException throwable) {
                        // Rethrows the underlying IOException when the parse error wraps one, so
                        // I/O failures reach the caller as such.
                        throw throwable.unwrapIOException();
                    }
                }
            } finally {
                // Runs even on failure, so a parent builder learns of the fields merged before the
                // error.
                onChanged();
            }
            return this;
        }

        /**
         * Takes the typed path for TimeoutSettings; any other message goes to the reflective base
         * merge, which matches fields by descriptor.
         */
        public TimeoutSettingsBuilder mergeFromMessage(Message message) {
            if ((message instanceof TimeoutSettings)) {
                return mergeSettings((TimeoutSettings) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * The identity check against the default instance skips work, since that message has no
         * fields set. Otherwise each field set on the other message is merged by its own merge
         * method, and fields unset there leave this builder's values alone.
         */
        public TimeoutSettingsBuilder mergeSettings(TimeoutSettings other) {
            if (other == TimeoutSettings.getDefaultInstance()) {
                return this;
            }
            if (other.hasRequestTimeout()) {
                mergeRequestTimeout(other.getRequestTimeout());
            }
            if (other.hasIdleTimeout()) {
                mergeIdleTimeout(other.getIdleTimeout());
            }
            if (other.hasTypeConfig()) {
                mergeTypeConfig(other.getTypeConfig());
            }
            if (other.hasMaxStreamDuration()) {
                mergeMaxStreamDuration(other.getMaxStreamDuration());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        public TimeoutSettingsBuilder mergeRequestTimeout(Duration value) {
            if (this.requestTimeoutBuilder == null) {
                if (this.requestTimeout != null) {
                    this.requestTimeout = Duration.newBuilder(this.requestTimeout).mergeFrom(value).buildPartial();
                } else {
                    this.requestTimeout = value;
                }
                onChanged();
            } else {
                this.requestTimeoutBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Same two-form logic as the Duration merges, but the combining of two Percent values is
         * left to Percent's own builder and its mergeFromPercent.
         */
        public TimeoutSettingsBuilder mergeTypeConfig(Percent value) {
            if (this.typeConfigBuilder == null) {
                if (this.typeConfig != null) {
                    Percent.PercentBuilder percentBuilder = Percent.newBuilderFrom(this.typeConfig);
                    percentBuilder.mergeFromPercent(value);
                    this.typeConfig = percentBuilder.buildPartial();
                } else {
                    this.typeConfig = value;
                }
                onChanged();
            } else {
                this.typeConfigBuilder.mergeFrom(value);
            }
            return this;
        }

        public TimeoutSettingsBuilder mergeIdleTimeout(Duration value) {
            if (this.idleTimeoutBuilder == null) {
                if (this.idleTimeout != null) {
                    this.idleTimeout = Duration.newBuilder(this.idleTimeout).mergeFrom(value).buildPartial();
                } else {
                    this.idleTimeout = value;
                }
                onChanged();
            } else {
                this.idleTimeoutBuilder.mergeFrom(value);
            }
            return this;
        }

        public final TimeoutSettingsBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (TimeoutSettingsBuilder) super.mergeUnknownFields(unknownFields);
        }

        public TimeoutSettingsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return (TimeoutSettingsBuilder) super.setField(field, value);
        }

        public TimeoutSettingsBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (TimeoutSettingsBuilder) super.setRepeatedField(field, index, value);
        }

        /**
         * Routes the library's clear through clearAllFields so the nested-builder forms are
         * dropped as well.
         */
        public GeneratedMessageV3.Builder clear() {
            return clearAllFields();
        }

        /**
         * Dispatches to mergeFromMessage, which picks the typed path for this message type.
         */
        public AbstractMessage.Builder mergeFrom(Message message) {
            return mergeFromMessage(message);
        }

        private TimeoutSettingsBuilder() {
        }

        /**
         * Builder tied to a parent, used when this message is edited as a nested field of another
         * builder, so its changes are reported upward.
         */
        private TimeoutSettingsBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * Creates the nested builder on first use, seeded with the current value or the default
         * Duration when unset, and passes the current clean state so the nested builder knows
         * whether to report changes. The plain field is then nulled so only one form is live; from
         * then on buildPartial sets this field even if the builder was never written to.
         */
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> getMaxStreamDurationFieldBuilder() {
            if (this.maxStreamDurationBuilder == null) {
                this.maxStreamDurationBuilder = new SingleFieldBuilderV3(
                        getMaxStreamDuration(),
                        getParentForChildren(),
                        isClean());
                this.maxStreamDuration = null;
            }
            return this.maxStreamDurationBuilder;
        }

        /**
         * Same first-use switch for requestTimeout; after it, getRequestTimeout and
         * mergeRequestTimeout read and write through the nested builder.
         */
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> getRequestTimeoutFieldBuilder() {
            if (this.requestTimeoutBuilder == null) {
                this.requestTimeoutBuilder = new SingleFieldBuilderV3(
                        getRequestTimeout(),
                        getParentForChildren(),
                        isClean());
                this.requestTimeout = null;
            }
            return this.requestTimeoutBuilder;
        }

        /**
         * Same first-use switch for typeConfig, seeded with the default Percent when unset.
         */
        private SingleFieldBuilderV3<Percent, Percent.PercentBuilder, MessageOrBuilder> getTypeConfigFieldBuilder() {
            if (this.typeConfigBuilder == null) {
                this.typeConfigBuilder = new SingleFieldBuilderV3(
                        getTypeConfig(),
                        getParentForChildren(),
                        isClean());
                this.typeConfig = null;
            }
            return this.typeConfigBuilder;
        }

        /**
         * Same first-use switch for idleTimeout; mergeFromStream reaches this on tag 18.
         */
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> getIdleTimeoutFieldBuilder() {
            if (this.idleTimeoutBuilder == null) {
                this.idleTimeoutBuilder = new SingleFieldBuilderV3(
                        getIdleTimeout(),
                        getParentForChildren(),
                        isClean());
                this.idleTimeout = null;
            }
            return this.idleTimeoutBuilder;
        }
    }
}
