/*
 * Turns incoming JSON text into typed PayloadWrapper objects: parseMessage takes the text from an
 * InstantMessageEvent, parsePayload reads its "type" field into a PayloadType, and parseByType
 * picks the matching Gson TypeToken and deserializes. parseReceipt instead maps the text straight
 * onto a Receipt. Both public paths return null rather than throwing, whether for null events,
 * empty text, bad JSON, unknown type names or failed deserialization, so callers must null-check.
 * One static Gson instance serves every call.
 */
package com.mt.hook.messaging.client.payload;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mt.hook.data.im.payload.Account;
import com.mt.hook.data.im.payload.Audit;
import com.mt.hook.data.im.payload.CallText;
import com.mt.hook.data.im.payload.CallValue;
import com.mt.hook.data.im.payload.ChatGift;
import com.mt.hook.data.im.payload.FakeCall;
import com.mt.hook.data.im.payload.LevelUp;
import com.mt.hook.data.im.payload.LiveRemind;
import com.mt.hook.data.im.payload.MomentRemind;
import com.mt.hook.data.im.payload.Notice;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.Receipt;
import com.mt.hook.data.im.payload.SysText;
import com.mt.hook.data.im.payload.Tips;
import com.mt.hook.data.im.payload.UserAction;
import com.mt.hook.data.im.payload.UserAudio;
import com.mt.hook.data.im.payload.UserChat;
import com.mt.hook.data.im.payload.UserGift;
import com.mt.hook.data.im.payload.UserImg;
import com.mt.hook.data.im.payload.UserNotify;
import com.mt.hook.data.im.payload.UserRing;
import com.mt.hook.data.im.payload.UserRingRecord;
import com.mt.hook.data.im.payload.UserText;
import com.mt.hook.data.im.payload.UserVideo;
import com.mt.hook.data.im.payload.live.LiveAudienceChange;
import com.mt.hook.data.im.payload.live.LiveStreamValue;
import com.mt.hook.data.im.payload.live.LiveUserAction;
import com.mt.hook.data.im.payload.live.LiveUserChat;
import com.mt.hook.data.im.payload.live.LiveUserGift;

import java.lang.reflect.Type;

