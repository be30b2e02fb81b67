/*
 * IntentLauncher subclass built from a context plus a login manager, a voucher list loader and
 * session state, which it keeps in fields. setTitle and the private lookup e(String), which
 * returns a Class, are native.
 */
package ch.zendevik.android.ui.info.news;

import android.content.Context;

import ch.zendevik.android.elibrary.handler.IntentLauncher;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.vouchers.VoucherListLoader;

public class MessagesActionsHandler extends IntentLauncher {
    private LoginManager urlLoader;
    private VoucherListLoader serviceConfig;
    private SessionState dataProvider;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The context goes to the IntentLauncher constructor. The other three arguments are stored as
     * given, with no null check.
     */
    public MessagesActionsHandler(Context context, LoginManager urlLoader, VoucherListLoader serviceConfig, SessionState dataProvider) {
        super(context);
        this.urlLoader = urlLoader;
        this.serviceConfig = serviceConfig;
        this.dataProvider = dataProvider;
    }

    @Override
    public native void setTitle(String value);

    private native Class e(String className);
}
