/*
 * Binds LiveHostActivity's status bar view, the fl_container frame (held as mContainer), the
 * matching image, and the time and debug text views. It runs after the base binding has filled the
 * shared containers from the same source view. unbind clears these five fields and then calls the
 * base unbind, so the whole binding can be released only once.
 */
package com.mt.hook.ui.live.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import com.mt.hookh.R;

public class LiveHostActivity_ViewBinding extends BaseLiveActivity_ViewBinding {
  private LiveHostActivity target;

  @UiThread
  public LiveHostActivity_ViewBinding(LiveHostActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredView is used without a type because this field is a plain View.
    target.mStatusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mContainer'", FrameLayout.class);
    target.mCallMatching = Utils.findRequiredViewAsType(source, R.id.call_matching, "field 'mCallMatching'", AppCompatImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
    target.mTvDebug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'mTvDebug'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LiveHostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBarView = null;
    target.mContainer = null;
    target.mCallMatching = null;
    target.mTvTime = null;
    target.mTvDebug = null;

    super.unbind();
  }
}
