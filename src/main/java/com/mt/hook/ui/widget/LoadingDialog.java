/*
 * A modal loading dialog. Its tip text comes from the arguments built by createArguments, is read
 * in onCreate, and is written into the bound views when onCreateDialog builds the dialog. Views
 * are bound with ButterKnife in onCreateDialog and released in onDestroyView. showSucceed and
 * showFailed swap the progress bar for a success or failure icon and replace the text, so they
 * need the views bound. The back key closes it through onKey only after setDismissOnBack(true).
 */
package com.mt.hook.ui.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.hook.ui.weaklistener.WeakListenerDialog;
import com.mt.hook.utils.LogUtils;
import com.mt.hookh.R;

/**
 * 加载进度对话框，建议一定要用 {@link FragmentManager} 来显示
 */

public class LoadingDialog extends AppCompatDialogFragment implements DialogInterface.OnKeyListener {

    @BindView(R.id.loading_pbr_loading)
    ProgressBar mLoadingPbr;

    @BindView(R.id.loading_iv_load_succeed)
    ImageView mSucceedIv;

    @BindView(R.id.loading_iv_load_failed)
    ImageView mFailedIv;

    @BindView(R.id.loading_tv_tips)
    TextView mTipsTv;

    private Unbinder butterKnifeUnbinder;

    private String tips;

    /**
     * False by default, so onKey leaves the back key to the dialog's own handling.
     */
    private boolean dismissOnBack;

    public LoadingDialog() {

    }

    /**
     * @param tips 等待提示
     */
    public static Bundle createArguments(String tips) {
        // The "tips" key must match the one read in onCreate.
        Bundle arguments = new Bundle();
        arguments.putString("tips", tips);
        return arguments;
    }

    public void setDismissOnBack(boolean dismissOnBack) {
        this.dismissOnBack = dismissOnBack;
    }

    /**
     * 显示失败状态
     */
    public void showFailed(String failedString) {
        mTipsTv.setText(failedString);
        mLoadingPbr.setVisibility(View.GONE);
        mSucceedIv.setVisibility(View.GONE);
        mFailedIv.setVisibility(View.VISIBLE);
    }

    /**
     * 显示成功状态
     */
    public void showSucceed(String succeedString) {
        mTipsTv.setText(succeedString);
        mLoadingPbr.setVisibility(View.GONE);
        mFailedIv.setVisibility(View.GONE);
        mSucceedIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, tips stays null.
            tips = arguments.getString("tips");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated with no parent because setContentView below attaches it to the dialog.
        View view = View.inflate(getActivity(), R.layout.dialog_loading, null);
        butterKnifeUnbinder = ButterKnife.bind(this, view);

        //构建 Dialog，并设置 DialogFragment 已经添加内容视图
        WeakListenerDialog dialog = new WeakListenerDialog(getActivity(), R.style.DialogNoDim);
        dialog.setContentView(view);
        // Outside touches don't close it; onKey decides what the back key does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(this);
        mTipsTv.setText(tips);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (butterKnifeUnbinder != null) {
            // Unbinding nulls the four view fields, so the show methods must not run after this.
            butterKnifeUnbinder.unbind();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && dismissOnBack) {
            // Allowing state loss lets back dismiss it even after the host has saved its state.
            dismissAllowingStateLoss();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier attachment first, so showing the same instance again re-adds it
            // instead of failing. One transaction, committed once (it may be shown while fragments
            // are being created); an IllegalStateException is logged, not thrown.
            FragmentTransaction itemTransaction = manager.beginTransaction();
            itemTransaction.remove(this);
            itemTransaction.add(this, tag);
            itemTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            LogUtils.logError("LoadingDialog", e.getLocalizedMessage());
        }
    }
}
