/*
 * Dagger members injector for VoucherTermsAndConditionsActivity. It has four static overloads, one
 * each for SessionState, LoginManager, VoucherTermsLoader and ErrorReporter, plus injectMembers,
 * all run natively.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.core.events.ErrorReporter;

public final class VoucherTermsAndConditionsActivityMembersInjector implements dagger.MembersInjector<VoucherTermsAndConditionsActivity> {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Java picks among these overloads by the static type of the second argument, so a bare null
     * there is ambiguous and needs a cast.
     */
    public static native void a(VoucherTermsAndConditionsActivity instance, SessionState state);
    public static native void a(VoucherTermsAndConditionsActivity instance, LoginManager manager);
    public static native void a(VoucherTermsAndConditionsActivity instance, VoucherTermsLoader loader);
    public static native void a(VoucherTermsAndConditionsActivity instance, ErrorReporter reporter);

    public native void injectMembers(VoucherTermsAndConditionsActivity instance);
}
