/*
 * Fills each row of a single-layout list from a ChatListInfo: a name, an avatar, a one-line
 * summary chosen by payload type, a time label and an unread badge. The list library calls convert
 * for each row it binds. convert first writes that row's views into the adapter's fields and then
 * sets them. findByUid searches the adapter's data for a matching uid.
 */
package com.mt.hook.ui.message.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.model.ChatListInfo;
import com.mt.hook.loader.ImageLoader.ImageLoaderBuilder;
import com.mt.hook.utils.TimeUtils;
import com.mt.hookh.R;

public class MessageAdapter extends BaseQuickAdapter<ChatListInfo, BaseViewHolder> {

  /**
   * Like the other view fields, reassigned at the start of every convert call; outside convert it
   * points at whichever row was bound last.
   */
  AppCompatImageView avatar;

  AppCompatTextView unreadNum;

  AppCompatTextView name, message, time;

  private AppCompatImageView officialIcon;

  /**
   * Picks the pattern by whether TimeUtils.isToday accepts the timestamp: hour and minute for
   * today, month and day otherwise, so an older entry never shows its clock time.
   */
  private String formatTime(long time) {
    String output = "";
    if (TimeUtils.isToday(time)) {
      output = TimeUtils.formatDate(time, "HH:mm");
    } else {
      output = TimeUtils.formatDate(time, "MM-dd");
    }
    return output;
  }

  public MessageAdapter() {
    super(R.layout.message_normal_item_layout);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, ChatListInfo item) {
    avatar = helper.getView(R.id.iv_avatar);
    name = helper.getView(R.id.tv_name);
    message = helper.getView(R.id.tv_message);
    time = helper.getView(R.id.tv_time);
    unreadNum = helper.getView(R.id.tv_num);
    AppCompatTextView online = helper.getView(R.id.tv_online);
    officialIcon = helper.getView(R.id.iv_official);

    name.setText(item.getName());
    // Notice items get the bundled official avatar and hide the name in favour of the official
    // icon; with no list text they fall back to the image label.
    if (item.getPayloadType().equals(PayloadType.NOTICE)) {
      name.setVisibility(View.GONE);
      officialIcon.setVisibility(View.VISIBLE);
      ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(mContext);
      imageLoaderBuilder.withCircleCrop(true);
      imageLoaderBuilder.build().loadResource(R.mipmap.official_avatar, avatar);
      if (!TextUtils.isEmpty(item.getTextInList())) {
        message.setText(item.getTextInList());
      } else {
        message.setText(mContext.getResources().getString(R.string.image));
      }
    } else {
      name.setVisibility(View.VISIBLE);
      officialIcon.setVisibility(View.GONE);
      ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(mContext);
      imageLoaderBuilder.withPlaceholderRes(R.mipmap.avatar_placeholder);
      imageLoaderBuilder.withErrorRes(R.mipmap.avatar_placeholder);
      imageLoaderBuilder.withCircleCrop(true);
      imageLoaderBuilder.build().loadUrl(item.getAvatar(), avatar);
      switch (item.getPayloadType()) {
        case USER_TEXT:
          // Translated text is used only when the translate flag is set and the translated text is
          // non-empty; otherwise the list text is shown.
          if (item.getIsTranslate() && !TextUtils.isEmpty(item.getTranslateText())) {
            message.setText(item.getTranslateText());
          } else {
            message.setText(item.getTextInList());
          }
          break;
        case USER_VIDEO:
          message.setText(mContext.getResources().getString(R.string.chat_tag_video));
          break;
        case USER_AUDIO:
          message.setText(mContext.getResources().getString(R.string.chat_tag_voice));
          break;
        case USER_IMG:
          message.setText(mContext.getResources().getString(R.string.image));
          break;
        case USER_RING_CANCEL:
        case USER_RING_TIMEOUT:
        case USER_RING_RECORD:
        case USER_RING_REJECT:
        case USER_RING_BUSY:
          // The comparison puts the constant first, so a null call type gets the audio-call label,
          // as does any value other than VIDEO.
          if ("VIDEO".equals(item.getCallType())) {
            message.setText(mContext.getResources().getString(R.string.chat_tag_video_call));
          } else {
            message.setText(mContext.getResources().getString(R.string.chat_tag_audio_call));
          }

          break;
        case USER_GIFT:
          message.setText(mContext.getResources().getString(R.string.chat_tag_gift));
          break;
      }
    }

    time.setText(formatTime(item.getTime()));
    // Any count above zero is shown as its number, e.g. 3 becomes "3"; zero or less hides the
    // badge as INVISIBLE, which keeps its layout space.
    long unread = item.getUnreadCount();
    if (unread > 0) {
      unreadNum.setVisibility(View.VISIBLE);
      unreadNum.setText(String.valueOf(unread));
    } else {
      unreadNum.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Linear scan of the data list in order; with duplicate uids the first match is returned, and
   * null when none matches.
   */
  public ChatListInfo findByUid(long uid) {
    for (ChatListInfo chatListInfo : mData) {
      if (chatListInfo.getUid() == uid) {
        return chatListInfo;
      }
    }

    return null;
  }
}
