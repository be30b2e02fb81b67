package com.mivetix.android.framework.payments;

import static com.mivetix.android.framework.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.example.StandInHost;
import com.mivetix.android.framework.example.StandInTest;
import com.mivetix.android.framework.example.UserActions;
import com.mivetix.android.framework.payments.fragment.BvrConfirmationFragment;
import com.mivetix.android.framework.payments.fragment.BvrPaymentFragment;
import com.mivetix.android.framework.payments.fragment.BvrStartFragment;
import com.mivetix.android.framework.payments.fragment.BvrValidationFragment;
import com.mivetix.android.framework.payments.fragment.IbiscanFragment;
import com.mivetix.android.framework.payments.fragment.Level3Fragment;
import com.mivetix.android.framework.payments.fragment.PaymentsFragment;
import com.mivetix.android.framework.payments.fragment.SwissPaymentFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The payments as the user reaches them: the list, a payment's details and its deletion, and an
 * orange slip entered by hand and confirmed with a level-3 code, against the stand-in server.
 */
@Config(qualifiers = "h2400dp")
public class PaymentsTest extends StandInTest {
    private static final String REFERENCE = "21 00000 00003 13947 14300 09017";

    @Before
    public void setUp() {
        host = StandInHost.loggedIn();
        user = new UserActions(host);
        Mivetix.getInstance().displayPayments();
        host.waitForFragment(PaymentsFragment.class);
    }

    private JsonObject payment(long id) {
        for (JsonElement payment : host.server.state().copy("payments").getAsJsonArray()) {
            if (payment.getAsJsonObject().get("id").getAsLong() == id) {
                return payment.getAsJsonObject();
            }
        }
        return null;
    }

    private double cash(String currency) {
        for (JsonElement account : host.server.state().copy("accounts").getAsJsonArray()) {
            if (account.getAsJsonObject().get("currency").getAsString().equals(currency)) {
                return account.getAsJsonObject().get("cash").getAsDouble();
            }
        }
        throw new AssertionError("No account in " + currency);
    }

    /** From the list's scan button, past the camera, to the slip's form. */
    private View enterSlip(String reference) {
        user.tap(host.fragment(PaymentsFragment.class).requireView(), R.id.scan_bvr);
        user.tap(host.waitForFragment(IbiscanFragment.class).requireView(), R.id.manually_enter);
        final View slip = host.waitForFragment(BvrStartFragment.class).requireView();
        user.type(slip, R.id.amount, "86.40");
        user.type(slip, R.id.destination_account, "01-162-8");
        user.type(slip, R.id.reference_number, reference);
        user.tap(slip, R.id.submit);
        return slip;
    }

    private void enterLevelThree(boolean right) {
        final View view = host.waitForFragment(Level3Fragment.class).requireView();
        final Matcher cell = Pattern.compile("cell (\\w+)").matcher(text(view, R.id.message));
        assertTrue(cell.find());
        user.type(view, R.id.level3, right ? user.levelThreeCode(cell.group(1)) : "0000");
        user.tap(view, R.id.submit);
    }

    @Test
    public void paymentShowsItsDetailsAndAnOpenOneIsDeleted() {
        final RecyclerView list = host.fragment(PaymentsFragment.class).requireView().findViewById(R.id.list);
        host.waitUntil("the payments", () -> list.getAdapter().getItemCount() == 3);
        user.tapRow("Immo Verwaltung Bern AG");
        final View view = host.waitForFragment(SwissPaymentFragment.class).requireView();
        host.waitUntil("the payment's details", () -> text(view, R.id.amount).length() > 0);
        assertEquals("1,250.00", text(view, R.id.amount));
        assertEquals("CHF", text(view, R.id.amount_currency));
        assertEquals("Immo Verwaltung Bern AG\nBundesgasse 20, 3011 Bern\nSwitzerland", text(view, R.id.name));
        // The bank's clearing number, from the IBAN
        assertEquals("762", text(view, R.id.clearing_no));

        user.tapMenu(R.id.menu_delete);
        user.confirm();
        host.waitUntil("the deletion", () -> "DELETED".equals(payment(7001).get("status").getAsString()));
        assertEquals("OPEN", payment(7003).get("status").getAsString());
    }

    @Test
    public void slipEnteredByHandIsPaidWithTheLevelThreeCode() {
        enterSlip(REFERENCE);
        final View form = host.waitForFragment(BvrValidationFragment.class).requireView();
        // The issuer's bank comes from the participant number
        assertEquals("Post Bank\n3030 Bern", text(form, R.id.payment_to));
        user.type(form, R.id.in_favor_of, "Aare Energie AG");
        user.type(form, R.id.address, "Monbijoustrasse 11, 3011 Bern");
        user.type(form, R.id.country, "Switzerland");
        final AutoCompleteTextView account = form.findViewById(R.id.debit_account);
        account.setText(account.getAdapter().getItem(0).toString());
        user.tap(form, R.id.submit);

        final View confirmation = host.waitForFragment(BvrConfirmationFragment.class).requireView();
        // 86.40 and the 1.50 fee
        assertTrue(text(confirmation, R.id.total_value).contains("87.90"));
        user.tap(confirmation, R.id.submit);

        // A wrong code: the server's message, then the code again
        enterLevelThree(false);
        assertEquals("The code is wrong; please check the cell and try again", user.alertMessage());
        user.confirm();
        enterLevelThree(true);

        final View paid = host.waitForFragment(BvrPaymentFragment.class).requireView();
        host.waitUntil("the paid slip", () -> text(paid, R.id.in_favor_of).length() > 0);
        assertTrue(text(paid, R.id.in_favor_of).startsWith("Aare Energie AG"));
        assertEquals(12500.50 - 87.90, cash("CHF"), 0.001);
    }

    @Test
    public void slipWithAWrongReferenceIsRefused() {
        final View slip = enterSlip("21 00000 00003 13947 14300 09018");
        host.waitUntil("the refusal", () -> ((TextInputLayout) slip.findViewById(R.id.reference_number_layout)).getError() != null);
        assertEquals("This reference number is not valid", text(slip, R.id.error));
        assertNotNull(host.fragment(BvrStartFragment.class));
    }
}
