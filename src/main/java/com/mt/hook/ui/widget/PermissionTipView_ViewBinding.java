/*
 * Wires PermissionTipView's fields and clicks. The constructor finds the marquee text, close icon
 * and container by id, and gives the close icon and the container each a listener that calls
 * target.onClick. unbind clears the fields and removes both listeners, so the views keep no path
 * back to the target.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class PermissionTipView_ViewBinding implements Unbinder {
  private PermissionTipView target;

  /**
   * Both click views are kept so unbind can remove the listeners set on them.
   */
  private View closeClickView;

  private View containerClickView;

  @UiThread
  public PermissionTipView_ViewBinding(final PermissionTipView target, View source) {
    this.target = target;

    target.mTvPermissionOntOpenTips = Utils.findRequiredViewAsType(source, R.id.tv_permission_ont_open_tips, "field 'mTvPermissionOntOpenTips'", MarqueeTextView.class);
    View view;
    // One lookup serves both the field and the click binding, which is why the description names
    // both; a missing id fails with that text.
    view = Utils.findRequiredView(source, R.id.iv_permission_tips_close, "field 'mIvPermissionTipsClose' and method 'onClick'");
    target.mIvPermissionTipsClose = Utils.castView(view, R.id.iv_permission_tips_close, "field 'mIvPermissionTipsClose'", AppCompatImageView.class);
    closeClickView = view;
    // DebouncingOnClickListener filters a rapid repeat tap, so a quick double tap normally reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.permission_not_open_container, "field 'mPermissionNotOpenContainer' and method 'onClick'");
    target.mPermissionNotOpenContainer = Utils.castView(view, R.id.permission_not_open_container, "field 'mPermissionNotOpenContainer'", LinearLayoutCompat.class);
    containerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionTipView target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPermissionOntOpenTips = null;
    target.mIvPermissionTipsClose = null;
    target.mPermissionNotOpenContainer = null;

    // Listeners are removed before the view references are dropped; otherwise the views would keep
    // the anonymous listeners and, through them, the target.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    containerClickView.setOnClickListener(null);
    containerClickView = null;
  }
}
