/*
 * Drives the host's own profile tab: it shows the name, ID, avatar, follow, fan and moment counts
 * and the wallet total, and routes taps to other screens or dialogs. initData creates the view
 * models, initViews binds the views, and loadData reads the current user. observeData needs that
 * user and runs on every onResume and RefreshEvent to fetch income and user info. updateUserInfo
 * stores the audit flag and pushes the info into UserManager and MomentCountLiveData, whose
 * observer updates the moment count. The fragment is also the share SDK's PlatformActionListener,
 * and its callbacks close the loading indicator opened for most share targets.
 */
package com.mt.hook.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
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
import com.mt.hook.api.ApiClient;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.data.model.HostTotalIncome;
import com.mt.hook.data.model.MomentCountLiveData;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.UserHost;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.event.message.RefreshEvent;
import com.mt.hook.repository.AppConfsRepo;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.PageRouter;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.dynamic.activity.MineFeedActivity;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.mine.activity.FollowAndFansActivity;
import com.mt.hook.ui.mine.activity.HostEditProfileActivity;
import com.mt.hook.ui.mine.activity.SettingActivity;
import com.mt.hook.ui.mine.activity.WorkbenchActivity;
import com.mt.hook.ui.rank.activity.RankActivity;
import com.mt.hook.ui.wallet.WalletActivity;
import com.mt.hook.ui.widget.HostAuditDialog;
import com.mt.hook.ui.widget.MineView;
import com.mt.hook.ui.widget.ShareDialog;
import com.mt.hook.ui.widget.dialog.SearchDialog;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.ClipboardUtil;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.ShareUtils;
import com.mt.hook.utils.SpUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.HostViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HostMineFragment extends BaseFragment implements PlatformActionListener {

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_id)
    AppCompatTextView tvId;
    @BindView(R.id.tv_follow)
    AppCompatTextView tvFollow;
    @BindView(R.id.tv_fans)
    AppCompatTextView tvFans;
    @BindView(R.id.follow)
    AppCompatTextView follow;
    @BindView(R.id.fans)
    AppCompatTextView fans;
    @BindView(R.id.tv_moment)
    AppCompatTextView tvMoment;

    @BindView(R.id.rl_workbench)
    RelativeLayout rlWorkbench;
    @BindView(R.id.rl_wallet)
    RelativeLayout rlWallet;

    @BindView(R.id.tv_wallet_total)
    AppCompatTextView tvWalletTotal;

    @BindView(R.id.share_view)
    MineView shareView;
    @BindView(R.id.edt_info_view)
    MineView edtInfoView;
    @BindView(R.id.account_info_view)
    MineView accountInfoView;
    @BindView(R.id.ranking_view)
    MineView rankingView;
    @BindView(R.id.set_view)
    MineView setView;
    @BindView(R.id.task_view)
    MineView taskView;
    @BindView(R.id.search_view)
    MineView searchView;


    /**
     * Latest user info from the server; it is null until the first successful response and is
     * passed as is to SettingActivity.
     */
    private UserViewModel userViewModel;
    private HostViewModel hostViewModel;
    private UserInfo userInfo;
    /**
     * Read from UserManager in loadData; observeData and several click branches use its uid and
     * status fields.
     */
    private User user;

    /**
     * Media permissions checked before the share dialog opens, looked up once when the fragment is
     * constructed.
     */
    private String[] mediaPermissions = PermissionChecker.getMediaPermission();

    private void showMomentCount(Integer momentCount) {
        // Concatenation with an empty string turns the Integer into text, so a null count would
        // show as the word null.
        tvMoment.setText("" + momentCount);
    }

    /**
     * The parameter is a menu code from ShareDialog, not a colour. Codes 1, 3, 4 and 5 show
     * loading because they pass this fragment as listener, and its callbacks hide the indicator.
     * Code 2 passes no listener, so it shows no loading. Code 6 copies the site link and shows a
     * toast. Any other code does nothing.
     */
    private void handleMenuAction(int color) {
        switch (color) {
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
                ClipboardUtil.copyText(getContext(), "link", "https://www.streamapp.example/");
                ToastUtils.showToast(getContext(), R.string.copy_to_clipboard);
                break;
        }
    }

    public static HostMineFragment newInstance() {
        // The arguments bundle stays empty; the fragment reads the user from UserManager instead
        // of taking parameters.
        Bundle args = new Bundle();
        HostMineFragment fragment = new HostMineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showAuditDialog() {
        // Shown by the click handlers in place of the profile, follow and fan screens while the
        // user's status is not PASS.
        HostAuditDialog dialog = new HostAuditDialog();
        dialog.show(getChildFragmentManager(), "audit_dialog");
    }

    private void showShareDialog() {
        // The dialog reports the chosen share target as a code that handleMenuAction maps to a
        // platform.
        ShareDialog shareDialog = new ShareDialog(color -> handleMenuAction(color));
        shareDialog.show(getChildFragmentManager(), "share_dialog");
    }

    private void observeData() {
        // Without a user from loadData, nothing is requested and the previously shown values stay.
        if (user == null) return;
        hostViewModel.getTotalIncome().observe(this, apiResponse -> updateTotalIncome(apiResponse));
        userViewModel.getUserInfo(user.getUid()).observe(this, apiResponse -> updateUserInfo(apiResponse));
    }

    private void updateTotalIncome(ApiResponse<HostTotalIncome> response) {
        // A failed response leaves the last shown total in place.
        if (response.isOk()) {
            HostTotalIncome totalIncome = response.getData();
            tvWalletTotal.setText("" + totalIncome.getTotal());
        }
    }

    private void updateUserInfo(ApiResponse<UserInfo> response) {
        // Failed responses are ignored, so userInfo and the views keep their earlier values.
        if (!response.isOk()) return;
        userInfo = response.getData();
        UserBase userBase = userInfo.getUserBase();
        tvName.setText(userBase.getName());
        tvFollow.setText("" + userInfo.getFollowCount());
        tvFans.setText("" + userInfo.getFansCount());
        tvId.setText("ID:" + userBase.getShortId());

        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(getContext());
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder.withErrorRes(R.mipmap.avatar_placeholder);
        builder.withCircleCrop(true);
        builder.build().loadUrl(userBase.getAvatar(), ivAvatar);

        UserHost userHost = userInfo.getUserHost();
        if (userHost != null) {
            // A PASS status stores show_audit as false; any other status, including null, stores
            // true.
            boolean auditResult = "PASS".equals(userHost.getStatus());
            SpUtils.getDefault().putBoolean("show_audit", !auditResult);
            // UserManager and the moment count are updated only when host data is present. Setting
            // the count fires the observer registered in initData, which rewrites tvMoment.
            UserManager.getInstance().update(userInfo);
            UserManager.getInstance().updateTitle(userHost.getTitle());
            MomentCountLiveData.getInstance().setCount(userHost.getMomentDetail());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_host_mine_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        hostViewModel = ViewModelProviders.of(this).get(HostViewModel.class);
        MomentCountLiveData.getInstance().observe(this, integer -> showMomentCount(integer));
    }

    @Override
    protected void initViews(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        tvName.setTypeface(HookApplication.dinTypeface);
        tvFollow.setTypeface(HookApplication.gilroyTypeface);
        tvFans.setTypeface(HookApplication.gilroyTypeface);
        tvWalletTotal.setTypeface(HookApplication.gilroyTypeface);
        tvMoment.setTypeface(HookApplication.gilroyTypeface);

        // The search entry appears only when the debug_search preference is true, and the task
        // entry only when the app config enables host tasks.
        boolean enableSearch = SpUtils.getDefault().getBoolean("debug_search", false);
        searchView.setVisibility(enableSearch ? View.VISIBLE: View.GONE);
        taskView.setVisibility(new AppConfsRepo().getConfs().isHostTask() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void loadData() {
        // Only caches the user here; the data itself is fetched by observeData from onResume and
        // RefreshEvent.
        user = UserManager.getInstance().getUser();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Each share callback posts to the main handler, so hideLoading and the toast run on the
        // UI thread whichever thread the SDK calls from.
        HookApplication.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                ToastUtils.showToast(getContext(), getContext().getResources().getString(R.string.share_cancel));
            }
        });
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        HookApplication.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                ToastUtils.showToast(getContext(), getContext().getResources().getString(R.string.share_succeed));
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        HookApplication.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                ToastUtils.showToast(getContext(), getContext().getResources().getString(R.string.share_failed));
            }
        });
    }

    @OnClick({R.id.iv_avatar, R.id.moment, R.id.tv_moment, R.id.follow, R.id.tv_follow, R.id.fans, R.id.tv_fans,
            R.id.rl_workbench, R.id.rl_wallet, R.id.share_view, R.id.edt_info_view, R.id.ranking_view,
            R.id.set_view, R.id.search_view, R.id.task_view})
    public void onClick(View view) {
        // Taps that come too fast after the previous one return early, so a single tap opens a
        // single screen.
        if (ClickUtils.isFastClick(view)) return;
        // Status comes from UserManager's current user, not from the user field cached in
        // loadData.
        String status = UserManager.getInstance().getUser().getStatus();
        switch (view.getId()) {
            case R.id.iv_avatar:
                // For a non-PASS status, the break inside the if leaves the switch, so the audit
                // dialog opens instead of the detail screen.
                if (!status.equals("PASS")) {
                    showAuditDialog();
                    break;
                }
                AnchorDetailActivity.launch(getContext(), user.getUid());
                break;
            case R.id.moment:
            case R.id.tv_moment:
                MineFeedActivity.start(getContext());
                break;
            case R.id.follow:
            case R.id.tv_follow:
                if (!status.equals("PASS")) {
                    showAuditDialog();
                    break;
                }
                FollowAndFansActivity.start(getContext(), false, user.getUid());
                break;
            case R.id.fans:
            case R.id.tv_fans:
                if (!status.equals("PASS")) {
                    showAuditDialog();
                    break;
                }
                FollowAndFansActivity.start(getContext(), true, user.getUid());
                break;
            case R.id.rl_workbench:
                // The flag is true only when infoStatus is NONE or INFO_SUCCESS and status is not
                // REJECT. For example, INFO_SUCCESS with PASS gives true, while INFO_SUCCESS with
                // REJECT gives false.
                WorkbenchActivity.launch(getContext(), ("NONE".equals(user.getInfoStatus()) ||
                        "INFO_SUCCESS".equals(user.getInfoStatus())) && !user.getStatus().equals("REJECT"));
                break;
            case R.id.rl_wallet:
                WalletActivity.start(getContext());
                break;
            case R.id.share_view:
                // Without the media permissions, it requests them with request code 1 and does not
                // open the share dialog on this tap.
                if (PermissionUtils.hasPermissions(getContext(), mediaPermissions)) {
                    showShareDialog();
                } else {
                    PermissionUtils.requestPermissions(this, mediaPermissions, 1);
                }
                break;
            case R.id.edt_info_view:
                // Same pattern as the workbench flag, with WORK_SUCCESS in place of INFO_SUCCESS:
                // true for WORK_SUCCESS or NONE unless the status is REJECT.
                HostEditProfileActivity.start(getContext(), ("WORK_SUCCESS".equals(user.getInfoStatus()) || "NONE"
                        .equals(user.getInfoStatus())) && !user.getStatus().equals("REJECT"));
                break;
            case R.id.ranking_view:
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.RANK_BEST);
                RankActivity.start(getContext());
                break;
            case R.id.set_view:
                // userInfo is still null if no user info response has succeeded yet.
                SettingActivity.start(getContext(), userInfo);
                break;
            case R.id.search_view:
                SearchDialog searchDialog = new SearchDialog();
                searchDialog.show(getChildFragmentManager(), "search_dialog");
                break;
            case R.id.task_view:
                String url = ApiClient.resolve("https://streamapp.example/activity/host-task/index.html");
                PageRouter.openWebView(requireContext(), url, "");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches income and user info each time the fragment resumes.
        observeData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshEvent event) {
        observeData();
    }
}
