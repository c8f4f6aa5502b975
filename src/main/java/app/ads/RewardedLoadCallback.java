/*
 * Result handler for loadRewardedAd. A loaded FullScreenAd becomes the manager's rewardedAd, with
 * RewardedDismissCallback attached to reload after each dismissal. A failure only sets rewardedAd
 * to null and does not retry, so showAdThenLaunch then skips the rewarded step.
 */
package app.ads;

import adsdk.LoadError;

import android.util.Log;

import fullscreenad.FullScreenAd;
import fullscreenad.FullScreenAdLoadCallback;

public final class RewardedLoadCallback extends FullScreenAdLoadCallback {
   public final InterstitialAdManager manager;

   public RewardedLoadCallback(InterstitialAdManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onLoadFailed(LoadError error) {
      Log.i("ContentValues", error.message);
      this.manager.rewardedAd = null;
   }

   @Override
   public final void onLoaded(Object loaded) {
      FullScreenAd fullScreenAd = (FullScreenAd)loaded;
      this.manager.rewardedAd = fullScreenAd;
      Log.i("ContentValues", "onAdLoaded");
      fullScreenAd.setFullScreenCallback(new RewardedDismissCallback(this));
   }
}
