/*
 * Listener for the primary interstitial. When a load fails, it logs the error, creates the backup
 * interstitial for AdConfig.fbInter1 in the manager and loads it with InterstitialAdCallback. On
 * dismissal it reloads the primary ad and launches the manager's pendingIntent; the remaining
 * events only log.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialListener implements InterstitialAdListener {
   public final Context context;
   public final InterstitialAdManager manager;

   public InterstitialListener(InterstitialAdManager manager, Context context) {
      this.manager = manager;
      this.context = context;
   }

   @Override
   public final void onAdClicked(Ad ad) {
      Log.d("ContentValues", "Interstitial ad clicked!");
   }

   @Override
   public final void onAdLoaded(Ad ad) {
      Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
   }

   @Override
   public final void onError(Ad ad, AdError adError) {
      Log.e("ContentValues", new StringBuilder("Interstitial ad failed to load: ").append(adError.getErrorMessage()).toString());
      InterstitialAdManager adManager = this.manager;
      Context adContext = this.context;
      // Each error creates a new backup ad and replaces backupInterstitialAd, so after repeated
      // failures the manager holds only the latest backup.
      InterstitialAd backupAd = new InterstitialAd(adContext, AdConfig.fbInter1);
      adManager.backupInterstitialAd = backupAd;
      InterstitialAdCallback callback = new InterstitialAdCallback(adManager, adContext);
      backupAd.loadAd(backupAd.buildLoadAdConfig().withAdListener(callback).build());
   }

   @Override
   public final void onInterstitialDismissed(Ad ad) {
      Log.e("ContentValues", "Interstitial ad dismissed.");
      // loadAd is called again on the same primary instance, with no arguments, before the intent
      // launches.
      this.manager.primaryInterstitialAd.loadAd();
      InterstitialAdManager adManager = this.manager;
      Intent intent = adManager.pendingIntent;
      // pendingIntent is not cleared after the launch; it changes only on the next
      // showAdThenLaunch.
      if (intent != null) {
         adManager.activity.startActivity(intent);
      }
   }

   @Override
   public final void onInterstitialDisplayed(Ad ad) {
      Log.e("ContentValues", "Interstitial ad displayed.");
   }

   @Override
   public final void onLoggingImpression(Ad ad) {
      Log.d("ContentValues", "Interstitial ad impression logged!");
   }
}
