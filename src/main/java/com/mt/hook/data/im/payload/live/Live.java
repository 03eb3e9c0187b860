/*
 * Base payload holding an HTML string, which LiveUserAction and LiveUserChat extend.
 */
package com.mt.hook.data.im.payload.live;

public class Live {

    private String mHtml;

    public String getHtml() {
        return mHtml;
    }

    public void setHtml(String html) {
        mHtml = html;
    }
}
