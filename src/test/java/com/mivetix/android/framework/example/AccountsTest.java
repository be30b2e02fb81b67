package com.mivetix.android.framework.example;

import static org.junit.Assert.assertNotNull;

import androidx.appcompat.widget.Toolbar;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.account.fragment.AccountsListFragment;
import com.mivetix.android.framework.account.fragment.AssetsHeatMapFragment;
import com.mivetix.android.framework.account.fragment.AssetsListFragment;

import org.junit.Test;

/**
 * The account screens that list what the server holds: cash accounts and assets, their values
 * computed from the accounts, positions and prices of its data.
 */
public class AccountsTest extends StandInTest {

    @Test
    public void cashAccountsListShowsEachCurrencyWithItsSecurities() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayAccountsList();
        host.waitForFragment(AccountsListFragment.class);
        // USD: 20 AAPL at 190.20
        host.waitForText("3,804.00 USD");
        assertNotNull(host.findText("3,200.00 USD"));
    }

    @Test
    public void assetsHeatMapShowsEachPositionWithItsChange() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayAssetsList();
        host.waitForFragment(AssetsListFragment.class);
        // 50 NESN at 98.50
        host.waitForText("4,925.00");
        ((Toolbar) host.activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_heat_map, 0);

        host.waitForFragment(AssetsHeatMapFragment.class);
        // 50 NESN bought at 95.00, now at 98.50
        host.waitForText("NESN\n3.68%");
    }
}
