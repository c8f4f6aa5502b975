// Stand-in for Google Mobile Ads' client registry: holds the one factory.
package adclient;

public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final AdClientFactory factory = new AdClientFactory();
}
