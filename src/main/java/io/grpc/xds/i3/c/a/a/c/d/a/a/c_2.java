/*
 * Builds a proto3 file descriptor in code at class load with four message types, i, j, f_2 and k,
 * none of which has fields; i also nests a five-value enum. Each static descriptor field takes a
 * type by its position in that list and is paired with an empty field accessor table. f_2 reads
 * its descriptor and table from here, so reordering the addMessageType calls changes what each
 * field and f_2 receive.
 */
package io.grpc.xds.i3.c.a.a.c.d.a.a;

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
public final class c_2 {
    private c_2() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    /**
     * Holds index 0, the type named i; the type named k is held in kDescriptor.
     */
    static final Descriptors.Descriptor k;
    static final GeneratedMessageV3.FieldAccessorTable l_3;
    /**
     * Holds index 1, the type named j, with its table in f.
     */
    static final Descriptors.Descriptor e;
    static final GeneratedMessageV3.FieldAccessorTable f;
    static final Descriptors.Descriptor f_2Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable f_2FieldAccessorTable;
    public static final Descriptors.Descriptor kDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable kFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/c/d/a/a/c_2.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.c.d.a.a")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("i")
                        .addEnumType(EnumDescriptorProto.newBuilder().setName("c_2")
                                .addValue(EnumValueDescriptorProto.newBuilder().setName("SAN_TYPE_UNSPECIFIED").setNumber(0))
                                .addValue(EnumValueDescriptorProto.newBuilder().setName("EMAIL").setNumber(1))
                                .addValue(EnumValueDescriptorProto.newBuilder().setName("DNS").setNumber(2))
                                .addValue(EnumValueDescriptorProto.newBuilder().setName("URI").setNumber(3))
                                .addValue(EnumValueDescriptorProto.newBuilder().setName("IP_ADDRESS").setNumber(4))))
                .addMessageType(DescriptorProto.newBuilder().setName("j"))
                .addMessageType(DescriptorProto.newBuilder().setName("f_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("k"))
                .build();
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A validation failure, such as a duplicate name, stops class loading, so every type
            // relying on these descriptors fails as well.
            throw new ExceptionInInitializerError(e);
        }
        k = fileDescriptor.getMessageTypes().get(0);
        l_3 = new GeneratedMessageV3.FieldAccessorTable(
                k, new String[] {});
        e = fileDescriptor.getMessageTypes().get(1);
        f = new GeneratedMessageV3.FieldAccessorTable(
                e, new String[] {});
        // Index 2, named f_2, is the pair that f_2 uses in getDescriptor and in both of its
        // accessor-table lookups.
        f_2Descriptor = fileDescriptor.getMessageTypes().get(2);
        f_2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                f_2Descriptor, new String[] {});
        // Index 3 is the type named k.
        kDescriptor = fileDescriptor.getMessageTypes().get(3);
        kFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                kDescriptor, new String[] {});
    }
}
