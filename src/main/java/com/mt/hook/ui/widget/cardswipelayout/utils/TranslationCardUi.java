/*
 * Moves a card while it is selected by setting its translation to the swipe offset on each draw,
 * and returns it to its laid-out place when it is cleared; selection and the draw-over pass need
 * no work.
 */
package com.mt.hook.ui.widget.cardswipelayout.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves the view by setting its translation.
 */
class TranslationCardUi implements CardItemTouchUi
{

    @Override
    public void onSelected(View view)
    {
    }

    @Override
    public void clearView(View view)
    {
        // Resetting both axes to zero undoes the offset left by the last onDraw.
        ViewCompat.setTranslationX(view, 0f);
        ViewCompat.setTranslationY(view, 0f);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive)
    {
        ViewCompat.setTranslationX(view, dX);
        ViewCompat.setTranslationY(view, dY);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive)
    {
    }

}
