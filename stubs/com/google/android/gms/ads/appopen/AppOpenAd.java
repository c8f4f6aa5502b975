// Stand-in for Google Mobile Ads' AppOpenAd: no network; an empty ad unit id fails.
package com.google.android.gms.ads.appopen;

import adsdk.StandInLoad;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import fullscreenad.FullScreenAd;

public class AppOpenAd extends FullScreenAd {
    /**
     * Load: posts the result on the main looper to onAdLoaded(ad) or onAdFailedToLoad(error).
     */
    public static void load(Context context, final String adUnitId, AdRequest request, final AppOpenAdLoadCallback loadCallback) {
        StandInLoad.post(adUnitId, () -> loadCallback.onAdLoaded(new AppOpenAd()), () -> loadCallback.onAdFailedToLoad(new LoadAdError("No fill: empty ad unit id")));
    }

    /**
     * Sets the full-screen callback.
     */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        setFullScreenCallback(callback);
    }

    /**
     * Shows the ad: shown, then dismissed.
     */
    @Override
    public void show(Activity activity) {
        super.show(activity);
    }

    /**
     * The load callback: onAdLoaded(ad) loaded, onAdFailedToLoad(error) failed.
     */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
