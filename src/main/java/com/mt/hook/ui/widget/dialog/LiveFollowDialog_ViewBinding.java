/*
 * Binds LiveFollowDialog's four view fields by id and wires the follow view's clicks to the
 * dialog's onClick; unbind clears the fields and removes that listener.
 */
package com.mt.hook.ui.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class LiveFollowDialog_ViewBinding implements Unbinder {
  private LiveFollowDialog target;

  /**
   * Kept so that unbind can detach the click listener after target's field has been nulled.
   */
  private View followView;

  @UiThread
  public LiveFollowDialog_ViewBinding(final LiveFollowDialog target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", AppCompatImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", AppCompatTextView.class);
    View view;
    // The follow view is looked up once and serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'onClick'");
    target.mTvFollow = Utils.castView(view, R.id.tv_follow, "field 'mTvFollow'", AppCompatTextView.class);
    followView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been let
    // through, so a fast double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFollowDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvFans = null;
    target.mTvFollow = null;

    // Removing the listener stops a late tap from calling onClick on a dialog whose views are
    // gone.
    followView.setOnClickListener(null);
    followView = null;
  }
}
