// Stand-in for Lottie's JSON helpers (f3.p_2): numbers, points and point lists.
package f3;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    private static final g3.c_2.a_2 XY = g3.c_2.a_2.a("x", "y");

    /** A number, or the first number of an array. */
    public static float a(g3.c_2 reader) throws g3.b_2 {
        if (reader.A() != g3.c_2.b_2.BEGIN_ARRAY) {
            return (float) reader.t();
        }
        reader.a();
        float value = (float) reader.t();
        while (reader.p()) {
            reader.G();
        }
        reader.h();
        return value;
    }

    /** A point as [x, y, ...], as {"x": .., "y": ..}, or as x, y inside an array already opened. */
    public static PointF b(g3.c_2 reader, float scale) throws g3.b_2 {
        float x = 0;
        float y = 0;
        if (reader.A() == g3.c_2.b_2.BEGIN_OBJECT) {
            reader.c();
            while (reader.p()) {
                switch (reader.E(XY)) {
                    case 0:
                        x = a(reader);
                        break;
                    case 1:
                        y = a(reader);
                        break;
                    default:
                        reader.F();
                        reader.G();
                }
            }
            reader.k();
            return new PointF(x * scale, y * scale);
        }
        boolean isArray = reader.A() == g3.c_2.b_2.BEGIN_ARRAY;
        if (isArray) {
            reader.a();
        }
        x = (float) reader.t();
        y = (float) reader.t();
        while (reader.p()) {
            reader.G();
        }
        if (isArray) {
            reader.h();
        }
        return new PointF(x * scale, y * scale);
    }

    /** An array of points. */
    public static List<PointF> c(g3.c_2 reader, float scale) throws g3.b_2 {
        List<PointF> points = new ArrayList<>();
        reader.a();
        while (reader.p()) {
            points.add(b(reader, scale));
        }
        reader.h();
        return points;
    }
}
