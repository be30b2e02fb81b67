/*
 * Dagger MembersInjector for BenefitActivateActivity; injectMembers and the static a, which
 * receives an activity and a LoginController2, are both native.
 */
package ch.zendevik.android.ui.benefit;

import dagger.MembersInjector;

import ch.zendevik.android.elibrary.session.LoginController2;

public final class BenefitActivateActivityMembersInjector implements MembersInjector<BenefitActivateActivity> {
    static {
        System.loadLibrary("mfjava");
    }

	public static native void a(BenefitActivateActivity instance, LoginController2 service);

    public native void injectMembers(BenefitActivateActivity instance);
}
