// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback under another name.
package adload;

import aderror.AdFailure;

public abstract class InterstitialLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdFailure error) {
    }
}
