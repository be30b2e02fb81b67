// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. Alerts: price and news alerts, the push token, and
// the notification centre's subscriptions (bank alerts, info push services, mobile level 3).
package com.mivetix.standin;

import static com.mivetix.standin.InfoRoutes.INFO;
import static com.mivetix.standin.InfoRoutes.instrument;
import static com.mivetix.standin.InfoRoutes.key;
import static com.mivetix.standin.InfoRoutes.number;
import static com.mivetix.standin.InfoRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * "priceAlerts": alertId, symbol, type (ASK, BID, LAST, LAST_CHANGE_PERCENT), min, max, status;
 * "newsAlerts": alertId, title, isin, filters; "newsAlertFilters": the filters a news alert takes;
 * "notifications": bank (alert type: subscribed), info (push service: active), mobileLevel3;
 * "pushTokens": the registered tokens.
 */
final class AlertRoutes {

    private AlertRoutes() {}

    static void register(StandInServer server) {
        server.on("GET", INFO + "/{platform}/alert/price/Create.action", AlertRoutes::createPriceAlert);
        server.on("GET", INFO + "/{platform}/alert/price/Edit.action", AlertRoutes::editPriceAlert);
        server.on("GET", INFO + "/{platform}/alert/price/UpdateStatus.action", AlertRoutes::updateStatus);
        server.on("GET", INFO + "/alert/news/FilterList.action", req -> Reply.json(req.state.object("newsAlertFilters")));
        server.on("GET", INFO + "/{platform}/alert/news/Create.action", AlertRoutes::createNewsAlert);
        server.on("GET", INFO + "/{platform}/alert/{type}/Delete.action", AlertRoutes::delete);
        server.on("GET", INFO + "/{platform}/alert/{type}/List.action", AlertRoutes::list);
        server.on("GET", INFO + "/{platform}/Token.action", AlertRoutes::token);
        server.on("GET", "/account/trade/Alert.action", StandInServer.secure(AlertRoutes::bank));
        server.on("GET", INFO + "/{platform}/PushServicesStatus.action", AlertRoutes::infoStatus);
        server.on("GET", INFO + "/{platform}/PremiumPushSubscription.action", AlertRoutes::infoSubscription);
        server.on("GET", "/account/trade/SmartL3.action", StandInServer.secure(AlertRoutes::mobileLevel3));
    }

    private static String section(String type) {
        return "price".equals(type) ? "priceAlerts" : "newsAlerts";
    }

    /** The value that a price alert watches, now. */
    private static double watched(JsonObject instrument, String type) {
        final double price = number(instrument, "price");
        final double tick = InfoRoutes.tick(instrument);
        switch (type) {
            case "ASK":
                return price + tick;
            case "BID":
                return price - tick;
            case "LAST_CHANGE_PERCENT":
                return InfoRoutes.changePercent(instrument);
            default:
                return price;
        }
    }

    /** A price alert (model.alert.Alert): executed once the watched value has left [min, max]. */
    private static JsonObject priceAlert(State state, JsonObject seed) {
        final JsonObject instrument = instrument(state, text(seed, "symbol"));
        final JsonObject alert = seed.deepCopy();
        alert.addProperty("name", text(instrument, "name"));
        alert.addProperty("isin", text(instrument, "isin"));
        alert.addProperty("stockKey", key(instrument));
        final double value = watched(instrument, text(seed, "type"));
        final boolean hasMin = seed.has("min") && !seed.get("min").isJsonNull();
        final boolean hasMax = seed.has("max") && !seed.get("max").isJsonNull();
        String trigger = text(seed, "type") + (hasMin ? " < " + InfoRoutes.format(number(seed, "min")) : "")
                + (hasMin && hasMax ? " or" : "") + (hasMax ? " > " + InfoRoutes.format(number(seed, "max")) : "");
        if ("ACTIVATED".equals(text(seed, "status")) && (hasMin && value < number(seed, "min") || hasMax && value > number(seed, "max"))) {
            alert.addProperty("status", "EXECUTED");
            trigger += ", reached " + InfoRoutes.format(value);
        }
        alert.addProperty("trigger", trigger);
        return alert;
    }

