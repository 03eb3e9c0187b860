/*
 * Shows two switchable lists inside a video call: greetings made of ChatUser items and chat
 * messages made of ChatListInfo items. The constructor builds both adapters and their empty
 * placeholders. initViews then inflates the layout, binds each adapter to its RecyclerView and
 * selects the greeting tab. Tab taps go through onClick to updateTabs, which shows one list and
 * hides the other. Item clicks from either adapter go to onItemChildClick and on to the
 * InteractiveListener; the arrow click and the unread badge have their own setters.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.HookApplication;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.model.ChatListInfo;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.ui.call.adapter.LiveInteractiveGreetingAdapter;
import com.mt.hook.ui.call.adapter.LiveInteractiveMessageAdapter;
import com.mt.hookh.R;

import java.util.List;

/**
 * @Description 视频通话中的互动视图
 */
public class LiveInteractiveView extends RelativeLayout implements View.OnClickListener {
    private View greetingIndicator;
    private View messageIndicator;
    private AppCompatTextView greetingTab;
    private AppCompatTextView messageTab;
    private RecyclerView greetingList;
    private RecyclerView messageList;
    private AppCompatImageView arrowView;
    private AppCompatTextView messageCountView;
    /**
     * Receives greeting and message clicks; while it is null, item clicks are dropped.
     */
    private InteractiveListener interactiveListener;
    private LiveInteractiveGreetingAdapter greetingAdapter = new LiveInteractiveGreetingAdapter();
    private LiveInteractiveMessageAdapter messageAdapter;
    /**
     * Called from onClick when the arrow is tapped; null means the arrow does nothing.
     */
    private View.OnClickListener arrowClickListener;
    private EmptyView greetingEmptyView;
    private EmptyView messageEmptyView;

    public LiveInteractiveView(Context context) {
        this(context, null);
    }

    public LiveInteractiveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Greeting rows report clicks on their child views, while message rows report whole-item
        // clicks; both end in onItemChildClick, which tells them apart by the clicked view's id.
        greetingAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        messageAdapter = new LiveInteractiveMessageAdapter();
        messageAdapter.setOnItemClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        // Each list gets its own EmptyView with the same image and texts, which its adapter shows
        // when it has no data.
        greetingEmptyView = new EmptyView(context);
        greetingEmptyView.setImage(R.mipmap.live_list_empty);
        greetingEmptyView.setTitle(R.string.no_content);
        greetingEmptyView.setTitleColor(R.color.white);
        greetingEmptyView.setContent(R.string.pls_try_again_later);
        greetingEmptyView.setContentColor(R.color.gary);
        greetingEmptyView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        greetingAdapter.setEmptyView(greetingEmptyView);

        messageEmptyView = new EmptyView(context);
        messageEmptyView.setImage(R.mipmap.live_list_empty);
        messageEmptyView.setTitle(R.string.no_content);
        messageEmptyView.setTitleColor(R.color.white);
        messageEmptyView.setContent(R.string.pls_try_again_later);
        messageEmptyView.setContentColor(R.color.gary);
        messageEmptyView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        messageAdapter.setEmptyView(messageEmptyView);

