/*
 * Assigns the container and content views of a LiveUserTextHolder from a row view and clears them
 * on unbind. fl_container must be a FrameLayout and tv_content a PublishTextView, or construction
 * throws. The first unbind nulls the holder reference, so a second call throws.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.PublishTextView;
import com.mt.hookh.R;

public class LiveUserTextHolder_ViewBinding implements Unbinder {
  private LiveUserTextHolder holder;

  @UiThread
  public LiveUserTextHolder_ViewBinding(LiveUserTextHolder holder, View source) {
    this.holder = holder;

    holder.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", PublishTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveUserTextHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mFlContainer = null;
    holder.mTvContent = null;
  }
}