    private static Reply list(Request req) {
        final String type = req.param("type");
        final JsonArray answer = new JsonArray();
        for (JsonElement alert : req.state.array(section(type))) {
            answer.add("price".equals(type) ? priceAlert(req.state, alert.getAsJsonObject()) : alert);
        }
        return Reply.json(answer);
    }

    private static JsonObject find(State state, String type, String id) {
        return state.find(section(type), "alertId", id);
    }

    /** Type, min and max of a price alert: a known type, a number at least, min below max. */
    private static String setLimits(JsonObject alert, Request req) {
        final String type = String.valueOf(req.query("type"));
        if (!type.matches("ASK|BID|LAST|LAST_CHANGE_PERCENT")) {
            return "Unknown alert type " + type;
        }
        final String min = req.query("min");
        final String max = req.query("max");
        final boolean hasMin = min != null && !min.isEmpty();
        final boolean hasMax = max != null && !max.isEmpty();
        if (!hasMin && !hasMax) {
            return "A price alert needs a minimum or a maximum.";
        }
        if (hasMin && hasMax && Double.parseDouble(min) >= Double.parseDouble(max)) {
            return "The minimum must be below the maximum.";
        }
        alert.addProperty("type", type);
        alert.add("min", hasMin ? new com.google.gson.JsonPrimitive(Double.parseDouble(min)) : null);
        alert.add("max", hasMax ? new com.google.gson.JsonPrimitive(Double.parseDouble(max)) : null);
        return null;
    }

    private static Reply createPriceAlert(Request req) {
        final JsonObject instrument = instrument(req.state, String.valueOf(req.query("stockKey")));
        if (instrument == null) {
            return Reply.error(404, "Unknown quote " + req.query("stockKey"));
        }
        final JsonObject alert = new JsonObject();
        final String refused = setLimits(alert, req);
        if (refused != null) {
            return Reply.error(400, refused);
        }
        alert.addProperty("alertId", req.state.nextId());
        alert.addProperty("symbol", text(instrument, "symbol"));
        alert.addProperty("status", "ACTIVATED");
        req.state.array("priceAlerts").add(alert);
        return Reply.json(priceAlert(req.state, alert));
    }

    private static Reply editPriceAlert(Request req) {
        final JsonObject alert = find(req.state, "price", req.query("id"));
        if (alert == null) {
            return Reply.error(404, "No price alert " + req.query("id"));
        }
        final JsonObject changed = alert.deepCopy();
        final String refused = setLimits(changed, req);
        if (refused != null) {
            return Reply.error(400, refused);
        }
        for (Map.Entry<String, JsonElement> member : changed.entrySet()) {
            alert.add(member.getKey(), member.getValue());
        }
        alert.addProperty("status", "ACTIVATED");
        return Reply.json(priceAlert(req.state, alert));
    }

    private static Reply updateStatus(Request req) {
        final JsonObject alert = find(req.state, "price", req.query("id"));
        final String status = String.valueOf(req.query("status"));
        if (alert == null || !status.matches("ACTIVATED|SUSPENDED")) {
            return Reply.error(404, "No price alert " + req.query("id") + " to set " + status);
        }
        alert.addProperty("status", status);
        return Reply.json(priceAlert(req.state, alert));
    }

    private static Reply delete(Request req) {
        return req.state.remove(section(req.param("type")), "alertId", String.valueOf(req.query("id")))
                ? Reply.text("") : Reply.error(404, "No alert " + req.query("id"));
    }

