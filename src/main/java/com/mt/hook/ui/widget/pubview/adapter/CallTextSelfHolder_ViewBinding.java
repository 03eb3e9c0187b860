/*
 * Assigns and later releases the content text view of a CallTextSelfHolder. Construction throws if
 * tv_content is absent under the source view or is not an AppCompatTextView. Unbind clears the
 * field and the stored holder, so only the first unbind succeeds.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class CallTextSelfHolder_ViewBinding implements Unbinder {
  private CallTextSelfHolder holder;

  @UiThread
  public CallTextSelfHolder_ViewBinding(CallTextSelfHolder holder, View source) {
    this.holder = holder;

    holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallTextSelfHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvContent = null;
  }
}
