/*
 * Binds each ChatUser to a greeting row: a circular avatar, the name, a level badge styled by
 * level band and a VIP icon. Taps on the greeting button go to the adapter's child-click listener.
 */
package com.mt.hook.ui.call.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.loader.ImageLoader;
import com.mt.hookh.R;

public class LiveInteractiveGreetingAdapter extends BaseQuickAdapter<ChatUser, BaseViewHolder> {
    public LiveInteractiveGreetingAdapter() {
        super(R.layout.live_greeting_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final ChatUser item) {
        AppCompatImageView avatar = helper.getView(R.id.iv_avatar);
        AppCompatTextView name = helper.getView(R.id.tv_name);
        AppCompatTextView levelTv = helper.getView(R.id.tv_level);
        ImageView vipIv = helper.getView(R.id.iv_vip);
        AppCompatImageView iv_greeting = helper.getView(R.id.iv_greeting);
        // Registers iv_greeting with BaseQuickAdapter's item-child click dispatch, so the owner
        // handles the greeting tap through its child-click listener rather than here.
        helper.addOnClickListener(R.id.iv_greeting);
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder.withCircleCrop(true);
        builder.build().loadUrl(item.getAvatar(), avatar);
        name.setText(item.getName());
        // Adding "" passes a String; setText with a bare int would be read as a string resource
        // id.
        levelTv.setText(item.getLevel() + "");
        // There are three bands: levels up to 3 get the low style, 4 to 6 the middle style, and 7
        // and above the high style. Level 5 therefore shows the middle background and icon.
        if (item.getLevel() <= 3) {
            levelTv.setBackgroundResource(R.drawable.level_low);
            levelTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.level_low_icon, 0, 0, 0);
        } else if (item.getLevel() <= 6) {
            levelTv.setBackgroundResource(R.drawable.level_middle);
            levelTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.level_middle_icon, 0, 0, 0);
        } else {
            levelTv.setBackgroundResource(R.drawable.level_height);
            levelTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.level_height_icon, 0, 0, 0);
        }
        // The icon shows only when vip equals 1. Any other value hides it without keeping its
        // space.
        vipIv.setVisibility(item.getVip() == 1 ? View.VISIBLE : View.GONE);
    }
}
