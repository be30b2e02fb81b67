/*
 * Guava FutureCallback for one asynchronous result. The constructor captures the service and a
 * message id, so onSuccess and onFailure know which message's work finished, even though they run
 * later.
 */
package ch.zendevik.android.push;

class FcmMessageListenerService$2 implements com.google.common.util.concurrent.FutureCallback {
    public native void a(final Void result);

    @Override
    public native void onSuccess(final Object result);

    @Override
    public native void onFailure(final Throwable t);

    FcmMessageListenerService$2(final FcmMessageListenerService this$0, final String messageId) {
        this.this$0 = this$0;
        this.messageId = messageId;
    }

    final FcmMessageListenerService this$0;
    final String messageId;

    static {
        System.loadLibrary("mfjava");
    }
}
