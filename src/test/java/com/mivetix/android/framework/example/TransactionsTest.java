package com.mivetix.android.framework.example;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.account.fragment.TransactionFragment;
import com.mivetix.android.framework.account.fragment.TransactionsFragment;

import org.junit.Test;

/**
 * Transactions history: the server gives the transactions of its period, a row's filter asks for
 * that security's history alone, and a row's detail shows the commission that the server
 * computes.
 */
public class TransactionsTest extends StandInTest {

    @Test
    public void historyThenOneSecurity() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayTransactionsHistory();
        host.waitForFragment(TransactionsFragment.class);
        // net amounts by currency: 20 AAPL at 150.00 + 19.50 commission; 5,000.00 paid in, less
        // 50 NESN at 95.00 + 29.00 and the custody fee of 42.40
        host.waitForText("-3,019.50 USD");
        assertNotNull(host.findText("178.60 CHF"));
        assertNotNull(host.findText("Nestle N"));

        host.row("Apple Inc").findViewById(R.id.filter).performClick();
        host.waitUntil("the AAPL history", () -> host.findText("178.60 CHF") == null);
        assertNotNull(host.findText("-3,019.50 USD"));
        assertNull(host.findText("Nestle N"));
    }

    @Test
    public void detailShowsTheCommission() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayTransactionsHistory();
        host.waitForFragment(TransactionsFragment.class);
        host.row("Apple Inc").findViewById(R.id.details).performClick();
        host.waitForFragment(TransactionFragment.class);
        // brokerage 19.50 + stamp duty 0.075 % of 3,000.00
        host.waitForText("21.75");
    }
}
