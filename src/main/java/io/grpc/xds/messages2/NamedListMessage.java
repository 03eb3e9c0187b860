/*
 * Holds an immutable protobuf message with a string name at field 2 and a repeated list of
 * FilterConfig messages at field 4, plus unknown fields, built and parsed through its Builder. The
 * static parser feeds wire bytes to Builder.mergeFromStream and returns buildPartial; writeTo and
 * the memoized getSerializedSize encode the name only when non-empty and each item in order. The
 * Builder holds items either as a plain list, whose ownership is tracked by bit 0 of bitField0, or
 * inside a RepeatedFieldBuilderV3 once getItemsFieldBuilder has run. The name is stored as an
 * Object that may be a String or a ByteString and is decoded to a String lazily.
 */
package io.grpc.xds.messages2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class NamedListMessage extends GeneratedMessageV3 implements MessageOrBuilder {

  private static final NamedListMessage defaultInstance = new NamedListMessage();
  private static final long serialVersionUID = 0L;

  /**
   * Failures carry the partially built message, the same way as in the other message types parsed
   * this way.
   */
  private static final Parser<NamedListMessage> parser = new AbstractParser<NamedListMessage>() {
    @Override
    public NamedListMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFromStream(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e2) {
        throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e3) {
        throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  /**
   * volatile because getName may swap a ByteString for its decoded String after construction; a
   * reader on another thread sees either form, and both give the same text.
   */
  private volatile Object name;
  /**
   * Returned as is by getItemsList, so callers share whatever list the builder handed over.
   */
  private List<FilterConfig> items;
  private byte memoizedIsInitialized;

  private NamedListMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    this.memoizedIsInitialized = (byte) -1;
  }

  private NamedListMessage() {
    this.memoizedIsInitialized = (byte) -1;
    this.items = Collections.emptyList();
    this.name = "";
  }

  public static NamedListMessage getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  @Override
  public NamedListMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return AnyProto2.fieldAccessorTable.ensureFieldAccessorsInitialized(NamedListMessage.class, Builder.class);
  }

  public final static Descriptors.Descriptor
      getDescriptor() {
    return AnyProto2.descriptor;
  }

  public static Builder newBuilder() {
    return defaultInstance.toBuilder();
  }

  public List<FilterConfig> getItemsList() {
    return this.items;
  }

  public int getItemsCount() {
    return this.items.size();
  }

  /**
   * Decodes a ByteString name as UTF-8 on the first call and stores the String back, so later
   * calls skip decoding.
   */
  public String getName() {
    Object ref = this.name;
    if (ref instanceof String) {
      return (String) ref;
    }
    String name2 = ((ByteString) ref).toStringUtf8();
    this.name = name2;
    return name2;
  }

  @Override
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    if (b == 1) {
      return true;
    }
    if (b == 0) {
      return false;
    }
    this.memoizedIsInitialized = (byte) 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // The name goes out with tag 18, (2 << 3) | 2, only when non-empty, then each item with tag
    // 34, (4 << 3) | 2, in list order; with an empty name and no items only the unknown fields are
    // written.
    if (!GeneratedMessageV3.isStringEmpty(this.name)) {
      GeneratedMessageV3.writeString(output, 2, this.name);
    }
    for (int i = 0; i < this.items.size(); i++) {
      output.writeMessage(4, this.items.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int iComputeStringSize;
    // Mirrors writeTo field by field so the size matches the bytes written; -1 means not yet
    // computed.
    int i = this.memoizedSize;
    if (i != -1) {
      return i;
    }
    if (GeneratedMessageV3.isStringEmpty(this.name)) {
      iComputeStringSize = 0;
    } else {
      iComputeStringSize = 0 + GeneratedMessageV3.computeStringSize(2, this.name);
    }
    for (int i2 = 0; i2 < this.items.size(); i2++) {
      iComputeStringSize += CodedOutputStream.computeMessageSize(4, this.items.get(i2));
    }
    int serializedSize = iComputeStringSize + getUnknownFields().getSerializedSize();
    this.memoizedSize = serializedSize;
    return serializedSize;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NamedListMessage)) {
      return super.equals(obj);
    }
    NamedListMessage other = (NamedListMessage) obj;
    // Items compare as lists, so order and duplicates matter; names compare as decoded Strings
    // whatever form each side stores.
    if (getItemsList().equals(other.getItemsList()) && getName().equals(other.getName()) && getUnknownFields().equals(other.getUnknownFields())) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int i = this.memoizedHashCode;
    if (i != 0) {
      return i;
    }
    // Items join the mix only when the list is non-empty, as (h * 37 + 4) * 53 + list hash; the
    // name is always folded in as (h * 37 + 2) * 53 + name hash, even when empty, before the final
    // h * 29 + unknown-field hash.
    int hashCode = 779 + getDescriptor().hashCode();
    if (getItemsCount() > 0) {
      hashCode = (((hashCode * 37) + 4) * 53) + getItemsList().hashCode();
    }
    int hashCode2 = ((((hashCode * 37) + 2) * 53) + getName().hashCode()) * 29 + getUnknownFields().hashCode();
    this.memoizedHashCode = hashCode2;
    return hashCode2;
  }

  public static Parser<NamedListMessage> parser() {
    return parser;
  }

  @Override
  public Parser<NamedListMessage> getParserForType() {
    return parser;
  }

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new NamedListMessage();
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  @Override
  public Builder toBuilder() {
    return this == defaultInstance ? new Builder() : new Builder().mergeFromNamedList(this);
  }

  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
    /**
     * Bit 0 set means items is an ArrayList this builder created and may mutate; clear means items
     * may be shared with a message or another builder and must be copied before any add.
     */
    private int bitField0;
    /**
     * Once created it holds the items and items is set to null; every items access checks which
     * holder is live.
     */
    private RepeatedFieldBuilderV3<FilterConfig, FilterConfig.FilterConfigBuilder, MessageOrBuilder> itemsBuilder;
    private List<FilterConfig> items = Collections.emptyList();
    private Object name = "";

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AnyProto2.fieldAccessorTable.ensureFieldAccessorsInitialized(
          NamedListMessage.class, Builder.class);
    }

    private Builder() {}

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    @Override
    public Builder clear() {
      super.clear();
      // With a field builder the list field stays null and the field builder is emptied in place.
      if (this.itemsBuilder == null) {
        this.items = Collections.emptyList();
      } else {
        this.items = null;
        this.itemsBuilder.clear();
      }
      // -2 has every bit set except bit 0, so the AND clears only the ownership bit, matching the
      // shared emptyList assigned above.
      this.bitField0 &= -2;
      this.name = "";
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return AnyProto2.descriptor;
    }

    @Override
    public NamedListMessage getDefaultInstanceForType() {
      return NamedListMessage.getDefaultInstance();
    }

    @Override
    public NamedListMessage build() {
      NamedListMessage result = buildPartial();
      if (result.isInitialized()) {
        return result;
      }
      throw newUninitializedMessageException(result);
    }

    @Override
    public NamedListMessage buildPartial() {
      NamedListMessage result = new NamedListMessage(this);
      int from_bitField0_ = this.bitField0;
      if (this.itemsBuilder == null) {
        // An owned list is wrapped unmodifiable and ownership is dropped, so message and builder
        // share it and the next add in the builder copies first. Example: add two items (bit 0
        // set), build, then add a third: ensureItemsIsMutable copies, so the built message still
        // has two.
        if ((this.bitField0 & 1) != 0) {
          this.items = Collections.unmodifiableList(this.items);
          this.bitField0 &= -2;
        }
        result.items = this.items;
      } else {
        result.items = this.itemsBuilder.build();
      }
      // The name is copied in its stored form, String or ByteString; the message decodes it on
      // demand.
      result.name = this.name;
      onBuilt();
      return result;
    }

    public Builder mergeFromMessage(Message other) {
      if (other instanceof NamedListMessage) {
        return mergeFromNamedList((NamedListMessage) other);
      }
      super.mergeFrom(other);
      return this;
    }

    @Override
    public Builder mergeFrom(Message other) {
      mergeFromMessage(other);
      return this;
    }

    /**
     * Appends other's items after this builder's and takes other's name only when it is non-empty,
     * so an empty name never overwrites a set one.
     */
    public Builder mergeFromNamedList(NamedListMessage other) {
      if (other == NamedListMessage.getDefaultInstance()) {
        return this;
      }
      if (this.itemsBuilder == null) {
        if (!other.items.isEmpty()) {
          // An empty side adopts other's list by reference with the ownership bit cleared,
          // deferring any copy until the next add.
          if (this.items.isEmpty()) {
            this.items = other.items;
            this.bitField0 &= -2;
          } else {
            ensureItemsIsMutable();
            this.items.addAll(other.items);
          }
          onChanged();
        }
      } else if (!other.items.isEmpty()) {
        // An empty field builder is disposed and the list adopted the same way; the field builder
        // is recreated only when alwaysUseFieldBuilders is set, otherwise the plain list path
        // takes over.
        if (this.itemsBuilder.isEmpty()) {
          this.itemsBuilder.dispose();
          this.itemsBuilder = null;
          this.items = other.items;
          this.bitField0 &= -2;
          this.itemsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
        } else {
          this.itemsBuilder.addAllMessages(other.items);
        }
      }
      if (!other.getName().isEmpty()) {
        this.name = other.name;
        onChanged();
      }
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads tags until 0 or until parseUnknownField returns false. A repeated name tag overwrites
     * the earlier name, so the last one wins, and readStringRequireUtf8 fails on invalid UTF-8;
     * each items tag parses one FilterConfig and appends it to whichever holder is live.
     */
    public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Objects.requireNonNull(extensionRegistry);
      boolean done = false;
      while (!done) {
        try {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else if (tag == 18) {
              // field 2: name
              this.name = input.readStringRequireUtf8();
            } else if (tag == 34) {
              // field 4: items
              FilterConfig m = input.readMessage(FilterConfig.parser(), extensionRegistry);
              if (this.itemsBuilder == null) {
                ensureItemsIsMutable();
                this.items.add(m);
              } else {
                this.itemsBuilder.addMessage(m);
              }
            } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
          } catch (InvalidProtocolBufferException e) {
            // Surfaces the underlying IOException when the parse error wraps one.
            throw e.unwrapIOException();
          }
        } catch (Throwable th) {
          // Notifies a parent builder even on failure, since items or the name may already have
          // changed.
          onChanged();
          throw th;
        }
      }
      onChanged();
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

    /**
     * Copies into a fresh ArrayList only while the list is not yet owned, so adopted or built
     * lists are never changed in place; once bit 0 is set, later calls do nothing.
     */
    private void ensureItemsIsMutable() {
      if ((this.bitField0 & 1) == 0) {
        this.items = new ArrayList<>(this.items);
        this.bitField0 |= 1;
      }
    }

    /**
     * Hands the current list to the field builder together with its ownership flag, so the field
     * builder knows whether it may change that list in place, then nulls items so the field
     * builder is the only holder.
     */
    private RepeatedFieldBuilderV3<FilterConfig, FilterConfig.FilterConfigBuilder, MessageOrBuilder> getItemsFieldBuilder() {
      if (this.itemsBuilder == null) {
        this.itemsBuilder = new RepeatedFieldBuilderV3<>(this.items, (this.bitField0 & 1) != 0, getParentForChildren(), isClean());
        this.items = null;
      }
      return this.itemsBuilder;
    }

    @Override
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (Builder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (Builder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (Builder) super.setField(field, value);
    }

    @Override
    public Builder clearField(Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }

    @Override
    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }

    @Override
    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }

    @Override
    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
  }
}
