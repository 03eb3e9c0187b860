package io.grpc.a2.a;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class i {
    private i() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor c;
    static final GeneratedMessageV3.FieldAccessorTable d;
    static final Descriptors.Descriptor m;
    static final GeneratedMessageV3.FieldAccessorTable n;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // There are two messages with no fields and no dependencies; their order here sets the
        // indexes read below.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/a2/a/i.proto")
                .setPackage("io.grpc.a2.a")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("d_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("e_2"))
                .build();
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // If validation fails, the class cannot initialize, and every later use of it throws
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
        // Index 0 is d_2 and index 1 is e_2; c/d and m/n depend on this order.
        c = fileDescriptor.getMessageTypes().get(0);
        // The empty name list matches the empty field list, so reflective access sees no fields.
        d = new GeneratedMessageV3.FieldAccessorTable(
                c, new String[] {});
        m = fileDescriptor.getMessageTypes().get(1);
        n = new GeneratedMessageV3.FieldAccessorTable(
                m, new String[] {});
    }
}
