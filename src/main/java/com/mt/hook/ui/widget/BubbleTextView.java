/*
 * Builds a speech-bubble text view from an inflated layout. Attributes from the BubbleTextView
 * styleable set the bubble background, text size, text color and maximum width. A second
 * translation row sits below a divider line and can be shown or hidden. showTranslate and
 * showTranslateEmpty reveal the divider and the translation text, then ask matchLineWidth to
 * stretch the divider after the next layout pass, while hideTranslate hides that row. Background
 * and text setters go to the inner root view and main text view rather than to this container.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

public class BubbleTextView extends RelativeLayout {

    RelativeLayout rootView;
    AppCompatTextView textView;
    private AppCompatTextView translateView;
    private View line;
    private ProgressBar progressBar;
    private int backgroundRes;
    private float textSize;
    private int textColor;
    private float maxWidth;

    public BubbleTextView(@NonNull Context context) {
        this(context, null);
    }

    public BubbleTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.mt.hookh.R.styleable.BubbleTextView);
        // Index 0 of the styleable array; the fallback 0 means no resource and is passed straight
        // to setBackgroundResource below.
        backgroundRes = typedArray.getResourceId(0, 0);
        // getDimension returns pixels, so the fallback of 14sp is converted to pixels and
        // setTextSize below reads the value as pixels.
        textSize = typedArray.getDimension(3, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        textColor = typedArray.getColor(2, getResources().getColor(R.color.white));
        // Both the attribute and the fallback are in pixels; the cast in setMaxWidth truncates, so
        // 180.6 becomes 180.
        maxWidth = typedArray.getDimension(1, DensityUtils.dpToPx(180));
        typedArray.recycle();
        // Inflating with this as root attaches the layout as a child, so findViewById on the
        // returned view searches this container.
        View view = LayoutInflater.from(context).inflate(R.layout.bubble_text_view_layout, this);
        rootView = view.findViewById(R.id.root_view);
        line = view.findViewById(R.id.line);
        progressBar = view.findViewById(R.id.iv_progress);
        translateView = view.findViewById(R.id.tv_translate);
        // Must run after rootView is assigned, because setBackgroundResource is overridden to
        // target rootView.
        rootView.setBackgroundResource(backgroundRes);
        textView = view.findViewById(R.id.tv_txt);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        textView.setMaxWidth((int) maxWidth);
    }

    // Stretches the divider line to this view's width once it has been laid out
    private void matchLineWidth() {
        // Every call adds a new one-shot listener, which removes itself after the first global
        // layout, so repeated calls each adjust the line once.
        line.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams params = line.getLayoutParams();
                // Reads this container's measured width during layout, when it is known; before
                // the first layout it would be 0.
                params.width = getMeasuredWidth();
                line.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void showTranslateEmpty() {
        line.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        translateView.setVisibility(VISIBLE);
        // Clears the text and the selected state, whereas showTranslate sets selected to true.
        translateView.setText("");
        translateView.setSelected(false);
        matchLineWidth();
    }

    public void showTranslate(String text) {
        line.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        translateView.setVisibility(VISIBLE);
        translateView.setSelected(true);
        translateView.setText(text);
        matchLineWidth();
    }

    public void hideTranslate() {
        line.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        translateView.setVisibility(GONE);
    }

    @Override
    public void setBackground(Drawable background) {
        // View's constructor can call setBackground while applying a background attribute, before
        // initAttributes has assigned rootView, so the call falls back to the container itself.
        if (rootView == null) {
            super.setBackground(background);
            return;
        }
        rootView.setBackground(background);
    }

    @Override
    public void setBackgroundResource(int resid) {
        rootView.setBackgroundResource(resid);
    }

    /**
     * Pixel value; it replaces the maxWidth attribute applied at construction.
     */
    public void setMaxWidth(int maxPixels) {
        textView.setMaxWidth(maxPixels);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setText(int resid) {
        textView.setText(resid);
    }
}
