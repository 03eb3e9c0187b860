/*
 * Glide request manager whose builders are MangoRequestBuilder instances. The as method is
 * overridden to construct one, and the typed shortcuts such as asBitmap and load cast what the
 * superclass returns. setRequestOptions makes sure the options handed to the base class are a
 * MangoRequestOptions, wrapping any plain RequestOptions first. Construction takes the same Glide,
 * lifecycle, tree node and context as the base class.
 */
package com.mt.hook.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Request manager that hands out {@link MangoRequestBuilder} instances and
 * wraps applied options in {@link MangoRequestOptions}.
 */
public class MangoRequestManager extends RequestManager {
    
    public MangoRequestManager(
            @NonNull Glide glide, 
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, 
            @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<Bitmap> asBitmap() {
        // The casts are valid because every builder is created by as below.
        return (MangoRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<Drawable> asDrawable() {
        return (MangoRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<File> asFile() {
        return (MangoRequestBuilder<File>) super.asFile();
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<GifDrawable> asGif() {
        return (MangoRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    @NonNull
    @CheckResult
    public MangoRequestBuilder<File> downloadOnly() {
        return (MangoRequestBuilder<File>) super.downloadOnly();
    }

    /**
     * Loading by resource id or by string yields a Drawable builder. These casts rest on the same
     * as override as the methods above.
     */
    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<Drawable> load(@Nullable @DrawableRes @RawRes Integer integer) {
        return (MangoRequestBuilder<Drawable>) super.load(integer);
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<Drawable> load(@Nullable String string) {
        return (MangoRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options that are already MangoRequestOptions are passed on unchanged, so repeated calls
        // don't wrap them again.
        if (requestOptions instanceof MangoRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // A plain RequestOptions is merged into a new MangoRequestOptions through apply, so
            // later chained calls on these options return the Mango type. For example, a
            // RequestOptions with centerCrop becomes a MangoRequestOptions carrying centerCrop.
            super.setRequestOptions(new MangoRequestOptions().apply(requestOptions));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> MangoRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceType) {
        // Uses the glide and context fields inherited from RequestManager and passes this manager
        // as the owner of the new builder.
        return new MangoRequestBuilder<>(glide, this, resourceType, context);
    }
}
