// Stand-in for the Audience Network SDK's banner AdView: no network; a loaded banner is a plain "Ad" block.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Loads with no network, and a successful load shows a plain "Ad" text block rather than the real
 * SDK's fetched banner.
 */
public class AdView extends TextView implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        config.load(this, placementId, new Runnable() {
            @Override
            public void run() {
                setText("Ad");
                setGravity(Gravity.CENTER);
                setTextColor(Color.WHITE);
                setBackgroundColor(Color.rgb(59, 89, 152));
                setHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
            }
        });
    }
}
