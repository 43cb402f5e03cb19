package com.dalbero.backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the agency's backend (the real server cannot be had; it is not rebuilt): one
 * HTTP server on 127.0.0.1 answering the paths the app calls (see shared notes endpoints.md),
 * with an in-memory store seeded from stubs/backend/seed.json.
 * <p>
 * API paths answer HTTP 200 with {"code":200,"info":"...","data":&lt;payload&gt;}; a failure has
 * code != 200 and the message in info. Paths match with or without a leading slash and in any
 * case; parameter keys are case-insensitive. Files (annexes, uploads, PDFs, pictures, the update
 * info, the weather) are served raw.
 * <p>
 * Run: {@code java com.dalbero.backendstub.BackendServer [port [seed.json]]} (port 8021 by
 * default). In tests: {@code BackendServer s = BackendServer.start(0); ... s.store() ... s.stop();}
 * <p>
 * Modules (one class each) register their paths in the constructor: UserModule, MessageModule,
 * FlowModule, FileModule, WeatherModule, RoadModule, InfoQueryModule, CaseModule, MyCaseModule,
 * CameraModule, PatrolModule, TripModule, ViolationModule; each module may keep its own seed data in seed-&lt;module&gt;.json.
 */
public final class BackendServer {

    private final Store store = new Store();
    private final Map<String, Api.Handler> routes = new LinkedHashMap<>();
    private final Map<String, Api.Handler> prefixRoutes = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private boolean verbose;

    private BackendServer() {
        UserModule.register(this);
        MessageModule.register(this);
        FlowModule.register(this);
        FileModule.register(this);
        WeatherModule.register(this);
        RoadModule.register(this);
        InfoQueryModule.register(this);
        CaseModule.register(this);
        MyCaseModule.register(this);
        CameraModule.register(this);
        PatrolModule.register(this);
        TripModule.register(this);
        ViolationModule.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8021;
        BackendServer server = start(port, args.length > 1 ? args[1] : null);
        server.verbose = true;
        System.out.println("backend stand-in listening on " + server.baseUrl());
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the default seed. */
    public static BackendServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts on 127.0.0.1:port with the given seed file (null = default, see Store.readSeed). */
    public static BackendServer start(int port, String seedPath) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BackendServer server = new BackendServer();
        server.store.seed(Store.readSeed(seedPath));
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::dispatch);
        server.executor = Executors.newCachedThreadPool();
        server.http.setExecutor(server.executor);
        server.http.start();
        server.store.setBaseUrl(server.baseUrl());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:&lt;port&gt;/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Registers a path (any method; leading slash and case do not matter). */
    public void route(String path, Api.Handler handler) {
        routes.put(Request.normalize(path), handler);
    }

    /** Registers every path under a prefix (e.g. "files"). */
    public void routePrefix(String prefix, Api.Handler handler) {
        prefixRoutes.put(Request.normalize(prefix) + "/", handler);
    }

    private Api.Handler handlerFor(String path) {
        Api.Handler h = routes.get(path);
        if (h == null) {
            for (Map.Entry<String, Api.Handler> e : prefixRoutes.entrySet()) {
                if (path.startsWith(e.getKey())) {
                    return e.getValue();
                }
            }
        }
        return h;
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Api.Reply reply;
        String path = ex.getRequestURI().getPath();
        try {
            Request request = new Request(ex, store);
            path = request.path;
            Api.Handler handler = handlerFor(request.path);
            if (handler == null) {
                reply = Api.Reply.json(Api.envelope(404, "接口不存在：" + request.rawPath, null));
            } else {
                Object result = handler.handle(request);
                if (result instanceof Api.Reply) {
                    reply = (Api.Reply) result;
                } else {
                    JsonElement data = result == null ? JsonNull.INSTANCE : (JsonElement) result;
                    reply = Api.Reply.json(Api.envelope(200, "响应成功", data));
                }
            }
        } catch (Api.ApiException e) {
            reply = Api.Reply.json(Api.envelope(e.code, e.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            reply = Api.Reply.json(Api.envelope(500, "服务器内部错误：" + e, null));
        }
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " /" + path + " -> " + reply.status);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }
}
