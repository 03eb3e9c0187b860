/*
 * Binds BaseLiveFragment's four views from a source view and sends root_view touches to the
 * fragment's onTouch. unbind nulls those fields and removes the touch listener.
 */
package com.mt.hook.ui.live.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.pubview.PublishView;
import com.mt.hook.ui.widget.rewardlayout.RewardLayout;
import com.mt.hookh.R;

public class BaseLiveFragment_ViewBinding implements Unbinder {
  private BaseLiveFragment target;

  private View rootView;

  @UiThread
  public BaseLiveFragment_ViewBinding(final BaseLiveFragment target, View source) {
    this.target = target;

    target.mLiveRdGift = Utils.findRequiredViewAsType(source, R.id.live_rd_gift, "field 'mLiveRdGift'", RewardLayout.class);
    target.mLiveRvPub = Utils.findRequiredViewAsType(source, R.id.live_rv_pub, "field 'mLiveRvPub'", PublishView.class);
    View view;
    // The field-and-method description is used in the error raised when root_view is missing.
    view = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView' and method 'onTouch'");
    target.mRootView = view;
    rootView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onTouch(touchedView, event);
      }
    });
    target.mRlBom = Utils.findRequiredViewAsType(source, R.id.rl_bom, "field 'mRlBom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLiveFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws IllegalStateException
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveRdGift = null;
    target.mLiveRvPub = null;
    target.mRootView = null;
    target.mRlBom = null;

    rootView.setOnTouchListener(null);
    rootView = null;
  }
}
