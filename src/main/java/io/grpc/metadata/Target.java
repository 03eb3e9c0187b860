package io.grpc.metadata;

/**
 * What a Holder points at; Holder only keeps and returns it.
 */
public class Target {
}
