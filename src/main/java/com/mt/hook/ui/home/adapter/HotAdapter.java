/*
 * Binds home-feed cards from AnchorList items, where each card is either a plain banner image or a
 * person card with cover, name, age, price, status badge, optional super and free icons, and a
 * country chip. The base adapter calls convert for each row, which hands the item to the inner
 * HotViewHolder's bind; bind sets up the shared layout and then either loads the banner or calls
 * bindCall. The adapter keeps one expandedPosition shared by all holders, so only one row's
 * overflow menu is tracked as open. The holders' click handlers update that index, and setNewData
 * resets it. Changes made through the setters for avatarUrl, showFree and showActions appear when
 * each row is next bound.
 */
package com.mt.hook.ui.home.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.Country;
import com.mt.hook.data.model.FansFollow;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.repository.I18nRepo;
import com.mt.hook.ui.widget.CountryView;
import com.mt.hook.utils.CountryManager;
import com.mt.hookh.R;

import java.util.List;

public class HotAdapter extends BaseQuickAdapter<AnchorList, HotAdapter.HotViewHolder> {

    /**
     * Index into getData() of the row whose overflow menu is open, or -1 for none. Because it is a
     * data index, looking up the on-screen view adds getHeaderLayoutCount(). It is checked against
     * the list size before use because the list can shrink.
     */
    private int expandedPosition = -1;
    /**
     * When true, the free icon is shown on rows whose action is LIVE; rows with any other action
     * hide it.
     */
    private boolean showFree;
    /**
     * Controls the video icon and price on non-banner rows; false makes them INVISIBLE, so they
     * keep their space in the layout.
     */
    private boolean showActions = true;

    /**
     * Image URL loaded into the super icon of every non-banner row, the same for all rows; whether
     * the icon is visible still depends on each item's isFine().
     */
    private String avatarUrl;
    /**
     * Shared lookup from a user's country name to a Country, used by bindCall to fill or hide the
     * country chip.
     */
    private CountryManager countryHelper = new CountryManager();

    public HotAdapter() {
        super(R.layout.home_live_item_layout);
    }

