// Stand-in for the Dexter permission library: checks the permissions, asks for the missing ones through
// DexterActivity and reports granted/denied to the listener.
package com.karumi.dexter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real library, never asks the listener for a rationale, and fills only the denied list
 * of the report.
 */
public final class Dexter {
    static Dexter pending;

    private final Context context;
    String[] permissions = new String[0];
    MultiplePermissionsListener listener;
    final MultiplePermissionsReport report = new MultiplePermissionsReport();

    private Dexter(Context context) {
        this.context = context;
    }

    public static Dexter withContext(Context context) {
        return new Dexter(context);
    }

    public Dexter withPermissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onPermissionsChecked(report);
            return;
        }
        permissions = missing.toArray(new String[0]);
        pending = this;
        context.startActivity(new Intent(context, DexterActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    void onResult(String[] asked, int[] results) {
        for (int i = 0; i < asked.length; i++) {
            if (results.length <= i || results[i] != PackageManager.PERMISSION_GRANTED) {
                report.denied.add(asked[i]);
            }
        }
        listener.onPermissionsChecked(report);
    }
}
