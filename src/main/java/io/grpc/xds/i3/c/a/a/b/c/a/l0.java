/*
 * Defines a protobuf message with two string-keyed maps: field 1 maps names to Struct values and
 * field 2 maps names to Any values. Messages are immutable and are produced by the nested builder
 * b_2. The builder keeps its own MapFields, makes them mutable on first write, and in buildPartial
 * hands them to the message after freezing them. The parser e feeds wire bytes through builder.m,
 * where each map entry arrives as one length-delimited MapEntry, and then calls buildPartial.
 * Serialized size and hash are memoized in inherited fields, because a built message's maps are
 * immutable.
 */
package io.grpc.xds.i3.c.a.a.b.c.a;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class l0 extends
    GeneratedMessageV3 implements
    MessageOrBuilder {
private static final long serialVersionUID = 0L;
  private l0(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private l0() {
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return g.j;
  }

  // Returns a new, empty builder.
  public static b_2 k() {
    // Calling toBuilder on the default instance d takes the this == d branch, so the caller always
    // gets a fresh, empty builder.
    return d.toBuilder();
  }

  // Returns a new builder initialised from the given message.
  public static b_2 l(l0 prototype) {
    b_2 builder = d.toBuilder();
    // The merge through o is a no-op when the prototype is the default instance.
    builder.o(prototype);
    return builder;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected MapField internalGetMapField(
      int number) {
    // Reflection-based accessors look up map fields by field number through this method; any
    // number other than 1 or 2 throws a RuntimeException.
    switch (number) {
      case 1:
        return i();
      case 2:
        return j();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return g.k_2
        .ensureFieldAccessorsInitialized(
            l0.class, b_2.class);
  }

  // Default entry of the string-to-Struct map (field 1).
  private static final class c_2 {
    /**
     * This default entry is the prototype for every entry of field 1: a string key defaulting to
     * "" and a Struct value defaulting to the empty Struct. It is used to serialize, size and
     * parse entries.
     */
    static final MapEntry<
        java.lang.String, com.google.protobuf.Struct> a =
            MapEntry.<
                java.lang.String, com.google.protobuf.Struct>newDefaultInstance(
                    g.l,
                    WireFormat.FieldType.STRING,
                    "",
                    WireFormat.FieldType.MESSAGE,
                    com.google.protobuf.Struct.getDefaultInstance());
  }
  // String-to-Struct map, field 1.
  private MapField<
      java.lang.String, com.google.protobuf.Struct> a;
  private MapField<java.lang.String, com.google.protobuf.Struct>
  i() {
    // A null field means no map was ever assigned, for example on the default instance d. A
    // read-only empty MapField is returned instead of allocating one.
    if (a == null) {
      return MapField.emptyMapField(
          c_2.a);
    }
    return a;
  }

  // Default entry of the string-to-Any map (field 2).
  private static final class d_2 {
    static final MapEntry<
        java.lang.String, com.google.protobuf.Any> a =
            MapEntry.<
                java.lang.String, com.google.protobuf.Any>newDefaultInstance(
                    g.m,
                    WireFormat.FieldType.STRING,
                    "",
                    WireFormat.FieldType.MESSAGE,
                    com.google.protobuf.Any.getDefaultInstance());
  }
  // String-to-Any map, field 2.
  private MapField<
      java.lang.String, com.google.protobuf.Any> b;
  private MapField<java.lang.String, com.google.protobuf.Any>
  j() {
    if (b == null) {
      return MapField.emptyMapField(
          d_2.a);
    }
    return b;
  }

  // Memoized isInitialized result: -1 unknown, 0 false, 1 true.
  private byte c = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = c;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call caches 1 and every later call
    // returns true.
    c = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each map entry is written as its own length-delimited record under field number 1, then
    // field 2, with unknown fields last. getSerializedSize must count the same bytes.
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        i(),
        c_2.a,
        1);
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        j(),
        d_2.a,
        2);
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (java.util.Map.Entry<java.lang.String, com.google.protobuf.Struct> entry
         : i().getMap().entrySet()) {
      // A temporary MapEntry is built per entry so computeMessageSize counts the tag, the length
      // prefix and the key/value body, exactly as writeTo emits them.
      com.google.protobuf.MapEntry<java.lang.String, com.google.protobuf.Struct>
      structs__ = c_2.a.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, structs__);
    }
    for (java.util.Map.Entry<java.lang.String, com.google.protobuf.Any> entry
         : j().getMap().entrySet()) {
      com.google.protobuf.MapEntry<java.lang.String, com.google.protobuf.Any>
      anys__ = d_2.a.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, anys__);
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
    // Objects that are not l0 are handed to the superclass comparison.
    if (!(obj instanceof l0)) {
      return super.equals(obj);
    }
    l0 other = (l0) obj;

    // MapField equality compares map contents, so two messages with the same entries are equal
    // regardless of how their maps were built.
    if (!i().equals(
        other.i())) return false;
    if (!j().equals(
        other.j())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that really works out to 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // An empty map contributes nothing. Otherwise the field number is mixed in before the map
    // hash, so equal content in field 1 and in field 2 hashes differently.
    if (!i().getMap().isEmpty()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + i().hashCode();
    }
    if (!j().getMap().isEmpty()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + j().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public b_2 newBuilderForType() { return k(); }
  @Override
  protected b_2 newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    return new b_2(parent);
  }

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
    return new l0();
  }

  @Override
  public b_2 toBuilder() {
    // Messages other than the default are copied into a new builder through o.
    return this == d
      ? new b_2() : new b_2().o(this);
  }

  public static final class b_2 extends
      GeneratedMessageV3.Builder<b_2> implements
      MessageOrBuilder {
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
        int number) {
      // Read-only access: i() and l() return the empty MapField when nothing was set, without
      // allocating.
      switch (number) {
        case 1:
          return i();
        case 2:
          return l();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMutableMapField(
        int number) {
      // Mutable access: j() and k() allocate or copy the MapField before returning it, so callers
      // may write to it.
      switch (number) {
        case 1:
          return j();
        case 2:
          return k();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return g.k_2
          .ensureFieldAccessorsInitialized(
              l0.class, b_2.class);
    }

    private b_2() {
    }

    private b_2(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }
    // Resets the builder and empties both maps.
    public b_2 d() {
      // j() and k() are used here so each map is made mutable before it is cleared; a frozen map
      // shared with a built message is copied rather than emptied in place.
      super.clear();
      j().clear();
      k().clear();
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
      return g.j;
    }

    @Override
    public l0 getDefaultInstanceForType() {
      return l0.g();
    }

    @Override
    public l0 build() {
      l0 result = buildPartial();
      // isInitialized always returns true, so build never throws here.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public l0 buildPartial() {
      l0 result = new l0(this);
      // The message takes the builder's MapField objects and freezes them. The builder keeps the
      // same references, so its next j() or k() sees isMutable() false and copies before writing,
      // leaving the built message unchanged.
      result.a = i();
      result.a.makeImmutable();
      result.b = l();
      result.b.makeImmutable();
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
    // Merges any message, using the typed merge when it is an l0.
    public b_2 n(com.google.protobuf.Message other) {
      if (other instanceof l0) {
        return o((l0)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @Override
    public b_2 mergeFrom(com.google.protobuf.Message other) {
      n(other);
      return this;
    }

    // Merges both maps and the unknown fields of the given message.
    public b_2 o(l0 other) {
      // Merging the default instance changes nothing, so it returns early without calling
      // onChanged.
      if (other == l0.g()) return this;
      // Entries from other are added to this builder's maps; for a key present in both, the value
      // from other replaces the current one.
      j().mergeFrom(
          other.i());
      k().mergeFrom(
          other.j());
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    // Reads map entries from the stream until the end tag.
    public b_2 m(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type: 10 = field 1 with wire type 2
          // (length-delimited) and 18 = field 2 with wire type 2. 0 means the input has ended.
          int tag = input.readTag();
          if (tag == 0) {
            done = true;
          } else if (tag == 10) {
            com.google.protobuf.MapEntry<java.lang.String, com.google.protobuf.Struct>
            structs__ = input.readMessage(
                c_2.a.getParserForType(), extensionRegistry);
            // A key repeated on the wire replaces the earlier value, so the last occurrence wins.
            j().getMutableMap().put(
                structs__.getKey(), structs__.getValue());
          } else if (tag == 18) {
            com.google.protobuf.MapEntry<java.lang.String, com.google.protobuf.Any>
            anys__ = input.readMessage(
                d_2.a.getParserForType(), extensionRegistry);
            k().getMutableMap().put(
                anys__.getKey(), anys__.getValue());
          } else {
            // parseUnknownField keeps unrecognised fields in the unknown set. It returns false on
            // an end-group tag, which stops the loop.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the exception wraps an IOException, that IOException is rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // onChanged runs even when parsing fails, so entries already stored are still reported as
        // a change.
        onChanged();
      }
      return this;
    }

    @Override
    public b_2 mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      m(input, extensionRegistry);
      return this;
    }

    @Override
    public final b_2 mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final b_2 setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    private MapField<
        java.lang.String, com.google.protobuf.Struct> a;
    private MapField<java.lang.String, com.google.protobuf.Struct>
    i() {
      if (a == null) {
        return MapField.emptyMapField(
          c_2.a);
      }
      return a;
    }
    // Mutable view of the Struct map, copied on first write.
    private MapField<java.lang.String, com.google.protobuf.Struct>
    j() {
      // The map is allocated on the first write. If it is frozen, for example after buildPartial,
      // it is copied first. onChanged fires on every call, including calls made only to put parsed
      // entries.
      if (a == null) {
        a = MapField.newMapField(
          c_2.a);
      }
      if (!a.isMutable()) {
        a = a.copy();
      }
      onChanged();
      return a;
    }

    private MapField<
        java.lang.String, com.google.protobuf.Any> b;
    private MapField<java.lang.String, com.google.protobuf.Any>
    l() {
      if (b == null) {
        return MapField.emptyMapField(
          d_2.a);
      }
      return b;
    }
    // Mutable view of the Any map, copied on first write.
    private MapField<java.lang.String, com.google.protobuf.Any>
    k() {
      // Same allocate-then-copy-if-frozen rule as j(), applied to the Any map.
      if (b == null) {
        b = MapField.newMapField(
          d_2.a);
      }
      if (!b.isMutable()) {
        b = b.copy();
      }
      onChanged();
      return b;
    }
  }

  private static final l0 d;
  static {
    // The default instance has both map fields null, so its accessors return the shared empty
    // MapFields.
    d = new l0();
  }

  // Returns the shared default instance.
  public static l0 g() {
    return d;
  }

  private static final com.google.protobuf.Parser<l0>
      e = new com.google.protobuf.AbstractParser<l0>() {
    @Override
    public l0 parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parsing skips the isInitialized check and ends with buildPartial. On each failure path,
      // whatever was read so far is attached to the thrown exception as the unfinished message.
      b_2 builder = l0.k();
      try {
        builder.m(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(
            builder.buildPartial());
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped so callers of the parser see only
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  @Override
  public com.google.protobuf.Parser<l0> getParserForType() {
    return e;
  }

  @Override
  public l0 getDefaultInstanceForType() {
    return d;
  }

}
