/*
 * Drives the message tab. It shows a chat list with two fixed header rows for official messages
 * and notifications, a reconnect banner and two permission banners, all refreshed from shared
 * LiveData and view models. Instant messages arrive through EventBus. Each is acknowledged, then
 * dispatched by payload type to call screens, dialogs, system notifications, or conversion into
 * ChatInfo records that are reposted as call_message events. The adapter created in initData is
 * bound to the list in initViews. The notifyEnabled and allPermissionEnabled flags are shared by
 * the two banner handlers, and the all-permission banner only changes while notifications are
 * enabled.
 */
package com.mt.hook.ui.message.fargment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.data.im.payload.Account;
import com.mt.hook.data.im.payload.Audit;
import com.mt.hook.data.im.payload.FakeCall;
import com.mt.hook.data.im.payload.LevelUp;
import com.mt.hook.data.im.payload.Notice;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.Tips;
import com.mt.hook.data.im.payload.UserRing;
import com.mt.hook.data.im.payload.UserText;
import com.mt.hook.data.model.ChatInfo;
import com.mt.hook.data.model.ChatListInfo;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.IMState;
import com.mt.hook.data.model.IMStateLiveData;
import com.mt.hook.data.model.IncomeCallData;
import com.mt.hook.data.model.NotifyListInfo;
import com.mt.hook.data.model.manager.AllPermissionLiveData;
import com.mt.hook.data.model.manager.ChatListLiveData;
import com.mt.hook.data.model.manager.DrawOverlaysStateLiveData;
import com.mt.hook.data.model.manager.NotificationStateLiveData;
import com.mt.hook.data.model.manager.PermissionOpenRemindManager;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.messaging.client.payload.PayloadParser;
import com.mt.hook.event.KeyValue;
import com.mt.hook.event.TextPair;
import com.mt.hook.event.ValueBox;
import com.mt.hook.notify.NotificationHelper;
import com.mt.hook.repository.I18nRepo;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.call.activity.FakeCallActivity;
import com.mt.hook.ui.call.activity.FakeCallMiniActivity;
import com.mt.hook.ui.home.activity.PermissionActivity;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.ui.login.activity.LoginActivity;
import com.mt.hook.ui.message.activity.ChatActivity;
import com.mt.hook.ui.message.activity.MsgNotificationActivity;
import com.mt.hook.ui.message.adapter.MessageAdapter;
import com.mt.hook.ui.version.VersionUpdateActivity;
import com.mt.hook.ui.webview.WebViewActivity;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.ui.widget.DeleteMsgDialog;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.LevelUpDialog;
import com.mt.hook.ui.widget.MsgNotifyDialog;
import com.mt.hook.ui.widget.NetErrorView;
import com.mt.hook.ui.widget.PermissionTipView;
import com.mt.hook.ui.widget.RechargeDialog;
import com.mt.hook.utils.AppSession;
import com.mt.hook.utils.CallUtils;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.FragmentUtils;
import com.mt.hook.utils.NotificationUtils;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.RomUtils;
import com.mt.hook.utils.SpUtils;
import com.mt.hook.utils.TimeUtils;
import com.mt.hook.utils.translate.ChatHelper;
import com.mt.hook.utils.translate.TranslateHelper;
import com.mt.hook.vm.ChatViewModel;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hook.vm.MsgNotifyViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.util.List;

import mqtt.client.event.message.InstantMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Built through newInstance with an empty argument bundle. It is registered on EventBus from
 * initData until onDestroy, so its subscriber methods receive events for that whole span.
 */
public class MessageFragment extends BaseFragment {

