package com.mivetix.android.framework.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;

import org.junit.Test;

/**
 * The framework started by the example host: modules, toolbar and drawer attached, and on resume
 * the rescue-mode check against the server, whose message it shows.
 */
public class FrameworkStartTest extends StandInTest {

    @Test
    public void startsAttachesAndAsksForRescueMode() {
        host = StandInHost.start(state -> {
            final JsonObject rescue = state.object("rescueMode");
            rescue.addProperty("rescueModeEnabled", true);
            rescue.addProperty("isMessageModeEnabled", true);
            rescue.addProperty("alertLevel", 2);
            rescue.getAsJsonObject("messages").addProperty("en", "Trading runs in rescue mode until 18:00.");
        });
        assertTrue(Mivetix.getInstance().isRunning());
        assertNotNull(host.activity.getSupportActionBar());
        assertNotNull(host.view(R.id.sq_navigation_drawer));
        host.waitForText("Trading runs in rescue mode until 18:00.");
        host.waitUntil("the rescue data", () -> Mivetix.getInstance().getRescueData() != null);
        assertEquals(2, Mivetix.getInstance().getRescueData().getAlertLevel());
    }
}
