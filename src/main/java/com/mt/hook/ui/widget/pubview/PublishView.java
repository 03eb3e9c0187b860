/*
 * Collects chat and live-room payloads and feeds them into a RecyclerView at a steady pace.
 * enqueue passes each payload to a single-thread executor, where dispatchMessage localizes its
 * text, builds HTML or sends chats for translation, then adds it to pendingMessages. A Handler
 * loop every 500 ms moves up to five pending items into the PublishAdapter, trims old rows, and
 * either scrolls down or shows the new-message label. A second loop every 1000 ms takes
 * queuedMessages one at a time. clear empties the lists but keeps both loops running; release
 * stops them.
 */
package com.mt.hook.ui.widget.pubview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mt.hook.HookApplication;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.SysText;
import com.mt.hook.data.im.payload.UserAction;
import com.mt.hook.data.im.payload.UserChat;
import com.mt.hook.data.im.payload.UserGift;
import com.mt.hook.data.im.payload.live.LiveUserAction;
import com.mt.hook.data.im.payload.live.LiveUserChat;
import com.mt.hook.data.im.payload.live.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.repository.I18nRepo;
import com.mt.hook.ui.widget.LinearItemDecoration;
import com.mt.hook.ui.widget.PubRecyclerView;
import com.mt.hook.ui.widget.PublishTextView;
import com.mt.hook.ui.widget.pubview.adapter.PublishAdapter;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.translate.TranslateHelper;
import com.mt.hookh.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PublishView extends FrameLayout {
    /**
     * The what-codes for the two self-rescheduling loops driven by MessageHandler.
     */
    private static final int MSG_FLUSH_PENDING = 0;
    private static final int MSG_FLUSH_QUEUE = 1;
    /**
     * trimList drops the oldest rows once the adapter list holds more than this many.
     */
    private static final int MAX_COUNT = 200;
    /**
     * flushPending moves at most this many pending messages into the list per tick.
     */
    private static final int BATCH_SIZE = 5;

    private LinearLayoutManager layoutManager;
    private PublishAdapter adapter;
    private PubRecyclerView pubRecycler;
    private AppCompatTextView newMsgView;
    private Context context;
    private ExecutorService executor;
    private MessageHandler handler;
    /**
     * pendingMessages is filled from the executor thread and from translation callbacks, and
     * drained on the handler's thread. Both lists are copy-on-write, so iterating one reads a
     * snapshot while other threads keep adding.
     */
    private List<PayloadWrapper> pendingMessages, queuedMessages;
    /**
     * Set by release. Translation callbacks that arrive later check it and drop their result
     * instead of touching the nulled lists.
     */
    private boolean released;
    private boolean translate;
    // only the first live notice is shown until the view is cleared
    private boolean noticeShown;
    /**
     * Compared with each chat sender's uid in buildChatHtml. It stays 0 until setAnchorId is
     * called.
     */
    private long anchorId;
    /**
     * Starts true so the first messages scroll into view; the scroll listener updates it after
     * that.
     */
    private boolean atBottom = true;

    public PublishView(@NonNull Context context) {
        this(context, null);
    }

    public PublishView(@NonNull Context context,
                       @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublishView(@NonNull Context context,
                       @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initState(context);
        initViews(context);
        onViewsReady();
    }

    private void onViewsReady() {
    }

    /**
     * Runs on the executor thread. Each handled type is localized or turned into HTML before it is
     * queued. Any other type goes to pendingMessages unchanged.
     */
    private void dispatchMessage(PayloadWrapper wrapper) {
        switch (wrapper.getPayloadType()) {
            case LIVE_SYS_TEXT:
                handleSysText(wrapper);
                break;
            case USER_CHAT:
                handleChat(wrapper);
                break;
            case USER_SELF:
                handleUserSelf(wrapper);
                break;
            case USER_ACTION:
                handleUserAction(wrapper);
                break;
            case USER_ASK_GIFT:
                handleUserGift(wrapper);
                break;
            case LIVE_USER_ACTION:
                handleLiveUserAction(wrapper);
                break;
            case LIVE_USER_CHAT:
                handleLiveUserChat(wrapper);
                break;
            case LIVE_USER_OTHER:
                handleLiveOther(wrapper);
                break;
            case LIVE_NOTICE:
                handleLiveNotice(wrapper);
                break;
            default:
                pendingMessages.add(wrapper);
                break;
        }
    }

    private void onNewMsgClick(View view) {
        newMsgView.setVisibility(INVISIBLE);
        scrollToBottom();
    }

    /**
     * A translated chat enters pendingMessages only when this callback fires, so it can land after
     * untranslated messages that arrived later.
     */
    private void onChatTranslated(
            UserChat chat, PayloadWrapper wrapper, String translateText) {
        if (released) {
            return;
        }
        chat.setTranslateText(translateText);
        wrapper.setPayload(chat);
        pendingMessages.add(wrapper);
    }

    private void onLiveChatTranslated(
            LiveUserChat chat, PayloadWrapper wrapper, String translateText) {
        if (released) {
            return;
        }
        chat.setTranslateText(translateText);
        wrapper.setPayload(chat);
        pendingMessages.add(wrapper);
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that constructs the view. The view is held weakly. Once the view is collected, ticks do
     * nothing and nothing reschedules them, so both loops end.
     */
    private static class MessageHandler extends Handler {
        private final WeakReference<PublishView> viewRef;

        MessageHandler(PublishView receiver) {
            viewRef = new WeakReference<>(receiver);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            PublishView view = viewRef.get();
            if (view != null) {
                view.handleMessage(msg.what);
            }
        }
    }

    private void handleMessage(int what) {
        switch (what) {
            case MSG_FLUSH_PENDING:
                flushPending();
                break;
            case MSG_FLUSH_QUEUE:
                flushQueue();
                break;
        }
    }

    /**
     * Takes pending messages from the front in batches. For example, with 12 pending, ticks 500 ms
     * apart add 5, then 5, then 2.
     */
    private void flushPending() {
        List<PayloadWrapper> allData = adapter.getItems();
        if (!pendingMessages.isEmpty()) {
            List<PayloadWrapper> data;
            if (pendingMessages.size() <= BATCH_SIZE) {
                data = new ArrayList<>(pendingMessages);
            } else {
                data = new ArrayList<>();
                for (int i = 0; i < BATCH_SIZE; i++) {
                    data.add(pendingMessages.get(i));
                }
            }

            int size = allData.size();
            adapter.addItems(size, data, true);
            // Removes the copied items rather than the first five by position, so messages added
            // by other threads during the flush stay pending.
            pendingMessages.removeAll(data);

            // Trims the list fetched before addItems. With 198 rows plus a batch of 5, 203 exceeds
            // 200, so the 3 oldest rows are removed.
            trimList(allData);

            // When the user has scrolled up, the list stays where it is and the label is shown
            // instead.
            if (atBottom) {
                newMsgView.setVisibility(INVISIBLE);
                scrollToBottom();
            } else {
                newMsgView.setVisibility(VISIBLE);
            }
        }

        // Rescheduled on every tick, even when nothing was pending, so the loop keeps running
        // until release clears the handler's messages.
        handler.sendEmptyMessageDelayed(MSG_FLUSH_PENDING, 500);
    }

    private void trimList(List<PayloadWrapper> data) {
        int size = data.size();
        int extra = size - MAX_COUNT;
        if (extra > 0) {
            // subList is a view, so clearing it removes the oldest extra items from the backing
            // list. The adapter is then told that range 0 to extra was removed.
            List<PayloadWrapper> removeList = data.subList(0, extra);
            removeList.clear();
            adapter.notifyItemRangeRemoved(0, extra);
        }
    }

    private void scrollToBottom() {
        int itemCount = adapter.getItemCount();
        layoutManager.scrollToPosition(itemCount - 1);
    }

    /**
     * The message is queued only when TranslateHelper calls back with the translated string.
     */
    private void translateChat(PayloadWrapper wrapper) {
        UserChat chat = (UserChat) wrapper.getPayload();
        String dstLang = "Y";
        TranslateHelper.getInstance().translate(chat.getText(), dstLang,
                s -> onChatTranslated(chat, wrapper, s));
    }

    private void translateLiveChat(PayloadWrapper wrapper) {
        LiveUserChat chat = (LiveUserChat) wrapper.getPayload();
        String dstLang = "Y";
        TranslateHelper.getInstance().translate(chat.getText(), dstLang,
                s -> onLiveChatTranslated(chat, wrapper, s));
    }

    private RecyclerView.OnScrollListener getScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Unlike a fully-visible check, a last row that is only partly on screen already
                // counts as the bottom.
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int position = adapter.getItemCount() - 1;
                if (lastPosition == position) {
                    atBottom = true;
                    newMsgView.setVisibility(INVISIBLE);
                } else {
                    atBottom = false;
                }
            }
        };
    }

    private void handleUserAction(PayloadWrapper wrapper) {
        UserAction action = (UserAction) wrapper.getPayload();
        String text = I18nRepo.getInstance().getResource(action.getTextI18n());
        if (!TextUtils.isEmpty(text)) {
            action.setText(text);
        }
        pendingMessages.add(wrapper);
    }

    private void handleUserGift(PayloadWrapper wrapper) {
        UserGift gift = (UserGift) wrapper.getPayload();
        String text = I18nRepo.getInstance().getResource(gift.getTextI18n());
        if (!TextUtils.isEmpty(text)) {
            gift.setText(text);
        }
        // The text, localized or not, is used as a format string with the gift name as its one
        // argument. For example, the template "sent %s" with the name "Rose" gives "sent Rose".
        gift.setText(String.format(gift.getText(), gift.getName()));
        pendingMessages.add(wrapper);
    }

    /**
     * Queues nothing. handleChat and handleUserSelf call it first, then decide whether to
     * translate or queue.
     */
    private void handleUserChatText(PayloadWrapper wrapper) {
        UserChat chat = (UserChat) wrapper.getPayload();
        chat.setTranslate(translate);
        String text = I18nRepo.getInstance().getResource(chat.getTextI18n());
        if (!TextUtils.isEmpty(text)) {
            chat.setText(text);
        }
    }

    /**
     * Moves one queued item per tick. When the newest row is a live user action, the item's
     * payload is cast to LiveUserAction and refreshed into that row instead of being appended, so
     * a run of such items shares one row.
     */
    private void flushQueue() {
        if (!queuedMessages.isEmpty()) {
            PayloadWrapper wrapper = queuedMessages.remove(0);
            if (wrapper != null) {
                List<PayloadWrapper> items = adapter.getItems();
                int size = items.size();
                if (size > 0) {
                    int index = size - 1;
                    if (items.get(index).getPayloadType() == PayloadType.LIVE_USER_ACTION) {
                        LiveUserAction action = (LiveUserAction) wrapper.getPayload();
                        adapter.refreshItem(index, action);
                    } else {
                        adapter.addItem(wrapper);
                    }
                } else {
                    adapter.addItem(wrapper);
                }
            }
        }

        // Like flushPending, reschedules itself whether or not anything was queued.
        handler.sendEmptyMessageDelayed(MSG_FLUSH_QUEUE, 1000);
    }

    private void handleLiveUserAction(PayloadWrapper wrapper) {
        LiveUserAction act = (LiveUserAction) wrapper.getPayload();
        buildJoinHtml(act);
        pendingMessages.add(wrapper);
    }

    /**
     * The sender's uid is compared with the signed-in user's. Your own messages are never
     * translated, and other users' messages are translated only while translate is on.
     */
    private void handleLiveUserChat(PayloadWrapper wrapper) {
        long selfId = UserManager.getInstance().getUser().getUid();
        LiveUserChat chat = (LiveUserChat) wrapper.getPayload();
        buildChatHtml(chat);
        if (chat.getUser().getUid() == selfId) {
            pendingMessages.add(wrapper);
        } else {
            if (translate) {
                translateLiveChat(wrapper);
            } else {
                pendingMessages.add(wrapper);
            }
        }
    }

    private void handleLiveOther(PayloadWrapper wrapper) {
        LiveUserAction action = (LiveUserAction) wrapper.getPayload();
        buildFollowHtml(action);
        pendingMessages.add(wrapper);
    }

    private void handleLiveNotice(PayloadWrapper wrapper) {
        // Repeated notices are dropped until clear resets this flag.
        if (noticeShown) {
            return;
        }
        pendingMessages.add(wrapper);
        noticeShown = true;
    }

    private void handleChat(PayloadWrapper wrapper) {
        handleUserChatText(wrapper);
        if (translate) {
            translateChat(wrapper);
        } else {
            pendingMessages.add(wrapper);
        }
    }

    private void handleUserSelf(PayloadWrapper wrapper) {
        handleUserChatText(wrapper);
        pendingMessages.add(wrapper);
    }

    private void handleSysText(PayloadWrapper wrapper) {
        SysText text = (SysText) wrapper.getPayload();
        String localText = I18nRepo.getInstance().getResource(text.getTextI18n());
        if (!TextUtils.isEmpty(localText)) {
            text.setText(localText);
        }
        pendingMessages.add(wrapper);
    }

    /**
     * Both loops start here, before initViews. The first ticks are posted to the looper rather
     * than run now, so newMsgView and layoutManager are assigned before flushPending reads them.
     */
    private void initState(Context context) {
        released = false;
        this.context = getContext();
        pendingMessages = new CopyOnWriteArrayList<>();
        queuedMessages = new CopyOnWriteArrayList<>();
        executor = Executors.newSingleThreadExecutor();
        adapter = new PublishAdapter(context, 205);
        handler = new MessageHandler(this);
        // start both periodic polling loops
        handler.sendEmptyMessage(MSG_FLUSH_PENDING);
        handler.sendEmptyMessage(MSG_FLUSH_QUEUE);
    }

    private void initViews(@NonNull Context context) {
        View v = LayoutInflater
                .from(context)
                .inflate(R.layout.pubview, this, true);

        pubRecycler = v.findViewById(R.id.pubview_rv_pub);
        newMsgView = v.findViewById(R.id.pubview_tv_new_msg);
        int color = getResources().getColor(R.color.transparent);
        pubRecycler.addItemDecoration(new LinearItemDecoration(context,
                LinearLayoutManager.VERTICAL,
                DensityUtils.dpToPx(5),
                color));
        pubRecycler.addOnScrollListener(getScrollListener());
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
        pubRecycler.setLayoutManager(layoutManager);
        pubRecycler.setAdapter(adapter);
        // Tells RecyclerView that adapter changes don't change its own size, so it can skip
        // re-measuring itself on each insert.
        pubRecycler.setHasFixedSize(true);
        newMsgView.setOnClickListener(v1 -> onNewMsgClick(v1));
    }

    /**
     * After this call enqueue, clear and addFreeCardTip use fields that are now null and would
     * throw.
     */
    public void release() {
        // shutdownNow interrupts a running dispatch and discards the ones not yet started.
        // removeCallbacksAndMessages(null) cancels both pending ticks, which ends the two loops.
        executor.shutdownNow();
        executor = null;
        handler.removeCallbacksAndMessages(null);
        handler = null;
        adapter.getItems().clear();
        adapter = null;
        queuedMessages.clear();
        queuedMessages = null;
        pendingMessages.clear();
        pendingMessages = null;
        released = true;
    }

    /**
     * Leaves the view usable: both loops keep running, and resetting noticeShown lets the next
     * live notice show again.
     */
    public void clear() {
        noticeShown = false;
        pendingMessages.clear();
        queuedMessages.clear();
        adapter.getItems().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * The wrapper carries only a type and no payload. It skips dispatch and goes straight to
     * pendingMessages, so it appears on the next flush.
     */
    public void addFreeCardTip() {
        PayloadWrapper wrapper = new PayloadWrapper();
        wrapper.setPayloadType(PayloadType.CALL_FREE_CARD);
        pendingMessages.add(wrapper);
    }

    //入队
    public void enqueue(PayloadWrapper item) {
        // Returns at once. Dispatch runs later on the single executor thread in submission order,
        // except that translated chats are queued when their translation returns.
        executor.submit(() -> dispatchMessage(item));
    }

    public RecyclerView getPub() {
        return pubRecycler;
    }

    /**
     * Builds the HTML for a chat row: each label as an img tag, then the sender's name in a color
     * chosen by role, then the text in white. Labels, name and text pass through htmlText, so a
     * name such as "a<b" is stored as "a&lt;b" and shows as text, not markup.
     */
    public void buildChatHtml(LiveUserChat chat) {
        StringBuilder builder = new StringBuilder();
        User user = chat.getUser();
        List<String> labels = user.getLabels();
        if (labels != null && !labels.isEmpty()) {
            for (String label : labels) {
                builder.append("<img src=").append('\'').append(htmlText(label)).append('\'').append('/')
                        .append('>').append("&nbsp;");
            }
        }
        long selfId = UserManager.getInstance().getUser().getUid();
        // The self check comes before the anchor check, so when the signed-in user is the anchor,
        // their name gets the self color.
        String color = user.getUid() == selfId ?
                "'#fece0a'" : user.getUid() == anchorId ? "'#ff4f88'" : "'#b3b2b4'";
        builder.append("<font color=").append(color).append('>').append(htmlText(user.getName()))
                .append(':').append("</font>")
                .append("&nbsp;")
                .append("<font color='#FFFFFF'>").append(htmlText(chat.getText())).append("</font>");
        chat.setHtml(builder.toString());
    }

    public void buildFollowHtml(LiveUserAction action) {
        StringBuilder builder = new StringBuilder();
        User user = action.getUser();
        user.getLabels();

        builder.append("<font color='#FFFFFF'>").append(htmlText(user.getName())).append("</font>")
                .append("&nbsp;")
                .append("<font color='#FECE0A'>")
                .append(HookApplication.getInstance().getResources().getString(R.string.followed))
                .append("</font>")
                .append("&nbsp;");

        // A signed-in female user sees the "you" string after "followed"; every other user sees
        // the anchor's name.
        if (isFemale()) {
            builder.append("<font color='#FECE0A'>")
                    .append(HookApplication.getInstance().getResources().getString(R.string.you))
                    .append("</font>");
        } else {
            builder.append("<font color='#FFFFFF'>").append(htmlText(action.getAnchorName()))
                    .append("</font>");
        }
        action.setHtml(builder.toString());
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setOnUsernameClickListener(PublishTextView.OnUsernameClickListener listener) {
        adapter.setOnUsernameClickListener(listener);
    }

    public void setTranslate(boolean translate) {
        this.translate = translate;
    }

    /**
     * Returns false when UserManager has no user, and counts only the exact lowercase "female".
     */
    protected boolean isFemale() {
        com.mt.hook.data.model.User selfUser = UserManager.getInstance().getUser();
        if (selfUser != null) {
            return "female".equals(selfUser.getGender());
        }
        return false;
    }

    public void buildJoinHtml(LiveUserAction action) {
        StringBuilder builder = new StringBuilder();
        User user = action.getUser();
        List<String> labels = user.getLabels();
        if (labels != null && !labels.isEmpty()) {
            for (String label : labels) {
                builder.append("<img src='").append(htmlText(label)).append("'/>")
                        .append("&nbsp;");
            }
        }

        builder.append("<font color='#FECE0A'>").append(htmlText(user.getName())).append("</font>")
                .append("&nbsp;")
                .append("<font color='#FFFFFF'>")
                .append(HookApplication.getInstance().getResources().getString(R.string.joined_the_room))
                .append("</font>");
        action.setHtml(builder.toString());
    }

    private static String htmlText(Object value) {
        // String.valueOf turns null into the text "null", which is then encoded like any other
        // value.
        return TextUtils.htmlEncode(String.valueOf(value));
    }
}
