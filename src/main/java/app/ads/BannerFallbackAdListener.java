/*
 * Last step of a banner chain. When a com.facebook.ads banner fails, it replaces everything in the
 * parent loader's container with a new BannerView for AdConfig.admobBanner and loads it. The new
 * view is written into the parent's bannerView field, so the loader and this listener share it.
 */
package app.ads;

import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.LoadRequest;

import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class BannerFallbackAdListener implements AdListener {
   public final AdBannerLoader parent;

   public BannerFallbackAdListener(AdBannerLoader parent) {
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
      // An empty AdConfig.admobBanner skips this fallback entirely and leaves the container untouched.
      if (!AdConfig.admobBanner.isEmpty()) {
         ((RelativeLayout)this.parent.container).removeAllViews();
         // The container was cleared just above. That removes the failed AdView that
         // BannerRetryAdListener added, so only this banner remains in the layout.
         this.parent.bannerView = new BannerView(this.parent.context);
         this.parent.bannerView.setAdSize(BannerSize.BANNER);
         this.parent.bannerView.setAdUnitId(AdConfig.admobBanner);
         AdBannerLoader loader = this.parent;
         ((RelativeLayout)loader.container).addView(loader.bannerView);
         // The request is built from a default builder with no extra settings.
         LoadRequest.Builder requestBuilder = new LoadRequest.Builder();
         LoadRequest request = new LoadRequest(requestBuilder);
         this.parent.bannerView.loadAd(request);
      }
   }

   @Override
   public final void onLoggingImpression(Ad ad) {
   }
}
