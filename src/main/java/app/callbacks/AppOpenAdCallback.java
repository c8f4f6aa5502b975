package app.callbacks;

import android.util.Log;

import androidx.fragment.app.u_2;

import com.Cylaza.Callfrwsxc.Videocall2.Adsutil.Newapp_AppOpenManager;

public final class AppOpenAdCallback extends u_2 {

    public final Newapp_AppOpenManager appOpenManager;

    public AppOpenAdCallback(Newapp_AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    // Drops the shown ad and requests a new one.
    @Override
    public final void g() {
        appOpenManager.appOpenAd = null;
        // isAdShowing is static, so clearing it here affects every manager instance, not only this
        // one.
        Newapp_AppOpenManager.isAdShowing = false;
        appOpenManager.loadAd();
    }

    @Override
    public final void k(t6.a_2 adError) {
        // Only logs; appOpenAd and isAdShowing are left unchanged.
        Log.e("Newapp_AppOpenManager", adError.b);
    }

    @Override
    public final void m() {
        Newapp_AppOpenManager.isAdShowing = true;
    }
}
