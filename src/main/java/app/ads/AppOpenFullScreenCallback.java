package app.ads;

import adsdk.AdFailure;

import androidx.fragment.app.u_2;

import com.Cylaza.Callfrwsxc.Videocall2.Adsutil.Newapp_AppOpenManager;

public final class AppOpenFullScreenCallback extends u_2 {
   public final Newapp_AppOpenManager manager;

   public AppOpenFullScreenCallback(Newapp_AppOpenManager manager) {
      this.manager = manager;
   }

   /**
    * Clears the held ad and the showing flag, then requests a new ad, so each ad is used only
    * once.
    */
   @Override
   public final void g() {
      Newapp_AppOpenManager appOpenManager = this.manager;
      appOpenManager.appOpenAd = null;
      Newapp_AppOpenManager.isAdShowing = false;
      appOpenManager.loadAd();
   }

   @Override
   public final void k(AdFailure error) {
   }

   @Override
   public final void m() {
      Newapp_AppOpenManager.isAdShowing = true;
   }
}
