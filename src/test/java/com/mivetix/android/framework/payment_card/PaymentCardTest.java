package com.mivetix.android.framework.payment_card;

import static com.mivetix.android.framework.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Rows;
import com.mivetix.android.framework.example.StandInHost;
import com.mivetix.android.framework.example.StandInTest;
import com.mivetix.android.framework.example.UserActions;
import com.mivetix.android.framework.payment_card.fragment.CardInfoFragment;
import com.mivetix.android.framework.payment_card.fragment.CreditCardChangeMonthlyLimitFragment;
import com.mivetix.android.framework.payment_card.fragment.PaymentCardChangePinFragment;
import com.mivetix.android.framework.payment_card.fragment.PaymentCardFragment;
import com.mivetix.android.framework.payment_card.fragment.PaymentCardSettingsFragment;
import com.mivetix.android.framework.payment_card.fragment.PaymentCardTransactionFragment;
import com.mivetix.android.framework.payment_card.fragment.PrepaidCardTopUpFragment;
import com.mivetix.android.framework.payment_card.fragment.RequestCreditCardFormFragment;
import com.mivetix.android.framework.payment_card.fragment.RequestPaymentCardConfirmationFragment;
import com.mivetix.android.framework.payment_card.model.CardTransactionDetail;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A payment card as the user reaches it from the account overview: its month and transactions,
 * then its settings (lock, restrictions, PIN, digital details, monthly limit), against the
 * stand-in server.
 */
@Config(qualifiers = "h2400dp")
public class PaymentCardTest extends StandInTest {
    private static final String GOLD = "5321 •••• •••• 4417";
    private static final String PREPAID = "4140 •••• •••• 0932";
    private static final String VIRTUAL = "4871 •••• •••• 2206";

    private PaymentCardFragment openCard(String number) {
        host = StandInHost.loggedIn();
        user = new UserActions(host);
        Mivetix.getInstance().displayAccountOverview();
        // The overview's cards stand side by side: the user swipes to the card
        host.waitUntil("the cards", () -> {
            final RecyclerView cards = host.activity.findViewById(R.id.payment_cards);
            return cards != null && cards.getAdapter() != null && cards.getAdapter().getItemCount() >= 3;
        });
        final RecyclerView cards = host.activity.findViewById(R.id.payment_cards);
        for (int i = 0; host.findText(number) == null && i < cards.getAdapter().getItemCount(); i++) {
            cards.scrollToPosition(i);
            host.idle();
        }
        user.tapRow(number);
        final PaymentCardFragment card = host.waitForFragment(PaymentCardFragment.class);
        host.waitUntil("the card's month", () -> text(card.requireView(), R.id.spent_amount).length() > 0);
        return card;
    }

    private PaymentCardSettingsFragment openSettings(String number) {
        openCard(number);
        user.tapMenu(R.id.menu_settings);
        return host.waitForFragment(PaymentCardSettingsFragment.class);
    }

    /** The Gold card's monthly limit form, once it shows the current limit. */
    private View openMonthlyLimit() {
        final View settings = openSettings(GOLD).requireView();
        user.tap(settings, R.id.change_limit);
        final View view = host.waitForFragment(CreditCardChangeMonthlyLimitFragment.class).requireView();
        host.waitUntil("the current limit", () -> "5,000.00".equals(text(view, R.id.current_limit)));
        return view;
    }

    private JsonObject card(long cardId) {
        for (JsonElement card : host.server.state().copy("paymentCards").getAsJsonArray()) {
            if (card.getAsJsonObject().get("cardId").getAsLong() == cardId) {
                return card.getAsJsonObject();
            }
        }
        throw new AssertionError("No card " + cardId);
    }

    /** Answers the level-3 challenge that the message names with the code of that cell (wrong: another code). */
    private void answerLevelThree(View root, boolean right) {
        host.waitUntil("the level-3 challenge", () -> root.findViewById(R.id.level3_layout).getVisibility() == View.VISIBLE);
        final Matcher cell = Pattern.compile("cell (\\w+)").matcher(text(root, R.id.level3_text));
        cell.find();
        user.type(root, R.id.level3_code, right ? user.levelThreeCode(cell.group(1)) : "0000");
        user.tap(root, R.id.submit_level3);
    }

