// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. The stand-in server's data.
package com.mivetix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The server's data, in memory: one Gson tree with a section by name, seeded from data.json on the
 * class path. The server handles one request at a time while it holds this object's lock; readers
 * on other threads go through the synchronized methods.
 */
public final class State {
    private final JsonObject root;
    private long lastId;

    State(JsonObject root) {
        this.root = root;
        this.lastId = root.has("lastId") ? root.get("lastId").getAsLong() : 1000;
    }

    static State load() {
        try (InputStream in = State.class.getResourceAsStream("data.json")) {
            if (in == null) {
                throw new IllegalStateException("com/mivetix/standin/data.json is not on the class path");
            }
            return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live section (changes to it change the state); null when absent. */
    public synchronized JsonElement get(String section) {
        return root.get(section);
    }

    public synchronized JsonObject object(String section) {
        if (!root.has(section)) {
            root.add(section, new JsonObject());
        }
        return root.getAsJsonObject(section);
    }

    public synchronized JsonArray array(String section) {
        if (!root.has(section)) {
            root.add(section, new JsonArray());
        }
        return root.getAsJsonArray(section);
    }

    public synchronized void put(String section, JsonElement value) {
        root.add(section, value);
    }

    /** A copy of the section, safe to read on another thread. */
    public synchronized JsonElement copy(String section) {
        final JsonElement element = root.get(section);
        return element == null ? null : element.deepCopy();
    }

    /** A new id, unique within the server's life. */
    public synchronized long nextId() {
        return ++lastId;
    }

    /** The object of a section array whose member {@code key} equals {@code value}, or null. */
    public synchronized JsonObject find(String section, String key, String value) {
        for (JsonElement element : array(section)) {
            final JsonObject item = element.getAsJsonObject();
            if (item.has(key) && !item.get(key).isJsonNull() && item.get(key).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    /** Removes that object; true when there was one. */
    public synchronized boolean remove(String section, String key, String value) {
        final JsonObject item = find(section, key, value);
        return item != null && array(section).remove(item);
    }
}
