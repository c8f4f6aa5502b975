/*
 * Tests the countdown screen Newapp_ConnectAcCallPrank. It asks for storage and camera permission
 * with code 4 and loads a list of video URLs from AdConfig.link. It then arms a timer, and when
 * the timer runs out it starts the call screen with one URL from the list and finishes. A local
 * server answers the /videos list in every test. The waitFor here idles the looper without moving
 * its clock, so the countdown advances only through explicit idleFor calls.
 */
package com.Cylaza.Callfrwsxc.Videocall2.FakeCallSpinnWin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import app.ads.AdConfig;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ConnectAcCallPrankTest {
    /**
     * The screen requests these two in the order storage, then camera.
     */
    static final String CAMERA = "android.permission.CAMERA", STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        // Set before each test so the list request reaches the local server.
        AdConfig.link = server.url() + "/videos";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of idle plus a 50 ms sleep, about 10 s of wall time; the looper clock
        // does not move, so waiting does not run down the countdown.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void requestsPermissionsLoadsListAndOpensCallWithRandomVideoAfterCountdown() throws Exception {
        ActivityController<Newapp_ConnectAcCallPrank> controller = Robolectric.buildActivity(Newapp_ConnectAcCallPrank.class).setup();
        Newapp_ConnectAcCallPrank a = controller.get();
        PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(4, request.requestCode);
        assertEquals(Arrays.asList(STORAGE, CAMERA), Arrays.asList(request.requestedPermissions));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(a).getNextStartedActivity().getAction());
        // The permission dialog pauses the screen; it stays, and the countdown runs after the answer.
        controller.pause();
        assertFalse(a.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, STORAGE);
        // 0 is PERMISSION_GRANTED for both; the countdown starts only after this answer and the
        // resume.
        a.onRequestPermissionsResult(4, request.requestedPermissions, new int[]{0, 0});
        controller.resume();

        waitFor(() -> a.timerArmed);
        // The list holds 44 URLs under the server's /videos path, and the first is prank01.mp4.
        assertEquals(44, a.randomUrls.size());
        assertEquals(server.url() + "/videos/prank01.mp4", a.randomUrls.get(0));

        // Five seconds after arming, the timer reads 00:00 but nothing has started yet; the call
        // screen starts within the following second.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:00", a.timerText.getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Newapp_CallAcCallPrankSpinnWin.class.getName(), call.getComponent().getClassName());
        // The started call carries one of the listed URLs as its Random extra.
        assertTrue(a.randomUrls.contains(call.getStringExtra("Random")));
        assertTrue(a.isFinishing());
    }

    @Test
    public void failingRequestToastsAndFinishes() throws Exception {
        // An empty link makes the list request fail, which shows the toast and finishes the screen
        // before any timer is armed.
        AdConfig.link = "";
        Newapp_ConnectAcCallPrank a = Robolectric.setupActivity(Newapp_ConnectAcCallPrank.class);
        waitFor(a::isFinishing);
        assertEquals("Connection failed, try again", ShadowToast.getTextOfLatestToast());
        assertFalse(a.timerArmed);
    }

    @Test
    public void permissionToastOnlyWhenBothStayDenied() {
        Newapp_ConnectAcCallPrank a = Robolectric.setupActivity(Newapp_ConnectAcCallPrank.class);
        String[] asked = {STORAGE, CAMERA};
        // -1 is PERMISSION_DENIED; with both denied, the settings toast appears.
        a.onRequestPermissionsResult(4, asked, new int[]{-1, -1});
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // With camera granted and storage denied there is no toast, so the toast needs both
        // permissions to stay denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        a.onRequestPermissionsResult(4, asked, new int[]{-1, 0});
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backIsIgnoredAndLeavingCancelsCountdown() throws Exception {
        // Granted before launch, so the list loads and the timer arms without an answer to a
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, STORAGE);
        ActivityController<Newapp_ConnectAcCallPrank> controller = Robolectric.buildActivity(Newapp_ConnectAcCallPrank.class).setup();
        Newapp_ConnectAcCallPrank a = controller.get();
        waitFor(() -> a.timerArmed);
        // Back is ignored while the countdown runs.
        a.onBackPressed();
        assertFalse(a.isFinishing());

        // Pausing finishes the screen and cancels the countdown; ten seconds of looper time later,
        // no call screen has started.
        controller.pause();
        assertTrue(a.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
