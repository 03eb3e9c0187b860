/*
 * Installs a process-wide uncaught exception handler. On a crash it releases the app session,
 * destroys the RTC engine, passes the crash to the handler that was the default before install,
 * then kills the process. Repeat install calls do nothing.
 */
package com.mt.hook.utils;

import android.os.Process;

import androidx.annotation.Nullable;

import io.agora.rtc2.RtcEngine;

/**
 * 配置默认的异常处理程序
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    @Nullable
    private static CrashHandler instance;

    @Nullable
    private final Thread.UncaughtExceptionHandler defaultHandler;


    /**
     * 保存原有的默认异常处理程序
     */
    private CrashHandler(@Nullable Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    public static synchronized void install() {
        // This guard keeps the handler from being installed twice and saving itself as its own
        // previous handler.
        if (instance != null) return;
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler =
                Thread.getDefaultUncaughtExceptionHandler();
        instance = new CrashHandler(defaultUncaughtExceptionHandler);
        Thread.setDefaultUncaughtExceptionHandler(instance);
    }


    @Override
    public void uncaughtException(Thread t, Throwable e) {
        AppSession.getInstance().release();
        RtcEngine.destroy();
        if (defaultHandler != null) defaultHandler.uncaughtException(t, e);
        // 杀死该进程
        Process.killProcess(Process.myPid());
    }
}
