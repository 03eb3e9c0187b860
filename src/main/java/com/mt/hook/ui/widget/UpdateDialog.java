/*
 * Shows a centred update prompt for the VersionInfo passed in the arguments. onCreate reads that
 * info, and onCreateDialog builds the dialog and chooses between forced and optional behaviour.
 * The update button reaches UpdateListener only once the media permissions are held, either at
 * once or when the result for request code 100 arrives. show commits the fragment while allowing
 * state loss and logs instead of throwing.
 */
package com.mt.hook.ui.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.luck.picture.lib.permissions.PermissionChecker;
import com.mt.hook.data.model.VersionInfo;
import com.mt.hook.utils.LogUtils;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hookh.R;

public class UpdateDialog extends AppCompatDialogFragment {

    private static final String TAG = UpdateDialog.class.getName();

    @BindView(R.id.tv_update)
    AppCompatTextView tvUpdate;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.iv)
    AppCompatImageView iv;
    @BindView(R.id.tv_version)
    AppCompatTextView tvVersion;
    @BindView(R.id.update_info_tv)
    AppCompatTextView updateInfoTv;
    @BindView(R.id.container)
    LinearLayout container;
    private VersionInfo versionInfo;
    private UpdateListener updateListener;
    private DialogInterface.OnCancelListener cancelListener;

    private Unbinder unbinder;

    /**
     * Registered as the dialog's cancel listener; because it shares DialogFragment.onCancel's
     * signature, it also replaces that callback, and it only forwards to cancelListener.
     */
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {cancelListener.onCancel(dialog);}
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null when there are no arguments or no "DATA" entry; the dialog then shows the
            // layout's own text and close icon.
            versionInfo = (VersionInfo) bundle.getParcelable("DATA");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.updata_dialog_layout, null);
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog = new Dialog(getContext(), R.style.Dialog);
        dialog.setContentView(view);
        // Starts non-cancelable; the branches below relax this only for optional updates.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(this::onCancel);
        ivClose.setOnClickListener(this::onCloseClick);
        tvUpdate.setOnClickListener(this::onUpdateClick);

        if (versionInfo != null) {
            // Null tips show as empty text.
            updateInfoTv.setText(versionInfo.getUpdateTips() == null ? "" : versionInfo.getUpdateTips());
            //非强制更新，点击空白处和点击返回按钮都可以关闭对话框
            if (versionInfo.isForce()) {
                // A forced update hides the close icon and turns off cancelling, so the dialog
                // offers no way to close itself.
                ivClose.setVisibility(View.GONE);
                setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                //点击返回按键，不关闭对话框
                dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            } else {
                ivClose.setVisibility(View.VISIBLE);
                setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
            }
        }

        Window window = dialog.getWindow();

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        return dialog;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onUpdateClick(View v) {
        checkPermissionAndUpdate();
    }

    private void checkPermissionAndUpdate() {
        // The permission set comes from PermissionChecker. If all are held, the listener is called
        // straight away; otherwise a request with code 100 is made and onRequestPermissionsResult
        // continues.
        String[] permission = PermissionChecker.getMediaPermission();
        if (PermissionUtils.hasPermissions(getContext(), permission)) {
            if (updateListener != null) {
                updateListener.onUpdate();
            }
        } else {
            PermissionUtils.requestPermissions(this, permission, 100);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                int i = 0;
                // Counts the granted entries: two permissions with one denied give 1 of 2, so the
                // listener is not called.
                for (int r : grantResults) {
                    if (r == PackageManager.PERMISSION_GRANTED) {
                        i++;
                    }
                }

                // an empty result means the request was cancelled
                if (grantResults.length > 0 && i == grantResults.length) {
                    if (updateListener != null) {
                        updateListener.onUpdate();
                    }
                }

                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            LogUtils.error(TAG, e.getLocalizedMessage());
        }
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface UpdateListener {
        void onUpdate();
    }
}
