/*
 * Shows a bottom-sheet card for a live anchor passed in through the arguments, with the anchor's
 * avatar and name, and follows the anchor when the follow view is tapped. initData reads the
 * anchor and gets a RelationViewModel scoped to this dialog. initView binds the views and loads
 * the avatar, or dismisses at once when no anchor was passed. On success, the follow request's
 * LiveData result closes the dialog and notifies an optional click listener, and a message is
 * shown either way.
 */
package com.mt.hook.ui.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.LiveAnchorData;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.vm.RelationViewModel;
import com.mt.hookh.R;

public class LiveFollowDialog extends BaseDialog {

    @BindView(R.id.iv_avatar)
    AppCompatImageView mIvAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView mTvName;
    @BindView(R.id.tv_fans)
    AppCompatTextView mTvFans;
    @BindView(R.id.tv_follow)
    AppCompatTextView mTvFollow;

    private LiveAnchorData anchor;
    /**
     * Optional; it is told only after a successful follow, with mTvFollow as the clicked view.
     */
    private View.OnClickListener clickListener;
    private RelationViewModel relationViewModel;
    /**
     * Stays null when initView dismisses early, which is why onDestroyView checks it.
     */
    private Unbinder unbinder;


    /**
     * Expects the host activity to be a BaseActivity, otherwise the casts fail. A failed response
     * shows the server's English message as a failure.
     */
    private void handleFollowResult(ApiResponse response) {
        if (response.isOk()) {
            //关注成功
            dismissAllowingStateLoss();
            if (clickListener != null) {
                clickListener.onClick(mTvFollow);
            }
            ((BaseActivity) getActivity()).showMessage(getResources().getString(R.string.you_like_her), true);
        } else {
            ((BaseActivity) getActivity()).showMessage(response.getMessageEn(), false);
        }
    }

    /**
     * The anchor travels as a Parcelable under "DATA", which initData reads back; creating the
     * dialog any other way leaves getArguments null.
     */
    public static LiveFollowDialog newInstance(LiveAnchorData anchor) {
        Bundle args = new Bundle();
        LiveFollowDialog fragment = new LiveFollowDialog();
        args.putParcelable("DATA", anchor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_follow_layout_dialog;
    }

    @Override
    protected void initData() {
        anchor = getArguments().getParcelable("DATA");
        relationViewModel = ViewModelProviders.of(this).get(RelationViewModel.class);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Without an anchor there is nothing to show, so the dialog closes before binding and the
        // view fields stay null.
        if (anchor == null) {
            dismissAllowingStateLoss();
            return;
        }
        unbinder = ButterKnife.bind(this, view);
        ImageLoader.ImageLoaderBuilder loaderBuilder = new ImageLoader.ImageLoaderBuilder(getContext());
        loaderBuilder.withCircleCrop(true);
        loaderBuilder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        loaderBuilder.build().loadUrl(anchor.getAvatar(), mIvAvatar);
        mTvName.setText(anchor.getName());
    }

    @OnClick
    public void onClick() {
        ((BaseActivity) getActivity()).showLoading();
        // The observer is tied to this dialog's lifecycle, so a result that arrives after the
        // dialog is destroyed is not delivered.
        relationViewModel.setFollowState(anchor.getUid(), true)
                .observe(this, apiResponse -> handleFollowResult(apiResponse));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isBottomSheet() {
        return true;
    }
}
