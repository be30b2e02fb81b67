package com.mivetix.android.framework.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.account.fragment.AccountOverviewFragment;
import com.mivetix.android.framework.fragment.ChangePasswordFragment;
import com.mivetix.android.framework.login.fragment.Level3Fragment;
import com.mivetix.android.framework.login.fragment.LoginFragment;

import org.junit.Test;

/**
 * The framework's login against the server: Basic credentials, a wrong password, an ended
 * session, an expired password changed through the framework's form, a level-3 code, a user's
 * clients to choose from, a contract to sign, a back end in maintenance.
 */
public class LoginTest extends StandInTest {

    @Test
    public void aRequestWithoutLoginBringsTheLoginAndAWrongPasswordIsRefused() {
        host = StandInHost.start();
        Mivetix.getInstance().displayAccountOverview();
        host.login("demo", "wrong");
        host.waitForText(host.activity.getString(R.string.sq_wrong_username_password));
        assertFalse(host.activity.isConnected());

        host.login();
    }

    @Test
    public void anEndedSessionBringsTheLoginBack() {
        host = StandInHost.loggedIn();
        host.server.state().put("sessions", new com.google.gson.JsonObject());
        Mivetix.getInstance().displayAccountOverview();
        host.waitForText("Your session has ended. Please log in again.");
        host.waitForFragment(LoginFragment.class);
    }

    @Test
    public void anExpiredPasswordIsChanged() {
        host = StandInHost.start(state -> state.object("user").addProperty("passwordExpired", true));
        Mivetix.getInstance().displayLogin(null);
        host.login("demo", "demo1234");
        host.waitForFragment(ChangePasswordFragment.class);
        host.waitForText("At least 8 characters");
        ((android.widget.TextView) host.view(R.id.old_password)).setText("demo1234");
        ((android.widget.TextView) host.view(R.id.new_password)).setText("short1");
        ((android.widget.TextView) host.view(R.id.confirm_password)).setText("short1");
        host.view(R.id.submit).performClick();
        host.waitForText("The new password doesn't follow the rule");
        host.waitUntil("the form back", () -> host.view(R.id.submit) != null);
        assertEquals("demo1234", host.server.state().object("user").get("password").getAsString());

        ((android.widget.TextView) host.view(R.id.new_password)).setText("winter2026");
        ((android.widget.TextView) host.view(R.id.confirm_password)).setText("winter2026");
        host.view(R.id.submit).performClick();
        final LoginFragment expired = host.fragment(LoginFragment.class);
        host.waitUntil("the change", () -> !host.server.state().object("user").get("passwordExpired").getAsBoolean());
        assertEquals("winter2026", host.server.state().object("user").get("password").getAsString());
        // the framework shows its login again, for the new password
        host.waitUntil("a new login", () -> host.fragment(LoginFragment.class) != expired && host.fragment(LoginFragment.class) != null);
        host.login("demo", "winter2026");
        host.waitForFragment(AccountOverviewFragment.class);
    }

    @Test
    public void aLevel3CodeIsAskedAndChecked() {
        host = StandInHost.start(state -> state.object("user").addProperty("level3Code", "4829"));
        Mivetix.getInstance().displayLogin(null);
        host.login("demo", "demo1234");
        host.waitForFragment(Level3Fragment.class);
        host.waitForText("Enter the code sent to +41 79 *** ** 12.");
        ((android.widget.TextView) host.view(R.id.level3)).setText("1111");
        host.view(R.id.submit).performClick();
        host.waitForText("Wrong code.");
        assertFalse(host.activity.isConnected());

        ((android.widget.TextView) host.view(R.id.level3)).setText("4829");
        host.view(R.id.submit).performClick();
        host.waitUntil("the login", host.activity::isConnected);
    }

    @Test
    public void aUserWithTwoClientsChoosesOne() {
        host = StandInHost.start();
        Mivetix.getInstance().displayLogin(Mivetix.getInstance()::displayAccountOverview);
        host.login("family", "family1234");
        host.waitForText("5042788");
        assertNotNull(host.findText("18,250.40"));
        host.click("5042711");
        host.waitForFragment(AccountOverviewFragment.class);
    }

    @Test
    public void aContractIsSignedAtLogin() {
        host = StandInHost.start();
        Mivetix.getInstance().displayLogin(Mivetix.getInstance()::displayAccountOverview);
        host.login("newcomer", "newcomer1234");
        host.waitForText("Trading terms 2027: orders are placed at your own risk.");
        assertFalse(host.activity.isConnected());

        host.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        host.waitForFragment(AccountOverviewFragment.class);
        // signed: the next login asks for none
        assertEquals("", host.server.state().find("users", "name", "newcomer").get("contract").getAsString());
    }

    @Test
    public void aRefusedContractLeavesTheLoginUsable() {
        host = StandInHost.start();
        Mivetix.getInstance().displayLogin(null);
        final View button = host.login("newcomer", "newcomer1234");
        host.waitForText("Trading terms 2027: orders are placed at your own risk.");

        host.clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(button.isEnabled());
        assertFalse(host.activity.isConnected());
    }

    @Test
    public void aBackEndInMaintenanceAnswersItsPage() {
        host = StandInHost.start(state -> state.object("maintenance").addProperty("/account/", "MAINTENANCE"));
        Mivetix.getInstance().displayLogin(null);
        host.login("demo", "demo1234");
        host.waitForRequests();
        assertEquals(Mivetix.Callbacks.HTMLMessageType.MAINTENANCE, host.activity.getHtmlMessage());
        assertFalse(host.activity.isConnected());
    }
}
