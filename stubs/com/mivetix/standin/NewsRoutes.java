// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. The news back end (news lists, top news, articles)
// and the info back end's newsroom.
package com.mivetix.standin;

import static com.mivetix.standin.InfoRoutes.instrument;
import static com.mivetix.standin.InfoRoutes.key;
import static com.mivetix.standin.InfoRoutes.number;
import static com.mivetix.standin.InfoRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * "news": newsId, headline, body, timestamp (ms), language, provider, stockKeys (symbols), regions,
 * topics, top; "newsRoom": id, type (model NewsRoom.Type), title, author, date (ms), shortVersion,
 * html, symbols (its stock keys), benchmarks (symbols, priced now), pdfUrl (relative to the info base).
 */
final class NewsRoutes {

    private NewsRoutes() {}

    static void register(StandInServer server) {
        server.on("POST", "/news/api/v1/news", NewsRoutes::news);
        server.on("GET", "/news/api/v1/topNews/{language}", NewsRoutes::topNews);
        server.on("GET", InfoRoutes.INFO + "/NewsRoom.action", NewsRoutes::newsRoom);
        server.on("GET", InfoRoutes.INFO + "/newsroom/{file}", NewsRoutes::pdf);
    }

    private static boolean has(JsonObject news, String member, String value) {
        if (!news.has(member)) {
            return false;
        }
        for (JsonElement element : news.getAsJsonArray(member)) {
            if (element.getAsString().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    /** Criterion type (r region, t topic, s subject, i ISIN of a stock) and code. */
    private static boolean matches(State state, JsonObject news, String type, String code) {
        if (type == null || type.isEmpty() || code == null) {
            return true;
        }
        switch (type) {
            case "r":
                return "any".equals(code) || has(news, "regions", code);
            case "t":
            case "s":
                return has(news, "topics", code);
            case "i":
                for (JsonElement symbol : news.getAsJsonArray("stockKeys")) {
                    final JsonObject instrument = instrument(state, symbol.getAsString());
                    if (instrument != null && text(instrument, "isin").equals(code)) {
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /** A news item (model.news.News) with the parts the inclusion asks for. */
    private static JsonObject item(State state, JsonObject seed, JsonObject inclusion) {
        final JsonObject news = new JsonObject();
        for (String member : new String[] {"newsId", "headline", "timestamp", "language", "provider"}) {
            news.add(member, seed.get(member));
        }
        news.addProperty("premium", false);
        if (inclusion.has("includeBody") && inclusion.get("includeBody").getAsBoolean()) {
            news.add("body", seed.get("body"));
        }
        if (inclusion.has("includeStockKeys") && inclusion.get("includeStockKeys").getAsBoolean()) {
            final JsonArray keys = new JsonArray();
            for (JsonElement symbol : seed.getAsJsonArray("stockKeys")) {
                final JsonObject instrument = instrument(state, symbol.getAsString());
                if (instrument != null) {
                    keys.add(key(instrument));
                }
            }
            news.add("stockKeys", keys);
        }
        return news;
    }

    private static List<JsonObject> newest(State state) {
        final List<JsonObject> all = new ArrayList<>();
        for (JsonElement news : state.array("news")) {
            all.add(news.getAsJsonObject());
        }
        all.sort(Comparator.comparingLong((JsonObject news) -> news.get("timestamp").getAsLong()).reversed());
        return all;
    }

    private static JsonObject answer(JsonArray sections) {
        final JsonObject answer = new JsonObject();
        answer.addProperty("imageBaseUrl", "");
        answer.add("sections", sections);
        return answer;
    }

    private static JsonObject section(String id, JsonArray newsSet) {
        final JsonObject section = new JsonObject();
        section.addProperty("sectionId", id);
        section.addProperty("hash", Integer.toHexString(newsSet.toString().hashCode()));
        section.add("newsSet", newsSet);
        return section;
    }

    /**
     * api/v1/news: each section is one news item (newsId) or the newest items that meet its
     * criteria and languages, from offset, at most maxCount; totalMaxCount caps them all.
     */
    private static Reply news(Request req) {
        final JsonObject request = req.json().getAsJsonObject();
        final JsonObject inclusion = request.has("inclusion") ? request.getAsJsonObject("inclusion") : new JsonObject();
        int left = request.has("totalMaxCount") ? request.get("totalMaxCount").getAsInt() : Integer.MAX_VALUE;
        final JsonArray sections = new JsonArray();
        for (JsonElement element : request.getAsJsonArray("sections")) {
            final JsonObject criteria = element.getAsJsonObject();
            final JsonArray newsSet = new JsonArray();
            int skip = criteria.has("offset") ? criteria.get("offset").getAsInt() : 0;
            final int max = criteria.has("maxCount") ? criteria.get("maxCount").getAsInt() : left;
            for (JsonObject news : newest(req.state)) {
                if (newsSet.size() >= Math.min(max, left)) {
                    break;
                }
                final boolean wanted = criteria.has("newsId")
                        ? criteria.get("newsId").getAsLong() == news.get("newsId").getAsLong()
                        : matches(req.state, news, text(criteria, "type1"), text(criteria, "code1"))
                                && matches(req.state, news, text(criteria, "type2"), text(criteria, "code2"))
                                && (!criteria.has("languages") || criteria.getAsJsonArray("languages").size() == 0
                                        || criteria.getAsJsonArray("languages").contains(news.get("language")));
                if (wanted && skip-- <= 0) {
                    newsSet.add(item(req.state, news, inclusion));
                }
            }
            left -= newsSet.size();
            sections.add(section(text(criteria, "sectionId"), newsSet));
        }
        return Reply.json(answer(sections));
    }

    /** api/v1/topNews/{language}: the top news of that language, newest first. */
    private static Reply topNews(Request req) {
        final JsonObject inclusion = new JsonObject();
        final JsonArray newsSet = new JsonArray();
        for (JsonObject news : newest(req.state)) {
            if (news.has("top") && news.get("top").getAsBoolean()
                    && text(news, "language").equals(req.param("language").toLowerCase(Locale.ROOT))) {
                newsSet.add(item(req.state, news, inclusion));
            }
        }
        final JsonArray sections = new JsonArray();
        sections.add(section("topNews", newsSet));
        return Reply.json(answer(sections));
    }

    private static JsonObject price(String id, double value, String text) {
        final JsonObject price = new JsonObject();
        price.addProperty("id", id);
        price.addProperty("value", value);
        price.addProperty("text", text);
        return price;
    }

    /** A newsroom report: its preview, or (content) with its html, stock keys and benchmarks at today's prices. */
    private static JsonObject report(State state, JsonObject seed, boolean content) {
        final JsonObject report = new JsonObject();
        for (String member : new String[] {"id", "type", "title", "author", "shortVersion", "pdfUrl"}) {
            report.add(member, seed.get(member));
        }
        final JsonObject date = new JsonObject();
        date.add("value", seed.get("date"));
        date.addProperty("text", InfoRoutes.date(seed.get("date").getAsLong() / 1000));
        report.add("date", date);
        if (!content && !type(seed).get("content").getAsString().isEmpty()) {
            return report;
        }
        report.add("html", seed.get("html"));
        final JsonArray stockKeys = new JsonArray();
        final JsonArray entries = new JsonArray();
        for (String member : new String[] {"symbols", "benchmarks"}) {
            for (JsonElement symbol : seed.getAsJsonArray(member)) {
                final JsonObject instrument = instrument(state, symbol.getAsString());
                if (member.equals("symbols")) {
                    final JsonObject stockKey = new JsonObject();
                    stockKey.addProperty("key", key(instrument));
                    stockKey.addProperty("isin", text(instrument, "isin"));
                    stockKey.addProperty("exchangeId", Integer.parseInt(text(instrument, "exchangeId")));
                    stockKey.addProperty("currency", text(instrument, "currency"));
                    stockKeys.add(stockKey);
                    continue;
                }
                final String id = text(seed, "id") + "_" + key(instrument);
                final JsonObject entry = new JsonObject();
                entry.addProperty("id", id);
                entry.addProperty("name", text(instrument, "name"));
                entry.addProperty("stockKey", key(instrument));
                entry.add("spotPrice", price(id + "_spot", number(instrument, "price"), InfoRoutes.format(number(instrument, "price"))));
                final double change = InfoRoutes.changePercent(instrument);
                entry.add("change", price(id + "_change", InfoRoutes.round(change), InfoRoutes.signed(change) + "%"));
                entries.add(entry);
            }
        }
        final JsonObject benchmark = new JsonObject();
        benchmark.addProperty("id", text(seed, "id") + "_benchmarks");
        benchmark.addProperty("category", "Benchmarks");
        benchmark.add("entries", entries);
        final JsonArray benchmarks = new JsonArray();
        benchmarks.add(benchmark);
        report.add("stockKeys", stockKeys);
        report.add("benchmarks", benchmarks);
        return report;
    }

    /** The list and content parameters of a report's type (NewsRoom.Type). */
    private static JsonObject type(JsonObject seed) {
        final JsonObject params = new JsonObject();
        switch (text(seed, "type")) {
            case "DAILY_MARKET_BRIEF":
                params.addProperty("list", "dailyMarketBriefPreviews");
                params.addProperty("content", "dailyMarketBriefContent");
                break;
            case "MORNING_NEWS":
                params.addProperty("list", "morningNewsPreviews");
                params.addProperty("content", "morningNewsContent");
                break;
            case "DAILY_TECHNICAL_REPORT":
                params.addProperty("list", "dailyTechnicalReports");
                params.addProperty("content", "");
                break;
            default:
                params.addProperty("list", "liveAnalysis");
                params.addProperty("content", "");
        }
        return params;
    }

    /** NewsRoom.action: ?<list param>&numberOfNews (newest first) or ?<content param>&id. */
    private static Reply newsRoom(Request req) {
        final List<JsonObject> reports = new ArrayList<>();
        for (JsonElement report : req.state.array("newsRoom")) {
            reports.add(report.getAsJsonObject());
        }
        reports.sort(Comparator.comparingLong((JsonObject report) -> report.get("date").getAsLong()).reversed());
        if (req.query("id") != null) {
            for (JsonObject report : reports) {
                if (text(report, "id").equals(req.query("id")) && req.has(type(report).get("content").getAsString())) {
                    return Reply.json(report(req.state, report, true));
                }
            }
            return Reply.error(404, "No report " + req.query("id"));
        }
        final JsonArray answer = new JsonArray();
        for (JsonObject report : reports) {
            if (req.has(type(report).get("list").getAsString()) && answer.size() < req.number("numberOfNews", 10)) {
                answer.add(report(req.state, report, false));
            }
        }
        return Reply.json(answer);
    }

    /** A report's PDF at the pdfUrl that its data gives: its title, author, date, summary and benchmarks. */
    private static Reply pdf(Request req) {
        final JsonObject seed = req.state.find("newsRoom", "pdfUrl", req.path.substring(1));
        if (seed == null) {
            return Reply.error(404, "No report at " + req.path);
        }
        final JsonObject report = report(req.state, seed, true);
        final List<String> lines = new ArrayList<>(List.of(text(seed, "title"),
                text(seed, "author") + ", " + report.getAsJsonObject("date").get("text").getAsString(), text(seed, "shortVersion")));
        for (JsonElement element : report.getAsJsonArray("benchmarks").get(0).getAsJsonObject().getAsJsonArray("entries")) {
            final JsonObject entry = element.getAsJsonObject();
            lines.add(text(entry, "name") + ": " + text(entry.getAsJsonObject("spotPrice"), "text") + " (" + text(entry.getAsJsonObject("change"), "text") + ")");
        }
        return Pdf.reply(lines.toArray(new String[0]));
    }
}
