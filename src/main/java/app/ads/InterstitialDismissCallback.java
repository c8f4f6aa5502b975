/*
 * After a FullScreenAd shown from InterstitialLoadCallback closes, it starts the next load through
 * InterstitialAdManager.loadRewardedAd. It then launches the manager's pendingIntent if one is
 * stored.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialDismissCallback extends FullScreenContentCallback {
   public final InterstitialLoadCallback owner;

   public InterstitialDismissCallback(InterstitialLoadCallback owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      // The reload starts before the launch, so a fresh ad is being fetched while the next screen
      // opens.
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
