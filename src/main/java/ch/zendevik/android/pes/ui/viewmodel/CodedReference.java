/*
 * A ReferenceBase holding a code string and an index, both fixed at construction, with two native
 * methods.
 */
package ch.zendevik.android.pes.ui.viewmodel;

public class CodedReference extends ReferenceBase {

    static {
        System.loadLibrary("mfjava");
    }

    private String code;
    private int index;

    /**
     * Stores both values unchanged, with no check for a null code or a negative index.
     */
    public CodedReference(String code, int index) {
        this.code = code;
        this.index = index;
    }

    public native String a();

    public native int b();
}
