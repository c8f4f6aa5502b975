// Stand-in for the no-internet dialog library's properties: the texts and switches of the dialog.
package nointernet.properties;

import nointernet.callbacks.DialogCallback;

public final class DialogProperties {
    public boolean darkMode;
    public DialogCallback callback;
    public String title;
    public String message;
    public boolean showInternetButtons;
    public String pleaseTurnOnText;
    public String wifiText;
    public String mobileDataText;
    public String airplaneModeTitle;
    public String airplaneModeMessage;
    public String pleaseTurnOffText;
    public String airplaneModeText;
    public boolean showAirplaneModeButton;
}
