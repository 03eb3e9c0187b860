/*
 * Shows one host's profile page. It reads the host id from the launch intent, fetches profile,
 * price, guard rank and moments through activity-scoped view models, and fills the banner, tags,
 * gift row, private photo and video grids, moments list and guard row as each LiveData result
 * arrives. The result callbacks write into views bound in bindViews, and the gift request is
 * chained after the profile result. The scroll listener restyles the top bar past 300 px and pages
 * moments when the bottom is reached. Female viewers get a reduced page: no report, call, say-hi
 * or follow controls, and private media opens as a plain preview instead of the paid flow.
 */
package com.mt.hook.ui.home.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.Country;
import com.mt.hook.data.model.Gift;
import com.mt.hook.data.model.HostPrice;
import com.mt.hook.data.model.IncomeCallData;
import com.mt.hook.data.model.Label;
import com.mt.hook.data.model.Moment;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.Rank;
import com.mt.hook.data.model.ReportReason;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.UserHost;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.data.model.WorkbenchLabel;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.messaging.client.payload.PayloadParser;
import com.mt.hook.event.KeyValue;
import com.mt.hook.event.TimedFlag;
import com.mt.hook.event.ValueBox;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.response.CountryRepo;
import com.mt.hook.repository.I18nRepo;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.home.adapter.AnchorBannerAdapter;
import com.mt.hook.ui.home.adapter.AnchorMomentAdapter;
import com.mt.hook.ui.home.adapter.DetailGiftsAdapter;
import com.mt.hook.ui.home.adapter.DetailPhotoAdapter;
import com.mt.hook.ui.home.adapter.GuardAdapter;
import com.mt.hook.ui.message.activity.ChatActivity;
import com.mt.hook.ui.message.activity.PhotoPreviewActivity;
import com.mt.hook.ui.rank.activity.GuardRankActivity;
import com.mt.hook.ui.widget.AvatarView;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.FlowLayout;
import com.mt.hook.ui.widget.MomentMorePop;
import com.mt.hook.ui.widget.ReportDialog;
import com.mt.hook.utils.AppSession;
import com.mt.hook.utils.CallUtils;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.AnchorViewModel;
import com.mt.hook.vm.CallViewModel;
import com.mt.hook.vm.ChatViewModel;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hook.vm.MomentViewModel;
import com.mt.hook.vm.RelationViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import mqtt.client.event.message.InstantMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播详情
 */
