/*
 * Shows an incoming video call from the caller described by a FakeCall parcel, looping a ringtone
 * until the user answers or declines, the call's time runs out, or a "ring_to" event arrives.
 * initViewModel reads the parcel and starts the ringtone. bindViews wires the views and registers
 * on EventBus. loadData fills the screen and schedules timeoutTask. Every exit path ends in
 * finish(), and onDestroy stops the player and drops any pending timeout.
 */
package com.mt.hook.ui.call.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.data.im.payload.FakeCall;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.UserRing;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.IncomeCallData;
import com.mt.hook.event.KeyValue;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.utils.CallUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.vm.ChatViewModel;
import com.mt.hookh.R;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FakeCallMiniActivity extends BaseActivity {
    @BindView(R.id.iv_cover)
    AppCompatImageView ivCover;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_about)
    AppCompatTextView tvAbout;
    @BindView(R.id.tv_answer)
    AppCompatTextView tvAnswer;
    private ChatViewModel chatViewModel;
    private FakeCall fakeCall;
    /**
     * Null when the ringtone could not be set up; onDestroy checks for that before stopping it.
     */
    private MediaPlayer ringPlayer;
    /**
     * Runs timeoutTask; onClick and onDestroy remove the task from it.
     */
    private Handler handler = new Handler();
    // Cancels the ring once the fake call's duration has elapsed
    Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            sendCancelMessage();
            finish();
        }
    };

    /**
     * Puts the FakeCall under the "DATA" extra, the key initViewModel reads back. The zero
     * transitions open the screen without animation.
     */
    public static void start(Activity activity, FakeCall fakeCall) {
        Intent intent = new Intent(activity, FakeCallMiniActivity.class);
        intent.putExtra("DATA", fakeCall);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fakecall_mini;
    }

    /**
     * Posts a reject record for the caller on the "call_message" key. A ChatUser is filled from
     * the FakeCall's sender id, name and head, and chatViewModel.saveCallMessage turns it into a
     * message of type USER_RING_REJECT with call type "VIDEO".
     */
    private void sendRejectMessage() {
        ChatUser loginUser = new ChatUser();
        loginUser.setId(fakeCall.getFromUserId());
        loginUser.setName(fakeCall.getName());
        loginUser.setAvatar(fakeCall.getHead());
        EventBusUtils.postMessage("call_message", chatViewModel.saveCallMessage(loginUser, PayloadType.USER_RING_REJECT, "", "VIDEO", false));
    }

    /**
     * Unlike the reject path, the cancel record is built by hand. A PayloadWrapper carries the
     * caller as user, a VIDEO UserRing payload, the current time and USER_RING_CANCEL.
     * chatViewModel.buildRingInfo converts it before it is posted on "call_message".
     */
    private void sendCancelMessage() {
        PayloadWrapper wrapper = new PayloadWrapper();
        ChatUser loginUser = new ChatUser();
        loginUser.setId(fakeCall.getFromUserId());
        loginUser.setName(fakeCall.getName());
        loginUser.setAvatar(fakeCall.getHead());
        wrapper.setUser(loginUser);
        UserRing payload = new UserRing();
        payload.setType("VIDEO");
        wrapper.setPayload(payload);
        wrapper.setTime(System.currentTimeMillis());
        wrapper.setPayloadType(PayloadType.USER_RING_CANCEL);

        EventBusUtils.postMessage("call_message", chatViewModel.buildRingInfo(wrapper));
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        // fakeCall must be set here, because loadData, onClick and both message builders read it.
        fakeCall = (FakeCall) getIntent().getParcelableExtra("DATA");
        try {
            // If the asset fails to open or prepare, the exception is printed, the player is
            // released and the call screen still shows, without sound.
            AssetFileDescriptor fd = getAssets().openFd("ring_tone.mp3");
            ringPlayer = new MediaPlayer();
            ringPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // Looping keeps the ringtone going until onDestroy stops it.
            ringPlayer.setLooping(true);
            ringPlayer.prepare();
            ringPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            if (ringPlayer != null) {
                ringPlayer.release();
                ringPlayer = null;
            }
        }
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        tvName.setTypeface(HookApplication.gilroyTypeface);
        tvAnswer.setTypeface(HookApplication.gilroyTypeface);
        // Registered here and unregistered in onDestroy, so ringTo receives events only while the
        // screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        tvName.setText(fakeCall.getName());
        tvAbout.setText(fakeCall.getAbout());
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this);
        builder.withPlaceholderRes(R.mipmap.image_loading);
        builder.withErrorRes(R.mipmap.image_error);
        builder.withCenterCrop(true);
        builder.withCornerRadius(24);
        builder.build().loadUrl(fakeCall.getHead(), ivCover);

        // getSecond() counts seconds, so a value of 30 gives a 30000 ms delay before timeoutTask
        // posts the cancel record and closes the screen.
        handler.postDelayed(timeoutTask, fakeCall.getSecond() * 1000);
    }


    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llc_answer:
                // Answering hands the caller's id and price to CallUtils.startCall as a VIDEO
                // IncomeCallData. No reject or cancel record is posted on this path.
                Config.secondaryAudioPlayer = AnalyticsEvent.CALL_H;
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.FAKE_CALL);
                IncomeCallData incomeCallData = new IncomeCallData(4,
                        fakeCall.getFromUserId(), 0L, fakeCall.getPrice(), "VIDEO");
                CallUtils.startCall(this, incomeCallData);
                break;
            case R.id.iv_cancel:
                // Declining posts only the reject record; the screen closes after the switch.
                sendRejectMessage();
                break;
        }
        // Removed before finishing so a pending timeoutTask cannot post a cancel record after the
        // user has already answered or declined.
        handler.removeCallbacks(timeoutTask);
        finish();
    }

    /**
     * Left empty, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        hideLoading();
        // ringPlayer stays null when the ringtone failed to load, so it is stopped and released
        // only if it exists.
        if (ringPlayer != null) {
            ringPlayer.stop();
            ringPlayer.release();
        }
        // Clears a timeout still pending when the screen closes another way, such as after a
        // ring_to event, so no cancel record is posted later.
        handler.removeCallbacks(timeoutTask);
    }

    /**
     * Delivered on the main thread. Any KeyValue with key "ring_to" closes the screen without
     * posting a reject or cancel record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ringTo(KeyValue kv) {
        if (kv.getKey().equals("ring_to")) {
            finish();
        }
    }
}