    @Test
    public void cardShowsThisMonthsSpendingAndTransactionsByPeriod() {
        final View view = openCard(GOLD).requireView();

        // Limit 5,000.00 less this month's 84.35, 120 EUR at 0.94 plus 2.26 fees, and 59.90 pending
        assertEquals("259.31", text(view, R.id.spent_amount));
        assertEquals("4,740.69", text(view, R.id.available_amount));
        assertEquals("5,000.00", text(view, R.id.monthly_limit));
        host.waitForText("Hotel Adler Wien");
        assertNotNull(host.findText("-115.06"));
        assertNotNull(host.findText("Online shop Velo AG"));
        assertNull(host.findText("Rail ticket Bern-Zurich"));

        // Sorted by currency from the menu's Sort (its date and currency items): the month's transactions under their currency and its total
        user.tapMenu(R.id.menu_sort_currency);
        assertEquals(2, ((Toolbar) host.activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_sort).getSubMenu().size());
        host.waitUntil("the CHF group", () -> Rows.of(view.findViewById(R.id.list)).contains("CHF | CHF | -199.41"));

        ((Spinner) view.findViewById(R.id.period_picker)).setSelection(1);
        host.waitForText("Rail ticket Bern-Zurich");
        assertNotNull(host.findText("Refund Mode Shop"));
        assertNull(host.findText("Coop Pronto Bern"));
    }

    @Test
    public void aTransactionsDetailIsKeptWhileTheProgramIsInTheBackground() {
        final PaymentCardFragment card = openCard(GOLD);
        user.tapRow("Hotel Adler Wien");
        final PaymentCardTransactionFragment detail = (PaymentCardTransactionFragment) card.getChildFragmentManager().findFragmentByTag("payment_card");

        final CardTransactionDetail transaction = (CardTransactionDetail) StandInHost.parceled(detail.requireArguments())
                .getSerializable("com.mivetix.android.framework.extra.transaction");
        // 120 EUR at 0.94 plus 2.26 fees
        assertEquals("-115.06", transaction.getEffectiveAmount().getText());
        assertEquals(text(detail.requireView(), R.id.date), transaction.getDate().getText());
    }

    @Test
    public void pastMonthRefreshedLeavesOutPendingAuthorizations() {
        final PaymentCardFragment card = openCard(GOLD);
        synchronized (host.server.state()) {
            host.server.state().find("paymentCards", "cardId", "5001").getAsJsonArray("pendingAuthorizations").add(JsonParser.parseString(
                    "{\"operationId\": 9102, \"monthsAgo\": 1, \"day\": 20, \"description\": \"Garage Thun\", \"amount\": -45.00, \"currency\": \"CHF\"}"));
        }
        ((Spinner) card.requireView().findViewById(R.id.period_picker)).setSelection(1);
        host.waitForText("Rail ticket Bern-Zurich");

        card.onRefresh();
        host.waitForRequests();
        assertNull(host.findText("Garage Thun"));
    }

    @Test
    public void lockAndUnlockChangeTheCard() {
        final PaymentCardSettingsFragment settings = openSettings(GOLD);
        final View view = settings.requireView();

        // The option names itself; no request runs yet, so its progress doesn't show
        assertEquals("Lock card", text(view, R.id.lock_card));
        assertFalse(view.findViewById(R.id.lock_card_progress).isShown());
        user.tap(view, R.id.lock_card);
        user.confirm();
        host.waitUntil("the unlock option", () -> view.findViewById(R.id.unlock_card).getVisibility() == View.VISIBLE);
        assertEquals("LOCK_BY_CLIENT", card(5001).get("status").getAsString());
        assertEquals(View.GONE, view.findViewById(R.id.lock_card).getVisibility());

        user.tap(view, R.id.unlock_card);
        user.confirm();
        host.waitUntil("the lock option", () -> view.findViewById(R.id.lock_card).getVisibility() == View.VISIBLE);
        assertEquals("OPEN", card(5001).get("status").getAsString());
    }

