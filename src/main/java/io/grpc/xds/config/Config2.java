/*
 * Defines a protocol-buffer message with a string name (field 1), a repeated list of Permission
 * messages (field 2), an optional nested Policy (field 4) and a map from string keys to Wrapper
 * messages (field 5). It also defines the nested Policy and Policy.Rule messages, and a builder
 * for each of the three messages. Data enters through each builder's mergeFromStream, which the
 * static PARSER objects drive, or through its merge methods. buildPartial then hands the builder's
 * lists, map and submessages to a new message, which has no setters. Shared containers are marked
 * immutable or wrapped, so the builder copies them before its next change. writeTo must emit
 * exactly the bytes that getSerializedSize counts, and both that size and hashCode are cached on
 * the message after their first computation.
 */
package io.grpc.xds.config;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;
import io.grpc.xds.stats.v3.Permission;
import io.grpc.xds.stats.v3.Wrapper;
import io.grpc.xds.matcher.MatchConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Field presence follows proto3 rules. An empty name counts as unset, a null policy counts as
 * absent, and getters return defaults rather than null. The message has no setters, so a changed
 * copy has to go through toBuilder and build.
 */
public final class Config2 extends GeneratedMessageV3 implements MessageOrBuilder {

  private static final long serialVersionUID = 0L;

  /**
   * Shared empty message. toBuilder and mergeFromConfig compare against it by identity, so they
   * can skip copying when given this exact object.
   */
  private static final Config2 defaultInstance = new Config2();

