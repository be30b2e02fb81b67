package com.mivetix.android.framework.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.account.fragment.TransactionFragment;
import com.mivetix.android.framework.account.fragment.TransactionsFragment;
import com.mivetix.android.framework.account.model.Transaction;

import org.junit.Test;

/**
 * Transactions history: the server gives the transactions of its period, a row's filter asks for
 * that security's history alone, and a sale's detail shows its net amount, the account's balance
 * after it and the commission's parts.
 */
public class TransactionsTest extends StandInTest {

    @Test
    public void historyThenOneSecurity() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayTransactionsHistory();
        host.waitForFragment(TransactionsFragment.class);
        // net amounts by currency: 20 AAPL at 150.00 + 19.50 commission; 5,000.00 paid in, less
        // 50 NESN at 95.00 + 29.00 and the custody fee of 42.40, and 5 ROG sold at 252.00 - 15.00
        host.waitForText("-3,019.50 USD");
        assertNotNull(host.findText("1,423.60 CHF"));
        assertNotNull(host.findText("Nestle N"));

        assertNotNull(((ImageView) host.row("Apple Inc").findViewById(R.id.filter)).getDrawable());
        host.row("Apple Inc").findViewById(R.id.filter).performClick();
        host.waitUntil("the AAPL history", () -> host.findText("1,423.60 CHF") == null);
        assertNotNull(host.findText("-3,019.50 USD"));
        assertNull(host.findText("Nestle N"));
    }

    @Test
    public void aSalesDetailShowsItsAmountAndTheCommissionsParts() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayTransactionsHistory();
        host.waitForFragment(TransactionsFragment.class);
        assertNotNull(((ImageView) host.row("Roche GS").findViewById(R.id.details)).getDrawable());
        host.row("Roche GS").findViewById(R.id.details).performClick();
        final View sheet = host.waitForFragment(TransactionFragment.class).requireView();
        // 5 ROG sold at 252.00, less the commission: brokerage 14.05 and stamp duty 0.95
        assertEquals("1,245.00", ((TextView) sheet.findViewById(R.id.net_amount)).getText().toString());
        assertEquals("15.00", ((TextView) sheet.findViewById(R.id.costs)).getText().toString());
        // The CHF account's 12,500.50 before the custody fee of 42.40 that followed
        assertEquals("12,542.90", ((TextView) sheet.findViewById(R.id.balance)).getText().toString());
        // The parts show on a tap on "Costs"
        host.waitForRequests();
        assertNull(host.findText("Stamp duty"));
        sheet.findViewById(R.id.costs_label).performClick();
        host.idle();
        assertNotNull(host.findText("Stamp duty"));
        assertNotNull(host.findText("0.95"));
    }

    @Test
    public void aTransactionsDetailIsKeptWhileTheProgramIsInTheBackground() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayTransactionsHistory();
        host.waitForFragment(TransactionsFragment.class);
        host.row("Roche GS").findViewById(R.id.details).performClick();
        final TransactionFragment detail = host.waitForFragment(TransactionFragment.class);

        final Transaction transaction = (Transaction) StandInHost.parceled(detail.requireArguments())
                .getSerializable("com.mivetix.android.framework.extra.transaction");
        assertEquals("1,245.00", transaction.getNetAmount());
        assertEquals("CH0012032048_4_CHF", transaction.getStockKey().toStockKey());
    }
}
