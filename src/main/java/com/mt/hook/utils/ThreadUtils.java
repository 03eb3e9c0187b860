/*
 * A singleton, built on the first getInstance call, that offers three ways to run work. A bounded
 * thread pool runs background tasks, one lazily started HandlerThread runs delayed tasks, and a
 * main-looper Handler runs UI work. Delayed tasks run one at a time on that single worker thread,
 * while pool tasks may run in parallel.
 */
package com.mt.hook.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadUtils {
    private final Handler mainHandler;
    private final ThreadPoolExecutor executor;
    private Handler workHandler;

    /**
     * Synchronized so that concurrent first postDelayed calls start only one HandlerThread.
     */
    private synchronized void ensureWorkHandler() {
        if (workHandler == null) {
            HandlerThread handlerThread = new HandlerThread("WorkHandler");
            handlerThread.start();
            workHandler = new Handler(handlerThread.getLooper());
        }
    }

    private static class SingletonHolder {
        private static final ThreadUtils INSTANCE = new ThreadUtils();
    }

    public static ThreadUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void execute(Runnable command) {
        // Null commands are ignored. With 128 tasks queued and the maximum number of threads busy,
        // the default policy throws RejectedExecutionException.
        if (command != null) {
            executor.execute(command);
        }
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        ensureWorkHandler();
        return workHandler.postDelayed(runnable, delayMillis);
    }

    public void runOnUiThread(Runnable runnable) {
        // On the main thread the task runs at once, before this method returns; on any other
        // thread it is queued instead.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private ThreadUtils() {
        mainHandler = new Handler(Looper.getMainLooper());
        final ThreadFactory threadFactory = new ThreadFactory() {
            private final AtomicInteger mCount = new AtomicInteger(1);

            public Thread newThread(Runnable r) {
                return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
            }
        };

        // 获取CPU的核心数
        final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
        // 用于设置线程池中用于执行任务的线程的数量，该线程池至少包含2个线程，最多包含4个线程，具体数量取决于CPU核心数
        final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
        // maximumPoolSize：设置线程池能容纳的最大线程数量-该值必须大于或等于1
        final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
        // 用于设置空闲线程的存活时间
        final int KEEP_ALIVE_SECONDS = 30;
        // 用于设置阻塞队列的容量，即线程池中可以排队等待执行的任务的最大数量
        // 例如设置为128，表示线程池最多可以排队等待128个任务执行
        final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);

        // Because the queue is bounded, threads beyond the core count start only once 128 tasks
        // are waiting: on 8 cores the pool has 4 core threads and can grow to 17.
        executor = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAXIMUM_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                workQueue,
                threadFactory
        );
        // Core threads also exit after 30 idle seconds, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
    }
}
