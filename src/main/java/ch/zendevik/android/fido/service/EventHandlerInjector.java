package ch.zendevik.android.fido.service;

import a.b_2;

import ch.zendevik.core.events.ErrorReporter;

public final class EventHandlerInjector implements b_2<EventHandler> {

  static {
    System.loadLibrary("mfjava");
  }

  /** Propagate the member injection to members ({@link EventHandler#dispatcher}) */
  public static native void a(EventHandler handler, ErrorReporter reporter);
}
