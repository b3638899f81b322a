/*
 * Stand-in for the app's server, which can't be had: a small HTTP server on this machine that
 * answers the endpoints of api/ApiService.java from an in-memory data set (Data). Not part of
 * the app. Replies use the app's envelope {code, status, message, redirect, data}; code, status,
 * message and redirect travel encrypted as app/network/ResponseDecryptInterceptor expects, with
 * the scheme of app/crypto/CryptoUtils (RSA/ECB/PKCS1Padding, Base64).
 *
 * Run alone: java standin.server.StandInServer [port]   (the README's start command does it for
 * you). The app is pointed at it by the system property britetor.api.url.
 */
package standin.server;

import app.crypto.CryptoUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

public final class StandInServer {
    /** One endpoint: the request in, the reply envelope out. */
    public interface Endpoint {
        Reply handle(Request request) throws IOException;
    }

    /** A parsed request: path, JSON body (empty object when none), headers, session. */
    public static final class Request {
        public final String path;
        public final JsonObject body;
        public final String deviceId;
        public final String token;
        public final String appVersion;
        public final Map<String, String> query;
        /** The file parts of a multipart request (its text parts are in body). */
        public List<Multipart.Part> files = List.of();
        public Data data;

        Request(String path, Map<String, String> query, JsonObject body, String deviceId, String token, String appVersion, Data data) {
            this.path = path;
            this.query = query;
            this.body = body;
            this.deviceId = deviceId;
            this.token = token;
            this.appVersion = appVersion;
            this.data = data;
        }

        public String text(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        /** The signed-in user of this device, or null. */
        public Data.User user() {
            return data.sessionUser(deviceId);
        }

        /** The user of this device while signing in (second step due) or signed in, or null. */
        public Data.User signingInUser() {
            return data.signingInUser(deviceId);
        }

        /** A field the app sends encrypted, decrypted ("" when missing or not decryptable). */
        public String secret(String key) {
            return decrypt(text(key));
        }

        public boolean flag(String key) {
            JsonElement e = body.get(key);
            return e != null && !e.isJsonNull() && e.getAsBoolean();
        }

        public int number(String key) {
            JsonElement e = body.get(key);
            try {
                return e == null || e.isJsonNull() ? 0 : e.getAsInt();
            } catch (RuntimeException notANumber) {
                return 0;
            }
        }

        /** A query parameter of the URL, or "". */
        public String query(String key) {
            return query.getOrDefault(key, "");
        }
    }

    /** A reply: HTTP status and the envelope's fields. */
    public static final class Reply {
        final int http;
        final String code;
        final String status;
        final String message;
        final String redirect;
        final Object payload;

        Reply(int http, String code, String status, String message, String redirect, Object payload) {
            this.http = http;
            this.code = code;
            this.status = status;
            this.message = message;
            this.redirect = redirect;
            this.payload = payload;
        }

        public static Reply ok(Object payload) {
            return new Reply(200, "200", "Success", "", "0", payload);
        }

        /** Success with a message the app shows and a redirect code it routes on. */
        public static Reply ok(Object payload, String message, String redirect) {
            return new Reply(200, "200", "Success", message, redirect, payload);
        }

        /** A refusal the app shows: HTTP 200 with the code and message in the envelope. */
        public static Reply refuse(String code, String message) {
            return new Reply(200, code, "Failed", message, "0", null);
        }

        public static Reply refuse(String code, String message, String redirect) {
            return new Reply(200, code, "Failed", message, redirect, null);
        }

        /** A refusal whose data the app's model needs filled (a Boolean false, say). */
        public static Reply refuse(String code, String message, String redirect, Object payload) {
            return new Reply(200, code, "Failed", message, redirect, payload);
        }
    }

    private static final Gson GSON = new Gson();

    public Data data;
    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    public StandInServer(Data data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        Endpoints.register(this);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path.toLowerCase(), endpoint);
    }

    /** Back to the seeded data set: no tokens, no sessions, the README's data. */
    public void reset() {
        data = Data.seeded();
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app is to be pointed at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            String raw = new String(bytes, StandardCharsets.UTF_8);
            Multipart form = Multipart.parse(exchange.getRequestHeaders().getFirst("Content-Type"), bytes);
            JsonObject body = form != null ? form.fields : new JsonObject();
            if (form == null && !raw.isBlank()) {
                JsonElement parsed = JsonParser.parseString(raw);
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
            String device = exchange.getRequestHeaders().getFirst("DeviceID");
            String version = exchange.getRequestHeaders().getFirst("app-v");
            Map<String, String> query = new HashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            Request request = new Request(path, query, body, device == null ? "" : device, token,
                    version == null ? "" : version, data);
            request.files = form != null ? form.files : List.of();
            Endpoint endpoint = endpoints.get(path.toLowerCase());
            Reply reply;
            if (endpoint == null) {
                reply = new Reply(404, "404", "Failed", "Not found", "0", null);
            } else if (!Endpoints.OPEN.contains(path.toLowerCase()) && !data.validToken(token)) {
                reply = new Reply(401, "401", "Failed", "Unauthorized", "0", null);
            } else {
                synchronized (data) {
                    reply = endpoint.handle(request);
                }
            }
            send(exchange, reply);
        } catch (RuntimeException e) {
            send(exchange, new Reply(500, "500", "Failed", String.valueOf(e.getMessage()), "0", null));
        }
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", encrypt(reply.code));
        envelope.addProperty("status", encrypt(reply.status));
        envelope.addProperty("message", encrypt(reply.message));
        envelope.addProperty("redirect", encrypt(reply.redirect));
        envelope.add("data", GSON.toJsonTree(reply.payload));
        byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.http, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Encrypts a field as the app's CryptoUtils does (public key; Base64 without line breaks). */
    public static String encrypt(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(CryptoUtils.TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getDecoder().decode(CryptoUtils.PUBLIC_KEY))));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts a field the app encrypted (private key); "" when it can't be decrypted. */
    public static String decrypt(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(CryptoUtils.TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(CryptoUtils.PRIVATE_KEY))));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer(Data.seeded(), port).start();
        System.out.println("Stand-in server at " + server.url());
    }
}
