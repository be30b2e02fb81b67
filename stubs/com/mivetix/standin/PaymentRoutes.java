// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. The payments back end: the list of payments, a
// payment's details, its deletion and the orange-slip (BVR) payment in three steps.
package com.mivetix.standin;

import static com.mivetix.standin.InfoRoutes.format;
import static com.mivetix.standin.InfoRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Section "payments" of data.json: the payments (type, status, amount, currency, executionDate
 * yyyyMMdd, beneficiary and bank, debitAccount, ...); they debit the cash accounts of section
 * "accounts". Section "bvr": the currencies and countries offered, the slip issuers by participant
 * number, the fee and the drafts of payments under way.
 */
final class PaymentRoutes {
    private static final String ROOT = "/trading/trade/payment";
    /** The check digits of Swiss payment slips (modulo 10, recursive). */
    private static final int[] CARRY = {0, 9, 4, 6, 8, 2, 7, 1, 3, 5};

    private PaymentRoutes() {}

    static void register(StandInServer server) {
        server.on("GET", ROOT + "/PaymentList.action", StandInServer.secure(PaymentRoutes::list));
        server.on("GET", ROOT + "/PaymentDetails.action", StandInServer.secure(PaymentRoutes::detail));
        server.on("DELETE", ROOT + "/DeletePayment.action", StandInServer.secure(PaymentRoutes::delete));
        server.on("POST", ROOT + "/BVRPayment.action", StandInServer.secure(PaymentRoutes::bvr));
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(date);
    }

    private static Date parse(String day) {
        try {
            final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
            format.setLenient(false);
            return format.parse(day);
        } catch (ParseException e) {
            return null;
        }
    }

