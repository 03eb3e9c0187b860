/*
 * Defines a protocol buffer message with a single string field (field number 1) together with its
 * mutable builder. The field is held as an Object that is either a String or a ByteString, and
 * getText decodes a ByteString as UTF-8 on first read and keeps the String. Builders create
 * messages through buildPartial, and the shared PARSER fills a fresh builder from the wire. An
 * empty string is left off the wire entirely. Size and hash code are cached on the immutable
 * message, so an instance must not change after it is built.
 */
package io.grpc.xds.messages;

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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

@SuppressWarnings("serial")
public final class StringConfig extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * Holds a String or a ByteString; it is volatile so that the String cached by getText is visible
   * to other threads reading the same instance.
   */
  private volatile Object text_;
  /**
   * Three-state cache for isInitialized: -1 means not yet computed and 1 means initialized;
   * nothing here stores 0.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Used by buildPartial; the superclass takes over the builder's unknown fields, and the caller
   * then copies text_ in.
   */
  private StringConfig(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private StringConfig() {
    text_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new StringConfig();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return StringConfigOuter.DESCRIPTOR;
  }

  @Override
  public StringConfig
  getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public String getText() {
    // Reads the field once into a local, so a concurrent replacement of text_ cannot split the
    // type check from the cast.
    Object ref = text_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      // Decoding happens at most once per instance for this field; later calls find a String and
      // return it directly.
      String s = bs.toStringUtf8();
      text_ = s;
      return s;
    }
  }
  
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return StringConfigOuter.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
            StringConfig.class, StringConfigBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    // The message has no required fields, so the first call stores 1 and every later call takes
    // the first branch.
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
    // These superclass helpers accept either a String or a ByteString, so the field is written
    // without forcing decoding; an empty value is omitted.
    if (!isStringEmpty(text_)) {
      writeString(output, 1, text_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1, which marks "not computed"; after the first call the cached total
    // is returned unchanged.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!isStringEmpty(text_)) {
      // For example "abc" costs 5 bytes: 1 tag byte, 1 length byte and 3 UTF-8 bytes.
      size += computeStringSize(1, text_);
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
    if (!(obj instanceof StringConfig)) {
      // A non-StringConfig argument falls back to the superclass comparison instead of returning
      // false outright.
      return super.equals(obj);
    }
    StringConfig other = (StringConfig) obj;

    // Compares decoded text, so a String and a ByteString with the same UTF-8 content are equal;
    // both sides may be decoded and cached as a side effect.
    if (!getText()
        .equals(other.getText())) {
      return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 0 doubles as "not computed", so a hash that happens to come out as 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 779;
    hash = hash + getDescriptor().hashCode();
    hash = (37 * hash) + 1;
    // Hashes the decoded String, in line with equals, so instances with equal text get equal
    // hashes whatever form they stored.
    hash = (53 * hash) + getText()
        .hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static StringConfig
  getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected StringConfigBuilder
      newBuilderForType(BuilderParent parent) {
    return new StringConfigBuilder(parent);
  }

  private static final long serialVersionUID = 0L;

  /**
   * Shared empty instance; toBuilder and mergeFrom compare against it by identity to skip work.
   */
  private static final StringConfig
      DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StringConfig();
  }

  /**
   * On any failure the partly filled builder is still built and attached to the thrown
   * InvalidProtocolBufferException, so callers can inspect what was read before the error.
   */
  private static final Parser<StringConfig>
      PARSER = new AbstractParser<StringConfig>() {
    @Override
    public StringConfig parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      StringConfigBuilder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
            return builder.buildPartial();
      }
    };

  @Override
  public Parser<StringConfig> getParserForType() {
    return PARSER;
  }

  @Override
  public StringConfigBuilder newBuilderForType() {
    return newBuilder();
  }

  public static StringConfigBuilder newBuilder() {
    // The default instance's toBuilder returns a plain new builder, so this skips merging an empty
    // message.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static StringConfigBuilder newBuilder(StringConfig prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public StringConfigBuilder toBuilder() {
    return (this == DEFAULT_INSTANCE)
        ? new StringConfigBuilder()
        : new StringConfigBuilder().mergeFrom(this);
  }

  public static final class StringConfigBuilder
        extends GeneratedMessageV3.Builder<StringConfigBuilder>
        implements MessageOrBuilder {
    /**
     * Builder copy of the field in the same String-or-ByteString form, starting empty to match a
     * fresh message.
     */
    private Object text_ = "";

    @Override
    public Descriptors.Descriptor
          getDescriptorForType() {
      return StringConfigOuter.DESCRIPTOR;
    }

    @Override
    public StringConfig getDefaultInstanceForType() {
      return StringConfig.getDefaultInstance();
    }

    @Override
    protected FieldAccessorTable
          internalGetFieldAccessorTable() {
      return StringConfigOuter.FIELD_ACCESSOR_TABLE
          .ensureFieldAccessorsInitialized(
              StringConfig.class,
                  StringConfigBuilder.class);
    }

    private StringConfigBuilder() {
    }

    private StringConfigBuilder(
        BuilderParent parent) {
      super(parent);
    }

    @Override
    public StringConfigBuilder clear() {
      super.clear();
      text_ = "";
      return this;
    }

    @Override
    public StringConfig build() {
      StringConfig result = buildPartial();
      // Never throws here, because isInitialized on a freshly built message returns true.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public StringConfig buildPartial() {
      StringConfig result = new StringConfig(this);
      // Shares the builder's reference; Strings and ByteStrings are immutable, so later builder
      // changes replace text_ rather than altering the built message.
      result.text_ = text_;
      onBuilt();
      return result;
    }

    @Override
    public StringConfigBuilder clone() {
      return super.clone();
    }

    @Override
    public StringConfigBuilder setField(
                              Descriptors.FieldDescriptor field,
                              Object value) {
      return super.setField(field, value);
    }

    @Override
    public StringConfigBuilder clearField(
                                Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    @Override
    public StringConfigBuilder clearOneof(
                                     Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @Override
    public StringConfigBuilder setRepeatedField(
                                        Descriptors.FieldDescriptor field,
                                        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    @Override
    public StringConfigBuilder addRepeatedField(
                                        Descriptors.FieldDescriptor field,
                                        Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public StringConfigBuilder mergeFrom(Message other) {
      mergeGeneric(other);
      return this;
    }

    /**
     * A StringConfig takes the typed merge below; any other Message goes through the
     * descriptor-based merge of the superclass.
     */
    public StringConfigBuilder mergeGeneric(Message other) {
      if (other instanceof StringConfig) {
        return mergeFrom((StringConfig) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public StringConfigBuilder mergeFrom(
        StringConfig other) {
      // Merging the shared default instance changes nothing, so the method returns before touching
      // unknown fields or calling onChanged.
      if (other == StringConfig.getDefaultInstance()) {
        return this;
      }
      // Only non-empty text is copied, so merging a message with "" keeps this builder's current
      // text; the raw field is copied, keeping whatever form it holds.
      if (!other.getText().isEmpty()) {
        text_ = other.text_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    public StringConfigBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry fails before any input is read.
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 is the tag for field 1 with length-delimited wire type, (1 << 3) | 2; bytes that
            // are not valid UTF-8 make the read throw InvalidProtocolBufferException.
            case 10:
              text_ = input.readStringRequireUtf8();
              break;
            default: {
              // parseUnknownField stores the field among the unknown fields and returns false on
              // an end-group tag, which also stops reading.
              if (!super.parseUnknownField(
                  input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the parse error wraps an underlying IOException, that exception is rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure too, so any parent builder hears of fields already read before the
        // error.
        onChanged();
      } // finally
      return this;
    }

    @Override
    public final StringConfigBuilder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final StringConfigBuilder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }
}
