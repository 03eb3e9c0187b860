/*
 * Handles swipes on the card deck. Cards can only be swiped left or right, and only while the
 * RecyclerView uses CardLayoutManager; dragging to reorder is off. Swipes start only through
 * startSwipe. While the top card is dragged, onChildDraw turns it by up to ROTATE_DEGREE and lifts
 * the cards under it toward the next level. A finished swipe removes the item from the list,
 * refreshes the adapter and tells the listener held by the config. The list given here, or to
 * setData, must be the adapter's own list for removals to match the screen.
 */
package com.mt.hook.ui.widget.cardswipelayout;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mt.hook.ui.widget.cardswipelayout.utils.ReItemTouchHelper;

import java.util.List;

/**
 * Swipes the top card of the deck out to the left or right: the card leaves the list the adapter
 * shows and the config's listener is told. The list is shared with the adapter.
 */
public class CardSwipeCallback<T> extends ReItemTouchHelper.Callback {

    private final RecyclerView recyclerView;
    private final CardSwipeConfig config;
    private List<T> dataList;

    public CardSwipeCallback(RecyclerView recyclerView, List<T> dataList, CardSwipeConfig config) {
        this.recyclerView = recyclerView;
        this.dataList = dataList;
        this.config = config;
    }

    public void setData(List<T> dataList) {
        this.dataList = dataList;
    }

    @SuppressWarnings("unchecked")
    private OnCardSwipeListener<T> listener() {
        // The config holds the listener with a wildcard type, so its item type is taken to be T.
        return (OnCardSwipeListener<T>) config.getOnSwipeListener();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Any other layout manager gets zero flags, so no swipe is possible at all.
        int swipeFlags = recyclerView.getLayoutManager() instanceof CardLayoutManager
                ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    /** Swipes start only from a touch on the top card (see CardLayoutManager). */
    @Override
    public boolean isItemViewSwipeEnabled() {
        // With this false, ItemTouchHelper never starts a swipe on its own.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The leaving card's view drops its touch listener, so it cannot start another swipe.
        viewHolder.itemView.setOnTouchListener(null);
        // The layout position is used as the list index: CardLayoutManager puts position 0 on top,
        // and the list is the adapter's data.
        T removed = dataList.remove(viewHolder.getLayoutPosition());
        // A full refresh makes CardLayoutManager lay the deck out again. The new position 0
        // becomes the top card and gets the touch listener.
        recyclerView.getAdapter().notifyDataSetChanged();
        OnCardSwipeListener<T> listener = listener();
        if (listener != null) {
            // The count is taken after the removal: with 5 cards, one swipe reports 4. onSwipedAll
            // follows onSwiped only when the list is now empty, and only if a listener is set.
            listener.onSwiped(viewHolder, removed, dataList.size());
            if (dataList.isEmpty()) {
                listener.onSwipedAll();
            }
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        // With a 1000 px wide list and ItemTouchHelper's default threshold of 0.5, a dX of 250
        // gives a ratio of 0.5 and a 7.5° turn. Past the threshold the ratio is clamped to ±1.
        float ratio = dX / (recyclerView.getWidth() * getSwipeThreshold(viewHolder));
        ratio = Math.max(-1f, Math.min(1f, ratio));
        viewHolder.itemView.setRotation(ratio * CardSwipeConfig.ROTATE_DEGREE);
        // the cards below move up one step as the top card goes; the hidden last one stays
        int childCount = recyclerView.getChildCount();
        // CardLayoutManager adds cards from the last position to the first, so the top card is the
        // last child. This loop leaves it out.
        for (int i = 0; i < childCount - 1; i++) {
            View child = recyclerView.getChildAt(i);
            // With showCount 3 and 4 children, the hidden position 3 is skipped. At a ratio of
            // 0.5, position 2 goes to level 1.5 and position 1 to level 0.5, which is a scale of
            // 0.95.
            int position = childCount - 1 - i;
            if (position < config.getShowCount()) {
                CardLayoutManager.stack(child, position - Math.abs(ratio));
            }
        }
        OnCardSwipeListener<T> listener = listener();
        if (listener != null) {
            // The direction follows the sign of ratio; it is 0 while the card sits unmoved.
            int direction = ratio < 0 ? ItemTouchHelper.LEFT : ratio > 0 ? ItemTouchHelper.RIGHT : 0;
            listener.onSwiping(viewHolder, dX, dY, ratio, direction);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The superclass hands the view to CardItemTouchUi. The turn set in onChildDraw is undone
        // here, since the view may be recycled for another card.
        viewHolder.itemView.setRotation(0f);
    }
}
