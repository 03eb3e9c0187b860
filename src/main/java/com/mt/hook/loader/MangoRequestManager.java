package com.mt.hook.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;

/**
 * Request manager that hands out {@link MangoRequestBuilder} instances and
 * wraps applied options in {@link MangoRequestOptions}.
 */
public class MangoRequestManager extends com.bumptech.glide.k {
    
    public MangoRequestManager(
            @NonNull com.bumptech.glide.e_2 glide, 
            @NonNull com.bumptech.glide.manager.h treeNode,
            @NonNull com.bumptech.glide.manager.l lifecycle, 
            @NonNull Context context) {
        super(glide, treeNode, lifecycle, context);
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<Bitmap> j() {
        // The casts are valid because every builder is created by b below.
        return (MangoRequestBuilder<Bitmap>) super.j();
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<Drawable> k() {
        return (MangoRequestBuilder<Drawable>) super.k();
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<File> l() {
        return (MangoRequestBuilder<File>) super.l();
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<com.bumptech.glide.load.o.g.c_2> m() {
        return (MangoRequestBuilder<com.bumptech.glide.load.o.g.c_2>) super.m();
    }

    @Override
    @NonNull
    @CheckResult
    public MangoRequestBuilder<File> o() {
        return (MangoRequestBuilder<File>) super.o();
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<Drawable> r(@Nullable @DrawableRes @RawRes Integer integer) {
        return (MangoRequestBuilder<Drawable>) super.r(integer);
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<Drawable> s(@Nullable String string) {
        return (MangoRequestBuilder<Drawable>) super.s(string);
    }

    @Override
    protected void v(@NonNull com.bumptech.glide.q.e_2 requestOptions) {
        // Options are stored only as MangoRequestOptions, so later chaining returns that type.
        if (requestOptions instanceof MangoRequestOptions) {
            super.v(requestOptions);
        } else {
            // Copies plain options into a new MangoRequestOptions instead of storing the original
            // object.
            super.v(new MangoRequestOptions().a(requestOptions));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> MangoRequestBuilder<ResourceType> b(@NonNull Class<ResourceType> resourceType) {
        // Every builder this manager returns is created here, which the casts in the other methods
        // rely on.
        return new MangoRequestBuilder<>(a, this, resourceType, b);
    }
}
