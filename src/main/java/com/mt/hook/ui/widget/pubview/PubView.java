/*
 * A FrameLayout that inflates a list and a new-message label, shows chat rows through a
 * PubAdapter, and keeps the list anchored at the bottom. initState creates the adapter before
 * initViews runs, because initViews reads the adapter's item count and attaches it to the
 * RecyclerView. A scroll listener hides the label once the last row is fully visible. Tapping the
 * label hides it and scrolls to the last row.
 */
package com.mt.hook.ui.widget.pubview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mt.hook.ui.widget.LinearItemDecoration;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.translate.ChatHelper;
import com.mt.hookh.R;

public class PubView extends FrameLayout {
    private Context context;
    private AppCompatTextView newMsgView;
    private LinearLayoutManager layoutManager;
    private PubAdapter adapter;
    private boolean atBottom;

    public PubView(@NonNull Context context) {
        this(context, null);
    }

    public PubView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PubView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initState(context);
        initViews(context);
    }

    private void initState(Context context) {
        this.context = context;
        adapter = new PubAdapter();

        new ChatHelper();
    }

    private void initViews(@NonNull Context context) {
        View v = LayoutInflater
                .from(context)
                .inflate(R.layout.pubview, this, true);

        newMsgView = v.findViewById(R.id.pubview_tv_new_msg);
        newMsgView.setOnClickListener(this::onNewMsgClick);
        RecyclerView rvPub = v.findViewById(R.id.pubview_rv_pub);

        // The decoration uses a transparent color, so it adds 5dp gaps between rows without
        // drawing a divider.
        int color = getResources().getColor(R.color.transparent);
        rvPub.addItemDecoration(new LinearItemDecoration(context,
                LinearLayoutManager.VERTICAL,
                DensityUtils.dpToPx(5),
                color));
        rvPub.addOnScrollListener(getScrollListener());
        layoutManager = new LinearLayoutManager(context);
        // Stacking from the end makes a short list sit against the bottom edge instead of the top.
        layoutManager.setStackFromEnd(true);
        layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
        rvPub.setLayoutManager(layoutManager);
        rvPub.setAdapter(adapter);
    }

    private void onNewMsgClick(View view) {
        scrollToBottom();
    }

    private RecyclerView.OnScrollListener getScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a fully visible last row counts as the bottom. With three items, atBottom
                // becomes true only when this returns index 2.
                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int position = adapter.getItemCount() - 1;
                if (lastPosition == position) {
                    atBottom = true;
                    newMsgView.setVisibility(GONE);
                } else {
                    atBottom = false;
                }
            }
        };
    }

    private void scrollToBottom() {
        // The label is hidden first, so it disappears even when the list is already at the bottom
        // and no scroll event fires.
        newMsgView.setVisibility(GONE);
        int itemCount = adapter.getItemCount();
        layoutManager.scrollToPosition(itemCount - 1);
    }
}
