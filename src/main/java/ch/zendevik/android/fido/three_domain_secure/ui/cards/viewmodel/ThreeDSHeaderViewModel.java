/*
 * Row model carrying one header string, set once in the constructor and exposed through the native
 * getHeader.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards.viewmodel;

public class ThreeDSHeaderViewModel extends ThreeDSViewModel {
    private String header;

    static {
        System.loadLibrary("mfjava");
    }

    public ThreeDSHeaderViewModel(String header) {
        this.header = header;
    }

    public native String getHeader();
}
