// Stand-in for the no-internet dialog library's pendulum dialog: a plain dialog shown while the device
// has no active network, dismissed when the activity is destroyed.
package org.imaginativeworld.oopsnointernet.dialogs.pendulum;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import nointernet.properties.DialogProperties;

public final class NoInternetDialogPendulum implements LifecycleEventObserver {
    private final Activity activity;
    private final DialogProperties properties;
    private AlertDialog dialog;

    public NoInternetDialogPendulum(Activity activity, LifecycleRegistry lifecycle, DialogProperties properties) {
        this.activity = activity;
        this.properties = properties;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Connectivity is checked only when the activity starts, and this stub never hides the
        // dialog when the network comes back; the library's dialog watches the connection and
        // dismisses itself once it returns.
        if (event == Lifecycle.Event.ON_START && !isOnline() && (dialog == null || !dialog.isShowing())) {
            show();
        } else if (event == Lifecycle.Event.ON_DESTROY && dialog != null) {
            dialog.dismiss();
        }
    }

    private boolean isOnline() {
        NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        boolean airplane = Settings.Global.getInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        if (airplane) {
            builder.setTitle(properties.airplaneModeTitle)
                    .setMessage(properties.airplaneModeMessage + "\n" + properties.pleaseTurnOffText);
            if (properties.showAirplaneModeButton) {
                builder.setPositiveButton(properties.airplaneModeText, (d, w) -> open(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
            }
        } else {
            builder.setTitle(properties.title).setMessage(properties.message + "\n" + properties.pleaseTurnOnText);
            if (properties.showInternetButtons) {
                builder.setPositiveButton(properties.wifiText, (d, w) -> open(Settings.ACTION_WIFI_SETTINGS))
                        .setNegativeButton(properties.mobileDataText, (d, w) -> open(Settings.ACTION_DATA_ROAMING_SETTINGS));
            }
        }
        dialog = builder.setCancelable(false).show();
        if (properties.callback != null) {
            properties.callback.onEvent();
        }
    }

    private void open(String action) {
        activity.startActivity(new Intent(action));
    }
}
