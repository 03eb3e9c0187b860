/*
 * Binds each Emoji to a text cell from item_emoji. Ordinary entries show their unicode text with
 * no drawable. An entry named "delete" shows an empty label with the delete icon on its left.
 */
package com.mt.hook.ui.widget.emojiview;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.Emoji;
import com.mt.hookh.R;

public class EmojiAdapter extends BaseQuickAdapter<Emoji, BaseViewHolder> {
    public EmojiAdapter() {
        super(R.layout.item_emoji);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Emoji emoji) {
        AppCompatTextView emojiTv = (AppCompatTextView) baseViewHolder.getView(R.id.item_emoji_tv_emoji);

        // Both branches set the text and the drawable, so a recycled cell never keeps the icon or
        // the text left over from the other kind.
        if (emoji.getName().equals("delete")) {
            emojiTv.setText("");
            emojiTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_delete_emoji, 0, 0, 0);
        } else {
            emojiTv.setText(emoji.getUnicode());
            emojiTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
