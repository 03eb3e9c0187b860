/*
 * Binds MessageFragment's seven views (a message label, a list, a reconnect label, a swipe-refresh
 * layout, two permission tip views and a container) by id, with no listeners, and nulls them again
 * on unbind.
 */
package com.mt.hook.ui.message.fargment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.PermissionTipView;
import com.mt.hookh.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", AppCompatTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The reconnect label id here is msg_tv_reconnect, while ChatFragment's binding looks up
    // chat_tv_reconnect for its own mReconnectTv field.
    target.mReconnectTv = Utils.findRequiredViewAsType(source, R.id.msg_tv_reconnect, "field 'mReconnectTv'", AppCompatTextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // Both tip fields have the type PermissionTipView but come from different ids, notify_tip_view
    // and all_permission_view. Swapping those ids in the layout would bind them the wrong way
    // round with no error.
    target.mNotifyTipView = Utils.findRequiredViewAsType(source, R.id.notify_tip_view, "field 'mNotifyTipView'", PermissionTipView.class);
    target.mAllPermissionView = Utils.findRequiredViewAsType(source, R.id.all_permission_view, "field 'mAllPermissionView'", PermissionTipView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // Throws on a second unbind because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.rv = null;
    target.mReconnectTv = null;
    target.mRefreshLayout = null;
    target.mNotifyTipView = null;
    target.mAllPermissionView = null;
    target.mLlContainer = null;
  }
}
