package com.branorex.shayari.status.jokes;

/**
 * The shayari main screen with the large menu: the category grid, whose tiles open the category
 * screens, and the favourites.
 */
public class MainLargeActivity extends MainActivity {

    @Override
    boolean hasListPages() {
        return false;
    }
}
