/*
 * Builds, when the class loads, a proto3 file descriptor for four messages that have no fields.
 * The first message carries a nested two-value enum. For each message it publishes a descriptor
 * and an empty field accessor table. All the static fields are filled in one pass from the built
 * file, so any message class that reads them depends on this initializer succeeding.
 */
package io.grpc.xds.i3.c.a.a.a.a.q;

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
public final class b_2 {
    private b_2() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor i;
    static final GeneratedMessageV3.FieldAccessorTable j;
    static final Descriptors.Descriptor c;
    static final GeneratedMessageV3.FieldAccessorTable d;
    public static final Descriptors.Descriptor d_2Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable d_2FieldAccessorTable;
    static final Descriptors.Descriptor q_d_2Descriptor;
    static final GeneratedMessageV3.FieldAccessorTable q_d_2FieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // The order of the addMessageType calls fixes the indexes read below: "a" is 0, "e_2" is
        // 1, "d_2" is 2 and "q_d_2" is 3.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/a/a/q/b_2.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.a.a.q")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("a")
                        .addEnumType(EnumDescriptorProto.newBuilder().setName("c_2")
                                .addValue(EnumValueDescriptorProto.newBuilder().setName("VERIFY_TRUST_CHAIN").setNumber(0))
                                .addValue(EnumValueDescriptorProto.newBuilder().setName("ACCEPT_UNTRUSTED").setNumber(1))))
                .addMessageType(DescriptorProto.newBuilder().setName("e_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("d_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("q_d_2"))
                .build();
        try {
            // The dependency array can be empty because no message here refers to a type outside
            // this file.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A validation failure becomes a class initialization error, so neither this class nor
            // anything that needs its descriptors can load.
            throw new ExceptionInInitializerError(e);
        }
        i = fileDescriptor.getMessageTypes().get(0);
        j = new GeneratedMessageV3.FieldAccessorTable(
                i, new String[] {});
        c = fileDescriptor.getMessageTypes().get(1);
        d = new GeneratedMessageV3.FieldAccessorTable(
                c, new String[] {});
        // Each accessor table gets an empty name array, which matches the field-free descriptors,
        // so no reflective field accessors are bound.
        d_2Descriptor = fileDescriptor.getMessageTypes().get(2);
        d_2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                d_2Descriptor, new String[] {});
        // Index 3 is the message named "q_d_2". The d_2 message class in this package takes its
        // descriptor and accessor table from here.
        q_d_2Descriptor = fileDescriptor.getMessageTypes().get(3);
        q_d_2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                q_d_2Descriptor, new String[] {});
    }
}
