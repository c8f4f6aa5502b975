// Stand-in for Google Mobile Ads' AppOpenAd (obfuscated name): no network; an empty ad unit id fails.
package v6;

import adsdk.StandInLoad;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.u_2;

import fullscreenad.FullScreenAd;

import t6.e_2;
import t6.j_2;

public class a_2 extends FullScreenAd {
    /**
     * Load: posts the result on the main looper to l(ad) or h(error).
     */
    public static void a(Context context, final String adUnitId, e_2 request, final a_3 loadCallback) {
        StandInLoad.post(adUnitId, () -> loadCallback.l(new a_2()), () -> loadCallback.h(new j_2("No fill: empty ad unit id")));
    }

    /**
     * Sets the full-screen callback.
     */
    public void b(u_2 callback) {
        setFullScreenCallback(callback);
    }

    /**
     * Shows the ad: shown, then dismissed.
     */
    public void c(Activity activity) {
        show(activity);
    }

    /**
     * The load callback: l(ad) loaded, h(error) failed.
     */
    public abstract static class a_3 {
        public void l(Object ad) {
        }

        public void h(j_2 error) {
        }
    }
}
