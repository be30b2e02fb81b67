// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. The payment card back end: a card with its
// transactions, its settings (restrictions, lock, PIN, monthly limit, digital card details) and
// the request for a new card.
package com.mivetix.standin;

import static com.mivetix.standin.InfoRoutes.format;
import static com.mivetix.standin.InfoRoutes.number;
import static com.mivetix.standin.InfoRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * Section "paymentCards" of data.json: the cards (PaymentCard's fields, and currency,
 * monthlyLimit or balance, cardholder, pin, restrictions, fullNumber and cvc of a virtual card,
 * transactions and pendingAuthorizations, each dated monthsAgo and day); a top-up comes from the
 * cash accounts of section "accounts". Section "cardService": the PIN length, a prepaid card's
 * maximum balance, the card types offered, the new-card form's settings and the holder.
 */
final class CardRoutes {
    private static final String OPERATION = "/account/api/secure/card/operation";
    private static final String REQUEST_CARD = "/account/trade/api/paymentCard/requestCard";

    private CardRoutes() {}

    static void register(StandInServer server) {
        server.query("paymentCards", CardRoutes::paymentCards);
        server.query("paymentCard", CardRoutes::paymentCard);
        server.query("cardTransactionOverview", CardRoutes::overview);
        server.query("cardTransactions", req -> transactions(req, "transactions"));
        server.query("cardPendingAuthorizations", req -> transactions(req, "pendingAuthorizations"));
        server.on("GET", OPERATION + "/restrictions/{cardId}", StandInServer.secure(CardRoutes::restrictions));
        server.on("POST", OPERATION + "/restrictions/{cardId}", StandInServer.secure(CardRoutes::setRestriction));
        server.on("POST", OPERATION + "/lock/{cardId}", StandInServer.secure(req -> setStatus(req, "OPEN", "LOCK_BY_CLIENT")));
        server.on("POST", OPERATION + "/unlock/{cardId}", StandInServer.secure(req -> setStatus(req, "LOCK_BY_CLIENT", "OPEN")));
        server.on("GET", OPERATION + "/changePin/pinLength", StandInServer.secure(CardRoutes::pinLength));
        server.on("POST", OPERATION + "/changePin/{cardId}", StandInServer.secure(CardRoutes::changePin));
        server.on("POST", OPERATION + "/digitalCardInfo/{cardId}", StandInServer.secure(CardRoutes::cardInfo));
        server.on("GET", OPERATION + "/request/creditLimitUpdateCheck/{cardId}", StandInServer.secure(CardRoutes::checkLimit));
        server.on("GET", OPERATION + "/request/topUpCheck/{cardId}", StandInServer.secure(CardRoutes::checkTopUp));
        server.on("GET", OPERATION + "/request/topUpDialog/{cardId}", StandInServer.secure(CardRoutes::topUpDialog));
        server.on("POST", OPERATION + "/request/validate/{cardId}", StandInServer.secure(req -> changeLimit(req, false)));
        server.on("POST", OPERATION + "/request/{cardId}", StandInServer.secure(req -> changeLimit(req, true)));
        server.on("GET", REQUEST_CARD + "/start", StandInServer.secure(CardRoutes::cardTypes));
        server.on("GET", REQUEST_CARD + "/form/{cardType}", StandInServer.secure(CardRoutes::form));
        server.on("POST", REQUEST_CARD, StandInServer.secure(CardRoutes::requestCard));
    }

    private static JsonObject typed(String currency, String text, Number value) {
        final JsonObject typed = new JsonObject();
        typed.addProperty("currency", currency);
        typed.addProperty("text", text);
        typed.addProperty("value", value);
        return typed;
    }

    private static JsonObject money(String currency, double value) {
        return typed(currency, format(value), value);
    }

    static JsonObject card(Request req, long cardId) {
        for (JsonElement element : req.state.array("paymentCards")) {
            if (element.getAsJsonObject().get("cardId").getAsLong() == cardId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject card(Request req) {
        final String cardId = req.param("cardId");
        if (cardId != null) {
            return card(req, Long.parseLong(cardId));
        }
        final JsonElement body = req.json();
        return body.isJsonObject() && body.getAsJsonObject().has("cardId") ? card(req, body.getAsJsonObject().get("cardId").getAsLong()) : null;
    }

    private static Reply noCard() {
        return Reply.error(404, "No such card");
    }

    /** The date of a transaction: its day, monthsAgo months back from this one, at noon. */
    private static long date(JsonObject transaction) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -transaction.get("monthsAgo").getAsInt());
        calendar.set(Calendar.DAY_OF_MONTH, transaction.get("day").getAsInt());
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    private static String dayText(long millis) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date(millis));
    }

