/*
 * A single shared storage object built around a CryptoHelper and its own Jackson ObjectMapper. Its
 * native setters take an enrollment id, a ContractState, token data, PIN data and a card map. Its
 * no-argument native getters return Strings, a ContractState and a Map.
 */
package ch.zendevik.android.ewallet.core;

import ch.zendevik.android.fido.service.CryptoHelper;
import ch.zendevik.android.ewallet.contract.ContractState;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WalletStorage {

    private static final String TAG = "z";

    private ObjectMapper objectMapper;
    private CryptoHelper fidoService;

    @Inject
    public WalletStorage(CryptoHelper fidoService) {
        this.fidoService = fidoService;
        // The mapper is built here rather than injected. Reusing it across calls avoids rebuilding
        // Jackson's configuration each time. WalletStorage$1 records the map type Jackson needs
        // for a generic card map.
        objectMapper = new ObjectMapper();
    }

    public native void a(String enrollmentId);

    public native String a();

    public native void a(ContractState contractStatus);

    public native ContractState d();

    public native void b(String tokenData);

    public native String b();

    public native void c(String pinData);

    public native String c();

    public native void a(Map cardMap);

    public native Map e();

    static {
        System.loadLibrary("mfjava");
    }
}
