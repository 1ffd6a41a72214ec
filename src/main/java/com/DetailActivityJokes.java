package com;

import android.support.v4.app.Fragment;

import com.branorex.shayari.status.jokes.fragment.RecyclerViewFragmentJokes;

/**
 * The list of one jokes category, opened from its tile with the extras "pos" and "name".
 */
public class DetailActivityJokes extends DetailActivity {

    @Override
    Fragment newPage() {
        return RecyclerViewFragmentJokes.newInstance();
    }
}
