/*
 * Handles the accept button of the terms dialog on the start screen. If the dialog's checkbox is
 * ticked, it stores IsFirstTimeLaunch as false through the activity's appBarHelper editor,
 * commits, and dismisses the dialog. Otherwise it shows a toast and keeps the dialog up.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.Cylaza.Callfrwsxc.Videocall1.Newapp_StartActivity;
import com.Cylaza.Callfrwsxc.R;

public final class StartTermsClickListener implements View.OnClickListener {

    public final Newapp_StartActivity activity;
    public final Dialog dialog;

    public StartTermsClickListener(Newapp_StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Newapp_StartActivity activity = this.activity;
        // The checkbox comes from the stored dialog rather than the clicked view, so its layout
        // must contain R.id.checkbox, or terms is null and isChecked throws.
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
