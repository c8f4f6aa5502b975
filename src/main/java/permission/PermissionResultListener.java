package permission;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.Cylaza.Callfrwsxc.Videocall1.Newapp_MainActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

/**
 * All permissions granted: the main screen opens and the permission screen closes; otherwise the
 * user stays and is told why.
 */
public final class PermissionResultListener implements MultiplePermissionsListener {
    public final Activity activity;

    public PermissionResultListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            activity.startActivity(new Intent(activity, Newapp_MainActivity.class));
            activity.finish();
        } else {
            Toast.makeText(activity, "Please allow all permissions to continue", Toast.LENGTH_SHORT).show();
        }
    }
}
