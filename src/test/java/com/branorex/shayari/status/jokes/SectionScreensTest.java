/*
 * Opens the jokes, shayari and status main screens from Home and checks them against each
 * section's bundled database, using the per-section facts in SECTIONS. On the small screen,
 * category pages sit between two extra pages and the last page holds favourites. Liking and
 * unliking moves rows between a list page and favourites. On the large screen, a grid tile starts
 * the section's detail screen. Other tests cover the drawer rows and the life cycle of list and
 * favourites page fragments, with their AsyncTasks either run inline or held in a queue that the
 * test drains with finish.
 */
package com.branorex.shayari.status.jokes;

import static com.branorex.shayari.status.jokes.TestSupport.backgroundOf;
import static com.branorex.shayari.status.jokes.TestSupport.idle;
import static com.branorex.shayari.status.jokes.TestSupport.open;
import static com.branorex.shayari.status.jokes.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.DetailActivity;
import com.DetailActivityJokes;
import com.DetailActivityStatus;
import com.branorex.shayari.status.jokes.fragment.FavouriteFragment;
import com.branorex.shayari.status.jokes.fragment.FavouriteFragmentJokes;
import com.branorex.shayari.status.jokes.fragment.FavouriteFragmentStatus;
import com.branorex.shayari.status.jokes.fragment.RecyclerViewFragment;
import com.branorex.shayari.status.jokes.fragment.RecyclerViewFragmentJokes;
import com.branorex.shayari.status.jokes.fragment.RecyclerViewFragmentStatus;
import com.database.DataBaseHandlerJokes;
import com.database.DataBaseHandlerStatus;
import com.database.DatabaseHandler;
import com.entity.ShowDataEntity;
import com.utils.MySharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The section main screens, reached from Home: small (menu type 0) and large. */
@RunWith(RobolectricTestRunner.class)
public class SectionScreensTest {

    /** Home row, title, category count, first category title and category screen of each section. */
    private static final Object[][] SECTIONS = {
            {R.id.rl_jokes, "हिंदी चुटकुले", 12, "बार-बियर", DetailActivityJokes.class},
            {R.id.rl_shayari, "हिंदी शायरी", 15, "शुभकामनाएँ शायरी", DetailActivity.class},
            {R.id.rl_status, "हिंदी स्टेटस", 9, "best/श्रेष्ठ स्टेट्स", DetailActivityStatus.class},
    };

