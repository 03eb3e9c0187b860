/*
 * Shows one ranking page. Entries are fetched through UserViewModel, either as a gift ranking for
 * a thread id (state "guard") or as a ranking for a state and rank type. The first three entries
 * go to the head view, the rest to the list, and a bottom bar shows the current user's entry.
 * Load-more paging uses page and offset and is enabled only for female users in guard state.
 * EventBus ValueHolder events add income to the user's entry locally, then re-sort and redraw the
 * top ten.
 */
package com.mt.hook.ui.rank.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.Rank;
import com.mt.hook.data.model.RankList;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.event.ValueHolder;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.home.activity.GuestDetailActivity;
import com.mt.hook.ui.rank.activity.GuardRankActivity;
import com.mt.hook.ui.rank.adapter.RankAdapter;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.NetErrorView;
import com.mt.hook.ui.widget.RankHeadView;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankFragment extends BaseFragment {

    private static final String DATA = "DATA";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.head_view)
    RankHeadView headView;
    @BindView(R.id.tv_my_rank)
    AppCompatTextView tvMyRank;
    @BindView(R.id.iv_my_avatar)
    AppCompatImageView ivMyAvatar;
    @BindView(R.id.tv_my_name)
    AppCompatTextView tvMyName;
    @BindView(R.id.tv_my_income)
    AppCompatTextView tvMyIncome;
    @BindView(R.id.rl_my_rank)
    RelativeLayout rlMyRank;

    private RankAdapter adapter;
    private UserViewModel viewModel;
    /**
     * 10 for non-female users and 20 for female users. It is both the request size and the
     * threshold for "N+" in the bottom bar.
     */
    private int pageSize;
    private int page;
    /**
     * Always page * pageSize, for example page 2 with pageSize 20 gives offset 40.
     */
    private int offset;

    private EmptyView emptyView;
    private NetErrorView netErrorView;

    /**
     * "guard" selects the gift ranking; any other value is sent to getRank as is. It must be
     * non-null, because initViews and loadRank call equals on it.
     */
    private String state;
    private int rankType;
    private long threadId;
    /**
     * Last successful response, kept so refreshRank can update it in place.
     */
    private Rank rankData;


    /**
     * Uses rank type 0, which onItemClick treats as anchor entries.
     */
    public static RankFragment newInstanceByState(String state) {
        return newInstance(state, 0);
    }

    /**
     * Guard rankings use rank type 1 plus the thread id under "tid", which loadRank passes to
     * getGiftRank.
     */
    public static RankFragment newGuardInstance(long threadId) {
        Bundle bundle = new Bundle();
        bundle.putLong("tid", threadId);
        bundle.putString("state", "guard");
        bundle.putInt(DATA, 1);

        RankFragment fragment = new RankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static RankFragment newInstance(String state, int rankType) {
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        bundle.putInt(DATA, rankType);

        RankFragment fragment = new RankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so refreshRank can run even while the
        // view is gone; it checks for that itself.
        EventBus.getDefault().register(this);

        adapter = new RankAdapter();
        // Off by default; initViews turns load-more on only for female users in guard state.
        adapter.setEnableLoadMore(false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            state = arguments.getString("state");
            rankType = arguments.getInt(DATA);
            threadId = arguments.getLong("tid", 0);
        }
        if (!isFemaleUser()) {
            pageSize = 10;
        } else {
            pageSize = 20;
        }
        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        tvMyRank.setTypeface(HookApplication.gilroyTypeface);
        tvMyIncome.setTypeface(HookApplication.gilroyTypeface);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setNestedScrollingEnabled(false);

        // Forwards each scroll-state change to a GuardRankActivity host; other hosts ignore it.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                             int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                FragmentActivity activity = getActivity();
                if (activity instanceof GuardRankActivity) {
                    GuardRankActivity rankActivity = (GuardRankActivity) activity;
                    rankActivity.setBouncing(newState);
                }
            }
        });

        adapter.bindToRecyclerView(rv);
        if (isFemaleUser() && state.equals("guard")) {
            adapter.setOnLoadMoreListener(this::loadMore, rv);
        }
        adapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
        netErrorView = new NetErrorView(getContext());
        netErrorView.setOnRefreshListener(v -> onRetry(v));
        emptyView = new EmptyView(getContext());

        // Female users in guard state have no bottom bar; everyone else sees it, though showMyRank
        // may still hide it.
        if (isFemaleUser() && state.equals("guard")) {
            rlMyRank.setVisibility(View.GONE);
        } else {
            rlMyRank.setVisibility(View.VISIBLE);
        }

        // A 24dp bottom padding for non-guard lists; guard lists get none.
        rv.setPadding(0, 0, 0, state.equals("guard") ? 0 : DensityUtils.dpToPx(24));
    }

    /**
     * Advances one page, for example from page 0 to page 1, which gives offset 20 when pageSize is
     * 20, and appends the result.
     */
    private void loadMore() {
        page++;
        offset = page * pageSize;
        loadRank(false);
    }

    private void onRetry(View v) {
        netErrorView.setVisibility(View.GONE);
        refresh();
    }

    @Override
    protected void loadData() {
        refresh();
    }

    /**
     * Restarts at the first page and replaces everything shown.
     */
    private void refresh() {
        page = 0;
        offset = 0;
        loadRank(true);
    }


    /**
     * Every call subscribes to the LiveData that is returned, with this fragment as lifecycle
     * owner.
     */
    private void loadRank(boolean refresh) {
        if (state.equals("guard")) {
            viewModel.getGiftRank(pageSize, offset, threadId).observe(this, response -> onGuardRankResult(refresh, response));
        } else {
            viewModel.getRank(pageSize, offset, state, rankType).observe(this, response -> onRankResult(refresh, response));
        }
    }

    private void onGuardRankResult(boolean refresh, ApiResponse response) {
        handleRankResult(refresh, response);
    }

    private void onRankResult(boolean refresh,  ApiResponse response) {
        handleRankResult(refresh, response);
    }

    /**
     * On success the list is drawn and the bottom bar filled. On failure, a failed load-more steps
     * page back, so the next attempt asks for the same offset: page 2 fails, back to 1, and
     * retrying requests page 2 at offset 40 again.
     */
    private void handleRankResult(boolean refresh, ApiResponse<Rank> response) {
        if (response.isOk()) {
            rankData = response.getData();
            List<RankList> list = rankData.getList();
            showRankList(refresh, list);

            // The list entry is preferred over getMine because it carries the position-based order
            // number just assigned in showRankList.
            RankList myRankData = findMyRank(list);
            if (myRankData == null) {
                showMyRank(rankData.getMine());
            } else {
                showMyRank(myRankData);
            }
        } else {
            if (!refresh) {
                page--;
                adapter.loadMoreFail();
            }
            netErrorView.setVisibility(View.VISIBLE);
            adapter.setEmptyView(netErrorView);
            ToastUtils.showToast(getContext(), response.getMessageEn());
        }
    }

    /**
     * Returns the first entry whose user id equals the logged-in user's uid, or null for a null
     * list or no match.
     */
    private RankList findMyRank(List<RankList> list) {
        if (list == null) {
            return null;
        }
        for (int index = 0; index < list.size(); index++) {
            RankList rankList = list.get(index);
            if (rankList.getUserId() == UserManager.getInstance().getUser().getUid()) {
                return rankList;
            }
        }
        return null;
    }

    /**
     * Example with pageSize 20: a refresh of 20 entries puts 3 in the head view and 17 in the
     * list, numbered 4 to 20. The next page gets base 17 + 3 = 20, so its first entry is 21.
     */
    private void showRankList(boolean refresh, List<RankList> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Order numbers are 1-based positions; on load-more pages they continue after the entries
        // already shown.
        assignOrderNumbers(list);
        if (!refresh) {
            int base = adapter.getData().size() + 3;
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setOrderNumber(base + i + 1);
            }
        }
        if (refresh) {
            // The first three entries are shown by the head view
            headView.setRankList(list, rankType);
            List<RankList> temp = new ArrayList<>();
            // With three or fewer entries the list stays empty and the empty view is shown. The
            // sublist is a view over the same list.
            if (list.size() > 3) {
                temp = list.subList(3, list.size());
            }
            adapter.setNewData(temp);
            adapter.disableLoadMoreIfNotFullPage();
            if (temp.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                adapter.setEmptyView(emptyView);
            } else {
                emptyView.setVisibility(View.GONE);
                // The footer is added only when none exists, so repeated refreshes never stack
                // footers.
                if (adapter.getFooterLayoutCount() == 0) {
                    addGuardFooter();
                }
            }
        } else {
            if (!list.isEmpty()) {
                adapter.addData(list);
                adapter.notifyDataSetChanged();
            }
        }

        // A short page ends load-more; for example 12 entries against a pageSize of 20. On refresh
        // the count includes the three head entries.
        if (list.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }


    /**
     * A null entry hides the bar instead of showing stale data.
     */
    private void showMyRank(RankList myRankData) {
        if (myRankData == null) {
            rlMyRank.setVisibility(View.GONE);
            return;
        }
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(getContext());
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder.asBitmap();
        builder.withCircleCrop(true);
        builder.build().loadUrl(myRankData.getHead(), ivMyAvatar);
        tvMyName.setText(myRankData.getName());
        long rank = myRankData.getOrderNumber();
        String rankText;
        // Ranks past the page size, or 0, are shown as a cap: with pageSize 10, rank 15 or rank 0
        // both read "10+".
        if (rank > pageSize || rank == 0) {
            rankText = pageSize + "+";
        } else {
            rankText = rank + "";
        }
        tvMyRank.setText(rankText);
        tvMyIncome.setText(myRankData.getCountIncome() + "");
    }

    /**
     * Numbers entries 1, 2, 3 and so on by their position in this list.
     */
    private void assignOrderNumbers(List<RankList> list) {
        if (list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            RankList rankList = list.get(i);
            rankList.setOrderNumber(i + 1);
        }
    }

    /**
     * The position indexes the adapter's data, which starts at the fourth ranked entry. Rank type
     * 0 opens the anchor detail; any other type opens the guest detail.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RankList item = (RankList) this.adapter.getData().get(position);
        if (rankType == 0) {
            AnchorDetailActivity.launch(getContext(), item.getUserId());
        } else {
            GuestDetailActivity.startWithMode(getContext(), item.getUserId(), true);
        }
    }

    /**
     * Only guard lists get this tip footer; it sits right-aligned under the last row.
     */
    private void addGuardFooter() {
        if (state.equals("guard")) {
            TextView footerView = new TextView(getContext());
            footerView.setGravity(Gravity.END);
            footerView.setTextColor(getResources().getColor(R.color.gary));
            ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DensityUtils.dpToPx(20);
            layoutParams.bottomMargin = DensityUtils.dpToPx(23);
            layoutParams.rightMargin = DensityUtils.dpToPx(16);
            footerView.setLayoutParams(layoutParams);
            footerView.setTextSize(10);
            footerView.setText(getResources().getString(R.string.guard_rv_tips));
            this.adapter.addFooterView(footerView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRank(ValueHolder valueHolder) {
        // Skips events that arrive before any successful load, or after unbinding has nulled the
        // views.
        if (rankData == null || tvMyIncome == null) {
            return;
        }
        long value = valueHolder.getValue();
        RankList mine = rankData.getMine();
        // Adds the event value to the user's stored income, for example 150 plus 30 gives 180.
        mine.setCountIncome(mine.getCountIncome() + value);
        tvMyIncome.setText(mine.getCountIncome() + "");

        List<RankList> ranks = rankData.getList();
        RankList userRank = findMyRank(ranks);
        if (userRank != null) {
            userRank.setCountIncome(mine.getCountIncome());
        } else {
            // With no existing entry, the user's own entry is appended to the response list
            // itself, so it stays there for later events.
            ranks.add(mine);
        }
        // Sorts by income, highest first, so positions follow the updated totals.
        Collections.sort(ranks, new Comparator<RankList>() {
            @Override
            public int compare(RankList o1, RankList o2) {
                return (int) (o2.getCountIncome() - o1.getCountIncome());
            }
        });
        // Keeps the first ten entries, so an appended user who sorts eleventh drops out of the
        // list.
        if (ranks.size() > 10) {
            ranks = ranks.subList(0, 10);
        }
        // Redrawn as a refresh, which renumbers the entries 1 to n after the sort; a user who
        // climbs to second now gets order number 2.
        showRankList(true, ranks);
        RankList userNewRank = findMyRank(ranks);
        if (userNewRank != null) {
            // Written as a plain number; the "N+" cap from showMyRank is not applied here.
            tvMyRank.setText(userNewRank.getOrderNumber() + "");
        }
    }
}
