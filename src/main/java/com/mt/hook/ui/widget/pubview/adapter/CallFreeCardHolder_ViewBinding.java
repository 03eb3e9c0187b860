/*
 * Assigns and later releases the content text view of a CallFreeCardHolder. The lookup under the
 * source view throws if tv_content is absent or is not an AppCompatTextView. Unbind nulls the
 * field and the stored holder, so a second unbind throws.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class CallFreeCardHolder_ViewBinding implements Unbinder {
  private CallFreeCardHolder holder;

  @UiThread
  public CallFreeCardHolder_ViewBinding(CallFreeCardHolder holder, View source) {
    this.holder = holder;

    holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallFreeCardHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvContent = null;
  }
}
