/*
 * Result callback for parameter loading: a success result is cast to TransactionDetail and logged,
 * while the failure path is native.
 */
package ch.zendevik.android.ui.home;

import ch.zendevik.android.service.model.TransactionDetail;

import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

import ch.zendevik.core.logging.Logger;

class AppParameterManager$2$2 implements FutureCallback {
    final AppParameterManager$2 val$a;

    static {
        System.loadLibrary("mfjava");
    }

    AppParameterManager$2$2(AppParameterManager$2 outer) {
        val$a = outer;
    }

    public void onDetailLoaded(@Nullable TransactionDetail result) {
        // Writes a fixed info line under the tag from AppParameterManager.access$3800(); the
        // loaded detail itself is not part of the message.
        Logger.info(AppParameterManager.access$3800(), "Loading AppParameterData success.");
    }

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public void onSuccess(@Nullable Object result) {
        // Null passes the cast; any non-null result that is not a TransactionDetail throws
        // ClassCastException here.
        onDetailLoaded((TransactionDetail) result);
    }
}
