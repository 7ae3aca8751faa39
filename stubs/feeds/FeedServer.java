package feeds;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the feed host that the app's config names, which can't be had here: a static file
 * server on 127.0.0.1 (an ephemeral port) for the files of one folder, by default the sample feeds
 * beside this file. In a .json file, "${server}" stands for this server's address, so that the
 * feeds can name images that it serves. A file that is not there gets a 404.
 */
public final class FeedServer implements AutoCloseable {
    /** The sample feeds and images. */
    public static final File SAMPLES = new File("stubs/feeds");

    private final HttpServer server;
    private final File folder;

    public FeedServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(2));
        server.start();
    }

    /** The address of a path on this server, such as "/ads.json". */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath());
        byte[] body = "Not found".getBytes(StandardCharsets.UTF_8);
        int code = 404;
        if (file.isFile()) {
            code = 200;
            body = Files.readAllBytes(file.toPath());
            if (file.getName().endsWith(".json")) {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                body = new String(body, StandardCharsets.UTF_8).replace("${server}", url(""))
                        .getBytes(StandardCharsets.UTF_8);
            } else if (file.getName().endsWith(".png")) {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
            }
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdownNow();
    }
}