        initViews(context);
    }

    private void initViews(Context context) {

        // Inflated without attaching so its views can be looked up and wired first; addView at the
        // end puts the finished layout into this view.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.live_interactive_view_layout, this, false);
        greetingTab = view.findViewById(R.id.tv_greeting);
        greetingTab.setTypeface(HookApplication.gilroyTypeface);
        greetingIndicator = view.findViewById(R.id.view_greeting);
        messageTab = view.findViewById(R.id.tv_message);
        messageTab.setTypeface(HookApplication.gilroyTypeface);
        messageIndicator = view.findViewById(R.id.view_message);
        AppCompatTextView greetingCountView = view.findViewById(R.id.tv_greeting_num);
        messageCountView = view.findViewById(R.id.tv_message_num);
        arrowView = view.findViewById(R.id.iv_arrow);
        greetingList = view.findViewById(R.id.rv_greeting);
        messageList = view.findViewById(R.id.rv_message);

        greetingList.setLayoutManager(new LinearLayoutManager(context));
        greetingAdapter.bindToRecyclerView(greetingList);
        messageList.setLayoutManager(new LinearLayoutManager(context));
        messageAdapter.bindToRecyclerView(messageList);

        greetingTab.setOnClickListener(this);
        messageTab.setOnClickListener(this);
        arrowView.setOnClickListener(this);

        // Greeting is the first tab shown: its list is visible and the message list stays gone
        // until the message tab is tapped.
        updateTabs(R.id.tv_greeting);
        addView(view);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (interactiveListener == null) {
            return;
        }

        // Only a click on the view with id iv_greeting is read from the greeting data; any other
        // clicked view is treated as a message row. The position indexes straight into the
        // matching adapter's data list.
        if (view.getId() == R.id.iv_greeting) {
            List<ChatUser> chatUsers = greetingAdapter.getData();
            ChatUser user = chatUsers.get(position);
            interactiveListener.onGreetingClick(user);
        } else {
            List<ChatListInfo> chatListInfos = messageAdapter.getData();
            ChatListInfo chatListInfo = chatListInfos.get(position);
            interactiveListener.onMessageClick(chatListInfo);
        }
    }

    /**
     * 更新Tab
     */
    private void updateTabs(int tabId) {

        // The selected tab gets text size 32 and full opacity, the other 24 and 0.7. For example,
        // updateTabs(R.id.tv_message) enlarges the message tab, dims the greeting tab and shows
        // only the message indicator and list. An id matching neither tab shrinks, dims and hides
        // everything.
        greetingTab.setTextSize(tabId == R.id.tv_greeting ? 32f : 24f);
        messageTab.setTextSize(tabId == R.id.tv_message ? 32f : 24f);

        greetingTab.setAlpha(tabId == R.id.tv_greeting ? 1f : 0.7f);
        messageTab.setAlpha(tabId == R.id.tv_message ? 1f : 0.7f);

        greetingIndicator.setVisibility(tabId == R.id.tv_greeting ? VISIBLE : GONE);
        messageIndicator.setVisibility(tabId == R.id.tv_message ? VISIBLE : GONE);

        greetingList.setVisibility(tabId == R.id.tv_greeting ? VISIBLE : GONE);
        messageList.setVisibility(tabId == R.id.tv_message ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {

        // Both tabs share one branch because updateTabs decides by the id; tapping the tab already
        // selected just reapplies the same state.
        switch (v.getId()) {
            case R.id.tv_greeting:
            case R.id.tv_message:
                updateTabs(v.getId());
                break;
            case R.id.iv_arrow:
                if (arrowClickListener != null) {
                    arrowClickListener.onClick(v);
                }
                break;
        }
    }

    public void setArrowClick(OnClickListener listener) {
        arrowClickListener = listener;
    }

    public void setMessage(List<ChatListInfo> chatListInfos) {
        // A null or empty list clears the adapter so its empty view shows.
        if (chatListInfos == null || chatListInfos.isEmpty()) {

            messageAdapter.setNewData(null);
        } else {

            // 移除系统信息
            if (chatListInfos.get(0).getPayloadType() == PayloadType.NOTICE) {
                // Only the first entry is checked: a NOTICE at index 0 is removed from the list
                // passed in before it reaches the adapter, and later NOTICE items stay.
                chatListInfos.remove(0);
            }

            messageAdapter.setNewData(chatListInfos);
        }
    }

    public interface InteractiveListener {

        void onGreetingClick(ChatUser chatUser);

        void onMessageClick(ChatListInfo chatListInfo);
    }

    /**
     * Replaces any earlier listener; null makes item clicks do nothing.
     */
    public void setOnLiveInteractiveClick(
            InteractiveListener interactiveListener) {

        this.interactiveListener = interactiveListener;
    }

    public void setUnreadCount(Integer integer) {

        // Counts above 99 are capped, so 150 shows as 99. Zero or less hides the badge, though its
        // text is still set.
        if (integer > 99) {

            integer = 99;
        }

        messageCountView.setVisibility(integer > 0 ? VISIBLE : GONE);
        messageCountView.setText(integer + "");
    }
}
