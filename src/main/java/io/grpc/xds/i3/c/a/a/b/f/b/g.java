/*
 * Builds at class load a proto3 file descriptor with top-level messages d_2, b_c_2 and e_2, plus
 * c_2 nested inside d_2, none with fields, and pairs each with an empty field accessor table. The
 * message classes c_2 and e_2 in this package read the b_c_2 and e_2 entries. The indexes below
 * follow the order in which types are added, and a failed link stops the class from loading.
 */
package io.grpc.xds.i3.c.a.a.b.f.b;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class g {
    private g() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor e;
    static final GeneratedMessageV3.FieldAccessorTable f;
    static final Descriptors.Descriptor g_3;
    static final GeneratedMessageV3.FieldAccessorTable h;
    static final Descriptors.Descriptor b_c_2Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable b_c_2FieldAccessorTable;
    static final Descriptors.Descriptor e_2Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable e_2FieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // c_2 is added under d_2, so it is absent from getMessageTypes and has to be read through
        // d_2's nested types.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/b/f/b/g.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.b.f.b")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("d_2")
                        .addNestedType(DescriptorProto.newBuilder().setName("c_2")))
                .addMessageType(DescriptorProto.newBuilder().setName("b_c_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("e_2"))
                .build();
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // Class loading fails here, so any later use of g, including the message classes'
            // descriptor lookups, fails too.
            throw new ExceptionInInitializerError(e);
        }
        e = fileDescriptor.getMessageTypes().get(0);
        f = new GeneratedMessageV3.FieldAccessorTable(
                e, new String[] {});
        // Position 0 among d_2's nested types, the only one added.
        g_3 = e.getNestedTypes().get(0);
        h = new GeneratedMessageV3.FieldAccessorTable(
                g_3, new String[] {});
        // Position 1 holds b_c_2 because d_2 was added first; reordering the builder calls would
        // swap these descriptors.
        b_c_2Descriptor = fileDescriptor.getMessageTypes().get(1);
        b_c_2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                b_c_2Descriptor, new String[] {});
        e_2Descriptor = fileDescriptor.getMessageTypes().get(2);
        e_2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                e_2Descriptor, new String[] {});
    }
}
