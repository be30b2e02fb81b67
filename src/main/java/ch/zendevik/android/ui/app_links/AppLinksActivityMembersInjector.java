/*
 * Dagger MembersInjector for AppLinksActivity whose injectMembers and static a are both native; a
 * receives an activity and a FidoUserSession.
 */
package ch.zendevik.android.ui.app_links;

import dagger.MembersInjector;

import ch.zendevik.android.elibrary.session.FidoUserSession;

public final class AppLinksActivityMembersInjector implements MembersInjector<AppLinksActivity> {
    static {
        System.loadLibrary("mfjava");
    }

	public static native void a(AppLinksActivity instance, FidoUserSession linkService);

    public native void injectMembers(AppLinksActivity instance);
}
