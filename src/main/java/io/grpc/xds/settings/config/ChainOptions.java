/*
 * An immutable protobuf message of chain settings: an optional BoolValue wrapper (field 1), three
 * plain booleans (fields 2, 4, 6), a repeated Rule list (field 3) and a repeated string tag list
 * (field 5). Values reach a message only through the nested Builder, which is filled by setters,
 * by merging another message, or by parsing wire bytes in mergeFrom(CodedInputStream).
 * buildPartial then hands the Builder's lists to the new message and marks them as no longer
 * owned, so later Builder edits copy them first. Serialization writes fields in number order,
 * skips false booleans and an absent wrapper, and caches the byte size and hash code. PARSER runs
 * every parse through a fresh Builder and attaches the partial result to any failure.
 */
package io.grpc.xds.settings.config;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import io.grpc.xds.config.wrapper.Rule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChainOptions extends GeneratedMessageV3 implements
    MessageOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use ChainOptions.newBuilder() to construct.
  private ChainOptions(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private ChainOptions() {
    // The default instance starts with shared empty lists, so the list getters return an empty
    // list rather than null.
    rules = Collections.emptyList();
    tags = LazyStringArrayList.EMPTY;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns an empty message with the same defaults as DEFAULT_INSTANCE.
    return new ChainOptions();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return io.grpc.xds.settings.config.ChainOptionsProto.descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return io.grpc.xds.settings.config.ChainOptionsProto.FieldAccessors.ensureFieldAccessorsInitialized(
            ChainOptions.class, ChainOptions.Builder.class);
  }

  /**
   * Null means field 1 is absent, which lets callers tell "unset" apart from "set to false"; the
   * plain boolean fields below cannot make that distinction.
   */
  private com.google.protobuf.BoolValue enabledWrapper;

  public boolean hasEnabledWrapper() {
    return enabledWrapper != null;
  }

  public com.google.protobuf.BoolValue getEnabledWrapper() {
    // Never returns null: when absent, the BoolValue default instance is returned, so use
    // hasEnabledWrapper to detect presence.
    return enabledWrapper == null ? com.google.protobuf.BoolValue.getDefaultInstance() : enabledWrapper;
  }

  private boolean strict;

  public boolean getStrict() {
    return strict;
  }

  @SuppressWarnings("serial")
  private List<Rule> rules;

  public List<Rule> getRulesList() {
    // The list is returned without copying; buildPartial only hands over lists the Builder will
    // copy before writing to again.
    return rules;
  }

  public int getRulesCount() {
    return rules.size();
  }

  private boolean verbose;

  public boolean getVerbose() {
    return verbose;
  }

  @SuppressWarnings("serial")
  private LazyStringList tags;

  public com.google.protobuf.ProtocolStringList
      getTagsList() {
    return tags;
  }

  public int getTagsCount() {
    return tags.size();
  }

  private boolean cacheEnabled;

  public boolean getCacheEnabled() {
    return cacheEnabled;
  }

  /**
   * Values: -1 means not yet checked, 1 means initialized, 0 means not initialized.
   */
  private byte memoizedInitState = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedInitState;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is required, so the first check records 1 and returns true.
    memoizedInitState = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, and each one is emitted only when it differs from
    // its default, so a false boolean takes no bytes at all.
    if (enabledWrapper != null) {
      output.writeMessage(1, getEnabledWrapper());
    }
    if (strict != false) {
      output.writeBool(2, strict);
    }
    for (int i = 0; i < rules.size(); i++) {
      output.writeMessage(3, rules.get(i));
    }
    if (verbose != false) {
      output.writeBool(4, verbose);
    }
    for (int i = 0; i < tags.size(); i++) {
      // getRaw hands over the stored element as it is (a String or raw bytes) without converting
      // it first.
      GeneratedMessageV3.writeString(output, 5, tags.getRaw(i));
    }
    if (cacheEnabled != false) {
      output.writeBool(6, cacheEnabled);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; since fields do not change after build, the cached
    // value stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (enabledWrapper != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getEnabledWrapper());
    }
    if (strict != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(2, strict);
    }
    for (int i = 0; i < rules.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, rules.get(i));
    }
    if (verbose != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(4, verbose);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < tags.size(); i++) {
        // computeStringSizeNoTag counts the length prefix plus the UTF-8 bytes, e.g. the tag "ab"
        // gives 1 + 2 = 3.
        dataSize += computeStringSizeNoTag(tags.getRaw(i));
      }
      size += dataSize;
      // Each field 5 key is (5 << 3) | 2 = 42, which fits in one varint byte, so one byte per
      // element is added; for ["ab"] the total is 3 + 1 = 4.
      size += 1 * getTagsList().size();
    }
    if (cacheEnabled != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(6, cacheEnabled);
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
    if (!(obj instanceof ChainOptions)) {
      // For non-ChainOptions objects this defers to the base comparison instead of returning false
      // directly.
      return super.equals(obj);
    }
    ChainOptions other = (ChainOptions) obj;

    // Presence is compared first, so an absent wrapper differs from an explicitly set default
    // BoolValue.
    if (hasEnabledWrapper() != other.hasEnabledWrapper()) return false;
    if (hasEnabledWrapper()) {
      if (!getEnabledWrapper()
          .equals(other.getEnabledWrapper())) return false;
    }
    if (getStrict()
        != other.getStrict()) return false;
    if (!getRulesList()
        .equals(other.getRulesList())) return false;
    if (getVerbose()
        != other.getVerbose()) return false;
    if (!getTagsList()
        .equals(other.getTagsList())) return false;
    if (getCacheEnabled()
        != other.getCacheEnabled()) return false;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unknown data are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that really is 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor seeds the hash; each field number is then mixed in with 37 and each value
    // with 53, so the same value in different fields yields different hashes.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasEnabledWrapper()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getEnabledWrapper().hashCode();
    }
    hash = (37 * hash) + 2;
    hash = (53 * hash) + Internal.hashBoolean(
        getStrict());
    // Empty repeated lists and an absent wrapper add nothing, matching equals, which treats them
    // as equal to the defaults.
    if (getRulesCount() > 0) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getRulesList().hashCode();
    }
    hash = (37 * hash) + 4;
    hash = (53 * hash) + Internal.hashBoolean(
        getVerbose());
    if (getTagsCount() > 0) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getTagsList().hashCode();
    }
    hash = (37 * hash) + 6;
    hash = (53 * hash) + Internal.hashBoolean(
        getCacheEnabled());
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Going through toBuilder on the default instance yields a fresh, empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  public Builder toBuilder() {
    // For the default instance a merge would copy nothing, so it is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified of changes, so a nested builder can propagate edits upward.
    Builder builder = new Builder(parent);
    return builder;
  }

  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      MessageOrBuilder {

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.grpc.xds.settings.config.ChainOptionsProto.FieldAccessors.ensureFieldAccessorsInitialized(
          ChainOptions.class, ChainOptions.Builder.class);
    }

    // Construct using io.grpc.xds.settings.config.ChainOptions.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      super.clear();
      // Both branches null the stored value; the else branch also drops the nested builder, so the
      // next read falls back to the default.
      if (enabledWrapperBuilder_ == null) {
        enabledWrapper_ = null;
      } else {
        enabledWrapper_ = null;
        enabledWrapperBuilder_ = null;
      }
      strict_ = false;
      // In list mode the shared empty list is restored; in field-builder mode the builder is kept
      // and only emptied.
      if (rulesBuilder_ == null) {
        rules_ = Collections.emptyList();
      } else {
        rules_ = null;
        rulesBuilder_.clear();
      }
      // Clearing bit 0x1 marks rules_ as not owned, so the next add copies it instead of writing
      // into a shared list.
      bitField0_ = (bitField0_ & ~0x00000001);
      verbose_ = false;
      tags_ =
          LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      cacheEnabled_ = false;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return io.grpc.xds.settings.config.ChainOptionsProto.descriptor;
    }

    @Override
    public ChainOptions getDefaultInstanceForType() {
      return ChainOptions.getDefaultInstance();
    }

    @Override
    public ChainOptions build() {
      ChainOptions result = buildPartial();
      // Because isInitialized always ends up true, this branch does not throw for this message.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ChainOptions buildPartial() {
      ChainOptions result = new ChainOptions(this);
      // The value comes from whichever holder is active: the plain field or the nested field
      // builder.
      if (enabledWrapperBuilder_ == null) {
        result.enabledWrapper = enabledWrapper_;
      } else {
        result.enabledWrapper = enabledWrapperBuilder_.build();
      }
      result.strict = strict_;
      if (rulesBuilder_ == null) {
        // If the Builder owns a mutable copy, the copy is frozen and the bit cleared, so later
        // Builder edits copy again instead of changing the list now held by result.
        if (((bitField0_ & 0x00000001) != 0)) {
          rules_ = Collections.unmodifiableList(rules_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.rules = rules_;
      } else {
        result.rules = rulesBuilder_.build();
      }
      result.verbose = verbose_;
      // The same handover for tags: the result gets an unmodifiable view, and the Builder must
      // copy before its next add.
      if (((bitField0_ & 0x00000002) != 0)) {
        tags_ = tags_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.tags = tags_;
      result.cacheEnabled = cacheEnabled_;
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
      // A ChainOptions argument takes the typed field-by-field merge; any other Message goes
      // through the reflective merge in the base class.
      if (other instanceof ChainOptions) {
        return mergeFrom((ChainOptions)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ChainOptions other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == ChainOptions.getDefaultInstance()) return this;
      if (other.hasEnabledWrapper()) {
        mergeEnabledWrapper(other.getEnabledWrapper());
      }
      // False values are not merged, so a merge can set a boolean to true but never reset true to
      // false; with strict_ already true, merging a message with strict false leaves it true.
      if (other.getStrict() != false) {
        setStrict(other.getStrict());
      }
      if (rulesBuilder_ == null) {
        if (!other.rules.isEmpty()) {
          // An empty target adopts the other message's list without copying; clearing the bit
          // makes the next add copy first, so the other message is never changed.
          if (rules_.isEmpty()) {
            rules_ = other.rules;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureRulesIsMutable();
            rules_.addAll(other.rules);
          }
          onChanged();
        }
      } else {
        if (!other.rules.isEmpty()) {
          // An empty field builder is discarded in favour of the adopted list and is recreated
          // here only when alwaysUseFieldBuilders is set.
          if (rulesBuilder_.isEmpty()) {
            rulesBuilder_.dispose();
            rulesBuilder_ = null;
            rules_ = other.rules;
            bitField0_ = (bitField0_ & ~0x00000001);
            rulesBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getRulesFieldBuilder() : null;
          } else {
            rulesBuilder_.addAllMessages(other.rules);
          }
        }
      }
      if (other.getVerbose() != false) {
        setVerbose(other.getVerbose());
      }
      if (!other.tags.isEmpty()) {
        // The same adopt-or-append rule as for rules: an empty tags_ takes the other list as
        // shared, otherwise elements are appended to an owned copy.
        if (tags_.isEmpty()) {
          tags_ = other.tags;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureTagsIsMutable();
          tags_.addAll(other.tags);
        }
        onChanged();
      }
      if (other.getCacheEnabled() != false) {
        setCacheEnabled(other.getCacheEnabled());
      }
      // Unknown fields from the other message are merged in, so data this class does not model
      // survives the merge.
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
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (field number << 3) | wire type: 10, 26 and 42 are fields 1, 3 and 5 as
          // length-delimited; 16, 32 and 48 are fields 2, 4 and 6 as varints; 0 marks the end of
          // input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Reading into the nested builder merges repeated occurrences of field 1 into one
              // value instead of replacing it.
              input.readMessage(
                  getEnabledWrapperFieldBuilder().getBuilder(),
                  extensionRegistry);
              break;
            } // case 10
            case 16: {
              // For scalar fields, the last occurrence on the wire wins.
              strict_ = input.readBool();
              break;
            } // case 16
            case 26: {
              Rule m =
                  input.readMessage(
                      Rule.parser(),
                      extensionRegistry);
              if (rulesBuilder_ == null) {
                ensureRulesIsMutable();
                rules_.add(m);
              } else {
                rulesBuilder_.addMessage(m);
              }
              break;
            } // case 26
            case 32: {
              verbose_ = input.readBool();
              break;
            } // case 32
            case 42: {
              // Bytes that are not valid UTF-8 cause an InvalidProtocolBufferException instead of
              // being stored.
              String s = input.readStringRequireUtf8();
              ensureTagsIsMutable();
              tags_.add(s);
              break;
            } // case 42
            case 48: {
              cacheEnabled_ = input.readBool();
              break;
            } // case 48
            default: {
              // Unrecognised fields are kept as unknown fields; a false result signals an
              // end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the protobuf exception wraps an underlying IOException, that original exception is
        // rethrown.
        throw e.unwrapIOException();
      } finally {
        // This runs even when parsing fails, so a parent builder still learns about fields read
        // before the error.
        onChanged();
      } // finally
      return this;
    }

    @Override
    public final Builder setUnknownFields(
        UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    // 0x1: rules_ is a private mutable copy; 0x2: tags_ is a private mutable copy
    private int bitField0_;

    /**
     * This holds the value only while enabledWrapperBuilder_ is null; once the field builder
     * exists, this field is set to null and the builder becomes the single source.
     */
    private com.google.protobuf.BoolValue enabledWrapper_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder> enabledWrapperBuilder_;

    public com.google.protobuf.BoolValue getEnabledWrapper() {
      if (enabledWrapperBuilder_ == null) {
        return enabledWrapper_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : enabledWrapper_;
      } else {
        return enabledWrapperBuilder_.getMessage();
      }
    }

    /**
     * An existing value is merged with the argument one field at a time; an absent value adopts
     * the argument directly.
     */
    public Builder mergeEnabledWrapper(com.google.protobuf.BoolValue value) {
      if (enabledWrapperBuilder_ == null) {
        if (enabledWrapper_ != null) {
          enabledWrapper_ =
            com.google.protobuf.BoolValue.newBuilder(enabledWrapper_).mergeFrom(value).buildPartial();
        } else {
          enabledWrapper_ = value;
        }
        onChanged();
      } else {
        enabledWrapperBuilder_.mergeFrom(value);
      }
      return this;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder>
        getEnabledWrapperFieldBuilder() {
      if (enabledWrapperBuilder_ == null) {
        // The field builder is seeded with the current value, or the default when unset, and from
        // then on takes over storage of field 1.
        enabledWrapperBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder>(
                getEnabledWrapper(),
                getParentForChildren(),
                isClean());
        enabledWrapper_ = null;
      }
      return enabledWrapperBuilder_;
    }

    private boolean strict_ ;

    public Builder setStrict(boolean value) {

      strict_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list; ensureRulesIsMutable must run before any add.
     */
    private List<Rule> rules_ =
      Collections.emptyList();
    private void ensureRulesIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        // Copy-on-write: the first write after a handover or adoption copies the list and sets bit
        // 0x1, so lists shared with messages stay untouched.
        rules_ = new ArrayList<Rule>(rules_);
        bitField0_ |= 0x00000001;
       }
    }

    private RepeatedFieldBuilderV3<
        Rule, Rule.RuleBuilder, MessageOrBuilder> rulesBuilder_;

    private RepeatedFieldBuilderV3<
        Rule, Rule.RuleBuilder, MessageOrBuilder>
        getRulesFieldBuilder() {
      if (rulesBuilder_ == null) {
        // The current list and its ownership bit are passed along, so the field builder knows
        // whether it must copy before changing anything.
        rulesBuilder_ = new RepeatedFieldBuilderV3<
            Rule, Rule.RuleBuilder, MessageOrBuilder>(
                rules_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        rules_ = null;
      }
      return rulesBuilder_;
    }

    private boolean verbose_ ;

    public Builder setVerbose(boolean value) {

      verbose_ = value;
      onChanged();
      return this;
    }

    private LazyStringList tags_ = LazyStringArrayList.EMPTY;
    private void ensureTagsIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        // Copy-on-write for tags, guarded by bit 0x2, the same way as for rules.
        tags_ = new LazyStringArrayList(tags_);
        bitField0_ |= 0x00000002;
      }
    }

    private boolean cacheEnabled_ ;

    public Builder setCacheEnabled(boolean value) {

      cacheEnabled_ = value;
      onChanged();
      return this;
    }
  }

  private static final ChainOptions DEFAULT_INSTANCE;
  static {
    // Created once at class load with every field at its default; newBuilder and the merge
    // shortcuts compare against this instance.
    DEFAULT_INSTANCE = new ChainOptions();
  }

  public static ChainOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ChainOptions>
      PARSER = new AbstractParser<ChainOptions>() {
    @Override
    public ChainOptions parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // The initialization check is skipped; on any failure the fields read so far are built and
      // attached to the thrown exception.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // A plain I/O failure is wrapped, so callers only ever see InvalidProtocolBufferException
        // from this parser.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  @Override
  public Parser<ChainOptions> getParserForType() {
    return PARSER;
  }

  @Override
  public ChainOptions getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
