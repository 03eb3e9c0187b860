/*
 * Assigns the content, line and translation views of a LiveUserChatHolder from a row view and
 * releases them on unbind. Each lookup is required, so construction throws if an id is missing or
 * its view has the wrong type. Unbind works once, then throws.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.PublishTextView;
import com.mt.hookh.R;

public class LiveUserChatHolder_ViewBinding implements Unbinder {
  private LiveUserChatHolder holder;

  @UiThread
  public LiveUserChatHolder_ViewBinding(LiveUserChatHolder holder, View source) {
    this.holder = holder;

    // The type check uses PublishTextView, so the row layout must declare tv_content as that
    // widget, not a plain text view.
    holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", PublishTextView.class);
    holder.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    holder.mTvTranslate = Utils.findRequiredViewAsType(source, R.id.tv_translate, "field 'mTvTranslate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveUserChatHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvContent = null;
    holder.mLine = null;
    holder.mTvTranslate = null;
  }
}
