/*
 * Holds one Target given at construction and returns it unchanged.
 */
package io.grpc.metadata;

public class Holder {
    private final Target target;
    public Holder(Target target) {
        this.target = target;
    }
    public Target getTarget() {
        return target;
    }
}
