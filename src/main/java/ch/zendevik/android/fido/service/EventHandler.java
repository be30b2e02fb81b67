/*
 * Event handler that pulls its ErrorReporter from the application's component while being built;
 * its list handling runs natively.
 */
package ch.zendevik.android.fido.service;

import ch.zendevik.android.App;
import ch.zendevik.core.events.ErrorReporter;

import java.util.List;

import javax.inject.Inject;

public class EventHandler {

  @Inject ErrorReporter dispatcher;

  static {
    System.loadLibrary("mfjava");
  }

  public EventHandler() {
    // Fills dispatcher during construction, so App's instance and component must already exist
    // before a handler is created.
    App.getInstance().getAppComponent().injectEventHandler(this);
  }

  /** Handle all given events. */
  public native void a(List events);
}
