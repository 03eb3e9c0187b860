/*
 * Hosts a two-page pager, with the clear page first and the live page second, and opens on the
 * live page. A vertical slide gesture moves to the previous or next anchor whose action is "LIVE"
 * in the list supplied by LiveGuestActivity. initData reads the anchor and index from the
 * arguments and builds both child pages. initViews binds the views and wires the slide listener.
 * loadData, which setAnchor runs again, refreshes the anchor list, the allowed slide directions
 * and the blurred preview covers. The gesture callbacks, the keyboard event handler and the
 * enable/disable methods all share the index, position and slideEnabled fields.
 */
package com.mt.hook.ui.live.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.LiveAnchorData;
import com.mt.hook.data.model.Relation;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.event.KeyValue;
import com.mt.hook.topic.TopicSubscriber;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.ui.live.activity.LiveHostActivity;
import com.mt.hook.ui.live.adapter.LiveTabAdapter;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.ui.widget.LiveSlideView;
import com.mt.hook.ui.widget.rtlviewpager.RtlViewPager;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.utils.LogUtils;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveContainerFragment extends BaseFragment {

    /**
     * Tag used for the slide-state debug logs.
     */
    private static String TAG = LiveContainerFragment.class.getName();

    @BindView(R.id.live_container)
    RtlViewPager mLiveContainer;
    @BindView(R.id.status_bar_view)
    View mStatusBarView;
    @BindView(R.id.iv_close)
    AppCompatImageView mIvClose;
    @BindView(R.id.iv_pre_cover)
    AppCompatImageView mIvPreCover;
    @BindView(R.id.iv_next_cover)
    AppCompatImageView mIvNextCover;
    @BindView(R.id.live_slide)
    LiveSlideView mLiveSlide;
    @BindView(R.id.special_container)
    FrameLayout mSpecialContainer;

    /**
     * Child pages in pager order: index 0 is the clear page, index 1 the live page selected in
     * initViews.
     */
    private ArrayList<Fragment> fragments;
    private LiveTabAdapter tabAdapter;
    /**
     * Height of the slide view, taken once on the first global layout. Cover margins move between
     * 0 and this value.
     */
    private int slideHeight;
    /**
     * The global layout listener fires on every layout pass, so this flag makes the height get
     * read only once.
     */
    private boolean measured;
    /**
     * Checked by every slide callback. It is cleared while the keyboard is shown or by
     * disableSlide/lockSlide, and set again by enableSlide, updateSlideState or a hidden keyboard.
     */
    private boolean slideEnabled;
    /**
     * Anchor list from LiveGuestActivity; stays null when the host activity is something else.
     */
    private List<AnchorList> anchors;
    /**
     * Position of the current anchor in anchors, taken from the arguments or from setAnchor.
     */
    private int index;

    private LiveFragment liveFragment;
    private LiveClearFragment clearFragment;

    /**
     * Rebuilt by initAnchorData and handed to both child pages.
     */
    private LiveAnchorData anchorData;
    /**
     * The anchor being watched; null means the logged-in user is the one broadcasting.
     */
    private AnchorList anchorList;
    /**
     * Index where the last findLiveAnchor walk stopped; switchLive passes it to launchAt.
     */
    private int position;
    /**
     * Built on first use and reused for every later prompt.
     */
    private ConfirmDialog slideDialog;

    /**
     * Called when a slide move happens while sliding is off or no live anchor lies in that
     * direction.
     */
    private void showSlideDisabledDialog() {
        if(slideDialog == null) {
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(getContext());
            builder.setCancelText(getString(R.string.live_slide_disabled));
            builder.setConfirmListener(view -> dismissSlideDialog(view));
            slideDialog = builder.build();
        }
        // The dialog is shown only when isAdded() reports false.
        if(!slideDialog.isAdded()) {
            slideDialog.show(getChildFragmentManager(), "slide_disable_dialog");
        }
    }

    /**
     * Animates the next cover's top margin from its current value back to slideHeight over 100 ms
     * after a slide returns to centre.
     */
    private void resetNextCover() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIvNextCover.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(params.topMargin, slideHeight);
        animator.setDuration(100);
        animator.addUpdateListener((ValueAnimator animation) -> onNextCoverResetAnimate(params, animation));
        animator.start();
    }

    /**
     * Animates the next cover's top margin to 0 over 200 ms. The switch starts only once the
     * animation ends, so the cover fills the view first.
     */
    private void animateNextCoverOut(final int index, boolean next) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIvNextCover.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(params.topMargin, 0);
        animator.setDuration(200);
        animator.addUpdateListener((ValueAnimator animation) -> onNextCoverSwipeAnimate(params, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                switchLive(index, next);
            }
        });
        animator.start();
    }

    /**
     * Animates the previous cover's bottom margin back to slideHeight over 100 ms after a downward
     * slide is cancelled.
     */
    private void resetPreCover() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIvPreCover.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(params.bottomMargin, slideHeight);
        animator.setDuration(100);
        animator.addUpdateListener((ValueAnimator animation) -> onPreCoverResetAnimate(params, animation));
        animator.start();
    }

    /**
     * Mirror of animateNextCoverOut for the previous cover, driving its bottom margin to 0 and
     * switching when done.
     */
    private void animatePreCoverOut(final int index, boolean next) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIvPreCover.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(params.bottomMargin, 0);
        animator.setDuration(200);
        animator.addUpdateListener((ValueAnimator animation) -> onPreCoverSwipeAnimate(params, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                switchLive(index, next);
            }
        });
        animator.start();
    }

    /**
     * Returns null when there is no list or the index is outside it; that null is what ends
     * findLiveAnchor's walk.
     */
    private AnchorList getAnchor(int index) {
        if(anchors != null && index >= 0 && index < anchors.size()) {
            return anchors.get(index);
        } else return null;
    }

    private String getAvatarUrl(AnchorList anchchorList) {
        return anchchorList.getUser().getAvatar();
    }

    /**
     * When an anchor is set, uses its user, follow relation and fan count. Otherwise it falls back
     * to the logged-in user from UserManager, with no relation data.
     */
    private void initAnchorData() {
        if(anchorList != null) {
            UserBase user = anchorList.getUser();
            Relation relation = anchorList.getRelation();
            anchorData = new LiveAnchorData(user.getName(), user.getAvatar(), user.getUid(),
                    relation.follow(), anchorList.getFansCount());
        } else {
            User user = UserManager.getInstance().getUser();
            anchorData = new LiveAnchorData(user.getName(), user.getAvatar(), user.getUid());
        }
    }

    // Walks from index in the given direction until an anchor that is live is found.
    private AnchorList findLiveAnchor(int index, boolean next) {
        // Example: actions [LIVE, END, LIVE], index 1, next true. The walk skips END at 1, stops
        // at 2, sets position to 2 and returns that element.
        AnchorList anchorList = getAnchor(index);
        if(anchorList == null) {
            return null;
        }
        while (anchorList != null && !"LIVE".equals(anchorList.getAction())) {
            if(next) index++;
            else index--;

            anchorList = getAnchor(index);
        }
        position = index;
        return anchorList;
    }

    /**
     * Scans the entries after index for a "LIVE" action. With 3 anchors and index 2 it returns
     * false at once. Requires anchors to be non-null.
     */
    private boolean hasNextLive() {
        if (index == anchors.size() - 1) {
            return false;
        } else {
            for (int i = index + 1; i < anchors.size(); i++) {
                if (anchors.get(i).getAction().equals("LIVE")) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Scans backwards from index - 1 for a "LIVE" action; index 0 means there is nothing before
     * it.
     */
    private boolean hasPreviousLive() {
        if (index == 0 || index > anchors.size()) {
            return false;
        }
        for (int i = index - 1; i >= 0; i--) {
            if (anchors.get(i).getAction().equals("LIVE")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves the topic subscription from the current anchor's uid to the found anchor's uid, then
     * relaunches the guest activity at the found position.
     */
    private void switchLive(int index, boolean next) {
        AnchorList anchor = findLiveAnchor(index, next);
        if(anchor == null) {
            return;
        }
        TopicSubscriber.unsubscribe(anchorList.getUser().getUid());
        // getContext() is null once the fragment is detached, so the launch is skipped after the
        // fragment has been removed.
        if(isAdded()) {
            TopicSubscriber.subscribe(anchor.getUser().getUid());
            LiveGuestActivity.launchAt(getContext(), position, anchor);
        }
    }

    private void onSlideMeasured() {
        // mLiveSlide is null before binding or after unbinding; then the measurement waits for a
        // later layout.
        if(!measured && mLiveSlide != null) {
            measured = true;
            slideHeight = mLiveSlide.getHeight();
            resetCovers();
        }
    }

    private void dismissSlideDialog(View view) {
        // Allowing state loss avoids an exception when the tap arrives after the state was saved.
        slideDialog.dismissAllowingStateLoss();
    }

    /**
     * Each animator update writes into the shared LayoutParams. The null check lets an animation
     * that outlives the view binding finish harmlessly.
     */
    private void onNextCoverResetAnimate(RelativeLayout.LayoutParams params, ValueAnimator animation) {
        params.topMargin = (Integer) animation.getAnimatedValue();
        if(mIvNextCover != null) {
            mIvNextCover.requestLayout();
        }
    }

    private void onNextCoverSwipeAnimate(RelativeLayout.LayoutParams params, ValueAnimator animation) {
        params.topMargin = (Integer) animation.getAnimatedValue();
        if(mIvNextCover != null) {
            mIvNextCover.requestLayout();
        }
    }

    private void onPreCoverResetAnimate(RelativeLayout.LayoutParams params, ValueAnimator animation) {
        params.bottomMargin = (Integer) animation.getAnimatedValue();
        if(mIvPreCover != null) {
            mIvPreCover.requestLayout();
        }
    }

    private void onPreCoverSwipeAnimate(RelativeLayout.LayoutParams params, ValueAnimator animation) {
        params.bottomMargin = (Integer) animation.getAnimatedValue();
        if(mIvPreCover != null) {
            mIvPreCover.requestLayout();
        }
    }

    /**
     * A null anchor leaves the cover showing whatever it held before.
     */
    private void loadCover(AnchorList anchorList, AppCompatImageView ivCover) {
        if(anchorList != null) {
            loadImage(getAvatarUrl(anchorList), ivCover);
        }
    }

    /**
     * Loads the URL center-cropped and blurred with the given blur settings.
     */
    private void loadImage(String url, AppCompatImageView imageView) {
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(getContext());
        builder.withCenterCrop(true);
        builder.withBlur(8, 5);
        ImageLoader imageLoader = builder.build();
        imageLoader.loadUrl(url, imageView);
    }

    /**
     * Needs at least two anchors. Searches backwards from index - 1 and forwards from index + 1,
     * and each search overwrites position.
     */
    private void loadAdjacentCovers() {
        if(anchors != null && anchors.size() > 1) {
            AnchorList anchor = findLiveAnchor(index -1, false);
            loadCover(anchor, mIvPreCover);
            anchor = findLiveAnchor(index + 1, true);
            loadCover(anchor, mIvNextCover);
        }
    }

    /**
     * No anchor and index 0, so initAnchorData falls back to the logged-in user.
     */
    public static LiveContainerFragment newInstance() {
        return newInstance(null, 0);
    }

    /**
     * The "DATA" and "index" keys must match those read in initData.
     */
    public static LiveContainerFragment newInstance(AnchorList anchorList, int index) {

        Bundle args = new Bundle();
        args.putParcelable("DATA", anchorList);
        args.putInt("index", index);
        LiveContainerFragment fragment = new LiveContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Host and guest activities each confirm leaving in their own way; any other activity ignores
     * the tap.
     */
    private void onCloseClicked(View view) {
        FragmentActivity activity = getActivity();
        if(activity instanceof LiveHostActivity) {
            ((LiveHostActivity) activity).showLeaveDialog();
        } else if(activity instanceof LiveGuestActivity) {
            ((LiveGuestActivity) activity).confirmLeave();
        }
    }

    /**
     * show is true while the keyboard is visible. The pager then stops scrolling, and it never
     * scrolls for female users. Sliding follows the keyboard being hidden.
     */
    private void updateScrollState(boolean show) {
        if (mLiveContainer != null) {
            mLiveContainer.setScrollable(!isFemaleUser() && !show);
        }
        slideEnabled = !show;
    }

    /**
     * Both covers start hidden with zero margins until a slide move places them.
     */
    private void resetCovers() {
        mIvPreCover.setVisibility(View.INVISIBLE);
        setBottomMargin(mIvPreCover, 0);
        mIvNextCover.setVisibility(View.INVISIBLE);
        setTopMargin(mIvNextCover, 0);
    }

    private void setTopMargin(AppCompatImageView imageView, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.topMargin = value;
        imageView.requestLayout();
    }

    private void setBottomMargin(AppCompatImageView imageView, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.bottomMargin = value;
        imageView.requestLayout();
    }

    /**
     * With zero or one anchor both directions are locked. Otherwise slide-down needs a live anchor
     * before index, and slide-up needs one after it. This also turns slideEnabled back on.
     */
    private void updateSlideState() {
        if(anchors == null || anchors.size() <= 1) {
            mLiveSlide.setCanSlideDown(false);
            mLiveSlide.setCanSlideUp(false);
        } else {
            int count = anchors.size();
            if(index < count) {
                slideEnabled = true;
                boolean hasNextLive = hasPreviousLive();
                LogUtils.debug(TAG, "" + hasNextLive);
                mLiveSlide.setCanSlideDown(hasNextLive);
                hasNextLive = hasNextLive();
                LogUtils.debug(TAG, "" + hasNextLive);
                mLiveSlide.setCanSlideUp(hasNextLive);
            } else {
                mLiveSlide.setCanSlideDown(false);
                mLiveSlide.setCanSlideUp(false);
            }
        }
    }

    /**
     * Sliding up goes to the next anchor and sliding down to the previous one. The layout listener
     * captures slideHeight for the margin arithmetic below.
     */
    private void setupSlideListener() {
        mLiveSlide.getViewTreeObserver().addOnGlobalLayoutListener(() -> onSlideMeasured());
        mLiveSlide.setOnSlideListener(new LiveSlideView.SlideListener() {
            @Override
            public void onSlideCentered() {
                if(slideEnabled) resetNextCover();
            }

            @Override
            public void onSlideDownTriggered() {
                if(slideEnabled) {
                    LogUtils.debug("LiveContainerFragment", "onPreSelected");
                    animatePreCoverOut(index - 1, false);
                }
            }

            @Override
            public void onSlideUpTriggered() {
                if(slideEnabled) {
                    LogUtils.debug("LiveContainerFragment", "onNextSelected");
                    animateNextCoverOut(index + 1, true);
                }
            }

            @Override
            public void onSlideDownCancelled() {
                if(slideEnabled) {
                    resetPreCover();
                }
            }

            @Override
            public void onSlideUpMoved(int translationY) {
                // The next cover tracks the finger through its top margin of slideHeight +
                // translationY. The previous cover is parked at slideHeight.
                if(slideEnabled && hasNextLive()) {
                    mIvPreCover.setVisibility(View.INVISIBLE);
                    setBottomMargin(mIvPreCover, slideHeight);
                    mIvNextCover.setVisibility(View.VISIBLE);
                    setTopMargin(mIvNextCover, slideHeight + translationY);
                } else {
                    showSlideDisabledDialog();
                }
            }

            @Override
            public void onSlideDownMoved(int translationY) {
                // Example: slideHeight 1000, translationY 300 gives the previous cover a bottom
                // margin of 700 while the next cover stays parked at 1000.
                if(slideEnabled && hasPreviousLive()) {
                    mIvPreCover.setVisibility(View.VISIBLE);
                    setBottomMargin(mIvPreCover, slideHeight - translationY);
                    mIvNextCover.setVisibility(View.INVISIBLE);
                    setTopMargin(mIvNextCover, slideHeight);
                } else {
                    showSlideDisabledDialog();
                }
            }
        });
    }

    /**
     * Hides the pager, tells the live page it is hidden, and puts the given fragment in the
     * special container, replacing any earlier one. setAnchor restores the pager.
     */
    public void showSpecialFragment(Fragment fragment) {
        mLiveContainer.setVisibility(View.GONE);
        liveFragment.onHiddenChanged(true);
        mSpecialContainer.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.special_container, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The stream did not start in time: the low-network banner.
     */
    public void stopLive() {
        liveFragment.refreshFreezeView();
    }

    public void enableSlide() {
        slideEnabled = true;
    }

    public void disableSlide() {
        slideEnabled = false;
    }

    public void loadAnchors() {
        // Only the guest activity supplies a list; otherwise anchors keeps its previous value.
        FragmentActivity activity = getActivity();
        if(activity instanceof LiveGuestActivity) {
            anchors =  ((LiveGuestActivity) activity).getAnchorList();
        }
    }

    public void resumeLive() {
        liveFragment.hideHostLeaveTips();
    }

    public void pauseLive() {
        liveFragment.showHostLeaveTips();
    }

    /**
     * Registers for events here and unregisters in onDestroy. The arguments must be read before
     * initAnchorData, which depends on anchorList.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        EventBusUtils.register(this);
        Bundle bundle = getArguments();
        if(bundle != null) {
            anchorList = bundle.getParcelable("DATA");
            index = bundle.getInt("index");
        }
        initAnchorData();
        clearFragment = LiveClearFragment.newInstance(anchorData);
        liveFragment = LiveFragment.newInstance(anchorData);
        fragments = new ArrayList<>();
        fragments.add(clearFragment);
        fragments.add(liveFragment);
        // The adapter uses the child fragment manager, so both pages are owned by this fragment.
        tabAdapter = new LiveTabAdapter(getChildFragmentManager(), fragments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_container_layout;
    }

    @Override
    protected void initViews(View view) {
        // Stores the binder in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtils.applyStatusBarPadding(getContext(), mStatusBarView);
        // An offscreen limit equal to the page count keeps both pages alive while switching.
        mLiveContainer.setOffscreenPageLimit(fragments.size());
        mLiveContainer.setAdapter(tabAdapter);
        mLiveContainer.setCurrentItem(1);
        mLiveContainer.setScrollable(!isFemaleUser());
        setupSlideListener();
        mIvClose.setOnClickListener(v -> onCloseClicked(v));
    }

    /**
     * Anchors load first because updateSlideState and loadAdjacentCovers both read them.
     */
    @Override
    protected void loadData() {
        loadAnchors();
        updateSlideState();
        resetCovers();
        loadAdjacentCovers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the hidden state on so the live page can react as if it were hidden itself.
        liveFragment.onHiddenChanged(hidden);
    }

    /**
     * Only the "show_key_board" key is handled, and its value must be a Boolean. MAIN_ORDERED
     * delivers the event on the main thread in posting order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onRefreshEvent(KeyValue event) {
        if("show_key_board".equals(event.getKey())) {
            updateScrollState((Boolean) event.getValue());
        }
    }

    public void exitLive() {
        liveFragment.hideInput();
    }

    public void resetAnchor() {
        // Returns to the logged-in user's own live page with index 0.
        setAnchor(null, 0, false);
    }

    /**
     * Must run after initData and initViews, because it uses both child pages and the bound views.
     * It undoes showSpecialFragment's visibility changes and then reruns loadData.
     */
    public void setAnchor(AnchorList anchorList, int index, boolean incomeCall) {
        this.anchorList = anchorList;
        this.index = index;
        initAnchorData();
        clearFragment.updateData(anchorData);
        liveFragment.bindAnchor(anchorData, incomeCall);
        mLiveContainer.setVisibility(View.VISIBLE);
        mSpecialContainer.setVisibility(View.GONE);
        loadData();
    }

    public void lockSlide() {
        disableSlide();
    }

    public void startLive() {
        liveFragment.hideHostLeaveTips();
    }

    public void refreshFollow() {
        liveFragment.hideFollowPrompt();
    }
}
