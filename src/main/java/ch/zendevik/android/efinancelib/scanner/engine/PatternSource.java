/*
 * PatternScanner compiles the String from a(); a(Matcher) returns a String list.
 */
package ch.zendevik.android.efinancelib.scanner.engine;

import java.util.List;
import java.util.regex.Matcher;

public interface PatternSource {

    String a();

    List<String> a(Matcher matcher);
}
