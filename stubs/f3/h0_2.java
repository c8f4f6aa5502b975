// Stand-in for Lottie's value parser interface (f3.h0_2): reads one value at the reader's position.
package f3;

public interface h0_2 {
    Object a(g3.c_2 reader, float scale) throws g3.b_2;
}
