/*
 * Runnable that renders the ad in NativeAdHelper.nativeAd into the given activity. It does so only
 * when the ad is non-null, loaded and not invalidated; otherwise it does nothing.
 */
package app.ads;

import android.app.Activity;

import com.facebook.ads.NativeAdBase;

public final class ShowNativeAdTask implements Runnable {
   public final Activity activity;

   public ShowNativeAdTask(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      NativeAdBase loadedAd = NativeAdHelper.nativeAd;
      if (loadedAd != null && loadedAd.isAdLoaded()) {
         if (NativeAdHelper.nativeAd.isAdInvalidated()) {
            return;
         }

         NativeAdHelper.populateNativeAd(NativeAdHelper.nativeAd, this.activity);
      }
   }
}
