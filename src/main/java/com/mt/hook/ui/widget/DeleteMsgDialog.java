/*
 * A dialog fragment pinned to the bottom of the screen, with cancel and delete buttons whose
 * clicks go to listeners the caller sets. onCreateDialog() inflates the layout and binds it with
 * ButterKnife, which wires the buttons to onClick, then stretches the window to full width at the
 * bottom. onDestroyView() unbinds. If a listener is still null when its button is tapped, the tap
 * does nothing.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mt.hook.utils.LogUtils;
import com.mt.hookh.R;

public class DeleteMsgDialog extends AppCompatDialogFragment {

    /**
     * Set in onCreateDialog() and released in onDestroyView().
     */
    private Unbinder binder;
    private View.OnClickListener deleteListener;
    private View.OnClickListener cancelListener;

    public DeleteMsgDialog() {

    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Reached through the binding's click listeners. Neither branch dismisses the dialog; that is
     * left to the listener, and any other id is ignored.
     */
    @OnClick({R.id.delete_msg_tv_cancel, R.id.delete_msg_tv_delete})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_msg_tv_cancel:
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                break;
            case R.id.delete_msg_tv_delete:
                if (deleteListener != null) {
                    deleteListener.onClick(view);
                }
                break;
        }
    }

    @Override
    public
    @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.dialog_delete_msg, null);
        binder = ButterKnife.bind(this, view);
        // The Dialog is built directly with the BottomDialog style rather than by the superclass,
        // so the window settings below come only from this code.
        Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Applied after setContentView so that the window spans the screen width, wraps its
        // content in height and sits at the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        return dialog;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the case where onCreateDialog() never ran.
        if (binder != null) {
            binder.unbind();
        }
    }

    /**
     * Committing with state loss allowed means showing the dialog after the host has saved its
     * state does not throw. Any IllegalStateException still raised is logged, and the dialog is
     * then not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            LogUtils.logError("DeleteMsgDialog", e.getLocalizedMessage());
        }
    }
}
