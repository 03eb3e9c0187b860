package com.mt.hook.vm;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mt.hook.HookApplication;
import com.mt.hook.network.response.ChatQueryRepo;
import com.mt.hook.network.response.NotifyRepo;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.UserNotify;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.MsgNotify;
import com.mt.hook.data.model.NotifyListInfo;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UnreadCountLiveData;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.repository.I18nRepo;
import com.mt.hookh.R;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads message notifications, their summary and unread count off the main thread. Results reach
 * observers only through postValue, so they arrive on the main thread later and a burst of posts
 * may show only the last one.
 */
public class MsgNotifyViewModel extends ViewModel {

    private MutableLiveData<NotifyListInfo> notifyInfo;
    private MutableLiveData<List<MsgNotify>> msgNotifyList;
    private ExecutorService executor;
    private NotifyRepo notifyRepo;
    private ChatQueryRepo unreadRepo;
    private MutableLiveData<Integer> unreadCount;

    public MsgNotifyViewModel() {
        // Two workers, so two submitted tasks can run at once and their results may post in either
        // order.
        executor = Executors.newFixedThreadPool(2);
        notifyRepo = new NotifyRepo();
        unreadRepo = new ChatQueryRepo();
        msgNotifyList = new MutableLiveData<>();
        notifyInfo = new MutableLiveData<>();
        unreadCount = new MutableLiveData<>();
    }

    private void deleteAllNotifies() {
        notifyRepo.deleteAll();
    }

    /**
     * Returns at once; the delete runs later on the pool, and no LiveData is refreshed here when
     * it ends.
     */
    public void clearAllNotifies() {
        executor.submit(this::deleteAllNotifies);
    }

    /**
     * Runs on a pool thread. Needs a logged-in user, since the uid is read with no null check.
     */
    private void fetchNotifyInfo() {
        long friendId = UserManager.getInstance().getUser().getUid();
        NotifyListInfo result = notifyRepo.getNotifyListInfo(friendId);
        // With no stored summary, observers still get an object: empty name, time 0, unread 0, and
        // the default notification text from resources.
        if (result == null) {
            result = new NotifyListInfo();
            result.setName("");
            result.setContent("");
            result.setTime(0L);
            result.setUnreadCount(0L);
            // This overrides the empty content set a few lines above, so the summary always shows
            // the default text.
            result.setContent(HookApplication.instance.getResources().getString(R.string.notification_default_content));
        }
        notifyInfo.postValue(result);
    }

    public void loadNotifyInfo() {
        executor.submit(this::fetchNotifyInfo);
    }

    /**
     * Failures are only printed; unreadCount then keeps its previous value, or stays unset if
     * nothing was posted yet.
     */
    private void fetchUnreadCount(long friendId) {
        try {
            int unreadCount = notifyRepo.getUnreadCount(friendId);
            this.unreadCount.postValue(unreadCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadUnreadCount(long friendId) {
        executor.submit(() -> fetchUnreadCount(friendId));
    }

    /**
     * page and count pass straight to the repo. On failure nothing is posted, so observers keep
     * the last list.
     */
    private void fetchMsgNotifyList(long friendId, int page, int count) {
        try {
            List<MsgNotify> result = notifyRepo.getNotifies(friendId, page, count);
            msgNotifyList.postValue(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls for different pages may finish out of order, and each posts over the same LiveData.
     */
    public void loadMsgNotifyList(long friendId, int page, int count) {
        executor.submit(() -> fetchMsgNotifyList(friendId, page, count));
    }

    public MutableLiveData<NotifyListInfo> getNotifyInfo() {
        return notifyInfo;
    }

    public MutableLiveData<Integer> getUnreadCount() {
        return unreadCount;
    }

    public LiveData<List<MsgNotify>> getMsgNotifyList() {
        return msgNotifyList;
    }

    /**
     * Marking read comes first so that the total recounted right after already leaves these
     * notifications out. The total goes to the shared UnreadCountLiveData, not to this model's
     * unreadCount.
     */
    private void doMarkNotifyRead(long friendId) {
        try {
            notifyRepo.markRead(friendId);
            long ownerId = UserManager.getInstance().getUser().getUid();
            int unreadCount = unreadRepo.getUnreadCount(ownerId);
            UnreadCountLiveData.getInstance().setUnreadCount(unreadCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void markNotifyRead(long friendId) {
        executor.submit(() -> doMarkNotifyRead(friendId));
    }

    /**
     * Runs on the caller's thread, including the insert; only the summary refresh afterwards goes
     * to the pool. A null wrapper gives null. Any other payload must be a UserNotify, or the cast
     * throws.
     */
    public MsgNotify toMsgNotify(PayloadWrapper payloadWrapper) {
        if (payloadWrapper == null) return null;

        ChatUser chatUser = payloadWrapper.getUser();
        UserNotify userNotify = (UserNotify) payloadWrapper.getPayload();

        User u = UserManager.getInstance().getUser();
        MsgNotify msg = new MsgNotify();
        msg.setUid(chatUser.getId());
        msg.setOwnerUid(u.getUid());
        msg.setType(userNotify.getType());
        msg.setAction(userNotify.getAction());
        msg.setContent(userNotify.getContent());

        // i18n
        String i18n = I18nRepo.getInstance().getResource(userNotify.getContenti18n());
        if (!TextUtils.isEmpty(i18n)) {
            msg.setContent(i18n);
        }

        msg.setContentI18n(userNotify.getContenti18n());
        msg.setImg(userNotify.getImg());
        msg.setAvatar(chatUser.getAvatar());
        msg.setName(chatUser.getName());
        msg.setTime(payloadWrapper.getTime());
        // Every incoming notification is stored as unread.
        msg.setRead(false);

        notifyRepo.insert(msg);
        // Refreshes the summary so its latest entry and count take in the row just inserted.
        loadNotifyInfo();
        return msg;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        executor.shutdown();
    }

}
