/*
 * Holds an immutable protobuf message with a repeated message field 1 (elements of type a) and an
 * optional singular message field 2 (type p), together with its builder b_2. The parser e gets a
 * builder from j(), streams tags into b_2.n and calls buildPartial. writeTo and getSerializedSize
 * emit every field 1 element in list order, then field 2 if set, then unknown fields. The builder
 * keeps each field either as a plain value or, once a nested-builder accessor is used, inside a
 * field builder (c or e), and buildPartial reads whichever one is live. The default instance d
 * short-circuits toBuilder and merges.
 */
package io.grpc.xds.i3.c.a.a.b.c.a;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class o extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Memo for isInitialized: -1 means not yet computed, 1 means true and 0 means false;
   * isInitialized only ever stores 1 here.
   */
  private byte c = -1;
  // field 1 (repeated)
  private List<a> a_4;
  // field 2
  private p b;
  /**
   * Shared default instance; p() compares against it by identity so that merging it does nothing.
   */
  private static final o d = new o();
  private static final Parser<o> e = new AbstractParser<o>() {
    @Override
    public o parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      b_2 builder = o.j();

      try {
        builder.n(input, extensionRegistry);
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

  private o(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private o() {
    // Starting from the shared empty list keeps h() non-null for the default instance and for
    // newInstance.
    this.a_4 = Collections.emptyList();
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new o();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return v0.c;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return v0.d.ensureFieldAccessorsInitialized(o.class, b_2.class);
  }

  public List<a> h() {
    return this.a_4;
  }

  public int g() {
    return this.a_4.size();
  }

  public boolean i() {
    // Presence of field 2 is tracked by null, so an unset field differs from one set to p's
    // default value.
    return this.b != null;
  }

  public p f() {
    return this.b == null ? p.c() : this.b;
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
    for(int i = 0; i < this.a_4.size(); ++i) {
      output.writeMessage(1, this.a_4.get(i));
    }

    // Field 2 is written only when set; f() then returns b itself.
    if (this.b != null) {
      output.writeMessage(2, this.f());
    }

    this.getUnknownFields().writeTo(output);
  }

  public int getSerializedSize() {
    // memoizedSize stays -1 until first computed; the cache relies on the message not changing
    // after construction.
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    } else {
      size = 0;

      for(int i = 0; i < this.a_4.size(); ++i) {
        size += CodedOutputStream.computeMessageSize(1, this.a_4.get(i));
      }

      if (this.b != null) {
        size += CodedOutputStream.computeMessageSize(2, this.f());
      }

      size += this.getUnknownFields().getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof o)) {
      return super.equals(obj);
    } else {
      o other = (o) obj;
      boolean result = true;
      result = result && this.h().equals(other.h());
      // Presence of field 2 is compared before its value, so an unset field never equals one that
      // was explicitly set.
      result = result && this.i() == other.i();
      if (this.i()) {
        result = result && this.f().equals(other.f());
      }

      result = result && this.getUnknownFields().equals(other.getUnknownFields());
      return result;
    }
  }

  public int hashCode() {
    // A hash that happens to be exactly 0 looks uncomputed and is recomputed on every call.
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    } else {
      int hash = 779;
      hash += getDescriptor().hashCode();
      // Each present field mixes in its number times 37, then its value times 53; an empty list
      // and an unset field 2 add nothing.
      if (this.g() > 0) {
        hash = hash * 37 + 1;
        hash = hash * 53 + this.h().hashCode();
      }

      if (this.i()) {
        hash = hash * 37 + 2;
        hash = hash * 53 + this.f().hashCode();
      }

      hash = hash * 29 + this.getUnknownFields().hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
  }

  public static o d() {
    return d;
  }

  public o getDefaultInstanceForType() {
    return d;
  }

  @Override
  public Parser<o> getParserForType() {
    return e;
  }

  public static b_2 j() {
    return d.toBuilder();
  }

  public static b_2 k(o other) {
    return d.toBuilder().p(other);
  }

  public b_2 toBuilder() {
    // The default instance gets a fresh empty builder; any other instance is merged into a new
    // builder through p.
    return this == d ? new b_2() : (new b_2()).p(this);
  }

  @Override
  public b_2 newBuilderForType() {
    return j();
  }

  protected b_2 newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    b_2 builder = new b_2(parent);
    return builder;
  }

  public static final class b_2 extends GeneratedMessageV3.Builder<b_2> implements MessageOrBuilder {
    // bit 1 is set while b is a private mutable copy
    private int a_4;
    private List<a> b;
    /**
     * Once created, c owns the list and b is null; every list operation checks c first.
     */
    private RepeatedFieldBuilderV3<a, a.d_2, MessageOrBuilder> c;
    private p d;
    /**
     * Same scheme for field 2: while e exists, d is null and e holds the value.
     */
    private SingleFieldBuilderV3<p, p.b_2, MessageOrBuilder> e;

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return v0.d.ensureFieldAccessorsInitialized(o.class, b_2.class);
    }

    private b_2() {
      this.b = Collections.emptyList();
    }

    private b_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.b = Collections.emptyList();
    }

    public b_2 d() {
      super.clear();
      if (this.c == null) {
        this.b = Collections.emptyList();
      } else {
        this.b = null;
        this.c.clear();
      }
      // Clearing bit 1 means the next add copies b before changing it, which matters because the
      // empty list cannot be modified.
      this.a_4 &= -2;

      if (this.e == null) {
        this.d = null;
      } else {
        this.d = null;
        this.e = null;
      }

      return this;
    }

    @Override
    public b_2 clear() {
      this.d();
      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return v0.c;
    }

    public o getDefaultInstanceForType() {
      return o.d();
    }

    public o build() {
      o result = this.buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      } else {
        return result;
      }
    }

    public o buildPartial() {
      o result = new o(this);
      if (this.c == null) {
        // Freezing the list and clearing bit 1 lets the built message and the builder share it; a
        // later add goes through h(), which copies it, so the built message never sees builder
        // changes.
        if ((this.a_4 & 1) != 0) {
          this.b = Collections.unmodifiableList(this.b);
          this.a_4 &= -2;
        }

        result.a_4 = this.b;
      } else {
        result.a_4 = this.c.build();
      }

      if (this.e == null) {
        result.b = this.d;
      } else {
        result.b = this.e.build();
      }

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

    // copies the shared list before the first change
    private void h() {
      // b may be the empty list or a list shared with a built or merged message; copying once and
      // setting bit 1 keeps later adds cheap and leaves other holders untouched.
      if ((this.a_4 & 1) == 0) {
        this.b = new ArrayList(this.b);
        this.a_4 |= 1;
      }

    }

    public b_2 o(Message other) {
      if (other instanceof o) {
        return this.p((o)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public b_2 p(o other) {
      if (other == o.d()) {
        return this;
      } else {
        if (this.c == null) {
          if (!other.a_4.isEmpty()) {
            // An empty builder list simply adopts other's list without copying. For example,
            // merging [x] into an empty builder makes b the same list as other.a_4; merging [y]
            // next copies it to [x] and appends y.
            if (this.b.isEmpty()) {
              this.b = other.a_4;
              this.a_4 &= -2;
            } else {
              this.h();
              this.b.addAll(other.a_4);
            }

            this.onChanged();
          }
        } else if (!other.a_4.isEmpty()) {
          // An empty field builder is dropped and replaced by other's list, and it is recreated
          // only when alwaysUseFieldBuilders asks for eager field builders.
          if (this.c.isEmpty()) {
            this.c.dispose();
            this.c = null;
            this.b = other.a_4;
            this.a_4 &= -2;
            this.c = GeneratedMessageV3.alwaysUseFieldBuilders ? this.l() : null;
          } else {
            this.c.addAllMessages(other.a_4);
          }
        }

        if (other.i()) {
          // Field 2 is merged through m rather than replaced.
          this.m(other.f());
        }

        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
        return this;
      }
    }

    @Override
    public b_2 mergeFrom(Message other) {
      this.o(other);
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    private RepeatedFieldBuilderV3<a, a.d_2, MessageOrBuilder> l() {
      if (this.c == null) {
        // The field builder takes over b and learns from bit 1 whether b is already a private
        // mutable copy; b is then nulled so that only c is used.
        this.c = new RepeatedFieldBuilderV3<a, a.d_2, MessageOrBuilder>(this.b, (this.a_4 & 1) != 0, this.getParentForChildren(), this.isClean());
        this.b = null;
      }

      return this.c;
    }

    public b_2 n(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Objects.requireNonNull(extensionRegistry);
      boolean done = false;

      try {
        while (!done) {
          int tag = input.readTag();
          a item;
          // Reading stops at tag 0 (end of input) or when parseUnknownField returns false. Any
          // other unrecognized tag is kept as an unknown field.
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1, length-delimited; each occurrence appends one element.
            case 10:
              item = input.readMessage(a.parser(), extensionRegistry);
              if (this.c == null) {
                this.h();
                this.b.add(item);
              } else {
                this.c.addMessage(item);
              }
              break;
            case 18:
              // Tag 18 is field 2; it is parsed into the nested builder from k(), so repeated
              // occurrences fold into one value.
              input.readMessage(this.k().getBuilder(), extensionRegistry);
              break;
            default:
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
          }
        }
      }catch (InvalidProtocolBufferException e) {
        // unwrapIOException rethrows the underlying IOException when the protobuf exception wraps
        // one.
        throw e.unwrapIOException();
      } finally {
        // onChanged runs in finally, so listeners are notified even when parsing fails midway.
        this.onChanged();
      }

      return this;
    }

    @Override
    public b_2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.n(input, extensionRegistry);
      return this;
    }

    public p j() {
      if (this.e == null) {
        return this.d == null ? p.c() : this.d;
      } else {
        return this.e.getMessage();
      }
    }

    public b_2 m(p value) {
      if (this.e == null) {
        // When field 2 is already set, value goes to k on a builder made by p.h from the current
        // value, and the result replaces d; when it is unset, value is stored as given.
        if (this.d != null) {
          p.b_2 builder = p.h(this.d);
          builder.k(value);
          this.d = builder.buildPartial();
        } else {
          this.d = value;
        }

        this.onChanged();
      } else {
        this.e.mergeFrom(value);
      }

      return this;
    }

    private SingleFieldBuilderV3<p, p.b_2, MessageOrBuilder> k() {
      if (this.e == null) {
        // Seeds the field builder with the current value (or p.c() when unset) and nulls d, so e
        // is the only holder from then on.
        this.e = new SingleFieldBuilderV3(this.j(), this.getParentForChildren(), this.isClean());
        this.d = null;
      }

      return this.e;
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
