/*
 * Binds LivePushFragment's own views on top of BaseLiveFragment_ViewBinding, whose constructor
 * runs first through super. Five clickable image views get listeners that forward to the
 * fragment's onClick. They are also kept in fields so unbind can detach them. The view stub,
 * publish row, status bar view and bottom view are only assigned. unbind clears this class's
 * fields and listeners and then calls super.unbind, so the base bindings are released last; a
 * second call throws.
 */
package com.mt.hook.ui.live.fragment;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class LivePushFragment_ViewBinding extends BaseLiveFragment_ViewBinding {
  /**
   * This reference is separate from the one held by the base binding; unbind sets it to null first
   * and uses it to detect a repeated call.
   */
  private LivePushFragment target;

  private View viewIvMessage;

  private View viewIvBeauty;

  private View viewIvCameraChange;

  private View viewIvTranslate;

  private View viewIvClose;

  @UiThread
  public LivePushFragment_ViewBinding(final LivePushFragment target, View source) {
    // Because super runs first, the base class binds its views before the ones below.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onClick'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", AppCompatImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_beauty, "field 'mIvBeauty' and method 'onClick'");
    target.mIvBeauty = Utils.castView(view, R.id.iv_beauty, "field 'mIvBeauty'", AppCompatImageView.class);
    viewIvBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_change, "field 'mIvCameraChange' and method 'onClick'");
    target.mIvCameraChange = Utils.castView(view, R.id.iv_camera_change, "field 'mIvCameraChange'", AppCompatImageView.class);
    viewIvCameraChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_translate, "field 'mIvTranslate' and method 'onClick'");
    target.mIvTranslate = Utils.castView(view, R.id.iv_translate, "field 'mIvTranslate'", AppCompatImageView.class);
    viewIvTranslate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The stub is bound as a ViewStub and is not inflated here.
    target.mViewstubLlSend = Utils.findRequiredViewAsType(source, R.id.viewstub_ll_send, "field 'mViewstubLlSend'", ViewStub.class);
    target.mLiveLlPub = Utils.findRequiredViewAsType(source, R.id.live_ll_pub, "field 'mLiveLlPub'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", AppCompatImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both fields are plain View, so findRequiredView without a cast is enough.
    target.mStatusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
    target.mBomView = Utils.findRequiredView(source, R.id.bom_view, "field 'mBomView'");
  }

  @Override
  public void unbind() {
    LivePushFragment target = this.target;
    // A second unbind throws here, before the base bindings are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMessage = null;
    target.mIvBeauty = null;
    target.mIvCameraChange = null;
    target.mIvTranslate = null;
    target.mViewstubLlSend = null;
    target.mLiveLlPub = null;
    target.mIvClose = null;
    target.mStatusBarView = null;
    target.mBomView = null;

    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvBeauty.setOnClickListener(null);
    viewIvBeauty = null;
    viewIvCameraChange.setOnClickListener(null);
    viewIvCameraChange = null;
    viewIvTranslate.setOnClickListener(null);
    viewIvTranslate = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;

    // The base class is unbound last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
