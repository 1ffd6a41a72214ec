package com.utils;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

import com.adapter.CardAdapter;
import com.branorex.shayari.status.jokes.R;

/**
 * Lifts the card nearest the centre of the pager: its elevation goes from the adapter's base
 * elevation, a page or more away, up to the card's maximum at the centre.
 */
public class ShadowTransformer implements ViewPager.PageTransformer {

    private CardAdapter mAdapter;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void transformPage(View page, float position) {
        CardView cardView = (CardView) page.findViewById(R.id.cardView);
        float nearness = 1 - Math.min(1, Math.abs(position));
        float baseElevation = mAdapter.getBaseElevation();
        cardView.setCardElevation(baseElevation + (cardView.getMaxCardElevation() - baseElevation) * nearness);
    }
}
