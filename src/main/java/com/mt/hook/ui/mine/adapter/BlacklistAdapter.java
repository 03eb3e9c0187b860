/*
 * Renders blacklist rows, each with a circle-cropped avatar, the user's name and a selection icon.
 * The icon's selected state mirrors isBlack, and its taps go to the adapter's child click
 * listener. Row margins depend on the row's position.
 */
package com.mt.hook.ui.mine.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.FollowOrFans;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

public class BlacklistAdapter extends BaseQuickAdapter<FollowOrFans, BaseViewHolder> {

  public BlacklistAdapter() {
    super(R.layout.blacklist_item_layout);
  }

  @Override protected void convert(@NonNull BaseViewHolder helper, FollowOrFans item) {
    AppCompatImageView ivAvatar = (AppCompatImageView) helper.getView(R.id.iv_avatar);
    AppCompatTextView tvName = (AppCompatTextView) helper.getView(R.id.tv_name);
    AppCompatImageView ivSel = (AppCompatImageView) helper.getView(R.id.iv_sel);

    // The margins are written on the row's existing layout params. Every branch sets both the top
    // and bottom margin, since rows are reused. With three items, positions 0, 1 and 2 get top
    // margins of 24, 12 and 12 dp and bottom margins of 0, 0 and 24 dp. A single item matches the
    // first branch only, so it gets no bottom margin.
    ViewGroup.MarginLayoutParams layoutParams =
        (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
    int position = helper.getAdapterPosition();
    if (position == 0) {
      layoutParams.topMargin = DensityUtils.dpToPx(24);
      layoutParams.bottomMargin = 0;
    } else if (position == (mData.size() - 1)) {
      layoutParams.topMargin = DensityUtils.dpToPx(12);
      layoutParams.bottomMargin = DensityUtils.dpToPx(24);
    } else {
      layoutParams.topMargin = DensityUtils.dpToPx(12);
      layoutParams.bottomMargin = 0;
    }

    UserBase userBase = item.getUserBase();
    ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
    builder.withCircleCrop(true);
    // The placeholder image shows while loading and also on a load error.
    builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
    builder.withErrorRes(R.mipmap.avatar_placeholder);
    builder.build().loadUrl(userBase.getAvatar(), ivAvatar);
    tvName.setText(userBase.getName());
    ivSel.setSelected(item.isBlack());
    // Only the selection icon is registered, so taps there reach the child click listener with
    // this row's position.
    helper.addOnClickListener(R.id.iv_sel);
  }
}
