/*
 * Implements Dagger's MembersInjector for FaqListActivity with native bodies; besides
 * injectMembers it declares two static a overloads, told apart only by their second parameter
 * type, FaqLoader or ErrorReporter.
 */
package ch.zendevik.android.ui.help;

import ch.zendevik.android.service.faq.FaqLoader;
import ch.zendevik.core.events.ErrorReporter;

public final class FaqListActivityInjector
  implements dagger.MembersInjector<FaqListActivity>
{
  static
  {
    System.loadLibrary("mfjava");
  }

  public static native void a(FaqListActivity paramFaqListActivity, FaqLoader paramFaqLoader);

  public static native void a(FaqListActivity paramFaqListActivity, ErrorReporter paramErrorReporter);

  public native void injectMembers(FaqListActivity instance);
}