    private static JsonObject payment(Request req, String id) {
        for (JsonElement element : req.state.array("payments")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean open(JsonObject payment) {
        return payment.get("status").getAsString().equals("OPEN");
    }

    private static String amountText(JsonObject payment) {
        return format(payment.get("amount").getAsDouble()) + " " + payment.get("currency").getAsString();
    }

    /** All payments, the next to execute first. */
    private static Reply list(Request req) {
        final java.util.List<JsonObject> payments = new java.util.ArrayList<>();
        req.state.array("payments").forEach(element -> payments.add(element.getAsJsonObject()));
        payments.sort((a, b) -> b.get("executionDate").getAsString().compareTo(a.get("executionDate").getAsString()));
        final JsonArray list = new JsonArray();
        for (JsonObject payment : payments) {
            final Date date = parse(payment.get("executionDate").getAsString());
            final JsonObject item = new JsonObject();
            item.add("amount", payment.get("amount"));
            item.addProperty("amountText", amountText(payment));
            item.add("beneficiaryName", payment.get("name"));
            item.addProperty("deletable", open(payment));
            item.add("description", payment.has("remittance") ? payment.get("remittance") : JsonNull.INSTANCE);
            item.addProperty("executionDate", date.getTime());
            item.addProperty("executionDateText", new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(date));
            item.add("id", payment.get("id"));
            item.addProperty("modifiable", open(payment));
            item.add("status", payment.get("status"));
            item.add("type", payment.get("type"));
            item.add("typeName", payment.get("typeName"));
            list.add(item);
        }
        final JsonObject answer = new JsonObject();
        answer.add("payments", list);
        return Reply.json(answer);
    }

    /** The client's cash accounts (section "accounts"), named client id and currency, as a payment debits them. */
    private static JsonArray accounts(Request req) {
        final JsonArray accounts = new JsonArray();
        for (JsonElement element : req.state.array("accounts")) {
            final JsonObject cash = element.getAsJsonObject();
            final JsonObject account = new JsonObject();
            account.addProperty("account", req.state.object("user").get("clientId").getAsString() + "." + cash.get("currency").getAsString());
            account.add("amount", cash.get("cash"));
            account.add("currency", cash.get("currency"));
            account.addProperty("type", "Cash account");
            accounts.add(account);
        }
        return accounts;
    }

    private static JsonObject debitAccount(Request req, String account) {
        for (JsonElement element : accounts(req)) {
            if (element.getAsJsonObject().get("account").getAsString().equals(account)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Takes the amount from the cash account. */
    private static void debit(Request req, String currency, double amount) {
        for (JsonElement element : req.state.array("accounts")) {
            final JsonObject cash = element.getAsJsonObject();
            if (cash.get("currency").getAsString().equals(currency)) {
                cash.addProperty("cash", Math.round((cash.get("cash").getAsDouble() - amount) * 100) / 100.0);
            }
        }
    }

    private static JsonElement client(Request req) {
        return req.state.object("cardService").getAsJsonObject("holder").get("name");
    }

    /** A payment's details; a Swiss payment without its bank's clearing number takes it from the IBAN (its digits 5 to 9). */
    private static Reply detail(Request req) {
        final JsonObject payment = payment(req, req.query("id"));
        if (payment == null || !payment.get("type").getAsString().equals(req.query("type"))) {
            return Reply.error(404, "No such payment");
        }
        final JsonObject detail = new JsonObject();
        for (String name : new String[] {"accountCode", "accountName", "address", "bankCity", "bankCode", "bankCodeName",
                "bankCountry", "bankName", "country", "executionTypeName", "instructions", "name", "reference", "remittance",
                "senderAddress", "senderName", "warningMessage"}) {
            detail.add(name, payment.has(name) ? payment.get(name) : JsonNull.INSTANCE);
        }
        final String iban = text(payment, "accountCode").replace(" ", "");
        if (!payment.has("bankCode") && payment.get("type").getAsString().equals("SWISS") && iban.matches("CH\\d{19}")) {
            detail.addProperty("bankCode", String.valueOf(Integer.parseInt(iban.substring(4, 9))));
        }
        detail.addProperty("amount", amountText(payment));
        final JsonObject account = debitAccount(req, payment.get("debitAccount").getAsString());
        final JsonObject debit = new JsonObject();
        debit.addProperty("amount", format(account.get("amount").getAsDouble()) + " " + account.get("currency").getAsString());
        debit.add("client", client(req));
        debit.addProperty("type", account.get("type").getAsString() + " " + account.get("account").getAsString());
        detail.add("debitAccount", debit);
        detail.addProperty("deletable", open(payment));
        detail.addProperty("executionDate", new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(parse(payment.get("executionDate").getAsString())));
        detail.addProperty("fees", format(payment.has("fees") ? payment.get("fees").getAsDouble() : 0) + " " + account.get("currency").getAsString());
        detail.add("id", payment.get("id"));
        detail.addProperty("modifiable", open(payment));
        return Reply.json(detail);
    }

    /** An open payment is deleted (it stays listed as DELETED); any other answers success false. */
    private static Reply delete(Request req) {
        final JsonObject payment = payment(req, req.query("id"));
        final boolean deletable = payment != null && open(payment);
        if (deletable) {
            payment.addProperty("status", "DELETED");
        }
        final JsonObject answer = new JsonObject();
        answer.addProperty("success", deletable);
        return Reply.json(answer);
    }

    static int checkDigit(String digits) {
        int carry = 0;
        for (char digit : digits.toCharArray()) {
            carry = CARRY[(carry + digit - '0') % 10];
        }
        return (10 - carry) % 10;
    }

    /** A participant number such as 01-162-8 as nine digits, or null when its form or check digit is wrong. */
    static String participant(String account) {
        final String[] parts = account == null ? new String[0] : account.trim().split("-");
        if (parts.length != 3 || !parts[0].matches("\\d{2}") || !parts[1].matches("\\d{1,6}") || !parts[2].matches("\\d")) {
            return null;
        }
        final String digits = parts[0] + "0".repeat(6 - parts[1].length()) + parts[1];
        return checkDigit(digits) == parts[2].charAt(0) - '0' ? digits + parts[2] : null;
    }

    /** A 27-digit reference whose last digit checks the others. */
    static boolean validReference(String reference) {
        return reference != null && reference.matches("\\d{27}") && checkDigit(reference.substring(0, 26)) == reference.charAt(26) - '0';
    }

    private static Reply invalid(int status, String message, String... fields) {
        final JsonObject error = new JsonObject();
        error.addProperty("message", message);
        final JsonObject details = new JsonObject();
        final JsonArray invalid = new JsonArray();
        for (String field : fields) {
            invalid.add(field);
        }
        details.add("invalidFields", invalid);
        error.add("details", details);
        return Reply.json(status, error);
    }

    /** The step is told by the parameters: a slip's data starts, a beneficiary validates, the draft alone confirms. */
    private static Reply bvr(Request req) {
        if (req.value("referenceNumber") != null) {
            return start(req);
        }
        final JsonObject draft = req.state.object("bvr").getAsJsonObject("drafts").getAsJsonObject(String.valueOf(req.value("draftId")));
        if (draft == null) {
            return Reply.error(400, "This payment has expired; please start again");
        }
        return req.value("name") != null ? validate(req, draft) : confirm(req, draft);
    }

    /** The next day a payment can execute: a working day after today. */
    private static Calendar nextExecution() {
        final Calendar next = Calendar.getInstance();
        do {
            next.add(Calendar.DAY_OF_MONTH, 1);
        } while (next.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || next.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        return next;
    }

    private static Reply start(Request req) {
        final double amount = req.number("amount", 0);
        final String currency = req.value("currency");
        final String participant = participant(req.value("destinationAccount"));
        final String reference = req.value("referenceNumber");
        if (amount <= 0) {
            return invalid(450, "The amount must be above zero", "OPS_AMOUNT");
        }
        if (participant == null) {
            return invalid(450, "This participant number is not valid", "ACCOUNT_NUMBER");
        }
        if (!validReference(reference)) {
            return invalid(450, "This reference number is not valid", "REFERENCE_NUMBER");
        }
        final JsonObject bvr = req.state.object("bvr");
        if (!bvr.getAsJsonArray("currencies").contains(new com.google.gson.JsonPrimitive(currency))) {
            return invalid(450, "Slips in " + currency + " can't be paid here", "CURRENCY");
        }
        final String draftId = String.valueOf(req.state.nextId());
        final JsonObject draft = new JsonObject();
        draft.addProperty("amount", amount);
        draft.addProperty("currency", currency);
        draft.addProperty("destinationAccount", req.value("destinationAccount").trim());
        draft.addProperty("participant", participant);
        draft.addProperty("referenceNumber", reference);
        bvr.getAsJsonObject("drafts").add(draftId, draft);

        final JsonObject prepared = new JsonObject();
        prepared.add("availableCountries", bvr.get("countries"));
        final JsonObject issuer = bvr.getAsJsonObject("issuers").getAsJsonObject(participant);
        prepared.add("bank", issuer == null ? JsonNull.INSTANCE : issuer.get("bank"));
        // Earlier payments to the same participant suggest their beneficiaries
        final JsonArray suggestions = new JsonArray();
        for (JsonElement element : req.state.array("payments")) {
            final JsonObject payment = element.getAsJsonObject();
            if (participant.equals(participant(text(payment, "accountCode")))) {
                final JsonObject beneficiary = new JsonObject();
                beneficiary.add("address", payment.get("address"));
                beneficiary.add("countryCode", payment.get("countryCode"));
                beneficiary.add("name", payment.get("name"));
                if (!suggestions.contains(beneficiary)) {
                    suggestions.add(beneficiary);
                }
            }
        }
        prepared.add("beneficiarySuggestions", suggestions);
        prepared.add("debitAccounts", accounts(req));
        prepared.addProperty("nextExecutionDate", day(nextExecution().getTime()));
        prepared.addProperty("sendBackUrlParam", "draftId=" + draftId);
        final JsonArray unavailable = new JsonArray();
        final Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 90; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                unavailable.add(day(calendar.getTime()));
            }
        }
        prepared.add("unavailableExecutionDates", unavailable);
        return Reply.json(prepared);
    }

    private static Reply validate(Request req, JsonObject draft) {
        final JsonObject bvr = req.state.object("bvr");
        final JsonObject account = debitAccount(req, req.value("debitAccount"));
        final Date date = parse(String.valueOf(req.value("executionDate")));
        final Calendar next = nextExecution();
        next.set(Calendar.HOUR_OF_DAY, 0);
        final String countryCode = req.value("countryCode");
        String countryName = null;
        for (String name : bvr.getAsJsonObject("countries").keySet()) {
            if (bvr.getAsJsonObject("countries").get(name).getAsString().equals(countryCode)) {
                countryName = name;
            }
        }
        final double amount = draft.get("amount").getAsDouble();
        final double fees = bvr.get("fee").getAsDouble();
        if (req.value("name").isBlank() || req.value("address") == null || req.value("address").isBlank()) {
            return invalid(455, "Please give the beneficiary's name and address", "NAME", "ADDRESS");
        }
        if (countryName == null) {
            return invalid(455, "Please choose a country", "COUNTRY");
        }
        if (account == null || !account.get("currency").getAsString().equals(draft.get("currency").getAsString())) {
            return invalid(455, "Please choose an account in " + draft.get("currency").getAsString(), "DEBIT_ACCOUNT");
        }
        if (account.get("amount").getAsDouble() < amount + fees) {
            return invalid(455, "The account " + account.get("account").getAsString() + " lacks the funds", "DEBIT_ACCOUNT");
        }
        final Calendar day = Calendar.getInstance();
        if (date != null) {
            day.setTime(date);
        }
        if (date == null || date.before(next.getTime()) && !day(date).equals(day(next.getTime()))
                || day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            return invalid(455, "Please choose a working day from " + day(next.getTime()), "OPS_EXECUTION_DATE");
        }
        for (String name : new String[] {"name", "address", "countryCode", "debitAccount", "executionDate"}) {
            draft.addProperty(name, req.value(name));
        }
        draft.addProperty("countryName", countryName);
        draft.addProperty("fees", fees);
        final JsonObject challenge = LevelThree.challenge(req);
        draft.add("l3SessionId", challenge.get("sessionId"));

        final JsonObject validated = new JsonObject();
        validated.add("address", draft.get("address"));
        validated.addProperty("amount", amount);
        final JsonObject issuer = bvr.getAsJsonObject("issuers").getAsJsonObject(draft.get("participant").getAsString());
        validated.add("bank", issuer == null ? JsonNull.INSTANCE : issuer.get("bank"));
        validated.addProperty("countryCode", Integer.parseInt(countryCode));
        validated.addProperty("countryName", countryName);
        validated.add("currency", draft.get("currency"));
        validated.add("debitAccount", account.get("account"));
        validated.add("debitCurrency", account.get("currency"));
        validated.add("destinationAccount", draft.get("destinationAccount"));
        validated.add("executionDate", draft.get("executionDate"));
        validated.addProperty("fees", fees);
        validated.add("l3CardNumber", challenge.get("cardNumber"));
        validated.add("l3Challenge", challenge.get("cell"));
        validated.add("name", draft.get("name"));
        validated.add("referenceNumber", draft.get("referenceNumber"));
        validated.addProperty("sendBackUrlParam", "draftId=" + req.value("draftId"));
        validated.addProperty("totalPrice", amount + fees);
        validated.add("warningMessage", issuer == null
                ? new com.google.gson.JsonPrimitive("The participant " + draft.get("destinationAccount").getAsString() + " is not known to us")
                : JsonNull.INSTANCE);
        return Reply.json(validated);
    }

    /** With the right level-3 code the account is debited and the payment joins the list, open. */
    private static Reply confirm(Request req, JsonObject draft) {
        if (!draft.has("l3SessionId")) {
            return Reply.error(400, "This payment is not validated");
        }
        if (!LevelThree.answer(req, draft.get("l3SessionId").getAsString(), req.value("l3"))) {
            return invalid(451, "The code is wrong; please check the cell and try again");
        }
        final JsonObject account = debitAccount(req, draft.get("debitAccount").getAsString());
        final double total = draft.get("amount").getAsDouble() + draft.get("fees").getAsDouble();
        debit(req, account.get("currency").getAsString(), total);
        final JsonObject issuer = req.state.object("bvr").getAsJsonObject("issuers").getAsJsonObject(draft.get("participant").getAsString());
        final long id = req.state.nextId();
        final JsonObject payment = new JsonObject();
        payment.addProperty("id", id);
        payment.addProperty("type", "BVR");
        payment.addProperty("typeName", "Orange slip (BVR)");
        payment.addProperty("status", "OPEN");
        payment.add("amount", draft.get("amount"));
        payment.add("currency", draft.get("currency"));
        payment.add("executionDate", draft.get("executionDate"));
        payment.add("name", draft.get("name"));
        payment.add("address", draft.get("address"));
        payment.add("countryCode", draft.get("countryCode"));
        payment.add("country", draft.get("countryName"));
        payment.add("accountCode", draft.get("destinationAccount"));
        payment.add("reference", draft.get("referenceNumber"));
        payment.add("debitAccount", account.get("account"));
        payment.add("fees", draft.get("fees"));
        payment.add("senderName", client(req));
        if (issuer != null) {
            payment.add("bankName", issuer.getAsJsonObject("bank").get("name"));
            payment.add("bankCity", issuer.getAsJsonObject("bank").get("city"));
        }
        req.state.array("payments").add(payment);
        req.state.object("bvr").getAsJsonObject("drafts").remove(req.value("draftId"));
        final JsonObject answer = new JsonObject();
        answer.addProperty("paymentId", id);
        answer.addProperty("success", true);
        return Reply.json(answer);
    }
}
