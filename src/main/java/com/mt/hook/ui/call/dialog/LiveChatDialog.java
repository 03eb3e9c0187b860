/*
 * Bottom dialog that hosts a ChatFragment for the ChatUser passed in its arguments. onCreate sets
 * a titleless style and reads the user. onCreateView inflates the container layout and adds the
 * chat fragment through the child manager, and onActivityCreated then sizes the window. show adds
 * the dialog with a commit that tolerates state loss, and notifyResult forwards a target id and a
 * name to a result listener when one is set.
 */
package com.mt.hook.ui.call.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mt.hook.data.model.ChatUser;
import com.mt.hook.ui.message.fargment.ChatFragment;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.LogUtils;
import com.mt.hookh.R;

public class LiveChatDialog extends AppCompatDialogFragment {

    /**
     * Log tag used when show fails.
     */
    private String tag = LiveChatDialog.class.getName();
    private ChatUser chatUser;

    private OnResultListener resultListener;

    /**
     * Callback that receives a target id and a name from notifyResult.
     */
    public interface OnResultListener {
        void onResult(long targetId, String name);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.chat_dialog_layout, null);
        // The commit runs after this method returns, so the chat_container_fl container in the
        // returned view is in place when the fragment attaches.
        addChatFragment();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        // Done here because the dialog's window exists only after onCreateDialog. The width
        // matches the parent, and the height comes from DensityUtils.dpToPx(600).
        window.setLayout(-1, DensityUtils.dpToPx(600));
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogNoDim);
        loadArguments();
    }

    private void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // chatUser stays null when there are no arguments, and that null is then passed to
            // ChatFragment.newInstance.
            chatUser = args.getParcelable("DATA");
        }
    }

    public void notifyResult(long targetId, String name) {
        if (resultListener != null) {
            resultListener.onResult(targetId, name);
        }
    }

    private void addChatFragment() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Skips adding when the child manager already holds a fragment under this tag, for example
        // after the view is recreated, so the chat is not added twice.
        if (childFragmentManager.findFragmentByTag("chatFragment") != null) {
            return;
        }
        childFragmentManager
                .beginTransaction()
                .add(R.id.chat_container_fl, ChatFragment.newInstance(chatUser, false), "chatFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            // Logged under the class name; the dialog is not shown.
            LogUtils.error(this.tag, e.getLocalizedMessage());
        }
    }

}
