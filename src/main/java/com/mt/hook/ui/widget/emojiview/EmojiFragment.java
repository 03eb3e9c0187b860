/*
 * Shows one page of emojis as a seven-column grid. newInstance puts the page's list into the
 * arguments. initData copies that list, appends a trailing "delete" entry and builds the adapter.
 * initViews binds the RecyclerView and attaches the adapter that initData created. Item clicks go
 * to the EmojiView.EmojiListener given through setListener; while that listener is null, clicks do
 * nothing.
 */
package com.mt.hook.ui.widget.emojiview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.data.model.Emoji;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.widget.GridItemDecoration;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiFragment extends BaseFragment {

    @BindView(R.id.emoji_rv_emoji)
    RecyclerView mEmojiRv;
    private Unbinder unbinder7;
    private EmojiView.EmojiListener listener;
    private List<Emoji> emojis;
    private EmojiAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_emoji;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The arguments must hold the "emoji" list written by newInstance. It is copied into a new
        // ArrayList so that appending the delete entry leaves the argument list unchanged.
        emojis = new ArrayList<>(getArguments().<Emoji>getParcelableArrayList("emoji"));
        // The appended entry is always last, and onItemClick identifies it by that position.
        // EmojiAdapter draws it as the delete icon by its name. For a page of 20 emojis the list
        // holds 21 items, and position 20 means delete.
        emojis.add(new Emoji("delete", -1));

        this.adapter = new EmojiAdapter();
        adapter.setNewData(emojis);

        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
    }

    @Override
    protected void initViews(View view) {
        unbinder7 = ButterKnife.bind(this, view);

        // The span count of 7 is repeated in GridItemDecoration below, with 12dp spacing; the two
        // values must stay equal for the spacing to match the columns.
        GridLayoutManager lm = new GridLayoutManager(getContext(), 7);
        int space = DensityUtils.dpToPx(12);
        mEmojiRv.setLayoutManager(lm);
        mEmojiRv.addItemDecoration(new GridItemDecoration(space, 7));
        mEmojiRv.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder7 != null) unbinder7.unbind();
    }

    @Override
    protected void loadData() {

    }

    public void setListener(EmojiView.EmojiListener listener) {
        this.listener = listener;
    }

    public static EmojiFragment newInstance(ArrayList<Emoji> emojis) {
        Bundle args = new Bundle();

        args.putParcelableArrayList("emoji", emojis);

        EmojiFragment fragment = new EmojiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener == null) return;

        // Position size-1 is the appended delete entry. Every other position indexes straight into
        // emojis, so position 0 reports the page's first emoji.
        if (position == emojis.size() - 1) {
            listener.onDeleteSelected();
        } else {
            listener.onEmojiSelected(emojis.get(position));
        }
    }
}
