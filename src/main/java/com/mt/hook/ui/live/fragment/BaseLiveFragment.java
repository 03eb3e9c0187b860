/*
 * Base for live-room screens: instant messages from EventBus are parsed into payloads, and each
 * kind goes to its own place. Chat, action and system text go to the publish view, gifts go to the
 * reward layout, lucky-gift notices go to a lazily inflated notification view, and every other
 * kind goes to overridable hooks. Gift slots are drawn through an adapter that runs count and luck
 * animations keyed by slot id, and when showLuck is set a one-stream SoundPool plays a sound for
 * the current user's lucky gifts. Text input lives in a ViewStub send bar whose keyboard and
 * emoji-panel state is tracked in keyboardOpen and emojiPanelShown; onDestroyView releases the
 * gift layout, sound, keyboard watcher and publish view.
 */
package com.mt.hook.ui.live.fragment;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mt.hook.HookApplication;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.PubSendBody;
import com.mt.hook.data.im.payload.live.LiveAudienceChange;
import com.mt.hook.data.im.payload.live.LiveStreamValue;
import com.mt.hook.data.im.payload.live.LiveUserAction;
import com.mt.hook.data.im.payload.live.LiveUserGift;
import com.mt.hook.data.model.Emoji;
import com.mt.hook.data.model.GiftCombo;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.im.client.ImClient;
import com.mt.hook.messaging.client.payload.PayloadParser;
import com.mt.hook.topic.live.LivePublishTopic;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.PageRouter;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.widget.LiveNotifyView;
import com.mt.hook.ui.widget.PublishTextView;
import com.mt.hook.ui.widget.RiseNumberTextView;
import com.mt.hook.ui.widget.emojiview.EmojiView;
import com.mt.hook.ui.widget.pubview.PublishView;
import com.mt.hook.ui.widget.rewardlayout.RewardLayout;
import com.mt.hook.ui.widget.rewardlayout.anim.GiftAnimations;
import com.mt.hook.ui.widget.rewardlayout.anim.GiftLuckAnimator;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.FragmentUtils;
import com.mt.hook.utils.KeyboardUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hookh.R;

import java.util.HashMap;

import mqtt.client.event.message.InstantMessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the keyboard callbacks and may override the message hooks, the username click
 * listener and the gift adapter.
 */
public abstract class BaseLiveFragment extends BaseFragment {

    /**
     * Set by the keyboard watcher; while true, onTouch stops the parent from intercepting the
     * gesture.
     */
    protected boolean keyboardOpen;

    protected KeyboardUtils keyboardHelper;

    protected AppCompatImageView sendButton;

    protected FragmentActivity activity;

    protected AppCompatEditText messageEdit;

    protected LinearLayoutCompat sendLayout;
    protected EmojiView emojiView;

    protected boolean emojiPanelShown;
    /**
     * Must be set before initViews, which hands it to the publish view; it is also the second part
     * of the topic that sendMessage publishes to.
     */
    protected long anchorId;
    /**
     * Written onto every LIVE_USER_OTHER payload before it is queued.
     */
    protected String anchorName;

    protected View.OnClickListener hideInputClickListener;

    /**
     * Read in initData to decide whether the sound pool is built, and in the adapter to decide
     * whether luck text and sound are handled.
     */
    protected boolean showLuck;

    private LiveNotifyView notifyView;
    /**
     * One GiftLuckAnimator per reward slot id, created on first use and reused for later
     * animations of that slot.
     */
    private ArrayMap<Integer, GiftLuckAnimator> giftAnimators;

    /**
     * Maps a reward slot id to the SoundPool stream last started for it, so a later gift in the
     * slot can stop that sound.
     */
    private HashMap<Integer, Integer> streamIds;
    private SoundPool soundPool;
    private int soundId;

    @BindView(R.id.live_rd_gift)
    RewardLayout mLiveRdGift;
    @BindView(R.id.live_rv_pub)
    PublishView mLiveRvPub;
    @BindView(R.id.root_view)
    View mRootView;
    @BindView(R.id.rl_bom)
    RelativeLayout mRlBom;

    /**
     * Clicks on notification links do nothing when isFemaleUser() is true.
     */
    private void openNotifyLink(String link) {
        if (isFemaleUser()) return;
        PageRouter.open(this, link);
    }

    /**
     * A ViewStub leaves the hierarchy once inflated, so the inflated view is cached here and the
     * stub is looked up only while notifyView is null.
     */
    private LiveNotifyView getNotifyView() {
        if (notifyView == null) {
            ViewStub viewStub = getView().findViewById(R.id.viewstub_live_notify);
            if (viewStub != null) {
                notifyView = (LiveNotifyView) viewStub.inflate();
                notifyView.setOnViewClickListener((link) -> openNotifyLink(link));
            }
        }
        return notifyView;
    }

