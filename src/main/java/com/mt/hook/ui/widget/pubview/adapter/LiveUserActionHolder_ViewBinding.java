/*
 * Assigns the level and content text views of a LiveUserActionHolder from a row view and clears
 * them on unbind. Both ids are required under the source view as AppCompatTextView, or
 * construction throws. The holder reference stays non-null only until the first unbind, so a later
 * call throws.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class LiveUserActionHolder_ViewBinding implements Unbinder {
  private LiveUserActionHolder holder;

  @UiThread
  public LiveUserActionHolder_ViewBinding(LiveUserActionHolder holder, View source) {
    this.holder = holder;

    holder.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", AppCompatTextView.class);
    holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveUserActionHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvLevel = null;
    holder.mTvContent = null;
  }
}
