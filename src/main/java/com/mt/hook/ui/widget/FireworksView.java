/*
 * Shows a tap-combo effect over a host layout. Each showFireworks call raises a combo counter,
 * refreshes a banner of counters and titles, and flings three to six random icons outward from an
 * anchor point while they fade. The banner is inflated once in the constructor and stays hidden
 * until a second hit arrives within three combo intervals. A single-thread scheduler, started on
 * the first call, polls to hide the banner after half an interval of quiet and to zero the count
 * after three intervals once it is hidden. onLayout places every child from the anchor stored by
 * the last showFireworks call, so the anchor must be set before the next layout pass.
 */
package com.mt.hook.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.mt.hook.HookApplication;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.NotificationUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hookh.R;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 连击特效控件， 内容布局：
 * <p>
 * ------------- comboView, 连击动画 -------------<p>
 * ------------- flyView, 飞出的动画 -------------<p>
 */

public class FireworksView extends RelativeLayout {

    /**
     * Shared source for fling distances and directions, icon picks and the number of icons per
     * burst.
     */
    private Random random;
    /**
     * 连击View
     */
    private View comboView;
    private AppCompatTextView countRed;
    private AppCompatTextView countPurple;
    private AppCompatTextView countWhite;
    private AppCompatTextView titleLive1;
    private AppCompatTextView titleLive2;
    private AppCompatTextView titleLive3;

    /**
     * Resolves a string resource through the view's context; used for the banner titles.
     */
    private String loadString(int id) {
        return getContext().getResources().getString(id);
    }

    /**
     * Hits in the current combo; resetCombo zeroes it, and updateCombo uses it to pick the banner
     * title.
     */
    private int comboCount = 0;

    /**
     * Holds what NotificationUtils.isRtl() returned at construction; it reverses the horizontal
     * direction of flung icons.
     */
    private boolean mirrored;

    /**
     * Anchor point from the last showFireworks call, read by onLayout to place the banner and the
     * icons.
     */
    private int anchorX;
    private int anchorY;

    private int animCount;
    /**
     * Drawable ids the flung icons are picked from at random, by index.
     */
    private List<Integer> iconIds;
    private Paint paint;

    /**
     * 连击判定的时长间隔
     */
    private long comboInterval = 1000L;
    /**
     * 最后一次连击的时间
     */
    private long lastHitTime = 0L;

    private String comboTag = "COMBO_VIEW";
    private int screenWidth;
    /**
     * Created on the first showFireworks call and shut down and nulled by resetCombo, so the next
     * hit creates a fresh one.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Time of the hit being processed; updateCombo compares it with lastHitTime before overwriting
     * lastHitTime with it.
     */
    private long now;

    public FireworksView(Context context) {
        this(context, null);
    }

