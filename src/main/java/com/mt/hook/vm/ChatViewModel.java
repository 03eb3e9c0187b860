/*
 * Keeps the local chat store in step with incoming IM payloads and with messages and calls made by
 * the current user. Builder methods turn a payload or local action into a ChatMsg row saved by
 * ChatMsgRepo and a ChatInfo returned to the caller, and also save the peer through ChatUserRepo.
 * Refreshes queue loadChatList and refreshUnreadCount on a shared pool of ten threads. Those post
 * the conversation with uid 10000 to chatListData, the other conversations to ChatListLiveData,
 * and the summed unread total to UnreadCountLiveData. Async methods run their private counterparts
 * on that pool, so they complete in no fixed order.
 */
package com.mt.hook.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.data.im.payload.Account;
import com.mt.hook.data.im.payload.Audit;
import com.mt.hook.data.im.payload.ChatGift;
import com.mt.hook.data.im.payload.LevelUp;
import com.mt.hook.data.im.payload.Notice;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.Tips;
import com.mt.hook.data.im.payload.UserAudio;
import com.mt.hook.data.im.payload.UserImg;
import com.mt.hook.data.im.payload.UserRing;
import com.mt.hook.data.im.payload.UserRingRecord;
import com.mt.hook.data.im.payload.UserText;
import com.mt.hook.data.im.payload.UserVideo;
import com.mt.hook.data.model.ChatInfo;
import com.mt.hook.data.model.ChatListInfo;
import com.mt.hook.data.model.ChatMsg;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.Gift;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.ChatListLiveData;
import com.mt.hook.data.model.manager.UnreadCountLiveData;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.im.client.ImClient;
import com.mt.hook.topic.chat.ChatAckTopic;
import com.mt.hook.network.response.ChatMsgRepo;
import com.mt.hook.network.response.ChatQueryRepo;
import com.mt.hook.network.response.ChatUserRepo;
import com.mt.hook.network.response.NotifyRepo;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.ThreadUtils;
import com.mt.hook.utils.TimeUtils;
import com.mt.hook.utils.translate.ChatHelper;
import com.mt.hookh.R;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChatViewModel extends ViewModel {
    /* 改变消息状态 */
    private void updateAudioState(long chatId, int state) {
        // Writes state to the stored message with id chatId. It triggers no list or unread refresh
        // and is reached only through updateAudioStateAsync.
        chatRepo.setMessageStatus(chatId, state);
    }
    /**
     * Only its auto-translate setting is read, and it is copied onto incoming text messages.
     */
    private ChatHelper translator = new ChatHelper();

    /**
     * Returns false for the eight LIVE_ payload types and true for every other type, including a
     * null type. sendReceipt uses it so that those live types get no receipt.
     */
    private boolean isDisplayable(PayloadWrapper pw) {
        PayloadType type = pw.getPayloadType();
        return !(type == PayloadType.LIVE_AUDIENCE_CHANGE ||
                type == PayloadType.LIVE_COMPLETE ||
                type == PayloadType.LIVE_NOTICE ||
                type == PayloadType.LIVE_STREAM_VALUE ||
                type == PayloadType.LIVE_USER_ACTION ||
                type == PayloadType.LIVE_USER_CHAT ||
                type == PayloadType.LIVE_USER_GIFT ||
                type == PayloadType.LIVE_USER_OTHER);
    }

    /* 未接通的通话信息 */
    private ChatInfo buildRingTimeoutInfo(PayloadWrapper pw) {
        // The peer is whichever side of the record is not the current user. If the current user
        // dialed, the other party is getIdialUser and the message is marked as the user's own;
        // otherwise the dialer is the peer. The text is empty, and a logged-in user is required.
        long uid = UserManager.getInstance().getUser().getUid();
        UserRingRecord rr = (UserRingRecord) pw.getPayload();
        boolean isMe;
        ChatUser user;
        if (uid == rr.getDialUser().getId()) {
            isMe = true;
            user = rr.getIdialUser();
        } else {
            isMe = false;
            user = rr.getDialUser();
        }
        return saveCallMessage(user, PayloadType.USER_RING_TIMEOUT, "", rr.getType(), isMe);
    }

    private String getNoticeText(Notice notice) {
        String noticeText;
        // When a notice has an image, the list shows the localized image tag instead of the notice
        // text, even if that text is non-empty.
        if (!TextUtils.isEmpty(notice.getImgUrl())) {
            noticeText = HookApplication.instance.getResources().getString(R.string.chat_tag_image);
        } else {
            noticeText = notice.getText();
        }
        return noticeText;
    }

    /* 将收到的消息存入本地 */
    public ChatInfo buildMessageInfo(final PayloadWrapper message, final boolean markRead) {
        // A null message gives null. Otherwise the payload is cast to the class that matches its
        // type, so a payload whose class differs from its type throws ClassCastException.
        if(message == null) return null;
        ChatUser chatUser = message.getUser();
        User user = UserManager.getInstance().getUser();

        ChatMsg chatMsg = new ChatMsg();
        chatMsg.setUid(chatUser.getId());
        if(user == null) {
            chatMsg.setOwnerUid(Config.lastSyncTime);
        } else {
            chatMsg.setOwnerUid(user.getUid());
        }
        chatMsg.setPayloadType(message.getPayloadType());
        chatMsg.setTime(message.getTime());
        chatMsg.setRead(markRead);

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setUid(chatUser.getId());
        chatInfo.setName(chatUser.getName());
        chatInfo.setAvatar(chatUser.getAvatar());
        chatInfo.setPayloadType(message.getPayloadType());
        chatInfo.setTime(message.getTime());

        // Each case copies payload fields into chatMsg. After the switch, chatInfo takes its text
        // and textInList from chatMsg, so a case only needs to set them there. Types with no case
        // keep only the common fields set above.
        switch (message.getPayloadType()) {
            case USER_TEXT: {
                UserText user_text = (UserText) message.getPayload();
                chatMsg.setText(user_text.getText());
                chatMsg.setTextInList(user_text.getText());
                chatInfo.setTips(user_text.getTips());
                chatMsg.setFlag(user_text.getFlag());
                chatInfo.setFlag(user_text.getFlag());
                chatMsg.setTranslateText(user_text.getTranslateText());
                chatInfo.setTranslateText(user_text.getTranslateText());
                // The auto-translate flag comes from the current setting of translator, not from
                // the payload.
                chatMsg.setIsTranslate(translator.isAutoTranslate());
                chatInfo.setIsTranslate(translator.isAutoTranslate());
                break;
            }
            case USER_IMG: {
                UserImg chatImage = (UserImg) message.getPayload();
                chatMsg.setText(chatImage.getUrl());
                chatMsg.setTextInList(chatImage.getTextInList());
                chatInfo.setTips(chatImage.getTips());
                chatMsg.setFlag(chatImage.getFlag());
                chatInfo.setFlag(chatImage.getFlag());
                break;
            }
            case USER_VIDEO: {
                UserVideo video = (UserVideo) message.getPayload();
                chatMsg.setText(video.getUrl());
                chatMsg.setTextInList(video.getTextInList());
                chatInfo.setTips(video.getTips());
                chatMsg.setFlag(video.getFlag());
                chatInfo.setFlag(video.getFlag());
                break;
            }
            case USER_AUDIO: {
                UserAudio chatAudio = (UserAudio) message.getPayload();
                chatMsg.setText(chatAudio.getUrl());
                // For audio, the list text is the duration in seconds as a string, so 12 seconds
                // becomes "12".
                chatMsg.setTextInList(chatAudio.getSeconds() + "");
                chatInfo.setTips(chatAudio.getTips());
                chatMsg.setFlag(chatAudio.getFlag());
                chatInfo.setFlag(chatAudio.getFlag());
                break;
            }
            case USER_GIFT: {
                ChatGift chatGift = (ChatGift) message.getPayload();
                chatMsg.setText(chatGift.getIcon());
                chatMsg.setTextInList(chatGift.getName());
                chatInfo.setGiftName(chatGift.getName());
                break;
            }
            case USER_ACCOUNT: {
                Account account = (Account) message.getPayload();
                chatMsg.setText(account.getContent());
                chatMsg.setTextInList(account.getContent());
                // Account, audit and level-up messages are stored under NOTICE, while chatInfo
                // keeps the original payload type.
                chatMsg.setPayloadType(PayloadType.NOTICE);
                break;
            }
            case USER_AUDIT: {
                Audit audit = (Audit) message.getPayload();
                chatMsg.setText(audit.getContent());
                chatMsg.setTextInList(audit.getContent());
                chatMsg.setPayloadType(PayloadType.NOTICE);
                break;
            }
            case NOTICE: {
                Notice notice = (Notice) message.getPayload();
                chatMsg.setImgUrl(notice.getImgUrl());
                chatMsg.setHookUrl(notice.getHookUrl());
                chatMsg.setText(notice.getText());
                String noticeText = getNoticeText(notice);
                chatMsg.setTextInList(noticeText);
                chatMsg.setTitle(notice.getTitle());
                chatInfo.setImgUrl(notice.getImgUrl());
                chatInfo.setHookUrl(notice.getHookUrl());
                chatInfo.setTitle(notice.getTitle());
                chatInfo.setText(notice.getText());
                chatInfo.setTextInList(noticeText);
                break;
            }
            case USER_LEVEL_UP: {
                LevelUp levelUp = (LevelUp) message.getPayload();
                chatMsg.setText(levelUp.getContent());
                chatMsg.setTextInList(levelUp.getContent());
                chatMsg.setPayloadType(PayloadType.NOTICE);
                break;
            }
            case USER_RING_CANCEL:
            case USER_RING_REJECT:
            case USER_RING_TIMEOUT: {
                UserRing ring = (UserRing) message.getPayload();
                // Needs a logged-in user. The message counts as the user's own when the sender id
                // equals the user's id.
                long me = UserManager.getInstance().getUser().getUid();
                chatMsg.setMe(me == chatUser.getId());
                chatMsg.setCallType(ring.getType());
                chatInfo.setMe(me == chatUser.getId());
                chatInfo.setCallType(ring.getType());
                break;
            }
            default:
        }
        // The sender is saved before the message. Both refreshes are submitted after the insert,
        // so their queries run after the new row is written, but they may finish after this method
        // returns.
        messageRepo.saveUsers(chatUser);
        chatRepo.insertMessage(chatMsg);
        chatInfo.setText(chatMsg.getText());
        chatInfo.setTextInList(chatMsg.getTextInList());
        chatInfo.setAnchorAvatar(chatMsg.getAnchorAvatar());
        refreshChatList();
        refreshUnreadCountAsync();
        return chatInfo;
    }

    /**
     * One message store is shared by every builder and by the pool tasks, so it may be called from
     * several threads at once.
     */
    private ChatMsgRepo chatRepo = new ChatMsgRepo();

    /* 保存通话消息 */
    public ChatInfo saveCallMessage(final ChatUser user,
                                    final PayloadType payloadType,
                                    final String text,
                                    final String callType,
                                    final boolean isSelf) {
        // Needs a logged-in user, because self.getUid() is read below.
        messageRepo.saveUsers(user);
        User self = UserManager.getInstance().getUser();

        ChatMsg message = new ChatMsg();
        message.setUid(user.getId());
        message.setPayloadType(payloadType);
        message.setOwnerUid(self.getUid());
        message.setCallType(callType);
        message.setTextInList(text);
        message.setRead(Config.sessionStartTime == user.getId());
        message.setMe(isSelf);
        // The stored time is the moment of saving, not a time carried in any payload.
        message.setTime(System.currentTimeMillis());
        message.setState(ChatMsg.State.SUCCEED.ordinal());
        long id = chatRepo.insertMessage(message);

        // clientMsgId comes from a second clock read, so it can differ from the stored time by a
        // few milliseconds. Two calls within the same millisecond get the same value.
        long clientMsgId = System.currentTimeMillis();

        ChatInfo info = new ChatInfo();
        info.setId(id);
        info.setClientMsgId(clientMsgId);
        info.setUid(user.getId());
        info.setName(user.getName());
        info.setAvatar(user.getAvatar());
        info.setPayloadType(payloadType);
        info.setText(message.getText());
        info.setTextInList(message.getTextInList());
        info.setCallType(callType);
        info.setTime(message.getTime());
        info.setMe(isSelf);
        info.setState(ChatMsg.State.SUCCEED.ordinal());
        // Only the chat list is refreshed here, not the unread count, whereas buildMessageInfo
        // queues both.
        refreshChatList();
        return info;
    }

    /* 构建 通话记录 */
    public ChatInfo buildCallInfo(PayloadWrapper pw) {
        // A zero duration is saved as an unanswered call with empty text. Otherwise the duration
        // is formatted and the call is saved facing the party who is not the current user. If
        // neither party is the current user, nothing is saved and info stays null.
        User user = UserManager.getInstance().getUser();
        UserRingRecord rr = (UserRingRecord) pw.getPayload();
        ChatUser dialUser = rr.getDialUser();
        ChatUser idialUser = rr.getIdialUser();
        PayloadType type = pw.getPayloadType();
        ChatInfo info = null;
        if (rr.getDuration() == 0) {
            info = buildRingTimeoutInfo(pw);
        } else if (dialUser.getId() == user.getUid()) {
            info = saveCallMessage(idialUser, type, TimeUtils.formatDuration(rr.getDuration()),  rr.getType(), true);
        } else if (idialUser.getId() == user.getUid()){
            info = saveCallMessage(dialUser, type, TimeUtils.formatDuration(rr.getDuration()),  rr.getType(),false);
        }

        // The tips are saved at once, stamped one millisecond after the current time, which is
        // later than the call message saved above. The ChatInfo is then posted on the call_message
        // event 100 ms later from ThreadUtils.
        if (rr.getTips() != null && !rr.getTips().isEmpty()) {
            ChatUser fromUser = dialUser.getId() == user.getUid() ? idialUser : dialUser;
            ChatInfo tipsInfo = buildTipsInfo(fromUser, rr.getTips(), System.currentTimeMillis() + 1);
            ThreadUtils.getInstance().postDelayed(() -> {
                EventBusUtils.postMessage("call_message", tipsInfo);
            }, 100);
        }
        return info;
    }

    /* 构建 呼叫状态消息 */
    public ChatInfo buildRingInfo(PayloadWrapper pw) {
        PayloadType type = pw.getPayloadType();
        // The expression reduces to type == USER_RING_REJECT. Only a rejected ring is marked as
        // the user's own; cancel, busy and the other types are not.
        boolean isMe = type != PayloadType.USER_RING_CANCEL &&
                type != PayloadType.USER_RING_BUSY &&
                type == PayloadType.USER_RING_REJECT;//对方拒接电话
        UserRing rr = (UserRing) pw.getPayload();
        return saveCallMessage(pw.getUser(), pw.getPayloadType(), "", rr.getType(), isMe);
    }

    /* 构建 礼物 */
    public ChatInfo buildGiftInfo(PayloadType type, ChatUser user, String notice, Gift gift, ChatMsg.State state) {
        // The gift name becomes the list text and the icon URL the stored text, and the returned
        // info also carries the gift name.
        ChatInfo info = buildSelfMessageInfo(type, user, gift.getName(), gift.getIconUrl(), state);
        info.setGiftName(gift.getName());
        return info;
    }

    /* 本地自己发送的信息+礼物 */
    public ChatInfo buildSelfMessageInfo(final PayloadType payloadType,
                             final ChatUser anchor,
                             final String noticeText,
                             final String url,
                             final ChatMsg.State state) {
        // With no logged-in user nothing is saved and null is returned, so gift and message
        // callers must handle null.
        User user = UserManager.getInstance().getUser();
        if(user == null) return null;
        ChatMsg message = new ChatMsg();
        message.setUid(anchor.getId());
        message.setPayloadType(payloadType);
        message.setOwnerUid(user.getUid());
        message.setText(url);
        message.setTextInList(noticeText);
        message.setRead(true); //自己发出的信息，默认已讀
        message.setMe(true);
        message.setTime(System.currentTimeMillis());
        message.setState(state.ordinal());
        long id = chatRepo.insertMessage(message);

        long clientUserMsgId = System.currentTimeMillis();
        ChatInfo info = new ChatInfo();
        info.setId(id);
        info.setClientMsgId(clientUserMsgId);
        info.setUid(anchor.getId());
        // Name and avatar are the current user's, while uid is the anchor's, so the row belongs to
        // the conversation with the anchor.
        info.setName(user.getName());
        info.setAvatar(user.getAvatar());
        info.setPayloadType(payloadType);
        info.setText(message.getText());
        info.setTextInList(message.getTextInList());
        info.setTime(message.getTime());
        info.setMe(true);
        info.setState(state.ordinal());

        // The anchor is saved after the message, and then only the chat list is refreshed.
        messageRepo.saveUsers(anchor);
        refreshChatList();
        return info;
    }

    /* 构建 Tips 消息 */
    public ChatInfo buildTipsInfo(ChatUser chatUser, List<Tips> tips, long tipsTime) {
        // Needs a logged-in user. Tips rows are stored already read and without text. Neither the
        // list nor the unread count is refreshed here, and buildCallInfo posts the result on its
        // own.
        User user = UserManager.getInstance().getUser();

        ChatMsg chatTips = new ChatMsg();
        chatTips.setUid(chatUser.getId());
        long userId = user.getUid();
        chatTips.setOwnerUid(userId);
        chatTips.setPayloadType(PayloadType.TIPS);
        chatTips.setTime(tipsTime);
        chatTips.setTips(tips);
        chatTips.setRead(true);

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setUid(chatUser.getId());
        chatInfo.setName(chatUser.getName());
        chatInfo.setAvatar(chatUser.getAvatar());
        chatInfo.setPayloadType(PayloadType.TIPS);
        chatInfo.setTime(tipsTime);
        chatInfo.setTips(tips);

        messageRepo.saveUsers(chatUser);
        chatRepo.insertMessage(chatTips);
        return chatInfo;
    }

    /* 更新对方头像 */
    private void updateAnchorAvatar(String avatar, long uid) {
        // The avatar is written to both the message and user tables before the counts and the list
        // are queued again.
        chatRepo.updateAnchorAvatar(avatar, uid);
        messageRepo.updateUser(avatar, uid);
        refreshUnreadCountAsync();
        refreshChatList();
    }

    /*改变貼標*/
    private void updateChatLabel(long chatId, String chatLabel) {
        // chatLabel replaces the stored content of message chatId, and no refresh follows.
        chatRepo.updateMessageContent(chatId, chatLabel);
    }

    /* 标记消息读取 */
    private void markChatRead(long chatId) {
        // The read flag is written before both refreshes are queued, so their queries see it.
        chatRepo.setMessageRead(chatId, true);
        refreshUnreadCountAsync();
        refreshChatList();
    }

    /**
     * One pool of ten threads serves every async task. Tasks submitted close together may run in
     * parallel, so two loadChatList runs can post their results out of order.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(10);

    public void updateAnchorAvatarAsync(String avatar, long uid) {
        // The caller gets no result or completion signal from any of these Async wrappers.
        executor.submit(() -> {
            updateAnchorAvatar(avatar, uid);
        });
    }

    public void updateChatLabelAsync(long chatId, String chatLabel) {
        executor.submit(() -> {
            updateChatLabel(chatId, chatLabel);
        });
    }

    public void markChatReadAsync(long chatId) {
        executor.submit(() -> {
            markChatRead(chatId);
        });
    }

    public void updateAudioStateAsync(long chatId, int state) {
        executor.submit(() -> {
            updateAudioState(chatId, state);
        });
    }
    /* 发送消息回执 */
    public void sendReceipt(PayloadWrapper pw) {
        // Needs a logged-in user. The ack topic is built with the user's id for both of its
        // arguments, and the body is the message id as decimal text.
        if (!isDisplayable(pw)) return;
        long uid = UserManager.getInstance().getUser().getUid();
        ChatAckTopic topic = new ChatAckTopic(uid, uid);
        String contents = String.valueOf(pw.getMsgId());
        ImClient.sendMessage(topic, contents);
    }

    /* 清空聊天记录 */
    private void clearAllChats() {
        // Everything in the message store is removed before both refreshes are queued.
        chatRepo.clearAll();
        refreshUnreadCountAsync();
        refreshChatList();
    }

    /* 删除聊天记录 */
    private void deleteChat(long uid) {
        // Only the rows for uid are deleted, and then the counts and list are queued again.
        chatRepo.deleteChat(uid);
        refreshUnreadCountAsync();
        refreshChatList();
    }

    public void clearAllChatsAsync() {
        executor.submit(() -> {
            clearAllChats();
        });
    }

    public void deleteChatAsync(long uid) {
        executor.submit(() -> {
            deleteChat(uid);
        });
    }

    private ChatUserRepo messageRepo = new ChatUserRepo();

    public void refreshChatList() {
        // A null or shut-down pool is replaced only here; the other methods submit to the current
        // pool directly.
        if(executor == null || executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(10);
        }
        executor.submit(() -> {
            loadChatList();
        });
    }

    private ChatQueryRepo chatListRepo = new ChatQueryRepo();
    /* 暂存聊天信息 */
    private MutableLiveData<List<ChatInfo>> chatInfosData = new MutableLiveData<>();
    /**
     * ownerUid, tid, top and count go to ChatQueryRepo.getChats as given, so their paging meaning
     * is defined there.
     */
    public void loadChatInfosAsync(long ownerUid, long tid, int top, int count) {
        executor.submit(() -> {
            loadChatInfos(ownerUid, tid, top, count);
        });
    }

    public void refreshUnreadCountAsync() {
        executor.submit(() -> {
            refreshUnreadCount();
        });
    }

    /**
     * Holds only the conversation with uid 10000, or the placeholder built by loadChatList.
     */
    private MutableLiveData<ChatListInfo> chatListData = new MutableLiveData<>();
    public MutableLiveData<List<ChatInfo>> getChatInfos() { return chatInfosData; }
    public MutableLiveData<ChatListInfo> getChatListInfo() { return chatListData; }

    /* 获取 聊天记录*/
    private void loadChatList() {
        // Needs a logged-in user. The entry with uid 10000 is posted alone to chatListData and the
        // rest go to ChatListLiveData. Without such an entry, a placeholder with time 0, no unread
        // messages and the default official text is posted. In both cases its name is replaced by
        // the localized official name.
        User user = UserManager.getInstance().getUser();
        long uid = user.getUid();
        List<ChatListInfo> list = chatListRepo.getChatList(uid);
        ChatListInfo top = null;
        for (ChatListInfo info : list)
            if (info.getUid() == 10000) {
                top = info;
                break;
            }
        if (top != null) {
            // The entry is removed after the loop has broken out, so the list is not changed while
            // it is being iterated.
            list.remove(top);
        } else {
            top = new ChatListInfo();
            top.setTextInList("");
            top.setTime(0);
            top.setUnreadCount(0);
            top.setTextInList(HookApplication.instance.getResources().getString(R.string.official_default_content));
        }
        top.setName(HookApplication.instance.getResources().getString(R.string.official));
        chatListData.postValue(top);
        ChatListLiveData.getInstance().setChatListInfos(list);
    }

    private void loadChatInfos(long ownerUid, long tid, int top, int count) {
        try {
            // Any exception from the query is printed and nothing is posted, so observers keep the
            // previous page.
            List<ChatInfo> list = chatListRepo.getChats(ownerUid, tid, top, count);
            chatInfosData.postValue(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private NotifyRepo callRepo = new NotifyRepo();

    /* 更新未讀資訊 */
    private void refreshUnreadCount() {
        // The total posted is the unread chat count from ChatQueryRepo plus the unread count from
        // NotifyRepo, so 3 and 2 post 5. A logged-in user is required.
        long uid = UserManager.getInstance().getUser().getUid();
        int unreadCount = chatListRepo.countChats(uid);
        int unreadRing = callRepo.getUnreadCount(uid);
        UnreadCountLiveData.getInstance().setUnreadCount(unreadCount + unreadRing);
    }
}
