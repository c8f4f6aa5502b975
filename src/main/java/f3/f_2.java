/*
 * Reads a color as three or four values, optionally wrapped in an array, and packs it with
 * Color.argb. The fourth value is taken only when the next token is NUMBER, and alpha otherwise
 * starts at 1.
 */
package f3;

import android.graphics.Color;

public final class f_2 implements h0_2 {

    public static final f_2 j = new f_2();

    @Override
    public final Object a(g3.c_2 reader, float scale) throws g3.b_2 {
        boolean isArray = reader.A() == g3.c_2.b_2.BEGIN_ARRAY;
        if (isArray) {
            reader.a();
        }
        double r = reader.t();
        double g = reader.t();
        double b = reader.t();
        double a = 1;
        if (reader.A() == g3.c_2.b_2.NUMBER) {
            a = reader.t();
        }
        if (isArray) {
            reader.h();
        }

        // Components given in 0..1 are scaled to 0..255.
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255;
            g *= 255;
            b *= 255;
            // Alpha is scaled only together with the colors and only if it is also at most 1. The
            // int casts truncate, so 0.5, 0.25, 1, 0.5 gives argb(127, 127, 63, 255).
            if (a <= 1) {
                a *= 255;
            }
        }

        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }


}
