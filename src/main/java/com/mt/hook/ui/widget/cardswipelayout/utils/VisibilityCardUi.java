/*
 * Shows a moving card by hiding the real view when it is selected and drawing it by hand at its
 * offset on the RecyclerView canvas, then making it visible again when it is cleared. While
 * dragging, the copy is drawn in the draw-over pass so it sits above the other items; in any other
 * state it is drawn in the normal pass.
 */
package com.mt.hook.ui.widget.cardswipelayout.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hides the selected view and draws it at its offset instead; while dragging
 * it is drawn over the other items.
 */
class VisibilityCardUi
        implements CardItemTouchUi {

    private void drawChildWithOffset(Canvas c, RecyclerView recyclerView,
                                     View view, float dX,
                                     float dY) {
        // Saving and restoring the canvas keeps the translation from shifting whatever is drawn
        // after this card.
        c.save();
        c.translate(dX, dY);
        recyclerView.drawChild(c, view, 0L);
        c.restore();
    }

    @Override
    public void onSelected(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void clearView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView recyclerView,
                       View view, float dX,
                       float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState != ItemTouchHelper.ACTION_STATE_DRAG) {
            drawChildWithOffset(c, recyclerView, view, dX, dY);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView recyclerView,
                           View view, float dX,
                           float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            drawChildWithOffset(c, recyclerView, view, dX, dY);
        }
    }
}