    /**
     * A news alert of one type (COMPANY with the quote's isin, SECTOR or MACROECONOMY), with one
     * option of each filter of that type.
     */
    private static Reply createNewsAlert(Request req) {
        final JsonObject filters = req.state.object("newsAlertFilters");
        final String[][] types = {
                {"COMPANY", "companySubject", "companyLanguage"},
                {"SECTOR", "sector", "sectorSubject", "sectorLanguage"},
                {"MACROECONOMY", "macroeconomicSubject", "macroeconomicCountry", "macroeconomicLanguage"}};
        final JsonObject alert = new JsonObject();
        for (String[] type : types) {
            if (!req.has(type[0])) {
                continue;
            }
            if (type[0].equals("COMPANY")) {
                if (!hasIsin(req.state, req.query("isin"))) {
                    return Reply.error(400, "A company alert needs a quote.");
                }
                alert.addProperty("isin", req.query("isin"));
            }
            for (int i = 1; i < type.length; i++) {
                final JsonObject filter = filters.getAsJsonObject(type[i]);
                final String param = text(filter, "urlParam");
                final String option = req.query(param);
                if (option == null || !hasOption(filter, option)) {
                    return Reply.error(400, "Choose a " + text(filter, "label") + ".");
                }
                alert.addProperty(param, option);
                if (type[i].endsWith("Language")) {
                    alert.addProperty("lang", option);
                }
            }
            alert.addProperty("alertId", req.state.nextId());
            alert.addProperty("title", req.query("title") == null || req.query("title").isBlank() ? type[0] : req.query("title"));
            alert.addProperty("status", "ACTIVATED");
            req.state.array("newsAlerts").add(alert);
            return Reply.json(alert);
        }
        return Reply.error(400, "A news alert needs a type.");
    }

    private static boolean hasIsin(State state, String isin) {
        for (JsonObject instrument : InfoRoutes.instruments(state)) {
            if (!text(instrument, "isin").isEmpty() && text(instrument, "isin").equals(isin)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasOption(JsonObject filter, String id) {
        for (JsonElement option : filter.getAsJsonArray("options")) {
            if (text(option.getAsJsonObject(), "id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Token.action: the device's push token, registered once. */
    private static Reply token(Request req) {
        final String token = req.query("token");
        if (token == null || token.isEmpty()) {
            return Reply.error(400, "No token");
        }
        final JsonArray tokens = req.state.array("pushTokens");
        if (!tokens.contains(new com.google.gson.JsonPrimitive(token))) {
            tokens.add(token);
        }
        return Reply.text("");
    }

    /* The notification centre */

    /** Alert.action?isSubscribed / ?subscribe / ?unsubscribe, alertType. */
    private static Reply bank(Request req) {
        final JsonObject bank = req.state.object("notifications").getAsJsonObject("bank");
        final String type = String.valueOf(req.query("alertType"));
        if (!bank.has(type)) {
            return Reply.error(404, "Unknown alert type " + type);
        }
        if (req.has("subscribe") || req.has("unsubscribe")) {
            bank.addProperty(type, req.has("subscribe"));
            return Reply.text("");
        }
        final JsonObject answer = new JsonObject();
        answer.add("subscribe", bank.get(type));
        return Reply.json(answer);
    }

    /** PushServicesStatus.action?subscriptions: each push service and whether it is active. */
    private static Reply infoStatus(Request req) {
        final JsonArray answer = new JsonArray();
        for (Map.Entry<String, JsonElement> service : req.state.object("notifications").getAsJsonObject("info").entrySet()) {
            final JsonObject status = new JsonObject();
            status.addProperty("service", service.getKey());
            status.add("active", service.getValue());
            answer.add(status);
        }
        return Reply.json(answer);
    }

    /** PremiumPushSubscription.action?subscribe / ?unsubscribe, pushService (comma-joined). */
    private static Reply infoSubscription(Request req) {
        final JsonObject info = req.state.object("notifications").getAsJsonObject("info");
        for (String service : String.valueOf(req.query("pushService")).split(",")) {
            if (!info.has(service)) {
                return Reply.error(404, "Unknown push service " + service);
            }
        }
        for (String service : req.query("pushService").split(",")) {
            info.addProperty(service, req.has("subscribe"));
        }
        return Reply.text("");
    }

    /** SmartL3.action: the status, or ?enable / ?disable. */
    private static Reply mobileLevel3(Request req) {
        final JsonObject notifications = req.state.object("notifications");
        if (req.has("enable") || req.has("disable")) {
            notifications.addProperty("mobileLevel3", req.has("enable"));
            return Reply.text("");
        }
        final JsonObject answer = new JsonObject();
        answer.add("enable", notifications.get("mobileLevel3"));
        return Reply.json(answer);
    }
}
