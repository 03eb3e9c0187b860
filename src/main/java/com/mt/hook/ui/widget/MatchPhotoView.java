/*
 * Cycles random photos through nine round image slots. In each cycle a slot waits a second, fades
 * and grows in, holds, then fades and shrinks out and picks a new photo. setData supplies the url
 * list, and startAnimations turns animation on and starts every slot. After that, ShowPhotoTask,
 * HideAnimRunnable and AnimEndListener carry each slot's loop and hand it back to setAnimator. All
 * slots share shownIndexes, so no two active slots hold the same url index.
 */
package com.mt.hook.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.hook.loader.ImageLoader;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MatchPhotoView extends RelativeLayout {

    @BindView(R.id.iv1)
    AppCompatImageView iv1;
    @BindView(R.id.iv2)
    AppCompatImageView iv2;
    @BindView(R.id.iv3)
    AppCompatImageView iv3;
    @BindView(R.id.iv4)
    AppCompatImageView iv4;
    @BindView(R.id.iv5)
    AppCompatImageView iv5;
    @BindView(R.id.iv6)
    AppCompatImageView iv6;
    @BindView(R.id.iv7)
    AppCompatImageView iv7;
    @BindView(R.id.iv8)
    AppCompatImageView iv8;
    @BindView(R.id.iv9)
    AppCompatImageView iv9;
    private List<String> photoUrls = new ArrayList<>();
    private Unbinder unbinder;
    /**
     * Url indexes held by a slot, as decimal strings; setAnimator adds one per cycle and
     * AnimEndListener removes it after the fade-out.
     */
    List<String> shownIndexes = new ArrayList<>();
    /**
     * Stays false until startAnimations, so setAnimator does nothing before that call.
     */
    private boolean animating = false;

    private Random random;

    public MatchPhotoView(Context context) {
        super(context, null);
    }

    public MatchPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        random = new Random();

        initView(context);
    }

    private void initView(Context context) {
        HandlerThread ht1 = new HandlerThread("photo_thread");
        ht1.start();

        new Handler(ht1.getLooper());
        ht1.quit();

        View source = LayoutInflater.from(context).inflate(R.layout.match_photo_layout, null,false);
        unbinder = ButterKnife.bind(this, source);
        addView(source);
    }

    /**
     * Alpha, scaleX and scaleY all run between the same two values, so the view grows as it fades
     * in; from 0 to 0.8 it ends at 80% opacity and 80% size.
     */
    final AnimatorSet createAlphaScaleAnimator(View view, float startAlpha, float endAlpha, int duration) {
        AnimatorSet animatorSet1 = new AnimatorSet();

        ObjectAnimator animatorFadeIn = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
        ObjectAnimator animatorFadeInScaleX = ObjectAnimator.ofFloat(view, "scaleX", startAlpha, endAlpha);
        ObjectAnimator animatorFadeInScaleY = ObjectAnimator.ofFloat(view, "scaleY", startAlpha, endAlpha);


        animatorFadeIn.setDuration(duration);
        animatorFadeInScaleX.setDuration(duration);
        animatorFadeInScaleY.setDuration(duration);

        animatorSet1.setDuration(duration);
        animatorSet1.playTogether(animatorFadeIn, animatorFadeInScaleX, animatorFadeInScaleY);

        return animatorSet1;
    }


    private void loadImage(String url, AppCompatImageView appCompatImageView) {

        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(getContext());
        builder.asBitmap();
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder.withCircleCrop(true);
        builder.build().loadUrl(url, appCompatImageView);

    }

    private boolean isIndexShown(int index) {
        return shownIndexes.contains(String.valueOf(index));
    }

    final void setAnimator(AppCompatImageView appCompatImageView) {
        if (!animating) return;
        if (photoUrls == null || photoUrls.isEmpty()) return;
        // With fewer photos than slots, a slot left without a free photo stays empty.
        if (shownIndexes.size() >= photoUrls.size()) return;
        // Picks from 0 to size - 1; with 5 urls the index is 0 to 4.
        int index = random.nextInt(photoUrls.size());

        // The size guard above leaves at least one index free, so drawing again until one is not
        // in shownIndexes ends.
        for (; isIndexShown(index); ) {
            index = random.nextInt(photoUrls.size());
        }
        // Claimed before the image loads so other slots skip this url until the fade-out frees it.
        shownIndexes.add(String.valueOf(index));

        loadImage(photoUrls.get(index),appCompatImageView);
        // 1000 to 1999 ms, used for both the fade-in and the fade-out of this cycle.
        int durationTemp = 1000 + random.nextInt(1000);

        // Gives 0.7, 0.8 or 0.9: nextInt(3) returns 0 to 2, so 7 + 1 = 8 gives 0.8.
        float maxAlpha = (float) (7 + random.nextInt(3)) * 1f / 10f;
        AnimatorSet sourceAnim = createAlphaScaleAnimator(appCompatImageView, 0f, maxAlpha, durationTemp);

        ShowPhotoTask showPhotoTask = new ShowPhotoTask(this, appCompatImageView, sourceAnim, maxAlpha, durationTemp, index);

        // The slot's visible stage starts one second later, from the view's message queue.
        appCompatImageView.postDelayed(showPhotoTask, 1000);

    }


    public void release() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void startAnimations() {
        // Set before the calls, since setAnimator returns at once while it is false.
        animating = true;
        setAnimator(iv1);
        setAnimator(iv2);
        setAnimator(iv3);
        setAnimator(iv4);
        setAnimator(iv5);
        setAnimator(iv6);
        setAnimator(iv7);
        setAnimator(iv8);
        setAnimator(iv9);
    }

    public void setData(List<String> strings) {
        // The list is kept as given; an empty or null list makes setAnimator skip every slot.
        photoUrls = strings;
    }
}
