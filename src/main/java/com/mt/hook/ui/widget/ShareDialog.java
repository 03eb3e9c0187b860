/*
 * A bottom-sheet dialog fragment that lists share targets and reports the user's choice as an
 * integer channel code to a ShareListener. onCreateDialog inflates the layout, binds its views
 * through ButterKnife, and anchors a full-width window to the bottom of the screen. The generated
 * binding sends every click to onClick, which maps the view id to a code from 1 to 6 and then
 * dismisses. onDestroy releases the bindings.
 */
package com.mt.hook.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mt.hookh.R;

public class ShareDialog extends AppCompatDialogFragment {

    /**
     * This is set in onCreateDialog and released in onDestroy. It stays null if the dialog was
     * never created.
     */
    private Unbinder unbinder;
    @BindView(R.id.tv_facebook)
    AppCompatTextView tvFacebook;
    @BindView(R.id.tv_instagram)
    AppCompatTextView tvInstagram;
    @BindView(R.id.tv_twitter)
    AppCompatTextView tvTwitter;
    @BindView(R.id.tv_line)
    AppCompatTextView tvLine;
    @BindView(R.id.tv_whatsapp)
    AppCompatTextView tvWhatsapp;
    @BindView(R.id.tv_copy)
    AppCompatTextView tvCopy;
    /**
     * Only the one-argument constructor sets this, so it is null on an instance that the system
     * rebuilt.
     */
    private ShareListener listener;

    /**
     * Used by the system when it rebuilds the fragment; such an instance has no listener.
     */
    public ShareDialog() {
    }

    /**
     * Builds the dialog with the listener that receives the selected channel.
     */
    public ShareDialog(ShareListener shareListener) {
        this.listener = shareListener;
    }

    /**
     * Receives 1 for facebook, 2 for instagram, 3 for twitter, 4 for line, 5 for whatsapp and 6
     * for copy, based on which view was clicked.
     */
    public interface ShareListener {
        void onShareChannelSelected(int channel);
    }

    /**
     * The annotation has no ids; the six listeners are attached by ShareDialog_ViewBinding.
     */
    @OnClick
    public void onClick(View v) {
        if (listener == null) {
            dismissAllowingStateLoss();
            return;
        }
        // A click from an id with no case sends no code but still dismisses the dialog below.
        switch (v.getId()) {
            case R.id.tv_facebook:
                // listener is null-checked above; a rebuilt dialog without one just closes.
                listener.onShareChannelSelected(1);
                break;
            case R.id.tv_instagram:
                listener.onShareChannelSelected(2);
                break;
            case R.id.tv_twitter:
                listener.onShareChannelSelected(3);
                break;
            case R.id.tv_line:
                listener.onShareChannelSelected(4);
                break;
            case R.id.tv_whatsapp:
                listener.onShareChannelSelected(5);
                break;
            case R.id.tv_copy:
                listener.onShareChannelSelected(6);
                break;
        }
        // The state-loss variant lets a click close the dialog even after the host's state has
        // been saved, without throwing.
        dismissAllowingStateLoss();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.share_dialog_layout, null);
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The window layout is changed after setContentView, so the sheet fills the width and sits
        // at the bottom.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
