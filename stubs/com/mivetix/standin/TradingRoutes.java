// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. The trading back end's trades: the order mask,
// its confirmation and acknowledgement (new and modified orders), and the mask's quote.
package com.mivetix.standin;

import static com.mivetix.standin.InfoRoutes.format;
import static com.mivetix.standin.InfoRoutes.number;
import static com.mivetix.standin.InfoRoutes.tick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Locale;

/**
 * A trade goes prepare (the mask: order types and their fields), confirm (the order checked
 * against the buying power or the position, held under a confirmation id) and acknowledge (the
 * order then stands among the open orders). A modification goes the same way for an open order.
 */
final class TradingRoutes {
    private static final int MARKET = 1;
    private static final int LIMIT = 2;

    private TradingRoutes() {}

    static void register(StandInServer server) {
        server.on("GET", "/trading/trade/FullQuote.action", StandInServer.secure(req -> Reply.json(
                fullquote(instrumentByIsin(req.state, req.query("isin"))))));
        server.on("POST", "/trading/trade/Trade.action", StandInServer.secure(req -> prepare(req, null)));
        server.on("GET", "/trading/trade/Trade.action", StandInServer.secure(TradingRoutes::confirmOrAcknowledge));
        server.on("POST", "/trading/trade/Modify.action", StandInServer.secure(req -> prepare(req,
                req.state.find("openOrders", "orderId", req.query("modifiedOrder.orderId")))));
        server.on("GET", "/trading/trade/Modify.action", StandInServer.secure(TradingRoutes::confirmOrAcknowledge));
        server.on("GET", "/trading/trade/Preference.action", StandInServer.secure(req -> Reply.json(preferences(req.state))));
        server.on("POST", "/trading/trade/Preference.action", StandInServer.secure(TradingRoutes::setPreferences));
    }

    static JsonObject instrumentByIsin(State state, String isin) {
        return state.find("instruments", "isin", isin);
    }

    /** The mask's quote: bid and ask a tick around the price, the change since the previous close. */
    static JsonObject fullquote(JsonObject instrument) {
        final double price = number(instrument, "price");
        final double previousClose = number(instrument, "previousClose");
        final JsonObject quote = new JsonObject();
        quote.addProperty("s", instrument.get("symbol").getAsString());
        quote.addProperty("l", format(price));
        quote.addProperty("b", format(price - tick(instrument)));
        quote.addProperty("a", format(price + tick(instrument)));
        // The change and, in brackets, its percentage, as the framework splits them ("-0.25 (-0.04%)")
        quote.addProperty("c", format(price - previousClose) + String.format(Locale.US, " (%.2f%%)", 100 * (price / previousClose - 1)));
        return quote;
    }

    private static JsonObject field(String id, String name, String param, String dataType, String defaultValue) {
        final JsonObject field = new JsonObject();
        field.addProperty("id", id);
        field.addProperty("name", name);
        field.addProperty("param", param);
        field.addProperty("type", "INPUT");
        field.addProperty("dataType", dataType);
        field.addProperty("defaultValue", defaultValue);
        field.addProperty("canEmpty", false);
        field.addProperty("min", "INT".equals(dataType) ? 1 : 0.01);
        return field;
    }

    private static JsonObject orderType(String name, int code, String... fields) {
        final JsonArray ids = new JsonArray();
        for (String id : fields) {
            final JsonObject field = new JsonObject();
            field.addProperty("id", id);
            ids.add(field);
        }
        final JsonObject type = new JsonObject();
        type.addProperty("ordType", name);
        type.addProperty("typeCode", code);
        type.add("fields", ids);
        return type;
    }

    /** The instrument's disclaimer ("disclaimer": title, text, confirm): a box to tick, then accepted. */
    private static JsonObject disclaimer(JsonObject seed) {
        return AccountRoutes.disclaimer(seed.get("title").getAsString(), "<p>" + seed.get("text").getAsString() + "</p>",
                "confirm", seed.get("confirm").getAsString(), "Accept", "disclaimerAccepted=true");
    }

