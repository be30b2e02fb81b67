/*
 * One shared Charset, looked up once at class load by the name in CharsetNames.UTF8.
 */
package ch.zendevik.android.core.util;

import java.nio.charset.Charset;

import ch.zendevik.core.util.CharsetNames;

public final class Charsets2 {
    public static final Charset charset = Charset.forName(CharsetNames.UTF8);
}
