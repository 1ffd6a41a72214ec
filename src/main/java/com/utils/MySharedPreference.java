/*
 * Keeps the app's display settings in one private SharedPreferences file named MyDtsPref, as
 * static Save/get pairs that each share one key. Every method opens the file by name on each call;
 * the platform returns the same loaded instance for a given name, so repeated calls do not read
 * the disk again. Setters write with apply(), so a get right after a Save already sees the new
 * value while the disk write finishes in the background. Getters return a fixed default when the
 * key has never been saved, so every setting has a value from the first launch. One setting is a
 * float and the rest are ints, and each key must be read back with the type it was written with.
 */
package com.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;

public class MySharedPreference {
    /**
     * Writes to backgroundjokes; apply() reports no failure, so the caller does not learn of a
     * lost disk write.
     */
    public static void SaveBackgroundJokes(Activity mContext, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("backgroundjokes", value);
        editor.apply();
    }

    /**
     * Returns 2 until SaveBackgroundJokes has stored a value; the background and header getters
     * below use the same default.
     */
    public static int getBackgroundJokes(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        return preferences.getInt("backgroundjokes", 2);
    }

    public static void SaveBackgroundShayari(Activity mContext, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("backgroundshayari", value);
        editor.apply();
    }

    /**
     * Default 2 under the key backgroundshayari, as for the jokes background.
     */
    public static int getBackgroundShayari(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        return preferences.getInt("backgroundshayari", 2);
    }

    public static void SaveBackgroundStatus(Activity mContext, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("backgroundstatus", value);
        editor.apply();
    }

    /**
     * Key backgroundstatus, default 2; the three background keys are separate, so saving one
     * leaves the other two unchanged.
     */
    public static int getBackgroundStatus(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        return preferences.getInt("backgroundstatus", 2);
    }

    public static void SaveHeaderJokes(Activity mContext, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("headerjokes", value);
        editor.apply();
    }

    /**
     * Header settings have their own keys, so a header value and a background value for the same
     * section never overwrite each other; default 2.
     */
    public static int getHeaderJokes(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        return preferences.getInt("headerjokes", 2);
    }


    public static void SaveHeaderStatus(Activity mContext, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("headerstatus", value);
        editor.apply();
    }

    /**
     * Key headerstatus, default 2.
     */
    public static int getHeaderStatus(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        return preferences.getInt("headerstatus", 2);
    }

    public static void SaveHeaderShayari(Activity mContext, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("headershayari", value);
        editor.apply();
    }

    /**
     * Key headershayari, default 2.
     */
    public static int getHeaderShayari(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        return preferences.getInt("headershayari", 2);
    }

    /**
     * Int key textsize, separate from the float key textsizedetail that SaveTextSizeDetail uses.
     */
    public static void SaveTextSize(Activity mContext, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("textsize", value);
        editor.apply();
    }

    /**
     * Default 13 when nothing has been saved.
     */
    public static int getTextSize(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        return preferences.getInt("textsize", 13);
    }

    public static void SaveTextColorJokes(Activity mContext, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("textcolorjokes", value);
        editor.apply();
    }

    /**
     * Color.parseColor("#ffffff") is opaque white, 0xFFFFFFFF, which as a signed int is -1; a
     * saved -1 therefore reads back the same as the default.
     */
    public static int getTextColorJokes(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        return preferences.getInt("textcolorjokes", Color.parseColor("#ffffff"));
    }

    public static void SaveTextColorShayari(Activity mContext, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("textcolorshayari", value);
        editor.apply();
    }

    /**
     * Same opaque white default as the jokes text colour, under the key textcolorshayari.
     */
    public static int getTextColorShayari(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        return preferences.getInt("textcolorshayari", Color.parseColor("#ffffff"));
    }

    public static void SaveTextColorStatus(Activity mContext, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("textcolorstatus", value);
        editor.apply();
    }

    /**
     * Key textcolorstatus, default opaque white.
     */
    public static int getTextColorStatus(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        return preferences.getInt("textcolorstatus", Color.parseColor("#ffffff"));
    }

    /**
     * Writes the key textcolorbackgrounddetail; getTextBackground must match this key name, not
     * the method name.
     */
    public static void SaveTextBackground(Activity mContext, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("textcolorbackgrounddetail", value);
        editor.apply();
    }

    /**
     * Default opaque white, 0xFFFFFFFF.
     */
    public static int getTextBackground(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        return preferences.getInt("textcolorbackgrounddetail", Color.parseColor("#ffffff"));
    }

    public static void SaveTextColor(Activity mContext, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("textcolordetail", value);
        editor.apply();
    }

    /**
     * Key textcolordetail; unlike the other colour getters, its default is opaque black,
     * 0xFF000000, from "#000000".
     */
    public static int getTextColor(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        return preferences.getInt("textcolordetail", Color.parseColor("#000000"));
    }

    /**
     * Stored with putFloat, so textsizedetail must always be read with getFloat; getInt on this
     * key would throw ClassCastException.
     */
    public static void SaveTextSizeDetail(Activity mContext, float value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("textsizedetail", value);
        editor.apply();
    }

    public static float getTextSizeDetail(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        // The int 18 widens to the float 18.0 for the default.
        return preferences.getFloat("textsizedetail", 18);
    }

    public static void SaveMenuTypeShayari(Activity mContext, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("menutypeshayari", value);
        editor.apply();
    }

    /**
     * Key menutypeshayari; the menu type getters default to 1, not 2.
     */
    public static int getMenuTypeShayari(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        return preferences.getInt("menutypeshayari", 1);
    }

    public static void SaveMenuTypeJokes(Activity mContext, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("menutypejokes", value);
        editor.apply();
    }

    /**
     * Key menutypejokes, default 1.
     */
    public static int getMenuTypeJokes(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        return preferences.getInt("menutypejokes", 1);
    }

    public static void SaveMenuTypeStatus(Activity mContext, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("menutypestatus", value);
        editor.apply();
    }

    /**
     * Key menutypestatus, default 1.
     */
    public static int getMenuTypeStatus(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        return preferences.getInt("menutypestatus", 1);
    }

    /**
     * The key jokesStatusShayari is case-sensitive and its words are in a different order from the
     * method name; getjokesShayariStatus reads the same key.
     */
    public static void SavejokesShayariStatus(Activity mContext, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("jokesStatusShayari", value);
        editor.apply();
    }

    /**
     * Returns 0 when unset, the only default of 0 in this class.
     */
    public static int getjokesShayariStatus(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        return preferences.getInt("jokesStatusShayari", 0);
    }

}
