package com.mivetix.android.framework.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.account.fragment.OpenOrdersFragment;

import org.junit.Test;

/**
 * Open orders: the list that the server holds, and a delete through the row's menu that the
 * server carries out.
 */
public class OrdersTest extends StandInTest {

    @Test
    public void anOpenOrderIsListedAndDeleted() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayOrdersList();
        host.waitForFragment(OpenOrdersFragment.class);
        host.row("ROG").findViewById(R.id.actions).performClick();
        host.click("Delete");
        host.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        host.waitForText("Order 71001 (BUY 10 ROG) has been deleted.");
        assertEquals(0, host.server.state().array("openOrders").size());
        host.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        host.waitUntil("the empty list", () -> host.findText("ROG") == null);
        assertNull(host.findText("245.00"));
    }
}
