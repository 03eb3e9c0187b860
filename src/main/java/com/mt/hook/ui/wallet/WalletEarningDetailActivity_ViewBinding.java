/*
 * Finds the earnings RecyclerView under the given root view and stores it in the activity's
 * rvList, and unbind later clears that field again.
 */
package com.mt.hook.ui.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

/**
 * Binds the earnings list.
 */
public class WalletEarningDetailActivity_ViewBinding implements Unbinder {
  private WalletEarningDetailActivity target;

  @UiThread
  public WalletEarningDetailActivity_ViewBinding(WalletEarningDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming "field 'rvList'", when R.id.rv_list is missing or is
    // not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletEarningDetailActivity target = this.target;
    // Binding can be undone once: the target is nulled before the field is cleared, so a second
    // unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
