/*
 * Opens Settings from Home before each test. It checks that each row opens its screen and that
 * each screen stores its choice per section through MySharedPreference. Background and Header show
 * a ViewPager of cards. The card holding the stored value has img_showhide visible, and switching
 * the jokes, shayari or status tab rebuilds the pager for that section. Menu, text colour and text
 * size store their values from buttons or a colour picker, and the selected button is marked by
 * its rounded_red background.
 */
package com.branorex.shayari.status.jokes;

import static com.branorex.shayari.status.jokes.TestSupport.backgroundOf;
import static com.branorex.shayari.status.jokes.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.adapter.CardPagerAdapter;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.utils.MySharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The settings screens, reached from Home's Settings row. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * The settings screen opened from Home in setUp. screen() taps its rows.
     */
    private SettingsActivity settings;

    @Before
    public void setUp() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settings = (SettingsActivity) open(home, home.findViewById(R.id.rl_settings));
    }

    @Test
    public void eachRowOpensItsScreen() {
        assertEquals(BackgroundActivity.class, screen(R.id.txt_settings_background).getClass());
        assertEquals(HeaderActivity.class, screen(R.id.txt_settings_header).getClass());
        assertEquals(MenuSelectorActivity.class, screen(R.id.txt_settings_menu).getClass());
        assertEquals(TextColorActivity.class, screen(R.id.txt_settings_text_color).getClass());
        assertEquals(TextSizeActivity.class, screen(R.id.txt_settings_text_size).getClass());
    }

    @Test
    public void setOnTheFifthStatusBackgroundStoresItAndMovesTheMarker() {
        Activity background = screen(R.id.txt_settings_background);
        background.findViewById(R.id.txt_background_status).performClick();
        ViewPager pager = (ViewPager) background.findViewById(R.id.viewPager);
        // Eight background cards are shown whatever the section.
        assertEquals(8, pager.getAdapter().getCount());
        // The status tab shows the stored status background, 2 when none is stored.
        assertEquals(View.VISIBLE, marker(pager, 2));

        // Setting card 4 while the status tab is selected stores 4 for status only. Jokes still
        // reads 2, the value used when nothing is stored.
        card(pager, 4).findViewById(R.id.btn_setbackground).performClick();
        assertEquals(4, MySharedPreference.getBackgroundStatus(background));
        assertEquals(2, MySharedPreference.getBackgroundJokes(background));
        assertEquals(View.VISIBLE, marker(pager, 4));
        assertEquals(View.GONE, marker(pager, 2));
    }

    @Test
    public void headerSetStoresTheHeaderOfTheChosenSection() {
        Activity header = screen(R.id.txt_settings_header);
        header.findViewById(R.id.txt_background_shayari).performClick();
        ViewPager pager = (ViewPager) header.findViewById(R.id.viewPager);
        // The header screen offers four cards.
        assertEquals(4, pager.getAdapter().getCount());

        card(pager, 1).findViewById(R.id.btn_setbackground).performClick();
        assertEquals(1, MySharedPreference.getHeaderShayari(header));
        // Status is untouched and reads 2, the default. Only the selected shayari tab changed.
        assertEquals(2, MySharedPreference.getHeaderStatus(header));
        assertEquals(View.VISIBLE, marker(pager, 1));
        assertEquals(View.GONE, marker(pager, 2));
    }

    @Test
    public void aTabSwitchRebuildsThePagerWithThatSectionsStoredCardMarked() {
        // The values are saved before any screen opens, so the tabs must read them from storage.
        MySharedPreference.SaveBackgroundShayari(settings, 6);
        MySharedPreference.SaveHeaderJokes(settings, 0);
        MySharedPreference.SaveHeaderStatus(settings, 3);

        Activity background = screen(R.id.txt_settings_background);
        background.findViewById(R.id.txt_background_shayari).performClick();
        ViewPager pager = (ViewPager) background.findViewById(R.id.viewPager);
        assertEquals(View.VISIBLE, marker(pager, 6));
        assertEquals(View.GONE, marker(pager, 2));
        // The selected tab is drawn rounded_red and the others rounded_blue.
        assertEquals(R.drawable.rounded_red, backgroundOf(background.findViewById(R.id.txt_background_shayari)));
        assertEquals(R.drawable.rounded_blue, backgroundOf(background.findViewById(R.id.txt_background_jokes)));

        Activity header = screen(R.id.txt_settings_header);
        ViewPager headers = (ViewPager) header.findViewById(R.id.viewPager);
        // Before any tab is tapped, card 0 is marked, the value saved for jokes above.
        assertEquals(View.VISIBLE, marker(headers, 0));
        header.findViewById(R.id.txt_background_status).performClick();
        // The status tab rebuilds the pager and marks 3, the value saved for status.
        assertEquals(View.VISIBLE, marker(headers, 3));
        assertEquals(View.GONE, marker(headers, 0));
    }

    @Test
    public void menuSmallAndLargeStoreForTheSelectedSectionAndATabShowsItsStoredChoice() {
        Activity menu = screen(R.id.txt_settings_menu);
        View small = menu.findViewById(R.id.txt_type_small);
        View large = menu.findViewById(R.id.txt_type_large);
        // Nothing stored: every section is large.
        assertEquals(R.drawable.rounded_red, backgroundOf(large));

        menu.findViewById(R.id.txt_background_status).performClick();
        // Small stores 0 for the status tab only. Jokes, never set, reads 1 as large.
        small.performClick();
        assertEquals("Small Menu Selected", ShadowToast.getTextOfLatestToast());
        assertEquals(0, MySharedPreference.getMenuTypeStatus(menu));
        assertEquals(1, MySharedPreference.getMenuTypeJokes(menu));
        assertEquals(R.drawable.rounded_red, backgroundOf(small));

        // Switching tabs redraws the buttons from that section's stored type. Jokes shows large as
        // rounded_red and small as rounded_green, and back on status small is rounded_red.
        menu.findViewById(R.id.txt_background_jokes).performClick();
        assertEquals(R.drawable.rounded_red, backgroundOf(large));
        assertEquals(R.drawable.rounded_green, backgroundOf(small));
        menu.findViewById(R.id.txt_background_status).performClick();
        assertEquals(R.drawable.rounded_red, backgroundOf(small));

        large.performClick();
        assertEquals("Large Menu Selected", ShadowToast.getTextOfLatestToast());
        // Large stores 1, so status returns to the large screen.
        assertEquals(1, MySharedPreference.getMenuTypeStatus(menu));
    }

    @Test
    public void aPickedTextColourIsStoredForTheSelectedSectionOnly() {
        Activity colour = screen(R.id.txt_settings_text_color);
        colour.findViewById(R.id.txt_background_shayari).performClick();
        ((ColorPicker) colour.findViewById(R.id.picker)).setColor(0xFF3366CC);
        int picked = MySharedPreference.getTextColorShayari(colour);
        assertEquals(0xFF3366CC, picked);
        assertEquals(0xFFFFFFFF, MySharedPreference.getTextColorJokes(colour));
        assertEquals(0xFFFFFFFF, MySharedPreference.getTextColorStatus(colour));
        assertEquals(picked, ((TextView) colour.findViewById(R.id.txt_color_preview)).getCurrentTextColor());
    }

    @Test
    public void aTappedTextSizeIsStoredAndMarked() {
        Activity size = screen(R.id.txt_settings_text_size);
        // 13 when nothing is stored.
        assertEquals(R.drawable.rounded_red, backgroundOf(size.findViewById(R.id.txt_13)));
        // Tapping 9 stores 9, moves the red mark from 13 to 9 and sets the preview size. The size
        // is compared in pixels within 0.01.
        size.findViewById(R.id.txt_9).performClick();
        assertEquals(9, MySharedPreference.getTextSize(size));
        assertEquals(R.drawable.rounded_red, backgroundOf(size.findViewById(R.id.txt_9)));
        assertEquals(R.drawable.rounded_blue, backgroundOf(size.findViewById(R.id.txt_13)));
        assertEquals(9f, ((TextView) size.findViewById(R.id.txt_preview)).getTextSize(), 0.01f);
    }

    private Activity screen(int rowId) {
        return open(settings, settings.findViewById(rowId));
    }

    /** Lets a rebuilt pager lay its cards out, then gives the card at position, made current. */
    private static View card(ViewPager pager, int position) {
        // Running the main looper 100 ms ahead lets a rebuilt pager lay out its cards. Setting the
        // item without smooth scrolling makes the card current at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        pager.setCurrentItem(position, false);
        return ((CardPagerAdapter) pager.getAdapter()).getCardViewAt(position);
    }

    private static int marker(ViewPager pager, int position) {
        // A card's img_showhide is VISIBLE when it holds the stored value and GONE otherwise.
        return card(pager, position).findViewById(R.id.img_showhide).getVisibility();
    }
}
