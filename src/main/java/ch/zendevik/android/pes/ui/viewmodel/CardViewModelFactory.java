/*
 * Builds inactive and active card view models through native static overloads of a. The static
 * initializer loads the library before any of these calls can run.
 */
package ch.zendevik.android.pes.ui.viewmodel;

import com.dramevik.wa.api.WaCard;
import com.dramevik.wa.api.WaToken;
import com.dramevik.wa.api.WaTokenId;
import com.albedor.ewallet.models.response.CardData;

public class CardViewModelFactory {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Shared by every call of this class. Because it is declared after the static block, it is
     * created after the library load, once per class initialization.
     */
    private static TokenStatusResolver resolver = new TokenStatusResolver();

    public static native InactiveCardViewModel a(CardData cardData, boolean possibleTokenTarget);

    public static native ActiveCardViewModel a(CardData cardData, WaCard wallet, WaToken tokenData, WaTokenId state);

    private static native String a(String pan);
}
