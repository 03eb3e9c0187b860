package io.grpc.xds.i3.c.a.a.e.l;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class c_2 {
    private c_2() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor e;
    static final GeneratedMessageV3.FieldAccessorTable f;
    static final Descriptors.Descriptor b_2Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable b_2FieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // The message order sets the indexes used below: a is index 0 and b_2 is index 1. Any
        // reordering shifts both lookups.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/e/l/c_2.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.e.l")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("a"))
                .addMessageType(DescriptorProto.newBuilder().setName("b_2"))
                .build();
        try {
            // Built with no dependencies, so this file may reference no outside type. A validation
            // failure stops class loading.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // Inside this catch, e names the exception, not the static field e assigned below.
            throw new ExceptionInInitializerError(e);
        }
        e = fileDescriptor.getMessageTypes().get(0);
        f = new GeneratedMessageV3.FieldAccessorTable(
                e, new String[] {});
        b_2Descriptor = fileDescriptor.getMessageTypes().get(1);
        // The empty name list matches the field-less descriptor.
        b_2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                b_2Descriptor, new String[] {});
    }
}
