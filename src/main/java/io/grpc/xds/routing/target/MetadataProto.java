/*
 * Builds, when the class loads, a proto3 file descriptor holding two top-level messages,
 * MetadataKind with four nested messages and MetadataKey, none of which declare fields. The static
 * block puts together a FileDescriptorProto, turns it into a FileDescriptor, then takes the
 * descriptors out by position and pairs each with an empty field accessor table. Message classes
 * in this package read those descriptor and table fields. The order of the addMessageType and
 * addNestedType calls therefore decides which field holds which descriptor.
 */
package io.grpc.xds.routing.target;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class MetadataProto {
    private MetadataProto() {
    }

    /**
     * Set once in the static block; every descriptor field below is taken from it by index.
     */
    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor routingTargetDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable routingTargetFieldAccessorTable;
    static final Descriptors.Descriptor hostDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable hostFieldAccessorTable;
    static final Descriptors.Descriptor clusterDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable clusterFieldAccessorTable;
    static final Descriptors.Descriptor routeDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable routeFieldAccessorTable;
    static final Descriptors.Descriptor requestDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("envoy/type/metadata/v3/metadata.proto")
                .setPackage("envoy.type.metadata.v3")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("MetadataKind")
                        .addNestedType(DescriptorProto.newBuilder().setName("Host"))
                        .addNestedType(DescriptorProto.newBuilder().setName("Cluster"))
                        .addNestedType(DescriptorProto.newBuilder().setName("Route"))
                        .addNestedType(DescriptorProto.newBuilder().setName("Request2")))
                // Named by custom_tag.proto, which refers to it.
                .addMessageType(DescriptorProto.newBuilder().setName("MetadataKey"))
                .build();
        try {
            // No dependencies are passed because the file imports nothing. A validation failure,
            // such as two messages with one name, becomes an ExceptionInInitializerError, so the
            // class fails to load rather than leaving these fields null.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        // Index 0 is MetadataKind, the first addMessageType call; MetadataKey sits at index 1 and
        // gets no field here.
        routingTargetDescriptor = fileDescriptor.getMessageTypes().get(0);
        // The empty name array matches a descriptor with no fields, so the table holds no
        // accessors. It is bound to a message class and builder class later through
        // ensureFieldAccessorsInitialized.
        routingTargetFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                routingTargetDescriptor, new String[] {});
        // Nested indexes 0 to 3 follow the addNestedType order: Host, Cluster, Route, Request2.
        // Inserting a nested type earlier would shift every later index.
        hostDescriptor = routingTargetDescriptor.getNestedTypes().get(0);
        hostFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                hostDescriptor, new String[] {});
        clusterDescriptor = routingTargetDescriptor.getNestedTypes().get(1);
        clusterFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                clusterDescriptor, new String[] {});
        routeDescriptor = routingTargetDescriptor.getNestedTypes().get(2);
        routeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                routeDescriptor, new String[] {});
        // Index 3 is the fourth nested message, named Request2.
        requestDescriptor = routingTargetDescriptor.getNestedTypes().get(3);
        requestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                requestDescriptor, new String[] {});
    }
}
