package app.callbacks;

import android.util.Log;

import androidx.fragment.app.u_2;

import com.Cylaza.Callfrwsxc.Videocall1.Newapp_AdMobAppOpenManager;

public final class AppOpenAdCallback extends u_2 {

    public final Newapp_AdMobAppOpenManager appOpenManager;

    public AppOpenAdCallback(Newapp_AdMobAppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    // Drops the shown ad and requests a new one.
    @Override
    public final void g() {
        appOpenManager.appOpenAd = null;
        // isShowingAd is static, so clearing it here affects every manager instance, not only this
        // one.
        Newapp_AdMobAppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();
    }

    @Override
    public final void k(t6.a_2 adError) {
        // Only logs; appOpenAd and isShowingAd are left unchanged.
        Log.e("Newapp_AppOpenManager", adError.b);
    }

    @Override
    public final void m() {
        Newapp_AdMobAppOpenManager.isShowingAd = true;
    }
}
