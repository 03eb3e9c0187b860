/*
 * Builds, once at class load, a proto3 file descriptor in package io.grpc.xds.api.config with
 * three field-less messages, the second holding a three-value enum, and keeps a descriptor and an
 * empty field accessor table for each message. MetadataValue reads these static fields when asked
 * for its descriptor or reflection table, so if this class fails to initialise, that message class
 * cannot be used.
 */
package io.grpc.xds.api.config;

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
public final class LocatorProto {
    private LocatorProto() {
    }

    /**
     * Private; callers reach it through getDescriptor, and every descriptor below is taken from
     * it.
     */
    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor namedConfigDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable namedConfigFieldAccessorTable;
    static final Descriptors.Descriptor resourceLocatorDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable resourceLocatorFieldAccessorTable;
    static final Descriptors.Descriptor metadataValueDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable metadataValueFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Proto3 requires the first enum value to be numbered zero, and ANY meets that rule here.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/api/config/LocatorProto.proto")
                .setPackage("io.grpc.xds.api.config")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("NamedConfig2"))
                .addMessageType(DescriptorProto.newBuilder().setName("ResourceLocator")
                        .addEnumType(EnumDescriptorProto.newBuilder().setName("Scope")
                                .addValue(EnumValueDescriptorProto.newBuilder().setName("ANY").setNumber(0))
                                .addValue(EnumValueDescriptorProto.newBuilder().setName("LOCAL").setNumber(1))
                                .addValue(EnumValueDescriptorProto.newBuilder().setName("EXTERNAL").setNumber(2))))
                .addMessageType(DescriptorProto.newBuilder().setName("MetadataValue"))
                .build();
        try {
            // No dependencies are passed because nothing outside this file is referenced; a
            // validation failure is rethrown as an initializer error, so class loading fails and
            // no field is left unset.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        // Indexes follow the order of the addMessageType calls: NamedConfig2 is 0, ResourceLocator
        // 1 and MetadataValue 2, so reordering those calls means changing these indexes too.
        namedConfigDescriptor = fileDescriptor.getMessageTypes().get(0);
        // The field-name arrays are empty because the descriptors declare no fields to bind
        // accessors to.
        namedConfigFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                namedConfigDescriptor, new String[] {});
        resourceLocatorDescriptor = fileDescriptor.getMessageTypes().get(1);
        resourceLocatorFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                resourceLocatorDescriptor, new String[] {});
        metadataValueDescriptor = fileDescriptor.getMessageTypes().get(2);
        metadataValueFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                metadataValueDescriptor, new String[] {});
    }
}
