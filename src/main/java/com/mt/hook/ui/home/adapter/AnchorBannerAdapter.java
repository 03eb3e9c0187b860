/*
 * Feeds a banner with an anchor's PrivatePhotos items, inflating one poster layout per page and
 * loading a picture into it. Private items show a lock icon and load their processed URL, and
 * public ones hide the lock and load the plain URL. The stored Context is used for both inflation
 * and image loading.
 */
package com.mt.hook.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.loader.ImageLoader;
import com.mt.hookh.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AnchorBannerAdapter extends BannerAdapter<PrivatePhotos, AnchorBannerAdapter.BannerViewHolder> {

    public AnchorBannerAdapter(Context context, List<PrivatePhotos> data) {
        super(data);
        this.context = context;
    }

    private Context context;


    @Override
    public void onBindView(BannerViewHolder holder, PrivatePhotos data, int position, int size) {
        holder.bind(data);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        View anchorView = LayoutInflater.from(context).inflate(R.layout.anchor_detail_banner_item_layout,
                parent, false);
        return new BannerViewHolder(anchorView);
    }

    /**
     * Looks up the poster and lock views once per inflated page.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView posterView;
        private AppCompatImageView lockView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            posterView = (AppCompatImageView) itemView.findViewById(R.id.iv);
            lockView = (AppCompatImageView) itemView.findViewById(R.id.iv_lock);
        }

        public void bind(PrivatePhotos photo) {
            String url;
            // Lock visibility is set on every bind because a page can be reused for an item of the
            // other kind.
            if (photo.isPrivate()) {
                lockView.setVisibility(View.VISIBLE);
                url = photo.getDisposeUrl();
            } else {
                lockView.setVisibility(View.GONE);
                url = photo.getUrl();
            }

            ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(context);
            builder.withCenterCrop(true);
            builder.build().loadUrl(url, posterView);
        }

    }
}
