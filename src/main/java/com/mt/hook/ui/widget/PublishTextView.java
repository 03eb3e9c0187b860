/*
 * A text view that renders HTML content with inline images. A click anywhere on it is reported as
 * a click on the stored user id. setHtmlContent sets both the text and the id later passed to the
 * listener.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.HtmlImageGetter;

public class PublishTextView extends AppCompatTextView {

    private OnUsernameClickListener usernameClickListener;
    private long userId;

    public PublishTextView(Context context) {
        this(context, null);
    }

    public PublishTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublishTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener is installed in the constructor, so any outside call to setOnClickListener
        // replaces the username click handling.
        setOnClickListener(v -> {
            onViewClick(v);
        });
    }

    public void setHtmlContent(long userId, String htmlContent) {
        this.userId = userId;

        // Images in the HTML are resolved by HtmlImageGetter, which is given this view and a 14 dp
        // pixel value; no tag handler is passed.
        setText(HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY,
            new HtmlImageGetter(getContext(), this, DensityUtils.dpToPx(14)), null));
    }

    private void onViewClick(View v) {
        // With no listener, clicks are ignored; before setHtmlContent is called, the reported id
        // is 0.
        if (usernameClickListener != null)
            usernameClickListener.onUsernameClick(userId);
    }

    public void setOnUsernameClickListener(OnUsernameClickListener listener) {
        this.usernameClickListener = listener;
    }

    public interface OnUsernameClickListener {
        void onUsernameClick(long id);
    }

}
