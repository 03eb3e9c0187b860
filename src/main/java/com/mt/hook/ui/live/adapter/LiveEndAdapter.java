/*
 * Binds each AnchorList to a cell of a three-across list that shows the avatar cover, a status
 * badge, the name and a country chip. convert stores the row's views in fields, sizes the row and
 * loads the avatar. It then calls updateStatus, which relies on stateIcon and stateText already
 * pointing at the current row's views.
 */
package com.mt.hook.ui.live.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.Country;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.widget.CountryView;
import com.mt.hook.utils.CountryManager;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

public class LiveEndAdapter extends BaseQuickAdapter<AnchorList, BaseViewHolder> {

    /**
     * These hold the views of the row bound last; every convert call overwrites them.
     */
    private AppCompatImageView coverImage, stateIcon;
    private AppCompatTextView stateText, nameText;
    private CountryView countryView;
    private final CountryManager countryResolver = new CountryManager();

    public LiveEndAdapter() {
        super(R.layout.live_end_item_layout);
    }

    /**
     * Uses the same action-to-badge mapping as the card list but has no video container. Matches
     * are exact and case-sensitive, and null or unknown values show as offline.
     */
    private void updateStatus(String status) {
        if ("LIVE".equals(status)) {
            stateIcon.setBackground(mContext.getResources().getDrawable(R.drawable.guest_live_anim));
            Drawable d = stateIcon.getBackground();
            // The animation starts only when the inflated background really is an
            // AnimationDrawable.
            if (d instanceof AnimationDrawable) {
                AnimationDrawable frameAnimation = (AnimationDrawable) d;
                frameAnimation.start();
            }
            stateText.setText(mContext.getResources().getString(R.string.live));
        } else if ("ACTIVE".equals(status)) {
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_active));
            stateText.setText(mContext.getResources().getString(R.string.active));
        } else if ("BUSY".equals(status)) {
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_buys));
            stateText.setText(mContext.getResources().getString(R.string.busy));
        } else if ("RECECNTLY_ACTIVE".equals(status)) {
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_off));
            stateText.setText(mContext.getResources().getString(R.string.recently_active));
        } else {
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_offline));
            stateText.setText(mContext.getResources().getString(R.string.offline));
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnchorList item) {
        View root = helper.getView(R.id.root_view);
        coverImage = helper.getView(R.id.iv_cover);
        stateIcon = helper.getView(R.id.iv_state);
        stateText = helper.getView(R.id.tv_state);
        nameText = helper.getView(R.id.tv_name);
        countryView = helper.getView(R.id.country_view);
        // The row height is a third of the screen width after 52 dp are taken off, truncated by
        // integer division. For example, a 1080 px screen where dpToPx(52) gives 156 yields (1080
        // − 156) / 3 = 308 px. The height is written into the root's existing LayoutParams.
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        root.getLayoutParams().height = (screenWidth - DensityUtils.dpToPx(52)) / 3;
        final UserBase userBase = item.getUser();
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
        // This loader applies no blur or crop and shows only a loading placeholder until the
        // avatar arrives.
        ImageLoader imageLoader = builder
                .withPlaceholderRes(R.mipmap.image_loading)
                .build();
        imageLoader.loadUrl(userBase.getAvatar(), coverImage);

        //status
        updateStatus(item.getAction());

        //basicInfo
        nameText.setText(userBase.getName());
        Country country = countryResolver.getCountry(userBase.getCountry());
        // Visibility is set in both branches so that a recycled row without a country hides the
        // chip left by an earlier binding.
        if (country != null) {
            countryView.setFlag(country.getFlag());
            countryView.setCountry(country.getShortName());
            countryView.setVisibility(View.VISIBLE);
            countryView.setBackground(mContext.getResources().getDrawable(R.drawable.c75858_radius16_bg));
        } else {
            countryView.setVisibility(View.GONE);
        }
    }
}
