/*
 * Builds, once at class load, a proto3 file descriptor holding four field-less message types and
 * stores each type's descriptor next to a matching field accessor table in static fields. Message
 * classes in the package read their descriptor and table from here: FilterConfig uses index 2 and
 * g uses index 3.
 */
package io.grpc.xds.messages2;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class AnyProto2 {
    private AnyProto2() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor descriptor;
    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    static final Descriptors.Descriptor settingsDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable settingsFieldAccessorTable;
    static final Descriptors.Descriptor filterConfigDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable filterConfigFieldAccessorTable;
    static final Descriptors.Descriptor gDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable gFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // The order of these calls fixes the indexes read below: 0 is NamedListMessage, 1
        // Settings, 2 FilterConfig, 3 g. Changing one order without the other pairs a class with
        // the wrong descriptor.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/messages2/AnyProto2.proto")
                .setPackage("io.grpc.xds.messages2")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("NamedListMessage"))
                .addMessageType(DescriptorProto.newBuilder().setName("Settings"))
                .addMessageType(DescriptorProto.newBuilder().setName("FilterConfig"))
                .addMessageType(DescriptorProto.newBuilder().setName("g"))
                .build();
        try {
            // The dependency array is empty because no type here refers to another file.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A validation failure stops class initialization, so later use of the class fails
            // instead of finding null descriptors.
            throw new ExceptionInInitializerError(e);
        }
        descriptor = fileDescriptor.getMessageTypes().get(0);
        // An empty field-name array suits a descriptor with no fields; the message and builder
        // classes are attached later by ensureFieldAccessorsInitialized.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                descriptor, new String[] {});
        // Index 1 must stay the Settings entry added above.
        settingsDescriptor = fileDescriptor.getMessageTypes().get(1);
        settingsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                settingsDescriptor, new String[] {});
        // Index 2 is what FilterConfig.getDescriptor returns, so FilterConfig depends on this
        // position.
        filterConfigDescriptor = fileDescriptor.getMessageTypes().get(2);
        filterConfigFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                filterConfigDescriptor, new String[] {});
        // Index 3 is what g.getDescriptor returns.
        gDescriptor = fileDescriptor.getMessageTypes().get(3);
        gFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                gDescriptor, new String[] {});
    }
}
