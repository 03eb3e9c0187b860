package com.mt.hook.loader;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

/**
 * Request builder whose chained methods return this type.
 *
 * @param <TranscodeType> The type of the resource that will be transcoded.
 */
public class MangoRequestBuilder<TranscodeType> extends com.bumptech.glide.j<TranscodeType> implements Cloneable {
    
    /**
     * Package-private, so builders are made only by the request manager in this package.
     */
    MangoRequestBuilder(
            @NonNull com.bumptech.glide.e_2 glide,
            @NonNull com.bumptech.glide.k requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<TranscodeType> o(@Nullable @DrawableRes @RawRes Integer integer) {
        return (MangoRequestBuilder<TranscodeType>) super.o(integer);
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<TranscodeType> p(@Nullable Object obj) {
        // The superclass sets the model on this instance, so returning this is equivalent to
        // returning its result.
        super.p(obj);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<TranscodeType> q(@Nullable String string) {
        super.q(string);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<TranscodeType> v(@NonNull com.bumptech.glide.l<?, ? super TranscodeType> options) {
        super.v(options);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<TranscodeType> a(@Nullable com.bumptech.glide.q.d_2<TranscodeType> listener) {
        super.a(listener);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<TranscodeType> b(@NonNull com.bumptech.glide.q.e_2 requestOptions) {
        // Options are applied to this builder in place.
        super.b(requestOptions);
        return this;
    }

    @CheckResult
    @Override
    public MangoRequestBuilder<TranscodeType> clone() {
        // Cloning keeps the runtime class, so the cast cannot fail.
        return (MangoRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public MangoRequestBuilder<TranscodeType> n(@Nullable com.bumptech.glide.q.d_2<TranscodeType> thumbnailRequest) {
        return (MangoRequestBuilder<TranscodeType>) super.n(thumbnailRequest);
    }
}