import mqtt.client.event.message.InstantMessageEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class PayloadParser {

    private static Gson gson = new Gson();

    /**
     * A null event or empty message text returns null before any parsing.
     */
    public static PayloadWrapper parseMessage(InstantMessageEvent event) {

        if (event == null) {
            return null;

        }

        String message = event.getMessage();

        if (TextUtils.isEmpty(message)) {
            return null;
        }

        return parsePayload(message);
    }

    /**
     * Example: {"type":"USER_TEXT",...} gives PayloadType.USER_TEXT and a
     * PayloadWrapper<UserText>. A missing type makes optString return an empty string, valueOf
     * then throws, and the catch returns null; valueOf is case-sensitive, so "user_text" fails the
     * same way.
     */
    public static PayloadWrapper parsePayload(String payload) {

        try {

            JSONObject jsonPayload = new JSONObject(payload);

            String type = jsonPayload.optString("type");

            PayloadType payloadType = PayloadType.valueOf(type);

            // Gson reads org.json's re-serialization of the parsed object, not the raw input
            // string.
            return parseByType(jsonPayload.toString(), payloadType, null);

        } catch (Exception e) {

            // Malformed JSON, an unknown type name and Gson errors all end here as a printed trace
            // and null.
            e.printStackTrace();

            return null;

        }
    }

    /**
     * Each anonymous TypeToken subclass keeps its generic argument at runtime, so Gson builds the
     * wrapper's type parameter as the named class rather than a map. Several types share one
     * class; all six ring states, for example, use UserRing. A PayloadType with no case leaves
     * type null, and the method returns null.
     */
    private static PayloadWrapper parseByType(String payload, PayloadType payloadType, ChannelType channelType) throws JSONException {

        Type type = null;

        switch (payloadType) {
            case NOTICE:
                type = new TypeToken<PayloadWrapper<Notice>>() {}.getType();
                break;

            case USER_TEXT:
                type = new TypeToken<PayloadWrapper<UserText>>(){}.getType();
                break;

            case USER_IMG:
                type = new TypeToken<PayloadWrapper<UserImg>>(){}.getType();
                break;

            case USER_AUDIO:
                type = new TypeToken<PayloadWrapper<UserAudio>>(){}.getType();
                break;

            case USER_VIDEO:
                type = new TypeToken<PayloadWrapper<UserVideo>>(){}.getType();
                break;

            case USER_GIFT:
                type = new TypeToken<PayloadWrapper<ChatGift>>(){}.getType();
                break;

            case USER_CALL_GIFT:
            case USER_ASK_GIFT:
                type = new TypeToken<PayloadWrapper<UserGift>>(){}.getType();
                break;

            case USER_CHAT:
                type = new TypeToken<PayloadWrapper<UserChat>>(){}.getType();
                break;

            case USER_RING:
            case USER_RING_TO:
            case USER_RING_ACCEPT:
            case USER_RING_REJECT:
            case USER_RING_CANCEL:
            case USER_RING_BUSY:
                type = new TypeToken<PayloadWrapper<UserRing>>(){}.getType();
                break;

            case USER_RING_RECORD:
                type = new TypeToken<PayloadWrapper<UserRingRecord>>(){}.getType();
                break;

            case USER_ACTION:
                type = new TypeToken<PayloadWrapper<UserAction>>(){}.getType();
                break;

            case CALL_VAL:
            case CALL_OFF:
                type = new TypeToken<PayloadWrapper<CallValue>>(){}.getType();
                break;

            case CALL_TEXT:
                type = new TypeToken<PayloadWrapper<CallText>>(){}.getType();
                break;

            case TIPS:
                type = new TypeToken<PayloadWrapper<Tips>>(){}.getType();
                break;

            case USER_AUDIT:
                type = new TypeToken<PayloadWrapper<Audit>>(){}.getType();
                break;

            case USER_ACCOUNT:
                type = new TypeToken<PayloadWrapper<Account>>(){}.getType();
                break;

            case USER_LEVEL_UP:
                type = new TypeToken<PayloadWrapper<LevelUp>>(){}.getType();
                break;

            case USER_REMIND:
                type = new TypeToken<PayloadWrapper<MomentRemind>>(){}.getType();
                break;

            case USER_LIVE_COMPLETE:
                // A raw PayloadWrapper with no type argument, so Gson fills the generic part with
                // its default maps and lists.
                type = new TypeToken<PayloadWrapper>(){}.getType();
                break;
            case HOST_USER_LIVE_MSG:
                type = new TypeToken<PayloadWrapper<LiveRemind>>(){}.getType();
                break;

            case USER_NOTIFY:
                type = new TypeToken<PayloadWrapper<UserNotify>>(){}.getType();
                break;

            //liveStream
            case LIVE_USER_GIFT:
            case LIVE_USER_GIFT_LUCK:
                type = new TypeToken<PayloadWrapper<LiveUserGift>>(){}.getType();
                break;
            case LIVE_STREAM_VALUE:
                type = new TypeToken<PayloadWrapper<LiveStreamValue>>(){}.getType();
                break;
            case LIVE_COMPLETE:
                // Same raw wrapper as USER_LIVE_COMPLETE.
                type = new TypeToken<PayloadWrapper>(){}.getType();
                break;
            case LIVE_USER_ACTION:
            case LIVE_USER_OTHER:
                type = new TypeToken<PayloadWrapper<LiveUserAction>>(){}.getType();
                break;
            case LIVE_AUDIENCE_CHANGE:
                type = new TypeToken<PayloadWrapper<LiveAudienceChange>>(){}.getType();
                break;
            case LIVE_USER_CHAT:
                type = new TypeToken<PayloadWrapper<LiveUserChat>>(){}.getType();
                break;

            case LIVE_SYS_TEXT:
                type = new TypeToken<PayloadWrapper<SysText>>(){}.getType();
                break;

            case FAKE_CALL:
            case FAKE_CALL_MINI:
                type = new TypeToken<PayloadWrapper<FakeCall>>(){}.getType();
                break;
        }

        // type is null only when no case matched; any Gson exception propagates to parsePayload's
        // catch.
        if (type != null) {
            return gson.fromJson(payload, type);
        }

        return null;

    }

    /**
     * Same null and empty guards as parseMessage.
     */
    public static Receipt parseReceipt(InstantMessageEvent event) {

        if (event == null) {
            return null;
        }

        String message = event.getMessage();

        if (TextUtils.isEmpty(message)) {
            return null;
        }

        try {
            // Text that Gson reads as JSON null yields a null receipt; the next line then throws,
            // and the catch turns that into a null return.
            Receipt receipt = gson.fromJson(message, Receipt.class);

            // Accepted when clientMsgId is nonzero or type is set; {"other":1} leaves clientMsgId
            // 0 and type null, so it is rejected.
            if (receipt.getClientMsgId() != 0 || receipt.getType() != null) {
                return receipt;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
