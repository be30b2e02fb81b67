/*
 * Row model carrying one description string, which the constructor sets and the native
 * getDescription reads.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards.viewmodel;

public class ThreeDSDescriptionViewModel extends ThreeDSViewModel {
    private String description;

    static {
        System.loadLibrary("mfjava");
    }

    public ThreeDSDescriptionViewModel(String description) {
        this.description = description;
    }

    public native String getDescription();
}
