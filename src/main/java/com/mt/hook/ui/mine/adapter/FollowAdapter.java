/*
 * Lists users with an avatar, a name and a follow icon. A list of follow flags, kept parallel to
 * the adapter data by position, drives the icon's selected state. setNewData rebuilds the flags,
 * addData appends one flag for each added item, and setChecked changes one flag and redraws its
 * row. convert reads the flag at the row's adapter position. hideFollow is fixed at construction
 * and hides the icon in every row.
 */
package com.mt.hook.ui.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.FollowOrFans;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.loader.ImageLoader;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FollowAdapter extends BaseQuickAdapter<FollowOrFans, BaseViewHolder> {

  /**
   * Only created in setNewData. addData or convert before that would hit a null list.
   */
  private List<Boolean> followStates;

  /**
   * When true, every row hides its follow icon, but the flags are still kept.
   */
  private boolean hideFollow;

  public FollowAdapter(boolean hideFollow) {
    super(R.layout.follow_item_layout);
    this.hideFollow = hideFollow;
  }

  @Override protected void convert(@NonNull BaseViewHolder helper, FollowOrFans item) {
    // Rows with a null item, a null user or a null call bean return before any view is set.
    if (item == null) {
      return;
    }
    AppCompatImageView ivFollow = (AppCompatImageView) helper.getView(R.id.iv_follow);
    AppCompatImageView ivAvatar = (AppCompatImageView) helper.getView(R.id.iv_avatar);
    AppCompatTextView tvOnline = (AppCompatTextView) helper.getView(R.id.tv_online);
    AppCompatTextView tvName = (AppCompatTextView) helper.getView(R.id.tv_name);

    UserBase userBase = item.getUserBase();
    if (userBase == null) {
      return;
    }
    if (item.getCallBean() == null) {
      return;
    }

    ivFollow.setVisibility(hideFollow ? View.GONE : View.VISIBLE);

    // The flag is read by adapter position, so the flags must match the data in size and order.
    // After setNewData with five items, positions 0 to 4 all read true.
    ivFollow.setSelected(followStates.get(helper.getAdapterPosition()));

    ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
    builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
    builder.withErrorRes(R.mipmap.avatar_placeholder);
    builder.withCircleCrop(true);
    builder.build().loadUrl(userBase.getAvatar(), ivAvatar);
    // The follow, message and avatar views all report taps through the child click listener.
    helper.addOnClickListener(R.id.iv_follow);
    helper.addOnClickListener(R.id.iv_message);
    helper.addOnClickListener(R.id.iv_avatar);
    tvName.setText(userBase.getName());
  }

  /**
   * The flags are added after super.addData, one for each new item, so they grow in step with the
   * data. Adding three items to five gives eight flags, and positions 5 to 7 are true.
   */
  @Override public void addData(@NonNull Collection<? extends FollowOrFans> newData) {
    super.addData(newData);
    for (int i = 0; i < newData.size(); i++) {
      followStates.add(true);
    }
  }

  public boolean isChecked(int position) {
    return followStates.get(position);
  }

  /**
   * Only the changed row is redrawn. The position must be within the current flags.
   */
  public void setChecked(int position, boolean checked) {
    followStates.set(position, checked);
    notifyItemChanged(position);
  }

  /**
   * A null list clears the data and the flags. Otherwise every item starts as followed.
   */
  @Override public void setNewData(@Nullable List<FollowOrFans> data) {
    // super runs first, and then a new flag list replaces the old one instead of clearing it.
    super.setNewData(data);

    followStates = new ArrayList<>();
    if (data == null) {
      return;
    }
    for (int i = 0; i < data.size(); i++) {
      followStates.add(true);
    }
  }
}
