package com.branorex.shayari.status.jokes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The main screen of a section: its chosen header, then a pager of its category grid, one list
 * page a category (small menu only) and its favourites.
 */
public class SectionMainActivity extends DrawerActivity {

    /**
     * The wallpapers HeaderActivity offers, in its order: a saved header is an index into them.
     */
    static final int[] HEADERS = {R.drawable.wallpaper_4, R.drawable.wallpaper_bicycle,
            R.drawable.wallpaper_flower2, R.drawable.wallpaper_yl};

    ViewPager viewPager;

    /**
     * Whether the screen has a list page for each category. The large screens show the grid and
     * favourites alone.
     */
    boolean hasListPages() {
        return true;
    }

    /**
     * The grid comes first. Every page is kept alive, so a list page loads its rows only the first
     * time it is shown.
     */
    void showPages(int header, Fragment grid, ArrayList<String> categories, Fragment[] listPages, Fragment favourites) {
        setContentView(R.layout.main_activity);
        ((ImageView) findViewById(R.id.img_header)).setImageResource(HEADERS[header]);

        final ArrayList<Fragment> pages = new ArrayList<>();
        final ArrayList<String> titles = new ArrayList<>();
        pages.add(grid);
        titles.add("श्रेणियाँ");
        for (int i = 0; i < listPages.length; i++) {
            pages.add(listPages[i]);
            titles.add(categories.get(i));
        }
        pages.add(favourites);
        titles.add("पसंदीदा");

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
    }

    /**
     * A list page for category pos, which it reads from its arguments.
     */
    static <T extends Fragment> T forCategory(T page, int pos) {
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        page.setArguments(args);
        return page;
    }
}
