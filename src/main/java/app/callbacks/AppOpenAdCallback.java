package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.Cylaza.Callfrwsxc.Videocall2.Adsutil.Newapp_AppOpenManager;

public final class AppOpenAdCallback extends FullScreenContentCallback {

    public final Newapp_AppOpenManager appOpenManager;

    public AppOpenAdCallback(Newapp_AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    // Drops the shown ad and requests a new one.
    @Override
    public final void onAdDismissedFullScreenContent() {
        appOpenManager.appOpenAd = null;
        // isAdShowing is static, so clearing it here affects every manager instance, not only this
        // one.
        Newapp_AppOpenManager.isAdShowing = false;
        appOpenManager.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only logs; appOpenAd and isAdShowing are left unchanged.
        Log.e("Newapp_AppOpenManager", adError.getMessage());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Newapp_AppOpenManager.isAdShowing = true;
    }
}
