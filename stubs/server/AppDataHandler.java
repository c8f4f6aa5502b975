// Stand-in for the app-data endpoint (api/get_data/<package>): the data file's entries for that
// package as {"flag", "message", "data": [{"key", "value"}]}, with {http}, {host}, {ws} and {wsport}
// in the values replaced by this server's own address; a package not in the file gets flag false.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

final class AppDataHandler implements HttpHandler {
    private final Path file;
    private final SignalingRelay relay;

    AppDataHandler(Path file, SignalingRelay relay) {
        this.file = file;
        this.relay = relay;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String app = path.substring(path.lastIndexOf('/') + 1);
        JsonElement entries = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject().get(app);
        JsonObject answer = new JsonObject();
        JsonArray data = new JsonArray();
        answer.addProperty("flag", entries != null);
        answer.addProperty("message", entries != null ? "success" : "No data for " + app);
        if (entries != null) {
            String base = StandInServer.base(exchange);
            String host = base.substring("http://".length(), base.lastIndexOf(':'));
            for (Map.Entry<String, JsonElement> entry : entries.getAsJsonObject().entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("key", entry.getKey());
                item.addProperty("value", entry.getValue().getAsString().replace("{http}", base)
                        .replace("{ws}", "ws://" + host + ":" + relay.getPort()).replace("{wsport}", String.valueOf(relay.getPort()))
                        .replace("{host}", host));
                data.add(item);
            }
        }
        answer.add("data", data);
        StandInServer.send(exchange, 200, "application/json", answer.toString());
    }
}
