/*
 * Mutable pair of title and value strings listed by DetailListAdapter; both fields start null and
 * are read and written only through native accessors.
 */
package ch.zendevik.android.ui.common;

public class DetailEntry {
    private String title;
    private String value;

    static {
        System.loadLibrary("mfjava");
    }

    public native String getTitle();

    public native void setTitle(String title);

    public native String getValue();

    public native void setValue(String value);
}
