/*
 * Holds the activity that a Google native ad load was started from, serving as that load's loaded
 * listener.
 */
package app.ads;

import android.app.Activity;

import nativead.GoogleNativeAd;

public final class ActivityHolderListener implements GoogleNativeAd.LoadedListener {
   public final Activity activity;

   public ActivityHolderListener(Activity activity) {
      this.activity = activity;
   }
}
