// Stand-in for the StartApp ad SDK, which is not served here: the members this app calls, and no ads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * An ad that never loads, so showAd shows nothing.
 */
public class StartAppAd {

    public enum AdMode {
        OFFERWALL
    }

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdMode adMode) {
    }

    public void showAd() {
    }
}
