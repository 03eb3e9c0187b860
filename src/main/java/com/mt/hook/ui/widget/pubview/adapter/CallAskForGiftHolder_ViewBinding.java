/*
 * Assigns and later releases the content text view of a CallAskForGiftHolder. The constructor
 * requires a view with id tv_content of type AppCompatTextView under the source view, or it
 * throws. Unbind nulls both that field and the stored holder, so only its first call succeeds.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class CallAskForGiftHolder_ViewBinding implements Unbinder {
  private CallAskForGiftHolder holder;

  @UiThread
  public CallAskForGiftHolder_ViewBinding(CallAskForGiftHolder holder, View source) {
    this.holder = holder;

    holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallAskForGiftHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvContent = null;
  }
}
