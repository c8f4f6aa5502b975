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
 * This is the first listener in a three-stage chain. A failed load moves to the backup placement
 * with RetryInterstitialListener, which in turn moves to the last one with
 * InterstitialAdHandler.
 */
public final class ConnectInterstitialListener implements InterstitialAdListener {
    public final Newapp_ConnectActivity activity;
    public final Context context;

    @Override
    public final void onError(Ad ad, AdError error) {
        Log.e("ContentValues", "Interstitial ad failed to load: " + error.getErrorMessage());
        // Fall back to the backup placement
        InterstitialAd backupAd = new InterstitialAd(context, AdConfig.fbInter1);
        // The ad is stored on the activity before loading, so RetryInterstitialListener can reload
        // that same object once it is dismissed.
        activity.backupInterstitialAd = backupAd;
        RetryInterstitialListener listener = new RetryInterstitialListener(activity, context);
        // Each error creates a new ad object that replaces activity.backupInterstitialAd. The
        // previous one is not destroyed here.
        backupAd.loadAd(backupAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad dismissed.");
        // The primary ad is reloaded first, so another one is on its way for the next show.
        // Routing then follows AdConfig.console as in ConnectAdDismissListener.
        activity.interstitialAd.loadAd();
        // A null console throws here, and unmatched values open the splash screen.
        if (AdConfig.console.equals("1")) {
            Call<Newapp_AdResponse> call = new ApiClient().createService("https://api.adsdata.example/").getAppData("api/get_data/com.livechat.friendvideo.calltalk");
            if (call != null) {
                call.enqueue(activity.new ApiResponseCallback());
            }
        } else if (AdConfig.console.equals("2")) {
            // This is the only branch that finishes the activity.
            Intent intent = new Intent(activity, Newapp_ConnectAcCallPrank.class);
            activity.startActivity(intent);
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

    /**
     * context is used only to build the backup ad. activity receives the ad fields and the routing
     * calls.
     */
    public ConnectInterstitialListener(Newapp_ConnectActivity activity, Context context) {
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
