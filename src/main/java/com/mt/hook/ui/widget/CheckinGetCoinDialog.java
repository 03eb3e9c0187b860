/*
 * Dialog fragment reporting a successful check-in. onCreate reads the day count from the
 * arguments. onCreateDialog then inflates the layout, binds views through ButterKnife, shows an
 * image fixed at 120dp and fills the content text with that count. The close icon, a back press or
 * a touch outside dismisses it; onDismiss forwards to an optional listener, and onDestroy releases
 * the view bindings.
 */
package com.mt.hook.ui.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.hook.HookApplication;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

public class CheckinGetCoinDialog extends AppCompatDialogFragment {

    private Unbinder unbinder;
    @BindView(R.id.iv)
    AppCompatImageView iv;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;

    private int checkinDays;
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Uses the state-loss variant so that a dismiss after the host has saved its state does not
     * throw.
     */
    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, checkinDays stays 0; a bundle without the "DATA" key also yields
            // 0.
            checkinDays = bundle.getInt("DATA");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.level_up_dialog_layout, null);
        // Must come before any field access below, since it assigns iv, tvTitle, tvContent and
        // ivClose.
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setTypeface(HookApplication.gilroyTypeface);
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        // Both sides are set to 120dp in pixels on the image's existing layout params object.
        params.width = DensityUtils.dpToPx(120);
        params.height = DensityUtils.dpToPx(120);
        new ImageLoader.ImageLoaderBuilder(getContext()).build().loadResource(R.mipmap.diamond360, iv);
        tvTitle.setText(getResources().getString(R.string.get_the_success));
        // The localized template receives checkinDays, for example 3 on a third day.
        tvContent.setText(String.format(getResources().getString(R.string.checkin_success_tips), checkinDays));
        ivClose.setOnClickListener(this::onCloseClick);
        Dialog dialog = new Dialog(getContext(), R.style.Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window.setLayout(-1, -2);
        window.setGravity(Gravity.CENTER);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the dialog view was never created, so nothing was bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

}
