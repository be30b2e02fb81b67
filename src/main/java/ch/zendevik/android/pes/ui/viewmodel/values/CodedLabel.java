/*
 * A Label whose text is null when built with the no-argument constructor, with one native method.
 */
package ch.zendevik.android.pes.ui.viewmodel.values;

public class CodedLabel extends Label {

    static {
        System.loadLibrary("mfjava");
    }

    private String text;

    public CodedLabel() {
        text = null;
    }

    public CodedLabel(String text) {
        this.text = text;
    }

    public native String a();
}