    /** The amount in the card's currency: a foreign amount at its rate, less the fees. */
    private static double effective(JsonObject card, JsonObject transaction) {
        final boolean foreign = !transaction.get("currency").getAsString().equals(card.get("currency").getAsString());
        final double amount = number(transaction, "amount") * (foreign ? number(transaction, "rate") : 1);
        return Math.round((amount - number(transaction, "fees") - number(transaction, "commission")) * 100) / 100.0;
    }

    /** What the card's transactions and pending authorizations of this month took. */
    private static double spentThisMonth(JsonObject card) {
        double spent = 0;
        for (String list : new String[] {"transactions", "pendingAuthorizations"}) {
            for (JsonElement element : card.getAsJsonArray(list)) {
                if (element.getAsJsonObject().get("monthsAgo").getAsInt() == 0) {
                    spent -= effective(card, element.getAsJsonObject());
                }
            }
        }
        return Math.round(spent * 100) / 100.0;
    }

    /** A credit card has its monthly limit less this month's spending; a prepaid card its balance less what is pending. */
    private static double available(JsonObject card) {
        if (card.has("balance")) {
            double balance = number(card, "balance");
            for (JsonElement element : card.getAsJsonArray("pendingAuthorizations")) {
                balance += effective(card, element.getAsJsonObject());
            }
            return Math.round(balance * 100) / 100.0;
        }
        return Math.round((number(card, "monthlyLimit") - spentThisMonth(card)) * 100) / 100.0;
    }

    /** The card as the framework reads it (model.PaymentCard). */
    static JsonObject paymentCard(JsonObject card) {
        final JsonObject view = new JsonObject();
        final String currency = card.get("currency").getAsString();
        final double available = available(card);
        view.addProperty("availableAmount", format(available));
        view.addProperty("availableAmountCurrency", currency);
        view.addProperty("availableAmountValue", available);
        for (String name : new String[] {"cardConfigType", "cardCreationDate", "cardId", "cardNumber", "displayName",
                "expiration", "portfolioId", "status"}) {
            view.add(name, card.get(name));
        }
        view.add("statusText", card.has("statusText") ? card.get("statusText") : JsonNull.INSTANCE);
        return view;
    }

    /** The client's cards, for the account overview. */
    private static Reply paymentCards(Request req) {
        final JsonArray cards = new JsonArray();
        for (JsonElement element : req.state.array("paymentCards")) {
            cards.add(paymentCard(element.getAsJsonObject()));
        }
        return Reply.json(cards);
    }

    private static Reply paymentCard(Request req) {
        final JsonObject card = card(req);
        return card == null ? noCard() : Reply.json(paymentCard(card));
    }

    private static Reply overview(Request req) {
        final JsonObject card = card(req);
        if (card == null) {
            return noCard();
        }
        final String currency = card.get("currency").getAsString();
        final JsonObject overview = new JsonObject();
        overview.add("availableAmount", money(currency, available(card)));
        overview.add("cardName", card.get("displayName"));
        overview.add("cardNumber", card.get("cardNumber"));
        overview.add("monthlyLimit", card.has("monthlyLimit") ? money(currency, number(card, "monthlyLimit")) : JsonNull.INSTANCE);
        overview.add("spentAmount", money(currency, spentThisMonth(card)));
        return Reply.json(overview);
    }

