/*
 * Assigns the content, line and translation views of a CallTextOtherHolder from a row view and
 * clears them on unbind. Missing ids or wrongly typed views make the constructor throw. After the
 * first unbind, the stored holder is null, so a repeat call throws.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class CallTextOtherHolder_ViewBinding implements Unbinder {
  private CallTextOtherHolder holder;

  @UiThread
  public CallTextOtherHolder_ViewBinding(CallTextOtherHolder holder, View source) {
    this.holder = holder;

    holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
    // The line is taken as a plain View, so any view type with this id passes the lookup.
    holder.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    holder.mTvTranslate = Utils.findRequiredViewAsType(source, R.id.tv_translate, "field 'mTvTranslate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallTextOtherHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvContent = null;
    holder.mLine = null;
    holder.mTvTranslate = null;
  }
}
