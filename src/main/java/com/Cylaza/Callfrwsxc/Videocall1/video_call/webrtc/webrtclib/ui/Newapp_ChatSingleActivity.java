package com.Cylaza.Callfrwsxc.Videocall1.video_call.webrtc.webrtclib.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.call.ui.CallActivityHolder;
import app.call.ui.RoomControlFragment;
import app.call.ui.ToggleActivityClickListener;

import base.AppBaseActivity;

import com.Cylaza.Callfrwsxc.R;

import peer.PeerManager;

/**
 * The one-to-one call screen: the local and the peer's video, one large and one small, and the
 * call controls of RoomControlFragment.
 */
public class Newapp_ChatSingleActivity extends AppBaseActivity {
    public PeerManager callSession;
    /** True while the local video is the large one. */
    public boolean toggled;
    private View localView;
    private View remoteView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newapp_activity_chat_single);
        localView = findViewById(R.id.local_view);
        remoteView = findViewById(R.id.remote_view);
        findViewById(R.id.video_view).setOnClickListener(new ToggleActivityClickListener(this));
        setToggled(true);

        RoomControlFragment controls = new RoomControlFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("videoEnable", getIntent().getBooleanExtra("videoEnable", false));
        arguments.putString("call_type", getIntent().getStringExtra("call_type"));
        controls.setArguments(arguments);
        getFragmentManager().beginTransaction().add(R.id.control_container, controls).commit();

        callSession = PeerManager.Holder.INSTANCE;
        callSession.attach(new CallActivityHolder(this));
    }

    /** Makes the local video (true) or the peer's video (false) the large one. */
    public void setToggled(boolean toggled) {
        this.toggled = toggled;
        View large = toggled ? localView : remoteView;
        View small = toggled ? remoteView : localView;
        large.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        small.setLayoutParams(new FrameLayout.LayoutParams((int) (120 * density), (int) (160 * density), Gravity.TOP | Gravity.END));
        small.bringToFront();
    }

    /** Leaves the room and drops the local stream. */
    public void release() {
        callSession.leaveRoom();
    }

    /** Back or the host ends the screen: the room is left as on hang-up. */
    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }

    public void hangUp() {
        release();
        finish();
    }
}
