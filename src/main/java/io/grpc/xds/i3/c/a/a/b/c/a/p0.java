package io.grpc.xds.i3.c.a.a.b.c.a;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class p0 {
    private p0() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor j;
    static final GeneratedMessageV3.FieldAccessorTable k;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // proto3 requires the first enum value to be 0. ALLOW holds that slot, so it is also the
        // value an unset field of this enum reads as.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/b/c/a/p0.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.b.c.a")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("h0")
                        .addEnumType(EnumDescriptorProto.newBuilder().setName("c_2")
                                .addValue(EnumValueDescriptorProto.newBuilder().setName("ALLOW").setNumber(0))
                                .addValue(EnumValueDescriptorProto.newBuilder().setName("REJECT_REQUEST").setNumber(1))
                                .addValue(EnumValueDescriptorProto.newBuilder().setName("DROP_HEADER").setNumber(2))))
                .build();
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A descriptor that fails validation is raised when the class loads rather than on
            // first use.
            throw new ExceptionInInitializerError(e);
        }
        j = fileDescriptor.getMessageTypes().get(0);
        // h0 is the only message, at index 0. The enum needs no entry in the accessor table.
        k = new GeneratedMessageV3.FieldAccessorTable(
                j, new String[] {});
    }
}
