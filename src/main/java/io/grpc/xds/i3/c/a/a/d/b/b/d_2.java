package io.grpc.xds.i3.c.a.a.d.b.b;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class d_2 {
    private d_2() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor a;
    static final GeneratedMessageV3.FieldAccessorTable b;
    static final Descriptors.Descriptor c_2Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable c_2FieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // The order of the message types fixes the indexes read below: b_2 is index 0 and c_2 is
        // index 1. Reordering or inserting a message here shifts both lookups.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/d/b/b/d_2.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.d.b.b")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("b_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("c_2"))
                .build();
        try {
            // No dependency files are passed, so this file can refer to no type outside itself. A
            // validation failure aborts class loading instead of leaving the fields null.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        a = fileDescriptor.getMessageTypes().get(0);
        // The empty name array matches a descriptor that declares no fields, so there are no
        // accessors to bind.
        b = new GeneratedMessageV3.FieldAccessorTable(
                a, new String[] {});
        c_2Descriptor = fileDescriptor.getMessageTypes().get(1);
        c_2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                c_2Descriptor, new String[] {});
    }
}
