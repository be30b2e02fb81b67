package com.albedor.android.girders.listdata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.albedor.android.girders.core.GirdersApp;
import com.albedor.android.girders.core.storage.prefs.PreferenceStore;

import com.albedor.android.girders.core.ui.app.FreshApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
@Config(application = GirdersApp.class)
public class SecureListCacheTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File apk;
    private PreferenceStore storage;

    @Before
    public void installApk() throws Exception {
        FreshApplication.use();
        GirdersApp app = GirdersApp.getInstance();
        apk = folder.newFile("app.apk");
        Files.write(apk.toPath(), "the package".getBytes("UTF-8"));
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "1.0";
        info.applicationInfo.sourceDir = apk.getPath();
        storage = new PreferenceStore(app, "list");
    }

    @Test
    public void checksumIsStoredEncryptedAndSurvivesRekey() throws Exception {
        SecureListCache cache = new SecureListCache("old", storage);
        assertArrayEquals(MessageDigest.getInstance("SHA1").digest(Files.readAllBytes(apk.toPath())), cache.computeApkChecksum());

        cache.getChecksum();
        String stored = storage.getString("girders.list_item_data", null);
        assertNotNull(stored);
        assertEquals("1.0", storage.getString("girders.list_item_data_code", null));

        cache.rekey("new");
        String rekeyed = storage.getString("girders.list_item_data", null);
        assertNotEquals(stored, rekeyed);

        // The new password reads the data back, so nothing is stored again.
        new SecureListCache("new", storage).getChecksum();
        assertEquals(rekeyed, storage.getString("girders.list_item_data", null));

        cache.clearStoredData();
        assertNull(storage.getString("girders.list_item_data", null));
        assertNull(storage.getString("girders.list_item_data.s", null));
    }
}
