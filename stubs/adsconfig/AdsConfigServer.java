/*
 * Stand-in for the ads-config server that splash posts to. It listens on a loopback port and is
 * reached as the app's HTTP proxy, so requests come in for http://ads.example/Live%20Ads/Live_Ads.php.
 * It answers with the entries of its data file (a JSON array) whose "name" and "devloper" match
 * the posted form fields, or with the text NoData when none match.
 */
package adsconfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class AdsConfigServer {
    static final String PATH = "/Live Ads/Live_Ads.php";

    private final HttpServer server;
    private final JSONArray entries;

    /** Starts on a free loopback port with the entries of dataFile. */
    public AdsConfigServer(File dataFile) throws IOException, JSONException {
        entries = new JSONArray(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 404;
        String reply = "Not found";
        if (PATH.equals(exchange.getRequestURI().getPath()) && "POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONArray matches = new JSONArray();
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.optJSONObject(i);
                if (entry.optString("name").equals(form.get("name")) && entry.optString("devloper").equals(form.get("devloper"))) {
                    matches.put(entry);
                }
            }
            status = 200;
            reply = matches.length() == 0 ? "NoData" : matches.toString();
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
