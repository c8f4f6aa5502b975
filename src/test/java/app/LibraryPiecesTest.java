/*
 * Plain JUnit checks of small library types: keyframe progress and interpolator flags, the value
 * evaluator's fixed, overridden and shared-state modes, Pair equality and hashing, and two string
 * key-value stores with their JSON bytes.
 */
package app;

import static org.junit.Assert.*;

import app.keyframe.FrameInfo;
import app.keyframe.Keyframe;
import app.keyframe.ValueEvaluator;
import app.keyvalue.StringValue;
import app.keyvalue.ValueWrapper;
import app.util.Pair;
import common.StateHolder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import lottie.LottieComposition;
import org.junit.Test;

public class LibraryPiecesTest {

    @Test
    public void keyframeProgress() {
        LottieComposition comp = new LottieComposition();
        comp.startFrame = 10;
        comp.endFrame = 110;
        Keyframe<Integer> k = new Keyframe<>(comp, 1, 2, x -> x, 30f, 80f);
        // Progress is a frame's place in the composition's range: (30 - 10) / (110 - 10) = 0.2,
        // and (80 - 10) / 100 = 0.7.
        assertEquals(0.2f, k.getStartProgress(), 1e-6);
        assertEquals(0.7f, k.getEndProgress(), 1e-6);
        assertFalse(k.hasNoInterpolator());
        // A null end frame gives an end progress of 1.
        assertEquals(1f, new Keyframe<>(comp, 1, 2, null, 30f, null).getEndProgress(), 0);
        // An interpolator alone, even with a null start frame, is enough for hasNoInterpolator to
        // be false.
        assertFalse(new Keyframe<>(comp, 1, 2, x -> x, null, 30f).hasNoInterpolator());

        // The single-value constructor uses the one value as both start and end, spans the whole
        // range from 0 to 1, and has no interpolator.
        Keyframe<String> fixed = new Keyframe<>("s");
        assertSame(fixed.startValue, fixed.endValue);
        assertEquals(0f, fixed.getStartProgress(), 0);
        assertEquals(1f, fixed.getEndProgress(), 0);
        assertTrue(fixed.hasNoInterpolator());
    }

    @Test
    public void valueEvaluator() {
        ValueEvaluator fixed = new ValueEvaluator("v");
        // An evaluator built with a value returns that value whatever frame arguments it gets.
        assertEquals("v", fixed.evaluateFrame(0, 0, "a", "b", 0, 0, 0));
        assertEquals("v", fixed.evaluateFrame(30, 99, null, null, 1, 1, 1));

        // The override sees the third and fourth arguments as start and end value, and the sixth,
        // 0.5, as progress.
        ValueEvaluator custom = new ValueEvaluator(0) {
            @Override
            public Object evaluate(FrameInfo f) {
                return f.startValue + ">" + f.endValue + "@" + f.progress;
            }
        };
        assertEquals("a>b@0.5", custom.evaluateFrame(30, 5, "a", "b", 0.1f, 0.5f, 0.9f));

        // Built with 1 and not overridden, the evaluator returns null but leaves the start value
        // and progress in the shared StateHolder instance.
        ValueEvaluator shared = new ValueEvaluator(1);
        assertNull(shared.evaluateFrame(30, 5, "c", "d", 0, 0.25f, 0));
        assertEquals("c", StateHolder.INSTANCE.startValue);
        assertEquals(0.25f, StateHolder.INSTANCE.progress, 0);
    }

    @Test
    public void pair() {
        Pair<String, Integer> p = new Pair<>("a", 1);
        assertEquals(p, new Pair<>("a", 1));
        assertNotEquals(new Pair<>(1, 2), new Pair<>(2, 1));
        assertNotEquals(p, "a");
        assertEquals(new Pair<>(null, null), new Pair<>(null, null));
        assertEquals(p.hashCode(), new Pair<>("a", 1).hashCode());
        // Two both-null pairs are equal and hash to 0. toString puts the two parts, separated by a
        // space, inside Pair{...}.
        assertEquals(0, new Pair<>(null, null).hashCode());
        assertEquals("Pair{a 1}", p.toString());
    }

    @Test
    public void keyValueStores() {
        StringValue s = new StringValue();
        s.put("b", "2");
        s.put("a", "1");
        assertTrue(s.containsKey("a"));
        assertFalse(s.containsKey("c"));
        assertEquals("1", s.getString("a"));
        assertNull(s.getString("c"));
        List<String> keys = new ArrayList<>();
        s.keys().forEachRemaining(keys::add);
        // Keys come back in insertion order, b before a, not sorted, and toBytes writes them in
        // that same order as a JSON object.
        assertEquals(List.of("b", "a"), keys);
        assertEquals("{\"b\":\"2\",\"a\":\"1\"}", new String(s.toBytes(), StandardCharsets.UTF_8));

        ValueWrapper w = new ValueWrapper();
        w.put("k", "x");
        assertEquals("x", w.getString("k"));
        assertEquals("{\"k\":\"x\"}", new String(w.toBytes(), StandardCharsets.UTF_8));
    }
}
