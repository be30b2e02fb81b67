package com.mivetix.android.framework.personal_lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Rows;
import com.mivetix.android.framework.example.StandInHost;
import com.mivetix.android.framework.example.StandInTest;
import com.mivetix.android.framework.model.PersonalList;
import com.mivetix.android.framework.personal_lists.fragment.CreatePersonalListFragment;
import com.mivetix.android.framework.personal_lists.fragment.DeletePersonalListFragment;
import com.mivetix.android.framework.personal_lists.fragment.PersonalListFragment;
import com.mivetix.android.framework.personal_lists.fragment.RenamePersonalListFragment;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user's personal lists on the stand-in server: listed with their quotes, created, renamed
 * and deleted.
 */
public class PersonalListsTest extends StandInTest {

    @Before
    public void setUp() {
        host = StandInHost.start();
        Mivetix.getInstance().displayLogin(null);
        host.login();
        host.waitUntil("the login's answer", () -> host.activity.findViewById(R.id.login).isEnabled());
    }

    private PersonalList dividends() {
        final List<PersonalList> lists = new ArrayList<>();
        Mivetix.getInstance().getPersonalLists(lists::addAll);
        host.waitUntil("the lists", () -> !lists.isEmpty());
        assertEquals("Dividends", lists.get(0).getName());
        return lists.get(0);
    }

    private void openDividends() {
        Mivetix.getInstance().displayPersonalList(dividends());
        host.waitForFragment(PersonalListFragment.class);
        host.waitForText("UBS Group N");
    }

    private View sheet(Class<? extends androidx.fragment.app.Fragment> type) {
        return host.waitForFragment(type).requireView();
    }

    @Test
    public void aListShowsItsQuotesAtTheServersPrices() {
        openDividends();

        final List<String> rows = Rows.of(host.activity.findViewById(R.id.list));
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("Nestle N") && rows.get(0).contains("98.50")
                && rows.get(1).contains("UBS Group N") && rows.get(1).contains("27.45"));
    }

    @Test
    public void aListIsCreatedUnlessItsNameIsTaken() {
        CreatePersonalListFragment.newInstance().show(host.activity.getSupportFragmentManager(), "create");
        View form = sheet(CreatePersonalListFragment.class);
        ((TextView) form.findViewById(R.id.name)).setText("Dividends");
        form.findViewById(R.id.submit).performClick();
        host.waitForText("A list named Dividends exists already.");
        assertEquals(1, host.server.state().array("personalLists").size());

        ((TextView) form.findViewById(R.id.name)).setText("Growth");
        form.findViewById(R.id.submit).performClick();
        host.waitUntil("the new list", () -> host.server.state().find("personalLists", "name", "Growth") != null);
    }

    @Test
    public void aListIsRenamedAndDeleted() {
        openDividends();
        ((Toolbar) host.activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_rename, 0);
        final View form = sheet(RenamePersonalListFragment.class);
        ((TextView) form.findViewById(R.id.name)).setText("Income");
        form.findViewById(R.id.submit).performClick();
        host.waitUntil("the new name", () -> host.server.state().find("personalLists", "name", "Income") != null);

        ((Toolbar) host.activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_delete, 0);
        sheet(DeletePersonalListFragment.class).findViewById(R.id.yes).performClick();
        host.waitUntil("no list", () -> host.server.state().array("personalLists").size() == 0);
    }
}
