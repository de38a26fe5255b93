package com.priveza.expd;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Serves stubs/server, the stand-in of the app's web server, on the port of the server setting. */
public final class StubServer {
    /** Bodies that replace a file of stubs/server for one test, by path. */
    public static final Map<String, String> OVERRIDES = new ConcurrentHashMap<>();
    /** When set, a download stops halfway until the gate opens. */
    public static volatile CountDownLatch gate;

    private static HttpServer server;

    /**
     * One server serves the whole JVM and is kept across tests. Synchronized, so tests that start
     * together still bind the port only once. Whoever sets OVERRIDES or gate must clear them.
     */
    public static synchronized void start(Context context) throws IOException {
        if (server != null) {
            return;
        }
        // Only the port of server_url is used, and the server binds to loopback, so server_url has
        // to name a local port.
        int port = URI.create(context.getString(R.string.server_url)).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File("stubs/server", path);
            // An override wins over a file of the same path, even when it is empty.
            byte[] body = OVERRIDES.containsKey(path) ? OVERRIDES.get(path).getBytes(StandardCharsets.UTF_8)
                    : file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            int status = body == null ? 404 : 200;
            body = body == null ? "not found".getBytes(StandardCharsets.UTF_8) : body;
            // Length -1 tells HttpServer there is no body; 0 would mean chunked.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                // The gate is read once per request, so clearing it mid-download does not change
                // the split. With a gate, a 1000-byte body sends 500 bytes, waits, then sends 500.
                CountDownLatch wait = gate;
                int half = wait == null ? 0 : body.length / 2;
                out.write(body, 0, half);
                out.flush();
                if (wait != null) {
                    // Waits at most 10 s, then sends the rest either way.
                    wait.await(10, TimeUnit.SECONDS);
                }
                out.write(body, half, body.length - half);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        server.start();
    }
}
