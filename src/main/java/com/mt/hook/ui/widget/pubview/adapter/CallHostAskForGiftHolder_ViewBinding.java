/*
 * Assigns the four view fields of a CallHostAskForGiftHolder from a row view and clears them again
 * on unbind. Each lookup is required, so the row layout must contain every id with a matching view
 * type, or construction throws. The holder reference doubles as the bound flag: it is non-null
 * from construction until the first unbind.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class CallHostAskForGiftHolder_ViewBinding implements Unbinder {
  private CallHostAskForGiftHolder holder;

  @UiThread
  public CallHostAskForGiftHolder_ViewBinding(CallHostAskForGiftHolder holder, View source) {
    this.holder = holder;

    holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
    // The gift image is the one field here checked against AppCompatImageView; the other three
    // must be AppCompatTextView.
    holder.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", AppCompatImageView.class);
    holder.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", AppCompatTextView.class);
    holder.mTvGiving = Utils.findRequiredViewAsType(source, R.id.tv_giving, "field 'mTvGiving'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallHostAskForGiftHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference first means any later unbind finds null and throws instead of clearing
    // twice.
    this.holder = null;

    holder.mTvContent = null;
    holder.mIvGift = null;
    holder.mTvGiftName = null;
    holder.mTvGiving = null;
  }
}
