/*
 * Shows the pendulum-style no-internet dialog from the oopsnointernet library for an
 * AppBaseActivity, with fixed texts and both the internet and airplane-mode buttons turned on.
 */
package app.ads;

import base.AppBaseActivity;

import androidx.lifecycle.LifecycleRegistry;

import com.Cylaza.Callfrwsxc.R;

import nointernet.callbacks.DialogCallback;
import nointernet.properties.DialogProperties;

import org.imaginativeworld.oopsnointernet.dialogs.pendulum.NoInternetDialogPendulum;

public final class NoInternetDialogHelper {

    public static void showNoInternetDialog(AppBaseActivity activity) {
        // The activity's lifecycle is handed to the dialog together with the activity itself.
        LifecycleRegistry lifecycle = activity.lifecycle;
        final DialogProperties config = new DialogProperties();

        config.darkMode = false;
        config.callback = null;

        // Dialog main elements.
        config.title = activity.getString(R.string.default_title);          // Title
        config.message = activity.getString(R.string.default_message);      // Message

        config.showInternetButtons = true;
        config.pleaseTurnOnText = activity.getString(R.string.please_turn_on);   // Main message
        config.wifiText = activity.getString(R.string.wifi);                     // Wifi
        config.mobileDataText = activity.getString(R.string.mobile_data);        // Mobile data

        config.airplaneModeTitle = activity.getString(R.string.default_title);   // Title
        config.airplaneModeMessage = activity.getString(R.string.default_airplane_mode_message);  // Message
        config.pleaseTurnOffText = activity.getString(R.string.please_turn_off); // Main message
        config.airplaneModeText = activity.getString(R.string.airplane_mode);    // Airplane mode

        config.showAirplaneModeButton = true;

        // Dialog UI callback.
        config.callback = new DialogCallback() {
            // The callback ignores every event, so the dialog reports nothing back to the caller.
            @Override
            public final void onEvent() {}
        };

        // Override the default texts.
        config.darkMode = false;
        // These assignments replace the resource strings set above for the title, the message and
        // the three internet-button texts; the airplane-mode texts keep their resource values, and
        // darkMode and showInternetButtons are set to the same values as before.
        config.title = "No Internet";
        config.message = "Check your Internet connection and try again";
        config.showInternetButtons = true;
        config.pleaseTurnOnText = "Please turn on";
        config.wifiText = "Wifi";
        config.mobileDataText = "Mobile data";

        // The instance is not kept; the dialog gets the activity, its lifecycle and the finished
        // properties, and this method neither shows nor dismisses it directly.
        new NoInternetDialogPendulum(activity, lifecycle, config);
    }
}
