/*
 * After a FullScreenAd shown from RewardedLoadCallback closes, it starts another load through
 * InterstitialAdManager.loadRewardedAd. It then launches the manager's pendingIntent when one is
 * stored, so the user reaches the screen the ad was shown before.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedDismissCallback extends FullScreenContentCallback {
   public final RewardedLoadCallback owner;

   public RewardedDismissCallback(RewardedLoadCallback owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      InterstitialAdManager.loadRewardedAd(this.owner.manager);
      InterstitialAdManager manager = this.owner.manager;
      Intent intent = manager.pendingIntent;
      if (intent != null) {
         manager.activity.startActivity(intent);
      }

      Log.d("TAG", "The ad was dismissed.");
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      Log.d("TAG", "The ad was shown.");
   }
}
