/*
 * Callable that captures the enclosing service, a message id and the message text at construction.
 * The deferred call therefore works on those captured values, not on whatever the caller holds
 * when the call finally runs.
 */
package ch.zendevik.android.push;

import java.util.concurrent.Callable;

class FcmMessageListenerService$3 implements Callable {
    public native Void a();

    @Override
    public native Object call();

    FcmMessageListenerService$3(final FcmMessageListenerService this$0, final String messageId, final String message) {
        this.this$0 = this$0;
        this.messageId = messageId;
        this.message = message;
    }

    final FcmMessageListenerService this$0;
    final String messageId;
    final String message;

    static {
        System.loadLibrary("mfjava");
    }
}
