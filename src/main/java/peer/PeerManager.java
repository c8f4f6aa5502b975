package peer;

import android.os.Handler;
import android.os.Looper;

import call.CallOptions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import model.IceServer;

import rtc.CallActionHandler;

import signal.SignalingClient;

/**
 * The call session: the room joined through the signaling client, the peers in it, and the screen
 * that shows the call.
 */
public final class PeerManager {
    public IceServer[] iceServers;
    public CallOptions listener;
    public SignalingClient signalingClient;
    public int mode;
    public boolean initiator;
    public String roomId;
    public LocalStreamHolder localStreamHolder;
    public CallActionHandler viewCallback;
    public final List<String> peers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static final class Holder {
        public static final PeerManager INSTANCE = new PeerManager();
    }

    /** The server's answer to the join: the peers already in the room. */
    public void onJoined(List<String> present) {
        peers.clear();
        peers.addAll(present);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
    }

    /** Hands the session to the call screen: the local stream and each peer's stream follow. */
    public void attach(final CallActionHandler view) {
        viewCallback = view;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (viewCallback == view) {
                    view.onLocalStream();
                    for (String peer : peers) {
                        view.onRemoteStream(peer);
                    }
                }
            }
        });
    }

    public void onPeerJoined(String peerId) {
        peers.add(peerId);
        CallActionHandler view = viewCallback;
        if (view != null) {
            view.onRemoteStream(peerId);
        }
    }

    public void onPeerLeft(String peerId) {
        peers.remove(peerId);
        CallActionHandler view = viewCallback;
        if (view != null) {
            view.onPeerLeft(peerId);
        }
    }

    /** Leaves the room: closes the signaling connection and drops the local stream. */
    public void leaveRoom() {
        viewCallback = null;
        peers.clear();
        if (signalingClient != null && signalingClient.socket != null) {
            signalingClient.socket.close();
        }
        signalingClient = null;
        localStreamHolder = null;
    }
}
