/*
 * Dagger members injector for QuickServiceActivity: injectMembers fills the injected fields of an
 * existing instance, and the twelve static a overloads each take the instance and one value whose
 * type and parameter name match one of the activity's twelve @Inject fields. The overloads share a
 * name and differ only in the second parameter's type, which works because no two of these fields
 * have the same declared type.
 */
package ch.zendevik.android.ui.fin.qs;

import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.service.offers.OfferSynchronizer;
import ch.zendevik.android.service.vouchers.VoucherListLoader;
import ch.zendevik.android.ui.eusermapping.EUserMappingNavigator;
import ch.zendevik.android.ui.registration.flow.RegistrationFlowController;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.logging.tracking.EventTracker;
import ch.zendevik.core.security.FingerprintAuthenticator;

public final class QuickServiceActivity_MembersInjector implements dagger.MembersInjector<QuickServiceActivity> {

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Overload resolution uses the static type of the second argument, so passing null needs a cast,
   * e.g. a(activity, (SessionState) null), or the call is ambiguous.
   */
  public static native void a(QuickServiceActivity instance, BillRepository accountsRepository);
  public static native void a(QuickServiceActivity instance, PaymentLoader accountCache);
  /**
   * Same parameter types as the two setters of AbstractQuickServiceActivity_MembersInjector; the
   * parameter names here match the subclass's own repositoryFlag and componentRepository fields.
   */
  public static native void a(QuickServiceActivity instance, SessionState repositoryFlag);
  public static native void a(QuickServiceActivity instance, LoginManager componentRepository);
  public static native void a(QuickServiceActivity instance, OfferSynchronizer serviceAccess);
  public static native void a(QuickServiceActivity instance, EUserService serviceConnector);
  public static native void a(QuickServiceActivity instance, VoucherListLoader serviceHandler);
  public static native void a(QuickServiceActivity instance, EUserMappingNavigator eUserMapping);
  public static native void a(QuickServiceActivity instance, RegistrationFlowController registrationAccess);
  public static native void a(QuickServiceActivity instance, FingerprintAuthenticator coreSettings);
  public static native void a(QuickServiceActivity instance, EventTracker coreAccessor);
  public static native void a(QuickServiceActivity instance, ErrorReporter coreSessionStore);

  public native void injectMembers(QuickServiceActivity instance);
}
