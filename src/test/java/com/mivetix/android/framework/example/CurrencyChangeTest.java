package com.mivetix.android.framework.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Rows;
import com.mivetix.android.framework.account.fragment.AccountsListFragment;
import com.mivetix.android.framework.account.fragment.CurrencyChangeFragment;
import com.mivetix.android.framework.account.model.Account;

import org.junit.Test;

/**
 * Currency change between the cash accounts: the server's offer at the data's rates, then
 * booked between the accounts.
 */
public class CurrencyChangeTest extends StandInTest {

    @Test
    public void offerAtTheRateIsBooked() {
        openFormBuyingFrancs();
        // Buy chosen, Sell offered to switch to, each side's arrow drawn
        assertEquals("Sell", Rows.texts(host.view(R.id.currency_sell)));
        assertNotNull(((TextView) host.view(R.id.currency_sell_arrow)).getCompoundDrawables()[1]);
        ((com.mivetix.android.framework.view.NumericEditText) host.view(R.id.change_amount)).setValue("1000");
        host.view(R.id.change_currency).performClick();
        host.waitForFragment(CurrencyChangeFragment.class);
        // 1,000 CHF bought with USD at 1 / 0.88
        host.waitForText("1,136.36");
        // The offer's refresh, shown once it times out
        assertNotNull(((ImageView) host.fragment(CurrencyChangeFragment.class).getDialog().findViewById(R.id.change_refresh)).getDrawable());
        host.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        host.waitUntil("the booking", () -> host.server.state().find("accounts", "currency", "USD").get("cash").getAsDouble() < 3200);
        final JsonObject chf = host.server.state().find("accounts", "currency", "CHF");
        assertEquals(13500.50, chf.get("cash").getAsDouble(), 0.001);
        assertEquals(2063.64, host.server.state().find("accounts", "currency", "USD").get("cash").getAsDouble(), 0.001);
    }

    @Test
    public void rowButtonOfTheOtherActionSelectsItsAccount() {
        openFormBuyingFrancs();
        // Buying chosen; the USD row's Sell switches to selling USD for francs
        ((View) host.findText("3,200.00 USD").getParent()).findViewById(R.id.currency_sell).performClick();
        host.idle();
        assertEquals("USD", ((Account) ((Spinner) host.view(R.id.source_currency)).getSelectedItem()).getCurrency());
        assertEquals("CHF", ((Account) ((Spinner) host.view(R.id.target_currency)).getSelectedItem()).getCurrency());
    }

    /** Logs in, opens the accounts list and the form from the CHF row's Buy. */
    private void openFormBuyingFrancs() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayAccountsList();
        host.waitForFragment(AccountsListFragment.class);
        host.waitForText("3,200.00 USD");
        host.view(R.id.fab_change_currency).performClick();
        host.idle();
        host.row("12,500.50 CHF").findViewById(R.id.currency_buy).performClick();
        host.waitForFragment(com.mivetix.android.framework.account.fragment.CurrencyChangeFormFragment.class);
    }
}
