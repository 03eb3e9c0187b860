/*
 * Shows a horizontal row of five overlapping circular images whose size and opacity peak in the
 * middle, and every two seconds shifts the row one slot to the left. The constructor builds the
 * five items with createItemView, which styles each one by slot in applyPositionStyle. Attaching
 * the view starts a CarouselHandler loop that appends a hidden sixth item and animates every
 * child. slideOutItem then removes the leftmost child when its slide ends. Scale and alpha are
 * always set from one value, so a child at 0.8 scale is also 0.8 opaque.
 */
package com.mt.hook.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class GalleryCarouselView extends LinearLayout {
    //可见元素数目
    private final int visibleCount = 5;

    //元素之间的重叠长度
    private final int overlapMargin = DensityUtils.dpToPx(6);


    private Context context;
    ArrayList<Integer> imageIds = new ArrayList<>();

    /**
     * Built with the no-argument Handler constructor in the view's constructor, so handleMessage
     * runs on the Looper of the thread that creates the view.
     */
    private CarouselHandler handler;

    //当前播放的元素index
    private int currentIndex = 0;


    public GalleryCarouselView(Context context) {
        this(context, null);
    }

    public GalleryCarouselView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new ScheduledThreadPoolExecutor(1);
        handler = new CarouselHandler();
        this.context = context;
        initItems();
    }

    /**
     * 入场动画
     *
     * @param target      动画视图
     * @param before      动画执行前的透明度
     * @param after       动画执行后的透明度
     * @return AnimatorSet
     */
    private AnimatorSet createFadeScaleAnimator(View target, float before, float after) {
        // Alpha and both scale axes run in parallel from before to after over 500 ms, so one pair
        // of values sets both size and opacity; the caller must start the returned set.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", before, after);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", before, after);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", before, after);
        animatorSet.setDuration(500);
        animatorSet.playTogether(alpha, scaleX, scaleY);
        return animatorSet;
    }

    /**
     * create imgViews with random image
     * @param index 元素位置
     * @return ImageView
     */
    private ImageView createItemView(int index) {
        ImageView imageView = new ImageView(context);

        // Each item is a fixed 26dp square, and onMeasure assumes this same size when it computes
        // the row width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(26), DensityUtils.dpToPx(26));
        imageView.setLayoutParams(layoutParams);
        int margin = DensityUtils.dpToPx(2);
        imageView.setPadding(margin, margin, margin, margin);
        loadImage(imageView);
        imageView.setBackgroundResource(R.drawable.white_circle_bg);
        // The layout params are attached before styling because applyPositionStyle writes the
        // overlap margin into this same params object.
        applyPositionStyle(imageView, index, layoutParams);
        return imageView;
    }

    /**
     * 滑出view
     *
     * @param view       view
     * @param toXValue   要滑动到的X坐标
     * @param needRemove 滑动后移除该元素
     */
    private void slideOutItem(View view, float toXValue, boolean needRemove) {
        // Both x values are fractions of the view's own width, so toXValue 0.8 moves the view from
        // 0 to 0.8 of its width to the left while y stays fixed.
        TranslateAnimation slideOutAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -toXValue,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        slideOutAnim.setDuration(500);
        slideOutAnim.setInterpolator(new DecelerateInterpolator());
        // This is a view animation: it only moves where the view is drawn, not its layout slot,
        // and the layout changes only when the first child is removed.
        view.setAnimation(slideOutAnim);
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //移除画面外的view
                if (needRemove) {
                    GalleryCarouselView.this.removeView(view);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        slideOutAnim.start();
    }

    /**
     * 初始化元素们
     */
    private void initItems() {
        setOrientation(HORIZONTAL);
        for (int i = 0; i < visibleCount; i++) {
            this.addView(createItemView(i));
        }

    }

    /**
     * 加载圆形图片
     * @param imageView 目标视图
     */
    private void loadImage(ImageView imageView) {
        if (imageIds.isEmpty()) {
            return;
        }
        ImageLoader.ImageLoaderBuilder imageLoaderBuilder = new ImageLoader.ImageLoaderBuilder(context);
        imageLoaderBuilder.withCircleCrop(true);
        // Picks one id at random from imageIds; an empty list leaves the view without an image,
        // and nothing in the shown code ever adds to it.
        imageLoaderBuilder.build().loadResource(imageIds.get(new Random().nextInt(imageIds.size())), imageView);
    }



    /**
     * 应用样式 大小、透明度、重叠边距等
     *
     * @param itemView view
     * @param index    index
     * @param params   layout params
     */
    private void applyPositionStyle(View itemView, int index, LayoutParams params) {
        // Scales 0.8, 0.9, 1, 0.9, 0.8 make slot 2 the largest and most opaque. Slots 0 to 3 get a
        // right margin of minus overlapMargin so each overlaps the next, and slot 4 gets none. Any
        // other index, such as the 5 used for new items, gets scale and alpha 0 and so starts
        // invisible.
        float scale;
        switch (index) {
            case 0:
                params.rightMargin = -overlapMargin;
                scale = 0.8f;
                break;
            case 1:
                params.rightMargin = -overlapMargin;
                scale = 0.9f;
                break;
            case 2:
                params.rightMargin = -overlapMargin;
                scale = 1f;
                break;
            case 3:
                params.rightMargin = -overlapMargin;
                scale = 0.9f;
                break;
            case 4:
                scale = 0.8f;
                break;
            default:
                scale = 0f;
                break;
        }
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
        //透明度
        itemView.setAlpha(scale);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is 4.4 item widths, five items minus 0.4 and 0.2 of a width. If dpToPx(26)
        // gives 78, w = 390 - 31.2 - 15.6 = 343.2, truncated to 343, and the height is one item;
        // the parent's specs only feed the super call.
        int childWidth = DensityUtils.dpToPx(26);
        int w = (int) (childWidth * 5 - 0.2 * childWidth * 2 - 0.1 * childWidth * 2);
        setMeasuredDimension(w, childWidth);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing pending ticks first keeps a re-attach from running two loops at once; the first
        // shift comes 2000 ms after attach.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops every pending message and callback, so no tick reaches the view after it leaves
        // the window.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    class CarouselHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            //add new imgview
            addView(createItemView(5));
            final int childCount = getChildCount();
            // With currentIndex at 0, i equals the child's position, and each branch moves a child
            // from its slot's scale to the next slot's: child 1 goes 0.9 to 0.8, child 2 goes 1 to
            // 0.9, child 3 goes 0.9 to 1, child 4 goes 0.8 to 0.9, and the new child goes 0 to
            // 0.8.
            currentIndex = 0;
            AnimatorSet animatorSet;
            for (int i = currentIndex; i < childCount; i++) {
                final View child = getChildAt(i);
                LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                float scaleFrom;
                //执行平移 隐藏动画的移动length
                float toX;
                boolean remove = true;
                // Child 0 shrinks and fades from 0.8 to 0 without sliding, and it is the only
                // child removed, once its slide animation ends.
                if (i == currentIndex) {
                    scaleFrom = 0.8f;
                    toX = 0f;
                } else if (i == currentIndex + 1) {
                    scaleFrom = 0.9f;
                    toX = 0.8f;
                    remove = false;
                } else if (i == currentIndex + 2) {
                    scaleFrom = 1f;
                    toX = 0.9f;
                    remove = false;
                } else if (i == currentIndex + 3) {
                    scaleFrom = 0.9f;
                    toX = 1f;
                    remove = false;
                } else if (i == currentIndex + 4) {
                    scaleFrom = 0.8f;
                    toX = 0.9f;
                    remove = false;
                } else if (i == currentIndex + 5){
                    scaleFrom = 0f;
                    toX = 0.8f;
                    remove = false;
                } else {
                    scaleFrom = 0f;
                    toX = 0f;
                    remove = false;
                }
                //执行渐出动画
                animatorSet = createFadeScaleAnimator(child, scaleFrom, toX);
                animatorSet.start();
                //执行滑出动画
                slideOutItem(child, toX, remove);
            }
            // Re-arms itself every 2000 ms; the loop begins when the view is attached to a window
            // and stops when it is detached.
            handler.sendEmptyMessageDelayed(0, 2000);
        }

    }
}