    /**
     * The mask for the instrument (a new order) or for the open order (a modification); an
     * instrument's disclaimer not yet accepted comes first.
     */
    private static Reply prepare(Request req, JsonObject order) {
        final JsonObject instrument = order != null ? AccountRoutes.instrument(req.state, order.get("symbol").getAsString())
                : instrumentByIsin(req.state, req.query("isin"));
        if (instrument == null) {
            return Reply.error(404, order == null && req.has("modifiedOrder.orderId") ? "The order doesn't exist." : "Unknown instrument.");
        }
        final JsonObject disclaimer = instrument.getAsJsonObject("disclaimer");
        if (disclaimer != null && !disclaimer.get("accepted").getAsBoolean()) {
            if (!"true".equals(req.query("disclaimerAccepted"))) {
                final JsonObject answer = new JsonObject();
                answer.add("disclaimer", disclaimer(disclaimer));
                return Reply.json(answer);
            }
            disclaimer.addProperty("accepted", true);
        }
        final JsonObject mask = new JsonObject();
        final String key = instrument.get("isin").getAsString() + "_" + instrument.get("exchangeId").getAsString() + "_" + instrument.get("currency").getAsString();
        mask.addProperty("key", key);
        mask.addProperty("stockKey", key);
        mask.add("quote", fullquote(instrument));
        mask.addProperty("buy", order == null || "BUY".equals(order.get("action").getAsString()));
        mask.addProperty("sell", order == null || "SELL".equals(order.get("action").getAsString()));
        mask.addProperty("continue", false);
        final JsonArray types = new JsonArray();
        types.add(orderType("Limit", LIMIT, "quantity", "limit"));
        types.add(orderType("Market", MARKET, "quantity"));
        mask.add("orderTypes", types);
        mask.addProperty("defaultOrderType", order != null && !order.has("limit") ? MARKET : LIMIT);
        final JsonArray fields = new JsonArray();
        fields.add(field("quantity", "Quantity", "order.quantity", "INT", order == null ? "" : order.get("quantity").getAsString()));
        fields.add(field("limit", "Limit", "order.limit", "DOUBLE", order == null || !order.has("limit") ? "" : order.get("limit").getAsString()));
        mask.add("fields", fields);
        final JsonArray currencies = new JsonArray();
        for (JsonElement account : req.state.array("accounts")) {
            currencies.add(account.getAsJsonObject().get("currency").getAsString());
        }
        mask.add("accCurr", currencies);
        mask.addProperty("buyingPower", format(buyingPower(req.state)) + " " + AccountRoutes.currency(req.state));
        mask.addProperty("postEvent", "confirm");
        mask.addProperty("sendBack", "stockKey=" + key + (order == null ? "" : "&orderId=" + order.get("orderId").getAsString()));
        final JsonObject answer = new JsonObject();
        answer.add("tradingMask", mask);
        return Reply.json(answer);
    }

    static double buyingPower(State state) {
        return AccountRoutes.overview(state).getAsJsonObject("buyingPowerDetails").get("totalValue").getAsDouble();
    }

    private static Reply confirmOrAcknowledge(Request req) {
        return req.has("acknowledge") ? acknowledge(req) : confirm(req);
    }

