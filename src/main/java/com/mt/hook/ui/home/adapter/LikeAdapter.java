/*
 * Binds rows of a people list: a rounded avatar, name, status badge, and a flow of label chips for
 * country, age and selected profile tags. convert looks up the row's views into adapter fields and
 * fills them, then calls addLabels. addLabels rebuilds the chips through addCountryLabel,
 * addAgeLabel and its own tag loop. These helpers read labelLayout from the fields, so they only
 * work during the convert call that set it. Taps on the video and chat icons are forwarded to the
 * base adapter's child click listener.
 */
package com.mt.hook.ui.home.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.network.response.CountryRepo;
import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.Country;
import com.mt.hook.data.model.FansFollow;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.WorkbenchLabel;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.widget.FlowLayout;
import com.mt.hookh.R;

import java.util.List;

public class LikeAdapter extends BaseQuickAdapter<AnchorList, BaseViewHolder> {

    /**
     * Views of the row currently being converted, overwritten on every convert; after that call
     * returns they belong to no particular row.
     */
    private FlowLayout labelLayout;
    private AppCompatImageView avatarImage;
    private AppCompatTextView nameText;
    private AppCompatImageView stateIcon;
    private AppCompatTextView stateText;

    public LikeAdapter() {
        super(R.layout.home_like_item_layout);
    }

    /**
     * Appends a chip showing the age as plain digits, for example age 24 shows 24, on a red
     * background with the age icon.
     */
    private void addAgeLabel(int age) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.list_label_item_layout, labelLayout, false);
        LinearLayout container = view.findViewById(R.id.container);
        AppCompatImageView iv = view.findViewById(R.id.iv);
        TextView tv = view.findViewById(R.id.tv);

        container.setBackgroundResource(R.drawable.red_radius_16_bg);
        iv.setImageResource(R.mipmap.home_age);
        tv.setText(age + "");

        labelLayout.addView(view);
    }

    /**
     * Appends at most one chip. It scans the country list for the first entry whose short name
     * equals nation and shows that country's flag, cropped to a circle, with its full name. With
     * no match, nothing is added. A new CountryRepo is created on each call.
     */
    private void addCountryLabel(String nation) {
        CountryRepo countryRepo = new CountryRepo();
        List<Country> countries = countryRepo.getCountries();

        for (Country c : countries) {
            if (!c.getShortName().equals(nation)) continue;

            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.list_label_item_layout, labelLayout, false);
            LinearLayout container = view.findViewById(R.id.container);
            AppCompatImageView iv = view.findViewById(R.id.iv);
            TextView tv = view.findViewById(R.id.tv);

            container.setBackgroundResource(R.drawable.c75858_radius16_bg);
            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.
                    ImageLoaderBuilder(mContext);
            builder.withCircleCrop(true);
            builder.build().loadResource(c.getFlag(), iv);
            tv.setText(c.getFullName());

            labelLayout.addView(view);
            break;
        }
    }

    /**
     * Clears the chips left from the previous row, since the holder is recycled, then adds them in
     * a fixed order: country, age, then tags. With no user there are no chips at all; with no call
     * or no tag list, only country and age appear.
     */
    private void addLabels(AnchorList data) {
        labelLayout.removeAllViews();
        UserBase user = data.getUser();
        if (user == null) return;

        addCountryLabel(user.getCountry());
        addAgeLabel(user.getAge());

        FansFollow call = data.getCall();
        if (call == null) return;

        List<WorkbenchLabel> labelList = call.getUserHeads();
        if (labelList == null) return;

        // Only MARRIAGE and DATING tags produce chips; for any other type the inflated view is
        // dropped without being added. The text is the resource string, then a colon, then the
        // value, so a value of 2 appears as the label text followed by :2.
        for (WorkbenchLabel label : labelList) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.list_label_item_layout, labelLayout, false);
            LinearLayout container = view.findViewById(R.id.container);
            AppCompatImageView iv = view.findViewById(R.id.iv);
            TextView tv = view.findViewById(R.id.tv);

            switch (label.getType()) {
                case "MARRIAGE":
                    container.setBackgroundResource(R.drawable.orange_radius16_bg);
                    iv.setImageResource(R.mipmap.list_marital_status_icon);
                    tv.setText(String.format(mContext.getResources().getString(R.string.marital_status) + ":%s", label.getValue()));
                    labelLayout.addView(view);
                    break;
                case "DATING":
                    container.setBackgroundResource(R.drawable.green_radius_20_bg);
                    iv.setImageResource(R.mipmap.list_engagement_icon);
                    tv.setText(String.format(mContext.getResources().getString(R.string.engagement) + ":%s", label.getValue()));
                    labelLayout.addView(view);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnchorList item) {
        // Each lookup points the adapter fields at this row's views before any helper uses them.
        avatarImage = helper.getView(R.id.iv);
        nameText = helper.getView(R.id.tv_name);
        labelLayout = helper.getView(R.id.fl_label);
        stateIcon = helper.getView(R.id.iv_state);
        stateText = helper.getView(R.id.tv_state);
        LinearLayout stateLayout = helper.getView(R.id.ll_state);
        AppCompatImageView videoIcon = helper.getView(R.id.iv_video);
        AppCompatImageView chatIcon = helper.getView(R.id.iv_chat);

        helper.addOnClickListener(R.id.iv_video, R.id.iv_chat);
        UserBase user = item.getUser();

        // The avatar is center-cropped with corner radius 16, shows a loading placeholder while
        // loading, and shows an error image on failure.
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.
                ImageLoaderBuilder(mContext);
        builder.withPlaceholderRes(R.mipmap.image_home_loading);
        builder.withErrorRes(R.mipmap.image_error);
        builder.withCornerRadius(16);
        builder.withCenterCrop(true);

        builder.build().loadUrl(user.getAvatar(), avatarImage);
        nameText.setText(user.getName());

        // Only LIVE, ACTIVE, BUSY and RECECNTLY_ACTIVE get their own badges here. Any other
        // action, including WAITING, OFF_LINE or null, shows as offline, whereas HotAdapter's
        // fallback is active.
        if ("LIVE".equals(item.getAction())) {
            stateIcon.setBackground(mContext.getResources().getDrawable(R.drawable.guest_live_anim));
            Drawable drawable = stateIcon.getBackground();
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                animationDrawable.start();
            }
            stateText.setText(mContext.getResources().getString(R.string.live));
        } else if ("ACTIVE".equals(item.getAction())) {
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_active));
            stateText.setText(mContext.getResources().getString(R.string.active));
        } else if ("BUSY".equals(item.getAction())) {
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_buys));
            stateText.setText(mContext.getResources().getString(R.string.busy));
        } else if ("RECECNTLY_ACTIVE".equals(item.getAction())) {
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_off));
            stateText.setText(mContext.getResources().getString(R.string.recently_active));
        } else {
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_offline));
            stateText.setText(mContext.getResources().getString(R.string.offline));
        }

        // Runs last, so labelLayout already points at this row's flow layout.
        addLabels(item);
    }
}
