// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. The account and trading back ends: login, account
// overview, cash accounts, assets, orders, transactions, mailbox, lombard loan, currency change,
// trades.
package com.mivetix.standin;

import static com.mivetix.standin.InfoRoutes.format;
import static com.mivetix.standin.InfoRoutes.number;
import static com.mivetix.standin.InfoRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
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
        server.query("openOrders", req -> Reply.json(openOrders(req.state, req.json().isJsonObject() ? string(req.json().getAsJsonObject(), "openOrderAlertAutoId") : null)));
        server.on("GET", "/trading/trade/DeleteOrder.action", StandInServer.secure(req -> deleteOrder(req, "openOrders")));
        server.query("transactions", AccountRoutes::transactions);
        server.query("transactionFilters", req -> Reply.json(transactionFilters(req.state)));
        server.query("transactionCommission", AccountRoutes::transactionCommission);
        server.on("GET", "/account/trade/Mailbox.action", StandInServer.secure(AccountRoutes::mailbox));
        server.query("cryptoCurrencyBalance", req -> Reply.json(cryptoBalance(req.state)));
        server.query("cryptoCurrencyOpenOrders", req -> Reply.json(cryptoOrders(req.state)));
        server.query("cryptoCurrencyQuotes", req -> Reply.json(cryptoQuotes(req.state)));
        server.query("cryptoCurrencyTransactions", req -> Reply.json(cryptoTransactions(req.state)));
        server.on("GET", "/trading/trade/DeleteOrderCryptoCurrency.action", StandInServer.secure(req -> deleteOrder(req, "cryptoOrders")));
        server.on("GET", "/account/api/secure/account/password/requirements", AccountRoutes::passwordRequirements);
        server.on("POST", "/account/api/secure/account/password/reset/{username}", AccountRoutes::changePassword);
        server.on("GET", "/account/trade/PortfolioHisto.action", StandInServer.secure(AccountRoutes::portfolioHisto));
        server.query("tradingPackagePendingOrders", req -> Reply.json(req.state.array("tradingPackageOrders")));
        server.on("DELETE", "/account/trade/TradingPackages.action", StandInServer.secure(AccountRoutes::deleteTradingPackage));
        server.on("POST", "/trading/trade/CurrencyChange.action", StandInServer.secure(AccountRoutes::currencyChange));
        server.on("GET", "/rescue_mode.json", req -> Reply.json(req.state.object("rescueMode")));
        server.on("GET", "/account/trade/LombardLoan.action", StandInServer.secure(AccountRoutes::lombardLoanAction));
    }

    /* Login: Basic credentials against the user; a session cookie on success */

    private static Reply login(Request req) {
        final JsonObject user = loginUser(req);
        if (user == null) {
            return Reply.status(401);
        }
        if (user.has("passwordExpired") && user.get("passwordExpired").getAsBoolean()) {
            return Reply.status(451);
        }
        final boolean level3 = user.has("level3Code") && !user.get("level3Code").getAsString().isEmpty();
        if (level3 || user.has("contract") && !user.get("contract").getAsString().isEmpty()) {
            // A level-3 code or a contract to sign is asked (441); the framework answers in its URL_PARAM header
            final java.util.Map<String, java.util.List<String>> answer = Request.parse(req.header("URL_PARAM") == null ? "" : req.header("URL_PARAM"));
            final String l3Session = answer.containsKey("l3Sess") ? answer.get("l3Sess").get(0) : null;
            final boolean known = l3Session != null && req.state.object("level3Sessions").remove(l3Session) != null;
            if (known && user.has("contract")) {
                // The framework answers a challenge only once its contract has been accepted: it is signed
                user.addProperty("contract", "");
            }
            if (!known || level3 && !user.get("level3Code").getAsString().equals(answer.get("l3Code").get(0))) {
                final String id = UUID.randomUUID().toString();
                req.state.object("level3Sessions").addProperty(id, user.get("name").getAsString());
                final JsonObject challenge = new JsonObject();
                // Without a level-3 code, the framework's password challenge
                challenge.addProperty("l3Challenge", level3 ? user.get("level3Challenge").getAsString() : "NO_CHALLENGE");
                challenge.addProperty("challengeMessage", level3 ? (known ? "Wrong code. " : "") + "Enter the code sent to " + user.get("phone").getAsString() + "." : "");
                challenge.addProperty("m2Nonce", Long.toHexString(req.state.nextId() * 7919));
                challenge.addProperty("l3SessionId", id);
                challenge.addProperty("contract", user.has("contract") ? user.get("contract").getAsString() : "");
                return Reply.json(441, challenge);
            }
        }
        final String session = UUID.randomUUID().toString();
        req.state.object("sessions").addProperty(session, user.get("name").getAsString());
        // The server's accounts are the client of the data's user; a user may act for other clients too
        final JsonObject client = new JsonObject();
        client.addProperty("clientId", req.state.object("user").get("clientId").getAsString());
        client.addProperty("currency", currency(req.state));
        final double total = overview(req.state).get("totalValue").getAsDouble();
        client.addProperty("totalAmount", format(total));
        client.addProperty("totalAmountValue", round(total));
        final JsonArray clients = new JsonArray();
        clients.add(client);
        for (JsonElement element : user.has("otherClients") ? user.getAsJsonArray("otherClients") : new JsonArray()) {
            final JsonObject other = element.getAsJsonObject().deepCopy();
            other.addProperty("totalAmount", format(number(other, "totalAmountValue")));
            clients.add(other);
        }
        final JsonObject answer = new JsonObject();
        answer.add("clientList", clients);
        answer.addProperty("username", user.get("name").getAsString());
        return Reply.json(answer).header("Set-Cookie", Request.SESSION_COOKIE + "=" + session + "; Path=/; Max-Age=3600");
    }

    /** The user that the Basic credentials name, the data's "user" or one of its "users", or null. */
    private static JsonObject loginUser(Request req) {
        if (req.credentialsMatch()) {
            return req.state.object("user");
        }
        for (JsonElement element : req.state.array("users")) {
            final JsonObject user = element.getAsJsonObject();
            if (user.get("name").getAsString().equals(req.user()) && user.get("password").getAsString().equals(req.password())) {
                return user;
            }
        }
        return null;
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

    /** The loan's lending value: a share ("lendingRatio") of the overview's securities, in thousands. */
    static double lendingValue(State state, JsonObject overview) {
        return Math.floor(overview.get("securitiesValue").getAsDouble() * number(state.object("lombardLoan"), "lendingRatio") / 1000) * 1000;
    }

    static JsonObject lombardLoan(State state) {
        final JsonObject loan = state.object("lombardLoan");
        final String currency = currency(state);
        final double granted = number(loan, "amountGranted");
        final JsonObject overview = overview(state);
        final double maximum = lendingValue(state, overview);
        final JsonObject answer = new JsonObject();
        answer.addProperty("status", loan.get("status").getAsString());
        answer.addProperty("signedContract", loan.get("signedContract").getAsBoolean());
        answer.addProperty("consolidationCurrency", currency);
        answer.addProperty("amountGranted", format(granted));
        answer.addProperty("amountUsed", format(Math.max(0, -overview.get("cashValue").getAsDouble())));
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
            asset.add("tradable", instrument.get("tradable"));
            list.add(asset);
        }
        return list;
    }

    /* Orders */

    /** The open orders; the one that the alert id names (a notification's order) carries its alert. */
    static JsonArray openOrders(State state, String alertId) {
        final JsonArray list = new JsonArray();
        for (JsonElement element : state.array("openOrders")) {
            final JsonObject order = element.getAsJsonObject();
            final JsonObject instrument = instrument(state, order.get("symbol").getAsString());
            final JsonObject item = new JsonObject();
            item.addProperty("orderId", order.get("orderId").getAsLong());
            item.addProperty("symbol", instrument.get("symbol").getAsString());
            item.addProperty("isin", instrument.get("isin").getAsString());
            item.addProperty("exchangeId", instrument.get("exchangeId").getAsInt());
            item.addProperty("currency", instrument.get("currency").getAsString());
            item.addProperty("market", instrument.get("market").getAsString());
            item.addProperty("section", instrument.get("market").getAsString());
            item.addProperty("type", order.get("action").getAsString());
            item.addProperty("quantity", String.format(Locale.US, "%,.0f", number(order, "quantity")));
            item.addProperty("limit", order.has("limit") ? format(number(order, "limit")) : "Market");
            item.addProperty("validity", order.get("validity").getAsString());
            item.addProperty("status", order.get("status").getAsString());
            item.addProperty("deletable", true);
            item.addProperty("modifiable", true);
            if (order.has("alert") && order.get("orderId").getAsString().equals(alertId)) {
                item.addProperty("alertMessage", order.get("alert").getAsString());
            }
            list.add(item);
        }
        return list;
    }

    /** Removes the order of that tradeId from the section; a message tells what was deleted. */
    private static Reply deleteOrder(Request req, String section) {
        final String tradeId = req.query("tradeId");
        final JsonObject order = req.state.find(section, "orderId", tradeId);
        if (order == null) {
            return Reply.error(404, "Order " + tradeId + " doesn't exist.");
        }
        req.state.array(section).remove(order);
        final JsonObject answer = new JsonObject();
        answer.addProperty("msg", "Order " + tradeId + " (" + order.get("action").getAsString() + " "
                + order.get("quantity").getAsBigDecimal().stripTrailingZeros().toPlainString() + " " + order.get("symbol").getAsString() + ") has been deleted.");
        answer.addProperty("tkey", UUID.randomUUID().toString());
        return Reply.json(answer);
    }

    /* Transactions */

    private static long millis(String date) {
        try {
            final SimpleDateFormat format = new SimpleDateFormat(date.contains("-") ? "yyyy-MM-dd" : "yyyyMMdd", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(date).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }

    private static JsonObject object(String text, Number value) {
        final JsonObject object = new JsonObject();
        object.addProperty("text", text);
        object.addProperty("value", value);
        return object;
    }

    private static JsonObject cash(String currency, double value) {
        final JsonObject cash = new JsonObject();
        cash.addProperty("currency", currency);
        cash.addProperty("text", format(value));
        cash.addProperty("value", round(value));
        return cash;
    }

    /** The net amount of a transaction in its currency: a buy costs price, quantity and commission, a sale brings them less it. */
    private static double netAmount(JsonObject transaction) {
        if (transaction.has("symbol")) {
            final double amount = number(transaction, "quantity") * number(transaction, "price");
            return "Sell".equals(transaction.get("action").getAsString()) ? amount - commission(transaction) : -(amount + commission(transaction));
        }
        return number(transaction, "amount");
    }

    /** A transaction's commission: the sum of its parts in the data (brokerage, stamp duty, ...). */
    private static double commission(JsonObject transaction) {
        double commission = 0;
        for (Map.Entry<String, JsonElement> part : transaction.getAsJsonObject("commission").entrySet()) {
            commission += part.getValue().getAsDouble();
        }
        return commission;
    }

    private static String transactionCurrency(State state, JsonObject transaction) {
        return transaction.has("symbol") ? instrument(state, transaction.get("symbol").getAsString()).get("currency").getAsString()
                : transaction.get("currency").getAsString();
    }

    static JsonObject transaction(State state, JsonObject transaction) {
        final String currency = transactionCurrency(state, transaction);
        final double net = netAmount(transaction);
        final JsonObject item = new JsonObject();
        item.addProperty("transactionId", transaction.get("id").getAsLong());
        item.addProperty("action", transaction.get("action").getAsString());
        item.addProperty("accountCurrency", currency);
        item.addProperty("stockCurrency", currency);
        item.addProperty("baseCurrency", currency(state));
        item.add("insertionDate", object(transaction.get("date").getAsString(), millis(transaction.get("date").getAsString())));
        item.add("netAmountInStockCurrency", object(format(net), round(net)));
        item.add("commission", object(format(commission(transaction)), round(commission(transaction))));
        final JsonObject account = state.find("accounts", "currency", currency);
        if (account != null) {
            final double balance = balance(state, transaction, currency, number(account, "cash"));
            item.add("balance", object(format(balance), round(balance)));
        }
        item.addProperty("reversal", false);
        item.addProperty("reversalOriginal", false);
        if (transaction.has("symbol")) {
            final JsonObject instrument = instrument(state, transaction.get("symbol").getAsString());
            item.addProperty("symbol", instrument.get("symbol").getAsString());
            item.addProperty("shortName", instrument.get("symbol").getAsString());
            item.addProperty("stockName", instrument.get("name").getAsString());
            item.addProperty("orderId", transaction.get("orderId").getAsString());
            item.add("quantity", object(String.format(Locale.US, "%,.0f", number(transaction, "quantity")), number(transaction, "quantity")));
            item.add("unitPrice", object(format(number(transaction, "price")), number(transaction, "price")));
            final JsonObject stockKey = new JsonObject();
            stockKey.addProperty("currency", currency);
            stockKey.addProperty("exchangeId", instrument.get("exchangeId").getAsInt());
            stockKey.addProperty("isin", instrument.get("isin").getAsString());
            item.add("stockKey", stockKey);
        } else {
            item.addProperty("shortName", transaction.get("action").getAsString());
        }
        return item;
    }

    /**
     * The account's balance after the transaction: its cash today less what the later transactions
     * in its currency brought (the data lists them by date).
     */
    private static double balance(State state, JsonObject transaction, String currency, double cash) {
        final JsonArray transactions = state.array("transactions");
        for (int i = transactions.size() - 1; i >= 0 && transactions.get(i).getAsJsonObject() != transaction; i--) {
            if (currency.equals(transactionCurrency(state, transactions.get(i).getAsJsonObject()))) {
                cash -= netAmount(transactions.get(i).getAsJsonObject());
            }
        }
        return cash;
    }

    /** The transactions between the filter's dates (yyyyMMdd), of its category and ISIN. */
    private static Reply transactions(Request req) {
        final JsonElement body = req.json();
        final JsonObject filters = body.isJsonObject() && body.getAsJsonObject().has("transactionFilters")
                ? body.getAsJsonObject().getAsJsonObject("transactionFilters") : new JsonObject();
        // Without dates, the period runs from the first transaction to the last
        String start = string(filters, "startDate");
        String end = string(filters, "endDate");
        for (JsonElement element : req.state.array("transactions")) {
            final String date = element.getAsJsonObject().get("date").getAsString().replace("-", "");
            start = filters.has("startDate") && !filters.get("startDate").isJsonNull() || start != null && start.compareTo(date) <= 0 ? start : date;
            end = filters.has("endDate") && !filters.get("endDate").isJsonNull() || end != null && end.compareTo(date) >= 0 ? end : date;
        }
        final String category = string(filters, "categoryId");
        final String isin = string(filters, "isin");
        final JsonArray list = new JsonArray();
        final Map<String, Double> totals = new LinkedHashMap<>();
        for (JsonElement element : req.state.array("transactions")) {
            final JsonObject transaction = element.getAsJsonObject();
            final long date = millis(transaction.get("date").getAsString());
            if (date < millis(start) || date > millis(end)
                    || category != null && !category.equals(transaction.get("category").getAsString())
                    || isin != null && !(transaction.has("symbol") && isin.equals(instrument(req.state, transaction.get("symbol").getAsString()).get("isin").getAsString()))) {
                continue;
            }
            list.add(transaction(req.state, transaction));
            totals.merge(transactionCurrency(req.state, transaction), netAmount(transaction), Double::sum);
        }
        final JsonArray total = new JsonArray();
        totals.forEach((currency, value) -> total.add(cash(currency, value)));
        final JsonObject answer = new JsonObject();
        answer.add("startDate", object(start, millis(start)));
        answer.add("endDate", object(end, millis(end)));
        answer.addProperty("numberResult", list.size());
        answer.add("transactions", list);
        answer.add("totalNetAmount", total);
        return Reply.json(answer);
    }

    private static String string(JsonObject object, String name) {
        return text(object, name).isEmpty() ? null : text(object, name);
    }

    static JsonObject transactionFilters(State state) {
        final JsonArray categories = new JsonArray();
        for (Map.Entry<String, JsonElement> category : state.object("transactionCategories").entrySet()) {
            final JsonObject option = new JsonObject();
            option.addProperty("id", category.getKey());
            option.addProperty("text", category.getValue().getAsString());
            categories.add(option);
        }
        final JsonArray isins = new JsonArray();
        final java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement element : state.array("transactions")) {
            final JsonObject transaction = element.getAsJsonObject();
            if (transaction.has("symbol") && seen.add(transaction.get("symbol").getAsString())) {
                final JsonObject instrument = instrument(state, transaction.get("symbol").getAsString());
                final JsonObject option = new JsonObject();
                option.addProperty("id", instrument.get("isin").getAsString());
                option.addProperty("text", instrument.get("name").getAsString());
                isins.add(option);
            }
        }
        final JsonObject answer = new JsonObject();
        answer.add("category", categories);
        answer.add("isin", isins);
        return answer;
    }

    /** The commission of a transaction: its parts (the data's) and their total. */
    private static Reply transactionCommission(Request req) {
        final String id = req.json().getAsJsonObject().get("transactionId").getAsString();
        final JsonObject transaction = req.state.find("transactions", "id", id);
        if (transaction == null) {
            return Reply.error(404, "Transaction " + id + " doesn't exist.");
        }
        final String currency = transactionCurrency(req.state, transaction);
        final JsonArray components = new JsonArray();
        for (Map.Entry<String, JsonElement> part : transaction.getAsJsonObject("commission").entrySet()) {
            components.add(component(part.getKey(), part.getValue().getAsDouble()));
        }
        final JsonArray currencies = new JsonArray();
        currencies.add(currency);
        final JsonObject answer = new JsonObject();
        answer.add("components", components);
        answer.add("currencies", currencies);
        answer.add("total", component("Total", commission(transaction)));
        answer.add("warnings", new JsonArray());
        return Reply.json(answer);
    }

    private static JsonObject component(String name, double amount) {
        final JsonObject component = new JsonObject();
        component.addProperty("name", name);
        final JsonArray amounts = new JsonArray();
        amounts.add(format(amount));
        component.add("amountsTxt", amounts);
        return component;
    }

    /* Mailbox */

    /**
     * The documents between startDate and endDate (yyyyMMdd, optional); seen ones only with includeAll.
     * ?download&documentId: that document, written from its data.
     */
    private static Reply mailbox(Request req) {
        if (req.has("download")) {
            final JsonObject document = req.state.find("mailbox", "id", String.valueOf(req.query("documentId")));
            if (document == null) {
                return Reply.error(404, "No document " + req.query("documentId"));
            }
            return Pdf.reply(text(document, "name"), "Date: " + text(document, "date"),
                    document.has("amount") ? "Amount: " + format(number(document, "amount")) + " " + text(document, "currency") : "",
                    document.has("contractNo") ? "Contract: " + text(document, "contractNo") : "");
        }
        final String start = req.query("startDate");
        final String end = req.query("endDate");
        final boolean includeAll = !"false".equals(req.query("includeAll"));
        final JsonArray documents = new JsonArray();
        final SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (JsonElement element : req.state.array("mailbox")) {
            final JsonObject document = element.getAsJsonObject();
            final long date = millis(document.get("date").getAsString());
            if (start != null && !start.isEmpty() && date < millis(start) || end != null && !end.isEmpty() && date > millis(end)
                    || !includeAll && document.get("seen").getAsBoolean()) {
                continue;
            }
            final JsonObject item = new JsonObject();
            item.addProperty("id", document.get("id").getAsString());
            item.addProperty("name", document.get("name").getAsString());
            item.addProperty("documentType", document.get("documentType").getAsString());
            item.addProperty("operationDate", format.format(new Date(date)));
            item.addProperty("alreadySeen", document.get("seen").getAsBoolean());
            if (document.has("amount")) {
                item.addProperty("amount", number(document, "amount"));
                item.addProperty("currency", document.get("currency").getAsString());
            }
            if (document.has("contractNo")) {
                item.addProperty("contractNo", document.get("contractNo").getAsString());
            }
            documents.add(item);
        }
        final JsonObject answer = new JsonObject();
        answer.add("documentsList", documents);
        answer.addProperty("startDate", start);
        answer.addProperty("endDate", end);
        return Reply.json(answer);
    }

    /* Crypto currencies */

    static JsonArray cryptoBalance(State state) {
        final JsonArray list = new JsonArray();
        for (JsonElement element : state.array("cryptoPositions")) {
            final JsonObject position = element.getAsJsonObject();
            final String symbol = position.get("symbol").getAsString();
            final JsonObject instrument = instrument(state, symbol);
            double blocked = 0;
            for (JsonElement order : state.array("cryptoOrders")) {
                if (symbol.equals(order.getAsJsonObject().get("symbol").getAsString()) && "SELL".equals(order.getAsJsonObject().get("action").getAsString())) {
                    blocked += number(order.getAsJsonObject(), "quantity");
                }
            }
            final double quantity = number(position, "quantity");
            final double value = quantity * number(instrument, "price") * rate(state, instrument.get("currency").getAsString());
            final JsonObject item = new JsonObject();
            item.addProperty("cryptoCurrency", symbol);
            item.addProperty("cryptoAmount", quantity);
            item.addProperty("cryptoAmountTxt", String.format(Locale.US, "%.4f", quantity));
            item.addProperty("blockedAmount", blocked);
            item.addProperty("blockedAmountTxt", String.format(Locale.US, "%.4f", blocked));
            item.addProperty("refCurrency", currency(state));
            item.addProperty("valueInRefCurrency", round(value));
            item.addProperty("valueInRefCurrencyTxt", format(value));
            list.add(item);
        }
        return list;
    }

    static JsonArray cryptoOrders(State state) {
        final JsonArray list = new JsonArray();
        for (JsonElement element : state.array("cryptoOrders")) {
            final JsonObject order = element.getAsJsonObject();
            final JsonObject instrument = instrument(state, order.get("symbol").getAsString());
            final JsonObject item = new JsonObject();
            item.addProperty("orderId", order.get("orderId").getAsLong());
            item.addProperty("actionVal", order.get("action").getAsString());
            item.addProperty("actionTxt", "BUY".equals(order.get("action").getAsString()) ? "Buy" : "Sell");
            item.addProperty("name", instrument.get("name").getAsString());
            item.addProperty("baseCurrency", instrument.get("symbol").getAsString());
            item.addProperty("quoteCurrency", instrument.get("currency").getAsString());
            item.addProperty("quantity", String.format(Locale.US, "%.4f", number(order, "quantity")));
            item.addProperty("limit", format(number(order, "limit")));
            item.addProperty("orderType", order.get("orderType").getAsString());
            item.addProperty("status", order.get("status").getAsString());
            item.addProperty("dateIn", order.get("dateIn").getAsLong());
            item.addProperty("deletable", true);
            list.add(item);
        }
        return list;
    }

    static JsonArray cryptoQuotes(State state) {
        final JsonArray list = new JsonArray();
        for (JsonElement element : state.array("instruments")) {
            final JsonObject instrument = element.getAsJsonObject();
            if (!"CRYPTO".equals(instrument.get("type").getAsString())) {
                continue;
            }
            final double price = number(instrument, "price");
            final double change = 100 * (price / number(instrument, "previousClose") - 1);
            final JsonObject quote = new JsonObject();
            quote.addProperty("key", instrument.get("symbol").getAsString() + "_" + instrument.get("exchangeId").getAsString() + "_" + instrument.get("currency").getAsString());
            quote.addProperty("symbol", instrument.get("symbol").getAsString());
            quote.addProperty("name", instrument.get("name").getAsString());
            quote.addProperty("currency", instrument.get("currency").getAsString());
            quote.addProperty("exchangeId", instrument.get("exchangeId").getAsString());
            quote.addProperty("last", format(price));
            quote.addProperty("lastChangePercent", round(change));
            quote.addProperty("readableLastChangePercent", String.format(Locale.US, "%.2f%%", change));
            list.add(quote);
        }
        return list;
    }

    static JsonArray cryptoTransactions(State state) {
        final JsonArray list = new JsonArray();
        for (JsonElement element : state.array("cryptoTransactions")) {
            final JsonObject transaction = element.getAsJsonObject();
            final JsonObject instrument = instrument(state, transaction.get("symbol").getAsString());
            final double quantity = number(transaction, "quantity");
            final double price = number(transaction, "price");
            final double fee = number(transaction, "fee");
            final boolean buy = "BUY".equals(transaction.get("action").getAsString());
            final JsonObject item = new JsonObject();
            item.addProperty("orderId", transaction.get("orderId").getAsLong());
            item.addProperty("actionVal", transaction.get("action").getAsString());
            item.addProperty("actionTxt", buy ? "Buy" : "Sell");
            item.addProperty("name", instrument.get("name").getAsString());
            item.addProperty("baseCurrency", instrument.get("symbol").getAsString());
            item.addProperty("quoteCurrency", instrument.get("currency").getAsString());
            item.addProperty("quantity", String.format(Locale.US, "%.4f", quantity));
            item.addProperty("unitPrice", format(price));
            item.addProperty("fee", format(fee));
            item.addProperty("netAmount", format(buy ? -(quantity * price + fee) : quantity * price - fee));
            item.addProperty("date", transaction.get("date").getAsLong());
            list.add(item);
        }
        return list;
    }

    /* Password */

    private static final String PASSWORD_RULE = "At least %d characters, with letters and digits, other than the old password.";

    private static JsonObject passwordResult(String message, boolean result) {
        final JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        answer.addProperty("result", result);
        return answer;
    }

    private static int passwordMinLength(State state) {
        return state.object("user").get("passwordMinLength").getAsInt();
    }

    /** The rule a new password follows; asked with the current (maybe expired) credentials. */
    private static Reply passwordRequirements(Request req) {
        if (!req.credentialsMatch()) {
            return Reply.status(401);
        }
        return Reply.json(passwordResult(String.format(Locale.US, PASSWORD_RULE, passwordMinLength(req.state)), true));
    }

    /** Sets the new password when the old one is right and the new one follows the rule; it no longer is expired. */
    private static Reply changePassword(Request req) {
        final JsonObject user = req.state.object("user");
        if (!req.credentialsMatch() || !user.get("name").getAsString().equals(req.param("username"))) {
            return Reply.status(401);
        }
        final JsonObject change = req.json().getAsJsonObject();
        final String oldPassword = change.get("oldPassword").getAsString();
        final String newPassword = change.get("newPassword").getAsString();
        if (!oldPassword.equals(user.get("password").getAsString())) {
            return Reply.json(400, passwordResult("The old password is wrong.", false));
        }
        if (newPassword.length() < passwordMinLength(req.state) || !newPassword.matches(".*[A-Za-z].*") || !newPassword.matches(".*[0-9].*")
                || newPassword.equals(oldPassword)) {
            return Reply.json(400, passwordResult("The new password doesn't follow the rule: "
                    + String.format(Locale.US, PASSWORD_RULE, passwordMinLength(req.state)), false));
        }
        user.addProperty("password", newPassword);
        user.addProperty("passwordExpired", false);
        return Reply.json(passwordResult("Your password has been changed.", true));
    }

    /* Portfolio history */

    /**
     * One record a day of the instruments' price history, after the asked date (seconds): date
     * (int, seconds), cash, securities, total (floats), big-endian, as the framework's
     * AccountDataStorage reads them. Cash stands at today's.
     */
    private static Reply portfolioHisto(Request req) throws java.io.IOException {
        final long after = req.query("date") == null ? Long.MIN_VALUE : Long.parseLong(req.query("date"));
        final double cash = overview(req.state).get("cashValue").getAsDouble();
        final java.util.TreeMap<Long, Double> securities = new java.util.TreeMap<>();
        for (JsonElement element : req.state.array("positions")) {
            final JsonObject position = element.getAsJsonObject();
            final JsonObject instrument = instrument(req.state, position.get("symbol").getAsString());
            final double rate = rate(req.state, instrument.get("currency").getAsString());
            for (JsonElement point : instrument.getAsJsonArray("history")) {
                final long date = point.getAsJsonArray().get(0).getAsLong();
                securities.merge(date, number(position, "quantity") * point.getAsJsonArray().get(1).getAsDouble() * rate, Double::sum);
            }
        }
        final java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        final java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        for (Map.Entry<Long, Double> day : securities.entrySet()) {
            if (day.getKey() > after) {
                out.writeInt(day.getKey().intValue());
                out.writeFloat((float) cash);
                out.writeFloat(day.getValue().floatValue());
                out.writeFloat((float) (cash + day.getValue()));
            }
        }
        return Reply.bytes(bytes.toByteArray(), "application/octet-stream");
    }

    /* Trading packages */

    private static Reply deleteTradingPackage(Request req) {
        final String id = req.query("orderId");
        if (!req.state.remove("tradingPackageOrders", "id", id)) {
            return Reply.json(404, message("The trading package order " + id + " doesn't exist."));
        }
        return Reply.json(message("The trading package order " + id + " has been deleted."));
    }

    private static JsonObject message(String text) {
        final JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }

    /* Currency change */

    /**
     * ?request: a quote at the data's rates for buying or selling baseAmount of baseCurrency
     * against termCurrency, held under a new requestId; ?book: carries it out between the accounts.
     */
    private static Reply currencyChange(Request req) {
        if (req.has("request")) {
            final String base = req.query("baseCurrency");
            final String term = req.query("termCurrency");
            final double amount = round(req.number("baseAmount", 0));
            final double rate = rate(req.state, base) / rate(req.state, term);
            final long id = req.state.nextId();
            final JsonObject request = new JsonObject();
            request.addProperty("requestId", id);
            request.addProperty("action", req.query("action"));
            request.addProperty("baseCurrency", base);
            request.addProperty("termCurrency", term);
            request.addProperty("baseAmount", amount);
            request.addProperty("termAmount", round(amount * rate));
            req.state.array("currencyChangeRequests").add(request);
            final JsonObject answer = new JsonObject();
            answer.addProperty("requestId", id);
            answer.addProperty("baseAmountRounded", format(amount));
            answer.addProperty("termAmount", format(amount * rate));
            answer.addProperty("rate", String.format(Locale.US, "%.4f", rate));
            answer.addProperty("ratio", "1 " + base + " = " + String.format(Locale.US, "%.4f", rate) + " " + term);
            answer.addProperty("referenceDirection", true);
            answer.addProperty("referenceRate", String.format(Locale.US, "%.4f", rate));
            answer.addProperty("referenceRatio", "1 " + base + " = " + String.format(Locale.US, "%.4f", rate) + " " + term);
            answer.addProperty("timeoutMs", 30000);
            answer.addProperty("valueDate", new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date()));
            return Reply.json(answer);
        }
        final JsonObject request = req.state.find("currencyChangeRequests", "requestId", req.query("requestId"));
        final JsonObject status = new JsonObject();
        final JsonArray errors = new JsonArray();
        if (request == null) {
            errors.add("The currency change " + req.query("requestId") + " doesn't exist or has expired.");
        } else {
            final boolean buy = "BUY".equals(request.get("action").getAsString());
            final JsonObject base = req.state.find("accounts", "currency", request.get("baseCurrency").getAsString());
            final JsonObject term = req.state.find("accounts", "currency", request.get("termCurrency").getAsString());
            final JsonObject debited = buy ? term : base;
            final double debit = buy ? number(request, "termAmount") : number(request, "baseAmount");
            if (base == null || term == null) {
                errors.add("No account in " + (base == null ? request.get("baseCurrency") : request.get("termCurrency")).getAsString() + ".");
            } else if (number(debited, "cash") < debit) {
                errors.add("Insufficient funds in " + debited.get("currency").getAsString() + ".");
            } else {
                final double sign = buy ? 1 : -1;
                base.addProperty("cash", round(number(base, "cash") + sign * number(request, "baseAmount")));
                term.addProperty("cash", round(number(term, "cash") - sign * number(request, "termAmount")));
                req.state.array("currencyChangeRequests").remove(request);
            }
        }
        status.addProperty("success", errors.size() == 0);
        status.add("errors", errors);
        return Reply.json(status);
    }

    /* Lombard loan */

    /** A disclaimer: a section of its text and a required box to tick, accepted with the given parameter. */
    static JsonObject disclaimer(String title, String html, String boxId, String boxLabel, String okButton, String acceptParam) {
        final JsonArray children = new JsonArray();
        final JsonObject text = new JsonObject();
        text.addProperty("type", "HTML");
        text.addProperty("html", html);
        children.add(text);
        final JsonObject box = new JsonObject();
        box.addProperty("type", "CHECKBOX");
        box.addProperty("id", boxId);
        box.addProperty("label", boxLabel);
        box.addProperty("required", true);
        children.add(box);
        final JsonObject content = new JsonObject();
        content.addProperty("type", "SECTION");
        content.addProperty("title", title);
        content.add("children", children);
        final JsonObject disclaimer = new JsonObject();
        disclaimer.add("content", content);
        disclaimer.addProperty("okButton", okButton);
        disclaimer.addProperty("cancelButton", "Cancel");
        disclaimer.addProperty("acceptDisclaimerParam", acceptParam);
        return disclaimer;
    }

    /**
     * ?contract: the contract to accept (a required box to tick); ?request: signs it, the loan can
     * then be set; newLimit: the new limit, a multiple of the slider's step up to the lending value.
     */
    private static Reply lombardLoanAction(Request req) {
        final JsonObject loan = req.state.object("lombardLoan");
        if (req.has("contract")) {
            return Reply.json(disclaimer("Lombard loan contract",
                    String.format(Locale.US, "<p>The bank lends up to %.0f %% of your securities' value at %.2f %% a year.</p>",
                            number(loan, "lendingRatio") * 100, number(loan, "interestRate")),
                    "accept", "I accept the lombard loan contract", "Sign", "contractAccepted=true"));
        }
        if (req.has("request")) {
            if (!"true".equals(req.query("contractAccepted"))) {
                return Reply.error(400, "The contract has not been accepted.");
            }
            loan.addProperty("signedContract", true);
            loan.addProperty("status", "MODIFIABLE");
            return Reply.json(message("Your lombard loan contract is signed."));
        }
        final int limit = Integer.parseInt(req.query("newLimit"));
        final double maximum = lendingValue(req.state, overview(req.state));
        if (!"MODIFIABLE".equals(loan.get("status").getAsString()) || limit < 0 || limit > maximum || limit % 1000 != 0) {
            return Reply.error(400, "The limit must be a multiple of 1,000 up to " + format(maximum) + " " + currency(req.state) + ".");
        }
        loan.addProperty("amountGranted", limit);
        return Reply.json(message("Your lombard loan limit is " + format(limit) + " " + currency(req.state) + "."));
    }
}
