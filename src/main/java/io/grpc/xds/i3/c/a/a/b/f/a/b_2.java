/*
 * Builds the protobuf file descriptor once at class load, then resolves extension values in its
 * options. Class a reads the single message descriptor and accessor table from the package fields
 * set here, for reflection and field access.
 */
package io.grpc.xds.i3.c.a.a.b.f.a;

public final class b_2 {
  public static com.google.protobuf.Descriptors.FileDescriptor
      a() {
    return c;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      c;
  static final com.google.protobuf.Descriptors.Descriptor
    a_4;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      b;
  static {
    // Serialized descriptor data, handed unchanged to the protobuf library.
    String[] descriptorData = {
      "\n+envoy/config/listener/v2/api_listener" +
      ".proto\022\030envoy.config.listener.v2\032\031google" +
      "/protobuf/any.proto\032\036udpa/annotations/mi" +
      "grate.proto\032\035udpa/annotations/status.pro" +
      "to\"9\n\013ApiListener\022*\n\014api_listener\030\001 \001(\0132" +
      "\024.google.protobuf.AnyB\260\001\n&io.envoyproxy." +
      "envoy.config.listener.v2B\020ApiListenerPro" +
      "toP\001ZJgithub.com/envoyproxy/go-control-p" +
      "lane/envoy/config/listener/v2;listenerv2" +
      "\362\230\376\217\005\032\022\030envoy.config.listener.v3\272\200\310\321\006\002\020\001b\006prot" +
      "o3"
    };
    // Dependency descriptors are loaded first, so that type names in the data can be resolved
    // against them.
    c = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.AnyProto.getDescriptor(),
          io.grpc.xds.i3.d.a.a.g(),
          io.grpc.xds.shaded.udpa.annotations.StatusProto.getDescriptor(),
        });
    // Takes the first message type as the descriptor of a; the accessor table below is built on
    // it.
    a_4 =
      a().getMessageTypes().get(0);
    b = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        a_4,
        new String[] { "ApiListener", });
    // Parses the file's options again with these extensions registered, so their values can be
    // read as extensions instead of staying unknown.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(io.grpc.xds.i3.d.a.a.e);
    registry.add(io.grpc.xds.shaded.udpa.annotations.StatusProto.fileStatus);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(c, registry);
    // Calls each dependency's descriptor getter again, which loads and initializes those classes.
    com.google.protobuf.AnyProto.getDescriptor();
    io.grpc.xds.i3.d.a.a.g();
    io.grpc.xds.shaded.udpa.annotations.StatusProto.getDescriptor();
  }

}
