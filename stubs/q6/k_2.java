// Stand-in for ExoPlayer's DefaultBandwidthMeter (nothing is measured here).
package q6;

public class k_2 {
}
