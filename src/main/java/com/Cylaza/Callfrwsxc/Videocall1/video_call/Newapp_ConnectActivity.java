/*
 * Drives the connect screen. onCreate builds the girl view, the dialogs and the first
 * interstitial, and a call tap goes through onCallClick, which shows a loaded ad or else routes.
 * The data branch of route calls fetchConfig, whose Retrofit callback stores every returned key in
 * ConfigManager and then shows either the result dialog or the retry dialog. The result dialog's
 * Connect button leads to a permission check, and when request 123 is granted, to connectToRoom,
 * which fetches a room after one second. The dialogs are built once in onCreate, and each later
 * show reuses the same instance.
 */
package com.Cylaza.Callfrwsxc.Videocall1.video_call;

import adload.Interstitial;
import adload.InterstitialLoader;
import adrequest.AdRequestConfig;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdConfig;

import app.call.AdShowRunnable;
import app.call.CancelDialogListener;
import app.call.GirlItem;
import app.call.RoomFetchRunnable;
import app.call.ShowNoticeDialogRunnable;
import app.call.ShowResultDialogRunnable;
import app.call.ShowRetryDialogRunnable;
import app.call.SimpleInterstitialAdLoader;

import base.AppBaseActivity;

import com.Cylaza.Callfrwsxc.R;
import com.Cylaza.Callfrwsxc.Videocall1.Newapp_SplashActivity;
import com.Cylaza.Callfrwsxc.Videocall1.video_call.api.model.Newapp_AdResponse;
import com.Cylaza.Callfrwsxc.Videocall1.video_call.api.model.Newapp_DataItem;
import com.Cylaza.Callfrwsxc.Videocall2.FakeCallSpinnWin.Newapp_ConnectAcCallPrank;
import com.facebook.ads.InterstitialAd;

import config.ConfigManager;

import data.ApiClient;
import data.GirlsHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the girl at the intent's "position" and a call button. The call goes through an
 * interstitial when one is loaded, then follows the server mode in AdConfig.console.
 */
