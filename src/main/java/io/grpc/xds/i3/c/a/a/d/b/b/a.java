/*
 * Provides the gRPC client side of a bidirectional load-stats stream. a() lazily builds and caches
 * the method descriptor, b() wraps a Channel in the async stub d_2, and d_2.i() opens a call using
 * that descriptor and the stub's call options. Requests are b_2 messages and responses c_2
 * messages, both marshalled as protobuf. The descriptor lives in a volatile static field, so all
 * stubs share one instance once it is built.
 */
package io.grpc.xds.i3.c.a.a.d.b.b;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

/**
 * Method descriptor and client stub for the load reporting service.
 */
public final class a {

  private a() {}

  // Lazily created descriptor of the StreamLoadStats method.
  private static volatile MethodDescriptor<io.grpc.xds.i3.c.a.a.d.b.b.b_2,
      io.grpc.xds.i3.c.a.a.d.b.b.c_2> a_4;

  public static MethodDescriptor<io.grpc.xds.i3.c.a.a.d.b.b.b_2,
      io.grpc.xds.i3.c.a.a.d.b.b.c_2> a() {
    MethodDescriptor<io.grpc.xds.i3.c.a.a.d.b.b.b_2, io.grpc.xds.i3.c.a.a.d.b.b.c_2> getStreamLoadStatsMethod;
    // Double-checked locking: the unsynchronized read of the volatile field avoids the lock once
    // the descriptor exists, and the second read inside the lock stops two racing threads from
    // each building one.
    if ((getStreamLoadStatsMethod = a.a_4) == null) {
      synchronized (a.class) {
        if ((getStreamLoadStatsMethod = a.a_4) == null) {
          a.a_4 = getStreamLoadStatsMethod =
              MethodDescriptor.<io.grpc.xds.i3.c.a.a.d.b.b.b_2, io.grpc.xds.i3.c.a.a.d.b.b.c_2>newBuilder()
              .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "envoy.service.load_stats.v3.LoadReportingService", "StreamLoadStats"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  io.grpc.xds.i3.c.a.a.d.b.b.b_2.f()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  io.grpc.xds.i3.c.a.a.d.b.b.c_2.h()))
              .setSchemaDescriptor(new c_2("StreamLoadStats"))
              .build();
        }
      }
    }
    return getStreamLoadStatsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static d_2 b(Channel channel) {
    // The stub library calls this factory to create the first stub, which starts with default call
    // options.
    AbstractStub.StubFactory<d_2> factory = new AbstractStub.StubFactory<d_2>() {
      @Override
      public d_2 newStub(Channel channel,
          CallOptions callOptions) {
        return new d_2(channel, callOptions);
      }
    };
    return AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service LoadReportingService.
   */
  public static final class d_2 extends AbstractAsyncStub<d_2> {
    private d_2(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The inherited with... methods call this to copy the stub with changed options, so each copy
     * is still a d_2.
     */
    @Override
    protected d_2 build(Channel channel,
        CallOptions callOptions) {
      return new d_2(channel, callOptions);
    }

    /**
     * Opens the bidirectional StreamLoadStats stream; the returned observer
     * sends the requests.
     */
    public StreamObserver<io.grpc.xds.i3.c.a.a.d.b.b.b_2> i(
        StreamObserver<io.grpc.xds.i3.c.a.a.d.b.b.c_2> responseObserver) {
      // Each invocation starts a separate call on the channel, so streams opened from one stub are
      // independent of each other.
      return ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(a.a(), getCallOptions()), responseObserver);
    }
  }

  private static final class c_2
      extends b_2 {
    c_2(String methodName) {}
  }

  private static abstract class b_2 {
    b_2() {}
  }
}
