// Stand-in for ExoPlayer's DefaultExtractorsFactory (nothing is extracted here).
package q5;

public class c_2 {
}
