/*
 * Drives the main screen with Robolectric against an in-process API server. Each test starts a
 * server on a free port and points the app at it through the hook.api.base property. It then signs
 * a seeded account straight into UserManager, builds a screen and polls until server results reach
 * the views. waitFor, tap, layout and pickCountry cover the waiting, click spacing, row binding
 * and country dialog the tests need. tearDown undoes the property, the user and the server so no
 * test inherits another's state.
 */
package com.mt.hook.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.rtc.RtcEngineWrapper;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.home.fragment.BaseHomeListFragment;
import com.mt.hook.ui.home.fragment.HomeFragment;
import com.mt.hook.ui.home.fragment.HostHomeFragment;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.dialog.CountryFilterDialog;
import com.mt.hook.ui.widget.dialog.SearchDialog;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// The main screen's home tab for a signed-in guest and for a signed-in host, against the
// in-process API server.
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Started fresh in setUp and stopped in tearDown; its state holds the seeded accounts, looked
     * up by short id.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, so the real address only exists once baseUrl
        // is read below.
        server = ApiServer.start(0);
        // The property carries the port just chosen, so it must be set after start and before any
        // screen is built.
        System.setProperty("hook.api.base", server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("hook.api.base");
        // The signed-in user lives in the UserManager singleton, which outlives the test; clearing
        // it keeps the next test from starting signed in.
        UserManager.getInstance().setUser(null);
        server.stop();
    }

    /**
     * Skips the login screen: the user is built from the seeded account with a token the server
     * itself issued, then marked logged in. The tests use 200001 as the guest and 100001 as the
     * host.
     */
    private void signIn(long shortId) {
        Account a = server.state.byShortId(shortId);
        User me = new User();
        me.setUid(a.uid);
        me.setToken(server.state.login(a));
        me.setGender(a.gender);
        me.setName(a.name);
        me.setLogin(true);
        UserManager.getInstance().setUser(me);
    }

    /**
     * Checks the condition first, then up to 1500 rounds of a 10 ms sleep and a main-looper drain,
     * about 15 s plus drain time. The sleep gives network threads time, and the drain runs the
     * callbacks they post to the main thread. A condition still false after that fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Matches with isInstance, so subclasses count, and looks only at the list given, not at
     * nested fragments; a miss fails at once instead of returning null.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The names of the host rows the list shows (banner rows left out). */
    private static Set<String> names(RecyclerView rv) {
        // A set, so row order and repeated names do not affect the comparisons in the tests.
        Set<String> names = new HashSet<>();
        // Reads the adapter's backing rows, which does not need the list to be laid out; every row
        // is taken to be an AnchorList.
        for (Object row : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            AnchorList anchor = (AnchorList) row;
            if (!anchor.isBanner()) {
                names.add(anchor.getUser().getName());
            }
        }
        return names;
    }

    /**
     * Exact 1000 by 4000 pixel specs: without a measure and layout pass the list may have no
     * children, and view holders for rows off this area stay null.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
    }

    /** The app drops a tap that follows the last one within 500 ms. */
    private static void tap(View view) throws InterruptedException {
        // 600 ms clears the 500 ms window with room to spare, at the cost of slowing each tap.
        Thread.sleep(600);
        view.performClick();
    }

    /**
     * Opens the filter from home's header, waits for the dialog tagged country_filter in home's
     * child manager, then clicks the row whose short name equals code; no match fails the test.
     */
    private void pickCountry(HomeFragment home, String code) throws InterruptedException {
        tap(home.getView().findViewById(R.id.iv_country_filter));
        waitFor(() -> home.getChildFragmentManager().findFragmentByTag("country_filter") != null);
        CountryFilterDialog dialog = (CountryFilterDialog) home.getChildFragmentManager().findFragmentByTag("country_filter");
        // Lets the dialog build its view and fill its list before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView countries = dialog.getDialog().findViewById(R.id.rv);
        layout(countries);
        List<Object> rows = new ArrayList<>(((BaseQuickAdapter<?, ?>) countries.getAdapter()).getData());
        for (int i = 0; i < rows.size(); i++) {
            if (code.equals(((com.mt.hook.data.model.Country) rows.get(i)).getShortName())) {
                // This holder exists only because of the layout pass above; a row placed beyond
                // the 4000 pixel height would give null here.
                countries.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no country " + code);
    }

    @Test
    public void guestHomeListsHostsNarrowsByCountryAndShowsEmpty() throws Exception {
        signIn(200001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = find(main.getSupportFragmentManager().getFragments(), HomeFragment.class);
        RecyclerView hot = find(home.getChildFragmentManager().getFragments(), BaseHomeListFragment.class)
                .getView().findViewById(R.id.rv);
        // Waits on the count first so the exact set compare below fails with both sets shown.
        waitFor(() -> names(hot).size() == 5);
        assertEquals(new HashSet<>(Arrays.asList("Aisha", "Putri", "Maria", "Elif", "Nur")), names(hot));

        // The like page lists the hosts this guest follows.
        tap(home.getView().findViewById(R.id.tv_like));
        shadowOf(Looper.getMainLooper()).idle();
        // The like page is taken to be the second child fragment, created by the tap above.
        RecyclerView like = home.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv);
        waitFor(() -> names(like).equals(new HashSet<>(Arrays.asList("Aisha", "Putri"))));

        pickCountry(home, "IN");
        waitFor(() -> names(hot).equals(new HashSet<>(Arrays.asList("Aisha"))));

        // "Other" countries: the seeded hosts all have one of the listed countries.
        pickCountry(home, "OTHER");
        waitFor(() -> names(hot).isEmpty());
        // The empty list has no rows to bind, so a layout pass is needed before its first child,
        // the holder of the empty view, exists.
        layout(hot);
        assertTrue(hot.getChildAt(0) instanceof android.view.ViewGroup
                && ((android.view.ViewGroup) hot.getChildAt(0)).getChildAt(0) instanceof EmptyView);
    }

    @Test
    public void tappedHostOpensHerProfile() throws Exception {
        signIn(200001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = find(main.getSupportFragmentManager().getFragments(), HomeFragment.class);
        RecyclerView hot = find(home.getChildFragmentManager().getFragments(), BaseHomeListFragment.class)
                .getView().findViewById(R.id.rv);
        pickCountry(home, "PH");
        waitFor(() -> names(hot).equals(new HashSet<>(Arrays.asList("Maria"))));
        layout(hot);
        // Banners lead the grid; the host's row follows them.
        List<?> rows = ((BaseQuickAdapter<?, ?>) hot.getAdapter()).getData();
        // Banner rows come first; the index moves past them to the first host row, which the wait
        // above guarantees exists.
        int row = 0;
        while (((AnchorList) rows.get(row)).isBanner()) {
            row++;
        }
        tap(hot.findViewHolderForAdapterPosition(row).itemView);

        // Robolectric records the start instead of launching, so the profile screen is built by
        // hand from the recorded intent and its extras.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AnchorDetailActivity.class.getName(), opened.getComponent().getClassName());
        FragmentActivity profile = Robolectric.buildActivity(AnchorDetailActivity.class, opened).setup().get();
        TextView name = profile.findViewById(R.id.tv_name);
        waitFor(() -> "Maria".equals(name.getText().toString()));
    }

    @Test
    public void searchByShortIdOpensThatHostsProfile() throws Exception {
        signIn(200001);
        // A bare activity is enough to show the dialog on its own, without the main screen.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SearchDialog search = new SearchDialog();
        search.show(screen.getSupportFragmentManager(), "search");
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) search.getDialog().findViewById(R.id.edt)).setText("100002");
        search.getDialog().findViewById(R.id.tv_confirm).performClick();

        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(AnchorDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The default of 0 means a missing tid extra fails the compare unless the uid were 0.
        assertEquals(server.state.byShortId(100002).uid, opened.getLongExtra("tid", 0));
    }

    @Test
    public void hostSeesHostTabsWithHerGuestList() throws Exception {
        signIn(100001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The host's main screen hides the match button.
        assertEquals(View.GONE, main.findViewById(R.id.iv_match).getVisibility());
        HostHomeFragment home = find(main.getSupportFragmentManager().getFragments(), HostHomeFragment.class);
        RecyclerView guests = home.getView().findViewById(R.id.rv);
        waitFor(() -> names(guests).equals(new HashSet<>(Arrays.asList("Ravi", "Budi", "Omar"))));
    }

    @Test
    public void rotatedMainScreenKeepsItsTabAndTheCallEngineOutlivesIt() throws Exception {
        signIn(200001);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // Made after the main screen is up; the checks below require the same instance to come
        // back after each rebuild and destroy.
        RtcEngineWrapper engine = RtcEngineWrapper.createInstance("app");
        tap(first.get().findViewById(R.id.iv_mine));
        // Destroys the activity and builds a new one in the same controller, so first.get() now
        // returns the new instance.
        first.recreate();
        assertSame(engine, RtcEngineWrapper.getInstance());
        // The rebuilt tab bar marks the Me tab that the pager shows, not home.
        assertTrue(first.get().findViewById(R.id.iv_mine).isSelected());
        assertFalse(first.get().findViewById(R.id.iv_home).isSelected());
        // A start that clears the task brings up the new screen before the old one goes.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        // The old screen is destroyed only after the new one is set up, and the engine must
        // survive that destroy.
        first.pause().stop().destroy();
        assertSame(engine, RtcEngineWrapper.getInstance());
        second.pause().stop().destroy();
        // The test made the engine, so it tears it down itself.
        engine.destroy();
    }
}
