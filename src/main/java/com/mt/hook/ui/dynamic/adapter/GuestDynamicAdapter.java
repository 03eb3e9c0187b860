/*
 * Binds each moment into a feed card: like count and like icon, optional text, a picture or the
 * first frame of a video, an avatar with a follow marker, name, age and relative time. The view
 * holder looks up its views once in its constructor. bind fills them from the Moment on every
 * rebind, and sets each state-dependent view in both branches. The content image is sized with
 * ImageScaler and loaded with Glide directly, not through MomentBaseViewHolder.showImage.
 * updateLikeStatus lets a caller redraw one row so that its like icon plays a scale animation on
 * that rebind.
 */
package com.mt.hook.ui.dynamic.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.imagescale.ImageScaler;
import com.mt.hook.ui.widget.AvatarView;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.RelativeTimeUtils;
import com.mt.hookh.R;

public class GuestDynamicAdapter extends BaseQuickAdapter<Moment, GuestDynamicAdapter.GuestDynamicViewHolder> {

    /**
     * Shared by all rows: updateLikeStatus sets it, and the next bind of any holder plays the
     * animation and clears it, so it lasts for one bind only.
     */
    private boolean animateLike = false;

    public GuestDynamicAdapter() {
        super(R.layout.main_dunamic_item_layout);
    }

    @Override
    protected void convert(@NonNull GuestDynamicViewHolder helper, Moment item) {
        helper.bind(item);
    }

    /**
     * notifyItemChanged only schedules the rebind for a later layout pass, so the flag set
     * afterwards is already in place when bind runs.
     */
    public void updateLikeStatus(int position, boolean animate) {
        notifyItemChanged(position);
        this.animateLike = animate;
    }

    class GuestDynamicViewHolder extends MomentBaseViewHolder {

        AppCompatTextView likeCountView;
        AppCompatTextView descView;
        AppCompatImageView videoIcon;
        AvatarView avatarView;
        AppCompatTextView nameView;
        AppCompatTextView ageView;
        AppCompatTextView timeView;
        AppCompatImageView likeIcon;

        public GuestDynamicViewHolder(View itemView) {
            // The adapter's mContext is handed to MomentBaseViewHolder, which keeps it as context.
            super(itemView, mContext);

            AppCompatImageView moreView = getView(R.id.iv_more);
            likeCountView = getView(R.id.tv_like);
            // imageView is the field inherited from MomentBaseViewHolder; bind sizes it with
            // ImageScaler.
            imageView = getView(R.id.iv);
            videoIcon = getView(R.id.iv_video);
            descView = getView(R.id.tv_desc);
            avatarView = getView(R.id.iv_avatar);
            nameView = getView(R.id.tv_name);
            ageView = getView(R.id.tv_age);
            timeView = getView(R.id.tv_time);
            AppCompatImageView callView = getView(R.id.iv_call);
            AppCompatImageView chatView = getView(R.id.iv_chat);
            LinearLayout likeLayout = getView(R.id.ll_like);
            likeIcon = getView(R.id.iv_like);

            // Taps on these six children go to the adapter's child-click listener, not to code
            // here.
            addOnClickListener(R.id.iv_more, R.id.ll_like, R.id.iv, R.id.iv_avatar, R.id.iv_call,
                    R.id.iv_chat);
        }

        private void animateScale(View view) {
            // Grows the view from half size to full on both axes together over 500 ms.
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f);
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.setDuration(500);
            animatorSet.start();
        }

        @Override
        public int getImageWidth() {
            // Width the content image is scaled to: the screen width minus 64dp, e.g. 1080 - 192 =
            // 888 pixels on a screen where 64dp is 192 pixels.
            return ScreenUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(64);
        }

        public void bind(Moment item) {
            likeCountView.setTypeface(HookApplication.gilroyTypeface);
            likeCountView.setText(item.getLikes() + "");

            // Both branches set the colour and the icon, so a recycled holder never keeps the
            // previous row's liked state.
            if (item.isLikeStatus()) {
                likeCountView.setTextColor(Color.parseColor("#8f4dfe"));
                likeIcon.setImageResource(R.mipmap.dynamic_like_sel);
            } else {
                likeCountView.setTextColor(mContext.getResources().getColor(R.color.fontBlack));
                likeIcon.setImageResource(R.mipmap.dynamic_like_nor);
            }
            if (animateLike) {
                animateScale(likeIcon);
                animateLike = false;
            }

            // A moment with no content hides the text view rather than leaving a blank line.
            descView.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
            descView.setText(item.getContent());

            String showUrl;
            if (!TextUtils.isEmpty(item.getVideo())) {
                videoIcon.setVisibility(View.VISIBLE);
                // first frame of the video as its cover
                showUrl = item.getVideo() + "?x-oss-process=video/snapshot,t_0,ar_auto,f_jpg";
                // Records on the item whether it is a video, based on whether its video URL is
                // non-empty, and does so on every bind.
                item.setVideo(true);
            } else {
                videoIcon.setVisibility(View.GONE);
                showUrl = item.getPicture();
                item.setVideo(false);
            }

            // Sizes the image view from the moment's stored width and height before loading, so
            // the row has its final height while the placeholder shows.
            ImageScaler.adjustLayoutSize(imageView, item.getWidth(), item.getHeight(), getImageWidth());
            Glide.with(mContext)
                    .asBitmap()
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).dontAnimate().placeholder(R.mipmap.image_loading))
                    .load(showUrl)
                    .into(imageView);

            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
            builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
            builder.withErrorRes(R.mipmap.avatar_placeholder);
            builder.withCircleCrop(true);
            ImageLoader loader = builder.build();
            // The avatar is circle-cropped and shows the placeholder both while loading and on
            // error.
            loader.loadUrl(item.getCoverUrl(), avatarView.getIv());
            avatarView.setFollowVisible(item.isFollow());

            nameView.setText(item.getName());
            // Creation time is shown relative to now rather than as a date.
            timeView.setText(RelativeTimeUtils.formatRelativeTime(item.getCreatetime()));
            ageView.setText(item.getAge() + "");
        }

    }
}