    /**
     * Builds the icon list, inflates the banner as a hidden full-width child, looks up its three
     * counter views and three title views, and applies the shared typeface; applyTypeface needs
     * all six lookups to succeed.
     */
    public FireworksView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        iconIds = Arrays.asList(R.mipmap.comnbo_a, R.mipmap.comnbo_xiaodiaodaya, R.mipmap.comnbo_ziya,
                R.mipmap.comnbo_aixin, R.mipmap.comnbo_baiyan, R.mipmap.comnbo_bianbian, R.mipmap.comnbo_biti,
                R.mipmap.comnbo_bizui, R.mipmap.comnbo_bushufu, R.mipmap.comnbo_dajing, R.mipmap.comnbo_daxiao,
                R.mipmap.comnbo_emo, R.mipmap.comnbo_fadai, R.mipmap.comnbo_feiwen, R.mipmap.comnbo_fennu,
                R.mipmap.comnbo_guaiwu, R.mipmap.comnbo_xiaodiaodaya, R.mipmap.comnbo_heng, R.mipmap.comnbo_jingsong,
                R.mipmap.comnbo_hanyan, R.mipmap.comnbo_ku, R.mipmap.comnbo_liubixie, R.mipmap.comnbo_maren, R.mipmap.comnbo_liulei,
                R.mipmap.comnbo_renzhe, R.mipmap.comnbo_qie, R.mipmap.comnbo_santiaoxian, R.mipmap.comnbo_shoushang, R.mipmap.comnbo_shuai,
                R.mipmap.comnbo_shuixing, R.mipmap.comnbo_taoyan, R.mipmap.comnbo_tianshi, R.mipmap.comnbo_xiaochulei, R.mipmap.comnbo_xiasi,
                R.mipmap.comnbo_yiwen, R.mipmap.comnbo_yun, R.mipmap.comnbo_zhadan);
        setClipChildren(false);
        // Screen width bounds both the horizontal and the vertical fling distance in setAnim.
        screenWidth = ScreenUtils.getScreenWidth(ctx);
        DensityUtils.dpToPx(200);
        random = new Random();
        comboView = LayoutInflater.from(ctx).inflate(R.layout.like_combo_layout, null, false);
        // 布局参数
        LayoutParams vlp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        comboView.setTag(comboTag);
        comboView.setLayoutParams(vlp);
        // 默认隐藏
        comboView.setVisibility(View.GONE);
        addView(comboView);
        countRed = comboView.findViewById(R.id.tv_count_red);
        countPurple = comboView.findViewById(R.id.tv_count_purple);
        countWhite = comboView.findViewById(R.id.tv_count_white);
        titleLive1 = comboView.findViewById(R.id.live1);
        titleLive2 = comboView.findViewById(R.id.live2);
        titleLive3 = comboView.findViewById(R.id.live3);
        applyTypeface();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        mirrored = NotificationUtils.isRtl();
    }

    /**
     * 隐藏连击View
     */
    private void hideComboView() {
        comboView.setVisibility(View.GONE);
    }

    /**
     * Runs every 500 ms on the scheduler thread; with the default 1000 ms interval the banner is
     * hidden once more than 500 ms pass without a hit, and the hide is posted to the main thread
     * because views must be changed there.
     */
    private void checkHideCombo() {
        if (System.currentTimeMillis() - lastHitTime > comboInterval * .5 && comboView.getVisibility() == View.VISIBLE) {
            // 超过半个间隔没有新的连击，隐藏连击View
            postHideComboView();
        }
    }

    /**
     * Runs every second on the scheduler thread; it zeroes the count and stops the scheduler only
     * when the banner is hidden and more than 3000 ms have passed since the last hit.
     */
    private void checkResetCombo() {
        if (System.currentTimeMillis() - lastHitTime > comboInterval * 3 && comboView.getVisibility() == View.GONE) {
            // 重置连击
            resetCombo();
        }
    }

    /**
     * 增加连击
     */
    private void updateCombo() {
        now = System.currentTimeMillis();
        comboCount++;
        // The first hit never shows the banner: lastHitTime starts at 0, so the gap check fails,
        // and at count 1 the inner check fails anyway. A second hit within 3000 ms shows the
        // banner and plays the pulse.
        if (now - lastHitTime < comboInterval * 3) {
            if (comboCount > 1) {// 当同一次一直点击，则将会不断的改变大小的动画来实现
                if (comboView.getVisibility() == View.GONE) {
                    comboView.setVisibility(View.VISIBLE);
                }
                setLikeBgAnim(comboView);
            }
        }
        // All three counter views get the same text, for example X12 on the twelfth hit.
        countRed.setText("X" + comboCount);
        countPurple.setText("X" + comboCount);
        countWhite.setText("X" + comboCount);
        String title;
        // The title steps up every 20 hits: 25 hits gives R.string.great, and 100 or more gives
        // R.string.unbelievable.
        if (comboCount < 20) {
            title = loadString(R.string.good);
        } else if (comboCount < 40) {
            title = loadString(R.string.great);
        } else if (comboCount < 60) {
            title = loadString(R.string.amazing);
        } else if (comboCount < 80) {
            title = loadString(R.string.excellent);
        } else if (comboCount < 100) {
            title = loadString(R.string.crazy);
        } else {
            title = loadString(R.string.unbelievable);
        }
        titleLive1.setText(title);
        titleLive2.setText(title);
        titleLive3.setText(title);
        // Stored last, so the gap check above compares against the previous hit.
        lastHitTime = now;
    }

    private void applyTypeface() {
        countWhite.setTypeface(HookApplication.gilroyTypeface);
        countRed.setTypeface(HookApplication.gilroyTypeface);
        countPurple.setTypeface(HookApplication.gilroyTypeface);
        titleLive1.setTypeface(HookApplication.gilroyTypeface);
        titleLive2.setTypeface(HookApplication.gilroyTypeface);
        titleLive3.setTypeface(HookApplication.gilroyTypeface);
    }

    /**
     * Both checks start at once on the same single thread: the hide check every 500 ms and the
     * reset check every second.
     */
    private void startTimers() {
        scheduler.scheduleAtFixedRate(() -> checkHideCombo(), 0, 500, TimeUnit.MILLISECONDS);
        scheduler.scheduleAtFixedRate(() -> checkResetCombo(), 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Flings one icon. Each axis distance is drawn from 0 to screenWidth - 1, so a 1080 px screen
     * gives up to 1079 px. X ends at -xDis (leftward) unless mirrored flips it rightward, Y goes
     * up or down with equal odds, and the icon fades to transparent.
     */
    private void setAnim(final View flyView) {
        // X轴移动的距离
        int xDis = random.nextInt(screenWidth);
        int startX = mirrored ? -xDis : xDis;
        // Y轴移动的距离
        int yDis = random.nextInt(screenWidth);
        int startY = random.nextInt(2) == 0 ? -yDis : yDis;
        // 默认坐标为anchorX, anchorY;
        AnimatorSet animSet = new AnimatorSet();
        // X轴位移
        ObjectAnimator tx = ObjectAnimator.ofFloat(flyView, "translationX", 0f, -startX);
        // Y轴位移
        ObjectAnimator ty = ObjectAnimator.ofFloat(flyView, "translationY", 0f, startY);
        // 消失动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(flyView, "alpha", 1f, 0f);
        alpha.setDuration(800);
        animSet.playTogether(tx, ty, alpha);
        // Deceleration makes icons leave fast and slow down as they fade.
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.setDuration(1000);
        animSet.start();
        // Removing the icon when its fling ends keeps repeated bursts from piling up children in
        // this layout.
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                addView(flyView);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(flyView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * A quick 100 ms pulse from 80% to full size, replayed on each counted hit while the banner is
     * shown.
     */
    private void setLikeBgAnim(View flyView) {
        AnimatorSet xAnim = new AnimatorSet();
        xAnim.playTogether(ObjectAnimator.ofFloat(flyView, "scaleX", 0.8f, 1f)
                , ObjectAnimator.ofFloat(flyView, "scaleY", 0.8f, 1f)
        );
        xAnim.setDuration(100);
        xAnim.start();
    }

    /**
     * Posts to the main handler so the scheduler thread can hide the banner.
     */
    public void postHideComboView() {
        HookApplication.mainHandler.post(() -> hideComboView());
    }

    /**
     * Zeroes the count and stops polling; nulling the scheduler makes the next showFireworks call
     * start a new one.
     */
    public void resetCombo() {
        comboCount = 0;
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
            scheduler = null;
        }
    }

    /**
     * Expects ints to hold the anchor x and y at indexes 0 and 1. It updates the combo first, then
     * adds 50 dp icons, each chosen at random and given its own fling animation.
     */
    public void showFireworks(int[] ints) {
        if (scheduler == null) {
            scheduler = Executors.newScheduledThreadPool(1);
            startTimers();
        }
        updateCombo();
        anchorX = ints[0];
        anchorY = ints[1];
        animCount = random.nextInt(4) + 3;  // 3到6个不定随机
        for (int i = 0; i < animCount; i++) {
            final ImageView flyView = new ImageView(getContext());
            // 随机获取个图标
            int index = random.nextInt(iconIds.size());
            flyView.setImageResource(iconIds.get(index));
            flyView.setLayoutParams(new LayoutParams(DensityUtils.dpToPx(50), DensityUtils.dpToPx(50)));
            setAnim(flyView);
            addView(flyView);
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // After RelativeLayout's own pass, every child is placed again by hand. RelativeLayout
        // children run from the left edge to 12 dp short of anchorX plus their width, with their
        // bottom 10 dp below the anchor; other children put their top-left corner on the anchor.
        // Both kinds are moved up by the status bar height. For example, anchorY 800, a 60 px
        // status bar, 10 dp = 30 px and height 100 give bottom 770 and top 670.
        super.onLayout(changed, l, t, r, b);
        int count = getChildCount();
        for (int a = 0; a < count; a++) {
            View child = getChildAt(a);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;
            if (child instanceof RelativeLayout) {
                top = anchorY - h - StatusBarUtils.getStatusBarHeight() + DensityUtils.dpToPx(10);
                right = anchorX + w - DensityUtils.dpToPx(12);
                bottom = anchorY - StatusBarUtils.getStatusBarHeight() + DensityUtils.dpToPx(10);
            } else {
                left = anchorX;
                top = anchorY - StatusBarUtils.getStatusBarHeight();
                right = left + w;
                bottom = top + h;
            }
            child.layout(left, top, right, bottom);
        }
    }
}
