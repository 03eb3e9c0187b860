package io.grpc.xds.config2;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class PolicyProto {
    private PolicyProto() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor anyHolderDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable anyHolderFieldAccessorTable;
    static final Descriptors.Descriptor e_2Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable e_2FieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Message order here sets the indexes read below: AnyHolder is 0, e_2 is 1. Inserting or
        // reordering a message shifts them.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/config2/PolicyProto.proto")
                .setPackage("io.grpc.xds.config2")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("AnyHolder"))
                .addMessageType(DescriptorProto.newBuilder().setName("e_2"))
                .build();
        try {
            // No dependencies are passed, so the file may refer only to types it declares itself.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A failed build leaves the class unusable; every later use of it throws
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
        anyHolderDescriptor = fileDescriptor.getMessageTypes().get(0);
        anyHolderFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                anyHolderDescriptor, new String[] {});
        // Taken by position, so this must stay the second message added above.
        e_2Descriptor = fileDescriptor.getMessageTypes().get(1);
        e_2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                e_2Descriptor, new String[] {});
    }
}
