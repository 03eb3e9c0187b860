/*
 * Shows the signed-in user's profile page: name, ID, avatar, VIP and level badges, follow and fan
 * counts, and jewel balance, plus entries that open other screens or dialogs. initViews binds the
 * layout and applies fonts and preference flags. initData creates the UserViewModel and the
 * AccountInfoDialog and registers on EventBus; onResume and onClick use both of these, so initData
 * must have run first. Each onResume reads the current user from UserManager and, if there is one,
 * observes that user's profile; a successful result fills the views and is written back to
 * UserManager. EventBus events re-run that observation or refresh the jewel count, while share
 * results come back through the PlatformActionListener callbacks, which post their UI work to the
 * main handler.
 */
package com.mt.hook.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.luck.picture.lib.permissions.PermissionChecker;
import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.event.GoldChangedEvent;
import com.mt.hook.event.message.UserRefreshEvent;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.cards.activity.CallCardsActivity;
import com.mt.hook.ui.login.activity.LoginActivity;
import com.mt.hook.ui.mine.activity.FollowAndFansActivity;
import com.mt.hook.ui.mine.activity.PersonalInfoActivity;
import com.mt.hook.ui.mine.activity.SettingActivity;
import com.mt.hook.ui.mine.level.LevelActivity;
import com.mt.hook.ui.recharge.activity.RechargeActivity;
import com.mt.hook.ui.vip.activity.PermanentVipActivity;
import com.mt.hook.ui.vip.activity.VipActivity;
import com.mt.hook.ui.widget.AccountInfoDialog;
import com.mt.hook.ui.widget.MineItemView;
import com.mt.hook.ui.widget.ShareDialog;
import com.mt.hook.ui.widget.dialog.SearchDialog;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.ClipboardUtil;
import com.mt.hook.utils.NumberFormatUtils;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.ShareUtils;
import com.mt.hook.utils.SpUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements PlatformActionListener {
    /**
     * Injected by ButterKnife.bind in initViews; each of these fields is null until that call
     * returns.
     */
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.iv_vip)
    AppCompatImageView ivVip;
    @BindView(R.id.iv_level)
    AppCompatImageView ivLevel;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_id)
    AppCompatTextView tvId;
    @BindView(R.id.tv_follow)
    AppCompatTextView tvFollow;
    @BindView(R.id.tv_fans)
    AppCompatTextView tvFans;
    @BindView(R.id.tv_total_amount)
    AppCompatTextView tvTotalAmount;
    @BindView(R.id.tv_sign_in)
    AppCompatTextView tvSignIn;
    @BindView(R.id.coins_view)
    MineItemView coinsView;
    @BindView(R.id.vip_view)
    MineItemView vipView;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.call_card_view)
    MineItemView callCardView;
    @BindView(R.id.account_view)
    MineItemView accountView;
    @BindView(R.id.upgrade_view)
    MineItemView upgradeView;
    @BindView(R.id.search_view)
    MineItemView searchView;
    @BindView(R.id.share_view)
    MineItemView shareView;
    @BindView(R.id.setting_view)
    MineItemView settingView;

    /**
     * user is re-read from UserManager on each onResume. userInfo is set only by a successful
     * profile response, so it stays null until one arrives, and onClick checks it before opening
     * the profile or VIP screens.
     */
    private User user;
    private UserInfo userInfo;

    private UserViewModel userViewModel;

    /**
     * Computed once when the fragment is constructed, then checked each time the share entry is
     * tapped.
     */
    private String[] mediaPermissions = PermissionChecker.getMediaPermission();

    /**
     * Attaches an empty Bundle, so getArguments() returns non-null even though no arguments are
     * passed.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View v) {
        // Must come first, because every @BindView field used below is null until bind returns.
        unbinder = ButterKnife.bind(this, v);
        tvName.setTypeface(HookApplication.dinTypeface);
        tvFollow.setTypeface(HookApplication.gilroyTypeface);
        tvFans.setTypeface(HookApplication.gilroyTypeface);
        tvTotalAmount.setTypeface(HookApplication.gilroyTypeface);
        tvSignIn.setTypeface(HookApplication.gilroyTypeface);

        // The visitor flag is read once here for accountView, but again on every onResume for
        // tvSignIn. So only the sign-in button follows a change to the flag while the fragment is
        // alive.
        boolean isVisitor = SpUtils.getDefault().getBoolean("login_visitor", false);
        accountView.setVisibility(isVisitor ? View.VISIBLE : View.GONE);

        // The preference defaults to false, so the search entry stays hidden unless it was set.
        boolean visible = SpUtils.getDefault().getBoolean("debug_search", false);
        searchView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.rl_avatar, R.id.ll_follow, R.id.ll_fans, R.id.coins_view, R.id.vip_view, R.id.account_view,
            R.id.call_card_view, R.id.upgrade_view, R.id.search_view, R.id.share_view, R.id.setting_view,
            R.id.tv_sign_in})
    public void onClick(View v) {
        // Fast repeated taps are discarded before any branch runs.
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_avatar:
                // The profile editor needs a loaded profile; before the first successful response
                // this tap does nothing.
                if (userInfo == null) {
                    return;
                }
                PersonalInfoActivity.start(getActivity());
                break;
            case R.id.ll_follow:
                // Both lists open with the user's uid. The flag is false for the follow entry and
                // true for the fans entry, and nothing opens while no user is loaded.
                if (user != null) {
                    FollowAndFansActivity.start(getContext(), false, user.getUid());
                }
                break;
            case R.id.ll_fans:
                if (user != null) {
                    FollowAndFansActivity.start(getContext(), true, user.getUid());
                }
                break;
            case R.id.coins_view:
                RechargeActivity.start(getContext());
                break;
            case R.id.vip_view:
                if (userInfo != null) {
                    // A missing UserBase counts as expiry 0, which always takes the VipActivity
                    // branch.
                    long vipExpire = userInfo.getUserBase() != null ? userInfo.getUserBase().getVipExpirse() : 0;
                    // an expiry this far in the future marks a permanent VIP
                    if (vipExpire > 2461420800000L) {
                        PermanentVipActivity.start(getContext());
                    } else {
                        VipActivity.start(getContext());
                    }
                } else {
                    // No loaded profile is reported to the user as a network error.
                    ToastUtils.showToast(getContext(), getContext().getResources().getString(R.string.network_error));
                }
                break;
            case R.id.account_view:
                AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.ACCOUNT_ID);
                // Reuses the single dialog made in initData, whose account details are refreshed
                // on each onResume that finds a user.
                accountInfoDialog.show(getChildFragmentManager(), "account_info_dialog");
                break;
            case R.id.call_card_view:
                CallCardsActivity.start(getContext());
                break;
            case R.id.upgrade_view:
                LevelActivity.start(getContext());
                break;
            case R.id.search_view:
                showSearchDialog();
                break;
            case R.id.share_view:
                // Without the media permissions this tap only requests them with request code 1;
                // the share dialog is not opened by it.
                if (PermissionUtils.hasPermissions(getContext(), mediaPermissions)) {
                    showShareDialog();
                } else {
                    PermissionUtils.requestPermissions(this, mediaPermissions, 1);
                }
                break;
            case R.id.setting_view:
                SettingActivity.start(getContext(), userInfo);
                break;
            case R.id.tv_sign_in:
                AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.LOGIN_LOGIN);
                LoginActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * Created in initData and used by both onClick and onResume.
     */
    private AccountInfoDialog accountInfoDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Scoping the view model to this fragment keeps one UserViewModel across configuration
        // changes for as long as the fragment lives.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        accountInfoDialog = new AccountInfoDialog();

        // Paired with unregister in onDestroy; the two @Subscribe methods receive events only in
        // between.
        EventBus.getDefault().register(this);
    }

    /**
     * Left empty because the profile is fetched from onResume instead, each time the page returns
     * to the foreground.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume picks up a login or an account change made on another screen.
        user = UserManager.getInstance().getUser();
        if (user != null) {
            Config.lastSyncTime = user.getUid();
            accountInfoDialog.setAccountInfo(user.getShortId(), user.getPwd());
            // observeUser runs on every resume that finds a user, and also on each
            // UserRefreshEvent.
            observeUser();
        }
        boolean isVisitor = SpUtils.getDefault().getBoolean("login_visitor", false);
        // With no user, the counts and name keep whatever they showed before; only the sign-in
        // button's visibility is updated.
        tvSignIn.setVisibility(isVisitor ? View.VISIBLE : View.GONE);
    }

    private void observeUser() {
        // Passing the fragment as lifecycle owner ties this observer to the fragment's lifecycle.
        userViewModel.getUserInfo(user.getUid()).observe(this, apiResponse -> {
            // Responses that are not ok are ignored, leaving userInfo and the views as they were.
            if(apiResponse.isOk()){
                userInfo = apiResponse.getData();
                // Counts go through NumberFormatUtils, while the jewel total is shown as the raw
                // number by string concatenation.
                tvFans.setText(NumberFormatUtils.formatNumber(userInfo.getFansCount()));
                tvFollow.setText(NumberFormatUtils.formatNumber(userInfo.getFollowCount()));
                tvTotalAmount.setText("" + userInfo.getJewel());
                UserBase userBase = userInfo.getUserBase();
                // Name, ID, avatar and badges refresh only when a UserBase is present. The level
                // is pushed to UserManager before update stores the whole profile.
                if(userBase != null){
                    bindUser(userBase);
                    UserManager.getInstance().updateLevel(userBase.getLevel());
                }
                UserManager.getInstance().update(userInfo);
            }
        });
    }
    /**
     * The avatar is circle-cropped, with the placeholder used both while loading and on error; the
     * level icon uses the loader's defaults. ivLevel is made visible whatever URL the level icon
     * has.
     */
    private void bindUser(UserBase userBase) {
        tvName.setText(userBase.getName());
        tvId.setText("ID:" + userBase.getShortId());
        new ImageLoader.ImageLoaderBuilder(getContext())
                .withErrorRes(R.mipmap.avatar_placeholder)
                .withPlaceholderRes(R.mipmap.avatar_placeholder)
                .withCircleCrop(true)
                .build()
                .loadUrl(userBase.getAvatar(), ivAvatar);
        ivVip.setVisibility(userBase.isVip() ? View.VISIBLE : View.GONE);
        new ImageLoader.ImageLoaderBuilder(getContext())
                .build()
                .loadUrl(userBase.getLevelIcon(), ivLevel);
        ivLevel.setVisibility(View.VISIBLE);
    }

    /**
     * Each share callback posts to HookApplication.mainHandler, so hideLoading and the toast run
     * on the main thread whichever thread calls back. Together these callbacks end the loading
     * shown in handleShareOption.
     */
    @Override
    public void onCancel(Platform platform, int i) {
        HookApplication.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                ToastUtils
                        .showToast(getContext(), getContext().getResources().getString(R.string.share_cancel));
            }
        });

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        HookApplication.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                ToastUtils
                        .showToast(getContext(), getContext().getResources().getString(R.string.share_succeed));
            }
        });

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        HookApplication.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                ToastUtils
                        .showToast(getContext(), getContext().getResources().getString(R.string.share_failed));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so observeUser can touch views directly; it uses the user
     * field set by the latest onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(UserRefreshEvent event) {
        observeUser();
    }

    /**
     * Reads the balance from the current user in UserManager rather than from userInfo, so the
     * shown value follows that user object whatever the last profile response held.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshJewel(GoldChangedEvent event) {
        User user = UserManager.getInstance().getUser();
        long jewel = user.getJewel();
        tvTotalAmount.setText("" + jewel);
    }

    private void showShareDialog() {
        // handleShareOption is passed as the callback that receives the id of the chosen option.
        ShareDialog shareDialog = new ShareDialog(this::handleShareOption);
        shareDialog.show(getChildFragmentManager(), "share_dialog");
    }

    private void showSearchDialog() {
        SearchDialog searchDialog = new SearchDialog();
        searchDialog.show(getChildFragmentManager(), "search_dialog");
    }

    /**
     * Only ids 1 to 6 do anything. Options 2 and 6 skip showLoading because they pass no listener,
     * so no callback would ever hide the loading.
     */
    private void handleShareOption(int id) {
        switch (id) {
            case 1:
                showLoading();
                ShareUtils.shareToFacebook(getActivity(), this);
                break;
            case 2:
                ShareUtils.shareToInstagram(getActivity());
                break;
            case 3:
                showLoading();
                ShareUtils.shareToTwitter(getActivity(), this);
                break;
            case 4:
                showLoading();
                ShareUtils.shareToLine(getActivity(), this);
                break;
            case 5:
                showLoading();
                ShareUtils.shareToWhatsApp(getActivity(), this);
                break;
            case 6:
                ClipboardUtil.copyToClipboard(getContext(), "link", "https://www.download.example/");
                ToastUtils.showToast(getContext(), R.string.copy_to_clipboard);
                break;
            default:
        }
    }
}
