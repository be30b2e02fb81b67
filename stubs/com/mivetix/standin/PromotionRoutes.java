// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. The promotions back end: the bank's promotions
// with the stocks they cover, and the Mivetix GO game (flash and location prizes to catch).
package com.mivetix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * Section "promotions" of data.json: the promotions (Promotion's fields, from and to days, and
 * their stocks with a market each) and marketNames. Section "mivetixGo": the passphrase of the
 * catch token and the GO promotions, each with its game, its prize and the users who caught it.
 */
final class PromotionRoutes {
    private static final int STOCKS_PAGE = 20;

    private PromotionRoutes() {}

    static void register(StandInServer server) {
        server.on("GET", "/account/trade/Promotion.action", StandInServer.secure(PromotionRoutes::promotion));
        server.on("GET", "/account/trade/api/sqgo/promotions", StandInServer.secure(PromotionRoutes::goPromotions));
        server.on("GET", "/account/trade/api/sqgo/promotion/{id}", StandInServer.secure(PromotionRoutes::goPromotion));
        server.on("GET", "/account/trade/api/sqgo/catch", StandInServer.secure(PromotionRoutes::catchPrize));
        server.on("GET", "/account/trade/api/sqgo/game/{id}/image", StandInServer.secure(req -> image(req, "game")));
        server.on("GET", "/account/trade/api/sqgo/location/{id}/image", StandInServer.secure(req -> image(req, "location")));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** True when today lies within the item's startDate and endDate (their days, yyyy-MM-dd...). */
    private static boolean running(JsonObject item) {
        final String today = today();
        return item.get("startDate").getAsString().substring(0, 10).compareTo(today) <= 0
                && item.get("endDate").getAsString().substring(0, 10).compareTo(today) >= 0;
    }

    /** ?list: the running promotions; ?stockList: a page of one promotion's stocks. */
    private static Reply promotion(Request req) {
        final JsonObject section = req.state.object("promotions");
        if (req.has("stockList")) {
            JsonObject promotion = null;
            for (JsonElement element : section.getAsJsonArray("promotions")) {
                if (element.getAsJsonObject().get("id").getAsString().equals(req.query("promotionId"))) {
                    promotion = element.getAsJsonObject();
                }
            }
            if (promotion == null || !running(promotion)) {
                return Reply.error(404, "No such promotion");
            }
            final JsonArray all = promotion.getAsJsonArray("stocks");
            final int from = Math.min(all.size(), (int) req.number("startIndex", 0));
            final JsonArray stocks = new JsonArray();
            final JsonObject markets = new JsonObject();
            for (int i = from; i < Math.min(all.size(), from + STOCKS_PAGE); i++) {
                final JsonObject stock = all.get(i).getAsJsonObject();
                final JsonObject item = new JsonObject();
                item.add("stockKey", stock.get("stockKey"));
                item.add("symbol", stock.get("symbol"));
                stocks.add(item);
                final String market = stock.get("market").getAsString();
                markets.add(market, section.getAsJsonObject("marketNames").get(market));
            }
            final JsonObject answer = new JsonObject();
            answer.add("id", promotion.get("id"));
            answer.addProperty("totalSize", all.size());
            answer.add("stocks", stocks);
            answer.add("marketNames", markets);
            return Reply.json(answer);
        }
        if (!req.has("list")) {
            return Reply.status(404);
        }
        final JsonArray promotions = new JsonArray();
        for (JsonElement element : section.getAsJsonArray("promotions")) {
            final JsonObject promotion = element.getAsJsonObject();
            if (running(promotion)) {
                final JsonObject item = new JsonObject();
                for (String name : new String[] {"id", "title", "description", "commissionRate", "logoUrl", "discoverUrl"}) {
                    if (promotion.has(name)) {
                        item.add(name, promotion.get(name));
                    }
                }
                promotions.add(item);
            }
        }
        final JsonObject answer = new JsonObject();
        answer.add("promotions", promotions);
        return Reply.json(answer);
    }

    private static JsonObject goPromotion(Request req, String id) {
        for (JsonElement element : req.state.object("mivetixGo").getAsJsonArray("promotions")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean subscribed(Request req, JsonObject promotion) {
        return promotion.getAsJsonArray("caughtBy").contains(new JsonPrimitive(req.state.object("user").get("name").getAsString()));
    }

    private static JsonObject summary(Request req, JsonObject promotion) {
        final JsonObject item = new JsonObject();
        item.add("endDate", promotion.get("endDate"));
        item.add("gameType", promotion.getAsJsonObject("game").get("type"));
        item.add("id", promotion.get("id"));
        item.addProperty("isSubscribed", subscribed(req, promotion));
        item.add("name", promotion.get("name"));
        item.add("startDate", promotion.get("startDate"));
        return item;
    }

    private static Reply goPromotions(Request req) {
        final JsonArray promotions = new JsonArray();
        for (JsonElement element : req.state.object("mivetixGo").getAsJsonArray("promotions")) {
            if (running(element.getAsJsonObject())) {
                promotions.add(summary(req, element.getAsJsonObject()));
            }
        }
        final JsonObject answer = new JsonObject();
        answer.add("promotions", promotions);
        return Reply.json(answer);
    }

    private static Reply goPromotion(Request req) {
        final JsonObject promotion = goPromotion(req, req.param("id"));
        if (promotion == null) {
            return Reply.error(404, "No such promotion");
        }
        final JsonObject detail = summary(req, promotion);
        detail.remove("gameType");
        detail.add("game", promotion.get("game"));
        return Reply.json(detail);
    }

    private static String md5(String text) throws NoSuchAlgorithmException {
        final byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    /**
     * The token is the MD5 of passphrase, promotion id, the mid the request carries and prize id: a wrong one is
     * 403; a prize caught already is 405, one that is gone or over 410; else one item less remains.
     */
    private static Reply catchPrize(Request req) throws NoSuchAlgorithmException {
        final JsonObject promotion = goPromotion(req, req.query("promotionId"));
        final JsonObject prize = promotion == null ? null : promotion.getAsJsonObject("game").getAsJsonObject("prize");
        if (prize == null || !prize.get("id").getAsString().equals(req.query("prizeId"))) {
            return Reply.error(404, "No such prize");
        }
        // A host without a mid signs with "null", and its requests carry the interceptor's "0"
        final String mid = req.query("mid") == null || req.query("mid").equals("0") ? "null" : req.query("mid");
        final String token = md5(req.state.object("mivetixGo").get("passphrase").getAsString() + req.query("promotionId")
                + mid + req.query("prizeId"));
        if (!token.equals(req.query("token"))) {
            return Reply.error(403, "This catch is not signed");
        }
        if (subscribed(req, promotion)) {
            return Reply.status(405);
        }
        if (!running(promotion) || prize.get("currentQuantity").getAsInt() <= 0) {
            return Reply.status(410);
        }
        prize.addProperty("currentQuantity", prize.get("currentQuantity").getAsInt() - 1);
        promotion.getAsJsonArray("caughtBy").add(req.state.object("user").get("name"));
        return Reply.json(new JsonObject());
    }

    /** The picture of a game or a location: its prize's name drawn on the promotion's colour. */
    private static Reply image(Request req, String kind) throws IOException {
        String text = null;
        for (JsonElement element : req.state.object("mivetixGo").getAsJsonArray("promotions")) {
            final JsonObject game = element.getAsJsonObject().getAsJsonObject("game");
            if (kind.equals("game") && game.get("id").getAsString().equals(req.param("id"))) {
                text = game.getAsJsonObject("prize").get("targetName").getAsString();
            }
            if (kind.equals("location") && game.has("locations")) {
                for (JsonElement location : game.getAsJsonArray("locations")) {
                    if (location.getAsJsonObject().get("id").getAsString().equals(req.param("id"))) {
                        text = location.getAsJsonObject().get("locationName").getAsString();
                    }
                }
            }
        }
        if (text == null) {
            return Reply.status(404);
        }
        final BufferedImage image = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        final Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x1F5F8B));
        graphics.fillRect(0, 0, 320, 160);
        graphics.setColor(Color.WHITE);
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 22));
        graphics.drawString(text, 16, 88);
        graphics.dispose();
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Reply.bytes(out.toByteArray(), "image/png");
    }
}
