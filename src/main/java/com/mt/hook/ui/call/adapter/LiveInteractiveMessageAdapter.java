/*
 * Renders each ChatListInfo as a conversation row: avatar, name, a preview of the last message
 * chosen by payload type, its time and an unread-count badge. convert stores the looked-up views
 * in the adapter's fields, which therefore hold the views of whichever row was bound last.
 */
package com.mt.hook.ui.call.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.ChatListInfo;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.TimeUtils;
import com.mt.hookh.R;

public class LiveInteractiveMessageAdapter extends BaseQuickAdapter<ChatListInfo, BaseViewHolder> {

    /**
     * Shared by all rows; each convert call reassigns them before use, so they only refer to the
     * current row during that call.
     */
    AppCompatImageView avatarView;
    AppCompatTextView nameView;
    AppCompatTextView messageView;
    AppCompatTextView timeView;
    AppCompatTextView unreadView;

    public LiveInteractiveMessageAdapter() {
        super(R.layout.live_message_item_layout);
    }

    /**
     * Timestamps from today show only hour and minute; older ones show only month and day.
     */
    private String formatTime(long time) {
        String date;
        if (TimeUtils.isToday(time)) {
            date = TimeUtils.formatDate(time, "HH:mm");
        } else {
            date = TimeUtils.formatDate(time, "MM-dd");
        }
        return date;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final ChatListInfo item) {
        avatarView = helper.getView(R.id.iv_avatar);
        nameView = helper.getView(R.id.tv_name);
        messageView = helper.getView(R.id.tv_message);
        timeView = helper.getView(R.id.tv_time);
        unreadView = helper.getView(R.id.tv_num);
        nameView.setText(item.getName());
        // Image, video, voice and gift messages show a fixed label instead of content. Only text
        // messages show their own text, through getTextInList.
        switch (item.getPayloadType()) {
            case USER_IMG:
                messageView.setText(mContext.getResources().getString(R.string.image));
                break;
            case USER_TEXT:
                messageView.setText(item.getTextInList());
                break;
            case USER_VIDEO:
                messageView.setText(mContext.getResources().getString(R.string.chat_tag_video));
                break;
            case USER_AUDIO:
                messageView.setText(mContext.getResources().getString(R.string.chat_tag_voice));
                break;
            case USER_GIFT:
                messageView.setText(mContext.getResources().getString(R.string.chat_tag_gift));
                break;
            case USER_RING_CANCEL:
            case USER_RING_TIMEOUT:
            case USER_RING_RECORD:
            case USER_RING_REJECT:
                // All four ring outcomes share one label chosen by call type. "VIDEO" gives the
                // video-call text, and any other value, null included, gives the audio-call text.
                if ("VIDEO".equals(item.getCallType())) {
                    messageView.setText(mContext.getResources().getString(R.string.chat_tag_video_call));
                } else {
                    messageView.setText(mContext.getResources().getString(R.string.chat_tag_audio_call));
                }
                break;
        }
        timeView.setText(formatTime(item.getTime()));
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder.withErrorRes(R.mipmap.avatar_placeholder);
        builder.withCircleCrop(true);
        builder.build().loadUrl(item.getAvatar(), avatarView);
        // Counts above 99 are capped, so 150 shows as 99. Zero or less hides the badge with
        // INVISIBLE, which keeps its space in the row.
        long count = item.getUnreadCount();
        if (count > 0) {
            unreadView.setVisibility(View.VISIBLE);
            if (count > 99) {
                count = 99;
            }
            unreadView.setText(String.valueOf(count));
        } else {
            unreadView.setVisibility(View.INVISIBLE);
        }
    }


}
