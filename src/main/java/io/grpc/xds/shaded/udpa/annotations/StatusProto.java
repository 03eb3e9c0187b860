/*
 * Builds, when the class loads, a proto3 descriptor for udpa/annotations/status.proto with one
 * fieldless message, StatusAnnotation, and one message-typed extension of FileOptions, exposed as
 * fileStatus. The file is built first. Only then is the extension object created and bound to the
 * built descriptor with internalInit. Before that binding it has no descriptor to work with.
 */
package io.grpc.xds.shaded.udpa.annotations;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.GeneratedMessage;

/**
 * Descriptor of udpa/annotations/status.proto, built in code, with its file_status file option. The
 * option's value is kept as a StatusAnnotation message whose content is its unknown fields.
 */
public final class StatusProto {
    private StatusProto() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.FileOptions, DynamicMessage> fileStatus;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("udpa/annotations/status.proto")
                .setPackage("udpa.annotations")
                .setSyntax("proto3")
                .addDependency("google/protobuf/descriptor.proto")
                .addMessageType(DescriptorProto.newBuilder().setName("StatusAnnotation"))
                .addExtension(FieldDescriptorProto.newBuilder().setName("file_status").setNumber(222707719)
                        .setExtendee(".google.protobuf.FileOptions").setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL)
                        .setType(FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName(".udpa.annotations.StatusAnnotation"))
                .build();
        try {
            // descriptor.proto is passed so the FileOptions extendee resolves. If validation
            // fails, the class does not load and fileStatus is never assigned.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(proto,
                    new Descriptors.FileDescriptor[] {DescriptorProtos.getDescriptor()});
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        // With the empty StatusAnnotation as default, a parsed option comes back as a
        // DynamicMessage whose bytes are all unknown fields, and an unset option reads as that
        // empty instance.
        fileStatus = GeneratedMessage.newFileScopedGeneratedExtension(DynamicMessage.class,
                DynamicMessage.getDefaultInstance(fileDescriptor.getMessageTypes().get(0)));
        fileStatus.internalInit(fileDescriptor.getExtensions().get(0));
    }
}
