package com.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * Static accessors over one private preferences file, "MyDtsPref". apply updates the in-memory
 * copy at once and writes to disk later, so a getter called right after a save sees the new value.
 * Renaming a key or the file loses values already saved.
 */
public class MySharedPreference {
    public static void SaveBackgroundJokes(Activity mContext, int flagsubscription) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("backgroundjokes", flagsubscription);
        editor.apply();
    }

    /**
     * Returns 2 when nothing has been saved yet. The shayari and status background getters and the
     * three header getters use the same default.
     */
    public static int getBackgroundJokes(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        int backgroundcolor = preferences.getInt("backgroundjokes", 2);
        return backgroundcolor;
    }

    public static void SaveBackgroundShayari(Activity mContext, int flagsubscription) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("backgroundshayari", flagsubscription);
        editor.apply();
    }

    public static int getBackgroundShayari(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        int backgroundcolor = preferences.getInt("backgroundshayari", 2);
        return backgroundcolor;
    }

    public static void SaveBackgroundStatus(Activity mContext, int flagsubscription) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("backgroundstatus", flagsubscription);
        editor.apply();
    }

    public static int getBackgroundStatus(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        int backgroundcolor = preferences.getInt("backgroundstatus", 2);
        return backgroundcolor;
    }

    public static void SaveHeaderJokes(Activity mContext, int flagsubscription) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("headerjokes", flagsubscription);
        editor.apply();
    }

    public static int getHeaderJokes(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        int backgroundcolor = preferences.getInt("headerjokes", 2);
        return backgroundcolor;
    }


    public static void SaveHeaderStatus(Activity mContext, int flagsubscription) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("headerstatus", flagsubscription);
        editor.apply();
    }

    public static int getHeaderStatus(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        int backgroundcolor = preferences.getInt("headerstatus", 2);
        return backgroundcolor;
    }

    public static void SaveHeaderShayari(Activity mContext, int flagsubscription) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("headershayari", flagsubscription);
        editor.apply();
    }

    public static int getHeaderShayari(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        int backgroundcolor = preferences.getInt("headershayari", 2);
        return backgroundcolor;
    }

    public static void SaveTextSize(Activity mContext, int flagsubscription) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("textsize", flagsubscription);
        editor.apply();
    }

    /**
     * Defaults to 13 when unset.
     */
    public static int getTextSize(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        int backgroundcolor = preferences.getInt("textsize", 13);
        return backgroundcolor;
    }

    public static void SaveTextColorJokes(Activity mContext, int flagsubscription) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("textcolorjokes", flagsubscription);
        editor.apply();
    }

    /**
     * Color.parseColor("#ffffff") is opaque white, 0xFFFFFFFF, which is -1 as an int. The shayari,
     * status and detail background colour getters share this default.
     */
    public static int getTextColorJokes(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        int backgroundcolor = preferences.getInt("textcolorjokes", Color.parseColor("#ffffff"));
        return backgroundcolor;
    }

    public static void SaveTextColorShayari(Activity mContext, int flagsubscription) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("textcolorshayari", flagsubscription);
        editor.apply();
    }

    public static int getTextColorShayari(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        int backgroundcolor = preferences.getInt("textcolorshayari", Color.parseColor("#ffffff"));
        return backgroundcolor;
    }

    public static void SaveTextColorStatus(Activity mContext, int flagsubscription) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("textcolorstatus", flagsubscription);
        editor.apply();
    }

    public static int getTextColorStatus(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        int backgroundcolor = preferences.getInt("textcolorstatus", Color.parseColor("#ffffff"));
        return backgroundcolor;
    }

    /**
     * The key is "textcolorbackgrounddetail", which differs from the method name.
     * getTextBackground reads the same key.
     */
    public static void SaveTextBackground(Activity mContext, int flagsubscription) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("textcolorbackgrounddetail", flagsubscription);
        editor.apply();
    }

    public static int getTextBackground(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        int backgroundcolor = preferences.getInt("textcolorbackgrounddetail", Color.parseColor("#ffffff"));
        return backgroundcolor;
    }

    public static void SaveTextColor(Activity mContext, int flagsubscription) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("textcolordetail", flagsubscription);
        editor.apply();
    }

    public static int getTextColor(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        // The default is opaque black, 0xFF000000, which is -16777216 as an int.
        int backgroundcolor = preferences.getInt("textcolordetail", Color.parseColor("#000000"));
        return backgroundcolor;
    }

    /**
     * Stored as a float, unlike the other values. Reading "textsizedetail" with getInt would throw
     * ClassCastException.
     */
    public static void SaveTextSizeDetail(Activity mContext, float flagsubscription) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("textsizedetail", flagsubscription);
        editor.apply();
    }

    public static float getTextSizeDetail(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        // The literal 18 is widened to 18.0f.
        float backgroundcolor = preferences.getFloat("textsizedetail", 18);
        return backgroundcolor;
    }

    public static void SaveMenuTypeShayari(Activity mContext, int levelscore) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("menutypeshayari", levelscore);
        editor.apply();
    }

    /**
     * All three menu type getters default to 1 when unset.
     */
    public static int getMenuTypeShayari(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        int backgroundcolor = preferences.getInt("menutypeshayari", 1);
        return backgroundcolor;
    }

    public static void SaveMenuTypeJokes(Activity mContext, int levelscore) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("menutypejokes", levelscore);
        editor.apply();
    }

    public static int getMenuTypeJokes(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        int backgroundcolor = preferences.getInt("menutypejokes", 1);
        return backgroundcolor;
    }

    public static void SaveMenuTypeStatus(Activity mContext, int levelscore) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("menutypestatus", levelscore);
        editor.apply();
    }

    public static int getMenuTypeStatus(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        int backgroundcolor = preferences.getInt("menutypestatus", 1);
        return backgroundcolor;
    }

    /**
     * Stored under "jokesStatusShayari". getjokesShayariStatus returns 0 when nothing has been
     * saved.
     */
    public static void SavejokesShayariStatus(Activity mContext, int levelscore) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("jokesStatusShayari", levelscore);
        editor.apply();
    }

    public static int getjokesShayariStatus(Activity mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("MyDtsPref", mContext.MODE_PRIVATE);
        int backgroundcolor = preferences.getInt("jokesStatusShayari", 0);
        return backgroundcolor;
    }

}
