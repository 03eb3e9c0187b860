/*
 * Binds rows of a nearby list: a circular avatar, name, status badge, country flag and name, age,
 * distance in km, and a flow of profile tag chips. convert stores the row's views in adapter
 * fields and fills them in order, calling showCountryFlag and addLabels. Those helpers read the
 * fields, so they only work within that convert call. Unlike LikeAdapter, country and age go into
 * their own views rather than chips, and the tag chips are drawn smaller.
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
import com.mt.hook.HookApplication;
import com.mt.hook.network.response.CountryRepo;
import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.Country;
import com.mt.hook.data.model.FansFollow;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.WorkbenchLabel;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.widget.FlowLayout;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

import java.util.List;

public class NearbyAdapter extends BaseQuickAdapter<AnchorList, BaseViewHolder> {

    /**
     * Views of the row being converted, overwritten on every convert call; helpers read them only
     * during that call.
     */
    private AppCompatImageView avatarImage;
    private AppCompatTextView nameText;
    private FlowLayout labelLayout;
    private AppCompatImageView stateIcon;
    private AppCompatTextView stateText;
    private AppCompatTextView locationText;
    private AppCompatTextView ageText;
    private AppCompatTextView countryText;
    private AppCompatImageView flagImage;

    public NearbyAdapter() {
        super(R.layout.home_list_nearby_layout);
    }

    /*
     * show country and nation flag
     */
    private void showCountryFlag(String country) {
        CountryRepo countryRepo = new CountryRepo();
        List<Country> countries = countryRepo.getCountries();
        // Cleared first so that, when no country matches, a recycled row keeps no flag or name
        // from its previous item.
        flagImage.setImageDrawable(null);
        countryText.setText("");

        // Only the first entry whose short name equals the given one is shown, with its flag
        // cropped to a circle and its full name as text.
        for (Country c : countries) {
            if (!c.getShortName().equals(country)) continue;

            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.
                    ImageLoaderBuilder(mContext);
            builder.withCircleCrop(true);

            builder.build().loadResource(c.getFlag(), flagImage);
            countryText.setText(c.getFullName());
            break;
        }
    }

    /**
     * Rebuilds the tag chips from the call's user heads after clearing the old ones; with no call
     * or no list, the area stays empty.
     */
    private void addLabels(AnchorList data) {
        labelLayout.removeAllViews();
        FansFollow call = data.getCall();
        if (call == null) return;

        List<WorkbenchLabel> labelList = call.getUserHeads();
        if (labelList == null) return;

        for (WorkbenchLabel label : labelList) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.list_label_item_layout, labelLayout, false);
            LinearLayout container = view.findViewById(R.id.container);
            AppCompatImageView iv = view.findViewById(R.id.iv);
            // Each chip is shrunk for this list: the icon becomes 10 dp square through
            // DensityUtils, and the text becomes size 10, which TextView reads as sp. This changes
            // only the newly inflated view, not the shared layout resource.
            iv.getLayoutParams().width = DensityUtils.dpToPx(10);
            iv.getLayoutParams().height = DensityUtils.dpToPx(10);
            TextView tv = view.findViewById(R.id.tv);
            tv.setTextSize(10);

            // Only MARRIAGE and DATING become chips, shown as the resource string, a colon and the
            // value; chips of other types are inflated but never added.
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
        avatarImage = helper.getView(R.id.iv_avatar);
        nameText = helper.getView(R.id.tv_name);
        LinearLayout stateLayout = helper.getView(R.id.ll_state);
        stateIcon = helper.getView(R.id.iv_state);
        stateText = helper.getView(R.id.tv_state);
        flagImage = helper.getView(R.id.iv_flag);
        countryText = helper.getView(R.id.tv_country);
        ageText = helper.getView(R.id.tv_age);
        locationText = helper.getView(R.id.tv_location);
        labelLayout = helper.getView(R.id.fl_label);

        // The distance text uses the app-wide Gilroy typeface held by HookApplication.
        locationText.setTypeface(HookApplication.gilroyTypeface);
        UserBase user = item.getUser();

        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.
                ImageLoaderBuilder(mContext);
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder.withCircleCrop(true);

        builder.build().loadUrl(user.getAvatar(), avatarImage);
        nameText.setText(user.getName());

        // Same mapping as HotAdapter: any action not listed, including null, falls to the last
        // branch and shows as active.
        if ("LIVE".equals(item.getAction())) {
            stateIcon.setBackground(mContext.getResources().getDrawable(R.drawable.guest_live_anim));
            Drawable drawable = stateIcon.getBackground();
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                animationDrawable.start();
            }
            stateText.setText(mContext.getResources().getString(R.string.live));
        } else if ("WAITING".equals(item.getAction())) {
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_waiting));
            stateText.setText(mContext.getResources().getString(R.string.waiting));
        } else if ("OFF_LINE".equals(item.getAction())) {
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_offline));
            stateText.setText(mContext.getResources().getString(R.string.offline));
        } else if ("BUSY".equals(item.getAction())) {
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_buys));
            stateText.setText(mContext.getResources().getString(R.string.busy));
        } else if ("RECECNTLY_ACTIVE".equals(item.getAction())) {
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_off));
            stateText.setText(mContext.getResources().getString(R.string.recently_active));
        } else {
            stateIcon.setBackground(mContext.getResources().getDrawable(R.mipmap.guest_list_active));
            stateText.setText(mContext.getResources().getString(R.string.active));
        }
        // Must run after the field assignments above, since it writes to flagImage and
        // countryText.
        showCountryFlag(user.getCountry());

        ageText.setText(user.getAge() + "");

        // The distance is printed as given with km appended, so 12 shows as 12km; no rounding or
        // unit conversion is done.
        locationText.setText(item.getDistance() + "km");

        addLabels(item);
    }
}
