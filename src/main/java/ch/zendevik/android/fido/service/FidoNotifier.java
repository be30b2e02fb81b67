/*
 * Final class made only of static native methods. The public overloads take either an Intent with
 * an ErrorReporter and EventTracker, or a title, description and id. A private overload takes an
 * id and a PendingIntent.
 */
package ch.zendevik.android.fido.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.logging.tracking.EventTracker;

public final class FidoNotifier {

  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(Context context, Intent intent, ErrorReporter reporter, EventTracker eventTracker);

  private static native void a(Context context, String id, PendingIntent pendingIntent);

  public static native void a(Context context, String title, String description, String id);
}
