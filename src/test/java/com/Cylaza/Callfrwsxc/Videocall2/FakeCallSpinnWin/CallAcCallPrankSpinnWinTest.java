/*
 * Checks the call screen Newapp_CallAcCallPrankSpinnWin, which plays the video named by its Random
 * extra while a camera preview shows in a container sized as a fraction of screen width. start
 * resets Robolectric's static camera list to the given facings, launches the screen with the video
 * URL and idles the looper; call is the same with the default video. Tests then drive swipe, hide,
 * mic, speaker, block, report, end call and back, plus lifecycle pause and resume. They check the
 * result by reading fields of the activity and of the player it holds.
 */
package com.Cylaza.Callfrwsxc.Videocall2.FakeCallSpinnWin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import com.Cylaza.Callfrwsxc.R;

import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallAcCallPrankSpinnWinTest {
    /**
     * Passed as the Random extra and compared with the player's source URI.
     */
    static final String VIDEO = "http://localhost:8080/videos/prank07.mp4";

    static ActivityController<Newapp_CallAcCallPrankSpinnWin> start(String video, int... facings) {
        // Cleared first because ShadowCamera's list is static. Camera ids are the indices into
        // facings, so call(BACK, FRONT) makes id 0 the back camera and id 1 the front camera.
        ShadowCamera.clearCameraInfo();
        for (int i = 0; i < facings.length; i++) {
            CameraInfo info = new CameraInfo();
            info.facing = facings[i];
            ShadowCamera.addCameraInfo(i, info);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Newapp_CallAcCallPrankSpinnWin.class).putExtra("Random", video);
        ActivityController<Newapp_CallAcCallPrankSpinnWin> controller = Robolectric.buildActivity(Newapp_CallAcCallPrankSpinnWin.class, intent).setup();
        // Idling runs work posted during start, so the player and the camera are in place before
        // the tests read them.
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    static Newapp_CallAcCallPrankSpinnWin call(int... facings) {
        return start(VIDEO, facings).get();
    }

    static int iconOf(android.widget.ImageView view) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so icons are
        // compared by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsBannerPlaysVideoAndPreviewsCameraOneAtThirtyPercent() {
        Newapp_CallAcCallPrankSpinnWin a = call(CameraInfo.CAMERA_FACING_BACK, CameraInfo.CAMERA_FACING_FRONT);
        // The banner container holds exactly one child view.
        assertEquals(1, ((RelativeLayout) a.findViewById(R.id.adMobView11)).getChildCount());
        assertSame(a.player, a.playerView.player);
        assertEquals(Uri.parse(VIDEO), a.player.source.uri);
        assertTrue(a.player.playWhenReady);
        assertEquals(Player.STATE_READY, a.player.state);
        assertFalse(a.isFinishing());

        // With the back camera at id 0 and the front camera at id 1, the screen opens id 1.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(a.camera).isPreviewing());
        assertSame(a.previewContainer, a.cameraPreview.getParent());
        // The width is 30 percent of screen width, truncated to int; for example, 320 px gives 96.
        assertEquals((int) (a.getResources().getDisplayMetrics().widthPixels * 0.30), a.previewContainer.getLayoutParams().width);
    }

    @Test
    public void swipeSwapsCamerasOnlyWhenThereAreTwo() {
        Newapp_CallAcCallPrankSpinnWin a = call(CameraInfo.CAMERA_FACING_BACK, CameraInfo.CAMERA_FACING_FRONT);
        Camera front = a.camera;
        // With two cameras, a swipe releases the open camera, opens the other and hands it to the
        // preview; a second swipe goes back to id 1.
        a.findViewById(R.id.swipeCallPrank).performClick();
        assertTrue(shadowOf(front).isReleased());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertFalse(a.usingFrontCamera);
        assertSame(a.camera, a.cameraPreview.camera);
        assertTrue(shadowOf(a.camera).isPreviewing());
        a.findViewById(R.id.swipeCallPrank).performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(a.usingFrontCamera);

        // With one camera, a swipe keeps the same Camera open and does not release it.
        Newapp_CallAcCallPrankSpinnWin single = call(CameraInfo.CAMERA_FACING_FRONT);
        Camera only = single.camera;
        single.findViewById(R.id.swipeCallPrank).performClick();
        assertSame(only, single.camera);
        assertFalse(shadowOf(only).isReleased());
    }

    @Test
    public void previewMicSpeakerAndBlockControls() {
        Newapp_CallAcCallPrankSpinnWin a = call(CameraInfo.CAMERA_FACING_FRONT);
        // Hiding detaches the preview from its container; unhiding reattaches it and swaps which
        // of the two buttons is visible.
        a.hideButton.performClick();
        assertNull(a.cameraPreview.getParent());
        assertEquals(View.VISIBLE, a.unhideButton.getVisibility());
        a.unhideButton.performClick();
        assertSame(a.previewContainer, a.cameraPreview.getParent());
        assertEquals(View.VISIBLE, a.hideButton.getVisibility());
        assertEquals(View.GONE, a.unhideButton.getVisibility());

        a.micButton.performClick();
        assertEquals(R.drawable.mute_mic_callprank_spinnn_win, iconOf(a.micButton));
        a.micButton.performClick();
        assertEquals(R.drawable.unmute_mic_callprank_, iconOf(a.micButton));

        // Speaker mute sets the volume to 0, and unmute restores the 0.6 that was set before
        // muting.
        a.player.setVolume(0.6f);
        a.speakerButton.performClick();
        assertEquals(0f, a.player.getVolume(), 0f);
        assertEquals(R.drawable.mute_speaker_callprank, iconOf(a.speakerButton));
        a.speakerButton.performClick();
        assertEquals(0.6f, a.player.getVolume(), 0f);
        assertEquals(R.drawable.unmute_speaker_callprank_, iconOf(a.speakerButton));

        // The block button alone leaves the screen open.
        a.blockButton.performClick();
        assertFalse(a.isFinishing());
    }

    @Test
    public void reportDialogEndCallAndBackEndTheCall() {
        Newapp_CallAcCallPrankSpinnWin a = call(CameraInfo.CAMERA_FACING_FRONT);
        a.findViewById(R.id.privacyy_short_video).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // reno only dismisses the dialog. reyes shows the User Blocked toast, releases the player
        // and finishes.
        dialog.findViewById(R.id.reno).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());
        a.findViewById(R.id.privacyy_short_video).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.reyes).performClick();
        assertEquals("User Blocked", ShadowToast.getTextOfLatestToast());
        assertTrue(a.player.released);
        assertTrue(a.isFinishing());

        Newapp_CallAcCallPrankSpinnWin ended = call(CameraInfo.CAMERA_FACING_FRONT);
        ended.endCallButton.performClick();
        assertTrue(ended.player.released);
        assertTrue(ended.isFinishing());

        Newapp_CallAcCallPrankSpinnWin back = call(CameraInfo.CAMERA_FACING_FRONT);
        // Back also stops the player, leaving it in STATE_IDLE, before releasing it and finishing.
        back.onBackPressed();
        assertEquals(Player.STATE_IDLE, back.player.state);
        assertTrue(back.player.released);
        assertTrue(back.isFinishing());
    }

    @Test
    public void pauseReleasesCameraAndResumeReopensIt() {
        ActivityController<Newapp_CallAcCallPrankSpinnWin> controller = start(VIDEO, CameraInfo.CAMERA_FACING_FRONT);
        Newapp_CallAcCallPrankSpinnWin a = controller.get();
        Camera first = a.camera;
        // With a single camera there is no id 1: camera 0 is opened, now and on resume.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // Pausing releases the camera and nulls the field; resuming opens a new Camera and gives
        // it to the same preview.
        controller.pause();
        assertNull(a.camera);
        assertTrue(shadowOf(first).isReleased());
        controller.resume();
        assertNotSame(first, a.camera);
        assertSame(a.camera, a.cameraPreview.camera);
        assertTrue(shadowOf(a.camera).isPreviewing());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void playerErrorOrEndOfVideoEndsTheCall() {
        // A URL with no scheme cannot be played, so the screen shows a toast and finishes while
        // starting.
        Newapp_CallAcCallPrankSpinnWin broken = start("no-scheme", CameraInfo.CAMERA_FACING_FRONT).get();
        assertEquals("Video could not be played", ShadowToast.getTextOfLatestToast());
        assertTrue(broken.isFinishing());

        Newapp_CallAcCallPrankSpinnWin a = call(CameraInfo.CAMERA_FACING_FRONT);
        // The listener is called directly with STATE_ENDED to act as the end of the video, which
        // must finish the screen.
        a.player.listener.onPlayerStateChanged(true, Player.STATE_ENDED);
        assertTrue(a.isFinishing());
    }
}
