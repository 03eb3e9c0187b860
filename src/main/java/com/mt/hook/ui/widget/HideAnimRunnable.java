/*
 * Posted by ShowPhotoTask to fade and shrink its image view from maxAlpha to zero over the
 * fade-in's duration; AnimEndListener then frees the slot.
 */
package com.mt.hook.ui.widget;

import android.animation.AnimatorSet;

class HideAnimRunnable implements Runnable {
	final ShowPhotoTask showPhotoTask;

	HideAnimRunnable(ShowPhotoTask showPhotoTask) {
		this.showPhotoTask = showPhotoTask;
	}

	@Override
	public void run() {
		AnimatorSet fadeOut = showPhotoTask.matchPhotoView.createAlphaScaleAnimator(showPhotoTask.imageView, showPhotoTask.maxAlpha, 0f, showPhotoTask.duration);

		fadeOut.addListener(new AnimEndListener(this));
		fadeOut.start();
	}
}
