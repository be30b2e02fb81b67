package ch.zendevik.android.ui.login;

import ch.zendevik.android.service.model.ItemList;

import com.google.a.e.a.f;

/**
 * Result handler for one LoginPresenter; onSuccess takes Object, while a takes the typed ItemList.
 */
class ItemListCallback implements f {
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
