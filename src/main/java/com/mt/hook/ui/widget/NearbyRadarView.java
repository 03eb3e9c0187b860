/*
 * Shows a radar animation with seven avatar slots. The layout's radar image starts spinning when
 * the view is constructed. refreshAvatars fills each slot with a random avatar URL from the list
 * given to setAvatars and pops it in with a short, delayed scale-up. shownIndexes records which
 * URLs are in use, so consecutive picks avoid repeats until the pool runs low. The rotation is
 * cancelled when the view leaves the window and restarted when it returns.
 */
package com.mt.hook.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NearbyRadarView extends RelativeLayout {
    private List<String> avatarUrls;
    private Context context;
    AppCompatImageView radarImage;
    private ObjectAnimator rotateAnimator;
    private Random random;
    /**
     * Indexes into avatarUrls placed since the last reset. showAvatar and refreshAvatars each
     * clear it when too few unused indexes remain.
     */
    private List<Integer> shownIndexes = new ArrayList<>();
    AppCompatImageView avatarView1;
    AppCompatImageView avatarView2;
    AppCompatImageView avatarView3;
    AppCompatImageView avatarView4;
    AppCompatImageView avatarView5;
    AppCompatImageView avatarView6;
    AppCompatImageView avatarView7;

    public NearbyRadarView(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        this.context = context;
        this.random = new Random();
        View inflate = LayoutInflater.from(context).inflate(R.layout.guest_nearby_head_layout, null, false);
        this.radarImage = inflate.findViewById(R.id.iv);
        this.avatarView1 = inflate.findViewById(R.id.avatar1);
        this.avatarView2 = inflate.findViewById(R.id.avatar2);
        this.avatarView3 = inflate.findViewById(R.id.avatar3);
        this.avatarView4 = inflate.findViewById(R.id.avatar4);
        this.avatarView5 = inflate.findViewById(R.id.avatar5);
        this.avatarView6 = inflate.findViewById(R.id.avatar6);
        this.avatarView7 = inflate.findViewById(R.id.avatar7);
        addView(inflate);
        startRotation();
    }

    private boolean isShown(int i) {
        return this.shownIndexes.contains(Integer.valueOf(i));
    }

    /**
     * Hides the view, waits a random 100 to 199 ms, then scales it over 500 ms from 0 to a random
     * size between 0.5 and 0.9. For example, nextInt(5) returning 3 gives (3 + 5) / 10 = 0.8.
     */
    private void showAvatar(final AppCompatImageView appCompatImageView) {
        appCompatImageView.setVisibility(4);
        final int nextInt = this.random.nextInt(100) + 100;
        float nextInt2 = (this.random.nextInt(5) + 5) / 10.0f;
        // Pick an avatar index that has not been shown yet
        if (this.shownIndexes.size() >= this.avatarUrls.size()) {
            this.shownIndexes.clear();
        }
        int nextInt3 = this.random.nextInt(this.avatarUrls.size());
        while (isShown(nextInt3)) {
            nextInt3 = this.random.nextInt(this.avatarUrls.size());
        }
        this.shownIndexes.add(Integer.valueOf(nextInt3));
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(this.context);
        builder.asBitmap();
        builder.withCircleCrop(true);
        builder.withPlaceholderRes(Integer.valueOf((int) R.mipmap.avatar_placeholder));
        builder.build().loadUrl(this.avatarUrls.get(nextInt3), appCompatImageView);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(appCompatImageView, "scaleX", 0.0f, nextInt2);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(appCompatImageView, "scaleY", 0.0f, nextInt2);
        // With the pivot at the bottom edge, the avatar grows upward. Before the first layout pass
        // the measured height is 0, which puts the pivot at the top.
        appCompatImageView.setPivotY(appCompatImageView.getMeasuredHeight());
        animatorSet.setDuration(500L);
        animatorSet.playTogether(ofFloat, ofFloat2);
        animatorSet.setStartDelay(nextInt);
        animatorSet.start();
        // The view stays hidden through the start delay, when it would otherwise appear at its old
        // scale. It becomes visible 50 ms after the animation has started growing from zero.
        appCompatImageView.postDelayed(() -> appCompatImageView.setVisibility(0), nextInt + 50);
    }

    /**
     * Does nothing until setAvatars has supplied a non-empty list.
     */
    public void refreshAvatars() {
        List<String> list = this.avatarUrls;
        if (list == null || list.isEmpty()) {
            return;
        }
        // Makes sure at least ten unused indexes remain before seven are picked. With 30 URLs and
        // 20 already shown, the set is cleared. With ten or fewer URLs, it is cleared on every
        // refresh.
        if (this.shownIndexes.size() >= this.avatarUrls.size() - 10) {
            this.shownIndexes.clear();
        }
        showAvatar(this.avatarView1);
        showAvatar(this.avatarView2);
        showAvatar(this.avatarView3);
        showAvatar(this.avatarView4);
        showAvatar(this.avatarView5);
        showAvatar(this.avatarView6);
        showAvatar(this.avatarView7);
    }

    /**
     * Turns the radar image a full turn every 1.5 s at constant speed around the point (150dp,
     * 150dp). A repeat count of -1 repeats forever, and repeat mode 1 restarts each cycle from 0.
     */
    public void startRotation() {
        this.rotateAnimator = ObjectAnimator.ofFloat(this.radarImage, "rotation", 0.0f, 360.0f);
        this.radarImage.setPivotX(DensityUtils.dpToPx(150));
        this.radarImage.setPivotY(DensityUtils.dpToPx(150));
        this.rotateAnimator.setRepeatCount(-1);
        this.rotateAnimator.setRepeatMode(1);
        this.rotateAnimator.setInterpolator(new LinearInterpolator());
        this.rotateAnimator.setDuration(1500L);
        this.rotateAnimator.start();
    }

    public void setAvatars(List<String> list) {
        this.avatarUrls = list;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the rotation that onDetachedFromWindow cancelled. The isStarted check prevents
        // a second start on the first attach, since init has already started it.
        if (this.rotateAnimator != null && !this.rotateAnimator.isStarted()) {
            this.rotateAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.rotateAnimator != null) {
            this.rotateAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public NearbyRadarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }
}
