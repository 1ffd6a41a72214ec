package com.branorex.shayari.status.jokes;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.branorex.shayari.status.jokes.fragment.CategoryFragmentJokes;
import com.branorex.shayari.status.jokes.fragment.FavouriteFragmentJokes;
import com.branorex.shayari.status.jokes.fragment.RecyclerViewFragmentJokes;
import com.utils.MySharedPreference;

import java.util.ArrayList;

/**
 * The jokes main screen with the small menu: the category grid, a list page a category and the
 * favourites.
 */
public class JokesMainActivity extends SectionMainActivity {

    /**
     * The list pages of the jokes screen shown last, by category index. A large screen has none.
     */
    static RecyclerViewFragmentJokes[] listPages = new RecyclerViewFragmentJokes[0];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> categories = CategoryFragmentJokes.titles();
        listPages = new RecyclerViewFragmentJokes[hasListPages() ? categories.size() : 0];
        for (int i = 0; i < listPages.length; i++) {
            listPages[i] = forCategory(RecyclerViewFragmentJokes.newInstance(), i);
        }
        showPages(MySharedPreference.getHeaderJokes(this), CategoryFragmentJokes.newInstance(), categories, listPages, FavouriteFragmentJokes.newInstance());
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
