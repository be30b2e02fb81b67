package ch.zendevik.android.fido.ui.manage_eusers;

import a.b_2;

import ch.zendevik.android.elibrary.session.FidoUserSession;

public final class EUsersListFragmentInjector implements b_2<EUsersListFragment> {
  // Method bodies are implemented in the native library
  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Single static entry point, taking the fragment instance and a FidoUserSession.
   */
  public static native void a(EUsersListFragment instance, FidoUserSession repository);
}
