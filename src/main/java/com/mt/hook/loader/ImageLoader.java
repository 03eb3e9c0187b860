/*
 * Builds Glide image requests from a fixed set of display options and runs them into ImageViews or
 * a bitmap callback. ImageLoaderBuilder collects the options, and build copies them into a new
 * ImageLoader through private setters that only build calls. loadUrl and loadResource first check
 * that the view and context are usable and that the hosting Activity is not destroyed. They then
 * turn the options into one RequestOptions, where blur wins over circle crop, circle crop over
 * fitCenter, and fitCenter over centerCrop. The static helpers loadBitmap, trimMemory and
 * clearMemory take a caller-supplied Context and need no built loader.
 */
package com.mt.hook.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.mt.hook.utils.LogUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageLoader {
    /**
     * Kept for the loader's whole life; it is both the target of Glide.with and the object checked
     * for a destroyed Activity before each load.
     */
    private Context context;

    /**
     * Stays null unless the builder's asBitmap or asDrawable was called; null and DRAWABLE both
     * take the default drawable branch in loadUrl, and loadResource ignores this field.
     */
    private ImageSourceType imageType;
    /**
     * Blur is applied when either this or blurSampling is above zero, and it then replaces every
     * crop and corner option.
     */
    private int blurRadius;
    private int blurSampling;

    private boolean centerCrop;
    private boolean fitCenter;
    private boolean circleCrop;

    /**
     * Zero or less means no rounded corners; the builder always pairs a value with Direction.ALL
     * in cornerType.
     */
    private int cornerRadius;
    private Direction cornerType;

    /**
     * Null means not set, so no placeholder or error drawable is added to the request.
     */
    private Integer placeholderRes;
    private Integer errorRes;

    private ImageLoader(Context context) {
        this.context = context;
    }

    private void setImageType(ImageSourceType imageType) {
        this.imageType = imageType;
    }

    private void setBlurRadius(int radius) {
        this.blurRadius = radius;
    }

    private void setErrorRes(Integer errorRes) {
        this.errorRes = errorRes;
    }

    private void setPlaceholderRes(Integer placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    private void setReserved(boolean reserved) {
    }

    private void setBlurSampling(int blurSampling) {
        this.blurSampling = blurSampling;
    }

    private void setCenterCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
    }

    private void setCircleCrop(boolean circleCrop) {
        this.circleCrop = circleCrop;
    }

    private void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    private void setCornerType(Direction cornerType) {
        this.cornerType = cornerType;
    }

    private void setFitCenter(boolean fitCenter) {
        this.fitCenter = fitCenter;
    }


    /**
     * 判断Context和URL是否都不为null
     */
    private static boolean isValidContext(Context context, String url) {
        // TextUtils.isEmpty treats both a null and an empty url as missing, so neither starts a
        // load.
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }

        // FragmentActivity is itself an Activity, so both branches end in the same isDestroyed
        // check. Glide will not start a load for a destroyed Activity, so the load is skipped here
        // instead.
        if (context instanceof FragmentActivity) {
            return !isActivityDestroyed((FragmentActivity) context);
        } else if (context instanceof Activity) {
            return !isActivityDestroyed((Activity) context);
        }

        // Non-Activity contexts, such as the application context, pass without further checks.
        return true;
    }

    /**
     * 判断ImageView和URL是否都不为null，以及Context对应的Activity是否销毁
     */
    private boolean isUrlAndContextValid(String url, ImageView imageView) {
        // Unlike the static check, this one also needs the ImageView and logs why the load was
        // skipped.
        if (TextUtils.isEmpty(url) || imageView == null || context == null) {
            LogUtils.log("ImageLoader", "Context, url and imageView can't be null");
            return false;
        }

        if (context instanceof FragmentActivity) {
            return !isActivityInvalid((FragmentActivity) context);
        } else if (context instanceof Activity) {
            return !isActivityInvalid((Activity) context);
        }

        return true;
    }

    /**
     * Used by loadResource, which has an int resource id rather than a url to test, so only the
     * view, the context and the Activity are checked.
     */
    private boolean isContextAlive(ImageView imageView) {
        if (imageView == null || context == null) {
            LogUtils.log("ImageLoader", "Context, url and imageView can't be null");
            return false;
        }

        if (context instanceof FragmentActivity) {
            return !isActivityInvalid((FragmentActivity) context);
        } else if (context instanceof Activity) {
            return !isActivityInvalid((Activity) context);
        }
        return true;
    }

    private static boolean isActivityDestroyed(Activity activity) {
        if (activity.isDestroyed()) {
            LogUtils.log("ImageLoader", "Activity is destroyed");
            return true;
        }
        return false;
    }

    private boolean isActivityInvalid(Activity activity) {
        if (activity.isDestroyed()) {
            LogUtils.log("ImageLoader", "Activity is destroyed");
            return true;
        }

        return false;
    }

    /**
     * 将给定值交给 Glide 的 trimMemory 处理
     */
    public static void trimMemory(Context context, int level) {
        // Acts on the Glide singleton, so it affects every loader and request in the process, not
        // just this class.
        Glide.get(context).trimMemory(level);
    }

    /**
     * 加载 URL 到 ImageView 
     */
    public void loadUrl(String url, final ImageView imageView) {
        // Returns without loading when the check fails; the reason has already been logged.
        if (!isUrlAndContextValid(url, imageView)) {
            return;
        }

        RequestOptions options = new RequestOptions();

        // Only one shape option takes effect, chosen in this order. For example, withBlur(25, 3)
        // with withCircleCrop(true) gives only the blur, and withCircleCrop(true) with
        // withCornerRadius(8) gives a plain circle.
        if (blurSampling > 0 || blurRadius > 0) {
            options.transform(new BlurTransformation(blurRadius, blurSampling));
        } else if (circleCrop) {
            options.circleCrop();
        } else if (fitCenter) {
            // With corners, the rounding transform replaces the scale option entirely; without
            // them, fitCenter maps to centerInside, which does not enlarge an image smaller than
            // the view.
            if (cornerRadius > 0) {
                options.transform(new FitCenterRoundedCornersTransform(cornerRadius, cornerType));
            } else {
                options.centerInside();
            }
        } else if (centerCrop) {
            if (cornerRadius > 0) {
                options.transform(new RoundedCornersTransform(cornerRadius, cornerType));
            } else {
                options.centerCrop();
            }
        } else {
            // With no crop flag set and no corner radius, the image is scaled with fitCenter.
            if (cornerRadius > 0) {
                options.transform(new DefaultRoundedCornersTransform(cornerRadius, cornerType));
            } else {
                options.fitCenter();
            }
        }

        if (placeholderRes != null) {
            options.placeholder(placeholderRes);
        }

        if (errorRes != null) {
            options.error(errorRes);
        }

        // 交叉淡入的过渡效果
        DrawableCrossFadeFactory.Builder factoryBuilder = new DrawableCrossFadeFactory.Builder();
        // Enabling cross-fade makes the previous drawable fade out while the new one fades in,
        // instead of the new one simply drawing over it.
        factoryBuilder.setCrossFadeEnabled(true);
        DrawableCrossFadeFactory crossFadeFactory = factoryBuilder.build();
        if (ImageSourceType.FILE == imageType) {
            Glide.with(context)
                    .asFile()
                    .apply(options)
                    .into(imageView);
        } else if (ImageSourceType.BITMAP == imageType) {
            // Bitmap requests get no cross-fade, because the transition is only added in the
            // drawable branch below.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                    .into(imageView);
        }
    }


    /**
     * 加载资源到 ImageView
     */
    public void loadResource(int resourceId, final ImageView imageView) {
        if (!isContextAlive(imageView)) {
            return;
        }

        // Uses the same shape precedence as loadUrl, but applies no placeholder, error drawable,
        // cross-fade or imageType.
        RequestOptions options = new RequestOptions();

        if (blurSampling > 0 || blurRadius > 0) {
            options.transform(new BlurTransformation(blurRadius, blurSampling));
        } else if (circleCrop) {
            options.circleCrop();
        } else if (fitCenter) {
            if (cornerRadius > 0) {
                options.transform(new FitCenterRoundedCornersTransform(cornerRadius, cornerType));
            } else {
                options.centerInside();
            }
        } else if (centerCrop) {
            if (cornerRadius > 0) {
                options.transform(new RoundedCornersTransform(cornerRadius, cornerType));
            } else {
                options.centerCrop();
            }
        } else {
            if (cornerRadius > 0) {
                options.transform(new DefaultRoundedCornersTransform(cornerRadius, cornerType));
            } else {
                options.fitCenter();
            }
        }

        Glide.with(context)
                .load(resourceId)
                .apply(options)
                .into(imageView);
    }

    /**
     * 异步加载 Bitmap
     */
    public static void loadBitmap(Context context, String url, final BitmapCallback callback) {
        // Unlike the instance methods, this path checks only the Context and the url, and logs
        // nothing when the url is empty.
        if (!isValidContext(context, url)) {
            return;
        }

        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onBitmapLoaded(resource);
                        }
                    }
                });
    }

    public static void clearMemory(Context context) {
        // Glide requires this call on the main thread; it empties the shared memory cache used by
        // every request.
        Glide.get(context).clearMemory();
    }

    /**
     * Collects options through chained calls and holds no Glide state, so one builder can produce
     * several loaders, each holding the values as they were at build time.
     */
    public static class ImageLoaderBuilder {
        private Context context;

        private ImageSourceType imageType;
        private int blurRadius;
        private int blurSampling;
        private boolean reserved;

        private boolean centerCrop;
        private boolean fitCenter;
        private boolean circleCrop;

        private int cornerRadius;
        private Direction cornerType;

        private Integer placeholderRes;
        private Integer errorRes;

        public ImageLoaderBuilder(Context context) {
            this.context = context;
        }

        /**
         * 将加载的图片作为Bitmap展示到界面上
         */
        public ImageLoaderBuilder asBitmap() {
            // Makes loadUrl decode to a Bitmap and skip the cross-fade; loadResource is
            // unaffected.
            this.imageType = ImageSourceType.BITMAP;
            return this;
        }

        /**
         * 将加载的图片作为 Drawable
         */
        public ImageLoaderBuilder asDrawable() {
            this.imageType = ImageSourceType.DRAWABLE;
            return this;
        }

        /**
         * 加载图片的同时进行模糊处理
         */
        public ImageLoaderBuilder withBlur(int radius, int sampling) {
            // Both values go unchanged to BlurTransformation; withBlur(0, 0) leaves blur off.
            this.blurRadius = radius;
            this.blurSampling = sampling;
            return this;
        }

        /**
         * 从中心区域开始取其最长边来显示
         */
        public ImageLoaderBuilder withCenterCrop(boolean centerCrop) {
            // Ignored when blur or circle crop is set.
            this.centerCrop = centerCrop;
            return this;
        }

        /**
         * 裁剪图片为中心圆
         */
        public ImageLoaderBuilder withCircleCrop(boolean circleCrop) {
            // Takes precedence over centerCrop and any corner radius, but loses to blur.
            this.circleCrop = circleCrop;
            return this;
        }

        /**
         * 图片加载错误时，进行的默认展示
         */
        public ImageLoaderBuilder withErrorRes(@DrawableRes Integer errorRes) {
            // Used only by loadUrl; null adds no error drawable.
            this.errorRes = errorRes;
            return this;
        }

        /**
         * 加载完成前展示的占位图
         */
        public ImageLoaderBuilder withPlaceholderRes(@DrawableRes Integer placeholderRes) {
            this.placeholderRes = placeholderRes;
            return this;
        }

        /**
         * 圆角角度处理，如果设置了circleCrop的话，就会将圆角设置无效
         */
        public ImageLoaderBuilder withCornerRadius(int cornerRadius) {
            // Always pairs the radius with Direction.ALL, so this builder can only round all four
            // corners together; a radius of zero or less turns rounding off.
            this.cornerRadius = cornerRadius;
            this.cornerType = Direction.ALL;
            return this;
        }

        public ImageLoaderBuilder setOption(boolean reserved) {
            this.reserved = reserved;
            return this;
        }

        /**
         * Copies every collected value into a fresh ImageLoader; values never set keep their
         * defaults of zero, false or null.
         */
        public ImageLoader build() {
            ImageLoader imageLoader = new ImageLoader(context);
            imageLoader.setImageType(imageType);
            imageLoader.setBlurRadius(blurRadius);
            imageLoader.setBlurSampling(blurSampling);
            imageLoader.setReserved(reserved);
            imageLoader.setCircleCrop(circleCrop);
            imageLoader.setCenterCrop(centerCrop);
            imageLoader.setFitCenter(fitCenter);
            imageLoader.setCornerRadius(cornerRadius);
            imageLoader.setCornerType(cornerType);
            imageLoader.setPlaceholderRes(placeholderRes);
            imageLoader.setErrorRes(errorRes);
            return imageLoader;
        }
    }

    /**
     * Receives the decoded bitmap from loadBitmap, and only when the load succeeds.
     */
    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }
}
