/*
 * Posts Android notifications: one ongoing notification saying the app is running, and per-chat
 * message notifications that accumulate. Each showMessageNotification call appends its
 * MessageBuilder to that chat's list in the static map, reposts the chat's notification under the
 * chat id with a running count, and sets the launcher badge to the total across all chats.
 * cancelNotification drops a chat's list and its notification, so that chat's count starts again
 * from one.
 */
package com.mt.hook.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.widget.RemoteViews;

import com.mt.hook.HookApplication;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.utils.RomUtils;
import com.mt.hookh.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 通知栏消息
 */
public class NotificationHelper {

    private static List<Integer> notificationIds = new ArrayList<>();
    /**
     * Messages shown so far, keyed by chat id. A chat's list grows with each message until
     * cancelNotification removes it, and its size feeds both the count text and the badge total.
     */
    private static Map<Long, List<MessageBuilder>> messagesByChat = new HashMap<>();

    /**
     * The notification id is the chat id cast to int, so only its low 32 bits count, matching the
     * cast used when posting.
     */
    public static void cancelNotification(Context context, long chatId) {

        messagesByChat.remove(chatId);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel((int) chatId);

    }

    /**
     * Posts under id 0; setOngoing keeps it from being swiped away, and tapping it opens
     * MainActivity. The text fills the app name into the app_is_running format string.
     */
    public static void showRunningNotification() {

        Context app = HookApplication.getInstance();
        RemoteViews view = new RemoteViews(app.getPackageName(), R.layout.notify_layout);
        String body = app.getResources().getString(R.string.app_is_running);
        String text = String.format(body, app.getResources().getString(R.string.app_name));

        view.setTextViewText(R.id.tv_content, text);

        Intent intent = new Intent(app, MainActivity.class);
        PendingIntent contentIntent;

        // From API level S a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }else {
            contentIntent = PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(app)
                .setContentTitle(app.getResources().getString(R.string.app_name))
                .setContentText(text)
                .setAutoCancel(false)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_logo_small)
                .setLargeIcon(BitmapFactory.decodeResource(app.getResources(), R.mipmap.ic_launcher_round))
                .setContentIntent(contentIntent)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .setVisibility(Notification.VISIBILITY_PUBLIC);

        // From API level O a notification needs a channel, so one whose id is the package name is
        // created and assigned.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            builder.setChannelId(app.getPackageName());
            NotificationChannel channel = new NotificationChannel(app.getPackageName(), "chat", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);

        }

        Notification notify = builder.build();

        notificationManager.notify(0, notify);

    }

    /**
     * Sums every chat's message count for the badge, returning 1 rather than 0. For example, chats
     * with 2 and 3 messages give 5, and an empty map gives 1.
     */
    private static int countMessages() {

        int count = 0;
        for (Long chatId : messagesByChat.keySet()) {
            count += messagesByChat.get(chatId).size();
        }

        return count == 0 ? 1 : count;

    }

    public static void showMessageNotification(MessageBuilder messageBuilder) {

        Context context = messageBuilder.context;
        int requestId = messageBuilder.requestId;
        // A chat seen for the first time gets a new list, which the put below stores.
        List<MessageBuilder> messageBuilders = messagesByChat.get(messageBuilder.chatId);
        messageBuilders = messageBuilders == null ? new ArrayList<>() : messageBuilders;
        notificationIds.add(requestId);
        messageBuilders.add(messageBuilder);
        messagesByChat.put(messageBuilder.chatId, messageBuilders);
        // Uses this chat's size after the add, so a chat's third message shows "[3 messages]"
        // directly followed by the content, with no separator.
        String count = String.format("[%d messages]", messageBuilders.size());
        PendingIntent contentIntent;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(context, requestId, messageBuilder.intent, PendingIntent.FLAG_IMMUTABLE);
        }else {
            contentIntent = PendingIntent.getActivity(context, requestId, messageBuilder.intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context)
                .setContentTitle(messageBuilder.title)
                .setContentText(count + messageBuilder.content)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_logo_small)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round))
                .setVibrate(new long[]{0, 500, 1000, 1500})
                .setContentIntent(contentIntent)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            builder.setChannelId(context.getPackageName());
            NotificationChannel channel = new NotificationChannel(context.getPackageName(), "chat", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);

        }

        Notification notify = builder.build();

        // Because the chat id is the notification id, each new message replaces the chat's
        // previous notification.
        notificationManager.notify((int) messageBuilder.chatId, notify);

        // Any failure in the reflective path below, such as a missing field or method, falls back
        // to the same ShortcutBadger call that other ROMs get.
        if (RomUtils.getRomName().equals("sys_miui")) {

            // MIUI keeps the badge count on its hidden extraNotification object
            try {

                Field field = notify.getClass().getDeclaredField("extraNotification");
                Object subObj = field.get(notify);
                Method method = subObj.getClass().getDeclaredMethod("setMessageCount", int.class);
                method.invoke(subObj, countMessages());

            }catch (Exception e) {
                ShortcutBadger.applyCount(context, countMessages());
            }

        }else {
            ShortcutBadger.applyCount(context, countMessages());
        }

    }
    /**
     * Carries one message's data through setters that each return this. Nothing is validated, so
     * unset fields stay null or 0 when showMessageNotification reads them.
     */
    public static class MessageBuilder {

        private long chatId;
        private String title;
        private String content;
        private int requestId;
        private Intent intent;
        private Context context;

        public MessageBuilder(Context context) {
            this.context = context;
        }

        public MessageBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public MessageBuilder setIntent(Intent intent) {
            this.intent = intent;
            return this;
        }

        public MessageBuilder setRequestId(int requestId) {
            this.requestId = requestId;
            return this;
        }

        public MessageBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MessageBuilder setChatId(long chatId) {
            this.chatId = chatId;
            return this;
        }

    }

}
