/*
 * Listens to the backup interstitial placement that ConnectInterstitialListener loads after its
 * own load fails. A load error creates the fbInter2 placement, stores it on the activity and loads
 * it with an InterstitialAdHandler. A dismissal reloads the backup ad and then runs the same
 * console-based routing as the primary listener. The other callbacks only log.
 */
package com.Cylaza.Callfrwsxc.Videocall1.video_call;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.ads.AdConfig;

import data.ApiClient;

import com.Cylaza.Callfrwsxc.Videocall1.Newapp_SplashActivity;
import com.Cylaza.Callfrwsxc.Videocall1.video_call.api.model.Newapp_AdResponse;
import com.Cylaza.Callfrwsxc.Videocall2.FakeCallSpinnWin.Newapp_ConnectAcCallPrank;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import retrofit2.Call;

/**
 * This is the second stage. It handles the backup placement loaded by ConnectInterstitialListener
 * and hands over to InterstitialAdHandler on failure.
 */
public final class RetryInterstitialListener implements InterstitialAdListener {
    public final Newapp_ConnectActivity activity;
    /**
     * Used only to build the next placement's ad; the activity still receives the routed actions
     * and the stored ad.
     */
    public final Context context;

    @Override
    public final void onError(Ad ad, AdError error) {
        Log.e("ContentValues", "Interstitial ad failed to load: " + error.getErrorMessage());
        // Fall back to the last placement
        InterstitialAd fallbackAd = new InterstitialAd(context, AdConfig.fbInter2);
        // Stored before the load, so the activity holds the third ad from the moment it is
        // requested.
        activity.thirdInterstitialAd = fallbackAd;
        InterstitialAdHandler listener = new InterstitialAdHandler(activity);
        // No listener here loads a further placement. What happens on this last failure is up to
        // InterstitialAdHandler.
        fallbackAd.loadAd(fallbackAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad dismissed.");
        // backupInterstitialAd was set by ConnectInterstitialListener before this listener was
        // created, so the ad that was just shown is the one reloaded for the next display.
        activity.backupInterstitialAd.loadAd();
        // The routing is the same as in the primary listener: a null console throws, and unmatched
        // values open the splash screen.
        if (AdConfig.console.equals("1")) {
            // For value 1, the request runs asynchronously and the activity's inner callback takes
            // the reply; a null call from createService is skipped without an error.
            Call<Newapp_AdResponse> call = new ApiClient().createService("https://api.adsdata.example/").getAppData("api/get_data/com.livechat.friendvideo.calltalk");
            if (call != null) {
                call.enqueue(activity.new ApiResponseCallback());
            }
        } else if (AdConfig.console.equals("2")) {
            Intent intent = new Intent(activity, Newapp_ConnectAcCallPrank.class);
            activity.startActivity(intent);
            // Finishing after the prank screen starts removes this screen from the back stack, for
            // value 2 only.
            activity.finish();
        } else if (AdConfig.console.equals("3")) {
            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
        } else if (AdConfig.console.equals("4")) {
            activity.fetchConfig();
        } else if (AdConfig.console.equals("000")) {
            activity.showPromoDialog();
        } else {
            Intent intent = new Intent(activity, Newapp_SplashActivity.class);
            activity.startActivity(intent);
        }
    }

    public RetryInterstitialListener(Newapp_ConnectActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("ContentValues", "Interstitial ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad displayed.");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("ContentValues", "Interstitial ad impression logged!");
    }
}
