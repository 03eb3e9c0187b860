/*
 * Defines an immutable protobuf message with four fields: two maps keyed by int64 (field 2 holding
 * e_2 values, field 3 holding h values) and two optional message fields (field 4 of type d_2,
 * field 5 of type f_2). Instances come only from the nested builder b_2 or from the parser g,
 * which fills a fresh builder through its wire-reading method r and then calls buildPartial.
 * buildPartial freezes the builder's maps and shares them with the message, so the builder copies
 * a map before its next write. Serialized size and hash code are cached in base-class fields after
 * the first computation, which depends on the message never changing.
 */
package io.grpc.xds.i3.a.b.a.a.a;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class a extends
    GeneratedMessageV3 implements
    MessageOrBuilder {
private static final long serialVersionUID = 0L;
  /**
   * Used by b_2.buildPartial, which assigns the map and message fields directly after this
   * constructor returns.
   */
  private a(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Builds the default instance f with every field null, so the getters fall back to empty maps
   * and default instances.
   */
  private a() {
  }

  @Override
  protected Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new a();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return io.grpc.xds.i3.a.b.a.a.a.c_2.a;
  }

  /**
   * Reflection access to the map fields by field number; any number other than 2 or 3 throws.
   */
  @SuppressWarnings({"rawtypes"})
  @Override
  protected com.google.protobuf.MapField internalGetMapField(
      int number) {
    switch (number) {
      case 2:
        return o();
      case 3:
        return p();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return io.grpc.xds.i3.a.b.a.a.a.c_2.b
        .ensureFieldAccessorsInitialized(
            a.class, b_2.class);
  }

  // Default map entry of the map in field 2.
  private static final class c_2 {
    /**
     * The entry's key is int64 with default 0, and its value is a message whose default is
     * e_2.f(). It is the prototype used to parse, serialize and size the entries of field 2, and
     * to build the empty map.
     */
    static final MapEntry<
        java.lang.Long, e_2> a =
            MapEntry.newDefaultInstance(
                io.grpc.xds.i3.a.b.a.a.a.c_2.c,
                WireFormat.FieldType.INT64,
                0L,
                WireFormat.FieldType.MESSAGE,
                e_2.f());
  }
  /**
   * A null a_4 means field 2 was never filled; o() substitutes an empty map so callers never see
   * null.
   */
  @SuppressWarnings("serial")
  private MapField<
      java.lang.Long, e_2> a_4;
  // Map of field 2, or an empty one if unset.
  private MapField<java.lang.Long, e_2>
      o() {
    if (a_4 == null) {
      return MapField.emptyMapField(
          c_2.a);
    }
    return a_4;
  }

  // Default map entry of the map in field 3.
  private static final class d_2 {
    static final MapEntry<
        java.lang.Long, h> a =
            MapEntry.newDefaultInstance(
                io.grpc.xds.i3.a.b.a.a.a.c_2.d,
                WireFormat.FieldType.INT64,
                0L,
                WireFormat.FieldType.MESSAGE,
                h.e());
  }
  @SuppressWarnings("serial")
  private MapField<
      java.lang.Long, h> b;
  // Map of field 3, or an empty one if unset.
  private MapField<java.lang.Long, h>
      p() {
    if (b == null) {
      return MapField.emptyMapField(
          d_2.a);
    }
    return b;
  }

  /**
   * Field 4 lives in d and field 5 in c; null means absent, which drives presence, equality,
   * hashing and serialization.
   */
  private io.grpc.xds.i3.a.b.a.a.a.d_2 d;
  // Whether field 4 is set.
  public boolean m() {
    return d != null;
  }
  // Value of field 4, or its default instance.
  public io.grpc.xds.i3.a.b.a.a.a.d_2 k() {
    return d == null ? io.grpc.xds.i3.a.b.a.a.a.d_2.g() : d;
  }

  private f_2 c;
  // Whether field 5 is set.
  public boolean n() {
    return c != null;
  }
  // Value of field 5, or its default instance.
  public f_2 l() {
    return c == null ? f_2.p() : c;
  }

  /**
   * Memo for isInitialized: -1 means not yet computed, and 1 means the check passed.
   */
  private byte e = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = e;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No required fields are checked here, so the first call records true.
    e = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending number, with each map pair as its own length-delimited
    // entry. Fields 4 and 5 are written only when present, and unknown fields come last.
    GeneratedMessageV3
      .serializeLongMapTo(
        output,
        o(),
        c_2.a,
        2);
    GeneratedMessageV3
      .serializeLongMapTo(
        output,
        p(),
        d_2.a,
        3);
    if (d != null) {
      output.writeMessage(4, k());
    }
    if (c != null) {
      output.writeMessage(5, l());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base class; any other value is a cached result.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (java.util.Map.Entry<java.lang.Long, e_2> entry
         : o().getMap().entrySet()) {
      // Each pair is wrapped in a MapEntry so that its size counts the key and value tags;
      // computeMessageSize then adds the field-2 tag and the length prefix.
      com.google.protobuf.MapEntry<java.lang.Long, e_2>
      mapEntry = c_2.a.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(2, mapEntry);
    }
    for (java.util.Map.Entry<java.lang.Long, h> entry
         : p().getMap().entrySet()) {
      com.google.protobuf.MapEntry<java.lang.Long, h>
      mapEntry = d_2.a.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(3, mapEntry);
    }
    if (d != null) {
      size += CodedOutputStream.computeMessageSize(4, k());
    }
    if (c != null) {
      size += CodedOutputStream.computeMessageSize(5, l());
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
    // Objects of another type fall back to the base-class comparison.
    if (!(obj instanceof a)) {
      return super.equals(obj);
    }
    a other = (a) obj;

    if (!o().equals(
        other.o())) return false;
    if (!p().equals(
        other.p())) return false;
    // Presence is compared before values, so a field set to its default instance differs from an
    // unset one.
    if (m() != other.m()) return false;
    if (m()) {
      if (!k()
          .equals(other.k())) return false;
    }
    if (n() != other.n()) return false;
    if (n()) {
      if (!l()
          .equals(other.l())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A memoizedHashCode of 0 is treated as not yet computed.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Empty maps add nothing to the hash, so an unset map and an empty one hash alike, matching
    // equals, where o() turns null into an empty map.
    if (!o().getMap().isEmpty()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + o().hashCode();
    }
    if (!p().getMap().isEmpty()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + p().hashCode();
    }
    // Field 5 is mixed in before field 4; changing this order changes every hash value.
    if (n()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + l().hashCode();
    }
    if (m()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + k().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public b_2 newBuilderForType() { return q(); }
  // New builder starting from the default instance.
  public static b_2 q() {
    // A builder from the default instance starts empty, because toBuilder gives a fresh b_2 for f.
    return f.toBuilder();
  }
  // New builder holding a copy of the given message.
  public static b_2 r(a prototype) {
    return f.toBuilder().t(prototype);
  }
  @Override
  public b_2 toBuilder() {
    // The default instance needs no merge; any other message is merged into a fresh builder
    // through t.
    return this == f
        ? new b_2() : new b_2().t(this);
  }

  @Override
  protected b_2 newBuilderForType(
      BuilderParent parent) {
    b_2 builder = new b_2(parent);
    return builder;
  }
  /**
   * Builder whose map fields may be shared, frozen, with a built message until the next write
   * copies them. Fields 4 and 5 are each held either as a plain value or as a nested
   * SingleFieldBuilderV3, never both at once.
   */
  public static final class b_2 extends
      GeneratedMessageV3.Builder<b_2> implements
      MessageOrBuilder {

    @SuppressWarnings({"rawtypes"})
    protected MapField internalGetMapField(int number) {
      switch (number) {
        case 2:
          return o();
        case 3:
          return p();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    /**
     * Writable counterpart of internalGetMapField; m() and n() copy a frozen map and mark the
     * builder changed.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMutableMapField(
        int number) {
      switch (number) {
        case 2:
          return m();
        case 3:
          return n();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.grpc.xds.i3.a.b.a.a.a.c_2.b
          .ensureFieldAccessorsInitialized(
              a.class, b_2.class);
    }

    private b_2() {

    }

    private b_2(
        BuilderParent parent) {
      super(parent);

    }
    // Resets all fields to their defaults.
    public b_2 d() {
      super.clear();
      // Clearing goes through the mutable getters, so a map shared with a built message is copied
      // before it is emptied, leaving that message untouched.
      m().clear();
      n().clear();
      e = null;
      // Dropping f also detaches the nested builder; afterwards i() returns the default instance.
      if (f != null) {
        f = null;
      }
      c = null;
      if (d != null) {
        d = null;
      }
      return this;
    }

    @Override
    public b_2 clear() {
      d();
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return io.grpc.xds.i3.a.b.a.a.a.c_2.a;
    }

    @Override
    public a getDefaultInstanceForType() {
      return a.i();
    }

    @Override
    public a build() {
      // Calls the message's isInitialized before returning, a check that buildPartial skips.
      a result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public a buildPartial() {
      a result = new a(this);
      // After makeImmutable the builder still holds the same MapField, so a later m() or n() sees
      // isMutable false and copies it instead of altering the built message.
      result.a_4 = o();
      result.a_4.makeImmutable();
      result.b = p();
      result.b.makeImmutable();
      // The builder's field names differ from the message's: builder c/d becomes message c (field
      // 5), and builder e/f becomes message d (field 4). A nested builder, when present, takes
      // precedence over the plain value.
      if (d == null) {
        result.c = c;
      } else {
        result.c = d.build();
      }
      if (f == null) {
        result.d = e;
      } else {
        result.d = f.build();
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
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public b_2 clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public b_2 clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public b_2 setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public b_2 addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    // Merges any message, field by field unless it is of this type.
    public b_2 s(com.google.protobuf.Message other) {
      // A message of this exact type is merged field by field through t; anything else goes
      // through the generic descriptor-based merge.
      if (other instanceof a) {
        return t((a)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @Override
    public b_2 mergeFrom(Message other) {
      s(other);
      return this;
    }

    // Merges the set fields of the given message into this builder.
    public b_2 t(a other) {
      // Merging the default instance changes nothing, so it returns at once without calling
      // onChanged.
      if (other == a.i()) {
        return this;
      }
      // Entries from other replace entries with the same key here: {1:x} merged with {1:y, 2:z}
      // gives {1:y, 2:z}.
      m().mergeFrom(
          other.o());
      n().mergeFrom(
          other.p());
      // Message fields are merged into the existing value rather than replacing it, and only when
      // other has them set.
      if (other.n()) {
        u(other.l());
      }
      if (other.m()) {
        q(other.k());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    // Reads fields from the wire format until the end of input or an end-group tag.
    public b_2 r(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left by 3, OR the wire type; length-delimited
          // type 2 gives 18 for field 2 (2*8+2), 26 for field 3, 34 for field 4 and 42 for field
          // 5. Tag 0 marks the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 18: {
              com.google.protobuf.MapEntry<java.lang.Long, e_2>
              mapEntry = input.readMessage(
                  c_2.a.getParserForType(),
                  extensionRegistry);
              // When a key repeats on the wire, the later entry overwrites the earlier one.
              m().getMutableMap().put(
                  mapEntry.getKey(),
                  mapEntry.getValue());
              break;
            } // case 18
            case 26: {
              com.google.protobuf.MapEntry<java.lang.Long, h>
              mapEntry = input.readMessage(
                  d_2.a.getParserForType(),
                  extensionRegistry);
              n().getMutableMap().put(
                  mapEntry.getKey(),
                  mapEntry.getValue());
              break;
            } // case 26
            case 34: {
              // Reading into the nested builder from j() merges the data, so repeated occurrences
              // of field 4 combine instead of replacing each other.
              input.readMessage(
                  j().getBuilder(),
                  extensionRegistry);
              break;
            } // case 34
            case 42: {
              input.readMessage(
                  l().getBuilder(),
                  extensionRegistry);
              break;
            } // case 42
            default: {
              // parseUnknownField keeps unrecognized fields and returns false only for an
              // end-group tag, which ends the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Surfaces the underlying IOException when the protobuf exception wraps one.
        throw e.unwrapIOException();
      } finally {
        // In finally, so a parent builder is notified even when reading fails partway.
        onChanged();
      } // finally
      return this;
    }

    @Override
    public b_2 mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      r(input, extensionRegistry);
      return this;
    }

    private MapField<
        java.lang.Long, e_2> a_4;
    private MapField<java.lang.Long, e_2>
        o() {
      if (a_4 == null) {
        return MapField.emptyMapField(
            c_2.a);
      }
      return a_4;
    }
    // Mutable map of field 2, created or copied on demand.
    private MapField<java.lang.Long, e_2>
        m() {
      // onChanged is called before the map is returned, because callers of this getter intend to
      // write.
      onChanged();
      if (a_4 == null) {
        a_4 = MapField.newMapField(
            c_2.a);
      }
      // A map frozen by buildPartial is copied here, so writes never reach a message that was
      // already built.
      if (!a_4.isMutable()) {
        a_4 = a_4.copy();
      }
      return a_4;
    }

    private MapField<
        java.lang.Long, h> b;
    private MapField<java.lang.Long, h>
        p() {
      if (b == null) {
        return MapField.emptyMapField(
            d_2.a);
      }
      return b;
    }
    // Mutable map of field 3, created or copied on demand.
    private MapField<java.lang.Long, h>
        n() {
      onChanged();
      if (b == null) {
        b = MapField.newMapField(
            d_2.a);
      }
      if (!b.isMutable()) {
        b = b.copy();
      }
      return b;
    }

    /**
     * e holds field 4 while f is null; once j() creates f, e is cleared and f becomes the only
     * holder.
     */
    private io.grpc.xds.i3.a.b.a.a.a.d_2 e;
    private SingleFieldBuilderV3<
        io.grpc.xds.i3.a.b.a.a.a.d_2, io.grpc.xds.i3.a.b.a.a.a.d_2.c_2, MessageOrBuilder> f;
    // Current value of field 4, or its default instance.
    public io.grpc.xds.i3.a.b.a.a.a.d_2 i() {
      if (f == null) {
        return e == null ? io.grpc.xds.i3.a.b.a.a.a.d_2.g() : e;
      } else {
        return f.getMessage();
      }
    }
    // Merges the given value into field 4.
    public b_2 q(io.grpc.xds.i3.a.b.a.a.a.d_2 value) {
      // With no nested builder, an existing value is combined with the incoming one through a
      // d_2.c_2 builder, and the partial build is stored. With no existing value, the incoming one
      // is stored as given.
      if (f == null) {
        if (e != null) {
          io.grpc.xds.i3.a.b.a.a.a.d_2.c_2 builder =
            io.grpc.xds.i3.a.b.a.a.a.d_2.p(e);
          builder.u(value);
          e = builder.buildPartial();
        } else {
          e = value;
        }
        onChanged();
      } else {
        f.mergeFrom(value);
      }

      return this;
    }
    private SingleFieldBuilderV3<
        io.grpc.xds.i3.a.b.a.a.a.d_2, io.grpc.xds.i3.a.b.a.a.a.d_2.c_2, MessageOrBuilder>
      j() {
      // Creates the nested builder lazily, seeded with the current value from i(). Clearing e
      // keeps a single source for the field.
      if (f == null) {
        f = new SingleFieldBuilderV3<io.grpc.xds.i3.a.b.a.a.a.d_2, io.grpc.xds.i3.a.b.a.a.a.d_2.c_2,
            MessageOrBuilder>(i(), getParentForChildren(),
                isClean());
        e = null;
      }
      return f;
    }

    private f_2 c;
    private SingleFieldBuilderV3<
        f_2, f_2.b_2, MessageOrBuilder> d;
    // Current value of field 5, or its default instance.
    public f_2 k() {
      if (d == null) {
        return c == null ? f_2.p() : c;
      } else {
        return d.getMessage();
      }
    }
    // Merges the given value into field 5.
    public b_2 u(f_2 value) {
      if (d == null) {
        if (c != null) {
          f_2.b_2 builder = f_2.y(c);
          builder.p(value);
          c = builder.buildPartial();
        } else {
          c = value;
        }
        onChanged();
      } else {
        d.mergeFrom(value);
      }

      return this;
    }
    private SingleFieldBuilderV3<
        f_2, f_2.b_2, MessageOrBuilder> 
        l() {
      // Same lazy creation for field 5: seeded from k(), after which c is cleared.
      if (d == null) {
        d = new SingleFieldBuilderV3<
            f_2, f_2.b_2, MessageOrBuilder>(
                k(),
                getParentForChildren(),
                isClean());
        c = null;
      }
      return d;
    }
    @Override
    public final b_2 setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final b_2 mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared default instance with all fields unset; t and toBuilder compare against it by identity.
   */
  private static final a f;
  static {
    f = new a();
  }

  // The shared default instance.
  public static a i() {
    return f;
  }

  private static final com.google.protobuf.Parser<a>
      g = new com.google.protobuf.AbstractParser<a>() {
    @Override
    public a parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Any failure attaches the partially built message to the thrown exception. On success the
      // result comes from buildPartial, without the initialization check that build performs.
      b_2 builder = q();
      try {
        builder.r(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  @Override
  public com.google.protobuf.Parser<a> getParserForType() {
    return g;
  }

  @Override
  public a getDefaultInstanceForType() {
    return f;
  }

}
