package io.grpc.xds.i3.c.a.a.a.a.t;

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
    static final Descriptors.Descriptor a_4;
    static final GeneratedMessageV3.FieldAccessorTable b;
    static final Descriptors.Descriptor c;
    static final GeneratedMessageV3.FieldAccessorTable d;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/a/a/t/c_2.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.a.a.t")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("b_2")
                        .addNestedType(DescriptorProto.newBuilder().setName("c_2")))
                .build();
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A descriptor that fails validation stops class loading, and every later use of this
            // class fails as well.
            throw new ExceptionInInitializerError(e);
        }
        // Index 0 is the only top-level message, "b_2".
        a_4 = fileDescriptor.getMessageTypes().get(0);
        b = new GeneratedMessageV3.FieldAccessorTable(
                a_4, new String[] {});
        // Nested index 0 is the message "c_2" inside "b_2".
        c = a_4.getNestedTypes().get(0);
        d = new GeneratedMessageV3.FieldAccessorTable(
                c, new String[] {});
    }
}
