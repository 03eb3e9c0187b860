/*
 * Holds an immutable protobuf message with one repeated message field, number 2, plus unknown
 * fields, and its mutable builder b_2. Builders start from the shared empty instance c through
 * g(), h() or toBuilder(). Inside a builder, m() merges another l, k() reads wire input, and
 * buildPartial() hands the gathered list to a new l. The builder keeps the list either in the
 * plain list b or, once j() has run, in the field builder c, never in both at once. The parser d
 * runs k() on a fresh builder; sizes and hashes are computed once and stored.
 */
package io.grpc.xds.i3.c.a.a.b.a.a;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class l extends GeneratedMessageV3 implements MessageOrBuilder {
  public static b_2 g() {
    return c.toBuilder();
  }

  /**
   * Starts from an empty builder and merges the prototype; since m() skips the default instance,
   * h(c()) yields an empty builder.
   */
  public static b_2 h(l prototype) {
    return c.toBuilder().m(prototype);
  }

  /**
   * The default instance takes the short path because merging it would change nothing.
   */
  public b_2 toBuilder() {
    return this == c
        ? new b_2() : new b_2().m(this);
  }

  private static final long serialVersionUID = 0L;

  public static final class b_2 extends
      GeneratedMessageV3.Builder<b_2> implements
      MessageOrBuilder {

    /**
     * Bit 0x1 is set only while b is a private ArrayList owned by this builder; when clear, b may
     * be shared (the empty list or another message's list) and must be copied before any change.
     */
    private int a;
    /**
     * Holds the elements only while c is null; j() moves them into c and nulls this.
     */
    private List<io.grpc.xds.i3.c.a.a.b.a.a.b_2> b = Collections.emptyList();
    private RepeatedFieldBuilderV3<
        io.grpc.xds.i3.c.a.a.b.a.a.b_2, io.grpc.xds.i3.c.a.a.b.a.a.b_2.c_2, MessageOrBuilder> c;

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return c_2.t
          .ensureFieldAccessorsInitialized(
              l.class, b_2.class);
    }

    // Construct using l.g()
    private b_2() {

    }

    private b_2(BuilderParent parent) {
      super(parent);

    }
    /**
     * When the field builder exists it is cleared in place and b is nulled, so the data still has
     * one holder; clearing bit 0x1 marks the empty list as not owned.
     */
    public b_2 d() {
      super.clear();
      if (c == null) {
        b = Collections.emptyList();
      } else {
        b = null;
        c.clear();
      }
      a = (a & ~0x00000001);
      return this;
    }

    public b_2 clear() {
      d();
      return this;
    }

    public Descriptors.Descriptor
    getDescriptorForType() {
      return c_2.s;
    }

    public l getDefaultInstanceForType() {
      return l.c();
    }

    public l build() {
      l result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public l buildPartial() {
      l result = new l(this);
      // The list is frozen and the ownership bit cleared, so a later add copies through h()
      // instead of changing the list the result now holds. Example: add x, build, add y; h()
      // copies [x] to a new list, so the built message keeps [x].
      int fromBitField = a;
      if (c == null) {
        if (((fromBitField & 0x00000001) != 0)) {
          b = Collections.unmodifiableList(b);
          a = (a & ~0x00000001);
        }
        result.a = b;
      } else {
        result.a = c.build();
      }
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
     * Another l merges field by field through m(); any other Message falls back to the superclass
     * merge by descriptor.
     */
    public b_2 l(Message other) {
      if (other instanceof l) {
        return this.m((l) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public b_2 mergeFrom(Message other) {
      l(other);
      return this;
    }

    /**
     * Merging the default instance changes nothing. An empty b adopts the other list by reference
     * with the bit cleared; otherwise h() makes a private copy first. Example: b empty, other has
     * [p,q], so b becomes other.a; adding r then copies to [p,q,r] and leaves other unchanged.
     */
    public b_2 m(l other) {
      if (other == l.c()) {
        return this;
      }
      if (c == null) {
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
      } else {
        if (!other.a.isEmpty()) {
          // With an empty field builder the list is adopted directly, and a new field builder is
          // made only when alwaysUseFieldBuilders is set.
          if (c.isEmpty()) {
            c.dispose();
            c = null;
            b = other.a;
            a = (a & ~0x00000001);
            c =
              GeneratedMessageV3.alwaysUseFieldBuilders
                 ? j() : null;
          } else {
            c.addAllMessages(other.a);
          }
        }
      }
      // Unknown fields are merged even when the list in other is empty.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    // Reads fields until the end of the input or an end-group tag.
    public b_2 k(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          // Tag 18 is (2 << 3) | 2, field 2 as length-delimited; tag 0 means the input has ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 18: {
              io.grpc.xds.i3.c.a.a.b.a.a.b_2 message =
                  input.readMessage(io.grpc.xds.i3.c.a.a.b.a.a.b_2.parser(), extensionRegistry);
              // Elements go to whichever holder is active, so the one-holder rule stays intact.
              if (c == null) {
                h();
                b.add(message);
              } else {
                c.addMessage(message);
              }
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
        // Runs even when parsing fails, so the elements read so far are still reported as a
        // change.
        onChanged();
      }
      return this;
    }

    public b_2 mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      k(input, extensionRegistry);
      return this;
    }

    public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (b_2) super.mergeUnknownFields(unknownFields);
    }

    public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
      return (b_2) super.setUnknownFields(unknownFields);
    }

    /**
     * Copy-on-write: only the first change after b was shared makes a copy; later adds reuse the
     * owned list.
     */
    private void h() {
      if (!((a & 0x00000001) != 0)) {
        b = new ArrayList<io.grpc.xds.i3.c.a.a.b.a.a.b_2>(b);
        a |= 0x00000001;
      }
    }

    /**
     * The field builder is told whether b is owned, so it knows whether it may change b or must
     * copy it; b is then nulled.
     */
    private RepeatedFieldBuilderV3<
        io.grpc.xds.i3.c.a.a.b.a.a.b_2, io.grpc.xds.i3.c.a.a.b.a.a.b_2.c_2, MessageOrBuilder> j() {
      if (c == null) {
        c = new RepeatedFieldBuilderV3<
            io.grpc.xds.i3.c.a.a.b.a.a.b_2, io.grpc.xds.i3.c.a.a.b.a.a.b_2.c_2, MessageOrBuilder>(
                b,
                ((a & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        b = null;
      }
      return c;
    }
  }

  /**
   * Caches the result of isInitialized: -1 means not yet checked, 1 means initialized.
   */
  private byte b = -1;

  // Use l.g() to construct.
  private l(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private l() {
    // The builder constructor leaves a unset; buildPartial assigns it.
    a = Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new l();
  }


  public static final Descriptors.Descriptor
      getDescriptor() {
    return c_2.s;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return c_2.t
        .ensureFieldAccessorsInitialized(
            l.class, b_2.class);
  }

  // Repeated message field, number 2.
  private List<io.grpc.xds.i3.c.a.a.b.a.a.b_2> a;
  public List<io.grpc.xds.i3.c.a.a.b.a.a.b_2> f() {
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
    // Elements are written as field 2 in list order, with unknown fields after them.
    for (int i = 0; i < a.size(); i++) {
      output.writeMessage(2, a.get(i));
    }
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // -1 means not yet computed; the first result is stored in memoizedSize.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < a.size(); i++) {
      size += CodedOutputStream.computeMessageSize(2, a.get(i));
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
    // Objects of other types are left to the superclass comparison.
    if (!(obj instanceof l)) {
      return super.equals(obj);
    }
    l other = (l) obj;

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
    // 0 means not yet computed. The field number is mixed in only for a non-empty list.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (e() > 0) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + f().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }


  private static final Parser<l> d =
      new AbstractParser<l>() {
    public l parsePartialFrom(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      b_2 builder = l.g();
      try {
        builder.k(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Every failure path attaches what was read so far, and a plain IOException is wrapped so
        // callers see one exception type.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public Parser<l> getParserForType() {
    return d;
  }

  public l getDefaultInstanceForType() {
    return c;
  }

  public b_2 newBuilderForType() {
    return g();
  }

  protected b_2 newBuilderForType(BuilderParent parent) {
    return new b_2(parent);
  }

  /**
   * The shared empty instance; m() and toBuilder() compare against it by identity.
   */
  private static final l c;
  static {
    c = new l();
  }

  public static l c() {
    return c;
  }

}
