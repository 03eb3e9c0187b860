/*
 * Shows the end-of-live screen for one anchor: the anchor's avatar, name and age at the top, and a
 * 3-column grid filled from a view-model request. initData takes the anchor from the arguments and
 * gets the LiveViewModel. initViews binds the views and wires the adapter and click listeners.
 * loadData needs the view model, adapter and views to be ready, then requests the grid data and
 * fills in the user info. setAnchorList swaps in another anchor and reloads.
 */
package com.mt.hook.ui.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.data.model.Anchor;
import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.topic.TopicSubscriber;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.ui.live.adapter.LiveEndAdapter;
import com.mt.hook.ui.widget.GridItemDecoration;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.vm.LiveViewModel;
import com.mt.hookh.R;

public class LiveEndFragment extends BaseFragment {

    @BindView(R.id.iv_avatar)
    AppCompatImageView mIvAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView mTvName;
    @BindView(R.id.tv_age)
    AppCompatTextView mTvAge;
    @BindView(R.id.tv_live_time)
    AppCompatTextView mTvLiveTime;
    @BindView(R.id.tv_audience_count)
    AppCompatTextView mTvAudienceCount;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_close)
    AppCompatImageView mIvClose;
    @BindView(R.id.status_bar_view)
    View mStatusBarView;
    private AnchorList anchorList;
    private LiveViewModel viewModel;
    private LiveEndAdapter adapter;

    /**
     * Stores the anchor in the arguments under "DATA", the key initData reads back, so the anchor
     * survives the framework recreating the fragment.
     */
    public static LiveEndFragment newInstance(AnchorList anchor) {
        Bundle bundle = new Bundle();
        LiveEndFragment fragment = new LiveEndFragment();
        bundle.putParcelable("DATA", anchor);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs anchorList with a non-null user and views that are already bound. The avatar is
     * circle-cropped and shows the placeholder until it loads.
     */
    private void showUserInfo() {

        UserBase userBase = anchorList.getUser();

        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(getContext());
        builder.withCircleCrop(true);
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder.build().loadUrl(userBase.getAvatar(), mIvAvatar);

        mTvName.setText(userBase.getName());
        // Appending an empty string turns the age into text before it goes to setText.
        mTvAge.setText(userBase.getAge() + "");
    }


    /**
     * Reads the item from the adapter field, not the listener's parameter. An action of exactly
     * "LIVE" subscribes to the anchor's topic and then opens the guest screen. Any other action
     * opens the anchor's detail page and finishes this activity.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AnchorList anchorList = (AnchorList) this.adapter.getData().get(position);
        if (anchorList.getAction().equals("LIVE")) {
            TopicSubscriber.subscribe(anchorList.getUser().getUid());
            LiveGuestActivity.launch(getContext(), 0, 1, anchorList, false, true);
        } else {
            AnchorDetailActivity.launch(getContext(), anchorList.getUser().getUid());
            getActivity().finish();
        }
    }

    private void onCloseClick(View view) {
        getActivity().finish();
    }

    /**
     * Only an OK response replaces the grid's data; a failed response leaves what is shown
     * unchanged.
     */
    private void onEndLiveResponse(ApiResponse<Anchor> response) {
        if (response.isOk()) {
            adapter.setNewData(response.getData().getCallList());
        }
    }


    public void setAnchorList(AnchorList anchorList) {
        this.anchorList = anchorList;
        // Gets the view model here as well, so this method still works if it is called before
        // initData has run.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(LiveViewModel.class);
        }
        loadData();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        this.anchorList = getArguments().getParcelable("DATA");
        viewModel = ViewModelProviders.of(this).get(LiveViewModel.class);
    }

    @Override
    protected void initViews(final View view) {
        this.unbinder = ButterKnife.bind(this, view);
        StatusBarUtils.applyStatusBarPadding(getContext(), mStatusBarView);
        // The column count here and in the item decoration below are both 3 and must stay equal.
        mRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new LiveEndAdapter();
        mRv.addItemDecoration(new GridItemDecoration(DensityUtils.dpToPx(10), 3));
        // Attaches the adapter to the RecyclerView.
        adapter.bindToRecyclerView(mRv);
        adapter.setOnItemClickListener(this::onItemClick);
        mIvClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    protected void loadData() {
        // Observing with this fragment as lifecycle owner delivers responses only while it is
        // active and drops the observer when it is destroyed.
        viewModel.endLiveAt(3, 0, anchorList.getUser().getUid()).observe(this, this::onEndLiveResponse);
        showUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_end_layout;
    }
}
