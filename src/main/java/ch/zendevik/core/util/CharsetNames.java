package ch.zendevik.core.util;

/**
 * Names of the character sets the app reads and writes.
 */
public final class CharsetNames {

    public static final String UTF8 = "UTF-8";

    public static final String CHARSET_NAME = UTF8;

    public static final String ENCODING = UTF8;

    private CharsetNames() {
    }
}
