package com.mt.hook.ui.widget.cardswipelayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hears the card deck's swipes.
 */
public interface OnCardSwipeListener<T> {

    /**
     * The top card is moved; ratio runs from -1 (swiped out to the left) to 1 (out to the right),
     * direction is ItemTouchHelper.LEFT, RIGHT or 0.
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float xOffset, float yOffset, float ratio, int direction);

    /** The top card was swiped away and taken out of the list; count cards are left. */
    void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int count);

    /** The last card was swiped away. */
    void onSwipedAll();
}
