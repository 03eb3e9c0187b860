/*
 * Shows the overall rank as three pages, today, week and month, under daily, weekly and monthly
 * tabs, with daily preselected. Tab and fragment counts match, so the base class adds no blank
 * tabs. The title text links to the guard rank of the current user from UserManager.
 */
package com.mt.hook.ui.rank.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.ui.rank.fragment.RankFragment;
import com.mt.hook.ui.widget.TabAdapter;
import com.mt.hookh.R;

public class RankActivity extends BaseRankActivity {
        public static void start(Context c) {
                c.startActivity(new Intent(c, RankActivity.class));
        }

        @Override
        protected void initViewModel(@Nullable Bundle state) {
                // State strings go to RankFragment in the same order as the tabs below, so tab i
                // shows page i.
                fragments.add(RankFragment.newInstanceByState("today"));
                fragments.add(RankFragment.newInstanceByState("week"));
                fragments.add(RankFragment.newInstanceByState("month"));

                tabs.add(new TabAdapter.TabItem(getResources().getString(R.string.daily), true));
                tabs.add(new TabAdapter.TabItem(getResources().getString(R.string.weekly), false));
                tabs.add(new TabAdapter.TabItem(getResources().getString(R.string.monthly), false));
        }

        @Override
        protected void bindViews() {
                super.bindViews();
                tv.setVisibility(View.VISIBLE);
                tv.setText(getResources().getString(R.string.guardian));
                tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.rank_guard, 0, 0, 0);
        }

        @Override
        protected void openOtherRank() {
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.RANK_GUARD);
                // Passes the current user's uid as the id the guard screen reads from its "tid"
                // extra.
                GuardRankActivity.start(this, UserManager.getInstance().getUser().getUid());
        }

        @Override
        protected void loadData() {

        }
}
