/*
 * Defines an immutable protocol buffer message with a string in field 1 and a repeated list of
 * nested d_2 messages in field 2. Each d_2 carries a oneof whose only case is a string key in
 * field 1. Both types are built through their nested builders: the static parsers fill a fresh
 * builder from a CodedInputStream and call buildPartial, while toBuilder and the static h methods
 * start from the default instance. Encoded sizes and hash codes are memoized on each instance
 * after first use. The outer builder holds the path elements either as a plain list guarded by a
 * copy-on-write bit or inside a RepeatedFieldBuilderV3, one at a time.
 */
package io.grpc.xds.i3.c.a.a.e.m.a;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class a extends GeneratedMessageV3 implements
    MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Shared default instance, created in the static block at the end of the class.
   */
  private static final a d;
  /**
   * Parsing fills a fresh builder and returns buildPartial without the initialization check. On
   * any failure the partially filled message is attached to the thrown
   * InvalidProtocolBufferException so callers can see what was read before the error, and plain
   * IOExceptions are wrapped into that type.
   */
  private static final com.google.protobuf.Parser<a>
      e = new com.google.protobuf.AbstractParser<a>() {
    @Override
    public a parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      c_2 builder = h();
      try {
        builder.j(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException()
            .setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  @Override
  public com.google.protobuf.Parser<a> getParserForType() {
    return e;
  }

  @Override
  public a getDefaultInstanceForType() {
    return d;
  }

  /**
   * Nested message whose state is a oneof: a_4 holds the active case number (0 for none, 1 for the
   * key), and b_5 holds the key as a String or ByteString while the case is 1.
   */
  public static final class d_2 extends GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final d_2 d;
    private static final com.google.protobuf.Parser<d_2>
        e = new com.google.protobuf.AbstractParser<d_2>() {
      @Override
      public d_2 parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        b_2 builder = h();
        try {
          builder.i(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException()
              .setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };
    public static com.google.protobuf.Parser<d_2> parser() {
      return e;
    }

    @Override
    public com.google.protobuf.Parser<d_2> getParserForType() {
      return e;
    }

    @Override
    public d_2 getDefaultInstanceForType() {
      return d;
    }

    private int a_4 = 0;
    private Object b_5;
    /**
     * Case numbers match the values kept in a_4; a() maps a number back to its constant and
     * returns null for any other number, though the shown code only stores 0 or 1.
     */
    public enum c_2
        implements com.google.protobuf.Internal.EnumLite,
            InternalOneOfEnum {
      KEY(1),
      SEGMENT_NOT_SET(0);
      private final int value;
      private c_2(int value) {
        this.value = value;
      }

      public static c_2 a(int value) {
        switch (value) {
          case 1: return KEY;
          case 0: return SEGMENT_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * When the case is not 1 the reference stays the empty String, so the key reads as "" rather
     * than null. A ByteString is decoded as UTF-8 and the String is written back only while case 1
     * is still active, so later calls skip the decode.
     */
    public String f() {
      Object ref = "";
      if (a_4 == 1) {
        ref = b_5;
      }
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (a_4 == 1) {
          b_5 = s;
        }
        return s;
      }
    }

    public c_2
    g() {
      return c_2.a(
              a_4);
    }

    /**
     * Memo for isInitialized: -1 unknown, 0 false, 1 true. Nothing here is required, so the first
     * call stores 1 and every call returns true.
     */
    private byte c = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = c;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      c = 1;
      return true;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // The key is written whenever case 1 is active, even if empty, because membership in the
      // oneof is itself the presence signal; unknown fields kept from parsing follow it.
      if (a_4 == 1) {
        GeneratedMessageV3.writeString(output, 1, b_5);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A memoizedSize of -1 means not yet computed; caching works because the serialized fields
      // do not change after build.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (a_4 == 1) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, b_5);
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

      // Comparing the case first makes messages with different active cases unequal before any key
      // comparison; with case 0 only unknown fields are compared next.
      if (!g().equals(other.g())) return false;
      switch (a_4) {
        case 1:
          if (!f()
              .equals(other.f())) return false;
          break;
        case 0:
        default:
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // A memoizedHashCode of 0 doubles as not computed, so a hash that works out to 0 is
      // recomputed on every call. The field number 1 is mixed in before the key's hash, so a set
      // key contributes differently from an unset one.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      switch (a_4) {
        case 1:
          hash = (37 * hash) + 1;
          hash = (53 * hash) + f().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static d_2 d() {
      return d;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return io.grpc.xds.i3.c.a.a.e.m.a.c_2.c;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.grpc.xds.i3.c.a.a.e.m.a.c_2.d
          .ensureFieldAccessorsInitialized(
              d_2.class, b_2.class);
    }

    public static b_2 h() {
      return d.toBuilder();
    }

    @Override
    public b_2 newBuilderForType() {
      return h();
    }

    @Override
    public b_2 toBuilder() {
      // The default instance yields a blank builder directly; any other instance is copied in
      // through k.
      return this == d
          ? new b_2() : new b_2().k(this);
    }

    @Override
    protected b_2 newBuilderForType(
        BuilderParent parent) {
      b_2 builder = new b_2(parent);
      return builder;
    }
    /**
     * Mutable counterpart of d_2 with the same oneof layout in a_4 and b_5; buildPartial copies
     * them into a new message.
     */
    public static final class b_2 extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {
      private int a_4 = 0;
      private Object b_5;

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return io.grpc.xds.i3.c.a.a.e.m.a.c_2.d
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
       * Resets the oneof to case 0 and drops the key, besides the superclass clearing of unknown
       * fields.
       */
      public b_2 d() {
        super.clear();
        a_4 = 0;
        b_5 = null;
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return io.grpc.xds.i3.c.a.a.e.m.a.c_2.c;
      }

      @Override
      public d_2 getDefaultInstanceForType() {
        return d_2.d();
      }

      @Override
      public d_2 build() {
        // Since d_2.isInitialized always ends up returning true, this check does not throw for
        // this type.
        d_2 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public d_2 buildPartial() {
        d_2 result = new d_2(this);
        // The message's b_5 is set only for case 1 and stays null otherwise.
        if (a_4 == 1) {
          result.b_5 = b_5;
        }
        result.a_4 = a_4;
        onBuilt();
        return result;
      }

      @Override
      public GeneratedMessageV3.Builder clear() {
        d();
        return this;
      }

      @Override
      public b_2 clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return (b_2) super.clearField(field);
      }

      @Override
      public b_2 clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return (b_2) super.clearOneof(oneof);
      }

      @Override
      public b_2 clone() {
        return (b_2) super.clone();
      }

      @Override
      public b_2 setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return (b_2) super.setField(field, value);
      }

      @Override
      public b_2 setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (b_2) super.setRepeatedField(field, index, value);
      }

      @Override
      public b_2 addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return (b_2) super.addRepeatedField(field, value);
      }

      @Override
      public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
        return (b_2) super.setUnknownFields(unknownFields);
      }

      @Override
      public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (b_2) super.mergeUnknownFields(unknownFields);
      }

      /**
       * Takes the typed path for d_2 values and otherwise falls back to the superclass's
       * descriptor-driven merge.
       */
      public b_2 j(Message other) {
        if (other instanceof d_2) {
          return k((d_2)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      @Override
      public AbstractMessage.Builder mergeFrom(Message other) {
        j(other);
        return this;
      }

      /**
       * Merging the default instance is a no-op. For KEY the other's key replaces this builder's
       * key, since a oneof keeps the last value set; for SEGMENT_NOT_SET the oneof is untouched,
       * so a key already set here survives. Unknown fields are merged afterwards.
       */
      public b_2 k(d_2 other) {
        if (other == d_2.d()) {
          return this;
        }
        d_2 otherSubMessage = other;
        switch (otherSubMessage.g()) {
          case KEY: {
            a_4 = 1;
            b_5 = otherSubMessage.b_5;
            onChanged();
            break;
          }
          case SEGMENT_NOT_SET: {
            break;
          }
        }
        this.mergeUnknownFields(otherSubMessage.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until end of input (tag 0) or until parseUnknownField returns false, as it does
       * for an end-group tag. Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10): it sets the
       * key and switches the case to 1, and a repeated key keeps the last one read. A null
       * extensionRegistry throws NullPointerException before any read.
       */
      public b_2 i(com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
              case 10: {
                b_5 = input.readStringRequireUtf8();
                a_4 = 1;
                break;
              } // case 10
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              } // default:
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // unwrapIOException rethrows the underlying IOException when the protobuf exception
          // wraps one; onChanged in the finally block runs even when parsing fails part way.
          throw e.unwrapIOException();
        } finally {
          onChanged();
        }
        return this;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        i(input, extensionRegistry);
        return this;
      }
    }

    /**
     * Only the case is reset here; buildPartial assigns the oneof right after construction.
     */
    private d_2(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      a_4 = 0;
    }
    private d_2() {
      a_4 = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new d_2();
    }

    static {
      // Default instance with case 0; builders start from it and merges compare against it to skip
      // work.
      d = new d_2();
    }
  }

  /**
   * Holds field 1 as a String or a ByteString; volatile so the String cached by g() is published
   * to other threads reading the shared message.
   */
  private volatile Object a_4;
  /**
   * Decodes a ByteString as UTF-8 on first access and stores the String back, so later calls
   * return it directly.
   */
  public String g() {
    Object ref = a_4;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      a_4 = s;
      return s;
    }
  }

  /**
   * Field 2 elements; the list is not copied here, so getPathList returns the very list the
   * builder handed over.
   */
  private List<d_2> b_5;
  public java.util.List<d_2> getPathList() {
    return b_5;
  }
  public int getPathCount() {
    return b_5.size();
  }

  private byte c = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = c;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    c = 1;
    return true;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Field 1 is omitted when empty; each path element is written as its own length-delimited
    // field 2 record, in list order.
    if (!GeneratedMessageV3.isStringEmpty(a_4)) {
      GeneratedMessageV3.writeString(output, 1, a_4);
    }
    for (int i = 0; i < b_5.size(); i++) {
      output.writeMessage(2, b_5.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Sums exactly the records writeTo emits, so both must keep the same conditions; the total is
    // cached in memoizedSize.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!GeneratedMessageV3.isStringEmpty(a_4)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, a_4);
    }
    for (int i = 0; i < b_5.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, b_5.get(i));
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
    if (!(obj instanceof a)) {
      return super.equals(obj);
    }
    a other = (a) obj;

    // Field 1 is compared as decoded Strings, so String and ByteString forms with the same UTF-8
    // content are equal; the lists are compared element by element through d_2.equals.
    if (!g()
        .equals(other.g())) return false;
    if (!getPathList()
        .equals(other.getPathList())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Field 1 is mixed in even when empty, while field 2 adds its number and list hash only when
    // it has elements.
    hash = (37 * hash) + 1;
    hash = (53 * hash) + g().hashCode();
    if (getPathCount() > 0) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getPathList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static a e() {
    return d;
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return io.grpc.xds.i3.c.a.a.e.m.a.c_2.a_4;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return io.grpc.xds.i3.c.a.a.e.m.a.c_2.b
        .ensureFieldAccessorsInitialized(
            a.class, c_2.class);
  }

  public static c_2 h() {
    return d.toBuilder();
  }

  /**
   * Returns a builder preloaded with other via l; because merging the default instance is skipped,
   * passing a.e() yields a blank builder.
   */
  public static c_2 i(a other) {
    var builder = d.toBuilder();
    builder.l(other);
    return builder;
  }

  @Override
  public c_2 newBuilderForType() {
    return h();
  }

  @Override
  public c_2 toBuilder() {
    return this == d
        ? new c_2() : new c_2().l(this);
  }

  @Override
  protected c_2 newBuilderForType(
      BuilderParent parent) {
    var builder = new c_2(parent);
    return builder;
  }
  /**
   * Mutable counterpart of the outer message. b holds field 1, and the path elements live either
   * in c, guarded by bit 0 of a_4, or in the RepeatedFieldBuilderV3 d once i() creates it.
   */
  public static final class c_2 extends
      GeneratedMessageV3.Builder implements
      MessageOrBuilder {
    private int a_4;

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.grpc.xds.i3.c.a.a.e.m.a.c_2.b
          .ensureFieldAccessorsInitialized(
              a.class, c_2.class);
    }

    private c_2() {
    }

    private c_2(
        BuilderParent parent) {
      super(parent);
    }

    /**
     * Without a field builder, c goes back to the shared empty list and bit 0 is cleared so the
     * next add copies; otherwise the field builder is emptied in place and c stays null.
     */
    public c_2 d() {
      super.clear();
      b = "";

      if (d == null) {
        c = Collections.emptyList();
      } else {
        c = null;
        d.clear();
      }
      a_4 = (a_4 & ~0x00000001);
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return io.grpc.xds.i3.c.a.a.e.m.a.c_2.a_4;
    }

    @Override
    public a getDefaultInstanceForType() {
      return a.e();
    }

    @Override
    public a build() {
      a result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public a buildPartial() {
      // The built message takes c itself, not a copy. If c was a private mutable list it is first
      // wrapped unmodifiable and bit 0 cleared, so a later add in this builder copies the list
      // instead of altering the built message. With a field builder, its build produces the list.
      var result = new a(this);
      result.a_4 = b;
      if (d == null) {
        if (((a_4 & 0x00000001) != 0)) {
          c = Collections.unmodifiableList(c);
          a_4 = (a_4 & ~0x00000001);
        }
        result.b_5 = c;
      } else {
        result.b_5 = d.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
      d();
      return this;
    }

    @Override
    public c_2 clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return (c_2) super.clearField(field);
    }

    @Override
    public c_2 clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return (c_2) super.clearOneof(oneof);
    }

    @Override
    public c_2 clone() {
      return (c_2) super.clone();
    }

    @Override
    public c_2 setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (c_2) super.setField(field, value);
    }

    @Override
    public c_2 setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (c_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public c_2 addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (c_2) super.addRepeatedField(field, value);
    }

    @Override
    public final c_2 setUnknownFields(UnknownFieldSet unknownFields) {
      return (c_2) super.setUnknownFields(unknownFields);
    }

    @Override
    public final c_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (c_2) super.mergeUnknownFields(unknownFields);
    }

    /**
     * Typed merge for outer messages; any other Message goes through the superclass's
     * descriptor-driven merge.
     */
    public c_2 k(Message other) {
      if (other instanceof a) {
        return l((a)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
      k(other);
      return this;
    }

    public c_2 l(a other) {
      if (other == a.e()) {
        return this;
      }
      // Field 1 is overwritten only by a non-empty value, so merging never clears a string already
      // set here.
      if (!other.g().isEmpty()) {
        b = other.a_4;
        onChanged();
      }
      // With no field builder, an empty list here adopts other's list without copying and clears
      // bit 0, so the next change copies it first; a non-empty list is made mutable and extended.
      // Merging 2 elements into a builder holding 1 gives a fresh list of 3.
      if (d == null) {
        if (!other.b_5.isEmpty()) {
          if (c.isEmpty()) {
            c = other.b_5;
            a_4 = (a_4 & ~0x00000001);
          } else {
            ensurePathIsMutable();
            c.addAll(other.b_5);
          }
          onChanged();
        }
      } else {
        // With a field builder, an empty one is disposed and replaced by other's list, which moves
        // back into a field builder through i() only when alwaysUseFieldBuilders is set; a
        // non-empty one has the elements appended.
        if (!other.b_5.isEmpty()) {
          if (d.isEmpty()) {
            d.dispose();
            d = null;
            c = other.b_5;
            a_4 = (a_4 & ~0x00000001);
            d = 
              GeneratedMessageV3.alwaysUseFieldBuilders
                 ? i() : null;
          } else {
            d.addAllMessages(other.b_5);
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

    /**
     * Same loop as the nested builder's parser. Tag 18 is field 2 with wire type 2 (2 << 3 | 2 =
     * 18); each record is parsed with d_2's parser and appended, so repeated records accumulate in
     * order. A repeated tag 10 replaces field 1 with the last value.
     */
    public c_2 j(com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
            case 10: {
              b = input.readStringRequireUtf8();
              break;
            } // case 10
            case 18: {
              var m =
                  input.readMessage(
                      d_2.parser(),
                      extensionRegistry);
              if (d == null) {
                ensurePathIsMutable();
                c.add(m);
              } else {
                d.addMessage(m);
              }
              break;
            } // case 18
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            } // default:
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.unwrapIOException();
      } finally {
        onChanged();
      }
      return this;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      j(input, extensionRegistry);
      return this;
    }

    /**
     * Field 1 as a String, or in whatever form l copied it from another message.
     */
    private Object b = "";

    private List<d_2> c =
      Collections.emptyList();
    // Bit 0 of a_4 is set once c holds a private, mutable copy.
    private void ensurePathIsMutable() {
      // Copies c into a new ArrayList before the first change, since c may be the shared empty
      // list or a list owned by a built message; later calls find the bit set and reuse the copy.
      if (!((a_4 & 0x00000001) != 0)) {
        c = new ArrayList<d_2>(c);
        a_4 |= 0x00000001;
      }
    }

    /**
     * Non-null only after i() runs; while it exists c is null and every path change goes through
     * it.
     */
    private RepeatedFieldBuilderV3<
        d_2, d_2.b_2, MessageOrBuilder> d;

    /**
     * Moves the list into a new RepeatedFieldBuilderV3 on first use, passing whether c is already
     * a private copy, and nulls c so only the field builder holds the elements from then on.
     */
    private RepeatedFieldBuilderV3<
        d_2, d_2.b_2, MessageOrBuilder>
        i() {
      if (d == null) {
        d = new RepeatedFieldBuilderV3<>(
            c,
            ((a_4 & 0x00000001) != 0),
            getParentForChildren(),
            isClean());
        c = null;
      }
      return d;
    }

  }

  /**
   * Leaves a_4 and b_5 unset; buildPartial assigns both right after construction.
   */
  private a(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for the default instance and newInstance: field 1 empty and an empty path list.
   */
  private a() {
    a_4 = "";
    b_5 = 
        Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new a();
  }

  static {
    // Default instance with empty field 1 and no path elements; parsing and new builders begin
    // from it.
    d = new a();
  }

}
