/*
 * Wraps one Status, OWNED or COMPETED, fixed when constructed; null is also storable.
 */
package com.mt.hook.event;

public class StatusHolder {

    public enum Status {
        OWNED,
        COMPETED
    }

    private Status status;

    public StatusHolder(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

}
