/*
 * Protobuf message holding an optional node as field 1 and a repeated list of cluster stats as
 * field 2, together with its parser and builder. Parsing creates a builder, reads tagged fields
 * into it through mergeFromStream, and finishes with buildPartial. A builder keeps each field
 * either as a plain value or list, or, once a field builder has been created, inside that field
 * builder. Bit 0 of bitField0 records whether the plain list is a private mutable copy. A built
 * message never changes, so its serialized size and hash are computed once and cached.
 */
package io.grpc.xds.loadstats;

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

import io.grpc.xds.thirdparty.proto.envoyproxy.envoy.api.v2.core.Node;
import io.grpc.xds.thirdparty.proto.envoyproxy.envoy.api.v2.stats.ClusterStats;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final  class LoadStatsRequest extends GeneratedMessageV3
    implements MessageOrBuilder {

  private static final LoadStatsRequest DEFAULT_INSTANCE;
  /**
   * Each parse uses a fresh builder. On failure, the partly built message is attached to the
   * thrown exception, and a plain IOException is wrapped as InvalidProtocolBufferException so
   * callers see one exception type.
   */
  private static final Parser<LoadStatsRequest> PARSER =
      new AbstractParser<LoadStatsRequest>() {
        @Override
        public LoadStatsRequest parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          LoadStatsRequestBuilder builder = LoadStatsRequest.newBuilder();
          try {
            builder.mergeFromStream(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
          } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };
  private static final long serialVersionUID = 0L;

  /**
   * Caches the isInitialized result: -1 means unknown, 0 false, 1 true; the code here only ever
   * stores 1.
   */
  private byte memoizedIsInitialized = -1;
  private Node node;
  /**
   * Holds either the immutable empty list, a list made unmodifiable by the builder, or a list from
   * a field builder; the message never mutates it.
   */
  private List<ClusterStats> clusterStats;

  static {
    DEFAULT_INSTANCE = new LoadStatsRequest();
  }

  private LoadStatsRequest(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Used for the default instance and newInstance; node stays null, so hasNode is false.
   */
  private LoadStatsRequest() {
    clusterStats = Collections.emptyList();
  }

  public static LoadStatsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ConfigProto.descriptor;
  }

  public static LoadStatsRequestBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public int getClusterStatsCount() {
    return clusterStats.size();
  }

  public List<ClusterStats> getClusterStatsList() {
    return clusterStats;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LoadStatsRequest)) {
      return super.equals(obj);
    }
    LoadStatsRequest other = (LoadStatsRequest) obj;
    boolean result = true;
    // Presence is compared first because getNode returns the default Node when unset, so an unset
    // node must not equal a node explicitly set to its default value.
    result = result &&  (hasNode() ==  other
        .hasNode());
    if (result && hasNode()) {
      result = result && getNode()
          .equals(other.getNode());
    }
    result = result && getClusterStatsList()
        .equals(other.getClusterStatsList());
    result = result && getUnknownFields().equals(other.getUnknownFields());
    return result;
  }

  @Override
  public LoadStatsRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<LoadStatsRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the size is first computed; the cache stays valid because a built
    // message is immutable.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (node != null) {
      // Each entry is counted as its tag plus a length prefix plus the nested message bytes,
      // matching what writeTo emits.
      size += CodedOutputStream
          .computeMessageSize(1, getNode());
    }
    for (int i = 0; i < clusterStats.size(); i++) {
      size += CodedOutputStream
          .computeMessageSize(2, clusterStats.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public Node getNode() {
    return node == null ? Node.getDefaultInstance() : node;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each present field's number and value, then the unknown
    // fields. With no node, an empty list and no unknown fields, only the descriptor and the empty
    // unknown set contribute. A result that is exactly 0 is never served from the cache and is
    // recomputed on each call.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasNode()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getNode().hashCode();
    }
    // An empty list adds nothing, the same as the presence check for node; equal messages
    // therefore get equal hashes.
    if (getClusterStatsCount() > 0) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getClusterStatsList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public boolean hasNode() {
    return node != null;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ConfigProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LoadStatsRequest.class, LoadStatsRequestBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No required fields are checked, so the first call caches true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public LoadStatsRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected LoadStatsRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new LoadStatsRequestBuilder(parent);
  }

  @Override
  public LoadStatsRequestBuilder toBuilder() {
    // The default instance has nothing to copy, so it gets an empty builder and skips the merge.
    return this == DEFAULT_INSTANCE
        ? new LoadStatsRequestBuilder() : new LoadStatsRequestBuilder().mergeFromRequest(this);
  }

  @Override
  protected Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new LoadStatsRequest();
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Writes fields in the same order and with the same tags that getSerializedSize counts, so the
    // byte count written equals the cached size.
    if (node != null) {
      output.writeMessage(1, getNode());
    }
    for (int i = 0; i < clusterStats.size(); i++) {
      output.writeMessage(2, clusterStats.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  public static final class LoadStatsRequestBuilder extends GeneratedMessageV3.
      Builder
      implements MessageOrBuilder {

    /**
     * Bit 0x1 set means clusterStats is an ArrayList this builder owns and may mutate; clear means
     * the list may be shared with a message or be the immutable empty list.
     */
    private int bitField0;
    private Node node;
    private SingleFieldBuilderV3<Node, Node.Builder, MessageOrBuilder> nodeBuilder;
    private List<ClusterStats> clusterStats = Collections.emptyList();
    private RepeatedFieldBuilderV3<ClusterStats, ClusterStats.Builder, MessageOrBuilder> clusterStatsBuilder;

    private LoadStatsRequestBuilder() {
    }

    private LoadStatsRequestBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private void ensureClusterStatsIsMutable() {
      if ((bitField0 & 0x00000001) == 0) {
        // Copy-on-write. After mergeFromRequest adopts another message's list, the first add
        // copies it here, so that message is not changed.
        clusterStats = new ArrayList<ClusterStats>(clusterStats);
        bitField0 |= 0x00000001;
      }
    }

    private RepeatedFieldBuilderV3<ClusterStats, ClusterStats.Builder, MessageOrBuilder> getClusterStatsFieldBuilder() {
      if (clusterStatsBuilder == null) {
        // From now on the field builder owns the entries, and the plain list is nulled; the
        // mutable flag tells the field builder whether it must copy the list before writing.
        clusterStatsBuilder = new RepeatedFieldBuilderV3<ClusterStats, ClusterStats.Builder, MessageOrBuilder>(clusterStats, (bitField0 & 0x00000001) != 0, getParentForChildren(), isClean());
        clusterStats = null;
      }
      return clusterStatsBuilder;
    }

    private SingleFieldBuilderV3<Node, Node.Builder, MessageOrBuilder> getNodeFieldBuilder() {
      if (nodeBuilder == null) {
        // Seeds the field builder with the current node, or the default Node when unset, and nulls
        // the plain field so reads go through nodeBuilder.
        nodeBuilder = new SingleFieldBuilderV3<Node, Node.Builder, MessageOrBuilder>(getNode(), getParentForChildren(), isClean());
        node = null;
      }
      return nodeBuilder;
    }

    public LoadStatsRequestBuilder addClusterStats(ClusterStats value) {
      if (clusterStatsBuilder == null) {
        // Null is rejected here only on the plain-list path; with a field builder, the check is
        // left to addMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureClusterStatsIsMutable();
        clusterStats.add(value);
        onChanged();
      } else {
        clusterStatsBuilder.addMessage(value);
      }
      return this;
    }

    @Override
    public LoadStatsRequestBuilder addRepeatedField(Descriptors.FieldDescriptor field,
                                                    Object value) {
      return (LoadStatsRequestBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public LoadStatsRequest build() {
      LoadStatsRequest result = buildPartial();
      // The message's isInitialized always returns true, so this branch does not throw for this
      // type.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public LoadStatsRequest buildPartial() {
      // Passing the builder to the base constructor lets the message take the builder's unknown
      // fields.
      LoadStatsRequest result = new LoadStatsRequest(this);
      if (nodeBuilder == null) {
        result.node = node;
      } else {
        result.node = nodeBuilder.build();
      }
      if (clusterStatsBuilder == null) {
        if ((bitField0 & 0x00000001) != 0) {
          // Wraps the list as unmodifiable and clears the bit, so message and builder share it; a
          // later add in this builder copies it again first.
          clusterStats = Collections.unmodifiableList(clusterStats);
          bitField0 = (bitField0 & ~(0x00000001));
        }
        result.clusterStats = clusterStats;
      } else {
        result.clusterStats = clusterStatsBuilder.build();
      }
      // Tells the builder base that a message was built from the current state.
      onBuilt();
      return result;
    }

    public LoadStatsRequestBuilder clearAll() {
      super.clear();
      // The node field builder is dropped entirely, while a cluster stats field builder is kept
      // and emptied.
      if (nodeBuilder == null) {
        node = null;
      } else {
        node = null;
        nodeBuilder = null;
      }
      if (clusterStatsBuilder == null) {
        clusterStats = Collections.emptyList();
      } else {
        clusterStats = null;
        clusterStatsBuilder.clear();
      }
      // Clears the mutable flag because the list is now either the shared empty list or held by
      // the field builder.
      bitField0 = (bitField0 & ~(0x00000001));
      return this;
    }

    @Override
    public LoadStatsRequestBuilder clearField(Descriptors.FieldDescriptor field) {
      return (LoadStatsRequestBuilder) super.clearField(field);
    }

    @Override
    public LoadStatsRequestBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (LoadStatsRequestBuilder) super.clearOneof(oneof);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return ConfigProto.descriptor;
    }

    @Override
    public LoadStatsRequestBuilder clone() {
      return (LoadStatsRequestBuilder) super.clone();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ConfigProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LoadStatsRequest.class, LoadStatsRequestBuilder.class);
    }

    @Override
    public LoadStatsRequest getDefaultInstanceForType() {
      return LoadStatsRequest.getDefaultInstance();
    }

    public Node getNode() {
      if (nodeBuilder == null) {
        return node == null ? Node.getDefaultInstance() : node;
      } else {
        return nodeBuilder.getMessage();
      }
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public LoadStatsRequestBuilder mergeFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return mergeFromStream(input, extensionRegistry);
    }

    public LoadStatsRequestBuilder mergeFromStream(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // getClass throws NullPointerException for a null registry before any input is read.
      extensionRegistry.getClass();
      boolean done = false;
      try {
        while (!done) {
          // readTag returns 0 at end of input. A tag is the field number shifted left by three,
          // combined with the wire type, so 10 is field 1 and 18 is field 2, both
          // length-delimited.
          int tag = input.readTag();
          if (tag != 0) {
            if (tag == 10) {
              // Reads into the node field builder, so a node that appears more than once is merged
              // into the earlier one instead of replacing it.
              input.readMessage(getNodeFieldBuilder().getBuilder(), extensionRegistry);

            } else if (tag == 18) {
              ClusterStats m = input
                  .readMessage(ClusterStats.parser(), extensionRegistry);
              if (clusterStatsBuilder == null) {
                ensureClusterStatsIsMutable();
                clusterStats.add(m);
              } else {
                clusterStatsBuilder.addMessage(m);
              }

            } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              // The loop also stops when parseUnknownField reports a group-end tag; other unknown
              // fields are kept in the builder's unknown set.
              done = true;
            }
          } else {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the protobuf exception wraps one.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder is told about fields merged before the
        // error.
        onChanged();
      }
      return this;
    }

    public LoadStatsRequestBuilder mergeFromMessage(Message other) {
      if (other instanceof LoadStatsRequest) {
        return mergeFromRequest((LoadStatsRequest) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public LoadStatsRequestBuilder mergeFromRequest(LoadStatsRequest other) {
      // Identity check: merging the default instance changes nothing, so it returns without
      // touching the change state.
      if (other == LoadStatsRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasNode()) {
        mergeNode(other.getNode());
      }
      if (clusterStatsBuilder == null) {
        if (!other.clusterStats.isEmpty()) {
          if (clusterStats.isEmpty()) {
            // Adopts the other message's list without copying; clearing the bit marks it as
            // shared, so a later add copies it first.
            clusterStats = other.clusterStats;

            bitField0 = (bitField0 & ~(0x00000001));
          } else {
            ensureClusterStatsIsMutable();
            clusterStats.addAll(other.clusterStats);
          }
          onChanged();
        }
      } else {
        if (!other.clusterStats.isEmpty()) {
          if (clusterStatsBuilder.isEmpty()) {
            // An empty field builder is thrown away so the other list can be adopted directly; a
            // new field builder is created only when alwaysUseFieldBuilders is set.
            clusterStatsBuilder.dispose();
            clusterStatsBuilder = null;
            clusterStats = other.clusterStats;
            bitField0 = (bitField0 & ~(0x00000001));
            clusterStatsBuilder =
                GeneratedMessageV3.alwaysUseFieldBuilders ? getClusterStatsFieldBuilder() : null;
          } else {
            clusterStatsBuilder.addAllMessages(other.clusterStats);
          }
        }
      }
      // Unknown fields from the other message are merged as well, not replaced.
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    public LoadStatsRequestBuilder mergeNode(Node value) {
      if (nodeBuilder == null) {
        if (node != null) {
          // With a node already set, the fields of value are merged into a copy of it; otherwise
          // value is taken as is.
          node =
              Node.newBuilder(node).mergeFrom(value).buildPartial();
        } else {
          node = value;
        }
        onChanged();
      } else {
        nodeBuilder.mergeFrom(value);
      }

      return this;
    }

    @Override
    public final LoadStatsRequestBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return (LoadStatsRequestBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public LoadStatsRequestBuilder setField(Descriptors.FieldDescriptor field,
                                            Object value) {
      return (LoadStatsRequestBuilder) super.setField(field, value);
    }

    /**
     * Unlike mergeNode, replaces any current node completely.
     */
    public LoadStatsRequestBuilder setNode(Node value) {
      if (nodeBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        node = value;
        onChanged();
      } else {
        nodeBuilder.setMessage(value);
      }

      return this;
    }

    @Override
    public LoadStatsRequestBuilder setRepeatedField(Descriptors.FieldDescriptor field,
                                                    int index, Object value) {
      return (LoadStatsRequestBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final LoadStatsRequestBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
      return (LoadStatsRequestBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
      // Routes the generic clear through clearAll, so field builders and the mutable flag are
      // reset too.
      clearAll();
      return this;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
      // Routes the generic merge through mergeFromMessage, so a LoadStatsRequest gets the typed,
      // field-aware merge.
      mergeFromMessage(other);
      return this;
    }
  }
}
