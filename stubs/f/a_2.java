// Stand-in for Lottie's animatable value parser (f.a_2): an object {"k": value or keyframe list}
// read into keyframes (e), a float value (g) or an integer value (h).
package f;

import app.keyframe.Keyframe;
import f3.h0_2;
import f3.p_2;
import f3.q;
import f3.r_2;
import lottie.LottieComposition;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private static final g3.c_2.a_2 K = g3.c_2.a_2.a("k");
    private static final h0_2 FLOAT = (reader, scale) -> p_2.a(reader) * scale;
    private static final h0_2 INTEGER = (reader, scale) -> Math.round(p_2.a(reader) * scale);

    public static <T> List<Keyframe<T>> e(g3.c_2 reader, LottieComposition composition, h0_2 parser) throws g3.b_2 {
        return keyframes(reader, composition, 1f, parser);
    }

    public static b3.b_2 g(g3.c_2 reader, LottieComposition composition, boolean isDp) throws g3.b_2 {
        return new b3.b_2(keyframes(reader, composition, isDp ? h3.g_2.c() : 1f, FLOAT));
    }

    public static b3.d_2 h(g3.c_2 reader, LottieComposition composition) throws g3.b_2 {
        return new b3.d_2(keyframes(reader, composition, 1f, INTEGER));
    }

    private static <T> List<Keyframe<T>> keyframes(g3.c_2 reader, LottieComposition composition, float scale, h0_2 parser) throws g3.b_2 {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        reader.c();
        while (reader.p()) {
            if (reader.E(K) != 0) {
                reader.F();
                reader.G();
            } else if (reader.A() != g3.c_2.b_2.BEGIN_ARRAY) {
                keyframes.add(q.b(reader, composition, scale, parser, false, false));
            } else {
                reader.a();
                // An array of numbers is one static value; an array of objects is a keyframe list.
                if (reader.A() == g3.c_2.b_2.NUMBER) {
                    keyframes.add(q.b(reader, composition, scale, parser, false, false));
                }
                while (reader.p()) {
                    keyframes.add(q.b(reader, composition, scale, parser, true, false));
                }
                reader.h();
            }
        }
        reader.k();
        r_2.b(keyframes);
        return keyframes;
    }
}
