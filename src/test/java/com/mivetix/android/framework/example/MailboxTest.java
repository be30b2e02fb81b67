package com.mivetix.android.framework.example;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.account.fragment.MailboxFilterFragment;
import com.mivetix.android.framework.account.fragment.MailboxFragment;

import org.junit.Test;

/**
 * The mailbox lists the bank's documents; its filter's "unread only" asks the server for the
 * documents not seen yet.
 */
public class MailboxTest extends StandInTest {

    @Test
    public void documentsThenUnreadOnly() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayMailbox();
        final MailboxFragment mailbox = host.waitForFragment(MailboxFragment.class);
        host.waitForText("Trade confirmation");
        assertNotNull(host.findText("Account statement"));

        host.menu(mailbox, R.id.menu_filter);
        host.waitForFragment(MailboxFilterFragment.class);
        host.view(R.id.unread_only).performClick();
        host.waitUntil("the unread documents", () -> host.findText("Trade confirmation") == null);
        assertNotNull(host.findText("Account statement"));
        assertNull(host.findText("Custody fees"));
    }
}
