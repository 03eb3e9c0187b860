/*
 * Three static methods taking an RtcEventListener; each body is empty, so calls do nothing.
 */
package com.mt.hook.rtc;

  public final class RtcEventDefaults {
    public static void notifyStart(RtcEventListener func) {

    }

    public static void notifyStop(RtcEventListener func) {

    }

    public static void notifyNoopPair(RtcEventListener func, int first, int second) {

    }
  }
