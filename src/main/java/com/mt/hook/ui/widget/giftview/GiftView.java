/*
 * Splits a gift list into pages of eight, creates a GiftFragment per page and shows them in a
 * ViewPager2, with a radio-button indicator when there is more than one page. setGifts does all
 * the work. When any required argument is missing or the list is empty, it only shows the
 * empty-state text. A page-change callback keeps the checked indicator in step with the visible
 * page.
 */
package com.mt.hook.ui.widget.giftview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.mt.hook.data.model.Gift;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class GiftView extends LinearLayoutCompat {

    private ViewPager2 pager;
    private RadioGroup indicatorGroup;
    private AppCompatTextView emptyText;
    private List<RadioButton> indicators;

    public GiftView(Context context) {
        this(context, null);
    }

    public GiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = inflate(context, R.layout.giftview, this);
        pager = root.findViewById(R.id.giftview_vpr_container);
        indicatorGroup = root.findViewById(R.id.giftview_rg_indicator);
        emptyText = root.findViewById(R.id.giftview_tv_empty);
    }

    public void setGifts(FragmentManager fragmentManager, Lifecycle lifecycle,
                         List<Gift> gifts, long callId, long tid, String form, boolean showCombo, boolean live) {
        if (fragmentManager == null || lifecycle == null || gifts == null || gifts.isEmpty()) {
            emptyText.setVisibility(VISIBLE);
            emptyText.setText(R.string.gift_empty);
            return;
        }
        int total = gifts.size();
        // The page count is the ceiling of total / 8. 17 gifts give 2 full pages plus a remainder
        // of 1, so 3 pages; 5 gifts give 0, which becomes 1; exactly 16 give 2.
        int pages = total / 8;
        if (pages == 0) {
            pages = 1;
        } else {
            if (total % 8 > 0) {
                pages++;
            }
        }
        List<Fragment> fragments = new ArrayList<>();
        indicators = new ArrayList<>();
        for (int i = 1; i <= pages; i++) {
            // Page i covers indexes (i - 1) * 8 up to i * 8, clamped to total. With 17 gifts the
            // pages hold 0-7, 8-15 and 16.
            int start = (i - 1) * 8;
            int end = i * 8;
            if (end > total) {
                end = total;
            }
            List<Gift> sub = gifts.subList(start, end);
            // The sublist is a view of gifts, so it is copied into a new ArrayList before going
            // into the fragment arguments.
            fragments.add(GiftFragment.newInstance(new ArrayList<>(sub), callId, tid, form, showCombo, live));
        }
        int size = fragments.size();
        // A single page gets no indicators, which leaves indicators empty so the checks below skip
        // it.
        if (size > 1) {
            for (int i = 0; i < size; i++) {
                RadioButton indicator = new RadioButton(getContext());
                indicators.add(indicator);
                indicator.setButtonDrawable(R.drawable.bg_giftview_indicator);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                params.leftMargin = DensityUtils.dpToPx(8);
                indicatorGroup.addView(indicator, params);
            }
        }
        GiftTabAdapter adapter = new GiftTabAdapter(fragmentManager, lifecycle, fragments);
        pager.setAdapter(adapter);
        // The limit equals the page count, so every page stays alive offscreen.
        pager.setOffscreenPageLimit(fragments.size());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicators != null && !indicators.isEmpty()) {
                    // The position indexes indicators directly, relying on one indicator per page.
                    indicators.get(position).setChecked(true);
                }
            }
        });
        if (indicators != null && !indicators.isEmpty()) {
            indicators.get(0).setChecked(true);
        }
    }

}
