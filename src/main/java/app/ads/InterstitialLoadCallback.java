/*
 * Load callback for a FullScreenAd. On success it stores the ad as the manager's rewardedAd and
 * attaches InterstitialDismissCallback. On failure it clears rewardedAd and asks for a new load at
 * once.
 */
package app.ads;

import adsdk.LoadError;

import android.util.Log;

import fullscreenad.FullScreenAd;
import fullscreenad.FullScreenAdLoadCallback;

public final class InterstitialLoadCallback extends FullScreenAdLoadCallback {
   public final InterstitialAdManager manager;

   public InterstitialLoadCallback(InterstitialAdManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onLoadFailed(LoadError error) {
      Log.i("ContentValues", error.message);
      InterstitialAdManager adManager = this.manager;
      // Clearing the field first keeps showAdThenLaunch from picking a stale ad. The retry goes
      // through loadRewardedAd, which uses RewardedLoadCallback, so a second failure only clears
      // the field and does not retry again.
      adManager.rewardedAd = null;
      InterstitialAdManager.loadRewardedAd(adManager);
   }

   @Override
   public final void onLoaded(Object loaded) {
      FullScreenAd fullScreenAd = (FullScreenAd)loaded;
      this.manager.rewardedAd = fullScreenAd;
      Log.i("ContentValues", "onAdLoaded");
      fullScreenAd.setFullScreenCallback(new InterstitialDismissCallback(this));
   }
}
