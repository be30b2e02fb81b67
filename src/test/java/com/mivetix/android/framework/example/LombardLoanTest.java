package com.mivetix.android.framework.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.account.fragment.AccountOverviewFragment;
import com.mivetix.android.framework.account.fragment.LombardLoanDisclaimerFragment;
import com.mivetix.android.framework.account.fragment.LombardLoanFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Lombard loan from the account overview: the contract (the server's disclaimer) signed, then
 * the limit set within the lending value that the server computes from the securities.
 */
public class LombardLoanTest extends StandInTest {

    @Test
    public void contractIsSignedThenTheLimitSet() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayAccountOverview();
        host.waitForFragment(AccountOverviewFragment.class);
        host.click("Lombard loan");
        host.waitForFragment(LombardLoanDisclaimerFragment.class);
        // Signed unticked: the contract asks for its box
        host.click("Sign");
        host.waitForText("Please answer the mandatory fields");
        host.click("I accept the lombard loan contract");
        host.click("Sign");
        host.waitUntil("the signature", () -> host.server.state().object("lombardLoan").get("signedContract").getAsBoolean());

        Mivetix.getInstance().displayAccountOverview();
        host.waitForText("0.00");
        host.click("Lombard loan");
        host.waitForFragment(LombardLoanFragment.class);
        // the lending value: half of 8,272.52 of securities, in thousands
        host.waitForText("4,000.00 CHF");
        ((SeekBar) host.view(R.id.slider)).setProgress(3);
        host.view(R.id.modify_request).performClick();
        host.waitUntil("the new limit", () -> "Your lombard loan limit is 3,000.00 CHF.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3000, host.server.state().object("lombardLoan").get("amountGranted").getAsInt());
    }

    @Test
    public void aContractThatCantBeHadShowsNoError() {
        host = StandInHost.loggedIn();
        host.server.state().object("maintenance").addProperty("/account/trade/LombardLoan.action", "MAINTENANCE");
        Mivetix.getInstance().displayAccountOverview();
        host.waitForFragment(AccountOverviewFragment.class);
        host.click("Lombard loan");
        host.waitForFragment(LombardLoanDisclaimerFragment.class);
        host.waitUntil("the maintenance page", () -> host.activity.getHtmlMessage() != null);
        assertNull(host.findText("Please answer the mandatory fields"));
    }
}
