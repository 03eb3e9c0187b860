/*
 * Defines an immutable protocol buffer message that holds a name, a list of aliases, a version, an
 * Any payload, a Duration timeout, a nested Options message and a Locator, along with a mutable
 * builder and the nested Options type with its own builder. Data comes in through the static
 * parser, which runs ResourceBuilder.mergeFromStream and then buildPartial, or through builder
 * merges, and buildPartial copies the builder's field values into a new Resource. A built Resource
 * serializes through writeTo in ascending field-number order, and getSerializedSize, hashCode and
 * isInitialized cache their results in fields. Those caches stay valid because the shown code does
 * not reassign a built message's fields, apart from swapping a stored ByteString for its decoded
 * String. Options follows the same parse, merge, build and write path for its single boolean.
 */
package io.grpc.xds.constraint;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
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

public final class Resource extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private Duration timeout;
    private Options options;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString; getName decodes a ByteString once and stores the
     * String back, and volatile makes that swap visible to other threads.
     */
    private volatile Object name;
    /**
     * Either the shared empty list or the list a builder handed over in buildPartial; it is never
     * changed through this message.
     */
    private LazyStringList aliases;
    private volatile Object version;
    private Locator locator;
    private Any payload;
    /**
     * The all-empty instance; toBuilder and mergeFromResource compare against it by identity to
     * skip copying fields.
     */
    private static final Resource defaultInstance = new Resource();
    /**
     * Parses by filling a fresh builder and returning buildPartial, so an incomplete message is
     * still produced and returned.
     */
    private static final Parser<Resource> parser = new AbstractParser<Resource>() {
        public Resource parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Resource.ResourceBuilder builder = Resource.newBuilder();
            try {
                builder.mergeFromStream(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a failure the message built from the fields read so far is attached to the
                // exception, so a caller can inspect the partial result.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Turns the uninitialized-message error into the parse exception type this method
                // declares, again with the partial message attached.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped the same way, so callers only need to handle
                // InvalidProtocolBufferException.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
        }
    };

    private Resource(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the proto3 defaults: empty strings and the shared empty alias list, with every message
     * field left null to mean absent.
     */
    private Resource() {
        this.name = "";
        this.aliases = LazyStringArrayList.EMPTY;
        this.version = "";
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ConstraintProto.resourceDescriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConstraintProto.resourceFieldAccessorTable.ensureFieldAccessorsInitialized(Resource.class, Resource.ResourceBuilder.class);
    }

    /**
     * Returns the name as a String; if the field still holds raw bytes it decodes them as UTF-8
     * and caches the result, so later calls skip decoding.
     */
    public String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.name = s;
            return s;
        }
    }

    public boolean hasLocator() {
        return this.locator != null;
    }

    public int getAliasesCount() {
        return this.aliases.size();
    }

    public ProtocolStringList getAliasesList() {
        return this.aliases;
    }

    /**
     * Same decode-and-cache path as getName, applied to the version field.
     */
    public String getVersion() {
        Object ref = this.version;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.version = s;
            return s;
        }
    }

    public boolean hasPayload() {
        return this.payload != null;
    }

    public boolean hasTimeout() {
        return this.timeout != null;
    }

    public boolean hasOptions() {
        return this.options != null;
    }

    /**
     * The first call stores 1 and returns true, and later calls return the cached value.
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

    /**
     * Writes the fields in ascending field-number order, skipping empty strings and absent
     * messages so that default values take no bytes on the wire.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!isStringEmpty(this.version)) {
            GeneratedMessageV3.writeString(output, 1, this.version);
        }

        if (this.payload != null) {
            output.writeMessage(2, this.getPayload());
        }

        if (!isStringEmpty(this.name)) {
            GeneratedMessageV3.writeString(output, 3, this.name);
        }

        // Each alias goes out as its own field-4 entry, empty ones included; getRaw passes along
        // the stored String or ByteString without forcing a decode.
        for(int i = 0; i < this.aliases.size(); ++i) {
            GeneratedMessageV3.writeString(output, 4, this.aliases.getRaw(i));
        }

        if (this.timeout != null) {
            output.writeMessage(6, this.getTimeout());
        }

        if (this.options != null) {
            output.writeMessage(7, this.getOptions());
        }

        if (this.locator != null) {
            output.writeMessage(8, this.getLocator());
        }

        // Fields that were read but not recognized are written after the known fields, so they
        // survive a parse-and-write round trip.
        this.getUnknownFields().writeTo(output);
    }

    /**
     * Computes the same byte count writeTo produces and caches it in memoizedSize, where -1 means
     * not yet computed.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!isStringEmpty(this.version)) {
                size += GeneratedMessageV3.computeStringSize(1, this.version);
            }

            if (this.payload != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getPayload());
            }

            if (!isStringEmpty(this.name)) {
                size += GeneratedMessageV3.computeStringSize(3, this.name);
            }

            int dataSize = 0;

            for(int i = 0; i < this.aliases.size(); ++i) {
                dataSize += computeStringSizeNoTag(this.aliases.getRaw(i));
            }

            size += dataSize;
            // Adds one tag byte per alias, since the field-4 tag fits in one byte; for the aliases
            // "a" and "bc", dataSize is (1+1)+(1+2)=5 and the total is 5+2=7.
            size += 1 * this.getAliasesList().size();
            if (this.timeout != null) {
                size += CodedOutputStream.computeMessageSize(6, this.getTimeout());
            }

            if (this.options != null) {
                size += CodedOutputStream.computeMessageSize(7, this.getOptions());
            }

            if (this.locator != null) {
                size += CodedOutputStream.computeMessageSize(8, this.getLocator());
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares presence before value for each message field, because the getters return default
     * instances when a field is absent, so an absent timeout and one set to the default Duration
     * compare unequal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Resource)) {
            // Objects that are not a Resource are handed to the superclass comparison.
            return super.equals(obj);
        } else {
            Resource other = (Resource)obj;
            if (!this.getName().equals(other.getName())) {
                return false;
            } else if (this.hasLocator() != other.hasLocator()) {
                return false;
            } else if (this.hasLocator() && !this.getLocator().equals(other.getLocator())) {
                return false;
            } else if (!this.getAliasesList().equals(other.getAliasesList())) {
                return false;
            } else if (!this.getVersion().equals(other.getVersion())) {
                return false;
            } else if (this.hasPayload() != other.hasPayload()) {
                return false;
            } else if (this.hasPayload() && !this.getPayload().equals(other.getPayload())) {
                return false;
            } else if (this.hasTimeout() != other.hasTimeout()) {
                return false;
            } else if (this.hasTimeout() && !this.getTimeout().equals(other.getTimeout())) {
                return false;
            } else if (this.hasOptions() != other.hasOptions()) {
                return false;
            } else if (this.hasOptions() && !this.getOptions().equals(other.getOptions())) {
                return false;
            } else {
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    /**
     * The hash mixes in each present field as its field number times 37 and its value times 53,
     * then the unknown fields times 29; the result is cached in memoizedHashCode, where 0 means
     * not yet computed.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779;
            hash = hash * 37 + getDescriptor().hashCode();
            hash = hash * 37 + 3;
            // The name and version are always mixed in, even when empty, while aliases and message
            // fields are mixed in only when they are present or non-empty.
            hash = hash * 53 + this.getName().hashCode();
            if (this.hasLocator()) {
                hash = hash * 37 + 8;
                hash = hash * 53 + this.getLocator().hashCode();
            }

            if (this.getAliasesCount() > 0) {
                hash = hash * 37 + 4;
                hash = hash * 53 + this.getAliasesList().hashCode();
            }

            hash = hash * 37 + 1;
            hash = hash * 53 + this.getVersion().hashCode();
            if (this.hasPayload()) {
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getPayload().hashCode();
            }

            if (this.hasTimeout()) {
                hash = hash * 37 + 6;
                hash = hash * 53 + this.getTimeout().hashCode();
            }

            if (this.hasOptions()) {
                hash = hash * 37 + 7;
                hash = hash * 53 + this.getOptions().hashCode();
            }

            hash = hash * 29 + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public Parser<Resource> getParserForType() {
        return parser;
    }

    public Resource getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Resource getDefaultInstance() {
        return defaultInstance;
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Resource();
    }

    public ResourceBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Goes through toBuilder on the default instance, which takes the shortcut of returning a
     * fresh empty builder.
     */
    public static ResourceBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    protected ResourceBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new ResourceBuilder(parent);
    }

    public ResourceBuilder toBuilder() {
        // The default instance needs no merge, and any other message is copied into a new builder
        // through mergeFromResource.
        ResourceBuilder builder = this == defaultInstance ? new ResourceBuilder() : (new ResourceBuilder()).mergeFromResource(this);
        return builder;
    }

    /**
     * Never returns null: an absent locator reads as Locator's default instance, and hasLocator
     * tells the two cases apart.
     */
    public Locator getLocator() {
        return this.locator == null ? Locator.getDefaultInstance() : this.locator;
    }

    public Any getPayload() {
        return this.payload == null ? Any.getDefaultInstance() : this.payload;
    }

    public Duration getTimeout() {
        return this.timeout == null ? Duration.getDefaultInstance() : this.timeout;
    }

    public Options getOptions() {
        return this.options == null ? Options.getDefaultInstance() : this.options;
    }

    /**
     * Mutable builder for Resource: each message field lives either in its plain field or in its
     * SingleFieldBuilderV3, and never in both, and the getters check the field builder first.
     */
    public static final class ResourceBuilder extends GeneratedMessageV3.Builder<ResourceBuilder> implements MessageOrBuilder {
        // bit 0 is set while aliases holds a private mutable copy
        private int bitField;
        private Object name;
        private Locator locator;
        /**
         * Created lazily by getLocatorFieldBuilder, which moves the current locator into it and
         * nulls the plain field.
         */
        private SingleFieldBuilderV3<Locator, Locator.LocatorBuilder, MessageOrBuilder> locatorBuilder;
        /**
         * Starts as the shared empty list or as a list taken from another message;
         * ensureAliasesIsMutable copies it before the first add.
         */
        private LazyStringList aliases;
        private Object version;
        private Any payload;
        private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> payloadBuilder;
        private Duration timeout;
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> timeoutBuilder;
        private Options options;
        private SingleFieldBuilderV3<Options, Options.OptionsBuilder, MessageOrBuilder> optionsBuilder;

        public final boolean isInitialized() {
            return true;
        }

        private ResourceBuilder() {
            this.name = "";
            this.aliases = LazyStringArrayList.EMPTY;
            this.version = "";
        }

        private ResourceBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.name = "";
            this.aliases = LazyStringArrayList.EMPTY;
            this.version = "";
        }

        /**
         * Resets every field to its default and drops any field builders, so the next nested edit
         * starts from a default instance.
         */
        public ResourceBuilder clear() {
            super.clear();
            this.name = "";
            if (this.locatorBuilder == null) {
                this.locator = null;
            } else {
                this.locator = null;
                this.locatorBuilder = null;
            }

            this.aliases = LazyStringArrayList.EMPTY;
            // Clearing bit 0 marks aliases as shared again, because the shared empty list must not
            // be written to.
            this.bitField &= -2;
            this.version = "";
            if (this.payloadBuilder == null) {
                this.payload = null;
            } else {
                this.payload = null;
                this.payloadBuilder = null;
            }

            if (this.timeoutBuilder == null) {
                this.timeout = null;
            } else {
                this.timeout = null;
                this.timeoutBuilder = null;
            }

            if (this.optionsBuilder == null) {
                this.options = null;
            } else {
                this.options = null;
                this.optionsBuilder = null;
            }

            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return ConstraintProto.resourceDescriptor;
        }

        public Resource getDefaultInstanceForType() {
            return Resource.getDefaultInstance();
        }

        /**
         * A fresh Resource's isInitialized returns true, so this returns the same as buildPartial.
         */
        public Resource build() {
            Resource result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies the builder's values into a new Resource; a message field held in a field builder
         * is built first, otherwise the plain value or null is passed on.
         */
        public Resource buildPartial() {
            Resource result = new Resource(this);
            result.name = this.name;
            if (this.locatorBuilder == null) {
                result.locator = this.locator;
            } else {
                result.locator = this.locatorBuilder.build();
            }

            // Freezes the aliases as an unmodifiable view and clears bit 0, so the built message
            // and the builder share the list and the builder's next add copies it first instead of
            // changing the built message.
            if ((this.bitField & 1) != 0) {
                this.aliases = this.aliases.getUnmodifiableView();
                this.bitField &= -2;
            }

            result.aliases = this.aliases;
            result.version = this.version;
            if (this.payloadBuilder == null) {
                result.payload = this.payload;
            } else {
                result.payload = this.payloadBuilder.build();
            }

            if (this.timeoutBuilder == null) {
                result.timeout = this.timeout;
            } else {
                result.timeout = this.timeoutBuilder.build();
            }

            if (this.optionsBuilder == null) {
                result.options = this.options;
            } else {
                result.options = this.optionsBuilder.build();
            }

            // Lets the base builder know a message was built from it, ahead of any later change
            // notifications.
            this.onBuilt();
            return result;
        }

        public ResourceBuilder clone() {
            return super.clone();
        }

        public ResourceBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public ResourceBuilder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public ResourceBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public ResourceBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public ResourceBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        public ResourceBuilder mergeFrom(Message other) {
            this.mergeFromMessage(other);
            return this;
        }

        /**
         * A Resource takes the typed merge path, and any other message falls back to the
         * descriptor-driven merge in the superclass.
         */
        public ResourceBuilder mergeFromMessage(Message other) {
            if (other instanceof Resource) {
                return this.mergeFromResource((Resource)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges with proto3 rules: a string is overwritten only when the other's is non-empty,
         * aliases are appended, message fields present in the other are merged field by field, and
         * unknown fields are combined.
         */
        public ResourceBuilder mergeFromResource(Resource other) {
            if (other == Resource.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getName().isEmpty()) {
                    // Copies the raw field, String or ByteString, so no decode is forced here.
                    this.name = other.name;
                    this.onChanged();
                }

                if (other.hasLocator()) {
                    this.mergeLocator(other.getLocator());
                }

                if (!other.aliases.isEmpty()) {
                    // When this list is empty the other's list is reused without copying, and
                    // clearing bit 0 makes a later add copy it rather than change the other
                    // message's list.
                    if (this.aliases.isEmpty()) {
                        this.aliases = other.aliases;
                        this.bitField &= -2;
                    } else {
                        // When both lists have entries the other's aliases are appended after the
                        // existing ones, so for ["a"] merged with ["b","c"] the result is
                        // ["a","b","c"].
                        this.ensureAliasesIsMutable();
                        this.aliases.addAll(other.aliases);
                    }

                    this.onChanged();
                }

                if (!other.getVersion().isEmpty()) {
                    this.version = other.version;
                    this.onChanged();
                }

                if (other.hasPayload()) {
                    this.mergePayload(other.getPayload());
                }

                if (other.hasTimeout()) {
                    this.mergeTimeout(other.getTimeout());
                }

                if (other.hasOptions()) {
                    this.mergeOptions(other.getOptions());
                }

                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        public ResourceBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        /**
         * Reads tags until the end of input (tag 0) or an end-group tag reported by
         * parseUnknownField; each tag is field number times 8 plus wire type, so 10 is field 1
         * with length-delimited type 2.
         */
        public ResourceBuilder mergeFromStream(CodedInputStream inp, ExtensionRegistryLite extensionInput) throws IOException {
            // A null extension registry is rejected before any input is read.
            Objects.requireNonNull(extensionInput);

            try {
                boolean done = false;

                while(!done) {
                    int tag = inp.readTag();
                    String s;
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // A repeated scalar field replaces the earlier value, so the last
                            // occurrence wins; readStringRequireUtf8 rejects bytes that are not
                            // valid UTF-8.
                            this.version = inp.readStringRequireUtf8();
                            break;
                        case 18:
                            // Nested messages are merged into the field builder rather than
                            // replaced, so repeated occurrences of field 2 combine as protobuf
                            // merging requires.
                            inp.readMessage(this.getPayloadFieldBuilder().getBuilder(), extensionInput);
                            break;
                        case 26:
                            this.name = inp.readStringRequireUtf8();
                            break;
                        case 34:
                            s = inp.readStringRequireUtf8();
                            // Each field-4 entry appends one alias after making sure the list is a
                            // private copy.
                            this.ensureAliasesIsMutable();
                            this.aliases.add(s);
                            break;
                        case 50:
                            inp.readMessage(this.getTimeoutFieldBuilder().getBuilder(), extensionInput);
                            break;
                        case 58:
                            inp.readMessage(this.getOptionsFieldBuilder().getBuilder(), extensionInput);
                            break;
                        case 66:
                            inp.readMessage(this.getLocatorFieldBuilder().getBuilder(), extensionInput);
                            break;
                        default:
                            // Tags not listed here are stored as unknown fields, which writeTo
                            // emits again.
                            if (!super.parseUnknownField(inp, extensionInput, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException when the parse exception wraps one, so
                // callers see the original I/O failure.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder learns about fields that were
                // already merged.
                this.onChanged();
            }

            return this;
        }

        public final ResourceBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public final ResourceBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Reads from the field builder once one exists, because the plain locator field is null
         * from then on.
         */
        public Locator getLocator() {
            if (this.locatorBuilder == null) {
                return this.locator == null ? Locator.getDefaultInstance() : this.locator;
            } else {
                return this.locatorBuilder.getMessage();
            }
        }

        /**
         * Bit 0 clear means the list may be shared or immutable, so it is copied into a new
         * LazyStringArrayList before any write; later calls see the bit set and skip the copy.
         */
        private void ensureAliasesIsMutable() {
            if ((this.bitField & 1) == 0) {
                this.aliases = new LazyStringArrayList(this.aliases);
                this.bitField |= 1;
            }

        }

        /**
         * Moves the current locator, or the default instance if absent, into a new field builder
         * that is linked to this builder's parent, then nulls the plain field so only one holder
         * remains.
         */
        private SingleFieldBuilderV3<Locator, Locator.LocatorBuilder, MessageOrBuilder> getLocatorFieldBuilder() {
            if (this.locatorBuilder == null) {
                // isClean passes whether this builder currently has unreported changes, which the
                // field builder uses when deciding whether to notify its parent.
                this.locatorBuilder = new SingleFieldBuilderV3<>(this.getLocator(), this.getParentForChildren(), this.isClean());
                this.locator = null;
            }

            return this.locatorBuilder;
        }

        private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> getPayloadFieldBuilder() {
            if (this.payloadBuilder == null) {
                this.payloadBuilder = new SingleFieldBuilderV3<>(this.getPayload(), this.getParentForChildren(), this.isClean());
                this.payload = null;
            }

            return this.payloadBuilder;
        }

        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> getTimeoutFieldBuilder() {
            if (this.timeoutBuilder == null) {
                this.timeoutBuilder = new SingleFieldBuilderV3<>(this.getTimeout(), this.getParentForChildren(), this.isClean());
                this.timeout = null;
            }

            return this.timeoutBuilder;
        }

        private SingleFieldBuilderV3<Options, Options.OptionsBuilder, MessageOrBuilder> getOptionsFieldBuilder() {
            if (this.optionsBuilder == null) {
                this.optionsBuilder = new SingleFieldBuilderV3<>(this.getOptions(), this.getParentForChildren(), this.isClean());
                this.options = null;
            }

            return this.optionsBuilder;
        }

        public Any getPayload() {
            if (this.payloadBuilder == null) {
                return this.payload == null ? Any.getDefaultInstance() : this.payload;
            } else {
                return this.payloadBuilder.getMessage();
            }
        }

        public Duration getTimeout() {
            if (this.timeoutBuilder == null) {
                return this.timeout == null ? Duration.getDefaultInstance() : this.timeout;
            } else {
                return this.timeoutBuilder.getMessage();
            }
        }

        public Options getOptions() {
            if (this.optionsBuilder == null) {
                return this.options == null ? Options.getDefaultInstance() : this.options;
            } else {
                return this.optionsBuilder.getMessage();
            }
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConstraintProto.resourceFieldAccessorTable.ensureFieldAccessorsInitialized(Resource.class, Resource.ResourceBuilder.class);
        }

        /**
         * With no field builder, the value is merged into the existing locator through a temporary
         * builder, or simply adopted when none is set yet; otherwise the merge goes to the field
         * builder, which reports its own change.
         */
        public ResourceBuilder mergeLocator(Locator value) {
            if (this.locatorBuilder == null) {
                if (this.locator != null) {
                    this.locator = Locator.newBuilderFrom(this.locator).mergeFromLocator(value).buildPartial();
                } else {
                    this.locator = value;
                }

                this.onChanged();
            } else {
                this.locatorBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Same merge-or-adopt path as mergeLocator, using Any's standard builder.
         */
        public ResourceBuilder mergePayload(Any value) {
            if (this.payloadBuilder == null) {
                if (this.payload != null) {
                    this.payload = Any.newBuilder(this.payload).mergeFrom(value).buildPartial();
                } else {
                    this.payload = value;
                }

                this.onChanged();
            } else {
                this.payloadBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Merges field by field: an existing timeout of 5 seconds merged with a Duration of 0
         * seconds and 10 nanos gives 5 seconds and 10 nanos, because a zero scalar does not
         * overwrite.
         */
        public ResourceBuilder mergeTimeout(Duration value) {
            if (this.timeoutBuilder == null) {
                if (this.timeout != null) {
                    this.timeout = Duration.newBuilder(this.timeout).mergeFrom(value).buildPartial();
                } else {
                    this.timeout = value;
                }

                this.onChanged();
            } else {
                this.timeoutBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Same merge-or-adopt path, through Options.newBuilderFrom and mergeFromOptions.
         */
        public ResourceBuilder mergeOptions(Options value) {
            if (this.optionsBuilder == null) {
                if (this.options != null) {
                    this.options = Options.newBuilderFrom(this.options).mergeFromOptions(value).buildPartial();
                } else {
                    this.options = value;
                }

                this.onChanged();
            } else {
                this.optionsBuilder.mergeFrom(value);
            }

            return this;
        }
    }

    /**
     * Nested message with one boolean, field 1, that defaults to false; it uses the same parser,
     * cache and builder pattern as Resource.
     */
    public static final class Options extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private boolean enabled;
        private byte memoizedIsInitialized = -1;
        private static final Options defaultInstance = new Options();
        /**
         * Same parse-with-partial-result behavior as the Resource parser.
         */
        private static final Parser<Options> parser = new AbstractParser<Options>() {
            public Options parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Options.OptionsBuilder builder = Options.newBuilder();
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

        private Options(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Options() {
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ConstraintProto.optionsDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConstraintProto.optionsFieldAccessorTable.ensureFieldAccessorsInitialized(Resource.Options.class, Resource.Options.OptionsBuilder.class);
        }

        public boolean getEnabled() {
            return this.enabled;
        }

        /**
         * The first call stores 1 and returns true, and later calls return the cached value.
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

        /**
         * Writes enabled only when true, so a default Options with no unknown fields serializes to
         * zero bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.enabled) {
                output.writeBool(1, this.enabled);
            }

            this.getUnknownFields().writeTo(output);
        }

        /**
         * An enabled Options takes 2 bytes, one for tag 8 and one for the value, plus the size of
         * its unknown fields; the result is cached in memoizedSize.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.enabled) {
                    size += CodedOutputStream.computeBoolSize(1, this.enabled);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Options)) {
                return super.equals(obj);
            } else {
                Options other = (Options)obj;
                if (this.getEnabled() != other.getEnabled()) {
                    return false;
                } else {
                    return this.getUnknownFields().equals(other.getUnknownFields());
                }
            }
        }

        /**
         * Mixes field number 1 and the boolean's hash into the seed, then the unknown fields, and
         * caches the result, with 0 meaning not yet computed.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash = hash * 37 + getDescriptor().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + Internal.hashBoolean(this.getEnabled());
                hash = hash * 29 + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public Parser<Options> getParserForType() {
            return parser;
        }

        public Options getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static Options getDefaultInstance() {
            return defaultInstance;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Options();
        }

        public OptionsBuilder newBuilderForType() {
            return newBuilder();
        }

        public static OptionsBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Builds a fresh builder and merges the prototype into it; mergeLocator-style callers use
         * it to combine two Options.
         */
        public static OptionsBuilder newBuilderFrom(Options prototype) {
            return defaultInstance.toBuilder().mergeFromOptions(prototype);
        }

        protected OptionsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new OptionsBuilder(parent);
        }

        /**
         * The default instance gets a fresh empty builder, and any other instance is copied in
         * through mergeFromOptions.
         */
        public OptionsBuilder toBuilder() {
            OptionsBuilder builder = this == defaultInstance ? new OptionsBuilder() : (new OptionsBuilder()).mergeFromOptions(this);
            return builder;
        }

        /**
         * Mutable counterpart of Options, holding the boolean until buildPartial copies it.
         */
        public static final class OptionsBuilder extends GeneratedMessageV3.Builder<OptionsBuilder> implements MessageOrBuilder {
            private boolean enabled;

            public final boolean isInitialized() {
                return true;
            }

            private OptionsBuilder() {
            }

            private OptionsBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets enabled to false after the base class clears unknown fields.
             */
            public OptionsBuilder clear() {
                super.clear();
                this.enabled = false;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ConstraintProto.optionsDescriptor;
            }

            public Options getDefaultInstanceForType() {
                return Resource.Options.getDefaultInstance();
            }

            /**
             * A fresh Options' isInitialized returns true, so this returns the same as
             * buildPartial.
             */
            public Options build() {
                Options result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Options buildPartial() {
                Options result = new Options(this);
                result.enabled = this.enabled;
                this.onBuilt();
                return result;
            }

            public OptionsBuilder clone() {
                return super.clone();
            }

            public OptionsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public OptionsBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public OptionsBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public OptionsBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public OptionsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public OptionsBuilder mergeFrom(Message other) {
                this.mergeFromMessage(other);
                return this;
            }

            public OptionsBuilder mergeFromMessage(Message other) {
                if (other instanceof Options) {
                    return this.mergeFromOptions((Options)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies enabled only when it is true, so merging false into a builder holding true
             * leaves it true, as proto3 scalar merging requires.
             */
            public OptionsBuilder mergeFromOptions(Options other) {
                if (other == Resource.Options.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getEnabled()) {
                        this.setEnabled(other.getEnabled());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            public OptionsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            /**
             * Reads tags until the end of input or an end-group tag; tag 8 is field 1 with varint
             * type 0, and any other tag is kept as an unknown field.
             */
            public OptionsBuilder mergeFromStream(CodedInputStream inp, ExtensionRegistryLite extensionInput) throws IOException {
                Objects.requireNonNull(extensionInput);

                try {
                    boolean done = false;

                    while(!done) {
                        int tag = inp.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // A repeated field-1 entry overwrites the earlier one, so the last
                                // value read wins.
                                this.enabled = inp.readBool();
                                break;
                            default:
                                if (!super.parseUnknownField(inp, extensionInput, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the wrapped IOException, if there is one, so callers see the
                    // original failure.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even on failure, so a parent builder still learns that values were
                    // merged.
                    this.onChanged();
                }

                return this;
            }

            public final OptionsBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public final OptionsBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Stores the value and reports the change to any parent builder, so a parent holding
             * this through a field builder sees the update.
             */
            public OptionsBuilder setEnabled(boolean value) {
                this.enabled = value;
                this.onChanged();
                return this;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ConstraintProto.optionsFieldAccessorTable.ensureFieldAccessorsInitialized(Resource.Options.class, Resource.Options.OptionsBuilder.class);
            }
        }
    }
}
