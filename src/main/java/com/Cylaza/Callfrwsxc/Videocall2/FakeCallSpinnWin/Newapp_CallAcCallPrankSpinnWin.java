/*
 * Runs a simulated video call screen: ExoPlayer plays the media whose address arrives in the
 * "Random" extra, while a small live camera preview sits in its own container. onCreate loads a
 * banner, builds the player, opens a camera, sizes the preview and wires the controls. The swipe
 * control switches between back- and front-facing cameras, hide and unhide detach and reattach the
 * preview, mic and speaker toggle flags and volume, and end-call and report finish the screen. The
 * camera field is shared: onPause frees it through releaseCamera and onResume reopens one only
 * when the field is null.
 */
package com.Cylaza.Callfrwsxc.Videocall2.FakeCallSpinnWin;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.Cylaza.Callfrwsxc.R;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import app.ads.AdBannerLoader;

import callprank.CallVideoListener;

import preview.CameraPreview;

public class Newapp_CallAcCallPrankSpinnWin extends Activity {


    public PlayerView playerView;
    public SimpleExoPlayer player;
    public boolean playWhenReady;
    public DefaultBandwidthMeter bandwidthMeter;

    public String randomValue;
    /**
     * The one open camera, or null after releaseCamera or a swipe that found no camera of the
     * wanted facing.
     */
    public Camera camera;
    public LinearLayout previewContainer;

    public ImageView speakerButton, micButton;
    /**
     * Read by the swipe handler to decide which facing to look for next.
     */
    public boolean usingFrontCamera = true;
    public Dialog reportDialog;
    public CameraPreview cameraPreview;
    public DefaultDataSourceFactory dataSourceFactory;
    /**
     * Player volume captured at mute time and restored on unmute.
     */
    public float savedVolume;
    /**
     * Boxed flags, unboxed in the click handlers; starting false means the first tap mutes.
     */
    public Boolean micMuted = false;
    public Boolean speakerMuted = false;

    public ImageView hideButton, unhideButton, blockButton, endCallButton;


