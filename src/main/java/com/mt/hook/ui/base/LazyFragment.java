package com.mt.hook.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A pager page that loads its data when first shown instead of when its view is made; with
 * shouldReloadOnResume it loads again each time it is shown.
 */
public abstract class LazyFragment extends BaseFragment {

    private boolean dataLoaded;

    /**
     * Resets the flag, because a recreated view needs its data loaded again.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // BaseFragment would load here; a lazy page waits for loadIfShown.
        dataLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed keeps a hint set before onResume from loading early; onResume loads then.
        if (isVisibleToUser && isResumed() && !dataLoaded) {
            loadIfShown();
        }
    }

    private void loadIfShown() {
        // Also called on every resume, so a page that reloads refreshes each time it comes back.
        if (getUserVisibleHint() && (!dataLoaded || shouldReloadOnResume())) {
            dataLoaded = true;
            loadData();
        }
    }

    protected boolean shouldReloadOnResume() {
        return false;
    }
}
