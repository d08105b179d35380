// Stand-in for the app's remote config server: a small HTTP server on this machine serving the
// files of stubs/configserver/files; "{server}" in a served file becomes this server's own address.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ConfigServer {
    public static final Path FILES = Paths.get("stubs", "configserver", "files");

    /** Starts serving on the given port (0 picks a free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            Path file = FILES.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body;
            if (!file.startsWith(FILES) || !Files.isRegularFile(file)) {
                body = "not found".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(404, body.length);
            } else {
                body = Files.readAllBytes(file);
                if (file.toString().endsWith(".json")) {
                    body = new String(body, StandardCharsets.UTF_8).replace("{server}", base).getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json");
                }
                exchange.sendResponseHeaders(200, body.length);
            }
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The config URL of a started server. */
    public static String configUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8321);
        System.out.println("[config server] " + configUrl(server));
    }
}
