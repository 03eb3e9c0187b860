/*
 * Builds in code, when the class is first loaded, the protobuf file descriptor for six top-level
 * messages. One of them, r, nests a message that holds two map-entry types, whose values are
 * google.protobuf.Any and google.protobuf.Struct. The static block assembles the
 * FileDescriptorProto and resolves it against the Any and Struct file descriptors. It then takes
 * each descriptor out by position and pairs most of them with an accessor table that names no
 * fields. Message classes read these static fields, so the position of each added type fixes which
 * field holds which descriptor.
 */
package io.grpc.xds.i3.c.a.a.a.a.v;

import com.google.protobuf.AnyProto;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.MessageOptions;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.StructProto;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class m {
    private m() {
    }

    /**
     * Assigned once in the static block; every descriptor below belongs to it.
     */
    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor e0;
    static final GeneratedMessageV3.FieldAccessorTable f0;
    static final Descriptors.Descriptor c0;
    static final GeneratedMessageV3.FieldAccessorTable d0;
    static final Descriptors.Descriptor Y;
    static final GeneratedMessageV3.FieldAccessorTable Z;
    static final Descriptors.Descriptor g0;
    static final GeneratedMessageV3.FieldAccessorTable h0;
    static final Descriptors.Descriptor k;
    static final GeneratedMessageV3.FieldAccessorTable l;
    static final Descriptors.Descriptor m;
    static final GeneratedMessageV3.FieldAccessorTable n;
    static final Descriptors.Descriptor p;
    static final Descriptors.Descriptor o;
    public static final Descriptors.Descriptor aDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable aFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Builds an optional field for a map entry; an empty typeName leaves the type name unset, as
     * scalar types such as the string key need none.
     */
    private static FieldDescriptorProto.Builder mapField(String name, int number,
            FieldDescriptorProto.Type type, String typeName) {
        FieldDescriptorProto.Builder field = FieldDescriptorProto.newBuilder().setName(name)
                .setNumber(number).setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL).setType(type);
        // Example: ("value", 2, TYPE_MESSAGE, ".google.protobuf.Any") sets the name with its
        // leading dot, a fully qualified reference resolved against any.proto.
        return typeName.isEmpty() ? field : field.setTypeName(typeName);
    }

    static {
        // The order of addMessageType calls is the index order read back below: 0 b_2, 1 c_2, 2
        // f_2, 3 o, 4 r, 5 a. Inserting a message shifts every later index.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/i3/c/a/a/a/a/v/m.proto")
                .setPackage("io.grpc.xds.i3.c.a.a.a.a.v")
                .setSyntax("proto3")
                .addDependency("google/protobuf/any.proto")
                .addDependency("google/protobuf/struct.proto")
                .addMessageType(DescriptorProto.newBuilder().setName("b_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("c_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("f_2"))
                .addMessageType(DescriptorProto.newBuilder().setName("o"))
                .addMessageType(DescriptorProto.newBuilder().setName("r")
                        .addNestedType(DescriptorProto.newBuilder().setName("c_2")
                                .addNestedType(DescriptorProto.newBuilder().setName("d_2")
                                        .setOptions(MessageOptions.newBuilder().setMapEntry(true))
                                        .addField(mapField("key", 1, FieldDescriptorProto.Type.TYPE_STRING, ""))
                                        .addField(mapField("value", 2, FieldDescriptorProto.Type.TYPE_MESSAGE, ".google.protobuf.Any")))
                                .addNestedType(DescriptorProto.newBuilder().setName("c_3")
                                        .setOptions(MessageOptions.newBuilder().setMapEntry(true))
                                        .addField(mapField("key", 1, FieldDescriptorProto.Type.TYPE_STRING, ""))
                                        .addField(mapField("value", 2, FieldDescriptorProto.Type.TYPE_MESSAGE, ".google.protobuf.Struct")))))
                .addMessageType(DescriptorProto.newBuilder().setName("a"))
                .build();
        try {
            // The array must supply the two files named by addDependency, or the Any and Struct
            // type names in the map entries cannot be resolved and validation fails.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {AnyProto.getDescriptor(), StructProto.getDescriptor()});
        } catch (Descriptors.DescriptorValidationException e) {
            // A validation failure aborts class initialization, so any later use of this class
            // fails as well.
            throw new ExceptionInInitializerError(e);
        }
        e0 = fileDescriptor.getMessageTypes().get(0);
        f0 = new GeneratedMessageV3.FieldAccessorTable(
                e0, new String[] {});
        c0 = fileDescriptor.getMessageTypes().get(1);
        d0 = new GeneratedMessageV3.FieldAccessorTable(
                c0, new String[] {});
        Y = fileDescriptor.getMessageTypes().get(2);
        Z = new GeneratedMessageV3.FieldAccessorTable(
                Y, new String[] {});
        g0 = fileDescriptor.getMessageTypes().get(3);
        h0 = new GeneratedMessageV3.FieldAccessorTable(
                g0, new String[] {});
        // k is r at index 4; the nested descriptors below are reached through it.
        k = fileDescriptor.getMessageTypes().get(4);
        l = new GeneratedMessageV3.FieldAccessorTable(
                k, new String[] {});
        // m is r's nested c_2, the message that owns both map entries.
        m = k.getNestedTypes().get(0);
        n = new GeneratedMessageV3.FieldAccessorTable(
                m, new String[] {});
        // p is the entry with Any values and o the one with Struct values, in the order they were
        // nested; neither gets an accessor table.
        p = m.getNestedTypes().get(0);
        o = m.getNestedTypes().get(1);
        // The last top-level message, a; this pair is public, unlike the others.
        aDescriptor = fileDescriptor.getMessageTypes().get(5);
        aFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                aDescriptor, new String[] {});
    }
}
