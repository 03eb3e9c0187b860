package io.grpc.xds.i3.c.a.a.a.a.s;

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
    static final Descriptors.Descriptor B;
    static final GeneratedMessageV3.FieldAccessorTable C;
    static final Descriptors.Descriptor l;
    static final GeneratedMessageV3.FieldAccessorTable m;
    static final Descriptors.Descriptor aDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable aFieldAccessorTable;
    public static final Descriptors.Descriptor b_2Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable b_2FieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // The descriptors below are read back by index, so the order k0, l0, a, b_2 must match the
        // indices 0 to 3 used below.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/a/a/s/g.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.a.a.s")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("k0"))
                .addMessageType(DescriptorProto.newBuilder().setName("l0"))
                .addMessageType(DescriptorProto.newBuilder().setName("a"))
                .addMessageType(DescriptorProto.newBuilder().setName("b_2"))
                .build();
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A descriptor that fails validation stops class loading, and every later use of this
            // class fails as well.
            throw new ExceptionInInitializerError(e);
        }
        B = fileDescriptor.getMessageTypes().get(0);
        C = new GeneratedMessageV3.FieldAccessorTable(
                B, new String[] {});
        l = fileDescriptor.getMessageTypes().get(1);
        m = new GeneratedMessageV3.FieldAccessorTable(
                l, new String[] {});
        // Index 2 is "a". The message class a reads its descriptor and accessor table from these
        // two fields.
        aDescriptor = fileDescriptor.getMessageTypes().get(2);
        // The empty field-name array matches a descriptor with no fields. Adding a field to the
        // descriptor means adding its name here in the same order.
        aFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                aDescriptor, new String[] {});
        // Index 3 is "b_2".
        b_2Descriptor = fileDescriptor.getMessageTypes().get(3);
        b_2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                b_2Descriptor, new String[] {});
    }
}
