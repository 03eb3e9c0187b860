/*
 * Sizes an image view's layout params so a bitmap fits within a caller-given maximum width and a
 * fixed maximum height of 300 dp in pixels, keeping the bitmap's aspect ratio. setScaledBitmap
 * reads the bitmap size, lets adjustLayoutSize write width and height into the view's existing
 * params, then sets the bitmap.
 */
package com.mt.hook.ui.imagescale;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.mt.hook.utils.DensityUtils;

public class ImageScaler {

    /**
     * Computed once, when the class is first initialized, and shared by every call.
     */
    private static int maxHeight = DensityUtils.dpToPx(300);

    /** 根据控件最大宽度来动态适配图片的宽高 */
    public static void setScaledBitmap(AppCompatImageView imageView, Bitmap bitmap, int maxWidth) {
        if (bitmap == null) {
            return;
        }
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();

        adjustLayoutSize(imageView, imgWidth, imgHeight, maxWidth);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Edits the view's current params object in place, choosing one of three cases by which limit
     * the image reaches first.
     */
    public static void adjustLayoutSize(
            AppCompatImageView imageView, int imgWidth, int imgHeight, int maxWidth) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // 图片宽高为0，则取消适配，使用自适应大小
        if (imgWidth == 0 || imgHeight == 0) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            return;
        }
        // 宽 >= 最大可用宽度
        if (imgWidth >= maxWidth) {
            // 按照比例将宽度缩小至 maxWidth
            float ratio = divide(imgWidth * 1f, 1f * maxWidth);
            float altHeight = divide(imgHeight, ratio);
            // 如果缩小后的高 > 可用最大高度
            if (altHeight > maxHeight) {
                // 就使用最大高度
                // 宽度按比缩小
                float outRatio = divide(altHeight, maxHeight);
                // Example with maxWidth 600 and maxHeight 900: a 1200x2400 image gives ratio 2,
                // altHeight 1200 and outRatio about 1.33, so the view becomes 450 wide and 900
                // high.
                float scaledWidth = (int) divide(maxWidth, outRatio);
                params.width = (int) scaledWidth;
                params.height = maxHeight;
            } else {
                // 高度按比缩放 未超出最大高度
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = (int) altHeight;
            }
        } else if (imgHeight >= maxHeight) {
            // 高 >= 最大高度
            // 按比例缩小
            float ratio = divide(imgHeight, 1f * maxHeight);
            // Example with maxHeight 900: a 300x1800 image gives ratio 2, so the view becomes 150
            // wide and 900 high.
            float scaledWidth = divide(imgWidth, ratio);
            // 缩小后仍大于最大宽度 / 使用最大宽度
            if (scaledWidth > maxWidth) {
                float outRatio = divide(scaledWidth, maxWidth);
                float scaledHeight = divide(maxHeight, outRatio);
                params.width = maxWidth;
                params.height = (int) scaledHeight;
            } else {
                //  缩小后宽度未超出可用最大宽度 / 高度缩小至最大可用高度
                params.width = (int) scaledWidth;
                params.height = maxHeight;
            }
        } else {
            // 高 / 宽均没有超过最大可用尺寸 / 不进行缩放
            params.width = imgWidth;
            params.height = imgHeight;
        }
    }

    private static float divide(float imgWidth, float ratio) {
        return imgWidth / ratio;
    }
}
