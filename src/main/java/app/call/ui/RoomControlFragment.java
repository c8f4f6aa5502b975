/*
 * Call control bar: onAttach stores the hosting chat activity and reads whether video is enabled,
 * then onCreateView inflates the bar, shows or hides the camera button and gives each button its
 * click listener. Every listener keeps a reference to this fragment and reaches the call through
 * its activity field. The mute button lives in a static field that ShowMuteButtonRunnable and
 * MicToggleClickListener read.
 */
package app.call.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.Cylaza.Callfrwsxc.R;
import com.Cylaza.Callfrwsxc.Videocall1.video_call.webrtc.webrtclib.ui.Newapp_ChatSingleActivity;

public final class RoomControlFragment extends Fragment {
    /**
     * Static, so every instance shares it and it holds the button from whichever instance inflated
     * its view last.
     */
    public static ImageButton muteButton;
    public Newapp_ChatSingleActivity activity;
    public ImageButton cameraButton;
    public ImageButton hangUpButton;
    /**
     * Starts true; MicToggleClickListener flips it on each click and pushes the new value to the
     * local audio track.
     */
    public boolean micEnabled = true;
    /**
     * Cached view; once it is non-null, the buttons have already been found and wired.
     */
    public View rootView;
    public ImageButton reportButton;
    /**
     * Set in onAttach, which must run before onCreateView, or the camera button stays hidden.
     */
    public boolean videoEnabled;

    // Keeps the hosting activity and reads the call options from the arguments
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        this.activity = (Newapp_ChatSingleActivity) getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without an arguments bundle, videoEnabled keeps its default false and the camera
            // button ends up hidden.
            this.videoEnabled = bundle.getBoolean("videoEnable");
            getArguments().getString("call_type");
        }
    }

    // Inflates the control bar once and reuses it afterwards
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.newapp_fragment_room_control_single, viewGroup, false);
            muteButton = (ImageButton) rootView.findViewById(R.id.wr_switch_mute);
            hangUpButton = (ImageButton) rootView.findViewById(R.id.wr_switch_hang_up);
            cameraButton = (ImageButton) rootView.findViewById(R.id.wr_switch_camera);
            reportButton = (ImageButton) rootView.findViewById(R.id.report_btn);
            if (videoEnabled) {
                cameraButton.setVisibility(View.VISIBLE);
            } else {
                cameraButton.setVisibility(View.GONE);
            }
            reportButton.setOnClickListener(new OpenReportDialogListener(this));
            muteButton.setOnClickListener(new MicToggleClickListener(this));
            hangUpButton.setOnClickListener(new HangUpClickListener(this));
            cameraButton.setOnClickListener(new SwitchCameraClickListener(this));
        }
        return rootView;
    }
}
