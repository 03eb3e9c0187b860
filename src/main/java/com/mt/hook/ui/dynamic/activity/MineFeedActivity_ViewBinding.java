/*
 * Connects MineFeedActivity's five view fields to the views of its layout and later releases them.
 * The constructor assigns each field from the source view by id, and findRequiredViewAsType throws
 * if a view is missing or of another type. unbind nulls the fields and the stored target.
 */
package com.mt.hook.ui.dynamic.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.TopBarView;
import com.mt.hookh.R;

public class MineFeedActivity_ViewBinding implements Unbinder {
  private MineFeedActivity target;

  @UiThread
  public MineFeedActivity_ViewBinding(MineFeedActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBarView.class);
    target.tvFeed = Utils.findRequiredViewAsType(source, R.id.tv_feed, "field 'tvFeed'", AppCompatTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFeedActivity target = this.target;
    // target is cleared first, so unbind can run only once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvFeed = null;
    target.tvCount = null;
    target.rv = null;
    target.mRefresh = null;
  }
}
