/*
 * Bottom dialog fragment with a male option, a female option and a close button. onCreateDialog
 * inflates the layout and binds it with ButterKnife, which routes clicks on the three views to
 * onClick. onClick calls the matching listener field if it is set and then always dismisses the
 * dialog. The Unbinder kept from binding is released in onDestroy.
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

/**
 * 性别选择弹窗
 */
public class GenderDialog extends AppCompatDialogFragment {
    @BindView(R.id.tv_male)
    AppCompatTextView tvMale;
    @BindView(R.id.tv_famale)
    AppCompatTextView tvFamale;
    @BindView(R.id.tv_close)
    AppCompatTextView tvClose;
    private Unbinder unbinder;

    private View.OnClickListener maleListener;
    private View.OnClickListener femaleListener;

    @OnClick
    public void onClick(View v) {
        // The matching listener runs before dismiss; tv_close, or any id not listed, goes straight
        // to dismiss without calling a listener.
        switch (v.getId()) {
            case R.id.tv_male:
                if (maleListener != null) {
                    maleListener.onClick(v);
                }
                break;
            case R.id.tv_famale:
                if (femaleListener != null) {
                    femaleListener.onClick(v);
                }
                break;
            case R.id.tv_close:
                break;
        }
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.gender_dialog_layout, null);
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // The dialog spans the full width at content height and sits at the bottom of the screen;
        // a tap outside cancels it without calling either listener.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null){
            unbinder.unbind();
        }
    }
}
