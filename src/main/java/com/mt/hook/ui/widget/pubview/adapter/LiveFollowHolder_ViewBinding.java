/*
 * Assigns the name and content text views of a LiveFollowHolder from a row view and clears them on
 * unbind. Both lookups are required and typed as AppCompatTextView, so a missing or wrongly typed
 * view makes the constructor throw. A second unbind throws because the holder reference is already
 * null.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class LiveFollowHolder_ViewBinding implements Unbinder {
  private LiveFollowHolder holder;

  @UiThread
  public LiveFollowHolder_ViewBinding(LiveFollowHolder holder, View source) {
    this.holder = holder;

    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFollowHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvName = null;
    holder.mTvContent = null;
  }
}
