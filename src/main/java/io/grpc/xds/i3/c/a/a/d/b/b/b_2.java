/*
 * Holds a protobuf message with an optional nested message in field 1 and a repeated message in
 * field 2, plus unknown fields, together with its builder b_3. Messages come from
 * b_3.buildPartial() or from the parser e, which fills a fresh builder through b_3.n() and then
 * builds it. The message memoizes its serialized size, hash code and initialization state. The
 * builder keeps each field either as a plain value or inside a lazily created field builder, never
 * both at once, and shares list storage with built messages until a write forces a copy.
 */
package io.grpc.xds.i3.c.a.a.d.b.b;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.config3.m0;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * Request message sent on the load reporting stream.
 */
public final class b_2 extends
    GeneratedMessageV3 implements
    MessageOrBuilder {
private static final long serialVersionUID = 0L;
  // Instances are created through b_3.buildPartial().
  private b_2(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private b_2() {
    // The no-arg form backs the default instance and newInstance, and it starts field 2 as the
    // shared immutable empty list, so size() and iteration need no null checks.
    b = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new b_2();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return d_2.a;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return d_2.b
        .ensureFieldAccessorsInitialized(
            b_2.class, b_3.class);
  }

  // Field 1, a nested message.
  private m0 a;
  /**
   * @return Whether field 1 is set.
   */
  public boolean i() {
    return a != null;
  }
  /**
   * @return Field 1, or its default instance when unset.
   */
  public m0 h() {
    return a == null ? m0.z() : a;
  }

  // Field 2, a repeated nested message.
  private List<io.grpc.xds.i3.c.a.a.b.d.a.b_2> b;
  /**
   * @return The entries of field 2.
   */
  public List<io.grpc.xds.i3.c.a.a.b.d.a.b_2> e() {
    return b;
  }
  /**
   * @return The number of entries of field 2.
   */
  public int d() {
    return b.size();
  }

  /**
   * Memo for isInitialized; -1 means not yet computed.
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

    // Nothing in this message is checked, so the first call stores 1 and every later call returns
    // true at once.
    c = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Field 1 is written only when present, then each field-2 entry in list order as its own
    // record with field number 2, then the unknown fields, so re-parsing keeps entry order.
    if (a != null) {
      output.writeMessage(1, h());
    }
    for (int i = 0; i < b.size(); i++) {
      output.writeMessage(2, b.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means not computed; a built message does not change, so the cached sum
    // stays valid.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (a != null) {
      size += CodedOutputStream
        .computeMessageSize(1, h());
    }
    for (int i = 0; i < b.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, b.get(i));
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
    // A different type is left to the superclass comparison rather than returning false outright.
    if (!(obj instanceof b_2)) {
      return super.equals(obj);
    }
    b_2 other = (b_2) obj;

    // Presence of field 1 is compared first, so an unset field never equals an explicitly set
    // default value.
    if (i() != other.i()) return false;
    if (i()) {
      if (!h()
          .equals(other.h())) return false;
    }
    if (!e()
        .equals(other.e())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A value of 0 marks the hash as not yet computed; a hash that happens to be 0 is recomputed
    // on each call but is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // With only field 1 set, hash = 29*(53*(37*(19*41+descriptorHash)+1)+fieldHash)+unknownHash;
    // field 2 adds its terms only when it has entries, so an empty list hashes like an absent one.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (i()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + h().hashCode();
    }
    if (d() > 0) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + e().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  private static final Parser<b_2> e = new AbstractParser<b_2>() {
    @Override
    public b_2 parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parsing goes through a builder so that on any failure the data read so far can be attached
      // to the exception via buildPartial(). IOExceptions that are not already protocol errors are
      // wrapped.
      b_3 builder = j();
      try {
        builder.n(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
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
  public Parser<b_2> getParserForType() {
    return e;
  }

  @Override
  public b_2 getDefaultInstanceForType() {
    return d;
  }

  public static b_2 f() {
    return d;
  }

  private static final b_2 d;
  static {
    d = new b_2();
  }

  public static b_3 j() {
    return d.toBuilder();
  }
  @Override
  public b_3 newBuilderForType() {
    return j();
  }
  @Override
  protected b_3 newBuilderForType(
      BuilderParent parent) {
    return new b_3(parent);
  }
  @Override
  public b_3 toBuilder() {
    // The default instance yields an empty builder directly; any other message is copied in with
    // p(), which shares its field-2 list instead of copying it.
    return this == d
        ? new b_3() : new b_3().p(this);
  }

  /**
   * Builder of the load reporting request message.
   */
  public static final class b_3 extends
      GeneratedMessageV3.Builder<b_3> implements
      MessageOrBuilder {
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return d_2.b
          .ensureFieldAccessorsInitialized(
              b_2.class, b_3.class);
    }

    private b_3() {

    }

    private b_3(
        BuilderParent parent) {
      super(parent);

    }
    /**
     * Resets both fields whether they are held as plain values or in field builders. Field 1 drops
     * its value and builder, field 2 goes back to the shared empty list or empties its builder,
     * and bit 0 is cleared so the next add copies the list again.
     */
    public b_3 e() {
      super.clear();
      if (c == null) {
        b = null;
      } else {
        b = null;
        c = null;
      }
      if (e == null) {
        d = java.util.Collections.emptyList();
      } else {
        d = null;
        e.clear();
      }
      a = (a & ~0x00000001);
      return this;
    }

    @Override
    public b_3 clear() {
      e();
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return d_2.a;
    }

    @Override
    public b_2 getDefaultInstanceForType() {
      return b_2.f();
    }

    @Override
    public b_2 build() {
      b_2 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public b_2 buildPartial() {
      // Each field is taken from its field builder when one exists, otherwise from the plain
      // value.
      b_2 result = new b_2(this);
      if (c == null) {
        result.a = b;
      } else {
        result.a = c.build();
      }
      if (e == null) {
        // A private mutable list is frozen and handed to the message, and bit 0 is cleared so the
        // builder no longer owns it. Example: two calls to a(x) leave d as an ArrayList with bit 0
        // set; buildPartial wraps it, and a third a(x) makes i() copy it into a new ArrayList,
        // leaving the built message's two entries untouched.
        if (((a & 0x00000001) != 0)) {
          d = java.util.Collections.unmodifiableList(d);
          a = (a & ~0x00000001);
        }
        result.b = d;
      } else {
        result.b = e.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public b_3 clone() {
      return super.clone();
    }
    @Override
    public b_3 setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public b_3 clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public b_3 clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public b_3 setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public b_3 addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public b_3 mergeFrom(Message other) {
      o(other);
      return this;
    }

    public b_3 o(Message other) {
      // Only the same message type takes the field-aware path; any other type falls back to the
      // superclass's reflective merge.
      if (other instanceof b_2) {
        return p((b_2)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public b_3 p(b_2 other) {
      // Merging the default instance changes nothing, so it returns before onChanged().
      if (other == b_2.f()) {
        return this;
      }
      // Field 1 is merged into the current value through q(), not replaced; field-2 entries are
      // appended.
      if (other.i()) {
        q(other.h());
      }
      if (e == null) {
        if (!other.b.isEmpty()) {
          // An empty local list adopts the other message's list without copying, and bit 0 is
          // cleared so a later write copies it first. Otherwise i() makes d writable before
          // appending.
          if (d.isEmpty()) {
            d = other.b;
            a = (a & ~0x00000001);
          } else {
            i();
            d.addAll(other.b);
          }
          onChanged();
        }
      } else {
        if (!other.b.isEmpty()) {
          // An empty field builder is dropped so the other list can be adopted the same way; a new
          // one is built around it only when field builders are always required.
          if (e.isEmpty()) {
            e.dispose();
            e = null;
            d = other.b;
            a = (a & ~0x00000001);
            e =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 j() : null;
          } else {
            e.addAllMessages(other.b);
          }
        }
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public b_3 mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      n(input, extensionRegistry);
      return this;
    }

    public b_3 n(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any input is read.
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means end of input. Tags 10 and 18 are field numbers 1 and 2 with the
            // length-delimited wire type: (1<<3)|2 and (2<<3)|2.
            case 0:
              done = true;
              break;
            case 10: {
              // Field 1 is read through the field builder from m(), so a repeated occurrence of
              // field 1 merges into the earlier value instead of replacing it.
              input.readMessage(
                  m().getBuilder(),
                  extensionRegistry);

              break;
            }
            case 18: {
              io.grpc.xds.i3.c.a.a.b.d.a.b_2 m = input.readMessage(
                  io.grpc.xds.i3.c.a.a.b.d.a.b_2.parser(), extensionRegistry);
              if (e == null) {
                i();
                d.add(m);
              } else {
                e.addMessage(m);
              }
              break;
            }
            default: {
              // parseUnknownField keeps unrecognised fields and returns false on an end-group tag,
              // which also stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Protocol errors that wrap an IOException are rethrown as that IOException.
        throw e.unwrapIOException();
      } finally {
        // onChanged() runs even after a failure, because fields read before the error are already
        // in the builder.
        onChanged();
      }
      return this;
    }
    // Bit 0 set: the list in d is a private mutable copy.
    private int a;

    private m0 b;
    private SingleFieldBuilderV3<
        m0, m0.c_2, MessageOrBuilder> c;
    /**
     * @return Field 1, or its default instance when unset.
     */
    public m0 l() {
      if (c == null) {
        return b == null ? m0.z() : b;
      } else {
        return c.getMessage();
      }
    }
    /**
     * Sets field 1.
     */
    public b_3 t(m0 value) {
      // Without a field builder, null is rejected here; with one, the check is left to
      // SingleFieldBuilderV3.
      if (c == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        b = value;
        onChanged();
      } else {
        c.setMessage(value);
      }

      return this;
    }
    /**
     * Merges the given message into field 1.
     */
    public b_3 q(m0 value) {
      if (c == null) {
        // An existing value is combined with the new one through m0's builder; when nothing is set
        // yet, the given value is stored as is.
        if (b != null) {
          b =
            m0.Q(b).x(value).buildPartial();
        } else {
          b = value;
        }
        onChanged();
      } else {
        c.mergeFrom(value);
      }

      return this;
    }

    private SingleFieldBuilderV3<
        m0, m0.c_2, MessageOrBuilder>
        m() {
      if (c == null) {
        // The field builder starts from the current value, or the default when unset, and takes it
        // over; b is cleared so field 1 has a single holder.
        c = new SingleFieldBuilderV3<>(
                l(),
                getParentForChildren(),
                isClean());
        b = null;
      }
      return c;
    }

    private List<io.grpc.xds.i3.c.a.a.b.d.a.b_2> d = java.util.Collections.emptyList();
    private void i() {
      // Copies the list at most once while the builder owns it, so the shared empty list or a list
      // adopted from another message is never written in place.
      if (!((a & 0x00000001) != 0)) {
        d = new java.util.ArrayList<io.grpc.xds.i3.c.a.a.b.d.a.b_2>(d);
        a |= 0x00000001;
       }
    }

    private RepeatedFieldBuilderV3<
        io.grpc.xds.i3.c.a.a.b.d.a.b_2, io.grpc.xds.i3.c.a.a.b.d.a.b_2.b_3, MessageOrBuilder> e;

    /**
     * Adds an entry to field 2.
     */
    public b_3 a(io.grpc.xds.i3.c.a.a.b.d.a.b_2 value) {
      if (e == null) {
        Objects.requireNonNull(value);
        i();
        d.add(value);
        onChanged();
      } else {
        e.addMessage(value);
      }
      return this;
    }

    private RepeatedFieldBuilderV3<
        io.grpc.xds.i3.c.a.a.b.d.a.b_2, io.grpc.xds.i3.c.a.a.b.d.a.b_2.b_3, MessageOrBuilder>
        j() {
      if (e == null) {
        // The field builder takes over d along with the flag saying whether it is already a
        // private copy, and d is nulled so all later access to field 2 goes through e.
        e = new RepeatedFieldBuilderV3<>(
                d,
                ((a & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        d = null;
      }
      return e;
    }

    @Override
    public final b_3 setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final b_3 mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

}
