/*
 * An ItemTouchHelper whose Callback sends the touched item's view to one CardItemTouchUi for
 * selection, clearing and both draw passes. That CardItemTouchUi is a TranslationCardUi held in a
 * static field. Subclasses such as CardSwipeCallback add movement flags and swipe handling. They
 * call through to these methods to keep that movement.
 */
package com.mt.hook.ui.widget.cardswipelayout.utils;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch helper of the card deck. Its Callback moves the dragged card itself through
 * CardItemTouchUi.
 */
public class ReItemTouchHelper extends ItemTouchHelper {

    public ReItemTouchHelper(@NonNull Callback callback) {
        super(callback);
    }

    public abstract static class Callback extends ItemTouchHelper.Callback {

        /**
         * The field is static, so every Callback instance and every deck shares this one object.
         */
        private static final CardItemTouchUi CARD_UI = new TranslationCardUi();

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // ItemTouchHelper passes null when a selection ends, and only real selections are
            // forwarded.
            if (viewHolder != null) {
                CARD_UI.onSelected(viewHolder.itemView);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            CARD_UI.clearView(viewHolder.itemView);
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
            // super is not called, so ItemTouchHelper's own translation of the view is replaced by
            // whatever CARD_UI draws.
            CARD_UI.onDraw(c, recyclerView, viewHolder.itemView, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                    int actionState, boolean isCurrentlyActive) {
            CARD_UI.onDrawOver(c, recyclerView, viewHolder.itemView, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
