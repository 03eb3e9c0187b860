/*
 * Feeds a RecyclerView grid of four upload slots: slot 0 is always the add tile, and later slots
 * show either a placeholder or a loaded photo with a delete icon. The backing list starts with a
 * null entry, so list indices match adapter positions and added photos fill positions 1 onward.
 * Taps on a tile and taps on its delete icon both reach the single OnItemClickListener with the
 * adapter position, and the caller tells them apart by the view passed in.
 */
package com.mt.hook.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UploadPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static int TYPE_ALBUM = 1;
    public static int TYPE_PHOTO = 2;
    public static int TYPE_VIDEO = 3;

    private Context context;
    private LayoutInflater inflater;
    private List<PrivatePhotos> photos;
    private final int screenWidth;
    private int placeholderRes;
    private final int mode;
    /**
     * View-type codes used by getItemViewType: position 0 gets addViewType and every other
     * position gets photoViewType.
     */
    private int addViewType = 1;
    private int photoViewType = 2;
    private OnItemClickListener itemClickListener;

    public UploadPhotoAdapter(Context context, int mode) {
        this.mode = mode;
        this.context = context;
        inflater = LayoutInflater.from(context);
        photos = new ArrayList<>();
        // Null sentinel for the add slot at position 0, so photos.get(position) lines up with
        // adapter positions and getPhotos can drop it by filtering nulls.
        photos.add(null);
        screenWidth = ScreenUtils.getScreenWidth(context);
        if (mode == TYPE_ALBUM) {
            placeholderRes = R.mipmap.album;
        } else if (mode == TYPE_PHOTO) {
            placeholderRes = R.mipmap.upload_photo_placeholder;
        } else {
            placeholderRes = R.mipmap.upload_video_placeholder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return addViewType;
        return photoViewType;
    }

    public void addPhoto(PrivatePhotos photo) {
        addPhotos(Arrays.asList(photo));
    }

    public void addPhotos(List<PrivatePhotos> list) {
        // Null or empty input returns without a refresh. There is no cap, so entries past index 3
        // stay in the list but are never bound, because getItemCount is fixed.
        if (list == null || list.size() == 0) return;
        photos.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Builds a new list without the null sentinel, so the caller gets only the real photos in
     * order.
     */
    public List<PrivatePhotos> getPhotos() {
        List<PrivatePhotos> list = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            PrivatePhotos photo = photos.get(i);
            if (photo != null) list.add(photo);
        }
        return list;
    }

    public PrivatePhotos getPhoto(int position) {
        // Empty slots beyond the list, such as positions 1 to 3 before any photo is added, return
        // null instead of throwing.
        if (photos.size() > position) {
            return photos.get(position);
        }
        return null;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((UploadPhotoHolder) viewHolder).bind(i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.upload_photo_item_layout, viewGroup, false);
        return new UploadPhotoHolder(view);
    }

    public void remove(int position) {
        // Out-of-range positions are ignored; a removal shifts later photos down one slot, and
        // notifyDataSetChanged rebinds every tile.
        if (position < 0 || position > photos.size() - 1) return;
        photos.remove(position);
        notifyDataSetChanged();
    }

    // Always shows a fixed number of upload slots
    @Override
    public int getItemCount() {
        // One of these slots is the add tile, so at most three photos are visible.
        return 4;
    }

    public class UploadPhotoHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivPhoto;
        private AppCompatImageView ivDelete;

        public UploadPhotoHolder(@NonNull View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv);
            ivDelete = itemView.findViewById(R.id.iv_del);

            itemView.setOnClickListener(v -> dispatchClick(v));
            ivDelete.setOnClickListener(v -> dispatchClick(v));
        }

        private void dispatchClick(View v) {
            if (itemClickListener != null)
                itemClickListener.onItemClick(v, getAdapterPosition());
        }

        public void bind(int position) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPhoto.getLayoutParams();
            if (mode == TYPE_ALBUM) {
                // Tile height is a quarter of the width left after two side margins and three 8dp
                // gaps. At 1080px width and 3x density, album mode gives (1080 - (96*2 + 24*3)) /
                // 4 = 204px, and other modes give (1080 - (48*2 + 24*3)) / 4 = 228px.
                params.height = (screenWidth - (DensityUtils.dpToPx(32) * 2 + DensityUtils.dpToPx(8) * 3)) / 4;
            } else {
                params.height = (screenWidth - (DensityUtils.dpToPx(16) * 2 + DensityUtils.dpToPx(8) * 3)) / 4;
            }
            // Reset on every bind because holders are recycled; it is shown again only for slots
            // that hold a photo.
            ivDelete.setVisibility(View.GONE);
            if (getItemViewType() == addViewType) {
                ivPhoto.setSelected(mode == TYPE_ALBUM ? false : true);
                ivPhoto.setImageResource(R.mipmap.feedback_picture);
            } else {
                ivPhoto.setSelected(false);
                // The placeholder is set first so that a recycled holder never keeps an earlier
                // photo; it stays visible when the slot has no photo.
                ivPhoto.setImageResource(placeholderRes);
                if (photos.size() > position && photos.get(position) != null) {
                    ivDelete.setVisibility(View.VISIBLE);

                    PrivatePhotos photo = photos.get(position);
                    ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(context);
                    builder.withCornerRadius(DensityUtils.dpToPx(8));
                    builder.withCenterCrop(true);
                    builder.build().loadUrl(photo.getUrl(), ivPhoto);
                }
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
