// Stand-in for Google's AdMob SDK, which is not served here: the members this app calls, and no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Nothing to start: this stand-in has no ad service behind it. */
    public static void initialize(Context context, String applicationId) {
    }
}
