// Stand-in for ExoPlayer's DefaultDataSourceFactory: nothing is fetched.
package q6;

import android.content.Context;

public class m_2 {
    public m_2(Context context, String userAgent, k_2 listener) {
    }
}
