/*
 * Checks the app's entry screen. The package's launch intent resolves to HomeActivity. Tapping the
 * jokes, shayari and status rows stores that section's index, 0, 1 or 2, in MySharedPreference.
 * Each section's saved menu type picks its main screen: 0 opens the small screen and any other
 * value opens the large one.
 */
package com.branorex.shayari.status.jokes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.utils.MySharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherStartsHomeAndEachRowOpensItsScreen() {
        // Resolving the launch intent through the package manager checks the manifest's launcher
        // entry. The same intent then starts Home, so the screen is built the way a launcher would
        // start it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();

        // No menu type is saved in this test, so each section row leads to its large screen. Each
        // tap also records the section index read back on the next line: jokes 0, shayari 1,
        // status 2.
        assertEquals(JokesMainLargeActivity.class, tap(home, R.id.rl_jokes));
        assertEquals(0, MySharedPreference.getjokesShayariStatus(home));
        assertEquals(MainLargeActivity.class, tap(home, R.id.rl_shayari));
        assertEquals(1, MySharedPreference.getjokesShayariStatus(home));
        assertEquals(StatusMainLargeActivity.class, tap(home, R.id.rl_status));
        assertEquals(2, MySharedPreference.getjokesShayariStatus(home));
        assertEquals(SettingsActivity.class, tap(home, R.id.rl_settings));
    }

    @Test
    public void menuTypeZeroOpensTheSmallScreenAndAnyOtherTheLargeOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // The types are saved after Home is already built and the screen still follows them, so
        // the choice is read when a row is tapped.
        MySharedPreference.SaveMenuTypeJokes(home, 0);
        MySharedPreference.SaveMenuTypeShayari(home, 0);
        MySharedPreference.SaveMenuTypeStatus(home, 0);
        assertEquals(JokesMainActivity.class, tap(home, R.id.rl_jokes));
        assertEquals(MainActivity.class, tap(home, R.id.rl_shayari));
        assertEquals(StatusMainActivity.class, tap(home, R.id.rl_status));

        // Values 1, 5 and -1 all open the large screens, which shows that only 0 selects the small
        // one.
        MySharedPreference.SaveMenuTypeJokes(home, 1);
        MySharedPreference.SaveMenuTypeShayari(home, 5);
        MySharedPreference.SaveMenuTypeStatus(home, -1);
        assertEquals(JokesMainLargeActivity.class, tap(home, R.id.rl_jokes));
        assertEquals(MainLargeActivity.class, tap(home, R.id.rl_shayari));
        assertEquals(StatusMainLargeActivity.class, tap(home, R.id.rl_status));
    }

    /**
     * Returns the class of the activity that TestSupport.open yields for the given row of Home.
     */
    private static Class<?> tap(Activity home, int rowId) {
        return TestSupport.open(home, home.findViewById(rowId)).getClass();
    }
}
