/*
 * Holds an immutable protobuf message with an unsigned 32-bit integer at field 1 and a message of
 * type n at field 2, together with its builder b_2 and a shared parser e. The parser reads the
 * stream into a fresh builder through l, then copies the builder's fields into a new d_2 with
 * buildPartial. toBuilder and i go the other way, merging a message into a builder through n. The
 * instance d is the default value and is matched by identity.
 */
package io.grpc.xds.i3.c.a.a.b.h.a;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.config3.n;

/**
 * Message with a uint32 field 1 and a nested message field 2.
 */
public final class d_2 extends
    GeneratedMessageV3 implements
    MessageOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use d_2.h() to construct.
  private d_2(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Leaves field 1 at 0 and field 2 null, the unset state for both.
   */
  private d_2() {
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return q.l0;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return q.m0
        .ensureFieldAccessorsInitialized(
            d_2.class, b_2.class);
  }

  /**
   * Kept in a Java int, so values above Integer.MAX_VALUE read back negative here but are still
   * written and sized as unsigned.
   */
  private int a;
  /**
   * @return The uint32 field 1.
   */
  public int f() {
    return a;
  }

  /**
   * Null means field 2 is absent; g tests this, and c falls back to n.d() so callers never get
   * null.
   */
  private n b;
  /**
   * @return Whether the message field 2 is set.
   */
  public boolean g() {
    return b != null;
  }
  /**
   * @return The message field 2, or its default instance when unset.
   */
  public n c() {
    return b == null ? n.d() : b;
  }

  /**
   * Memo for isInitialized: -1 means not yet checked, 1 true, 0 false; only 1 is ever stored, so
   * every call returns true.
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

    c = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // A zero field 1 is omitted, so on the wire 0 looks the same as unset; field 2 is written
    // whenever it is present.
    if (a != 0) {
      output.writeUInt32(1, a);
    }
    if (b != null) {
      output.writeMessage(2, c());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means no cached size. For example, field 1 set to 300 takes 1 tag byte
    // plus a 2-byte varint, 3 bytes in all, while a negative int, treated as unsigned, takes a
    // 5-byte varint.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (a != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(1, a);
    }
    if (b != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, c());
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
    if (!(obj instanceof d_2)) {
      return super.equals(obj);
    }
    d_2 other = (d_2) obj;

    // Field 1 compares by plain value; field 2 is compared only once both sides agree on presence,
    // so an unset field differs from one holding n.d().
    if (f()
        != other.f()) {
      return false;
    }
    if (g() != other.g()) {
      return false;
    }
    if (g()) {
      if (!c()
          .equals(other.c())) {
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
    int hash = memoizedHashCode;
    if (hash != 0) {
      return hash;
    }
    hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + 1;
    // Field 1 mixes in its raw int, so 0 and unset hash the same; field 2 adds its number and hash
    // only when present.
    hash = (53 * hash) + f();
    if (g()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + c().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public b_2 newBuilderForType() {
    return h();
  }

  public static b_2 h() {
    return d.toBuilder();
  }

  public static b_2 i(d_2 prototype) {
    return d.toBuilder().n(prototype);
  }

  @Override
  public b_2 toBuilder() {
    // The default instance yields a bare builder; any other message is copied into a new builder
    // through n.
    return this == d
        ? new b_2() : new b_2().n(this);
  }

  @Override
  protected b_2 newBuilderForType(
      BuilderParent parent) {
    return new b_2(parent);
  }

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
    return new d_2();
  }

  /**
   * Mutable counterpart of d_2. Field 2 is held either as the plain value b or, after i has run,
   * inside the nested builder c, which leaves b null.
   */
  public static final class b_2 extends
      GeneratedMessageV3.Builder<b_2> implements
      MessageOrBuilder {
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return q.m0
          .ensureFieldAccessorsInitialized(
              d_2.class, b_2.class);
    }

    private b_2() {

    }

    private b_2(
        BuilderParent parent) {
      super(parent);

    }

    /**
     * Resets both fields to their defaults.
     */
    public b_2 d() {
      // Resets field 1 to 0 and drops both holders of field 2, including any nested builder, after
      // super clears the unknown fields.
      super.clear();
      a = 0;
      b = null;
      if (c != null) {
        c = null;
      }
      return this;
    }

    @Override
    public b_2 clear() {
      d();
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return q.l0;
    }

    @Override
    public d_2 getDefaultInstanceForType() {
      return d_2.d();
    }

    @Override
    public d_2 build() {
      d_2 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public d_2 buildPartial() {
      // Field 2 comes from the nested builder when one exists, since b is null once c has taken
      // over.
      d_2 result = new d_2(this);
      result.a = a;
      if (c == null) {
        result.b = b;
      } else {
        result.b = c.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public b_2 clone() {
      return super.clone();
    }
    @Override
    public b_2 setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public b_2 clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public b_2 clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public b_2 setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public b_2 addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    public b_2 m(com.google.protobuf.Message other) {
      if (other instanceof d_2) {
        return n((d_2)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @Override
    public b_2 mergeFrom(com.google.protobuf.Message other) {
      m(other);
      return this;
    }

    public b_2 n(d_2 other) {
      // Field 1 is copied through r only when non-zero, so merging a message that holds 0 keeps
      // the builder's value. Field 2 goes through k, which combines it with any existing value.
      if (other == d_2.d()) return this;
      if (other.f() != 0) {
        r(other.f());
      }
      if (other.g()) {
        k(other.c());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    public b_2 l(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Tag 8 is field 1 as a varint (1*8+0) and 18 is field 2 length-delimited (2*8+2);
          // readTag returns 0 at the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // If field 1 occurs more than once, the last value read wins.
              a = input.readUInt32();
              break;
            } // case 8
            case 18: {
              // Reads through the nested builder from i, so repeated occurrences of field 2 merge
              // rather than overwrite.
              input.readMessage(
                  i().getBuilder(),
                  extensionRegistry);
              break;
            } // case 18
            default: {
              // Unknown tags are kept in the unknown field set; false marks an end-group tag and
              // stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The finally block calls onChanged even when parsing fails, so a parent builder is told
        // about the fields read so far.
        throw e.unwrapIOException();
      } finally {
        onChanged();
      } // finally
      return this;
    }

    @Override
    public b_2 mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      l(input, extensionRegistry);
      return this;
    }

    @Override
    public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    private int a;
    /**
     * Sets the uint32 field 1.
     */
    public b_2 r(int value) {

      // Accepts any int, including 0 and negatives; onChanged lets a parent builder see the
      // update.
      this.a = value;
      onChanged();
      return this;
    }

    private n b;
    private com.google.protobuf.SingleFieldBuilderV3<
        n, n.c_2, MessageOrBuilder> c;
    /**
     * @return The message field 2, or its default instance when unset.
     */
    public n h() {
      if (c == null) {
        return b == null ? n.d() : b;
      } else {
        return c.getMessage();
      }
    }
    /**
     * Merges the given value into the message field 2.
     */
    public b_2 k(n value) {
      // Without a nested builder, an existing b is passed to n.l, value goes to the result's k,
      // and its partial build is stored; with no b, value is kept as given. With a nested builder,
      // the merge is left to it.
      if (c == null) {
        if (b != null) {
          n.c_2 merged = n.l(b);
          merged.k(value);
          b = merged.buildPartial();
        } else {
          b = value;
        }
        onChanged();
      } else {
        c.mergeFrom(value);
      }
      return this;
    }
    /**
     * Lazily creates the nested builder for field 2, moving the current value into it.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        n, n.c_2, MessageOrBuilder>
        i() {
      // Creates the nested builder on first use, seeded with h's current value, then nulls b so
      // the value has a single owner.
      if (c == null) {
        c = new com.google.protobuf.SingleFieldBuilderV3<
            n, n.c_2, MessageOrBuilder>(
                h(),
                getParentForChildren(),
                isClean());
        b = null;
      }
      return c;
    }
  }

  /**
   * Shared default instance, with field 1 at 0 and no field 2; n and toBuilder compare against it
   * by identity.
   */
  private static final d_2 d;

  static {
    d = new d_2();
  }

  public static d_2 d() {
    return d;
  }

  private static final com.google.protobuf.Parser<d_2>
      e = new com.google.protobuf.AbstractParser<d_2>() {
    @Override
    public d_2 parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // On any failure the fields parsed so far are attached via buildPartial, and a plain
      // IOException is wrapped, so callers see only InvalidProtocolBufferException.
      b_2 builder = h();
      try {
        builder.l(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException()
            .setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  @Override
  public com.google.protobuf.Parser<d_2> getParserForType() {
    return e;
  }

  @Override
  public d_2 getDefaultInstanceForType() {
    return d;
  }

}
