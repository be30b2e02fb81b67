package ch.zendevik.core.logging.tracking;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import ch.zendevik.core.logging.tracking.tracker.Tracker;

/**
 * Simple wrapper managing the trackers used for event tracking.
 */
@Singleton
@SuppressWarnings("JniMissingFunction")
public class EventTracker {

    static {
        System.loadLibrary("mfjava");
    }

    private static final String TAG = "a";

    /**
     * Map of the available trackers.
     */
    private Map<String, Tracker> trackers;

    @Inject
    public EventTracker() {
        // Starts empty. Keys are tracker names: putting an existing name replaces its tracker, and
        // HashMap also permits one null key. The map has no synchronization of its own.
        trackers = new HashMap<>();
    }

    /**
     * Tracks a screen.
     *
     * @param trackerId the id of the tracked screen
     */
    public native void a(final String trackerId);

    /**
     * Track a behavior event.
     *
     * @param name to describe the event with
     * @param category to describe the event with
     */
    public native void a(final String name, final String category);

    /**
     * Track a behavior event with a label.
     *
     * @param name to describe the event with
     * @param category to describe the event with
     * @param label to describe the event with
     */
    public native void a(final String name, final String category, final String label);

    /**
     * Track a behavior event with a value.
     *
     * @param name to describe the event with
     * @param category to describe the event with
     * @param value the value of the event
     */
    public native void a(final String name, final String category, final Object value);

    /**
     * Remove a specific tracker from internal map by the name used as map key.
     *
     * @param tracker the name of the tracker to search for
     */
    public native void b(final String tracker);

    /**
     * Sets a user property.
     *
     * @param propertyKey the key of the property
     * @param propertyValue the actual user property to save
     */
    public native void b(final String propertyKey, final String propertyValue);

    /**
     * Sets a custom dimension.
     *
     * @param key the key of the dimension
     * @param dimension the actual dimension to be set
     */
    public native void c(final String key, final String dimension);

    /**
     * Sets a custom param.
     *
     * @param key the key of the param
     * @param param the actual param to set
     */
    public native void d(final String key, final String param);

    /**
     * Helper class to hold util methods that don't need an instance field reference.
     */
    public static final class Utils {

        static {
            // Utils initializes independently of EventTracker, so it loads the library itself.
            System.loadLibrary("mfjava");
        }

        /**
         * The '$' belongs to the name the library binds, so keep the signature unchanged.
         */
        static native String access$3700(final String key);

        /**
         * Hashes the given key.
         *
         * @param userName to be used as a key to be hashed
         * @return hashed string
         */
        private static native String b(final String userName);
    }
}
