/*
 * Holds an immutable protobuf message with a string field 1 and a uint32 field 2, together with
 * its builder b_2. The parser e builds through h() and b_2.i and attaches a partial result when it
 * fails. Field 1 is stored as given, either a String or a ByteString, and g() turns a ByteString
 * into a String on first read. Neither field tracks presence: writeTo and getSerializedSize skip
 * an empty string and a zero number, and merging copies only non-default values.
 */
package io.grpc.xds.i3.c.a.a.b.c.a;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class o0 extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Memo for isInitialized: -1 means not computed and 1 means true; only 1 is ever stored.
   */
  private byte c = -1;
  // field 1, held as String or ByteString
  private volatile Object a;
  // field 2
  private int b;
  private static final o0 d = new o0();
  private static final Parser<o0> e = new AbstractParser<o0>() {
    @Override
    public o0 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      b_2 builder = o0.h();

      try {
        builder.i(input, extensionRegistry);
        return builder.buildPartial();
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
      }
    }
  };

  private o0(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private o0() {
    // Empty string default; writeTo and getSerializedSize treat it as absent.
    this.a = "";
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new o0();
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return io.grpc.xds.i3.c.a.a.b.c.a.b_2.a_4;
  }

  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return io.grpc.xds.i3.c.a.a.b.c.a.b_2.b.ensureFieldAccessorsInitialized(o0.class, b_2.class);
  }

  public String g() {
    Object ref = this.a;
    if (ref instanceof String) {
      return (String)ref;
    } else {
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.a = s;
      return s;
    }
  }

  public int f() {
    return this.b;
  }

  public final boolean isInitialized() {
    byte isInitialized = this.c;
    if (isInitialized == 1) {
      return true;
    } else if (isInitialized == 0) {
      return false;
    } else {
      this.c = 1;
      return true;
    }
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // isStringEmpty handles both the String and the ByteString form.
    if (!isStringEmpty(this.a)) {
      GeneratedMessageV3.writeString(output, 1, this.a);
    }

    if (this.b != 0) {
      // Encoded as unsigned, so a negative int is written as its 32-bit pattern; for example, -1
      // becomes 4294967295 and takes 5 varint bytes.
      output.writeUInt32(2, this.b);
    }

    this.getUnknownFields().writeTo(output);
  }

  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    } else {
      size = 0;
      if (!isStringEmpty(this.a)) {
        size += GeneratedMessageV3.computeStringSize(1, this.a);
      }

      if (this.b != 0) {
        // For example, a value of 300 costs 1 tag byte plus 2 varint bytes, 3 in all; a value of
        // -1 costs 6.
        size += CodedOutputStream.computeUInt32Size(2, this.b);
      }

      size += this.getUnknownFields().getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof o0)) {
      return super.equals(obj);
    } else {
      o0 other = (o0)obj;
      boolean result = true;
      // Field 1 is compared as decoded text, so a String and a ByteString with the same UTF-8
      // content are equal; g() may cache the String on both messages.
      result = result && this.g().equals(other.g());
      result = result && this.f() == other.f();
      result = result && this.getUnknownFields().equals(other.getUnknownFields());
      return result;
    }
  }

  public int hashCode() {
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    } else {
      int hash = 779;
      hash += getDescriptor().hashCode();
      // Unlike presence-tracked fields, both scalars are always mixed in, matching equals, which
      // always compares them.
      hash = hash * 37 + 1;
      hash = hash * 53 + this.g().hashCode();
      hash = hash * 37 + 2;
      hash = hash * 53 + this.f();
      hash = hash * 29 + this.getUnknownFields().hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
  }

  public static o0 d() {
    return d;
  }

  public o0 getDefaultInstanceForType() {
    return d;
  }

  @Override
  public Parser<o0> getParserForType() {
    return e;
  }

  public static b_2 h() {
    return d.toBuilder();
  }

  public static b_2 i(o0 other) {
    return d.toBuilder().k(other);
  }

  public b_2 toBuilder() {
    // Merging into a fresh builder gives the same result as a full copy, since the builder starts
    // at the defaults that k skips.
    return this == d ? new b_2() : (new b_2()).k(this);
  }

  @Override
  public b_2 newBuilderForType() {
    return h();
  }

  protected b_2 newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    b_2 builder = new b_2(parent);
    return builder;
  }

  public static final class b_2 extends GeneratedMessageV3.Builder<b_2> implements MessageOrBuilder {
    private Object a;
    private int b;

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return io.grpc.xds.i3.c.a.a.b.c.a.b_2.b.ensureFieldAccessorsInitialized(o0.class, b_2.class);
    }

    private b_2() {
      this.a = "";
    }

    private b_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.a = "";
    }

    public b_2 d() {
      // Resets both fields to their defaults, the same state as a fresh builder.
      super.clear();
      this.a = "";
      this.b = 0;
      return this;
    }

    @Override
    public b_2 clear() {
      this.d();
      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return io.grpc.xds.i3.c.a.a.b.c.a.b_2.a_4;
    }

    public o0 getDefaultInstanceForType() {
      return o0.d();
    }

    public o0 build() {
      o0 result = this.buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      } else {
        return result;
      }
    }

    public o0 buildPartial() {
      o0 result = new o0(this);
      // Field 1 is shared with the result as it is; String and ByteString are immutable, so no
      // copy is made.
      result.a = this.a;
      result.b = this.b;
      this.onBuilt();
      return result;
    }

    public b_2 clone() {
      return (b_2)super.clone();
    }

    public b_2 setField(Descriptors.FieldDescriptor field, Object value) {
      return (b_2)super.setField(field, value);
    }

    public b_2 clearField(Descriptors.FieldDescriptor field) {
      return (b_2)super.clearField(field);
    }

    public b_2 clearOneof(Descriptors.OneofDescriptor oneof) {
      return (b_2)super.clearOneof(oneof);
    }

    public b_2 setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (b_2)super.setRepeatedField(field, index, value);
    }

    public b_2 addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (b_2)super.addRepeatedField(field, value);
    }

    public b_2 j(Message other) {
      if (other instanceof o0) {
        return this.k((o0)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public b_2 k(o0 other) {
      if (other == o0.d()) {
        return this;
      } else {
        // Only non-default values overwrite, so merging never clears a field here. g() runs first,
        // so other.a is already a String when it is copied.
        if (!other.g().isEmpty()) {
          this.a = other.a;
          this.onChanged();
        }

        if (other.f() != 0) {
          this.n(other.f());
        }

        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
        return this;
      }
    }

    @Override
    public b_2 mergeFrom(Message other) {
      this.j(other);
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public b_2 i(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Objects.requireNonNull(extensionRegistry);
      boolean done = false;

      try {
        while (!done) {
          int tag = input.readTag();
          // Reading ends at tag 0 or when parseUnknownField returns false; unrecognized tags are
          // kept as unknown fields. A repeated tag overwrites the earlier value.
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              // Tag 10 is field 1; readStringRequireUtf8 throws on malformed UTF-8 instead of
              // storing it.
              this.a = input.readStringRequireUtf8();
              break;
            case 16:
              // Tag 16 is field 2 as a varint.
              this.b = input.readUInt32();
              break;
            default:
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
          }
        }
      }catch (InvalidProtocolBufferException e) {
        // Rethrows the wrapped IOException when there is one.
        throw e.unwrapIOException();
      } finally {
        // The builder is marked changed even when parsing stops on an error.
        this.onChanged();
      }

      return this;
    }

    @Override
    public b_2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.i(input, extensionRegistry);
      return this;
    }

    public b_2 n(int value) {
      // Setting 0 makes field 2 absent on the wire, because writeTo skips zero.
      this.b = value;
      this.onChanged();
      return this;
    }

    @Override
    public final b_2 mergeUnknownFields(UnknownFieldSet set) {
      return (b_2)super.mergeUnknownFields(set);
    }

    @Override
    public final b_2 setUnknownFields(UnknownFieldSet set) {
      return (b_2)super.setUnknownFields(set);
    }
  }
}
