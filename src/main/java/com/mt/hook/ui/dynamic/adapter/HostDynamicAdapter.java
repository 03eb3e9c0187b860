/*
 * Binds each moment into a card whose look depends on whether it belongs to the current user: the
 * moment's their-id is compared with UserManager's current uid. Own moments get a purple
 * background, white text and a close icon; others get a white background, dark text and a report
 * icon. The holder also loads a circular avatar, the picture or the video's first frame, the name,
 * the relative time and optional text. Taps on the avatar, the image and the action button go to
 * the adapter's child-click listener.
 */
package com.mt.hook.ui.dynamic.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.Moment;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.RelativeTimeUtils;
import com.mt.hookh.R;

public class HostDynamicAdapter extends BaseQuickAdapter<Moment, HostDynamicAdapter.DynamicHolder> {

    public HostDynamicAdapter() {
        super(R.layout.host_dynamic_item_layout);
    }

    @Override
    protected void convert(@NonNull DynamicHolder holder, Moment item) {
        holder.bind(item);
    }

    public class DynamicHolder extends BaseViewHolder {

        View rootView;
        AppCompatImageView avatarView;
        AppCompatTextView nameView;
        AppCompatTextView descView;
        AppCompatImageView contentImage;
        AppCompatImageView videoIcon;
        AppCompatImageView actionButton;
        AppCompatTextView timeView;

        public DynamicHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            rootView = itemView.findViewById(R.id.root_view);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            descView = itemView.findViewById(R.id.tv_desc);
            contentImage = itemView.findViewById(R.id.iv);
            videoIcon = itemView.findViewById(R.id.iv_video);
            actionButton = itemView.findViewById(R.id.iv_btn);
            timeView = itemView.findViewById(R.id.tv_time);
            addOnClickListener(R.id.iv_avatar, R.id.iv, R.id.iv_btn);
        }

        public void bind(Moment item) {
            long currentUid = UserManager.getInstance().getUser().getUid();
            // Every style set in one branch is set in the other as well, so a recycled holder
            // never shows the previous row's colours or icon.
            if (item.getTheirid() == currentUid) {

                // The Boolean tag on the button records which case was drawn, true for the user's
                // own moment, so it can be read from the clicked view itself.
                actionButton.setTag(true);
                rootView.setBackgroundResource(R.drawable.purple_radius_16_bg);
                actionButton.setImageResource(R.mipmap.video_hint_close);

                nameView.setTextColor(mContext.getResources().getColor(R.color.white));
                descView.setTextColor(mContext.getResources().getColor(R.color.white));
                timeView.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                actionButton.setTag(false);

                rootView.setBackgroundResource(R.drawable.white_radius_16_bg);
                actionButton.setImageResource(R.mipmap.host_dynamic_report);

                nameView.setTextColor(mContext.getResources().getColor(R.color.fontBlack));
                descView.setTextColor(mContext.getResources().getColor(R.color.fontBlack));
                // Only other users' moments use the grey colour for the time; on own moments all
                // three texts are white.
                timeView.setTextColor(mContext.getResources().getColor(R.color.gary));
            }

            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
            builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
            builder.withErrorRes(R.mipmap.avatar_placeholder);
            builder.withCircleCrop(true);
            ImageLoader loader = builder.build();
            // The avatar is circle-cropped, and the placeholder is used both while loading and on
            // failure.
            loader.loadUrl(item.getCoverUrl(), avatarView);

            String showUrl;
            if (!TextUtils.isEmpty(item.getVideo())) {
                videoIcon.setVisibility(View.VISIBLE);
                // first frame of the video as its cover
                showUrl = item.getVideo() + "?x-oss-process=video/snapshot,t_0,ar_auto,f_jpg";
                // Marks the item as a video or not on every bind, based on whether its video URL
                // is non-empty.
                item.setVideo(true);
            } else {
                videoIcon.setVisibility(View.GONE);
                showUrl = item.getPicture();
                item.setVideo(false);
            }

            Glide.with(mContext)
                    .asBitmap()
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).dontAnimate().placeholder(R.mipmap.image_loading))
                    .load(showUrl)
                    .into(contentImage);

            nameView.setText(item.getName());
            timeView.setText(RelativeTimeUtils.formatRelativeTime(item.getCreatetime()));
            // Empty content hides the text view instead of leaving a blank line.
            descView.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
            descView.setText(item.getContent());
        }
    }
}
