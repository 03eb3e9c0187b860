/*
 * A horizontal row of star images that shows a rating counted in half steps: rate 2n fills n
 * stars, and 2n+1 adds a half star after them. Attributes from the layout set the drawables, star
 * count, size, padding, initial rate and whether empty stars stay visible. The star views are
 * created once, in the attribute constructor. When touch is enabled, each down or move event maps
 * the x position to a half-step rate, reports the rounded whole-star value to the listener and
 * redraws the stars through setRate.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class RatingBarView extends LinearLayout {

    public interface OnRateChangeListener {
        void onRateChanged(int rate);
    }
    private boolean starEnable;
    private boolean showEmptyStars;
    private float starPadding;
    private Drawable fillDrawable;
    private Drawable halfDrawable;
    private Drawable emptyDrawable;
    private float starSize;
    /**
     * Read only when the star views are built, so it decides how many stars exist.
     */
    private int starCount;
    /**
     * Counted in half stars, so 7 means three and a half stars.
     */
    private int starRate;

    /**
     * Kept in the same order as the child views, which both setRate and the hit test rely on.
     */
    private List<ImageView> starViews = new ArrayList<>();
    private OnRateChangeListener rateChangeListener;

    public RatingBarView(Context context) {
        super(context, null);
    }

    public RatingBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        // The integer indices below are positions in the RatingBarView styleable array; each read
        // supplies its own default, for example five stars, 30 px size and 5 px padding.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBarView);
        fillDrawable = typedArray.getDrawable(4);
        emptyDrawable = typedArray.getDrawable(2);
        halfDrawable = typedArray.getDrawable(5);
        starCount = typedArray.getInteger(1, 5);
        starPadding = typedArray.getDimension(6, 5);
        starEnable = typedArray.getBoolean(3, true);
        starSize = typedArray.getDimension(8, 30);
        starRate = typedArray.getInteger(7, 0);
        showEmptyStars = typedArray.getBoolean(0, false);
        // Recycling before the loop is fine because every value has already been copied into
        // fields.
        typedArray.recycle();
        for (int i = 0; i < starCount; i++) {
            addView(createStarView(context, i));
        }
        if (starEnable) {
            this.setClickable(true);
            // Touch is wired only when the star attribute is enabled at construction time;
            // setStarEnable later does not attach or remove this listener.
            setOnTouchListener((v, event) -> handleTouch(v, event));
        }
        // Applies the initial rate so stars beyond it are hidden or shown empty according to
        // showEmptyStars.
        setRate(starRate);
    }

    /**
     * Builds one square star, starSize on each side, with starPadding applied only on its inner
     * sides, so adjacent stars are separated by twice the padding. With a single star, index 0 is
     * also the last index and both margins end up set.
     */
    private ImageView createStarView(Context context, int startIndex) {
        ImageView imageView = new ImageView(context);
        LayoutParams lp = new LayoutParams((int) starSize, (int) starSize);
        if (startIndex == 0) {
            lp.rightMargin = (int) starPadding;
        }
        if (startIndex == starCount - 1) {
            lp.leftMargin = (int) starPadding;
        }
        if ((startIndex != 0) && (startIndex != (starCount - 1))) {
            lp.leftMargin = (int) starPadding;
            lp.rightMargin = (int) starPadding;
        }
        imageView.setLayoutParams(lp);
        imageView.setImageDrawable(emptyDrawable);
        starViews.add(imageView);
        return imageView;
    }

    private boolean handleTouch(View v, MotionEvent event) {
        // Only down and move update the rate, so dragging across the row changes it continuously
        // while lifting keeps the last value.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                int pos = getRateAtPosition((int) event.getX(), (int) event.getY());
                setRate(pos);
                break;
            }
            default:
                break;
        }
        // Returning false leaves the event to the view's normal handling, which the setClickable
        // call above relies on.
        return false;
    }

    /**
     * Cached x of this view in the window; it is subtracted from each star's window x to get star
     * positions in the same coordinates as MotionEvent.getX.
     */
    private int windowX;

    /**
     * 获取坐标对应的星星评分的数值
     */
    private int getRateAtPosition(int curX, int curY) {
        // Returns the rate in half stars. Each star's hit zone is widened by starPadding into the
        // gaps beside it, so neighbouring zones meet. The left half of a zone gives an odd rate
        // and the right half an even one. Example: width 30, padding 5, second star at 40..70
        // gives zone 35..75 with midpoint 55, so x=60 gives rate 4 and x=50 gives rate 3. A point
        // left of the first star keeps rate 0.
        int rate = 0;
        int cnt = getChildCount();
        int[] icoords = new int[2];
        getLocationInWindow(icoords);
        windowX = icoords[0];
        for (int i = 0; i < cnt; ++i) {
            View child = getChildAt(i);
            int[] coords = new int[2];
            child.getLocationInWindow(coords);
            coords[0] -= windowX;
            int pLeftX = coords[0], pRightX = coords[0] + child.getMeasuredWidth();
            if (i == 0) {
                pRightX += starPadding;
            } else if (i == cnt - 1) {
                pLeftX -= starPadding;
                // A touch beyond the last star's right edge counts as all stars full, for example
                // rate 10 for five stars.
                if (curX > pRightX) {
                    rate = (i + 1) * 2;
                    break;
                }
            } else {
                pLeftX -= starPadding;
                pRightX += starPadding;
            }
            if (curX >= pLeftX && curX <= pRightX) {
                if (curX > (pRightX + pLeftX) / 2) {
                    rate = (i + 1) * 2;
                } else {
                    rate = (i + 1) * 2 - 1;
                }
                break;
            }
        }
        if (rateChangeListener != null) {
            // The listener is told whole stars, rounding half steps up: rate 3 becomes
            // Math.round(1.5) = 2. This call is made only here, so setRate alone never notifies
            // the listener.
            rateChangeListener.onRateChanged(Math.round(rate / (float) 2));
        }
        return rate;
    }

    /**
     * 获取星星个数
     *
     * @return 获取星星个数
     */
    public int getStarCount() {
        return starCount;
    }

    /**
     * 设置评分Listener
     *
     * @param rateChangeListener
     */
    public void setOnRateChangeListener(OnRateChangeListener rateChangeListener) {
        this.rateChangeListener = rateChangeListener;
    }

    /**
     * 设置评分数值
     *
     * @param rate 具体的分数
     */
    public void setRate(int rate) {
        // Example: rate 7 gives fillCount 3 and a half step, so stars 0 to 2 show the fill
        // drawable and star 3 the half drawable. A negative rate leaves a remainder of -1, so it
        // shows no half star and no filled ones.
        int fillCount = rate / 2;
        boolean stepHalf = (rate % 2 == 1) ? true : false;
        for (int i = 0; i < starViews.size(); i++) {
            if (i < fillCount) {
                ImageView iv = starViews.get(i);
                iv.setImageDrawable(fillDrawable);
                starViews.get(i).setVisibility(View.VISIBLE);
            } else {
                starViews.get(i).setImageDrawable(emptyDrawable);
                // Stars past the rate are collapsed with GONE unless showEmptyStars is set, so the
                // row's width shrinks with the rate.
                starViews.get(i).setVisibility(showEmptyStars ? View.VISIBLE : View.GONE);
            }
            // The half star is applied after the empty branch above and overrides it, forcing that
            // one star visible even when empty stars are hidden.
            if (stepHalf && (i == fillCount)) {
                starViews.get(i).setImageDrawable(halfDrawable);
                starViews.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    public void setStarCount(int starCount) {
        // Only updates the field; stars already created are not added or removed.
        this.starCount = starCount;
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        // The new drawable takes effect at the next setRate; star images already shown are not
        // redrawn.
        this.emptyDrawable = starEmptyDrawable;
    }

    public void setStarEnable(boolean starEnable) {
        this.starEnable = starEnable;
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.fillDrawable = starFillDrawable;
    }

    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.halfDrawable = starHalfDrawable;
    }

    public void setStarPadding(float starPadding) {
        this.starPadding = starPadding;
    }

    public void setStarRate(int starRate) {
        this.starRate = starRate;
    }
}
