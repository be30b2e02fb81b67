/*
 * A Label whose private text field starts as null, with one native method.
 */
package ch.zendevik.android.pes.ui.viewmodel.values;

public class TextLabel extends Label {

    private String text = null;

    static {
        System.loadLibrary("mfjava");
    }

    public native String a();
}
