package com.mt.hook.event.bus;

/**
 * Posted with true when the more-beauty-settings dialog opens and false when it is cancelled.
 */
public class BeautySettingEvent {
    private boolean open;

    /**
     * The open flag is fixed when the event is posted.
     */
    public BeautySettingEvent(boolean open) {
        this.open = open;
    }
}
