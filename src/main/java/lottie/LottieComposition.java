package lottie;

import java.util.ArrayList;
import java.util.List;

/**
 * An animation's frame range, and the warnings its parsers report about parts it cannot play.
 */
public class LottieComposition {
    public float startFrame;
    public float endFrame;
    public final List<String> warnings = new ArrayList<>();

    public void addWarning(String warning) {
        warnings.add(warning);
    }
}
