package com.mivetix.android.framework.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.account.fragment.AccountOverviewFragment;
import com.mivetix.android.framework.account.fragment.TradingPackageFragment;

import org.junit.Test;

/**
 * Trading packages from the account overview: the active package and the pending package order
 * that the server holds; the order deleted.
 */
public class TradingPackagesTest extends StandInTest {

    @Test
    public void pendingPackageOrderIsDeleted() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayAccountOverview();
        host.waitForFragment(AccountOverviewFragment.class);
        host.click("Trading package flat trades");
        host.waitForFragment(TradingPackageFragment.class);
        host.click("90.0 CHF");
        host.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        host.waitForText("The trading package order 6101 has been deleted.");
        assertEquals(0, host.server.state().array("tradingPackageOrders").size());
        host.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The sheet stays with the refreshed lists: the active package, no pending order
        host.waitUntil("the order gone", () -> host.findText("90.0 CHF") == null);
        assertNotNull(host.fragment(TradingPackageFragment.class));
        assertNotNull(host.findText("2027-03-31"));
    }
}
