/*
 * Parses an animated point value. The first method takes either a keyframe array or a single
 * static value. The second takes an object holding that form under k, or separate x and y values,
 * and calls the first method for k. Each array element becomes a Keyframe through q.b and is
 * wrapped with the composition in y2.i_2, and r_2.b is then applied to the whole list.
 */
package f3;

import android.graphics.PointF;

import app.keyframe.Keyframe;
import c8.ia_2;
import lottie.LottieComposition;

import java.util.ArrayList;

public final class a_2 {

    /**
     * The key order sets the switch cases in b(): k is 0, x is 1 and y is 2, and any other key
     * goes to the default branch.
     */
    public static final g3.c_2.a_2 a = g3.c_2.a_2.a("k", "x", "y");

    /**
     * An array holds several keyframes; anything else is one value wrapped in a single Keyframe.
     */
    public static b3.e_2 a(g3.c_2 reader, LottieComposition lottieComposition) throws g3.b_2 {
        ArrayList keyframe0 = new ArrayList<>();
        if (reader.A() == g3.c_2.b_2.BEGIN_ARRAY) {
            reader.a();
            while (reader.p()) {
                boolean isObj = reader.A() == g3.c_2.b_2.BEGIN_OBJECT;
                Keyframe keyframe = q.b(reader, lottieComposition, h3.g_2.c(), ia_2.q, isObj, false);
                keyframe0.add(new y2.i_2(lottieComposition, keyframe));
            }
            reader.h();
            r_2.b(keyframe0);
        } else {
            keyframe0.add(new Keyframe<>(p_2.b(reader, h3.g_2.c())));
        }
        return new b3.e_2(keyframe0);
    }

    public static b3.m_2<PointF, PointF> b(g3.c_2 reader, LottieComposition lottieComposition) throws g3.b_2 {
        reader.c();
        b3.e_2 keyframesAnimation = null;
        b3.b_2 animatableFloatValueX = null;
        b3.b_2 animatableFloatValueY = null;
        boolean expression = false;

        while (reader.A() != g3.c_2.b_2.END_OBJECT) {
            switch (reader.E(a)) {
                case 0:
                    keyframesAnimation = a(reader, lottieComposition);
                    break;
                case 1:
                    // A string under x or y marks an expression. It is not turned into a value, so
                    // that axis stays null, and the flag leads to a warning after the loop.
                    if (reader.A() == g3.c_2.b_2.STRING) {
                        reader.G();
                        expression = true;
                    } else {
                        animatableFloatValueX = f.a_2.g(reader, lottieComposition, true);
                    }
                    break;
                case 2:
                    if (reader.A() == g3.c_2.b_2.STRING) {
                        reader.G();
                        expression = true;
                    } else {
                        animatableFloatValueY = f.a_2.g(reader, lottieComposition, true);
                    }
                    break;
                default:
                    reader.F();
                    reader.G();
            }
        }
        reader.k();

        // The warning is added once, however many keys held strings.
        if (expression) {
            lottieComposition.addWarning("Lottie doesn't support expressions.");
        }

        // When k is present, its result wins and any x or y values are dropped. Otherwise b3.i_2
        // is built, and it gets null for any axis that was missing or given as a string.
        if (keyframesAnimation != null) {
            return keyframesAnimation;
        }
        return new b3.i_2(animatableFloatValueX, animatableFloatValueY);
    }
}
