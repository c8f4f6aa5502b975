/*
 * Sets up the home screen. Its guide button goes through the interstitial manager before the video
 * guide opens, and on a first launch it shows a full-width terms dialog that stays up until its
 * button acts.
 */
package com.Cylaza.Callfrwsxc.Videocall1;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ads.InterstitialAdManager;
import app.callbacks.PrivacyDialogClickListener;

import com.Cylaza.Callfrwsxc.R;
import com.Cylaza.Callfrwsxc.Videocall1.video_guide.Newapp_VideoguideActivity;

import base.AppBaseActivity;

import helper.AppBarHelper;

/**
 * Main screen. On the first launch it asks the user to read and accept the terms.
 */
public class Newapp_MainActivity extends AppBaseActivity {
    public static int counter = 0;
    public AppBarHelper appBarHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newapp_activity_main);
        appBarHelper = new AppBarHelper(this);
        // One manager is created for each onCreate, and the click listener captures it, so every
        // tap reuses it.
        final InterstitialAdManager adManager = new InterstitialAdManager(this);
        findViewById(R.id.btnVideoGuide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adManager.showAdThenLaunch(new Intent(Newapp_MainActivity.this, Newapp_VideoguideActivity.class));
            }
        });
        // The flag is read from the AppBarPref file; a missing key counts as a first launch.
        if (appBarHelper.preferences.getBoolean("IsFirstTimeLaunch", true)) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.newapp_terms_dialog);
            // Not cancelable: back presses and outside taps are ignored, so the dialog stays until
            // the btnTerms listener acts.
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.findViewById(R.id.btnTerms).setOnClickListener(new PrivacyDialogClickListener(this, dialog));
            dialog.show();
        }
    }
}
