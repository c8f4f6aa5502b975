// Stand-in for AndroidX Lifecycle's GeneratedAdapter (renamed d_2): the code generated for an observer
// class X with @OnLifecycleEvent methods, X_LifecycleAdapter, implements it.
package androidx.lifecycle;

import c8.jh0;

public interface d_2 {
    void a(Lifecycle.Event event, boolean onAny, jh0 logger);
}
