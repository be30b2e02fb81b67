/*
 * Dagger members injector for BenefitsActivity, with one static a overload for each injected
 * dependency: an OfferRepository, an OfferSynchronizer and an ErrorReporter. The overloads differ
 * only by parameter type, and every body is native.
 */
package ch.zendevik.android.ui.benefit;

import ch.zendevik.android.service.offers.OfferRepository;
import ch.zendevik.android.service.offers.OfferSynchronizer;
import ch.zendevik.core.events.ErrorReporter;

/**
 * Members injector of {@link BenefitsActivity}.
 */
public final class BenefitsActivityInjector implements dagger.MembersInjector<BenefitsActivity> {

  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(BenefitsActivity instance, OfferRepository repository);

  public static native void a(BenefitsActivity instance, OfferSynchronizer offerSynchronizer);

  public static native void a(BenefitsActivity instance, ErrorReporter errorReporter);

  public native void injectMembers(BenefitsActivity instance);
}
