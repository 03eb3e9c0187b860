/*
 * A horizontal progress bar whose text label is moved to follow the filled end of the bar. setMax
 * must be called first with a non-zero value, because setProgress computes its ratio from the
 * cached max. Each setProgress call registers a one-shot layout listener that moves the label
 * after the next layout pass and then removes itself.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.mt.hookh.R;

public class ProgressBarView extends LinearLayout {

    private AppCompatTextView progressText;
    private ProgressBar progressBar;
    private int max;

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View contentView = View.inflate(context, R.layout.progress_bar_view_layout, this);

        this.progressText = contentView.findViewById(R.id.tv);
        this.progressBar = contentView.findViewById(R.id.progress);
    }

    public void setProgress(int progress, int integral) {
        progressBar.setProgress(progress);
        // The label shows integral, not progress; the two values are independent.
        progressText.setText(integral + "");

        // Example: progress 30 of max 120 gives a ratio of 0.25.
        final float ratio = progress * 1f / max;
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int left = ProgressBarView.this.getLeft();
                int right = getRight();
                int textLeft = progressText.getLeft();
                int textRight = progressText.getRight();

                int allWidth = right - left;
                // With a width of 400 and a ratio of 0.25, the cursor sits 100 pixels from the
                // view's left edge.
                float cursor = allWidth * ratio;
                // The midpoint of the label's current left and right, in parent coordinates, is
                // used as its half-width.
                int textHalf = (textLeft + textRight) / 2;
                // Near the left edge the text keeps its current position
                if (!(cursor < left + textHalf)) {
                    // Near the right edge, the label is pinned so that its right side meets
                    // allWidth.
                    if (cursor > right - textHalf * 2) {
                        textLeft = right - textHalf * 2 - left;
                        textRight = allWidth;
                    } else {
                        // Otherwise the label is centered on the cursor: a cursor of 100 and a
                        // textHalf of 20 give bounds of 80 to 120.
                        textLeft = (int) (cursor - textHalf);
                        textRight = (int) (cursor + textHalf);
                    }
                }
                // setLeft and setRight change the label bounds directly without requesting layout,
                // so a later layout pass may reset them.
                progressText.setLeft(textLeft);
                progressText.setRight(textRight);

                // Removing the listener keeps it from repositioning the label on every later
                // layout.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void setMax(int max) {
        this.max = max;
        progressBar.setMax(max);
    }
}
