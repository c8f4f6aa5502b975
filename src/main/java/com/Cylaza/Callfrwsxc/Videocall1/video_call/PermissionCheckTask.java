/*
 * Runs once a connect action's wait ends: it closes the progress dialog, clears the
 * call-in-progress flag and fills the shared static CallConfig state, then either asks for camera
 * and microphone permission or connects to a room. Candidate item numbers run from 1 to
 * CallConfig.itemCount, and any number whose preference key, the number as a string, is false or
 * absent qualifies.
 */
package com.Cylaza.Callfrwsxc.Videocall1.video_call;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import core.CallConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class PermissionCheckTask implements Runnable {
    public final Dialog progressDialog;
    public final Newapp_ConnectActivity.ConnectAction connectAction;

    public PermissionCheckTask(Newapp_ConnectActivity.ConnectAction connectAction, Dialog dialog) {
        this.connectAction = connectAction;
        this.progressDialog = dialog;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.progressDialog.dismiss();
        Newapp_ConnectActivity connectActivity = this.connectAction.connectActivity;
        CallConfig.callInProgress = false;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(connectActivity.getApplicationContext());
        // Collect the item numbers not yet marked in preferences
        List<Integer> arrayList = new ArrayList<>();
        arrayList.clear();
        int i5 = 1;
        while (true) {
            if (i5 > CallConfig.itemCount) {
                break;
            } else if (!defaultSharedPreferences.getBoolean(i5 + "", false)) {
                arrayList.add(Integer.valueOf(i5));
            }
            i5++;
        }
        Random random = new Random();
        // nextInt returns 0 to chanceBound-1, so with chanceBound 4, pickRandom is false one time
        // in four; chanceBound must be positive or nextInt throws.
        CallConfig.pickRandom = random.nextInt(CallConfig.chanceBound) != 0;
        if (arrayList.size() > 0) {
            Collections.shuffle(arrayList);
            StringBuilder sb = new StringBuilder();
            // Taking the first element after a shuffle is a uniform pick among the candidates.
            sb.append(arrayList.get(0));
            CallConfig.selectedItem = sb.toString();
        } else {
            // When every item is marked, selectedItem keeps its earlier value and pickRandom is
            // forced true.
            CallConfig.pickRandom = true;
        }
        boolean audioGranted = connectActivity.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        if (!(connectActivity.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED ? audioGranted : false)) {
            // Android delivers the user's answer to the activity's onRequestPermissionsResult with
            // request code 123.
            connectActivity.requestPermissions(new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"}, 123);
        } else {
            connectActivity.connectToRoom("Connecting..", false, false, false, 0);
        }
    }
}
