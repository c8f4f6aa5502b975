/*
 * Report-button handler that builds a bottom dialog from a layout and wires each report row to its
 * own listener before showing it. Each row listener receives both the fragment and the dialog, so
 * it can close the dialog and end the call, while the close icon only dismisses. A new dialog is
 * built on every click.
 */
package app.call.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.Cylaza.Callfrwsxc.R;

import java.util.Objects;

public final class OpenReportDialogListener implements View.OnClickListener {
    public final RoomControlFragment frag;

    public OpenReportDialogListener(RoomControlFragment frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View view) {
        RoomControlFragment roomControlFragment = this.frag;
        // Fails with NullPointerException at once if the listener was built without a fragment.
        Objects.requireNonNull(roomControlFragment);
        // The dialog uses the fragment's hosting activity as its context, so the fragment must be
        // attached when the button is clicked.
        Dialog dialog = new Dialog(roomControlFragment.getActivity());
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.newapp_dialog_bottom);
        // Anchors the window to the bottom, stretches it to full width with height fitting its
        // content, and makes the window background transparent so only the layout draws.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv_reportspam = (TextView) dialog.findViewById(R.id.tv_reportspam);
        tv_reportspam.getText();
        TextView tv_reportlanguage = (TextView) dialog.findViewById(R.id.tv_reportlanguage);
        tv_reportlanguage.getText();
        TextView tv_reportnudity = (TextView) dialog.findViewById(R.id.tv_reportnudity);
        tv_reportnudity.getText();
        TextView tv_reportgender = (TextView) dialog.findViewById(R.id.tv_reportgender);
        tv_reportgender.getText();
        TextView tv_reportBehaviour = (TextView) dialog.findViewById(R.id.tv_reportBehaviour);
        tv_reportBehaviour.getText();
        TextView tv_reportothers = (TextView) dialog.findViewById(R.id.tv_reportothers);
        tv_reportothers.getText();
        dialog.findViewById(R.id.llayout_reportnudity).setOnClickListener(new ReportNudityListener(roomControlFragment, dialog));
        dialog.findViewById(R.id.llayout_reportlanguage).setOnClickListener(new ReportLanguageListener(roomControlFragment, dialog));
        dialog.findViewById(R.id.llayout_reportspam).setOnClickListener(new ReportSpamListener(roomControlFragment, dialog));
        dialog.findViewById(R.id.llayout_reportfakegender).setOnClickListener(new ReportFakeGenderListener(roomControlFragment, dialog));
        dialog.findViewById(R.id.llayout_Behaviour).setOnClickListener(new ReportBehaviourListener(roomControlFragment, dialog));
        dialog.findViewById(R.id.llayout_others).setOnClickListener(new ReportOthersListener(roomControlFragment, dialog));
        dialog.findViewById(R.id.iv_close).setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }
}
