/*
 * Callable that keeps the enclosing service in this$0, so the work done in its call can reach that
 * service after the method that created it has returned.
 */
package ch.zendevik.android.push;

import java.util.concurrent.Callable;

class FcmMessageListenerService$1 implements Callable {
    public native Void a();

    @Override
    public native Object call();

    FcmMessageListenerService$1(final FcmMessageListenerService this$0) {
        this.this$0 = this$0;
    }

    final FcmMessageListenerService this$0;

    static {
        System.loadLibrary("mfjava");
    }
}
