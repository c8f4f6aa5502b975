package com.Cylaza.Callfrwsxc.Videocall2.Adsutil;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.d_2;

import c8.jh0;

public class Newapp_AppOpenManager_LifecycleAdapter implements d_2 {

    public final Newapp_AppOpenManager manager;

    public Newapp_AppOpenManager_LifecycleAdapter(Newapp_AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Forwards only ON_START and drops onAny calls; with a logger present, the start is forwarded
     * only when logger.j() is true.
     */
    @Override
    public void a(Lifecycle.Event event, boolean onAny, jh0 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }


        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.j()) {
                manager.onStart();
            }
            return;
        }
    }
}
