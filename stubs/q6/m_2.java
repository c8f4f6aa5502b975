// Stand-in for ExoPlayer's DefaultDataSourceFactory: holds the user agent; nothing is fetched.
package q6;

import android.content.Context;

public class m_2 {
    public final String userAgent;

    public m_2(Context context, String userAgent, k_2 listener) {
        this.userAgent = userAgent;
    }
}
