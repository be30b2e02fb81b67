package com.albedor.android.girders.core.storage.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoreTest {

    @Test
    public void valuesAreStoredEditedAndRemoved() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication(), "girders");
        store.putString("name", "value");
        store.putInt("count", 3);
        store.edit().putBoolean("flag", true).apply();

        PreferenceStore reopened = new PreferenceStore(RuntimeEnvironment.getApplication(), "girders");
        assertEquals("value", reopened.getString("name", null));
        assertEquals(3, reopened.getInt("count", 0));
        assertTrue(reopened.getBoolean("flag", false));

        reopened.remove("name");
        assertNull(store.getString("name", null));
    }
}
