/*
 * Shows a connecting screen that counts down five seconds and then opens the call screen with a
 * randomly chosen video address. onCreate requests camera and storage access when either is
 * missing, sends a Volley request whose listeners receive this activity, and starts the countdown.
 * The countdown's finish proceeds only when timerArmed is true and prankStarted is false. After a
 * one-second delay it picks an index from 0 to 43 into randomUrls and passes that entry in the
 * "Random" extra. Pausing cancels the countdown, and the permission result decides whether it
 * restarts or the screen closes.
 */
package com.Cylaza.Callfrwsxc.Videocall2.FakeCallSpinnWin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import callprank.ConnectErrorListener;
import callprank.ConnectRequest;
import callprank.ConnectResponseListener;

import com.Cylaza.Callfrwsxc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import com.android.volley.toolbox.Volley;

public class Newapp_ConnectAcCallPrank extends Activity {

    /**
     * Addresses for the call screen; the launch can index up to 43, so it needs at least 44
     * entries by then.
     */
    public ArrayList<String> randomUrls;
    public CountDownTimer countdownTimer;
    public TextView timerText;
    public int randomIndex;
    public String statusText;


    public Newapp_ConnectAcCallPrank() {
        new Handler();
        this.randomUrls = new ArrayList<>();
    }

    public int maxIndex;
    /**
     * Set while the delayed launch is pending so another finish cannot schedule a second one.
     */
    public Boolean prankStarted = false;
    /**
     * Must be true for the countdown to launch the call; this class only reads it.
     */
    public Boolean timerArmed = false;
    /**
     * True while the permission dialog is up, so onPause keeps the activity alive.
     */
    public boolean permissionRequested;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 100, reports -1 (RESULT_OK) to this activity's caller with an empty
        // intent.
        if (requestCode == 100) {
            Intent resultIntent = new Intent();
            this.setResult(-1, resultIntent);
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.newapp_activity_connect_long_hot_call);
        // 0 is PERMISSION_GRANTED, so any nonzero result marks a permission as missing.
        int cameraPermission = checkSelfPermission("android.permission.CAMERA");
        int storagePermission = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        ArrayList missingPermissions = new ArrayList();
        if (storagePermission != 0) {
            missingPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }

        if (cameraPermission != 0) {
            missingPermissions.add("android.permission.CAMERA");
        }

        if (!missingPermissions.isEmpty()) {
            permissionRequested = true;
            // Request code 4 is the one onRequestPermissionsResult handles.
            requestPermissions((String[]) missingPermissions.toArray(new String[missingPermissions.size()]), 4);
        }

        ImageView gifProgress = (ImageView) this.findViewById(R.id.gifprogressFreeCall);
        timerText = (TextView) this.findViewById(R.id.timer_txtFreeCall);

        // Empties the list before a new request is sent.
        randomUrls.clear();
        Volley.newRequestQueue(this).add(new ConnectRequest(new ConnectResponseListener(this), new ConnectErrorListener(this)));
        // Runs 5000 ms in 1000 ms ticks; each tick shows whole seconds left, e.g. 3999 ms shows 3.
        countdownTimer = new CountDownTimer(5000L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                timerText.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                timerText.setText("00:00");
                if (!prankStarted && timerArmed) {
                    prankStarted = true;

                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            maxIndex = 43;
                            int minIndex = 0;
                            Random random = new Random();
                            // maxIndex - minIndex + 1 is 44, so nextInt gives 0 to 43 inclusive.
                            randomIndex = random.nextInt(maxIndex - minIndex + 1) + minIndex;
                            prankStarted = false;
                            Intent callIn = new Intent(Newapp_ConnectAcCallPrank.this, Newapp_CallAcCallPrankSpinnWin.class);
                            callIn.putExtra("Random", randomUrls.get(randomIndex));
                            startActivity(callIn);

                            // Finishing removes the connect screen, so back from the call screen
                            // does not return here.
                            finish();
                        }
                    }, 1000);
                }

            }


        }.start();

    }


    public void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        finish();

    }

    public void onPause() {
        super.onPause();

        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Leaving the screen cancels the countdown and finishes the activity, so the countdown
        // never resumes. The permission dialog only pauses it: its result starts the countdown
        // again when the camera is allowed, and finishes the activity when it is not.
        if (!permissionRequested) {
            finish();
        }

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 4) {
            // Cleared first so a later pause finishes the activity again.
            permissionRequested = false;
            // Only the camera decides: when it is allowed, start() restarts the countdown from the
            // full five seconds, whatever the storage result.
            if (checkSelfPermission("android.permission.CAMERA") == 0) {
                countdownTimer.start();
            } else {
                finish();
            }
            // Both permissions default to 0 (granted), so one absent from the result arrays counts
            // as granted until the loop overwrites it.
            HashMap<String, Integer> results = new HashMap<>();
            results.put("android.permission.CAMERA", 0);
            results.put("android.permission.WRITE_EXTERNAL_STORAGE", 0);
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; ++i) {
                    results.put(permissions[i], grantResults[i]);
                }

                int cameraResult = results.get("android.permission.CAMERA");
                int storageResult = results.get("android.permission.WRITE_EXTERNAL_STORAGE");
                if (cameraResult != 0 || storageResult != 0) {
                    // The toast shows only when both permissions are still denied.
                    if (checkSelfPermission("android.permission.CAMERA") != 0 && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

    }

    /**
     * Left empty, so back is ignored during the countdown.
     */
    public void onBackPressed() {
    }
}
