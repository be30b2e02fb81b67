// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. The info back end: quote lists, quote detail (full
// quote, order book, paid prices, description, AnalyseIt), trend radar, search, personal pages,
// the currency converter and the investment themes.
package com.mivetix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Instruments are mv-core's "instruments" and this area's "marketInstruments" (indices,
 * derivatives), each with its flags (tradable: 2 in the framework's mask, 1 on the web, 0 not;
 * priceAlertable, sharable); a quote's key is isin_exchangeId_currency. Currency pairs come from the
 * "rates" (and "previousRates"), index members from "quoteLists", company data from "companies",
 * AnalyseIt grades from "ratings", personal pages from "personalPages", themes from "themes".
 */
final class InfoRoutes {
    static final String INFO = "/info";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneOffset.UTC);

    private InfoRoutes() {}

    static void register(StandInServer server) {
        server.on("GET", INFO + "/{platform}/Quote.action", InfoRoutes::quotes);
        server.on("GET", INFO + "/{platform}/AdvancedQuote.action", InfoRoutes::fullquote);
        // The rescue back end's quote lists (RescueMode's smiURL, indicesURL, ...: <rescue>quotes/<list>.json)
        server.on("GET", "/quotes/{list}.json", req -> Reply.json(quotes(req.state, req.param("list").equals("indices")
                ? ofType(req.state, "INDEX") : req.param("list").equals("currencies") ? currencyPairs(req.state) : namedList(req.state, req.param("list")))));
        server.on("GET", INFO + "/{platform}/Orderbook.action", InfoRoutes::orderBook);
        server.on("GET", INFO + "/{platform}/Prices.action", InfoRoutes::paidPrices);
        server.on("GET", INFO + "/{platform}/Description.action", InfoRoutes::description);
        server.on("GET", INFO + "/AnalyseIt.action", InfoRoutes::analyseIt);
        server.on("GET", INFO + "/termsheets/{file}", InfoRoutes::termsheet);
        server.on("GET", INFO + "/{platform}/AdvancedSearch.action", InfoRoutes::search);
        server.on("GET", INFO + "/TextWatchList.action", InfoRoutes::personalPages);
        server.on("GET", INFO + "/TextEditWatchList.action", InfoRoutes::editPersonalPage);
        server.on("POST", INFO + "/{platform}/ExportWatchList.action", InfoRoutes::createPersonalPage);
        server.on("GET", INFO + "/CurrencyConverter.action", InfoRoutes::converter);
        final String themes = "/service-investment-themes/api/service-investment-themes-v1/";
        server.on("GET", themes + "get-themes", InfoRoutes::themes);
        server.on("GET", themes + "get-theme", InfoRoutes::theme);
        NewsRoutes.register(server);
        AlertRoutes.register(server);
        WsRoutes.register(server);
        PersonalListRoutes.register(server);
    }

    /* Instruments and quotes */

    static double number(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsDouble() : 0;
    }

    static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    static String format(double value) {
        return String.format(Locale.US, "%,.2f", value);
    }

    static String signed(double value) {
        return String.format(Locale.US, "%+,.2f", value);
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String date(long epochSeconds) {
        return DATE.format(Instant.ofEpochSecond(epochSeconds));
    }

    /** Every instrument: mv-core's and this area's, then one currency pair for each rate. */
    static List<JsonObject> instruments(State state) {
        final List<JsonObject> all = new ArrayList<>();
        for (String section : new String[] {"instruments", "marketInstruments"}) {
            for (JsonElement element : state.array(section)) {
                all.add(element.getAsJsonObject());
            }
        }
        all.addAll(currencyPairs(state));
        return all;
    }

    /** The rates' currencies against the user's: one unit of each in the user's currency. */
    static List<JsonObject> currencyPairs(State state) {
        final String base = state.object("user").has("currency") ? text(state.object("user"), "currency") : "CHF";
        final JsonObject previous = state.object("previousRates");
        final List<JsonObject> pairs = new ArrayList<>();
        for (Map.Entry<String, JsonElement> rate : state.object("rates").entrySet()) {
            if (rate.getKey().equals(base)) {
                continue;
            }
            final JsonObject pair = new JsonObject();
            pair.addProperty("symbol", rate.getKey() + "/" + base);
            pair.addProperty("name", rate.getKey() + "_" + base);
            pair.addProperty("isin", rate.getKey() + base);
            pair.addProperty("exchangeId", "-2");
            pair.addProperty("currency", base);
            pair.addProperty("type", "CURRENCY");
            pair.addProperty("price", rate.getValue().getAsDouble());
            pair.addProperty("previousClose", previous.has(rate.getKey())
                    ? previous.get(rate.getKey()).getAsDouble() : rate.getValue().getAsDouble());
            // The rates give no flags: a pair is watched and shared, not traded
            pair.addProperty("priceAlertable", 1);
            pair.addProperty("sharable", 1);
            pairs.add(pair);
        }
        return pairs;
    }

    static String key(JsonObject instrument) {
        return text(instrument, "isin") + "_" + text(instrument, "exchangeId") + "_" + text(instrument, "currency");
    }

    /** The instrument of that quote key or symbol, or null. */
    static JsonObject instrument(State state, String keyOrSymbol) {
        for (JsonObject instrument : instruments(state)) {
            if (key(instrument).equals(keyOrSymbol) || text(instrument, "symbol").equals(keyOrSymbol)) {
                return instrument;
            }
        }
        return null;
    }

    static double changePercent(JsonObject instrument) {
        final double close = number(instrument, "previousClose");
        return close == 0 ? 0 : (number(instrument, "price") - close) / close * 100;
    }

    static JsonArray history(JsonObject instrument) {
        return instrument.has("history") ? instrument.getAsJsonArray("history") : new JsonArray();
    }

    static int typeId(String type) {
        switch (type) {
            case "INDEX":
                return 4;
            case "CURRENCY":
                return 6;
            case "CRYPTO":
                return 7;
            case "WARRANT":
                return 9;
            default:
                return 1;
        }
    }

    /** The bid and ask around the price: one tick (a twentieth of a percent) each side. */
    static double tick(JsonObject instrument) {
        return Math.max(0.01, round(number(instrument, "price") * 0.0005));
    }

    /** A quote (model.quote.Quote) of the instrument at its current price. */
    static JsonObject quote(State state, JsonObject instrument) {
        final double price = number(instrument, "price");
        final double close = number(instrument, "previousClose");
        final double change = price - close;
        final String type = text(instrument, "type");
        final JsonArray history = history(instrument);
        final JsonObject quote = new JsonObject();
        quote.addProperty("key", key(instrument));
        quote.addProperty("isin", text(instrument, "isin"));
        quote.addProperty("exchangeId", text(instrument, "exchangeId"));
        quote.addProperty("exchange", text(instrument, "market"));
        quote.addProperty("currency", text(instrument, "currency"));
        quote.addProperty("symbol", text(instrument, "symbol"));
        quote.addProperty("name", text(instrument, "name"));
        quote.addProperty("typeId", typeId(type));
        quote.addProperty("last", "CURRENCY".equals(type) ? String.format(Locale.US, "%.4f", price) : format(price));
        quote.addProperty("lastChange", signed(change));
        quote.addProperty("lastChangePercent", round(changePercent(instrument)));
        quote.addProperty("readableLastChangePercent", signed(changePercent(instrument)) + "%");
        quote.addProperty("variationColor", change > 0 ? "green" : change < 0 ? "red" : "gray");
        quote.addProperty("open", format(close));
        quote.addProperty("high", format(Math.max(price, close)));
        quote.addProperty("low", format(Math.min(price, close)));
        quote.addProperty("close", format(close));
        double high52 = price;
        double low52 = price;
        for (JsonElement point : history) {
            high52 = Math.max(high52, point.getAsJsonArray().get(1).getAsDouble());
            low52 = Math.min(low52, point.getAsJsonArray().get(1).getAsDouble());
        }
        quote.addProperty("high52", format(high52));
        quote.addProperty("low52", format(low52));
        if (history.size() > 0) {
            quote.addProperty("readableLastTimeOrDate", date(history.get(history.size() - 1).getAsJsonArray().get(0).getAsLong()));
        }
        final boolean index = "INDEX".equals(type);
        final boolean currency = "CURRENCY".equals(type);
        if (!index) {
            quote.addProperty("bid", format(price - tick(instrument)));
            quote.addProperty("ask", format(price + tick(instrument)));
            quote.addProperty("bidSize", String.valueOf(orderSize(instrument, 0)));
            quote.addProperty("askSize", String.valueOf(orderSize(instrument, 0)));
        }
        quote.addProperty("tradable", (int) number(instrument, "tradable"));
        quote.addProperty("orderbook", index || currency ? 0 : 1);
        quote.addProperty("paidPrices", history.size() > 0 ? 1 : 0);
        quote.addProperty("news", text(instrument, "isin").isEmpty() ? 0 : 1);
        quote.addProperty("newsAlertable", text(instrument, "isin").isEmpty() ? 0 : 1);
        quote.addProperty("priceAlertable", (int) number(instrument, "priceAlertable"));
        quote.addProperty("sharable", (int) number(instrument, "sharable"));
        quote.addProperty("analyseIt", state.object("ratings").has(text(instrument, "symbol")) ? 1 : 0);
        quote.addProperty("description", state.object("companies").has(text(instrument, "symbol")) ? 1 : 0);
        return quote;
    }

    /** The quotes of those instruments, each once, in that order. */
    static JsonArray quotes(State state, List<JsonObject> instruments) {
        final Map<String, JsonObject> byKey = new LinkedHashMap<>();
        for (JsonObject instrument : instruments) {
            byKey.putIfAbsent(key(instrument), quote(state, instrument));
        }
        final JsonArray answer = new JsonArray();
        byKey.values().forEach(answer::add);
        return answer;
    }

    /** A named list of "quoteLists" ("$smi" and "smi,any" name list smi). */
    static List<JsonObject> namedList(State state, String name) {
        final String list = name.replace("$", "").split(",")[0];
        final List<JsonObject> members = new ArrayList<>();
        final JsonObject lists = state.object("quoteLists");
        if (lists.has(list)) {
            for (JsonElement symbol : lists.getAsJsonArray(list)) {
                final JsonObject instrument = instrument(state, symbol.getAsString());
                if (instrument != null) {
                    members.add(instrument);
                }
            }
        }
        return members;
    }

    static List<JsonObject> ofType(State state, String type) {
        final List<JsonObject> found = new ArrayList<>();
        for (JsonObject instrument : instruments(state)) {
            if (type.equals(text(instrument, "type"))) {
                found.add(instrument);
            }
        }
        return found;
    }

    /** The shares of a market (the country of their ISIN), the biggest change first. */
    static List<JsonObject> movers(State state, String market, int max) {
        final List<JsonObject> found = new ArrayList<>();
        for (JsonObject instrument : ofType(state, "STOCK")) {
            if (text(instrument, "isin").toLowerCase(Locale.US).startsWith(market)) {
                found.add(instrument);
            }
        }
        found.sort(Comparator.comparingDouble(InfoRoutes::changePercent).reversed());
        return found.subList(0, Math.min(max, found.size()));
    }

    /** Quote.action: listType with market and list, or stock keys and list names (s), or a watchlist. */
    private static Reply quotes(Request req) {
        final State state = req.state;
        final String listType = String.valueOf(req.query("listType")).toLowerCase(Locale.US);
        final List<JsonObject> found = new ArrayList<>();
        if (req.query("watchlist") != null) {
            final JsonObject page = page(state, req.query("watchlist"));
            if (page == null) {
                return Reply.error(404, "No personal page " + req.query("watchlist"));
            }
            for (JsonElement key : page.getAsJsonArray("stockKeys")) {
                final JsonObject instrument = instrument(state, key.getAsString());
                if (instrument != null) {
                    found.add(instrument);
                }
            }
        } else if (listType.equals("indices")) {
            found.addAll(ofType(state, "INDEX"));
        } else if (listType.equals("movers")) {
            found.addAll(movers(state, String.valueOf(req.query("market")), (int) req.number("max", 10)));
        } else if (listType.equals("currencies")) {
            found.addAll("crypto".equals(req.query("list")) ? ofType(state, "CRYPTO") : currencyPairs(state));
        } else if (req.query("list") != null) {
            found.addAll(namedList(state, req.query("list")));
        } else {
            for (String s : req.queries("s")) {
                final JsonObject instrument = instrument(state, s);
                if (instrument != null) {
                    found.add(instrument);
                } else {
                    found.addAll(namedList(state, s));
                }
            }
        }
        return Reply.json(quotes(state, found));
    }

    /* Quote detail */

    private static JsonObject field(String id, String type, String label, String value) {
        final JsonObject field = new JsonObject();
        field.addProperty("fieldId", id);
        field.addProperty("fieldType", type);
        field.addProperty("fieldLabel", label);
        field.addProperty("displayableValue", value);
        field.addProperty("actualValue", value);
        return field;
    }

    private static JsonObject pair(JsonObject first, JsonObject second) {
        final JsonObject pair = new JsonObject();
        pair.add("first", first);
        pair.add("second", second);
        return pair;
    }

    /** AdvancedQuote.action: the full quote's fields, in pairs. */
    private static Reply fullquote(Request req) {
        final JsonArray answer = new JsonArray();
        for (String key : req.queries("keys")) {
            final JsonObject instrument = instrument(req.state, key);
            if (instrument == null) {
                continue;
            }
            final JsonObject quote = quote(req.state, instrument);
            final JsonObject[][] pairs = {
                    {field("LAST", "PRICE", "Last", quote.get("last").getAsString()),
                            field("CHANGE", "PERCENT_DOUBLE", "Change", quote.get("readableLastChangePercent").getAsString())},
                    {field("BID", "PRICE", "Bid", text(quote, "bid")), field("ASK", "PRICE", "Ask", text(quote, "ask"))},
                    {field("OPEN", "PRICE", "Open", quote.get("open").getAsString()),
                            field("CLOSE", "PRICE", "Previous close", quote.get("close").getAsString())},
                    {field("HIGH", "PRICE", "High", quote.get("high").getAsString()),
                            field("LOW", "PRICE", "Low", quote.get("low").getAsString())},
                    {field("HIGH52", "PRICE", "52 weeks high", quote.get("high52").getAsString()),
                            field("LOW52", "PRICE", "52 weeks low", quote.get("low52").getAsString())},
                    {field("ISIN", "STRING", "ISIN", text(instrument, "isin")),
                            field("CURRENCY", "STRING", "Currency", text(instrument, "currency"))}};
            final JsonObject fullquote = new JsonObject();
            fullquote.addProperty("key", key(instrument));
            fullquote.add("fullQuote", quote);
            final JsonArray fields = new JsonArray();
            for (JsonObject[] pair : pairs) {
                fields.add(pair(pair[0], pair[1]));
            }
            // Beyond the six shown collapsed, where the data holds them: the symbol and market, the
            // volume of the latest paid price (as Prices.action gives it), a derivative's underlying,
            // kind and strike
            fields.add(pair(field("SYMBOL", "STRING", "Symbol", text(instrument, "symbol")),
                    instrument.has("market") ? field("MARKET", "STRING", "Market", text(instrument, "market")) : null));
            if (history(instrument).size() > 0) {
                fields.add(pair(field("VOLUME", "LONG", "Volume", String.valueOf(orderSize(instrument, 0))), null));
            }
            final JsonObject underlying = instrument.has("underlying") ? instrument(req.state, text(instrument, "underlying")) : null;
            if (underlying != null) {
                final JsonObject field = field("UNDERLYING", "QUOTE", "Underlying", text(underlying, "name"));
                field.add("quote", quote(req.state, underlying));
                fields.add(pair(field, null));
                fields.add(pair(field("CALL_PUT", "STRING", "Call / Put", text(instrument, "callPut")),
                        field("STRIKE", "PRICE", "Strike", format(number(instrument, "strike")))));
            }
            if (instrument.has("termsheetUrl")) {
                final JsonObject termsheet = field("TERMSHEET", "URL", "Termsheet", "PDF");
                // The framework opens the URL that the field's value holds (QuotesManager)
                termsheet.addProperty("actualValue", Pdf.url(req, text(instrument, "termsheetUrl")));
                fields.add(pair(termsheet, null));
            }
            fullquote.add("fieldPairs", fields);
            fullquote.add("searchMap", new JsonObject());
            answer.add(fullquote);
        }
        return Reply.json(answer);
    }

    /** The termsheet at the path that an instrument's data gives (termsheetUrl), written from its data. */
    private static Reply termsheet(Request req) {
        for (JsonObject instrument : instruments(req.state)) {
            if (text(instrument, "termsheetUrl").equals(req.path)) {
                return Pdf.reply("Termsheet " + text(instrument, "name"), "ISIN: " + text(instrument, "isin"),
                        "Underlying: " + text(instrument, "underlying"), text(instrument, "callPut") + ", strike " + format(number(instrument, "strike")),
                        "Price: " + format(number(instrument, "price")) + " " + text(instrument, "currency"));
            }
        }
        return Reply.error(404, "No termsheet at " + req.path);
    }

    /** The size of the order book's level (0: best) of an instrument: more away from the price. */
    static int orderSize(JsonObject instrument, int level) {
        return (int) Math.max(1, Math.round(10000 / Math.max(1, number(instrument, "price")))) * (level + 1);
    }

    /** Orderbook.action: depth levels each side, a tick apart, from the bid and the ask. */
    private static Reply orderBook(Request req) {
        final int depth = (int) req.number("depth", 5);
        final JsonArray answer = new JsonArray();
        for (String key : req.queries("s")) {
            final JsonObject instrument = instrument(req.state, key);
            if (instrument == null) {
                continue;
            }
            final double price = number(instrument, "price");
            final double tick = tick(instrument);
            final JsonObject book = new JsonObject();
            book.addProperty("key", key(instrument));
            book.addProperty("depth", depth);
            final JsonArray asks = new JsonArray();
            final JsonArray bids = new JsonArray();
            for (int level = 0; level < depth; level++) {
                asks.add(orderLevel(instrument, level, price + tick * (level + 1)));
                bids.add(orderLevel(instrument, level, price - tick * (level + 1)));
            }
            book.add("asks", asks);
            book.add("bids", bids);
            answer.add(book);
        }
        return Reply.json(answer);
    }

    private static JsonObject orderLevel(JsonObject instrument, int level, double price) {
        final JsonObject item = new JsonObject();
        item.addProperty("count", String.valueOf(level + 1));
        item.addProperty("size", String.valueOf(orderSize(instrument, level)));
        item.addProperty("value", format(price));
        item.addProperty("marketPrice", format(price));
        return item;
    }

    /** Prices.action: the latest nbResults prices of the history, newest first. */
    private static Reply paidPrices(Request req) {
        final int count = (int) req.number("nbResults", 10);
        final JsonArray answer = new JsonArray();
        for (String key : req.queries("s")) {
            final JsonObject instrument = instrument(req.state, key);
            if (instrument == null) {
                continue;
            }
            final JsonArray history = history(instrument);
            final JsonArray prices = new JsonArray();
            for (int i = history.size() - 1; i >= 0 && prices.size() < count; i--) {
                final JsonArray point = history.get(i).getAsJsonArray();
                final JsonObject item = new JsonObject();
                item.addProperty("time", date(point.get(0).getAsLong()) + " " + TIME.format(Instant.ofEpochSecond(point.get(0).getAsLong())));
                item.addProperty("last", format(point.get(1).getAsDouble()));
                item.addProperty("volume", String.valueOf(orderSize(instrument, 0)));
                item.addProperty("status", i > 0 && point.get(1).getAsDouble() < history.get(i - 1).getAsJsonArray().get(1).getAsDouble() ? "DOWN" : "UP");
                prices.add(item);
            }
            final JsonObject paid = new JsonObject();
            paid.addProperty("key", key(instrument));
            paid.add("paidPrices", prices);
            if (prices.size() > 0) {
                paid.addProperty("maxTime", prices.get(0).getAsJsonObject().get("time").getAsString());
                paid.addProperty("minTime", prices.get(prices.size() - 1).getAsJsonObject().get("time").getAsString());
            }
            answer.add(paid);
        }
        return Reply.json(answer);
    }

    /** Description.action: the company of the instrument ("companies", by symbol). */
    private static Reply description(Request req) {
        final JsonObject instrument = instrument(req.state, String.valueOf(req.query("s")));
        if (instrument == null || !req.state.object("companies").has(text(instrument, "symbol"))) {
            return Reply.error(404, "No description for " + req.query("s"));
        }
        final JsonObject company = req.state.object("companies").getAsJsonObject(text(instrument, "symbol")).deepCopy();
        company.addProperty("key", key(instrument));
        company.addProperty("issuerName", text(instrument, "name"));
        return Reply.json(company);
    }

    /** The trend of a series: up, down or flat. */
    private static String trend(double from, double to) {
        return to > from ? "POSITIVE" : to < from ? "NEGATIVE" : "NEUTRAL";
    }

    private static String grade(String trend) {
        return trend.equals("POSITIVE") ? "HIGH" : trend.equals("NEGATIVE") ? "LOW" : "NEUTRAL";
    }

    /** The performance over the history: its first close to the price. */
    private static String performanceTrend(JsonObject instrument) {
        final JsonArray history = history(instrument);
        return history.size() == 0 ? "NEUTRAL"
                : trend(history.get(0).getAsJsonArray().get(1).getAsDouble(), number(instrument, "price"));
    }

    /** AnalyseIt.action: one report (?report&s=key; &pdf: as a document), else the trend radar of every rated share. */
    private static Reply analyseIt(Request req) {
        final JsonObject ratings = req.state.object("ratings");
        if (req.has("report")) {
            final JsonObject instrument = instrument(req.state, String.valueOf(req.query("s")));
            if (instrument == null || !ratings.has(text(instrument, "symbol"))) {
                return Reply.error(404, "No AnalyseIt report for " + req.query("s"));
            }
            final JsonObject rating = ratings.getAsJsonObject(text(instrument, "symbol"));
            final JsonObject report = new JsonObject();
            report.addProperty("name", text(instrument, "name"));
            report.addProperty("overallRating", number(rating, "overallRating"));
            report.addProperty("fundamentalGrade", text(rating, "fundamentalGrade"));
            report.addProperty("analystRecommendationGrade", text(rating, "analystRecommendationGrade"));
            report.addProperty("riskGrade", text(rating, "riskGrade"));
            report.addProperty("performanceGrade", grade(performanceTrend(instrument)));
            report.addProperty("technicalGrade", grade(trend(number(instrument, "previousClose"), number(instrument, "price"))));
            if (req.has("pdf")) {
                return Pdf.reply("AnalyseIt " + text(report, "name"), "Overall rating: " + text(report, "overallRating"),
                        "Fundamental: " + text(report, "fundamentalGrade"), "Analysts: " + text(report, "analystRecommendationGrade"),
                        "Risk: " + text(report, "riskGrade"), "Performance: " + text(report, "performanceGrade"),
                        "Technical: " + text(report, "technicalGrade"));
            }
            report.addProperty("reportUrl", Pdf.url(req, INFO + "/AnalyseIt.action?report&pdf&s=" + key(instrument)));
            return Reply.json(report);
        }
        final List<JsonObject> rated = new ArrayList<>();
        for (Map.Entry<String, JsonElement> rating : ratings.entrySet()) {
            final JsonObject instrument = instrument(req.state, rating.getKey());
            if (instrument == null) {
                continue;
            }
            final JsonObject entry = rating.getValue().getAsJsonObject().deepCopy();
            entry.addProperty("key", key(instrument));
            entry.addProperty("performanceTrend", performanceTrend(instrument));
            entry.addProperty("technicalTrend", trend(number(instrument, "previousClose"), number(instrument, "price")));
            entry.add("quote", quote(req.state, instrument));
            rated.add(entry);
        }
        rated.sort(Comparator.comparingDouble((JsonObject entry) -> number(entry, "overallRating")).reversed());
        final JsonArray answer = new JsonArray();
        rated.forEach(answer::add);
        return Reply.json(answer);
    }

    /* Search */

    /** The instrument types of a search type (model.search.SearchType). */
    private static boolean ofSearchType(JsonObject instrument, String searchType) {
        final String type = text(instrument, "type");
        switch (searchType) {
            case "ALL":
                return true;
            case "SHARE":
                return type.equals("STOCK");
            case "CURRENCY":
                return type.equals("CURRENCY") || type.equals("CRYPTO");
            default:
                return type.equals(searchType);
        }
    }

    private static boolean matches(JsonObject instrument, String query) {
        final String q = query.trim().toLowerCase(Locale.ROOT);
        return !q.isEmpty() && (text(instrument, "symbol").toLowerCase(Locale.ROOT).contains(q)
                || text(instrument, "name").toLowerCase(Locale.ROOT).contains(q)
                || text(instrument, "isin").toLowerCase(Locale.ROOT).equals(q));
    }

    private static JsonObject searchResult(State state, JsonObject instrument) {
        final JsonObject result = new JsonObject();
        result.addProperty("name", text(instrument, "name"));
        result.addProperty("market", text(instrument, "market"));
        result.addProperty("price", format(number(instrument, "price")) + " " + text(instrument, "currency"));
        result.add("fullQuote", quote(state, instrument));
        return result;
    }

    /** A page (0 first) of the results. */
    private static <T> List<T> page(List<T> all, Request req) {
        final int size = (int) req.number("resultsPerPage", 25);
        final int from = Math.min(all.size(), (int) req.number("page", 0) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** The derivatives of that type whose underlying is that instrument. */
    private static List<JsonObject> derivatives(State state, String type, JsonObject underlying) {
        final List<JsonObject> found = new ArrayList<>();
        for (JsonObject instrument : instruments(state)) {
            if (ofSearchType(instrument, type) && text(instrument, "underlying").equals(text(underlying, "symbol"))) {
                found.add(instrument);
            }
        }
        return found;
    }

    /**
     * AdvancedSearch.action: STANDARD finds instruments of the type by symbol, name or ISIN;
     * UNDERLYING the instruments with derivatives of the type; without resultType the derivatives
     * of the underlying, filtered (callPut, strike range), with the filters on request.
     */
    private static Reply search(Request req) {
        final State state = req.state;
        final String type = req.query("type") == null ? "ALL" : req.query("type");
        final String query = req.query("queryText") == null ? "" : req.query("queryText");
        final JsonObject answer = new JsonObject();
        final String resultType = req.query("resultType");
        if ("STANDARD".equals(resultType) || "UNDERLYING".equals(resultType)) {
            final boolean underlyings = "UNDERLYING".equals(resultType);
            final List<JsonObject> found = new ArrayList<>();
            for (JsonObject instrument : instruments(state)) {
                if (matches(instrument, query)
                        && (underlyings ? !derivatives(state, type, instrument).isEmpty() : ofSearchType(instrument, type))) {
                    found.add(instrument);
                }
            }
            final JsonArray results = new JsonArray();
            for (JsonObject instrument : page(found, req)) {
                if (underlyings) {
                    final JsonObject result = new JsonObject();
                    result.addProperty("requestParams", "underlying=" + key(instrument));
                    result.add("quoteResult", searchResult(state, instrument));
                    results.add(result);
                } else {
                    results.add(searchResult(state, instrument));
                }
            }
            answer.add(underlyings ? "underlyingResults" : "quoteResults", results);
            answer.addProperty(underlyings ? "underlyingTotalCount" : "quoteTotalCount", found.size());
            return Reply.json(answer);
        }
        final JsonObject underlying = instrument(state, String.valueOf(req.query("underlying")));
        if (underlying == null) {
            return Reply.error(404, "No underlying " + req.query("underlying"));
        }
        final List<JsonObject> all = derivatives(state, type, underlying);
        final String callPut = req.query("callPut") == null ? "ALL" : req.query("callPut");
        final List<JsonObject> found = new ArrayList<>();
        for (JsonObject derivative : all) {
            final double strike = number(derivative, "strike");
            if ((callPut.equals("ALL") || callPut.equals(text(derivative, "callPut")))
                    && strike >= req.number("strikeLow", -Double.MAX_VALUE)
                    && strike <= req.number("strikeHigh", Double.MAX_VALUE)) {
                found.add(derivative);
            }
        }
        final JsonArray results = new JsonArray();
        for (JsonObject derivative : page(found, req)) {
            results.add(searchResult(state, derivative));
        }
        answer.add("quoteResults", results);
        answer.addProperty("quoteTotalCount", found.size());
        answer.add("selectedUnderlying", searchResult(state, underlying));
        if ("true".equals(req.query("filter"))) {
            answer.add("filters", derivativeFilters(all));
        }
        return Reply.json(answer);
    }

    /** Call or put (or both, the default), and the strikes that the derivatives have, as a range. */
    private static JsonArray derivativeFilters(List<JsonObject> derivatives) {
        final JsonObject callPut = new JsonObject();
        callPut.addProperty("id", "callPut");
        callPut.addProperty("label", "Call / Put");
        callPut.addProperty("param", "callPut");
        callPut.addProperty("type", "SINGLE_SELECT");
        callPut.addProperty("defaultValue", "ALL");
        final JsonArray kinds = new JsonArray();
        kinds.add("ALL");
        final List<Double> strikes = new ArrayList<>();
        for (JsonObject derivative : derivatives) {
            if (!kinds.contains(derivative.get("callPut"))) {
                kinds.add(derivative.get("callPut"));
            }
            if (!strikes.contains(number(derivative, "strike"))) {
                strikes.add(number(derivative, "strike"));
            }
        }
        callPut.add("keys", kinds);
        callPut.add("values", kinds);
        strikes.sort(Double::compare);
        final JsonArray strikeValues = new JsonArray();
        strikes.forEach(strike -> strikeValues.add(format(strike)));
        final JsonArray strikeKeys = new JsonArray();
        strikes.forEach(strike -> strikeKeys.add(String.valueOf(strike)));
        final JsonObject strike = new JsonObject();
        strike.addProperty("id", "strike");
        strike.addProperty("label", "Strike");
        strike.addProperty("paramLow", "strikeLow");
        strike.addProperty("paramHigh", "strikeHigh");
        strike.addProperty("type", "DISCRETE_RANGE");
        strike.add("keys", strikeKeys);
        strike.add("values", strikeValues);
        strike.addProperty("selectedLowIndex", 0);
        strike.addProperty("selectedHighIndex", Math.max(0, strikes.size() - 1));
        final JsonArray filters = new JsonArray();
        filters.add(callPut);
        filters.add(strike);
        return filters;
    }

    /* Personal pages ("personalPages": folderName, pageIdentifier, pageName, stockKeys) */

    /** The page of a watchlist "folder/identifier", or of that folder and identifier. */
    static JsonObject page(State state, String watchlist) {
        final String[] parts = watchlist.split("/");
        for (JsonElement element : state.array("personalPages")) {
            final JsonObject page = element.getAsJsonObject();
            if (parts.length == 2 && text(page, "folderName").equals(parts[0]) && text(page, "pageIdentifier").equals(parts[1])) {
                return page;
            }
        }
        return null;
    }

    private static JsonObject pageAnswer(JsonObject page, boolean success, String cause) {
        final JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("cause", cause);
        if (page != null) {
            answer.addProperty("folderName", text(page, "folderName"));
            answer.addProperty("pageName", text(page, "pageName"));
            answer.addProperty("pageIdentifier", page.get("pageIdentifier").getAsInt());
        }
        return answer;
    }

    private static Reply personalPages(Request req) {
        final JsonArray answer = new JsonArray();
        for (JsonElement page : req.state.array("personalPages")) {
            answer.add(pageAnswer(page.getAsJsonObject(), true, ""));
        }
        return Reply.json(answer);
    }

    /** TextEditWatchList.action?addStock / ?removeStock: folderName, pageIdentifier, stockKey. */
    private static Reply editPersonalPage(Request req) {
        final JsonObject page = page(req.state, req.query("folderName") + "/" + req.query("pageIdentifier"));
        final String key = req.query("stockKey");
        if (page == null || key == null || instrument(req.state, key) == null) {
            return Reply.error(404, "No such page or quote");
        }
        final JsonArray keys = page.getAsJsonArray("stockKeys");
        if (req.has("removeStock")) {
            keys.remove(new com.google.gson.JsonPrimitive(key));
        } else if (!keys.contains(new com.google.gson.JsonPrimitive(key))) {
            keys.add(key);
        }
        return Reply.json(pageAnswer(page, true, ""));
    }

    /** ExportWatchList.action: a new page of that name holding the keys (comma-joined). */
    private static Reply createPersonalPage(Request req) {
        final String name = req.query("pageName") == null ? "" : req.query("pageName").trim();
        if (name.isEmpty()) {
            return Reply.json(pageAnswer(null, false, "The page needs a name."));
        }
        int identifier = 0;
        for (JsonElement element : req.state.array("personalPages")) {
            if (text(element.getAsJsonObject(), "pageName").equalsIgnoreCase(name)) {
                return Reply.json(pageAnswer(null, false, "A page named " + name + " exists already."));
            }
            identifier = Math.max(identifier, element.getAsJsonObject().get("pageIdentifier").getAsInt());
        }
        final JsonObject page = new JsonObject();
        page.addProperty("folderName", req.param("platform"));
        page.addProperty("pageIdentifier", identifier + 1);
        page.addProperty("pageName", name);
        final JsonArray keys = new JsonArray();
        final String joined = req.query("keys") == null ? "" : req.query("keys");
        Arrays.stream(joined.split(",")).filter(key -> instrument(req.state, key) != null).forEach(keys::add);
        page.add("stockKeys", keys);
        req.state.array("personalPages").add(page);
        return Reply.json(pageAnswer(page, true, ""));
    }

    /* Currency converter ("rates": one unit of each currency in the user's currency) */

    private static Reply converter(Request req) {
        final JsonObject rates = req.state.object("rates");
        if (req.has("currencies")) {
            final JsonArray currencies = new JsonArray();
            rates.keySet().stream().sorted().forEach(currencies::add);
            final JsonObject answer = new JsonObject();
            answer.add("supportedCurrencies", currencies);
            return Reply.json(answer);
        }
        final String from = String.valueOf(req.query("currency1"));
        final String to = String.valueOf(req.query("currency2"));
        if (!rates.has(from) || !rates.has(to)) {
            return Reply.error(400, "Unknown currency");
        }
        final double amount = req.number("amountInCurrency1", 1);
        final double rate = rates.get(from).getAsDouble() / rates.get(to).getAsDouble();
        final JsonObject answer = new JsonObject();
        answer.addProperty("amountInCurrency1", format(amount));
        answer.addProperty("amountInCurrency2", format(amount * rate));
        answer.addProperty("last", String.format(Locale.US, "%.4f", rate));
        answer.addProperty("bid", String.format(Locale.US, "%.4f", rate));
        return Reply.json(answer);
    }

    /* Investment themes ("themes": themes with their portfolio of symbols and weights, fractions) */

    /** A theme with its portfolio's quote keys, and its performance from their prices. */
    private static JsonObject theme(State state, JsonObject seed) {
        final JsonObject theme = seed.deepCopy();
        final JsonArray portfolio = new JsonArray();
        double daily = 0;
        double overall = 0;
        for (JsonElement element : seed.getAsJsonArray("portfolio")) {
            final JsonObject position = element.getAsJsonObject();
            final JsonObject instrument = instrument(state, text(position, "symbol"));
            final double weight = number(position, "weight");
            final JsonArray history = history(instrument);
            daily += weight * changePercent(instrument);
            if (history.size() > 0) {
                final double first = history.get(0).getAsJsonArray().get(1).getAsDouble();
                overall += weight * (number(instrument, "price") - first) / first * 100;
            }
            final JsonObject item = new JsonObject();
            item.addProperty("id", key(instrument) + "-" + weight);
            item.addProperty("isin", text(instrument, "isin"));
            item.addProperty("stockExchange", Integer.parseInt(text(instrument, "exchangeId")));
            item.addProperty("currency", text(instrument, "currency"));
            item.addProperty("weight", weight * 100);
            portfolio.add(item);
        }
        theme.add("portfolio", portfolio);
        // As fractions (0.0361 is shown as 3.61%); the history is shorter than a month
        theme.addProperty("dailyPerformance", Math.round(daily * 100) / 1e4);
        theme.addProperty("overallPerformance", Math.round(overall * 100) / 1e4);
        theme.addProperty("slidingMonthPerformance", Math.round(overall * 100) / 1e4);
        return theme;
    }

    private static Reply themes(Request req) {
        final JsonArray themes = new JsonArray();
        for (JsonElement theme : req.state.object("themes").getAsJsonArray("themes")) {
            themes.add(theme(req.state, theme.getAsJsonObject()));
        }
        final JsonObject answer = new JsonObject();
        answer.add("investmentThemes", themes);
        return Reply.json(answer);
    }

    private static Reply theme(Request req) {
        for (JsonElement theme : req.state.object("themes").getAsJsonArray("themes")) {
            if (text(theme.getAsJsonObject(), "themeId").equals(req.query("themeId"))) {
                return Reply.json(theme(req.state, theme.getAsJsonObject()));
            }
        }
        return Reply.error(404, "No theme " + req.query("themeId"));
    }
}
