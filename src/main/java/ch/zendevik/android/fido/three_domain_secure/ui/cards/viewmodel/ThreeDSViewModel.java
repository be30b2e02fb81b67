/*
 * Abstract base type shared by the ThreeDS row models; it holds no state of its own.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards.viewmodel;

public abstract class ThreeDSViewModel {
    public ThreeDSViewModel() {
        super();
    }
}
