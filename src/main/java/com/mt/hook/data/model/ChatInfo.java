/*
 * Room query-result model for one chat message row, with no table of its own. It carries the
 * chat_msg columns plus name, avatar, gender, labels, audio and video columns. getChatViewType
 * turns the payload type and the isMe flag into the row layout, and caches that layout in a field
 * Room ignores. Equality and hashing use only the id, while the natural order sorts by time with
 * the newest first. The class-level type converters let Room fill the list and enum fields from
 * single columns.
 */
package com.mt.hook.data.model;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.Tips;
import com.mt.hook.db.converter.LabelsConverter;
import com.mt.hook.db.converter.TipsListConverter;
import com.mt.hook.db.converter.PayloadTypeConverter;

import java.util.List;
import java.util.Objects;

/**
 * Room needs these converters to read labels as List<String>, payload_type as PayloadType and tips
 * as List<Tips>; without one of them Room cannot map that field from its column.
 */
@TypeConverters({LabelsConverter.class, PayloadTypeConverter.class, TipsListConverter.class})
public class ChatInfo implements Comparable<ChatInfo> {

    // Row id; it is the only value equals and hashCode look at.
    @ColumnInfo(name = "id")
    private long mId;
    @ColumnInfo(name = "uid")
    private long mUid;
    // Defaults to true for instances built in code; a row read by Room takes the stored value.
    @ColumnInfo(name = "show_time")
    private boolean mShowTime = true;
    // getChatViewType switches on this value, so it must be set before that call.
    @ColumnInfo(name = "payload_type")
    private PayloadType mPayloadType;
    @ColumnInfo(name = "is_me")
    private boolean mMe;
    @ColumnInfo(name = "state")
    private int mState;
    @ColumnInfo(name = "name")
    private String mName;
    @ColumnInfo(name = "avatar")
    private String mAvatar;
    @ColumnInfo(name = "gender")
    private String mGender;
    @ColumnInfo(name = "labels")
    private List<String> mLabels;
    @ColumnInfo(name = "title")
    private String mTitle;
    @ColumnInfo(name = "text")
    private String mText;
    @ColumnInfo(name = "img_url")
    private String mImgUrl;
    @ColumnInfo(name = "audio_url")
    private String mAudioUrl;
    @ColumnInfo(name = "audio_seconds")
    private String mAudioSeconds;
    @ColumnInfo(name = "video_url")
    private String mVideoUrl;
    @ColumnInfo(name = "video_seconds")
    private String mVideoSeconds;
    @ColumnInfo(name = "gift_name")
    private String mGiftName;
    @ColumnInfo(name = "call_type")
    private String mCallType;
    @ColumnInfo(name = "flag")
    private String mFlag;
    @ColumnInfo(name = "anchor_avatar")
    private String mAnchorAvatar;
    @ColumnInfo(name = "anchor_name")
    private String mAnchorName;
    @ColumnInfo(name = "hook_url")
    private String mHookUrl;
    @ColumnInfo(name = "tips")
    private List<Tips> mTips;
    // compareTo orders instances by this value alone.
    @ColumnInfo(name = "time")
    private long mTime;
    @ColumnInfo(name = "is_translate")
    private boolean mIsTranslate;
    @ColumnInfo(name = "translate_text")
    private String mTranslateText;
    @ColumnInfo(name = "text_in_list")
    private String mTextInList;
    @ColumnInfo(name = "tips_type")
    private String mTipsType;
    // Uses the same column name as ChatMsg's client message id, so query results map onto this
    // field.
    @ColumnInfo(name = "clientMsgId")
    private long mClientMsgId;
    // Room never reads or writes this field; it stays null until getChatViewType assigns it.
    @Ignore
    private ChatViewType mChatViewType;

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setUid(long uid) {
        this.mUid = uid;
    }

    public long getUid() {
        return mUid;
    }

    public List<String> getLabels() {
        return mLabels;
    }

    public void setLabels(List<String> mLabels) {
        this.mLabels = mLabels;
    }

    public boolean isShowTime() {
        return mShowTime;
    }

