// Stand-in for MaterialViewPager's header decorator (that library is not served here).
package com.github.florent37.materialviewpager.header;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a little space above the first row of a list, so that it does not touch the tabs.
 */
public class MaterialViewPagerHeaderDecorator extends RecyclerView.ItemDecoration {

    private static final int TOP_SPACE_DP = 8;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = Math.round(TOP_SPACE_DP * view.getResources().getDisplayMetrics().density);
        }
    }
}
