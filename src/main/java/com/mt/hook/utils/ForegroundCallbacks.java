/*
 * Detects when the app moves between foreground and background, using activity resume and pause
 * events, and notifies registered listeners. A pause schedules a check CHECK_DELAY ms later. If no
 * activity has resumed by then, listeners get onBackground, so moving from one activity to another
 * reports nothing. The very first resume, and the first resume after a background report, fire
 * onForeground. getInstance registers a single instance on the Application.
 */
package com.mt.hook.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final long CHECK_DELAY = 600;
    private static ForegroundCallbacks instance;

    /**
     * True between a resume and the background report; false means the next resume counts as
     * coming to the foreground.
     */
    private boolean hasResumed = false;
    private boolean isPaused = true;
    /**
     * Created without a Looper argument, so the first getInstance call must run on a thread that
     * has one; the delayed checks run on that thread.
     */
    private Handler handler = new Handler();
    private List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
    private Runnable backgroundTask;

    public static ForegroundCallbacks getInstance(Application application) {
        if (instance == null) {
            instance = new ForegroundCallbacks();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(ForegroundListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        isPaused = false;
        boolean wasBackground = !hasResumed;
        hasResumed = true;
        // Cancelling the pending check means a pause followed by a resume within 600 ms reports
        // nothing.
        if (backgroundTask != null) {
            handler.removeCallbacks(backgroundTask);
        }
        if (wasBackground) {
            for (ForegroundCallbacks.ForegroundListener l : listeners) {
                // A listener that throws is skipped, and the remaining listeners are still
                // notified.
                try {
                    l.onForeground();
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        isPaused = true;
        if (backgroundTask != null) {
            handler.removeCallbacks(backgroundTask);
        }
        backgroundTask = new Runnable() {
            public void run() {
                // Both flags are rechecked at run time: a resume inside the delay window clears
                // isPaused, and a false hasResumed means the background switch was already
                // reported.
                if (hasResumed && isPaused) {
                    hasResumed = false;
                    for (ForegroundCallbacks.ForegroundListener l : listeners) {
                        try {
                            l.onBackground();
                        } catch (Exception ex) {
                            ex.getMessage();
                        }
                    }
                }
            }
        };
        handler.postDelayed(backgroundTask, CHECK_DELAY);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

}
