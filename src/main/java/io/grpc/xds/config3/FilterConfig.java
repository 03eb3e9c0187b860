/*
 * Defines FilterConfig, an immutable protobuf message with a nested Config2 policy (field 1), an
 * Any payload (field 2), an enabled flag (field 3) and a repeated string list of names (field 4),
 * plus its mutable builder. Messages are created only through FilterConfigBuilder: parsing,
 * merging and setters fill the builder, and buildPartial copies its state into a new FilterConfig.
 * The message caches its serialized size, hash code and initialization check after the first
 * computation. The builder shares the names list with built messages and copies it before any
 * later write, so a built message is never changed by later builder calls.
 */
package io.grpc.xds.config3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class FilterConfig extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message; getDefaultInstance, newBuilder and toBuilder all start from it, and
     * mergeFilterConfig compares against it by identity to skip work.
     */
    private static final FilterConfig DEFAULT_INSTANCE = new FilterConfig();
    /**
     * Parses by filling a fresh builder; on any failure the partly read message is attached to the
     * thrown InvalidProtocolBufferException, so callers can inspect what was read before the
     * error.
     */
    private static final Parser<FilterConfig> PARSER = new AbstractParser<FilterConfig>() {
        @Override
        public FilterConfig parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            FilterConfig.FilterConfigBuilder builder = FilterConfig.newBuilder();

            try {
                builder.mergeFromStream(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped so the parser only ever throws
                // InvalidProtocolBufferException.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            // buildPartial rather than build, so no initialization check is done while parsing.
            return builder.buildPartial();
        }
    };
    /**
     * -1 means not yet checked, 1 means initialized; isInitialized fills it on first use.
     */
    private byte memoizedIsInitialized;
    private Config2 policy;
    private Any payload;
    private boolean enabled;
    private LazyStringList names;

    /**
     * Used by buildPartial, which then assigns every field itself; names stays null here until
     * that assignment.
     */
    private FilterConfig(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    private FilterConfig() {
        this.memoizedIsInitialized = -1;
        // Only the default instance and newInstance come through here, so the default instance has
        // an empty names list rather than null.
        this.names = LazyStringArrayList.EMPTY;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto2.filterConfigDescriptor;
    }

    public static FilterConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FilterConfig.FilterConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static FilterConfig.FilterConfigBuilder newBuilder(FilterConfig filterConfig) {
        // Merging into a fresh builder copies every set field of the given message.
        return DEFAULT_INSTANCE.toBuilder().mergeFilterConfig(filterConfig);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FilterConfig)) {
            // A non-FilterConfig argument is left to the superclass comparison instead of
            // returning false directly.
            return super.equals(obj);
        } else {
            FilterConfig other = (FilterConfig)obj;
            // Presence is compared before content, so an unset policy differs from a policy set to
            // its default value.
            if (this.hasPolicy() != other.hasPolicy()) {
                return false;
            } else if (this.hasPolicy() && !this.getPolicy().equals(other.getPolicy())) {
                return false;
            } else if (this.hasPayload() != other.hasPayload()) {
                return false;
            } else if (this.hasPayload() && !this.getPayload().equals(other.getPayload())) {
                return false;
            } else if (this.isEnabled() != other.isEnabled()) {
                return false;
            } else if (!this.getNamesList().equals(other.getNamesList())) {
                return false;
            } else {
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public Config2 getPolicy() {
        // Never returns null: an unset policy reads as the Config2 default, so use hasPolicy to
        // tell unset from empty.
        return this.policy == null ? Config2.getDefaultInstance() : this.policy;
    }

    public Parser<FilterConfig> getParserForType() {
        return PARSER;
    }

    public int getSerializedSize() {
        // -1 marks the size as not yet computed; the message is immutable, so the first result
        // stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.policy != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getPolicy());
            }

            if (this.payload != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getPayload());
            }

            // false is the proto3 default and is not written, matching writeTo; true costs 2 bytes
            // (1 tag, 1 value).
            if (this.enabled) {
                size += CodedOutputStream.computeBoolSize(3, this.enabled);
            }

            int dataSize = 0;

            for(int i = 0; i < this.names.size(); ++i) {
                // Each entry costs its length prefix plus its UTF-8 bytes; for "ab" that is 1 + 2
                // = 3 bytes.
                dataSize += computeStringSizeNoTag(this.names.getRaw(i));
            }

            int total = size + dataSize;
            // Field number 4 fits in a one-byte tag, so each entry adds exactly 1 more byte; a
            // single "ab" entry totals 4 bytes.
            total += 1 * this.getNamesList().size();
            total += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = total;
            return total;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public Any getPayload() {
        return this.payload == null ? Any.getDefaultInstance() : this.payload;
    }

    public int hashCode() {
        // 0 means not yet computed; a hash that really comes out as 0 is recomputed on each call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasPolicy()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getPolicy().hashCode();
            }

            if (this.hasPayload()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getPayload().hashCode();
            }

            // Unlike the other fields, enabled is mixed in even when false, so both values give
            // different hashes.
            hash = 37 * hash + 3;
            hash = 53 * hash + Internal.hashBoolean(this.isEnabled());
            if (this.getNamesCount() > 0) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getNamesList().hashCode();
            }

            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto2.filterConfigFieldAccessorTable.ensureFieldAccessorsInitialized(FilterConfig.class, FilterConfig.FilterConfigBuilder.class);
    }

    /**
     * There are no required fields, so nothing is checked: the first call stores 1 and every call
     * returns true.
     */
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

    public FilterConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public int getNamesCount() {
        return this.names.size();
    }

    public ProtocolStringList getNamesList() {
        return this.names;
    }

    public boolean hasPolicy() {
        return this.policy != null;
    }

    public boolean hasPayload() {
        return this.payload != null;
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
        return new FilterConfig();
    }

    public FilterConfig.FilterConfigBuilder newBuilderForType() {
        return newBuilder();
    }

    protected FilterConfig.FilterConfigBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new FilterConfig.FilterConfigBuilder(parent);
    }

    public FilterConfig.FilterConfigBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        return this == DEFAULT_INSTANCE ? new FilterConfig.FilterConfigBuilder() : (new FilterConfig.FilterConfigBuilder()).mergeFilterConfig(this);
    }

    /**
     * Fields are written in field-number order and under the same conditions getSerializedSize
     * counts, so the two must change together.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.policy != null) {
            output.writeMessage(1, this.getPolicy());
        }

        if (this.payload != null) {
            output.writeMessage(2, this.getPayload());
        }

        if (this.enabled) {
            output.writeBool(3, this.enabled);
        }

        for(int i = 0; i < this.names.size(); ++i) {
            // getRaw passes each entry in whatever form it is stored in, string or bytes, without
            // converting it first.
            GeneratedMessageV3.writeString(output, 4, this.names.getRaw(i));
        }

        this.getUnknownFields().writeTo(output);
    }

    public static final class FilterConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
        /**
         * Bit 1 is set only while names_ is a private mutable copy owned by this builder; when
         * clear, names_ may be shared with a built message or another message and must be copied
         * before any write.
         */
        private int bitField0_;
        private Config2 policy_;
        private SingleFieldBuilderV3<Config2, Config2.Builder, MessageOrBuilder> policyBuilder_;
        private Any payload_;
        private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> payloadBuilder_;
        private boolean enabled_;
        private LazyStringList names_ = LazyStringArrayList.EMPTY;

        /**
         * Copy-on-write: the first write after a build or a share copies the list, and later
         * writes reuse that copy.
         */
        private void ensureNamesIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.names_ = new LazyStringArrayList(this.names_);
                this.bitField0_ |= 1;
            }

        }

        /**
         * Moves the policy into a nested builder on first use; policy_ is nulled because from then
         * on policyBuilder_ holds the value and every getter, merge and build reads it there.
         */
        private SingleFieldBuilderV3<Config2, Config2.Builder, MessageOrBuilder> getPolicyFieldBuilder() {
            if (this.policyBuilder_ == null) {
                this.policyBuilder_ = new SingleFieldBuilderV3(this.getPolicy(), this.getParentForChildren(), this.isClean());
                this.policy_ = null;
            }

            return this.policyBuilder_;
        }

        /**
         * Same hand-off as for the policy: once created, payloadBuilder_ holds the payload and
         * payload_ stays null.
         */
        private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> getPayloadFieldBuilder() {
            if (this.payloadBuilder_ == null) {
                this.payloadBuilder_ = new SingleFieldBuilderV3(this.getPayload(), this.getParentForChildren(), this.isClean());
                this.payload_ = null;
            }

            return this.payloadBuilder_;
        }

        public FilterConfig.FilterConfigBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (FilterConfig.FilterConfigBuilder)super.addRepeatedField(field, value);
        }

        public FilterConfig build() {
            FilterConfig result = this.buildPartial();
            // Never throws in practice, since isInitialized above has no failing case.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public FilterConfig buildPartial() {
            FilterConfig result = new FilterConfig(this);
            // The value comes from the nested builder if one was created, otherwise from the plain
            // field.
            if (this.policyBuilder_ == null) {
                result.policy = this.policy_;
            } else {
                result.policy = (Config2)this.policyBuilder_.build();
            }

            if (this.payloadBuilder_ == null) {
                result.payload = this.payload_;
            } else {
                result.payload = (Any)this.payloadBuilder_.build();
            }

            result.enabled = this.enabled_;
            // The list is frozen and the ownership bit cleared, so the message and builder share
            // it and the next builder write makes a fresh copy.
            if ((this.bitField0_ & 1) != 0) {
                this.names_ = this.names_.getUnmodifiableView();
                this.bitField0_ &= ~1;
            }

            result.names = this.names_;
            this.onBuilt();
            return result;
        }

        /**
         * Drops any nested builders as well as the plain fields, so the next access starts again
         * from unset values.
         */
        public FilterConfig.FilterConfigBuilder reset() {
            super.clear();
            if (this.policyBuilder_ == null) {
                this.policy_ = null;
            } else {
                this.policy_ = null;
                this.policyBuilder_ = null;
            }

            if (this.payloadBuilder_ == null) {
                this.payload_ = null;
            } else {
                this.payload_ = null;
                this.payloadBuilder_ = null;
            }

            this.enabled_ = false;
            // The shared empty list is not owned, so the cleared bit forces a copy before the
            // first add.
            this.names_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= ~1;
            return this;
        }

        public FilterConfig.FilterConfigBuilder clearField(Descriptors.FieldDescriptor field) {
            return (FilterConfig.FilterConfigBuilder)super.clearField(field);
        }

        public FilterConfig.FilterConfigBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (FilterConfig.FilterConfigBuilder)super.clearOneof(oneof);
        }

        public FilterConfig.FilterConfigBuilder clone() {
            return (FilterConfig.FilterConfigBuilder)super.clone();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return ConfigProto2.filterConfigDescriptor;
        }

        public Config2 getPolicy() {
            // Reads through the nested builder when one exists; otherwise an unset policy reads as
            // the Config2 default.
            if (this.policyBuilder_ == null) {
                return this.policy_ == null ? Config2.getDefaultInstance() : this.policy_;
            } else {
                return (Config2)this.policyBuilder_.getMessage();
            }
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConfigProto2.filterConfigFieldAccessorTable.ensureFieldAccessorsInitialized(FilterConfig.class, FilterConfig.FilterConfigBuilder.class);
        }

        /**
         * Always true, matching the message's own check, since the message has no required fields.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Same lookup order as getPolicy: nested builder first, then the plain field, then the Any
         * default.
         */
        public Any getPayload() {
            if (this.payloadBuilder_ == null) {
                return this.payload_ == null ? Any.getDefaultInstance() : this.payload_;
            } else {
                return (Any)this.payloadBuilder_.getMessage();
            }
        }

        public FilterConfig getDefaultInstanceForType() {
            return FilterConfig.getDefaultInstance();
        }

        public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return this.mergeFromStream(input, extensionRegistry);
        }

        /**
         * Merges field by field into an existing policy; with no policy yet, the given value is
         * stored as it is.
         */
        public FilterConfig.FilterConfigBuilder mergePolicy(Config2 value) {
            if (this.policyBuilder_ == null) {
                if (this.policy_ != null) {
                    Config2.Builder builder = Config2.newBuilder(this.policy_);
                    builder.mergeFrom(value);
                    this.policy_ = builder.buildPartial();
                } else {
                    this.policy_ = value;
                }

                this.onChanged();
            } else {
                this.policyBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Same rule as mergePolicy: merge into an existing payload, or store the given one when
         * none is set.
         */
        public FilterConfig.FilterConfigBuilder mergePayload(Any value) {
            if (this.payloadBuilder_ == null) {
                if (this.payload_ != null) {
                    this.payload_ = Any.newBuilder(this.payload_).mergeFrom(value).buildPartial();
                } else {
                    this.payload_ = value;
                }

                this.onChanged();
            } else {
                this.payloadBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Reads tags until end of input (tag 0) or an end-group tag, merging each known field into
         * the builder and keeping the rest as unknown fields.
         */
        public FilterConfig.FilterConfigBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag = field number * 8 + wire type: 10 is field 1 length-delimited, 18
                        // field 2, 24 field 3 varint, 34 field 4 length-delimited.
                        case 10:
                            // Repeated occurrences of field 1 merge into the same nested builder
                            // rather than replacing it.
                            input.readMessage(this.getPolicyFieldBuilder().getBuilder(), extensionRegistry);
                            break;
                        case 18:
                            input.readMessage(this.getPayloadFieldBuilder().getBuilder(), extensionRegistry);
                            break;
                        case 24:
                            this.enabled_ = input.readBool();
                            break;
                        case 34:
                            // Each occurrence of tag 34 appends one entry; invalid UTF-8 makes the
                            // read throw.
                            String name = input.readStringRequireUtf8();
                            this.ensureNamesIsMutable();
                            this.names_.add(name);
                            break;
                        default:
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Parse errors are rethrown as their underlying IOException when one caused them.
                throw e.unwrapIOException();
            } finally {
                // Runs even when reading fails, so listeners see whatever fields were merged
                // before the error.
                this.onChanged();
            }

            return this;
        }

        public FilterConfig.FilterConfigBuilder mergeFromMessage(Message other) {
            // A FilterConfig takes the typed field-by-field path; any other message goes through
            // descriptor-based merging.
            if (other instanceof FilterConfig) {
                return this.mergeFilterConfig((FilterConfig)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public FilterConfig.FilterConfigBuilder mergeFilterConfig(FilterConfig other) {
            // Identity check only: an equal but distinct empty message still goes through the
            // merge steps below.
            if (other == FilterConfig.getDefaultInstance()) {
                return this;
            } else {
                if (other.hasPolicy()) {
                    this.mergePolicy(other.getPolicy());
                }

                if (other.hasPayload()) {
                    this.mergePayload(other.getPayload());
                }

                // Only true is copied, so merging a message whose flag is false never clears a
                // true flag already set here.
                if (other.isEnabled()) {
                    this.setEnabled(other.isEnabled());
                }

                if (!other.names.isEmpty()) {
                    // With nothing here yet, the other message's list is shared instead of copied,
                    // and the cleared bit makes any later add copy it first.
                    if (this.names_.isEmpty()) {
                        this.names_ = other.names;
                        this.bitField0_ &= ~1;
                    } else {
                        this.ensureNamesIsMutable();
                        // Entries are appended after the current ones, so repeated merges
                        // concatenate lists in merge order.
                        this.names_.addAll(other.names);
                    }

                    this.onChanged();
                }

                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        public final FilterConfig.FilterConfigBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (FilterConfig.FilterConfigBuilder)super.mergeUnknownFields(unknownFields);
        }

        public FilterConfig.FilterConfigBuilder setEnabled(boolean enabled) {

            this.enabled_ = enabled;
            this.onChanged();
            return this;
        }

        public FilterConfig.FilterConfigBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return (FilterConfig.FilterConfigBuilder)super.setField(field, value);
        }

        public FilterConfig.FilterConfigBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (FilterConfig.FilterConfigBuilder)super.setRepeatedField(field, index, value);
        }

        public final FilterConfig.FilterConfigBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return (FilterConfig.FilterConfigBuilder)super.setUnknownFields(unknownFields);
        }

        public GeneratedMessageV3.Builder clear() {
            // clear delegates to reset, so both fully empty the builder.
            return this.reset();
        }

        public AbstractMessage.Builder mergeFrom(Message other) {
            this.mergeFromMessage(other);
            return this;
        }

        private FilterConfigBuilder() {
        }

        /**
         * Used for builders nested inside a parent builder, which are then notified of changes
         * made through this one.
         */
        private FilterConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }
    }
}
