/*
 * Handles the accept button of the terms dialog on the main screen. When the dialog's checkbox is
 * ticked, it writes IsFirstTimeLaunch as false through the activity's appBarHelper editor,
 * commits, and closes the dialog. Otherwise it shows a toast and leaves the dialog open, so the
 * user can tick the box and press again.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.Cylaza.Callfrwsxc.Videocall1.Newapp_MainActivity;
import com.Cylaza.Callfrwsxc.R;

public final class MainTermsClickListener implements View.OnClickListener {

    public final Newapp_MainActivity activity;
    public final Dialog dialog;

    public MainTermsClickListener(Newapp_MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Newapp_MainActivity activity = this.activity;
        // The checkbox is looked up in the stored dialog, not in the clicked view, so that
        // dialog's layout must contain R.id.checkbox or terms is null and the check below throws.
        CheckBox terms = dialog.findViewById(R.id.checkbox);
        Dialog dialog = this.dialog;

        if (terms.isChecked()) {
            activity.appBarHelper.editor.putBoolean("IsFirstTimeLaunch", false);
            activity.appBarHelper.editor.commit();
            dialog.dismiss();
        } else {
            Toast.makeText(activity, "Please accept terms & Condition", Toast.LENGTH_SHORT).show();
        }
    }
}
