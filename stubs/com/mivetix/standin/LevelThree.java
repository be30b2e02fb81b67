// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. The level-3 codes that confirm payments and card
// operations.
package com.mivetix.standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Section "levelThree" of data.json: the user's code card, {@code cardNumber} and {@code cells}
 * (cell name to four-digit code). A challenge names the next cell in turn and is kept under a
 * session id in {@code challenges} until it is answered.
 */
final class LevelThree {

    private LevelThree() {}

    /** A new challenge: its session id, the cell asked for and the code card's number. */
    static JsonObject challenge(Request req) {
        final JsonObject levelThree = req.state.object("levelThree");
        final List<String> cells = new ArrayList<>(levelThree.getAsJsonObject("cells").keySet());
        final long sessionId = req.state.nextId();
        final String cell = cells.get((int) (sessionId % cells.size()));
        if (!levelThree.has("challenges")) {
            levelThree.add("challenges", new JsonObject());
        }
        levelThree.getAsJsonObject("challenges").addProperty(String.valueOf(sessionId), cell);
        final JsonObject challenge = new JsonObject();
        challenge.addProperty("sessionId", String.valueOf(sessionId));
        challenge.addProperty("cell", cell);
        challenge.add("cardNumber", levelThree.get("cardNumber"));
        return challenge;
    }

    /** True when the code is the one of the cell that session asked for, which ends the session. */
    static boolean answer(Request req, String sessionId, String code) {
        final JsonObject levelThree = req.state.object("levelThree");
        final JsonObject challenges = levelThree.has("challenges") ? levelThree.getAsJsonObject("challenges") : new JsonObject();
        if (sessionId == null || !challenges.has(sessionId)) {
            return false;
        }
        final String cell = challenges.get(sessionId).getAsString();
        final boolean right = levelThree.getAsJsonObject("cells").get(cell).getAsString().equals(code == null ? null : code.trim());
        if (right) {
            challenges.remove(sessionId);
        }
        return right;
    }
}
