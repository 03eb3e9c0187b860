/*
 * A Glide bitmap transformation that first fit-centers the source into the requested size through
 * FitCenter. It then passes the scaled bitmap to a RoundedCornersTransform built from the same
 * radius and corner choice. The disk cache key, equals and hashCode all depend on radius and
 * cornerType. Two instances with the same pair therefore share cached results, and a different
 * pair gets its own cache entry.
 */
package com.mt.hook.loader;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.security.MessageDigest;

/**
 * Scales the image to fit inside the target, then rounds the corners given by cornerType.
 */
public class FitCenterRoundedCornersTransform extends FitCenter {

    /**
     * A fixed id written first into the disk cache key, so these cached bitmaps stay apart from
     * other transformations that use the same parameters.
     */
    private static final byte[] idBytes = "com.mt.hookhGlideFitCenterRoundedCornersTransform.1".getBytes(Key.CHARSET);

    private final int radius;
    private final Direction cornerType;
    /**
     * Built once from the same radius and cornerType that equals compares, so the rounding always
     * matches the cache identity.
     */
    private final RoundedCornersTransform corners;

    public FitCenterRoundedCornersTransform(int radius, Direction cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
        this.corners = new RoundedCornersTransform(radius, cornerType);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The order matters: super scales to outWidth x outHeight first, so the corners are
        // rounded on the final-size bitmap. Both steps draw from the same pool.
        return corners.roundBitmap(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        // For radius 8 this appends "8:" followed by the corner type's string. Changing either
        // parameter changes the key, so keep it in step with equals.
        messageDigest.update((radius + ":" + cornerType).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FitCenterRoundedCornersTransform)) {
            return false;
        }
        FitCenterRoundedCornersTransform other = (FitCenterRoundedCornersTransform) obj;
        return radius == other.radius && cornerType == other.cornerType;
    }

    @Override
    public int hashCode() {
        // Equal instances have the same radius and cornerType, so they build the same string and
        // the same hash.
        return (FitCenterRoundedCornersTransform.class.getName() + radius + cornerType).hashCode();
    }
}
