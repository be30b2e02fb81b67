// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. A reply of the stand-in server.
package com.mivetix.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Status, content type, body and extra headers of one answer.
 */
public final class Reply {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final int status;
    public final String contentType;
    public final byte[] body;
    public final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** A Gson tree, or any object Gson writes, as JSON. */
    public static Reply json(Object value) {
        return json(200, value);
    }

    public static Reply json(int status, Object value) {
        final String text = value instanceof JsonElement ? GSON.toJson((JsonElement) value) : GSON.toJson(value);
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply text(String text) {
        return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply html(String html) {
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(byte[] bytes, String contentType) {
        return new Reply(200, contentType, bytes);
    }

    /** A bare status code with an empty body. */
    public static Reply status(int status) {
        return new Reply(status, null, new byte[0]);
    }

    /** The framework's error shape: {"message": ...} (model.ErrorMessage). */
    public static Reply error(int status, String message) {
        final com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("message", message);
        return json(status, json);
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
