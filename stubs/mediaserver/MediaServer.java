/*
 * Stand-in for the media server behind the JSON's pictureUrl, videoUrl and ResFileUrl: a small
 * static file server on this machine (http://localhost:PORT/...), serving the placeholder pictures,
 * videos and audio of stubs/media. The port is the setting media.port (8090 by default, as in the
 * JSON). It runs beside the app, on the host that plays the device.
 */
package mediaserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class MediaServer {
    private static HttpServer server;

    private MediaServer() {
    }

    /**
     * Starts serving root on localhost at the media.port setting, once per process; returns the port.
     */
    public static synchronized int start(File root) throws IOException {
        int port = Integer.parseInt(System.getProperty("media.port", "8090"));
        if (server != null) {
            return port;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String type = Files.probeContentType(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            exchange.sendResponseHeaders(200, file.length());
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file.toPath(), out);
            }
        });
        server.start();
        return port;
    }
}
