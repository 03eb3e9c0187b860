/*
 * Pairs a boolean with a long time value, both fixed at construction, with no unit stated.
 */
package com.mt.hook.event;

public class TimedFlag {

    private boolean flag;
    private long time;

    public TimedFlag(boolean flag, long time) {
        this.flag = flag;
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public boolean getFlag() {
        return flag;
    }

}
