/*
 * Holds two strings fixed at construction; RequestFactory uses it to return two values at once,
 * read back through native getters.
 */
package ch.zendevik.android.auth2;

public class StringPair {

    static {
        System.loadLibrary("mfjava");
    }

    private String first;
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public native String getFirst();

    public native String getSecond();
}