    @Test
    public void restrictionsLoadAndChange() {
        final View view = openSettings(GOLD).requireView();
        final View atm = view.findViewById(R.id.cash_withdrawals);
        host.waitUntil("the restrictions", () -> atm.isEnabled());
        assertEquals("Cash withdrawals", Rows.texts(atm));

        atm.performClick();
        user.confirm();
        host.waitUntil("the ATM restriction", () -> "OFF".equals(card(5001).getAsJsonObject("restrictions").get("ATM").getAsString()));
        assertEquals("ON", card(5001).getAsJsonObject("restrictions").get("POS").getAsString());
    }

    @Test
    public void changePinTakesTheLevelThreeCode() {
        final View settings = openSettings(GOLD).requireView();
        user.tap(settings, R.id.change_pin);
        final View view = host.waitForFragment(PaymentCardChangePinFragment.class).requireView();
        // Nothing is sent yet, so no progress shows
        assertFalse(view.findViewById(R.id.submit_new_pin_loading).isShown());
        user.type(view, R.id.new_pin_1, "2468");
        user.type(view, R.id.new_pin_2, "2468");
        user.tap(view, R.id.submit_new_pin);

        // A wrong code brings a new challenge and changes nothing
        answerLevelThree(view, false);
        host.waitUntil("the next challenge", () -> ((TextView) view.findViewById(R.id.level3_code)).getText().length() == 0);
        assertEquals("4711", card(5001).get("pin").getAsString());

        answerLevelThree(view, true);
        host.waitUntil("the new PIN", () -> "2468".equals(card(5001).get("pin").getAsString()));
        assertNotNull(user.alertMessage());
    }

    @Test
    public void aNewPinAnsweredWhileTheProgramIsInTheBackgroundClosesTheSheet() {
        final View settings = openSettings(GOLD).requireView();
        user.tap(settings, R.id.change_pin);
        final View view = host.waitForFragment(PaymentCardChangePinFragment.class).requireView();
        user.type(view, R.id.new_pin_1, "2468");
        user.type(view, R.id.new_pin_2, "2468");
        user.tap(view, R.id.submit_new_pin);
        // The program goes to the background before the server answers
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(host.activity, new Bundle());
        answerLevelThree(view, true);
        host.waitUntil("the new PIN", () -> "2468".equals(card(5001).get("pin").getAsString()));
        host.waitForRequests();
        assertNull(host.fragment(PaymentCardChangePinFragment.class));
    }

    @Test
    public void virtualCardShowsItsDetailsAfterTheLevelThreeCodeUntilItsTimeout() {
        final View settings = openSettings(VIRTUAL).requireView();
        synchronized (host.server.state()) {
            host.server.state().find("paymentCards", "cardId", "5003").addProperty("timeoutInSeconds", 2);
        }
        user.tap(settings, R.id.show_info);
        final View view = host.waitForFragment(CardInfoFragment.class).requireView();

        answerLevelThree(view, true);
        host.waitUntil("the card's details", () -> view.findViewById(R.id.show_info_layout).getVisibility() == View.VISIBLE);
        assertEquals("4871 0439 1187 2206", text(view, R.id.card_number));
        assertEquals("Anna Muster", text(view, R.id.cardholder_name));
        assertEquals("11/29", text(view, R.id.expiry_date));
        host.waitUntil("the details to close", () -> host.fragment(CardInfoFragment.class) == null);
    }

    @Test
    public void prepaidCardIsToppedUpFromTheCashAccount() {
        final View card = openCard(PREPAID).requireView();
        user.tap(card, R.id.top_up);
        final View view = host.waitForFragment(PrepaidCardTopUpFragment.class).requireView();
        // Balance 320, at most 5,000 on the card
        host.waitUntil("the card's balance", () -> text(view, R.id.spent_amount).length() > 0);
        assertEquals(0, new BigDecimal("320").compareTo(new BigDecimal(text(view, R.id.current_limit))));
        assertEquals(0, new BigDecimal("4680").compareTo(new BigDecimal(text(view, R.id.spent_amount))));

        user.type(view, R.id.new_limit, "200");
        user.tap(view, R.id.update);
        host.waitUntil("the top-up", () -> card(5002).get("balance").getAsDouble() == 520.0);
        double cash = 0;
        for (JsonElement account : host.server.state().copy("accounts").getAsJsonArray()) {
            if (account.getAsJsonObject().get("currency").getAsString().equals("CHF")) {
                cash = account.getAsJsonObject().get("cash").getAsDouble();
            }
        }
        assertEquals(12300.50, cash, 0.001);
    }

