/*
 * Exercises the random-call path from the connect screen into a WebRTC room and the call screen,
 * reusing GuideConnectTest's connect and waitFor and a local server started per test. The
 * PeerManager instance held in SESSION is shared by every test and by the app, so tearDown leaves
 * its room before stopping the server. Tests read its roomId, signalingClient and
 * localStreamHolder to tell whether a call is live. randomCall chains the steps: call button,
 * result dialog, a permission request with code 123, granted permissions, and then the started
 * call intent. callScreen builds the call screen from that intent.
 */
package com.Cylaza.Callfrwsxc.Videocall1.video_call;

import static android.os.Looper.getMainLooper;
import static com.Cylaza.Callfrwsxc.Videocall1.video_call.GuideConnectTest.connect;
import static com.Cylaza.Callfrwsxc.Videocall1.video_call.GuideConnectTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageButton;

import app.ads.AdConfig;

import app.call.RoomFetchRunnable;
import app.call.ui.RoomControlFragment;

import com.Cylaza.Callfrwsxc.R;
import com.Cylaza.Callfrwsxc.Videocall1.video_call.webrtc.webrtclib.ui.Newapp_ChatSingleActivity;

import common.CallState;

import config.ConfigManager;

import java.net.URI;
import java.time.Duration;
import java.util.Arrays;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import peer.PeerManager;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RandomCallTest {
    /**
     * The request is compared as a list, so the app must ask for audio before camera.
     */
    static final String[] PERMISSIONS = {"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
    /**
     * A single session shared with the app; assertions read its fields directly, and tearDown
     * clears it.
     */
    static final PeerManager SESSION = PeerManager.Holder.INSTANCE;
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("app.server", server.url());
        AdConfig.fbInter = AdConfig.fbInter1 = AdConfig.fbInter2 = AdConfig.admobInter = "";
        // Console mode 1 is the mode under which these tests expect the call button to fetch app
        // data and show resultDialog.
        AdConfig.console = "1";
    }

    @After
    public void tearDown() {
        // Leaves any room first, so a live signaling socket does not outlast the server or carry
        // into the next test.
        SESSION.leaveRoom();
        server.stop();
        System.clearProperty("app.server");
    }

    /** Call button → app data → result dialog's connect → permissions granted → room; the intent of the call screen. */
    Intent randomCall(Newapp_ConnectActivity a) throws Exception {
        a.findViewById(R.id.btnCall).performClick();
        waitFor(() -> a.resultDialog.isShowing());
        a.resultDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));
        // Robolectric records the permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS; popping it here keeps it from being read as the call screen
        // below.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(a).getNextStartedActivity().getAction());
        // Granting on the application shadow, then reporting 0 (PERMISSION_GRANTED) for both
        // permissions, mimics the user allowing the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        a.onRequestPermissionsResult(123, PERMISSIONS, new int[]{0, 0});
        // peek leaves the intent queued; the get on the next line consumes it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    Newapp_ChatSingleActivity callScreen() throws Exception {
        Intent intent = randomCall(connect(0));
        Newapp_ChatSingleActivity call = Robolectric.buildActivity(Newapp_ChatSingleActivity.class, intent).setup().get();
        // Idling runs the work the call screen posts while starting, so SESSION fields are set
        // before the tests read them.
        shadowOf(getMainLooper()).idle();
        return call;
    }

    @Test
    public void randomCallJoinsRoomAndOpensCallScreen() throws Exception {
        Newapp_ConnectActivity a = connect(0);
        Intent call = randomCall(a);
        assertEquals(Newapp_ChatSingleActivity.class.getName(), call.getComponent().getClassName());
        assertTrue(call.getBooleanExtra("videoEnable", false));
        assertEquals("FREE_CALL", call.getStringExtra("call_type"));
        // The room joined is the one named by CallState.channel, and its signaling socket is open.
        assertEquals(CallState.channel, SESSION.roomId);
        assertTrue(SESSION.signalingClient.socket.isOpen());
        assertNotNull(SESSION.localStreamHolder);

        // A second fetch while in a room tears the signaling down.
        new RoomFetchRunnable(a, new Dialog(a)).run();
        waitFor(() -> SESSION.signalingClient == null);
        assertNull(SESSION.localStreamHolder);
    }

    @Test
    public void backFromCallScreenLeavesRoomSoNextCallOpens() throws Exception {
        Newapp_ConnectActivity a = connect(0);
        ActivityController<Newapp_ChatSingleActivity> call = Robolectric.buildActivity(Newapp_ChatSingleActivity.class, randomCall(a)).setup();
        call.get().onBackPressed();
        assertTrue(call.get().isFinishing());
        // Driving pause, stop and destroy runs the call screen's teardown, which must leave the
        // room so that the second call below opens a new call screen.
        call.pause().stop().destroy();
        a.findViewById(R.id.btnCall).performClick();
        waitFor(() -> a.resultDialog.isShowing());
        // Permissions were granted in randomCall, so this time the positive button leads to the
        // call screen without a new request.
        a.resultDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(Newapp_ChatSingleActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void roomWithoutUserEndsConnect() throws Exception {
        Newapp_ConnectActivity a = connect(0);
        // fetchConfig stores the server's data in ConfigManager; GenerateRoom is then overwritten
        // with an app name the server does not know.
        a.fetchConfig();
        waitFor(() -> a.resultDialog.isShowing());
        ConfigManager.getInstance().editor.putString("GenerateRoom", server.url() + "/api/get_data/no.such.app").apply();
        // Connecting with that room address ends with a No User Found toast, a finished screen and
        // no signaling client.
        a.connectToRoom("Connecting..", false, false, false, 0);
        waitFor(a::isFinishing);
        assertEquals("No User Found", ShadowToast.getTextOfLatestToast());
        assertNull(SESSION.signalingClient);
    }

    @Test
    public void roomFetchFailureClosesTheDialogAndSaysSo() throws Exception {
        Newapp_ConnectActivity a = connect(0);
        Dialog dialog = new Dialog(a);
        dialog.show();
        // No room address in the config: the client cannot be built.
        ConfigManager.getInstance().editor.putString("app_rtc_url", "").apply();
        new RoomFetchRunnable(a, dialog).run();
        assertFalse(dialog.isShowing());
        assertEquals("Server Error", ShadowToast.getTextOfLatestToast());

        // The room server does not answer.
        ShadowToast.reset();
        // Starting and stopping a second server yields a URL whose port no longer listens.
        StandInServer gone = StandInServer.start(0);
        gone.stop();
        ConfigManager.getInstance().editor.putString("app_rtc_url", gone.url() + "/").putString("GenerateRoom", gone.url() + "/GenerateRoom").apply();
        dialog.show();
        new RoomFetchRunnable(a, dialog).run();
        waitFor(() -> !dialog.isShowing());
        assertEquals("Server Error", ShadowToast.getTextOfLatestToast());

        // The room server answers with an error status.
        ShadowToast.reset();
        // The local server has no route for this path, so it answers with an error status instead
        // of refusing the connection.
        ConfigManager.getInstance().editor.putString("GenerateRoom", server.url() + "/no-such-route").apply();
        dialog.show();
        new RoomFetchRunnable(a, dialog).run();
        waitFor(() -> !dialog.isShowing());
        assertEquals("Server Error", ShadowToast.getTextOfLatestToast());
        // None of the three failures finishes the connect screen; each only closes the dialog and
        // shows the toast.
        assertFalse(a.isFinishing());
    }

    @Test
    public void callScreenControlsAndPeerEvents() throws Exception {
        Newapp_ChatSingleActivity call = callScreen();
        ImageButton mute = call.findViewById(R.id.wr_switch_mute);
        assertEquals(View.VISIBLE, mute.getVisibility());
        mute.performClick();
        // Muting disables the local audio track and sets the mic drawable as the icon; a second
        // click enables the track again.
        assertFalse(SESSION.localStreamHolder.audioTrack.enabled());
        assertSame(call.getDrawable(R.drawable.newapp_ic_mic_black_24dp).getConstantState(), mute.getDrawable().getConstantState());
        mute.performClick();
        assertTrue(SESSION.localStreamHolder.audioTrack.enabled());

        call.findViewById(R.id.wr_switch_camera).performClick();
        // The capturer starts front-facing, so one switch leaves frontFacing false.
        assertFalse(SESSION.localStreamHolder.videoCapturer.frontFacing);

        View video = call.findViewById(R.id.video_view);
        // toggled starts true, and each click on the video view flips it.
        assertTrue(call.toggled);
        video.performClick();
        assertFalse(call.toggled);
        video.performClick();
        assertTrue(call.toggled);

        // A peer joining the room shows its video large; its leaving ends the call.
        WebSocketClient peer = new WebSocketClient(new URI(ConfigManager.getInstance().getString("server_url"))) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                send("{\"type\":\"join\",\"room\":\"" + CallState.channel + "\"}");
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        assertTrue(peer.connectBlocking());
        // The peer joining flips toggled to false; closing its socket finishes the call screen and
        // clears signaling.
        waitFor(() -> !call.toggled);
        peer.closeBlocking();
        waitFor(call::isFinishing);
        assertNull(SESSION.signalingClient);
    }

    @Test
    public void reportReasonsHangUpAndCloseOnlyDismisses() {
        // The six report reasons plus the close icon, each tried on a fresh call screen.
        int[] reasons = {R.id.llayout_reportspam, R.id.llayout_reportlanguage, R.id.llayout_reportnudity,
                R.id.llayout_reportfakegender, R.id.llayout_Behaviour, R.id.llayout_others, R.id.iv_close};
        for (int reason : reasons) {
            ShadowToast.reset();
            // Built without an intent, so it is not joined to a room; a fresh screen per reason
            // keeps one report's finish from affecting the next.
            Newapp_ChatSingleActivity call = Robolectric.buildActivity(Newapp_ChatSingleActivity.class).setup().get();
            call.findViewById(R.id.report_btn).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(reason).performClick();
            assertFalse(dialog.isShowing());
            boolean closeOnly = reason == R.id.iv_close;
            // Each reason dismisses the dialog, shows the report toast and finishes the screen;
            // iv_close only dismisses the dialog, with no toast.
            assertEquals(closeOnly ? null : "User Reported Successfully...", ShadowToast.getTextOfLatestToast());
            assertEquals(!closeOnly, call.isFinishing());
        }
        Newapp_ChatSingleActivity call = Robolectric.buildActivity(Newapp_ChatSingleActivity.class).setup().get();
        // Without an intent the camera switch is hidden.
        assertEquals(View.GONE, call.findViewById(R.id.wr_switch_camera).getVisibility());
        // The mute button is clicked through the static field RoomControlFragment.muteButton
        // before hang-up finishes the screen.
        RoomControlFragment.muteButton.performClick();
        call.findViewById(R.id.wr_switch_hang_up).performClick();
        assertTrue(call.isFinishing());
    }
}
