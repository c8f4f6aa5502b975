/*
 * Turns two values from the reader into an i3.d_2, dividing each by 100 and then multiplying it by
 * scale. It accepts the values bare or wrapped in an array, which it checks for with BEGIN_ARRAY
 * first.
 */
package f3;

public final class a0_2 implements h0_2 {

    public static final a0_2 j = new a0_2();

    // Both components are percentages.
    @Override
    public final Object a(g3.c_2 reader, float scale) throws g3.b_2 {
        boolean isArray = reader.A() == g3.c_2.b_2.BEGIN_ARRAY;
        if (isArray) {
            reader.a();
        }
        float x = (float) reader.t();
        float y = (float) reader.t();
        while (reader.p()) {
            reader.G();
        }
        if (isArray) {
            reader.h();
        }
        // For the values 50 and 200 with scale 2, this gives (1.0, 4.0).
        return new i3.d_2(x / 100 * scale, y / 100 * scale);
    }

}
