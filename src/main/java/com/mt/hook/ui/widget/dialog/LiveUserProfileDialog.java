/*
 * Shows a bottom-sheet profile card for the user id passed in the arguments. initView styles three
 * text views and asks UserViewModel for the user's info; the LiveData answer is stored in userInfo
 * and drawn by bindUserInfo. Clicks on home, chat, follow and report are ignored until that info
 * has arrived. Home and chat start another screen and close the card, follow asks
 * RelationViewModel to follow the user, and report opens a ReportDialog. Whether the user counts
 * as a host, judged by a non-null host record, decides the VIP, level and age styling.
 */
package com.mt.hook.ui.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.mt.hook.HookApplication;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.Country;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.home.activity.GuestDetailActivity;
import com.mt.hook.ui.message.activity.ChatActivity;
import com.mt.hook.ui.widget.CountryView;
import com.mt.hook.ui.widget.ReportDialog;
import com.mt.hook.utils.AppSession;
import com.mt.hook.utils.CountryManager;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.RelationViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

/**
 * 用户资料Dialog
 */
public class LiveUserProfileDialog extends BaseDialog {

    @BindView(R.id.iv_avatar)
    AppCompatImageView mIvAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView mTvName;
    @BindView(R.id.iv_vip)
    AppCompatImageView mIvVip;
    @BindView(R.id.iv_level)
    AppCompatImageView mIvLevel;
    @BindView(R.id.tv_age)
    AppCompatTextView mTvAge;
    @BindView(R.id.country_view)
    CountryView mCountryView;
    @BindView(R.id.info_container)
    LinearLayoutCompat mInfoContainer;
    @BindView(R.id.tv_home)
    AppCompatTextView mTvHome;
    @BindView(R.id.tv_chat)
    AppCompatTextView mTvChat;
    @BindView(R.id.fl_chat)
    FrameLayout mFlChat;
    @BindView(R.id.fl_home)
    FrameLayout mFlHome;
    @BindView(R.id.tv_report)
    AppCompatTextView mTvReport;
    @BindView(R.id.iv_follow)
    AppCompatImageView mIvFollow;

    private UserViewModel userViewModel;
    private RelationViewModel relationViewModel;
    /**
     * Null until the first successful load; onClick and the helpers it calls rely on it being set.
     */
    private UserInfo userInfo;
    /**
     * Read from the "tid" argument; stays 0 when no arguments are set.
     */
    private long targetUserId;

    /**
     * Valid only once userInfo has loaded; a user with a host record counts as a host.
     */
    private boolean isHost() {
        return userInfo.getUserHost() != null;
    }

    /**
     * Builds the chat partner from the loaded base info; prepareChat on the shared session runs
     * before the chat screen starts.
     */
    private void openChat() {
        AppSession.getInstance().prepareChat();
        ChatUser chatUser = new ChatUser();
        UserBase userBase = userInfo.getUserBase();
        chatUser.setId(userBase.getUid());
        chatUser.setName(userBase.getName());
        chatUser.setAvatar(userBase.getAvatar());
        ChatActivity.start(getContext(), chatUser);
    }

    private void openProfile() {
        // isFemaleUser decides which detail screen opens for the same uid.
        if (isFemaleUser()) {
            GuestDetailActivity.start(getContext(), userInfo.getUserBase().getUid());
        } else {
            AnchorDetailActivity.launch(getContext(), userInfo.getUserBase().getUid());
        }

    }

    private void onUserInfoLoaded(ApiResponse apiResponse) {
        // A failed response leaves userInfo null and the card unfilled, so clicks stay ignored.
        if (apiResponse.isOk()) {
            userInfo = (UserInfo) apiResponse.getData();
            bindUserInfo();
        }
    }

    private void onFollowResult(ApiResponse response) {
        if (response.isOk()) {
            // On success the follow icon is hidden, a toast confirms the follow and a "follow"
            // message is posted through EventBusUtils; a failure changes nothing.
            mIvFollow.setVisibility(View.GONE);
            ToastUtils.showToast(getContext(), R.string.follow_success);
            EventBusUtils.postMessage("follow");
        }
    }

    private void loadUserInfo() {
        // Observing with this dialog as owner drops the result if the dialog is destroyed first.
        userViewModel.getUserInfo(targetUserId)
                .observe(this, apiResponse -> onUserInfoLoaded(apiResponse));
    }

