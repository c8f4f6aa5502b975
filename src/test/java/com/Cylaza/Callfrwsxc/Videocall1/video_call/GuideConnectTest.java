/*
 * Drives the video-guide and connect screens under Robolectric against a local HTTP server whose
 * URL each test publishes through the app.server system property. setUp blanks the interstitial
 * ids and the console mode before each test, so a test opts into an ad path only by setting
 * AdConfig fields itself. The static helpers waitFor, next, items and connect are also used by
 * RandomCallTest. connect walks from the guide detail screen to the girls list and taps a card.
 * next builds whichever activity was started last, so the chain of screens is followed one hop at
 * a time.
 */
package com.Cylaza.Callfrwsxc.Videocall1.video_call;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import aderror.AdFailure;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;

import app.ads.AdConfig;

import app.call.InterstitialAdLoader;

import c8.AppConfig;

import com.Cylaza.Callfrwsxc.R;
import com.Cylaza.Callfrwsxc.Videocall1.Newapp_MainActivity;
import com.Cylaza.Callfrwsxc.Videocall1.Newapp_SplashActivity;
import com.Cylaza.Callfrwsxc.Videocall1.video_call.api.model.Newapp_AdResponse;
import com.Cylaza.Callfrwsxc.Videocall1.video_guide.Newapp_VideoguideActivity;
import com.Cylaza.Callfrwsxc.Videocall1.video_guide.Newapp_VideoguideDetailActivity;
import com.Cylaza.Callfrwsxc.Videocall2.FakeCallSpinnWin.Newapp_ConnectAcCallPrank;
import com.google.gson.Gson;

