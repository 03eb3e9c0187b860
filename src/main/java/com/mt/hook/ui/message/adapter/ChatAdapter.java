/*
 * Feeds a RecyclerView with chat rows: text, image, video, voice, call, gift, tips and official
 * notices, each either sent by the signed-in user or received, plus one footer row that shows the
 * other user's info and a follow button. Rows live in the messages list, where a null entry marks
 * the footer. getItemViewType maps the footer to footViewType and every other row to its
 * ChatViewType ordinal, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * dispatches on the holder class to a bind method. Self and other variants share common binders
 * that load avatars and flags, apply the send state and decide whether a time label appears by
 * comparing each row with the row after it. Taps go to one OnChatItemListener, and handlers are
 * attached only when it is already set at bind time.
 */
package com.mt.hook.ui.message.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.mt.hook.HookApplication;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.Tips;
import com.mt.hook.data.model.ChatInfo;
import com.mt.hook.data.model.ChatMsg;
import com.mt.hook.data.model.ChatViewType;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.repository.I18nRepo;
import com.mt.hook.ui.widget.BubbleTextView;
import com.mt.hook.ui.widget.ChatVoiceTextView;
import com.mt.hook.utils.TimeUtils;
import com.mt.hook.utils.translate.ChatHelper;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type returned for the null footer entry. It must differ from every ChatViewType
     * ordinal, because getItemViewType returns either this value or an ordinal and
     * onCreateViewHolder tells them apart by plain equality.
     */
    private int footViewType = 65670;

    /**
     * Used for inflation, for string, color and drawable lookups, and as the context of every
     * Glide and ImageLoader request.
     */
    private Context context;

    /**
     * Rows in display order. shouldShowTime subtracts the next row's time from this row's, so rows
     * are expected to get older toward the end of the list. The null footer entry added by
     * setUserInfo sits last, and appendMessages keeps it there.
     */
    private List<ChatInfo> messages;

    /**
     * Other party shown in the footer. It stays null until setUserInfo is called, and while it is
     * null setFollowState does nothing.
     */
    private UserInfo userInfo;

    /**
     * Receives every tap. Bind methods attach handlers only when this is non-null, so rows bound
     * before setChatItemListener keep no handlers until they are bound again.
     */
    private OnChatItemListener listener;

    private final LayoutInflater inflater;

    /**
     * Starts with an empty list, so nothing is shown, not even the footer, until setUserInfo or a
     * message method adds entries.
     */
    public ChatAdapter(Context context) {
        this.context = context;
        this.messages = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        new ChatHelper();
    }

    /**
     * Callbacks for row taps. Whole-row taps and the footer follow tap pass a null ChatInfo, so
     * implementations tell them apart by the View argument. onItemLongClick is fired by plain taps
     * on the error icon of sent text, image, video and voice rows, not by long presses.
     */
    public interface OnChatItemListener {
        void onItemClick(View view, ChatInfo chatInfo);

        void onItemLongClick(View view, ChatInfo chatInfo);

        /**
         * Fired when a link inside a tips row is tapped, with the URL taken from the URLSpan that
         * bindLinkSpan wrapped.
         */
        void onLinkClick(View view, String url);
    }

    /**
     * Inserts one row at the top. Only the new row needs binding: each time label depends only on
     * the row after it, and the row pushed to position 1 still has the same row after it, so its
     * label stays correct.
     */
    public void prependMessage(ChatInfo chatInfo) {
        messages.add(0, chatInfo);
        notifyItemRangeInserted(0, 1);
    }

    /**
     * Example: with [A, B, null], appending [C, D] gives start 2, the list [A, B, C, D, null] and
     * an insert notice for positions 2 and 3. With an empty list, or one without a footer, the
     * batch goes to the end. An empty batch sends a notice for zero rows.
     */
    public void appendMessages(List<ChatInfo> chatInfos) {
        // When the last element is the footer null, new messages go just before it. Otherwise the
        // batch is appended at the end.
        int start;
        // Only the last element is checked for the footer, so a null anywhere else does not affect
        // where the batch goes.
        if (!messages.isEmpty() && null == messages.get(messages.size() - 1)) {
            start = messages.size() - 1;
            messages.addAll(start, chatInfos); // Add before the last element (null)
        } else {
            start = messages.size();
            messages.addAll(chatInfos);
        }

        // The whole inserted range is signalled, so the footer moves down with it.
        notifyItemRangeInserted(start, chatInfos.size());
    }

    /**
     * Stores the footer user, appends a null footer entry at the end and redraws every row. Each
     * call appends one more null entry.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;

        messages.add(null);
        notifyDataSetChanged();
    }

    public void setChatItemListener(OnChatItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Example: a null entry gives footViewType and a TEXT_SELF row gives TEXT_SELF.ordinal().
     * onCreateViewHolder must test for exactly these values.
     */
    @Override
    public int getItemViewType(int position) {
        ChatInfo chatInfo = messages.get(position);
        if (null == chatInfo) {
            return footViewType;
        }

        return chatInfo.getChatViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer is handled first because its list entry is null, and bindFoot needs only
        // userInfo, not a ChatInfo.
        if (holder instanceof FootHolder) {
            bindFoot((FootHolder) holder);
            return;
        }
        ChatInfo chatInfo = messages.get(position);

        // Dispatch goes by holder class, not by view type. A holder that matches no branch here is
        // left as it was.
        if (holder instanceof OfficialHolder) {
            bindOfficial((OfficialHolder) holder, chatInfo, position);
        } else if (holder instanceof TxtSelfHolder) {
            bindTxtSelf((TxtSelfHolder) holder, chatInfo, position);
        } else if (holder instanceof TxtOtherHolder) {
            bindTxtOther((TxtOtherHolder) holder, chatInfo, position);
        } else if (holder instanceof ImgSelfHolder) {
            bindImgSelf((ImgSelfHolder) holder, chatInfo, position);
        } else if (holder instanceof ImgOtherHolder) {
            bindImgOther((ImgOtherHolder) holder, chatInfo, position);
        } else if (holder instanceof CallSelfHolder) {
            bindCallSelf((CallSelfHolder) holder, chatInfo, position);
        } else if (holder instanceof CallOtherHolder) {
            bindCallOther((CallOtherHolder) holder, chatInfo, position);
        } else if (holder instanceof GiftsSelfHolder) {
            bindGiftsSelf((GiftsSelfHolder) holder, chatInfo, position);
        } else if (holder instanceof GiftsOtherHolder) {
            bindGiftsOther((GiftsOtherHolder) holder, chatInfo, position);
        } else if (holder instanceof TipsHolder) {
            bindTips((TipsHolder) holder, chatInfo, position);
        } else if (holder instanceof VideoSelfHolder) {
            bindVideoSelf((VideoSelfHolder) holder, chatInfo, position);
        } else if (holder instanceof VideoOtherHolder) {
            bindVideoOther((VideoOtherHolder) holder, chatInfo, position);
        } else if (holder instanceof AudioSelfHolder) {
            bindAudioSelf((AudioSelfHolder) holder, chatInfo, position);
        } else if (holder instanceof AudioOtherHolder) {
            bindAudioOther((AudioOtherHolder) holder, chatInfo, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type maps to one layout and one holder class. The footer uses
        // chat_head_anchor_info_layout.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ChatViewType.OFFICIAL.ordinal()) {
            holder = new OfficialHolder(inflater.inflate(R.layout.official_holder_layout, parent, false));
        } else if (viewType == ChatViewType.OFFICIAL_BROADCAST.ordinal()) {
            // broadcast messages have no holder
        } else if (viewType == ChatViewType.TEXT_SELF.ordinal()) {
            holder = new TxtSelfHolder(inflater.inflate(R.layout.txt_self_holder_layout, parent, false));
        } else if (viewType == ChatViewType.TEXT_OTHERS.ordinal()) {
            holder = new TxtOtherHolder(inflater.inflate(R.layout.txt_other_holder_layout, parent, false));
        } else if (viewType == ChatViewType.IMG_SELF.ordinal()) {
            holder = new ImgSelfHolder(inflater.inflate(R.layout.img_self_holder_layout, parent, false));
        } else if (viewType == ChatViewType.IMG_OTHERS.ordinal()) {
            holder = new ImgOtherHolder(inflater.inflate(R.layout.img_other_holder_layout, parent, false));
        } else if (viewType == ChatViewType.CALL_SELF.ordinal()) {
            holder = new CallSelfHolder(inflater.inflate(R.layout.call_self_holder_layout, parent, false));
        } else if (viewType == ChatViewType.CALL_OTHERS.ordinal()) {
            holder = new CallOtherHolder(inflater.inflate(R.layout.call_other_holder_layout, parent, false));
        } else if (viewType == ChatViewType.GIFT_SELF.ordinal()) {
            holder = new GiftsSelfHolder(inflater.inflate(R.layout.gifts_self_holder_layout, parent, false));
        } else if (viewType == ChatViewType.GIFT_OTHERS.ordinal()) {
            holder = new GiftsOtherHolder(inflater.inflate(R.layout.gifts_other_holder_layout, parent, false));
        } else if (viewType == ChatViewType.TIPS.ordinal()) {
            holder = new TipsHolder(inflater.inflate(R.layout.tips_holder_layout, parent, false));
        } else if (viewType == ChatViewType.VIDEO_SELF.ordinal()) {
            holder = new VideoSelfHolder(inflater.inflate(R.layout.video_self_holder_layout, parent, false));
        } else if (viewType == ChatViewType.VIDEO_OTHERS.ordinal()) {
            holder = new VideoOtherHolder(inflater.inflate(R.layout.video_other_holder_layout, parent, false));
        } else if (viewType == ChatViewType.AUDIO_SELF.ordinal()) {
            holder = new AudioSelfHolder(inflater.inflate(R.layout.audio_self_holder_layout, parent, false));
        } else if (viewType == ChatViewType.AUDIO_OTHERS.ordinal()) {
            holder = new AudioOtherHolder(inflater.inflate(R.layout.audio_other_holder_layout, parent, false));
        } else if (viewType == footViewType) {
            View footView = inflater.inflate(R.layout.chat_head_anchor_info_layout, parent, false);
            holder = new FootHolder(footView);
        }

        return holder;
    }

    /**
     * Reads userInfo again on every bind, which is how setFollowState's notifyItemChanged reaches
     * the follow button. The follow tap goes to onFootFollowClick.
     */
    private void bindFoot(FootHolder holder) {
        holder.bind(userInfo);

        if (null != listener) {
            holder.mIvFollow.setOnClickListener(view -> onFootFollowClick(holder, view));
        }
    }

    /**
     * 标记当前会话用户已关注，关注成功后更新聊天页关注入口
     */
    public void markFollowed() {
        setFollowState(true);
    }

    /**
     * 同步聊天页当前用户关注状态，并刷新聊天页头部关注入口
     *
     * @param follow 关注状态
     */
    public void setFollowState(boolean follow) {
        if (null != userInfo) {
            // The relation object is changed in place, and bindFoot reads it again when the footer
            // row is rebound.
            userInfo.getRelation().setFollow(follow);
            // The footer is expected at the last position, where setUserInfo put it. Only that row
            // is redrawn.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * Picks one form for an official notice, in order of priority: graphic card when text, image
     * URL and title are all non-empty; link card when text, link and title are; plain text when
     * there is text; a lone image when there is no text but an image URL. Example: text, title, a
     * link and an empty image URL give the link card.
     */
    private void bindOfficial(OfficialHolder holder, ChatInfo chatInfo, int position) {
        String text = chatInfo.getText();
        String linkContent = chatInfo.getHookUrl();
        String imgUrl = chatInfo.getImgUrl();
        String title = chatInfo.getTitle();

        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(title)) {
            bindOfficialGraphic(holder, chatInfo, text, linkContent, imgUrl, title);
        } else if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(linkContent) && !TextUtils.isEmpty(title)) {
            bindOfficialLink(holder, chatInfo, text, linkContent, title);
        } else if (!TextUtils.isEmpty(text)) {
            bindOfficialText(holder, chatInfo, text, linkContent);
        } else if (!TextUtils.isEmpty(imgUrl)) {
            bindOfficialImage(holder, chatInfo, imgUrl);
        }

        // Official notices use the same time-label rule as user messages.
        bindTimeLabel(holder.tvTime, chatInfo, position);

        if (null != listener) {
            // A whole-row tap reports the item view with a null ChatInfo.
            holder.itemView.setOnClickListener(v -> onOfficialItemClick(holder, v));
        }
    }

    private void onOfficialItemClick(OfficialHolder holder, View v) {
        listener.onItemClick(holder.itemView, null);
    }

    /**
     * Shows the avatar and the text, and hides the other three forms. With a link, the text is
     * wrapped as HTML with the localized click_link label appended in a blue font tag. Any markup
     * already inside the text is then parsed as well.
     */
    private void bindOfficialText(OfficialHolder holder, ChatInfo chatInfo, String text, String linkContent) {
        holder.flAvatar.setVisibility(View.VISIBLE);
        holder.tvOfficialTxt.setVisibility(View.VISIBLE);
        holder.rlOfficialLink.setVisibility(View.GONE);
        holder.cvOfficialGraphic.setVisibility(View.GONE);
        holder.ivOfficialImg.setVisibility(View.GONE);

        if (TextUtils.isEmpty(linkContent)) {
            holder.tvOfficialTxt.setText(text);
            // Clears a handler left on a recycled view, so a plain notice does not act on taps.
            holder.tvOfficialTxt.setOnClickListener(null);
        } else {
            // Example: text "Hi" becomes Hi<font color='#4A90E2'>label</font>, where label is the
            // click_link string, before HTML parsing.
            text = String.format("%s<font color='#4A90E2'>%s</font>", text, context.getString(R.string.click_link));
            holder.tvOfficialTxt.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT));

            if (null != listener) {
                holder.tvOfficialTxt.setOnClickListener(v -> onOfficialTextClick(holder, chatInfo, v));
            }
        }
    }

    private void onOfficialTextClick(OfficialHolder holder, ChatInfo chatInfo, View v) {
        listener.onItemClick(holder.tvOfficialTxt, chatInfo);
    }

    /**
     * Shows only the link card, with title and body text. bindOfficial reaches this only when
     * linkContent is non-empty, so the null check below always passes here.
     */
    private void bindOfficialLink(OfficialHolder holder, ChatInfo chatInfo, String text, String linkContent, String title) {
        holder.flAvatar.setVisibility(View.GONE);
        holder.tvOfficialTxt.setVisibility(View.GONE);
        holder.rlOfficialLink.setVisibility(View.VISIBLE);
        holder.cvOfficialGraphic.setVisibility(View.GONE);
        holder.ivOfficialImg.setVisibility(View.GONE);
        holder.tvOfficialLinkTitle.setText(title);
        holder.tvOfficialLinkContent.setText(text);

        if (null != linkContent) {
            holder.rlOfficialLink.setOnClickListener(v -> onOfficialLinkClick(holder, chatInfo, v));
        }
    }

    private void onOfficialLinkClick(OfficialHolder holder, ChatInfo chatInfo, View v) {
        listener.onItemClick(holder.rlOfficialLink, chatInfo);
    }

    /**
     * Shows only the graphic card: a center-cropped image above the title and text. Text with
     * image and title can arrive here without a link, which is why the handler is cleared when
     * linkContent is null.
     */
    private void bindOfficialGraphic(OfficialHolder holder, ChatInfo chatInfo, String text, String linkContent, String imgUrl, String title) {
        holder.flAvatar.setVisibility(View.GONE);
        holder.tvOfficialTxt.setVisibility(View.GONE);
        holder.rlOfficialLink.setVisibility(View.GONE);
        holder.cvOfficialGraphic.setVisibility(View.VISIBLE);
        holder.ivOfficialImg.setVisibility(View.GONE);

        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(context);
        builder.withCenterCrop(true);
        builder.build().loadUrl(imgUrl, holder.ivOfficialGraphicImg);
        holder.tvOfficialGraphicTitle.setText(title);
        holder.tvOfficialGraphicContent.setText(text);

        if (null != linkContent) {
            holder.cvOfficialGraphic.setOnClickListener(v -> onOfficialGraphicClick(holder, chatInfo, v));
        } else {
            // Removes a handler that a recycled card may still hold from an earlier notice that
            // had a link.
            holder.cvOfficialGraphic.setOnClickListener(null);
        }
    }

    private void onOfficialGraphicClick(OfficialHolder holder, ChatInfo chatInfo, View v) {
        listener.onItemClick(holder.cvOfficialGraphic, chatInfo);
    }

    /**
     * Shows the avatar next to a standalone image, loaded with center crop, a corner radius of 16
     * and the loading and error placeholders.
     */
    private void bindOfficialImage(OfficialHolder holder, ChatInfo chatInfo, String imgUrl) {
        holder.flAvatar.setVisibility(View.VISIBLE);
        holder.tvOfficialTxt.setVisibility(View.GONE);
        holder.rlOfficialLink.setVisibility(View.GONE);
        holder.cvOfficialGraphic.setVisibility(View.GONE);
        holder.ivOfficialImg.setVisibility(View.VISIBLE);
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(context);
        builder.withCenterCrop(true);
        builder.withCornerRadius(16);
        builder.withPlaceholderRes(R.mipmap.image_loading);
        builder.withErrorRes(R.mipmap.image_error);
        builder.build().loadUrl(imgUrl, holder.ivOfficialImg);

        if (null != listener) {
            holder.ivOfficialImg.setOnClickListener(v -> onOfficialImageClick(holder, chatInfo, v));
        }
    }

    private void onOfficialImageClick(OfficialHolder holder, ChatInfo chatInfo, View v) {
        listener.onItemClick(holder.ivOfficialImg, chatInfo);
    }

    /**
     * Received text row. It passes null for the progress and error views, so bindTextCommon skips
     * send-state handling and does not wire an error handler.
     */
    private void bindTxtOther(TxtOtherHolder holder, ChatInfo chatInfo, int position) {
        bindTextCommon(
                holder.tv,
                holder.tvTime,
                holder.ivAvatar,
                null,
                null,
                holder.ivFlag,
                chatInfo,
                position
        );

        if (null != listener) {
            holder.itemView.setOnClickListener(v -> onTxtOtherItemClick(holder, v));
        }
    }

    private void onTxtOtherItemClick(TxtOtherHolder holder, View v) {
        listener.onItemClick(holder.itemView, null);
    }

    /**
     * Adds a ClickableSpan over the same range and with the same flags as the given URLSpan, so a
     * tap on that text reports its URL through listener.onLinkClick. The URLSpan itself stays on
     * the text. The listener is read when the tap happens, not when the span is built.
     */
    private void bindLinkSpan(SpannableStringBuilder builder, URLSpan urlSpan) {
        int start = builder.getSpanStart(urlSpan);
        int end = builder.getSpanEnd(urlSpan);
        int flags = builder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String link = urlSpan.getURL();
                if (null != listener) {
                    listener.onLinkClick(widget, link);
                }
            }
        };

        builder.setSpan(clickableSpan, start, end, flags);
    }

    /**
     * Own text row. It passes the progress and error views, so bindTextCommon applies the send
     * state and the error icon reports taps.
     */
    private void bindTxtSelf(TxtSelfHolder holder, ChatInfo chatInfo, int position) {
        bindTextCommon(
                holder.tv,
                holder.tvTime,
                holder.ivAvatar,
                holder.ivProgress,
                holder.ivError,
                holder.ivFlag,
                chatInfo,
                position
        );

        if (null != listener) {
            holder.itemView.setOnClickListener(v -> onTxtSelfItemClick(holder, v));
        }
    }

    private void onTxtSelfItemClick(TxtSelfHolder holder, View v) {
        listener.onItemClick(holder.itemView, null);
    }

    /**
     * Received image row. No send state applies and there is no error icon.
     */
    private void bindImgOther(ImgOtherHolder holder, ChatInfo chatInfo, int position) {
        if (null != listener) {
            holder.itemView.setOnClickListener(v -> onImgOtherItemClick(holder, v));
        }

        bindImgCommon(
                holder.iv,
                holder.tvTime,
                holder.ivAvatar,
                null,
                null,
                holder.ivFlag,
                chatInfo,
                position
        );
    }

    private void onImgOtherItemClick(ImgOtherHolder holder, View v) {
        listener.onItemClick(holder.itemView, null);
    }

    /**
     * Own image row. Its progress and error views let bindImgCommon show the send state.
     */
    private void bindImgSelf(ImgSelfHolder holder, ChatInfo chatInfo, int position) {
        if (null != listener) {
            holder.ivError.setOnClickListener(v -> onImgSelfErrorClick(holder, chatInfo, v));
            holder.itemView.setOnClickListener(v -> onImgSelfItemClick(holder, v));
        }
        bindImgCommon(
                holder.iv,
                holder.tvTime,
                holder.ivAvatar,
                holder.ivProgress,
                holder.ivError,
                holder.ivFlag,
                chatInfo,
                position
        );
    }

    private void onImgSelfItemClick(ImgSelfHolder holder, View v) {
        listener.onItemClick(holder.itemView, null);
    }

    private void onImgSelfErrorClick(ImgSelfHolder holder, ChatInfo chatInfo, View v) {
        listener.onItemClick(holder.ivError, chatInfo);
    }

    /**
     * Received call record: sender avatar from ChatInfo, icon chosen by call type and payload,
     * text and background chosen by payload. Call rows never go through applySendState.
     */
    private void bindCallOther(CallOtherHolder holder, ChatInfo chatInfo, int position) {
        if (null != listener) {
            holder.ivAvatar.setOnClickListener(v -> onCallOtherAvatarClick(holder, chatInfo, v));
            holder.tv.setOnClickListener(v -> onCallOtherTextClick(holder, chatInfo, v));
        }
        loadAvatar(chatInfo.getAvatar(), holder.ivAvatar);
        setCallIcon(holder.tv, chatInfo);
        setCallStyle(holder.tv, chatInfo);
        bindTimeLabel(holder.tvTime, chatInfo, position);
    }

    private void onCallOtherTextClick(CallOtherHolder holder, ChatInfo chatInfo, View v) {
        listener.onItemClick(holder.tv, chatInfo);
    }

    private void onCallOtherAvatarClick(CallOtherHolder holder, ChatInfo chatInfo, View v) {
        listener.onItemClick(holder.ivAvatar, chatInfo);
    }

    /**
     * Progress and error are always hidden because call rows have no send state. The avatar is the
     * signed-in user's from UserManager.
     */
    private void bindCallSelf(CallSelfHolder holder, ChatInfo chatInfo, int position) {
        holder.ivProgress.setVisibility(View.GONE);
        holder.ivError.setVisibility(View.GONE);

        if (null != listener) {
            holder.ivAvatar.setOnClickListener(v -> onCallSelfAvatarClick(holder, chatInfo, v));
            holder.tv.setOnClickListener(v -> onCallSelfTextClick(holder, chatInfo, v));
        }
        // getUser() is read on every bind, so an avatar change made through UserManager shows up
        // the next time the row binds.
        loadAvatar(UserManager.getInstance().getUser().getAvatar(), holder.ivAvatar);
        setCallIcon(holder.tv, chatInfo);
        setCallStyle(holder.tv, chatInfo);
        bindTimeLabel(holder.tvTime, chatInfo, position);
    }

    private void onCallSelfTextClick(CallSelfHolder holder, ChatInfo chatInfo, View v) {
        listener.onItemClick(holder.tv, chatInfo);
    }

    private void onCallSelfAvatarClick(CallSelfHolder holder, ChatInfo chatInfo, View v) {
        listener.onItemClick(holder.ivAvatar, chatInfo);
    }

    /**
     * The count text uses the shared gilroyTypeface from the application. Name, image, avatar and
     * time come from bindGiftsCommon.
     */
    private void bindGiftsOther(GiftsOtherHolder holder, ChatInfo chatInfo, int position) {
        holder.tvGiftsCount.setTypeface(HookApplication.gilroyTypeface);
        bindGiftsCommon(holder.ivGifts, holder.tvTime, holder.tvGiftsName, holder.ivAvatar, chatInfo, position);
        if (null != listener) {
            holder.itemView.setOnClickListener(v -> onGiftsOtherItemClick(holder, v));
        }
    }

    private void onGiftsOtherItemClick(GiftsOtherHolder holder, View v) {
        listener.onItemClick(holder.itemView, null);
    }

    /**
     * Same as the received gift row. Whether the avatar is the user's own is decided in
     * bindGiftsCommon by isMe, not by the holder type.
     */
    private void bindGiftsSelf(GiftsSelfHolder holder, ChatInfo chatInfo, int position) {
        holder.tvGiftsCount.setTypeface(HookApplication.gilroyTypeface);
        bindGiftsCommon(holder.ivGifts, holder.tvTime, holder.tvGiftsName, holder.ivAvatar, chatInfo, position);
        if (null != listener) {
            holder.itemView.setOnClickListener(v -> onGiftsSelfItemClick(holder, v));
        }
    }

    private void onGiftsSelfItemClick(GiftsSelfHolder holder, View v) {
        listener.onItemClick(holder.itemView, null);
    }

    /**
     * Clears the container first because holders are recycled and each bind adds new views. With a
     * null or empty tips list, the container stays hidden and empty.
     */
    private void bindTips(TipsHolder holder, ChatInfo chatInfo, int position) {
        holder.tipsContainer.setVisibility(View.GONE);
        holder.tipsContainer.removeAllViews();

        List<Tips> tipsList = chatInfo.getTips();
        if (null == tipsList || tipsList.isEmpty()) {
            return;
        }

        holder.tipsContainer.setVisibility(View.VISIBLE);
        for (Tips tips : tipsList) {
            // A localized text found under the tip's tipsin key overwrites tipsen on the Tips
            // object itself. The model keeps the change, so later binds see the replaced text even
            // if the lookup then returns empty.
            String domainTip = I18nRepo.getInstance().getResource(tips.getTipsin());
            if (!TextUtils.isEmpty(domainTip)) {
                tips.setTipsen(domainTip);
            }
            // One new TextView per tip, added in list order.
            TextView tv = createTipView();
            CharSequence text = buildLinkedText(tips.getTipsen());
            tv.setText(text);
            holder.tipsContainer.addView(tv);
        }
    }

    /**
     * Builds a small centered gray label for one tip line.
     */
    private TextView createTipView() {
        TextView tv = new TextView(context);
        tv.setTextSize(10.0f);
        tv.setTextColor(context.getResources().getColor(R.color.gary));
        tv.setGravity(Gravity.CENTER);
        tv.setClickable(true);
        // LinkMovementMethod is what delivers taps to ClickableSpans. Without it, the spans from
        // buildLinkedText would never fire.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // The auto-link mask also turns plain web addresses, email addresses and phone numbers in
        // the text into links.
        tv.setAutoLinkMask(Linkify.ALL);
        return tv;
    }

    /**
     * 解析 HTML 文案，并把其中的链接交给 listener 处理
     */
    private CharSequence buildLinkedText(String html) {
        // Parses with the legacy Html.fromHtml. The result is copied into a SpannableStringBuilder
        // because Spanned is read-only and bindLinkSpan has to add spans.
        Spanned spanned = Html.fromHtml(html);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // Every URLSpan over the whole text gets a forwarding span. Text without links comes back
        // unchanged.
        URLSpan[] urls = builder.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan urlSpan : urls) {
            bindLinkSpan(builder, urlSpan);
        }
        return builder;
    }

    /**
     * Received video row. It passes null progress and error views, so no send state is applied.
     */
    private void bindVideoOther(VideoOtherHolder holder, ChatInfo chatInfo, int position) {
        if (null != listener) {
            holder.itemView.setOnClickListener(v -> onVideoOtherItemClick(holder, v));
        }
        bindVideoCommon(
                holder.iv,
                holder.tvTime,
                holder.ivAvatar,
                null,
                null,
                holder.ivFlag,
                chatInfo,
                position
        );
    }

    private void onVideoOtherItemClick(VideoOtherHolder holder, View v) {
        listener.onItemClick(holder.itemView, null);
    }

    /**
     * Own video row. Progress and error views are passed so bindVideoCommon can apply the send
     * state.
     */
    private void bindVideoSelf(VideoSelfHolder holder, ChatInfo chatInfo, int position) {
        if (null != listener) {
            holder.ivError.setOnClickListener(v -> onVideoErrorClick(holder, chatInfo, v));
            holder.itemView.setOnClickListener(v -> onVideoSelfItemClick(holder, v));
        }
        bindVideoCommon(
                holder.iv,
                holder.tvTime,
                holder.ivAvatar,
                holder.ivProgress,
                holder.ivError,
                holder.ivFlag,
                chatInfo,
                position
        );
    }

    private void onVideoErrorClick(VideoSelfHolder holder, ChatInfo chatInfo, View v) {
        listener.onItemClick(holder.ivError, chatInfo);
    }

    private void onVideoSelfItemClick(VideoSelfHolder holder, View v) {
        listener.onItemClick(holder.itemView, null);
    }

    /**
     * Received voice row. The avatar and the voice bubble each report taps with the row's
     * ChatInfo.
     */
    private void bindAudioOther(AudioOtherHolder holder, ChatInfo chatInfo, int position) {
        if (null != listener) {
            holder.ivAvatar.setOnClickListener(v -> onAudioOtherAvatarClick(holder, chatInfo, v));
            holder.tv.setOnClickListener(v -> onAudioOtherTextClick(holder, position, chatInfo, v));
        }

        bindAudioCommon(
                holder.ivAvatar,
                holder.tv,
                holder.tvTime,
                null,
                null,
                holder.ivFlag,
                position,
                chatInfo
        );
    }

    private void onAudioOtherTextClick(AudioOtherHolder holder, int position, ChatInfo chatInfo, View v) {
        // Stores the bind-time position as the bubble's tag before notifying, so the listener can
        // read which row was tapped from getTag().
        holder.tv.setTag(position);
        listener.onItemClick(holder.tv, chatInfo);
    }

    private void onAudioOtherAvatarClick(AudioOtherHolder holder, ChatInfo chatInfo, View v) {
        listener.onItemClick(holder.ivAvatar, chatInfo);
    }

    /**
     * Both indicators are reset first. bindAudioCommon then shows one of them only when the row is
     * the user's own and its state calls for it.
     */
    private void bindAudioSelf(AudioSelfHolder holder, ChatInfo chatInfo, int position) {
        holder.ivProgress.setVisibility(View.GONE);
        holder.ivError.setVisibility(View.GONE);

        if (null != listener) {
            holder.ivError.setOnClickListener(v -> onAudioSelfErrorClick(holder, chatInfo, v));
            holder.ivAvatar.setOnClickListener(v -> onAudioSelfAvatarClick(holder, chatInfo, v));
            holder.tv.setOnClickListener(v -> onAudioSelfTextClick(holder, position, chatInfo, v));
        }

        bindAudioCommon(
                holder.ivAvatar,
                holder.tv,
                holder.tvTime,
                holder.ivError,
                holder.ivProgress,
                holder.ivFlag,
                position,
                chatInfo
        );
    }

    private void onAudioSelfErrorClick(AudioSelfHolder holder, ChatInfo chatInfo, View v) {
        listener.onItemClick(holder.ivError, chatInfo);
    }

    private void onAudioSelfTextClick(AudioSelfHolder holder, int position, ChatInfo chatInfo, View v) {
        // Same position tag as the received voice row, so one listener path can handle both row
        // types.
        holder.tv.setTag(position);
        listener.onItemClick(holder.tv, chatInfo);
    }

    private void onAudioSelfAvatarClick(AudioSelfHolder holder, ChatInfo chatInfo, View v) {
        listener.onItemClick(holder.ivAvatar, chatInfo);
    }

    /**
     * Returns at once when the progress view, the error view or chatInfo is null, which covers
     * received rows that pass null views. The state int is compared with ChatMsg.State ordinals.
     * UPLOADING shows progress and keeps the current background. SUCCEED hides both indicators and
     * sets the blue bubble. FAILED shows the error icon with a gray bubble. FAILED_UNKNOWN hides
     * both with a gray bubble. Any other value changes nothing.
     */
    private void applySendState(View bubbleView, ProgressBar progressBar, AppCompatImageView errorView, ChatInfo chatInfo) {
        if (null == errorView || null == progressBar || null == chatInfo) {
            return;
        }

        int state = chatInfo.getState();
        if (state == ChatMsg.State.UPLOADING.ordinal()) {
            progressBar.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else if (state == ChatMsg.State.SUCCEED.ordinal()) {
            progressBar.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);

            // Image and video rows pass a null bubble, so for them only the indicators change.
            if (null != bubbleView) {
                bubbleView.setBackground(context.getResources().getDrawable(R.drawable.chat_blue_self));
            }
        } else if (state == ChatMsg.State.FAILED.ordinal()) {
            progressBar.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);

            if (null != bubbleView) {
                bubbleView.setBackground(context.getResources().getDrawable(R.drawable.chat_gary_self));
            }
        } else if (state == ChatMsg.State.FAILED_UNKNOWN.ordinal()) {
            progressBar.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);

            if (null != bubbleView) {
                bubbleView.setBackground(context.getResources().getDrawable(R.drawable.chat_gary_self));
            }
        }
    }

    /**
     * A shown label uses month-day and 24-hour time, from formatTime.
     */
    private void bindTimeLabel(AppCompatTextView textView, ChatInfo chatInfo, int position) {
        if (shouldShowTime(chatInfo, position)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(formatTime(chatInfo.getTime()));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Compares a row with the row after it. Example: this row at 10:20:00 and the next at 10:10:00
     * give 600000 ms, above the 300000 ms limit, so the label shows; a 3-minute gap hides it. A
     * negative interval, where the next row is newer, also hides it.
     */
    private boolean shouldShowTime(ChatInfo chatInfo, int position) {
        int nextPos = position + 1;
        // The last row in a list that has no footer never shows a time.
        if (nextPos < 0 || nextPos >= messages.size()) {
            return false;
        }
        ChatInfo nextItem = messages.get(nextPos);
        // The row just before the footer, the oldest loaded message, always shows its time.
        if (null == nextItem) {
            return true;
        }

        long nextTime = nextItem.getTime();
        long interval = chatInfo.getTime() - nextTime;

        // 5 minutes in milliseconds
        return interval > 5 * 60 * 1000;
    }

    private String formatTime(long timestamp) {
        return TimeUtils.formatDate(timestamp, "MM-dd HH:mm");
    }

    /**
     * Called only for received text. With the translate flag set, a non-empty translation is
     * shown, and a blank one gets the empty-translation state. Without the flag, the translation
     * part is hidden.
     */
    private void bindTranslation(BubbleTextView tv, ChatInfo chatInfo) {
        if (chatInfo.getIsTranslate()) {
            String translate = chatInfo.getTranslateText();
            if (!TextUtils.isEmpty(translate)) {
                tv.showTranslate(translate);
            } else {
                tv.showTranslateEmpty();
            }
        } else {
            tv.hideTranslate();
        }
    }

    /**
     * Shared voice-row binding. The avatar reports taps as a click, and the error icon, when
     * present, reports them through onItemLongClick.
     */
    private void bindAudioCommon(AppCompatImageView audioCommonOtherAvatar,
                                 ChatVoiceTextView voiceTextView,
                                 AppCompatTextView textView,
                                 AppCompatImageView tvError,
                                 ProgressBar pPb,
                                 AppCompatImageView tvFlag,
                                 int position,
                                 ChatInfo chatInfo) {
        if (null != listener) {
            audioCommonOtherAvatar.setOnClickListener(v -> onAudioAvatarClick(audioCommonOtherAvatar, chatInfo, v));
            if (null != tvError) {
                tvError.setOnClickListener(v -> onAudioErrorLongClick(tvError, chatInfo, v));
            }
        }

        // Own rows use the signed-in user's avatar and apply the send state with the voice bubble
        // as the background view. Received rows use the sender avatar from ChatInfo.
        if (chatInfo.isMe()) {
            loadAvatar(UserManager.getInstance().getUser().getAvatar(), audioCommonOtherAvatar);
            applySendState(voiceTextView, pPb, tvError, chatInfo);
        } else {
            loadAvatar(chatInfo.getAvatar(), audioCommonOtherAvatar);
        }

        // getTextInList must hold a decimal long, which is passed as a number to the voice view.
        // Anything else, including null, makes Long.parseLong throw NumberFormatException during
        // binding.
        voiceTextView.setText(Long.parseLong(chatInfo.getTextInList()));
        bindTimeLabel(textView, chatInfo, position);
        loadFlag(tvFlag, chatInfo);
    }

    private void onAudioErrorLongClick(AppCompatImageView tvError, ChatInfo chatInfo, View v) {
        listener.onItemLongClick(tvError, chatInfo);
    }

    private void onAudioAvatarClick(AppCompatImageView audioCommonOtherAvatar, ChatInfo chatInfo, View v) {
        listener.onItemClick(audioCommonOtherAvatar, chatInfo);
    }

    /**
     * Shared video-row binding. A tap on the thumbnail reports it through onImgClick, a tap on the
     * avatar through onVideoAvatarClick, and a tap on the error icon through onItemLongClick.
     */
    private void bindVideoCommon(AppCompatImageView loadImgCommonOtherIv,
                                 AppCompatTextView textView,
                                 AppCompatImageView avatar,
                                 ProgressBar pPb,
                                 AppCompatImageView tvError,
                                 AppCompatImageView tvFlag,
                                 ChatInfo chatInfo,
                                 int position) {
        if (null != listener) {
            loadImgCommonOtherIv.setOnClickListener(v -> onImgClick(loadImgCommonOtherIv, chatInfo, v));
            avatar.setOnClickListener(v -> onVideoAvatarClick(avatar, chatInfo, v));
            if (null != tvError) {
                tvError.setOnClickListener(v -> onVideoErrorLongClick(tvError, chatInfo, v));
            }
        }

        // Loads a still frame as the thumbnail. PREFER_RGB_565 decodes at 2 bytes per pixel
        // instead of 4, and dontAnimate sets the bitmap without a transition.
        Glide.with(context)
                .asBitmap()
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.image_loading)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .dontAnimate())
                .load(chatInfo.getText() + "?x-oss-process=video/snapshot,t_0,ar_auto,f_jpg")
                .into(loadImgCommonOtherIv);

        if (chatInfo.isMe()) {
            loadAvatar(UserManager.getInstance().getUser().getAvatar(), avatar);
            // A null bubble is passed, so only the progress and error indicators react to the
            // state.
            applySendState(null, pPb, tvError, chatInfo);
        } else {
            loadAvatar(chatInfo.getAvatar(), avatar);
        }
        bindTimeLabel(textView, chatInfo, position);
        loadFlag(tvFlag, chatInfo);
    }

    private void onVideoErrorLongClick(AppCompatImageView tvError, ChatInfo chatInfo, View v) {
        listener.onItemLongClick(tvError, chatInfo);
    }

    private void onVideoAvatarClick(AppCompatImageView avatar, ChatInfo chatInfo, View v) {
        listener.onItemClick(avatar, chatInfo);
    }

    /**
     * getTextInList is shown as the gift name and getText is loaded as the gift image URL. Gift
     * rows apply no send state and show no flag.
     */
    private void bindGiftsCommon(AppCompatImageView ivGifts, AppCompatTextView tvTime, AppCompatTextView tvGiftsName, AppCompatImageView ivAvatar, ChatInfo chatInfo, int position) {
        if (null != listener) {
            ivAvatar.setOnClickListener(v -> onGiftsAvatarClick(ivAvatar, chatInfo, v));
        }
        tvGiftsName.setText(chatInfo.getTextInList());
        loadImage(chatInfo.getText(), ivGifts);

        if (chatInfo.isMe()) {
            loadAvatar(UserManager.getInstance().getUser().getAvatar(), ivAvatar);
        } else {
            loadAvatar(chatInfo.getAvatar(), ivAvatar);
        }

        bindTimeLabel(tvTime, chatInfo, position);
    }

    private void onGiftsAvatarClick(AppCompatImageView ivAvatar, ChatInfo chatInfo, View v) {
        listener.onItemClick(ivAvatar, chatInfo);
    }

    /**
     * Shared text-row binding. The bubble, the avatar and, when present, the error icon each
     * report taps with the row's ChatInfo, the error icon through onItemLongClick.
     */
    private void bindTextCommon(BubbleTextView bubbleTextView,
                                AppCompatTextView textView,
                                AppCompatImageView avatar,
                                ProgressBar pPb,
                                AppCompatImageView tvError,
                                AppCompatImageView tvFlag,
                                ChatInfo chatInfo,
                                int position) {
        if (null != listener) {
            bubbleTextView.setOnClickListener(v -> onTxtOtherClick(bubbleTextView, chatInfo, v));
            avatar.setOnClickListener(v -> onTxtAvatarClick(avatar, chatInfo, v));
            if (null != tvError) {
                tvError.setOnClickListener(v -> onTxtLongClick(tvError, chatInfo, v));
            }
        }

        bubbleTextView.setText(chatInfo.getText());

        if (chatInfo.isMe()) {
            loadAvatar(UserManager.getInstance().getUser().getAvatar(), avatar);
            applySendState(bubbleTextView, pPb, tvError, chatInfo);
        } else {
            loadAvatar(chatInfo.getAvatar(), avatar);

            // Translation is bound only for received rows, so own rows never show a translation
            // part.
            bindTranslation(bubbleTextView, chatInfo);
        }

        bindTimeLabel(textView, chatInfo, position);
        loadFlag(tvFlag, chatInfo);
    }

    private void onTxtLongClick(AppCompatImageView tvError, ChatInfo chatInfo, View v) {
        listener.onItemLongClick(tvError, chatInfo);
    }

    private void onTxtAvatarClick(AppCompatImageView avatar, ChatInfo chatInfo, View v) {
        listener.onItemClick(avatar, chatInfo);
    }

    private void onTxtOtherClick(BubbleTextView bubbleTextView, ChatInfo chatInfo, View v) {
        listener.onItemClick(bubbleTextView, chatInfo);
    }

    /**
     * Shared image-row binding. getText holds the image URL, which is decoded in RGB_565 with a
     * loading placeholder and no transition.
     */
    private void bindImgCommon(AppCompatImageView loadImgCommonIv,
                               AppCompatTextView textView,
                               AppCompatImageView avatar,
                               ProgressBar pPb,
                               AppCompatImageView tvError,
                               AppCompatImageView tvFlag,
                               ChatInfo chatInfo,
                               int position) {
        if (null != listener) {
            // A tap on the message image reports that image view with its ChatInfo.
            loadImgCommonIv.setOnClickListener(v -> onImageAvatarClick(loadImgCommonIv, chatInfo, v));
            avatar.setOnClickListener(v -> onImgAvatarClick(avatar, chatInfo, v));
            if (null != tvError) {
                tvError.setOnClickListener(v -> onImgLongClick(tvError, chatInfo, v));
            }
        }

        Glide.with(context)
                .asBitmap()
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.image_loading)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .dontAnimate())
                .load(chatInfo.getText())
                .into(loadImgCommonIv);

        if (chatInfo.isMe()) {
            loadAvatar(UserManager.getInstance().getUser().getAvatar(), avatar);
            applySendState(null, pPb, tvError, chatInfo);
        } else {
            loadAvatar(chatInfo.getAvatar(), avatar);
        }

        bindTimeLabel(textView, chatInfo, position);
        loadFlag(tvFlag, chatInfo);
    }

    private void onImgLongClick(AppCompatImageView tvError, ChatInfo chatInfo, View v) {
        listener.onItemLongClick(tvError, chatInfo);
    }

    private void onImgAvatarClick(AppCompatImageView avatar, ChatInfo chatInfo, View v) {
        listener.onItemClick(avatar, chatInfo);
    }

    private void onImgClick(AppCompatImageView loadImgCommonIv, ChatInfo chatInfo, View v) {
        listener.onItemClick(loadImgCommonIv, chatInfo);
    }

    /**
     * The footer follow button reports with a null ChatInfo, so the listener recognises it by the
     * mIvFollow view.
     */
    private void onFootFollowClick(FootHolder holder, View v) {
        listener.onItemClick(holder.mIvFollow, null);
    }

    private void onImageAvatarClick(AppCompatImageView loadImgCommonIv, ChatInfo chatInfo, View v) {
        listener.onItemClick(loadImgCommonIv, chatInfo);
    }

    /**
     * Sets the left compound drawable. Video icons are used when getCallType equals exactly
     * "VIDEO", and voice icons for any other value, null included. Each uses its busy variant when
     * the payload is USER_RING_BUSY.
     */
    private void setCallIcon(AppCompatTextView tv, ChatInfo chatInfo) {
        if ("VIDEO".equals(chatInfo.getCallType())) {
            if (PayloadType.USER_RING_BUSY == chatInfo.getPayloadType()) {
                tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.chat_video_busy, 0, 0, 0);
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.chat_video, 0, 0, 0);
            }
        } else {
            if (PayloadType.USER_RING_BUSY == chatInfo.getPayloadType()) {
                tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.chat_voice_busy, 0, 0, 0);
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.chat_voice, 0, 0, 0);
            }
        }
    }

    /**
     * Sets text, white text color and background by payload type. Own rows use the _self drawables
     * and received rows the _other ones. Example: a received USER_RING_TIMEOUT shows called_you on
     * chat_gary_other. Payload types without a case leave the view's earlier text, color and
     * background in place.
     */
    private void setCallStyle(AppCompatTextView tv, ChatInfo chatInfo) {
        switch (chatInfo.getPayloadType()) {
            case USER_RING_REJECT:
                if (chatInfo.isMe()) {
                    tv.setBackgroundResource(R.drawable.chat_gary_self);
                    tv.setText(context.getResources().getString(R.string.call_declined));
                } else {
                    tv.setBackgroundResource(R.drawable.chat_gary_other);
                    tv.setText(context.getResources().getString(R.string.declined));
                }
                tv.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case USER_RING_CANCEL:

                if (chatInfo.isMe()) {
                    tv.setBackgroundResource(R.drawable.chat_gary_self);
                } else {
                    tv.setBackgroundResource(R.drawable.chat_gary_other);
                }

                tv.setTextColor(context.getResources().getColor(R.color.white));
                tv.setText(context.getResources().getString(R.string.canceled));
                break;
            case USER_RING_RECORD:
                // 拨打完成后
                tv.setText(context.getResources().getString(R.string.duration) + chatInfo.getTextInList());
                tv.setTextColor(context.getResources().getColor(R.color.white));
                if (chatInfo.isMe()) {
                    tv.setBackgroundResource(R.drawable.chat_blue_self);
                } else {
                    tv.setBackgroundResource(R.drawable.chat_blue_other);
                }
                break;
            case USER_RING_BUSY:
                if (chatInfo.isMe()) {
                    tv.setBackgroundResource(R.drawable.chat_gary_self);
                    tv.setText(context.getResources().getString(R.string.the_line_is_busy));
                } else {
                    tv.setBackgroundResource(R.drawable.chat_gary_other);
                    tv.setText(context.getResources().getString(R.string.called_you));
                }
                tv.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case USER_RING_TIMEOUT:
                if (chatInfo.isMe()) {
                    tv.setBackgroundResource(R.drawable.chat_gary_self);
                    tv.setText(context.getResources().getString(R.string.call_wasnt_answered));
                } else {
                    tv.setBackgroundResource(R.drawable.chat_gary_other);
                    tv.setText(context.getResources().getString(R.string.called_you));
                }
                tv.setTextColor(context.getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
    }

    /**
     * 加载圆形头像，加载中和失败时显示默认头像
     */
    private void loadAvatar(String avatar, ImageView view) {
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(context);
        Integer placeholder = R.mipmap.avatar_placeholder;
        builder.withPlaceholderRes(placeholder);
        builder.withErrorRes(placeholder);
        builder.withCircleCrop(true);
        builder.build().loadUrl(avatar, view);
    }

    /**
     * Loads with a builder that has no options set, unlike loadAvatar, which sets a placeholder,
     * an error image and a circle crop.
     */
    private void loadImage(String imgUrl, ImageView view) {
        new ImageLoader.ImageLoaderBuilder(context)
                .build()
                .loadUrl(imgUrl, view);
    }

    /**
     * Hides the flag view for a null or empty flag URL. Otherwise it starts the load and shows the
     * view.
     */
    private void loadFlag(ImageView view, ChatInfo chatInfo) {
        String flag = chatInfo.getFlag();
        if (TextUtils.isEmpty(flag)) {
            view.setVisibility(View.GONE);
        } else {
            new ImageLoader.ImageLoaderBuilder(context)
                    .build()
                    .loadUrl(flag, view);
            view.setVisibility(View.VISIBLE);
        }
    }
}
