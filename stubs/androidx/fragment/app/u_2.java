// Stand-in for Google Mobile Ads' FullScreenContentCallback: g() dismissed, k(error) failed to show, m() shown.
package androidx.fragment.app;

public abstract class u_2 {
    public void g() {
    }

    public void k(t6.a_2 error) {
    }

    public void k(adsdk.AdFailure error) {
    }

    public void m() {
    }
}
