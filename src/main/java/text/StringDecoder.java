package text;

/**
 * The ad-config addresses are kept hidden in the source. This build carries no decoder for them: the
 * text is handed on as it is, so those requests fail and AdConfigManager falls back to its cache.
 */
public final class StringDecoder {
    public static String decode(String hidden) {
        return hidden;
    }
}
