/*
 * Implements Dagger's MembersInjector for FaqAnswerActivity; injectMembers and the static a
 * overload taking a FaqLoader both have native bodies.
 */
package ch.zendevik.android.ui.help;

import ch.zendevik.android.service.faq.FaqLoader;

public final class FaqAnswerActivityInjector
  implements dagger.MembersInjector<FaqAnswerActivity>
{
  static
  {
    System.loadLibrary("mfjava");
  }

  public static native void a(FaqAnswerActivity paramFaqAnswerActivity, FaqLoader paramFaqLoader);

  public native void injectMembers(FaqAnswerActivity instance);
}
