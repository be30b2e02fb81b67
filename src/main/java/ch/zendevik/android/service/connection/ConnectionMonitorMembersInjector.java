package ch.zendevik.android.service.connection;

import ch.zendevik.core.events.ErrorReporter;

/**
 * Static natives bind by class name and signature, so renaming this class or its package breaks
 * the link at the first call.
 */
public final class ConnectionMonitorMembersInjector implements dagger.MembersInjector<ConnectionMonitor> {

  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(final ConnectionMonitor monitor,
      final ErrorReporter errorReporter);

  public native void injectMembers(ConnectionMonitor instance);
}
