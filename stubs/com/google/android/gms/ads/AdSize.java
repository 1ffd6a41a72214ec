// Stand-in for Google's AdMob SDK, which is not served here: the members this app calls, and no ads.
package com.google.android.gms.ads;

public class AdSize {

    /** The standard banner. */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
