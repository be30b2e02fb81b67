/*
 * Guava FutureCallback for a StatementPage result. It is built with the service, a PreferenceStore
 * and a Context, so onSuccess and onFailure have those objects at hand when the future completes.
 * That can happen after the method that created the callback has already returned.
 */
package ch.zendevik.android.push;

import android.content.Context;

import ch.zendevik.android.service.model.StatementPage;

class FcmMessageListenerService$5 implements com.google.common.util.concurrent.FutureCallback {
    public native void a(final StatementPage result);

    @Override
    public native void onSuccess(final Object result);

    @Override
    public native void onFailure(final Throwable t);

    FcmMessageListenerService$5(final FcmMessageListenerService this$0,
            final com.albedor.android.girders.core.storage.prefs.PreferenceStore p, final Context c) {
        this.this$0 = this$0;
        this.preferenceStore = p;
        this.context = c;
    }

    final FcmMessageListenerService this$0;
    final com.albedor.android.girders.core.storage.prefs.PreferenceStore preferenceStore;
    final Context context;

    static {
        System.loadLibrary("mfjava");
    }
}