  public static Config2 getDefaultInstance() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ConfigProto.configDescriptor;
  }

  /**
   * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Holds either a String or a ByteString. It is volatile so that the String cached by getName is
   * seen by other threads.
   */
  private volatile Object name;

  /**
   * Empty immutable list by default. Built messages receive the builder's list without a copy,
   * which is why the builder wraps or copies it before mutating.
   */
  private List<Permission> rules;

  /**
   * Null means the policy field is absent. hasPolicy and writeTo test for null directly, while
   * getPolicy substitutes the default instance.
   */
  private Policy policy;

  /**
   * Stays null on instances made by the no-argument constructor, such as the default instance.
   * buildPartial always assigns it.
   */
  private MapField<String, Wrapper> entries;

  /**
   * Gives readers a non-null map even on the default instance, by substituting the shared empty
   * MapField built from the entry prototype.
   */
  private MapField<String, Wrapper> internalGetEntries() {
    if (entries == null) {
      return MapField.emptyMapField(
          EntryDefaults.defaultEntry);
    }
    return entries;
  }

  /**
   * The base constructor takes the builder's unknown fields. buildPartial assigns the remaining
   * fields right after this constructor returns.
   */
  private Config2(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Only name and rules get explicit defaults here. policy and entries stay null, and their
   * accessors treat null as absent or empty.
   */
  private Config2() {
    name = "";
    rules = Collections.emptyList();
  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new Config2();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return unknownFields;
  }

  /**
   * toBuilder on the default instance returns a fresh empty ConfigBuilder.
   */
  public static ConfigBuilder newBuilder() {
    return defaultInstance.toBuilder();
  }

  /**
   * Starts from an empty builder and copies every non-default field of the prototype. A prototype
   * that is the default instance leaves the builder empty.
   */
  public static ConfigBuilder newBuilder(final Config2 prototype) {
    final ConfigBuilder builder = defaultInstance.toBuilder();
    builder.mergeFromConfig(prototype);
    return builder;
  }

  @Override
  public Parser<Config2> getParserForType() {
    return PARSER;
  }

  /**
   * Decodes a ByteString name as UTF-8 on first use and stores the String back. Later calls then
   * return it without decoding again.
   */
  public String getName() {
    Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      String s = ((ByteString) ref).toStringUtf8();
      name = s;
      return s;
    }
  }

  /**
   * Compares name, rules, map entries, policy presence and value, and unknown fields. Objects that
   * are not Config2 fall back to the base class comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Config2)) {
      return super.equals(obj);
    }
    Config2 other = (Config2) obj;

    if (!getName()
        .equals(other.getName())) {
      return false;
    }
    if (!getRulesList()
        .equals(other.getRulesList())) {
      return false;
    }
    if (!internalGetEntries().equals(
        other.internalGetEntries())) {
      return false;
    }
    // Presence is checked first because getPolicy returns the default instance when the field is
    // absent. Without this check, an absent policy would equal an explicitly set empty one.
    if (hasPolicy() != other.hasPolicy()) {
      return false;
    }
    if (hasPolicy()) {
      if (!getPolicy()
          .equals(other.getPolicy())) {
        return false;
      }
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public Config2 getDefaultInstanceForType() {
    return defaultInstance;
  }

  public int getRulesCount() {
    return rules.size();
  }

  /**
   * Returns the stored list itself, not a copy. The same list may also be held by a builder, so it
   * must not be modified through this reference.
   */
  public List<Permission> getRulesList() {
    return rules;
  }

  public Policy getPolicy() {
    return policy == null ? Policy.getDefaultInstance() : policy;
  }

  /**
   * Result is cached in memoizedHashCode, where 0 means not yet computed. A hash that really is 0
   * is therefore recomputed on every call. Each contributing field mixes in 37*hash + fieldNumber,
   * then 53*hash + valueHash. The name is always mixed in, even when empty, while rules, entries
   * and policy are mixed in only when present.
   */
  @Override
  public int hashCode() {
    int hash = memoizedHashCode;
    if (hash != 0) {
      return hash;
    }
    hash = 779 + getDescriptor().hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getName().hashCode();
    if (getRulesCount() > 0) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getRulesList().hashCode();
    }
    // The map is mixed in only when it is non-empty, so an empty map and a null map hash alike,
    // just as they compare equal.
    if (!internalGetEntries().getMap().isEmpty()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + internalGetEntries().hashCode();
    }
    if (hasPolicy()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getPolicy().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Binds the reflective accessors from ConfigProto to this class and its builder.
   * ensureFieldAccessorsInitialized performs the binding on first use.
   */
  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return ConfigProto.configFieldAccessorTable.ensureFieldAccessorsInitialized(
            Config2.class, ConfigBuilder.class);
  }

  /**
   * Reflective access to map fields goes through here. Field number 5 is the only map field, so
   * any other number throws.
   */
  @Override
  protected MapField internalGetMapField(final int number) {
    switch (number) {
      case 5:
        return internalGetEntries();
      default:
        throw new RuntimeException("Invalid map field number: " + number);
    }
  }

  public boolean hasPolicy() {
    return policy != null;
  }

  /**
   * No field is checked for initialization. The first call caches 1, and every later call returns
   * true from the cache.
   */
  @Override
  public final boolean isInitialized() {
    final byte isInitialized = memoizedIsInitialized;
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
  public ConfigBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Creates a builder tied to a parent builder, which the library uses when this message is edited
   * as a nested field.
   */
  @Override
  protected ConfigBuilder newBuilderForType(
      BuilderParent parent) {
    return new ConfigBuilder(parent);
  }

  /**
   * Short-circuits for the default instance. Any other message is copied into a new builder
   * through mergeFromConfig.
   */
  @Override
  public ConfigBuilder toBuilder() {
    return this == defaultInstance
            ? new ConfigBuilder() :
            new ConfigBuilder().mergeFromConfig(this);
  }

  /**
   * Writes fields in the order 1, 2, 4, 5, then unknown fields. An empty name is omitted, and each
   * rule becomes its own length-delimited record under field 2. writeMessage prefixes nested
   * messages with their getSerializedSize, so any change here must be mirrored in
   * getSerializedSize.
   */
  @Override
  public void writeTo(final CodedOutputStream output)
      throws IOException {
    if (!isStringEmpty(name)) {
      GeneratedMessageV3.writeString(output, 1, name);
    }
    for (int i = 0; i < rules.size(); i++) {
      output.writeMessage(2, rules.get(i));
    }
    if (policy != null) {
      output.writeMessage(4, getPolicy());
    }
    // Each map entry is written as its own key/value message under field 5, using the entry
    // prototype for the key and value types.
    GeneratedMessageV3
            .serializeStringMapTo(output, internalGetEntries(), EntryDefaults.defaultEntry, 5);
    getUnknownFields().writeTo(output);
  }

  /**
   * Holds the map-entry prototype: a string key with default "" and a message value with default
   * Wrapper.getDefaultInstance(). Being a nested class, it is initialized on first access to
   * defaultEntry.
   */
  private static final class EntryDefaults {

    static final MapEntry<String, Wrapper> defaultEntry =
            MapEntry.newDefaultInstance(ConfigProto.entryDefaultsDescriptor,
                    WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Wrapper.getDefaultInstance());
  }

  /**
   * Result is cached in memoizedSize, where -1 means not yet computed. Counted fields must match
   * exactly what writeTo emits.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!isStringEmpty(name)) {
      size += GeneratedMessageV3.computeStringSize(1, name);
    }
    for (int i = 0; i < rules.size(); i++) {
      size += CodedOutputStream.computeMessageSize(2, rules.get(i));
    }
    if (policy != null) {
      size += CodedOutputStream.computeMessageSize(4, getPolicy());
    }
    // A temporary MapEntry is built for each key/value pair so its encoded size can be measured.
    // This mirrors how serializeStringMapTo writes each entry.
    for (final Map.Entry<String, Wrapper> entry : internalGetEntries().getMap().entrySet()) {
      size += CodedOutputStream.computeMessageSize(5, EntryDefaults.defaultEntry
              .newBuilderForType()
              .setKey(entry.getKey())
              .setValue(entry.getValue())
              .build());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Parses by merging into a fresh builder. On any failure it attaches the partly built message to
   * the thrown InvalidProtocolBufferException. On success it returns buildPartial, which skips the
   * initialization check.
   */
  private static final Parser<Config2> PARSER = new AbstractParser<Config2>() {
    @Override
    public Config2 parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      final ConfigBuilder config = Config2.newBuilder();
      try {
        config.mergeFromStream(input, extensionRegistry);
      } catch (final InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(config.buildPartial());
      } catch (final UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(config.buildPartial());
      } catch (final IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(config.buildPartial());
      }
      return config.buildPartial();
    }
  };

  /**
   * Mutable counterpart of Config2. Each repeated or message field lives either in its plain form
   * or in a field builder, never both. Once a field builder exists, the plain reference is nulled
   * and every read and write for that field must go through the field builder.
   */
  public static final class ConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 0x1 set means rules is a private ArrayList owned by this builder. Clear means rules may
     * be shared, with a built message or another message, and must be copied before mutation.
     */
    private int bitField0;

    /**
     * Either a String or a ByteString, copied as-is from a merged message's name field.
     */
    private Object name = "";

    private List<Permission> rules = Collections.emptyList();

    /**
     * When non-null, this holds the rules and the plain rules field is null.
     */
    private RepeatedFieldBuilderV3<Permission, Permission
                .PermissionBuilder, MessageOrBuilder> rulesBuilder;

    private Policy policy;

    /**
     * When non-null, this holds the policy and the plain policy field is null. getPolicy reads it
     * through getMessage.
     */
    private SingleFieldBuilderV3<Policy, Policy
            .PolicyBuilder, MessageOrBuilder> policyBuilder;

    private MapField<String, Wrapper> entries;

    private MapField<String, Wrapper> internalGetEntries() {
      return entries == null ?
              MapField.emptyMapField(EntryDefaults.defaultEntry) : entries;
    }

    /**
     * Signals a change first, then creates the map if none exists. It copies the map if it is
     * immutable, which is the state buildPartial leaves it in when sharing it with a built
     * message. For example, adding a key after build() copies the map, and the already built
     * message keeps its old entries.
     */
    private MapField<String, Wrapper> internalGetMutableEntries() {
      onChanged();
      if (entries == null) {
        entries = MapField.newMapField(EntryDefaults.defaultEntry);
      }
      if (!entries.isMutable()) {
        entries = entries.copy();
      }
      return entries;
    }

    /**
     * Switches policy to field-builder mode. The field builder is seeded with the current policy,
     * or the default instance, and is linked to this builder so edits through it mark this builder
     * changed. policy is nulled afterwards.
     */
    private SingleFieldBuilderV3<Policy, Policy
            .PolicyBuilder, MessageOrBuilder> getPolicyFieldBuilder() {
      if (policyBuilder == null) {
        policyBuilder = new SingleFieldBuilderV3<>(getPolicy(), getParentForChildren(), isClean());
        policy = null;
      }
      return policyBuilder;
    }

    /**
     * Copies a possibly shared list into a private ArrayList once. For example, after buildPartial
     * the bit is clear and rules is the unmodifiable list held by the message, so the next add
     * copies it first.
     */
    private void ensureRulesIsMutable() {
      if ((bitField0 & 0x1) == 0) {
        rules = new ArrayList<>(rules);
        bitField0 |= 0x1;
      }
    }

    /**
     * Moves the current list into a RepeatedFieldBuilderV3. It passes whether the list is already
     * owned, so the field builder knows whether it may mutate the list in place.
     */
    private RepeatedFieldBuilderV3<Permission, Permission
            .PermissionBuilder, MessageOrBuilder> getRulesFieldBuilder() {
      if (rulesBuilder == null) {
        rulesBuilder = new RepeatedFieldBuilderV3<>(rules, (bitField0 & 0x1) != 0, getParentForChildren(), isClean());
        rules = null;
      }
      return rulesBuilder;
    }

    private ConfigBuilder() {

    }

    private ConfigBuilder(BuilderParent parent) {
      super(parent);

    }

    @Override
    public ConfigBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
      return (ConfigBuilder) super.addRepeatedField(field, value);
    }

    /**
     * Same as buildPartial, but also checks isInitialized on the result and throws if it fails.
     */
    @Override
    public Config2 build() {
      final Config2 result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Transfers the builder's state to a new message. Lists and maps are shared rather than copied
     * and are protected against later builder edits: the rules list is wrapped and its ownership
     * bit cleared, and the map is made immutable.
     */
    @Override
    public Config2 buildPartial() {
      final Config2 result = new Config2(this);
      result.name = name;
      if (rulesBuilder == null) {
        // Clearing bit 0x1 after wrapping means the next builder mutation copies the list, so the
        // built message's list never changes.
        if ((bitField0 & 0x1) != 0) {
          rules = Collections.unmodifiableList(rules);
          bitField0 = (bitField0 & ~0x1);
        }
        result.rules = rules;
      } else {
        result.rules = rulesBuilder.build();
      }
      // After makeImmutable, the next builder change through internalGetMutableEntries copies the
      // map instead of altering the built message's map.
      result.entries = internalGetEntries();
      result.entries.makeImmutable();
      if (policyBuilder == null) {
        result.policy = policy;
      } else {
        result.policy = policyBuilder.build();
      }
      // Tells the builder base class that a message was built, as required after each
      // buildPartial.
      onBuilt();
      return result;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return ConfigProto.configDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ConfigProto.configFieldAccessorTable.ensureFieldAccessorsInitialized(
              Config2.class, Config2.ConfigBuilder.class);
    }

    @Override
    protected MapField internalGetMapField(final int fieldNumber) {
      switch (fieldNumber) {
        case 5:
          return internalGetEntries();
        default:
          throw new RuntimeException("Invalid map field number: " + fieldNumber);
      }
    }

    @Override
    protected MapField internalGetMutableMapField(final int fieldNumber) {
      switch (fieldNumber) {
        case 5:
          return internalGetMutableEntries();
        default:
          throw new RuntimeException("Invalid map field number: " + fieldNumber);
      }
    }

    public Policy getPolicy() {
      if (policyBuilder == null) {
        return policy == null ?
                Policy.getDefaultInstance() : policy;
      } else {
        return policyBuilder.getMessage();
      }
    }

    /**
     * Library entry point for stream parsing. It forwards to mergeFromStream so parsing logic
     * lives in one place.
     */
    @Override
    public AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return mergeFromStream(stream, extensionRegistry);
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag. Each tag is fieldNumber << 3
     * | wireType: 10 is field 1, 18 field 2, 34 field 4 and 42 field 5, all length-delimited with
     * wire type 2. Fields are merged into the current builder state, not replaced wholesale.
     */
    public ConfigBuilder mergeFromStream(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry
    ) throws IOException {
      Objects.requireNonNull(extensionRegistry);
      boolean done = false;
      try {
        while (!done) {
          final int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // A repeated field 1 record overwrites the name, so the last one in the stream wins.
              // Invalid UTF-8 makes the read throw.
              name = input.readStringRequireUtf8();
              break;
            }
            case 18: {
              // Each field 2 record appends one rule. It goes into the plain list or the field
              // builder, whichever currently holds the rules.
              final Permission p = input.readMessage(
                      Permission.parser(), extensionRegistry);
              if (rulesBuilder == null) {
                ensureRulesIsMutable();
                rules.add(p);
              } else {
                rulesBuilder.addMessage(p);
              }
              break;
            }
            case 34: {
              // Merges straight into the policy field builder, so several field 4 records combine
              // into one policy instead of the last replacing the others.
              input.readMessage(
                      getPolicyFieldBuilder().getBuilder(), extensionRegistry);
              break;
            }
            case 42: {
              final MapEntry<String, Wrapper> entry =
                      input.readMessage(
                              EntryDefaults.defaultEntry.getParserForType(), extensionRegistry);
              // A key that appears twice keeps the value from the later entry.
              internalGetMutableEntries().getMutableMap().put(entry.getKey(), entry.getValue());
              break;
            }
            default:
              // Unknown fields are kept in the builder's unknown-field set. A false return means
              // an end-group tag was read, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
          }
        }
      } catch (final InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the parse exception wraps one, otherwise the
        // parse exception itself.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so change listeners still see the partly merged state.
        onChanged();
      }
      return this;
    }

    /**
     * Uses the typed merge for Config2 inputs. Any other message goes to the generic reflective
     * merge in the base class.
     */
    public ConfigBuilder mergeFromMessage(final Message other) {
      if (other instanceof Config2) {
        return mergeFromConfig((Config2) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges another message into this builder. A non-empty name overwrites, rules are appended,
     * map keys from other overwrite equal keys, a present policy is merged field by field, and
     * unknown fields are combined.
     */
    public ConfigBuilder mergeFromConfig(final Config2 other) {
      if (other == Config2.getDefaultInstance()) {
        return this;
      }
      if (!other.getName().isEmpty()) {
        name = other.name;
        onChanged();
      }
      if (rulesBuilder == null) {
        if (!other.rules.isEmpty()) {
          // When this builder has no rules yet, it adopts other's list without copying and clears
          // bit 0x1. The first later add then copies the list, leaving other's list untouched.
          if (rules.isEmpty()) {
            rules = other.rules;
            bitField0 = bitField0 & ~0x1;
          } else {
            ensureRulesIsMutable();
            rules.addAll(other.rules);
          }
          onChanged();
        }
      } else {
        if (!other.rules.isEmpty()) {
          // An empty field builder is discarded and other's list adopted directly. A new field
          // builder is created only when the library flag alwaysUseFieldBuilders is set, otherwise
          // the rules stay in plain-list mode.
          if (rulesBuilder.isEmpty()) {
            rulesBuilder.dispose();
            rulesBuilder = null;
            rules = other.rules;
            bitField0 = bitField0 & ~0x1;
            rulesBuilder =
                    alwaysUseFieldBuilders ? getRulesFieldBuilder() : null;
          } else {
            rulesBuilder.addAllMessages(other.rules);
          }
        }
      }
      // Goes through the mutable accessor so a map shared with a built message is copied before
      // other's entries are added.
      internalGetMutableEntries().mergeFrom(other.internalGetEntries());
      if (other.hasPolicy()) {
        mergePolicy(other.getPolicy());
      }
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    /**
     * An existing plain policy is combined with value through a new PolicyBuilder. With no current
     * policy, value is stored directly. In field-builder mode the merge goes into the field
     * builder.
     */
    public ConfigBuilder mergePolicy(final Policy value) {
      if (policyBuilder == null) {
        if (policy != null) {
          policy =
                  Policy.newBuilder(policy)
                          .mergeFromPolicy(value).buildPartial();
        } else {
          policy = value;
        }
        onChanged();
      } else {
        policyBuilder.mergeFrom(value);
      }
      return this;
    }

    @Override
    public final ConfigBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return (ConfigBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public ConfigBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
      return (ConfigBuilder) super.setField(field, value);
    }

    @Override
    public ConfigBuilder setRepeatedField(
            final Descriptors.FieldDescriptor field, final int index, final Object value) {
      return (ConfigBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final ConfigBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
      return (ConfigBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
      resetState();
      return this;
    }

    /**
     * Returns every field to its default. The rules field builder, if any, is cleared and kept,
     * while the policy field builder is dropped, so the next getPolicy returns the default
     * instance.
     */
    public ConfigBuilder resetState() {
      super.clear();
      name = "";
      if (rulesBuilder == null) {
        rules = Collections.emptyList();
      } else {
        rules = null;
        rulesBuilder.clear();
      }
      bitField0 = (bitField0 & ~0x1);
      // Clearing goes through the mutable accessor, so a map shared with a built message is copied
      // and the copy cleared, leaving the built message intact.
      internalGetMutableEntries().clear();
      if (policyBuilder == null) {
        policy = null;
      } else {
        policy = null;
        policyBuilder = null;
      }
      return this;
    }

    @Override
    public ConfigBuilder clearField(final Descriptors.FieldDescriptor field) {
      return (ConfigBuilder) super.clearField(field);
    }

    @Override
    public ConfigBuilder clearOneof(final Descriptors.OneofDescriptor oneof) {
      return (ConfigBuilder) super.clearOneof(oneof);
    }

    @Override
    public ConfigBuilder clone() {
      return (ConfigBuilder) super.clone();
    }

    @Override
    public Config2 getDefaultInstanceForType() {
      return getDefaultInstance();
    }


    /**
     * Routes the generic merge to mergeFromMessage, which picks the typed path for Config2 inputs.
     */
    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
      return mergeFromMessage(other);
    }
  }

  /**
   * Nested message holding a repeated list of Rule (field 2), an optional UInt32Value priority
   * (field 3), an optional Duration timeout (field 4) and a boolean flag (field 5). Null priority
   * or timeout marks absence.
   */
  public static final class Policy extends GeneratedMessageV3 implements
          MessageOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    private List<Rule> rules;

    private UInt32Value priority;

    private Duration timeout;

    /**
     * Plain proto3 boolean with no presence tracking: false is both the default and the value
     * treated as unset.
     */
    private boolean enabled;

    private Policy(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Policy() {
      rules = Collections.emptyList();
    }

    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new Policy();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }

    /**
     * priority and timeout are compared on presence before value, for the same reason as in
     * Config2.equals. enabled is compared by value only.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Policy)) {
        return super.equals(obj);
      }
      Policy other = (Policy) obj;

      if (!getRulesList()
          .equals(other.getRulesList())) {
        return false;
      }
      if (hasPriority() != other.hasPriority()) {
        return false;
      }
      if (hasPriority()) {
        if (!getPriority()
            .equals(other.getPriority())) {
          return false;
        }
      }
      if (hasTimeout() != other.hasTimeout()) {
        return false;
      }
      if (hasTimeout()) {
        if (!getTimeout()
            .equals(other.getTimeout())) {
          return false;
        }
      }
      if (isEnabled() != other.isEnabled()) {
        return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) {
        return false;
      }
      return true;
    }

    public static Policy getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Same partial-message error handling as the Config2 parser, applied to a PolicyBuilder.
     */
    private static final Parser<Policy> PARSER =
        new AbstractParser<Policy>() {
          @Override
          public Policy parsePartialFrom(
              final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            final Policy.PolicyBuilder config = Policy.newBuilder();
            try {
              config.mergeFromStream(input, extensionRegistry);
            } catch (final InvalidProtocolBufferException e) {
              throw e.setUnfinishedMessage(config.buildPartial());
            } catch (final UninitializedMessageException e) {
              throw e.asInvalidProtocolBufferException().setUnfinishedMessage(config.buildPartial());
            } catch (final IOException e) {
              throw new InvalidProtocolBufferException(e).setUnfinishedMessage(config.buildPartial());
            }
            return config.buildPartial();
          }
        };

    @Override
    public Parser<Policy> getParserForType() {
      return PARSER;
    }

    @Override
    public Policy getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Unlike the optional fields, enabled is always mixed in under field 5, even when false.
     * Internal.hashBoolean maps the flag to a fixed int.
     */
    @Override
    public int hashCode() {
      int hash = memoizedHashCode;
      if (hash != 0) {
        return hash;
      }
      hash = 779 + getDescriptor().hashCode();
      if (getRulesCount() > 0) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getRulesList().hashCode();
      }
      if (hasPriority()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getPriority().hashCode();
      }
      if (hasTimeout()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getTimeout().hashCode();
      }
      hash = (37 * hash) + 5;
      hash = (53 * hash) + Internal.hashBoolean(isEnabled());
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    private static final Policy defaultInstance = new Policy();

    public static final Descriptors.Descriptor getDescriptor() {
      return ConfigProto.policyDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ConfigProto.policyFieldAccessorTable.ensureFieldAccessorsInitialized(
              Policy.class, PolicyBuilder.class);
    }

    public static PolicyBuilder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static PolicyBuilder newBuilder(final Policy prototype) {
      final PolicyBuilder builder = defaultInstance.toBuilder();
      builder.mergeFromPolicy(prototype);
      return builder;
    }

    /**
     * Nothing is checked. The first call caches 1 and returns true.
     */
    @Override
    public final boolean isInitialized() {
      final byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    public int getRulesCount() {
      return rules.size();
    }

    public List<Rule> getRulesList() {
      return rules;
    }

    /**
     * Returns the default Duration (zero) when the field is absent. Use hasTimeout to tell absence
     * apart from an explicit zero.
     */
    public Duration getTimeout() {
      return timeout == null ?
              Duration.getDefaultInstance() : timeout;
    }

    /**
     * Returns the default UInt32Value (value 0) when the field is absent. Use hasPriority to tell
     * absence apart from an explicit 0.
     */
    public UInt32Value getPriority() {
      return priority == null ?
              UInt32Value.getDefaultInstance() :
              priority;
    }

    public boolean hasTimeout() {
      return timeout != null;
    }

    @Deprecated
    public boolean isEnabled() {
      return enabled;
    }

    public boolean hasPriority() {
      return priority != null;
    }

    @Override
    public PolicyBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected PolicyBuilder newBuilderForType(
        BuilderParent parent) {
      return new PolicyBuilder(parent);
    }

    /**
     * Same default-instance shortcut as Config2.toBuilder. Other instances are copied through
     * mergeFromPolicy.
     */
    @Override
    public PolicyBuilder toBuilder() {
      return this == defaultInstance
              ? new PolicyBuilder() :
              new PolicyBuilder().mergeFromPolicy(this);
    }

    /**
     * Writes rules under field 2, then priority (3) and timeout (4) when present. enabled is
     * written only when true, because false is the proto3 default and is omitted.
     */
    @Override
    public void writeTo(final CodedOutputStream output)
        throws IOException {
      for (int i = 0; i < rules.size(); i++) {
        output.writeMessage(2, rules.get(i));
      }
      if (priority != null) {
        output.writeMessage(3, getPriority());
      }
      if (timeout != null) {
        output.writeMessage(4, getTimeout());
      }
      if (enabled != false) {
        output.writeBool(5, enabled);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Mirrors writeTo. For example, enabled set to true adds computeBoolSize(5, true) = 2 bytes:
     * one for the tag and one for the value.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      for (int i = 0; i < rules.size(); i++) {
        size += CodedOutputStream.computeMessageSize(2, rules.get(i));
      }
      if (priority != null) {
        size += CodedOutputStream.computeMessageSize(3, getPriority());
      }
      if (timeout != null) {
        size += CodedOutputStream.computeMessageSize(4, getTimeout());
      }
      if (enabled != false) {
        size += CodedOutputStream.computeBoolSize(5, enabled);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Nested message with a string name (field 1) and an optional MatchConfig (field 2).
     * Policy.rules holds these, and PolicyBuilder parses each field 2 record into one.
     */
    public static final class Rule extends GeneratedMessageV3
            implements MessageOrBuilder {

      private static final long serialVersionUID = 0L;

      private byte memoizedIsInitialized = -1;

      /**
       * Null means the match field is absent. getMatch substitutes MatchConfig's default instance.
       */
      private MatchConfig match;

      /**
       * Holds either a String or a ByteString. It is volatile so that getName's cached String is
       * seen by other threads.
       */
      private volatile Object name;

      private Rule(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private Rule() {
        name = "";
      }

      @Override
      protected Object newInstance(
          UnusedPrivateParameter unused) {
        return new Rule();
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return unknownFields;
      }

      /**
       * match is compared on presence before value, so an absent match differs from an explicitly
       * set default MatchConfig.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof Rule)) {
          return super.equals(obj);
        }
        Rule other = (Rule) obj;

        if (!getName()
            .equals(other.getName())) {
          return false;
        }
        if (hasMatch() != other.hasMatch()) {
          return false;
        }
        if (hasMatch()) {
          if (!getMatch()
              .equals(other.getMatch())) {
            return false;
          }
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
          return false;
        }
        return true;
      }

      public static Rule getDefaultInstance() {
        return defaultInstance;
      }

      /**
       * Same partial-message error handling as the other parsers. It starts from Rule.getBuilder.
       */
      private static final Parser<Rule> PARSER =
          new AbstractParser<Rule>() {
            @Override
            public Rule parsePartialFrom(
                final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              final Policy.Rule.RuleBuilder config = Rule.getBuilder();
              try {
                config.mergeFromStream(input, extensionRegistry);
              } catch (final InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(config.buildPartial());
              } catch (final UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(config.buildPartial());
              } catch (final IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(config.buildPartial());
              }
              return config.buildPartial();
            }
          };

      @Override
      public Rule getDefaultInstanceForType() {
        return defaultInstance;
      }

      @Override
      public Parser<Rule> getParserForType() {
        return PARSER;
      }

      /**
       * The name is always mixed in under field 1, and match only when present under field 2. The
       * result is cached in memoizedHashCode.
       */
      @Override
      public int hashCode() {
        int hash = memoizedHashCode;
        if (hash != 0) {
          return hash;
        }
        hash = 779 + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getName().hashCode();
        if (hasMatch()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getMatch().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      private static final Rule defaultInstance = new Rule();

      public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto.ruleDescriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.ruleFieldAccessorTable.ensureFieldAccessorsInitialized(
                Policy.Rule.class, RuleBuilder.class);
      }

      /**
       * Returns a fresh empty RuleBuilder, because toBuilder short-circuits for the default
       * instance.
       */
      public static RuleBuilder getBuilder() {
        return defaultInstance.toBuilder();
      }

      /**
       * Used by PolicyBuilder.mergeFromStream to decode each field 2 record.
       */
      public static Parser<Rule> parser() {
        return PARSER;
      }

      @Override
      public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
          return true;
        }
        if (isInitialized == 0) {
          return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Decodes a ByteString name as UTF-8 once and caches the String for later calls.
       */
      public String getName() {
        Object ref = name;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          String s = ((ByteString) ref).toStringUtf8();
          name = s;
          return s;
        }
      }

      public MatchConfig getMatch() {
        return match == null ? MatchConfig.getDefaultInstance() : match;
      }

      public boolean hasMatch() {
        return match != null;
      }

      @Override
      public RuleBuilder newBuilderForType() {
        return getBuilder();
      }

      @Override
      protected RuleBuilder newBuilderForType(
          BuilderParent parent) {
        return new Policy.Rule.RuleBuilder(parent);
      }

      @Override
      public RuleBuilder toBuilder() {
        return this == defaultInstance
                ? new RuleBuilder() :
                new RuleBuilder().mergeFromRule(this);
      }

      /**
       * Writes name (field 1) when non-empty, match (field 2) when present, then unknown fields.
       * getSerializedSize must count the same items.
       */
      @Override
      public void writeTo(final CodedOutputStream output)
          throws IOException {
        if (!isStringEmpty(name)) {
          GeneratedMessageV3.writeString(output, 1, name);
        }
        if (match != null) {
          output.writeMessage(2, getMatch());
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * Result is cached in memoizedSize, where -1 means not yet computed. It mirrors writeTo
       * field for field.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
          return size;
        }

        size = 0;
        if (!isStringEmpty(name)) {
          size += GeneratedMessageV3.computeStringSize(1, name);
        }
        if (match != null) {
          size += CodedOutputStream.computeMessageSize(2, getMatch());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Mutable counterpart of Rule. match lives either in the plain match field or in
       * matchBuilder, never both at once.
       */
      public static final class RuleBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
        private Object name = "";

        private MatchConfig match;

        private SingleFieldBuilderV3<MatchConfig, MatchConfig.Builder, MessageOrBuilder> matchBuilder;

        /**
         * Seeds the field builder with the current match, or MatchConfig's default, and nulls the
         * plain field. From then on, reads go through matchBuilder.
         */
        private SingleFieldBuilderV3<MatchConfig, MatchConfig.Builder, MessageOrBuilder> getMatchFieldBuilder() {
          if (matchBuilder == null) {
            matchBuilder = new SingleFieldBuilderV3<>(getMatch(), getParentForChildren(), isClean());
            match = null;
          }
          return matchBuilder;
        }

        private RuleBuilder() {

        }

        private RuleBuilder(BuilderParent parent) {
          super(parent);

        }

        @Override
        public RuleBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
          return (RuleBuilder) super.addRepeatedField(field, value);
        }

        @Override
        public Rule build() {
          final Rule result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies name as stored, String or ByteString. Takes match from whichever side currently
         * holds it.
         */
        @Override
        public Rule buildPartial() {
          final Rule result = new Rule(this);
          result.name = name;
          if (matchBuilder == null) {
            result.match = match;
          } else {
            result.match = matchBuilder.build();
          }
          onBuilt();
          return result;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return ConfigProto.ruleDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
          return ConfigProto.ruleFieldAccessorTable.ensureFieldAccessorsInitialized(
                  Policy.Rule.class, Policy.Rule.RuleBuilder.class);
        }

        /**
         * Reads from matchBuilder when present, otherwise from the plain field, with the default
         * instance standing in for null.
         */
        public MatchConfig getMatch() {
          if (matchBuilder == null) {
            return match == null ?
                    MatchConfig.getDefaultInstance() : match;
          } else {
            return matchBuilder.getMessage();
          }
        }

        @Override
        public AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
          return mergeFromStream(stream, extensionRegistry);
        }

        @Override
        public final boolean isInitialized() {
          return true;
        }

        /**
         * Tag 10 is field 1 (name) and tag 18 is field 2 (match), both length-delimited. Other
         * tags go to the unknown-field set, and 0 or an end-group tag stops the loop.
         */
        public RuleBuilder mergeFromStream(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry
        ) throws IOException {
          Objects.requireNonNull(extensionRegistry);
          boolean done = false;
          try {
            while (!done) {
              final int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  name = input.readStringRequireUtf8();
                  break;
                }
                case 18: {
                  // Merges into the match field builder, so repeated field 2 records combine
                  // instead of the last replacing the others.
                  input.readMessage(
                          getMatchFieldBuilder().getBuilder(), extensionRegistry);
                  break;
                }
                default:
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true; // was an endgroup tag
                  }
              }
            }
          } catch (final InvalidProtocolBufferException e) {
            throw e.unwrapIOException();
          } finally {
            onChanged();
          }
          return this;
        }

        public RuleBuilder mergeFromMessage(final Message other) {
          if (other instanceof Policy.Rule) {
            return mergeFromRule((Policy.Rule) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * A non-empty name overwrites, a present match is merged through mergeMatch, and unknown
         * fields are combined. The default instance is skipped outright.
         */
        public RuleBuilder mergeFromRule(final Policy.Rule other) {
          if (other == Policy.Rule.getDefaultInstance()) {
            return this;
          }
          if (!other.getName().isEmpty()) {
            name = other.name;
            onChanged();
          }
          if (other.hasMatch()) {
            mergeMatch(other.getMatch());
          }
          mergeUnknownFields(other.getUnknownFields());
          onChanged();
          return this;
        }

        /**
         * An existing plain match is combined with value through a new MatchConfig builder. With
         * none, value is stored directly. In field-builder mode the merge goes into matchBuilder.
         */
        public RuleBuilder mergeMatch(final MatchConfig value) {
          if (matchBuilder == null) {
            if (match != null) {
              match =
                      MatchConfig.newBuilder(match)
                              .mergeFrom(value).buildPartial();
            } else {
              match = value;
            }
            onChanged();
          } else {
            matchBuilder.mergeFrom(value);
          }
          return this;
        }

        @Override
        public final RuleBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
          return (RuleBuilder) super.mergeUnknownFields(unknownFields);
        }

        @Override
        public RuleBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
          return (RuleBuilder) super.setField(field, value);
        }

        @Override
        public RuleBuilder setRepeatedField(
                final Descriptors.FieldDescriptor field, final int index, final Object value) {
          return (RuleBuilder) super.setRepeatedField(field, index, value);
        }

        @Override
        public final RuleBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
          return (RuleBuilder) super.setUnknownFields(unknownFields);
        }

        @Override
        public GeneratedMessageV3.Builder clear() {
          resetState();
          return this;
        }

        /**
         * Drops the match field builder entirely, so the next getMatch returns the default
         * instance.
         */
        public RuleBuilder resetState() {
          super.clear();
          name = "";
          if (matchBuilder == null) {
            match = null;
          } else {
            match = null;
            matchBuilder = null;
          }
          return this;
        }

        @Override
        public RuleBuilder clearField(final Descriptors.FieldDescriptor field) {
          return (RuleBuilder) super.clearField(field);
        }

        @Override
        public RuleBuilder clearOneof(final Descriptors.OneofDescriptor oneof) {
          return (RuleBuilder) super.clearOneof(oneof);
        }

        @Override
        public RuleBuilder clone() {
          return (RuleBuilder) super.clone();
        }

        @Override
        public Rule getDefaultInstanceForType() {
          return Rule.getDefaultInstance();
        }


        @Override
        public AbstractMessage.Builder mergeFrom(Message other) {
          return mergeFromMessage(other);
        }
      }
    }

    /**
     * Mutable counterpart of Policy. rules, priority and timeout each live either in a plain field
     * or in a field builder, following the same ownership rules as ConfigBuilder.
     */
    public static final class PolicyBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
      /**
       * Bit 0x1 set means rules is a private ArrayList this builder may mutate in place.
       */
      private int bitField0;

      private List<Rule> rules = Collections.emptyList();

      private RepeatedFieldBuilderV3<Policy.Rule,
              Policy.Rule.RuleBuilder, MessageOrBuilder> rulesBuilder;

      private UInt32Value priority;

      private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> priorityBuilder;

      private Duration timeout;

      private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> timeoutBuilder;

      private boolean enabled;

      private PolicyBuilder() {

      }

      private PolicyBuilder(BuilderParent parent) {
        super(parent);

      }

      @Override
      public PolicyBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
        return (PolicyBuilder) super.addRepeatedField(field, value);
      }

      @Override
      public Policy build() {
        final Policy result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Shares the rules list with the new message after wrapping it and clearing bit 0x1, so
       * later builder edits copy it first. Each optional field is taken from its field builder
       * when one exists.
       */
      @Override
      public Policy buildPartial() {
        final Policy result = new Policy(this);
        if (rulesBuilder == null) {
          if ((bitField0 & 0x1) != 0) {
            rules = Collections.unmodifiableList(rules);
            bitField0 = (bitField0 & ~0x1);
          }
          result.rules = rules;
        } else {
          result.rules = rulesBuilder.build();
        }
        if (priorityBuilder == null) {
          result.priority = priority;
        } else {
          result.priority = priorityBuilder.build();
        }
        if (timeoutBuilder == null) {
          result.timeout = timeout;
        } else {
          result.timeout = timeoutBuilder.build();
        }
        result.enabled = enabled;
        onBuilt();
        return result;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.policyDescriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.policyFieldAccessorTable.ensureFieldAccessorsInitialized(
                Policy.class, PolicyBuilder.class);
      }

      @Override
      public AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(stream, extensionRegistry);
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Copies a possibly shared rules list into a private ArrayList the first time it is mutated
       * after a build or adoption.
       */
      private void ensureRulesIsMutable() {
        if ((bitField0 & 0x1) == 0) {
          rules = new ArrayList<>(rules);
          bitField0 |= 0x1;
        }
      }

      /**
       * Hands the current list to a RepeatedFieldBuilderV3 along with its ownership bit, then
       * nulls the plain field.
       */
      private RepeatedFieldBuilderV3<Policy.Rule,
              Policy.Rule.RuleBuilder, MessageOrBuilder> getRulesFieldBuilder() {
        if (rulesBuilder == null) {
          rulesBuilder = new RepeatedFieldBuilderV3<>(rules, (bitField0 & 0x1) != 0, getParentForChildren(), isClean());
          rules = null;
        }
        return rulesBuilder;
      }

      /**
       * Seeds with the current timeout, or the default Duration, and nulls the plain field.
       * Parsing field 4 always switches timeout into this mode.
       */
      private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> getTimeoutFieldBuilder() {
        if (timeoutBuilder == null) {
          timeoutBuilder = new SingleFieldBuilderV3<>(getTimeout(), getParentForChildren(), isClean());
          timeout = null;
        }
        return timeoutBuilder;
      }

      /**
       * Seeds with the current priority, or the default UInt32Value, and nulls the plain field.
       * Parsing field 3 always switches priority into this mode.
       */
      private SingleFieldBuilderV3<UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> getPriorityFieldBuilder() {
        if (priorityBuilder == null) {
          priorityBuilder = new SingleFieldBuilderV3<>(getPriority(), getParentForChildren(), isClean());
          priority = null;
        }
        return priorityBuilder;
      }

      /**
       * Reads from timeoutBuilder when present, otherwise from the plain field, with the default
       * Duration standing in for null.
       */
      public Duration getTimeout() {
        if (timeoutBuilder == null) {
          return timeout == null ?
                  Duration.getDefaultInstance() : timeout;
        } else {
          return timeoutBuilder.getMessage();
        }
      }

      public UInt32Value getPriority() {
        if (priorityBuilder == null) {
          return priority == null ?
                  UInt32Value.getDefaultInstance() : priority;
        } else {
          return priorityBuilder.getMessage();
        }
      }

      /**
       * Uses standard message merge, where only non-default fields of value overwrite. For
       * example, an existing {seconds 5, nanos 0} merged with {seconds 0, nanos 500} becomes
       * {seconds 5, nanos 500}.
       */
      public PolicyBuilder mergeTimeout(final Duration value) {
        if (timeoutBuilder == null) {
          if (timeout != null) {
            timeout =
                    Duration.newBuilder(timeout)
                            .mergeFrom(value).buildPartial();
          } else {
            timeout = value;
          }
          onChanged();
        } else {
          timeoutBuilder.mergeFrom(value);
        }
        return this;
      }

      /**
       * Sets the flag directly, with no merge, and signals the change to the builder base class.
       */
      @Deprecated
      public PolicyBuilder setEnabled(final boolean value) {
        enabled = value;
        onChanged();
        return this;
      }

      /**
       * Tags are 18 for field 2 (a rule), 26 for field 3 (priority) and 34 for field 4 (timeout),
       * all length-delimited. Tag 40 is field 5 as a varint (5 << 3 | 0). Priority and timeout
       * records merge into their field builders, and rules are appended.
       */
      public PolicyBuilder mergeFromStream(
              final CodedInputStream input,
              final ExtensionRegistryLite extensionRegistry
      ) throws IOException {
        Objects.requireNonNull(extensionRegistry);
        boolean done = false;
        try {
          while (!done) {
            final int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 18: {
                final Rule p = input.readMessage(
                        Rule.parser(), extensionRegistry);
                if (rulesBuilder == null) {
                  ensureRulesIsMutable();
                  rules.add(p);
                } else {
                  rulesBuilder.addMessage(p);
                }
                break;
              }
              case 26: {
                input.readMessage(
                        getPriorityFieldBuilder().getBuilder(), extensionRegistry);
                break;
              }
              case 34: {
                input.readMessage(
                        getTimeoutFieldBuilder().getBuilder(), extensionRegistry);
                break;
              }
              case 40: {
                // A repeated field 5 record overwrites the flag, so the last value in the stream
                // wins.
                enabled = input.readBool();
                break;
              }
              default:
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
            }
          }
        } catch (final InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        }
        return this;
      }

      public PolicyBuilder mergeFromMessage(final Message other) {
        if (other instanceof Policy) {
          return mergeFromPolicy((Policy) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Rules are appended, adopting other's list without a copy when this builder has none.
       * Present priority and timeout are merged field by field, and unknown fields are combined.
       */
      public PolicyBuilder mergeFromPolicy(final Policy other) {
        if (other == Policy.getDefaultInstance()) {
          return this;
        }
        if (rulesBuilder == null) {
          if (!other.rules.isEmpty()) {
            if (rules.isEmpty()) {
              rules = other.rules;
              bitField0 = bitField0 & ~0x1;
            } else {
              ensureRulesIsMutable();
              rules.addAll(other.rules);
            }
            onChanged();
          }
        } else {
          if (!other.rules.isEmpty()) {
            if (rulesBuilder.isEmpty()) {
              rulesBuilder.dispose();
              rulesBuilder = null;
              rules = other.rules;
              bitField0 = bitField0 & ~0x1;
              rulesBuilder =
                      alwaysUseFieldBuilders ? getRulesFieldBuilder() : null;
            } else {
              rulesBuilder.addAllMessages(other.rules);
            }
          }
        }
        if (other.hasPriority()) {
          mergePriority(other.getPriority());
        }
        if (other.hasTimeout()) {
          mergeTimeout(other.getTimeout());
        }
        // Only a true flag is copied, so merging a Policy whose flag is false never clears a true
        // flag already set here.
        if (other.isEnabled()) {
          setEnabled(other.isEnabled());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      /**
       * Uses standard message merge, so a value of 0 in the argument leaves an existing priority
       * unchanged. For example, 7 merged with 0 stays 7, while 7 merged with 3 becomes 3.
       */
      public PolicyBuilder mergePriority(final UInt32Value value) {
        if (priorityBuilder == null) {
          if (priority != null) {
            priority =
                    UInt32Value.newBuilder(priority)
                            .mergeFrom(value).buildPartial();
          } else {
            priority = value;
          }
          onChanged();
        } else {
          priorityBuilder.mergeFrom(value);
        }
        return this;
      }

      @Override
      public final PolicyBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (PolicyBuilder) super.mergeUnknownFields(unknownFields);
      }

      @Override
      public PolicyBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
        return (PolicyBuilder) super.setField(field, value);
      }

      @Override
      public PolicyBuilder setRepeatedField(
              final Descriptors.FieldDescriptor field, final int index, final Object value) {
        return (PolicyBuilder) super.setRepeatedField(field, index, value);
      }

      @Override
      public final PolicyBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (PolicyBuilder) super.setUnknownFields(unknownFields);
      }

      @Override
      public GeneratedMessageV3.Builder clear() {
        resetState();
        return this;
      }

      /**
       * Returns everything to defaults. The rules field builder is cleared and kept, while the
       * priority and timeout field builders are dropped, so their getters return default
       * instances.
       */
      public PolicyBuilder resetState() {
        super.clear();
        if (rulesBuilder == null) {
          rules = Collections.emptyList();
        } else {
          rules = null;
          rulesBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x1);
        if (priorityBuilder == null) {
          priority = null;
        } else {
          priority = null;
          priorityBuilder = null;
        }
        if (timeoutBuilder == null) {
          timeout = null;
        } else {
          timeout = null;
          timeoutBuilder = null;
        }
        enabled = false;
        return this;
      }

      @Override
      public PolicyBuilder clearField(final Descriptors.FieldDescriptor field) {
        return (PolicyBuilder) super.clearField(field);
      }

      @Override
      public PolicyBuilder clearOneof(final Descriptors.OneofDescriptor oneof) {
        return (PolicyBuilder) super.clearOneof(oneof);
      }

      @Override
      public PolicyBuilder clone() {
        return (PolicyBuilder) super.clone();
      }

      @Override
      public Policy getDefaultInstanceForType() {
        return getDefaultInstance();
      }

      @Override
      public AbstractMessage.Builder mergeFrom(Message other) {
        return mergeFromMessage(other);
      }
    }
  }

}
