/*
 * Stub: stands in for the app's server (com.obnetra.Constants.URL_BASE), which cannot be had here.
 * It serves the four ApiService calls (home data, lawyer detail, SMS captcha, mobile login) from the
 * class-path resource stub-server.json, in the {"code","msg","data"} envelope that XzjConverter
 * reads, plus the pictures under /pics/ on the class path.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final String[] LAWYER_FIELDS_IN_SERVICE =
            {"lawyer_id", "display_name", "law_firm", "avatar", "work_start_year", "location"};
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> latestCaptchaByMobile = new ConcurrentHashMap<>();

    private static String baseUrl;
    private static JsonArray banners;
    private static JsonObject users;
    private static final Map<String, JsonObject> lawyersById = new LinkedHashMap<>();

    /** Starts the server once per JVM and points the app's Constants at it; returns the base URL. */
    public static synchronized String start() {
        if (baseUrl != null) {
            return baseUrl;
        }
        loadData();
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", StubServer::handle);
            // The dispatcher thread takes its daemon flag from the thread that starts it.
            Thread starter = new Thread(server::start, "stub-server-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
        com.obnetra.Constants.URL_BASE = baseUrl;
        com.obnetra.Constants.URL_PIC_BASE = baseUrl;
        return baseUrl;
    }

    private static void loadData() {
        InputStream in = StubServer.class.getResourceAsStream("/stub-server.json");
        if (in == null) {
            throw new IllegalStateException("stub-server.json is not on the class path");
        }
        JsonObject root;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stub-server.json is unreadable", e);
        }
        banners = root.getAsJsonArray("banners");
        users = root.has("users") ? root.getAsJsonObject("users") : new JsonObject();
        for (JsonElement element : root.getAsJsonArray("lawyers")) {
            JsonObject lawyer = element.getAsJsonObject();
            JsonArray services = new JsonArray();
            for (JsonElement service : lawyer.getAsJsonArray("services")) {
                JsonObject copy = new JsonObject();
                for (Map.Entry<String, JsonElement> e : service.getAsJsonObject().entrySet()) {
                    copy.add(e.getKey(), e.getValue());
                }
                for (String field : LAWYER_FIELDS_IN_SERVICE) {
                    copy.add(field, lawyer.get(field));
                }
                services.add(copy);
            }
            lawyer.add("services", services);
            lawyersById.put(lawyer.get("lawyer_id").getAsString(), lawyer);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (method.equals("GET") && path.startsWith("/pics/")) {
                servePicture(exchange, path.substring("/pics/".length()));
            } else if (method.equals("GET") && (path.equals("/1.0") || path.equals("/1.0/"))) {
                reply(exchange, 200, "", homeData());
            } else if (method.equals("GET") && path.startsWith("/1.0/lawyer/")) {
                JsonObject lawyer = lawyersById.get(path.substring("/1.0/lawyer/".length()));
                reply(exchange, lawyer == null ? 404 : 200, lawyer == null ? "律师不存在" : "", lawyer);
            } else if (method.equals("POST") && path.equals("/1.0/user/login/sms-captcha")) {
                smsCaptcha(exchange, readForm(exchange));
            } else if (method.equals("POST") && path.equals("/1.0/user/login/mobile")) {
                loginWithMobile(exchange, readForm(exchange));
            } else {
                reply(exchange, 404, "not found", null);
            }
        } finally {
            exchange.close();
        }
    }

    private static JsonObject homeData() {
        JsonArray recommended = new JsonArray();
        for (JsonObject lawyer : lawyersById.values()) {
            for (JsonElement service : lawyer.getAsJsonArray("services")) {
                JsonElement flag = service.getAsJsonObject().get("is_recommend");
                if (flag != null && flag.getAsInt() == 1) {
                    recommended.add(service);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("banners", banners);
        data.add("services", recommended);
        return data;
    }

    private static void smsCaptcha(HttpExchange exchange, Map<String, String> form) throws IOException {
        String mobile = form.get("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            reply(exchange, 400, "手机号码格式不正确", null);
            return;
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        latestCaptchaByMobile.put(mobile, code);
        JsonObject data = new JsonObject();
        // No SMS here: the code rides in the reply after 请查收, where LoginFragment reads it.
        data.addProperty("captcha", "验证码已发送至" + mobile + "，请查收" + code);
        reply(exchange, 200, "", data);
    }

    private static void loginWithMobile(HttpExchange exchange, Map<String, String> form) throws IOException {
        String mobile = form.get("mobile");
        String captcha = form.get("captcha");
        if (mobile == null || captcha == null || !captcha.equals(latestCaptchaByMobile.get(mobile))) {
            reply(exchange, 400, "验证码错误", null);
            return;
        }
        JsonObject listed = users.has(mobile) ? users.getAsJsonObject(mobile) : null;
        JsonObject user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("username", "用户" + mobile.substring(mobile.length() - 4));
        user.addProperty("sex", listed != null && listed.has("sex") ? listed.get("sex").getAsString() : "男");
        user.addProperty("nim_accid", mobile);
        user.addProperty("nim_token", randomToken());
        user.addProperty("access_token", randomToken());
        user.addProperty("is_locked", 0);
        user.addProperty("is_deleted", 0);
        user.addProperty("created_at", System.currentTimeMillis());
        reply(exchange, 200, "", user);
    }

    private static String randomToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (!pair.isEmpty()) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return form;
    }

    private static void servePicture(HttpExchange exchange, String name) throws IOException {
        InputStream in = name.isEmpty() || name.contains("/") || name.contains("..")
                ? null : StubServer.class.getResourceAsStream("/pics/" + name);
        if (in == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        try (in) {
            byte[] bytes = in.readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            send(exchange, bytes);
        }
    }

    private static void reply(HttpExchange exchange, int code, String msg, JsonElement data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        send(exchange, envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
