package com;

import android.support.v4.app.Fragment;

import com.branorex.shayari.status.jokes.fragment.RecyclerViewFragmentStatus;

/**
 * The list of one status category, opened from its tile with the extras "pos" and "name".
 */
public class DetailActivityStatus extends DetailActivity {

    @Override
    Fragment newPage() {
        return RecyclerViewFragmentStatus.newInstance();
    }
}
