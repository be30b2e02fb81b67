package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * Gives the device id that serves as key material: made at random on first use and kept in the app's private
 * preferences, so it stays the same for the installation.
 */
public class DeviceIdGenerator {
    private static final String PREFERENCES = "device_id";
    private static final String KEY = "id";
    private static final int LENGTH = 32;

    private final SharedPreferences preferences;

    public DeviceIdGenerator(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public synchronized KeyBlob getDeviceId() {
        String stored = preferences.getString(KEY, null);
        if (stored == null) {
            byte[] id = new byte[LENGTH];
            new SecureRandom().nextBytes(id);
            stored = HexCodec.toHex(id);
            preferences.edit().putString(KEY, stored).commit();
        }
        return new KeyBlob(HexCodec.fromHex(stored));
    }
}
