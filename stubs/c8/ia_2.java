// Stand-in for Lottie's point value parser (c8.ia_2, shared instance q).
package c8;

import f3.h0_2;
import f3.p_2;

public final class ia_2 implements h0_2 {
    public static final ia_2 q = new ia_2();

    @Override
    public Object a(g3.c_2 reader, float scale) throws g3.b_2 {
        return p_2.b(reader, scale);
    }
}