    public static LiveUserProfileDialog newInstance(long userId) {
        Bundle args = new Bundle();
        LiveUserProfileDialog fragment = new LiveUserProfileDialog();
        args.putLong("tid", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_user_profile_dialog_layout;
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            targetUserId = arguments.getLong("tid");
        }
        // Both view models are scoped to this dialog, so they live as long as it does.
        userViewModel = ViewModelProviders.of(this)
                .get(UserViewModel.class);
        relationViewModel = ViewModelProviders.of(this)
                .get(RelationViewModel.class);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mTvName.setTypeface(HookApplication.gilroyTypeface);
        mTvChat.setTypeface(HookApplication.gilroyTypeface);
        mTvHome.setTypeface(HookApplication.gilroyTypeface);

        // The request starts only once the views exist, because its answer writes into them.
        loadUserInfo();
    }

    private void follow() {
        relationViewModel.setFollowState(targetUserId, true)
                .observe(this, apiResponse -> onFollowResult(apiResponse));
    }

    private void showCountry(String country) {
        CountryManager countryManager = new CountryManager();
        // The lookup uses the user's country value; no match hides the country view rather than
        // showing it empty.
        Country countryObj = countryManager.getCountry(country);
        if (countryObj != null) {
            mCountryView.setFlag(countryObj.getFlag());
            mCountryView.setCountry(countryObj.getFullName());

            mCountryView.setVisibility(View.VISIBLE);
            mCountryView.setBackground(getResources().getDrawable(R.drawable.blue_gradient_radius_bg));
        } else {
            mCountryView.setVisibility(View.GONE);
        }
    }

    private void bindUserInfo() {
        UserBase userBase = userInfo.getUserBase();

        ImageLoader.ImageLoaderBuilder loaderBuilder = new ImageLoader.ImageLoaderBuilder(getContext());
        loaderBuilder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        loaderBuilder.withCircleCrop(true);
        loaderBuilder.build().loadUrl(userBase.getAvatar(), mIvAvatar);

        mTvName.setText(userBase.getName());

        // Example: a host who is also VIP still shows no VIP badge, while a non-host VIP shows it.
        mIvVip.setVisibility(!isHost() && userBase.isVip() ?
                View.VISIBLE : View.GONE);

        mIvLevel.setVisibility(isHost() ? View.GONE : View.VISIBLE);

        // Non-hosts get a level icon and the blue age chip with the man_age icon; hosts get the
        // home_age style instead.
        if (!isHost()) {
            ImageLoader.ImageLoaderBuilder levelBuilder = new ImageLoader.ImageLoaderBuilder(getContext());
            levelBuilder.build().loadUrl(userBase.getLevelIcon(), mIvLevel);
            mTvAge.setBackgroundResource(R.drawable.blue4091ff_radius_16_bg);
            mTvAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.man_age, 0, 0, 0);
        } else {
            mTvAge.setBackgroundResource(R.drawable.home_age_bg);
            mTvAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_age, 0, 0, 0);
        }
        // Appending an empty string turns the age into text, so setText shows the number instead
        // of treating it as a resource id.
        mTvAge.setText(userBase.getAge() + "");

        // The follow icon shows only when the relation says the user is not yet followed.
        mIvFollow.setVisibility(userInfo.getRelation().follow() ? View.GONE : View.VISIBLE);
        showCountry(userBase.getCountry());
    }

    private void showReportDialog() {
        ReportDialog reportDialog = ReportDialog.newInstance(targetUserId, "live");
        // Shown through the child fragment manager, so the report dialog belongs to this dialog.
        reportDialog.show(getChildFragmentManager(), "report_dialog");
    }

    @OnClick
    public void onClick(View v) {
        // Until userInfo loads, every handled view does nothing.
        if (userInfo == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.fl_home:
                openProfile();
                // Home and chat close the card after starting the next screen; follow and report
                // keep it open.
                dismissAllowingStateLoss();
                break;
            case R.id.fl_chat:
                openChat();
                dismissAllowingStateLoss();
                break;
            case R.id.iv_follow:
                follow();
                break;
            case R.id.tv_report:
                showReportDialog();
                break;
        }
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isBottomSheet() {
        return true;
    }
}
