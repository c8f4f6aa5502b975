// Stand-in for Google Mobile Ads' InterstitialAd.load under another name: no network; an empty ad unit id fails.
package adload;

import aderror.AdFailure;

import adrequest.AdRequestConfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialLoader {
    public static void load(Context context, final String adUnitId, AdRequestConfig request, final InterstitialLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    loadCallback.onAdFailedToLoad(new AdFailure("No fill: empty ad unit id"));
                } else {
                    loadCallback.onAdLoaded(new Interstitial());
                }
            }
        });
    }
}
