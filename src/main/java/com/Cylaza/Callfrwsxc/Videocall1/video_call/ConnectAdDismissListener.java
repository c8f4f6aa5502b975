/*
 * Handles the close of a full-screen ad for the connect screen reached through the given
 * InterstitialAdLoader. The native ad load always starts first. Then exactly one action runs,
 * depending on the shared console string: a server request, the prank screen, a toast, a config
 * fetch, a promo dialog or the splash screen. The show callback only logs.
 */
package com.Cylaza.Callfrwsxc.Videocall1.video_call;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;

import data.ApiClient;

import com.Cylaza.Callfrwsxc.Videocall1.Newapp_SplashActivity;
import com.Cylaza.Callfrwsxc.Videocall1.video_call.api.model.Newapp_AdResponse;
import com.Cylaza.Callfrwsxc.Videocall2.FakeCallSpinnWin.Newapp_ConnectAcCallPrank;

import retrofit2.Call;

import app.ads.AdConfig;
import app.call.InterstitialAdLoader;

/**
 * This subclass of FullScreenContentCallback is bound to one InterstitialAdLoader.
 * onAdDismissedFullScreenContent() chooses the next screen from the value of AdConfig.console.
 */
public final class ConnectAdDismissListener extends FullScreenContentCallback {
    /**
     * Read on each callback rather than copied, so connectActivity is looked up on the loader at
     * dismiss time.
     */
    public final InterstitialAdLoader callback;

    @Override
    public final void onAdDismissedFullScreenContent() {
        Newapp_ConnectActivity.loadNativeAd(this.callback.connectActivity);
        // A null console throws from equals. Only "1" to "4" and "000" are matched; any other value
        // opens the splash screen.
        if (AdConfig.console.equals("1")) {
            // For value 1, a Retrofit call is built for a fixed base and path, and its reply goes
            // to the activity's inner ApiResponseCallback; enqueue runs it asynchronously, so this
            // method returns before any response.
            Call<Newapp_AdResponse> call = new ApiClient().createService("https://api.adsdata.example/").getAppData("api/get_data/com.livechat.friendvideo.calltalk");
            if (call != null) {
                call.enqueue(this.callback.connectActivity.new ApiResponseCallback());
            }
        } else if (AdConfig.console.equals("2")) {
            Intent i = new Intent(this.callback.connectActivity, Newapp_ConnectAcCallPrank.class);
            this.callback.connectActivity.startActivity(i);
            // For value 2, finishing after the prank screen starts keeps back from returning here;
            // the fallback branch starts the splash screen without finishing.
            this.callback.connectActivity.finish();
        } else if (AdConfig.console.equals("3")) {
            Toast.makeText(this.callback.connectActivity, "Server Error", Toast.LENGTH_SHORT).show();
        } else if (AdConfig.console.equals("4")) {
            this.callback.connectActivity.fetchConfig();
        } else if (AdConfig.console.equals("000")) {
            this.callback.connectActivity.showPromoDialog();
        } else {
            Intent i = new Intent(this.callback.connectActivity, Newapp_SplashActivity.class);
            this.callback.connectActivity.startActivity(i);
        }
        Log.d("TAG", "The ad was dismissed.");
    }

    public ConnectAdDismissListener(InterstitialAdLoader callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
