package com.mt.hook.ui.widget.cardswipelayout;

/**
 * How the card deck looks and who hears its swipes. Under the top card showCount - 1 cards show,
 * each a step smaller and lower than the one above.
 */
public class CardSwipeConfig {

    /** Each card below the top one is this much smaller than the one above it. */
    static final float SCALE_STEP = 0.1f;
    /** Each card below the top one sits this fraction of a card's height lower. */
    static final float TRANSLATE_Y_STEP = 1f / 14;
    /** The top card turns up to this many degrees as it is swiped out. */
    static final float ROTATE_DEGREE = 15f;

    /**
     * With 3 the deck lays out up to 4 cards: the top one, two below it, and one hidden.
     */
    private int showCount = 3;
    /**
     * This may be null; the callback checks for null before every call.
     */
    private OnCardSwipeListener<?> onSwipeListener;

    public int getShowCount() {
        return showCount;
    }

    public void setOnSwipeListener(OnCardSwipeListener<?> onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    OnCardSwipeListener<?> getOnSwipeListener() {
        return onSwipeListener;
    }
}
