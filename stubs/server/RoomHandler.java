// Stand-in for the room API (GenerateRoom, a form POST of uid, profile and name): a caller is paired
// with the one waiting, if any, in that caller's channel; otherwise gets a new channel and waits.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class RoomHandler implements HttpHandler {
    private int callers;
    private JsonObject waiting;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JsonObject room = new JsonObject();
        synchronized (this) {
            callers++;
            room.addProperty("uid", callers);
            room.addProperty("flag", "true");
            if (waiting != null) {
                // The answer names the partner.
                room.addProperty("channel", waiting.get("channel").getAsString());
                room.addProperty("name", waiting.get("name").getAsString());
                room.addProperty("profile", waiting.get("profile").getAsString());
                waiting = null;
            } else {
                room.addProperty("channel", "room" + callers);
                room.addProperty("name", "");
                room.addProperty("profile", "");
                waiting = new JsonObject();
                waiting.addProperty("channel", "room" + callers);
                waiting.addProperty("name", form.getOrDefault("name", ""));
                waiting.addProperty("profile", form.getOrDefault("profile", ""));
            }
        }
        StandInServer.send(exchange, 200, "application/json", room.toString());
    }
}
