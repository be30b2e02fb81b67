package com.mivetix.android.framework.example;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.trading.fragment.FastTradePreferenceFragment;
import com.mivetix.android.framework.view.NumericEditText;

import org.junit.Test;

/**
 * Fast-trade preferences, opened as a host opens the framework's screen: the server's saved
 * values shown, a new quantity saved, then reset to the bank's defaults.
 */
public class FastTradePreferenceTest extends StandInTest {

    @Test
    public void quantityIsSavedThenReset() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, FastTradePreferenceFragment.Companion.newInstance(), "fast_trade");
        host.waitForFragment(FastTradePreferenceFragment.class);
        // the saved 10 shown in the quantity's row
        final NumericEditText quantity = host.numeric("Quantity");
        assertEquals("10", quantity.getValue(true));
        quantity.setValue("25");
        host.view(R.id.save).performClick();
        host.waitUntil("the saved quantity", () -> host.server.state().object("fastTrade").get("quantity").getAsInt() == 25);

        host.view(R.id.reset).performClick();
        host.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        host.waitUntil("the reset", () -> host.server.state().object("fastTrade").get("quantity").getAsInt() == 10);
    }
}
