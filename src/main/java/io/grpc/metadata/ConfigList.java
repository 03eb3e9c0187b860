/*
 * Immutable protobuf message with a repeated string field 1 (names) and a repeated ConfigItem
 * message field 2 (items), plus its Builder and parser. Messages come from the Builder.
 * parseFromStream or mergeFromConfig fill copy-on-write lists, and buildPartial hands those lists
 * to a new message as read-only views. PARSER reads bytes through a fresh builder. writeTo emits
 * the same tags, in the same order, that getSerializedSize counts. Size, hash and initialization
 * results are cached on the message after the first call, which relies on the builder copying a
 * list before any later edit.
 */
package io.grpc.metadata;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ConfigList extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0;

    /**
     * Caches isInitialized: -1 means not yet computed and 1 means initialized; the first call
     * stores 1 without checking any field.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Field 1 names; on a built message this is a read-only list, either the empty constant or a
     * view handed over by the builder.
     */
    private LazyStringList namess;

    /**
     * Field 2 items; read-only after building, and possibly the same list instance held by the
     * builder or by a message it was merged from.
     */
    private List<ConfigItem> items;

    public static ConfigList getDefaultInstance() { return defaultInstance; }

    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto.descriptor;
    }

    public static Builder newBuilder() {
        // Yields an empty builder, since toBuilder on the default instance skips merging.
        return defaultInstance.toBuilder();
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConfigList)) {
            // Objects that are not a ConfigList are compared by the inherited reflective equality
            // rather than rejected outright.
            return super.equals(o);
        }
        ConfigList other = (ConfigList) o;

        if (!getNamesList().equals(other.getNamesList())) return false;

        if (!getItemsList().equals(other.getItemsList())) return false;
        if (!this.getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    public ConfigList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public int getItemCount() {
        return items.size();
    }

    public Parser<ConfigList> getParserForType() {
        return PARSER;
    }

    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; after that the stored result is reused, so the
        // fields must not change once built.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int dataSize = 0;
        for (int i = 0; i < this.namess.size(); i++) {
            // Each name costs its UTF-8 length plus a varint length prefix; getRaw avoids turning
            // stored bytes back into a String. For names "ab" and "c", dataSize is (1+2)+(1+1)=5.
            dataSize += computeStringSizeNoTag(this.namess.getRaw(i));
        }
        size = 0 + dataSize;


        // Adds one byte per name for tag 10, which fits in a single varint byte; for the two names
        // above, field 1 totals 7 bytes.
        size += (1 * getNamesList().size());

        for (int i = 0; i < items.size(); i++) {
            // computeMessageSize counts the field 2 tag, the length prefix and the nested item's
            // own size.
            size += CodedOutputStream.computeMessageSize(2, items.get(i));
        }
        size += this.getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }


    public List<ConfigItem> getItemsList() {
        return items;
    }


    public int hashCode() {
        int hash = this.memoizedHashCode;
        // 0 marks a hash not yet computed, so a real hash of 0 is simply recomputed on each call.
        if (hash != 0) {
            return hash;
        }
        hash = 779 + getDescriptor().hashCode();

        // Each field is mixed in only when non-empty, together with its field number, so an empty
        // list contributes nothing to the hash.
        if (getNameCount() > 0) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getNamesList().hashCode();
        }


        if (getItemCount() > 0) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getItemsList().hashCode();
        }
        // Unknown fields take part in the hash, just as they do in equals.
        hash = (29 * hash) + this.getUnknownFields().hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public int getNameCount() {
        return namess.size();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ConfigList.class, ConfigList.Builder.class);
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        this.memoizedIsInitialized = 1;
        return true;
    }


    public ProtocolStringList getNamesList() {
        return namess;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    public Builder toBuilder() {
        // The default instance needs no merge; any other message is copied in through
        // mergeFromConfig, which shares its lists until the builder next changes them.
        return (this == defaultInstance)
                ? new Builder() : new Builder().mergeFromConfig(this);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new ConfigList();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes names, then items, then unknown fields, matching exactly what getSerializedSize
        // counts.
        for (int i = 0; i < this.namess.size(); i++) {
            writeString(output, 1, this.namess.getRaw(i));
        }

        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(2, items.get(i));
        }
        this.getUnknownFields().writeTo(output);
    }

    /**
     * Used by buildPartial, which assigns both lists right after this call; until then they are
     * null.
     */
    private ConfigList(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ConfigList() {
        // Starts with shared empty constants so the getters never return null.
        this.namess = LazyStringArrayList.EMPTY;
        this.items = Collections.emptyList();
    }


    /**
     * Singleton empty message; toBuilder and mergeFromConfig test identity against it to skip
     * work.
     */
    private static final ConfigList defaultInstance = new ConfigList();

    private final static Parser<ConfigList> PARSER = new AbstractParser<ConfigList>() {
        public ConfigList parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parsing goes through a builder so that repeated fields accumulate in its mutable
            // lists.
            Builder builder = newBuilder();
            // Each failure path attaches whatever was read so far as the unfinished message,
            // letting callers inspect partial data.
            try {
                builder.parseFromStream(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    public static final class Builder extends GeneratedMessageV3.Builder<ConfigList.Builder> implements MessageOrBuilder {
        // bit 0: names list is a private mutable copy; bit 1: items list is a private mutable copy
        private int bitField;

        /**
         * May be shared with a built message or a merge source until bit 0 of bitField shows that
         * the builder owns a private copy.
         */
        private LazyStringList namess = LazyStringArrayList.EMPTY;

        private List<ConfigItem> items = Collections.emptyList();

        /**
         * Null until getItemsFieldBuilder creates it; once it exists it holds the items, and the
         * items field is null.
         */
        private RepeatedFieldBuilderV3<ConfigItem, ConfigItem.Builder, MessageOrBuilder> itemsBuilder;

        private void ensureItemsIsMutable() {
            // Copy-on-write: the first edit after sharing or building copies the list, so the
            // earlier holder never sees the change.
            if ((this.bitField & 2) == 0) {
                this.items = new ArrayList<>(this.items);
                this.bitField |= 2;
            }
        }

        private void ensureNamesIsMutable() {
            if ((this.bitField & 1) == 0) {
                this.namess = new LazyStringArrayList(this.namess);
                this.bitField |= 1;
            }
        }

        public ConfigList.Builder addName(String name) {
            // A null name fails here with NullPointerException, before any copy or change is made.
            Objects.requireNonNull(name);
            ensureNamesIsMutable();
            this.namess.add(name);
            onChanged();
            return this;
        }

        public ConfigList.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return (ConfigList.Builder) super.addRepeatedField(field, value);
        }

        public ConfigList build() {
            // Builds without the check first, then rejects the result only if isInitialized
            // reports false.
            ConfigList result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public ConfigList buildPartial() {
            ConfigList result = new ConfigList(this);
            if ((this.bitField & 1) != 0) {
                // Hands out a read-only view and clears bit 0 (-2 is ~1), so the next edit in this
                // builder copies the list instead of altering the built message.
                this.namess = this.namess.getUnmodifiableView();
                this.bitField = this.bitField & -2;
            }
            result.namess = this.namess;
            if (this.itemsBuilder == null) {
                if ((this.bitField & 2) != 0) {
                    this.items = Collections.unmodifiableList(this.items);
                    // -3 is ~2, which clears bit 1 for the same copy-on-write reason as the names
                    // list.
                    this.bitField = this.bitField & -3;
                }
                result.items = this.items;
            } else {
                // While a field builder is active the items list is null, so the items come from
                // the field builder.
                result.items = this.itemsBuilder.build();
            }
            onBuilt();
            return result;
        }

        public ConfigList.Builder clearAll() {
            super.clear();
            this.namess = LazyStringArrayList.EMPTY;
            this.bitField &= -2;
            if (this.itemsBuilder == null) {
                this.items = Collections.emptyList();
            } else {
                // The field builder owns the items, so the plain list stays null and the field
                // builder is emptied instead.
                this.items = null;
                this.itemsBuilder.clear();
            }
            // Both ownership bits are cleared because the empty constants are shared, not private
            // copies.
            this.bitField &= -3;
            return this;
        }

        public ConfigList.Builder clearField(final Descriptors.FieldDescriptor field) {
            return (ConfigList.Builder) super.clearField(field);
        }

        public ConfigList.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return (ConfigList.Builder) super.clearOneof(oneof);
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return ConfigProto.descriptor;
        }

        public ConfigList.Builder clone() {
            return (ConfigList.Builder) super.clone();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ConfigProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ConfigList.class, ConfigList.Builder.class);
        }

        public ConfigList getDefaultInstanceForType() {
            return ConfigList.getDefaultInstance();
        }

        @Override public final boolean isInitialized() {
            // Returns true unconditionally, matching the message-side check.
            return true;
        }

        public ConfigList.Builder parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Objects.requireNonNull(extensionRegistry);
            // Reads tagged fields until readTag returns 0 at end of input, or until
            // parseUnknownField returns false.
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with the length-delimited wire type (1<<3|2); invalid
                        // UTF-8 makes readStringRequireUtf8 throw.
                        case 10:
                            String v = input.readStringRequireUtf8();
                            ensureNamesIsMutable();
                            this.namess.add(v);
                            break;
                        // Tag 18 is field 2, also length-delimited (2<<3|2); each item is parsed
                        // as a whole nested message.
                        case 18:
                            ConfigItem m = input.readMessage(ConfigItem.parser(), extensionRegistry);
                            if (this.itemsBuilder == null) {
                                ensureItemsIsMutable();
                                this.items.add(m);
                                break;
                            }
                            this.itemsBuilder.addMessage(m);
                            break;
                        default:
                            // Unrecognized tags are kept as unknown fields so that they are
                            // written back out; a false result ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException when the protobuf exception only wraps one,
                // so callers see the original I/O failure.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, because fields read before the error have already changed
                // this builder.
                onChanged();
            }
            return this;
        }

        @Override
        public ConfigList.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            parseFromStream(input, extensionRegistry);
            return this;
        }

        public ConfigList.Builder mergeFrom(Message other) {
            // Other message types fall back to the descriptor-based merge in the superclass.
            if (other instanceof ConfigList) {
                return mergeFromConfig((ConfigList) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public ConfigList.Builder mergeFromConfig(final ConfigList other) {
            // Merging the default instance would add nothing, so it returns at once.
            if (other == ConfigList.getDefaultInstance()) return this;
            if (!other.namess.isEmpty()) {
                if (this.namess.isEmpty()) {
                    // With no names of its own, the builder adopts the other message's read-only
                    // list and clears bit 0, putting off any copy until the next edit. Otherwise
                    // it appends the other names after its own and keeps any duplicates.
                    this.namess = other.namess;
                    this.bitField &= -2;
                } else {
                    ensureNamesIsMutable();
                    this.namess.addAll(other.namess);
                }
                onChanged();
            }
            if (this.itemsBuilder == null) {
                if (!other.items.isEmpty()) {
                    if (this.items.isEmpty()) {
                        this.items = other.items;
                        this.bitField &= -3;
                    } else {
                        ensureItemsIsMutable();
                        this.items.addAll(other.items);
                    }
                    onChanged();
                }
            } else if (!other.items.isEmpty()) {
                if (this.itemsBuilder.isEmpty()) {
                    // An empty field builder is discarded and the other list is adopted directly;
                    // a new field builder is created only when alwaysUseFieldBuilders is set.
                    this.itemsBuilder.dispose();
                    this.itemsBuilder = null;
                    this.items = other.items;
                    this.bitField &= -3;
                    this.itemsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
                } else {
                    this.itemsBuilder.addAllMessages(other.items);
                }
            }
            // Unknown fields from the other message are merged too, so data this class does not
            // model is carried along.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        public final ConfigList.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return (ConfigList.Builder) super.mergeUnknownFields(unknownFields);
        }

        public ConfigList.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
            return (ConfigList.Builder) super.setField(field, value);
        }

        public ConfigList.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
            return (ConfigList.Builder) super.setRepeatedField(field, index, value);
        }

        public final ConfigList.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return (ConfigList.Builder) super.setUnknownFields(unknownFields);
        }

        @Override
        public ConfigList.Builder clear() {
            // Delegates to clearAll, which resets both repeated fields and their ownership bits.
            clearAll();
            return this;
        }

        private Builder() {}

        private Builder(BuilderParent parent) {
            super(parent);
        }

        private RepeatedFieldBuilderV3<ConfigItem, ConfigItem.Builder, MessageOrBuilder> getItemsFieldBuilder() {
            if (this.itemsBuilder == null) {
                // The second argument tells the field builder whether it may change this list in
                // place (bit 1 set) or must copy it first. Items is then nulled, leaving the field
                // builder as the only holder.
                this.itemsBuilder = new RepeatedFieldBuilderV3<>(this.items, (this.bitField & 0x2) != 0, getParentForChildren(), isClean());
                this.items = null;
            }
            return this.itemsBuilder;
        }
    }
}
