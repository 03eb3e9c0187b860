/*
 * Shows a centered dialog that cannot be cancelled, with a blurred cover from the PrivatePhotos
 * passed under the "DATA" argument. It also has a title chosen by remainingTimes, a close icon,
 * and a call button whose click goes to a listener set by the caller. onCreate must read the
 * argument before onCreateDialog loads the cover. The Unbinder kept in onCreateDialog is released
 * in onDestroy.
 */
package com.mt.hook.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.LogUtils;
import com.mt.hookh.R;

public class VoyeurEndDialog extends AppCompatDialogFragment {

    /**
     * Tag used when logging a failed show.
     */
    private final String logTag = VoyeurEndDialog.class.getName();
    /**
     * Zero selects the no-times title; any other value selects the end title.
     */
    private int remainingTimes;
    private PrivatePhotos photos;

    @BindView(R.id.iv_cover)
    AppCompatImageView ivCover;
    @BindView(R.id.tv_call)
    FrameLayout tvCall;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    private Unbinder unbinder;
    /**
     * Receives clicks on the call button; while it is null, a click does nothing.
     */
    private View.OnClickListener callClickListener;

    public void setCallClickListener(View.OnClickListener callClickListener) {
        this.callClickListener = callClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        photos = args.getParcelable("DATA");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflates without a parent and binds before building the dialog, so the bound views exist
        // for the cover load and the title below.
        View root = View.inflate(getContext(), R.layout.voyeur_end_dialog_layout, null);
        unbinder = ButterKnife.bind(this, root);
        Dialog dialog = new Dialog(getContext(), R.style.Dialog);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // Full width, height of its content, centered on screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        ImageLoader.ImageLoaderBuilder imageLoaderBuilder = new ImageLoader.ImageLoaderBuilder(getContext());
        imageLoaderBuilder.withBlur(8, 5);
        imageLoaderBuilder.build().loadUrl(photos.getUrl(), ivCover);
        if (remainingTimes == 0) {
            tvTitle.setText(getResources().getString(R.string.voyeur_no_times_tips));
        }else{
            tvTitle.setText(getResources().getString(R.string.voyeur_end_tips));
        }
        return dialog;
    }

    @OnClick({R.id.tv_call, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_call:
                if (callClickListener != null)
                    callClickListener.onClick(view);
                break;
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
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalArgumentException e) {
            LogUtils.error(logTag, e.toString());
        }
    }

}
