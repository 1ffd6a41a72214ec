package com.branorex.shayari.status.jokes;

/**
 * The status main screen with the large menu: the category grid, whose tiles open the category
 * screens, and the favourites.
 */
public class StatusMainLargeActivity extends StatusMainActivity {

    @Override
    boolean hasListPages() {
        return false;
    }
}
