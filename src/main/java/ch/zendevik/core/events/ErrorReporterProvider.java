package ch.zendevik.core.events;

@SuppressWarnings("JniMissingFunction")
public final class ErrorReporterProvider implements dagger.internal.Factory<ErrorReporter> {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Created during class initialization, after the library load above, so it exists before any
     * static accessor here runs.
     */
    private static final ErrorReporterProvider INSTANCE = new ErrorReporterProvider();

    /**
     * Returns the single instance of the ErrorReporter.
     *
     * @return the singleton reporter instance
     */
    public static native ErrorReporter b();

    /**
     * Returns the single instance of the ErrorReporterProvider.
     *
     * @return the singleton provider instance
     */
    public static native ErrorReporterProvider c();

    /**
     * {@inheritDoc}
     */
    @Override
    public native ErrorReporter get();

    /**
     * Provides the error reporter.
     *
     * @return the error reporter
     */
    public native ErrorReporter a();
}
