// Stand-in for Lottie's JSON reader exception (g3.b_2): the IOException the g3.c_2 reader reports.
package g3;

import java.io.IOException;

public class b_2 extends IOException {
    public b_2(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
