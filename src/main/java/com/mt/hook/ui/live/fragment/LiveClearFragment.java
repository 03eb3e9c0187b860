/*
 * A pager page that receives the anchor data through its arguments. newInstance stores the data
 * under the "DATA" key, and initData reads it back from there when arguments are present.
 */
package com.mt.hook.ui.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.mt.hook.data.model.LiveAnchorData;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hookh.R;

public class LiveClearFragment extends BaseFragment {

    /**
     * The "DATA" key must match the key read in initData.
     */
    public static LiveClearFragment newInstance(LiveAnchorData data) {

        Bundle args = new Bundle();
        LiveClearFragment fragment = new LiveClearFragment();
        args.putParcelable("DATA", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // getArguments() is null when the fragment was created without newInstance.
        if(bundle != null) {
            LiveAnchorData data = bundle.getParcelable("DATA");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_clear_layout;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void loadData() {

    }

    public void updateData(LiveAnchorData anchorData) {

    }
}
