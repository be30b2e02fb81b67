/*
 * Keeps CardData objects keyed by a String reference, with put and get implemented natively in the
 * mfjava library; one instance is shared as a Dagger singleton built from a WalletStorage.
 */
package ch.zendevik.android.ewallet.core;

import com.albedor.ewallet.models.response.CardData;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A cache of card data.
 */
@Singleton
public class CardDataCache {
    private Map<String, CardData> cache;
    private WalletStorage walletService;

    static {
        // Runs once when the class is initialized; if the library cannot be loaded, initialization
        // fails with an UnsatisfiedLinkError and no native method can be called.
        System.loadLibrary("mfjava");
    }

    @Inject
    public CardDataCache(WalletStorage walletService) {
        this.walletService = walletService;
    }

    public native void putCardData(CardData data);

    public native CardData getCardData(String reference);

}
