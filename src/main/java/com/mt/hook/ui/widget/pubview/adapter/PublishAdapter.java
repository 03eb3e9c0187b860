/*
 * Shows a scrolling feed of call and live-room messages, with one row per PayloadWrapper. Each
 * wrapper's PayloadType is mapped to a PubMessageType, and that type's ordinal is used as the
 * RecyclerView view type. onCreateViewHolder turns the ordinal into a layout and holder class.
 * onBindViewHolder then picks a bind method from the holder class, and that method casts the
 * payload to the concrete type it expects. The items list is the only data source: addItem and
 * addItems change it and send the matching notifications, and getItems hands out the same list.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.SysText;
import com.mt.hook.data.im.payload.UserChat;
import com.mt.hook.data.im.payload.UserGift;
import com.mt.hook.data.im.payload.live.LiveUserAction;
import com.mt.hook.data.im.payload.live.LiveUserChat;
import com.mt.hook.data.im.payload.live.User;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.widget.PublishTextView;
import com.mt.hook.ui.widget.pubview.PubMessageType;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class PublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    /**
     * Indexes in this list are adapter positions. getItems returns this same instance, so any
     * change made through it needs its own notify call before the RecyclerView sees it.
     */
    protected List<PayloadWrapper> items;
    private final LayoutInflater inflater;
    /**
     * Stays null until setOnUsernameClickListener is called. It is read only when a live row is
     * bound, so rows that are already on screen keep the listener they had until they are bound
     * again.
     */
    private PublishTextView.OnUsernameClickListener usernameClickListener;

    public PublishAdapter(Context context, int initialCapacity) {
        this.context = context;
        // initialCapacity only presizes the backing list; the adapter still starts with zero
        // items.
        this.items = new ArrayList<>(initialCapacity);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the payload type, not from the payload class. For example,
        // LIVE_USER_OTHER returns LIVE_FOLLOW's ordinal. Any type not listed returns NONE's
        // ordinal, and that row is drawn as an empty View.
        PayloadType payloadType = items.get(position).getPayloadType();
        PubMessageType type;
        switch(payloadType) {
            case USER_SELF:
                type = PubMessageType.CALL_TEXT_SELF;
                break;
            case USER_CHAT:
                type = PubMessageType.CALL_TEXT_OTHER;
                break;
            case USER_ACTION:
                type = PubMessageType.CALL_ACTION;
                break;
            case USER_ASK_GIFT:
                type = PubMessageType.CALL_HOST_ASK_FOR_GIFT;
                break;
            case CALL_ASK_FOR_GIFT_SELF:
                type = PubMessageType.CALL_ASK_FOR_GIFT;
                break;
            case CALL_FREE_CARD:
                type = PubMessageType.CALL_FREE_CARD;
                break;
            case LIVE_USER_CHAT:
                type = PubMessageType.LIVE_USER_CHAT;
                break;
            case LIVE_USER_ACTION:
                type = PubMessageType.LIVE_USER_ACTION;
                break;
            case LIVE_NOTICE:
                type = PubMessageType.LIVE_NOTICE;
                break;
            case LIVE_USER_OTHER:
                type = PubMessageType.LIVE_FOLLOW;
                break;
            case LIVE_SYS_TEXT:
                type = PubMessageType.LIVE_SYS_TEXT;
                break;
            default:
                type = PubMessageType.NONE;
                break;
        }
        return type.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Some view types share a layout. CALL_ACTION reuses the other-user text layout, and
        // CALL_ASK_FOR_GIFT reuses the self layout. LIVE_USER_ACTION, LIVE_NOTICE, LIVE_FOLLOW and
        // LIVE_SYS_TEXT match no branch here, so all four fall to the final else and get a
        // LiveUserTextHolder.
        if(viewType == PubMessageType.CALL_TEXT_SELF.ordinal()) {
            return new CallTextSelfHolder(inflater.inflate(R.layout.call_text_self_layout, parent, false));
        } else if(viewType == PubMessageType.CALL_TEXT_OTHER.ordinal()) {
            return new CallTextOtherHolder(inflater.inflate(R.layout.call_text_other_layout, parent, false));
        } else if(viewType == PubMessageType.CALL_ACTION.ordinal()) {
            return new CallActionHolder(inflater.inflate(R.layout.call_text_other_layout, parent, false));
        } else if(viewType == PubMessageType.CALL_ASK_FOR_GIFT.ordinal()) {
            return new CallAskForGiftHolder(inflater.inflate(R.layout.call_text_self_layout, parent, false));
        } else if(viewType == PubMessageType.CALL_HOST_ASK_FOR_GIFT.ordinal()) {
            return new CallHostAskForGiftHolder(inflater.inflate(R.layout.call_ask_for_gift_layout, parent, false));
        } else if(viewType == PubMessageType.CALL_FREE_CARD.ordinal()) {
            return new CallFreeCardHolder(inflater.inflate(R.layout.call_notice_layout, parent, false));
        } else if(viewType == PubMessageType.LIVE_USER_CHAT.ordinal()) {
            return new LiveUserChatHolder(inflater.inflate(R.layout.live_pub_chat_layout, parent, false));
        } else if(viewType == PubMessageType.NONE.ordinal()) {
            // NONE rows get a bare View built in code, with no layout inflated and nothing bound
            // later.
            return new NoneHolder(new View(context));
        } else {
            return new LiveUserTextHolder(inflater.inflate(R.layout.live_pub_text_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bind method is chosen by holder class. Each one then casts the payload to the class
        // tied to the PayloadType that produced this view type. A wrapper whose payload class does
        // not match its type fails at that cast.
        PayloadWrapper wrapper = items.get(position);
        if (holder instanceof CallTextSelfHolder) {
            bindCallTextSelf((CallTextSelfHolder) holder, wrapper);
        } else if (holder instanceof CallTextOtherHolder) {
            bindCallTextOther((CallTextOtherHolder) holder, wrapper);
        } else if(holder instanceof CallActionHolder) {
            bindCallAction((CallActionHolder) holder, wrapper);
        } else if(holder instanceof CallAskForGiftHolder) {
            bindAskForGift((CallAskForGiftHolder) holder, wrapper);
        } else if(holder instanceof CallHostAskForGiftHolder) {
            bindHostAskForGift((CallHostAskForGiftHolder) holder, wrapper);
        } else if(holder instanceof CallFreeCardHolder) {
            bindFreeCard((CallFreeCardHolder) holder);
        } else if(holder instanceof LiveUserChatHolder) {
            bindLiveUserChat((LiveUserChatHolder) holder, wrapper);
        } else if(holder instanceof LiveUserTextHolder) {
            bindLiveUserText((LiveUserTextHolder) holder, wrapper);
        } else if(holder instanceof NoneHolder) {
            // nothing to bind for an empty placeholder view
        }
    }

    private void bindCallTextSelf(CallTextSelfHolder holder, PayloadWrapper wrapper) {
        // USER_SELF and CALL_ASK_FOR_GIFT_SELF payloads are read as UserChat; USER_ASK_GIFT
        // payloads are read as UserGift.
        UserChat payload = (UserChat) wrapper.getPayload();
        holder.mTvContent.setText(payload.getText());
    }

    private void bindCallTextOther(CallTextOtherHolder holder, PayloadWrapper wrapper) {
        UserChat payload = (UserChat) wrapper.getPayload();
        // The translation line and text are shown or hidden on every bind. A recycled holder
        // therefore never keeps the translation from a previous row.
        showTranslation(payload.isTranslate(), holder.mLine, holder.mTvTranslate, payload);
        holder.mTvContent.setText(payload.getText());
    }

    private void bindCallAction(CallActionHolder holder, PayloadWrapper wrapper) {

    }

    private void bindAskForGift(CallAskForGiftHolder holder, PayloadWrapper wrapper) {
        UserChat payload = (UserChat) wrapper.getPayload();
        // The text is parsed as HTML in compact mode, so markup in the chat text is shown as
        // styled spans. The gift background is applied on every bind.
        holder.mTvContent.setText(HtmlCompat.fromHtml(payload.getText(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        holder.mTvContent.setBackgroundResource(R.drawable.ask_for_gift_bg);
    }

    private void bindHostAskForGift(CallHostAskForGiftHolder holder, PayloadWrapper wrapper) {
        UserGift payload = (UserGift) wrapper.getPayload();
        holder.mTvContent.setText(HtmlCompat.fromHtml(payload.getText(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        // A new ImageLoader is built for each bind. The gift placeholder is used both while
        // loading and on error, so a missing or bad icon URL still shows the placeholder.
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(context);
        Integer placeholderRes = R.mipmap.ic_placeholder_gift;
        builder.withPlaceholderRes(placeholderRes);
        builder.withErrorRes(placeholderRes);
        final ImageLoader imageLoader = builder.build();
        imageLoader.loadUrl(payload.getIcon(), holder.mIvGift);
        holder.mTvGiftName.setText(payload.getName());
        // Pressing the give button only posts an event string; no gift data from this row goes
        // with it.
        holder.mTvGiving.setOnClickListener(this::onGiftClick);
    }

    private void bindFreeCard(CallFreeCardHolder holder) {
        // The free-card row shows a fixed string resource, and the payload is not read.
        holder.mTvContent.setText(context.getResources().getString(R.string.call_free_card_tips));
    }

    private void bindLiveUserChat(LiveUserChatHolder holder, PayloadWrapper wrapper) {
        LiveUserChat payload = (LiveUserChat) wrapper.getPayload();
        User user = payload.getUser();
        // The HTML text is given the sender's uid, and the shared username listener is attached to
        // the view.
        holder.mTvContent.setHtmlContent(user.getUid(), payload.getHtml());
        holder.mTvContent.setOnUsernameClickListener(usernameClickListener);
        String translateText = payload.getTranslateText();
        // Both visibilities depend on TextUtils.isEmpty, so a null or "" translation hides the
        // divider line and the translation text together.
        holder.mLine.setVisibility(TextUtils.isEmpty(translateText) ? View.GONE : View.VISIBLE);
        holder.mTvTranslate.setVisibility(TextUtils.isEmpty(translateText) ? View.GONE : View.VISIBLE);
        holder.mTvTranslate.setText(translateText);
    }

    private void bindLiveUserText(LiveUserTextHolder holder, PayloadWrapper wrapper) {
        PayloadType type = wrapper.getPayloadType();
        // All four live text types share this holder class. Each case sets its own mix of text,
        // text colour, paint flags, click listener and container background.
        switch(type) {
            case LIVE_USER_ACTION:
                LiveUserAction actionPayload = (LiveUserAction) wrapper.getPayload();
                holder.mTvContent.setHtmlContent(actionPayload.getUser().getUid(), actionPayload.getHtml());
                // setFlags replaces the whole flag set on the paint with just anti-aliasing plus
                // fake bold.
                holder.mTvContent.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
                holder.mTvContent.setOnUsernameClickListener(usernameClickListener);
                holder.mFlContainer.setBackgroundResource(R.drawable.purple_radius_alpha40_bg);
                break;
            case LIVE_NOTICE:
                // LIVE_NOTICE ignores the payload and always shows the fixed welcome string in
                // yellow.
                holder.mTvContent.setText(context.getResources().getString(R.string.welcome_to_the_room));
                holder.mTvContent.setTextColor(context.getResources().getColor(R.color.yellow));
                break;
            case LIVE_USER_OTHER:
                // LIVE_USER_OTHER (the follow row) is read as LiveUserAction, the same class as
                // LIVE_USER_ACTION, but it gets a different background and no bold flag.
                LiveUserAction followPayload = (LiveUserAction) wrapper.getPayload();
                holder.mTvContent.setHtmlContent(followPayload.getUser().getUid(), followPayload.getHtml());
                holder.mTvContent.setOnUsernameClickListener(usernameClickListener);
                holder.mFlContainer.setBackgroundResource(R.drawable.black_alpha20_radius_bg);
                break;
            case LIVE_SYS_TEXT:
                SysText sysPayload = (SysText) wrapper.getPayload();
                holder.mTvContent.setText(sysPayload.getText());
                holder.mTvContent.setTextColor(context.getResources().getColor(R.color.yellow));
                holder.mFlContainer.setBackgroundResource(R.drawable.purple_radius_alpha40_bg);
                break;
            default:
                break;
        }
    }

    private void onGiftClick(View view) {
        // The clicked view is not used; every gift button posts the same event.
        EventBusUtils.postMessage("open_gift_dialog");
    }

    /**
     * Driven only by the translated flag. When it is true the translate view is made visible,
     * marked selected and filled from payload.getTranslateText(), even if that text is empty.
     */
    private void showTranslation(boolean translated, View line, AppCompatTextView tvTranslate, UserChat payload) {
        if(translated) {
            line.setVisibility(View.VISIBLE);
            tvTranslate.setVisibility(View.VISIBLE);
            tvTranslate.setSelected(true);
            tvTranslate.setText(payload.getTranslateText());
        } else {
            line.setVisibility(View.GONE);
            tvTranslate.setVisibility(View.GONE);
        }
    }

    public void addItem(PayloadWrapper wrapper) {
        items.add(wrapper);
        // The wrapper is already appended at this point, so items.size() is one past its index.
        // After adding to a list of 4, the new item sits at index 4 and position 4 is notified.
        notifyItemInserted(items.size() - 1);
    }

    /**
     * datas is spliced in at position, which must lie between 0 and items.size(). With append
     * true, only that range is announced. For example, inserting 5 items at 0 into 10 notifies
     * positions 0 to 4. With append false, every row is rebound.
     */
    public void addItems(int position, List<PayloadWrapper> datas, boolean append) {
        int size = datas.size();
        items.addAll(position, datas);
        if(append) {
            notifyItemRangeInserted(position, size);
        } else {
            notifyDataSetChanged();
        }
    }

    public List<PayloadWrapper> getItems() {
        return items;
    }

    /**
     * The payload goes to RecyclerView as a partial-change hint. This adapter does not override
     * the payload-taking bind, so RecyclerView's default performs a full onBindViewHolder for the
     * row.
     */
    public void refreshItem(int index, Object payload) {
        notifyItemChanged(index, payload);
    }

    public void setOnUsernameClickListener(PublishTextView.OnUsernameClickListener usernameClickListener) {
        this.usernameClickListener = usernameClickListener;
    }

}
