/*
 * Runs the app's main screen: a pager of tab pages that does not swipe, five pages for non-female
 * users (including a match page) and four for female users. initViewModel builds the pages, starts
 * the IM client, billing and a ten-second heartbeat, and registers for EventBus messages.
 * bindViews then attaches the pager and tab icons, and loadData checks for a new version before
 * going on to the audit dialog or the check-in page. Each tab icon carries its page index as a
 * tag, and switchTab keeps that index, the icon selection and the pager in step. A static count of
 * live instances decides when onDestroy releases the media player and RTC engine.
 */
package com.mt.hook.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mt.hook.Config;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.api.params.AfAttrDataParam;
import com.mt.hook.api.params.BaseParam;
import com.mt.hook.data.model.CheckLogin;
import com.mt.hook.data.model.Checkin;
import com.mt.hook.data.model.IMState;
import com.mt.hook.data.model.IMStateLiveData;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.VersionInfo;
import com.mt.hook.data.model.manager.BillingPurchaseManager;
import com.mt.hook.data.model.manager.DrawOverlaysStateLiveData;
import com.mt.hook.data.model.manager.NotificationStateLiveData;
import com.mt.hook.data.model.manager.PermissionOpenRemindManager;
import com.mt.hook.data.model.manager.UnreadCountLiveData;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.api.ApiCallback;
import com.mt.hook.api.ApiClient;
import com.mt.hook.event.KeyValue;
import com.mt.hook.module.event.MineTabSelectedEvent;
import com.mt.hook.module.event.PermissionDialogEvent;
import com.mt.hook.im.client.ImClient;
import com.mt.hook.network.api.AppApi;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.notify.NotificationHelper;
import com.mt.hook.rtc.MediaPlayerManager;
import com.mt.hook.rtc.RtcEngineWrapper;
import com.mt.hook.service.firebase.TopicManager;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.dynamic.fragment.GuestDynamicFragment;
import com.mt.hook.ui.dynamic.fragment.HostDynamicFragment;
import com.mt.hook.ui.home.fragment.HomeFragment;
import com.mt.hook.ui.home.fragment.HostHomeFragment;
import com.mt.hook.ui.match.MatchFragment;
import com.mt.hook.ui.message.fargment.MessageFragment;
import com.mt.hook.ui.mine.fragment.HostMineFragment;
import com.mt.hook.ui.mine.fragment.MineFragment;
import com.mt.hook.ui.version.VersionUpdateActivity;
import com.mt.hook.ui.widget.ScrollableViewPager;
import com.mt.hook.ui.widget.dialog.AuditSuccessDialog;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.LogUtils;
import com.mt.hook.utils.NotificationUtils;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import mqtt.client.event.EmptyEvent;
import mqtt.client.event.OperationEvent;
import mqtt.client.event.connection.ConnectOperationEvent;
import mqtt.client.event.connection.ConnectionStateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";

    @BindView(R.id.container)
    ScrollableViewPager container;

    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_dynamic)
    ImageView ivDynamic;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.message_view)
    View msgUnread;
    @BindView(R.id.iv_match)
    ImageView ivMatch;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.iv_mine)
    ImageView ivMine;

    @BindView(R.id.status_bar_view)
    View statusBarView;

    private MiscViewModel miscViewModel;
    private MainTabAdapter tabAdapter;
    private List<Fragment> fragments;
    private VersionInfo versionInfo;
    private int currentIndex;
    private MineFragment mineFragment;

    private String notifyType;
    private CheckLogin checkLogin;

    /**
     * Intent extra key for the CheckLogin passed by startWithFlags; initViewModel reads it back
     * only for non-female users.
     */
    private static final String DATA = "DATA";
    // MainActivity instances alive in the process; the last one to go releases the shared engines.
    private static int liveInstances;

    /**
     * Passes addFlags false, so the screen opens on top of the caller's task.
     */
    public static void start(Context activity, CheckLogin data) {
        startWithFlags(activity, data,false);
    }

    /**
     * With addFlags true the target task is cleared first, so MainActivity becomes the only
     * activity in it.
     */
    public static void startWithFlags(Context mContext, CheckLogin data, boolean addFlags) {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra(DATA, data);
        if (addFlags) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        mContext.startActivity(intent);
    }

    /**
     * Sends no DATA extra, so checkLogin stays null and showCheckin does nothing after this
     * launch.
     */
    public static void startFrom(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Id of the last tab view handled by switchTab; it starts at 0, which matches no view id, so
     * the first tap always switches. It is not saved across recreation.
     */
    private int lastTabId;
    /**
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    private long lastBackPressTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // Reads back the tab index that onSaveInstanceState stored; bindViews uses it to pick the
        // selected icon and page.
        if (null != savedInstanceState) {
            currentIndex = savedInstanceState.getInt("index");
        }

        // FirebaseCrashlytics 设置 uId
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            long uid = user.getUid();
            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(uid));
        }

        // Paired with unregister in onDestroy; the @Subscribe methods receive events only between
        // the two calls.
        EventBus.getDefault().register(this);
        // Decremented in onDestroy.
        liveInstances++;
        LoginViewModel loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        miscViewModel = ViewModelProviders.of(this).get(MiscViewModel.class);

        // The IM listener passes connect results to onImConnectSuccess; onImUninitEvent repeats
        // the init and listener calls.
        TopicManager.subscribeUnicast();
        TopicManager.subscribeBroadcast();
        ImClient.init(this);
        ImClient.addListener(connectOperationEvent -> onImConnectSuccess(connectOperationEvent));

        BillingPurchaseManager.getInstance().init();

        fragments = new ArrayList<>();
        // Page order must match the tags set in bindViews (0 home, 1 dynamic, 2 message, 3 mine, 4
        // match); female users get no match page, and its icon is hidden.
        if (isFemaleUser()) {
            fragments.add(HostHomeFragment.newInstance());
            fragments.add(HostDynamicFragment.newInstance());
            fragments.add(MessageFragment.newInstance());
            fragments.add(HostMineFragment.newInstance());
        } else {
            // Only this branch reads checkLogin, so showCheckin returns at once for female users.
            checkLogin = getIntent().getParcelableExtra(DATA);
            fragments.add(HomeFragment.newInstance());
            fragments.add(GuestDynamicFragment.newInstance());
            fragments.add(MessageFragment.newInstance());
            mineFragment = MineFragment.newInstance();
            fragments.add(mineFragment);
            fragments.add(MatchFragment.newInstance());
        }
        // The heartbeat runs from here until onDestroy shuts the scheduler down.
        startPolling();
        // A recreated activity gets its pages back from the fragment manager and the pager shows
        // those, so they take the new ones' places.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            // Matching is by exact class, and each class appears once in either list, so a
            // restored fragment replaces at most one entry; a restored fragment of any other
            // class, such as a dialog, is ignored.
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i).getClass() == restored.getClass()) {
                    fragments.set(i, restored);
                }
            }
        }
        // bindViews reads this adapter and the fragments list, so both must exist before it runs.
        tabAdapter = new MainTabAdapter(getSupportFragmentManager(), fragments);

        // The observer is tied to this activity's lifecycle, so the badge updates only while the
        // activity is started.
        UnreadCountLiveData.getInstance().observe(this, unreadCount -> updateUnreadBadge(unreadCount));

        NotificationHelper.showRunningNotification();

        PermissionOpenRemindManager permissionOpenRemindManager = new PermissionOpenRemindManager();
    }

    /**
     * Only a SUCCESS status posts "im_connect" and calls subscribeSelf; any other status is
     * ignored.
     */
    private void onImConnectSuccess(ConnectOperationEvent event) {
        if (event.getStatus() == OperationEvent.Status.SUCCESS) {
            EventBusUtils.postMessage("im_connect");
            ImClient.subscribeSelf();
        }
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        StatusBarUtils.applyStatusBarPadding(this, statusBarView);
        // Swiping is off; pages change only through switchTab.
        container.setScrollable(false);
        container.setAdapter(tabAdapter);
        // The limit equals the page count, so once a page is created it stays alive and switching
        // tabs never rebuilds it.
        container.setOffscreenPageLimit(fragments.size());
        // The restored tab is the selected one, as switchTab would leave it.
        ivHome.setSelected(currentIndex == 0);
        ivDynamic.setSelected(currentIndex == 1);
        rlMessage.setSelected(currentIndex == 2);
        ivMine.setSelected(currentIndex == 3);
        ivMatch.setSelected(currentIndex == 4);
        // Each tag holds that icon's pager index; switchTab passes the tag to setCurrentItem.
        ivHome.setTag(0);
        ivDynamic.setImageResource(R.drawable.main_dynamic_selector);
        ivDynamic.setTag(1);
        rlMessage.setTag(2);
        ivMine.setTag(3);
        ivMatch.setTag(4);

        // Female users have no fifth page, so the match icon is hidden for them.
        ivMatch.setVisibility(isFemaleUser() ? View.GONE : View.VISIBLE);

        // false jumps straight to the restored page without a scroll animation.
        container.setCurrentItem(currentIndex, false);
    }

    /**
     * EventBus hands every KeyValue to both this method and onAfFinish; each one acts only on its
     * own key, here "show_checkin".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fakeCall(KeyValue message) {
        if (message.getKey().equals("show_checkin")) {
            showCheckin();
        }
    }

    /**
     * Fetches version info and opens the update screen if an update is offered. If no update is
     * offered, or the request fails, it goes on to the audit dialog for female users or the
     * check-in page for the rest.
     */
    public void refreshData(boolean showLoading, final boolean forceUpdate) {
        if (showLoading) {
            showLoading();
        }
        miscViewModel.getVersionInfo().observe(this, response -> {
            hideLoading();
            if (response.isOk()) {
                versionInfo = response.getData();
                if (versionInfo != null && versionInfo.isUpdate()) {
                    // Forced only when both flags are true; loadData passes (false, true), so its
                    // update screen is not forced.
                    VersionUpdateActivity.start(MainActivity.this, versionInfo, forceUpdate && showLoading);
                } else {
                    if (isFemaleUser()) {
                        showAuditSuccessDialog();
                    } else {
                        onNoAudit();
                    }
                }
            } else {
                // The error toast appears only on calls that showed the loading indicator; silent
                // refreshes fail quietly and still continue below.
                if (showLoading) {
                    ToastUtils.showToast(this, response.getMessageEn());
                }
                if (isFemaleUser()) {
                    showAuditSuccessDialog();
                } else {
                    onNoAudit();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        refreshData(false, true);
    }

    private void onNoAudit() {
        showCheckin();
    }

    /**
     * Holds one thread that runs requestFrontLink off the main thread.
     */
    private ScheduledExecutorService scheduler;

    private void startPolling() {
        scheduler = Executors.newScheduledThreadPool(1);
        // The first run is immediate, then one starts every 10 seconds: at 0 s, 10 s, 20 s and so
        // on.
        scheduler.scheduleAtFixedRate(() -> {
            // 定时执行的任务
            requestFrontLink();
        }, 0, 10, TimeUnit.SECONDS);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPermissionDialog(PermissionDialogEvent permissionDialogMessage) {
    }

    /**
     * Female users never report attribution.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAfFinish(KeyValue message) {
        if (isFemaleUser()) {
            return;
        }

        if (message.getKey().equals("af_finish")) {
            Map map = (Map) message.getValue();
            // The entries are read as strings inside the try, so a null map or a value that is not
            // a string ends the report quietly and sends no request.
            try {
                String afStatus = (String) map.get("af_status");
                String mediaSource = (String) map.get("media_source");
                String campaign = (String) map.get("campaign");
                ApiClient.createService(AppApi.class).reportAfAttribution(new AfAttrDataParam(afStatus, mediaSource, campaign)).enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void onFailed(String errorMessage) {
                    }

                    @Override
                    public void onSucceed(ApiResponse response) {
                    }
                });
            } catch (Exception e) {
                // 忽略异常
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first press, or any press more than 2000 ms after the last toast, shows the toast
        // and restarts the window. A second press inside the window, e.g. 1500 ms later, sends the
        // task to the background instead of finishing the activity.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showToast(this, R.string.exit_app);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(false);
        }
    }

    @OnClick({R.id.container, R.id.iv_home, R.id.iv_dynamic, R.id.iv_match, R.id.iv_mine, R.id.rl_message})
    public void onClick(View v) {
        // ClickUtils drops taps that come too fast; the pager container is bound to this method
        // too but falls to default.
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_home:
            case R.id.iv_dynamic:
            case R.id.iv_match:
            case R.id.rl_message:
            case R.id.iv_mine:
                switchTab(v);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops further heartbeat runs; shutdown lets a run already in progress finish.
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
        EventBus.getDefault().unregister(this);

        // Releases the media player and the RTC engine. Both belong to the app process, so the
        // last MainActivity being destroyed ends them, unless a rotation rebuilds it at once.
        if (--liveInstances == 0 && !isChangingConfigurations()) {
            releaseSingletons();
        }

        super.onDestroy();
    }

    /**
     * Called only from onDestroy once the live count drops to zero; each getInstance result is
     * null-checked before it is released.
     */
    private void releaseSingletons() {
        MediaPlayerManager mediaManager = MediaPlayerManager.getInstance();
        if (mediaManager != null) {
            mediaManager.release();
        }
        RtcEngineWrapper rtcEngine = RtcEngineWrapper.getInstance();
        if (rtcEngine != null) {
            rtcEngine.destroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onConnectEvent(ConnectOperationEvent event) {
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. Only CONNECTED and
     * CORRUPTED change the IM state; any other state leaves it unchanged.
     */
    @Subscribe
    public void onIMConnState(ConnectionStateEvent event) {
        ConnectionStateEvent.State state = event.getState();
        switch (state) {
            case CONNECTED:
                IMStateLiveData.getInstance().setState(IMState.CONNECT_SUCCESS);
                break;
            case CORRUPTED:
                IMStateLiveData.getInstance().setState(IMState.CONNECT_FAIL);
                break;
        }
    }

    /**
     * Rebuilds the IM client when an EmptyEvent arrives, with the same listener that initViewModel
     * attaches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUninitEvent(EmptyEvent emptyEvent) {
        ImClient.init(this);
        ImClient.addListener(connectOperationEvent -> onImConnectSuccess(connectOperationEvent));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        notifyType = intent.getStringExtra("notify_type");
        // A "chat" intent, as built by createNotifyIntent, opens the message tab by simulating a
        // tap, which passes through onClick's fast-click check and switchTab.
        if ("chat".equals(notifyType)) {
            rlMessage.performClick();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 101 and 102 go to page 0 and 103 to page 1; no page receives any other code.
        if (requestCode == 101 || requestCode == 102) {
            fragments.get(0).onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (requestCode == 103) {
            fragments.get(1).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void switchTab(View v) {
        int tabId = v.getId();
        // Tapping the current tab again posts a scroll-to-top message for home or dynamic and does
        // nothing for the others.
        if (tabId == lastTabId) {
            if (tabId == R.id.iv_home) {
                EventBusUtils.postMessage("home_scroll_top");
            } else if (tabId == R.id.iv_dynamic) {
                EventBusUtils.postMessage("dynamic_scroll_top");
            }
            return;
        }
        lastTabId = tabId;
        switch (tabId) {
            case R.id.iv_home:
                currentIndex = 0;
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.TAB_HOME);
                break;
            case R.id.iv_dynamic:
                currentIndex = 1;
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.TAB_MOMENT);
                break;
            case R.id.rl_message:
                currentIndex = 2;
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.TAB_MSG);
                break;
            case R.id.iv_match:
                // Match is index 4 and mine is 3, following the page order; match logs no
                // analytics event.
                currentIndex = 4;
                break;
            case R.id.iv_mine:
                currentIndex = 3;
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.TAB_ME);
                EventBus.getDefault().post(new MineTabSelectedEvent());
                break;
        }

        // Tells listeners whether the dynamic page (index 1) is now the one showing.
        EventBusUtils.postMessage("live_list", currentIndex == 1);

        ivHome.setSelected(tabId == R.id.iv_home);
        ivDynamic.setSelected(tabId == R.id.iv_dynamic);
        rlMessage.setSelected(tabId == R.id.rl_message);
        ivMine.setSelected(tabId == R.id.iv_mine);
        ivMatch.setSelected(tabId == R.id.iv_match);
        // The tag picks the page; it equals the currentIndex set above for every tab.
        container.setCurrentItem((Integer) v.getTag(), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, because these settings can change while the app is in the
        // background.
        NotificationStateLiveData.getInstance().setNotificationState(NotificationUtils.isNotificationEnabled(this));
        DrawOverlaysStateLiveData.getInstance().setState(PermissionUtils.canDrawOverlays(this, false));
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // initViewModel reads this value back after the activity is recreated.
        outState.putInt("index", currentIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * Takes a page's scroll offset and turns the bar white past 16 dp; e.g. where 16 dp is 48 px,
     * scrollY 50 gives white and 40 gives transparent.
     */
    public void updateStatusBarColor(int scrollY) {
        if (scrollY > DensityUtils.dpToPx(16)) {
            statusBarView.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            statusBarView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    private void showAuditSuccessDialog() {
        // The dialog shows only when the user's info status is exactly "ALL_COMPLETE".
        if ("ALL_COMPLETE".equals(UserManager.getInstance().getUser().getInfoStatus())) {
            new AuditSuccessDialog()
                    .show(getSupportFragmentManager(), "audit_success");
        }
    }

    /**
     * Runs on the scheduler thread every ten seconds and skips the request when UserManager has no
     * user or Config.online is false. The result is only logged and is never retried.
     */
    private void requestFrontLink() {
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        if (!Config.online) {
            return;
        }
        BaseParam param = new BaseParam();
        ApiClient.createService(AppApi.class).userForeHeartbeat(param).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onFailed(String message) {
                LogUtils.log(TAG, "frontLink failed");
            }

            @Override
            public void onSucceed(ApiResponse response) {
                LogUtils.log(TAG, "frontLink success");

            }
        });
    }

    private void updateUnreadBadge(Integer count) {
        // Any positive count shows the dot; zero or a negative count hides it.
        boolean showUnread = count > 0;
        msgUnread.setVisibility(showUnread ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds an intent whose "notify_type" extra onNewIntent reads.
     */
    public static Intent createNotifyIntent(Context context, String type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("notify_type", type);
        return intent;
    }

    public void showCheckin() {
        // Needs both checkLogin and its Checkin and otherwise does nothing. Page 0 is updated only
        // when it is a HomeFragment, but the check-in URL opens either way.
        if (checkLogin == null) {
            return;
        }
        Checkin checkin = checkLogin.getCheckin();
        if (checkin == null) {
            return;
        }
        Fragment fragment = fragments.get(0);
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).updateCheckinVisibility(checkin);
        }
        PageRouter.openFromActivity(MainActivity.this, checkin.getCheckinUrl());
    }
}
