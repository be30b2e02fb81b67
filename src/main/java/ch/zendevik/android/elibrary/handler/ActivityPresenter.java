/*
 * SessionView tied to an Activity: the constructor gets LoginController2 injected through the
 * application component, then keeps the context cast to Activity; the four session and page
 * callbacks are native.
 */
package ch.zendevik.android.elibrary.handler;

import android.app.Activity;
import android.content.Context;

import ch.zendevik.android.App;
import ch.zendevik.android.efinancelib.ams.action.contract.SessionView;
import ch.zendevik.android.elibrary.session.LoginController2;

import org.json.JSONObject;

import javax.inject.Inject;

public class ActivityPresenter implements SessionView {

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    LoginController2 controller;
    protected Activity activity;

    public ActivityPresenter(Context context) {
        // Injection runs before activity is set, so a non-Activity Context throws
        // ClassCastException only after injection has already happened.
        App.getInstance().getAppComponent().injectELibraryModule(this);
        this.activity = (Activity) context;
    }

    @Override
    public native void bindSession(JSONObject event);

    @Override
    public native void unbindSession(JSONObject event);

    @Override
    public native void showPage(JSONObject event);

    @Override
    public native void hidePage(JSONObject event);
}
