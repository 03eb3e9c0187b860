/*
 * Binds the cover, call button, close icon and title of VoyeurEndDialog to views in its layout and
 * routes both clickable views to its onClick. unbind reverses all of this and may be called only
 * once.
 */
package com.mt.hook.ui.widget;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class VoyeurEndDialog_ViewBinding implements Unbinder {
  private VoyeurEndDialog target;

  /**
   * Kept, along with viewIvClose, so that unbind can detach the click listeners.
   */
  private View viewTvCall;

  private View viewIvClose;

  @UiThread
  public VoyeurEndDialog_ViewBinding(VoyeurEndDialog target, View source) {
    this.target = target;

    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", FrameLayout.class);
    viewTvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoyeurEndDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvCall = null;
    target.ivClose = null;
    target.tvTitle = null;

    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
