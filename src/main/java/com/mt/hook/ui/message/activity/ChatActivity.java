/*
 * Hosts a chat screen inside a ChatFragment. The static launchers put the chat user under "DATA"
 * and an official flag into the intent, and initViewModel reads both back before bindViews builds
 * the fragment from them. While the activity lives it keeps the global Config.isRecording flag on
 * and listens on the event bus, and onDestroy undoes both. The screen closes itself on a "to_live"
 * event, or on a "ring_to" event when notifications are enabled.
 */
package com.mt.hook.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.mt.hook.Config;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.event.KeyValue;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.message.fargment.ChatFragment;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hookh.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseActivity {
    private ChatUser chatUser;
    private boolean official;

    /**
     * Plain launch: delegates with official set to false.
     */
    public static void start(Context context, ChatUser chatUser) {
        ChatActivity.startWithOfficial(context, chatUser, false);
    }

    public static void startWithOfficial(Context context, ChatUser chatUser, boolean official) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("DATA", chatUser);
        intent.putExtra("official", official);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // Config.isRecording is shared global state: it is set true here and again in onResume,
        // and set false only in onDestroy.
        Config.isRecording = true;
        // Registration lets refreshEvent receive KeyValue posts; the matching unregister is in
        // onDestroy.
        EventBusUtils.register(this);
        Intent intent = getIntent();
        chatUser = intent.getParcelableExtra("DATA");
        official = intent.getBooleanExtra("official", false);
    }

    @Override
    protected void bindViews() {
        // A recreated activity already holds the restored chat fragment.
        if (getSupportFragmentManager().findFragmentByTag("chatFragment") != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.chat_container_fl, ChatFragment.newInstance(chatUser, official), "chatFragment")
                .commitAllowingStateLoss();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Config.isRecording = false;
        EventBusUtils.unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only the fields change here; a ChatFragment already in the container keeps the user and
        // flag it was created with.
        chatUser = intent.getParcelableExtra("DATA");
        official = intent.getBooleanExtra("official", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Config.isRecording = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(KeyValue keyValue) {
        // Any key other than these two is ignored; "ring_to" closes the screen only while
        // Config.enableNotifications is true.
        if ("ring_to".equals(keyValue.getKey())) {
            if (Config.enableNotifications) {
                finish();
            }
        } else if ("to_live".equals(keyValue.getKey())) {
            finish();
        }
    }
}
