/*
 * Does all its work in the static block: it assembles the file proto, validates it against
 * descriptor.proto, and then binds the extension object e to the result. g() only returns the
 * finished descriptor, so reading either field first triggers that one-time setup.
 */
package io.grpc.xds.i3.d.a;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.GeneratedMessage;

/**
 * Descriptor of udpa/annotations/migrate.proto, built in code, with its file_migrate file option.
 * The option's value is kept as a FileMigrateAnnotation message whose content is its unknown fields.
 */
public final class a {
    private a() {
    }

    private static final Descriptors.FileDescriptor c;
    public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.FileOptions, DynamicMessage> e;

    public static Descriptors.FileDescriptor g() {
        return c;
    }

    static {
        // Type names begin with a dot, so they resolve as fully qualified names.
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("udpa/annotations/migrate.proto")
                .setPackage("udpa.annotations")
                .setSyntax("proto3")
                .addDependency("google/protobuf/descriptor.proto")
                .addMessageType(DescriptorProto.newBuilder().setName("FileMigrateAnnotation"))
                .addExtension(FieldDescriptorProto.newBuilder().setName("file_migrate").setNumber(171962766)
                        .setExtendee(".google.protobuf.FileOptions").setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL)
                        .setType(FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName(".udpa.annotations.FileMigrateAnnotation"))
                .build();
        try {
            // descriptor.proto is passed as the dependency named above, which lets the extendee
            // .google.protobuf.FileOptions resolve; without it, validation would fail.
            c = Descriptors.FileDescriptor.buildFrom(proto,
                    new Descriptors.FileDescriptor[] {DescriptorProtos.getDescriptor()});
        } catch (Descriptors.DescriptorValidationException ex) {
            throw new ExceptionInInitializerError(ex);
        }
        // The default DynamicMessage of message type 0, FileMigrateAnnotation, is the prototype
        // for values of this extension.
        e = GeneratedMessage.newFileScopedGeneratedExtension(DynamicMessage.class,
                DynamicMessage.getDefaultInstance(c.getMessageTypes().get(0)));
        // Binds the extension to the file's extension 0; this has to come after buildFrom, because
        // c must exist first.
        e.internalInit(c.getExtensions().get(0));
    }
}
