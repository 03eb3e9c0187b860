/*
 * Binds each PayloadWrapper in a chat list to one item layout with three areas: a left bubble with
 * an optional translation line, a right bubble, and a gift row. convert first hides all three
 * areas, then its payload-type branch shows only the parts that type uses. Each branch casts the
 * payload to the class that type carries. A type with no branch binds as an empty, fully hidden
 * row. Tapping the gift row posts an event-bus message; the adapter opens nothing itself.
 */
package com.mt.hook.ui.widget.pubview;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.im.payload.CallText;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.UserChat;
import com.mt.hook.data.im.payload.UserGift;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hookh.R;

public class PubAdapter extends BaseQuickAdapter<PayloadWrapper, BaseViewHolder> {
    public PubAdapter() {
        super(R.layout.item_pub);
    }

    /**
     * Bound as a method reference on the gift row. The clicked view is ignored, and only the
     * "open_gift_dialog" string is posted for subscribers to act on.
     */
    private void openGiftDialog(View view) {
        EventBusUtils.postMessage("open_gift_dialog");
    }

    /**
     * chat is read only when isTranslate is true, so a caller hiding the translation may pass
     * null, as convert does in its reset step.
     */
    private void showTranslate(boolean isTranslate, View line, AppCompatTextView tv, UserChat chat) {
        if (isTranslate) {
            line.setVisibility(View.VISIBLE);
            tv.setVisibility(View.VISIBLE);
            tv.setSelected(true);
            tv.setText(chat.getTranslateText());
        } else {
            line.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PayloadWrapper item) {
        RelativeLayout leftView = holder.getView(R.id.rl_left);
        AppCompatTextView leftTv = holder.getView(R.id.tv_left);
        View line = holder.getView(R.id.line);
        AppCompatTextView translateTv = holder.getView(R.id.tv_left_translate);

        AppCompatTextView rightTv = holder.getView(R.id.tv_right);

        RelativeLayout giftsLayout = holder.getView(R.id.rl_gifts);
        AppCompatImageView giftIv = holder.getView(R.id.iv_gift);
        AppCompatTextView giftNameTv = holder.getView(R.id.tv_gift_name);
        AppCompatTextView givingTv = holder.getView(R.id.tv_giving);

        // Set on every bind, replacing the listener left from this holder's previous bind.
        giftsLayout.setOnClickListener(this::openGiftDialog);

        leftView.setVisibility(View.GONE);
        rightTv.setVisibility(View.GONE);
        giftsLayout.setVisibility(View.GONE);
        showTranslate(false, line, translateTv, null);

        PayloadType type = item.getPayloadType();
        // The translate line and its text are hidden above and shown again only by USER_CHAT.
        if (type == PayloadType.CALL_TEXT) {
            CallText callText = (CallText) item.getPayload();
            // This branch sets the text and makes the left area visible.
            leftTv.setText(callText.getText());
            leftView.setVisibility(View.VISIBLE);
        } else if (type == PayloadType.USER_CHAT) {
            UserChat chat = (UserChat) item.getPayload();
            showTranslate(chat.isTranslate(), line, translateTv, chat);
            leftTv.setText(chat.getText());
            leftView.setVisibility(View.VISIBLE);
            leftView.setBackgroundResource(R.drawable.pubview_other_bg);
        } else if (type == PayloadType.USER_SELF) {
            UserChat chat = (UserChat) item.getPayload();
            rightTv.setText(chat.getText());
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setBackgroundResource(R.drawable.pubview_self_bg);
        } else if (type == PayloadType.CALL_ASK_FOR_GIFT_SELF) {
            UserChat chat = (UserChat) item.getPayload();
            // The text is parsed as HTML in compact mode, so markup in it is rendered rather than
            // shown as literal tags.
            rightTv.setText(HtmlCompat.fromHtml(chat.getText(), HtmlCompat.FROM_HTML_MODE_COMPACT));
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setBackgroundResource(R.drawable.ask_for_gift_bg);
        } else if (type == PayloadType.USER_ASK_GIFT) {
            UserGift gift = (UserGift) item.getPayload();
            leftView.setVisibility(View.VISIBLE);
            giftsLayout.setVisibility(View.VISIBLE);
            leftView.setBackgroundResource(R.drawable.other_ask_for_gift_bg);
            leftTv.setText(HtmlCompat.fromHtml(gift.getText(), HtmlCompat.FROM_HTML_MODE_COMPACT));
            ImageLoader
                    .ImageLoaderBuilder builder = new ImageLoader
                    .ImageLoaderBuilder(mContext);
            // The same placeholder image is shown while the icon loads and when loading fails.
            builder.withPlaceholderRes(R.mipmap.ic_placeholder_gift);
            builder.withErrorRes(R.mipmap.ic_placeholder_gift);
            builder.build().loadUrl(gift.getIcon(), giftIv);
            giftNameTv.setText(gift.getName());
        } else if (type == PayloadType.CALL_FREE_CARD) {
            leftTv.setText(mContext.getResources().getString(R.string.call_free_card_tips));
            leftTv.setTextColor(mContext.getResources().getColor(R.color.yellow));
            leftView.setVisibility(View.VISIBLE);
            leftView.setBackgroundResource(R.drawable.pubview_notice_bg);
        }
    }
}
