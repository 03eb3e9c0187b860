// Part of the stand-in API server (see ApiServer): the IM messages that REST calls cause (call
// signals, gifts, live-room events, balance and level notices), as the app's PayloadWrapper JSON.
package com.mt.hook.server;

import java.util.ArrayList;
import java.util.Map;

import static com.mt.hook.server.Views.obj;

/**
 * Handlers hand each message to {@link #publisher}, which sends it on the broker; until the IM side
 * of the server sets one, nothing is sent. Topics are the app's (com.mt.hook.topic): a user's
 * receive topic, a call's broadcast and unicast topics, a live room's broadcast topic. The
 * publisher is called with the state locked, so it must not wait on the broker.
 */
public class ImOut {

    /** Sends one message: the topic and the PayloadWrapper as JSON text. */
    public interface Publisher {
        void publish(String topic, String json);
    }

    /** The sender of system messages (balance, level, notices): the app's official account. */
    public static final long OFFICIAL_UID = 10000;

    public volatile Publisher publisher;
    private long nextMsgId = 1;

    public static ImOut of(State s) {
        return s.part(ImOut.class, ImOut::new);
    }

    public static String userTopic(long uid) {
        return "hookl/chat/" + uid + "/recv/" + uid;
    }

    public static String callTopic(long callId) {
        return "hookl/call/" + callId + "/bcast";
    }

    public static String callTopic(long callId, long uid) {
        return "hookl/call/" + callId + "/ucast/" + uid;
    }

    public static String liveTopic(long hostUid) {
        return "hookl/live/" + hostUid + "/bcast";
    }

    /** A message to a user's own receive topic. */
    public void toUser(State s, long uid, String type, Account from, Object body) {
        send(s, userTopic(uid), type, from, body, 0);
    }

    /** PayloadWrapper {type, sendUserId, sendUser, body, sendTime, msgId, liveUid}; from null is the official account. */
    public void send(State s, String topic, String type, Account from, Object body, long liveUid) {
        Publisher p = publisher;
        if (p == null) {
            return;
        }
        Map<String, Object> wrapper = obj("type", type, "sendUserId", from == null ? OFFICIAL_UID : from.uid,
                "sendUser", chatUser(s, from), "body", body, "sendTime", System.currentTimeMillis(),
                "msgId", "s" + nextMsgId++, "liveUid", liveUid);
        p.publish(topic, ApiServer.GSON.toJson(wrapper));
    }

    /** ChatUser {userId, shortId, name, head, gender, labelUrlList, level, vip (0/1)}. */
    public static Map<String, Object> chatUser(State s, Account a) {
        if (a == null) {
            return obj("userId", OFFICIAL_UID, "shortId", OFFICIAL_UID, "name", "Official", "head", "",
                    "gender", "none", "labelUrlList", new ArrayList<>(), "level", 0, "vip", 0);
        }
        return obj("userId", a.uid, "shortId", a.shortId, "name", a.name, "head", Views.absolute(a.head),
                "gender", a.gender, "labelUrlList", new ArrayList<>(), "level", s.level(a), "vip", a.isVip() ? 1 : 0);
    }

    /** User of the live-room payloads {head, labelUrlList, level, name, shortId, uid}. */
    public static Map<String, Object> liveUser(State s, Account a) {
        return obj("head", Views.absolute(a.head), "labelUrlList", new ArrayList<>(), "level", s.level(a),
                "name", a.name, "shortId", a.shortId, "uid", a.uid);
    }
}
