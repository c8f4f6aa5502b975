/*
 * Second step of a banner chain. When the first com.facebook.ads banner fails, it adds a new
 * AdView for AdConfig.fbBanner2 to the parent's container and loads it. BannerFallbackAdListener
 * is attached to handle that banner's failure in turn.
 */
package app.ads;

import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public final class BannerRetryAdListener implements AdListener {
   public final AdBannerLoader parent;

   public BannerRetryAdListener(AdBannerLoader parent) {
      this.parent = parent;
   }

   @Override
   public final void onAdClicked(Ad ad) {
   }

   @Override
   public final void onAdLoaded(Ad ad) {
   }

   @Override
   public final void onError(Ad ad, AdError adError) {
      AdBannerLoader loader = this.parent;
      // When fbBanner2 is empty, the chain stops here and nothing is added to the container.
      if (!AdConfig.fbBanner2.isEmpty()) {
         AdView adView = new AdView(loader.context, AdConfig.fbBanner2, AdSize.BANNER_HEIGHT_50);
         ((RelativeLayout)loader.container).addView(adView);
         // The fallback listener gets the same parent, so if this load fails too it can clear this
         // view from the container.
         BannerFallbackAdListener listener = new BannerFallbackAdListener(loader);
         adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
      }
   }

   @Override
   public final void onLoggingImpression(Ad ad) {
   }
}
