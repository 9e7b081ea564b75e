/*
 * Backend replacement: a stand-in for the app's server, which can't be had here. A small HTTP server
 * (the JDK's com.sun.net.httpserver) on 127.0.0.1 that speaks both of the app's transports:
 *   FormRequest/FileRequest: POST <api>/<method>, form field para = Base64(AES/ECB/PKCS7(json)),
 *     reply Base64(AES({isSuccess, msg, dtData})); FileRequest sends one multipart part "file".
 *   Retrofit: fields apiCode, machineCode, json, apiTicket = MD5(salt + session token + json),
 *     reply plain {isSuccess, isRelogin, msg, dtData}; one path may serve several apiCodes.
 * It also serves stored files under /files/, a placeholder for each picture the seed names, and the
 * scale cloud's calls. The app is pointed at it by the JVM property yyq.server (AddressBlock.host).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    /** The keys the app's own code uses (BaseRequest.key, BasePresenter's salt). */
    static final String AES_KEY = "YOUR_AES_KEY_16B";
    static final String API_SALT = "YOUR_API_SALT";
    static final String API = "/YYQ.API/V7.0.0/api/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private static BackendServer running;
    public final Store store;
    private final HttpServer http;
    private final Map<String, Handler> form = new HashMap<>();
    private final Map<String, Handler> api = new HashMap<>();
    private final Map<String, Handler> plain = new HashMap<>();

    /** What a call carries, whichever transport it came by. */
    public static final class Call {
        public final String method;
        public final JsonObject params;
        public final Map<String, String> fields;
        public final Map<String, byte[]> files;
        public final Store.Woman woman;
        public final String body;

        Call(String method, JsonObject params, Map<String, String> fields, Map<String, byte[]> files,
             Store.Woman woman, String body) {
            this.method = method;
            this.params = params;
            this.fields = fields;
            this.files = files;
            this.woman = woman;
            this.body = body;
        }

        public String str(String key) {
            return params.has(key) && !params.get(key).isJsonNull() ? params.get(key).getAsString() : "";
        }

        /** The caller's account, or a failure when the call carries none. */
        public Store.Woman me() {
            if (woman == null) {
                throw new Fail("请先登录");
            }
            return woman;
        }
    }

    /** A refused call: isSuccess false with this message. */
    public static class Fail extends RuntimeException {
        public Fail(String msg) {
            super(msg);
        }
    }

    /** A call whose session is gone: isRelogin true. */
    public static final class Relogin extends Fail {
        public Relogin() {
            super("登录已失效，请重新登录");
        }
    }

    /** What a handler answers: dtData and msg of the envelope. */
    public static final class Result {
        final Object data;
        final String msg;

        public Result(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private BackendServer() throws IOException {
        store = new Store(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::exchange);
        new AccountApi(this);
        new HomeApi(this);
        new HospitalApi(this);
        new MonitorApi(this);
        new FetalApi(this);
        http.start();
    }

    /** Starts the one server of this JVM and points the app at it. */
    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                running = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("yyq.server", running.url());
        }
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** FormRequest method, e.g. "Woman/LoginIn". */
    void form(String method, Handler h) {
        form.put(method, h);
    }

    /** Retrofit call: path and apiCode, e.g. "Woman/SetInfo", "1502". */
    void api(String method, String apiCode, Handler h) {
        api.put(method + "#" + apiCode, h);
    }

    /** Any other path, answered with what the handler returns as the whole body. */
    void plain(String path, Handler h) {
        plain.put(path, h);
    }

    // ------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> fields = new LinkedHashMap<>(query(ex.getRequestURI().getRawQuery()));
            Map<String, byte[]> files = new LinkedHashMap<>();
            if (type.startsWith("application/x-www-form-urlencoded")) {
                fields.putAll(query(new String(body, StandardCharsets.UTF_8)));
            } else if (type.startsWith("multipart/")) {
                multipart(body, type, fields, files);
            }
            if (path.startsWith("/files/")) {
                byte[] file = store.file(path);
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
            } else if (path.contains("/images/") && store.seed.toString().contains("\"" + path.substring(path.indexOf("/images/") + 1) + "\"")) {
                // each picture the seed names is one plain placeholder, under whatever prefix the app puts before it
                try (InputStream picture = Store.class.getResourceAsStream("picture.png")) {
                    send(ex, 200, readAll(picture), "image/png");
                }
            } else if (path.startsWith(API) && fields.containsKey("apiCode")) {
                send(ex, 200, retrofit(path.substring(API.length()), fields, files).getBytes(StandardCharsets.UTF_8), "application/json");
            } else if (path.startsWith(API)) {
                send(ex, 200, formRequest(path.substring(API.length()), fields, files, ex).getBytes(StandardCharsets.UTF_8), "text/plain");
            } else if (plain.containsKey(path)) {
                Call call = new Call(path, new JsonObject(), fields, files, null, new String(body, StandardCharsets.UTF_8));
                Object out = plain.get(path).handle(call);
                send(ex, 200, (out instanceof String ? (String) out : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8), "application/json");
            } else {
                send(ex, 404, new byte[0], "text/plain");
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    /** FormRequest and FileRequest: encrypted envelope, the device token checked. */
    private String formRequest(String method, Map<String, String> fields, Map<String, byte[]> files, HttpExchange ex) {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            JsonObject params = fields.containsKey("para")
                    ? JsonParser.parseString(decrypt(fields.get("para"))).getAsJsonObject() : new JsonObject();
            Handler h = form.get(method);
            if (h == null) {
                throw new Fail("接口不存在：" + method);
            }
            String bearer = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replace("Bearer ", "");
            String token = params.has("token") ? params.get("token").getAsString() : bearer;
            if (!method.equals("Common/GetToken") && !store.validDeviceToken(token)) {
                throw new Fail("token无效");
            }
            Store.Woman woman = store.byMachineCode(params.has("machineCode") ? params.get("machineCode").getAsString() : null);
            if (woman == null && params.has("womanId")) {
                woman = store.woman(params.get("womanId").getAsString());
            }
            succeeded(reply, h.handle(new Call(method, params, fields, files, woman, null)));
        } catch (Exception e) {
            failed(reply, e);
        }
        return encrypt(GSON.toJson(reply));
    }

    /** Retrofit: plain envelope; the ticket checked against the session's token. */
    private String retrofit(String method, Map<String, String> fields, Map<String, byte[]> files) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("isRelogin", false);
        try {
            String apiCode = fields.get("apiCode");
            Handler h = api.get(method + "#" + apiCode);
            if (h == null) {
                throw new Fail("接口不存在：" + method + " " + apiCode);
            }
            String json = fields.getOrDefault("json", "{}");
            JsonObject params = JsonParser.parseString(json.isEmpty() ? "{}" : json).getAsJsonObject();
            Store.Woman woman = null;
            String ticket = fields.getOrDefault("apiTicket", "");
            // login calls sign without a token, and have no account yet
            if (!md5(API_SALT + json).equalsIgnoreCase(ticket)) {
                woman = params.has("sessionId") ? store.bySession(params.get("sessionId").getAsString())
                        : store.byMachineCode(fields.get("machineCode"));
                if (woman == null || woman.token == null || !md5(API_SALT + woman.token + json).equalsIgnoreCase(ticket)) {
                    throw new Relogin();
                }
            }
            succeeded(reply, h.handle(new Call(method, params, fields, files, woman, null)));
        } catch (Relogin r) {
            reply.put("isRelogin", true);
            failed(reply, r);
        } catch (Exception e) {
            failed(reply, e);
        }
        return GSON.toJson(reply);
    }

    /** The envelope of an answered call: dtData and msg from what the handler returned. */
    private static void succeeded(Map<String, Object> reply, Object out) {
        reply.put("isSuccess", true);
        reply.put("msg", out instanceof Result ? ((Result) out).msg : "");
        reply.put("dtData", out instanceof Result ? ((Result) out).data : out);
    }

    /** The envelope of a refused call; anything but a Fail is the server's own error. */
    private static void failed(Map<String, Object> reply, Exception e) {
        reply.put("isSuccess", false);
        if (e instanceof Fail) {
            reply.put("msg", e.getMessage());
        } else {
            e.printStackTrace();
            reply.put("msg", "服务器错误");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Splits a multipart body: text parts into fields, parts with a file name into files. */
    private static void multipart(byte[] body, String type, Map<String, String> fields, Map<String, byte[]> files) {
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = header(headers, "name");
            String filename = header(headers, "filename");
            if (filename != null) {
                files.put(filename, content);
                fields.put(name, filename);
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String header(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"?([^\";\r\n]*)").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ crypto

    static String encrypt(String text) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding", "SunJCE");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app sends Base64 with line breaks (Base64.DEFAULT); they are dropped first. */
    static String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding", "SunJCE");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getDecoder().decode(base64.replaceAll("\\s", ""))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail("参数无法解密");
        }
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
