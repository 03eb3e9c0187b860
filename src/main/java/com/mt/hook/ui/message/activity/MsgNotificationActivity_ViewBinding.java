/*
 * Binds the four view fields of MsgNotificationActivity from the inflated layout and clears them
 * again in unbind.
 */
package com.mt.hook.ui.message.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mt.hookh.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Looks up the activity's views once at bind time. Every lookup is required, so a missing id or a
 * wrong view type fails here instead of at first use.
 */
public class MsgNotificationActivity_ViewBinding implements Unbinder {
  private MsgNotificationActivity target;

  @UiThread
  public MsgNotificationActivity_ViewBinding(MsgNotificationActivity target, View source) {
    // The target is kept so that unbind can clear the same fields later.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.tvLikes = Utils.findRequiredViewAsType(source, com.mt.hookh.R.id.tv_likes, "field 'tvLikes'", AppCompatTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, com.mt.hookh.R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.mt.hookh.R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgNotificationActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.title = null;
    target.tvLikes = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
