/*
 * Takes a card view model and returns a string through one native instance method.
 */
package ch.zendevik.android.pes.ui.wcms;

import ch.zendevik.android.pes.ui.viewmodel.CardViewModel;

public class CardTitleFormatter {

    static {
        System.loadLibrary("mfjava");
    }
    public native String a(CardViewModel cardViewModel);
}
