// Stand-in for Lottie's keyframe parser (f3.q): one keyframe, animated ({"t", "s", "e", "i", "o",
// "h"}) or a static value.
package f3;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import app.keyframe.Keyframe;
import lottie.LottieComposition;

/**
 * Ignores the spatial tangents "to" and "ti" that real Lottie reads for path values, skipping them
 * like other unknown keys.
 */
public final class q {
    private static final g3.c_2.a_2 KEYS = g3.c_2.a_2.a("t", "s", "e", "o", "i", "h");

    /** Split x/y interpolators are not read: multiDimensional keyframes get one curve. */
    public static <T> Keyframe<T> b(g3.c_2 reader, LottieComposition composition, float scale, h0_2 parser, boolean animated, boolean multiDimensional) throws g3.b_2 {
        if (!animated) {
            return new Keyframe<>((T) parser.a(reader, scale));
        }
        float startFrame = 0;
        Object startValue = null;
        Object endValue = null;
        PointF out = null;
        PointF in = null;
        boolean hold = false;
        reader.c();
        while (reader.p()) {
            switch (reader.E(KEYS)) {
                case 0:
                    startFrame = (float) reader.t();
                    break;
                case 1:
                    startValue = parser.a(reader, scale);
                    break;
                case 2:
                    endValue = parser.a(reader, scale);
                    break;
                case 3:
                    out = p_2.b(reader, 1f);
                    break;
                case 4:
                    in = p_2.b(reader, 1f);
                    break;
                case 5:
                    hold = reader.t() == 1;
                    break;
                default:
                    reader.F();
                    reader.G();
            }
        }
        reader.k();
        Interpolator interpolator = new LinearInterpolator();
        if (hold) {
            endValue = startValue;
        } else if (out != null && in != null) {
            interpolator = curve(out, in);
        }
        return new Keyframe<>(composition, (T) startValue, (T) endValue, interpolator, startFrame, null);
    }

    /** The cubic Bezier easing from (0,0) to (1,1) with control points out and in. */
    private static Interpolator curve(PointF out, PointF in) {
        // Inverts x by 24 bisection steps instead of the path interpolator real Lottie builds, so
        // the curve's x must rise steadily with t.
        return x -> {
            float lo = 0, hi = 1, t = x;
            for (int i = 0; i < 24; i++) {
                t = (lo + hi) / 2;
                if (bezier(t, out.x, in.x) < x) lo = t; else hi = t;
            }
            return bezier(t, out.y, in.y);
        };
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }
}
