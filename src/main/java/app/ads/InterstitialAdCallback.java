/*
 * Listens to a Facebook Audience Network interstitial for an InterstitialAdManager and starts the
 * next stage of a fallback chain when loading fails. Most callbacks only log. A dismissal reloads
 * the manager's backupInterstitialAd and opens its pendingIntent, and an error loads a new
 * interstitial on the fbInter2 placement with InterstitialRetryListener, which turns to AdMob in
 * turn.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdCallback implements InterstitialAdListener {

    /**
     * Shared with the rest of the chain: this class reads backupInterstitialAd, pendingIntent and
     * activity from it and writes tertiaryInterstitialAd.
     */
    public final InterstitialAdManager manager;
    public final Context context;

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
        // Starts loading a new ad into backupInterstitialAd before navigating; when pendingIntent
        // is null the dismissal only triggers that reload.
        manager.backupInterstitialAd.loadAd();
        if (manager.pendingIntent != null) {
            manager.activity.startActivity(manager.pendingIntent);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("ContentValues", new StringBuilder("Interstitial ad failed to load: ").append(adError.getErrorMessage()).toString());
        InterstitialAdManager interstitialAdManager = this.manager;
        Context context = this.context;
        // Retry with another placement; its listener falls back further on failure
        InterstitialAd interstitialAd = new InterstitialAd(context, AdConfig.fbInter2);
        // Stored on the manager so InterstitialRetryListener can reload this same ad after it is
        // dismissed.
        interstitialAdManager.tertiaryInterstitialAd = interstitialAd;
        final InterstitialRetryListener interstitialRetryListener = new InterstitialRetryListener(interstitialAdManager);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialRetryListener).build());
    }

    public InterstitialAdCallback(InterstitialAdManager interstitialAdManager, Context context) {
        this.manager = interstitialAdManager;
        this.context = context;
    }
}
