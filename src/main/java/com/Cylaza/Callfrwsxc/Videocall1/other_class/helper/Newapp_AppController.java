/*
 * Runs once per process before any activity. It sets AppForegroundTracker's shared state to 1 and
 * notifies live observers, then gives the ConfigManager singleton preferences and an editor if it
 * lacks them. Finally it sets an empty VM policy and creates a Newapp_AppOpenManager with this
 * application.
 */
package com.Cylaza.Callfrwsxc.Videocall1.other_class.helper;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import com.Cylaza.Callfrwsxc.Videocall2.Adsutil.Newapp_AppOpenManager;

import base.AppForegroundTracker;

import java.lang.ref.WeakReference;
import java.util.Objects;

import config.ConfigManager;

public class Newapp_AppController extends Application {
    public final void onCreate() {
        int i = AppForegroundTracker.state;
        // Switch to state 1 and notify every tracker that is still alive
        if (AppForegroundTracker.state != 1) {
            AppForegroundTracker.state = 1;
            // Observers are held weakly and walked under the shared lock, so a cleared reference
            // is skipped instead of being called.
            synchronized (AppForegroundTracker.lock) {
                for (WeakReference<AppForegroundTracker> weakRef : AppForegroundTracker.observers) {
                    AppForegroundTracker observer = weakRef.get();
                    if (observer != null) {
                        observer.onForeground();
                    }
                }
            }
        }
        super.onCreate();
        ConfigManager apiConfig = ConfigManager.getInstance();
        Context appContext = getApplicationContext();
        Objects.requireNonNull(apiConfig);
        if (appContext == null) {
            apiConfig.preferences = appContext.getSharedPreferences("MyAppPref", 0);
            apiConfig.editor = apiConfig.preferences.edit();
        }
        // Preferences are opened only when the singleton has none, so an instance that already has
        // them keeps its editor.
        if (apiConfig.preferences == null) {
            apiConfig.preferences = appContext.getSharedPreferences("MyAppPref", 0);
            apiConfig.editor = apiConfig.preferences.edit();
        }
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        new Newapp_AppOpenManager(this);
    }
}
