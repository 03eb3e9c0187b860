/*
 * Settings is a protobuf message with three fields: an optional UInt32Value limit (field 1), an
 * optional Address2 nested (field 2) and a bool enabled (field 3), plus any unknown fields.
 * Settings instances get their field values only in SettingsBuilder.buildPartial, and every other
 * path leads there: newBuilder, toBuilder, mergeSettings and the PARSER all fill a builder first.
 * The descriptor and the field accessor table come from AnyProto2 and are shared by the message
 * and its builder. The serialized size and the hash code are computed on first use and then
 * cached.
 */
package io.grpc.xds.messages2;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import io.grpc.xds.config6.Address2;

import java.io.IOException;
import java.util.Objects;

public final class Settings extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * The default instance has every field unset; toBuilder and mergeSettings compare against it by
   * identity to skip needless merging.
   */
  private static final Settings defaultInstance
      = new Settings();

  public static Settings getDefaultInstance() {
    return defaultInstance;
  }

  public Settings getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return AnyProto2.settingsDescriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return AnyProto2.settingsFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Settings.class, SettingsBuilder.class);
  }

  /**
   * Null means unset, so hasLimit can tell an absent limit from one set to a zero-valued wrapper;
   * the getter substitutes the default instance so callers never receive null.
   */
  private UInt32Value limit;
  public boolean hasLimit() {
    return limit != null;
  }
  public UInt32Value getLimit() {
    return limit == null ? UInt32Value.getDefaultInstance() : limit;
  }

  private Address2 nested;
  public boolean hasNested() {
    return nested != null;
  }
  public Address2 getNested() {
    return nested == null ? Address2.getDefaultInstance() : nested;
  }

  /**
   * Plain proto3 scalar with no presence: false and unset look the same, which is why writeTo and
   * getSerializedSize emit it only when true.
   */
  private boolean enabled;
  public boolean getEnabled() {
    return enabled;
  }

  /**
   * Tri-state cache: -1 not yet checked, 1 initialized, 0 not. With no required fields, the first
   * call always stores 1 and returns true.
   */
  private byte memoizedInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Tags follow (fieldNumber << 3) | wireType, so field 1 as a length-delimited message becomes
    // tag 10; mergeFromStream matches on these same values.
    if (limit != null) {
      output.writeMessage(1, getLimit());
    }
    if (nested != null) {
      output.writeMessage(2, getNested());
    }
    if (enabled) {
      output.writeBool(3, enabled);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Every branch here must mirror writeTo exactly, or the cached size will disagree with the
    // bytes written.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (limit != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getLimit());
    }
    if (nested != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getNested());
    }
    if (enabled) {
      size += CodedOutputStream
        .computeBoolSize(3, enabled);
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
    // Any other message type is left to the superclass comparison.
    if (!(obj instanceof Settings)) {
      return super.equals(obj);
    }
    Settings other = (Settings) obj;

    // Presence is compared before values, so a limit set to a default wrapper is not equal to an
    // absent limit.
    if (hasLimit() != other.hasLimit()) return false;
    if (hasLimit()) {
      if (!getLimit()
          .equals(other.getLimit())) return false;
    }
    if (hasNested() != other.hasNested()) return false;
    if (hasNested()) {
      if (!getNested()
          .equals(other.getNested())) return false;
    }
    if (getEnabled()
        != other.getEnabled()) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero doubles as "not computed", so a hash that happens to equal 0 is just recomputed on each
    // call, which is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each field number is mixed in before its value, so equal values in different fields hash
    // differently. The enabled field is always hashed, matching equals, which compares it
    // unconditionally.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasLimit()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getLimit().hashCode();
    }
    if (hasNested()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getNested().hashCode();
    }
    hash = (37 * hash) + 3;
    hash = (53 * hash) + Internal.hashBoolean(
        getEnabled());
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static SettingsBuilder newBuilder() {
    return defaultInstance.toBuilder();
  }
  /**
   * Uses merge semantics, so fields unset in the prototype keep the builder's defaults.
   */
  public static SettingsBuilder newBuilderFrom(Settings prototype) {
    SettingsBuilder builder = defaultInstance.toBuilder();
    builder.mergeSettings(prototype);
    return builder;
  }
  @Override
  public SettingsBuilder newBuilderForType() { return newBuilder(); }

  private Settings(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private Settings() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new Settings();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public Parser<Settings> getParserForType() {
    return PARSER;
  }

  /**
   * On any failure the partially read message is attached to the thrown exception. A plain
   * IOException is wrapped so that callers always receive InvalidProtocolBufferException.
   */
  private static final Parser<Settings>
        PARSER = new AbstractParser<Settings>() {
    @Override
    public Settings parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      SettingsBuilder builder = Settings.newBuilder();
      try {
        builder.mergeFromStream(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException()
            .setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  @Override
  public SettingsBuilder toBuilder() {
    // The default instance has nothing to copy, so a fresh builder is enough.
    return this == defaultInstance
        ? new SettingsBuilder() : new SettingsBuilder()
            .mergeSettings(this);
  }

  @Override
  protected SettingsBuilder newBuilderForType(
      BuilderParent parent) {
    SettingsBuilder builder = new SettingsBuilder(parent);
    return builder;
  }

  /**
   * Each message field lives either in its plain field or in a lazily created
   * SingleFieldBuilderV3. Once the field builder exists, the plain field is nulled and all reads
   * and merges go through the field builder.
   */
  public static final class SettingsBuilder extends
      GeneratedMessageV3.Builder<SettingsBuilder> implements MessageOrBuilder {

    private SettingsBuilder() {
    }

    private SettingsBuilder(BuilderParent parent) {
      super(parent);
    }

    /**
     * There are no required fields, so a builder is always complete.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AnyProto2.settingsFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Settings.class, SettingsBuilder.class);
    }

    private UInt32Value limit;
    private SingleFieldBuilderV3<
        UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> limitBuilder;
    public UInt32Value getLimit() {
      if (limitBuilder == null) {
        return limit == null ? UInt32Value.getDefaultInstance() : limit;
      } else {
        return limitBuilder.getMessage();
      }
    }
    /**
     * When limit is already set, value's fields are merged over it; otherwise value is adopted as
     * is. Because proto3 scalars merge only when non-zero, an existing limit of 5 merged with a
     * wrapper of 0 stays 5, while merging a wrapper of 7 gives 7.
     */
    public SettingsBuilder mergeLimit(UInt32Value value) {
      if (limitBuilder == null) {
        if (limit != null) {
          this.limit =
            UInt32Value.newBuilder(limit).mergeFrom(value)
                .buildPartial();
        } else {
          this.limit = value;
        }
        onChanged();
      } else {
        limitBuilder.mergeFrom(value);
      }
      return this;
    }
    /**
     * Seeded with the current value, so bytes parsed into its builder merge into what was already
     * there rather than replacing it.
     */
    private SingleFieldBuilderV3<
        UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> limitFieldBuilder() {
      if (limitBuilder == null) {
        limitBuilder = new SingleFieldBuilderV3<>(
                getLimit(),
                getParentForChildren(),
                isClean());
        // Nulled so that getLimit and buildPartial read only from the field builder from now on.
        this.limit = null;
      }
      return limitBuilder;
    }

    private Address2 nested;
    private SingleFieldBuilderV3<
        Address2, Address2.Address2Builder, MessageOrBuilder> nestedBuilder;
    public Address2 getNested() {
      if (nestedBuilder == null) {
        return nested == null ? Address2.getDefaultInstance() : nested;
      } else {
        return nestedBuilder.getMessage();
      }
    }
    /**
     * Same merge rule as mergeLimit, done through Address2's own builder, which merges value into
     * a copy of the existing nested message.
     */
    public SettingsBuilder mergeNested(Address2 value) {
      if (nestedBuilder == null) {
        if (nested != null) {
          Address2.Address2Builder merged = Address2.newBuilderFrom(nested);
          merged.mergeFromValue(value);
          this.nested = merged.buildPartial();
        } else {
          this.nested = value;
        }
        onChanged();
      } else {
        nestedBuilder.mergeFrom(value);
      }
      return this;
    }
    private SingleFieldBuilderV3<
        Address2, Address2.Address2Builder, MessageOrBuilder> nestedFieldBuilder() {
      if (nestedBuilder == null) {
        nestedBuilder = new SingleFieldBuilderV3<>(
                getNested(),
                getParentForChildren(),
                isClean());
        this.nested = null;
      }
      return nestedBuilder;
    }

    private boolean enabled;
    public SettingsBuilder setEnabled(boolean value) {

      enabled = value;
      // onChanged tells any parent builder that this child has changed.
      onChanged();
      return this;
    }

    @Override
    public SettingsBuilder clear() {
      // Both representations are dropped, so the next getter returns the default instance.
      super.clear();
      if (limitBuilder == null) {
        limit = null;
      } else {
        limit = null;
        limitBuilder = null;
      }
      if (nestedBuilder == null) {
        nested = null;
      } else {
        nested = null;
        nestedBuilder = null;
      }
      enabled = false;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return AnyProto2.settingsDescriptor;
    }

    @Override
    public Settings getDefaultInstanceForType() {
      return Settings.getDefaultInstance();
    }

    @Override
    public Settings build() {
      Settings result = buildPartial();
      // Always passes here, because isInitialized returns true unconditionally.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Settings buildPartial() {
      // The superclass constructor takes the builder's unknown fields; each message field is then
      // copied from whichever representation is active.
      Settings result = new Settings(this);
      if (limitBuilder == null) {
        result.limit = limit;
      } else {
        result.limit = limitBuilder.build();
      }
      if (nestedBuilder == null) {
        result.nested = nested;
      } else {
        result.nested = nestedBuilder.build();
      }
      result.enabled = enabled;
      onBuilt();
      return result;
    }

    @Override
    public SettingsBuilder clone() {
      return (SettingsBuilder) super.clone();
    }
    @Override
    public SettingsBuilder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (SettingsBuilder) super.setField(field, value);
    }
    @Override
    public SettingsBuilder clearField(
        Descriptors.FieldDescriptor field) {
      return (SettingsBuilder) super.clearField(field);
    }
    @Override
    public SettingsBuilder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (SettingsBuilder) super.clearOneof(oneof);
    }
    @Override
    public SettingsBuilder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (SettingsBuilder) super.setRepeatedField(field, index, value);
    }
    @Override
    public SettingsBuilder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (SettingsBuilder) super.addRepeatedField(field, value);
    }
    @Override
    public SettingsBuilder mergeFrom(Message other) {
      // Settings takes the typed fast path; any other message goes through descriptor-based
      // merging in the superclass.
      if (other instanceof Settings) {
        return mergeSettings((Settings)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public SettingsBuilder mergeSettings(Settings other) {
      // Merging the default instance would change nothing.
      if (other == Settings.getDefaultInstance()) return this;
      if (other.hasLimit()) {
        mergeLimit(other.getLimit());
      }
      if (other.hasNested()) {
        mergeNested(other.getNested());
      }
      // Only a true value is copied, so merging a message whose enabled is false never clears a
      // true already in this builder.
      if (other.getEnabled()) {
        setEnabled(other.getEnabled());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public SettingsBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

    public SettingsBuilder mergeFromStream(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      // A null registry is rejected before any input is consumed.
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          // Tag 0 means end of input. Tags 10, 18 and 24 are fields 1, 2 and 3 with their expected
          // wire types. Any other tag, including field 3 with a different wire type, is kept as an
          // unknown field. parseUnknownField returns false on an end-group tag, which also stops
          // the loop.
          int tag = input.readTag();
          if (tag == 0) {
            done = true;
          } else if (tag == 10) {
            // Repeated occurrences of the field merge into the same builder instead of replacing
            // it.
            input.readMessage(limitFieldBuilder().getBuilder(), extensionRegistry);
          } else if (tag == 18) {
            input.readMessage(nestedFieldBuilder().getBuilder(), extensionRegistry);
          } else if (tag == 24) {
            // When the field appears more than once, the last value read wins.
            enabled = input.readBool();
          } else {
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
          // If the exception wraps an IOException, that underlying exception is rethrown instead.
          throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails partway, because fields may already have changed before the
        // error.
        onChanged();
      }
      return this;
    }


    @Override
    public final SettingsBuilder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final SettingsBuilder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }
}
