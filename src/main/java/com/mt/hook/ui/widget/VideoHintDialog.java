/*
 * Shows a full-screen dialog with three stacked, tilted cards whose images come from the anchors
 * list, plus a close icon and an action button. The dialog cannot be cancelled by a back press or
 * an outside tap. After the first layout pass, cycleCards runs once to fan the cards out. After
 * that, horizontal swipes on the root go from onTouch to cycleCards, which picks the top, middle
 * and bottom cards from cardIndex and passes them to animateCards. Each card animation is an
 * AnimatorSet with this dialog as its listener, and the shared ANIMATING flag blocks new swipes
 * from animateCards until onAnimationEnd.
 */
package com.mt.hook.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.HookApplication;
import com.mt.hook.data.model.AnchorList;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class VideoHintDialog extends AppCompatDialogFragment implements Animator.AnimatorListener, DialogInterface.OnKeyListener {

    @BindView(R.id.iv1)
    AppCompatImageView iv1;
    @BindView(R.id.iv2)
    AppCompatImageView iv2;
    @BindView(R.id.iv3)
    AppCompatImageView iv3;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.rl3)
    CardView rl3;
    @BindView(R.id.rl2)
    CardView rl2;
    @BindView(R.id.rl1)
    CardView rl1;
    @BindView(R.id.rl_btn)
    FrameLayout rlBtn;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.tv_btn)
    AppCompatTextView tvBtn;

    private View.OnClickListener buttonClickListener;

    /**
     * X of the touch-down, reset after each card cycle, so a long drag must travel another full
     * threshold before cycling again.
     */
    private float mTouchX;
    //The horizontal distance a touch has to move before the cards are cycled.
    private float swipeThreshold = DensityUtils.dpToPx(100);
    //The card index, cycling from 1 to 3.
    private int cardIndex = 3;
    /**
     * Tilt in degrees: the top card always ends upright, the middle and bottom cards end at plus
     * or minus this value depending on direction.
     */
    private int rotationAngle = 12;
    /**
     * True from animateCards until the first of the three card AnimatorSets ends; all three use
     * the same 300 ms duration.
     */
    private boolean ANIMATING = false;
    /**
     * Cover sources for the three cards; only the first three entries are shown.
     */
    private List<AnchorList> anchors;

    public VideoHintDialog() {
        anchors = new ArrayList<>();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ANIMATING = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_hint_dialog_layout, container, false);
        ButterKnife.bind(this, view);
        // The root is made long-clickable so that it takes the down event and keeps receiving the
        // move events that drive swipes, even though onTouch returns false.
        view.setOnTouchListener((v, event) -> onTouch(v, event));
        view.setLongClickable(true);
        tvBtn.setTypeface(HookApplication.gilroyTypeface);
        if (anchors != null) {
            for (int i = 0; i < anchors.size(); i++) {
                AnchorList anchor = anchors.get(i);
                // Position picks the image view: 0 goes to iv1, 1 to iv2, 2 to iv3. Later anchors
                // are ignored, and a missing one leaves that image view as laid out.
                switch (i) {
                    case 0:
                        loadCover(iv1, anchor);
                        break;
                    case 1:
                        loadCover(iv2, anchor);
                        break;
                    case 2:
                        loadCover(iv3, anchor);
                        break;
                }
            }
        }
        // animateCard sets its pivots from measured sizes, so the first cycle waits for layout.
        // The listener removes itself so that later layouts do not cycle the cards again.
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        cycleCards(true);
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        return view;
    }


    /**
     * Loads the cover URL of the anchor's call into the view, center-cropped, with a loading
     * placeholder shown until the image arrives.
     */
    private void loadCover(AppCompatImageView imageView, AnchorList anchor) {
        ImageLoader.ImageLoaderBuilder imageLoaderBuilder = new ImageLoader.ImageLoaderBuilder(getContext());
        imageLoaderBuilder.withPlaceholderRes(R.mipmap.image_loading);
        imageLoaderBuilder.withCenterCrop(true);
        imageLoaderBuilder.build().loadUrl(anchor.getCall().getCoverUrl(), imageView);
    }

    @OnClick({R.id.iv_close, R.id.rl_btn})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_btn:
                if (buttonClickListener != null)
                    buttonClickListener.onClick(view);
                break;
        }
    }


    /**
     * Over 300 ms, rotates the view between the two angles and moves translationZ between the two
     * heights. The pivot is centered horizontally and two thirds of the way down, so a 300 px tall
     * card swings about y = 200 rather than about its middle.
     */
    private void animateCard(View view, float rotateStart, float rotateEnd, float zStart, float zEnd) {
        view.setPivotY(view.getMeasuredHeight() / 3.0F * 2.0F);
        view.setPivotX(view.getMeasuredWidth() / 2.0F);
        AnimatorSet rotateAnimation = new AnimatorSet();
        rotateAnimation.addListener(this);
        rotateAnimation.setDuration(300);
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimation.playTogether(ObjectAnimator.ofFloat(view, "rotation", rotateStart, rotateEnd), ObjectAnimator.ofFloat(view, "translationZ", zStart, zEnd));
        rotateAnimation.start();
    }

    /**
     * Moves the three cards one step: the top card ends upright at z 3, the middle card tilted at
     * z 2, and the bottom card tilted the opposite way at z 1. Forward ends the middle at +angle
     * and the bottom at -angle; backward mirrors the signs. The top card is marked unselected and
     * the other two selected.
     */
    private void animateCards(View topCard, View middleCard, View bottomCard, boolean forward) {
        ANIMATING = true;
        if (forward) {
            animateCard(topCard, rotationAngle, 0, 2, 3);
            animateCard(middleCard, -rotationAngle, rotationAngle, 1, 2);
            animateCard(bottomCard, 0, -rotationAngle, 0, 1);
        } else {
            animateCard(topCard, -rotationAngle, 0, 2, 3);
            animateCard(middleCard, rotationAngle, -rotationAngle, 1, 2);
            animateCard(bottomCard, 0, rotationAngle, 0, 1);
        }
        topCard.setSelected(false);
        middleCard.setSelected(true);
        bottomCard.setSelected(true);
    }

    /**
     * Maps cardIndex to the current order, then advances it, wrapping from 3 to 1 going forward
     * and from 1 to 3 going backward. Starting at 3, the first forward call puts rl1 on top, rl2
     * in the middle and rl3 at the back, and sets cardIndex to 1. The next forward call puts rl2
     * on top and sets cardIndex to 2.
     */
    private void cycleCards(boolean forward) {
        switch (cardIndex) {
            case 1:
                if (forward) {
                    animateCards(rl2, rl3, rl1, forward);
                } else {
                    animateCards(rl3, rl2, rl1, forward);
                }
                break;
            case 2:
                if (forward) {
                    animateCards(rl3, rl1, rl2, forward);
                } else {
                    animateCards(rl1, rl2, rl3, forward);
                }
                break;
            case 3:
                if (forward) {
                    animateCards(rl1, rl2, rl3, forward);
                } else {
                    animateCards(rl2, rl1, rl3, forward);
                }
                break;
        }
        if (forward) {
            if (cardIndex >= 3) {
                cardIndex = 1;
            } else {
                cardIndex++;
            }
        } else {
            if (cardIndex <= 1) {
                cardIndex = 3;
            } else {
                cardIndex--;
            }
        }

    }

    /**
     * Records x on the down event. On a move, once the finger is more than swipeThreshold from
     * that point and no animation is running, a rightward drag cycles backward and a leftward drag
     * cycles forward. Returns false so the view's own touch handling still runs.
     */
    private boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (ANIMATING) break;
                float currentX = event.getX();
                if (Math.abs(currentX - mTouchX) > swipeThreshold) {
                    if (currentX > mTouchX) {
                        cycleCards(false);
                    } else {
                        cycleCards(true);
                    }
                    mTouchX = currentX;
                }
        }
        return false;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (keyEvent.getRepeatCount() == 0) && getDialog().isShowing()) {
            return true;
        }
        return false;
    }

}
