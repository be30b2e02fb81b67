/*
 * Has no fields; its one native method takes a card name, returns an int, and is bound through the
 * mfjava library.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards;

public final class CardIndexResolver {

    public native int a(String cardName);

    static {
        System.loadLibrary("mfjava");
    }
}
