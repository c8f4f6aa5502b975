// Stand-in for Google Mobile Ads' AdView banner: no network; a loaded banner is a plain "Ad" block.
package adsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {
    private BannerSize adSize = BannerSize.BANNER;
    private String adUnitId;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * An empty ad unit id stays blank (no listener is set to hear of it); any other shows the block.
     */
    public void loadAd(LoadRequest request) {
        StandInLoad.post(adUnitId, () -> {
            setText("Ad");
            setGravity(Gravity.CENTER);
            setTextColor(Color.WHITE);
            setBackgroundColor(Color.rgb(52, 168, 83));
            setHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
        }, () -> {
        });
    }
}
