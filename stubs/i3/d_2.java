// Stand-in for Lottie's scale pair (i3.d_2): x scale a and y scale b.
package i3;

public class d_2 {
    public final float a;
    public final float b;

    public d_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
