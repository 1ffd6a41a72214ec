// Stand-in for the StartApp ad SDK, which is not served here: the members this app calls, and no ads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    /** Nothing to start: this stand-in has no ad service behind it. */
    public static void init(Context context, String applicationId, boolean returnAdsEnabled) {
    }
}
