/*
 * Fills the rows of an anchor's moment list: like count and state, optional text, a thumbnail
 * sized to the space available, and a relative post time. The adapter only delegates to
 * MomentViewHolder.bind, which also records on each Moment whether it is a video. Taps on the more
 * button, the like count and the image are registered as child clicks for the adapter's listener.
 */
package com.mt.hook.ui.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.Moment;
import com.mt.hook.ui.dynamic.adapter.MomentBaseViewHolder;
import com.mt.hook.ui.imagescale.ImageScaler;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.RelativeTimeUtils;
import com.mt.hookh.R;

public class AnchorMomentAdapter extends BaseQuickAdapter<Moment, AnchorMomentAdapter.MomentViewHolder> {

    public AnchorMomentAdapter() {
        super(R.layout.anchor_detail_moment_item_layout);
    }

    @Override
    protected void convert(@NonNull MomentViewHolder holder, Moment item) {
        holder.bind(item);
    }

    class MomentViewHolder extends MomentBaseViewHolder {

        AppCompatTextView tvLike, tvContent;
        AppCompatImageView ivVideo;
        AppCompatTextView tvTime;

        public MomentViewHolder(View view) {
            // Passes the adapter's context to the base holder and stores it in that base's context
            // field; imageView below is also a base field filled here.
            super(view, mContext);
            context = mContext;

            AppCompatImageView momentEmoji = getView(R.id.iv_more);

            tvLike = getView(R.id.tv_like);
            tvContent = getView(R.id.tv_content);

            imageView = getView(R.id.iv);
            ivVideo = getView(R.id.iv_video);
            tvTime = getView(R.id.tv_time);
            addOnClickListener(R.id.iv_more, R.id.tv_like, R.id.iv);
        }

        @Override
        public int getImageWidth() {
            return ScreenUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(94);
        }

        public void bind(Moment item) {
            tvLike.setTypeface(HookApplication.gilroyTypeface);
            tvLike.setText(item.getLikes() + "");
            // Both branches set the colour and the icon, so a reused row never keeps the previous
            // moment's like state.
            if (item.isLikeStatus()) {
                tvLike.setTextColor(Color.parseColor("#8f4dfe"));
                tvLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.dynamic_like_sel, 0, 0, 0);
            } else {
                tvLike.setTextColor(mContext.getResources().getColor(R.color.fontBlack));
                tvLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.dynamic_like_nor, 0, 0, 0);
            }
            // Hidden when the text is empty or null; setText still runs, so a reused row drops its
            // old text.
            tvContent.setVisibility(TextUtils.isEmpty(item.getContent())? View.GONE : View.VISIBLE);
            tvContent.setText(item.getContent());
            String icon;
            // For a video, a still frame is requested through the URL's processing query instead
            // of the video file, and the play marker is shown. Otherwise the picture URL is
            // loaded. setVideo stores the result on the item itself.
            if (!TextUtils.isEmpty(item.getVideo())) {
                ivVideo.setVisibility(View.VISIBLE);
                icon = item.getVideo() + "?x-oss-process=video/snapshot,t_0,ar_auto,f_jpg";
                item.setVideo(true);
            } else {
                ivVideo.setVisibility(View.GONE);
                icon = item.getPicture();
                item.setVideo(false);
            }

            // Sizes the view from the item's width and height scaled to getImageWidth before
            // loading, so the row has its final size while the placeholder shows. RGB_565 decodes
            // at 2 bytes per pixel instead of 4.
            ImageScaler.adjustLayoutSize(imageView, item.getWidth(), item.getHeight(), getImageWidth());
            Glide.with(mContext).asBitmap().apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                    .dontAnimate().placeholder(R.mipmap.image_loading)).load(icon).into(imageView);
            tvTime.setText(RelativeTimeUtils.formatRelativeTime(item.getCreatetime()));

        }
    }
}