    /**
     * Stops the preview and detaches the preview callback before release so no frame is delivered
     * to a released camera. Nulling the field is how onResume knows it must reopen, and a second
     * call does nothing.
     */
    public final void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Releases the player when leaving with back, since onBackPressed does not otherwise free
        // it.
        player.stop();
        player.release();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.newapp_activity_call_callprank_spinnn_win);
        RelativeLayout adContainerView = findViewById(R.id.adMobView11);
        // Load the banner ad into its container.
        AdBannerLoader adBannerLoader = new AdBannerLoader(this, adContainerView);
        adBannerLoader.load();
        Bundle bundle = getIntent().getExtras();
        String act_name = bundle.getString("activity");
        // Media address passed on by the connect screen; Uri.parse below throws if it is null.
        randomValue = getIntent().getStringExtra("Random");

        bandwidthMeter = new DefaultBandwidthMeter();

        // Falls back to "?" when the package lookup fails, so the user agent can always be built.
        String versionName = "?";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        String userAgent = "mediaPlayerSample/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.7.0";
        // The same bandwidth meter goes to the data source factory and the track selector, so both
        // use one set of measurements.
        dataSourceFactory = new DefaultDataSourceFactory(this, userAgent, bandwidthMeter);
        playWhenReady = true;

        playerView = findViewById(R.id.video_viewCall_callprank);
        playerView.requestFocus();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(bandwidthMeter);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player = new SimpleExoPlayer(renderersFactory, trackSelector, loadControl);
        playerView.setPlayer(player);
        // Set before prepare, so playback starts as soon as enough media is buffered.
        player.setPlayWhenReady(playWhenReady);
        player.addListener(new CallVideoListener(this));
        Uri uri = Uri.parse(randomValue);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // The default extractors detect the container format from the stream itself.
        player.prepare(new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory));
        // Opens camera id 1 directly, or camera 0 on a device with a single camera. usingFrontCamera
        // starts as true to match this, and the swipe toggle depends on that.
        camera = Camera.open(Camera.getNumberOfCameras() > 1 ? 1 : 0);
        // Rotates the preview 90 degrees for the portrait layout; every reopen below repeats this
        // because the setting belongs to the open camera.
        camera.setDisplayOrientation(90);
        previewContainer = findViewById(R.id.cPreviewCallPrank);
        ViewGroup.LayoutParams params = previewContainer.getLayoutParams();
        double screenWidth = getResources().getDisplayMetrics().widthPixels;

        double v = screenWidth * 0.30;
        params.width = (int) v;

        // The box is 30% of screen width at 2:3. On a 1080 px screen v is 324, so width is 324 and
        // height (324 / 2) * 3 = 486; an odd width such as 325 also gives 486 because of integer
        // division.
        params.height = ((int) v / 2) * 3;
        previewContainer.setLayoutParams(params);

        // Create the camera preview view and add it to the preview container.
        cameraPreview = new CameraPreview(this, camera);
        previewContainer.addView(cameraPreview);
        ImageView swipe=findViewById(R.id.swipeCallPrank);
        swipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With one camera or none there is nothing to switch to, so the tap leaves the
                // open camera untouched.
                int numberOfCameras = Camera.getNumberOfCameras();
                if(numberOfCameras <= 1){
                    return ;
                }

                // The current camera is released before another is opened.
                releaseCamera();
                // The front branch looks for the first back-facing camera and the else branch for
                // the first front-facing one. Only a match flips usingFrontCamera; with no match
                // the released camera stays closed and the field stays null.
                if (usingFrontCamera) {

                    // CAMERA_FACING_FRONT  and CAMERA_FACING_BACK values never change.
                    // CAMERA_FACING_FRONT=1, CAMERA_FACING_BACK=0.
                    int id_camera_get = -1;
                    numberOfCameras = Camera.getNumberOfCameras();
                    // for every camera
                    for (int i = 0; i < numberOfCameras; i++) {

                        CameraInfo myInfo = new CameraInfo();
                        Camera.getCameraInfo(i, myInfo);

                        if (myInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
                            id_camera_get = i;
                            usingFrontCamera = false;
                            break;
                        }
                    }
                    if (id_camera_get >= 0) {
                        camera = Camera.open(id_camera_get);
                        camera.setDisplayOrientation(90);
                        // Hands the new camera to the existing preview view instead of creating
                        // another.
                        cameraPreview.setCamera(camera);
                    }

                } else {

                    // CAMERA_FACING_FRONT  and CAMERA_FACING_BACK values never change.
                    // CAMERA_FACING_FRONT=1, CAMERA_FACING_BACK=0.
                    int id_camera_get = -1;
                    numberOfCameras = Camera.getNumberOfCameras();
                    // for every camera
                    for (int i = 0; i < numberOfCameras; i++) {

                        CameraInfo myInfo = new CameraInfo();
                        Camera.getCameraInfo(i, myInfo);

                        if (myInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                            id_camera_get = i;
                            usingFrontCamera = true;
                            break;
                        }
                    }
                    if (id_camera_get >= 0) {
                        camera = Camera.open(id_camera_get);
                        camera.setDisplayOrientation(90);
                        cameraPreview.setCamera(camera);
                    }
                }
            }
        });

        // Starts the preview of the camera opened earlier in onCreate, after its view is in the
        // container.
        camera.startPreview();


        micButton = findViewById(R.id.unmuteCallCallPrank);
        blockButton = findViewById(R.id.blockCallPrank);
        hideButton = findViewById(R.id.visibleCallPrank);
        unhideButton = findViewById(R.id.unvisibleCallPrank);
        endCallButton = findViewById(R.id.disconectCallPrank);
        speakerButton = findViewById(R.id.speakerCallPrank);

        hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing the view keeps the same preview instance, so unhide can add it back;
                // the two buttons swap visibility so only one shows.
                previewContainer.removeView(cameraPreview);
                unhideButton.setVisibility(View.VISIBLE);
                hideButton.setVisibility(View.GONE);
            }
        });
        unhideButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                previewContainer.addView(cameraPreview);
                hideButton.setVisibility(View.VISIBLE);
                unhideButton.setVisibility(View.GONE);

            }
        });


        micButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only the flag and the icon change; the player and camera are not touched.
                if (micMuted) {
                    micMuted = false;
                    micButton.setImageResource(R.drawable.unmute_mic_callprank_);
                } else {
                    micMuted = true;
                    micButton.setImageResource(R.drawable.mute_mic_callprank_spinnn_win);
                }
            }
        });

        // The block control gets a listener that ignores taps.
        blockButton.setOnClickListener(new NoOpClickListener());
        endCallButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The player is stopped and released when it exists, and the screen finishes
                // either way.
                if (player != null) {
                    player.stop();
                    player.release();
                    finish();
                }
                finish();
            }
        });


        findViewById(R.id.privacyy_short_video).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // A new dialog is built on each tap. Its no button just closes it; its yes button
                // closes it, shows a toast, releases the player and ends the screen.
                reportDialog = new Dialog(Newapp_CallAcCallPrankSpinnWin.this, R.style.Transparent);
                reportDialog.setContentView(R.layout.newapp_report_dailog_seven_hot);
                reportDialog.findViewById(R.id.reno).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        if (reportDialog.isShowing()) {
                            reportDialog.dismiss();
                        }
                    }
                });
                reportDialog.findViewById(R.id.reyes).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        reportDialog.dismiss();
                        Toast.makeText(Newapp_CallAcCallPrankSpinnWin.this, "User Blocked", Toast.LENGTH_SHORT).show();
                        if (player != null) {
                            player.stop();
                            player.release();
                        }
                        finish();
                    }
                });
                reportDialog.show();

            }
        });

        speakerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (speakerMuted) {
                    speakerMuted = false;
                    // Restores the level saved at mute time, e.g. 1.0 if the player was at full
                    // volume.
                    player.setVolume(savedVolume);
                    speakerButton.setImageResource(R.drawable.unmute_speaker_callprank_);

                } else {
                    // The value read from getVolume() before passing 0 is passed back to setVolume on
                    // unmute.
                    savedVolume = player.getVolume();
                    speakerMuted = true;
                    player.setVolume(0.f);
                    speakerButton.setImageResource(R.drawable.mute_speaker_callprank);

                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Frees the camera each time the screen leaves the foreground.
        releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reopens id 1 (0 with a single camera) whatever camera was active before the pause, and
        // resets usingFrontCamera to match. On the first resume after onCreate, camera is already open.
        if (camera == null) {
            // Reopen camera 1 (or 0) after it was released
            camera = Camera.open(Camera.getNumberOfCameras() > 1 ? 1 : 0);
            usingFrontCamera = true;
            camera.setDisplayOrientation(90);
            cameraPreview.setCamera(camera);
            Log.d("nu", "null");

        } else {
            Log.d("nu", "no null");
        }
    }

}