    /**
     * Inflates the send bar stub on first call and wires its listeners; every later call returns
     * the cached layout, since the stub cannot inflate twice.
     */
    private LinearLayoutCompat getSendLayout() {
        if (sendLayout == null) {
            sendLayout = (LinearLayoutCompat) ((ViewStub) getView().findViewById(R.id.viewstub_ll_send)).inflate();
            AppCompatImageView emoji = sendLayout.findViewById(R.id.iv_emoji);
            emojiView = sendLayout.findViewById(R.id.emoji_view);
            messageEdit = sendLayout.findViewById(R.id.edt_message);
            sendButton = sendLayout.findViewById(R.id.iv_send);

            // Send stays disabled until the text watcher sees at least one character.
            sendButton.setEnabled(false);
            sendButton.setOnClickListener(this::onSendClick);
            emoji.setOnClickListener(this::onEmojiClick);
            emojiView.setOnEmojiListener(new EmojiView.EmojiListener() {
                @Override
                public void onDeleteSelected() {
                    // A simulated DEL key press makes the edit delete the character before the
                    // cursor, the same way a backspace would.
                    messageEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }

                @Override
                public void onEmojiSelected(Emoji emoji) {
                    messageEdit.append(emoji.getUnicode());
                }
            });
            messageEdit.setOnClickListener(this::onEditClick);
            messageEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    sendButton.setEnabled(s.length() > 0);
                }
            });
        }
        return sendLayout;
    }

    private void initKeyboardHelper() {
        keyboardHelper = new KeyboardUtils(getContext());
        // Watches the decor view for keyboard changes; both callbacks do nothing while the
        // fragment is hidden.
        keyboardHelper.watch(activity.getWindow().getDecorView(), new KeyboardUtils.KeyboardWatcherListener() {
            @Override
            public void onKeyboardClosed() {
                if (isHidden()) return;
                keyboardOpen = false;
                onKeyboardHidden();
            }

            @Override
            public void onKeyboardOpened(int height) {
                if (isHidden()) return;
                // The guard means onKeyboardShown runs once per open, even if an opening is
                // reported more than once before the keyboard closes.
                if (!keyboardOpen) {
                    keyboardOpen = true;
                    onKeyboardShown();
                }
            }
        });
    }

    /**
     * With at most one stream, starting a new luck sound stops any that is still playing; a load
     * failure is only recorded and is not rethrown.
     */
    private void initSoundPool() {
        streamIds = new HashMap<>();

        AudioAttributes attr = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)//设置音频的用途
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();


        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)//传入音频数量
                .setAudioAttributes(attr)//播放时的音频属性
                .build();
        try {
            soundId = soundPool.load(getContext(), R.raw.diamonds_shinning, 0);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void onSendClick(View view) {
        sendMessage();
    }

    private void onEmojiClick(View view) {
        toggleEmojiPanel();
    }

    private void onEditClick(View view) {
        showInputPanel();
    }

    private void onHideInputClick(View view) {
        hideInput();
    }

    /**
     * Swaps between the emoji panel and the soft keyboard, and hides the cursor while the panel is
     * up.
     */
    private void toggleEmojiPanel() {
        if (emojiPanelShown) {
            emojiPanelShown = false;
            messageEdit.setCursorVisible(true);
            hideEmojiPanel();
            KeyboardUtils.showKeyboard(activity, messageEdit);
        } else {
            emojiPanelShown = true;
            messageEdit.setCursorVisible(false);
            KeyboardUtils.hideKeyboard(activity, messageEdit);
            showEmojiPanel();
        }
    }

    /**
     * Closes the emoji panel first, so that the keyboard and the panel are never both shown.
     */
    private void showInputPanel() {
        if (emojiPanelShown) {
            emojiPanelShown = false;
            hideEmojiPanel();
        }
        showInput();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The activity is stored before initKeyboardHelper, which needs its window.
        activity = getActivity();

        initKeyboardHelper();

        EventBusUtils.register(this);

        if (showLuck) {
            initSoundPool();
        }
    }

    /**
     * unbinder comes from BaseFragment; the bound fields below it are usable only after this call.
     */
    @Override
    protected void initViews(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        hideInputClickListener = this::onHideInputClick;

        mLiveRvPub.setAnchorId(anchorId);
        mLiveRvPub.setOnUsernameClickListener(getUsernameClickListener());
        mLiveRdGift.setGiftAdapter(createGiftAdapter());//创建礼物接口
    }

    protected PublishTextView.OnUsernameClickListener getUsernameClickListener() {
        return null;
    }

    protected void showEmojiPanel() {
        if (emojiView != null) {
            emojiView.setVisibility(View.VISIBLE);
            emojiView.setupPages(getChildFragmentManager());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Tears down the gift layout, empties its parent and drops the reference, then releases sound,
     * the keyboard watcher and the publish view before super.
     */
    @Override
    public void onDestroyView() {
        if (mLiveRdGift != null) {
            mLiveRdGift.destroy();
            ViewParent parent = mLiveRdGift.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
            }
            mLiveRdGift = null;
        }
        releaseSound();

        if (keyboardHelper != null) {
            keyboardHelper.release();
        }
        if (mLiveRvPub != null) {
            mLiveRvPub.release();
        }
        super.onDestroyView();
    }

    //视图隐藏了就停止当前的动画
    @Override
    public void onHiddenChanged(boolean hidden) {
        // If the fragment is not added, even super is skipped. Hiding pauses gifts, clears queued
        // text, closes input and dismisses child dialogs.
        if (!isAdded()) return;
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (mLiveRdGift != null) {
                mLiveRdGift.pause();
            }
            if (mLiveRvPub != null) {
                mLiveRvPub.clear();
            }
            hideInput();
            FragmentUtils.dismissAllDialogFragments(getChildFragmentManager());
        } else {
            if (mLiveRdGift != null) {
                mLiveRdGift.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mLiveRdGift != null) {
            mLiveRdGift.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLiveRdGift != null) {
            mLiveRdGift.resume();
        }
    }

    protected abstract void onKeyboardShown();

    protected abstract void onKeyboardHidden();

    /**
     * MAIN_ORDERED runs this on the main thread through its queue, so the view changes below
     * happen on the UI thread. Messages that fail to parse give null and are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onInstantMessage(InstantMessageEvent instantMessageEvent) {
        PayloadWrapper payloadWrapper = PayloadParser.parseMessage(instantMessageEvent);
        if (payloadWrapper == null) return;
        PayloadType payloadType = payloadWrapper.getPayloadType();
        switch (payloadType) {
            case LIVE_USER_CHAT:
            case LIVE_USER_ACTION:
            case LIVE_SYS_TEXT:
                if (mLiveRvPub != null) mLiveRvPub.enqueue(payloadWrapper);
                break;
            case LIVE_USER_OTHER:
                LiveUserAction userAction = (LiveUserAction) payloadWrapper.getPayload();
                userAction.setAnchorName(anchorName);
                if (mLiveRvPub != null) mLiveRvPub.enqueue(payloadWrapper);
                break;
            case LIVE_USER_GIFT:
                onGiftMessage(payloadWrapper);//礼物信息处理
                break;
            case LIVE_AUDIENCE_CHANGE:
                onAudienceChanged((LiveAudienceChange) payloadWrapper.getPayload());
                break;
            case LIVE_STREAM_VALUE:
                onStreamValueChanged((LiveStreamValue) payloadWrapper.getPayload());
                break;
            case LIVE_COMPLETE:
                onLiveComplete();
                break;
            case LIVE_USER_GIFT_LUCK:
                showGiftLuckNotify((LiveUserGift) payloadWrapper.getPayload());
                break;
            default:
                onOtherMessage(payloadWrapper);
                break;
        }
    }

    protected void onLiveComplete() {

    }

    protected void onStreamValueChanged(LiveStreamValue payload) {

    }

    protected void onOtherMessage(PayloadWrapper payloadWrapper) {

    }

    protected void onAudienceChanged(LiveAudienceChange payload) {

    }

    /**
     * Inflating the notification stub needs the fragment's root view, so nothing is shown before
     * it exists.
     */
    private void showGiftLuckNotify(LiveUserGift payload) {
        if (getView() == null) return;
        LiveNotifyView liveNotifyView = getNotifyView();
        if (liveNotifyView == null) return;
        liveNotifyView.addNotification(payload.toLiveNotification());
    }

    /**
     * Wraps the payload in a GiftCombo; the reward layout then draws it through the adapter's
     * onInit, onShow and onUpdate callbacks.
     */
    private void onGiftMessage(PayloadWrapper payloadWrapper) {
        if (mLiveRdGift == null) return;
        LiveUserGift liveUserGift = (LiveUserGift) payloadWrapper.getPayload();
        //礼物动画
        mLiveRdGift.addGift(new GiftCombo(liveUserGift));
    }

    /**
     * On first show, any sound left in the slot is stopped when the sender is another user; then
     * the sound plays only if luck is above zero and the sender is the current user. Example with
     * uid 7: a sender of 7 with luck 3 plays, while a sender of 9 on show stops the slot's stream
     * and never plays.
     */
    private void handleLuckSound(int id, GiftCombo giftCombo, boolean shouldUpdate) {
        User user = UserManager.getInstance().getUser();
        if (user == null) return;
        long uid = user.getUid();
        long userId = giftCombo.getTheUserId();
        if (!shouldUpdate) {
            if (userId != uid) {
                stopLuckSound(id);
            }
        }
        if (giftCombo.getLuck() <= 0) return;
        if (userId == uid) {
            playLuckSound(id);
        }
    }

    /**
     * Volume follows the media stream ratio, so current 5 of max 15 plays at about 0.33 on both
     * channels, with no loop at normal rate. The new stream id replaces the slot's previous one.
     */
    private void playLuckSound(int id) {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        float streamVolumeMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float streamVolumeCurrent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float volumnRatio = streamVolumeCurrent / streamVolumeMax;
        int streamId = soundPool.play(soundId, volumnRatio, volumnRatio, 0, 0, 1);
        streamIds.put(id, streamId);
    }

    private void releaseSound() {
        if (streamIds != null) {
            streamIds.clear();
        }
        if (soundPool != null) {
            soundPool.release();
        }
    }

    /**
     * The adapter keys animators and sounds by the slot id the reward layout passes to onShow and
     * onUpdate.
     */
    protected RewardLayout.GiftAdapter<GiftCombo> createGiftAdapter() {
        return new RewardLayout.GiftAdapter<GiftCombo>() {
            @Override
            public View onInit(View view, GiftCombo item) {
                return bindItem(view, item);
            }

            @Override
            public View onUpdate(View view, GiftCombo oldItem, GiftCombo newItem, int id) {
                return updateItem(view, oldItem, newItem, id);
            }

            @Override
            public AnimationSet getAnimationSet() {
                return GiftAnimations.createAnimationSet(activity);
            }

            @Override
            public void onShow(View view, GiftCombo item, int id) {
                // Entry animation first, then luck text and sound when showLuck is set, with
                // shouldUpdate false so that a stale sound from another user is stopped.
                RiseNumberTextView tvCount = view.findViewById(R.id.tv_count);
                startGiftAnimation(id, view, tvCount);//礼物动画
                if (showLuck) {
                    AppCompatTextView tvLuck = view.findViewById(R.id.tv_luck);
                    tvLuck.setTypeface(HookApplication.gilroyTypeface);
                    showLuckTimes(id, item.getLuck(), tvLuck);
                    handleLuckSound(id, item, false);
                }
            }

            // Fills a fresh slot view with the sender's name, a count such as "x3", a
            // circle-cropped avatar and the gift image.
            public View bindItem(View view, GiftCombo giftCombo) {
                AppCompatImageView ivAvatar = view.findViewById(R.id.iv_avatar);
                AppCompatTextView tvName = view.findViewById(R.id.tv_gift_name);
                AppCompatImageView ivGift = view.findViewById(R.id.iv_gift);
                RiseNumberTextView tvCount = view.findViewById(R.id.tv_count);
                if (showLuck) {
                    AppCompatTextView tvLuck = view.findViewById(R.id.tv_luck);
                    tvLuck.setTypeface(HookApplication.gilroyTypeface);
                }

                tvName.setText(giftCombo.getUserName());
                tvCount.setText("x" + giftCombo.getTheSendGiftSize());
                //加载图片
                ImageLoader.ImageLoaderBuilder avatarBuilder = new ImageLoader.ImageLoaderBuilder(activity);
                avatarBuilder.withCircleCrop(true);
                avatarBuilder.build().loadUrl(giftCombo.getAvatar(), ivAvatar);
                new ImageLoader.ImageLoaderBuilder(activity).build().loadUrl(giftCombo.getGiftImg(), ivGift);
                return view;
            }

            // A jump above one animates the count (3 to 10 counts up), while a step of one or none
            // just sets it (3 to 4 shows 4).
            public View updateItem(View view, GiftCombo oldGiftCombo, GiftCombo giftCombo, int id) {
                RiseNumberTextView tvCount = view.findViewById(R.id.tv_count);
                if (showLuck) {
                    AppCompatTextView tvLuck = view.findViewById(R.id.tv_luck);
                    showLuckTimes(id, giftCombo.getLuck(), tvLuck);
                    handleLuckSound(id, giftCombo, true);
                }
                long oldGiftNum = oldGiftCombo.getTheSendGiftSize();
                long newGiftNum = giftCombo.getTheSendGiftSize();
                if ((newGiftNum - oldGiftNum) > 1) {
                    //礼物增加比较明显
                    tvCount.animateNumber(oldGiftNum, newGiftNum);//礼物数量增加
                } else {
                    //礼物增加不是很明显
                    tvCount.setStaticNumber(newGiftNum);
                }
                // Writes the new count back into the held combo, so the next update measures its
                // delta from this value.
                oldGiftCombo.setTheSendGiftSize(newGiftNum);
                runLuckAnimation(id, tvCount);//礼物动画
                return view;
            }
        };
    }

    /**
     * The count is hidden while the slot's entry animation runs, then shown and pulsed by the
     * slot's luck animator when it ends.
     */
    private void startGiftAnimation(int id, View itemView, AppCompatTextView tvCount) {
        Animation giftAnimation = GiftAnimations.createGiftAnimation(activity);
        giftAnimation.setStartTime(500);
        giftAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                tvCount.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tvCount.setVisibility(View.VISIBLE);//显示礼物数量
                runLuckAnimation(id, tvCount);//礼物动画
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        itemView.startAnimation(giftAnimation);
    }

    //礼物动画
    private void runLuckAnimation(int id, AppCompatTextView tvCount) {
        if (giftAnimators == null) {
            giftAnimators = new ArrayMap<>();
        }
        GiftLuckAnimator giftLuckAnimator = giftAnimators.get(id);
        if (giftLuckAnimator == null) {
            giftLuckAnimator = new GiftLuckAnimator();
            giftAnimators.put(id, giftLuckAnimator);
        }
        giftLuckAnimator.start(tvCount);//礼物动画
    }

    /**
     * Luck of zero or less hides the label; otherwise it is filled from the live_gift_times_format
     * string and pulsed.
     */
    private void showLuckTimes(int id, int luck, AppCompatTextView tvLuck) {
        if (luck <= 0) {
            tvLuck.setVisibility(View.GONE);
        } else {
            tvLuck.setVisibility(View.VISIBLE);
            tvLuck.setText(String.format(getResources().getString(R.string.live_gift_times_format), luck));
            runLuckAnimation(id, tvLuck);
        }
    }

    /**
     * Only a stream recorded for this slot is stopped; a slot with none is left alone.
     */
    private void stopLuckSound(int id) {
        Integer streamId = streamIds.get(id);
        if (streamId != null) {
            soundPool.stop(streamId);
        }
    }

    /**
     * Bound to root_view by the view binding. While the keyboard is open, the parent may not
     * intercept the gesture until ACTION_UP; every ACTION_DOWN closes the input, and returning
     * true consumes each event.
     */
    @OnTouch
    public boolean onTouch(View view, MotionEvent event) {
        if (keyboardOpen)
            view.getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                hideInput();
                break;
            case MotionEvent.ACTION_UP:
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }

    /**
     * Does nothing until the send bar has been inflated; otherwise it brings back the bottom bar
     * and posts "show_key_board" false on EventBus.
     */
    protected void hideInput() {
        if (sendLayout == null || messageEdit == null || mRlBom == null) return;
        emojiPanelShown = false;
        hideEmojiPanel();
        sendLayout.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(activity, messageEdit);
        mRlBom.setVisibility(View.VISIBLE);
        EventBusUtils.postMessage("show_key_board", false);
    }

    //隐藏表情输入
    protected void hideEmojiPanel() {
        if (emojiView != null) {
            emojiView.setVisibility(View.GONE);
        }
    }

    /**
     * getSendLayout inflates the send bar on first use, so messageEdit is non-null by the next
     * line.
     */
    protected void showInput() {
        getSendLayout().setVisibility(View.VISIBLE);
        messageEdit.setCursorVisible(true);
        messageEdit.requestFocus();
        KeyboardUtils.showKeyboard(activity, messageEdit);
    }

    //发送文字
    protected void sendMessage() {
        String text = messageEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        PubSendBody pubSendBody = new PubSendBody();
        pubSendBody.setBody(text);
        long uid = UserManager.getInstance().getUser().getUid();
        ImClient.sendMessage(new LivePublishTopic(uid, anchorId), pubSendBody.toString());
        messageEdit.setText("");
    }

    /**
     * @return 实际功能是否被打开
     */
    protected boolean toggleTranslate(View view) {
        view.setSelected(!view.isSelected());
        boolean translateOn = view.isSelected();
        if (translateOn) {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.open_translate_tips));
        }
        return translateOn;
    }

}
