package com.mivetix.android.framework.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.account.fragment.MailboxFilterFragment;
import com.mivetix.android.framework.account.fragment.MailboxFragment;

import org.junit.Test;

import java.io.IOException;

/**
 * The mailbox lists the bank's documents; its filter's "unread only" asks the server for the
 * documents not seen yet; a document opens in a PDF viewer.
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

    @Test
    public void documentOpensInAPdfViewer() throws IOException {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayMailbox();
        host.waitForFragment(MailboxFragment.class);
        host.click("Trade confirmation");
        host.waitForRequests();

        final Intent viewer = shadowOf(host.activity).getNextStartedActivity();
        assertEquals("content://ch.zendevik.android.files/mailbox/Trade_confirmation_70995_17-11-2026.pdf", viewer.getDataString());
        assertEquals("application/pdf", viewer.getType());
        final String pdf = host.read(viewer.getData());
        assertTrue(pdf, pdf.startsWith("%PDF-1.4") && pdf.contains("(Trade confirmation)"));
    }

    @Test
    public void aDocumentTheServerNoLongerHoldsOpensNoViewer() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayMailbox();
        host.waitForFragment(MailboxFragment.class);
        host.waitForText("Trade confirmation");
        host.server.state().remove("mailbox", "id", "3002");
        host.click("Trade confirmation");
        host.waitForRequests();
        assertNull(shadowOf(host.activity).getNextStartedActivity());
    }
}
