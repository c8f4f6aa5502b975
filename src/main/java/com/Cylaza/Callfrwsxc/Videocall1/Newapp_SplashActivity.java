package com.Cylaza.Callfrwsxc.Videocall1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdConfigManager;

import com.Cylaza.Callfrwsxc.R;

import base.AppBaseActivity;

/**
 * Launcher. Starts the ad configuration (cache first, then the remote endpoints) and opens the start
 * screen after a short delay.
 */
public class Newapp_SplashActivity extends AppBaseActivity {
    public AdConfigManager adConfigManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newapp_activity_splash);
        adConfigManager = new AdConfigManager(this);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Newapp_SplashActivity.this, Newapp_StartActivity.class));
                finish();
            }
        }, 3000L);
    }
}
