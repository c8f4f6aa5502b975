// Stand-in for the prank video list endpoint (the ad config's "link"): a GET answers a JSON array of
// the video URLs in the data file, one per line; a line starting with "/" is a path on this server.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

final class VideoListHandler implements HttpHandler {
    private final Path file;

    VideoListHandler(Path file) {
        this.file = file;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        StringBuilder json = new StringBuilder("[");
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            String url = line.startsWith("/") ? StandInServer.base(exchange) + line : line;
            json.append(json.length() > 1 ? "," : "").append('"').append(url).append('"');
        }
        StandInServer.send(exchange, 200, "application/json", json.append(']').toString());
    }
}
