/*
 * Runs the same dismiss routing as ConnectAdDismissListener but is built from a
 * SimpleInterstitialAdLoader, whose connectActivity receives every action. The native ad load for
 * that activity starts before the console value is checked, so it runs whatever branch follows.
 * The show callback only logs.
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
import app.call.SimpleInterstitialAdLoader;

public final class ConnectAdDismissListenerAlt extends FullScreenContentCallback {
    /**
     * Final and set only by the constructor; a null loader makes the dismiss callback throw at its
     * first statement.
     */
    public final SimpleInterstitialAdLoader callback;

    public ConnectAdDismissListenerAlt(SimpleInterstitialAdLoader callback) {
        super();
        this.callback = callback;
    }

    @Override public final void onAdDismissedFullScreenContent() {
        Newapp_ConnectActivity.loadNativeAd(this.callback.connectActivity);
        // A null console throws from equals. Values other than "1" to "4" and "000" open the splash
        // screen.
        if (AdConfig.console.equals("1")) {
            Call<Newapp_AdResponse> call = new ApiClient().createService("https://api.adsdata.example/").getAppData("api/get_data/com.livechat.friendvideo.calltalk");
            if (call != null) {
                // The inner-class callback is bound to this activity, so the same screen that
                // showed the ad handles the response.
                call.enqueue(this.callback.connectActivity.new ApiResponseCallback());
            }
        } else if (AdConfig.console.equals("2")) {
            Intent i = new Intent(this.callback.connectActivity, Newapp_ConnectAcCallPrank.class);
            this.callback.connectActivity.startActivity(i);
            // Only value 2 finishes the activity; the splash branch leaves it on the back stack.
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

    @Override public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
