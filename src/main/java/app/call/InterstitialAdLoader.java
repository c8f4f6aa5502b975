/*
 * Load callback for an interstitial tied to a connect activity. On success it stores the ad in the
 * activity's nativeAdLoader field and attaches a ConnectAdDismissListener. On failure it clears
 * that field and hands control to the activity's static handleAdFailure.
 */
package app.call;

import android.util.Log;

import aderror.AdFailure;

import adload.Interstitial;
import adload.InterstitialLoadCallback;

import com.Cylaza.Callfrwsxc.Videocall1.video_call.ConnectAdDismissListener;
import com.Cylaza.Callfrwsxc.Videocall1.video_call.Newapp_ConnectActivity;

public final class InterstitialAdLoader extends InterstitialLoadCallback {
    public final Newapp_ConnectActivity connectActivity;

    public InterstitialAdLoader(Newapp_ConnectActivity instance) {
        this.connectActivity = instance;
    }

    @Override
    public final void onAdFailedToLoad(AdFailure adError) {
        Log.i("ContentValues", adError.message);
        this.connectActivity.nativeAdLoader = null;
        Newapp_ConnectActivity.handleAdFailure(this.connectActivity);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        Interstitial interstitialAd = (Interstitial) obj;
        this.connectActivity.nativeAdLoader = interstitialAd;
        Log.i("ContentValues", "onAdLoaded");
        // The dismiss listener gets this loader, and through its public field it reaches the same
        // activity.
        this.connectActivity.nativeAdLoader.setContentCallback(new ConnectAdDismissListener(this));
    }
}
