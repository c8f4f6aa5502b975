/*
 * Runs the Lottie JSON parsers under Robolectric on small inline JSON texts and checks what they
 * build: colours, scales, bezier shape data, animated and split positions, and layer transforms.
 * Each test wraps a literal with the json helper and parses it, passing either a scale factor or
 * the shared composition. The test then asserts on fields of the result and on the composition's
 * warnings list.
 */
package f3;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.PointF;

import app.keyframe.Keyframe;
import lottie.LottieComposition;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LottieParsersTest {
    /**
     * JUnit makes a fresh test instance for each test method, so warnings and the end frame set in
     * one test never reach another.
     */
    private final LottieComposition comp = new LottieComposition();

    private static g3.c_2 json(String text) {
        return new g3.c_2(text);
    }

    private static void assertPoint(float x, float y, Object point) {
        assertEquals(new PointF(x, y), point);
    }

    @Test
    public void colourAndScale() throws Exception {
        // The test expects components of at most 1 to be scaled by 255, so 0.5 becomes 127 (127.5
        // cut down), and a missing alpha to count as full.
        assertEquals(Color.argb(255, 255, 127, 0), f_2.j.a(json("[1,0.5,0]"), 1));
        assertEquals(Color.argb(127, 255, 127, 0), f_2.j.a(json("[1,0.5,0,0.5]"), 1));
        // Components already in the 0..255 range are expected back unchanged.
        assertEquals(Color.argb(255, 255, 128, 0), f_2.j.a(json("[255,128,0,255]"), 1));
        // Scale values are percentages: 50 becomes 0.5 and 200 becomes 2, and the third value is
        // not checked.
        i3.d_2 scale = (i3.d_2) a0_2.j.a(json("[50,200,100]"), 1);
        assertEquals(0.5f, scale.a, 0);
        assertEquals(2f, scale.b, 0);
    }

    @Test
    public void shapeData() throws Exception {
        String points = "\"v\":[[0,0],[10,0],[10,10]],\"i\":[[0,1],[0,2],[0,3]],\"o\":[[1,0],[2,0],[3,0]]";
        c3.m_2 closed = (c3.m_2) b0_2.j.a(json("[{\"c\":true," + points + "}]"), 2);
        assertTrue(closed.b);
        assertPoint(0, 0, closed.a);
        assertEquals(3, closed.c.size());
        // Segment 1 runs from vertex 0 (out tangent 0) to vertex 1 (in tangent 1), all scaled by 2.
        assertPoint(2, 0, closed.c.get(0).a);
        // Vertex 1 (10,0) plus its in tangent (0,2) is (10,2), which doubles to (20,4).
        assertPoint(20, 4, closed.c.get(0).b);
        assertPoint(20, 0, closed.c.get(0).c);
        // The shape is closed, so its third segment runs back to vertex 0 at (0,0).
        assertPoint(0, 0, closed.c.get(2).c);
        // A bare object with no c key is open, so the three vertices give only two segments.
        c3.m_2 open = (c3.m_2) b0_2.j.a(json("{\"x\":1," + points + "}"), 1);
        assertFalse(open.b);
        assertEquals(2, open.c.size());
        // With no vertices there are no segments, and the shape reads as open even though c is
        // true.
        c3.m_2 empty = (c3.m_2) b0_2.j.a(json("{\"c\":true,\"v\":[],\"i\":[],\"o\":[]}"), 1);
        assertFalse(empty.b);
        assertTrue(empty.c.isEmpty());
        // When the o list is missing, the parser is expected to reject the input.
        assertThrows(IllegalArgumentException.class, () -> b0_2.j.a(json("{\"v\":[],\"i\":[]}"), 1));
    }

    @Test
    public void animatedPosition() throws Exception {
        // A plain array under k is one keyframe with no interpolator, which is the static case of
        // m_2.c.
        b3.e_2 fixed = (b3.e_2) a_2.b(json("{\"k\":[100,50,0]}"), comp);
        assertTrue(fixed.c());
        assertPoint(100, 50, fixed.j.get(0).startValue);

        b3.e_2 path = (b3.e_2) a_2.b(json("{\"k\":[{\"t\":0,\"s\":[0,0],\"e\":[10,10],\"o\":{\"x\":0.3,\"y\":0},"
                + "\"i\":{\"x\":[0.7],\"y\":[1]}},{\"t\":30,\"s\":[10,10],\"h\":1}]}"), comp);
        assertFalse(path.c());
        Keyframe<PointF> first = path.j.get(0);
        assertTrue(first instanceof y2.i_2);
        // The end frame is taken from the next keyframe's t of 30.
        assertEquals(30f, first.endFrame, 0);
        assertPoint(10, 10, first.endValue);
        // Out x 0.3 and in x 0.7 make the curve symmetric, so halfway stays near 0.5 while early
        // progress lags.
        assertEquals(0.5f, first.interpolator.getInterpolation(0.5f), 0.01f);
        assertTrue(first.interpolator.getInterpolation(0.2f) < 0.2f);
        // The last keyframe holds (h:1) and has no e, so it is expected to end on its own start
        // value.
        assertPoint(10, 10, path.j.get(1).endValue);

        // Separate x and y objects give a split position, and y's first keyframe ends at the next
        // t of 10.
        b3.i_2 split = (b3.i_2) a_2.b(json("{\"x\":{\"k\":5},\"y\":{\"k\":[{\"t\":0,\"s\":[1]},{\"t\":10,\"s\":[2]}]}}"), comp);
        assertEquals(5f, split.x.j.get(0).startValue, 0);
        assertEquals(10f, split.y.j.get(0).endFrame, 0);
        assertTrue(comp.warnings.isEmpty());

        // String values count as expressions: x comes back null and a single warning is added,
        // even though y is a string as well.
        b3.i_2 expression = (b3.i_2) a_2.b(json("{\"x\":\"wiggle()\",\"y\":\"time\"}"), comp);
        assertNull(expression.x);
        assertEquals(java.util.List.of("Lottie doesn't support expressions."), comp.warnings);
    }

    @Test
    public void transform() throws Exception {
        b3.l_2 identity = c_2.a(json("{\"a\":{\"k\":[0,0]},\"p\":{\"k\":[0,0]},\"s\":{\"k\":[100,100]},"
                + "\"r\":{\"k\":[]},\"sk\":{\"k\":0},\"sa\":{\"k\":0},\"ddd\":1}"), comp);
        assertNull(identity.anchorPoint);
        assertNull(identity.position);
        assertNull(identity.scale);
        assertNull(identity.rotation);
        assertNull(identity.skew);
        assertNull(identity.skewAngle);
        assertTrue(comp.warnings.isEmpty());

        // This is set before parsing because the rotation keyframe that has no s is stretched to
        // it.
        comp.endFrame = 60;
        b3.l_2 t = c_2.a(json("{\"a\":{\"k\":[1,2]},\"p\":{\"x\":{\"k\":0},\"y\":{\"k\":0}},\"s\":{\"k\":[50,100]},"
                + "\"rz\":{\"k\":[{\"t\":0},{\"t\":10,\"s\":[30]}]},\"o\":{\"k\":80},\"so\":{\"k\":10},\"eo\":{\"k\":90},\"sk\":{\"k\":5},\"sa\":{\"k\":45}}"), comp);
        assertPoint(1, 2, t.anchorPoint.j.get(0).startValue);
        // Position given as x and y objects stays split inside the transform.
        assertTrue(t.position instanceof b3.i_2);
        assertEquals(0.5f, t.scale.j.get(0).startValue.a, 0);
        // A rotation keyframe without a start value becomes the default 0 to 0 over the whole composition.
        assertEquals(0f, t.rotation.j.get(0).startValue, 0);
        assertEquals(60f, t.rotation.j.get(0).endFrame, 0);
        assertEquals(30f, t.rotation.j.get(1).startValue, 0);
        assertEquals(java.util.List.of("Lottie doesn't support 3D layers."), comp.warnings);
        // Opacity stays the integer 80 and is not scaled to 0..1.
        assertEquals(80, (int) t.opacity.j.get(0).startValue);
        assertEquals(10f, t.startOpacity.j.get(0).startValue, 0);
        assertEquals(90f, t.endOpacity.j.get(0).startValue, 0);
        assertEquals(5f, t.skew.j.get(0).startValue, 0);
        assertEquals(45f, t.skewAngle.j.get(0).startValue, 0);
    }
}
