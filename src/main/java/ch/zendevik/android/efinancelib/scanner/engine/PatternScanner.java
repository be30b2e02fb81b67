/*
 * Holds one PatternSource and a Pattern compiled from it at construction; every other method,
 * including the public ones, is native in the mfjava library.
 */
package ch.zendevik.android.efinancelib.scanner.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternScanner {

    static {
        System.loadLibrary("mfjava");
    }

    private Pattern pattern;
    private final PatternSource source;
    private final List<String> results = new ArrayList<String>();
    private String lastInput;

    public PatternScanner(PatternSource source) {
        // Compiling here means a bad expression fails with PatternSyntaxException before any
        // scanner exists.
        pattern = Pattern.compile(source.a());
        this.source = source;
    }

    private native Matcher b(String input);

    public native PatternSource b();

    public final native boolean a(String input);


    public final native List a();

}
