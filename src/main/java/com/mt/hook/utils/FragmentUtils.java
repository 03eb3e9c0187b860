/*
 * Walks a FragmentManager's current fragments. One helper dismisses every DialogFragment,
 * recursing into child managers; the other reports whether a fragment of a given class name is
 * added.
 */
package com.mt.hook.utils;

import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentUtils {
    public static void dismissAllDialogFragments(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments.isEmpty()) return;
        for (Fragment fragment : fragments) {
            // Dialogs are dismissed with state loss allowed, and their own child managers are
            // still searched afterwards.
            if (fragment instanceof DialogFragment) {
                ((DialogFragment)fragment).dismissAllowingStateLoss();
            }
            if (fragment != null) {
                dismissAllDialogFragments(fragment.getChildFragmentManager());
            }
        }
    }

    public static boolean isFragmentAdded(FragmentManager fragmentManager, String val) {
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments.isEmpty()) return false;
        for (Fragment fragment : fragments) {
            // Compares fully qualified class names, so a subclass does not match its parent's
            // name.
            if (TextUtils.equals(fragment.getClass().getName(), val) && fragment.isAdded()) {
                return true;
            }
        }
        return false;
    }
}
