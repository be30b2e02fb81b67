package app.crypto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The character set that stored texts are written in.
 */
public final class TextEncodings {

    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private TextEncodings() {
    }
}
