/*
 * Keeps one app-open ad cached and shows it when the app process comes back to the foreground. The
 * constructor registers this object twice: for per-activity callbacks, which keep currentActivity
 * pointing at the activity the ad will cover, and as an observer of the process lifecycle, whose
 * ON_START runs onStart. onStart shows the cached ad when it is fresh and no ad is flagged as
 * showing. Otherwise it calls loadAd, whose callback stores the new ad and its load time for the
 * freshness check.
 */
package com.Cylaza.Callfrwsxc.Videocall2.Adsutil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import app.ads.AdConfig;
import app.ads.AppOpenFullScreenCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class Newapp_AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Last loaded ad, null until the first load succeeds; isAdAvailable treats null as nothing to
     * show.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Static, so the flag is shared by every instance of the manager.
     */
    public static boolean isAdShowing = false;
    /**
     * Activity handed to show(); may be null.
     */
    public Activity currentActivity;
    /**
     * Epoch milliseconds of the last successful load, 0 before any.
     */
    public long loadTime = 0;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public Newapp_AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get(application).getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // Returns early while a fresh ad is cached, so a request is made only when there is none
        // or it is over four hours old.
        if (isAdAvailable()) {
            return;
        }
        // A new callback is built for each request; a failure only logs and leaves appOpenAd as it
        // was.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Newapp_AppOpenManager.this.appOpenAd = ad;
                        // Feeds the expiry check: an ad loaded at 1,000,000 ms stays fresh until
                        // just before 15,400,000 ms.
                        loadTime = (new Date()).getTime();
                        Log.e("TAG", "onAdLoaded: ");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                    }
                };
        AdRequest request = new AdRequest(new AdRequest.Builder());
        AppOpenAd.load(null, AdConfig.admobOpen, request, loadCallback);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public final boolean isAdAvailable() {
        // 14400000 ms = 4 hours
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // Fails before the first load finishes or after expiry, so the next foreground start can
        // show the newly loaded ad.
        if(!isAdShowing && isAdAvailable()){
            Log.d("Newapp_AppOpenManager", "Will show ad.");
            // The full-screen callback is attached before show() so it receives this ad's
            // full-screen events.
            AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(this);
            appOpenAd.setFullScreenContentCallback(callback);
            appOpenAd.show(currentActivity);

        }
        else {
            Log.d("Newapp_AppOpenManager", "Can not show ad.");
            loadAd();
        }

        Log.d("Newapp_AppOpenManager", "onStart");

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Start and resume both update the reference, so it follows the activity that came to the
        // front last.
        currentActivity=activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        // Any destroyed activity clears the reference; the next start or resume sets it again.
        currentActivity = null;

    }

}
