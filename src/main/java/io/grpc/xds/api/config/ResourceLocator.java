/*
 * Holds an immutable protobuf message with ten fields (two optional UInt32Value wrappers, two
 * strings, an enum number, two repeated Matcher lists, a repeated uint32 list and two repeated
 * string lists) and the Builder through which instances are made. Parsing runs PARSER, which feeds
 * a fresh Builder through mergeFrom(CodedInputStream) and then buildPartial. Serializing calls
 * getSerializedSize first, which memoizes the total size and the packed codes length, and then
 * writeTo emits fields in field-number order, 3 through 12, followed by unknown fields. The
 * Builder shares repeated lists with built messages until it must change them, tracking which
 * lists it owns in bitField0_ so a built message never sees later edits.
 */
package io.grpc.xds.api.config;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.messages.Matcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * hashCode and getSerializedSize cache results in inherited memo fields; this holds because fields
 * are set once by Builder.buildPartial and, apart from the String caching in getName and getLabel,
 * are not reassigned afterwards.
 */
public final class ResourceLocator extends GeneratedMessageV3 implements MessageOrBuilder {

  private static final long serialVersionUID = 0L;

  /**
   * Empty message with every field at its default; newBuilder starts from it, and
   * Builder.mergeFrom(ResourceLocator) returns at once when handed it.
   */
  private static final ResourceLocator DEFAULT_INSTANCE = new ResourceLocator();

