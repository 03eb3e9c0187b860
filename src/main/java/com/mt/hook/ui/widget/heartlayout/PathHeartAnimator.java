/*
 * Animates each heart by adding it to the parent at the configured size and moving it along a path
 * from createPath. The shared activeCount, updated by PathAnimationListener, lengthens later paths
 * while hearts are in flight. Removal goes through a handler on the main looper.
 */
package com.mt.hook.ui.widget.heartlayout;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.mt.hook.utils.NotificationUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 这个类根据一个 Path 来生成动画
 */
public class PathHeartAnimator extends HeartAnimator {

    /**
     * Read by createPath and updated from the animation listener.
     */
    final AtomicInteger activeCount;
    Handler handler;

    public PathHeartAnimator(AnimationConfig config) {
        super(config);
        activeCount = new AtomicInteger(0);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void start(View target, final ViewGroup parent) {
        parent.addView(target, new ViewGroup.LayoutParams(config.width, config.height));

        // 判断当前view是往左还是往右飘
        int signal = NotificationUtils.isRtl(target) ? -2 : 2;

        // signal is -2 in right-to-left layouts and 2 otherwise. It multiplies config.length in
        // the path distance.
        Path path = createPath(activeCount, parent, signal);

        // The rotation is fixed once per heart and reached gradually over the animation.
        Animation anim = new PathAnimation(path, randomRotation(), parent, target);
        anim.setDuration(config.duration);
        anim.setInterpolator(new LinearInterpolator());

        anim.setAnimationListener(new PathAnimationListener(this, parent, target));
        anim.setInterpolator(new LinearInterpolator());
        target.startAnimation(anim);
    }

    static class PathAnimation extends Animation {

        private View view;
        private PathMeasure pathMeasure;
        private float length;
        private float rotation;

        /**
         * Measures the path once up front. The parent is switched to a hardware layer for the
         * animation.
         */
        public PathAnimation(Path path, float rotation, View parent, View view) {
            this.pathMeasure = new PathMeasure(path, false);
            this.length = pathMeasure.getLength();
            this.view = view;
            this.rotation = rotation;
            parent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }


        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {

            final Matrix matrix = transformation.getMatrix();
            // Places the view at the fraction interpolatedTime of the way along the path, using
            // position only and not the tangent angle.
            pathMeasure.getMatrix(length * interpolatedTime, matrix, PathMeasure.POSITION_MATRIX_FLAG);

            view.setRotation(rotation * interpolatedTime);

            float scale = 1.0f;
            int appearTime = 200;
            int totalTime = 3000;
            float percent = 0.2f;
            // Scale works on a 3000 ms time base. Until 200 ms (fraction about 0.067) it grows
            // linearly from 0.2 to 1.1, then until 300 ms (fraction 0.1) it shrinks back to 1, and
            // afterwards it stays at 1. For example, at fraction 0.0333 the scale is 0.2 + 0.5 *
            // 0.9 = 0.65.
            if (totalTime * interpolatedTime < appearTime) {
                scale = interpolate(interpolatedTime, 0, (float) appearTime / totalTime, percent, 1.1f);
            } else if (totalTime * interpolatedTime < 300) {
                scale = interpolate(interpolatedTime, (float) appearTime / totalTime, 0.1f, 1.1f, 1);
            }
            view.setScaleX(scale);
            view.setScaleY(scale);

            // Opacity fades linearly from 1 to 0 over the animation.
            transformation.setAlpha(1 - interpolatedTime);
        }
    }

    /**
     * Linearly maps x from the range a..b onto c..d.
     */
    private static float interpolate(double x, double a, double b, double c, double d) {
        return (float) ((x - a) / (b - a) * (d - c) + c);
    }


}
