/*
 * A Callable binding a FidoService and a session id, both final and fixed at construction; as a
 * Callable<Void>, call can only return null or throw.
 */
package ch.zendevik.android.fido.service;

import java.util.concurrent.Callable;

final class ServiceSessionCallable implements Callable<Void> {
    final FidoService service;
    final String sessionId;

    static {
        System.loadLibrary("mfjava");
    }

    ServiceSessionCallable(FidoService service, String sessionId) {
        this.service = service;
        this.sessionId = sessionId;
    }

    @Override
    public native Void call();
}
