/*
 * Builds, on first initialization, a proto3 file descriptor with no imports for seven messages
 * without fields: g, i, j, m, n, o and e_2. Each message's descriptor and an accessor table with
 * no field names are kept in package-private static fields. The static block links the
 * FileDescriptorProto with buildFrom and then reads the messages by position, so each Java field
 * follows declaration order: A is g, u is i, k is j, o is m, g_3 is n and m_2 is o. The message
 * class e_2 in this package reads e_2Descriptor and e_2FieldAccessorTable, so its first descriptor
 * lookup runs this initializer.
 */
package io.grpc.xds.i3.c.a.a.b.e.a.a;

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
    static final Descriptors.Descriptor A;
    static final GeneratedMessageV3.FieldAccessorTable B;
    static final Descriptors.Descriptor u;
    static final GeneratedMessageV3.FieldAccessorTable v;
    static final Descriptors.Descriptor k;
    static final GeneratedMessageV3.FieldAccessorTable l;
    static final Descriptors.Descriptor o;
    static final GeneratedMessageV3.FieldAccessorTable p;
    static final Descriptors.Descriptor g_3;
    static final GeneratedMessageV3.FieldAccessorTable h;
    static final Descriptors.Descriptor m_2;
    static final GeneratedMessageV3.FieldAccessorTable n;
    static final Descriptors.Descriptor e_2Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable e_2FieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Declaration order sets the indices used below, from 0 for g to 6 for e_2; inserting a
        // message in the middle shifts every later index, and each get call must move with it.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/b/e/a/a/c_2.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.b.e.a.a")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("g"))
                .addMessageType(DescriptorProto.newBuilder().setName("i"))
                .addMessageType(DescriptorProto.newBuilder().setName("j"))
                .addMessageType(DescriptorProto.newBuilder().setName("m"))
                .addMessageType(DescriptorProto.newBuilder().setName("n"))
                .addMessageType(DescriptorProto.newBuilder().setName("o"))
                .addMessageType(DescriptorProto.newBuilder().setName("e_2"))
                .build();
        try {
            // No dependencies are passed because the proto imports nothing; buildFrom still
            // validates the file and, for example, rejects two messages that share a name.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A checked exception cannot escape a static block, so the failure is rethrown as an
            // initializer error and the class stays unusable afterwards.
            throw new ExceptionInInitializerError(e);
        }
        A = fileDescriptor.getMessageTypes().get(0);
        B = new GeneratedMessageV3.FieldAccessorTable(
                A, new String[] {});
        u = fileDescriptor.getMessageTypes().get(1);
        v = new GeneratedMessageV3.FieldAccessorTable(
                u, new String[] {});
        k = fileDescriptor.getMessageTypes().get(2);
        l = new GeneratedMessageV3.FieldAccessorTable(
                k, new String[] {});
        // Field o holds message m at index 3; message o itself is at index 5 and lands in m_2.
        o = fileDescriptor.getMessageTypes().get(3);
        p = new GeneratedMessageV3.FieldAccessorTable(
                o, new String[] {});
        g_3 = fileDescriptor.getMessageTypes().get(4);
        h = new GeneratedMessageV3.FieldAccessorTable(
                g_3, new String[] {});
        m_2 = fileDescriptor.getMessageTypes().get(5);
        n = new GeneratedMessageV3.FieldAccessorTable(
                m_2, new String[] {});
        // e_2 is last, at index 6; the e_2 message class in this package reads this descriptor and
        // this table.
        e_2Descriptor = fileDescriptor.getMessageTypes().get(6);
        e_2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                e_2Descriptor, new String[] {});
    }
}
