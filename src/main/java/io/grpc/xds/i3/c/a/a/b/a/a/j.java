/*
 * Defines an immutable message with two optional message-typed fields, number 1 holding a c_2
 * value and number 2 a BoolValue, together with its builder b_2 and a parser. Parsing runs through
 * the parser's parsePartialFrom, which feeds a fresh builder through b_2.m and then calls
 * buildPartial, which copies the builder's fields into a new j. On the message side presence is a
 * null check, so an unset field reads back as a default instance but is skipped when writing,
 * sizing, comparing and hashing. The builder keeps each field either as a plain value or, once a
 * nested builder is requested, inside a SingleFieldBuilderV3, never both.
 */
package io.grpc.xds.i3.c.a.a.b.a.a;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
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

/**
 * Generated message with a message field (1) and a {@code BoolValue} field (2).
 */
public final class j extends GeneratedMessageV3 implements
    MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use j.i() to construct.
  private j(GeneratedMessageV3.Builder<?> builder) {
    // Used by buildPartial; the superclass takes the unknown fields from the builder.
    super(builder);
  }

  /**
   * Leaves both fields null; used only for the default instance and by newInstance.
   */
  private j() {  }

  @Override
  protected Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new j();
  }

  /**
   * Returns the descriptor for this message type.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return c_2.A;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // Field accessors are bound lazily on first use, tying reflective field access to j and its
    // builder.
    return c_2.B
        .ensureFieldAccessorsInitialized(
            j.class, b_2.class);
  }

  // Field Number 1
  private io.grpc.xds.i3.c.a.a.e.l.f.c_2 a;
  /**
   * Returns field 1, or its default instance when unset.
   */
  public io.grpc.xds.i3.c.a.a.e.l.f.c_2 f() {
    // Null means unset; returning the shared default instance spares callers a null check while
    // h() still reports absence.
    return a == null ? io.grpc.xds.i3.c.a.a.e.l.f.c_2.h() : a;
  }
  /**
   * Whether field 1 is set.
   */
  public boolean h() {
    return a != null;
  }

  // Field Number 2
  private com.google.protobuf.BoolValue b;
  /**
   * Returns field 2, or its default instance when unset.
   */
  public com.google.protobuf.BoolValue e() {
    return b == null ? com.google.protobuf.BoolValue.getDefaultInstance() : b;
  }
  /**
   * Whether field 2 is set.
   */
  public boolean g() {
    return b != null;
  }

  /**
   * Memo for isInitialized: -1 not yet computed, 1 initialized, 0 not initialized.
   */
  private byte c = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = c;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // With no required fields to check, the first call caches 1 and later calls return at the
    // first test.
    c = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Only set fields are written, in field-number order, followed by the unknown fields so that
    // they survive a round trip.
    if (a != null) {
      output.writeMessage(1, f());
    }
    if (b != null) {
      output.writeMessage(2, e());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; the message is immutable, so the cached total stays
    // valid.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (a != null) {
      size += CodedOutputStream
          .computeMessageSize(1, f());
    }
    if (b != null) {
      size += CodedOutputStream
          .computeMessageSize(2, e());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof j)) {
      return super.equals(obj);
    }
    j other = (j) obj;

    // Presence is compared first because f() returns a default instance when unset, so a field set
    // to its default would otherwise equal an absent one.
    if (h() != other.h()) {
      return false;
    }
    if (h()) {
      if (!f()
          .equals(other.f())) {
        return false;
      }
    }
    if (g() != other.g()) {
      return false;
    }
    if (g()) {
      if (!e()
          .equals(other.e())) {
        return false;
      }
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks an uncomputed hash; a hash that happens to be zero is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (h()) {
      // Each present field mixes in its number before its value, so the same value in field 1 or
      // field 2 hashes differently; with only field 1 set, the running hash h becomes 37*h+1, then
      // 53 times that plus the value's hash.
      hash = (37 * hash) + 1;
      hash = (53 * hash) + f()
          .hashCode();
    }
    if (g()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + e()
          .hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public b_2 newBuilderForType() {
    return i();
  }

  /**
   * Returns a new, empty builder.
   */
  public static b_2 i() {
    // Going through toBuilder on the default instance yields an empty builder.
    return d.toBuilder();
  }

  /**
   * Returns a new builder initialized from the given message.
   */
  public static b_2 j(j prototype) {
    b_2 builder = d.toBuilder();
    builder.o(prototype);
    return builder;
  }

  @Override
  public b_2 toBuilder() {
    b_2 builder;
    // The default instance has nothing to merge, so an empty builder is made directly.
    if (this == d) {
      builder = new b_2();
    } else {
      builder = new b_2();
      builder.o(this);
    }
    return builder;
  }

  @Override
  protected b_2 newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // A builder with a parent reports its changes to that parent, for use as a nested builder.
    return new b_2(parent);
  }

  /**
   * Returns the default instance.
   */
  public static j c() {
    return d;
  }

  private static final j d;

  static {
    // Both fields stay null here, so h() and g() are false on the default instance.
    d = new j();
  }

  public static final class b_2 extends
      GeneratedMessageV3.Builder implements
      MessageOrBuilder {
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return c_2.B
          .ensureFieldAccessorsInitialized(
              j.class, b_2.class);
    }

    private b_2() {
    }

    private b_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    /**
     * Clears both fields.
     */
    public b_2 d() {
      // Drops both the plain value and any nested builder for each field, so the next read returns
      // the default instance and the next nested-builder request starts fresh.
      super.clear();
      if (b == null) {
        a = null;
      } else {
        a = null;
        b = null;
      }
      if (d == null) {
        c = null;
      } else {
        c = null;
        d = null;
      }
      return this;
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
      d();
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return c_2.A;
    }

    @Override
    public j getDefaultInstanceForType() {
      return j.c();
    }

    @Override
    public j build() {
      j result = buildPartial();
      // With no required fields, isInitialized returns true, so build gives the same result as
      // buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public j buildPartial() {
      j result = new j(this);
      // When a nested builder exists it owns the value, so its build() is used in place of the
      // plain field.
      if (b == null) {
        result.a = a;
      } else {
        result.a = b.build();
      }
      if (d == null) {
        result.b = c;
      } else {
        result.b = d.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public b_2 clone() {
      return (b_2) super.clone();
    }
    @Override
    public b_2 setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (b_2) super.setField(field, value);
    }
    @Override
    public b_2 clearField(
        Descriptors.FieldDescriptor field) {
      return (b_2) super.clearField(field);
    }
    @Override
    public b_2 clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (b_2) super.clearOneof(oneof);
    }
    @Override
    public b_2 setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (b_2) super.setRepeatedField(field, index, value);
    }
    @Override
    public b_2 addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (b_2) super.addRepeatedField(field, value);
    }

    /**
     * Merges another message, field by field when it is of this type.
     */
    public b_2 n(Message other) {
      // Other message types fall back to the base class's merge, which matches fields by
      // descriptor.
      if (other instanceof j) {
        return o((j)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
      n(other);
      return this;
    }

    /**
     * Merges the set fields and unknown fields of the given message.
     */
    public b_2 o(j other) {
      // Merging the default instance changes nothing, so it returns early without calling
      // onChanged.
      if (other == j.c()) {
        return this;
      }
      // Only fields set on other are merged; q and p combine each with any value already present
      // instead of replacing it.
      if (other.h()) {
        q(other.f());
      }
      if (other.g()) {
        p(other.e());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads fields from the stream until its end or an end-group tag.
     */
    public b_2 m(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // The registry must be non-null; it is passed on to the nested reads and to
      // parseUnknownField.
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input; a tag is the field number shifted left by three
          // plus the wire type, so 10 is field 1 and 18 is field 2, both length-delimited (type
          // 2).
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Reading through the nested builder merges into any current value, so a field that
              // appears twice on the wire is merged rather than replaced.
              input.readMessage(
                  l().getBuilder(),
                  extensionRegistry);

              break;
            } // case 10
            case 18: {
              input.readMessage(j().getBuilder(), extensionRegistry);
              break;
            } // case 18
            default: {
              // Unrecognized tags are stored as unknown fields; parseUnknownField returns false
              // only for an end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // An IOException that was wrapped during parsing is rethrown as itself.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so a parent builder learns of the fields read before the error.
        onChanged();
      } // finally
      return this;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      m(input, extensionRegistry);
      return this;
    }

    @Override
    public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (b_2) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
      return (b_2) super.setUnknownFields(unknownFields);
    }

    private io.grpc.xds.i3.c.a.a.e.l.f.c_2 a;
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.i3.c.a.a.e.l.f.c_2, io.grpc.xds.i3.c.a.a.e.l.f.c_2.c_3, MessageOrBuilder> b;
    /**
     * Returns field 1, or its default instance when unset.
     */
    public io.grpc.xds.i3.c.a.a.e.l.f.c_2 k() {
      // Once the nested builder exists it holds the current value, so the plain field would be
      // stale.
      if (b == null) {
        return a == null ? io.grpc.xds.i3.c.a.a.e.l.f.c_2.h() : a;
      } else {
        return b.getMessage();
      }
    }
    /**
     * Merges the given value into field 1.
     */
    public b_2 q(io.grpc.xds.i3.c.a.a.e.l.f.c_2 value) {
      // Without a nested builder, a set value is combined with the new one through the nested
      // type's builder and the partial result replaces it; an unset field simply stores value.
      if (b == null) {
        if (a != null) {
          io.grpc.xds.i3.c.a.a.e.l.f.c_2.c_3 merged =
            io.grpc.xds.i3.c.a.a.e.l.f.c_2.m(a);
          merged.m(value);
          a = merged.buildPartial();
        } else {
          a = value;
        }
        onChanged();
      } else {
        b.mergeFrom(value);
      }
      return this;
    }
    /**
     * Lazily creates the nested builder for field 1.
     */
    private
        com.google.protobuf.SingleFieldBuilderV3<
          io.grpc.xds.i3.c.a.a.e.l.f.c_2, io.grpc.xds.i3.c.a.a.e.l.f.c_2.c_3, MessageOrBuilder>
          l() {
      if (b == null) {
        // The nested builder is seeded with the current value, which then lives only there, so a
        // is cleared to keep a single owner.
        b = new com.google.protobuf.SingleFieldBuilderV3<>(
            k(),
            getParentForChildren(),
            isClean());
        a = null;
      }
      return b;
    }

    private com.google.protobuf.BoolValue c;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder,
        com.google.protobuf.BoolValueOrBuilder> d;
    /**
     * Returns field 2, or its default instance when unset.
     */
    public com.google.protobuf.BoolValue i() {
      if (d == null) {
        return c == null ? com.google.protobuf.BoolValue.getDefaultInstance() : c;
      } else {
        return d.getMessage();
      }
    }
    /**
     * Merges the given value into field 2.
     */
    public b_2 p(com.google.protobuf.BoolValue value) {
      if (d == null) {
        if (c != null) {
          // A proto3 merge copies only non-default scalars: a current true merged with false stays
          // true, while false merged with true becomes true.
          c =
            com.google.protobuf.BoolValue.newBuilder(c).mergeFrom(value).buildPartial();
        } else {
          c = value;
        }
        onChanged();
      } else {
        d.mergeFrom(value);
      }
      return this;
    }
    /**
     * Lazily creates the nested builder for field 2.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder,
        com.google.protobuf.BoolValueOrBuilder>
          j() {
      if (d == null) {
        d = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder,
            com.google.protobuf.BoolValueOrBuilder>(
                i(),
                getParentForChildren(),
                isClean());
        c = null;
      }
      return d;
    }
  }
  private static final Parser<j>
      e = new AbstractParser<j>() {
    @Override
    public j parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each call gets a fresh empty builder, so parses share no state.
      j.b_2 builder = j.i();
      try {
        builder.m(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Each failure path attaches what was read so far as the unfinished message and reports it
        // as InvalidProtocolBufferException.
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

  @Override
  public Parser<j> getParserForType() {
    return e;
  }

  @Override
  public j getDefaultInstanceForType() {
    return d;
  }

}
