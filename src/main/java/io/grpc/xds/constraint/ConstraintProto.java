/*
 * The static initializer assembles a FileDescriptorProto with three top-level messages,
 * Constraint, Resource and Locator, plus the types nested in them. It builds that into a
 * FileDescriptor with no dependencies, then picks out each message descriptor by position and
 * pairs it with a FieldAccessorTable over an empty field-name list. The get(i) indexes must follow
 * the order of the addMessageType and addNestedType calls, or a descriptor would be paired with
 * the wrong message.
 */
package io.grpc.xds.constraint;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class ConstraintProto {
    private ConstraintProto() {
    }

    /**
     * Set once in the static block; getDescriptor returns it.
     */
    private static final Descriptors.FileDescriptor fileDescriptor;
    /**
     * m and n are the descriptor and accessor table of top-level Constraint; s and t belong to its
     * nested ConstraintList, o and p to KeyValueConstraint, and q and r to ExistsMatcher inside
     * it.
     */
    static final Descriptors.Descriptor m;
    static final GeneratedMessageV3.FieldAccessorTable n;
    static final Descriptors.Descriptor s;
    static final GeneratedMessageV3.FieldAccessorTable t;
    static final Descriptors.Descriptor o;
    static final GeneratedMessageV3.FieldAccessorTable p;
    static final Descriptors.Descriptor q;
    static final GeneratedMessageV3.FieldAccessorTable r;
    static final Descriptors.Descriptor resourceDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable resourceFieldAccessorTable;
    static final Descriptors.Descriptor optionsDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable optionsFieldAccessorTable;
    static final Descriptors.Descriptor locatorDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable locatorFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/constraint/ConstraintProto.proto")
                .setPackage("io.grpc.xds.constraint")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("Constraint")
                        .addNestedType(DescriptorProto.newBuilder().setName("ConstraintList"))
                        .addNestedType(DescriptorProto.newBuilder().setName("KeyValueConstraint")
                                .addNestedType(DescriptorProto.newBuilder().setName("ExistsMatcher"))))
                .addMessageType(DescriptorProto.newBuilder().setName("Resource")
                        .addNestedType(DescriptorProto.newBuilder().setName("Options")))
                .addMessageType(DescriptorProto.newBuilder().setName("Locator"))
                .build();
        try {
            // An empty dependency array suffices because no field refers to a type from another
            // file.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A validation failure aborts class initialization, so any later use of this class
            // fails as well.
            throw new ExceptionInInitializerError(e);
        }
        // Index 0 is Constraint, the first addMessageType call.
        m = fileDescriptor.getMessageTypes().get(0);
        n = new GeneratedMessageV3.FieldAccessorTable(
                m, new String[] {});
        s = m.getNestedTypes().get(0);
        t = new GeneratedMessageV3.FieldAccessorTable(
                s, new String[] {});
        o = m.getNestedTypes().get(1);
        p = new GeneratedMessageV3.FieldAccessorTable(
                o, new String[] {});
        // ExistsMatcher is nested one level deeper, inside KeyValueConstraint's descriptor o.
        q = o.getNestedTypes().get(0);
        r = new GeneratedMessageV3.FieldAccessorTable(
                q, new String[] {});
        // Index 1 is Resource, whose only nested type, Options, is read below.
        resourceDescriptor = fileDescriptor.getMessageTypes().get(1);
        resourceFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                resourceDescriptor, new String[] {});
        optionsDescriptor = resourceDescriptor.getNestedTypes().get(0);
        optionsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                optionsDescriptor, new String[] {});
        // Index 2 is Locator, the last top-level message.
        locatorDescriptor = fileDescriptor.getMessageTypes().get(2);
        locatorFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                locatorDescriptor, new String[] {});
    }
}