    /**
     * Rebuilt before every test. It is the screen each section is opened from, and the context for
     * preferences and database handlers.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        // Done before Home is built, so the executor setting is already in place for every screen
        // opened afterwards, unless a test replaces it with queueAsyncTasks.
        TestSupport.runAsyncTasksInline();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void smallScreenShowsItsTitleHeaderAndPages() {
        MySharedPreference.SaveMenuTypeJokes(home, 0);
        MySharedPreference.SaveMenuTypeShayari(home, 0);
        MySharedPreference.SaveMenuTypeStatus(home, 0);
        MySharedPreference.SaveHeaderJokes(home, 0);
        MySharedPreference.SaveHeaderShayari(home, 3);
        // Expected header drawables in SECTIONS order: jokes with header 0 saved, shayari with
        // header 3 saved, and status with nothing saved.
        int[] headers = {R.drawable.wallpaper_4, R.drawable.wallpaper_yl, R.drawable.wallpaper_flower2};
        for (int s = 0; s < SECTIONS.length; s++) {
            Activity main = open(home, home.findViewById((Integer) SECTIONS[s][0]));
            assertEquals(SECTIONS[s][1], ((TextView) main.findViewById(R.id.txt_titlessss)).getText().toString());
            assertEquals(headers[s], shadowOf(((ImageView) main.findViewById(R.id.img_header)).getDrawable()).getCreatedFromResId());

            ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
            int categories = (Integer) SECTIONS[s][2];
            // Pages are the categories plus two extras. Page 1 is the first category and the last
            // page is favourites. For example, jokes has 12 categories, so there are 14 pages and
            // favourites sits at page 13.
            assertEquals(categories + 2, pager.getAdapter().getCount());
            assertEquals(SECTIONS[s][3], pager.getAdapter().getPageTitle(1));
            assertEquals("पसंदीदा", pager.getAdapter().getPageTitle(categories + 1));
            RecyclerView grid = (RecyclerView) main.findViewById(R.id.recyclerView_cat);
            // The category grid holds one tile per category, matching the category count above.
            assertEquals(categories, grid.getAdapter().getItemCount());
        }
    }

    @Test
    public void likeOnAListPageShowsInFavouritesNewestFirstAndUnlikingThereReloadsTheListPage() {
        MySharedPreference.SaveMenuTypeJokes(home, 0);
        MySharedPreference.SaveMenuTypeShayari(home, 0);
        MySharedPreference.SaveMenuTypeStatus(home, 0);
        DatabaseHandler[] handlers = {new DataBaseHandlerJokes(home), new DatabaseHandler(home), new DataBaseHandlerStatus(home)};
        for (int s = 0; s < SECTIONS.length; s++) {
            Activity main = open(home, home.findViewById((Integer) SECTIONS[s][0]));
            ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
            // Category c sits on pager page c + 1, because page 1 is category 0, so category 2 is
            // page 3.
            int category = 2;
            pager.setCurrentItem(category + 1);
            // Lets the pager create the page fragment and deliver whatever its load posts to the
            // main thread.
            idle();
            RecyclerView list = page(main, category + 1);
            // Rows read straight from the database give the expected texts in list order.
            List<ShowDataEntity> rows = rowsOf(handlers[s], category);
            // Position 0 is an ad row; the category's rows follow it.
            assertTrue(text(row(list, 1), R.id.txlabel).contains(rows.get(0).getDescription()));
            row(list, 1).findViewById(R.id.imageView_favourite).performClick();
            // Advancing the emulated clock and also sleeping in real time gives the two likes
            // distinct moments. Favourites then list the second like, rows.get(1), ahead of the
            // first.
            SystemClock.sleep(50);
            sleep();
            row(list, 2).findViewById(R.id.imageView_favourite).performClick();
            // The heart's background is checked right after the click, so the list row redraws
            // without waiting for the looper.
            assertEquals(R.drawable.like_select, backgroundOf(row(list, 2).findViewById(R.id.imageView_favourite)));

            // The last pager page is the favourites page.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            idle();
            RecyclerView favourites = (RecyclerView) main.findViewById(R.id.recyclerView_fav);
            assertEquals(2, favourites.getAdapter().getItemCount());
            assertTrue(text(row(favourites, 0), R.id.fav_txlabel).contains(rows.get(1).getDescription()));
            assertTrue(text(row(favourites, 1), R.id.fav_txlabel).contains(rows.get(0).getDescription()));

            // Unliking the newest favourite, rows.get(1), removes it from favourites at once. It
            // also resets the heart on list row 2 to like_unselect, while list row 1 stays liked.
            row(favourites, 0).findViewById(R.id.fav_imageView_favourite).performClick();
            assertEquals(1, favourites.getAdapter().getItemCount());
            assertTrue(text(row(favourites, 0), R.id.fav_txlabel).contains(rows.get(0).getDescription()));
            assertEquals(R.drawable.like_unselect, backgroundOf(row(list, 2).findViewById(R.id.imageView_favourite)));
            assertEquals(R.drawable.like_select, backgroundOf(row(list, 1).findViewById(R.id.imageView_favourite)));
            // Each handler is closed once its section is done, before the next section opens its
            // own.
            handlers[s].close();
        }
    }

    @Test
    public void largeScreenHoldsTheGridAndFavouritesAndATileOpensItsCategoryScreen() {
        for (Object[] section : SECTIONS) {
            Activity main = open(home, home.findViewById((Integer) section[0]));
            ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
            // The large screen has just two pages, without a page per category, because its
            // categories are reached from the grid.
            assertEquals(2, pager.getAdapter().getCount());

            RecyclerView grid = (RecyclerView) main.findViewById(R.id.recyclerView_cat);
            // Tapping the first tile, category 0, should start the section's detail screen with
            // pos 0 and the first category title as name.
            row(grid, 0).findViewById(R.id.more_cat_ripple).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) section[4]).getName(), started.getComponent().getClassName());
            assertEquals(0, started.getIntExtra("pos", -1));
            assertEquals(section[3], started.getStringExtra("name"));
        }
    }

    @Test
    public void drawerRowsCloseRateShareMoreAppsAndOfferwall() {
        MySharedPreference.SaveMenuTypeShayari(home, 0);
        Activity main = open(home, home.findViewById(R.id.rl_shayari));
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so isDrawerOpen is true immediately.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        main.findViewById(R.id.ln_homess).performClick();
        // Lets the closing slide run to its end.
        SystemClock.sleep(1000);
        // computeScroll makes the drawer apply the advanced clock before the state is read.
        drawer.computeScroll();
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        main.findViewById(R.id.ln_rateus).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate row opens a VIEW intent on the app's store page, addressed by its package id.
        assertEquals("https://play.google.com/store/apps/details?id=com.branorex.shayari.status.jokes", rate.getDataString());

        main.findViewById(R.id.ln_share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        // Share wraps a text intent in a chooser, and the wrapped text carries the package id.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.branorex.shayari.status.jokes"));

        main.findViewById(R.id.ln_moreapps).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());

        // The offerwall is the StartApp stand-in: nothing loads and no screen starts.
        main.findViewById(R.id.ln_freeapps1).performClick();
        main.findViewById(R.id.ln_freeapps2).performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void listPageLoadsOnceWhenShownBeforeItsViewOrAgainWhileLoadingKeepsItsRowsOnARebuiltViewAndDropsALoadEndingAfterItsScreen() {
        // From here on, AsyncTasks are queued in loads instead of running, until finish drains
        // them.
        List<Runnable> loads = queueAsyncTasks();
        Fragment[][] pages = {{new RecyclerViewFragmentJokes(), new RecyclerViewFragmentJokes()},
                {new RecyclerViewFragment(), new RecyclerViewFragment()},
                {new RecyclerViewFragmentStatus(), new RecyclerViewFragmentStatus()}};
        DatabaseHandler[] handlers = {new DataBaseHandlerJokes(home), new DatabaseHandler(home), new DataBaseHandlerStatus(home)};
        for (int s = 0; s < pages.length; s++) {
            // Each section uses its own list fragment, set to category 2 through
            // SectionMainActivity.forCategory.
            Fragment page = SectionMainActivity.forCategory(pages[s][0], 2);
            // A pager marks its first page visible before attaching it.
            page.setUserVisibleHint(true);
            show(host().get(), page);
            // The hint is set again while the first load is still queued. The count check below
            // shows this does not add a second copy of the rows.
            page.setUserVisibleHint(true);
            finish(loads);
            List<ShowDataEntity> rows = rowsOf(handlers[s], 2);
            // One ad row leads each five rows.
            int items = rows.size();
            // An ad slot is counted at every multiple of 6 up to the growing total. For example,
            // with 5 rows: i=0 gives 6, i=6 ≤ 6 gives 7, and i=12 stops, so there are 7 items.
            // With 4 rows, i=0 gives 5 and i=6 stops, so there are 5 items.
            for (int i = 0; i <= items; i += 6) {
                items++;
            }
            RecyclerView list = (RecyclerView) page.getView();
            assertEquals(items, list.getAdapter().getItemCount());

            // Detaching and reattaching rebuilds the fragment's view with no load left in the
            // queue. The new view must still show the same rows, with the first data row at
            // position 1.
            page.getFragmentManager().beginTransaction().detach(page).commitNow();
            page.getFragmentManager().beginTransaction().attach(page).commitNow();
            list = (RecyclerView) page.getView();
            assertEquals(items, list.getAdapter().getItemCount());
            assertTrue(text(row(list, 1), R.id.txlabel).contains(rows.get(0).getDescription()));

            // This second page sits on a host that is destroyed before its queued load runs.
            // finish then completes that load after the screen is gone, and the test expects this
            // to end without an error.
            ActivityController<AppCompatActivity> closing = host();
            show(closing.get(), SectionMainActivity.forCategory(pages[s][1], 2));
            closing.destroy();
            finish(loads);
            handlers[s].close();
        }
    }

    @Test
    public void favouritesPageShownBeforeItsViewLoadsOnceItHasOne() {
        Fragment[] pages = {new FavouriteFragmentJokes(), new FavouriteFragment(), new FavouriteFragmentStatus()};
        DatabaseHandler[] handlers = {new DataBaseHandlerJokes(home), new DatabaseHandler(home), new DataBaseHandlerStatus(home)};
        for (int s = 0; s < pages.length; s++) {
            // The first row of category 1 is made a favourite straight through the handler, before
            // any page exists.
            ShowDataEntity liked = rowsOf(handlers[s], 1).get(0);
            handlers[s].addfavvalue(liked.getId(), 1, "5");
            // The page is marked visible before it has a view. The single favourite must still
            // show once it is attached and the looper idles.
            pages[s].setUserVisibleHint(true);
            AppCompatActivity activity = host().get();
            show(activity, pages[s]);
            idle();
            RecyclerView favourites = (RecyclerView) activity.findViewById(R.id.recyclerView_fav);
            assertEquals(1, favourites.getAdapter().getItemCount());
            assertTrue(text(row(favourites, 0), R.id.fav_txlabel).contains(liked.getDescription()));
            handlers[s].close();
        }
    }

    @Test
    public void heartTappedInTheCardListRedrawsAtOnce() {
        // The adapter here is used without any pager or screen. The heart on row 0 must redraw as
        // soon as it is clicked, with no idle in between.
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        list.setAdapter(new TestRecyclerViewAdapter(home, rowsOf(new DatabaseHandler(home), 2), 2));
        row(list, 0).findViewById(R.id.imageView_favourite).performClick();
        assertEquals(R.drawable.like_select, backgroundOf(row(list, 0).findViewById(R.id.imageView_favourite)));
    }

    /** Holds the screens' AsyncTasks back, so a test can act while a load runs. */
    private static List<Runnable> queueAsyncTasks() {
        final List<Runnable> loads = new ArrayList<>();
        // The executor records each task instead of running it, so the loads wait until finish.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                loads.add(command);
            }
        });
        return loads;
    }

    /** Ends the loads held back, then what they post to the main thread. */
    private static void finish(List<Runnable> loads) {
        // Tasks run oldest first. The loop checks the list again after each run, so a load that
        // queues another load is drained too. idle then delivers what they posted to the main
        // thread.
        while (!loads.isEmpty()) {
            loads.remove(0).run();
        }
        idle();
    }

    private static ActivityController<AppCompatActivity> host() {
        // A bare AppCompatActivity hosts a single fragment outside any section screen.
        return Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    private static void show(AppCompatActivity activity, Fragment page) {
        // commitNow runs the transaction at once, so the fragment has its view when show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    private static RecyclerView page(Activity main, int position) {
        return (RecyclerView) ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
    }

    private static ArrayList<ShowDataEntity> rowsOf(DatabaseHandler handler, int category) {
        try {
            // The handler's database is set up before it is opened. An IOException becomes an
            // AssertionError, so the test fails and keeps the cause.
            handler.createdatabase();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        handler.opendatabase();
        return handler.getSmsMessage(category);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void sleep() {
        try {
            // A real 5 ms wall-clock pause, unlike SystemClock.sleep, which moves the emulated
            // clock.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
