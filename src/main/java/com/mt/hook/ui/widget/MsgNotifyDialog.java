/*
 * Shows a short notification for an incoming chat message or call as a floating overlay window at
 * the top of the screen. show fills the popup from a PayloadWrapper and adds it through the
 * WindowManager once. Later payloads reuse the same popup, and each show schedules a dismiss
 * message five seconds later on the handler. dismiss, that timer and the touch handler all remove
 * the view and reset showing. A tap opens the chat or answers an incoming ring. A swipe on an
 * incoming ring hangs it up and records its call id, so repeat notifications for that call are
 * dropped.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.mt.hook.api.params.CallParam;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.UserRing;
import com.mt.hook.data.im.payload.UserText;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.IncomeCallData;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.api.ApiCallback;
import com.mt.hook.api.ApiClient;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.network.api.CallApi;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.message.activity.ChatActivity;
import com.mt.hook.utils.CallUtils;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.LogUtils;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hookh.R;

public class MsgNotifyDialog extends RelativeLayout {
    private AppCompatImageView avatarView;
    private AppCompatTextView contentView;
    private int downX;
    private int downY;
    private AppCompatImageView iconView;
    private WindowManager.LayoutParams layoutParams;
    private AppCompatTextView nameView;
    private PayloadWrapper payloadWrapper;
    private View popupView;
    private float upX;
    private float upY;
    private WindowManager windowManager;
    private String TAG = MsgNotifyDialog.class.getName();
    /**
     * Minimum movement in raw pixels, on each axis, for a touch to count as a swipe rather than a
     * tap.
     */
    private int touchSlop = 5;
    private int MSG_DISMISS = 16;
    private boolean showing = false;
    /**
     * Call id of the last ring the user swiped away; -1 means none. isSameActiveCall compares
     * incoming rings against it.
     */
    private long lastCallId = -1;
    /**
     * Created without a looper argument, so it delivers on the looper of the thread that
     * constructs the view. The null check turns a dismiss that arrives after a touch has already
     * removed the view into a no-op.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            if (message.what != MsgNotifyDialog.this.MSG_DISMISS || MsgNotifyDialog.this.popupView == null) {
                return;
            }
            MsgNotifyDialog.this.windowManager.removeViewImmediate(MsgNotifyDialog.this.popupView);
            MsgNotifyDialog.this.popupView = null;
            MsgNotifyDialog.this.showing = false;
        }
    };

    public MsgNotifyDialog(Context context) {
        this(context, null);
    }

    /**
     * Returns true only for an incoming ring whose call id matches the one last swiped away, which
     * lets show drop repeats of that ring. A ring with any other id clears the remembered id, so a
     * new call ends the suppression. Payloads that are not rings leave the id untouched.
     */
    private boolean isSameActiveCall() {
        if (this.payloadWrapper.getPayloadType() != PayloadType.USER_RING_TO) {
            return false;
        }
        UserRing userRing = (UserRing) this.payloadWrapper.getPayload();
        if (userRing.getCallId() != this.lastCallId) {
            this.lastCallId = -1L;
            return false;
        }
        return true;
    }

    /**
     * If filling the data or adding the window fails, popupView is reset to null before
     * rethrowing. The next show then creates the view again instead of updating one that was never
     * added.
     */
    private void createView() throws Exception {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.msg_notify_layout, null);
        this.popupView = inflate;
        this.avatarView = (AppCompatImageView) inflate.findViewById(R.id.iv_avatar);
        this.nameView = (AppCompatTextView) this.popupView.findViewById(R.id.tv_name);
        this.contentView = (AppCompatTextView) this.popupView.findViewById(R.id.tv_content);
        this.iconView = (AppCompatImageView) this.popupView.findViewById(R.id.iv_btn);
        this.popupView.setOnTouchListener((view, motionEvent) -> onTouch(view, motionEvent));
        try {
            setData(this.payloadWrapper);
            this.windowManager.addView(this.popupView, this.layoutParams);
        } catch (Exception e) {
            this.popupView = null;
            throw e;
        }
    }

    /**
     * A different window type is chosen from API 26 upward than on older releases. The width is
     * the screen width less 32dp, the height 64dp and the offset 12dp. For example, if dpToPx(32)
     * returns 96 on a 1080px-wide screen, the popup is 984px wide.
     */
    private void initLayoutParams() {
        this.windowManager = (WindowManager) getContext().getApplicationContext().getSystemService("window");
        this.layoutParams = new WindowManager.LayoutParams();
        this.layoutParams.gravity = 53;
        if (Build.VERSION.SDK_INT >= 26) {
            this.layoutParams.type = 2038;
        } else {
            this.layoutParams.type = 2002;
        }
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        layoutParams.format = 1;
        layoutParams.gravity = 48;
        layoutParams.flags = 1320;
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(32);
        this.layoutParams.height = DensityUtils.dpToPx(64);
        this.layoutParams.y = DensityUtils.dpToPx(12);
        this.layoutParams.windowAnimations = R.style.topInOutAnimation;
    }

    /**
     * A busy-ring notification does nothing on tap. An incoming ring is answered with the ring's
     * call id, price, type and free-card flag. Any other payload opens the chat with the sender
     * and posts read_message for that user.
     */
    private void handleContentClick() {
        PayloadType payloadType = this.payloadWrapper.getPayloadType();
        ChatUser user = this.payloadWrapper.getUser();
        if (payloadType != PayloadType.USER_RING_BUSY) {
            if (payloadType != PayloadType.USER_RING_TO) {
                ChatActivity.start(getContext(), user);
                EventBusUtils.postMessage("read_message", user);
                return;
            }
            UserRing userRing = (UserRing) this.payloadWrapper.getPayload();
            answerCall(user.getId(), userRing.getCallId(), userRing.getPrice(), userRing.getType(), userRing.isFreeCard());
        }
    }

    /**
     * Only incoming rings react to a swipe. The call is hung up through the host endpoint when the
     * current user is female and through the guest endpoint otherwise. The call id is then
     * remembered for isSameActiveCall and the payload is posted as save_call_message. Other
     * payload types are simply closed.
     */
    private void handleSwipeDismiss() {
        if (this.payloadWrapper.getPayloadType() == PayloadType.USER_RING_TO) {
            UserRing userRing = (UserRing) this.payloadWrapper.getPayload();
            if (isFemaleUser()) {
                hangupByHost(userRing.getCallId());
            } else {
                hangupByGuest(userRing.getCallId());
            }
            this.lastCallId = userRing.getCallId();
            EventBusUtils.postMessage("save_call_message", this.payloadWrapper);
        }
    }

    // A tap opens the content; a move beyond the slop on both axes dismisses it
    private boolean onTouch(View view, MotionEvent motionEvent) {
        // Only down and up are handled: down records the raw start position, and up compares the
        // raw end position with it.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                return false;
            }
            this.upX = motionEvent.getRawX();
            this.upY = motionEvent.getRawY();
            // Worked example: down at (100, 200) and up at (103, 260) gives dx = 3, under the slop
            // of 5, so it is a tap. Up at (140, 260) has both differences at 5 or more, so it is a
            // swipe. Either way the pending timed dismiss is cancelled before the view is removed.
            if (Math.abs(this.upX - this.downX) < this.touchSlop || Math.abs(this.upY - this.downY) < this.touchSlop) {
                this.handler.removeMessages(this.MSG_DISMISS);
                this.windowManager.removeViewImmediate(this.popupView);
                this.popupView = null;
                this.showing = false;
                handleContentClick();
                return false;
            }
            this.handler.removeMessages(this.MSG_DISMISS);
            this.windowManager.removeViewImmediate(this.popupView);
            this.popupView = null;
            this.showing = false;
            handleSwipeDismiss();
            return false;
        }
        this.downX = (int) motionEvent.getRawX();
        this.downY = (int) motionEvent.getRawY();
        return false;
    }

    private void answerCall(long j, long j2, long j3, String str, boolean z) {
        // Builds the incoming-call data from the sender id and the ring's fields, hands it to
        // CallUtils, then posts answer_call.
        IncomeCallData incomeCallData = new IncomeCallData(9, j, j2, j3, str, z);
        CallUtils.startCall(getContext(), 3, incomeCallData);
        EventBusUtils.postMessage("answer_call");
    }

    private void setData(PayloadWrapper payloadWrapper) throws Exception {
        // The type is read from the field, while the user and payload come from the parameter.
        // show always passes the field itself, so the two agree.
        PayloadType payloadType = this.payloadWrapper.getPayloadType();
        ChatUser user = payloadWrapper.getUser();
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(getContext());
        Integer placeholder = R.mipmap.avatar_placeholder;
        builder.withPlaceholderRes(placeholder);
        builder.withCircleCrop(true);
        builder.build().loadUrl(user.getAvatar(), this.avatarView);
        ImageLoader.ImageLoaderBuilder secondBuilder = new ImageLoader.ImageLoaderBuilder(getContext());
        secondBuilder.withPlaceholderRes(placeholder);
        secondBuilder.withCircleCrop(true);
        secondBuilder.build().loadUrl(user.getAvatar(), this.avatarView);
        this.nameView.setText(user.getName());
        if (payloadType == PayloadType.USER_RING_TO) {
            // Any ring type other than the exact string VIDEO is shown as voice. A null type
            // throws here, and show swallows the exception.
            if (((UserRing) payloadWrapper.getPayload()).getType().equals("VIDEO")) {
                this.contentView.setText(getResources().getString(R.string.msg_notify_video_content));
                this.iconView.setImageResource(R.mipmap.msg_notify_video_icon);
            } else {
                this.contentView.setText(getResources().getString(R.string.msg_notify_voice_content));
                this.iconView.setImageResource(R.mipmap.msg_notify_voice_icon);
            }
            this.iconView.setVisibility(0);
        } else if (payloadType == PayloadType.USER_RING_BUSY) {
            this.contentView.setText(getResources().getString(R.string.call_you));
            this.iconView.setVisibility(8);
        } else {
            if (payloadType == PayloadType.USER_VIDEO) {
                this.contentView.setText(getResources().getString(R.string.chat_tag_video));
            } else if (payloadType == PayloadType.USER_AUDIO) {
                this.contentView.setText(getResources().getString(R.string.chat_tag_voice));
            } else if (payloadType == PayloadType.USER_IMG) {
                this.contentView.setText(getResources().getString(R.string.chat_tag_image));
            } else if (payloadType == PayloadType.USER_GIFT) {
                this.contentView.setText(getResources().getString(R.string.chat_tag_gift));
            } else if (payloadType == PayloadType.USER_TEXT) {
                UserText userText = (UserText) payloadWrapper.getPayload();
                String translateText = userText.getTranslateText();
                // The translated text is used when present; the original text is the fallback when
                // the translation is null or empty.
                if (TextUtils.isEmpty(translateText)) {
                    translateText = userText.getText();
                }
                this.contentView.setText(translateText);
            }
            // Types not matched above keep whatever content text the view already holds, but they
            // still get the text icon.
            this.iconView.setImageResource(R.mipmap.msg_notify_txt_icon);
            this.iconView.setVisibility(0);
        }
    }

    public MsgNotifyDialog(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initLayoutParams();
    }

    /**
     * Posts the dismiss instead of removing the view directly, so removal runs on the handler's
     * looper and is skipped if the view is already gone.
     */
    public void dismiss() {
        this.handler.sendEmptyMessage(this.MSG_DISMISS);
    }

    public void hangupByGuest(long j) {
        CallParam callParam = new CallParam(j);
        // The request is queued asynchronously, and its outcome is only logged; the same holds for
        // hangupByHost.
        ApiClient.createService(CallApi.class).guestHangUp(callParam).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onFailed(String str) {
                LogUtils.e(MsgNotifyDialog.this.TAG, "hangupByGuest failed");
            }

            @Override
            public void onSucceed(ApiResponse apiResponse) {
                LogUtils.d(MsgNotifyDialog.this.TAG, "hangupByGuest successfully");
            }
        });
    }

    public void hangupByHost(long j) {
        CallParam callParam = new CallParam(j);
        ApiClient.createService(CallApi.class).hostHangUp(callParam).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onFailed(String str) {
                LogUtils.e(MsgNotifyDialog.this.TAG, "hangupByHost failed");
            }

            @Override
            public void onSucceed(ApiResponse apiResponse) {
                LogUtils.d(MsgNotifyDialog.this.TAG, "hangupByHost successfully");
            }
        });
    }

    protected boolean isFemaleUser() {
        User user = UserManager.getInstance().getUser();
        // Returns false when UserManager has no user or the gender is anything other than exactly
        // "female".
        return user != null && "female".equals(user.getGender());
    }

    public boolean isShowing() {
        return this.showing;
    }

    public void show(PayloadWrapper payloadWrapper) {
        // Without overlay permission, nothing is shown or scheduled.
        if (!PermissionUtils.checkOverlayPermission(getContext(), false)) {
            return;
        }
        // Exceptions anywhere in this block are swallowed, so showing and the timer are set only
        // when the popup was actually created or refreshed.
        try {
            // Stored before the check, because isSameActiveCall reads the field.
            this.payloadWrapper = payloadWrapper;
            if (isSameActiveCall()) {
                return;
            }
            // The first payload creates and adds the window. Later payloads while it is up refresh
            // the content and cancel the old timer, so the five-second countdown restarts. For
            // example, messages at t=0 and t=3s keep the popup until t=8s.
            if (this.popupView == null) {
                createView();
            } else {
                setData(payloadWrapper);
                this.handler.removeMessages(this.MSG_DISMISS);
            }
            this.showing = true;
            this.handler.sendEmptyMessageDelayed(this.MSG_DISMISS, 5000L);
        } catch (Exception unused) {
        }
    }
}
