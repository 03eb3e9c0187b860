/*
 * A protobuf message with one optional nested message in field 1, alongside any unknown fields it
 * carried on the wire. The static parser d fills a fresh builder through k and returns
 * buildPartial, even on failure, where that result becomes the unfinished message. Inside the
 * builder the nested value lives either in a or, once j() has run, in the field builder b, and
 * every read, merge and build checks b first. Built instances cache their serialized size and hash
 * after the first computation.
 */
package io.grpc.xds.i3.c.a.a.b.e.a.a;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.config2.e_2;

import java.io.IOException;
import java.util.Objects;

public final class i extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  private static final i c;
  private static final Parser<i> d;
  private e_2 a;
  /**
   * Cached result of isInitialized: -1 means not yet computed, 1 means initialized and 0 means
   * not; the shown code only ever stores 1.
   */
  private byte b = -1;

  // Shared default instance.
  public static i b() {
    return c;
  }

  public static i.b_2 f() {
    // Calling toBuilder on the default instance takes the branch that returns an empty builder
    // without merging anything.
    return c.toBuilder();
  }

  // New builder seeded with the given message.
  public static i.b_2 g(i prototype) {
    b_2 builder = c.toBuilder();
    // m returns at once when the prototype is the default instance, so g(b()) gives the same empty
    // builder as f().
    builder.m(prototype);
    return builder;
  }
  public static final Descriptors.Descriptor getDescriptor() {
    return c_2.u;
  }

  public i getDefaultInstanceForType() {
    return c;
  }

  // Nested message, or its default instance when unset.
  public e_2 d() {
    // Presence depends only on a being non-null, so a nested message set to an empty value still
    // counts as present.
    return this.a == null ? e_2.g() : this.a;
  }

  // Whether the nested message is set.
  public boolean e() {
    return this.a != null;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof i)) {
      return super.equals(obj);
    } else {
      i other = (i)obj;
      // Presence is compared first, so an unset field and a field set to an empty nested message
      // compare unequal.
      if (this.e() != other.e()) {
        return false;
      } else if (this.e() && !this.d().equals(other.d())) {
        return false;
      } else {
        // Unknown fields also take part, so two messages that differ only in unread wire data are
        // unequal.
        return !this.getUnknownFields().equals(other.getUnknownFields()) ? false : true;
      }
    }
  }

  public Parser<i> getParserForType() {
    return d;
  }

  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    } else {
      size = 0;
      if (this.a != null) {
        // Counts the one-byte tag for field 1, the length prefix and the nested bytes; an unset
        // field adds nothing.
        size += CodedOutputStream.computeMessageSize(1, this.d());
      }

      size += this.getUnknownFields().getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
  }

  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public b_2 newBuilderForType() {
    return f();
  }
  public int hashCode() {
    // Zero doubles as "not computed", so a hash that really comes out as 0 is recomputed on every
    // call.
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    } else {
      int hash = 41;
      hash = 19 * hash + getDescriptor().hashCode();
      if (this.e()) {
        // The field number is mixed in before the value, so setting the field changes the hash
        // even when its contents hash the same as something else.
        hash = 37 * hash + 1;
        hash = 53 * hash + this.d().hashCode();
      }

      hash = 29 * hash + this.getUnknownFields().hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
  }

  protected i.b_2 newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    return new i.b_2(parent);
  }

  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return c_2.v.ensureFieldAccessorsInitialized(i.class, b_2.class);
  }

  public final boolean isInitialized() {
    byte isInitialized = this.b;
    if (isInitialized == 1) {
      return true;
    } else if (isInitialized == 0) {
      return false;
    } else {
      // There are no checks to fail, so the first call stores 1 and returns true.
      this.b = 1;
      return true;
    }
  }

  public i.b_2 toBuilder() {
    i.b_2 builder;
    if (this == c) {
      builder = new i.b_2();
    } else {
      builder = new i.b_2();
      builder.m(this);
    }

    return builder;
  }

  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new i();
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    if (this.a != null) {
      // Writes in the same order and under the same condition that getSerializedSize counts: field
      // 1 only when set, then the unknown fields.
      output.writeMessage(1, this.d());
    }

    this.getUnknownFields().writeTo(output);
  }

  private i(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private i() {
  }

  public static final class b_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    private e_2 a;
    private SingleFieldBuilderV3<e_2, e_2.c_2, MessageOrBuilder> b;

    // Lazily creates the field builder and hands the current value over to it.
    private SingleFieldBuilderV3<e_2, e_2.c_2, MessageOrBuilder> j() {
      if (this.b == null) {
        // The first call seeds the field builder with the current value from i() and then drops a,
        // so from then on b alone holds the field.
        this.b = new SingleFieldBuilderV3<>(this.i(), this.getParentForChildren(), this.isClean());
        this.a = null;
      }

      return this.b;
    }

    @Override
    public b_2 addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (b_2)super.addRepeatedField(field, value);
    }

    public i build() {
      i result = this.buildPartial();
      if (!result.isInitialized()) {
        throw Builder.newUninitializedMessageException(result);
      } else {
        return result;
      }
    }

    public i buildPartial() {
      i result = new i(this);
      SingleFieldBuilderV3<e_2, e_2.c_2, MessageOrBuilder> configBuilder = this.b;
      if (configBuilder == null) {
        // Takes the value from whichever holder is active: the plain reference in a, or the field
        // builder's build() once b exists.
        result.a = this.a;
      } else {
        result.a = configBuilder.build();
      }

      this.onBuilt();
      return result;
    }

    // Resets all fields.
    public b_2 d() {
      super.clear();
      // Both branches leave a and b null; discarding b detaches any field builder handed out
      // earlier.
      if (this.b == null) {
        this.a = null;
      } else {
        this.b = null;
        this.a = null;
      }

      return this;
    }

    @Override
    public b_2 clearField(Descriptors.FieldDescriptor field) {
      return (b_2)super.clearField(field);
    }

    @Override
    public b_2 clearOneof(Descriptors.OneofDescriptor oneof) {
      return (b_2)super.clearOneof(oneof);
    }

    public b_2 clone() {
      return (b_2)super.clone();
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return c_2.u;
    }

    public i getDefaultInstanceForType() {
      return i.b();
    }

    // Nested message, or its default instance when unset.
    public e_2 i() {
      if (this.b == null) {
        return this.a == null ? e_2.g() : this.a;
      } else {
        // Once the field builder exists, a is null, so reads must go through b.
        return this.b.getMessage();
      }
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return c_2.v.ensureFieldAccessorsInitialized(i.class, b_2.class);
    }

    public b_2 k(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // A null registry fails here with NullPointerException before any bytes are read.
      extensionRegistry = Objects.requireNonNull(extensionRegistry);
      boolean done = false;

      while(!done) {
        try {
          try {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at end of input, which ends the loop normally.
              case 0:
                done = true;
                continue;
              case 10:
                // Tag 10 is field 1 (1 << 3 = 8) plus wire type 2, length-delimited. Each read
                // goes into the same field builder, so repeated occurrences of field 1 accumulate
                // into one nested value.
                input.readMessage(this.j().getBuilder(), extensionRegistry);
                break;
              default:
                // Any other tag is kept as an unknown field; parseUnknownField returns false on an
                // end-group tag, which stops parsing.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
            }
          } catch (InvalidProtocolBufferException e) {
            // If the protobuf exception wraps an IOException, the underlying IOException is
            // rethrown.
            throw e.unwrapIOException();
          }
        } catch (Throwable e) {
          // onChanged runs even on failure, so content merged before the error still notifies the
          // parent builder.
          this.onChanged();
          throw e;
        }
      }

      this.onChanged();
      return this;
    }

    public b_2 l(Message other) {
      if (other instanceof i) {
        return this.m((i)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public b_2 m(i other) {
      if (other == i.b()) {
        return this;
      } else {
        // Only a set field is merged; an unset field in other leaves this builder's value
        // untouched.
        if (other.e()) {
          this.n(other.d());
        }

        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
        return this;
      }
    }

    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return this.k(input, extensionRegistry);
    }

    // Merges the given message into the current nested message.
    public b_2 n(e_2 value) {
      SingleFieldBuilderV3<e_2, e_2.c_2, MessageOrBuilder> configBuilder = this.b;
      if (configBuilder == null) {
        if (this.a != null) {
          // When a value is already held, it is replaced by the result of passing the old value
          // and the argument through e_2.s(...).m(...).buildPartial(); otherwise the argument is
          // stored as it is.
          this.a = e_2.s(this.a).m(value).buildPartial();
        } else {
          this.a = value;
        }

        this.onChanged();
      } else {
        // With the field builder active, the merge is delegated to it; the field builder handles
        // change notification itself.
        configBuilder.mergeFrom(value);
      }

      return this;
    }

    public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (b_2)super.mergeUnknownFields(unknownFields);
    }


    public b_2 setField(Descriptors.FieldDescriptor field, Object value) {
      return (b_2)super.setField(field, value);
    }

    public b_2 setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (b_2)super.setRepeatedField(field, index, value);
    }

    public final b_2 setUnknownFields(UnknownFieldSet unknownFields) {
      return (b_2)super.setUnknownFields(unknownFields);
    }

    public GeneratedMessageV3.Builder clear() {
      return this.d();
    }
    public Builder mergeFrom(Message other) {
      return this.l(other);
    }

    private b_2() {
    }

    private b_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    public final boolean isInitialized() {
      // The builder reports initialized without inspecting any field.
      return true;
    }
  }

  static {
    d = new AbstractParser<i>() {
      public i parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        i.b_2 builder = i.f();

        try {
          builder.k(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Each of the three catch branches ends as an InvalidProtocolBufferException carrying
          // whatever was read before the failure.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
        }

        return builder.buildPartial();
      }
    };
    // The parser and the default instance are both set here, before any instance method can run.
    c = new i();
  }
}
