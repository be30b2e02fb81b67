/*
 * PatternSource reached through BaseScanner; a(), a(Matcher) and toString are native, and
 * PatternScanner compiles whatever a() returns into its pattern.
 */
package ch.zendevik.android.efinancelib.scanner.engine.rules;

import java.util.List;
import java.util.regex.Matcher;

import ch.zendevik.android.efinancelib.scanner.engine.BaseScanner;

public class ScanRuleA extends BaseScanner {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public final native String a();

    @Override
    public final native List a(Matcher matcher);

    @Override
    public native String toString();
}
