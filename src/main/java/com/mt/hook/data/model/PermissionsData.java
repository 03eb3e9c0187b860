/*
 * Plain holder for one entry with an id, icon, title, content and an on/off state, all integers
 * except the state; nothing here is parsed or parceled.
 */
package com.mt.hook.data.model;

public class PermissionsData {
    private int mIcon;
    private int mTitle;
    private int mContent;
    private int mId;

    /**
     * The four-argument form delegates to the full constructor with state false, so entries start
     * off unless told otherwise.
     */
    public PermissionsData(int id, int icon, int title, int content) {
        this(id, icon, title, content, false);
    }

    public PermissionsData(int id, int icon, int title, int content, boolean state) {
        this.mId = id;
        this.mIcon = icon;
        this.mTitle = title;
        this.mContent = content;
        this.mState = state;
    }

    /**
     * Declared after the constructors, but they set it like the other fields.
     */
    private boolean mState;

    public int getContent() {
        return mContent;
    }

    public int getIcon() {
        return mIcon;
    }

    public int getId() {
        return mId;
    }

    public int getTitle() {
        return mTitle;
    }

    public boolean isState() {
        return mState;
    }

    public void setContent(int content) {
        this.mContent = content;
    }

    public void setIcon(int icon) {
        this.mIcon = icon;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setState(boolean state) {
        this.mState = state;
    }

    public void setTitle(int title) {
        this.mTitle = title;
    }
}
