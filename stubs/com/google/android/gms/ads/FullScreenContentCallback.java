// Stand-in for Google Mobile Ads' FullScreenContentCallback: onAdDismissedFullScreenContent(), onAdFailedToShowFullScreenContent(error), onAdShowedFullScreenContent().
package com.google.android.gms.ads;

/**
 * Unlike the real class, adds an overload taking adsdk.AdFailure.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdFailedToShowFullScreenContent(adsdk.AdFailure error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
