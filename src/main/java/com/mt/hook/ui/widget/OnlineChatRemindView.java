/*
 * Shows live-room reminders in a strip. Messages handed in from any thread wait in a priority
 * queue, and a single background worker takes them one at a time and posts each to the UI thread.
 * There, dispatchMessage either flashes an online-user or chat card, or adds the sender to a row
 * of overlapping avatars with a running count. Flashing a card runs animateSwitch, which hides the
 * avatar row while the card slides in and out and then shows the row again. The worker starts in
 * the constructor, stops when the view is detached, and restarts on a new executor when the view
 * is attached again.
 */
package com.mt.hook.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.HookApplication;
import com.mt.hook.data.im.payload.LiveRemind;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.UserText;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.livemessage.LiveMessage;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.LogUtils;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;

public class OnlineChatRemindView extends RelativeLayout {
    private final static String TAG = OnlineChatRemindView.class.getName();
    private FrameLayout container;
    private AppCompatTextView titleView;
    private AppCompatTextView countView;
    private AppCompatTextView numView;
    private AvatarAdapter avatarAdapter;
    private RecyclerView avatarList;
    private AppCompatImageView onlineAvatarView;
    private AppCompatTextView levelView;
    private AppCompatImageView vipView;
    private View onlineView;
    private View messageView;
    private AppCompatImageView messageAvatarView;
    private AppCompatTextView messageTextView;
    /**
     * The set now playing, kept so the next switch can cancel it; null until the first card is
     * shown.
     */
    private AnimatorSet animatorSet;
    private MessageQueue messageQueue;
    /**
     * Wraps consumeLoop so TaskRunner can run it on the executor.
     */
    private Task callback;
    private TaskRunner runner;
    /**
     * Single-thread pool that runs the consume loop; it is replaced by a new pool after each
     * shutdown.
     */
    private ExecutorService executor;
    /**
     * Every distinct user added to the avatar row. Unlike the adapter's data it is never trimmed,
     * so its size is the number shown in countView.
     */
    private List<ChatUser> users = new ArrayList<>();
    private View avatarContainer;
    /**
     * Both counts feed the badge total in updateCountView.
     */
    private int unreadCount = 0;
    private int extraCount = 0;


    /**
     * Binds the overlapping avatar row; dispatchMessage keeps the newest user at position 0 and no
     * more than five items.
     */
    class AvatarAdapter extends BaseQuickAdapter<ChatUser, BaseViewHolder> {

        public AvatarAdapter() {
            super(R.layout.live_remind_avatar_item_layout);
        }

        @Override
        public void addData(int position, @NonNull ChatUser item) {
            super.addData(position, item);
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ChatUser item) {
            AppCompatImageView iv = helper.getView(R.id.iv_avatar);
            loadAvatar(iv, item.getAvatar());
            // Position drives the stacking. Item 0 has no margin, full alpha and z 5. Each later
            // item overlaps its left neighbour by 6dp and fades: position 2 gets alpha 0.6 and z
            // 3, position 4 gets alpha 0.2 and z 1, so newer avatars sit on top.
            int index = helper.getAdapterPosition();
            ((RecyclerView.LayoutParams) iv.getLayoutParams()).leftMargin =
                    index == 0 ? 0 : -DensityUtils.dpToPx(6);
            iv.setAlpha(1 - 0.2f * index);
            iv.setTranslationZ(5 - index);
        }
    }


    public OnlineChatRemindView(Context context) {
        this(context, null);
    }

