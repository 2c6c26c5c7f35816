// Stand-in for the Google Mobile Ads SDK (not served here): ad event callbacks, all empty.
package com.google.android.gms.ads;

/** Override the events of interest; every method does nothing by default. */
public abstract class AdListener {

    public AdListener() {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
