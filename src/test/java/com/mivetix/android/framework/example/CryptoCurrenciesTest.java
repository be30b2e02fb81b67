package com.mivetix.android.framework.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.widget.TextView;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.account.fragment.CryptoCurrenciesFragment;
import com.mivetix.android.framework.model.CryptoCurrencySection;

import org.junit.Test;

/**
 * Crypto currencies: the balance valued at the server's price and rate, the open orders (one
 * deleted), the transactions.
 */
public class CryptoCurrenciesTest extends StandInTest {

    @Test
    public void balanceOrdersAndTransactions() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayCryptoCurrencies(CryptoCurrencySection.BALANCE);
        host.waitForFragment(CryptoCurrenciesFragment.class);
        // 0.25 BTC at 42,000.00 USD, at 0.88
        host.waitForText("9,240.00");

        Mivetix.getInstance().displayCryptoCurrencies(CryptoCurrencySection.TRANSACTIONS);
        // bought 0.25 at 38,000.00 with a fee of 95.00
        host.waitForText("-9,595.00");

        Mivetix.getInstance().displayCryptoCurrencies(CryptoCurrencySection.OPEN_ORDERS);
        assertEquals("Delete", ((TextView) host.row("45,000.00").findViewById(R.id.delete_order)).getText().toString());
        host.row("45,000.00").findViewById(R.id.delete_order).performClick();
        host.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        host.waitUntil("the deletion", () -> host.server.state().array("cryptoOrders").size() == 0);
        host.waitUntil("the empty list", () -> host.findText("45,000.00") == null);
    }
}
