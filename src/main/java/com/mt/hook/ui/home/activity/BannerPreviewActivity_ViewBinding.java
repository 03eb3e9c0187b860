/*
 * Binds the four views of the banner preview screen into BannerPreviewActivity's fields and clears
 * them again. ButterKnife.bind(this) in the activity's bindViews creates this binding with the
 * window's decor view as source. The constructor fails with IllegalStateException if any id is
 * missing or has the wrong type. unbind nulls target first and throws if it is already null, so it
 * can run only once.
 */
package com.mt.hook.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.CustomViewPager;
import com.mt.hookh.R;

public class BannerPreviewActivity_ViewBinding implements Unbinder {
  private BannerPreviewActivity target;

  @UiThread
  public BannerPreviewActivity_ViewBinding(BannerPreviewActivity target, View source) {
    this.target = target;

    target.mVp = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'mVp'", CustomViewPager.class);
    // Looked up without a cast, so any view type with this id is accepted.
    target.mStatusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", AppCompatTextView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerPreviewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mVp = null;
    target.mStatusBarView = null;
    target.mTvPosition = null;
    target.mIvClose = null;
  }
}
