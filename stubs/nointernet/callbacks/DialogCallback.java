// Stand-in for the no-internet dialog library's callback: told when the dialog is shown.
package nointernet.callbacks;

public interface DialogCallback {
    void onEvent();
}
