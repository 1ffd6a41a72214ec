package com.branorex.shayari.status.jokes;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.adapter.CategoryAdapter;
import com.branorex.shayari.status.jokes.fragment.CategoryFragment;
import com.branorex.shayari.status.jokes.fragment.FavouriteFragment;
import com.branorex.shayari.status.jokes.fragment.RecyclerViewFragment;
import com.utils.MySharedPreference;

import java.util.ArrayList;

/**
 * The shayari main screen with the small menu: the category grid, a list page a category and the
 * favourites.
 */
public class MainActivity extends SectionMainActivity implements CategoryAdapter.Myinterface {

    /**
     * The list pages of the shayari screen shown last, by category index. A large screen has none.
     */
    static RecyclerViewFragment[] listPages = new RecyclerViewFragment[0];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> categories = CategoryFragment.titles();
        listPages = new RecyclerViewFragment[hasListPages() ? categories.size() : 0];
        for (int i = 0; i < listPages.length; i++) {
            listPages[i] = forCategory(RecyclerViewFragment.newInstance(), i);
        }
        showPages(MySharedPreference.getHeaderShayari(this), CategoryFragment.newInstance(), categories, listPages, FavouriteFragment.newInstance());
    }

    /**
     * Reloads the list page of category index, so that a row unliked in favourites shows unliked
     * there.
     */
    public static void UpdateFromFragment(int index) {
        if (index < listPages.length) {
            listPages[index].setValue();
        }
    }

    /**
     * Shows the list page of category pos, where there is one.
     */
    @Override
    public void onclickitem(int pos) {
        if (pos < listPages.length) {
            viewPager.setCurrentItem(pos + 1);
        }
    }
}
