/*
 * Dagger members injector for ManageAccountsActivity with six static native overloads, each taking
 * the activity and one value of a different type: bill repository, payment loader, session state,
 * login manager, AccountsManager and ErrorReporter. Since the overloads differ only by their
 * second parameter, the compiler picks one by the static type of the argument. injectMembers is
 * native as well.
 */
package ch.zendevik.android.ui.fin.qs.pref.account;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.core.events.ErrorReporter;

public final class ManageAccountsActivity_MembersInjector implements
    dagger.MembersInjector<ManageAccountsActivity> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(final ManageAccountsActivity instance,
        final BillRepository accountRepository);

    public static native void a(final ManageAccountsActivity instance,
        final PaymentLoader accountStore);

    public static native void a(final ManageAccountsActivity instance,
        final SessionState settings);

    public static native void a(final ManageAccountsActivity instance,
        final LoginManager errorReporter);

    public static native void a(final ManageAccountsActivity instance,
        final AccountsManager accountsManager);

    public static native void a(final ManageAccountsActivity instance,
        final ErrorReporter reporter);

    public native void injectMembers(ManageAccountsActivity instance);
}
