/*
 * Runs the host's screen during a live broadcast, on top of BaseLiveFragment, which provides the
 * message list, send layout, keyboard helper and emoji panel used here. Buttons open the beauty
 * dialog and chat input, flip the camera, toggle translation and ask LiveHostActivity to confirm
 * leaving. Among incoming payloads, USER_RING_TO closes the chat and send layout and USER_ACTION
 * shows a one-button warning. When onLiveComplete runs, logging is switched off and the activity
 * stops the live for the user.
 */
package com.mt.hook.ui.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.mt.hook.Config;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.UserAction;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.repository.I18nRepo;
import com.mt.hook.ui.call.dialog.BeautySettingDialog;
import com.mt.hook.ui.call.dialog.LiveChatDialog;
import com.mt.hook.ui.live.activity.LiveHostActivity;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hookh.R;

public class LivePushFragment extends BaseLiveFragment {

    private BeautySettingDialog beautyDialog;
    private LiveChatDialog chatDialog;

    @BindView(R.id.iv_message)
    AppCompatImageView mIvMessage;
    @BindView(R.id.iv_beauty)
    AppCompatImageView mIvBeauty;
    @BindView(R.id.iv_camera_change)
    AppCompatImageView mIvCameraChange;
    @BindView(R.id.iv_translate)
    AppCompatImageView mIvTranslate;
    @BindView(R.id.viewstub_ll_send)
    ViewStub mViewstubLlSend;
    @BindView(R.id.live_ll_pub)
    LinearLayoutCompat mLiveLlPub;
    @BindView(R.id.iv_close)
    AppCompatImageView mIvClose;
    @BindView(R.id.status_bar_view)
    View mStatusBarView;
    @BindView(R.id.bom_view)
    View mBomView;

    /**
     * Set only when the hosting activity is a LiveHostActivity.
     */
    private LiveHostActivity hostActivity;

    @OnClick({R.id.iv_message, R.id.iv_beauty, R.id.iv_close, R.id.iv_camera_change, R.id.iv_translate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                //关闭直播
                hostActivity.showLeaveDialog();
                break;
            case R.id.iv_beauty:
                //美颜
                showBeautyDialog();
                break;
            case R.id.iv_message:
                showInput();
                break;
            case R.id.iv_camera_change:
                mIvCameraChange.setSelected(!mIvCameraChange.isSelected());
                hostActivity.restoreBaseView();
                break;
            case R.id.iv_translate:
                mLiveRvPub.setTranslate(toggleTranslate(view));
                break;
        }
    }


    private void showBeautyDialog() {
        // The dialog is created on first use and reused afterwards; isAdded stops a second show
        // while it is still attached.
        if (beautyDialog == null) {
            beautyDialog = new BeautySettingDialog();
        }
        if (!beautyDialog.isAdded()) {
            beautyDialog.show(getChildFragmentManager(), "beauty_dialog");
        }
    }

    @Override
    protected void onOtherMessage(PayloadWrapper wrapper) {
        // The base handling runs first. A null wrapper stops here, and payload types other than
        // the two below are left to the base class.
        super.onOtherMessage(wrapper);
        if (wrapper == null) return;
        PayloadType type = wrapper.getPayloadType();
        switch (type) {
            case USER_RING_TO:
                if (chatDialog != null) {
                    // dismissAllowingStateLoss does not throw if the state is already saved. The
                    // send layout is hidden only if it has been created.
                    chatDialog.dismissAllowingStateLoss();
                }
                if (sendLayout != null) {
                    sendLayout.setVisibility(View.GONE);
                }
                break;
            case USER_ACTION:
                UserAction action = (UserAction) wrapper.getPayload();
                showWarnDialog(action);
                break;
        }
    }

    private void showWarnDialog(UserAction action) {
        String textI18n = action.getTextI18n();
        String value = I18nRepo.getInstance().getResource(textI18n);
        // A non-empty localized string from I18nRepo for the action's textI18n replaces its text;
        // otherwise the action's own text is shown.
        if (!TextUtils.isEmpty(value)) {
            action.setText(value);
        }
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setContent(action.getText());
        dialog.setShowCancel(false);
        dialog.show(getChildFragmentManager(), "warn_dialog");
    }

    @Override
    protected void onKeyboardHidden() {
        if (isDetached()) {
            return;
        }
        // While the emoji panel is up the input stays open even though the keyboard is gone; only
        // without it are input hidden, the root's tap listener removed and the bottom bar
        // restored.
        if (!emojiPanelShown) {
            if (mRootView != null) {
                mRootView.setOnClickListener(null);
            }
            hideInput();
            mRlBom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onKeyboardShown() {
        if (isDetached()) {
            return;
        }
        // While typing, a tap on the root hides the input; onKeyboardHidden removes this listener
        // again.
        mRootView.setOnClickListener(hideInputClickListener);
        mRlBom.setVisibility(View.GONE);
        // If the helper reports the keyboard as not shown (first of the pair false), the emoji
        // panel is closed and its flag reset.
        if (!keyboardHelper.getKeyboardState(activity, activity.getWindow().getDecorView()).first) {
            hideEmojiPanel();
            emojiPanelShown = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_push_layout;
    }

    @Override
    protected void onLiveComplete() {
        // Config.enableLogging is a global flag; it is turned off before the activity stops the
        // live.
        Config.enableLogging = false;
        hostActivity.stopLiveForUser();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (activity instanceof LiveHostActivity) {
            hostActivity = (LiveHostActivity) activity;
        }
        // The signed-in user's uid becomes the anchor id, because on this screen the user is the
        // host.
        anchorId = UserManager.getInstance().getUser().getUid();
    }

    @Override
    protected void initViews(View root) {
        super.initViews(root);
        StatusBarUtils.applyStatusBarPadding(activity,mStatusBarView);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
