// Stand-in for the app's own API server: a small HTTP server (JDK HttpServer + Gson) that answers the
// app's REST endpoints as JSON POST from in-memory state, plus the IM URL lookup, the i18n config,
// file uploads and the web pages. Tests start it in-process; main() runs it standalone.
package com.mt.hook.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Routes: {@link #post} registers a JSON endpoint (the envelope {status, message, messageEn, data}
 * is added here), {@link #get} and {@link #raw} register plain HTTP handlers (pages, files, the IM
 * URL lookup). Each handler group (LoginHandlers, ...) registers its paths in a static
 * register(ApiServer); a new group is one more line in start(). Handlers run one at a time with
 * {@link #state} locked; a group keeps its own data in State.part(...). The broker accounts handed
 * out at login are State.imPasswords() (user name "u" + uid), with State.imAccountListener for new ones.
 * Coins move only through Ledger; the IM messages that REST calls cause go out through
 * ImOut.of(state).publisher, which the IM side sets.
 */
public class ApiServer {

    /** A JSON endpoint: returns the envelope's data (null for none) or throws ApiError. */
    public interface Handler {
        Object handle(Req req) throws ApiError;
    }

    /** A plain HTTP endpoint, called with the state locked. */
    public interface RawHandler {
        void handle(HttpExchange ex, ApiServer server) throws IOException;
    }

    /** A refused call: status is one of the envelope's error names (see Status). */
    public static class ApiError extends Exception {
        public final String status;

        public ApiError(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** The envelope's status values: names of the app's ErrorCode enum (it has no others). */
    public static final class Status {
        public static final String S_OK = "S_OK";
        /** Any refusal without a more specific code: wrong password or SMS code, no session, bad fields. */
        public static final String F_FAIL = "F_FAIL";
        public static final String F_NOT_FOUND = "F_NOT_FOUND";
        public static final String F_BALANCE = "F_BALANCE";
        public static final String F_BLACK = "F_BLACK";
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final State state;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> posts = new LinkedHashMap<>();
    private final Map<String, RawHandler> gets = new LinkedHashMap<>();
    private final Map<String, RawHandler> prefixes = new LinkedHashMap<>();

    private ApiServer(State state, int port) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::dispatch);
    }

    /** Starts on the loopback address; port 0 picks a free port. Seeds from seed.json. */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(State.seeded(), port);
        LoginHandlers.register(server);
        UserHandlers.register(server);
        RelationHandlers.register(server);
        HostListHandlers.register(server);
        AppHandlers.register(server);
        FileHandlers.register(server);
        CallHandlers.register(server);
        LiveHandlers.register(server);
        GiftHandlers.register(server);
        ChargeHandlers.register(server);
        MomentHandlers.register(server);
        HostIncomeHandlers.register(server);
        RankHandlers.register(server);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** For example http://127.0.0.1:8080 (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void post(String path, Handler handler) {
        posts.put(path, handler);
    }

    /** The JSON handler of a path (null if none), for a group that adds to another group's endpoint. */
    public Handler handler(String path) {
        return posts.get(path);
    }

    public void get(String path, RawHandler handler) {
        gets.put(path, handler);
    }

    /** Any method, any path that starts with the prefix. */
    public void raw(String prefix, RawHandler handler) {
        prefixes.put(prefix, handler);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            // Retrofit resolves "live/hb" against the base URL, so both spellings arrive as "/...".
            Handler handler = "POST".equals(method) ? posts.get(path) : null;
            if (handler != null) {
                answerJson(ex, handler);
                return;
            }
            RawHandler raw = "GET".equals(method) ? gets.get(path) : null;
            if (raw == null) {
                for (Map.Entry<String, RawHandler> e : prefixes.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        raw = e.getValue();
                        break;
                    }
                }
            }
            if (raw == null) {
                send(ex, 404, "text/plain", "not found: " + method + " " + path);
                return;
            }
            synchronized (state) {
                Views.BASE.set(baseOf(ex));
                raw.handle(ex, this);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void answerJson(HttpExchange ex, Handler handler) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject envelope = new JsonObject();
        try {
            JsonElement body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            if (!body.isJsonObject()) {
                throw new ApiError(Status.F_FAIL, "The body must be a JSON object");
            }
            Object data;
            synchronized (state) {
                Views.BASE.set(baseOf(ex));
                data = handler.handle(new Req(this, ex, body.getAsJsonObject()));
                // Serialized here, while the state cannot change under it.
                data = data == null ? null : GSON.toJsonTree(data);
            }
            envelope.addProperty("status", Status.S_OK);
            envelope.addProperty("message", "");
            envelope.addProperty("messageEn", "");
            if (data != null) {
                envelope.add("data", (JsonElement) data);
            }
        } catch (ApiError e) {
            envelope.addProperty("status", e.status);
            envelope.addProperty("message", e.getMessage());
            envelope.addProperty("messageEn", e.getMessage());
        } catch (com.google.gson.JsonParseException e) {
            envelope.addProperty("status", Status.F_FAIL);
            envelope.addProperty("message", "Malformed request");
            envelope.addProperty("messageEn", "Malformed request");
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope));
    }

    public static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** The base URL the caller used (its Host header), for links handed back in answers. */
    public static String baseOf(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        }
        return "http://" + host;
    }

    /** Usage: ApiServer [port] (default 8080; system property server.seed names another seed file). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8080);
        ApiServer server = start(port);
        System.out.println("API server at " + server.baseUrl() + " (seed " + new File(State.seedPath()).getAbsolutePath() + ")");
    }
}
