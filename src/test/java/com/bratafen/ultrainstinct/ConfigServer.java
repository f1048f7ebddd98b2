package com.bratafen.ultrainstinct;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Serves the remote config's stand-in (stubs/config/coloringbook.json, or a given body) on
 * 127.0.0.1 and points the app at it through the config.url system property.
 */
public final class ConfigServer implements AutoCloseable {

    private final HttpServer server;

    private ConfigServer(String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which is read back below. Backlog 0 uses the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path is answered. Any other path gets 404.
        server.createContext("/coloringbook.json", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length is known up front, so a fixed-length response is sent.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // A JVM-wide property, so the most recently started server wins for every later test.
        System.setProperty("config.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/coloringbook.json");
    }

    /** Serves stubs/config/coloringbook.json. */
    public static ConfigServer serve() throws IOException {
        // The path is relative to the working directory, which is the project root under mvn.
        return serve(new String(Files.readAllBytes(Paths.get("stubs/config/coloringbook.json")), StandardCharsets.UTF_8));
    }

    public static ConfigServer serve(String body) throws IOException {
        return new ConfigServer(body);
    }

    /** Stops serving; config.url keeps pointing at the closed port. */
    @Override
    public void close() {
        // Returns without waiting for open exchanges.
        server.stop(0);
    }
}
