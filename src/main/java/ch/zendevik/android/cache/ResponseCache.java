/*
 * Static holder of a map from integer index to f entries; lookup by index and formatting with a
 * map of string replacements are both native.
 */
package ch.zendevik.android.cache;

import com.e.a.f;

import java.util.HashMap;
import java.util.Map;

public final class ResponseCache {

    static {
        System.loadLibrary("mfjava");
    }

    private static Map<Integer, f> cache = new HashMap<>();

    public static native f getCached(int index);

    public static native String formatResponse(int index, Map<String, String> replacements);
}
