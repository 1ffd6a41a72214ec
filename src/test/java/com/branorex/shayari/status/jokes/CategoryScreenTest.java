/*
 * Robolectric tests that walk from Home through a section's large screen to one category's list,
 * then check the list's text rows, ad rows, copy, share and expand actions, and the status
 * section's ad cards. setUp builds Home and creates and opens one handler per section database,
 * and tearDown closes them. Most tests first write preferences or edit a database file directly,
 * then open the screen, so the list is loaded with those changes. The helpers open, row and
 * backgroundOf come from TestSupport.
 */
package com.branorex.shayari.status.jokes;

import static com.branorex.shayari.status.jokes.TestSupport.backgroundOf;
import static com.branorex.shayari.status.jokes.TestSupport.open;
import static com.branorex.shayari.status.jokes.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.database.DataBaseHandlerJokes;
import com.database.DataBaseHandlerStatus;
import com.database.DatabaseHandler;
import com.entity.ShowDataEntity;
import com.google.android.gms.ads.AdView;
import com.utils.MySharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;

/** A category screen (com.DetailActivity*), reached from Home through a large screen's tile. */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {

    /**
     * ROWS, DATABASES and the handlers built in setUp share one section order: 0 jokes, 1 shayari
     * (the plain DatabaseHandler uses shayari.db), 2 status.
     */
    private static final int[] ROWS = {R.id.rl_jokes, R.id.rl_shayari, R.id.rl_status};
    private static final String[] DATABASES = {"jokes.db", "shayari.db", "status.db"};

    private HomeActivity home;
    private DatabaseHandler[] handlers;

    @Before
    public void setUp() throws IOException {
        // The assertions read a list right after its screen opens, so they depend on the
        // fragment's background load having finished by then.
        TestSupport.runAsyncTasksInline();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        handlers = new DatabaseHandler[]{new DataBaseHandlerJokes(home), new DatabaseHandler(home), new DataBaseHandlerStatus(home)};
        // createdatabase builds a file from its asset only when none exists, so the raw
        // SQLiteDatabase.openDatabase calls in the tests always find a file to open.
        for (DatabaseHandler handler : handlers) {
            handler.createdatabase();
            handler.opendatabase();
        }
    }

    @After
    public void tearDown() {
        for (DatabaseHandler handler : handlers) {
            handler.close();
        }
    }

    @Test
    public void tileOpensItsCategoryInTheSectionsTextSettingsBelowAnAdRow() {
        // The text size is shared by all three sections, while colour and background are set per
        // section. With the fragment's mapping, index n picks wall_background(n+1): 0, 7 and 4
        // give wall_background1, 8 and 5, matching backgrounds below.
        MySharedPreference.SaveTextSize(home, 15);
        MySharedPreference.SaveTextColorJokes(home, 0xFFFF0000);
        MySharedPreference.SaveTextColorShayari(home, 0xFF00FF00);
        MySharedPreference.SaveTextColorStatus(home, 0xFF0000FF);
        MySharedPreference.SaveBackgroundJokes(home, 0);
        MySharedPreference.SaveBackgroundShayari(home, 7);
        MySharedPreference.SaveBackgroundStatus(home, 4);
        int[] colours = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};
        int[] backgrounds = {R.drawable.wall_background1, R.drawable.wall_background8, R.drawable.wall_background5};
        for (int s = 0; s < ROWS.length; s++) {
            Activity screen = openCategory(s, 3);
            RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
            ArrayList<ShowDataEntity> rows = handlers[s].getSmsMessage(3);
            // One extra item means exactly one ad. addBannerAds adds a second ad only when 6 <= n
            // + 1, so category 3 must hold at most four texts in each database.
            assertEquals(rows.size() + 1, list.getAdapter().getItemCount());
            // Position 0 is the ad row, so entry i is shown at position i + 1.
            assertNull(row(list, 0).findViewById(R.id.txlabel));
            for (int i = 0; i < rows.size(); i++) {
                TextView text = (TextView) row(list, i + 1).findViewById(R.id.txlabel);
                // Only containment is checked here. Exact text is asserted for the jokes section
                // alone, in the next test.
                assertTrue(text.getText().toString().contains(rows.get(i).getDescription()));
                assertEquals(15f, text.getTextSize(), 0.01f);
                assertEquals(colours[s], text.getCurrentTextColor());
                assertEquals(backgrounds[s], backgroundOf(row(list, i + 1).findViewById(R.id.txlabelrpl)));
            }
        }
    }

    @Test
    public void copyShareAndExpandCarryTheShownTextUpToReadMore() {
        MySharedPreference.SaveTextSizeDetail(home, 22f);
        MySharedPreference.SaveTextColor(home, 0xFF112233);
        MySharedPreference.SaveTextBackground(home, 0xFFFFEEDD);
        for (int s = 0; s < ROWS.length; s++) {
            ShowDataEntity first = handlers[s].getSmsMessage(1).get(0);
            // A separate connection rewrites the first text of category 1 before the screen opens,
            // so the list's load reads the new description.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(home.getDatabasePath(DATABASES[s]).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            db.execSQL("UPDATE texts SET description = ? WHERE id = ?", new Object[]{"पहली पंक्ति Read more बाकी", first.getId()});
            db.close();

            Activity screen = openCategory(s, 1);
            View row = row((RecyclerView) screen.findViewById(R.id.recyclerView), 1);
            String shown = ((TextView) row.findViewById(R.id.txlabel)).getText().toString();
            // Dropping "Read more" and everything after it leaves the leading part with its
            // trailing space. This matches split("Read more")[0] in the fragment, which also keeps
            // that space.
            String expected = shown.replace("Read more बाकी", "");
            if (s == 0) {
                assertEquals("पहली पंक्ति Read more बाकी", shown);
            }

            row.findViewById(R.id.listitm_copy_ripple).performClick();
            ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copy is read back as the primary clip, the ClipData branch of copyToClipboard.
            assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            row.findViewById(R.id.listitm_share_ripple).performClick();
            // Share starts a chooser, and the ACTION_SEND intent with the text rides inside it
            // under EXTRA_INTENT.
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(expected, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

            Activity expanded = open(screen, row.findViewById(R.id.listitm_expand_ripple));
            TextView desc = (TextView) expanded.findViewById(R.id.txt_desc);
            assertEquals(expected, desc.getText().toString());
            // The detail screen uses the detail preferences set at the start of this test, not the
            // list's text settings.
            assertEquals(22f, desc.getTextSize(), 0.01f);
            assertEquals(0xFF112233, desc.getCurrentTextColor());
            assertEquals(0xFFFFEEDD, ((ColorDrawable) desc.getBackground()).getColor());
        }
    }

    @Test
    public void adRowsStandAtEverySixthPositionWithTheRowsBetweenThem() {
        // Ten texts are added to shayari category 5 with no favourite value given.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(home.getDatabasePath("shayari.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        for (int i = 0; i < 10; i++) {
            db.execSQL("INSERT INTO texts (category, description) VALUES (?, ?)", new Object[]{5, "पंक्ति " + i});
        }
        db.close();
        int rows = handlers[1].getSmsMessage(5).size();

        RecyclerView list = (RecyclerView) openCategory(1, 5).findViewById(R.id.recyclerView);
        int ads = 0;
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = row(list, position);
            // 6 here mirrors ITEMS_PER_AD.
            if (position % 6 == 0) {
                ads++;
                assertNull(row.findViewById(R.id.txlabel));
                assertTrue(((ViewGroup) row).getChildAt(0) instanceof AdView);
            } else {
                assertNotNull(row.findViewById(R.id.txlabel));
            }
        }
        assertEquals(rows + ads, list.getAdapter().getItemCount());
        // With n texts, a second ad needs n >= 5, a third n >= 10 and a fourth n >= 15. So three
        // ads hold only when category 5 ends with 10 to 14 texts, which means it held at most four
        // before the inserts.
        assertEquals(3, ads);
    }

    @Test
    public void statusWithoutNetworkFillsTheAdRowsWithAppCardsThatOpenTheirStoreLink() {
        // With no active network, this test expects the status ad row to show the app card instead
        // of a banner.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity screen = openCategory(2, 0);
        View ad = row((RecyclerView) screen.findViewById(R.id.recyclerView), 0);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.rl_maincover_local_ad).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ln_maincover).getVisibility());
        assertEquals("Hanuman Chalisa Audio", ((TextView) ad.findViewById(R.id.txt_local_ad)).getText().toString());

        // Clicking the card is expected to start an ACTION_VIEW intent carrying that card's store
        // link.
        ad.findViewById(R.id.rl_maincover_local_ad).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=adsimdsfttt.com.hanumanchalisa", store.getDataString());
    }

    @Test
    public void statusWithNetworkShowsBannerRowsThreeTimesInFour() {
        // One load in four shows the app cards instead, at random: a banner row shows within a few.
        boolean banner = false;
        // The list is reopened up to 30 times, and the loop stops at the first banner. At a
        // one-in-four chance of cards per load, 30 misses in a row are very unlikely.
        for (int attempt = 0; attempt < 30 && !banner; attempt++) {
            View ad = row((RecyclerView) openCategory(2, 0).findViewById(R.id.recyclerView), 0);
            // A banner row is a container holding exactly one child, and that child is an AdView.
            banner = ((ViewGroup) ad).getChildCount() == 1 && ((ViewGroup) ad).getChildAt(0) instanceof AdView;
        }
        assertTrue(banner);
    }

    /** Home, the section's large screen, then the tile of category pos. */
    private Activity openCategory(int section, int pos) {
        // The section row on Home opens the large screen, whose grid tile at index pos opens the
        // category list.
        Activity main = open(home, home.findViewById(ROWS[section]));
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.recyclerView_cat);
        Activity screen = open(main, row(grid, pos).findViewById(R.id.more_cat_ripple));
        // The opened screen's title must equal the tile's label.
        assertEquals(((TextView) row(grid, pos).findViewById(R.id.txlabel)).getText(), screen.getTitle());
        return screen;
    }
}
