/*
 * Shows a centred, non-cancellable dialog announcing a level-up, with an icon loaded from a URL, a
 * title in the app's Gilroy typeface and the payload's content text. The LevelUp payload travels
 * through the fragment's arguments: newInstance stores it and onCreate reads it back, so it
 * survives fragment recreation. Only the close icon dismisses the dialog.
 */
package com.mt.hook.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mt.hook.HookApplication;
import com.mt.hook.data.im.payload.LevelUp;
import com.mt.hook.loader.ImageLoader;
import com.mt.hookh.R;

public class LevelUpDialog extends AppCompatDialogFragment {
    @BindView(R.id.iv)
    AppCompatImageView iv;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;

    private LevelUp levelUp;
    private Unbinder unbinder;

    /**
     * Callers should build the dialog through this factory; created another way, getArguments() in
     * onCreate returns null.
     */
    public static LevelUpDialog newInstance(LevelUp levelUp) {
        Bundle bundle = new Bundle();
        LevelUpDialog dialog = new LevelUpDialog();
        // The key "DATA" must match the one read in onCreate.
        bundle.putParcelable("DATA", levelUp);
        dialog.setArguments(bundle);
        return dialog;
    }

    @OnClick
    public void onClick() {
        // Allows state loss so closing works even after the host has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateDialog, so levelUp is set by the time the views are filled.
        this.levelUp = getArguments().getParcelable("DATA");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.level_up_dialog_layout, null);
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setTypeface(HookApplication.gilroyTypeface);
        // A new loader is built for each dialog and used only for this one icon.
        ImageLoader build = new ImageLoader.ImageLoaderBuilder(getContext()).build();
        build.loadUrl(levelUp.getIconUrl(), iv);
        tvContent.setText(levelUp.getContent());

        Dialog dialog = new Dialog(getContext(), R.style.Dialog);
        dialog.setContentView(view);
        // Back and outside touches are both ignored, so the close icon is the only way to dismiss
        // it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setLayout(-1, -2);
        window.setGravity(Gravity.CENTER);

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateDialog ever created the
        // binding.
        if (unbinder != null) unbinder.unbind();
    }
}
