package com.utils;

public class CardItem {

    private int mTextResource;

    private int mTitleResource;

    public CardItem(int title, int text) {
        mTitleResource = title;
        mTextResource = text;
    }

    public int getText() {
        return mTextResource;
    }

    /**
     * Returns the value that was passed to the constructor as title.
     */
    public int getBackground() {
        return mTitleResource;
    }
}
