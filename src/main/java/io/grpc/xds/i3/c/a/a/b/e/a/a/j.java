/*
 * A protobuf message that declares no fields of its own: its whole content is the unknown fields
 * it read from the wire, which it keeps, compares, hashes and writes back out. The nested builder
 * j.b_2 parses by passing every nonzero tag to parseUnknownField. The static parser c drives
 * builder.i and returns buildPartial, attaching that partial result when parsing fails.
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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class j extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  private static final j b;
  private static final Parser<j> c;
  /**
   * Cached result of isInitialized: -1 means not yet computed, 1 means initialized; the shown code
   * only ever stores 1.
   */
  private byte a = -1;

  // Shared default instance.
  public static j a() {
    return b;
  }

  public static j.b_2 c() {
    // On the default instance, toBuilder returns an empty builder without merging.
    return b.toBuilder();
  }

  // New builder seeded with the given message.
  public static j.b_2 d(j prototype) {
    b_2 builder = b.toBuilder();
    // k skips the default instance, so d(a()) is just an empty builder.
    builder.k(prototype);
    return builder;
  }
  public static final Descriptors.Descriptor getDescriptor() {
    return c_2.k;
  }

  public j getDefaultInstanceForType() {
    return b;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof j)) {
      return super.equals(obj);
    } else {
      j other = (j)obj;
      // Equality reduces to the unknown fields: two instances parsed from the same bytes are
      // equal, and so are any two that carry no unknown fields.
      return !this.getUnknownFields().equals(other.getUnknownFields()) ? false : true;
    }
  }

  public Parser<j> getParserForType() {
    return c;
  }

  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    } else {
      size = 0;
      // Only unknown-field bytes count; for example, one unknown varint field 5 with value 1 adds
      // 2 bytes (tag byte 40, value byte 1), and an empty message has size 0.
      size += this.getUnknownFields().getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
  }

  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public b_2 newBuilderForType() {
    return c();
  }
  public int hashCode() {
    // Zero means "not yet computed"; a real hash of 0 would be recomputed on each call.
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    } else {
      int hash = 41;
      // Only the descriptor and the unknown fields feed the hash, which matches equals comparing
      // nothing else.
      hash = 19 * hash + getDescriptor().hashCode();
      hash = 29 * hash + this.getUnknownFields().hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
  }

  protected j.b_2 newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new j.b_2(parent);
  }

  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return c_2.l.ensureFieldAccessorsInitialized(j.class, b_2.class);
  }

  public final boolean isInitialized() {
    byte isInitialized = this.a;
    if (isInitialized == 1) {
      return true;
    } else if (isInitialized == 0) {
      return false;
    } else {
      // There is nothing to check, so the first call caches 1 and returns true.
      this.a = 1;
      return true;
    }
  }

  public j.b_2 toBuilder() {
    j.b_2 builder;
    // The default instance maps to a plain empty builder; any other instance has its unknown
    // fields merged in through k.
    if (this == b) {
      builder = new b_2();
    } else {
      builder = new b_2();
      builder.k(this);
    }

    return builder;
  }

  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new j();
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Writes only the unknown fields, so the default instance writes zero bytes.
    this.getUnknownFields().writeTo(output);
  }

  private j(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private j() {
  }

  public static final class b_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public b_2 addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (b_2)super.addRepeatedField(field, value);
    }

    public j build() {
      j result = this.buildPartial();
      if (!result.isInitialized()) {
        throw Builder.newUninitializedMessageException(result);
      } else {
        return result;
      }
    }

    public j buildPartial() {
      // The GeneratedMessageV3 builder constructor takes the builder's unknown fields, which are
      // the message's only content.
      j result = new j(this);
      this.onBuilt();
      return result;
    }

    // Resets all fields.
    public b_2 d() {
      // Clearing the superclass state drops the unknown fields; there is nothing else to reset.
      super.clear();
      return this;
    }

    public b_2 clearField(Descriptors.FieldDescriptor field) {
      return (b_2)super.clearField(field);
    }

    public b_2 clearOneof(Descriptors.OneofDescriptor oneof) {
      return (b_2)super.clearOneof(oneof);
    }

    public b_2 clone() {
      return (b_2)super.clone();
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return c_2.k;
    }

    public j getDefaultInstanceForType() {
      return j.a();
    }

    public b_2 i(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // A null registry fails here with NullPointerException before any read.
      extensionRegistry = Objects.requireNonNull(extensionRegistry);
      boolean done = false;

      while(!done) {
        try {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                // A tag of 0 marks end of input; this break leaves the switch, and the loop then
                // stops because done is true.
                done = true;
                break;
              default:
                // Every nonzero tag, whatever its field number, is stored as unknown; a false
                // return, on an end-group tag, ends parsing.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
            }
          } catch (InvalidProtocolBufferException e) {
            // Rethrows the underlying IOException when the protobuf exception wraps one.
            throw e.unwrapIOException();
          }
        } catch (Throwable e) {
          // onChanged runs before rethrowing, so unknown fields merged before the error still
          // notify the parent builder.
          this.onChanged();
          throw e;
        }
      }

      this.onChanged();
      return this;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return c_2.l.ensureFieldAccessorsInitialized(j.class, j.b_2.class);
    }

    public b_2 j(Message other) {
      if (other instanceof j) {
        // A j is merged field by field through k; any other Message goes to the generic reflective
        // merge in the superclass.
        return this.k((j)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public b_2 k(j other) {
      // An identity check against the default instance skips the merge and the change
      // notification.
      if (other == j.a()) {
        return this;
      } else {
        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
        return this;
      }
    }

    public final b_2 mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (b_2)super.mergeUnknownFields(unknownFields);
    }

    public b_2 setField(Descriptors.FieldDescriptor field, Object value) {
      return (b_2)super.setField(field, value);
    }

    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return this.i(input, extensionRegistry);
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
      return this.j(other);
    }

    private b_2() {
    }

    private b_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    public final boolean isInitialized() {
      // There are no fields to validate, so the builder is always reported initialized.
      return true;
    }
  }

  static {
    c = new AbstractParser<j>() {
      // Parsing starts from a fresh empty builder, so no state carries over between calls.
      public j parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        j.b_2 builder = j.c();

        try {
          builder.i(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // All three catch branches end as InvalidProtocolBufferException carrying buildPartial
          // of what was read so far.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
        }

        return builder.buildPartial();
      }
    };
    // The default instance is created after the parser, and both are final once class
    // initialization finishes.
    b = new j();
  }

}
