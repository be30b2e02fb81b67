/*
 * Row model carrying one expandable text string, which the constructor stores and the native
 * getExpendableText returns.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards.viewmodel;

public class ThreeDSExpendableTextViewModel extends ThreeDSViewModel {
    private String expendableText;

    static {
        System.loadLibrary("mfjava");
    }

    public ThreeDSExpendableTextViewModel(String expendableText) {
        this.expendableText = expendableText;
    }

    public native String getExpendableText();
}
