package ch.zendevik.android.efinancelib.scanner.engine;

/**
 * Declares PatternSource without implementing it, so each concrete rule must supply both a()
 * methods.
 */
public abstract class BaseScanner implements PatternSource {

    // Method bodies are provided by the native library.
    static {
        // Links the native methods below; if the library is missing, class initialization fails
        // with UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    public static native boolean a(final String content);

    public static native boolean a(final String content, final String voucher);
}
