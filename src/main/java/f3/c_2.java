/*
 * Parses a layer transform into a b3.l_2 built from anchor, position, scale, rotation, opacity,
 * start and end opacity, skew and skew angle. Each member is read by the matching parser: the
 * point parsers in a_2, a0_2.j for scale, and the f.a_2 methods for the rest. After reading,
 * anchor, position, rotation, scale, skew and skew angle are set to null when they hold one value
 * that leaves the layer unchanged. Keys not in the list fall to the default branch.
 */
package f3;

import android.graphics.PointF;

import app.keyframe.Keyframe;
import lottie.LottieComposition;

public final class c_2 {

    /**
     * The key order sets the switch cases: a 0, p 1, s 2, rz 3, r 4, o 5, so 6, eo 7, sk 8, sa 9.
     */
    public static final g3.c_2.a_2 a = g3.c_2.a_2.a("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final g3.c_2.a_2 b = g3.c_2.a_2.a(new String[]{"k"});

    public static b3.l_2 a(g3.c_2 reader, LottieComposition composition) throws g3.b_2 {
        // The transform may come as bare members or inside an object, and the closing token is
        // taken at the end only in the object case.
        boolean inExpression = reader.A() == g3.c_2.b_2.BEGIN_OBJECT;
        if (inExpression) {
            reader.c();
        }

        b3.e_2 anchorPoint = null;
        b3.m_2<PointF, PointF> position = null;
        b3.g_2 scale = null;
        b3.b_2 rotation = null;
        b3.d_2 opacity = null;
        b3.b_2 startOpacity = null;
        b3.b_2 endOpacity = null;
        b3.b_2 skew = null;
        b3.b_2 skewAngle = null;

        while (reader.p()) {
            switch (reader.E(a)) {
                case 0:
                    // The anchor sits one level deeper, inside its own object under k, and any
                    // other keys in that object go to the default branch.
                    reader.c();
                    while (reader.p()) {
                        switch (reader.E(b)) {
                            default:
                                reader.F();
                                reader.G();
                                break;
                            case 0:
                                anchorPoint = a_2.a(reader, composition);
                                break;
                        }
                    }
                    reader.k();
                    break;
                case 1:
                    position = a_2.b(reader, composition);
                    break;
                case 2:
                    // Scale values are parsed by a0_2.j, which divides each component by 100
                    // before applying its factor, so with a factor of 1 a stored 100 becomes 1,
                    // the value the check below compares with.
                    scale = new b3.g_2(f.a_2.e(reader, composition, a0_2.j));
                    break;
                // Case 3 has no break: rz adds a warning and then falls into the r case, so it is
                // still parsed as rotation, and if both keys appear the later one wins.
                case 3:
                    composition.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = f.a_2.g(reader, composition, false);
                    // An empty rotation list gains one default entry, and a first entry with null
                    // startValue is swapped for that default.
                    if (rotation.j.isEmpty()) {
                        rotation.j.add(new Keyframe<>(composition, 0f, 0f, null, 0f, composition.endFrame));
                    } else if (rotation.j.get(0).startValue == null) {
                        rotation.j.set(0, new Keyframe<>(composition, 0f, 0f, null, 0f, composition.endFrame));
                    }
                    break;
                case 5:
                    opacity = f.a_2.h(reader, composition);
                    break;
                case 6:
                    startOpacity = f.a_2.g(reader, composition, false);
                    break;
                case 7:
                    endOpacity = f.a_2.g(reader, composition, false);
                    break;
                case 8:
                    skew = f.a_2.g(reader, composition, false);
                    break;
                case 9:
                    skewAngle = f.a_2.g(reader, composition, false);
                    break;
                default:
                    reader.F();
                    reader.G();
            }
        }

        if (inExpression) {
            reader.k();
        }
        // Values that leave the layer unchanged are treated as absent.
        boolean anchorNull = anchorPoint == null || anchorPoint.c() && ((PointF) ((Keyframe) anchorPoint.j.get(0)).startValue).equals(0.0F, 0.0F);
        if (anchorNull) {
            anchorPoint = null;
        }
        // A position built as b3.i_2 from separate x and y values is kept even when zero, and only
        // other position types are compared with (0, 0).
        boolean positionNull = position == null || !(position instanceof b3.i_2) && position.c() && ((PointF) ((Keyframe) position.b().get(0)).startValue).equals(0.0F, 0.0F);
        if (positionNull) {
            position = null;
        }
        boolean rotationNull = rotation == null || rotation.c() && rotation.j.get(0).startValue == 0;
        if (rotationNull) {
            rotation = null;
        }
        // Each check also needs c() to hold. Scale counts as unchanged at (1, 1), while rotation,
        // skew and skew angle count as unchanged at 0. Opacity, startOpacity and endOpacity are
        // passed on as read.
        boolean scaleNull = scale == null || scale.c() && scale.j.get(0).startValue.a == 1 && scale.j.get(0).startValue.b == 1;
        if (scaleNull) {
            scale = null;
        }
        boolean skewNull = skew == null || skew.c() && skew.j.get(0).startValue == 0;
        skew = skewNull ? null : skew;

        boolean skewAngleNull = skewAngle == null || skewAngle.c() && skewAngle.j.get(0).startValue == 0;
        return new b3.l_2(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngleNull ? null : skewAngle);
    }
}
