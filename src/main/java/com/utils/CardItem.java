/*
 * Holds a title int and a text int, set once at construction and read back through getters.
 */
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

    public int getTitle() {
        return mTitleResource;
    }
}