    /**
     * Checks the order: a buy within the buying power (an order being modified gives its own back),
     * a sell within the position. The order waits for its acknowledgement under a new id.
     */
    private static Reply confirm(Request req) {
        final String key = req.value("stockKey");
        final JsonObject instrument = key == null ? null : instrumentByIsin(req.state, key.split("_")[0]);
        if (instrument == null) {
            return Reply.error(400, "Unknown instrument.");
        }
        final String symbol = instrument.get("symbol").getAsString();
        final boolean buy = "B".equals(req.query("order.transaction"));
        final int type = Integer.parseInt(req.query("order.orderType"));
        final double quantity = req.number("order.quantity", 0);
        final double limit = type == LIMIT ? req.number("order.limit", 0) : number(instrument, "price");
        if (quantity <= 0 || limit <= 0) {
            return Reply.error(400, "Give a quantity" + (type == LIMIT ? " and a limit." : "."));
        }
        final JsonObject modified = req.value("orderId") == null ? null : req.state.find("openOrders", "orderId", req.value("orderId"));
        final double rate = AccountRoutes.rate(req.state, instrument.get("currency").getAsString());
        final double amount = quantity * limit * rate;
        final double buyingPower = buyingPower(req.state);
        if (buy) {
            final double released = modified == null ? 0 : number(modified, "quantity")
                    * (modified.has("limit") ? number(modified, "limit") : number(instrument, "price")) * rate;
            final double available = buyingPower + released;
            if (amount > available) {
                return Reply.error(400, "Your buying power of " + format(available) + " " + AccountRoutes.currency(req.state)
                        + " doesn't cover this order of " + format(amount) + " " + AccountRoutes.currency(req.state) + ".");
            }
        } else {
            final JsonObject position = req.state.find("positions", "symbol", symbol);
            final double held = position == null ? 0 : number(position, "quantity");
            if (quantity > held) {
                return Reply.error(400, "You hold " + String.format(Locale.US, "%.0f", held) + " " + symbol + ": you can't sell "
                        + String.format(Locale.US, "%.0f", quantity) + ".");
            }
        }
        final long id = req.state.nextId();
        final JsonObject pending = new JsonObject();
        pending.addProperty("confirmationId", id);
        pending.addProperty("symbol", symbol);
        pending.addProperty("action", buy ? "BUY" : "SELL");
        pending.addProperty("quantity", quantity);
        if (type == LIMIT) {
            pending.addProperty("limit", limit);
        }
        pending.addProperty("orderType", type == LIMIT ? "LIMIT" : "MARKET");
        // A new order is valid for the day; a modified one keeps its validity
        pending.addProperty("validity", modified != null ? modified.get("validity").getAsString() : InfoRoutes.date(Instant.now().getEpochSecond()));
        if (modified != null) {
            pending.addProperty("orderId", modified.get("orderId").getAsLong());
        }
        req.state.array("pendingTrades").add(pending);
        final String text = (buy ? "Buy " : "Sell ") + String.format(Locale.US, "%.0f", quantity) + " " + symbol
                + (type == LIMIT ? " at a limit of " + format(limit) + " " + instrument.get("currency").getAsString() : " at market")
                + ", about " + format(amount) + " " + AccountRoutes.currency(req.state) + ".";
        final JsonObject confirmation = new JsonObject();
        confirmation.addProperty("action", buy ? "Buy" : "Sell");
        confirmation.addProperty("symbol", symbol);
        confirmation.addProperty("orderType", type == LIMIT ? "Limit" : "Market");
        confirmation.addProperty("formattedQuantity", String.format(Locale.US, "%.0f", quantity));
        confirmation.addProperty("formattedLimit", format(limit));
        confirmation.addProperty("enhancedMessage", (modified != null ? "Modify order " + modified.get("orderId").getAsString() + ": " : "") + text);
        confirmation.add("validity", pending.get("validity"));
        confirmation.addProperty("postEvent", "acknowledge");
        confirmation.addProperty("sendBack", "confirmationId=" + id);
        confirmation.add("warnings", instrument.has("warnings") ? instrument.get("warnings") : new JsonArray());
        confirmation.add("disclaimers", instrument.has("disclaimers") ? instrument.get("disclaimers") : new JsonArray());
        if (modified == null) {
            confirmation.add("buyingPowerChanges", buyingPowerChanges(req.state, buyingPower, buy ? -amount : amount));
        }
        return Reply.json(confirmation);
    }

    /** A new order's buying power: before, the order's amount as its change (less for a purchase), after. */
    private static JsonObject buyingPowerChanges(State state, double initial, double amount) {
        final JsonArray changes = new JsonArray();
        changes.add(buyingPowerChange(state, "TRADE_AMOUNT", "Trade amount", amount));
        final JsonObject answer = new JsonObject();
        answer.add("initialBuyingPower", buyingPowerChange(state, "BUYING_POWER", "Buying power", initial));
        answer.add("changes", changes);
        answer.add("afterTradeBuyingPower", buyingPowerChange(state, "BUYING_POWER", "Buying power after the trade", initial + amount));
        return answer;
    }

    /** One change (model TradeConfirmationBuyingPowerChange): its value signed, its text without the sign. */
    private static JsonObject buyingPowerChange(State state, String id, String label, double value) {
        final JsonObject change = new JsonObject();
        change.addProperty("id", id);
        change.addProperty("label", label);
        change.addProperty("value", value);
        change.addProperty("formattedValue", format(Math.abs(value)) + " " + AccountRoutes.currency(state));
        return change;
    }

