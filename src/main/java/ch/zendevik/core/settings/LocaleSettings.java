package ch.zendevik.core.settings;

/**
 * Settings object handed to the screens that format amounts and run the scanners; its uses are
 * native.
 */
public class LocaleSettings {

    public LocaleSettings() {
    }

    /**
     * Receives the scanner's results and errors.
     */
    public interface ScannerCallback {
        void a(String value);

        void b(String value);

        void c(String value);
    }
}
