/*
 * Dagger MembersInjector for EUsersListFragment; its static overload supplies the fragment's
 * single @Inject field, the FidoUserSession, and injectMembers is the entry point Dagger calls.
 */
package ch.zendevik.android.fido.ui.manage_eusers;

import dagger.MembersInjector;

import ch.zendevik.android.elibrary.session.FidoUserSession;

public final class EUsersListFragmentInjector implements MembersInjector<EUsersListFragment> {
  // Method bodies are implemented in the native library
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(EUsersListFragment instance, FidoUserSession repository);

  public native void injectMembers(EUsersListFragment instance);
}
