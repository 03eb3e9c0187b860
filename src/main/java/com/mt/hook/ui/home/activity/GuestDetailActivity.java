/*
 * Shows another user's profile page for the user id passed in the launch intent. initViewModel
 * reads the intent extras and creates the adapter, the view models and the report dialog.
 * bindViews wires the gift grid and hides the action buttons, and loadData starts two requests
 * whose LiveData results fill the gift grid and the profile. The loaded UserInfo is kept in a
 * field and reused by the online-status, chat and follow handlers. Follow, report and chat taps
 * are gated on the current user's audit status, and scrolling past a threshold switches the header
 * between a transparent style and a white style.
 */
package com.mt.hook.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.Config;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.Country;
import com.mt.hook.data.model.Gift;
import com.mt.hook.data.model.Relation;
import com.mt.hook.data.model.ReportReason;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.event.KeyValue;
import com.mt.hook.event.ValueBox;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.home.adapter.GuestSendGiftsAdapter;
import com.mt.hook.ui.message.activity.ChatActivity;
import com.mt.hook.ui.widget.CountryView;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.GridItemDecoration;
import com.mt.hook.ui.widget.HostAuditDialog;
import com.mt.hook.ui.widget.ReportDialog;
import com.mt.hook.utils.CountryManager;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hook.vm.RelationViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;
import com.youth.banner.Banner;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuestDetailActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_cover)
    AppCompatImageView ivCover;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_report)
    AppCompatTextView ivReport;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_on_line)
    AppCompatTextView tvOnLine;
    @BindView(R.id.tv_about_me)
    AppCompatTextView tvAboutMe;
    @BindView(R.id.iv_level)
    AppCompatImageView ivLevel;
    @BindView(R.id.rv_gifts)
    RecyclerView rvGifts;
    @BindView(R.id.iv_favorites)
    AppCompatImageView ivFavorites;
    @BindView(R.id.tv_chat)
    AppCompatTextView toChat;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.iv_vip)
    AppCompatImageView ivVip;
    @BindView(R.id.country_view)
    CountryView mCountryView;
    private UserViewModel userViewModel;
    private RelationViewModel relationViewModel;
    /**
     * Profile owner's id from the "tid" extra, or 0 when the extra is missing. Every request and
     * the reported-user event use it.
     */
    private long targetUserId;
    private GuestSendGiftsAdapter sendGiftsAdapter;
    private EmptyView emptyView;
    /**
     * Set only by a successful bindUserInfo and null until then, which is why openChat checks for
     * null.
     */
    private UserInfo userInfo;
    /**
     * Comes from the "DATA" extra. When true, the follow, chat and report controls stay hidden
     * even after the profile loads.
     */
    private boolean isReadOnly;

    public static void start(Context context, long tid) {
        GuestDetailActivity.startWithMode(context, tid, false);
    }

    /**
     * @param isReadOnly 只读模式下隐藏关注、聊天和举报按钮
     */
    public static void startWithMode(Context context, long tid, boolean isReadOnly) {
        // initViewModel reads these two extras back under the same keys, so the key strings here
        // and there must stay in step.
        Intent it = new Intent(context, GuestDetailActivity.class);
        it.putExtra("tid", tid);
        it.putExtra("DATA", isReadOnly);
        context.startActivity(it);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guest_detail_layout;
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        scrollView.setOnScrollChangeListener(this);

        StatusBarUtils.applyStatusBarPadding(this, statusBarView);

        // The span count 5 is repeated in the GridItemDecoration below. Both must change together,
        // or spacing is computed for the wrong number of columns.
        rvGifts.setLayoutManager(new GridLayoutManager(this, 5));
        // sendGiftsAdapter must already exist here; it is created in initViewModel.
        sendGiftsAdapter.bindToRecyclerView(rvGifts);
        rvGifts.addItemDecoration(new GridItemDecoration(DensityUtils.dpToPx(11), 5));

        emptyView = new EmptyView(this);
        emptyView.setTitleVisible(false);
        emptyView.setContent(R.string.no_send_gift);

        // All three action controls start hidden and are made visible by a successful
        // bindUserInfo, so they cannot be tapped while userInfo is still null.
        toChat.setVisibility(View.GONE);
        ivReport.setVisibility(View.GONE);
        ivFavorites.setVisibility(View.GONE);
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; refreshEvent receives events only while the
        // activity is registered.
        EventBusUtils.register(this);

        Intent it = getIntent();
        targetUserId = it.getLongExtra("tid", 0L);
        isReadOnly = it.getBooleanExtra("DATA", false);

        sendGiftsAdapter = new GuestSendGiftsAdapter();

        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        relationViewModel = ViewModelProviders.of(this).get(RelationViewModel.class);
        miscViewModel = ViewModelProviders.of(this).get(MiscViewModel.class);

        // 创建举报反馈窗
        reportDialog = new ReportDialog();
        // The dialog is created once and reused. It hands its content, its reason and the isAll
        // flag to submitReport.
        reportDialog.setOnReportSubmitListener(this::submitReport);
    }

    @Override
    protected void loadData() {
        // The only hideLoading in this flow is in the successful branch of bindUserInfo; the gift
        // response never hides the loading indicator.
        showLoading();

        userViewModel.getReceivedGifts(targetUserId).observe(this, stringApiResponse -> loadGifts(stringApiResponse));
        userViewModel.getUserInfo(targetUserId).observe(this, this::bindUserInfo);
    }

    /**
     * A failed response is ignored and leaves the grid as it was. An empty list sets the no-gift
     * EmptyView instead of items.
     */
    private void loadGifts(ApiResponse<List<Gift>> response) {
        if (response.isOk()) {
            List<Gift> data = response.getData();
            if (data.size() == 0) {
                sendGiftsAdapter.setEmptyView(emptyView);
            } else {
                sendGiftsAdapter.setNewData(data);
            }
        }
    }

    /**
     * Maps userInfo's state to label and flags: IDLE gives online, selected and enabled; BUSY
     * gives busy and enabled only; OFF gives offline with neither flag. Any other state leaves
     * tvOnLine unchanged. userInfo must be set before this is called.
     */
    private void updateOnlineStatus() {
        // 设定状态
        String state = userInfo.getState();
        switch (state) {
            case "IDLE":
                tvOnLine.setText(getResources().getString(R.string.online));
                tvOnLine.setSelected(true);
                tvOnLine.setEnabled(true);
                break;
            case "BUSY":
                tvOnLine.setText(getResources().getString(R.string.busy));
                tvOnLine.setSelected(false);
                tvOnLine.setEnabled(true);
                break;
            case "OFF":
                tvOnLine.setText(getResources().getString(R.string.off_line));
                tvOnLine.setSelected(false);
                tvOnLine.setEnabled(false);
                break;
        }
    }

    /**
     * Returns silently before the profile has loaded. Otherwise it copies id, name, avatar and
     * gender into a ChatUser for ChatActivity.
     */
    private void openChat() {
        if (userInfo == null) return;
        UserBase user = userInfo.getUserBase();
        ChatUser target = new ChatUser();
        target.setId(user.getUid());
        target.setName(user.getName());
        target.setAvatar(user.getAvatar());
        target.setGender(user.getGender());
        ChatActivity.start(this, target);
    }

    private void bindUserInfo(ApiResponse response) {
        // 用户资料
        if (response.isOk()) {
            hideLoading();
            // Visibility is set before the fields are filled, so read-only mode keeps all three
            // controls hidden. The favorites button is then adjusted below from the relation.
            ivFavorites.setVisibility(isReadOnly ? View.GONE : View.VISIBLE);
            toChat.setVisibility(isReadOnly ? View.GONE : View.VISIBLE);
            ivReport.setVisibility(isReadOnly ? View.GONE : View.VISIBLE);

            userInfo = (UserInfo) response.getData();
            UserBase user = userInfo.getUserBase();
            // 加载头像
            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this);
            builder.withCenterCrop(true);
            builder.build().loadUrl(userInfo.getUserBase().getAvatar(), ivCover);
            // 名字
            tvName.setText(user.getName());
            updateOnlineStatus();
            // 关于我
            tvAboutMe.setText(userInfo.getUserDetail().getTitle());
            // 等级
            new ImageLoader.ImageLoaderBuilder(this).build().loadUrl(user.getLevelIcon(), ivLevel);
            // 是否关注
            Relation relation = userInfo.getRelation();
            if (relation != null) {
                // The favorites button is shown only when the page is not read-only and the user
                // is not already followed; relation.follow() returning true hides it. With no
                // relation, the visibility set above stands.
                ivFavorites.setVisibility(isReadOnly ? View.GONE : (relation.follow() ? View.GONE : View.VISIBLE));
            }

            // 设置会员图标显示
            ivVip.setVisibility(userInfo.getUserBase().isVip() ? View.VISIBLE : View.GONE);

            CountryManager countryManager = new CountryManager();
            // Looks up the user's country code. An unknown code yields null, and the country view
            // is then hidden.
            Country country = countryManager.getCountry(user.getCountry());
            if (country != null) {
                mCountryView.setFlag(country.getFlag());
                mCountryView.setCountry(country.getFullName());
                mCountryView.setBackground(getResources().getDrawable(R.drawable.blue_gradient_radius_bg));
                mCountryView.setVisibility(View.VISIBLE);
            } else {
                mCountryView.setVisibility(View.GONE);
            }
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    /**
     * After a successful call, visibility follows ivFavorites' selected state from before the
     * request, and that state is then toggled.
     */
    private void onFollowResult(ApiResponse response) {
        if (response.isOk()) {
            ivFavorites.setVisibility(!ivFavorites.isSelected() ? View.GONE : View.VISIBLE);
            ivFavorites.setSelected(!ivFavorites.isSelected());

            AnalyticsManager.getInstance().logEvent(AnalyticsEvent.PARTICULARS_FOLLOW);
            // Uses the toggled state: if the button was unselected before the call, it is now
            // selected and the follow-success message shows.
            showMessage(ivFavorites.isSelected() ? R.string.follow_success : R.string.unfollow, true);
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    private void onReportResult(boolean isAll, ApiResponse response) {
        if (response.isOk()) {
            showMessage(getResources().getString(R.string.report_successful), true);
            // The dialog is dismissed only on success, so a failed report leaves it open for
            // another try.
            reportDialog.dismissAllowingStateLoss();
            // 发送被举报用户的事件
            if (isAll) {
                // Posted only when isAll is true, and carries the reported user's id to any
                // EventBus subscribers.
                EventBus.getDefault().post(new ValueBox(targetUserId));
            }
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_favorites, R.id.iv_report, R.id.tv_chat})
    public void onClick(View v) {
        // Read on every tap, so the check uses the current status. "PASS" is the only status that
        // lets the gated actions through.
        String status = UserManager.getInstance().getUser().getStatus();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_favorites:
                // Follow is gated for every user, whereas report and chat below are gated only
                // when isFemaleUser() is true.
                if (!status.equals("PASS")) {
                    showAuditDialog();
                    return;
                }
                showLoading();
                // Requests the opposite of the current selected state; onFollowResult flips the
                // selected state after success.
                relationViewModel.setFollowState(targetUserId, !ivFavorites.isSelected())
                        .observe(this, this::onFollowResult);
                break;
            case R.id.iv_report:
                if (isFemaleUser() && !"PASS".equals(status)) {
                    showAuditDialog();
                    return;
                }
                showReportDialog(v);
                break;
            case R.id.tv_chat:
                if (isFemaleUser() && !"PASS".equals(status)) {
                    showAuditDialog();
                    return;
                }
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.PARTICULARS_CHAT);
                openChat();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public void setActionBar(@Nullable Toolbar toolbar) {
        StatusBarUtils.makeStatusBarTransparent(this);
        StatusBarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // scrollY is in pixels. At 301 the header switches to white with dark icons; at 300 or
        // less it returns to transparent with white icons. Both branches set every styled
        // property, so switching back restores the header fully.
        if (scrollY > 300) {
            // 修改状态栏背景颜色
            statusBarView.setBackgroundColor(getResources().getColor(R.color.white));
            ivBack.setImageResource(R.mipmap.black_back);
            tvName.setTextColor(getResources().getColor(R.color.fontBlack));
            ivReport.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.host_dynamic_report, 0, 0, 0);
            ivReport.setTextColor(getResources().getColor(R.color.black));
            rlTop.setBackground(getResources().getDrawable(R.drawable.white_bom_radius_bg));
            StatusBarUtils.setWindowLightStatusBar(getWindow(), true);
        } else {
            statusBarView.setBackgroundColor(getResources().getColor(R.color.transparent));
            ivBack.setImageResource(R.mipmap.detail_back_icon);
            tvName.setTextColor(getResources().getColor(R.color.white));
            ivReport.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.report_icon, 0, 0, 0);
            ivReport.setTextColor(getResources().getColor(R.color.white));
            rlTop.setBackground(null);
            StatusBarUtils.setWindowLightStatusBar(getWindow(), false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(KeyValue event) {
        // Finishes only for the "ring_to" key, and only while Config.enableLogging is true; other
        // keys are ignored.
        if ("ring_to".equals(event.getKey())) {
            if (Config.enableLogging) {
                finish();
            }
        }
    }

    /* dialogs */
    private ReportDialog reportDialog;

    private void showAuditDialog() {
        HostAuditDialog dialog = new HostAuditDialog();
        dialog.show(getSupportFragmentManager(), "audit_dialog");
    }

    private void showReportDialog(View v) {
        // The isAdded check stops repeated taps from showing the same dialog fragment twice.
        if (!reportDialog.isAdded()) {
            reportDialog.show(getSupportFragmentManager(), "report_dialog");
        }
    }

    private MiscViewModel miscViewModel;

    private void submitReport(String content, ReportReason reason, boolean isAll) {
        // 确认是否已经选择了举报类型
        if (reason == null) {
            ToastUtils.showToast(this, getResources().getString(R.string.pls_choose_reason));
            // Returning here keeps the dialog open, since only a successful onReportResult
            // dismisses it.
            return;
        }
        // 提交举报
        showLoading();
        // isAll is captured in the lambda so that onReportResult can decide whether to post the
        // reported-user event.
        miscViewModel.reportHost(content, reason, targetUserId, "user", isAll)
                .observe(this, response -> onReportResult(isAll, response));
    }
}
