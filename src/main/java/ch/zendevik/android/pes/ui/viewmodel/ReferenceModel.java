/*
 * Abstract reference with a private text field and one native method, which subclasses inherit.
 */
package ch.zendevik.android.pes.ui.viewmodel;

public abstract class ReferenceModel extends ReferenceBase {
    private String text;

    static {
        System.loadLibrary("mfjava");
    }

    public native String a();
}
