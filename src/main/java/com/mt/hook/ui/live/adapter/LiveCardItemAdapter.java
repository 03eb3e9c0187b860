/*
 * Binds each AnchorList to a card showing the avatar cover, a blurred avatar preview behind a
 * spinning loading icon, a status badge, the name, the age and a country chip. convert looks up
 * the row's views and stores them in adapter fields, then calls updateStatus, which reads those
 * fields. updateStatus is therefore only correct after convert has set the fields for the current
 * row.
 */
package com.mt.hook.ui.live.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.Country;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.widget.CountryView;
import com.mt.hook.utils.CountryManager;
import com.mt.hookh.R;

public class LiveCardItemAdapter extends BaseQuickAdapter<AnchorList, BaseViewHolder> {

    /**
     * These hold the views of whichever row was bound most recently; every convert call reassigns
     * them.
     */
    private AppCompatImageView coverImage, stateIcon, videoPreview, loadingImage;
    private AppCompatTextView stateText, nameText, ageText;
    private CardView videoContainer;
    /**
     * This is loaded on the first bind and then shared by every row's loading image.
     */
    private Animation loadingAnimation;
    private CountryView countryView;
    /**
     * The code treats a null result from getCountry as meaning the user has no country to show.
     */
    private final CountryManager countryResolver = new CountryManager();

    public LiveCardItemAdapter() {
        super(R.layout.live_item_card_layout);
    }

    /**
     * Maps the action string to a badge icon and label. The video container is hidden first so
     * that a recycled row that was LIVE doesn't keep it visible, and only "LIVE" shows it again.
     * Matching is exact and case-sensitive, so null or any unmatched value falls through to the
     * offline badge.
     */
    private void updateStatus(String status){
        videoContainer.setVisibility(View.GONE);
        if ("LIVE".equals(status)){
            stateIcon.setBackground(mContext.getResources().getDrawable(R.drawable.guest_live_anim));
            Drawable d = stateIcon.getBackground();
            // The frame animation is started only if the background actually inflated as an
            // AnimationDrawable.
            if(d instanceof AnimationDrawable) {
                AnimationDrawable frameAnimation = (AnimationDrawable) d;
                frameAnimation.start();
            }
            stateText.setText(mContext.getResources().getString(R.string.live));
            videoContainer.setVisibility(View.VISIBLE);
        }else if ("ACTIVE".equals(status)){
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_active));
            stateText.setText(mContext.getResources().getString(R.string.active));
        }else if ("BUSY".equals(status)){
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_buys));
            stateText.setText(mContext.getResources().getString(R.string.busy));
        }else if ("RECECNTLY_ACTIVE".equals(status)){
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_off));
            stateText.setText(mContext.getResources().getString(R.string.recently_active));
        }else{
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_offline));
            stateText.setText(mContext.getResources().getString(R.string.offline));
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnchorList item) {
        // Tagging the row view with its item lets code that holds only the view get the AnchorList
        // back.
        helper.itemView.setTag(item);
        coverImage = helper.getView(R.id.iv_cover);
        LinearLayout llState = helper.getView(R.id.ll_state);
        stateIcon = helper.getView(R.id.iv_state);
        stateText = helper.getView(R.id.tv_state);
        videoContainer = helper.getView(R.id.video_container);
        nameText = helper.getView(R.id.tv_name);
        ageText = helper.getView(R.id.tv_age);
        countryView = helper.getView(R.id.country_view);
        videoPreview = helper.getView(R.id.iv_video_preview);
        loadingImage = helper.getView(R.id.iv_loading);
        // Taps on the cover go to the adapter's child-click listener rather than its item-click
        // listener.
        helper.addOnClickListener(R.id.iv_cover);
        if (loadingAnimation == null){
            loadingAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotation_center);
        }
        loadingImage.startAnimation(loadingAnimation);
        final UserBase userBase = item.getUser();
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
        ImageLoader imageLoader = builder.asDrawable()
                .withPlaceholderRes(R.mipmap.image_loading)
                .build();
        imageLoader.loadUrl(userBase.getAvatar(),coverImage);

        ImageLoader.ImageLoaderBuilder builder1 = new ImageLoader.ImageLoaderBuilder(mContext);
        // A second loader blurs the same avatar for the preview that sits behind the loading
        // spinner.
        ImageLoader imageLoader1 = builder1.withBlur(16,5)
                .withPlaceholderRes(R.mipmap.image_loading)
                .build();
        imageLoader1.loadUrl(userBase.getAvatar(),videoPreview);

        //status
        updateStatus(item.getAction());

        //basicInfo
        nameText.setText(userBase.getName());
        // Appending an empty string turns the age into a String, so the CharSequence overload of
        // setText is used.
        ageText.setText((userBase.getAge()) + "");
        Country country = countryResolver.getCountry(userBase.getCountry());
        // Both branches set visibility because holders are recycled, so a row with no country must
        // hide a chip that an earlier binding left visible.
        if (country != null){
            countryView.setFlag(country.getFlag());
            countryView.setCountry(country.getShortName());
            countryView.setVisibility(View.VISIBLE);
            countryView.setBackground(mContext.getResources().getDrawable(R.drawable.c75858_radius16_bg));
        }else {
            countryView.setVisibility(View.GONE);
        }
    }
}
