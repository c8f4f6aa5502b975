// Stand-in for the Audience Network SDK's NativeAdBase: no network; the creative texts come from the placement id.
package com.facebook.ads;

import android.content.Context;

/**
 * Loads with no network, the texts are built from the placement id, and the call to action is
 * always "Open", unlike the real SDK's server-sent creative.
 */
public class NativeAdBase implements Ad {
    final String placementId;
    LoadAdConfig config;
    private boolean loaded;

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        this.config = config;
        loaded = false;
        config.load(this, placementId, new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (NativeAdBase.this.config.listener instanceof NativeAdListener) {
                    ((NativeAdListener) NativeAdBase.this.config.listener).onMediaDownloaded(NativeAdBase.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * A stand-in ad never expires.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    public String getAdvertiserName() {
        return "Ad " + placementId;
    }

    public String getAdBodyText() {
        return "Text of ad " + placementId;
    }

    public String getAdSocialContext() {
        return "Placement " + placementId;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }
}
