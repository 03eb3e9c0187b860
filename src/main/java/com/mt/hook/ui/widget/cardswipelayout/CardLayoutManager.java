package com.mt.hook.ui.widget.cardswipelayout;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mt.hook.ui.widget.cardswipelayout.utils.ReItemTouchHelper;

/**
 * Lays the first cards out as a deck: the card at position 0 on top, each next one a step smaller
 * and lower behind it. Touching the top card starts its swipe.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {

    private final ReItemTouchHelper touchHelper;
    private final CardSwipeConfig config;
    private RecyclerView recyclerView;

    public CardLayoutManager(ReItemTouchHelper touchHelper, CardSwipeConfig config) {
        this.touchHelper = touchHelper;
        this.config = config;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        touchHelper.attachToRecyclerView(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Passing null detaches the helper from the list it was attached to.
        touchHelper.attachToRecyclerView(null);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every layout pass rebuilds the deck from scratch; the scrapped views are reused by
        // getViewForPosition below.
        detachAndScrapAttachedViews(recycler);
        // one card more than shown lies hidden under the last one, ready to move up
        int count = Math.min(getItemCount(), config.getShowCount() + 1);
        // Cards are added from the back so that position 0 is added last and drawn on top. Child
        // index 0 is therefore the bottom card, which CardSwipeCallback.onChildDraw relies on.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            // The card sits a fifth of the spare height down. For example, a parent of 1000 and a
            // card of 600 give a top of 80.
            int top = (getHeight() - height) / 5;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            // The hidden extra card gets the same level as the last shown one, so it lies exactly
            // under it. With showCount 3, positions 0 to 3 get levels 0, 1, 2, 2.
            stack(view, Math.min(position, config.getShowCount() - 1));
            // Clearing the listener matters because a reused view may still carry the touch
            // listener from when it was the top card.
            view.setOnTouchListener(position == 0 ? this::onTopCardTouch : null);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onTopCardTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchHelper.startSwipe(recyclerView.getChildViewHolder(v));
        }
        // Returning false lets the touch go on to the RecyclerView, where the touch helper follows
        // the drag.
        return false;
    }

    /** Places a card level steps down the deck; levels between steps are used while swiping. */
    static void stack(View view, float level) {
        // At level 2 the scale is 0.8 and the card moves down 2/14 of its height, for example 100
        // px for a 700 px card.
        float scale = 1f - level * CardSwipeConfig.SCALE_STEP;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setTranslationY(level * view.getMeasuredHeight() * CardSwipeConfig.TRANSLATE_Y_STEP);
    }
}
