/*
 * Glide bitmap transformation that first center-crops an image to the requested size, then redraws
 * it inside a rounded-rectangle path so the chosen corners become transparent curves. transform
 * hands the cropped result from CenterCrop to roundBitmap, which paints it through a BitmapShader
 * onto a pooled bitmap of the same size. drawCorners uses cornerType to pick which corners get the
 * radius. The converted radius and cornerType drive the disk cache key, equals and hashCode
 * together, and Glide needs these three to agree before it will reuse a cached result.
 */
package com.mt.hook.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.mt.hook.utils.DensityUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Describe: 自定义圆角变换，先居中裁剪再按 cornerType 绘制圆角
 */
public class RoundedCornersTransform extends CenterCrop {

    /**
     * Holds the value returned by DensityUtils.dpToPx, not the number the caller passed; all cache
     * identity uses this converted value.
     */
    private int radius;
    /**
     * Decides which corners are rounded; a null value reaches the switch in drawCorners and throws
     * NullPointerException there.
     */
    private Direction cornerType;

    /**
     * Fixed bytes that start the disk cache key and keep it apart from other transforms that use
     * the same parameters.
     */
    private static final byte[] idBytes = "com.mt.hookhGlideRoundedCornersTransform.1".getBytes(Key.CHARSET);

    public RoundedCornersTransform(int radius, Direction cornerType) {
        this.radius = DensityUtils.dpToPx(radius);
        this.cornerType = cornerType;
    }

