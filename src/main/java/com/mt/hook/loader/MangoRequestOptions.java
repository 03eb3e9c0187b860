package com.mt.hook.loader;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * Request options whose chained methods return this type.
 */
public final class MangoRequestOptions extends com.bumptech.glide.q.e_2 implements Cloneable {
    
    /**
     * Every override only calls the superclass and casts its result; the cast holds because the
     * superclass returns itself or a clone of itself.
     */
    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions m(@NonNull com.bumptech.glide.load.o.c.k strategy) {
        return (MangoRequestOptions) super.m(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions n(@DrawableRes int id) {
        return (MangoRequestOptions) super.n(id);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions o() {
        return (MangoRequestOptions) super.o();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions p(@NonNull com.bumptech.glide.load.b_2 format) {
        return (MangoRequestOptions) super.p(format);
    }

    @NonNull
    @Override
    public final MangoRequestOptions S() {
        super.S();
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions T() {
        return (MangoRequestOptions) super.T();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions U() {
        return (MangoRequestOptions) super.U();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions V() {
        return (MangoRequestOptions) super.V();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions Y(int width, int height) {
        return (MangoRequestOptions) super.Y(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions Z(@DrawableRes int id) {
        return (MangoRequestOptions) super.Z(id);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions a0(@NonNull com.bumptech.glide.i priority) {
        return (MangoRequestOptions) super.a0(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public final <T> MangoRequestOptions e0(@NonNull com.bumptech.glide.load.h<T> option, @NonNull T t) {
        return (MangoRequestOptions) super.e0(option, t);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions f0(@NonNull com.bumptech.glide.load.f_2 key) {
        return (MangoRequestOptions) super.f0(key);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions h0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (MangoRequestOptions) super.h0(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions i0(boolean skipMemoryCache) {
        return (MangoRequestOptions) super.i0(skipMemoryCache);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions k0(@NonNull com.bumptech.glide.load.l<Bitmap> transformation) {
        return (MangoRequestOptions) super.k0(transformation);
    }

    @NonNull
    @SafeVarargs
    @Override
    @CheckResult
    public final MangoRequestOptions o0(@NonNull com.bumptech.glide.load.l<Bitmap>... transformations) {
        return (MangoRequestOptions) super.o0(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions p0(boolean isRequired) {
        return (MangoRequestOptions) super.p0(isRequired);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions a(@NonNull com.bumptech.glide.q.e_2 requestOptions) {
        // Merges the given options into these options.
        return (MangoRequestOptions) super.a(requestOptions);
    }

    @NonNull
    @Override
    public final MangoRequestOptions b() {
        return (MangoRequestOptions) super.b();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions c() {
        return (MangoRequestOptions) super.c();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions d() {
        return (MangoRequestOptions) super.d();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions e() {
        return (MangoRequestOptions) super.e();
    }

    @CheckResult
    @Override
    public final MangoRequestOptions clone() {
        return (MangoRequestOptions) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions g(@NonNull Class<?> clazz) {
        return (MangoRequestOptions) super.g(clazz);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions i() {
        return (MangoRequestOptions) super.i();
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions j(@NonNull com.bumptech.glide.load.engine.i strategy) {
        return (MangoRequestOptions) super.j(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public final MangoRequestOptions l() {
        return (MangoRequestOptions) super.l();
    }
}
