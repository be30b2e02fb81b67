/*
 * Dagger members injector for EventHandler whose static and instance methods are both native; the
 * static form takes the handler and the ErrorReporter to assign.
 */
package ch.zendevik.android.fido.service;

import dagger.MembersInjector;

import ch.zendevik.core.events.ErrorReporter;

public final class EventHandlerInjector implements MembersInjector<EventHandler> {

  static {
    // Binds mfjava before either native method can run.
    System.loadLibrary("mfjava");
  }

  /** Propagate the member injection to members ({@link EventHandler#dispatcher}) */
  public static native void a(EventHandler handler, ErrorReporter reporter);

  public native void injectMembers(EventHandler instance);
}
