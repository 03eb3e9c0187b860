/*
 * Subscribes the device to Firebase Cloud Messaging topics: one per user, derived from the current
 * user's uid, and one shared broadcast topic. The unicast methods read the user at the moment of
 * the call. unsubscribeUnicast must therefore run while the user is still set.
 */
package com.mt.hook.service.firebase;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;

/**
 * Push topics: one per signed-in user (unicast) and one for every install (broadcast).
 */
public class TopicManager {

    private static final String BROADCAST_TOPIC = "broadcast";

    private static String unicastTopic() {
        User user = UserManager.getInstance().getUser();
        // uid 42 gives "user_42". With no user there is no topic, and both callers then do
        // nothing.
        return user == null ? null : "user_" + user.getUid();
    }

    public static void subscribeUnicast() {
        String topic = unicastTopic();
        if (topic != null) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }

    public static void unsubscribeUnicast() {
        String topic = unicastTopic();
        if (topic != null) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
    }

    public static void subscribeBroadcast() {
        FirebaseMessaging.getInstance().subscribeToTopic(BROADCAST_TOPIC);
    }
}
