/*
 * Defines an immutable protobuf message of twenty optional protocol limit settings, and a Builder
 * that assembles it. Seventeen fields are UInt32Value wrappers, two (numbers 2 and 3) are
 * Duration, and field 12 is a plain boolean. For each message field, presence means its reference
 * is non-null; the boolean has no presence, and false counts as absent. Values reach the message
 * either through the Builder's merge methods or through PARSER, which feeds wire bytes to
 * Builder.mergeFrom(CodedInputStream); buildPartial then copies the Builder's state into a new
 * instance. writeTo, getSerializedSize, equals, hashCode and Builder.mergeFrom all walk the fields
 * in the same ascending field-number order, so a field added to one of them must be added to all
 * of them.
 */
package io.grpc.xds.cluster;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * The private fields of an instance are assigned only inside Builder.buildPartial; after that,
 * nothing in this class writes them, so a built instance can be shared freely.
 */
public final class ProtocolOptions extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Shared empty instance with every message field null and the boolean false. toBuilder and
   * Builder.mergeFrom compare against it by identity to skip needless copying.
   */
  private static final ProtocolOptions DEFAULT_INSTANCE = new ProtocolOptions();

  /**
   * Returns the descriptor for this message type.
   *
   * @return Descriptor for ProtocolOptions.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return ProtocolOptionsProto.protocolOptionsDescriptor;
  }

  /**
   * Returns a new builder instance for ProtocolOptions.
   *
   * @return A builder for constructing ProtocolOptions.
   */
  public static Builder newBuilder() {
    // Because this call targets DEFAULT_INSTANCE, toBuilder takes its identity branch and returns
    // a fresh empty Builder without merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Returns a new builder instance initialized from the provided proto.
   *
   * @param prototype ProtocolOptions instance used to initialize the builder.
   * @return Builder initialized from prototype.
   */
  public static Builder newBuilder(ProtocolOptions prototype) {
    // The prototype is merged into an empty builder. Passing the default instance returns that
    // empty builder unchanged, because of the identity check in Builder.mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Returns the default instance of ProtocolOptions.
   *
   * @return Default ProtocolOptions instance.
   */
  public static ProtocolOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Presence of field 1. It is true even when the wrapper holds 0, so an explicit zero can be told
   * apart from an unset field.
   */
  public boolean hasHpackTableSize() {
    return hpackTableSize != null;
  }

  /**
   * Never returns null: an unset field yields UInt32Value's default instance, whose value reads as
   * 0. Callers that must separate "unset" from "zero" check hasHpackTableSize first.
   */
  public UInt32Value getHpackTableSize() {
    return hpackTableSize == null ? UInt32Value.getDefaultInstance() : hpackTableSize;
  }

  /**
   * Presence of field 2, which is held as a Duration message rather than a UInt32Value.
   */
  public boolean hasMaxConcurrentStreams() {
    return maxConcurrentStreams != null;
  }

  /**
   * Yields Duration's default instance, zero seconds and zero nanos, when field 2 is unset, so the
   * result is never null.
   */
  public Duration getMaxConcurrentStreams() {
    return maxConcurrentStreams == null ? Duration.getDefaultInstance() : maxConcurrentStreams;
  }

  /**
   * Presence of field 3, also a Duration. A set Duration of zero length still reports true.
   */
  public boolean hasAllowConnect() {
    return allowConnect != null;
  }

  /**
   * Falls back to Duration's default instance when field 3 is absent.
   */
  public Duration getAllowConnect() {
    return allowConnect == null ? Duration.getDefaultInstance() : allowConnect;
  }

  /**
   * Presence of field 4, decided by whether the stored wrapper reference is non-null.
   */
  public boolean hasInitialStreamWindowSize() {
    return initialStreamWindowSize != null;
  }

  public UInt32Value getInitialStreamWindowSize() {
    return initialStreamWindowSize == null
        ? UInt32Value.getDefaultInstance()
        : initialStreamWindowSize;
  }

  /**
   * Presence of field 5. It stays separate from field 4, so each may be set alone.
   */
  public boolean hasInitialConnectionWindowSize() {
    return initialConnectionWindowSize != null;
  }

  public UInt32Value getInitialConnectionWindowSize() {
    return initialConnectionWindowSize == null
        ? UInt32Value.getDefaultInstance()
        : initialConnectionWindowSize;
  }

  /**
   * Presence of field 6, a UInt32Value wrapper.
   */
  public boolean hasKeepaliveTimeout() {
    return keepaliveTimeout != null;
  }

  public UInt32Value getKeepaliveTimeout() {
    return keepaliveTimeout == null ? UInt32Value.getDefaultInstance() : keepaliveTimeout;
  }

  /**
   * Presence of field 7.
   */
  public boolean hasMaxHeadersListSize() {
    return maxHeadersListSize != null;
  }

  public UInt32Value getMaxHeadersListSize() {
    return maxHeadersListSize == null ? UInt32Value.getDefaultInstance() : maxHeadersListSize;
  }

  /**
   * Presence of field 8.
   */
  public boolean hasMaxOutboundFrames() {
    return maxOutboundFrames != null;
  }

  public UInt32Value getMaxOutboundFrames() {
    return maxOutboundFrames == null ? UInt32Value.getDefaultInstance() : maxOutboundFrames;
  }

  /**
   * Presence of field 9.
   */
  public boolean hasMaxOutboundControlFrames() {
    return maxOutboundControlFrames != null;
  }

  public UInt32Value getMaxOutboundControlFrames() {
    return maxOutboundControlFrames == null
        ? UInt32Value.getDefaultInstance()
        : maxOutboundControlFrames;
  }

  /**
   * Presence of field 10. Like the others, it reflects only whether buildPartial stored a non-null
   * wrapper.
   */
  public boolean hasMaxConsecutiveInboundFramesWithEmptyPayload() {
    return maxConsecutiveInboundFramesWithEmptyPayload != null;
  }

  public UInt32Value getMaxConsecutiveInboundFramesWithEmptyPayload() {
    return maxConsecutiveInboundFramesWithEmptyPayload == null
        ? UInt32Value.getDefaultInstance()
        : maxConsecutiveInboundFramesWithEmptyPayload;
  }

  /**
   * Presence of field 11.
   */
  public boolean hasMaxInboundPriorityFramesPerStream() {
    return maxInboundPriorityFramesPerStream != null;
  }

  public UInt32Value getMaxInboundPriorityFramesPerStream() {
    return maxInboundPriorityFramesPerStream == null
        ? UInt32Value.getDefaultInstance()
        : maxInboundPriorityFramesPerStream;
  }

  /**
   * Field 12 is a bare boolean with no has method. False covers both "unset" and "explicitly
   * false", and writeTo, equals and Builder.mergeFrom all treat the two alike.
   */
  public boolean getMaxInboundWindowUpdateFramesPerDataFrameSent() {
    return maxInboundWindowUpdateFramesPerDataFrameSent;
  }

  /**
   * Presence of field 13.
   */
  public boolean hasKeepaliveInterval() {
    return keepaliveInterval != null;
  }

  public UInt32Value getKeepaliveInterval() {
    return keepaliveInterval == null ? UInt32Value.getDefaultInstance() : keepaliveInterval;
  }

  /**
   * Presence of field 14, a UInt32Value wrapper even though its name reads like a flag.
   */
  public boolean hasStreamErrorOnInvalidHttpMessaging() {
    return streamErrorOnInvalidHttpMessaging != null;
  }

  public UInt32Value getStreamErrorOnInvalidHttpMessaging() {
    return streamErrorOnInvalidHttpMessaging == null
        ? UInt32Value.getDefaultInstance()
        : streamErrorOnInvalidHttpMessaging;
  }

  /**
   * Presence of field 15.
   */
  public boolean hasMaxConsecutiveInboundRstFramesWithNoActiveStreams() {
    return maxConsecutiveInboundRstFramesWithNoActiveStreams != null;
  }

  public UInt32Value getMaxConsecutiveInboundRstFramesWithNoActiveStreams() {
    return maxConsecutiveInboundRstFramesWithNoActiveStreams == null
        ? UInt32Value.getDefaultInstance()
        : maxConsecutiveInboundRstFramesWithNoActiveStreams;
  }

  /**
   * Presence of field 16. This is the first field whose wire tag needs two bytes.
   */
  public boolean hasMaxMetadataSize() {
    return maxMetadataSize != null;
  }

  public UInt32Value getMaxMetadataSize() {
    return maxMetadataSize == null ? UInt32Value.getDefaultInstance() : maxMetadataSize;
  }

  /**
   * Presence of field 17.
   */
  public boolean hasIdleTimeout() {
    return idleTimeout != null;
  }

  public UInt32Value getIdleTimeout() {
    return idleTimeout == null ? UInt32Value.getDefaultInstance() : idleTimeout;
  }

  /**
   * Presence of field 18.
   */
  public boolean hasMaxRetries() {
    return maxRetries != null;
  }

  public UInt32Value getMaxRetries() {
    return maxRetries == null ? UInt32Value.getDefaultInstance() : maxRetries;
  }

  /**
   * Presence of field 19. It is held as a UInt32Value, not a Duration.
   */
  public boolean hasMaxTotalStreamDuration() {
    return maxTotalStreamDuration != null;
  }

  public UInt32Value getMaxTotalStreamDuration() {
    return maxTotalStreamDuration == null
        ? UInt32Value.getDefaultInstance()
        : maxTotalStreamDuration;
  }

  /**
   * Presence of field 20, the highest field number in this message.
   */
  public boolean hasMaxRequestHeadersSize() {
    return maxRequestHeadersSize != null;
  }

  public UInt32Value getMaxRequestHeadersSize() {
    return maxRequestHeadersSize == null
        ? UInt32Value.getDefaultInstance()
        : maxRequestHeadersSize;
  }

  /**
   * Used only by Builder.buildPartial. Passing the builder lets the base class take over the
   * builder's unknown fields; the known fields are then filled in by buildPartial itself.
   */
  private ProtocolOptions(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  // Use ProtocolOptions.newBuilder() to construct.
  private ProtocolOptions() {}

  /**
   * Hook the protobuf runtime calls to create a blank instance reflectively; the parameter only
   * selects this overload.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new ProtocolOptions();
  }

  /**
   * Returns the unknown-field set held by the base class. writeTo, getSerializedSize, equals and
   * hashCode all fold it in, so unrecognized fields survive a round trip.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  /**
   * Binds the reflective field accessors to this class and its Builder on first use. Reflective
   * calls such as Builder.setField go through this table.
   */
  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return ProtocolOptionsProto.protocolOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(
        ProtocolOptions.class, ProtocolOptions.Builder.class);
  }

  /**
   * A null reference means field 1 is unset. This convention holds for every message-typed field
   * below and drives every has method, writeTo and getSerializedSize.
   */
  private UInt32Value hpackTableSize;

  private Duration maxConcurrentStreams;

  private Duration allowConnect;

  private UInt32Value initialStreamWindowSize;

  private UInt32Value initialConnectionWindowSize;

  private UInt32Value keepaliveTimeout;

  private UInt32Value maxHeadersListSize;

  private UInt32Value maxOutboundFrames;

  private UInt32Value maxOutboundControlFrames;

  private UInt32Value maxConsecutiveInboundFramesWithEmptyPayload;

  private UInt32Value maxInboundPriorityFramesPerStream;

  /**
   * Plain boolean with no null state; false is both the default and the value written as absent.
   */
  private boolean maxInboundWindowUpdateFramesPerDataFrameSent;

  private UInt32Value keepaliveInterval;

  private UInt32Value streamErrorOnInvalidHttpMessaging;

  private UInt32Value maxConsecutiveInboundRstFramesWithNoActiveStreams;

  private UInt32Value maxMetadataSize;

  private UInt32Value idleTimeout;

  private UInt32Value maxRetries;

  private UInt32Value maxTotalStreamDuration;

  private UInt32Value maxRequestHeadersSize;

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not
   * initialized. It starts at -1 on every new instance.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    // The message declares no required fields to check, so the first call stores 1 and every later
    // call returns from the fast path below.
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

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Each message field is written only when its reference is non-null, in ascending field-number
    // order. For example, a set hpackTableSize holding 0 is still emitted as tag byte 10 followed
    // by length 0.
    if (hpackTableSize != null) {
      output.writeMessage(1, getHpackTableSize());
    }
    if (maxConcurrentStreams != null) {
      output.writeMessage(2, getMaxConcurrentStreams());
    }
    if (allowConnect != null) {
      output.writeMessage(3, getAllowConnect());
    }
    if (initialStreamWindowSize != null) {
      output.writeMessage(4, getInitialStreamWindowSize());
    }
    if (initialConnectionWindowSize != null) {
      output.writeMessage(5, getInitialConnectionWindowSize());
    }
    if (keepaliveTimeout != null) {
      output.writeMessage(6, getKeepaliveTimeout());
    }
    if (maxHeadersListSize != null) {
      output.writeMessage(7, getMaxHeadersListSize());
    }
    if (maxOutboundFrames != null) {
      output.writeMessage(8, getMaxOutboundFrames());
    }
    if (maxOutboundControlFrames != null) {
      output.writeMessage(9, getMaxOutboundControlFrames());
    }
    if (maxConsecutiveInboundFramesWithEmptyPayload != null) {
      output.writeMessage(10, getMaxConsecutiveInboundFramesWithEmptyPayload());
    }
    if (maxInboundPriorityFramesPerStream != null) {
      output.writeMessage(11, getMaxInboundPriorityFramesPerStream());
    }
    // The boolean is skipped when false, so a false value costs no bytes and reads back as false
    // after parsing.
    if (maxInboundWindowUpdateFramesPerDataFrameSent) {
      output.writeBool(12, maxInboundWindowUpdateFramesPerDataFrameSent);
    }
    if (keepaliveInterval != null) {
      output.writeMessage(13, getKeepaliveInterval());
    }
    if (streamErrorOnInvalidHttpMessaging != null) {
      output.writeMessage(14, getStreamErrorOnInvalidHttpMessaging());
    }
    if (maxConsecutiveInboundRstFramesWithNoActiveStreams != null) {
      output.writeMessage(15, getMaxConsecutiveInboundRstFramesWithNoActiveStreams());
    }
    if (maxMetadataSize != null) {
      output.writeMessage(16, getMaxMetadataSize());
    }
    if (idleTimeout != null) {
      output.writeMessage(17, getIdleTimeout());
    }
    if (maxRetries != null) {
      output.writeMessage(18, getMaxRetries());
    }
    if (maxTotalStreamDuration != null) {
      output.writeMessage(19, getMaxTotalStreamDuration());
    }
    if (maxRequestHeadersSize != null) {
      output.writeMessage(20, getMaxRequestHeadersSize());
    }
    // Unknown fields captured during parsing are appended after all known fields, so bytes this
    // class does not understand are carried through unchanged.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize comes from the base class, and -1 there means not yet computed. Because the
    // instance is never changed after building, caching the size is sound.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Must mirror writeTo field for field, or length prefixes computed by enclosing messages would
    // not match the bytes written. Example: a set field 1 holding an empty wrapper costs 1 tag
    // byte plus 1 length byte plus 0 body bytes, so 2.
    if (hpackTableSize != null) {
      size += CodedOutputStream.computeMessageSize(1, getHpackTableSize());
    }
    if (maxConcurrentStreams != null) {
      size += CodedOutputStream.computeMessageSize(2, getMaxConcurrentStreams());
    }
    if (allowConnect != null) {
      size += CodedOutputStream.computeMessageSize(3, getAllowConnect());
    }
    if (initialStreamWindowSize != null) {
      size += CodedOutputStream.computeMessageSize(4, getInitialStreamWindowSize());
    }
    if (initialConnectionWindowSize != null) {
      size += CodedOutputStream.computeMessageSize(5, getInitialConnectionWindowSize());
    }
    if (keepaliveTimeout != null) {
      size += CodedOutputStream.computeMessageSize(6, getKeepaliveTimeout());
    }
    if (maxHeadersListSize != null) {
      size += CodedOutputStream.computeMessageSize(7, getMaxHeadersListSize());
    }
    if (maxOutboundFrames != null) {
      size += CodedOutputStream.computeMessageSize(8, getMaxOutboundFrames());
    }
    if (maxOutboundControlFrames != null) {
      size += CodedOutputStream.computeMessageSize(9, getMaxOutboundControlFrames());
    }
    if (maxConsecutiveInboundFramesWithEmptyPayload != null) {
      size +=
          CodedOutputStream.computeMessageSize(
              10, getMaxConsecutiveInboundFramesWithEmptyPayload());
    }
    if (maxInboundPriorityFramesPerStream != null) {
      size +=
          CodedOutputStream.computeMessageSize(
              11, getMaxInboundPriorityFramesPerStream());
    }
    // Counted only when true: 1 byte for tag 96 plus 1 byte for the value, so 2 bytes in total.
    if (maxInboundWindowUpdateFramesPerDataFrameSent) {
      size +=
          CodedOutputStream.computeBoolSize(
              12, maxInboundWindowUpdateFramesPerDataFrameSent);
    }
    if (keepaliveInterval != null) {
      size += CodedOutputStream.computeMessageSize(13, getKeepaliveInterval());
    }
    if (streamErrorOnInvalidHttpMessaging != null) {
      size +=
          CodedOutputStream.computeMessageSize(
              14, getStreamErrorOnInvalidHttpMessaging());
    }
    if (maxConsecutiveInboundRstFramesWithNoActiveStreams != null) {
      size +=
          CodedOutputStream.computeMessageSize(
              15, getMaxConsecutiveInboundRstFramesWithNoActiveStreams());
    }
    // From field 16 on, the tag exceeds 127. Tag 130 therefore takes two varint bytes, so an empty
    // field 16 costs 3 bytes rather than 2.
    if (maxMetadataSize != null) {
      size += CodedOutputStream.computeMessageSize(16, getMaxMetadataSize());
    }
    if (idleTimeout != null) {
      size += CodedOutputStream.computeMessageSize(17, getIdleTimeout());
    }
    if (maxRetries != null) {
      size += CodedOutputStream.computeMessageSize(18, getMaxRetries());
    }
    if (maxTotalStreamDuration != null) {
      size += CodedOutputStream.computeMessageSize(19, getMaxTotalStreamDuration());
    }
    if (maxRequestHeadersSize != null) {
      size += CodedOutputStream.computeMessageSize(20, getMaxRequestHeadersSize());
    }
    // Unknown fields are included so the total matches what writeTo emits.
    size += getUnknownFields().getSerializedSize();
    // Cached so that nested serialization, which asks for sizes repeatedly, walks the fields only
    // once.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Any other type goes to the base class comparison, which for a different message type will
    // not report equality.
    if (!(obj instanceof ProtocolOptions)) {
      return super.equals(obj);
    }
    ProtocolOptions other = (ProtocolOptions) obj;

    // Presence is compared before values, so an unset field and a field set to a zero wrapper are
    // unequal, even though both getters return a zero-valued wrapper.
    if (hasHpackTableSize() != other.hasHpackTableSize()) {
      return false;
    }
    if (hasHpackTableSize()) {
      if (!getHpackTableSize().equals(other.getHpackTableSize())) {
        return false;
      }
    }
    if (hasMaxConcurrentStreams() != other.hasMaxConcurrentStreams()) {
      return false;
    }
    if (hasMaxConcurrentStreams()) {
      if (!getMaxConcurrentStreams().equals(other.getMaxConcurrentStreams())) {
        return false;
      }
    }
    if (hasAllowConnect() != other.hasAllowConnect()) {
      return false;
    }
    if (hasAllowConnect()) {
      if (!getAllowConnect().equals(other.getAllowConnect())) {
        return false;
      }
    }
    if (hasInitialStreamWindowSize() != other.hasInitialStreamWindowSize()) {
      return false;
    }
    if (hasInitialStreamWindowSize()) {
      if (!getInitialStreamWindowSize().equals(other.getInitialStreamWindowSize())) {
        return false;
      }
    }
    if (hasInitialConnectionWindowSize() != other.hasInitialConnectionWindowSize()) {
      return false;
    }
    if (hasInitialConnectionWindowSize()) {
      if (!getInitialConnectionWindowSize().equals(other.getInitialConnectionWindowSize())) {
        return false;
      }
    }
    if (hasKeepaliveTimeout() != other.hasKeepaliveTimeout()) {
      return false;
    }
    if (hasKeepaliveTimeout()) {
      if (!getKeepaliveTimeout().equals(other.getKeepaliveTimeout())) {
        return false;
      }
    }
    if (hasMaxHeadersListSize() != other.hasMaxHeadersListSize()) {
      return false;
    }
    if (hasMaxHeadersListSize()) {
      if (!getMaxHeadersListSize().equals(other.getMaxHeadersListSize())) {
        return false;
      }
    }
    if (hasMaxOutboundFrames() != other.hasMaxOutboundFrames()) {
      return false;
    }
    if (hasMaxOutboundFrames()) {
      if (!getMaxOutboundFrames().equals(other.getMaxOutboundFrames())) {
        return false;
      }
    }
    if (hasMaxOutboundControlFrames() != other.hasMaxOutboundControlFrames()) {
      return false;
    }
    if (hasMaxOutboundControlFrames()) {
      if (!getMaxOutboundControlFrames().equals(other.getMaxOutboundControlFrames())) {
        return false;
      }
    }
    if (hasMaxConsecutiveInboundFramesWithEmptyPayload()
        != other.hasMaxConsecutiveInboundFramesWithEmptyPayload()) {
      return false;
    }
    if (hasMaxConsecutiveInboundFramesWithEmptyPayload()) {
      if (!getMaxConsecutiveInboundFramesWithEmptyPayload()
          .equals(other.getMaxConsecutiveInboundFramesWithEmptyPayload())) {
        return false;
      }
    }
    if (hasMaxInboundPriorityFramesPerStream()
        != other.hasMaxInboundPriorityFramesPerStream()) {
      return false;
    }
    if (hasMaxInboundPriorityFramesPerStream()) {
      if (!getMaxInboundPriorityFramesPerStream()
          .equals(other.getMaxInboundPriorityFramesPerStream())) {
        return false;
      }
    }
    // The boolean is compared directly since it has no presence bit; unset and false are equal.
    if (getMaxInboundWindowUpdateFramesPerDataFrameSent()
        != other.getMaxInboundWindowUpdateFramesPerDataFrameSent()) {
      return false;
    }
    if (hasKeepaliveInterval() != other.hasKeepaliveInterval()) {
      return false;
    }
    if (hasKeepaliveInterval()) {
      if (!getKeepaliveInterval().equals(other.getKeepaliveInterval())) {
        return false;
      }
    }
    if (hasStreamErrorOnInvalidHttpMessaging()
        != other.hasStreamErrorOnInvalidHttpMessaging()) {
      return false;
    }
    if (hasStreamErrorOnInvalidHttpMessaging()) {
      if (!getStreamErrorOnInvalidHttpMessaging()
          .equals(other.getStreamErrorOnInvalidHttpMessaging())) {
        return false;
      }
    }
    if (hasMaxConsecutiveInboundRstFramesWithNoActiveStreams()
        != other.hasMaxConsecutiveInboundRstFramesWithNoActiveStreams()) {
      return false;
    }
    if (hasMaxConsecutiveInboundRstFramesWithNoActiveStreams()) {
      if (!getMaxConsecutiveInboundRstFramesWithNoActiveStreams()
          .equals(other.getMaxConsecutiveInboundRstFramesWithNoActiveStreams())) {
        return false;
      }
    }
    if (hasMaxMetadataSize() != other.hasMaxMetadataSize()) {
      return false;
    }
    if (hasMaxMetadataSize()) {
      if (!getMaxMetadataSize().equals(other.getMaxMetadataSize())) {
        return false;
      }
    }
    if (hasIdleTimeout() != other.hasIdleTimeout()) {
      return false;
    }
    if (hasIdleTimeout()) {
      if (!getIdleTimeout().equals(other.getIdleTimeout())) {
        return false;
      }
    }
    if (hasMaxRetries() != other.hasMaxRetries()) {
      return false;
    }
    if (hasMaxRetries()) {
      if (!getMaxRetries().equals(other.getMaxRetries())) {
        return false;
      }
    }
    if (hasMaxTotalStreamDuration() != other.hasMaxTotalStreamDuration()) {
      return false;
    }
    if (hasMaxTotalStreamDuration()) {
      if (!getMaxTotalStreamDuration().equals(other.getMaxTotalStreamDuration())) {
        return false;
      }
    }
    if (hasMaxRequestHeadersSize() != other.hasMaxRequestHeadersSize()) {
      return false;
    }
    if (hasMaxRequestHeadersSize()) {
      if (!getMaxRequestHeadersSize().equals(other.getMaxRequestHeadersSize())) {
        return false;
      }
    }
    // Two messages with the same known fields but different unknown bytes are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode comes from the base class and 0 means not yet computed. A hash that happens
    // to equal 0 is simply recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Seeded with the descriptor's hash, so messages of different types with matching field values
    // are unlikely to collide.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasHpackTableSize()) {
      // Each present field mixes in its field number before its value. Which field is set
      // therefore changes the hash even when the values match: field 1 holding 5 differs from
      // field 4 holding 5.
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getHpackTableSize().hashCode();
    }
    if (hasMaxConcurrentStreams()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getMaxConcurrentStreams().hashCode();
    }
    if (hasAllowConnect()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getAllowConnect().hashCode();
    }
    if (hasInitialStreamWindowSize()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getInitialStreamWindowSize().hashCode();
    }
    if (hasInitialConnectionWindowSize()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getInitialConnectionWindowSize().hashCode();
    }
    if (hasKeepaliveTimeout()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getKeepaliveTimeout().hashCode();
    }
    if (hasMaxHeadersListSize()) {
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getMaxHeadersListSize().hashCode();
    }
    if (hasMaxOutboundFrames()) {
      hash = (37 * hash) + 8;
      hash = (53 * hash) + getMaxOutboundFrames().hashCode();
    }
    if (hasMaxOutboundControlFrames()) {
      hash = (37 * hash) + 9;
      hash = (53 * hash) + getMaxOutboundControlFrames().hashCode();
    }
    if (hasMaxConsecutiveInboundFramesWithEmptyPayload()) {
      hash = (37 * hash) + 10;
      hash = (53 * hash) + getMaxConsecutiveInboundFramesWithEmptyPayload().hashCode();
    }
    if (hasMaxInboundPriorityFramesPerStream()) {
      hash = (37 * hash) + 11;
      hash = (53 * hash) + getMaxInboundPriorityFramesPerStream().hashCode();
    }
    // Unlike the message fields, the boolean is always mixed in, true or false, matching equals,
    // which always compares it.
    hash = (37 * hash) + 12;
    hash = (53 * hash) + Internal.hashBoolean(getMaxInboundWindowUpdateFramesPerDataFrameSent());
    if (hasKeepaliveInterval()) {
      hash = (37 * hash) + 13;
      hash = (53 * hash) + getKeepaliveInterval().hashCode();
    }
    if (hasStreamErrorOnInvalidHttpMessaging()) {
      hash = (37 * hash) + 14;
      hash = (53 * hash) + getStreamErrorOnInvalidHttpMessaging().hashCode();
    }
    if (hasMaxConsecutiveInboundRstFramesWithNoActiveStreams()) {
      hash = (37 * hash) + 15;
      hash = (53 * hash) + getMaxConsecutiveInboundRstFramesWithNoActiveStreams().hashCode();
    }
    if (hasMaxMetadataSize()) {
      hash = (37 * hash) + 16;
      hash = (53 * hash) + getMaxMetadataSize().hashCode();
    }
    if (hasIdleTimeout()) {
      hash = (37 * hash) + 17;
      hash = (53 * hash) + getIdleTimeout().hashCode();
    }
    if (hasMaxRetries()) {
      hash = (37 * hash) + 18;
      hash = (53 * hash) + getMaxRetries().hashCode();
    }
    if (hasMaxTotalStreamDuration()) {
      hash = (37 * hash) + 19;
      hash = (53 * hash) + getMaxTotalStreamDuration().hashCode();
    }
    if (hasMaxRequestHeadersSize()) {
      hash = (37 * hash) + 20;
      hash = (53 * hash) + getMaxRequestHeadersSize().hashCode();
    }
    // Unknown fields go in last, consistent with equals comparing them.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a bare Builder. Any other instance is
    // merged field by field into a fresh one, leaving the original untouched.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    // Used by the runtime when this message is nested inside another builder. The parent is
    // notified through onChanged whenever this builder changes.
    return new Builder(parent);
  }

  @Override
  public ProtocolOptions getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Single stateless parser shared by all callers. Each parse works on its own fresh Builder.
   */
  private static final Parser<ProtocolOptions> PARSER =
      new AbstractParser<ProtocolOptions>() {
        @Override
        public ProtocolOptions parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          // Starts from an empty builder, so the parsed message holds only what the input
          // supplies.
          Builder builder = ProtocolOptions.newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // On malformed input, the fields read so far are built into a partial message and
            // attached to the exception for callers that want to inspect them.
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (UninitializedMessageException e) {
            // Converts a missing-required-field error into the same exception type this method
            // declares. That keeps one error type for callers, with the partial message attached
            // as well.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
          } catch (IOException e) {
            // Plain I/O failures are wrapped the same way, so callers handle a single exception
            // type.
            throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(builder.buildPartial());
          }
          // buildPartial skips the initialization check, which here always passes anyway.
          return builder.buildPartial();
        }
      };

  @Override
  public Parser<ProtocolOptions> getParserForType() {
    return PARSER;
  }

  /** Builder for ProtocolOptions messages. */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder>
      implements MessageOrBuilder {

    /**
     * Same accessor table as the message class, so reflection on a builder and on a built message
     * resolves identical fields.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtocolOptionsProto.protocolOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(
          ProtocolOptions.class, ProtocolOptions.Builder.class);
    }

    // Construct using ProtocolOptions.newBuilder()
    private Builder() {}

    /**
     * Used when this builder serves as a child of an enclosing message's builder. The base class
     * keeps the parent so that changes can be propagated upward.
     */
    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    public Builder clear() {
      // Resets the unknown fields and the base builder state before the per-field resets below.
      super.clear();
      // Both the plain value and any field builder are dropped, so the next access starts from an
      // unset field instead of reusing a stale child builder.
      if (hpackTableSizeBuilder == null) {
        hpackTableSizeValue = null;
      } else {
        hpackTableSizeValue = null;
        hpackTableSizeBuilder = null;
      }
      if (maxConcurrentStreamsBuilder == null) {
        maxConcurrentStreamsValue = null;
      } else {
        maxConcurrentStreamsValue = null;
        maxConcurrentStreamsBuilder = null;
      }
      if (allowConnectBuilder == null) {
        allowConnectValue = null;
      } else {
        allowConnectValue = null;
        allowConnectBuilder = null;
      }
      if (initialStreamWindowSizeBuilder == null) {
        initialStreamWindowSizeValue = null;
      } else {
        initialStreamWindowSizeValue = null;
        initialStreamWindowSizeBuilder = null;
      }
      if (initialConnectionWindowSizeBuilder == null) {
        initialConnectionWindowSizeValue = null;
      } else {
        initialConnectionWindowSizeValue = null;
        initialConnectionWindowSizeBuilder = null;
      }
      if (keepaliveTimeoutBuilder == null) {
        keepaliveTimeoutValue = null;
      } else {
        keepaliveTimeoutValue = null;
        keepaliveTimeoutBuilder = null;
      }
      if (maxHeadersListSizeBuilder == null) {
        maxHeadersListSizeValue = null;
      } else {
        maxHeadersListSizeValue = null;
        maxHeadersListSizeBuilder = null;
      }
      if (maxOutboundFramesBuilder == null) {
        maxOutboundFramesValue = null;
      } else {
        maxOutboundFramesValue = null;
        maxOutboundFramesBuilder = null;
      }
      if (maxOutboundControlFramesBuilder == null) {
        maxOutboundControlFramesValue = null;
      } else {
        maxOutboundControlFramesValue = null;
        maxOutboundControlFramesBuilder = null;
      }
      if (maxConsecutiveInboundFramesWithEmptyPayloadBuilder == null) {
        maxConsecutiveInboundFramesWithEmptyPayloadValue = null;
      } else {
        maxConsecutiveInboundFramesWithEmptyPayloadValue = null;
        maxConsecutiveInboundFramesWithEmptyPayloadBuilder = null;
      }
      if (maxInboundPriorityFramesPerStreamBuilder == null) {
        maxInboundPriorityFramesPerStreamValue = null;
      } else {
        maxInboundPriorityFramesPerStreamValue = null;
        maxInboundPriorityFramesPerStreamBuilder = null;
      }
      // The boolean has no holder object and simply returns to false.
      maxInboundWindowUpdateFramesPerDataFrameSentValue = false;
      if (keepaliveIntervalBuilder == null) {
        keepaliveIntervalValue = null;
      } else {
        keepaliveIntervalValue = null;
        keepaliveIntervalBuilder = null;
      }
      if (streamErrorOnInvalidHttpMessagingBuilder == null) {
        streamErrorOnInvalidHttpMessagingValue = null;
      } else {
        streamErrorOnInvalidHttpMessagingValue = null;
        streamErrorOnInvalidHttpMessagingBuilder = null;
      }
      if (maxConsecutiveInboundRstFramesWithNoActiveStreamsBuilder == null) {
        maxConsecutiveInboundRstFramesWithNoActiveStreamsValue = null;
      } else {
        maxConsecutiveInboundRstFramesWithNoActiveStreamsValue = null;
        maxConsecutiveInboundRstFramesWithNoActiveStreamsBuilder = null;
      }
      if (maxMetadataSizeBuilder == null) {
        maxMetadataSizeValue = null;
      } else {
        maxMetadataSizeValue = null;
        maxMetadataSizeBuilder = null;
      }
      if (idleTimeoutBuilder == null) {
        idleTimeoutValue = null;
      } else {
        idleTimeoutValue = null;
        idleTimeoutBuilder = null;
      }
      if (maxRetriesBuilder == null) {
        maxRetriesValue = null;
      } else {
        maxRetriesValue = null;
        maxRetriesBuilder = null;
      }
      if (maxTotalStreamDurationBuilder == null) {
        maxTotalStreamDurationValue = null;
      } else {
        maxTotalStreamDurationValue = null;
        maxTotalStreamDurationBuilder = null;
      }
      if (maxRequestHeadersSizeBuilder == null) {
        maxRequestHeadersSizeValue = null;
      } else {
        maxRequestHeadersSizeValue = null;
        maxRequestHeadersSizeBuilder = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return ProtocolOptionsProto.protocolOptionsDescriptor;
    }

    @Override
    public ProtocolOptions getDefaultInstanceForType() {
      return ProtocolOptions.getDefaultInstance();
    }

    /**
     * The initialization check cannot fail for this message, since no field is required. The
     * exception path is kept for the library contract.
     */
    @Override
    public ProtocolOptions build() {
      ProtocolOptions result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ProtocolOptions buildPartial() {
      // Each field is taken from whichever holder is active. A field builder is built into a fresh
      // message; otherwise the plain value reference is shared with the result.
      ProtocolOptions result = new ProtocolOptions(this);
      if (hpackTableSizeBuilder == null) {
        result.hpackTableSize = hpackTableSizeValue;
      } else {
        result.hpackTableSize = hpackTableSizeBuilder.build();
      }
      if (maxConcurrentStreamsBuilder == null) {
        result.maxConcurrentStreams = maxConcurrentStreamsValue;
      } else {
        result.maxConcurrentStreams = maxConcurrentStreamsBuilder.build();
      }
      if (allowConnectBuilder == null) {
        result.allowConnect = allowConnectValue;
      } else {
        result.allowConnect = allowConnectBuilder.build();
      }
      if (initialStreamWindowSizeBuilder == null) {
        result.initialStreamWindowSize = initialStreamWindowSizeValue;
      } else {
        result.initialStreamWindowSize = initialStreamWindowSizeBuilder.build();
      }
      if (initialConnectionWindowSizeBuilder == null) {
        result.initialConnectionWindowSize = initialConnectionWindowSizeValue;
      } else {
        result.initialConnectionWindowSize = initialConnectionWindowSizeBuilder.build();
      }
      if (keepaliveTimeoutBuilder == null) {
        result.keepaliveTimeout = keepaliveTimeoutValue;
      } else {
        result.keepaliveTimeout = keepaliveTimeoutBuilder.build();
      }
      if (maxHeadersListSizeBuilder == null) {
        result.maxHeadersListSize = maxHeadersListSizeValue;
      } else {
        result.maxHeadersListSize = maxHeadersListSizeBuilder.build();
      }
      if (maxOutboundFramesBuilder == null) {
        result.maxOutboundFrames = maxOutboundFramesValue;
      } else {
        result.maxOutboundFrames = maxOutboundFramesBuilder.build();
      }
      if (maxOutboundControlFramesBuilder == null) {
        result.maxOutboundControlFrames = maxOutboundControlFramesValue;
      } else {
        result.maxOutboundControlFrames = maxOutboundControlFramesBuilder.build();
      }
      if (maxConsecutiveInboundFramesWithEmptyPayloadBuilder == null) {
        result.maxConsecutiveInboundFramesWithEmptyPayload =
            maxConsecutiveInboundFramesWithEmptyPayloadValue;
      } else {
        result.maxConsecutiveInboundFramesWithEmptyPayload =
            maxConsecutiveInboundFramesWithEmptyPayloadBuilder.build();
      }
      if (maxInboundPriorityFramesPerStreamBuilder == null) {
        result.maxInboundPriorityFramesPerStream = maxInboundPriorityFramesPerStreamValue;
      } else {
        result.maxInboundPriorityFramesPerStream = maxInboundPriorityFramesPerStreamBuilder.build();
      }
      // The boolean is copied by value and needs no holder choice.
      result.maxInboundWindowUpdateFramesPerDataFrameSent =
          maxInboundWindowUpdateFramesPerDataFrameSentValue;
      if (keepaliveIntervalBuilder == null) {
        result.keepaliveInterval = keepaliveIntervalValue;
      } else {
        result.keepaliveInterval = keepaliveIntervalBuilder.build();
      }
      if (streamErrorOnInvalidHttpMessagingBuilder == null) {
        result.streamErrorOnInvalidHttpMessaging = streamErrorOnInvalidHttpMessagingValue;
      } else {
        result.streamErrorOnInvalidHttpMessaging = streamErrorOnInvalidHttpMessagingBuilder.build();
      }
      if (maxConsecutiveInboundRstFramesWithNoActiveStreamsBuilder == null) {
        result.maxConsecutiveInboundRstFramesWithNoActiveStreams =
            maxConsecutiveInboundRstFramesWithNoActiveStreamsValue;
      } else {
        result.maxConsecutiveInboundRstFramesWithNoActiveStreams =
            maxConsecutiveInboundRstFramesWithNoActiveStreamsBuilder.build();
      }
      if (maxMetadataSizeBuilder == null) {
        result.maxMetadataSize = maxMetadataSizeValue;
      } else {
        result.maxMetadataSize = maxMetadataSizeBuilder.build();
      }
      if (idleTimeoutBuilder == null) {
        result.idleTimeout = idleTimeoutValue;
      } else {
        result.idleTimeout = idleTimeoutBuilder.build();
      }
      if (maxRetriesBuilder == null) {
        result.maxRetries = maxRetriesValue;
      } else {
        result.maxRetries = maxRetriesBuilder.build();
      }
      if (maxTotalStreamDurationBuilder == null) {
        result.maxTotalStreamDuration = maxTotalStreamDurationValue;
      } else {
        result.maxTotalStreamDuration = maxTotalStreamDurationBuilder.build();
      }
      if (maxRequestHeadersSizeBuilder == null) {
        result.maxRequestHeadersSize = maxRequestHeadersSizeValue;
      } else {
        result.maxRequestHeadersSize = maxRequestHeadersSizeBuilder.build();
      }
      // Lets the base builder record that a message was produced from its current state.
      onBuilt();
      return result;
    }

    /**
     * Delegates to the base class; the override only narrows the return type to Builder for
     * chaining.
     */
    @Override
    public Builder clone() {
      return super.clone();
    }

    /**
     * This method and the reflective overrides below change no behavior. They exist so that
     * chained calls keep the Builder type, and they resolve fields through the accessor table.
     */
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

    /**
     * Replaces, rather than merges, whatever unknown fields the builder holds.
     */
    @Override
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Merges with the unknown fields already present. mergeFrom(ProtocolOptions) uses this path.
     */
    @Override
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    /**
     * Reads field 1 from whichever holder is active: the field builder's current message if one
     * exists, otherwise the plain value, otherwise the default instance. It never returns null.
     */
    public UInt32Value getHpackTableSize() {
      if (hpackTableSizeBuilder != null) {
        return hpackTableSizeBuilder.getMessage();
      }
      return hpackTableSizeValue == null
          ? UInt32Value.getDefaultInstance()
          : hpackTableSizeValue;
    }

    /**
     * Merges into field 1 using standard protobuf merge rules. For example, a current value of 5
     * merged with a wrapper of 7 gives 7, while merging a wrapper holding 0 leaves 5, since a
     * proto3 scalar of 0 is not copied.
     */
    public Builder mergeHpackTableSize(UInt32Value value) {
      if (hpackTableSizeBuilder != null) {
        hpackTableSizeBuilder.mergeFrom(value);
      } else {
        if (hpackTableSizeValue != null) {
          // Builds a merged copy instead of changing the stored message, which may be shared with
          // a message already built from this builder.
          hpackTableSizeValue =
              UInt32Value.newBuilder(hpackTableSizeValue).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored yet, the given message reference is kept as is, with no copy.
          hpackTableSizeValue = value;
        }
        // Only the plain-value path calls onChanged here; the field-builder path relies on the
        // field builder to report its own changes.
        onChanged();
      }

      return this;
    }

    /**
     * Switches field 1 into builder mode on the first call. It seeds a SingleFieldBuilderV3 with
     * the current value, or the default instance when unset, then nulls the plain value so the
     * field builder becomes the only holder. Later calls return the same field builder.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getHpackTableSizeFieldBuilder() {
      if (hpackTableSizeBuilder == null) {
        hpackTableSizeBuilder =
            new SingleFieldBuilderV3<>(
                getHpackTableSize(), getParentForChildren(), isClean());
        // After this line, at most one of the two holders is non-null. buildPartial and the getter
        // rely on that by checking the field builder first.
        hpackTableSizeValue = null;
      }

      return hpackTableSizeBuilder;
    }

    /**
     * Field 2 is read the same way, but the fallback is Duration's default instance.
     */
    public Duration getMaxConcurrentStreams() {
      if (maxConcurrentStreamsBuilder != null) {
        return maxConcurrentStreamsBuilder.getMessage();
      }
      return maxConcurrentStreamsValue == null
          ? Duration.getDefaultInstance()
          : maxConcurrentStreamsValue;
    }

    /**
     * Duration merges seconds and nanos separately. For example, a stored {seconds 3} merged with
     * {nanos 500} gives 3 seconds plus 500 nanos, not a replacement.
     */
    public Builder mergeMaxConcurrentStreams(Duration value) {
      if (maxConcurrentStreamsBuilder != null) {
        maxConcurrentStreamsBuilder.mergeFrom(value);
      } else {
        if (maxConcurrentStreamsValue != null) {
          maxConcurrentStreamsValue =
              Duration.newBuilder(maxConcurrentStreamsValue).mergeFrom(value).buildPartial();
        } else {
          maxConcurrentStreamsValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Creates the Duration field builder for field 2 on first use; the parser reads nested bytes
     * directly into it.
     */
    private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder>
        getMaxConcurrentStreamsFieldBuilder() {
      if (maxConcurrentStreamsBuilder == null) {
        maxConcurrentStreamsBuilder =
            new SingleFieldBuilderV3<>(
                getMaxConcurrentStreams(), getParentForChildren(), isClean());
        maxConcurrentStreamsValue = null;
      }

      return maxConcurrentStreamsBuilder;
    }

    /**
     * Field 3 is read from the field builder if present, else from the plain Duration, else from
     * the default.
     */
    public Duration getAllowConnect() {
      if (allowConnectBuilder != null) {
        return allowConnectBuilder.getMessage();
      }
      return allowConnectValue == null ? Duration.getDefaultInstance() : allowConnectValue;
    }

    /**
     * Merges a Duration into field 3 following the same three-way choice as the other merge
     * methods.
     */
    public Builder mergeAllowConnect(Duration value) {
      if (allowConnectBuilder != null) {
        allowConnectBuilder.mergeFrom(value);
      } else {
        if (allowConnectValue != null) {
          allowConnectValue =
              Duration.newBuilder(allowConnectValue).mergeFrom(value).buildPartial();
        } else {
          allowConnectValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Lazily moves field 3 into a field builder and clears the plain Duration so that only one
     * holder remains.
     */
    private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder>
        getAllowConnectFieldBuilder() {
      if (allowConnectBuilder == null) {
        allowConnectBuilder =
            new SingleFieldBuilderV3<>(
                getAllowConnect(), getParentForChildren(), isClean());
        allowConnectValue = null;
      }

      return allowConnectBuilder;
    }

    /**
     * Field 4 is read from the active holder, falling back to a zero-valued wrapper.
     */
    public UInt32Value getInitialStreamWindowSize() {
      if (initialStreamWindowSizeBuilder != null) {
        return initialStreamWindowSizeBuilder.getMessage();
      }
      return initialStreamWindowSizeValue == null
          ? UInt32Value.getDefaultInstance()
          : initialStreamWindowSizeValue;
    }

    /**
     * Merges into field 4. A zero-valued incoming wrapper leaves an existing nonzero value intact,
     * but it still marks the field present if it was unset.
     */
    public Builder mergeInitialStreamWindowSize(UInt32Value value) {
      if (initialStreamWindowSizeBuilder != null) {
        initialStreamWindowSizeBuilder.mergeFrom(value);
      } else {
        if (initialStreamWindowSizeValue != null) {
          initialStreamWindowSizeValue =
              UInt32Value.newBuilder(initialStreamWindowSizeValue)
                  .mergeFrom(value)
                  .buildPartial();
        } else {
          initialStreamWindowSizeValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * On first use, the field builder for field 4 takes over from the plain value.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getInitialStreamWindowSizeFieldBuilder() {
      if (initialStreamWindowSizeBuilder == null) {
        initialStreamWindowSizeBuilder =
            new SingleFieldBuilderV3<>(
                getInitialStreamWindowSize(), getParentForChildren(), isClean());
        initialStreamWindowSizeValue = null;
      }

      return initialStreamWindowSizeBuilder;
    }

    /**
     * Field 5 is read from the active holder, with a default wrapper when unset.
     */
    public UInt32Value getInitialConnectionWindowSize() {
      if (initialConnectionWindowSizeBuilder != null) {
        return initialConnectionWindowSizeBuilder.getMessage();
      }
      return initialConnectionWindowSizeValue == null
          ? UInt32Value.getDefaultInstance()
          : initialConnectionWindowSizeValue;
    }

    /**
     * Merges into field 5, copying rather than changing any previously stored message.
     */
    public Builder mergeInitialConnectionWindowSize(UInt32Value value) {
      if (initialConnectionWindowSizeBuilder != null) {
        initialConnectionWindowSizeBuilder.mergeFrom(value);
      } else {
        if (initialConnectionWindowSizeValue != null) {
          initialConnectionWindowSizeValue =
              UInt32Value.newBuilder(initialConnectionWindowSizeValue)
                  .mergeFrom(value)
                  .buildPartial();
        } else {
          initialConnectionWindowSizeValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Promotes field 5 to builder mode. Repeated occurrences of field 5 in parsed input then merge
     * into this one field builder.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getInitialConnectionWindowSizeFieldBuilder() {
      if (initialConnectionWindowSizeBuilder == null) {
        initialConnectionWindowSizeBuilder =
            new SingleFieldBuilderV3<>(
                getInitialConnectionWindowSize(), getParentForChildren(), isClean());
        initialConnectionWindowSizeValue = null;
      }

      return initialConnectionWindowSizeBuilder;
    }

    /**
     * Field 6 is read from the field builder first, then the plain value, then the default.
     */
    public UInt32Value getKeepaliveTimeout() {
      if (keepaliveTimeoutBuilder != null) {
        return keepaliveTimeoutBuilder.getMessage();
      }
      return keepaliveTimeoutValue == null
          ? UInt32Value.getDefaultInstance()
          : keepaliveTimeoutValue;
    }

    /**
     * Merges into field 6; when unset, the argument reference itself is stored.
     */
    public Builder mergeKeepaliveTimeout(UInt32Value value) {
      if (keepaliveTimeoutBuilder != null) {
        keepaliveTimeoutBuilder.mergeFrom(value);
      } else {
        if (keepaliveTimeoutValue != null) {
          keepaliveTimeoutValue =
              UInt32Value.newBuilder(keepaliveTimeoutValue).mergeFrom(value).buildPartial();
        } else {
          keepaliveTimeoutValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Lazily creates the field 6 builder, seeded with the current value, and drops the plain copy.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getKeepaliveTimeoutFieldBuilder() {
      if (keepaliveTimeoutBuilder == null) {
        keepaliveTimeoutBuilder =
            new SingleFieldBuilderV3<>(
                getKeepaliveTimeout(), getParentForChildren(), isClean());
        keepaliveTimeoutValue = null;
      }

      return keepaliveTimeoutBuilder;
    }

    /**
     * Field 7 is read through the same active-holder rule as the other wrapper fields.
     */
    public UInt32Value getMaxHeadersListSize() {
      if (maxHeadersListSizeBuilder != null) {
        return maxHeadersListSizeBuilder.getMessage();
      }
      return maxHeadersListSizeValue == null
          ? UInt32Value.getDefaultInstance()
          : maxHeadersListSizeValue;
    }

    /**
     * Merges into field 7 under the standard merge rules for wrappers.
     */
    public Builder mergeMaxHeadersListSize(UInt32Value value) {
      if (maxHeadersListSizeBuilder != null) {
        maxHeadersListSizeBuilder.mergeFrom(value);
      } else {
        if (maxHeadersListSizeValue != null) {
          maxHeadersListSizeValue =
              UInt32Value.newBuilder(maxHeadersListSizeValue).mergeFrom(value).buildPartial();
        } else {
          maxHeadersListSizeValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Promotes field 7 to a field builder on first access.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getMaxHeadersListSizeFieldBuilder() {
      if (maxHeadersListSizeBuilder == null) {
        maxHeadersListSizeBuilder =
            new SingleFieldBuilderV3<>(
                getMaxHeadersListSize(), getParentForChildren(), isClean());
        maxHeadersListSizeValue = null;
      }

      return maxHeadersListSizeBuilder;
    }

    /**
     * Field 8 is read from whichever holder is active.
     */
    public UInt32Value getMaxOutboundFrames() {
      if (maxOutboundFramesBuilder != null) {
        return maxOutboundFramesBuilder.getMessage();
      }
      return maxOutboundFramesValue == null
          ? UInt32Value.getDefaultInstance()
          : maxOutboundFramesValue;
    }

    /**
     * Merges into field 8, building a new merged wrapper when a value already exists.
     */
    public Builder mergeMaxOutboundFrames(UInt32Value value) {
      if (maxOutboundFramesBuilder != null) {
        maxOutboundFramesBuilder.mergeFrom(value);
      } else {
        if (maxOutboundFramesValue != null) {
          maxOutboundFramesValue =
              UInt32Value.newBuilder(maxOutboundFramesValue).mergeFrom(value).buildPartial();
        } else {
          maxOutboundFramesValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Creates the field 8 builder once and nulls the plain value.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getMaxOutboundFramesFieldBuilder() {
      if (maxOutboundFramesBuilder == null) {
        maxOutboundFramesBuilder =
            new SingleFieldBuilderV3<>(
                getMaxOutboundFrames(), getParentForChildren(), isClean());
        maxOutboundFramesValue = null;
      }

      return maxOutboundFramesBuilder;
    }

    /**
     * Field 9 is read with the default-wrapper fallback when unset.
     */
    public UInt32Value getMaxOutboundControlFrames() {
      if (maxOutboundControlFramesBuilder != null) {
        return maxOutboundControlFramesBuilder.getMessage();
      }
      return maxOutboundControlFramesValue == null
          ? UInt32Value.getDefaultInstance()
          : maxOutboundControlFramesValue;
    }

    /**
     * Merges into field 9. The field builder path defers entirely to
     * SingleFieldBuilderV3.mergeFrom.
     */
    public Builder mergeMaxOutboundControlFrames(UInt32Value value) {
      if (maxOutboundControlFramesBuilder != null) {
        maxOutboundControlFramesBuilder.mergeFrom(value);
      } else {
        if (maxOutboundControlFramesValue != null) {
          maxOutboundControlFramesValue =
              UInt32Value.newBuilder(maxOutboundControlFramesValue)
                  .mergeFrom(value)
                  .buildPartial();
        } else {
          maxOutboundControlFramesValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Lazily switches field 9 to builder mode; the parser reaches it through tag 74.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getMaxOutboundControlFramesFieldBuilder() {
      if (maxOutboundControlFramesBuilder == null) {
        maxOutboundControlFramesBuilder =
            new SingleFieldBuilderV3<>(
                getMaxOutboundControlFrames(), getParentForChildren(), isClean());
        maxOutboundControlFramesValue = null;
      }

      return maxOutboundControlFramesBuilder;
    }

    /**
     * Field 10 is read from the active holder.
     */
    public UInt32Value getMaxConsecutiveInboundFramesWithEmptyPayload() {
      if (maxConsecutiveInboundFramesWithEmptyPayloadBuilder != null) {
        return maxConsecutiveInboundFramesWithEmptyPayloadBuilder.getMessage();
      }
      return maxConsecutiveInboundFramesWithEmptyPayloadValue == null
          ? UInt32Value.getDefaultInstance()
          : maxConsecutiveInboundFramesWithEmptyPayloadValue;
    }

    /**
     * Merges into field 10 using the copy-on-merge path when a plain value is stored.
     */
    public Builder mergeMaxConsecutiveInboundFramesWithEmptyPayload(UInt32Value value) {
      if (maxConsecutiveInboundFramesWithEmptyPayloadBuilder != null) {
        maxConsecutiveInboundFramesWithEmptyPayloadBuilder.mergeFrom(value);
      } else {
        if (maxConsecutiveInboundFramesWithEmptyPayloadValue != null) {
          maxConsecutiveInboundFramesWithEmptyPayloadValue =
              UInt32Value.newBuilder(maxConsecutiveInboundFramesWithEmptyPayloadValue)
                  .mergeFrom(value)
                  .buildPartial();
        } else {
          maxConsecutiveInboundFramesWithEmptyPayloadValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Creates the field 10 builder, passing this builder as parent so that nested edits mark it
     * changed.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getMaxConsecutiveInboundFramesWithEmptyPayloadFieldBuilder() {
      if (maxConsecutiveInboundFramesWithEmptyPayloadBuilder == null) {
        maxConsecutiveInboundFramesWithEmptyPayloadBuilder =
            new SingleFieldBuilderV3<>(
                getMaxConsecutiveInboundFramesWithEmptyPayload(),
                getParentForChildren(),
                isClean());
        maxConsecutiveInboundFramesWithEmptyPayloadValue = null;
      }

      return maxConsecutiveInboundFramesWithEmptyPayloadBuilder;
    }

    /**
     * Field 11 is read from the field builder, the plain value or the default, in that order.
     */
    public UInt32Value getMaxInboundPriorityFramesPerStream() {
      if (maxInboundPriorityFramesPerStreamBuilder != null) {
        return maxInboundPriorityFramesPerStreamBuilder.getMessage();
      }
      return maxInboundPriorityFramesPerStreamValue == null
          ? UInt32Value.getDefaultInstance()
          : maxInboundPriorityFramesPerStreamValue;
    }

    /**
     * Merges into field 11; an unset field simply adopts the argument.
     */
    public Builder mergeMaxInboundPriorityFramesPerStream(UInt32Value value) {
      if (maxInboundPriorityFramesPerStreamBuilder != null) {
        maxInboundPriorityFramesPerStreamBuilder.mergeFrom(value);
      } else {
        if (maxInboundPriorityFramesPerStreamValue != null) {
          maxInboundPriorityFramesPerStreamValue =
              UInt32Value.newBuilder(maxInboundPriorityFramesPerStreamValue)
                  .mergeFrom(value)
                  .buildPartial();
        } else {
          maxInboundPriorityFramesPerStreamValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Promotes field 11 to builder mode on first use.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getMaxInboundPriorityFramesPerStreamFieldBuilder() {
      if (maxInboundPriorityFramesPerStreamBuilder == null) {
        maxInboundPriorityFramesPerStreamBuilder =
            new SingleFieldBuilderV3<>(
                getMaxInboundPriorityFramesPerStream(), getParentForChildren(), isClean());
        maxInboundPriorityFramesPerStreamValue = null;
      }

      return maxInboundPriorityFramesPerStreamBuilder;
    }

    /**
     * Overwrites field 12 outright; no merge is needed for a scalar. Setting false here is
     * indistinguishable from never setting it once the message is built.
     */
    public Builder setMaxInboundWindowUpdateFramesPerDataFrameSent(boolean value) {
      maxInboundWindowUpdateFramesPerDataFrameSentValue = value;
      onChanged();
      return this;
    }

    /**
     * Field 13 is read from the active holder, defaulting to a zero wrapper.
     */
    public UInt32Value getKeepaliveInterval() {
      if (keepaliveIntervalBuilder != null) {
        return keepaliveIntervalBuilder.getMessage();
      }
      return keepaliveIntervalValue == null
          ? UInt32Value.getDefaultInstance()
          : keepaliveIntervalValue;
    }

    /**
     * Merges into field 13 under wrapper merge rules.
     */
    public Builder mergeKeepaliveInterval(UInt32Value value) {
      if (keepaliveIntervalBuilder != null) {
        keepaliveIntervalBuilder.mergeFrom(value);
      } else {
        if (keepaliveIntervalValue != null) {
          keepaliveIntervalValue =
              UInt32Value.newBuilder(keepaliveIntervalValue).mergeFrom(value).buildPartial();
        } else {
          keepaliveIntervalValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Lazily hands field 13 over to a field builder.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getKeepaliveIntervalFieldBuilder() {
      if (keepaliveIntervalBuilder == null) {
        keepaliveIntervalBuilder =
            new SingleFieldBuilderV3<>(
                getKeepaliveInterval(), getParentForChildren(), isClean());
        keepaliveIntervalValue = null;
      }

      return keepaliveIntervalBuilder;
    }

    /**
     * Field 14 is read with the usual active-holder lookup.
     */
    public UInt32Value getStreamErrorOnInvalidHttpMessaging() {
      if (streamErrorOnInvalidHttpMessagingBuilder != null) {
        return streamErrorOnInvalidHttpMessagingBuilder.getMessage();
      }
      return streamErrorOnInvalidHttpMessagingValue == null
          ? UInt32Value.getDefaultInstance()
          : streamErrorOnInvalidHttpMessagingValue;
    }

    /**
     * Merges into field 14; a stored value is replaced by a merged copy.
     */
    public Builder mergeStreamErrorOnInvalidHttpMessaging(UInt32Value value) {
      if (streamErrorOnInvalidHttpMessagingBuilder != null) {
        streamErrorOnInvalidHttpMessagingBuilder.mergeFrom(value);
      } else {
        if (streamErrorOnInvalidHttpMessagingValue != null) {
          streamErrorOnInvalidHttpMessagingValue =
              UInt32Value.newBuilder(streamErrorOnInvalidHttpMessagingValue)
                  .mergeFrom(value)
                  .buildPartial();
        } else {
          streamErrorOnInvalidHttpMessagingValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Creates the field 14 builder once; after that, the plain value stays null until clear.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getStreamErrorOnInvalidHttpMessagingFieldBuilder() {
      if (streamErrorOnInvalidHttpMessagingBuilder == null) {
        streamErrorOnInvalidHttpMessagingBuilder =
            new SingleFieldBuilderV3<>(
                getStreamErrorOnInvalidHttpMessaging(), getParentForChildren(), isClean());
        streamErrorOnInvalidHttpMessagingValue = null;
      }

      return streamErrorOnInvalidHttpMessagingBuilder;
    }

    /**
     * Field 15 is read from whichever holder currently owns it.
     */
    public UInt32Value getMaxConsecutiveInboundRstFramesWithNoActiveStreams() {
      if (maxConsecutiveInboundRstFramesWithNoActiveStreamsBuilder != null) {
        return maxConsecutiveInboundRstFramesWithNoActiveStreamsBuilder.getMessage();
      }
      return maxConsecutiveInboundRstFramesWithNoActiveStreamsValue == null
          ? UInt32Value.getDefaultInstance()
          : maxConsecutiveInboundRstFramesWithNoActiveStreamsValue;
    }

    /**
     * Merges into field 15 following the same rules as the other wrappers.
     */
    public Builder mergeMaxConsecutiveInboundRstFramesWithNoActiveStreams(UInt32Value value) {
      if (maxConsecutiveInboundRstFramesWithNoActiveStreamsBuilder != null) {
        maxConsecutiveInboundRstFramesWithNoActiveStreamsBuilder.mergeFrom(value);
      } else {
        if (maxConsecutiveInboundRstFramesWithNoActiveStreamsValue != null) {
          maxConsecutiveInboundRstFramesWithNoActiveStreamsValue =
              UInt32Value.newBuilder(maxConsecutiveInboundRstFramesWithNoActiveStreamsValue)
                  .mergeFrom(value)
                  .buildPartial();
        } else {
          maxConsecutiveInboundRstFramesWithNoActiveStreamsValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Promotes field 15 to builder mode, seeded with its current or default value.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getMaxConsecutiveInboundRstFramesWithNoActiveStreamsFieldBuilder() {
      if (maxConsecutiveInboundRstFramesWithNoActiveStreamsBuilder == null) {
        maxConsecutiveInboundRstFramesWithNoActiveStreamsBuilder =
            new SingleFieldBuilderV3<>(
                getMaxConsecutiveInboundRstFramesWithNoActiveStreams(),
                getParentForChildren(),
                isClean());
        maxConsecutiveInboundRstFramesWithNoActiveStreamsValue = null;
      }

      return maxConsecutiveInboundRstFramesWithNoActiveStreamsBuilder;
    }

    /**
     * Field 16 is read from the active holder.
     */
    public UInt32Value getMaxMetadataSize() {
      if (maxMetadataSizeBuilder != null) {
        return maxMetadataSizeBuilder.getMessage();
      }
      return maxMetadataSizeValue == null
          ? UInt32Value.getDefaultInstance()
          : maxMetadataSizeValue;
    }

    /**
     * Merges into field 16; merging into an unset field stores the argument as is.
     */
    public Builder mergeMaxMetadataSize(UInt32Value value) {
      if (maxMetadataSizeBuilder != null) {
        maxMetadataSizeBuilder.mergeFrom(value);
      } else {
        if (maxMetadataSizeValue != null) {
          maxMetadataSizeValue =
              UInt32Value.newBuilder(maxMetadataSizeValue).mergeFrom(value).buildPartial();
        } else {
          maxMetadataSizeValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Lazily creates the field 16 builder; the parser reaches it through the two-byte tag 130.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getMaxMetadataSizeFieldBuilder() {
      if (maxMetadataSizeBuilder == null) {
        maxMetadataSizeBuilder =
            new SingleFieldBuilderV3<>(getMaxMetadataSize(), getParentForChildren(), isClean());
        maxMetadataSizeValue = null;
      }

      return maxMetadataSizeBuilder;
    }

    /**
     * Field 17 is read from the field builder, then the plain value, then the default.
     */
    public UInt32Value getIdleTimeout() {
      if (idleTimeoutBuilder != null) {
        return idleTimeoutBuilder.getMessage();
      }
      return idleTimeoutValue == null
          ? UInt32Value.getDefaultInstance()
          : idleTimeoutValue;
    }

    /**
     * Merges into field 17 with copy-on-merge for an existing plain value.
     */
    public Builder mergeIdleTimeout(UInt32Value value) {
      if (idleTimeoutBuilder != null) {
        idleTimeoutBuilder.mergeFrom(value);
      } else {
        if (idleTimeoutValue != null) {
          idleTimeoutValue =
              UInt32Value.newBuilder(idleTimeoutValue).mergeFrom(value).buildPartial();
        } else {
          idleTimeoutValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Switches field 17 to builder mode and drops the plain copy.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getIdleTimeoutFieldBuilder() {
      if (idleTimeoutBuilder == null) {
        idleTimeoutBuilder =
            new SingleFieldBuilderV3<>(getIdleTimeout(), getParentForChildren(), isClean());
        idleTimeoutValue = null;
      }

      return idleTimeoutBuilder;
    }

    /**
     * Field 18 is read from the active holder, or a zero wrapper when unset.
     */
    public UInt32Value getMaxRetries() {
      if (maxRetriesBuilder != null) {
        return maxRetriesBuilder.getMessage();
      }
      return maxRetriesValue == null ? UInt32Value.getDefaultInstance() : maxRetriesValue;
    }

    /**
     * Merges into field 18. For example, a stored 3 merged with 4 gives 4.
     */
    public Builder mergeMaxRetries(UInt32Value value) {
      if (maxRetriesBuilder != null) {
        maxRetriesBuilder.mergeFrom(value);
      } else {
        if (maxRetriesValue != null) {
          maxRetriesValue =
              UInt32Value.newBuilder(maxRetriesValue).mergeFrom(value).buildPartial();
        } else {
          maxRetriesValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Creates the field 18 builder on first use.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getMaxRetriesFieldBuilder() {
      if (maxRetriesBuilder == null) {
        maxRetriesBuilder =
            new SingleFieldBuilderV3<>(getMaxRetries(), getParentForChildren(), isClean());
        maxRetriesValue = null;
      }

      return maxRetriesBuilder;
    }

    /**
     * Field 19 is read from the active holder; it is a UInt32Value despite the duration-like name.
     */
    public UInt32Value getMaxTotalStreamDuration() {
      if (maxTotalStreamDurationBuilder != null) {
        return maxTotalStreamDurationBuilder.getMessage();
      }
      return maxTotalStreamDurationValue == null
          ? UInt32Value.getDefaultInstance()
          : maxTotalStreamDurationValue;
    }

    /**
     * Merges into field 19 under wrapper merge rules.
     */
    public Builder mergeMaxTotalStreamDuration(UInt32Value value) {
      if (maxTotalStreamDurationBuilder != null) {
        maxTotalStreamDurationBuilder.mergeFrom(value);
      } else {
        if (maxTotalStreamDurationValue != null) {
          maxTotalStreamDurationValue =
              UInt32Value.newBuilder(maxTotalStreamDurationValue).mergeFrom(value).buildPartial();
        } else {
          maxTotalStreamDurationValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Promotes field 19 to a field builder, seeded with the current value.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getMaxTotalStreamDurationFieldBuilder() {
      if (maxTotalStreamDurationBuilder == null) {
        maxTotalStreamDurationBuilder =
            new SingleFieldBuilderV3<>(
                getMaxTotalStreamDuration(), getParentForChildren(), isClean());
        maxTotalStreamDurationValue = null;
      }

      return maxTotalStreamDurationBuilder;
    }

    /**
     * Field 20 is read from the active holder with a default fallback.
     */
    public UInt32Value getMaxRequestHeadersSize() {
      if (maxRequestHeadersSizeBuilder != null) {
        return maxRequestHeadersSizeBuilder.getMessage();
      }
      return maxRequestHeadersSizeValue == null
          ? UInt32Value.getDefaultInstance()
          : maxRequestHeadersSizeValue;
    }

    /**
     * Merges into field 20; when the field builder exists, it handles the merge and change
     * notification.
     */
    public Builder mergeMaxRequestHeadersSize(UInt32Value value) {
      if (maxRequestHeadersSizeBuilder != null) {
        maxRequestHeadersSizeBuilder.mergeFrom(value);
      } else {
        if (maxRequestHeadersSizeValue != null) {
          maxRequestHeadersSizeValue =
              UInt32Value.newBuilder(maxRequestHeadersSizeValue).mergeFrom(value).buildPartial();
        } else {
          maxRequestHeadersSizeValue = value;
        }
        onChanged();
      }

      return this;
    }

    /**
     * Lazily creates the field 20 builder, reached by the parser through tag 162.
     */
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getMaxRequestHeadersSizeFieldBuilder() {
      if (maxRequestHeadersSizeBuilder == null) {
        maxRequestHeadersSizeBuilder =
            new SingleFieldBuilderV3<>(
                getMaxRequestHeadersSize(), getParentForChildren(), isClean());
        maxRequestHeadersSizeValue = null;
      }

      return maxRequestHeadersSizeBuilder;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A ProtocolOptions takes the typed path below. Any other message falls back to the base
      // class's reflective merge, which works field by field through descriptors.
      if (other instanceof ProtocolOptions) {
        return mergeFrom((ProtocolOptions)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ProtocolOptions other) {
      // Identity check against the shared empty instance skips twenty presence tests when there is
      // nothing to copy.
      if (other == ProtocolOptions.getDefaultInstance()) {
        return this;
      }
      // Only present fields are merged, so a field unset in other never clears a value already in
      // this builder.
      if (other.hasHpackTableSize()) {
        mergeHpackTableSize(other.getHpackTableSize());
      }
      if (other.hasMaxConcurrentStreams()) {
        mergeMaxConcurrentStreams(other.getMaxConcurrentStreams());
      }
      if (other.hasAllowConnect()) {
        mergeAllowConnect(other.getAllowConnect());
      }
      if (other.hasInitialStreamWindowSize()) {
        mergeInitialStreamWindowSize(other.getInitialStreamWindowSize());
      }
      if (other.hasInitialConnectionWindowSize()) {
        mergeInitialConnectionWindowSize(other.getInitialConnectionWindowSize());
      }
      if (other.hasKeepaliveTimeout()) {
        mergeKeepaliveTimeout(other.getKeepaliveTimeout());
      }
      if (other.hasMaxHeadersListSize()) {
        mergeMaxHeadersListSize(other.getMaxHeadersListSize());
      }
      if (other.hasMaxOutboundFrames()) {
        mergeMaxOutboundFrames(other.getMaxOutboundFrames());
      }
      if (other.hasMaxOutboundControlFrames()) {
        mergeMaxOutboundControlFrames(other.getMaxOutboundControlFrames());
      }
      if (other.hasMaxConsecutiveInboundFramesWithEmptyPayload()) {
        mergeMaxConsecutiveInboundFramesWithEmptyPayload(
            other.getMaxConsecutiveInboundFramesWithEmptyPayload());
      }
      if (other.hasMaxInboundPriorityFramesPerStream()) {
        mergeMaxInboundPriorityFramesPerStream(other.getMaxInboundPriorityFramesPerStream());
      }
      // The boolean is copied only when true. Merging a message with false into a builder holding
      // true leaves true, because false carries no presence.
      if (other.getMaxInboundWindowUpdateFramesPerDataFrameSent()) {
        setMaxInboundWindowUpdateFramesPerDataFrameSent(
            other.getMaxInboundWindowUpdateFramesPerDataFrameSent());
      }
      if (other.hasKeepaliveInterval()) {
        mergeKeepaliveInterval(other.getKeepaliveInterval());
      }
      if (other.hasStreamErrorOnInvalidHttpMessaging()) {
        mergeStreamErrorOnInvalidHttpMessaging(other.getStreamErrorOnInvalidHttpMessaging());
      }
      if (other.hasMaxConsecutiveInboundRstFramesWithNoActiveStreams()) {
        mergeMaxConsecutiveInboundRstFramesWithNoActiveStreams(
            other.getMaxConsecutiveInboundRstFramesWithNoActiveStreams());
      }
      if (other.hasMaxMetadataSize()) {
        mergeMaxMetadataSize(other.getMaxMetadataSize());
      }
      if (other.hasIdleTimeout()) {
        mergeIdleTimeout(other.getIdleTimeout());
      }
      if (other.hasMaxRetries()) {
        mergeMaxRetries(other.getMaxRetries());
      }
      if (other.hasMaxTotalStreamDuration()) {
        mergeMaxTotalStreamDuration(other.getMaxTotalStreamDuration());
      }
      if (other.hasMaxRequestHeadersSize()) {
        mergeMaxRequestHeadersSize(other.getMaxRequestHeadersSize());
      }
      // Unknown fields from other are merged in, not substituted, so fields from both sides are
      // kept.
      this.mergeUnknownFields(other.getUnknownFields());
      // Called even when only unknown fields changed, so any parent builder is told about this
      // merge.
      onChanged();
      return this;
    }

    /**
     * No field is required, so the builder always reports itself ready to build.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // An extension registry is required even though this message declares no extensions. Passing
      // null fails at once, before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left by 3 plus the wire type. For example, tag 10
          // is field 1 with wire type 2, the length-delimited type.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Reads into the field builder's child builder rather than replacing it, so if field 1
            // appears twice in the input, the second occurrence merges over the first.
            case 10: {
              input.readMessage(getHpackTableSizeFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            case 18: {
              input.readMessage(getMaxConcurrentStreamsFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            case 26: {
              input.readMessage(getAllowConnectFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            case 34: {
              input.readMessage(getInitialStreamWindowSizeFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            case 42: {
              input.readMessage(getInitialConnectionWindowSizeFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            case 50: {
              input.readMessage(getKeepaliveTimeoutFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            case 58: {
              input.readMessage(getMaxHeadersListSizeFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            case 66: {
              input.readMessage(getMaxOutboundFramesFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            case 74: {
              input.readMessage(getMaxOutboundControlFramesFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            case 82: {
              input.readMessage(getMaxConsecutiveInboundFramesWithEmptyPayloadFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            case 90: {
              input.readMessage(getMaxInboundPriorityFramesPerStreamFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            // Tag 96 is field 12 with wire type 0, a varint. If the field repeats, the last value
            // read wins.
            case 96: {
              maxInboundWindowUpdateFramesPerDataFrameSentValue = input.readBool();

              break;
            }
            case 106: {
              input.readMessage(getKeepaliveIntervalFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            case 114: {
              input.readMessage(getStreamErrorOnInvalidHttpMessagingFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            case 122: {
              input.readMessage(getMaxConsecutiveInboundRstFramesWithNoActiveStreamsFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            // Tag 130 is field 16 with wire type 2, since 16 times 8 plus 2 is 130. Its varint
            // encoding takes two bytes, which readTag handles transparently.
            case 130: {
              input.readMessage(getMaxMetadataSizeFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            case 138: {
              input.readMessage(getIdleTimeoutFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            case 146: {
              input.readMessage(getMaxRetriesFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            case 154: {
              input.readMessage(getMaxTotalStreamDurationFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            case 162: {
              input.readMessage(getMaxRequestHeadersSizeFieldBuilder().getBuilder(), extensionRegistry);

              break;
            }
            // Tags for unknown field numbers, or known numbers with an unexpected wire type, are
            // handled here instead of failing.
            default:
              {
                // parseUnknownField stores the field in the unknown set and returns true. It
                // returns false on an end-group tag, which marks the end of this message when it
                // is nested as a group.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the parse error only wraps an underlying I/O failure, that IOException is rethrown in
        // its place; genuine format errors propagate as they are.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails partway, so a parent builder sees the fields merged before
        // the error.
        onChanged();
      } // finally
      return this;
    }

    /**
     * Each message-typed field is held by a pair: a plain value and a lazily created field
     * builder. At most one of them is non-null; the getter and buildPartial check the field
     * builder first.
     */
    private UInt32Value hpackTableSizeValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        hpackTableSizeBuilder;

    /**
     * Field 2 is stored as a Duration in both forms, unlike the UInt32Value pairs around it.
     */
    private Duration maxConcurrentStreamsValue;
    private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder>
        maxConcurrentStreamsBuilder;

    private Duration allowConnectValue;
    private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder>
        allowConnectBuilder;

    private UInt32Value initialStreamWindowSizeValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        initialStreamWindowSizeBuilder;

    private UInt32Value initialConnectionWindowSizeValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        initialConnectionWindowSizeBuilder;

    private UInt32Value keepaliveTimeoutValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        keepaliveTimeoutBuilder;

    private UInt32Value maxHeadersListSizeValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        maxHeadersListSizeBuilder;

    private UInt32Value maxOutboundFramesValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        maxOutboundFramesBuilder;

    private UInt32Value maxOutboundControlFramesValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        maxOutboundControlFramesBuilder;

    private UInt32Value maxConsecutiveInboundFramesWithEmptyPayloadValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        maxConsecutiveInboundFramesWithEmptyPayloadBuilder;

    private UInt32Value maxInboundPriorityFramesPerStreamValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        maxInboundPriorityFramesPerStreamBuilder;

    /**
     * The boolean needs no holder pair and is copied straight into the message by buildPartial.
     */
    private boolean maxInboundWindowUpdateFramesPerDataFrameSentValue;

    private UInt32Value keepaliveIntervalValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        keepaliveIntervalBuilder;

    private UInt32Value streamErrorOnInvalidHttpMessagingValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        streamErrorOnInvalidHttpMessagingBuilder;

    private UInt32Value maxConsecutiveInboundRstFramesWithNoActiveStreamsValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        maxConsecutiveInboundRstFramesWithNoActiveStreamsBuilder;

    private UInt32Value maxMetadataSizeValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        maxMetadataSizeBuilder;

    private UInt32Value idleTimeoutValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        idleTimeoutBuilder;

    private UInt32Value maxRetriesValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        maxRetriesBuilder;

    private UInt32Value maxTotalStreamDurationValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        maxTotalStreamDurationBuilder;

    private UInt32Value maxRequestHeadersSizeValue;
    private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        maxRequestHeadersSizeBuilder;
  }
}
