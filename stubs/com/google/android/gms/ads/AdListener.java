// Stand-in for Google's AdMob SDK, which is not served here: the members this app calls, and no ads.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
