/*
 * A singleton that holds a BankingService given to its constructor, plus an ErrorReporter that is
 * filled by field injection; its three operations are native, and two of them take a message
 * string.
 */
package ch.zendevik.android.service.connection;

import ch.zendevik.android.App;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConnectionMonitor {

  /**
   * Filled by the component call in the constructor, not by a constructor argument, so it is null
   * until that call returns.
   */
  @Inject ErrorReporter connectionService;
  private final BankingService connectivityService;
  String message;

  static {
    System.loadLibrary("mfjava");
  }

  @Inject public ConnectionMonitor(final BankingService connectivityService) {
    this.connectivityService = connectivityService;
    // Field injection runs inside the constructor; App.getInstance() and its component must
    // already exist, or construction fails here.
    App.getInstance().getAppComponent().injectConnectionMonitor(this);
  }

  public native void a();

  public native void a(final String message);

  protected native void b(final String message);
}
