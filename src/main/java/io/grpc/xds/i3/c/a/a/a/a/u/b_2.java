/*
 * Defines an immutable protobuf message with seven fields (message fields 1 to 6, where field 3 is
 * repeated, and string field 7) and the mutable builder that produces it. Instances come from
 * b_3.buildPartial or from the static parser, which feeds the wire stream into a fresh builder.
 * Readers then query presence with the boolean getters and fetch values that fall back to default
 * instances. Serialized size and hash code are computed once and cached, which relies on a built
 * message never changing. Within the builder, each singular message field is held either as a
 * plain value or in a lazily created nested field builder, never both at once.
 */
package io.grpc.xds.i3.c.a.a.a.a.u;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.messages.d0;
import io.grpc.xds.messages.s0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every message field is null when unset, so presence is tracked by nullness rather than by a bit
 * mask. The getters substitute the field type's default instance, so callers never see null.
 */
public final class b_2 extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  private b_2(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used only for the shared default instance and newInstance; the empty list and empty name give
   * unset fields a non-null, zero-length value.
   */
  private b_2() {
    c = Collections.emptyList();
    g = "";
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new b_2();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return d_2.e;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return d_2.f
        .ensureFieldAccessorsInitialized(
            b_2.class, b_3.class);
  }

  /**
   * Field 1. m() returns c_2's default instance when unset, so t() is the only way to tell
   * "absent" from "present but empty".
   */
  private c_2 a_4;
  public c_2 m() {
    return a_4 == null ? c_2.z() : a_4;
  }
  public boolean t() {
    return a_4 != null;
  }

  /**
   * Field 2, marked deprecated. It is still written, compared and hashed exactly like the other
   * singular message fields.
   */
  private io.grpc.xds.i3.c.a.a.a.a.q.d_2 b;
  @Deprecated
  public io.grpc.xds.i3.c.a.a.a.a.q.d_2 q() {
    return b == null ? io.grpc.xds.i3.c.a.a.a.a.q.d_2.h() : b;
  }
  @Deprecated
  public boolean v() {
    return b != null;
  }

  /**
   * Field 3. The list is handed out directly, and builders that merge this message may adopt it as
   * is instead of copying it, so it must not be mutated after build.
   */
  private List<a> c;
  public List<a> o() {
    return c;
  }
  public int n() {
    return c.size();
  }

  private BoolValue d;
  public BoolValue s() {
    return d == null ? BoolValue.getDefaultInstance() : d;
  }
  public boolean x() {
    return d != null;
  }

  private d0 e;
  public boolean u() {
    return e != null;
  }
  public d0 p() {
    return e == null ? d0.d() : e;
  }

  private s0 f;
  public boolean w() {
    return f != null;
  }
  public s0 r() {
    return f == null ? s0.g() : f;
  }

  // Holds either a String or a UTF-8 ByteString until first read.
  private volatile Object g;
  /**
   * Decodes lazily. The first read of a ByteString converts it to UTF-8 and stores the String back
   * into g, so later calls skip decoding, and volatile makes that swap visible to other threads.
   */
  public String getName() {
    Object ref = g;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      g = s;
      return s;
    }
  }

  /**
   * Memo of the initialization check: -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte h = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = h;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is required, so the first check stores 1 and every later call returns true
    // from the cache.
    h = 1;
    return true;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields go out in ascending field number, and unset message fields are skipped entirely. The
    // repeated field writes one length-delimited record per element.
    if (a_4 != null) {
      output.writeMessage(1, m());
    }
    if (b != null) {
      output.writeMessage(2, q());
    }
    for (int i = 0; i < c.size(); i++) {
      output.writeMessage(3, c.get(i));
    }
    if (d != null) {
      output.writeMessage(4, s());
    }
    if (e != null) {
      output.writeMessage(5, p());
    }
    if (f != null) {
      output.writeMessage(6, r());
    }
    // An empty name is not written, so an empty string and an absent one look the same on the
    // wire.
    if (!GeneratedMessageV3.isStringEmpty(g)) {
      GeneratedMessageV3.writeString(output, 7, g);
    }
    // Unknown fields kept from parsing are written after all known fields, so they survive a round
    // trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // -1 means not yet computed. Caching is valid only because a built message is immutable.
    if (size != -1) return size;

    size = 0;
    if (a_4 != null) {
      size += CodedOutputStream
        .computeMessageSize(1, m());
    }
    if (b != null) {
      size += CodedOutputStream
        .computeMessageSize(2, q());
    }
    for (int i = 0; i < c.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, c.get(i));
    }
    if (d != null) {
      size += CodedOutputStream
        .computeMessageSize(4, s());
    }
    if (e != null) {
      size += CodedOutputStream
        .computeMessageSize(5, p());
    }
    if (f != null) {
      size += CodedOutputStream
        .computeMessageSize(6, r());
    }
    if (!GeneratedMessageV3.isStringEmpty(g)) {
      size += GeneratedMessageV3.computeStringSize(7, g);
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
    if (!(obj instanceof b_2)) {
      return super.equals(obj);
    }
    b_2 other = (b_2) obj;

    // Presence is compared before value, so a field set to its default instance is not equal to an
    // unset field.
    if (t() != other.t()) return false;
    if (t()) {
      if (!m()
          .equals(other.m())) return false;
    }
    if (v() != other.v()) return false;
    if (v()) {
      if (!q()
          .equals(other.q())) return false;
    }
    // List equality is element by element and in order, so the same elements in a different order
    // are unequal.
    if (!o()
        .equals(other.o())) return false;
    if (x() != other.x()) return false;
    if (x()) {
      if (!s()
          .equals(other.s())) return false;
    }
    if (u() != other.u()) return false;
    if (u()) {
      if (!p()
          .equals(other.p())) return false;
    }
    if (w() != other.w()) return false;
    if (w()) {
      if (!r()
          .equals(other.r())) return false;
    }
    // The name is compared as decoded Strings, so a ByteString-backed instance equals a
    // String-backed one with the same text.
    if (!getName()
        .equals(other.getName())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that happens to be 0 is recomputed on every call, but the
    // result is the same each time.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each present field mixes in its field number (times 37) before its value (times 53). This
    // keeps, for example, field 1 holding X distinct from field 4 holding X.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (t()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + m().hashCode();
    }
    if (v()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + q().hashCode();
    }
    // The list contributes only when it has elements, matching writeTo, which emits nothing for an
    // empty list.
    if (n() > 0) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + o().hashCode();
    }
    if (x()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + s().hashCode();
    }
    if (u()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + p().hashCode();
    }
    if (w()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + r().hashCode();
    }
    // The name is always mixed in, even when empty, because it has no presence state.
    hash = (37 * hash) + 7;
    hash = (53 * hash) + getName().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public b_3 newBuilderForType() { return y(); }
  public static b_3 y() {
    return n.toBuilder();
  }
  @Override
  public b_3 toBuilder() {
    // The default instance has nothing to copy, so it gets a blank builder. Any other instance is
    // merged into a new builder through x.
    return this == n
        ? new b_3() : new b_3().x(this);
  }

  @Override
  protected b_3 newBuilderForType(
      BuilderParent parent) {
    b_3 builder = new b_3(parent);
    return builder;
  }

  /**
   * Collects field values and produces b_2 instances. Each singular message field lives either in
   * a plain field or in its SingleFieldBuilderV3, never both. Getters consult the field builder
   * first when it exists.
   */
  public static final class b_3 extends
      GeneratedMessageV3.Builder<b_3> implements
      MessageOrBuilder {
    // Bit 1: f is a private mutable copy.
    private int a_4;

    /**
     * b holds field 1 until k() creates the field builder c. From then on, b stays null and c owns
     * the value.
     */
    private c_2 b;
    private SingleFieldBuilderV3<
        c_2, c_2.b_2, MessageOrBuilder> c;

    private io.grpc.xds.i3.c.a.a.a.a.q.d_2 d;
    private SingleFieldBuilderV3<
        io.grpc.xds.i3.c.a.a.a.a.q.d_2, io.grpc.xds.i3.c.a.a.a.a.q.d_2.c_2, MessageOrBuilder> e;

    /**
     * f and g are alternatives for field 3. Once l() creates g, f is set to null and all list
     * operations go through g.
     */
    private List<a> f =
      Collections.emptyList();
    private RepeatedFieldBuilderV3<
        a, a.c_2, MessageOrBuilder> g;

    private BoolValue h;
    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> n;

    private d0 o;
    private SingleFieldBuilderV3<
        d0, d0.b_2, MessageOrBuilder> p;

    private s0 q;
    private SingleFieldBuilderV3<
        s0, s0.c_2, MessageOrBuilder> r;

    /**
     * Like b_2.g, this holds either a String or a ByteString, so a value copied from another
     * message keeps its stored form.
     */
    private Object s = "";

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return d_2.f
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
     * Resets every field to unset. An existing repeated field builder is cleared in place rather
     * than dropped, because it may already be wired to a parent.
     */
    public b_3 d() {
      super.clear();
      b = null;
      c = null;
      d = null;
      e = null;
      if (g == null) {
        f = Collections.emptyList();
      } else {
        f = null;
        g.clear();
      }
      // The list is now the shared empty list, so the ownership bit must be cleared, or h() would
      // skip copying and the next add would fail.
      a_4 = (a_4 & ~0x00000001);
      h = null;
      n = null;
      o = null;
      p = null;
      q = null;
      r = null;
      s = "";
      return this;
    }

    @Override
    public b_3 clear() {
      d();
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return d_2.e;
    }

    @Override
    public b_2 getDefaultInstanceForType() {
      return b_2.k();
    }

    @Override
    public b_2 build() {
      // The result's isInitialized always returns true here, so this check cannot throw for this
      // message type.
      b_2 result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public b_2 buildPartial() {
      b_2 result = new b_2(this);
      // Takes the field builder's built value when one exists, otherwise the plain field. This is
      // the same precedence the getters use.
      result.a_4 = c == null
          ? b
          : c.build();
      result.b = e == null
          ? d
          : e.build();
      // When the bit is set, the list is wrapped unmodifiable and the bit is cleared. The built
      // message and the builder then share it, and the builder's next add copies it through h().
      if (g == null) {
        if (((a_4 & 0x00000001) != 0)) {
          f = Collections.unmodifiableList(f);
          a_4 = (a_4 & ~0x00000001);
        }
        result.c = f;
      } else {
        result.c = g.build();
      }
      result.d = n == null
          ? h
          : n.build();
      result.e = p == null
          ? o
          : p.build();
      result.f = r == null
          ? q
          : r.build();
      // The stored reference is passed on unchanged, whether it is a String or a ByteString.
      // b_2.getName decodes it later if needed.
      result.g = s;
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
    public final b_3 setUnknownFields(
        UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }
    @Override
    public final b_3 mergeUnknownFields(
        UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public b_3 mergeFrom(Message other) {
      w(other);
      return this;
    }

    /**
     * Takes the typed path for another b_2, so fields merge by the rules in x. Any other message
     * type falls back to the reflective merge in the superclass.
     */
    public b_3 w(Message other) {
      if (other instanceof b_2) {
        x((b_2) other);
        return this;
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public b_3 x(b_2 other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == b_2.k()) return this;
      if (other.t()) {
        u(other.m());
      }
      if (other.v()) {
        z(other.q());
      }
      // Merging the list appends rather than replaces. For example, a builder holding [p] that
      // merges [q, r] ends with [p, q, r].
      if (g == null) {
        if (!other.c.isEmpty()) {
          // An empty builder list simply adopts the other message's list without copying. The bit
          // is cleared so that a later add first copies it through h().
          if (f.isEmpty()) {
            f = other.c;
            a_4 = (a_4 & ~0x00000001);
          } else {
            h();
            f.addAll(other.c);
          }
          onChanged();
        }
      } else {
        if (!other.c.isEmpty()) {
          // An empty field builder is discarded so the other list can be adopted cheaply. A new
          // builder is created only when alwaysUseFieldBuilders demands it.
          if (g.isEmpty()) {
            g.dispose();
            g = null;
            f = other.c;
            a_4 = (a_4 & ~0x00000001);
            g = 
              GeneratedMessageV3.alwaysUseFieldBuilders
                 ? l() : null;
          } else {
            g.addAllMessages(other.c);
          }
        }
      }
      if (other.x()) {
        C(other.s());
      }
      if (other.u()) {
        y(other.p());
      }
      if (other.w()) {
        A(other.r());
      }
      // A non-empty name overwrites this builder's name. An empty one leaves it untouched, so
      // merging can never clear the name.
      if (!other.getName().isEmpty()) {
        s = other.g;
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

    @Override
    public b_3 mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      v(input, extensionRegistry);
      return this;
    }

    public b_3 v(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected up front, before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Tag is (field number << 3) | wire type; 0 marks the end of input.
          int tag = input.readTag();
          if (tag == 0) {
            done = true;
          } else {
            // Tags combine field number and wire type 2 (length-delimited). For example, field 3
            // gives (3 << 3) | 2 = 26, and field 7 gives 58.
            switch (tag) {
              case 10: {
                // Singular message fields are parsed into their field builder. A field that
                // appears twice in the input is therefore merged rather than replaced.
                input.readMessage(
                    k().getBuilder(),
                    extensionRegistry);
                break;
              }
              case 18: {
                input.readMessage(
                    p().getBuilder(),
                    extensionRegistry);
                break;
              }
              // Each occurrence of field 3 appends one parsed element. h() first makes sure the
              // list is a private mutable copy.
              case 26: {
                a m =
                    input.readMessage(
                        a.parser(),
                        extensionRegistry);
                if (g == null) {
                  h();
                  f.add(m);
                } else {
                  g.addMessage(m);
                }
                break;
              }
              case 34: {
                input.readMessage(
                    t().getBuilder(),
                    extensionRegistry);
                break;
              }
              case 42: {
                input.readMessage(
                    n().getBuilder(),
                    extensionRegistry);
                break;
              }
              case 50: {
                input.readMessage(
                    r().getBuilder(),
                    extensionRegistry);
                break;
              }
              // Fails with InvalidProtocolBufferException if the bytes are not valid UTF-8.
              case 58: {
                s = input.readStringRequireUtf8();
                break;
              }
              default: {
                // Unrecognised tags are kept as unknown fields. A false result means an end-group
                // tag was reached, which ends this message.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              }
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the protobuf exception only wraps one, so
        // callers see the original I/O failure.
        throw e.unwrapIOException();
      } finally {
        // Runs on success and on failure, so a parent builder is told of changes even when parsing
        // stopped partway.
        onChanged();
      }
      return this;
    }

    /**
     * Reads through the field builder if it exists. Otherwise it returns the plain value, or c_2's
     * default instance when unset.
     */
    public c_2 j() {
      if (c == null) {
        return b == null ? c_2.z() : b;
      } else {
        return c.getMessage();
      }
    }

    /**
     * Combines rather than replaces. When field 1 already holds a value, the new one goes through
     * a c_2 builder seeded from the old value. If nothing is held yet, the value is stored
     * directly.
     */
    public b_3 u(c_2 value) {
      if (c == null) {
        if (b != null) {
          c_2.b_2 builder = c_2.Q(b);
          builder.w(value);
          b = builder.buildPartial();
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
        c_2, c_2.b_2, MessageOrBuilder>
        k() {
      // Created lazily, seeded with the current value. The plain field is then set to null so the
      // builder becomes the only holder of field 1.
      if (c == null) {
        c = new SingleFieldBuilderV3<>(
                j(),
                getParentForChildren(),
                isClean());
        b = null;
      }
      return c;
    }

    @Deprecated public io.grpc.xds.i3.c.a.a.a.a.q.d_2 o() {
      if (e == null) {
        return d == null ? io.grpc.xds.i3.c.a.a.a.a.q.d_2.h() : d;
      } else {
        return e.getMessage();
      }
    }

    @Deprecated public b_3 z(io.grpc.xds.i3.c.a.a.a.a.q.d_2 value) {
      if (e == null) {
        if (d != null) {
          io.grpc.xds.i3.c.a.a.a.a.q.d_2.c_2 builder = io.grpc.xds.i3.c.a.a.a.a.q.d_2.v(d);
          builder.v(value);
          d = builder.buildPartial();
        } else {
          d = value;
        }
        onChanged();
      } else {
        e.mergeFrom(value);
      }
      return this;
    }

    private SingleFieldBuilderV3<
        io.grpc.xds.i3.c.a.a.a.a.q.d_2, io.grpc.xds.i3.c.a.a.a.a.q.d_2.c_2, MessageOrBuilder>
        p() {
      if (e == null) {
        e = new SingleFieldBuilderV3<>(
                o(),
                getParentForChildren(),
                isClean());
        d = null;
      }
      return e;
    }

    /**
     * Copy-on-write: the list may be the shared empty list or a list adopted from another message.
     * It is copied into a new ArrayList before the first mutation, and the bit marks it as owned.
     */
    private void h() {
      if (!((a_4 & 0x00000001) != 0)) {
        f = new ArrayList<a>(f);
        a_4 |= 0x00000001;
       }
    }

    private RepeatedFieldBuilderV3<
        a, a.c_2, MessageOrBuilder>
        l() {
      // Hands f to the repeated builder along with the ownership bit, so the builder knows whether
      // it may mutate f or must copy it first.
      if (g == null) {
        g = new RepeatedFieldBuilderV3<>(
                f,
                ((a_4 & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        f = null;
      }
      return g;
    }

    public BoolValue s() {
      if (n == null) {
        return h == null ? BoolValue.getDefaultInstance() : h;
      } else {
        return n.getMessage();
      }
    }

    /**
     * Uses the library's BoolValue merge, so a new value replaces the old one's value field. When
     * nothing is held yet, the new value is stored directly.
     */
    public b_3 C(BoolValue value) {
      if (n == null) {
        if (h != null) {
          h = BoolValue.newBuilder(h).mergeFrom(value).buildPartial();
        } else {
          h = value;
        }
        onChanged();
      } else {
        n.mergeFrom(value);
      }
      return this;
    }

    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        t() {
      if (n == null) {
        n = new SingleFieldBuilderV3<>(
                s(),
                getParentForChildren(),
                isClean());
        h = null;
      }
      return n;
    }

    public d0 m() {
      if (p == null) {
        return o == null ? d0.d() : o;
      } else {
        return p.getMessage();
      }
    }

    public b_3 y(d0 value) {
      if (p == null) {
        if (o != null) {
          d0.b_2 builder = d0.h(o);
          builder.m(value);
          o = builder.buildPartial();
        } else {
          o = value;
        }
        onChanged();
      } else {
        p.mergeFrom(value);
      }
      return this;
    }

    private SingleFieldBuilderV3<
        d0, d0.b_2, MessageOrBuilder>
        n() {
      if (p == null) {
        p = new SingleFieldBuilderV3<>(
                m(),
                getParentForChildren(),
                isClean());
        o = null;
      }
      return p;
    }

    public s0 q() {
      if (r == null) {
        return q == null ? s0.g() : q;
      } else {
        return r.getMessage();
      }
    }

    public b_3 A(s0 value) {
      if (r == null) {
        if (q != null) {
          s0.c_2 builder = s0.k(q);
          builder.n(value);
          q = builder.buildPartial();
        } else {
          q = value;
        }
        onChanged();
      } else {
        r.mergeFrom(value);
      }
      return this;
    }

    private SingleFieldBuilderV3<
        s0, s0.c_2, MessageOrBuilder>
        r() {
      if (r == null) {
        r = new SingleFieldBuilderV3<>(
                q(),
                getParentForChildren(),
                isClean());
        q = null;
      }
      return r;
    }
  }

  /**
   * Shared instance with every field unset. Getters across this class return it through k(), and
   * toBuilder checks for it by identity.
   */
  private static final b_2 n;
  static {
    n = new b_2();
  }

  public static b_2 k() {
    return n;
  }

  private static final Parser<b_2>
      o = new AbstractParser<b_2>() {
    @Override
    public b_2 parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse starts from a fresh builder, so no state leaks between calls on this shared
      // parser.
      b_3 builder = b_2.y();
      try {
        builder.v(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Attaches whatever was parsed before the failure, so callers can inspect the partial
        // message from the exception.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check. That makes no difference here, since this
      // message has no required fields.
      return builder.buildPartial();
    }
  };

  public static Parser<b_2> parser() {
    return o;
  }

  @Override
  public Parser<b_2> getParserForType() {
    return o;
  }

  @Override
  public b_2 getDefaultInstanceForType() {
    return n;
  }

}
