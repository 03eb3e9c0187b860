/*
 * Backs a fixed four-cell grid for choosing photos: position 0 is always an "add" tile, and the
 * list behind it keeps a null at index 0 so list indexes match adapter positions. Callers append
 * with addPhoto or addPhotos, read the photos back without the placeholder through getPhotos, and
 * drop one with remove. Taps on a cell or its delete icon go to one OnItemClickListener with the
 * adapter position. bind sizes each tile from the screen width and loads the photo with rounded
 * corners and center crop.
 */
package com.mt.hook.ui.login.pro;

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

    private Context context;
    /**
     * View type of the add tile; getItemViewType gives it only to position 0, and every other
     * position gets typePhoto.
     */
    private int typeAdd = 1;
    private LayoutInflater inflater;
    private List<PrivatePhotos> photos;
    private int typePhoto = 2;
    private OnItemClickListener onItemClickListener;
    private final int screenWidth;

    public UploadPhotoAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        photos = new ArrayList<PrivatePhotos>();
        // position 0 is the "add photo" slot
        photos.add(null);
        screenWidth = ScreenUtils.getScreenWidth(context);
    }

    public void addPhoto(PrivatePhotos photos) {
        addPhotos(Arrays.asList(photos));
    }

    /**
     * Null or empty input is ignored; otherwise photos go after the existing ones, so the first
     * photo ever added sits at position 1.
     */
    public void addPhotos(List<PrivatePhotos> photos) {
        if (photos == null || photos.size() == 0) return;
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? typeAdd : typePhoto;
    }

    /**
     * Skips null entries, which drops the placeholder at index 0, so the result holds just the
     * photos.
     */
    public List<PrivatePhotos> getPhotos() {
        List<PrivatePhotos> list = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            PrivatePhotos photo = photos.get(i);
            if(photo != null) {
                list.add(photo);
            }
        }
        return list;
    }

    /**
     * Returns null both for the add slot at position 0 and for positions past the end of the list;
     * a negative position reaches ArrayList.get and throws.
     */
    public PrivatePhotos getPhoto(int position) {
        if (photos.size() > position) {
            return photos.get(position);
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((UploadPhotoHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UploadPhotoHolder(inflater.inflate(R.layout.upload_photo_item_layout, parent, false));
    }

    /**
     * Positions count the placeholder at index 0, the same as adapter positions; anything outside
     * the list is ignored.
     */
    public void remove(int position) {
        if (position < 0 || position > photos.size() - 1) return;
        photos.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always four cells whatever the list size: cells past the last photo bind as empty
        // placeholders, and photos beyond index 3 stay in the list and in getPhotos but get no
        // cell.
        return 4;
    }

    public class UploadPhotoHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivPhoto;
        private AppCompatImageView ivDelete;

        public UploadPhotoHolder(@NonNull View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv);
            ivDelete = itemView.findViewById(R.id.iv_del);
            itemView.setOnClickListener(this::onItemClicked);
            ivDelete.setOnClickListener(this::onItemClicked);
        }

        /**
         * One handler serves both the whole cell and the delete icon, so the receiver tells them
         * apart by the view passed in; getAdapterPosition gives RecyclerView.NO_POSITION (-1) when
         * the holder is not bound.
         */
        private void onItemClicked(View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        public void bind(int position) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPhoto.getLayoutParams();

            // four items per row, minus side margins and spacing
            int photoWidth = (screenWidth - (DensityUtils.dpToPx(40) * 2 + DensityUtils.dpToPx(8) * 3)) / 4;
            // Only the height is set, making tiles square only if the layout gives a matching
            // width; for example, a 1080 px screen where dpToPx(40) is 120 and dpToPx(8) is 24
            // gives (1080 - 312) / 4 = 192 px.
            params.height = photoWidth;

            // Hidden first because holders are recycled; only a cell with a real photo shows it
            // again.
            ivDelete.setVisibility(View.GONE);
            // The holder reports the view type it was created for, so only the holder at position
            // 0 takes the add branch.
            if (getItemViewType() == typeAdd) {
                ivPhoto.setSelected(true);
                ivPhoto.setImageResource(R.mipmap.feedback_picture);
            } else {
                ivPhoto.setSelected(false);
                ivPhoto.setImageResource(R.mipmap.album);
                // Cells with no photo keep the album image set just above.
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

}
