/*
 * Dialog fragment that shows download progress through a progress bar and two text views. A force
 * flag in the arguments, read in onCreate, blocks the back key, outside touches and cancelling.
 * onCreateDialog inflates and binds the layout, then sizes the window. onDestroyView releases the
 * binding. show commits with state loss allowed, so it may be called after the activity has saved
 * its state.
 */
package com.mt.hook.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.LogUtils;
import com.mt.hookh.R;

/**
 * Dialog that displays the download progress.
 */
public class ApkDownloadDialog extends DialogFragment {
    @BindView(R.id.download_apk_tv_progress)
    AppCompatTextView mProgressTv;
    @BindView(R.id.download_apk_tv_tips)
    AppCompatTextView mTipsTv;
    @BindView(R.id.download_apk_pbr_progress)
    ProgressBar mProgressPbr;

    private Unbinder unbinder;
    private boolean force;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, or no force key, force stays false and the dialog can be
            // cancelled.
            force = bundle.getBoolean("force");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.dialog_download_apk, null);
        unbinder = ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(getContext(), R.style.Dialog);
        dialog.setContentView(view);
        // Both cancel paths are the inverse of force. For example, force true makes both false.
        dialog.setCancelable(!force);
        dialog.setCanceledOnTouchOutside(!force);
        if (force == true) {
            // Consumes the back key so it is not handled further. Any other key returns false and
            // is passed on.
            dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            });
        }
        // Fixed width of 300dp converted to pixels, with the height following the content.
        dialog.getWindow().setLayout(DensityUtils.dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only once onCreateDialog has run, which is why it is checked for null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft;
        try {
            ft = manager.beginTransaction();
            ft.add(this, tag);
            // commitAllowingStateLoss lets the fragment be added even after the state is saved,
            // although the add is then not kept in saved state.
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException ex) {
            // An IllegalStateException from the transaction is logged here, so show does not throw
            // it to the caller.
            LogUtils.logError("ApkDownloadDialog", ex.getLocalizedMessage());
        }
    }
}
