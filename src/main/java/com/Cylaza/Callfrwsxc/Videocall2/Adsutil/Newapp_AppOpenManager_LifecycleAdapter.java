package com.Cylaza.Callfrwsxc.Videocall2.Adsutil;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class Newapp_AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final Newapp_AppOpenManager manager;

    public Newapp_AppOpenManager_LifecycleAdapter(Newapp_AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Forwards only ON_START and drops onAny calls; with a logger present, the start is forwarded
     * only when the logger approves the call.
     */
    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }


        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                manager.onStart();
            }
            return;
        }
    }
}
