// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. The e-banking portal's resources: the client's
// portfolios, their total value by platform, and an asset manager's search of its clients.
package com.mivetix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Section "portfolios" of data.json: the client's portfolios (id, name, type, iban, details with
 * currency and totalValue), valued in the user's currency at the rates of section "rates". The
 * payment cards of section "paymentCards" are portfolios too. Section "amClients": the clients an
 * asset manager serves.
 */
final class EBankingRoutes {

    private EBankingRoutes() {}

    static void register(StandInServer server) {
        server.query("portfoliosDetails", EBankingRoutes::details);
        server.query("portfoliosTotalValue", EBankingRoutes::totalValue);
        server.query("amSearchClients", EBankingRoutes::searchClients);
    }

    /**
     * The portfolio's details; a trading portfolio's value, cash, securities and daily change are
     * the account overview's, its buying power (cash, lombard loan, open orders) the overview's,
     * and its lombard loan the loan granted and what the lending value still allows.
     */
    private static JsonObject details(Request req, JsonObject portfolio) {
        final JsonObject details = portfolio.getAsJsonObject("details").deepCopy();
        if (!portfolio.get("type").getAsString().equals("TRADING")) {
            return details;
        }
        final JsonObject overview = AccountRoutes.overview(req.state);
        for (String[] names : new String[][] {{"totalValue", "totalValue"}, {"cashBalance", "cashValue"},
                {"securitiesValue", "securitiesValue"}, {"dailyChange", "dailychangeValue"}}) {
            if (!details.has(names[0])) {
                details.add(names[0], overview.get(names[1]));
            }
        }
        if (!details.has("buyingPower")) {
            final JsonObject overviewBuyingPower = overview.getAsJsonObject("buyingPowerDetails");
            final JsonObject buyingPower = new JsonObject();
            buyingPower.add("buyingPower", overviewBuyingPower.get("totalValue"));
            buyingPower.add("totalCash", overviewBuyingPower.get("cashValue"));
            buyingPower.add("lombardLoan", overviewBuyingPower.get("lombardLoanValue"));
            buyingPower.add("totalPrenote", overviewBuyingPower.get("openOrdersValue"));
            details.add("buyingPower", buyingPower);
        }
        if (!details.has("lombardLoan")) {
            final double granted = InfoRoutes.number(req.state.object("lombardLoan"), "amountGranted");
            details.addProperty("lombardLoan", granted);
            details.addProperty("lombardLoanPotentialIncrease", AccountRoutes.lendingValue(req.state, overview) - granted);
        }
        return details;
    }

    private static Reply details(Request req) {
        final JsonArray portfolios = new JsonArray();
        for (JsonElement element : req.state.array("portfolios")) {
            final JsonObject portfolio = element.getAsJsonObject();
            final JsonObject detail = new JsonObject();
            for (String name : new String[] {"id", "name", "type", "iban"}) {
                detail.add(name, portfolio.has(name) ? portfolio.get(name) : JsonNull.INSTANCE);
            }
            detail.add("details", details(req, portfolio));
            detail.add("data", JsonNull.INSTANCE);
            portfolios.add(detail);
        }
        for (JsonElement element : req.state.array("paymentCards")) {
            final JsonObject card = CardRoutes.paymentCard(element.getAsJsonObject());
            final JsonObject details = new JsonObject();
            details.add("currency", card.get("availableAmountCurrency"));
            details.add("totalValue", card.get("availableAmountValue"));
            final JsonObject detail = new JsonObject();
            detail.add("data", card);
            detail.add("details", details);
            detail.add("iban", card.get("cardNumber"));
            detail.addProperty("id", card.get("cardId").getAsString());
            detail.add("name", card.get("displayName"));
            detail.addProperty("type", "PAYMENT_CARD");
            portfolios.add(detail);
        }
        return Reply.json(portfolios);
    }

    /** The portfolios' values in the reference currency, summed by platform, with each platform's share. */
    private static Reply totalValue(Request req) {
        final String currency = req.state.object("user").get("currency").getAsString();
        final Map<String, BigDecimal> platforms = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement element : req.state.array("portfolios")) {
            final JsonObject portfolio = element.getAsJsonObject();
            final JsonObject details = details(req, portfolio);
            final String own = details.get("currency").getAsString();
            final BigDecimal rate = own.equals(currency) ? BigDecimal.ONE : req.state.object("rates").get(own).getAsBigDecimal();
            final BigDecimal value = details.get("totalValue").getAsBigDecimal().multiply(rate).setScale(2, RoundingMode.HALF_UP);
            platforms.merge(portfolio.get("type").getAsString(), value, BigDecimal::add);
            total = total.add(value);
        }
        final JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal> platform : platforms.entrySet()) {
            final JsonObject item = new JsonObject();
            item.addProperty("platform", platform.getKey());
            item.addProperty("percent", total.signum() == 0 ? 0
                    : platform.getValue().multiply(BigDecimal.valueOf(100)).divide(total, 0, RoundingMode.HALF_UP).intValue());
            item.addProperty("value", platform.getValue());
            list.add(item);
        }
        final JsonObject answer = new JsonObject();
        answer.addProperty("currency", currency);
        answer.add("platforms", list);
        answer.addProperty("value", total);
        return Reply.json(answer);
    }

    /** The clients that every keyword names (in a name, the company or a portfolio id, case ignored); no keyword lists all. */
    private static Reply searchClients(Request req) {
        final JsonElement body = req.json();
        final JsonArray keywords = body.isJsonObject() && body.getAsJsonObject().has("amSearchKeywords")
                && body.getAsJsonObject().get("amSearchKeywords").isJsonArray()
                ? body.getAsJsonObject().getAsJsonArray("amSearchKeywords") : new JsonArray();
        final JsonArray clients = new JsonArray();
        for (JsonElement element : req.state.array("amClients")) {
            final JsonObject client = element.getAsJsonObject();
            final String text = (client.get("firstName").getAsString() + " " + client.get("lastName").getAsString() + " "
                    + client.get("companyName").getAsString() + " " + client.get("portfoliosIds")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (JsonElement keyword : keywords) {
                for (String word : keyword.getAsString().toLowerCase(Locale.ROOT).trim().split("\\s+")) {
                    all &= text.contains(word);
                }
            }
            if (all) {
                clients.add(client);
            }
        }
        return Reply.json(clients);
    }
}