public class AnchorDetailActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener {
    /**
     * Bound by ButterKnife.bind in bindViews and null before it; bindViews sets its height to the
     * screen width, so the banner is square.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.fl_favorites)
    FrameLayout flFavorites;
    @BindView(R.id.iv_avatar)
    AvatarView ivAvatar;
    @BindView(R.id.fl_say_hi)
    FrameLayout flSayHi;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_on_line)
    AppCompatTextView tvOnLine;
    @BindView(R.id.tv_name_top)
    AppCompatTextView tvNameTop;
    /**
     * A text view rather than an image; onScrollChange swaps its left compound drawable and text
     * color to match the top bar style.
     */
    @BindView(R.id.iv_report)
    AppCompatTextView ivReport;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_label)
    AppCompatTextView tvLabel;
    @BindView(R.id.tv_about_me)
    AppCompatTextView tvAboutMe;
    @BindView(R.id.rl_gifts)
    RelativeLayout rlGifts;
    @BindView(R.id.rl_private)
    RelativeLayout rlPrivate;
    @BindView(R.id.rl_about_me)
    RelativeLayout rlAboutMe;
    @BindView(R.id.fl_label)
    FlowLayout flLabel;
    @BindView(R.id.tv_gifts)
    AppCompatTextView tvGifts;
    @BindView(R.id.rv_gifts)
    RecyclerView rvGifts;
    @BindView(R.id.tv_photo)
    AppCompatTextView tvPhoto;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_video)
    AppCompatTextView tvVideo;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_moment)
    AppCompatTextView tvMoment;
    @BindView(R.id.rv_moment)
    RecyclerView rvMoment;
    @BindView(R.id.tv_say_hi)
    AppCompatTextView tvSayHi;
    @BindView(R.id.ll_moment)
    LinearLayout llMoment;
    @BindView(R.id.rv_guard)
    RecyclerView rvGuard;

    /**
     * Host id from the "tid" extra, 0 when absent; every profile, price, gift, moment, follow and
     * report request uses it.
     */
    private long userId;
    /**
     * Screen width in pixels, used as the banner height.
     */
    private int screenWidth;
    private ReportDialog reportDialog;
    private RelationViewModel relationViewModel;
    private UserViewModel userViewModel;
    private AnchorViewModel anchorViewModel;
    private MiscViewModel miscViewModel;
    private MomentViewModel momentViewModel;
    private ChatViewModel chatViewModel;

    private MomentMorePop morePop;

    private DetailGiftsAdapter giftsAdapter;
    private DetailPhotoAdapter photoAdapter;
    private DetailPhotoAdapter videoAdapter;
    private AnchorMomentAdapter momentAdapter;
    private AnimatorSet animatorSet;
    /**
     * Null until onUserInfoLoaded succeeds; openChat, startCall, onFollowClick and showMoreMenu do
     * nothing while it is null, and animateFollow writes the new follow state back into it.
     */
    private UserInfo userInfo;
    //主播报价信息
    private HostPrice hostPrice;

    /**
     * Empty placeholders built once in bindViews and attached only when their list comes back
     * empty.
     */
    private EmptyView giftsEmptyView;
    private EmptyView privateEmptyView;
    /**
     * Start of the next moments page, always pageIndex * pageSize; with pageIndex 2 and pageSize
     * 30 the request starts at 60.
     */
    private int offset;
    /**
     * Zero-based page counter reset by loadData and advanced only by loadMoreMoments.
     */
    private int pageIndex;
    private int pageSize = 30;
    /**
     * False once a moments page comes back empty, which stops loadMoreMoments from requesting
     * further pages.
     */
    private boolean hasMore = true;
    /**
     * Moment whose child view was last tapped, set in onMomentChildClick; preview, like and the
     * more-menu all read it, so it must point at the moment at the tapped position.
     */
    private Moment currentMoment;

    /**
     * 标签
     */
    ArrayList<TagItem> tagItems = new ArrayList<>();
    /**
     * Camera and microphone; both must be granted before startCall runs, and the request uses code
     * 1000, which onRequestPermissionsResult checks.
     */
    private final String[] permissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    //守护列表
    private GuardAdapter guardAdapter;

    /**
     * Opens the page with the DATA flag set to false.
     */
    public static void launch(Context context, long userId) {
        launchWithData(context, userId, false);
    }

    /**
     * The extras are read back in initViewModel under the same "tid" and "DATA" keys, so renaming
     * one side breaks the other.
     */
    public static void launchWithData(Context context, long userId, boolean haveData) {
        Intent intent = new Intent(context, AnchorDetailActivity.class);
        intent.putExtra("tid", userId);
        intent.putExtra("DATA", haveData);
        context.startActivity(intent);
    }

    /**
     * Registers for EventBus events, reads the intent, and creates everything that needs no bound
     * view: view models from ViewModelProviders.of(this), so they are kept across configuration
     * changes, the report dialog, the moments adapter, the more-menu popup and the guard adapter,
     * which bindViews then attaches.
     */
    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Paired with the unregister in onDestroy; until then eventRefresh and onInstantMessage
        // receive posts.
        EventBusUtils.register(this);
        userId = intent.getLongExtra("tid", 0);
        boolean haveUser = intent.getBooleanExtra("DATA", false);
        screenWidth = ScreenUtils.getScreenWidth(this);
        //透明状态栏
        StatusBarUtils.makeStatusBarTransparent(this);
        // One dialog instance is reused for every report; its submit callback goes to
        // submitReport, which checks the reason before sending.
        reportDialog = new ReportDialog();
        reportDialog.setOnReportSubmitListener(this::submitReport);

        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        relationViewModel = ViewModelProviders.of(this).get(RelationViewModel.class);
        anchorViewModel = ViewModelProviders.of(this).get(AnchorViewModel.class);
        miscViewModel = ViewModelProviders.of(this).get(MiscViewModel.class);
        momentViewModel = ViewModelProviders.of(this).get(MomentViewModel.class);
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        CallViewModel callViewModel = ViewModelProviders.of(this).get(CallViewModel.class);
        //动态
        momentAdapter = new AnchorMomentAdapter();
        // Child taps go to onMomentChildClick, which sets currentMoment before dispatching on the
        // view id.
        momentAdapter.setOnItemChildClickListener(this::onMomentChildClick);
        //动态菜单
        morePop = new MomentMorePop(this);
        // The popup's follow and report actions reuse the same handlers as the header buttons, so
        // both paths share the follow toggle and the single report dialog.
        morePop.setFollowListener(this::onFollowClick);
        morePop.setReportListener(this::showReportDialog);
        //守护列表
        guardAdapter = new GuardAdapter(this);
        System.currentTimeMillis();
    }

    /**
     * Binds the views and configures the static layout: role-based visibility, fonts, banner size
     * and the recycler views with their click handling.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        // Female viewers lose the report, call, say-hi and follow controls; the same check later
        // limits grid clicks, moment actions and the guard ranking.
        boolean isFemale = isFemaleUser();
        ivReport.setVisibility(isFemale ? View.GONE : View.VISIBLE);
        llBtn.setVisibility(isFemale ? View.GONE : View.VISIBLE);
        flSayHi.setVisibility(isFemale ? View.GONE : View.VISIBLE);
        flFavorites.setVisibility(isFemale ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps its space in the header; onScrollChange toggles it
        // again.
        tvOnLine.setVisibility(View.INVISIBLE);
        tvName.setTypeface(HookApplication.gilroyTypeface);
        tvLabel.setTypeface(HookApplication.gilroyTypeface);
        tvGifts.setTypeface(HookApplication.gilroyTypeface);
        tvPhoto.setTypeface(HookApplication.gilroyTypeface);
        tvMoment.setTypeface(HookApplication.gilroyTypeface);
        scrollView.setOnScrollChangeListener(this);

        // The cast assumes the banner's parent is a RelativeLayout; setting the height to the
        // width gives a 1:1 banner on any screen.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.height = screenWidth;
        banner.setLayoutParams(layoutParams);

        StatusBarUtils.applyStatusBarPadding(this, statusBarView);

        rvGifts.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        giftsAdapter = new DetailGiftsAdapter();
        giftsAdapter.bindToRecyclerView(rvGifts);

        // Nested scrolling is off so the grid scrolls with the outer NestedScrollView, whose
        // bottom edge drives moment paging.
        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new DetailPhotoAdapter(false);
        photoAdapter.bindToRecyclerView(rvPhoto);

        rvVideo.setNestedScrollingEnabled(false);
        rvVideo.setLayoutManager(new GridLayoutManager(this, 3));
        // The video grid passes true, matching the true passed for videos to PhotoPreviewActivity
        // and PrivatePhotosActivity below.
        videoAdapter = new DetailPhotoAdapter(true);
        videoAdapter.bindToRecyclerView(rvVideo);

        // Female viewers preview the item directly. Everyone else needs the host price first: if
        // it is not loaded yet, the tap only starts a price fetch and returns, so the user has to
        // tap again once onHostPriceLoaded has stored it.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            PrivatePhotos privatePhoto = videoAdapter.getItem(position);
            if (isFemaleUser()) {
                PhotoPreviewActivity.start(AnchorDetailActivity.this, privatePhoto, view, true);
            } else {
                if (hostPrice == null) {
                    anchorViewModel.getHostPrice(userId).observe(this, this::onHostPriceLoaded);
                    return;
                }
                // Videos open the paid view with the host's video price; the photo grid below uses
                // the image price.
                PrivatePhotosActivity.launch(this, privatePhoto, hostPrice.getVideoPrice(), true);
                //分析视频付费
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.PARTICULARS_PRIVATEV);
            }
        });
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            PrivatePhotos privatePhoto = photoAdapter.getItem(position);
            if (isFemaleUser()) {
                PhotoPreviewActivity.start(AnchorDetailActivity.this, privatePhoto, view, false);
            } else {
                if (hostPrice == null) {
                    anchorViewModel.getHostPrice(userId).observe(this, this::onHostPriceLoaded);
                    return;
                }
                PrivatePhotosActivity.launch(this, privatePhoto, hostPrice.getImagePrice(), false);
                //分析照片付费
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.PARTICULARS_PRIVATEP);
            }
        });

        // Prepared here but only attached by onGiftsLoaded when the gift list is empty.
        giftsEmptyView = new EmptyView(this);
        giftsEmptyView.setImage(R.mipmap.gift_empty);
        giftsEmptyView.setTitleVisible(false);
        giftsEmptyView.setContent(R.string.no_received_gift);

        // Attached to the photo adapter by onUserInfoLoaded only when both private photos and
        // videos are empty.
        privateEmptyView = new EmptyView(this);
        privateEmptyView.setImage(R.mipmap.private_empty);
        privateEmptyView.setTitleVisible(false);
        privateEmptyView.setContent(R.string.no_private_area);

        rvMoment.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, the notifyItemChanged from a like toggle redraws the row without
        // a change animation.
        rvMoment.setItemAnimator(null);
        rvMoment.setNestedScrollingEnabled(false);
        momentAdapter.bindToRecyclerView(rvMoment);
        // Moment pages are actually requested from onScrollChange when the scroll view reaches the
        // bottom.
        momentAdapter.setEnableLoadMore(true);
        momentAdapter.setOnLoadMoreListener(() -> {
        }, rvMoment);

        rvGuard.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvGuard.setAdapter(guardAdapter);
        // Item taps are sent through onClick as if the guard list itself was clicked, so the
        // double-click filter and the female check apply there too.
        guardAdapter.setOnItemClickListener(view -> {
            onClick(rvGuard);
        });
    }

    /**
     * Makes the status bar transparent with light mode off, so its icons stay light over the
     * banner until scrolling switches the style.
     */
    @Override
    protected void onPreCreateView() {
        StatusBarUtils.makeStatusBarTransparent(this);
        StatusBarUtils.setStatusBarLightMode(this, false);
    }

    /**
     * Handles app-wide KeyValue broadcasts on the main thread; keys not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefresh(KeyValue value) {
        String key = value.getKey();
        switch (key) {
            case "open_vip":
                //购买vip后刷新数据
                loadData();
                break;
            case "to_live":
                finish();
                break;
            case "buy_private":
                // The value must be a PrivatePhotos; its id finds the grid item whose URL is
                // replaced.
                PrivatePhotos privatePhotos = (PrivatePhotos) value.getValue();
                updatePrivatePhotoUrl(privatePhotos);
                break;
            case "ring_to":
                // Closes the page for an incoming ring only when Config.enableNotifications is
                // set.
                if (Config.enableNotifications) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets paging to the first page and starts the profile, price, guard rank and first moments
     * requests together, each with its own callback. The loading indicator shown here is hidden
     * only by a successful price result, and the gift list is requested later from
     * onUserInfoLoaded.
     */
    @Override
    protected void loadData() {
        showLoading();
        offset = 0;
        pageIndex = 0;
        userViewModel.fetchUserInfo(userId, true).observe(this, this::onUserInfoLoaded);
        anchorViewModel.getHostPrice(userId).observe(this, this::onHostPriceLoaded);
        userViewModel.getGiftRank(3, 0, userId).observe(this, this::onRankLoaded);
        loadMoments(true);
    }

    /**
     * Shared handler for the header buttons and the guard list; fast repeat taps are dropped
     * before any case runs.
     */
    @OnClick({R.id.fl_say_hi, R.id.tv_say_hi, R.id.ll_btn, R.id.iv_back, R.id.fl_favorites, R.id.iv_report, R.id.rv_guard})
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.fl_say_hi:
            case R.id.tv_say_hi:
                openChat();
                break;
            // The call button logs the analytics event, then either calls at once or asks for
            // camera and microphone access first.
            case R.id.ll_btn:
            case R.id.tv_call:
                //分析拨打视频
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.PARTICULARS_CALL);
                checkCallPermission();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_favorites:
                onFollowClick(v);
                break;
            case R.id.iv_report:
                showReportDialog(v);
                //分析举报
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.PARTICULARS_REPORT);
                break;
            case R.id.rv_guard:
                // Female viewers cannot open the guard ranking.
                if (isFemaleUser()) {
                    return;
                }
                GuardRankActivity.start(this, userId);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_detail_layout;
    }

    /**
     * Cancels any running follow animation; its end listener checks the views and userInfo for
     * null before touching them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // Balances the register in initViewModel so this destroyed activity stops receiving
        // events.
        EventBusUtils.unregister(this);
    }

    /**
     * Parses incoming instant messages on the main thread, keeping posting order; messages the
     * parser cannot turn into a wrapper are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onInstantMessage(InstantMessageEvent event) {
        PayloadWrapper wrapper = PayloadParser.parseMessage(event);
        if (wrapper == null) {
            return;
        }
        PayloadType payloadType = wrapper.getPayloadType();
        if (payloadType == PayloadType.USER_RING_TO) {
        }
    }

    /**
     * Only code 1000, the one used by checkCallPermission, is handled; the call starts only when
     * every requested permission was granted, otherwise a toast explains why it cannot.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            if (PermissionUtils.isAllGranted(grantResults)) {
                startCall();
            } else {
                ToastUtils.showToast(this, getResources().getString(R.string.call_permission_tips));
            }
        }
    }

    /**
     * Every scroll event reapplies one of two top bar styles. Past 300 px the bar turns solid
     * white with dark icons and shows the name in the header; at 300 or less it returns to
     * transparent over the banner with light icons.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > 300) {
            //显示黑色状态栏
            statusBarView.setBackgroundColor(getResources().getColor(R.color.white));
            ivBack.setImageResource(R.mipmap.black_back);
            tvNameTop.setTextColor(getResources().getColor(R.color.fontBlack));
            ivReport.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.host_dynamic_report, 0, 0, 0);
            ivReport.setTextColor(getResources().getColor(R.color.fontDesc));
            rlTop.setBackground(getResources().getDrawable(R.drawable.white_bom_radius_bg));
            StatusBarUtils.setWindowLightStatusBar(getWindow(), true);
            tvNameTop.setVisibility(View.VISIBLE);
            tvOnLine.setVisibility(View.GONE);
        } else {
            //显示透明状态栏
            statusBarView.setBackgroundColor(getResources().getColor(R.color.transparent));
            ivBack.setImageResource(R.mipmap.detail_back_icon);
            tvNameTop.setTextColor(getResources().getColor(R.color.white));
            ivReport.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.report_icon, 0, 0, 0);
            ivReport.setTextColor(getResources().getColor(R.color.white));
            rlTop.setBackground(null);
            StatusBarUtils.setWindowLightStatusBar(getWindow(), false);
            tvNameTop.setVisibility(View.INVISIBLE);
            tvOnLine.setVisibility(View.INVISIBLE);
        }

        // The bottom is reached when scrollY equals content height minus viewport height; with
        // content 3000 px tall in an 1800 px view, that is scrollY 1200.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            //到底啦,加载动态
            loadMoreMoments();
        }

        if (isFemaleUser()) {
        }
    }

    /**
     * An empty list hides the gift section and sets the empty placeholder; a non-empty list shows
     * the section and replaces the adapter data; an error response is reported as a delayed
     * message.
     */
    private void onGiftsLoaded(ApiResponse<List<Gift>> response) {
        if (response.isOk()) {
            List<Gift> gifts = response.getData();
            if (gifts.size() == 0) {
                rlGifts.setVisibility(View.GONE);
                giftsAdapter.setEmptyView(giftsEmptyView);
            } else {
                rlGifts.setVisibility(View.VISIBLE);
                giftsAdapter.setNewData(gifts);
            }
        } else {
            showMessageDelayed(response.getMessageEn(), false, true);
        }
    }

    /**
     * Fills the guard row from the rank list; a failed response leaves the row unchanged.
     */
    private void onRankLoaded(ApiResponse<Rank> response) {
        if (response.isOk()) {
            guardAdapter.setDatas(response.getData().getList());
        }
    }

    /**
     * Stores the price needed by the photo and video grids and the banner preview. This is also
     * the only place that hides the loading started by loadData.
     */
    private void onHostPriceLoaded(ApiResponse<HostPrice> response) {
        if (response.isOk()) {
            hostPrice = response.getData();
            hideLoading();
        } else {
            showMessageDelayed(response.getMessageEn(), false, true);
        }
    }

    /**
     * A refresh replaces the list and, when empty, hides the moments block while keeping its
     * space. A later page is appended, or, if empty, ends the load-more footer. hasMore follows
     * whether the page had items, and failed responses change nothing.
     */
    private void applyMoments(ApiResponse<List<Moment>> response, boolean refresh) {
        if (response.isOk()) {
            List<Moment> moments = response.getData();
            hasMore = !moments.isEmpty();
            if (refresh) {
                momentAdapter.setNewData(moments);
                if (moments.isEmpty()) {
                    llMoment.setVisibility(View.INVISIBLE);
                }
            } else {
                if (moments.isEmpty()) {
                    momentAdapter.loadMoreEnd();
                } else {
                    momentAdapter.addData(moments);
                    momentAdapter.loadMoreComplete();
                }
            }
        }
    }

    /**
     * Profiles without host data are reported as a network error and leave the page unfilled.
     * Otherwise it fills the banner, names, avatar, follow state, about text, tags and private
     * grids, then requests the gift list.
     */
    private void onUserInfoLoaded(ApiResponse<UserInfo> response) {
        if (response.isOk()) {
            UserInfo data = response.getData();
            userInfo = data;
            UserBase userBase = data.getUserBase();
            UserHost userHost = data.getUserHost();
            if (userHost == null) {
                showMessageDelayed(getResources().getString(R.string.network_error), false, true);
                return;
            }
            setupBanner(userHost);
            userHost.getFakeCallSeconds();
            tvName.setText(userBase.getName());
            tvNameTop.setText(userBase.getName());

            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this);
            builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
            builder.withCircleCrop(true);
            ImageLoader loader = builder.build();
            loader.loadUrl(userBase.getAvatar(), ivAvatar.getIv());
            if (!isFemaleUser()) {
                // Non-female viewers see the follow button only while not following, and the
                // avatar's follow badge shows the opposite state.
                flFavorites.setVisibility(data.getRelation().follow() ? View.GONE : View.VISIBLE);
                ivAvatar.setFollowVisible(data.getRelation().follow());
            }

            tvAboutMe.setText(userHost.getTitle());
            buildTagItems();
            // Only approved items are kept and each is marked private; setupBanner filters the
            // same lists again for the banner.
            List<PrivatePhotos> photos = filterPassedPhotos(userHost.getUserPrivatesPhoto(), true);
            List<PrivatePhotos> videos = filterPassedPhotos(userHost.getUserPrivatesVideo(), true);

            // With neither private photos nor videos the whole private section is hidden;
            // otherwise both grids get their lists, which may still leave one grid empty.
            if (photos.size() == 0 && videos.size() == 0) {
                rlPrivate.setVisibility(View.GONE);
                photoAdapter.setEmptyView(privateEmptyView);
            } else {
                rlPrivate.setVisibility(View.VISIBLE);
                photoAdapter.setNewData(photos);
                videoAdapter.setNewData(videos);
            }

            // Chained here, so gifts load only after a successful profile result.
            userViewModel.getGiftList(userId)
                    .observe(this, this::onGiftsLoaded);
        } else {
            showMessageDelayed(response.getMessageEn(), false, true);
        }
    }

    /**
     * Requests one page from the current offset for this host's moments; the refresh flag goes
     * with the response so applyMoments knows whether to replace or append.
     */
    private void loadMoments(boolean refresh) {
        momentViewModel.getMomentPage(pageSize, offset, MomentViewModel.scopeTheir, userId)
                .observe(this, response -> onMomentsLoaded(refresh, response));
    }

    private void onMomentsLoaded(boolean refresh, ApiResponse<List<Moment>> response) {
        applyMoments(response, refresh);
    }

    /**
     * On success the new like state is broadcast with the moment id. On failure the earlier
     * optimistic toggle is undone. This reads currentMoment, which requestLike sets back to the
     * liked moment for the call.
     */
    private void handleLikeResult(ApiResponse<Boolean> response, int position) {
        if (response.isOk()) {
            boolean likeStatus = response.getData();
            EventBus.getDefault().post(new TimedFlag(likeStatus, currentMoment.getMomentId()));
        } else {
            // Toggling a second time restores both the like flag and the count that requestLike
            // changed before the server answered.
            toggleLikeState(position);
        }
    }

    /**
     * Builds a temporary PrivatePhotos holding either the video URL or the picture URL of the
     * tapped moment, so the shared preview screen can show it.
     */
    private void previewMoment(View view) {
        PrivatePhotos photo = new PrivatePhotos();
        photo.setUrl(currentMoment.isVideo() ? currentMoment.getVideo() : currentMoment.getPicture());
        PhotoPreviewActivity.start(this, photo, view, currentMoment.isVideo());
    }

    /**
     * Starts the call directly when both permissions are already held; otherwise the result comes
     * back through onRequestPermissionsResult with code 1000.
     */
    private void checkCallPermission() {
        if (PermissionUtils.hasPermissions(this, permissions)) {
            startCall();
        } else {
            PermissionUtils.requestPermissions(this, permissions, 1000);
        }
    }

    /**
     * Needs the loaded profile for the chat user's id, name and avatar. It prepares the chat
     * session before opening ChatActivity, then marks that conversation as read.
     */
    private void openChat() {
        if (userInfo == null) {
            return;
        }
        AppSession.getInstance().prepareChat();

        ChatUser user = new ChatUser();
        UserBase userBase = userInfo.getUserBase();
        user.setId(userBase.getUid());
        user.setName(userBase.getName());
        user.setAvatar(userBase.getAvatar());
        ChatActivity.startWithOfficial(this, user, false);
        chatViewModel.markChatReadAsync(userBase.getUid());
    }

    /**
     * Advances to the next page only while hasMore is true; from pageIndex 0 the next request uses
     * pageIndex 1 and offset 30.
     */
    private void loadMoreMoments() {
        if (hasMore) {
            pageIndex++;
            offset = pageIndex * pageSize;
            loadMoments(false);
        }
    }

    /**
     * Nothing happens on one's own profile. The request asks for the opposite of the current like
     * state, and the local state is flipped right away without waiting. The callback briefly
     * restores currentMoment to the moment liked here, so that handleLikeResult posts or reverts
     * against it even if another moment was tapped meanwhile.
     */
    private void requestLike(int i) {
        if (userId == UserManager.getInstance().getUser().getUid()) {
            return;
        }
        Moment liked = currentMoment;
        momentViewModel.likeMoment(currentMoment.getMomentId(), !currentMoment.isLikeStatus())
                .observe(this, response -> {
                    Moment current = currentMoment;
                    currentMoment = liked;
                    onLikeResult(i, response);
                    currentMoment = current;
                });
        toggleLikeState(i);
    }

    private void onLikeResult(int position, ApiResponse response) {
        handleLikeResult(response, position);
    }

    /**
     * Flips the like flag first, then moves the count in the direction of the new flag: unliked
     * with 5 likes becomes liked with 6, and liked with 6 becomes unliked with 5. The position
     * must be that moment's row for the redraw to hit it.
     */
    private void toggleLikeState(int i) {
        currentMoment.setLikeStatus(!currentMoment.isLikeStatus());
        currentMoment.setLikes(currentMoment.isLikeStatus() ? currentMoment.getLikes() + 1 : currentMoment.getLikes() - 1);
        momentAdapter.notifyItemChanged(i);
    }

    /**
     * Does nothing until the profile with host data is loaded. It sets the two Config audio player
     * fields and then starts a video call to the host's uid at the host's price.
     */
    private void startCall() {
        if (userInfo == null || userInfo.getUserHost() == null) {
            return;
        }
        UserHost userHost = userInfo.getUserHost();
        UserBase userBase = userInfo.getUserBase();
        Config.primaryAudioPlayer = AnalyticsEvent.RECHARGE_B;
        Config.secondaryAudioPlayer = AnalyticsEvent.CALL_B;
        CallUtils.startCall(this, new IncomeCallData(4, userBase.getUid(),
                0L, userHost.getPrice(), "VIDEO"));
    }

    /**
     * The isAdded check keeps the same dialog fragment from being shown twice, which would throw
     * for an already added fragment.
     */
    private void showReportDialog(View v) {
        if (!reportDialog.isAdded()) {
            reportDialog.show(getSupportFragmentManager(), "report_dialog");
        }
    }

    /**
     * Not shown on one's own profile or before the profile has loaded; the popup's follow entry is
     * set from the current relation before it opens.
     */
    private void showMoreMenu(View v) {
        if (userId == UserManager.getInstance().getUser().getUid()) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        morePop.setFollowed(userInfo.getRelation().follow());
        morePop.show(v);
    }

    /**
     * A missing reason only shows a toast and sends nothing. Otherwise the loading indicator is
     * shown and the report is sent against this host's id with type "user".
     */
    private void submitReport(String content, ReportReason reason, boolean alsoSubmitDislike) {
        if (reason == null) {
            ToastUtils.showToast(this, getResources().getString(R.string.pls_choose_reason));
            return;
        }
        showLoading();
        miscViewModel.reportHost(content, reason, userId, "user", alsoSubmitDislike)
                .observe(this, response -> onReportResult(alsoSubmitDislike, response));
    }

    /**
     * On success the dialog is dismissed with dismissAllowingStateLoss, which does not throw if
     * state was already saved. When dislike was also chosen, the host id is broadcast in a
     * ValueBox.
     */
    private void onReportResult(boolean alsoSubmitDislike, ApiResponse response) {
        if (response.isOk()) {
            showMessage(getResources().getString(R.string.report_successful), true);
            reportDialog.dismissAllowingStateLoss();
            if (alsoSubmitDislike) {
                EventBus.getDefault().post(new ValueBox(userId));
            }
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    /**
     * Captures the current follow state and asks the server for the opposite; the result handler
     * gets the old value so it knows which new state to apply.
     */
    private void onFollowClick(View v) {
        if (userInfo == null) {
            return;
        }
        showLoading();
        boolean followed = userInfo.getRelation().follow();
        relationViewModel.setFollowState(userId, !followed).observe(this, response -> onFollowResult(v, followed, response));
    }

    /**
     * On success the button animation runs and the relation is updated only when the animation
     * ends; a "follow" message is also posted app-wide for other screens to react to.
     */
    private void onFollowResult(View v, boolean followed, ApiResponse response) {
        if (response.isOk()) {
            animateFollow(v, !followed);
            hideLoading();
            ToastUtils.showToast(this, R.string.follow_success);
            //分析点击跟随
            AnalyticsManager.getInstance().logEvent(AnalyticsEvent.PARTICULARS_FOLLOW);
            EventBusUtils.postMessage("follow");
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    /**
     * Scales the tapped view from 1 to 0.8 and back over 600 ms with a bounce. The follow button,
     * the avatar badge and userInfo's relation take the new value only in onAnimationEnd.
     */
    private void animateFollow(View v, boolean newFollowValue) {
        animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1, .8f, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1, .8f, 1);
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.setDuration(600);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The views can be null after unbinding and userInfo can be null, so the update is
                // skipped in those cases.
                if (flFavorites == null || ivAvatar == null || userInfo == null) {
                    return;
                }
                flFavorites.setVisibility(newFollowValue ? View.GONE : View.VISIBLE);
                ivAvatar.setFollowVisible(newFollowValue);
                userInfo.getRelation().setFollow(newFollowValue);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Fast repeat taps are dropped, and currentMoment is set from the adapter data at the tapped
     * position before the id switch. Female viewers can only preview; more-menu and like taps are
     * ignored for them.
     */
    private void onMomentChildClick(BaseQuickAdapter adapter, View view, int i) {
        if (ClickUtils.isFastDoubleClick(view)) {
            return;
        }
        currentMoment = momentAdapter.getData().get(i);
        switch (view.getId()) {
            case R.id.iv:
                //预览动态
                previewMoment(view);
                break;
            case R.id.iv_more:
                if (isFemaleUser()) {
                    return;
                }
                //更多菜单
                showMoreMenu(view);
                break;
            case R.id.tv_like:
                if (isFemaleUser()) {
                    return;
                }
                //点赞
                requestLike(i);
                break;
            default:
                break;
        }
    }

    /**
     * Banner taps are logged only for non-female viewers. The preview gets a copy of the full
     * banner list, the tapped index and the host price as currently loaded.
     */
    private void onBannerPhotoClick(List<PrivatePhotos> banners, PrivatePhotos privatePhotos, int integer) {
        if (!isFemaleUser()) {
            //分析点击banner
            AnalyticsManager.getInstance().logEvent(AnalyticsEvent.PARTICULARS_PHOTO);
        }
        BannerPreviewActivity.start(this, new ArrayList<>(banners), integer, hostPrice);
    }

    /**
     * Searches the photo grid first, then the video grid, and replaces the URL of the first item
     * with the same id; once a photo matches, the video grid is not searched.
     */
    private void updatePrivatePhotoUrl(PrivatePhotos photo) {
        boolean updated = false;
        for (PrivatePhotos privatePhotos : photoAdapter.getData()) {
            if (privatePhotos.getId() == photo.getId()) {
                privatePhotos.setUrl(photo.getUrl());
                updated = true;
                break;
            }
        }
        if (updated) {
            return;
        }
        for (PrivatePhotos privatePhotos : videoAdapter.getData()) {
            if (privatePhotos.getId() == photo.getId()) {
                privatePhotos.setUrl(photo.getUrl());
                break;
            }
        }
    }

    /**
     * Banner order is public photos, then private photos, then private videos, each filtered to
     * approved items. Indicator sizes are given in dp and converted to pixels, and each click
     * receives the full list with the clicked index.
     */
    private void setupBanner(UserHost userHost) {
        if (userHost == null) {
            return;
        }
        List<PrivatePhotos> banners = new ArrayList<>();
        List<PrivatePhotos> publicPhotos = filterPassedPhotos(userHost.getUserPublics(), false);
        banners.addAll(publicPhotos);
        List<PrivatePhotos> banners2 = filterPassedPhotos(userHost.getUserPrivatesPhoto(), true);
        banners.addAll(banners2);
        List<PrivatePhotos> banners3 = filterPassedPhotos(userHost.getUserPrivatesVideo(), true);
        banners.addAll(banners3);
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        margins.bottomMargin = DensityUtils.dpToPx(32);
        banner.addBannerLifecycleObserver(this).setAdapter(new AnchorBannerAdapter(this, banners), false)
                .setIndicator(new RectangleIndicator(this)).setIndicatorRadius(DensityUtils.dpToPx(2)).setIndicatorNormalWidth(DensityUtils.dpToPx(4))
                .setIndicatorSelectedWidth(DensityUtils.dpToPx(9)).setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorNormalColor(Color.parseColor("#30ffffff")).setIndicatorMargins(margins)
                .setOnBannerListener(((data, integer) -> onBannerPhotoClick(banners, (PrivatePhotos) data, integer)));
    }

    /**
     * Keeps only items whose status is "PASS" and sets the private flag on those same objects, not
     * on copies, so the input lists are changed too.
     */
    private List<PrivatePhotos> filterPassedPhotos(List<PrivatePhotos> photos, boolean priv) {
        List<PrivatePhotos> result = new ArrayList<>();
        for (PrivatePhotos photo : photos) {
            if (photo.getStatus().equals("PASS")) {
                photo.setPrivate(priv);
                result.add(photo);
            }
        }
        return result;
    }

    /**
     * Builds the profile tags in a fixed order: official, age, country if known, head labels of
     * the recognised types, then the joined interests. tagItems and the layout are cleared first,
     * then items are appended to tagItems and added to the layout. A null host stops after the
     * country tag and before rendering.
     */
    private void buildTagItems() {
        tagItems.clear();
        flLabel.removeAllViews();
        // removeAllViews also removed the heading view, so it is added back as the first child
        // before the tags.
        flLabel.addView(tvLabel);
        UserBase userBase = userInfo.getUserBase();
        tagItems.add(new TagItem(getResources().getColor(R.color.purple),
                R.mipmap.official_cert, getResources().getString(R.string.official)));
        tagItems.add(new TagItem(getResources().getColor(R.color.red),
                R.mipmap.detail_age, userBase.getAge() + ""));
        // Looks the country up by its short code; when no country matches, no country tag is
        // added.
        Country c = findCountry(userBase.getCountry());
        if (c != null) {
            TagItem tagItem = new TagItem(Color.parseColor("#c75858"), c.getFlag(), c.getFullName());
            tagItem.setHighlighted(true);
            tagItems.add(tagItem);
        }
        UserHost userHost = userInfo.getUserHost();
        if (userHost == null) {
            return;
        }
        List<WorkbenchLabel> headLabels = userHost.getHeads();
        // When a translation exists for the label's i18n key it overwrites the stored value, which
        // the tag text then uses.
        for (WorkbenchLabel headLabel : headLabels) {
            String labelName = headLabel.getValueI18n();
            String newLabelName = I18nRepo.getInstance().getResource(labelName);
            if (!TextUtils.isEmpty(newLabelName)) {
                headLabel.setValue(newLabelName);
            }
            // Each recognised type adds one tag in the order the labels arrive; any other type
            // adds nothing.
            switch (headLabel.getType()) {
                case "FREE_TIME":
                    tagItems.add(new TagItem(Color.parseColor("#fab001"),
                            R.mipmap.list_freetime_icon,
                            String.format(getResources().getString(R.string.free_time) + " : %s", headLabel.getValue())));
                    break;
                case "DATING":
                    tagItems.add(new TagItem(getResources().getColor(R.color.green),
                            R.mipmap.list_engagement_icon,
                            String.format(getResources().getString(R.string.engagement) + " : %s", headLabel.getValue())));
                    break;
                case "HEIGHT":
                    tagItems.add(new TagItem(Color.parseColor("#4091ff"),
                            R.mipmap.list_height_icon,
                            String.format(getResources().getString(R.string.height) + " : %s", headLabel.getValue())));
                    break;
                case "WEIGHT":
                    tagItems.add(new TagItem(Color.parseColor("#6c4fee"),
                            R.mipmap.list_weight_icon,
                            String.format(getResources().getString(R.string.weight) + " : %s", headLabel.getValue())));
                    break;
                case "OCCUPATION":
                    tagItems.add(new TagItem(getResources().getColor(R.color.blue),
                            R.mipmap.list_career_icon,
                            String.format(getResources().getString(R.string.career) + " : %s", headLabel.getValue())));
                    break;
                case "MARRIAGE":
                    tagItems.add(new TagItem(getResources().getColor(R.color.orange_start),
                            R.mipmap.list_marital_status_icon,
                            String.format(getResources().getString(R.string.marital_status) + " : %s", headLabel.getValue())));
                    break;
            }
        }
        // Interests are joined with " , " into one tag, so names A, B and C give "A , B , C"; a
        // null or empty list adds no interest tag.
        List<Label> labels = userHost.getHostLableData();
        if (labels != null && !labels.isEmpty()) {
            StringBuilder loves = new StringBuilder();
            for (int i = 0; i < labels.size(); i++) {
                Label label = labels.get(i);
                String labelName = label.getContenti18n();
                String newLabelName = I18nRepo.getInstance().getResource(labelName);
                if (!TextUtils.isEmpty(newLabelName)) {
                    label.setName(newLabelName);
                }
                loves.append(label.getName());
                if (i < labels.size() - 1) {
                    loves.append(" , ");
                }
            }
            tagItems.add(new TagItem(Color.parseColor("#cc4fff"), R.mipmap.list_i_like,
                    String.format(getResources().getString(R.string.i_love_the_people) + " : %s", loves)));
        }
        renderTags();
    }

    /**
     * Inflates one item layout per tag without attaching it, then adds it to the flow layout in
     * list order. The highlighted country tag's icon is loaded circle-cropped through ImageLoader;
     * all other icons are set directly as resources.
     */
    private void renderTags() {
        for (TagItem item : tagItems) {
            View v = LayoutInflater.from(this).inflate(R.layout.detail_label_item_layout, flLabel, false);
            CardView container = v.findViewById(R.id.container);
            AppCompatImageView iv = v.findViewById(R.id.iv);
            AppCompatTextView tv = v.findViewById(R.id.tv);
            container.setCardBackgroundColor(item.getColor());
            if (item.isHighlighted()) {
                ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this);
                builder.withCircleCrop(true);
                ImageLoader loader = builder.build();
                loader.loadResource(item.getIcon(), iv);
            } else {
                iv.setImageResource(item.getIcon());
            }
            tv.setText(item.text);
            flLabel.addView(v);
        }
    }

    /**
     * Creates a new CountryRepo on each call and scans its list for an exact short-name match;
     * returns null when none matches.
     */
    private Country findCountry(String shortName) {
        CountryRepo countryRepo = new CountryRepo();
        List<Country> countries = countryRepo.getCountries();
        for (Country country : countries) {
            if (country.getShortName().equals(shortName)) {
                return country;
            }
        }
        return null;
    }

    /**
     * 标签项
     */
    class TagItem {
        /**
         * Color value used as the tag card's background.
         */
        int color;
        /**
         * Set only for the country tag; renderTags then loads its icon circle-cropped.
         */
        boolean highlighted;
        /**
         * Icon resource for the tag: a mipmap id, or the country's flag value for the country tag.
         */
        int icon;
        /**
         * Read directly by renderTags, as there is no getter.
         */
        String text;

        public TagItem(int color, int icon, String text) {
            this.color = color;
            this.icon = icon;
            this.text = text;
        }

        public int getColor() {
            return color;
        }

        public int getIcon() {
            return icon;
        }

        public boolean isHighlighted() {
            return highlighted;
        }

        public void setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
        }
    }
}
