/*
 * Parses a shape path from an object with a closed flag and vertex, in-tangent and out-tangent
 * lists, optionally wrapped in an array. It builds a c3.m_2 from the first vertex, the closed flag
 * and one a3.a_2 segment per vertex pair. Each segment's two control points come from h3.f_2.a
 * applied to a vertex and its matching tangent. A closed shape gains a last segment back to the
 * first vertex.
 */
package f3;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b0_2 implements h0_2 {

    public static final b0_2 j = new b0_2();

    /**
     * The key order sets the switch cases: c is the closed flag, v the vertices, i the in tangents
     * and o the out tangents.
     */
    public static final g3.c_2.a_2 k = g3.c_2.a_2.a("c", "v", "i", "o");

    @Override
    public final Object a(g3.c_2 reader, float scale) throws g3.b_2 {
        // The shape object may come wrapped in an array, and the matching END_ARRAY is checked for
        // after the object is closed.
        if (reader.A() == g3.c_2.b_2.BEGIN_ARRAY) {
            reader.a();
        }

        reader.c();

        List<PointF> vertexPoints = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean shapeClosed = false;
        while (reader.p()) {
            switch (reader.E(k)) {
                case 0:
                    shapeClosed = reader.r();
                    break;
                case 1:
                    vertexPoints = p_2.c(reader, scale);
                    break;
                case 2:
                    inTangents = p_2.c(reader, scale);
                    break;
                case 3:
                    outTangents = p_2.c(reader, scale);
                    break;
                default:
                    reader.F();
                    reader.G();
            }
        }
        reader.k();

        if (reader.A() == g3.c_2.b_2.END_ARRAY) {
            reader.h();
        }
        // All three lists must be present, even if empty. A missing one ends parsing with
        // IllegalArgumentException.
        if (vertexPoints == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        c3.m_2 result;
        // An empty vertex list gives an open shape at the origin with no segments, whatever c
        // said.
        if (vertexPoints.isEmpty()) {
            result = new c3.m_2(new PointF(), false, Collections.emptyList());
        } else {
            int length = vertexPoints.size();
            PointF initialPoint = vertexPoints.get(0);
            List<a3.a_2> segments = new ArrayList<>(length);
            // Segment i runs from vertex i-1 to vertex i. Its first control point pairs the
            // previous vertex with that vertex's out tangent, and its second pairs this vertex
            // with its own in tangent. Each tangent list needs at least length entries, or get
            // throws IndexOutOfBoundsException.
            for (int i = 1; i < length; i++) {
                PointF vertex = vertexPoints.get(i);
                PointF previousVertex = vertexPoints.get(i - 1);
                PointF cp1 = outTangents.get(i - 1);
                PointF cp2 = inTangents.get(i);
                PointF shapeCp1 = h3.f_2.a(previousVertex, cp1);
                PointF shapeCp2 = h3.f_2.a(vertex, cp2);
                segments.add(new a3.a_2(shapeCp1, shapeCp2, vertex));
            }
            // Closing adds one segment from the last vertex back to the first, so 3 vertices give
            // 2 segments when open and 3 when closed.
            if (shapeClosed) {
                PointF vertex = vertexPoints.get(0);
                PointF previousVertex = vertexPoints.get(length - 1);
                PointF cp1 = outTangents.get(length - 1);
                PointF cp2 = inTangents.get(0);
                PointF shapeCp1 = h3.f_2.a(previousVertex, cp1);
                PointF shapeCp2 = h3.f_2.a(vertex, cp2);
                segments.add(new a3.a_2(shapeCp1, shapeCp2, vertex));
            }
            result = new c3.m_2(initialPoint, shapeClosed, segments);
        }
        return result;
    }
}
