/*
 * Builds the launch screen. On creation it records whether all four storage, camera and audio
 * permissions are already held, sets up the toolbar and ad helpers, shows the no-internet dialog
 * helper, starts a native ad load and schedules a ShowNativeAdTask on the main looper. The start
 * button reads the recorded flag and passes an intent for either the permission screen or the main
 * screen to navigator.showAdThenLaunch. Back opens a non-cancelable exit dialog. The options menu
 * offers a privacy dialog, a store rating link and a share chooser.
 */
package com.Cylaza.Callfrwsxc.Videocall1;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Toolbar;

import app.ads.AdConfig;
import app.ads.BytesBannerHelper;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdFallbackListener;
import app.ads.NativeAdHelper;
import app.ads.NoInternetDialogHelper;
import app.ads.ShowNativeAdTask;
import app.callbacks.DismissDialogClickListener;
import app.callbacks.ExitAppClickListener;
import app.callbacks.StartTermsClickListener;

import com.Cylaza.Callfrwsxc.R;
import com.Cylaza.Callfrwsxc.Videocall1.splash_exit.Newapp_PermissionActivity;
import com.facebook.ads.NativeAd;

import base.AppBaseActivity;

import helper.AppBarHelper;

public final class Newapp_StartActivity extends AppBaseActivity {

    /**
     * Set only in onCreate and read by the start button, so it is not refreshed if a permission
     * changes while this screen stays open.
     */
    public boolean permissionsGranted;
    public InterstitialAdManager navigator;
    public AppBarHelper appBarHelper;
    /**
     * Created in onCreate and cleared in onDestroy, so onCreate must have run before onDestroy
     * touches it.
     */
    public Handler handler;

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so back does not finish the screen here; it only
        // shows this dialog.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.newapp_exit_dialog);
        // Not cancelable, so back and outside touches leave it open and the two button listeners
        // are its only way out.
        dialog.setCancelable(false);

        final Window window = dialog.getWindow();
        // Full width and content height; the transparent background replaces the default dialog
        // frame behind the layout.
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.findViewById(R.id.btnCancel).setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.findViewById(R.id.btnExit).setOnClickListener(new ExitAppClickListener(this, dialog));

        dialog.show();
    }

    /**
     * The task posted in onCreate goes with the screen, so it never runs against a finished one.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newapp_activity_start);

        final String[] permissions = {
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
        };

        // Starts true, and any single non-granted permission turns it false, so it ends true only
        // when all four are granted; for example, camera granted but audio denied gives false.
        boolean allGranted = true;
        for (String permission : permissions) {
            // Outside an IPC call, checkCallingOrSelfPermission checks this app's own grant.
            final int permissionStatus = this.checkCallingOrSelfPermission(permission);
            Log.v("TAG", "permission: " + permission + " = \t\t" +
                    (permissionStatus == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED"));
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        this.permissionsGranted = allGranted;

        Toolbar toolbar = findViewById(R.id.toolbar);
        getActivityDelegate().setToolbar(toolbar);

        appBarHelper = new AppBarHelper(this);
        navigator = new InterstitialAdManager(this);

        NoInternetDialogHelper.showNoInternetDialog(this);

        BytesBannerHelper.setupBytesBanner(this);

        // The ad is stored in NativeAdHelper's static field before loading, so code reading that
        // field gets this same instance, and NativeAdFallbackListener receives the load outcome.
        NativeAd nativeAd = new NativeAd(this, AdConfig.fbNative);
        NativeAdHelper.nativeAd = nativeAd;

        nativeAd.loadAd(nativeAd
                .buildLoadAdConfig()
                .withAdListener(new NativeAdFallbackListener(this))
                .build());

        // Runs the task after 15 minutes
        handler = new Handler(Looper.getMainLooper());
        // 900000 ms is 15 × 60 × 1000, and posting to the main looper runs the task on the UI
        // thread.
        handler.postDelayed(new ShowNativeAdTask(this), 900000L);

        findViewById(R.id.iv_start_btn).setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(final View view) {
                        // Both branches go through the same ad step and differ only in the target:
                        // missing permissions lead to the permission screen, otherwise to the main
                        // screen.
                        if (!Newapp_StartActivity.this.permissionsGranted) {
                            Newapp_StartActivity.this.navigator.showAdThenLaunch(
                                    new Intent(Newapp_StartActivity.this, Newapp_PermissionActivity.class)
                            );
                        } else {
                            Newapp_StartActivity.this.navigator.showAdThenLaunch(
                                    new Intent(Newapp_StartActivity.this, Newapp_MainActivity.class)
                            );
                        }
                    }
                });

    }



    /**
     * Inflates the menu whose item ids onOptionsItemSelected matches.
     */
    public final boolean onCreateOptionsMenu(final Menu menu) {
        super.getMenuInflater().inflate(R.menu.newapp_item_file, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each handled item does its work and then falls through to super, whose result is returned;
     * unmatched ids go straight to super.
     */
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.privacy:
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.newapp_privacy_dialog);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                WebView webView = dialog.findViewById(R.id.privacy);
                // JavaScript is enabled for the page bundled in the app's assets folder.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl("file:///android_asset/privacy2.html");

                // Find the "Accept" button and set its click listener
                dialog.findViewById(R.id.accept).setOnClickListener(new StartTermsClickListener(this, dialog));

                dialog.show();
                break;
            case R.id.rate:
                Intent rateApp;
                this.getPackageName();

                // The store app's market scheme is tried first; if no activity handles it, the
                // ActivityNotFoundException branch opens the store's web page for the same
                // package.
                try {
                    rateApp = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.getPackageName()));
                    this.startActivity(rateApp);
                } catch (ActivityNotFoundException anfe) {
                    rateApp = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
                    this.startActivity(rateApp);
                }
                break;
            case R.id.share:
                Intent appShareIntent = new Intent();
                appShareIntent.setAction(Intent.ACTION_SEND);

                // The link is built from getPackageName, so it follows whatever package id the app
                // is built with.
                String shareBody = " \uD83D\uDC49 \tBest App for Live Video Call\n\n" + "Try This Best Live Video Call app. Download and share with your friends: \n\n https://play.google.com/store/apps/details?id=" + getPackageName();
                appShareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                appShareIntent.setType("text/plain");
                // createChooser makes the system show a picker each time instead of using a
                // default app.
                startActivity(Intent.createChooser(appShareIntent, "Choose one"));

                break;

        }
        return super.onOptionsItemSelected(menuItem);

    }
}