    @BindView(R.id.list)
    RecyclerView rv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tip_reconnect)
    AppCompatTextView mReconnectTv;
    @BindView(R.id.permission_tip_view)
    PermissionTipView mAllPermissionView;
    @BindView(R.id.permission_notice_tip_view)
    PermissionTipView mNotifyTipView;
    @BindView(R.id.tv_msg_set)
    AppCompatTextView tvMessage;

    /**
     * Backs the list. setChatList replaces its data wholesale, deletes trim it in place, and it
     * carries the header view that holds both fixed rows.
     */
    private MessageAdapter adapter;

    private NetErrorView netErrorView;

    private ChatViewModel chatViewModel;

    /**
     * Inflated without a parent in initHeaderViews and then set as the adapter header; it contains
     * both the official row and the notification row.
     */
    private View officialView;
    private EmptyView emptyView;
    /**
     * Latest official-chat entry from the view model. It stays null until the first non-null value
     * arrives, and clicks on the official header row do nothing while it is null.
     */
    private ChatListInfo officialInfo;
    /**
     * Call id of the last ring notification posted; showNotification skips any ring whose call id
     * equals it.
     */
    private long lastCallId = 0;
    /**
     * Created lazily on first use and reused; showBannedDialog shows it only when it is not
     * already added.
     */
    private ConfirmDialog bannedDialog;
    private LoginViewModel loginViewModel;
    private MsgNotifyViewModel msgNotifyViewModel;
    private AppCompatImageView ivOfficialAvatar;
    private LinearLayout officialNameContainer;
    private AppCompatImageView ivOfficialIcon;
    private AppCompatTextView tvOfficialTitle;
    private AppCompatTextView tvOfficialMessage;
    private AppCompatTextView tvOfficialTime;
    private AppCompatTextView tvOfficialNum;

    private AppCompatImageView ivNotifyAvatar;
    private LinearLayout notifyNameContainer;
    private AppCompatImageView ivNotifyIcon;
    private AppCompatTextView tvNotifyTitle;
    private AppCompatTextView tvNotifyMessage;
    private AppCompatTextView tvNotifyTime;
    private AppCompatTextView tvNotifyNum;
    /**
     * A single dialog instance for the fragment, reused for new-message, ringing and busy
     * payloads.
     */
    private MsgNotifyDialog notifyDialog;
    /**
     * Consulted only for USER_TEXT messages, to decide whether the text is translated before it is
     * logged and announced.
     */
    private ChatHelper translateSwitch;

    /**
     * Last notification-permission state. It starts false, which keeps updatePermissionTip from
     * touching the all-permission banner until a true state arrives.
     */
    private boolean notifyEnabled;
    private PermissionOpenRemindManager permissionRemindManager;
    /**
     * Last combined permission result, kept so that onNotifyStateChanged can reapply it once
     * notifications become enabled.
     */
    private boolean allPermissionEnabled;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;

    /**
     * The banner text is four spaces, the not-open message, a space and the click-here text. Only
     * the trailing click-here part is colored and underlined. The span starts at content length
     * minus that part's length, so click-here must stay last in the format string.
     */
    private void initNotifyTip() {
        final String more = getResources().getString(R.string.click_here);
        final String content = String.format("    %s %s", getResources().getString(R.string.notification_permission_not_open), more);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.yellow));
        builder.setSpan(span, content.length() - more.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new UnderlineSpan(), content.length() - more.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mNotifyTipView.setText(builder);
        mNotifyTipView.setOnClickListener(this::onNotifyTipClick);
    }

    /**
     * The state is stored before the gate, so updatePermissionTip sees it even when the remind
     * manager blocks any banner change. When enabled, the notify banner hides and the stored
     * all-permission result decides the other banner. When disabled, the notify banner shows and
     * the all-permission banner hides.
     */
    private void onNotifyStateChanged(Boolean enabled) {
        this.notifyEnabled = enabled;
        // When the remind manager returns false, neither banner's visibility changes.
        if (!permissionRemindManager.onUserEnabledNotify()) {
            return;
        }
        if (enabled) {
            mNotifyTipView.setVisibility(View.GONE);
            updatePermissionTip(allPermissionEnabled);
        } else {
            mNotifyTipView.setVisibility(View.VISIBLE);
            mAllPermissionView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the same set of child ids inside two different containers of one inflated layout,
     * so each row keeps its own view fields. Both rows route clicks to onHeaderClick, which tells
     * them apart by container id.
     */
    private void initHeaderViews() {
        officialView = LayoutInflater.from(getContext()).inflate(R.layout.official_msg_layout, null);
        View official = officialView.findViewById(R.id.official_view);
        official.setOnClickListener(this::onHeaderClick);
        ivOfficialAvatar = official.findViewById(R.id.iv_avatar);
        officialNameContainer = official.findViewById(R.id.name_container);
        ivOfficialIcon = official.findViewById(R.id.iv_official);
        tvOfficialTitle = official.findViewById(R.id.tv_official);
        tvOfficialMessage = official.findViewById(R.id.tv_message);
        tvOfficialTime = official.findViewById(R.id.tv_time);
        tvOfficialNum = official.findViewById(R.id.tv_num);
        ivOfficialAvatar.setImageResource(R.mipmap.official_avatar);
        ivOfficialIcon.setBackgroundResource(R.drawable.official_tab_bg);
        ivOfficialIcon.setImageResource(R.mipmap.official_v);
        tvOfficialTitle.setText(getResources().getString(R.string.official_news));
        officialNameContainer.setBackgroundResource(R.drawable.orange_radius16_bg);

        View view = officialView.findViewById(R.id.notification_view);
        view.setOnClickListener(this::onHeaderClick);
        ivNotifyAvatar = view.findViewById(R.id.iv_avatar);
        notifyNameContainer = view.findViewById(R.id.name_container);
        ivNotifyIcon = view.findViewById(R.id.iv_official);
        tvNotifyTitle = view.findViewById(R.id.tv_official);
        tvNotifyMessage = view.findViewById(R.id.tv_message);
        tvNotifyTime = view.findViewById(R.id.tv_time);
        tvNotifyNum = view.findViewById(R.id.tv_num);
        ivNotifyAvatar.setImageResource(R.mipmap.notification_avatar);
        ivNotifyIcon.setBackgroundResource(R.drawable.notification_tab_bg);
        ivNotifyIcon.setImageResource(R.mipmap.official_star);
        tvNotifyTitle.setText(getResources().getString(R.string.notification));
        notifyNameContainer.setBackgroundResource(R.drawable.purple_radius_16_bg);
    }

    /**
     * Shows the name, then the content, with only the name colored purple. The time is hidden when
     * it is zero. The badge is hidden unless the unread count is above zero: a count of 3 shows 3,
     * a count of 0 hides it.
     */
    private void bindNotifyInfo(NotifyListInfo info) {
        SpannableStringBuilder builder = new SpannableStringBuilder(info.getName() + " " + info.getContent());
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.purple));
        builder.setSpan(span, 0, info.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNotifyMessage.setText(builder);
        tvNotifyTime.setText(formatTime(info.getTime()));
        tvNotifyTime.setVisibility(info.getTime() == 0 ? View.GONE : View.VISIBLE);
        tvNotifyNum.setText(String.valueOf(info.getUnreadCount()));
        tvNotifyNum.setVisibility(info.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Copies id, name, avatar and gender from the list entry into a new ChatUser and opens the
     * chat screen, passing whether this is the official chat.
     */
    private void openChat(ChatListInfo info, boolean official) {
        ChatUser user = new ChatUser();
        user.setId(info.getUid());
        user.setName(info.getName());
        user.setAvatar(info.getAvatar());
        user.setGender(info.getGender());
        ChatActivity.startWithOfficial(getContext(), user, official);
    }

    /**
     * Same visibility rules as bindNotifyInfo, but the message comes from getTextInList and has no
     * colored span.
     */
    private void bindOfficialInfo(ChatListInfo info) {
        tvOfficialMessage.setText(info.getTextInList());
        tvOfficialTime.setText(formatTime(info.getTime()));
        tvOfficialTime.setVisibility(info.getTime() == 0 ? View.GONE : View.VISIBLE);
        tvOfficialNum.setText(String.valueOf(info.getUnreadCount()));
        tvOfficialNum.setVisibility(info.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Position and chat id are captured when the dialog opens, and deleteMessage later removes the
     * adapter row at that captured position.
     */
    private void showDeleteDialog(long chatId, int position) {
        DeleteMsgDialog dialog = new DeleteMsgDialog();
        dialog.setDeleteListener(v -> deleteMessage(dialog, position, chatId, v));
        dialog.setCancelListener(v -> dialog.dismissAllowingStateLoss());
        dialog.show(getChildFragmentManager(), "deleteMsgDialog");
    }

    /**
     * Uid 10000 marks the official chat, which is the only row logged to analytics and opened in
     * official mode. The unread reset is deferred through markReadDelayed instead of happening at
     * once.
     */
    private void onItemClick(BaseQuickAdapter adapter, View v, int p) {
        ChatListInfo info = this.adapter.getItem(p);
        if (info.getUid() == 10000) {
            AnalyticsManager.getInstance().logEvent(AnalyticsEvent.MESSAGELIST_COMMUNIQUE);
            openChat(info, true);
        } else {
            openChat(info, false);
        }
        markReadDelayed(info);
    }

    /**
     * Shows the dialog on whatever activity AppSession reports as on top, not on this fragment's
     * host. Nothing shows when there is no top activity.
     */
    private void showLevelUpDialog(LevelUp content) {
        FragmentActivity activity = (FragmentActivity) AppSession.getInstance().getTopActivity();
        if (activity != null) {
            LevelUpDialog dialog = LevelUpDialog.newInstance(content);
            if (!dialog.isAdded()) {
                dialog.show(activity.getSupportFragmentManager(), "level_up_dialog");
            }
        }
    }

    /**
     * The dialog has no cancel button, so onBannedConfirm is its only way out. It is shown through
     * a fade transaction on the child fragment manager.
     */
    private void showBannedDialog() {
        if (bannedDialog == null) {
            bannedDialog = new ConfirmDialog();
            bannedDialog.setContent(getString(R.string.host_banned));
            bannedDialog.setShowCancel(false);
            bannedDialog.setConfirmListener(this::onBannedConfirm);
        }
        // The isAdded check stops a second live-complete event from adding the same dialog twice.
        if (!bannedDialog.isAdded()) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            bannedDialog.show(ft, "confirmDialog");
        }
    }

    /**
     * Returning false for the official row leaves the long press unconsumed. Other rows open the
     * delete dialog keyed by the row's uid.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View v, int p) {
        ChatListInfo item = this.adapter.getItem(p);
        //官方消息不支持长按删除
        if (item.getUid() == 10000) {
            return false;
        }
        long chatId = item.getUid();
        showDeleteDialog(chatId, p);
        return true;
    }


    /**
     * Sends the original text and the payload's translate value to TranslateHelper. Logging and
     * the notification happen only inside the callback, through onTranslated.
     */
    private void translateAndShow(PayloadWrapper wrapper) {
        UserText text = (UserText) wrapper.getPayload();
        TranslateHelper.getInstance().translate(text.getText(), text.getTranslate(),
                content -> onTranslated(text, wrapper, content));
    }

    /**
     * A Handler built with no argument uses the calling thread's looper, here the main thread from
     * click handlers, so markChatRead runs on the UI thread after the chat screen has been
     * started.
     */
    private void markReadDelayed(ChatListInfo info) {
        //延迟200毫秒
        new Handler().postDelayed(() -> markChatRead(info), 200);
    }

    /**
     * Null and empty lists are both passed to the adapter as null.
     */
    private void setChatList(List<ChatListInfo> data) {
        if (data == null || data.isEmpty()) {
            adapter.setNewData(null);
        } else {
            adapter.setNewData(data);
        }

    }

    /**
     * Null values are ignored, so the header keeps its last entry, and officialInfo never returns
     * to null once it has been set.
     */
    private void onOfficialInfoChanged(ChatListInfo chatListInfo) {
        if (chatListInfo == null) {
            return;
        }
        this.officialInfo = chatListInfo;
        bindOfficialInfo(chatListInfo);
    }

    private void onNotifyInfoChanged(NotifyListInfo of) {
        if (of == null) {
            return;
        }
        bindNotifyInfo(of);
    }

    /**
     * Pull-to-refresh and the network-error retry both reload through the same loadData path.
     */
    private void refreshOnSwipe() {
        loadData();
    }

    private void refreshOnRetry(View v) {
        loadData();
    }

    /**
     * The row is removed from the adapter immediately, before the asynchronous delete in the view
     * model finishes, so the list reflects the delete right away.
     */
    private void deleteMessage(DeleteMsgDialog dialog, int position, long chatId, View v) {
        dialog.dismissAllowingStateLoss();
        adapter.remove(position);
        chatViewModel.deleteChatAsync(chatId);
    }

    /**
     * Logs out, sets the login_visitor flag, removes show_audit, opens LoginActivity with true,
     * and then finishes the host activity.
     */
    private void onBannedConfirm(View v) {
        bannedDialog.dismissAllowingStateLoss();
        loginViewModel.logout();
        SpUtils.getDefault().putBoolean("login_visitor", true);
        SpUtils.getDefault().remove("show_audit");
        LoginActivity.start(getContext(), true);
        getActivity().finish();
    }

    /**
     * Registers on EventBus first, so the subscriber methods start receiving events. It creates
     * the adapter and its listeners before any view exists. It then wires six LiveData observers
     * to this fragment's lifecycle: four app-wide singletons, plus official and notify info from
     * view models scoped to this fragment.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        permissionRemindManager = new PermissionOpenRemindManager();
        adapter = new MessageAdapter();
        translateSwitch = new ChatHelper();
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        UserViewModel userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        MiscViewModel miscViewModel = ViewModelProviders.of(this).get(MiscViewModel.class);
        msgNotifyViewModel = ViewModelProviders.of(this).get(MsgNotifyViewModel.class);
        ChatListLiveData.getInstance().observe(this, this::setChatList);
        IMStateLiveData.getInstance().observe(this, this::onImStateChanged);
        AllPermissionLiveData.getInstance().observe(this, this::updatePermissionTip);
        NotificationStateLiveData.getInstance().observe(this, this::onNotifyStateChanged);
        chatViewModel.getChatListInfo().observe(this, this::onOfficialInfoChanged);
        msgNotifyViewModel.getNotifyInfo().observe(this, this::onNotifyInfoChanged);
    }

    /**
     * Binds the ButterKnife views, keeping the handle in unbinder, then attaches the adapter
     * created in initData. The empty view gets a top margin of minus 20 dp. initHeaderViews must
     * run before setHeaderView so officialView exists. Both banners get their text and click
     * handlers last.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        mRefreshLayout.setOnRefreshListener(this::refreshOnSwipe);
        tvMessage.setTypeface(HookApplication.dinTypeface);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(rv);
        netErrorView = new NetErrorView(getContext());
        netErrorView.setOnRefreshListener(this::refreshOnRetry);
        emptyView = new EmptyView(getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = -DensityUtils.dpToPx(20);
        emptyView.setLayoutParams(params);
        emptyView.setImage(R.mipmap.message_empty);
        emptyView.setTitle(R.string.no_message);
        emptyView.setContent(R.string.no_message_tip);
        initHeaderViews();
        adapter.setHeaderView(officialView);
        notifyDialog = new MsgNotifyDialog(getContext());
        initNotifyTip();
        initPermissionTip();
    }

    /**
     * The banner and its close icon are told apart by view id. Closing only hides the banner; the
     * next false result passed to updatePermissionTip shows it again while notifications are
     * enabled.
     */
    public void onPermissionTipClick(View v) {
        switch (v.getId()) {
            case R.id.permission_not_open_container:
                PermissionActivity.start(getContext());
                break;
            case R.id.iv_permission_tips_close:
                mAllPermissionView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_layout;
    }

    /**
     * Recomputes permission state first, which pushes values into the permission LiveData and the
     * banners. It stops the swipe spinner at once rather than on completion, then asks the view
     * models to reload the chat list, unread count and notify info. Results arrive through the
     * observers set in initData.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void loadData() {
        refreshPermissionState();
        mRefreshLayout.setRefreshing(false);
        chatViewModel.refreshChatList();
        chatViewModel.refreshUnreadCountAsync();
        msgNotifyViewModel.loadNotifyInfo();
    }

    public static MessageFragment newInstance() {
        Bundle args = new Bundle();

        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Below Android 13 (TIRAMISU) this opens the system notification settings. On 13 and up it
     * requests the POST_NOTIFICATIONS runtime permission with request code 10010.
     */
    public void onNotifyTipClick(View v) {
        switch (v.getId()) {
            case R.id.permission_not_open_container:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    NotificationUtils.openNotificationSettings(requireContext());
                } else {
                    PermissionUtils.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 10010);
                }
                break;
            case R.id.iv_permission_tips_close:
                mNotifyTipView.setVisibility(View.GONE);
                // The remind manager records the dismissal and its time, and that decides whether
                // onNotifyStateChanged may show the tip again (after a day).
                permissionRemindManager.onUserNotEnabledNotify();
                permissionRemindManager.recordNotifyRemind();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Matches the EventBus registration in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Only success and failure change the reconnect banner; any other state leaves it as it is.
     */
    private void onImStateChanged(IMState state) {
        switch (state) {
            case CONNECT_SUCCESS:
                mReconnectTv.setVisibility(View.GONE);
                break;
            case CONNECT_FAIL:
                mReconnectTv.setVisibility(View.VISIBLE);
                mReconnectTv.setText(R.string.network_reconnect);
                mReconnectTv.setBackgroundResource(R.drawable.bg_reconnect_msg_chat);
                break;
        }
    }

    /**
     * MAIN_ORDERED delivers on the main thread in posting order, after the poster returns. Events
     * that do not parse are dropped before any receipt is sent. Payload types not listed in the
     * switch are only acknowledged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onInstantMessage(InstantMessageEvent event) {
        PayloadWrapper wrapper = PayloadParser.parseMessage(event);
        if (wrapper == null) {
            return;
        }
        // Every parsed message is acknowledged before the type switch, even when a branch below
        // returns early or shows nothing.
        chatViewModel.sendReceipt(wrapper);
        PayloadType type = wrapper.getPayloadType();
        switch (type) {
            case FAKE_CALL:
            case FAKE_CALL_MINI:
                // A fake call screen opens only when none of the ads, recording, sound and playing
                // flags is set, a top activity exists, no RechargeDialog is added on it, and it is
                // not one of the five listed screens. Those five include the fake-call screens
                // themselves, so a second fake call never opens over one already showing.
                if (!Config.enableAds
                        && !Config.isRecording
                        && !Config.enableSound
                        && !Config.isPlaying) {
                    Activity activity = AppSession.getInstance().getTopActivity();
                    if (activity instanceof FragmentActivity) {
                        if (FragmentUtils.isFragmentAdded(
                                ((FragmentActivity) activity).getSupportFragmentManager(),
                                RechargeDialog.class.getName())) {
                            return;
                        }
                    }
                    // instanceof is false for null, so this null check still runs before the class
                    // name is read.
                    if (activity == null) {
                        return;
                    }
                    String className = activity.getClass().getName();
                    if (className.equals(LiveGuestActivity.class.getName())
                            || className.equals(VersionUpdateActivity.class.getName())
                            || className.equals(WebViewActivity.class.getName())
                            || className.equals(FakeCallActivity.class.getName())
                            || className.equals(FakeCallMiniActivity.class.getName())) {
                        return;
                    }

                    // FAKE_CALL starts from this fragment's context, while FAKE_CALL_MINI starts
                    // from the top activity.
                    if (type == PayloadType.FAKE_CALL) {
                        FakeCallActivity.start(getContext(), (FakeCall) wrapper.getPayload());
                    } else {
                        FakeCallMiniActivity.start(activity, (FakeCall) wrapper.getPayload());
                    }
                }
                break;
            case USER_LIVE_COMPLETE:
                onLiveComplete();
                break;
            case USER_LEVEL_UP:
                handleLevelUp(wrapper);
                break;
            case USER_RING_RECORD:
            case USER_RING_CANCEL:
            case USER_RING_REJECT:
            case USER_RING_BUSY:
                handleRingEvent(type, wrapper);
                break;
            case USER_RING_TO:
                handleRingTo(wrapper);
                break;
            case NOTICE:
            case USER_AUDIT:
            case USER_TEXT:
            case USER_GIFT:
            case USER_IMG:
            case USER_AUDIO:
            case USER_ACCOUNT:
            case USER_VIDEO:
                handleMessage(type, wrapper);
                break;
            // Notification payloads go to the notify view model, and then the unread count is
            // reloaded.
            case USER_NOTIFY:
                msgNotifyViewModel.toMsgNotify(wrapper);
                chatViewModel.refreshUnreadCountAsync();
                break;
        }

    }

    /**
     * Replaces the text with the I18nRepo resource for the payload's key only when that lookup is
     * non-empty; otherwise the payload's own text stays.
     */
    private void localizeNotice(PayloadWrapper wrapper) {
        Notice payload = (Notice) wrapper.getPayload();
        String i18n = payload.getTextI18n();
        String localize = I18nRepo.getInstance().getResource(i18n);
        if (!TextUtils.isEmpty(localize)) {
            payload.setText(localize);
        }
    }

    /**
     * Shows the banned dialog and clears Config.enableLogging.
     */
    private void onLiveComplete() {
        showBannedDialog();
        Config.enableLogging = false;
    }

    /**
     * ClickUtils drops fast repeated clicks. The official row opens the official chat and hides
     * its badge at once, and the stored unread reset follows after the delay. The notification row
     * opens the notification list and only hides its badge locally.
     */
    private void onHeaderClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        int viewId = v.getId();
        switch (viewId) {
            case R.id.official_view:
                if (officialInfo == null) {
                    break;
                }
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.MESSAGELIST_COMMUNIQUE);
                openChat(officialInfo, true);
                tvOfficialNum.setVisibility(View.GONE);
                markReadDelayed(officialInfo);
                break;
            case R.id.notification_view:
                MsgNotificationActivity.start(getContext());
                tvNotifyNum.setVisibility(View.GONE);
                break;
        }
    }

    private void onTranslated(UserText text, PayloadWrapper wrapper, String content) {
        onTranslateResult(content, text, wrapper);
    }

    /**
     * The system notification and the dialog appear only while Config.online is false. Otherwise
     * the message stays with the logging its caller already did.
     */
    private void notifyNewMessage(PayloadWrapper wrapper) {
        if (!Config.online) {
            showNotification(wrapper);
            notifyDialog.show(wrapper);
        }
    }

    /**
     * Chat content types (text, gift, image, video, audio) are logged and announced, with text
     * optionally translated first. NOTICE, USER_AUDIT and USER_ACCOUNT are first localized or
     * applied to user state, then logged without any notification.
     */
    private void handleMessage(PayloadType type, PayloadWrapper wrapper) {
        if (type == PayloadType.USER_TEXT
                || type == PayloadType.USER_GIFT
                || type == PayloadType.USER_IMG
                || type == PayloadType.USER_VIDEO
                || type == PayloadType.USER_AUDIO) {
            if (type == PayloadType.USER_TEXT && translateSwitch.isAutoTranslate()) {
                translateAndShow(wrapper);
            } else {
                logMessage(wrapper);
                notifyNewMessage(wrapper);
            }
        } else {
            if (type == PayloadType.NOTICE) {
                localizeNotice(wrapper);
            }

            if (type == PayloadType.USER_AUDIT) {
                handleAudit(wrapper);
            }

            if (type == PayloadType.USER_ACCOUNT) {
                handleAccount(wrapper);
            }

            logMessage(wrapper);
        }
    }

    private boolean isSpecialRom() {
        return RomUtils.isMiui() || RomUtils.isVivo();
    }

    /**
     * Publishes the overlay and notification states to their LiveData, then combines four checks
     * for the all-permission banner. Example: on a device that is neither MIUI nor Vivo, with
     * overlay, notification and full-screen granted but background not, backgroundGranted is true
     * and the banner hides.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void refreshPermissionState() {
        boolean overlaysGranted = PermissionUtils.hasOverlayPermission(getContext(), false);
        DrawOverlaysStateLiveData.getInstance().setState(overlaysGranted);
        boolean notificationPermGranted = NotificationUtils.isNotificationEnabled(getContext());
        NotificationStateLiveData.getInstance().setNotificationState(notificationPermGranted);
        boolean ignoredBackgroundGranted = PermissionUtils.hasBackgroundPermission(getContext());
        boolean fullScreenGranted = PermissionUtils.hasFullScreenPermission(getContext());
        // 仅特殊机型需要检查后台权限
        boolean backgroundGranted = !isSpecialRom() || ignoredBackgroundGranted;
        updatePermissionTip(overlaysGranted && notificationPermGranted && backgroundGranted && fullScreenGranted);
    }

    /**
     * A ringing call builds an incoming-call intent and is de-duplicated by call id. Anything else
     * opens MainActivity tagged chat and uses a fixed label per media type. The final else is
     * reached only by USER_TEXT from the callers here, so the UserText cast holds. The request id
     * is the current time in milliseconds truncated to int.
     */
    private void showNotification(PayloadWrapper wrapper) {
        ChatUser user = wrapper.getUser();
        PayloadType type = wrapper.getPayloadType();
        String title;
        String content;
        Intent intent;

        if (type == PayloadType.USER_RING_TO) {
            title = getResources().getString(R.string.ring_to_title);
            content = user.getName() + getResources().getString(R.string.ring_to_body);

            UserRing ring = (UserRing) wrapper.getPayload();
            //同一通话不重复通知
            if (ring.getCallId() == lastCallId) {
                return;
            }
            // Updated only after the duplicate check passes, so the next ring with a different
            // call id is notified.
            lastCallId = ring.getCallId();
            IncomeCallData data = new IncomeCallData(9, user.getId(), ring.getCallId(), ring.getPrice(), ring.getType(), ring.isFreeCard());
            intent = CallUtils.buildIncomeCallIntent(getContext(), data);
        } else {
            intent = MainActivity.createNotifyIntent(HookApplication.instance, "chat");

            title = user.getName();

            if (type == PayloadType.USER_GIFT) {
                content = getResources().getString(R.string.chat_tag_gift);
            } else if (type == PayloadType.USER_IMG) {
                content = getResources().getString(R.string.chat_tag_image);
            } else if (type == PayloadType.USER_AUDIO) {
                content = getResources().getString(R.string.chat_tag_voice);
            } else if (type == PayloadType.USER_VIDEO) {
                content = getResources().getString(R.string.chat_tag_video);
            } else {
                UserText text = (UserText) wrapper.getPayload();
                content = text.getText();
            }
        }
        NotificationHelper.MessageBuilder builder = new NotificationHelper.MessageBuilder(getContext());
        builder.setTitle(title);
        builder.setContent(content);
        builder.setIntent(intent);
        builder.setRequestId((int) System.currentTimeMillis());
        builder.setChatId(user.getId());

        NotificationHelper.showMessageNotification(builder);
    }


    /**
     * Returns null when the user, the message or its tips are missing. Otherwise it builds a tips
     * record timed one unit after the message, so a message at time 1000 gives a tips record at
     * 1001.
     */
    private ChatInfo buildTipsInfo(ChatUser user, ChatInfo info) {
        if (user == null || info == null) {
            return null;
        }
        List<Tips> tips = info.getTips();
        if (tips == null || tips.isEmpty()) {
            return null;
        }
        return chatViewModel.buildTipsInfo(user, tips, info.getTime() + 1);
    }

    /**
     * Ignored while the sound or recording flag is set, and only the WAITING state acts. It posts
     * ring_to first. Offline, it shows both the notification and the dialog. Online, it shows the
     * dialog when ring dialogs are enabled and overlay permission is granted; otherwise it starts
     * the incoming-call screen, unless the dialog is already showing.
     */
    private void handleRingTo(PayloadWrapper wrapper) {
        if (Config.enableSound || Config.isRecording) {
            return;
        }
        UserRing ring = (UserRing) wrapper.getPayload();
        if (ring.getState() == UserRing.State.WAITING) {
            EventBusUtils.postMessage("ring_to");
            if (!Config.online) {
                showNotification(wrapper);
                notifyDialog.show(wrapper);
                return;
            }
            if (Config.ringDialogEnabled && PermissionUtils.hasOverlayPermission(getContext(), false)) {
                notifyDialog.show(wrapper);
            } else {
                if (!notifyDialog.isShowing()) {
                    showIncomeCall(ring, wrapper);
                }
            }
        }
    }

    /**
     * Cancel closes a showing dialog, busy shows the dialog with the busy payload, and all four
     * ring types, including record and reject, are logged as call messages.
     */
    private void handleRingEvent(PayloadType type, PayloadWrapper wrapper) {
        if (type == PayloadType.USER_RING_CANCEL
                && notifyDialog.isShowing()) {
            notifyDialog.dismiss();
        }
        if (type == PayloadType.USER_RING_BUSY) {
            notifyDialog.show(wrapper);
        }
        logCallMessage(wrapper);
    }

    /**
     * Localizes the content, shows the level-up dialog on the top activity, then builds a message
     * record and posts it as call_message. The record's flag is true when Config.sessionStartTime
     * equals the user id.
     */
    private void handleLevelUp(PayloadWrapper wrapper) {
        LevelUp levelUp = (LevelUp) wrapper.getPayload();
        String i18n = levelUp.getContenti18n();
        String content = I18nRepo.getInstance().getResource(i18n);
        if (!TextUtils.isEmpty(content)) {
            levelUp.setContent(content);
        }
        // The template (the localized one, else the payload's own) gets the level filled into its
        // placeholder.
        content = String.format(levelUp.getContent(), levelUp.getLevel());
        if (!TextUtils.isEmpty(content)) {
            levelUp.setContent(content);
        }
        showLevelUpDialog(levelUp);
        ChatInfo info = chatViewModel.buildMessageInfo(wrapper, Config.sessionStartTime == wrapper.getUser().getId());
        EventBusUtils.postMessage("call_message", info);
    }

    /**
     * Localizes the content, broadcasts status and info status as a TextPair event, then hands the
     * audit to UserManager.
     */
    private void handleAudit(PayloadWrapper wrapper) {
        Audit audit = (Audit) wrapper.getPayload();
        String i18n = audit.getContenti18n();
        String content = I18nRepo.getInstance().getResource(i18n);
        if (!TextUtils.isEmpty(content)) {
            audit.setContent(content);
        }
        EventBus.getDefault().post(new TextPair(audit.getStatus(), audit.getInfoStatus()));
        UserManager.getInstance().updateAuditState(audit);
    }

    /**
     * Localizes the template, fills the amount into it, and then updates the jewel balance in
     * UserManager from the payload's jewel value.
     */
    private void handleAccount(PayloadWrapper wrapper) {
        Account account = (Account) wrapper.getPayload();
        String i18n = account.getContenti18n();
        String content = I18nRepo.getInstance().getResource(i18n);
        if (!TextUtils.isEmpty(content)) {
            account.setContent(content);
        }
        // The amount fills the template's placeholder; a template "+%s jewels" with amount 50
        // yields "+50 jewels".
        content = String.format(account.getContent(), account.getAmount());
        if (!TextUtils.isEmpty(content)) {
            account.setContent(content);
        }
        UserManager.getInstance().updateJewel(account.getJewel());
    }

    /**
     * Builds the same IncomeCallData as the ring notification path, from sender id, call id,
     * price, call type and free-card flag, and starts the call screen through CallUtils.
     */
    private void showIncomeCall(UserRing ring, PayloadWrapper wrapper) {
        long userId = wrapper.getUser().getId();
        long callId = ring.getCallId();
        long price = ring.getPrice();
        String callType = ring.getType();
        boolean isFree = ring.isFreeCard();
        IncomeCallData data = new IncomeCallData(9, userId, callId, price, callType, isFree);
        CallUtils.startCall(getContext(), 3, data);
    }

    /**
     * Stores the translation on the payload and puts the payload back on the wrapper, then follows
     * the same log-and-notify path as untranslated messages.
     */
    private void onTranslateResult(String translated, UserText text, PayloadWrapper wrapper) {
        text.setTranslateText(translated);
        wrapper.setPayload(text);
        logMessage(wrapper);
        notifyNewMessage(wrapper);
    }

    /**
     * Scans in order for the first row with that uid and removes only that row. Nothing happens
     * when the uid is not in the list.
     */
    private void removeChat(long uid) {
        List<ChatListInfo> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ChatListInfo info = data.get(i);
            if (info.getUid() == uid) {
                adapter.remove(i);
                break;
            }
        }
    }

    /**
     * Clears the unread count on the list's own entry and redraws the whole list at once, then
     * stores the read state asynchronously.
     */
    private void markChatRead(ChatListInfo info) {
        long chatId = info.getUid();

        info.setUnreadCount(0);
        adapter.notifyDataSetChanged();

        chatViewModel.markChatReadAsync(chatId);
    }

    /**
     * USER_RING_RECORD becomes a call record; cancel, reject and busy become ring records.
     */
    private void logCallMessage(PayloadWrapper wrapper) {
        ChatInfo info = wrapper.getPayloadType() == PayloadType.USER_RING_RECORD ?
                chatViewModel.buildCallInfo(wrapper) : chatViewModel.buildRingInfo(wrapper);
        EventBusUtils.postMessage("call_message", info);
    }


    /**
     * Posts the message record, then, when the message has tips, a second record for them. Both go
     * out as call_message, in that order.
     */
    private void logMessage(PayloadWrapper wrapper) {
        boolean send = Config.sessionStartTime == wrapper.getUser().getId();
        ChatInfo info = chatViewModel.buildMessageInfo(wrapper, send);
        EventBusUtils.postMessage("call_message", info);

        ChatInfo tipInfo = buildTipsInfo(wrapper.getUser(), info);
        if (tipInfo != null) {
            EventBusUtils.postMessage("call_message", tipInfo);
        }
    }

    /**
     * Times from today show as hours and minutes on a 24-hour clock; older ones show as two-digit
     * month and day.
     */
    private String formatTime(long time) {
        if (TimeUtils.isToday(time)) {
            return TimeUtils.formatDate(time, "HH:mm");
        }
        return TimeUtils.formatDate(time, "MM-dd");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter.getData() != null && adapter.getData().size() == 0) {
        }
    }

    /**
     * save_call_message saves a cancel record for the user in the wrapper, with empty text and the
     * ring's call type, and reposts it. read_message clears the matching row's badge when that
     * user is listed, and always marks the chat read in storage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(KeyValue event) {
        if (event.getKey().equals("save_call_message")) {
            PayloadWrapper wrapper = (PayloadWrapper) event.getValue();
            ChatUser user = wrapper.getUser();
            UserRing payload = (UserRing) wrapper.getPayload();
            //发送通话取消消息
            ChatInfo info = chatViewModel.saveCallMessage(user, PayloadType.USER_RING_CANCEL, "", payload.getType(), false);
            EventBusUtils.postMessage("call_message", info);
        } else if (event.getKey().equals("read_message")) {
            ChatUser user = (ChatUser) event.getValue();
            ChatListInfo info = adapter.findByUid(user.getId());
            if (info != null) {
                info.setUnreadCount(0);
                adapter.notifyDataSetChanged();
            }
            chatViewModel.markChatReadAsync(user.getId());
        }
    }

    /**
     * Removes the row whose uid equals the boxed value and deletes that chat through the view
     * model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addBlack(ValueBox box) {
        removeChat(box.getValue());
        chatViewModel.deleteChatAsync(box.getValue());
    }

    /**
     * Colors and underlines four characters starting at the first "1" in the text. The index
     * counts the four leading spaces.
     */
    private void initPermissionTip() {
        SpannableStringBuilder builder = new SpannableStringBuilder("    " + getResources().getString(R.string.all_permission_tip));
        int start = builder.toString().indexOf("1");
        int end = start + 4;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.yellow));
        builder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mAllPermissionView.setText(builder);
        mAllPermissionView.setOnClickListener(this::onPermissionTipClick);
    }

    /**
     * Always stores the result, but only changes the banner while notifications are enabled.
     * Otherwise onNotifyStateChanged applies the stored value later.
     */
    private void updatePermissionTip(Boolean allPermissionEnable) {
        this.allPermissionEnabled = allPermissionEnable;
        if (!notifyEnabled) {
            return;
        }

        if (allPermissionEnable) {
            mAllPermissionView.setVisibility(View.GONE);
        } else {
            mAllPermissionView.setVisibility(View.VISIBLE);
        }
    }

}
