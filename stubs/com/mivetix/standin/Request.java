// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. A request to the stand-in server.
package com.mivetix.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a route reads of one request: method, path and its {name} segments, query and form
 * parameters (multi-valued), body, headers, Basic credentials and the session.
 */
public final class Request {
    /** The session cookie that a login sets (the framework's cookie jar reads it by this name). */
    public static final String SESSION_COOKIE = "sqnow";

    public final String method;
    public final String path;
    public final Map<String, String> pathParams;
    public final Map<String, List<String>> queryParams;
    public final Map<String, List<String>> formParams;
    public final byte[] body;
    public final State state;
    private final Map<String, List<String>> headers;

    Request(String method, String path, String rawQuery, Map<String, List<String>> headers, byte[] body,
            Map<String, String> pathParams, State state) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        this.pathParams = pathParams;
        this.state = state;
        this.queryParams = parse(rawQuery);
        final String type = header("Content-Type");
        this.formParams = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? parse(new String(body, StandardCharsets.UTF_8)) : Collections.emptyMap();
    }

    static Map<String, List<String>> parse(String encoded) {
        final Map<String, List<String>> params = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            final int equals = pair.indexOf('=');
            final String name = decode(equals < 0 ? pair : pair.substring(0, equals));
            final String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return params;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /** A {name} segment of the route's path pattern. */
    public String param(String name) {
        return pathParams.get(name);
    }

    /** The first value of a query parameter, or null. */
    public String query(String name) {
        final List<String> values = queryParams.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public List<String> queries(String name) {
        return queryParams.getOrDefault(name, Collections.emptyList());
    }

    /** True for a parameter in the query or the form, valued or a bare flag like ?prepare. */
    public boolean has(String name) {
        return queryParams.containsKey(name) || formParams.containsKey(name);
    }

    public String form(String name) {
        final List<String> values = formParams.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** A query parameter, else a form parameter of that name, or null. */
    public String value(String name) {
        final String value = query(name);
        return value != null ? value : form(name);
    }

    public double number(String name, double fallback) {
        final String value = value(name);
        return value == null || value.isEmpty() ? fallback : Double.parseDouble(value);
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as a Gson tree; JsonNull when empty. */
    public JsonElement json() {
        final String text = text();
        return text.isBlank() ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(text);
    }

    public <T> T json(Class<T> type) {
        return Reply.GSON.fromJson(text(), type);
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    public String cookie(String name) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (!entry.getKey().equalsIgnoreCase("Cookie")) {
                continue;
            }
            for (String line : entry.getValue()) {
                for (String cookie : line.split(";")) {
                    final String[] parts = cookie.trim().split("=", 2);
                    if (parts.length == 2 && parts[0].equals(name)) {
                        return parts[1];
                    }
                }
            }
        }
        return null;
    }

    private String[] basic() {
        final String auth = header("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        final String decoded = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.ISO_8859_1);
        final int colon = decoded.indexOf(':');
        return colon < 0 ? null : new String[] {decoded.substring(0, colon), decoded.substring(colon + 1)};
    }

    /** The Basic-auth user name, or null. */
    public String user() {
        final String[] basic = basic();
        return basic == null ? null : basic[0];
    }

    /** The Basic-auth password, or null. */
    public String password() {
        final String[] basic = basic();
        return basic == null ? null : basic[1];
    }

    /** True when the Basic credentials are the user's (state section "user": name, password). */
    public boolean credentialsMatch() {
        final JsonObject user = state.object("user");
        return user.has("name") && user.get("name").getAsString().equals(user())
                && user.get("password").getAsString().equals(password());
    }

    /** True when a login's session cookie is live, or the request carries the user's credentials. */
    public boolean loggedIn() {
        final String session = cookie(SESSION_COOKIE);
        return session != null && state.object("sessions").has(session) || credentialsMatch();
    }

    /** True when the request carries a session cookie that is no longer live (logged out, expired). */
    public boolean sessionExpired() {
        final String session = cookie(SESSION_COOKIE);
        return session != null && !session.isEmpty() && !state.object("sessions").has(session) && !credentialsMatch();
    }
}
