/*
 * Checks LanguageAdapter's row binding and click dispatch without any server: a plain Activity
 * hosts a RecyclerView, the adapter is bound to it and given two Language rows, and a manual
 * measure and layout create the row views so they can be read and clicked. A row with an empty
 * name is expected to show the follow-system label instead of a name.
 */
package com.mt.hook.ui.mine.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mt.hook.data.model.Language;
import com.mt.hookh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

// The language list binds its rows through convert and reports a tapped row's position.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageAdapterTest {

    @Test
    public void rowsShowTheLanguagesAndATapReportsItsRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(rv);
        // bindToRecyclerView attaches the adapter and lets getViewByPosition find row views inside
        // this list.
        LanguageAdapter adapter = new LanguageAdapter();
        adapter.bindToRecyclerView(rv);
        // One-element array so the lambda can write the tapped position out.
        int[] tapped = {-1};
        adapter.setOnItemClickListener((a, view, position) -> tapped[0] = position);
        // Empty name and null codes for the first row; the assertion below expects the
        // follow-system label there.
        adapter.setNewData(new ArrayList<>(Arrays.asList(new Language("", null, null),
                new Language("Deutsch", "de", "DE"))));
        // RecyclerView creates row views only on layout, so without this both lookups below find
        // nothing.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);

        TextView system = (TextView) adapter.getViewByPosition(0, R.id.tv);
        TextView german = (TextView) adapter.getViewByPosition(1, R.id.tv);
        assertEquals(activity.getString(R.string.follow_system), system.getText().toString());
        assertEquals("Deutsch", german.getText().toString());

        // The assertion follows the click with no looper drain, so the listener must be called
        // during performClick itself.
        rv.findViewHolderForLayoutPosition(1).itemView.performClick();
        assertEquals(1, tapped[0]);
    }
}
