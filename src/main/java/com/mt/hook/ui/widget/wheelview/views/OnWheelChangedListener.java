package com.mt.hook.ui.widget.wheelview.views;

/**
 * Told each time the wheel's current item changes.
 */
public interface OnWheelChangedListener {
    /**
     * oldValue and newValue are item indexes, and they always differ when this is called.
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
