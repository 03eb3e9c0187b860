/*
 * Builds a protobuf file descriptor in code when the class loads: two top-level messages, the
 * first with one nested message and the second with four, each paired with a field accessor table
 * made from an empty field-name list. The static fields are taken from that descriptor by
 * position, so each index below has to match the order in which the types were added.
 */
package io.grpc.xds.i3.c.a.a.e.m.a;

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
    /**
     * Private, so the class is used only through its static members.
     */
    private c_2() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor a_4;
    static final GeneratedMessageV3.FieldAccessorTable b;
    static final Descriptors.Descriptor c;
    static final GeneratedMessageV3.FieldAccessorTable d;
    static final Descriptors.Descriptor e;
    static final GeneratedMessageV3.FieldAccessorTable f;
    static final Descriptors.Descriptor m;
    static final GeneratedMessageV3.FieldAccessorTable n;
    static final Descriptors.Descriptor k;
    static final GeneratedMessageV3.FieldAccessorTable l;
    static final Descriptors.Descriptor i;
    static final GeneratedMessageV3.FieldAccessorTable j;
    static final Descriptors.Descriptor g;
    static final GeneratedMessageV3.FieldAccessorTable h;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/e/m/a/c_2.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.e.m.a")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("a")
                        .addNestedType(DescriptorProto.newBuilder().setName("d_2")))
                .addMessageType(DescriptorProto.newBuilder().setName("b_2")
                        .addNestedType(DescriptorProto.newBuilder().setName("e_2"))
                        .addNestedType(DescriptorProto.newBuilder().setName("d_2"))
                        .addNestedType(DescriptorProto.newBuilder().setName("h"))
                        .addNestedType(DescriptorProto.newBuilder().setName("g")))
                .build();
        try {
            // The empty dependency array means the file imports nothing; the two nested d_2 types
            // do not clash during validation because one sits under a and the other under b_2.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A validation failure aborts class loading, so later uses of this class fail instead
            // of seeing null descriptors.
            throw new ExceptionInInitializerError(e);
        }
        a_4 = fileDescriptor.getMessageTypes().get(0);
        b = new GeneratedMessageV3.FieldAccessorTable(
                a_4, new String[] {});
        // The only type nested in the first message, the one added as d_2.
        c = a_4.getNestedTypes().get(0);
        d = new GeneratedMessageV3.FieldAccessorTable(
                c, new String[] {});
        e = fileDescriptor.getMessageTypes().get(1);
        f = new GeneratedMessageV3.FieldAccessorTable(
                e, new String[] {});
        // Nested indexes follow the addNestedType order above: 0 is e_2, 1 is d_2, 2 is h and 3 is
        // g, so reordering those calls would shift which descriptor each field holds.
        m = e.getNestedTypes().get(0);
        n = new GeneratedMessageV3.FieldAccessorTable(
                m, new String[] {});
        k = e.getNestedTypes().get(1);
        l = new GeneratedMessageV3.FieldAccessorTable(
                k, new String[] {});
        i = e.getNestedTypes().get(2);
        j = new GeneratedMessageV3.FieldAccessorTable(
                i, new String[] {});
        g = e.getNestedTypes().get(3);
        h = new GeneratedMessageV3.FieldAccessorTable(
                g, new String[] {});
    }
}
