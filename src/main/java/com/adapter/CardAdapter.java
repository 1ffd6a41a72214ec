package com.adapter;

import android.support.v7.widget.CardView;

/**
 * A pager adapter of cards, as ShadowTransformer sees it.
 */
public interface CardAdapter {

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