    /**
     * Copies the follow flag from user into the item at expandedPosition, clears that item's
     * showMore flag, and colours its follow text gray when followed or black otherwise. The row
     * changed is always the expanded one, not the one user came from, so this must run while the
     * menu is still open. The close handlers set expandedPosition to -1, which turns this into a
     * no-op. If the row is off screen the view lookup gives null, and bindCall applies the colour
     * when the row is next bound.
     */
    public void updateFollow(AnchorList user) {
        if (expandedPosition > -1 && expandedPosition < this.getData().size()) {
            AnchorList anchorList = this.getData().get(expandedPosition);
            anchorList.setShowMore(false);
            anchorList.getRelation().setFollow(user.getRelation().follow());

            // Adapter positions count header views, so the data index is offset by
            // getHeaderLayoutCount(); with one header, data index 3 is adapter position 4.
            AppCompatTextView followText = (AppCompatTextView) this
                    .getViewByPosition(this.getHeaderLayoutCount() + expandedPosition, R.id.tv_follow);
            if (followText != null) {
                followText.setTextColor(user.getRelation().follow() ? mContext.getResources().getColor(R.color.gary)
                        : mContext.getResources().getColor(R.color.fontBlack));
            }

        }
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setShowFree(boolean showFree) {
        this.showFree = showFree;
    }

    public void setShowActions(boolean showActions) {
        this.showActions = showActions;
    }

    /**
     * An index into the old list means nothing in the new one, so the open-menu index is cleared
     * after the data is replaced.
     */
    @Override
    public void setNewData(@Nullable List<AnchorList> data) {
        super.setNewData(data);
        expandedPosition = -1;
    }

    @Override
    protected void convert(@NonNull HotViewHolder helper, AnchorList item) {
        helper.bind(item);
    }

    /**
     * Non-static inner class, so its click handlers and bindCall can read and write the adapter's
     * expandedPosition, showFree, showActions and avatarUrl. The constructor looks up the child
     * views once, and bind reuses them each time the holder is recycled.
     */
    class HotViewHolder extends BaseViewHolder {

        private AppCompatImageView coverImage;
        private AppCompatTextView nameText;
        private AppCompatTextView stateText;
        private AppCompatTextView followText;
        private LinearLayout nameLayout;
        private LinearLayout stateLayout;
        private LinearLayout cancelLayout;
        private AppCompatImageView stateIcon;
        private View moreView;
        private View topMask;
        private View bottomMask;
        private AppCompatImageView moreButton;
        private AppCompatImageView videoIcon;
        private AppCompatTextView ageText;
        private AppCompatTextView priceText;
        private CardView cardRoot;

        private CountryView countryView;

        private AppCompatImageView superIcon;
        private AppCompatImageView freeIcon;

        public HotViewHolder(View itemView) {
            super(itemView);

            coverImage = getView(R.id.iv_cover);
            nameLayout = getView(R.id.ll_name);
            moreButton = getView(R.id.iv_more);
            ageText = getView(R.id.tv_age);
            videoIcon = getView(R.id.iv_video);
            priceText = getView(R.id.tv_price_bom);
            nameText = getView(R.id.tv_name);
            cardRoot = getView(R.id.root_view);

            stateText = getView(R.id.tv_state);
            stateIcon = getView(R.id.iv_state);
            stateLayout = getView(R.id.ll_state);

            moreView = getView(R.id.ll_more_view);
            LinearLayout followLayout = getView(R.id.ll_follow);
            LinearLayout dislikeLayout = getView(R.id.ll_dislike);
            cancelLayout = getView(R.id.ll_cancel);
            followText = getView(R.id.tv_follow);

            topMask = getView(R.id.top_mask);
            bottomMask = getView(R.id.bom_mask);

            countryView = getView(R.id.country_view);
            superIcon = getView(R.id.iv_super);

            freeIcon = getView(R.id.iv_free);
        }

        /**
         * Opens this row's menu and closes the previously open one, clearing both its model flag
         * and, if the row is on screen, its ll_more_view. Example: with row 2 open, tapping more
         * on row 5 sets item 2's showMore to false and hides the view at adapter position
         * headers+2. It then sets expandedPosition to 5 and item 5's showMore to true.
         */
        private void onMoreClick(int position, AnchorList anchorList, View view) {
            moreView.setVisibility(View.VISIBLE);
            if (expandedPosition > -1 && expandedPosition < getData().size()) {
                getData().get(expandedPosition).setShowMore(false);
                View v = HotAdapter.this
                        .getViewByPosition(HotAdapter.this.getHeaderLayoutCount() + expandedPosition, R.id.ll_more_view);
                if (v != null) v.setVisibility(View.GONE);
            }
            expandedPosition = position;
            anchorList.setShowMore(true);
        }

        /**
         * Tapping the open menu itself dismisses it; like onCancelClick, it clears
         * expandedPosition without checking that this row was the open one.
         */
        private void onMoreViewClick(AnchorList anchorList, View view) {
            moreView.setVisibility(View.GONE);
            expandedPosition = -1;
            anchorList.setShowMore(false);
        }

        private void onCancelClick(AnchorList anchorList, View view) {
            moreView.setVisibility(View.GONE);
            expandedPosition = -1;
            anchorList.setShowMore(false);

        }

        /**
         * Fills a person card: the cover and price come from the item's FansFollow call, and the
         * name, age and country from its UserBase. Holders are recycled, so every item-dependent
         * view is set on each path. This includes hiding the free icon and the country view when
         * they do not apply.
         */
        private void bindCall(AnchorList anchorList) {
            FansFollow fansFollow = anchorList.getCall();

            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.
                    ImageLoaderBuilder(HotAdapter.this.mContext);
            builder.withCenterCrop(true);
            builder.withPlaceholderRes(R.mipmap.image_home_loading);
            builder.withErrorRes(R.mipmap.image_error);

            builder.build().loadUrl(fansFollow.getCoverUrl(), coverImage);
            UserBase userBase = anchorList.getUser();
            nameText.setText(userBase.getName());
            ageText.setText(userBase.getAge() + "");
            priceText.setText(fansFollow.getPrice() + "/min");
            videoIcon.setImageDrawable(HotAdapter.this.mContext.getResources().getDrawable(R.mipmap.home_video));

            // Looks up localized text for the call's content key. A non-empty result is stored on
            // the FansFollow as its tag name; an empty result leaves the existing tag untouched.
            String tag = I18nRepo.getInstance()
                    .getResource(fansFollow.getContenti18n());

            if (!TextUtils.isEmpty(tag)) {
                fansFollow.setTagName(tag);
            }

            // Reset first so a recycled holder that last showed a LIVE row does not keep the icon;
            // only the LIVE branch can turn it back on.
            freeIcon.setVisibility(View.GONE);
            // Maps the action string to a status icon and label; any action not listed, including
            // null, falls to the final branch and shows as active. The LIVE background is animated
            // and is started only if it inflates to an AnimationDrawable.
            if ("LIVE".equals(anchorList.getAction())) {
                stateIcon.setBackground(HotAdapter.this.mContext.getResources().getDrawable(R.drawable.guest_live_anim));
                Drawable drawable = stateIcon.getBackground();
                if (drawable instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                    animationDrawable.start();
                }
                stateText.setText(HotAdapter.this.mContext.getResources().getString(R.string.live));
                freeIcon.setVisibility(showFree ? View.VISIBLE : View.GONE);
            } else if ("WAITING".equals(anchorList.getAction())) {
                stateIcon.setBackground(HotAdapter.this.mContext.getResources().getDrawable(R.mipmap.guest_list_waiting));
                stateText.setText(HotAdapter.this.mContext.getResources().getString(R.string.waiting));
            } else if ("OFF_LINE".equals(anchorList.getAction())) {
                stateIcon.setBackground(HotAdapter.this.mContext.getResources().getDrawable(R.mipmap.guest_list_offline));
                stateText.setText(HotAdapter.this.mContext.getResources().getString(R.string.offline));
            } else if ("BUSY".equals(anchorList.getAction())) {
                stateIcon.setBackground(HotAdapter.this.mContext.getResources().getDrawable(R.mipmap.guest_list_buys));
                stateText.setText(HotAdapter.this.mContext.getResources().getString(R.string.busy));
            } else if ("RECECNTLY_ACTIVE".equals(anchorList.getAction())) {
                stateIcon.setBackground(HotAdapter.this.mContext.getResources().getDrawable(R.mipmap.guest_list_off));
                stateText.setText(HotAdapter.this.mContext.getResources().getString(R.string.recently_active));
            } else {
                stateIcon.setBackground(HotAdapter.this.mContext.getResources().getDrawable(R.mipmap.guest_list_active));
                stateText.setText(HotAdapter.this.mContext.getResources().getString(R.string.active));
            }

            // Gray means already followed and black means not, the same colours updateFollow
            // applies.
            followText.setTextColor(anchorList.getRelation().follow() ? HotAdapter.this.mContext.getResources().getColor(R.color.gary)
                    : HotAdapter.this.mContext.getResources().getColor(R.color.fontBlack));
            // Restores the menu state from the model, so a recycled holder shows the menu only for
            // the item marked as expanded.
            moreView.setVisibility(anchorList.isShowMore() ? View.VISIBLE : View.GONE);

            // These run after bind has made the same two views visible for non-banner rows, so
            // showActions has the final say on them.
            videoIcon.setVisibility(showActions ? View.VISIBLE : View.INVISIBLE);
            priceText.setVisibility(showActions ? View.VISIBLE : View.INVISIBLE);

            superIcon.setVisibility(fansFollow.isFine() ? View.VISIBLE : View.GONE);
            // Loaded on every non-banner row, even when the icon is hidden, using the adapter-wide
            // avatarUrl.
            new ImageLoader.ImageLoaderBuilder(HotAdapter.this.mContext).build().loadUrl(avatarUrl, superIcon);

            String countryName = userBase.getCountry();
            // When the lookup gives null, the chip is hidden rather than left showing a previous
            // row's country.
            Country country = countryHelper.getCountry(countryName);
            if (country != null) {
                countryView.setFlag(country.getFlag());
                countryView.setCountry(country.getShortName());
                countryView.setVisibility(View.VISIBLE);
                countryView.setBackground(HotAdapter.this.mContext.getResources().getDrawable(R.drawable.c75858_radius16_bg));
            } else {
                countryView.setVisibility(View.GONE);
            }
        }

        /**
         * Sets what both kinds of card share, then branches: banner rows hide the overlay views
         * and load only the banner image, and other rows go through bindCall.
         */
        public void bind(AnchorList anchorList) {
            moreView.setVisibility(anchorList.isShowMore() ? View.VISIBLE : View.GONE);

            // The position comes from the data list at bind time and is captured by the
            // more-button listener. indexOf uses equals and returns the first match. The listeners
            // are set again on every bind, so each one captures the item the holder currently
            // shows.
            final int position = getData().indexOf(anchorList);

            moreButton.setOnClickListener((v) -> onMoreClick(position, anchorList, v));
            moreView.setOnClickListener((v) -> onMoreViewClick(anchorList, v));
            cancelLayout.setOnClickListener((v) -> onCancelClick(anchorList, v));

            // These clicks are not handled here; the base adapter forwards them to its item-child
            // click listener together with the position.
            addOnClickListener(R.id.iv_video, R.id.ll_follow, R.id.ll_dislike);
            priceText.setTypeface(HookApplication.gilroyTypeface);

            // square cover: height follows the card width
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
            ViewGroup.LayoutParams clp = cardRoot.getLayoutParams();
            // The cast requires the card's parent to be a FrameLayout. The cover takes the card's
            // declared layout width, not its measured width.
            lp.height = ((FrameLayout.LayoutParams) clp).width;

            // Banners hide every overlay view, and non-banner rows show them here. For non-banner
            // rows, bindCall may then hide the video icon and price again through showActions.
            videoIcon.setVisibility(anchorList.isBanner() ? View.GONE : View.VISIBLE);
            priceText.setVisibility(anchorList.isBanner() ? View.GONE : View.VISIBLE);
            nameLayout.setVisibility(anchorList.isBanner() ? View.GONE : View.VISIBLE);
            stateLayout.setVisibility(anchorList.isBanner() ? View.GONE : View.VISIBLE);

            topMask.setVisibility(anchorList.isBanner() ? View.GONE : View.VISIBLE);
            bottomMask.setVisibility(anchorList.isBanner() ? View.GONE : View.VISIBLE);
            moreButton.setVisibility(anchorList.isBanner() ? View.GONE : View.VISIBLE);

            // Banners are loaded as a bitmap with only a loading placeholder, without the crop or
            // error image that person covers use.
            if (anchorList.isBanner()) {
                ImageLoader.ImageLoaderBuilder builder = new ImageLoader.
                        ImageLoaderBuilder(HotAdapter.this.mContext);
                builder.withPlaceholderRes(R.mipmap.image_home_loading);
                builder.asBitmap();

                builder.build().loadUrl(anchorList.getBanner().getImgUrl(), coverImage);
            } else {
                bindCall(anchorList);
            }
        }
    }
}
