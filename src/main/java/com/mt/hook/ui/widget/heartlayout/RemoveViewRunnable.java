/*
 * When run, detaches the listener's heart view from its parent. PathAnimationListener posts it
 * once the animation ends.
 */
package com.mt.hook.ui.widget.heartlayout;

class RemoveViewRunnable implements Runnable {

    final PathAnimationListener listener;

    RemoveViewRunnable(PathAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.parent.removeView(listener.target);
    }
}
