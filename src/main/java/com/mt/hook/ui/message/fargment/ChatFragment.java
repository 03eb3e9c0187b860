/*
 * Shows a one-to-one chat with the peer passed in as arguments, and sends text, image, video,
 * audio and gift messages to that peer. History is loaded page by page into a reversed
 * RecyclerView, so position 0 is the newest message at the bottom. Each outgoing message is added
 * to the list in UPLOADING state and published through ImClient. It is then kept in two maps, one
 * keyed by client message id and one keyed by publish message id. EventBus publish and receipt
 * events use those maps to set the message's final state and store it through ChatViewModel.
 * initData builds the adapter and view models that initViews and loadData use afterwards. In
 * official mode the call and gift bar is hidden and an empty view is shown instead.
 */
package com.mt.hook.ui.message.fargment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.luck.picture.lib.permissions.PermissionChecker;
import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.Receipt;
import com.mt.hook.data.im.payload.ReceiptData;
import com.mt.hook.data.im.payload.Tips;
import com.mt.hook.data.im.payload.UserSendBody;
import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.ChatInfo;
import com.mt.hook.data.model.ChatMsg;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.Emoji;
import com.mt.hook.data.model.FileUploadToken;
import com.mt.hook.data.model.FollowOrFans;
import com.mt.hook.data.model.Gift;
import com.mt.hook.data.model.HostPrice;
import com.mt.hook.data.model.IMState;
import com.mt.hook.data.model.IMStateLiveData;
import com.mt.hook.data.model.IncomeCallData;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.SendMsgState;
import com.mt.hook.data.model.TextboxData;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.UserHost;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.im.client.ImClient;
import com.mt.hook.messaging.client.payload.PayloadParser;
import com.mt.hook.topic.TopicSubscriber;
import com.mt.hook.topic.chat.ChatSendTopic;
import com.mt.hook.event.GiftDraft;
import com.mt.hook.event.KeyValue;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.notify.NotificationHelper;
import com.mt.hook.repository.I18nRepo;
import com.mt.hook.ui.PageRouter;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.call.dialog.LiveChatDialog;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.home.activity.GuestDetailActivity;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.ui.message.activity.PhotoPreviewActivity;
import com.mt.hook.ui.message.adapter.ChatAdapter;
import com.mt.hook.ui.recharge.activity.RechargeActivity;
import com.mt.hook.ui.vip.activity.VipActivity;
import com.mt.hook.ui.widget.ChatVoiceTextView;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.OnlineStateView;
import com.mt.hook.ui.widget.PermissionsDialog;
import com.mt.hook.ui.widget.WaveView;
import com.mt.hook.ui.widget.emojiview.EmojiView;
import com.mt.hook.ui.widget.giftview.GiftDialog;
import com.mt.hook.utils.AudioPlayer;
import com.mt.hook.utils.CallUtils;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.KeyboardUtils;
import com.mt.hook.utils.MediaPicker;
import com.mt.hook.utils.NotificationUtils;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.TimeUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.utils.VoiceRecorder;
import com.mt.hook.utils.translate.ChatHelper;
import com.mt.hook.vm.AnchorViewModel;
import com.mt.hook.vm.ChatViewModel;
import com.mt.hook.vm.FileUploadViewModel;
import com.mt.hook.vm.RelationViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mqtt.client.event.message.InstantMessageEvent;
import mqtt.client.event.operation.PublishEvent;
import mqtt.message.QualityOfService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends BaseFragment implements AudioPlayer.AudioPlayerListener {
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.iv_vip)
    AppCompatImageView ivVip;
    @BindView(R.id.iv_translate)
    AppCompatImageView ivTranslate;
    @BindView(R.id.online_view)
    OnlineStateView mOnlineView;
    @BindView(R.id.reconnect_tv)
    AppCompatTextView mReconnectTv;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @BindView(R.id.fl_phone)
    FrameLayout flPhone;

    @BindView(R.id.fl_video)
    FrameLayout flVideo;

    @BindView(R.id.fl_album)
    FrameLayout flAlbum;

    @BindView(R.id.fl_gift)
    FrameLayout flGift;

    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.tv_video)
    AppCompatTextView tvVideo;
    @BindView(R.id.tvAlbum)
    AppCompatTextView tvAlbum;
    @BindView(R.id.tv_gift)
    AppCompatTextView tvGift;

    @BindView(R.id.chat_audio_container)
    LinearLayout chatAudioContainer;

    @BindView(R.id.chat_more_icon_container)
    LinearLayout chatMoreIconContainer;

    @BindView(R.id.tv_audio_time)
    AppCompatTextView tvAudioTime;

    @BindView(R.id.iv_audio)
    AppCompatImageView ivAudio;
    @BindView(R.id.iv_emoji)
    AppCompatImageView ivEmoji;
    @BindView(R.id.edt_message)
    AppCompatEditText edtMessage;
    @BindView(R.id.iv_send)
    AppCompatImageView ivSend;

    @BindView(R.id.emojiView)
    EmojiView emojiView;

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    @BindView(R.id.mWaveView)
    WaveView mWaveView;

    /**
     * Requested with request code 106, which is the only code onRequestPermissionsResult reacts to
     * with the settings dialog.
     */
    private String []audioPermissions = new String[]{
            android.Manifest.permission.RECORD_AUDIO
    };
    /**
     * Requested with code 10001 before the album picker can open; once granted, the user taps the
     * album button again to open it.
     */
    private String []mediaPermissions = PermissionChecker.getMediaPermission();

    /**
     * Requested with code 10002 by startCallWithPermission; startCall runs only when both camera
     * and microphone are already granted.
     */
    private String []callPermissions = new String[]{
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO
    };

    private LinearLayoutManager layoutManager;

    /**
     * New messages are prepended at index 0, and because the layout manager is reversed,
     * scrollToPosition(0) brings the newest message into view.
     */
    private ChatAdapter adapter;
    private UserInfo peerInfo;
    private UserBase peerBase;
    /**
     * Row offset passed to the history query, always pageIndex times pageSize; for example the
     * second loadMore gives 2 × 30 = 60.
     */
    private int pageOffset;
    private int pageIndex;
    private int pageSize = 30;

    /**
     * Set once a load-more returns no rows; after that the scroll listener stops asking for older
     * pages.
     */
    private boolean noMoreData;
    private ChatViewModel chatViewModel;
    private UserViewModel userViewModel;
    private AnchorViewModel anchorViewModel;
    private RelationViewModel relationViewModel;
    private Map<Long, ChatInfo>pendingByClientMsgId; // 发送ClientMsgId —> Msg
    private Map<String, ChatInfo>pendingByMsgId; // 发送MsgId —> Msg
    /**
     * The three tips are filled by applyTextboxData by their type string and stay null until the
     * send-state response arrives; showLimitHint and the "open_vip" event read them.
     */
    private TextboxData freeTip;
    private TextboxData beansTip;
    private TextboxData vipTip;
    /**
     * Null until onHostPriceLoaded succeeds; startCall fetches it again and returns without
     * calling while it is missing.
     */
    private HostPrice hostPrice;
    /**
     * Holds "VOICE", "VIDEO" or the call type of a tapped call message, and is read later by
     * startCall, possibly after a permission round trip.
     */
    private String callType;
    private KeyboardUtils keyboardUtils;
    private ChatUser chatUser;

    // audio
    private FileUploadViewModel fileUploadViewModel;
    /**
     * The three TYPE values choose both the PayloadType and the JSON key (imageUrl, videoUrl,
     * audioUrl) used for an uploaded file.
     */
    private int TYPE_IMAGE = 1;
    private int TYPE_VIDEO = 2;
    private int TYPE_AUDIO = 3;
    private VoiceRecorder audioRecorder;
    private MediaPicker mediaPicker;
    /**
     * Last duration reported by the recorder; it becomes the audio bubble's content and the
     * "seconds" field of audio payloads.
     */
    private long audioDuration;
    /**
     * Upload tokens do not say whether a non-image file is audio or video, so this flag, set only
     * by onRecordFinished, routes the next non-image token to TYPE_AUDIO.
     */
    private boolean pendingAudioUpload;
    /**
     * While true, message item clicks are ignored so that playback cannot start during a
     * recording.
     */
    private boolean recording;
    /**
     * True only while a load-more request is in flight; updateMessages uses it to treat an empty
     * result as the end of history and to skip scrolling to the newest message.
     */
    private boolean loading;
    private boolean official;
    private boolean emojiShown;
    private EmptyView emptyView;
    private AudioPlayer audioPlayer;
    private boolean playing;
    /**
     * Adapter position of the voice bubble now playing, taken from the view's tag; it tells
     * whether a second tap hits the same bubble or a different one.
     */
    private int playingIndex;
    private ChatVoiceTextView playingView;
    private ChatHelper translator;

    /**
     * The "DATA" and "official" keys written here are the ones initData reads back; a fragment
     * built without these arguments has no chatUser.
     */
    public static ChatFragment newInstance(ChatUser chatUser, boolean official) {

        Bundle bundle = new Bundle();
        ChatFragment fragment = new ChatFragment();
        bundle.putParcelable("DATA", chatUser);
        bundle.putBoolean("official", official);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Registration lasts for the life of the view and is undone at the end of onDestroyView.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        chatUser = bundle.getParcelable("DATA");
        official = bundle.getBoolean("official",false);
        // Config.sessionStartTime and Config.enableAds keep these values while this chat view
        // exists; onDestroyView sets them back to -1 and false.
        Config.sessionStartTime = chatUser.getId();
        Config.enableAds = true;
        mediaPicker = new MediaPicker(this);
        // A picked file is uploaded straight away; pendingAudioUpload stays false on this path, so
        // a picked non-image file is sent as video.
        mediaPicker.setOnFileSelectedListener(file -> {
            uploadFile(file);
        });
        pendingByClientMsgId = new HashMap<>();
        pendingByMsgId = new HashMap<>();
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        anchorViewModel = ViewModelProviders.of(this).get(AnchorViewModel.class);
        relationViewModel = ViewModelProviders.of(this).get(RelationViewModel.class);
        keyboardUtils = new KeyboardUtils(getContext());
        // Whenever the keyboard height changes, the emoji panel is closed and the list jumps to
        // the newest message, so the keyboard and the emoji panel never show together.
        keyboardUtils.register(getActivity().getWindow().getDecorView(), new KeyboardUtils.KeyboardWatcherListener() {
            @Override
            public void onKeyboardChanged(int keyboardHeight) {
                emojiShown = false;
                if (adapter.getItemCount() > 0) {
                    layoutManager.scrollToPosition(0);
                }
                hideEmojiPanel();
            }

            @Override
            public void onKeyboardHidden() {

            }
        });
        adapter = new ChatAdapter(getContext());
        // Taps go to onMessageItemClick, link taps to onChatAction, and a long press on any item
        // republishes it through resendMessage.
        adapter.setChatItemListener(new ChatAdapter.OnChatItemListener() {
            @Override
            public void onItemClick(View v, ChatInfo info) {
                onMessageItemClick(v, info);
            }

            @Override
            public void onLinkClick(View v, String action) {
                onChatAction(v, action);
            }

            @Override
            public void onItemLongClick(View v, ChatInfo info) {
                resendMessage(info);
            }
        });
        fileUploadViewModel = ViewModelProviders.of(this).get(FileUploadViewModel.class);
        // Observed once for the whole fragment; every finished upload, whether picked media or a
        // voice recording, arrives here and is turned into a message.
        fileUploadViewModel.getTokenData().observe(this, this::onUploadTokenLoaded);
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        // Each history page from loadHistory arrives here as a batch.
        chatViewModel.getChatInfos().observe(this, this::updateMessages);
        IMStateLiveData.getInstance().observe(this, this::onImStateChanged);
        audioRecorder = VoiceRecorder.getInstance();
        translator = new ChatHelper();
        audioPlayer = new AudioPlayer(this);
    }

    /**
     * An empty or null batch during a load-more marks the end of history and changes nothing else.
     * Otherwise the batch is appended to the adapter. For a first load, 0 rows in official mode
     * shows the empty view. The list only jumps to the newest message when this was not a
     * load-more, so paging in older rows keeps the user's scroll position.
     */
    private void updateMessages(List<ChatInfo> chatInfos) {
        // For example, if page 2 (offset 60) comes back empty, noMoreData becomes true and the
        // scroll listener never calls loadMore again.
        if (loading && (chatInfos == null || chatInfos.isEmpty())) {
            noMoreData = true;
            loading = false;
            return;
        }
        // emptyView exists only in official mode, because initEmptyView is called only when
        // official is true.
        if (official) {
            if (chatInfos.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
        adapter.appendMessages(chatInfos);
        if (!loading) {
            layoutManager.scrollToPosition(0);
        }
        loading = false;
    }

    /**
     * Asks for rows between the logged-in user and the peer, starting at pageOffset; if no user is
     * logged in, nothing is requested and updateMessages is never called.
     */
    private void loadHistory() {
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            chatViewModel.loadChatInfosAsync(user.getUid(), chatUser.getId(), pageOffset, pageSize);
        }
    }

    @Override
    protected void initViews(View root) {
        unbinder = ButterKnife.bind(this, root);
        // Official chats get no call, video, album or gift bar, and no translate toggle.
        llContainer.setVisibility(official ? View.GONE : View.VISIBLE);
        ivTranslate.setVisibility(official ? View.GONE: View.VISIBLE);
        tvAudioTime.setTypeface(HookApplication.dinTypeface);
        updateSendButton();
        // Female users do not get the gift button; other users see it.
        if (isFemaleUser()) {
            flGift.setVisibility(View.GONE);
        } else {
            flGift.setVisibility(View.VISIBLE);
        }
        if (official) {
            tvGift.setVisibility(View.GONE);
            chatMoreIconContainer.setVisibility(View.GONE);
        }
        tvName.setText(chatUser.getName());
        // reverseLayout true places item 0 at the bottom, so the oldest loaded row is the last
        // adapter position, shown at the top.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        rv.setLayoutManager(layoutManager);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        // When scrolling stops with the last adapter position (the oldest row, at the top)
        // visible, the next page is requested. For example, with 30 rows the request happens when
        // findLastVisibleItemPosition returns 29.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (noMoreData) {
                    return;
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        int lastPos = layoutManager.findLastVisibleItemPosition();
                        if (lastPos == layoutManager.getItemCount() - 1) {
                            loadMore();
                        }
                    default:
                        break;
                }
            }
        });
        emojiView.setOnEmojiListener(new EmojiView.EmojiListener() {
            @Override
            public void onDeleteSelected() {
                // Sends a DEL key press so the edit text removes the character or emoji before the
                // cursor, as the soft keyboard would.
                edtMessage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }

            @Override
            public void onEmojiSelected(Emoji emoji) {
                edtMessage.append(emoji.getUnicode());
            }
        });
        if (official) {
            initEmptyView();
        }
        // The toggle shows the translator's saved auto-translate setting rather than a default.
        ivTranslate.setSelected(translator.isAutoTranslate());
    }

    /**
     * Adds a full-size EmptyView to rlContainer, hidden and without a refresh button;
     * updateMessages and onSendClick switch its visibility.
     */
    private void initEmptyView() {
        emptyView = new EmptyView(getContext());
        emptyView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        emptyView.setRefreshVisible(false);
        rlContainer.addView(emptyView);
    }

    /**
     * For non-official chats a blocking loading dialog is shown, and onUserInfoLoaded closes it.
     * Only non-female users fetch the host price and the send-limit state. History is loaded in
     * every mode.
     */
    @Override
    protected void loadData() {
        if (!official) {
            showLoadingDialog(getResources().getString(R.string.loading), false);
            if (!isFemaleUser()) {
                // 主播信息
                loadHostPrice();
                // 发消息限制
                observeUser();
            }
            observeUserInfo();
        }
        loadHistory();
    }

    /**
     * pageIndex is increased before the multiply, so the first load-more asks for offset 30, the
     * next for 60, and so on, with pageSize 30.
     */
    private void loadMore() {
        loading = true;
        pageOffset = ++pageIndex * pageSize;
        loadHistory();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MediaPicker gets every activity result and passes a picked file back through the
        // listener set in initData.
        mediaPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the microphone request (code 106) is handled; if it is denied, a dialog with the
        // formatted microphone tip is shown, and its button opens the app settings.
        if (requestCode == 106) {
            if (!PermissionUtils.isGranted(grantResults)) {
                PermissionsDialog.Builder builder = new PermissionsDialog.Builder();
                CharSequence text = permissionTipText();
                builder.setTitle(text);
                builder.setBtnClickListener(this::onPermissionDenied);
                builder.setCloseClickListener(v -> {
                });
                PermissionsDialog dialog = builder.build();
                dialog.show(getChildFragmentManager(), "call_permission_dialog");
            }
        }
    }

    private CharSequence permissionTipText() {
        String content = getResources().getString(R.string.call_no_permission_tips);
        String microphone = getResources().getString(R.string.microphone);
        // call_no_permission_tips is expected to hold one %s placeholder, which is filled with the
        // localized word for microphone.
        return String.format(content, microphone);
    }

    private void onPermissionDenied(View view) {
        NotificationUtils.openAppSettings(getContext());
    }

    /**
     * Each entry gets its localized text if I18nRepo has one for its key, and is then stored by
     * type. Types other than BEANS, VIP and FREE are ignored. If a type appears more than once,
     * the later entry replaces the earlier one.
     */
    private void applyTextboxData(List<TextboxData> list) {
        for (TextboxData data : list) {
            String content = I18nRepo.getInstance().getResource(data.getContentI18n());
            if (!TextUtils.isEmpty(content)) {
                data.setContent(content);
            }
            switch (data.getType()) {
                case "BEANS":
                    beansTip = data;
                    break;
                case "VIP":
                    vipTip = data;
                    break;
                case "FREE":
                    freeTip = data;
                    break;
            }
        }
    }

    private void loadHostPrice() {
        anchorViewModel.getHostPrice(chatUser.getId()).observe(this, this::onHostPriceLoaded);
    }

    /**
     * Swaps the text field for the recording panel and asks live audio elsewhere to mute through
     * the "live_mute" event. Selecting the send icon makes a send tap stop the recording instead
     * of sending text.
     */
    private void showVoiceInput() {
        EventBusUtils.postMessage("live_mute", true);
        chatAudioContainer.setVisibility(View.VISIBLE);
        edtMessage.setVisibility(View.GONE);
        ivEmoji.setVisibility(View.GONE);
        ivSend.setSelected(true);
    }

    private void hideVoiceInput() {
        EventBusUtils.postMessage("live_mute", false);
        chatAudioContainer.setVisibility(View.GONE);
        edtMessage.setVisibility(View.VISIBLE);
        ivEmoji.setVisibility(View.VISIBLE);
        // Back in text mode, the send icon is selected only if the user already typed something.
        ivSend.setSelected(edtMessage.getText().length() > 0);
    }

    /**
     * Resets the Config values set in initData, drops all pending message tracking, stops playback
     * and recording, and unregisters from EventBus before the view goes away, so no late publish
     * or receipt event touches destroyed views.
     */
    @Override
    public void onDestroyView() {
        mediaPicker.release();
        Config.enableAds = false;
        Config.sessionStartTime = -1;
        pendingByClientMsgId.clear();
        pendingByMsgId.clear();
        audioPlayer.stop();
        audioRecorder.release();
        if (keyboardUtils != null) {
            keyboardUtils.unregister();
        }
        if (mOnlineView != null) {
            mOnlineView.stopAnimation();
        }
        if (playingView != null) {
            playingView.stopPlaying();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * The tips row gets a timestamp one greater than the message it belongs to (for example 1000
     * becomes 1001) and is placed at the newest position.
     */
    private void appendTips(ChatInfo targetInfo, List<Tips> tips) {
        if (tips == null || tips.isEmpty()) {
            return;
        }
        ChatInfo info = chatViewModel.buildTipsInfo(chatUser, tips, targetInfo.getTime() + 1);
        adapter.prependMessage(info);
        layoutManager.scrollToPosition(0);
    }

    /**
     * Returns false, with no change, when the event is not a parseable receipt, has no data, or
     * names a client id that is not pending here. Types containing DELIVER mark the message
     * SUCCEED and store its flag, then handle the DELIVER_* subtypes. Types containing REFUSE mark
     * it FAILED and handle the REFUSE_* subtypes. Any other type changes no state but still
     * refreshes the list.
     */
    private boolean handleReceipt(InstantMessageEvent event) {
        Receipt receipt = PayloadParser.parseReceipt(event);
        if (receipt == null) {
            return false;
        }
        ReceiptData receiptData = receipt.getData();
        if (receiptData == null) {
            return false;
        }
        long clientMsgId = receipt.getClientMsgId();
        ChatInfo info = pendingByClientMsgId.get(clientMsgId);
        if (info == null) {
            return false;
        }
        appendTips(info, receiptData.getTips());
        String type = receiptData.getType();
        String flag;
        // contains() lets every DELIVER_ variant share the success handling before the exact type
        // picks a follow-up action.
        if (type.contains("DELIVER")) {
            info.setState(ChatMsg.State.SUCCEED.ordinal());
            chatViewModel.updateAudioStateAsync(info.getId(), ChatMsg.State.SUCCEED.ordinal());
            flag = receiptData.getFlag();
            info.setFlag(flag);
            chatViewModel.updateChatLabelAsync(info.getId(), flag);
            if ("DELIVER_LIMIT".equals(type)) {
                showLimitHint(receiptData);
            } else if ("DELIVER_AWARD".equals(type)) {
                onAwardReceipt(receiptData);
            } else if ("DELIVER_PAY".equals(type)) {
                onPayReceipt();
            }
        } else if (type.contains("REFUSE")) {
            info.setState(ChatMsg.State.FAILED.ordinal());
            chatViewModel.updateAudioStateAsync(info.getId(), ChatMsg.State.FAILED.ordinal());
            if ("REFUSE_BLACK".equals(type)) {
                showBlockedTip();
            } else if ("REFUSE_BALANCE".equals(type)) {
                handleMsgLimit(receiptData);
            } else if ("REFUSE_MSG_LIMIT".equals(type)) {
                handleMsgLimit(receiptData);
            } else if ("REFUSE_UNKNOWN".equals(type)) {
                // REFUSE_UNKNOWN replaces the FAILED state set just above with FAILED_UNKNOWN,
                // both in memory and in storage.
                info.setState(ChatMsg.State.FAILED_UNKNOWN.ordinal());
                chatViewModel.updateAudioStateAsync(info.getId(), ChatMsg.State.FAILED_UNKNOWN.ordinal());
            }
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    private void handleMsgLimit(ReceiptData receiptData) {
        if (isFemaleUser()) {
            return;
        }
    }

    private void onAwardReceipt(ReceiptData receiptData) {
    }

    private void onPayReceipt() {
    }

    /**
     * A limit of 0 shows the paid hint filled with beansTip's value. Any other limit shows the
     * free hint filled with the remaining count; for example a limit of 3 gives freeTip's content
     * formatted with 3. Both tips must already be loaded by onSendMsgStateLoaded.
     */
    private void showLimitHint(ReceiptData receiptData) {
        if (isFemaleUser()) {
            return;
        } else {
            int limit = receiptData.getLimit();
            if (limit == 0) {
                String content = String.format(beansTip.getContent(), beansTip.getValue());
                edtMessage.setHint(content);
            } else {
                String content = String.format(freeTip.getContent(), limit);
                edtMessage.setHint(content);
            }
        }
    }

    /**
     * Republishes an existing item with its original clientMsgId, so a later receipt still finds
     * this same ChatInfo. The new publish id is also recorded, so PublishEvent updates reach it.
     * For media items getText() holds the download URL, and it is sent again as the attachment.
     */
    private void resendMessage(ChatInfo info) {
        info.setState(ChatMsg.State.UPLOADING.ordinal());
        adapter.notifyDataSetChanged();
        long clientMsgId = info.getClientMsgId();
        String messageId;
        PayloadType type = info.getPayloadType();
        switch (type) {
            case USER_IMG:
                messageId = buildMediaPayload(clientMsgId, info.getText(), TYPE_IMAGE);
                break;
            case USER_VIDEO:
                messageId = buildMediaPayload(clientMsgId, info.getText(), TYPE_VIDEO);
                break;
            case USER_AUDIO:
                messageId = buildMediaPayload(clientMsgId, info.getText(), TYPE_AUDIO);
                break;
            default:
                messageId = buildTextPayload(clientMsgId, info.getText());
                break;
        }
        pendingByMsgId.put(messageId, info);
        pendingByClientMsgId.put(clientMsgId, info);
    }

    /**
     * For female users only the peer's VIP badge is shown. Others see the live indicator when the
     * peer has host data, and the adapter gets the peer's info. In both cases the stored avatar
     * for the peer's uid is updated, and the loading dialog from loadData is closed.
     */
    private void onUserInfoLoaded(ApiResponse<UserInfo> response) {
        if (response.isOk()) {
            peerInfo = response.getData();
            peerBase = peerInfo.getUserBase();
            if (isFemaleUser()) {
                if (peerBase == null) return;
                ivVip.setVisibility(peerBase.isVip() ? View.VISIBLE : View.GONE);
            } else {
                UserHost host = peerInfo.getUserHost();
                if (host != null) {
                    mOnlineView.setVisibility(host.isLive() ? View.VISIBLE : View.GONE);
                    mOnlineView.startAnimation();
                }
                ivVip.setVisibility(View.GONE);
                adapter.setUserInfo(peerInfo);
            }
            chatViewModel.updateAnchorAvatarAsync(peerBase.getAvatar(), peerBase.getUid());
            hideLoading();
        } else {
            hideLoading();
            ToastUtils.showToast(getContext(), response.getMessageEn());
        }
    }

    /**
     * The response gives both the full tip list (stored through applyTextboxData) and the tip that
     * applies right now. That current tip becomes the input hint: BEANS and FREE are formatted
     * with their value, while VIP uses its text as it is.
     */
    private void onSendMsgStateLoaded(ApiResponse response) {
        if (response.isOk()) {
            SendMsgState data = (SendMsgState) response.getData();
            TextboxData tip = data.getData();
            applyTextboxData(data.getList());
            String content = I18nRepo.getInstance().getResource(tip.getContentI18n());
            if (!TextUtils.isEmpty(content)) {
                tip.setContent(content);
            }
            switch (tip.getType()) {
                case "BEANS":
                    edtMessage.setHint(String.format(tip.getContent(), tip.getValue()));
                    break;
                case "VIP":
                    edtMessage.setHint(tip.getContent());
                    break;
                case "FREE":
                    edtMessage.setHint(String.format(tip.getContent(), tip.getValue()));
                    break;
            }
        }
    }

    private void observeUserInfo() {
        userViewModel.getUserInfo(chatUser.getId()).observe(this, this::onUserInfoLoaded);
    }

    private void observeUser() {
        userViewModel.getSendMsgState(chatUser.getId()).observe(this, this::onSendMsgStateLoaded);
    }

    /**
     * On success the adapter shows the followed state, and "follow" is posted so other screens can
     * refresh.
     */
    private void followUser() {
        showLoading();
        relationViewModel.setFollowState(chatUser.getId(), true).observe(this, this::onFollowResult);
    }

    private void onFollowResult(ApiResponse response) {
        if (response.isOk()) {
            showMessageRes(R.string.follow_success, true);
            adapter.markFollowed();
            EventBusUtils.postMessage("follow");
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    /**
     * The progress dialog stays up until onUploadTokenLoaded receives a successful response.
     */
    private void uploadFile(File file) {
        showProgress(R.string.uploading);
        fileUploadViewModel.startUploadFromFragment(this, file);
    }

    /**
     * A content type containing "image" is sent as an image. Any other type is sent as audio if a
     * recording is pending, or as video otherwise. The audio flag is cleared after both success
     * and failure, so one failed upload does not turn the next video into audio.
     */
    private void onUploadTokenLoaded(ApiResponse response) {
        if (response.isOk()) {
            hideLoading();
            FileUploadToken token = (FileUploadToken) response.getData();
            if (token.getContentType().contains("image")) {
                sendUploadedMedia(token, TYPE_IMAGE);
            } else {
                if (pendingAudioUpload) {
                    sendUploadedMedia(token, TYPE_AUDIO);
                    pendingAudioUpload = false;
                    recording = false;
                } else {
                    sendUploadedMedia(token, TYPE_VIDEO);
                }
            }
        } else {
            pendingAudioUpload = false;
            showMessage(response.getMessageEn(), false);
        }
    }

    /**
     * The bubble is added first so that its clientMsgId exists. The payload is then published, and
     * both ids are recorded so that publish and receipt events can update the bubble.
     */
    private void sendUploadedMedia(FileUploadToken token, int type) {
        ChatInfo info = appendUploadMessage(token.getDownloadUrl(), type);
        long clientMsgId = info.getClientMsgId();
        String payloadId = buildMediaPayload(clientMsgId, token.getDownloadUrl(), type);
        pendingByClientMsgId.put(clientMsgId, info);
        pendingByMsgId.put(payloadId, info);
    }

    /**
     * Image and video bubbles show a localized tag text. Audio bubbles carry the recorded duration
     * as a decimal string, for example 5000 becomes "5000". All of them start in UPLOADING state.
     */
    private ChatInfo appendUploadMessage(String downloadUrl, int type) {
        String content;
        PayloadType payloadType;
        if (type == TYPE_VIDEO) {
            content = getResources().getString(R.string.chat_tag_video);
            payloadType = PayloadType.USER_VIDEO;
        } else if (type == TYPE_IMAGE) {
            content = getResources().getString(R.string.chat_tag_image);
            payloadType = PayloadType.USER_IMG;
        } else {
            content = audioDuration + "";
            payloadType = PayloadType.USER_AUDIO;
        }
        ChatInfo info = chatViewModel.buildSelfMessageInfo(payloadType, chatUser, content, downloadUrl, ChatMsg.State.UPLOADING);
        adapter.prependMessage(info);
        layoutManager.scrollToPosition(0);
        return info;
    }

    private ChatInfo appendTextMessage(String txt) {
        // For text messages the text is passed both as the content and as the second text
        // argument.
        ChatInfo info = chatViewModel.buildSelfMessageInfo(PayloadType.USER_TEXT, chatUser, txt, txt, ChatMsg.State.UPLOADING);
        adapter.prependMessage(info);
        layoutManager.scrollToPosition(0);
        return info;
    }

    /**
     * Builds the attachment JSON by hand: the media URL, "seconds" (0 for image and video,
     * audioDuration for audio) and the app version code as "ver". The body is empty, the
     * clientMsgId lets receipts be matched, and the topic goes from the logged-in user to the
     * peer.
     */
    private String buildMediaPayload(long clientMsgId, String downloadUrl, int type) {
        UserSendBody sendBody = new UserSendBody();
        String attachData;
        String ver = String.format(Locale.CHINA, "%d", NotificationUtils.getVersionCode(HookApplication.getInstance()));
        if (type == TYPE_VIDEO) {
            // For example, a video URL with version code 12 gives
            // {"videoUrl":"<url>","seconds":"0","ver":"12"}.
            attachData = String.format(Locale.CHINA, "{\"videoUrl\":\"%s\",\"seconds\":\"%d\",\"ver\":\"%s\"}", downloadUrl, 0, ver);
        } else if (type == TYPE_IMAGE) {
            attachData = String.format(Locale.CHINA, "{\"imageUrl\":\"%s\",\"seconds\":\"%d\",\"ver\":\"%s\"}", downloadUrl, 0, ver);
        } else {
            attachData = String.format(Locale.CHINA, "{\"audioUrl\":\"%s\",\"seconds\":\"%d\",\"ver\":\"%s\"}", downloadUrl, audioDuration, ver);
        }
        sendBody.setAttacDataJson(attachData);
        sendBody.setBody("");
        sendBody.setClientMsgId(clientMsgId);
        User user = UserManager.getInstance().getUser();
        ChatSendTopic topic = new ChatSendTopic(user.getUid(), chatUser.getId());
        // 生成 mqtt 消息ID
        return ImClient.sendMessage(topic, sendBody.toString());
    }

    /**
     * Text goes in the body, and the attachment JSON carries only the version. It is published
     * with QoS AT_MOST_ONCE, and the returned id is what OnPublishMessageEvent matches on.
     */
    private String buildTextPayload(long clientMsgId, String txt) {
        UserSendBody sendBody = new UserSendBody();
        sendBody.setClientMsgId(clientMsgId);
        sendBody.setBody(txt);
        String ver = String.format(Locale.CHINA, "%d", NotificationUtils.getVersionCode(HookApplication.getInstance()));
        String attachData = String.format(Locale.getDefault(), "{\"ver\":\"%s\"}", ver);
        sendBody.setAttacDataJson(attachData);
        User user = UserManager.getInstance().getUser();
        ChatSendTopic topic = new ChatSendTopic(user.getUid(), chatUser.getId());
        return ImClient.publish(topic, sendBody.toString(), false, QualityOfService.AT_MOST_ONCE);
    }

    /**
     * Input made only of whitespace is dropped after trimming. The field is cleared only after the
     * message has been added and published.
     */
    private void sendText() {
        String text = edtMessage.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ChatInfo info = appendTextMessage(text);
        long clientMsgId = info.getClientMsgId();
        String payloadId = buildTextPayload(clientMsgId, text);
        pendingByMsgId.put(payloadId, info);
        pendingByClientMsgId.put(clientMsgId, info);
        edtMessage.getText().clear();
    }

    /**
     * Ignored on fast repeat taps and while recording. Any playing voice is stopped first, then
     * the tapped view's id decides the action; a tap anywhere else in an item closes the keyboard
     * and the emoji panel.
     */
    private void onMessageItemClick(View v, ChatInfo info) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        if (recording) {
            return;
        }
        stopVoicePlayback();
        switch (v.getId()) {
            case R.id.cv_official_graphic: // 跳转官方消息链接
            case R.id.tv_official_txt:
            case R.id.rl_official_link:
            case R.id.iv_official_img:
                AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.MESSAGECOMMUNIQUE_URL);
                PageRouter.open(this, info.getHookUrl());
                break;
            case R.id.iv_follow:
                followUser();
                break;
            case R.id.iv:
                // Video previews and voice playback are refused with the in-living tip while
                // Config.enableLogging is true; image previews still open.
                boolean isVideo = info.getPayloadType().equals(PayloadType.USER_VIDEO);
                if (isVideo && Config.enableLogging) {
                    ToastUtils.showToast(getContext(), getResources().getString(R.string.in_living_tips));
                    return;
                }
                PrivatePhotos privatePhotos = new PrivatePhotos();
                privatePhotos.setUrl(info.getText());
                PhotoPreviewActivity.start(getActivity(), privatePhotos, v, isVideo);
                break;
            case R.id.iv_avatar:
                openUserProfile(info);
                break;
            case R.id.tv_call:
                callType = info.getCallType();
                startCallWithPermission(v);
                break;
            case R.id.voice_tv:
                if (Config.enableLogging) {
                    ToastUtils.showToast(getContext(), getResources().getString(R.string.in_living_tips));
                    return;
                }
                onVoiceClick((ChatVoiceTextView) v, info);
                break;
            default:
                hideInputPanels();
                break;
        }
    }

    /**
     * Voice taps less than 1000 ms after the last handled one are ignored; for example, a tap at
     * 1500 after one at 1000 is only 500 ms later and is dropped. Dropped taps do not move this
     * time forward.
     */
    private long lastVoiceClickTime = 0;

    private void onVoiceClick(ChatVoiceTextView voiceTextView, ChatInfo info) {
        long now = System.currentTimeMillis();
        if (lastVoiceClickTime != 0 && (now - lastVoiceClickTime) < 1000) {
            return;
        }
        // The adapter is expected to store the item position as an Integer tag on the voice view;
        // the cast fails if it does not.
        int position = (int) voiceTextView.getTag();
        // If another bubble is playing, it is stopped and this one plays. If this same bubble is
        // playing, playback stops. If nothing is playing, this bubble starts.
        if (playing) {
            if (playingIndex != position && playingView != null) {
                playingView.stopPlaying();
                playVoice(voiceTextView, info, position);
            } else {
                playing = false;
                audioPlayer.stop();
                voiceTextView.stopPlaying();
            }
        } else {
            playVoice(voiceTextView, info, position);
        }
        lastVoiceClickTime = now;
    }

    /**
     * Live audio is muted before playback starts. If anything throws, the mute is undone, and
     * onCompletion or onError clears it after normal playback.
     */
    private void playVoice(ChatVoiceTextView voiceTextView, ChatInfo info, int position) {
        try {
            EventBusUtils.postMessage("live_mute", true);
            playing = true;
            playingView = voiceTextView;
            playingView.togglePlaying();
            playingIndex = position;
            audioPlayer.play(getContext(), info.getText());
        } catch (Exception e) {
            e.printStackTrace();
            EventBusUtils.postMessage("live_mute", false);
        }
    }

    private void stopVoicePlayback() {
        if (playing) {
            playing = false;
            audioPlayer.stop();
            if (playingView != null) {
                playingView.stopPlaying();
            }
        }
    }

    /**
     * Does nothing inside a LiveChatDialog, before the peer's info has loaded, or for the user's
     * own messages. Female users open the guest profile. Others enter the live room if the peer is
     * live, or open the anchor profile if not.
     */
    private void openUserProfile(ChatInfo info) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof LiveChatDialog) {
            return;
        }
        if (peerInfo == null) return;
        boolean my = info.isMe();
        if (!my) {
            long fromId = info.getUid();
            if (isFemaleUser()) {
                GuestDetailActivity.start(getContext(), fromId);
            } else {
                if (peerInfo.getUserHost() != null && peerInfo.getUserHost().isLive()) {
                    enterLiveRoom();
                } else {
                    AnchorDetailActivity.launchWithData(getContext(), fromId, true);
                }
            }
        }
    }

    /**
     * When Config.enableNotifications is true, another screen is asked through "to_live" to open
     * the room and this activity finishes. Otherwise the room is opened directly after subscribing
     * to the peer's topic and clearing sticky events.
     */
    private void enterLiveRoom() {
        if (Config.enableNotifications) {
            EventBusUtils.postMessage("to_live");
            getActivity().finish();
        } else {
            AnchorList anchor = new AnchorList();
            anchor.setUser(peerInfo.getUserBase());
            anchor.setRelation(peerInfo.getRelation());
            EventBusUtils.clearStickyEvents();
            TopicSubscriber.subscribe(peerInfo.getUserBase().getUid());
            LiveGuestActivity.launchAt(getContext(), 0, anchor);
        }
    }

    /**
     * Every button here first stops voice playback. The call, video, album and gift buttons do
     * nothing while voice input mode is on.
     */
    @OnClick({R.id.fl_video, R.id.fl_gift, R.id.fl_phone, R.id.fl_album, R.id.iv_back, R.id.iv_audio, R.id.iv_emoji, R.id.iv_translate, R.id.iv_send, R.id.edt_message, R.id.rl_container})
    public void onClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        stopVoicePlayback();
        switch (view.getId()) {
            case R.id.iv_back:
                closeChat();
                break;
            case R.id.fl_video:
            case R.id.fl_gift:
            case R.id.fl_phone:
            case R.id.fl_album:
                if (ivAudio.isSelected()) {
                    return;
                }
                onMediaClick(view);
                break;
            case R.id.iv_translate:
                toggleTranslate();
                break;
            case R.id.iv_emoji:
                toggleEmojiPanel();
                break;
            case R.id.iv_send:
                onSendClick();
                break;
            case R.id.edt_message: //弹出键盘，隐藏表情面板
                // Tapping the field shows the keyboard and closes the emoji panel, so the two
                // never overlap.
                KeyboardUtils.showKeyboard(getContext(), edtMessage);
                hideEmojiPanel();
                emojiShown = false;
                break;
            case R.id.iv_audio:
                if (Config.enableLogging) {
                    ToastUtils.showToast(getContext(), getResources().getString(R.string.in_living_tips));
                    return;
                }
                if (!PermissionUtils.hasPermissions(getContext(), audioPermissions)) {
                    // Code 106 is the one onRequestPermissionsResult checks; after granting, the
                    // user taps again to start recording.
                    PermissionUtils.requestPermissions(this, audioPermissions, 106);
                } else {
                    toggleVoiceInput();
                }
                break;
            case R.id.rl_container:
                hideInputPanels();
                break;
        }
    }

    private void hideInputPanels() {
        emojiShown = false;
        hideEmojiPanel();
        KeyboardUtils.hideKeyboard(getContext(), edtMessage);
    }

    /**
     * In voice mode a send tap ends the recording, and the recorder's onRecordFinished then
     * uploads the file. In text mode empty input is ignored, and the official empty view is hidden
     * before the first sent message shows.
     */
    private void onSendClick() {
        if (ivAudio.isSelected()) {
            audioRecorder.stopRecording();
        } else {
            Editable text = edtMessage.getText();
            if (TextUtils.isEmpty(text) || text.length() <= 0) {
                return;
            }
            if (official) {
                emptyView.setVisibility(View.GONE);
            }
            sendText();
        }
    }

    /**
     * The icon's selected state is the source of the setting and is copied into the translator.
     */
    private void toggleTranslate() {
        ivTranslate.setSelected(!ivTranslate.isSelected());
        translator.setAutoTranslate(ivTranslate.isSelected());
    }

    /**
     * The selected state of ivAudio is the voice-mode flag. Turning it on stops any playback,
     * hides the keyboard and emoji panel, and starts recording. Turning it off cancels the
     * recording without uploading.
     */
    private void toggleVoiceInput() {
        mWaveView.reset();
        ivAudio.setSelected(!ivAudio.isSelected());
        if (ivAudio.isSelected()) {
            if (playingView != null) {
                playingView.stopPlaying();
            }
            audioPlayer.stop();
            showVoiceInput();
            hideInputPanels();
            audioRecorder.startRecording(audioListener);
            recording = true;
        } else {
            hideVoiceInput();
            audioRecorder.cancelRecording();
            recording = false;
        }
    }

    /**
     * onRecording updates the wave, the timer text and audioDuration. onRecordFinished leaves
     * voice mode and, if a file was written, marks the next upload as audio and starts it.
     */
    VoiceRecorder.RecordListener audioListener = new VoiceRecorder.RecordListener() {
        @Override
        public void onRecording(int decibel, long duration) {
            // Progress callbacks that arrive after the activity is destroyed are dropped before
            // any view is touched.
            if (getActivity().isDestroyed()) return;
            mWaveView.setVolume(decibel);
            String text = TimeUtils.formatMinutes(duration, true);
            tvAudioTime.setText(text);
            audioDuration = duration;
        }

        @Override
        public void onRecordFinished(File audioFile) {
            mWaveView.reset();
            recording = false;
            hideVoiceInput();
            // The icon was selected when recording began, so flipping it here returns it to text
            // mode and matches hideVoiceInput above.
            ivAudio.setSelected(!ivAudio.isSelected());
            if (audioFile != null && audioFile.exists()) {
                pendingAudioUpload = true;
                uploadFile(audioFile);
            }
        }
    };

    private void onMediaClick(View view) {
        switch (view.getId()) {
            case R.id.fl_gift:
                showGiftDialog();
                break;
            // 语音
            case R.id.fl_phone:
                if (Config.enableLogging) {
                    ToastUtils.showToast(getContext(), getResources().getString(R.string.in_living_tips));
                    return;
                }
                // The type is stored before the permission check, so the call started after
                // permission is granted still has the right type.
                callType = "VOICE";
                startCallWithPermission(view);
                break;
            // 视频
            case R.id.fl_video:
                if (Config.enableLogging) {
                    ToastUtils.showToast(getContext(), getResources().getString(R.string.in_living_tips));
                    return;
                }
                AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.MESSAGE_CALL);
                callType = "VIDEO";
                startCallWithPermission(view);
                break;
            case R.id.fl_album:
                if (!PermissionUtils.hasPermissions(getContext(), mediaPermissions)) {
                    // Code 10001 is not handled in onRequestPermissionsResult, so the album opens
                    // only on a later tap once access is granted.
                    PermissionUtils.requestPermissions(this, mediaPermissions, 10001);
                } else {
                    openAlbum();
                }
                break;
        }
    }

    private void startCallWithPermission(View view) {
        if (!PermissionUtils.hasPermissions(getContext(), callPermissions)) {
            PermissionUtils.requestPermissions(this, callPermissions, 10002);
        } else {
            startCall();
        }
    }

    /**
     * Female users either pass the request to a parent LiveChatDialog or start the call through
     * CallUtils directly. Other users need hostPrice: a tap while it is missing only requests it,
     * and a later tap places the call. The coin cost is the call price for "VIDEO" and the voice
     * price for anything else, and the matching analytics constants are stored in Config first.
     */
    private void startCall() {
        if (isFemaleUser()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof LiveChatDialog) {
                ((LiveChatDialog) parentFragment).notifyResult(chatUser.getId(), callType);
            } else {
                IncomeCallData data = new IncomeCallData(4, chatUser.getId(), 0, 0, callType);
                CallUtils.startCall(getActivity(), 2, data);
            }
        } else {
            if (hostPrice == null) {
                loadHostPrice();
                return;
            }
            long callCoins = 0;
            if ("VIDEO".equals(callType)) {
                callCoins = hostPrice.getCallPrice();
                Config.primaryAudioPlayer = AnalyticsEvent.RECHARGE_A;
            } else {
                callCoins = hostPrice.getVoicePrice();
                Config.primaryAudioPlayer = AnalyticsEvent.RECHARGE_G;
            }
            Config.secondaryAudioPlayer = AnalyticsEvent.CALL_A;
            IncomeCallData data = new IncomeCallData(4, chatUser.getId(), 0, callCoins, callType);
            CallUtils.startCall(getActivity(), data);
        }
    }

    private void onHostPriceLoaded(ApiResponse response) {
        if (response.isOk()) {
            hostPrice = (HostPrice) response.getData();
        }
    }

    private void openAlbum() {
        emojiShown = false;
        hideEmojiPanel();
        KeyboardUtils.hideKeyboard(getContext(), edtMessage);
        // At most one item, with 15 as the size limit passed to MediaPicker.
        int maxCount = 1;
        int maxSize = 15;
        mediaPicker.openPicker(maxCount, maxSize);
    }

    private void showGiftDialog() {
        emojiShown = false;
        hideEmojiPanel();
        KeyboardUtils.hideKeyboard(getContext(), edtMessage);
        // "chat" is the title that onSendGiftEvent checks, so only gifts sent from this dialog
        // turn into chat messages here.
        GiftDialog giftDialog = GiftDialog.newInstance(0, chatUser.getId(), "chat", true);
        giftDialog.setDiamondClickListener(this::openRecharge);
        giftDialog.show(getChildFragmentManager(), "giftDialog");
    }

    private void openRecharge(View view) {
        AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.MESSAGE_GETCOINS);
        RechargeActivity.start(getContext());
    }

    /**
     * The keyboard is always hidden first; the emojiShown flag then decides whether the panel
     * opens or closes.
     */
    private void toggleEmojiPanel() {
        KeyboardUtils.hideKeyboard(getContext(), edtMessage);
        if (emojiShown) {
            emojiShown = false;
            hideEmojiPanel();
        } else {
            emojiShown = true;
            showEmojiPanel();
        }
    }

    private void showEmojiPanel() {
        if (emojiView != null) {
            emojiView.setVisibility(View.VISIBLE);
            // The emoji pages are set up again with the child fragment manager each time the panel
            // opens.
            emojiView.setupPages(getChildFragmentManager());
        }
    }

    private void hideEmojiPanel() {
        if (emojiView != null) {
            emojiView.setVisibility(View.GONE);
        }
    }

    private void updateSendButton() {
        ivSend.setSelected(edtMessage.length() > 0);
    }

    /**
     * Inside a LiveChatDialog only the dialog is closed; otherwise the hosting activity finishes.
     */
    private void closeChat() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof LiveChatDialog) {
            LiveChatDialog chatDialog = (LiveChatDialog) parentFragment;
            chatDialog.dismissAllowingStateLoss();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Action strings come from links in chat items. The two VIP actions differ only in the
     * analytics constant stored before the VIP page opens. OFFLINE and unknown actions do nothing.
     */
    private void onChatAction(View view, String action) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (action) {
            case "FREE_VIP"://跳转会员页
                Config.primaryAudioPlayer = AnalyticsEvent.RECHARGE_H;
                VipActivity.start(getContext());
                break;
            case "BALANCE_VIP":
                Config.primaryAudioPlayer = AnalyticsEvent.RECHARGE_I;
                VipActivity.start(getContext());
                break;
            case "OFFLINE":
                break;
            case "CHARGE_DIALOG":
                setConfigText("NONE");
                startCharge();
                break;
            case "GIFT_DIALOG":
                showGiftDialog();
                break;
            default:
                break;
        }
    }

    /**
     * At 200 or more characters a "capped" toast shows on every change; the text itself is not cut
     * here. The send icon is then updated.
     */
    @OnTextChanged(R.id.edt_message)
    void onInputTextChanged(CharSequence sequence, int start, int count, int after) {
        if (sequence.length() >= 200) {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.input_capped));
        }
        updateSendButton();
    }

    private void showBlockedTip() {
        ToastUtils.showToast(getContext(), getResources().getString(R.string.you_blocked));
    }

    /**
     * The reconnect banner appears on CONNECT_FAIL and disappears on CONNECT_SUCCESS; other states
     * leave it unchanged.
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
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any system notification for this peer while the chat is visible, and updates the
        // translate toggle in case the setting changed elsewhere.
        NotificationHelper.cancelNotification(getContext(), chatUser.getId());
        if (ivTranslate != null && translator != null) {
            ivTranslate.setSelected(translator.isAutoTranslate());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onInstantMessage(InstantMessageEvent event) {
        // All instant messages arrive here; handleReceipt ignores those that are not receipts for
        // messages sent from this chat.
        handleReceipt(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void OnPublishMessageEvent(PublishEvent event) {
        // Publish results for ids not sent from this fragment are ignored. SUCCESS and FAIL set
        // the item's state in memory and in storage; any other status only refreshes the list.
        String messageId = event.getMessageId();
        if (!pendingByMsgId.containsKey(messageId)) {
            return;
        }
        ChatInfo info = pendingByMsgId.get(messageId);
        if (info == null) return;
        PublishEvent.Status status = event.getStatus();
        switch (status) {
            case SUCCESS:
                info.setState(ChatMsg.State.SUCCEED.ordinal());
                chatViewModel.updateAudioStateAsync(info.getId(), ChatMsg.State.SUCCEED.ordinal());
                break;
            case FAIL:
                info.setState(ChatMsg.State.FAILED.ordinal());
                chatViewModel.updateAudioStateAsync(info.getId(), ChatMsg.State.FAILED.ordinal());
                break;
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCallMessage(KeyValue event) {
        // Handles several string keys. A call record is shown only if it belongs to this peer. A
        // follow change updates the peer's relation and the adapter. Opening VIP switches the hint
        // to the VIP tip. Answering a call stops playback and recording and returns to text mode.
        switch (event.getKey()) {
            case "call_message":
                ChatInfo info = (ChatInfo) event.getValue();
                if (info.getUid() == chatUser.getId()) {
                    adapter.prependMessage(info);
                    layoutManager.scrollToPosition(0);
                }
                break;
            case "on_follow":
                if (peerBase == null || peerInfo == null) {
                    break;
                }
                // The value is either a FollowOrFans with its own follow flag, or a bare uid,
                // which always means the peer is now followed.
                if (event.getValue() instanceof FollowOrFans) {
                    FollowOrFans followOrFans = (FollowOrFans) event.getValue();
                    if (peerBase.getUid() == followOrFans.getUserBase().getUid()) {
                        peerInfo.getRelation().setFollow(followOrFans.getRelation().follow());
                    }
                } else {
                    long uid = (long) event.getValue();
                    if (peerBase.getUid() == uid) {
                        peerInfo.getRelation().setFollow(true);
                    }
                }
                adapter.setFollowState(peerInfo.getRelation().follow());
                break;
            case "open_vip":
                edtMessage.setHint(vipTip.getContent());
                break;
            case "answer_call":
                audioPlayer.stop();
                audioRecorder.cancelRecording();
                recording = false;
                hideVoiceInput();
                if (playingView != null) {
                    playingView.stopPlaying();
                }
                ivAudio.setSelected(false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onSendGiftEvent(GiftDraft draft) {
        // Only successful sends from the "chat" gift dialog count. The gift's price is taken off
        // the local jewel balance right away.
        if (draft.isFlag() && "chat".equals(draft.getTitle())) {
            AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.MESSAGE_GIFT);
            sendGiftMessage(draft.getGift());
            UserManager.getInstance().addJewel((long) -draft.getGift().getPrice());
        }
    }

    /**
     * Gift bubbles are created already SUCCEED and are not put in the pending maps, so no publish
     * or receipt event changes them.
     */
    private void sendGiftMessage(Gift gift) {
        String content = getString(R.string.chat_tag_gift);
        ChatInfo info = chatViewModel.buildGiftInfo(PayloadType.USER_GIFT, chatUser, content, gift, ChatMsg.State.SUCCEED);
        adapter.prependMessage(info);
        layoutManager.scrollToPosition(0);
    }

    @Override
    public void onPrepared() {
    }

    /**
     * Playback finished normally: the bubble stops animating, the playing flag clears, and live
     * audio is unmuted.
     */
    @Override
    public void onCompletion() {
        playingView.stopPlaying();
        playing = false;
        EventBusUtils.postMessage("live_mute", false);
    }

    @Override
    public void onError() {
        // Live audio is unmuted after a playback error.
        EventBusUtils.postMessage("live_mute", false);
    }
}
