/*
 * RelativeLayout that inflates an avatar layout holding an icon and a follow badge. It exposes the
 * icon and lets callers show or hide the badge. Both constructors end in init, so the child views
 * are ready when construction returns.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.mt.hookh.R;

public class AvatarView extends RelativeLayout {
    private Context context;
    AppCompatImageView icon;
    AppCompatImageView followIcon;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflated with attachToRoot false and then added, so the layout's root becomes one child
        // of this view.
        View view = LayoutInflater.from(context).inflate(R.layout.avatar_view_layout, this, false);
        icon = view.findViewById(R.id.iv_avatar_icon);
        followIcon = view.findViewById(R.id.iv_avatar_follow);
        addView(view);
    }

    public void setFollowVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden badge takes up no space.
        followIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public AppCompatImageView getIv() {
        return icon;
    }
}
