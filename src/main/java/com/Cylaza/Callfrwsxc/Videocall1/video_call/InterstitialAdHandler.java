/*
 * Reacts to the lifecycle events of an interstitial ad shown by Newapp_ConnectActivity; most
 * events only log, but a load failure and a dismissal drive the activity's next step. On failure
 * it asks InterstitialLoader for a replacement ad, built from the activity's adContext and a
 * default request config, and passes the result to an InterstitialAdLoader bound to the same
 * activity. On dismissal it starts loading the activity's thirdInterstitialAd, then picks one
 * action from the shared static AdConfig.console value: a network request, a screen change, a
 * toast, a config fetch or a promo dialog.
 */
package com.Cylaza.Callfrwsxc.Videocall1.video_call;

import app.call.InterstitialAdLoader;
import adload.InterstitialLoader;
import adrequest.AdRequestConfig;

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
import com.facebook.ads.InterstitialAdListener;

import retrofit2.Call;

public final class InterstitialAdHandler implements InterstitialAdListener {
    /**
     * The owning activity, whose ad fields, context and helper methods every callback below relies
     * on.
     */
    public final Newapp_ConnectActivity activity;

    public InterstitialAdHandler(Newapp_ConnectActivity newapp_connectActivity) {
        this.activity = newapp_connectActivity;
    }

    @Override // com.facebook.ads.AdListener
    public void onAdClicked(Ad ad) {
        Log.d("ContentValues", "Interstitial ad clicked!");
    }

    @Override // com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
        Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override // com.facebook.ads.AdListener
    public void onError(Ad ad, AdError adError) {
        Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
        Newapp_ConnectActivity newapp_connectActivity = this.activity;
        AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
        AdRequestConfig adRequest = new AdRequestConfig(builder);
        // The replacement request uses an empty builder, so the request carries default settings,
        // and the loaded ad is handled by InterstitialAdLoader, not by this listener.
        InterstitialLoader.load(newapp_connectActivity.adContext, AdConfig.admobInter, adRequest, new InterstitialAdLoader(newapp_connectActivity));
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDismissed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad dismissed.");
        // The next ad starts loading before the branch runs, so it is already requested whichever
        // action follows, including when the activity finishes.
        this.activity.thirdInterstitialAd.loadAd();
        // Next step depends on the mode code held in AdConfig.console
        if (AdConfig.console.equals("1")) {
            Call<Newapp_AdResponse> fbResponse = new ApiClient().createService("https://more.apps.example/").getAppData("api/get_data/com.livechat.friendvideo.calltalk");
            if (fbResponse != null) {
                // The call runs asynchronously, and its reply goes to the activity's
                // ApiResponseCallback. A null call skips the request entirely.
                fbResponse.enqueue(this.activity.new ApiResponseCallback());
            }
        } else if (AdConfig.console.equals("2")) {
            this.activity.startActivity(new Intent(this.activity, Newapp_ConnectAcCallPrank.class));
            // Finishing removes this screen from the back stack, so going back from the prank
            // screen does not return here.
            this.activity.finish();
        } else if (AdConfig.console.equals("3")) {
            Toast.makeText(this.activity, "Server Error", Toast.LENGTH_SHORT).show();
        } else if (AdConfig.console.equals("4")) {
            this.activity.fetchConfig();
        } else if (AdConfig.console.equals("000")) {
            this.activity.showPromoDialog();
        } else {
            // Any unmatched code starts the splash screen but, unlike code "2", leaves this
            // activity running beneath it.
            this.activity.startActivity(new Intent(this.activity, Newapp_SplashActivity.class));
        }
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad displayed.");
    }

    @Override // com.facebook.ads.AdListener
    public void onLoggingImpression(Ad ad) {
        Log.d("ContentValues", "Interstitial ad impression logged!");
    }
}