    /** The list's entries dated within the filter's period, whole days (this month without a filter), newest first. */
    private static Reply transactions(Request req, String list) {
        final JsonObject card = card(req);
        if (card == null) {
            return noCard();
        }
        final JsonObject body = req.json().getAsJsonObject();
        final JsonObject filters = body.has("paymentCardTransactionFilters") ? body.getAsJsonObject("paymentCardTransactionFilters") : null;
        final String currency = card.get("currency").getAsString();
        final java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement element : card.getAsJsonArray(list)) {
            final JsonObject transaction = element.getAsJsonObject();
            final long date = date(transaction);
            final boolean inPeriod = filters == null ? transaction.get("monthsAgo").getAsInt() == 0
                    : day(date).compareTo(day(filters.get("startDate").getAsLong())) >= 0 && day(date).compareTo(day(filters.get("endDate").getAsLong())) <= 0;
            if (!inPeriod) {
                continue;
            }
            final JsonObject detail = new JsonObject();
            final String own = transaction.get("currency").getAsString();
            final boolean foreign = !own.equals(currency);
            detail.add("commission", transaction.has("commission") ? money(currency, number(transaction, "commission")) : JsonNull.INSTANCE);
            detail.add("currencyRate", foreign ? typed(null, String.valueOf(number(transaction, "rate")), number(transaction, "rate")) : JsonNull.INSTANCE);
            detail.add("date", typed(null, dayText(date), date));
            detail.add("description", transaction.get("description"));
            detail.add("detailsAmount", money(own, number(transaction, "amount")));
            detail.add("effectiveAmount", money(currency, effective(card, transaction)));
            detail.add("fees", transaction.has("fees") ? money(currency, number(transaction, "fees")) : JsonNull.INSTANCE);
            detail.add("operationId", transaction.get("operationId"));
            detail.addProperty("pending", list.equals("pendingAuthorizations"));
            detail.add("valueDate", typed(null, dayText(date), date));
            found.add(detail);
        }
        found.sort((a, b) -> Long.compare(b.getAsJsonObject("date").get("value").getAsLong(), a.getAsJsonObject("date").get("value").getAsLong()));
        final JsonArray answer = new JsonArray();
        found.forEach(answer::add);
        return Reply.json(answer);
    }

    private static Reply restrictions(Request req) {
        final JsonObject card = card(req);
        if (card == null) {
            return noCard();
        }
        final JsonArray answer = new JsonArray();
        for (String kind : card.getAsJsonObject("restrictions").keySet()) {
            final JsonObject restriction = new JsonObject();
            restriction.addProperty("restriction", kind);
            restriction.add("status", card.getAsJsonObject("restrictions").get(kind));
            answer.add(restriction);
        }
        return Reply.json(answer);
    }

    private static Reply setRestriction(Request req) {
        final JsonObject card = card(req);
        if (card == null) {
            return noCard();
        }
        if (!card.get("status").getAsString().equals("OPEN")) {
            return Reply.error(400, "The restrictions of a card that is not open can't change");
        }
        final JsonObject body = req.json().getAsJsonObject();
        card.getAsJsonObject("restrictions").add(body.get("restriction").getAsString(), body.get("status"));
        return Reply.status(204);
    }

    /** Lock takes an open card to LOCK_BY_CLIENT, unlock takes it back; any other status is refused with 400. */
    private static Reply setStatus(Request req, String from, String to) {
        final JsonObject card = card(req);
        if (card == null) {
            return noCard();
        }
        if (!card.get("status").getAsString().equals(from)) {
            return Reply.error(400, "The card " + card.get("cardNumber").getAsString() + " is " + card.get("status").getAsString());
        }
        card.addProperty("status", to);
        return Reply.status(204);
    }

    private static Reply pinLength(Request req) {
        final JsonObject length = new JsonObject();
        length.add("pinLength", req.state.object("cardService").get("pinLength"));
        return Reply.json(length);
    }

    /** 451 with a level-3 challenge (Level3Challenge's shape), from which the next request answers. */
    private static Reply challenge(Request req, String pinMask) {
        final JsonObject challenge = LevelThree.challenge(req);
        final JsonObject answer = new JsonObject();
        answer.addProperty("l3CardNumber", challenge.get("cardNumber").getAsString());
        answer.addProperty("l3Challenge", challenge.get("cell").getAsString());
        answer.addProperty("l3Message", "Enter the code of cell " + challenge.get("cell").getAsString()
                + " of your code card " + challenge.get("cardNumber").getAsString());
        answer.addProperty("l3SessionId", challenge.get("sessionId").getAsString());
        answer.addProperty("pinFormId", req.state.nextId());
        answer.addProperty("pinMask", pinMask);
        return Reply.json(451, answer);
    }

    /** The new PIN comes inside the mask ("F" a digit each) with the level-3 code of the challenge. */
    private static Reply changePin(Request req) {
        final JsonObject card = card(req);
        if (card == null) {
            return noCard();
        }
        final int length = req.state.object("cardService").get("pinLength").getAsInt();
        final JsonObject body = req.json().getAsJsonObject();
        if (!LevelThree.answer(req, text(body, "l3SessionId"), text(body, "l3Code"))) {
            return challenge(req, "F".repeat(length));
        }
        final String pin = text(body, "newPin");
        if (pin == null || !pin.matches("\\d{" + length + "}")) {
            return Reply.error(400, "The PIN has " + length + " digits");
        }
        card.addProperty("pin", pin);
        final JsonObject result = new JsonObject();
        result.addProperty("issueTicketId", req.state.nextId());
        result.addProperty("message", "The PIN of card " + card.get("cardNumber").getAsString() + " has changed.");
        return Reply.json(result);
    }

    /** A virtual card's number, holder and expiry, and its security code drawn in four image quarters, behind a level-3 code. */
    private static Reply cardInfo(Request req) throws IOException {
        final JsonObject card = card(req);
        if (card == null || !card.has("cvc")) {
            return card == null ? noCard() : Reply.error(400, "Only a virtual card has digital details");
        }
        final JsonObject body = req.json().getAsJsonObject();
        if (!LevelThree.answer(req, text(body, "l3SessionId"), text(body, "l3Code"))) {
            return challenge(req, "");
        }
        final BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        final Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 120, 48);
        graphics.setColor(Color.BLACK);
        graphics.setFont(new Font(Font.MONOSPACED, Font.BOLD, 32));
        graphics.drawString(card.get("cvc").getAsString(), 30, 36);
        graphics.dispose();
        final JsonObject code = new JsonObject();
        code.addProperty("topLeft", png(image.getSubimage(0, 0, 60, 24)));
        code.addProperty("topRight", png(image.getSubimage(60, 0, 60, 24)));
        code.addProperty("bottomLeft", png(image.getSubimage(0, 24, 60, 24)));
        code.addProperty("bottomRight", png(image.getSubimage(60, 24, 60, 24)));
        final JsonObject details = new JsonObject();
        details.add("cardholder", card.get("cardholder"));
        details.add("cardId", card.get("cardId"));
        details.add("cardNumber", card.get("fullNumber"));
        details.add("code", code);
        details.add("expiration", card.get("expiration"));
        final JsonObject info = new JsonObject();
        info.addProperty("popUpNote", "Keep these details to yourself: they pay online like the card itself.");
        info.add("timeoutInSeconds", card.get("timeoutInSeconds"));
        info.add("virtualCardDetails", details);
        return Reply.json(info);
    }

    private static String png(BufferedImage image) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static boolean canChangeLimit(JsonObject card) {
        final String status = card.get("status").getAsString();
        return card.has("monthlyLimit") && !status.equals("IN_CLOSING");
    }

    private static Reply message(String text) {
        final JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return Reply.json(message);
    }

    private static Reply checkLimit(Request req) {
        final JsonObject card = card(req);
        if (card == null) {
            return noCard();
        }
        return canChangeLimit(card) ? message("") : Reply.error(400, "The monthly limit of this card can't change");
    }

    /** What a top-up may still load: the card's maximum balance less its balance. */
    private static double openAmount(Request req, JsonObject card) {
        return Math.round((req.state.object("cardService").get("prepaidBalanceMax").getAsDouble() - number(card, "balance")) * 100) / 100.0;
    }

    private static Reply checkTopUp(Request req) {
        final JsonObject card = card(req);
        if (card == null) {
            return noCard();
        }
        return card.has("balance") && !card.get("status").getAsString().equals("IN_CLOSING") && openAmount(req, card) > 0
                ? message("") : Reply.error(400, "This card can't be topped up");
    }

    /** The card's balance and what it may still load, and the cash accounts in its currency to load it from. */
    private static Reply topUpDialog(Request req) {
        final JsonObject card = card(req);
        if (card == null) {
            return noCard();
        }
        final String currency = card.get("currency").getAsString();
        final JsonObject limits = new JsonObject();
        limits.addProperty("currency", currency);
        limits.addProperty("currentAmount", number(card, "balance"));
        limits.add("maxAmount", req.state.object("cardService").get("prepaidBalanceMax"));
        limits.addProperty("openAmount", openAmount(req, card));
        final JsonArray accounts = new JsonArray();
        for (JsonElement element : req.state.array("accounts")) {
            final JsonObject cash = element.getAsJsonObject();
            if (cash.get("currency").getAsString().equals(currency)) {
                final JsonObject account = new JsonObject();
                account.addProperty("accountName", debitAccountName(req, cash));
                account.add("amount", cash.get("cash"));
                account.add("currency", cash.get("currency"));
                account.add("portfolioId", req.state.object("user").get("clientId"));
                account.addProperty("portfolioType", "TRADING");
                accounts.add(account);
            }
        }
        final JsonObject form = req.state.object("cardService").getAsJsonObject("form");
        final JsonObject topUp = new JsonObject();
        topUp.addProperty("alert", false);
        topUp.addProperty("alertText", "");
        topUp.add("cardLimitData", limits);
        topUp.add("debitAccounts", accounts);
        topUp.addProperty("feeScheduleText", "Loading fee " + form.get("prepaidLoadingFeeTxt").getAsString() + ", at least "
                + form.get("prepaidLoadingFeeMinTxt").getAsString());
        topUp.add("feeScheduleUrl", form.get("feeScheduleUrl"));
        topUp.addProperty("tooltipText", "The card holds at most " + format(limits.get("maxAmount").getAsDouble()) + " " + currency);
        return Reply.json(topUp);
    }

    private static String debitAccountName(Request req, JsonObject cash) {
        return req.state.object("user").get("clientId").getAsString() + "." + cash.get("currency").getAsString();
    }

    /**
     * A credit card's new limit must lie within the form's bounds, the submit sets it; a top-up
     * must fit what the card may still load and the account's cash, the submit moves it.
     */
    private static Reply changeLimit(Request req, boolean submit) {
        final JsonObject card = card(req);
        if (card == null) {
            return noCard();
        }
        final JsonObject body = req.json().getAsJsonObject();
        final double amount = body.get("amount").getAsDouble();
        final String currency = card.get("currency").getAsString();
        if ("TOP_UP".equals(text(body, "cardRequestAction")) && card.has("balance")) {
            JsonObject cash = null;
            for (JsonElement element : req.state.array("accounts")) {
                if (debitAccountName(req, element.getAsJsonObject()).equals(text(body, "debitAccountName"))) {
                    cash = element.getAsJsonObject();
                }
            }
            if (amount <= 0 || amount > openAmount(req, card)) {
                return Reply.error(400, "The card can load up to " + format(openAmount(req, card)) + " " + currency);
            }
            if (cash == null || !cash.get("currency").getAsString().equals(currency) || cash.get("cash").getAsDouble() < amount) {
                return Reply.error(400, "The account lacks the funds");
            }
            if (!submit) {
                return message("");
            }
            cash.addProperty("cash", Math.round((cash.get("cash").getAsDouble() - amount) * 100) / 100.0);
            card.addProperty("balance", Math.round((number(card, "balance") + amount) * 100) / 100.0);
            return message(format(amount) + " " + currency + " loaded on card " + card.get("cardNumber").getAsString() + ".");
        }
        if (!canChangeLimit(card) || !"CREDIT_LIMIT_UPDATE".equals(text(body, "cardRequestAction"))) {
            return Reply.error(400, "The monthly limit of this card can't change");
        }
        final JsonObject form = req.state.object("cardService").getAsJsonObject("form");
        final double min = form.get("creditMonthlyLimitMin").getAsDouble();
        final double max = form.get("creditMonthlyLimitMax").getAsDouble();
        if (amount < min || amount > max) {
            return Reply.error(400, "The monthly limit lies between " + format(min) + " and " + format(max) + " " + currency);
        }
        if (!submit) {
            return message("");
        }
        card.addProperty("monthlyLimit", amount);
        return message("The monthly limit of card " + card.get("cardNumber").getAsString() + " is now " + format(amount) + " " + currency + ".");
    }

    private static String configOf(String cardType) {
        return cardType.startsWith("CREDIT_") ? cardType.substring(7) : cardType;
    }

    /** The types offered, less those of the cards the client holds (unless closing). */
    private static JsonArray offered(Request req) {
        final JsonArray types = new JsonArray();
        for (JsonElement type : req.state.object("cardService").getAsJsonArray("cardTypes")) {
            boolean held = false;
            for (JsonElement element : req.state.array("paymentCards")) {
                final JsonObject card = element.getAsJsonObject();
                held |= card.get("cardConfigType").getAsString().equals(configOf(type.getAsString()))
                        && !card.get("status").getAsString().equals("IN_CLOSING");
            }
            if (!held) {
                types.add(type);
            }
        }
        return types;
    }

    private static Reply cardTypes(Request req) {
        final JsonObject answer = new JsonObject();
        answer.add("cardTypes", offered(req));
        answer.add("offerDetailUrl", req.state.object("cardService").get("offerDetailUrl"));
        return Reply.json(answer);
    }

    private static Reply form(Request req) {
        if (!offered(req).contains(new com.google.gson.JsonPrimitive(req.param("cardType")))) {
            return Reply.error(400, "The card type " + req.param("cardType") + " is not offered");
        }
        final JsonObject service = req.state.object("cardService");
        final JsonObject form = service.getAsJsonObject("form").deepCopy();
        form.add("address", service.getAsJsonObject("holder").get("address"));
        form.add("cardHolderName", service.getAsJsonObject("holder").get("name"));
        form.add("portfolioIds", service.get("portfolioIds"));
        return Reply.json(form);
    }

    /** Checks the request as the bank would and adds the new card, IN_OPENING, to the client's cards. */
    private static Reply requestCard(Request req) {
        final JsonObject body = req.json().getAsJsonObject();
        final JsonObject service = req.state.object("cardService");
        final JsonObject form = service.getAsJsonObject("form");
        final String type = text(body, "cardType");
        final boolean prepaid = "PREPAID".equals(type);
        final String amountName = prepaid ? "prepaidLoading" : "creditMonthlyLimit";
        final double min = form.get(prepaid ? "prepaidLoadingMin" : "creditMonthlyLimitMin").getAsDouble();
        final double max = form.get(prepaid ? "prepaidLoadingMax" : "creditMonthlyLimitMax").getAsDouble();
        if (type == null || !offered(req).contains(body.get("cardType"))) {
            return Reply.error(400, "The card type " + type + " is not offered");
        }
        if (!service.getAsJsonArray("portfolioIds").contains(body.get("portfolioId"))
                || !form.getAsJsonArray("supportedCurrencies").contains(body.get("currency"))
                || text(body, amountName).isEmpty() || body.get(amountName).getAsDouble() < min || body.get(amountName).getAsDouble() > max) {
            return Reply.error(400, "Please check the portfolio, the currency and the amount (" + format(min) + " to " + format(max) + ")");
        }
        final long cardId = req.state.nextId();
        final Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.YEAR, 3);
        final JsonObject card = new JsonObject();
        card.addProperty("cardId", cardId);
        card.addProperty("cardConfigType", configOf(type));
        card.addProperty("cardNumber", "•••• •••• •••• " + String.format(Locale.US, "%04d", cardId % 10000));
        card.addProperty("displayName", prepaid ? "Prepaid card" : (configOf(type).charAt(0) + configOf(type).substring(1).toLowerCase(Locale.ROOT)) + " credit card");
        card.addProperty("expiration", new SimpleDateFormat("MM/yy", Locale.US).format(expiry.getTime()));
        card.add("portfolioId", body.get("portfolioId"));
        card.addProperty("status", "IN_OPENING");
        card.addProperty("cardCreationDate", System.currentTimeMillis());
        card.add("cardholder", body.get("cardHolderName"));
        card.add("currency", body.get("currency"));
        card.add(prepaid ? "balance" : "monthlyLimit", body.get(amountName));
        card.add("address", body.get("address"));
        card.addProperty("urgent", body.has("urgent") && body.get("urgent").getAsBoolean());
        final JsonObject restrictions = new JsonObject();
        for (String kind : new String[] {"ATM", "INTERNET", "POS"}) {
            restrictions.addProperty(kind, "ON");
        }
        card.add("restrictions", restrictions);
        card.add("transactions", new JsonArray());
        card.add("pendingAuthorizations", new JsonArray());
        req.state.array("paymentCards").add(card);
        final JsonObject result = new JsonObject();
        result.addProperty("issueTicketId", cardId);
        result.addProperty("message", "Your request for a " + card.get("displayName").getAsString().toLowerCase(Locale.ROOT)
                + " is under way; the card reaches you within " + (card.get("urgent").getAsBoolean() ? "3" : "10") + " working days.");
        return Reply.json(result);
    }
}
