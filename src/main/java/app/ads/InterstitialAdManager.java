/*
 * Shows a full-screen ad before starting an activity. It tries, in order, the primary, backup and
 * tertiary interstitials and then the rewardedAd FullScreenAd, and it starts the intent directly
 * when none is ready. The constructor begins loading only the primary interstitial, for
 * AdConfig.fbInter. InterstitialListener fills backupInterstitialAd when that load fails, and
 * RewardedLoadCallback fills rewardedAd after loadRewardedAd. For the primary and rewarded ads,
 * their dismiss callbacks, not this class, later start pendingIntent, so showAdThenLaunch stores
 * it before anything is shown.
 */
package app.ads;

import adsdk.LoadRequest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import com.Cylaza.Callfrwsxc.R;
import com.facebook.ads.InterstitialAd;

import fullscreenad.FullScreenAd;

public final class InterstitialAdManager {
   public Activity activity;
   public InterstitialAd backupInterstitialAd;
   /**
    * Each showLoadingDialog call creates a new dialog here; the delayed show tasks dismiss
    * whichever dialog this field holds when they run.
    */
   public Dialog loadingDialog;
   public InterstitialAd primaryInterstitialAd;
   /**
    * Intent launched after a shown ad is dismissed, read by InterstitialListener,
    * InterstitialDismissCallback and RewardedDismissCallback. It keeps the last value passed to
    * showAdThenLaunch.
    */
   public Intent pendingIntent;
   /**
    * Set by the load callbacks, either to a loaded ad or to null after a failure.
    */
   public FullScreenAd rewardedAd;
   public InterstitialAd tertiaryInterstitialAd;

   public InterstitialAdManager(Activity activity) {
      this.activity = activity;
      // Only the primary ad is requested here; the backup is requested from
      // InterstitialListener.onError when this one fails.
      InterstitialAd interstitialAd = new InterstitialAd(activity, AdConfig.fbInter);
      this.primaryInterstitialAd = interstitialAd;
      InterstitialListener listener = new InterstitialListener(this, activity);
      interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
   }

   /**
    * Starts a FullScreenAd load for AdConfig.admobInter. The load is asynchronous:
    * manager.rewardedAd keeps its old value until RewardedLoadCallback writes the result.
    */
   public static void loadRewardedAd(InterstitialAdManager manager) {
      LoadRequest.Builder requestBuilder = new LoadRequest.Builder();
      LoadRequest request = new LoadRequest(requestBuilder);
      FullScreenAd.load(manager.activity, AdConfig.admobInter, request, new RewardedLoadCallback(manager));
   }

   /**
    * Shows a dialog built from newapp_dialod_adss with a transparent background. Outside touches
    * and cancel are disabled, so only the delayed show tasks in showAdThenLaunch dismiss it.
    */
   public final void showLoadingDialog() {
      this.loadingDialog = new Dialog(this.activity);
      this.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      View dialogView = this.activity.getLayoutInflater().inflate(R.layout.newapp_dialod_adss, null);
      Rect visibleFrame = new Rect();
      this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
      this.loadingDialog.setContentView(dialogView);
      this.loadingDialog.setCanceledOnTouchOutside(false);
      this.loadingDialog.setCancelable(false);
      this.loadingDialog.show();
   }

   /**
    * FLAG_ACTIVITY_NEW_TASK is added before the intent is stored, so the later launch from a
    * dismiss callback carries it too. Example: if the primary ad is not loaded but the backup is,
    * the dialog shows, and after 1000 ms it is dismissed and the backup is shown. The intent is
    * not started by this method on that path.
    */
   public final void showAdThenLaunch(Intent intent) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.pendingIntent = intent;
      Activity currentActivity = this.activity;
      InterstitialAd interstitialAd = this.primaryInterstitialAd;
      if (interstitialAd != null && interstitialAd.isAdLoaded()) {
         this.showLoadingDialog();
         (new Handler()).postDelayed(new Runnable() {
            @Override
            public final void run() {
               if (InterstitialAdManager.this.loadingDialog.isShowing()) {
                  InterstitialAdManager.this.loadingDialog.dismiss();
               }

               // show() is called on the field as it stands after the 1000 ms delay, not on the
               // local variable checked above.
               InterstitialAdManager.this.primaryInterstitialAd.show();
            }
         }, 1000L);
      } else {
         interstitialAd = this.backupInterstitialAd;
         if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            this.showLoadingDialog();
            (new Handler()).postDelayed(new Runnable() {
               @Override
               public final void run() {
                  if (InterstitialAdManager.this.loadingDialog.isShowing()) {
                     InterstitialAdManager.this.loadingDialog.dismiss();
                  }

                  InterstitialAdManager.this.backupInterstitialAd.show();
               }
            }, 1000L);
         } else {
            interstitialAd = this.tertiaryInterstitialAd;
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
               this.showLoadingDialog();
               (new Handler()).postDelayed(new Runnable() {
                  @Override
                  public final void run() {
                     if (InterstitialAdManager.this.loadingDialog.isShowing()) {
                        InterstitialAdManager.this.loadingDialog.dismiss();
                     }

                     InterstitialAdManager.this.tertiaryInterstitialAd.show();
                  }
               }, 1000L);
            } else if (this.rewardedAd != null) {
               this.showLoadingDialog();
               (new Handler()).postDelayed(new Runnable() {
                  @Override
                  public final void run() {
                     if (InterstitialAdManager.this.loadingDialog.isShowing()) {
                        InterstitialAdManager.this.loadingDialog.dismiss();
                     }

                     // currentActivity is captured before the delay, so the ad shows on the
                     // activity the manager held when the call was made.
                     InterstitialAdManager.this.rewardedAd.show(currentActivity);
                  }
               }, 1000L);
            } else {
               // With no ad ready, the intent starts at once and no dialog appears.
               this.activity.startActivity(intent);
            }
         }
      }
   }
}
