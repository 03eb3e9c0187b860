/*
 * Shows a moment's image scaled to a width that each subclass chooses, and keeps the last decoded
 * bitmap so that rebinding the same URL needs no new download. The wanted URL is stored as the
 * image view's tag. showImage compares it with the new URL to decide between reusing cachedBitmap
 * and calling loadImage, and loadImage's Glide callbacks check it again before they touch the
 * view. Subclasses must assign imageView in their constructor and implement getImageWidth before
 * showImage is called.
 */
package com.mt.hook.ui.dynamic.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.ui.imagescale.ImageScaler;
import com.mt.hookh.R;

import java.io.File;

public abstract class MomentBaseViewHolder extends BaseViewHolder {

    protected Context context;
    protected AppCompatImageView imageView;

    /**
     * The bitmap last drawn into imageView: the placeholder while a download runs, then the
     * downloaded image, or on failure the placeholder again.
     */
    private Bitmap cachedBitmap;

    public MomentBaseViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    public abstract int getImageWidth();

    private void loadImage(String showUrl) {
        // The placeholder is shown and cached at once, so the row has a sized image while the file
        // downloads.
        cachedBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.image_loading);
        ImageScaler.setScaledBitmap(imageView, cachedBitmap, getImageWidth());

        RequestOptions requestOptions = new RequestOptions().format(DecodeFormat.PREFER_RGB_565);
        // downloadOnly fetches the file itself rather than a bitmap; the callback below decodes it
        // with BitmapFactory.
        Glide.with(context)
                .downloadOnly()
                .load(showUrl)
                .apply(requestOptions)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target,
                                                boolean isFirstResource) {
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.image_loading);
                        // A submitted request reports on a loader thread, so the view is set on
                        // the main thread, and only while the holder still shows this URL.
                        imageView.post(() -> {
                            if (showUrl.equals(imageView.getTag())) {
                                cachedBitmap = bitmap;
                                ImageScaler.setScaledBitmap(imageView, bitmap, getImageWidth());
                            }
                        });
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target,
                                                   DataSource dataSource, boolean isFirstResource) {

                        String path = resource.getAbsolutePath();
                        // Decodes the whole file at full size; ImageScaler then fits it to
                        // getImageWidth.
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        // Kept so that rebinding the same URL shows the image, not the placeholder.
                        // A holder rebound to another moment meanwhile keeps that moment's image.
                        imageView.post(() -> {
                            if (showUrl.equals(imageView.getTag())) {
                                cachedBitmap = bitmap;
                                ImageScaler.setScaledBitmap(imageView, bitmap, getImageWidth());
                            }
                        });
                        return false;
                    }
                }).submit();
        // The tag is set after submit, and the posted updates compare against whatever tag the
        // view holds when they run, so a later showImage with another URL wins.
        imageView.setTag(showUrl);
    }

    protected void showImage(String showUrl) {

        String tag = (String) imageView.getTag();
        // Reloads when nothing is cached yet or the holder now shows a different URL, e.g. tagged
        // A and rebound to B. Rebinding A reuses cachedBitmap, which is still the placeholder if
        // A's download is pending; that download's callback updates the view later.
        if (cachedBitmap == null || !showUrl.equals(tag)) {
            loadImage(showUrl);
        } else {
            if (!showUrl.equals(tag)) {
               imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.image_loading));
                loadImage(showUrl);
            } else {
                ImageScaler.setScaledBitmap(imageView, cachedBitmap, getImageWidth());
            }
        }
    }
}
