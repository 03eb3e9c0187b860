/*
 * Immutable value for one banner slide: an image resource id that is passed to
 * ImageLoader.loadResource, a title and an optional description.
 */
package com.mt.hook.ui.vip.adapter;

public class VipBanner {
    private int bannerId;
    private String title;
    private String desc;

    public VipBanner(int bannerId, String title, String desc) {
        this.bannerId = bannerId;
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getBannerId() {
        return bannerId;
    }

    public String getTitle() {
        return title;
    }
}
