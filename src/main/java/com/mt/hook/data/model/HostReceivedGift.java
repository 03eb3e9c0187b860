/*
 * Describes one gift a host received, with count, icon, id, name, time and value, set through
 * plain setters; identity rests on the id alone.
 */
package com.mt.hook.data.model;

import java.util.Objects;

public class HostReceivedGift {
    private long mCount;
    private String mIcon;
    private long mId;
    private String mName;
    private long mTime;
    private long mValue;

    public long getCount() {
        return mCount;
    }

    public String getIcon() {
        return mIcon;
    }

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public long getTime() {
        return mTime;
    }

    public long getValue() {
        return mValue;
    }

    public void setCount(long count) {
        mCount = count;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public void setValue(long value) {
        mValue = value;
    }

    /**
     * Two gifts are equal when their ids match, whatever their count, name or value. In a HashSet,
     * a second gift with id 7 counts as a duplicate of the first even if its count differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final HostReceivedGift gift = (HostReceivedGift) o;
        return mId == gift.mId;
    }

    /**
     * Hashes only the id to stay consistent with equals. If setId runs while the object sits in a
     * hash-based collection, it stays in its old bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(mId);
    }
}
