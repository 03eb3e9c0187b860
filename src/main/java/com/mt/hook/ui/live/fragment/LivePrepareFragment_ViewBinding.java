/*
 * Connects LivePrepareFragment to its layout. The constructor finds each required view in the
 * root, casts it to the field's type and stores it on the fragment. The five clickable views get a
 * DebouncingOnClickListener that forwards to the fragment's onClick, and are also kept in private
 * fields. unbind uses those fields to detach the listeners after clearing the fragment's fields.
 * unbind works once; a second call throws because target is already null.
 */
package com.mt.hook.ui.live.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class LivePrepareFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind sets it to null; a null value is how a
   * repeated unbind is detected.
   */
  private LivePrepareFragment target;

  private View viewTvMatch;

  private View viewIvClose;

  private View viewOrderInstr;

  private View viewTvLive;

  private View viewShadow;

  @UiThread
  public LivePrepareFragment_ViewBinding(final LivePrepareFragment target, View source) {
    this.target = target;

    View view;
    // If an id is missing from the layout or has another type, Utils throws, and the description
    // string names the field in the error.
    target.mFlScanner = Utils.findRequiredViewAsType(source, R.id.fl_scanner, "field 'mFlScanner'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_live, "field 'mTvBtn' and method 'onClick'");
    target.mTvBtn = Utils.castView(view, R.id.tv_live, "field 'mTvBtn'", AppCompatTextView.class);
    viewTvLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'mTvOrderDesc'", AppCompatTextView.class);
    target.mOrderInstructionsDesc = Utils.findRequiredViewAsType(source, R.id.order_instructions_desc, "field 'mOrderInstructionsDesc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_instr, "field 'mOrderInstr' and method 'onClick'");
    target.mOrderInstr = Utils.castView(view, R.id.order_instr, "field 'mOrderInstr'", LinearLayout.class);
    viewOrderInstr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", AppCompatImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_match, "field 'mTvMatch' and method 'onClick'");
    target.mTvMatch = Utils.castView(view, R.id.tv_match, "field 'mTvMatch'", AppCompatTextView.class);
    viewTvMatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shadow, "field 'mShadow' and method 'onClick'");
    // mShadow is a plain View field, so the found view is stored without a cast.
    target.mShadow = view;
    viewShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvLiveTips = Utils.findRequiredViewAsType(source, R.id.tv_live_tips, "field 'mTvLiveTips'", AppCompatTextView.class);
    target.mTvMatchTips = Utils.findRequiredViewAsType(source, R.id.tv_match_tips, "field 'mTvMatchTips'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePrepareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlScanner = null;
    target.mTvBtn = null;
    target.mTvOrderDesc = null;
    target.mOrderInstructionsDesc = null;
    target.mOrderInstr = null;
    target.mIvClose = null;
    target.mTvMatch = null;
    target.mShadow = null;
    target.mTvLiveTips = null;
    target.mTvMatchTips = null;

    // The fragment's fields are already null here, so listeners are removed through the view
    // references this class saved in the constructor.
    viewTvLive.setOnClickListener(null);
    viewTvLive = null;
    viewOrderInstr.setOnClickListener(null);
    viewOrderInstr = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvMatch.setOnClickListener(null);
    viewTvMatch = null;
    viewShadow.setOnClickListener(null);
    viewShadow = null;
  }
}
