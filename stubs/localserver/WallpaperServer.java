// Stand-in for the wallpaper server the app's manifest URL points at: a small HTTP file server on 127.0.0.1:8765
// (com.sun.net.httpserver) serving the classpath folder localserver/wallpapers/.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;

/**
 * Serves manifest.json and the wallpaper PNGs; any other path answers 404.
 */
public final class WallpaperServer {
    public static final int PORT = 8765;
    private static WallpaperServer running;
    /** Null when another server (e.g. from another class loader) already listens on the port. */
    private final HttpServer server;

    private WallpaperServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server, or returns the one already listening on the port. */
    public static synchronized WallpaperServer start() {
        if (running != null) {
            return running;
        }
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            server.createContext("/", WallpaperServer::serve);
            server.start();
            running = new WallpaperServer(server);
        } catch (BindException e) {
            running = new WallpaperServer(null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return running;
    }

    /** Stops the server if this one started it. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
        }
        synchronized (WallpaperServer.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        InputStream in = path.matches("/[\\w-]+\\.(json|png)")
                ? WallpaperServer.class.getResourceAsStream("wallpapers" + path) : null;
        if (in == null) {
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            exchange.close();
            return;
        }
        byte[] body;
        try (InputStream stream = in) {
            body = stream.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type",
                path.endsWith(".json") ? "application/json; charset=utf-8" : "image/png");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
