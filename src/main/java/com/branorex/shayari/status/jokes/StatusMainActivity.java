package com.branorex.shayari.status.jokes;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.branorex.shayari.status.jokes.fragment.CategoryFragmentStatus;
import com.branorex.shayari.status.jokes.fragment.FavouriteFragmentStatus;
import com.branorex.shayari.status.jokes.fragment.RecyclerViewFragmentStatus;
import com.utils.MySharedPreference;

import java.util.ArrayList;

/**
 * The status main screen with the small menu: the category grid, a list page a category and the
 * favourites.
 */
public class StatusMainActivity extends SectionMainActivity {

    /**
     * The list pages of the status screen shown last, by category index. A large screen has none.
     */
    static RecyclerViewFragmentStatus[] listPages = new RecyclerViewFragmentStatus[0];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> categories = CategoryFragmentStatus.titles();
        listPages = new RecyclerViewFragmentStatus[hasListPages() ? categories.size() : 0];
        for (int i = 0; i < listPages.length; i++) {
            listPages[i] = forCategory(RecyclerViewFragmentStatus.newInstance(), i);
        }
        showPages(MySharedPreference.getHeaderStatus(this), CategoryFragmentStatus.newInstance(), categories, listPages, FavouriteFragmentStatus.newInstance());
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
}
