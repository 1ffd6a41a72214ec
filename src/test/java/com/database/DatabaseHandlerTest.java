/*
 * Checks, under Robolectric, the three section databases that are built from asset files: the seed
 * rows of each category, favourites saved with a time string that outlive their handler and stay
 * within their own section, and an unreadable asset failing with an IOException. The first two
 * tests get their handlers through opened and close each one they open.
 */
package com.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.entity.ShowDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachCategoryOfEachSectionGivesItsOwnSeedRows() throws IOException {
        DatabaseHandler[] handlers = {new DataBaseHandlerJokes(context), new DatabaseHandler(context), new DataBaseHandlerStatus(context)};
        // Counts pair with the handlers by index: 12 categories for jokes, 15 for the default
        // handler and 9 for status, so valid positions run from zero to one below each count.
        int[] categories = {12, 15, 9};
        for (int s = 0; s < handlers.length; s++) {
            DatabaseHandler handler = opened(handlers[s]);
            for (int pos = 0; pos < categories[s]; pos++) {
                ArrayList<ShowDataEntity> rows = handler.getSmsMessage(pos);
                assertTrue(rows.size() >= 2);
                for (ShowDataEntity row : rows) {
                    assertEquals(String.valueOf(pos), row.gettablepos());
                    assertEquals("0", row.getFavourite());
                    assertFalse(row.getDescription().isEmpty());
                }
            }
            // A position equal to the count is one past the last category, and it must give an
            // empty list rather than an error.
            assertTrue(handler.getSmsMessage(categories[s]).isEmpty());
            assertTrue(handler.getSmsMessageFavourite().isEmpty());
            handler.close();
        }
    }

    @Test
    public void aLikeCarriesItsTimeAndCategoryOutlivesTheHandlerAndCanBeRemoved() throws IOException {
        DatabaseHandler handler = opened(new DataBaseHandlerStatus(context));
        ShowDataEntity liked = handler.getSmsMessage(4).get(1);
        // The third argument is a millisecond time string, and it is later read back through
        // getAuthorname.
        handler.addfavvalue(liked.getId(), 4, "1700000000123");
        // The id is looked up within its own category only.
        handler.addfavvalue(handler.getSmsMessage(5).get(0).getId(), 4, "1700000000124");
        // Closing here and opening a new handler requires the like to be written to storage, and
        // requires createdatabase on an existing file to keep that file's rows.
        handler.close();

        DatabaseHandler again = opened(new DataBaseHandlerStatus(context));
        ArrayList<ShowDataEntity> favourites = again.getSmsMessageFavourite();
        assertEquals(1, favourites.size());
        assertEquals(liked.getId(), favourites.get(0).getId());
        assertEquals(liked.getDescription(), favourites.get(0).getDescription());
        assertEquals("1", favourites.get(0).getFavourite());
        assertEquals("4", favourites.get(0).gettablepos());
        assertEquals("1700000000123", favourites.get(0).getAuthorname());
        assertEquals("1", again.getSmsMessage(4).get(1).getFavourite());
        // The other sections keep their own favourites.
        DatabaseHandler jokes = opened(new DataBaseHandlerJokes(context));
        assertTrue(jokes.getSmsMessageFavourite().isEmpty());
        jokes.close();

        // Removal takes the same id and category pair as addfavvalue and sets the flag back to
        // "0".
        again.removefavvalue(liked.getId(), 4);
        assertTrue(again.getSmsMessageFavourite().isEmpty());
        assertEquals("0", again.getSmsMessage(4).get(1).getFavourite());
        again.close();
    }

    @Test
    public void anAssetThatCannotBeReadIsAnIOExceptionAndMakesNoDatabase() {
        DatabaseHandler handler = new DatabaseHandler(context, "missing.db", "missing.sql");
        try {
            handler.createdatabase();
            fail("createdatabase read a missing asset");
        } catch (IOException expected) {
            // A failed creation must leave no file at the database path.
            assertFalse(context.getDatabasePath("missing.db").exists());
        }
    }

    /**
     * createdatabase has to run before opendatabase.
     */
    private static DatabaseHandler opened(DatabaseHandler handler) throws IOException {
        handler.createdatabase();
        handler.opendatabase();
        return handler;
    }
}
