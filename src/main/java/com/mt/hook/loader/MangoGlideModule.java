package com.mt.hook.loader;

import android.content.Context;

import androidx.annotation.NonNull;

public class MangoGlideModule extends com.bumptech.glide.o.a {

    @Override
    public void b(@NonNull Context context, @NonNull com.bumptech.glide.f_2 builder) {
        builder.c(createRequestOptions());
        int memoryCacheSize = getMemoryCacheSize(context);
        builder.e(new com.bumptech.glide.load.engine.z.h(memoryCacheSize));
        int bitmapPoolSize = getBitmapPoolSize(context);
        builder.b(new com.bumptech.glide.load.engine.y.k(bitmapPoolSize));
        // 100 MiB, which is 104,857,600 bytes and fits in an int, so the cast below does not
        // overflow.
        long diskCacheSize = 100 * 1024 * 1024;
        builder.d(new com.bumptech.glide.load.engine.z.f_2(context, (int) diskCacheSize));
    }
    
    private com.bumptech.glide.q.e_2 createRequestOptions() {
        com.bumptech.glide.q.e_2 requestOptions = new com.bumptech.glide.q.e_2();
        // RGB_565 uses two bytes per pixel instead of four, halving bitmap memory when the image
        // allows it.
        requestOptions.p(com.bumptech.glide.load.b_2.PREFER_RGB_565);
        requestOptions.i();
        return requestOptions;
    }

    private int getMemoryCacheSize(Context context) {
        com.bumptech.glide.load.engine.z.j.a builder = new com.bumptech.glide.load.engine.z.j.a(context);
        // Scales the calculator's default memory cache size by two.
        builder.c(2.0f);
        return builder.a().b();
    }
    
    private int getBitmapPoolSize(Context context) {
        com.bumptech.glide.load.engine.z.j.a builder = new com.bumptech.glide.load.engine.z.j.a(context);
        // Keeps the bitmap pool at the calculator's default size.
        builder.b(1.0f);
        return builder.a().b();
    }
}
