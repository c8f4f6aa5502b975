/*
 * Tracks whether an app-open ad is on screen through the static Newapp_AppOpenManager.isAdShowing
 * flag. When the ad is dismissed, it clears the manager's appOpenAd, resets the flag and starts
 * the next load.
 */
package app.ads;

import adsdk.AdFailure;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.Cylaza.Callfrwsxc.Videocall2.Adsutil.Newapp_AppOpenManager;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
   public final Newapp_AppOpenManager manager;

   public AppOpenFullScreenCallback(Newapp_AppOpenManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      Newapp_AppOpenManager appOpenManager = this.manager;
      // appOpenAd is cleared before loadAd is called, so the manager holds no reference to the
      // dismissed ad while the next one loads.
      appOpenManager.appOpenAd = null;
      Newapp_AppOpenManager.isAdShowing = false;
      appOpenManager.loadAd();
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdFailure error) {
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      Newapp_AppOpenManager.isAdShowing = true;
   }
}
