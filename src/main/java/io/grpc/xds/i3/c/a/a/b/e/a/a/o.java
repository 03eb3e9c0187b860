/*
 * A protocol buffer message with no declared fields of its own. Every tag it reads is kept in its
 * unknown-field set, and its size, output, hash and equality are all computed from that set alone.
 * Instances are immutable and are made through the nested Builder. The shared parser runs the
 * builder's tag loop i and then returns buildPartial. The single default instance stands for the
 * empty message, and toBuilder and mergeFrom compare against it by identity to skip needless
 * copying.
 */
package io.grpc.xds.i3.c.a.a.b.e.a.a;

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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class o extends GeneratedMessageV3 implements MessageOrBuilder {
  private o(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private o() {
  }

  public static o getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(o prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  private static final long serialVersionUID = 0L;
  /**
   * Built by the private no-argument constructor, so it holds an empty unknown-field set; both
   * getDefaultInstance and getDefaultInstanceForType hand out this one object.
   */
  private static final o DEFAULT_INSTANCE = new o();
  private static final Parser<o> PARSER = new AbstractParser<o>() {
    public o parsePartialFrom(CodedInputStream input, ExtensionRegistryLite e)
        throws InvalidProtocolBufferException {
      // Each parse starts from a fresh empty builder, so state never leaks between parses.
      Builder builder = newBuilder();

      try {
        builder.i(input, e);
      } catch (InvalidProtocolBufferException ex) {
        // Each failure kind is turned into an InvalidProtocolBufferException that carries the
        // partially built message, so a caller can still inspect whatever was decoded before the
        // error.
        throw ex.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException ex) {
        throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException ex) {
        throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(builder.buildPartial());
      }

      return builder.buildPartial();
    }
  };
  /**
   * Tri-state cache: -1 not yet checked, 1 true, 0 false; isInitialized below only ever stores 1,
   * since there are no required fields to check.
   */
  private byte memoizedIsInitialized = -1;

  public static final Descriptors.Descriptor getDescriptor() {
    return c_2.m_2;
  }

  public o getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  public Builder toBuilder() {
    // The default instance is empty, so a plain new builder is equivalent and avoids a pointless
    // merge.
    return this == DEFAULT_INSTANCE
           ? new Builder()
           : (new Builder()).mergeFrom(this);
  }

  public Parser<o> getParserForType() {
    return PARSER;
  }

  public int getSerializedSize() {
    // memoizedSize of -1 means not yet computed. Example: one unknown varint field 1 with value 1
    // is tag byte 8 plus value byte 1, giving a cached size of 2.
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    } else {
      size = 0;
      size += getUnknownFields().getSerializedSize();
      return this.memoizedSize = size;
    }
  }

  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public int hashCode() {
    // Zero marks the hash as not yet computed. The seed 779 and multiplier 29 mix in the
    // descriptor and the unknown fields, so two instances that are equal here also hash alike.
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    } else {
      int hash = 779;
      hash = 29 * hash + getDescriptor().hashCode();
      hash = 29 * hash + getUnknownFields().hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
  }

  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return c_2.n.ensureFieldAccessorsInitialized(
        o.class,
        Builder.class);
  }

  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    } else if (isInitialized == 0) {
      return false;
    } else {
      this.memoizedIsInitialized = 1;
      return true;
    }
  }

  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof o)) {
      // Objects of any other type fall back to the superclass comparison.
      return super.equals(obj);
    } else {
      o other = (o) obj;
      // With no declared fields, the unknown fields are the whole content, so they alone decide
      // equality.
      if (!getUnknownFields().equals(other.getUnknownFields())) {
        return false;
      } else {
        return true;
      }
    }
  }

  protected Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new o();
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    getUnknownFields().writeTo(output);
  }

  public static final class Builder extends GeneratedMessageV3.Builder
      implements MessageOrBuilder {

    private Builder() {
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return c_2.n.ensureFieldAccessorsInitialized(
          o.class,
          Builder.class);
    }

    public Builder d() {
      super.clear();
      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return c_2.m_2;
    }

    public o getDefaultInstanceForType() {
      return o.getDefaultInstance();
    }

    public o build() {
      o result = this.buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      } else {
        return result;
      }
    }

    public o buildPartial() {
      o result = new o(this);
      this.onBuilt();
      return result;
    }

    /**
     * Reads tags until tag 0, which readTag returns at end of input, or until parseUnknownField
     * returns false. Every other tag is stored as an unknown field.
     */
    public Builder i(CodedInputStream input, ExtensionRegistryLite e)
        throws IOException {
      // A null registry fails here with NullPointerException before any input is consumed.
      Objects.requireNonNull(e);
      boolean done = false;

      try {
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default:
                if (!super.parseUnknownField(input, e, tag)) {
                  done = true;
                }
            }
          } catch (InvalidProtocolBufferException ex) {
            // Rethrows the underlying IOException when the protobuf exception only wraps one, so
            // stream errors surface as their own type.
            throw ex.unwrapIOException();
          }
        }
      } finally {
        // Runs in finally so that listeners hear of the change even when parsing stops partway.
        this.onChanged();
      }

      return this;
    }

    public Builder j(Message other) {
      // Messages of this exact type take the typed merge; any other message goes through the
      // superclass's descriptor-driven merge.
      if (other instanceof o) {
        return this.mergeFrom((o) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(o other) {
      // Merging the default instance adds nothing, so it returns early without marking the builder
      // changed.
      if (other == o.getDefaultInstance()) {
        return this;
      } else {
        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
        return this;
      }
    }

    public final boolean isInitialized() {
      // Always true, since the message declares no required fields.
      return true;
    }

    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (Builder) super.mergeUnknownFields(unknownFields);
    }

    public Builder clearField(Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }

    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }

    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (Builder) super.setField(field, value);
    }

    public com.google.protobuf.AbstractMessage.Builder mergeFrom(CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Stream merges share the same tag loop i that the parser uses.
      return this.i(input, extensionRegistry);
    }

    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }

    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (Builder) super.setUnknownFields(unknownFields);
    }

    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }

    public GeneratedMessageV3.Builder clear() {
      // Routes the generic clear through d, so both entry points reset the builder the same way.
      return this.d();
    }

    public AbstractMessage.Builder mergeFrom(Message other) {
      return this.j(other);
    }

    public Builder clone() {
      return (Builder) super.clone();
    }
  }
}