    public void setShowTime(boolean showTime) {
        this.mShowTime = showTime;
    }

    public long getClientMsgId() {
        return mClientMsgId;
    }

    public void setClientMsgId(long clientMsgId) {
        mClientMsgId = clientMsgId;
    }

    public void setTipsType(String tipsType) {
        mTipsType = tipsType;
    }

    public String getTipsType() {
        return mTipsType;
    }

    // Maps payload type and sender side to a layout; for example USER_AUDIO with isMe false gives
    // AUDIO_OTHERS and with isMe true gives AUDIO_SELF. NOTICE and TIPS ignore the sender side.
    // All five USER_RING_* types share CALL_SELF or CALL_OTHERS. A null payload type makes the
    // switch throw NullPointerException.
    public ChatViewType getChatViewType() {
        switch (mPayloadType) {
            case NOTICE:
                mChatViewType = ChatViewType.OFFICIAL;
                break;
            case USER_TEXT:
                mChatViewType = isMe() ? ChatViewType.TEXT_SELF : ChatViewType.TEXT_OTHERS;
                break;
            case USER_IMG:
                mChatViewType = isMe() ? ChatViewType.IMG_SELF : ChatViewType.IMG_OTHERS;
                break;
            case USER_AUDIO:
                mChatViewType = isMe() ? ChatViewType.AUDIO_SELF : ChatViewType.AUDIO_OTHERS;
                break;
            case USER_VIDEO:
                mChatViewType = isMe() ? ChatViewType.VIDEO_SELF : ChatViewType.VIDEO_OTHERS;
                break;
            case USER_GIFT:
                mChatViewType = isMe() ? ChatViewType.GIFT_SELF : ChatViewType.GIFT_OTHERS;
                break;
            // Cancelled, recorded, timed-out, rejected and busy ring events all render with the
            // same call layout.
            case USER_RING_CANCEL:
            case USER_RING_RECORD:
            case USER_RING_TIMEOUT:
            case USER_RING_REJECT:
            case USER_RING_BUSY:
                mChatViewType = isMe() ? ChatViewType.CALL_SELF : ChatViewType.CALL_OTHERS;
                break;
            case TIPS:
                mChatViewType = ChatViewType.TIPS;
                break;
            // Any other payload type leaves the cached field as it was: null on a first call, or
            // the layout from an earlier call.
            default:
                break;
        }
        return mChatViewType;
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

    // Boolean getter named getIsTranslate rather than isTranslate, matching the setter below.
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

    public void setTips(List<Tips> tips) {
        mTips = tips;
    }

    public List<Tips> getTips() {
        return mTips;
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

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    public String getGender() {
        return mGender;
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

    public void setAudioUrl(String audioUrl) {
        mAudioUrl = audioUrl;
    }

    public String getAudioUrl() {
        return mAudioUrl;
    }

    public void setAudioSeconds(String audioSeconds) {
        mAudioSeconds = audioSeconds;
    }

    public String getAudioSeconds() {
        return mAudioSeconds;
    }

    public void setVideoUrl(String videoUrl) {
        mVideoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return mVideoUrl;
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

    public void setState(int mState) {
        this.mState = mState;
    }

    public int getState() {
        return mState;
    }

    public String getHookUrl() {
        return mHookUrl;
    }

    public void setHookUrl(String hookUrl) {
        mHookUrl = hookUrl;
    }

    // Two instances with the same id are equal even if every other field differs; a null argument
    // fails the instanceof test and returns false.
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof ChatInfo)) {
            return false;
        }

        return ((ChatInfo) obj).getId() == mId;
    }

    // Hashes only the id, so it stays consistent with equals.
    @Override
    public int hashCode() {
        return Objects.hash(mId);
    }

    // Newest first
    @Override
    public int compareTo(ChatInfo o) {
        // Arguments are reversed to sort descending: with this.time 100 and o.time 200,
        // Long.compare(200, 100) returns 1, so the time-200 item sorts first. Equal times return 0
        // whatever the ids are.
        return Long.compare(o.getTime(), getTime());
    }
}
