/*
 * A bottom-sheet dialog fragment with two photo-source options and a cancel button. onCreateDialog
 * inflates the layout, binds its views through ButterKnife, applies the optional take-photo text,
 * and anchors a full-width window to the bottom of the screen. A click on any bound view runs the
 * caller's listener for that view, if one is set, then dismisses the dialog. onDestroy releases
 * the bindings.
 */
package com.mt.hook.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mt.hookh.R;

public class SelectPhotoDialog extends AppCompatDialogFragment {

    private Unbinder unbinder;
    @BindView(R.id.rl_album)
    FrameLayout rlAlbum;
    @BindView(R.id.fl_select_picture)
    FrameLayout flSelectPicture;
    @BindView(R.id.tv_cancel)
    AppCompatTextView tvCancel;
    @BindView(R.id.tv_take)
    AppCompatTextView tvTake;

    private View.OnClickListener albumClickListener;
    private View.OnClickListener pictureClickListener;
    private String takePhotoText;

    /**
     * The listener stored here is the one onClick runs for the rl_album view.
     */
    public void setPictureClickListener(View.OnClickListener albumClickListener) {
        this.albumClickListener = albumClickListener;
    }

    /**
     * The listener stored here is the one onClick runs for the fl_select_picture view.
     */
    public void setAlbumClickListener(View.OnClickListener pictureClickListener) {
        this.pictureClickListener = pictureClickListener;
    }


    /**
     * This takes effect only if it is set before onCreateDialog runs. A null or empty value keeps
     * the text defined in the layout.
     */
    public void setTakePhotoText(String text) {
        this.takePhotoText = text;
    }

    @OnClick({R.id.rl_album, R.id.fl_select_picture, R.id.tv_cancel})
    public void onClick(View v) {
        // tv_cancel has no case of its own, so it goes straight to dismiss. A missing listener
        // also just dismisses.
        switch (v.getId()) {
            case R.id.rl_album:
                if (albumClickListener != null) {
                    albumClickListener.onClick(v);
                }
                break;
            case R.id.fl_select_picture:
                if (pictureClickListener != null) {
                    pictureClickListener.onClick(v);
                }
                break;
        }
        dismiss();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.select_photo_dialog_layout, null);
        unbinder = ButterKnife.bind(this, view);
        if (!TextUtils.isEmpty(takePhotoText)) {
            tvTake.setText(takePhotoText);
        }
        Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        // The width must be set on the window after setContentView, so the sheet spans the screen
        // instead of wrapping its content.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreateDialog never ran, and then there are no bindings to
        // release.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
