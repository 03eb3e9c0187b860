/*
 * Feeds VipBanner items into the banner widget. onCreateHolder inflates one slide layout per
 * holder and ButterKnife binds its views. onBindView then hands the banner at the given position
 * to the holder, which loads the image and sets the title and the optional description. The
 * context passed in is kept for both the inflater and the image loader.
 */
package com.mt.hook.ui.vip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.HookApplication;
import com.mt.hook.loader.ImageLoader;
import com.mt.hookh.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class VipBannerAdapter extends BannerAdapter<VipBanner, VipBannerAdapter.VipBannerHolder> {

    private final LayoutInflater inflater;
    private Context context;

    public VipBannerAdapter(List<VipBanner> banners, Context context) {
        super(banners);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindView(VipBannerHolder vipBannerHolder, VipBanner vipBanner, int i, int i1) {
        // The item is read from mDatas by index i rather than taken from the vipBanner argument,
        // so i must be a valid position in that list.
        VipBanner banner = mDatas.get(i);
        vipBannerHolder.bind(banner);
    }

    @Override
    public VipBannerHolder onCreateHolder(ViewGroup viewGroup, int i) {
        // Passing false with the parent applies the parent's layout params without attaching the
        // view; the RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.vip_banner_item_layout, viewGroup, false);
        return new VipBannerHolder(view);
    }

    public class VipBannerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        AppCompatImageView iv;
        @BindView(R.id.tv_title)
        AppCompatTextView tvTitle;
        @BindView(R.id.tv_desc)
        AppCompatTextView tvDesc;

        public VipBannerHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            tvTitle.setTypeface(HookApplication.gilroyTypeface);
        }

        public void bind(VipBanner banner) {
            // A new ImageLoader is built on every bind, using the adapter's context.
            ImageLoader loader = new ImageLoader.ImageLoaderBuilder(context)
                    .build();

            loader.loadResource(banner.getBannerId(), iv);

            tvTitle.setText(banner.getTitle());

            // TextUtils.isEmpty treats null and an empty string alike, so both hide the view. The
            // view is shown again when a recycled holder gets a banner that has text.
            tvDesc.setVisibility(TextUtils.isEmpty(banner.getDesc()) ? View.GONE : View.VISIBLE);
            tvDesc.setText(banner.getDesc());
        }
    }
}
