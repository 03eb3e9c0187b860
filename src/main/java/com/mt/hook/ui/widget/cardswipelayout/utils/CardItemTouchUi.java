package com.mt.hook.ui.widget.cardswipelayout.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws and resets the view of a card while it is selected and moved.
 */
public interface CardItemTouchUi
{

    /**
     * Called when the given view is selected.
     *
     * @param view The child view being selected.
     */
    void onSelected(View view);

    /**
     * Called when the given view is cleared.
     *
     * @param view The child view being cleared.
     */
    void clearView(View view);

    /**
     * Called when a View is drawn while it is moved.
     *
     * @param c                 The canvas which can be used to draw decorations.
     * @param recyclerView      The RecyclerView holding the view.
     * @param view              The View which is being moved.
     * @param dX                The horizontal distance to the initial position.
     * @param dY                The vertical distance to the initial position.
     * @param actionState       The type of interaction on the View.
     * @param isCurrentlyActive True if this view is currently being controlled by
     *                          the user.
     */
    void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

    /**
     * Called when a View is drawn over the other items while it is moved.
     *
     * @param c                 The canvas which can be used to draw decorations.
     * @param recyclerView      The RecyclerView holding the view.
     * @param view              The View which is being moved.
     * @param dX                The horizontal distance to the initial position.
     * @param dY                The vertical distance to the initial position.
     * @param actionState       The type of interaction on the View.
     * @param isCurrentlyActive True if this view is currently being controlled by
     *                          the user.
     */
    void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

}
