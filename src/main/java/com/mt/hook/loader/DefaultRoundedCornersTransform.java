/*
 * Rounds the chosen corners of a decoded image by handing the bitmap and pool to a
 * RoundedCornersTransform built from the same radius and corner type. Radius and corner type drive
 * the disk cache key, equality and hash, so images loaded with the same settings share cache
 * entries.
 */
package com.mt.hook.loader;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Rounds the corners given by cornerType without scaling or cropping the image first.
 */
public class DefaultRoundedCornersTransform extends BitmapTransformation {

    /**
     * Fixed bytes that set this transform's cache keys apart from those of other transformations.
     */
    private static final byte[] idBytes = "com.mt.hookhGlideDefaultRoundedCornersTransform.1".getBytes(Key.CHARSET);

    private final int radius;
    private final Direction cornerType;
    private final RoundedCornersTransform corners;

    public DefaultRoundedCornersTransform(int radius, Direction cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
        this.corners = new RoundedCornersTransform(radius, cornerType);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the bitmap keeps its size and only its corners
        // change.
        return corners.roundBitmap(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        // Radius and corner type are part of the key, so radius 8 on the top corners and radius 8
        // on all corners are cached as separate images.
        messageDigest.update((radius + ":" + cornerType).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DefaultRoundedCornersTransform)) {
            return false;
        }
        DefaultRoundedCornersTransform other = (DefaultRoundedCornersTransform) obj;
        // Compares the same two fields that hashCode and the cache key use, so equal transforms
        // always share a hash and a cached result.
        return radius == other.radius && cornerType == other.cornerType;
    }

    @Override
    public int hashCode() {
        return (DefaultRoundedCornersTransform.class.getName() + radius + cornerType).hashCode();
    }
}
