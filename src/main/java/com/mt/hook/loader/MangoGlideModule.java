/*
 * Sets Glide's app-wide defaults. Requests decode to RGB_565 without hardware bitmaps unless they
 * say otherwise. The memory cache is sized to two screens of pixels and the bitmap pool to one,
 * and a 100 MB disk cache sits in the app's internal cache directory.
 */
package com.mt.hook.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

public class MangoGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        builder.setDefaultRequestOptions(createRequestOptions());
        int memoryCacheSize = getMemoryCacheSize(context);
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        int bitmapPoolSize = getBitmapPoolSize(context);
        builder.setBitmapPool(new LruBitmapPool(bitmapPoolSize));
        // 100 * 1024 * 1024 = 104,857,600 bytes, which fits in an int, so the cast below loses
        // nothing.
        long diskCacheSize = 100 * 1024 * 1024;
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, (int) diskCacheSize));
    }
    
    private RequestOptions createRequestOptions() {
        RequestOptions requestOptions = new RequestOptions();
        // RGB_565 stores 2 bytes per pixel rather than 4; e.g. a 1080x1920 bitmap takes about 4 MB
        // instead of about 8 MB.
        requestOptions.format(DecodeFormat.PREFER_RGB_565);
        requestOptions.disallowHardwareConfig();
        return requestOptions;
    }

    private int getMemoryCacheSize(Context context) {
        // Each size comes from its own calculator built from the device's display; the two
        // calculators differ only in their screen multiplier.
        MemorySizeCalculator.Builder builder = new MemorySizeCalculator.Builder(context);
        builder.setMemoryCacheScreens(2.0f);
        return builder.build().getMemoryCacheSize();
    }
    
    private int getBitmapPoolSize(Context context) {
        MemorySizeCalculator.Builder builder = new MemorySizeCalculator.Builder(context);
        builder.setBitmapPoolScreens(1.0f);
        return builder.build().getBitmapPoolSize();
    }
}
