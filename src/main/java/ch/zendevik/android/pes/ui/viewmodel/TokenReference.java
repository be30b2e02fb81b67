/*
 * A ReferenceBase wrapping one text value given at construction, with a single native method.
 */
package ch.zendevik.android.pes.ui.viewmodel;

public class TokenReference extends ReferenceBase {

    static {
        System.loadLibrary("mfjava");
    }

    private String text;

    public TokenReference(String text) {
        this.text = text;
    }

    public native String a();
}