    /**
     * Path.addRoundRect reads arr as four (x, y) radius pairs, clockwise from top-left: slots 0-1
     * top-left, 2-3 top-right, 4-5 bottom-right, 6-7 bottom-left. Drawing the path with the shader
     * paint fills only its inside.
     */
    private void drawRoundRect(float[] arr, Canvas canvas, Paint paint, Path path, int width, int height) {
        path.addRoundRect(new RectF(0, 0, width, height), arr, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    private void drawCorners(Canvas canvas, Paint paint, Path path, int width, int height) {
        // Each case fills the eight slots with radius or zero for each corner. For example, TOP
        // with a radius of 16 gives {16,16,16,16,0,0,0,0}, which rounds top-left and top-right and
        // leaves the bottom corners square.
        switch (cornerType) {
            case ALL:
                float[] arrayALL = new float[8];
                arrayALL[0] = radius;
                arrayALL[1] = radius;
                arrayALL[2] = radius;
                arrayALL[3] = radius;
                arrayALL[4] = radius;
                arrayALL[5] = radius;
                arrayALL[6] = radius;
                arrayALL[7] = radius;
                drawRoundRect(arrayALL, canvas, paint, path, width, height);
                break;
            case TOP:
                float[] arrayTop = new float[8];
                arrayTop[0] = radius;
                arrayTop[1] = radius;
                arrayTop[2] = radius;
                arrayTop[3] = radius;
                arrayTop[4] = 0;
                arrayTop[5] = 0;
                arrayTop[6] = 0;
                arrayTop[7] = 0;
                drawRoundRect(arrayTop, canvas, paint, path, width, height);
                break;
            case BOTTOM:
                float[] arrayBottom = new float[8];
                arrayBottom[0] = 0;
                arrayBottom[1] = 0;
                arrayBottom[2] = 0;
                arrayBottom[3] = 0;
                arrayBottom[4] = radius;
                arrayBottom[5] = radius;
                arrayBottom[6] = radius;
                arrayBottom[7] = radius;
                drawRoundRect(arrayBottom, canvas, paint, path, width, height);
                break;
            // Rounds top-left and bottom-left, slots 0-1 and 6-7.
            case LEFT:
                float[] arrayLeft = new float[8];
                arrayLeft[0] = radius;
                arrayLeft[1] = radius;
                arrayLeft[2] = 0;
                arrayLeft[3] = 0;
                arrayLeft[4] = 0;
                arrayLeft[5] = 0;
                arrayLeft[6] = radius;
                arrayLeft[7] = radius;
                drawRoundRect(arrayLeft, canvas, paint, path, width, height);
                break;
            // Rounds top-right and bottom-right, slots 2-5.
            case RIGHT:
                float[] arrayRight = new float[8];
                arrayRight[0] = 0;
                arrayRight[1] = 0;
                arrayRight[2] = radius;
                arrayRight[3] = radius;
                arrayRight[4] = radius;
                arrayRight[5] = radius;
                arrayRight[6] = 0;
                arrayRight[7] = 0;
                drawRoundRect(arrayRight, canvas, paint, path, width, height);
                break;
            case TOP_LEFT:
                float[] arrayTOP_LEFTLT = new float[8];
                arrayTOP_LEFTLT[0] = radius;
                arrayTOP_LEFTLT[1] = radius;
                arrayTOP_LEFTLT[2] = 0;
                arrayTOP_LEFTLT[3] = 0;
                arrayTOP_LEFTLT[4] = 0;
                arrayTOP_LEFTLT[5] = 0;
                arrayTOP_LEFTLT[6] = 0;
                arrayTOP_LEFTLT[7] = 0;
                drawRoundRect(arrayTOP_LEFTLT, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT:
                float[] arrayONE = new float[8];
                arrayONE[0] = 0;
                arrayONE[1] = 0;
                arrayONE[2] = radius;
                arrayONE[3] = radius;
                arrayONE[4] = 0;
                arrayONE[5] = 0;
                arrayONE[6] = 0;
                arrayONE[7] = 0;
                drawRoundRect(arrayONE, canvas, paint, path, width, height);
                break;
            case BOTTOM_RIGHT:
                float[] arrayTWO = new float[8];
                arrayTWO[0] = 0;
                arrayTWO[1] = 0;
                arrayTWO[2] = 0;
                arrayTWO[3] = 0;
                arrayTWO[4] = radius;
                arrayTWO[5] = radius;
                arrayTWO[6] = 0;
                arrayTWO[7] = 0;
                drawRoundRect(arrayTWO, canvas, paint, path, width, height);
                break;
            case BOTTOM_LEFT:
                float[] arrayTHREE = new float[8];
                arrayTHREE[0] = 0;
                arrayTHREE[1] = 0;
                arrayTHREE[2] = 0;
                arrayTHREE[3] = 0;
                arrayTHREE[4] = 0;
                arrayTHREE[5] = 0;
                arrayTHREE[6] = radius;
                arrayTHREE[7] = radius;
                drawRoundRect(arrayTHREE, canvas, paint, path, width, height);
                break;
            // Diagonal pair: top-left and bottom-right.
            case TOP_LEFT_BOTTOM_RIGHT:
                float[] arrayFOUR = new float[8];
                arrayFOUR[0] = radius;
                arrayFOUR[1] = radius;
                arrayFOUR[2] = 0;
                arrayFOUR[3] = 0;
                arrayFOUR[4] = radius;
                arrayFOUR[5] = radius;
                arrayFOUR[6] = 0;
                arrayFOUR[7] = 0;
                drawRoundRect(arrayFOUR, canvas, paint, path, width, height);
                break;
            // The other diagonal: top-right and bottom-left.
            case TOP_RIGHT_BOTTOM_LEFT:
                float[] arrayFIVE = new float[8];
                arrayFIVE[0] = 0;
                arrayFIVE[1] = 0;
                arrayFIVE[2] = radius;
                arrayFIVE[3] = radius;
                arrayFIVE[4] = 0;
                arrayFIVE[5] = 0;
                arrayFIVE[6] = radius;
                arrayFIVE[7] = radius;
                drawRoundRect(arrayFIVE, canvas, paint, path, width, height);
                break;
            // Three corners, leaving bottom-left square.
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                float[] arrayXX = new float[8];
                arrayXX[0] = radius;
                arrayXX[1] = radius;
                arrayXX[2] = radius;
                arrayXX[3] = radius;
                arrayXX[4] = radius;
                arrayXX[5] = radius;
                arrayXX[6] = 0;
                arrayXX[7] = 0;
                drawRoundRect(arrayXX, canvas, paint, path, width, height);
                break;
            // Three corners, leaving top-left square.
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                float[] arrayTwo = new float[8];
                arrayTwo[0] = 0;
                arrayTwo[1] = 0;
                arrayTwo[2] = radius;
                arrayTwo[3] = radius;
                arrayTwo[4] = radius;
                arrayTwo[5] = radius;
                arrayTwo[6] = radius;
                arrayTwo[7] = radius;
                drawRoundRect(arrayTwo, canvas, paint, path, width, height);
                break;
            // Any Direction constant not listed above ends here and fails the transform.
            default:
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    /**
     * Returns null for a null input; otherwise the result has exactly the input's width and
     * height.
     */
    Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // pool.get returns a transparent bitmap, possibly reused from Glide's pool, so pixels
        // outside the rounded path stay transparent; ARGB_8888 keeps that alpha.
        Bitmap bitmapRes = pool.get(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapRes);

        Paint paint = new Paint();
        // Source and target are the same size, so the shader maps pixels one-to-one and CLAMP
        // never shows stretched edge pixels; anti-aliasing smooths the curved edges.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        // A new Path for each call keeps shapes from earlier bitmaps out of this one.
        drawCorners(canvas, paint, new Path(), width, height);

        return bitmapRes;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop to outWidth x outHeight comes first, so corners are cut on the final visible
        // area. For example, a 400x200 source requested at 100x100 is scaled to 200x100, and its
        // middle 100x100 square is then rounded.
        Bitmap outBitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, outBitmap);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The fixed id, radius and cornerType all go into the key, so transforms with different
        // corners keep separate cache entries.
        messageDigest.update(idBytes);
        // The radius is added as four big-endian bytes and cornerType as its String.valueOf text,
        // with a null type giving "null". That text does not change between processes, while an
        // enum's hashCode can.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
        messageDigest.update(String.valueOf(cornerType).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal only with the same radius and corners, matching the cache key
        // and hash code.
        if (!(obj instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) obj;
        // Compares the converted pixel radius, so two transforms whose dp arguments convert to the
        // same pixels are equal.
        return radius == other.radius && cornerType == other.cornerType;
    }

    @Override
    public int hashCode() {
        // Combines radius and cornerType with powers of 31 over a fixed base, counting a null
        // cornerType as zero. For example, radius 16 with a null type gives 860864836 + 496.
        return 860864836 + 31 * radius + 961 * (cornerType == null ? 0 : cornerType.hashCode());
    }
}
