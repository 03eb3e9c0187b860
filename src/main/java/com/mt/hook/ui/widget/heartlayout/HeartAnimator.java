/*
 * Provides the base for floating-heart animations. AnimationConfig holds sizes and path parameters
 * read from layout attributes. createPath builds a two-segment cubic Bézier starting near the
 * bottom of the parent, and randomRotation picks a tilt. Subclasses implement start to add a heart
 * view and animate it along such a path, passing a live count of hearts so the path lengthens with
 * the number already in flight. One Random instance serves both helpers.
 */
package com.mt.hook.ui.widget.heartlayout;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import com.mt.hookh.R;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class HeartAnimator {

    protected final AnimationConfig config;

    private final Random random;

    public HeartAnimator(AnimationConfig config) {
        this.config = config;
        random = new Random();

    }

    /**
     * 开始添加一颗心， 动画
     *
     * @param target 动画对象
     * @param parent 对象的parent
     */
    public abstract void start(View target, ViewGroup parent);

    /**
     * 计算贝塞尔曲线需要用到的曲线
     *
     * @param activeCount 当前活跃的心数
     * @param parent      虚线的界限
     * @param signal      虚线的方向
     * @return 曲线
     */
    public Path createPath(AtomicInteger activeCount, final View parent, int signal) {
        // random
        int bezierX1 = random.nextInt(config.bezierXRand);
        // Both control x offsets are drawn from 0 to bezierXRand - 1, so bezierXRand must be
        // positive or nextInt throws.
        int bezierX2 = random.nextInt(config.bezierXRand);

        // startY is measured up from the parent's bottom edge, so the path begins startY pixels
        // above it.
        int startYRemain = parent.getHeight() - config.startY;
        int timeRem = (activeCount.intValue() * 15);
        // The travel distance is 15 px per active heart, plus length * signal, plus a random
        // 0..lengthRand-1. For example, 2 active hearts, length 100, signal 2 and a random 20 give
        // 30 + 200 + 20 = 250. With bezierFactor 6 the offset is 41, and with parent height 1000
        // and startY 50 the path starts at y 950, bends through y 825 and ends at y 700.
        int currDis = timeRem + config.length * signal + random.nextInt(config.lengthRand);
        int beizerOffset = currDis / config.bezierFactor;
        // The control and end points use xPointFactor as their base x, while the path itself
        // starts at config.startX.
        int startX = config.xPointFactor;

        int xPoint1 = startX + bezierX1;
        int yPoint1 = startYRemain - (currDis / 2);
        int xPoint2 = startX + bezierX2;
        int yPoint2 = startYRemain - currDis;

        Path path = new Path();
        // The first segment runs from the start point to the midpoint, with its control points
        // pulled vertically by beizerOffset to bend it. The second segment continues from the
        // midpoint to the end point.
        path.moveTo(config.startX, startYRemain);
        path.cubicTo(config.startX, startYRemain - beizerOffset
                , xPoint1, yPoint1 + beizerOffset
                , xPoint1, yPoint1);
        path.moveTo(xPoint1, yPoint1);
        path.cubicTo(xPoint1, yPoint1 - beizerOffset
                , xPoint2, yPoint2 + beizerOffset
                , xPoint2, yPoint2);
        return path;
    }

    /**
     * 随机角度
     */
    public float randomRotation() {
        // Returns a tilt in degrees from -14.3 up to, but not including, 14.3.
        return random.nextFloat() * 28.6f - 14.3f;
    }

    /**
     * Every field is a pixel size except bezierFactor, which is a divisor and must be nonzero, and
     * duration, which is in milliseconds.
     */
    public static class AnimationConfig {

        public int duration;
        public int width;
        public int height;

        /**
         * 主要需要用到的动画
         */
        public int length;
        public int lengthRand;
        public int bezierFactor;

        /**
         * 动画初始位置：
         */
        public int startX;
        public int startY;

        /**
         * 贝塞尔曲线附加属性
         */
        public int bezierXRand;
        public int xPointFactor;

        /**
         * Each value is read from a styled attribute by index and falls back to the matching
         * resource when the attribute is absent. Dimensions are truncated to int. The caller owns
         * and recycles the TypedArray.
         */
        static AnimationConfig fromTypedArray(TypedArray taArray) {
            AnimationConfig config = new AnimationConfig();
            Resources resources = taArray.getResources();

            // 默认的动画初始位置
            config.startX = (int) taArray.getDimension(6
                    , resources.getDimensionPixelOffset(R.dimen.heart_anim_init_x));
            config.startY = (int) taArray.getDimension(7
                    , resources.getDimensionPixelOffset(R.dimen.heart_anim_init_y));

            config.bezierXRand = (int) taArray.getDimension(9
                    , resources.getDimensionPixelOffset(R.dimen.heart_anim_bezier_x_rand));
            config.length = (int) taArray.getDimension(0
                    , resources.getDimensionPixelOffset(R.dimen.heart_anim_length));
            config.lengthRand = (int) taArray.getDimension(1
                    , resources.getDimensionPixelOffset(R.dimen.heart_anim_length_rand));
            config.bezierFactor = taArray.getInteger(3
                    , resources.getInteger(R.integer.heart_anim_bezier_factor));
            config.xPointFactor = (int) taArray.getDimension(8
                    , resources.getDimensionPixelOffset(R.dimen.heart_anim_x_point_factor));

            config.width = (int) taArray.getDimension(5
                    , resources.getDimensionPixelOffset(R.dimen.heart_size_width));
            config.height = (int) taArray.getDimension(4
                    , resources.getDimensionPixelOffset(R.dimen.heart_size_height));

            // The duration is fixed at 2500 ms and cannot be set through attributes.
            config.duration = 2500;

            return config;
        }

    }

}