    @Test
    public void monthlyLimitChangesWithinItsBounds() {
        final View view = openMonthlyLimit();
        assertEquals("259.31", text(view, R.id.spent_amount));

        // Above the form's maximum: the server's message, the limit unchanged
        user.type(view, R.id.new_limit, "50000");
        user.tap(view, R.id.update);
        assertEquals("The monthly limit lies between 500.00 and 20,000.00 CHF", user.alertMessage());
        user.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(5000.0, card(5001).get("monthlyLimit").getAsDouble(), 0);

        // A lone decimal point sends nothing; a decimal comma is the decimal point: 499.50 lies below the minimum
        user.type(view, R.id.new_limit, ".");
        user.tap(view, R.id.update);
        user.type(view, R.id.new_limit, "499,50");
        assertEquals("499,50", text(view, R.id.new_limit));
        user.tap(view, R.id.update);
        assertEquals("The monthly limit lies between 500.00 and 20,000.00 CHF", user.alertMessage());
        user.answer(DialogInterface.BUTTON_POSITIVE);

        user.typeKeys(view, R.id.new_limit, "7,500");
        assertEquals("7500", text(view, R.id.new_limit));
        user.tap(view, R.id.update);
        host.waitUntil("the new limit", () -> card(5001).get("monthlyLimit").getAsDouble() == 7500.0);
    }

    @Test
    public void aNewLimitAnsweredWhileTheProgramIsInTheBackgroundClosesTheSheet() {
        final View view = openMonthlyLimit();
        user.type(view, R.id.new_limit, "7500");
        // The program goes to the background before the server answers
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(host.activity, new Bundle());
        user.tap(view, R.id.update);
        host.waitUntil("the new limit", () -> card(5001).get("monthlyLimit").getAsDouble() == 7500.0);
        host.waitForRequests();
        assertNull(host.fragment(CreditCardChangeMonthlyLimitFragment.class));
    }

    @Test
    public void aNewCardIsRequestedOfATypeTheClientDoesntHold() {
        host = StandInHost.loggedIn();
        user = new UserActions(host);
        Mivetix.getInstance().displayPaymentCardForm();
        // The client holds a gold and a prepaid card: the silver one alone is offered
        host.waitUntil("the card types", () -> host.view(R.id.options) != null && ((RecyclerView) host.view(R.id.options)).getChildCount() == 1);
        assertEquals("http://localhost:8080/account/cards/offer.html", ((TextView) host.view(R.id.detail)).getUrls()[0].getURL());
        ((RecyclerView) host.view(R.id.options)).getChildAt(0).performClick();

        final View form = host.waitForFragment(RequestCreditCardFormFragment.class).requireView();
        host.waitUntil("the form", () -> form.findViewById(R.id.account_number).getVisibility() == View.VISIBLE);
        assertEquals("http://localhost:8080/account/cards/request-form.pdf", ((TextView) form.findViewById(R.id.form_detail)).getUrls()[0].getURL());
        user.type(form.findViewById(R.id.amount), R.id.field_integer, "2000");
        user.tap(form, R.id.forward);
        final View confirmation = host.waitForFragment(RequestPaymentCardConfirmationFragment.class).requireView();
        assertEquals("Back", text(confirmation, R.id.back));
        assertNotNull(((ImageView) confirmation.findViewById(R.id.forward)).getDrawable());
        assertEquals("Terms and conditions", text(confirmation, R.id.terms_and_conditions));
        user.tap(confirmation, R.id.terms_and_conditions_check);
        user.tap(confirmation, R.id.forward);

        host.waitUntil("the new card", () -> host.server.state().copy("paymentCards").getAsJsonArray().size() == 4);
        final JsonObject card = host.server.state().copy("paymentCards").getAsJsonArray().get(3).getAsJsonObject();
        assertEquals("SILVER", card.get("cardConfigType").getAsString());
        assertEquals("IN_OPENING", card.get("status").getAsString());
        assertEquals(2000.0, card.get("monthlyLimit").getAsDouble(), 0);
        assertEquals("CHF", card.get("currency").getAsString());
        assertEquals("5042711", card.get("portfolioId").getAsString());
    }
}
