package com.mivetix.android.framework.example;

import static org.junit.Assert.assertEquals;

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
        host.waitUntil("the sheet closed", () -> host.fragment(TradingPackageFragment.class) == null);
    }
}
