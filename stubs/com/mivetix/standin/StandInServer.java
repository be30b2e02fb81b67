// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. A small working server on this machine: it holds
// its data in memory (State, seeded from data.json) and computes every answer from that data and
// the request. src/main/resources/urls.properties points the framework at it.
package com.mivetix.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    private final HttpServer server;
    private final State state;
    private final List<Entry> routes = new ArrayList<>();
    private final Map<String, Route> queries = new LinkedHashMap<>();

    private StandInServer(int port, State state) throws IOException {
        this.state = state;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::dispatch);
        // The named query resources, several in one answer ({"name": resource, ...})
        on("POST", "/account/trade/api/query/fetch", secure(this::fetch));
        on("POST", "/account/api/secure/portal/fetch", secure(this::fetch));
        // Each area registers its endpoints here
        TradingRoutes.register(this);
        AccountRoutes.register(this);
        InfoRoutes.register(this);
        PulseRoutes.register(this);
        CardRoutes.register(this);
        PaymentRoutes.register(this);
        PromotionRoutes.register(this);
        EBankingRoutes.register(this);
    }

    public static void main(String[] args) throws IOException {
        final StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server listening on http://localhost:" + server.port() + "/");
    }

    /** Starts a server on that port (0: a free one), with the state of data.json. */
    public static StandInServer start(int port) {
        try {
            final StandInServer server = new StandInServer(port, State.load());
            server.server.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    /** Answers method and path; {name} in the pattern matches one path segment (Request.param). */
    public void on(String method, String pathPattern, Route route) {
        final List<String> names = new ArrayList<>();
        final Matcher matcher = Pattern.compile("\\{(\\w+)}").matcher(pathPattern);
        final StringBuilder regex = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            regex.append(Pattern.quote(pathPattern.substring(last, matcher.start()))).append("([^/]+)");
            names.add(matcher.group(1));
            last = matcher.end();
        }
        regex.append(Pattern.quote(pathPattern.substring(last)));
        routes.add(new Entry(method, Pattern.compile(regex.toString()), names, route));
    }

    /** A named query resource for the fetch endpoints (?q=name&q=other). */
    public void query(String name, Route route) {
        queries.put(name, route);
    }

    /** The route, behind the login: 440 for a session that has ended, 401 without credentials. */
    public static Route secure(Route route) {
        return req -> {
            if (req.loggedIn()) {
                return route.handle(req);
            }
            return req.sessionExpired() ? Reply.error(440, "Your session has ended. Please log in again.") : Reply.status(401);
        };
    }

    private Reply fetch(Request req) throws Exception {
        final JsonObject answer = new JsonObject();
        for (String name : req.queries("q")) {
            final Route route = queries.get(name);
            if (route == null) {
                // A resource this server doesn't hold is left out (null), as the framework's models allow
                System.out.println("stand-in: no query resource " + name);
                answer.add(name, JsonNull.INSTANCE);
                continue;
            }
            final Reply reply = route.handle(req);
            if (reply.status != 200) {
                return reply;
            }
            answer.add(name, JsonParser.parseString(new String(reply.body, StandardCharsets.UTF_8)));
        }
        return Reply.json(answer);
    }

    /**
     * The sorry page of a back end in maintenance (data.json's "maintenance": a back end's path to
     * the page's kind, as the framework's HTMLMessageType names it), or null.
     */
    private Reply maintenance(String path) {
        for (Map.Entry<String, JsonElement> backEnd : state.object("maintenance").entrySet()) {
            if (path.startsWith(backEnd.getKey())) {
                return Reply.html("<html><head><meta name=\"SORRYPAGE\" content=\"" + backEnd.getValue().getAsString() + "\"/><title>Maintenance</title></head>"
                        + "<body><p>This service is under maintenance. Please try again later.</p></body></html>");
            }
        }
        return null;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            final String method = exchange.getRequestMethod();
            final String path = exchange.getRequestURI().getPath();
            final byte[] body = exchange.getRequestBody().readAllBytes();
            reply = Reply.status(404);
            for (Entry entry : routes) {
                final Matcher matcher = entry.pattern.matcher(path);
                if (entry.method.equals(method) && matcher.matches()) {
                    final Map<String, String> params = new LinkedHashMap<>();
                    for (int i = 0; i < entry.names.size(); i++) {
                        params.put(entry.names.get(i), matcher.group(i + 1));
                    }
                    final Request req = new Request(method, path, exchange.getRequestURI().getRawQuery(),
                            exchange.getRequestHeaders(), body, params, state);
                    synchronized (state) {
                        reply = maintenance(path);
                        reply = reply != null ? reply : entry.route.handle(req);
                    }
                    break;
                }
            }
            if (Boolean.getBoolean("standin.log")) {
                System.out.println("stand-in: " + method + " " + exchange.getRequestURI() + " -> " + reply.status);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().add(header.getKey(), header.getValue());
        }
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static final class Entry {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Route route;

        Entry(String method, Pattern pattern, List<String> names, Route route) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.route = route;
        }
    }
}
