package io.grpc.xds.i3.c.a.a.b.c.a;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class v0 {
    private v0() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor c;
    static final GeneratedMessageV3.FieldAccessorTable d;
    static final Descriptors.Descriptor aDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable aFieldAccessorTable;
    static final Descriptors.Descriptor pDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable pFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // The order o, a, p sets indexes 0, 1 and 2. Classes a and p read their descriptors
        // through aDescriptor and pDescriptor, so reordering or inserting messages breaks them.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/b/c/a/v0.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.b.c.a")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("o"))
                .addMessageType(DescriptorProto.newBuilder().setName("a"))
                .addMessageType(DescriptorProto.newBuilder().setName("p"))
                .build();
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A descriptor that fails validation is raised when the class loads rather than on
            // first use.
            throw new ExceptionInInitializerError(e);
        }
        c = fileDescriptor.getMessageTypes().get(0);
        d = new GeneratedMessageV3.FieldAccessorTable(
                c, new String[] {});
        aDescriptor = fileDescriptor.getMessageTypes().get(1);
        // None of the three messages declares fields, so every accessor table gets an empty name
        // list.
        aFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                aDescriptor, new String[] {});
        pDescriptor = fileDescriptor.getMessageTypes().get(2);
        pFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                pDescriptor, new String[] {});
    }
}
