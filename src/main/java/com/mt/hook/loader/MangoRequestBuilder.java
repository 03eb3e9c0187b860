/*
 * Subclass of Glide's RequestBuilder that re-declares the chainable methods so they return
 * MangoRequestBuilder instead of the base type, so callers can keep chaining without casts.
 * Instances come from the single constructor, which MangoRequestManager.as calls. Each override
 * delegates to the superclass and adds no loading behavior of its own.
 */
package com.mt.hook.loader;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose chained methods return this type.
 *
 * @param <TranscodeType> The type of the resource that will be transcoded.
 */
public class MangoRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    
    /**
     * Package-private, so builders are created by MangoRequestManager.as in this package rather
     * than by outside callers.
     */
    MangoRequestBuilder(
            @NonNull Glide glide,
            @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<TranscodeType> load(@Nullable @DrawableRes @RawRes Integer integer) {
        return (MangoRequestBuilder<TranscodeType>) super.load(integer);
    }

    /**
     * The String, Object, transition, addListener and apply overloads return this. The Integer,
     * clone and listener overloads cast the superclass result instead. Either way, callers get a
     * MangoRequestBuilder back.
     */
    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<TranscodeType> load(@Nullable Object obj) {
        super.load(obj);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<TranscodeType> load(@Nullable String string) {
        super.load(string);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        super.transition(options);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
        super.addListener(listener);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        super.apply(requestOptions);
        return this;
    }

    @CheckResult
    @Override
    public MangoRequestBuilder<TranscodeType> clone() {
        // The superclass copy is made through Object.clone, which keeps the runtime class, so the
        // copy is itself a MangoRequestBuilder and the cast holds.
        return (MangoRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> thumbnailRequest) {
        return (MangoRequestBuilder<TranscodeType>) super.listener(thumbnailRequest);
    }
}
