/*
 * Mutable holder for one push payload: a title, a body and a map of string extras. Its accessors
 * run in the mfjava library.
 */
package ch.zendevik.android.push;

import java.util.Map;

public class PushData {
    private String title;
    private Map<String,String> extras;
    private String body;

    static {
        System.loadLibrary("mfjava");
    }

    public native void a(String key, String value);

    public native Map c();

    public native String b();

    public native String a();
    public native void b(String body);

    public native void a(String title);
}
