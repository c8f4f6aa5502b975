/*
 * Load callback for an interstitial on a connect activity. A loaded ad is stored in nativeAdLoader
 * and given a ConnectAdDismissListenerAlt built from this loader. On failure it only logs and
 * clears the field; unlike InterstitialAdLoader it does not call the activity's handleAdFailure,
 * so no fallback runs from here.
 */
package app.call;

import android.util.Log;

import aderror.AdFailure;

import adload.Interstitial;
import adload.InterstitialLoadCallback;

import com.Cylaza.Callfrwsxc.Videocall1.video_call.ConnectAdDismissListenerAlt;
import com.Cylaza.Callfrwsxc.Videocall1.video_call.Newapp_ConnectActivity;

public final class SimpleInterstitialAdLoader extends InterstitialLoadCallback {
    public final Newapp_ConnectActivity connectActivity;

    public SimpleInterstitialAdLoader(Newapp_ConnectActivity instance) {
        this.connectActivity = instance;
    }

    @Override
    public final void onAdFailedToLoad(AdFailure adError) {
        Log.i("ContentValues", adError.message);
        this.connectActivity.nativeAdLoader = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        Interstitial interstitialAd = (Interstitial) obj;
        this.connectActivity.nativeAdLoader = interstitialAd;
        Log.i("ContentValues", "onAdLoaded");
        this.connectActivity.nativeAdLoader.setContentCallback(new ConnectAdDismissListenerAlt(this));
    }
}
