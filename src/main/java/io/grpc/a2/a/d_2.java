/*
 * A protobuf message with a single string field, number 1, whose value sits in field a. It can be
 * a String, or a ByteString that getName decodes as UTF-8 and caches. The builder b_2 collects the
 * value through n (set), k (merge from another d_2) or i (wire parsing), and buildPartial copies
 * it into a new d_2. The static parser d starts a builder from the empty default instance c and
 * runs i over the input. On any failure it attaches the partly built message to the thrown
 * exception. Serialized size and hash code are computed on first use and then reused.
 */
package io.grpc.a2.a;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.util.Objects;

public final class d_2 extends GeneratedMessageV3 implements
    MessageOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Shared default instance with an empty name. toBuilder and k compare against it by reference,
   * so merging it is a no-op.
   */
  private static final d_2 c;
  private static final com.google.protobuf.Parser<d_2>
      d;

  /**
   * getName accepts either a String or a ByteString here. The field is volatile so the String that
   * getName caches is seen by other threads reading the same message.
   */
  private volatile Object a;

  public static d_2 c() {
    return c;
  }

  public static b_2 e() {
    return c.toBuilder();
  }

  /**
   * Seeds a builder from the empty default, then merges src through k, so only a non-empty name
   * and the unknown fields of src are carried over.
   */
  public static b_2 f(final d_2 src) {
    final b_2 builder = c.toBuilder();
    builder.k(src);
    return builder;
  }

  private d_2(final com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Backs the default instance and newInstance, so both start with the empty name.
   */
  private d_2() {
    a = "";
  }

  @Override
  protected Object newInstance(final UnusedPrivateParameter unused) {
    return new d_2();
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return i.c;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return i.d
        .ensureFieldAccessorsInitialized(d_2.class, b_2.class);
  }

  @Override
  public Parser<d_2> getParserForType() {
    return d;
  }

  @Override
  public d_2 getDefaultInstanceForType() {
    return c;
  }

  /**
   * A String is returned as is. A ByteString is decoded as UTF-8 and the result is written back
   * into a, so later calls skip the decoding.
   */
  public String getName() {
    Object ref = a;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      a = s;
      return s;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // An empty name is not written at all, so a message with no name and no unknown fields
    // serializes to zero bytes.
    if (!isStringEmpty(a)) {
      writeString(output, 1, a);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize of -1 means not yet computed. Any other value is the cached total from an
    // earlier call.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!isStringEmpty(a)) {
      size += computeStringSize(1, a);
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
    if (!(obj instanceof d_2)) {
      return super.equals(obj);
    }
    d_2 other = (d_2) obj;

    if (!getName()
        .equals(other.getName())) {
      return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor, the field number 1, the name and then the unknown fields, each step
    // with its own prime multiplier. The result is cached in memoizedHashCode, where 0 means not
    // yet computed.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getName().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Cache for isInitialized: -1 means unknown, 1 means true, 0 means false. With no required
   * fields, only 1 is ever stored.
   */
  private byte b = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = b;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    b = 1;
    return true;
  }

  @Override
  public b_2 newBuilderForType() {
    return e();
  }

  @Override
  protected b_2 newBuilderForType(final BuilderParent parent) {
    final b_2 builder = new b_2(parent);
    return builder;
  }

  @Override
  public b_2 toBuilder() {
    // The default instance maps to a fresh empty builder. Any other instance is copied into a new
    // builder through k.
    return this == c
        ? new b_2() : new b_2().k(this);
  }

  static {
    c = new d_2();
    // Parses into a fresh builder. On failure, the fields read before the error travel with the
    // exception via setUnfinishedMessage. A plain IOException is wrapped, so callers only see
    // InvalidProtocolBufferException.
    d = new AbstractParser<d_2>() {
      @Override
      public d_2 parsePartialFrom(
          final CodedInputStream input,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        final b_2 builder = d_2.e();
        try {
          builder.i(input, extensionRegistry);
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
  }

  /**
   * Mutable counterpart of d_2. Field a holds the pending name and defaults to the empty string.
   */
  public static final class b_2 extends GeneratedMessageV3.Builder implements
      MessageOrBuilder {
    private Object a = "";

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return i.c;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return i.d
          .ensureFieldAccessorsInitialized(d_2.class, b_2.class);
    }

    /**
     * Null is rejected with a NullPointerException before any state changes. onChanged then
     * notifies a parent builder, if there is one.
     */
    public b_2 n(final String value) {
      Objects.requireNonNull(value);

      a = value;
      onChanged();
      return this;
    }

    /**
     * super.clear resets the unknown fields, then the name goes back to empty. The clear override
     * delegates here.
     */
    public b_2 d() {
      super.clear();
      a = "";

      return this;
    }

    @Override
    public b_2 clone() {
      return (b_2) super.clone();
    }

    @Override
    public b_2 setField(
        final com.google.protobuf.Descriptors.FieldDescriptor field,
        final Object value) {
      return (b_2) super.setField(field, value);
    }

    @Override
    public b_2 clearField(
        final com.google.protobuf.Descriptors.FieldDescriptor field) {
      return (b_2) super.clearField(field);
    }

    @Override
    public b_2 clearOneof(
        final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return (b_2) super.clearOneof(oneof);
    }

    @Override
    public b_2 setRepeatedField(
        final com.google.protobuf.Descriptors.FieldDescriptor field,
        final int index, final Object value) {
      return (b_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public b_2 addRepeatedField(
        final com.google.protobuf.Descriptors.FieldDescriptor field,
        final Object value) {
      return (b_2) super.addRepeatedField(field, value);
    }

    /**
     * Sends a d_2 to the typed merge k. Any other message goes through the reflective superclass
     * merge.
     */
    public b_2 j(final com.google.protobuf.Message other) {
      if (other instanceof d_2) {
        return k((d_2) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @Override
    public AbstractMessage.Builder mergeFrom(final com.google.protobuf.Message other) {
      j(other);
      return this;
    }

    public b_2 i(final CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry fails here, before any input is read.
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input. Tag 10 is field 1 with wire type 2, that is (1
          // << 3) | 2. If tag 10 appears twice, the later string replaces the earlier one, so the
          // last name wins.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              a = input.readStringRequireUtf8();

              break;
            } // case 10
            default: {
              // Unrecognised tags are stored in the unknown field set. parseUnknownField returns
              // false on an end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the protocol exception wraps an IOException, that IOException is rethrown instead,
        // matching the declared signature.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder learns about fields already read.
        onChanged();
      } // finally
      return this;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(final CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      i(input, extensionRegistry);
      return this;
    }

    /**
     * Keeps proto3 merge rules. The default instance is skipped. An empty name in other leaves the
     * current name alone: merging "" onto "x" keeps "x", while merging "y" gives "y". Unknown
     * fields are appended.
     */
    public b_2 k(final d_2 other) {
      if (other == d_2.c()) {
        return this;
      }
      if (!other.getName().isEmpty()) {
        a = other.a;
        onChanged();
      }
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
      d();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // The message has no required fields, so a builder is always complete.
      return true;
    }

    @Override
    public d_2 getDefaultInstanceForType() {
      return d_2.c();
    }

    @Override
    public d_2 build() {
      // Because isInitialized always returns true, this check never throws, and build behaves like
      // buildPartial.
      final d_2 message = buildPartial();
      if (!message.isInitialized()) {
        throw newUninitializedMessageException(message);
      }
      return message;
    }

    @Override
    public d_2 buildPartial() {
      // The builder-taking constructor carries over the unknown fields, and the name is copied by
      // hand. onBuilt lets the builder mark itself clean.
      final d_2 result = new d_2(this);
      result.a = a;
      onBuilt();
      return result;
    }

    @Override
    public final b_2 mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
      return (b_2) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final b_2 setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
      return (b_2) super.setUnknownFields(unknownFields);
    }

    private b_2() {
    }

    private b_2(BuilderParent parent) {
      super(parent);
    }
  }
}
