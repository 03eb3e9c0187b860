/*
 * Lists the source types that ImageLoader checks to choose the kind of Glide request.
 */
package com.mt.hook.loader;

/**
 * 图片资源类型
 */

public enum ImageSourceType {
    BITMAP, DRAWABLE, GIF, FILE
}
