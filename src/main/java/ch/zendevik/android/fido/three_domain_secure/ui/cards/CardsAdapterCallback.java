/*
 * CardsAdapterListener implementation that holds the CardsFragment it was built with; all three
 * callbacks are native and bound through the mfjava library.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards;

class CardsAdapterCallback implements CardsAdapter.CardsAdapterListener {

    final CardsFragment fragment;

    CardsAdapterCallback(CardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void a(boolean isChecked);

    @Override
    public native void a(String cardName, String cardOid, boolean addPressed);

    @Override
    public native void a();

    static {
        System.loadLibrary("mfjava");
    }
}
