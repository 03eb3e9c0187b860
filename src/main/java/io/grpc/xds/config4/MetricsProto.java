package io.grpc.xds.config4;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class MetricsProto {
    private MetricsProto() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor resourceMetricsDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable resourceMetricsFieldAccessorTable;
    static final Descriptors.Descriptor entryDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable entryFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // The order of messages here fixes the indices read below: ResourceMetrics is 0 and Entry
        // is 1. Adding or reordering types must update those indices.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/config4/MetricsProto.proto")
                .setPackage("io.grpc.xds.config4")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("ResourceMetrics"))
                .addMessageType(DescriptorProto.newBuilder().setName("Entry"))
                .build();
        try {
            // No dependencies are given, so the file can refer to no types defined outside it.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A failure here leaves the class unusable, and any later use raises
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
        resourceMetricsDescriptor = fileDescriptor.getMessageTypes().get(0);
        // The name list is empty, so there are no field accessors, matching messages that declare
        // no fields.
        resourceMetricsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                resourceMetricsDescriptor, new String[] {});
        entryDescriptor = fileDescriptor.getMessageTypes().get(1);
        entryFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                entryDescriptor, new String[] {});
    }
}