    /**
     * Views are built before the worker starts, since the messages it posts touch them.
     */
    public OnlineChatRemindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        messageQueue = new MessageQueue();
        callback = new Task() {
            @Override
            public void execute() {
                consumeLoop();
            }
        };
        runner = new TaskRunner(callback);
        // Created before startWorker, which only replaces it once it has been shut down.
        executor = Executors.newFixedThreadPool(1);
        startWorker();
    }

    /**
     * Runs on the UI thread through the Runnable posted from consumeLoop. A host live message of
     * type ONLINE flashes the online card. Any other host live type adds the sender to the avatar
     * row unless that id is already in users. Text, image, gift, audio and video messages flash
     * the message card, and other payload types are ignored.
     */
    private void dispatchMessage(LiveMessage liveMessage) {
        PayloadWrapper wrapper = liveMessage.getWrapper();
        switch (wrapper.getPayloadType()) {
            case HOST_USER_LIVE_MSG:
                LiveRemind liveRemind = (LiveRemind) wrapper.getPayload();
                if (liveRemind.getType().equals("ONLINE")) {
                    showOnlineUser(wrapper.getUser());
                    showView(onlineView);
                } else {
                    if (!isUserListed(liveMessage)) {
                        users.add(wrapper.getUser());
                        // Keeps the row at five: when five avatars are shown, the last and oldest
                        // is dropped before the new one goes in front.
                        if (avatarAdapter.getData().size() >= 5) {
                            avatarAdapter.remove(avatarAdapter.getData().size() - 1);
                        }
                        avatarAdapter.addData(0, wrapper.getUser());
                        countView.setText(users.size() + "");
                    }
                }
                break;
            case USER_TEXT:
            case USER_IMG:
            case USER_GIFT:
            case USER_AUDIO:
            case USER_VIDEO:
                showMessage(wrapper);
                showView(messageView);
                break;
            default:
                break;
        }
    }

    /**
     * Inflates the layout without attaching it, then adds both cards, hidden, to the shared
     * container so that only one shows at a time; contentView is attached to this view last.
     */
    private void initView(Context context) {
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.online_chat_remind_view_layout, this, false);
        numView = contentView.findViewById(R.id.tv_num);
        container = contentView.findViewById(R.id.container);
        avatarContainer = contentView.findViewById(R.id.ll_avatar);
        titleView = contentView.findViewById(R.id.tv_title);
        titleView.setTypeface(HookApplication.gilroyTypeface);
        countView = contentView.findViewById(R.id.tv_count);
        countView.setTypeface(HookApplication.gilroyTypeface);
        avatarList = contentView.findViewById(R.id.rv_avatar);
        avatarList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false));
        avatarAdapter = new AvatarAdapter();
        avatarAdapter.bindToRecyclerView(avatarList);
        avatarAdapter.openLoadAnimation(4);

        onlineView = View.inflate(getContext(), R.layout.live_online_remind_layout, null);
        onlineAvatarView = onlineView.findViewById(R.id.iv_online_avatar);
        levelView = onlineView.findViewById(R.id.tv_level);
        vipView = onlineView.findViewById(R.id.iv_vip);
        onlineView.setVisibility(GONE);
        container.addView(onlineView);

        messageView = View.inflate(getContext(), R.layout.live_message_remind_layout, null);
        messageAvatarView = messageView.findViewById(R.id.iv_message_avatar);
        messageTextView = messageView.findViewById(R.id.tv_msg);
        messageView.setVisibility(GONE);
        container.addView(messageView);
        addView(contentView);
    }

    /**
     * Builds a new loader on each call, with a placeholder and circle crop; thumbUrl is passed on
     * as given.
     */
    private void loadAvatar(AppCompatImageView iv, String thumbUrl) {
        ImageLoader.ImageLoaderBuilder imageLoaderBuilder =
                new ImageLoader.ImageLoaderBuilder(getContext());
        imageLoaderBuilder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        imageLoaderBuilder.withCircleCrop(true);
        ImageLoader imageLoader = imageLoaderBuilder.build();
        imageLoader.loadUrl(thumbUrl, iv);
    }

    /**
     * Makes the message card the only visible card, fills its text from the payload (the user's
     * text, or a fixed tag string for images, gifts, voice and video) and loads the sender's
     * avatar.
     */
    private void showMessage(PayloadWrapper wrapper) {
        messageView.setVisibility(VISIBLE);
        onlineView.setVisibility(GONE);
        switch (wrapper.getPayloadType()) {
            case USER_TEXT:
                UserText userText = (UserText) wrapper.getPayload();
                messageTextView.setText(userText.getText());
                break;
            case USER_IMG:
                messageTextView.setText(getResources().getString(R.string.chat_tag_image));
                break;
            case USER_GIFT:
                messageTextView.setText(getResources().getString(R.string.chat_tag_gift));
                break;
            case USER_AUDIO:
                messageTextView.setText(getResources().getString(R.string.chat_tag_voice));
                break;
            case USER_VIDEO:
                messageTextView.setText(getResources().getString(R.string.chat_tag_video));
                break;
            default:
        }
        loadAvatar(messageAvatarView, wrapper.getUser().getAvatar());
    }

    /**
     * Level picks the badge style: 3 or below is low, 4 to 6 is middle, above 6 is high, so level
     * 5 gets the middle background and icon. The VIP mark shows only when getVip() returns 1.
     */
    private void showOnlineUser(ChatUser user) {
        onlineView.setVisibility(VISIBLE);
        messageView.setVisibility(GONE);
        loadAvatar(onlineAvatarView, user.getAvatar());
        levelView.setText(user.getLevel() + "");
        if (user.getLevel() <= 3) {
            levelView.setBackgroundResource(R.drawable.level_low);
            levelView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.level_low_icon, 0, 0,
                    0);
        } else if (user.getLevel() <= 6) {
            levelView.setBackgroundResource(R.drawable.level_middle);
            levelView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.level_middle_icon, 0, 0,
                    0);
        } else {
            levelView.setBackgroundResource(R.drawable.level_height);
            levelView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.level_height_icon, 0, 0,
                    0);
        }
        vipView.setVisibility(user.getVip() == 1 ? VISIBLE : GONE);
    }

    /**
     * Linear scan of users by id; it does not stop at the first match, so it walks the whole list
     * every time.
     */
    private boolean isUserListed(LiveMessage liveMessage) {
        Boolean isExist = false;
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getId() == liveMessage.getWrapper().getUser().getId()) {
                isExist = true;
            }
        }
        return isExist;
    }

    /**
     * Shared between callers of addMessage and the worker thread. PriorityBlockingQueue is
     * thread-safe and unbounded, so put never blocks and take waits until a message exists.
     * Messages come out in LiveMessage's ordering, not in arrival order.
     */
    public class MessageQueue {
        private BlockingQueue<LiveMessage> queue;

        public MessageQueue() {
            queue = new PriorityBlockingQueue<>();
        }

        /**
         * Blocks the worker; the interrupt from shutdownNow throws InterruptedException here,
         * which ends consumeLoop.
         */
        public LiveMessage take() throws InterruptedException {
            LogUtils.log(TAG, "take");
            return queue.take();
        }

        /**
         * Queues a message for the worker, which shows it on the UI thread.
         */
        public void put(LiveMessage liveMessage) {
            queue.offer(liveMessage);
        }
    }

    public interface Task {
        void execute();
    }

    /**
     * Adapts a Task to a Runnable for the executor; a null task makes run do nothing.
     */
    public class TaskRunner implements Runnable {
        private Task task;

        public TaskRunner(Task t) {
            this.task = t;
        }

        @Override
        public void run() {
            if (task != null) {
                task.execute();
            }
        }
    }

    /**
     * Hands a live message to the strip; the worker takes it and shows it.
     */
    public void addMessage(LiveMessage liveMessage) {
        messageQueue.put(liveMessage);
    }

    /**
     * Updates the badge view at once, so it belongs on the UI thread.
     */
    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
        updateCountView();
    }

    /**
     * The badge shows unreadCount plus extraCount, capped at 99, and is hidden when the total is 0
     * or less: a total of 120 shows 99, and 0 hides the badge.
     */
    private void updateCountView() {
        int count = unreadCount + extraCount;
        if (count > 99) {
            count = 99;
        }
        numView.setVisibility(count > 0 ? VISIBLE : GONE);
        numView.setText(count + "");
    }

    /**
     * Cancels any run in progress and plays a fresh AnimatorSet for the new card, so earlier cards
     * and their listeners are not played again.
     */
    private void animateSwitch(View desView) {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // setDuration on the set gives each child 500 ms, so the in and out moves take about one
        // second together.
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        // Both animators move the same card: it enters from one view-height below and leaves by
        // moving one height up. Before the view is measured the height is 0, so the card does not
        // move.
        ObjectAnimator outAnimator = ObjectAnimator.ofFloat(desView, "translationY",
                0, -getMeasuredHeight());
        // The trailing zeros are extra keyframes, so the card reaches 0 in roughly the first fifth
        // of the in animation and holds there until the out animation starts.
        ObjectAnimator inAnimator = ObjectAnimator.ofFloat(desView, "translationY",
                getMeasuredHeight(), 0, 0, 0, 0, 0);
        animatorSet.play(inAnimator).before(outAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Hides the avatar row and shows the card container while a card moves.
                post(() -> {
                    avatarContainer.setVisibility(GONE);
                    container.setVisibility(VISIBLE);
                });

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling a set also reaches onAnimationEnd. A switch cut short by a newer one
                // therefore posts this restore before the new set's start post; they run in that
                // order, so the container ends visible.
                post(() -> {
                    avatarContainer.setVisibility(VISIBLE);
                    container.setVisibility(GONE);
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * The worker stops when the view leaves its window and starts again when it comes back; queued
     * messages wait for it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (executor.isShutdown()) {
            startWorker();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Interrupts the blocked take so consumeLoop exits; the executor cannot take new tasks
        // after this.
        executor.shutdownNow();
    }

    /**
     * Submits the single consume loop. A shut-down executor is swapped for a new one first,
     * because execute on it would be rejected.
     */
    private void startWorker() {
        if (executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(1);
        }
        executor.execute(runner);
    }

    private void showView(View desView) {
        animateSwitch(desView);
    }

    /**
     * Loops on the worker thread and posts each taken message to the UI thread, because
     * dispatchMessage changes views. An interrupt or any other exception leaves the loop.
     */
    private void consumeLoop() {
        boolean interrupted = false;
        while (true) {
            try {
                LiveMessage liveMessage = messageQueue.take();
                if (liveMessage != null) {
                    // Posted messages run on the UI thread in the order they were taken.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            dispatchMessage(liveMessage);
                        }
                    });
                }
            } catch (InterruptedException e) {
                String message = "InterruptedException=" + e.getMessage();
                e.printStackTrace();
                interrupted = true;
                break;
            } catch (IllegalStateException e) {
                String message = "IllegalStateException=" + e.getMessage();
                e.printStackTrace();
                break;
            } catch (Exception e) {
                String message = "Exception=" + e.getMessage();
                e.printStackTrace();
                break;
            }
        }
        if (interrupted) // 线程被中断了，将打断标志恢复出来，外部可以通过Thread.interrupted()判断
            Thread.currentThread().interrupt();
    }
}
