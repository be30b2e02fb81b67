package app.crypto;

import android.content.Context;

/**
 * The condition that the session's Scheduler puts to a component's configuration: it is enabled and has not expired.
 * Nothing in the tree tells what else it would ask of the device, the settings or the named component.
 */
public class DeviceInfoCollector implements ConfigSource {

    public DeviceInfoCollector(Context context, BalanceStore settings, String name) {
    }

    @Override
    public SyncRequest getConfig() {
        return snapshot -> snapshot.isEnabled()
                && (snapshot.getExpiresAt() == null || snapshot.getExpiresAt() > System.currentTimeMillis());
    }
}
