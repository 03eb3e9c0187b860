/*
 * Builds, on first use of the class, a protobuf file descriptor listing seven messages with no
 * fields and no dependencies. It then stores each message's descriptor with an accessor table that
 * names no fields. Message classes in this package, such as b_2, read their descriptor and table
 * from these static fields. The order of the addMessageType calls therefore fixes which field
 * holds which message.
 */
package io.grpc.xds.i3.c.a.a.b.a.a;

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

    /**
     * Assigned once in the static block; every descriptor here belongs to it.
     */
    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor a_4;
    static final GeneratedMessageV3.FieldAccessorTable b;
    static final Descriptors.Descriptor A;
    static final GeneratedMessageV3.FieldAccessorTable B;
    static final Descriptors.Descriptor k;
    static final GeneratedMessageV3.FieldAccessorTable l;
    static final Descriptors.Descriptor s;
    static final GeneratedMessageV3.FieldAccessorTable t;
    static final Descriptors.Descriptor w;
    static final GeneratedMessageV3.FieldAccessorTable x;
    static final Descriptors.Descriptor b_2Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable b_2FieldAccessorTable;
    public static final Descriptors.Descriptor c_2Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable c_2FieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Index order read back below: 0 a, 1 j, 2 k, 3 l, 4 m, 5 b_2, 6 c_2; inserting a message
        // shifts every later index.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/b/a/a/c_2.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.b.a.a")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("a"))
                .addMessageType(DescriptorProto.newBuilder().setName("j"))
                .addMessageType(DescriptorProto.newBuilder().setName("k"))
                .addMessageType(DescriptorProto.newBuilder().setName("l"))
                .addMessageType(DescriptorProto.newBuilder().setName("m"))
                .addMessageType(DescriptorProto.newBuilder().setName("b_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("c_2"))
                .build();
        try {
            // An empty dependency array is enough, since no field refers to a type in another
            // file.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A validation failure becomes a class-initialization failure, so every later use of
            // this class fails too.
            throw new ExceptionInInitializerError(e);
        }
        a_4 = fileDescriptor.getMessageTypes().get(0);
        b = new GeneratedMessageV3.FieldAccessorTable(
                a_4, new String[] {});
        A = fileDescriptor.getMessageTypes().get(1);
        B = new GeneratedMessageV3.FieldAccessorTable(
                A, new String[] {});
        k = fileDescriptor.getMessageTypes().get(2);
        l = new GeneratedMessageV3.FieldAccessorTable(
                k, new String[] {});
        s = fileDescriptor.getMessageTypes().get(3);
        t = new GeneratedMessageV3.FieldAccessorTable(
                s, new String[] {});
        w = fileDescriptor.getMessageTypes().get(4);
        x = new GeneratedMessageV3.FieldAccessorTable(
                w, new String[] {});
        // Read by b_2 through its getDescriptor and by both b_2 and its builder for the table.
        b_2Descriptor = fileDescriptor.getMessageTypes().get(5);
        b_2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                b_2Descriptor, new String[] {});
        // The last message in the list; this pair is public, unlike the rest.
        c_2Descriptor = fileDescriptor.getMessageTypes().get(6);
        c_2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                c_2Descriptor, new String[] {});
    }
}
