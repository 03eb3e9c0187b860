/*
 * An immutable protobuf message holding one repeated field of ConfigSettings messages, together
 * with its mutable builder and a parser. Items reach a message only through the builder: by
 * parsing a CodedInputStream, by merging another ItemList, or by the inherited reflective setters;
 * buildPartial then hands the builder's list to a new message. The parser starts from newBuilder,
 * merges the stream and attaches the partly built message to any error it throws. The message
 * writes each item as field 1 followed by its unknown fields, and caches its size and hash code.
 */
package io.grpc.xds.typedconfig;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ItemList extends GeneratedMessageV3
        implements
        MessageOrBuilder {
    public static final class ItemListBuilder extends GeneratedMessageV3.Builder
            implements
            MessageOrBuilder {
        /**
         * Bit 1 records that items is an ArrayList this builder owns and may change; while the bit
         * is clear, items may be a shared list (the empty list or another message's list) that
         * must be copied before any write.
         */
        private int bitField0_;

        private List<ConfigSettings> items = Collections.emptyList();

        /**
         * Copy-on-write: after mergeFrom has set items to other.items, the next add first copies
         * that list here, so the other message's list is never modified.
         */
        private void ensureItemsIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.items = new ArrayList<>(this.items);
                this.bitField0_ |= 1;
            }
        }

        /**
         * When non-null this holds the items and the plain items field is null, as
         * getItemsFieldBuilder arranges; every method that touches items branches on which of the
         * two forms is live.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<ConfigSettings, ConfigSettings.ItemBuilder, MessageOrBuilder> itemsBuilder;

        @Override
        public ItemListBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return (ItemListBuilder) super.addRepeatedField(field, value);
        }

        @Override
        public ItemList build() {
            final ItemList result = buildPartial();
            // The message's isInitialized always returns true in the shown code, so this check
            // passes and build returns the same result as buildPartial.
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ItemList buildPartial() {
            final ItemList result = new ItemList(this);
            final int from_bitField0_ = this.bitField0_;
            if (this.itemsBuilder == null) {
                // Wrapping the owned list as unmodifiable and clearing the bit hands the list to
                // the message; a later write through this builder copies it via
                // ensureItemsIsMutable instead of changing the built message.
                if ((from_bitField0_ & 1) != 0) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~1;
                }
                result.items = this.items;
            } else {
                result.items = this.itemsBuilder.build();
            }
            onBuilt();
            return result;
        }

        public ItemListBuilder clearItems() {
            {
                if (this.itemsBuilder == null) {
                    this.items = Collections.emptyList();
                } else {
                    // items stays null here because the field builder remains the live form of the
                    // field.
                    this.items = null;
                    this.itemsBuilder.clear();
                }
                // With the bit cleared, the next add copies the empty list rather than writing
                // into the shared empty list.
                this.bitField0_ &= ~1;
                return this;
            }
        }

        @Override
        public GeneratedMessageV3.Builder clear() {
            // Clearing the whole message clears the superclass state, unknown fields included, and
            // empties items.
            super.clear();
            clearItems();
            return this;
        }

        @Override
        public ItemListBuilder clearField(final Descriptors.FieldDescriptor field) {
            return (ItemListBuilder) super.clearField(field);
        }

        @Override
        public ItemListBuilder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return (ItemListBuilder) super.clearOneof(oneof);
        }

        @Override
        public ItemListBuilder clone() {
            return (ItemListBuilder) super.clone();
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public ItemListBuilder mergeFrom(final ItemList other) {
            // Identity check: merging the default instance adds nothing, so it returns before
            // touching items or unknown fields.
            if (other == getDefaultInstance()) {
                return this;
            }
            if (this.itemsBuilder == null) {
                if (!other.items.isEmpty()) {
                    // An empty builder list simply shares the other message's list with no copy;
                    // the cleared bit makes the first later write copy it.
                    if (this.items.isEmpty()) {
                        this.items = other.items;
                        this.bitField0_ &= ~1;
                    } else {
                        ensureItemsIsMutable();
                        this.items.addAll(other.items);
                    }
                    onChanged();
                }
            } else if (!other.items.isEmpty()) {
                if (!this.itemsBuilder.isEmpty()) {
                    this.itemsBuilder.addAllMessages(other.items);
                } else {
                    // An empty field builder is dropped and the other list shared directly; a
                    // field builder is only recreated when alwaysUseFieldBuilders is set.
                    this.itemsBuilder.dispose();
                    this.itemsBuilder = null;
                    this.items = other.items;
                    this.bitField0_ &= ~1;
                    this.itemsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
                }
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public ItemListBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry fails here with NullPointerException before any input is read.
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input or of the current limit, which
                    // ends the loop.
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (length-delimited): 1 * 8 + 2 = 10.
                        case 10:
                            final ConfigSettings m = input.readMessage(ConfigSettings.parser(), extensionRegistry);
                            if (this.itemsBuilder == null) {
                                ensureItemsIsMutable();
                                this.items.add(m);
                            } else {
                                this.itemsBuilder.addMessage(m);
                            }
                            break;
                        default:
                            // Unrecognized fields are kept in the unknown-field set and written
                            // back out by writeTo.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                    }
                }
            } catch (final InvalidProtocolBufferException e) {
                // If the protobuf exception wraps an IOException, the underlying IOException is
                // thrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so items read before the error stay in the
                // builder; the parser relies on this to build the unfinished message.
                onChanged();
            }
            return this;
        }

        @Override
        public ItemListBuilder mergeFrom(final Message other) {
            // An ItemList takes the typed merge path; any other message type goes through the
            // superclass's reflective merge.
            if (other instanceof ItemList) {
                return mergeFrom((ItemList) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public final ItemListBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return (ItemListBuilder) super.mergeUnknownFields(unknownFields);
        }

        @Override
        public ItemListBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
            return (ItemListBuilder) super.setField(field, value);
        }

        @Override
        public ItemListBuilder setRepeatedField(final Descriptors.FieldDescriptor field, final int index,
                final Object value) {
            return (ItemListBuilder) super.setRepeatedField(field, index, value);
        }

        @Override
        public final ItemListBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
            return (ItemListBuilder) super.setUnknownFields(unknownFields);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ConfigProto.descriptor;
        }

        @Override
        public ItemList getDefaultInstanceForType() {
            return ItemList.getDefaultInstance();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ConfigProto.fieldAccessorTable.ensureFieldAccessorsInitialized(
                    ItemList.class, ItemListBuilder.class);
        }

        // Moves the plain items list into a field builder on first use.
        private RepeatedFieldBuilderV3<ConfigSettings, ConfigSettings.ItemBuilder, MessageOrBuilder> getItemsFieldBuilder() {
            if (this.itemsBuilder == null) {
                // The ownership bit tells the field builder whether it may change the list in
                // place; items is nulled afterwards so only one form holds the data.
                this.itemsBuilder = new RepeatedFieldBuilderV3<ConfigSettings, ConfigSettings.ItemBuilder, MessageOrBuilder>(
                        this.items,
                        (this.bitField0_ & 1) != 0,
                        getParentForChildren(),
                        isClean());
                this.items = null;
            }
            return this.itemsBuilder;
        }

        private ItemListBuilder(final BuilderParent parent) {
            super(parent);
        }

        private ItemListBuilder() {
        }
    }

    /**
     * Built with the no-arg constructor, so it has an empty list; newBuilder and
     * getDefaultInstance both use it.
     */
    private static final ItemList DEFAULT_INSTANCE = new ItemList();

    private static final com.google.protobuf.Parser<ItemList> PARSER = new com.google.protobuf.AbstractParser<ItemList>() {
        @Override
        public ItemList parsePartialFrom(
                final com.google.protobuf.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            final ItemListBuilder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
                // Each failure path attaches whatever was parsed so far, built with buildPartial,
                // to the exception it throws.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (final com.google.protobuf.UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
            } catch (final java.io.IOException e) {
                // A plain IOException from the stream is wrapped so every parse failure surfaces
                // as InvalidProtocolBufferException.
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Matches the field number written by writeTo and encoded in tag 10.
     */
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto.descriptor;
    }

    public static ItemListBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ItemListBuilder newBuilder(final ItemList prototype) {
        // If prototype is the default instance, mergeFrom returns early and the builder stays
        // empty.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * -1 means not yet computed and 1 means initialized; nothing in the shown code stores 0.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Set by buildPartial right after the builder constructor runs, or to the empty list by the
     * no-arg constructor.
     */
    private List<ConfigSettings> items;

    private ItemList(final GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ItemList() {
        this.items = Collections.emptyList();
    }

    @Override
    public ItemList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public int getItemsCount() {
        return this.items.size();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemList)) {
            // A non-ItemList object falls back to the superclass's equality.
            return super.equals(obj);
        }
        final ItemList other = (ItemList) obj;

        // Two messages are equal when their item lists and unknown fields are both equal, compared
        // in list order.
        if (!getItemsList()
                .equals(other.getItemsList())) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    public List<ConfigSettings> getItemsList() {
        return this.items;
    }

    @Override
    public com.google.protobuf.Parser<ItemList> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // The message is immutable, so the size is computed once; -1 marks it as not yet computed.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < this.items.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the item's own bytes.
            size += CodedOutputStream.computeMessageSize(1, this.items.get(i));
        }

        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // A zero cache means not yet computed, so a hash that really is 0 is recomputed on each
        // call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The items term is added only when the list is non-empty; for an empty message the hash
        // is 29 * (19 * 41 + descriptor hash) + unknown-fields hash.
        if (getItemsCount() > 0) {
            hash = (37 * hash) + ITEMS_FIELD_NUMBER;
            hash = (53 * hash) + getItemsList().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.fieldAccessorTable.ensureFieldAccessorsInitialized(
                ItemList.class, ItemListBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    protected ItemListBuilder newBuilderForType(
            final BuilderParent parent) {
        return new ItemListBuilder(parent);
    }

    @Override
    public ItemListBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Object newInstance(
            final UnusedPrivateParameter unused) {
        return new ItemList();
    }

    @Override
    public ItemListBuilder toBuilder() {
        // The default instance yields a fresh empty builder; any other message is merged in, and
        // the builder shares its list until the first write.
        return this == DEFAULT_INSTANCE
                ? new ItemListBuilder() : new ItemListBuilder().mergeFrom(this);
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Items are written in list order before the unknown fields, the same parts that
        // getSerializedSize adds up.
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(1, this.items.get(i));
        }
        getUnknownFields().writeTo(output);
    }
}
