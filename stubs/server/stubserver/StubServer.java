/*
 * Stand-in for the app's three backends (rental, shipper, driver), which can't be reached from here.
 * One small HTTP server on the JDK's com.sun.net.httpserver, one port per backend, answering the paths
 * that the three ApiService interfaces call in the JSON shapes the beans read:
 * {"meta":{"retCode":"0","msgs":""},"data":...}, and the web pages and uploaded files as they are. State (users, tokens, orders, ...) is kept in memory;
 * fixed data (networks, vehicles, news, ...) is read from data.json beside this file.
 * Run alone: see the README. The tests start it in-process through StubServer.start().
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

    /** Thrown by a route to answer retCode "1" with the message. */
    public static class Fail extends RuntimeException {
        public Fail(String msg) {
            super(msg);
        }
    }

    /** A route's answer sent as it is, outside the JSON envelope: a web page or a kept file. */
    public static class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        public Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        /** A page of the given HTML body. */
        public static Raw html(int status, String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + title + "</title><style>section{display:none}section:target{display:block}</style></head><body>"
                    + body + "</body></html>";
            return new Raw(status, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Route {
        Object handle(Request request);
    }

    /** One request as the routes see it. */
    public static class Request {
        public String method;
        public String path;
        /** the parts of the path that stood where the pattern had "*" */
        public List<String> params = new ArrayList<>();
        public Map<String, String> query = new LinkedHashMap<>();
        public Map<String, String> headers = new LinkedHashMap<>();
        public byte[] raw;
        public String contentType;

        public JsonObject json() {
            if (raw == null || raw.length == 0) {
                return new JsonObject();
            }
            JsonElement e = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public String str(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int num(String key, int def) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? def : e.getAsInt();
        }

        public String token() {
            return headers.get("token");
        }
    }

    /** One backend: its port and its routes, "METHOD path" with "*" for a path segment. */
    public static class Backend {
        final Map<String, Route> routes = new LinkedHashMap<>();
        HttpServer http;
        HttpHandler handler;

        void open(int port) throws IOException {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.createContext("/", handler);
            http.start();
        }

        public void on(String method, String pattern, Route route) {
            routes.put(method + " " + strip(pattern), route);
        }

        public int port() {
            return http.getAddress().getPort();
        }

        /** Stops answering, as a backend that is down. */
        public void stop() {
            http.stop(0);
        }

        /** Answers again, on the same port. */
        public void restart() throws IOException {
            open(http.getAddress().getPort());
        }

        public String url() {
            return "http://127.0.0.1:" + port() + "/";
        }

        Route find(Request request) {
            for (Map.Entry<String, Route> entry : routes.entrySet()) {
                String[] key = entry.getKey().split(" ", 2);
                if (!key[0].equals(request.method)) {
                    continue;
                }
                List<String> params = match(key[1], request.path);
                if (params != null) {
                    request.params = params;
                    return entry.getValue();
                }
            }
            return null;
        }

        static List<String> match(String pattern, String path) {
            String[] p = pattern.split("/");
            String[] s = path.split("/");
            if (p.length != s.length) {
                return null;
            }
            List<String> params = new ArrayList<>();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) {
                    params.add(s[i]);
                } else if (!p[i].equals(s[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    static final Gson GSON = new Gson();
    private static StubServer instance;

    public final Backend rental = new Backend();
    public final Backend shipper = new Backend();
    public final Backend driver = new Backend();
    public final JsonObject data;
    public final State state = new State();
    public final DriverRoutes driverRoutes;
    /** The freight orders by id: one store for the shipper and the driver backends, as one freight service. */
    public final Map<Long, JsonObject> freightOrders = new LinkedHashMap<>();

    public StubServer() {
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        state.seed(data.getAsJsonArray("users"));
        AccountRoutes.register(this);
        PortalRoutes.register(this);
        RentalRoutes.register(this);
        ShipperRoutes.register(this);
        OrderRoutes.register(this);
        driverRoutes = new DriverRoutes(this);
        CertificationRoutes.register(this);
    }

    /** Starts the three backends on the given ports (0: any free port). */
    public void listen(int rentalPort, int shipperPort, int driverPort) throws IOException {
        serve(rental, rentalPort);
        serve(shipper, shipperPort);
        serve(driver, driverPort);
    }

    /**
     * The in-process server of the tests and runs: started once, on free ports, and the app's settings
     * (system properties) pointed at it.
     */
    public static synchronized StubServer start() throws IOException {
        if (instance == null) {
            instance = new StubServer();
            instance.listen(0, 0, 0);
            instance.pointAppAtThis();
        }
        return instance;
    }

    public void pointAppAtThis() {
        System.setProperty("timesharinglease.api.rental", rental.url());
        System.setProperty("timesharinglease.api.shipper", shipper.url());
        System.setProperty("timesharinglease.api.shipper.login", shipper.url());
        System.setProperty("timesharinglease.api.shipper.file", shipper.url());
        System.setProperty("timesharinglease.api.driver", driver.url());
        System.setProperty("timesharinglease.h5", rental.url() + "h5/");
        System.setProperty("timesharinglease.help", rental.url() + "h5/help");
    }

    public void stop() {
        for (Backend b : new Backend[]{rental, shipper, driver}) {
            if (b.http != null) {
                b.http.stop(0);
            }
        }
    }

    private void serve(final Backend backend, int port) throws IOException {
        backend.handler = exchange -> answer(backend, exchange);
        backend.open(port);
    }

    private void answer(Backend backend, HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = strip(exchange.getRequestURI().getPath());
        String q = exchange.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                String[] kv = pair.split("=", 2);
                request.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            request.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        request.contentType = request.headers.get("content-type");
        request.raw = readAll(exchange.getRequestBody());
        int status = 200;
        String body;
        Route route = backend.find(request);
        if (route == null) {
            status = 404;
            body = envelope("404", "no such path: " + request.path, null);
        } else {
            try {
                Object result;
                synchronized (state) {
                    result = route.handle(request);
                }
                if (result instanceof Raw) {
                    Raw raw = (Raw) result;
                    send(exchange, raw.status, raw.contentType, raw.bytes);
                    return;
                }
                body = envelope("0", "成功", GSON.toJsonTree(result));
            } catch (Fail fail) {
                body = envelope("1", fail.getMessage(), null);
            } catch (RuntimeException e) {
                status = 500;
                body = envelope("500", String.valueOf(e), null);
            }
        }
        send(exchange, status, "application/json;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String envelope(String retCode, String msgs, JsonElement data) {
        JsonObject meta = new JsonObject();
        meta.addProperty("retCode", retCode);
        meta.addProperty("msgs", msgs);
        JsonObject root = new JsonObject();
        root.add("meta", meta);
        if (data != null) {
            root.add("data", data);
        }
        return GSON.toJson(root);
    }

    static String strip(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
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

    /** A page of a list in the shape the paged beans read. */
    public static JsonObject page(List<? extends JsonElement> all, int pageNo, int pageSize) {
        JsonArray list = new JsonArray();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) {
            list.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", pageNo);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalNum", all.size());
        page.addProperty("isMore", from + pageSize < all.size() ? 1 : 0);
        page.add("resultList", list);
        return page;
    }

    public static List<JsonElement> list(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        return list;
    }

    /** Runs the three backends until the process is stopped: StubServer [rentalPort shipperPort driverPort] */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer();
        int r = args.length > 0 ? Integer.parseInt(args[0]) : 8180;
        int s = args.length > 1 ? Integer.parseInt(args[1]) : 8181;
        int d = args.length > 2 ? Integer.parseInt(args[2]) : 8182;
        server.listen(r, s, d);
        System.out.println("rental  " + server.rental.url());
        System.out.println("shipper " + server.shipper.url());
        System.out.println("driver  " + server.driver.url());
    }
}
