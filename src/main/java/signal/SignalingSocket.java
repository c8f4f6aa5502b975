/*
 * Turns WebSocket events into calls on the session manager. On open it sends the join for the
 * manager's room. Each text message is parsed and dispatched by its "type". A close that the
 * server starts is reported as a peer leaving with a null id.
 */
package signal;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import peer.PeerManager;

/**
 * The signaling connection. Messages are JSON objects with a "type": the client sends "join" with
 * its "room"; the server answers "peers" (the ids already there) and tells of "joined" and "left"
 * peers by "id".
 */
public final class SignalingSocket extends WebSocketClient {
    public final SignalingClient client;

    public SignalingSocket(SignalingClient client, URI uri) {
        super(uri);
        this.client = client;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        JsonObject join = new JsonObject();
        join.addProperty("type", "join");
        join.addProperty("room", client.manager.roomId);
        // The join is sent from onOpen, so it goes out only once the connection is up. The room is
        // read from the manager at that moment, so roomId must be set before connecting.
        send(join.toString());
    }

    @Override
    public void onMessage(String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        // Text that is not a JSON object, or that has no "type", throws here. Types other than the
        // three below are ignored.
        String type = message.get("type").getAsString();
        PeerManager manager = client.manager;
        if (type.equals("peers")) {
            List<String> peers = new ArrayList<>();
            for (JsonElement peer : message.getAsJsonArray("peers")) {
                peers.add(peer.getAsString());
            }
            manager.onJoined(peers);
        } else if (type.equals("joined")) {
            manager.onPeerJoined(message.get("id").getAsString());
        } else if (type.equals("left")) {
            manager.onPeerLeft(message.get("id").getAsString());
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("SignalingSocket", "closed: " + code + " " + reason);
        // Only a remote close reaches the manager, as onPeerLeft(null), which the call screen
        // reads as the server closing. A close started on this side, as leaveRoom does, is only
        // logged.
        if (remote) {
            client.manager.onPeerLeft(null);
        }
    }

    @Override
    public void onError(Exception ex) {
        Log.e("SignalingSocket", "error: " + ex);
    }
}
