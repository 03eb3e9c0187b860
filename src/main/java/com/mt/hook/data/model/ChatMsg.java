package com.mt.hook.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.Tips;
import com.mt.hook.db.converter.LabelsConverter;
import com.mt.hook.db.converter.TipsListConverter;
import com.mt.hook.db.converter.PayloadTypeConverter;

import java.util.List;

@Entity(tableName = "chat_msg")
@TypeConverters({PayloadTypeConverter.class, LabelsConverter.class, TipsListConverter.class})
public class ChatMsg {
    // With autoGenerate, inserting a row whose id is 0 lets SQLite assign the next id; a nonzero
    // id is inserted as given.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long mId;
    @ColumnInfo(name = "uid")
    private long mUid;
    // Stored through PayloadTypeConverter; ChatInfo.getChatViewType later switches on this value.
    @ColumnInfo(name = "payload_type")
    private PayloadType mPayloadType;
    @ColumnInfo(name = "is_me")
    private boolean mMe;
    @ColumnInfo(name = "text")
    private String mText;
    @ColumnInfo(name = "img_url")
    private String mImgUrl;
    @ColumnInfo(name = "video_seconds")
    private String mVideoSeconds;
    @ColumnInfo(name = "gift_name")
    private String mGiftName;
    @ColumnInfo(name = "call_type")
    private String mCallType;
    @ColumnInfo(name = "title")
    private String mTitle;
    @ColumnInfo(name = "anchor_name")
    private String mAnchorName;
    @ColumnInfo(name = "anchor_avatar")
    private String mAnchorAvatar;
    @ColumnInfo(name = "flag")
    private String mFlag;
    @ColumnInfo(name = "hook_url")
    private String mHookUrl;
    // The whole list is stored in one column through TipsListConverter.
    @ColumnInfo(name = "tips")
    private List<Tips> mTips;
    @ColumnInfo(name = "time")
    private long mTime;
    @ColumnInfo(name = "is_translate")
    private boolean mIsTranslate;
    @ColumnInfo(name = "translate_text")
    private String mTranslateText;
    // Read flag stored per message.
    @ColumnInfo(name = "read")
    private boolean mRead;
    @ColumnInfo(name = "text_in_list")
    private String mTextInList;
    // Stored separately from uid; both are plain longs with no link enforced in this class.
    @ColumnInfo(name = "owner_uid")
    private long mOwnerUid;
    // New messages default to showing their time; Room overwrites this from the column on reads.
    @ColumnInfo(name = "show_time")
    private boolean mShowTime = true;
    // The field is spelled with a lowercase c, so its accessors are getMclientMsgId and
    // setMclientMsgId, while the column is clientMsgId as in ChatInfo.
    @ColumnInfo(name = "clientMsgId")
    private long mclientMsgId;
    // Plain int column; this class does not convert between it and the nested State enum.
    @ColumnInfo(name = "state")
    private int mState;

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getTitle() {
        return mTitle;
    }

    // Four upload outcome values; nothing in this class stores or reads them, since mState is an
    // int.
    public enum State {
        UPLOADING, SUCCEED, FAILED, FAILED_UNKNOWN
    }

    public boolean isShowTime() {
        return mShowTime;
    }

    public void setShowTime(boolean showTime) {
        mShowTime = showTime;
    }

    public long getOwnerUid() {
        return mOwnerUid;
    }

    public void setOwnerUid(long ownerUid) {
        mOwnerUid = ownerUid;
    }

    public long getMclientMsgId() {
        return mclientMsgId;
    }

    public void setMclientMsgId(long mclientMsgId) {
        this.mclientMsgId = mclientMsgId;
    }

    public void setTextInList(String textInList) {
        mTextInList = textInList;
    }

    public String getTextInList() {
        return mTextInList;
    }

    public void setTranslateText(String translateText) {
        mTranslateText = translateText;
    }

    public String getTranslateText() {
        return mTranslateText;
    }

    public boolean getIsTranslate() {
        return mIsTranslate;
    }

    public void setIsTranslate(boolean isTranslate) {
        mIsTranslate = isTranslate;
    }

    public void setFlag(String flag) {
        mFlag = flag;
    }

    public String getFlag() {
        return mFlag;
    }

    public void setAnchorAvatar(String anchorAvatar) {
        mAnchorAvatar = anchorAvatar;
    }

    public String getAnchorAvatar() {
        return mAnchorAvatar;
    }

    public void setAnchorName(String anchorName) {
        mAnchorName = anchorName;
    }

    public String getAnchorName() {
        return mAnchorName;
    }

    public List<Tips> getTips() {
        return mTips;
    }

    public void setTips(List<Tips> mTips) {
        this.mTips = mTips;
    }

    public void setId(long id) {
        mId = id;
    }

    public long getId() {
        return mId;
    }

    public void setPayloadType(PayloadType payloadType) {
        mPayloadType = payloadType;
    }

    public PayloadType getPayloadType() {
        return mPayloadType;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public long getTime() {
        return mTime;
    }

    public void setMe(boolean me) {
        mMe = me;
    }

    public boolean isMe() {
        return mMe;
    }

    public void setUid(long uid) {
        mUid = uid;
    }

    public long getUid() {
        return mUid;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    public void setImgUrl(String imgUrl) {
        mImgUrl = imgUrl;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public void setVideoSeconds(String videoSeconds) {
        mVideoSeconds = videoSeconds;
    }

    public String getVideoSeconds() {
        return mVideoSeconds;
    }

    public void setGiftName(String giftName) {
        mGiftName = giftName;
    }

    public String getGiftName() {
        return mGiftName;
    }

    public void setCallType(String status) {
        mCallType = status;
    }

    public String getCallType() {
        return mCallType;
    }

    public void setState(int state) {
        mState = state;
    }

    public int getState() {
        return mState;
    }

    public void setHookUrl(String hookUrl) {
        mHookUrl = hookUrl;
    }

    public String getHookUrl() {
        return mHookUrl;
    }

    public void setRead(boolean read) {
        mRead = read;
    }

    public boolean isRead() {
        return mRead;
    }
}
