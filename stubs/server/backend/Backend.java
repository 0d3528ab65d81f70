package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 (a free port) that
 * answers the endpoints the app's jobs call, in the shape of the app's HttpResult ({errcode, msg, data, page}),
 * with its state in memory. Each endpoint is a handler registered by path (the app's relative url, e.g.
 * "channel/im/app_user_login/"); the handlers live in the classes beside this one, one per area of the app.
 * Started once per JVM by {@link #shared()}, on the port that the system property backend.port names (the build
 * reserves a free one, and points the app's Constants.BASE_URL at it through the system property
 * huaandroid.baseUrl), or on any free port.
 */
public class Backend {
    /** An endpoint: gets the request, returns the answer's data (or throws ApiError). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A failed call: answered as {errcode, msg} with HTTP 200, as the app's backend does. */
    public static class ApiError extends RuntimeException {
        public final int errcode;

        public ApiError(int errcode, String msg) {
            super(msg);
            this.errcode = errcode;
        }
    }

    /** What a handler sees of a request: its parameters (query, form, multipart text parts or JSON body) and files. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();
        /** The names of every file sent under a part name, in order (a part may come more than once). */
        public final Map<String, java.util.List<String>> fileNameLists = new LinkedHashMap<>();
        /** The bytes of every file sent under a part name, in the same order. */
        public final Map<String, java.util.List<byte[]>> fileLists = new LinkedHashMap<>();
        public JsonObject json;
        public String token;
        /** The answer's page object, when a handler pages its list. */
        public Object page;
        /** The answer's message, when a handler says more than the usual one. */
        public String msg;

        Request(String method, String path, String token) {
            this.method = method;
            this.path = path;
            this.token = token;
        }

        public String param(String name) {
            String value = params.get(name);
            if (value == null && json != null && json.has(name) && !json.get(name).isJsonNull()) {
                value = json.get(name).isJsonPrimitive() ? json.get(name).getAsString() : json.get(name).toString();
            }
            return value;
        }

        public java.util.List<String> fileList(String name) {
            java.util.List<String> names = fileNameLists.get(name);
            return names == null ? new java.util.ArrayList<>() : names;
        }

        public String require(String name) {
            String value = param(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(1, "缺少参数" + name);
            }
            return value;
        }

        public int intParam(String name, int defValue) {
            String value = param(name);
            return value == null || value.isEmpty() ? defValue : Integer.parseInt(value.trim());
        }

        /** One page of the list (parameter page from 1, sizeParam its size, 20 by default); sets the answer's page. */
        public <T> java.util.List<T> pageOf(java.util.List<T> all, String sizeParam) {
            int number = Math.max(1, intParam("page", 1));
            int size = Math.max(1, intParam(sizeParam, 20));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("count", all.size());
            info.put("num_pages", Math.max(1, (all.size() + size - 1) / size));
            info.put("page", number);
            page = info;
            int from = Math.min(all.size(), (number - 1) * size);
            return new java.util.ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
    }

    /** An answer that is not JSON: a web page or a file, sent as it is with its content type. */
    public static class Raw {
        public final String contentType;
        public final byte[] body;

        public Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }

        public static Raw html(String html) {
            return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Backend shared;

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;
    private final Gson gson = new Gson();

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.port", 0)), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        Users.register(this);
        Feed.register(this);
        Web.register(this);
        Chat.register(this);
        Trade.register(this);
        Topics.register(this);
        Posts.register(this);
        Account.register(this);
        Shop.register(this);
        Home.register(this);
        Circles.register(this);
        Share.register(this);
    }

    /** The one server of this JVM, started on first use. */
    public static synchronized Backend shared() {
        if (shared == null) {
            try {
                shared = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return shared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The handler registered for the path, or null. */
    public Handler handler(String path) {
        return routes.get(strip(path));
    }

    public void route(String path, Handler handler) {
        routes.put(strip(path), handler);
    }

    /** Keeps an uploaded file and serves its bytes at the path (relative to the server); answers its address. */
    public String keep(String path, byte[] bytes) {
        String type = java.net.URLConnection.guessContentTypeFromName(path);
        route(path, r -> new Raw(type == null ? "application/octet-stream" : type, bytes));
        return baseUrl() + path;
    }

    private static String strip(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        int status = 200;
        try {
            String path = strip(exchange.getRequestURI().getPath());
            Handler handler = routes.get(path);
            if (handler == null) {
                status = 404;
                answer.put("errcode", 404);
                answer.put("msg", "no such endpoint: " + path);
            } else {
                Request request = parse(exchange, path);
                Object data = handler.handle(request);
                if (data instanceof Raw) {
                    send(exchange, 200, ((Raw) data).contentType, ((Raw) data).body);
                    return;
                }
                answer.put("errcode", 0);
                answer.put("msg", request.msg == null ? "成功" : request.msg);
                answer.put("data", data);
                if (request.page != null) answer.put("page", request.page);
            }
        } catch (ApiError e) {
            answer.put("errcode", e.errcode);
            answer.put("msg", e.getMessage());
        } catch (Exception e) {
            status = 500;
            answer.put("errcode", 500);
            answer.put("msg", String.valueOf(e));
            e.printStackTrace();
        }
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Request parse(HttpExchange exchange, String path) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("access-token");
        Request request = new Request(exchange.getRequestMethod(), path, token);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && type != null) {
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), request.params);
            } else if (type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, request);
            } else if (type.contains("json")) {
                request.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        if (request.token == null) {
            String t = request.params.get("access-token");
            request.token = t != null ? t : request.params.get("token");
        }
        return request;
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
