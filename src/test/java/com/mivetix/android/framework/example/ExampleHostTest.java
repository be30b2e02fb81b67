package com.mivetix.android.framework.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.account.fragment.AccountOverviewFragment;
import com.mivetix.android.framework.navigation.model.NavigationEntry;
import com.mivetix.android.framework.navigation.utils.NavigationEntries;

import org.junit.Test;

/**
 * The example host against the stand-in server: the drawer's login item shows the framework's
 * login, and once logged in the account overview opens with the values the server summed from
 * its data, its value rows and payment cards. Prints the screen.
 */
public class ExampleHostTest extends StandInTest {

    @Test
    public void logsInThroughTheDrawerAndShowsTheAccountOverview() {
        host = StandInHost.start();
        host.activity.getNavigationFragment().onNavigationItemSelected(
                new NavigationEntry.NavigationItem(NavigationEntries.ITEM_LOGIN, "", 0, true, null));
        host.login();
        host.waitForFragment(AccountOverviewFragment.class);
        // 12,500.50 CHF + 3,200 USD at 0.88 + 50 NESN at 98.50 + 20 AAPL at 190.20 USD at 0.88
        host.waitForText("23,589.02");
        System.out.println(host.screen());
        assertNotNull(host.findText("CH56 0483 5012 3456 7800 9"));
        // The cash row: 12,500.50 CHF + 3,200 USD at 0.88
        assertEquals("Cash", ((TextView) host.row("15,316.50").findViewById(R.id.label)).getText().toString());
        assertNotNull(host.findText("5321 •••• •••• 4417"));
    }
}
