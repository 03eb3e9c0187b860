/*
 * Assigns the three view fields of a CallActionHolder from a row view, and clears them again. The
 * constructor looks up each id under the source view and throws if a view is missing or has the
 * wrong type. Unbind works once; a second call throws.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class CallActionHolder_ViewBinding implements Unbinder {
  private CallActionHolder holder;

  @UiThread
  public CallActionHolder_ViewBinding(CallActionHolder holder, View source) {
    this.holder = holder;

    holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
    holder.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    holder.mTvTranslate = Utils.findRequiredViewAsType(source, R.id.tv_translate, "field 'mTvTranslate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallActionHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the stored holder before nulling its fields is what makes any repeat unbind reach
    // the exception above.
    this.holder = null;

    holder.mTvContent = null;
    holder.mLine = null;
    holder.mTvTranslate = null;
  }
}
