// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. The account and trading back ends: login, account
// overview, cash accounts, assets, orders, transactions, mailbox, lombard loan, currency change,
// trades.
package com.mivetix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.UUID;

/**
 * Amounts are summed in the user's currency at the data's rates ("rates": the value of one unit
 * in the user's currency); instruments carry their price and previous close.
 */
final class AccountRoutes {

    private AccountRoutes() {}

    static void register(StandInServer server) {
        server.on("GET", "/account/login/LoginBank.action", AccountRoutes::login);
        server.query("accountOverview", req -> Reply.json(overview(req.state)));
        server.query("currencyAccounts", req -> Reply.json(currencyAccounts(req.state)));
        server.query("assets", req -> Reply.json(assets(req.state)));
        server.query("cryptoCurrencyTotalValue", req -> Reply.json(cryptoTotal(req.state)));
        server.query("activeTradingPackages", req -> Reply.json(req.state.array("tradingPackages")));
        server.query("lombardLoan", req -> Reply.json(lombardLoan(req.state)));
        server.query("recommendationNumber", req -> Reply.json(req.state.object("user").get("recommendationNumber")));
    }

    /* Login: Basic credentials against the user; a session cookie on success */

    private static Reply login(Request req) {
        final JsonObject user = req.state.object("user");
        if (!req.credentialsMatch()) {
            return Reply.status(401);
        }
        if (user.has("passwordExpired") && user.get("passwordExpired").getAsBoolean()) {
            return Reply.status(451);
        }
        final String session = UUID.randomUUID().toString();
        req.state.object("sessions").addProperty(session, user.get("name").getAsString());
        final JsonObject client = new JsonObject();
        client.addProperty("clientId", user.get("clientId").getAsString());
        client.addProperty("currency", currency(req.state));
        final double total = overview(req.state).get("totalValue").getAsDouble();
        client.addProperty("totalAmount", format(total));
        client.addProperty("totalAmountValue", round(total));
        final JsonArray clients = new JsonArray();
        clients.add(client);
        final JsonObject answer = new JsonObject();
        answer.add("clientList", clients);
        answer.addProperty("username", user.get("name").getAsString());
        return Reply.json(answer).header("Set-Cookie", Request.SESSION_COOKIE + "=" + session + "; Path=/; Max-Age=3600");
    }

    /* Amounts */

    static String currency(State state) {
        return state.object("user").get("currency").getAsString();
    }

    /** The value of one unit of that currency in the user's currency. */
    static double rate(State state, String currency) {
        final JsonObject rates = state.object("rates");
        if (!rates.has(currency)) {
            throw new IllegalArgumentException("No rate for " + currency);
        }
        return rates.get(currency).getAsDouble();
    }

