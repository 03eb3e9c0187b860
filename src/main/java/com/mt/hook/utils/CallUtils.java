package com.mt.hook.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mt.hook.data.model.IncomeCallData;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.ui.live.activity.LiveHostActivity;

/**
 * Opens the call screen of the signed-in user's side: hosts (female) call and answer from
 * LiveHostActivity, guests from LiveGuestActivity. State 2 places a call, state 3 answers one.
 */
public class CallUtils {

    /**
     * A guest calling a host (or a host calling a guest).
     */
    public static void startCall(Context context, IncomeCallData data) {
        startCall(context, 2, data);
    }

    public static void startCall(Context context, int state, IncomeCallData data) {
        // The side comes from the stored user's gender. With no signed-in user, the guest screen
        // opens.
        Intent intent = new Intent(context, isHost() ? LiveHostActivity.class : LiveGuestActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("data", data);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The screen an incoming call's notification opens.
     */
    public static Intent buildIncomeCallIntent(Context context, IncomeCallData data) {
        // The two screens build their intents through differently named factory methods.
        return isHost() ? LiveHostActivity.getCallIntent(context, data) : LiveGuestActivity.createIntent(context, data);
    }

    private static boolean isHost() {
        User user = UserManager.getInstance().getUser();
        // Only the exact lowercase "female" counts as a host.
        return user != null && "female".equals(user.getGender());
    }
}
