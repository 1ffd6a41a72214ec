package com.branorex.shayari.status.jokes;

/**
 * The jokes main screen with the large menu: the category grid, whose tiles open the category
 * screens, and the favourites.
 */
public class JokesMainLargeActivity extends JokesMainActivity {

    @Override
    boolean hasListPages() {
        return false;
    }
}
