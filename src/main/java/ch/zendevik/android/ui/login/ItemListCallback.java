/*
 * Raw FutureCallback bound to one LoginPresenter. onSuccess receives an untyped Object,
 * a(ItemList) takes the typed list, and onFailure takes the error; all three are native.
 */
package ch.zendevik.android.ui.login;

import ch.zendevik.android.service.model.ItemList;

import com.google.common.util.concurrent.FutureCallback;

class ItemListCallback implements FutureCallback {
    final LoginPresenter presenter;

    static {
        System.loadLibrary("mfjava");
    }

    ItemListCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public native void onSuccess(Object result);

    public native void a(ItemList itemList);

    @Override
    public native void onFailure(Throwable throwable);
}
