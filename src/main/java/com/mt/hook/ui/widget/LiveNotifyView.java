/*
 * Shows live notifications one at a time as a card that slides in from one screen edge, stays
 * three seconds and slides out the other way. Incoming items go into two FIFO lists, split by
 * whether their uid equals the logged-in user's. The item on screen stays at the head of its list
 * until its exit ends. addNotification starts the cycle only when it queues the first item
 * overall. The exit animator's end listener then drops the shown head and chains to the next item,
 * preferring the user's own list, and hides the view once both are empty.
 */
package com.mt.hook.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.text.HtmlCompat;

import com.luck.picture.lib.tools.ScreenUtils;
import com.mt.hook.data.im.payload.live.LiveNotification;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.HtmlImageGetter;
import com.mt.hook.utils.NotificationUtils;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 从屏幕侧边滑入展示的直播通知
 */
public class LiveNotifyView extends LinearLayoutCompat {
    private AppCompatTextView nameView;
    private AppCompatImageView avatarView;
    private AppCompatTextView contentView;
    private Context context;
    //动画结束任务
    private Runnable stayRunnable;
    //进入动画
    private ObjectAnimator enterAnimator;
    //退出动画
    private ObjectAnimator exitAnimator;
    //队列
    private List<LiveNotification> selfNotifications;
    /**
     * Own items and other users' items are queued separately; each list is appended to at the tail
     * and removed from only at its head.
     */
    private List<LiveNotification> otherNotifications;
    //当前正在展示的item
    private LiveNotification currentNotification;
    //当前登录人
    private long currentUserId;

    public LiveNotifyView(Context context) {
        this(context, null);
    }

    public LiveNotifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Animators are built before the views are inflated; they depend only on this view and the
        // screen width read at this point.
        initData(context);
        initViews(context);
    }

    //停留任务：保持一段时间 清出动画
    private Runnable getStayRunnable() {
        return () -> startExitAnimation();
    }

    private void initAnimators() {

        // Both animations move the whole view by one screen width over one second. With width
        // 1080, entering runs translationX from 1080 to 0 (from -1080 in RTL), slowing at the end.
        // Exiting runs from 0 to -1080 (to 1080 in RTL), speeding up.
        int width = ScreenUtils.getScreenWidth(context);

        stayRunnable = getStayRunnable();

        if (NotificationUtils.isRtl()) {//进入动画

            enterAnimator = ObjectAnimator.ofFloat(this, "translationX", -width, 0);
        } else {

            enterAnimator = ObjectAnimator.ofFloat(this, "translationX", width, 0);
        }

        enterAnimator.setDuration(1000);
        enterAnimator.setInterpolator(new DecelerateInterpolator(1.0f));
        // Once the card has landed, the stay task is posted to start the exit animation three
        // seconds later.
        enterAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //放下保持一段时间动画
                postDelayed(stayRunnable, 3 * 1000);
            }
        });

        if (NotificationUtils.isRtl()) {//退出动画

            exitAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, width);
        } else {

            exitAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, -width);
        }

        exitAnimator.setDuration(1000);
        exitAnimator.setInterpolator(new AccelerateInterpolator(1.0f));
        // After each exit, the head of the list that holds the current item is removed, chosen by
        // comparing its uid with currentUserId. The next head is then shown and animated in. Own
        // items come first, so another user's item waits while any own items are queued.
        exitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //取出当前正在展示的
                if (otherNotifications != null
                        && !otherNotifications.isEmpty()
                        || selfNotifications != null
                        && !selfNotifications.isEmpty()) {
                    //移除当前展示的item
                    if (currentNotification.getUid() == currentUserId) {
                        selfNotifications.remove(0);
                    } else {
                        otherNotifications.remove(0);
                    }

                    //有用户自己发送的 优先处理这边的
                    if (!selfNotifications.isEmpty() && enterAnimator != null) {
                        setNotificationInfo(selfNotifications.get(0));
                        enterAnimator.start();
                        return;
                    }
                    //处理其他人发送的
                    if (!otherNotifications.isEmpty() && enterAnimator != null) {
                        setNotificationInfo(otherNotifications.get(0));
                        enterAnimator.start();
                        return;
                    }

                    // Both lists are empty: the card stays off-screen and is made invisible until
                    // addNotification shows it again.
                    setVisibility(INVISIBLE);
                } else {
                    setVisibility(INVISIBLE);
                }
            }
        });
    }

    private void initData(Context context) {
        this.context = context;
        otherNotifications = new ArrayList<>();
        selfNotifications = new ArrayList<>();

        User user = UserManager.getInstance().getUser();
        if (user != null) {
            // The user id is read once here; with no logged-in user it stays 0, and the self/other
            // split compares against that.
            currentUserId = user.getUid();
        }
        initAnimators();
    }

    private void initViews(Context context) {

        View view = View.inflate(context, R.layout.live_notify, this);

        avatarView = view.findViewById(R.id.iv_avatar);
        nameView = view.findViewById(R.id.tv_name);
        contentView = view.findViewById(R.id.tv_content);
    }

    /**
     * 开启退出动画
     */
    private void startExitAnimation() {

        if (exitAnimator != null) {
            exitAnimator.start();
        }
    }

    /**
     * 回调监听
     *
     * @param mangoUrlListener
     */
    public void setOnViewClickListener(MangoUrlListener mangoUrlListener) {

        setOnClickListener(v -> {
            dispatchClick(mangoUrlListener, v);
        });
    }

    private void dispatchClick(MangoUrlListener mangoUrlListener, View v) {

        // Nothing is reported before the first notification has been set.
        if (mangoUrlListener == null || currentNotification == null) {
            return;
        }

        mangoUrlListener.onMangoUrlClick(currentNotification.getMangoUrl());
    }

    /**
     * 设置数据
     *
     * @param information
     */
    private void setNotificationInfo(LiveNotification information) {

        currentNotification = information;

        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(context);
        builder.withCircleCrop(true);
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        // The avatar is loaded circle-cropped with a placeholder. The HTML body is parsed in
        // legacy mode with an HtmlImageGetter given the content view and a 12dp size.
        builder.build().loadUrl(information.getAvatar(), avatarView);
        nameView.setText(information.getUserName());

        HtmlImageGetter getter = new HtmlImageGetter(context, contentView, DensityUtils.dpToPx(12));
        Spanned spanned = HtmlCompat.fromHtml(information.getHtml(), HtmlCompat.FROM_HTML_MODE_LEGACY, getter, null);
        contentView.setText(spanned);
    }

    /**
     * 设置信息
     *
     * @param information
     */
    public void addNotification(LiveNotification information) {

        // The view is made visible at once, even when the new item only waits in a queue.
        setVisibility(VISIBLE);//显示

        if (information.getUid() == currentUserId) {
            selfNotifications.add(information);
        } else {
            otherNotifications.add(information);
        }

        // The card only starts when the new item is the sole queued item across both lists;
        // otherwise a card is already cycling and the exit listener reaches this item later. For
        // example, adding an own item while another user's item is shown leaves both sizes at 1,
        // so nothing starts.
        if (selfNotifications.size() == 1 && otherNotifications.isEmpty()) {
            setNotificationInfo(information);
            enterAnimator.start();
        } else if (otherNotifications.size() == 1 && selfNotifications.isEmpty()) {
            setNotificationInfo(information);
            enterAnimator.start();
        }
    }

    public interface MangoUrlListener {
        void onMangoUrlClick(String mangoUrl);
    }
}
