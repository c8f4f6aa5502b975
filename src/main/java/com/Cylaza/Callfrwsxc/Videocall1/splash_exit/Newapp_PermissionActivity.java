/*
 * Shows a permission screen with one button. On API 23 and later the button requests storage,
 * camera and audio through Dexter, and PermissionResultListener takes the outcome. On older
 * versions it goes straight to the main screen and finishes itself.
 */
package com.Cylaza.Callfrwsxc.Videocall1.splash_exit;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.Cylaza.Callfrwsxc.R;
import com.Cylaza.Callfrwsxc.Videocall1.Newapp_MainActivity;
import com.karumi.dexter.Dexter;

import base.AppBaseActivity;

import permission.PermissionResultListener;

public class Newapp_PermissionActivity extends AppBaseActivity {
    public static final int REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.newapp_activity_permission);
        TextView allowPermission = (TextView) findViewById(R.id.allowPermission);
        getWindow().addFlags(1024);
        getWindow().clearFlags(1024);

        allowPermission.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                if (Build.VERSION.SDK_INT >= 23) {
                    // These four permissions match the list the start screen checks, so granting
                    // all of them here makes that screen's flag true the next time it is created.
                    Dexter.withContext(Newapp_PermissionActivity.this).withPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}).withListener(new PermissionResultListener(Newapp_PermissionActivity.this)).check();
                } else {
                    Newapp_PermissionActivity.this.startActivity(new Intent(Newapp_PermissionActivity.this, Newapp_MainActivity.class));
                    Newapp_PermissionActivity.this.finish();
                }
            }
        });
    }
}
