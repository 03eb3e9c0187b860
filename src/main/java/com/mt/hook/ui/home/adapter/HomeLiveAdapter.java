/*
 * Binds AnchorList entries to live-stream cards that show a cover, name, age, per-minute price,
 * live or active state and distance, plus a "more" panel on each card. Whether a card's panel is
 * open is stored on its AnchorList item through setShowMore, so the state survives view recycling.
 * showMoreExclusively clears the flag on every other item and refreshes those rows before it opens
 * the tapped one. Taps on the video, follow and dislike areas go to BaseQuickAdapter's child-click
 * listener, while the holder handles the panel's own taps.
 */
package com.mt.hook.ui.home.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.FansFollow;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.loader.ImageLoader;
import com.mt.hookh.R;

public class HomeLiveAdapter extends BaseQuickAdapter<AnchorList, HomeLiveAdapter.LiveViewHolder> {

    /**
     * While false, which is the default, bind hides the distance text, though it still sets its
     * value.
     */
    private boolean showLocation;

    /**
     * Passes layout id 0 to the base class; because the constructor is protected, instances come
     * from a subclass or from this package.
     */
    protected HomeLiveAdapter() {
        super(0);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base adapter's view type unchanged.
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(@NonNull LiveViewHolder helper, AnchorList item) {
        helper.bind(item);
    }

    class LiveViewHolder extends BaseViewHolder {

        private CardView rootView;
        private AppCompatImageView coverImage;
        private AppCompatTextView ageText;
        private AppCompatTextView priceText;
        private AppCompatTextView nameText;
        private AppCompatTextView stateText;
        private AppCompatImageView stateIcon;
        private LinearLayout stateLayout;
        private AppCompatTextView locationText;
        private AppCompatTextView followText;
        private AppCompatImageView moreImage;
        private View moreView;
        private LinearLayout cancelLayout;

        /**
         * Child views are looked up once per holder, so bind only has to set their contents.
         */
        public LiveViewHolder(View itemView) {
            super(itemView);
            coverImage = getView(R.id.iv_cover);
            AppCompatImageView videoImage = getView(R.id.iv_video);
            moreImage = getView(R.id.iv_more);

            ageText = getView(R.id.tv_age);
            priceText = getView(R.id.tv_price_bom);
            nameText = getView(R.id.tv_name);
            rootView = getView(R.id.root_view);
            stateText = getView(R.id.tv_state);
            locationText = getView(R.id.tv_location);
            stateIcon = getView(R.id.iv_state);
            stateLayout = getView(R.id.ll_state);
            moreView = getView(R.id.ll_more_view);
            LinearLayout followLayout = getView(R.id.ll_follow);
            LinearLayout disLikeLayout = getView(R.id.ll_dislike);
            cancelLayout = getView(R.id.ll_cancel);
            followText = getView(R.id.tv_follow);
        }

        /**
         * Clears the flag on the item at this holder's adapter position, so a later rebind keeps
         * the panel hidden.
         */
        private void hideMore() {
            mData.get(getAdapterPosition()).setShowMore(false);
            moreView.setVisibility(View.GONE);
        }

        /**
         * Tapping anywhere on the open panel closes it, just like the cancel row.
         */
        private void onMoreViewClicked(View v) {
            hideMore();
        }

        private void onMoreClicked(View v) {
            showMoreExclusively();
        }

        private void onCancelClicked(View v) {
            hideMore();
        }

        /**
         * If the panel is open on item 2 and the user taps "more" on item 5, the loop clears item
         * 2's flag and calls notifyItemChanged(2), so that card rebinds with its panel hidden;
         * item 5 is then flagged and shown directly, without a rebind.
         */
        private void showMoreExclusively() {
            for (int i = 0; i < mData.size(); i++) {
                AnchorList data = mData.get(i);
                if (data.isShowMore()) {
                    data.setShowMore(false);
                    notifyItemChanged(i);
                }
            }
            mData.get(getAdapterPosition()).setShowMore(true);
            moreView.setVisibility(View.VISIBLE);
        }

        public void bind(AnchorList anchor) {

            // Visibility is taken from the item's flag because a recycled holder would otherwise
            // keep the panel state of a different item.
            moreView.setVisibility(anchor.isShowMore() ? View.VISIBLE : View.GONE);
            moreView.setOnClickListener(this::onMoreViewClicked);
            moreImage.setOnClickListener(this::onMoreClicked);
            cancelLayout.setOnClickListener(this::onCancelClicked);

            // These ids are registered with BaseQuickAdapter, so taps on them reach its
            // child-click listener along with the position, unlike the panel taps handled in this
            // holder.
            addOnClickListener(
                    R.id.iv_video,
                    R.id.ll_follow,
                    R.id.ll_dislike
            );

            priceText.setTypeface(HookApplication.gilroyTypeface);

            // Makes the cover as tall as the card is wide. The casts need the cover to sit inside
            // a RelativeLayout and the root to be a direct RecyclerView child, and the width must
            // be a set pixel value.
            RelativeLayout.LayoutParams coverLp = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
            coverLp.height = ((RecyclerView.LayoutParams) rootView.getLayoutParams()).width;

            FansFollow fansFollow = anchor.getCall();
            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
            builder.withPlaceholderRes(R.mipmap.image_home_loading);
            builder.withErrorRes(R.mipmap.image_error);
            builder.withCenterCrop(true);
            builder.build().loadUrl(fansFollow.getCoverUrl(), coverImage);

            UserBase user = anchor.getUser();
            nameText.setText(user.getName());
            ageText.setText(user.getAge() + "");
            priceText.setText(fansFollow.getPrice() + "/min");

            locationText.setVisibility(showLocation ? View.VISIBLE : View.GONE);
            // "LIVE" shows an animated icon and starts its frames, and "ACTIVE" shows a static
            // icon; any other action, including null, hides the state row.
            if ("LIVE".equals(anchor.getAction())) {
                stateIcon.setBackground(mContext.getResources().getDrawable(R.drawable.guest_live_anim));
                Drawable drawable = stateIcon.getBackground();
                if (drawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable).start();
                }
                stateText.setText(mContext.getResources().getString(R.string.live));
                stateLayout.setVisibility(View.VISIBLE);
            } else if ("ACTIVE".equals(anchor.getAction())) {
                stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_active));
                stateText.setText(mContext.getResources().getString(R.string.active));
                stateLayout.setVisibility(View.VISIBLE);
            } else {
                stateLayout.setVisibility(View.GONE);
            }

            // "km" is appended even while the text is hidden, so a distance of 3 becomes "3km".
            locationText.setText(anchor.getDistance() + "km");

            // The follow label is grey for anchors that are already followed and black for the
            // rest.
            followText.setTextColor(anchor.getRelation().follow() ?
                    mContext.getResources().getColor(R.color.gary) :
                    mContext.getResources().getColor(R.color.fontBlack)
            );
        }
    }
}
