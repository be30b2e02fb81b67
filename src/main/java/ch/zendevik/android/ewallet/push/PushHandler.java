/*
 * Receives push messages and handles those that belong to the wallet. Almost all of the behaviour
 * is in native methods from the "mfjava" library, which the static block loads before any of them
 * can run. A message can come in as an Android Bundle or as a string map: isWalletMessage decides
 * whether the message belongs here, and onMessage handles it. The private native methods take
 * tokenId, signature, correlationId and walletId, the same fields that PayloadValueModel reads
 * from a payload. The injected wallet SDK, transaction service and error reporter are kept in
 * fields, together with an ObjectMapper.
 */
package ch.zendevik.android.ewallet.push;

import android.content.Context;
import android.os.Bundle;

import ch.zendevik.android.ewallet.core.WalletSdk;
import ch.zendevik.android.ewallet.transaction.TransactionService;
import ch.zendevik.core.events.ErrorReporter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.push.ProcessingListener;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushHandler {

    private static final String TAG = "a";

    private WalletSdk walletService;
    private TransactionService cardRepository;
    private ErrorReporter errorTracker;
    private ObjectMapper objectMapper;

    static {
        // The library loads when the class initializes. If it cannot be found, an
        // UnsatisfiedLinkError is thrown and the class never initializes, so no instance can be
        // created.
        System.loadLibrary("mfjava");
    }

    @Inject
    PushHandler(WalletSdk walletService, TransactionService cardRepository, ErrorReporter errorTracker) {
        this.walletService = walletService;
        this.cardRepository = cardRepository;
        this.errorTracker = errorTracker;
        // The ObjectMapper is built here rather than injected, so there is one per PushHandler.
        // With @Singleton that means one per component.
        this.objectMapper = new ObjectMapper();
    }

    public native void reset();

    public native void onMessage(Context context, Bundle bundle);

    public native void onMessage(Context context, Map<String, String> map);

    public native boolean isWalletMessage(Bundle remoteMessage);

    public native boolean isWalletMessage(Map<String, String> remoteMessage);

    private native void processMessage(Context context, String tokenId, String signature, String correlationId, String walletId);

    private native void initialize(Context context);

    private native void storeMessage(String tokenId, String signature, String walletId);

    private native Map buildHeaders(String tokenId, String signature, String walletId, String correlationId);

    private native String getTokenId();

    private native String getSignature();

    private native String getWalletId();


    /**
     * A processing listener that keeps the handler and a Context for its native onComplete and
     * onFailure. Because the class is static it holds no hidden reference to an outer instance,
     * and the handler is passed in explicitly. It loads the library itself, since a nested class
     * initializes separately from its outer class.
     */
    private static class ProcessingCallback implements ProcessingListener {

        final PushHandler pushHandler;
        final Context context;

        static {
            System.loadLibrary("mfjava");
        }

        ProcessingCallback(PushHandler pushHandler, Context context) {
            this.pushHandler = pushHandler;
            this.context = context;
        }

        @Override
        public native void onComplete();

        @Override
        public native void onFailure(Failure failure);

    }

}
