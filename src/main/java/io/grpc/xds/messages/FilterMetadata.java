/*
 * Represents a protobuf message whose only declared field, number 1, maps string keys to Struct
 * values, and keeps any unrecognised wire data as unknown fields. Parsing goes from PARSER through
 * a fresh builder's mergeFromStream to buildPartial, which hands the builder's map to the new
 * message and freezes it. The message and its builder both create the map lazily, and treat a null
 * map as the shared empty map field. Size and hash are computed once and cached, because a built
 * message's fields no longer change.
 */
package io.grpc.xds.messages;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

/**
 * Protobuf message with a single string-to-Struct map field (field number 1).
 */
public final class FilterMetadata extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;

  private static final FilterMetadata DEFAULT_INSTANCE = new FilterMetadata();

  /**
   * Any parse failure still attaches whatever the builder had read so far, so callers can inspect
   * the partial message from the thrown exception.
   */
  private static final Parser<FilterMetadata> PARSER = new AbstractParser<FilterMetadata>() {
    @Override
    public FilterMetadata parsePartialFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      FilterMetadataBuilder builder = newBuilder();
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
   * Caches isInitialized: -1 means not yet computed and 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  private MapField<String, Struct> metadataMap;
  /**
   * A null field means no entries, so reads get the shared empty map field and no map is
   * allocated.
   */
  private MapField<String, Struct> getMetadataMap() {
    if (metadataMap == null) {
      return MapField.emptyMapField(
          DefaultEntryHolder.DEFAULT_ENTRY);
    }
    return metadataMap;
  }
  public static final class FilterMetadataBuilder extends
      GeneratedMessageV3.Builder implements
      MessageOrBuilder {

    private MapField<String, Struct> metadataMap;
    private MapField<String, Struct> getMetadataMap() {
      if (metadataMap == null) {
        return MapField.emptyMapField(
            DefaultEntryHolder.DEFAULT_ENTRY);
      }
      return metadataMap;
    }

    /**
     * buildPartial gives this map to the built message and freezes it, so a later edit must copy
     * it first. Without the copy, the builder would change a message that was already built.
     * onChanged runs before the edit so a parent builder sees the change.
     */
    private MapField<String, Struct> getMutableMetadataMap() {
      onChanged();
      if (metadataMap == null) {
        metadataMap = MapField.newMapField(
            DefaultEntryHolder.DEFAULT_ENTRY);
      }
      if (!metadataMap.isMutable()) {
        metadataMap = metadataMap.copy();
      }
      return metadataMap;
    }

    @Override
    public FilterMetadataBuilder addRepeatedField(
        Descriptors.FieldDescriptor field, Object value) {
      return (FilterMetadataBuilder) super.addRepeatedField(field, value);
    }

    /**
     * buildPartial, ensuring the object is initialized.
     */
    @Override
    public FilterMetadata build() {
      // isInitialized on this message always returns true, so in practice build gives the same
      // result as buildPartial.
      FilterMetadata result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Set metadataMap, make it immutable and call onBuilt()
     */
    @Override
    public FilterMetadata buildPartial() {
      // When no entries were added, the result gets the empty map field. Otherwise it shares this
      // builder's map object, which is frozen from here on.
      FilterMetadata result = new FilterMetadata(this);
      result.metadataMap = getMetadataMap();
      result.metadataMap.makeImmutable();
      onBuilt();
      return result;
    }

    public FilterMetadataBuilder clearFields() {
      super.clear();
      // getMutableMetadataMap allocates a map if none exists, so clearing leaves an empty, mutable
      // map rather than null.
      getMutableMetadataMap().clear();
      return this;
    }

    @Override
    public FilterMetadataBuilder clearField(
        Descriptors.FieldDescriptor field) {
      return (FilterMetadataBuilder) super.clearField(field);
    }

    @Override
    public FilterMetadataBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (FilterMetadataBuilder) super.clearOneof(oneof);
    }

    @Override
    public FilterMetadataBuilder clone() {
      return (FilterMetadataBuilder) super.clone();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return MetadataProto.DESCRIPTOR;
    }

    @Override
    public FilterMetadata getDefaultInstanceForType() {
      return FilterMetadata.getDefaultInstance();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return MetadataProto.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(FilterMetadata.class, FilterMetadataBuilder.class);
    }

    @Override
    protected MapField internalGetMapField(int number) {
      // Field number 1 is the only map field. Reflective access with any other number throws.
      if (number == 1) {
        return getMetadataMap();
      } else {
        throw new RuntimeException("Invalid map field number: " + number);
      }
    }

    @Override
    protected MapField internalGetMutableMapField(int number) {
      if (number == 1) {
        return getMutableMetadataMap();
      } else {
        throw new RuntimeException("Invalid map field number: " + number);
      }
    }

    public FilterMetadataBuilder mergeFromStream(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // A null registry fails at once with NullPointerException instead of partway through
      // reading.
      extensionRegistry = Objects.requireNonNull(extensionRegistry);
      boolean done = false;
      try {
        while (!done) {
          int tag  = input.readTag();
          // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10. Each such
          // record is one key/value entry. When a key repeats, put keeps the later value.
          if (tag == 10) {
            MapEntry<String, Struct> entry =
                input.readMessage(
                    DefaultEntryHolder.DEFAULT_ENTRY.getParserForType(), extensionRegistry);
            getMutableMetadataMap().getMutableMap().put(entry.getKey(), entry.getValue());
          } else if (tag == 0 ||
              !super.parseUnknownField(input, extensionRegistry, tag)) {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Gives the caller the underlying IOException when the protobuf exception only wraps one.
        throw e.unwrapIOException();
      } finally {
        // Runs even when reading fails, because entries read before the error are already in the
        // map and a parent builder must be told.
        onChanged();
      }
      return this;
    }

    public FilterMetadataBuilder mergeFromMessage(Message other) {
      // Another FilterMetadata uses the typed merge. Any other message goes through the library's
      // reflective, descriptor-based merge.
      if (other instanceof FilterMetadata) {
        return mergeFromMetadata((FilterMetadata) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public FilterMetadataBuilder mergeFromMetadata(FilterMetadata other) {
      // Merging the default instance would add nothing, so it returns early and avoids copying a
      // frozen map.
      if (other == FilterMetadata.getDefaultInstance()) return this;
      // Entries from other replace entries here that have the same key. Keys found only here are
      // kept.
      getMutableMetadataMap().mergeFrom(other.getMetadataMap());
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public AbstractMessage.Builder
        mergeFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

    @Override
    public final FilterMetadataBuilder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return (FilterMetadataBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public FilterMetadataBuilder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (FilterMetadataBuilder) super.setField(field, value);
    }

    @Override
    public FilterMetadataBuilder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (FilterMetadataBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final FilterMetadataBuilder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return (FilterMetadataBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
      return clearFields();
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
      return mergeFromMessage(other);
    }

    private FilterMetadataBuilder() {
    }

    private FilterMetadataBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }
  }

  public static FilterMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static FilterMetadataBuilder newBuilder() {
    // The default instance's toBuilder returns a new empty builder, so each call gets its own
    // builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return MetadataProto.DESCRIPTOR;
  }

  public static FilterMetadataBuilder newBuilderFrom(FilterMetadata from) {
    FilterMetadataBuilder builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeFromMetadata(from);
    return builder;
  }

  @Override
  public FilterMetadata getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Objects of other types fall back to the superclass comparison instead of returning false
    // directly.
    if (!(obj instanceof FilterMetadata)) {
      return super.equals(obj);
    }
    FilterMetadata other = (FilterMetadata) obj;

    if (!getMetadataMap().equals(other.getMetadataMap())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public Parser<FilterMetadata> getParserForType() {
    return PARSER;
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (Map.Entry<String, Struct> entry
        : getMetadataMap().getMap().entrySet()) {
      // Each pair is wrapped as a map entry message so that its size includes the field 1 tag and
      // length prefix, matching what writeTo emits.
      MapEntry<String, Struct>
          metadataMap = DefaultEntryHolder.DEFAULT_ENTRY.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(1, metadataMap);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  @Override
  public int hashCode() {
    // A stored 0 means not yet computed, so a hash that really is 0 would be recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // An empty map adds nothing, so two empty messages hash equally if their unknown fields match.
    // The field number is mixed in before the map's own hash.
    if (!getMetadataMap().getMap().isEmpty()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getMetadataMap()
          .hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public FilterMetadataBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return MetadataProto.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(FilterMetadata.class, FilterMetadataBuilder.class);
  }

  @Override
  protected MapField internalGetMapField(int number) {
    if (number == 1) {
      return getMetadataMap();
    } else {
      throw new RuntimeException("Invalid map field number: " + number);
    }
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  protected FilterMetadataBuilder newBuilderForType(BuilderParent parent) {
    return new FilterMetadataBuilder(parent);
  }

  @Override
  public FilterMetadataBuilder toBuilder() {
    // The default instance has nothing to copy, so it gets a bare builder. Other messages are
    // copied through mergeFromMetadata.
    return this == DEFAULT_INSTANCE
        ? new FilterMetadataBuilder() : new FilterMetadataBuilder().mergeFromMetadata(this);
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new FilterMetadata();
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Writes each entry as a field 1 entry message and then the unknown fields, in the same order
    // that getSerializedSize counts them.
    serializeStringMapTo(
        output,
        getMetadataMap(),
        DefaultEntryHolder.DEFAULT_ENTRY,
        1);
    getUnknownFields().writeTo(output);
  }

  private FilterMetadata(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private FilterMetadata() {
  }

  /**
   * Holds the prototype entry that supplies the parser, default key and default Struct value for
   * every map entry used above. As a nested holder class, it is initialised only when first used.
   */
  private static final class DefaultEntryHolder {
    static final MapEntry<String, Struct> DEFAULT_ENTRY =
        MapEntry
        .newDefaultInstance(
            MetadataProto.METADATA_DESCRIPTOR,
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.MESSAGE,
            Struct.getDefaultInstance());
  }
}
