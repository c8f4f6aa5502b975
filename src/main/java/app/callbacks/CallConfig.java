/*
 * Builds the connection settings for a video call when a CallConfig is constructed: an ICE server
 * list and a secure WebSocket signaling URL, both filled from ConfigManager string keys. It also
 * holds an inner CallOptions type whose success callback opens the call screen.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import call.CallOptions;

import config.ConfigManager;

import com.Cylaza.Callfrwsxc.Videocall1.video_call.webrtc.webrtclib.ui.Newapp_ChatSingleActivity;

import model.IceServer;

public final class CallConfig {

    public final String tag = CallConfig.class.getSimpleName();

    public final String signalingUrl;
    public final IceServer[] iceServers;

    public CallConfig() {
        String serverIp = ConfigManager.getInstance().getString("server_ip");

        // Four entries: a fixed STUN server with empty credentials, a configured UDP STUN entry,
        // then UDP and TCP TURN entries that share one configured user name and password.
        this.iceServers = new IceServer[]{
            new IceServer("stun:stun.l.google.com:19302", "", ""),
            new IceServer(ConfigManager.getInstance().getString("IceServer_udp_stun"), "", ""),
            new IceServer(ConfigManager.getInstance().getString("IceServer_udp_turn"), ConfigManager.getInstance().getString("IceServer_user_name"), ConfigManager.getInstance().getString("IceServer_password")),
            new IceServer(ConfigManager.getInstance().getString("IceServer_tcp_turn"), ConfigManager.getInstance().getString("IceServer_user_name"), ConfigManager.getInstance().getString("IceServer_password"))
        };
        String domain = "wss://";
        String path = "/wss";
        this.signalingUrl = domain + serverIp + path;
    }


    /**
     * An inner class, not a static one, so each instance needs an enclosing CallConfig, and it
     * always asks for a video-enabled FREE_CALL.
     */
    public final class FreeCallOptions implements CallOptions {

        public final boolean enabled = true;
        public final String type = "FREE_CALL";
        public final Activity activity;

        public FreeCallOptions(Activity activity) {
            this.activity = activity;
        }

        /** Opens the call screen once the session is in the room. */
        @Override
        public void onSuccess() {
            Intent intent = new Intent(activity, Newapp_ChatSingleActivity.class);
            intent.putExtra("videoEnable", enabled);
            intent.putExtra("call_type", type);
            activity.startActivity(intent);
        }
    }
}
