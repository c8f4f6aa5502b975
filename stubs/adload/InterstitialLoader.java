// Stand-in for Google Mobile Ads' InterstitialAd.load under another name: no network; an empty ad unit id fails.
package adload;

import aderror.AdFailure;

import adrequest.AdRequestConfig;

import adsdk.StandInLoad;

import android.content.Context;

public final class InterstitialLoader {
    public static void load(Context context, final String adUnitId, AdRequestConfig request, final InterstitialLoadCallback loadCallback) {
        StandInLoad.post(adUnitId, () -> loadCallback.onAdLoaded(new Interstitial()),
                () -> loadCallback.onAdFailedToLoad(new AdFailure("No fill: empty ad unit id")));
    }
}
