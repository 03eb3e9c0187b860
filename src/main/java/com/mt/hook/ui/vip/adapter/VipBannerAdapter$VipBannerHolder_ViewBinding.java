/*
 * ButterKnife binding for VipBannerHolder. The constructor finds the image, title and description
 * views by id and stores them in the holder's fields, and unbind nulls those fields again.
 * findRequiredViewAsType throws if a view is absent or has another type.
 */
package com.mt.hook.ui.vip.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class VipBannerAdapter$VipBannerHolder_ViewBinding implements Unbinder {
  private VipBannerAdapter.VipBannerHolder target;

  @UiThread
  public VipBannerAdapter$VipBannerHolder_ViewBinding(VipBannerAdapter.VipBannerHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipBannerAdapter.VipBannerHolder target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
