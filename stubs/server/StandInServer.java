// Stand-in for the app's remote servers (not reachable here): a small HTTP server on this machine only.
// Routes are registered in one place, the constructor; their data files live in this folder (read
// from the project directory).
// Start (port 8080): mvn -q compile exec:java -Dexec.mainClass=server.StandInServer -Dexec.arguments=8080
// (not exec.args: that property would also replace the build's aapt arguments)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class StandInServer {
    public static final Path DATA = Paths.get("stubs", "server");

    private final HttpServer http;
    private final SignalingRelay relay;

    /** Binds the loopback address at port (0 picks a free one); not yet serving. */
    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/videos", new VideoListHandler(DATA.resolve("videos.txt")));
        // The signaling relay listens on the next port (any free one for port 0).
        relay = new SignalingRelay(port == 0 ? 0 : port + 1);
        http.createContext("/api/get_data/", new AppDataHandler(DATA.resolve("app_data.json"), relay));
        http.createContext("/GenerateRoom", new RoomHandler());
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        server.relay.begin();
        return server;
    }

    /** The base URL, e.g. http://127.0.0.1:8080 */
    public String url() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public void stop() {
        http.stop(0);
        relay.end();
    }

    /** The base URL the client reached, from the request's Host header. */
    static String base(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host");
    }

    static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + server.url());
    }
}
