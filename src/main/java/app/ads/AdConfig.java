/*
 * Holds the ad placement ids and server switches as mutable statics, which readers fetch at the
 * moment of use, so a screen built before the config arrives sees the empty start value. The
 * fields follow the column order of AdDbHelper's cache, whose last column, link1, has no field
 * here.
 */
package app.ads;

/**
 * The app's ad configuration: one value per key of the ad-config response, filled by AdConfigManager from
 * its cache and the remote endpoints. Every value starts empty, which the ad code reads as "no placement".
 */
public final class AdConfig {
    public static String admobBanner = "";
    /**
     * Placement id used by the connect screen's Google interstitial load.
     */
    public static String admobInter = "";
    public static String admobBanner1 = "";
    public static String admobInter1 = "";
    public static String admobInterVid = "";
    public static String admobNative = "";
    public static String admobReward = "";
    /**
     * Placement id of the banner that AdBannerLoader adds to its container.
     */
    public static String fbBanner = "";
    /**
     * Placement id that the connect screen's first interstitial loads with.
     */
    public static String fbInter = "";
    public static String fbBanner1 = "";
    public static String fbInter1 = "";
    public static String fbReward = "";
    public static String fbNative = "";
    public static String fbNativeBanner = "";
    public static String webLink = "";
    public static String startApp = "";
    public static String isUpdate = "";
    /**
     * Server mode read by the connect screen's route(): "1" or "4" fetch the app data, "2" opens
     * the prank flow, "3" shows an error and "000" the promo dialog. Any other value, the empty
     * start value included, reopens the splash screen.
     */
    public static String console = "";
    public static String loaderSec = "";
    public static String admobInter2 = "";
    public static String admobInter3 = "";
    public static String admobInter4 = "";
    public static String admobBanner2 = "";
    public static String admobBanner3 = "";
    public static String admobBanner4 = "";
    public static String admobNative1 = "";
    public static String admobNative2 = "";
    public static String admobNative3 = "";
    public static String admobNative4 = "";
    public static String fbInter2 = "";
    public static String fbInter3 = "";
    public static String fbInter4 = "";
    public static String fbBanner2 = "";
    public static String fbBanner3 = "";
    public static String fbBanner4 = "";
    public static String fbNative1 = "";
    public static String fbNative2 = "";
    public static String fbNative3 = "";
    public static String fbNative4 = "";
    public static String admobCount = "";
    public static String fbCount = "";
    public static String showAds = "";
    public static String admobOpen = "";
    public static String admobInterVid1 = "";
    public static String admobReward1 = "";
    public static String fbInterVid1 = "";
    public static String fbNativeBanner1 = "";
    public static String fbReward1 = "";
    /**
     * Address of the JSON array of prank video URLs that ConnectRequest fetches.
     */
    public static String link = "";
}
