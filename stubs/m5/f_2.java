// Stand-in for ExoPlayer's DefaultRenderersFactory (renderers are not rebuilt).
package m5;

import android.content.Context;

public class f_2 {
    public f_2(Context context) {
    }
}
