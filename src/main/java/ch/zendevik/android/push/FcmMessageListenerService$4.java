/*
 * Task handed to AsyncTaskRunner. It captures the service and a message id at construction, and
 * the runner drives it through compute and isCancelled. It also declares a method typed to return
 * a StatementPage.
 */
package ch.zendevik.android.push;

import ch.zendevik.android.service.AsyncTaskRunner;
import ch.zendevik.android.service.model.StatementPage;

class FcmMessageListenerService$4 implements AsyncTaskRunner.Task {
    public native StatementPage a();

    @Override
    public native boolean isCancelled();

    @Override
    public native Object compute();

    FcmMessageListenerService$4(final FcmMessageListenerService this$0, final String messageId) {
        this.this$0 = this$0;
        this.messageId = messageId;
    }

    final FcmMessageListenerService this$0;
    final String messageId;

    static {
        System.loadLibrary("mfjava");
    }
}
