/*
 * Holds per-resource call statistics as an immutable protobuf message: a resource message, call,
 * error and timeout counters, a repeated list of entries, a Struct of metadata and a byte size,
 * numbered 1 to 7 on the wire. Apart from the default instance, instances come from the nested
 * Builder, including through PARSER, which feeds the input into Builder.mergeFrom and then calls
 * buildPartial. The Builder holds each message field either as a plain value or inside a nested
 * field builder, never both at once. It shares entry-list storage with built messages through
 * copy-on-write tracked by bitField0_. writeTo and getSerializedSize must stay field-for-field in
 * step, since the cached size has to equal the byte count writeTo produces.
 */
package io.grpc.xds.config4;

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
import com.google.protobuf.Struct;
import com.google.protobuf.StructOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import io.grpc.xds.config3.Item;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResourceMetrics extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  private Item resource;
  private long callCount;
  private long errorCount;
  private long timeoutCount;
  private List<Entry> entries;
  private Struct metadata;
  private long sizeBytes;
  /**
   * Caches isInitialized: -1 means not yet checked, 1 true, 0 false; both constructors start it at
   * -1.
   */
  private byte memoizedIsInitialized;

  private ResourceMetrics(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    memoizedIsInitialized = -1;
  }
  /**
   * Used for the default instance and newInstance; entries starts as the shared empty list so
   * getters never see null, while message fields stay null to mean unset.
   */
  private ResourceMetrics() {
    memoizedIsInitialized = -1;
    entries = Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new ResourceMetrics();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return MetricsProto.resourceMetricsDescriptor;
  }
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return MetricsProto.resourceMetricsFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ResourceMetrics.class, Builder.class);
  }

  /**
   * Presence is tracked by null; getResource substitutes Item's default instance, so only
   * hasResource tells an unset resource from an empty one.
   */
  public boolean hasResource() {
    return resource != null;
  }

  public Item getResource() {
    return resource == null ? Item.getDefaultInstance() : resource;
  }

  public long getCallCount() {
    return callCount;
  }

  public long getErrorCount() {
    return errorCount;
  }

  public long getTimeoutCount() {
    return timeoutCount;
  }

  public List<Entry> getEntriesList() {
    return entries;
  }

  public int getEntriesCount() {
    return entries.size();
  }

  public boolean hasMetadata() {
    return metadata != null;
  }

  public Struct getMetadata() {
    return metadata == null ? Struct.getDefaultInstance() : metadata;
  }

  public long getSizeBytes() {
    return sizeBytes;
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

    // No field is required, so the check always passes and is memoized as 1 on the first call.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields are written in field-number order; scalars equal to zero and unset messages are
    // omitted, and a reader sees an absent count as zero anyway.
    if (resource != null) {
      output.writeMessage(1, getResource());
    }
    if (callCount != 0L) {
      output.writeUInt64(2, callCount);
    }
    if (errorCount != 0L) {
      output.writeUInt64(3, errorCount);
    }
    if (timeoutCount != 0L) {
      output.writeUInt64(4, timeoutCount);
    }
    // Each entry is written as its own tag-5 record, which Builder.mergeFrom reads back under tag
    // 42.
    for (int i = 0; i < entries.size(); i++) {
      output.writeMessage(5, entries.get(i));
    }
    if (metadata != null) {
      output.writeMessage(6, getMetadata());
    }
    if (sizeBytes != 0L) {
      output.writeUInt64(7, sizeBytes);
    }
    // Unknown fields read during parsing are written back after the known ones, so they survive a
    // round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means not yet computed; the message is immutable, so one computation
    // stays valid.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    // Mirrors writeTo term by term; e.g. callCount 300 costs one tag byte plus a two-byte varint,
    // so computeUInt64Size(2, 300) returns 3.
    size = 0;
    if (resource != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getResource());
    }
    if (callCount != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(2, callCount);
    }
    if (errorCount != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(3, errorCount);
    }
    if (timeoutCount != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(4, timeoutCount);
    }
    for (int i = 0; i < entries.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(5, entries.get(i));
    }
    if (metadata != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getMetadata());
    }
    if (sizeBytes != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(7, sizeBytes);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Other message types fall back to the base comparison instead of returning false.
    if (!(obj instanceof ResourceMetrics)) {
      return super.equals(obj);
    }
    ResourceMetrics other = (ResourceMetrics) obj;

    // Presence must match first: an unset resource and an explicitly set empty Item are unequal,
    // even though both getters return equal values.
    if (hasResource() != other.hasResource()) return false;
    if (hasResource()) {
      if (!getResource()
          .equals(other.getResource())) return false;
    }
    if (hasMetadata() != other.hasMetadata()) return false;
    if (hasMetadata()) {
      if (!getMetadata()
          .equals(other.getMetadata())) return false;
    }
    if (getCallCount()
        != other.getCallCount()) return false;
    if (getErrorCount()
        != other.getErrorCount()) return false;
    if (getTimeoutCount()
        != other.getTimeoutCount()) return false;
    if (getSizeBytes()
        != other.getSizeBytes()) return false;
    if (!getEntriesList()
        .equals(other.getEntriesList())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each present field mixes in its field number before its value, so equal values in different
    // fields hash differently; scalars are always mixed in, entries only when non-empty, in line
    // with equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasResource()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getResource().hashCode();
    }
    if (hasMetadata()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getMetadata().hashCode();
    }
    hash = (37 * hash) + 2;
    hash = (53 * hash) + Internal.hashLong(
        getCallCount());
    hash = (37 * hash) + 3;
    hash = (53 * hash) + Internal.hashLong(
        getErrorCount());
    hash = (37 * hash) + 4;
    hash = (53 * hash) + Internal.hashLong(
        getTimeoutCount());
    hash = (37 * hash) + 7;
    hash = (53 * hash) + Internal.hashLong(
        getSizeBytes());
    if (getEntriesCount() > 0) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getEntriesList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a fresh Builder is returned; otherwise every
    // field of this message is merged in.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFromMetrics(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart used to assemble or parse a ResourceMetrics; each built message takes the
   * Builder's current values, and any list it then shares is copied before the Builder changes it
   * again.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      MessageOrBuilder {
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MetricsProto.resourceMetricsFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ResourceMetrics.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }
    @Override
    public Builder clear() {
      super.clear();
      // Dropping resourceBuilder detaches any nested builder handed out earlier; a later
      // getResourceFieldBuilder call starts a fresh one.
      if (resourceBuilder == null) {
        resource = null;
      } else {
        resource = null;
        resourceBuilder = null;
      }
      callCount = 0L;
      errorCount = 0L;
      timeoutCount = 0L;
      // An existing entries builder is cleared in place and kept, unlike the single-field
      // builders, and the plain list stays null because that builder owns the entries.
      if (entriesBuilder == null) {
        entries = Collections.emptyList();
      } else {
        entries = null;
        entriesBuilder.clear();
      }
      // With the bit cleared, the empty list counts as shared and is copied before the first add.
      bitField0_ = (bitField0_ & ~0x00000001);
      if (metadataBuilder == null) {
        metadata = null;
      } else {
        metadata = null;
        metadataBuilder = null;
      }
      sizeBytes = 0L;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return MetricsProto.resourceMetricsDescriptor;
    }

    @Override
    public ResourceMetrics getDefaultInstanceForType() {
      return ResourceMetrics.getDefaultInstance();
    }

    @Override
    public ResourceMetrics build() {
      // isInitialized always returns true here, so the exception branch is never taken.
      ResourceMetrics result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ResourceMetrics buildPartial() {
      ResourceMetrics result = new ResourceMetrics(this);
      if (resourceBuilder == null) {
        result.resource = resource;
      } else {
        result.resource = resourceBuilder.build();
      }
      result.callCount = callCount;
      result.errorCount = errorCount;
      result.timeoutCount = timeoutCount;
      if (entriesBuilder == null) {
        // An owned mutable list is wrapped unmodifiable and the bit dropped, so the result and the
        // Builder share it and the Builder's next add copies first; e.g. add two entries, build,
        // add a third: the built message still has two.
        if (((bitField0_ & 0x00000001) != 0)) {
          entries = Collections.unmodifiableList(entries);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.entries = entries;
      } else {
        result.entries = entriesBuilder.build();
      }
      if (metadataBuilder == null) {
        result.metadata = metadata;
      } else {
        result.metadata = metadataBuilder.build();
      }
      result.sizeBytes = sizeBytes;
      onBuilt();
      return result;
    }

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
      // A ResourceMetrics is merged field by field; any other message goes through the reflective
      // merge of the base class.
      if (other instanceof ResourceMetrics) {
        return mergeFromMetrics((ResourceMetrics)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFromMetrics(ResourceMetrics other) {
      // Identity check: merging the default instance changes nothing, so it returns at once.
      if (other == ResourceMetrics.getDefaultInstance()) return this;
      // Message fields merge recursively, but scalars overwrite only when the other value is
      // non-zero, so merging never resets a count; e.g. callCount 5 merged with 0 stays 5, merged
      // with 7 becomes 7.
      if (other.hasResource()) {
        mergeResource(other.getResource());
      }
      if (other.hasMetadata()) {
        mergeMetadata(other.getMetadata());
      }
      if (other.getCallCount() != 0L) {
        setCallCount(other.getCallCount());
      }
      if (other.getErrorCount() != 0L) {
        setErrorCount(other.getErrorCount());
      }
      if (other.getTimeoutCount() != 0L) {
        setTimeoutCount(other.getTimeoutCount());
      }
      if (other.getSizeBytes() != 0L) {
        setSizeBytes(other.getSizeBytes());
      }
      if (entriesBuilder == null) {
        if (!other.entries.isEmpty()) {
          // When this list is empty the other's list is adopted without copying and the bit
          // cleared, so a later add copies it first; otherwise the list is made private and
          // appended to.
          if (entries.isEmpty()) {
            entries = other.entries;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureEntriesIsMutable();
            entries.addAll(other.entries);
          }
          onChanged();
        }
      } else {
        if (!other.entries.isEmpty()) {
          // An empty nested builder is discarded and the other's list adopted directly; a new
          // field builder is created only when alwaysUseFieldBuilders forces it.
          if (entriesBuilder.isEmpty()) {
            entriesBuilder.dispose();
            entriesBuilder = null;
            entries = other.entries;
            bitField0_ = (bitField0_ & ~0x00000001);
            entriesBuilder =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getEntriesFieldBuilder() : null;
          } else {
            entriesBuilder.addAllMessages(other.entries);
          }
        }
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
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected up front, before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left three bits plus the wire type, e.g. 42 is
          // field 5 with wire type 2 (length-delimited) and 16 is field 2 with wire type 0
          // (varint); tag 0 means end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // A repeated occurrence of field 1 merges into the same nested builder rather than
            // replacing it, and leaves the resource in builder mode.
            case 10: {
              input.readMessage(
                  getResourceFieldBuilder().getBuilder(),
                  extensionRegistry);
              break;
            } // case 10
            case 16: {
              // Scalars take the last value seen on the wire.
              callCount = input.readUInt64();

              break;
            } // case 16
            case 24: {
              errorCount = input.readUInt64();

              break;
            } // case 24
            case 32: {
              timeoutCount = input.readUInt64();

              break;
            } // case 32
            // Each entry is parsed completely before being appended to whichever store is active,
            // plain list or entries builder.
            case 42: {
              Entry m =
                  input.readMessage(
                      Entry.parser(),
                      extensionRegistry);
              if (entriesBuilder == null) {
                ensureEntriesIsMutable();
                entries.add(m);
              } else {
                entriesBuilder.addMessage(m);
              }
              break;
            } // case 42
            case 50: {
              input.readMessage(
                  getMetadataFieldBuilder().getBuilder(),
                  extensionRegistry);
              break;
            } // case 50
            case 56: {
              sizeBytes = input.readUInt64();

              break;
            } // case 56
            default: {
              // Unrecognized fields go to the unknown set; parseUnknownField returns false on an
              // end-group tag, which also ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {

        // If the protobuf exception wraps an IOException, that original I/O failure is rethrown
        // instead.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure too, so changes made before an error are still reported.
        onChanged();
      } // finally
      return this;
    }
    // Bit 0 set: entries is a private mutable copy.
    private int bitField0_;

    private Item resource;
    private SingleFieldBuilderV3<
            Item, Item.Builder, MessageOrBuilder> resourceBuilder;

    public Item getResource() {
      // While a nested builder exists it is the only holder of the value, so reading the plain
      // field would be stale.
      if (resourceBuilder == null) {
        return resource == null ? Item.getDefaultInstance() : resource;
      } else {
        return resourceBuilder.getMessage();
      }
    }

    /**
     * Combines value into the current resource; with no current value, value is stored as it is,
     * not copied.
     */
    public Builder mergeResource(Item value) {
      if (resourceBuilder == null) {
        if (resource != null) {
          resource =
            Item.newBuilder(resource).mergeFrom(value).buildPartial();
        } else {
          resource = value;
        }
        onChanged();
      } else {
        resourceBuilder.mergeFrom(value);
      }

      return this;
    }

    private SingleFieldBuilderV3<
            Item, Item.Builder, MessageOrBuilder>
        getResourceFieldBuilder() {
      // Switches the field to builder mode on first use: the builder is seeded with the current
      // value and the plain field is nulled, so exactly one of the two holds the resource from
      // then on.
      if (resourceBuilder == null) {
        resourceBuilder = new SingleFieldBuilderV3<>(
            getResource(),
            getParentForChildren(),
            isClean());
        resource = null;
      }
      return resourceBuilder;
    }

    private long callCount ;

    /**
     * Overwrites unconditionally, zero included, unlike mergeFromMetrics, which skips zeros.
     */
    public Builder setCallCount(long value) {
      callCount = value;
      onChanged();
      return this;
    }

    private long errorCount ;

    public Builder setErrorCount(long value) {
      errorCount = value;
      onChanged();
      return this;
    }

    private long timeoutCount ;

    public Builder setTimeoutCount(long value) {
      timeoutCount = value;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list; ensureEntriesIsMutable copies it before the first
     * write.
     */
    private List<Entry> entries =
      Collections.emptyList();
    private void ensureEntriesIsMutable() {
      // Copies only when the bit is clear, so an owned list is changed in place; e.g. after
      // buildPartial clears the bit, the next add first copies the two existing entries into a new
      // ArrayList.
      if (!((bitField0_ & 0x00000001) != 0)) {
        entries = new ArrayList<Entry>(entries);
        bitField0_ |= 0x00000001;
      }
    }

    private RepeatedFieldBuilderV3<
        Entry, Entry.Builder, MessageOrBuilder> entriesBuilder;

    private RepeatedFieldBuilderV3<
        Entry, Entry.Builder, MessageOrBuilder>
        getEntriesFieldBuilder() {
      if (entriesBuilder == null) {
        // The ownership bit tells the repeated builder whether it may change the list directly or
        // must copy it first; afterwards only the builder holds the entries.
        entriesBuilder = new RepeatedFieldBuilderV3<>(
            entries,
            ((bitField0_ & 0x00000001) != 0),
            getParentForChildren(),
            isClean());
        entries = null;
      }
      return entriesBuilder;
    }

    private Struct metadata;
    private SingleFieldBuilderV3<
            Struct, Struct.Builder, StructOrBuilder> metadataBuilder;

    public Struct getMetadata() {
      if (metadataBuilder == null) {
        return metadata == null ? Struct.getDefaultInstance() : metadata;
      } else {
        return metadataBuilder.getMessage();
      }
    }

    /**
     * Same merge rule as mergeResource, applied to the metadata Struct.
     */
    public Builder mergeMetadata(Struct value) {
      if (metadataBuilder == null) {
        if (metadata != null) {
          metadata =
            Struct.newBuilder(metadata).mergeFrom(value).buildPartial();
        } else {
          metadata = value;
        }
        onChanged();
      } else {
        metadataBuilder.mergeFrom(value);
      }

      return this;
    }

    private SingleFieldBuilderV3<
            Struct, Struct.Builder, StructOrBuilder>
        getMetadataFieldBuilder() {
      if (metadataBuilder == null) {
        // Same switch to builder mode as getResourceFieldBuilder: seeded with the current Struct,
        // after which the plain field is nulled.
        metadataBuilder = new SingleFieldBuilderV3<>(
            getMetadata(),
            getParentForChildren(),
            isClean());
        metadata = null;
      }
      return metadataBuilder;
    }

    private long sizeBytes ;

    public Builder setSizeBytes(long value) {
      sizeBytes = value;
      onChanged();
      return this;
    }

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
   * Shared empty message; toBuilder and mergeFromMetrics test against it by identity, not equals.
   */
  private static final ResourceMetrics DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ResourceMetrics();
  }

  public static ResourceMetrics getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ResourceMetrics>
      PARSER = new AbstractParser<ResourceMetrics>() {
    @Override
    public ResourceMetrics parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parses into a fresh Builder; on any failure the fields read so far are attached to the
      // thrown exception as the unfinished message.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the isInitialized check, which cannot fail for this message anyway.
      return builder.buildPartial();
    }
  };

  public static Parser<ResourceMetrics> parser() {
    return PARSER;
  }

  @Override
  public Parser<ResourceMetrics> getParserForType() {
    return PARSER;
  }

  @Override
  public ResourceMetrics getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
