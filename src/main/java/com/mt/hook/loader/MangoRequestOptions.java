/*
 * Glide RequestOptions subclass that narrows the return type of a subset of the chainable option
 * methods to MangoRequestOptions, so option chains built from it stay typed without casts. Each
 * override delegates to the superclass and casts its result, except lock, which returns this
 * directly. The class is final and every method in it is final, so no further subclass can change
 * these return types.
 */
package com.mt.hook.loader;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained methods return this type.
 */
public final class MangoRequestOptions extends RequestOptions implements Cloneable {
    
    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        // The cast relies on the superclass returning this object or a copy made by clone, and
        // both are MangoRequestOptions at runtime.
        return (MangoRequestOptions) super.downsample(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions error(@DrawableRes int id) {
        return (MangoRequestOptions) super.error(id);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions fitCenter() {
        return (MangoRequestOptions) super.fitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions format(@NonNull DecodeFormat format) {
        return (MangoRequestOptions) super.format(format);
    }

    @NonNull
    @Override
    public final MangoRequestOptions lock() {
        // After lock, the base class refuses further edits to this instance; clone yields an
        // unlocked copy.
        super.lock();
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions optionalCenterCrop() {
        return (MangoRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions optionalCenterInside() {
        return (MangoRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions optionalCircleCrop() {
        return (MangoRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions override(int width, int height) {
        // Width and height are target sizes in pixels; e.g. override(200, 100) asks for a 200x100
        // result instead of the view's size.
        return (MangoRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions placeholder(@DrawableRes int id) {
        return (MangoRequestOptions) super.placeholder(id);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions priority(@NonNull Priority priority) {
        return (MangoRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public final <T> MangoRequestOptions set(@NonNull Option<T> option, @NonNull T t) {
        return (MangoRequestOptions) super.set(option, t);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions signature(@NonNull Key key) {
        return (MangoRequestOptions) super.signature(key);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The multiplier scales the target size; with 0.5, a 200x100 target loads at 100x50.
        return (MangoRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        // With true, this request neither reads from nor writes to the memory cache, while the
        // disk cache still applies.
        return (MangoRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (MangoRequestOptions) super.transform(transformation);
    }

    @NonNull
    @SafeVarargs
    @Override
    @CheckResult
    public final MangoRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (MangoRequestOptions) super.transform(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions useAnimationPool(boolean isRequired) {
        return (MangoRequestOptions) super.useAnimationPool(isRequired);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges another options object into this one, so values explicitly set in requestOptions
        // replace matching values here. MangoRequestManager relies on this to convert a plain
        // RequestOptions.
        return (MangoRequestOptions) super.apply(requestOptions);
    }

    @NonNull
    @Override
    public final MangoRequestOptions autoClone() {
        // With autoClone, later edits to locked options act on a copy instead of failing. The cast
        // holds because that copy comes from clone.
        return (MangoRequestOptions) super.autoClone();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions centerCrop() {
        return (MangoRequestOptions) super.centerCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions centerInside() {
        return (MangoRequestOptions) super.centerInside();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions circleCrop() {
        return (MangoRequestOptions) super.circleCrop();
    }

    @CheckResult
    @Override
    public final MangoRequestOptions clone() {
        // Object.clone keeps the runtime class, so the copy is a MangoRequestOptions and the cast
        // cannot fail.
        return (MangoRequestOptions) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions decode(@NonNull Class<?> clazz) {
        return (MangoRequestOptions) super.decode(clazz);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions disallowHardwareConfig() {
        // Keeps decoded bitmaps out of hardware memory so their pixels stay readable on the CPU,
        // matching the Glide module's defaults.
        return (MangoRequestOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // The strategy decides which of the source data and the transformed resource are written
        // to disk; e.g. DiskCacheStrategy.NONE writes neither.
        return (MangoRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions dontAnimate() {
        return (MangoRequestOptions) super.dontAnimate();
    }
}
