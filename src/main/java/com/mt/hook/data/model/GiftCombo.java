/*
 * Builds one entry for the reward layout from an incoming gift message, either a UserGift or a
 * LiveUserGift, copying sender, gift and loop count into flat fields. The layout reads it through
 * the RewardItem getters. equals treats two entries as the same combo when the sender id and gift
 * id match.
 */
package com.mt.hook.data.model;

import com.mt.hook.data.im.payload.UserGift;
import com.mt.hook.data.im.payload.live.LiveUserGift;
import com.mt.hook.ui.widget.rewardlayout.model.Metadata;
import com.mt.hook.ui.widget.rewardlayout.model.RewardItem;

public class GiftCombo extends Metadata implements RewardItem {
    private long userId;
    private String userName;
    private String avatar;
    private long giftId;
    private String giftImg;
    private String giftName;
    private long giftSendSize = 1L; // default
    /**
     * Neither constructor sets this, so each combo keeps 3500 unless setTheGiftStay changes it.
     */
    private long giftStayTime = 3500L; // default

    /**
     * Only the LiveUserGift constructor fills this, so a combo built from a UserGift keeps 0.
     */
    private int luck;

    /**
     * The sender's id comes from the caller instead of the UserGift, while the name and avatar
     * come from the gift.
     */
    public GiftCombo(UserGift gift, long userId) {
        this.userId = userId;
        this.userName = gift.getSenderName();
        this.avatar = gift.getSenderAvatar();

        this.giftId = gift.getGcode();
        this.giftImg = gift.getIcon();
        this.giftName = gift.getName();
        this.giftSendSize = gift.getLoopCount();
    }

    public GiftCombo(LiveUserGift liveUserGift) {
        // getUser must return a user here; otherwise the next line throws a NullPointerException.
        com.mt.hook.data.im.payload.live.User user = liveUserGift.getUser();
        this.userId = user.getUid();
        this.userName = user.getName();
        this.avatar = user.getHead();

        this.giftId = liveUserGift.getGid();
        this.giftImg = liveUserGift.getIconUrl();
        this.giftName = liveUserGift.getGname();
        this.giftSendSize = liveUserGift.getLoopCount();

        this.luck = liveUserGift.getLuck();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GiftCombo giftCombo = (GiftCombo) o;
        // Count, names, images, luck and stay time are ignored. A combo of 5 and one of 10 from
        // the same sender for the same gift are therefore equal.
        return userId == giftCombo.userId &&
                giftId == giftCombo.giftId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getLuck() {
        return luck;
    }

    public long getTheGiftId() {
        return giftId;
    }

    @Override
    public long getTheGiftStay() {
        return giftStayTime;
    }

    public long getTheSendGiftSize() {
        return giftSendSize;
    }

    @Override
    public long getTheUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setLuck(int luck) {
        this.luck = luck;
    }

    public void setTheGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setTheGiftStay(long giftStayTime) {
        this.giftStayTime = giftStayTime;
    }

    public void setTheSendGiftSize(long giftSendSize) {
        this.giftSendSize = giftSendSize;
    }

    public void setTheUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
