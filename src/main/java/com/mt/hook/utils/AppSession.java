package com.mt.hook.utils;

import android.app.Activity;
import android.content.Intent;

import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.repository.UserRepo;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive in this process, oldest first; HookApplication adds and removes them.
 */
public class AppSession {

    private static final String CHAT_ACTIVITY = "com.mt.hook.ui.message.activity.ChatActivity";

    /**
     * Oldest first. An activity added twice appears twice, and remove drops only its first entry.
     */
    private final List<Activity> activities = new ArrayList<>();

    private AppSession() {
    }

    public static AppSession getInstance() {
        return SingletonFactory.sInstance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently created activity still alive, or null.
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    /**
     * Finishes every activity, e.g. before the app restarts at its launcher.
     */
    public void clear() {
        // Iterates a copy so that removeActivity running during the loop cannot throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Closes an open chat screen, so the chat about to open does not stack on an older one.
     */
    public void prepareChat() {
        for (Activity activity : new ArrayList<>(activities)) {
            // Matched by class name, so this class holds no reference to the chat screen's class.
            if (CHAT_ACTIVITY.equals(activity.getClass().getName())) {
                activity.finish();
            }
        }
    }

    /**
     * Forgets the stored user and restarts at the launcher, which then shows the login screen.
     */
    public void logout() {
        // Taken before clear() empties the list; the finishing activity is still the context the
        // relaunch starts from.
        Activity top = getTopActivity();
        new UserRepo().deleteAll();
        UserManager.getInstance().reset();
        clear();
        if (top != null) {
            Intent intent = top.getPackageManager().getLaunchIntentForPackage(top.getPackageName());
            // CLEAR_TASK with NEW_TASK drops what is left of the old task, so the launcher starts
            // on its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            top.startActivity(intent);
        }
    }

    /**
     * Drops the references before the process dies.
     */
    public void release() {
        activities.clear();
    }

    /**
     * Holder idiom: the instance is built on the first getInstance, and class initialisation makes
     * that thread-safe.
     */
    private static class SingletonFactory {
        private static AppSession sInstance = new AppSession();
    }
}
