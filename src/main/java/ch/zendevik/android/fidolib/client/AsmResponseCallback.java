/*
 * Receives the ASM's answer to a registration: the constructor stores the handler, header, app ID
 * and result callback in final fields, and both listener methods are native code from the mfjava
 * library.
 */
package ch.zendevik.android.fidolib.client;

import ch.zendevik.android.fidolib.asm.FidoAsmRequestHandler.AsmResponseListener;
import ch.zendevik.android.fidolib.asm.models.FidoAsmResponse;
import ch.zendevik.android.fidolib.client.models.FidoHeader;

class AsmResponseCallback implements AsmResponseListener {
    /**
     * The registration handler that created this callback.
     */
    final RegistrationHandler registrationHandler;
    final FidoHeader header;
    final String appId;
    final RegistrationCallback callback;

    static {
        // This must load before either native listener method runs; if loading fails, class
        // initialization fails.
        System.loadLibrary("mfjava");
    }

    AsmResponseCallback(RegistrationHandler registrationHandler, FidoHeader header, String appId, RegistrationCallback callback) {
        this.registrationHandler = registrationHandler;
        this.header = header;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public native void onSuccess(final FidoAsmResponse asmResponse);

    @Override
    public native void onError(final FidoException error);
}
