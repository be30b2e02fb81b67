/*
 * A ReferenceBase holding text and an optional index, with two native methods.
 */
package ch.zendevik.android.pes.ui.viewmodel;

public class IndexedReference extends ReferenceBase {

    static {
        System.loadLibrary("mfjava");
    }

    private String text;
    private int index;

    /**
     * Delegates to the two-argument constructor with -1 as the index, so an index that is not
     * given is stored as -1.
     */
    public IndexedReference(String text) {
        this(text, -1);
    }

    public IndexedReference(String text, int index) {
        this.text = text;
        this.index = index;
    }

    public native String a();

    public native int b();
}
