package io.grpc.xds.loadstats2;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the messages below. The serialized descriptor is not in the tree, so the file is
 * built in code: it names each message, its enums and its map entries but declares no fields, since
 * the message classes read and write their fields themselves.
 */
public final class ConfigProto {
    private ConfigProto() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor timedConfigDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable timedConfigFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // TimedConfig is the only message, so it sits at index 0 below.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("io/grpc/xds/loadstats2/ConfigProto.proto")
                .setPackage("io.grpc.xds.loadstats2")
                .setSyntax("proto3")
                .addMessageType(DescriptorProto.newBuilder().setName("TimedConfig"))
                .build();
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(
                    proto, new Descriptors.FileDescriptor[] {});
        } catch (Descriptors.DescriptorValidationException e) {
            // A bad descriptor fails class loading rather than leaving the fields null.
            throw new ExceptionInInitializerError(e);
        }
        timedConfigDescriptor = fileDescriptor.getMessageTypes().get(0);
        // The field names are empty because the descriptor declares none.
        timedConfigFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                timedConfigDescriptor, new String[] {});
    }
}
