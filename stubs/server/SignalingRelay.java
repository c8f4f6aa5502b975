// Stand-in for the call signaling server: a WebSocket server with rooms. A client sends
// {"type":"join","room":r}; it is answered {"type":"peers","you":id,"peers":[ids already there]} and
// the others hear {"type":"joined","id":id}; when it disconnects they hear {"type":"left","id":id}.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

final class SignalingRelay extends WebSocketServer {
    private final Map<String, List<WebSocket>> rooms = new HashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private int ids;

    SignalingRelay(int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        setReuseAddr(true);
    }

    /** Starts serving and waits until the port is bound. */
    void begin() {
        start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    void end() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        if (!message.get("type").getAsString().equals("join") || conn.getAttachment() != null) {
            return;
        }
        String id = "peer" + (++ids);
        String room = message.get("room").getAsString();
        conn.setAttachment(new String[]{id, room});
        List<WebSocket> members = rooms.computeIfAbsent(room, r -> new ArrayList<>());
        JsonArray present = new JsonArray();
        for (WebSocket member : members) {
            present.add(((String[]) member.getAttachment())[0]);
            member.send(event("joined", id).toString());
        }
        JsonObject answer = event("peers", null);
        answer.addProperty("you", id);
        answer.add("peers", present);
        conn.send(answer.toString());
        members.add(conn);
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String[] member = conn.getAttachment();
        if (member == null) {
            return;
        }
        List<WebSocket> members = rooms.get(member[1]);
        members.remove(conn);
        for (WebSocket other : members) {
            if (other.isOpen()) {
                other.send(event("left", member[0]).toString());
            }
        }
        if (members.isEmpty()) {
            rooms.remove(member[1]);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.err.println("signaling: " + ex);
    }

    private static JsonObject event(String type, String id) {
        JsonObject event = new JsonObject();
        event.addProperty("type", type);
        if (id != null) {
            event.addProperty("id", id);
        }
        return event;
    }
}
