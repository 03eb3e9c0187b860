/*
 * Fills each row of a single-layout list from a MsgNotify: an unread dot, a circular avatar, a
 * name, a relative time, the content text and a rounded image. The list library calls convert for
 * each bound row. markRead only changes the item, so the dot updates on that row's next bind.
 */
package com.mt.hook.ui.message.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.MsgNotify;
import com.mt.hook.loader.ImageLoader.ImageLoaderBuilder;
import com.mt.hook.repository.I18nRepo;
import com.mt.hook.utils.RelativeTimeUtils;
import com.mt.hookh.R;

public class MsgNotifyAdapter extends BaseQuickAdapter<MsgNotify, BaseViewHolder> {

  private AppCompatImageView avatar, image, lock;

  private AppCompatTextView name, content, time;

  private View unreadView;

  public MsgNotifyAdapter() {
    super(R.layout.msg_notify_item_layout);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, MsgNotify item) {
    unreadView = helper.getView(R.id.unread_view);
    avatar = helper.getView(R.id.iv_avatar);
    name = helper.getView(R.id.tv_name);
    content = helper.getView(R.id.tv_content);
    time = helper.getView(R.id.tv_time);
    image = helper.getView(R.id.iv);
    lock = helper.getView(R.id.iv_lock);

    // The lock image is hidden on every bind, whatever the item.
    lock.setVisibility(View.GONE);

    // Registers the avatar as a child-click target, so taps on it are delivered to the adapter's
    // item-child click listener.
    helper.addOnClickListener(R.id.iv_avatar);

    unreadView.setVisibility(item.isRead() ? View.GONE : View.VISIBLE);

    ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(mContext);
    imageLoaderBuilder.withCircleCrop(true);
    imageLoaderBuilder.withPlaceholderRes(R.mipmap.avatar_placeholder);
    imageLoaderBuilder.build().loadUrl(item.getAvatar(), avatar);

    name.setText(item.getName());

    time.setText(RelativeTimeUtils.formatRelativeTime(item.getTime()));

    // When the i18n lookup yields text, it overwrites the item's content, so the change persists
    // in the model; an empty result keeps the existing content.
    String contentI18n = I18nRepo.getInstance().getResource(item.getContentI18n());
    if (!TextUtils.isEmpty(contentI18n)) {
      item.setContent(contentI18n);
    }
    content.setText(item.getContent());

    ImageLoaderBuilder callBackImageLoaderBuilder = new ImageLoaderBuilder(mContext);
    callBackImageLoaderBuilder.withPlaceholderRes(R.mipmap.image_loading);
    callBackImageLoaderBuilder.withCenterCrop(true);
    callBackImageLoaderBuilder.withCornerRadius(8);
    callBackImageLoaderBuilder.build().loadUrl(item.getImg(), image);
  }

  /**
   * Throws for a position outside the data list; no refresh is triggered here.
   */
  public void markRead(int position) {
    mData.get(position).setRead(true);
  }
}
