/*
 * Second stage of a MatchPhotoView slot cycle: makes the image view visible, starts its prepared
 * fade-in and posts HideAnimRunnable 4000 ms after that start. Its fields carry the alpha,
 * duration and index that the fade-out and AnimEndListener need. With a 1500 ms duration, the
 * photo holds at maxAlpha for 2500 ms before fading.
 */
package com.mt.hook.ui.widget;

import android.animation.AnimatorSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

class ShowPhotoTask implements Runnable {
	final AnimatorSet animatorSet;
	final float maxAlpha;
	final int duration;
	final int index;
	final AppCompatImageView imageView;
	final MatchPhotoView matchPhotoView;

	ShowPhotoTask(MatchPhotoView matchPhotoView, AppCompatImageView imageView, AnimatorSet animatorSet, float maxAlpha, int duration, int index) {
		this.matchPhotoView = matchPhotoView;
		this.imageView = imageView;
		this.animatorSet = animatorSet;
		this.maxAlpha = maxAlpha;
		this.duration = duration;
		this.index = index;
	}

	@Override
	public void run() {
		imageView.setVisibility(View.VISIBLE);

		animatorSet.start();

		HideAnimRunnable animRunnable = new HideAnimRunnable(this);
		imageView.postDelayed(animRunnable, 4000);
	}
}
