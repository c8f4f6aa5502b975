/*
 * Second stage of the interstitial fallback chain, attached to the fbInter2 ad that
 * InterstitialAdCallback stores as tertiaryInterstitialAd. A dismissal reloads that ad and opens
 * the manager's pendingIntent if one is set. A load error moves on to AdMob:
 * InterstitialLoader.load requests the admobInter unit, and InterstitialLoadCallback receives the
 * result.
 */
package app.ads;

import admob.interstitial.InterstitialLoader;
import admob.request.AdRequest;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialRetryListener implements InterstitialAdListener {

    public final InterstitialAdManager manager;

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("ContentValues", "Interstitial ad clicked!");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("ContentValues", "Interstitial ad impression logged!");
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad displayed.");
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad dismissed.");
        // Reloads whatever ad tertiaryInterstitialAd holds, which is this listener's own ad unless
        // a later error in InterstitialAdCallback has replaced it.
        manager.tertiaryInterstitialAd.loadAd();
        if (manager.pendingIntent != null) {
            manager.activity.startActivity(manager.pendingIntent);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        InterstitialAdManager interstitialAdManager = this.manager;
        Activity activity = interstitialAdManager.activity;
        AdRequest.Builder builder = new AdRequest.Builder();
        // Nothing is set on the builder first, so the request is built from its defaults.
        AdRequest adRequest = new AdRequest(builder);
        InterstitialLoader.load(interstitialAdManager.activity, AdConfig.admobInter, adRequest, new InterstitialLoadCallback(interstitialAdManager));
        // Logged after the AdMob load has been started, so this line follows that request rather
        // than coming before it.
        Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    public InterstitialRetryListener(InterstitialAdManager interstitialAdManager) {
        this.manager = interstitialAdManager;
    }
}
