package ch.zendevik.core.logging.tracking;

import dagger.internal.Factory;

@SuppressWarnings("JniMissingFunction")
public final class TrackerProvider implements Factory<EventTracker> {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Created during class initialization, after the library load above, so it exists before b()
     * or c() can run.
     */
    private static final TrackerProvider INSTANCE = new TrackerProvider();

    /**
     * Providing an {@link EventTracker} instance for direct use.
     *
     * @return the tracker instance
     */
    public static native EventTracker b();

    /**
     * Getting the {@link TrackerProvider} instance.
     *
     * @return the singleton instance
     */
    public static native TrackerProvider c();

    /**
     * {@inheritDoc}
     */
    @Override
    public native EventTracker get();

    /**
     * Provides the {@link EventTracker} instance.
     *
     * @return the tracker
     */
    public native EventTracker a();

}