    /** The confirmed order stands among the open orders (a modified one changes in place). */
    private static Reply acknowledge(Request req) {
        final JsonObject pending = req.state.find("pendingTrades", "confirmationId", req.query("confirmationId"));
        if (pending == null) {
            return Reply.error(400, "This confirmation has expired.");
        }
        req.state.array("pendingTrades").remove(pending);
        JsonObject order = pending.has("orderId") ? req.state.find("openOrders", "orderId", pending.get("orderId").getAsString()) : null;
        if (order == null) {
            order = new JsonObject();
            order.addProperty("orderId", req.state.nextId());
            order.add("validity", pending.get("validity"));
            order.addProperty("status", "Open");
            req.state.array("openOrders").add(order);
        }
        order.addProperty("symbol", pending.get("symbol").getAsString());
        order.addProperty("action", pending.get("action").getAsString());
        order.addProperty("quantity", pending.get("quantity").getAsDouble());
        order.addProperty("orderType", pending.get("orderType").getAsString());
        order.remove("limit");
        if (pending.has("limit")) {
            order.addProperty("limit", pending.get("limit").getAsDouble());
        }
        final JsonObject answer = new JsonObject();
        answer.addProperty("orderId", order.get("orderId").getAsString());
        answer.addProperty("message", "Your order " + order.get("orderId").getAsString() + " has been "
                + (pending.has("orderId") ? "modified." : "placed."));
        return Reply.json(answer);
    }

    /* Fast-trade preferences */

    private static JsonObject preference(String id, String name, String type, String dataType, String param) {
        final JsonObject preference = new JsonObject();
        preference.addProperty("id", id);
        preference.addProperty("name", name);
        preference.addProperty("type", type);
        preference.addProperty("dataType", dataType);
        preference.addProperty("urlParam", param);
        return preference;
    }

    /** The saved preferences ("fastTrade"): the order type, and the quantity and limit offset it uses. */
    static JsonObject preferences(State state) {
        final JsonObject saved = state.object("fastTrade");
        final JsonArray fields = new JsonArray();
        final JsonObject orderType = preference("SHARE_ORDER_TYPE", "Order type", "SELECTION", "TEXT", "share.orderType");
        final JsonArray options = new JsonArray();
        final String[] types = {"LIMIT", "MARKET"};
        for (String type : types) {
            final JsonObject option = new JsonObject();
            option.addProperty("label", type.charAt(0) + type.substring(1).toLowerCase(Locale.US));
            option.addProperty("value", type);
            options.add(option);
        }
        orderType.add("options", options);
        orderType.addProperty("selectedIndex", java.util.Arrays.asList(types).indexOf(saved.get("orderType").getAsString()));
        fields.add(orderType);
        final JsonObject quantity = preference("SHARE_QUANTITY_TRADE_AMOUNT", "Quantity", "INPUT", "INTEGER", "share.quantity");
        quantity.addProperty("value", saved.get("quantity").getAsInt());
        fields.add(quantity);
        final JsonObject offset = preference("SHARE_LIMIT_OFFSET", "Limit offset (%)", "INPUT", "DOUBLE", "share.limitOffset");
        offset.addProperty("value", saved.get("limitOffset").getAsDouble());
        fields.add(offset);
        final JsonObject shareFields = new JsonObject();
        final JsonArray limit = new JsonArray();
        limit.add("SHARE_QUANTITY_TRADE_AMOUNT");
        limit.add("SHARE_LIMIT_OFFSET");
        shareFields.add("LIMIT", limit);
        final JsonArray market = new JsonArray();
        market.add("SHARE_QUANTITY_TRADE_AMOUNT");
        shareFields.add("MARKET", market);
        final JsonObject answer = new JsonObject();
        answer.add("fields", fields);
        answer.add("shareFields", shareFields);
        return answer;
    }

    /** ?set: the form's values become the preferences; ?reset: back to the bank's defaults. */
    private static Reply setPreferences(Request req) {
        final JsonObject saved = req.state.object("fastTrade");
        if (req.has("reset")) {
            req.state.put("fastTrade", req.state.object("fastTradeDefaults").deepCopy());
            return Reply.json(preferences(req.state));
        }
        final String type = req.form("share.orderType");
        if (type != null) {
            saved.addProperty("orderType", type);
        }
        if (req.form("share.quantity") != null && !req.form("share.quantity").isEmpty()) {
            saved.addProperty("quantity", (int) Double.parseDouble(req.form("share.quantity")));
        }
        if (req.form("share.limitOffset") != null && !req.form("share.limitOffset").isEmpty()) {
            saved.addProperty("limitOffset", Double.parseDouble(req.form("share.limitOffset")));
        }
        return Reply.json(new JsonObject());
    }
}
