/*
 * Holds an immutable protobuf message with one repeated string field, number 1, plus unknown
 * fields, and its builder b_2. The builder keeps strings in a LazyStringList b, whose ownership is
 * tracked by bit 0x1 of a. l() merges another m, j() reads wire input and requires UTF-8, and
 * buildPartial() gives the new m an unmodifiable view of b. The parser d runs j() on a fresh
 * builder and attaches the partial result to any error; size and hash are computed once and
 * stored.
 */
package io.grpc.xds.i3.c.a.a.b.a.a;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class m extends GeneratedMessageV3 implements MessageOrBuilder {
  public static b_2 g() {
    return c.toBuilder();
  }

  public static b_2 h(m prototype) {
    return c.toBuilder().l(prototype);
  }

  public b_2 toBuilder() {
    return this == c
        ? new b_2() : new b_2().l(this);
  }

  private static final long serialVersionUID = 0L;

  public static final class b_2 extends
      GeneratedMessageV3.Builder<b_2> implements
      MessageOrBuilder {

    /**
     * Bit 0x1 is set only while b is a private LazyStringArrayList owned by this builder; when
     * clear, b may be shared and must be copied before any change.
     */
    private int a;
    private LazyStringList b = LazyStringArrayList.EMPTY;

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return c_2.x
          .ensureFieldAccessorsInitialized(
              m.class, b_2.class);
    }

    // Construct using m.g()
    private b_2() {

    }

    private b_2(BuilderParent parent) {
      super(parent);

    }
    public b_2 d() {
      super.clear();
      // Goes back to the shared empty list, which is why the ownership bit must be cleared too.
      b = LazyStringArrayList.EMPTY;
      a = (a & ~0x00000001);
      return this;
    }

    public b_2 clear() {
      d();
      return this;
    }

    public Descriptors.Descriptor
    getDescriptorForType() {
      return c_2.w;
    }

    public m getDefaultInstanceForType() {
      return m.c();
    }

    public m build() {
      m result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public m buildPartial() {
      m result = new m(this);
      int fromBitField = a;
      // The view is handed to the result and the bit cleared, so a later add copies through h()
      // and the built message does not change.
      if (((fromBitField & 0x00000001) != 0)) {
        b = b.getUnmodifiableView();
        a = (a & ~0x00000001);
      }
      result.a = b;
      onBuilt();
      return result;
    }

    public b_2 clone() {
      return (b_2) super.clone();
    }
    public b_2 setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (b_2) super.setField(field, value);
    }
    public b_2 clearField(
        Descriptors.FieldDescriptor field) {
      return (b_2) super.clearField(field);
    }
    public b_2 clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (b_2) super.clearOneof(oneof);
    }
    public b_2 setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (b_2) super.setRepeatedField(field, index, value);
    }
    public b_2 addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (b_2) super.addRepeatedField(field, value);
    }
    /**
     * Another m merges field by field through l(); any other Message uses the superclass merge by
     * descriptor.
     */
    public b_2 k(Message other) {
      if (other instanceof m) {
        return this.l((m) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public b_2 mergeFrom(Message other) {
      k(other);
      return this;
    }

    /**
     * Merging the default instance changes nothing. An empty b adopts other.a by reference,
     * unowned; otherwise h() copies it first and then appends. Example: b ["x"] owned, other
     * ["y"], giving ["x","y"].
     */
    public b_2 l(m other) {
      if (other == m.c()) {
        return this;
      }
      if (!other.a.isEmpty()) {
        if (b.isEmpty()) {
          b = other.a;
          a = (a & ~0x00000001);
        } else {
          h();
          b.addAll(other.a);
        }
        onChanged();
      }
      // Unknown fields are merged whether or not any strings were added.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    // Reads fields until the end of the input or an end-group tag.
    public b_2 j(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is (1 << 3) | 2, field 1 as length-delimited.
            case 10: {
              // Invalid UTF-8 throws here; the exception is rethrown through unwrapIOException and
              // the parser attaches the partial message.
              String s = input.readStringRequireUtf8();
              h();
              b.add(s);
              break;
            }
            default: {
              // Unrecognised fields are kept as unknown fields; a false return, as for an
              // end-group tag, stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.unwrapIOException();
      } finally {
        // Runs even after a failure, so strings already read are reported as a change.
        onChanged();
      }
      return this;
    }

    public b_2 mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      j(input, extensionRegistry);
      return this;
    }

    public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (b_2) super.mergeUnknownFields(unknownFields);
    }

    public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
      return (b_2) super.setUnknownFields(unknownFields);
    }

    /**
     * Copy-on-write: only the first change after b was shared copies it.
     */
    private void h() {
      if (!((a & 0x00000001) != 0)) {
        b = new LazyStringArrayList(b);
        a |= 0x00000001;
      }
    }
  }

  /**
   * Caches the result of isInitialized: -1 means not yet checked, 1 means initialized.
   */
  private byte b = -1;

  // Use m.g() to construct.
  private m(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private m() {
    a = LazyStringArrayList.EMPTY;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new m();
  }


  public static final Descriptors.Descriptor
      getDescriptor() {
    return c_2.w;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return c_2.x
        .ensureFieldAccessorsInitialized(
            m.class, b_2.class);
  }

  // Repeated string field, number 1.
  private LazyStringList a;
  public ProtocolStringList
      f() {
    return a;
  }
  public int e() {
    return a.size();
  }
  /**
   * b is only ever -1 or 1 here, so this returns true and the first call stores 1.
   */
  public final boolean isInitialized() {
    byte isInitialized = b;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    b = 1;
    return true;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    for (int i = 0; i < a.size(); i++) {
      // getRaw gives the stored form, String or ByteString, so no conversion is forced before
      // writing.
      GeneratedMessageV3.writeString(output, 1, a.getRaw(i));
    }
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    {
      // Each string costs its length prefix plus its bytes, plus one byte for tag 10. Example:
      // ["ab","c"] gives (1+2)+(1+1) = 5, plus 2 tag bytes, for 7.
      int dataSize = 0;
      for (int i = 0; i < a.size(); i++) {
        dataSize += computeStringSizeNoTag(a.getRaw(i));
      }
      size += dataSize;
      size += 1 * f().size();
    }
    size += unknownFields.getSerializedSize();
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
    if (!(obj instanceof m)) {
      return super.equals(obj);
    }
    m other = (m) obj;

    if (!f()
        .equals(other.f())) {
      return false;
    }
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. The field number 1 is mixed in only for a non-empty list.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (e() > 0) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + f().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }


  private static final Parser<m> d =
      new AbstractParser<m>() {
    public m parsePartialFrom(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      b_2 builder = m.g();
      try {
        builder.j(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Every failure path attaches the strings read so far; a plain IOException is wrapped
        // first.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public Parser<m> getParserForType() {
    return d;
  }

  public m getDefaultInstanceForType() {
    return c;
  }

  public b_2 newBuilderForType() {
    return g();
  }

  protected b_2 newBuilderForType(BuilderParent parent) {
    return new b_2(parent);
  }

  /**
   * The shared empty instance; l() and toBuilder() compare against it by identity.
   */
  private static final m c;
  static {
    c = new m();
  }

  public static m c() {
    return c;
  }

}
