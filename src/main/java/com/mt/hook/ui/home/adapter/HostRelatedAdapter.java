/*
 * Binds AnchorList entries to host cards that show an avatar, name, VIP badge, level icon, online
 * state and country flag. convert stores the current cell's child views in adapter fields and then
 * fills them in. updateState writes through those same fields, so it relies on convert having just
 * set them for the same cell. Country details come from CountryManager using the user's country
 * code, and the country row is hidden when nothing matches.
 */
package com.mt.hook.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.Country;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.CountryManager;
import com.mt.hookh.R;

public class HostRelatedAdapter extends BaseQuickAdapter<AnchorList, BaseViewHolder> {

    /**
     * These fields are overwritten at the start of each convert call, so they only ever point at
     * the cell bound most recently.
     */
    private AppCompatImageView avatarImage;
    private AppCompatTextView nameText;
    private AppCompatImageView vipImage;
    private AppCompatImageView flagImage;
    private AppCompatTextView countryText;
    private AppCompatTextView onlineText;
    private AppCompatImageView levelImage;
    private View countryView;

    /**
     * A single lookup instance is shared by every bind.
     */
    private final CountryManager countryLookup = new CountryManager();

    public HostRelatedAdapter() {
        super(R.layout.host_home_item_layout);
    }

    /**
     * Maps the call state to the online label: "IDLE" is enabled and selected, "BUSY" is enabled
     * but not selected, and "OFF" is neither. An empty or unknown state leaves the label exactly
     * as the recycled cell last showed it.
     */
    private void updateState(String state) {
        if (TextUtils.isEmpty(state)) {
            return;
        }
        switch (state) {
            case "IDLE":
                onlineText.setText(mContext.getResources().getString(R.string.online));
                onlineText.setSelected(true);
                onlineText.setEnabled(true);
                break;
            case "BUSY":
                onlineText.setText(mContext.getResources().getString(R.string.busy));
                onlineText.setSelected(false);
                onlineText.setEnabled(true);
                break;
            case "OFF":
                onlineText.setText(mContext.getResources().getString(R.string.off_line));
                onlineText.setSelected(false);
                onlineText.setEnabled(false);
                break;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnchorList item) {
        avatarImage = helper.getView(R.id.iv);
        nameText = helper.getView(R.id.tv_name);
        levelImage = helper.getView(R.id.iv_level);
        vipImage = helper.getView(R.id.iv_vip);
        onlineText = helper.getView(R.id.tv_online);
        flagImage = helper.getView(R.id.iv_flag);
        countryText = helper.getView(R.id.tv_country);
        countryView = helper.getView(R.id.country_view);
        UserBase user = item.getUser();
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.image_host_home_loading);
        // The avatar is loaded by calling Glide directly, with center crop and a placeholder,
        // whereas the level and flag images go through ImageLoader.
        Glide.with(mContext).load(user.getAvatar()).apply(options).into(avatarImage);
        // Of this cell's views, only the video icon reports child clicks to the adapter's
        // listener.
        helper.addOnClickListener(R.id.iv_video);
        vipImage.setVisibility(user.isVip() ? View.VISIBLE : View.GONE);
        nameText.setText(item.getUser().getName());
        ImageLoader loader = new ImageLoader.ImageLoaderBuilder(mContext).build();
        loader.loadUrl(user.getLevelIcon(), levelImage);
        updateState(item.getCall().getState());
        String countryCode = user.getCountry();
        // A code with no matching country returns null here, which hides the whole country row.
        Country country = countryLookup.getCountry(countryCode);
        if (country != null) {
            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
            builder.withCircleCrop(true);
            // The flag comes from Country as a resource rather than a URL, which is why it uses
            // loadResource, with a circular crop.
            builder.build().loadResource(country.getFlag(), flagImage);
            countryText.setText(country.getShortName());
            countryView.setVisibility(View.VISIBLE);
        } else {
            countryView.setVisibility(View.GONE);
        }
    }
}