import config.ConfigManager;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GuideConnectTest {
    /**
     * Started fresh in setUp and stopped in tearDown; its url() is what the app reads from
     * app.server.
     */
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port, so repeated or overlapping runs do not collide.
        server = StandInServer.start(0);
        System.setProperty("app.server", server.url());
        // The chained assignment sets all five fields to the empty string; tests that want an ad
        // id or a console mode set the field after this runs.
        AdConfig.fbInter = AdConfig.fbInter1 = AdConfig.fbInter2 = AdConfig.admobInter = AdConfig.console = "";
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so the address does not carry into a later test class that runs in the same JVM.
        System.clearProperty("app.server");
    }

    /**
     * Polls until done holds or 200 rounds pass. Each round advances the main looper by 100 ms of
     * looper time and sleeps 50 ms of real time, so network threads can post their results. The
     * limit is therefore about 20 s of looper time and 10 s of wall time, after which the final
     * assertTrue fails the test.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Builds the activity the app started last, checking its class. */
    static <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity pops the intent from the queue, so each start can be consumed
        // only once; with nothing queued, the null intent throws on getComponent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the returned activity has
        // its views bound and can be clicked at once.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns the list's first child cast to ViewGroup; the tests count and click that group's
     * children as the rows or cards.
     */
    static ViewGroup items(androidx.recyclerview.widget.RecyclerView list) {
        return (ViewGroup) list.getChildAt(0);
    }

    /** The girls list as the app opens it, and a tap on the card at position. */
    static Newapp_ConnectActivity connect(int position) {
        // Set directly rather than by tapping a guide row, which the first test shows is what
        // assigns the category.
        AppConfig.category = "Video_Chat";
        Newapp_VideoguideDetailActivity detail = Robolectric.setupActivity(Newapp_VideoguideDetailActivity.class);
        detail.callNowButton.performClick();
        // Two seconds of looper time let delayed work posted by the click run before the started
        // intent is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        items(next(Newapp_GirlsListActivity.class).girlsList).getChildAt(position).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(Newapp_ConnectActivity.class);
    }

    @Test
    public void mainGuideDetailGirlsToConnect() {
        // Follows the full path from the main screen: guide list, detail screen, girls list, and
        // finally the connect screen for one card.
        Newapp_MainActivity main = Robolectric.setupActivity(Newapp_MainActivity.class);
        main.findViewById(R.id.btnVideoGuide).performClick();
        ViewGroup rows = items(next(Newapp_VideoguideActivity.class).guideList);
        // The guide list shows six rows; the one at index 1 is the row that sets category
        // Video_Call.
        assertEquals(6, rows.getChildCount());
        rows.getChildAt(1).performClick();
        assertEquals("Video_Call", AppConfig.category);

        Newapp_VideoguideDetailActivity detail = next(Newapp_VideoguideDetailActivity.class);
        assertEquals("Video Call :", detail.titleText.getText().toString());
        assertTrue(detail.descText.getText().toString().startsWith(" Google Hangouts"));
        // Comparing constant states checks that the banner came from the banner2 resource, because
        // drawables loaded from one resource share a ConstantState.
        assertSame(detail.getDrawable(R.drawable.banner2).getConstantState(), detail.bannerImage.getDrawable().getConstantState());
        detail.callNowButton.performClick();

        ViewGroup cards = items(next(Newapp_GirlsListActivity.class).girlsList);
        // The girls list shows 20 cards; card index 2 is passed on as extra position 2, and the
        // connect screen shows the name Rozy for it.
        assertEquals(20, cards.getChildCount());
        cards.getChildAt(2).performClick();
        Newapp_ConnectActivity connect = next(Newapp_ConnectActivity.class);
        assertEquals(2, connect.getIntent().getIntExtra("position", -1));
        assertEquals("Rozy", ((android.widget.TextView) connect.findViewById(R.id.txtName)).getText().toString());

        // The detail screen is still alive after later screens start because nothing finished it;
        // its back button is what finishes it.
        detail.backButton.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void facebookChainFallsToGoogleWhoseDismissalRoutes() throws Exception {
        // With admobInter set and console 3, the call button shows loadingDialog and runs the ad
        // chain; the run ends at the Server Error toast.
        AdConfig.admobInter = "google-inter";
        AdConfig.console = "3";
        Newapp_ConnectActivity a = connect(0);
        // The connect screen builds backupInterstitialAd, thirdInterstitialAd and nativeAdLoader
        // when it starts; the last one is kept so the test can check that it is replaced.
        assertNotNull(a.backupInterstitialAd);
        assertNotNull(a.thirdInterstitialAd);
        adload.Interstitial google = a.nativeAdLoader;
        assertNotNull(google);

        a.findViewById(R.id.btnCall).performClick();
        assertTrue(a.loadingDialog.isShowing());
        // Waits on the toast because the ad chain finishes asynchronously; loadingDialog must be
        // closed by then.
        waitFor(() -> "Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.loadingDialog.isShowing());
        // Dismissal loads the next Google interstitial.
        assertNotNull(a.nativeAdLoader);
        assertNotSame(google, a.nativeAdLoader);
    }

    @Test
    public void loadedFacebookAdIsShownAndItsDismissalRoutes() throws Exception {
        // With fbInter set and console 2, the click opens Newapp_ConnectAcCallPrank and finishes
        // the connect screen.
        AdConfig.fbInter = "fb-inter";
        AdConfig.console = "2";
        Newapp_ConnectActivity a = connect(0);
        a.findViewById(R.id.btnCall).performClick();
        assertEquals(Newapp_ConnectAcCallPrank.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // Idling runs the queued ad work after finish, so the loaded state of interstitialAd can
        // be read.
        shadowOf(getMainLooper()).idle();
        assertTrue(a.interstitialAd.isAdLoaded());
    }

    @Test
    public void failedGoogleLoadIsRetriedOnce() {
        // admobInter is blank from setUp, so no loader exists at start; setting it afterwards and
        // reporting a failed load through InterstitialAdLoader must create one.
        Newapp_ConnectActivity a = connect(0);
        assertNull(a.nativeAdLoader);
        AdConfig.admobInter = "google-inter";
        new InterstitialAdLoader(a).onAdFailedToLoad(new AdFailure("no fill"));
        shadowOf(getMainLooper()).idle();
        assertNotNull(a.nativeAdLoader);
    }

    @Test
    public void withoutAdsCallRoutesByMode() throws Exception {
        // webLink is the address the promo dialog's positive button should open with ACTION_VIEW.
        AdConfig.webLink = "https://partner.example/app";
        // Each row pairs a console value with the activity the call button should start, or null
        // when none should start. With 2 the prank connect screen opens and the connect screen
        // finishes. With x the splash screen opens and the connect screen stays. With 3 a Server
        // Error toast appears. With 000 a promo dialog is shown.
        Object[][] cases = {{"2", Newapp_ConnectAcCallPrank.class}, {"x", Newapp_SplashActivity.class}, {"3", null}, {"000", null}};
        for (Object[] c : cases) {
            AdConfig.console = (String) c[0];
            Newapp_ConnectActivity a = connect(0);
            a.findViewById(R.id.btnCall).performClick();
            Intent started = shadowOf(a).getNextStartedActivity();
            if (c[1] != null) {
                assertEquals(((Class<?>) c[1]).getName(), started.getComponent().getClassName());
                // Only the prank route finishes the connect screen; the splash route leaves it
                // open.
                assertEquals(c[1] == Newapp_ConnectAcCallPrank.class, a.isFinishing());
            } else if (c[0].equals("3")) {
                assertNull(started);
                assertEquals("Server Error", ShadowToast.getTextOfLatestToast());
            } else {
                AlertDialog promo = ShadowAlertDialog.getLatestAlertDialog();
                assertTrue(promo.isShowing());
                // Idling after the click lets the view intent be queued before it is read.
                promo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                shadowOf(getMainLooper()).idle();
                Intent open = shadowOf(a).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, open.getAction());
                assertEquals(AdConfig.webLink, open.getDataString());
            }
        }
        // "4" asks the server for the app data and stores it.
        AdConfig.console = "4";
        Newapp_ConnectActivity a = connect(0);
        a.findViewById(R.id.btnCall).performClick();
        waitFor(() -> a.resultDialog.isShowing());
        assertEquals(server.url() + "/GenerateRoom", ConfigManager.getInstance().getString("GenerateRoom"));
    }

    @Test
    public void appDataFlagFalseOffersRetryAndFailureShowsNotice() throws Exception {
        Newapp_ConnectActivity a = connect(0);
        // A flag-false response is parsed by Gson into the model and fed straight into the
        // Retrofit callback with a null Call.
        Newapp_AdResponse refused = new Gson().fromJson("{\"flag\":false,\"message\":\"no\"}", Newapp_AdResponse.class);
        a.new ApiResponseCallback().onResponse(null, Response.success(refused));
        shadowOf(getMainLooper()).idle();
        // The retry dialog's positive button fetches again; this time the server answers normally,
        // so resultDialog appears.
        assertTrue(a.retryDialog.isShowing());
        a.retryDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> a.resultDialog.isShowing());

        int closed;
        // Binding to port 0 and then closing the socket gives a port that was just free and now
        // has no listener, so the next fetch is expected to fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("app.server", "http://127.0.0.1:" + closed);
        a.resultDialog.dismiss();
        // fetchConfig reads app.server again, so the closed address takes effect; the failure
        // shows noticeDialog, and resultDialog stays closed.
        a.fetchConfig();
        waitFor(() -> a.noticeDialog.isShowing());
        assertFalse(a.resultDialog.isShowing());
    }
}
