/*
 * Looks up CountdownView's seven child views in source by id and checks each against its expected
 * class before storing it in the view's fields. No listeners are attached, so unbinding only has
 * to drop these references.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

/**
 * Binds the six digit views and the container of CountdownView by id. The unbind() method clears them
 * exactly once.
 */
public class CountdownView_ViewBinding implements Unbinder {
  /**
   * This reference is all the state the binding keeps; it becomes null after unbind().
   */
  private CountdownView target;

  @UiThread
  public CountdownView_ViewBinding(CountdownView target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent or the view has
    // another class, so the layout must supply every id.
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", AppCompatTextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", AppCompatTextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", AppCompatTextView.class);
    target.mTvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'mTvFour'", AppCompatTextView.class);
    target.mTvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'mTvFive'", AppCompatTextView.class);
    target.mTvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'mTvSix'", AppCompatTextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountdownView target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvThree = null;
    target.mTvFour = null;
    target.mTvFive = null;
    target.mTvSix = null;
    target.mContainer = null;
  }
}
