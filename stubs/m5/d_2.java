// Stand-in for ExoPlayer's DefaultLoadControl (no buffering here).
package m5;

public class d_2 {
}