  /**
   * Parses through a new Builder so the same tag loop serves parsing and merging; every failure
   * leaves as InvalidProtocolBufferException carrying whatever was read.
   */
  private static final Parser<ResourceLocator> PARSER = new AbstractParser<ResourceLocator>() {
    @Override
    public ResourceLocator parsePartialFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached so a caller can see what was decoded before the
        // error.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // Converted so callers deal with a single exception type from parsing.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check that build would run.
      return builder.buildPartial();
    }
  };

  /**
   * Null means unset: getLimit then returns the UInt32Value default and hasLimit is false, so a
   * limit present with value 0 differs from an absent one.
   */
  private UInt32Value limit_;
  private UInt32Value window_;
  // Payload length of the packed codes field, computed by getSerializedSize().
  private int codesMemoizedSerializedSize = -1;
  /**
   * -1 means not yet checked and 1 means initialized; isInitialized only ever stores 1.
   */
  private byte memoizedIsInitialized = -1;
  private List<Matcher> entries_;
  /**
   * Holds either a String or a ByteString; getName decodes the latter once and stores the String
   * back, and volatile makes that stored String visible to other threads.
   */
  private volatile Object name_;
  /**
   * Raw wire number rather than a Scope, so numbers other than 0, 1 and 2 are kept through parsing
   * and written back unchanged.
   */
  private int scope_;
  private List<Matcher> routes_;
  /**
   * Primitive int list, avoiding boxing; values are uint32 on the wire and are read back into Java
   * ints.
   */
  private Internal.IntList codes_;
  private LazyStringList tags_;
  private volatile Object label_;
  private LazyStringList aliases_;

  /**
   * Yields an empty Builder, because toBuilder on the default instance skips the merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Copies every set field of prototype into the new builder through mergeFrom(ResourceLocator).
   */
  public static Builder newBuilder(ResourceLocator prototype) {
    Builder builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeFrom(prototype);
    return builder;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return LocatorProto.resourceLocatorDescriptor;
  }

  public static ResourceLocator getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public ResourceLocator getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Never returns null; whether the field was set is answered only by hasLimit.
   */
  public UInt32Value getLimit() {
    UInt32Value limit = limit_;
    return limit == null ? UInt32Value.getDefaultInstance() : limit;
  }

  public int getEntriesCount() {
    return entries_.size();
  }

  public List<Matcher> getEntriesList() {
    return entries_;
  }

  public int getTagsCount() {
    return tags_.size();
  }

  public ProtocolStringList getTagsList() {
    return tags_;
  }

  public int getCodesCount() {
    return codes_.size();
  }

  public List<Integer> getCodesList() {
    return codes_;
  }

  public int getRoutesCount() {
    return routes_.size();
  }

  public List<Matcher> getRoutesList() {
    return routes_;
  }

  public int getScopeValue() {
    return scope_;
  }

  public UInt32Value getWindow() {
    UInt32Value window = window_;
    return window == null ? UInt32Value.getDefaultInstance() : window;
  }

  /**
   * When label_ holds a ByteString it is decoded as UTF-8 and cached back, so later calls return
   * the String directly.
   */
  public String getLabel() {
    Object ref = label_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((ByteString) ref).toStringUtf8();
    label_ = s;
    return s;
  }

  public boolean hasLimit() {
    return limit_ != null;
  }

  public boolean hasWindow() {
    return window_ != null;
  }

  public String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((ByteString) ref).toStringUtf8();
    name_ = s;
    return s;
  }

  public int getAliasesCount() {
    return aliases_.size();
  }

  public ProtocolStringList getAliasesList() {
    return aliases_;
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  /**
   * Both branches build a fresh Builder; only a non-default instance needs its fields merged in.
   */
  @Override
  public Builder toBuilder() {
    Builder builder;
    if (this == DEFAULT_INSTANCE) {
      builder = new Builder();
    } else {
      builder = new Builder();
      builder.mergeFrom(this);
    }
    return builder;
  }

  /**
   * Compares field by field in this order, with presence checked before value for limit and
   * window, and unknown fields included.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ResourceLocator)) {
      return super.equals(obj);
    }
    ResourceLocator other = (ResourceLocator) obj;
    // An unset limit and a limit set to the default UInt32Value compare unequal because presence
    // is checked first.
    if (hasLimit() != other.hasLimit()) {
      return false;
    }
    if (hasLimit() && !getLimit().equals(other.getLimit())) {
      return false;
    }
    if (!getEntriesList().equals(other.getEntriesList())) {
      return false;
    }
    if (!getName().equals(other.getName())) {
      return false;
    }
    if (hasWindow() != other.hasWindow()) {
      return false;
    }
    if (hasWindow() && !getWindow().equals(other.getWindow())) {
      return false;
    }
    // Compares raw numbers, so two different unrecognized scope numbers are unequal.
    if (scope_ != other.scope_) {
      return false;
    }
    if (!getRoutesList().equals(other.getRoutesList())) {
      return false;
    }
    if (!getCodesList().equals(other.getCodesList())) {
      return false;
    }
    if (!getTagsList().equals(other.getTagsList())) {
      return false;
    }
    if (!getLabel().equals(other.getLabel())) {
      return false;
    }
    if (!getAliasesList().equals(other.getAliasesList())) {
      return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public Parser<ResourceLocator> getParserForType() {
    return PARSER;
  }

  /**
   * memoizedSize is -1 until the first call; afterwards the stored total is returned. Each field's
   * cost is its tag, plus a length prefix for messages and strings, plus its payload, and fields
   * at their proto3 default cost nothing.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Each Matcher adds its one-byte tag, a varint length and its own serialized size.
    for (int i = 0; i < entries_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(3, entries_.get(i));
    }
    // Empty strings are not written, matching writeTo, so they add nothing.
    if (!isStringEmpty(name_)) {
      size += computeStringSize(4, name_);
    }
    if (window_ != null) {
      size += CodedOutputStream.computeMessageSize(5, getWindow());
    }
    for (int i = 0; i < routes_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(6, routes_.get(i));
    }
    {
      // Payload of the packed codes field: each value as a varint without a tag, e.g. 1 takes one
      // byte and 300 takes two.
      int dataSize = 0;
      for (int i = 0; i < codes_.size(); i++) {
        dataSize += CodedOutputStream.computeUInt32SizeNoTag(codes_.getInt(i));
      }
      size += dataSize;
      // Tag byte and length prefix are added only for a non-empty list; codes [1, 300] give
      // dataSize 1 + 2 = 3 and add 3 + 1 + 1 = 5 bytes in total.
      if (!getCodesList().isEmpty()) {
        size += 1;
        size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
      }
      // Stored for writeTo, which must write this payload length before the values.
      codesMemoizedSerializedSize = dataSize;
    }
    if (limit_ != null) {
      size += CodedOutputStream.computeMessageSize(8, getLimit());
    }
    if (!isStringEmpty(label_)) {
      size += computeStringSize(9, label_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < aliases_.size(); i++) {
        dataSize += computeStringSizeNoTag(aliases_.getRaw(i));
      }
      size += dataSize;
      // Field 10's tag (10 << 3 | 2 = 82) fits in one varint byte, so each alias adds exactly one
      // tag byte beyond its length and bytes.
      size += 1 * getAliasesList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < tags_.size(); i++) {
        dataSize += computeStringSizeNoTag(tags_.getRaw(i));
      }
      size += dataSize;
      // Same for field 11, whose tag 11 << 3 | 2 = 90 is also a single byte.
      size += 1 * getTagsList().size();
    }
    // Scope 0 (ANY) is the default and is left out here and in writeTo.
    if (scope_ != Scope.ANY.getNumber()) {
      size += CodedOutputStream.computeEnumSize(12, scope_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  /**
   * A stored 0 means not yet computed. Each field number is mixed in before its value so equal
   * values in different fields hash differently; repeated fields are skipped when empty, which
   * agrees with equals treating two empty lists as equal.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasLimit()) {
      hash = (37 * hash) + 8;
      hash = (53 * hash) + getLimit().hashCode();
    }
    if (getEntriesCount() > 0) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getEntriesList().hashCode();
    }
    hash = (37 * hash) + 4;
    hash = (53 * hash) + getName().hashCode();
    if (hasWindow()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getWindow().hashCode();
    }
    hash = (37 * hash) + 12;
    hash = (53 * hash) + scope_;
    if (getRoutesCount() > 0) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getRoutesList().hashCode();
    }
    if (getCodesCount() > 0) {
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getCodesList().hashCode();
    }
    if (getTagsCount() > 0) {
      hash = (37 * hash) + 11;
      hash = (53 * hash) + getTagsList().hashCode();
    }
    hash = (37 * hash) + 9;
    hash = (53 * hash) + getLabel().hashCode();
    if (getAliasesCount() > 0) {
      hash = (37 * hash) + 10;
      hash = (53 * hash) + getAliasesList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return LocatorProto.resourceLocatorFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ResourceLocator.class, Builder.class);
  }

  /**
   * The only value ever stored is 1, so the method returns true; the message has no required
   * fields to check.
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

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new ResourceLocator();
  }

  /**
   * Writes fields in the same order and under the same default-skipping rules as
   * getSerializedSize, so the byte count it reported matches.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Must run first because it fills codesMemoizedSerializedSize; without it the packed length
    // written below would still be -1 from the field's start value.
    getSerializedSize();
    for (int i = 0; i < entries_.size(); i++) {
      output.writeMessage(3, entries_.get(i));
    }
    if (!isStringEmpty(name_)) {
      writeString(output, 4, name_);
    }
    if (window_ != null) {
      output.writeMessage(5, getWindow());
    }
    for (int i = 0; i < routes_.size(); i++) {
      output.writeMessage(6, routes_.get(i));
    }
    // Packed field 7: tag, then payload length, then the values.
    if (getCodesList().size() > 0) {
      // 58 is field 7 with wire type 2 (7 << 3 | 2), the length-delimited form used for packing.
      output.writeUInt32NoTag(58);
      output.writeUInt32NoTag(codesMemoizedSerializedSize);
    }
    // Values follow with no per-value tag; for an empty list nothing is written, matching the
    // skipped header.
    for (int i = 0; i < codes_.size(); i++) {
      output.writeUInt32NoTag(codes_.getInt(i));
    }
    if (limit_ != null) {
      output.writeMessage(8, getLimit());
    }
    if (!isStringEmpty(label_)) {
      writeString(output, 9, label_);
    }
    for (int i = 0; i < aliases_.size(); i++) {
      writeString(output, 10, aliases_.getRaw(i));
    }
    for (int i = 0; i < tags_.size(); i++) {
      writeString(output, 11, tags_.getRaw(i));
    }
    if (scope_ != Scope.ANY.getNumber()) {
      output.writeEnum(12, scope_);
    }
    // Fields not known to this type, kept from parsing, are written last so they survive a round
    // trip.
    getUnknownFields().writeTo(output);
  }

  /**
   * Used only by buildPartial, which then assigns each field directly.
   */
  private ResourceLocator(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Default state for DEFAULT_INSTANCE and newInstance; the shared empty lists are immutable, so
   * instances can share them safely across messages.
   */
  private ResourceLocator() {
    entries_ = Collections.emptyList();
    name_ = "";
    scope_ = 0;
    routes_ = Collections.emptyList();
    codes_ = emptyIntList();
    tags_ = LazyStringArrayList.EMPTY;
    label_ = "";
    aliases_ = LazyStringArrayList.EMPTY;
  }

  /**
   * Wire numbers for the scope field; ResourceLocator itself stores the int from getScopeValue, so
   * a Scope is needed only to name a known number.
   */
  public enum Scope implements ProtocolMessageEnum {
    ANY(0),
    LOCAL(1),
    EXTERNAL(2),
    /**
     * Stands for a number not listed above; getNumber and getValueDescriptor throw for it.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int ANY_VALUE = 0;
    public static final int LOCAL_VALUE = 1;
    public static final int EXTERNAL_VALUE = 2;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Scope forNumber(int value) {
      // Returns null, not UNRECOGNIZED, for any other number, so callers must handle null.
      switch (value) {
        case 0:
          return ANY;
        case 1:
          return LOCAL;
        case 2:
          return EXTERNAL;
        default:
          return null;
      }
    }

    /**
     * Lets protobuf map wire numbers to constants through forNumber, which yields null for unknown
     * numbers.
     */
    private static final Internal.EnumLiteMap<
        Scope> internalValueMap =
          new Internal.EnumLiteMap<Scope>() {
            @Override
            public Scope findValueByNumber(int number) {
              return Scope.forNumber(number);
            }
          };

    @Override
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // ordinal indexes the descriptor's values, which works because ANY, LOCAL and EXTERNAL are
      // declared in the same order as their numbers 0, 1 and 2.
      return getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Scope is the first enum nested in the ResourceLocator message descriptor.
      return ResourceLocator.getDescriptor().getEnumTypes().get(0);
    }

    private static final Scope[] VALUES = values();

    private final int value;

    private Scope(int value) {
      this.value = value;
    }
  }

  /**
   * Mutable counterpart used for parsing and construction; each setter or merge calls onChanged so
   * a parent builder holding this one is marked dirty.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      MessageOrBuilder {
    /**
     * Ownership bits: 0x1 entries, 0x2 routes, 0x4 codes, 0x8 tags, 0x10 aliases; a set bit means
     * the list is a private mutable copy this builder may change in place.
     */
    private int bitField0_;

    /**
     * Plain value used until getLimitFieldBuilder creates limitBuilder_; from then on only the
     * field builder holds the value and limit_ stays null.
     */
    private UInt32Value limit_;
    private SingleFieldBuilderV3<
        UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> limitBuilder_;
    private RepeatedFieldBuilderV3<
        Matcher, Matcher.Builder, MessageOrBuilder> entriesBuilder_;
    private UInt32Value window_;
    private SingleFieldBuilderV3<
        UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> windowBuilder_;
    private RepeatedFieldBuilderV3<
        Matcher, Matcher.Builder, MessageOrBuilder> routesBuilder_;
    private List<Matcher> entries_ =
      java.util.Collections.emptyList();
    private Object name_ = "";
    private int scope_ = 0;
    private List<Matcher> routes_ = Collections.emptyList();
    private Internal.IntList codes_ = emptyIntList();
    private LazyStringList tags_;
    private Object label_;
    private LazyStringList aliases_;

    /**
     * Fields without initializers above get their defaults here, in both constructors.
     */
    private Builder() {
      tags_ = LazyStringArrayList.EMPTY;
      label_ = "";
      aliases_ = LazyStringArrayList.EMPTY;
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      tags_ = LazyStringArrayList.EMPTY;
      label_ = "";
      aliases_ = LazyStringArrayList.EMPTY;
    }

    /**
     * Copy-on-write: a shared or immutable list is copied once and bit 0x10 records that the copy
     * is now owned.
     */
    private void ensureAliasesIsMutable() {
      if ((bitField0_ & 0x00000010) == 0) {
        aliases_ = new LazyStringArrayList(aliases_);
        bitField0_ |= 0x00000010;
      }
    }

    private void ensureEntriesIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        entries_ = new java.util.ArrayList<Matcher>(entries_);
        bitField0_ |= 0x00000001;
       }
    }

    private void ensureTagsIsMutable() {
      if ((bitField0_ & 0x00000008) == 0) {
        tags_ = new LazyStringArrayList(tags_);
        bitField0_ |= 0x00000008;
      }
    }

    private void ensureCodesIsMutable() {
      if (!((bitField0_ & 0x00000004) != 0)) {
        codes_ = mutableCopy(codes_);
        bitField0_ |= 0x00000004;
       }
    }

    private void ensureRoutesIsMutable() {
      if ((bitField0_ & 0x00000002) == 0) {
        routes_ = new ArrayList<>(routes_);
        bitField0_ |= 0x00000002;
      }
    }

    /**
     * Moves the value into a nested builder on first use and nulls limit_, so getLimit, mergeLimit
     * and buildPartial must all check limitBuilder_ first.
     */
    private SingleFieldBuilderV3<
        UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getLimitFieldBuilder() {
      if (limitBuilder_ == null) {
        limitBuilder_ = new SingleFieldBuilderV3<>(
            getLimit(), getParentForChildren(), isClean());
        limit_ = null;
      }
      return limitBuilder_;
    }

    private RepeatedFieldBuilderV3<
        Matcher, Matcher.Builder, MessageOrBuilder>
        getEntriesFieldBuilder() {
      // The ownership bit tells the field builder whether it may change entries_ in place or must
      // copy it first.
      if (entriesBuilder_ == null) {
        entriesBuilder_ = new RepeatedFieldBuilderV3<
                Matcher, Matcher.Builder, MessageOrBuilder>(
                    entries_,
                    ((bitField0_ & 0x00000001) != 0),
                    getParentForChildren(),
                    isClean());
        // Nulled so the field builder is the only holder of the list; every later access checks
        // entriesBuilder_ first.
        entries_ = null;
      }
      return entriesBuilder_;
    }

    private RepeatedFieldBuilderV3<
        Matcher, Matcher.Builder, MessageOrBuilder>
        getRoutesFieldBuilder() {
      if (routesBuilder_ == null) {
        routesBuilder_ = new RepeatedFieldBuilderV3<
                Matcher, Matcher.Builder, MessageOrBuilder>(
                    routes_,
                    ((bitField0_ & 0x00000002) != 0),
                    getParentForChildren(),
                    isClean());
        routes_ = null;
      }
      return routesBuilder_;
    }

    private SingleFieldBuilderV3<
        UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getWindowFieldBuilder() {
      if (windowBuilder_ == null) {
        windowBuilder_ = new SingleFieldBuilderV3<>(
            getWindow(), getParentForChildren(), isClean());
        window_ = null;
      }
      return windowBuilder_;
    }

    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    /**
     * Accepts any int, including numbers that are not Scope constants.
     */
    public Builder setScopeValue(int value) {
      scope_ = value;
      onChanged();
      return this;
    }

    @Override
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * ResourceLocator.isInitialized returns true, so the exception branch is not reached and the
     * result is buildPartial's.
     */
    @Override
    public ResourceLocator build() {
      ResourceLocator result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Transfers each field to a new message; owned lists are frozen and their bits cleared so
     * further edits here copy first and never reach the built message.
     */
    @Override
    public ResourceLocator buildPartial() {
      ResourceLocator result = new ResourceLocator(this);
      if (limitBuilder_ == null) {
        result.limit_ = limit_;
      } else {
        result.limit_ = limitBuilder_.build();
      }
      if (entriesBuilder_ == null) {
        // Wrapped unmodifiable and ownership dropped, so the next ensureEntriesIsMutable copies
        // instead of changing the list the result now holds.
        if (((bitField0_ & 0x00000001) != 0)) {
          entries_ = java.util.Collections.unmodifiableList(entries_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.entries_ = entries_;
      } else {
        result.entries_ = entriesBuilder_.build();
      }
      result.name_ = name_;
      if (windowBuilder_ == null) {
        result.window_ = window_;
      } else {
        result.window_ = windowBuilder_.build();
      }
      result.scope_ = scope_;
      if (routesBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          routes_ = java.util.Collections.unmodifiableList(routes_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.routes_ = routes_;
      } else {
        result.routes_ = routesBuilder_.build();
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        // makeImmutable freezes the list in place rather than wrapping it, and the result shares
        // that same list.
        codes_.makeImmutable();
        bitField0_ = (bitField0_ & ~0x00000004);
      }
      result.codes_ = codes_;
      if (((bitField0_ & 0x00000008) != 0)) {
        tags_ = tags_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000008);
      }
      result.tags_ = tags_;
      result.label_ = label_;
      if (((bitField0_ & 0x00000010) != 0)) {
        aliases_ = aliases_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000010);
      }
      result.aliases_ = aliases_;
      onBuilt();
      return result;
    }

    /**
     * Resets every field to its default and clears all five ownership bits, since each list is
     * replaced by a shared empty one.
     */
    @Override
    public Builder clear() {
      super.clear();
      if (limitBuilder_ == null) {
        limit_ = null;
      } else {
        limit_ = null;
        // The limit and window field builders are discarded, while the entries and routes field
        // builders are kept and emptied.
        limitBuilder_ = null;
      }
      if (entriesBuilder_ == null) {
        entries_ = java.util.Collections.emptyList();
      } else {
        entries_ = null;
        entriesBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      name_ = "";

      if (windowBuilder_ == null) {
        window_ = null;
      } else {
        window_ = null;
        windowBuilder_ = null;
      }
      scope_ = 0;

      if (routesBuilder_ == null) {
        routes_ = java.util.Collections.emptyList();
      } else {
        routes_ = null;
        routesBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000002);
      codes_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000004);
      tags_ =  com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000008);
      label_ = "";

      aliases_ =  com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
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
    public Builder clone() {
      return super.clone();
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return LocatorProto.resourceLocatorDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return LocatorProto.resourceLocatorFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ResourceLocator.class, Builder.class);
    }

    @Override
    public ResourceLocator getDefaultInstanceForType() {
      return ResourceLocator.getDefaultInstance();
    }

    /**
     * Reads tag after tag until end of input or an end-group tag; later scalar values overwrite
     * earlier ones, repeated values append and message values merge.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Objects.requireNonNull(extensionRegistry);
      boolean done = false;
      try {
        while (!done) {
          // readTag returns 0 at end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 26 is field 3 with wire type 2 (3 << 3 | 2); each occurrence appends one Matcher to
            // entries.
            case 26: {
              Matcher value = input.readMessage(Matcher.parser(), extensionRegistry);
              if (entriesBuilder_ == null) {
                ensureEntriesIsMutable();
                entries_.add(value);
              } else {
                entriesBuilder_.addMessage(value);
              }
              break;
            }
            // A later name replaces an earlier one; readStringRequireUtf8 throws on bytes that are
            // not valid UTF-8.
            case 34:
              name_ = input.readStringRequireUtf8();
              break;
            // Reads into the window field builder, so several occurrences of field 5 merge into
            // one value instead of replacing it.
            case 42:
              input.readMessage(getWindowFieldBuilder().getBuilder(), extensionRegistry);
              break;
            case 50: {
              Matcher value = input.readMessage(Matcher.parser(), extensionRegistry);
              if (routesBuilder_ == null) {
                ensureRoutesIsMutable();
                routes_.add(value);
              } else {
                routesBuilder_.addMessage(value);
              }
              break;
            }
            // 56 is field 7 unpacked (wire type 0); 58 below is the packed form, and both add to
            // the same codes list.
            case 56: {
              int value = input.readUInt32();
              ensureCodesIsMutable();
              codes_.addInt(value);
              break;
            }
            case 58: {
              // Packed encoding of the codes field.
              int limit = input.pushLimit(input.readRawVarint32());
              ensureCodesIsMutable();
              // Reads varints until the pushed limit set by the length prefix is used up.
              while (input.getBytesUntilLimit() > 0) {
                codes_.addInt(input.readUInt32());
              }
              input.popLimit(limit);
              break;
            }
            case 66:
              input.readMessage(getLimitFieldBuilder().getBuilder(), extensionRegistry);
              break;
            case 74:
              label_ = input.readStringRequireUtf8();
              break;
            case 82: {
              String s = input.readStringRequireUtf8();
              ensureAliasesIsMutable();
              aliases_.add(s);
              break;
            }
            case 90: {
              String s = input.readStringRequireUtf8();
              ensureTagsIsMutable();
              tags_.add(s);
              break;
            }
            // Keeps the raw number even when it is not a Scope constant.
            case 96:
              scope_ = input.readEnum();
              break;
            // Unknown tags go to the unknown field set; a false return means an end-group tag,
            // which ends this message.
            default:
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Reports the underlying IOException when the protobuf exception wraps one.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so a parent builder still learns of fields merged before the
        // error.
        onChanged();
      }
      return this;
    }

    /**
     * Returns the UInt32Value default while unset, and reads through limitBuilder_ once it exists.
     */
    public UInt32Value getLimit() {
      if (limitBuilder_ == null) {
        return limit_ == null ? UInt32Value.getDefaultInstance() : limit_;
      } else {
        return limitBuilder_.getMessage();
      }
    }

    public UInt32Value getWindow() {
      if (windowBuilder_ == null) {
        return window_ == null ? UInt32Value.getDefaultInstance() : window_;
      } else {
        return windowBuilder_.getMessage();
      }
    }

    /**
     * With an existing limit, value's set fields are merged over a copy of it; with none, value is
     * taken as is.
     */
    public Builder mergeLimit(UInt32Value value) {
      if (limitBuilder_ == null) {
        if (limit_ != null) {
          limit_ =
            UInt32Value.newBuilder(limit_).mergeFrom(value).buildPartial();
        } else {
          limit_ = value;
        }
        onChanged();
      } else {
        limitBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * A ResourceLocator takes the typed path; any other message is merged reflectively by the
     * superclass.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof ResourceLocator) {
        mergeFrom((ResourceLocator) other);
        return this;
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Merges with proto3 rules: set messages merge, repeated lists append, and scalars overwrite
     * only when other's value is not the default.
     */
    public Builder mergeFrom(ResourceLocator other) {
      if (other == ResourceLocator.getDefaultInstance()) {
        return this;
      }
      if (other.hasLimit()) {
        mergeLimit(other.getLimit());
      }
      if (entriesBuilder_ == null) {
        if (!other.entries_.isEmpty()) {
          // An empty list here adopts other's list without copying; clearing bit 0x1 marks it
          // shared, so a later add copies it first.
          if (entries_.isEmpty()) {
            entries_ = other.entries_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureEntriesIsMutable();
            entries_.addAll(other.entries_);
          }
          onChanged();
        }
      } else if (!other.entries_.isEmpty()) {
        // An empty field builder is dropped so other's list can be shared as is; it is recreated
        // only when alwaysUseFieldBuilders is set.
        if (entriesBuilder_.isEmpty()) {
          entriesBuilder_.dispose();
          entriesBuilder_ = null;
          entries_ = other.entries_;
          bitField0_ = (bitField0_ & ~0x00000001);
          entriesBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ? getEntriesFieldBuilder() : null;
        } else {
          entriesBuilder_.addAllMessages(other.entries_);
        }
      }
      // Only a non-empty name overwrites, so merging a message with an empty name keeps this
      // builder's name.
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        onChanged();
      }
      if (other.hasWindow()) {
        mergeWindow(other.getWindow());
      }
      // Scope 0 (ANY) in other leaves this builder's scope unchanged.
      if (other.scope_ != 0) {
        setScopeValue(other.getScopeValue());
      }
      if (routesBuilder_ == null) {
        if (!other.routes_.isEmpty()) {
          if (routes_.isEmpty()) {
            routes_ = other.routes_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureRoutesIsMutable();
            routes_.addAll(other.routes_);
          }
          onChanged();
        }
      } else if (!other.routes_.isEmpty()) {
        if (routesBuilder_.isEmpty()) {
          routesBuilder_.dispose();
          routesBuilder_ = null;
          routes_ = other.routes_;
          bitField0_ = (bitField0_ & ~0x00000002);
          routesBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ? getRoutesFieldBuilder() : null;
        } else {
          routesBuilder_.addAllMessages(other.routes_);
        }
      }
      // Same share-or-append rule as entries, with bit 0x4 marking an owned codes list.
      if (!other.codes_.isEmpty()) {
        if (codes_.isEmpty()) {
          codes_ = other.codes_;
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          ensureCodesIsMutable();
          codes_.addAll(other.codes_);
        }
        onChanged();
      }
      if (!other.tags_.isEmpty()) {
        if (tags_.isEmpty()) {
          tags_ = other.tags_;
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          ensureTagsIsMutable();
          tags_.addAll(other.tags_);
        }
        onChanged();
      }
      if (!other.getLabel().isEmpty()) {
        label_ = other.label_;
        onChanged();
      }
      if (!other.aliases_.isEmpty()) {
        if (aliases_.isEmpty()) {
          aliases_ = other.aliases_;
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          ensureAliasesIsMutable();
          aliases_.addAll(other.aliases_);
        }
        onChanged();
      }
      // Unknown fields from other are merged in rather than replacing this builder's.
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    /**
     * Same merge rule as mergeLimit, applied to window.
     */
    public Builder mergeWindow(UInt32Value value) {
      if (windowBuilder_ == null) {
        if (window_ != null) {
          window_ =
            UInt32Value.newBuilder(window_).mergeFrom(value).buildPartial();
        } else {
          window_ = value;
        }
        onChanged();
      } else {
        windowBuilder_.mergeFrom(value);
      }
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    /**
     * No field is required, so a builder is complete in every state.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }
  }
}
