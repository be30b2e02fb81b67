package ch.zendevik.android.fido.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A registered FIDO e-user is found again by etn and efuserid; the name and oid may change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FidoEUserTest {

    @Test
    public void matchesEUsersByEtnAndEfuserid() {
        FidoEUser registered = FidoEUser.create("E1", "F1", "anna", "O1");

        assertEquals(registered, FidoEUser.create("E1", "F1", "renamed", "O9"));
        assertNotEquals(registered, FidoEUser.create("E1", "F2", "anna", "O1"));
        assertNotEquals(registered, FidoEUser.create("E2", "F1", "anna", "O1"));
    }
}
