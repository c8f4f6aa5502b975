/*
 * Walks the app's start path under Robolectric. It covers the splash screen with its ad-config
 * fallback, the start screen's button, back key, menu and privacy dialog, the permission screen
 * through Dexter, and the main screen's first-launch dialogs. It also provides resetAdConfig and
 * waitFor, which the ad tests use to clear the static AdConfig and to poll for a change made by a
 * background request.
 */
package com.Cylaza.Callfrwsxc;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;

import app.ads.AdConfig;

import com.Cylaza.Callfrwsxc.Videocall1.Newapp_MainActivity;
import com.Cylaza.Callfrwsxc.Videocall1.Newapp_SplashActivity;
import com.Cylaza.Callfrwsxc.Videocall1.Newapp_StartActivity;
import com.Cylaza.Callfrwsxc.Videocall1.splash_exit.Newapp_PermissionActivity;
import com.karumi.dexter.DexterActivity;

import config.ConfigManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * The four permissions the permission screen asks for, in the order Dexter requests them.
     * Granting all four makes the start button skip the permission screen.
     */
    static final String[] FOUR = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    Application app;

    /** Every ad-config value back to "" (no placement), as a fresh process has it. */
    public static void resetAdConfig() throws IllegalAccessException {
        // getFields lists public fields only, and each is set with a null target, so every one of
        // them must be a static String field.
        for (Field field : AdConfig.class.getFields()) {
            field.set(null, "");
        }
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times, each time idling the main looper and then sleeping 50 ms, which
        // is about ten seconds in all. This lets work posted back from another thread run; the
        // final assert fails the test if the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    @Before
    public void setUp() throws Exception {
        resetAdConfig();
        app = RuntimeEnvironment.getApplication();
    }

    String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Returns null when no activity was started since the last read, because each call
        // consumes one started intent.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launcherRunsSplashWithConfigFallbackThenStartScreen() throws Exception {
        assertNotNull(ConfigManager.getInstance().preferences);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Newapp_SplashActivity.class.getName(), launch.getComponent().getClassName());
        Newapp_SplashActivity splash = Robolectric.buildActivity(Newapp_SplashActivity.class, launch).setup().get();
        // Both hidden-address requests fail: the cache is loaded, then console "1" and startapp "2".
        waitFor(() -> "1".equals(AdConfig.console));
        assertEquals("2", AdConfig.startApp);
        // Three seconds of clock let the splash delay end; the splash then starts the start screen
        // and finishes itself.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(Newapp_StartActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startButtonRoutesByPermissionsWithoutAd() {
        Newapp_StartActivity start = Robolectric.setupActivity(Newapp_StartActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Without granted permissions and with no interstitial placement, the button goes straight
        // to the permission screen.
        start.findViewById(R.id.iv_start_btn).performClick();
        assertEquals(Newapp_PermissionActivity.class.getName(), nextStarted());

        shadowOf(app).grantPermissions(FOUR);
        start = Robolectric.setupActivity(Newapp_StartActivity.class);
        // With all four permissions granted, the same button opens the main screen.
        start.findViewById(R.id.iv_start_btn).performClick();
        assertEquals(Newapp_MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void loadedAdShowsLoadingDialogThenOpensQueuedScreenOnDismissal() {
        AdConfig.fbInter = "fb_inter";
        shadowOf(app).grantPermissions(FOUR);
        Newapp_StartActivity start = Robolectric.setupActivity(Newapp_StartActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // With fb_inter set, the click shows the loading dialog and queues the main screen. The
        // main screen starts only after the dialog closes, once a second of clock has passed.
        start.findViewById(R.id.iv_start_btn).performClick();
        assertTrue(start.navigator.loadingDialog.isShowing());
        assertNull(nextStarted());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(start.navigator.loadingDialog.isShowing());
        assertEquals(Newapp_MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void backOpensExitDialogCancelDismissesExitCloses() {
        Newapp_StartActivity start = Robolectric.setupActivity(Newapp_StartActivity.class);
        // Back opens the exit dialog each time. Cancel closes it and keeps the screen; Exit closes
        // it and finishes the screen.
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());
        start.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnExit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(start.isFinishing());
    }

    @Test
    public void menuPrivacyNeedsTheCheckboxRateFallsBackToWebShareUsesChooser() {
        Newapp_StartActivity start = Robolectric.setupActivity(Newapp_StartActivity.class);
        shadowOf(start).clickMenuItem(R.id.privacy);
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Accept without the checkbox only shows a toast and keeps the dialog open. Once the box
        // is checked, Accept closes the dialog and stores IsFirstTimeLaunch as false.
        privacy.findViewById(R.id.accept).performClick();
        assertEquals("Please accept terms & Condition", ShadowToast.getTextOfLatestToast());
        assertTrue(privacy.isShowing());
        ((CheckBox) privacy.findViewById(R.id.checkbox)).setChecked(true);
        privacy.findViewById(R.id.accept).performClick();
        assertFalse(privacy.isShowing());
        assertFalse(start.appBarHelper.preferences.getBoolean("IsFirstTimeLaunch", true));

        // Rate starts the market link. With checkActivities on and only the web listing
        // resolvable, the market intent cannot start, so the web address is started instead.
        shadowOf(start).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=com.Cylaza.Callfrwsxc", shadowOf(app).getNextStartedActivity().getDataString());
        // No store app: the same listing opens on the web.
        String web = "http://play.google.com/store/apps/details?id=com.Cylaza.Callfrwsxc";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        shadowOf(start).clickMenuItem(R.id.rate);
        assertEquals(web, shadowOf(app).getNextStartedActivity().getDataString());
        shadowOf(app).checkActivities(false);

        // Share wraps a send intent, whose text ends in the store listing, in a chooser.
        shadowOf(start).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.Cylaza.Callfrwsxc"));
    }

    @Test
    public void permissionScreenRequestsTheFourAndOpensMainOnlyWhenAllGranted() {
        Newapp_PermissionActivity screen = Robolectric.setupActivity(Newapp_PermissionActivity.class);
        // The button hands the request to Dexter's own activity, which is built here from the
        // started intent so its permission result can be driven.
        screen.findViewById(R.id.allowPermission).performClick();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(FOUR, asked);
        // A single denied result, here the fourth, keeps the screen open and shows a toast.
        dexter.onRequestPermissionsResult(42, asked, new int[]{0, 0, 0, PackageManager.PERMISSION_DENIED});
        assertEquals("Please allow all permissions to continue", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.allowPermission).performClick();
        dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Grants are set before the result is delivered so the report sees all four as granted.
        // The main screen then starts and the permission screen finishes.
        shadowOf(app).grantPermissions(FOUR);
        dexter.onRequestPermissionsResult(42, asked, new int[]{0, 0, 0, 0});
        assertEquals(Newapp_MainActivity.class.getName(), nextStarted());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mainScreenShowsTermsThenPrivacyOnFirstLaunchOnly() {
        Newapp_MainActivity main = Robolectric.setupActivity(Newapp_MainActivity.class);
        Dialog terms = ShadowDialog.getLatestDialog();
        // On first launch the terms dialog comes first. Its button opens a separate privacy
        // dialog, which, like the start screen's, needs the checkbox before Accept closes it.
        terms.findViewById(R.id.btnTerms).performClick();
        assertFalse(terms.isShowing());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotSame(terms, privacy);
        privacy.findViewById(R.id.accept).performClick();
        assertTrue(privacy.isShowing());
        ((CheckBox) privacy.findViewById(R.id.checkbox)).setChecked(true);
        privacy.findViewById(R.id.accept).performClick();
        assertFalse(privacy.isShowing());
        // After acceptance, a second main screen shows no dialog, so the count of shown dialogs
        // stays the same.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.setupActivity(Newapp_MainActivity.class);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
