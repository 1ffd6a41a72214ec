package com;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.branorex.shayari.status.jokes.Drawer2Activity;
import com.branorex.shayari.status.jokes.R;
import com.branorex.shayari.status.jokes.fragment.RecyclerViewFragment;

/**
 * The list of one shayari category, opened from its tile with the extras "pos" (the category
 * index) and "name" (its title).
 */
public class DetailActivity extends Drawer2Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity);
        setTitle(getIntent().getStringExtra("name"));

        Bundle args = new Bundle();
        args.putInt("pos", getIntent().getIntExtra("pos", 0));
        Fragment page = newPage();
        page.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.detail_container, page).commit();
    }

    /**
     * The section's list page.
     */
    Fragment newPage() {
        return RecyclerViewFragment.newInstance();
    }
}