    static JsonObject instrument(State state, String symbol) {
        return state.find("instruments", "symbol", symbol);
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String format(double value) {
        return String.format(Locale.US, "%,.2f", value);
    }

    private static double number(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsDouble() : 0;
    }

    /** A position's figures in the instrument's currency: value, daily change, gain. */
    private static double[] position(State state, JsonObject position) {
        final JsonObject instrument = instrument(state, position.get("symbol").getAsString());
        final double quantity = number(position, "quantity");
        final double price = number(instrument, "price");
        return new double[] {quantity * price, quantity * (price - number(instrument, "previousClose")),
                quantity * (price - number(position, "unitCost"))};
    }

    static JsonObject overview(State state) {
        double cash = 0;
        for (JsonElement account : state.array("accounts")) {
            final JsonObject object = account.getAsJsonObject();
            cash += number(object, "cash") * rate(state, object.get("currency").getAsString());
        }
        double securities = 0;
        double dailyChange = 0;
        double performance = 0;
        for (JsonElement element : state.array("positions")) {
            final JsonObject position = element.getAsJsonObject();
            final double rate = rate(state, instrument(state, position.get("symbol").getAsString()).get("currency").getAsString());
            final double[] figures = position(state, position);
            securities += figures[0] * rate;
            dailyChange += figures[1] * rate;
            performance += figures[2] * rate;
        }
        final double openOrders = openOrdersAmount(state);
        final double lombardLoan = number(state.object("lombardLoan"), "amountGranted");
        final JsonObject overview = new JsonObject();
        final JsonObject user = state.object("user");
        overview.addProperty("client", user.get("clientId").getAsString());
        overview.addProperty("currency", currency(state));
        overview.addProperty("iban", user.has("iban") ? user.get("iban").getAsString() : "");
        overview.addProperty("cash", format(cash));
        overview.addProperty("cashValue", round(cash));
        overview.addProperty("negativeAmount", cash < 0);
        overview.addProperty("securities", format(securities));
        overview.addProperty("securitiesValue", round(securities));
        overview.addProperty("total", format(cash + securities));
        overview.addProperty("totalValue", round(cash + securities));
        overview.addProperty("dailychange", format(dailyChange));
        overview.addProperty("dailychangeValue", round(dailyChange));
        overview.addProperty("dailychangeVariation", (int) Math.signum(dailyChange));
        overview.addProperty("perf", format(performance));
        overview.addProperty("perfValue", round(performance));
        overview.addProperty("perfVariation", (int) Math.signum(performance));
        final double buyingPower = cash + lombardLoan - openOrders;
        final JsonObject power = new JsonObject();
        power.addProperty("cash", format(cash));
        power.addProperty("lombardLoan", format(lombardLoan));
        power.addProperty("openOrders", format(openOrders));
        power.addProperty("total", format(buyingPower));
        overview.add("buyingPower", power);
        final JsonObject details = new JsonObject();
        details.addProperty("cash", format(cash));
        details.addProperty("cashValue", round(cash));
        details.addProperty("lombardLoan", format(lombardLoan));
        details.addProperty("lombardLoanValue", round(lombardLoan));
        details.addProperty("openOrders", format(openOrders));
        details.addProperty("openOrdersValue", round(openOrders));
        details.addProperty("total", format(buyingPower));
        details.addProperty("totalValue", round(buyingPower));
        overview.add("buyingPowerDetails", details);
        return overview;
    }

    /** What the open buy orders hold back, in the user's currency. */
    static double openOrdersAmount(State state) {
        double amount = 0;
        for (JsonElement element : state.array("openOrders")) {
            final JsonObject order = element.getAsJsonObject();
            if ("BUY".equals(order.get("action").getAsString())) {
                final JsonObject instrument = instrument(state, order.get("symbol").getAsString());
                final double limit = order.has("limit") ? number(order, "limit") : number(instrument, "price");
                amount += number(order, "quantity") * limit * rate(state, instrument.get("currency").getAsString());
            }
        }
        return amount;
    }

    static JsonArray cryptoTotal(State state) {
        double total = 0;
        for (JsonElement element : state.array("cryptoPositions")) {
            final JsonObject position = element.getAsJsonObject();
            final JsonObject instrument = instrument(state, position.get("symbol").getAsString());
            total += number(position, "quantity") * number(instrument, "price") * rate(state, instrument.get("currency").getAsString());
        }
        final JsonObject value = new JsonObject();
        value.addProperty("currency", currency(state));
        value.addProperty("name", "Total");
        value.addProperty("totalTxt", format(total));
        value.addProperty("totalVal", round(total));
        final JsonArray list = new JsonArray();
        list.add(value);
        return list;
    }

    /** The loan: its lending value is a share ("lendingRatio") of the securities. */
    static JsonObject lombardLoan(State state) {
        final JsonObject loan = state.object("lombardLoan");
        final String currency = currency(state);
        final double granted = number(loan, "amountGranted");
        final double maximum = Math.floor(overview(state).get("securitiesValue").getAsDouble() * number(loan, "lendingRatio") / 1000) * 1000;
        final JsonObject answer = new JsonObject();
        answer.addProperty("status", loan.get("status").getAsString());
        answer.addProperty("signedContract", loan.get("signedContract").getAsBoolean());
        answer.addProperty("consolidationCurrency", currency);
        answer.addProperty("amountGranted", format(granted));
        answer.addProperty("amountUsed", format(Math.max(0, -overview(state).get("cashValue").getAsDouble())));
        answer.addProperty("maximumLombardAmount", format(maximum));
        answer.addProperty("potentialBuyingPowerIncrease", format(maximum - granted));
        final JsonArray rates = new JsonArray();
        for (String rateCurrency : state.object("rates").keySet()) {
            final JsonObject rate = new JsonObject();
            rate.addProperty("currency", rateCurrency);
            rate.addProperty("interestRate", String.format(Locale.US, "%.2f%%", number(loan, "interestRate")));
            rates.add(rate);
        }
        answer.add("loanRates", rates);
        final JsonObject slider = new JsonObject();
        slider.addProperty("minValue", 0);
        slider.addProperty("minAllowedValue", 1000);
        slider.addProperty("maxValue", (int) maximum);
        slider.addProperty("step", 1000);
        slider.addProperty("initialValue", (int) granted);
        final JsonObject limit = new JsonObject();
        limit.addProperty("currency", currency);
        limit.addProperty("value", format(maximum));
        slider.add("maxLimit", limit);
        answer.add("sliderValues", slider);
        return answer;
    }

    static JsonArray currencyAccounts(State state) {
        final JsonArray list = new JsonArray();
        for (JsonElement element : state.array("accounts")) {
            final JsonObject account = element.getAsJsonObject();
            final String currency = account.get("currency").getAsString();
            double security = 0;
            for (JsonElement position : state.array("positions")) {
                final JsonObject instrument = instrument(state, position.getAsJsonObject().get("symbol").getAsString());
                if (currency.equals(instrument.get("currency").getAsString())) {
                    security += position(state, position.getAsJsonObject())[0];
                }
            }
            final double cash = number(account, "cash");
            final JsonObject item = new JsonObject();
            item.addProperty("currency", currency);
            item.addProperty("cash", format(cash));
            item.addProperty("cashValue", round(cash));
            item.addProperty("security", format(security));
            item.addProperty("securityValue", round(security));
            item.addProperty("total", format(cash + security));
            item.addProperty("totalValue", round(cash + security));
            item.addProperty("rate", String.format(Locale.US, "%.4f", rate(state, currency)));
            item.addProperty("rateValue", rate(state, currency));
            item.addProperty("buy", true);
            item.addProperty("sell", true);
            list.add(item);
        }
        return list;
    }

    private static JsonObject data(double value, String currency) {
        final JsonObject data = new JsonObject();
        data.addProperty("value", round(value));
        data.addProperty("currency", currency);
        return data;
    }

    static JsonArray assets(State state) {
        final JsonArray list = new JsonArray();
        for (JsonElement element : state.array("positions")) {
            final JsonObject position = element.getAsJsonObject();
            final JsonObject instrument = instrument(state, position.get("symbol").getAsString());
            final String currency = instrument.get("currency").getAsString();
            final double[] figures = position(state, position);
            final double quantity = number(position, "quantity");
            final double price = number(instrument, "price");
            final double unitCost = number(position, "unitCost");
            final double dailyPercent = 100 * (price / number(instrument, "previousClose") - 1);
            final double gainPercent = 100 * (price / unitCost - 1);
            final JsonObject asset = new JsonObject();
            asset.addProperty("symbol", instrument.get("symbol").getAsString());
            asset.addProperty("isin", instrument.get("isin").getAsString());
            asset.addProperty("exchangeId", instrument.get("exchangeId").getAsString());
            asset.addProperty("currency", currency);
            asset.addProperty("quantity", quantity);
            asset.addProperty("quantityText", String.format(Locale.US, "%,.0f", quantity));
            asset.add("price", data(price, currency));
            asset.addProperty("priceText", format(price));
            asset.add("unitCost", data(unitCost, currency));
            asset.addProperty("unitCostText", format(unitCost));
            asset.add("total", data(figures[0], currency));
            asset.addProperty("totalText", format(figures[0]));
            asset.add("dailyChange", data(figures[1], currency));
            asset.addProperty("dailyChangeText", format(figures[1]));
            asset.add("dailyChangePercent", data(dailyPercent, "%"));
            asset.addProperty("dailyChangePercentText", String.format(Locale.US, "%.2f%%", dailyPercent));
            asset.add("gain", data(figures[2], currency));
            asset.addProperty("gainText", format(figures[2]));
            asset.add("gainPercent", data(gainPercent, "%"));
            asset.addProperty("gainPercentText", String.format(Locale.US, "%.2f%%", gainPercent));
            asset.addProperty("displayPrice", "LAST");
            asset.addProperty("tradable", 1);
            list.add(asset);
        }
        return list;
    }
}
