/*
 * Shows a full-screen incoming video call built from a FakeCall payload passed in the Intent. A
 * looping ringtone starts and the avatar, name, age and a blurred cover image are shown. A timeout
 * is scheduled for the payload's number of seconds. The call screen ends in one of four ways:
 * answering starts a real call through CallUtils, declining posts a reject chat message, the
 * timeout posts a cancel message, and a "ring_to" bus event just closes the screen. initViewModel
 * must run before loadData because it sets fakeCall, which loadData reads, and onDestroy stops the
 * ringtone and removes the pending timeout.
 */
package com.mt.hook.ui.call.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.data.im.payload.FakeCall;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.UserRing;
import com.mt.hook.data.model.ChatInfo;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.IncomeCallData;
import com.mt.hook.event.KeyValue;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.widget.RadarView;
import com.mt.hook.utils.CallUtils;
import com.mt.hook.utils.TimeUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.vm.ChatViewModel;
import com.mt.hookh.R;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FakeCallActivity extends BaseActivity {

    @BindView(R.id.radar_view)
    RadarView ivRadarView;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_cancel)
    AppCompatTextView tvCancel;
    @BindView(R.id.radar_cancel)
    RadarView radarCancel;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @BindView(R.id.tv_answer)
    AppCompatTextView tvAnswer;
    @BindView(R.id.radar_answer)
    RadarView radarAnswer;
    @BindView(R.id.rl_answer)
    RelativeLayout rlAnswer;
    @BindView(R.id.tv_age)
    AppCompatTextView tvAge;
    @BindView(R.id.iv_cover)
    AppCompatImageView ivCover;
    @BindView(R.id.tv_second)
    AppCompatTextView tvSecond;
    @BindView(R.id.iv_answer)
    AppCompatImageView ivAnswer;
    @BindView(R.id.iv_cancel)
    AppCompatImageView ivCancel;
    @BindView(R.id.tv_tips)
    AppCompatTextView tvTips;
    private MediaPlayer player;
    /**
     * Created on the activity's thread, so timeoutRunnable runs on the main thread.
     */
    private Handler handler = new Handler();
    private ChatViewModel chatViewModel;
    private FakeCall fakeCall;

    /**
     * Runs only when nobody answered or declined in time; onClick and onDestroy both remove it so
     * that no cancel message follows a user action or a closed screen.
     */
    Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            sendCancelMessage();
            finish();
        }
    };

    /**
     * FakeCall goes into the Intent as a Parcelable and is read back with getParcelableExtra under
     * the same "DATA" key.
     */
    public static void start(Context context, FakeCall fakeCall) {
        Intent starter = new Intent(context, FakeCallActivity.class);
        starter.putExtra("DATA", fakeCall);
        context.startActivity(starter);
    }

    // Back is ignored: the call screen is left only by answering, declining or timing out.
    @Override
    public void onBackPressed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guest_incoming_call_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroy; without it ringTo never
        // receives events.
        EventBusUtils.register(this);
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        fakeCall = getIntent().getParcelableExtra("DATA");
        try {
            // Loads the ringtone from the app's assets, using the file's offset and length, so the
            // sound plays straight from the APK.
            AssetFileDescriptor afd = getAssets().openFd("ring_tone.mp3");
            player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            // Looping is set before prepare and start, so the tone repeats until onDestroy stops
            // it.
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        // Sets the seconds label to the application's Gilroy typeface.
        tvSecond.setTypeface(HookApplication.gilroyTypeface);

        StatusBarUtils.applyStatusBarPadding(this, statusBarView);
        ivCancel.setImageResource(R.mipmap.video_call_cancel);
        ivAnswer.setImageResource(R.mipmap.video_call_answer);
        ivAnswer.setBackgroundResource(R.drawable.blue_gradient_circle_bg);
        radarAnswer.setRippleColor(getResources().getColor(R.color.purple));
        // All three ripple animations start together when the views are bound.
        ivRadarView.startRipple();
        radarCancel.startRipple();
        radarAnswer.startRipple();
    }

    @Override
    protected void loadData() {
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this);
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder.withErrorRes(R.mipmap.avatar_placeholder);
        builder.withCircleCrop(true);

        builder.build()
                .loadUrl(fakeCall.getHead(), ivAvatar);
        tvName.setText(fakeCall.getName());
        // The age is the number of years since the payload's birthday, shown as plain digits.
        int age = TimeUtils.getYearsSince(fakeCall.getBirthday());
        tvAge.setText(age + "");

        // The cover reuses the avatar URL, center-cropped and blurred behind the call UI, with its
        // own loading and error images.
        ImageLoader.ImageLoaderBuilder loaderBuilder = new ImageLoader.ImageLoaderBuilder(this);
        loaderBuilder.withPlaceholderRes(R.mipmap.image_loading);
        loaderBuilder.withErrorRes(R.mipmap.image_error);
        loaderBuilder.withCenterCrop(true);
        loaderBuilder.withBlur(8, 5);
        loaderBuilder.build()
                .loadUrl(fakeCall.getHead(), ivCover);
        // The seconds are converted to milliseconds, so for example a value of 30 schedules the
        // timeout 30000 ms later.
        handler.postDelayed(timeoutRunnable, fakeCall.getSecond() * 1000);
        tvTips.setText(getResources().getString(R.string.voice_income_tips));
    }

    @OnClick({R.id.rl_cancel, R.id.rl_answer})
    public void onClick(View view) {
        // Only the two click targets bound in the view binding reach this switch; any other id
        // would skip both branches yet still finish the screen.
        switch (view.getId()) {
            case R.id.rl_cancel:
                sendRejectMessage();
                break;
            case R.id.rl_answer:
                Config.secondaryAudioPlayer = AnalyticsEvent.CALL_H;
                AnalyticsManager.getInstance()
                        .logEvent(AnalyticsEvent.FAKE_CALL);
                // The call is always started as "VIDEO" with the payload's sender id and price.
                CallUtils.startCall(this, new IncomeCallData(4, fakeCall.getFromUserId(), 0, fakeCall
                        .getPrice(), "VIDEO"));
                break;
        }
        // Both branches end here, which cancels the timeout before the screen closes so a
        // timed-out cancel cannot follow a reject or an answer.
        handler.removeCallbacks(timeoutRunnable);
        finish();
    }

    /**
     * The declined call goes through the chat view model as a USER_RING_REJECT entry for the
     * sender, and the result is published on the event bus under "call_message".
     */
    private void sendRejectMessage() {
        ChatUser chatUser = new ChatUser();
        chatUser.setId(fakeCall.getFromUserId());
        chatUser.setName(fakeCall.getName());
        chatUser.setAvatar(fakeCall.getHead());
        ChatInfo rejectMessage = chatViewModel.saveCallMessage(chatUser, PayloadType.USER_RING_REJECT, "",
                "VIDEO", false);
        EventBusUtils.postMessage("call_message", rejectMessage);
    }

    /**
     * A timed-out call is assembled by hand as a USER_RING_CANCEL wrapper stamped with the current
     * time, then turned into a chat entry and published under "call_message", the same key the
     * reject path uses.
     */
    private void sendCancelMessage() {
        PayloadWrapper<UserRing> wrapper = new PayloadWrapper<>();
        ChatUser chatUser = new ChatUser();
        chatUser.setId(fakeCall.getFromUserId());
        chatUser.setName(fakeCall.getName());
        chatUser.setAvatar(fakeCall.getHead());
        wrapper.setUser(chatUser);

        UserRing userRing = new UserRing();
        // The type "VIDEO" matches the call type used when answering and declining.
        userRing.setType("VIDEO");

        wrapper.setPayload(userRing);
        wrapper.setTime(System.currentTimeMillis());
        wrapper.setPayloadType(PayloadType.USER_RING_CANCEL);
        ChatInfo cancelMessage = chatViewModel.buildRingInfo(wrapper);
        EventBusUtils.postMessage("call_message", cancelMessage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusUtils.unregister(this);
        // Stops and releases the ringtone, then removes the timeout so it cannot fire on a
        // destroyed activity.
        hideLoading();
        player.stop();
        player.release();
        handler.removeCallbacks(timeoutRunnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ringTo(KeyValue keyValue) {
        if (keyValue.getKey()
                .equals("ring_to")) {
            finish();
        }
    }
}
