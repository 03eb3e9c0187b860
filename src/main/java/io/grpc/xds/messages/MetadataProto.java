/*
 * Builds in a static initializer a protobuf file descriptor that depends on struct.proto and holds
 * one message, FilterMetadata, with a nested map-entry type from string keys to
 * google.protobuf.Struct values. It exposes the file descriptor, the FilterMetadata descriptor
 * with an empty field accessor table, and the nested entry's descriptor. The helper mapField
 * produces the entry's two optional fields.
 */
package io.grpc.xds.messages;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.MessageOptions;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.StructProto;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class MetadataProto {
    private MetadataProto() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor DESCRIPTOR;
    static final GeneratedMessageV3.FieldAccessorTable FIELD_ACCESSOR_TABLE;
    static final Descriptors.Descriptor METADATA_DESCRIPTOR;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    private static FieldDescriptorProto.Builder mapField(String name, int number,
            FieldDescriptorProto.Type type, String typeName) {
        FieldDescriptorProto.Builder field = FieldDescriptorProto.newBuilder().setName(name)
                .setNumber(number).setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL).setType(type);
        // An empty typeName leaves the type name unset, as for the scalar string key;
        // message-typed fields pass a fully qualified name with a leading dot.
        return typeName.isEmpty() ? field : field.setTypeName(typeName);
    }

    static {
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/messages/MetadataProto.proto")
                .setPackage("io.grpc.xds.messages")
                .setSyntax("proto3")
                .addDependency("google/protobuf/struct.proto")
                .addMessageType(DescriptorProto.newBuilder().setName("FilterMetadata")
                        .addNestedType(DescriptorProto.newBuilder().setName("DefaultEntryHolder")
                                .setOptions(MessageOptions.newBuilder().setMapEntry(true))
                                .addField(mapField("key", 1, FieldDescriptorProto.Type.TYPE_STRING, ""))
                                .addField(mapField("value", 2, FieldDescriptorProto.Type.TYPE_MESSAGE, ".google.protobuf.Struct"))))
                .build();
        try {
            // StructProto's file is passed as the one dependency; its name must match the
            // addDependency entry above, or buildFrom fails and the class does not load.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {StructProto.getDescriptor()});
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        DESCRIPTOR = fileDescriptor.getMessageTypes().get(0);
        FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(
                DESCRIPTOR, new String[] {});
        // The map entry is the only nested type added to FilterMetadata, hence index 0; it gets no
        // accessor table of its own.
        METADATA_DESCRIPTOR = DESCRIPTOR.getNestedTypes().get(0);
    }
}
