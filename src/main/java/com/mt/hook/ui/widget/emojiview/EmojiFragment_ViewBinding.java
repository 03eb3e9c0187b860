/*
 * Binds EmojiFragment's RecyclerView field to the view with id emoji_rv_emoji, and unbind nulls it
 * again. EmojiFragment keeps the Unbinder from ButterKnife.bind and calls unbind in onDestroyView.
 */
package com.mt.hook.ui.widget.emojiview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class EmojiFragment_ViewBinding implements Unbinder {
    private EmojiFragment target;

    @UiThread
    public EmojiFragment_ViewBinding(EmojiFragment target, View source) {
        this.target = target;

        target.mEmojiRv = Utils.findRequiredViewAsType(source, R.id.emoji_rv_emoji, "field 'mEmojiRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmojiFragment target = this.target;
        // target is cleared before the field, so a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmojiRv = null;
    }
}
