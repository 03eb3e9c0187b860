/*
 * Binds moments into feed rows that show the avatar, name, optional text, a picture or the first
 * frame of a video, the relative time and the like count. The content image goes through
 * MomentBaseViewHolder.showImage, which keeps each holder's decoded bitmap and skips reloading
 * when the same URL is bound again. Taps on the delete icon and the image go to the adapter's
 * child-click listener.
 */
package com.mt.hook.ui.dynamic.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mt.hook.data.model.Moment;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.RelativeTimeUtils;
import com.mt.hookh.R;

public class MineFeedAdapter extends BaseQuickAdapter<Moment, MineFeedAdapter.MineFeedViewHolder> {

    public MineFeedAdapter() {
        super(R.layout.mine_feed_item_layout);
    }

    @Override
    protected void convert(@NonNull MineFeedViewHolder helper, Moment item) {
        helper.bind(item);
    }

    class MineFeedViewHolder extends MomentBaseViewHolder {

        AppCompatImageView avatarView;
        AppCompatTextView nameView;
        AppCompatTextView descView;
        AppCompatImageView videoIcon;
        AppCompatTextView timeView;
        AppCompatTextView likesView;

        public MineFeedViewHolder(View itemView) {
            super(itemView, mContext);

            avatarView = getView(R.id.iv_avatar);
            nameView = getView(R.id.tv_name);
            descView = getView(R.id.tv_desc);
            AppCompatImageView deleteView = getView(R.id.iv_del);
            // The inherited imageView must be assigned here, before bind runs, because showImage
            // reads and tags it.
            imageView = getView(R.id.iv);
            videoIcon = getView(R.id.iv_video);
            timeView = getView(R.id.tv_time);
            likesView = getView(R.id.tv_likes);

            addOnClickListener(R.id.iv_del, R.id.iv);
        }

        @Override
        public int getImageWidth() {
            // Same width rule as the guest feed: the screen width minus 64dp.
            return ScreenUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(64);
        }

        public void bind(Moment item) {
            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
            // Only a placeholder is set for the avatar; no error image is given.
            builder.withCircleCrop(true);
            builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
            ImageLoader loader = builder.build();
            loader.loadUrl(item.getCoverUrl(), avatarView);

            nameView.setText(item.getName());

            descView.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
            descView.setText(item.getContent());

            String showUrl;
            if (!TextUtils.isEmpty(item.getVideo())) {
                videoIcon.setVisibility(View.VISIBLE);
                // first frame of the video as its cover
                showUrl = item.getVideo() + "?x-oss-process=video/snapshot,t_0,ar_auto,f_jpg";
                // Recorded on the item on every bind, based on whether the video URL is non-empty.
                item.setVideo(true);
            } else {
                videoIcon.setVisibility(View.GONE);
                showUrl = item.getPicture();
                item.setVideo(false);
            }
            // showImage compares showUrl with the URL tagged on the image view to choose between
            // reusing the cached bitmap and downloading.
            showImage(showUrl);

            timeView.setText(RelativeTimeUtils.formatRelativeTime(item.getCreatetime()));
            // The like count becomes text by string concatenation, e.g. 5 becomes "5".
            likesView.setText(item.getLikes() + "");
        }
    }
}
