/*
 * An emoji picker that pages emojis through a ViewPager, with a row of radio-button indicators
 * beneath. Construction parses emoji.json from assets with Gson and inflates the layout.
 * setupPages then splits the list into pages of 20, creates an EmojiFragment for each page and
 * keeps the checked indicator in step with the selected page. Fragments receive the listener only
 * inside setupPages, so setOnEmojiListener has to be called before it for clicks to be reported.
 */
package com.mt.hook.ui.widget.emojiview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mt.hook.data.model.Emoji;
import com.mt.hook.utils.AssetUtils;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.NotificationUtils;
import com.mt.hookh.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EmojiView extends LinearLayoutCompat {

    private ViewPager viewPager;
    private RadioGroup indicatorGroup;
    private List<Emoji> emojis;
    private List<RadioButton> indicators;

    private EmojiListener listener;
    /**
     * Set on the first setupPages call; later calls return at once, so pages and indicators are
     * never added twice.
     */
    private boolean pagesSetup;

    public EmojiView(Context context) {
        this(context, null);
    }

    /**
     * The asset is parsed only while emojis is null, so the JSON is read at most once per view.
     * setupPages uses the parsed result without a null check.
     */
    private void loadEmojis() {
        if (emojis == null) {
            String json = AssetUtils.readAsset(getContext(), "emoji.json");
            Type emojiListType = new TypeToken<List<Emoji>>() {
            }.getType();
            Gson gson = new Gson();
            this.emojis = gson.fromJson(json, emojiListType);
        }

    }

    public EmojiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadEmojis();
        initViews(context);
    }

    private void initViews(Context context) {
        View v = View.inflate(context, R.layout.emojiview, this);
        viewPager = v.findViewById(R.id.emojiview_vpr_container);
        // The pager's layout direction mirrors NotificationUtils.isRtl, so in right-to-left mode
        // page order runs the other way.
        viewPager.setLayoutDirection(NotificationUtils.isRtl() ? LAYOUT_DIRECTION_RTL
                : LAYOUT_DIRECTION_LTR);
        indicatorGroup = v.findViewById(R.id.emojiview_rg_indicator);
    }

    // Splits the emojis into pages of 20 with one radio indicator per page; runs only once.
    public void setupPages(FragmentManager fragmentManager) {
        if (pagesSetup) return;
        pagesSetup = true;
        int numberOfEmojis = emojis.size();
        int emojiPerPage = 20;
        // Pages are count/20 rounded up, with a minimum of 1. With 45 emojis: 2 plus 1 for the
        // remainder gives 3. With 20 emojis: 1. With 7 emojis: 0 becomes 1. With no emojis: one
        // empty page.
        int remainPages = numberOfEmojis / emojiPerPage;
        if (remainPages == 0) {
            remainPages = 1;
        } else if (numberOfEmojis % emojiPerPage > 0) {
            remainPages++;
        }

        List<Fragment> fragments = new ArrayList<>();

        indicators = new ArrayList<>();
        for (int page = 1; page <= remainPages; page++) {
            int itemStart = (page - 1) * emojiPerPage;
            int itemEnd = page * emojiPerPage;

            // The last page is clamped to the list end. With 45 emojis, page 3 covers items 40 to
            // 44.
            if (itemEnd > numberOfEmojis) itemEnd = numberOfEmojis;

            List<Emoji> subList = emojis.subList(itemStart, itemEnd);

            // subList is a view into emojis; copying it gives newInstance an ArrayList of its own
            // to put in the Bundle.
            EmojiFragment fragment = EmojiFragment.newInstance(new ArrayList<Emoji>(subList));
            fragment.setListener(listener);
            fragments.add(fragment);

            // Add radiobutton indicator

            RadioButton indicator = new RadioButton(getContext());
            indicators.add(indicator);
            indicator.setButtonDrawable(R.drawable.bg_emojiview_indicator);
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            int margin = DensityUtils.dpToPx(10);
            lp.leftMargin = margin;

            indicatorGroup.addView(indicator, lp);
        }

        EmojiTabAdapter adapter = new EmojiTabAdapter(fragmentManager, fragments);
        viewPager.setAdapter(adapter);
        // Pages that the fragment manager restored are reused by the pager, so they get the listener too.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored instanceof EmojiFragment) {
                ((EmojiFragment) restored).setListener(listener);
            }
        }
        // The offscreen limit equals the page count, so the pager keeps every page fragment alive
        // rather than recreating them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes indicators directly, because each loop pass above added exactly
                // one page and one indicator in the same order.
                indicators.get(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The page-change listener was added after the adapter, so the first indicator is checked
        // here explicitly.
        if (indicators != null && !indicators.isEmpty()) {
            indicators.get(0).setChecked(true);
        }
    }

    public void setOnEmojiListener(EmojiListener listener) {
        this.listener = listener;
    }

    public interface EmojiListener {
        void onEmojiSelected(Emoji emoji);

        void onDeleteSelected();
    }
}
