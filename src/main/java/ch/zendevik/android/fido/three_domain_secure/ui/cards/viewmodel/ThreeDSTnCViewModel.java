/*
 * Row model for a single checked state that starts as false; reads and writes go through native
 * methods.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards.viewmodel;

public class ThreeDSTnCViewModel extends ThreeDSViewModel {
    private boolean isChecked = false;

    static {
        System.loadLibrary("mfjava");
    }

    public native boolean isChecked();

    public native void setIsChecked(boolean isChecked);
}
