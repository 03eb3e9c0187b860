/*
 * Shows the guard rank for one user id, passed as the "tid" extra, as a single page, with a gift
 * button and hearts when isFemaleUser is false. While the screen is resumed, a handler message
 * repeats every 700 ms and adds a heart each time; onPause stops the loop and onResume restarts
 * it. Gift results arrive over EventBus, and once a gift from this screen succeeds, leaving first
 * shows a confirm dialog. setBouncing slides the gift icon and hearts aside and brings them back
 * after a delay.
 */
package com.mt.hook.ui.rank.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.event.GiftDraft;
import com.mt.hook.event.ValueHolder;
import com.mt.hook.ui.rank.fragment.RankFragment;
import com.mt.hook.ui.recharge.activity.RechargeActivity;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.ui.widget.giftview.GiftDialog;
import com.mt.hook.utils.NotificationUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hookh.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuardRankActivity extends BaseRankActivity {
    private long rankId;
    /**
     * Set by sendGift; makes a back press show the exit dialog instead of finishing at once.
     */
    private boolean giftSent = false;
    /**
     * Checked by the handler so a message already being handled does not re-post the loop after
     * onPause.
     */
    private boolean paused = false;
    private Handler handler = new Handler() {
        private void hideHeartColor() {
            if (heartLayout != null) {
                heartLayout.addHeart(R.color.transparent);
            }
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (!paused) {
                runOnUiThread(() -> {
                    hideHeartColor();
                });
                // Re-posts itself, so the single message from onResume keeps the 700 ms loop
                // running until onPause or onDestroy removes it.
                handler.sendEmptyMessageDelayed(1312, 700);
            }
        }
    };

    public static void start(Context c, long id) {
        Intent intent = new Intent(c, GuardRankActivity.class);
        // Read back in initViewModel under the same "tid" key.
        intent.putExtra("tid", id);
        c.startActivity(intent);
    }

    private void onRechargeClick(View v) {
        RechargeActivity.start(this);
    }

    private void onExitConfirmed(View v) {
        finish();
    }

    private void showGiftDialog() {
        // "rank" is the title sendGift checks, so only gifts sent from this dialog count as sent
        // here.
        GiftDialog dialog = GiftDialog.newInstance(0, rankId, "rank", false);
        dialog.setDiamondClickListener(v -> {
            onRechargeClick(v);
        });
        dialog.show(getSupportFragmentManager(), "giftDialog");
    }

    private void showExitDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setContent(getResources().getString(R.string.guard_back_dialog_tips));
        confirmDialog.setShowCancel(false);
        confirmDialog.setConfirmText(getResources().getString(R.string.i_know));
        // The dialog has no cancel button, so confirming is the only way out and it finishes the
        // activity.
        confirmDialog.setConfirmListener(v -> {
            onExitConfirmed(v);
        });
        confirmDialog.show(getSupportFragmentManager(), "tip_dialog");
    }

    private void animateTranslation(View target, float start, float end) {
        // Mirror the offsets for right-to-left layouts
        if (NotificationUtils.isRtl(target)) {
            start = -start;
            end = -end;
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "TranslationX", start, end);
        animator.setDuration(500);
        animator.start();
    }

    @Override
    protected void initViewModel(@Nullable Bundle state) {
        EventBus.getDefault().register(this);
        // Defaults to 0 when the extra is missing.
        rankId = getIntent().getLongExtra("tid", 0L);
        fragments.add(RankFragment.newGuardInstance(rankId));
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        // Only one page exists, so the tab row is hidden.
        tab.setVisibility(View.GONE);
        ivBg.setImageResource(R.mipmap.guard_rank_bg);

        // Female users get a link to the earning rank; other users get the gift button and the
        // hearts.
        if (isFemaleUser()) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(getResources().getString(R.string.earning));
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.earn_rank, 0, 0, 0);
        } else {
            ivGifts.setVisibility(View.VISIBLE);
            heartLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void back(View v) {
        onBackPressed();
    }

    @Override
    protected void onGiftsClick() {
        super.onGiftsClick();
        showGiftDialog();
    }

    @Override
    protected void openOtherRank() {
        AnalyticsManager.getInstance().logEvent(AnalyticsEvent.RANK_BEST);
        RankActivity.start(this);
    }

    @Override
    public void onBackPressed() {
        if (giftSent) {
            showExitDialog();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeMessages(1312);
        // The bounce task is posted to an application-wide handler, so it is removed here so that
        // it does not run after the activity is gone.
        HookApplication.mainHandler.removeCallbacks(bounceTask);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        handler.removeMessages(1312);
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        handler.sendEmptyMessageDelayed(1312, 700);
    }

    /**
     * True while the icons are slid out or waiting to return; bounceTask toggles it back.
     */
    boolean animating = false;

    Runnable bounceTask = new Runnable() {
        @Override
        public void run() {
            animating = !animating;
            // Animates from the measured width back to 0, returning each view to its resting
            // place.
            animateTranslation(ivGifts, ivGifts.getMeasuredWidth(), 0);
            animateTranslation(heartLayout, heartLayout.getMeasuredWidth(), 0);
        }
    };

    /**
     * Action 1 slides the views out and action 0 schedules their return after 2000 ms; other
     * values do nothing. E.g. calls of 1, then 0, then 1 within 2 s: the second 1 cancels the
     * pending return and, since animating is still true, leaves the views out; a later 0 schedules
     * the return again.
     */
    public void setBouncing(int action) {
        switch (action) {
            case 1: {
                // Cancelling first keeps a pending return from sliding the views back during a new
                // slide-out.
                HookApplication.mainHandler.removeCallbacks(bounceTask);
                if (animating) {
                    return;
                }
                animating = true;
                animateTranslation(ivGifts, 0, ivGifts.getMeasuredWidth());
                animateTranslation(heartLayout, 0, heartLayout.getMeasuredWidth());
            }
            break;
            case 0: {
                if (!animating) {
                    return;
                }
                // Posted only while the views are out; a following action 1 cancels it.
                HookApplication.mainHandler.postDelayed(bounceTask, 2000);
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGift(GiftDraft giftDraft) {
        if (giftDraft.isFlag() && "rank".equals(giftDraft.getTitle())) {
            giftSent = true;
            ToastUtils.showToast(this, getResources().getString(R.string.guard_send_gifts_success));
            EventBus.getDefault().post(new ValueHolder(giftDraft.getGift().getPrice()));
        }
    }
}
