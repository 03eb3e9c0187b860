/*
 * When the fade-out built by HideAnimRunnable ends, the slot's url index is freed and
 * MatchPhotoView starts the next cycle on the same image view.
 */
package com.mt.hook.ui.widget;

import android.animation.Animator;

class AnimEndListener implements Animator.AnimatorListener {
	final HideAnimRunnable hideAnimRunnable;

	AnimEndListener(HideAnimRunnable hideAnimRunnable) {
		this.hideAnimRunnable = hideAnimRunnable;
	}

	@Override
	public void onAnimationStart(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Passing a String selects List.remove(Object), so the index value is removed, not the
		// element at that position.
		hideAnimRunnable.showPhotoTask.matchPhotoView.shownIndexes.remove(String.valueOf(hideAnimRunnable.showPhotoTask.index));
		hideAnimRunnable.showPhotoTask.matchPhotoView.setAnimator(hideAnimRunnable.showPhotoTask.imageView);
	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}
}