public class Newapp_ConnectActivity extends AppBaseActivity {
    /**
     * A ProgressDialog held as a Dialog; it is shown during the one-second ad and result delays.
     */
    public Dialog loadingDialog;
    public AlertDialog noticeDialog;
    public AlertDialog resultDialog;
    public AlertDialog retryDialog;
    /**
     * While this is null, a call tap that finds no loaded interstitial routes at once.
     */
    public Interstitial nativeAdLoader;
    public InterstitialAd interstitialAd;
    /**
     * onCallClick checks these after interstitialAd and passes over a null one.
     */
    public InterstitialAd backupInterstitialAd;
    public InterstitialAd thirdInterstitialAd;
    /**
     * The same object as this, set in onCreate; loadNativeAd passes it as the context of the ad
     * load.
     */
    public Context adContext;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newapp_activity_connect);
        adContext = this;
        // The position extra defaults to 0, so a missing extra shows the first girl; an index
        // outside GirlsHolder.girls throws.
        GirlItem girl = GirlsHolder.girls.get(getIntent().getIntExtra("position", 0));
        ((ImageView) findViewById(R.id.imgGirl)).setImageResource(girl.imageResId);
        ((TextView) findViewById(R.id.txtName)).setText(girl.name);

        loadingDialog = new ProgressDialog(this);
        ((ProgressDialog) loadingDialog).setMessage("Loading...");
        // Not cancelable, so back does not close it while a delayed step is pending.
        loadingDialog.setCancelable(false);
        resultDialog = new AlertDialog.Builder(this).setTitle("User found").setMessage("Connect to a random video call?")
                .setPositiveButton("Connect", new ConnectAction(this)).setNegativeButton("Cancel", new CancelDialogListener()).create();
        retryDialog = new AlertDialog.Builder(this).setMessage("No user is free right now.")
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retry repeats the whole app-data request.
                        fetchConfig();
                    }
                }).setNegativeButton("Cancel", new CancelDialogListener()).create();
        // The message starts empty; ApiResponseCallback.onFailure sets it to the error text before
        // the dialog is shown.
        noticeDialog = new AlertDialog.Builder(this).setMessage("").setPositiveButton("OK", null).create();

        interstitialAd = new InterstitialAd(this, AdConfig.fbInter);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new ConnectInterstitialListener(this, this)).build());

        findViewById(R.id.btnCall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallClick();
            }
        });
    }

    /** Shows the first loaded ad, whose dismissal routes; with none, routes at once. */
    void onCallClick() {
        // Checked in this fixed order: with only thirdInterstitialAd loaded, that one is shown,
        // and the tap ends there.
        for (InterstitialAd ad : new InterstitialAd[]{interstitialAd, backupInterstitialAd, thirdInterstitialAd}) {
            if (ad != null && ad.isAdLoaded()) {
                ad.show();
                return;
            }
        }
        if (nativeAdLoader != null) {
            loadingDialog.show();
            // The loading dialog covers the one-second wait before AdShowRunnable runs on this
            // thread's looper.
            new Handler().postDelayed(new AdShowRunnable(this, this), 1000L);
        } else {
            route();
        }
    }

    /** The next step by the server mode AdConfig.console, as the ad listeners take it after an ad. */
    void route() {
        // The checks call console.equals, so console must not be null; "4" takes the same path as
        // "1".
        if (AdConfig.console.equals("1") || AdConfig.console.equals("4")) {
            fetchConfig();
        } else if (AdConfig.console.equals("2")) {
            startActivity(new Intent(this, Newapp_ConnectAcCallPrank.class));
            // Finishing removes this screen, so back from the prank flow does not return here.
            finish();
        } else if (AdConfig.console.equals("3")) {
            Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
        } else if (AdConfig.console.equals("000")) {
            showPromoDialog();
        } else {
            // Unlike the "2" branch, this screen is not finished, so it stays under the splash
            // screen.
            startActivity(new Intent(this, Newapp_SplashActivity.class));
        }
    }

    /** Loads the Google interstitial; a failed load is not retried. */
    public static void loadNativeAd(Newapp_ConnectActivity activity) {
        // The request config comes from a fresh builder, and SimpleInterstitialAdLoader receives
        // the result for this activity.
        InterstitialLoader.load(activity.adContext, AdConfig.admobInter, new AdRequestConfig(new AdRequestConfig.Builder()), new SimpleInterstitialAdLoader(activity));
    }

    /** One more load after the first Google interstitial failed. */
    public static void handleAdFailure(Newapp_ConnectActivity activity) {
        loadNativeAd(activity);
    }

    /** Asks the server for the app data. */
    public void fetchConfig() {
        // A new client and a new service are built on each call; the path is relative to the base
        // URL.
        Call<Newapp_AdResponse> call = new ApiClient().createService("https://api.adsdata.example/").getAppData("api/get_data/com.livechat.friendvideo.calltalk");
        // enqueue runs the request in the background, and ApiClient's executor delivers the
        // callback on the main thread.
        call.enqueue(new ApiResponseCallback());
    }

    public void showPromoDialog() {
        new AlertDialog.Builder(this).setMessage("Try our partner app for more video calls.")
                .setPositiveButton("Open", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.webLink)));
                    }
                }).setNegativeButton("Cancel", new CancelDialogListener()).show();
    }

    /** Shows a progress dialog with the message, then fetches a room (the other arguments go unused). */
    public void connectToRoom(String message, boolean flag1, boolean flag2, boolean flag3, int count) {
        // The dialog returned here goes to RoomFetchRunnable, which runs one second later.
        ProgressDialog dialog = ProgressDialog.show(this, null, message);
        new Handler().postDelayed(new RoomFetchRunnable(this, dialog), 1000L);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 123 needs exactly two results, both granted; any other outcome does nothing and
        // shows no message.
        if (requestCode == 123 && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            connectToRoom("Connecting..", false, false, false, 0);
        }
    }

    /** The app data: when its flag is set every item is stored in ConfigManager. */
    public class ApiResponseCallback implements Callback<Newapp_AdResponse> {
        @Override
        public void onResponse(Call<Newapp_AdResponse> call, Response<Newapp_AdResponse> response) {
            // Retrofit gives a null body for a non-2xx answer, which then takes the retry path
            // just as a false flag does.
            Newapp_AdResponse body = response.body();
            if (body != null && body.isFlag()) {
                // A true flag needs a data list; a repeated key overwrites the earlier value.
                for (Newapp_DataItem item : body.getData()) {
                    ConfigManager.getInstance().editor.putString(item.getKey(), item.getValue());
                }
                // A single apply() after the loop writes every key together, in the background.
                ConfigManager.getInstance().editor.apply();
                loadingDialog.show();
                // The loading dialog stays up through the one-second delay before the result step.
                new Handler().postDelayed(new ShowResultDialogRunnable(Newapp_ConnectActivity.this), 1000L);
            } else {
                // Posting defers the retry dialog to the next turn of the main loop.
                new Handler().post(new ShowRetryDialogRunnable(Newapp_ConnectActivity.this));
            }
        }

        @Override
        public void onFailure(Call<Newapp_AdResponse> call, Throwable t) {
            // The text is set before the post, so the notice shows this failure's message.
            noticeDialog.setMessage(t.getMessage());
            new Handler().post(new ShowNoticeDialogRunnable(Newapp_ConnectActivity.this));
        }
    }

    /** The result dialog's connect button: a progress dialog, then the permission check. */
    public static class ConnectAction implements DialogInterface.OnClickListener {
        public final Newapp_ConnectActivity connectActivity;

        public ConnectAction(Newapp_ConnectActivity connectActivity) {
            this.connectActivity = connectActivity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            ProgressDialog progress = ProgressDialog.show(connectActivity, null, "Please wait...");
            // PermissionCheckTask gets this listener and the progress dialog and runs one second
            // later.
            new Handler().postDelayed(new PermissionCheckTask(this, progress), 1000L);
        }
    }
}
