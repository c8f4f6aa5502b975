// Stand-in for Dexter's own transparent activity: requests the missing permissions and hands the answer back.
package com.karumi.dexter;

import android.app.Activity;
import android.os.Bundle;

public final class DexterActivity extends Activity {
    private Dexter request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = Dexter.pending;
        Dexter.pending = null;
        if (request == null) {
            finish();
            return;
        }
        requestPermissions(request.permissions, 42);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        finish();
        request.onResult(permissions, grantResults);
    }
}
