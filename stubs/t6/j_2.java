// Stand-in for Google Mobile Ads' LoadAdError (obfuscated name): why a load failed.
package t6;

public class j_2 extends a_2 {
    public j_2(String message) {
        super(message);
    }
}
