/*
 * Singleton that produces the HeaderType which EWalletApi receives through its HeaderTypeProvider
 * dependency, built from a FidoManager and a WalletStorage; getHeaderType is native.
 */
package ch.zendevik.android.ewallet.core;

import ch.zendevik.android.fido.FidoManager;

import com.albedor.ewallet.models.request.HeaderType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HeaderTypeProvider {
    private FidoManager fidoClient;
    private WalletStorage walletService;
    private HeaderType headerType;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    HeaderTypeProvider(FidoManager fidoClient, WalletStorage walletService) {
        this.fidoClient = fidoClient;
        this.walletService = walletService;
    }

    public native HeaderType getHeaderType();
}
