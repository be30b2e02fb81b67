/*
 * Dagger members injector for HomePresenter. Each static native a overload takes the presenter and
 * one dependency: an error reporter, a login controller or a helper. injectMembers receives the
 * instance to fill.
 */
package ch.zendevik.android.ui.home;

import dagger.MembersInjector;

import ch.zendevik.android.core.util.InjectableHelper;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.core.events.ErrorReporter;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The overloads differ only in the type of the second parameter, so a caller selects one by
     * the static type of its argument.
     */
    public static native void a(HomePresenter presenter, ErrorReporter errorReporter);

    public static native void a(HomePresenter presenter, LoginController2 loginController);

    public static native void a(HomePresenter presenter, InjectableHelper helper);

    public native void injectMembers(HomePresenter instance);
}
