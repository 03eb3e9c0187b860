/*
 * Shows a voice-message bubble: a duration label plus one of two voice icons, whose
 * AnimationDrawable plays while playback is toggled on. Styleable attributes choose whether the
 * bubble is the user's own, its background and its text color, and the constructor picks and shows
 * one icon from them. togglePlaying flips the playing flag and starts or stops the frame
 * animation, and stopping resets it to its first frame.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mt.hook.utils.NotificationUtils;
import com.mt.hook.utils.TimeUtils;
import com.mt.hookh.R;

public class ChatVoiceTextView extends LinearLayout {

    private AppCompatTextView textView;
    private AppCompatImageView voiceIcon;
    private AppCompatImageView otherVoiceIcon;
    private boolean self;
    private boolean playing;
    private View container;

    private int bgRes;

    public ChatVoiceTextView(Context context) {
        this(context, null);
    }

    public ChatVoiceTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.mt.hookh.R.styleable.ChatVoiceTextView);
        int textColor = typedArray.getColor(2, getResources().getColor(R.color.white));
        // Index 0 of the styleable array; the default false selects the other-party icon and
        // animation below.
        self = typedArray.getBoolean(0, false);
        // With no attribute set, the container gets R.drawable.chat_blue_self.
        bgRes = typedArray.getResourceId(1, R.drawable.chat_blue_self);
        typedArray.recycle();

        View view = LayoutInflater.from(context).inflate(R.layout.chat_voice_text_view_layout, this);

        container = view.findViewById(R.id.container);

        textView = view.findViewById(R.id.tv);
        textView.setTextColor(textColor);

        voiceIcon = view.findViewById(R.id.iv_voice);
        otherVoiceIcon = view.findViewById(R.id.iv_voice_other);

        // In a right-to-left layout the two icons swap roles, so the animation goes on the icon on
        // the mirrored side.
        boolean needStartRtl = NotificationUtils.isRtl(view);
        if (self) {
            setVoiceAnim(needStartRtl ? otherVoiceIcon : voiceIcon, getResources().getDrawable(R.drawable.voice_anim));
        } else {
            setVoiceAnim(needStartRtl ? voiceIcon : otherVoiceIcon, getResources().getDrawable(R.drawable.voice_other_anim));
        }
        container.setBackgroundResource(bgRes);
    }

    private void setVoiceAnim(AppCompatImageView imageView, Drawable background) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackground(background);
    }

    /**
     * Picks the icon by self alone; the cast requires that icon's background to be an
     * AnimationDrawable, and a null background skips the start.
     */
    private void startVoiceAnim() {
        playing = true;
        AnimationDrawable drawable;
        if (self) {
            drawable = (AnimationDrawable) voiceIcon.getBackground();
        } else {
            drawable = (AnimationDrawable) otherVoiceIcon.getBackground();
        }
        if (drawable != null) {
            drawable.start();
        }
    }

    private void stopVoiceAnim() {
        AnimationDrawable drawable;
        if (self) {
            drawable = (AnimationDrawable) voiceIcon.getBackground();
        } else {
            drawable = (AnimationDrawable) otherVoiceIcon.getBackground();
        }
        if (drawable != null) {
            drawable.stop();
            // Selecting frame 0 returns the icon to its first image instead of leaving it on the
            // last frame shown.
            drawable.selectDrawable(0);
        }
    }

    public void stopPlaying() {
        playing = false;
        stopVoiceAnim();
    }

    /**
     * The playing flag, not the drawable's own state, decides the branch; startVoiceAnim sets it
     * to true and stopPlaying sets it to false.
     */
    public void togglePlaying() {
        if (playing) {
            stopPlaying();
        } else {
            startVoiceAnim();
        }
    }

    public void setText(long second) {
        // Two apostrophes are appended to the formatMinutes output as the duration suffix.
        textView.setText(TimeUtils.formatMinutes(second, false) + "''");
    }

    public void setTextSize(int size) {
        // The single-argument setTextSize treats the value as sp.
        textView.setTextSize(size);
    }

    @Override
    public void setBackground(Drawable background) {
        // Background, background resource and padding all go to the inner container, so the bubble
        // shape and its spacing stay together.
        container.setBackground(background);
    }

    @Override
    public void setBackgroundResource(int resid) {
        container.setBackgroundResource(resid);
    }

    public void setOtherAnim(int resid) {
        // Replaces the drawable the non-self branch animates; togglePlaying then needs it to be an
        // AnimationDrawable.
        otherVoiceIcon.setBackground(getResources().getDrawable(resid));
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        container.setPadding(left, top, right, bottom);
    }
}
