// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. The account back end's personal lists (the user's
// server-side quote lists).
package com.mivetix.standin;

import static com.mivetix.standin.StandInServer.secure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * "personalLists": id, name, stockKeys (quote keys). Query resources personalLists and
 * personalListQuotes (body: personalListIds); create, rename, delete, stockKeys.
 */
final class PersonalListRoutes {

    private PersonalListRoutes() {}

    static void register(StandInServer server) {
        server.query("personalLists", PersonalListRoutes::lists);
        server.query("personalListQuotes", PersonalListRoutes::quotes);
        final String root = "/account/trade/api/personalList/";
        server.on("POST", root + "create", secure(PersonalListRoutes::create));
        server.on("POST", root + "rename/{id}", secure(PersonalListRoutes::rename));
        server.on("GET", root + "delete/{id}", secure(PersonalListRoutes::delete));
        server.on("POST", root + "stockKeys/{id}", secure(PersonalListRoutes::stockKeys));
    }

    private static JsonObject summary(JsonObject list) {
        final JsonObject answer = new JsonObject();
        answer.add("id", list.get("id"));
        answer.add("name", list.get("name"));
        return answer;
    }

    private static Reply lists(Request req) {
        final JsonArray answer = new JsonArray();
        for (JsonElement list : req.state.array("personalLists")) {
            answer.add(summary(list.getAsJsonObject()));
        }
        return Reply.json(answer);
    }

    private static JsonArray quotes(State state, JsonObject list) {
        final List<JsonObject> instruments = new ArrayList<>();
        for (JsonElement key : list.getAsJsonArray("stockKeys")) {
            final JsonObject instrument = InfoRoutes.instrument(state, key.getAsString());
            if (instrument != null) {
                instruments.add(instrument);
            }
        }
        return InfoRoutes.quotes(state, instruments);
    }

    /** The quotes of each list asked for, by list id. */
    private static Reply quotes(Request req) {
        final JsonObject answer = new JsonObject();
        for (JsonElement id : req.json().getAsJsonObject().getAsJsonArray("personalListIds")) {
            final JsonObject list = req.state.find("personalLists", "id", id.getAsString());
            if (list == null) {
                return Reply.error(404, "No personal list " + id);
            }
            answer.add(id.getAsString(), quotes(req.state, list));
        }
        return Reply.json(answer);
    }

    private static String refusedName(State state, String name, String id) {
        if (name == null || name.isBlank()) {
            return "The list needs a name.";
        }
        for (JsonElement list : state.array("personalLists")) {
            if (list.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name.trim())
                    && !list.getAsJsonObject().get("id").getAsString().equals(id)) {
                return "A list named " + name.trim() + " exists already.";
            }
        }
        return null;
    }

    private static Reply create(Request req) {
        final JsonObject body = req.json().getAsJsonObject();
        final String name = body.has("name") ? body.get("name").getAsString() : null;
        final String refused = refusedName(req.state, name, null);
        if (refused != null) {
            return Reply.error(400, refused);
        }
        final JsonObject list = new JsonObject();
        list.addProperty("id", req.state.nextId());
        list.addProperty("name", name.trim());
        list.add("stockKeys", body.has("stockKeys") && body.get("stockKeys").isJsonArray() ? body.get("stockKeys") : new JsonArray());
        req.state.array("personalLists").add(list);
        return Reply.json(summary(list));
    }

    /** The new name is the body, a JSON string; the answer is the name. */
    private static Reply rename(Request req) {
        final JsonObject list = req.state.find("personalLists", "id", req.param("id"));
        final JsonElement body = req.json();
        final String name = body.isJsonPrimitive() ? body.getAsString() : null;
        if (list == null) {
            return Reply.error(404, "No personal list " + req.param("id"));
        }
        final String refused = refusedName(req.state, name, req.param("id"));
        if (refused != null) {
            return Reply.error(400, refused);
        }
        list.addProperty("name", name.trim());
        return Reply.json(list.get("name"));
    }

    private static Reply delete(Request req) {
        return req.state.remove("personalLists", "id", req.param("id"))
                ? Reply.text("") : Reply.error(404, "No personal list " + req.param("id"));
    }

    /** The list's stock keys, replaced by the body's (known quotes only); the answer is their quotes. */
    private static Reply stockKeys(Request req) {
        final JsonObject list = req.state.find("personalLists", "id", req.param("id"));
        if (list == null) {
            return Reply.error(404, "No personal list " + req.param("id"));
        }
        final JsonArray keys = new JsonArray();
        for (JsonElement key : req.json().getAsJsonArray()) {
            if (InfoRoutes.instrument(req.state, key.getAsString()) != null && !keys.contains(key)) {
                keys.add(key);
            }
        }
        list.add("stockKeys", keys);
        return Reply.json(quotes(req.state, list));
    }
}
