package app.ads;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.u_2;

public final class RewardedDismissCallback extends u_2 {
   public final RewardedLoadCallback owner;

   public RewardedDismissCallback(RewardedLoadCallback owner) {
      this.owner = owner;
   }

   /**
    * Reloads a rewarded ad, then moves on to the pending intent; a null intent means nothing is
    * opened.
    */
   @Override
   public final void g() {
      InterstitialAdManager.loadRewardedAd(this.owner.manager);
      InterstitialAdManager manager = this.owner.manager;
      Intent intent = manager.pendingIntent;
      if (intent != null) {
         manager.activity.startActivity(intent);
      }

      Log.d("TAG", "The ad was dismissed.");
   }

   @Override
   public final void m() {
      Log.d("TAG", "The ad was shown.");
   }
}
