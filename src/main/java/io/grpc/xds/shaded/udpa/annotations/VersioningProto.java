/*
 * Builds, at class load, a proto3 descriptor for udpa/annotations/versioning.proto with one
 * fieldless message, VersioningAnnotation, and one message-typed extension of MessageOptions,
 * exposed as versioning. The descriptor is built before the extension object exists. internalInit
 * then ties the extension to extension index 0 of that descriptor. It must run before the
 * extension is registered or read.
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
 * Descriptor of udpa/annotations/versioning.proto, built in code, with its versioning message
 * option. The option's value is kept as a VersioningAnnotation message whose content is its unknown
 * fields.
 */
public final class VersioningProto {
    private VersioningProto() {
    }

    private static final Descriptors.FileDescriptor fileDescriptor;
    public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.MessageOptions, DynamicMessage> versioning;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("udpa/annotations/versioning.proto")
                .setPackage("udpa.annotations")
                .setSyntax("proto3")
                .addDependency("google/protobuf/descriptor.proto")
                .addMessageType(DescriptorProto.newBuilder().setName("VersioningAnnotation"))
                .addExtension(FieldDescriptorProto.newBuilder().setName("versioning").setNumber(7881811)
                        .setExtendee(".google.protobuf.MessageOptions").setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL)
                        .setType(FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName(".udpa.annotations.VersioningAnnotation"))
                .build();
        try {
            // The dependency array has to supply descriptor.proto for the MessageOptions extendee
            // to resolve. A validation error stops the class from loading.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(proto,
                    new Descriptors.FileDescriptor[] {DescriptorProtos.getDescriptor()});
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        // The empty VersioningAnnotation default means a read value is a DynamicMessage holding
        // everything as unknown fields, and a message without the option yields that empty
        // instance.
        versioning = GeneratedMessage.newFileScopedGeneratedExtension(DynamicMessage.class,
                DynamicMessage.getDefaultInstance(fileDescriptor.getMessageTypes().get(0)));
        versioning.internalInit(fileDescriptor.getExtensions().get(0));
    }
}
