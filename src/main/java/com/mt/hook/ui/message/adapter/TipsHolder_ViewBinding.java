/*
 * Sets and clears the holder's single container field. The constructor requires tips_container to
 * be a LinearLayout in the source view, and unbind() works once, throwing on a second call.
 */
package com.mt.hook.ui.message.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class TipsHolder_ViewBinding implements Unbinder {
  private TipsHolder target;

  @UiThread
  public TipsHolder_ViewBinding(TipsHolder target, View source) {
    this.target = target;

    target.tipsContainer = Utils.findRequiredViewAsType(source, R.id.tips_container, "field 'tipsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsHolder target = this.target;
    // The null check marks a binding that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipsContainer = null;
  }
}
