/*
 * An image view showing a heart bitmap tinted with a given color. The heart image is drawn as-is,
 * and a centered alpha image is painted over it in that color. The decoded sources, the Paint and
 * the Canvas are static, so every instance shares them, and each setColor call renders a new
 * bitmap.
 */
package com.mt.hook.ui.widget.heartlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.mt.hookh.R;

public class HeartView extends AppCompatImageView {

    private int alphaResId = R.mipmap.alpha;
    private int heartResId = R.mipmap.call_move_heart;

    private static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private static final Canvas canvas = new Canvas();

    public HeartView(Context context) {
        super(context);
    }

    public HeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns null instead of throwing when there is not enough memory for the ARGB_8888 bitmap.
     */
    private static Bitmap createBitmap(int width, int height) {
        try {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Static caches shared by all hearts, decoded lazily and decoded again whenever the requested
     * resource id differs from the one they were decoded from.
     */
    private static Bitmap alphaBitmap;
    private static Bitmap heartBitmap;
    private static int cachedAlphaResId;
    private static int cachedHeartResId;

    public Bitmap createTintedBitmap(int color) {
        // The cache is checked against this instance's resource ids, so a heart that uses other
        // images replaces the shared bitmaps for all hearts.
        if (alphaBitmap == null || cachedAlphaResId != alphaResId) {
            alphaBitmap = BitmapFactory.decodeResource(getResources(), alphaResId);
            cachedAlphaResId = alphaResId;
        }
        if (heartBitmap == null || cachedHeartResId != heartResId) {
            heartBitmap = BitmapFactory.decodeResource(getResources(), heartResId);
            cachedHeartResId = heartResId;
        }

        Bitmap alpha = alphaBitmap;
        Bitmap heart = heartBitmap;

        // The output bitmap has the heart image's size.
        Bitmap destBitmap = createBitmap(heart.getWidth(), heart.getHeight());
        if (destBitmap == null) {
            return null;
        }

        canvas.setBitmap(destBitmap);
        canvas.drawBitmap(heart, 0.0F, 0.0F, paint);
        // A SRC_ATOP filter with a solid color keeps each alpha-image pixel's transparency but
        // replaces its color, so only the alpha image's shape gets the tint.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        // The alpha image is centered on the heart. For example, a 100x90 heart and an 80x70 alpha
        // image give an offset of (10, 10).
        canvas.drawBitmap(
                alpha,
                (heart.getWidth() - alpha.getWidth()) / 2f,
                (heart.getHeight() - alpha.getHeight()) / 2f,
                paint
        );
        // The shared paint and canvas are reset so the filter and the target bitmap do not carry
        // into the next call.
        paint.setColorFilter(null);
        canvas.setBitmap(null);

        return destBitmap;
    }

    public void updateResources(int color, int alphaResId, int heartResId) {
        // A cached bitmap is dropped only when its id changes. The new ids are then stored and
        // setColor renders the bitmap again.
        if (alphaResId != this.alphaResId) {
            alphaBitmap = null;
        }
        if (heartResId != this.heartResId) {
            heartBitmap = null;
        }
        this.alphaResId = alphaResId;
        this.heartResId = heartResId;
        setColor(color);
    }

    /**
     * 设置心的颜色
     *
     * @param color 颜色
     */
    public void setColor(int color) {
        Bitmap bitmap = createTintedBitmap(color);
        setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }

}
