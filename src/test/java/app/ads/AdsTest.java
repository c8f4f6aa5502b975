/*
 * Robolectric checks of the ad layer: the interstitial chain and its rewarded fallback, the two
 * Facebook banners with a Google fallback, and the native ad's placeholder with its fifteen-minute
 * refresh. It also covers the bytes banner, the offline dialog and the app-open ad. Each test sets
 * only the AdConfig placements it needs; the rest stay empty from resetAdConfig. The main looper
 * is run wherever loads finish through posted callbacks.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Cylaza.Callfrwsxc.R;
import com.Cylaza.Callfrwsxc.StartPathTest;
import com.Cylaza.Callfrwsxc.Videocall1.Newapp_StartActivity;
import com.Cylaza.Callfrwsxc.Videocall2.Adsutil.Newapp_AppOpenManager;
import com.facebook.ads.AdView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Application app;

    @Before
    public void setUp() throws Exception {
        // NativeAdHelper keeps its ad and view in static fields, so these are cleared along with
        // AdConfig.
        StartPathTest.resetAdConfig();
        app = RuntimeEnvironment.getApplication();
        NativeAdHelper.nativeAd = null;
        NativeAdHelper.nativeAdView = null;
    }

    /**
     * Runs only what is due on the main looper now, without moving the clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialChainFallsThroughToGoogleAndReloadsAfterShow() {
        AdConfig.admobInter = "admob_inter";
        Activity activity = Robolectric.setupActivity(Activity.class);
        InterstitialAdManager manager = new InterstitialAdManager(activity);
        // Several passes let each failed load post the next one down the chain. With only
        // admob_inter set, all three interstitial slots end unloaded and a rewarded ad is present.
        for (int i = 0; i < 5; i++) {
            idle();
        }
        assertFalse(manager.primaryInterstitialAd.isAdLoaded());
        assertFalse(manager.backupInterstitialAd.isAdLoaded());
        assertFalse(manager.tertiaryInterstitialAd.isAdLoaded());
        Object loaded = manager.rewardedAd;
        assertNotNull(loaded);
        // The queued screen is expected among the started activities once the clock has moved a
        // second.
        manager.showAdThenLaunch(new android.content.Intent(activity, Newapp_StartActivity.class));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Newapp_StartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The dismissal asked for the next rewarded ad.
        idle();
        // The reference kept before showing is no longer the current one, so a new rewarded ad
        // replaced the shown one.
        assertNotSame(loaded, manager.rewardedAd);
        assertNotNull(manager.rewardedAd);
    }

    @Test
    public void bannerChainLoadsTheSecondFacebookBannerWhenTheFirstFails() {
        // Only the second Facebook banner placement is set, so the first load fails. Two idles let
        // the fallback add the second AdView as the container's second child.
        AdConfig.fbBanner2 = "fb_banner2";
        Activity activity = Robolectric.setupActivity(Activity.class);
        RelativeLayout container = new RelativeLayout(activity);
        new AdBannerLoader(activity, container).load();
        idle();
        idle();
        assertEquals(2, container.getChildCount());
        assertTrue(container.getChildAt(1) instanceof AdView);
        // Should the second one fail too, a Google banner takes the container's place.
        AdBannerLoader loader = new AdBannerLoader(activity, container);
        AdConfig.admobBanner = "admob_banner";
        // onError is called directly with a no-fill AdError. With admob_banner set, the container
        // is emptied and then holds only the loader's Google bannerView.
        new BannerFallbackAdListener(loader).onError(null, new com.facebook.ads.AdError("no fill"));
        assertEquals(1, container.getChildCount());
        assertSame(loader.bannerView, container.getChildAt(0));
    }

    @Test
    public void nativeAdIsRenderedIntoThePlaceholderAndAgainAfterFifteenMinutes() {
        // Without a Facebook placement the Google native loader is asked instead.
        Robolectric.setupActivity(Newapp_StartActivity.class);
        // With fbNative empty, the start screen's native load fails, logs the failure and sets no
        // view.
        idle();
        assertNull(NativeAdHelper.nativeAdView);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("Native ad failed to load: ")));

        AdConfig.fbNative = "fb_native";
        Robolectric.setupActivity(Newapp_StartActivity.class);
        idle();
        // With a placement set, the inflated view's title is built from it as "Ad fb_native", and
        // fifteen minutes of clock replace the view with a new one.
        TextView title = NativeAdHelper.nativeAdView.findViewById(R.id.native_ad_title);
        assertEquals("Ad fb_native", title.getText().toString());
        Object first = NativeAdHelper.nativeAdView;
        ShadowLooper.idleMainLooper(15, TimeUnit.MINUTES);
        assertNotSame(first, NativeAdHelper.nativeAdView);
        // A screen that is gone before the fifteen minutes renders nothing then.
        ActivityController<Newapp_StartActivity> gone = Robolectric.buildActivity(Newapp_StartActivity.class).setup();
        idle();
        // A screen destroyed before the timer fires leaves the last view in place when the fifteen
        // minutes pass.
        gone.pause().stop().destroy();
        Object last = NativeAdHelper.nativeAdView;
        ShadowLooper.idleMainLooper(15, TimeUnit.MINUTES);
        assertSame(last, NativeAdHelper.nativeAdView);
    }

    @Test
    public void bytesBannerHidesWithoutImageOrNetworkAndOpensItsTarget() {
        AdConfig.admobCount = "0";
        Newapp_StartActivity start = Robolectric.setupActivity(Newapp_StartActivity.class);
        ImageView banner = start.findViewById(R.id.bytesBanner);
        // With admobCount "0" the bytes banner is hidden; 8 is View.GONE.
        assertEquals(8, banner.getVisibility());
        AdConfig.loaderSec = "https://example.org/page";
        // A click starts a view intent for loaderSec when it is an address.
        banner.performClick();
        assertEquals(AdConfig.loaderSec, shadowOf(app).getNextStartedActivity().getDataString());
        // No app opens the address: a toast, not a crash.
        shadowOf(app).checkActivities(true);
        // With checkActivities on and nothing to handle the address, the click shows a toast
        // instead of throwing.
        banner.performClick();
        assertEquals("Please try after some time!", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);
        AdConfig.loaderSec = "com.example.app";
        banner.performClick();
        // A bare package name is turned into a market details link.
        assertEquals("market://details?id=com.example.app", shadowOf(app).getNextStartedActivity().getDataString());

        AdConfig.admobCount = "https://example.org/banner.png";
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        start = Robolectric.setupActivity(Newapp_StartActivity.class);
        // An image address with no active network still leaves the banner GONE.
        assertEquals(8, start.findViewById(R.id.bytesBanner).getVisibility());
    }

    @Test
    public void noInternetDialogShowsWhileOfflineAndGoesWithTheScreen() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network, setup shows the No Internet alert, and destroying the screen
        // dismisses it.
        ActivityController<Newapp_StartActivity> controller = Robolectric.buildActivity(Newapp_StartActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet", shadowOf(dialog).getTitle().toString());
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void appOpenAdIsShownWhenTheAppReturnsToTheForeground() {
        AdConfig.admobOpen = "admob_open";
        ShadowLog.clear();
        // The first start finds no ad yet and asks for one.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // The first setup finds no app-open ad and logs "Can not show ad.". A stop followed by a
        // start brings the app back to the foreground and logs "Will show ad.".
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("Can not show ad.")));
        controller.pause().stop();
        ShadowLog.clear();
        controller.start();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("Will show ad.")));
        // Only a shown and dismissed ad clears the flag and asks for the next one.
        idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("onAdLoaded: ")));
        // Idling delivers the load callback, and isAdShowing stays false because no ad was shown
        // and dismissed here.
        assertFalse(Newapp_AppOpenManager.isAdShowing);
    }
}
