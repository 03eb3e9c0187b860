/*
 * Defines a protobuf message that holds one optional Any in field 1, together with its parser and
 * builder. The static parser creates a Builder, runs mergeFromStream over the wire tags and
 * returns buildPartial. On an error it attaches the partial message to the exception instead. The
 * builder keeps the payload either as a plain Any or, once a nested builder is requested, inside a
 * SingleFieldBuilderV3, and its getPayload, mergePayload and buildPartial check the nested builder
 * first. Messages memoize their serialized size and hash code, and take their descriptors from
 * WrappedAnyProto.
 */
package io.grpc.xds.anywrap;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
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

import java.io.IOException;
import java.util.Objects;

public final class WrappedAny extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;

  private static final WrappedAny defaultInstance = new WrappedAny();
  /**
   * parsePartialFrom attaches whatever was read before a failure to each exception it throws, and
   * converts uninitialized and plain IO errors into InvalidProtocolBufferException so callers can
   * inspect the partial message.
   */
  private static final Parser<WrappedAny> parser = new AbstractParser<WrappedAny>() {
    public WrappedAny parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      Builder builder = WrappedAny.newBuilder();

      try {
        builder.mergeFromStream(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
      }

      return builder.buildPartial();
    }
  };
  /**
   * Caches the isInitialized result: -1 means not yet computed, 1 means true and 0 means false.
   * With no required fields, the first call stores 1.
   */
  private byte initFlag = -1;
  /**
   * Null means the field is absent. getPayload then returns the default Any rather than null, so
   * hasPayload is the only way to tell absence from an empty Any.
   */
  private Any payload;

  private WrappedAny() {
  }

  private WrappedAny(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return WrappedAnyProto.wrappedAnyDescriptor;
  }

  public static WrappedAny getDefaultInstance() {
    return defaultInstance;
  }

  public static Builder newBuilder() {
    return defaultInstance.toBuilder();
  }

  /**
   * Copies the prototype's payload and unknown fields into a fresh empty builder.
   */
  public static Builder newBuilder(WrappedAny prototype) {
    Builder builder = defaultInstance.toBuilder();
    builder.mergeFromWrapped(prototype);
    return builder;
  }

  public WrappedAny getDefaultInstanceForType() {
    return defaultInstance;
  }

  public Any getPayload() {
    return this.payload == null ? Any.getDefaultInstance() : this.payload;
  }

  public boolean hasPayload() {
    return this.payload != null;
  }

  /**
   * Payloads are compared only when both sides have one, so two messages without a payload are
   * equal if their unknown fields match. Objects that are not WrappedAny go to the superclass
   * comparison.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof WrappedAny)) {
      return super.equals(obj);
    } else {
      WrappedAny other = (WrappedAny) obj;
      if (this.hasPayload() != other.hasPayload()) {
        return false;
      } else if (this.hasPayload() && !this.getPayload().equals(other.getPayload())) {
        return false;
      } else {
        return this.getUnknownFields().equals(other.getUnknownFields());
      }
    }
  }

  public Parser<WrappedAny> getParserForType() {
    return parser;
  }

  public int getSerializedSize() {
    // memoizedSize stays -1 until the first computation, and the message is not changed after
    // building, so the cached value stays valid.
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    } else {
      size = 0;
      if (this.payload != null) {
        // Field 1 costs one tag byte, a varint length and the payload bytes, so a 20-byte payload
        // adds 1 + 1 + 20 = 22.
        size += CodedOutputStream.computeMessageSize(1, this.getPayload());
      }

      size += this.getUnknownFields().getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public int hashCode() {
    // A value of 0 marks a hash that has not been computed yet.
    int hash = this.memoizedHashCode;
    if (hash != 0) {
      return hash;
    } else {
      hash = 41;
      hash = 19 * hash + getDescriptor().hashCode();
      if (this.hasPayload()) {
        // The field number is mixed in before the payload hash, so whether the payload is present
        // affects the result.
        hash = 37 * hash + 1;
        hash = 53 * hash + this.getPayload().hashCode();
      }

      hash = 29 * hash + this.getUnknownFields().hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
  }

  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return WrappedAnyProto.wrappedAnyFieldAccessorTable.ensureFieldAccessorsInitialized(WrappedAny.class, Builder.class);
  }

  public final boolean isInitialized() {
    byte isInitialized = this.initFlag;
    if (isInitialized == 1) {
      return true;
    } else if (isInitialized == 0) {
      return false;
    } else {
      this.initFlag = 1;
      return true;
    }
  }

  public Builder toBuilder() {
    Builder builder;
    // The default instance has nothing to copy, so it gets an empty builder directly.
    if (this == defaultInstance) {
      builder = new Builder();
      return builder;
    } else {
      builder = new Builder();
      builder.mergeFromWrapped(this);
      return builder;
    }
  }

  protected Object newInstance(UnusedPrivateParameter unused) {
    return new WrappedAny();
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // An absent payload writes nothing, matching getSerializedSize, which also skips it.
    if (this.payload != null) {
      output.writeMessage(1, this.getPayload());
    }

    this.getUnknownFields().writeTo(output);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder implements com.google.protobuf.MessageOrBuilder {
    private Any payload;
    private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> payloadBuilder;

    private Builder() {
    }

    private Builder(BuilderParent parent) {
      super(parent);
    }

    /**
     * Lazily moves the payload into a nested builder seeded with the current value, then nulls the
     * plain field so the nested builder is the only holder. From then on, reads must go through
     * payloadBuilder.
     */
    private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> getPayloadFieldBuilder() {
      if (this.payloadBuilder == null) {
        this.payloadBuilder = new SingleFieldBuilderV3<>(getPayload(), this.getParentForChildren(), this.isClean());
        this.payload = null;
      }

      return this.payloadBuilder;
    }

    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }

    public WrappedAny build() {
      WrappedAny result = this.buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      } else {
        return result;
      }
    }

    public WrappedAny buildPartial() {
      WrappedAny result = new WrappedAny(this);
      // Takes the payload from whichever holder is active, and the nested builder's build produces
      // an immutable Any from its current state.
      SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> payloadBuilder = this.payloadBuilder;
      if (payloadBuilder == null) {
        result.payload = this.payload;
      } else {
        result.payload = (Any) payloadBuilder.build();
      }
      this.onBuilt();
      return result;
    }

    /**
     * Besides the payload, super.clear() also resets state kept by the base builder, such as
     * unknown fields.
     */
    public Builder clearPayload() {
      super.clear();
      // Dropping payloadBuilder discards the nested builder, so the next access starts again from
      // a plain null field.
      if (this.payloadBuilder == null) {
        this.payload = null;
      } else {
        this.payload = null;
        this.payloadBuilder = null;
      }

      return this;
    }

    public Builder clearField(Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }

    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }

    public Builder clone() {
      return (Builder) super.clone();
    }

    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return WrappedAnyProto.wrappedAnyDescriptor;
    }

    public WrappedAny getDefaultInstanceForType() {
      return WrappedAny.getDefaultInstance();
    }

    public Any getPayload() {
      SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> payloadBuilder = this.payloadBuilder;
      if (payloadBuilder == null) {
        return this.payload == null ? Any.getDefaultInstance() : this.payload;
      } else {
        return (Any) payloadBuilder.getMessage();
      }
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return WrappedAnyProto.wrappedAnyFieldAccessorTable.ensureFieldAccessorsInitialized(WrappedAny.class, Builder.class);
    }

    /**
     * Nothing in this message is required, so the builder always reports itself initialized.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField returns false for an
     * end-group tag. Field 1 merges into the existing payload rather than replacing it, and any
     * other tag is kept as an unknown field.
     */
    public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Objects.requireNonNull(extensionRegistry);
      boolean done = false;

      while (!done) {
        try {
          try {
            int tag = input.readTag();
            if (tag != 0) {
              if (tag != 10) {
                if (super.parseUnknownField(input, extensionRegistry, tag)) {
                  continue;
                }
              } else {
                // tag 10: field 1 (payload), length-delimited
                input.readMessage(this.getPayloadFieldBuilder().getBuilder(), extensionRegistry);
                continue;
              }
            }

            done = true;
          } catch (InvalidProtocolBufferException e) {
            // unwrapIOException rethrows the underlying IOException when the protobuf exception
            // only wraps one.
            throw e.unwrapIOException();
          }
        } catch (Throwable e) {
          // onChanged runs even on failure, so fields already merged are reported to a parent
          // builder before the exception propagates.
          this.onChanged();
          throw e;
        }
      }

      this.onChanged();
      return this;
    }

    public Builder mergeFromMessage(Message other) {
      // Other message types fall back to the reflective merge in the base builder.
      if (other instanceof WrappedAny) {
        return this.mergeFromWrapped((WrappedAny) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFromWrapped(WrappedAny other) {
      // Merging the default instance changes nothing, so this returns early without calling
      // onChanged.
      if (other == WrappedAny.getDefaultInstance()) {
        return this;
      } else {
        // The payload is merged, not replaced, and only when other has one. The unknown fields
        // from other are merged in afterwards.
        if (other.hasPayload()) {
          this.mergePayload(other.getPayload());
        }

        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
        return this;
      }
    }

    /**
     * Stream merges go through the tag loop in mergeFromStream.
     */
    public AbstractMessage.Builder<?> mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return this.mergeFromStream(input, extensionRegistry);
    }

    public Builder mergePayload(Any value) {
      // Without a nested builder, an existing payload is merged field by field through an Any
      // builder and rebuilt, and if there is none the value is adopted as is. Change notification
      // is left to the nested builder on the other path.
      SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> payloadBuilder = this.payloadBuilder;
      if (payloadBuilder == null) {
        Any payload = this.payload;
        if (payload != null) {
          this.payload = Any.newBuilder(payload).mergeFrom(value).buildPartial();
        } else {
          this.payload = value;
        }

        this.onChanged();
      } else {
        payloadBuilder.mergeFrom(value);
      }

      return this;
    }

    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (Builder) super.mergeUnknownFields(unknownFields);
    }

    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (Builder) super.setField(field, value);
    }

    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }

    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (Builder) super.setUnknownFields(unknownFields);
    }

    /**
     * Clearing is delegated to clearPayload, which also performs the base clear.
     */
    public GeneratedMessageV3.Builder clear() {
      this.clearPayload();
      return this;
    }

    /**
     * Routes through mergeFromMessage, so WrappedAny inputs take the typed merge path.
     */
    public AbstractMessage.Builder mergeFrom(Message other) {
      this.mergeFromMessage(other);
      return this;
    }
  }
}
