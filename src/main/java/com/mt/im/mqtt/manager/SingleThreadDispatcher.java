/*
 * Gives each listener its own single-thread executor, so posted tasks run one at a time in
 * submission order.
 */
package com.mt.im.mqtt.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

abstract class SingleThreadDispatcher implements MessageListener {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    void post(final Runnable runnable) {
        executor.submit(runnable);
    }
}
