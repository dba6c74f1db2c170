package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the recharge platform's web API, which cannot be had here. It listens on loopback
 * only, keeps its state in memory, takes form parameters by POST and answers JSON computed from
 * them and from its state. Seed data is read from the JSON files beside this class. Each group of
 * endpoints registers itself in the constructor.
 */
public class PlatformServer {

    /** Answers one endpoint's request from its form parameters. */
    public interface Endpoint {
        Object answer(Map<String, String> params) throws Exception;
    }

    public final HttpServer server;
    public final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Users by user id, each with its password, balance and session values. */
    public final Map<String, JSONObject> users = new LinkedHashMap<>();
    /** Users by the token that their last login gave. */
    public final Map<String, JSONObject> sessions = new HashMap<>();
    /** When not 0, the next request is answered with this HTTP status and no JSON. */
    public volatile int failNextWith;

    public PlatformServer() throws Exception {
        JSONArray seed = new JSONArray(readSeed("users.json"));
        for (int i = 0; i < seed.length(); i++) {
            JSONObject user = seed.getJSONObject(i);
            users.put(user.getString("userlogin"), user);
        }
        on("/ws/mobile/v5/login", this::login);
        RechargeEndpoints.register(this);
        TransferEndpoints.register(this);
        PaymentRequestEndpoints.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free loopback port. */
    public static PlatformServer start() throws Exception {
        PlatformServer platform = new PlatformServer();
        platform.server.start();
        return platform;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public static String readSeed(String name) throws IOException {
        try (InputStream in = PlatformServer.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The user whose login gave this token, or null. */
    public JSONObject userFor(Map<String, String> params) {
        String token = params.get("apiToken");
        return token == null ? null : sessions.get(token);
    }

    public static JSONObject status(String statusCode, String status) throws Exception {
        return new JSONObject().put("statuscode", statusCode).put("status", status);
    }

    public Object login(Map<String, String> params) throws Exception {
        JSONObject user = users.get(params.get("uid"));
        if (user == null || !user.getString("password").equals(params.get("pwd"))) {
            return status("ERR", "Invalid User ID or Password");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        JSONObject values = new JSONObject(user.toString());
        values.remove("password");
        values.put("userapitoken", token);
        JSONObject tokenData = new JSONObject().put("com.fulljrmultirech",
                new JSONObject().put("token", token).put("username", user.getString("username")));
        return status("TXN", "Login Successful").put("tokendata", tokenData).put("user", values);
    }

    public void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String body;
        try {
            Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath());
            if (failNextWith != 0) {
                code = failNextWith;
                failNextWith = 0;
                body = "failed";
            } else if (endpoint == null) {
                code = 404;
                body = "not found";
            } else {
                synchronized (this) {
                    body = endpoint.answer(parse(exchange)).toString();
                }
            }
        } catch (Exception e) {
            code = 500;
            body = String.valueOf(e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static Map<String, String> parse(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(buffer);
        Map<String, String> params = new HashMap<>();
        for (String pair : buffer.toString(StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
