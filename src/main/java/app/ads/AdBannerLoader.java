package app.ads;

import adsdk.BannerView;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Starts the banner chain in the given container: the "fb_banner" placement first, then
 * BannerRetryAdListener and BannerFallbackAdListener on failure.
 */
public final class AdBannerLoader {
    public final Activity context;
    public final RelativeLayout container;
    public BannerView bannerView;

    public AdBannerLoader(Activity context, RelativeLayout container) {
        this.context = context;
        this.container = container;
    }

    public final void load() {
        AdView adView = new AdView(context, AdConfig.fbBanner, AdSize.BANNER_HEIGHT_50);
        container.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerRetryAdListener(this)).build());
    }
}
