/*
 * Dagger members injector for BenefitPagerAdapter; the static a sets an ErrorReporter on an
 * instance, and both it and injectMembers are native.
 */
package ch.zendevik.android.ui.benefit;

import ch.zendevik.core.events.ErrorReporter;

/**
 * Members injector of {@link BenefitPagerAdapter}.
 */
public final class BenefitPagerAdapterInjector implements dagger.MembersInjector<BenefitPagerAdapter> {

  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(BenefitPagerAdapter instance, ErrorReporter errorReporter);

  public native void injectMembers(BenefitPagerAdapter instance);
}
