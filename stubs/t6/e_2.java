// Stand-in for Google Mobile Ads' AdRequest (obfuscated name) and its builder a_2: the same request as adsdk.LoadRequest.
package t6;

import adsdk.LoadRequest;

public class e_2 extends LoadRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends LoadRequest.Builder {
    }
}
