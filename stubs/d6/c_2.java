// Stand-in for ExoPlayer's ExtractorMediaSource: the URI to play.
package d6;

import android.net.Uri;

import q6.m_2;

public class c_2 {
    public final Uri uri;

    public c_2(Uri uri, m_2 dataSourceFactory, q5.c_2 extractorsFactory) {
        this.uri = uri;
    }
}
